/*
 * Declares the operations on the `localSportCity` table: an all-or-nothing bulk insert, observable
 * lists of selected cities, of unselected proposals in sort order, and of name matches plus
 * selected cities, and an update that sets or clears a city's selection by id.
 */
package com.obrarix.wrapper.framework.database_room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.obrarix.wrapper.framework.database_room.models.DbLocalSportCity

import kotlinx.coroutines.flow.Flow

@Dao
interface LocalSportsDao {
    /**
     * With ABORT, any constraint conflict makes the insert throw instead of overwriting stored
     * cities.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertAll(dbLocations: List<DbLocalSportCity>)

    @Query("SELECT * FROM localSportCity WHERE isSelected = 1")
    fun getSelectedLocalSports(): Flow<List<DbLocalSportCity>>

    /**
     * Selected cities are excluded here, so a city moves out of this list as soon as its selection
     * is set.
     */
    @Query("SELECT * FROM localSportCity WHERE isProposal = 1 and isSelected = 0 ORDER BY proposalSortOrder ASC")
    fun getLocalSportsProposal(): Flow<List<DbLocalSportCity>>

    /**
     * name is used as a LIKE pattern, so the caller adds wildcards such as `%`. Selected cities
     * are always included and sorted ahead of the rest, and the order within each group is not
     * specified.
     */
    @Query("SELECT * FROM localSportCity WHERE name LIKE :name  or isSelected = 1 ORDER BY isSelected DESC")
    fun getLocalSportsByNameAndSelected(name: String): Flow<List<DbLocalSportCity>>

    @Query("UPDATE localSportCity SET isSelected = :selected WHERE id = :id")
    suspend fun updateLocalSportsClubById(
        id: Long,
        selected: Boolean
    )
}
