/*
 * Stores the app's settings in a single preferences DataStore file and serves them through
 * SettingsDataRepository: the for-me section flags, two debug search ids, a push id, four
 * appearance choices and the closed-comments texts. Each single-setting getter takes
 * dataStore.data, sends read failures to handleExceptionForReading, and then maps the preferences
 * snapshot to a typed value, using a default when the key is absent. Each setter is a suspending
 * edit that writes its key or keys in one transaction. Enum settings are saved as ordinal ints and
 * read back by indexing values(). getForMeVisibilities merges the 26 for-me flows into one
 * ForMeVisibilities value.
 */
package com.obrarix.wrapper.datastore

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.obrarix.wrapper.entities.config.CustomAppearance
import com.obrarix.wrapper.entities.config.NavigationLogoAppearance
import com.obrarix.wrapper.entities.config.PaywallAppearance
import com.obrarix.wrapper.entities.feed.ForMeVisibilities
import com.obrarix.wrapper.entities.prefstorageConfig.CommentsConfig
import com.obrarix.wrapper.entities.settings.AppAppearance
import com.obrarix.wrapper.interactor.repositories.SettingsDataRepository
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * The getters return cold flows that read the store when collected and emit again after every
 * later write, so observers see changes without polling.
 */
class SettingsDataStore(private val applicationContext: Context) : SettingsDataRepository {

    /**
     * Assigned once in init and used by every getter and setter, so all reads and writes share one
     * DataStore cache and one write queue.
     */
    private val dataStore: DataStore<Preferences>

