/*
 * Callbacks for a search: the response, a thrown error, and the end.
 */
package app.analysis.view;

import com.jaltero.net.response.CommonResponse;

/**
 * SentiSearchPresenter 的回调（舆情搜索结果）
 */
public interface SentiSearchView {
    void onSearchSuccess(CommonResponse response);

    void onError(Throwable e);

    void onEnd();
}
