/*
 * Implements LocalSportsDao on a RoomDatabase for the localSportCity table. One insert adapter,
 * built in init, writes DbLocalSportCity rows. Three query methods return Flows that re-run their
 * SELECT whenever that table changes, and each maps every row back into a DbLocalSportCity. One
 * suspend update sets isSelected for a single id. Booleans are stored as 0/1 integers and
 * proposalSortOrder as a nullable integer, so the bind code and all three row readers must keep
 * the same column order and encoding.
 */
package com.obrarix.wrapper.framework.database_room.daos

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.obrarix.wrapper.framework.database_room.models.DbLocalSportCity

import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

public class LocalSportsDao_Impl(
  __db: RoomDatabase,
) : LocalSportsDao {
  private val __db: RoomDatabase

  /**
   * Created once in init and reused by every insertAll call. Its SQL uses INSERT OR ABORT, so a
   * row that breaks a table constraint makes the insert throw instead of overwriting.
   */
  private val __insertAdapterOfDbLocalSportCity: EntityInsertAdapter<DbLocalSportCity>
  init {
    this.__db = __db
    this.__insertAdapterOfDbLocalSportCity = object : EntityInsertAdapter<DbLocalSportCity>() {
      // Placeholder positions 1 to 5 must match the bind indexes used in bind below.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `localSportCity` (`id`,`name`,`isProposal`,`isSelected`,`proposalSortOrder`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DbLocalSportCity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        // true is written as 1 and false as 0, and the readers treat any nonzero value as true.
        val _tmp: Int = if (entity.isProposal) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: Int = if (entity.isSelected) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        // Copied to a local so the null check and the later read see the same value. A null sort
        // order binds SQL NULL rather than 0, and SQLite sorts NULL before every number in the
        // ascending order of getLocalSportsProposal.
        val _tmpProposalSortOrder: Int? = entity.proposalSortOrder
        if (_tmpProposalSortOrder == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpProposalSortOrder.toLong())
        }
      }
    }
  }

  /**
   * Inserts the whole list through the shared adapter inside one write transaction (not read-only,
   * in a transaction). An empty list inserts nothing.
   */
  public override suspend fun insertAll(dbLocations: List<DbLocalSportCity>): Unit = performSuspending(__db, false, true)  {
      _connection ->
    __insertAdapterOfDbLocalSportCity.insert(_connection, dbLocations)
  }

  /**
   * name goes into LIKE unchanged, so callers supply any wildcards. For example, "Ber%" matches
   * names starting with Ber, and SQLite LIKE ignores ASCII case. Rows with isSelected = 1 are
   * always returned whatever their name, and DESC puts them before the unselected matches.
   */
  public override fun getLocalSportsByNameAndSelected(name: String): Flow<List<DbLocalSportCity>> {
    val _sql: String = "SELECT * FROM localSportCity WHERE name LIKE ? or isSelected = 1 ORDER BY isSelected DESC"
    // Watches only localSportCity: the list is emitted on collection and again after each change
    // to that table. The query itself is not wrapped in a transaction.
    return createFlow(__db, false, arrayOf("localSportCity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, name)
        // Columns are looked up by name once per run, before stepping, and a missing column throws
        // instead of reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfIsProposal: Int = getColumnIndexOrThrow(_stmt, "isProposal")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
        val _columnIndexOfProposalSortOrder: Int =
            getColumnIndexOrThrow(_stmt, "proposalSortOrder")
        val _result: MutableList<DbLocalSportCity> = mutableListOf()
        // step() returns false after the last row, so a query with no matches emits an empty list,
        // never null.
        while (_stmt.step()) {
          val _item: DbLocalSportCity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpIsProposal: Boolean
          val _tmp: Int
          _tmp = (_stmt.getLong(_columnIndexOfIsProposal)).toInt()
          _tmpIsProposal = _tmp != 0
          val _tmpIsSelected: Boolean
          val _tmp_1: Int
          _tmp_1 = (_stmt.getLong(_columnIndexOfIsSelected)).toInt()
          _tmpIsSelected = _tmp_1 != 0
          val _tmpProposalSortOrder: Int?
          if (_stmt.isNull(_columnIndexOfProposalSortOrder)) {
            _tmpProposalSortOrder = null
          } else {
            _tmpProposalSortOrder = (_stmt.getLong(_columnIndexOfProposalSortOrder)).toInt()
          }
          _item = DbLocalSportCity(_tmpId,_tmpName,_tmpIsProposal,_tmpIsSelected,_tmpProposalSortOrder)
          _result.add(_item)
        }
        _result
      } finally {
        // Runs even when mapping a row throws, so the prepared statement is always released.
        _stmt.close()
      }
    }
  }

  /**
   * Returns only proposals that are not yet selected. Selecting a row with
   * updateLocalSportsClubById moves it out of this flow and into getSelectedLocalSports on their
   * next emissions. Sort orders 3, 1 and null come out as null, 1, 3.
   */
  public override fun getLocalSportsProposal(): Flow<List<DbLocalSportCity>> {
    val _sql: String =
        "SELECT * FROM localSportCity WHERE isProposal = 1 and isSelected = 0 ORDER BY proposalSortOrder ASC"
    return createFlow(__db, false, arrayOf("localSportCity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfIsProposal: Int = getColumnIndexOrThrow(_stmt, "isProposal")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
        val _columnIndexOfProposalSortOrder: Int =
            getColumnIndexOrThrow(_stmt, "proposalSortOrder")
        val _result: MutableList<DbLocalSportCity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DbLocalSportCity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpIsProposal: Boolean
          val _tmp: Int
          _tmp = (_stmt.getLong(_columnIndexOfIsProposal)).toInt()
          _tmpIsProposal = _tmp != 0
          val _tmpIsSelected: Boolean
          val _tmp_1: Int
          _tmp_1 = (_stmt.getLong(_columnIndexOfIsSelected)).toInt()
          _tmpIsSelected = _tmp_1 != 0
          val _tmpProposalSortOrder: Int?
          if (_stmt.isNull(_columnIndexOfProposalSortOrder)) {
            _tmpProposalSortOrder = null
          } else {
            _tmpProposalSortOrder = (_stmt.getLong(_columnIndexOfProposalSortOrder)).toInt()
          }
          _item = DbLocalSportCity(_tmpId,_tmpName,_tmpIsProposal,_tmpIsSelected,_tmpProposalSortOrder)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Has no ORDER BY, so callers must not rely on the row order.
   */
  public override fun getSelectedLocalSports(): Flow<List<DbLocalSportCity>> {
    val _sql: String = "SELECT * FROM localSportCity WHERE isSelected = 1"
    return createFlow(__db, false, arrayOf("localSportCity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfIsProposal: Int = getColumnIndexOrThrow(_stmt, "isProposal")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
        val _columnIndexOfProposalSortOrder: Int =
            getColumnIndexOrThrow(_stmt, "proposalSortOrder")
        val _result: MutableList<DbLocalSportCity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DbLocalSportCity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpIsProposal: Boolean
          val _tmp: Int
          _tmp = (_stmt.getLong(_columnIndexOfIsProposal)).toInt()
          _tmpIsProposal = _tmp != 0
          val _tmpIsSelected: Boolean
          val _tmp_1: Int
          _tmp_1 = (_stmt.getLong(_columnIndexOfIsSelected)).toInt()
          _tmpIsSelected = _tmp_1 != 0
          val _tmpProposalSortOrder: Int?
          if (_stmt.isNull(_columnIndexOfProposalSortOrder)) {
            _tmpProposalSortOrder = null
          } else {
            _tmpProposalSortOrder = (_stmt.getLong(_columnIndexOfProposalSortOrder)).toInt()
          }
          _item = DbLocalSportCity(_tmpId,_tmpName,_tmpIsProposal,_tmpIsSelected,_tmpProposalSortOrder)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs as a write transaction. An id with no row updates nothing and raises no error. Because
   * all three Flows watch localSportCity, a successful update makes each of them re-emit.
   */
  public override suspend fun updateLocalSportsClubById(id: Long, selected: Boolean): Unit =
      performSuspending(__db, false, true)  { _connection ->
    val _sql: String = "UPDATE localSportCity SET isSelected = ? WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      val _tmp: Int = if (selected) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, id)
      // A single step executes the UPDATE, and use closes the statement afterwards.
      _stmt.step()
    }
  }

  public companion object {
    /**
     * The list is empty because every column maps directly to Long, String, Boolean or Int?.
     */
    public fun getRequiredConverters(): List<KClass<*>> = listOf()
  }
}
