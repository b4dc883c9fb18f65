/*
 * Shows each SpendingCategoriesModel as a ViewPager2 page holding its text. The adapter keeps the
 * pager it feeds, so every view holder, when constructed, installs a margin-spacing page
 * transformer on that pager, while binding only sets the page's text.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.BriroLio.R
import com.brirolio.models.SpendingCategoriesModel

class  CardPagerAdapter(
    private val items: List<SpendingCategoriesModel>,
    private val viewPager: ViewPager2
) : RecyclerView.Adapter<CardPagerAdapter.CardViewHolder>() {

    inner class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val itemtxt: TextView = itemView.findViewById(R.id.itemtxt)

        /**
         * This runs once per created holder, not per bind, and each run replaces the pager's
         * transformer with a new one built the same way, so the page gap always comes from
         * R.dimen.viewpager_margin taken as whole pixels.
         */
        init {
            // Apply a margin transformer
            val marginTransformer = MarginPageTransformer(viewPager.context.resources.getDimensionPixelOffset(R.dimen.viewpager_margin))
            val compositeTransformer = CompositePageTransformer()
            compositeTransformer.addTransformer(marginTransformer)
            viewPager.setPageTransformer(compositeTransformer)
        }

        fun bind(item: SpendingCategoriesModel) {
            itemtxt.text = item.text
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself, and ViewPager2
        // requires each page to fill the pager.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cards_spending_cat_horizontal_item_row, parent, false)
        return CardViewHolder(view)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        // The position always lies in 0 until items.size, as reported by getItemCount, so it
        // indexes the list directly.
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
