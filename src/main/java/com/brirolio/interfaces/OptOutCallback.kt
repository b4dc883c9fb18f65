/*
 * Reports a selected month with its opt-out items, a Long preDt and that month's card
 * transactions.
 */
package com.brirolio.interfaces

import com.brirolio.models.optout.OptOutWrapperItem
import com.brirolio.models.optout_month_bind.OptOutMonthBind
import java.util.ArrayList

interface OptOutCallback{
  fun monthSelected(data: ArrayList<OptOutWrapperItem>,preDt: Long, cardTransactions: List<OptOutMonthBind>)
}
