/*
 * Splits a map of podcast ids to flags into selected and deselected ids, then updates each group
 * through the database's podcast accessor.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult

private suspend fun RoomFeedLocalDataSource.updatePodcastSelection(idSelectedMap: Map<Int, Boolean>): AppResult<Unit> {
    return try {
        val selected = mutableListOf<Int>()
        val deselected = mutableListOf<Int>()
        idSelectedMap.forEach { (id, selectedState) ->
            if (selectedState) {
                selected.add(id)
            } else {
                deselected.add(id)
            }
        }
        // Selected ids are written first, so an exception here skips the deselected update.
        AppResult.Success(db.providePodcast().updatePodcasts(selected.toIntArray(), true))
        AppResult.Success(db.providePodcast().updatePodcasts(deselected.toIntArray(), false))
    } catch (e: Exception) {
        // Uses toString when the exception has no message.
        AppResult.Error(null, e.message ?: e.toString())
    }
}
