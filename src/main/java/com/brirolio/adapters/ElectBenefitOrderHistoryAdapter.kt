/*
 * Turns each product of one order into a row of the elect-benefit order history list. Each row
 * shows the transit name, fulfillment status, up to two action labels, quantity, a currency total
 * and, for one product type, a four-digit value. The adapter only reads from the
 * OrderHistoryDetails it is given: getItemCount and onBindViewHolder both index the same
 * orderProducts list, so that list must not change size without the adapter being notified.
 * Tapping an action label matches its text against OrderActionsNavigation names and opens the
 * matching screen. It does this through MySingleton.fragmentCall, using the supplied
 * FragmentManager and the R.id.viewContainer host.
 */
package com.brirolio.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.brirolio.R
import com.brirolio.activitys.OrderActions.OrderActionRefundClaims
import com.brirolio.activitys.OrderActions.OrderActionReimbursement
import com.brirolio.activitys.OrderActions.OrderActionSmartCard
import com.brirolio.activitys.cards.cards_fragments.CardsFragment
import com.brirolio.activitys.claim.fragments.ClaimStatusDetailsFragment
import com.brirolio.activitys.claims_types.ClaimListFragment
import com.brirolio.enums.OrderActionsNavigation
import com.brirolio.models.recent_activity_claim.OrderHistoryDetails
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import com.brirolio.enums.ProductTypeAdminCode

/**
 * Needs a FragmentManager whose layout holds R.id.viewContainer, because every action tap places
 * its fragment there; the order data comes in once through the constructor and is held for the
 * adapter's whole life.
 */
