/*
 * Bundles options with a required flag, which can itself be null.
 */
package com.brirolio.models.arrive

data class OptionGroup(
    val required: Boolean?,
    val options: List<Option>?
)
