/*
 * Wraps a single nullable ApiForMeType read from the JSON key type.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTeaserForMeContent(
    @Json(name = "type") val forMeType: ApiForMeType?
)