    /**
     * The string passed to each key factory is the name saved on disk. Changing a string makes
     * values saved under the old name unreachable, and reusing a name with another value type
     * breaks reads of that key.
     */
    companion object {
        // preferencesDataStoreFile turns this into settings.preferences_pb inside the datastore
        // directory under the app's filesDir.
        private const val FILE_NAME = "settings"
        // Log tag for both branches of handleExceptionForReading.
        private val TAG = "SettingsDataStore"

        /* for me */
        internal val FOR_ME_LOCATION_VISIBLE = booleanPreferencesKey("for.me.location.visible")
        // Each for-me section has a visible flag and a configured flag under separate keys, and
        // both read as false until they are first written.
        internal val FOR_ME_LOCATION_CONFIGURED = booleanPreferencesKey("for.me.location.configured")
        internal val FOR_ME_DISTRICT_VISIBLE = booleanPreferencesKey("for.me.district.visible")
        internal val FOR_ME_DISTRICT_CONFIGURED = booleanPreferencesKey("for.me.district.configured")
        internal val FOR_ME_ENJOY_VISIBLE = booleanPreferencesKey("for.me.enjoy.visible")
        internal val FOR_ME_ENJOY_CONFIGURED = booleanPreferencesKey("for.me.enjoy.configured")
        internal val FOR_ME_MOVIES_VISIBLE = booleanPreferencesKey("for.me.movies.visible")
        internal val FOR_ME_MOVIES_CONFIGURED = booleanPreferencesKey("for.me.movies.configured")
        internal val FOR_ME_EVENTS_VISIBLE = booleanPreferencesKey("for.me.events.visible")
        internal val FOR_ME_EVENTS_CONFIGURED = booleanPreferencesKey("for.me.events.configured")
        internal val FOR_ME_TRIPS_VISIBLE = booleanPreferencesKey("for.me.trips.visible")
        internal val FOR_ME_TRIPS_CONFIGURED = booleanPreferencesKey("for.me.trips.configured")
        internal val FOR_ME_WEATHER_VISIBLE = booleanPreferencesKey("for.me.weather.visible")
        internal val FOR_ME_WEATHER_CONFIGURED = booleanPreferencesKey("for.me.weather.configured")
        internal val FOR_ME_TOPICS_VISIBLE = booleanPreferencesKey("for.me.topics.visible")
        internal val FOR_ME_TOPICS_CONFIGURED = booleanPreferencesKey("for.me.topics.configured")
        // Clubs and local sports are declared interleaved here, but getForMeVisibilities reads
        // them at positions 16-17 and 24-25. Declaration order has no effect on the combined
        // value.
        internal val FOR_ME_CLUBS_VISIBLE = booleanPreferencesKey("for.me.football.clubs.visible")
        internal val FOR_ME_LOCAL_SPORTS_VISIBLE = booleanPreferencesKey("for.me.local.sports.visible")
        internal val FOR_ME_CLUBS_CONFIGURED = booleanPreferencesKey("for.me.football.clubs.configured")
        internal val FOR_ME_LOCAL_SPORTS_CONFIGURED = booleanPreferencesKey("for.me.local.sports.configured")
        internal val FOR_ME_ALERTS_VISIBLE = booleanPreferencesKey("for.me.alerts.visible")
        internal val FOR_ME_ALERTS_CONFIGURED = booleanPreferencesKey("for.me.alerts.configured")
        internal val FOR_ME_TRAFFIC_VISIBLE = booleanPreferencesKey("for.me.traffic.visible")
        internal val FOR_ME_TRAFFIC_CONFIGURED = booleanPreferencesKey("for.me.traffic.configured")
        internal val FOR_ME_PODCASTS_VISIBLE = booleanPreferencesKey("for.me.podcasts.visible")
        internal val FOR_ME_PODCASTS_CONFIGURED = booleanPreferencesKey("for.me.podcasts.configured")

        // debugging
        internal val DEBUG_ARTICLE_SEARCH_ID = intPreferencesKey("debug.article.search.id")
        // The two debug ids use different fallbacks when unset: 0 for the article id and 353 for
        // the index page id.
        internal val DEBUG_INDEXPAGEID_SEARCH_ID = intPreferencesKey("debug.indexpageid.search.id")

        // cleverpush id
        internal val CLEVERPUSH_ID = stringPreferencesKey("cleverpush.id")

        // comments
        internal val COMMENTS_CLOSED_TITLE = stringPreferencesKey("comments.closed.title")
        // Written together by saveCommentsConfig and read together by getCommentsConfig.
        internal val COMMENTS_CLOSED_TEXT = stringPreferencesKey("comments.closed.text")

        // appearance
        val APP_APPEARANCE = intPreferencesKey("settings.app.appearance")
        // The appearance keys are public rather than internal, and each one holds an enum ordinal,
        // not a constant name.
        val APP_CUSTOM_APPEARANCE = intPreferencesKey("settings.app.customappearance")
        val APP_NAVIGATION_LOGO_APPEARANCE = intPreferencesKey("settings.app.navigationlogoappearance")
        // Holds PaywallAppearance.ordinal. The key string must stay exactly as written, because it
        // is the name under which earlier saved values are found.
        val APP_PAYWALL_APPEARANCE = intPreferencesKey("settings.app.PaywallAppearancepaywallappearance")
    }

    init {
        // produceFile is only called when the store is first accessed. DataStore allows one active
        // instance per file in a process and throws IllegalStateException when a second one for
        // the same file is used, so a second SettingsDataStore in the same process must not be
        // used.
        dataStore = PreferenceDataStoreFactory.create(
            produceFile = { applicationContext.preferencesDataStoreFile(FILE_NAME) }
        )
    }

    // On read errors empty preferences are emitted for IO failures, other errors are only logged
    private suspend fun FlowCollector<Preferences>.handleExceptionForReading(exception: Throwable, message: String) {
        // Runs inside catch, so it only sees errors from dataStore.data and not from the map step
        // that follows catch. After an error the upstream has ended, so this collection sees no
        // later writes.
        if (exception is IOException) {
            Log.e(TAG, message, exception)
            // Emits one snapshot with no keys, which the caller's map turns into its default:
            // false, 0, 353, the enum default, empty strings, or null for the push id.
            emit(emptyPreferences())
        } else {
            // The throwable is logged and not rethrown, so the flow completes normally without a
            // fallback value.
            Log.e(TAG, "unknown error occurred", exception)
        }
    }

    /* -------------------------------------- for me -------------------------------------------- */
    override fun isForMeLocationVisible(): Flow<Boolean> = dataStore.data
        .catch { exception ->
            handleExceptionForReading(exception, "error while reading isForMeLocationVisible")
        }.map { preferences ->
            preferences[FOR_ME_LOCATION_VISIBLE] ?: false
        }

