/*
 * Holds an optional teaser detail and a required non-null list of info items, read from keys
 * teaserDetail and infoList.
 */
package com.obrarix.wrapper.framework.database_room.models.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DbInfoCollection(
    @param:Json(name = "teaserDetail")
    val teaserDetail: DbTeaserDetail?,

    @param:Json(name = "infoList")
    val infoList: List<DbInfoItem>
)
