/*
 * Receives the push list, its statistics and the user's keywords, plus code errors, failures and
 * an end signal.
 */
package ui;

import com.jaltero.net.response.BaseResponse;
import com.jaltero.net.response.CommonResponse;

/**
 * WisePushPresenter 的回调（智能推送列表）
 */
public interface PushNormalView {
    void onGetWisePushListSuccess(CommonResponse response);

    void onGetWisePushStatListSuccess(CommonResponse response);

    void onGetUserKwListSuccess(CommonResponse response);

    void onCodeError(BaseResponse response);

    void onError(Throwable e);

    /**
     * The end signal, sent after a success or a failure.
     */
    void onEnd();
}
