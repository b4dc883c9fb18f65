/*
 * Handles the reply to a product-validation request made for a PublicShareTrasFragment. On success
 * it takes the first product in that fragment's list whose category matches transit or parking,
 * stores it in the fragment's shared view model and opens the card-product screen. On an error
 * response it shows the first rule message through the fragment. The fragment supplies the product
 * list, the view model and the message display.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments

import com.brirolio.R
import com.brirolio.enums.OrderTypeEnum
import com.brirolio.models.ErrorMessageDTO
import com.brirolio.singleton.MySingleton
import com.google.gson.Gson

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ValidateProductCallback internal constructor(
    private val isForTransitProduct: Boolean,
    private val fragment: PublicShareTrasFragment
) : Callback<ResponseBody> {
    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>
    ) {
        if (response.isSuccessful) {
            // The prepaid card product of the chosen kind is the one MasterCardsFragment orders
            val idCategory =
                if (isForTransitProduct) OrderTypeEnum.Transit.value else OrderTypeEnum.Parking.value
            // If there is no product list or no product in the chosen category, the method ends
            // here with no navigation and no message.
            val product = fragment.products?.firstOrNull { it.idCategory == idCategory } ?: return
            fragment.sharedViewModel.selectedProduct.value = product
            MySingleton.getInstance().fragmentCall(
                fragment.fm,
                R.id.viewContainer,
                MasterCardsFragment(),
                "MasterCardsFragment"
            )
        } else {
            val jsonResponse: String? = response.errorBody()?.string()
            if (jsonResponse != null) {
                try {
                    val errorMessageDTO: ErrorMessageDTO? =
                        Gson().fromJson(jsonResponse, ErrorMessageDTO::class.java)

                    // An empty list or a blank message shows nothing.
                    if (errorMessageDTO?.isNotEmpty() == true) {
                        val errorMessage = errorMessageDTO[0].ruleMessage
                        if (!errorMessage.isNullOrBlank()) {
                            fragment.showErrorMessage(errorMessage, false)
                        }
                    }
                } catch (e: Exception) {
                    // An unparsable error body is ignored
                }
            }
        }
    }

    /**
     * A network failure is only logged; the user sees no message.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        t.printStackTrace()
    }
}
