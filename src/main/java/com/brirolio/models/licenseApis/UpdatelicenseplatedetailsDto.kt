/*
 * Plate record carrying licencePlateId; every field is nullable, and only default is mutable.
 */
package com.brirolio.models.licenseApis

data class UpdatelicenseplatedetailsDto(
    val idMember: Long?,
    val licencePlateId : Long?,
    val licensePlateNumber: String?,
    val nickName: String?,
    val state: String?,
    var default: Boolean?,
)
