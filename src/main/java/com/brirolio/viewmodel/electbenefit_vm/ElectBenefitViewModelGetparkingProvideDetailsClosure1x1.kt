package com.brirolio.viewmodel.electbenefit_vm

import kotlinx.coroutines.CoroutineScope

// Coroutine body that loads a parking provider's details through the view model's repository.
internal class ElectBenefitViewModelGetparkingProvideDetailsClosure1x1(
    private val viewModel: ElectBenefitViewModel,
    private val idParkingProvider: Int,
    private val idMemeber: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.getParkingProviderDetails(idParkingProvider, idMemeber)
    }
}
