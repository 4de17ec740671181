/*
 * Models an accordion as an optional header and element list, each with heading and content pieces
 * holding length, HTML and links; every field may be null.
 */
package com.obrarix.wrapper.entities.article

data class Accordion(
    val header: Header?,
    val elements: List<Element>?
) {
    data class Header(
        val heading: String?,
        val content: List<Content>?
    )

    data class Element(
        val heading: String?,
        val content: List<Content>?
    )

    data class Content(
        val length: Int?,
        val html: String?,
        val links: List<Link>?
    )
}
