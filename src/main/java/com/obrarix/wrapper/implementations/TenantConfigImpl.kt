/*
 * Fixes this tenant's settings: feature switches, identifiers for ads, tracking and push channels,
 * For-Me options and index page ids, all returned as constants from TenantConfig members. Only two
 * members depend on their input: createLocationExtraObjects builds extra teasers numbered after a
 * given count, and mapCityNameToIndexIdForMyAlerts maps a city name to an index page id. Other
 * members that take arguments ignore them; getToolbarLogo returns one logo for every appearance,
 * and supportsNavigationLogoAppearance returns false, so callers that check it first never ask for
 * an appearance-specific logo.
 */
package com.obrarix.wrapper.implementations

import com.ga.newsapp.R
import com.obrarix.wrapper.entities.config.NavigationLogoAppearance
import com.obrarix.wrapper.entities.config.TenantConfig
import com.obrarix.wrapper.entities.feed.BasicTeaser
import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.entities.feed.TeaserType
import com.obrarix.wrapper.entities.feed.search.RegionForMe
import com.obrarix.wrapper.entities.feed.teaserContent.TeaserForMeContent
import com.obrarix.wrapper.entities.feed.teaserContent.TeaserImageGalleryContent
import com.obrarix.wrapper.entities.feed.teaserContent.TeaserVideoGalleryContent

import java.util.LinkedHashSet

class TenantConfigImpl : TenantConfig {

    override fun hasPremiumContent(): Boolean = true

    override fun hasPlusAds(): Boolean = false


    // Manage Premium
    override val oneTrustDomainPremiumId: String =
        "ONETRUST_DOMAIN_ID_PLACEHOLDER"

    //  Registration
    override val registrationUrlParam: String = "newsapp"

    override val registrationUrlSyncParam: String = "newsapp-sync"

    //  config
    override val adMobAppId: String = "ADMOB_APP_ID_PLACEHOLDER"

    override val databaseIgnoreVersions: Set<Int> = setOf(8, 9)

    override val infOnlineCategoryPrefix: String = "GA-"

    override val agmaCode: String = "AGMA_CODE_PLACEHOLDER"

    override val tickarooLiveBlogClientId: String
        get() = "TICKAROO_CLIENT_ID_PLACEHOLDER"

    /**
     * Returns the same id whether or not the user is logged in.
     */
    override fun getVideoGlomexIntegrationId(isLoggedIn: Boolean): String = "GLOMEX_INTEGRATION_ID_PLACEHOLDER"

    // For me
    override val isForMeAlertsEnabled: Boolean = true

    /**
     * Events are the only For-Me section in this group that is switched off.
     */
    override val isForMeEventsEnabled: Boolean = false

    override val isForMePodCastEnabled: Boolean = true

    override val isForMeMoviesEnabled: Boolean = true

    override val isForMeActivityTipEnabled: Boolean = true

    /**
     * True for any region list, including an empty one.
     */
    override fun isForMeRegionAvailable(regions: List<RegionForMe>): Boolean = true

    override val movieIndexPage: String = "274895"

    override val seriesIndexPage: String = ""

    override val tripsIndexPage: String = "274839"

    /**
     * Returns six teasers in a fixed order, with ids that carry on after maxArticleCount: for 10,
     * the ids are "11" to "16" for enjoy, video list, image list, weather, alerts and route. The
     * two gallery teasers start with empty snippet lists, and the LinkedHashSet keeps that
     * insertion order.
     */
    override fun createLocationExtraObjects(maxArticleCount: Int): LinkedHashSet<BasicTeaser> {
        return linkedSetOf(
            BasicTeaser.ForMeTeaser(
                id = (maxArticleCount + 1).toString(),
                teaserType = TeaserType.FOR_ME,
                teaserForMeContent = TeaserForMeContent(ForMeType.ENJOY)
            ),
            BasicTeaser.VideoGalleryTeaser(
                id = (maxArticleCount + 2).toString(),
                teaserType = TeaserType.VIDEO_LIST,
                videoListContent = TeaserVideoGalleryContent(
                    articleSnippets = emptyList()
                )
            ),
            BasicTeaser.ImageGalleryTeaser(
                id = (maxArticleCount + 3).toString(),
                teaserType = TeaserType.IMAGE_LIST,
                imagesListContent = TeaserImageGalleryContent(
                    articleSnippets = emptyList()
                )
            ),
            BasicTeaser.ForMeTeaser(
                id = (maxArticleCount + 4).toString(),
                teaserType = TeaserType.FOR_ME,
                teaserForMeContent = TeaserForMeContent(ForMeType.WEATHER)
            ),
            BasicTeaser.ForMeTeaser(
                id = (maxArticleCount + 5).toString(),
                teaserType = TeaserType.FOR_ME,
                teaserForMeContent = TeaserForMeContent(ForMeType.ALERTS)
            ),

            BasicTeaser.ForMeTeaser(
                id = (maxArticleCount + 6).toString(),
                teaserType = TeaserType.FOR_ME,
                teaserForMeContent = TeaserForMeContent(ForMeType.ROUTE)
            ),
        )
    }

    override fun deleteAccountByEmail() = true

    // Screen Settings
    override fun showMyLocationSwitch(): Boolean = false

    /**
     * Of the five settings switches, only the important-news one is shown.
     */
    override fun showImportantNewsSwitch(): Boolean = true

    override fun showMyTopicsSwitch(): Boolean = false

    override fun showMyClubSwitch(): Boolean = false

    override fun showRecommendationsSwitch(): Boolean = false


    override fun getToolbarLogo(navigationLogoAppearance: NavigationLogoAppearance): Int =
        R.drawable.ic_logo_title

    override fun supportsRegistration(): Boolean = true


    override fun supportsNavigationLogoAppearance(): Boolean = false

    override fun useGoogleAds(): Boolean = true

    override fun giftArticlePremiumOnly(): Boolean = true


    // Notifications
    override val breakingNewsPushId: String = "breakingnews"
    override val marketingNewsPushId: String = "marketing"
    override val importantNewsPushId: String = "importantnews"
    /**
     * Null means this tenant has no recommendations channel, which is also why
     * autoSubscribePushChannels leaves it out.
     */
    override val recommendationsPushId: String? = null
    /**
     * A getter, so each read builds a new set from the three push ids above.
     */
    override val autoSubscribePushChannels: Set<String>
        get() = setOf(
            breakingNewsPushId,
            importantNewsPushId,
            marketingNewsPushId
        )


    // onboarding
    override fun showLoginOnOnboarding(): Boolean = true
    override fun showGetAccessButtonInLogin(): Boolean = false

    /**
     * An exact, case-sensitive match: "Region" gets its own index page, while "Bonn" and every
     * unmatched name share the same id.
     */
    override fun mapCityNameToIndexIdForMyAlerts(cityName: String): String {
        return when (cityName) {
            "Bonn" -> {
                "274929"
            }

            "Region" -> {
                "274891"
            }

            else -> "274929"
        }
    }

    override fun showSynchronisationInProfile(): Boolean = true

    override fun enableComments(): Boolean = false

}
