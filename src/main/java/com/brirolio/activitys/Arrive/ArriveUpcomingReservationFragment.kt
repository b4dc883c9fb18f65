/*
 * Shows one upcoming parking reservation: the garage and address, formatted start and end times, a
 * price breakdown, an optional license plate and vehicle size fee, a banner image and a QR code
 * for the parking pass fetched through ElectBenefitViewModel. Reservation values come in through
 * the constructor, are copied into fields in init, and go through the saved-instance Bundle so
 * they survive recreation. onAttach requires the host activity to implement
 * HeaderShowHideCallBack; the header is hidden when the view is created and shown again by the
 * back button. Window brightness is forced to maximum while the view exists and released in
 * onDestroyView.
 */
package com.brirolio.activitys.Arrive

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.brirolio.R
import com.brirolio.activitys.dashboard.fragments.DashboardFragment
import com.brirolio.databinding.ArriveScheduledreservationBinding
import com.brirolio.databinding.FragmentCallSupportBottomSheetBinding
import com.brirolio.databinding.FragmentServiceFeeBottomSheetBinding
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.models.arrive.ArriveParkingBookAgainDto
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.CustomLoadingDialog

/**
 * Every parameter has a default, so the fragment can also be built with no arguments; the fields
 * then stay null or 0 unless onCreate restores them from a saved Bundle.
 */
