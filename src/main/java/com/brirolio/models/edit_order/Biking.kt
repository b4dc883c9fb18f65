/*
 * Carries a bike shop's address, phone number and id together with a cart product id. All fields
 * are nullable and immutable.
 */
package com.brirolio.models.edit_order

data class Biking( val bikeAddress1: String?,
                  val bikeAddress2: String?,
                  val bikeCity: String?,
                  val bikeShopPhoneNumber: String?,
                  val bikeState: String?,
                  val bikeZip: String?,
                  val idBikeShop: Int?,
                  val idCartProducts: Int?)
