package com.brirolio.activitys.Arrive.LyftPass

import androidx.activity.OnBackPressedCallback

internal object LyftPassFragmentOnCreateViewClosure9 : (OnBackPressedCallback) -> Unit {
    // Swallows back presses without doing anything.
    override operator fun invoke(callback: OnBackPressedCallback) { }
}
