/*
 * Turns the parsed JSON models into database row objects. Every mapper that sets a selection flag
 * sets it to false, so new rows start unselected. Traffic, region, city, district and zip rows get
 * id 0, and the city, district and zip mappers take their parent's id as a parameter, so a caller
 * stores a region before its cities, a city before its districts and a district before its zips.
 */
@file:JvmName("JsonMapperKt")

package com.obrarix.wrapper.framework.database_room.mapper

import com.obrarix.wrapper.framework.database_room.models.DbFootballClub
import com.obrarix.wrapper.framework.database_room.models.DbLocalSportCity
import com.obrarix.wrapper.framework.database_room.models.DbPodcast
import com.obrarix.wrapper.framework.database_room.models.DbTraffic
import com.obrarix.wrapper.framework.database_room.models.PodcastsJson
import com.obrarix.wrapper.framework.database_room.models.json.LocationJson
import com.obrarix.wrapper.framework.database_room.models.json.SearchJson
import com.obrarix.wrapper.framework.database_room.models.json.TopicJson
import com.obrarix.wrapper.framework.database_room.models.location.DbCity
import com.obrarix.wrapper.framework.database_room.models.location.DbDistrict
import com.obrarix.wrapper.framework.database_room.models.location.DbRegion
import com.obrarix.wrapper.framework.database_room.models.location.DbZip
import com.obrarix.wrapper.framework.database_room.models.topic.DbTopicConfig

fun TopicJson.toDbTopicConfig(): DbTopicConfig {
    return DbTopicConfig(
        id = id,
        isProposal = isProposal,
        proposalSortOrder = proposalSortOrder,
    )
}

/**
 * A null, empty or blank push topic id, such as "  ", is stored as null rather than as text.
 */
fun SearchJson.toDbFootballClub(): DbFootballClub {
    return DbFootballClub(
        id = id,
        name = name,
        isProposal = isProposal,
        isSelected = false,
        proposalSortOrder = proposalSortOrder,
        iconName = icon,
        pushTopicId = if (pushTopicId.isNullOrBlank()) null else pushTopicId,
    )
}

fun SearchJson.toDbLocalSportCity(): DbLocalSportCity {
    return DbLocalSportCity(
        id = id,
        name = name,
        isProposal = isProposal,
        isSelected = false,
        proposalSortOrder = proposalSortOrder,
    )
}

/**
 * The JSON id is not carried over: every traffic row is built with id 0, unlike clubs and sport
 * cities, which keep theirs.
 */
fun SearchJson.toDbTraffic(): DbTraffic {
    return DbTraffic(
        id = 0,
        name = name,
        isProposal = isProposal,
        isSelected = false,
        proposalSortOrder = proposalSortOrder,
    )
}

/**
 * Builds one row per entry in podcasts, in the same order. A missing sortOrder becomes 0, and
 * regions are joined with commas, so ["a", "b"] becomes "a,b" while a null list stays null.
 */
fun PodcastsJson.toDbPodcast(): List<DbPodcast> {
    return this.podcasts.map {
        DbPodcast(
            id = it.id,
            title = it.title,
            summary = it.summary,
            imageUrl = it.imageURL,
            baseUrl = it.baseURL,
            sortOrder = it.sortOrder ?: 0,
            regions = it.regions?.joinToString(","),
            isSelected = false,
        )
    }
}

/**
 * Only the name is copied; toDbCity expects the id of the stored region row, not anything on this
 * object.
 */
fun LocationJson.RegionJson.toDbRegion(): DbRegion {
    return DbRegion(
        id = 0,
        name = name,
    )
}

/**
 * The JSON id is kept as requestId while the row id is left at 0; regionId must be the id of an
 * already stored region row.
 */
fun LocationJson.CityJson.toDbCity(regionId: Long): DbCity {
    return DbCity(
        id = 0,
        requestId = id,
        pushTopicId = pushTopicId,
        name = name,
        regionId = regionId,
        isLocationProposal = this.isLocationProposalProposal,
        isLocationSelected = false,
        locationProposalSortOrder = this.locationProposalSortOrder,
        isWeatherProposal = this.isWeatherProposal,
        isWeatherSelected = false,
        weatherProposalSortOrder = this.weatherProposalSortOrder,
        isAlertProposal = this.isAlertProposal,
        isAlertSelected = false,
        alertProposalSortOrder = this.alertProposalSortOrder,
        externalLocationId = null,
    )
}

/**
 * A district whose name another district shares has no unique name; every district starts out
 * showing the empty message for an empty feed.
 */
fun LocationJson.DistrictJson.toDbDistrict(cityId: Long, isNameDuplicated: Boolean): DbDistrict {
    return DbDistrict(
        id = 0,
        name = name,
        isProposal = this.isProposal,
        isSelected = false,
        hasUniqueName = !isNameDuplicated,
        showEmptyMessageForEmptyState = true,
        cityId = cityId,
    )
}

/**
 * Each zip string becomes its own row with id 0 under the given district, so a district with three
 * zips needs three calls.
 */
fun String.toDbZip(districtId: Long): DbZip {
    return DbZip(
        id = 0,
        zip = this,
        districtId = districtId,
    )
}
