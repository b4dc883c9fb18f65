/*
 * Lists vehicle size choices in a RecyclerView, one row per item name paired with the option it
 * came from. Each option contributes only its first name unless showAllItems is set. The
 * constructor finds the preselected row by name, and binding paints the availability text, colour
 * and icon. A click on an available or limited row reports the option and name to the listener,
 * then moves the highlight by redrawing the old and new rows.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.BriroLio.R
import com.brirolio.models.arrive.Option
import java.util.Locale

class ArriveVehicleSizeAdapter(
    private val context: Context,
    private val vehicleSizeOptions: List<Option?>,
    private val listener: OnSizeSelectedListener?, private val showAllItems: Boolean,private val selectedVehicleSizeName: String?
) :
    RecyclerView.Adapter<ArriveVehicleSizeAdapter.ViewHolder>() {

    /**
     * Index into allItems of the highlighted row, written by init and by clicks.
     */
    private var selectedPosition: Int = 0

    interface OnSizeSelectedListener {
        fun onSizeSelected(option: Option, selectedItem: String)
    }

    // Create a list of pairs (item name, corresponding option)
    private val allItems: List<Pair<String, Option>> = vehicleSizeOptions.flatMap { option ->
        option?.items?.map { item -> Pair(item, option) }
            ?.let {
                // For example, an option with items Small and Medium adds only (Small, option)
                // when showAllItems is false; null options and null item lists add no rows.
                if (showAllItems) it else it.take(1)  // Show only the first item if not expanded
            } ?: emptyList()
    }

    init {
        // Depends on allItems being declared above this block. indexOfFirst gives -1 when no name
        // matches, including a null name, so no row is highlighted then.
        selectedPosition = allItems.indexOfFirst  { it.first == selectedVehicleSizeName }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.vehicle_size_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val (item, option) = allItems[position]
        holder.bind(
            item,
            option,
            isSelected = position == selectedPosition,
            isSingleItem = allItems.size == 1
        )
        holder.itemView.setOnClickListener {
            // A missing status falls back to Unavailable, so clicks on such rows are ignored.
            val availabilityStatus = option.availability?.status ?: "Unavailable"

            // Check if the selected item is available or limited
            if (availabilityStatus.equals("available", ignoreCase = true) || availabilityStatus.equals("limited", ignoreCase = true)) {
                listener?.onSizeSelected(option, item)
                val previousPosition = selectedPosition
                selectedPosition = position
                // Both rows are redrawn so the old one drops the border and the new one gains it.
                notifyItemChanged(previousPosition)
                notifyItemChanged(selectedPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return allItems.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val vehicleSizeText: TextView = itemView.findViewById(R.id.timeDifferencetext)
        private val priceText: TextView = itemView.findViewById(R.id.amounttext)
        private val availabilityText: TextView = itemView.findViewById(R.id.timetextEnd)
        private val availabilityIcon: ImageView = itemView.findViewById(R.id.availabilityIcon)
        /**
         * Captured once so bind can undo the border or unavailable background that a recycled view
         * kept from an earlier row.
         */
        private val defaultBackground = itemView.background

        fun bind(
            item: String,
            option: Option,
            isSelected: Boolean,
            isSingleItem: Boolean
        ) {

            itemView.background = defaultBackground
            vehicleSizeText.text = item
            // Shows +$0.00 when the price or its USD value is missing.
            priceText.text = "+$" + (option.price?.USD ?: "0.00")

            val availability = option.availability?.status ?: "Unavailable"
            availabilityText.text = availability


            // Matching ignores case; any other status, including the Unavailable default, takes
            // the else branch.
            when (availability.lowercase(Locale.getDefault())) {
                "available" -> {
                    availabilityText.text = "Available"
                    availabilityText.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.green_color
                        )
                    )
                    availabilityIcon.setImageResource(R.drawable.green_check)
                }

                "limited" -> {
                    availabilityText.text = "Limited"
                    availabilityText.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.green_color
                        )
                    )
                    availabilityIcon.setImageResource(R.drawable.green_check)
                }

                else -> {
                    availabilityText.text = "Not Available"
                    availabilityText.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.cancel_red_color
                        )
                    )
                    availabilityIcon.setImageResource(R.drawable.close)
                    itemView.setBackgroundResource(R.drawable.vehicle_radius_view_mode)
                }
            }

            // Applied last so the border overrides the unavailable background. A lone row is
            // always bordered, even when it is not selected and even when it is unavailable.
            if (isSelected || isSingleItem) {

                itemView.setBackgroundResource(R.drawable.blue_border)
            }


        }
    }
}
