/*
 * Pairs a nullable required flag with a nullable list of serializable options.
 */
package com.brirolio.models.arrive

import java.io.Serializable

data class OptionGroup(
    val required: Boolean?,
    val options: List<Option>?
) : Serializable
