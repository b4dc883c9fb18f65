/*
 * Captures the arguments for a parking order lookup as fields. Invoked as a suspend lambda on a
 * CoroutineScope, it forwards them in the same order to
 * repository.getPhysicalOrderPassParkingData. It ignores the scope and discards whatever the call
 * returns.
 */
package com.brirolio.viewmodel.electbenefit_vm

import kotlinx.coroutines.CoroutineScope

// Coroutine body that loads the parking pass order data through the view model's repository.
internal class ElectBenefitViewModelGetParkingOrderDataClosure1x1(
    private val viewModel: ElectBenefitViewModel,
    private val idMember: Long,
    private val zipRadius: Float,
    private val longitudeFrom: Double?,
    private val latitudeFrom: Double?,
    private val providerName: String,
    private val isExclusiveForEmployerParking: Boolean
) : suspend (CoroutineScope) -> Unit {

    /**
     * Longitude and latitude stay nullable and are passed through as they are, with longitude
     * first in both the constructor and the call.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.getPhysicalOrderPassParkingData(
            idMember,
            zipRadius,
            longitudeFrom,
            latitudeFrom,
            providerName,
            isExclusiveForEmployerParking
        )
    }
}
