/*
 * Persists feed rows in the `feed` table through a RoomDatabase, turning the teaser list and the
 * top-navigation list into text columns with two converters on write and back into lists on read.
 * Saving goes through one reusable insert adapter built in init. Reads come back as a Flow that
 * requeries whenever `feed` changes. The three deletes run as blocking write transactions. Every
 * method prepares its own statement on the connection Room hands in and closes it in a finally
 * block, so a failed bind or step does not leave the statement open.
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

import com.obrarix.wrapper.framework.database_room.converter.TeaserItemsConverter
import com.obrarix.wrapper.framework.database_room.converter.TopNavigationItemsConverter
import com.obrarix.wrapper.framework.database_room.models.DbTopNavigationItem
import com.obrarix.wrapper.framework.database_room.models.feed.DbBasicTeaser
import com.obrarix.wrapper.framework.database_room.models.feed.DbFeed

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("ClassName", "RemoveRedundantQualifierName", "UNCHECKED_CAST", "LocalVariableName")
public class FeedDao_Impl(
  db: RoomDatabase,
) : FeedDao {
  private val __db: RoomDatabase

  /**
   * The same converter instance serializes in bind and parses in getFeedById, so both directions
   * use one text format for the column.
   */
  private val __teaserItemsConverter: TeaserItemsConverter = TeaserItemsConverter()

  private val __topNavigationItemsConverter: TopNavigationItemsConverter =
      TopNavigationItemsConverter()

  private val __insertAdapterOfDbFeed: EntityInsertAdapter<DbFeed>

  init {
    this.__db = db
    // INSERT OR REPLACE means saving a feed whose id already exists overwrites that row instead of
    // failing.
    this.__insertAdapterOfDbFeed = object : EntityInsertAdapter<DbFeed>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `feed` (`id`,`teaserItems`,`updatedAt`,`topNavigation`) VALUES (?,?,?,?)"

      // Parameter indexes are 1-based and follow the column order in createQuery. A null from a
      // converter, or a null updatedAt, is stored as SQL NULL.
      protected override fun bind(statement: SQLiteStatement, entity: DbFeed) {
        statement.bindText(1, entity.id)
        val _tmp: String? = __teaserItemsConverter.from(entity.teaserItems)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        if (entity.updatedAt == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, entity.updatedAt)
        }
        val _tmp_1: String? = __topNavigationItemsConverter.from(entity.topNavigation)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_1)
        }
      }
    }
  }

  /**
   * The first false marks the work as not read-only and the true runs it inside a transaction,
   * suspending instead of blocking the caller.
   */
  public override suspend fun saveFeed(dbFeed: DbFeed): Unit = performSuspending(__db, false, true)
      { _connection ->
    __insertAdapterOfDbFeed.insert(_connection, dbFeed)
  }

  public override fun getFeedById(id: String): Flow<DbFeed> {
    // `? = id` matches the same rows as `id = ?`.
    val _sql: String = "SELECT * FROM feed WHERE ? = id"
    // createFlow reruns this block each time the `feed` table is invalidated, so collectors
    // receive the row again after saveFeed or any delete.
    return createFlow(__db, false, arrayOf("feed")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Column positions are resolved by name from the prepared statement, and the lookup throws
        // if a column is absent.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTeaserItems: Int = getColumnIndexOrThrow(_stmt, "teaserItems")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfTopNavigation: Int = getColumnIndexOrThrow(_stmt, "topNavigation")
        val _result: DbFeed
        // Only the first row is read; any further matching rows are ignored.
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTeaserItems: List<DbBasicTeaser>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfTeaserItems)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfTeaserItems)
          }
          _tmpTeaserItems = __teaserItemsConverter.to(_tmp)
          val _tmpUpdatedAt: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          val _tmpTopNavigation: List<DbTopNavigationItem>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfTopNavigation)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfTopNavigation)
          }
          _tmpTopNavigation = __topNavigationItemsConverter.to(_tmp_1)
          _result = DbFeed(_tmpId,_tmpTeaserItems,_tmpUpdatedAt,_tmpTopNavigation)
        } else {
          // With no matching row, error() throws IllegalStateException inside the flow, so a
          // collector watching an id that was never saved, or was just deleted, sees the flow fail
          // instead of receiving null.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrarix.wrapper.framework.database_room.models.feed.DbFeed'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteFeedById(id: String): Unit = performBlocking(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM feed WHERE ? = id"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * One placeholder is appended per id. For example, ["a","b"] becomes `DELETE FROM feed WHERE id
   * IN (?,?)` with "a" bound at 1 and "b" at 2. An empty list gives `IN ()`, which SQLite accepts
   * and which matches no rows.
   */
  public override fun deleteFeedInRange(ids: List<String>): Unit = performBlocking(__db, false, true)
      { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM feed WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Binding walks the list in order, so a duplicate id just fills two placeholders with the
      // same value.
      for (_item: String in ids) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Clears every row with one statement, which also triggers any getFeedById flows to requery.
   */
  public override fun deleteAllFeeds(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM feed"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list because both converters are constructed directly in the fields above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
