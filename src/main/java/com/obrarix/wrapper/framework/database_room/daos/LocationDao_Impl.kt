/*
 * Maps between Kotlin location models and the SQLite tables and views for regions, cities,
 * districts and zip codes, through Room's connection and statement API. Inserts go through four
 * entity insert adapters built once per instance, each run inside a write transaction, and return
 * the new row id. Most read methods return a Flow that re-runs its query whenever Room reports a
 * change to the tables it names, then copies each row into a model by column position or by
 * resolved column name. Update methods run one UPDATE per call and flip a single stored flag, or
 * one flag plus an external id.
 */
package com.obrarix.wrapper.framework.database_room.daos

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.obrarix.wrapper.framework.database_room.models.location.DbCity
import com.obrarix.wrapper.framework.database_room.models.location.DbDistrict
import com.obrarix.wrapper.framework.database_room.models.location.DbRegion
import com.obrarix.wrapper.framework.database_room.models.location.DbZip
import com.obrarix.wrapper.framework.database_room.models.location.ViewProposalDistrict
import com.obrarix.wrapper.framework.database_room.models.location.ViewSearchAlert
import com.obrarix.wrapper.framework.database_room.models.location.ViewSearchDistrict
import com.obrarix.wrapper.framework.database_room.models.location.ViewSearchLocation
import com.obrarix.wrapper.framework.database_room.models.location.ViewSearchWeather

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Holds one RoomDatabase and does every read and write through it; the four insert adapters are
 * its only other state and never change after construction, so one instance can serve every caller
 * of the DAO.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "CAST_NEVER_SUCCEEDS", "UNUSED_ANONYMOUS_PARAMETER")
