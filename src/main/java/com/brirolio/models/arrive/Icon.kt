/*
 * Holds one nullable path string for an icon, serializable like its sibling models.
 */
package com.brirolio.models.arrive

import java.io.Serializable

data class Icon(val path: String?) : Serializable
