/*
 * Enumerates the twelve kinds of content block that ContentElement's contentType field can name.
 */
package com.obrarix.wrapper.entities.article

enum class ContentType {
    ACCORDION,
    AUDIO,
    BULLET_POINTS,
    EMBED_FULL_SCREEN,
    EMBED,
    GALLERY,
    INFO_BOX,
    INFO_COLLECTION,
    MEDIA,
    NUMBERED_LIST,
    RELATED_ARTICLES,
    TEXT
}
