/*
 * Describes one content entry with its codes, destination, display text and numeric id. Every
 * field is nullable and read-only.
 */
package com.brirolio.models.content_management_model

/**
 * As a data class, equals and hashCode compare all eight fields, which the wrapper's contains,
 * indexOf and lastIndexOf depend on.
 */
data class ContentManagementWrapperItem ( val contentCode: String?,
                                          val contentDescription: String?,
                                          val contentDestCode: String?,
                                          val contentDestination: String?,
                                          val contentPagesCode: String?,
                                          val contentSubPagesCode: String?,
                                          val displayContent: String?,
                                          val idContentDetails: Int?)
