package com.obrarix.wrapper.common.helper

object UrlHelper {

    /**
     * Article URLs carry "aid-<id>" (or "bid-", "iid-"); returns that id, else null.
     */
    private val articleIdRegex = Regex("[abi]id-(\\d+)")

    fun getArticleIdFromUrl(url: String): Int? =
        articleIdRegex.find(url)?.groupValues?.get(1)?.toIntOrNull()
}
