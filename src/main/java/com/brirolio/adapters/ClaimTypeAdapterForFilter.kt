/*
 * Shows a list of claim-type strings as checkboxes in a RecyclerView and ticks those found in
 * selectedClaimTypes. Each user toggle is reported to the claimradio callback with that row's
 * string. Binding detaches the old listener before restoring the checked state.
 */
package com.brirolio.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.brirolio.R
import com.brirolio.interfaces.claimradio

class ClaimTypeAdapterForFilter(
    private val context: Context,
    private var claimTypes: List<String>? = null,
    var selectedClaimTypes: List<String>? = null,

    callback: claimradio
) : RecyclerView.Adapter<ClaimTypeAdapterForFilter.ViewHolder>() {
    /**
     * Rows are read only from this field, which holds the same list passed as claimTypes.
     */
    private var lstCampTypes: List<String>? = claimTypes;
    var _callback: claimradio = callback;

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.claimtypefilterlayout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.claimTypeChkbox.text = lstCampTypes!![position]
        // The listener is cleared first so that setting isChecked on a recycled row does not fire
        // the previous binding's listener and report the wrong claim type.
        holder.claimTypeChkbox.setOnCheckedChangeListener(null)
        holder.claimTypeChkbox.isChecked = false

        if (selectedClaimTypes != null) {
            if (selectedClaimTypes!!.isNotEmpty()) {
                // Matching uses string equality, so a duplicate entry in the selection just ticks
                // the same box again.
                for (row in selectedClaimTypes!!) {
                    if (row.equals(lstCampTypes!![position])) {
                        holder.claimTypeChkbox.isChecked = true
                    }
                }
            }
        }

        // The callback receives only the row's string and not isChecked. The position used is the
        // one captured at this binding.
        holder.claimTypeChkbox.setOnCheckedChangeListener { _, isChecked ->
            _callback.ClaimTypeItemClick(claimType = lstCampTypes!![position])
        }

    }

    /**
     * A null list and an empty list both give zero rows.
     */
    override fun getItemCount(): Int {
        return if (lstCampTypes != null) {
            if (lstCampTypes!!.size > 0) {
                lstCampTypes!!.size
            } else {
                0
            }
        } else {
            0
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val claimTypeChkbox: CheckBox = itemView.findViewById(R.id.claimTypeCheckbox)
    }
}
