/*
 * Receives the user's keyword list, a server code error, a request failure and an end signal.
 */
package ui;

import com.jaltero.net.response.BaseResponse;
import com.jaltero.net.response.CommonResponse;

/**
 * UserKwPresenter 的回调（推送关键词选择）
 */
public interface UserKwView {
    void onGetUserKwListSuccess(CommonResponse response);

    void onCodeError(BaseResponse response);

    void onError(Throwable e);

    void onEnd();
}
