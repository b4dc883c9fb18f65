/*
 * Groups a nullable title with a non-null list of alert items.
 */
package com.brirolio.models.sectionmodel

import com.brirolio.models.NewAlertMdelItem

data class Section(val title: String?, val items: List<NewAlertMdelItem>)
