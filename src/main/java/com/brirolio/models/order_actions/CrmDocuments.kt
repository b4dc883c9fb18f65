/*
 * Immutable value holding one document record's content and metadata, with every property
 * nullable.
 */
package com.brirolio.models.order_actions

/**
 * Every property defaults to null, so callers may name just the fields they have.
 */
data class CrmDocuments(
    val checkSum: String? = null,
    val contentType: String? = null,
    val createdBy: Int? = null,
    val createdDt: Int? = null,
    val docContent: String? = null,
    val fileExtension: String? = null,
    val fileName: String? = null,
    val fileSize: Int? = null,
    val idDocumentHeader: String? = null,
    val idDocumentSource: Int? = null,
    val isActive: Boolean? = null,
    val isAssigned: Boolean? = null,
    val lastModBy: Int? = null,
    val lastModDt: Int? = null
)
