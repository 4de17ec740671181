// Stand-in for the CleverPush Android SDK (com.cleverpush:cleverpush), not served on Maven Central.
package com.cleverpush.listener;

public interface SubscribedListener {
    void subscribed(String subscriptionId);
}
