/*
 * Lets callers read the repository's failed-subscribe and failed-unsubscribe id sets as Flows and
 * pass ids back through sequential subscribe and unsubscribe loops, or start the repository's
 * automatic subscription handling.
 */
package com.obrarix.interactor.usecases.synchronisation

import com.obrarix.wrapper.interactor.repositories.pushes.PushesRepository
import kotlinx.coroutines.flow.Flow

class PushesSynchronizationUseCase(private val pushesRepository: PushesRepository) {

    fun getFailedSubscribeId(): Flow<Set<String>> = pushesRepository.getFailedSubscribeId()

    fun getFailedUnsubscribeId(): Flow<Set<String>> = pushesRepository.getFailedUnsubscribeId()

    suspend fun subscribeToTopics(pushIds: Set<String>) {
        // Because the input is a Set, each distinct id is sent once, in the set's own iteration
        // order.
        pushIds.forEach { pushesRepository.subscribeToTopic(it) }
    }

    suspend fun unsubscribeToTopics(pushIds: Set<String>) {
        pushIds.forEach { pushesRepository.unsubscribeToTopic(it) }
    }

    suspend fun handleAutomaticPushSubscription() {
        pushesRepository.handleAutomaticPushSubscription()
    }
}
