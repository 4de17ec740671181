/*
 * Holds one local sport city entry with only id and name beyond the two flags.
 */
package com.obrarix.wrapper.entities.feed.search

data class FeedLocalSportCity(
    override val id: Long,
    override val name: String,
    override val isProposal: Boolean = false,
    override var isSelected: Boolean = false
) : SearchForMe()
