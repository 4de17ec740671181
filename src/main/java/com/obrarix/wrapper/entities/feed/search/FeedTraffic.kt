/*
 * Search filter option with an id and name; isSelected is a constructor var, so toggling it
 * changes equals and hashCode.
 */
package com.obrarix.wrapper.entities.feed.search

data class FeedTraffic(
    override val id: Long,
    override val name: String,
    override val isProposal: Boolean = false,
    override var isSelected: Boolean = false
) : SearchForMe()
