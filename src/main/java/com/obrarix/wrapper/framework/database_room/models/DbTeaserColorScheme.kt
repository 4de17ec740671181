/*
 * Carries optional teaser colors and a font contrast. Moshi maps each JSON key of the same name to
 * a property, and only the two color strings declare defaults.
 */
package com.obrarix.wrapper.framework.database_room.models

import com.obrarix.wrapper.framework.database_room.models.feed.content.DbFontContrast
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DbTeaserColorScheme(
    @Json(name = "backgroundColor") val backgroundColor: String? = null,
    @Json(name = "fontColor") val fontColor: String? = null,
    @Json(name = "fontContrast") val fontContrast: DbFontContrast?
)
