/*
 * Callbacks for a send: the response on success, a response with an error code, or a thrown error.
 */
package app.analysis.view;

import com.jaltero.net.response.BaseResponse;
import com.jaltero.net.response.CommonResponse;

/**
 * WarnSendPresenter 的回调（手动预警发送）
 */
public interface WarnSendView {
    void onSendSuccess(CommonResponse response);

    void onCodeError(BaseResponse response);

    void onError(Throwable e);
}
