/*
 * Stateless UI helpers that screens call directly: OK-only alert dialogs, an anchored tooltip
 * popup, phone-number formatting with a live-validating text watcher, status and product-type icon
 * lookups, a scaled end drawable and a date one year back. The text watcher is built on
 * formatPhoneNumber and isValidPhoneNumber, so changing either one changes both what the field
 * shows and what it reports.
 */
package com.brirolio.utils

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.brirolio.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object Const {

    fun commonAlertPopup(context: Context, title: String, message: String) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Cannot be dismissed by Back or by an outside touch, so onOk runs only when OK is tapped,
     * right after the dialog is dismissed.
     */
    fun cancelAlertPopup(context: Context, title: String, message: String, onOk: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
                onOk()
            }
            .show()
    }

    /** A dismissible box with [message] under [view], [widthPercentage] of the screen wide. */
    fun showRectangleTooltipForView(
        view: View,
        message: String?,
        anchorBottom: Int = 150,
        widthPercentage: Float = 0.8f,
        marginLeft: Int = -15,
        marginRight: Int = 40,
        padding: Int = 10,
        arrowPosition: Float = 0.5f,
        tooltipHeight: Int = 0,
        margin: Int = 0,
        backgroundColor: Int = 230
    ) {
        // For example, a screen 1080 px wide at 0.8 with the defaults gives 864 - 40 - 0 = 824 px.
        val width = (view.resources.displayMetrics.widthPixels * widthPercentage).toInt() - marginRight - margin
        val text = TextView(view.context)
        text.text = message
        text.minHeight = tooltipHeight
        text.setPadding(padding, padding, padding, padding)
        text.setTextColor(Color.WHITE)
        // backgroundColor is the alpha of black, clamped to 0 to 255; the default 230 gives a
        // nearly opaque dark box.
        text.setBackgroundColor(Color.argb(backgroundColor.coerceIn(0, 255), 0, 0, 0))
        // Being focusable and outside-touchable, a tap anywhere else dismisses the popup.
        val popup = PopupWindow(text, width, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.isOutsideTouchable = true
        // centred on [arrowPosition] of the anchor's width; shown above the anchor when less than anchorBottom px fit below
        val xOffset = marginLeft + margin + ((view.width - width) * arrowPosition).toInt()
        // The pixels between the anchor's bottom edge and the bottom of the screen, taken from the
        // anchor's on-screen y.
        val below = view.resources.displayMetrics.heightPixels - IntArray(2).also { view.getLocationOnScreen(it) }[1] - view.height
        // The upward offset is anchorBottom px above the anchor's top, not the popup's measured
        // height.
        if (below < anchorBottom) popup.showAsDropDown(view, xOffset, -view.height - anchorBottom) else popup.showAsDropDown(view, xOffset, 0)
    }

    /** "(123) 456-7890" from whatever digits were typed, as far as they go (ten at most). */
    fun formatPhoneNumber(input: String): String {
        // Non-digits are dropped and the rest cut to ten, so partial input is formatted too: "12"
        // gives "(12" and "5551234" gives "(555) 123-4".
        val digits = input.filter { it.isDigit() }.take(10)
        return when {
            digits.isEmpty() -> ""
            digits.length <= 3 -> "($digits"
            digits.length <= 6 -> "(${digits.substring(0, 3)}) ${digits.substring(3)}"
            else -> "(${digits.substring(0, 3)}) ${digits.substring(3, 6)}-${digits.substring(6)}"
        }
    }

    /**
     * Counts digits only, so any punctuation passes as long as there are exactly ten digits.
     */
    fun isValidPhoneNumber(phoneNumber: String): Boolean = phoneNumber.filter { it.isDigit() }.length == 10

    /** Formats [editText] as a phone number while typing and shows the rule it breaks in [validation]. */
    fun createPhoneNumberTextWatcher(editText: EditText, validation: TextView): TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val formatted = formatPhoneNumber(s.toString())
            // Text is rewritten only when it differs, and the watcher is removed around setText,
            // which would otherwise call afterTextChanged again. The cursor is then moved to the
            // end.
            if (formatted != s.toString()) {
                editText.removeTextChangedListener(this)
                editText.setText(formatted)
                editText.setSelection(formatted.length)
                editText.addTextChangedListener(this)
            }
            when {
                // Runs after every edit: empty gives the required message, fewer than ten digits
                // the format message, and otherwise the message is hidden.
                formatted.isEmpty() -> {
                    validation.text = "* Required"
                    validation.visibility = View.VISIBLE
                }
                !isValidPhoneNumber(formatted) -> {
                    validation.text = "* Wrong phone format"
                    validation.visibility = View.VISIBLE
                }
                else -> validation.visibility = View.GONE
            }
        }
    }

    /** The icon of an order's or claim's status. */
    fun getImageResourceForStatus(status: String?): Int {
        // Matches lowercase substrings, with denial words checked first, so "approval cancelled"
        // gets the denied icon. Null or anything unmatched gets the pending icon.
        val value = status?.lowercase(Locale.US) ?: ""
        return when {
            value.contains("denied") || value.contains("cancel") || value.contains("reject") -> R.drawable.status_denied_ic
            value.contains("approved") || value.contains("complete") || value.contains("processed") -> R.drawable.status_approved_ic
            else -> R.drawable.status_pending_ic
        }
    }

    /** The icon of an order's benefit type. */
    fun getImageResourceForProductType(orderType: String?): Int {
        val value = orderType?.lowercase(Locale.US) ?: ""
        // The first match wins, so "ride parking" gets the parking icon. Null and anything
        // unmatched, such as "transit", get the train icon.
        return when {
            value.contains("parking") -> R.drawable.p_ic
            value.contains("vanpool") -> R.drawable.vanpool_ic
            value.contains("bike") || value.contains("bicycle") -> R.drawable.biking_ic
            value.contains("ride") -> R.drawable.car_ic
            value.contains("mobility") -> R.drawable.mb_ic
            else -> R.drawable.train_ic
        }
    }

    /** Puts [drawableRes] at the end of [textView], scaled to [scale] of its size. */
    fun setUploadImageIconDrawable(textView: TextView, drawableRes: Int, context: Context, scale: Float) {
        val drawable = ContextCompat.getDrawable(context, drawableRes) ?: return
        // setCompoundDrawables uses the bounds as given, unlike its WithIntrinsicBounds variant,
        // so they are set here. Scale 0.5 on a 48 x 48 icon gives 24 x 24.
        drawable.setBounds(0, 0, (drawable.intrinsicWidth * scale).toInt(), (drawable.intrinsicHeight * scale).toInt())
        textView.setCompoundDrawables(null, null, drawable, null)
    }

    /** The "yyyy-MM-dd" date a year before [date] (same format). */
    fun getDateOneYearBefore(date: String?): String {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val calendar = Calendar.getInstance()
        // Null or unreadable input returns "". Calendar clamps the day, so the 29th of February
        // gives the 28th of February a year earlier.
        calendar.time = try { format.parse(date ?: "") } catch (e: ParseException) { null } ?: return ""
        calendar.add(Calendar.YEAR, -1)
        return format.format(calendar.time)
    }
}
