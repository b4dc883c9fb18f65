/*
 * Shows the summary of a claim that was just submitted, using values passed through its
 * constructor. The same values are saved to and restored from the instance state bundle, so that a
 * fragment rebuilt through the no-argument constructor still has them. onCreateView only formats
 * and binds the values, and Done replaces the container's content with ClaimFragment.
 */
package com.brirolio.activitys.claim.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brirolio.R
import com.brirolio.singleton.MySingleton

// Confirmation of a submitted claim: the claim number the backend answered with, the claim type, amount, expense
// date and provider the form sent, and whether a receipt went with it. Done leads to the claims home, where the
// claim now shows in the history. source names the form that submitted it.
class SubmittedClaimFragment(
    var mongoDbRefId: String = "",
    var claimType: String = "",
    var claimAmount: String = "",
    var expenseDate: String = "",
    var providerName: String = "",
    var claimResponse: String = "",
    var source: String = ""
) : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each key is read with the current value as its default, so a missing key leaves the
        // field unchanged.
        savedInstanceState?.let {
            mongoDbRefId = it.getString("mongoDbRefId", mongoDbRefId)
            claimType = it.getString("claimType", claimType)
            claimAmount = it.getString("claimAmount", claimAmount)
            expenseDate = it.getString("expenseDate", expenseDate)
            providerName = it.getString("providerName", providerName)
            claimResponse = it.getString("claimResponse", claimResponse)
            source = it.getString("source", source)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("mongoDbRefId", mongoDbRefId)
        outState.putString("claimType", claimType)
        outState.putString("claimAmount", claimAmount)
        outState.putString("expenseDate", expenseDate)
        outState.putString("providerName", providerName)
        outState.putString("claimResponse", claimResponse)
        outState.putString("source", source)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_submitted_claim, container, false)
        val singleton = MySingleton.getInstance()
        view.findViewById<TextView>(R.id.submittedClaimTitle).text = "Your claim has been submitted."
        // trim removes quotes and spaces from both ends only: a response of "\"12345\" " is shown
        // as "Claim #12345".
        view.findViewById<TextView>(R.id.submittedClaimNumber).text = "Claim #" + claimResponse.trim('"', ' ')
        view.findViewById<TextView>(R.id.submittedClaimType).text = claimType
        // An amount that does not parse as a number, such as "abc" or an empty string, is
        // formatted as 0.0.
        view.findViewById<TextView>(R.id.submittedClaimAmount).text =
            singleton.formatAsCurrency(claimAmount.toDoubleOrNull() ?: 0.0, "USD")
        // The expense date is expected in the yyyy-MM-dd pattern and is shown in the MM/dd/yyyy
        // pattern.
        view.findViewById<TextView>(R.id.submittedClaimDate).text =
            singleton.formatDate(expenseDate, "yyyy-MM-dd", "MM/dd/yyyy")
        view.findViewById<TextView>(R.id.submittedClaimProvider).text = providerName
        view.findViewById<TextView>(R.id.submittedClaimReceipt).text =
            if (mongoDbRefId.isEmpty()) "No receipt attached" else "Receipt attached"
        view.findViewById<TextView>(R.id.submittedClaimDone).setOnClickListener {
            // Done goes to the claims home through fragmentCall with the "ClaimFragment" tag.
            singleton.fragmentCall(parentFragmentManager, R.id.viewContainer, ClaimFragment(), "ClaimFragment")
        }
        return view
    }
}
