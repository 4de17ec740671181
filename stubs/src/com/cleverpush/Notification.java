// Stand-in for the CleverPush Android SDK (com.cleverpush:cleverpush), not served on Maven Central.
package com.cleverpush;

import java.util.Map;

/** A push notification of the channel: its link, its image and the channel's custom data fields. */
public class Notification {
    private final String url;
    private final String mediaUrl;
    private final Map<String, Object> customData;

    public Notification(String url, String mediaUrl, Map<String, Object> customData) {
        this.url = url;
        this.mediaUrl = mediaUrl;
        this.customData = customData;
    }

    public String getUrl() {
        return url;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public Map<String, Object> getCustomData() {
        return customData;
    }
}
