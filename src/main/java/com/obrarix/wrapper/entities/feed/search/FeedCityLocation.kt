/*
 * Holds one city search entry: id, name, request id and optional push topic and external location
 * ids.
 */
package com.obrarix.wrapper.entities.feed.search

data class FeedCityLocation(
    override val id: Long,
    override val name: String,
    val requestId: Int,
    val pushTopicId: String?,
    val externalLocationId: Int?,

    override val isProposal: Boolean = false,
    override var isSelected: Boolean = false,
) : SearchForMe()
