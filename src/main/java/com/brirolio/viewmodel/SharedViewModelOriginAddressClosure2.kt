/*
 * Each invocation returns a new, empty MutableLiveData<String>, never a shared instance.
 */
package com.brirolio.viewmodel

import androidx.lifecycle.MutableLiveData

// Lazy initializer for SharedViewModel.originAddress
internal object SharedViewModelOriginAddressClosure2 : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
