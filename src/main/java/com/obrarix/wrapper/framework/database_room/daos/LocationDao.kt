/*
 * Declares Room queries for the regions, zip codes, districts, alert, weather and location tables.
 * The search methods share one pattern: a LIKE match on name, limited to rows whose isSelected is
 * NULL, plus every row with isSelected = 1. Matched rows come back as a Flow that re-emits when
 * the table changes, with selected rows first. A row that an update sets to false (0) therefore
 * matches neither branch and drops out of search results. Inserts use ABORT, so a conflicting row
 * throws, and they return the new rowid.
 */
package com.obrarix.wrapper.framework.database_room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.obrarix.wrapper.framework.database_room.models.location.DbCity
import com.obrarix.wrapper.framework.database_room.models.location.DbDistrict
import com.obrarix.wrapper.framework.database_room.models.location.DbRegion
import com.obrarix.wrapper.framework.database_room.models.location.DbZip
import com.obrarix.wrapper.framework.database_room.models.location.ViewProposalDistrict
import com.obrarix.wrapper.framework.database_room.models.location.ViewSearchAlert
import com.obrarix.wrapper.framework.database_room.models.location.ViewSearchDistrict
import com.obrarix.wrapper.framework.database_room.models.location.ViewSearchLocation
import com.obrarix.wrapper.framework.database_room.models.location.ViewSearchWeather

import kotlinx.coroutines.flow.Flow

@Dao
interface LocationDao {
    /**
     * ############
     * ## Regions
     * ############
     */
    @Query("SELECT * FROM regions where isSelected = 1")
    fun getRegionSelected(): Flow<List<DbRegion>>

    /**
     * The list expands to one placeholder per name, and an empty list returns no rows. Rows are
     * matched by name only, whatever their isSelected value.
     */
    @Query("SELECT * FROM regions where name IN (:names) ")
    fun getRegionSelectedByNames(names: List<String>): Flow<List<DbRegion>>

    // Insert
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertRegion(dbRegion: DbRegion): Long

    /**
     * ############
     * ## Zip codes
     * ############
     */
    // Insert
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertZip(dbZip: DbZip): Long

    /**
     * ###########
     * ## District
     * ###########
     */
    @Query(
        value = """
    SELECT districts.id, districts.name, districts.regionName as regionName, districts.isSelected as selected
    FROM districts
    WHERE (districts.name is null) OR (districts.name LIKE :name AND districts.isSelected is NULL)
    OR districts.isSelected = 1
    ORDER BY districts.isSelected DESC
    """,
    )
    /**
     * Also returns every district whose name is NULL. With name "Mit%", an unselected "Mitte"
     * whose isSelected is NULL is included, a selected row is listed first, and a row with
     * isSelected = 0 is excluded. DESC places the NULL-selected rows last.
     */
    fun getDistrictByNameAndSelected(name: String): Flow<List<ViewSearchDistrict>>

    /**
     * Filters on isSelected = 1 rather than on a proposal column, and returns the rows sorted by
     * name.
     */
    @Query(value = "SELECT districts.id, districts.name FROM districts WHERE districts.isSelected = 1 ORDER BY districts.name ASC")
    fun getDistrictProposal(): Flow<List<ViewProposalDistrict>>

    // Insert
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertDistrict(dbDistrict: DbDistrict): Long

    // Update

    @Query(value = "UPDATE districts SET isSelected = :selected WHERE id = :id")
    suspend fun updateDistrictById(
        id: Long,
        selected: Boolean,
    )

    /**
     * Changes only the empty-state flag of one district and leaves isSelected unchanged.
     */
    @Query(value = "UPDATE districts SET showEmptyMessageForEmptyState = :showEmptyMessageForEmptyState WHERE id = :id")
    suspend fun updateDistrictEmptyBehaviourById(
        id: Long,
        showEmptyMessageForEmptyState: Boolean,
    )

