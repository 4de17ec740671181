/*
 * Defines Room access to the traffic table: bulk upsert, two observed lists and a toggle for
 * isSelected, so a toggle through updateTrafficById refreshes both Flow lists.
 */
package com.obrarix.wrapper.framework.database_room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.obrarix.wrapper.framework.database_room.models.DbTraffic

import kotlinx.coroutines.flow.Flow

@Dao
interface TrafficDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(dbTraffic: List<DbTraffic>)

    /**
     * The caller supplies any LIKE wildcards; selected rows always match and come first.
     */
    @Query("SELECT * FROM traffic WHERE name LIKE :name or isSelected = 1 ORDER BY isSelected DESC, name ASC")
    fun getTrafficByNameAndSelected(name: String): Flow<List<DbTraffic>>

    /**
     * Selecting a proposal removes it from this list.
     */
    @Query("SELECT * FROM traffic WHERE isProposal = 1 and isSelected = 0")
    fun getTrafficProposal() : Flow<List<DbTraffic>>

    @Query("UPDATE traffic SET isSelected = :selected WHERE id = :id")
    suspend fun updateTrafficById(id: Long, selected: Boolean)
}
