/*
 * Pairs a control of any type T with an optional id and code.
 */
package com.brirolio.models.vanpool_model

class ControlItem<T>(

	val control: T,
	val id: Int?,
	val customFieldAdmCode: String?
)
