/*
 * Application subclass that holds process-wide mutable state: tokens, roles, member and company
 * details, card and cart selections, and edit-cart flags. Screens read and write this state
 * through the shared application instance. Before any component starts, attachBaseContext forces
 * an English locale. onCreate then turns off night mode and wraps the default uncaught-exception
 * handler. Nothing is persisted, so every value lasts only as long as the process, and the
 * lateinit cart and member id and the total card balance must be set before they are read or their
 * getters throw.
 */
package com.brirolio.utils

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import com.brirolio.models.address.AddressModel
import com.brirolio.models.cards.CardsModel
import com.brirolio.models.company.CompanySettings
import com.brirolio.models.edit_order.CartOptOut
import com.brirolio.models.memberdetails.MemberDetailsModel
import com.brirolio.models.order_physical_pass_model.authority.tatransit_product_model.TATransitProductWrapeerItem
import com.brirolio.models.order_physical_pass_model.popular_products.PopularProductsWrapperItem
import com.brirolio.models.recent_activity_card.RecentActivityCard
import com.brirolio.models.shoppingcart.ShoppingCart
import com.brirolio.models.temp_carts.CustomeDTO
import com.brirolio.models.temp_carts.Product
import org.json.JSONArray
import java.util.Locale

class MyApplication : Application() {
    @JvmField var cardModel: CardsModel? = null
    @JvmField var transactionCard: RecentActivityCard? = null

    @JvmField var companySettingObject: CompanySettings? = null
    private var addressPrefill: AddressModel? = null
    @JvmField var memberDetailObject: MemberDetailsModel? = null
    // read by callers as properties and through the getters below
    @get:JvmName("shoppingCartObjectValue") @set:JvmName("shoppingCartObjectAssign")
    lateinit var shoppingCartObject: ShoppingCart
    /**
     * Renamed for the same reason, so it can sit beside getMemberId and setMemberId.
     */
    @get:JvmName("memberIdValue") @set:JvmName("memberIdAssign")
    lateinit var memberId: String
    /**
     * Stays null until setTotalCardBalance runs; getTotalCardBalance throws NullPointerException
     * if it is read before then.
     */
    private var totalCardBalance: Double? = null
    private var tempCartReId = 0
    /**
     * Declared lateinit with no setter method here, so a caller must assign the property directly
     * before the first read.
     */
    lateinit var shoppingCartIds: ArrayList<CustomeDTO>
    private var selectProduct: String? = null
    private var defaultProduct: PopularProductsWrapperItem? = null
    private var defaultProductTATransit: TATransitProductWrapeerItem? = null
    @JvmField var headerIcons: Int = 0
    private var editCartOptOut: List<CartOptOut>? = null
    /**
     * Starts empty, as do idToken, state and roles, until the matching setter stores a value.
     */
    @JvmField var accessToken = ""
    @JvmField var totalSubcidyAmt = ""
    var trnValue = ""
    var prkValue = ""
    private var editCartMode = false
    var editProduct: Product? = null
    var idShoppingCart: Int = 0
    private var editIdshoppingCart: Int? = 0
    /**
     * Holds the literal "Default" until setFromBack replaces it.
     */
    @JvmField var fromBack: String = "Default"
    @JvmField var headerTitle: String = ""
    private var idCartProductsTemp: Int? = 0
    private var idShoppingCartTemp: Int? = 0
    @JvmField var selectedIndexPos: Int? = 0
    @JvmField var idToken: String = ""
    @JvmField var state = ""
    private var ssoURL = ""
    @JvmField var roles = JSONArray()
    /**
     * Backed by headerIcons, so this property, setHeaderIcon and getHeaderIcons all read and write
     * the same value.
     */
    var headerIcon: Int
        get() = headerIcons
        @JvmName("headerIconAssign") set(value) = setHeaderIcon(value)
    /**
     * Read-only alias of cardModel; to change it, use setCardModel or the field.
     */
    val cArdModel: CardsModel?
        @JvmName("cArdModelValue") get() = cardModel
    val editMOde: Boolean?
        @JvmName("editMOdeValue") get() = editCartMode

    fun getAccessToken(): String = accessToken
    fun setAccessToken(token: String) { accessToken = token }
    fun setIdToken(token: String) { idToken = token }
    fun setState(value: String) { state = value }
    fun setRoles(value: JSONArray) { roles = value }
    fun getHeaderTitle(): String = headerTitle
    fun setHeaderTitle(title: String) { headerTitle = title }
    fun setFromBack(value: String) { fromBack = value }
    fun getTotalSubcidyAmt(): String = totalSubcidyAmt
    fun setTotalSubcidyAmt(amount: String) { totalSubcidyAmt = amount }

