package com.brirolio.viewmodel.electbenefit_vm

import kotlinx.coroutines.CoroutineScope

// Coroutine body that loads the lost reasons of a product through the view model's repository.
internal class ElectBenefitViewModelGetProductLostReasonsClosure1x1(
    private val viewModel: ElectBenefitViewModel,
    private val idProduct: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.getProductLostReasons(idProduct)
    }
}
