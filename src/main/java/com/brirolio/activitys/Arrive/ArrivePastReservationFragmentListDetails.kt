/*
 * Shows the details of one past parking reservation: garage address, start and end times, license
 * plate, an expandable order-total breakdown, a banner image and a QR code fetched from the
 * server. The data arrives through constructor parameters. onSaveInstanceState and onCreate carry
 * most of those parameters through a Bundle so they survive recreation. The header callback is
 * stored in onAttach, which runs before onCreateView uses it to hide the host's header.
 * onViewCreated fills every view, dims the content when the cancellation marker is set, and starts
 * the QR request; its LiveData results either close the loading dialog or switch to a fault
 * screen.
 */
package com.brirolio.activitys.Arrive

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.format.DateFormat
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.brirolio.R
import com.brirolio.activitys.dashboard.fragments.DashboardFragment
import com.brirolio.databinding.FragmentArrivePastReservationListDetailsBinding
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
 * isCancellableAppear is read only for nullness, and sourceFragment decides where the back button
 * goes.
 */
class ArrivePastReservationFragmentListDetails(
    var url: String? = null,
    iscancellable: Boolean = false,
    var bookingId: Long = 0,
    var garageName: String? = null,
    var address:String? = null, var parkingPassId: String? = null, var cityStatePostal  : String? = null,
    var startTime : String? = null,
    var endTime :String? = null,
    var isCancellableAppear: String? = null,var pastReservationDetails :ArriveParkingBookAgainDto? = null,
    var LicensePlateNumber :String? = null,
    var sourceFragment :String? = null

) : Fragment(), HeaderShowHideCallBack {

    private var originalBrightness: Int = -1
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentArrivePastReservationListDetailsBinding
    /**
     * Set from the host activity in onAttach; used to hide the header on entry and to show it
     * again on the dashboard path of the back button.
     */
    private lateinit var headerInterfaceRef: HeaderShowHideCallBack
    /**
     * Created in onViewCreated before loadImage and generateQRCode, which both show or hide it.
     */
    lateinit var customLoadingDialog : CustomLoadingDialog
    lateinit var ebViewModel: ElectBenefitViewModel
    /**
     * Starts false, so the order breakdown is collapsed until the first tap.
     */
    private var isExpanded = false
    /**
     * Taken from parentFragmentManager in onViewCreated and used only by the back button.
     */
    lateinit var fm: FragmentManager

    private var isAdaptiveBrightnessEnabled = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        headerInterfaceRef.onHeaderHide()
         // attachToRoot is false because the fragment manager attaches the returned root itself.
         binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_arrive_past_reservation_list_details,
            container,
            false
        )

        return binding.root




    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation the Bundle is null and the constructor values stand; on recreation the
        // saved values replace the defaults of the new instance.
        savedInstanceState?.let {
            url = it.getString("url")
            garageName = it.getString("garageName")
            address = it.getString("address")
            cityStatePostal = it.getString("cityStatePostal")
            startTime = it.getString("startTime")
            endTime = it.getString("endTime")
            isCancellableAppear = it.getString("isCancellableAppear")
            // A key saved with a null DTO reads back as null, which the nullable cast allows.
            pastReservationDetails = it.getSerializable("pastReservationDetails") as ArriveParkingBookAgainDto?
            LicensePlateNumber = it.getString("LicensePlateNumber")
            sourceFragment = it.getString("sourceFragment")
        }
    }

    /**
     * Keys must match the ones onCreate reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("url", url)
        outState.putString("garageName", garageName)
        outState.putString("address", address)
        outState.putString("cityStatePostal", cityStatePostal)
        outState.putString("startTime", startTime)
        outState.putString("endTime", endTime)
        outState.putString("isCancellableAppear", isCancellableAppear)
        outState.putSerializable("pastReservationDetails", pastReservationDetails)
        outState.putString("LicensePlateNumber", LicensePlateNumber)
        outState.putString("sourceFragment", sourceFragment)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that lacks the callback fails at once with a RuntimeException.
        if (context is HeaderShowHideCallBack)
            headerInterfaceRef = context
        else
            throw RuntimeException("$context must implement MyInterface")



    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
         fm = parentFragmentManager




        binding.orderTotalLayout.setOnClickListener {
            toggleOrderDetails()
        }

        binding.gobackbutton.setOnClickListener(){


            // When opened from the past-reservations list, popping the back stack returns there.
            // Otherwise the header is restored and a new DashboardFragment is handed to
            // fragmentCall for viewContainer.
            if (sourceFragment == "ArrivePastReservationsAdapter") {
                fm.popBackStack()
            }
            else {
                headerInterfaceRef.onHeaderShow()
                MySingleton.getInstance().fragmentCall(
                    fm,
                    R.id.viewContainer,
                    DashboardFragment(),
                    "DashboardFragment"
                )
            }


        }
        // Any non-null value, even an empty string, marks the reservation as cancelled. Images,
        // address, times, amounts and plate drop to 60% opacity, while the order-total row stays
        // at full opacity so it remains readable.
        if (isCancellableAppear != null) {
            binding.cancelledText.visibility = View.VISIBLE
            applyAlphaToImage(binding.bannerImage, 0.6f)
            applyAlphaToImage(binding.qrImage, 0.6f)
            applyAlphaToImage(binding.parkWhizLogo, 0.6f)

            binding.orderTotalLayoutOpen.alpha = 1.0f
            binding.orderTotalAmountTextView.alpha = 1.0f
            binding.orderTotalTextView.alpha = 1.0f
            binding.orderArrowImageView.alpha = 1.0f

            binding.addressdesctxt.alpha = 0.6f
            binding.addressheadertxt.alpha = 0.6f
            binding.addresscityCountrytxt.alpha = 0.6f
            binding.startTimeTextView.alpha = 0.6f
            binding.endTimeTextView.alpha = 0.6f
            binding.vehicleAmountTxt.alpha = 0.6f
            binding.vehicleSizeFeeLayout.alpha = 0.6f
            binding.employerContributionTxt.alpha = 0.6f

            binding.employerContribution.alpha = 0.6f
            binding.vehicleAmount.alpha = 0.6f
            binding.parkWhizLogo.alpha = 0.6f

            binding.startTime.alpha = 0.6f
            binding.endTime.alpha = 0.6f
            binding.licensePlateView.alpha =0.6f
            binding.licensePlate.alpha = 0.6f
        } else {
            binding.cancelledText.visibility = View.GONE
            binding.orderTotalLayoutOpen.visibility = View.VISIBLE
        }



        // The plate row and its separator appear only for a non-empty plate string.
        if (!LicensePlateNumber.isNullOrEmpty()) {
            binding.licensePlateLayout.visibility = View.VISIBLE
            binding.licensePlateLayoutView.visibility = View.VISIBLE
            binding.licensePlateView.text = LicensePlateNumber
        } else {
            binding.licensePlateLayout.visibility = View.GONE
            binding.licensePlateLayoutView.visibility = View.GONE
        }


        // The time label is blank when formatTime cannot parse the value.
        startTime?.let {

            val formattedTime = formatTime(it, requireContext())
            binding.startTimeTextView.text = formattedTime
        }

        // The underlined label works as a link that opens the vehicle size fee sheet.
        val vehicleSizeFeeText = "Vehicle Size Fee"
        underlineText(binding.vehicleSizeFee, vehicleSizeFeeText)



        endTime?.let {
            val formattedTime = formatTime(it, requireContext())
            binding.endTimeTextView.text = formattedTime
        }

        // orEmpty shows a blank label instead of the text "null".
        binding.addressheadertxt.text = garageName.orEmpty()
        binding.addressdesctxt.text = address.orEmpty()
        binding.addresscityCountrytxt.text = cityStatePostal.orEmpty()

        // All amounts go through MySingleton's currency formatter as USD; a null DTO passes null
        // amounts to it.
        binding.orderTotalAmountTextView.text = MySingleton.getInstance().formatAsCurrency(pastReservationDetails?.payrollAmount,"USD")

        binding.vehicleAmountTxt.text =  MySingleton.getInstance().formatAsCurrency(pastReservationDetails?.vehiclePrice,"USD")

        // The employer contribution is wrapped in parentheses around the formatted amount to mark
        // it as a deduction.
        binding.employerContributionTxt.text = "(" + MySingleton.getInstance().formatAsCurrency(pastReservationDetails?.subsidyUsageAmount,"USD") + ")"


        if(pastReservationDetails?.addOnId != null && pastReservationDetails?.addOnId!! > 0){
            binding.vehicleSizeFeeLayout.visibility = View.VISIBLE
            if(pastReservationDetails?.addOnPricePaid != null && pastReservationDetails?.addOnPricePaid!!.isNotEmpty()){
                binding.vehicleSizeFeeTxt.text = MySingleton.getInstance().formatAsCurrency(pastReservationDetails?.addOnPricePaid!!.toDouble(),"USD")
            }

        }else{
            binding.vehicleSizeFeeLayout.visibility = View.GONE
        }

        // This scan code is the same value that generateQRCode sends to the server.
        binding.parkingPassText.text ="Parking Pass #"+ pastReservationDetails?.bookingValidationScanCode




        binding.vehicleSizeFee.setOnClickListener {
            showBottomSheetDialog(false)
        }


        customLoadingDialog = CustomLoadingDialog(requireActivity())



        // The non-null assertion holds because of the isNullOrEmpty check just above.
        if (!url.isNullOrEmpty()) {
            // Load the dynamic image using Glide
            loadImage(url!!, binding.bannerImage)
        } else {
            // Fall back to the default banner image
            binding.bannerImage.setImageResource(R.drawable.pp)
        }

        generateQRCode()
    }

    /**
     * The span covers the whole string, from index 0 to its length.
     */
    private fun underlineText(textView: TextView, text: String) {
        val spannableString = SpannableString(text)
        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
        textView.text = spannableString
    }

    /**
     * The up arrow shows while the breakdown is open and the down arrow while it is closed; the
     * flag flips after the views change.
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


    private fun applyAlphaToLayout(layout: LinearLayout, alpha: Float) {
        layout.alpha = alpha
    }

    private fun applyAlphaToImage(imageView: ImageView, alpha: Float) {
        imageView.alpha = alpha
    }


    /**
     * Tries three input patterns in order and keeps the first successful parse; a pattern that
     * throws is skipped. Order matters because SimpleDateFormat.parse may stop before the end of
     * the text. The offset pattern must come first, or the minute-only pattern would accept a full
     * timestamp and silently drop its seconds and offset.
     */
    private fun formatTime(datetime: String, context: Context): String {
        val formatsList = listOf(
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault()),
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault()),
            SimpleDateFormat("MMM dd yyyy h:mma", Locale.getDefault())
        )
        var date: Date? = null


        for (format in formatsList) {
            try {
                date = format.parse(datetime)
                if (date != null) break
            } catch (e: Exception) {
            }
        }

        // Returns an empty string when no pattern matches.
        if (date == null) return ""

        // Follows the device's 12/24-hour setting. In an English locale the 12-hour pattern prints
        // times like "08:30PM", with no space before the marker.
        val outputFormat = if (DateFormat.is24HourFormat(context)) {

            SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.getDefault())
        } else {
            SimpleDateFormat("MMM dd, yyyy hh:mma", Locale.getDefault())
        }

        val formattedDate = outputFormat.format(date)
        // Uppercases the first character, because some locales write the month abbreviation in
        // lowercase.
        return formattedDate.replaceFirstChar { it.uppercaseChar() }
    }



    override fun onHeaderShow() {
        TODO("Not yet implemented")
    }

    override fun onHeaderHide() {
        TODO("Not yet implemented")
    }




    /**
     * The Glide request is bound to the activity, not to this fragment's view.
     */
    private fun loadImage(url: String, imageView: ImageView) {
        customLoadingDialog.hide()
        Glide.with(requireActivity())
            .load(url)
            .into(imageView)
    }

    /**
     * Builds the API service with the stored access token and creates a new ViewModel directly. It
     * then asks for the QR image by scan code with type "QR". Both observers use
     * viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun generateQRCode() {
        try {
            customLoadingDialog.show()
            val apiService = RetrofitHelper.getInstance(
                MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
            ).create(ApiService::class.java)
            val repository = ElectBenefitRepository(apiService)
            ebViewModel = ElectBenefitViewModel(repository)
            ebViewModel.getParkingQrCodeInfo(pastReservationDetails?.bookingValidationScanCode.toString(), "QR")
            ebViewModel.responseCodeLiveData.observe(viewLifecycleOwner, Observer {

                // A 500 response replaces the screen with the technical fault fragment through the
                // activity's fragment manager, not the parent one.
                if(it == 500){


                    MySingleton.getInstance().fragmentCall(
                        requireActivity().supportFragmentManager,
                        R.id.viewContainer,
                        ArriveTechnicalFaultFragment(),
                        "ArriveTechnicalFaultFragment"
                    )
                }

            })

            // A null bitmap still closes the loading dialog and leaves the QR image unchanged.
            ebViewModel.getparkingQrCodeInfoLiveData.observe(viewLifecycleOwner, Observer { bitmap ->

                if (bitmap != null) {
                    customLoadingDialog.hide()
                    binding.qrImage.setImageBitmap(bitmap)


                } else {
                    customLoadingDialog.hide()


                }
            })
        } catch (e: Exception) {
            // Any exception while setting up the request also closes the loading dialog, so it
            // never stays on screen.
            customLoadingDialog.hide()

        }
    }

    /**
     * isServiceFee only picks the title and description text; this screen always passes false.
     */
    private fun showBottomSheetDialog(isServiceFee: Boolean) {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val sheetBinding = FragmentServiceFeeBottomSheetBinding.inflate(LayoutInflater.from(requireContext()))

        // The cross and the confirm button both hide the sheet.
        sheetBinding.crossBtn.setOnClickListener {
            bottomSheetDialog.hide()
        }

        if (isServiceFee) {
            sheetBinding.titleTextView.text = "Service Fee"
            sheetBinding.descriptionTextView.text = "This fee helps us run our platform, as well as partner with more locations to provide a better parking experience."
        } else {
            sheetBinding.titleTextView.text = "Vehicle Size Fee"
            sheetBinding.descriptionTextView.text = "Some facilities charge an additional fee for oversized and supersized vehicles."
        }

        sheetBinding.gotBtn.setOnClickListener {
            bottomSheetDialog.hide()
        }

        // Each tap builds a new dialog and binding, so nothing is reused between openings.
        bottomSheetDialog.setContentView(sheetBinding.root)
        bottomSheetDialog.show()
    }


}
