/*
 * Implements FootballClubsDao against a RoomDatabase by hand-binding each query on the connection
 * Room provides. Inserts reuse one adapter that writes the two boolean columns as 1 or 0 and the
 * three optional columns as NULL when absent. The three select methods each return a Flow keyed on
 * `footballClub`. Each of them maps every row into a DbFootballClub with the same column-by-column
 * decoding, reading any non-zero integer as true. Writes run as suspending write transactions, and
 * every statement is closed in a finally block.
 */
package com.obrarix.wrapper.framework.database_room.daos

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.obrarix.wrapper.framework.database_room.models.DbFootballClub

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("ClassName", "RemoveRedundantQualifierName", "UNCHECKED_CAST", "LocalVariableName")
public class FootballClubsDao_Impl(
  db: RoomDatabase,
) : FootballClubsDao {
  /**
   * Database handle assigned once in init and shared by the insert adapter and every query method.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfDbFootballClub: EntityInsertAdapter<DbFootballClub>

  init {
    this.__db = db
    // INSERT OR ABORT matches the ABORT strategy declared on insertAll. A conflicting row throws,
    // and the suspending transaction around it rolls the batch back.
    this.__insertAdapterOfDbFootballClub = object : EntityInsertAdapter<DbFootballClub>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `footballClub` (`id`,`name`,`isProposal`,`isSelected`,`proposalSortOrder`,`iconName`,`pushTopicId`) VALUES (?,?,?,?,?,?,?)"

      // Bind positions 1 to 7 follow the column order written in createQuery, so adding a column
      // means changing both places together.
      protected override fun bind(statement: SQLiteStatement, entity: DbFootballClub) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The WHERE clauses in
        // the queries compare against exactly these values.
        val _tmp: Int = if (entity.isProposal) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: Int = if (entity.isSelected) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        // A missing sort order is stored as NULL. The proposal query's ascending sort then places
        // such rows before any numbered ones, because SQLite orders NULL first.
        if (entity.proposalSortOrder == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, entity.proposalSortOrder.toLong())
        }
        if (entity.iconName == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, entity.iconName)
        }
        if (entity.pushTopicId == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.pushTopicId)
        }
      }
    }
  }

  /**
   * The whole list is inserted inside one write transaction (false is not read-only, true is in a
   * transaction), so either every row is stored or none is.
   */
  public override suspend fun insertAll(dbLocations: List<DbFootballClub>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDbFootballClub.insert(_connection, dbLocations)
  }

  /**
   * name goes straight into LIKE without escaping, so `%` or `_` typed by the caller act as
   * wildcards. For example, "%bay%" matches any name containing "bay".
   */
  public override fun getClubsByNameAndSelected(name: String): Flow<List<DbFootballClub>> {
    val _sql: String = "SELECT * FROM footballClub WHERE name LIKE ? or isSelected = 1 ORDER BY isSelected DESC"
    // The false means the read is not wrapped in a transaction. The array lists the tables whose
    // changes make the flow run the query again.
    return createFlow(__db, false, arrayOf("footballClub")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, name)
        // Column positions are looked up by name once per run instead of per row; the lookup
        // throws if the table lacks a column.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfIsProposal: Int = getColumnIndexOrThrow(_stmt, "isProposal")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
        val _columnIndexOfProposalSortOrder: Int = getColumnIndexOrThrow(_stmt, "proposalSortOrder")
        val _columnIndexOfIconName: Int = getColumnIndexOrThrow(_stmt, "iconName")
        val _columnIndexOfPushTopicId: Int = getColumnIndexOrThrow(_stmt, "pushTopicId")
        val _result: MutableList<DbFootballClub> = mutableListOf()
        // Each step() advances one row and returns false after the last, so no matches yields an
        // empty list rather than an error.
        while (_stmt.step()) {
          val _item: DbFootballClub
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpIsProposal: Boolean
          val _tmp: Int
          // Any non-zero stored value decodes as true, so a raw 2 still reads as selected,
          // although the WHERE clause `isSelected = 1` would not match it.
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
            // The stored long is narrowed to Int with toInt(), which keeps only the low 32 bits of
            // values outside the Int range.
            _tmpProposalSortOrder = _stmt.getLong(_columnIndexOfProposalSortOrder).toInt()
          }
          val _tmpIconName: String?
          if (_stmt.isNull(_columnIndexOfIconName)) {
            _tmpIconName = null
          } else {
            _tmpIconName = _stmt.getText(_columnIndexOfIconName)
          }
          val _tmpPushTopicId: String?
          if (_stmt.isNull(_columnIndexOfPushTopicId)) {
            _tmpPushTopicId = null
          } else {
            _tmpPushTopicId = _stmt.getText(_columnIndexOfPushTopicId)
          }
          _item =
              DbFootballClub(_tmpId,_tmpName,_tmpIsProposal,_tmpIsSelected,_tmpProposalSortOrder,_tmpIconName,_tmpPushTopicId)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or a read throws.
        _stmt.close()
      }
    }
  }

  public override fun getClubsProposal(): Flow<List<DbFootballClub>> {
    // Only clubs that are proposals and not yet selected are returned, in ascending
    // proposalSortOrder; rows with the same value have no guaranteed order.
    val _sql: String = "SELECT * FROM footballClub WHERE isProposal = 1 and isSelected = 0 ORDER BY proposalSortOrder ASC"
    return createFlow(__db, false, arrayOf("footballClub")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfIsProposal: Int = getColumnIndexOrThrow(_stmt, "isProposal")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
        val _columnIndexOfProposalSortOrder: Int = getColumnIndexOrThrow(_stmt, "proposalSortOrder")
        val _columnIndexOfIconName: Int = getColumnIndexOrThrow(_stmt, "iconName")
        val _columnIndexOfPushTopicId: Int = getColumnIndexOrThrow(_stmt, "pushTopicId")
        val _result: MutableList<DbFootballClub> = mutableListOf()
        while (_stmt.step()) {
          val _item: DbFootballClub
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
          val _tmpIconName: String?
          if (_stmt.isNull(_columnIndexOfIconName)) {
            _tmpIconName = null
          } else {
            _tmpIconName = _stmt.getText(_columnIndexOfIconName)
          }
          val _tmpPushTopicId: String?
          if (_stmt.isNull(_columnIndexOfPushTopicId)) {
            _tmpPushTopicId = null
          } else {
            _tmpPushTopicId = _stmt.getText(_columnIndexOfPushTopicId)
          }
          _item =
              DbFootballClub(_tmpId,_tmpName,_tmpIsProposal,_tmpIsSelected,_tmpProposalSortOrder,_tmpIconName,_tmpPushTopicId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Filters on `isSelected = 1` only, with no ORDER BY, so the order of the returned clubs is
   * whatever SQLite yields.
   */
  public override fun getSelectedClubs(): Flow<List<DbFootballClub>> {
    val _sql: String = "SELECT * FROM footballClub WHERE isSelected = 1"
    return createFlow(__db, false, arrayOf("footballClub")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfIsProposal: Int = getColumnIndexOrThrow(_stmt, "isProposal")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
        val _columnIndexOfProposalSortOrder: Int = getColumnIndexOrThrow(_stmt, "proposalSortOrder")
        val _columnIndexOfIconName: Int = getColumnIndexOrThrow(_stmt, "iconName")
        val _columnIndexOfPushTopicId: Int = getColumnIndexOrThrow(_stmt, "pushTopicId")
        val _result: MutableList<DbFootballClub> = mutableListOf()
        while (_stmt.step()) {
          val _item: DbFootballClub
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
          val _tmpIconName: String?
          if (_stmt.isNull(_columnIndexOfIconName)) {
            _tmpIconName = null
          } else {
            _tmpIconName = _stmt.getText(_columnIndexOfIconName)
          }
          val _tmpPushTopicId: String?
          if (_stmt.isNull(_columnIndexOfPushTopicId)) {
            _tmpPushTopicId = null
          } else {
            _tmpPushTopicId = _stmt.getText(_columnIndexOfPushTopicId)
          }
          _item =
              DbFootballClub(_tmpId,_tmpName,_tmpIsProposal,_tmpIsSelected,_tmpProposalSortOrder,_tmpIconName,_tmpPushTopicId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The parameter order in the SQL is the reverse of the method's: selected binds to 1 and id
   * binds to 2.
   */
  public override suspend fun updateClubById(id: Long, selected: Boolean): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE footballClub SET isSelected = ? WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // The boolean is written as 1 or 0 to match the values the queries filter on.
      val _tmp: Int = if (selected) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, id)
      // An id with no row updates nothing and raises no error.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list because no converter is needed: every column maps to a primitive or a
     * String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
