/*
 * A typed list of VanpoolWrapperItem that keeps all mutable ArrayList behaviour.
 */
package com.brirolio.models.vanpoolmodels

class VanpoolWrapper : ArrayList<VanpoolWrapperItem>()
