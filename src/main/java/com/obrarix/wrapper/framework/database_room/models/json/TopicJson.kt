/*
 * JSON topic record; id is required, the other two properties have defaults.
 */
package com.obrarix.wrapper.framework.database_room.models.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicJson(
	val id: Int,
	val isProposal: Boolean = false,
	val proposalSortOrder: Int? = null,
)
