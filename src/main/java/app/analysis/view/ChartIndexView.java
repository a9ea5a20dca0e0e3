/*
 * Callbacks a chart index request reports to: success, an error code, a thrown error, and the end.
 */
package app.analysis.view;

import com.jaltero.net.response.BaseResponse;
import com.jaltero.net.response.CommonResponse;

/**
 * ChartIndexPresenter 的回调
 */
public interface ChartIndexView {
    void onGetChartIndexSuccess(CommonResponse response);

    void onCodeError(BaseResponse response);

    void onError(Throwable e);

    void onEnd();
}
