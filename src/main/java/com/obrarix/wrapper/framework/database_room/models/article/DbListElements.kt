/*
 * Wraps an ordered list of HTML list items under the JSON field content.
 */
package com.obrarix.wrapper.framework.database_room.models.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DbListElements(
    @Json(name = "content") val content: List<DbListElement>,
)
