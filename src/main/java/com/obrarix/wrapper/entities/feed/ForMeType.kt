/*
 * Thirteen For Me content kinds, whose ordinals follow the declaration order.
 */
package com.obrarix.wrapper.entities.feed

enum class ForMeType {
    LOCATION, DISTRICT, ROUTE, ACTIVITY_TIP, WEATHER, FOOTBALL_CLUB, LOCAL_SPORTS,
    ENJOY, ALERTS, THEMES, EVENTS, MOVIES, PODCASTS
}
