/*
 * Immutable record of an app's identity, store link, category lists and policy flags, all
 * nullable, which AppJsonAdapter reads and writes as JSON.
 */
package de.bravirel.agmasdk.android.ortb2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class App(
    val id: String?,
    val name: String?,
    val bundle: String?,
    val domain: String?,
    val storeUrl: String?,
    val cat: List<String>?,
    val sectionCat: List<String>?,
    val pageCat: List<String>?,
    val ver: String?,
    val privacyPolicy: Int?,
    val paid: Int?,
    val keywords: String?,
    val ext: Map<String, Any>?,
)
