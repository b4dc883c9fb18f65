// Stand-in for the benefits backend's ordering service (shopping cart, product and order endpoints of
// service/ApiService.kt): a member's temp carts filled product by product, their summary, placing them as shopping
// carts, and the product checks and details the ordering screens read. Registered by BenefitsBackend.register().
package com.brirolio.stubs

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse

class Ordering(private val state: StandInState) {

    private fun product(idProduct: Any?): JsonObject? = state.find("products", "idProduct", idProduct)

    private fun nextId(vararg collections: String): Int =
        collections.flatMap { state.records(it) }.maxOfOrNull { it["idShoppingCart"]?.asInt ?: 0 }?.plus(1) ?: 1

    /** Adds the products of an `OrderData` to the member's temp cart of that order type (a product with an id replaces it). */
    fun saveTempCart(body: JsonObject): MockResponse {
        val order = body.getAsJsonObject("order")
        val member = state.member(order["idMember"]) ?: return ruleError("Member ${order["idMember"]} was not found.")
        val idOrderType = (order["idOrderType"] ?: order["idCategory"])?.takeUnless { it.isJsonNull }?.asInt
            ?: return ruleError("The order has no order type.")
        val cart = state.filter("tempCarts", "idMember", member["idMember"]).firstOrNull { it["idOrderType"].asInt == idOrderType }
            ?: JsonObject().apply {
                addProperty("idMember", member["idMember"].asInt)
                addProperty("idShoppingCart", nextId("tempCarts", "carts"))
                addProperty("benefitMonth", state.find("companies", "idCompany", member.getAsJsonObject("details")["idCompany"])
                    ?.getAsJsonObject("settings")?.get("benefitMonth")?.asString)
                addProperty("idOrderType", idOrderType)
                addProperty("isRecurring", false)
                addProperty("creditCardRequired", false)
                add("products", JsonArray())
                state.add("tempCarts", this)
            }
        val products = cart.getAsJsonArray("products")
        for (element in body.getAsJsonArray("products")) {
            val item = element.asJsonObject
            val offered = product(item["idProduct"]) ?: return ruleError("Product ${item["idProduct"]} is not offered.")
            val idCartProduct = item["idCartProductsTemp"]?.takeUnless { it.isJsonNull }?.asInt?.takeIf { it > 0 }
                ?: (products.maxOfOrNull { it.asJsonObject["idCartProducts"].asInt } ?: (cart["idShoppingCart"].asInt * 100)) + 1
            products.firstOrNull { it.asJsonObject["idCartProducts"].asInt == idCartProduct }?.let { products.remove(it) }
            products.add(posted(item).apply {
                addProperty("idShoppingCartTemp", cart["idShoppingCart"].asInt)
                addProperty("idCartProductTemp", idCartProduct)
                addProperty("idCartProducts", idCartProduct)
                for (key in listOf("idProduct", "productName", "productCode", "idProductType", "idCategory")) offered[key]?.let { add(key, it) }
                addProperty("admCode", offered["productTypeCode"]?.asString)
                addProperty("idOrderType", idOrderType)
                add("unitPrice", item["unitPrice"]?.takeUnless { it.isJsonNull } ?: offered["unitPrice"])
                add("productUserDataCustom", item["cartProductUserDataCustom"]?.takeUnless { it.isJsonNull } ?: JsonArray())
                add("cartOptOut", item["cartOptOut"]?.takeUnless { it.isJsonNull } ?: JsonArray())
                addProperty("idShoppingCart", 0)
                add(dynamicValue(idOrderType), this["unitPrice"])
            })
        }
        cart.add("payment", JsonObject().apply { addProperty("productSubTotal", total(cart)); addProperty("totalEstimate", total(cart)) })
        return json(cart["idShoppingCart"].asInt)
    }

    /**
     * A cart product as posted (`Product` of an `OrderData`): every field the app sent, its `cartProductUserData`
     * (transit, parking, biking, …) and custom fields as the cart answers them; the cart's ids are the stand-in's.
     */
    private fun posted(item: JsonObject): JsonObject = item.deepCopy().apply {
        for (key in listOf("idCartProductsTemp", "idShoppingCartTemp", "idCartProducts", "cartProductUserData", "cartProductUserDataCustom")) remove(key)
        item["cartProductUserData"]?.takeIf { it.isJsonObject }?.asJsonObject?.entrySet()
            ?.filter { it.key != "idCartProductsTemp" && !it.value.isJsonNull }?.forEach { add(it.key, it.value) }
        item["cartProductUserDataCustom"]?.takeIf { it.isJsonArray }?.let { add("productUserDataCustom", it) }
    }

