/*
 * Sends a Weibo link for propagation analysis. getIntentData reads the mode, a pre-filled link and
 * the remaining count. Submitting takes the trimmed link and sends it either to the retry endpoint
 * (startWeiboAnaly) or to the create endpoint (addWeiboAnaly). Both paths share checkNet and
 * onResult, which returns result 1 and finishes on success.
 */
package com.jaltero.yq.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.xd.publicopinion.R;
import com.xd.publicopinion.databinding.ActivityWeiboEditBinding;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.CommonResult;
import com.jaltero.pojo.WeiboAnalyCreate;
import com.jaltero.utils.Utils;

import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;

import java.util.Map;

import subscriber.ResultSubscriber;

/**
 * 微博传播分析: 输入微博链接发起分析(analyAddType: first/add/sentiAdd 新建, retry 重新分析)
 */
public class WeiboEditActivity extends SwipeBackActivity {
    private ActivityWeiboEditBinding binding;
    /**
     * Defaults to "add" when the extra is missing. Only the value "retry" changes the behaviour;
     * every other value creates a new analysis.
     */
    private String analyAddType;
    private String taskUrl;
    /**
     * This is only shown in the hint line. Submission does not check it, so the server decides
     * whether another analysis is allowed.
     */
    private int remainCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weibo_edit);
        binding = ActivityWeiboEditBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        initHeader();
        setHeader();
        initContent();
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        analyAddType = intentBundle.getString("analyAddType", "add");
        taskUrl = intentBundle.getString("taskUrl", "");
        remainCount = intentBundle.getInt("remainCount", 0);
    }

    @Override
    public void setHeader() {
        super.setHeader();
        setText(com.xd.publicopinion.yqt.R.id.header_center_title,
                CommonManager.isEqualNonEmpty(analyAddType, "retry") ? "重新分析" : "微博传播分析");
        setResourcesColor(R.id.header, getResources().getColor(R.color.color_head));
    }

    private void initContent() {
        binding.etWeiboUrl.setHint("请输入微博链接");
        binding.etWeiboUrl.setText(Utils.checkEmpty(taskUrl));
        binding.tvWeiboForward.setText("剩余分析次数：" + remainCount + "次");
        binding.analySubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is trimmed, so a link made only of spaces counts as empty.
                String url = binding.etWeiboUrl.getText().toString().trim();
                if (!CommonManager.isNotEmpty(url)) {
                    CommonManager.showShortToast("请输入微博链接");
                    return;
                }
                if (CommonManager.isEqualNonEmpty(analyAddType, "retry")) {
                    restartAnaly(url);
                } else {
                    addAnaly(url);
                }
            }
        });
    }

    /**
     * Both checks must pass. The connection check shows the network message itself. The result of
     * CommonManager.checkDeviceAndConnectivity is returned unchanged, and any feedback for it is
     * left to CommonManager.
     */
    private boolean checkNet() {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return false;
        }
        return CommonManager.checkDeviceAndConnectivity();
    }

    private void addAnaly(String url) {
        if (!checkNet()) {
            return;
        }
        // Creating and retrying send the same single weiboUrl parameter; only the endpoint
        // differs.
        Map<String, String> param = UrlSigner.getInstance().buildUnsignedParamMap(new String[][]{
                {"weiboUrl", url}
        });
        ApiClient.getDefaultInstance().addWeiboAnaly(new ResultSubscriber<WeiboAnalyCreate>() {
            @Override
            public void onNext(WeiboAnalyCreate result) {
                if (result != null) {
                    // A null result shows nothing; only a non-null result reaches onResult.
                    onResult(result.getCode(), result.getMessage());
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                CommonManager.showShortToast("提交失败，请稍后再试");
            }
        }, param);
    }

    private void restartAnaly(String url) {
        if (!checkNet()) {
            return;
        }
        Map<String, String> param = UrlSigner.getInstance().buildUnsignedParamMap(new String[][]{
                {"weiboUrl", url}
        });
        ApiClient.getDefaultInstance().startWeiboAnaly(new ResultSubscriber<CommonResult>() {
            @Override
            public void onNext(CommonResult result) {
                if (result != null) {
                    onResult(result.getCode(), result.getMessage());
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failed request only shows a toast and keeps the screen open, so the same link
                // can be sent again.
                CommonManager.showShortToast("提交失败，请稍后再试");
            }
        }, param);
    }

    /**
     * 成功后回传1, 列表页回到顶部刷新
     */
    private void onResult(String code, String message) {
        if (CommonManager.isEqualNonEmpty(code, AppConstants.successCode)) {
            CommonManager.showShortToast("已提交分析");
            setResult(1);
            finish();
        } else {
            // CommonManager.handleResponseCode deals with a failure code, and the screen stays
            // open with the link still entered.
            CommonManager.handleResponseCode(code, message, true);
        }
    }
}
