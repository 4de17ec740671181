// Stand-in for the CleverPush Android SDK (com.cleverpush:cleverpush), not served on Maven Central.
package com.cleverpush.listener;

import com.cleverpush.NotificationOpenedResult;

public interface NotificationOpenedListener {
    void notificationOpened(NotificationOpenedResult result);
}
