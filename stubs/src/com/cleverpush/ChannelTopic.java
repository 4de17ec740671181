// Stand-in for the CleverPush Android SDK (com.cleverpush:cleverpush), not served on Maven Central.
package com.cleverpush;

/** A topic of the CleverPush channel that a subscription can hold. */
public class ChannelTopic {
    private final String id;
    private final String name;
    private final String externalId;

    public ChannelTopic(String id, String name, String externalId) {
        this.id = id;
        this.name = name;
        this.externalId = externalId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getExternalId() {
        return externalId;
    }
}
