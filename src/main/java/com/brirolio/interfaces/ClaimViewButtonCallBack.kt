/*
 * Callbacks for claims view buttons; both issue strings may be null.
 */
package com.brirolio.interfaces

interface  ClaimViewButtonCallBack {
    fun setElectBenefitActive()
    fun claimsClickButton(pos:Int,claimIssueType:String?,issueTypeDescription : String?)
}
