/*
 * Describes the JSON shape of a location hierarchy, in which regions hold cities and cities hold
 * districts with zip codes. Moshi adapters read and write it. Fields with default values may be
 * left out of the JSON. Names, ids and lists have no default and must be present.
 */
package com.obrarix.wrapper.framework.database_room.models.json

import com.squareup.moshi.JsonClass

/**
 * The top-level object holds only the regions list, and cities and districts can be reached only
 * through it.
 */
@JsonClass(generateAdapter = true)
data class LocationJson(
    val regions: List<RegionJson>,
) {

    /**
     * Represents a city.
     */
    @JsonClass(generateAdapter = true)
    data class CityJson(
        val id : Int,
        val name : String,
        val pushTopicId: String? = null,
        val isLocationProposalProposal: Boolean = false,
        val locationProposalSortOrder: Int? = null,
        val isWeatherProposal: Boolean = false,
        val weatherProposalSortOrder: Int? = null,
        val isAlertProposal: Boolean = false,
        val alertProposalSortOrder: Int? = null,
        val districts: List<DistrictJson>
    )

    /**
     * Represents a district.
     */
    @JsonClass(generateAdapter = true)
    data class DistrictJson(
        val name: String,
        val isProposal: Boolean = false,
        val zipCodes: List<String>
    )

    /**
     * Represents a region.
     */
    @JsonClass(generateAdapter = true)
    data class RegionJson(
        val name: String,
        val cities: List<CityJson>
    )
}
