/*
 * Declares the account operations callers use: user, token and rights lookups, login and logout,
 * remote bookmarks and locations, and gift links; every function returns a Flow of AppResult,
 * while token invalidation is a separate shared flow.
 */
package com.obrarix.wrapper.interactor.repositories.user

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.user.ArticleGiftData
import com.obrarix.wrapper.entities.user.Bookmark
import com.obrarix.wrapper.entities.user.Location
import com.obrarix.wrapper.entities.user.OwnerInfo
import com.obrarix.wrapper.entities.user.User
import com.obrarix.wrapper.entities.user.UserTokens
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface UserRepository {
    fun getOwnerInfo(): Flow<AppResult<OwnerInfo>>
    fun hasUserAndPremiumRights(): Flow<AppResult<Boolean>>
    fun hasUserAndPlusRights(): Flow<AppResult<Boolean>>
    fun getRemoteBookmarks(): Flow<AppResult<List<Bookmark>>>
    fun getAccessToken(): Flow<AppResult<String>>
    val onTokenInvalidated: SharedFlow<Unit>
    fun getUser(forceUpdate: Boolean): Flow<AppResult<User>>
    fun logInUser(accessToken: String, codeVerifier: String): Flow<AppResult<UserTokens>>
    fun logOutUser(): Flow<AppResult<Unit>>
    fun addRemoteBookmark(articleId: Int): Flow<AppResult<Bookmark>>
    /**
     * Removal takes an external bookmark id, not the article id used when adding.
     */
    fun removeRemoteBookmark(externalBookmarkId: Int): Flow<AppResult<Unit>>
    fun addRemoteLocation(locationName: String): Flow<AppResult<Location>>
    /**
     * Likewise, removal uses an external location id rather than the name passed when adding.
     */
    fun removeRemoteLocation(externalLocationId: Int): Flow<AppResult<Unit>>
    fun validateGiftLink(articleGiftData: ArticleGiftData): Flow<AppResult<Unit>>
    fun getGiftLinkData(articleId: Int): Flow<AppResult<ArticleGiftData>>
}
