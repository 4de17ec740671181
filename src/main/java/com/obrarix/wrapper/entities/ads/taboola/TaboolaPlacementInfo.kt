/*
 * Holds the six string settings that describe one Taboola ad placement, plus a factory for a
 * preset article placement.
 */
package com.obrarix.wrapper.entities.ads.taboola

data class TaboolaPlacementInfo(
    val placement: String,
    val sourceType: String,
    val pageType: String,
    val pageUrl: String,
    val targetType: String,
    val mode: String,
) {
    companion object {
        /**
         * Each call builds a new instance from fixed values, with pageUrl pointing at this app's
         * Google Play listing.
         */
        fun createAsset1(): TaboolaPlacementInfo =
            TaboolaPlacementInfo(
                placement = "Below Article Thumbnails App",
                sourceType = "text",
                pageType = "article",
                pageUrl = "https://play.google.com/store/apps/details?id=com.obrarix.wrapper",
                targetType = "mix",
                mode = "thumbs-feed-01",
            )
    }
}
