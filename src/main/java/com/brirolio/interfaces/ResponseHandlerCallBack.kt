/*
 * Callbacks for the results of member, card, cart, recent activity, adjustment balance, subsidy
 * and content management requests. Most come as pairs in which success gets the parsed model and
 * failure gets a String message. Separate hooks cover the progress bar, missing parameters, UI
 * validation and crashes.
 */
package com.brirolio.interfaces

import com.brirolio.models.adjustment_balance.AdjustmentBal
import com.brirolio.models.cards.CardsModel
import com.brirolio.models.content_management_model.ContentManagementWrapper
import com.brirolio.models.memberdetails.MemberDetailsModel
import com.brirolio.models.recent_activity_card.RecentActivityCard
import com.brirolio.models.recent_activity_claim.RecentActivityClaim
import com.brirolio.models.recent_activity_order.RecentActivityOrder
import com.brirolio.models.shoppingcart.ShoppingCart
import com.brirolio.models.subsidy.SubsidyServiceModel
import org.json.JSONException

interface ResponseHandlerCallBack {
    @Throws(JSONException::class)
    fun tokenDecoder()
    fun onMemberDetailSuccess(data: MemberDetailsModel)
    fun onMemberDetailFailed(msg: String)
    fun onCardSuccess(data: CardsModel)
    fun onCardFailed(msg: String)
    fun onShoppingCartSuccess(data: ShoppingCart)
    fun onShoppingCartFailed(msg: String)
    fun onParameterMissing(msg: String)
    fun onUIValidation(msg: String)
    fun onRecentActivityCardSuccess(data: RecentActivityCard)
    fun onRecentActivityCardFailed(msg: String)
    fun onRecentActivityClaimSuccess(data: RecentActivityClaim)
    fun onRecentActivityClaimFailed(msg: String)
    fun onRecentActivityOrderSuccess(data: RecentActivityOrder)
    fun onRecentActivityOrderFailed(msg: String)
    fun onAdjustmentBalance(data: AdjustmentBal)
    fun onAdjustmentBalanceFailed(msg: String)
    fun onSubsidySuccess(data: SubsidyServiceModel)
    fun onSubsidyFailed(msg: String)
    fun onAppCrash(msg: String)
    fun onCompanySettingSuccess()
    fun onProgressBarVisible()
    fun onProgressBarDismiss()
    fun onFailedAPIRepo(msg: String)
    fun onContentManagementData(data: ContentManagementWrapper)
    /**
     * Unlike the other failure callbacks, this one receives the ContentManagementWrapper instead
     * of a String message.
     */
    fun onFailedContentManagementData(data: ContentManagementWrapper)
}