    /**
     * edit runs its lambda as one atomic read-modify-write and suspends until the new preferences
     * are persisted. Write errors are not caught here and reach the caller.
     */
    override suspend fun setForMeLocationVisibility(isVisible: Boolean) {
        dataStore.edit { preferences ->
            preferences[FOR_ME_LOCATION_VISIBLE] = isVisible
        }
    }

    /**
     * Kept separate from the visible flag, so a section can be configured and hidden or the
     * reverse. Feeds array[1] in getForMeVisibilities.
     */
    override fun isForMeLocationConfigured(): Flow<Boolean> = dataStore.data
        .catch { exception ->
            handleExceptionForReading(exception, "error while reading isForMeLocationConfigured")
        }.map { preferences ->
            preferences[FOR_ME_LOCATION_CONFIGURED] ?: false
        }

    /**
     * After this write completes, every collector of isForMeLocationConfigured and of
     * getForMeVisibilities receives the new value.
     */
    override suspend fun setForMeLocationConfigured(isConfigured: Boolean) {
        dataStore.edit { preferences ->
            preferences[FOR_ME_LOCATION_CONFIGURED] = isConfigured
        }
    }

    /**
     * Feeds array[2] in getForMeVisibilities. Because map reads the whole snapshot, this flow
     * emits again after a change to any key, not only this one.
     */
    override fun isForMeDistrictVisible(): Flow<Boolean> = dataStore.data
        .catch { exception ->
            handleExceptionForReading(exception, "error while reading isForMeDistrictVisible")
        }.map { preferences ->
            preferences[FOR_ME_DISTRICT_VISIBLE] ?: false
        }

    /**
     * Writing false stores an explicit false. A later read gives the same result as an unset key,
     * but the key now exists in the file.
     */
    override suspend fun setForMeDistrictVisibility(isVisible: Boolean) {
        dataStore.edit { preferences ->
            preferences[FOR_ME_DISTRICT_VISIBLE] = isVisible
        }
    }

    /**
     * Feeds array[3] in getForMeVisibilities.
     */
    override fun isForMeDistrictConfigured(): Flow<Boolean> = dataStore.data
        .catch { exception ->
            handleExceptionForReading(exception, "error while reading isForMeDistrictConfigured")
        }.map { preferences ->
            preferences[FOR_ME_DISTRICT_CONFIGURED] ?: false
        }

    override suspend fun setForMeDistrictConfigured(isConfigured: Boolean) {
        dataStore.edit { preferences ->
            preferences[FOR_ME_DISTRICT_CONFIGURED] = isConfigured
        }
    }

    /**
     * Feeds array[4] in getForMeVisibilities.
     */
    override fun isForMeEnjoyVisible(): Flow<Boolean> = dataStore.data
        .catch { exception ->
            handleExceptionForReading(exception, "error while reading isForMeEnjoyVisible")
        }.map { preferences ->
            preferences[FOR_ME_ENJOY_VISIBLE] ?: false
        }

    override suspend fun setForMeEnjoyVisibility(isVisible: Boolean) {
        dataStore.edit { preferences ->
            preferences[FOR_ME_ENJOY_VISIBLE] = isVisible
        }
    }

    /**
     * Feeds array[5] in getForMeVisibilities.
     */
    override fun isForMeEnjoyConfigured(): Flow<Boolean> = dataStore.data
        .catch { exception ->
            handleExceptionForReading(exception, "error while reading isForMeEnjoyConfigured")
        }.map { preferences ->
            preferences[FOR_ME_ENJOY_CONFIGURED] ?: false
        }

    override suspend fun setForMeEnjoyConfigured(isConfigured: Boolean) {
        dataStore.edit { preferences ->
            preferences[FOR_ME_ENJOY_CONFIGURED] = isConfigured
        }
    }

    /**
     * Feeds array[6] in getForMeVisibilities.
     */
    override fun isForMeMoviesVisible(): Flow<Boolean> = dataStore.data
        .catch { exception ->
            handleExceptionForReading(exception, "error while reading isForMeMoviesVisible")
        }.map { preferences ->
            preferences[FOR_ME_MOVIES_VISIBLE] ?: false
        }

