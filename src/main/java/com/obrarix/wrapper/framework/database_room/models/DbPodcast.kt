/*
 * Holds a podcast's display fields, sort position, optional regions text and selection flag; id
 * defaults to 0.
 */
package com.obrarix.wrapper.framework.database_room.models

data class DbPodcast(
    val id: Int = 0,
    val title: String,
    val summary: String,
    val imageUrl: String,
    val baseUrl: String,
    val sortOrder: Int,
    val regions: String? = null,
    val isSelected: Boolean = false
)
