// Stand-in for Meizu push's MzPushMessage: one pushed notification with the app's own content string.
package com.meizu.cloud.pushsdk.handler;

public class MzPushMessage {

    private final String selfDefineContentString;

    public MzPushMessage(String selfDefineContentString) {
        this.selfDefineContentString = selfDefineContentString;
    }

    public String getSelfDefineContentString() {
        return selfDefineContentString;
    }

    @Override
    public String toString() {
        return "MzPushMessage{selfDefineContentString=" + selfDefineContentString + "}";
    }
}
