/*
 * Immutable value holding three nullable integer ids and a nullable boolean flag.
 */
package com.brirolio.models.employer_parking

data class EmployerParkingDelete(
    val idCartProduct: Int?,
    val idMember: Int?,
    val idShoppingCart: Int?,
    val isEmployerParkingDelete: Boolean?
)
