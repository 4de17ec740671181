/*
 * Describes one info entry whose title, text, links, type and embed are all optional, so any
 * subset of the JSON keys yields an item.
 */
package com.obrarix.wrapper.framework.database_room.models.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DbInfoItem(
    @param:Json(name = "title")
    val title: String?,

    @param:Json(name = "text")
    val text: String?,

    @param:Json(name = "links")
    val links: List<DbLink>?,

    @param:Json(name = "infoItemType")
    val infoItemType: DbInfoItemType?,

    @param:Json(name = "embed")
    val embed: DbEmbed?
)
