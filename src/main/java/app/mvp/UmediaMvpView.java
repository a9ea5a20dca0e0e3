package app.mvp;

import com.jaltero.net.response.BaseResponse;

/**
 * UmediaPresenter 的回调
 */
public interface UmediaMvpView {
    void onCodeError(BaseResponse response);

    void onError(Throwable e);
}
