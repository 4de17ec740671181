/*
 * Implements UserDao on a RoomDatabase for the user table. saveUser suspends and writes in a
 * transaction through an insert adapter that replaces a conflicting row. getUser returns a Flow
 * that re-runs on every change to the user table and maps only the first row. deleteAllUser blocks
 * the calling thread for its transaction. All three methods use the database handle and the
 * adapter, which are set once in init.
 */
package com.obrarix.wrapper.framework.database_room.daos

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.obrarix.wrapper.framework.database_room.models.DbUser

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("KotlinRedundantDiagnosticSuppress", "LocalVariableName", "MayBeConstant",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "UNUSED_VARIABLE", "RedundantSuppression",
    "RedundantUnitExpression", "CAST_NEVER_SUCCEEDS")
public class UserDao_Impl(
  __db: RoomDatabase,
) : UserDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfDbUser: EntityInsertAdapter<DbUser>
  init {
    this.__db = __db
    this.__insertAdapterOfDbUser = object : EntityInsertAdapter<DbUser>() {
      // Unlike traffic, there is no nullif here; id is text and is inserted exactly as given.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `user` (`id`,`email`,`permissions`,`userName`) VALUES (?,?,?,?)"

      // userName is the only nullable column, and null is bound as SQL NULL; id, email and
      // permissions are bound as text.
      protected override fun bind(statement: SQLiteStatement, entity: DbUser) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.email)
        statement.bindText(3, entity.permissions)
        val _tmpUserName: String? = entity.userName
        if (_tmpUserName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpUserName)
        }
      }
    }
  }

  public override suspend fun saveUser(dbUser: DbUser): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDbUser.insert(_connection, dbUser)
  }

  public override fun getUser(): Flow<DbUser> {
    val _sql: String = "SELECT * FROM user"
    return createFlow(__db, false, arrayOf("user")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfPermissions: Int = getColumnIndexOrThrow(_stmt, "permissions")
        val _columnIndexOfUserName: Int = getColumnIndexOrThrow(_stmt, "userName")
        val _result: DbUser
        // Only the first row is read, so any further rows in the table are ignored.
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpPermissions: String
          _tmpPermissions = _stmt.getText(_columnIndexOfPermissions)
          val _tmpUserName: String?
          if (_stmt.isNull(_columnIndexOfUserName)) {
            _tmpUserName = null
          } else {
            _tmpUserName = _stmt.getText(_columnIndexOfUserName)
          }
          _result = DbUser(_tmpId,_tmpEmail,_tmpPermissions,_tmpUserName)
        } else {
          // error throws IllegalStateException inside the Flow, so a run on an empty table reaches
          // the collector as an exception instead of an emission. This happens, for example, after
          // deleteAllUser empties the table.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrarix.wrapper.framework.database_room.models.DbUser'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * performBlocking runs the delete as a write transaction and returns only when it is done, so
   * the caller's thread waits.
   */
  public override fun deleteAllUser(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM user"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // The DELETE has no WHERE clause, so one step removes every row, and an active getUser Flow
      // then re-runs against an empty table.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