class ElectBenefitOrderHistoryAdapter(
    private val activity: Activity,
    context: Context,
    private val OrderHistoryTransactions: OrderHistoryDetails ,
    private val fragmentManager: FragmentManager,
    val ebViewModel: ElectBenefitViewModel,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<ElectBenefitOrderHistoryAdapter.ViewHolder>() {
    val _context: Context = context
    val _activity: Activity = activity

    /**
     * Looks up every row view once, when the holder is created, so binding does no lookups. Each
     * id must exist in elect_benefit_order_fragment_item_row, or assigning the missing view to a
     * non-null TextView property throws while the holder is being built.
     */
    class ViewHolder( view: View) : RecyclerView.ViewHolder(view) {

        val transitName: TextView = itemView.findViewById(R.id.transitName)
        val fulfillmentStatus: TextView = itemView.findViewById(R.id.fulfillmentStatus)

        val productName: TextView = itemView.findViewById(R.id.productName)
        val totalPrice: TextView = itemView.findViewById(R.id.totalPrice)
        val quantity : TextView = itemView.findViewById(R.id.quantity)
        val tvQuantityValue : TextView = itemView.findViewById(R.id.tvQuantityValue)
        val actionTypeText : TextView = itemView.findViewById(R.id.actionTypeText)
        val actionTypeTwoText : TextView = itemView.findViewById(R.id.actionTypeTwoText)
        val activationCodeValue: TextView = itemView.findViewById(R.id.activationCodeValue)
        val activationCode : TextView = itemView.findViewById(R.id.activationCode)
        /**
         * Shown only together with the second action label, and hidden whenever that label is
         * hidden.
         */
        val marginId : TextView = itemView.findViewById(R.id.marginId)
    }
    /**
     * Passes false for attachToRoot because RecyclerView attaches the row itself; the parent is
     * still passed so the row's layout params are resolved against the list.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.elect_benefit_order_fragment_item_row, parent, false)
        return ViewHolder(view)
    }

   /**
    * Rows are recycled, so most views get an explicit visibility in every branch; a view set to
    * GONE for one product would otherwise stay hidden when the row is reused for another.
    */
   override fun onBindViewHolder(holder: ViewHolder, position: Int) {
       
       // The position maps straight onto orderProducts, so rows appear in the list's own order.
       val reversedFile = OrderHistoryTransactions.orderProducts[position]
       holder.transitName.text = reversedFile.transitName

       val statusText = reversedFile.fulfillmentStatus
       // A null or blank status hides the view with GONE, so it takes no space, instead of showing
       // an empty line.
       if (!statusText.isNullOrBlank()) {
           holder.fulfillmentStatus.visibility = View.VISIBLE
           holder.fulfillmentStatus.text = reversedFile.fulfillmentStatus
       } else {
           holder.fulfillmentStatus.visibility = View.GONE
       }

       val productActionTypes = reversedFile.productActionTypes

       if (!productActionTypes.isNullOrEmpty()) {
           // Drops null texts, joins the rest with " | " and splits them again. For example,
           // ["Report Lost", null, "Card Details"] becomes "Report Lost | Card Details" and then
           // ["Report Lost", "Card Details"]. A text that itself contains " | " splits into extra
           // pieces. If every text is null, the joined string is empty and split returns one empty
           // entry, so the size check below still passes.
           val actionTypeTexts = productActionTypes
               .filter { it.actionTypeText != null }
               .joinToString(" | ") { it.actionTypeText!! }
               .split(" | ")

           if (actionTypeTexts.isNotEmpty()) {
               // A first label of exactly "Upload Receipt" is hidden, but the second label is
               // still handled on its own below. Labels after the second are never shown.
               if (actionTypeTexts[0] == "Upload Receipt") {
                   holder.actionTypeText.visibility = View.GONE
               } else {
                   holder.actionTypeText.text = actionTypeTexts[0]
                   holder.actionTypeText.visibility = View.VISIBLE
               }

               // Show second item only if exists
               if (actionTypeTexts.size > 1) {
                   holder.actionTypeTwoText.text = actionTypeTexts[1]
                   holder.actionTypeTwoText.visibility = View.VISIBLE
                   holder.marginId.visibility = View.VISIBLE
               } else {
                   holder.actionTypeTwoText.visibility = View.GONE
                   holder.marginId.visibility = View.GONE
               }
           } else {
               holder.actionTypeText.visibility = View.GONE
               holder.actionTypeTwoText.visibility = View.GONE
           }
       } else {
           holder.actionTypeText.visibility = View.GONE
           holder.actionTypeTwoText.visibility = View.GONE
           holder.marginId.visibility = View.GONE
       }
           // Assigned on every bind, which replaces the listener from the row's previous product
           // and captures the current one. The action is chosen from the label's displayed text
           // with contains, and the first matching branch wins. Text that matches no name does
           // nothing. Fields read with !! are checked only at tap time and throw
           // NullPointerException if they are null.
           holder.actionTypeText.setOnClickListener {
           val actionText = holder.actionTypeText.text.toString()
               when {
                   // Lost/stolen/damaged and ReportLost both open OrderActionSmartCard with the
                   // product id; only the fragment tag string differs.
                   actionText.contains(OrderActionsNavigation.LostStolenDamagedCard.names) ->
                       {
                           MySingleton.getInstance().fragmentCall(
                               fragmentManager,
                               R.id.viewContainer,
                               OrderActionSmartCard(reversedFile.idProduct!!),
                               "orderActionSmartCard"
                           )
                       }
                   actionText.contains(OrderActionsNavigation.FileClaim.names)  ->
                       {
                           MySingleton.getInstance().fragmentCall(
                               fragmentManager,
                               R.id.viewContainer, ClaimListFragment("ElectBenefitOrderHistoryAdapter"),"ClaimListFragment"
                           )
                       }
                   actionText.contains(OrderActionsNavigation.ClaimStatus.names)   ->
                       {
                           MySingleton.getInstance().fragmentCall(
                               fragmentManager,
                               R.id.viewContainer,
                               ClaimStatusDetailsFragment(reversedFile.idOrderProducts!!),
                               "ClaimStatusDetailsFragment"
                           )
                       }
                   // Activate and CardDetails both open a fresh CardsFragment; no product data is
                   // passed.
                   actionText.contains(OrderActionsNavigation.Activate.names) ->
                       {
                           MySingleton.getInstance().fragmentCall(
                               fragmentManager,
                               R.id.viewContainer, CardsFragment(),"CardsFragment"
                           )
                       }
                   // Builds the refund screen from this product's quantity, unit price, status,
                   // order id and order-product id, plus benefitMonth_Date from the parent order.
                   // All six must be non-null when tapped.
                   actionText.contains(OrderActionsNavigation.ProductDidnArrive.names) -> {
                       MySingleton.getInstance().fragmentCall(
                           fragmentManager,
                           R.id.viewContainer,
                           OrderActionRefundClaims(
                               reversedFile.quantity!!,
                               reversedFile.unitPrice!!,
                               reversedFile.fulfillmentStatus!!,
                               reversedFile.idOrder!!,
                               OrderHistoryTransactions.benefitMonth_Date!!,
                               reversedFile.idOrderProducts!!
                           ), "OrderActionRefundClaims"
                       )
                   }
                   actionText.contains(OrderActionsNavigation.Issuewithyourproduct.names)  ->
                       {
                           MySingleton.getInstance().fragmentCall(
                               fragmentManager,
                               R.id.viewContainer,
                               OrderActionReimbursement(reversedFile.idProduct!!),
                               "OrderActionReimbursement"
                           )
                       }
                   actionText.contains(OrderActionsNavigation.ReportLost.names) ->
                       {
                           MySingleton.getInstance().fragmentCall(
                               fragmentManager,
                               R.id.viewContainer,
                               OrderActionSmartCard(reversedFile.idProduct!!),
                               "OrderActionSmartCard"
                           )
                       }
                    actionText.contains(OrderActionsNavigation.CardDetails.names) ->
                        {
                            MySingleton.getInstance ().fragmentCall(
                                fragmentManager,
                                R.id.viewContainer,
                                CardsFragment(),
                                "CardsFragment"

                            )
                        }
               }
       }

       // Maps the same names to the same screens as the first label, but checks them in a
       // different order. Because matching uses contains, a text that includes two names can open
       // a different screen here than it would on the first label.
       holder.actionTypeTwoText.setOnClickListener {
           val actionText = holder.actionTypeTwoText.text.toString()
           when {
               actionText.contains(OrderActionsNavigation.Issuewithyourproduct.names)  ->
               {
                   MySingleton.getInstance().fragmentCall(
                       fragmentManager,
                       R.id.viewContainer,
                       OrderActionReimbursement(reversedFile.idProduct!!),
                       "OrderActionReimbursement"
                   )
               }
               actionText.contains(OrderActionsNavigation.ReportLost.names) ->
               {
                   MySingleton.getInstance().fragmentCall(
                       fragmentManager,
                       R.id.viewContainer,
                       OrderActionSmartCard(reversedFile.idProduct!!),
                       "OrderActionSmartCard"
                   )
               }
               actionText.contains(OrderActionsNavigation.CardDetails.names) ->
               {
                   MySingleton.getInstance ().fragmentCall(
                       fragmentManager,
                       R.id.viewContainer,
                       CardsFragment(),
                       "CardsFragment"

                   )
               }
               actionText.contains(OrderActionsNavigation.LostStolenDamagedCard.names) ->
               {
                   MySingleton.getInstance().fragmentCall(
                       fragmentManager,
                       R.id.viewContainer,
                       OrderActionSmartCard(reversedFile.idProduct!!),
                       "orderActionSmartCard"
                   )
               }
               actionText.contains(OrderActionsNavigation.FileClaim.names)  ->
               {
                   MySingleton.getInstance().fragmentCall(
                       fragmentManager,
                       R.id.viewContainer, ClaimListFragment("ElectBenefitOrderHistoryAdapter"),"ClaimListFragment"
                   )
               }
               actionText.contains(OrderActionsNavigation.ClaimStatus.names)   ->
               {
                   MySingleton.getInstance().fragmentCall(
                       fragmentManager,
                       R.id.viewContainer,
                       ClaimStatusDetailsFragment(reversedFile.idOrderProducts!!),
                       "ClaimStatusDetailsFragment"
                   )
               }
               actionText.contains(OrderActionsNavigation.Activate.names) ->
               {
                   MySingleton.getInstance().fragmentCall(
                       fragmentManager,
                       R.id.viewContainer, CardsFragment(),"CardsFragment"
                   )
               }
               actionText.contains(OrderActionsNavigation.ProductDidnArrive.names) ->
               {
                   MySingleton.getInstance().fragmentCall(
                       fragmentManager,
                       R.id.viewContainer,
                       OrderActionRefundClaims(
                           reversedFile.quantity!!,
                           reversedFile.unitPrice!!,
                           reversedFile.fulfillmentStatus!!,
                           reversedFile.idOrder!!,
                           OrderHistoryTransactions.benefitMonth_Date!!,
                           reversedFile.idOrderProducts!!
                       ), "OrderActionRefundClaims"
                   )
               }

           }
       }

       holder.productName.text = reversedFile.productName
       // Kotlin's toString on a null Int gives "null", so a missing quantity shows that word here,
       // while the total below treats it as zero.
       holder.tvQuantityValue.text = reversedFile.quantity.toString()

       // Null quantity or price counts as zero, so the total shows as zero instead of failing. An
       // Int times a Double gives a Double, for example 3 × 2.5 = 7.5, which is then formatted as
       // currency with the "USD" code.
       val quantity = reversedFile.quantity ?: 0
       val unitPrice = reversedFile.unitPrice ?: 0.0
       val total = quantity * unitPrice
       holder.totalPrice.text = MySingleton
           .getInstance()
           .formatAsCurrency(total, "USD")

       // The activation code pair is shown only when the product type equals
       // ProductTypeAdminCode.CCCPM.value and last4DigitsPCCC is non-empty; every other case hides
       // both the label and its value.
       if (reversedFile.idProductType != ProductTypeAdminCode.CCCPM.value) {
           holder.activationCode.visibility = View.GONE
           holder.activationCodeValue.visibility = View.GONE
       } else {
          if(reversedFile.last4DigitsPCCC.isNullOrEmpty()) {
              holder.activationCode.visibility = View.GONE
              holder.activationCodeValue.visibility = View.GONE
          }else
          {
              holder.activationCode.visibility = View.VISIBLE
              holder.activationCodeValue.visibility = View.VISIBLE
              holder.activationCodeValue.text = reversedFile.last4DigitsPCCC
          }

       }


    }


    /**
     * Uses the same list that onBindViewHolder indexes, so an empty orderProducts list shows no
     * rows.
     */
    override fun getItemCount(): Int = OrderHistoryTransactions.orderProducts.size


    }
