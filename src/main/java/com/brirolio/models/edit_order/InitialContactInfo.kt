/*
 * Holds a postal address whose five mutable fields are all nullable, so any part may be missing.
 */
package com.brirolio.models.edit_order

data class InitialContactInfo(var address1: String?,
                              var address2: String?,
                              var city: String?,
                              var zip: String?,
                              var state: String?)
