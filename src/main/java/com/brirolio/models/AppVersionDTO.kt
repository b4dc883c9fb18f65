/*
 * Mutable data holder pairing a device-type id and code with an app version string.
 */
package com.brirolio.models

data class AppVersionDTO(var idMobileDeviceType: Int,var mobileDeviceTypeCode : String, var appVersion : String)
