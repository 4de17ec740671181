/*
 * Declares the settings, identifiers and feature switches that each tenant implementation supplies
 * to the app, such as ad and consent ids, push channel ids, index page names and profile toggles.
 */
package com.obrarix.wrapper.entities.config

import com.obrarix.wrapper.entities.feed.BasicTeaser
import com.obrarix.wrapper.entities.feed.search.RegionForMe
import java.util.LinkedHashSet

/**
 * Contains config that can vary between tenants.
 */
interface TenantConfig {
    val agmaCode: String
    val databaseIgnoreVersions: Set<Int>

    val oneTrustDomainPremiumId: String
    fun hasPremiumContent(): Boolean
    fun useGoogleAds(): Boolean
    fun hasPlusAds(): Boolean
    fun giftArticlePremiumOnly(): Boolean

    fun supportsRegistration(): Boolean

    /**
     * Both registration URL params are nullable, so callers must handle a tenant that supplies
     * neither.
     */
    val registrationUrlParam: String?
    val registrationUrlSyncParam: String?
    fun getVideoGlomexIntegrationId(isLoggedIn: Boolean): String

    // should users see a "get access" button during the login process
    fun showGetAccessButtonInLogin(): Boolean
    fun enableComments(): Boolean
    fun showLoginOnOnboarding(): Boolean
    /**
     * The Int result depends on the appearance passed in, so one tenant can return different
     * values per appearance.
     */
    fun getToolbarLogo(navigationLogoAppearance: NavigationLogoAppearance): Int

    val movieIndexPage: String
    val seriesIndexPage: String

    /**
     * A LinkedHashSet keeps teasers in insertion order and drops duplicates by equality.
     */
    fun createLocationExtraObjects(maxArticleCount: Int): LinkedHashSet<BasicTeaser>

    val autoSubscribePushChannels: Set<String>
    val breakingNewsPushId: String
    val importantNewsPushId: String
    /**
     * Unlike the other push ids, this one may be null, so callers must check it before
     * subscribing.
     */
    val recommendationsPushId: String?
    val marketingNewsPushId: String

    val isForMeEventsEnabled: Boolean
    val isForMeMoviesEnabled: Boolean
    val isForMePodCastEnabled: Boolean
    val isForMeAlertsEnabled: Boolean
    val isForMeActivityTipEnabled: Boolean
    fun mapCityNameToIndexIdForMyAlerts(cityName: String): String

    /**
     * Takes the whole region list and reduces it to one availability flag.
     */
    fun isForMeRegionAvailable(regions: List<RegionForMe>): Boolean

    fun supportsNavigationLogoAppearance(): Boolean

    val adMobAppId: String
    val tickarooLiveBlogClientId: String
    val infOnlineCategoryPrefix: String
    val tripsIndexPage: String

    fun deleteAccountByEmail(): Boolean
    fun showSynchronisationInProfile(): Boolean
    fun showMyLocationSwitch(): Boolean
    fun showMyTopicsSwitch(): Boolean
    fun showMyClubSwitch(): Boolean
    fun showRecommendationsSwitch(): Boolean
    fun showImportantNewsSwitch(): Boolean

}
