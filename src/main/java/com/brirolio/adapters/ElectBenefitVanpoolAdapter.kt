/*
 * Shows a list of custom form fields as RecyclerView rows and checks what the user types into
 * them. For each row, onBindViewHolder picks one of four sections (REGEX, AMT, TXT or AGREE) based
 * on the item's customFieldAdmCode and hides the rest. For REGEX and AMT rows it adds text
 * watchers. These watchers write fieldValue, validation and errorMessage back into the shared
 * VanpoolWrapper items. Callers then use checkValidation to test those flags and getAllData to
 * read the edited items.
 */
package com.brirolio.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brirolio.R
import com.brirolio.models.vanpoolmodels.VanpoolWrapper
import com.brirolio.models.vanpoolmodels.VanpoolWrapperItem
import com.brirolio.singleton.MySingleton
import com.brirolio.utils.Const
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The adapter reads and changes the VanpoolWrapper passed in here in place; when it is null the
 * list has no rows. _mode sets the initial value of mode.
 */
class ElectBenefitVanpoolAdapter(
    private val context: Activity,
    private val vanpoolListObject: VanpoolWrapper?,
    _mode: String
) : RecyclerView.Adapter<ElectBenefitVanpoolAdapter.ViewHolder>() {

    private var vanpoolList: List<VanpoolWrapperItem> = ArrayList() // Initialize with an empty list
    /**
     * When this equals "Save", REGEX and AMT inputs start empty rather than showing the stored
     * fieldValue. It is only read at bind time, so a change takes effect on the next rebind.
     */
    var mode: String = _mode

    /**
     * Every row inflates the same layout, which holds all four sections; onBindViewHolder decides
     * which section is visible.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.electbenefit_vanpool_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * Clears the existing wrapper and refills it, so anyone holding the object from getAllData
     * sees the new items. If the wrapper is null nothing is stored, and the list stays at zero
     * rows after the refresh.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newData: VanpoolWrapper) {
        vanpoolListObject?.clear()
        vanpoolListObject?.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * Returns true only when every item has validation exactly true; an item whose flag is null or
     * false makes it false. An empty wrapper gives true, and a null wrapper gives false.
     */
    fun checkValidation(): Boolean? {
        return vanpoolListObject?.all { it.validation == true } ?: false
    }

    /**
     * Returns the same instance the watchers write into, not a copy, so it reflects the latest
     * valid input.
     */
    fun getAllData(): VanpoolWrapper? {
        return vanpoolListObject
    }

    override fun getItemCount(): Int {
        return vanpoolListObject?.size ?: 0
    }

    /**
     * Rows are recycled, so each bind first hides all four sections and sets the error text color.
     * After that, only the section that matches the item's code is shown.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val getListObject: VanpoolWrapperItem? = vanpoolListObject?.get(position)
        holder.REGEXvalidations1.setTextColor(Color.RED)
        holder.AMTvalidations1.setTextColor(Color.RED)
        holder.TXTLayout1.visibility = View.GONE
        holder.REGEXlayout1.visibility = View.GONE
        holder.AMTlayout1.visibility = View.GONE
        holder.AGREElayout1.visibility = View.GONE

        // The check is case-sensitive, so "regex" matches no branch. A null code also matches
        // nothing, and the row stays blank.
        if (getListObject?.customFieldAdmCode.equals("REGEX", ignoreCase = false)) {

            // Restores the error the watcher saved last time, so a row scrolled back into view
            // still shows its message.
            if (getListObject?.validation == false) {
                holder.REGEXvalidations1.visibility = View.VISIBLE
                holder.REGEXvalidations1.text = getListObject?.errorMessage
            } else {
                // Hide the TextView
                holder.REGEXvalidations1.visibility = View.GONE
            }

            getListObject?.idCustomFields = getListObject?.idCustomFields

            holder.REGEXlayout1.visibility = View.VISIBLE
            holder.REGEXTextInputLayout.hint = getListObject?.customFieldName

            val valueToDisplay = if (mode == "Save") "" else getListObject?.fieldValue
            holder.REGEX.setText(valueToDisplay)

            // onTextChanged runs on every edit. It saves the result on the item, not in the view,
            // so checkValidation can read it without the row being visible.
            holder.REGEX.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // No operation needed before text changes
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Get the regex from the params
                    val regex: Regex? = getListObject?.params?.regex?.let { Regex(it) }
                    // Regex.matches requires the whole text to match. With a pattern of five
                    // digits, for example, "1234" fails and "12345" passes. If params or the regex
                    // is null, regex?.matches is not true, so any non-empty input is reported as
                    // invalid.
                    val currentText: String = s.toString()

                    //Validate the field value using the regex
                    if (currentText.isEmpty()) {
                        // Empty input counts as invalid and leaves fieldValue unchanged.
                        holder.REGEXvalidations1.text = "* Required"
                        holder.REGEXvalidations1.visibility = View.VISIBLE
                        getListObject?.validation = false
                        getListObject?.errorMessage = "* Required"
                    } else if (regex?.matches(currentText) == true) {
                        // If the field value is valid, update fieldValue
                        getListObject?.fieldValue = currentText
                        // fieldValue is written only on valid input, so after an invalid edit the
                        // item still holds the last valid value.
                        holder.REGEXvalidations1.text = ""
                        holder.REGEXvalidations1.visibility = View.GONE
                        getListObject?.validation = true
                        getListObject?.errorMessage = null
                    } else {
                        // If the field value is invalid, show the error message
                        holder.REGEXvalidations1.text = "Invalid " + getListObject?.legend
                        // The message is built from the item's legend, so a null legend would show
                        // as "Invalid null".
                        holder.REGEXvalidations1.visibility = View.VISIBLE
                        getListObject?.validation = false
                        getListObject?.errorMessage = "Invalid " + getListObject?.legend
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    // No operation needed after text changes
                }
            })

            // Set a touch listener for the end drawable (end icon)
            holder.REGEX.setOnTouchListener { view, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // The end icon lies between width minus totalPaddingRight and width minus
                    // paddingRight. For example, with width 300, totalPaddingRight 60 and
                    // paddingRight 12, an ACTION_UP at x between 240 and 288 shows the legend
                    // tooltip and consumes the event.
                    val touchedX = event.x.toInt()

                    // Check if the touch occurred within the bounds of the end drawable
                    if (touchedX > holder.REGEX.width - holder.REGEX.totalPaddingRight &&
                        touchedX < holder.REGEX.width - holder.REGEX.paddingRight
                    ) {
                        // Use the showTooltip function to display the legend
                        Const.showRectangleTooltipForView(view, getListObject?.legend!!, 150, 0.8f,-15,40,10)

                        // Return true to consume the touch event
                        return@setOnTouchListener true
                    }
                }

                // Return false to allow other touch listeners to process the event
                false
            }
        }else if (getListObject?.customFieldAdmCode.equals("AMT", ignoreCase = false)) {
            if (getListObject?.validation == false) {
                holder.AMTvalidations1.visibility = View.VISIBLE
                holder.AMTvalidations1.text = getListObject?.errorMessage
            } else {
                // Hide the TextView
                holder.AMTvalidations1.visibility = View.GONE
            }
            // AMT items always have idCustomFields set to 0 on bind, whatever the value was
            // before.
            getListObject?.idCustomFields = 0
            holder.AMTlayout1.visibility = View.VISIBLE
            holder.AMTTextInputLayout.hint = getListObject?.customFieldName

            // Same "Save" rule as the REGEX input.
            val valueToDisplay = if (mode == "Save") "" else getListObject?.fieldValue
            holder.AMT.setText(valueToDisplay)

            holder.AMT.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // No operation needed before text changes
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val currentText: String = s.toString()

                    if (currentText.isEmpty()) {
                        holder.AMTvalidations1.text = "* Required"
                        holder.AMTvalidations1.visibility = View.VISIBLE
                        getListObject?.validation = false
                        getListObject?.errorMessage = "* Required"
                    } else {
                        // Text that does not parse as a number, such as "12a", gives null and
                        // falls through to the range error.
                        val enteredValue: Double? = currentText.toDoubleOrNull()
                        val minValue = getListObject?.params?.minValue?.toDouble()
                        val maxValue = getListObject?.params?.maxValue?.toDouble()

                        // The range includes both ends. With minValue 0 and maxValue 100, "0",
                        // "50" and "100" are valid while "150" or "-1" are not. If either bound is
                        // missing, no input can pass.
                        if (enteredValue != null && minValue != null && maxValue != null && enteredValue in minValue..maxValue) {
                            // Entered value is within the valid range
                            // Update fieldValue and hide validation message
                            getListObject?.fieldValue = currentText
                            holder.AMTvalidations1.text = ""
                            holder.AMTvalidations1.visibility = View.GONE
                            getListObject?.validation = true
                            getListObject?.errorMessage = null
                        } else {
                            // Entered value is outside the valid range
                            val validationMessage = "Enter a value between ${MySingleton.getInstance().formatAsCurrency(minValue, "USD")} and ${
                                MySingleton.getInstance().formatAsCurrency(maxValue, "USD")
                            }"
                            // The same text is saved as errorMessage, so it reappears on rebind
                            // through the check at the start of this branch.
                            holder.AMTvalidations1.text = validationMessage
                            holder.AMTvalidations1.visibility = View.VISIBLE
                            getListObject?.validation = false
                            getListObject?.errorMessage = validationMessage
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    // No operation needed after text changes
                }
            })

            // Set a touch listener for the end drawable (end icon)
            holder.AMT.setOnTouchListener { view, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // Uses the same icon-area test as the REGEX input, here comparing the raw
                    // float x.
                    val touchedX = event.x

                    // Check if the touch occurred within the bounds of the end drawable
                    if (touchedX > holder.AMT.width - holder.AMT.totalPaddingRight &&
                        touchedX < holder.AMT.width - holder.AMT.paddingRight) {
                        // Show the allowed amount range as a tooltip
                        val getMinLen  = getListObject?.params?.minValue?.toDouble() ?: 0.0
                        // A missing bound is shown in the tooltip as 0.0, even though the
                        // validation above treats a missing bound as failing every value.
                        val getMaxLen  = getListObject?.params?.maxValue?.toDouble() ?: 0.0

                        val showTips = "Minimum Amount "+MySingleton.getInstance().formatAsCurrency(getMinLen, "USD")+" Maximum Amount "+MySingleton.getInstance().formatAsCurrency(getMaxLen, "USD")
                        // Use the showTooltip function to display the message
                        Const.showRectangleTooltipForView(view, showTips, 150, 0.8f,-15,40,10)
                        // Return true to consume the touch event
                        return@setOnTouchListener true
                    }
                }

                // Return false to allow other touch listeners to process the event
                false
            }
            // Sets the REGEX message view from this AMT item's saved state as well, after the AMT
            // message was already set above.
            if (getListObject?.validation == false) {
                holder.REGEXvalidations1.visibility = View.VISIBLE
                holder.REGEXvalidations1.text = getListObject?.errorMessage
            } else {
                // Hide the TextView
                holder.REGEXvalidations1.visibility = View.GONE
            }

        }else if (getListObject?.customFieldAdmCode.equals("TXT", ignoreCase = false)) {
            // TXT and AGREE rows only have their section made visible; no text or checkbox state
            // is bound or read here.
            holder.TXTLayout1.visibility = View.VISIBLE
        }else if (getListObject?.customFieldAdmCode.equals("AGREE", ignoreCase = false)) {
            holder.AGREElayout1.visibility = View.VISIBLE
        }

    }
    /**
     * Looks up every view once per holder, so a bind only changes visibility, text and listeners.
     */
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val TXTLayout1: LinearLayout = itemView.findViewById(R.id.TXTlayout1)
        val REGEXlayout1: LinearLayout = itemView.findViewById(R.id.REGEXlayout1)
        val AMTlayout1: LinearLayout = itemView.findViewById(R.id.AMTlayout1)
        val AGREElayout1: LinearLayout = itemView.findViewById(R.id.AGREElayout1)
        val REGEXTextInputLayout: TextInputLayout = itemView.findViewById(R.id.REGEXTextInputLayout)
        val AMTTextInputLayout: TextInputLayout = itemView.findViewById(R.id.AMTTextInputLayout)
        val TXT: TextView = itemView.findViewById(R.id.TXT)
        val REGEX: TextInputEditText = itemView.findViewById(R.id.REGEX)
        val AMT: TextInputEditText = itemView.findViewById(R.id.AMT)
        val AGREE: CheckBox = itemView.findViewById(R.id.AGREE)
        val REGEXvalidations1: TextView = itemView.findViewById(R.id.REGEXvalidations1)
        val AMTvalidations1: TextView = itemView.findViewById(R.id.AMTvalidations1)
    }
}
