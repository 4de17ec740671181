/*
 * Declares the nullable tree that accordion JSON is read into: an optional header plus a list of
 * elements, both holding headings and content pieces with HTML, a length and links.
 */
package com.obrarix.wrapper.framework.database_room.models.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DbAccordion(
    @Json(name = "header")
    val header: Header?,
    @Json(name = "element")
    val elements: List<Element>?
) {
    @JsonClass(generateAdapter = true)
    data class Header(
        @Json(name = "heading")
        val heading: String?,
        @Json(name = "content")
        val content: List<Content>?
    )

    @JsonClass(generateAdapter = true)
    data class Element(
        @Json(name = "heading")
        val heading: String?,
        @Json(name = "content")
        val content: List<Content>?
    )

    @JsonClass(generateAdapter = true)
    data class Content(
        @Json(name = "length")
        val length: Int?,
        @Json(name = "html")
        val html: String?,
        @Json(name = "links")
        val links: List<DbLink>?
    )
}
