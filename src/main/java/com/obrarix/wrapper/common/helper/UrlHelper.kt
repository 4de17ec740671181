/*
 * Pulls an article id out of a link by its marker.
 */
package com.obrarix.wrapper.common.helper

/**
 * Reads article ids out of article links.
 */
object UrlHelper {

    /**
     * Returns the number after "aid-", "bid-" or "iid-" in the url, or null when there is none or
     * it does not fit an Int.
     */
    fun getArticleIdFromUrl(url: String): Int? {
        // For example, ".../aid-123.html" gives "aid-123", which gives 123.
        val idPart = Regex("[abi]id-\\d+").find(url)?.value
        // Skip the four-character prefix ("aid-", "bid-" or "iid-") to get the numeric id
        return idPart?.substring(4)?.toIntOrNull()
    }
}
