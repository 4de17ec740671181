/*
 * Declares the feed repository that sits above the local and remote data sources. It mirrors their
 * fetch and For Me selection methods and adds forceUpdate flags to the news, For Me, content and
 * district feeds. It also returns BasicForMeItem blocks such as recommended articles and traffic.
 * Reads come back as Flows of AppResult, and every suspending method returns AppResult<Unit>.
 */
package com.obrarix.wrapper.interactor.repositories.feed

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.content.TopicalChip
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.feed.Feed
import com.obrarix.wrapper.entities.feed.Podcast
import com.obrarix.wrapper.entities.feed.search.FeedCityLocation
import com.obrarix.wrapper.entities.feed.search.FeedDistrictLocation
import com.obrarix.wrapper.entities.feed.search.FeedFootballClub
import com.obrarix.wrapper.entities.feed.search.FeedLocalSportCity
import com.obrarix.wrapper.entities.feed.search.RegionForMe
import kotlinx.coroutines.flow.Flow

interface FeedRepository {
    fun getNews(forceUpdate: Boolean): Flow<AppResult<Feed>>
    fun getLocationsProposal(): Flow<AppResult<List<FeedCityLocation>>>
    fun getLocationsByNameAndSelected(name: String): Flow<AppResult<List<FeedCityLocation>>>
    fun getExternalLocationIdByName(name: String): Flow<AppResult<Int>>
    fun getForMeConfig(forceUpdate: Boolean): Flow<AppResult<Feed>>
    fun getTopicalChips(): Flow<AppResult<List<TopicalChip>>>
    fun getContentFeed(indexId: String, forceUpdate: Boolean): Flow<AppResult<Feed>>
    /**
     * isHomePage defaults to false, so calls passing only the feed save it with isHomePage =
     * false.
     */
    suspend fun saveFeed(feed: Feed, isHomePage: Boolean = false): AppResult<Unit>
    fun getBreakingNews(): Flow<AppResult<Feed>>
    /**
     * Synchronous and non-suspending; it takes the same district name and city index page id pair
     * used by getRecommendedDistrictsArticles and getDistrictFeed.
     */
    fun convertDistrictId(districtName: String, cityIndexPageId: String): String
    /**
     * Returns an Articles item rather than a whole Feed, as does getRecommendedNews for an index
     * id.
     */
    fun getRecommendedDistrictsArticles(
        districtName: String,
        cityIndexPageId: String
    ): Flow<AppResult<BasicForMeItem.Articles>>

    fun getRecommendedNews(indexId: String): Flow<AppResult<BasicForMeItem.Articles>>
    fun getTrafficNews(): Flow<AppResult<BasicForMeItem.Traffic>>
    fun getDistrictFeed(
        districtName: String,
        cityIndexPageId: String,
        forceUpdate: Boolean
    ): Flow<AppResult<Feed>>

    /**
     * Location selection is updated by Long id here, or by name below, where the external id may
     * be null.
     */
    suspend fun updateLocation(id: Long, selected: Boolean): AppResult<Unit>
    suspend fun updateLocationByName(
        name: String,
        externalLocationId: Int?,
        selected: Boolean
    ): AppResult<Unit>

    /**
     * Regions are read-only here: either all selected regions or those matching a list of names.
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
     * Podcasts are only read through this interface; it declares no podcast, topic, weather, alert
     * or traffic update.
     */
    fun getAvailablePodCasts(): Flow<AppResult<List<Podcast>>>

    /**
     * Returns a Feed stream with no forceUpdate flag, unlike getNews.
     */
    fun checkForNewsUpdate(): Flow<AppResult<Feed>>
    /**
     * Deletion comes in three scopes: a list of feed ids, a single id, or every feed.
     */
    suspend fun deleteFeedInRange(feedIds: List<String>): AppResult<Unit>
    suspend fun deleteFeedById(feedId: String): AppResult<Unit>
    suspend fun deleteAllFeeds(): AppResult<Unit>
    suspend fun updateDistrictEmptyBehaviourById(
        id: Long,
        showEmptyMessageForEmptyState: Boolean
    ): AppResult<Unit>

    companion object {
        // Shared value of 10, reachable as FeedRepository.FOR_ME_TEASER_COUNT; being const, it is
        // inlined wherever it is used.
        const val FOR_ME_TEASER_COUNT = 10
    }

}
