/*
 * Ad formats, read by Moshi's built-in enum handling since no adapter is generated.
 */
package com.obrarix.wrapper.entities.feed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class AdType {
    NATIVE,
    HALF_PAGE,
    MEDIUM_RECTANGLE,
}