    override suspend fun setForMeMoviesVisibility(isVisible: Boolean) {
        dataStore.edit { preferences ->
            preferences[FOR_ME_MOVIES_VISIBLE] = isVisible
        }
    }

    /**
     * Feeds array[7] in getForMeVisibilities.
     */
    override fun isForMeMoviesConfigured(): Flow<Boolean> = dataStore.data
        .catch { exception ->
            handleExceptionForReading(exception, "error while reading isForMeMoviesConfigured")
        }.map { preferences ->
            preferences[FOR_ME_MOVIES_CONFIGURED] ?: false
        }

    override suspend fun setForMeMoviesConfigured(isConfigured: Boolean) {
        dataStore.edit { preferences ->
            preferences[FOR_ME_MOVIES_CONFIGURED] = isConfigured
        }
    }

    /**
     * Feeds array[8] in getForMeVisibilities.
     */
    override fun isForMeEventsVisible(): Flow<Boolean> = dataStore.data
        .catch { exception ->
            handleExceptionForReading(exception, "error while reading isForMeEventsVisible")
        }.map { preferences ->
            preferences[FOR_ME_EVENTS_VISIBLE] ?: false
        }

    override suspend fun setForMeEventsVisibility(isVisible: Boolean) {
        dataStore.edit { preferences ->
            preferences[FOR_ME_EVENTS_VISIBLE] = isVisible
        }
    }

    /**
     * Feeds array[9] in getForMeVisibilities.
     */
    override fun isForMeEventsConfigured(): Flow<Boolean> = dataStore.data
        .catch { exception ->
            handleExceptionForReading(exception, "error while reading isForMeEventsConfigured")
        }.map { preferences ->
            preferences[FOR_ME_EVENTS_CONFIGURED] ?: false
        }

    override suspend fun setForMeEventsConfigured(isConfigured: Boolean) {
        dataStore.edit { preferences ->
            preferences[FOR_ME_EVENTS_CONFIGURED] = isConfigured
        }
    }

    /**
     * Feeds array[10] in getForMeVisibilities.
     */
    override fun isForMeTripsVisible(): Flow<Boolean> = dataStore.data
        .catch { exception ->
            handleExceptionForReading(exception, "error while reading isForMeTripsVisible")
        }.map { preferences ->
            preferences[FOR_ME_TRIPS_VISIBLE] ?: false
        }

    override suspend fun setForMeTripsVisibility(isVisible: Boolean) {
        dataStore.edit { preferences ->
            preferences[FOR_ME_TRIPS_VISIBLE] = isVisible
        }
    }

    /**
     * Feeds array[11] in getForMeVisibilities.
     */
    override fun isForMeTripsConfigured(): Flow<Boolean> = dataStore.data
        .catch { exception ->
            handleExceptionForReading(exception, "error while reading isForMeTripsConfigured")
        }.map { preferences ->
            preferences[FOR_ME_TRIPS_CONFIGURED] ?: false
        }

    override suspend fun setForMeTripsConfigured(isConfigured: Boolean) {
        dataStore.edit { preferences ->
            preferences[FOR_ME_TRIPS_CONFIGURED] = isConfigured
        }
    }

    /**
     * Feeds array[12] in getForMeVisibilities.
     */
    override fun isForMeWeatherVisible(): Flow<Boolean> = dataStore.data
        .catch { exception ->
            handleExceptionForReading(exception, "error while reading isForMeWeatherVisible")
        }.map { preferences ->
            preferences[FOR_ME_WEATHER_VISIBLE] ?: false
        }

    override suspend fun setForMeWeatherVisibility(isVisible: Boolean) {
        dataStore.edit { preferences ->
            preferences[FOR_ME_WEATHER_VISIBLE] = isVisible
        }
    }

    /**
     * Feeds array[13] in getForMeVisibilities.
     */
    override fun isForMeWeatherConfigured(): Flow<Boolean> = dataStore.data
        .catch { exception ->
            handleExceptionForReading(exception, "error while reading isForMeWeatherConfigured")
        }.map { preferences ->
            preferences[FOR_ME_WEATHER_CONFIGURED] ?: false
        }

