package com.obrarix.wrapper.interactor.repositories.pushes

import kotlinx.coroutines.flow.Flow

/**
 * Exposes the stored push settings and the topic subscription calls together.
 */
interface PushesRepository {
    val isTopicsPushesEnabled: Flow<Boolean?>
    suspend fun setTopicsPushes(isTopicsPushEnabled: Boolean)
    val isClubPushesEnabled: Flow<Boolean?>
    suspend fun setClubsPushes(isClubsPushEnabled: Boolean)
    val isCityPushesEnabled: Flow<Boolean?>
    suspend fun setCityPushes(isCityPushEnabled: Boolean)
    val isBreakingNewsPushEnabled: Flow<Boolean?>
    val isMarketingNewsPushEnabled: Flow<Boolean?>
    val isImportantNewsPushEnabled: Flow<Boolean?>
    val isRecommendationsPushEnabled: Flow<Boolean?>
    suspend fun setRecommendationsPushEnabled(isRecommendationsPushEnabled: Boolean)
    suspend fun setBreakingNewsPush(isBreakingNewsPushEnabled: Boolean)
    suspend fun setMarketingNewsPush(isMarketingNewsPushEnabled: Boolean)
    suspend fun setImportantNewsPush(isImportantNewsPushEnabled: Boolean)
    fun notificationPermissionGranted(): Flow<Boolean?>
    suspend fun setNotificationPermissionGranted(granted: Boolean)
    /**
     * Brings topic subscriptions in line with the stored settings without any user action.
     */
    suspend fun handleAutomaticPushSubscription()
    /**
     * Pending retries; an empty set means no subscribe has failed.
     */
    val failedSubscribeId: Flow<Set<String>>
    val failedUnsubscribeId: Flow<Set<String>>

    suspend fun subscribeToTopic(topicName: String): Boolean
    suspend fun unsubscribeToTopic(topicName: String): Boolean
    suspend fun subscribeAllTopics(localTopicNames: List<String>)
}
