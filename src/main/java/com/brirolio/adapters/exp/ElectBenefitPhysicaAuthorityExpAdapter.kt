/*
 * Binds a list of transit authorities to expandable header rows, each showing the authority's name
 * and a plus/minus toggle. Tapping a checked toggle asks the ElectBenefitViewModel for that
 * authority's products and observes its LiveData, with the activity as lifecycle owner. When
 * non-empty data arrives, loadSubList prepares the row's nested list and hides its container.
 * Tapping an unchecked toggle marks the row collapsed and shows the container again.
 */
package com.brirolio.adapters.exp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirolio.R
import com.brirolio.interfaces.TATransitProductCallBack
import com.brirolio.models.order_physical_pass_model.authority.tatransit_product_model.TATransitProductWrapeer
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel

class ElectBenefitPhysicaAuthorityExpAdapter(
    context: FragmentActivity,
    private val mList: List<GroupItem>,
    private val electBenefitModel : ElectBenefitViewModel,
    private val commutingTypes :String

) : RecyclerView.Adapter<ElectBenefitPhysicaAuthorityExpAdapter.ViewHolder>()  , TATransitProductCallBack {
    val _context: FragmentActivity = context
    /**
     * Holds the one observer currently attached to the products LiveData, so a new tap can detach
     * the previous one; only the most recently tapped row receives results.
     */
    private var productsObserver: Observer<TATransitProductWrapeer?>? = null

    // create a new view
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the authority_header_row view
        // that is used to hold list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.authority_header_row, parent, false)
        return ViewHolder(view)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]
        holder.productName.text = item.transitAuthorityName

        // The expanded flag is set before the toggle state is read, so it ends true for a checked
        // toggle and false otherwise.
        holder.plusminus.setOnClickListener {
            (mList[position]).isExpanded = true
            if (holder.plusminus.isChecked) {
                holder.plusminus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus, 0)
             // With a null authority id no request is made, but the observer below is still
             // attached and receives any value the LiveData already holds; if member details or
             // idCompany are null, the !! throws.
             mList[position].idTransitAuthority?.let { id ->
                    electBenefitModel.getTATransitProduct(
                        MySingleton.getInstance().ApplicationObj(_context).getMemberDetailObject()?.idCompany!!,
                        4,
                        id,
                        commutingTypes
                    )
                }
                val productsdatalist = electBenefitModel.tATransitProductData
                // Detaching the earlier observer first keeps a previously tapped row's holder from
                // also being filled when this request's data arrives.
                productsObserver?.let { productsdatalist.removeObserver(it) }
                val observer = Observer<TATransitProductWrapeer?> {
                    // Null or empty results leave the row unchanged.
                    if(! it.isNullOrEmpty()) {
                        loadSubList(holder, it)
                    }
                }
                productsObserver = observer
                productsdatalist.observe(_context, observer)
            } else {
                (mList[position]).isExpanded = false
                holder.sublist.visibility = LinearLayout.VISIBLE
                holder.plusminus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus_i, 0)
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Looks up the row's views once per inflated authority_header_row.
     */
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val productName: TextView = itemView.findViewById(R.id.productName)
        val DescProductName: TextView = itemView.findViewById(R.id.DescProductName)
        val authsubList: RecyclerView = itemView.findViewById(R.id.authsubList)
        val sublist: LinearLayout = itemView.findViewById(R.id.sublist)
        val plusminus: ToggleButton = itemView.findViewById(R.id.plusminus)
    }

    /**
     * Gives the nested RecyclerView a vertical layout manager, then hides the sublist container.
     */
    override fun loadSubList(v: ViewHolder, data: TATransitProductWrapeer) {
        v.authsubList.layoutManager = LinearLayoutManager(_context, LinearLayoutManager.VERTICAL, false)
        v.sublist.visibility = LinearLayout.GONE
    }
}
