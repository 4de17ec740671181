/*
 * Adapts the Room-backed LocalDataBase to the FeedLocalDataSource interface, turning database rows
 * and views into feed entities and wrapping every outcome in AppResult. Each method takes a DAO
 * from db, converts between Db models or views and domain types through the mapper extension
 * functions, and reports failure as AppResult.Error rather than by throwing. Reads return a Flow
 * whose upstream work (the DAO query, the mapping and the catch) runs on defaultDispatcher through
 * flowOn. Writes are suspend functions that move to the same dispatcher with withContext. The only
 * shared state is the db handle and the dispatcher, both set once in the constructor.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.toResult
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
import com.obrarix.wrapper.framework.database_room.mapper.toAlertLocation
import com.obrarix.wrapper.framework.database_room.mapper.toCityLocation
import com.obrarix.wrapper.framework.database_room.mapper.toClub
import com.obrarix.wrapper.framework.database_room.mapper.toDbFeed
import com.obrarix.wrapper.framework.database_room.mapper.toDbTopicConfig
import com.obrarix.wrapper.framework.database_room.mapper.toDistrictLocation
import com.obrarix.wrapper.framework.database_room.mapper.toFeed
import com.obrarix.wrapper.framework.database_room.mapper.toLocalSportsClub
import com.obrarix.wrapper.framework.database_room.mapper.toPodcast
import com.obrarix.wrapper.framework.database_room.mapper.toRegion
import com.obrarix.wrapper.framework.database_room.mapper.toTopic
import com.obrarix.wrapper.framework.database_room.mapper.toTraffic
import com.obrarix.wrapper.framework.database_room.mapper.toWeatherLocation
import com.obrarix.wrapper.framework.database_room.mapper.toZipLocation
import com.obrarix.wrapper.framework.database_room.models.DbFootballClub
import com.obrarix.wrapper.framework.database_room.models.DbLocalSportCity
import com.obrarix.wrapper.framework.database_room.models.DbPodcast
import com.obrarix.wrapper.framework.database_room.models.DbTraffic
import com.obrarix.wrapper.framework.database_room.models.feed.DbFeed
import com.obrarix.wrapper.framework.database_room.models.location.DbCity
import com.obrarix.wrapper.framework.database_room.models.location.DbRegion
import com.obrarix.wrapper.framework.database_room.models.location.ViewProposalDistrict
import com.obrarix.wrapper.framework.database_room.models.location.ViewSearchAlert
import com.obrarix.wrapper.framework.database_room.models.location.ViewSearchDistrict
import com.obrarix.wrapper.framework.database_room.models.location.ViewSearchLocation
import com.obrarix.wrapper.framework.database_room.models.location.ViewSearchWeather
import com.obrarix.wrapper.framework.database_room.models.topic.ViewSearchTopic
import com.obrarix.wrapper.interactor.repositories.feed.FeedLocalDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * db is internal, so other code in the same module can reach the database directly. The dispatcher
 * defaults to Dispatchers.IO, and a caller can pass another one through the constructor; every
 * method, read or write, does its database work on it.
 */
