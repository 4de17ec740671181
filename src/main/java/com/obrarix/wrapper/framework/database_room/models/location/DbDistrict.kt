/*
 * Data record of id, name, four flags and cityId; Moshi generates its JSON adapter, and omitted id
 * and two flags take defaults.
 */
package com.obrarix.wrapper.framework.database_room.models.location

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DbDistrict(
	val id: Long = 0,
	val name: String,
	val isProposal: Boolean = false,
	val isSelected: Boolean = false,
	val hasUniqueName: Boolean,
	val showEmptyMessageForEmptyState: Boolean,
	val cityId: Long,
)
