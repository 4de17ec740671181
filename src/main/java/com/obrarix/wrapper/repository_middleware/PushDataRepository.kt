/*
 * Backs the push-notification repository with three collaborators: a provider that performs topic
 * subscriptions, a settings store that persists toggles and pending topic ids, and tenant
 * configuration that supplies topic ids and decides which switches exist. Each category setter
 * first subscribes or unsubscribes the matching topic, then stores the toggle. Subscribe and
 * unsubscribe record the topic as pending before calling the provider and clear it only on
 * success, so failed ids stay readable through the failed-id flows. The automatic subscription
 * step runs once per push version.
 */
package com.obrarix.wrapper.repository_middleware

import com.obrarix.wrapper.entities.config.TenantConfig
import com.obrarix.wrapper.interactor.repositories.pushes.PushesDataSetting
import com.obrarix.wrapper.interactor.repositories.pushes.PushesProvider
import com.obrarix.wrapper.interactor.repositories.pushes.PushesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf

class PushDataRepository(
    private val pushesProvider: PushesProvider,
    private val pushesDataSetting: PushesDataSetting,
    private val tenantConfig: TenantConfig
) : PushesRepository {

    override suspend fun subscribeAllTopics(localTopicNames: List<String>) {
        pushesProvider.subscribeAllTopics(localTopicNames = localTopicNames)
    }

    /**
     * Marks the topic as pending subscription and drops any pending unsubscribe for it, so one
     * topic is not pending in both directions. The mark is cleared only when the provider returns
     * true; a false result leaves the topic in getFailedSubscribeId.
     */
    override suspend fun subscribeToTopic(topicName: String): Boolean {
        pushesDataSetting.addSubscribeId(topicName)
        pushesDataSetting.removeUnsubscribeId(topicName)
        return pushesProvider.subscribeToTopic(topicName = topicName)
            .also { success ->
                if (success) pushesDataSetting.removeSubscribeId(topicName)
            }
    }

    /**
     * Mirrors subscribeToTopic: the topic is recorded as pending unsubscribe and its pending
     * subscribe is dropped. The mark is cleared only when the provider reports success, so a
     * failure leaves it in getFailedUnsubscribeId.
     */
    override suspend fun unsubscribeToTopic(topicName: String): Boolean {
        pushesDataSetting.addUnsubscribeId(topicName)
        pushesDataSetting.removeSubscribeId(topicName)
        return pushesProvider.unsubscribeToTopic(topicName = topicName)
            .also { success ->
                if (success) pushesDataSetting.removeUnsubscribeId(topicName)
            }
    }

    override fun isCityPushesEnabled(): Flow<Boolean> =
        pushesDataSetting.isCityPushesEnabled()

    override suspend fun setCityPushes(isCityPushEnabled: Boolean) {
        pushesDataSetting.setCityPushes(isCityPushEnabled)
    }

    override fun isClubPushesEnabled(): Flow<Boolean> =
        pushesDataSetting.isClubPushesEnabled()

    override fun isTopicsPushesEnabled(): Flow<Boolean> =
        pushesDataSetting.isTopicsPushesEnabled()

    override suspend fun setClubsPushes(isClubsPushEnabled: Boolean) =
        pushesDataSetting.setClubsPushes(isClubsPushEnabled)

    override suspend fun setTopicsPushes(isTopicsPushEnabled: Boolean) =
        pushesDataSetting.setTopicsPushes(isTopicsPushEnabled)

    override fun isBreakingNewsPushEnabled(): Flow<Boolean> =
        pushesDataSetting.isBreakingNewsPushEnabled()

    /**
     * When the tenant hides this switch, this emits a single false, whatever value is stored.
     */
    override fun isImportantNewsPushEnabled(): Flow<Boolean> =
        if (tenantConfig.showImportantNewsSwitch())
            pushesDataSetting.isImportantNewsPushEnabled()
        else flowOf(false)

    override fun isMarketingNewsPushEnabled(): Flow<Boolean> =
        pushesDataSetting.isMarketingNewsPushEnabled()

    override fun isRecommendationsPushEnabled(): Flow<Boolean> =
        if (tenantConfig.showRecommendationsSwitch())
            pushesDataSetting.isRecommendationsPushEnabled()
        else flowOf(false)

    override suspend fun setBreakingNewsPush(isBreakingNewsPushEnabled: Boolean) {
        // The topic call's result is ignored, so the stored toggle is written even when the
        // provider fails. The failure stays visible only as a pending id.
        if (!isBreakingNewsPushEnabled) unsubscribeToTopic(tenantConfig.breakingNewsPushId)
        else subscribeToTopic(tenantConfig.breakingNewsPushId)
        pushesDataSetting.setBreakingNewsPush(isBreakingNewsPushEnabled)
    }

    override suspend fun setImportantNewsPush(isImportantNewsPushEnabled: Boolean) {
        // With no configured topic id, only the stored toggle changes and no topic call is made.
        tenantConfig.importantNewsPushId?.let { importantId ->
            if (!isImportantNewsPushEnabled) unsubscribeToTopic(importantId)
            else subscribeToTopic(importantId)
        }
        pushesDataSetting.setImportantNewsPush(isImportantNewsPushEnabled)
    }

    override suspend fun setMarketingNewsPush(isMarketingNewsPushEnabled: Boolean) {
        if (!isMarketingNewsPushEnabled) unsubscribeToTopic(tenantConfig.marketingNewsPushId)
        else subscribeToTopic(tenantConfig.marketingNewsPushId)
        pushesDataSetting.setMarketingNewsPush(isMarketingNewsPushEnabled)
    }

    override suspend fun setRecommendationsPushEnabled(isRecommendationsPushEnabled: Boolean) {
        tenantConfig.recommendationsPushId?.let { recommendationsId ->
            if (!isRecommendationsPushEnabled) unsubscribeToTopic(recommendationsId)
            else subscribeToTopic(recommendationsId)
        }
        pushesDataSetting.setRecommendationsPush(isRecommendationsPushEnabled)
    }

    override fun getFailedSubscribeId(): Flow<Set<String>> =
        pushesDataSetting.getFailedSubscribeId()

    override fun getFailedUnsubscribeId(): Flow<Set<String>> =
        pushesDataSetting.getFailedUnsubscribeId()

    /**
     * A stored version of 1 returns early. Any other value, including null when the flow emits
     * nothing, writes the tenant's auto-subscribe channels as pending subscribe ids and then
     * stores 1, so later calls return early. No provider call is made here.
     */
    override suspend fun handleAutomaticPushSubscription() {
        val version = pushesDataSetting.getCurrentPushVersion().firstOrNull()
        if (version == TARGET_PUSH_VERSION) return
        pushesDataSetting.setSubscribeId(tenantConfig.autoSubscribePushChannels)
        pushesDataSetting.setCurrentPushVersion(TARGET_PUSH_VERSION)
    }

    override fun notificationPermissionGranted(): Flow<Boolean> =
        pushesDataSetting.notificationPermissionGranted()

    override suspend fun setNotificationPermissionGranted(granted: Boolean) =
        pushesDataSetting.setNotificationPermissionGranted(granted)

    companion object {
        // Changing this value makes handleAutomaticPushSubscription write the auto-subscribe
        // channels again on devices whose stored version differs.
        private const val TARGET_PUSH_VERSION = 1
    }
}
