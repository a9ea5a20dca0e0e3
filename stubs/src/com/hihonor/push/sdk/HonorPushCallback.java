// Stand-in for Honor push's HonorPushCallback: the answer to an asynchronous request such as the push token.
package com.hihonor.push.sdk;

public interface HonorPushCallback<T> {

    void onSuccess(T result);

    void onFailure(int errorCode, String errorString);
}
