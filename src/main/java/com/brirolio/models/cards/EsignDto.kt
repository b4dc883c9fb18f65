/*
 * Carries a member id, a term type and a marketing-consent flag, each nullable.
 */
package com.brirolio.models.cards

data class EsignDto(val idMember:Int?, val termType:Int?, val isMarketingCommunicationsAccepted:Boolean?)
