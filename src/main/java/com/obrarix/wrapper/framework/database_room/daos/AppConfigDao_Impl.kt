package com.obrarix.wrapper.framework.database_room.daos

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.obrarix.wrapper.framework.database_room.models.DbAppConfig
import javax.annotation.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "LocalVariableName")
@Generated(value = ["androidx.room.RoomProcessor"])
public class AppConfigDao_Impl(
  __db: RoomDatabase,
) : AppConfigDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfDbAppConfig: EntityInsertAdapter<DbAppConfig>
  init {
    this.__db = __db
    this.__insertAdapterOfDbAppConfig = object : EntityInsertAdapter<DbAppConfig>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `appConfig` (`id`,`min`,`forceUpdate`,`isPaidPromotionActive`,`discoverTitle`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DbAppConfig) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.min)
        val _tmpForceUpdate: String? = entity.forceUpdate
        if (_tmpForceUpdate == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpForceUpdate)
        }
        val _tmp: Int = if (entity.isPaidPromotionActive) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindText(5, entity.discoverTitle)
      }
    }
  }

  public override suspend fun insert(dbAppConfig: DbAppConfig): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDbAppConfig.insert(_connection, dbAppConfig)
  }

  public override fun getAppConfig(): Flow<DbAppConfig> {
    val _sql: String = "SELECT * FROM appConfig"
    return createFlow(__db, false, arrayOf("appConfig")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMin: Int = getColumnIndexOrThrow(_stmt, "min")
        val _columnIndexOfForceUpdate: Int = getColumnIndexOrThrow(_stmt, "forceUpdate")
        val _columnIndexOfIsPaidPromotionActive: Int = getColumnIndexOrThrow(_stmt,
            "isPaidPromotionActive")
        val _columnIndexOfDiscoverTitle: Int = getColumnIndexOrThrow(_stmt, "discoverTitle")
        val _result: DbAppConfig
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpMin: String
          _tmpMin = _stmt.getText(_columnIndexOfMin)
          val _tmpForceUpdate: String?
          if (_stmt.isNull(_columnIndexOfForceUpdate)) {
            _tmpForceUpdate = null
          } else {
            _tmpForceUpdate = _stmt.getText(_columnIndexOfForceUpdate)
          }
          val _tmpIsPaidPromotionActive: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPaidPromotionActive).toInt()
          _tmpIsPaidPromotionActive = _tmp != 0
          val _tmpDiscoverTitle: String
          _tmpDiscoverTitle = _stmt.getText(_columnIndexOfDiscoverTitle)
          _result = DbAppConfig(_tmpId, _tmpMin, _tmpForceUpdate, _tmpIsPaidPromotionActive,
              _tmpDiscoverTitle)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrarix.wrapper.framework.database_room.models.DbAppConfig'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllAppConfigs() {
    val _sql: String = "DELETE FROM appConfig"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
