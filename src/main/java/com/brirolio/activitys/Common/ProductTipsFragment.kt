/*
 * Shows a vertical list of tips for a product, or for a parking product, fetched through
 * ElectBenefitViewModel. The constructor arguments seed the identifiers, which are saved to and
 * restored from the instance Bundle. onCreate builds the view model and onCreateView inflates the
 * list and its container. onViewCreated then picks the parking or the product path, and each path
 * starts a request and observes the matching LiveData. Only tips whose orderingStep is PRODSEL are
 * shown. Both binders need the view model and the views, so they can only run after onCreate and
 * onCreateView.
 */
package com.brirolio.activitys.Common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brirolio.R
import com.brirolio.adapters.ProductTipsAdapter
import com.brirolio.models.TipsModel.Tips
import com.brirolio.repository.ElectBenefitRepository
import com.brirolio.service.ApiService
import com.brirolio.service.RetrofitHelper
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel

class ProductTipsFragment(
    idProduct: Int = 0,
    idTranistAuthority: Int = 0,
    isFromParking: Boolean = false,
    productTypeCode: String =""
) :
    Fragment() {
    /**
     * Assigned in onCreate; reading it before then throws because it is lateinit.
     */
    lateinit var ebViewModel : ElectBenefitViewModel

    var recyclerView : RecyclerView? = null
    var tipsLinearLayout : LinearLayout? = null
    private var productId =0
    private var productTypeCode=""
    private var transitAuthorityId =0
    private var isFromParking =false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(isFromParking)
        {
            bindParkingTips()
        }
        else
            bindTips()

    }

    /**
     * Runs at construction, copying the constructor parameters into the mutable fields that
     * onCreate may later overwrite from saved state.
     */
    init {
        productId=idProduct
        transitAuthorityId=idTranistAuthority
        this.isFromParking=isFromParking
        this.productTypeCode=productTypeCode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved values win over the constructor values; each missing key falls back to the current
        // field value.
        savedInstanceState?.let {
            productId = it.getInt("productId", productId)
            transitAuthorityId = it.getInt("transitAuthorityId", transitAuthorityId)
            isFromParking = it.getBoolean("isFromParking", isFromParking)
            productTypeCode = it.getString("productTypeCode", productTypeCode)
        }
        // The application object's access token configures the Retrofit client, and each onCreate
        // builds a fresh repository and view model around it.
        val model = MySingleton.getInstance().ApplicationObj(requireActivity()).accessToken
        val apiService = RetrofitHelper.getInstance(model).create(
            ApiService::class.java)
        val repository = ElectBenefitRepository(apiService)
        ebViewModel = ElectBenefitViewModel(repository)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("productId", productId)
        outState.putInt("transitAuthorityId", transitAuthorityId)
        outState.putBoolean("isFromParking", isFromParking)
        outState.putString("productTypeCode", productTypeCode)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val  rootView = inflater.inflate(R.layout.product_tips_layout, container, false)

        recyclerView=rootView.findViewById<RecyclerView>(R.id.tipsRecyclerview)
        tipsLinearLayout=rootView.findViewById<LinearLayout>(R.id.tipsLayout)
        return rootView
    }

    private fun bindTips()
    {
        try {
        // The request is started before observing, so the observer receives whatever result the
        // view model posts to produtTipsData.
        ebViewModel.getProductTips(productId,transitAuthorityId,"FCN.Tips")
        // Observing with viewLifecycleOwner ties the callbacks to the fragment's view, and they
        // stop when that view is destroyed.
        ebViewModel.produtTipsData.observe(viewLifecycleOwner, Observer {
            // A null response or an empty tips list leaves the layout's visibility unchanged; only
            // a non-empty list with no PRODSEL entries hides it. Example: tips with steps PRODSEL
            // and CHECKOUT filter to one item, so the layout becomes visible and the adapter gets
            // that one tip.
            if (it != null && it.tips != null && it.tips!!.any()) {
                val list = it.tips.filter { x: Tips -> x.orderingStep == "PRODSEL" }
                if (list.any()) {
                    tipsLinearLayout?.visibility = View.VISIBLE
                    recyclerView?.layoutManager =
                        LinearLayoutManager(
                            requireContext(),
                            LinearLayoutManager.VERTICAL,
                            false
                        )

                    val adapter = ProductTipsAdapter(
                        requireActivity(),
                        list as List<Tips>
                    )
                    recyclerView?.adapter = adapter
                } else {
                    tipsLinearLayout?.visibility = View.GONE
                }
            }
        })
    } catch (ex:Exception)
    {}

    }

    fun bindParkingTips()
    {
        try {
            // Unlike bindTips, the request also carries productTypeCode, and the result arrives on
            // parkingTipsData.
            ebViewModel.getParkingTips(productId,transitAuthorityId,productTypeCode,"FCN.Tips")
            ebViewModel.parkingTipsData.observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    if (it.tips != null && it.tips!!.any()) {
                        // The layout is shown before filtering. A non-empty list with no PRODSEL
                        // entries therefore stays visible with no adapter set.
                        tipsLinearLayout?.visibility = View.VISIBLE

                        val list = it.tips.filter { x: Tips -> x.orderingStep == "PRODSEL" }
                        if (list.any()) {
                            recyclerView?.layoutManager =
                                LinearLayoutManager(
                                    requireContext(),
                                    LinearLayoutManager.VERTICAL,
                                    false
                                )

                            val adapter = ProductTipsAdapter(
                                requireActivity(),
                                list as List<Tips>
                            )
                            recyclerView?.adapter = adapter

                        }
                    } else {
                        // A null response or an empty or null tips list hides the container,
                        // unlike the product path, which leaves it untouched.
                        tipsLinearLayout?.visibility = View.GONE
                    }
                } else {
                    tipsLinearLayout?.visibility = View.GONE
                }
            })
        } catch (ex : Exception)
        {

        }


    }


}
