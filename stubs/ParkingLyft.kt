// Stand-in for the backend's parking (providers near a point, provider details, waitlist) and Lyft ride endpoints
// (external/api/1.0/lyft/..., member/api/1.0/mbb/...): answered from the `parkingProviders`, `parkingPaymentAddresses`,
// `places` (where a lot stands), `waitlist`, `tempCarts`, `mobilityBalances`, `lyftRideTypes` and `lyftRides` tables of
// stubs/standins.json, in the shapes models/parking_order and models/lyft_changes read.
package com.brirolio.stubs

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Answers parking-lot and ride calls by reading and changing the shared StandInState tables. A lot
 * search locates each lot by the first place whose address starts with the lot's street, measures
 * great-circle miles from the query point, keeps lots within the radius and sorts them nearest
 * first. Rides must go in order: rideEstimate prices each ride type as base plus per-mile cents
 * and stores a cost token, which rideRequest needs before it adds a pending ride. rideList hides
 * that ride until addRideRequestDetails records it and takes its cost from the type-1 mobility
 * balance. refundCancelledRide works only after cancelRide has marked the ride canceled, and it
 * returns the amount taken less the given fee.
 */
class ParkingLyft(private val state: StandInState) {

    /** Lots of the kind asked (employer lots or not) within `zipRadius` miles of the point, nearest first. */
    fun providers(call: StubCall): MockResponse {
        state.member(call.query("idMember")) ?: return ruleError("Member ${call.query("idMember")} was not found.")
        val radius = call.query("zipRadius")?.toDoubleOrNull() ?: return ruleError("A radius is required.")
        val lat = call.query("latitudeFrom")?.toDoubleOrNull() ?: return ruleError("A location is required.")
        val lng = call.query("longitudeFrom")?.toDoubleOrNull() ?: return ruleError("A location is required.")
        val exclusive = call.query("isExclusiveForEmployerParking").toBoolean()
        val name = call.query("providerName")?.trim()?.lowercase() ?: ""
        val lots = state.records("parkingProviders")
            .filter { (it["isExclusiveForEmployerParking"]?.asBoolean ?: false) == exclusive }
            .filter { lot -> name.isEmpty() || listOf("parkingProviderName", "lotName", "managementCompany").any { lot[it]?.asString?.lowercase()?.contains(name) == true } }
            .mapNotNull { lot -> place(lot)?.let { lot to miles(lat, lng, it["lat"].asDouble, it["lng"].asDouble) } }
            .filter { it.second <= radius }.sortedBy { it.second }
            .map { (lot, distance) -> lot.deepCopy().apply { addProperty("officeDistance", (distance * 100).roundToInt() / 100.0) } }
        return json(lots)
    }

    /** A lot with its payment address, as ParkingProviderDetailsDto reads it. */
    fun providerDetails(idParkingProvider: String, idMember: String): MockResponse {
        if (state.member(idMember) == null) return ruleError("Member $idMember was not found.")
        val lot = state.find("parkingProviders", "idParkingProvider", idParkingProvider)
            ?: return ruleError("Parking provider $idParkingProvider was not found.")
        return json(lot.deepCopy().apply {
            addProperty("locationName", lot["lotName"].asString)
            addProperty("parkingOperatorName", lot["parkingProviderName"].asString)
            add("paymentAddress", state.find("parkingPaymentAddresses", "idParkingPaymentAddress", lot["idParkingPaymentAddress"]))
        })
    }

    /** Whether the member waits for the lot: a waitlist entry for it, or a waitlisted (status 5) cart product for it. */
    fun isOnWaitList(idParkingProvider: String?, idMember: String?): MockResponse {
        val member = state.member(idMember) ?: return ruleError("Member $idMember was not found.")
        val lot = state.find("parkingProviders", "idParkingProvider", idParkingProvider)
            ?: return ruleError("Parking provider $idParkingProvider was not found.")
        val listed = state.filter("waitlist", "idMember", member["idMember"]).any {
            StandInState.matches(it["idParkingProvider"], idParkingProvider) || StandInState.matches(it["parkingLotName"], lot["lotName"])
        }
        val inCart = state.filter("tempCarts", "idMember", member["idMember"]).flatMap { it.getAsJsonArray("products").map(JsonElement::getAsJsonObject) }
            .mapNotNull { it.getAsJsonObject("parking") }
            .any { StandInState.matches(it["idParkingProvider"], idParkingProvider) && StandInState.matches(it["idApprovalStatus"], 5) }
        return json(listed || inCart)
    }

