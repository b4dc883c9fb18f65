/*
 * Holds a document's file name, content type, source and identifiers, each nullable.
 */
package com.brirolio.models.recent_activity_claim

/**
 * Several ids are typed Any?, so reading them needs a cast.
 */
data class ClaimDocument(
    val contentType: String?,
    val documentRefId: String?,
    val fileName: String?,
    val idCRMBIKSubItem: Any?,
    val idClaimDocument: Int?,
    val idDocument: Any?,
    val idDocumentHeader: Any?,
    val source: String?
)
