/*
 * Shows a payment summary list, one row per entry of an OrderSummaryWrapper, indexed by adapter
 * position. Each row is inflated once and its TextViews are cached in ViewHolder. onBindViewHolder
 * then fills them from the matching entry. The role list passed in picks the wording of the
 * pre-tax and post-tax labels and whether the fee rows are bound. For users without a student or
 * NYC role, the company PMI id read through MySingleton picks the post-tax label. Optional rows
 * are hidden when their amount is null or exactly 0.0.
 */
package com.brirolio.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brirolio.R
import com.brirolio.models.shopping_cart_order_summary.OrderSummaryWrapper
import com.brirolio.models.shopping_cart_order_summary.OrderSummaryWrapperItem
import com.brirolio.singleton.MySingleton
import com.brirolio.enums.PMIType

/**
 * The activity is needed only to reach the application-level company settings when choosing the
 * post-tax label. The summary and the roles are held for the adapter's whole life, so a changed
 * order needs a new adapter.
 */
class OrderPaymentSumarryAdapter(
    private val context: Activity,
    private val orderSumarry: OrderSummaryWrapper,
    private val roles: List<String>
) :
    RecyclerView.Adapter<OrderPaymentSumarryAdapter.ViewHolder>() {
    val role = "xyz"
    /**
     * onBindViewHolder reads the roles through this field, not through the constructor parameter,
     * so reassigning it changes labels on the next bind.
     */
    var userRoles = roles

    /**
     * Each view is looked up once here, so findViewById is not repeated on every bind.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val benefitType: TextView = itemView.findViewById(R.id.txtBenefitType)
        val productAmount: TextView = itemView.findViewById(R.id.txtproductAmount)
        val preTaxAmount: TextView = itemView.findViewById(R.id.txtPreTaxAmount)
        val postTaxAmount: TextView = itemView.findViewById(R.id.txtPostTaxAmount)
        val subsidyAmount: TextView = itemView.findViewById(R.id.txtSubsidyAmount)
        val adjustmentAmount: TextView = itemView.findViewById(R.id.txtAdjustmentAmount)
        val orderTotal: TextView = itemView.findViewById(R.id.txtOrderTotal)
        val totalCompanyECPFee: TextView = itemView.findViewById(R.id.txtTotalCompanyECPFee)
        val processingFee: TextView = itemView.findViewById(R.id.txtProcessingFee)
        val transitServiceFee: TextView = itemView.findViewById(R.id.txtTotalTransitServiceFee)
        val participantServiceFee: TextView =
            itemView.findViewById(R.id.txtTotalParticipantServiceFee)

    }

    /**
     * attachToRoot is false because RecyclerView adds the row to its parent itself. Passing the
     * parent still lets the layout's params be used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderPaymentSumarryAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.review_order_summary_item, parent, false
        )
        return ViewHolder(view)
    }

    /**
     * Returns the number of summary entries, or 0 when the summary is empty, so an empty order
     * shows no rows.
     */
    override fun getItemCount(): Int {
        var itemcount = 0
        if (orderSumarry != null && orderSumarry.size > 0) {
            itemcount = orderSumarry.size
        }
        return itemcount

    }

    /**
     * Every optional row has its visibility set in both branches, because a recycled holder may
     * still show the state of an earlier position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val orderobj: OrderSummaryWrapperItem = orderSumarry[position]
        holder!!.benefitType.text = "Election Type: " + orderobj.benefitType
        holder!!.productAmount.text = "Election Amount: " + MySingleton.getInstance()
            .formatAsCurrency(orderobj.totalProductTotal, "USD")
        if (orderobj.preTax != null) {
            holder.preTaxAmount.visibility = View.VISIBLE
            // Users with NYCRole see the pre-tax amount labelled as coming from a commuter
            // account. Everyone else sees it as their own pre-tax cost.
            if (userRoles.contains("NYCRole")) {
                holder!!.preTaxAmount.text =
                    "Pre-tax from Commuter Account: " + MySingleton.getInstance()
                        .formatAsCurrency(orderobj.preTax, "USD")
            } else {
                holder!!.preTaxAmount.text = "Your Pre-Tax Cost: " + MySingleton.getInstance()
                    .formatAsCurrency(orderobj.preTax, "USD")
            }
        } else {
            holder.preTaxAmount.visibility = View.GONE
        }

        if (orderobj.postTax != null) {
            holder.postTaxAmount.visibility = View.VISIBLE
            // Role checks run in order, so a user holding both StudentRole and NYCRole gets the
            // student label.
            if (userRoles.contains("StudentRole")) {
                holder.postTaxAmount.text = "Amount paid by student: " + MySingleton.getInstance()
                    .formatAsCurrency(orderobj.postTax, "USD")
            } else if (userRoles.contains("NYCRole")) {
                holder.postTaxAmount.text =
                    "Your Total Out of Pocket Cost: " + MySingleton.getInstance()
                        .formatAsCurrency(orderobj.postTax, "USD")
            } else {
                // The post-tax label depends on the company's PMI id
                if (MySingleton.getInstance().ApplicationObj(context).companySettingObject
                        ?.idCompanyPmi != null &&
                    MySingleton.getInstance().ApplicationObj(context).companySettingObject
                        ?.idCompanyPmi == PMIType.ERP.value
                ) {
                    // The ERP case and the final fallback set the same text, so only an ECP
                    // company changes the wording for users without those roles.
                    holder.postTaxAmount.visibility = View.VISIBLE
                    holder.postTaxAmount.text =
                        "Your Total Out of Pocket Cost: " + MySingleton.getInstance()
                            .formatAsCurrency(orderobj.postTax, "USD")
                } else {
                    // Example: if idCompanyPmi equals PMIType.ECP.value, the row reads "Charged to
                    // Credit Card (Post-Tax): " followed by the formatted amount. A null id skips
                    // both checks and falls through to the generic label.
                    if (MySingleton.getInstance().ApplicationObj(context).companySettingObject
                            ?.idCompanyPmi != null &&
                        MySingleton.getInstance().ApplicationObj(context).companySettingObject
                            ?.idCompanyPmi == PMIType.ECP.value
                    ) {

                        holder.postTaxAmount.visibility = View.VISIBLE
                        holder.postTaxAmount.text =
                            "Charged to Credit Card (Post-Tax): " + MySingleton.getInstance()
                                .formatAsCurrency(orderobj.postTax, "USD")
                    } else {
                        holder.postTaxAmount.visibility = View.VISIBLE
                        holder.postTaxAmount.text =
                            "Your Total Out of Pocket Cost: " + MySingleton.getInstance()
                                .formatAsCurrency(orderobj.postTax, "USD")
                    }
                }
            }
        } else {
            holder.postTaxAmount.visibility = View.GONE
        }

        // Rows are hidden only on an exact 0.0, so any non-zero value, negative ones included, is
        // shown.
        if (orderobj.totalAdjustment != 0.0) {
            holder.adjustmentAmount.visibility = View.VISIBLE
            holder.adjustmentAmount.text = "Adjustments: " + MySingleton.getInstance()
                .formatAsCurrency(orderobj.totalAdjustment, "USD")
        } else {
            holder.adjustmentAmount.visibility = View.GONE
        }

        // Unlike the other rows, the subsidy goes through formatAmount rather than
        // formatAsCurrency with "USD".
        if (orderobj.totalSubsidies != 0.0) {
            holder.subsidyAmount.visibility = View.VISIBLE
            holder.subsidyAmount.text = "Employer Subsidy Amount: " + MySingleton.getInstance()
                .formatAmount(orderobj.totalSubsidies)
        } else {
            holder.subsidyAmount.visibility = View.GONE
        }

        // The four fee rows are shown or hidden only for users without NYCRole. For NYCRole users
        // this block is skipped and those views are not touched in this bind.
        if (!userRoles.contains("NYCRole")) {
            if (orderobj.totalCompanyECPFee != 0.0) {
                holder.totalCompanyECPFee.visibility = View.VISIBLE
                holder.totalCompanyECPFee.text = "Company ECP Fee: " + MySingleton.getInstance()
                    .formatAsCurrency(orderobj.totalCompanyECPFee, "USD")
            } else {
                holder.totalCompanyECPFee.visibility = View.GONE
            }

            if (orderobj.totalProcessingFee != 0.0) {
                holder.processingFee.visibility = View.VISIBLE
                holder.processingFee.text = "Processing Fee: " + MySingleton.getInstance()
                    .formatAsCurrency(orderobj.totalProcessingFee, "USD")
            } else {
                holder.processingFee.visibility = View.GONE
            }

            // The label comes from the entry's transitServiceFeeDisplayName, not from a fixed
            // string, so its wording follows the summary data.
            if (orderobj.totalTransitServiceFee != 0.0) {
                holder.transitServiceFee.visibility = View.VISIBLE
                holder.transitServiceFee.text =
                    orderobj.transitServiceFeeDisplayName + ": " + MySingleton.getInstance()
                        .formatAsCurrency(orderobj.totalTransitServiceFee, "USD")
            } else {
                holder.transitServiceFee.visibility = View.GONE
            }

            if (orderobj.totalParticipantServiceFee != 0.0) {
                holder.participantServiceFee.visibility = View.VISIBLE
                holder.participantServiceFee.text = "Plan Service Fee: " + MySingleton.getInstance()
                    .formatAsCurrency(orderobj.totalParticipantServiceFee, "USD")
            } else {
                holder.participantServiceFee.visibility = View.GONE
            }
        }
    }
}
