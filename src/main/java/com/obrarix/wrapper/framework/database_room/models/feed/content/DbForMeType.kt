/*
 * Lists thirteen content kinds, each tied by @Json to a camelCase JSON string. Moshi matches
 * incoming strings against these names, so a JSON value not listed here has no constant to map to.
 * Renaming a @Json string changes what existing JSON decodes to.
 */
package com.obrarix.wrapper.framework.database_room.models.feed.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class DbForMeType {
	@Json(name = "location") LOCATION,
	@Json(name = "district") DISTRICT,
	@Json(name = "route") ROUTE,
	@Json(name = "activityTip") ACTIVITY_TIP,
	@Json(name = "weather") WEATHER,
	@Json(name = "footballClub") FOOTBALL_CLUB,
	@Json(name = "enjoy") ENJOY,
	@Json(name = "alerts") ALERTS,
	@Json(name = "themes") THEMES,
	@Json(name = "events") EVENTS,
	@Json(name = "movies") MOVIES,
	@Json(name = "podcasts") PODCASTS,
	@Json(name = "localSports") LOCAL_SPORTS
}
