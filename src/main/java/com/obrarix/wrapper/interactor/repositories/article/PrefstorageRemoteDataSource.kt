/*
 * Declares remote calls for comments, bookmarks, owner info, gift links and locations. Each
 * returns a Flow of AppResult, so writes are Flows rather than suspend calls, and callers must
 * collect them to get a result.
 */
package com.obrarix.wrapper.interactor.repositories.article

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.article.CommentsData
import com.obrarix.wrapper.entities.user.ArticleGiftData
import com.obrarix.wrapper.entities.user.Bookmark
import com.obrarix.wrapper.entities.user.Location
import com.obrarix.wrapper.entities.user.OwnerInfo

import kotlinx.coroutines.flow.Flow

interface PrefstorageRemoteDataSource {
    fun getComments(articleId: Int): Flow<AppResult<CommentsData>>
    fun getRemoteBookmarks(): Flow<AppResult<List<Bookmark>>>
    fun getOwnerInfo(): Flow<AppResult<OwnerInfo>>
    /**
     * Adding takes an article id and yields a Bookmark, but removal takes the external bookmark
     * id, not the article id.
     */
    fun addRemoteBookmark(articleId: Int): Flow<AppResult<Bookmark>>
    fun removeRemoteBookmark(externalBookmarkId: Int): Flow<AppResult<Unit>>
    fun getGiftLinkData(articleId: Int): Flow<AppResult<ArticleGiftData>>
    fun validateGiftLink(articleGiftData: ArticleGiftData): Flow<AppResult<Unit>>

    /**
     * Locations follow the same pattern: they are added by name and removed by external id.
     */
    fun addRemoteLocation(locationName: String): Flow<AppResult<Location>>

    fun removeRemoteLocation(externalLocationId: Int): Flow<AppResult<Unit>>
}