    /** The amount a product is ordered for, as the cart answers it to the edit screens: transit or parking by order type. */
    private fun dynamicValue(idOrderType: Int) = if (idOrderType == 1) "transitDynamicValue" else "parkingDynamicValue"

    /** Edits products of a placed cart (`OrderData` naming the cart): each product posted with its id keeps what it sends. */
    fun updateCart(body: JsonObject): MockResponse {
        val order = body.getAsJsonObject("order")
        val cart = state.filter("carts", "idShoppingCart", order["idShoppingCart"]).firstOrNull { StandInState.matches(it["idMember"], order["idMember"]) }
            ?: return ruleError("Shopping cart ${order["idShoppingCart"]} was not found.")
        val products = cart.getAsJsonArray("products").map { it.asJsonObject }
        val edits = body.getAsJsonArray("products").map { it.asJsonObject }.map { item ->
            val saved = products.firstOrNull { StandInState.matches(it["idCartProducts"], item["idCartProducts"]) }
                ?: return ruleError("Product ${item["idCartProducts"]} is not in this cart.")
            val offered = product(item["idProduct"] ?: saved["idProduct"]) ?: return ruleError("Product ${item["idProduct"]} is not offered.")
            Triple(saved, posted(item), offered)
        }
        for ((saved, sent, offered) in edits) {
            for ((key, value) in sent.entrySet()) saved.add(key, value)
            for (key in listOf("productName", "productCode", "idProductType", "idCategory")) offered[key]?.let { saved.add(key, it) }
            saved.add(dynamicValue(cart["idOrderType"].asInt), saved["unitPrice"])
        }
        order["isRecurring"]?.let { cart.add("isRecurring", it) }
        cart.add("payment", JsonObject().apply { addProperty("productSubTotal", total(cart)); addProperty("totalEstimate", total(cart)) })
        state.find("shoppingCarts", "idShoppingCart", cart["idShoppingCart"])?.let { shown ->
            for ((key, value) in summary(cart, state.member(cart["idMember"])!!).entrySet()) shown.add(key, value)
        }
        return json(cart["idShoppingCart"].asInt)
    }

    private fun total(cart: JsonObject): Double =
        cart.getAsJsonArray("products").sumOf { it.asJsonObject.let { p -> p["unitPrice"].asDouble * p["quantity"].asInt } }

    /** The order summary of one cart: the member's subsidy for its order type first, then pre-tax up to the cap, the rest post-tax. */
    private fun summary(cart: JsonObject, member: JsonObject): JsonObject {
        val details = member.getAsJsonObject("details")
        val type = cart["idOrderType"].asInt
        val benefitType = when (type) { 1 -> "Transit"; 2, 3 -> "Parking"; 8 -> "Employer Parking"; else -> "Mobility" }
        val prefix = if (benefitType == "Transit") "trn" else "prk"
        val amount = total(cart)
        val subsidy = minOf(amount, details["${prefix}SubsidyAmt"]?.asDouble ?: 0.0)
        val preTax = minOf(amount - subsidy, details["${prefix}PreTaxCap"]?.asDouble ?: 0.0)
        return JsonObject().apply {
            addProperty("idMember", member["idMember"].asInt)
            addProperty("idShoppingCart", cart["idShoppingCart"].asInt)
            addProperty("benefitType", benefitType)
            addProperty("idOrderType", type)
            addProperty("hasCartProducts", true)
            addProperty("totalProductTotal", amount)
            addProperty("totalSubsidies", subsidy)
            addProperty("preTax", preTax)
            addProperty("postTax", amount - subsidy - preTax)
            addProperty("totalEstimate", amount - subsidy)
            for (key in listOf("totalAdjustment", "totalCompanyECPFee", "totalCompanyPPTFee", "totalCreditCardCharge",
                "totalParticipantServiceFee", "totalProcessingFee", "totalTransitServiceFee")) addProperty(key, 0.0)
            addProperty("isPostCardRequired", amount - subsidy - preTax > 0)
            add("listCompanySubsidyCombineCapSetting", JsonArray())
        }
    }

    fun tempCartSummary(idMember: String): MockResponse {
        val member = state.member(idMember) ?: return ruleError("Member $idMember was not found.")
        return json(state.filter("tempCarts", "idMember", member["idMember"]).map { summary(it, member) })
    }

