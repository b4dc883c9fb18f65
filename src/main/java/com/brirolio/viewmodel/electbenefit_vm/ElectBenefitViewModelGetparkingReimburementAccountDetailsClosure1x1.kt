package com.brirolio.viewmodel.electbenefit_vm

import kotlinx.coroutines.CoroutineScope

// Coroutine body that loads the parking reimbursement account details through the view model's repository.
internal class ElectBenefitViewModelGetparkingReimburementAccountDetailsClosure1x1(
    private val viewModel: ElectBenefitViewModel,
    private val idCompany: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.getParkingReimburementProviderAccountDetails(idCompany)
    }
}
