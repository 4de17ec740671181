/*
 * Immutable pairing of a link's display text with its integer ID.
 */
package com.obrarix.wrapper.entities.feed.teaserContent.mainTopic

data class MainTopicFurtherLink(
    val linkText: String,
    val id: Int,
)
