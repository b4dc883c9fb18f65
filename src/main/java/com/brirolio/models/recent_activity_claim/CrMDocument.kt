/*
 * Data class holding a document record's metadata and content, with generated equality, copy and
 * toString.
 */
package com.brirolio.models.recent_activity_claim

/**
 * Every field is non-null; checkSum, docContent and fileExtension are typed Any, so callers must
 * check their runtime type.
 */
data class CrMDocument(
    val checkSum: Any,
    val contentType: String,
    val createdBy: Int,
    val createdDt: Int,
    val docContent: Any,
    val fileExtension: Any,
    val fileName: String,
    val fileSize: Int,
    val idDocumentHeader: String,
    val idDocumentSource: Int,
    val isActive: Boolean,
    val isAssigned: Boolean,
    val lastModBy: Int,
    val lastModDt: Int
)
