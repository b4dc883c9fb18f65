package com.brirolio.activitys.claim

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.brirolio.R
import com.brirolio.SignedInTest
import com.brirolio.activitys.claim.fragments.ViewReceiptFragment
import com.brirolio.databinding.FragmentViewReceiptFtagmentBinding
import com.brirolio.interfaces.HeaderShowHideCallBack
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// "View receipt" of a claim shows the stored receipt: a PDF in the page viewer, an image in the web
// view; a receipt the backend can't give shows no document.
class ViewReceiptTest : SignedInTest() {
    /** Stands in for MainActivity's part: the container and the header callbacks the screen needs. */
    class Host : AppCompatActivity(), HeaderShowHideCallBack {
        /**
         * No-ops: the screen calls these, but the test checks nothing about the header.
         */
        override fun onHeaderShow() {}
        override fun onHeaderHide() {}
    }

    private fun receipt(documentRefId: String): FragmentViewReceiptFtagmentBinding {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        // Gives the fragment a container with the id it is placed into.
        activity.setContentView(FrameLayout(activity).apply { id = R.id.viewContainer })
        val fragment = ViewReceiptFragment(documentRefId, "M")
        activity.supportFragmentManager.beginTransaction().replace(R.id.viewContainer, fragment).commitNow()
        val binding = DataBindingUtil.getBinding<FragmentViewReceiptFtagmentBinding>(fragment.requireView())!!
        // Done when exactly one viewer shows, or when the loading dialog has closed with neither
        // shown, as for a receipt that cannot be found.
        waitUntil { binding.pdfPager.visibility != binding.webView.visibility || !fragment.customLoadingDialog.isShowing }
        // Runs any pending work so the visibilities are final before they are read.
        idle()
        return binding
    }

    @Test
    fun receiptShowsAsPdfOrImageAndAMissingOneShowsNothing() {
        receipt("rcpt-seed-1").let { assertEquals(listOf(View.VISIBLE, View.GONE), listOf(it.pdfPager.visibility, it.webView.visibility)) }

        val image = receipt("rcpt-seed-2")
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(image.pdfPager.visibility, image.webView.visibility))
        // The image is put into the page inline as a base64 PNG data URL.
        assertTrue(shadowOf(image.webView).lastLoadDataWithBaseURL.data.contains("data:image/png;base64,"))

        // An id the backend cannot give leaves the web view hidden.
        assertEquals(View.GONE, receipt("rcpt-unknown").webView.visibility)
    }
}
