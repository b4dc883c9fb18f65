/*
 * Pairs an optional image integer with optional text for one spending category.
 */
package com.brirolio.models

data class SpendingCategoriesModel(val image: Int?, val text: String?)
