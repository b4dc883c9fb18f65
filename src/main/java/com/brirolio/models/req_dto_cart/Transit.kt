/*
 * Holds one set of transit-related values: card and account numbers, contact details, station and
 * line ids, a fulfillment method and a pre-tax amount. Each is nullable and defaults to null, so a
 * caller passes by name only the fields that apply and leaves the rest null.
 */
package com.brirolio.models.req_dto_cart

/**
 * This is a plain class, not a data class, so instances compare by identity and get no generated
 * copy, equals or toString.
 */
class Transit (

    val dob: String? = null,
    val emailAddress: String? = null,
    val fulfillmentMethodName: String? = null,
    val last4DigitsPCCC: String? = null,
    val phoneNumber: String? = null,
    val idCartProducts: Int? = null,
    val serialNumber: String? = null,
    val stationA: Int? = null,
    val stationB: Int? = null,
    val stationLine: Int? = null,
    val transitReqPhoneNumber: String? = null,
    val transitAccountNumber: String? = null,
    val chicagoCardPinNumber: String? = null,
    val chicagoCardNumber: String? = null,
    val chicagoCardEnrollmentFlag: Boolean? = null,
    val metroSmartCardNumber: String? = null,
    val metroNorthRailRoadAccountNumber: String? = null,
    val longIslandRailRoadNumber: String? = null,
    val shpsCardAccountNumber: String? = null,
    val charlieCardLinkPass: String? = null,
    val charlieCardLocalBus: String? = null,
    val transLinkBayArea: String? = null,
    val freedomCard: String? = null,
    val genericSerialNumberv: String? = null,
    val vpsiVanNumber: String? = null,
    val vpsiAccountNumber: String? = null,
    val goVentura: String? = null,
    val checkCardPreTax : Double? = null,
    val annualMetroCardSerialNumber : String? = null,
    val idFulfillmentMethod : Int? = null


)
