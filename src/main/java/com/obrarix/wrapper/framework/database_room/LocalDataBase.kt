/*
 * Builds the Room database for each instance, hands out its DAOs, and seeds the reference tables
 * from JSON through the mapper. Room opens the database on first use. Its create callback and its
 * destructive-migration callback each launch the seeding on a background scope. The
 * destructive-migration path first clears the nine For-Me configured flags in settings. The
 * seeding runs as a single transaction that inserts regions, cities, districts and zip codes
 * top-down, with each child keyed by the id its parent's insert returned.
 */
package com.obrarix.wrapper.framework.database_room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import androidx.sqlite.SQLiteConnection
import com.obrarix.wrapper.entities.config.TenantConfig
import com.obrarix.wrapper.framework.database_room.daos.AppConfigDao
import com.obrarix.wrapper.framework.database_room.daos.ArticleDao
import com.obrarix.wrapper.framework.database_room.daos.DiscoverFeedDao
import com.obrarix.wrapper.framework.database_room.daos.FeedDao
import com.obrarix.wrapper.framework.database_room.daos.FootballClubsDao
import com.obrarix.wrapper.framework.database_room.daos.LocalSportsDao
import com.obrarix.wrapper.framework.database_room.daos.LocationDao
import com.obrarix.wrapper.framework.database_room.daos.PodcastDao
import com.obrarix.wrapper.framework.database_room.daos.TopicDao
import com.obrarix.wrapper.framework.database_room.daos.TrafficDao
import com.obrarix.wrapper.framework.database_room.daos.UserDao
import com.obrarix.wrapper.framework.database_room.daos.WeatherDao
import com.obrarix.wrapper.framework.database_room.mapper.JsonMapper
import com.obrarix.wrapper.framework.database_room.mapper.toDbCity
import com.obrarix.wrapper.framework.database_room.mapper.toDbDistrict
import com.obrarix.wrapper.framework.database_room.mapper.toDbFootballClub
import com.obrarix.wrapper.framework.database_room.mapper.toDbLocalSportCity
import com.obrarix.wrapper.framework.database_room.mapper.toDbPodcast
import com.obrarix.wrapper.framework.database_room.mapper.toDbRegion
import com.obrarix.wrapper.framework.database_room.mapper.toDbTopicConfig
import com.obrarix.wrapper.framework.database_room.mapper.toDbTraffic
import com.obrarix.wrapper.framework.database_room.mapper.toDbZip
import com.obrarix.wrapper.interactor.repositories.SettingsDataRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Owns the Room database and hands out its DAOs. A new (or destructively recreated) database is
 * filled with the search values shipped as JSON assets: locations, football clubs, local sports,
 * traffic routes, podcasts and topic proposals.
 */
