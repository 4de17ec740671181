// Stand-in for the CleverPush Android SDK (com.cleverpush:cleverpush), not served on Maven Central.
package com.cleverpush;

import android.content.Context;
import android.content.SharedPreferences;

import com.cleverpush.listener.ChannelTopicsListener;
import com.cleverpush.listener.NotificationOpenedListener;
import com.cleverpush.listener.SubscribedListener;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * One instance per process. Subscribed topic ids are kept in shared preferences, as the SDK does.
 * There is no CleverPush channel here, so the channel offers no topics and events go nowhere; the
 * subscription id is made on this device and kept in shared preferences.
 */
public class CleverPush {

    private static final String PREFS_NAME = "cleverpush-stand-in";
    private static final String KEY_SUBSCRIPTION_TOPICS = "subscriptionTopics";
    private static final String KEY_SUBSCRIPTION_ID = "subscriptionId";

    private static CleverPush instance;

    private final SharedPreferences preferences;
    private final Set<ChannelTopic> channelTopics = new LinkedHashSet<>();
    private NotificationOpenedListener notificationOpenedListener;

    private CleverPush(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized CleverPush getInstance(Context context) {
        if (instance == null) {
            instance = new CleverPush(context);
        }
        return instance;
    }

    /**
     * Registers the listener for opened notifications and subscribes this device: the subscribed
     * listener gets the subscription id, made on the first init and kept from then on.
     */
    public void init(NotificationOpenedListener notificationOpenedListener, SubscribedListener subscribedListener) {
        this.notificationOpenedListener = notificationOpenedListener;
        String subscriptionId = preferences.getString(KEY_SUBSCRIPTION_ID, null);
        if (subscriptionId == null) {
            subscriptionId = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_SUBSCRIPTION_ID, subscriptionId).apply();
        }
        if (subscribedListener != null) {
            subscribedListener.subscribed(subscriptionId);
        }
    }

    /** The listener that init registered; a notification that is opened is handed to it. */
    public NotificationOpenedListener getNotificationOpenedListener() {
        return notificationOpenedListener;
    }

    /** A copy of the subscribed topic ids; changing it changes nothing until setSubscriptionTopics. */
    public Set<String> getSubscriptionTopics() {
        return new HashSet<>(preferences.getStringSet(KEY_SUBSCRIPTION_TOPICS, new HashSet<>()));
    }

    public void setSubscriptionTopics(String[] topicIds) {
        // The ids are only stored on this device here, unlike the SDK, which also sends them to
        // the channel's subscription.
        preferences.edit().putStringSet(KEY_SUBSCRIPTION_TOPICS, new HashSet<>(Arrays.asList(topicIds))).apply();
    }

    public boolean hasSubscriptionTopic(String topicId) {
        return getSubscriptionTopics().contains(topicId);
    }

    /** Hands the channel's topics to the listener, synchronously. */
    public void getAvailableTopics(ChannelTopicsListener listener) {
        listener.ready(new LinkedHashSet<>(channelTopics));
    }

    /**
     * For tests: the channel offers this topic from now on, as a channel set up in CleverPush's
     * backend does (this stand-in has no backend, so its channel starts without topics).
     */
    public void addChannelTopic(ChannelTopic topic) {
        channelTopics.add(topic);
    }

    public void trackEvent(String eventName, Map<String, Object> properties) {
    }
}
