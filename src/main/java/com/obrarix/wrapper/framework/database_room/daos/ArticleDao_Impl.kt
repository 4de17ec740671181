/*
 * Stores and loads articles in the article table through Room. An INSERT OR IGNORE adapter writes
 * a whole DbArticle, and an UPDATE OR ABORT adapter rewrites a subset of columns from a
 * DbArticleUpdate. One suspend query and five Flow queries turn rows back into DbArticle objects,
 * and small statements change bookmark state or last-read time, or delete rows. Nested header,
 * embed, info-collection and audio-file objects are flattened into plain columns on write and
 * rebuilt on read; lists and compound values pass through eight converter fields that map each to
 * one text column, and two enums are stored by constant name and parsed back strictly. The
 * bookmark columns link the methods: updateArticleForBookmarking sets isBookmarked and
 * externalBookmarkId, the two unsynced-bookmark Flows select on their combinations, and the bulk
 * delete spares rows with isBookmarked set.
 */
package com.obrarix.wrapper.framework.database_room.daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.obrarix.wrapper.framework.database_room.converter.ArticleMediaConverter
import com.obrarix.wrapper.framework.database_room.converter.AuthorsConverter
import com.obrarix.wrapper.framework.database_room.converter.ContentElementsConverter
import com.obrarix.wrapper.framework.database_room.converter.InfoItemConverter
import com.obrarix.wrapper.framework.database_room.converter.LinksConverter
import com.obrarix.wrapper.framework.database_room.converter.MediaInfoConverter
import com.obrarix.wrapper.framework.database_room.converter.TeaserArticleContentsConverter
import com.obrarix.wrapper.framework.database_room.converter.TeaserDetailConverter
import com.obrarix.wrapper.framework.database_room.models.article.DbArticle
import com.obrarix.wrapper.framework.database_room.models.article.DbArticleMedia
import com.obrarix.wrapper.framework.database_room.models.article.DbArticleUpdate
import com.obrarix.wrapper.framework.database_room.models.article.DbAudioFile
import com.obrarix.wrapper.framework.database_room.models.article.DbAuthor
import com.obrarix.wrapper.framework.database_room.models.article.DbContentElement
import com.obrarix.wrapper.framework.database_room.models.article.DbEmbed
import com.obrarix.wrapper.framework.database_room.models.article.DbHeader
import com.obrarix.wrapper.framework.database_room.models.article.DbInfoCollection
import com.obrarix.wrapper.framework.database_room.models.article.DbInfoItem
import com.obrarix.wrapper.framework.database_room.models.article.DbLink
import com.obrarix.wrapper.framework.database_room.models.article.DbMediaInfo
import com.obrarix.wrapper.framework.database_room.models.article.DbTeaserDetail
import com.obrarix.wrapper.framework.database_room.models.feed.article.DbAccessType
import com.obrarix.wrapper.framework.database_room.models.feed.article.DbArticleType
import com.obrarix.wrapper.framework.database_room.models.feed.content.DbTeaserArticleContent

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Every field below is assigned once, either in its own initializer or in init, and never
 * reassigned, so the two adapters and eight converters are reused by every call made on the same
 * instance. The Suppress annotation only silences warnings and has no effect on behaviour.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION",
    "RemoveExplicitTypeArguments", "PrivatePropertyName", "FunctionName", "DEPRECATION") public class
    /**
     * Takes the database that every read and write goes through. Nothing is opened here; each
     * method asks Room's perform or flow helpers for a connection when it is called.
     */
    ArticleDao_Impl(
    __db: RoomDatabase,
) : ArticleDao {
  // Passed to performSuspending, performBlocking and createFlow, which take a connection from it
  // for each call. createFlow also uses it to learn when the article table changes so that the
  // Flow queries can run again.
  private val __db: RoomDatabase

  // Built in init and used only by saveArticle. It owns the INSERT text and the mapping of one
  // DbArticle onto forty parameters, so the column list in its query and the parameter numbers in
  // its bind method must be changed together.
  private val __insertAdapterOfDbArticle: EntityInsertAdapter<DbArticle>

  // Built in init and used only by updateArticle. It maps a DbArticleUpdate onto thirty-three SET
  // parameters plus the id in the WHERE clause, which is parameter thirty-four.
  private val __updateAdapterOfDbArticleUpdateAsDbArticle: EntityDeleteOrUpdateAdapter<DbArticleUpdate>

  // Turns the contentElements list into the single contentElements text column: parameter 7 on
  // insert, 6 on update. Every query passes the stored text back through its to method. Whatever
  // from returns decides the binding: null becomes SQL NULL, anything else is stored as text.
  private val __contentElementsConverter: ContentElementsConverter = ContentElementsConverter()

  // Handles the relatedArticles list, parameter 9 on insert and 7 on update, the same way as the
  // content elements: one text column written by from and read back by to.
  private val __teaserArticleContentsConverter: TeaserArticleContentsConverter =
      TeaserArticleContentsConverter()

  // Handles the links list. It is used by the insert adapter and the readers only, because the
  // update statement has no links column, so updateArticle never changes stored links.
  private val __linksConverter: LinksConverter = LinksConverter()

  // Handles header.authors in the authors column, parameter 28 on insert and 21 on update. On
  // update it is reached only when the header is non-null.
  private val __authorsConverter: AuthorsConverter = AuthorsConverter()

  // Handles header.mediaInfo, a single nested object rather than a list, in the mediaInfo text
  // column.
  private val __mediaInfoConverter: MediaInfoConverter = MediaInfoConverter()

  // Handles header.mediaList. Note that its column is named media, not mediaList, and every reader
  // looks up the index of "media" to find it.
  private val __articleMediaConverter: ArticleMediaConverter = ArticleMediaConverter()

  // Handles infoCollection.teaserDetail in the infoCollectionteaserDetail column. It is called
  // only when the info collection itself is non-null; otherwise that column is bound to NULL
  // directly.
  private val __teaserDetailConverter: TeaserDetailConverter = TeaserDetailConverter()

  // Handles infoCollection.infoList in the infoCollectioninfoList column. Here the from result is
  // typed as non-null String and bound without a null check. On read, the to result is checked,
  // and a null list stops the query with error.
  private val __infoItemConverter: InfoItemConverter = InfoItemConverter()
  // Kotlin runs property initializers and init blocks in declaration order, so the converter
  // fields above already exist when this block runs. The adapters built here are anonymous objects
  // that reach those converters and the private enum helpers through this instance each time bind
  // runs.
  init {
    this.__db = __db
    // The insert adapter writes every column of the table, so it is the only path that sets
    // articleType, authorAbbreviation, links and summary at all.
    this.__insertAdapterOfDbArticle = object : EntityInsertAdapter<DbArticle>() {
      // With OR IGNORE, a new row that clashes with a uniqueness constraint of the table, such as
      // an existing primary key, is silently skipped rather than raising an error. A second
      // saveArticle for a stored article therefore leaves the old row untouched, and changes to it
      // must go through updateArticle or the column-specific statements. The forty names in the
      // column list fix the positions 1 to 40 used by bind.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `article` (`id`,`storyId`,`url`,`accessType`,`articleType`,`ivwCategory`,`contentElements`,`authorAbbreviation`,`relatedArticles`,`links`,`summary`,`tickarooID`,`tickarooThemeId`,`tickarooLimit`,`commentsHidden`,`enableComments`,`isBookmarked`,`externalBookmarkId`,`lastReadAt`,`title`,`kicker`,`teaser`,`publishedAt`,`updatedAt`,`department`,`departmentId`,`keywords`,`authors`,`mediaInfo`,`media`,`location`,`marker`,`embed_url`,`embed_html`,`embed_privacy`,`infoCollectionteaserDetail`,`infoCollectioninfoList`,`audioFile_src`,`audioFile_linkFile`,`audioFile_linkText`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds parameters 1 to 40 in the order of the column list; SQLite parameter numbers start
      // at 1. Every branch binds every parameter, either with a value or with NULL, so no position
      // keeps a value from an earlier binding of the same statement.
      protected override fun bind(statement: SQLiteStatement, entity: DbArticle) {
        // SQLite integers are 64-bit and bindLong is the integer binder, so Int values are widened
        // with toLong. Reading them back narrows them again with toInt.
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.storyId.toLong())
        statement.bindText(3, entity.url)
        // accessType is non-null and is stored as the constant's name, for example PAID becomes
        // the text "PAID". The readers parse it back with the matching stringToEnum helper, so the
        // two helpers must spell every constant the same way.
        statement.bindText(4, __DbAccessType_enumToString(entity.accessType))
        // articleType is nullable: null is stored as SQL NULL, and the readers check isNull before
        // parsing, so a missing type survives the round trip as null.
        val _tmpArticleType: DbArticleType? = entity.articleType
        if (_tmpArticleType == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, __DbArticleType_enumToString(_tmpArticleType))
        }
        val _tmpIvwCategory: String? = entity.ivwCategory
        if (_tmpIvwCategory == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpIvwCategory)
        }
        val _tmpContentElements: List<DbContentElement>? = entity.contentElements
        // The possibly-null list is always handed to the converter. Only the converter's result
        // decides between NULL and text, so what a null or empty list is stored as is the
        // converter's choice, not this code's.
        val _tmp: String? = __contentElementsConverter.from(_tmpContentElements)
        if (_tmp == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp)
        }
        val _tmpAuthorAbbreviation: String? = entity.authorAbbreviation
        if (_tmpAuthorAbbreviation == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpAuthorAbbreviation)
        }
        val _tmpRelatedArticles: List<DbTeaserArticleContent>? = entity.relatedArticles
        val _tmp_1: String? = __teaserArticleContentsConverter.from(_tmpRelatedArticles)
        if (_tmp_1 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_1)
        }
        val _tmpLinks: List<DbLink>? = entity.links
        val _tmp_2: String? = __linksConverter.from(_tmpLinks)
        if (_tmp_2 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_2)
        }
        val _tmpSummary: String? = entity.summary
        if (_tmpSummary == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpSummary)
        }
        val _tmpTickarooID: String? = entity.tickarooID
        if (_tmpTickarooID == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpTickarooID)
        }
        val _tmpTickarooThemeId: String? = entity.tickarooThemeId
        if (_tmpTickarooThemeId == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpTickarooThemeId)
        }
        val _tmpTickarooLimit: Int? = entity.tickarooLimit
        if (_tmpTickarooLimit == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpTickarooLimit.toLong())
        }
        // Booleans are stored as 1 for true and 0 for false. The readers treat any non-zero value
        // as true, while the bookmark queries compare isBookmarked with exactly 1 or 0, so these
        // two values are the only ones written here.
        val _tmp_3: Int = if (entity.commentsHidden) 1 else 0
        statement.bindLong(15, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.enableComments) 1 else 0
        statement.bindLong(16, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.isBookmarked) 1 else 0
        statement.bindLong(17, _tmp_5.toLong())
        // A NULL externalBookmarkId combined with isBookmarked 1 is exactly what
        // getUnsyncedAddedBookmarks selects, so saving a bookmarked article without an external id
        // makes it appear there.
        val _tmpExternalBookmarkId: Int? = entity.externalBookmarkId
        if (_tmpExternalBookmarkId == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpExternalBookmarkId.toLong())
        }
        // lastReadAt is written as the raw Long it holds. A NULL here places the row after every
        // read article in getAllArticlesOrderByLastRead.
        val _tmpLastReadAt: Long? = entity.lastReadAt
        if (_tmpLastReadAt == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmpLastReadAt)
        }
        // DbArticle's header is non-null, so its fields always fill parameters 20 to 37 as
        // separate columns rather than one converted column. title, kicker, teaser, department and
        // keywords are bound as text without null checks.
        val _tmpHeader: DbHeader = entity.header
        statement.bindText(20, _tmpHeader.title)
        statement.bindText(21, _tmpHeader.kicker)
        statement.bindText(22, _tmpHeader.teaser)
        // The two header timestamps are nullable Longs and keep NULL as NULL; they are stored
        // exactly as given, with no unit conversion.
        val _tmpPublishedAt: Long? = _tmpHeader.publishedAt
        if (_tmpPublishedAt == null) {
          statement.bindNull(23)
        } else {
          statement.bindLong(23, _tmpPublishedAt)
        }
        val _tmpUpdatedAt: Long? = _tmpHeader.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmpUpdatedAt)
        }
        // department is bound with bindText directly, like title. A header always supplies text
        // for it, which the readers rely on when they call getText on this column without an
        // isNull check.
        statement.bindText(25, _tmpHeader.department)
        val _tmpDepartmentId: Int? = _tmpHeader.departmentId
        if (_tmpDepartmentId == null) {
          statement.bindNull(26)
        } else {
          statement.bindLong(26, _tmpDepartmentId.toLong())
        }
        statement.bindText(27, _tmpHeader.keywords)
        val _tmpAuthors: List<DbAuthor>? = _tmpHeader.authors
        val _tmp_6: String? = __authorsConverter.from(_tmpAuthors)
        if (_tmp_6 == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmp_6)
        }
        val _tmpMediaInfo: DbMediaInfo? = _tmpHeader.mediaInfo
        val _tmp_7: String? = __mediaInfoConverter.from(_tmpMediaInfo)
        if (_tmp_7 == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmp_7)
        }
        // header.mediaList goes to parameter 30, whose column is named media in the column list.
        val _tmpMediaList: List<DbArticleMedia>? = _tmpHeader.mediaList
        val _tmp_8: String? = __articleMediaConverter.from(_tmpMediaList)
        if (_tmp_8 == null) {
          statement.bindNull(30)
        } else {
          statement.bindText(30, _tmp_8)
        }
        val _tmpLocation: String? = _tmpHeader.location
        if (_tmpLocation == null) {
          statement.bindNull(31)
        } else {
          statement.bindText(31, _tmpLocation)
        }
        val _tmpMarker: String? = _tmpHeader.marker
        if (_tmpMarker == null) {
          statement.bindNull(32)
        } else {
          statement.bindText(32, _tmpMarker)
        }
        // A null embed writes NULL into all three embed columns, and the readers rebuild a null
        // embed exactly when all three are NULL. A present embed always writes html as text, so it
        // is never read back as null. Example: url null, html "x", privacy null binds NULL, "x",
        // NULL and is rebuilt as an embed with url null and privacy null.
        val _tmpEmbed: DbEmbed? = _tmpHeader.embed
        if (_tmpEmbed != null) {
          val _tmpUrl: String? = _tmpEmbed.url
          if (_tmpUrl == null) {
            statement.bindNull(33)
          } else {
            statement.bindText(33, _tmpUrl)
          }
          statement.bindText(34, _tmpEmbed.html)
          val _tmpPrivacy: String? = _tmpEmbed.privacy
          if (_tmpPrivacy == null) {
            statement.bindNull(35)
          } else {
            statement.bindText(35, _tmpPrivacy)
          }
        } else {
          statement.bindNull(33)
          statement.bindNull(34)
          statement.bindNull(35)
        }
        // The info collection is flattened the same way into parameters 36 and 37. Because a
        // present collection always binds its infoList as text, column 37 is non-NULL for every
        // stored collection, which keeps the readers' check on that column from failing for rows
        // written here.
        val _tmpInfoCollection: DbInfoCollection? = _tmpHeader.infoCollection
        if (_tmpInfoCollection != null) {
          val _tmpTeaserDetail: DbTeaserDetail? = _tmpInfoCollection.teaserDetail
          val _tmp_9: String? = __teaserDetailConverter.from(_tmpTeaserDetail)
          if (_tmp_9 == null) {
            statement.bindNull(36)
          } else {
            statement.bindText(36, _tmp_9)
          }
          val _tmpInfoList: List<DbInfoItem> = _tmpInfoCollection.infoList
          val _tmp_10: String = __infoItemConverter.from(_tmpInfoList)
          statement.bindText(37, _tmp_10)
        } else {
          statement.bindNull(36)
          statement.bindNull(37)
        }
        // audioFile belongs to DbArticle itself, not to its header. When present, src is bound as
        // text without a check and the two link fields may be NULL; when absent, all three columns
        // are NULL, which is the readers' sign for no audio file.
        val _tmpAudioFile: DbAudioFile? = entity.audioFile
        if (_tmpAudioFile != null) {
          statement.bindText(38, _tmpAudioFile.src)
          val _tmpLinkFile: String? = _tmpAudioFile.linkFile
          if (_tmpLinkFile == null) {
            statement.bindNull(39)
          } else {
            statement.bindText(39, _tmpLinkFile)
          }
          val _tmpLinkText: String? = _tmpAudioFile.linkText
          if (_tmpLinkText == null) {
            statement.bindNull(40)
          } else {
            statement.bindText(40, _tmpLinkText)
          }
        } else {
          statement.bindNull(38)
          statement.bindNull(39)
          statement.bindNull(40)
        }
      }
    }
    // The update adapter binds only the columns named in its own query, so its parameter numbers
    // differ from the insert adapter's even for the same field.
    this.__updateAdapterOfDbArticleUpdateAsDbArticle = object :
        EntityDeleteOrUpdateAdapter<DbArticleUpdate>() {
      // OR ABORT makes a constraint violation abort this statement with an error instead of
      // skipping it. articleType, authorAbbreviation, links, summary, isBookmarked,
      // externalBookmarkId and lastReadAt are not in the SET list, so an update keeps their stored
      // values; bookmark state and read time change only through their own statements. The row is
      // found by the trailing WHERE id = ?, and id is set to that same value.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `article` SET `id` = ?,`storyId` = ?,`url` = ?,`accessType` = ?,`ivwCategory` = ?,`contentElements` = ?,`relatedArticles` = ?,`tickarooID` = ?,`tickarooThemeId` = ?,`tickarooLimit` = ?,`commentsHidden` = ?,`enableComments` = ?,`title` = ?,`kicker` = ?,`teaser` = ?,`publishedAt` = ?,`updatedAt` = ?,`department` = ?,`departmentId` = ?,`keywords` = ?,`authors` = ?,`mediaInfo` = ?,`media` = ?,`location` = ?,`marker` = ?,`embed_url` = ?,`embed_html` = ?,`embed_privacy` = ?,`infoCollectionteaserDetail` = ?,`infoCollectioninfoList` = ?,`audioFile_src` = ?,`audioFile_linkFile` = ?,`audioFile_linkText` = ? WHERE `id` = ?"

      // Positions shift because of the columns this query leaves out: ivwCategory is 5 here but 6
      // on insert, title moves from 20 to 13, and the audio columns move from 38 to 40 down to 31
      // to 33.
      protected override fun bind(statement: SQLiteStatement, entity: DbArticleUpdate) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.storyId.toLong())
        statement.bindText(3, entity.url)
        statement.bindText(4, __DbAccessType_enumToString(entity.accessType))
        val _tmpIvwCategory: String? = entity.ivwCategory
        if (_tmpIvwCategory == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpIvwCategory)
        }
        val _tmpContentElements: List<DbContentElement>? = entity.contentElements
        val _tmp: String? = __contentElementsConverter.from(_tmpContentElements)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp)
        }
        val _tmpRelatedArticles: List<DbTeaserArticleContent>? = entity.relatedArticles
        val _tmp_1: String? = __teaserArticleContentsConverter.from(_tmpRelatedArticles)
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_1)
        }
        val _tmpTickarooID: String? = entity.tickarooID
        if (_tmpTickarooID == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpTickarooID)
        }
        val _tmpTickarooThemeId: String? = entity.tickarooThemeId
        if (_tmpTickarooThemeId == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpTickarooThemeId)
        }
        val _tmpTickarooLimit: Int? = entity.tickarooLimit
        if (_tmpTickarooLimit == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpTickarooLimit.toLong())
        }
        val _tmp_2: Int = if (entity.commentsHidden) 1 else 0
        statement.bindLong(11, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.enableComments) 1 else 0
        statement.bindLong(12, _tmp_3.toLong())
        // Unlike DbArticle, DbArticleUpdate allows a null header. In that case the else branch
        // below binds NULL to all eighteen header-derived parameters, so the update writes NULL
        // into title, kicker, teaser, department, keywords and every embed and info-collection
        // column instead of leaving them unchanged.
        val _tmpHeader: DbHeader? = entity.header
        if (_tmpHeader != null) {
          statement.bindText(13, _tmpHeader.title)
          statement.bindText(14, _tmpHeader.kicker)
          statement.bindText(15, _tmpHeader.teaser)
          val _tmpPublishedAt: Long? = _tmpHeader.publishedAt
          if (_tmpPublishedAt == null) {
            statement.bindNull(16)
          } else {
            statement.bindLong(16, _tmpPublishedAt)
          }
          val _tmpUpdatedAt: Long? = _tmpHeader.updatedAt
          if (_tmpUpdatedAt == null) {
            statement.bindNull(17)
          } else {
            statement.bindLong(17, _tmpUpdatedAt)
          }
          statement.bindText(18, _tmpHeader.department)
          val _tmpDepartmentId: Int? = _tmpHeader.departmentId
          if (_tmpDepartmentId == null) {
            statement.bindNull(19)
          } else {
            statement.bindLong(19, _tmpDepartmentId.toLong())
          }
          statement.bindText(20, _tmpHeader.keywords)
          val _tmpAuthors: List<DbAuthor>? = _tmpHeader.authors
          val _tmp_4: String? = __authorsConverter.from(_tmpAuthors)
          if (_tmp_4 == null) {
            statement.bindNull(21)
          } else {
            statement.bindText(21, _tmp_4)
          }
          val _tmpMediaInfo: DbMediaInfo? = _tmpHeader.mediaInfo
          val _tmp_5: String? = __mediaInfoConverter.from(_tmpMediaInfo)
          if (_tmp_5 == null) {
            statement.bindNull(22)
          } else {
            statement.bindText(22, _tmp_5)
          }
          val _tmpMediaList: List<DbArticleMedia>? = _tmpHeader.mediaList
          val _tmp_6: String? = __articleMediaConverter.from(_tmpMediaList)
          if (_tmp_6 == null) {
            statement.bindNull(23)
          } else {
            statement.bindText(23, _tmp_6)
          }
          val _tmpLocation: String? = _tmpHeader.location
          if (_tmpLocation == null) {
            statement.bindNull(24)
          } else {
            statement.bindText(24, _tmpLocation)
          }
          val _tmpMarker: String? = _tmpHeader.marker
          if (_tmpMarker == null) {
            statement.bindNull(25)
          } else {
            statement.bindText(25, _tmpMarker)
          }
          // Inside a present header, embed and info collection still get their own null handling,
          // identical in effect to the insert adapter's but shifted to parameters 26 to 30.
          val _tmpEmbed: DbEmbed? = _tmpHeader.embed
          if (_tmpEmbed != null) {
            val _tmpUrl: String? = _tmpEmbed.url
            if (_tmpUrl == null) {
              statement.bindNull(26)
            } else {
              statement.bindText(26, _tmpUrl)
            }
            statement.bindText(27, _tmpEmbed.html)
            val _tmpPrivacy: String? = _tmpEmbed.privacy
            if (_tmpPrivacy == null) {
              statement.bindNull(28)
            } else {
              statement.bindText(28, _tmpPrivacy)
            }
          } else {
            statement.bindNull(26)
            statement.bindNull(27)
            statement.bindNull(28)
          }
          val _tmpInfoCollection: DbInfoCollection? = _tmpHeader.infoCollection
          if (_tmpInfoCollection != null) {
            val _tmpTeaserDetail: DbTeaserDetail? = _tmpInfoCollection.teaserDetail
            val _tmp_7: String? = __teaserDetailConverter.from(_tmpTeaserDetail)
            if (_tmp_7 == null) {
              statement.bindNull(29)
            } else {
              statement.bindText(29, _tmp_7)
            }
            val _tmpInfoList: List<DbInfoItem> = _tmpInfoCollection.infoList
            val _tmp_8: String = __infoItemConverter.from(_tmpInfoList)
            statement.bindText(30, _tmp_8)
          } else {
            statement.bindNull(29)
            statement.bindNull(30)
          }
        } else {
          // These eighteen NULL bindings cover parameters 13 to 30. The count must match the
          // header, embed and info-collection columns in the SET list, or a parameter would be
          // left unbound or one would be bound twice.
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
          statement.bindNull(17)
          statement.bindNull(18)
          statement.bindNull(19)
          statement.bindNull(20)
          statement.bindNull(21)
          statement.bindNull(22)
          statement.bindNull(23)
          statement.bindNull(24)
          statement.bindNull(25)
          statement.bindNull(26)
          statement.bindNull(27)
          statement.bindNull(28)
          statement.bindNull(29)
          statement.bindNull(30)
        }
        // The audio file is handled independently of the header, so a null header with a present
        // audio file still writes src, linkFile and linkText.
        val _tmpAudioFile: DbAudioFile? = entity.audioFile
        if (_tmpAudioFile != null) {
          statement.bindText(31, _tmpAudioFile.src)
          val _tmpLinkFile: String? = _tmpAudioFile.linkFile
          if (_tmpLinkFile == null) {
            statement.bindNull(32)
          } else {
            statement.bindText(32, _tmpLinkFile)
          }
          val _tmpLinkText: String? = _tmpAudioFile.linkText
          if (_tmpLinkText == null) {
            statement.bindNull(33)
          } else {
            statement.bindText(33, _tmpLinkText)
          }
        } else {
          statement.bindNull(31)
          statement.bindNull(32)
          statement.bindNull(33)
        }
        // Parameter 34 is the id in the WHERE clause. Both it and parameter 1 come from entity.id,
        // so the key never changes through this statement. If no row has this id, nothing is
        // changed and no error is raised.
        statement.bindLong(34, entity.id.toLong())
      }
    }
  }

  // Suspends while Room runs the insert on a writable connection inside a transaction; the flags
  // are not read-only and in a transaction. Because of OR IGNORE, saving an article whose row
  // already exists completes normally without writing anything.
  public override suspend fun saveArticle(dbArticle: DbArticle): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDbArticle.insert(_connection, dbArticle)
  }

  // Blocks the calling thread until the update has run in a write transaction. The changed-row
  // count from handle is dropped, so callers cannot tell whether any row matched.
  public override fun updateArticle(dbArticleUpdate: DbArticleUpdate): Unit = performBlocking(__db, false, true) {
      _connection ->
    __updateAdapterOfDbArticleUpdateAsDbArticle.handle(_connection, dbArticleUpdate)
  }

  // Returns every row whose id matches, as a list, so a missing article gives an empty list rather
  // than the exception getArticleById throws. It runs once, on a read-only connection without a
  // transaction (flags true, false), and does not watch for later changes.
  public override suspend fun getArticleByIdSuspend(id: Int): List<DbArticle> {
    val _sql: String = "SELECT * from article WHERE id= ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The only parameter is the id, widened to Long. _argIndex stays 1 because nothing else is
        // bound.
        _stmt.bindLong(_argIndex, id.toLong())
        // Column positions are looked up by name once, before any row is stepped, because SELECT *
        // returns columns in table order and this code does not assume that order. A renamed or
        // missing column makes getColumnIndexOrThrow throw here, before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfStoryId: Int = getColumnIndexOrThrow(_stmt, "storyId")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfAccessType: Int = getColumnIndexOrThrow(_stmt, "accessType")
        val _columnIndexOfArticleType: Int = getColumnIndexOrThrow(_stmt, "articleType")
        val _columnIndexOfIvwCategory: Int = getColumnIndexOrThrow(_stmt, "ivwCategory")
        val _columnIndexOfContentElements: Int = getColumnIndexOrThrow(_stmt, "contentElements")
        val _columnIndexOfAuthorAbbreviation: Int = getColumnIndexOrThrow(_stmt, "authorAbbreviation")
        val _columnIndexOfRelatedArticles: Int = getColumnIndexOrThrow(_stmt, "relatedArticles")
        val _columnIndexOfLinks: Int = getColumnIndexOrThrow(_stmt, "links")
        val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "summary")
        val _columnIndexOfTickarooID: Int = getColumnIndexOrThrow(_stmt, "tickarooID")
        val _columnIndexOfTickarooThemeId: Int = getColumnIndexOrThrow(_stmt, "tickarooThemeId")
        val _columnIndexOfTickarooLimit: Int = getColumnIndexOrThrow(_stmt, "tickarooLimit")
        val _columnIndexOfCommentsHidden: Int = getColumnIndexOrThrow(_stmt, "commentsHidden")
        val _columnIndexOfEnableComments: Int = getColumnIndexOrThrow(_stmt, "enableComments")
        val _columnIndexOfIsBookmarked: Int = getColumnIndexOrThrow(_stmt, "isBookmarked")
        val _columnIndexOfExternalBookmarkId: Int = getColumnIndexOrThrow(_stmt, "externalBookmarkId")
        val _columnIndexOfLastReadAt: Int = getColumnIndexOrThrow(_stmt, "lastReadAt")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfKicker: Int = getColumnIndexOrThrow(_stmt, "kicker")
        val _columnIndexOfTeaser: Int = getColumnIndexOrThrow(_stmt, "teaser")
        val _columnIndexOfPublishedAt: Int = getColumnIndexOrThrow(_stmt, "publishedAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDepartment: Int = getColumnIndexOrThrow(_stmt, "department")
        val _columnIndexOfDepartmentId: Int = getColumnIndexOrThrow(_stmt, "departmentId")
        val _columnIndexOfKeywords: Int = getColumnIndexOrThrow(_stmt, "keywords")
        val _columnIndexOfAuthors: Int = getColumnIndexOrThrow(_stmt, "authors")
        val _columnIndexOfMediaInfo: Int = getColumnIndexOrThrow(_stmt, "mediaInfo")
        // The mediaList field is read from the column named media, matching the name the insert
        // adapter writes to.
        val _columnIndexOfMediaList: Int = getColumnIndexOrThrow(_stmt, "media")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfMarker: Int = getColumnIndexOrThrow(_stmt, "marker")
        // The three embed columns carry an embed_ prefix, while the info-collection columns use an
        // unseparated infoCollection prefix; the names here must match the table exactly as
        // written.
        val _columnIndexOfUrl_1: Int = getColumnIndexOrThrow(_stmt, "embed_url")
        val _columnIndexOfHtml: Int = getColumnIndexOrThrow(_stmt, "embed_html")
        val _columnIndexOfPrivacy: Int = getColumnIndexOrThrow(_stmt, "embed_privacy")
        val _columnIndexOfTeaserDetail: Int =
            getColumnIndexOrThrow(_stmt, "infoCollectionteaserDetail")
        val _columnIndexOfInfoList: Int = getColumnIndexOrThrow(_stmt, "infoCollectioninfoList")
        val _columnIndexOfSrc: Int = getColumnIndexOrThrow(_stmt, "audioFile_src")
        val _columnIndexOfLinkFile: Int = getColumnIndexOrThrow(_stmt, "audioFile_linkFile")
        val _columnIndexOfLinkText: Int = getColumnIndexOrThrow(_stmt, "audioFile_linkText")
        // The list starts empty and gets one DbArticle per stepped row, so it is returned empty
        // when no row matches.
        val _result: MutableList<DbArticle> = mutableListOf()
        // step moves to the next result row and returns false after the last one. Each pass builds
        // one complete DbArticle from the current row.
        while (_stmt.step()) {
          val _item: DbArticle
          val _tmpId: Int
          // getLong followed by toInt keeps only the low 32 bits of the stored value. A stored
          // 4294967297, which is 2^32 + 1, comes back as id 1; values written by this class always
          // fit because they started as Int.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpStoryId: Int
          _tmpStoryId = _stmt.getLong(_columnIndexOfStoryId).toInt()
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpAccessType: DbAccessType
          // accessType is read without an isNull check and parsed strictly. Any text other than
          // FREE, PAID or METERED throws IllegalArgumentException, which ends the whole query, not
          // just this row.
          _tmpAccessType = __DbAccessType_stringToEnum(_stmt.getText(_columnIndexOfAccessType))
          // articleType is parsed only when the column is non-NULL, so a NULL type becomes a null
          // field instead of reaching the strict parser.
          val _tmpArticleType: DbArticleType?
          if (_stmt.isNull(_columnIndexOfArticleType)) {
            _tmpArticleType = null
          } else {
            _tmpArticleType =
                __DbArticleType_stringToEnum(_stmt.getText(_columnIndexOfArticleType))
          }
          val _tmpIvwCategory: String?
          if (_stmt.isNull(_columnIndexOfIvwCategory)) {
            _tmpIvwCategory = null
          } else {
            _tmpIvwCategory = _stmt.getText(_columnIndexOfIvwCategory)
          }
          // Converted columns are read as nullable text and always passed to the converter, NULL
          // included, so the converter decides what a NULL column turns into.
          val _tmpContentElements: List<DbContentElement>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfContentElements)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfContentElements)
          }
          _tmpContentElements = __contentElementsConverter.to(_tmp)
          val _tmpAuthorAbbreviation: String?
          if (_stmt.isNull(_columnIndexOfAuthorAbbreviation)) {
            _tmpAuthorAbbreviation = null
          } else {
            _tmpAuthorAbbreviation = _stmt.getText(_columnIndexOfAuthorAbbreviation)
          }
          val _tmpRelatedArticles: List<DbTeaserArticleContent>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfRelatedArticles)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfRelatedArticles)
          }
          _tmpRelatedArticles = __teaserArticleContentsConverter.to(_tmp_1)
          val _tmpLinks: List<DbLink>?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfLinks)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfLinks)
          }
          _tmpLinks = __linksConverter.to(_tmp_2)
          val _tmpSummary: String?
          if (_stmt.isNull(_columnIndexOfSummary)) {
            _tmpSummary = null
          } else {
            _tmpSummary = _stmt.getText(_columnIndexOfSummary)
          }
          val _tmpTickarooID: String?
          if (_stmt.isNull(_columnIndexOfTickarooID)) {
            _tmpTickarooID = null
          } else {
            _tmpTickarooID = _stmt.getText(_columnIndexOfTickarooID)
          }
          val _tmpTickarooThemeId: String?
          if (_stmt.isNull(_columnIndexOfTickarooThemeId)) {
            _tmpTickarooThemeId = null
          } else {
            _tmpTickarooThemeId = _stmt.getText(_columnIndexOfTickarooThemeId)
          }
          val _tmpTickarooLimit: Int?
          if (_stmt.isNull(_columnIndexOfTickarooLimit)) {
            _tmpTickarooLimit = null
          } else {
            _tmpTickarooLimit = _stmt.getLong(_columnIndexOfTickarooLimit).toInt()
          }
          // Flags are read as integers and compared with 0: 0 gives false, while 1, and any other
          // non-zero value such as 2, gives true.
          val _tmpCommentsHidden: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfCommentsHidden).toInt()
          _tmpCommentsHidden = _tmp_3 != 0
          val _tmpEnableComments: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfEnableComments).toInt()
          _tmpEnableComments = _tmp_4 != 0
          val _tmpIsBookmarked: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsBookmarked).toInt()
          _tmpIsBookmarked = _tmp_5 != 0
          // externalBookmarkId and lastReadAt keep NULL as Kotlin null, so the unsynced-bookmark
          // state and the never-read state survive the round trip.
          val _tmpExternalBookmarkId: Int?
          if (_stmt.isNull(_columnIndexOfExternalBookmarkId)) {
            _tmpExternalBookmarkId = null
          } else {
            _tmpExternalBookmarkId =
                _stmt.getLong(_columnIndexOfExternalBookmarkId).toInt()
          }
          val _tmpLastReadAt: Long?
          if (_stmt.isNull(_columnIndexOfLastReadAt)) {
            _tmpLastReadAt = null
          } else {
            _tmpLastReadAt = _stmt.getLong(_columnIndexOfLastReadAt)
          }
          // title, kicker and teaser are read with getText and no isNull check; they are non-null
          // fields of DbHeader that the insert adapter always writes as text.
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpKicker: String
          _tmpKicker = _stmt.getText(_columnIndexOfKicker)
          val _tmpTeaser: String
          _tmpTeaser = _stmt.getText(_columnIndexOfTeaser)
          val _tmpPublishedAt: Long?
          if (_stmt.isNull(_columnIndexOfPublishedAt)) {
            _tmpPublishedAt = null
          } else {
            _tmpPublishedAt = _stmt.getLong(_columnIndexOfPublishedAt)
          }
          val _tmpUpdatedAt: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          val _tmpDepartment: String
          _tmpDepartment = _stmt.getText(_columnIndexOfDepartment)
          val _tmpDepartmentId: Int?
          if (_stmt.isNull(_columnIndexOfDepartmentId)) {
            _tmpDepartmentId = null
          } else {
            _tmpDepartmentId = _stmt.getLong(_columnIndexOfDepartmentId).toInt()
          }
          val _tmpKeywords: String
          _tmpKeywords = _stmt.getText(_columnIndexOfKeywords)
          val _tmpAuthors: List<DbAuthor>?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfAuthors)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfAuthors)
          }
          _tmpAuthors = __authorsConverter.to(_tmp_6)
          val _tmpMediaInfo: DbMediaInfo?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfMediaInfo)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfMediaInfo)
          }
          _tmpMediaInfo = __mediaInfoConverter.to(_tmp_7)
          val _tmpMediaList: List<DbArticleMedia>?
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfMediaList)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfMediaList)
          }
          _tmpMediaList = __articleMediaConverter.to(_tmp_8)
          val _tmpLocation: String?
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          }
          val _tmpMarker: String?
          if (_stmt.isNull(_columnIndexOfMarker)) {
            _tmpMarker = null
          } else {
            _tmpMarker = _stmt.getText(_columnIndexOfMarker)
          }
          // The embed is rebuilt as null only when url, html and privacy are all NULL. If any one
          // of them holds a value, an embed is built, with html read by getText without an isNull
          // check, because DbEmbed takes a non-null html.
          val _tmpEmbed: DbEmbed?
          if (_stmt.isNull(_columnIndexOfUrl_1) && _stmt.isNull(_columnIndexOfHtml) &&
              _stmt.isNull(_columnIndexOfPrivacy)) {
            _tmpEmbed = null
          } else {
            val _tmpUrl_1: String?
            if (_stmt.isNull(_columnIndexOfUrl_1)) {
              _tmpUrl_1 = null
            } else {
              _tmpUrl_1 = _stmt.getText(_columnIndexOfUrl_1)
            }
            val _tmpHtml: String
            _tmpHtml = _stmt.getText(_columnIndexOfHtml)
            val _tmpPrivacy: String?
            if (_stmt.isNull(_columnIndexOfPrivacy)) {
              _tmpPrivacy = null
            } else {
              _tmpPrivacy = _stmt.getText(_columnIndexOfPrivacy)
            }
            _tmpEmbed = DbEmbed(_tmpUrl_1, _tmpHtml, _tmpPrivacy)
          }
          // The info collection is null only when both of its columns are NULL. Otherwise the
          // infoList text is converted, and a null result from the converter calls error, which
          // throws IllegalStateException and fails the whole query.
          val _tmpInfoCollection: DbInfoCollection?
          if (_stmt.isNull(_columnIndexOfTeaserDetail) && _stmt.isNull(_columnIndexOfInfoList)) {
            _tmpInfoCollection = null
          } else {
            val _tmpTeaserDetail: DbTeaserDetail?
            val _tmp_9: String?
            if (_stmt.isNull(_columnIndexOfTeaserDetail)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getText(_columnIndexOfTeaserDetail)
            }
            _tmpTeaserDetail = __teaserDetailConverter.to(_tmp_9)
            val _tmpInfoList: List<DbInfoItem>
            val _tmp_10: String
            _tmp_10 = _stmt.getText(_columnIndexOfInfoList)
            val _tmp_11: List<DbInfoItem>? = __infoItemConverter.to(_tmp_10)
            if (_tmp_11 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.obrarix.wrapper.framework.database_room.models.article.DbInfoItem>', but it was NULL.")
            } else {
              _tmpInfoList = _tmp_11
            }
            _tmpInfoCollection = DbInfoCollection(_tmpTeaserDetail, _tmpInfoList)
          }
          // The header is assembled from its own columns plus the embed and info collection
          // rebuilt above. The argument order follows DbHeader's constructor, with embed before
          // location and marker, which differs from the column order.
          val _tmpHeader: DbHeader =
              DbHeader(_tmpTitle, _tmpKicker, _tmpTeaser, _tmpPublishedAt, _tmpUpdatedAt,
              _tmpDepartment, _tmpDepartmentId, _tmpKeywords, _tmpAuthors, _tmpMediaInfo,
              _tmpMediaList, _tmpEmbed, _tmpLocation, _tmpMarker, _tmpInfoCollection)
          // The same all-NULL rule as for the embed applies to the audio file. If only linkFile or
          // linkText holds a value, src is still read with getText.
          val _tmpAudioFile: DbAudioFile?
          if (_stmt.isNull(_columnIndexOfSrc) && _stmt.isNull(_columnIndexOfLinkFile) &&
              _stmt.isNull(_columnIndexOfLinkText)) {
            _tmpAudioFile = null
          } else {
            val _tmpSrc: String
            _tmpSrc = _stmt.getText(_columnIndexOfSrc)
            val _tmpLinkFile: String?
            if (_stmt.isNull(_columnIndexOfLinkFile)) {
              _tmpLinkFile = null
            } else {
              _tmpLinkFile = _stmt.getText(_columnIndexOfLinkFile)
            }
            val _tmpLinkText: String?
            if (_stmt.isNull(_columnIndexOfLinkText)) {
              _tmpLinkText = null
            } else {
              _tmpLinkText = _stmt.getText(_columnIndexOfLinkText)
            }
            _tmpAudioFile = DbAudioFile(_tmpSrc, _tmpLinkFile, _tmpLinkText)
          }
          // DbArticle takes the header as its seventh argument, between ivwCategory and
          // contentElements, and the audio file last.
          _item = DbArticle(_tmpId, _tmpStoryId, _tmpUrl, _tmpAccessType, _tmpArticleType,
              _tmpIvwCategory, _tmpHeader, _tmpContentElements, _tmpAuthorAbbreviation,
              _tmpRelatedArticles, _tmpLinks, _tmpSummary, _tmpTickarooID, _tmpTickarooThemeId,
              _tmpTickarooLimit, _tmpCommentsHidden, _tmpEnableComments, _tmpIsBookmarked,
              _tmpExternalBookmarkId, _tmpLastReadAt, _tmpAudioFile)
          _result.add(_item)
        }
        // return@performSuspending leaves only the lambda. The finally block runs on the way out
        // and closes the statement before the list reaches the caller.
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  // Returns a Flow that runs the query when collected and again each time Room reports a write to
  // the article table; it does not use a transaction (false). Each run emits one DbArticle. When
  // no row matches, error throws IllegalStateException and the Flow ends with that exception, so
  // collectors must expect it after deleteArticleBy removes the watched article.
  public override fun getArticleById(id: Int): Flow<DbArticle> {
    // "? = id" is the same comparison as "id = ?"; only the operand order differs.
    val _sql: String = "SELECT * FROM article WHERE ? = id"
    return createFlow(__db, false, arrayOf("article")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        // Every re-run of the Flow prepares a fresh statement, so these name lookups are repeated
        // on each run rather than once per Flow.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfStoryId: Int = getColumnIndexOrThrow(_stmt, "storyId")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfAccessType: Int = getColumnIndexOrThrow(_stmt, "accessType")
        val _columnIndexOfArticleType: Int = getColumnIndexOrThrow(_stmt, "articleType")
        val _columnIndexOfIvwCategory: Int = getColumnIndexOrThrow(_stmt, "ivwCategory")
        val _columnIndexOfContentElements: Int = getColumnIndexOrThrow(_stmt, "contentElements")
        val _columnIndexOfAuthorAbbreviation: Int = getColumnIndexOrThrow(_stmt, "authorAbbreviation")
        val _columnIndexOfRelatedArticles: Int = getColumnIndexOrThrow(_stmt, "relatedArticles")
        val _columnIndexOfLinks: Int = getColumnIndexOrThrow(_stmt, "links")
        val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "summary")
        val _columnIndexOfTickarooID: Int = getColumnIndexOrThrow(_stmt, "tickarooID")
        val _columnIndexOfTickarooThemeId: Int = getColumnIndexOrThrow(_stmt, "tickarooThemeId")
        val _columnIndexOfTickarooLimit: Int = getColumnIndexOrThrow(_stmt, "tickarooLimit")
        val _columnIndexOfCommentsHidden: Int = getColumnIndexOrThrow(_stmt, "commentsHidden")
        val _columnIndexOfEnableComments: Int = getColumnIndexOrThrow(_stmt, "enableComments")
        val _columnIndexOfIsBookmarked: Int = getColumnIndexOrThrow(_stmt, "isBookmarked")
        val _columnIndexOfExternalBookmarkId: Int =
            getColumnIndexOrThrow(_stmt, "externalBookmarkId")
        val _columnIndexOfLastReadAt: Int = getColumnIndexOrThrow(_stmt, "lastReadAt")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfKicker: Int = getColumnIndexOrThrow(_stmt, "kicker")
        val _columnIndexOfTeaser: Int = getColumnIndexOrThrow(_stmt, "teaser")
        val _columnIndexOfPublishedAt: Int = getColumnIndexOrThrow(_stmt, "publishedAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDepartment: Int = getColumnIndexOrThrow(_stmt, "department")
        val _columnIndexOfDepartmentId: Int = getColumnIndexOrThrow(_stmt, "departmentId")
        val _columnIndexOfKeywords: Int = getColumnIndexOrThrow(_stmt, "keywords")
        val _columnIndexOfAuthors: Int = getColumnIndexOrThrow(_stmt, "authors")
        val _columnIndexOfMediaInfo: Int = getColumnIndexOrThrow(_stmt, "mediaInfo")
        val _columnIndexOfMediaList: Int = getColumnIndexOrThrow(_stmt, "media")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfMarker: Int = getColumnIndexOrThrow(_stmt, "marker")
        val _columnIndexOfUrl_1: Int = getColumnIndexOrThrow(_stmt, "embed_url")
        val _columnIndexOfHtml: Int = getColumnIndexOrThrow(_stmt, "embed_html")
        val _columnIndexOfPrivacy: Int = getColumnIndexOrThrow(_stmt, "embed_privacy")
        val _columnIndexOfTeaserDetail: Int = getColumnIndexOrThrow(_stmt, "infoCollectionteaserDetail")
        val _columnIndexOfInfoList: Int = getColumnIndexOrThrow(_stmt, "infoCollectioninfoList")
        val _columnIndexOfSrc: Int = getColumnIndexOrThrow(_stmt, "audioFile_src")
        val _columnIndexOfLinkFile: Int = getColumnIndexOrThrow(_stmt, "audioFile_linkFile")
        val _columnIndexOfLinkText: Int = getColumnIndexOrThrow(_stmt, "audioFile_linkText")
        // _result is assigned once, only in the branch where a row exists, which is why the empty
        // branch must throw instead of falling through.
        val _result: DbArticle
        // step is called once, not in a loop. If several rows shared this id, only the first one
        // returned would be emitted and the rest ignored.
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpStoryId: Int
          _tmpStoryId = _stmt.getLong(_columnIndexOfStoryId).toInt()
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpAccessType: DbAccessType
          _tmpAccessType = __DbAccessType_stringToEnum(_stmt.getText(_columnIndexOfAccessType))
          val _tmpArticleType: DbArticleType?
          if (_stmt.isNull(_columnIndexOfArticleType)) {
            _tmpArticleType = null
          } else {
            _tmpArticleType =
                __DbArticleType_stringToEnum(_stmt.getText(_columnIndexOfArticleType))
          }
          val _tmpIvwCategory: String?
          if (_stmt.isNull(_columnIndexOfIvwCategory)) {
            _tmpIvwCategory = null
          } else {
            _tmpIvwCategory = _stmt.getText(_columnIndexOfIvwCategory)
          }
          val _tmpContentElements: List<DbContentElement>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfContentElements)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfContentElements)
          }
          _tmpContentElements = __contentElementsConverter.to(_tmp)
          val _tmpAuthorAbbreviation: String?
          if (_stmt.isNull(_columnIndexOfAuthorAbbreviation)) {
            _tmpAuthorAbbreviation = null
          } else {
            _tmpAuthorAbbreviation = _stmt.getText(_columnIndexOfAuthorAbbreviation)
          }
          val _tmpRelatedArticles: List<DbTeaserArticleContent>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfRelatedArticles)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfRelatedArticles)
          }
          _tmpRelatedArticles = __teaserArticleContentsConverter.to(_tmp_1)
          val _tmpLinks: List<DbLink>?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfLinks)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfLinks)
          }
          _tmpLinks = __linksConverter.to(_tmp_2)
          val _tmpSummary: String?
          if (_stmt.isNull(_columnIndexOfSummary)) {
            _tmpSummary = null
          } else {
            _tmpSummary = _stmt.getText(_columnIndexOfSummary)
          }
          val _tmpTickarooID: String?
          if (_stmt.isNull(_columnIndexOfTickarooID)) {
            _tmpTickarooID = null
          } else {
            _tmpTickarooID = _stmt.getText(_columnIndexOfTickarooID)
          }
          val _tmpTickarooThemeId: String?
          if (_stmt.isNull(_columnIndexOfTickarooThemeId)) {
            _tmpTickarooThemeId = null
          } else {
            _tmpTickarooThemeId = _stmt.getText(_columnIndexOfTickarooThemeId)
          }
          val _tmpTickarooLimit: Int?
          if (_stmt.isNull(_columnIndexOfTickarooLimit)) {
            _tmpTickarooLimit = null
          } else {
            _tmpTickarooLimit = _stmt.getLong(_columnIndexOfTickarooLimit).toInt()
          }
          val _tmpCommentsHidden: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfCommentsHidden).toInt()
          _tmpCommentsHidden = _tmp_3 != 0
          val _tmpEnableComments: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfEnableComments).toInt()
          _tmpEnableComments = _tmp_4 != 0
          val _tmpIsBookmarked: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsBookmarked).toInt()
          _tmpIsBookmarked = _tmp_5 != 0
          val _tmpExternalBookmarkId: Int?
          if (_stmt.isNull(_columnIndexOfExternalBookmarkId)) {
            _tmpExternalBookmarkId = null
          } else {
            _tmpExternalBookmarkId = _stmt.getLong(_columnIndexOfExternalBookmarkId).toInt()
          }
          val _tmpLastReadAt: Long?
          if (_stmt.isNull(_columnIndexOfLastReadAt)) {
            _tmpLastReadAt = null
          } else {
            _tmpLastReadAt = _stmt.getLong(_columnIndexOfLastReadAt)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpKicker: String
          _tmpKicker = _stmt.getText(_columnIndexOfKicker)
          val _tmpTeaser: String
          _tmpTeaser = _stmt.getText(_columnIndexOfTeaser)
          val _tmpPublishedAt: Long?
          if (_stmt.isNull(_columnIndexOfPublishedAt)) {
            _tmpPublishedAt = null
          } else {
            _tmpPublishedAt = _stmt.getLong(_columnIndexOfPublishedAt)
          }
          val _tmpUpdatedAt: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          val _tmpDepartment: String
          _tmpDepartment = _stmt.getText(_columnIndexOfDepartment)
          val _tmpDepartmentId: Int?
          if (_stmt.isNull(_columnIndexOfDepartmentId)) {
            _tmpDepartmentId = null
          } else {
            _tmpDepartmentId = _stmt.getLong(_columnIndexOfDepartmentId).toInt()
          }
          val _tmpKeywords: String
          _tmpKeywords = _stmt.getText(_columnIndexOfKeywords)
          val _tmpAuthors: List<DbAuthor>?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfAuthors)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfAuthors)
          }
          _tmpAuthors = __authorsConverter.to(_tmp_6)
          val _tmpMediaInfo: DbMediaInfo?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfMediaInfo)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfMediaInfo)
          }
          _tmpMediaInfo = __mediaInfoConverter.to(_tmp_7)
          val _tmpMediaList: List<DbArticleMedia>?
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfMediaList)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfMediaList)
          }
          _tmpMediaList = __articleMediaConverter.to(_tmp_8)
          val _tmpLocation: String?
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          }
          val _tmpMarker: String?
          if (_stmt.isNull(_columnIndexOfMarker)) {
            _tmpMarker = null
          } else {
            _tmpMarker = _stmt.getText(_columnIndexOfMarker)
          }
          val _tmpEmbed: DbEmbed?
          if (_stmt.isNull(_columnIndexOfUrl_1) && _stmt.isNull(_columnIndexOfHtml) &&
              _stmt.isNull(_columnIndexOfPrivacy)) {
            _tmpEmbed = null
          } else {
            val _tmpUrl_1: String?
            if (_stmt.isNull(_columnIndexOfUrl_1)) {
              _tmpUrl_1 = null
            } else {
              _tmpUrl_1 = _stmt.getText(_columnIndexOfUrl_1)
            }
            val _tmpHtml: String
            _tmpHtml = _stmt.getText(_columnIndexOfHtml)
            val _tmpPrivacy: String?
            if (_stmt.isNull(_columnIndexOfPrivacy)) {
              _tmpPrivacy = null
            } else {
              _tmpPrivacy = _stmt.getText(_columnIndexOfPrivacy)
            }
            _tmpEmbed = DbEmbed(_tmpUrl_1, _tmpHtml, _tmpPrivacy)
          }
          val _tmpInfoCollection: DbInfoCollection?
          if (_stmt.isNull(_columnIndexOfTeaserDetail) && _stmt.isNull(_columnIndexOfInfoList)) {
            _tmpInfoCollection = null
          } else {
            val _tmpTeaserDetail: DbTeaserDetail?
            val _tmp_9: String?
            if (_stmt.isNull(_columnIndexOfTeaserDetail)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getText(_columnIndexOfTeaserDetail)
            }
            _tmpTeaserDetail = __teaserDetailConverter.to(_tmp_9)
            val _tmpInfoList: List<DbInfoItem>
            val _tmp_10: String
            _tmp_10 = _stmt.getText(_columnIndexOfInfoList)
            val _tmp_11: List<DbInfoItem>? = __infoItemConverter.to(_tmp_10)
            if (_tmp_11 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.obrarix.wrapper.framework.database_room.models.article.DbInfoItem>', but it was NULL.")
            } else {
              _tmpInfoList = _tmp_11
            }
            _tmpInfoCollection = DbInfoCollection(_tmpTeaserDetail, _tmpInfoList)
          }
          val _tmpHeader: DbHeader =
              DbHeader(_tmpTitle, _tmpKicker, _tmpTeaser, _tmpPublishedAt, _tmpUpdatedAt,
              _tmpDepartment, _tmpDepartmentId, _tmpKeywords, _tmpAuthors, _tmpMediaInfo,
              _tmpMediaList, _tmpEmbed, _tmpLocation, _tmpMarker, _tmpInfoCollection)
          val _tmpAudioFile: DbAudioFile?
          if (_stmt.isNull(_columnIndexOfSrc) && _stmt.isNull(_columnIndexOfLinkFile) &&
              _stmt.isNull(_columnIndexOfLinkText)) {
            _tmpAudioFile = null
          } else {
            val _tmpSrc: String
            _tmpSrc = _stmt.getText(_columnIndexOfSrc)
            val _tmpLinkFile: String?
            if (_stmt.isNull(_columnIndexOfLinkFile)) {
              _tmpLinkFile = null
            } else {
              _tmpLinkFile = _stmt.getText(_columnIndexOfLinkFile)
            }
            val _tmpLinkText: String?
            if (_stmt.isNull(_columnIndexOfLinkText)) {
              _tmpLinkText = null
            } else {
              _tmpLinkText = _stmt.getText(_columnIndexOfLinkText)
            }
            _tmpAudioFile = DbAudioFile(_tmpSrc, _tmpLinkFile, _tmpLinkText)
          }
          _result = DbArticle(_tmpId, _tmpStoryId, _tmpUrl, _tmpAccessType, _tmpArticleType,
              _tmpIvwCategory, _tmpHeader, _tmpContentElements, _tmpAuthorAbbreviation,
              _tmpRelatedArticles, _tmpLinks, _tmpSummary, _tmpTickarooID, _tmpTickarooThemeId,
              _tmpTickarooLimit, _tmpCommentsHidden, _tmpEnableComments, _tmpIsBookmarked,
              _tmpExternalBookmarkId, _tmpLastReadAt, _tmpAudioFile)
        } else {
          // error throws IllegalStateException. It passes through the finally below, so the
          // statement is still closed before the exception reaches the Flow collector.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.obrarix.wrapper.framework.database_room.models.article.DbArticle'.")
        }
        // The returned value becomes this run's emission. A later write to article starts a new
        // run and, if that run succeeds, a new emission.
        return@createFlow _result
      } finally {
        // Closing in finally matters most for Flows, because each table change runs this block
        // again and an unclosed statement would be left behind on every run.
        _stmt.close()
      }
    }
  }

  // Emits the list of rows with isBookmarked = 1 on collection and after each write to the article
  // table. The query has no ORDER BY, so the order of the list is whatever SQLite returns, and
  // callers should not rely on it.
  public override fun getAllBookmarkedArticle(): Flow<List<DbArticle>> {
    // The filter matches only the value 1, which is what every writer in this class stores for
    // true.
    val _sql: String = "SELECT * FROM article WHERE isBookmarked = 1"
    return createFlow(__db, false, arrayOf("article")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfStoryId: Int = getColumnIndexOrThrow(_stmt, "storyId")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfAccessType: Int = getColumnIndexOrThrow(_stmt, "accessType")
        val _columnIndexOfArticleType: Int = getColumnIndexOrThrow(_stmt, "articleType")
        val _columnIndexOfIvwCategory: Int = getColumnIndexOrThrow(_stmt, "ivwCategory")
        val _columnIndexOfContentElements: Int = getColumnIndexOrThrow(_stmt, "contentElements")
        val _columnIndexOfAuthorAbbreviation: Int = getColumnIndexOrThrow(_stmt, "authorAbbreviation")
        val _columnIndexOfRelatedArticles: Int = getColumnIndexOrThrow(_stmt, "relatedArticles")
        val _columnIndexOfLinks: Int = getColumnIndexOrThrow(_stmt, "links")
        val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "summary")
        val _columnIndexOfTickarooID: Int = getColumnIndexOrThrow(_stmt, "tickarooID")
        val _columnIndexOfTickarooThemeId: Int = getColumnIndexOrThrow(_stmt, "tickarooThemeId")
        val _columnIndexOfTickarooLimit: Int = getColumnIndexOrThrow(_stmt, "tickarooLimit")
        val _columnIndexOfCommentsHidden: Int = getColumnIndexOrThrow(_stmt, "commentsHidden")
        val _columnIndexOfEnableComments: Int = getColumnIndexOrThrow(_stmt, "enableComments")
        // isBookmarked is still looked up and read, although the WHERE clause fixes it to 1,
        // because every query maps the full DbArticle with the same column set.
        val _columnIndexOfIsBookmarked: Int = getColumnIndexOrThrow(_stmt, "isBookmarked")
        val _columnIndexOfExternalBookmarkId: Int = getColumnIndexOrThrow(_stmt, "externalBookmarkId")
        val _columnIndexOfLastReadAt: Int = getColumnIndexOrThrow(_stmt, "lastReadAt")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfKicker: Int = getColumnIndexOrThrow(_stmt, "kicker")
        val _columnIndexOfTeaser: Int = getColumnIndexOrThrow(_stmt, "teaser")
        val _columnIndexOfPublishedAt: Int = getColumnIndexOrThrow(_stmt, "publishedAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDepartment: Int = getColumnIndexOrThrow(_stmt, "department")
        val _columnIndexOfDepartmentId: Int = getColumnIndexOrThrow(_stmt, "departmentId")
        val _columnIndexOfKeywords: Int = getColumnIndexOrThrow(_stmt, "keywords")
        val _columnIndexOfAuthors: Int = getColumnIndexOrThrow(_stmt, "authors")
        val _columnIndexOfMediaInfo: Int = getColumnIndexOrThrow(_stmt, "mediaInfo")
        val _columnIndexOfMediaList: Int = getColumnIndexOrThrow(_stmt, "media")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfMarker: Int = getColumnIndexOrThrow(_stmt, "marker")
        val _columnIndexOfUrl_1: Int = getColumnIndexOrThrow(_stmt, "embed_url")
        val _columnIndexOfHtml: Int = getColumnIndexOrThrow(_stmt, "embed_html")
        val _columnIndexOfPrivacy: Int = getColumnIndexOrThrow(_stmt, "embed_privacy")
        val _columnIndexOfTeaserDetail: Int = getColumnIndexOrThrow(_stmt, "infoCollectionteaserDetail")
        val _columnIndexOfInfoList: Int = getColumnIndexOrThrow(_stmt, "infoCollectioninfoList")
        val _columnIndexOfSrc: Int = getColumnIndexOrThrow(_stmt, "audioFile_src")
        val _columnIndexOfLinkFile: Int = getColumnIndexOrThrow(_stmt, "audioFile_linkFile")
        val _columnIndexOfLinkText: Int = getColumnIndexOrThrow(_stmt, "audioFile_linkText")
        // A fresh list is built on each run, so an emission is never the same list object as the
        // previous one.
        val _result: MutableList<DbArticle> = mutableListOf()
        // When no article is bookmarked, the loop never runs and the Flow emits an empty list
        // rather than failing as getArticleById does.
        while (_stmt.step()) {
          val _item: DbArticle
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpStoryId: Int
          _tmpStoryId = _stmt.getLong(_columnIndexOfStoryId).toInt()
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpAccessType: DbAccessType
          // As in every reader, an unknown accessType text stops this run with
          // IllegalArgumentException. Inside a Flow that ends the Flow itself, not just one
          // emission.
          _tmpAccessType = __DbAccessType_stringToEnum(_stmt.getText(_columnIndexOfAccessType))
          val _tmpArticleType: DbArticleType?
          if (_stmt.isNull(_columnIndexOfArticleType)) {
            _tmpArticleType = null
          } else {
            _tmpArticleType = __DbArticleType_stringToEnum(_stmt.getText(_columnIndexOfArticleType))
          }
          val _tmpIvwCategory: String?
          if (_stmt.isNull(_columnIndexOfIvwCategory)) {
            _tmpIvwCategory = null
          } else {
            _tmpIvwCategory = _stmt.getText(_columnIndexOfIvwCategory)
          }
          val _tmpContentElements: List<DbContentElement>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfContentElements)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfContentElements)
          }
          // Converter results for a row are built fresh for each run of the Flow.
          _tmpContentElements = __contentElementsConverter.to(_tmp)
          val _tmpAuthorAbbreviation: String?
          if (_stmt.isNull(_columnIndexOfAuthorAbbreviation)) {
            _tmpAuthorAbbreviation = null
          } else {
            _tmpAuthorAbbreviation = _stmt.getText(_columnIndexOfAuthorAbbreviation)
          }
          val _tmpRelatedArticles: List<DbTeaserArticleContent>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfRelatedArticles)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfRelatedArticles)
          }
          _tmpRelatedArticles = __teaserArticleContentsConverter.to(_tmp_1)
          val _tmpLinks: List<DbLink>?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfLinks)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfLinks)
          }
          _tmpLinks = __linksConverter.to(_tmp_2)
          val _tmpSummary: String?
          if (_stmt.isNull(_columnIndexOfSummary)) {
            _tmpSummary = null
          } else {
            _tmpSummary = _stmt.getText(_columnIndexOfSummary)
          }
          val _tmpTickarooID: String?
          if (_stmt.isNull(_columnIndexOfTickarooID)) {
            _tmpTickarooID = null
          } else {
            _tmpTickarooID = _stmt.getText(_columnIndexOfTickarooID)
          }
          val _tmpTickarooThemeId: String?
          if (_stmt.isNull(_columnIndexOfTickarooThemeId)) {
            _tmpTickarooThemeId = null
          } else {
            _tmpTickarooThemeId = _stmt.getText(_columnIndexOfTickarooThemeId)
          }
          val _tmpTickarooLimit: Int?
          if (_stmt.isNull(_columnIndexOfTickarooLimit)) {
            _tmpTickarooLimit = null
          } else {
            _tmpTickarooLimit = _stmt.getLong(_columnIndexOfTickarooLimit).toInt()
          }
          val _tmpCommentsHidden: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfCommentsHidden).toInt()
          _tmpCommentsHidden = _tmp_3 != 0
          val _tmpEnableComments: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfEnableComments).toInt()
          _tmpEnableComments = _tmp_4 != 0
          val _tmpIsBookmarked: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsBookmarked).toInt()
          _tmpIsBookmarked = _tmp_5 != 0
          val _tmpExternalBookmarkId: Int?
          if (_stmt.isNull(_columnIndexOfExternalBookmarkId)) {
            _tmpExternalBookmarkId = null
          } else {
            _tmpExternalBookmarkId = _stmt.getLong(_columnIndexOfExternalBookmarkId).toInt()
          }
          val _tmpLastReadAt: Long?
          if (_stmt.isNull(_columnIndexOfLastReadAt)) {
            _tmpLastReadAt = null
          } else {
            _tmpLastReadAt = _stmt.getLong(_columnIndexOfLastReadAt)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpKicker: String
          _tmpKicker = _stmt.getText(_columnIndexOfKicker)
          val _tmpTeaser: String
          _tmpTeaser = _stmt.getText(_columnIndexOfTeaser)
          val _tmpPublishedAt: Long?
          if (_stmt.isNull(_columnIndexOfPublishedAt)) {
            _tmpPublishedAt = null
          } else {
            _tmpPublishedAt = _stmt.getLong(_columnIndexOfPublishedAt)
          }
          val _tmpUpdatedAt: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          val _tmpDepartment: String
          _tmpDepartment = _stmt.getText(_columnIndexOfDepartment)
          val _tmpDepartmentId: Int?
          if (_stmt.isNull(_columnIndexOfDepartmentId)) {
            _tmpDepartmentId = null
          } else {
            _tmpDepartmentId = _stmt.getLong(_columnIndexOfDepartmentId).toInt()
          }
          val _tmpKeywords: String
          _tmpKeywords = _stmt.getText(_columnIndexOfKeywords)
          val _tmpAuthors: List<DbAuthor>?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfAuthors)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfAuthors)
          }
          _tmpAuthors = __authorsConverter.to(_tmp_6)
          val _tmpMediaInfo: DbMediaInfo?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfMediaInfo)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfMediaInfo)
          }
          _tmpMediaInfo = __mediaInfoConverter.to(_tmp_7)
          val _tmpMediaList: List<DbArticleMedia>?
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfMediaList)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfMediaList)
          }
          _tmpMediaList = __articleMediaConverter.to(_tmp_8)
          val _tmpLocation: String?
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          }
          val _tmpMarker: String?
          if (_stmt.isNull(_columnIndexOfMarker)) {
            _tmpMarker = null
          } else {
            _tmpMarker = _stmt.getText(_columnIndexOfMarker)
          }
          val _tmpEmbed: DbEmbed?
          if (_stmt.isNull(_columnIndexOfUrl_1) && _stmt.isNull(_columnIndexOfHtml) &&
              _stmt.isNull(_columnIndexOfPrivacy)) {
            _tmpEmbed = null
          } else {
            val _tmpUrl_1: String?
            if (_stmt.isNull(_columnIndexOfUrl_1)) {
              _tmpUrl_1 = null
            } else {
              _tmpUrl_1 = _stmt.getText(_columnIndexOfUrl_1)
            }
            val _tmpHtml: String
            _tmpHtml = _stmt.getText(_columnIndexOfHtml)
            val _tmpPrivacy: String?
            if (_stmt.isNull(_columnIndexOfPrivacy)) {
              _tmpPrivacy = null
            } else {
              _tmpPrivacy = _stmt.getText(_columnIndexOfPrivacy)
            }
            _tmpEmbed = DbEmbed(_tmpUrl_1, _tmpHtml, _tmpPrivacy)
          }
          val _tmpInfoCollection: DbInfoCollection?
          if (_stmt.isNull(_columnIndexOfTeaserDetail) && _stmt.isNull(_columnIndexOfInfoList)) {
            _tmpInfoCollection = null
          } else {
            val _tmpTeaserDetail: DbTeaserDetail?
            val _tmp_9: String?
            if (_stmt.isNull(_columnIndexOfTeaserDetail)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getText(_columnIndexOfTeaserDetail)
            }
            _tmpTeaserDetail = __teaserDetailConverter.to(_tmp_9)
            val _tmpInfoList: List<DbInfoItem>
            val _tmp_10: String
            _tmp_10 = _stmt.getText(_columnIndexOfInfoList)
            val _tmp_11: List<DbInfoItem>? = __infoItemConverter.to(_tmp_10)
            if (_tmp_11 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.obrarix.wrapper.framework.database_room.models.article.DbInfoItem>', but it was NULL.")
            } else {
              _tmpInfoList = _tmp_11
            }
            _tmpInfoCollection = DbInfoCollection(_tmpTeaserDetail, _tmpInfoList)
          }
          val _tmpHeader: DbHeader = DbHeader(_tmpTitle, _tmpKicker,
              _tmpTeaser, _tmpPublishedAt, _tmpUpdatedAt, _tmpDepartment, _tmpDepartmentId,
              _tmpKeywords, _tmpAuthors, _tmpMediaInfo, _tmpMediaList, _tmpEmbed, _tmpLocation,
              _tmpMarker, _tmpInfoCollection)
          val _tmpAudioFile: DbAudioFile?
          if (_stmt.isNull(_columnIndexOfSrc) && _stmt.isNull(_columnIndexOfLinkFile) &&
              _stmt.isNull(_columnIndexOfLinkText)) {
            _tmpAudioFile = null
          } else {
            val _tmpSrc: String
            _tmpSrc = _stmt.getText(_columnIndexOfSrc)
            val _tmpLinkFile: String?
            if (_stmt.isNull(_columnIndexOfLinkFile)) {
              _tmpLinkFile = null
            } else {
              _tmpLinkFile = _stmt.getText(_columnIndexOfLinkFile)
            }
            val _tmpLinkText: String?
            if (_stmt.isNull(_columnIndexOfLinkText)) {
              _tmpLinkText = null
            } else {
              _tmpLinkText = _stmt.getText(_columnIndexOfLinkText)
            }
            _tmpAudioFile = DbAudioFile(_tmpSrc, _tmpLinkFile, _tmpLinkText)
          }
          _item = DbArticle(_tmpId, _tmpStoryId, _tmpUrl, _tmpAccessType, _tmpArticleType,
              _tmpIvwCategory, _tmpHeader, _tmpContentElements, _tmpAuthorAbbreviation,
              _tmpRelatedArticles, _tmpLinks, _tmpSummary, _tmpTickarooID, _tmpTickarooThemeId,
              _tmpTickarooLimit, _tmpCommentsHidden, _tmpEnableComments, _tmpIsBookmarked,
              _tmpExternalBookmarkId, _tmpLastReadAt, _tmpAudioFile)
          _result.add(_item)
        }
        // Emits the list for this run; Room decides when the next run happens, based on writes to
        // the article table.
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  // Emits all articles with the most recently read first. SQLite treats NULL as smaller than any
  // number, so with desc, unread rows with a NULL lastReadAt come after every read one. Example:
  // stored values 300, NULL and 500 come out as 500, 300, NULL. Ties, including several NULLs,
  // have no defined order.
  public override fun getAllArticlesOrderByLastRead(): Flow<List<DbArticle>> {
    // desc applies to lastReadAt alone; there is no second sort key.
    val _sql: String = "SELECT * FROM article ORDER BY lastReadAt desc"
    return createFlow(__db, false, arrayOf("article")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfStoryId: Int = getColumnIndexOrThrow(_stmt, "storyId")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfAccessType: Int = getColumnIndexOrThrow(_stmt, "accessType")
        val _columnIndexOfArticleType: Int = getColumnIndexOrThrow(_stmt, "articleType")
        val _columnIndexOfIvwCategory: Int = getColumnIndexOrThrow(_stmt, "ivwCategory")
        val _columnIndexOfContentElements: Int = getColumnIndexOrThrow(_stmt, "contentElements")
        val _columnIndexOfAuthorAbbreviation: Int = getColumnIndexOrThrow(_stmt, "authorAbbreviation")
        val _columnIndexOfRelatedArticles: Int = getColumnIndexOrThrow(_stmt, "relatedArticles")
        val _columnIndexOfLinks: Int = getColumnIndexOrThrow(_stmt, "links")
        val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "summary")
        val _columnIndexOfTickarooID: Int = getColumnIndexOrThrow(_stmt, "tickarooID")
        val _columnIndexOfTickarooThemeId: Int = getColumnIndexOrThrow(_stmt, "tickarooThemeId")
        val _columnIndexOfTickarooLimit: Int = getColumnIndexOrThrow(_stmt, "tickarooLimit")
        val _columnIndexOfCommentsHidden: Int = getColumnIndexOrThrow(_stmt, "commentsHidden")
        val _columnIndexOfEnableComments: Int = getColumnIndexOrThrow(_stmt, "enableComments")
        val _columnIndexOfIsBookmarked: Int = getColumnIndexOrThrow(_stmt, "isBookmarked")
        val _columnIndexOfExternalBookmarkId: Int = getColumnIndexOrThrow(_stmt, "externalBookmarkId")
        val _columnIndexOfLastReadAt: Int = getColumnIndexOrThrow(_stmt, "lastReadAt")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfKicker: Int = getColumnIndexOrThrow(_stmt, "kicker")
        val _columnIndexOfTeaser: Int = getColumnIndexOrThrow(_stmt, "teaser")
        val _columnIndexOfPublishedAt: Int = getColumnIndexOrThrow(_stmt, "publishedAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDepartment: Int = getColumnIndexOrThrow(_stmt, "department")
        val _columnIndexOfDepartmentId: Int = getColumnIndexOrThrow(_stmt, "departmentId")
        val _columnIndexOfKeywords: Int = getColumnIndexOrThrow(_stmt, "keywords")
        val _columnIndexOfAuthors: Int = getColumnIndexOrThrow(_stmt, "authors")
        val _columnIndexOfMediaInfo: Int = getColumnIndexOrThrow(_stmt, "mediaInfo")
        val _columnIndexOfMediaList: Int = getColumnIndexOrThrow(_stmt, "media")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfMarker: Int = getColumnIndexOrThrow(_stmt, "marker")
        val _columnIndexOfUrl_1: Int = getColumnIndexOrThrow(_stmt, "embed_url")
        val _columnIndexOfHtml: Int = getColumnIndexOrThrow(_stmt, "embed_html")
        val _columnIndexOfPrivacy: Int = getColumnIndexOrThrow(_stmt, "embed_privacy")
        val _columnIndexOfTeaserDetail: Int = getColumnIndexOrThrow(_stmt, "infoCollectionteaserDetail")
        val _columnIndexOfInfoList: Int = getColumnIndexOrThrow(_stmt, "infoCollectioninfoList")
        val _columnIndexOfSrc: Int = getColumnIndexOrThrow(_stmt, "audioFile_src")
        val _columnIndexOfLinkFile: Int = getColumnIndexOrThrow(_stmt, "audioFile_linkFile")
        val _columnIndexOfLinkText: Int = getColumnIndexOrThrow(_stmt, "audioFile_linkText")
        // All rows of the table end up in this list, bookmarked or not, so its size follows the
        // whole table.
        val _result: MutableList<DbArticle> = mutableListOf()
        while (_stmt.step()) {
          val _item: DbArticle
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpStoryId: Int
          _tmpStoryId = _stmt.getLong(_columnIndexOfStoryId).toInt()
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpAccessType: DbAccessType
          _tmpAccessType = __DbAccessType_stringToEnum(_stmt.getText(_columnIndexOfAccessType))
          val _tmpArticleType: DbArticleType?
          if (_stmt.isNull(_columnIndexOfArticleType)) {
            _tmpArticleType = null
          } else {
            _tmpArticleType = __DbArticleType_stringToEnum(_stmt.getText(_columnIndexOfArticleType))
          }
          val _tmpIvwCategory: String?
          if (_stmt.isNull(_columnIndexOfIvwCategory)) {
            _tmpIvwCategory = null
          } else {
            _tmpIvwCategory = _stmt.getText(_columnIndexOfIvwCategory)
          }
          val _tmpContentElements: List<DbContentElement>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfContentElements)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfContentElements)
          }
          _tmpContentElements = __contentElementsConverter.to(_tmp)
          val _tmpAuthorAbbreviation: String?
          if (_stmt.isNull(_columnIndexOfAuthorAbbreviation)) {
            _tmpAuthorAbbreviation = null
          } else {
            _tmpAuthorAbbreviation = _stmt.getText(_columnIndexOfAuthorAbbreviation)
          }
          val _tmpRelatedArticles: List<DbTeaserArticleContent>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfRelatedArticles)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfRelatedArticles)
          }
          _tmpRelatedArticles = __teaserArticleContentsConverter.to(_tmp_1)
          val _tmpLinks: List<DbLink>?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfLinks)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfLinks)
          }
          _tmpLinks = __linksConverter.to(_tmp_2)
          val _tmpSummary: String?
          if (_stmt.isNull(_columnIndexOfSummary)) {
            _tmpSummary = null
          } else {
            _tmpSummary = _stmt.getText(_columnIndexOfSummary)
          }
          val _tmpTickarooID: String?
          if (_stmt.isNull(_columnIndexOfTickarooID)) {
            _tmpTickarooID = null
          } else {
            _tmpTickarooID = _stmt.getText(_columnIndexOfTickarooID)
          }
          val _tmpTickarooThemeId: String?
          if (_stmt.isNull(_columnIndexOfTickarooThemeId)) {
            _tmpTickarooThemeId = null
          } else {
            _tmpTickarooThemeId = _stmt.getText(_columnIndexOfTickarooThemeId)
          }
          val _tmpTickarooLimit: Int?
          if (_stmt.isNull(_columnIndexOfTickarooLimit)) {
            _tmpTickarooLimit = null
          } else {
            _tmpTickarooLimit = _stmt.getLong(_columnIndexOfTickarooLimit).toInt()
          }
          val _tmpCommentsHidden: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfCommentsHidden).toInt()
          _tmpCommentsHidden = _tmp_3 != 0
          val _tmpEnableComments: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfEnableComments).toInt()
          _tmpEnableComments = _tmp_4 != 0
          val _tmpIsBookmarked: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsBookmarked).toInt()
          _tmpIsBookmarked = _tmp_5 != 0
          val _tmpExternalBookmarkId: Int?
          if (_stmt.isNull(_columnIndexOfExternalBookmarkId)) {
            _tmpExternalBookmarkId = null
          } else {
            _tmpExternalBookmarkId = _stmt.getLong(_columnIndexOfExternalBookmarkId).toInt()
          }
          // The value read here is the one set by updateArticleForLastRead or by the insert, and
          // the raw numbers stored there are exactly what the ORDER BY compares.
          val _tmpLastReadAt: Long?
          if (_stmt.isNull(_columnIndexOfLastReadAt)) {
            _tmpLastReadAt = null
          } else {
            _tmpLastReadAt = _stmt.getLong(_columnIndexOfLastReadAt)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpKicker: String
          _tmpKicker = _stmt.getText(_columnIndexOfKicker)
          val _tmpTeaser: String
          _tmpTeaser = _stmt.getText(_columnIndexOfTeaser)
          val _tmpPublishedAt: Long?
          if (_stmt.isNull(_columnIndexOfPublishedAt)) {
            _tmpPublishedAt = null
          } else {
            _tmpPublishedAt = _stmt.getLong(_columnIndexOfPublishedAt)
          }
          val _tmpUpdatedAt: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          val _tmpDepartment: String
          _tmpDepartment = _stmt.getText(_columnIndexOfDepartment)
          val _tmpDepartmentId: Int?
          if (_stmt.isNull(_columnIndexOfDepartmentId)) {
            _tmpDepartmentId = null
          } else {
            _tmpDepartmentId = _stmt.getLong(_columnIndexOfDepartmentId).toInt()
          }
          val _tmpKeywords: String
          _tmpKeywords = _stmt.getText(_columnIndexOfKeywords)
          val _tmpAuthors: List<DbAuthor>?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfAuthors)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfAuthors)
          }
          _tmpAuthors = __authorsConverter.to(_tmp_6)
          val _tmpMediaInfo: DbMediaInfo?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfMediaInfo)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfMediaInfo)
          }
          _tmpMediaInfo = __mediaInfoConverter.to(_tmp_7)
          val _tmpMediaList: List<DbArticleMedia>?
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfMediaList)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfMediaList)
          }
          _tmpMediaList = __articleMediaConverter.to(_tmp_8)
          val _tmpLocation: String?
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          }
          val _tmpMarker: String?
          if (_stmt.isNull(_columnIndexOfMarker)) {
            _tmpMarker = null
          } else {
            _tmpMarker = _stmt.getText(_columnIndexOfMarker)
          }
          val _tmpEmbed: DbEmbed?
          if (_stmt.isNull(_columnIndexOfUrl_1) && _stmt.isNull(_columnIndexOfHtml) &&
              _stmt.isNull(_columnIndexOfPrivacy)) {
            _tmpEmbed = null
          } else {
            val _tmpUrl_1: String?
            if (_stmt.isNull(_columnIndexOfUrl_1)) {
              _tmpUrl_1 = null
            } else {
              _tmpUrl_1 = _stmt.getText(_columnIndexOfUrl_1)
            }
            val _tmpHtml: String
            _tmpHtml = _stmt.getText(_columnIndexOfHtml)
            val _tmpPrivacy: String?
            if (_stmt.isNull(_columnIndexOfPrivacy)) {
              _tmpPrivacy = null
            } else {
              _tmpPrivacy = _stmt.getText(_columnIndexOfPrivacy)
            }
            _tmpEmbed = DbEmbed(_tmpUrl_1, _tmpHtml, _tmpPrivacy)
          }
          val _tmpInfoCollection: DbInfoCollection?
          if (_stmt.isNull(_columnIndexOfTeaserDetail) && _stmt.isNull(_columnIndexOfInfoList)) {
            _tmpInfoCollection = null
          } else {
            val _tmpTeaserDetail: DbTeaserDetail?
            val _tmp_9: String?
            if (_stmt.isNull(_columnIndexOfTeaserDetail)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getText(_columnIndexOfTeaserDetail)
            }
            _tmpTeaserDetail = __teaserDetailConverter.to(_tmp_9)
            val _tmpInfoList: List<DbInfoItem>
            val _tmp_10: String
            _tmp_10 = _stmt.getText(_columnIndexOfInfoList)
            val _tmp_11: List<DbInfoItem>? = __infoItemConverter.to(_tmp_10)
            if (_tmp_11 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.obrarix.wrapper.framework.database_room.models.article.DbInfoItem>', but it was NULL.")
            } else {
              _tmpInfoList = _tmp_11
            }
            _tmpInfoCollection = DbInfoCollection(_tmpTeaserDetail, _tmpInfoList)
          }
          val _tmpHeader: DbHeader = DbHeader(_tmpTitle, _tmpKicker,
              _tmpTeaser, _tmpPublishedAt, _tmpUpdatedAt, _tmpDepartment, _tmpDepartmentId,
              _tmpKeywords, _tmpAuthors, _tmpMediaInfo, _tmpMediaList, _tmpEmbed, _tmpLocation,
              _tmpMarker, _tmpInfoCollection)
          val _tmpAudioFile: DbAudioFile?
          if (_stmt.isNull(_columnIndexOfSrc) && _stmt.isNull(_columnIndexOfLinkFile) &&
              _stmt.isNull(_columnIndexOfLinkText)) {
            _tmpAudioFile = null
          } else {
            val _tmpSrc: String
            _tmpSrc = _stmt.getText(_columnIndexOfSrc)
            val _tmpLinkFile: String?
            if (_stmt.isNull(_columnIndexOfLinkFile)) {
              _tmpLinkFile = null
            } else {
              _tmpLinkFile = _stmt.getText(_columnIndexOfLinkFile)
            }
            val _tmpLinkText: String?
            if (_stmt.isNull(_columnIndexOfLinkText)) {
              _tmpLinkText = null
            } else {
              _tmpLinkText = _stmt.getText(_columnIndexOfLinkText)
            }
            _tmpAudioFile = DbAudioFile(_tmpSrc, _tmpLinkFile, _tmpLinkText)
          }
          _item = DbArticle(_tmpId, _tmpStoryId, _tmpUrl, _tmpAccessType, _tmpArticleType,
              _tmpIvwCategory, _tmpHeader, _tmpContentElements, _tmpAuthorAbbreviation,
              _tmpRelatedArticles, _tmpLinks, _tmpSummary, _tmpTickarooID, _tmpTickarooThemeId,
              _tmpTickarooLimit, _tmpCommentsHidden, _tmpEnableComments, _tmpIsBookmarked,
              _tmpExternalBookmarkId, _tmpLastReadAt, _tmpAudioFile)
          _result.add(_item)
        }
        // The emitted list keeps the cursor order, which is the desc order of the query.
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  // Selects rows bookmarked locally (isBookmarked = 1) that have no externalBookmarkId yet.
  // Calling updateArticleForBookmarking with a non-null external id and true takes a row out of
  // this result, and the Flow emits again after that write.
  public override fun getUnsyncedAddedBookmarks(): Flow<List<DbArticle>> {
    // "is null" is needed because in SQL "= NULL" never matches anything.
    val _sql: String = "SELECT * FROM article WHERE externalBookmarkId is null AND isBookmarked = 1"
    return createFlow(__db, false, arrayOf("article")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfStoryId: Int = getColumnIndexOrThrow(_stmt, "storyId")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfAccessType: Int = getColumnIndexOrThrow(_stmt, "accessType")
        val _columnIndexOfArticleType: Int = getColumnIndexOrThrow(_stmt, "articleType")
        val _columnIndexOfIvwCategory: Int = getColumnIndexOrThrow(_stmt, "ivwCategory")
        val _columnIndexOfContentElements: Int = getColumnIndexOrThrow(_stmt, "contentElements")
        val _columnIndexOfAuthorAbbreviation: Int = getColumnIndexOrThrow(_stmt, "authorAbbreviation")
        val _columnIndexOfRelatedArticles: Int = getColumnIndexOrThrow(_stmt, "relatedArticles")
        val _columnIndexOfLinks: Int = getColumnIndexOrThrow(_stmt, "links")
        val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "summary")
        val _columnIndexOfTickarooID: Int = getColumnIndexOrThrow(_stmt, "tickarooID")
        val _columnIndexOfTickarooThemeId: Int = getColumnIndexOrThrow(_stmt, "tickarooThemeId")
        val _columnIndexOfTickarooLimit: Int = getColumnIndexOrThrow(_stmt, "tickarooLimit")
        val _columnIndexOfCommentsHidden: Int = getColumnIndexOrThrow(_stmt, "commentsHidden")
        val _columnIndexOfEnableComments: Int = getColumnIndexOrThrow(_stmt, "enableComments")
        val _columnIndexOfIsBookmarked: Int = getColumnIndexOrThrow(_stmt, "isBookmarked")
        val _columnIndexOfExternalBookmarkId: Int = getColumnIndexOrThrow(_stmt, "externalBookmarkId")
        val _columnIndexOfLastReadAt: Int = getColumnIndexOrThrow(_stmt, "lastReadAt")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfKicker: Int = getColumnIndexOrThrow(_stmt, "kicker")
        val _columnIndexOfTeaser: Int = getColumnIndexOrThrow(_stmt, "teaser")
        val _columnIndexOfPublishedAt: Int = getColumnIndexOrThrow(_stmt, "publishedAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDepartment: Int = getColumnIndexOrThrow(_stmt, "department")
        val _columnIndexOfDepartmentId: Int = getColumnIndexOrThrow(_stmt, "departmentId")
        val _columnIndexOfKeywords: Int = getColumnIndexOrThrow(_stmt, "keywords")
        val _columnIndexOfAuthors: Int = getColumnIndexOrThrow(_stmt, "authors")
        val _columnIndexOfMediaInfo: Int = getColumnIndexOrThrow(_stmt, "mediaInfo")
        val _columnIndexOfMediaList: Int = getColumnIndexOrThrow(_stmt, "media")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfMarker: Int = getColumnIndexOrThrow(_stmt, "marker")
        val _columnIndexOfUrl_1: Int = getColumnIndexOrThrow(_stmt, "embed_url")
        val _columnIndexOfHtml: Int = getColumnIndexOrThrow(_stmt, "embed_html")
        val _columnIndexOfPrivacy: Int = getColumnIndexOrThrow(_stmt, "embed_privacy")
        val _columnIndexOfTeaserDetail: Int = getColumnIndexOrThrow(_stmt, "infoCollectionteaserDetail")
        val _columnIndexOfInfoList: Int = getColumnIndexOrThrow(_stmt, "infoCollectioninfoList")
        val _columnIndexOfSrc: Int = getColumnIndexOrThrow(_stmt, "audioFile_src")
        val _columnIndexOfLinkFile: Int = getColumnIndexOrThrow(_stmt, "audioFile_linkFile")
        val _columnIndexOfLinkText: Int = getColumnIndexOrThrow(_stmt, "audioFile_linkText")
        val _result: MutableList<DbArticle> = mutableListOf()
        while (_stmt.step()) {
          val _item: DbArticle
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpStoryId: Int
          _tmpStoryId = _stmt.getLong(_columnIndexOfStoryId).toInt()
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpAccessType: DbAccessType
          _tmpAccessType = __DbAccessType_stringToEnum(_stmt.getText(_columnIndexOfAccessType))
          val _tmpArticleType: DbArticleType?
          if (_stmt.isNull(_columnIndexOfArticleType)) {
            _tmpArticleType = null
          } else {
            _tmpArticleType = __DbArticleType_stringToEnum(_stmt.getText(_columnIndexOfArticleType))
          }
          val _tmpIvwCategory: String?
          if (_stmt.isNull(_columnIndexOfIvwCategory)) {
            _tmpIvwCategory = null
          } else {
            _tmpIvwCategory = _stmt.getText(_columnIndexOfIvwCategory)
          }
          val _tmpContentElements: List<DbContentElement>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfContentElements)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfContentElements)
          }
          _tmpContentElements = __contentElementsConverter.to(_tmp)
          val _tmpAuthorAbbreviation: String?
          if (_stmt.isNull(_columnIndexOfAuthorAbbreviation)) {
            _tmpAuthorAbbreviation = null
          } else {
            _tmpAuthorAbbreviation = _stmt.getText(_columnIndexOfAuthorAbbreviation)
          }
          val _tmpRelatedArticles: List<DbTeaserArticleContent>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfRelatedArticles)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfRelatedArticles)
          }
          _tmpRelatedArticles = __teaserArticleContentsConverter.to(_tmp_1)
          val _tmpLinks: List<DbLink>?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfLinks)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfLinks)
          }
          _tmpLinks = __linksConverter.to(_tmp_2)
          val _tmpSummary: String?
          if (_stmt.isNull(_columnIndexOfSummary)) {
            _tmpSummary = null
          } else {
            _tmpSummary = _stmt.getText(_columnIndexOfSummary)
          }
          val _tmpTickarooID: String?
          if (_stmt.isNull(_columnIndexOfTickarooID)) {
            _tmpTickarooID = null
          } else {
            _tmpTickarooID = _stmt.getText(_columnIndexOfTickarooID)
          }
          val _tmpTickarooThemeId: String?
          if (_stmt.isNull(_columnIndexOfTickarooThemeId)) {
            _tmpTickarooThemeId = null
          } else {
            _tmpTickarooThemeId = _stmt.getText(_columnIndexOfTickarooThemeId)
          }
          val _tmpTickarooLimit: Int?
          if (_stmt.isNull(_columnIndexOfTickarooLimit)) {
            _tmpTickarooLimit = null
          } else {
            _tmpTickarooLimit = _stmt.getLong(_columnIndexOfTickarooLimit).toInt()
          }
          val _tmpCommentsHidden: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfCommentsHidden).toInt()
          _tmpCommentsHidden = _tmp_3 != 0
          val _tmpEnableComments: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfEnableComments).toInt()
          _tmpEnableComments = _tmp_4 != 0
          val _tmpIsBookmarked: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsBookmarked).toInt()
          _tmpIsBookmarked = _tmp_5 != 0
          // By the WHERE clause this is always null for rows returned here, but it is read the
          // same way as in every other query.
          val _tmpExternalBookmarkId: Int?
          if (_stmt.isNull(_columnIndexOfExternalBookmarkId)) {
            _tmpExternalBookmarkId = null
          } else {
            _tmpExternalBookmarkId = _stmt.getLong(_columnIndexOfExternalBookmarkId).toInt()
          }
          val _tmpLastReadAt: Long?
          if (_stmt.isNull(_columnIndexOfLastReadAt)) {
            _tmpLastReadAt = null
          } else {
            _tmpLastReadAt = _stmt.getLong(_columnIndexOfLastReadAt)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpKicker: String
          _tmpKicker = _stmt.getText(_columnIndexOfKicker)
          val _tmpTeaser: String
          _tmpTeaser = _stmt.getText(_columnIndexOfTeaser)
          val _tmpPublishedAt: Long?
          if (_stmt.isNull(_columnIndexOfPublishedAt)) {
            _tmpPublishedAt = null
          } else {
            _tmpPublishedAt = _stmt.getLong(_columnIndexOfPublishedAt)
          }
          val _tmpUpdatedAt: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          val _tmpDepartment: String
          _tmpDepartment = _stmt.getText(_columnIndexOfDepartment)
          val _tmpDepartmentId: Int?
          if (_stmt.isNull(_columnIndexOfDepartmentId)) {
            _tmpDepartmentId = null
          } else {
            _tmpDepartmentId = _stmt.getLong(_columnIndexOfDepartmentId).toInt()
          }
          val _tmpKeywords: String
          _tmpKeywords = _stmt.getText(_columnIndexOfKeywords)
          val _tmpAuthors: List<DbAuthor>?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfAuthors)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfAuthors)
          }
          _tmpAuthors = __authorsConverter.to(_tmp_6)
          val _tmpMediaInfo: DbMediaInfo?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfMediaInfo)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfMediaInfo)
          }
          _tmpMediaInfo = __mediaInfoConverter.to(_tmp_7)
          val _tmpMediaList: List<DbArticleMedia>?
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfMediaList)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfMediaList)
          }
          _tmpMediaList = __articleMediaConverter.to(_tmp_8)
          val _tmpLocation: String?
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          }
          val _tmpMarker: String?
          if (_stmt.isNull(_columnIndexOfMarker)) {
            _tmpMarker = null
          } else {
            _tmpMarker = _stmt.getText(_columnIndexOfMarker)
          }
          val _tmpEmbed: DbEmbed?
          if (_stmt.isNull(_columnIndexOfUrl_1) && _stmt.isNull(_columnIndexOfHtml) &&
              _stmt.isNull(_columnIndexOfPrivacy)) {
            _tmpEmbed = null
          } else {
            val _tmpUrl_1: String?
            if (_stmt.isNull(_columnIndexOfUrl_1)) {
              _tmpUrl_1 = null
            } else {
              _tmpUrl_1 = _stmt.getText(_columnIndexOfUrl_1)
            }
            val _tmpHtml: String
            _tmpHtml = _stmt.getText(_columnIndexOfHtml)
            val _tmpPrivacy: String?
            if (_stmt.isNull(_columnIndexOfPrivacy)) {
              _tmpPrivacy = null
            } else {
              _tmpPrivacy = _stmt.getText(_columnIndexOfPrivacy)
            }
            _tmpEmbed = DbEmbed(_tmpUrl_1, _tmpHtml, _tmpPrivacy)
          }
          val _tmpInfoCollection: DbInfoCollection?
          if (_stmt.isNull(_columnIndexOfTeaserDetail) && _stmt.isNull(_columnIndexOfInfoList)) {
            _tmpInfoCollection = null
          } else {
            val _tmpTeaserDetail: DbTeaserDetail?
            val _tmp_9: String?
            if (_stmt.isNull(_columnIndexOfTeaserDetail)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getText(_columnIndexOfTeaserDetail)
            }
            _tmpTeaserDetail = __teaserDetailConverter.to(_tmp_9)
            val _tmpInfoList: List<DbInfoItem>
            val _tmp_10: String
            _tmp_10 = _stmt.getText(_columnIndexOfInfoList)
            val _tmp_11: List<DbInfoItem>? = __infoItemConverter.to(_tmp_10)
            if (_tmp_11 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.obrarix.wrapper.framework.database_room.models.article.DbInfoItem>', but it was NULL.")
            } else {
              _tmpInfoList = _tmp_11
            }
            _tmpInfoCollection = DbInfoCollection(_tmpTeaserDetail, _tmpInfoList)
          }
          val _tmpHeader: DbHeader =
              DbHeader(_tmpTitle, _tmpKicker, _tmpTeaser, _tmpPublishedAt, _tmpUpdatedAt,
              _tmpDepartment, _tmpDepartmentId, _tmpKeywords, _tmpAuthors, _tmpMediaInfo,
              _tmpMediaList, _tmpEmbed, _tmpLocation, _tmpMarker, _tmpInfoCollection)
          val _tmpAudioFile: DbAudioFile?
          if (_stmt.isNull(_columnIndexOfSrc) && _stmt.isNull(_columnIndexOfLinkFile) &&
              _stmt.isNull(_columnIndexOfLinkText)) {
            _tmpAudioFile = null
          } else {
            val _tmpSrc: String
            _tmpSrc = _stmt.getText(_columnIndexOfSrc)
            val _tmpLinkFile: String?
            if (_stmt.isNull(_columnIndexOfLinkFile)) {
              _tmpLinkFile = null
            } else {
              _tmpLinkFile = _stmt.getText(_columnIndexOfLinkFile)
            }
            val _tmpLinkText: String?
            if (_stmt.isNull(_columnIndexOfLinkText)) {
              _tmpLinkText = null
            } else {
              _tmpLinkText = _stmt.getText(_columnIndexOfLinkText)
            }
            _tmpAudioFile = DbAudioFile(_tmpSrc, _tmpLinkFile, _tmpLinkText)
          }
          _item = DbArticle(_tmpId, _tmpStoryId, _tmpUrl, _tmpAccessType, _tmpArticleType,
              _tmpIvwCategory, _tmpHeader, _tmpContentElements, _tmpAuthorAbbreviation,
              _tmpRelatedArticles, _tmpLinks, _tmpSummary, _tmpTickarooID, _tmpTickarooThemeId,
              _tmpTickarooLimit, _tmpCommentsHidden, _tmpEnableComments, _tmpIsBookmarked,
              _tmpExternalBookmarkId, _tmpLastReadAt, _tmpAudioFile)
          _result.add(_item)
        }
        // Each emission contains only rows still waiting for an external id, so a caller that
        // syncs them and records the id sees them drop out of the next emission.
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  // Mirror of getUnsyncedAddedBookmarks: it selects rows no longer bookmarked locally that still
  // carry an externalBookmarkId. Setting the id to null with false removes a row from this result.
  // deleteAllArticlesExceptBookmarksAndIgnoreList checks only isBookmarked, so rows listed here
  // are deleted by it unless their ids are in its ignore list.
  public override fun getUnsyncedDeletedBookmarks(): Flow<List<DbArticle>> {
    // NOT null plus isBookmarked = 0 is the one combination in which an external id exists for an
    // article that is no longer bookmarked.
    val _sql: String = "SELECT * FROM article WHERE externalBookmarkId is NOT null AND isBookmarked = 0"
    return createFlow(__db, false, arrayOf("article")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfStoryId: Int = getColumnIndexOrThrow(_stmt, "storyId")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfAccessType: Int = getColumnIndexOrThrow(_stmt, "accessType")
        val _columnIndexOfArticleType: Int = getColumnIndexOrThrow(_stmt, "articleType")
        val _columnIndexOfIvwCategory: Int = getColumnIndexOrThrow(_stmt, "ivwCategory")
        val _columnIndexOfContentElements: Int = getColumnIndexOrThrow(_stmt, "contentElements")
        val _columnIndexOfAuthorAbbreviation: Int = getColumnIndexOrThrow(_stmt, "authorAbbreviation")
        val _columnIndexOfRelatedArticles: Int = getColumnIndexOrThrow(_stmt, "relatedArticles")
        val _columnIndexOfLinks: Int = getColumnIndexOrThrow(_stmt, "links")
        val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "summary")
        val _columnIndexOfTickarooID: Int = getColumnIndexOrThrow(_stmt, "tickarooID")
        val _columnIndexOfTickarooThemeId: Int = getColumnIndexOrThrow(_stmt, "tickarooThemeId")
        val _columnIndexOfTickarooLimit: Int = getColumnIndexOrThrow(_stmt, "tickarooLimit")
        val _columnIndexOfCommentsHidden: Int = getColumnIndexOrThrow(_stmt, "commentsHidden")
        val _columnIndexOfEnableComments: Int = getColumnIndexOrThrow(_stmt, "enableComments")
        val _columnIndexOfIsBookmarked: Int = getColumnIndexOrThrow(_stmt, "isBookmarked")
        val _columnIndexOfExternalBookmarkId: Int = getColumnIndexOrThrow(_stmt, "externalBookmarkId")
        val _columnIndexOfLastReadAt: Int = getColumnIndexOrThrow(_stmt, "lastReadAt")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfKicker: Int = getColumnIndexOrThrow(_stmt, "kicker")
        val _columnIndexOfTeaser: Int = getColumnIndexOrThrow(_stmt, "teaser")
        val _columnIndexOfPublishedAt: Int = getColumnIndexOrThrow(_stmt, "publishedAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDepartment: Int = getColumnIndexOrThrow(_stmt, "department")
        val _columnIndexOfDepartmentId: Int = getColumnIndexOrThrow(_stmt, "departmentId")
        val _columnIndexOfKeywords: Int = getColumnIndexOrThrow(_stmt, "keywords")
        val _columnIndexOfAuthors: Int = getColumnIndexOrThrow(_stmt, "authors")
        val _columnIndexOfMediaInfo: Int = getColumnIndexOrThrow(_stmt, "mediaInfo")
        val _columnIndexOfMediaList: Int = getColumnIndexOrThrow(_stmt, "media")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfMarker: Int = getColumnIndexOrThrow(_stmt, "marker")
        val _columnIndexOfUrl_1: Int = getColumnIndexOrThrow(_stmt, "embed_url")
        val _columnIndexOfHtml: Int = getColumnIndexOrThrow(_stmt, "embed_html")
        val _columnIndexOfPrivacy: Int = getColumnIndexOrThrow(_stmt, "embed_privacy")
        val _columnIndexOfTeaserDetail: Int = getColumnIndexOrThrow(_stmt, "infoCollectionteaserDetail")
        val _columnIndexOfInfoList: Int = getColumnIndexOrThrow(_stmt, "infoCollectioninfoList")
        val _columnIndexOfSrc: Int = getColumnIndexOrThrow(_stmt, "audioFile_src")
        val _columnIndexOfLinkFile: Int = getColumnIndexOrThrow(_stmt, "audioFile_linkFile")
        val _columnIndexOfLinkText: Int = getColumnIndexOrThrow(_stmt, "audioFile_linkText")
        val _result: MutableList<DbArticle> = mutableListOf()
        while (_stmt.step()) {
          val _item: DbArticle
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpStoryId: Int
          _tmpStoryId = _stmt.getLong(_columnIndexOfStoryId).toInt()
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpAccessType: DbAccessType
          _tmpAccessType = __DbAccessType_stringToEnum(_stmt.getText(_columnIndexOfAccessType))
          val _tmpArticleType: DbArticleType?
          if (_stmt.isNull(_columnIndexOfArticleType)) {
            _tmpArticleType = null
          } else {
            _tmpArticleType = __DbArticleType_stringToEnum(_stmt.getText(_columnIndexOfArticleType))
          }
          val _tmpIvwCategory: String?
          if (_stmt.isNull(_columnIndexOfIvwCategory)) {
            _tmpIvwCategory = null
          } else {
            _tmpIvwCategory = _stmt.getText(_columnIndexOfIvwCategory)
          }
          val _tmpContentElements: List<DbContentElement>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfContentElements)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfContentElements)
          }
          _tmpContentElements = __contentElementsConverter.to(_tmp)
          val _tmpAuthorAbbreviation: String?
          if (_stmt.isNull(_columnIndexOfAuthorAbbreviation)) {
            _tmpAuthorAbbreviation = null
          } else {
            _tmpAuthorAbbreviation = _stmt.getText(_columnIndexOfAuthorAbbreviation)
          }
          val _tmpRelatedArticles: List<DbTeaserArticleContent>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfRelatedArticles)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfRelatedArticles)
          }
          _tmpRelatedArticles = __teaserArticleContentsConverter.to(_tmp_1)
          val _tmpLinks: List<DbLink>?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfLinks)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfLinks)
          }
          _tmpLinks = __linksConverter.to(_tmp_2)
          val _tmpSummary: String?
          if (_stmt.isNull(_columnIndexOfSummary)) {
            _tmpSummary = null
          } else {
            _tmpSummary = _stmt.getText(_columnIndexOfSummary)
          }
          val _tmpTickarooID: String?
          if (_stmt.isNull(_columnIndexOfTickarooID)) {
            _tmpTickarooID = null
          } else {
            _tmpTickarooID = _stmt.getText(_columnIndexOfTickarooID)
          }
          val _tmpTickarooThemeId: String?
          if (_stmt.isNull(_columnIndexOfTickarooThemeId)) {
            _tmpTickarooThemeId = null
          } else {
            _tmpTickarooThemeId = _stmt.getText(_columnIndexOfTickarooThemeId)
          }
          val _tmpTickarooLimit: Int?
          if (_stmt.isNull(_columnIndexOfTickarooLimit)) {
            _tmpTickarooLimit = null
          } else {
            _tmpTickarooLimit = _stmt.getLong(_columnIndexOfTickarooLimit).toInt()
          }
          val _tmpCommentsHidden: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfCommentsHidden).toInt()
          _tmpCommentsHidden = _tmp_3 != 0
          val _tmpEnableComments: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfEnableComments).toInt()
          _tmpEnableComments = _tmp_4 != 0
          val _tmpIsBookmarked: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsBookmarked).toInt()
          _tmpIsBookmarked = _tmp_5 != 0
          // By the WHERE clause this is always non-null for rows returned here.
          val _tmpExternalBookmarkId: Int?
          if (_stmt.isNull(_columnIndexOfExternalBookmarkId)) {
            _tmpExternalBookmarkId = null
          } else {
            _tmpExternalBookmarkId = _stmt.getLong(_columnIndexOfExternalBookmarkId).toInt()
          }
          val _tmpLastReadAt: Long?
          if (_stmt.isNull(_columnIndexOfLastReadAt)) {
            _tmpLastReadAt = null
          } else {
            _tmpLastReadAt = _stmt.getLong(_columnIndexOfLastReadAt)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpKicker: String
          _tmpKicker = _stmt.getText(_columnIndexOfKicker)
          val _tmpTeaser: String
          _tmpTeaser = _stmt.getText(_columnIndexOfTeaser)
          val _tmpPublishedAt: Long?
          if (_stmt.isNull(_columnIndexOfPublishedAt)) {
            _tmpPublishedAt = null
          } else {
            _tmpPublishedAt = _stmt.getLong(_columnIndexOfPublishedAt)
          }
          val _tmpUpdatedAt: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          val _tmpDepartment: String
          _tmpDepartment = _stmt.getText(_columnIndexOfDepartment)
          val _tmpDepartmentId: Int?
          if (_stmt.isNull(_columnIndexOfDepartmentId)) {
            _tmpDepartmentId = null
          } else {
            _tmpDepartmentId = _stmt.getLong(_columnIndexOfDepartmentId).toInt()
          }
          val _tmpKeywords: String
          _tmpKeywords = _stmt.getText(_columnIndexOfKeywords)
          val _tmpAuthors: List<DbAuthor>?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfAuthors)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfAuthors)
          }
          _tmpAuthors = __authorsConverter.to(_tmp_6)
          val _tmpMediaInfo: DbMediaInfo?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfMediaInfo)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfMediaInfo)
          }
          _tmpMediaInfo = __mediaInfoConverter.to(_tmp_7)
          val _tmpMediaList: List<DbArticleMedia>?
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfMediaList)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfMediaList)
          }
          _tmpMediaList = __articleMediaConverter.to(_tmp_8)
          val _tmpLocation: String?
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          }
          val _tmpMarker: String?
          if (_stmt.isNull(_columnIndexOfMarker)) {
            _tmpMarker = null
          } else {
            _tmpMarker = _stmt.getText(_columnIndexOfMarker)
          }
          val _tmpEmbed: DbEmbed?
          if (_stmt.isNull(_columnIndexOfUrl_1) && _stmt.isNull(_columnIndexOfHtml) &&
              _stmt.isNull(_columnIndexOfPrivacy)) {
            _tmpEmbed = null
          } else {
            val _tmpUrl_1: String?
            if (_stmt.isNull(_columnIndexOfUrl_1)) {
              _tmpUrl_1 = null
            } else {
              _tmpUrl_1 = _stmt.getText(_columnIndexOfUrl_1)
            }
            val _tmpHtml: String
            _tmpHtml = _stmt.getText(_columnIndexOfHtml)
            val _tmpPrivacy: String?
            if (_stmt.isNull(_columnIndexOfPrivacy)) {
              _tmpPrivacy = null
            } else {
              _tmpPrivacy = _stmt.getText(_columnIndexOfPrivacy)
            }
            _tmpEmbed = DbEmbed(_tmpUrl_1, _tmpHtml, _tmpPrivacy)
          }
          val _tmpInfoCollection: DbInfoCollection?
          if (_stmt.isNull(_columnIndexOfTeaserDetail) && _stmt.isNull(_columnIndexOfInfoList)) {
            _tmpInfoCollection = null
          } else {
            val _tmpTeaserDetail: DbTeaserDetail?
            val _tmp_9: String?
            if (_stmt.isNull(_columnIndexOfTeaserDetail)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getText(_columnIndexOfTeaserDetail)
            }
            _tmpTeaserDetail = __teaserDetailConverter.to(_tmp_9)
            val _tmpInfoList: List<DbInfoItem>
            val _tmp_10: String
            _tmp_10 = _stmt.getText(_columnIndexOfInfoList)
            val _tmp_11: List<DbInfoItem>? = __infoItemConverter.to(_tmp_10)
            if (_tmp_11 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.obrarix.wrapper.framework.database_room.models.article.DbInfoItem>', but it was NULL.")
            } else {
              _tmpInfoList = _tmp_11
            }
            _tmpInfoCollection = DbInfoCollection(_tmpTeaserDetail, _tmpInfoList)
          }
          val _tmpHeader: DbHeader =
              DbHeader(_tmpTitle, _tmpKicker, _tmpTeaser, _tmpPublishedAt, _tmpUpdatedAt,
              _tmpDepartment, _tmpDepartmentId, _tmpKeywords, _tmpAuthors, _tmpMediaInfo,
              _tmpMediaList, _tmpEmbed, _tmpLocation, _tmpMarker, _tmpInfoCollection)
          val _tmpAudioFile: DbAudioFile?
          if (_stmt.isNull(_columnIndexOfSrc) && _stmt.isNull(_columnIndexOfLinkFile) &&
              _stmt.isNull(_columnIndexOfLinkText)) {
            _tmpAudioFile = null
          } else {
            val _tmpSrc: String
            _tmpSrc = _stmt.getText(_columnIndexOfSrc)
            val _tmpLinkFile: String?
            if (_stmt.isNull(_columnIndexOfLinkFile)) {
              _tmpLinkFile = null
            } else {
              _tmpLinkFile = _stmt.getText(_columnIndexOfLinkFile)
            }
            val _tmpLinkText: String?
            if (_stmt.isNull(_columnIndexOfLinkText)) {
              _tmpLinkText = null
            } else {
              _tmpLinkText = _stmt.getText(_columnIndexOfLinkText)
            }
            _tmpAudioFile = DbAudioFile(_tmpSrc, _tmpLinkFile, _tmpLinkText)
          }
          _item = DbArticle(_tmpId, _tmpStoryId, _tmpUrl, _tmpAccessType, _tmpArticleType,
              _tmpIvwCategory, _tmpHeader, _tmpContentElements, _tmpAuthorAbbreviation,
              _tmpRelatedArticles, _tmpLinks, _tmpSummary, _tmpTickarooID, _tmpTickarooThemeId,
              _tmpTickarooLimit, _tmpCommentsHidden, _tmpEnableComments, _tmpIsBookmarked,
              _tmpExternalBookmarkId, _tmpLastReadAt, _tmpAudioFile)
          _result.add(_item)
        }
        // An empty list means no un-bookmarking is waiting to be sent.
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  // Sets both bookmark columns of one row in a single statement, so they never disagree between
  // the two writes. Example for article 5: (5, null, true) lists it in getUnsyncedAddedBookmarks;
  // (5, 42, true) in neither unsynced list but in getAllBookmarkedArticle; (5, 42, false) in
  // getUnsyncedDeletedBookmarks; (5, null, false) in neither. Runs blocking in a write
  // transaction.
  public override fun updateArticleForBookmarking(
    articleId: Int,
    externalBookmarkId: Int?,
    isBookmarked: Boolean,
  ): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "UPDATE article SET externalBookmarkId = ?, isBookmarked = ? WHERE id = ?"
    // The SQL is fixed, so it is prepared inside the lambda on the connection that performBlocking
    // lends.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // A null externalBookmarkId binds SQL NULL, which clears a stored id rather than leaving it
      // unchanged.
      if (externalBookmarkId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, externalBookmarkId.toLong())
      }
      // _argIndex is set explicitly before each binding, so the positions 1, 2 and 3 follow the
      // order of the placeholders in the SQL text.
      _argIndex = 2
      val _tmp: Int = if (isBookmarked) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 3
      _stmt.bindLong(_argIndex, articleId.toLong())
      // A single step runs the UPDATE. An id that matches no row changes nothing, and no count or
      // error reports that.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  // Sets lastReadAt for one row in a blocking write transaction. The Long is stored as given, so
  // callers must all use the same unit for the desc ordering to be meaningful; this class writes
  // no other column here.
  public override fun updateArticleForLastRead(id: Int, lastReadAt: Long): Unit = performBlocking(__db, false, true) {
      _connection ->
    val _sql: String = "UPDATE article SET lastReadAt = ? WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // lastReadAt is already a Long and is bound without conversion; the id is widened from Int.
      _stmt.bindLong(_argIndex, lastReadAt)
      _argIndex = 2
      _stmt.bindLong(_argIndex, id.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  // Deletes the row or rows with this id in a blocking write transaction. A getArticleById Flow
  // watching the same id will throw on its next run, because its query then finds no row.
  public override fun deleteArticleBy(id: Int): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM article WHERE ? = id"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id.toLong())
      // One step runs the DELETE. A missing id is not an error.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  // Deletes every row whose isBookmarked is 0 and whose id is not in ignoreIds; bookmarked rows
  // are kept whatever the list contains. The SQL is built on every call because the number of
  // placeholders depends on the size of the list.
  public override fun deleteAllArticlesExceptBookmarksAndIgnoreList(ignoreIds: List<Int>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    // The IN list is left open here and closed after the placeholders are appended.
    _stringBuilder.append("DELETE FROM article WHERE isBookmarked = 0 AND id NOT IN (")
    val _inputSize: Int = ignoreIds.size
    // appendPlaceholders adds one comma-separated "?" per id: three ids give "?,?,?". An empty
    // list adds nothing, so the text becomes "NOT IN ()", which SQLite accepts as an empty list
    // that excludes nothing, and every non-bookmarked row is deleted. A very long list can exceed
    // SQLite's limit on host parameters and fail when the statement is prepared.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The delete runs in a blocking write transaction, and its result is returned as this method's
    // Unit.
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Ids are bound in list order starting at position 1, matching the placeholders one for
        // one. A duplicate id simply appears twice in the IN list and changes nothing.
        for (_item: Int in ignoreIds) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        // One step runs the whole DELETE, whatever number of rows it removes.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  // The when is exhaustive over DbAccessType, so adding a constant makes this helper fail to build
  // until a branch is added here; the new name must also be added to __DbAccessType_stringToEnum,
  // or rows written with it cannot be read back.
  private fun __DbAccessType_enumToString(_value: DbAccessType): String = when (_value) {
      DbAccessType.FREE -> "FREE"
      DbAccessType.PAID -> "PAID"
      DbAccessType.METERED -> "METERED"
      }

  // Same exhaustive mapping for DbArticleType. Only non-null types reach it, because the insert
  // adapter binds NULL itself.
  private fun __DbArticleType_enumToString(_value: DbArticleType): String = when (_value) {
      DbArticleType.ARTICLE -> "ARTICLE"
      DbArticleType.IMAGE_GALLERY -> "IMAGE_GALLERY"
      DbArticleType.INFO_GALLERY -> "INFO_GALLERY"
      }

  // The match is exact and case-sensitive, so "free" or " FREE" throws IllegalArgumentException
  // with the offending text in the message. Renaming a constant therefore makes rows stored under
  // the old name unreadable.
  private fun __DbAccessType_stringToEnum(_value: String): DbAccessType = when (_value) {
      "FREE" -> DbAccessType.FREE
      "PAID" -> DbAccessType.PAID
      "METERED" -> DbAccessType.METERED
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
          _value)
      }

  // Parses articleType text strictly in the same way. The readers call it only for non-NULL
  // columns.
  private fun __DbArticleType_stringToEnum(_value: String): DbArticleType = when (_value) {
      "ARTICLE" -> DbArticleType.ARTICLE
      "IMAGE_GALLERY" -> DbArticleType.IMAGE_GALLERY
      "INFO_GALLERY" -> DbArticleType.INFO_GALLERY
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
          _value)
      }

  // The companion holds nothing but the converter list below and keeps no state.
  public companion object {
    /**
     * Returns an empty list, so no converter instances have to be supplied from outside; the eight
     * converters this class uses are created in its own fields.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
