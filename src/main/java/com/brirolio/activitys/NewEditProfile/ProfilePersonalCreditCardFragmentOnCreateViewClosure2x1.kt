/*
 * Fills the fragment's payment address when contact info arrives. Unless the user has flipped the
 * same-as-billing toggle by hand, it first sets the toggle by comparing the delivery address with
 * the card address held in data. It then copies either the delivery address or the card address
 * into initialContactInfoPayment, depending on the toggle. The card address is read from the
 * AtomicReference at each use, so it reflects whatever the reference holds when this runs.
 */
package com.brirolio.activitys.NewEditProfile

import android.util.Log
import com.brirolio.models.EditProfile.ContactInfoDataClass
import com.brirolio.models.EditProfile.CreditCardDto
import com.brirolio.models.edit_order.InitialContactInfo
import java.util.concurrent.atomic.AtomicReference

class ProfilePersonalCreditCardFragmentOnCreateViewClosure2x1(
    private val fragment: ProfilePersonalCreditCardFragment,
    private val data: AtomicReference<CreditCardDto?>
    ) : kotlin.jvm.functions.Function1<ContactInfoDataClass?, kotlin.Unit> {
    override fun invoke(cidc: ContactInfoDataClass?) {
        // A null contact info leaves both the toggle and initialContactInfoPayment unchanged.
        if (cidc != null) {
            // Skipped after a manual toggle, so an arriving update does not overturn the user's
            // choice.
            if (!fragment.isToggleChangedManually) {
                // Fields are compared one by one, ignoring case and surrounding spaces, so " Main
                // St" matches "main st". Two nulls also count as equal, so an address2 missing on
                // both sides still matches.
                cidc.deliveryAddress?.let { deliveryAddress ->
                    val isSameAddress =
                        deliveryAddress.address1?.trim()?.lowercase() == data.get()?.street1?.trim()?.lowercase() &&
                                deliveryAddress.address2?.trim()?.lowercase() == data.get()?.street2?.trim()?.lowercase() &&
                                deliveryAddress.city?.trim()?.lowercase() == data.get()?.city?.trim()?.lowercase() &&
                                deliveryAddress.zip?.trim()?.lowercase() == data.get()?.zip?.trim()?.lowercase() &&
                                deliveryAddress.state?.trim()?.lowercase() == data.get()?.state?.trim()
                                    ?.lowercase()

                    fragment.binding.toggleButtonSameAsBillingAddress.isChecked = isSameAddress
                    Log.d(fragment.TAG, " TOGGLE ENTERING HERE")
                }
            }
            // Pick the payment address source according to the toggle state
            if (fragment.binding.toggleButtonSameAsBillingAddress.isChecked) {
                fragment.initialContactInfoPayment = InitialContactInfo(
                    address1 = cidc.deliveryAddress?.address1,
                    address2 = cidc.deliveryAddress?.address2,
                    city = cidc.deliveryAddress?.city,
                    zip = cidc.deliveryAddress?.zip,
                    state = cidc.deliveryAddress?.state
                )
                Log.d(fragment.TAG, "Toggle Checked (ON): Using Billing Address for initialContactInfoPayment")
            } else {
                Log.d(fragment.TAG, "Toggle Unchecked (OFF): Using Contact Info for initialContactInfoPayment")
                fragment.initialContactInfoPayment =
                    InitialContactInfo(
                        address1 = data.get()?.street1,
                        address2 = data.get()?.street2,
                        city = data.get()?.city,
                        zip = data.get()?.zip,
                        state = data.get()?.state
                    )
            }



        }
    }
}
