/*
 * Immutable record of one order issue: identifiers, descriptions, status and priority codes, Long
 * timestamps, attached documents and nested order product, lost pass and order detail objects.
 * Most fields are nullable, but the three nested objects must always be supplied.
 */
package com.brirolio.models.order_actions

import com.brirolio.models.recent_activity_claim.OrderProduct

data class CrmDataModel(
    val idOrder: Int?,
    val issueDesc: String?,
    val issueLongDesc: String?,
    val emailList: String? = "",
    val idIssueSubType: Int?,
    val idOrderProducts: Int?,
    val orderProduct: OrderProduct,
    val lostPass: LostPass,
    val crM_Documents: List<CrmDocuments> = emptyList(),
    val idSubmissionStatus: Int?,
    val idIssueReceiptType: Int?,
    val subTypeName: String?,
    val issueOccurredDate: Long?,
    val idContactPreference: Int?,
    val location: String?,
    val idTPA: Int?,
    val issueNumber: String?,
    val assignedTo: Int?,
    val createdDt: Long?,
    val createdBy: Int?,
    val lastModDt: Long?,
    val lastModBy: Int?,
    val idIssueType: Int?,
    val idStatus: Int?,
    val idIssuePriority: Int?,
    val dueDate: Long?,
    val idCompany: Int?,
    val idMember: Int?,
    val orderDetail: OrderDetail
)
