/*
 * The two single-topic calls return a Boolean, but the bulk call returns nothing.
 */
package com.obrarix.wrapper.interactor.repositories.pushes

interface PushesProvider {

    suspend fun subscribeToTopic(topicName: String): Boolean
    suspend fun unsubscribeToTopic(topicName: String): Boolean
    suspend fun subscribeAllTopics(localTopicNames: List<String>)
}
