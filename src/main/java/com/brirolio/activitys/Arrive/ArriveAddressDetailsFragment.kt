/*
 * Shows the details of one parking location taken from an ArriveCommonDataDto: its name, address,
 * walking time, banner image, disclaimers, validation steps, cancellation notice and formatted
 * start and end times. The DTO's values are copied into plain fields in init, and copied again in
 * onCreate when a saved DTO is restored, so later code reads only those fields. onViewCreated
 * builds an ElectBenefitViewModel, requests the subsidy amount and the time and price breaks, and
 * observes their LiveData to fill the subsidy text and a RecyclerView of purchase options. A row
 * picked in that list reaches onItemSelected and is kept in selectedPurchaseOption, which the book
 * button uses to build the next screen's DTO. The host activity must implement
 * HeaderShowHideCallBack, because onAttach rejects any other host and later steps call it.
 */
package com.brirolio.activitys.Arrive

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.format.DateFormat
import android.text.style.LineHeightSpan
import android.text.style.UnderlineSpan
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
import com.brirolio.adapters.ArriveMultiPriceBreakAdapter
import com.brirolio.databinding.ArriveAddresslistviewdetailsBinding
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.models.arrive.AddOns
import com.brirolio.models.arrive.ArriveCommonDataDto
import com.brirolio.models.arrive.OptionGroup
import com.brirolio.models.arrive.PurchaseOption
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.SharedViewModel
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import unnamed.CustomLoadingDialog

/**
 * The DTO defaults to null so the fragment can also be built with no arguments, as Android does
 * when it recreates fragments; in that case onCreate restores the DTO from saved state.
 */
class ArriveAddressDetailsFragment(private var dtoNew : ArriveCommonDataDto? = null) : Fragment(), HeaderShowHideCallBack,ArriveMultiPriceBreakAdapter.OnItemSelectedListener {
    /**
     * Built only when the price-break observer receives a non-empty list; it holds the
     * purchase_options of every returned entry, flattened in order.
     */
    private lateinit var combinedParkingOptions: MutableList<PurchaseOption>
    private lateinit var binding: ArriveAddresslistviewdetailsBinding
    lateinit var ebViewModel : ElectBenefitViewModel
    lateinit var fm : FragmentManager
    var garageName : String
    var garageLocation : String
    var walkDistance : String
    var location : String
    var startTime : String
    var endTime : String
    var address : String
    var purchaseOptions : List<PurchaseOption>?
    var url : String?
    var addons : AddOns?
    var location_id: String?
    var vehicleSizeOptions : OptionGroup?
    lateinit var adapterTimeSlot: ArriveMultiPriceBreakAdapter
    /**
     * Shown just before the subsidy request and hidden on every emission of the subsidy LiveData,
     * null or not.
     */
    internal lateinit var customLoadingDialog: CustomLoadingDialog
    /**
     * True only when the DTO's flag is exactly true, so a missing DTO or a null flag counts as
     * false.
     */
    var amazonGarage = false
    private val TAG = "ArriveAddressDetailsFragment"



    /**
     * Empty strings stand in for missing DTO values, so the string fields are never null and the
     * display code can format them directly. Nullable fields stay null.
     */
    init {
        garageName = dtoNew?.garageName ?: ""
        garageLocation = dtoNew?.subAddress ?: ""
        walkDistance = dtoNew?.walkDistance ?: ""
        location = dtoNew?.locationAddress ?: ""
        startTime = dtoNew?.startTime ?: ""
        endTime = dtoNew?.endTime ?: ""
        address = dtoNew?.locationAddress ?: ""
        purchaseOptions = dtoNew?.purchaseOptions
        url = dtoNew?.parkingImageUrl
        addons = dtoNew?.addons
        location_id = dtoNew?.location_id
        vehicleSizeOptions = dtoNew?.vehicleSize
        amazonGarage = dtoNew?.amazonGarage == true
    }

    /**
     * Set in onAttach, which runs before onCreateView, where it is first used to hide the header.
     */
    private lateinit var headerInterfaceRef: HeaderShowHideCallBack
    private lateinit var sharedViewModel: SharedViewModel
    /**
     * Stays null until the user picks a row in the price-break list; the book button then falls
     * back to the first purchase option.
     */
    internal var selectedPurchaseOption: PurchaseOption? = null