    /** Each ride type with its price for the trip's distance; the cost tokens are kept for the request. */
    fun rideEstimate(body: JsonObject): MockResponse {
        val points = listOf("start_Lat", "start_Lng", "end_Lat", "end_Lng").map { body[it]?.takeUnless(JsonElement::isJsonNull)?.asString?.toDoubleOrNull() }
        if (points.any { it == null }) return ruleError("Start and end coordinates are required.")
        val distance = miles(points[0]!!, points[1]!!, points[2]!!, points[3]!!)
        val estimates = state.records("lyftRideTypes").map { type ->
            val cents = type["baseCents"].asInt + (type["perMileCents"].asInt * distance).roundToInt()
            val token = "cost-${type["rideType"].asString}-${state.array("lyftEstimates").size() + 1}"
            state.add("lyftEstimates", JsonObject().apply { addProperty("costToken", token); addProperty("rideType", type["rideType"].asString); addProperty("cents", cents) })
            mapOf(
                "canRequestRide" to true, "categoryKey" to type["rideType"].asString, "costToken" to token, "currency" to "USD",
                "displayName" to type["displayName"].asString, "estimatedCostCentsMin" to cents.toString(),
                "estimatedCostCentsMax" to (cents * 1.2).roundToInt().toString(), "estimatedDistanceMiles" to "%.2f".format(distance),
                "estimatedDurationSeconds" to (distance / 20 * 3600).roundToInt().toString(), "isValidEstimate" to true,
                "lstNearByDriver" to emptyList<Any>(), "rideType" to type["rideType"].asString, "seats" to type["seats"].asInt,
                "pricingDetails" to mapOf("cancelPenaltyAmount" to type["cancelPenaltyCents"].asInt, "currency" to "USD"),
            )
        }
        return json(mapOf("apiToken" to "lyft-standin", "lstRideEstimateDetails" to estimates))
    }

    /** Requests the ride priced by the cost token; the ride is pending until the member's ride list records it. */
    fun rideRequest(member: JsonObject?, body: JsonObject): MockResponse {
        member ?: return ruleError("No member is signed in.", 401)
        val estimate = state.find("lyftEstimates", "costToken", body["cost_Token"])
            ?: return ruleError("The ride estimate has expired. Please request a new estimate.")
        val rideId = "ride-${9000 + state.array("lyftRides").size() + 1}"
        state.add("lyftRides", JsonObject().apply {
            addProperty("ride_Id", rideId)
            add("idMember", member["idMember"])
            for ((to, from) in listOf("origin_Address" to "orgin_Address", "destination_Address" to "dest_Address", "rideType" to "rideType")) add(to, body[from])
            addProperty("rideEstimate", estimate["cents"].asInt / 100.0)
            addProperty("eventstatus", "pending")
            addProperty("rideURL", "https://ride.lyft.example/rides/$rideId")
            addProperty("isRecorded", false)
        })
        return json(mapOf(
            "rideId" to rideId, "status" to "pending", "lyftRedirectURL" to "https://ride.lyft.example/rides/$rideId",
            "origin" to mapOf("address" to body["orgin_Address"]?.asString, "lat" to body["orgin_Lat"]?.asString, "lng" to body["orgin_Lng"]?.asString),
            "destination" to mapOf("address" to body["dest_Address"]?.asString, "lat" to body["dest_Lat"]?.asString, "lng" to body["dest_Lng"]?.asString),
            "passengerDetails" to mapOf("firstName" to body["passenger_FirstName"]?.asString, "lastName" to body["passenger_LastName"]?.asString, "phoneNumber" to body["passenger_PhoneNumber"]?.asString),
        ))
    }

