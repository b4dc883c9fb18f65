/*
 * Lets a listener show or hide the header.
 */
package com.brirolio.interfaces

interface HeaderShowHideCallBack {
    fun onHeaderShow()
    fun onHeaderHide()
}
