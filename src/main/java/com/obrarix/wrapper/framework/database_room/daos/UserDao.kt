/*
 * Declares Room access to the user table: a save that replaces a conflicting row, a Flow of the
 * stored user, and a delete of every row.
 */
package com.obrarix.wrapper.framework.database_room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.obrarix.wrapper.framework.database_room.models.DbUser

import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveUser(dbUser: DbUser)

    @Query("SELECT * FROM user")
    fun getUser(): Flow<DbUser>

    @Query("DELETE FROM user")
    fun deleteAllUser()
}
