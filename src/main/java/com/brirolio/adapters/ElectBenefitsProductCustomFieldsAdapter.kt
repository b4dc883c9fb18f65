/*
 * Shows one row per product custom field and picks which section of the row is visible from the
 * field's admin code: text, pattern-checked entry, amount or terms. The list in customFields is
 * shared with an activity-scoped SharedViewModel. It is published to customFieldValues whenever a
 * holder is created and again each time a typed entry matches its pattern. Typing into a row
 * changes that row's item in place, setting isValidated and customFieldValue, so anything
 * observing customFieldValues reads those fields from the same objects. The trailing area of the
 * entry box shows the field's legend as a tooltip when tapped.
 */
package com.brirolio.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView

import com.brirolio.R
import com.brirolio.enums.customTextFields
import com.brirolio.interfaces.ElectBenefitsVentraCallBack
import com.brirolio.models.ElectBenefits.ProductCustomFields
import com.brirolio.utils.Const
import com.brirolio.viewmodel.SharedViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class ElectBenefitsProductCustomFieldsAdapter(
    fm: FragmentManager,
    context: FragmentActivity,
    var customFields: List<ProductCustomFields>,
    var callBack: ElectBenefitsVentraCallBack,
) :
    RecyclerView.Adapter<ElectBenefitsProductCustomFieldsAdapter.ViewHolder>() {
    var _context: FragmentActivity = context
    var _fm: FragmentManager = fm
    /**
     * Using the activity as the store owner means every fragment of this activity that asks for
     * SharedViewModel gets this same instance and sees the values published here.
     */
    var sharedViewModel: SharedViewModel =
        ViewModelProvider(_context as ViewModelStoreOwner).get(SharedViewModel::class.java)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.electbenefits_product_customfields, parent, false)
        // Runs once per inflated row, so observers receive the list as it stands before any input.
        sharedViewModel.customFieldValues.value = customFields
        return ViewHolder(view)
    }

    /**
     * Each admin-code check below sets its section to visible or gone in both branches because
     * holders are recycled. A row whose code matches none of the four shows no section.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = customFields[position]

        if (item != null) {
            if (item.customFieldAdmCode == customTextFields.TextField.customFields &&
                item.customFieldName!!.contains("Disclaimer", ignoreCase = true)
            ) {
            }
            if (item.customFieldAdmCode == customTextFields.TextField.customFields) {
                holder.customTextLayout.visibility = View.VISIBLE
                // For example, name "Employee ID" with params text "1234" gives "Employee ID:
                // 1234". When params is null the label ends in "null".
                holder.customTextLabel.text = "${item.customFieldName}: ${item.params?.text}"
            } else {
                holder.customTextLayout.visibility = View.GONE
            }

            if (item.customFieldAdmCode == customTextFields.RegEx.customFields) {
                holder.regxLayout.visibility = View.VISIBLE
                holder.regxTextField.hint = item.customFieldName
                holder.regxValidation.text = item.legend
            } else {
                holder.regxLayout.visibility = View.GONE
            }

            if (item.customFieldAdmCode == customTextFields.Amount.customFields) {
                holder.amountLayout.visibility = View.VISIBLE
            } else {
                holder.amountLayout.visibility = View.GONE
            }

            if (item.customFieldAdmCode == customTextFields.TermsCondition.customFields) {
                holder.agreeLayout.visibility = View.VISIBLE
            } else {
                holder.agreeLayout.visibility = View.GONE
            }

            holder.regxTextBox.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Non-empty text is tested against params.regex, and the !! throws if that regex
                // is null. A match hides the legend message, marks the item validated, stores the
                // text and republishes the list. A mismatch shows the legend and clears only the
                // flag, so an earlier stored value stays.
                override fun afterTextChanged(s: Editable?) {
                    if (!s.isNullOrEmpty()) {
                        if (!s.isNullOrBlank() && s.length > 0) {
                            // matches needs the whole text to fit: a regex of \d{4} accepts "1234"
                            // but rejects "12345".
                            if (s.toString().matches(Regex(item.params?.regex!!))) {
                                holder.regxValidation.visibility = View.GONE
                                item.isValidated = true
                                item.customFieldValue = holder.regxTextBox.text.toString()
                                sharedViewModel.customFieldValues.value = customFields
                            } else {
                                holder.regxValidation.visibility = View.VISIBLE
                                item.isValidated = false
                            }
                        }
                    } else if (s != null) {
                        // An empty box reaches this branch because empty text is also blank, so
                        // clearing the box marks the item invalid.
                        if (s.isBlank()) {
                            holder.regxValidation.visibility = View.VISIBLE
                            item.isValidated = false
                        }
                    }
                }
            })

            // A tap on the trailing icon area of the text box shows the field's legend as a tooltip
            holder.regxTextBox.setOnTouchListener { view, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    val left = event.x.toInt()
                    // The hit zone runs from width minus totalPaddingRight to width minus
                    // paddingRight, which is the area taken by the trailing icon. With width 400,
                    // paddingRight 16 and totalPaddingRight 64, a tap at an x strictly between 336
                    // and 384 shows the tooltip.
                    val right = holder.regxTextBox.width - holder.regxTextBox.paddingRight
                    if (left > holder.regxTextBox.width - holder.regxTextBox.totalPaddingRight && left < right) {
                        Const.showRectangleTooltipForView(view,item.legend.toString(),150,0.8f,-15,40)
                        // Consuming the release stops the box from handling this tap as a normal
                        // touch.
                        return@setOnTouchListener true
                    }
                }
                // Any other touch is left unhandled, so focus and cursor placement keep working.
                return@setOnTouchListener false
            }
        }
    }

    override fun getItemCount(): Int = customFields.size

    /**
     * Looks up every section's views once per inflated row, and binding then only toggles them.
     */
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        var customTextLayout: LinearLayout = ItemView.findViewById(R.id.customTextLayout)
        var customTextLabel: TextView = ItemView.findViewById(R.id.customTextLabel)
        var regxLayout: LinearLayout = ItemView.findViewById(R.id.regxLayout)
        var regxTextField: TextInputLayout = ItemView.findViewById(R.id.regxTextField)
        var regxTextBox: TextInputEditText = ItemView.findViewById(R.id.regxTextBox)
        var regxValidation: TextView = ItemView.findViewById(R.id.regxValidation)
        var amountLayout: LinearLayout = ItemView.findViewById(R.id.amountLayout)
        var agreeLayout: LinearLayout = ItemView.findViewById(R.id.agreeLayout)
    }
}