    override suspend fun setForMeWeatherConfigured(isConfigured: Boolean) {
        dataStore.edit { preferences ->
            preferences[FOR_ME_WEATHER_CONFIGURED] = isConfigured
        }
    }

    /**
     * Feeds array[14] in getForMeVisibilities.
     */
    override fun isForMeTopicsVisible(): Flow<Boolean> = dataStore.data
        .catch { exception ->
            handleExceptionForReading(exception, "error while reading isForMeTopicsVisible")
        }.map { preferences ->
            preferences[FOR_ME_TOPICS_VISIBLE] ?: false
        }

    override suspend fun setForMeTopicsVisibility(isVisible: Boolean) {
        dataStore.edit { preferences ->
            preferences[FOR_ME_TOPICS_VISIBLE] = isVisible
        }
    }

    /**
     * Feeds array[15] in getForMeVisibilities.
     */
    override fun isForMeTopicsConfigured(): Flow<Boolean> = dataStore.data
        .catch { exception ->
            handleExceptionForReading(exception, "error while reading isForMeTopicsConfigured")
        }.map { preferences ->
            preferences[FOR_ME_TOPICS_CONFIGURED] ?: false
        }

    override suspend fun setForMeTopicsConfigured(isConfigured: Boolean) {
        dataStore.edit { preferences ->
            preferences[FOR_ME_TOPICS_CONFIGURED] = isConfigured
        }
    }

    /**
     * Feeds array[16] in getForMeVisibilities, right before the clubs configured flag at 17.
     */
    override fun isForMeClubsVisible(): Flow<Boolean> = dataStore.data
        .catch { exception ->
            handleExceptionForReading(exception, "error while reading isForMeClubsVisible")
        }.map { preferences ->
            preferences[FOR_ME_CLUBS_VISIBLE] ?: false
        }

    override suspend fun setForMeClubsVisibility(isVisible: Boolean) {
        dataStore.edit { preferences ->
            preferences[FOR_ME_CLUBS_VISIBLE] = isVisible
        }
    }

    /**
     * Feeds array[24] in getForMeVisibilities, the second-to-last position, even though it is
     * declared here next to clubs.
     */
    override fun isForMeLocalSportsVisible(): Flow<Boolean> = dataStore.data
        .catch { exception ->
            handleExceptionForReading(exception, "error while reading isForMeLocalSportsVisible")
        }.map { preferences ->
            preferences[FOR_ME_LOCAL_SPORTS_VISIBLE] ?: false
        }

    override suspend fun setForMeLocalSportsVisibility(isVisible: Boolean) {
        dataStore.edit { preferences ->
            preferences[FOR_ME_LOCAL_SPORTS_VISIBLE] = isVisible
        }
    }

    /**
     * Feeds array[17] in getForMeVisibilities.
     */
    override fun isForMeClubsConfigured(): Flow<Boolean> = dataStore.data
        .catch { exception ->
            handleExceptionForReading(exception, "error while reading isForMeClubsConfigured")
        }.map { preferences ->
            preferences[FOR_ME_CLUBS_CONFIGURED] ?: false
        }

    override suspend fun setForMeClubsConfigured(isConfigured: Boolean) {
        dataStore.edit { preferences ->
            preferences[FOR_ME_CLUBS_CONFIGURED] = isConfigured
        }
    }

    /**
     * Feeds array[25], the last position in getForMeVisibilities.
     */
    override fun isForMeLocalSportsConfigured(): Flow<Boolean> = dataStore.data
        .catch { exception ->
            handleExceptionForReading(exception, "error while reading isForMeLocalSportsConfigured")
        }.map { preferences ->
            preferences[FOR_ME_LOCAL_SPORTS_CONFIGURED] ?: false
        }

    override suspend fun setForMeLocalSportsConfigured(isConfigured: Boolean) {
        dataStore.edit { preferences ->
            preferences[FOR_ME_LOCAL_SPORTS_CONFIGURED] = isConfigured
        }
    }

