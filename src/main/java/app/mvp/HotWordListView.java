package app.mvp;

import com.jaltero.net.response.BaseResponse;
import com.jaltero.net.response.CommonResponse;

/**
 * SearchHistoryPresenter 的回调（搜索页热词）
 */
public interface HotWordListView {
    void GetHotWordListSuccess(CommonResponse response);

    void onCodeError(BaseResponse response);

    void onError(Throwable e);

    void onEnd();
}
