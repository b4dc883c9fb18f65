/*
 * Runs the checkout screen of a parking booking: it reads the chosen garage, time window, purchase
 * options, add-ons and vehicle size from an ArriveCommonDataDto, shows them with their prices, and
 * submits the purchase. When the view is created it starts four view-model requests (subsidy,
 * parking preview, customer id and contact info). Their LiveData observers fill in prices and
 * customer fields, and each of them hides the shared loading dialog. The edit links and the back
 * button build a new dto from the current fields and swap in another screen through
 * MySingleton.fragmentCall, while two license-plate paths instead listen to SharedViewModel. The
 * purchase button sends a booking built from the customer fields and the preview-derived total,
 * and on success passes the first booking result to a second save call. Only dto survives
 * recreation; the other fields are copied from it again in onCreate.
 */
package com.brirolio.activitys.Arrive

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.brirolio.R
import com.brirolio.activitys.Arrive.LicensePlateDesigns.EditLicensePlateFragment
import com.brirolio.activitys.Arrive.LicensePlateDesigns.EditLicensePlateFragmentWithoutSave
import com.brirolio.activitys.Arrive.LicensePlateDesigns.EditLicensePlateFromDropdownFragment
import com.brirolio.activitys.Common.ErrorMessageFragment
import com.brirolio.adapters.ArriveTimSlotAdapter
import com.brirolio.databinding.ArriveCheckoutBinding
import com.brirolio.databinding.FragmentServiceFeeBottomSheetBinding
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.interfaces.ScrollViewTopScrollCallBack
import com.brirolio.models.ErrorMessageDTO
import com.brirolio.models.arrive.AddOns
import com.brirolio.models.arrive.ArriveCommonDataDto
import com.brirolio.models.arrive.ArriveParkingBookingRequestDto
import com.brirolio.models.arrive.ArriveParkingBookingResponseDto
import com.brirolio.models.arrive.Option
import com.brirolio.models.arrive.OptionGroup
import com.brirolio.models.arrive.PurchaseOption
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.SharedViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.ArriveVehicleSizeAdapter
import unnamed.CustomLoadingDialog

/**
 * The dto constructor parameter has a default because the system re-creates fragments through the
 * no-argument constructor; in that case the default dto is replaced in onCreate by the one saved
 * in the Bundle.
 */
