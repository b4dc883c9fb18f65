/*
 * Lists pass items and picks one of two row layouts from each item's status. An item whose status
 * is "applied", compared in lowercase, shows a compact layout with its amount and expiry. Any
 * other status, including null, shows the full layout with start date, amount, coupon code, expiry
 * and an add button. The button first reports the pass id to the listener. It then tries to open
 * the coupon URL in a single named app package and asks the listener for a web view when that app
 * cannot handle it. Amounts are drawn with the cents part raised and shrunk, and ISO date-times
 * are reduced to MM/dd/yy, with "N/A" when parsing fails.
 */
package com.brirolio.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brirolio.R
import com.brirolio.interfaces.LyftPassAdapterListener
import com.brirolio.models.lyftPass.GetLyfPassDataItem

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class LyftPassAdapter(
    private val context: Context,
    private val data: List<GetLyfPassDataItem>,
    private val listener: LyftPassAdapterListener
) : RecyclerView.Adapter<LyftPassAdapter.PassViewHolder>() {

    private val TAG = "LyftPassAdapter"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.get_new_pass, parent, false)
        return PassViewHolder(view)
    }

    override fun onBindViewHolder(holder: PassViewHolder, position: Int) {
        val item = data[position]

        // Built per row from the coupon code and captured by the click listener below.
        val baseUrl = "https://www.lyft.com/lyftpass/" + item.couponCode + "?auto_apply=true"


        if (item.status?.lowercase(Locale.getDefault()) == "applied") {
            // Both layouts get an explicit visibility on every bind, because holders are recycled
            // and could otherwise keep the other state's layout visible.
            holder.secondLayout.visibility = View.VISIBLE
            holder.firstLayout.visibility = View.GONE

            holder.secondAmount.text = formatAmountWithSuperscript(item.benefitAmount)
            holder.secondDate.text = "Exp. ${formatDate(item.benefitEndDate)}"

        } else {
            holder.secondLayout.visibility = View.GONE
            holder.firstLayout.visibility = View.VISIBLE
            holder.logo.visibility = View.VISIBLE

            holder.passDetailsDate.text = formatDate(item.benefitStartDate)
            holder.passDetailsAmount.text = formatAmountWithSuperscript(item.benefitAmount)
            holder.passDetailsCouponCode.text = item.couponCode
            holder.passDetailsExpiry.text = "Exp. ${formatDate(item.benefitEndDate)}"

            holder.addToLyftButton.visibility = View.VISIBLE
            holder.addToLyftButton.setOnClickListener {
                // The id must be present; the non-null assertion throws before the listener or the
                // intent runs if it is null.
                val idLyftPass = item.idLyftPass!!
                listener.onLyftButtonClicked(idLyftPass)

                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(baseUrl))
                    // Restricting the intent to one package means resolveActivity returns null
                    // when that app is absent, which routes the URL to the listener's web view.
                    intent.setPackage("me.lyft.android")

                    if (intent.resolveActivity(context.packageManager) != null) {
                        context.startActivity(intent)
                    } else {
                        listener.onWebViewRequired(baseUrl)
                    }
                } catch (e: Exception) {
                    // Any launch failure, such as no matching activity at start time, takes the
                    // same web view path.
                    listener.onWebViewRequired(baseUrl)
                }
            }
        }


    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * For example, 12.5 becomes "$12.50"; the dot sits at index 3, so ".50" is superscripted and
     * drawn at 60% size. A null amount shows as "$0.00". String.format uses the default locale, so
     * where that locale writes a comma no dot is found and the text stays plain.
     */
    private fun formatAmountWithSuperscript(amount: Double?): SpannableString {
        val value = amount ?: 0.0
        val amountStr = "$" + String.format("%.2f", value)

        val spannable = SpannableString(amountStr)
        val dotIndex = amountStr.indexOf(".")

        if (dotIndex != -1) {
            spannable.setSpan(
                SuperscriptSpan(),
                dotIndex,
                amountStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                RelativeSizeSpan(0.6f),
                dotIndex,
                amountStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    private fun formatDate(isoDate: String?): String {
        return try {
            // Expects a full date-time such as year-month-dayThh:mm:ss; a date-only string or null
            // throws and is turned into "N/A".
            val dateTime = LocalDateTime.parse(isoDate, DateTimeFormatter.ISO_DATE_TIME)
            dateTime.format(DateTimeFormatter.ofPattern("MM/dd/yy"))
        } catch (e: Exception) {
            "N/A"
        }
    }

    /**
     * Some views are looked up here but never set by onBindViewHolder, so they keep whatever the
     * layout defines.
     */
    class PassViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val firstLayout: LinearLayout = itemView.findViewById(R.id.fullLayout)
        val secondLayout: LinearLayout = itemView.findViewById(R.id.passDetailsSecondlayout)
        val logo: ImageView = itemView.findViewById(R.id.passDetailsLogo)
        val passDetailsDate: TextView = itemView.findViewById(R.id.passDetailsDate)
        val passDetailsAmount: TextView = itemView.findViewById(R.id.passDetailsAmount)
        val passDetailsCouponCode: TextView = itemView.findViewById(R.id.passDetailsCouponCode)
        val passDetailsExpiry: TextView = itemView.findViewById(R.id.passDetailsExpiry)
        val passDetailsBalance: TextView = itemView.findViewById(R.id.passDetailsBalance)
        val addToLyftButton: View = itemView.findViewById(R.id.addToLyft)

        val secondLogo: ImageView = itemView.findViewById(R.id.passDetailsSecondLogo)
        val secondDate: TextView = itemView.findViewById(R.id.passDetailsSecondDate)
        val secondAmount: TextView = itemView.findViewById(R.id.passDetailsSecondAmount)
        val secondBalance: TextView = itemView.findViewById(R.id.passDetailsSecondBalance)
    }


}
