/*
 * Implements TrafficDao on a RoomDatabase and converts between rows of the traffic table and
 * DbTraffic. The two writes, insertAll and updateTrafficById, suspend and run inside a write
 * transaction. The reads return Flows built with createFlow on the traffic table, so each query is
 * re-run and a fresh list is emitted whenever that table changes, including through this class's
 * own writes. Every method uses the database handle and the one insert adapter set in init.
 * Booleans are stored as 1/0 integers, and proposalSortOrder may be NULL.
 */
package com.obrarix.wrapper.framework.database_room.daos

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.obrarix.wrapper.framework.database_room.models.DbTraffic

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("KotlinRedundantDiagnosticSuppress", "LocalVariableName", "MayBeConstant",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "UNUSED_VARIABLE", "RedundantSuppression",
    "RedundantUnitExpression", "CAST_NEVER_SUCCEEDS")
public class TrafficDao_Impl(
  __db: RoomDatabase,
) : TrafficDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insertAll call; its statement text and bind order must
   * stay in step.
   */
  private val __insertAdapterOfDbTraffic: EntityInsertAdapter<DbTraffic>
  init {
    this.__db = __db
    this.__insertAdapterOfDbTraffic = object : EntityInsertAdapter<DbTraffic>() {
      // nullif turns an id of 0 into NULL, so SQLite assigns a fresh rowid; any other id is
      // inserted as given, and a clash with an existing row replaces that row.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `traffic` (`id`,`name`,`isProposal`,`isSelected`,`proposalSortOrder`) VALUES (nullif(?, 0),?,?,?,?)"

      // Placeholders are filled by position in the column order of createQuery. For example,
      // DbTraffic(0, "A", true, false, null) binds 0 (turned into NULL, so a new rowid), "A", 1, 0
      // and NULL.
      protected override fun bind(statement: SQLiteStatement, entity: DbTraffic) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        val _tmp: Int = if (entity.isProposal) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: Int = if (entity.isSelected) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        val _tmpProposalSortOrder: Int? = entity.proposalSortOrder
        // A null sort order is stored as SQL NULL rather than 0, and the readers below turn it
        // back into null.
        if (_tmpProposalSortOrder == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpProposalSortOrder.toLong())
        }
      }
    }
  }

  /**
   * Runs as a write inside a transaction, so the batch is applied as a whole; a row whose id
   * already exists replaces the stored one.
   */
  public override suspend fun insertAll(dbTraffic: List<DbTraffic>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDbTraffic.insert(_connection, dbTraffic)
  }

  public override fun getTrafficByNameAndSelected(name: String): Flow<List<DbTraffic>> {
    // Selected rows are returned whatever their name, and ORDER BY isSelected DESC puts them
    // first, each group sorted by name; the name is matched with LIKE, so % and _ in it act as
    // wildcards.
    val _sql: String = "SELECT * FROM traffic WHERE name LIKE ? or isSelected = 1 ORDER BY isSelected DESC, name ASC"
    // The block is re-run on every change to the traffic table, and each run emits a complete new
    // list; the false argument means the read is not wrapped in a transaction.
    return createFlow(__db, false, arrayOf("traffic")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The query has one placeholder, and the name is bound to it as text.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, name)
        // Columns are looked up by name for each run, so the column order of SELECT * does not
        // matter; a missing column throws instead of reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfIsProposal: Int = getColumnIndexOrThrow(_stmt, "isProposal")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
        val _columnIndexOfProposalSortOrder: Int = getColumnIndexOrThrow(_stmt, "proposalSortOrder")
        val _result: MutableList<DbTraffic> = mutableListOf()
        // step returns false after the last row, so an empty result produces an empty list rather
        // than an error.
        while (_stmt.step()) {
          val _item: DbTraffic
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpIsProposal: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsProposal).toInt()
          // Any nonzero stored integer reads as true, not only 1.
          _tmpIsProposal = _tmp != 0
          val _tmpIsSelected: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsSelected).toInt()
          _tmpIsSelected = _tmp_1 != 0
          val _tmpProposalSortOrder: Int?
          if (_stmt.isNull(_columnIndexOfProposalSortOrder)) {
            _tmpProposalSortOrder = null
          } else {
            _tmpProposalSortOrder = _stmt.getLong(_columnIndexOfProposalSortOrder).toInt()
          }
          _item = DbTraffic(_tmpId,_tmpName,_tmpIsProposal,_tmpIsSelected,_tmpProposalSortOrder)
          _result.add(_item)
        }
        // The value of the try block is the lambda's result, and so it is the list the Flow emits.
        _result
      } finally {
        // Closing in finally releases the statement even when a getter or getColumnIndexOrThrow
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Returns proposals that are not yet selected, ordered by proposalSortOrder. SQLite puts NULLs
   * first in ascending order, so sort orders 2, NULL and 1 come out as NULL, 1, 2.
   */
  public override fun getTrafficProposal(): Flow<List<DbTraffic>> {
    val _sql: String = "SELECT * FROM traffic WHERE isProposal = 1 and isSelected = 0 ORDER BY proposalSortOrder ASC"
    return createFlow(__db, false, arrayOf("traffic")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfIsProposal: Int = getColumnIndexOrThrow(_stmt, "isProposal")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
        val _columnIndexOfProposalSortOrder: Int = getColumnIndexOrThrow(_stmt, "proposalSortOrder")
        val _result: MutableList<DbTraffic> = mutableListOf()
        while (_stmt.step()) {
          val _item: DbTraffic
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpIsProposal: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsProposal).toInt()
          _tmpIsProposal = _tmp != 0
          val _tmpIsSelected: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsSelected).toInt()
          _tmpIsSelected = _tmp_1 != 0
          val _tmpProposalSortOrder: Int?
          if (_stmt.isNull(_columnIndexOfProposalSortOrder)) {
            _tmpProposalSortOrder = null
          } else {
            _tmpProposalSortOrder = _stmt.getLong(_columnIndexOfProposalSortOrder).toInt()
          }
          _item = DbTraffic(_tmpId,_tmpName,_tmpIsProposal,_tmpIsSelected,_tmpProposalSortOrder)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs in a write transaction. An id that matches no row changes nothing and raises no error. As
   * a write to traffic, it causes both Flows above to re-query.
   */
  public override suspend fun updateTrafficById(id: Long, selected: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE traffic SET isSelected = ? WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      val _tmp: Int = if (selected) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      // Binding follows the placeholder order in the SQL: isSelected first (1 or 0), then id.
      _argIndex = 2
      _stmt.bindLong(_argIndex, id)
      // A single step executes the UPDATE; the count of changed rows is not read.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Empty because each column is bound and read as a long, text or null directly, with no type
     * converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
