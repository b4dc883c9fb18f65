// Stand-in for the benefits backend behind service/ApiService.kt (https://dev.benefits-portal.example/...):
// answers each endpoint from the in-memory StandInState. Reads look records up by the ids in the request (an
// unknown id gets the backend's `[{"ruleMessage": ...}]` error with 400), writes change the state. Calls need the
// bearer token the sign-in stand-in issued (else 401), as the real backend does, except registration's (before sign-in).
// Each area's endpoints are added in register(), one route per endpoint, in the same way.
package com.brirolio.stubs

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse

class BenefitsBackend(private val state: StandInState, private val signIn: SignInService) {

    fun register(routes: Routes) {
        fun get(pattern: String, handler: (StubCall) -> MockResponse) = routes.get(pattern, signedIn(handler))
        fun post(pattern: String, handler: (StubCall) -> MockResponse) = routes.post(pattern, signedIn(handler))

        // the dashboard's first load and the help screen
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
        // the lots the member waits for: the waitlist, and the waitlisted (status 5) lots of the temp carts, newest first
        get("ShoppingCart/api/1.0/ShoppingCart/tempcartsimple/waitlist") { call ->
            member(call.query("idMember")) { m ->
                val waiting = state.filter("tempCarts", "idMember", m["idMember"]).flatMap { cart ->
                    cart.getAsJsonArray("products").map { it.asJsonObject }.filter { StandInState.matches(it.getAsJsonObject("parking")?.get("idApprovalStatus"), 5) }.map { p ->
                        p.getAsJsonObject("parking").deepCopy().apply { add("idMember", m["idMember"]); add("idOrderType", p["idOrderType"]); add("idShoppingCart", cart["idShoppingCart"]); add("idCartProducts", p["idCartProducts"]) }
                    }
                }
                json((waiting + state.filter("waitlist", "idMember", m["idMember"])).filter { StandInState.matches(it["idOrderType"], call.query("idOrderType")) }
                    .sortedByDescending { it["idCartProducts"].asInt })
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

        // dashboard, order actions
        get("ContentManagement/api/1.0/ContentManagement/transitproduct/tips") { tips(it) }
        get("ContentManagement/api/1.0/ContentManagement/parkingproduct/tips") { tips(it) }
        get("Company/api/1.0/company/companyfee") { call -> company(call.query("companyId")) { c -> json(state.filter("companyFees", "idCompany", c["idCompany"])) } }
        get("product/api/1.0/Product/GetTAPreferredProduct") { call ->
            company(call.query("idCompany")) { c ->
                json(state.filter("taPreferredProducts", "idCompany", c["idCompany"]).filter { StandInState.matches(it["idTransitAuthority"], call.query("idTransitAuthority")) })
            }
        }
        post("Member/api/1.0/Member/UpdateMemberContact") { call ->
            val update = call.json()
            member(update["idMember"]) { m -> updateContact(m, update); text("1") }
        }
        get("product/api/1.0/product/getproductlostreasons{idProduct}") { call ->
            product(call.path("idProduct")) { p -> json(state.filter("productLostReasons", "idProduct", p["idProduct"])) }
        }
        get("product/api/1.0/product/getproductdeliverymethod") { call ->
            product(call.query("idProduct")) { p -> json(state.filter("productDeliveryMethods", "idProduct", p["idProduct"]).map { it["method"] }) }
        }
        post("product/api/1.0/product/reportsmartcardreplacement") { call ->
            val request = call.json()
            member(request["idMember"]) { product(request["idProduct"]) { json(true).also { state.add("smartCardReplacements", request) } } }
        }
        get("Claim/api/1.0/crmissue/isissueexist") { call ->
            val issues = state.filter("crmIssues", "idOrderProducts", call.query("idOrderProducts"))
            json(mapOf("response" to issues.any { StandInState.matches(it["idIssueType"], call.query("IdIssueType")) }))
        }
        post("Claim/api/1.0/crmissue/addlostpass") { call ->
            val issue = call.json()
            member(issue["idMember"]) {
                issue.addProperty("idIssue", 7001 + state.array("crmIssues").size())
                state.add("crmIssues", issue)
                text(issue["idIssue"].asString)
            }
        }
        post("Claim/api/1.0/crmissue/documents/upload") { call ->
            val idIssue = Regex("""name="idIssue"[\s\S]*?\r?\n\r?\n(\d+)""").find(call.body)?.groupValues?.get(1)
            val issue = state.find("crmIssues", "idIssue", idIssue) ?: return@post ruleError("Issue $idIssue was not found.")
            issue.addProperty("documentUploaded", true)
            text("1")
        }

        // arrive, lyft pass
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

        // elect benefit ordering
        val ordering = Ordering(state)
        post("shoppingcart/api/1.0/shoppingcart/temp-cart") { ordering.saveTempCart(it.json()) }
        get("ShoppingCart/api/1.0/ShoppingCart/tempcartsummary/{IdMember}") { ordering.tempCartSummary(it.path("IdMember")) }
        post("ShoppingCart/api/1.0/ShoppingCart/temp-cart/product/delete") { ordering.deleteTempCartProduct(it.json()) }
        post("ShoppingCart/api/1.0/ShoppingCart/temp-cart/ventra/product") { ordering.deleteTempCartProduct(it.json()) }
        post("shoppingcart/api/1.0/ShoppingCart/carts") { ordering.placeTempCart(it.query("idShoppingCartTemp")) }
        get("ShoppingCart/api/1.0/ShoppingCart/validateproduct") { ordering.validateProduct(it.query("idMember"), it.query("idProduct")) }
        get("product/api/1.0/product/offeredproductdetail") { ordering.offeredProductDetail(it.query("idProduct")) }
        get("product/api/1.0/Product/GetProductSimpleInfo") { ordering.offeredProductDetail(it.query("idProduct")) }
        get("product/api/1.0/product/companypcccproduct") { ordering.pccProducts() }
        get("product/api/1.0/Product/GetProductCustomFields") { ordering.productCustomFields(it.query("idProduct")) }
        get("product/api/1.0/transitauthority/{idProduct}/groupproducts/get") { ordering.groupProducts(it.path("idProduct")) }
        get("product/api/1.0/transitauthority/{idTransitAuthority}/get") { ordering.transitAuthority(it.path("idTransitAuthority")) }
        get("product/api/1.0/transitauthority/{idTransitAuthority}/stationlines") { ordering.stationLines(it.path("idTransitAuthority")) }
        get("product/api/1.0/transitauthority/stations") { call ->
            ordering.stations(call.query("idProduct"), call.query("filteredByIdStation"), call.query("filteredByIdStationLine"))
        }
        get("product/api/1.0/product/currentprice") { call -> ordering.stationPrice(call.query("ProductId"), call.query("StationIdA"), call.query("StationIdB")) }
        get("Member/api/1.0/MemberTransportation/{idMember}/transportationtypes") { call ->
            member(call.path("idMember")) { company(call.query("idCompany")) { c -> json(state.filter("transportationTypes", "idCompany", c["idCompany"])) } }
        }
        get("product/api/1.0/Product/PopularProducts") { call ->
            company(call.query("IdCompany")) { ordering.popularProducts(call.query("CommutingTypes"), call.query("ZipHome"), call.query("ZipWork")) }
        }
        get("product/api/1.0/Product/LocalTransitAuthorities") { call ->
            company(call.query("IdCompany")) {
                ordering.localTransitAuthorities(call.query("CommutingTypes"), call.query("IncludeWCTA").toBoolean(),
                    call.query("ZipHome"), call.query("ZipWork"))
            }
        }
        get("product/api/1.0/product/taproductsearch") { call ->
            company(call.query("idCompany")) {
                ordering.taProductSearch(call.query("CommutingTypes"), call.query("taName").orEmpty(), call.query("IncludeWCTA").toBoolean(),
                    call.query("zipHome"), call.query("zipWork"))
            }
        }
        get("product/api/1.0/Product/TATransitProduct") { call ->
            company(call.query("IdCompany")) { ordering.taTransitProducts(call.query("idTransitAuthority"), call.query("CommutingTypes")) }
        }
        get("product/api/1.0/product/samecodeproducts") { call -> company(call.query("idCompany")) { ordering.sameCodeProducts(call.query("idProduct")) } }
        // the zip codes the transit search is made for, typed on its screen: the member's home and work zip from now on
        post("Member/api/1.0/Member/updatememberorderzipcodes") { call ->
            val zips = call.json()
            member(zips["idMember"]) { m ->
                m.getAsJsonObject("details").apply { add("homeZipCode", zips["homeZipCode"]); add("workZipcode", zips["workZipCode"]) }
                json(true)
            }
        }
        post("ShoppingCart/api/1.0/ShoppingCart/cart/update") { ordering.updateCart(it.json()) }
        get("Order/api/1.0/Order/GetOrderDetails/{orderId}") { ordering.orderDetails(it.path("orderId")) }

        // elect benefit parking, lyft
        val parkingLyft = ParkingLyft(state)
        fun signedInMember(call: StubCall) = state.member(signIn.verify(call.bearer())?.get("member_id")?.asString)
        get("Parking/api/1.0/Parking/providers") { parkingLyft.providers(it) }
        get("Parking/api/1.0/Parking/provider/{IdParkingProvider}/member/{IdMemeber}") { parkingLyft.providerDetails(it.path("IdParkingProvider"), it.path("IdMemeber")) }
        get("Parking/api/1.0/Parking/IsOnWaitList") { parkingLyft.isOnWaitList(it.query("idParkingProvider"), it.query("idMember")) }
        // the physical-pass hub's parking tiles: the parking products (category 2) the company and member may order;
        // employer parking only where the company offers its own lots, direct pay only where it is allowed
        get("Parking/api/1.0/Parking/getparkingproductlist") { call ->
            company(call.query("idCompany")) { c ->
                member(call.query("IdMember")) { m ->
                    val settings = c.getAsJsonObject("settings")
                    val details = m.getAsJsonObject("details")
                    fun allowed(p: JsonObject) = settings["prkIsAllow"].asBoolean && details["prkIsAllow"]?.asBoolean == true &&
                        when (p["productTypeCode"].asString) {
                            "EMPPRK" -> settings["allowCompanyOfferedParking"]?.asBoolean == true
                            "DP" -> details["prkdpIsAllow"]?.asBoolean == true
                            else -> true
                        }
                    json(state.records("products").filter { it["idCategory"]?.asInt == 2 && it["idProductType"]?.asInt == 2 && allowed(it) }
                        .sortedBy { it["displayOrder"]?.asInt ?: 0 })
                }
            }
        }
        get("Company/api/1.0/company/{idCompany}/accountinfo") { company(it.path("idCompany")) { c -> json(state.filter("companyAccountInfo", "idCompany", c["idCompany"])) } }
        post("external/api/1.0/lyft/getrideestimate") { parkingLyft.rideEstimate(it.json()) }
        post("external/api/1.0/lyft/riderequest") { parkingLyft.rideRequest(signedInMember(it), it.json()) }
        post("member/api/1.0/mbb/addriderequestdetails") { parkingLyft.addRideRequestDetails(it.json()) }
        post("external/api/1.0/lyft/cancelridebyrideid") { parkingLyft.cancelRide(it.query("rideid")) }
        post("external/api/1.0/mbb/cancelridebyrideid") { parkingLyft.refundCancelledRide(it.query("RideId"), it.query("cancelfee")?.toDoubleOrNull() ?: 0.0) }
        get("member/api/1.0/mbb/balance") { parkingLyft.mobilityBalance(it.query("IdMember"), it.query("IdMBBBalanceType")) }
        get("member/api/1.0/mbb/RideList/{IdMember}") { parkingLyft.rideList(it.path("IdMember")) }
        get("member/api/1.0/mbb/RidehistoryByRideId/{RideId}") { parkingLyft.rideDetails(it.path("RideId")) }
        post("Member/api/1.0/Member/PrivacyPolicy") { call ->
            member(call.json()["IdMember"]) { m -> json(true).also { m.getAsJsonObject("details").addProperty("isLyftPPAccepted", true) } }
        }

        // cards, claims
        get("Card/api/1.0/Card/requestPin/{idCard}") { call -> card(call.path("idCard")) { c -> json(c["pin"].asString) } }
        post("Card/api/1.0/Card/ReportLost") { call -> reportLost(call.json()) }
        post("card/api/1.0/card/activatecard") { call ->
            card(call.query("idCard")) { c ->
                if (!StandInState.matches(c["idMember"], call.query("idMember"))) ruleError("Card ${call.query("idCard")} is not this member's card.")
                else json(c.also { it.addProperty("statusDescription", "Active") })
            }
        }
        // the cards home's "Flex Rollover" tile (companies with a flex purse): the member's flex purse balances by benefit type
        get("Card/api/1.0/purse/{memberId}/flexpursebalance") { member(it.path("memberId")) { m -> json(state.filter("flexPurseBalances", "idMember", m["idMember"])) } }
        get("Claim/api/1.0/claim/member/{IdMember}/expensetype") { call ->
            member(call.path("IdMember")) { m -> json(state.filter("claimTypes", "idCompany", m.getAsJsonObject("details")["idCompany"])) }
        }
        get("Claim/api/1.0/Claim/claim-settings") { call -> claimSettings(call.query("idMember"), call.query("claimTypeId")) { json(it) } }
        get("Claim/api/1.0/claim/config/pretaxcap") { call ->
            member(signIn.verify(call.bearer())!!["member_id"]) { m ->
                val company = state.find("companies", "idCompany", m.getAsJsonObject("details")["idCompany"])!!.getAsJsonObject("settings")
                json(mapOf("prkPreTaxCap" to company["prkPreTaxCap"], "trnPreTaxCap" to company["trnPreTaxCap"], "bikPreTaxCap" to 0.0))
            }
        }
        post("Claim/api/1.0/Claim/Receipt") { call -> uploadReceipt(call) }
        get("Claim/api/1.0/Claim/documents/{sourceType}/{idDocumentHeader}") { call ->
            state.find("documents", "documentRefId", call.path("idDocumentHeader"))
                ?.takeIf { StandInState.matches(it["source"], call.path("sourceType")) }
                ?.let { MockResponse().setHeader("Content-Type", it["contentType"].asString).setBody(it["content"].asString) }
                ?: ruleError("Document ${call.path("idDocumentHeader")} was not found.")
        }
        post("Claim/api/1.0/claim/claim") { call -> submitClaim(call.json()) }
        get("Claim/api/1.0/Claim/claim-details/{claimId}") { call ->
            state.find("claims", "idClaim", call.path("claimId"))?.let { json(it) } ?: ruleError("Claim ${call.path("claimId")} was not found.")
        }
        get("Claim/api/1.0/claim/grh/settings/{IdMember}") { call ->
            member(call.path("IdMember")) { m ->
                val trips = m.getAsJsonObject("grhSettings").deepCopy()
                val used = state.filter("claims", "idMember", m["idMember"]).filter { StandInState.matches(it["issueType"], "GRH") }
                trips.addProperty("tripsRemaining", trips["maxNoTrips"].asInt - used.size)
                trips.addProperty("amountRemaining", trips["maxNoTrips"].asInt * trips["maxValuePerTrip"].asDouble - used.sumOf { it["amount"].asDouble })
                json(trips)
            }
        }
        get("Claim/api/1.0/claim/grh/claimreason") { json(state.array("claimReasons")) }
        // status of a lost-pass claim (order history's "Claim Status"): the member's CRM issues for an order product
        get("Claim/api/1.0/crmissue/getlostpass") { call ->
            json(state.filter("crmIssues", "idOrderProducts", call.query("idOrderProducts")).map { issue ->
                val changed = issue["lastModDt"]?.takeIf { it.isJsonPrimitive }?.let { d ->
                    if (d.asJsonPrimitive.isNumber) java.time.Instant.ofEpochMilli(d.asLong).atZone(java.time.ZoneOffset.UTC).toLocalDateTime().toString() else d.asString
                }
                mapOf("idIssue" to issue["idIssue"], "idOrder" to issue["idOrder"], "idOrderProducts" to issue["idOrderProducts"],
                    "idStatus" to issue["idStatus"], "amount" to (issue["amount"] ?: 0.0), "lastModDt" to changed)
            })
        }
        get("Claim/api/1.0/crmissue/{idIssue}/getstatus") { call ->
            state.find("crmIssues", "idIssue", call.path("idIssue"))?.let { issue ->
                json(state.find("crmStatuses", "idStatus", issue["idStatus"]) ?: mapOf("idStatus" to issue["idStatus"], "statusDesc" to "Received"))
            } ?: ruleError("Issue ${call.path("idIssue")} was not found.")
        }
        get("Claim/api/1.0/crmissue/{idIssue}/getcrmissuedetails") { call ->
            state.find("crmIssues", "idIssue", call.path("idIssue"))?.let { json(it) } ?: ruleError("Issue ${call.path("idIssue")} was not found.")
        }
        post("Member/api/1.0/membermobile/updatemembermobilewalletinfo") { call ->
            member(call.query("IdMember")) { m ->
                val details = m.getAsJsonObject("details")
                if (!StandInState.matches(details["last4DigitsPCCC"], call.query("LastFourDigits"))) ruleError("The card's last four digits do not match.")
                else json("true").also {
                    details.addProperty("mobilePhoneNumber", call.query("MobilePhoneNumber"))
                    details.addProperty("personalEmailAddress", call.query("PersonalEmailAddress"))
                    details.addProperty("isMobileWalletEnabled", true)
                }
            }
        }
        // on-demand texting: a new number is unverified until the code the stand-in "sent" comes back
        post("Member/api/1.0/membermobile/updatemembermobilephone") { call ->
            member(call.query("IdMember")) { m ->
                m.getAsJsonObject("details").apply {
                    addProperty("mobilePhoneNumber", call.query("MobilePhoneNumber"))
                    addProperty("isMobileNumberVerified", false)
                }
                json(true)
            }
        }
        post("Member/api/1.0/membermobile/sendmobileverificationcode") { call ->
            member(call.query("IdMember")) { m -> json(StandInState.matches(m.getAsJsonObject("details")["mobilePhoneNumber"], call.query("MobilePhoneNumber"))) }
        }
        post("Member/api/1.0/membermobile/verifymobilenumber") { call ->
            member(call.query("IdMember")) { m ->
                val verified = StandInState.matches(m["mobileVerificationCode"], call.query("MobileVerificationCode"))
                if (verified) m.getAsJsonObject("details").addProperty("isMobileNumberVerified", true)
                json(verified)
            }
        }
        post("Claim/api/1.0/Claim/TransferBBBalance") { call ->
            val transfer = call.json()
            member(transfer["idMember"]) { m ->
                val balance = m.getAsJsonObject("adjustmentBalance")
                val amount = transfer["transferAmount"]?.asDouble ?: 0.0
                val (from, to) = when (transfer["bbFromAccountType"]?.asString) {
                    "PRK" -> "parkingBalance" to "claimBalance"
                    "PRKCR" -> "claimBalance" to "parkingBalance"
                    else -> return@member ruleError("Invalid transfer amount.")
                }
                if (amount <= 0.0 || amount > balance[from].asDouble) return@member ruleError("Invalid transfer amount.")
                balance.addProperty(from, balance[from].asDouble - amount)
                balance.addProperty(to, balance[to].asDouble + amount)
                text("true")
            }
        }

        // profile: contact info is the member's details plus addresses (contact(), updateContact())
        get("Member/api/1.0/Member/GetMemberContact/{idMember}") { member(it.path("idMember")) { m -> json(contact(m)) } }
        get("Member/api/1.0/Member/GetMemberACHDetails") { call ->
            member(call.query("memberId")) { m ->
                state.filter("achDetails", "idMember", m["idMember"]).firstOrNull { StandInState.matches(it["idClaimType"], call.query("idClaimType")) }
                    ?.let { json(it) } ?: MockResponse().setResponseCode(204)
            }
        }
        post("Member/api/1.0/Member/UpdateMemberACHInformation") { call ->
            val ach = call.json()
            member(ach["idMember"]) { m ->
                val saved = state.filter("achDetails", "idMember", m["idMember"]).firstOrNull { StandInState.matches(it["idClaimType"], ach["idClaimType"]) }
                if (saved != null) state.remove("achDetails", saved)
                ach.add("idAchmemberSettings", saved?.get("idAchmemberSettings") ?: com.google.gson.JsonPrimitive(1200 + state.records("achDetails").size + 1))
                state.add("achDetails", ach)
                text("1")
            }
        }
        get("Member/api/1.0/Member/GetMemberCreditCard/{idMember}") { call ->
            member(call.path("idMember")) { m -> state.find("creditCards", "idMember", m["idMember"])?.let { json(it) } ?: MockResponse().setResponseCode(204) }
        }
        get("Member/api/1.0/Member/GetMemberCreditCardType") { json(state.array("creditCardTypes")) }
        post("Member/api/1.0/Member/UpdateMemberCreditCardDetails") { call ->
            val card = call.json()
            member(card["idMember"]) { m ->
                val saved = state.find("creditCards", "idMember", m["idMember"])
                if (saved != null) state.remove("creditCards", saved)
                if (card["idMemberCreditCard"]?.asInt ?: 0 == 0) card.addProperty("idMemberCreditCard", (saved?.get("idMemberCreditCard")?.asInt ?: 2000) + 1)
                // the backend keeps (and answers) only the last four digits of the number
                card["cardNumber"]?.takeIf { it.isJsonPrimitive }?.asString?.let { card.addProperty("cardNumber", "*".repeat(maxOf(0, it.length - 4)) + it.takeLast(4)) }
                state.add("creditCards", card)
                text("1")
            }
        }
        post("Member/api/1.0/member/deletecreditcardinformation") { call ->
            member(call.query("IdMember")) { m ->
                state.find("creditCards", "idMember", m["idMember"])?.let { state.remove("creditCards", it) }
                text("1")
            }
        }
        get("Notification/api/1.0/email/getmemberemailhistory/{idMember}") { call ->
            member(call.path("idMember")) { m -> json(state.filter("emails", "idMember", m["idMember"]).sortedByDescending { it["createdDt"].asString }) }
        }
        get("Notification/api/1.0/email/getemailbyidemail/{emailId}") { call ->
            val id = call.path("emailId")
            state.find("emails", "idEmail", id)?.let { json(it.deepCopy().apply { add("emailAttachments", JsonArray()) }) } ?: ruleError("E-mail $id was not found.")
        }
        post("AuthService/api/1.0/user/change-password") { call ->
            val change = call.json()
            val credential = state.find("credentials", "idMember", signIn.verify(call.bearer())!!["member_id"])
                ?: return@post ruleError("No password is set for this member.")
            when {
                credential["password"].asString != change["currentPassword"]?.asString -> refused("PasswordMismatch", "Incorrect password.")
                change["newPassword"]?.asString != change["confirmPassword"]?.asString -> refused("PasswordConfirmation", "The new password and confirmation password do not match.")
                else -> json(mapOf("succeeded" to true, "errors" to emptyList<Any>())).also { credential.add("password", change["newPassword"]) }
            }
        }

        // shell, sign-in, registration
        // registration runs before any sign-in: no bearer token (acceptterms sends the empty MyApplication.accessToken)
        routes.get("AuthService/api/1.0/user/validate-company/{tpaCompanyId}") { call ->
            val id = call.path("tpaCompanyId")
            val s = state.records("companies").map { it.getAsJsonObject("settings") }.firstOrNull { StandInState.matches(it["tpaCompanyId"], id) }
                ?: return@get ruleError("Company ID $id is not valid. Please check it with your employer.")
            json(mapOf("idCompany" to s["idCompany"], "companyname" to s["companyName"], "tpaCode" to s["tpaCode"], "idTPA" to s["idTpa"],
                "tpaCompanyID" to s["tpaCompanyId"], "isGatewayCompany" to s["isGatewayCompany"], "isActive" to s["active"],
                "pptIsEmailAsUserName" to s["pptIsEmailAsUserName"], "pptIsAllowEditEmail" to s["pptIsAllowEditEmail"],
                "pptIsAllowEditCredential" to s["pptIsAllowEditCredential"]))
        }
        // the company's member with the employee id sent, else with the first name, last name and zip sent
        routes.post("AuthService/api/1.0/user/member-enrollment-info") { call ->
            val sent = call.json()
            fun same(details: JsonObject, field: String, key: String) = StandInState.matches(details[field], sent[key])
            val m = state.records("members").firstOrNull { m ->
                val d = m.getAsJsonObject("details")
                same(d, "idCompany", "idCompany") && if (sent["tpaEmployeeID"]?.asString.isNullOrBlank())
                    same(d, "firstName", "fname") && same(d, "lastName", "lName") && same(d, "homeZipCode", "zip")
                else same(d, "tpaemployeeId", "tpaEmployeeID")
            } ?: return@post ruleError("No member matches the data entered.")
            val registered = state.find("credentials", "idMember", m["idMember"]) != null
            json(JsonObject().apply {
                val d = m.getAsJsonObject("details")
                for (key in listOf("idMember", "idTpa", "idCompany", "tpaemployeeId", "userName", "gender", "firstName", "middleName", "lastName", "emailAddress")) add(key, d[key])
                addProperty("isAlreadyRegister", registered); addProperty("isMemberHaveNotRegister", !registered)
            })
        }
        routes.post("AuthService/api/1.0/user/create-user") { call ->
            val user = call.json()
            val name = user["username"]?.asString.orEmpty()
            member(user["idMember"]) { m ->
                when {
                    state.find("credentials", "idMember", m["idMember"]) != null -> refused("DuplicateMember", "This member is already registered.")
                    name.isBlank() -> refused("InvalidUserName", "User name '$name' is invalid.")
                    userNamed(name) != null -> refused("DuplicateUserName", "User name '$name' is already taken.")
                    else -> {
                        m.getAsJsonObject("details").addProperty("userName", name)
                        state.add("credentials", JsonObject().apply { add("idMember", m["idMember"]); add("password", user["password"]) })
                        sendVerificationEmail(m, user["redirectUri"])
                        json(mapOf("succeeded" to true, "errors" to emptyList<Any>()))
                    }
                }
            }
        }
        routes.post("AuthService/api/1.0/user/acceptterms") { call ->
            val esign = call.json()
            member(esign["idMember"]) { m ->
                when {
                    state.find("credentials", "idMember", m["idMember"]) == null -> ruleError("Member ${m["idMember"]} is not registered.")
                    esign["termType"]?.asInt != 1 -> ruleError("Unknown term type.")
                    else -> json(true).also {
                        m.getAsJsonObject("details").apply {
                            addProperty("isPpandTofuaccepted", true)
                            add("isMarketingCommunicationsAccepted", esign["isMarketingCommunicationsAccepted"])
                        }
                    }
                }
            }
        }
        routes.post("AuthService/api/1.0/user/resend-email") { call ->
            val request = call.json()
            val m = userNamed(request["username"]?.asString.orEmpty()) ?: return@post ruleError("User ${request["username"]} was not found.")
            sendVerificationEmail(m, request["redirectUri"])
            MockResponse().setResponseCode(200)
        }
    }

    private fun signedIn(handler: (StubCall) -> MockResponse): (StubCall) -> MockResponse = { call ->
        if (signIn.verify(call.bearer()) == null) MockResponse().setResponseCode(401).setHeader("WWW-Authenticate", "Bearer")
        else handler(call)
    }

    /** The auth service's refusal (an Identity result): `{"succeeded": false, "errors": [{code, description}]}`. */
    private fun refused(code: String, description: String) = json(mapOf("succeeded" to false, "errors" to listOf(mapOf("code" to code, "description" to description))))

    private fun userNamed(name: String): JsonObject? = state.records("members").firstOrNull { StandInState.matches(it.getAsJsonObject("details")["userName"], name) }

    /** The account verification e-mail (create-user, resend-email) joins the member's e-mail history. */
    private fun sendVerificationEmail(m: JsonObject, redirectUri: JsonElement?) {
        val id = 5001 + state.array("emails").size()
        state.add("emails", JsonObject().apply {
            add("idMember", m["idMember"]); addProperty("idEmail", "e-$id"); addProperty("idEmailQueue", "q-$id"); addProperty("idEmailType", 1)
            addProperty("emailStatus", "Sent"); addProperty("emailSubject", "Verify your account"); add("emailTo", m.getAsJsonObject("details")["emailAddress"])
            addProperty("emailFrom", "benefits@brirolio.example"); addProperty("createdDt", java.time.LocalDateTime.now().withNano(0).toString())
            addProperty("emailIsHtml", true); addProperty("emailBody", "<p><a href=\"${redirectUri?.asString}\">Verify your account</a></p>")
        })
    }

    private fun member(idMember: Any?, answer: (JsonObject) -> MockResponse): MockResponse =
        state.member(idMember)?.let(answer) ?: ruleError("Member $idMember was not found.")

    private fun card(idCard: Any?, answer: (JsonObject) -> MockResponse): MockResponse =
        state.find("cards", "idCard", idCard)?.let(answer) ?: ruleError("Card $idCard was not found.")

    private fun claimSettings(idMember: Any?, idClaimType: Any?, answer: (JsonObject) -> MockResponse): MockResponse =
        member(idMember) { m ->
            state.filter("claimSettings", "idCompany", m.getAsJsonObject("details")["idCompany"])
                .firstOrNull { StandInState.matches(it["idClaimType"], idClaimType) }?.let(answer)
                ?: ruleError("Claim type $idClaimType is not offered to this member.")
        }

    /** The card goes to "Hot Listed"; a replacement card is ordered in status "New". */
    private fun reportLost(request: JsonObject): MockResponse = card(request["idDebitCard"]) { c ->
        if (!StandInState.matches(c["idMember"], request["idMember"])) return@card ruleError("Card ${request["idDebitCard"]} is not this member's card.")
        c.addProperty("statusDescription", "Hot Listed")
        state.add("cards", c.deepCopy().apply {
            addProperty("idCard", state.records("cards").maxOf { it["idCard"].asInt } + 1)
            addProperty("statusDescription", "New")
            addProperty("cardBalance", 0.0)
        })
        json(mapOf("code" to 200, "idMember" to c["idMember"], "isReplacementRequested" to true, "message" to request["comment"]?.asString, "status" to 1))
    }

    /**
     * Stores the receipt (part "file") and answers the values read off its content, as the backend's receipt reader
     * does: the merchant (the first line), the total (the amount on the line naming the total) and the date (the first
     * MM/dd/yyyy or yyyy-MM-dd date). A file that is not text (or holds none of them) is still stored and gets no values.
     */
    private fun uploadReceipt(call: StubCall): MockResponse {
        val fileName = Regex("filename=\"([^\"]+)\"").find(call.body)?.groupValues?.get(1) ?: return ruleError("No receipt file was sent.")
        val contentType = Regex("Content-Type: ([^\r\n]+)\r\n\r\n").find(call.body)?.groupValues?.get(1) ?: "application/octet-stream"
        val content = call.body.substringAfter("\r\n\r\n").substringBeforeLast("\r\n--")
        val refId = "rcpt-" + (state.array("documents").size() + 1)
        state.add("documents", JsonObject().apply {
            addProperty("documentRefId", refId); addProperty("source", "M"); addProperty("fileName", fileName)
            addProperty("contentType", contentType); addProperty("content", content)
        })
        val lines = content.lines().map(String::trim).filter(String::isNotEmpty)
            .takeIf { content.none { it == '\uFFFD' || it.isISOControl() && it !in "\r\n\t" } }.orEmpty()
        val total = lines.firstNotNullOfOrNull { Regex("""(?i)total\D*(\d+(?:\.\d{1,2})?)""").find(it)?.groupValues?.get(1)?.toDouble() }
        val date = lines.firstNotNullOfOrNull { line ->
            Regex("""\b(\d{2})/(\d{2})/(\d{4})\b""").find(line)?.destructured?.let { (mm, dd, yyyy) -> "$yyyy-$mm-$dd" }
                ?: Regex("""\b\d{4}-\d{2}-\d{2}\b""").find(line)?.value
        }
        val read = mapOf("merchantName" to lines.firstOrNull(), "totalAmount" to total, "date" to date?.let { it + "T00:00:00Z" })
        fun field(key: String) = read[key]?.let { mapOf("confidenceLevel" to 0.9, "data" to it) }
        return json(mapOf("id" to 1, "status" to 5, "isCompleted" to true, "isCompletedSuccessfully" to true, "result" to mapOf(
            "fileName" to fileName, "contentType" to contentType, "mongoDbRefId" to refId,
            "merchantName" to field("merchantName"), "totalAmount" to field("totalAmount"), "date" to field("date"))))
    }

    /** A submitted claim joins the member's claim history ("In Review"); the answer is its claim number. */
    private fun submitClaim(claim: JsonObject): MockResponse = claimSettings(claim["idMember"], claim["idClaimType"]) { settings ->
        val amount = claim["amount"]?.asString?.toDoubleOrNull()
        val refId = claim["MongoDbRefId"]?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
        when {
            amount == null || amount <= 0.0 -> ruleError("Claim amount must be greater than zero.")
            StandInState.matches(claim["idClaimType"], 2) && amount > maxPerClaim(claim["idMember"]) ->
                ruleError("You may claim up to $%.2f per claim.".format(maxPerClaim(claim["idMember"])))
            settings["isReceiptRequired"].asBoolean && refId.isEmpty() -> ruleError("A receipt is required for this claim.")
            refId.isNotEmpty() && state.find("documents", "documentRefId", refId) == null -> ruleError("Receipt $refId was not found.")
            else -> {
                val id = state.records("claims").maxOf { it["idClaim"].asInt } + 1
                val type = state.find("claimTypes", "idExpenseType", claim["idExpenseType"])
                    ?: state.find("claimTypes", "idClaimType", claim["idClaimType"])!!
                val record = claim.deepCopy().apply {
                    remove("MongoDbRefId")
                    addProperty("idClaim", id); addProperty("amount", amount); addProperty("paidAmount", 0.0)
                    addProperty("claimDate", java.time.LocalDateTime.now().withNano(0).toString())
                    for (date in listOf("expenseDate", "usageDateStart", "usageDateEnd")) claim[date]?.takeIf { it.isJsonPrimitive }?.let { addProperty(date, it.asString + "T00:00:00") }
                    // the app sends trip times as "yyyy-MM-dd hh:mm a"; the backend keeps and answers them as "MM/dd/yyyy hh:mm:ss a"
                    for (time in listOf("pickupTime", "dropOffTime")) claim[time]?.takeIf { it.isJsonPrimitive }?.let {
                        val format = { pattern: String -> java.time.format.DateTimeFormatter.ofPattern(pattern, java.util.Locale.US) }
                        addProperty(time, java.time.LocalDateTime.parse(it.asString, format("yyyy-MM-dd hh:mm a")).format(format("MM/dd/yyyy hh:mm:ss a")))
                    }
                    addProperty("issueType", type["claimType"].asString); addProperty("issueTypeDescription", type["description"].asString)
                    addProperty("claimStatus", "Pending"); addProperty("uiClaimStatus", "In Review")
                    add("claimDocuments", JsonArray().apply {
                        if (refId.isNotEmpty()) add(JsonObject().apply { addProperty("documentRefId", refId); addProperty("source", "M") })
                    })
                }
                state.add("claims", record)
                json(id)
            }
        }
    }

    /** A guaranteed ride home claim's maximum: the member's GRH settings' value per trip. */
    private fun maxPerClaim(idMember: Any?): Double = state.member(idMember)!!.getAsJsonObject("grhSettings")["maxValuePerTrip"].asDouble

    private fun company(idCompany: Any?, answer: (JsonObject) -> MockResponse): MockResponse =
        state.find("companies", "idCompany", idCompany)?.let(answer) ?: ruleError("Company $idCompany was not found.")

    /** A product's tips (TipsDto) for its transit authority and content class (and product type, for parking). */
    private fun tips(call: StubCall): MockResponse = product(call.query("idProduct")) { p ->
        val tips = state.filter("productTips", "idProduct", p["idProduct"])
            .filter { StandInState.matches(it["idTransitAuthority"], call.query("IdTransitAuthority")) && StandInState.matches(it["contentClass"], call.query("ContentClass")) }
            .filter { tip -> call.query("productTypeCode")?.let { StandInState.matches(tip["productTypeCode"], it) } ?: true }
        json(mapOf("tips" to tips, "transitProductContentFAQs" to emptyList<Any>()))
    }

    /** A plain-text reply, as the backend answers the calls the app reads as a String. */
    private fun text(body: String) = MockResponse().setResponseCode(200).setBody(body)

    private fun product(idProduct: Any?, answer: (JsonObject) -> MockResponse): MockResponse =
        state.find("products", "idProduct", idProduct)?.let(answer) ?: ruleError("Product $idProduct was not found.")

    /** The member's contact (ContactInfoDataClass): the details plus the delivery (type 1) and office (type 2) addresses. */
    private fun contact(m: JsonObject): JsonObject {
        val details = m.getAsJsonObject("details")
        fun address(type: Int) = m.getAsJsonArray("addresses").map { it.asJsonObject }.firstOrNull { it["addressType"].asInt == type }?.let {
            JsonObject().apply {
                addProperty("address1", it["street1"].asString); addProperty("address2", it["street2"].asString)
                addProperty("city", it["city"].asString); addProperty("state", it["state"].asString); addProperty("zip", it["zip"].asString)
                addProperty("idAddressType", type); add("idMemberAddress", it["idMemberAddress"]); add("isPrimaryAddress", it["primaryAddress"])
            }
        }
        return JsonObject().apply {
            for (key in listOf("idMember", "firstName", "middleName", "lastName", "emailAddress", "phoneNumber", "personalEmailAddress")) add(key, details[key])
            addProperty("birthDate", details["birthDate"]?.takeIf { it.isJsonPrimitive }?.asString?.let { "${it.substring(5, 7)}/${it.substring(8, 10)}/${it.take(4)}" })
            add("deliveryAddress", address(1)); add("officeAddress", address(2))
        }
    }

    /** UpdateMemberContact: names, e-mail, phone and both addresses as sent. */
    private fun updateContact(m: JsonObject, update: JsonObject) {
        val details = m.getAsJsonObject("details")
        for (key in listOf("firstName", "middleName", "lastName", "emailAddress", "phoneNumber", "personalEmailAddress")) update[key]?.takeIf { it.isJsonPrimitive }?.let { details.add(key, it) }
        details.addProperty("birthDate", update["birthDate"]?.takeIf { it.isJsonPrimitive }?.asString?.split("/")?.let { (mm, dd, yyyy) -> "$yyyy-$mm-${dd}T00:00:00" })
        for ((type, field) in listOf(1 to "deliveryAddress", 2 to "officeAddress")) {
            val sent = update[field]?.takeIf { it.isJsonObject }?.asJsonObject ?: continue
            val stored = m.getAsJsonArray("addresses").map { it.asJsonObject }.firstOrNull { it["addressType"].asInt == type } ?: continue
            for ((from, to) in listOf("address1" to "street1", "address2" to "street2", "city" to "city", "state" to "state", "zip" to "zip")) {
                sent[from]?.takeIf { it.isJsonPrimitive }?.let { stored.add(to, it) }
            }
        }
    }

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
