/*
 * Shows the arrival confirmation screen for a parking pass: a QR code fetched through a view
 * model, the order amounts, the start and end times, and bottom sheets for support and fee
 * details. Values come in through the constructor, are copied into fields in init, and are saved
 * and restored through the instance-state bundle. onAttach must store the header callback before
 * onCreateView hides the header, and onCreateView starts the QR request, shows a loading dialog
 * and raises screen brightness. onViewCreated fills the remaining text and schedules the dialog
 * dismissal, and onDestroyView hands brightness back to the system.
 */
package com.brirolio.activitys.Arrive

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.format.DateFormat
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.brirolio.R
import com.brirolio.databinding.ArriveConformationBinding
import com.brirolio.databinding.FragmentCallSupportBottomSheetBinding
import com.brirolio.databinding.FragmentServiceFeeBottomSheetBinding
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.SharedViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

import unnamed.CustomLoadingDialog

/**
 * Constructor arguments only seed the fields in init; when the fragment is recreated, onCreate
 * overwrites every field from the saved bundle.
 */
class ArriveConformationFragment(startTime:String? = null,endTime:String? = null,customerEmail:String? = null,
                                 scanCodeId:String? = null,garageName:String? = null,address:String? = null,
                                 vehicleamount:String? = null,vehicleSizeFee:String? = null,employerSubsidyAmount:String? = null,
                                 orderTotalAmount:String? = null,licensePlateNumber:String? = null) :Fragment(), HeaderShowHideCallBack {

    var customerEmail:String? = null
    var scanCodeId:String? = null
    var LicensePlateNumber:String? = null
    /**
     * The time fields are non-null and default to an empty string, so formatTime always gets a
     * String; an empty one fails to parse and is shown as an empty string.
     */
    var startTime:String = ""
    var endTime:String = ""
    var garageName:String? = null
    var address:String? = null
    var vehicleamount:String? = null
    var vehicleSizeFee:String? = null
    var employerSubsidyAmount:String? = null
    var orderTotalAmount:String? = null
    private lateinit var binding: ArriveConformationBinding
    /**
     * Tracks whether the order details panel is open; it starts collapsed and only
     * toggleOrderDetails flips it.
     */
    private var isExpanded = false
    lateinit var ebViewModel : ElectBenefitViewModel
    private lateinit var sharedViewModel: SharedViewModel
    private lateinit var headerInterfaceRef: HeaderShowHideCallBack
    lateinit var fm:FragmentManager
    private var TAG: String = "ArriveConformationFragment"
    private var originalBrightness = -1
    private var isAdaptiveBrightnessEnabled: Boolean = false
    private lateinit var customLoadingDialog: CustomLoadingDialog
     init {
         this.customerEmail = customerEmail
         this.scanCodeId = scanCodeId
         this.LicensePlateNumber = licensePlateNumber
         this.startTime = startTime ?: ""
         this.endTime = endTime ?: ""
         this.garageName = garageName
         this.address = address
         this.vehicleamount = vehicleamount
         this.vehicleSizeFee = vehicleSizeFee
         this.employerSubsidyAmount = employerSubsidyAmount
         this.orderTotalAmount = orderTotalAmount
     }

    /**
     * Fields are restored only when a saved bundle exists, using the same keys that
     * onSaveInstanceState writes; the start and end times fall back to an empty string to stay
     * non-null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            customerEmail = it.getString("customerEmail")
            scanCodeId = it.getString("scanCodeId")
            LicensePlateNumber = it.getString("LicensePlateNumber")
            garageName = it.getString("garageName")
            address = it.getString("address")
            vehicleamount = it.getString("vehicleamount")
            vehicleSizeFee = it.getString("vehicleSizeFee")
            employerSubsidyAmount = it.getString("employerSubsidyAmount")
            orderTotalAmount = it.getString("orderTotalAmount")
            startTime = it.getString("startTime", "")
            endTime = it.getString("endTime", "")
        }
    }

    /**
     * Every display field is written under the key that onCreate reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("customerEmail", customerEmail)
        outState.putString("scanCodeId", scanCodeId)
        outState.putString("LicensePlateNumber", LicensePlateNumber)
        outState.putString("garageName", garageName)
        outState.putString("address", address)
        outState.putString("vehicleamount", vehicleamount)
        outState.putString("vehicleSizeFee", vehicleSizeFee)
        outState.putString("employerSubsidyAmount", employerSubsidyAmount)
        outState.putString("orderTotalAmount", orderTotalAmount)
        outState.putString("startTime", startTime)
        outState.putString("endTime", endTime)
    }

    /**
     * The host activity must implement HeaderShowHideCallBack, otherwise this throws; that
     * guarantees the lateinit callback is set before onCreateView calls onHeaderHide.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HeaderShowHideCallBack) {
            headerInterfaceRef = context
        } else {
            throw RuntimeException("$context must implement MyInterface")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        headerInterfaceRef.onHeaderHide()
        binding = DataBindingUtil.inflate(inflater, R.layout.arrive_conformation, container, false)
        // The repository is built with the access token held by the singleton's application
        // object, and a new view model is constructed directly each time the view is created.
        val repository =
            ElectBenefitRepository(
                RetrofitHelper.getInstance(MySingleton.getInstance()
                    .ApplicationObj(requireActivity()).accessToken).create(ApiService::class.java)
            )
        ebViewModel = ElectBenefitViewModel(repository)
        // The license plate rows appear only for a non-null, non-empty plate; otherwise both rows
        // collapse.
        if (!LicensePlateNumber.isNullOrEmpty()) {
            binding.licensePlateLayout.visibility = VISIBLE
            binding.licensePlateLayoutView.visibility = VISIBLE
            binding.licensePlateView.text = LicensePlateNumber
        }else{
            binding.licensePlateLayout.visibility = GONE
            binding.licensePlateLayoutView.visibility = GONE
        }
       // Only response code 500 is handled: it replaces the view container with the technical
       // fault screen, and other codes are ignored.
       val dataResponseCode = ebViewModel.responseCodeLiveData
        dataResponseCode.observe(viewLifecycleOwner) {responseCode ->
            when (responseCode) {
                500 -> {
                    MySingleton.getInstance().fragmentCall(requireActivity().supportFragmentManager,
                        R.id.viewContainer,ArriveTechnicalFaultFragment(),"ArriveTechnicalFaultFragment")
                }
            }
        }
        // The loading dialog is shown before the request, hidden when the QR result arrives, and
        // dismissed one second after onViewCreated whichever happens first.
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        customLoadingDialog.show()
        // Forces full brightness while the QR code is on screen; restoreWindowBrightness undoes it
        // in onDestroyView.
        setWindowBrightness(1.0f)
        // A null scan code id is sent as an empty string, always with the "QR" type.
        ebViewModel.getParkingQrCodeInfo(scanCodeId?:"","QR")

        // A null bitmap clears the image, so no earlier QR code stays visible.
        val qrCodeInfo = ebViewModel.getparkingQrCodeInfoLiveData
        qrCodeInfo.observe(viewLifecycleOwner) {
            if (it != null) {
                customLoadingDialog.hide()
                binding.qrImage.setImageBitmap(it)
            }else{
               customLoadingDialog.hide()
                binding.qrImage.setImageDrawable(null)
            }
        }
        // Amounts are shown exactly as received, with no currency formatting.
        binding.orderTotalAmountTextView.text = orderTotalAmount?:""
        binding.txtVehicleAmount.text = vehicleamount?:""
        binding.employerContributionTxt.text = "(${employerSubsidyAmount})"

        // The vehicle size fee row is shown only when a fee string is present.
        if (vehicleSizeFee.isNullOrEmpty()){
            binding.vehicleSizeFeeLayout.visibility = GONE
        }else{
            binding.vehicleSizeFeeLayout.visibility = VISIBLE
            binding.vehiceSizeeFeeTxt.text = vehicleSizeFee
        }
        // Passing false selects the vehicle size fee title and description in the shared fee
        // sheet.
        binding.vehicleSizeFee.setOnClickListener {
            showBottomSheetDialogVehicle(false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fm = parentFragmentManager
        // Closing navigates to ArriveHomeFragment and shows the header again, reversing the hide
        // done in onCreateView.
        binding.closebtn.setOnClickListener {
            MySingleton.getInstance().fragmentCall(requireActivity().supportFragmentManager,
                R.id.viewContainer,ArriveHomeFragment(),"ArriveHomeFragment")
            headerInterfaceRef.onHeaderShow()
        }
        // Scoped to the activity, so other fragments of the same activity get the same instance.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        // Times are formatted in the offset carried by the string itself, not the device time
        // zone.
        binding.startDateText.text = formatTime(startTime, requireContext())
        binding.endDateText.text = formatTime(endTime, requireContext())

        // Expand or collapse the order details on tap
        binding.orderTotalLayout.setOnClickListener {
            toggleOrderDetails()
        }
        underlineText(binding.vehicleSizeFee, "Vehicle Size Fee")
        // Posted on the main looper, so after 1000 ms the dismissal runs on the UI thread even if
        // the QR code has not loaded yet.
        Handler(Looper.getMainLooper()).postDelayed({
            customLoadingDialog.dismiss()
        },1000 )
        binding.emailId.text = customerEmail?:""
        // For example, a scan code id of "ABC" renders as "Parking Pass # ABC", and a null id
        // leaves only the prefix.
        binding.parkingPassText.text = "Parking Pass # ${scanCodeId?:""}"
        binding.addressheadertxt.text = garageName ?: ""
        binding.addressdesctxt.text = address ?: ""

        binding.callSupportId.setOnClickListener {
            showBottomSheetDialog()
        }
    }

    /**
     * Each tap flips the state: collapsed shows the panel with an up arrow, expanded hides it with
     * a down arrow.
     */
    private fun toggleOrderDetails() {
        if (isExpanded) {
            binding.orderDetailsLayout.visibility = GONE
            binding.orderArrowImageView.setImageResource(R.drawable.ic_keyboard_arrow_down)
        } else {
            binding.orderDetailsLayout.visibility = VISIBLE
            binding.orderArrowImageView.setImageResource(R.drawable.ic_keyboard_arrow_up)
        }
        isExpanded = !isExpanded
    }
    /**
     * Builds a fresh support sheet on each tap; both close controls hide it, and both phone
     * controls open the dialer with the same number, shown with dashes but dialed as digits only.
     */
    private fun showBottomSheetDialog() {
        val dialog = BottomSheetDialog(requireContext())
        val bindingSheet = FragmentCallSupportBottomSheetBinding.inflate(LayoutInflater.from(requireContext()))

        underlineText(bindingSheet.phoneNumberTextView, "555-010-0199")

        // Set click listeners
        bindingSheet.crossBtn.setOnClickListener {
            dialog.hide()
        }

        bindingSheet.closeButton.setOnClickListener {
            dialog.hide()
        }

        bindingSheet.phoneCall.setOnClickListener {
            openDialer("5550100199")
        }

        bindingSheet.phoneNumberTextView.setOnClickListener {
            openDialer("5550100199")
        }
        dialog.setContentView(bindingSheet.root)
        dialog.show()
    }

    /**
     * The boolean picks which of two titles and descriptions fill the same layout; the cross
     * button and the confirm button both hide the sheet.
     */
    private fun showBottomSheetDialogVehicle(isServiceFee: Boolean) {
        val dialog = BottomSheetDialog(requireContext())
        val bindingSheet = FragmentServiceFeeBottomSheetBinding.inflate(LayoutInflater.from(requireContext()))
        // Set click listeners
        bindingSheet.crossBtn.setOnClickListener {
            dialog.hide()
        }

        if (isServiceFee){
            bindingSheet.titleTextView.text = "Service Fee"
            bindingSheet.descriptionTextView.text = "This fee helps us run our platform, as well as partner with more locations to provide a better parking experience."
        }else{
            bindingSheet.titleTextView.text = "Vehicle Size Fee"
            bindingSheet.descriptionTextView.text = "Some facilities charge an additional fee for oversized and supersized vehicles."
        }

        bindingSheet.gotBtn.setOnClickListener {
            dialog.hide()
        }

        dialog.setContentView(bindingSheet.root)
        dialog.show()
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call, so no call
     * permission is needed.
     */
    private fun openDialer(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
        }
        startActivity(intent)
    }

    /**
     * The pattern follows the device clock setting: a 14:30 time shows as "14:30" in 24-hour mode
     * and "02:30 PM" otherwise, with the month name in the default locale. Any parse or format
     * error is printed and an empty string is returned.
     */
    private fun formatTime(utcString: String, context: Context): String {
        return try {
            val zonedDateTime = convertUtcStringToDateTime(utcString)
            val formatter = if (DateFormat.is24HourFormat(context)) {
                DateTimeFormatter.ofPattern("MMM dd, yyyy HH:mm", Locale.getDefault())
            } else {
                DateTimeFormatter.ofPattern("MMM dd, yyyy hh:mm a", Locale.getDefault())
            }
            zonedDateTime.format(formatter)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * ISO_OFFSET_DATE_TIME requires an offset such as Z or +02:00; a string without one throws,
     * and formatTime catches it.
     */
    private fun convertUtcStringToDateTime(utcString: String): ZonedDateTime {
        val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        return ZonedDateTime.parse(utcString, formatter)
    }

    /**
     * The span covers the whole string, from index 0 to its length, with no span flags.
     */
    private fun underlineText(textView: TextView, text: String) {
        val spannableString = SpannableString(text)
        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
        textView.text = spannableString
    }

    override fun onHeaderShow() {
        TODO("Not yet implemented")
    }

    override fun onHeaderHide() {
        TODO("Not yet implemented")
    }
    /**
     * The window attributes are read, changed and assigned back, because the window only applies
     * them on reassignment; when the fragment has no activity, the safe calls make this do
     * nothing.
     */
    private fun setWindowBrightness(brightness: Float) {
        val layoutParams = activity?.window?.attributes
        layoutParams?.screenBrightness = brightness
        activity?.window?.attributes = layoutParams
    }

    /**
     * Runs when the view is torn down, so brightness returns to normal as soon as the QR screen
     * goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        restoreWindowBrightness()
    }

    /**
     * BRIGHTNESS_OVERRIDE_NONE drops the override, and the window follows the system brightness
     * setting again.
     */
    private fun restoreWindowBrightness() {
        val layoutParams = activity?.window?.attributes
        layoutParams?.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        activity?.window?.attributes = layoutParams
    }
}
