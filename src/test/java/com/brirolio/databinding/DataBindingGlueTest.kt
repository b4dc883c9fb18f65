/*
 * Checks two ways a binding comes about: setting a row's variables by BR ids, as a generic adapter
 * does, and binding a layout that was inflated without data binding by means of its root tag. The
 * row test reads texts by child position, checks which of two buttons is visible, and follows a
 * click through to the listener's onButtonClick.
 */
package com.brirolio.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import com.brirolio.BR
import com.brirolio.R
import com.brirolio.interfaces.OnItemClickListener
import com.brirolio.models.DashboardCardItems
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBindingGlueTest {
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Brirolio))

    @Test
    fun rowBoundThroughMapperShowsItemAndPassesClicksOn() {
        val binding = DataBindingUtil.inflate<DashboardCardItemRowBinding>(
            inflater, R.layout.dashboard_card_item_row, null, false)
        // Only the first and fourth constructor arguments are checked below, as the text of child
        // 0 and child 5.
        val item = DashboardCardItems("Mar 3", "10:15 AM", null, "$12.50", 2)
        val clicked = mutableListOf<DashboardCardItems>()
        // GenericAdapter sets a row's variables by these ids
        assertTrue(binding.setVariable(BR.item, item))
        assertTrue(binding.setVariable(BR.clickListener, object : OnItemClickListener<DashboardCardItems> {
            override fun onButtonClick(item: DashboardCardItems) { clicked += item }
            override fun onSelectButtonClick(item: DashboardCardItems) {}
            override fun onClick(item: DashboardCardItems) {}
        }))
        binding.executePendingBindings()

        val row = binding.root as ViewGroup
        assertEquals("Mar 3", (row.getChildAt(0) as TextView).text.toString())
        assertEquals("$12.50", (row.getChildAt(5) as TextView).text.toString())
        // For this item the binding shows viewButton and hides viewbtn; clicking it hands the
        // bound item itself to onButtonClick.
        assertEquals(View.VISIBLE, binding.viewButton.visibility)
        assertEquals(View.GONE, binding.viewbtn.visibility)
        binding.viewButton.performClick()
        assertEquals(listOf(item), clicked)
    }

    @Test
    fun plainInflatedLayoutBindsByItsRootTag() {
        // Inflated with a plain LayoutInflater rather than DataBindingUtil, so bind must find the
        // generated class from the root view's tag.
        val view = inflater.inflate(R.layout.dialog_date_picker, null)
        val binding = DataBindingUtil.bind<DialogDatePickerBinding>(view)!!
        assertTrue(binding is DialogDatePickerBindingImpl)
        assertEquals(view.findViewById<View>(R.id.selectButton), binding.selectButton)
        // The expenseDate field is the same view as the editText of dobLabelNew.
        assertEquals(binding.expenseDate, binding.dobLabelNew.editText)
    }
}
