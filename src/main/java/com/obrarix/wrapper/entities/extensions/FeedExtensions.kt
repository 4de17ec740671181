/*
 * Turns city and local-sport lists into id strings for tracking.
 */
package com.obrarix.wrapper.entities.extensions

import com.obrarix.wrapper.entities.feed.search.FeedCityLocation
import com.obrarix.wrapper.entities.feed.search.FeedLocalSportCity

/**
 * Uses requestId, not id; ids 3 and 7 give "3, 7".
 */
val List<FeedCityLocation>.citiesForTracking get() = joinToString { it.requestId.toString() }
val List<FeedLocalSportCity>.localSportsForTracking get() = joinToString { it.id.toString() }
