package com.brirolio.interfaces

import android.widget.ScrollView
import androidx.core.widget.NestedScrollView

/**
 * Define the behavior of autoscrolling the scroll view to the top.
 */
interface ScrollViewTopScrollCallBack {

    /**
     * Scroll to the top of the scroll view.
     */
    fun onBackToTopCallback(scrl: ScrollView) {
        scrl.apply {
            post {
                smoothScrollTo(0, 0)
            }
        }
    }

    /**
     * Scroll to the top of the nestedScrollView.
     */
    fun onBackToTopCallbackNestedScrollView(scrl: NestedScrollView) {
        scrl.apply {
            post {
                smoothScrollTo(0, 0)
            }
        }
    }

    /**
     * Scroll to the top of a nested scroll view, posted to its message queue.
     */
    fun onNestedBackToTopCallback(scrl: NestedScrollView) {
        scrl.apply {
            post {
                smoothScrollTo(0, 0)
            }
        }
    }
}
