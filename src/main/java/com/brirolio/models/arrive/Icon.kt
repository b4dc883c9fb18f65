/*
 * Icon reference that holds only a nullable path string.
 */
package com.brirolio.models.arrive

data class Icon(val path: String?)
