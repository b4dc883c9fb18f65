/*
 * A suspend block that writes a looked-up address into the fragment's search field, but only when
 * the address is non-null and the field's value came neither from manual selection nor from shared
 * preferences.
 */
package com.brirolio.activitys.Arrive

import kotlinx.coroutines.CoroutineScope

/**
 * Update the search text when a new address is available.
 */
internal class ArriveHomeFragmentFetchAddressFromLocationClosure1x1(
    private val address: String?,
    private val fragment: ArriveHomeFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (address != null &&
            !fragment.isAddressManuallySelected &&
            !fragment.isAddressFromSharedPreferences
        ) {
            fragment.binding.searchlocationtext.setText(address)
        }
    }
}
