/*
 * Builds the lists of benefit months a user can opt out of for a product, shows them in a
 * RecyclerView, and turns the months the user picked into OptOutWrapperItem records.
 * loadOptOutList and getMonthWithBoolen both start from the company settings' benefitMonth string.
 * They turn it into a month and year and ask MySingleton.getFutureDates for the month rows.
 * editOptOut reuses those rows, marks the months already saved in the cart, and builds an adapter
 * from them. The object keeps shared state that getOptOutSelectedMonths replaces, addOptOutData
 * appends to, and editOptOut resets.
 */
package com.brirolio.objects

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirolio.adapters.ElectBenefitOrderOptOutItemAdapter
import com.brirolio.interfaces.OptOutCallback
import com.brirolio.models.edit_order.CartOptOut
import com.brirolio.models.optout.OptOutWrapperItem
import com.brirolio.models.optout_month_bind.OptOutMonthBind
import com.brirolio.singleton.MySingleton
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object OptOutData {


    /**
     * Only loadOptOutList assigns this; editOptOut builds its adapter in a local variable of the
     * same name, so this field keeps the last adapter from loadOptOutList.
     */
    var adapterOptout: ElectBenefitOrderOptOutItemAdapter? = null
    /**
     * Stays null until getOptOutSelectedMonths or addOptOutData first runs, and editOptOut sets it
     * back to null when the cart has no saved opt-outs.
     */
    private var optOutData: ArrayList<OptOutWrapperItem>? = null
    /**
     * Reads benefitMonth as a 1-based month and a year, gets the future month rows from
     * getFutureDates, and attaches a vertical adapter for them to optoutls. It returns the same
     * instance it stores in adapterOptout.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun loadOptOutList(
        optoutls: RecyclerView,
        context: FragmentActivity,
        idProduct: Int,
        _this: OptOutCallback
    ): ElectBenefitOrderOptOutItemAdapter {
        val listData = MySingleton.getInstance().ApplicationObj(context).getCompanySettingObject()



        val monthYearData = listData?.benefitMonth
        // For "Monday, March 4, 2024" this gives year 2024, and the next line gives month 3.
        val year = convertDateStringToYear(monthYearData)
        val month = convertDateStringToMonth(monthYearData)
        val list: MutableList<OptOutMonthBind>? =
            if (year != null && month != null) MySingleton.getInstance().getFutureDates(month + 0, year) else null



        adapterOptout = ElectBenefitOrderOptOutItemAdapter(context, list!!, _this, idProduct)

        optoutls.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        optoutls.adapter = adapterOptout


        return adapterOptout!!
    }

    /**
     * Rebuilds optOutData from scratch, so records added earlier through addOptOutData are
     * dropped. Each selected row becomes one record with the current formatted date, the temporary
     * and real cart ids, a false flag, and the row's date converted to a Unix timestamp. Empty
     * input returns an empty list.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getOptOutSelectedMonths(optVal: List<OptOutMonthBind>, context: FragmentActivity, idProduct: Int,idShoppingCartTemp:Int,idCartProductsTemp:Int,idCartOptOutTemp:Int, idShoppingCart:Int=0,idCartProducts:Int=0): ArrayList<OptOutWrapperItem> {
        optOutData= arrayListOf()
        optOutData?.clear()
        if(optVal.isNotEmpty()){
        optVal.forEach {

            // A null isSelected counts as not selected.
            if (it.isSelected==true){

                // A selected row without a date throws here because of the !! on it.date.
                val optOutData1 = OptOutWrapperItem(
                    MySingleton.getInstance().getCurrentDateFormatted(),
                    idCartOptOutTemp, idCartProductsTemp, idProduct, idShoppingCartTemp, false, MySingleton.getInstance().convertMMMYYYYToUnixTimestamp(it.date!!),idShoppingCart,idCartProducts
                )
                optOutData?.add(optOutData1)
            }


        }



        }

        return optOutData!!


    }
    /**
     * Creates the list on first use and keeps only items whose isActive is exactly false; items
     * with true or null are ignored.
     */
    fun addOptOutData(item: OptOutWrapperItem){
        if (optOutData==null){
            optOutData= arrayListOf()
        }
        if (item.isActive==false){
            optOutData?.add(item)
        }


    }
    /**
     * Parses the English "weekday, month day, year" form with the default Calendar, e.g. "Monday,
     * March 4, 2024" gives 2024.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun convertDateStringToYear(dateString: String?): Int? {
        // Input format pattern
        val inputFormat = SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.ENGLISH)

        // Parse the date string
        val date = inputFormat.parse(dateString)

        // Create a Calendar instance to extract year and month
        val calendar = Calendar.getInstance()
        calendar.time = date

        // Extract the year component
        return calendar.get(Calendar.YEAR)
    }

    /**
     * Calendar.MONTH counts from 0, so March reads as 2 and is returned as 3, which is the form
     * getFutureDates receives.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun convertDateStringToMonth(dateString: String?): Int? {
        // Input format pattern
        val inputFormat = SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.ENGLISH)

        // Parse the date string
        val date = inputFormat.parse(dateString)

        // Create a Calendar instance to extract year and month
        val calendar = Calendar.getInstance()
        calendar.time = date

        // Extract the month component (Calendar.MONTH is 0-indexed)
        return calendar.get(Calendar.MONTH) + 1 // +1 to make it 1-indexed
    }
    /**
     * With the default patterns, "Monday, March 4, 2024" becomes "03/04/2024". Text that cannot be
     * parsed makes parse throw ParseException.
     */
    fun convertDateStringFormat(inputDateString: String, inputFormat: String = "EEEE, MMMM d, yyyy", outputFormat: String = "MM/dd/yyyy"): String {
        val inputSdf = SimpleDateFormat(inputFormat, Locale.US)
        val outputSdf = SimpleDateFormat(outputFormat, Locale.US)
        val date = inputSdf.parse(inputDateString)
        return date?.let { outputSdf.format(it) } ?: "Invalid Date"
    }

    /**
     * Builds the month rows through getMonthWithBoolen, then turns each saved CartOptOut month
     * into MMM YYYY text and flags the row with that text. It then attaches a new adapter. If the
     * list is null or empty, it returns null, leaves the RecyclerView's adapter as it was, and
     * clears optOutData.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun editOptOut(
        context: FragmentActivity,
        list: List<CartOptOut>?,
        idProduct: Int,
        optoutls: RecyclerView,
        _this: OptOutCallback
    ): ElectBenefitOrderOptOutItemAdapter?{
        // Check if the list contains data
        val selectedit = list

        val monthWithBoolen = getMonthWithBoolen(context)

        var adapterOptout:ElectBenefitOrderOptOutItemAdapter?=null
        if(!selectedit.isNullOrEmpty()){

            selectedit?.forEach {
                // A saved entry with a null optOutMonth throws here.
                val convertedDate  =
                    MySingleton.getInstance().convertUnixTimestampToMMMYYYY(it.optOutMonth!!)

                convertedDate?.let { cd->
                    val findmonth = monthWithBoolen?.find { it.date == cd }
                    findmonth?.isSelected = true
                }


            }

            adapterOptout = ElectBenefitOrderOptOutItemAdapter(
                context,
                monthWithBoolen!!,
                _this,
                idProduct
            )

            // Create an adapter and sets it to the RecyclerView
            optoutls.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            optoutls.adapter = adapterOptout


        }else{

           optOutData=null

        }



        return adapterOptout
    }
    /**
     * Gives the same rows as loadOptOutList but gets month and year by reformatting to MM/dd/yyyy
     * and splitting on "/". For "03/04/2024", index 0 gives 3 and index 2 gives 2024. A null
     * benefitMonth becomes the text "null", which cannot be parsed.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getMonthWithBoolen(
        context: FragmentActivity,
    ): MutableList<OptOutMonthBind>? {
        val listData = MySingleton.getInstance().ApplicationObj(context).getCompanySettingObject()

        val monthyearCon= convertDateStringFormat(listData?.benefitMonth.toString())


        val year= monthyearCon.split("/")[2].toInt()
        val month=monthyearCon.split("/")[0].toInt()

        val list: MutableList<OptOutMonthBind>? =
            if (year != null && month != null) MySingleton.getInstance().getFutureDates(month + 0, year) else null

        return list
    }






}
