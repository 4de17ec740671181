/*
 * Exposes the stored font size multiplier as a flow and writes new values through user settings;
 * no range check happens here, so any Float is passed on.
 */
package com.obrarix.interactor.usecases.user

import com.obrarix.wrapper.interactor.repositories.user.UserDataSettings
import kotlinx.coroutines.flow.Flow

class FontSizeUseCase(
    private val userDataSettings: UserDataSettings
) {
    fun getFontSizeMultiplicator(): Flow<Float> {
        return userDataSettings.getFontSizeMultiplicator()
    }

    suspend fun setFontSizeMultiplicator(fontSizeMultiplicator: Float) {
        userDataSettings.setFontSizeMultiplicator(fontSizeMultiplicator)
    }
}
