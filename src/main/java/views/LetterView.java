/*
 * Callback contract for reporting a unit selection list result, a failed response code, a thrown
 * error, and the end of a request.
 */
package views;

import com.jaltero.net.response.BaseResponse;
import com.jaltero.net.response.CommonResponse;

/**
 * LetterPresenter 的回调（单位选择）
 */
public interface LetterView {
    void onGetUnitSelectListSuccess(CommonResponse response);

    void onCodeError(BaseResponse response);

    void onError(Throwable e);

    void onEnd();
}
