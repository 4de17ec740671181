/*
 * Access type of an article snippet, which Moshi reads and writes as the lowercase JSON names
 * shown.
 */
package com.obrarix.wrapper.framework.database_room.models.feed.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class DbAccessType {
    @Json(name = "free") FREE,
    @Json(name = "paid") PAID,
    @Json(name = "metered") METERED
}
