/*
 * Stores, streams and clears weather records in a SQLite table named weather through Room's
 * connection helpers. `saveWeather` binds each `DbWeather` to one insert statement through a
 * shared insert adapter. `getWeatherBySearchTerm` re-reads and rebuilds one row as a Flow whenever
 * the table changes. `deleteAllWeather` empties the table. Enum status values make a round trip as
 * their constant names through the two private converters at the end, and each nested forecast
 * part is flattened into a pair of columns on write and rebuilt from that pair on read.
 */
package com.obrarix.wrapper.framework.database_room.daos

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.obrarix.wrapper.framework.database_room.models.weather.DbForecastPart
import com.obrarix.wrapper.framework.database_room.models.weather.DbWeather
import com.obrarix.wrapper.framework.database_room.models.weather.DbWeatherStatus
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
class WeatherDao_Impl(
  __db: RoomDatabase,
) : WeatherDao {
  /**
   * Set once in init from the constructor argument, and used as the database handle by all three
   * DAO operations.
   */
  private val __db: RoomDatabase

  /**
   * INSERT OR REPLACE means a row that conflicts with a key or unique constraint of the table is
   * deleted and the new row is written in its place, so saving again does not raise a constraint
   * error.
   */
  private val __insertAdapterOfDbWeather: EntityInsertAdapter<DbWeather> =
      object : EntityInsertAdapter<DbWeather>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `weather` (`searchValue`,`temperatureMax`,`temperatureMin`,`rainingPercent`,`rainingAmount`,`date`,`weatherStatus`,`morning_temperature`,`morning_weatherStatus`,`afternoon_temperature`,`afternoon_weatherStatus`,`evening_temperature`,`evening_weatherStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Placeholders are 1-based and follow the column order in createQuery exactly, so adding,
        // removing or reordering a column means renumbering every bindX call after it.
        protected override fun bind(statement: SQLiteStatement, entity: DbWeather) {
          statement.bindText(1, entity.searchValue)
          statement.bindText(2, entity.temperatureMax)
          statement.bindText(3, entity.temperatureMin)
          // Nullable text fields are bound with an explicit NULL, because bindText only takes a
          // non-null String.
          val _tmpRainingPercent: String? = entity.rainingPercent
          if (_tmpRainingPercent == null) {
            statement.bindNull(4)
          } else {
            statement.bindText(4, _tmpRainingPercent)
          }
          val _tmpRainingAmount: String? = entity.rainingAmount
          if (_tmpRainingAmount == null) {
            statement.bindNull(5)
          } else {
            statement.bindText(5, _tmpRainingAmount)
          }
          val _tmpDate: String? = entity.date
          if (_tmpDate == null) {
            statement.bindNull(6)
          } else {
            statement.bindText(6, _tmpDate)
          }
          // The status is stored as its enum constant name, for example SUN_SHINE is stored as the
          // text SUN_SHINE, and the read side parses it back with the inverse converter.
          statement.bindText(7, __DbWeatherStatus_enumToString(entity.weatherStatus))
          // A forecast part is flattened into two columns. A null part writes NULL to both, while
          // DbForecastPart(null, RAIN) writes NULL to column 8 and RAIN to column 9, which lets
          // the reader tell a missing part from a part with no temperature.
          val _tmpMorningForeCast: DbForecastPart? = entity.morningForeCast
          if (_tmpMorningForeCast != null) {
            val _tmpMorningForeCastTemperature: String? = _tmpMorningForeCast.temperature
            if (_tmpMorningForeCastTemperature == null) {
              statement.bindNull(8)
            } else {
              statement.bindText(8, _tmpMorningForeCastTemperature)
            }
            statement.bindText(9,
                __DbWeatherStatus_enumToString(_tmpMorningForeCast.weatherStatus))
          } else {
            statement.bindNull(8)
            statement.bindNull(9)
          }
          // Same flattening as the morning part, using positions 10 and 11.
          val _tmpAfternoonForeCast: DbForecastPart? = entity.afternoonForeCast
          if (_tmpAfternoonForeCast != null) {
            val _tmpAfternoonForeCastTemperature: String? = _tmpAfternoonForeCast.temperature
            if (_tmpAfternoonForeCastTemperature == null) {
              statement.bindNull(10)
            } else {
              statement.bindText(10, _tmpAfternoonForeCastTemperature)
            }
            statement.bindText(11,
                __DbWeatherStatus_enumToString(_tmpAfternoonForeCast.weatherStatus))
          } else {
            statement.bindNull(10)
            statement.bindNull(11)
          }
          // Same flattening again, using positions 12 and 13, the last two placeholders.
          val _tmpEveningForeCast: DbForecastPart? = entity.eveningForeCast
          if (_tmpEveningForeCast != null) {
            val _tmpEveningForeCastTemperature: String? = _tmpEveningForeCast.temperature
            if (_tmpEveningForeCastTemperature == null) {
              statement.bindNull(12)
            } else {
              statement.bindText(12, _tmpEveningForeCastTemperature)
            }
            statement.bindText(13,
                __DbWeatherStatus_enumToString(_tmpEveningForeCast.weatherStatus))
          } else {
            statement.bindNull(12)
            statement.bindNull(13)
          }
        }
      }

  init {
    this.__db = __db
  }

  /**
   * The false and true arguments ask for a writable connection and a transaction, and the call
   * suspends the caller rather than blocking its thread.
   */
  public override suspend fun saveWeather(dbWeather: DbWeather): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfDbWeather.insert(_connection, dbWeather)
  }

  /**
   * Returns a Flow of a non-null `DbWeather`. If no row matches, the flow raises an error to its
   * collector instead of emitting null.
   */
  public override fun getWeatherBySearchTerm(searchValue: String): Flow<DbWeather> {
    val _sql: String = "SELECT * FROM weather WHERE searchValue = ?"
    // Room watches the weather table for this flow, so any write to that table, including a save
    // or a delete, re-runs this block and emits the newly read result.
    return createFlow(__db, false, arrayOf("weather")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The search term fills the query's only placeholder, at position 1.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, searchValue)
        // The query uses SELECT *, so each column is looked up by name instead of by position. A
        // missing column throws before any row is read.
        val _columnIndexOfSearchValue: Int = getColumnIndexOrThrow(_stmt, "searchValue")
        val _columnIndexOfTemperatureMax: Int = getColumnIndexOrThrow(_stmt, "temperatureMax")
        val _columnIndexOfTemperatureMin: Int = getColumnIndexOrThrow(_stmt, "temperatureMin")
        val _columnIndexOfRainingPercent: Int = getColumnIndexOrThrow(_stmt, "rainingPercent")
        val _columnIndexOfRainingAmount: Int = getColumnIndexOrThrow(_stmt, "rainingAmount")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfWeatherStatus: Int = getColumnIndexOrThrow(_stmt, "weatherStatus")
        val _columnIndexOfTemperature: Int = getColumnIndexOrThrow(_stmt, "morning_temperature")
        val _columnIndexOfWeatherStatus_1: Int = getColumnIndexOrThrow(_stmt,
            "morning_weatherStatus")
        val _columnIndexOfTemperature_1: Int = getColumnIndexOrThrow(_stmt,
            "afternoon_temperature")
        val _columnIndexOfWeatherStatus_2: Int = getColumnIndexOrThrow(_stmt,
            "afternoon_weatherStatus")
        val _columnIndexOfTemperature_2: Int = getColumnIndexOrThrow(_stmt,
            "evening_temperature")
        val _columnIndexOfWeatherStatus_3: Int = getColumnIndexOrThrow(_stmt,
            "evening_weatherStatus")
        val _result: DbWeather
        // Only the first row is read. If several rows share the search value, the others are
        // ignored.
        if (_stmt.step()) {
          val _tmpSearchValue: String
          _tmpSearchValue = _stmt.getText(_columnIndexOfSearchValue)
          val _tmpTemperatureMax: String
          _tmpTemperatureMax = _stmt.getText(_columnIndexOfTemperatureMax)
          val _tmpTemperatureMin: String
          _tmpTemperatureMin = _stmt.getText(_columnIndexOfTemperatureMin)
          val _tmpRainingPercent: String?
          if (_stmt.isNull(_columnIndexOfRainingPercent)) {
            _tmpRainingPercent = null
          } else {
            _tmpRainingPercent = _stmt.getText(_columnIndexOfRainingPercent)
          }
          val _tmpRainingAmount: String?
          if (_stmt.isNull(_columnIndexOfRainingAmount)) {
            _tmpRainingAmount = null
          } else {
            _tmpRainingAmount = _stmt.getText(_columnIndexOfRainingAmount)
          }
          val _tmpDate: String?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null
          } else {
            _tmpDate = _stmt.getText(_columnIndexOfDate)
          }
          val _tmpWeatherStatus: DbWeatherStatus
          _tmpWeatherStatus =
              __DbWeatherStatus_stringToEnum(_stmt.getText(_columnIndexOfWeatherStatus))
          // A forecast part is null only when both of its columns are NULL. For example,
          // morning_temperature "12" with morning_weatherStatus "FAIR" gives DbForecastPart("12",
          // FAIR), and a NULL temperature with "FAIR" still gives a part whose temperature is
          // null.
          val _tmpMorningForeCast: DbForecastPart?
          if (_stmt.isNull(_columnIndexOfTemperature) &&
              _stmt.isNull(_columnIndexOfWeatherStatus_1)) {
            _tmpMorningForeCast = null
          } else {
            val _tmpTemperature: String?
            if (_stmt.isNull(_columnIndexOfTemperature)) {
              _tmpTemperature = null
            } else {
              _tmpTemperature = _stmt.getText(_columnIndexOfTemperature)
            }
            val _tmpWeatherStatus_1: DbWeatherStatus
            _tmpWeatherStatus_1 =
                __DbWeatherStatus_stringToEnum(_stmt.getText(_columnIndexOfWeatherStatus_1))
            _tmpMorningForeCast = DbForecastPart(_tmpTemperature, _tmpWeatherStatus_1)
          }
          // Rebuilds the afternoon part from its column pair, following the same both-NULL rule.
          val _tmpAfternoonForeCast: DbForecastPart?
          if (_stmt.isNull(_columnIndexOfTemperature_1) &&
              _stmt.isNull(_columnIndexOfWeatherStatus_2)) {
            _tmpAfternoonForeCast = null
          } else {
            val _tmpTemperature_1: String?
            if (_stmt.isNull(_columnIndexOfTemperature_1)) {
              _tmpTemperature_1 = null
            } else {
              _tmpTemperature_1 = _stmt.getText(_columnIndexOfTemperature_1)
            }
            val _tmpWeatherStatus_2: DbWeatherStatus
            _tmpWeatherStatus_2 =
                __DbWeatherStatus_stringToEnum(_stmt.getText(_columnIndexOfWeatherStatus_2))
            _tmpAfternoonForeCast = DbForecastPart(_tmpTemperature_1, _tmpWeatherStatus_2)
          }
          // Rebuilds the evening part from its column pair, following the same both-NULL rule.
          val _tmpEveningForeCast: DbForecastPart?
          if (_stmt.isNull(_columnIndexOfTemperature_2) &&
              _stmt.isNull(_columnIndexOfWeatherStatus_3)) {
            _tmpEveningForeCast = null
          } else {
            val _tmpTemperature_2: String?
            if (_stmt.isNull(_columnIndexOfTemperature_2)) {
              _tmpTemperature_2 = null
            } else {
              _tmpTemperature_2 = _stmt.getText(_columnIndexOfTemperature_2)
            }
            val _tmpWeatherStatus_3: DbWeatherStatus
            _tmpWeatherStatus_3 =
                __DbWeatherStatus_stringToEnum(_stmt.getText(_columnIndexOfWeatherStatus_3))
            _tmpEveningForeCast = DbForecastPart(_tmpTemperature_2, _tmpWeatherStatus_3)
          }
          // The constructor arguments follow the order of the `DbWeather` constructor parameters,
          // not the order of the column indices.
          _result =
              DbWeather(_tmpSearchValue, _tmpTemperatureMax, _tmpTemperatureMin,
                  _tmpRainingPercent, _tmpRainingAmount, _tmpDate, _tmpWeatherStatus,
                  _tmpMorningForeCast, _tmpAfternoonForeCast, _tmpEveningForeCast)
        } else {
          // `error` throws IllegalStateException, which ends the flow with that exception for the
          // collector, for example after `deleteAllWeather` has emptied the table.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrarix.wrapper.framework.database_room.models.weather.DbWeather'.")
        }
        _result
      } finally {
        // The statement is closed even when a column lookup, an enum parse or the empty-result
        // check throws, so the prepared statement is not leaked.
        _stmt.close()
      }
    }
  }

  /**
   * Unlike `saveWeather`, this call blocks the calling thread until the delete commits. It uses a
   * writable connection inside a transaction, and active flows from `getWeatherBySearchTerm`
   * re-run afterwards.
   */
  public override fun deleteAllWeather(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM weather"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // A single step runs the DELETE. The statement returns no rows, so its result is not read.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * The when has no else branch, so adding a constant to `DbWeatherStatus` stops compilation until
   * a branch is added here. Each branch returns the constant's own name as the stored text.
   */
  private fun __DbWeatherStatus_enumToString(_value: DbWeatherStatus): String {
    return when (_value) {
      DbWeatherStatus.SUN_SHINE -> "SUN_SHINE"
      DbWeatherStatus.FROZEN_RAIN -> "FROZEN_RAIN"
      DbWeatherStatus.FROZEN_RAIN_N -> "FROZEN_RAIN_N"
      DbWeatherStatus.THUNDERSTORM -> "THUNDERSTORM"
      DbWeatherStatus.THUNDERSTORM_N -> "THUNDERSTORM_N"
      DbWeatherStatus.FAIR -> "FAIR"
      DbWeatherStatus.FAIR_N -> "FAIR_N"
      DbWeatherStatus.MIST -> "MIST"
      DbWeatherStatus.MIST_N -> "MIST_N"
      DbWeatherStatus.RAIN -> "RAIN"
      DbWeatherStatus.RAIN_N -> "RAIN_N"
      DbWeatherStatus.RAIN_SHOWER -> "RAIN_SHOWER"
      DbWeatherStatus.RAIN_SHOWER_N -> "RAIN_SHOWER_N"
      DbWeatherStatus.SNOWFALL -> "SNOWFALL"
      DbWeatherStatus.SNOWFALL_N -> "SNOWFALL_N"
      DbWeatherStatus.SNOW_GRAINS -> "SNOW_GRAINS"
      DbWeatherStatus.SNOW_GRAINS_N -> "SNOW_GRAINS_N"
      DbWeatherStatus.SNOW_RAIN -> "SNOW_RAIN"
      DbWeatherStatus.SNOW_RAIN_N -> "SNOW_RAIN_N"
      DbWeatherStatus.SNOW_RAIN_SHOWER -> "SNOW_RAIN_SHOWER"
      DbWeatherStatus.SNOW_RAIN_SHOWER_N -> "SNOW_RAIN_SHOWER_N"
      DbWeatherStatus.SNOW_SHOWER -> "SNOW_SHOWER"
      DbWeatherStatus.SNOW_SHOWER_N -> "SNOW_SHOWER_N"
      DbWeatherStatus.DRIZZLE -> "DRIZZLE"
      DbWeatherStatus.DRIZZLE_N -> "DRIZZLE_N"
      DbWeatherStatus.CLOUDED -> "CLOUDED"
      DbWeatherStatus.CLOUDED_N -> "CLOUDED_N"
      DbWeatherStatus.STRONG_CLOUDY -> "STRONG_CLOUDY"
      DbWeatherStatus.STRONG_CLOUDY_N -> "STRONG_CLOUDY_N"
      DbWeatherStatus.CLOUDLESS -> "CLOUDLESS"
      DbWeatherStatus.CLOUDY -> "CLOUDY"
      DbWeatherStatus.CLOUDY_N -> "CLOUDY_N"
      DbWeatherStatus.LIGHT_CLOUDY -> "LIGHT_CLOUDY"
      DbWeatherStatus.UNKNOWN -> "UNKNOWN"
    }
  }

  /**
   * Inverse of the enum-to-string converter. Text that matches no constant name, including a
   * renamed constant, throws IllegalArgumentException, and on the read path that reaches the
   * Flow's collector.
   */
  private fun __DbWeatherStatus_stringToEnum(_value: String): DbWeatherStatus {
    when (_value) {
      "SUN_SHINE" -> return DbWeatherStatus.SUN_SHINE
      "FROZEN_RAIN" -> return DbWeatherStatus.FROZEN_RAIN
      "FROZEN_RAIN_N" -> return DbWeatherStatus.FROZEN_RAIN_N
      "THUNDERSTORM" -> return DbWeatherStatus.THUNDERSTORM
      "THUNDERSTORM_N" -> return DbWeatherStatus.THUNDERSTORM_N
      "FAIR" -> return DbWeatherStatus.FAIR
      "FAIR_N" -> return DbWeatherStatus.FAIR_N
      "MIST" -> return DbWeatherStatus.MIST
      "MIST_N" -> return DbWeatherStatus.MIST_N
      "RAIN" -> return DbWeatherStatus.RAIN
      "RAIN_N" -> return DbWeatherStatus.RAIN_N
      "RAIN_SHOWER" -> return DbWeatherStatus.RAIN_SHOWER
      "RAIN_SHOWER_N" -> return DbWeatherStatus.RAIN_SHOWER_N
      "SNOWFALL" -> return DbWeatherStatus.SNOWFALL
      "SNOWFALL_N" -> return DbWeatherStatus.SNOWFALL_N
      "SNOW_GRAINS" -> return DbWeatherStatus.SNOW_GRAINS
      "SNOW_GRAINS_N" -> return DbWeatherStatus.SNOW_GRAINS_N
      "SNOW_RAIN" -> return DbWeatherStatus.SNOW_RAIN
      "SNOW_RAIN_N" -> return DbWeatherStatus.SNOW_RAIN_N
      "SNOW_RAIN_SHOWER" -> return DbWeatherStatus.SNOW_RAIN_SHOWER
      "SNOW_RAIN_SHOWER_N" -> return DbWeatherStatus.SNOW_RAIN_SHOWER_N
      "SNOW_SHOWER" -> return DbWeatherStatus.SNOW_SHOWER
      "SNOW_SHOWER_N" -> return DbWeatherStatus.SNOW_SHOWER_N
      "DRIZZLE" -> return DbWeatherStatus.DRIZZLE
      "DRIZZLE_N" -> return DbWeatherStatus.DRIZZLE_N
      "CLOUDED" -> return DbWeatherStatus.CLOUDED
      "CLOUDED_N" -> return DbWeatherStatus.CLOUDED_N
      "STRONG_CLOUDY" -> return DbWeatherStatus.STRONG_CLOUDY
      "STRONG_CLOUDY_N" -> return DbWeatherStatus.STRONG_CLOUDY_N
      "CLOUDLESS" -> return DbWeatherStatus.CLOUDLESS
      "CLOUDY" -> return DbWeatherStatus.CLOUDY
      "CLOUDY_N" -> return DbWeatherStatus.CLOUDY_N
      "LIGHT_CLOUDY" -> return DbWeatherStatus.LIGHT_CLOUDY
      "UNKNOWN" -> return DbWeatherStatus.UNKNOWN
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  /**
   * An empty list means the DAO needs no type converters, because the enum mapping is handled by
   * the two private functions above.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
