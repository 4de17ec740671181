/*
 * Wraps a single non-null for-me type, mapped to the JSON key "type".
 */
package com.obrarix.wrapper.framework.database_room.models.feed.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DbTeaserForMeContent (
  @Json(name = "type") val forMeType: DbForMeType
)
