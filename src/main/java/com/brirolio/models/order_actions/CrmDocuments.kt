package com.brirolio.models.order_actions

data class CrmDocuments(
    val checkSum: String?,
    val contentType: String?,
    val createdBy: Int?,
    val createdDt: Int?,
    val docContent: String?,
    val fileExtension: String?,
    val fileName: String?,
    val fileSize: Int?,
    val idDocumentHeader: String?,
    val idDocumentSource: Int?,
    val isActive: Boolean?,
    val isAssigned: Boolean?,
    val lastModBy: Int?,
    val lastModDt: Int?
)
