/*
 * Declares local user storage: a user Flow plus suspending save and delete reporting outcomes as
 * AppResult.
 */
package com.obrarix.wrapper.interactor.repositories.user

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.user.User
import kotlinx.coroutines.flow.Flow

interface UserLocalDataSource {
    val user: Flow<AppResult<User>>
    suspend fun saveUserData(user: User): AppResult<Unit>
    suspend fun deleteUser(): AppResult<Unit>
}