    /**
     * Feeds array[18] in getForMeVisibilities.
     */
    override fun isForMeAlertsVisible(): Flow<Boolean> = dataStore.data
        .catch { exception ->
            handleExceptionForReading(exception, "error while reading isForMeAlertsVisible")
        }.map { preferences ->
            preferences[FOR_ME_ALERTS_VISIBLE] ?: false
        }

    override suspend fun setForMeAlertsVisibility(isVisible: Boolean) {
        dataStore.edit { preferences ->
            preferences[FOR_ME_ALERTS_VISIBLE] = isVisible
        }
    }

    /**
     * Feeds array[19] in getForMeVisibilities.
     */
    override fun isForMeAlertsConfigured(): Flow<Boolean> = dataStore.data
        .catch { exception ->
            handleExceptionForReading(exception, "error while reading isForMeAlertsConfigured")
        }.map { preferences ->
            preferences[FOR_ME_ALERTS_CONFIGURED] ?: false
        }

    override suspend fun setForMeAlertsConfigured(isConfigured: Boolean) {
        dataStore.edit { preferences ->
            preferences[FOR_ME_ALERTS_CONFIGURED] = isConfigured
        }
    }

    /**
     * Feeds array[20] in getForMeVisibilities.
     */
    override fun isForMeTrafficVisible(): Flow<Boolean> = dataStore.data
        .catch { exception ->
            handleExceptionForReading(exception, "error while reading isForMeTrafficVisible")
        }.map { preferences ->
            preferences[FOR_ME_TRAFFIC_VISIBLE] ?: false
        }

    override suspend fun setForMeTrafficVisibility(isVisible: Boolean) {
        dataStore.edit { preferences ->
            preferences[FOR_ME_TRAFFIC_VISIBLE] = isVisible
        }
    }

    /**
     * Feeds array[21] in getForMeVisibilities.
     */
    override fun isForMeTrafficConfigured(): Flow<Boolean> = dataStore.data
        .catch { exception ->
            handleExceptionForReading(exception, "error while reading isForMeTrafficConfigured")
        }.map { preferences ->
            preferences[FOR_ME_TRAFFIC_CONFIGURED] ?: false
        }

    override suspend fun setForMeTrafficConfigured(isConfigured: Boolean) {
        dataStore.edit { preferences ->
            preferences[FOR_ME_TRAFFIC_CONFIGURED] = isConfigured
        }
    }

    /**
     * Feeds array[22] in getForMeVisibilities.
     */
    override fun isForMePodcastsVisible(): Flow<Boolean> = dataStore.data
        .catch { exception ->
            handleExceptionForReading(exception, "error while reading isForMePodcastsVisible")
        }.map { preferences ->
            preferences[FOR_ME_PODCASTS_VISIBLE] ?: false
        }

    override suspend fun setForMePodcastsVisibility(isVisible: Boolean) {
        dataStore.edit { preferences ->
            preferences[FOR_ME_PODCASTS_VISIBLE] = isVisible
        }
    }

    /**
     * Feeds array[23] in getForMeVisibilities.
     */
    override fun isForMePodcastsConfigured(): Flow<Boolean> = dataStore.data
        .catch { exception ->
            handleExceptionForReading(exception, "error while reading isForMePodcastsConfigured")
        }.map { preferences ->
            preferences[FOR_ME_PODCASTS_CONFIGURED] ?: false
        }

    override suspend fun setForMePodcastsConfigured(isConfigured: Boolean) {
        dataStore.edit { preferences ->
            preferences[FOR_ME_PODCASTS_CONFIGURED] = isConfigured
        }
    }

    /* ------------------------------------ debugging ------------------------ */
    override fun getArticleSearchId(): Flow<Int> = dataStore.data
        .catch { exception ->
            handleExceptionForReading(exception, "error while reading getArticleSearchId")
        }.map { preferences ->
            preferences[DEBUG_ARTICLE_SEARCH_ID] ?: 0
        }

    /**
     * The value is stored as given, including zero and negative numbers. Storing 0 reads back the
     * same as never setting it, because the getter's fallback is also 0.
     */
    override suspend fun setArticleSearchId(articleId: Int) {
        dataStore.edit { preferences ->
            preferences[DEBUG_ARTICLE_SEARCH_ID] = articleId
        }
    }