    /** Places a temp cart: it becomes one of the member's shopping carts (with its products and summary). */
    fun placeTempCart(idShoppingCartTemp: String?): MockResponse {
        val cart = state.find("tempCarts", "idShoppingCart", idShoppingCartTemp)
            ?: return ruleError("Temp cart $idShoppingCartTemp was not found.")
        val member = state.member(cart["idMember"])!!
        state.remove("tempCarts", cart)
        cart.getAsJsonArray("products").forEach { it.asJsonObject.addProperty("idShoppingCart", cart["idShoppingCart"].asInt) }
        state.add("carts", cart)
        state.add("shoppingCarts", summary(cart, member))
        return MockResponse().setResponseCode(200)
    }

    /** Removes a product from a temp cart (`DeleteShoppingCartProductRequest`); an emptied temp cart goes. */
    fun deleteTempCartProduct(request: JsonObject): MockResponse {
        val cart = state.filter("tempCarts", "idShoppingCart", request["idShoppingCart"])
            .firstOrNull { StandInState.matches(it["idMember"], request["idMember"]) }
            ?: return state.filter("waitlist", "idShoppingCart", request["idShoppingCart"]) // a waitlisted employer lot
                .firstOrNull { StandInState.matches(it["idMember"], request["idMember"]) && StandInState.matches(it["idCartProducts"], request["idCartProduct"]) }
                ?.let { state.remove("waitlist", it); MockResponse().setResponseCode(200) }
                ?: ruleError("Temp cart ${request["idShoppingCart"]} was not found.")
        val products = cart.getAsJsonArray("products")
        val product = products.firstOrNull { StandInState.matches(it.asJsonObject["idCartProducts"], request["idCartProduct"]) }
            ?: return ruleError("Product ${request["idCartProduct"]} is not in this cart.")
        products.remove(product)
        if (products.isEmpty) state.remove("tempCarts", cart)
        return MockResponse().setResponseCode(200)
    }

    /** A product can be ordered once a benefit month: not when it is in one of the member's carts already. */
    fun validateProduct(idMember: String?, idProduct: String?): MockResponse {
        val member = state.member(idMember) ?: return ruleError("Member $idMember was not found.")
        val offered = product(idProduct) ?: return ruleError("Product $idProduct is not offered.")
        val inCart = (state.filter("tempCarts", "idMember", member["idMember"]) + state.filter("carts", "idMember", member["idMember"]))
            .any { cart -> cart.getAsJsonArray("products").any { StandInState.matches(it.asJsonObject["idProduct"], idProduct) } }
        return if (inCart) ruleError("${offered["productName"].asString} is already in your order for this benefit month.")
        else MockResponse().setResponseCode(200)
    }

    fun offeredProductDetail(idProduct: String?): MockResponse = product(idProduct)?.let { json(it) }
        ?: ruleError("Product $idProduct is not offered.")

    /** The custom fields a product asks for (vanpool id, fare, …), as its screen builds its form from them. */
    fun productCustomFields(idProduct: String?): MockResponse = product(idProduct)?.let { json(it["customFields"] ?: JsonArray()) }
        ?: ruleError("Product $idProduct is not offered.")

    /** The company's products of a commuting type, offered in one of the member's zip codes (all of them when none is given). */
    fun popularProducts(commutingType: String?, vararg zipCodes: String?): MockResponse = json(transitProducts(commutingType, *zipCodes))

    private fun transitProducts(commutingType: String?, vararg zipCodes: String?): List<JsonObject> = state.records("products").filter { p ->
        p["transportationTypeCode"]?.asString == commutingType &&
            (zipCodes.all { it.isNullOrBlank() } || p.getAsJsonArray("zipCodes")?.any { it.asString in zipCodes } == true)
    }

    /** The transit authorities of [products], by name; a WCTA authority only when the request includes them. */
    private fun authoritiesOf(products: List<JsonObject>, includeWcta: Boolean): List<JsonObject> =
        products.mapNotNull { state.find("transitAuthorities", "idTransitAuthority", it["idTransitAuthority"]) }.distinct()
            .filter { includeWcta || it["isWCTA"]?.asBoolean != true }.sortedBy { it["transitAuthorityName"].asString }

    /** The authorities whose products of a commuting type are offered in one of the zip codes (all of them when none is given). */
    fun localTransitAuthorities(commutingType: String?, includeWcta: Boolean, vararg zipCodes: String?): MockResponse =
        json(authoritiesOf(transitProducts(commutingType, *zipCodes), includeWcta))

