/*
 * Value type for a topical chip, compared by its id and title.
 */
package com.obrarix.wrapper.entities.content

data class TopicalChip(
    val id: Int,
    val title: String
)
