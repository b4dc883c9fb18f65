/*
 * Numbers each provider type as 1 or 2, in declaration order.
 */
package com.brirolio.enums

enum class ProviderType(val value : Int){
    PRK(1),
    GRH(2)
}
