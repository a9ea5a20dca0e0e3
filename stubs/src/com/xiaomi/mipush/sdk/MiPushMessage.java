// Stand-in for Xiaomi push's MiPushMessage: one pushed message, its content and the alias it was sent to.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushMessage implements Serializable {

    private final String content;
    String alias;
    private boolean notified;

    public MiPushMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    /** Messages here are sent to the device's alias, never to a topic. */
    public String getTopic() {
        return null;
    }

    public String getAlias() {
        return alias;
    }

    public void setNotified(boolean notified) {
        this.notified = notified;
    }

    @Override
    public String toString() {
        return "MiPushMessage{content=" + content + ", alias=" + alias + ", notified=" + notified + "}";
    }
}
