/*
 * Displays a list of tips, each rendered from HTML markup into one TextView per row, with links in
 * the markup made tappable. The list passed in is read by position, and a null entry is skipped
 * when binding.
 */
package com.brirolio.adapters

import android.app.Activity
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirolio.R
import com.brirolio.models.TipsModel.Tips

class ProductTipsAdapter (private val context: Activity, private val tipsDto: List<Tips?>) :
    RecyclerView.Adapter<ProductTipsAdapter.ViewHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.product_tips_itemview, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = tipsDto[position]
        // A null entry leaves the row's TextView untouched, so it keeps whatever the reused holder
        // last displayed.
        if (data != null) {
            // API 24 and later use the fromHtml overload that takes a mode flag, with compact
            // mode; older devices fall back to the single-argument form.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                holder.tipsText.setText(Html.fromHtml(data.tip,
                    Html.FROM_HTML_MODE_COMPACT));
            } else {
                holder.tipsText.setText(Html.fromHtml(data.tip));
            }
            // Without LinkMovementMethod the link spans produced from the HTML would show but not
            // react to taps.
            holder.tipsText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun getItemCount(): Int {
        return tipsDto.size
    }

    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val tipsText: TextView = itemView.findViewById(R.id.tipsText)

    }
}
