package com.obrarix.wrapper.entities.app_config

data class Topic(
    val id: Int,
    val name: String,
    val description: String,
    val ivwCategory: String?,
    val isPromoted: Boolean,
    val children: List<Topic>,
) {

    companion object {

        /**
         * Sentinel for a missing topic id.
         */
        const val NO_ID = -1
        const val START_PAGE_NAME = "/"
    }

    /**
     * Walks topic and its children recursive, returning topic with given ID.
     * @return null if topic ID not found
     */
    fun findSelfOrChildById(idToFind: Int): Topic? {
        if (id == idToFind) {
            return this
        }
        // Returning from inside forEach stops at the first matching child, searching depth-first
        // in list order; a null result just continues with the next child.
        children.forEach { child ->
            return child.findSelfOrChildById(idToFind) ?: return@forEach
        }
        return null
    }
}
