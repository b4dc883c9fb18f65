package com.brirolio.activitys.Arrive

// Orders the selected vehicle name ahead of all others.
class ArriveCheckoutFragmentSetupVehicleSizeInlinedSortedByClosure<T>(private val selectedVehicleName: String): Comparator<T?> {
    override fun compare(a: T?, b: T?): Int {
        val valueA: Int = if (a as String? == selectedVehicleName) 0 else 1
        val valueB: Int = if (b as String? == selectedVehicleName) 0 else 1
        return compareValues(valueA, valueB)
    }


}
