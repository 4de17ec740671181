/*
 * Holds the request body fields as a data class, and generateAdapter tells Moshi's code generator
 * to build its adapter. Properties without @Json use their Kotlin name as the JSON key, while
 * annotated ones map to snake_case keys such as "gdpr_consent". The non-nullable ts, partner,
 * bundle, ver and ua have no default, so they must be present when reading.
 */
package de.bravirel.agmasdk.android.id5

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Id5Payload(
    val ts: String,
    val partner: Int,
    val bundle: String,
    val ver: String,

    val ip: String?,

    val ua: String,

    val signature: String?,

    val gdpr: Int?,
    @Json(name = "gdpr_consent") val gdprConsent: String?,
    @Json(name = "allowed_vendors") val allowedVendors: List<String>?,
    @Json(name = "us_privacy") val usPrivacy: String?,
    @Json(name = "gpp_sid") val gppSid: String?,
    @Json(name = "gpp_string") val gppString: String?,

    val name: String?,
    val domain: String?,
    val maid: String?,
    @Json(name = "maid_type") val maidType: String?,
    val hem: String?,
    val phone: String?,
    val idfv: String?,
    val puid: String?,

    val ipv6: String?,
    val country: String?,
    val region: String?,
    val city: String?,
    @Json(name = "accept_language") val acceptLanguage: String?,

    val provider: String?,
)
