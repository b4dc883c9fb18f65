/*
 * Handles the result of a Retrofit call that validates a chosen product for the fragment. A
 * successful response passes the held product to the fragment's selection handler. An error
 * response has its body parsed with Gson, and the first entry's rule message is shown if it is not
 * blank. A transport failure hides the fragment's loading dialog and shows a generic message.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments

import com.brirolio.models.ErrorMessageDTO
import com.brirolio.models.order_physical_pass_model.popular_products.PopularProductsWrapperItem
import com.google.gson.Gson

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SelectABenefitTBVFFragmentValidateProductOnResponseClosure1x1 internal constructor(
    private val fragment: SelectABenefitTBVFFragment,
    private val data: PopularProductsWrapperItem?
) : Callback<ResponseBody> {
    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>
    ) {
        if (response.isSuccessful) {

            // data must be non-null by now, because the !! throws a NullPointerException
            // otherwise.
            fragment.handleProductSelection(data!!)

        } else {
            // A missing error body makes this null, and then nothing is shown to the user.
            val jsonResponse: String? = response.errorBody()?.string()
            if (jsonResponse != null) {
                try {
                    val errorMessageDTO: ErrorMessageDTO? =
                        Gson().fromJson(jsonResponse, ErrorMessageDTO::class.java)

                    // A null or empty parse result shows nothing. Only entry 0 is read, even when
                    // the body holds several rules.
                    if (errorMessageDTO?.isNotEmpty() == true) {
                        val errorMessage = errorMessageDTO[0].ruleMessage
                        if (!errorMessage.isNullOrBlank()) {
                            fragment.showErrorMessage(errorMessage,false)
                        }
                    }
                } catch (e: Exception) {
                    // An unparsable error body is ignored
                }
            }


        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        t.printStackTrace()
        // Only this failure path hides the loading dialog in this callback.
        fragment.customLoadingDialog.hide()
        fragment.showErrorMessage("Something went wrong. Please try again.", false)
    }
}
