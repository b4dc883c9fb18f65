/*
 * Renders and validates a list of vanpool form fields in a RecyclerView, one row per field, with
 * the row's look chosen by the field's customFieldAdmCode: REGEX and AMT rows are editable inputs,
 * TXT rows show read-only text and AGREE rows only show their layout. Every row is inflated from
 * one layout holding all four groups, and each bind hides them all before showing the one that
 * matches. Typed text and validation results are written straight back into the shared items, so
 * getAllData returns the edited state. checkValidation re-checks every item in one pass and
 * rebinds so stored error messages appear on screen.
 */
package com.brirolio.adapters

import android.app.Activity
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brirolio.R
import com.brirolio.models.vanpoolmodels.VanpoolWrapper
import com.brirolio.models.vanpoolmodels.VanpoolWrapperItem
import com.brirolio.singleton.MySingleton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class NewVanpoolAdapter(
    private val context: Activity,
    private val vanpoolListObject: VanpoolWrapper?,
) : RecyclerView.Adapter<NewVanpoolAdapter.ViewHolder>()
{

        /**
         * Holds the views for every field type at once, because a recycled row may be bound to a
         * different type than before.
         */
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Declare views
        val TXTLayout1: LinearLayout = itemView.findViewById(R.id.TXTlayout1)
        val TXT: TextView = itemView.findViewById(R.id.TXT)

        val REGEXlayout1: LinearLayout = itemView.findViewById(R.id.REGEXlayout1)
        val AMTlayout1: LinearLayout = itemView.findViewById(R.id.AMTlayout1)
        val AGREElayout1: LinearLayout = itemView.findViewById(R.id.AGREElayout1)

        val REGEXTextInputLayout: TextInputLayout =
            itemView.findViewById(R.id.REGEXTextInputLayout)
        val AMTTextInputLayout: TextInputLayout =
            itemView.findViewById(R.id.AMTTextInputLayout)

        val REGEX: TextInputEditText = itemView.findViewById(R.id.REGEX)
        val AMT: TextInputEditText = itemView.findViewById(R.id.AMT)

        val REGEXvalidations1: TextView = itemView.findViewById(R.id.REGEXvalidations1)
        val AMTvalidations1: TextView = itemView.findViewById(R.id.AMTvalidations1)

        /**
         * Kept so the next bind of this holder can detach the watcher it added, since each watcher
         * captures one specific item.
         */
        var regexWatcher: TextWatcher? = null
        var amtWatcher: TextWatcher? = null



        /**
         * Called at the start of every bind so a recycled row does not keep the layout or error
         * message of the item it last showed.
         */
        fun resetViews() {
            REGEXlayout1.visibility = View.GONE
            AMTlayout1.visibility = View.GONE
            TXTLayout1.visibility = View.GONE
            AGREElayout1.visibility = View.GONE
            REGEXvalidations1.visibility = View.GONE
            AMTvalidations1.visibility = View.GONE

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.electbenefit_vanpool_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list shows as an empty list.
        return vanpoolListObject?.size ?: 0
    }

    /**
     * Replaces the contents of the existing list object in place and redraws every row; if the
     * adapter was built with a null list, nothing is stored.
     */
    fun updateData(newData: VanpoolWrapper) {
        vanpoolListObject?.clear()
        vanpoolListObject?.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * Validates all REGEX and AMT items using the same rules as the typing watchers, stores the
     * result and message on each item, and returns false if any item failed; other codes are
     * skipped and do not affect the result.
     */
    fun checkValidation(): Boolean{
        var hasAllValidData = true
        vanpoolListObject?.forEach {
            when(it.customFieldAdmCode){

                "REGEX" -> {
                    if (it.fieldValue.isNullOrEmpty()) {
                        it.validation = false
                        it.errorMessage = "* Required"
                        hasAllValidData = false
                    } else {
                        val regex = it.params?.regex ?: ""
                        // Regex.matches needs the whole value to match the pattern, not just a
                        // substring.
                        val isValid = Regex(regex).matches(it.fieldValue ?: "")
                        if (isValid) {
                            it.validation = true
                            it.errorMessage = null
                        } else {
                            it.validation = false
                            it.errorMessage = "Invalid ${it.legend}"
                            hasAllValidData = false
                        }
                    }
                }
                "AMT" -> {
                    // Text that does not parse as a number is reported as required here, whereas
                    // the AMT watcher reports the range message for the same text.
                    val value = it.fieldValue?.toDoubleOrNull()
                    val min = it.params?.minValue?.toDouble()
                    val max = it.params?.maxValue?.toDouble()
                    if (value == null) {
                        it.validation = false
                        it.errorMessage = "* Required"
                        hasAllValidData = false
                    } else if (value in min!!..max!!) {
                        it.validation = true
                        it.errorMessage = null
                    } else {
                        it.validation = false
                        it.errorMessage =
                            "Enter a value between ${
                                MySingleton.getInstance().formatAsCurrency(min, "USD")
                            } and ${
                                MySingleton.getInstance().formatAsCurrency(max, "USD")
                            }"
                        hasAllValidData = false
                    }
                }

            }
        }
        // Rebinds every row so handleRegexField and handleAmountField show the messages just
        // stored on the items.
        notifyDataSetChanged()
        return hasAllValidData
    }

    fun getAllData(): VanpoolWrapper? {
        return vanpoolListObject
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item: VanpoolWrapperItem? = vanpoolListObject?.get(position)
        // Clears whatever was visible from the previous binding before one group is shown below.
        holder.resetViews()

        item?.let {
            // Items with any other code, or a null item, leave the row with every group hidden.
            when (it.customFieldAdmCode) {
                "REGEX" -> handleRegexField(holder, it)
                "AMT" -> handleAmountField(holder, it)
                "TXT" -> handleTextField(holder, it)
                "AGREE" -> handleAgreeField(holder, it)
            }
        }
    }

    private fun handleRegexField(holder: ViewHolder, item: VanpoolWrapperItem) {

        holder.REGEXlayout1.visibility = View.VISIBLE
        holder.REGEXTextInputLayout.hint =  item.customFieldName
        // The old watcher must come off before setText, or setText would fire it and write this
        // item's text into the item the row showed before.
        holder.regexWatcher?.let { holder.REGEX.removeTextChangedListener(it) }
        holder.regexWatcher = null
        // The new watcher is attached only after this, so filling in the stored value does not
        // count as an edit or re-run validation.
        holder.REGEX.setText(item.fieldValue)
        holder.REGEXvalidations1.setTextColor(ContextCompat.getColor(context, R.color.errorMessageColor))


        // Only an explicit false shows the message; null, meaning not yet validated, is treated
        // like a pass.
        if (item.validation == false) {
            holder.REGEXvalidations1.text = item.errorMessage
            holder.REGEXvalidations1.visibility = View.VISIBLE
        } else {
            holder.REGEXvalidations1.visibility = View.GONE
        }
        val regexWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Each keystroke saves the text into the item and re-validates it, updating the
            // message view directly without a rebind.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                fun updateVanpoolData() {
                    item.fieldValue = s.toString()
                    if (item.fieldValue.isNullOrEmpty()) {
                        item.validation = false
                        item.errorMessage = "* Required"
                        holder.REGEXvalidations1.text = item.errorMessage
                        holder.REGEXvalidations1.visibility = View.VISIBLE
                    } else {
                        val regex = item.params?.regex ?: ""
                        if (Regex(regex).matches(item.fieldValue ?: "")) {
                            item.validation = true
                            item.errorMessage = null
                            holder.REGEXvalidations1.visibility = View.GONE
                        } else {
                            item.validation = false
                            item.errorMessage = "Invalid ${item.legend}"
                            holder.REGEXvalidations1.text = item.errorMessage
                            holder.REGEXvalidations1.visibility = View.VISIBLE
                        }
                    }
                }

                updateVanpoolData()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
        holder.regexWatcher = regexWatcher
        holder.REGEX.addTextChangedListener(regexWatcher)


    }

    private fun handleAmountField(holder: ViewHolder, item: VanpoolWrapperItem) {
        holder.AMTlayout1.visibility = View.VISIBLE
        holder.AMTTextInputLayout.hint =  item.customFieldName
        holder.amtWatcher?.let { holder.AMT.removeTextChangedListener(it) }
        holder.amtWatcher = null
        holder.AMT.setText(item.fieldValue)
        holder.AMTvalidations1.setTextColor(ContextCompat.getColor(context, R.color.errorMessageColor))

        if (item.validation == false) {
            holder.AMTvalidations1.text = item.errorMessage
            holder.AMTvalidations1.visibility = View.VISIBLE
        } else {
            holder.AMTvalidations1.visibility = View.GONE
        }

        holder.AMT.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

        val amtWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                fun updateVanpoolData() {
                    item.fieldValue = s.toString()
                    if (item.fieldValue.isNullOrEmpty()) {
                        item.validation = false
                        item.errorMessage = "* Required"
                        holder.AMTvalidations1.text = item.errorMessage
                        holder.AMTvalidations1.visibility = View.VISIBLE
                    } else {
                        // Text such as "." or "-" is non-empty but parses to null, so it reaches
                        // the range message rather than "* Required".
                        val value = item.fieldValue?.toDoubleOrNull()
                        val min = item.params?.minValue?.toDouble()
                        val max = item.params?.maxValue?.toDouble()

                        // Same inclusive check as checkValidation: with min 10 and max 100, typing
                        // "50" clears the message and "5" shows the range message.
                        if (value != null && value in min!!..max!!) {
                            item.validation = true
                            item.errorMessage = null
                            holder.AMTvalidations1.visibility = View.GONE
                        } else {
                            item.validation = false
                            item.errorMessage =
                                "Enter a value between ${
                                    MySingleton.getInstance().formatAsCurrency(min, "USD")
                                } and ${MySingleton.getInstance().formatAsCurrency(max, "USD")}"
                            holder.AMTvalidations1.text = item.errorMessage
                            holder.AMTvalidations1.visibility = View.VISIBLE
                        }
                    }
                }

                updateVanpoolData()
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        holder.amtWatcher = amtWatcher
        holder.AMT.addTextChangedListener(amtWatcher)
    }

    private fun handleTextField(holder: ViewHolder, item: VanpoolWrapperItem) {
        holder.TXTLayout1.visibility = View.VISIBLE
        // The legend and text are joined with a colon, so legend "Route" and text "A" show "Route:
        // A"; missing parts become empty strings around the colon.
        holder.TXT.text = "${item.legend ?: ""}: ${item.params?.text ?: ""}"
    }

    private fun handleAgreeField(holder: ViewHolder, item: VanpoolWrapperItem) {
        // Only shows the layout; no value or validation state is read from or written to the item.
        holder.AGREElayout1.visibility = View.VISIBLE
    }

}
