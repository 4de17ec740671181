/*
 * Implements PushesProvider on the CleverPush SDK by matching app topic names to CleverPush topics
 * through their externalId. Each method fetches the available topics through the SDK callback,
 * edits the collection of subscribed topic ids and writes it back with setSubscriptionTopics. The
 * single-topic methods wrap that callback in suspendCoroutine and return whether the SDK then
 * reports the topic as present or absent.
 */
package com.obrarix.wrapper.push_notification

import android.content.Context
import android.util.Log
import com.cleverpush.CleverPush
import com.obrarix.wrapper.interactor.repositories.pushes.PushesProvider
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CleverPushProvider(context: Context): PushesProvider {

  companion object {
    private const val TAG = "CleverPushProvider"
  }

  /**
   * One SDK instance, fetched with the context at construction, is shared by all methods.
   */
  private val cleverPush: CleverPush = CleverPush.getInstance(context)

    override suspend fun subscribeAllTopics(localTopicNames: List<String>) {
      // subscribe all topic ids
      val allSubscribedTopics = cleverPush.subscriptionTopics


      // Only topics whose externalId is in localTopicNames are added. Names with no matching
      // available topic are skipped, and existing subscriptions are kept because the collection
      // starts from the current ones.
      cleverPush.getAvailableTopics { availableTopics ->
        availableTopics.forEach { topic ->
          if (localTopicNames.contains(topic.externalId)) {
            allSubscribedTopics.add(topic.id)
            Log.d(TAG, "subscribed topic with id ${topic.id} and name ${topic.name}")
          }
        }

        cleverPush.setSubscriptionTopics(allSubscribedTopics.toTypedArray())
      }
    }
  override suspend fun subscribeToTopic(topicName: String): Boolean {
    var ret = false
    // ret is only set inside the callback, so the method waits until getAvailableTopics
    // invokes it.
    suspendCoroutine<Unit> { cont ->
    cleverPush.getAvailableTopics { availableTopics ->
      val topic = availableTopics.firstOrNull { it.externalId == topicName }

      if (topic != null) {
        val allSubscribedTopics = cleverPush.subscriptionTopics
        allSubscribedTopics.add(topic.id)
        cleverPush.setSubscriptionTopics(allSubscribedTopics.toTypedArray())

        // Success is judged by asking the SDK after the write, not by the write itself; a name
        // with no matching topic leaves ret false.
        if (cleverPush.hasSubscriptionTopic(topic.id)) {
          Log.d(TAG, "subscribed topic with id ${topic.id} and name ${topic.name}")
          ret = true
        }

      }
      cont.resume(Unit)
    }
    }

    Log.d(TAG, "failed to subscribe topic with name $topicName")
    return ret

  }

  override suspend fun unsubscribeToTopic(topicName: String): Boolean {
    var ret = false
    suspendCoroutine<Unit> { cont ->
    cleverPush.getAvailableTopics { availableTopics ->
      val topic = availableTopics.firstOrNull { it.externalId == topicName }

      if (topic != null) {
        val allSubscribedTopics = cleverPush.subscriptionTopics
        allSubscribedTopics.remove(topic.id)
        cleverPush.setSubscriptionTopics(allSubscribedTopics.toTypedArray())

        // Mirrors subscribeToTopic: true only when the topic is absent after the write.
        if (!cleverPush.hasSubscriptionTopic(topic.id)) {
          Log.d(TAG, "unsubscribed topic with id ${topic.id} and name ${topic.name}")
          ret = true
        }
      }
      cont.resume(Unit)
    }
    }

    Log.d(TAG, "failed to unsubscribe topic with name $topicName")
    return ret
  }

}
