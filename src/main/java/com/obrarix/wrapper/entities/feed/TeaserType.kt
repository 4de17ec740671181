/*
 * Closed set of seventeen teaser kinds, so a when expression must cover each one or add an else
 * branch.
 */
package com.obrarix.wrapper.entities.feed

enum class TeaserType {
    COMMON_ARTICLE, COMMENT, EMBEDDED, MOST_READ, FOR_ME, AD,
    VIDEO_LIST, VIDEO_MODULE, IMAGE_LIST, BREAKING_NEWS,
    SEARCH_RESULT, DISCLAIMER_CONTENT, SECTION, TOP_THEMEN,
    MEDIA_STRIP, BANNER, MAIN_TOPIC
}
