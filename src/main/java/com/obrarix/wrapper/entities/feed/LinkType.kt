/*
 * Represents a link target as one of four sealed variants, carrying an integer id or a string.
 */
package com.obrarix.wrapper.entities.feed

sealed class LinkType {
    data class Index(val id: Int) : LinkType()
    data class Article(val id: Int) : LinkType()

    data class Path(val path: String) : LinkType()

    data class Url(val url: String) : LinkType()
}
