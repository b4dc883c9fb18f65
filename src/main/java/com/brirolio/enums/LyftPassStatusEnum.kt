/*
 * Numbers each pass status from 1 to 7, with UNKNOWN last at 7.
 */
package com.brirolio.enums

enum class LyftPassStatusEnum(val status : Int){
    created(1),
    applied(2),
    expired(3),
    cancelled(4),
    pending_cancellation(5),
    updating(6),
    UNKNOWN(7)

}
