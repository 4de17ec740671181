/*
 * Exposes the stored CleverPush id as a nullable flow and stores a new id, both through the
 * settings repository.
 */
package com.obrarix.interactor.usecases.settings

import com.obrarix.wrapper.interactor.repositories.SettingsDataRepository
import kotlinx.coroutines.flow.Flow

class CleverPushIdUseCase(
    private val settingsDataRepository: SettingsDataRepository,
) {
    fun getCleverPushId(): Flow<String?> = settingsDataRepository.getCleverPushId()
    suspend fun setCleverPushId(cleverPushId: String) = settingsDataRepository.setCleverPushId(cleverPushId)
}
