/*
 * Lists the article content kinds tracking tells apart, including an UNKNOWN member.
 */
package com.obrarix.wrapper.entities.tracking

enum class ArticleContentType {
    ARTICLE,
    GALLERY,
    VIDEO,
    UNKNOWN,
}
