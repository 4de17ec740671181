/*
 * Describes app-wide settings from the remote configuration, with Gson SerializedName annotations
 * mapping the JSON keys to properties that hold nested appearance objects, feature flags and a
 * list of paywall segments.
 */
package com.obrarix.wrapper.entities.remoteConfig

import com.google.gson.annotations.SerializedName
import com.obrarix.wrapper.entities.config.CustomAppearance
import com.obrarix.wrapper.entities.config.NavigationLogoAppearance
import com.obrarix.wrapper.entities.config.PaywallAppearance
import com.obrarix.wrapper.entities.config.PaywallSegment

/**
 * Every property may be null, so a missing key leaves null and consumers supply their own
 * fallback; terms is read from the key termsAndroid.
 */
data class RemoteConfig(
        @SerializedName("termsAndroid") val terms: String?,
        @SerializedName("customAppearance") val customAppearance: CustomAppearance?,
        @SerializedName("navigationLogoAppearance") val navigationLogoAppearance: NavigationLogoAppearance?,
        @SerializedName("paywallAppearance") val paywallAppearance: PaywallAppearance?,
        @SerializedName("hideManageSubscriptions") val hideManageSubscriptions: Boolean?,
        @SerializedName("enableArticleGifting") val enableArticleGifting: Boolean?,
        @SerializedName("hideNewsletter") val hideNewsletter: Boolean?,
        @SerializedName("paywallSegments") val paywallSegments: List<PaywallSegment>?
)
