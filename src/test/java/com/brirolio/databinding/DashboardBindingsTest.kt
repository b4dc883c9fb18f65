/*
 * Inflates the generated binding classes for the dashboard fragment and the order view layout
 * under the app theme, and checks how the included layouts are wired. Each include must have its
 * own binding registered on its root, must sit directly in the scroll view's first child and must
 * receive the outer binding's lifecycle owner. The second test drives ProfileViewModel through the
 * sub-header include: the title text, which back button is visible, and that a click emits
 * finishActivityEvent.
 */
package com.brirolio.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.brirolio.R
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A plain Application is configured, so the app's own application class is not created for these
 * tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DashboardBindingsTest {
    /**
     * Wrapping the application in Theme_Brirolio lets theme attributes used by the layouts resolve
     * during inflation.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Brirolio))

    @Test
    fun dashboardBindsItsFifteenIncludesAndHandsThemTheLifecycleOwner() {
        val binding = DataBindingUtil.inflate<DashboardFragmentBinding>(
            inflater, R.layout.dashboard_fragment, null, false)
        // A bare owner whose registry is never moved past its initial state; the test only checks
        // that the same object reaches every include.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        binding.lifecycleOwner = owner
        binding.executePendingBindings()

        // The fifteen include bindings checked below; a new include in the dashboard layout is not
        // covered unless it is added here.
        val includes = listOf(binding.suspendedErrorMessage, binding.benefitelectiondeadline, binding.getMycard,
            binding.activateMycard, binding.dashBalanceLayout, binding.subsidyBalance, binding.subsidy,
            binding.getParkingReservation, binding.arriveUpcomingReservaitonTile, binding.dashReserve,
            binding.guaranteedride, binding.dashScheduleActivity, binding.dashRecentActivity, binding.back2top,
            binding.footerLayout)
        // Every include's root must be a direct child of this container, the scroll view's first
        // child.
        val holder = binding.scrollView.getChildAt(0) as ViewGroup
        for (included in includes) {
            // The binding registered on the include's root is the same object as the outer
            // binding's field, so the include was not bound a second time.
            assertSame(included, DataBindingUtil.getBinding(included.root))
            assertSame(holder, included.root.parent)
            assertSame(owner, included.lifecycleOwner)
        }
        // findViewById on the outer root reaches views inside includes, and they are the same
        // instances that the include bindings expose.
        assertSame(binding.dashScheduleActivity.scheduleanapplay,
            binding.root.findViewById<View>(R.id.scheduleanapplay))
        assertSame(binding.footerLayout.forTermsofUse, binding.root.findViewById<View>(R.id.forTermsofUse))
    }

    @Test
    fun subHeaderShowsTheProfileHeaderAndItsBackButtonFinishes() {
        val binding = DataBindingUtil.inflate<ActivityOrderViewBinding>(
            inflater, R.layout.activity_order_view, null, false)
        val viewModel = ProfileViewModel()
        binding.viewModelProfile = viewModel
        // true selects the back button with text; setting false later switches to backFirst.
        viewModel.setBackIconWithText(true)
        viewModel.setTextValue("Products list")
        binding.executePendingBindings()

        val header = DataBindingUtil.getBinding<DashboardSubHeaderBinding>((binding.root as ViewGroup).getChildAt(0))!!
        // The title is found by position, as the third child of the back button's parent, so
        // reordering the sub-header layout breaks this lookup.
        val title = (header.backwithIcon.parent as ViewGroup).getChildAt(2) as TextView
        assertEquals("Products list", title.text.toString())
        assertEquals(View.VISIBLE, header.backwithIcon.visibility)
        assertEquals(View.GONE, header.backFirst.visibility)

        var finished = 0
        // observeForever needs no lifecycle, so each event increments the count at once; exactly
        // one per click is expected.
        viewModel.finishActivityEvent.observeForever { finished++ }
        header.backwithIcon.performClick()
        assertEquals(1, finished)
        // Visibility only flips after the pending bindings run again.
        viewModel.setBackIconWithText(false)
        binding.executePendingBindings()
        assertTrue(header.backFirst.visibility == View.VISIBLE && header.backwithIcon.visibility == View.GONE)
    }
}
