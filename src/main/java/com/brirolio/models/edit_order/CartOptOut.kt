/*
 * Links a product and shopping cart to an opt-out month value.
 */
package com.brirolio.models.edit_order

data class CartOptOut(val idCartOptOut: Int?,
                      val idProduct: Int?,

                     val idShoppingCart: Int?,
                    val optOutMonth: Long?)
