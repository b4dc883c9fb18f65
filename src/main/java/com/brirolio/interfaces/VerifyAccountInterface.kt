/*
 * Screen handlers, each given the VerifyAccountFragmentBinding so implementers can change its
 * views directly.
 */
package com.brirolio.interfaces

import com.brirolio.databinding.VerifyAccountFragmentBinding

interface VerifyAccountInterface {
    fun onEmpIdRadioClick(ref: VerifyAccountFragmentBinding)
    fun onEmailIdRadioClick(ref: VerifyAccountFragmentBinding)
    fun onLoadHideAllCompo(ref: VerifyAccountFragmentBinding)
}
