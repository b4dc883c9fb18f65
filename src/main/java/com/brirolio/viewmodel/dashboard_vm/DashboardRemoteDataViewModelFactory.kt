/*
 * Builds DashboardRemoteDataViewModel from a repository, a member id and card and cart ids that
 * default to zero, whatever class is requested.
 */
package com.brirolio.viewmodel.dashboard_vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brirolio.repository.DashboardRepository

@Suppress("UNCHECKED_CAST")
class DashboardRemoteDataViewModelFactory(
    private val contentrepo: DashboardRepository, private val Idmember: String, val IdCard: Int = 0, val IdShoppingcart: Number = 0
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The unchecked cast is not checked here, so a mismatched modelClass fails at the caller.
        return (DashboardRemoteDataViewModel(contentrepo, Idmember, IdCard, IdShoppingcart) as T)
    }

}
