/*
 * Receives the push detail, a server code error, a request failure and an end signal.
 */
package ui;

import com.jaltero.net.response.BaseResponse;
import com.jaltero.net.response.CommonResponse;

/**
 * WisePushDetailPresenter 的回调（智能推送详情）
 */
public interface WisePushDetailView {
    void onGetWisePushDetailSuccess(CommonResponse response);

    void onCodeError(BaseResponse response);

    void onError(Throwable e);

    void onEnd();
}