    /**
     * ###########
     * ## ALERTS
     * ###########
     */
    @Query(
        "SELECT alert.id, alert.name as name, alert.isSelected as selected" +
            " FROM alert " +
            "WHERE (alert.name LIKE :name AND alert.isSelected is NULL) " +
            "OR alert.isSelected = 1 " +
            "ORDER BY alert.isSelected DESC",
    )
    /**
     * Follows the same pattern as the district search, but without the branch for NULL names.
     */
    fun getAlertsByNameAndSelected(name: String): Flow<List<ViewSearchAlert>>

    // Update
    @Query(value = "UPDATE alert SET isSelected = :selected WHERE id = :id")
    suspend fun updateAlertById(
        id: Long,
        selected: Boolean,
    )

    /**
     * Reads alert rows into DbCity, so the alert columns must match the fields of DbCity.
     */
    @Query(value = "SELECT * FROM alert WHERE isProposal = 1 ORDER BY alert.name ASC")
    fun getAlertsProposal(): Flow<List<DbCity>>

    // Insert
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertCity(dbCity: DbCity): Long

    /**
     * ###########
     * ## WEATHER
     * ###########
     */
    @Query(
        "SELECT weather.id, weather.name as name, weather.isSelected as selected, weather.externalLocationId " +
            "FROM weather " +
            "WHERE (weather.name LIKE :name AND weather.isSelected is NULL) OR weather.isSelected = 1 " +
            "ORDER BY weather.isSelected DESC",
    )
    /**
     * Same matching as the alert search, and it also carries externalLocationId for each row.
     */
    fun getWeatherByNameAndSelected(name: String): Flow<List<ViewSearchWeather>>

    @Query(
        "SELECT weather.id, weather.name as name, weather.isSelected as selected, weather.externalLocationId " +
            "FROM weather " +
            "WHERE isSelected = 1",
    )
    /**
     * Not a suspend function and not a Flow: it reads the selected rows once on the calling thread
     * and does not update afterwards.
     */
    fun getWeatherSelectedSuspend(): List<ViewSearchWeather>

    // Update
    @Query(value = "UPDATE weather SET isSelected = :selected WHERE id = :id")
    suspend fun updateWeatherById(
        id: Long,
        selected: Boolean,
    )

    /**
     * Matches the exact name rather than using LIKE. It emits null when no row matches and uses
     * the first row when several match.
     */
    @Query(value = "SELECT externalLocationId FROM weather WHERE name = :name")
    fun getExternalLocationIdByName(name: String): Flow<Int?>

    /**
     * ############
     * ## Location
     * ############
     */
    @Query(
        "SELECT location.id, location.name as name, location.isSelected as selected " +
            "FROM location " +
            "WHERE (location.name LIKE :name AND location.isSelected is NULL) OR location.isSelected = 1 " +
            "ORDER BY location.isSelected DESC",
    )
    fun getLocationsByNameAndSelected(name: String): Flow<List<ViewSearchLocation>>

    // Update
    @Query(value = "UPDATE location SET isSelected = :selected WHERE id = :id")
    suspend fun updateLocationById(
        id: Long,
        selected: Boolean,
    )

    /**
     * Updates every location row whose name equals the argument exactly. A null externalLocationId
     * writes NULL.
     */
    @Query(value = "UPDATE location SET externalLocationId = :externalLocationId, isSelected = :selected WHERE name = :name")
    suspend fun updateLocationByName(
        name: String,
        externalLocationId: Int?,
        selected: Boolean,
    )

    /**
     * Reads weather rows into DbCity, so the weather columns must match the fields of DbCity.
     */
    @Query(value = "SELECT * FROM weather WHERE isProposal = 1 ORDER BY weather.name ASC")
    fun getWeatherProposal(): Flow<List<DbCity>>

    /**
     * ###########
     * ## Proposals
     * ###########
     */

    @Query(value = "SELECT * FROM location WHERE isProposal = 1 ORDER BY location.name ASC")
    fun getLocationsProposal(): Flow<List<DbCity>>
}
