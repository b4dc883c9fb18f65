package com.brirolio.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import com.brirolio.R
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DashboardBindingsTest {
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Brirolio))

    @Test
    fun subHeaderShowsTheProfileHeaderAndItsBackButtonFinishes() {
        val binding = DataBindingUtil.inflate<ActivityOrderViewBinding>(
            inflater, R.layout.activity_order_view, null, false)
        val viewModel = ProfileViewModel()
        binding.viewModelProfile = viewModel
        viewModel.setBackIconWithText(true)
        viewModel.setTextValue("Products list")
        binding.executePendingBindings()

        val header = DataBindingUtil.getBinding<DashboardSubHeaderBinding>((binding.root as ViewGroup).getChildAt(0))!!
        val title = (header.backwithIcon.parent as ViewGroup).getChildAt(2) as TextView
        assertEquals("Products list", title.text.toString())
        assertEquals(View.VISIBLE, header.backwithIcon.visibility)
        assertEquals(View.GONE, header.backFirst.visibility)

        var finished = 0
        viewModel.finishActivityEvent.observeForever { finished++ }
        header.backwithIcon.performClick()
        assertEquals(1, finished)
        viewModel.setBackIconWithText(false)
        binding.executePendingBindings()
        assertTrue(header.backFirst.visibility == View.VISIBLE && header.backwithIcon.visibility == View.GONE)
    }
}
