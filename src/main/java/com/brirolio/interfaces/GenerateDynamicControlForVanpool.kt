/*
 * Declares callbacks that build controls from a JSON form array and run validations for an integer
 * product id.
 */
package com.brirolio.interfaces

import org.json.JSONArray
import org.json.JSONException

interface GenerateDynamicControlForVanpool {
    @Throws(JSONException::class)
    fun dynamicControllGenerator(formDataArray: JSONArray)
    fun offerProductsValidations(idProduct: Int)
}
