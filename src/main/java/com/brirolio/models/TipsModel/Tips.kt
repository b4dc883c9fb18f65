/*
 * Holds one tip; each field is nullable but defaults to zero or an empty string.
 */
package com.brirolio.models.TipsModel

data class Tips (
    var idTip: Int? = 0,
    var tip: String? = "",
    var documentName: String? = "",
    var orderingStep: String? = "",
    var idProduct: Int? = 0,
    var idTransitAuthority: Int? = 0,
    var productTypeCode: String? = ""
)
