/*
 * Adds a location by name through the user repository's remote call and hands back its flow of
 * results without transforming them.
 */
package com.obrarix.interactor.usecases.user

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.user.Location
import com.obrarix.wrapper.interactor.repositories.user.UserRepository
import kotlinx.coroutines.flow.Flow

class AddLocationUseCase(
    val userRepository: UserRepository,
) {
    fun addLocation(locationName: String): Flow<AppResult<Location>> {
        return userRepository.addRemoteLocation(locationName)
    }
}
