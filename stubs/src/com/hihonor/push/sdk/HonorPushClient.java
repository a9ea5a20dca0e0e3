// Stand-in for Honor push's HonorPushClient: hands out a push token (one per process; the app keeps it).
package com.hihonor.push.sdk;

import java.util.UUID;

public class HonorPushClient {

    private static final HonorPushClient INSTANCE = new HonorPushClient();

    private final String token = UUID.randomUUID().toString();

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public void getPushToken(HonorPushCallback<String> callback) {
        callback.onSuccess(token);
    }
}
