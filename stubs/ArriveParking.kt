// Stand-in for the parking-reservation partner behind the backend's `external/api/1.0/arrive/...` endpoints and the
// backend's own parking, licence-plate and Lyft-pass records. Garages come from the `arriveGarages` table of
// stubs/standins.json; a quote, a booking, a saved reservation, a plate or a pass is a record of the state, in the
// JSON shape the app's models read (models/arrive, models/licenseApis, models/lyftPass).
package com.brirolio.stubs

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.util.Base64
import java.util.Locale
import javax.imageio.ImageIO
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class ArriveParking(private val state: StandInState) {
    private val gson = Gson()
    private val local = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

    /** The app sends `yyyy MMM dd hh:mm a` (or `HH:mm` on a 24-hour device); option times come back as ISO with offset. */
    private fun parseTime(text: String?): LocalDateTime? {
        if (text.isNullOrBlank()) return null
        for (pattern in listOf("yyyy MMM dd hh:mm a", "yyyy MMM dd HH:mm")) {
            val format = DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern(pattern).toFormatter(Locale.US)
            runCatching { return LocalDateTime.parse(text, format) }
        }
        return runCatching { LocalDateTime.parse(text.take(19), local) }.getOrNull()
    }

    private fun offset(time: LocalDateTime) = time.atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    private fun metres(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val rad = Math.PI / 180
        val a = sin((lat2 - lat1) * rad / 2).pow(2) + cos(lat1 * rad) * cos(lat2 * rad) * sin((lng2 - lng1) * rad / 2).pow(2)
        return 2 * 6_371_000 * asin(sqrt(a))
    }

    private fun usd(amount: Double) = mapOf("USD" to "%.2f".format(amount))

    /** Quotes for the garages within 1.5 km of the position, or for one garage (LocationId), for the window asked. */
    fun quote(call: StubCall): Any {
        val start = parseTime(call.query("StartTime")) ?: return ruleError("StartTime is not a valid time.")
        val end = parseTime(call.query("EndTime")) ?: return ruleError("EndTime is not a valid time.")
        if (!end.isAfter(start)) return ruleError("EndTime must be after StartTime.")
        val locationId = call.query("LocationId")
        val garages = if (locationId != null) {
            listOf((state.find("arriveGarages", "location_id", locationId) ?: return ruleError("Location $locationId was not found.")) to 0.0)
        } else {
            val lat = call.query("Latitude")?.toDoubleOrNull() ?: return ruleError("Latitude is required.")
            val lng = call.query("Longitude")?.toDoubleOrNull() ?: return ruleError("Longitude is required.")
            state.records("arriveGarages").map { it to metres(lat, lng, it["lat"].asDouble, it["lng"].asDouble) }
                .filter { it.second <= 1500 }.sortedBy { it.second }
        }
        return garages.map { (garage, metres) -> parkingOption(garage, metres, start, end) }
    }

    private fun parkingOption(garage: JsonObject, metres: Double, start: LocalDateTime, end: LocalDateTime): Map<String, Any?> {
        val quote = JsonObject().apply {
            addProperty("id", "Q-${state.array("arriveQuotes").size() + 1}-${garage["location_id"].asString}")
            addProperty("location_id", garage["location_id"].asString)
            addProperty("start_time", offset(start))
            addProperty("end_time", offset(end))
        }
        state.add("arriveQuotes", quote)
        val option = mapOf(
            "id" to quote["id"].asString, "start_time" to quote["start_time"].asString, "end_time" to quote["end_time"].asString,
            "min_start" to quote["start_time"].asString, "max_end" to quote["end_time"].asString,
            "price" to usd(garage["price"].asDouble), "base_price" to usd(garage["price"].asDouble),
            "fees" to listOf(mapOf("type" to "service", "price" to usd(garage["serviceFee"].asDouble))),
            "cancellable_status" to mapOf("cancellable_now" to garage["cancellable"].asBoolean),
            "disclaimers" to garage["disclaimers"], "add_ons" to garage["add_ons"],
            "validation" to mapOf("require_license_plate" to garage["requireLicensePlate"].asBoolean,
                "validation_steps" to garage["validationSteps"].asJsonArray.map { mapOf("instructions" to it.asString) }),
        )
        return mapOf(
            "location_id" to garage["location_id"].asString, "amazonGarage" to garage["amazonGarage"].asBoolean, "type" to "transient",
            "start_time" to option["start_time"], "end_time" to option["end_time"], "name" to garage["name"].asString,
            "distance" to mapOf("straight_line" to mapOf("meters" to metres.toInt(), "walk" to (metres / 80).toInt())),
            "purchase_options" to listOf(option),
            "_embedded" to mapOf("pw:location" to location(garage) + ("entrances" to listOf(mapOf("coordinates" to listOf(garage["lat"].asDouble, garage["lng"].asDouble))))),
        )
    }

    private fun location(garage: JsonObject) = mapOf(
        "id" to garage["location_id"].asString, "name" to garage["name"].asString, "address1" to garage["address1"].asString,
        "city" to garage["city"].asString, "state" to garage["state"].asString, "postal_code" to garage["postal_code"].asString,
        "currency" to "USD", "photos" to listOf(mapOf("sizes" to mapOf("original" to mapOf("URL" to garage["photo"].asString)))),
    )

    private fun quoteAndGarage(quoteId: Any?): Pair<JsonObject, JsonObject>? {
        val quote = state.find("arriveQuotes", "id", quoteId) ?: return null
        return quote to state.find("arriveGarages", "location_id", quote["location_id"])!!
    }

    fun preview(call: StubCall): Any {
        val (_, garage) = quoteAndGarage(call.query("QuoteId")) ?: return ruleError("Quote ${call.query("QuoteId")} was not found.")
        val price = garage["price"].asDouble
        val fee = garage["serviceFee"].asDouble
        return mapOf("quote_price" to usd(price), "subtotal" to usd(price + fee), "final_price" to usd(price + fee),
            "fees" to listOf(mapOf("label" to "Service fee", "type" to "service", "price" to usd(fee))))
    }

    /** Books the quote for the customer (with the vehicle-size add-on chosen, at its fee); the pass carries the plate when the garage asks for one. */
    fun book(call: StubCall): Any {
        val request = call.json()
        val (quote, garage) = quoteAndGarage(request["quote_id"]?.takeIf { !it.isJsonNull }?.asString)
            ?: return ruleError("Quote ${request["quote_id"]} was not found.")
        val plate = request["plate_number"]?.takeIf { !it.isJsonNull }?.asString.orEmpty()
        if (garage["requireLicensePlate"].asBoolean && plate.isBlank()) return ruleError("This garage requires a license plate.")
        val id = 90000L + state.array("arriveBookings").size() + 1
        val sizeFee = sizeOption(garage, request["add_on_ids"])?.getAsJsonObject("price")?.get("USD")?.asDouble ?: 0.0
        val price = usd(garage["price"].asDouble + garage["serviceFee"].asDouble + sizeFee)
        val booking = mapOf(
            "id" to id, "customer_id" to request["customer_id"]?.asString?.toLongOrNull(),
            "start_time" to quote["start_time"].asString, "end_time" to quote["end_time"].asString,
            "price_paid" to price, "full_price" to price, "purchased_at" to offset(LocalDateTime.now()),
            "type" to "transient", "on_demand" to false, "cancellable" to garage["cancellable"].asBoolean,
            "add_on_ids" to request["add_on_ids"]?.takeIf { !it.isJsonNull }?.asString,
            "_embedded" to mapOf(
                "pw:location" to location(garage),
                "pw:customer" to mapOf("email" to request["customer_email"]?.asString, "first_name" to request["customer_firstname"]?.asString,
                    "last_name" to request["customer_lastname"]?.asString),
                "pw:parking_pass" to mapOf("id" to id + 10000, "status" to "valid", "active" to true,
                    "start_time" to quote["start_time"].asString, "end_time" to quote["end_time"].asString,
                    "validation" to mapOf("require_license_plate" to garage["requireLicensePlate"].asBoolean,
                        "scan_code" to mapOf("code" to "QR-${id + 10000}", "format" to "QR")),
                    "_embedded" to mapOf("pw:vehicle" to mapOf("plate_number" to plate))),
            ),
        )
        state.add("arriveBookings", gson.toJsonTree(booking).asJsonObject)
        return listOf(booking)
    }

    private fun sizeOption(garage: JsonObject, addOnIds: com.google.gson.JsonElement?): JsonObject? =
        garage["add_ons"]?.asJsonObject?.getAsJsonObject("vehicle_size")?.getAsJsonArray("options")?.map { it.asJsonObject }
            ?.firstOrNull { StandInState.matches(it["id"], addOnIds) }

    /** The backend keeps a booking the partner made on the member, as the reservations list reads it. */
    fun saveBooking(call: StubCall): Any {
        val member = state.member(call.query("IdMember")) ?: return ruleError("Member ${call.query("IdMember")} was not found.")
        val body = call.json()
        val booking = state.find("arriveBookings", "id", body["id"]) ?: return ruleError("Booking ${body["id"]} was not found.")
        val location = booking["_embedded"].asJsonObject["pw:location"].asJsonObject
        val pass = booking["_embedded"].asJsonObject["pw:parking_pass"].asJsonObject
        val subsidy = call.query("SubsidyUsageAmount")?.toDouble() ?: 0.0
        val garage = state.find("arriveGarages", "location_id", location["id"])!!
        val size = sizeOption(garage, booking["add_on_ids"])
        member.addProperty("parkingSubsidyBalance", (member["parkingSubsidyBalance"]?.asDouble ?: 0.0) - subsidy)
        val record = mapOf(
            "idMember" to member["idMember"].asInt, "id" to booking["id"].asLong, "customerId" to booking["customer_id"]?.takeIf { !it.isJsonNull }?.asLong,
            "type" to "parking", "locationId" to location["id"].asString, "locationName" to location["name"].asString,
            "locationAddress1" to location["address1"].asString, "locationCity" to location["city"].asString,
            "locationState" to location["state"].asString, "locationPostalCode" to location["postal_code"].asString,
            "locationCurrency" to "USD", "locationPhotoUrl" to location["photos"].asJsonArray[0].asJsonObject["sizes"].asJsonObject["original"].asJsonObject["URL"].asString,
            "startTime" to booking["start_time"].asString.take(19), "endTime" to booking["end_time"].asString.take(19),
            "purchasedAt" to booking["purchased_at"].asString.take(19), "fullPrice" to booking["full_price"].asJsonObject["USD"].asDouble,
            "pricePaid" to booking["price_paid"].asJsonObject["USD"].asDouble, "payrollAmount" to (call.query("PayrollAmount")?.toDouble() ?: 0.0),
            "subsidyUsageAmount" to subsidy, "vehiclePrice" to garage["price"].asDouble,
            "addOnId" to size?.get("id")?.asInt, "addOnPricePaid" to size?.getAsJsonObject("price")?.get("USD")?.asString, "isUpcoming" to true, "cancellable" to booking["cancellable"].asBoolean,
            "isCancellable" to booking["cancellable"].asBoolean, "cancelledAt" to null, "onDemand" to false,
            "parkingPassId" to pass["id"].asLong, "parkingPassActive" to true, "parkingPassStatus" to "valid",
            "bookingValidationScanCode" to pass["validation"].asJsonObject["scan_code"].asJsonObject["code"].asString,
            "bookingValidationScanCodeFormat" to "QR",
            "licensePlateNumber" to pass["_embedded"].asJsonObject["pw:vehicle"].asJsonObject["plate_number"].asString,
        )
        state.add("parkingBookings", gson.toJsonTree(record).asJsonObject)
        return true
    }

    fun cancel(call: StubCall): Any {
        val bookingId = call.json()["booking_id"]
        val booking = state.find("parkingBookings", "id", bookingId) ?: return ruleError("Booking $bookingId was not found.")
        if (booking["cancelledAt"]?.isJsonNull == false || booking["isCancellable"]?.asBoolean != true) return ruleError("This reservation can no longer be cancelled.")
        booking.addProperty("cancelledAt", LocalDateTime.now().format(local))
        booking.addProperty("isUpcoming", false)
        booking.addProperty("isCancellable", false)
        booking.addProperty("cancellable", false)
        return mapOf("code" to "cancelled", "message" to "Your reservation was cancelled.", "status" to 200, "uuid" to "cancel-${booking["id"].asLong}")
    }

    /** The pass's scan code as a Base64 PNG (a pattern drawn from the code). */
    fun qrCode(call: StubCall): Any {
        val code = call.query("scanCode")
        if (state.find("parkingBookings", "bookingValidationScanCode", code) == null) return ruleError("Scan code $code was not found.")
        val image = BufferedImage(21, 21, BufferedImage.TYPE_INT_RGB)
        val bits = code!!.hashCode()
        for (x in 0 until 21) for (y in 0 until 21) image.setRGB(x, y, if ((bits shr ((x * 21 + y) % 31)) and 1 == 1) 0 else 0xFFFFFF)
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        return Base64.getEncoder().encodeToString(png)
    }

    fun employerContribution(call: StubCall): Any {
        val member = state.member(call.query("idMember")) ?: return ruleError("Member ${call.query("idMember")} was not found.")
        val fullPrice = call.query("fullPrice")?.toDouble() ?: 0.0
        val available = minOf(member["parkingSubsidyBalance"]?.asDouble ?: 0.0, fullPrice)
        return mapOf("availableBalance" to available, "payrollAmount" to fullPrice - available)
    }

    // licence plates of the member

    fun savePlate(body: JsonObject): Any {
        val member = state.member(body["idMember"]) ?: return ruleError("Member ${body["idMember"]} was not found.")
        val plate = body["licensePlateNumber"]?.takeIf { !it.isJsonNull }?.asString.orEmpty().trim().uppercase()
        if (!Regex("^[A-Z0-9\\s-]{2,8}$").matches(plate)) return ruleError("License plate $plate is not valid.")
        val plates = state.filter("licensePlates", "idMember", member["idMember"])
        if (plates.any { it["licensePlateNumber"].asString.equals(plate, true) }) return ruleError("License plate $plate is already saved.")
        state.add("licensePlates", JsonObject().apply {
            addProperty("idMember", member["idMember"].asInt)
            addProperty("mobileVehicleLicensePlate", (state.records("licensePlates").maxOfOrNull { it["mobileVehicleLicensePlate"].asLong } ?: 3300L) + 1)
            addProperty("licensePlateNumber", plate)
            addProperty("nickName", body["nickName"]?.takeIf { !it.isJsonNull }?.asString.orEmpty())
            addProperty("state", body["state"]?.takeIf { !it.isJsonNull }?.asString.orEmpty())
            addProperty("default", plates.isEmpty())
        })
        return Unit
    }

    fun updatePlate(body: JsonObject): Any {
        val plate = state.filter("licensePlates", "mobileVehicleLicensePlate", body["licencePlateId"])
            .firstOrNull { StandInState.matches(it["idMember"], body["idMember"]) } ?: return ruleError("License plate ${body["licencePlateId"]} was not found.")
        for (field in listOf("licensePlateNumber", "nickName", "state")) body[field]?.takeIf { !it.isJsonNull }?.let { plate.add(field, it) }
        if (body["default"]?.takeIf { !it.isJsonNull }?.asBoolean == true) {
            state.filter("licensePlates", "idMember", plate["idMember"]).forEach { it.addProperty("default", it === plate) }
        }
        return Unit
    }

    fun deletePlate(id: String): Any {
        val plate = state.find("licensePlates", "mobileVehicleLicensePlate", id) ?: return ruleError("License plate $id was not found.")
        state.remove("licensePlates", plate)
        return Unit
    }

    // Lyft passes of the member

    fun requestLyftPass(body: JsonObject): Any {
        val member = state.member(body["idMember"]) ?: return ruleError("Member ${body["idMember"]} was not found.")
        val amount = body["benefitAmount"]?.takeIf { !it.isJsonNull }?.asDouble ?: 0.0
        val balance = member["transitSubsidyBalance"]?.asDouble ?: 0.0
        if (amount <= 0 || amount > balance) return ruleError("The amount must be above 0 and at most the available subsidy.")
        member.addProperty("transitSubsidyBalance", balance - amount)
        val id = (state.records("lyftPasses").maxOfOrNull { it["idLyftPass"].asInt } ?: 700) + 1
        val now = LocalDateTime.now().format(local)
        val pass = JsonObject().apply {
            addProperty("idLyftPass", id); addProperty("idMember", member["idMember"].asInt); addProperty("couponCode", "LYFT$id")
            addProperty("benefitType", "LyftPass"); addProperty("idStatus", 1); addProperty("status", "Created")
            addProperty("benefitAmount", amount); addProperty("remainingAmount", amount)
            addProperty("benefitStartDate", LocalDate.parse(body["benefitStartDate"].asString.take(10)).atStartOfDay().format(local))
            addProperty("benefitEndDate", LocalDate.parse(body["benefitEndDate"].asString.take(10)).atTime(23, 59, 59).format(local))
            add("expiryTime", get("benefitEndDate"))
            addProperty("createdOn", now); addProperty("updatedOn", now)
        }
        state.add("lyftPasses", pass)
        return pass
    }
}