class LocalDataBase(
    context: Context,
    private val jsonMapper: JsonMapper,
    tenantConfig: TenantConfig,
    private val settings: SettingsDataRepository,
) {
    /**
     * SupervisorJob keeps the scope usable after a launched import fails, and Dispatchers.IO keeps
     * the inserts off the thread that opened the database.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val database: AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
            // No migration path leads from these versions, so their data is dropped.
            .fallbackToDestructiveMigrationFrom(true, *tenantConfig.databaseIgnoreVersions.toIntArray())
            .addCallback(object : RoomDatabase.Callback() {
                // The DAOs can't be used while the database is being opened, so the import runs
                // afterwards.
                override fun onCreate(connection: SQLiteConnection) {
                    scope.launch { importJsonValues() }
                }

                // Every For-Me selection was stored in the dropped tables.
                override fun onDestructiveMigration(connection: SQLiteConnection) {
                    // The flags are cleared before the import, so they are reset even if the
                    // import then throws. An exception from the settings calls, however, would
                    // skip the import.
                    scope.launch {
                        resetForMeConfiguration()
                        importJsonValues()
                    }
                }
            })
            .build()

    /**
     * These providers are also what importJsonValues uses to write the seed rows.
     */
    fun provideArticle(): ArticleDao = database.articleDao()
    fun provideFeed(): FeedDao = database.feedDao()
    fun provideDiscoverFeed(): DiscoverFeedDao = database.discoverFeedDao()
    fun provideUser(): UserDao = database.userDao()
    fun provideAppConfig(): AppConfigDao = database.appConfigDao()
    fun provideLocation(): LocationDao = database.locationDao()
    fun provideTopic(): TopicDao = database.topicDao()
    fun providePodcast(): PodcastDao = database.podcastDao()
    fun provideClub(): FootballClubsDao = database.footballClubsDao()
    fun provideLocalSportsClub(): LocalSportsDao = database.localSportsDao()
    fun provideWeather(): WeatherDao = database.weatherDao()
    fun provideTraffic(): TrafficDao = database.trafficDao()

    /**
     * Blocking variant for callers outside coroutines. It runs body on the calling thread, and the
     * transaction is rolled back if body throws.
     */
    fun runInTransaction(body: () -> Unit) = database.runInTransaction(Runnable(body))

    /**
     * All six sections share one transaction, so a throw in any of them also undoes the inserts
     * made before it. A loader that returns null skips only its own section.
     */
    private suspend fun importJsonValues() = database.withTransaction {
        // Counts each district name across all regions and cities. Example: districts named A in
        // two cities and B in one give {A=2, B=1}, so both A rows are stored as duplicated and the
        // B row is not.
        jsonMapper.loadLocationValuesFromJson(LOCATIONS_JSON)?.let { locations ->
            val districtNames = locations.regions
                .flatMap { it.cities }
                .flatMap { it.districts }
                .groupingBy { it.name }
                .eachCount()
            locations.regions.forEach { region ->
                val regionId = provideLocation().insertRegion(region.toDbRegion())
                // Each city is inserted with the id returned for its region, so a child can't be
                // written before its parent.
                region.cities.forEach { city ->
                    val cityId = provideLocation().insertCity(city.toDbCity(regionId))
                    city.districts.forEach { district ->
                        val isNameDuplicated = (districtNames[district.name] ?: 0) > 1
                        val districtId = provideLocation().insertDistrict(district.toDbDistrict(cityId, isNameDuplicated))
                        // Zip codes are linked to the district through the id its insert returned.
                        district.zipCodes.forEach { provideLocation().insertZip(it.toDbZip(districtId)) }
                    }
                }
            }
        }
        jsonMapper.loadSearchValuesFromJson(FOOTBALL_CLUBS_JSON)?.let { clubs ->
            provideClub().insertAll(clubs.map { it.toDbFootballClub() })
        }
        jsonMapper.loadSearchValuesFromJson(LOCAL_SPORTS_JSON)?.let { cities ->
            provideLocalSportsClub().insertAll(cities.map { it.toDbLocalSportCity() })
        }
        jsonMapper.loadSearchValuesFromJson(TRAFFIC_JSON)?.let { routes ->
            provideTraffic().insertAll(routes.map { it.toDbTraffic() })
        }
        // Unlike the other sections, the whole podcast result is mapped at once rather than item
        // by item.
        jsonMapper.loadPodcastValuesFromJson(PODCASTS_JSON)?.let { podcasts ->
            providePodcast().insertAll(podcasts.toDbPodcast())
        }
        jsonMapper.loadTopicConfigFromJson(TOPICS_JSON)?.let { topics ->
            provideTopic().insertAllTopicsConfigs(topics.map { it.toDbTopicConfig() })
        }
    }

    /**
     * The suspend calls run one after another, so a failure leaves the later flags untouched.
     */
    private suspend fun resetForMeConfiguration() {
        settings.setForMeLocationConfigured(false)
        settings.setForMeDistrictConfigured(false)
        settings.setForMeWeatherConfigured(false)
        settings.setForMeAlertsConfigured(false)
        settings.setForMeTopicsConfigured(false)
        settings.setForMeClubsConfigured(false)
        settings.setForMeLocalSportsConfigured(false)
        settings.setForMeTrafficConfigured(false)
        settings.setForMePodcastsConfigured(false)
    }

    companion object {
        /**
         * Room uses this as the database file name; a different name opens a new empty file, which
         * triggers onCreate and a fresh import.
         */
        const val DATABASE_NAME = "app_database"

        /**
         * Each name is passed unchanged to the matching JsonMapper loader in importJsonValues.
         */
        const val LOCATIONS_JSON = "locations.json"
        const val FOOTBALL_CLUBS_JSON = "football_clubs.json"
        const val LOCAL_SPORTS_JSON = "local_sports.json"
        const val TRAFFIC_JSON = "traffic.json"
        const val PODCASTS_JSON = "podcasts.json"
        const val TOPICS_JSON = "topics.json"
    }
}