    /**
     * Runs only the restore path: with saved state, dtoNew is replaced by the serialized copy and
     * every derived field is recomputed the same way as in init. Without saved state, the values
     * from the constructor stay.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            dtoNew = it.getSerializable("dtoNew") as ArriveCommonDataDto?
            garageName = dtoNew?.garageName ?: ""
            garageLocation = dtoNew?.subAddress ?: ""
            walkDistance = dtoNew?.walkDistance ?: ""
            location = dtoNew?.locationAddress ?: ""
            startTime = dtoNew?.startTime ?: ""
            endTime = dtoNew?.endTime ?: ""
            address = dtoNew?.locationAddress ?: ""
            purchaseOptions = dtoNew?.purchaseOptions
            url = dtoNew?.parkingImageUrl
            addons = dtoNew?.addons
            location_id = dtoNew?.location_id
            vehicleSizeOptions = dtoNew?.vehicleSize
            amazonGarage = dtoNew?.amazonGarage == true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets onCreate rebuild the fragment after recreation. putSerializable requires
        // ArriveCommonDataDto to be Serializable.
        outState.putSerializable("dtoNew", dtoNew)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host that is not a HeaderShowHideCallBack fails here with a RuntimeException, before
        // any view is created.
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
    ): View {

        // The header stays hidden while this screen is up; the close button shows it again after
        // navigating away.
        headerInterfaceRef.onHeaderHide()
        binding =
            DataBindingUtil.inflate(inflater, R.layout.arrive_addresslistviewdetails, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fm = parentFragmentManager
        // Built directly rather than through ViewModelProvider, so each view creation gets a new
        // instance with its own LiveData, and it does not outlive the view. Its Retrofit client
        // carries the current access token.
        ebViewModel = ElectBenefitViewModel(ElectBenefitRepository(RetrofitHelper.getInstance(
            MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken).create(
            ApiService::class.java)))
        if(amazonGarage){
            binding.amazonGarage.setVisibility(View.VISIBLE)
        }else{
            binding.amazonGarage.setVisibility(View.GONE)
        }
        ebViewModel.getArriveSubsidyData(MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt())
        customLoadingDialog = CustomLoadingDialog(requireActivity())
        customLoadingDialog.show()
        // A null amount only hides the loader and leaves the subsidy text as it was. A positive
        // amount shows the formatted currency; zero or a negative amount shows "No Subsidy
        // Available".
        ebViewModel.getArriveSubsidyDataLiveDataData.observe(viewLifecycleOwner) {
            if (it != null) {
                customLoadingDialog.hide()
                val formattedAmount = MySingleton.getInstance().formatAsCurrency(it, "USD")
                if (it > 0) {
                    binding.subsidyData.text = "$formattedAmount Subsidy Available"
                }else{
                    binding.subsidyData.text = "No Subsidy Available"
                }
            } else {
                customLoadingDialog.hide()
            }

        }

        // Goes back to the list screen with a DTO that carries only the times, the address and
        // this fragment's name as origin. It then shows the header that onCreateView hid.
        binding.closeimg.setOnClickListener {
            var dto = ArriveCommonDataDto(startTime!!,endTime!!,address!!,null,null,null,
                null,null,null, null,null,null, null,null,null, null,null, null,
                "ArriveAddressDetailsFragment","ArriveAddressDetailsFragment",null,null,
                null,null,null,null)
            MySingleton.getInstance().fragmentCall(requireActivity().supportFragmentManager,R.id.viewContainer,ArriveFindParkingListFragment(dto),"ArriveReservationsFragment")
            headerInterfaceRef.onHeaderShow()
        }
        binding.edittimestext.underlineText(getString(R.string.edittimes_u))

        // Four cases. If a plate is required and vehicle sizes exist, it opens the vehicle size
        // list. If a plate is required and there are no sizes, it fetches plate details and hands
        // them to ArriveAddressDetailsFragmentOnViewCreatedClosure3x1. If no plate is needed and
        // there are no sizes, it opens checkout, and this is the only branch that passes
        // amazonGarage. If no plate is needed and sizes exist, it opens the vehicle size list.
        binding.bookparkingbtn.setOnClickListener {
            // The plate requirement is read from the first purchase option, whichever option is
            // selected.
            val requireLicensePlate = purchaseOptions?.first()?.validation?.require_license_plate ?: false
            // The fallback needs purchaseOptions to be non-null and non-empty: first() throws
            // NoSuchElementException on an empty list, and !! throws on null.
            val  selectedPurchaseOption = selectedPurchaseOption ?: purchaseOptions!!.first()
            if(requireLicensePlate){
                if(vehicleSizeOptions!=null){
                    val dto = ArriveCommonDataDto(startTime?:"",endTime?:"",address!!,null,null,null,
                        selectedPurchaseOption.id?:"",garageName, garageLocation, walkDistance,listOf(selectedPurchaseOption),selectedPurchaseOption,
                        url,vehicleSizeOptions,null,selectedPurchaseOption.add_ons, location, null,
                        "ArriveAddressDetailsFragment","ArriveAddressDetailsFragment",location_id,
                        null,null,null,null,null)
                    MySingleton.getInstance().fragmentCall(requireActivity().supportFragmentManager,R.id.viewContainer,ArriveVehicleSizeListFragment(dto),"ArriveVehicleSizeListFragment")
                } else {
                    ebViewModel.getlicenseplatedetailsInfo(MySingleton.getInstance().ApplicationObj(requireActivity()).memberId.toInt())
                    // Clearing earlier observers first means repeated taps leave only one observer
                    // on the plate details LiveData, instead of stacking a new one per tap.
                    ebViewModel.getlicenseplatedetailsInfoInfoLiveData.removeObservers(viewLifecycleOwner)
                    ebViewModel.getlicenseplatedetailsInfoInfoLiveData.observe(viewLifecycleOwner, ArriveAddressDetailsFragmentOnViewCreatedClosure3x1(this,selectedPurchaseOption))
                }
            } else{
                if(vehicleSizeOptions==null){
                    // This branch passes location as the DTO's address, where the other branches
                    // pass address. Both are set from the same DTO field in init and onCreate.
                    val dto = ArriveCommonDataDto(startTime?:"",endTime?:"",location!!,null,null,null,
                        selectedPurchaseOption.id,garageName, garageLocation, walkDistance,listOf(selectedPurchaseOption),selectedPurchaseOption,
                        url,vehicleSizeOptions,null,selectedPurchaseOption.add_ons, location, null,
                        "ArriveAddressDetailsFragment","ArriveAddressDetailsFragment",location_id,
                        null,null,null,null,null, amazonGarage = amazonGarage)
                    MySingleton.getInstance().fragmentCall(requireActivity().supportFragmentManager,R.id.viewContainer,ArriveCheckoutFragment(dto),"ArriveCheckoutFragment")
                }else{
                    val dto = ArriveCommonDataDto(startTime?:"",endTime?:"",address!!,null,null,null,
                        selectedPurchaseOption.id,garageName, garageLocation, walkDistance,listOf(selectedPurchaseOption),selectedPurchaseOption,
                        url,vehicleSizeOptions,null,selectedPurchaseOption.add_ons, location, null,
                        "ArriveAddressDetailsFragment","ArriveAddressDetailsFragment",location_id,
                        null,null,null,null,null)
                    MySingleton.getInstance().fragmentCall(requireActivity().supportFragmentManager,R.id.viewContainer,ArriveVehicleSizeListFragment(dto),"ArriveVehicleSizeListFragment")
                }
            }
        }
        // Only the exact word "Today" is replaced here (case-sensitive), whereas the format
        // helpers ignore case. For example, "Today 14:30" becomes today's yyyy-MM-dd date followed
        // by " 14:30". All purchase options are passed, with no selected option.
        binding.edittimestext.setOnClickListener {
             var currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

            val adjustedStartTime = startTime?.replace("Today", currentDate)
            val adjustedEndTime = endTime?.replace("Today", currentDate)

            val dto = ArriveCommonDataDto(adjustedStartTime ?: "", adjustedEndTime ?: "",
                address!!, null, null, null, null,
            garageName, garageLocation, walkDistance, purchaseOptions, null, url,
                    vehicleSizeOptions, null, null, null,
                null, "ArriveAddressDetailsFragment", "ArriveAddressDetailsFragment",
                    location_id, null, null, null, null,
                    null)
            MySingleton.getInstance().fragmentCall(requireActivity().supportFragmentManager,R.id.viewContainer,
                ArriveEditTimesFragment(dto),"ArriveEditTimesFragment")
        }

        binding.addressheadertxt.setText(garageName)
        binding.addressdesctxt.setText(garageLocation)
        binding.walkingdistancetxt.setText("$walkDistance min walk")
        // The bundled drawable is used when the URL is null or empty; otherwise Glide loads the
        // URL.
        if (url.isNullOrEmpty()) {
            binding.bannerImage.setImageResource(R.drawable.pp)
        } else {
            loadImage(url!!,binding.bannerImage)
        }
        // The cancellation notice depends only on the first purchase option.
        val cancellable_now = purchaseOptions?.first()?.cancellable_status?.cancellable_now

        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        // Each option's text comes from
        // ArriveAddressDetailsFragmentOnViewCreatedDisclaimerTextClosure, and the texts are joined
        // with a blank line between them. A null list, or texts that are all empty, give "", which
        // hides the heading, text and divider together.
        val safeDisplayText = (purchaseOptions?.joinToString(separator = "\n\n", transform = ArriveAddressDetailsFragmentOnViewCreatedDisclaimerTextClosure)) ?: ""
        if (safeDisplayText.isNotEmpty()) {
            binding.knowBeforeYouGoText.visibility = View.VISIBLE
            binding.knowBeforeYouGo.visibility = View.VISIBLE
            binding.knowBeforeYouGoTextLine.visibility = View.VISIBLE
            binding.knowBeforeYouGoText.text = safeDisplayText
        } else {
            binding.knowBeforeYouGoText.visibility = View.GONE
            binding.knowBeforeYouGo.visibility = View.GONE
            binding.knowBeforeYouGoTextLine.visibility = View.GONE
        }
        // Each option assigns parkingInstructions again, so the text left showing is the steps of
        // the last option. An option with no validation steps sets it to empty text.
        purchaseOptions?.forEach { option ->
            val steps = option.validation?.validation_steps ?: emptyList()

            val builder = SpannableStringBuilder()

            // Steps are separated by a single newline, and each becomes its own span, so the extra
            // spacing below applies per bullet line.
            steps.forEachIndexed { index, step ->
                if (index > 0) builder.append("\n")

                val bullet = "• ${step.instructions}"
                val spanStart = builder.length
                builder.append(bullet)

                // Adds 4dp below each bullet line by enlarging descent and bottom. For example, at
                // density 2.625 this gives 10.5, truncated to 10 pixels.
                builder.setSpan(object : LineHeightSpan {
                    override fun chooseHeight(
                        text: CharSequence?, start: Int, end: Int,
                        spanstartv: Int, v: Int,
                        fm: Paint.FontMetricsInt?
                    ) {
                        fm?.let {
                            val extraSpacing = (4 * resources.displayMetrics.density).toInt()
                            it.descent += extraSpacing
                            it.bottom += extraSpacing
                        }
                    }
                }, spanStart, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            binding.parkingInstructions.text = builder
        }

        // The notice is hidden only when cancellable_now is exactly true; a false or null value,
        // or a missing first option, shows it.
        if (cancellable_now == true) {
            binding.noCancellationsContainer.visibility = View.GONE
        } else {
            binding.noCancellationsContainer.visibility = View.VISIBLE
        }

        // Each helper returns "" when no pattern parses the input, so an unreadable time leaves
        // these views blank instead of failing.
        binding.todaytxt.setText(formatDateOrToday(startTime!!.toString()))
        binding.endDatetxt.setText(formatDateOrToday(endTime!!.toString()))
        binding.startTime.setText(formatTime(startTime!!.toString(), requireContext()))
        binding.endTime.setText(formatTime(endTime!!.toString(), requireContext()))
        // Both times are reformatted for the API, and an unparseable time is sent as "". A null
        // location_id or company id is sent as 0; a non-numeric location_id makes toInt() throw.
        ebViewModel.getArriveTimeAndPriceBreakInfo(formatTimeApi(startTime!!.toString(), requireContext()) ?: "", formatTimeApi(endTime!!.toString(), requireContext()) ?: "", location_id?.toInt()?:0,MySingleton.getInstance().ApplicationObj(requireActivity()).memberDetailObject?.idCompany ?: 0)

        // A null or empty result leaves any earlier adapter in place. A non-empty one rebuilds the
        // list and a fresh adapter on every emission.
        ebViewModel.getparkingBookingByMemberInfoLiveDataLiveData.observe(viewLifecycleOwner, Observer {parkingList ->
            if (!parkingList.isNullOrEmpty()) {
                combinedParkingOptions = mutableListOf()
                for (i in parkingList) {
                    val pixOptions = i.purchase_options ?: emptyList()
                    for (p in pixOptions) {
                    }

                    combinedParkingOptions.addAll(pixOptions)
                }

                binding.timeSlotList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                adapterTimeSlot = ArriveMultiPriceBreakAdapter(requireContext(), combinedParkingOptions,sharedViewModel)
                adapterTimeSlot.onItemSelectedListener = ArriveAddressDetailsFragmentOnViewCreatedClosure6x2x1(this@ArriveAddressDetailsFragment)
                binding.timeSlotList.adapter = adapterTimeSlot
            }
        })
    }


    /**
     * Gives the API form of a time: "Today" is first replaced with the current date, then the
     * input is parsed and printed as "yyyy MMM dd HH:mm", or in 12-hour form with AM/PM when the
     * device uses a 12-hour clock. It returns "" when no pattern matches.
     */
    private fun formatTimeApi(time: String, context: Context): String {
        val time = if (time.contains("Today", ignoreCase = true)) {
            val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            time.replace("Today", currentDate, ignoreCase = true)
        } else {
            time
        }


        // Order matters. SimpleDateFormat.parse(String) needs only a matching prefix, so
        // "yyyy-MM-dd HH:mm" also accepts "yyyy-MM-dd HH:mm:ss" input and drops the seconds. A
        // pattern that fails throws and is skipped.
        val parser24Formats = listOf(
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault()),
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()),
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()),
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()),
            SimpleDateFormat("EEE MMM dd yyyy HH:mm", Locale.getDefault()),
            SimpleDateFormat("MMM dd yyyy HH:mm", Locale.getDefault())
        )
        val parser12Formats = listOf(
            SimpleDateFormat("yyyy-MM-dd'T'hh:mm a", Locale.getDefault()),
            SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.getDefault()),
            SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss a", Locale.getDefault()),
            SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", Locale.getDefault()),
            SimpleDateFormat("EEE MMM dd yyyy hh:mm a", Locale.getDefault()),
            SimpleDateFormat("MMM dd yyyy hh:mm a", Locale.getDefault())
        )

        // The 12-hour patterns are chosen when "AM" or "PM" appears anywhere in the text, in any
        // case; otherwise only the 24-hour patterns are tried.
        val parser = if (time.contains("AM", ignoreCase = true) || time.contains("PM", ignoreCase = true)) {
            parser12Formats
        }else{
            parser24Formats
        }

        var date: Date? = null
        for (format in parser) {
            try {
                date = format.parse(time)
                if (date != null) {
                    break
                }
            } catch (e: Exception) {
            }
        }
        val formatter = if (DateFormat.is24HourFormat(context)) {
            SimpleDateFormat("yyyy MMM dd HH:mm", Locale.getDefault())
        } else {
            SimpleDateFormat("yyyy MMM dd hh:mm a", Locale.getDefault())
        }
        return if (date != null) {
            formatter.format(date)
        } else {
            ""
        }
    }
    /**
     * Uses the same "Today" replacement and parsing as formatTimeApi, but prints only the time of
     * day ("HH:mm", or "hh:mm a" on a 12-hour device), and returns "" when nothing parses.
     */
    private fun formatTime(time: String, context: Context): String {
        val time = if (time.contains("Today", ignoreCase = true)) {
            val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            time.replace("Today", currentDate, ignoreCase = true)
        } else {
            time
        }


        val parser24Formats = listOf(
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault()),
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()),
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()),
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()),
            SimpleDateFormat("EEE MMM dd yyyy HH:mm", Locale.getDefault()),
            SimpleDateFormat("MMM dd yyyy HH:mm", Locale.getDefault())
        )
        val parser12Formats = listOf(
            SimpleDateFormat("yyyy-MM-dd'T'hh:mm a", Locale.getDefault()),
            SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.getDefault()),
            SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss a", Locale.getDefault()),
            SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", Locale.getDefault()),
            SimpleDateFormat("EEE MMM dd yyyy hh:mm a", Locale.getDefault()),
            SimpleDateFormat("MMM dd yyyy hh:mm a", Locale.getDefault())
        )

        val parser = if (time.contains("AM", ignoreCase = true) || time.contains("PM", ignoreCase = true)) {
            parser12Formats
        }else{
            parser24Formats
        }

        var date: Date? = null
        for (format in parser) {
            try {
                date = format.parse(time)
                if (date != null) {
                    break
                }
            } catch (e: Exception) {
            }
        }
        val formatter = if (DateFormat.is24HourFormat(context)) {
            SimpleDateFormat("HH:mm", Locale.getDefault())
        } else {
            SimpleDateFormat("hh:mm a", Locale.getDefault())
        }
        return if (date != null) {
            formatter.format(date)
        } else {
            ""
        }
    }

    /**
     * Accepts a mixed list of 24-hour, 12-hour and offset-bearing ISO patterns, tried in order,
     * and prints only month and day. Because parsing needs only a prefix, a 12-hour input can be
     * taken by an earlier 24-hour pattern, which still yields the same date.
     */
    private fun formatDateOrToday(inputTime: String): String {
        // Handle special "Today" case
        val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        val modifiedInput = if (inputTime.contains("Today", ignoreCase = true)) {
            inputTime.replace("Today", currentDate, ignoreCase = true)
        } else {
            inputTime
        }

        // Parsing formats
        val parsers = listOf(
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault()),
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault()),
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()),
            SimpleDateFormat("EEE MMM dd yyyy HH:mm", Locale.getDefault()),
            SimpleDateFormat("MMM dd yyyy HH:mm", Locale.getDefault()),
            SimpleDateFormat("MMM dd yyyy hh:mm a", Locale.getDefault()),
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault()),
            SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.getDefault()),
            SimpleDateFormat("yyyy-MM-dd'T'hh:mm a", Locale.getDefault()),
            SimpleDateFormat("EEE MMM dd yyyy hh:mm a", Locale.getDefault()),
        )

        var date: Date? = null
        for (parser in parsers) {
            try {
                date = parser.parse(modifiedInput)
                if (date != null) break
            } catch (e: Exception) {
            }
        }

        if (date == null) return ""
        // Both branches give the same "MMM dd" output, so the device's clock setting does not
        // change the result.
        val outputFormat = if (DateFormat.is24HourFormat(context))
            SimpleDateFormat("MMM dd", Locale.getDefault())
        else
            SimpleDateFormat("MMM dd", Locale.getDefault())

        return outputFormat.format(date)
    }

    private fun loadImage(url: String, imageView: ImageView) {
        // Glide's request is tied to the activity's lifecycle rather than the fragment view's.
        Glide.with(requireActivity())
            .load(url)
            .into(imageView)
    }

    /**
     * Replaces the view's text with the given string, underlined across its full length.
     */
    private fun TextView.underlineText(text: String) {
        val spannableString = SpannableString(text).apply {
            setSpan(UnderlineSpan(), 0, length, 0)
        }
        this.text = spannableString
    }

    /**
     * Called by the adapter when a row is picked; the book button reads the value on its next tap.
     */
    override fun onItemSelected(purchaseOption: PurchaseOption) {
        selectedPurchaseOption = purchaseOption
    }

    /**
     * Both callbacks are empty here; header changes go through headerInterfaceRef, which is the
     * host activity.
     */
    override fun onHeaderHide() {}

    override fun onHeaderShow() {}
}
