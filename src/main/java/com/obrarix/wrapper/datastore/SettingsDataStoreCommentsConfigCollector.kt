/*
 * Builds a CommentsConfig from the closed-comments title and text keys of each Preferences
 * snapshot and forwards it. Absent keys are passed as null with no default, and every snapshot
 * still emits a config.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.Preferences

import com.obrarix.wrapper.entities.prefstorageConfig.CommentsConfig

import kotlinx.coroutines.flow.FlowCollector

class SettingsDataStoreCommentsConfigCollector(
    private val collector: FlowCollector<CommentsConfig>
): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // read from datastore
        val config = CommentsConfig(value[SettingsDataStore.COMMENTS_CLOSED_TITLE], value[SettingsDataStore.COMMENTS_CLOSED_TEXT])
        collector.emit(config)
    }

}
