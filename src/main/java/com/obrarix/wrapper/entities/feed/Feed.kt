/*
 * Feed data pairs an id with teaser items, an optional update time and optional top navigation.
 */
package com.obrarix.wrapper.entities.feed

import java.util.Calendar

data class Feed (
    val id: String,
    val teaserItems: List<BasicTeaser>,
    val updateAt: Calendar?,
    val topNavigation: List<TopNavigationItem>?
) {

    companion object {
        const val FOR_ME_FEED_ID = "FOR_ME"
    }


}
