package com.obrarix.wrapper.framework.database_room.daos

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.obrarix.wrapper.entities.discover.Discover
import com.obrarix.wrapper.framework.database_room.converter.ArticleSnippetConverter
import com.obrarix.wrapper.framework.database_room.converter.DiscoverImagesConverter
import com.obrarix.wrapper.framework.database_room.models.discover.DbDiscoverFeed
import com.obrarix.wrapper.framework.database_room.models.discover.DbDiscoverImage
import com.obrarix.wrapper.framework.database_room.models.discover.DbDiscoverType
import com.obrarix.wrapper.framework.database_room.models.feed.article.DbArticleSnippet
import javax.annotation.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "LocalVariableName")
@Generated(value = ["androidx.room.RoomProcessor"])
public class DiscoverFeedDao_Impl(
  __db: RoomDatabase,
) : DiscoverFeedDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfDbDiscoverFeed: EntityInsertAdapter<DbDiscoverFeed>

  private val articleSnippetConverter: ArticleSnippetConverter = ArticleSnippetConverter()

  private val discoverImagesConverter: DiscoverImagesConverter = DiscoverImagesConverter()
  init {
    this.__db = __db
    this.__insertAdapterOfDbDiscoverFeed = object : EntityInsertAdapter<DbDiscoverFeed>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `discoverFeed` (`id`,`type`,`article`,`imagesList`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DbDiscoverFeed) {
        statement.bindLong(1, entity.id.toLong())
        val _tmp: String = dbDiscoverTypeToString(entity.type)
        statement.bindText(2, _tmp)
        val _tmpArticle: DbArticleSnippet? = entity.article
        val _tmp_1: String? = articleSnippetConverter.from(_tmpArticle)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp_1)
        }
        val _tmpImagesList: List<DbDiscoverImage>? = entity.imagesList
        val _tmp_2: String? = discoverImagesConverter.from(_tmpImagesList)
        if (_tmp_2 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_2)
        }
      }
    }
  }

  public override suspend fun insertOrUpdate(list: List<Discover>): Unit = performInTransactionSuspending(__db) {
    super@DiscoverFeedDao_Impl.insertOrUpdate(list)
  }

  public override suspend fun saveDiscoverFeed(dbDiscoverFeed: DbDiscoverFeed): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDbDiscoverFeed.insert(_connection, dbDiscoverFeed)
  }

  public override fun getAllSuspend(): List<DbDiscoverFeed> {
    val _sql: String = "SELECT * FROM discoverFeed"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfArticle: Int = getColumnIndexOrThrow(_stmt, "article")
        val _columnIndexOfImagesList: Int = getColumnIndexOrThrow(_stmt, "imagesList")
        val _result: MutableList<DbDiscoverFeed> = mutableListOf()
        while (_stmt.step()) {
          val _item: DbDiscoverFeed
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpType: DbDiscoverType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfType)
          _tmpType = stringToDbDiscoverType(_tmp)
          val _tmpArticle: DbArticleSnippet?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfArticle)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfArticle)
          }
          _tmpArticle = articleSnippetConverter.to(_tmp_1)
          val _tmpImagesList: List<DbDiscoverImage>?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfImagesList)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfImagesList)
          }
          _tmpImagesList = discoverImagesConverter.to(_tmp_2)
          _item = DbDiscoverFeed(_tmpId,_tmpType,_tmpArticle,_tmpImagesList)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAll(): Flow<List<DbDiscoverFeed>> {
    val _sql: String = "SELECT * FROM discoverFeed"
    return createFlow(__db, false, arrayOf("discoverFeed")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfArticle: Int = getColumnIndexOrThrow(_stmt, "article")
        val _columnIndexOfImagesList: Int = getColumnIndexOrThrow(_stmt, "imagesList")
        val _result: MutableList<DbDiscoverFeed> = mutableListOf()
        while (_stmt.step()) {
          val _item: DbDiscoverFeed
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpType: DbDiscoverType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfType)
          _tmpType = stringToDbDiscoverType(_tmp)
          val _tmpArticle: DbArticleSnippet?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfArticle)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfArticle)
          }
          _tmpArticle = articleSnippetConverter.to(_tmp_1)
          val _tmpImagesList: List<DbDiscoverImage>?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfImagesList)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfImagesList)
          }
          _tmpImagesList = discoverImagesConverter.to(_tmp_2)
          _item = DbDiscoverFeed(_tmpId,_tmpType,_tmpArticle,_tmpImagesList)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM discoverFeed"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  private fun dbDiscoverTypeToString(_value: DbDiscoverType): String = when (_value) {
    DbDiscoverType.ARTICLE -> "ARTICLE"
    DbDiscoverType.IMAGES_LIST -> "IMAGES_LIST"
  }

  private fun stringToDbDiscoverType(_value: String): DbDiscoverType = when (_value) {
    "ARTICLE" -> DbDiscoverType.ARTICLE
    "IMAGES_LIST" -> DbDiscoverType.IMAGES_LIST
    else -> {
      throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_value}")
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
