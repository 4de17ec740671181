package com.obrarix.wrapper.datasourceMiddleware.models.feed.traffic

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One entry of the traffic list; every field may be absent, the mapper drops entries without a
 * road name or destination.
 */
@JsonClass(generateAdapter = true)
data class ApiTrafficWarning(
    @Json(name = "road_name") val name: String?,
    @Json(name = "road_destination") val locationDestination: String?,
    @Json(name = "road_origin") val locationOrigin: String?,
    @Json(name = "info") val info: String?,
    @Json(name = "date") val date: String?
)
