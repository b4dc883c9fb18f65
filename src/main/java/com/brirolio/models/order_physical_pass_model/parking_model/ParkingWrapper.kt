/*
 * A named mutable list type for ParkingWrapperItem entries, adding no behavior.
 */
package com.brirolio.models.order_physical_pass_model.parking_model

class ParkingWrapper : ArrayList<ParkingWrapperItem>()