class ArriveUpcomingReservationFragment(
    url : String? = null,
    iscancellable : Boolean? = null,
    parkingBookingId : Long = 0,
    garageName : String? = null,
    address : String? = null,
    parkingPassId : String? = null,
    cityStatePostal : String? = null,
    startTime : String? = null,
    endTime : String? = null,
    reservationDetailsDto: ArriveParkingBookAgainDto? = null,
    licensePlateNumber: String? = null,
    sourceFragment: String? = null
) : Fragment(), HeaderShowHideCallBack {

    private lateinit var binding: ArriveScheduledreservationBinding
    /**
     * True while the order details section is open; only toggleOrderDetails flips it.
     */
    private var isExpanded = false
    var bookingId : Long = 0
    lateinit var arg: String
    var url : String? = null
    var parkingPassId : String? = null
    var LicensePlateNumber : String?= null
    /**
     * Chooses back navigation: the value "ArriveUpcomingReservationAdapter" pops the back stack,
     * and anything else, including null, opens DashboardFragment.
     */
    var sourceFragment : String?= null
    var garageName : String? = null
    var address : String? = null
    var startTime : String? = null
    var endTime : String? = null
    var cityStatePostal : String? = null
    /**
     * Only true shows the cancel button; both null and false hide it.
     */
    var isCancel : Boolean? = null
    lateinit var customLoadingDialog: CustomLoadingDialog
    lateinit var fm: FragmentManager
    lateinit var ebViewModel: ElectBenefitViewModel
    private var originalBrightness: Int = -1
    private var TAG: String? = "ArriveUpcomingReservationFragment"
    /**
     * Supplies the payroll, vehicle, subsidy and add-on amounts, and is not passed on to the
     * cancel screen.
     */
    private var upcomingReservationDetailsDto: ArriveParkingBookAgainDto? = null
    private var isAdaptiveBrightnessEnabled = false
    private lateinit var headerInterfaceRef: HeaderShowHideCallBack

    /**
     * The constructor parameters are plain parameters rather than properties, so they are copied
     * into the fields that the rest of the fragment reads.
     */
    init {
        this.bookingId = parkingBookingId
        this.url = url
        this.parkingPassId = parkingPassId
        this.LicensePlateNumber = licensePlateNumber
        this.sourceFragment = sourceFragment
        this.garageName = garageName
        this.address = address
        this.startTime = startTime
        this.endTime = endTime
        this.cityStatePostal = cityStatePostal
        this.isCancel = iscancellable
        this.upcomingReservationDetailsDto = reservationDetailsDto
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Bundle is non-null only when the fragment is being recreated, and its values then
        // replace the constructor values; the keys must match those written in
        // onSaveInstanceState.
        savedInstanceState?.let {
            bookingId = it.getLong("bookingId")
            url = it.getString("url")
            parkingPassId = it.getString("parkingPassId")
            LicensePlateNumber = it.getString("LicensePlateNumber")
            sourceFragment = it.getString("sourceFragment")
            garageName = it.getString("garageName")
            address = it.getString("address")
            startTime = it.getString("startTime")
            endTime = it.getString("endTime")
            cityStatePostal = it.getString("cityStatePostal")
            // isCancel and the DTO are stored as Serializable and cast back to nullable types, so
            // a value saved as null comes back as null.
            isCancel = it.getSerializable("isCancel") as Boolean?
            upcomingReservationDetailsDto = it.getSerializable("upcomingReservationDetailsDto") as ArriveParkingBookAgainDto?
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Each key here is read back under the same name in onCreate.
        outState.putLong("bookingId", bookingId)
        outState.putString("url", url)
        outState.putString("parkingPassId", parkingPassId)
        outState.putString("LicensePlateNumber", LicensePlateNumber)
        outState.putString("sourceFragment", sourceFragment)
        outState.putString("garageName", garageName)
        outState.putString("address", address)
        outState.putString("startTime", startTime)
        outState.putString("endTime", endTime)
        outState.putString("cityStatePostal", cityStatePostal)
        outState.putSerializable("isCancel", isCancel)
        outState.putSerializable("upcomingReservationDetailsDto", upcomingReservationDetailsDto)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Ensure the parent activity implements the interface
        if (context is HeaderShowHideCallBack) {
            // Kept for onCreateView and the back button, both of which run after onAttach, so the
            // lateinit field is already set when they use it.
            headerInterfaceRef = context
        } else {
            throw RuntimeException("$context must implement MyInterface")
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        headerInterfaceRef.onHeaderHide()
        binding = DataBindingUtil.inflate(inflater, R.layout.arrive_scheduledreservation, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fm = parentFragmentManager
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        // Stays visible until the QR code LiveData emits, and its observer hides it.
        customLoadingDialog.show()
        // 1.0 is the highest window brightness override; it stays in force until
        // restoreWindowBrightness clears it in onDestroyView.
        setWindowBrightness(1.0f)
        binding.orderTotalLayout.setOnClickListener {
            toggleOrderDetails()
        }
        val spannabletext = binding.vehicleSizeFee
        underlineText(spannabletext,"Vehicle Size Fee")
        binding.gobackbutton.setOnClickListener {
            headerInterfaceRef.onHeaderShow()
            // Restores the header before leaving, because onCreateView hid it.
            if (sourceFragment == "ArriveUpcomingReservationAdapter"){
                fm.popBackStack()
            }else{
                MySingleton.getInstance().fragmentCall(
                    fm,
                    R.id.viewContainer,
                    DashboardFragment(),
                    "DashboardFragment"
                )
            }

        }

        // A null or empty plate hides both the plate row and its companion view.
        if (!LicensePlateNumber.isNullOrEmpty()){
            binding.licensePlateLayout.visibility = View.VISIBLE
            binding.licensePlateLayoutView.visibility = View.VISIBLE
            binding.licensePlateView.setText(LicensePlateNumber)
        }else{
            binding.licensePlateLayout.visibility = View.GONE
            binding.licensePlateLayoutView.visibility = View.GONE
        }


        // A time that matches neither input pattern is formatted as an empty string, which leaves
        // the field blank.
        startTime?.let {
            val formattedStartTime = formatTimeTo12Hour(it, requireContext())
            binding.startTimeTextView.setText(formattedStartTime)
        }

        endTime?.let {
            val formattedstopTime = formatTimeTo12Hour(it, requireContext())
            binding.endTimeTextView.setText(formattedstopTime)
        }

        // Null values are shown as empty text; the pass label still shows its "Parking Pass # "
        // prefix.
        binding.addressheadertxt.setText(garageName ?: "")
        binding.addressdesctxt.setText(address ?: "")
        binding.addresscityCountrytxt.setText(cityStatePostal ?: "")
        binding.parkingPassText.setText("Parking Pass # " + (parkingPassId ?: ""))
        binding.orderTotalAmountTextView.setText(MySingleton.getInstance()
            .formatAsCurrency(upcomingReservationDetailsDto?.payrollAmount, "USD"))
        binding.txtVehicleAmount.text = (MySingleton.getInstance()
            .formatAsCurrency(upcomingReservationDetailsDto?.vehiclePrice, "USD"))
        // The employer contribution is wrapped in parentheses, so a formatted amount of $5.00 is
        // shown as ($5.00).
        binding.employerContributionTxt.setText("("+MySingleton.getInstance()
            .formatAsCurrency(upcomingReservationDetailsDto?.subsidyUsageAmount, "USD")+")")


        // The fee row is shown only for an addOnId above 0; a null DTO, a null id, or 0 or less
        // hides it. For a shown row, a price string such as "12.5" is formatted as a USD amount,
        // and an empty string leaves the fee text unchanged.
        upcomingReservationDetailsDto?.addOnId?.let { addOnId ->
            if (addOnId > 0) {
                binding.vehicleSizeFeeLayout.visibility = View.VISIBLE
                upcomingReservationDetailsDto?.addOnPricePaid?.let { price ->
                    if (price.isNotEmpty()){
                        val formattedPrice = MySingleton.getInstance().formatAsCurrency(price.toDouble(), "USD")
                        binding.vehiceSizeeFeeTxt.text = formattedPrice
                    }
                }
            } else {
                binding.vehicleSizeFeeLayout.visibility = View.GONE
            }
        } ?: run {
            binding.vehicleSizeFeeLayout.visibility = View.GONE
        }


        // With no banner URL the image view is hidden, so it takes up no space.
        if (url.isNullOrEmpty().not()){
            loadImage(url!!,binding.bannerImage)
        }else{
            binding.bannerImage.visibility = View.GONE
        }

        if (isCancel == true){
            binding.cancelreservationbutton.visibility = View.VISIBLE
        }else{
            binding.cancelreservationbutton.visibility = View.GONE
        }
        binding.cancelreservationbutton.setOnClickListener {
            try {
                // The cancel screen receives the same reservation values, but not the DTO, plate
                // or source, and it is opened in the activity's fragment manager rather than
                // parentFragmentManager.
                MySingleton.getInstance().fragmentCall(
                    requireActivity().supportFragmentManager,
                    R.id.viewContainer,
                    ArriveCancelReservationFragment( url, isCancel, bookingId, garageName, address, parkingPassId, cityStatePostal, startTime, endTime ),
                    "ArriveCancelReservationFragment"
                )
                } catch (e: Exception) {
                }
            }

        // The Retrofit service is built with the access token held by the application object, and
        // a new repository and view model are created each time the view is created.
        val apiService = RetrofitHelper.getInstance(MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken)
            .create(ApiService::class.java)

        val ebRepository = ElectBenefitRepository(apiService)
        ebViewModel = ElectBenefitViewModel(ebRepository)
        ebViewModel.getParkingQrCodeInfo(parkingPassId.toString(),"QR")

        // Only an Int equal to 500 switches to the technical fault screen; every other value is
        // ignored.
        ebViewModel.responseCodeLiveData.observe(viewLifecycleOwner) {
                it ->
            if ( it is Int ) { if (it == 500){
                MySingleton.getInstance().fragmentCall(
                    requireActivity().supportFragmentManager,
                    R.id.viewContainer,
                    ArriveTechnicalFaultFragment(),
                    "ArriveTechnicalFaultFragment"
                )
            } }
        }

        // Every emission hides the loading dialog; only a Bitmap is drawn into the QR image.
        ebViewModel.getparkingQrCodeInfoLiveData.observe(viewLifecycleOwner) {
                it ->
            customLoadingDialog.show()
            if (it is Bitmap ) {
                customLoadingDialog.hide()
                binding.qrImage.setImageBitmap(it)
            }
            else{
                customLoadingDialog.hide()
            }
        }

        binding.callSupportId.setOnClickListener {
            showBottomSheetDialog()
        }
        // false selects the vehicle size fee text in the shared fee bottom sheet.
        binding.vehicleSizeFee.setOnClickListener {
            showBottomSheetDialog(false)
        }


    }

    /**
     * Changing the returned LayoutParams alone does not update the window; passing them back
     * through setAttributes makes the window apply them. With no activity, both steps do nothing.
     */
    private fun setWindowBrightness(brightness: Float) {
        getActivity()?.getWindow()?.getAttributes()?.screenBrightness = brightness

        val window = getActivity()?.getWindow()
        window?.setAttributes(window?.getAttributes())
    }


    override fun onHeaderShow() {
        TODO("Not yet implemented")
    }

    override fun onHeaderHide() {
        TODO("Not yet implemented")
    }

    /**
     * The arrow icon and the visibility flip together, so the arrow points up while the details
     * are open and down while they are closed.
     */
    private fun toggleOrderDetails() {
        if (isExpanded) {
            binding.orderDetailsLayout.visibility = View.GONE
            binding.orderArrowImageView.setImageResource(R.drawable.ic_keyboard_arrow_down)
        } else {
            binding.orderDetailsLayout.visibility = View.VISIBLE
            binding.orderArrowImageView.setImageResource(R.drawable.ic_keyboard_arrow_up)
        }
        isExpanded = !isExpanded
    }

    private fun loadImage(url: String, imageView: ImageView) {
        // Glide is tied to the activity, so the load follows the activity's lifecycle rather than
        // the view's.
        Glide.with(requireActivity())
            .load(url)
            .into(imageView)
    }

    /**
     * Support sheet: the number is shown underlined in dashed form, while both tap targets pass
     * the digits-only form to the dialer.
     */
    private fun showBottomSheetDialog() {
        val dialog = BottomSheetDialog(requireContext())

        // Inflate the layout using binding
        val binding = FragmentCallSupportBottomSheetBinding.inflate(LayoutInflater.from(requireContext()))
        val phoneNumber = "888-555-0100"
        val textView = binding.phoneNumberTextView
        underlineText(textView,phoneNumber)


        binding.crossBtn.setOnClickListener {
            dialog.hide()
        }
        binding.closeButton.setOnClickListener {
            dialog.hide()
        }

        binding.phoneCall.setOnClickListener {
            openDialer("8885550100")
        }

        binding.phoneNumberTextView.setOnClickListener {
            openDialer("8885550100")
        }

        // Set the inflated view as the content of the dialog
        dialog.setContentView(binding.root)
        dialog.show()
    }

    private fun underlineText(textView: TextView, entireText: String) {

        val spannableString = SpannableString(entireText)

        // The span covers the whole string, from 0 to its length, so every character is
        // underlined.
        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)

        // Set the SpannableString to the TextView
        textView.text = spannableString
    }


    /**
     * Input patterns are tried in order: the full form with seconds and an offset first, then the
     * form that stops at minutes; the first one to parse wins.
     */
    private fun formatTimeTo12Hour(time: String, context: Context): String {
        // List of supported date formats
        val dateFormats = listOf(
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault()),
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault())
        )

        // Try parsing the time string using each format
        val date: Date? = dateFormats.firstNotNullOfOrNull { format ->
            try {
                // A non-matching string throws ParseException, which is caught and turned into
                // null so that the next pattern is tried.
                format.parse(time)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        // If neither pattern parses the string, the result is empty rather than an exception.
        if (date == null) return ""

        // Check if the device is using 24-hour format
        val is24Hour = android.text.format.DateFormat.is24HourFormat(context)

        // Choose the appropriate time format
        val outputFormat = if (is24Hour) {
            // Twenty-four-hour devices get month, day and HH:mm, so an hour of 14 and minute 05
            // gives 14:05 after the date.
            SimpleDateFormat("MMM dd HH:mm", Locale.getDefault())
        } else {
            // On twelve-hour devices the same time becomes 02:05PM; replaceFirstChar capitalizes
            // the month name in locales that write it in lowercase.
            SimpleDateFormat("MMM dd hh:mma", Locale.getDefault())
        }

        // Format the date
        return outputFormat.format(date).replaceFirstChar { it.uppercaseChar() }
    }


    private fun openDialer(phoneNumber: String) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
        }
        startActivity(intent)
    }


    /**
     * true selects the service fee text and false selects the vehicle size fee text; both cases
     * share the same dismiss buttons.
     */
    private fun showBottomSheetDialog(iskey: Boolean) {
        val dialog = BottomSheetDialog(requireContext())

        // Inflate the layout using binding
        val binding = FragmentServiceFeeBottomSheetBinding.inflate(LayoutInflater.from(requireContext()))

        binding.crossBtn.setOnClickListener {
            dialog.hide()
        }

        if (iskey){
            binding.titleTextView.setText("Service Fee")
            binding.descriptionTextView.setText("This fee helps us run our platform, as well as partner with more locations to provide a better parking experience.")
        }else{
            binding.titleTextView.setText("Vehicle Size Fee")
            binding.descriptionTextView.setText("Some facilities charge an additional fee for oversized and supersized vehicles.")
        }
        binding.gotBtn.setOnClickListener {
            dialog.hide()
        }
        // Set the inflated view as the content of the dialog
        dialog.setContentView(binding.root)
        dialog.show()
    }





    override fun onDestroyView() {
        super.onDestroyView()

        // Clears the override set in onViewCreated, so other screens go back to their normal
        // brightness.
        restoreWindowBrightness()
    }

    private fun restoreWindowBrightness() {

        // BRIGHTNESS_OVERRIDE_NONE makes the window follow the user's system brightness setting
        // again, instead of going back to a stored earlier value.
        getActivity()?.getWindow()?.getAttributes()?.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE

        val window = getActivity()?.getWindow()
        window?.setAttributes(window?.getAttributes())
    }

}
