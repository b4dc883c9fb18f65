/*
 * Mutable record of one cart line (product, quantity, unit price, recurrence); every field is
 * nullable.
 */
package com.brirolio.models.temp_carts

data class CustomeDTO
(
     var idShoppingCart: Int?,
     var productName: String?,
     var idProduct: Int?,
     var quantity: Int?,
     var unitPrice: Double?,
     var isRecurring: Boolean?

)
