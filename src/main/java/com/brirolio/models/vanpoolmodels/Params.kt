/*
 * Holds nullable text, bound and regex strings; only text has a default, null.
 */
package com.brirolio.models.vanpoolmodels

data class Params(
    val text : String?=null,
    val maxValue: String?,
    val minValue: String?,
    val regex: String?
)
