/*
 * Stores podcast rows in the `podcast` table and reads them back as `DbPodcast` objects through a
 * `RoomDatabase` handle. Writes go through one insert adapter, built once in `init` and reused by
 * `insertAll`. The three read queries share one row-to-object mapping, and each returns a `Flow`
 * that runs its query again whenever Room reports a change to `podcast`. As a result, `insertAll`
 * and `updatePodcasts`, the two write paths, make every open read flow emit a fresh list.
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
import com.obrarix.wrapper.framework.database_room.models.DbPodcast
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
public class PodcastDao_Impl(
  __db: RoomDatabase,
) : PodcastDao {
  private val __db: RoomDatabase

  /**
   * Shared by every `insertAll` call; `bind` fills positions 1 to 8 in the same column order as
   * the INSERT statement, so both must change together.
   */
  private val __insertAdapterOfDbPodcast: EntityInsertAdapter<DbPodcast>
  init {
    this.__db = __db
    this.__insertAdapterOfDbPodcast = object : EntityInsertAdapter<DbPodcast>() {
      // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid; any other id is
      // inserted as given, and OR REPLACE makes a duplicate id replace the existing row.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `podcast` (`id`,`title`,`summary`,`imageUrl`,`baseUrl`,`sortOrder`,`regions`,`isSelected`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      // `id` is bound as a number so that the `nullif` in the query can see a 0 and let SQLite
      // assign the key.
      protected override fun bind(statement: SQLiteStatement, entity: DbPodcast) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.summary)
        statement.bindText(4, entity.imageUrl)
        statement.bindText(5, entity.baseUrl)
        statement.bindLong(6, entity.sortOrder.toLong())
        // `regions` is the only nullable column, so it is the only one that needs an explicit NULL
        // bind.
        val _tmpRegions: String? = entity.regions
        if (_tmpRegions == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpRegions)
        }
        // The boolean is stored as the integer 1 or 0; the read queries turn any nonzero value
        // back into true, and `getSelected` filters on exactly 1.
        val _tmp: Int = if (entity.isSelected) 1 else 0
        statement.bindLong(8, _tmp.toLong())
      }
    }
  }

  /**
   * Runs as a suspending write inside one transaction, so the rows of the list are committed
   * together; an empty list inserts nothing.
   */
  public override suspend fun insertAll(dbPodcasts: List<DbPodcast>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDbPodcast.insert(_connection, dbPodcasts)
  }

  /**
   * Rows come back ordered by `sortOrder`, ascending; SQL leaves the order of rows with equal
   * `sortOrder` unspecified.
   */
  public override fun getAll(): Flow<List<DbPodcast>> {
    val _sql: String = "SELECT * FROM podcast ORDER BY sortOrder"
    // Passing `false` runs each query outside a transaction; the array names the table whose
    // changes make the flow query again and emit.
    return createFlow(__db, false, arrayOf("podcast")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // `SELECT *` gives no fixed column positions, so each index is looked up by name; a
        // missing column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "summary")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfBaseUrl: Int = getColumnIndexOrThrow(_stmt, "baseUrl")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfRegions: Int = getColumnIndexOrThrow(_stmt, "regions")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
        val _result: MutableList<DbPodcast> = mutableListOf()
        // Each `step` moves to the next row and returns false after the last one, so an empty
        // table emits an empty list.
        while (_stmt.step()) {
          val _item: DbPodcast
          val _tmpId: Int
          // The stored integer is read as a Long and narrowed to Int, which keeps only its low 32
          // bits.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpSummary: String
          _tmpSummary = _stmt.getText(_columnIndexOfSummary)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpBaseUrl: String
          _tmpBaseUrl = _stmt.getText(_columnIndexOfBaseUrl)
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpRegions: String?
          if (_stmt.isNull(_columnIndexOfRegions)) {
            _tmpRegions = null
          } else {
            _tmpRegions = _stmt.getText(_columnIndexOfRegions)
          }
          val _tmpIsSelected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSelected).toInt()
          // For example, a stored 1 becomes true and a stored 0 becomes false.
          _tmpIsSelected = _tmp != 0
          _item = DbPodcast(_tmpId,_tmpTitle,_tmpSummary,_tmpImageUrl,_tmpBaseUrl,_tmpSortOrder,_tmpRegions,_tmpIsSelected)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed even when a column lookup or the mapping throws.
        _stmt.close()
      }
    }
  }

  /**
   * Matches only rows whose flag is exactly 1, as written by `bind` or by `updatePodcasts` with
   * `selected` true. There is no ORDER BY, so the query does not fix the order of the list.
   */
  public override fun getSelected(): Flow<List<DbPodcast>> {
    val _sql: String = "SELECT * FROM podcast WHERE isSelected = 1"
    return createFlow(__db, false, arrayOf("podcast")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "summary")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfBaseUrl: Int = getColumnIndexOrThrow(_stmt, "baseUrl")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfRegions: Int = getColumnIndexOrThrow(_stmt, "regions")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
        val _result: MutableList<DbPodcast> = mutableListOf()
        while (_stmt.step()) {
          val _item: DbPodcast
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpSummary: String
          _tmpSummary = _stmt.getText(_columnIndexOfSummary)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpBaseUrl: String
          _tmpBaseUrl = _stmt.getText(_columnIndexOfBaseUrl)
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpRegions: String?
          if (_stmt.isNull(_columnIndexOfRegions)) {
            _tmpRegions = null
          } else {
            _tmpRegions = _stmt.getText(_columnIndexOfRegions)
          }
          val _tmpIsSelected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSelected).toInt()
          _tmpIsSelected = _tmp != 0
          _item = DbPodcast(_tmpId,_tmpTitle,_tmpSummary,_tmpImageUrl,_tmpBaseUrl,_tmpSortOrder,_tmpRegions,_tmpIsSelected)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The id text is compared with LIKE, so the result is a list: it is empty when nothing matches,
   * and wildcard characters in `id` can match several rows. SQLite compares an integer id by its
   * text form, so "5" matches the row with id 5.
   */
  public override fun getPodcastById(id: String): Flow<List<DbPodcast>> {
    val _sql: String = "SELECT * FROM podcast WHERE id LIKE ?"
    return createFlow(__db, false, arrayOf("podcast")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The argument must be bound before the first `step`, or the query runs with a NULL
        // pattern.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "summary")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfBaseUrl: Int = getColumnIndexOrThrow(_stmt, "baseUrl")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfRegions: Int = getColumnIndexOrThrow(_stmt, "regions")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
        val _result: MutableList<DbPodcast> = mutableListOf()
        while (_stmt.step()) {
          val _item: DbPodcast
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpSummary: String
          _tmpSummary = _stmt.getText(_columnIndexOfSummary)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpBaseUrl: String
          _tmpBaseUrl = _stmt.getText(_columnIndexOfBaseUrl)
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpRegions: String?
          if (_stmt.isNull(_columnIndexOfRegions)) {
            _tmpRegions = null
          } else {
            _tmpRegions = _stmt.getText(_columnIndexOfRegions)
          }
          val _tmpIsSelected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSelected).toInt()
          _tmpIsSelected = _tmp != 0
          _item = DbPodcast(_tmpId,_tmpTitle,_tmpSummary,_tmpImageUrl,_tmpBaseUrl,_tmpSortOrder,_tmpRegions,_tmpIsSelected)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets the selection flag on every row whose id is in the array, in one statement. Example: ids
   * [4, 7] with `selected` true build "... WHERE id in (?,?)" and bind 1 to position 1, 4 to
   * position 2 and 7 to position 3.
   */
  public override fun updatePodcasts(id: IntArray, selected: Boolean) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE podcast SET isSelected = ? WHERE id in (")
    val _inputSize: Int = id.size
    // Adds one "?" per id, separated by commas, so the placeholder count always equals the array
    // size.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Unlike `insertAll`, this does not suspend; it blocks the calling thread until the write
    // transaction finishes.
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _tmp: Int = if (selected) 1 else 0
        _stmt.bindLong(1, _tmp.toLong())
        // Position 1 holds the flag, so the ids start at position 2.
        var _argIndex: Int = 2
        for (_item: Int in id) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        // A single `step` runs the UPDATE, which returns no rows. The change to `podcast` makes
        // the read flows emit again.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every column maps directly to a number or text, so no type converter is
     * involved.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
