/*
 * Holds three nullable integer ids, any of which may be null.
 */
package com.brirolio.models.parking_order

/**
 * As a data class, equals and hashCode compare all three ids.
 */
data class PaymentType(
    val idParkingProvider: Int?,
    val idPaymentType: Int?,
    val idParkingProviderPaymentType: Int?
)
