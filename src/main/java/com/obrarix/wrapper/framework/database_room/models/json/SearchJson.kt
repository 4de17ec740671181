/*
 * JSON search record; name is its only property without a default, so input must supply it.
 */
package com.obrarix.wrapper.framework.database_room.models.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchJson(
	val id: Long = 0,
	val name: String,
	val isProposal: Boolean = false,
	val proposalSortOrder: Int? = null,
	val icon: String? = null,
	val pushTopicId: String? = null
)
