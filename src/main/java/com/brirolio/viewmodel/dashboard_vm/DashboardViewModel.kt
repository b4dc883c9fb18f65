/*
 * Routes dashboard button clicks to screens: the help, alert and order-details handlers each ask
 * MySingleton.instance to open one fixed activity from the context they receive. The model also
 * holds a Job and a FragmentManager for callers to set.
 */
package com.brirolio.viewmodel.dashboard_vm

import android.content.Context

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel

import com.brirolio.activitys.dashboard.AlertActivity
import com.brirolio.activitys.dashboard.ClaimViewDetailsActivity
import com.brirolio.activitys.dashboard.HelpActivity
import com.brirolio.singleton.MySingleton

import kotlinx.coroutines.Job

class DashboardViewModel() : ViewModel() {
    var job: Job? = null
    /**
     * Being lateinit, reading fm before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fm: FragmentManager
    fun onButtonClick(context: Context) {
    }

    fun onHelpButtonClick(context: Context) {
        MySingleton.instance.navigateTo(context, HelpActivity::class.java)
    }

    fun onAlertButtonClick(context: Context) {
        MySingleton.instance.navigateTo(context, AlertActivity::class.java)
    }

    fun onViewOrderDetailsButtonClick(context: Context) {
        MySingleton.instance.navigateTo(context, ClaimViewDetailsActivity::class.java)
    }

    fun cardButtonClick() {
    }

    fun homeButtonClick() {
    }
}
