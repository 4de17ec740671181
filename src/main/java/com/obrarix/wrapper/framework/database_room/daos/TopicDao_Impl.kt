package com.obrarix.wrapper.framework.database_room.daos

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.obrarix.wrapper.framework.database_room.models.topic.DbTopic
import com.obrarix.wrapper.framework.database_room.models.topic.DbTopicConfig
import com.obrarix.wrapper.framework.database_room.models.topic.ViewSearchTopic

import javax.annotation.processing.Generated

import kotlinx.coroutines.flow.Flow

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
@Generated(value = ["androidx.room.RoomProcessor"])
public class TopicDao_Impl(
  __db: RoomDatabase,
) : TopicDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfDbTopic: EntityInsertAdapter<DbTopic>

  private val __insertAdapterOfDbTopicConfig: EntityInsertAdapter<DbTopicConfig>

  private val __insertAdapterOfDbTopicConfig_1: EntityInsertAdapter<DbTopicConfig>
  init {
    this.__db = __db
    this.__insertAdapterOfDbTopic = object : EntityInsertAdapter<DbTopic>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `topic` (`id`,`name`,`description`,`ivw`,`parentTopicId`,`updatedAt`,`isPromoted`,`childrenIds`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DbTopic) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.description)
        val _tmpIvw: String? = entity.ivw
        if (_tmpIvw == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpIvw)
        }
        val _tmpParentTopicId: Int? = entity.parentTopicId
        if (_tmpParentTopicId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpParentTopicId.toLong())
        }
        val _tmpUpdatedAt: Long? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpUpdatedAt)
        }
        val _tmp: Int = if (entity.isPromoted) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        val _tmpChildrenIds: String? = entity.childrenIds
        if (_tmpChildrenIds == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpChildrenIds)
        }
      }
    }
    this.__insertAdapterOfDbTopicConfig = object : EntityInsertAdapter<DbTopicConfig>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `topicConfig` (`id`,`isProposal`,`isSelected`,`proposalSortOrder`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DbTopicConfig) {
        statement.bindLong(1, entity.id.toLong())
        val _tmp: Int = if (entity.isProposal) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.isSelected) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        val _tmpProposalSortOrder: Int? = entity.proposalSortOrder
        if (_tmpProposalSortOrder == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpProposalSortOrder.toLong())
        }
      }
    }
    this.__insertAdapterOfDbTopicConfig_1 = object : EntityInsertAdapter<DbTopicConfig>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `topicConfig` (`id`,`isProposal`,`isSelected`,`proposalSortOrder`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DbTopicConfig) {
        statement.bindLong(1, entity.id.toLong())
        val _tmp: Int = if (entity.isProposal) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.isSelected) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        val _tmpProposalSortOrder: Int? = entity.proposalSortOrder
        if (_tmpProposalSortOrder == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpProposalSortOrder.toLong())
        }
      }
    }
  }

  public override suspend fun insertTopic(dbTopic: DbTopic): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfDbTopic.insert(_connection, dbTopic)
  }

  public override suspend fun insertAllTopicsConfigs(dbTopicConfig: List<DbTopicConfig>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDbTopicConfig.insert(_connection, dbTopicConfig)
  }

  public override suspend fun insertTopicConfig(dbTopicConfig: DbTopicConfig): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDbTopicConfig_1.insert(_connection, dbTopicConfig)
  }

  public override suspend fun getTopicConfigById(id: Int): List<DbTopicConfig> {
    val _sql: String = "SELECT * from topicConfig WHERE id= ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsProposal: Int = getColumnIndexOrThrow(_stmt, "isProposal")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
        val _columnIndexOfProposalSortOrder: Int = getColumnIndexOrThrow(_stmt, "proposalSortOrder")
        val _result: MutableList<DbTopicConfig> = mutableListOf()
        while (_stmt.step()) {
          val _item: DbTopicConfig
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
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
          _item = DbTopicConfig(_tmpId,_tmpIsProposal,_tmpIsSelected,_tmpProposalSortOrder)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAllTopicsSuspend(): List<DbTopic> {
    val _sql: String = "SELECT * FROM topic ORDER BY updatedAt"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfIvw: Int = getColumnIndexOrThrow(_stmt, "ivw")
        val _columnIndexOfParentTopicId: Int = getColumnIndexOrThrow(_stmt, "parentTopicId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfIsPromoted: Int = getColumnIndexOrThrow(_stmt, "isPromoted")
        val _columnIndexOfChildrenIds: Int = getColumnIndexOrThrow(_stmt, "childrenIds")
        val _result: MutableList<DbTopic> = mutableListOf()
        while (_stmt.step()) {
          val _item: DbTopic
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpIvw: String?
          if (_stmt.isNull(_columnIndexOfIvw)) {
            _tmpIvw = null
          } else {
            _tmpIvw = _stmt.getText(_columnIndexOfIvw)
          }
          val _tmpParentTopicId: Int?
          if (_stmt.isNull(_columnIndexOfParentTopicId)) {
            _tmpParentTopicId = null
          } else {
            _tmpParentTopicId = _stmt.getLong(_columnIndexOfParentTopicId).toInt()
          }
          val _tmpUpdatedAt: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          val _tmpIsPromoted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPromoted).toInt()
          _tmpIsPromoted = _tmp != 0
          val _tmpChildrenIds: String?
          if (_stmt.isNull(_columnIndexOfChildrenIds)) {
            _tmpChildrenIds = null
          } else {
            _tmpChildrenIds = _stmt.getText(_columnIndexOfChildrenIds)
          }
          _item =
              DbTopic(_tmpId,_tmpName,_tmpDescription,_tmpIvw,_tmpParentTopicId,_tmpUpdatedAt,_tmpIsPromoted,_tmpChildrenIds)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getTopicsByNameAndSelected(name: String): Flow<List<ViewSearchTopic>> {
    val _sql: String =
        "SELECT * FROM searchTopic WHERE description LIKE ? or isSelected = 1 ORDER BY isSelected DESC, description ASC"
    return createFlow(__db, false, arrayOf("searchTopic")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, name)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
        val _columnIndexOfIsProposal: Int = getColumnIndexOrThrow(_stmt, "isProposal")
        val _columnIndexOfProposalSortOrder: Int = getColumnIndexOrThrow(_stmt, "proposalSortOrder")
        val _result: MutableList<ViewSearchTopic> = mutableListOf()
        while (_stmt.step()) {
          val _item: ViewSearchTopic
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpIsSelected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSelected).toInt()
          _tmpIsSelected = _tmp != 0
          val _tmpIsProposal: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsProposal).toInt()
          _tmpIsProposal = _tmp_1 != 0
          val _tmpProposalSortOrder: Int?
          if (_stmt.isNull(_columnIndexOfProposalSortOrder)) {
            _tmpProposalSortOrder = null
          } else {
            _tmpProposalSortOrder = _stmt.getLong(_columnIndexOfProposalSortOrder).toInt()
          }
          _item =
              ViewSearchTopic(_tmpId,_tmpDescription,_tmpIsSelected,_tmpIsProposal,_tmpProposalSortOrder)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getTopicsProposal(): Flow<List<ViewSearchTopic>> {
    val _sql: String =
        "SELECT * FROM searchTopic WHERE isProposal = 1 and isSelected = 0 ORDER BY proposalSortOrder ASC"
    return createFlow(__db, false, arrayOf("searchTopic")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
        val _columnIndexOfIsProposal: Int = getColumnIndexOrThrow(_stmt, "isProposal")
        val _columnIndexOfProposalSortOrder: Int = getColumnIndexOrThrow(_stmt, "proposalSortOrder")
        val _result: MutableList<ViewSearchTopic> = mutableListOf()
        while (_stmt.step()) {
          val _item: ViewSearchTopic
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpIsSelected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSelected).toInt()
          _tmpIsSelected = _tmp != 0
          val _tmpIsProposal: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsProposal).toInt()
          _tmpIsProposal = _tmp_1 != 0
          val _tmpProposalSortOrder: Int?
          if (_stmt.isNull(_columnIndexOfProposalSortOrder)) {
            _tmpProposalSortOrder = null
          } else {
            _tmpProposalSortOrder = _stmt.getLong(_columnIndexOfProposalSortOrder).toInt()
          }
          _item =
              ViewSearchTopic(_tmpId,_tmpDescription,_tmpIsSelected,_tmpIsProposal,_tmpProposalSortOrder)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateTopicById(id: Int, selected: Boolean): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE topicConfig SET isSelected = ? WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      val _tmp: Int = if (selected) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, id.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun deleteTopic(id: Int): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM topic WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun deleteTopicConfigExceptForProposal(id: Int): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM topicConfig WHERE id = ? and isProposal = 0"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
