/*
 * Pairs a month name with a nullable selected flag, both mutable.
 */
package com.brirolio.models.edit_order

data class MonthSelectedUnselected(var nameMonth: String?,
                                   var selected: Boolean?)
