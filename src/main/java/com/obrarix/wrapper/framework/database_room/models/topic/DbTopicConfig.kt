/*
 * Holds per-topic flags and an optional proposal sort order; every field has a default, so JSON
 * may leave any of them out.
 */
package com.obrarix.wrapper.framework.database_room.models.topic

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DbTopicConfig(
    val id: Int = 0,
    val isProposal: Boolean = false,
    val isSelected: Boolean = false,
    val proposalSortOrder: Int? = null
)
