// Stand-in for the benefits backend behind service/ApiService.kt (https://dev.benefits-portal.example/...):
// answers each endpoint from the in-memory StandInState. Reads look records up by the ids in the request (an
// unknown id gets the backend's `[{"ruleMessage": ...}]` error with 400), writes change the state. Calls need the
// bearer token the sign-in stand-in issued (else 401), as the real backend does.
// Later issues add their jobs' endpoints in register(), one route per endpoint, in the same way.
package com.brirolio.stubs

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse

class BenefitsBackend(private val state: StandInState, private val signIn: SignInService) {

    fun register(routes: Routes) {
        fun get(pattern: String, handler: (StubCall) -> MockResponse) = routes.get(pattern, signedIn(handler))
        fun post(pattern: String, handler: (StubCall) -> MockResponse) = routes.post(pattern, signedIn(handler))

        // the dashboard's first load (J-dash-1 … J-dash-16) and the help screen
        get("ContentManagement/api/1.0/ContentManagement/MOB") { json(state.filter("contentManagement", "contentPagesCode", it.query("contentPagesCode"))) }
        get("Member/api/1.0/Member/{memberId}") { member(it.path("memberId")) { m -> json(m["details"]) } }
        get("Company/api/1.0/Company/Settings") { company(it.query("companyId")) { c -> json(c["settings"]) } }
        get("Company/api/1.0/company/{idCompany}/brandinginfo") { company(it.path("idCompany")) { c -> json(c["brandingInfo"]) } }
        get("Card/api/1.0/Card/{memberId}/cards") { member(it.path("memberId")) { m -> json(state.filter("cards", "idMember", m["idMember"])) } }
        get("Card/api/1.0/Transaction/transactions-by-card") { call ->
            val idCard = call.query("IdCard")
            if (state.find("cards", "idCard", idCard) == null) ruleError("Card $idCard was not found.")
            else json(state.filter("transactions", "idDebitCard", idCard).sortedByDescending { it["transDate"].asString })
        }
        get("Subsidy/api/1.0/Subsidy/{memberId}") { member(it.path("memberId")) { m -> json(m["subsidies"]) } }
        get("Subsidy/api/1.0/Subsidy/getparkingbalancebyidmember") { member(it.query("IdMember")) { m -> json(m["parkingSubsidyBalance"]) } }
        get("Subsidy/api/1.0/Subsidy/gettransitbalancebyidmember") { member(it.query("IdMember")) { m -> json(m["transitSubsidyBalance"]) } }
        get("Claim/api/1.0/claim/claim-history/{IdMember}") { call ->
            member(call.path("IdMember")) { m ->
                val claims = state.filter("claims", "idMember", m["idMember"]).sortedByDescending { it["claimDate"].asString }
                val count = call.query("RecordCount")?.toInt() ?: claims.size
                json(mapOf("claims" to claims.take(count), "totalClaims" to claims.size))
            }
        }
        get("Claim/api/1.0/Claim/bb-adjustment-balance/{IdMember}") { member(it.path("IdMember")) { m -> json(m["adjustmentBalance"]) } }
        get("Order/api/1.0/Order") { orders(it) }
        get("parking/api/1.0/parking/getparkingbookingbymember/{IdMember}") { member(it.path("IdMember")) { m -> json(state.filter("parkingBookings", "idMember", m["idMember"])) } }
        get("ShoppingCart/api/1.0/ShoppingCart/tempcartsimple/waitlist") { call ->
            member(call.query("idMember")) { m ->
                json(state.filter("waitlist", "idMember", m["idMember"]).filter { StandInState.matches(it["idOrderType"], call.query("idOrderType")) })
            }
        }
        get("Shoppingcart/api/1.0/ShoppingCart/{idMember}") { member(it.path("idMember")) { m -> json(state.filter("shoppingCarts", "idMember", m["idMember"])) } }
        get("ShoppingCart/api/1.0/ShoppingCart/cart/{idShoppingCart}") { call ->
            val id = call.path("idShoppingCart")
            state.find("carts", "idShoppingCart", id)?.let { json(it) } ?: ruleError("Shopping cart $id was not found.")
        }
        get("shoppingcart/api/1.0/shoppingcart/temp-carts/{idMember}") { member(it.path("idMember")) { m -> json(state.filter("tempCarts", "idMember", m["idMember"])) } }
        get("member/api/1.0/member/mobiledevicetypes") { json(state.array("appVersions")) }

        // writes the dashboard's screens make
        post("Member/api/1.0/member/updatememberfirstlogin") { call ->
            member(call.query("IdMember")) { m ->
                m.getAsJsonObject("details").addProperty("isFirstTimeLogin", call.query("IsFirstTimeLogin").toBoolean())
                json(true)
            }
        }
        post("Member/api/1.0/Member/acceptterms") { call ->
            val esign = call.json()
            member(esign["idMember"]) { m ->
                val field = when (esign["termType"]?.asInt) { 1 -> "isPpandTofuaccepted"; 2 -> "is_EsignAccepted"; else -> null }
                if (field == null) ruleError("Unknown term type.")
                else json(true).also { m.getAsJsonObject("details").addProperty(field, true) }
            }
        }
        post("ShoppingCart/api/1.0/ShoppingCart/product/delete") { deleteCartProduct(it.json()) }
        post("ShoppingCart/api/1.0/ShoppingCart/product") { deleteCartProduct(it.json()) }

        // dashboard, order actions (issue 7)

        // arrive, lyft pass (issue 8)
        val arrive = ArriveParking(state)
        fun answer(result: Any): MockResponse = when (result) { is MockResponse -> result; Unit -> MockResponse().setResponseCode(200); else -> json(result) }
        get("external/api/1.0/arrive/quote") { answer(arrive.quote(it)) }
        post("external/api/1.0/arrive/preview") { answer(arrive.preview(it)) }
        post("external/api/1.0/arrive/booking") { answer(arrive.book(it)) }
        post("parking/api/1.0/parking/saveparkingdetails") { answer(arrive.saveBooking(it)) }
        post("external/api/1.0/arrive/cancelbooking") { answer(arrive.cancel(it)) }
        get("external/api/1.0/arrive/parkingpassqrcode") { answer(arrive.qrCode(it)) }
        get("subsidy/api/1.0/subsidy/getparkingbalance") { answer(arrive.employerContribution(it)) }
        get("Parking/api/1.0/Parking/member/{IdMember}") { member(it.path("IdMember")) { m -> json(state.find("arriveCustomers", "idMember", m["idMember"])?.get("customerId")) } }
        get("parking/api/1.0/parking/getlicenseplatedetails/{IdMember}") { member(it.path("IdMember")) { m -> json(state.filter("licensePlates", "idMember", m["idMember"])) } }
        post("parking/api/1.0/parking/savelicenseplatedetails") { answer(arrive.savePlate(it.json())) }
        post("parking/api/1.0/parking/updatelicenseplatedetails") { answer(arrive.updatePlate(it.json())) }
        post("parking/api/1.0/parking/deletelicenseplatedetails/{id}") { answer(arrive.deletePlate(it.path("id"))) }
        get("Order/api/1.0/lyftpass/{idMember}/{which}") { call ->
            member(call.path("idMember")) { m ->
                val passes = state.filter("lyftPasses", "idMember", m["idMember"])
                when (val which = call.path("which").lowercase()) {
                    "true" -> json(passes)
                    "false" -> json(passes.filter { it["idStatus"].asInt in listOf(1, 2) })
                    else -> passes.firstOrNull { StandInState.matches(it["idLyftPass"], which) }?.let { json(it) } ?: ruleError("Lyft pass $which was not found.")
                }
            }
        }
        post("Order/api/1.0/lyftPass") { answer(arrive.requestLyftPass(it.json())) }

        // elect benefit ordering (issue 9)

        // elect benefit parking, lyft (issue 10)

        // cards, claims (issue 11)

        // profile (issue 12)

        // shell, sign-in, registration (issue 13)
    }

