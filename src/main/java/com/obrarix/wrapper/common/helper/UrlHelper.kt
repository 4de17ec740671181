package com.obrarix.wrapper.common.helper

object UrlHelper {

    /**
     * Article URLs end in "_aid-<id>.php" (or .html); returns that id, else null.
     */
    private val articleIdRegex = Regex("_aid-(\\d+)")

    fun getArticleIdFromUrl(url: String): Int? =
        articleIdRegex.find(url)?.groupValues?.get(1)?.toIntOrNull()
}