    /** Records a requested ride for the member and takes its estimate (less what goes on the card) from the mobility balance. */
    fun addRideRequestDetails(body: JsonObject): MockResponse {
        val ride = state.find("lyftRides", "ride_Id", body["rideId"]) ?: return ruleError("Ride ${body["rideId"]} was not found.")
        if (!StandInState.matches(ride["idMember"], body["idMember"])) return ruleError("Ride ${body["rideId"]} is not this member's.")
        val balance = balance(body["idMember"], 1) ?: return ruleError("Member ${body["idMember"]} has no mobility balance.")
        val fromBalance = ((body["rideEstimate"]?.asInt ?: 0) - (body["rideEstimateCC"]?.asInt ?: 0)) / 100.0
        balance.addProperty("currentBalance", balance["currentBalance"].asDouble - fromBalance)
        ride.addProperty("fromBalance", fromBalance)
        ride.addProperty("isRecorded", true)
        ride.addProperty("occurred_at", java.time.LocalDate.now().toString())
        ride.addProperty("occurred_at_time", java.time.LocalTime.now().format(java.time.format.DateTimeFormatter.ofPattern("hh:mm a", java.util.Locale.US)))
        return json(true)
    }

    /** Lyft's cancel: the ride is cancelled and its cancel fee (none before a driver is on the way) is returned. */
    fun cancelRide(rideId: String?): MockResponse {
        val ride = state.find("lyftRides", "ride_Id", rideId) ?: return ruleError("Ride $rideId was not found.")
        if (StandInState.matches(ride["eventstatus"], "canceled")) return json(mapOf("error" to "ride_canceled", "error_description" to "The ride is already cancelled."), 400)
        ride.addProperty("eventstatus", "canceled")
        return json(mapOf("amount" to 0.0, "currency" to "USD"))
    }

    /** The mobility benefit side of a cancel: what the ride took from the balance comes back, less the fee. */
    fun refundCancelledRide(rideId: String?, cancelFee: Double): MockResponse {
        val ride = state.find("lyftRides", "ride_Id", rideId) ?: return ruleError("Ride $rideId was not found.")
        if (!StandInState.matches(ride["eventstatus"], "canceled")) return ruleError("Ride $rideId is not cancelled.")
        val balance = balance(ride["idMember"], 1) ?: return ruleError("The member has no mobility balance.")
        balance.addProperty("currentBalance", balance["currentBalance"].asDouble + (ride["fromBalance"]?.asDouble ?: 0.0) - cancelFee)
        ride.addProperty("fromBalance", 0.0)
        ride.addProperty("finalPrice", cancelFee)
        return json(mapOf("amount" to cancelFee, "currency" to "USD"))
    }

    fun mobilityBalance(idMember: String?, type: String?): MockResponse =
        balance(idMember, type)?.let { json(it) } ?: ruleError("Member $idMember has no mobility balance of type $type.")

    /** The member's recorded rides, newest first. */
    fun rideList(idMember: String): MockResponse {
        val member = state.member(idMember) ?: return ruleError("Member $idMember was not found.")
        return json(state.filter("lyftRides", "idMember", member["idMember"]).filter { it["isRecorded"]?.asBoolean != false }
            .sortedByDescending { it["occurred_at"]?.asString ?: "" })
    }

    /** One ride as RideTripDetails reads it. */
    fun rideDetails(rideId: String): MockResponse {
        val ride = state.find("lyftRides", "ride_Id", rideId) ?: return ruleError("Ride $rideId was not found.")
        fun text(key: String) = ride[key]?.takeUnless(JsonElement::isJsonNull)?.asString
        return json(listOf(mapOf(
            "originAddress" to text("origin_Address"), "destinationAddress" to text("destination_Address"), "rideId" to rideId,
            "rideEstimate" to text("rideEstimate"), "rideType" to text("rideType"), "occurred_at" to text("occurred_at"),
            "rideStatus" to text("eventstatus"), "driverName" to text("driverName"), "finalPrice" to text("finalPrice"),
            "eventstatus" to text("eventstatus"),
        )))
    }

    private fun balance(idMember: Any?, type: Any?): JsonObject? =
        state.filter("mobilityBalances", "idMember", idMember).firstOrNull { StandInState.matches(it["idMBBBalanceType"], type) }

    /** Where a lot stands: the place whose address starts with the lot's street. */
    private fun place(lot: JsonObject): JsonObject? =
        state.records("places").firstOrNull { it["formatted_address"].asString.startsWith(lot["street1"].asString, ignoreCase = true) }

    private fun miles(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val rad = Math.PI / 180
        val a = sin((lat2 - lat1) * rad / 2).pow(2) + cos(lat1 * rad) * cos(lat2 * rad) * sin((lng2 - lng1) * rad / 2).pow(2)
        return 2 * 3958.8 * asin(sqrt(a))
    }
}
