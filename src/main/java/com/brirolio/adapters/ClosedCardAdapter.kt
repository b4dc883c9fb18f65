/*
 * Lists a customer's cards in a RecyclerView, showing each card's product name with its last four
 * digits, its expiry as month and year, and its status text. The card list is filtered once, when
 * the adapter is built, and every later call reads only that filtered list.
 */
package com.brirolio.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirolio.R
import com.brirolio.models.cards.CardsModelItem
import com.brirolio.singleton.MySingleton

class ClosedCardAdapter(
    context: Context,
    private val cardModelAdapterData: List<CardsModelItem>
) : RecyclerView.Adapter<ClosedCardAdapter.ViewHolder>() {

    private val _context = context
    /**
     * Computed once at construction, so the count and bindings always reflect the filter result
     * from that moment.
     */
    private val filteredCardModelAdapterData: List<CardsModelItem> = filterCards(cardModelAdapterData)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.card_closed_data_item_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = filteredCardModelAdapterData[position]
        holder.cardHeading.text = "${item.productName} ${item.last4Digits}"
        // The expiry is reformatted from an ISO-style timestamp to the "MMM, yyyy" pattern by the
        // singleton helper. A null expiry is passed in as an empty string.
        holder.cardExpiredDate.text = MySingleton.getInstance().getFullAbbreviatedMonthAndDate(
            item.expiryDate ?: "", "yyyy-MM-dd'T'HH:mm:ss", "MMM, yyyy"
        )
        holder.cardStatusValue.text = item.statusDescription
    }

    override fun getItemCount(): Int = filteredCardModelAdapterData.size

    /**
     * If any card's status is "Hot Listed", ignoring case, cards with status "Active" are dropped.
     * Statuses [Active, Hot Listed] give just the Hot Listed card, while [Active, Closed] keep
     * both cards. A null status never matches either text.
     */
    private fun filterCards(cards: List<CardsModelItem>): List<CardsModelItem> {
        val isHotListed = cards.any { it.statusDescription.equals("Hot Listed", ignoreCase = true) }
        return if (isHotListed) {
            cards.filter { !it.statusDescription.equals("Active", ignoreCase = true) }
        } else {
            cards
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cardHeading: TextView = itemView.findViewById(R.id.cardHeading)
        val cardExpiredDate: TextView = itemView.findViewById(R.id.cardExpiredDate)
        val cardStatusValue: TextView = itemView.findViewById(R.id.cardStatusValue)
    }
}
