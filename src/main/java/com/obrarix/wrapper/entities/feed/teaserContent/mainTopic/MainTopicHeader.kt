/*
 * Main topic header values, where every field is nullable, so each may be absent.
 */
package com.obrarix.wrapper.entities.feed.teaserContent.mainTopic

data class MainTopicHeader(
    val kicker: String?,
    val headline: String?,
    val fotoCredit: String?,
    val backgroundImage: String?,
    val mainTopicLinkArea: MainTopicLinkArea?,
)
