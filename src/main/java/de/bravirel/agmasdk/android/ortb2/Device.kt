package de.bravirel.agmasdk.android.ortb2

import com.squareup.moshi.JsonClass

/**
 * The device object provides information pertaining to the device through which the user is
 * interacting (OpenRTB 2). Every property defaults to null, so the Moshi adapter builds an instance
 * through the synthetic defaults constructor when keys are missing.
 */
@JsonClass(generateAdapter = true)
public data class Device(
    val geo: Geo? = null,
    val dnt: Int? = null,
    val lmt: Int? = null,
    val ua: String? = null,
    val sua: UserAgent? = null,
    val ip: String? = null,
    val ipv6: String? = null,
    val devicetype: String? = null,
    val make: String? = null,
    val model: String? = null,
    val os: String? = null,
    val osv: String? = null,
    val hwv: String? = null,
    val h: Int? = null,
    val w: Int? = null,
    val ppi: Int? = null,
    val pxratio: Double? = null,
    val js: Int? = null,
    val geofetch: Int? = null,
    val flashver: String? = null,
    val language: String? = null,
    val langb: String? = null,
    val carrier: String? = null,
    val mccmnc: String? = null,
    val connectiontype: Int? = null,
    val ifa: String? = null,
    val didsha1: String? = null,
    val didmd5: String? = null,
    val dpidsha1: String? = null,
    val dpidmd5: String? = null,
    val macsha1: String? = null,
    val macmd5: String? = null,
    val ext: Map<String, Any>? = null,
)
