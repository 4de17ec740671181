/*
 * Lists ApiForMeType values, each read from a camelCase JSON string; for example "footballClub"
 * becomes FOOTBALL_CLUB. UNKNOWN has no @Json name.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ApiForMeType {
    @Json(name = "location") LOCATION,
    @Json(name = "district") DISTRICT,
    @Json(name = "route") ROUTE,
    @Json(name = "activityTip") ACTIVITY_TIP,
    @Json(name = "weather") WEATHER,
    @Json(name = "footballClub") FOOTBALL_CLUB,
    /**
     * The JSON name is the singular "localSport" while the constant is plural, so the JSON name
     * does not follow the constant when either is renamed.
     */
    @Json(name = "localSport") LOCAL_SPORTS,
    @Json(name = "enjoy") ENJOY,
    @Json(name = "alerts") ALERTS,
    @Json(name = "themes") THEMES,
    @Json(name = "events") EVENTS,
    @Json(name = "movies") MOVIES,
    @Json(name = "podcasts") PODCASTS,
    UNKNOWN
}
