/*
 * Plain id and name pair that, unlike the filter options, does not extend SearchForMe.
 */
package com.obrarix.wrapper.entities.feed.search

data class RegionForMe(
    val id: Long,
    val name: String
)
