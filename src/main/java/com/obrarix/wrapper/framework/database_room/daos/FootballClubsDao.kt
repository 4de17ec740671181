/*
 * Declares the operations on the `footballClub` table: a bulk insert, three observable selections
 * and a selection toggle by id. The selections are the selected clubs, the unselected proposals in
 * their sort order, and a name search that always keeps the selected clubs. The Flow queries emit
 * again when the table changes, so a call to updateClubById moves a club between the selected and
 * proposal lists for any active collector.
 */
package com.obrarix.wrapper.framework.database_room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.obrarix.wrapper.framework.database_room.models.DbFootballClub

import kotlinx.coroutines.flow.Flow

@Dao
interface FootballClubsDao {
    /**
     * With ABORT, a constraint conflict on any row makes the insert throw instead of replacing
     * existing data.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertAll(dbLocations: List<DbFootballClub>)

    @Query("SELECT * FROM footballClub WHERE isSelected = 1")
    fun getSelectedClubs(): Flow<List<DbFootballClub>>

    /**
     * A selected club is left out even when it is a proposal, so this list and getSelectedClubs
     * never share a row.
     */
    @Query("SELECT * FROM footballClub WHERE isProposal = 1 and isSelected = 0 ORDER BY proposalSortOrder ASC")
    fun getClubsProposal(): Flow<List<DbFootballClub>>

    /**
     * The caller supplies any LIKE wildcards in name. Selected clubs are returned even when they
     * do not match, and they come first.
     */
    @Query("SELECT * FROM footballClub WHERE name LIKE :name or isSelected = 1 ORDER BY isSelected DESC")
    fun getClubsByNameAndSelected(name: String): Flow<List<DbFootballClub>>

    @Query("UPDATE footballClub SET isSelected = :selected WHERE id = :id")
    suspend fun updateClubById(
        id: Long,
        selected: Boolean
    )
}
