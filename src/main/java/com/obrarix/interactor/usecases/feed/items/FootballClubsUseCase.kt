/*
 * Passes club queries, feed deletion and recommended news straight through to the feed repository,
 * and saves a club's selection while keeping its push-topic subscription in step. Only
 * setClubsSelected uses both repositories: the club update runs first, and push work follows only
 * after it succeeds.
 */
package com.obrarix.interactor.usecases.feed.items

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.feed.search.FeedFootballClub
import com.obrarix.wrapper.interactor.repositories.feed.FeedRepository
import com.obrarix.wrapper.interactor.repositories.pushes.PushesRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

class FootballClubsUseCase(
    private val feedRepository: FeedRepository,
    private val pushesRepository: PushesRepository
) {
    fun getClubsProposal(): Flow<AppResult<List<FeedFootballClub>>> {
        return feedRepository.getClubsProposal()
    }

    fun getClubsByNameAndSelected(name: String): Flow<AppResult<List<FeedFootballClub>>> {
        return feedRepository.getClubsByNameAndSelected(name)
    }

    /**
     * Returns the repository's update result unchanged whatever the push steps do; the Boolean
     * from handlePushSubscription is dropped.
     */
    suspend fun setClubsSelected(club: FeedFootballClub): AppResult<Unit> {
        val result = feedRepository.updateClub(club)
        // A failed update returns at once, so no subscription changes for a selection that was not
        // saved.
        if (result !is AppResult.Success) {
            return result
        }

        // A club with a null pushTopicId gets no push handling.
        club.pushTopicId?.let { pushTopicId ->
            val clubPushesEnabled = pushesRepository.isClubPushesEnabled().firstOrNull()
            if (clubPushesEnabled == null) { // Default push permission is enabled for clubs pushes
                pushesRepository.setClubsPushes(true)
            }
            // A stored false leaves the topic subscription as it was; null and true both lead to
            // subscribing or unsubscribing.
            if (clubPushesEnabled == null || clubPushesEnabled) {
                handlePushSubscription(club, pushTopicId)
            }
        }

        return result
    }

    suspend fun deleteFeedInRange(ids: List<String>): AppResult<Unit> {
        return feedRepository.deleteFeedInRange(ids)
    }

    fun getRecommendedNews(indexId: String): Flow<AppResult<BasicForMeItem.Articles>> {
        return feedRepository.getRecommendedNews(indexId)
    }

    /**
     * Subscribes when the club is now selected and unsubscribes otherwise, returning the push
     * repository's Boolean.
     */
    private suspend fun handlePushSubscription(club: FeedFootballClub, pushTopicId: String): Boolean {
        return if (club.isSelected) {
            pushesRepository.subscribeToTopic(pushTopicId)
        }
        else {
            pushesRepository.unsubscribeToTopic(pushTopicId)
        }
    }
}
