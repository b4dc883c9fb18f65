/*
 * A singleton function object that returns a new, empty MutableLiveData<String> on each call.
 */
package com.brirolio.viewmodel

import androidx.lifecycle.MutableLiveData

// Lazy initializer for SharedViewModel.destinationAddress
internal object SharedViewModelDestinationAddressClosure2 : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
