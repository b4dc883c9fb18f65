/*
 * Holds one FAQ question and answer; each field is nullable but defaults to zero or an empty
 * string.
 */
package com.brirolio.models.TipsModel

data class TransitProductContentFAQs (
    var faqid: Int? = 0,
    var faqQuestion: String? = "",
    var faqAnswer: String? = "",
    var idProduct: Int? = 0,
    var idTransitAuthority: Int? = 0
)
