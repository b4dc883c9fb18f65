/*
 * Fills in the checkout's employer contribution and order total when a contribution lookup
 * returns. With a response, its payroll amount and available balance are saved on the fragment,
 * formatted as USD and shown. With null, the contribution shows as zero and the total falls back
 * to the fragment's own fees. The loading dialog is shown on entry and hidden at the end of either
 * branch.
 */
package com.brirolio.activitys.Arrive

import com.brirolio.models.arrive.EmployerContributionResponseDto
import com.brirolio.singleton.MySingleton

internal class ArriveCheckoutFragmentOnViewCreatedClosure9x1(private val fragment: ArriveCheckoutFragment) : Function1<EmployerContributionResponseDto?, Unit> {

    override fun invoke(contributionResponse: EmployerContributionResponseDto?) {
        val mLoader = fragment.customLoadingDialog
        mLoader.show()

        val availableBalance: Double = contributionResponse?.availableBalance ?: 0.0
        val payrollAmount: Double = contributionResponse?.payrollAmount ?: 0.0
        
        if (contributionResponse != null) {
            fragment.payrollAmount = payrollAmount
            // The available balance is stored as the subsidy usage amount, or 0.0 when the
            // response lacks it.
            fragment.subsidyUsageAmount = contributionResponse.availableBalance ?: 0.0
            fragment.formattedAvailableBalance = MySingleton.getInstance().formatAsCurrency(availableBalance,"USD")
            fragment.formattedPayrollAmount = MySingleton.getInstance().formatAsCurrency(fragment.payrollAmount, "USD")

            fragment.binding.employerContribution.text = "(" + fragment.formattedAvailableBalance + ")"
            fragment.binding.orderTotalAmount.text = fragment.formattedPayrollAmount.toString()
            fragment.customLoadingDialog.hide()
        } else {
            val formattedEmployerContribution = MySingleton.getInstance().formatAsCurrency(0.0, "USD")
            fragment.binding.employerContribution.text = "(" + formattedEmployerContribution + ")"
            // Example: a productAmount of 10.0, a vehicleSizeFee of 2.0 and a serviceFee of 1.5
            // give 13.5, which is formatted as USD for the total.
            val formattedOrderTotal = MySingleton.getInstance().formatAsCurrency(fragment.productAmount + fragment.vehicleSizeFee + fragment.serviceFee, "USD")
            fragment.binding.orderTotalAmount.text = formattedOrderTotal.toString()
            fragment.customLoadingDialog.hide()
        }
    }
}
