/*
 * Describes an accordion block from JSON: an optional header and a list of elements arriving under
 * the singular key "element". Header and Element share the same heading-plus-content shape, each
 * content piece carries length, html and links, and every property is nullable so absent keys
 * become null.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAccordion(

    @Json(name = "header")
    val header: Header?,

    @Json(name = "element")
    val elements: List<Element>?,
) {
    @JsonClass(generateAdapter = true)
    data class Element(
        @Json(name = "heading")
        val heading: String?,

        @Json(name = "content")
        val content: List<Content>?,
    )

    @JsonClass(generateAdapter = true)
    data class Content(
        @Json(name = "length")
        val length: Int?,

        @Json(name = "html")
        val html: String?,

        @Json(name = "links")
        val links: List<ApiLink>?,
    )

    @JsonClass(generateAdapter = true)
    data class Header(
        @Json(name = "heading")
        val heading: String?,

        @Json(name = "content")
        val content: List<Content>?,
    )
}
