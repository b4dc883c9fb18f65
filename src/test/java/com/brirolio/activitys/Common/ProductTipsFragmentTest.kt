/*
 * Checks which tips the tips screen shows for two products. Rows are bound straight from the
 * adapter, each with view type 0, and their tip texts are compared with the expected list.
 */
package com.brirolio.activitys.Common

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirolio.R
import com.brirolio.SignedInTest
import org.junit.Assert.assertEquals
import org.junit.Test

class ProductTipsFragmentTest : SignedInTest() {

    private fun shownTips(fragment: ProductTipsFragment): List<String> {
        val list = fragment.recyclerView!!
        // The adapter is only set once loading is done, so reading before it appears would find no
        // rows.
        waitUntil { list.adapter != null }
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { position ->
            val holder = adapter.onCreateViewHolder(list, 0)
            adapter.onBindViewHolder(holder, position)
            holder.itemView.findViewById<TextView>(R.id.tipsText).text.toString()
        }
    }

    @Test
    fun aTransitProductShowsItsProductSelectionTipsOnly() {
        val fragment = show(ProductTipsFragment(401, 12))
        assertEquals(listOf("Load your pass by the 25th to ride from the 1st."), shownTips(fragment))
    }

    @Test
    fun aParkingProductShowsTheTipsOfItsProductType() {
        val fragment = show(ProductTipsFragment(402, 0, true, "PRK"))
        assertEquals(listOf("Park on levels 2 to 4 only."), shownTips(fragment))
    }
}