public class LocationDao_Impl(
  private val __db: RoomDatabase,
) : LocationDao {
  /**
   * Each adapter owns its INSERT text and the way an entity's fields are bound to it; keeping them
   * as fields lets every insert call reuse the same adapter.
   */
  private val __insertAdapterOfDbRegion: EntityInsertAdapter<DbRegion>

  private val __insertAdapterOfDbCity: EntityInsertAdapter<DbCity>

  private val __insertAdapterOfDbDistrict: EntityInsertAdapter<DbDistrict>

  private val __insertAdapterOfDbZip: EntityInsertAdapter<DbZip>
  /**
   * All four adapters must be assigned here, because the insert methods read these fields and none
   * of them is nullable or lazily created.
   */
  init {
    this.__insertAdapterOfDbRegion = DbRegionInsertAdapter()
    this.__insertAdapterOfDbCity = DbCityInsertAdapter()
    this.__insertAdapterOfDbDistrict = DbDistrictInsertAdapter()
    this.__insertAdapterOfDbZip = DbZipInsertAdapter()
  }

  /**
   * Runs as a write (read-only false) inside a transaction (true); the adapter's INSERT OR ABORT
   * throws on a constraint clash, which rolls the transaction back, and on success the call
   * returns the rowid SQLite gave the new region.
   */
  public override suspend fun insertRegion(dbRegion: DbRegion): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfDbRegion.insertAndReturnId(_connection, dbRegion)
    _result
  }

  /**
   * Same path as insertRegion but for a city row with all fifteen columns; regionId is stored as
   * given, so any link to an existing region is up to the caller or the schema.
   */
  public override suspend fun insertCity(dbCity: DbCity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfDbCity.insertAndReturnId(_connection, dbCity)
    _result
  }

  /**
   * Inserts one district through its adapter in a write transaction and returns the new rowid;
   * cityId is bound as given.
   */
  public override suspend fun insertDistrict(dbDistrict: DbDistrict): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfDbDistrict.insertAndReturnId(_connection, dbDistrict)
    _result
  }

  /**
   * Inserts one zip row tied to a district by districtId and returns its rowid; a duplicate key
   * makes the INSERT OR ABORT throw.
   */
  public override suspend fun insertZip(dbZip: DbZip): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfDbZip.insertAndReturnId(_connection, dbZip)
    _result
  }

  /**
   * The same string is bound to both LIKE parameters, so the caller supplies any wildcards: "%10%"
   * matches zip or name containing 10, while "Berlin" without a percent sign matches only that
   * whole value, case-insensitively for ASCII letters.
   */
  public override fun getLocationsByNameAndSelected(name: String): Flow<List<ViewSearchLocation>> {
    // Selected rows are kept whatever the search text, and the sort puts them first: with rows (A,
    // selected), (B, not) and (C, selected) the order is A, C, B. Column positions 0 to 5 below
    // follow this SELECT list.
    val _sql: String = "SELECT DISTINCT id, requestId, pushTopicId, name, isLocationSelected, isLocationProposal FROM searchLocation WHERE zip LIKE ? or name LIKE ? or isLocationSelected = 1 ORDER BY isLocationSelected DESC, name ASC"
    // The flow watches the name searchLocation, so any write Room ties to that name makes the
    // block run again and emit a fresh list.
    return createFlow(__db, false, arrayOf("searchLocation")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the prepared statement whether the loop ends normally or throws,
      // so no statement is left open on the connection.
      try {
        var _argIndex: Int = 1
        // Statement parameters count from 1, while result columns below count from 0.
        _stmt.bindText(_argIndex, name)
        _argIndex = 2
        _stmt.bindText(_argIndex, name)
        val _result: MutableList<ViewSearchLocation> = mutableListOf()
        // step returns false once the rows run out, so an empty result yields an empty list rather
        // than null.
        while (_stmt.step()) {
          val _item: ViewSearchLocation
          val _tmpId: Long
          _tmpId = _stmt.getLong(0)
          val _tmpRequestId: Int
          // The stored integer is read as a 64-bit value and narrowed to Int.
          _tmpRequestId = _stmt.getLong(1).toInt()
          val _tmpPushTopicId: String?
          if (_stmt.isNull(2)) {
            _tmpPushTopicId = null
          } else {
            _tmpPushTopicId = _stmt.getText(2)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(3)
          val _tmpIsLocationSelected: Boolean
          // SQLite has no boolean type, so any non-zero integer reads as true and 0 as false.
          _tmpIsLocationSelected = _stmt.getLong(4).toInt() != 0
          val _tmpIsLocationProposal: Boolean
          _tmpIsLocationProposal = _stmt.getLong(5).toInt() != 0
          // The constructor receives isLocationProposal before isLocationSelected, and null for
          // its last argument, so its parameter order must keep matching this call.
          _item = ViewSearchLocation(_tmpId,_tmpRequestId,_tmpPushTopicId,_tmpName,_tmpIsLocationProposal,_tmpIsLocationSelected,null)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the externalLocationId of the first matching city, or null when no city matches or the
   * matched column is NULL; the query has no ORDER BY, so with several matches SQLite decides
   * which row comes first.
   */
  public override fun getExternalLocationIdByName(name: String): Flow<Int?> {
    val _sql: String = "SELECT externalLocationId FrOM city WHERE name LIKE ?"
    return createFlow(__db, false, arrayOf("city")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, name)
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns proposed cities that are not yet selected, ordered by locationProposalSortOrder;
   * SQLite sorts NULL sort orders before any number in ascending order.
   */
  public override fun getLocationsProposal(): Flow<List<DbCity>> {
    // SELECT * leaves column order to the table, so the indexes below are looked up by name once
    // per run rather than assumed.
    val _sql: String = "SELECT * FROM city WHERE isLocationProposal = 1 and isLocationSelected = 0 ORDER BY locationProposalSortOrder ASC"
    return createFlow(__db, false, arrayOf("city")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Each lookup throws if the column is missing from the result, so a renamed table column
        // fails here before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfRequestId: Int = getColumnIndexOrThrow(_stmt, "requestId")
        val _columnIndexOfPushTopicId: Int = getColumnIndexOrThrow(_stmt, "pushTopicId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfRegionId: Int = getColumnIndexOrThrow(_stmt, "regionId")
        val _columnIndexOfIsLocationProposal: Int = getColumnIndexOrThrow(_stmt, "isLocationProposal")
        val _columnIndexOfIsLocationSelected: Int = getColumnIndexOrThrow(_stmt, "isLocationSelected")
        val _columnIndexOfLocationProposalSortOrder: Int = getColumnIndexOrThrow(_stmt, "locationProposalSortOrder")
        val _columnIndexOfIsWeatherProposal: Int = getColumnIndexOrThrow(_stmt, "isWeatherProposal")
        val _columnIndexOfIsWeatherSelected: Int = getColumnIndexOrThrow(_stmt, "isWeatherSelected")
        val _columnIndexOfWeatherProposalSortOrder: Int = getColumnIndexOrThrow(_stmt, "weatherProposalSortOrder")
        val _columnIndexOfIsAlertProposal: Int = getColumnIndexOrThrow(_stmt, "isAlertProposal")
        val _columnIndexOfIsAlertSelected: Int = getColumnIndexOrThrow(_stmt, "isAlertSelected")
        val _columnIndexOfAlertProposalSortOrder: Int = getColumnIndexOrThrow(_stmt, "alertProposalSortOrder")
        val _columnIndexOfExternalLocationId: Int = getColumnIndexOrThrow(_stmt, "externalLocationId")
        val _result: MutableList<DbCity> = mutableListOf()
        // Every DbCity is built from all fifteen columns, so the flag and sort-order fields for
        // location, weather and alert all come back whichever list is being queried.
        while (_stmt.step()) {
          val _item: DbCity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpRequestId: Int
          _tmpRequestId = _stmt.getLong(_columnIndexOfRequestId).toInt()
          val _tmpPushTopicId: String?
          if (_stmt.isNull(_columnIndexOfPushTopicId)) {
            _tmpPushTopicId = null
          } else {
            _tmpPushTopicId = _stmt.getText(_columnIndexOfPushTopicId)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpRegionId: Long
          _tmpRegionId = _stmt.getLong(_columnIndexOfRegionId)
          val _tmpIsLocationProposal: Boolean
          // Booleans stored as 0 or 1 by the insert adapter come back through the same non-zero
          // test.
          _tmpIsLocationProposal = _stmt.getLong(_columnIndexOfIsLocationProposal).toInt() != 0
          val _tmpIsLocationSelected: Boolean
          _tmpIsLocationSelected = _stmt.getLong(_columnIndexOfIsLocationSelected).toInt() != 0
          val _tmpLocationProposalSortOrder: Int?
          if (_stmt.isNull(_columnIndexOfLocationProposalSortOrder)) {
            _tmpLocationProposalSortOrder = null
          } else {
            _tmpLocationProposalSortOrder = _stmt.getLong(_columnIndexOfLocationProposalSortOrder).toInt()
          }
          val _tmpIsWeatherProposal: Boolean
          _tmpIsWeatherProposal = _stmt.getLong(_columnIndexOfIsWeatherProposal).toInt() != 0
          val _tmpIsWeatherSelected: Boolean
          _tmpIsWeatherSelected = _stmt.getLong(_columnIndexOfIsWeatherSelected).toInt() != 0
          val _tmpWeatherProposalSortOrder: Int?
          if (_stmt.isNull(_columnIndexOfWeatherProposalSortOrder)) {
            _tmpWeatherProposalSortOrder = null
          } else {
            _tmpWeatherProposalSortOrder = _stmt.getLong(_columnIndexOfWeatherProposalSortOrder).toInt()
          }
          val _tmpIsAlertProposal: Boolean
          _tmpIsAlertProposal = _stmt.getLong(_columnIndexOfIsAlertProposal).toInt() != 0
          val _tmpIsAlertSelected: Boolean
          _tmpIsAlertSelected = _stmt.getLong(_columnIndexOfIsAlertSelected).toInt() != 0
          val _tmpAlertProposalSortOrder: Int?
          if (_stmt.isNull(_columnIndexOfAlertProposalSortOrder)) {
            _tmpAlertProposalSortOrder = null
          } else {
            _tmpAlertProposalSortOrder = _stmt.getLong(_columnIndexOfAlertProposalSortOrder).toInt()
          }
          val _tmpExternalLocationId: Int?
          if (_stmt.isNull(_columnIndexOfExternalLocationId)) {
            _tmpExternalLocationId = null
          } else {
            _tmpExternalLocationId = _stmt.getLong(_columnIndexOfExternalLocationId).toInt()
          }
          // Arguments follow DbCity's constructor order, which here matches the insert adapter's
          // column order.
          _item = DbCity(_tmpId,_tmpRequestId,_tmpPushTopicId,_tmpName,_tmpRegionId,_tmpIsLocationProposal,_tmpIsLocationSelected,_tmpLocationProposalSortOrder,_tmpIsWeatherProposal,_tmpIsWeatherSelected,_tmpWeatherProposalSortOrder,_tmpIsAlertProposal,_tmpIsAlertSelected,_tmpAlertProposalSortOrder,_tmpExternalLocationId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Alert search over the searchAlert name: the same text is bound to both the zip and name
   * patterns, and selected alerts always appear and sort first.
   */
  public override fun getAlertsByNameAndSelected(name: String): Flow<List<ViewSearchAlert>> {
    // Columns 0 to 3 read below follow this SELECT list: id, name, isAlertSelected,
    // isAlertProposal.
    val _sql: String = "SELECT DISTINCT id, name, isAlertSelected, isAlertProposal FROM searchAlert WHERE zip LIKE ? or name LIKE ? or isAlertSelected = 1 ORDER BY isAlertSelected DESC, name ASC"
    return createFlow(__db, false, arrayOf("searchAlert")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, name)
        _argIndex = 2
        _stmt.bindText(_argIndex, name)
        val _result: MutableList<ViewSearchAlert> = mutableListOf()
        while (_stmt.step()) {
          val _item: ViewSearchAlert
          val _tmpId: Long
          _tmpId = _stmt.getLong(0)
          val _tmpName: String
          _tmpName = _stmt.getText(1)
          val _tmpIsAlertSelected: Boolean
          _tmpIsAlertSelected = _stmt.getLong(2).toInt() != 0
          val _tmpIsAlertProposal: Boolean
          _tmpIsAlertProposal = _stmt.getLong(3).toInt() != 0
          // isAlertProposal is passed before isAlertSelected, and the last argument is null.
          _item = ViewSearchAlert(_tmpId,_tmpName,_tmpIsAlertProposal,_tmpIsAlertSelected,null)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same mapping as getLocationsProposal, but filtered on the alert flags and ordered by
   * alertProposalSortOrder.
   */
  public override fun getAlertsProposal(): Flow<List<DbCity>> {
    // A city already selected for alerts is left out even when it is still marked as a proposal.
    val _sql: String = "SELECT * FROM city WHERE isAlertProposal = 1 and isAlertSelected = 0 ORDER BY alertProposalSortOrder ASC"
    return createFlow(__db, false, arrayOf("city")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfRequestId: Int = getColumnIndexOrThrow(_stmt, "requestId")
        val _columnIndexOfPushTopicId: Int = getColumnIndexOrThrow(_stmt, "pushTopicId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfRegionId: Int = getColumnIndexOrThrow(_stmt, "regionId")
        val _columnIndexOfIsLocationProposal: Int = getColumnIndexOrThrow(_stmt, "isLocationProposal")
        val _columnIndexOfIsLocationSelected: Int = getColumnIndexOrThrow(_stmt, "isLocationSelected")
        val _columnIndexOfLocationProposalSortOrder: Int = getColumnIndexOrThrow(_stmt, "locationProposalSortOrder")
        val _columnIndexOfIsWeatherProposal: Int = getColumnIndexOrThrow(_stmt, "isWeatherProposal")
        val _columnIndexOfIsWeatherSelected: Int = getColumnIndexOrThrow(_stmt, "isWeatherSelected")
        val _columnIndexOfWeatherProposalSortOrder: Int = getColumnIndexOrThrow(_stmt, "weatherProposalSortOrder")
        val _columnIndexOfIsAlertProposal: Int = getColumnIndexOrThrow(_stmt, "isAlertProposal")
        val _columnIndexOfIsAlertSelected: Int = getColumnIndexOrThrow(_stmt, "isAlertSelected")
        val _columnIndexOfAlertProposalSortOrder: Int = getColumnIndexOrThrow(_stmt, "alertProposalSortOrder")
        val _columnIndexOfExternalLocationId: Int = getColumnIndexOrThrow(_stmt, "externalLocationId")
        val _result: MutableList<DbCity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DbCity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpRequestId: Int
          _tmpRequestId = _stmt.getLong(_columnIndexOfRequestId).toInt()
          val _tmpPushTopicId: String?
          if (_stmt.isNull(_columnIndexOfPushTopicId)) {
            _tmpPushTopicId = null
          } else {
            _tmpPushTopicId = _stmt.getText(_columnIndexOfPushTopicId)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpRegionId: Long
          _tmpRegionId = _stmt.getLong(_columnIndexOfRegionId)
          val _tmpIsLocationProposal: Boolean
          _tmpIsLocationProposal = _stmt.getLong(_columnIndexOfIsLocationProposal).toInt() != 0
          val _tmpIsLocationSelected: Boolean
          _tmpIsLocationSelected = _stmt.getLong(_columnIndexOfIsLocationSelected).toInt() != 0
          val _tmpLocationProposalSortOrder: Int?
          if (_stmt.isNull(_columnIndexOfLocationProposalSortOrder)) {
            _tmpLocationProposalSortOrder = null
          } else {
            _tmpLocationProposalSortOrder = _stmt.getLong(_columnIndexOfLocationProposalSortOrder).toInt()
          }
          val _tmpIsWeatherProposal: Boolean
          _tmpIsWeatherProposal = _stmt.getLong(_columnIndexOfIsWeatherProposal).toInt() != 0
          val _tmpIsWeatherSelected: Boolean
          _tmpIsWeatherSelected = _stmt.getLong(_columnIndexOfIsWeatherSelected).toInt() != 0
          val _tmpWeatherProposalSortOrder: Int?
          if (_stmt.isNull(_columnIndexOfWeatherProposalSortOrder)) {
            _tmpWeatherProposalSortOrder = null
          } else {
            _tmpWeatherProposalSortOrder = _stmt.getLong(_columnIndexOfWeatherProposalSortOrder).toInt()
          }
          val _tmpIsAlertProposal: Boolean
          _tmpIsAlertProposal = _stmt.getLong(_columnIndexOfIsAlertProposal).toInt() != 0
          val _tmpIsAlertSelected: Boolean
          _tmpIsAlertSelected = _stmt.getLong(_columnIndexOfIsAlertSelected).toInt() != 0
          val _tmpAlertProposalSortOrder: Int?
          if (_stmt.isNull(_columnIndexOfAlertProposalSortOrder)) {
            _tmpAlertProposalSortOrder = null
          } else {
            _tmpAlertProposalSortOrder = _stmt.getLong(_columnIndexOfAlertProposalSortOrder).toInt()
          }
          val _tmpExternalLocationId: Int?
          if (_stmt.isNull(_columnIndexOfExternalLocationId)) {
            _tmpExternalLocationId = null
          } else {
            _tmpExternalLocationId = _stmt.getLong(_columnIndexOfExternalLocationId).toInt()
          }
          // The whole city row is returned, so callers read the alert fields from the same DbCity
          // type used for locations and weather.
          _item = DbCity(_tmpId,_tmpRequestId,_tmpPushTopicId,_tmpName,_tmpRegionId,_tmpIsLocationProposal,_tmpIsLocationSelected,_tmpLocationProposalSortOrder,_tmpIsWeatherProposal,_tmpIsWeatherSelected,_tmpWeatherProposalSortOrder,_tmpIsAlertProposal,_tmpIsAlertSelected,_tmpAlertProposalSortOrder,_tmpExternalLocationId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Weather search: zip is part of the SELECT list and read as column 4, and GROUP BY id collapses
   * rows sharing an id into one.
   */
  public override fun getWeatherByNameAndSelected(name: String): Flow<List<ViewSearchWeather>> {
    // With GROUP BY id, SQLite takes the non-grouped columns of a group from one of its rows, so
    // when one id has several zips only one zip appears in the result.
    val _sql: String = "SELECT DISTINCT id, name, isWeatherSelected, isWeatherProposal, zip FROM searchWeather WHERE zip LIKE ? or name LIKE ? or isWeatherSelected = 1 GROUP BY id ORDER BY isWeatherSelected DESC, name ASC"
    return createFlow(__db, false, arrayOf("searchWeather")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, name)
        _argIndex = 2
        _stmt.bindText(_argIndex, name)
        val _result: MutableList<ViewSearchWeather> = mutableListOf()
        while (_stmt.step()) {
          val _item: ViewSearchWeather
          val _tmpId: Long
          _tmpId = _stmt.getLong(0)
          val _tmpName: String
          _tmpName = _stmt.getText(1)
          val _tmpIsWeatherSelected: Boolean
          _tmpIsWeatherSelected = _stmt.getLong(2).toInt() != 0
          val _tmpIsWeatherProposal: Boolean
          _tmpIsWeatherProposal = _stmt.getLong(3).toInt() != 0
          val _tmpZip: String
          _tmpZip = _stmt.getText(4)
          // ViewSearchWeather takes zip third, before the two flags, unlike the column order in
          // the query.
          _item = ViewSearchWeather(_tmpId,_tmpName,_tmpZip,_tmpIsWeatherSelected,_tmpIsWeatherProposal)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Despite its name this is an ordinary blocking call: performBlocking runs the read on the
   * calling thread, read-only and outside a transaction, and returns the list once rather than as
   * a Flow.
   */
  public override fun getWeatherSelectedSuspend(): List<ViewSearchWeather> {
    // No search text here: only rows with isWeatherSelected = 1 are returned, one per id, in no
    // stated order.
    val _sql: String = "SELECT DISTINCT id, name, isWeatherSelected, isWeatherProposal, zip FROM searchWeather WHERE isWeatherSelected = 1 GROUP BY id "
    // Because the call blocks, it must not run on a thread that forbids blocking database work.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<ViewSearchWeather> = mutableListOf()
        while (_stmt.step()) {
          val _item: ViewSearchWeather
          val _tmpId: Long
          _tmpId = _stmt.getLong(0)
          val _tmpName: String
          _tmpName = _stmt.getText(1)
          val _tmpIsWeatherSelected: Boolean
          _tmpIsWeatherSelected = _stmt.getLong(2).toInt() != 0
          val _tmpIsWeatherProposal: Boolean
          _tmpIsWeatherProposal = _stmt.getLong(3).toInt() != 0
          val _tmpZip: String
          // zip is read with getText without a NULL check, so this mapping expects every returned
          // row to have a zip.
          _tmpZip = _stmt.getText(4)
          _item = ViewSearchWeather(_tmpId,_tmpName,_tmpZip,_tmpIsWeatherSelected,_tmpIsWeatherProposal)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns cities proposed for weather but not yet selected for it, ordered by
   * weatherProposalSortOrder, with columns resolved by name as in the other city queries.
   */
  public override fun getWeatherProposal(): Flow<List<DbCity>> {
    // The filter and sort use only the weather columns; the location and alert flags of the same
    // row do not affect which rows appear.
    val _sql: String = "SELECT * FROM city WHERE isWeatherProposal = 1 and isWeatherSelected = 0 ORDER BY weatherProposalSortOrder ASC"
    return createFlow(__db, false, arrayOf("city")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfRequestId: Int = getColumnIndexOrThrow(_stmt, "requestId")
        val _columnIndexOfPushTopicId: Int = getColumnIndexOrThrow(_stmt, "pushTopicId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfRegionId: Int = getColumnIndexOrThrow(_stmt, "regionId")
        val _columnIndexOfIsLocationProposal: Int = getColumnIndexOrThrow(_stmt, "isLocationProposal")
        val _columnIndexOfIsLocationSelected: Int = getColumnIndexOrThrow(_stmt, "isLocationSelected")
        val _columnIndexOfLocationProposalSortOrder: Int = getColumnIndexOrThrow(_stmt, "locationProposalSortOrder")
        val _columnIndexOfIsWeatherProposal: Int = getColumnIndexOrThrow(_stmt, "isWeatherProposal")
        val _columnIndexOfIsWeatherSelected: Int = getColumnIndexOrThrow(_stmt, "isWeatherSelected")
        val _columnIndexOfWeatherProposalSortOrder: Int = getColumnIndexOrThrow(_stmt, "weatherProposalSortOrder")
        val _columnIndexOfIsAlertProposal: Int = getColumnIndexOrThrow(_stmt, "isAlertProposal")
        val _columnIndexOfIsAlertSelected: Int = getColumnIndexOrThrow(_stmt, "isAlertSelected")
        val _columnIndexOfAlertProposalSortOrder: Int = getColumnIndexOrThrow(_stmt, "alertProposalSortOrder")
        val _columnIndexOfExternalLocationId: Int = getColumnIndexOrThrow(_stmt, "externalLocationId")
        val _result: MutableList<DbCity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DbCity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpRequestId: Int
          _tmpRequestId = _stmt.getLong(_columnIndexOfRequestId).toInt()
          val _tmpPushTopicId: String?
          if (_stmt.isNull(_columnIndexOfPushTopicId)) {
            _tmpPushTopicId = null
          } else {
            _tmpPushTopicId = _stmt.getText(_columnIndexOfPushTopicId)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpRegionId: Long
          _tmpRegionId = _stmt.getLong(_columnIndexOfRegionId)
          val _tmpIsLocationProposal: Boolean
          _tmpIsLocationProposal = _stmt.getLong(_columnIndexOfIsLocationProposal).toInt() != 0
          val _tmpIsLocationSelected: Boolean
          _tmpIsLocationSelected = _stmt.getLong(_columnIndexOfIsLocationSelected).toInt() != 0
          val _tmpLocationProposalSortOrder: Int?
          if (_stmt.isNull(_columnIndexOfLocationProposalSortOrder)) {
            _tmpLocationProposalSortOrder = null
          } else {
            _tmpLocationProposalSortOrder = _stmt.getLong(_columnIndexOfLocationProposalSortOrder).toInt()
          }
          val _tmpIsWeatherProposal: Boolean
          _tmpIsWeatherProposal = _stmt.getLong(_columnIndexOfIsWeatherProposal).toInt() != 0
          val _tmpIsWeatherSelected: Boolean
          _tmpIsWeatherSelected = _stmt.getLong(_columnIndexOfIsWeatherSelected).toInt() != 0
          val _tmpWeatherProposalSortOrder: Int?
          if (_stmt.isNull(_columnIndexOfWeatherProposalSortOrder)) {
            _tmpWeatherProposalSortOrder = null
          } else {
            _tmpWeatherProposalSortOrder = _stmt.getLong(_columnIndexOfWeatherProposalSortOrder).toInt()
          }
          val _tmpIsAlertProposal: Boolean
          _tmpIsAlertProposal = _stmt.getLong(_columnIndexOfIsAlertProposal).toInt() != 0
          val _tmpIsAlertSelected: Boolean
          _tmpIsAlertSelected = _stmt.getLong(_columnIndexOfIsAlertSelected).toInt() != 0
          val _tmpAlertProposalSortOrder: Int?
          if (_stmt.isNull(_columnIndexOfAlertProposalSortOrder)) {
            _tmpAlertProposalSortOrder = null
          } else {
            _tmpAlertProposalSortOrder = _stmt.getLong(_columnIndexOfAlertProposalSortOrder).toInt()
          }
          val _tmpExternalLocationId: Int?
          if (_stmt.isNull(_columnIndexOfExternalLocationId)) {
            _tmpExternalLocationId = null
          } else {
            _tmpExternalLocationId = _stmt.getLong(_columnIndexOfExternalLocationId).toInt()
          }
          // The full DbCity is rebuilt for each row in the same argument order as the other city
          // reads.
          _item = DbCity(_tmpId,_tmpRequestId,_tmpPushTopicId,_tmpName,_tmpRegionId,_tmpIsLocationProposal,_tmpIsLocationSelected,_tmpLocationProposalSortOrder,_tmpIsWeatherProposal,_tmpIsWeatherSelected,_tmpWeatherProposalSortOrder,_tmpIsAlertProposal,_tmpIsAlertSelected,_tmpAlertProposalSortOrder,_tmpExternalLocationId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * District search: selected districts are always included and sorted first, then by name, and
   * each row carries its city's name for display.
   */
  public override fun getDistrictByNameAndSelected(name: String): Flow<List<ViewSearchDistrict>> {
    // Eight columns are read by position 0 to 7, so adding or reordering a selected column means
    // changing the reads below in step.
    val _sql: String = "SELECT DISTINCT id, name, requestId, isSelected, isProposal, hasUniqueName, showEmptyMessageForEmptyState, cityName FROM searchDistrict WHERE zip LIKE ? or name LIKE ? or isSelected = 1 ORDER BY isSelected DESC, name ASC"
    return createFlow(__db, false, arrayOf("searchDistrict")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, name)
        _argIndex = 2
        _stmt.bindText(_argIndex, name)
        val _result: MutableList<ViewSearchDistrict> = mutableListOf()
        while (_stmt.step()) {
          val _item: ViewSearchDistrict
          val _tmpId: Long
          _tmpId = _stmt.getLong(0)
          val _tmpName: String
          _tmpName = _stmt.getText(1)
          val _tmpRequestId: Int
          // requestId sits at position 2 here, between name and isSelected, unlike the search
          // views for locations.
          _tmpRequestId = _stmt.getLong(2).toInt()
          val _tmpIsSelected: Boolean
          _tmpIsSelected = _stmt.getLong(3).toInt() != 0
          val _tmpIsProposal: Boolean
          _tmpIsProposal = _stmt.getLong(4).toInt() != 0
          val _tmpHasUniqueName: Boolean
          _tmpHasUniqueName = _stmt.getLong(5).toInt() != 0
          val _tmpShowEmptyMessageForEmptyState: Boolean
          _tmpShowEmptyMessageForEmptyState = _stmt.getLong(6).toInt() != 0
          val _tmpCityName: String
          _tmpCityName = _stmt.getText(7)
          // cityName is passed before showEmptyMessageForEmptyState, the reverse of their column
          // positions, and the last argument is null.
          _item = ViewSearchDistrict(_tmpId,_tmpName,_tmpRequestId,_tmpIsSelected,_tmpIsProposal,_tmpHasUniqueName,_tmpCityName,_tmpShowEmptyMessageForEmptyState,null)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Proposed districts not yet selected; those whose city has isLocationSelected set come first,
   * and ties fall back to ascending id.
   */
  public override fun getDistrictProposal(): Flow<List<ViewProposalDistrict>> {
    // SELECT * from proposalDistrict, so all nine columns below are found by name and the query
    // throws if any of them is absent.
    val _sql: String = "SELECT * FROM proposalDistrict WHERE isProposal = 1 and isSelected = 0 ORDER BY isLocationSelected DESC, id ASC"
    return createFlow(__db, false, arrayOf("proposalDistrict")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
        val _columnIndexOfIsProposal: Int = getColumnIndexOrThrow(_stmt, "isProposal")
        val _columnIndexOfHasUniqueName: Int = getColumnIndexOrThrow(_stmt, "hasUniqueName")
        val _columnIndexOfCityName: Int = getColumnIndexOrThrow(_stmt, "cityName")
        val _columnIndexOfShowEmptyMessageForEmptyState: Int = getColumnIndexOrThrow(_stmt, "showEmptyMessageForEmptyState")
        val _columnIndexOfIsLocationSelected: Int = getColumnIndexOrThrow(_stmt, "isLocationSelected")
        val _columnIndexOfCityRequestId: Int = getColumnIndexOrThrow(_stmt, "cityRequestId")
        val _result: MutableList<ViewProposalDistrict> = mutableListOf()
        while (_stmt.step()) {
          val _item: ViewProposalDistrict
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpIsSelected: Boolean
          _tmpIsSelected = _stmt.getLong(_columnIndexOfIsSelected).toInt() != 0
          val _tmpIsProposal: Boolean
          _tmpIsProposal = _stmt.getLong(_columnIndexOfIsProposal).toInt() != 0
          val _tmpHasUniqueName: Boolean
          _tmpHasUniqueName = _stmt.getLong(_columnIndexOfHasUniqueName).toInt() != 0
          val _tmpCityName: String
          _tmpCityName = _stmt.getText(_columnIndexOfCityName)
          val _tmpShowEmptyMessageForEmptyState: Boolean
          _tmpShowEmptyMessageForEmptyState = _stmt.getLong(_columnIndexOfShowEmptyMessageForEmptyState).toInt() != 0
          val _tmpIsLocationSelected: Boolean
          _tmpIsLocationSelected = _stmt.getLong(_columnIndexOfIsLocationSelected).toInt() != 0
          val _tmpCityRequestId: Int
          _tmpCityRequestId = _stmt.getLong(_columnIndexOfCityRequestId).toInt()
          // The constructor takes isProposal before isSelected and cityRequestId before
          // showEmptyMessageForEmptyState, which differs from the lookup order above.
          _item = ViewProposalDistrict(_tmpId,_tmpName,_tmpIsProposal,_tmpIsSelected,_tmpHasUniqueName,_tmpCityName,_tmpCityRequestId,_tmpShowEmptyMessageForEmptyState,_tmpIsLocationSelected)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits each region that has a selected city or a selected district, once per region thanks to
   * DISTINCT.
   */
  public override fun getRegionSelected(): Flow<List<DbRegion>> {
    // Both joins are inner joins, so a region appears only if it has a city and that city has at
    // least one district; a selected city with no district rows adds nothing. isLocationSelected
    // resolves to the city column, and district.isSelected counts as true when non-zero.
    val _sql: String = "SELECT DISTINCT region.id, region.name FROM region INNER JOIN city ON city.regionId = region.id INNER JOIN district ON city.id = district.cityId WHERE isLocationSelected = 1 or district.isSelected"
    // All three joined tables are watched, so a change to regions, cities or districts each makes
    // the flow re-query.
    return createFlow(__db, false, arrayOf("region", "city", "district")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<DbRegion> = mutableListOf()
        while (_stmt.step()) {
          val _item: DbRegion
          val _tmpId: Long
          _tmpId = _stmt.getLong(0)
          val _tmpName: String
          _tmpName = _stmt.getText(1)
          _item = DbRegion(_tmpId,_tmpName)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same filter as getRegionSelected, narrowed to regions whose name is exactly one of the given
   * names.
   */
  public override fun getRegionSelectedByNames(names: List<String>): Flow<List<DbRegion>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    // The statement text is built once here, when the method is called, so the number of
    // placeholders is fixed for the life of the returned flow.
    _stringBuilder.append("SELECT DISTINCT region.id, region.name FROM region INNER JOIN city ON city.regionId = region.id INNER JOIN district ON city.id = district.cityId WHERE (isLocationSelected = 1 or district.isSelected) AND region.name IN (")
    val _inputSize: Int = names.size
    // Adds one placeholder per name, comma-separated: for ["North", "South"] the clause becomes IN
    // (?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Each time the flow runs it binds the names again, in list order, to parameters 1 to n.
    return createFlow(__db, false, arrayOf("region", "city", "district")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Parameter numbers start at 1 and rise by one per name, matching the placeholders
        // appended above.
        for (_item: String in names) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _result: MutableList<DbRegion> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: DbRegion
          val _tmpId: Long
          _tmpId = _stmt.getLong(0)
          val _tmpName: String
          _tmpName = _stmt.getText(1)
          _item_1 = DbRegion(_tmpId,_tmpName)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes isLocationSelected as 0 or 1 for one city id inside a write transaction; when no city
   * has that id the UPDATE changes nothing and the call still returns normally.
   */
  public override suspend fun updateLocationById(id: Long, selected: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE city SET isLocationSelected = ? WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // The boolean is stored as 1 or 0, the values the read paths turn back into true and false.
      val _tmp: Int = if (selected) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, id)
      // One step is enough to run an UPDATE; no row is returned and the changed-row count is not
      // read.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Matches by exact name with =, not LIKE, so every city with that name gets the same
   * externalLocationId and selection flag.
   */
  public override suspend fun updateLocationByName(
    name: String,
    externalLocationId: Int?,
    selected: Boolean,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE city SET externalLocationId = ?, isLocationSelected = ? WHERE name = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // A null externalLocationId is written as SQL NULL, clearing any earlier value; a non-null
      // Int is widened to Long for binding.
      if (externalLocationId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, externalLocationId.toLong())
      }
      _argIndex = 2
      val _tmp: Int = if (selected) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 3
      // The name is bound last because it fills the WHERE parameter, the third placeholder.
      _stmt.bindText(_argIndex, name)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Sets isAlertSelected for one city id, touching no other column; the alert queries then drop or
   * include that city on their next run.
   */
  public override suspend fun updateAlertById(id: Long, selected: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE city SET isAlertSelected = ? WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      val _tmp: Int = if (selected) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Sets isWeatherSelected for one city id; getWeatherProposal and the weather search pick up the
   * change when Room signals the write.
   */
  public override suspend fun updateWeatherById(id: Long, selected: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE city SET isWeatherSelected = ? WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      val _tmp: Int = if (selected) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Sets isSelected on one district id, which also changes what getRegionSelected and the district
   * queries return.
   */
  public override suspend fun updateDistrictById(id: Long, selected: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE district SET isSelected = ? WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      val _tmp: Int = if (selected) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Stores showEmptyMessageForEmptyState as 1 or 0 for one district id and leaves the selection
   * flags alone.
   */
  public override suspend fun updateDistrictEmptyBehaviourById(id: Long, showEmptyMessageForEmptyState: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE district SET showEmptyMessageForEmptyState = ? WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      val _tmp: Int = if (showEmptyMessageForEmptyState) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Room asks this for type converters the DAO depends on; the empty list reflects that every
   * column here is a plain integer or text.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

/**
 * Binds a DbRegion to a two-column INSERT; parameter 1 is the id and parameter 2 the name.
 */
private class DbRegionInsertAdapter : EntityInsertAdapter<DbRegion>() {
  /**
   * nullif(?, 0) turns an id of 0 into NULL, which an integer primary key column replaces with a
   * fresh rowid; any other id is inserted as given, and OR ABORT throws if it already exists.
   */
  protected override fun createQuery(): String =
      "INSERT OR ABORT INTO `region` (`id`,`name`) VALUES (nullif(?, 0),?)"

  protected override fun bind(statement: SQLiteStatement, entity: DbRegion) {
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.name)
  }
}

/**
 * Binds all fifteen DbCity fields to the city INSERT in the column order listed in the query.
 */
private class DbCityInsertAdapter : EntityInsertAdapter<DbCity>() {
  /**
   * The column list and placeholder count must stay in step with the bind calls below: fifteen
   * columns, fifteen parameters, the first wrapped in nullif so an id of 0 lets SQLite choose the
   * id.
   */
  protected override fun createQuery(): String =
      "INSERT OR ABORT INTO `city` (`id`,`requestId`,`pushTopicId`,`name`,`regionId`,`isLocationProposal`,`isLocationSelected`,`locationProposalSortOrder`,`isWeatherProposal`,`isWeatherSelected`,`weatherProposalSortOrder`,`isAlertProposal`,`isAlertSelected`,`alertProposalSortOrder`,`externalLocationId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Parameter numbers are fixed positions that match the column list, so adding a column means
   * renumbering every bind after it.
   */
  protected override fun bind(statement: SQLiteStatement, entity: DbCity) {
    statement.bindLong(1, entity.id)
    statement.bindLong(2, entity.requestId.toLong())
    val _tmpPushTopicId: String? = entity.pushTopicId
    // Nullable fields are bound as SQL NULL when absent, which the read paths turn back into null
    // through their isNull checks.
    if (_tmpPushTopicId == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpPushTopicId)
    }
    statement.bindText(4, entity.name)
    statement.bindLong(5, entity.regionId)
    // Booleans are written as 1 or 0 so the != 0 test on read restores them.
    statement.bindLong(6, (if (entity.isLocationProposal) 1 else 0).toLong())
    statement.bindLong(7, (if (entity.isLocationSelected) 1 else 0).toLong())
    val _tmpLocationProposalSortOrder: Int? = entity.locationProposalSortOrder
    if (_tmpLocationProposalSortOrder == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, _tmpLocationProposalSortOrder.toLong())
    }
    statement.bindLong(9, (if (entity.isWeatherProposal) 1 else 0).toLong())
    statement.bindLong(10, (if (entity.isWeatherSelected) 1 else 0).toLong())
    val _tmpWeatherProposalSortOrder: Int? = entity.weatherProposalSortOrder
    if (_tmpWeatherProposalSortOrder == null) {
      statement.bindNull(11)
    } else {
      statement.bindLong(11, _tmpWeatherProposalSortOrder.toLong())
    }
    statement.bindLong(12, (if (entity.isAlertProposal) 1 else 0).toLong())
    statement.bindLong(13, (if (entity.isAlertSelected) 1 else 0).toLong())
    val _tmpAlertProposalSortOrder: Int? = entity.alertProposalSortOrder
    if (_tmpAlertProposalSortOrder == null) {
      statement.bindNull(14)
    } else {
      statement.bindLong(14, _tmpAlertProposalSortOrder.toLong())
    }
    val _tmpExternalLocationId: Int? = entity.externalLocationId
    if (_tmpExternalLocationId == null) {
      statement.bindNull(15)
    } else {
      statement.bindLong(15, _tmpExternalLocationId.toLong())
    }
  }
}

/**
 * Binds a DbDistrict's seven fields; the four booleans become 1 or 0 and cityId is stored as
 * given.
 */
private class DbDistrictInsertAdapter : EntityInsertAdapter<DbDistrict>() {
  /**
   * As with the other adapters, an id of 0 becomes NULL through nullif and gets an assigned key,
   * while a clash on an explicit id aborts the insert with an exception.
   */
  protected override fun createQuery(): String =
      "INSERT OR ABORT INTO `district` (`id`,`name`,`isProposal`,`isSelected`,`hasUniqueName`,`showEmptyMessageForEmptyState`,`cityId`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: DbDistrict) {
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.name)
    statement.bindLong(3, (if (entity.isProposal) 1 else 0).toLong())
    statement.bindLong(4, (if (entity.isSelected) 1 else 0).toLong())
    statement.bindLong(5, (if (entity.hasUniqueName) 1 else 0).toLong())
    statement.bindLong(6, (if (entity.showEmptyMessageForEmptyState) 1 else 0).toLong())
    // cityId is the column getRegionSelected joins on, so a district joins to the city whose id
    // equals this value.
    statement.bindLong(7, entity.cityId)
  }
}

/**
 * Binds a DbZip's id, zip text and districtId to the zip INSERT.
 */
private class DbZipInsertAdapter : EntityInsertAdapter<DbZip>() {
  /**
   * Three placeholders for three columns; an id of 0 is turned into NULL so the row gets an
   * assigned key.
   */
  protected override fun createQuery(): String =
      "INSERT OR ABORT INTO `zip` (`id`,`zip`,`districtId`) VALUES (nullif(?, 0),?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: DbZip) {
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.zip)
    statement.bindLong(3, entity.districtId)
  }
}
