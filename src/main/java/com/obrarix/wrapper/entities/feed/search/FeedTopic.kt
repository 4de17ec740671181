/*
 * Holds one topic search entry of only id and name; both flags default to false.
 */
package com.obrarix.wrapper.entities.feed.search

data class FeedTopic(
    override val id: Long,
    override val name: String,
    override val isProposal: Boolean = false,
    override var isSelected: Boolean = false
) : SearchForMe()
