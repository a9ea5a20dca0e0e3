/*
 * Callback contract for the share page. It reports fetched favorite and brief lists, a chosen
 * Favorite of either kind, a completed delete, a failed response code, a thrown error, and the end
 * of a request.
 */
package views;

import com.jaltero.net.response.BaseResponse;
import com.jaltero.net.response.CommonResponse;
import com.jaltero.pojo.Favorite;

/**
 * SharePresenter 的回调（分享页）
 */
public interface ShareView {
    void onGetFavoriteListSuccess(CommonResponse response);

    void onGetBriefListSuccess(CommonResponse response);

    void onSelectedCllectSuccess(Favorite favorite);

    void onSelectedBriefSuccess(Favorite favorite);

    void onGetdeleteSentiNewsSuccess();

    void onCodeError(BaseResponse response);

    void onError(Throwable e);

    void onEnd();
}
