/*
 * Declares stored user settings as suspending writers paired with Flow readers, covering tokens
 * and their timing, API choice, login and onboarding flags, free article ids and font scale.
 */
package com.obrarix.wrapper.interactor.repositories.user

import kotlinx.coroutines.flow.Flow

interface UserDataSettings {
    suspend fun saveAccessToken(accessToken: String)
    fun getAccessToken(): Flow<String>
    suspend fun deleteAccessToken()
    /**
     * Request time and expires-in are kept as separate values, so an expiry check must read both.
     */
    suspend fun saveAccessTokenRequestTime(requestTokenAccessTime: Long)
    fun getAccessTokenRequestTime(): Flow<Long>
    suspend fun saveTokenExpiresIn(expiresInTime: Int)
    fun getTokenExpiresIn(): Flow<Int>
    suspend fun saveRefreshToken(refreshToken: String)
    fun getRefreshToken(): Flow<String>
    suspend fun deleteRefreshToken()
    suspend fun changeApi(useProd: Boolean)
    fun useProdApi(): Flow<Boolean>
    fun isArticleFree(articleId: Int): Flow<Boolean>
    suspend fun storeFreeArticleId(articleId: Int)
    suspend fun setUserLoggedIn(isLoggedIn: Boolean)
    fun isUserLoggedIn(): Flow<Boolean>
    fun isOnboardingDone(): Flow<Boolean>
    /**
     * Takes no argument, so the flag can only be set, not cleared.
     */
    suspend fun setOnboardingDone()
    fun isForMeOnboardingDone(): Flow<Boolean>
    suspend fun setForMeOnboardingDone()

    suspend fun setFontSizeMultiplicator(fontSizeMultiplicator: Float)
    fun getFontSizeMultiplicator(): Flow<Float>
}
