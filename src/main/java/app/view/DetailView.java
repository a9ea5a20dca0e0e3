/*
 * Callbacks a detail-page presenter reports to: detail data, favorite and brief directory lists,
 * the chosen directory, and the sensitive-mark result. Failures arrive through onCodeError or
 * onError, and onEnd marks completion.
 */
package app.view;

import com.jaltero.net.response.BaseResponse;
import com.jaltero.net.response.CommonResponse;
import com.jaltero.pojo.Favorite;
import com.jaltero.pojo.NewsDetail;

/**
 * FavoritePresenter 等详情页 presenter 的回调：详情、收藏夹与简报目录、选中的目录和敏感标记结果
 */
public interface DetailView {
    /** 只有展示详情的页面需要 */
    default void onGetDetailListSuccess(CommonResponse response) {
    }

    /**
     * This is a default no-op, so only pages that show warning details need to override it.
     */
    default void onWarnDetailSuccess(NewsDetail newsDetail) {
    }

    void onGetFavoriteListSuccess(CommonResponse response);

    void onGetBriefListSuccess(CommonResponse response);

    void onSelectedCllectSuccess(Favorite favorite);

    void onSelectedBriefSuccess(Favorite favorite);

    void onGetSensitiveSuccess(String type, CommonResponse response);

    void onCodeError(BaseResponse response);

    void onError(Throwable e);

    void onEnd();
}
