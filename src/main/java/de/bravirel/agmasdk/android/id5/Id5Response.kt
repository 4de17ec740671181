/*
 * Declares the parsed response: four required strings mapped from snake_case keys through @Json,
 * plus optional untyped privacy and ext values.
 */
package de.bravirel.agmasdk.android.id5

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Id5Response(
  val signature: String,
  @Json(name = "created_at") val createdAt: String,
  @Json(name = "original_uid") val originalUid: String,
  @Json(name = "universal_uid") val universalUid: String,
  val privacy: Any?,
  val ext: Map<String, Any>?
)
