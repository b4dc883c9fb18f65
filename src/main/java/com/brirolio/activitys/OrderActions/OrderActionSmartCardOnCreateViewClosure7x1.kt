/*
 * Fills the smart card order form's delivery section when this closure is invoked with a
 * contact-info result. A non-null result copies the delivery and office address ids into the
 * owning OrderActionSmartCard, writes the delivery fields into its binding, attaches text watchers
 * and a state-spinner listener, and loads the state spinner from MySingleton's US state list. The
 * owner's loading dialog is hidden whether or not a result arrived.
 */
package com.brirolio.activitys.OrderActions

import com.brirolio.models.EditProfile.ContactInfoDataClass
import com.brirolio.singleton.MySingleton
import unnamed.GenericSpinnerAdapter

internal class OrderActionSmartCardOnCreateViewClosure7x1(
    private val owner: OrderActionSmartCard
) : (ContactInfoDataClass?) -> Unit {
    override fun invoke(cidc: ContactInfoDataClass?) {
        if (cidc != null) {
            // A missing delivery address or a null id type leaves idAddressType at 0.
            owner.idAddressType = if (cidc.deliveryAddress?.idAddressType != null) {
                cidc.deliveryAddress?.idAddressType!!
            } else {
                0
            }
            owner.idMemberAddress =
                if (cidc.deliveryAddress?.idMemberAddress != null && cidc.deliveryAddress?.idMemberAddress?.toString()?.isNotEmpty() == true) {
                    cidc.deliveryAddress?.idMemberAddress
                } else {
                    0
                }
            owner.idMemberAddressOffice =
                if (cidc.officeAddress?.idMemberAddress != null && cidc.officeAddress?.idMemberAddress?.toString()?.isNotEmpty() == true) {
                    cidc.officeAddress?.idMemberAddress
                } else {
                    0
                }
            // The text is set before the watcher is attached, so this prefill does not reach the
            // newly attached watcher; the city and zip fields follow the same order.
            owner.binding.deliveryAddressOne.setText(cidc.deliveryAddress?.address1 ?: "")
            owner.binding.deliveryAddressOne.addTextChangedListener(
                OrderActionSmartCardOnCreateViewClosure7x1x2(
                    owner
                )
            )
            owner.binding.deliveryAddressTwo.setText(cidc.deliveryAddress?.address2 ?: "")
            owner.binding.deliveryCity.setText(cidc.deliveryAddress?.city ?: "")
            owner.binding.deliveryCity.addTextChangedListener(OrderActionSmartCardOnCreateViewClosure7x1x3(owner))
            try {
                // The listener is assigned before the adapter and selection are set, so a
                // selection made just below can reach it.
                owner.binding.deliveryStateList.onItemSelectedListener =
                    OrderActionSmartCardOnCreateViewClosure7x1x4(
                        owner
                    )
                val list = MySingleton.getInstance().getUSAStateList()
                val adapter = GenericSpinnerAdapter(owner.requireContext(), list)
                owner.binding.deliveryStateList.adapter = adapter
                val stateItem = cidc.deliveryAddress?.state
                // The match ignores case, so a stored state "texas" would select a list entry
                // "Texas". A null or unlisted state gives -1, and the spinner then keeps its
                // default position.
                val index = list.indexOfFirst { it.equals(stateItem, ignoreCase = true) }
                if (index >= 0) {
                    owner.binding.deliveryStateList.setSelection(index)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
            owner.binding.deliveryZipCode.setText(cidc.deliveryAddress?.zip ?: "")
            owner.binding.deliveryZipCode.addTextChangedListener(
                OrderActionSmartCardOnCreateViewClosure7x1x5(
                    owner
                )
            )
        }
        owner.customLoadingDialog.hide()
    }
}
