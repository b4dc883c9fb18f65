/*
 * Holds one license plate record in nullable fields; only default can change after construction.
 */
package com.brirolio.models.licenseApis

import java.io.Serializable

data class GetlicenseplatedetailsDtoItem(

    val idMember: Long?,
    val licensePlateNumber: String?,
    val mobileVehicleLicensePlate: Long?,
    val nickName: String?,
    val state: String?,
    var default: Boolean?,
) : Serializable
