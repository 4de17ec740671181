/*
 * Holds one feed by id, with its optional teaser list, updatedAt value and top navigation items.
 */
package com.obrarix.wrapper.framework.database_room.models.feed

import com.obrarix.wrapper.framework.database_room.models.DbTopNavigationItem

data class DbFeed(
        val id: String,
        val teaserItems: List<DbBasicTeaser>?,
        val updatedAt: Long?,
        val topNavigation: List<DbTopNavigationItem>?
)