    /**
     * A search by name: the products of a commuting type in the zip codes whose name or authority's name holds [text],
     * and their authorities.
     */
    fun taProductSearch(commutingType: String?, text: String, includeWcta: Boolean, vararg zipCodes: String?): MockResponse {
        fun holds(name: JsonElement?) = name != null && name.isJsonPrimitive && name.asString.contains(text.trim(), ignoreCase = true)
        val found = transitProducts(commutingType, *zipCodes).filter { p ->
            holds(p["productName"]) ||
                holds(state.find("transitAuthorities", "idTransitAuthority", p["idTransitAuthority"])?.get("transitAuthorityName"))
        }
        return json(mapOf("taList" to authoritiesOf(found, includeWcta), "productList" to found.filter { includeWcta || it["isWCTA"]?.asBoolean != true }))
    }

    /** The products of a commuting type that an authority offers (the rows under it in the authority list). */
    fun taTransitProducts(idTransitAuthority: String?, commutingType: String?): MockResponse =
        state.find("transitAuthorities", "idTransitAuthority", idTransitAuthority)
            ?.let { ta -> json(transitProducts(commutingType).filter { StandInState.matches(it["idTransitAuthority"], ta["idTransitAuthority"]) }) }
            ?: ruleError("Transit authority $idTransitAuthority was not found.")

    /** The products sharing a product's code (the fare levels of one pass), as the backend's finished task (`result`). */
    fun sameCodeProducts(idProduct: String?): MockResponse = product(idProduct)
        ?.let { p ->
            json(mapOf("result" to state.filter("products", "productCode", p["productCode"]), "status" to 5, "isCompleted" to true,
                "isCompletedSuccessfully" to true))
        }
        ?: ruleError("Product $idProduct is not offered.")

    /** The products of a group (Ventra and its partner passes), ordered one by one from the group's screen. */
    fun groupProducts(idProduct: String?): MockResponse = product(idProduct)?.let { json(state.filter("products", "idGroup", it["idProduct"])) }
        ?: ruleError("Product $idProduct is not offered.")

    fun transitAuthority(id: String): MockResponse = state.find("transitAuthorities", "idTransitAuthority", id)?.let { json(it) }
        ?: ruleError("Transit authority $id was not found.")

    fun stationLines(id: String): MockResponse = state.find("transitAuthorities", "idTransitAuthority", id)
        ?.let { json(state.filter("stationLines", "idTransitAuthority", it["idTransitAuthority"])) }
        ?: ruleError("Transit authority $id was not found.")

    /** The fare of a station product between two stations, in either direction. */
    private fun fare(idProduct: Any?, a: Any?, b: Any?): JsonObject? = state.filter("stationPrices", "idProduct", idProduct).firstOrNull {
        StandInState.matches(it["stationA"], a) && StandInState.matches(it["stationB"], b) || StandInState.matches(it["stationA"], b) && StandInState.matches(it["stationB"], a)
    }

    /** The stations of a product's transit authority (on a line when one is given; once a start is picked, those with a fare from it). */
    fun stations(idProduct: String?, fromStation: String?, idStationLine: String?): MockResponse {
        val offered = product(idProduct) ?: return ruleError("Product $idProduct is not offered.")
        return json(state.filter("stations", "idTransitAuthority", offered["idTransitAuthority"]).filter {
            (idStationLine == "0" || StandInState.matches(it["idStationLine"], idStationLine)) &&
                (fromStation == "0" || fare(idProduct, fromStation, it["idStations"]) != null)
        })
    }

    /** The price between two stations, as the backend's finished task (`result`). */
    fun stationPrice(idProduct: String?, stationA: String?, stationB: String?): MockResponse = fare(idProduct, stationA, stationB)
        ?.let { json(mapOf("result" to it["price"], "status" to 5, "isCompleted" to true, "isCompletedSuccessfully" to true)) }
        ?: ruleError("Product $idProduct has no price from station $stationA to station $stationB.")

    fun pccProducts(): MockResponse = json(state.filter("products", "idProductType", 24))

    /** The tips of a product (for parking, of the product type code the screen names, when it names one). */
    fun orderDetails(idOrder: String): MockResponse {
        val order = state.find("orders", "idOrder", idOrder) ?: return ruleError("Order $idOrder was not found.")
        return json(order)
    }
}
