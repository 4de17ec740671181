/*
 * Kinds of article: plain, image gallery, info gallery or unknown.
 */
package com.obrarix.wrapper.entities.feed

enum class ArticleType() {
    ARTICLE,
    IMAGE_GALLERY,
    INFO_GALLERY,
    UNKNOWN
}
