/*
 * Ad audience options, parsed by Moshi's standard enum adapter, not a generated one.
 */
package com.obrarix.wrapper.entities.feed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class AdVisibility {
    ALL,
    PLUS,
    FREE,
}
