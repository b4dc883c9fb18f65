/*
 * Shows a bank statement supplied as HTML text and, when a cardholder agreement URL is present, a
 * tappable label that opens that agreement in an external viewer. Both strings arrive through the
 * constructor and are written to the saved-instance Bundle. onCreate reads them back before
 * onCreateView renders them, so a recreated fragment still has its text.
 */
package com.brirolio.activitys.Common

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.brirolio.R

class BankStatement(statement: String = "", cardholderAggrementURL: String = "") : Fragment() {

    var webView: WebView? = null
    var textStatement: TextView? = null
    var cardHolderAggrementTxt: TextView? = null
    /**
     * The constructor values are only starting defaults; onCreate replaces them with the saved
     * values whenever a Bundle exists.
     */
    private var bankStatement: String = statement
    private var cardHolderURL: String = cardholderAggrementURL
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            bankStatement = it.getString("bankStatement", bankStatement)
            cardHolderURL = it.getString("cardHolderURL", cardHolderURL)
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("bankStatement", bankStatement)
        outState.putString("cardHolderURL", cardHolderURL)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_bank_statement, container, false)
        textStatement = rootView.findViewById<TextView>(R.id.txtStatement)
        cardHolderAggrementTxt = rootView.findViewById<TextView>(R.id.cardHolderAggrement)

        // A blank or empty statement skips rendering, leaving the TextView as the layout defines
        // it.
        if (!bankStatement.isNullOrBlank()) {if (bankStatement.isNotEmpty()){
                // API 24 and later use the fromHtml overload that takes a flag; older versions
                // only have the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    textStatement?.text = (Html.fromHtml(bankStatement,Html.FROM_HTML_MODE_COMPACT));
                }
                else
                {
                    textStatement?.text = (Html.fromHtml(bankStatement));
                }

                // LinkMovementMethod makes links inside the rendered HTML respond to taps.
                textStatement?.movementMethod = LinkMovementMethod.getInstance()
            }

        }

        // The label is made visible only for a URL with non-whitespace content; otherwise it keeps
        // the visibility set in the layout.
        if (!cardHolderURL.isNullOrBlank() && cardHolderURL.isNotEmpty()) {   cardHolderAggrementTxt?.visibility = View.VISIBLE

        }

        cardHolderAggrementTxt?.setOnClickListener {

            val browserIntent = Intent(Intent.ACTION_VIEW)
            // The cardholder URL is concatenated onto the viewer address's url parameter, and
            // ACTION_VIEW lets whichever installed app handles that link open it.
            browserIntent.data = Uri.parse("https://docs.google.com/gview?embedded=true&url=" +cardHolderURL)

            startActivity(browserIntent)
        }

        return rootView
    }


}
