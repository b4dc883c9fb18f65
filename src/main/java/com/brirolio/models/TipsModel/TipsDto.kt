/*
 * Pairs tip and FAQ lists; both are required because neither list has a default value.
 */
package com.brirolio.models.TipsModel

data class TipsDto (
    var tips: List<Tips>,
    var transitProductContentFAQs: List<TransitProductContentFAQs>
)