    /**
     * Unlike getArticleSearchId, an unset key yields 353 here, so a fresh install reports 353
     * until setIndexPageSearchId is called.
     */
    override fun getIndexPageSearchId(): Flow<Int> = dataStore.data
        .catch { exception ->
            handleExceptionForReading(exception, "error while reading getIndexPageSearchId")
        }.map { preferences ->
            preferences[DEBUG_INDEXPAGEID_SEARCH_ID] ?: 353
        }

    /**
     * Once written, the stored value replaces the 353 fallback for all later reads, including a
     * stored 0.
     */
    override suspend fun setIndexPageSearchId(indexPageId: Int) {
        dataStore.edit { preferences ->
            preferences[DEBUG_INDEXPAGEID_SEARCH_ID] = indexPageId
        }
    }

    /* ----------------------------------------- for me visibilites as combined flow ----------------------------- */
    override fun getForMeVisibilities(): Flow<ForMeVisibilities> {
        // combine over a list passes an array whose index matches the list order, so array[i] is
        // the i-th flow: a visible then a configured flag for each section, in this order. Because
        // the ForMeVisibilities arguments are positional, the list order here must match that
        // constructor's parameter order; adding a section means updating both. Nothing is emitted
        // until all 26 flows have produced a first value. After that, a change to any source
        // produces a new object.
        return combine(listOf(
            isForMeLocationVisible(), isForMeLocationConfigured(),
            isForMeDistrictVisible(), isForMeDistrictConfigured(),
            isForMeEnjoyVisible(), isForMeEnjoyConfigured(),
            isForMeMoviesVisible(), isForMeMoviesConfigured(),
            isForMeEventsVisible(), isForMeEventsConfigured(),
            isForMeTripsVisible(), isForMeTripsConfigured(),
            isForMeWeatherVisible(), isForMeWeatherConfigured(),
            isForMeTopicsVisible(), isForMeTopicsConfigured(),
            isForMeClubsVisible(), isForMeClubsConfigured(),
            isForMeAlertsVisible(), isForMeAlertsConfigured(),
            isForMeTrafficVisible(), isForMeTrafficConfigured(),
            isForMePodcastsVisible(), isForMePodcastsConfigured(),
            isForMeLocalSportsVisible(), isForMeLocalSportsConfigured()
        )) { array -> ForMeVisibilities(
            array[0],  array[1],
            array[2],  array[3],
            array[4],  array[5],
            array[6],  array[7],
            array[8],  array[9],
            array[10], array[11],
            array[12], array[13],
            array[14], array[15],
            array[16], array[17],
            array[18], array[19],
            array[20], array[21],
            array[22], array[23],
            array[24], array[25]
        )
        }
    }

    /* ----------------------------------------- App appearance ---------------------------------------- */
    override fun getAppAppearance() = dataStore.data
        .catch { exception ->
            handleExceptionForReading(exception, "error while reading getAppAppearance")
        }.map { preferences ->
            preferences[APP_APPEARANCE]?.let {
                // The stored int is used as an index into values(), so it is the ordinal that
                // saveAppAppearance wrote and must be below values().size. For example, a saved 1
                // becomes values()[1], and a missing key becomes AppAppearance.default().
                AppAppearance.values()[it]
            } ?: AppAppearance.default()
        }

    /**
     * Because the ordinal is stored, reordering or removing AppAppearance constants changes which
     * constant previously saved numbers select.
     */
    override suspend fun saveAppAppearance(appAppearance: AppAppearance) {
        dataStore.edit { preferences ->
            preferences[APP_APPEARANCE] = appAppearance.ordinal
        }
    }

    /* ----------------------------------------- Cleverpush ---------------------------------------- */
    override fun getCleverPushId(): Flow<String?> = dataStore.data
        .catch { exception ->
            handleExceptionForReading(exception, "error while reading getCleverPushId")
        }.map { preferences ->
            preferences[CLEVERPUSH_ID]
        }

