/*
 * Holds LiveData that the app's screens share: company settings and carts, the product being
 * ordered or edited, profile edits, parking reservations and the licence plate, button signals for
 * the texting flow, and order, claim and transaction lists with filtered copies. Each filter
 * method leaves the full list as loaded and publishes a new filtered object, so loading sets both
 * and every filter starts again from the full data. Some values sit behind a private mutable
 * holder with a read-only view, while others are exposed mutable for any screen to write. Every
 * setter assigns value, so it must run on the main thread.
 */
package com.brirolio.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brirolio.models.EditProfile.ContactInfoDataClass
import com.brirolio.models.ElectBenefits.ProductCustomFields
import com.brirolio.models.arrive.ArriveCommonDataDto
import com.brirolio.models.arrive.ArriveParkingBookAgainDto
import com.brirolio.models.arrive.PurchaseOption
import com.brirolio.models.company.CompanySettings
import com.brirolio.models.electbenefit_orderhistory.OrderHistoryWrapper
import com.brirolio.models.order_physical_pass_model.popular_products.PopularProductsWrapperItem
import com.brirolio.models.parking_order.CustomParkingModel
import com.brirolio.models.parking_order.ParkingProviderDetailsDto
import com.brirolio.models.recent_activity_card.RecentActivityCard
import com.brirolio.models.recent_activity_claim.ClaimHistory
import com.brirolio.models.shoppingcart.ShoppingCart
import com.brirolio.models.temp_carts.Product
import com.brirolio.models.temp_carts.TempCartsWrapper
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date
import java.util.Locale

// Activity-scoped state that the screens hand on to each other.
class SharedViewModel : ViewModel() {

    val originAddress: MutableLiveData<String> by lazy(SharedViewModelOriginAddressClosure2)
    val destinationAddress: MutableLiveData<String> by lazy(SharedViewModelDestinationAddressClosure2)

    // shell and dashboard
    val companySettingsData = MutableLiveData<CompanySettings?>()
    val shoppingCartData = MutableLiveData<ShoppingCart>()
    private val tempCartsListData = MutableLiveData<TempCartsWrapper>()
    val tempCartsList: LiveData<TempCartsWrapper>
        get() = tempCartsListData
    val tempShoppingCart = MutableLiveData<TempCartsWrapper?>()
    private val parkingBookingMutableData = MutableLiveData<List<ArriveParkingBookAgainDto>?>()
    val parkingBookingData: LiveData<List<ArriveParkingBookAgainDto>?>
        get() = parkingBookingMutableData

    fun updateTempCartsList(tempCarts: TempCartsWrapper) {
        tempCartsListData.value = tempCarts
    }

    fun setParkingBookingData(bookings: List<ArriveParkingBookAgainDto>?) {
        parkingBookingMutableData.value = bookings
    }

    // product being ordered or edited
    @JvmField val selectedProduct = MutableLiveData<PopularProductsWrapperItem?>()
    @JvmField val editProductDetails = MutableLiveData<Product?>()
    @JvmField val directProductDetails = MutableLiveData<CustomParkingModel?>()
    val customFieldValues = MutableLiveData<List<ProductCustomFields>>()
    val parkingProviderDetailsDto = MutableLiveData<List<ParkingProviderDetailsDto>?>()

    fun getSelectedProduct(): LiveData<PopularProductsWrapperItem?> = selectedProduct

    fun getEditProductDetails(): LiveData<Product?> = editProductDetails

    fun getDirectProductDetails(): LiveData<CustomParkingModel?> = directProductDetails

    // profile
    @JvmField val editProfileName = MutableLiveData<ContactInfoDataClass?>()

    fun getEditProfileName(): LiveData<ContactInfoDataClass?> = editProfileName

    // arrive
    val selectedAddress = MutableLiveData<String>()
    private val storedLicensePlateData = MutableLiveData<ArriveCommonDataDto?>()
    val storedLicensePlateDto: LiveData<ArriveCommonDataDto?>
        get() = storedLicensePlateData
    /**
     * A snapshot of the current plate, null until one is set; reading it does not subscribe to
     * changes.
     */
    val storedLicensePlateDto_2: ArriveCommonDataDto?
        get() = storedLicensePlateData.value
    private val arriveReservationsMutableData = MutableLiveData<List<ArriveParkingBookAgainDto?>>()
    val arriveReservationsData: LiveData<List<ArriveParkingBookAgainDto?>>
        get() = arriveReservationsMutableData
    private val selectedPurchaseOption = MutableLiveData<PurchaseOption>()

    fun setStoredLicensePlateDto(licensePlateDto: ArriveCommonDataDto) {
        storedLicensePlateData.value = licensePlateDto
    }

    // the plate saved on the first-plate screen becomes the stored plate the checkout picks up
    fun setLicensePlateDTO(licensePlateDto: ArriveCommonDataDto) {
        setStoredLicensePlateDto(licensePlateDto)
    }

    fun setArriveReservationsData(reservations: List<ArriveParkingBookAgainDto?>) {
        arriveReservationsMutableData.value = reservations
    }

    fun setSelectedPurchaseOption(purchaseOption: PurchaseOption) {
        selectedPurchaseOption.value = purchaseOption
    }

