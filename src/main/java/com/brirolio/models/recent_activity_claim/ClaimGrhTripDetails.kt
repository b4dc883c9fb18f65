/*
 * Holds eight non-null trip limit values, remaining counts and display text; data class gives
 * field-wise equality and copy.
 */
package com.brirolio.models.recent_activity_claim

data class ClaimGrhTripDetails (

  val amountRemaining          : Double,
  val idIssueType              : Int,
  val maxNoTrips               : Int,
  val maxNoTripsFrequency      : Int,
  val maxValuePerTrip          : Double,
  val maxValuePerTripFrequency : Double,
  val tripsRemaining           : Int,
  val uiText                   : String,

)
