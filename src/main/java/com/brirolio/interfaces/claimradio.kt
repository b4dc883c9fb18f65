/*
 * Single-method listener receiving the chosen claim type as a plain string.
 */
package com.brirolio.interfaces

interface claimradio{
    fun ClaimTypeItemClick(claimType : String)
}
