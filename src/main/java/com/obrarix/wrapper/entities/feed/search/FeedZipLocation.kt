/*
 * Search filter option that adds a zip string; isProposal and isSelected default to false when
 * omitted.
 */
package com.obrarix.wrapper.entities.feed.search

data class FeedZipLocation(
    override val id: Long,
    override val name: String,
    val zip: String,
    override val isProposal: Boolean = false,
    override var isSelected: Boolean = false
) : SearchForMe()
