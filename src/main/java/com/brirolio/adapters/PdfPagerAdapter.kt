/*
 * Shows a list of page bitmaps, one per item, each in a full-size ImageView built in code instead
 * of inflated from a layout. The item count equals the list size, and each position indexes
 * straight into that list.
 */
package com.brirolio.adapters

import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

class PdfPagerAdapter(private val pages: List<Bitmap>) : RecyclerView.Adapter<PdfPagerAdapter.PdfViewHolder>() {
    class PdfViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfViewHolder {
        val view = ImageView(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        /**
         * FIT_CENTER scales the whole page into the view and keeps its aspect ratio, so no part of
         * the page is cropped.
         */
        view.scaleType = ImageView.ScaleType.FIT_CENTER
        return PdfViewHolder(view)
    }

    override fun onBindViewHolder(holder: PdfViewHolder, position: Int) {
        holder.imageView.setImageBitmap(pages[position])
    }

    override fun getItemCount(): Int = pages.size
}
