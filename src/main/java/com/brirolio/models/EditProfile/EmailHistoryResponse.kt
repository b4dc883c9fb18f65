/*
 * Holds one email record: its ids, recipient, subject, status, type and dates; sentDt has no fixed
 * type.
 */
package com.brirolio.models.EditProfile

data class EmailHistoryResponse(
    val createdDt: String?,
    val emailStatus: String?,
    val emailSubject: String?,
    val emailTo: String?,
    val idEmail: String?,
    val idEmailQueue: String?,
    val idEmailType: Int?,
    val sentDt: Any?
)
