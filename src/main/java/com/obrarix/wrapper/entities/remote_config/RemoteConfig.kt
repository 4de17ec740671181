/*
 * Holds remote configuration that Gson parses, mapping JSON keys such as termsAndroid onto Kotlin
 * properties.
 */
package com.obrarix.wrapper.entities.remote_config

import com.google.gson.annotations.SerializedName
import com.obrarix.wrapper.entities.config.CustomAppearance
import com.obrarix.wrapper.entities.config.NavigationLogoAppearance

/**
 * Every field is nullable because Gson leaves a property null when its key is absent.
 */
data class RemoteConfig(
    @SerializedName("products")
    val productInfos: List<ProductInfo>?,
    @SerializedName("termsAndroid")
    val terms: String?,
    @SerializedName("customAppearance")
    val customAppearance: CustomAppearance?,
    @SerializedName("navigationLogoAppearance")
    val navigationLogoAppearance: NavigationLogoAppearance?
)
