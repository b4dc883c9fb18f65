/*
 * Lists location suggestion strings in a RecyclerView and passes the tapped string to the
 * onItemClick lambda. Calling updateSuggestions swaps the list and redraws all rows.
 */
package com.brirolio.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brirolio.R

// Adapter for the suggestions RecyclerView
class LocationSearchAdapter(
    private var suggestions: List<String>,
    private val onItemClick: (String) -> Unit
) : RecyclerView.Adapter<LocationSearchAdapter.SuggestionsViewHolder>() {

    /**
     * The new list reference replaces the old one without copying, and notifyDataSetChanged
     * rebinds every visible row rather than animating individual changes.
     */
    fun updateSuggestions(newSuggestions: List<String>) {
        suggestions = newSuggestions
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.location_search_suggestion, parent, false)
        return SuggestionsViewHolder(view)
    }

    override fun onBindViewHolder(holder: SuggestionsViewHolder, position: Int) {
        val suggestion = suggestions[position]
        holder.suggestionTextView.text = suggestion
        // The listener is set again on every bind, so a recycled row reports the suggestion it
        // shows now rather than the one it was first bound to.
        holder.itemView.setOnClickListener { onItemClick(suggestion) }
    }

    override fun getItemCount(): Int = suggestions.size

    inner class SuggestionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val suggestionTextView: TextView = itemView.findViewById(R.id.suggestionTextView)
    }
}
