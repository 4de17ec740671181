/*
 * Holds one football club search entry; iconName defaults to null, but pushTopicId has no default
 * and must always be passed.
 */
package com.obrarix.wrapper.entities.feed.search

data class FeedFootballClub(
    override val id: Long,
    override val name: String,
    override val isProposal: Boolean = false,
    override var isSelected: Boolean = false,
    var iconName: String? = null,
    var pushTopicId: String?
) : SearchForMe()
