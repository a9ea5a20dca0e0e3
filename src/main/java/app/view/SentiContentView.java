/*
 * Callbacks for loading opinion detail content: a success path, two error paths and a final onEnd.
 */
package app.view;

import com.jaltero.net.response.BaseResponse;
import com.jaltero.net.response.CommonResponse;

/**
 * DetailSentiPresenter 的回调（舆情详情内容页）
 */
public interface SentiContentView {
    void onGetDetailListSuccess(CommonResponse response);

    void onCodeError(BaseResponse response);

    void onError(Throwable e);

    void onEnd();
}
