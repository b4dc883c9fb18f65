/*
 * Takes a garage typed in by the member and checks its required fields. It then stores the garage
 * as the only entry of the activity-scoped SharedViewModel's parkingProviderDetailsDto before
 * moving to DirectPayParkingProviderAffliated. The state spinner and the state read on submit both
 * use MySingleton's USAStateList, so a spinner position always maps to the state it shows.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments.Parking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.brirolio.R
import com.brirolio.models.parking_order.ParkingProviderDetailsDto
import com.brirolio.models.parking_order.PaymentAddress
import com.brirolio.singleton.MySingleton
import com.brirolio.viewmodel.SharedViewModel
import unnamed.GenericSpinnerAdapter

/**
 * Direct Pay to a garage the list doesn't have: the member types its name, address and phone, which go on as the
 * provider (id 0) and its payment address to DirectPayParkingProviderAffliated.
 */
class DirectPayParkingWithProviderDetailFragment(idProduct: Int = 0) : Fragment() {

    /**
     * Kept across recreation through the saved state and passed on unchanged to the next screen.
     */
    var selectedIdProduct = idProduct
    lateinit var sharedViewModel: SharedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { selectedIdProduct = it.getInt("selectedIdProduct", selectedIdProduct) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("selectedIdProduct", selectedIdProduct)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_direct_pay_parking_with_provider_detail, container, false)
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        val fm = parentFragmentManager
        val states = MySingleton.getInstance().USAStateList
        val stateList = view.findViewById<Spinner>(R.id.providerState)
        stateList.adapter = GenericSpinnerAdapter(requireContext(), states)
        // Reads an EditText by id and trims it, so a field of only spaces counts as empty.
        fun text(id: Int) = view.findViewById<EditText>(id).text.toString().trim()
        val validation = view.findViewById<TextView>(R.id.providerValidation)
        validation.visibility = View.GONE
        view.findViewById<View>(R.id.cancelbtn).setOnClickListener { fm.popBackStack() }
        view.findViewById<View>(R.id.nextbtn).setOnClickListener {
            val name = text(R.id.providerLotName)
            val street1 = text(R.id.providerStreet1)
            val street2 = text(R.id.providerStreet2)
            val city = text(R.id.providerCity)
            val state = states[stateList.selectedItemPosition]
            val zip = text(R.id.providerZip)
            val phone = text(R.id.providerPhone)
            // Name, first street line and city must be non-empty, and the zip must pass
            // isValidZipCode. The second street line and the phone may be empty.
            if (name.isEmpty() || street1.isEmpty() || city.isEmpty() || !MySingleton.getInstance().isValidZipCode(zip)) {
                validation.text = "Please enter the parking lot name, street, city and a valid zip code."
                validation.visibility = View.VISIBLE
                return@setOnClickListener
            }
            // Positional arguments: the two street lines, city, state, zip, and "USA" for the
            // country. The phone appears once among them and again right after the lot name.
            val paymentAddress = PaymentAddress(
                null, null, street1, street2, city, state, zip, "USA", null, null, phone, null, true, null, null,
                null, null, null, null, null, null, null, null, null, name, phone, null, null, null, null
            )
            // A one-element list replaces whatever provider list the shared model held, so the
            // next screen sees only this garage.
            sharedViewModel.parkingProviderDetailsDto.value = listOf(
                ParkingProviderDetailsDto(
                    paymentAddress, null, null, null, null, city, null, null, phone, null, null, null, null, 0, null,
                    null, true, null, null, null, name, null, null, name, null, null, name, state, street1, street2, null, zip
                )
            )
            // Changes the application-wide header title that screens read when they build their
            // view, as DirectPayFragment does.
            MySingleton.getInstance().ApplicationObj(requireActivity()).headerTitle = "Direct Pay"
            MySingleton.getInstance().fragmentCall(fm, R.id.viewContainer, DirectPayParkingProviderAffliated(selectedIdProduct, false, 0), "DirectPayParkingProviderAffliated")
        }
        return view
    }
}
