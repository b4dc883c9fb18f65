/*
 * Shows transit authority groups in a list where at most one row is expanded; expanding a row asks
 * the shared ElectBenefitViewModel for that authority's products and fills a nested list with
 * them. A row tap changes expandedPosition and rebinds the old and new rows, and bind then shows
 * or hides the nested list from that index. Each holder keeps its own observer on the view model's
 * product data and removes it before observing again or when collapsing.
 */
package com.brirolio.adapters.exp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirolio.R
import com.brirolio.adapters.ElectBenefitPhysicalPassTATransitProductAdapter
import com.brirolio.interfaces.SubProductClickCallBack
import com.brirolio.models.order_physical_pass_model.authority.tatransit_product_model.TATransitProductWrapeer
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel
import unnamed.CustomLoadingDialog

class ExpandableAdapter : RecyclerView.Adapter<ExpandableAdapter.ViewHolder>() {

    private val items = mutableListOf<GroupItem>()
    /**
     * Index of the expanded row, or -1 when none is; it alone decides which row shows the minus
     * icon and nested list.
     */
    private var expandedPosition = -1

    private var customLoadingDialog: CustomLoadingDialog? = null
    private lateinit var subProductCallback:SubProductClickCallBack
    lateinit var ebViewModel:ElectBenefitViewModel
    lateinit var _context:FragmentActivity
    lateinit var commutingTypes:String
    /**
     * Replaces the rows and stores what every bind needs, but does not notify the list itself.
     * Before the first call customLoadingDialog is null, so onBindViewHolder skips bind.
     */
    fun setItems(newItems: List<GroupItem>, electBenefitModel: ElectBenefitViewModel, context: FragmentActivity,commutingTypes:String,_callbackItemClick:SubProductClickCallBack) {
        items.clear()
        items.addAll(newItems)
        ebViewModel = electBenefitModel
        _context = context
        this.commutingTypes = commutingTypes
        customLoadingDialog = CustomLoadingDialog(context)
        subProductCallback= _callbackItemClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.expandable_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        customLoadingDialog?.let {
            // The activity is passed twice, once as the drawable context and once as the lifecycle
            // owner for the observer.
            holder.bind(subProductCallback, expandedPosition, _context, item, ebViewModel, _context, commutingTypes, it, position)
        }
        // Toggle this row and collapse the previously expanded one
        holder.itemView.setOnClickListener {
            // Example: with row 2 expanded, tapping row 5 sets expandedPosition to 5 and rebinds
            // rows 2 and 5; tapping 5 again sets it to -1 and rebinds row 5 collapsed.
            val previousExpandedPosition = expandedPosition
            expandedPosition = if (position == expandedPosition) -1 else position
            notifyItemChanged(previousExpandedPosition)
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int = items.size


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val itemNameTextView: TextView = itemView.findViewById(R.id.itemNameTextView)
        val subItemsRecyclerView: RecyclerView = itemView.findViewById(R.id.subItemsRecyclerView)
        private var productObserver: Observer<TATransitProductWrapeer?>? = null



        /**
         * Compares adapterPosition with expandedPosition to pick the state; pos is only stored in
         * the singleton.
         */
        fun bind(subProductCallback: SubProductClickCallBack, expandedPosition: Int, _context: FragmentActivity, item: GroupItem, ebViewModel: ElectBenefitViewModel, cnt: FragmentActivity, commutingTypes: String, customLoadingDialog: CustomLoadingDialog, pos: Int) {
            // Set the transit authority name
            itemNameTextView.text = item.transitAuthorityName

            // Expand/collapse logic
            if (adapterPosition == expandedPosition) {
                itemNameTextView.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(_context, R.drawable.minus), // Minus icon
                    null
                )

                var tatransitProductList: TATransitProductWrapeer? = null
                tatransitProductList?.clear()
                // Drop this holder's earlier observer first, so repeated rebinds of an expanded
                // row do not stack observers on the shared LiveData.
                productObserver?.let { ebViewModel.tATransitProductData.removeObserver(it) }
                productObserver = null
                item.idTransitAuthority?.let {

                    val iCompanyId = MySingleton.getInstance().ApplicationObj(cnt).memberDetailObject?.idCompany


                    // The !! throws if the singleton's member details or company id are null.
                    ebViewModel.getTATransitProduct(iCompanyId!!, 4, it,commutingTypes)
                    // A null or empty result leaves the nested list's previous adapter in place.
                    val observer = Observer<TATransitProductWrapeer?> {
                        tatransitProductList = it
                        if (!it.isNullOrEmpty()) {
                            subItemsRecyclerView.layoutManager = LinearLayoutManager(
                                cnt,
                                LinearLayoutManager.VERTICAL,
                                false
                            )
                            val subItemAdapter = tatransitProductList?.let { products ->
                                ElectBenefitPhysicalPassTATransitProductAdapter(cnt, products, subProductCallback)
                            }
                            subItemsRecyclerView.adapter = subItemAdapter

                        }

                    }
                    productObserver = observer
                    ebViewModel.tATransitProductData.observe(cnt, observer)
                }
               // Runs even when the authority id is null and no products were requested.
               MySingleton.getInstance().ApplicationObj(_context).selectedIndexPos = pos
                subItemsRecyclerView.visibility = View.VISIBLE


            } else {
                itemNameTextView.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(_context, R.drawable.plus), // Plus icon
                    null
                )
                // Collapsing detaches the observer so later product results no longer rebuild a
                // hidden list.
                productObserver?.let { ebViewModel.tATransitProductData.removeObserver(it) }
                productObserver = null
                subItemsRecyclerView.visibility = View.GONE
            }

        }
    }
}
