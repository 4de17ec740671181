/*
 * Declares local storage for feeds and the For Me selections. Feeds are saved, read by id, and
 * deleted by id, by a list of ids, or all at once. Most For Me categories follow one pattern: a
 * proposal Flow of candidates, a lookup by name, and a suspending update of the selected state.
 * These categories are city locations, topics, districts, local sports, football clubs, weather,
 * alerts and traffic. Reads return Flows of AppResult so failures stay inside the stream. Most
 * writes return AppResult<Unit>, but updateTopic, updateWeather, updateAlert, updateTraffic and
 * updatePodcasts return nothing.
 */
package com.obrarix.wrapper.interactor.repositories.feed

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.Feed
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
import kotlinx.coroutines.flow.Flow

interface FeedLocalDataSource {
    suspend fun saveFeed(feed: Feed): AppResult<Unit>
    fun getFeedById(id: String): Flow<AppResult<Feed>>
    /**
     * Unlike the other reads, this suspends and returns a single AppResult holding the weather ZIP
     * locations at once, not as a stream.
     */
    suspend fun getSelectedWeatherSuspend(): AppResult<List<FeedZipLocation>>
    suspend fun deleteFeedInRange(feedIds: List<String>): AppResult<Unit>
    suspend fun deleteFeedById(id: String): AppResult<Unit>
    suspend fun deleteAllFeeds(): AppResult<Unit>

    // For Me
    fun getForMeConfig(): Flow<AppResult<Feed>>
    fun getLocationsProposal(): Flow<AppResult<List<FeedCityLocation>>>
    fun getLocationsByNameAndSelected(name: String): Flow<AppResult<List<FeedCityLocation>>>
    /**
     * Locations can be updated here by Long id, or by name through updateLocationByName.
     */
    suspend fun updateLocation(id: Long, selected: Boolean): AppResult<Unit>

    /**
     * externalLocationId is nullable, so a location can be updated by name without an external id.
     */
    suspend fun updateLocationByName(
        name: String,
        externalLocationId: Int?,
        selected: Boolean
    ): AppResult<Unit>

    /**
     * Reads the Int external id for a location name, wrapped in AppResult and delivered as a Flow.
     */
    fun getExternalLocationIdByName(name: String): Flow<AppResult<Int>>

    fun getTopicsProposal(): Flow<AppResult<List<FeedTopic>>>
    fun getTopicsByNameAndSelected(name: String): Flow<AppResult<List<FeedTopic>>>
    /**
     * Takes the whole FeedTopic rather than an id and flag, and reports no result to the caller.
     */
    suspend fun updateTopic(feedTopic: FeedTopic)

    /**
     * Regions have no proposal or update method here; they are only read, either all selected ones
     * or those matching a list of names.
     */
    fun getRegionsSelected(): Flow<AppResult<List<RegionForMe>>>
    fun getRegionsSelectedByNames(names: List<String>): Flow<AppResult<List<RegionForMe>>>

    fun getDistrictProposal(): Flow<AppResult<List<FeedDistrictLocation>>>
    fun getDistrictByNameAndSelected(name: String): Flow<AppResult<List<FeedDistrictLocation>>>
    suspend fun updateDistrict(id: Long, selected: Boolean): AppResult<Unit>

    fun getLocalSportsProposal(): Flow<AppResult<List<FeedLocalSportCity>>>
    fun getLocalSportsByNameAndSelected(name: String): Flow<AppResult<List<FeedLocalSportCity>>>
    fun getSelectedLocalSports(): Flow<AppResult<List<FeedLocalSportCity>>>
    suspend fun updateLocalSportsClub(feedLocalSportCity: FeedLocalSportCity): AppResult<Unit>

    fun getClubsProposal(): Flow<AppResult<List<FeedFootballClub>>>
    fun getClubsByNameAndSelected(name: String): Flow<AppResult<List<FeedFootballClub>>>
    fun getSelectedClubs(): Flow<AppResult<List<FeedFootballClub>>>
    suspend fun updateClub(feedClub: FeedFootballClub): AppResult<Unit>

    /**
     * Weather proposals are typed as FeedLocation, while the name lookup below returns
     * FeedZipLocation.
     */
    fun getWeatherProposal(): Flow<AppResult<List<FeedLocation>>>
    fun getWeatherByNameAndSelected(name: String): Flow<AppResult<List<FeedZipLocation>>>
    suspend fun updateWeather(id: Long, selected: Boolean)

    fun getAlertsProposal(): Flow<AppResult<List<FeedLocation>>>
    fun getAlertsByNameAndSelected(name: String): Flow<AppResult<List<FeedLocation>>>
    suspend fun updateAlert(id: Long, selected: Boolean)

    fun getTrafficProposal(): Flow<AppResult<List<FeedTraffic>>>
    fun getTrafficByNameAndSelected(name: String): Flow<AppResult<List<FeedTraffic>>>
    suspend fun updateTraffic(feedTraffic: FeedTraffic)

    fun getAvailablePodcasts(): Flow<AppResult<List<Podcast>>>
    /**
     * Keys are Int ids, unlike the Long ids used by the other updates; each value is the selected
     * state to store.
     */
    suspend fun updatePodcasts(idSelectedMap: Map<Int, Boolean>)

    /**
     * Stores, for one district id, whether an empty-state message should be shown.
     */
    suspend fun updateDistrictEmptyBehaviourById(
        id: Long,
        showEmptyMessageForEmptyState: Boolean
    ): AppResult<Unit>
}
