/*
 * Describes a topic as a tree node with nested children, plus constants for a start page name and
 * a missing id.
 */
package com.obrarix.wrapper.entities.appConfig

data class Topic(
    val id: Int,
    val name: String,
    val description: String,
    val ivwCategory: String?,
    val isPromoted: Boolean,
    val children: List<Topic>
) {
    companion object {
        const val START_PAGE_NAME = "/"
        const val NO_ID = -1
    }

    /**
     * Depth-first: checks itself, then each child's subtree in order, returning the first match,
     * or null when none matches.
     */
    fun findSelfOrChildById(idToFind: Int): Topic? {
        if (id == idToFind) return this
        for (child in children) {
            val result = child.findSelfOrChildById(idToFind)
            if (result != null) return result
        }
        return null
    }
}
