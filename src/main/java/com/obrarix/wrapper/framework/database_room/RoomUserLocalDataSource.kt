/*
 * Exposes the single stored user as a flow of AppResult, and saves or deletes it through the DAO
 * returned by db.provideUser(). All database work runs on defaultDispatcher, which is IO unless
 * another dispatcher is injected. Failures come back as results: the flow turns an exception into
 * one Error emission, and both suspend methods catch Exception and return Error. That Error
 * carries the exception message, or its toString when the message is null.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.user.User
import com.obrarix.wrapper.framework.database_room.mapper.toDBUser
import com.obrarix.wrapper.framework.database_room.mapper.toUser
import com.obrarix.wrapper.framework.database_room.models.DbUser
import com.obrarix.wrapper.interactor.repositories.user.UserLocalDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Room-backed UserLocalDataSource; the user table holds at most the one logged-in user.
 */
class RoomUserLocalDataSource(
    private val db: LocalDataBase,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : UserLocalDataSource {

    /**
     * While no user is stored the query fails, which arrives here as an Error.
     */
    override val user: Flow<AppResult<User>> =
        db.provideUser().getUser().map<DbUser, AppResult<User>> {
            AppResult.Success(it.toUser())
        }.catch {
            // catch only sees failures from upstream, that is the query or toUser. After emitting
            // this Error the flow completes, so a collector gets no later updates and has to
            // collect again.
            emit(AppResult.Error(null, it.message ?: it.toString()))
        }.flowOn(defaultDispatcher)

    /**
     * withContext moves the Room write off the caller's thread, then hands the result back in the
     * caller's context.
     */
    override suspend fun saveUserData(user: User): AppResult<Unit> = withContext(defaultDispatcher) {
        try {
            db.provideUser().saveUser(user.toDBUser())
            AppResult.Success(Unit)
        } catch (e: Exception) {
            AppResult.Error(null, e.message ?: e.toString())
        }
    }

    override suspend fun deleteUser(): AppResult<Unit> = withContext(defaultDispatcher) {
        try {
            // Clearing the whole table, rather than deleting one row, keeps the at-most-one-user
            // rule however many rows exist.
            db.provideUser().deleteAllUser()
            AppResult.Success(Unit)
        } catch (e: Exception) {
            AppResult.Error(null, e.message ?: e.toString())
        }
    }
}
