/*
 * Shows a fixed list of ChildItem values in a RecyclerView, one row per item. Each row is inflated
 * from authority_child_row_item and displays childName. The list is set at construction, and the
 * adapter offers no way to replace it.
 */
package com.brirolio.adapters.exp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirolio.R

class ChildAdapter(private val items: List<ChildItem>) : RecyclerView.Adapter<ChildAdapter.ChildViewHolder>() {

    inner class ChildViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val childName: TextView = itemView.findViewById(R.id.childName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        // Passing false for attachToRoot leaves attaching the row to RecyclerView.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.authority_child_row_item, parent, false)
        return ChildViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
        val item = items[position]
        holder.childName.text = item.childName
    }

    override fun getItemCount() = items.size
}
