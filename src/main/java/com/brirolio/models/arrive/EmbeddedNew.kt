/*
 * Gson-mapped embedded block pairing location, parking pass, customer and add-ons.
 */
package com.brirolio.models.arrive

import com.google.gson.annotations.SerializedName

data class EmbeddedNew(
	@SerializedName("pw:location") val pwLocation: Location?,
	@SerializedName("pw:parking_pass") val pwParkingPass: ParkingPass?,
	@SerializedName("pw:customer") val pwCustomer: Customer?,
	@SerializedName("pw:add_ons") val pwAddOns: List<PwdAdonsListItem?>?
)
