/*
 * Maps each card status to a text value; HotList's value contains a space.
 */
package com.brirolio.enums

enum class CardStatus(val value : String) {
    Active("Active"),
    HotList("Hot Listed"),
    Restricted("Restricted"),
    New("New"),
    Closed("Closed"),
    RequestedReissue("RequestedReissue")
}
