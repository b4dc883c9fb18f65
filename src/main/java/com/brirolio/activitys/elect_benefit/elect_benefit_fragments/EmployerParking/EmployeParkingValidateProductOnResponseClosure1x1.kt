/*
 * Handles the result of a waitlist check for one parking product, using the provider id, discount
 * and product id fixed at construction. True shows an error on the parking fragment, and false
 * opens JoinTheWaitlistFragment in viewContainer.
 */
package com.brirolio.activitys.elect_benefit.elect_benefit_fragments.EmployerParking

import com.brirolio.R
import com.brirolio.singleton.MySingleton

internal class EmployeParkingValidateProductOnResponseClosure1x1(
    private val parking: EmployeParking,
    private val idParkingProvider: Int,
    private val discount: Double,
    private val idProduct: Int
) : (Boolean?) -> Unit {
    override fun invoke(alreadyOnWaitlist: Boolean?) {
        // A null result is dropped silently, with no message and no navigation.
        alreadyOnWaitlist?.let {
            if (it) {
                parking.showErrorMessage(
                    "You are already on the waitlist for this parking lot.", false
                )
            } else {
                MySingleton.getInstance().fragmentCall(
                    parking.fm,
                    R.id.viewContainer,
                    JoinTheWaitlistFragment(idParkingProvider, discount, idProduct),
                    "JoinTheWaitlistFragment"
                )
            }
        }
    }
}
