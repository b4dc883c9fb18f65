/*
 * Gives each fulfillment method an integer id; the ids are not in declaration order and range from
 * 4 to 25.
 */
package com.brirolio.enums

enum class FulfillmentMethod(val fulfilmentId : Int) {
    InternalMailed(10),
    InternalElectronic(11),
    ExternalMailed(20),
    ExternalDirectFulfillment(4),
    ExternalElectronic(5),
    ExternalMobileFulfillment(25)
}
