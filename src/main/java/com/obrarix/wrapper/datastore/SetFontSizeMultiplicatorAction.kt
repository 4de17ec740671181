/*
 * Edit transform storing the given Float under FONT_SIZE_MULTIPLICATOR; any value, including zero
 * or negative, is written as is.
 */
package com.obrarix.wrapper.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class SetFontSizeMultiplicatorAction (
    private val fontSizeMultiplicator: Float) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[UserDataStore.FONT_SIZE_MULTIPLICATOR] = fontSizeMultiplicator
    }
}
