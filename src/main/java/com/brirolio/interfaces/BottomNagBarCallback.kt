/*
 * Callbacks a host implements for bottom navigation bar taps and icon updates.
 */
package com.brirolio.interfaces

interface BottomNagBarCallback {
    fun homeButtonClick()
    fun marketPlace()
    fun setHomeIcon()
    fun setClaimIcon()
    fun claim()
    fun cardButtonClick()
    fun cardPurchaseDetailClick()
    fun lyftButtonClick()
}
