/*
 * Holds one district search entry with its request id, optional city name and a flag for the
 * empty-state message.
 */
package com.obrarix.wrapper.entities.feed.search

data class FeedDistrictLocation(
    override val id: Long,
    override val name: String,
    val requestId: Int,
    val cityName: String?,
    val showEmptyMessageForEmptyState: Boolean,

    override val isProposal: Boolean = false,
    override var isSelected: Boolean = false
) : SearchForMe()
