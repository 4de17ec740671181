/*
 * Reads and writes the article table through Room: bookmark state, last-read time, and removal of
 * articles no feed references. insertOrUpdate looks the id up first, then either updates the row
 * or does a replacing insert.
 */
package com.obrarix.wrapper.framework.database_room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.obrarix.wrapper.entities.article.Article
import com.obrarix.wrapper.framework.database_room.mapper.toDbArticle
import com.obrarix.wrapper.framework.database_room.mapper.toDbUpdateArticle
import com.obrarix.wrapper.framework.database_room.models.article.DbArticle
import com.obrarix.wrapper.framework.database_room.models.article.DbArticleUpdate
import kotlinx.coroutines.flow.Flow

@Dao
interface ArticleDao {

    /**
     * Returns a list, so a missing id yields an empty result, not an error.
     */
    @Query("SELECT * FROM article WHERE id LIKE :id")
    suspend fun getArticleByIdSuspend(id: Int): List<DbArticle>

    /**
     * The nullable type means it emits null while the article is absent.
     */
    @Query("SELECT * FROM article WHERE id LIKE :id")
    fun getArticleById(id: Int): Flow<DbArticle?>

    @Query("DELETE FROM article WHERE id = :id")
    fun deleteArticleBy(id: Int)

    /**
     * Keeps articles linked from articleFeedCross, bookmarked ones and those in ignoreIds; an
     * empty ignoreIds excludes nothing extra.
     */
    @Query(
        "DELETE FROM article WHERE id NOT IN (" +
                "SELECT article_id FROM articleFeedCross" +
                ") AND id NOT IN (:ignoreIds)" +
                " AND isBookmarked = 0"
    )
    fun deleteAllArticlesExceptBookmarksAndIgnoreList(ignoreIds: List<Int>)

    /**
     * REPLACE removes any row with the same key first, so all columns take new values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveArticle(dbArticle: DbArticle)

    @Update
    fun updateArticle(dbArticleUpdate: DbArticleUpdate)

    @Query("UPDATE article SET isBookmarked = :isBookmarked, bookmarkId = :externalBookmarkId WHERE id = :articleId")
    fun updateArticleForBookmarking(articleId: Int, externalBookmarkId: Int?, isBookmarked: Boolean)

    @Query("UPDATE article SET lastReadAt = :lastReadAt WHERE id = :id")
    fun updateArticleForLastRead(id: Int, lastReadAt: Long)

    /**
     * Rows with a zero or null lastReadAt are left out; the most recent come first.
     */
    @Query("SELECT * FROM article WHERE lastReadAt > 0 ORDER BY lastReadAt DESC")
    fun getAllArticlesOrderByLastRead(): Flow<List<DbArticle>>

    @Query("SELECT * FROM article WHERE isBookmarked IS true AND isUpdate IS true ORDER BY pubDate DESC")
    fun getAllBookmarkedArticle(): Flow<List<DbArticle>>

    // Updates the stored article if it exists, otherwise inserts it
    suspend fun insertOrUpdate(article: Article) {
        // An existing row is written through DbArticleUpdate rather than by a replacing insert
        // that overwrites every column.
        if (!getArticleByIdSuspend(article.id).isNullOrEmpty()) {
            updateArticle(article.toDbUpdateArticle())
        } else {
            saveArticle(article.toDbArticle())
        }
    }

    /**
     * Bookmark added with no removal time recorded.
     */
    @Query("SELECT * FROM article WHERE bookmarkDateAdded > 0 AND bookmarkDateRemoved IS null")
    fun getUnsyncedAddedBookmarks(): Flow<List<DbArticle>>

    @Query("SELECT * FROM article WHERE bookmarkDateRemoved > 0 AND bookmarkDateAdded IS null")
    fun getUnsyncedDeletedBookmarks(): Flow<List<DbArticle>>
}