    private fun signedIn(handler: (StubCall) -> MockResponse): (StubCall) -> MockResponse = { call ->
        if (signIn.verify(call.bearer()) == null) MockResponse().setResponseCode(401).setHeader("WWW-Authenticate", "Bearer")
        else handler(call)
    }

    private fun member(idMember: Any?, answer: (JsonObject) -> MockResponse): MockResponse =
        state.member(idMember)?.let(answer) ?: ruleError("Member $idMember was not found.")

    private fun company(idCompany: Any?, answer: (JsonObject) -> MockResponse): MockResponse =
        state.find("companies", "idCompany", idCompany)?.let(answer) ?: ruleError("Company $idCompany was not found.")

    /** Orders of the member with `memberUniqueId` whose benefit month lies between StartDate and EndDate (yyyy-MM-dd). */
    private fun orders(call: StubCall): MockResponse {
        val uniqueId = call.query("memberUniqueId")
        val member = state.records("members").firstOrNull { StandInState.matches(it.getAsJsonObject("details")["uniqueId"], uniqueId) }
            ?: return ruleError("Member $uniqueId was not found.")
        val from = call.query("StartDate") ?: ""
        val to = call.query("EndDate") ?: "9999"
        fun inRange(record: JsonObject) = record["benefitMonth_Date"].asString.take(10).let { it >= from && it <= to }
        val type = call.query("idOrderType")?.toInt() ?: 0
        val orders = state.filter("orders", "idMember", member["idMember"]).filter(::inRange)
            .filter { type == 0 || StandInState.matches(it["idOrderType"], type) }
            .sortedByDescending { it["benefitMonth_Date"].asString }
        val count = call.query("recordCount")?.toInt()?.takeIf { it > 0 } ?: orders.size
        val payments = state.filter("orderPayments", "idMember", member["idMember"]).filter(::inRange)
        return json(mapOf("lstOrderDetails" to orders.take(count), "lstOrderPayments" to payments))
    }

    /** Removes a product from a placed cart; a cart left empty leaves the member's shopping carts. */
    private fun deleteCartProduct(request: JsonObject): MockResponse {
        val cart = state.filter("carts", "idShoppingCart", request["idShoppingCart"])
            .firstOrNull { StandInState.matches(it["idMember"], request["idMember"]) }
            ?: return ruleError("Shopping cart ${request["idShoppingCart"]} was not found.")
        val products: JsonArray = cart.getAsJsonArray("products")
        val product = products.map { it.asJsonObject }.firstOrNull { StandInState.matches(it["idCartProducts"], request["idCartProduct"]) }
            ?: return ruleError("Product ${request["idCartProduct"]} is not in this cart.")
        products.remove(product)
        val summary = state.find("shoppingCarts", "idShoppingCart", cart["idShoppingCart"])
        if (products.isEmpty) {
            state.remove("carts", cart)
            summary?.let { state.remove("shoppingCarts", it) }
        } else if (summary != null) {
            val amount = product["unitPrice"].asDouble * product["quantity"].asInt
            for (field in listOf("preTax", "totalProductTotal", "totalEstimate")) summary.addProperty(field, summary[field].asDouble - amount)
        }
        return MockResponse().setResponseCode(200)
    }
}
