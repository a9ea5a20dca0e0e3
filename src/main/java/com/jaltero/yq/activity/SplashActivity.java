/*
 * Decides where the app goes after launch. onCreate shows the splash image, then calls start()
 * directly or waits for the privacy dialog's agree button. start() reports the device id when one
 * exists. For a signed-in user it sends the launch note and template requests; without one it
 * schedules gotoLogin. Only the template response chooses between gotoMain and gotoLogin, always
 * through timeHandler after SPLASH_DELAY, and onDestroy removes both runnables if they are still
 * pending.
 */
package com.jaltero.yq.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.jaltero.app.YqtApplication;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.CommonResult;
import com.jaltero.pojo.TempletResult;
import com.jaltero.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xd.publicopinion.databinding.SplashBinding;

import java.util.Map;

import app.api.ApiClient2;
import app.api.UrlSigner;
import app.config.AppConstants;
import app.database.UserSession;
import app.dialog2.ProtocolDialog;
import subscriber.ResultSubscriber;

/**
 * 启动页: 首次启动先同意隐私政策, 有登录用户时刷新模板后进入主页, 否则进入登录页。
 * 推送、通知和快捷方式带来的参数(plate, page, id, isGoScan ...)原样交给下一个页面。
 */
public class SplashActivity extends PrivateActivity {

    // 启动页最短停留时间
    private static final long SPLASH_DELAY = 1000;

    public SplashBinding binding;

    /**
     * Posted when there is no signed-in user, or when the template request returns a non-success
     * code.
     */
    public Runnable gotoLogin = new Runnable() {
        @Override
        public void run() {
            finishAndStartActivity(LoginActivity.class);
            finish();
        }
    };

    /**
     * Posted after a successful template response and also after a failed request, so a signed-in
     * user reaches the main page even without a network.
     */
    public Runnable gotoMain = new Runnable() {
        @Override
        public void run() {
            finishAndStartActivity(MainActivity.class);
            // 冷启动: 开了锁时解锁页盖在主页上
            Utils.fingerAuth(SplashActivity.this);
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs before the agreement check, so the chosen splash image is already showing behind
        // the privacy dialog on first launch.
        initLoadingImage();

        // start() is reached either here or from the dialog's agree button. It is never reached
        // from both, because the dialog appears only while the flag is not stored.
        if (CommonManager.isPrivateProtocolAgreed()) {
            start();
        } else {
            showProtocolDialog();
        }
    }

    /**
     * 模板设置了启动图时显示模板的启动图
     */
    private void initLoadingImage() {
        String loadingImage = UserSession.getTempletLoadingImage();
        if (CommonManager.isNotEmpty(loadingImage)) {
            binding.yqtLoading.setVisibility(View.GONE);
            binding.templetLoading.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(loadingImage, binding.templetLoading);
        } else {
            binding.templetLoading.setVisibility(View.GONE);
        }
    }

    /**
     * 隐私政策: 同意后继续启动, 不同意退出
     */
    private void showProtocolDialog() {
        // The button set as positive is labelled disagree and closes the splash before start()
        // runs. The negative one is labelled agree and continues the launch.
        new ProtocolDialog.Builder(this)
                .setTitle("用户协议与隐私政策")
                .setPositiveButton("不同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .setNegativeButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The flag is stored before start() so later launches skip the dialog.
                        CommonManager.setPrivateProtocolAgreed(true);
                        start();
                    }
                })
                .create().show();
    }

    private void start() {
        // The device id report does not depend on a signed-in user, and its response is ignored.
        if (CommonManager.isNotEmpty(CommonManager.getSerialId2())) {
            uploadDeviceId();
        }
        // Only getTemplet decides the next screen; the launch note can at most show a toast.
        if (CommonManager.hasUserEncode()) {
            getLaunchNote();
            getTemplet();
        } else {
            timeHandler.postDelayed(gotoLogin, SPLASH_DELAY);
        }
    }

    /**
     * 上传设备ID
     */
    private void uploadDeviceId() {
        Map<String, String> params = UrlSigner.getInstance().buildUnsignedParamMap(null);
        ApiClient2.getInstance().uploadDeviceId(new ResultSubscriber<CommonResult>() {
            @Override
            public void onNext(CommonResult result) {
            }
        }, params);
    }

    /**
     * 启动注意事项, 有内容时提示
     */
    private void getLaunchNote() {
        Map<String, String> params = UrlSigner.getInstance().buildUnsignedParamMap(null);
        ApiClient2.getInstance().getLaunchNote(new ResultSubscriber<CommonResult>() {
            @Override
            public void onNext(CommonResult result) {
                // A toast appears only for a success code with non-empty note content; every other
                // response is dropped silently.
                if (result != null && CommonManager.isEqualNonEmpty(AppConstants.successCode, result.getCode())
                        && result.getNewContent() != null && CommonManager.isNotEmpty(result.getNewContent().getContent())) {
                    CommonManager.showShortToast(result.getNewContent().getContent());
                }
            }
        }, params);
    }

    /**
     * 刷新登录用户的模板、用户信息和应用参数, 成功后进入主页;
     * 服务器不认可当前用户时重新登录, 网络不通时用保存的信息进入主页
     */
    private void getTemplet() {
        Map<String, String> params = UrlSigner.getInstance().buildUnsignedParamMap(null);
        ApiClient2.getInstance().getTemplet(new ResultSubscriber<TempletResult>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                timeHandler.postDelayed(gotoMain, SPLASH_DELAY);
            }

            @Override
            public void onNext(TempletResult result) {
                // Each part is stored only when present, so a success response without a user,
                // template or app parameters keeps the earlier stored values. The umei user is
                // always overwritten, even with null.
                if (result != null && CommonManager.isEqualNonEmpty(AppConstants.successCode, result.getCode())) {
                    if (result.getUser() != null) {
                        UserSession.setUser(result.getUser());
                        YqtApplication.getInstance.setAppColumnOrder(result.getUser().getAppColumnOrder());
                        YqtApplication.getInstance.setAppColumnOrder2(result.getUser().getAppColumnOrder2());
                    }
                    if (result.getTemplet() != null) {
                        YqtApplication.getInstance.setEventAnalysisSwitch(result.getTemplet().getEventAnalysisSwitch());
                        UserSession.saveTemplet(result.getTemplet());
                    }
                    YqtApplication.getInstance.setUmeiUser(result.getUmeiUser());
                    if (result.getAppParam() != null) {
                        YqtApplication.appParam = result.getAppParam();
                        UserSession.saveChooseParams(YqtApplication.appParam);
                    }
                    // The delay counts from when the response arrives, so the splash lasts the
                    // request time plus 1000 ms.
                    timeHandler.postDelayed(gotoMain, SPLASH_DELAY);
                } else {
                    if (result != null && CommonManager.isNotEmpty(result.getMessage())) {
                        CommonManager.showShortToast(result.getMessage());
                    }
                    // Any non-success code, including a null result, leads to login, with a toast
                    // first when the server sent a message.
                    timeHandler.postDelayed(gotoLogin, SPLASH_DELAY);
                }
            }
        }, params);
    }

    @Override
    public void onDestroy() {
        // This stops a navigation scheduled during the delay from opening a new screen after the
        // splash is already destroyed.
        timeHandler.removeCallbacks(gotoLogin);
        timeHandler.removeCallbacks(gotoMain);
        super.onDestroy();
    }
}
