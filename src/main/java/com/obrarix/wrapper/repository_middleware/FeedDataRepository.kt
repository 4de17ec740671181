/*
 * Serves news feeds and feed-related settings by combining a local feed store, a remote feed
 * source, a caching repository that holds the home feed id, and a remote app-config source. Most
 * feed reads are cache-first: they take the first value from the local source, emit it when
 * usable, and otherwise fetch remotely while each successful remote feed is written back to the
 * local store in `onEach`. The home feed is handled apart from the rest: its id lives in
 * `cachingDataRepository`, a successful remote home feed wipes every stored feed before it is
 * saved, and the id is recorded only after that save succeeds. District feeds are looked up under
 * a key built from the lowercased district name and the city index page id. Many other members
 * forward directly to one source.
 */
package com.obrarix.wrapper.repository_middleware

import android.util.Log
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.content.TopicalChip
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.feed.BasicTeaser
import com.obrarix.wrapper.entities.feed.Feed
import com.obrarix.wrapper.entities.feed.Podcast
import com.obrarix.wrapper.entities.feed.search.FeedCityLocation
import com.obrarix.wrapper.entities.feed.search.FeedDistrictLocation
import com.obrarix.wrapper.entities.feed.search.FeedFootballClub
import com.obrarix.wrapper.entities.feed.search.FeedLocalSportCity
import com.obrarix.wrapper.entities.feed.search.RegionForMe
import com.obrarix.wrapper.entities.toSuccessResult
import com.obrarix.wrapper.interactor.repositories.CachingDataRepository
import com.obrarix.wrapper.interactor.repositories.config.AppConfigRemoteDataSource
import com.obrarix.wrapper.interactor.repositories.feed.FeedLocalDataSource
import com.obrarix.wrapper.interactor.repositories.feed.FeedRemoteDataSource
import com.obrarix.wrapper.interactor.repositories.feed.FeedRepository
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class FeedDataRepository(
    internal val feedLocalDataSource: FeedLocalDataSource,
    private val feedRemoteDataSource: FeedRemoteDataSource,
    internal val cachingDataRepository: CachingDataRepository,
    internal val appConfigRemoteDataSource: AppConfigRemoteDataSource
) : FeedRepository {

    /**
     * Cache-first home feed. When `forceUpdate` is false, only an `AppResult.Success` from the
     * local store ends the flow early. A missing home id, `Empty`, `Loading` or `Error` all fall
     * through to the remote path, as does any call with `forceUpdate` set to true.
     */
    override fun getNews(forceUpdate: Boolean): Flow<AppResult<Feed>> = flow {
        if (!forceUpdate) {
            // `first()` takes only the current stored id and does not keep observing, so a home id
            // written later by this flow does not restart it.
            val homeFeedId = cachingDataRepository.getHomeFeedId().first()
            val cache: AppResult<Feed> = if (homeFeedId != null) {
                // take first value and return in result
                feedLocalDataSource.getFeedById(homeFeedId).first()
            } else {
                // no homefeed in db, just return empty and server request will be done
                AppResult.Empty()
            }
            if (cache is AppResult.Success) {
                emit(cache)
                return@flow
            }
        }
        // Every remote result is relayed, including errors. For each success, the cache is
        // replaced before the value is emitted, because `onEach` runs its action ahead of emitting
        // downstream.
        emitAll(getFeedFromRemoteDataSourceAndDeleteCache())
    }

    /**
     * Emits `Empty` when no home feed id is stored. It emits nothing at all when the local read is
     * anything but `Success`. Otherwise it emits only those remote feeds that are newer than the
     * cached one. Remote results are not saved here, so a caller that wants the cache refreshed
     * has to do that itself, for example via `saveFeed`.
     */
    override fun checkForNewsUpdate(): Flow<AppResult<Feed>> = flow {
        val homeFeedId = cachingDataRepository.getHomeFeedId().first()
        if (homeFeedId == null) {
            // no home feed in database, so nothing to check
            emit(AppResult.Empty())
            return@flow
        }

        val localFeedResult = feedLocalDataSource.getFeedById(homeFeedId).first()

        if (localFeedResult is AppResult.Success) {

            val localUpdatedAt = localFeedResult.value.updateAt

            // Every remote value is compared against the same `localUpdatedAt`, which is captured
            // once before collection starts.
            feedRemoteDataSource.getNews().collect {
                checkUpdateTimeForNews(
                    remoteResult = it,
                    localUpdatedAt = localUpdatedAt
                )
            }
        }
    }

    /**
     * Written as an extension on `FlowCollector` so it can emit straight into the calling `flow`
     * builder. It emits only when both timestamps are present and the remote one is strictly
     * later. For example, a local time of 1000 ms and a remote time of 2000 ms emits the remote
     * result. A remote time of 1000 ms, or a null on either side, emits nothing.
     */
    internal suspend fun FlowCollector<AppResult<Feed>>.checkUpdateTimeForNews(
        remoteResult: AppResult<Feed>,
        localUpdatedAt: Calendar?
    ) {
        if (remoteResult is AppResult.Success) {

            val remoteUpdatedAt = remoteResult.value.updateAt

            Log.d(TAG, "localUpdatedAt = ${localUpdatedAt?.timeInMillis}, remoteUpdateAt = ${remoteUpdatedAt?.timeInMillis}")

            // is online updateData newer than cached data?
            if (remoteUpdatedAt != null && localUpdatedAt != null && remoteUpdatedAt.after(
                    localUpdatedAt
                )
            ) {
                // remote data in server request is newer
                emit(remoteResult)
            }
        }
    }

    /**
     * With `isHomePage` set to true, a successful save also stores `feed.id` as the home feed id
     * in `cachingDataRepository`.
     */
    override suspend fun saveFeed(
        feed: Feed,
        isHomePage: Boolean
    ): AppResult<Unit> = saveFeedToDatabase(feed, isHomePage)

    override suspend fun deleteAllFeeds() = feedLocalDataSource.deleteAllFeeds()

    override suspend fun deleteFeedById(feedId: String) = feedLocalDataSource.deleteFeedById(feedId)

    override suspend fun deleteFeedInRange(feedIds: List<String>) =
        feedLocalDataSource.deleteFeedInRange(feedIds)

    /**
     * Only an `Error` from the local read triggers a remote fetch. `Empty` and `Loading` are
     * passed through `mapFeedToArticleSnippets`, which turns them into `Empty` and `Loading`
     * without touching the network. This differs from `getNews`, where any non-success state goes
     * remote.
     */
    override fun getRecommendedNews(indexId: String): Flow<AppResult<BasicForMeItem.Articles>> =
        flow {
            val cache = feedLocalDataSource.getFeedById(indexId).first()
            when (cache) {
                is AppResult.Error -> {
                    Log.i(
                        TAG,
                        "getRecommendedNews has either errors or cache was refreshed: ${cache.errorMessage}"
                    )
                    // no cache for index or it needs to be refreshed, so fill cache
                    getRecommendedNewsFromRemoteDataSource(indexId).collect {
                        emit(it)
                    }
                }
                else -> {
                    emit(mapFeedToArticleSnippets(cache))
                }
            }
        }

    /**
     * With `forceUpdate` set to true, the remote flow is returned directly, and its `onEach` still
     * saves each success to the cache. Otherwise the local value is read once, and only `Error`
     * leads to a remote fetch.
     */
    override fun getContentFeed(indexId: String, forceUpdate: Boolean): Flow<AppResult<Feed>> =
        if (forceUpdate) {
            // if cache should be refreshed
            getIndexPageFeedFromRemoteDataSource(indexId)
        } else {
            // if cache should not be refreshed
            flow {
                val cache = feedLocalDataSource.getFeedById(indexId).first()
                when (cache) {
                    is AppResult.Error -> {
                        // no cache for index or it needs to be refreshed, so fill cache
                        Log.i(TAG, "cache is empty for reason ${cache.errorMessage}")
                        getIndexPageFeedFromRemoteDataSource(indexId).collect {
                            emit(it)
                        }
                    }
                    // send any other state of cache
                    else -> emit(cache)
                }
            }
        }

    /**
     * The cache key and the remote request are derived from the same input in different ways. For
     * example, "Mitte" with city id "42" is looked up under "mitte.42", while the remote request
     * receives "mitte" and "42". As in `getRecommendedNews`, only a cached `Error` goes remote.
     */
    override fun getRecommendedDistrictsArticles(
        districtName: String,
        cityIndexPageId: String
    ): Flow<AppResult<BasicForMeItem.Articles>> = flow {
        val cache =
            feedLocalDataSource.getFeedById(convertDistrictId(districtName, cityIndexPageId))
                .first()
        when (cache) {
            is AppResult.Error -> {
                Log.i(
                    TAG,
                    "getRecommendedDistricts has either errors or cache was refreshed: ${cache.errorMessage}"
                )
                // no cache for index or it needs to be refreshed, so fill cache
                getDistrictArticlesFromRemoteDataSource(
                    convertDistrictName(districtName), cityIndexPageId
                ).collect { emit(it) }
            }
            else -> {
                emit(mapFeedToArticleSnippets(cache))
            }
        }
    }

    /**
     * Same decision as in `getContentFeed`, but keyed by `convertDistrictId`, and remote fetches
     * receive the lowercased district name.
     */
    override fun getDistrictFeed(
        districtName: String,
        cityIndexPageId: String,
        forceUpdate: Boolean
    ): Flow<AppResult<Feed>> =
        if (forceUpdate) {
            // if cache should be refreshed
            getDistrictPageFeedFromRemoteDataSource(
                convertDistrictName(districtName), cityIndexPageId
            )
        } else {
            // if cache should not be refreshed
            flow {
                val cache =
                    feedLocalDataSource.getFeedById(convertDistrictId(districtName, cityIndexPageId))
                        .first()
                when (cache) {
                    is AppResult.Error -> {
                        // no cache for index or it needs to be refreshed, so fill cache
                        Log.i(TAG, "cache is empty for reason ${cache.errorMessage}")
                        getDistrictPageFeedFromRemoteDataSource(
                            convertDistrictName(districtName), cityIndexPageId
                        ).collect {
                            emit(it)
                        }
                    }
                    // send any other state of cache
                    else -> emit(cache)
                }
            }
        }

    override fun getTrafficNews(): Flow<AppResult<BasicForMeItem.Traffic>> =
        feedRemoteDataSource.getTrafficNews()

    override fun getAvailablePodCasts(): Flow<AppResult<List<Podcast>>> =
        feedLocalDataSource.getAvailablePodcasts()

    override fun getRegionsSelected(): Flow<AppResult<List<RegionForMe>>> =
        feedLocalDataSource.getRegionsSelected()

    override fun getRegionsSelectedByNames(names: List<String>): Flow<AppResult<List<RegionForMe>>> =
        feedLocalDataSource.getRegionsSelectedByNames(names)

    override fun getLocationsProposal(): Flow<AppResult<List<FeedCityLocation>>> =
        feedLocalDataSource.getLocationsProposal()

    override fun getLocationsByNameAndSelected(name: String): Flow<AppResult<List<FeedCityLocation>>> =
        feedLocalDataSource.getLocationsByNameAndSelected(name)

    override fun getExternalLocationIdByName(name: String): Flow<AppResult<Int>> =
        feedLocalDataSource.getExternalLocationIdByName(name)

    override suspend fun updateLocation(id: Long, selected: Boolean) =
        feedLocalDataSource.updateLocation(id, selected)

    override suspend fun updateLocationByName(
        name: String,
        externalLocationId: Int?,
        selected: Boolean
    ) = feedLocalDataSource.updateLocationByName(
        name,
        externalLocationId,
        selected
    )

    override fun getDistrictProposal(): Flow<AppResult<List<FeedDistrictLocation>>> =
        feedLocalDataSource.getDistrictProposal()

    override fun getDistrictByNameAndSelected(name: String): Flow<AppResult<List<FeedDistrictLocation>>> =
        feedLocalDataSource.getDistrictByNameAndSelected(name)

    override suspend fun updateDistrict(id: Long, selected: Boolean) =
        feedLocalDataSource.updateDistrict(id, selected)

    override suspend fun updateDistrictEmptyBehaviourById(
        id: Long,
        showEmptyMessageForEmptyState: Boolean
    ) =
        feedLocalDataSource.updateDistrictEmptyBehaviourById(
            id,
            showEmptyMessageForEmptyState
        )

    /**
     * Lowercases the name and appends the city id after a dot. For example, "Altstadt" and "7"
     * become "altstadt.7". This is the key that both district read paths use for their local
     * lookup.
     */
    override fun convertDistrictId(districtName: String, cityIndexPageId: String): String =
        "${convertDistrictName(districtName)}.$cityIndexPageId"

    override fun getClubsProposal(): Flow<AppResult<List<FeedFootballClub>>> =
        feedLocalDataSource.getClubsProposal()

    override fun getSelectedClubs(): Flow<AppResult<List<FeedFootballClub>>> =
        feedLocalDataSource.getSelectedClubs()

    override fun getClubsByNameAndSelected(name: String): Flow<AppResult<List<FeedFootballClub>>> =
        feedLocalDataSource.getClubsByNameAndSelected(name)

    override suspend fun updateClub(feedClub: FeedFootballClub) =
        feedLocalDataSource.updateClub(feedClub)

    override fun getLocalSportsProposal(): Flow<AppResult<List<FeedLocalSportCity>>> =
        feedLocalDataSource.getLocalSportsProposal()

    override fun getSelectedLocalSports(): Flow<AppResult<List<FeedLocalSportCity>>> =
        feedLocalDataSource.getSelectedLocalSports()

    override fun getLocalSportsByNameAndSelected(name: String): Flow<AppResult<List<FeedLocalSportCity>>> =
        feedLocalDataSource.getLocalSportsByNameAndSelected(name)

    override suspend fun updateLocalSportsClub(feedLocalSportCity: FeedLocalSportCity) =
        feedLocalDataSource.updateLocalSportsClub(feedLocalSportCity)

    override fun getBreakingNews(): Flow<AppResult<Feed>> =
        feedRemoteDataSource.getBreakingNews()

    override fun getTopicalChips(): Flow<AppResult<List<TopicalChip>>> =
        feedRemoteDataSource.getTopicalChips()

    /**
     * Cache-first, like `getNews`. On a miss, or when `forceUpdate` is true, it relays every value
     * from `appConfigRemoteDataSource`. Those remote results are not written to the local store
     * here.
     */
    override fun getForMeConfig(forceUpdate: Boolean): Flow<AppResult<Feed>> = flow {
        // serve the cached config unless a refresh is forced
        if (!forceUpdate) {
            val cache = feedLocalDataSource.getForMeConfig().first()
            if (cache is AppResult.Success) {
                emit(cache)
                return@flow
            }
        }
        emitAll(appConfigRemoteDataSource.getForMeConfig())
    }

    /**
     * For each remote success, all stored feeds are deleted, not only the previous home feed, and
     * the new feed is then saved with `isHomePage` set to true so its id becomes the home feed id.
     * Deleting must happen first, or the freshly saved feed would be removed with the rest.
     * Non-success results leave the cache untouched.
     */
    internal fun getFeedFromRemoteDataSourceAndDeleteCache(): Flow<AppResult<Feed>> =
        feedRemoteDataSource.getNews().onEach { remoteResult ->
            if (remoteResult is AppResult.Success) {
                // delete all previous start feeds
                deleteAllFeeds()
                // A save failure is only logged. The remote result is still emitted, so callers
                // see fresh data even though the cache may now be empty.
                val saveFeedResult = saveFeed(remoteResult.value, true)
                if (saveFeedResult is AppResult.Error) {
                    Log.e(
                        TAG,
                        "could not save start feed in db message is: ${saveFeedResult.errorMessage}"
                    )
                }
            }
        }

    /**
     * Saves with the default `isHomePage` set to false, so the stored home feed id is unchanged
     * and no other feeds are deleted.
     */
    private fun getIndexPageFeedFromRemoteDataSource(indexId: String): Flow<AppResult<Feed>> =
        feedRemoteDataSource.getIndexPageFeed(indexId).onEach { remoteResult ->
            if (remoteResult is AppResult.Success) {
                // save remote result to cache (all indexes except homePage)
                val saveFeedResult = saveFeed(remoteResult.value)
                if (saveFeedResult is AppResult.Error) {
                    Log.e(
                        TAG,
                        "could not save feed for index page in db message is: ${saveFeedResult.errorMessage}"
                    )
                }
            }
        }

    /**
     * Each result is converted after `onEach` has already saved the full feed, so the cache keeps
     * every teaser even though only snippets are emitted.
     */
    private fun getRecommendedNewsFromRemoteDataSource(
        indexId: String
    ): Flow<AppResult<BasicForMeItem.Articles>> =
        getIndexPageFeedFromRemoteDataSource(indexId).map { result ->
            mapFeedToArticleSnippets(result)
        }

    private fun getDistrictPageFeedFromRemoteDataSource(
        districtName: String,
        cityIndexPageId: String
    ): Flow<AppResult<Feed>> =
        feedRemoteDataSource.getDistrictPage(districtName, cityIndexPageId).onEach { remoteResult ->
            if (remoteResult is AppResult.Success) {
                // save remote result to cache (all indexes except homePage)
                val saveFeedResult = saveFeed(remoteResult.value)
                if (saveFeedResult is AppResult.Error) {
                    Log.e(
                        TAG,
                        "could not save district feed in db message is: ${saveFeedResult.errorMessage}"
                    )
                }
            }
        }

    private fun getDistrictArticlesFromRemoteDataSource(
        districtName: String,
        cityIndexPageId: String
    ): Flow<AppResult<BasicForMeItem.Articles>> =
        getDistrictPageFeedFromRemoteDataSource(districtName, cityIndexPageId).map { result ->
            mapFeedToArticleSnippets(result)
        }

    /**
     * `Locale.ROOT` keeps the lowercasing independent of the device language, so cache keys stay
     * stable across locales; under a Turkish locale, for instance, "I" would otherwise lowercase
     * to a dotless i.
     */
    private fun convertDistrictName(name: String): String {
        return name.lowercase(Locale.ROOT)
    }

    /**
     * The feed id is parsed with `toIntOrNull`, so a non-numeric id yields a null `indexPageId`
     * rather than an exception. An `Error` is rebuilt with null as its first argument, so only its
     * message survives.
     */
    internal fun mapFeedToArticleSnippets(result: AppResult<Feed>): AppResult<BasicForMeItem.Articles> =
        when (result) {
            is AppResult.Success -> {
                // success case
                createBasicForMeItem(
                    indexPageId = result.value.id.toIntOrNull(),
                    teaserItems = result.value.teaserItems
                )
            }
            is AppResult.Empty -> AppResult.Empty()
            is AppResult.Loading -> AppResult.Loading()
            is AppResult.Error -> AppResult.Error(null, result.errorMessage)
        }

    /**
     * Teasers without article content or snippet are dropped before the cap is applied, so the
     * limit counts only real snippets. For example, 15 teasers of which 3 lack content give 12
     * snippets, of which the first 10 are kept. The lazy sequence stops reading teasers once 10
     * snippets have been found.
     */
    private fun createBasicForMeItem(
        indexPageId: Int?,
        teaserItems: List<BasicTeaser>
    ) = BasicForMeItem.Articles(
            // only take the first 10 article items
            indexPageId = indexPageId,
            articleSnippets = teaserItems.asSequence().mapNotNull { teaser ->
                teaser.teaserArticleContent?.articleSnipped
            }.take(10).toList()
        ).toSuccessResult()

    /**
     * Returns the local store's result unchanged to the caller. An `Error` is logged, and `Empty`
     * or `Loading` trigger no further action. The home feed id is written only when the save
     * succeeded and `isHomePage` is true, so a failed save never points the home id at a missing
     * feed.
     */
    private suspend fun saveFeedToDatabase(
        feed: Feed,
        isHomePage: Boolean = false
    ): AppResult<Unit> {
        val result = feedLocalDataSource.saveFeed(feed)
        when {
            result is AppResult.Error -> {
                Log.e(TAG, "feed saving for ${feed.id} failed with reason ${result.errorMessage}")
            }
            result is AppResult.Success && isHomePage -> {
                cachingDataRepository.saveHomeFeedId(feed.id)
            }
        }
        return result
    }

    companion object {
        /**
         * Shared log tag for every `Log` call in this class.
         */
        internal val TAG = "FeedDataRepository"
    }
}
