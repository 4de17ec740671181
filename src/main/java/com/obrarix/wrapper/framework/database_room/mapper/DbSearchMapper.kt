/*
 * Turns Room rows and search views for the For-Me settings into feed search entities: cities,
 * districts, regions, topics, football clubs, local sport cities, traffic and podcasts. It also
 * holds the one reverse mapping, from a topic back to its stored config. Most mappers copy fields
 * one to one. They differ in which proposal and selection flags they read, in columns a view
 * lacks, which get fixed values, and in the rule for showing a district's city name.
 */
package com.obrarix.wrapper.framework.database_room.mapper

import com.obrarix.wrapper.entities.feed.Podcast
import com.obrarix.wrapper.entities.feed.search.FeedCityLocation
import com.obrarix.wrapper.entities.feed.search.FeedDistrictLocation
import com.obrarix.wrapper.entities.feed.search.FeedFootballClub
import com.obrarix.wrapper.entities.feed.search.FeedLocalSportCity
import com.obrarix.wrapper.entities.feed.search.FeedLocation
import com.obrarix.wrapper.entities.feed.search.FeedTopic
import com.obrarix.wrapper.entities.feed.search.FeedTraffic
import com.obrarix.wrapper.entities.feed.search.FeedZipLocation
import com.obrarix.wrapper.entities.feed.search.RegionForMe
import com.obrarix.wrapper.framework.database_room.models.DbFootballClub
import com.obrarix.wrapper.framework.database_room.models.DbLocalSportCity
import com.obrarix.wrapper.framework.database_room.models.DbPodcast
import com.obrarix.wrapper.framework.database_room.models.DbTraffic
import com.obrarix.wrapper.framework.database_room.models.location.DbCity
import com.obrarix.wrapper.framework.database_room.models.location.DbRegion
import com.obrarix.wrapper.framework.database_room.models.location.ViewProposalDistrict
import com.obrarix.wrapper.framework.database_room.models.location.ViewSearchAlert
import com.obrarix.wrapper.framework.database_room.models.location.ViewSearchDistrict
import com.obrarix.wrapper.framework.database_room.models.location.ViewSearchLocation
import com.obrarix.wrapper.framework.database_room.models.location.ViewSearchWeather
import com.obrarix.wrapper.framework.database_room.models.topic.DbTopicConfig
import com.obrarix.wrapper.framework.database_room.models.topic.ViewSearchTopic

// A city row carries separate proposal/selection flags for location, weather and alerts: each
// mapper below reads the flags of its own For-Me box.

fun DbCity.toCityLocation(): FeedCityLocation =
    FeedCityLocation(
        id = id,
        name = name,
        requestId = requestId,
        pushTopicId = pushTopicId,
        externalLocationId = externalLocationId,
        isProposal = isLocationProposal,
        isSelected = isLocationSelected,
    )

/**
 * The search view holds no external location id, so it stays null.
 */
fun ViewSearchLocation.toCityLocation(): FeedCityLocation =
    FeedCityLocation(
        id = id,
        name = name,
        requestId = requestId,
        pushTopicId = pushTopicId,
        externalLocationId = null,
        isProposal = isLocationProposal,
        isSelected = isLocationSelected,
    )

/**
 * Alert and weather locations use the plain FeedLocation, which carries no push topic or external
 * location id.
 */
fun DbCity.toAlertLocation(): FeedLocation =
    FeedLocation(
        id = id,
        name = name,
        requestId = requestId,
        isProposal = isAlertProposal,
        isSelected = isAlertSelected,
    )

/**
 * The alert search view has no request id column, so it is 0.
 */
fun ViewSearchAlert.toAlertLocation(): FeedLocation =
    FeedLocation(
        id = id,
        name = name,
        requestId = 0,
        isProposal = isAlertProposal,
        isSelected = isAlertSelected,
    )

fun DbCity.toWeatherLocation(): FeedLocation =
    FeedLocation(
        id = id,
        name = name,
        requestId = requestId,
        isProposal = isWeatherProposal,
        isSelected = isWeatherSelected,
    )

/**
 * Weather search results carry a zip code where the other locations carry a request id.
 */
fun ViewSearchWeather.toZipLocation(): FeedZipLocation =
    FeedZipLocation(
        id = id,
        name = name,
        zip = zip,
        isProposal = isWeatherProposal,
        isSelected = isWeatherSelected,
    )

/**
 * The city name is only kept for districts whose name is not unique, so that they can be told
 * apart.
 */
fun ViewSearchDistrict.toDistrictLocation(): FeedDistrictLocation =
    FeedDistrictLocation(
        id = id,
        name = name,
        requestId = requestId,
        cityName = if (hasUniqueName) null else cityName,
        showEmptyMessageForEmptyState = showEmptyMessageForEmptyState,
        isProposal = isProposal,
        isSelected = isSelected,
    )

/**
 * Same city-name rule as the search view, but the request id comes from this view's cityRequestId
 * column. For example, hasUniqueName false keeps cityName, and true drops it.
 */
fun ViewProposalDistrict.toDistrictLocation(): FeedDistrictLocation =
    FeedDistrictLocation(
        id = id,
        name = name,
        requestId = cityRequestId,
        cityName = if (hasUniqueName) null else cityName,
        showEmptyMessageForEmptyState = showEmptyMessageForEmptyState,
        isProposal = isProposal,
        isSelected = isSelected,
    )

/**
 * Regions carry only id and name, with no proposal or selection flags.
 */
fun DbRegion.toRegion(): RegionForMe = RegionForMe(id = id, name = name)

/**
 * The view's Int id widens to Long without loss, and description becomes the name. The reverse
 * mapping narrows with toInt, which keeps only the low 32 bits, so ids round-trip only while they
 * stay in Int range.
 */
fun ViewSearchTopic.toTopic(): FeedTopic =
    FeedTopic(
        id = id.toLong(),
        name = description,
        isProposal = isProposal,
        isSelected = isSelected,
    )

/**
 * Only the selection state of a topic is stored from the For-Me search.
 */
fun FeedTopic.toDbTopicConfig(): DbTopicConfig =
    DbTopicConfig(
        id = id.toInt(),
        isProposal = isProposal,
        isSelected = isSelected,
    )

/**
 * Football clubs keep their icon name and push topic id alongside the two flags.
 */
fun DbFootballClub.toClub(): FeedFootballClub =
    FeedFootballClub(
        id = id,
        name = name,
        isProposal = isProposal,
        isSelected = isSelected,
        iconName = iconName,
        pushTopicId = pushTopicId,
    )

/**
 * Local sport cities and traffic entries map only id, name and the two flags.
 */
fun DbLocalSportCity.toLocalSportsClub(): FeedLocalSportCity =
    FeedLocalSportCity(
        id = id,
        name = name,
        isProposal = isProposal,
        isSelected = isSelected,
    )

fun DbTraffic.toTraffic(): FeedTraffic =
    FeedTraffic(
        id = id,
        name = name,
        isProposal = isProposal,
        isSelected = isSelected,
    )

/**
 * Podcasts carry a selection flag but no proposal flag, and their regions are passed through as
 * stored.
 */
fun DbPodcast.toPodcast(): Podcast =
    Podcast(
        id = id,
        title = title,
        summary = summary,
        imageUrl = imageUrl,
        baseUrl = baseUrl,
        regions = regions,
        isSelected = isSelected,
    )
