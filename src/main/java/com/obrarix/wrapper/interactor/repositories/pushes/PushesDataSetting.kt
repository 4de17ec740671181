/*
 * Persists push preferences: per-category on/off switches, the notification permission flag, an
 * Int push version, and two sets of topic ids whose subscribe or unsubscribe attempts failed.
 * Every read is a Flow and every write is a suspend call.
 */
package com.obrarix.wrapper.interactor.repositories.pushes

import kotlinx.coroutines.flow.Flow

/**
 * Stored push preferences; a setting the user never chose reads as off.
 */
interface PushesDataSetting {

    fun isTopicsPushesEnabled(): Flow<Boolean>
    suspend fun setTopicsPushes(isTopicsPushEnabled: Boolean)
    fun isClubPushesEnabled(): Flow<Boolean>
    suspend fun setClubsPushes(isClubsPushEnabled: Boolean)
    fun isCityPushesEnabled(): Flow<Boolean>
    suspend fun setCityPushes(isCityPushEnabled: Boolean)
    fun isBreakingNewsPushEnabled(): Flow<Boolean>
    suspend fun setBreakingNewsPush(isBreakingNewsPushEnabled: Boolean)
    fun isMarketingNewsPushEnabled(): Flow<Boolean>
    suspend fun setMarketingNewsPush(isMarketingNewsPushEnabled: Boolean)
    fun isImportantNewsPushEnabled(): Flow<Boolean>
    suspend fun setImportantNewsPush(isImportantNewsPushEnabled: Boolean)
    fun isRecommendationsPushEnabled(): Flow<Boolean>
    suspend fun setRecommendationsPush(isRecommendationsPushEnabled: Boolean)
    fun notificationPermissionGranted(): Flow<Boolean>
    suspend fun setNotificationPermissionGranted(granted: Boolean)
    /**
     * This interface gives the stored version number no meaning of its own.
     */
    fun getCurrentPushVersion(): Flow<Int>
    suspend fun setCurrentPushVersion(currentPushVersion: Int)
    /**
     * The failed-subscribe set supports adding, removing and replacing the whole set, while the
     * failed-unsubscribe set below has no replacement method.
     */
    fun getFailedSubscribeId(): Flow<Set<String>>
    suspend fun addSubscribeId(pushId: String)
    suspend fun removeSubscribeId(pushId: String)
    suspend fun setSubscribeId(pushIds: Set<String>)
    fun getFailedUnsubscribeId(): Flow<Set<String>>
    suspend fun addUnsubscribeId(pushId: String)
    suspend fun removeUnsubscribeId(pushId: String)
}
