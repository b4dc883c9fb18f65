/*
 * Groups a member's identity, contact fields, birth date and delivery and office addresses, all
 * nullable, into one update object.
 */
package com.brirolio.models.address

data class RequestBodyAddressUpdate(
    val deliveryAddress: DeliveryAddress?,
    val emailAddress: String?,
    val firstName: String?,
    val idMember: Int?,
    val lastName: String?,
    val middleName: String?,
    val officeAddress: OfficeAddress?,
    val phoneNumber: String?,
    val birthDate: String?,
    val personalEmailAddress: String?
)
