/*
 * Callbacks for source types, user keyword lists, the WisePush list and its statistics, an error
 * code, a thrown error and the end.
 */
package app.analysis.view;

import com.jaltero.net.response.BaseResponse;
import com.jaltero.net.response.CommonResponse;

/**
 * OriginTypePresenter 的回调（来源类型选择）
 */
public interface OriginTypeView {
    void onGetOriginTypeSuccess(CommonResponse response);

    void onGetUserKwListSuccess(CommonResponse response);

    void onGetWisePushListSuccess(CommonResponse response);

    void onGetWisePushStatListSuccess(CommonResponse response);

    void onCodeError(BaseResponse response);

    void onError(Throwable e);

    void onEnd();
}
