package com.obrarix.wrapper.feed.state.weather

/**
 * Upper bound on how many weather cities can be selected at once.
 */
private const val WEATHER_MAX_SELECTED_COUNT = 3
