/*
 * Moshi-serializable city record that pairs its identifiers and region link with three parallel
 * groups of proposal flag, selection flag and sort order, for location, weather and alert.
 */
package com.obrarix.wrapper.framework.database_room.models.location

import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter fails when requestId, name or regionId is missing from the JSON;
 * omitted flags become false and omitted sort orders become null.
 */
@JsonClass(generateAdapter = true)
data class DbCity(
    val id: Long = 0,
    val requestId: Int,
    val pushTopicId: String?,
    val name: String,
    val regionId: Long,
    val isLocationProposal: Boolean = false,
    val isLocationSelected: Boolean = false,
    val locationProposalSortOrder: Int? = null,
    val isWeatherProposal: Boolean = false,
    val isWeatherSelected: Boolean = false,
    val weatherProposalSortOrder: Int? = null,
    val isAlertProposal: Boolean = false,
    val isAlertSelected: Boolean = false,
    val alertProposalSortOrder: Int? = null,
    val externalLocationId: Int?
)
