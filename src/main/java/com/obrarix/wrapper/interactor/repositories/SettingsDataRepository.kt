/*
 * Declares the app's settings store as pairs of a suspending writer and a Flow reader, so callers
 * collect a setting instead of reading it once. Whether a later save is re-emitted to existing
 * collectors depends on the implementation. Appearance and comment settings travel as whole config
 * objects, the two search ids as plain Ints, and the push id as a nullable String. Each For Me
 * section has two independent Boolean flags: one for visibility and one for whether it has been
 * configured. Writers need a coroutine, while readers return at once and only do work when
 * collected.
 */
package com.obrarix.wrapper.interactor.repositories

import com.obrarix.wrapper.entities.config.CustomAppearance
import com.obrarix.wrapper.entities.config.NavigationLogoAppearance
import com.obrarix.wrapper.entities.config.PaywallAppearance
import com.obrarix.wrapper.entities.feed.ForMeVisibilities
import com.obrarix.wrapper.entities.prefstorageConfig.CommentsConfig
import com.obrarix.wrapper.entities.settings.AppAppearance

import kotlinx.coroutines.flow.Flow

/**
 * Reads fall back to a default when the setting was never saved.
 */
interface SettingsDataRepository {
    /**
     * Each of the five config types from AppAppearance through CustomAppearance is saved and read
     * as a whole object. Its reader's element type is non-nullable, so collectors never have to
     * handle null.
     */
    suspend fun saveAppAppearance(appAppearance: AppAppearance)
    fun getAppAppearance(): Flow<AppAppearance>
    suspend fun saveCommentsConfig(commentsConfig: CommentsConfig)
    fun getCommentsConfig(): Flow<CommentsConfig>
    suspend fun savePaywallAppearance(paywallAppearance: PaywallAppearance)
    fun getPaywallAppearance(): Flow<PaywallAppearance>
    suspend fun saveNavigationLogoAppearance(navigationLogoAppearance: NavigationLogoAppearance)
    fun getNavigationLogoAppearance(): Flow<NavigationLogoAppearance>
    suspend fun saveCustomAppearance(customAppearance: CustomAppearance)
    fun getCustomAppearance(): Flow<CustomAppearance>
    /**
     * This is the only reader of ForMeVisibilities and has no matching save here. The section
     * flags below are written one at a time through their own setters.
     */
    fun getForMeVisibilities(): Flow<ForMeVisibilities>

    /**
     * This is the only reader with a nullable element type, so collectors must handle an absent
     * id. The setter takes a non-null String, so this interface offers no way to clear it.
     */
    fun getCleverPushId(): Flow<String?>
    suspend fun setCleverPushId(cleverPushId: String)

    /**
     * Both search-id readers emit a non-null Int, so, unlike the push id, an unset search id
     * cannot be told apart from a stored one by null.
     */
    fun getArticleSearchId(): Flow<Int>
    /**
     * Each setter stores the search id of its own kind: an article id or an index page id.
     */
    suspend fun setArticleSearchId(articleId: Int)
    fun getIndexPageSearchId(): Flow<Int>
    suspend fun setIndexPageSearchId(indexPageId: Int)

    /**
     * The thirteen visibility flags follow one pattern: an is…Visible reader and a set…Visibility
     * writer for a single For Me section.
     */
    fun isForMeAlertsVisible(): Flow<Boolean>
    suspend fun setForMeAlertsVisibility(isVisible: Boolean)
    fun isForMeClubsVisible(): Flow<Boolean>
    suspend fun setForMeClubsVisibility(isVisible: Boolean)
    fun isForMeDistrictVisible(): Flow<Boolean>
    suspend fun setForMeDistrictVisibility(isVisible: Boolean)
    fun isForMeEnjoyVisible(): Flow<Boolean>
    suspend fun setForMeEnjoyVisibility(isVisible: Boolean)
    fun isForMeEventsVisible(): Flow<Boolean>
    suspend fun setForMeEventsVisibility(isVisible: Boolean)
    fun isForMeLocalSportsVisible(): Flow<Boolean>
    suspend fun setForMeLocalSportsVisibility(isVisible: Boolean)
    fun isForMeLocationVisible(): Flow<Boolean>
    suspend fun setForMeLocationVisibility(isVisible: Boolean)
    fun isForMeMoviesVisible(): Flow<Boolean>
    suspend fun setForMeMoviesVisibility(isVisible: Boolean)
    fun isForMePodcastsVisible(): Flow<Boolean>
    suspend fun setForMePodcastsVisibility(isVisible: Boolean)
    fun isForMeTopicsVisible(): Flow<Boolean>
    suspend fun setForMeTopicsVisibility(isVisible: Boolean)
    fun isForMeTrafficVisible(): Flow<Boolean>
    suspend fun setForMeTrafficVisibility(isVisible: Boolean)
    fun isForMeTripsVisible(): Flow<Boolean>
    suspend fun setForMeTripsVisibility(isVisible: Boolean)
    fun isForMeWeatherVisible(): Flow<Boolean>
    suspend fun setForMeWeatherVisibility(isVisible: Boolean)
    /**
     * The configured flags cover the same thirteen sections through separate methods, so a section
     * can be visible yet unconfigured, or the reverse.
     */
    fun isForMeAlertsConfigured(): Flow<Boolean>
    /**
     * The explicit Unit return type equals the implicit one on the sibling setters and changes
     * nothing for callers.
     */
    suspend fun setForMeAlertsConfigured(isForMeAlertsConfigured: Boolean): Unit
    fun isForMeClubsConfigured(): Flow<Boolean>
    suspend fun setForMeClubsConfigured(isForMeClubsConfigured: Boolean)
    fun isForMeDistrictConfigured(): Flow<Boolean>
    suspend fun setForMeDistrictConfigured(isForMeDistrictConfigured: Boolean)
    fun isForMeEnjoyConfigured(): Flow<Boolean>
    suspend fun setForMeEnjoyConfigured(isForMeEnjoyConfigured: Boolean)
    fun isForMeEventsConfigured(): Flow<Boolean>
    suspend fun setForMeEventsConfigured(isForMeEventsConfigured: Boolean)
    fun isForMeLocalSportsConfigured(): Flow<Boolean>
    suspend fun setForMeLocalSportsConfigured(isForMeLocalSportsConfigured: Boolean)
    fun isForMeLocationConfigured(): Flow<Boolean>
    suspend fun setForMeLocationConfigured(isForMeLocationConfigured: Boolean)
    fun isForMeMoviesConfigured(): Flow<Boolean>
    suspend fun setForMeMoviesConfigured(isForMeMoviesConfigured: Boolean)
    fun isForMePodcastsConfigured(): Flow<Boolean>
    suspend fun setForMePodcastsConfigured(isForMePodcastsConfigured: Boolean)
    fun isForMeTopicsConfigured(): Flow<Boolean>
    suspend fun setForMeTopicsConfigured(isForMeTopicsConfigured: Boolean)
    fun isForMeTrafficConfigured(): Flow<Boolean>
    suspend fun setForMeTrafficConfigured(isForMeTrafficConfigured: Boolean)
    fun isForMeTripsConfigured(): Flow<Boolean>
    suspend fun setForMeTripsConfigured(isForMeTripsConfigured: Boolean)
    fun isForMeWeatherConfigured(): Flow<Boolean>
    suspend fun setForMeWeatherConfigured(isForMeWeatherConfigured: Boolean)
}
