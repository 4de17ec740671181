package com.obrarix.interactor.usecases.feed.items

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.feed.search.FeedCityLocation
import com.obrarix.wrapper.interactor.repositories.feed.FeedRepository
import com.obrarix.wrapper.interactor.repositories.pushes.PushesRepository
import com.obrarix.wrapper.interactor.repositories.user.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

class LocationUseCase(
    private val feedRepository: FeedRepository,
    private val pushesRepository: PushesRepository,
    private val userRepository: UserRepository,
) {
    // DB Location Queries
    fun getLocationProposal() = feedRepository.getLocationsProposal()

    fun getLocationsByNameAndSelected(name: String) = feedRepository.getLocationsByNameAndSelected(name)

    /**
     * Stores the selected state of a [location] in the local database.
     *
     * If the location has a [FeedCityLocation.pushTopicId]:
     * 1. If the city push setting is not yet set (null), it is stored as enabled (true) and the
     *    push topic is subscribed or unsubscribed based on the selected state.
     * 2. If the city push setting is enabled, the push topic is subscribed or unsubscribed
     *    based on the selected state; if it is disabled, nothing is changed.
     * If no [FeedCityLocation.pushTopicId] exists for the location, no push handling is done.
     *
     * Afterwards the location is added to or removed from the remote locations.
     *
     * @param location The [FeedCityLocation] to be updated.
     * @return An [AppResult] indicating the outcome of the operation.
     */
    suspend fun setLocationSelected(location: FeedCityLocation): AppResult<Unit> {
        // The local row is written first; if that fails the method returns at once, so no push
        // topic or remote list is touched for a location whose local state did not change.
        val updateLocationResult = feedRepository.updateLocation(location.id, location.isSelected)

        if (updateLocationResult !is AppResult.Success) {
            // Error updating the local location
            return updateLocationResult
        }

        val topicId = location.pushTopicId
        topicId?.let {
            // Only the first emitted value is read; a flow that completes without emitting is
            // treated the same as an unset (null) setting.
            val subscriptionValue = pushesRepository.isCityPushesEnabled().firstOrNull()

            if (subscriptionValue != null) {
                // When city pushes are explicitly disabled, topic state is left alone for both
                // selecting and deselecting.
                if (subscriptionValue) handlePushSubscription(location, it)
            } else {
                // An unset city push setting is turned on before the first subscription, so a
                // later call sees true and keeps syncing the topic.
                pushesRepository.setCityPushes(true)
                handlePushSubscription(location, it)
            }
        }

        if (location.isSelected) {
            addRemoteLocation(location.name)
        } else {
            // The remote id is looked up by name; if the lookup fails or no id is stored, nothing
            // is removed remotely and the local row stays as written above.
            val remoteId = feedRepository.getExternalLocationIdByName(location.name).first()
            if (remoteId is AppResult.Success) {
                remoteId.value?.let { removeRemoteLocation(location.name, it) }
            }
        }

        // Remote add/remove outcomes never change the returned result; only the local update
        // decides success.
        return updateLocationResult
    }

    suspend fun updateLocationByName(name: String, externalLocationId: Int?, isSelected: Boolean): AppResult<Unit> {
        return feedRepository.updateLocationByName(name, externalLocationId, isSelected)
    }

    suspend fun deleteFeedInRange(ids: List<String>): AppResult<Unit> {
        return feedRepository.deleteFeedInRange(ids)
    }

    fun getRecommendedNews(indexId: String): Flow<AppResult<BasicForMeItem.Articles>> =
        feedRepository.getRecommendedNews(indexId)


    private suspend fun addRemoteLocation(name: String) {
        val result = userRepository.addRemoteLocation(name).first()
        if (result is AppResult.Success) {
            // The returned external id is stored locally so a later deselect can find it by name.
            val externalId = result.value.externalId
            updateLocationByName(name, externalId, true)
        }
    }

    private suspend fun removeRemoteLocation(name: String, externalLocationId: Int) {
        val result = userRepository.removeRemoteLocation(externalLocationId).first()
        // Only an Empty result counts as a completed removal; Success or Error leaves the stored
        // external id in place.
        if (result !is AppResult.Empty) return
        updateLocationByName(name, null, false)
    }

    private suspend fun handlePushSubscription(
        location: FeedCityLocation,
        pushTopicId: String,
    ): Boolean {
        return if (location.isSelected) {
            pushesRepository.subscribeToTopic(pushTopicId)
        } else {
            pushesRepository.unsubscribeToTopic(pushTopicId)
        }
    }
}