class ArriveCheckoutFragment(internal var dto: ArriveCommonDataDto = ArriveCommonDataDto()) : Fragment(), HeaderShowHideCallBack,
    ScrollViewTopScrollCallBack {
    /**
     * These initializers copy dto values once, at construction. The setters further down change
     * only the fields, not dto, so onSaveInstanceState does not keep the changed values.
     */
    private var quoteId = dto.quoteId
    internal var garageName=dto.garageName
    /**
     * A null time in dto becomes an empty string here, so startTime and endTime are never null.
     */
    internal var startTime=dto.startTime ?: ""
    internal var endTime=dto.endTime ?: ""
    internal var address = dto.subAddress
    internal var addons = dto.addons
    internal var location = dto.locationAddress
    internal var walkDistance = dto.walkDistance
    private var amazonGarage = dto.amazonGarage
    internal var url = dto.parkingImageUrl
    internal var selectedVehicleName = dto.selectedVehicleSizeName
    internal var purchaseOptions = dto.purchaseOptions
    internal var vehicleSizeOptions = dto.vehicleSize
    /**
     * Assigned in onCreateView, so every use in onViewCreated and in later callbacks depends on
     * onCreateView having run first.
     */
    internal lateinit var binding: ArriveCheckoutBinding
    internal lateinit var customLoadingDialog: CustomLoadingDialog
    lateinit var sharedViewModel: SharedViewModel
    lateinit var ebViewModel: ElectBenefitViewModel
    lateinit var fm: FragmentManager
    private lateinit var headerInterfaceRef: HeaderShowHideCallBack
    lateinit var adapterTimeSlot: ArriveTimSlotAdapter
    /**
     * Both amounts start at 0.0 and are passed unchanged to saveParkingDetails. Nothing shown in
     * this class assigns them, so they stay 0.0 unless another caller sets them.
     */
    internal var subsidyUsageAmount: Double = 0.0
    internal var payrollAmount: Double = 0.0
    /**
     * finalPrice adds the preview's final price to the first vehicle-size option's price.
     * finalVehiclePrice adds the quote price to the price of the option that matches the selected
     * name, and only finalVehiclePrice goes into the booking request.
     */
    private var finalPrice: Double = 0.0
    private var finalVehiclePrice: Double = 0.0
    /**
     * Stays null until the customer id response arrives, and becomes 0 if that response carries
     * null.
     */
    private var customerId: Int? = null
    private var customerEmail: String? = null
    private var firstName: String? = null
    private var lastName: String? = null
    private var selectedVehicleSizeId: String? = null
    /**
     * Set only by setupVehicleSize to the id of the option whose items contain the selected
     * vehicle name. It is sent as the vehicle size id when booking.
     */
    private var selectedVehicleSizeIdNewValue: String? = null
    /**
     * Created and attached in onCreateView. showErrorMessage writes into it, and that call is
     * wrapped so that an uninitialized reference is swallowed.
     */
    private lateinit var errorMessageFragment: ErrorMessageFragment
    private var TAG = "ArriveCheckoutFragment"
    /**
     * Taken from the first purchase option in onViewCreated. The purchase button proceeds only
     * when both dates are non-null.
     */
    private var selectedStartDate: String? = null
    private var selectedEndDate: String? = null
    private var formattedAdjustedProductFee: String? = null
    private var formattedVehicleFeePrice: String? = null
    internal var formattedPayrollAmount: String? = null
    internal var formattedAvailableBalance: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is non-null only on recreation. The saved dto then wins over the
        // constructor default, and every derived field is copied again in the same way as the
        // property initializers.
        savedInstanceState?.let {
            dto = it.getSerializable("dto") as ArriveCommonDataDto
            quoteId = dto.quoteId
            garageName = dto.garageName
            startTime = dto.startTime ?: ""
            endTime = dto.endTime ?: ""
            address = dto.subAddress
            addons = dto.addons
            location = dto.locationAddress
            walkDistance = dto.walkDistance
            amazonGarage = dto.amazonGarage
            url = dto.parkingImageUrl
            selectedVehicleName = dto.selectedVehicleSizeName
            purchaseOptions = dto.purchaseOptions
            vehicleSizeOptions = dto.vehicleSize
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only dto is saved; the prices, customer fields and selected dates are loaded again by
        // the requests in onViewCreated.
        outState.putSerializable("dto", dto)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement HeaderShowHideCallBack, otherwise attaching fails with
        // a RuntimeException. onCreateView and the back button both call through this reference.
        if (context is HeaderShowHideCallBack) {
            headerInterfaceRef = context
        } else {
            throw RuntimeException("$context must implement MyInterface")
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The header is hidden while checkout is shown, and the back button shows it again after
        // it navigates away.
        headerInterfaceRef.onHeaderHide()
        binding = DataBindingUtil.inflate<ArriveCheckoutBinding>(
            inflater,
            R.layout.arrive_checkout,
            container,
            false
        )
        // Each label is given a full-length underline span so that it reads as a link; the click
        // listeners are attached in onViewCreated.
        underlineText(binding.edittimestext, "Edit Times")
        underlineText(binding.editLicensetext, "Edit License Plate")
        underlineText(binding.editSizeText, "Edit Size")
        underlineText(binding.vehicleFee, "Vehicle Size Fee")
        val serviceFeeText = getString(R.string.servicefee)
        underlineText(binding.serviceFee, serviceFeeText)

        // A fresh ErrorMessageFragment goes into error_message_container through the child
        // manager, which ties it to this fragment's lifecycle. showErrorMessage later makes it
        // visible, so the container id must exist in arrive_checkout.
        errorMessageFragment =
            ErrorMessageFragment()
        childFragmentManager.beginTransaction()
            .replace(R.id.error_message_container, errorMessageFragment)
            .commit()
        return binding.root
    }

    /**
     * Sets up the UI, its listeners and the observers of the checkout data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back button navigates with the parent manager, while the edit links use the
        // activity's supportFragmentManager.
        fm = parentFragmentManager
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        // The dialog opens before any request starts. Each of the subsidy, preview and customer-id
        // observers hides it, so the first response to arrive closes it.
        customLoadingDialog.show()
        // The view model is constructed directly rather than through ViewModelProvider, so each
        // view creation gets a new instance with a new repository and access token, and nothing is
        // retained across configuration changes.
        ebViewModel =
            ElectBenefitViewModel(
                ElectBenefitRepository(
                    RetrofitHelper.getInstance(
                        MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
                    ).create(
                        ApiService::class.java
                    )
                )
            )
        ebViewModel.getArriveSubsidyData(MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt())
        // SharedViewModel is scoped to the activity, so the license-plate paths below read values
        // that other screens stored in the same activity.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        // A null amount only hides the dialog. Any amount above zero shows the formatted value
        // followed by "Subsidy Available". Zero or a negative amount shows "No Subsidy Available";
        // for example, 0.0 goes to the else branch.
        ebViewModel.getArriveSubsidyDataLiveDataData.observe(viewLifecycleOwner) { subsidyAmount ->
            if (subsidyAmount != null) {
                customLoadingDialog.hide()
                val result = subsidyAmount?.let { MySingleton.getInstance().formatAsCurrency(it, "USD") }
                if (subsidyAmount > 0) {
                    binding.subsidyData.text = "$result Subsidy Available"
                } else {
                    binding.subsidyData.text = "No Subsidy Available"
                }
            } else {
                customLoadingDialog.hide()
            }
        }
        // The next screen receives a full copy of the current checkout state, tagged with
        // sourceFragment "ArriveCheckoutFragment".
        binding.edittimestext.setOnClickListener {
            MySingleton.getInstance().fragmentCall(
                requireActivity().supportFragmentManager, R.id.viewContainer,
                ArriveEditTimesFragment(
                    ArriveCommonDataDto(
                        startTime,
                        endTime,
                        location,
                        quoteId = quoteId,
                        garageName = garageName,
                        subAddress = address,
                        walkDistance = walkDistance,
                        purchaseOptions = purchaseOptions,
                        parkingImageUrl = url,
                        vehicleSize = vehicleSizeOptions,
                        addons = addons,
                        location = address,
                        selectedVehicleName = selectedVehicleName,
                        sourceFragment = "ArriveCheckoutFragment",
                        sourceFragmentMapORAddress = dto.sourceFragmentMapORAddress,
                        nickName = dto.nickName,
                        licensePlateName = dto.licensePlateName,
                        state = dto.state,
                        licensePlateNavigation = dto.licensePlateNavigation,
                        mobileVehicleLicensePlate=dto.mobileVehicleLicensePlate,
                        amazonGarage=amazonGarage,
                        location_id = dto.location_id,
                    )
                ), "ArriveEditTimesFragment"
            )
        }
        // This default of the first option's id is separate from selectedVehicleSizeIdNewValue,
        // which is what the booking request sends.
        selectedVehicleSizeId = vehicleSizeOptions?.options?.firstOrNull()?.id
        // first() throws NoSuchElementException if purchaseOptions is non-null but empty. A null
        // list yields null for both the quote id and the selected purchase option.
        binding.editSizeText.setOnClickListener {
            MySingleton.getInstance().fragmentCall(
                requireActivity().supportFragmentManager, R.id.viewContainer,
                ArriveVehicleSizeListFragment(
                    ArriveCommonDataDto(
                        startTime,
                        endTime,
                        location,
                        quoteId = purchaseOptions?.first()?.id,
                        garageName = garageName,
                        subAddress = address,
                        walkDistance = walkDistance,
                        purchaseOptions = purchaseOptions,
                        selectedPurchaseOptions = purchaseOptions?.first(),
                        parkingImageUrl = url,
                        vehicleSize = vehicleSizeOptions,
                        addons = addons,
                        location = address,
                        selectedVehicleName = selectedVehicleName,
                        sourceFragment = "ArriveCheckoutFragment",
                        sourceFragmentMapORAddress = dto.sourceFragmentMapORAddress,
                        location_id = dto.location_id,
                        nickName = dto.nickName,
                        licensePlateName = dto.licensePlateName,
                        state = dto.state,
                        licensePlateNavigation = dto.licensePlateNavigation,
                        mobileVehicleLicensePlate=dto.mobileVehicleLicensePlate,
                    )
                ), "ArriveVehicleSizeListFragment"
            )
        }
        // Only an explicit true counts as cancellable; a null status or null list shows the
        // no-cancellation notice.
        val isCancellable =
            purchaseOptions?.first()?.cancellable_status?.cancellable_now == true
        if (isCancellable) {
            binding.noCancellationsContainer.visibility = View.GONE
            binding.noCancellationDetails.visibility = View.GONE
        } else {
            binding.noCancellationsContainer.visibility = View.VISIBLE
            binding.noCancellationDetails.visibility = View.VISIBLE
        }
        // The badge shows only when the flag is exactly true, so null hides it just as false does.
        if (amazonGarage == true) {
            binding.amazonGarage.visibility = View.VISIBLE
        } else {
            binding.amazonGarage.visibility = View.GONE
        }
        binding.gobackbutton.setOnClickListener {
            // The screen to return to is chosen from sourceFragmentMapORAddress: the exact value
            // "ArriveMapViewFragment" goes to the map view, and any other value, including null,
            // goes to the parking list. Only the times, location, source tags and flag are carried
            // back.
            if (dto.sourceFragmentMapORAddress == "ArriveMapViewFragment") {
                MySingleton.getInstance().fragmentCall(
                    fm, R.id.viewContainer, ArriveMapViewFragment(
                        ArriveCommonDataDto(
                            startTime, endTime, location,
                            sourceFragment = "ArriveCheckoutFragment",
                            sourceFragmentMapORAddress = dto.sourceFragmentMapORAddress,
                            amazonGarage=amazonGarage,
                        )
                    ), "ArriveMapViewFragment"
                )
            } else {
                MySingleton.getInstance().fragmentCall(
                    fm, R.id.viewContainer, ArriveFindParkingListFragment(
                        ArriveCommonDataDto(
                            startTime, endTime, location,
                            sourceFragment = "ArriveCheckoutFragment",
                            sourceFragmentMapORAddress = dto.sourceFragmentMapORAddress,
                            amazonGarage=amazonGarage,
                        )
                    ), "ArriveFindParkingListFragment"
                )
            }
            headerInterfaceRef.onHeaderShow()
        }
        // The branch is chosen first by licensePlateNavigation and then by sourceFragment. Every
        // branch that navigates uses purchaseOptions!!.first(), so it throws when the list is null
        // or empty.
        binding.editLicensetext.setOnClickListener {
            // The dropdown path always opens the dropdown editor and forwards
            // licensePlateNavigationDropDownAdd.
            if (dto.licensePlateNavigation == "LicensePlateFromDropDown") {
                MySingleton.getInstance().fragmentCall(
                    requireActivity().supportFragmentManager, R.id.viewContainer,
                    EditLicensePlateFromDropdownFragment(
                        ArriveCommonDataDto(
                            startTime, endTime, location,
                            quoteId = purchaseOptions!!.first().id ?: "",
                            garageName = garageName,
                            subAddress = address,
                            walkDistance = walkDistance,
                            purchaseOptions = purchaseOptions,
                            parkingImageUrl = url,
                            vehicleSize = vehicleSizeOptions,
                            addons = addons,
                            location = location,
                            sourceFragment = "ArriveCheckoutFragment",
                            sourceFragmentMapORAddress = dto.sourceFragmentMapORAddress,
                            location_id = dto.location_id,
                            nickName = dto.nickName,
                            licensePlateName = dto.licensePlateName,
                            state = dto.state,
                            licensePlateNavigation = dto.licensePlateNavigation,
                            selectedVehicleSizeName = selectedVehicleName,
                            mobileVehicleLicensePlate=dto.mobileVehicleLicensePlate,
                            licensePlateNavigationDropDownAdd = dto.licensePlateNavigationDropDownAdd
                        )
                    ), "EditLicensePlateFragment"
                )
            } else if (dto.licensePlateNavigation == "AddNewLicensePlate") {
                // When checkout was reached back from EditLicensePlateFragment, the tap does not
                // navigate; it only starts listening for the stored plate.
                if (dto.sourceFragment == "EditLicensePlateFragment") {
                    val onLicensePlateStored = ArriveCheckoutFragmentOnViewCreatedClosure5x1(this)
                    // removeObservers clears every earlier observer of this LiveData that is tied
                    // to the view lifecycle, so repeated taps leave exactly one listener. If a
                    // value is already stored, LiveData delivers it to the new observer at once
                    // while the view is active.
                    sharedViewModel.storedLicensePlateDto.removeObservers(viewLifecycleOwner)
                    sharedViewModel.storedLicensePlateDto.observe(viewLifecycleOwner) {
                        onLicensePlateStored(it)
                    }
                } else {
                    MySingleton.getInstance().fragmentCall(
                        requireActivity().supportFragmentManager, R.id.viewContainer,
                        EditLicensePlateFragment(
                            ArriveCommonDataDto(
                                startTime, endTime, location,
                                quoteId = purchaseOptions!!.first().id ?: "",
                                garageName = garageName,
                                subAddress = address,
                                walkDistance = walkDistance,
                                purchaseOptions = purchaseOptions,
                                parkingImageUrl = url,
                                vehicleSize = vehicleSizeOptions,
                                addons = addons,
                                location = location,
                                sourceFragment = "ArriveCheckoutFragment",
                                sourceFragmentMapORAddress = dto.sourceFragmentMapORAddress,
                                location_id = dto.location_id,
                                nickName = dto.nickName,
                                licensePlateName = dto.licensePlateName,
                                state = dto.state,
                                licensePlateNavigation = dto.licensePlateNavigation,
                                mobileVehicleLicensePlate=dto.mobileVehicleLicensePlate,
                                selectedVehicleSizeName = selectedVehicleName,
                                licensePlateNavigationDropDownAdd = dto.licensePlateNavigationDropDownAdd,
                                addNewLicensePlateEdit = dto.addNewLicensePlateEdit
                            )
                        ), "EditLicensePlateFragment"
                    )
                }
            } else if (dto.sourceFragment == "EditLicensePlateFragmentWithoutSave") {
                // Reached only when licensePlateNavigation is neither "LicensePlateFromDropDown"
                // nor "AddNewLicensePlate". It re-registers a single observer in the same way as
                // the branch above.
                val onLicensePlateStored = ArriveCheckoutFragmentOnViewCreatedClosure5x2(this)
                sharedViewModel.storedLicensePlateDto.removeObservers(viewLifecycleOwner)
                sharedViewModel.storedLicensePlateDto.observe(viewLifecycleOwner) {
                    onLicensePlateStored(it)
                }
            } else {
                // In every remaining case the tap opens the editor without saving; the transaction
                // tag is still "EditLicensePlateFragment".
                MySingleton.getInstance().fragmentCall(
                    requireActivity().supportFragmentManager, R.id.viewContainer,
                    EditLicensePlateFragmentWithoutSave(
                        ArriveCommonDataDto(
                            startTime, endTime, location,
                            quoteId = purchaseOptions!!.first().id ?: "",
                            garageName = garageName,
                            subAddress = address,
                            walkDistance = walkDistance,
                            purchaseOptions = purchaseOptions,
                            parkingImageUrl = url,
                            vehicleSize = vehicleSizeOptions,
                            addons = addons,
                            location = location,
                            sourceFragment = "ArriveCheckoutFragment",
                            sourceFragmentMapORAddress = dto.sourceFragmentMapORAddress,
                            location_id = dto.location_id,
                            nickName = dto.nickName,
                            licensePlateName = dto.licensePlateName,
                            state = dto.state,
                            licensePlateNavigation = dto.licensePlateNavigation,
                            selectedVehicleSizeName = selectedVehicleName,
                            licensePlateNavigationDropDownAdd = dto.licensePlateNavigationDropDownAdd,
                            addNewLicensePlateEdit = dto.addNewLicensePlateEdit,
                            mobileVehicleLicensePlate=dto.mobileVehicleLicensePlate,
                        )
                    ), "EditLicensePlateFragment"
                )
            }
        }
        // One bottom-sheet builder serves both fee labels, and the flag picks the title and text:
        // true for the service fee, false for the vehicle size fee.
        binding.serviceFee.setOnClickListener {
            showBottomSheetDialog(true)
        }
        binding.vehicleFee.setOnClickListener {
            showBottomSheetDialog(false)
        }
        binding.addressheadertxt.text = garageName ?: ""
        binding.addressdesctxt.text = address ?: ""
        binding.walkingdistancetxt.text = "$walkDistance min walk "
        // A null or empty URL shows the bundled pp drawable instead of starting a Glide load.
        if (!url.isNullOrEmpty()) {
            loadImage(url!!, binding.bannerImage)
        } else {
            binding.bannerImage.setImageResource(R.drawable.pp)
        }
        // A null quote id is sent as an empty string. The result arrives through
        // getArriveParkingPreviewInfoLiveData below.
        ebViewModel.getArriveParkingPreviewInfo(quoteId ?: "")

        // Observe the live data
        ebViewModel.responseCodeLiveData.observe(viewLifecycleOwner) { code ->
            if (code == 500) {
                // Only a 500 code leads to the technical fault screen; other codes are ignored by
                // this observer.
                MySingleton.getInstance().fragmentCall(
                    requireActivity().supportFragmentManager, R.id.viewContainer, ArriveTechnicalFaultFragment(),
                    "ArriveTechnicalFaultFragment"
                )
            }
        }
        ebViewModel.getArriveParkingPreviewInfoLiveData.observe(viewLifecycleOwner) { arrivePreviewInfo ->
            if (arrivePreviewInfo != null) {
                customLoadingDialog.hide()
                // A missing quote price or amount leaves productAmount null, and it then counts as
                // 0.0 in the sums below.
                val productAmount = arrivePreviewInfo.quote_price?.USD?.toDouble()
                // The fee is the price of the option whose items contain the selected vehicle
                // name. For example, a quote of 20.0 with a matched option priced 5.0 gives
                // finalVehiclePrice 25.0; with no match it is 20.0.
                val vehicleSizeFee = getVehicleFeePrice(getVehicleSizeOptions(), getSelectedVehicleName())
                finalVehiclePrice = (productAmount ?: 0.0) + (vehicleSizeFee ?: 0.0)
                // The employer contribution is requested for the combined total. Its result goes
                // to an object built from this fragment, which receives each emitted value.
                ebViewModel.getEmployerContributionInfo(
                    MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt(),
                    finalVehiclePrice
                )
                val onEmployerContribution = ArriveCheckoutFragmentOnViewCreatedClosure9x1(this)
                ebViewModel.getEmployerContributionData.observe(viewLifecycleOwner) {
                    onEmployerContribution(it)
                }
                // Unlike finalVehiclePrice, this sum always takes the first vehicle-size option.
                // For example, a final price of 22.0 plus a first-option price of 3.0 gives 25.0.
                val finalPriceAmount = arrivePreviewInfo.final_price?.USD?.toDouble() ?: 0.0
                val vehicleFeePriceAmount =
                    getVehicleSizeOptions()?.options?.firstOrNull()?.price?.USD?.toDouble() ?: 0.0
                finalPrice = finalPriceAmount + vehicleFeePriceAmount
                // Only the first entry of fees is read as the service fee.
                val serviceFeeAmount = arrivePreviewInfo.fees?.firstOrNull()?.price?.USD?.toDouble()
                val productFee = productAmount?.let {
                    MySingleton.getInstance().formatAsCurrency(it, "USD") ?: ""
                } ?: ""
                val serviceFee = serviceFeeAmount?.let {
                    MySingleton.getInstance().formatAsCurrency(it, "USD") ?: ""
                } ?: ""
                // The product amount is formatted as USD and kept in formattedAdjustedProductFee
                // before it is shown. A missing amount is formatted as 0.0.
                setFormattedAdjustedProductFee(
                    MySingleton.getInstance().formatAsCurrency(productAmount ?: 0.0, "USD")
                )
                binding.productFeeAmount.text = getFormattedAdjustedProductFee()
                if (serviceFee.isNotEmpty()) {
                    productFee.replace("[^\\d.]".toRegex(), "")
                    serviceFee.replace("[^\\d.]".toRegex(), "")
                }
                // The dialog is hidden in both branches, so an empty preview never leaves the
                // spinner showing.
                customLoadingDialog.hide()
            } else {
                customLoadingDialog.hide()
            }
        }
        // The customer id is needed later for the booking request, where it is converted with
        // toString().
        ebViewModel.getCustomerIdData(
            MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt()
        );
        ebViewModel.getCustomerData.observe(viewLifecycleOwner, Observer { it ->
            // Update the UI
            if (it != null) {
                // Any non-null id is stored as it is; a null response stores 0, so customerId is
                // non-null once this observer has run.
                customerId = it
                customLoadingDialog.hide()
            } else {
                customerId = 0
                customLoadingDialog.hide()
            }
        })

        ebViewModel.getcontactInfo(
            MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt()
        )
        // A null contact response leaves the email and names unchanged. The booking request
        // replaces a null email with an empty string but sends null names as they are.
        ebViewModel.contactInfoData.observe(viewLifecycleOwner) { it ->
            if (it != null) {
                customerEmail = it.emailAddress
                firstName = it.firstName
                lastName = it.lastName
            }
        }
        // The booking window comes from the first purchase option. If there is none, both dates
        // stay null and the purchase button does nothing.
        val purchaseOption = purchaseOptions?.firstOrNull()
        if (purchaseOption != null) {
            this.selectedStartDate = purchaseOption.start_time
            this.selectedEndDate = purchaseOption.end_time
        }
        // The click is ignored unless both dates are set. Exceptions thrown while the request is
        // being built are logged here, but the asynchronous Retrofit callbacks run later, outside
        // this try.
        binding.purchaseparkingbtn.setOnClickListener {
            try {
                Log.d(TAG, "purchaseParkingBtn clicked")
                Log.d(TAG, "selectedStartDate = $selectedStartDate, selectedEndDate = $selectedEndDate")
                if (selectedStartDate != null && selectedEndDate != null) {
                    Log.d(TAG, "Showing customLoadingDialog")
                    customLoadingDialog.show()
                    Log.d(TAG, "Calling updatePurchaseParking with startDate: $selectedStartDate, endDate: $selectedEndDate")
                    // The dialog is shown before the call; the response callbacks, onFailure and
                    // the catch blocks in updatePurchaseParking each hide it again.
                    updatePurchaseParking(
                        startDate = selectedStartDate!!,
                        endDate = selectedEndDate!!
                    )
                } else {
                    Log.d(TAG, "Start date or end date is null, skipping updatePurchaseParking")
                }
            } catch (e: Exception) {
                Log.e(TAG, "Exception in purchaseParkingBtn click handler", e)
            }
        }
        // A plate is shown only when both the plate name and the state have text; otherwise the
        // whole plate section is hidden.
        if (dto.licensePlateName.isNullOrEmpty() || dto.state.isNullOrEmpty()) {
            binding.licensePlateList.visibility = View.GONE
            binding.licensePlateDetails.visibility = View.GONE
            binding.licensePlateDetailsWithoutnickname.visibility = View.GONE
        } else {
            binding.licensePlateList.visibility = View.VISIBLE
            // The nickname decides which of the two detail layouts is visible. Both layouts
            // receive the plate and state text below, so only visibility differs.
            if (dto.nickName.isNullOrEmpty()) {
                binding.nickName.visibility = View.GONE
                binding.licensePlateDetails.visibility = View.GONE
                binding.licensePlateDetailsWithoutnickname.visibility =
                    View.VISIBLE
            } else {
                binding.nickName.visibility = View.VISIBLE
                binding.nickName.text = dto.nickName
                binding.licensePlateDetails.visibility = View.VISIBLE
                binding.licensePlateDetailsWithoutnickname.visibility =
                    View.GONE
            }
            binding.NamePlate.text = dto.licensePlateName
            binding.state.text = dto.state
            binding.withoutNickNameNamePlate.text = dto.licensePlateName
            binding.withoutNickNameState.text = dto.state
        }
        // Every purchase option becomes one row; a null list gives an empty adapter rather than a
        // crash.
        binding.timeSlotList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        adapterTimeSlot = ArriveTimSlotAdapter(requireContext(), purchaseOptions ?: emptyList())
        binding.timeSlotList.adapter = adapterTimeSlot
        // The vehicle size section is built from addons, while the fee calculations above read
        // vehicleSizeOptions taken from dto.vehicleSize.
        setupVehicleSize(addons, selectedVehicleName)
    }

    /**
     * Reads the current preview value rather than waiting for a new one, so it returns 0.0 until
     * the preview has arrived or when the quote price is missing.
     */
    internal val productAmount: Double get() {
        return ebViewModel.getArriveParkingPreviewInfoLiveData.value?.let {
            it.quote_price?.USD?.toDouble() ?: 0.0
        } ?: 0.0
    }

    /**
     * Always uses the first option's price, whatever vehicle name is selected.
     */
    internal val vehicleSizeFee: Double get() {
        return vehicleSizeOptions?.options?.firstOrNull()?.price?.USD?.toDouble() ?: 0.0
    }

    /**
     * Like productAmount, this is 0.0 until a preview exists; it takes only the first fee.
     */
    internal val serviceFee: Double get() {
        return ebViewModel.getArriveParkingPreviewInfoLiveData.value?.let {
            it.fees?.firstOrNull()?.price?.USD?.toDouble() ?: 0.0
        } ?: 0.0
    }
    /**
     * Shows at most one vehicle-size option and records its id for the booking request.
     */
    private fun setupVehicleSize(addons: AddOns?, selectedVehicleSizeName: String?) {
        // With no add-on options, the else branch hides both the list and the selection header.
        val vehicleSizeOptions = addons?.vehicle_size?.options ?: emptyList()
        if (vehicleSizeOptions.isNotEmpty()) {
            // The let and also blocks run only for a non-null name. A name that matches no option
            // therefore sets selectedVehicleSizeIdNewValue to null, while a null name leaves it
            // unchanged.
            val selectedOption = selectedVehicleSizeName?.let { name ->
                vehicleSizeOptions.firstOrNull { it.items?.contains(name) == true }.also { selected ->
                    selectedVehicleSizeIdNewValue = selected?.id
                }
            }
            // The display falls back to the first option when nothing matches, but the fallback
            // does not set selectedVehicleSizeIdNewValue.
            var vehicleOption =
                selectedOption ?: vehicleSizeOptions.firstOrNull()

            // Put the items in the order given by the selected vehicle size name
            if (vehicleOption != null && selectedVehicleSizeName != null) {
                // copy makes a new Option whose items are reordered by a comparator built from the
                // selected name; the option held in addons keeps its original order.
                vehicleOption = vehicleOption.copy(
                    items = vehicleOption.items?.sortedWith(
                        ArriveCheckoutFragmentSetupVehicleSizeInlinedSortedByClosure(selectedVehicleSizeName)
                    )
                )
            }

            // The adapter always receives a list of zero or one options.
            val list = mutableListOf<Option>()
            vehicleOption?.let { list.add(it) }
            // A missing price hides the vehicle fee row. Otherwise the USD amount is formatted,
            // stored in formattedVehicleFeePrice and shown.
            val priceUSD = vehicleOption?.price?.USD?.toDouble()
            if (priceUSD != null) {
                formattedVehicleFeePrice = MySingleton.getInstance().formatAsCurrency(priceUSD, "USD")
                binding.vehicleFeeAmount.text = formattedVehicleFeePrice
                binding.vehicleFeeLayout.visibility = View.VISIBLE
            } else {
                binding.vehicleFeeLayout.visibility = View.GONE
            }
            binding.vehicleSizeList.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // The selected name is passed to the adapter as well, together with null and false for
            // its other parameters.
            val adapter = ArriveVehicleSizeAdapter(requireContext(), list, null, false, selectedVehicleSizeName)
            binding.vehicleSizeList.adapter = adapter
            binding.vehicleSizeList.visibility = View.VISIBLE
        } else {
            binding.vehicleSizeList.visibility = View.GONE
            binding.yourVehicleSizeSelection.visibility = View.GONE
        }
    }

    /**
     * Returns null when the group is null, when no option's items contain the name, or when the
     * matched option has no USD price; the caller treats null as 0.0.
     */
    private fun getVehicleFeePrice(vehicleSize: OptionGroup?, selectedVehicleSizeName: String?): Double? {
        return vehicleSize?.options?.firstOrNull {
            it.items?.contains(selectedVehicleSizeName) == true
        }?.price?.USD?.toDouble()
    }

    /**
     * Returns the dto.vehicleSize group, not the add-on options used by setupVehicleSize.
     */
    fun getVehicleSizeOptions(): OptionGroup? {
        return vehicleSizeOptions
    }

    /**
     * Function to show the Bottom sheet dialog
     */
    private fun showBottomSheetDialog(isserviceFee: Boolean) {
        // Each tap builds a new dialog and inflates the layout again.
        val dialog = BottomSheetDialog(requireContext())
        // This local binding shadows the fragment's binding, so inside this function binding
        // refers to the bottom sheet's views.
        val binding = FragmentServiceFeeBottomSheetBinding.inflate(LayoutInflater.from(requireContext()))
        // Both the cross and the got-it buttons call hide() on the dialog.
        binding.crossBtn.setOnClickListener {
            dialog.hide()
        }
        if (isserviceFee) {
            binding.titleTextView.text = "Service Fee"
            binding.descriptionTextView.text="This fee helps us run our platform, as well as partner with more locations to provide a better parking experience."
        } else {
            binding.titleTextView.text = "Vehicle Size Fee"
            binding.descriptionTextView.text="Some facilities charge an additional fee for oversized and supersized vehicles."
        }
        binding.gotBtn.setOnClickListener {
            // Close the bottom sheet dialog
            dialog.hide()
        }
        // The content must be set before show() so the sheet opens with the inflated layout.
        dialog.setContentView(binding.root)
        dialog.show()
    }
    /**
     * Function to update the purchase parking
     */
    private fun updatePurchaseParking(startDate: String, endDate: String) {
        try {
            val bookingRequest: ArriveParkingBookingRequestDto
            // The id is the one setupVehicleSize recorded, or an empty string when it is null.
            val selectedVehicleSizeId = selectedVehicleSizeIdNewValue ?: ""
            // The two request shapes differ only in the last argument: the plate name when it has
            // non-blank text, otherwise an empty string. The amount is finalVehiclePrice, which is
            // still 0.0 if the preview has not been handled yet.
            if (!dto.licensePlateName.isNullOrBlank()) {
                bookingRequest = ArriveParkingBookingRequestDto(
                    customerEmail.orEmpty(),
                    firstName,
                    lastName,
                    finalVehiclePrice,
                    true,
                    quoteId,
                    true,
                    customerId.toString(),
                    selectedVehicleSizeId,
                    dto.licensePlateName
                )
            } else {
                bookingRequest = ArriveParkingBookingRequestDto(
                    customerEmail.orEmpty(),
                    firstName,
                    lastName,
                    finalVehiclePrice,
                    true,
                    quoteId,
                    true,
                    customerId.toString(),
                    selectedVehicleSizeId,
                    ""
                )
            }
            // A null ApiService skips the request and only hides the dialog.
            val apiService = MySingleton.getInstance().getApiService(
                MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
            )
            if (apiService != null) {
                // The dates are passed as separate arguments alongside the request body. The
                // callback runs later, so exceptions inside it are not caught by the surrounding
                // try.
                apiService.getArriveParkingBookingInfo(bookingRequest, startDate, endDate)
                    ?.enqueue(object : Callback<List<ArriveParkingBookingResponseDto>> {
                        override fun onResponse(
                            call: Call<List<ArriveParkingBookingResponseDto>>,
                            response: Response<List<ArriveParkingBookingResponseDto>>
                        ) {
                            // The dialog is hidden first on every response, successful or not.
                            customLoadingDialog.hide()
                            if (response.isSuccessful) {
                                // A successful response hands its list, the member id and the
                                // current payroll and subsidy fields to saveParkingDetails, which
                                // sends only the first element.
                                val data = response.body()!!
                                saveParkingDetails(
                                    responseData = data,
                                    userId = MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt(),
                                    payrollAmount = payrollAmount,
                                    subsidyUsageAmount = subsidyUsageAmount
                                )
                                if (response.code() == 500) {
                                    MySingleton.getInstance().fragmentCall(
                                        fm,
                                        R.id.viewContainer,
                                        ArriveTechnicalFaultFragment(),
                                        "ArriveTechnicalFaultFragment"
                                    )
                                } else {
                                    try {
                                        val errorBody = response.errorBody()?.string()
                                        if (!errorBody.isNullOrEmpty() && errorBody.isNotBlank()) {
                                            val gson = Gson()
                                            val errorMessageDTOList = gson.fromJson(errorBody, ErrorMessageDTO::class.java)
                                            if (!errorMessageDTOList.isNullOrEmpty()) {
                                                val ruleMessage = errorMessageDTOList[0].ruleMessage
                                                if (!ruleMessage.isNullOrBlank()) {
                                                    showErrorMessage(ruleMessage!!, false)
                                                }
                                            }
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            } else {
                                try {
                                    // For an unsuccessful response, the error body is parsed as
                                    // ErrorMessageDTO, and the ruleMessage of its first entry is
                                    // shown if it has text. The error body can be read only once;
                                    // parse failures are printed and show nothing.
                                    customLoadingDialog.dismiss()
                                    val errorBody = response.errorBody()?.string()
                                    if (!errorBody.isNullOrEmpty() && errorBody.isNotBlank()) {
                                        val gson = Gson()
                                        val errorMessageDTOList = gson.fromJson(errorBody, ErrorMessageDTO::class.java)
                                        if (!errorMessageDTOList.isNullOrEmpty()) {
                                            val ruleMessage = errorMessageDTOList[0].ruleMessage
                                            if (!ruleMessage.isNullOrBlank()) {
                                                showErrorMessage(ruleMessage!!, false)
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }

                        override fun onFailure(
                            call: Call<List<ArriveParkingBookingResponseDto>>,
                            t: Throwable
                        ) {
                            // A network failure only hides the dialog; the user sees no message.
                            customLoadingDialog.hide()
                        }
                    })
            } else {
                customLoadingDialog.hide()
            }

        } catch (e: Exception) {
            // Covers only exceptions thrown while building or enqueuing the request.
            customLoadingDialog.hide()

        }
    }
    /**
     * Function to save parking details
     */
    private fun saveParkingDetails(
        responseData: List<ArriveParkingBookingResponseDto>,
        userId: Int,
        payrollAmount: Double,
        subsidyUsageAmount: Double
    ) {
        try {
            // An empty response list returns at once without saving or showing anything.
            val result = responseData.firstOrNull() ?: return

            // A null service makes the safe calls skip the save without error.
            val service = MySingleton.getInstance()
                .getApiService(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)

            // The callback object receives the full response list and this fragment.
            service?.saveparkingdetails(
                result,
                userId,
                payrollAmount,
                subsidyUsageAmount
            )?.enqueue(ArriveCheckoutFragmentSaveParkingDetailsClosure(responseData, this))

        } catch (e: Exception) {
            // Synchronous failures hide the dialog and show a generic message through the error
            // fragment.
            customLoadingDialog.hide()
            e.printStackTrace()
            showErrorMessage("Something went wrong. Please try again.", false)
        }
    }
    override fun onHeaderShow() {
        TODO("Not yet implemented")
    }
    override fun onHeaderHide() {
        TODO("Not yet implemented")
    }
    /**
     * The getters and setters below read and write the fields only. Views that are already bound
     * are not refreshed, and dto is not updated.
     */
    fun getQuoteId(): String? {
        return quoteId
    }
    fun getGarageName(): String? {
        return garageName
    }
    fun getStartTime(): String {
        return startTime
    }
    fun getEndTime(): String {
        return endTime
    }
    fun getAddress(): String? {
        return address
    }
    fun getAddons(): AddOns? {
        return addons
    }
    fun getLocation(): String? {
        return location
    }
    fun getWalkDistance(): String? {
        return walkDistance
    }
    fun getAmazonGarage(): Boolean? {
        return amazonGarage
    }
    fun getUrl(): String? {
        return url
    }
    fun getSelectedVehicleName(): String? {
        return selectedVehicleName
    }
    fun getPurchaseOptions(): List<PurchaseOption>? {
        return purchaseOptions
    }
    fun getCustomerEmail(): String? {
        return customerEmail
    }
    fun setCustomerEmail(mail: String?) {
        customerEmail = mail
    }
    fun getFirstName(): String? {
        return firstName
    }
    fun setFirstName(firstName: String?) {
        this.firstName = firstName
    }
    fun getLastName(): String? {
        return lastName
    }
    fun setLastName(lastName: String?) {
        this.lastName = lastName
    }
    /**
     * A new quote id affects later booking and edit-times navigation, but not the preview request
     * already sent from onViewCreated.
     */
    fun setQuoteId(quoteId: String?) {
        this.quoteId = quoteId
    }
    fun setGarageName(name: String?) {
        garageName = name
    }

    fun setStartTime(time: String) {
        startTime = time
    }
    fun setEndTime(time: String) {
        endTime = time
    }
    fun setAddress(address: String?) {
        this.address = address
    }
    fun setAddons(addons: AddOns?) {
        this.addons = addons
    }
    fun setLocation(location: String?) {
        this.location = location
    }
    fun setWalkDistance(distance: String?) {
        walkDistance = distance
    }
    fun setAmazonGarage(flag: Boolean?) {
        amazonGarage = flag
    }
    fun setUrl(url: String?) {
        this.url = url
    }
    fun setSelectedVehicleName(name: String?) {
        selectedVehicleName = name
    }
    fun setPurchaseOptions(options: List<PurchaseOption>?) {
        purchaseOptions = options
    }
    /**
     * The customer-id observer overwrites this value whenever a new customer response arrives.
     */
    fun setCustomerId(id: Int?) {
        customerId = id
    }
    fun getCustomerId(): Int? {
        return customerId
    }
    /**
     * The message and colour are set first and then the container is shown. Any exception, such as
     * an uninitialized errorMessageFragment or binding, is silently swallowed.
     */
    internal fun showErrorMessage(message: String, success: Boolean) {
        try {
            errorMessageFragment.updateMessageAndColor(message, success)
            binding.errorMessageContainer.visibility = View.VISIBLE
            errorMessageFragment.view?.visibility = View.VISIBLE
            // The container is hidden again after 10000 ms, that is 10 seconds, on the main
            // thread.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.errorMessageContainer.visibility = View.GONE
            }, 10000)
            // The scroll view is passed to onNestedBackToTopCallback so that the message area is
            // brought back into view.
            val scrollView = binding.scrollView
            onNestedBackToTopCallback(scrollView)
        } catch (e: Exception) {

        }
    }
    /**
     * Glide is tied to the activity, so the load follows the activity's lifecycle rather than this
     * fragment's view.
     */
    private fun loadImage(imageUrl: String, imageView: ImageView) {
        Glide.with(requireActivity())
            .load(imageUrl) // Load the image from the URL
            .into(imageView) // Set it into the ImageView
    }
    private fun underlineText(textView: TextView, text: String) {
        val spannableString = SpannableString(text)
        // The span covers the whole string, from index 0 to its length, with no flags.
        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
        textView.text = spannableString
    }
    /**
     * These dates are initialized from the first purchase option, and the setters can replace them
     * before the purchase button is pressed.
     */
    fun getSelectedStartDate(): String? {
        return selectedStartDate
    }

    fun setSelectedStartDate(startDate: String?) {
        this.selectedStartDate = startDate
    }

    fun getSelectedEndDate(): String? {
        return selectedEndDate
    }

    fun setSelectedEndDate(endDate: String?) {
        this.selectedEndDate = endDate
    }

    /**
     * The formatted fields only cache display strings; the bookings send the raw Double values.
     */
    fun getFormattedAdjustedProductFee(): String? {
        return formattedAdjustedProductFee
    }

    fun setFormattedAdjustedProductFee(fee: String?) {
        this.formattedAdjustedProductFee = fee
    }

    fun getFormattedVehicleFeePrice(): String? {
        return formattedVehicleFeePrice
    }

    fun setFormattedVehicleFeePrice(price: String?) {
        this.formattedVehicleFeePrice = price
    }

    fun getFormattedPayrollAmount(): String? {
        return formattedPayrollAmount
    }

    fun setFormattedPayrollAmount(amount: String?) {
        this.formattedPayrollAmount = amount
    }

    fun getFormattedAvailableBalance(): String? {
        return formattedAvailableBalance
    }

    fun setFormattedAvailableBalance(balance: String?) {
        this.formattedAvailableBalance = balance
    }
}
