/*
 * Flattens a list of sections into one RecyclerView list in which each section gives a header row
 * followed by its items. getItemCount, getItemViewType and getItem walk the sections in the same
 * order with the same position arithmetic, so they must stay in step. onCreateViewHolder picks a
 * layout from the view type, and onBindViewHolder casts the looked-up element to match the holder.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.BriroLio.R
import com.brirolio.models.NewAlertMdelItem
import com.brirolio.models.sectionmodel.Section

class SectionedAdapter(private val sections: List<Section>) :
    androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    /**
     * The two codes must differ, because onCreateViewHolder's when takes the first branch that
     * matches.
     */
    private var ITEM_VIEW_TYPE_SECTION_HEADER = 0
    private val ITEM_VIEW_TYPE_ITEM = 1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE_SECTION_HEADER -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.section_layout, parent, false)
                SectionHeaderViewHolder(view)
            }

            ITEM_VIEW_TYPE_ITEM -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_layout, parent, false)
                ItemViewHolder(view)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(
        holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        // The casts hold only because getItem returns a Section exactly where getItemViewType
        // reports a header; a holder of any other type is left untouched.
        when (holder) {
            is SectionHeaderViewHolder -> holder.bind(item as Section)
            is ItemViewHolder -> holder.bind(item as NewAlertMdelItem)
        }
    }

    override fun getItemCount(): Int {
        var count = 0
        for (section in sections) {
            // For example, sections of 2 and 0 items give 3 + 1 = 4 rows.
            count += section.items.size + 1 // +1 for section header
        }
        return count
    }

    override fun getItemViewType(position: Int): Int {
        // With sections of sizes 2 and 1, positions 0 and 3 are headers and 1, 2 and 4 are items;
        // position 5 or more, or any position when there are no sections, reaches the exception.
        var currentPosition = 0
        for (section in sections) {
            if (position == currentPosition) return ITEM_VIEW_TYPE_SECTION_HEADER
            currentPosition++
            if (position < currentPosition + section.items.size) return ITEM_VIEW_TYPE_ITEM
            currentPosition += section.items.size
        }
        throw IllegalArgumentException("Invalid position")
    }

    private fun getItem(position: Int): Any {
        var currentPosition = 0
        for (section in sections) {
            if (position == currentPosition) return section
            currentPosition++
            if (position < currentPosition + section.items.size) {
                // The index is the offset past the header; for sizes 2 and 1, position 4 reaches
                // currentPosition 4 in the second section, giving index 0.
                return section.items[position - currentPosition]
            }
            currentPosition += section.items.size
        }
        throw IllegalArgumentException("Invalid position")
    }

    inner class SectionHeaderViewHolder(itemView: View) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        fun bind(section: Section) {
        }
    }

    inner class ItemViewHolder(itemView: View) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        fun bind(item: NewAlertMdelItem) {
        }
    }
}
