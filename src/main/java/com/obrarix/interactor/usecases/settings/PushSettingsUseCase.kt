/*
 * Exposes push-notification settings by passing every read and write straight to the single
 * PushesRepository it is given, with no caching or logic of its own. Each on/off category (city,
 * clubs, topics, breaking, important, marketing, recommendations) has a getter for observing the
 * stored state and a suspend setter for changing it from a coroutine. Topic id lists are
 * subscribed or unsubscribed one id at a time. The notification permission flag is stored and
 * observed the same way.
 */
package com.obrarix.interactor.usecases.settings

import com.obrarix.wrapper.interactor.repositories.pushes.PushesRepository
import kotlinx.coroutines.flow.Flow

class PushSettingsUseCase(private val pushesRepository: PushesRepository) {

    fun isCityPushesEnabled(): Flow<Boolean> = pushesRepository.isCityPushesEnabled()

    suspend fun setCityPushes(isCityPushEnabled: Boolean) {
        pushesRepository.setCityPushes(isCityPushEnabled)
    }

    fun isClubPushesEnabled(): Flow<Boolean> = pushesRepository.isClubPushesEnabled()

    fun isTopicsPushesEnabled(): Flow<Boolean> = pushesRepository.isTopicsPushesEnabled()

    suspend fun setClubsPushes(isClubsPushEnabled: Boolean) {
        pushesRepository.setClubsPushes(isClubsPushEnabled)
    }

    suspend fun setTopicsPushes(isTopicsPushEnabled: Boolean) {
        pushesRepository.setTopicsPushes(isTopicsPushEnabled)
    }

    fun isBreakingNewsPushEnabled(): Flow<Boolean> = pushesRepository.isBreakingNewsPushEnabled()
    fun isImportantNewsPushEnabled(): Flow<Boolean> = pushesRepository.isImportantNewsPushEnabled()
    fun isMarketingNewsPushEnabled(): Flow<Boolean> = pushesRepository.isMarketingNewsPushEnabled()

    /**
     * The return type here is inferred from the repository call, unlike the getters above, which
     * are declared as Flow<Boolean>.
     */
    fun isRecommendationsPushEnabled() = pushesRepository.isRecommendationsPushEnabled()

    suspend fun setBreakingNewsPush(isBreakingNewsPushEnabled: Boolean) {
        pushesRepository.setBreakingNewsPush(isBreakingNewsPushEnabled)
    }

    suspend fun setImportantNewsPush(isImportantewsPushEnabled: Boolean) {
        pushesRepository.setImportantNewsPush(isImportantewsPushEnabled)
    }

    suspend fun setMarketingNewsPush(isMarketingNewsPushEnabled: Boolean) {
        pushesRepository.setMarketingNewsPush(isMarketingNewsPushEnabled)
    }

    suspend fun setRecommendationsPush(isRecommendationsPushEnabled: Boolean) {
        pushesRepository.setRecommendationsPushEnabled(isRecommendationsPushEnabled)
    }

    suspend fun subscribeToTopics(topicsIds: List<String>) {
        // Calls run one after another in list order. If one throws, the remaining ids are skipped
        // and earlier subscriptions stay in place. An empty list makes no calls.
        topicsIds.forEach { pushesRepository.subscribeToTopic(it) }
    }

    suspend fun unsubscribeToTopics(topicsIds: List<String>) {
        topicsIds.forEach { pushesRepository.unsubscribeToTopic(it) }
    }

    fun notificationPermissionGranted(): Flow<Boolean> {
        return pushesRepository.notificationPermissionGranted()
    }

    suspend fun setNotificationPermissionGranted(granted: Boolean) {
        pushesRepository.setNotificationPermissionGranted(granted)
    }
}
