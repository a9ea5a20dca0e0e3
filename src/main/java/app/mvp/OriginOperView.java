package app.mvp;

import com.jaltero.net.response.BaseResponse;
import com.jaltero.pojo.Keyword;

/**
 * KeywordAnalysisPresenter 的回调（方案 / 关键词操作页）
 */
public interface OriginOperView {
    void GetSentiInfoSuccess(Keyword keyword, int plateType);

    void onCodeError(BaseResponse response);

    void onError(Throwable e);

    void onEnd();
}
