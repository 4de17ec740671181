/*
 * Holds one location search entry with a request id; isProposal and isSelected default to false.
 */
package com.obrarix.wrapper.entities.feed.search

data class FeedLocation(
    override val id: Long,
    override val name: String,
    val requestId: Int,

    override val isProposal: Boolean = false,
    override var isSelected: Boolean = false,
) : SearchForMe()
