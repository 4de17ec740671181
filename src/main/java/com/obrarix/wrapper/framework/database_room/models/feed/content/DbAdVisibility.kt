/*
 * Lists ad visibility values, and Moshi maps each one to its @Json string rather than its Kotlin
 * name.
 */
package com.obrarix.wrapper.framework.database_room.models.feed.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class DbAdVisibility {
	@Json(name = "all") ALL,
	@Json(name = "paid") PAID,
	@Json(name = "nonPaid") NON_PAID
}
