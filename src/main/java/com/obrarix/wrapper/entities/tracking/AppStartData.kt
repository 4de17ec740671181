/*
 * Bundles user, location, sports, club and push state read at app start for tracking.
 */
package com.obrarix.wrapper.entities.tracking

import com.obrarix.wrapper.entities.feed.ForMeVisibilities

/**
 * Most fields are nullable and may be absent, but every push flag is a non-null Boolean, and the
 * ForMeVisibilities value is always required.
 */
data class AppStartData(
    val userLoginStatus: UserLoginStatus?,
    val cities: String?,
    val localSports: String?,
    val ga4Permissions: List<String>?,
    val ssoID: String?,
    val cleverpushId: String?,
    val arePushesEnabled: Boolean,
    val isBreakingNewsPushEnabled: Boolean,
    val isLocationPushEnabled: Boolean,
    val isClubsPushEnabled: Boolean,
    val isMarketingPushEnabled: Boolean,
    val isImportantPushEnabled: Boolean,
    val isRecommendationsPushEnabled: Boolean,
    val forMeVisibilities: ForMeVisibilities,
    val clubs: String?,
)
