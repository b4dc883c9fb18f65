/*
 * Shows a list of claims in a RecyclerView, binding each claim's issue label, amounts, status icon
 * and date into one row layout and passing the view-button taps to a callback. All list changes go
 * through the claims list held by the supplied ClaimHistory, which the adapter changes in place or
 * replaces. addClaims appends a page and reports only the inserted range. toggleSortOrder flips
 * the date order, sorts on a background coroutine, and then hands the result to updateClaims on
 * the main thread. updateClaims diffs the old and new lists by claim id, so rows animate instead
 * of being fully rebound.
 */
package com.brirolio.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brirolio.R
import com.brirolio.interfaces.ClaimViewButtonCallBack
import com.brirolio.models.recent_activity_claim.ClaimHistory
import com.brirolio.models.recent_activity_claim.ClaimNew
import com.brirolio.singleton.MySingleton
import com.brirolio.utils.Const
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The claimTransactions object is shared with the caller, so changes made here to its claims list
 * are also seen by whoever passed it in.
 */
class ClaimsAdapter(
    private val context: Context,
    private val callbackClick: ClaimViewButtonCallBack,
    private val claimTransactions: ClaimHistory) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TAG = "ClaimsAdapter"

    // Variable to track the current order
    private var isReverseOrder = false

    /**
     * The start position is read before appending, so a list of 10 claims given 5 more reports an
     * insertion at positions 10 to 14.
     */
    fun addClaims(newClaims: List<ClaimNew>) {
        val startPosition = claimTransactions.claims.size
        claimTransactions.claims.addAll(newClaims)
        notifyItemRangeInserted(startPosition, newClaims.size)
    }

    private fun sortByClaimDate() {
        claimTransactions.claims.forEach { cn ->
        }

        claimTransactions.claims = claimTransactions.claims.sortedBy { it.claimDate }.toMutableList()
        claimTransactions.claims.forEach { cn ->
        }
        notifyDataSetChanged()
    }

    private fun sortByClaimDateDescending() {
        claimTransactions.claims.forEach { cn ->
        }

        claimTransactions.claims = claimTransactions.claims.sortedByDescending { it.claimDate }.toMutableList()

        claimTransactions.claims.forEach { cn ->
        }

        notifyDataSetChanged()
    }

    /**
     * When isReverseOrder becomes true the claims are sorted by claimDate ascending, otherwise
     * descending. With Kotlin's null-first ordering, claims with no date come first when ascending
     * and last when descending.
     */
    fun toggleSortOrder() {
        isReverseOrder = !isReverseOrder
        CoroutineScope(Dispatchers.IO).launch {
            val time = System.currentTimeMillis()
            try {
                val sortedClaims = if (isReverseOrder) {
                    claimTransactions.claims.sortedBy { it.claimDate }
                } else {
                    claimTransactions.claims.sortedByDescending { it.claimDate }
                }

                withContext(Dispatchers.Main) {
                    updateClaims(sortedClaims)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Only positions past the end of the claims list get the loading type; onCreateViewHolder
     * inflates the same row layout for either type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < claimTransactions.claims.size) VIEW_TYPE_ITEM else VIEW_TYPE_LOADING
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.claim_fragmet_item_row, parent, false
        )
        return ViewHolder(view)
    }

    /**
     * Binding is skipped for any holder that is not this adapter's ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val claim = claimTransactions.claims[position]
            holder.bind(claim, callbackClick)
        }
    }

    override fun getItemCount(): Int {
        return claimTransactions.claims.size
    }

    /**
     * The diff has to be calculated before the list is cleared, because ClaimsDiffCallback keeps a
     * reference to this same list as its old list and would see it empty.
     */
    fun updateClaims(newClaims: List<ClaimNew>) {
        val diffCallback = ClaimsDiffCallback(claimTransactions.claims, newClaims)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        claimTransactions.claims.clear()
        claimTransactions.claims.addAll(newClaims)

        diffResult.dispatchUpdatesTo(this)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val claimsIssueType: TextView = itemView.findViewById(R.id.issueType)
        private val claimsAmount: TextView = itemView.findViewById(R.id.claimsFinalAmount)
        private val paidAmount: TextView = itemView.findViewById(R.id.paidAmount)
        private val claimsViewButton: TextView = itemView.findViewById(R.id.claimViewButton)
        private val claimsStatusImage: ImageView = itemView.findViewById(R.id.claimsStatusImage)
        private val claimsDate: TextView = itemView.findViewById(R.id.claimsDate)

        /**
         * The issue codes PRKCR and GRH get fixed labels. Any other code shows the expense type
         * description, or the issue type description if that is null.
         */
        fun bind(item: ClaimNew, callback: ClaimViewButtonCallBack) {
            claimsIssueType.text = when {
                item.issueType == "PRKCR" -> "Parking"
                item.issueType == "GRH" -> "Guaranteed Ride Home"
                else -> item.expenseTypeDescription ?: item.issueTypeDescription
            }

            // A missing amount is shown as a zero USD amount instead of being left blank.
            claimsAmount.text = MySingleton.getInstance().formatAsCurrency(item.amount ?: 0.0, "USD")
            claimsDate.text = formatClaimDate(item.claimDate)

            claimsStatusImage.setImageResource(Const.getImageResourceForStatus(item.uiClaimStatus))
           // The paid text is "<amount> paid" when paidAmount is present, and the row is visible
           // only for the "Partially Approved" status.
           paidAmount.text = item.paidAmount?.let { "${MySingleton.getInstance().formatAsCurrency(it.toDouble(), "USD")} paid" } ?: ""
           paidAmount.visibility =  if (item.uiClaimStatus == "Partially Approved") View.VISIBLE else View.GONE
            // The click passes the claim id, defaulting to 0, and the issue type, defaulting to an
            // empty string, so the callback never gets null for either.
            claimsViewButton.setOnClickListener {
                callback.claimsClickButton(
                    item.idClaim ?: 0,
                    item.issueType ?: "",
                    item.issueTypeDescription
                )
            }
        }

        /**
         * Turns a timestamp into month/day/year. It tries the patterns in order from three
         * fractional-second digits down to none, so a value with two fractional digits fails the
         * first pattern and matches the second. Blank input, or text that matches no pattern,
         * gives an empty string.
         */
        private fun formatClaimDate(dateString: String?): String {
            if (dateString.isNullOrBlank()) {
                return ""
            }

            val outputFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")
            val inputFormats = listOf(
                "yyyy-MM-dd'T'HH:mm:ss.SSS",
                "yyyy-MM-dd'T'HH:mm:ss.SS",
                "yyyy-MM-dd'T'HH:mm:ss.S",
                "yyyy-MM-dd'T'HH:mm:ss"
            )

            for (format in inputFormats) {
                try {
                    val inputFormatter = DateTimeFormatter.ofPattern(format)
                    val localDateTime = LocalDateTime.parse(dateString, inputFormatter)
                    return localDateTime.format(outputFormatter)
                } catch (e: DateTimeParseException) {
                    // Try next format
                }
            }

            return ""
        }
    }

    /**
     * Rows count as the same item when their idClaim values match, and as unchanged when
     * ClaimNew's equals reports them equal. A changed field on the same id therefore causes a
     * rebind, not a move or insert.
     */
    class ClaimsDiffCallback(
        private val oldList: List<ClaimNew>,
        private val newList: List<ClaimNew>
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].idClaim == newList[newItemPosition].idClaim
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_LOADING = 1
    }
}
