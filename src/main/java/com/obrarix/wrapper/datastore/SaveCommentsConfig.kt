/*
 * Writes the comments title and text into mutable preferences under two separate keys.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.MutablePreferences

import com.obrarix.wrapper.entities.prefstorageConfig.CommentsConfig

/**
 * Saves [commentsConfig] to preferences
 */
suspend fun MutablePreferences.saveCommentsConfig(commentsConfig: CommentsConfig) {
    // A null title becomes an empty string, so this key is always set.
    this[SettingsDataStore.COMMENTS_CLOSED_TITLE] = commentsConfig.title ?: ""
    this[SettingsDataStore.COMMENTS_CLOSED_TEXT] = commentsConfig.text ?: ""
}
