/*
 * Mutable brand name with its version strings and ext map, all defaulting to null.
 */
package de.bravirel.agmasdk.android.ortb2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandVersion(
    var brand: String? = null,
    var version : List<String>? = null,
    var ext: Map<String, Any>? = null
)
