package com.xiaomi.mipush.sdk;

/**
 * Stand-in for the push SDK's message (the SDK is not served here; this is not it): the content a
 * push carries.
 */
public class MiPushMessage {
    /**
     * Only the content is kept; the SDK's message also carries title, description and ids.
     */
    private final String content;

    public MiPushMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
