/*
 * Holds one most-read row's data, and every field takes part in the adapter's content comparison.
 */
package com.obrarix.wrapper.feed

import com.obrarix.wrapper.entities.feed.AccessType

data class MostReadViewItem(
    val articleId: Int,
    val title: String,
    val accessType: AccessType,
    val readingCount: Int,
    val itemPosition: String,
    var marker: String?,
)
