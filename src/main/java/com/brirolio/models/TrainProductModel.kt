/*
 * Wraps a single optional mbta_text string as a mutable data holder.
 */
package com.brirolio.models

data class TrainProductModel(
    var mbta_text:String?
)
