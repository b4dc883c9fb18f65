/*
 * Gives a mutable list of ParkingOrder values its own class.
 */
package com.brirolio.models.parking_order

/**
 * Adds no members, so it behaves exactly like an ArrayList.
 */
class ParkingOrderWrapper : ArrayList<ParkingOrder>()
