package com.obrarix.interactor.usecases.feed.items

import com.obrarix.interactor.usecases.NOT_CHOSEN_NAME
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.config.TenantConfig
import com.obrarix.wrapper.interactor.repositories.SettingsDataRepository
import com.obrarix.wrapper.interactor.repositories.feed.FeedRepository
import com.obrarix.wrapper.interactor.repositories.pushes.PushesRepository
import kotlinx.coroutines.flow.first

/**
 * Subscribes the push provider to every topic the stored push settings ask for: the selected
 * cities and clubs when their pushes are on, and the tenant's news channels that are switched on.
 */
class SubscribeAllPushesUseCase(
    private val feedRepository: FeedRepository,
    private val settingsDataRepository: SettingsDataRepository,
    private val pushesRepository: PushesRepository,
    private val tenantConfig: TenantConfig
) {
    /**
     * Built from scratch on each call; subscribeAllTopics gets the whole list, even when it is
     * empty, and duplicates are not removed.
     */
    suspend fun subscribeAllTopics() {
        val topicNames = mutableListOf<String>()

        if (pushesRepository.isCityPushesEnabled().first()) {
            // first() takes the current value once; the flows are not watched afterwards.
            val locations = feedRepository.getLocationsByNameAndSelected(NOT_CHOSEN_NAME).first()
            // A failed lookup adds no city topics, but the other groups are still subscribed.
            if (locations is AppResult.Success) {
                // Only selected locations that have a topic id are used; null ids are dropped.
                topicNames += locations.value.filter { it.isSelected }.mapNotNull { it.pushTopicId }
            }
        }
        if (pushesRepository.isClubPushesEnabled().first()) {
            val clubs = feedRepository.getSelectedClubs().first()
            if (clubs is AppResult.Success) {
                topicNames += clubs.value.mapNotNull { it.pushTopicId }
            }
        }
        if (pushesRepository.isBreakingNewsPushEnabled().first()) {
            topicNames += tenantConfig.breakingNewsPushId
        }
        if (pushesRepository.isImportantNewsPushEnabled().first()) {
            topicNames += tenantConfig.importantNewsPushId
        }
        if (pushesRepository.isMarketingNewsPushEnabled().first()) {
            topicNames += tenantConfig.marketingNewsPushId
        }
        if (pushesRepository.isRecommendationsPushEnabled().first()) {
            // The recommendations id can be null; then nothing is added for it.
            tenantConfig.recommendationsPushId?.let { topicNames += it }
        }

        pushesRepository.subscribeAllTopics(topicNames)
    }
}
