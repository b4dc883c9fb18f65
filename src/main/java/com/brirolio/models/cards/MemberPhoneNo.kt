/*
 * Pairs a member id with a mobile phone number; only the id can be reassigned.
 */
package com.brirolio.models.cards

data class MemberPhoneNo (var idMember:Int?, val mobilePhoneNumber: String?)