class RoomFeedLocalDataSource(
    internal val db: LocalDataBase,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO
) : FeedLocalDataSource {

    /**
     * Both the toDbFeed() mapping and the DAO write run inside the try on the dispatcher, so a
     * failure in either one returns Error instead of throwing.
     */
    override suspend fun saveFeed(feed: Feed): AppResult<Unit> = withContext(defaultDispatcher) {
        try {
            db.provideFeed().saveFeed(feed.toDbFeed())
            AppResult.Success(Unit)
        } catch (e: Exception) {
            // If the exception has no message, its toString() is used instead, which gives at
            // least the class name, so the error text is never null.
            AppResult.Error(null, e.message ?: e.toString())
        }
    }

    /**
     * The explicit type arguments on map widen each element to AppResult<Feed> rather than
     * AppResult.Success<Feed>, so the catch below can emit an Error into the same flow. Once catch
     * has emitted, the flow completes, so that collector gets no further feed updates.
     */
    override fun getFeedById(id: String): Flow<AppResult<Feed>> =
        db.provideFeed().getFeedById(id).map<DbFeed, AppResult<Feed>> {
            // Each value the DAO flow emits becomes one Success holding the mapped Feed.
            AppResult.Success(it.toFeed())
        }.catch {
            // catch intercepts exceptions thrown upstream of this point, either by the query or by
            // toFeed(). They reach the collector as an Error, not as exceptions.
            emit(AppResult.Error(null, it.message ?: it.toString()))
        }.flowOn(defaultDispatcher)

    /**
     * The DAO's return value is ignored, so Success means only that no exception was thrown, not
     * that a row with this id existed.
     */
    override suspend fun deleteFeedById(id: String): AppResult<Unit> = withContext(defaultDispatcher) {
        try {
            db.provideFeed().deleteFeedById(id)
            AppResult.Success(Unit)
        } catch (e: Exception) {
            AppResult.Error(null, e.message ?: e.toString())
        }
    }

    /**
     * The ids are handed to the DAO in a single call; they are a list of ids, not a contiguous
     * range, and an empty list is passed on as it is.
     */
    override suspend fun deleteFeedInRange(feedIds: List<String>): AppResult<Unit> = withContext(defaultDispatcher) {
        try {
            db.provideFeed().deleteFeedInRange(feedIds)
            AppResult.Success(Unit)
        } catch (e: Exception) {
            AppResult.Error(null, e.message ?: e.toString())
        }
    }

    /**
     * Removes every stored feed, with the same Success/Error wrapping as the single delete.
     */
    override suspend fun deleteAllFeeds(): AppResult<Unit> = withContext(defaultDispatcher) {
        try {
            db.provideFeed().deleteAllFeeds()
            AppResult.Success(Unit)
        } catch (e: Exception) {
            AppResult.Error(null, e.message ?: e.toString())
        }
    }

    //region Location

    override suspend fun updateLocation(id: Long, selected: Boolean): AppResult<Unit> = withContext(defaultDispatcher) {
        // Sets the selected flag of the location row with this numeric id.
        try {
            db.provideLocation().updateLocationById(id, selected)
            AppResult.Success(Unit)
        } catch (e: Exception) {
            AppResult.Error(null, e.message ?: e.toString())
        }
    }

    /**
     * externalLocationId may be null and is forwarded unchanged next to the name and flag.
     */
    override suspend fun updateLocationByName(
        name: String, externalLocationId: Int?, selected: Boolean
    ): AppResult<Unit> = withContext(defaultDispatcher) {
        try {
            db.provideLocation().updateLocationByName(name, externalLocationId, selected)
            AppResult.Success(Unit)
        } catch (e: Exception) {
            AppResult.Error(null, e.message ?: e.toString())
        }
    }

    /**
     * Proposal flows take no search term; each emitted list of DbCity rows is mapped element by
     * element, so an empty list becomes Success(emptyList()).
     */
    override fun getLocationsProposal(): Flow<AppResult<List<FeedCityLocation>>> =
        db.provideLocation().getLocationsProposal().map<List<DbCity>, AppResult<List<FeedCityLocation>>> {
            AppResult.Success(it.map(DbCity::toCityLocation))
        }.catch {
            emit(AppResult.Error(null, it.message ?: it.toString()))
        }.flowOn(defaultDispatcher)


    /**
     * The term is wrapped in % on both sides, the SQL LIKE wildcard. For example "ber" becomes
     * "%ber%", so a LIKE query matches any name containing it, and an empty term gives "%%", which
     * LIKE matches against every non-null name.
     */
    override fun getLocationsByNameAndSelected(name: String): Flow<AppResult<List<FeedCityLocation>>> =
        db.provideLocation().getLocationsByNameAndSelected("%$name%")
            .map<List<ViewSearchLocation>, AppResult<List<FeedCityLocation>>> {
                AppResult.Success(it.map(ViewSearchLocation::toCityLocation))
            }.catch {
                emit(AppResult.Error(null, it.message ?: it.toString()))
            }.flowOn(defaultDispatcher)

    /**
     * The name is passed without % wildcards, unlike the search methods, so the DAO sees it
     * exactly as given.
     */
    override fun getExternalLocationIdByName(name: String): Flow<AppResult<Int>> =
        db.provideLocation().getExternalLocationIdByName(name).map<Int?, AppResult<Int>> {
            // A name without stored id gives Empty.
            it.toResult()
        }.catch {
            emit(AppResult.Error(null, it.message ?: it.toString()))
        }.flowOn(defaultDispatcher)


    //endregion

    //region Alert

    override suspend fun updateAlert(id: Long, selected: Boolean): Unit = withContext(defaultDispatcher) {
        try {
            // Alerts are kept through the location DAO, which also serves locations, weather and
            // districts, so all four share one DAO.
            db.provideLocation().updateAlertById(id, selected)
            AppResult.Success(Unit)
        } catch (e: Exception) {
            AppResult.Error(null, e.message ?: e.toString())
        }
    }

    /**
     * Same wildcard search as for locations, but the rows come from the alert view and map to the
     * general FeedLocation type.
     */
    override fun getAlertsByNameAndSelected(name: String): Flow<AppResult<List<FeedLocation>>> =
        db.provideLocation().getAlertsByNameAndSelected("%$name%")
            .map<List<ViewSearchAlert>, AppResult<List<FeedLocation>>> {
                AppResult.Success(it.map(ViewSearchAlert::toAlertLocation))
            }.catch {
                emit(AppResult.Error(null, it.message ?: it.toString()))
            }.flowOn(defaultDispatcher)


    /**
     * Reads the same DbCity row type as the location proposal, but maps it with toAlertLocation,
     * so the same kind of row yields an alert entry here.
     */
    override fun getAlertsProposal(): Flow<AppResult<List<FeedLocation>>> =
        db.provideLocation().getAlertsProposal().map<List<DbCity>, AppResult<List<FeedLocation>>> {
            AppResult.Success(it.map(DbCity::toAlertLocation))
        }.catch {
            emit(AppResult.Error(null, it.message ?: it.toString()))
        }.flowOn(defaultDispatcher)

    //endregion

    //region Weather

    override suspend fun updateWeather(id: Long, selected: Boolean): Unit = withContext(defaultDispatcher) {
        try {
            // Writes the weather selected flag for this id through the location DAO.
            db.provideLocation().updateWeatherById(id, selected)
            AppResult.Success(Unit)
        } catch (e: Exception) {
            AppResult.Error(null, e.message ?: e.toString())
        }
    }

    /**
     * Weather search rows map to FeedZipLocation, a narrower type than the FeedLocation the
     * weather proposal returns.
     */
    override fun getWeatherByNameAndSelected(name: String): Flow<AppResult<List<FeedZipLocation>>> =
        db.provideLocation().getWeatherByNameAndSelected("%$name%")
            .map<List<ViewSearchWeather>, AppResult<List<FeedZipLocation>>> {
                AppResult.Success(it.map(ViewSearchWeather::toZipLocation))
            }.catch {
                emit(AppResult.Error(null, it.message ?: it.toString()))
            }.flowOn(defaultDispatcher)

    /**
     * One-shot read of the selected weather entries instead of an observed flow, for callers that
     * need a single answer inside a coroutine.
     */
    override suspend fun getSelectedWeatherSuspend(): AppResult<List<FeedZipLocation>> =
        withContext(defaultDispatcher) {
            try {
                // The mapping runs inside the try, so a failing toZipLocation() is reported as
                // Error just like a failing query.
                val weather = db.provideLocation().getWeatherSelectedSuspend().map(ViewSearchWeather::toZipLocation)
                AppResult.Success(weather)
            } catch (e: Exception) {
                AppResult.Error(null, e.message ?: e.toString())
            }
        }

    /**
     * Proposal entries are built with toWeatherLocation from DbCity rows and typed as
     * FeedLocation, unlike the FeedZipLocation results of the weather search.
     */
    override fun getWeatherProposal(): Flow<AppResult<List<FeedLocation>>> =
        db.provideLocation().getWeatherProposal().map<List<DbCity>, AppResult<List<FeedLocation>>> {
            AppResult.Success(it.map(DbCity::toWeatherLocation))
        }.catch {
            emit(AppResult.Error(null, it.message ?: it.toString()))
        }.flowOn(defaultDispatcher)
    //endregion

    //region District

    override suspend fun updateDistrict(id: Long, selected: Boolean): AppResult<Unit> = withContext(defaultDispatcher) {
        try {
            // Sets the district selected flag by id, with the same Success/Error wrapping as the
            // other location writes.
            db.provideLocation().updateDistrictById(id, selected)
            AppResult.Success(Unit)
        } catch (e: Exception) {
            AppResult.Error(null, e.message ?: e.toString())
        }
    }

    /**
     * Stores, per district id, whether an empty message is shown for an empty state; this flag is
     * separate from the district's selected flag.
     */
    override suspend fun updateDistrictEmptyBehaviourById(
        id: Long,
        showEmptyMessageForEmptyState: Boolean
    ): AppResult<Unit> = withContext(defaultDispatcher) {
        try {
            db.provideLocation().updateDistrictEmptyBehaviourById(id, showEmptyMessageForEmptyState)
            AppResult.Success(Unit)
        } catch (e: Exception) {
            AppResult.Error(null, e.message ?: e.toString())
        }
    }

    /**
     * Wildcard search over the district search view; each row maps to FeedDistrictLocation.
     */
    override fun getDistrictByNameAndSelected(name: String): Flow<AppResult<List<FeedDistrictLocation>>> =
        db.provideLocation().getDistrictByNameAndSelected("%$name%")
            .map<List<ViewSearchDistrict>, AppResult<List<FeedDistrictLocation>>> {
                AppResult.Success(it.map(ViewSearchDistrict::toDistrictLocation))
            }.catch {
                emit(AppResult.Error(null, it.message ?: it.toString()))
            }.flowOn(defaultDispatcher)

    /**
     * District proposals come from their own view type, but map to the same FeedDistrictLocation
     * as the search results.
     */
    override fun getDistrictProposal(): Flow<AppResult<List<FeedDistrictLocation>>> =
        db.provideLocation().getDistrictProposal()
            .map<List<ViewProposalDistrict>, AppResult<List<FeedDistrictLocation>>> {
                AppResult.Success(it.map(ViewProposalDistrict::toDistrictLocation))
            }.catch {
                emit(AppResult.Error(null, it.message ?: it.toString()))
            }.flowOn(defaultDispatcher)
    //endregion

    // region Region

    override fun getRegionsSelected(): Flow<AppResult<List<RegionForMe>>> =
        db.provideLocation().getRegionSelected()
            .map<List<DbRegion>, AppResult<List<RegionForMe>>> {
                // Each selected region row becomes a RegionForMe.
                AppResult.Success(it.map(DbRegion::toRegion))
            }.catch {
                emit(AppResult.Error(null, it.message ?: it.toString()))
            }.flowOn(defaultDispatcher)

    /**
     * The names list goes to the DAO unchanged, with no wildcards, so only regions whose names the
     * DAO matches against these values are returned.
     */
    override fun getRegionsSelectedByNames(names: List<String>): Flow<AppResult<List<RegionForMe>>> =
        db.provideLocation().getRegionSelectedByNames(names)
            .map<List<DbRegion>, AppResult<List<RegionForMe>>> {
                AppResult.Success(it.map(DbRegion::toRegion))
            }.catch {
                emit(AppResult.Error(null, it.message ?: it.toString()))
            }.flowOn(defaultDispatcher)

    // endregion

    //region Topic

    override fun getTopicsProposal(): Flow<AppResult<List<FeedTopic>>> =
        db.provideTopic().getTopicsProposal()
            .map<List<ViewSearchTopic>, AppResult<List<FeedTopic>>> {
                // Topic proposals and topic search both read ViewSearchTopic rows and share the
                // toTopic mapping.
                AppResult.Success(it.map(ViewSearchTopic::toTopic))
            }.catch {
                emit(AppResult.Error(null, it.message ?: it.toString()))
            }.flowOn(defaultDispatcher)

    /**
     * The wildcard-wrapped term is passed to the topic DAO, as in the other searches.
     */
    override fun getTopicsByNameAndSelected(name: String): Flow<AppResult<List<FeedTopic>>> =
        db.provideTopic().getTopicsByNameAndSelected("%$name%")
            .map<List<ViewSearchTopic>, AppResult<List<FeedTopic>>> {
                AppResult.Success(it.map(ViewSearchTopic::toTopic))
            }.catch {
                emit(AppResult.Error(null, it.message ?: it.toString()))
            }.flowOn(defaultDispatcher)

    override suspend fun updateTopic(feedTopic: FeedTopic): Unit = withContext(defaultDispatcher) {
        try {
            // Writes the topic config as mapped by toDbTopicConfig(): inserted when new, otherwise
            // only its selected flag is updated.
            db.provideTopic().insertOrUpdate(feedTopic.toDbTopicConfig())
            AppResult.Success(Unit)
        } catch (e: Exception) {
            AppResult.Error(null, e.message ?: e.toString())
        }
    }

    //endregion

    //region SportsClubs

    override fun getClubsProposal(): Flow<AppResult<List<FeedFootballClub>>> =
        db.provideClub().getClubsProposal()
            .map<List<DbFootballClub>, AppResult<List<FeedFootballClub>>> {
                // Every club proposal row maps through toClub, the same mapper as the selected and
                // search flows below.
                AppResult.Success(it.map(DbFootballClub::toClub))
            }.catch {
                emit(AppResult.Error(null, it.message ?: it.toString()))
            }.flowOn(defaultDispatcher)

    /**
     * Emits the selected clubs as mapped by toClub; an error ends the flow after one Error.
     */
    override fun getSelectedClubs(): Flow<AppResult<List<FeedFootballClub>>> =
        db.provideClub().getSelectedClubs()
            .map<List<DbFootballClub>, AppResult<List<FeedFootballClub>>> {
                AppResult.Success(it.map(DbFootballClub::toClub))
            }.catch {
                emit(AppResult.Error(null, it.message ?: it.toString()))
            }.flowOn(defaultDispatcher)

    /**
     * Club search wraps the term in % like the other searches.
     */
    override fun getClubsByNameAndSelected(name: String): Flow<AppResult<List<FeedFootballClub>>> =
        db.provideClub().getClubsByNameAndSelected("%$name%")
            .map<List<DbFootballClub>, AppResult<List<FeedFootballClub>>> {
                AppResult.Success(it.map(DbFootballClub::toClub))
            }.catch {
                emit(AppResult.Error(null, it.message ?: it.toString()))
            }.flowOn(defaultDispatcher)

    override suspend fun updateClub(feedClub: FeedFootballClub): AppResult<Unit> = withContext(defaultDispatcher) {
        try {
            // Only the id and isSelected of the club are written; any other field of
            // FeedFootballClub is not stored by this call.
            db.provideClub().updateClubById(id = feedClub.id, selected = feedClub.isSelected)
            AppResult.Success(Unit)
        } catch (e: Exception) {
            AppResult.Error(null, e.message ?: e.toString())
        }
    }

    //endregion

    //region LocalSportsClubs

    override fun getLocalSportsProposal(): Flow<AppResult<List<FeedLocalSportCity>>> =
        db.provideLocalSportsClub().getLocalSportsProposal()
            .map<List<DbLocalSportCity>, AppResult<List<FeedLocalSportCity>>> {
                // Local sports proposals map DbLocalSportCity rows to FeedLocalSportCity.
                AppResult.Success(it.map(DbLocalSportCity::toLocalSportsClub))
            }.catch {
                emit(AppResult.Error(null, it.message ?: it.toString()))
            }.flowOn(defaultDispatcher)

    /**
     * Selected local sports entries use the same row type and mapper as the proposals.
     */
    override fun getSelectedLocalSports(): Flow<AppResult<List<FeedLocalSportCity>>> =
        db.provideLocalSportsClub().getSelectedLocalSports()
            .map<List<DbLocalSportCity>, AppResult<List<FeedLocalSportCity>>> {
                AppResult.Success(it.map(DbLocalSportCity::toLocalSportsClub))
            }.catch {
                emit(AppResult.Error(null, it.message ?: it.toString()))
            }.flowOn(defaultDispatcher)

    /**
     * Wildcard search over local sports entries, mapped like the proposals.
     */
    override fun getLocalSportsByNameAndSelected(name: String): Flow<AppResult<List<FeedLocalSportCity>>> =
        db.provideLocalSportsClub().getLocalSportsByNameAndSelected("%$name%")
            .map<List<DbLocalSportCity>, AppResult<List<FeedLocalSportCity>>> {
                AppResult.Success(it.map(DbLocalSportCity::toLocalSportsClub))
            }.catch {
                emit(AppResult.Error(null, it.message ?: it.toString()))
            }.flowOn(defaultDispatcher)

    /**
     * As with clubs, only the id and selected flag are written to the local sports DAO.
     */
    override suspend fun updateLocalSportsClub(feedLocalSportCity: FeedLocalSportCity):
            AppResult<Unit> =
            withContext(defaultDispatcher) {
                try {
                    db.provideLocalSportsClub().updateLocalSportsClubById(
                        id = feedLocalSportCity.id,
                        selected = feedLocalSportCity.isSelected
                    )
                    AppResult.Success(Unit)
                } catch (e: Exception) {
                    AppResult.Error(null, e.message ?: e.toString())
                }
            }

    /**
     * Reads every stored podcast with no filter and maps each one with toPodcast.
     */
    override fun getAvailablePodcasts(): Flow<AppResult<List<Podcast>>> =
        db.providePodcast().getAll()
            .map<List<DbPodcast>, AppResult<List<Podcast>>> {
                AppResult.Success(it.map(DbPodcast::toPodcast))
            }.catch {
                emit(AppResult.Error(null, it.message ?: it.toString()))
            }.flowOn(defaultDispatcher)

    /**
     * Has no AppResult wrapping; its result is whatever runInTransaction returns.
     */
    override suspend fun updatePodcasts(idSelectedMap: Map<Int, Boolean>) =
        withContext(defaultDispatcher) {
            // Running all per-id updates in one Room transaction makes them commit together, and
            // an exception inside the block rolls back the updates already made in it.
            db.runInTransaction {
                // Each map entry becomes its own DAO call with a one-element id array. For example
                // {3=true, 7=false} gives updatePodcasts([3], true) and then updatePodcasts([7],
                // false).
                idSelectedMap.forEach { (id, isSelected) ->
                    db.providePodcast().updatePodcasts(intArrayOf(id), isSelected)
                }
            }
        }

    /**
     * Traffic proposals map DbTraffic rows with toTraffic.
     */
    override fun getTrafficProposal(): Flow<AppResult<List<FeedTraffic>>> =
        db.provideTraffic().getTrafficProposal()
            .map<List<DbTraffic>, AppResult<List<FeedTraffic>>> {
                AppResult.Success(it.map(DbTraffic::toTraffic))
            }.catch {
                emit(AppResult.Error(null, it.message ?: it.toString()))
            }.flowOn(defaultDispatcher)

    /**
     * Traffic search wraps the term in % and uses the same mapper as the proposals.
     */
    override fun getTrafficByNameAndSelected(name: String): Flow<AppResult<List<FeedTraffic>>> =
        db.provideTraffic().getTrafficByNameAndSelected("%$name%")
            .map<List<DbTraffic>, AppResult<List<FeedTraffic>>> {
                AppResult.Success(it.map(DbTraffic::toTraffic))
            }.catch {
                emit(AppResult.Error(null, it.message ?: it.toString()))
            }.flowOn(defaultDispatcher)

    override suspend fun updateTraffic(feedTraffic: FeedTraffic): Unit =
        withContext(defaultDispatcher) {
            try {
                // Writes only the id and selected flag of the traffic entry.
                db.provideTraffic().updateTrafficById(
                    id = feedTraffic.id, selected = feedTraffic.isSelected
                )
                AppResult.Success(Unit)
            } catch (e: Exception) {
                AppResult.Error(null, e.message ?: e.toString())
            }
        }

    override fun getForMeConfig(): Flow<AppResult<Feed>> {
        // Reads the feed stored under the fixed id "FOR_ME" with the same mapping and error
        // handling as getFeedById, so it emits what getFeedById("FOR_ME") would.
        return db.provideFeed().getFeedById("FOR_ME")
            .map<DbFeed, AppResult<Feed>> {
                AppResult.Success(it.toFeed())
            }.catch {
                emit(AppResult.Error(null, it.message ?: it.toString()))
            }.flowOn(defaultDispatcher)
    }

    companion object {
        const val DISTRICT_PROPOSAL_COUNT = 5
    }

    //endregion
}
