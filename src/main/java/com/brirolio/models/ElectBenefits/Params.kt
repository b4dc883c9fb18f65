/*
 * Mutable holder of three nullable strings, embedded in ProductCustomFields as params.
 */
package com.brirolio.models.ElectBenefits

data class Params(
    var regex: String?,
    var text: String?,
    var additionalProp3: String?
)
