/*
 * Carries, for each of thirteen For-Me boxes, whether it is visible and whether it is configured,
 * as twenty-six Boolean constructor properties. The isForMe properties below only return the
 * matching constructor value, so both names read the same state. Being a data class, two instances
 * are equal when all twenty-six flags match, and copy changes single flags.
 */
package com.obrarix.wrapper.entities.feed

/**
 * Visibility and configured state of each For-Me box, in the order SettingsDataStore combines them:
 * for every box its "visible" flag followed by its "configured" flag.
 */
data class ForMeVisibilities(
    val location: Boolean,
    val locationConfigured: Boolean,
    val district: Boolean,
    val districtConfigured: Boolean,
    val enjoy: Boolean,
    val enjoyConfigured: Boolean,
    val movies: Boolean,
    val moviesConfigured: Boolean,
    val events: Boolean,
    val eventsConfigured: Boolean,
    val trips: Boolean,
    val tripsConfigured: Boolean,
    val weather: Boolean,
    val weatherConfigured: Boolean,
    val topics: Boolean,
    val topicsConfigured: Boolean,
    val clubs: Boolean,
    val clubsConfigured: Boolean,
    val alerts: Boolean,
    val alertsConfigured: Boolean,
    val traffic: Boolean,
    val trafficConfigured: Boolean,
    val podcasts: Boolean,
    val podcastsConfigured: Boolean,
    val localSports: Boolean,
    val localSportsConfigured: Boolean,
) {
    /**
     * Each getter reads its constructor property on every access and stores nothing itself:
     * isForMeXVisible maps to the bare box name, isForMeXConfigured to the name ending in
     * Configured.
     */
    val isForMeLocationVisible: Boolean get() = location
    val isForMeLocationConfigured: Boolean get() = locationConfigured
    val isForMeDistrictVisible: Boolean get() = district
    val isForMeDistrictConfigured: Boolean get() = districtConfigured
    val isForMeEnjoyVisible: Boolean get() = enjoy
    val isForMeEnjoyConfigured: Boolean get() = enjoyConfigured
    val isForMeMoviesVisible: Boolean get() = movies
    val isForMeMoviesConfigured: Boolean get() = moviesConfigured
    val isForMeEventsVisible: Boolean get() = events
    val isForMeEventsConfigured: Boolean get() = eventsConfigured
    val isForMeTripsVisible: Boolean get() = trips
    val isForMeTripsConfigured: Boolean get() = tripsConfigured
    val isForMeWeatherVisible: Boolean get() = weather
    val isForMeWeatherConfigured: Boolean get() = weatherConfigured
    val isForMeTopicsVisible: Boolean get() = topics
    val isForMeTopicsConfigured: Boolean get() = topicsConfigured
    val isForMeClubsVisible: Boolean get() = clubs
    val isForMeClubsConfigured: Boolean get() = clubsConfigured
    val isForMeAlertsVisible: Boolean get() = alerts
    val isForMeAlertsConfigured: Boolean get() = alertsConfigured
    val isForMeTrafficVisible: Boolean get() = traffic
    val isForMeTrafficConfigured: Boolean get() = trafficConfigured
    val isForMePodcastsVisible: Boolean get() = podcasts
    val isForMePodcastsConfigured: Boolean get() = podcastsConfigured
    /**
     * Positional construction must keep the declared order, visible before configured for each
     * box; swapping two arguments compiles because all are Boolean.
     */
    val isForMeLocalSportsVisible: Boolean get() = localSports
    val isForMeLocalSportsConfigured: Boolean get() = localSportsConfigured
}
