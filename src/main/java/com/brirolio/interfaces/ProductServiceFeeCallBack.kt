/*
 * Callbacks for product selection by code, id, type and Activity, for accepting the terms, and for
 * showing or hiding the fee section.
 */
package com.brirolio.interfaces

import android.app.Activity

interface ProductServiceFeeCallBack{
    fun onProductSelected(productTypeAdminCode: Int, productId: Int, productType:String, context: Activity)
    fun onAcceptTerm(isChecked :Boolean)
    fun hasFeeSection(isVisible : Boolean)
}