    /**
     * Before the first call, getCleverPushId emits null, since that getter has no fallback. After
     * it, the getter emits this exact string.
     */
    override suspend fun setCleverPushId(cleverPushId: String) {
        dataStore.edit { preferences ->
            preferences[CLEVERPUSH_ID] = cleverPushId
        }
    }

    /* ----------------------------------------- App appearance Custom---------------------------------------- */
    override fun getCustomAppearance() = dataStore.data
        .catch { exception ->
            handleExceptionForReading(exception, "error while reading getCustomAppearance")
        }.map { preferences ->
            preferences[APP_CUSTOM_APPEARANCE]?.let {
                // Same ordinal scheme as getAppAppearance: the saved int indexes
                // CustomAppearance.values(), and a missing key gives CustomAppearance.default().
                CustomAppearance.values()[it]
            } ?: CustomAppearance.default()
        }

    /**
     * Stored as an ordinal, so the saved number depends on the declaration order of
     * CustomAppearance.
     */
    override suspend fun saveCustomAppearance(customAppearance: CustomAppearance) {
        dataStore.edit { preferences ->
            preferences[APP_CUSTOM_APPEARANCE] = customAppearance.ordinal
        }
    }

    /* ----------------------------------------- App appearance Navigation logo ---------------------------------------- */
    override fun getNavigationLogoAppearance() = dataStore.data
        .catch { exception ->
            handleExceptionForReading(exception, "error while reading getNavigationLogoAppearance")
        }.map { preferences ->
            preferences[APP_NAVIGATION_LOGO_APPEARANCE]?.let {
                // The saved int must be a valid index into NavigationLogoAppearance.values().
                // Without a saved value, the flow emits NavigationLogoAppearance.default().
                NavigationLogoAppearance.values()[it]
            } ?: NavigationLogoAppearance.default()
        }

    /**
     * Stores the constant's ordinal, for example 0 for the first declared
     * NavigationLogoAppearance.
     */
    override suspend fun saveNavigationLogoAppearance(navigationLogoAppearance: NavigationLogoAppearance) {
        dataStore.edit { preferences ->
            preferences[APP_NAVIGATION_LOGO_APPEARANCE] = navigationLogoAppearance.ordinal
        }
    }

    /* ----------------------------------------- App appearance Paywall ---------------------------------------- */
    override fun getPaywallAppearance() = dataStore.data
        .catch { exception ->
            handleExceptionForReading(exception, "error while reading getPaywallAppearance")
        }.map { preferences ->
            preferences[APP_PAYWALL_APPEARANCE]?.let {
                // The saved int is read as an index into PaywallAppearance.values(). Without a
                // saved value, the flow emits PaywallAppearance.default().
                PaywallAppearance.values()[it]
            } ?: PaywallAppearance.default()
        }

    /**
     * Stores PaywallAppearance.ordinal under the key declared above, so the paywall setting keeps
     * its meaning only while the enum's order is unchanged.
     */
    override suspend fun savePaywallAppearance(paywallAppearance: PaywallAppearance) {
        dataStore.edit { preferences ->
            preferences[APP_PAYWALL_APPEARANCE] = paywallAppearance.ordinal
        }
    }

    /* ----------------------------------------- comments ---------------------------------------- */
    override fun getCommentsConfig() = dataStore.data
        .catch { exception ->
            handleExceptionForReading(exception, "error while reading getCommentsConfig")
        }.map { preferences ->
            CommentsConfig(
                title = preferences[COMMENTS_CLOSED_TITLE] ?: "",
                text = preferences[COMMENTS_CLOSED_TEXT] ?: ""
            )
        }

    /**
     * Both keys change in one edit transaction, so a reader never sees a new title paired with an
     * old text.
     */
    override suspend fun saveCommentsConfig(commentsConfig: CommentsConfig) {
        // A null title is stored as an empty string. After saving null, getCommentsConfig returns
        // the same title as for a key that was never written.
        dataStore.edit { preferences ->
            preferences[COMMENTS_CLOSED_TITLE] = commentsConfig.title ?: ""
            // The text is treated like the title: null becomes an empty string, and the getter
            // returns an empty string when the key is missing.
            preferences[COMMENTS_CLOSED_TEXT] = commentsConfig.text ?: ""
        }
    }
}
