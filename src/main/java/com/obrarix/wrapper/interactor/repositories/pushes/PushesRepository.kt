/*
 * Repository for push settings and topic subscription. It mirrors the preference reads and writes,
 * adds calls to subscribe and unsubscribe topics, and exposes the failed subscribe and unsubscribe
 * id sets for reading only. handleAutomaticPushSubscription is the only method with no same-named
 * counterpart in the settings store or the provider.
 */
package com.obrarix.wrapper.interactor.repositories.pushes

import kotlinx.coroutines.flow.Flow

interface PushesRepository {
    fun isTopicsPushesEnabled(): Flow<Boolean>
    suspend fun setTopicsPushes(isTopicsPushEnabled: Boolean)
    fun isClubPushesEnabled(): Flow<Boolean>
    suspend fun setClubsPushes(isClubsPushEnabled: Boolean)
    fun isCityPushesEnabled(): Flow<Boolean>
    suspend fun setCityPushes(isCityPushEnabled: Boolean)
    fun isBreakingNewsPushEnabled(): Flow<Boolean>
    fun isMarketingNewsPushEnabled(): Flow<Boolean>
    fun isImportantNewsPushEnabled(): Flow<Boolean>
    fun isRecommendationsPushEnabled(): Flow<Boolean>
    /**
     * The name differs from setRecommendationsPush in the settings store.
     */
    suspend fun setRecommendationsPushEnabled(isRecommendationsPushEnabled: Boolean)
    suspend fun setBreakingNewsPush(isBreakingNewsPushEnabled: Boolean)
    suspend fun setMarketingNewsPush(isMarketingNewsPushEnabled: Boolean)
    suspend fun setImportantNewsPush(isImportantNewsPushEnabled: Boolean)
    fun notificationPermissionGranted(): Flow<Boolean>
    suspend fun setNotificationPermissionGranted(granted: Boolean)
    suspend fun handleAutomaticPushSubscription()
    /**
     * The failed id sets can only be read here; adding and removing happen in the settings store.
     */
    fun getFailedSubscribeId(): Flow<Set<String>>
    fun getFailedUnsubscribeId(): Flow<Set<String>>

    suspend fun subscribeToTopic(topicName: String): Boolean
    suspend fun unsubscribeToTopic(topicName: String): Boolean
    suspend fun subscribeAllTopics(localTopicNames: List<String>)
}