    /**
     * Runs before onCreate, so every resource lookup through this application context uses the
     * English configuration whatever the device language.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(setLocale(base, "en")) // Set default locale to "en"
    }

    private fun setLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        // Also changes the JVM-wide default locale, which affects later String.format and date
        // formatting as well as resources.
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        // Returns a new context carrying the copied configuration and leaves the incoming context
        // unchanged.
        return context.createConfigurationContext(config)
    }

    override fun onCreate() {
        super.onCreate()
        // Forces the light theme for the whole app whatever the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        setupGlobalExceptionHandler()
    }

    private fun setupGlobalExceptionHandler() {
        // Captured before the replacement so the new handler can forward to it; if no handler was
        // set, the exception goes nowhere and the thread ends.
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            defaultHandler?.uncaughtException(thread, throwable)
        }
    }

    private fun handleUncaughtException(throwable: Throwable) {
        // Ends the process immediately with exit status 1.
        System.exit(1)
    }

    /**
     * The dialog cannot be closed by the back button or by touching outside it; only the OK button
     * closes it, and that button does nothing else.
     */
    fun showErrorDialog(errorMessage: String?) {
        val alertDialog = AlertDialog.Builder(this)
            .setTitle("Error")
            .setMessage(errorMessage)
            .setPositiveButton("OK") { _, _ ->
            }
            .setCancelable(false)
            .create()
        alertDialog.show()
    }

    fun setSSOURL(str: String) {
        ssoURL = str
    }

    fun getSSOURL(): String {
        return ssoURL
    }

    fun setHeaderIcon(img: Int) {
        headerIcons = img
    }

    fun getHeaderIcons(): Int {
        return headerIcons
    }

    fun setMemberDetailObject(memDetails: MemberDetailsModel) {
        memberDetailObject = memDetails
    }

    fun getMemberDetailObject(): MemberDetailsModel? {
        return memberDetailObject
    }

    fun setCompanySettingObject(cSetting: CompanySettings) {
        companySettingObject = cSetting
    }

    fun getCompanySettingObject(): CompanySettings? {
        return companySettingObject
    }

    fun setShoppingCartObject(shopping: ShoppingCart) {
        shoppingCartObject = shopping
    }

    fun getShoppingCartObject(): ShoppingCart {
        return shoppingCartObject!!
    }

    fun setMemberId(memDetails: String) {
        memberId = memDetails
    }

    fun getMemberId(): String {
        return memberId!!
    }

    fun setTotalCardBalance(totalcardbal: Double) {
        totalCardBalance = totalcardbal
    }

    fun getTotalCardBalance(): Double {
        return totalCardBalance!!
    }

    fun setCardModel(card: CardsModel?) {
        cardModel = card
    }

    fun getCArdModel(): CardsModel? {
        return cardModel
    }

    fun setTransactionCard(card: RecentActivityCard) {
        transactionCard = card
    }

    // An empty card list is reported as no card
    fun getTransactionCard(): RecentActivityCard? {
        return if (transactionCard.isNullOrEmpty()) null else transactionCard
    }

    fun setAddressPrefill(adressprefill: AddressModel) {
        addressPrefill = adressprefill
    }

    fun getAddressPrefill(): AddressModel? {
        return addressPrefill
    }

    fun setTempCartReId(tempCatreq: Int) {
        tempCartReId = tempCatreq
    }

    /**
     * Declared nullable, but it always returns an int, 0 until set.
     */
    fun getTempCartReId(): Int? {
        return tempCartReId
    }

    fun setSelectProduct(selectp: String) {
        selectProduct = selectp
    }

    fun getSelectProduct(): String? {
        return selectProduct
    }

    fun setOptOut(ep: List<CartOptOut>) {
        editCartOptOut = ep
    }

    fun getOptOut(): List<CartOptOut>? {
        return editCartOptOut
    }

    fun setEditIdshoppingCart(i: Int) {
        editIdshoppingCart = i
    }

    fun getEditIdshoppingCart(): Int? {
        return editIdshoppingCart
    }

    fun setEditMode(mode: Boolean) {
        editCartMode = mode
    }

    /**
     * Returns the plain flag, which is false until setEditMode(true) is called.
     */
    fun getEditMOde(): Boolean? {
        return editCartMode
    }

    fun setIdCartProductsTemp(id: Int) {
        idCartProductsTemp = id
    }

    fun gettIdCartProductsTemp(): Int? {
        return idCartProductsTemp
    }

    fun setIdShoppingCartTemp(id: Int) {
        idShoppingCartTemp = id
    }

    fun gettIdShoppingCartTemp(): Int? {
        return idShoppingCartTemp
    }

    fun setSelectedIndexPos(selectedPo: Int) {
        selectedIndexPos = selectedPo
    }

    fun gettSelectedIndexPos(): Int? {
        return selectedIndexPos
    }

    fun setDefaultProduct(deft: PopularProductsWrapperItem) {
        defaultProduct = deft
    }

    fun getDefaultProduct(): PopularProductsWrapperItem? {
        return defaultProduct
    }

    fun setDefaultProductTATransit(deft: TATransitProductWrapeerItem) {
        defaultProductTATransit = deft
    }

    fun getDefaultProductTATransit(): TATransitProductWrapeerItem? {
        return defaultProductTATransit
    }

}
