/*
 * Lets the user change the start and end of an arrival parking reservation, then rebuilds the
 * screen that opened it with the new times. The fragment receives an ArriveCommonDataDto and
 * copies its fields into properties. It stores the dto in the saved-state bundle so that onCreate
 * can restore it after recreation. onViewCreated shows both times through formatToDisplayDate and
 * wires two bottom-sheet pickers; each picker reads the shown text back through
 * getCalendarFromText and writes new text into the same view. Save, back and cancel all branch on
 * sourceFragment and push a new fragment through MySingleton.fragmentCall, then call onHeaderShow
 * on the host to undo the hide done in onCreateView.
 */
package com.brirolio.activitys.Arrive

import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.brirolio.R
import com.brirolio.databinding.ArriveEdittimesBinding
import com.brirolio.interfaces.HeaderShowHideCallBack
import com.brirolio.models.arrive.ArriveCommonDataDto
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.SharedViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. The
 * system uses that constructor when it recreates the fragment, so dto then starts as an empty
 * ArriveCommonDataDto until onCreate replaces it from the saved bundle.
 */
class ArriveEditTimesFragment
    (  private var dto: ArriveCommonDataDto = ArriveCommonDataDto()
) : Fragment(), HeaderShowHideCallBack {

    // Set to parentFragmentManager in onViewCreated, and every navigation call passes it to
    // fragmentCall, so no navigation can run before onViewCreated without hitting an uninitialised
    // lateinit.
    lateinit var fm: FragmentManager

    private val TAG = "ArriveEditTimesFragment"

    private lateinit var binding: ArriveEdittimesBinding

    // Obtained with the host activity as owner, so it is the instance shared by everything in that
    // activity.
    private  var sharedViewModel: SharedViewModel? = null

    // Assigned only inside the picker dialogs' save handlers.
    private var startDate: Calendar? = null

    private var endDate: Calendar? = null


    // These copies are read from dto once, when the instance is built; onCreate reassigns each of
    // them after a restore so they do not keep the empty default dto's values.
    var startTime = dto.startTime

    var endTime = dto.endTime

    var address = dto.locationAddress

    var quoteId = dto.quoteId

    var garageName = dto.garageName

    var walkDistance = dto.walkDistance

    var amazonGarage = dto.amazonGarage

    var url = dto.parkingImageUrl

    var location_id = dto.location_id

    // Name of the screen that opened this one. Save and back both switch on it, and any value
    // other than the three names they match causes no navigation, though the header is still shown
    // again.
    var sourceScreen = dto.sourceFragment

    // navigateBack reads the add-ons and, on the address-details path, the quote id from the first
    // element, and that path requires the list to be non-null and non-empty.
    var purchaseOptions = dto.purchaseOptions

    var vehicleSizeOptions = dto.vehicleSize

    var selectedVehicleName = dto.selectedVehicleName



    // Restores the dto before any view exists, so onViewCreated and the handlers see the restored
    // copies.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Present only when the fragment is being recreated; the cast assumes the "dto" key holds
        // what onSaveInstanceState wrote.
        savedInstanceState?.let {
            dto = it.getSerializable("dto") as ArriveCommonDataDto
            startTime = dto.startTime
            endTime = dto.endTime
            address = dto.locationAddress
            quoteId = dto.quoteId
            garageName = dto.garageName
            walkDistance = dto.walkDistance
            amazonGarage = dto.amazonGarage
            url = dto.parkingImageUrl
            location_id = dto.location_id
            sourceScreen = dto.sourceFragment
            purchaseOptions = dto.purchaseOptions
            vehicleSizeOptions = dto.vehicleSize
            selectedVehicleName = dto.selectedVehicleName
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the dto is saved, so the copies restored in onCreate come from it and not from any
        // time picked in the dialogs since.
        outState.putSerializable("dto", dto)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host activity must implement the header callback; any other context throws here, so
        // the problem shows at attach time and not at the first header call.
        if (context is HeaderShowHideCallBack) {
            headerInterfaceRef = context

        } else {
            throw RuntimeException("$context must implement MyInterface")
        }
    }

    // Set only in onAttach; onCreateView hides the header through it and every exit path shows it
    // again.
    private lateinit var headerInterfaceRef: HeaderShowHideCallBack

    // The fragment's own implementations of the callback do nothing; header control goes through
    // headerInterfaceRef instead.
    override fun onHeaderHide() {
    }

    override fun onHeaderShow() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, including a return from the back stack, and is paired with
        // onHeaderShow in the exit handlers.
        headerInterfaceRef.onHeaderHide()
        binding = DataBindingUtil.inflate(
            inflater, R.layout.arrive_edittimes, container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fm = parentFragmentManager

        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)


        // Must run after binding is inflated; it fills both text views, which the picker dialogs
        // later parse back as their starting values.
        observeAndBindSharedViewModelTimes()


        binding.reservationstartdatelayout.setOnClickListener {
            showStartDatePickerDialog("Reservation Start")

        }

        binding.reservationenddatelayout.setOnClickListener {
            showEndDatePickerDialog("Reservation End")
        }

        // Back and cancel share navigateBack, which returns the original times and drops any
        // edits.
        binding.gobackbutton.setOnClickListener {
            navigateBack()
        }

        binding.saveBtn.setOnClickListener {

            // The strings sent onward are the displayed text, in either the formatToDisplayDate
            // pattern or the picker's weekday-prefixed pattern, depending on whether a dialog was
            // saved.
            val start = binding.reservationstartdatetext.text.toString()
            val end = binding.reservationenddatetext.text.toString()
            val is24HourFormat = DateFormat.is24HourFormat(requireContext())

            val startTimeAPi = formatTimeForApi(start)
            val endTimeAPi = formatTimeForApi(end)

            // The map view and checkout sources both rebuild ArriveMapViewFragment, and the
            // address-details source moves on to ArriveFindParkingListFragment. Each new dto
            // carries only the times, the address, the map-or-address flag and this screen's name.
            when (sourceScreen) {
                "ArriveMapViewFragment" -> {
                    val infoDTO = ArriveCommonDataDto(
                        startTime = start,
                        endTime = end,
                        locationAddress = address,
                        sourceFragment = "ArriveEditTimesFragment",
                        sourceFragmentMapORAddress = dto.sourceFragmentMapORAddress

                    )

                    MySingleton.getInstance().fragmentCall(fm,
                        R.id.viewContainer,
                        ArriveMapViewFragment(
                            infoDTO
                        ), "ArriveMapViewFragment"
                    )
                }

                "ArriveCheckoutFragment" -> {
                    val infoDTO = ArriveCommonDataDto(
                        startTime = start,
                        endTime = end,
                        locationAddress = address,
                        sourceFragment = "ArriveEditTimesFragment",
                        sourceFragmentMapORAddress = dto.sourceFragmentMapORAddress
                    )

                    MySingleton.getInstance().fragmentCall(fm,
                        R.id.viewContainer,
                        ArriveMapViewFragment(
                            infoDTO
                        ),"ArriveMapViewFragment"
                    )
                }

                "ArriveAddressDetailsFragment" -> {
                    val infoDTO = ArriveCommonDataDto(
                        startTime = start,
                        endTime = end,
                        locationAddress = address,
                        sourceFragment = "ArriveEditTimesFragment",
                        sourceFragmentMapORAddress = dto.sourceFragmentMapORAddress
                    )

                    MySingleton.getInstance().fragmentCall(fm,
                        R.id.viewContainer,
                        ArriveFindParkingListFragment(
                            infoDTO
                        ),
                        "ArriveMapViewFragment"
                    )
                }
            }
            // Runs after whichever branch ran, including when none matched.
            headerInterfaceRef.onHeaderShow()
        }
        binding.canelBtn.setOnClickListener {
            navigateBack()
        }
    }

    // Normalises a displayed time to yyyy-MM-dd'T'HH:mm:ss. It first replaces "Today" with the
    // current date in MMM dd yyyy form, then tries four patterns in order. SimpleDateFormat.parse
    // accepts a matching prefix and ignores trailing text, so list order decides which pattern
    // wins. For example, a string in the first pattern ending 05:30 PM comes out ending T17:30:00.
    // No match, or any exception, yields an empty string.
    private fun formatTimeForApi(timeString: String): String {
        return try {
            // Replace "Today" with the current date
            val todayDate = SimpleDateFormat("MMM dd yyyy", Locale.getDefault()).format(Calendar.getInstance().time)
            val updatedTimeString = timeString.replace("Today", todayDate)

            // Try parsing the string with different formats
            val formats = listOf(
                SimpleDateFormat("MMM dd yyyy hh:mm a", Locale.getDefault()),  // 12-hour format
                SimpleDateFormat("MMM dd yyyy HH:mm", Locale.getDefault()),   // 24-hour format
                SimpleDateFormat("yyyy-MM-dd'T'hh:mm a", Locale.getDefault()), // ISO 12-hour
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault())   // ISO 24-hour
            )

            // Use the first matching format
            val date = formats.firstNotNullOfOrNull { format ->
                try {
                    format.parse(updatedTimeString)
                } catch (e: ParseException) {
                    null
                }
            }

            // Convert to API-required format
            date?.let {
                // The output always uses 24-hour HH and adds seconds, which come out as 00 because
                // none of the input patterns carries seconds.
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(it)
            } ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    // Helper method to get Calendar object from String
    private fun getCalendarFromText(text: String): Calendar {
        // Starts from the current moment, so empty or unparseable text returns now instead of
        // failing, and the pickers then open at the current time.
        val calendar = Calendar.getInstance()
        try {
            // Multiple format support to handle potential variations
            val formats = listOf(
                SimpleDateFormat("MMM dd yyyy hh:mm a", Locale.getDefault()),     // 12-hour with AM/PM
                SimpleDateFormat("MMM dd yyyy HH:mm", Locale.getDefault()),       // 24-hour
                SimpleDateFormat("EEE MMM dd yyyy hh:mm a", Locale.getDefault()), // Day prefix, 12-hour
                SimpleDateFormat("EEE MMM dd yyyy HH:mm", Locale.getDefault()),   // Day prefix, 24-hour
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault()),      // ISO 8601 format
                SimpleDateFormat("yyyy-MM-dd'T'hh:mm a", Locale.getDefault())
            )

            // The first pattern that parses wins; text saved by the pickers begins with a weekday
            // name, so it needs the EEE patterns further down the list.
            val date = formats.firstNotNullOfOrNull { format ->
                try {
                    format.parse(text)
                } catch (e: ParseException) {
                    null
                }
            }

            // Only the parsed instant is copied in; if nothing parsed, calendar keeps the time it
            // was created with.
            date?.let { calendar.time = it }
        } catch (e: Exception) {
        }
        return calendar
    }

        private fun observeAndBindSharedViewModelTimes () {

        // Both strings come from the dto; a null or unparseable value shows as empty text, which
        // getCalendarFromText later reads as now.
        binding.reservationstartdatetext.text = formatToDisplayDate(startTime)

      binding.reservationenddatetext.text = formatToDisplayDate(endTime)

    }

    // Method to format date based on 12-hour or 24-hour setting
    private fun formatToDisplayDate(dateString: String?): String {
        // Converts a stored time into the display pattern chosen by the device clock setting: MMM
        // dd yyyy HH:mm for 24-hour, otherwise MMM dd yyyy hh:mm a. The same setting also picks
        // the input list. Because parsing stops at a matching prefix, a string ending 05:30 PM
        // read through the 24-hour list matches its second pattern and shows as 05:30. Null input
        // is parsed as an empty string. Any failure yields an empty string, including a call while
        // detached, since requireContext then throws.
        return try {
            // Replace "Today" with current date
          val todayDate = SimpleDateFormat("MMM dd yyyy", Locale.getDefault()).format(Calendar.getInstance().time)
            val updatedDateString = dateString?.replace("Today", todayDate)

            val is24HourFormat = DateFormat.is24HourFormat(requireContext())

            // Define multiple input formats
            val formats = if (is24HourFormat) {
                listOf(
                    SimpleDateFormat("EEE MMM dd yyyy HH:mm", Locale.getDefault()), // 24-hour format
                    SimpleDateFormat("MMM dd yyyy HH:mm", Locale.getDefault()),    // 24-hour format without day
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()),  // ISO 8601
                    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()),
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault()),  // ISO 8601
                )
            } else {
                listOf(
                    SimpleDateFormat("EEE MMM dd yyyy hh:mm a", Locale.getDefault()),  // 12-hour format
                    SimpleDateFormat("MMM dd yyyy hh:mm a", Locale.getDefault()),     // 12-hour format without day
                    SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss a", Locale.getDefault()), // ISO 8601 with AM/PM
                    SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.getDefault()),
                    SimpleDateFormat("yyyy-MM-dd'T'hh:mm a", Locale.getDefault()),  // ISO 8601
                )
            }

            // The display pattern has no weekday, unlike the text written by the picker dialogs,
            // so each field can hold either form.
            val outputFormat = if (is24HourFormat) {
                SimpleDateFormat("MMM dd yyyy HH:mm", Locale.getDefault())
            } else {
                SimpleDateFormat("MMM dd yyyy hh:mm a", Locale.getDefault())
            }

            // Try parsing with different formats
            val parsedDate = formats.firstNotNullOfOrNull { format ->
                try {
                    format.parse(updatedDateString ?: "")
                } catch (e: ParseException) {
                    null
                }
            }

            // Format the parsed date
            parsedDate?.let { outputFormat.format(it) } ?: ""
        } catch (e: Exception) {
            ""
        }

    }


    // Returns to the source screen with startTime and endTime as this fragment received them, not
    // the text views, so picked times are discarded. The checkout branch forwards the full
    // purchase and vehicle context. The address-details branch forwards a smaller set and takes
    // the quote id from the first purchase option.
    private fun navigateBack() {
        when (sourceScreen) {
            "ArriveMapViewFragment" -> {

                val infoDTO = ArriveCommonDataDto(
                    startTime = startTime ?: "",
                    endTime = endTime ?: "",
                    locationAddress = address,
                    sourceFragment = "ArriveEditTimesFragment",
                    sourceFragmentMapORAddress = dto.sourceFragmentMapORAddress


                )

                MySingleton.getInstance().fragmentCall(fm,
                    R.id.viewContainer,
                    ArriveMapViewFragment(
                        infoDTO
                    ), "ArriveMapViewFragment"
                )
            }

            "ArriveCheckoutFragment" -> {
                // Add-ons come from the first purchase option, or are null when the list is null
                // or empty; location repeats the address.
                val infoDTO = ArriveCommonDataDto(
                    startTime = startTime ?: "",
                    endTime = endTime ?: "",
                    locationAddress = address,
                    quoteId = quoteId,
                    garageName = garageName,
                    subAddress = dto.subAddress,
                    walkDistance = walkDistance,
                    purchaseOptions = purchaseOptions,
                    parkingImageUrl = url,
                    vehicleSize = vehicleSizeOptions,
                    selectedVehicleSizeName = selectedVehicleName,
                    addons = purchaseOptions?.firstOrNull()?.add_ons,
                    location = address,
                    sourceFragment = "ArriveEditTimesFragment",
                    sourceFragmentMapORAddress = dto.sourceFragmentMapORAddress,
                    nickName = dto.nickName,
                    licensePlateName = dto.licensePlateName,
                    state = dto.state,
                    mobileVehicleLicensePlate = dto.mobileVehicleLicensePlate,
                    licensePlateNavigation = dto.licensePlateNavigation,
                    amazonGarage = amazonGarage,
                    location_id = location_id
                )

                MySingleton.getInstance().fragmentCall(fm,
                    R.id.viewContainer,
                    ArriveCheckoutFragment(
                        infoDTO
                    ),  "ArriveCheckoutFragment"
                )
            }

            "ArriveAddressDetailsFragment" -> {

                // The !! and first() calls throw when purchaseOptions is null or empty, or when
                // its first element is null, so this path needs at least one option.
                val infoDTO = ArriveCommonDataDto(
                    startTime = startTime ?: "",
                    endTime = endTime ?: "",
                    locationAddress = address,
                    purchaseOptions = purchaseOptions,
                    quoteId = purchaseOptions!!.first()!!.id,
                    garageName = garageName,
                    subAddress = dto.subAddress,
                    walkDistance = walkDistance,
                    parkingImageUrl = url,
                    vehicleSize = vehicleSizeOptions,
                    sourceFragment = "ArriveEditTimesFragment",
                    sourceFragmentMapORAddress = dto.sourceFragmentMapORAddress,
                    location_id = location_id
                )

                MySingleton.getInstance().fragmentCall(fm,
                    R.id.viewContainer,
                    ArriveAddressDetailsFragment(
                        infoDTO
                    ),
                    "ArriveAddressDetailsFragment"
                )
            }
        }
        // Called even when no branch matched and nothing was navigated.
        headerInterfaceRef.onHeaderShow()

    }



    // Function to show the date picker dialog
    private fun showStartDatePickerDialog(headertext: String) {
        // Opens a bottom sheet with day, hour, minute and AM/PM wheels set from the start text.
        // Save writes the chosen start and also overwrites the end text with start plus six hours;
        // cancel leaves both texts unchanged. The chosen calendar is shifted from its own date
        // rather than rebuilt from today.
        val dialog = BottomSheetDialog(requireContext())
        val dialogView = layoutInflater.inflate(R.layout.arrive_datepicker, null)
        val dayPicker = dialogView.findViewById<NumberPicker>(R.id.day_picker)
        val hourPicker = dialogView.findViewById<NumberPicker>(R.id.hour_picker)
        val minutePicker = dialogView.findViewById<NumberPicker>(R.id.minute_picker)
        val amPmPicker = dialogView.findViewById<NumberPicker>(R.id.ampm_picker)
        val headerText = dialogView.findViewById<TextView>(R.id.headertext)
        val cancelbtn = dialogView.findViewById<TextView>(R.id.canelhbtn)
        val savebtnn = dialogView.findViewById<TextView>(R.id.savebtn)
        headerText.text=headertext
        val is24HourFormat = DateFormat.is24HourFormat(requireContext())
        // Read back from the displayed text, so the dialog opens on the start last shown, or on
        // now when that text is empty or unparseable.
        val calendarSelected = getCalendarFromText(binding.reservationstartdatetext.text.toString())

        // Initialize Calendar
        val today = Calendar.getInstance()
        // Index 0 is labelled Today and index n is n days ahead, which matches the offset
        // getDayOffset returns.
        val days = getNextSevenDays(today)
        dayPicker.minValue = 0
        dayPicker.maxValue = days.size - 1
        dayPicker.displayedValues = days

        // Calculate the correct initial day offset
        val todayCalendar = Calendar.getInstance()

        // A start more than six days ahead, or earlier than today, gives an offset outside the
        // wheel's 0..6 range.
        val initialDayOffset = getDayOffset(todayCalendar, calendarSelected)
        dayPicker.value = initialDayOffset


        // Set initial time values
        val initialHour = calendarSelected[Calendar.HOUR_OF_DAY]
        val initialMinute = calendarSelected[Calendar.MINUTE]
        var adjustedHour = initialHour

        // In 24-hour mode the wheel index is the hour itself, and index 0 is labelled 24; the
        // AM/PM wheel is hidden, and save does not read it.
        if (is24HourFormat) {
            hourPicker.minValue = 0
            hourPicker.maxValue = 23
            // Hour 0 is shown as "24"
            val hours = (0..23).map { if (it == 0) "24" else it.toString() }
            hourPicker.displayedValues = hours.toTypedArray()
            hourPicker.value = adjustedHour
            amPmPicker.visibility = View.GONE
        } else {
            // Maps HOUR_OF_DAY onto a 1..12 face: 13 becomes 1, 0 becomes 12 and 12 stays 12,
            // while AM_PM supplies the half, 0 for AM and 1 for PM.
            if (adjustedHour > 12) adjustedHour -= 12
            if (adjustedHour == 0) adjustedHour = 12
            hourPicker.minValue = 1
            hourPicker.maxValue = 12
            hourPicker.value = adjustedHour
            amPmPicker.visibility = View.VISIBLE
            val amPmValues = arrayOf("AM", "PM")
            amPmPicker.minValue = 0
            amPmPicker.maxValue = 1
            amPmPicker.displayedValues = amPmValues
            amPmPicker.value = calendarSelected[Calendar.AM_PM]
        }

        // Set up minute picker with 5-minute intervals
        val minuteIntervals =
            arrayOf("00", "5", "10", "15", "20", "25", "30", "35", "40", "45", "50", "55")
        minutePicker.minValue = 0
        minutePicker.maxValue = minuteIntervals.size - 1
        minutePicker.displayedValues = minuteIntervals
        // Integer division rounds down to the interval below: minute 47 gives index 9, shown as
        // 45, and minute 58 gives index 11, shown as 55.
        minutePicker.value = initialMinute / 5  // Set initial value to nearest interval index

        minutePicker.setOnValueChangedListener { _, _, _ ->
        }


        // Cancel button action

        cancelbtn.setOnClickListener {
            dialog.dismiss()
        }

        // Save button action
        savebtnn.setOnClickListener {


            // Update calendar based on selected values
            calendarSelected.add(Calendar.DAY_OF_YEAR, dayPicker.value-initialDayOffset)
            // The day shift above adds the wheel's change since opening, so an untouched day wheel
            // keeps the original date; opened at offset 2 and moved to 4, the calendar gains two
            // days. In 12-hour mode the hour becomes (h % 12) plus 12 for PM: 12 AM gives 0, 12 PM
            // gives 12 and 1 PM gives 13.
            calendarSelected.set(
                Calendar.HOUR_OF_DAY,
                if (is24HourFormat) hourPicker.value else (hourPicker.value % 12) + if (amPmPicker.value == 1) 12 else 0
            )
            val selectedMinuteIndex = minutePicker.value
            // Each label is the minute value itself, so parsing it back gives the minute directly;
            // "00" parses to 0.
            val minuteInterval = minutePicker.displayedValues[selectedMinuteIndex].toInt()
            calendarSelected.set(Calendar.MINUTE, minuteInterval)

            // The saved text carries a weekday prefix, which the EEE patterns in
            // getCalendarFromText read back when a dialog next opens.
            val formatSaved = if (is24HourFormat) {
                SimpleDateFormat("EEE MMM dd yyyy HH:mm", Locale.getDefault())
            } else {
                SimpleDateFormat("EEE MMM dd yyyy hh:mm a", Locale.getDefault())
            }



            // Set formatted selected start date
            val formattedDateSaved = formatSaved.format(calendarSelected.time)
            binding.reservationstartdatetext.text = formattedDateSaved
            startDate = calendarSelected

            // Calculate end date by adding 6 hours to the start date
            calendarSelected.add(Calendar.HOUR_OF_DAY, 6)
            // The same calendar is moved six hours after the start text was written, so the end
            // can fall on the next day: a 20:00 start gives a 02:00 end.
            val formattedEndDateSaved = formatSaved.format(calendarSelected.time)
            endDate = calendarSelected
            binding.reservationenddatetext.text = formattedEndDateSaved


            dialog.dismiss()
        }

        dialog.setContentView(dialogView)
        dialog.show()
    }

    // Counts days from today to the selected date using only the day-of-year field. When the
    // selected day number is smaller, it adds the length of today's year: today on day 365 of a
    // 365-day year and a selection on day 2 give 2 - 365 + 365 = 2. A selection earlier than today
    // in the same year takes that branch too: today on day 100 and a selection on day 98 give 363.
    private fun getDayOffset(today: Calendar, selectedDate: Calendar): Int {
        val todayDayOfYear = today.get(Calendar.DAY_OF_YEAR)
        val selectedDayOfYear = selectedDate.get(Calendar.DAY_OF_YEAR)

        return if (todayDayOfYear <= selectedDayOfYear) {
            selectedDayOfYear - todayDayOfYear
        } else {
            // Handle year rollover
            selectedDayOfYear - todayDayOfYear + today.getActualMaximum(Calendar.DAY_OF_YEAR)
        }
    }
    // Same wheel setup as the start dialog, but it is seeded from and writes only the end text;
    // the start is left alone, and nothing here checks that the end comes after the start.
    private fun showEndDatePickerDialog(headertext: String) {
        val dialog = BottomSheetDialog(requireContext())
        val dialogView = layoutInflater.inflate(R.layout.arrive_datepicker, null)
        val dayPicker = dialogView.findViewById<NumberPicker>(R.id.day_picker)
        val hourPicker = dialogView.findViewById<NumberPicker>(R.id.hour_picker)
        val minutePicker = dialogView.findViewById<NumberPicker>(R.id.minute_picker)
        val amPmPicker = dialogView.findViewById<NumberPicker>(R.id.ampm_picker)
        val headerText = dialogView.findViewById<TextView>(R.id.headertext)
        val cancelBtn = dialogView.findViewById<TextView>(R.id.canelhbtn)
        val saveBtn = dialogView.findViewById<TextView>(R.id.savebtn)

        headerText.text = headertext

        val is24HourFormat = DateFormat.is24HourFormat(requireContext())
        // Falls back to now when the end text is empty or unparseable.
        val calendarEnd = getCalendarFromText(binding.reservationenddatetext.text.toString())

        // Initialize Calendar
        val today = Calendar.getInstance()
        val days = getNextSevenDays(today)
        dayPicker.minValue = 0
        dayPicker.maxValue = days.size - 1
        dayPicker.displayedValues = days


        // Calculate the correct initial day offset
        val todayCalendar = Calendar.getInstance()

        // Same day-of-year offset rule as the start dialog, and the wheel again lists days counted
        // from today.
        val initialDayOffset = getDayOffset(todayCalendar, calendarEnd)
        dayPicker.value = initialDayOffset

        // Set initial time values
        val initialHour = calendarEnd[Calendar.HOUR_OF_DAY]
        val initialMinute = calendarEnd[Calendar.MINUTE]
        var adjustedHour = initialHour

        if (is24HourFormat) {
            hourPicker.minValue = 0
            hourPicker.maxValue = 23
            // Hour 0 is shown as "24"
            val hours = (0..23).map { if (it == 0) "24" else it.toString() }
            hourPicker.displayedValues = hours.toTypedArray()
            hourPicker.value = adjustedHour
            amPmPicker.visibility = View.GONE
        } else {
            if (adjustedHour > 12) adjustedHour -= 12
            if (adjustedHour == 0) adjustedHour = 12
            hourPicker.minValue = 1
            hourPicker.maxValue = 12
            hourPicker.value = adjustedHour
            amPmPicker.visibility = View.VISIBLE
            amPmPicker.minValue = 0
            amPmPicker.maxValue = 1
            amPmPicker.displayedValues = arrayOf("AM", "PM")
            amPmPicker.value = calendarEnd[Calendar.AM_PM]
        }

        // Set up minute picker with 5-minute intervals
        val minuteIntervals = arrayOf("00", "5", "10", "15", "20", "25", "30", "35", "40", "45", "50", "55")
        minutePicker.minValue = 0
        minutePicker.maxValue = minuteIntervals.size - 1
        minutePicker.displayedValues = minuteIntervals
        minutePicker.value = initialMinute / 5  // Set initial value to nearest interval index

        minutePicker.setOnValueChangedListener { _, _, _ -> }

        cancelBtn.setOnClickListener {
            dialog.dismiss()
        }

        saveBtn.setOnClickListener {
            // Update calendar based on selected values
            calendarEnd.add(Calendar.DAY_OF_YEAR, dayPicker.value-initialDayOffset)
            // Hour conversion matches the start dialog, and the day shift above is relative to the
            // end's own date, so an untouched day wheel keeps it.
            calendarEnd.set(
                Calendar.HOUR_OF_DAY,
                if (is24HourFormat) hourPicker.value else (hourPicker.value % 12) + if (amPmPicker.value == 1) 12 else 0
            )
            val selectedMinuteIndex = minutePicker.value
            val minuteInterval = minutePicker.displayedValues[selectedMinuteIndex].toInt()
            calendarEnd.set(Calendar.MINUTE, minuteInterval)

            val formatEnd = if (is24HourFormat) {
                SimpleDateFormat("EEE MMM dd yyyy HH:mm", Locale.getDefault())
            } else {
                SimpleDateFormat("EEE MMM dd yyyy hh:mm a", Locale.getDefault())
            }

            // Set formatted end date
            val formattedEndDate = formatEnd.format(calendarEnd.time)
            binding.reservationenddatetext.text = formattedEndDate
            // Save and the next dialog open read the text view, not this field.
            endDate = calendarEnd

            dialog.dismiss()
        }

        dialog.setContentView(dialogView)
        dialog.show()
    }

    // Builds day labels starting from startDate: the first is the literal Today, and the rest are
    // weekday, month and day in the default locale. The input is cloned so the caller's calendar
    // is not advanced. With a limitDate, the loop stops as soon as the next day would be after it,
    // so the array can have fewer than seven entries; both dialogs pass no limit and get seven.
    private fun getNextSevenDays(startDate: Calendar = Calendar.getInstance(), limitDate: Calendar? = null): Array<String> {
        val dateFormat = SimpleDateFormat("EEE MMM dd", Locale.getDefault())
        val days = mutableListOf<String>()
        val calendar = startDate.clone() as Calendar // Prevent original calendar modification

        while (days.size < 7) {
            val dayName = if (days.isEmpty()) "Today" else dateFormat.format(calendar.time)
            days.add(dayName)
            calendar.add(Calendar.DAY_OF_MONTH, 1)

            // Optional: Stop adding if we reach the limit date
            if (limitDate != null && calendar.after(limitDate)) {
                break
            }
        }

        return days.toTypedArray()
    }

}