    // cards: on-demand texting state
    private val greenColor = MutableLiveData<Boolean>()
    private val closeButtonPressed = MutableLiveData<Boolean>()
    private val cancelButtonPressed = MutableLiveData<Boolean>()
    private val backButtonPressed = MutableLiveData<Boolean>()

    /**
     * Hands out the mutable holder itself, so screens both set and observe these flags through the
     * getter.
     */
    fun isGreenColor(): MutableLiveData<Boolean> = greenColor

    fun isCloseButtonPressed(): MutableLiveData<Boolean> = closeButtonPressed

    fun isCancelButtonPressed(): MutableLiveData<Boolean> = cancelButtonPressed

    fun isBackButtonPressed(): MutableLiveData<Boolean> = backButtonPressed

    // filter sheet: the filters chosen, the full lists and the filtered ones the screens show
    val selectedOrderTypes = MutableLiveData<MutableList<String>>()

    /**
     * Adds the type if absent and removes it if present. The same list is mutated in place and
     * reassigned so observers are notified, which means earlier readers see the change too.
     */
    fun toggleOrderType(orderType: String) {
        val selected = selectedOrderTypes.value ?: mutableListOf()
        if (!selected.remove(orderType)) selected.add(orderType)
        selectedOrderTypes.value = selected
    }

    val orderHistoryMutable = MutableLiveData<OrderHistoryWrapper>()
    val orderHistory: LiveData<OrderHistoryWrapper>
        get() = orderHistoryMutable
    val fullOrderHistory = MutableLiveData<OrderHistoryWrapper>()
    val fullOrderDetails = MutableLiveData<OrderHistoryWrapper?>()

    /**
     * Both start as the same object, and filterOrdersByType replaces only the one screens show.
     */
    fun loadOrderDetails(orders: OrderHistoryWrapper) {
        fullOrderHistory.value = orders
        orderHistoryMutable.value = orders
    }

    fun filterOrdersByType(orderTypes: List<String>) {
        val orders = fullOrderHistory.value ?: return
        // Exact, case-sensitive match on orderType. An empty list of types shows no orders, and
        // before loading nothing changes.
        orderHistoryMutable.value = orders.copy(lstOrderDetails = orders.lstOrderDetails.filter { it.orderType in orderTypes })
    }

    val _fullClaimHistory = MutableLiveData<ClaimHistory>()
    val fullClaimHistory: LiveData<ClaimHistory>
        get() = _fullClaimHistory
    val _filteredClaimHistory = MutableLiveData<ClaimHistory>()

    fun loadClaimHistory(claimHistory: ClaimHistory) {
        _fullClaimHistory.value = claimHistory
        _filteredClaimHistory.value = claimHistory
    }

    fun filterClaims(claimTypes: List<String>, startDate: Date?, endDate: Date?) {
        val claimHistory = _fullClaimHistory.value ?: return
        // Claim dates are read in local time; parse ignores text after the seconds, such as
        // fractions.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        // A claim passes when its issue type is listed and, if both dates are given, its date lies
        // inclusively between them. With either date null the date test is dropped, but an
        // unreadable claim date fails whenever both are set. An endDate at midnight excludes
        // claims later that day.
        _filteredClaimHistory.value = claimHistory.copy(claims = claimHistory.claims.filter { claim ->
            val claimDate = claim.claimDate?.let { runCatching { format.parse(it) }.getOrNull() }
            claim.issueTypeDescription in claimTypes &&
                (startDate == null || endDate == null || (claimDate != null && claimDate in startDate..endDate))
        }.toMutableList())
    }

    val fullTransactionDetails = MutableLiveData<RecentActivityCard>()
    val filteredTransactionDetails = MutableLiveData<RecentActivityCard?>()

    fun loadTransactionDetails(transactions: RecentActivityCard) {
        fullTransactionDetails.value = transactions
        filteredTransactionDetails.value = transactions
    }

    // the card filter's options are date ranges; "Custom Date Range" comes with its two dates (yyyy-MM-dd) at the end
    fun filterTransactionsByDescription(filters: List<String>) {
        val transactions = fullTransactionDetails.value ?: return
        val today = LocalDate.now()
        // A custom range wins over the presets, and among the presets the shortest listed wins
        // because the first match is taken. With none chosen, from stays null and every
        // transaction is kept. Past Month on the 31st starts on the 30th when the month before has
        // 30 days.
        val from = when {
            "Custom Date Range" in filters && filters.size >= 3 -> LocalDate.parse(filters[filters.size - 2])
            "Past Month" in filters -> today.minusMonths(1)
            "Past 6 Months" in filters -> today.minusMonths(6)
            "Past 12 Months" in filters -> today.minusYears(1)
            else -> null
        }
        // Without a custom range the window ends today, inclusive. A custom date not in yyyy-MM-dd
        // makes LocalDate.parse throw DateTimeParseException.
        val to = if ("Custom Date Range" in filters && filters.size >= 3) LocalDate.parse(filters.last()) else today
        // A fresh RecentActivityCard is filled, so the loaded list stays whole for the next
        // filter.
        val filtered = RecentActivityCard()
        filtered.addAll(transactions.filter { transaction ->
            val date = transaction.transDate?.take(10)?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
            from == null || (date != null && date in from..to)
        })
        filteredTransactionDetails.value = filtered
    }
}
