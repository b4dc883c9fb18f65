/*
 * Names a plain ArrayList of TempCartsWrapperItem; it adds no members or behavior.
 */
package com.brirolio.models.temp_carts

class TempCartsWrapper : ArrayList<TempCartsWrapperItem>()
