/*
 * Lock screen that loads the current account's gesture digest into GestureLockManager, then judges
 * each finished pattern from LockPatternView against it. A correct pattern or fingerprint resets
 * the stored failure counter to 0 and closes the screen. Reaching the limit, or choosing the
 * forgot-gesture option, goes through relogin, which erases the gesture. Wrong input is shown in
 * red and cleared after a delay posted on timeHandler.
 */
package com.jaltero.widget.lock;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.jaltero.finger.FingerprintManager;
import com.jaltero.manager.CommonManager;
import com.jaltero.utils.ToastUtils;
import com.jaltero.yq.activity.PrivateActivity;
import com.xd.publicopinion.R;
import com.xd.publicopinion.databinding.GesturepasswordUnlockBinding;

import java.util.List;

import app.database.UserSession;

/**
 * 手势密码解锁：图案与当前账号保存的一致才关闭；错误次数用完或忘记手势时需重新登录
 */
public class UnlockGesturePasswordActivity extends PrivateActivity {

    /** 允许画错的次数 */
    private static final int MAX_ATTEMPTS = 5;
    /**
     * Patterns shorter than this are rejected without counting as a failed attempt.
     */
    private static final int MIN_CELLS = 4;
    /**
     * Milliseconds a wrong pattern stays visible before it is cleared.
     */
    private static final long CLEAR_DELAY = 1000;
    /** 画错次数按账号存下，界面重建或应用重启后接着算 */
    private static final String FAILED_KEY = "gesture_failed_";

    private GesturepasswordUnlockBinding binding;
    private int failedCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gesturepassword_unlock);
        binding = GesturepasswordUnlockBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // Must run before any pattern is checked, since checkGesture only compares against this
        // cached digest.
        GestureLockManager.getInstance().loadGesture(context, UserSession.getAccount());
        failedCount = CommonManager.toIntOrZero(UserSession.getPrefValue(FAILED_KEY, UserSession.getAccount()));
        initContent();
    }

    private void initContent() {
        binding.gesturepwdUnlockText.setText(UserSession.getAccount());
        binding.gesturepwdUnlockFailtip.setText("请绘制解锁图案");
        binding.gesturepwdUnlockLockview.setOnPatternListener(new LockPatternView.OnPatternListener() {
            @Override
            public void onPatternStart() {
                // Drops a pending delayed clear so it cannot wipe the pattern the user just began.
                timeHandler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onPatternCleared() {
            }

            @Override
            public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {
            }

            @Override
            public void onPatternDetected(List<LockPatternView.Cell> pattern) {
                patternDetected(pattern);
            }
        });

        // 开启了指纹解锁且设备可用时，也可以用指纹
        final FingerprintManager fingerprintManager = FingerprintManager.getInstance(this);
        if (fingerprintManager.isAvailable() && UserSession.isFingerEnabled()) {
            binding.llFinger.setVisibility(View.VISIBLE);
            binding.llFinger.setOnClickListener(v -> fingerprintManager.authenticate(new FingerprintManager.FingerprintCallback() {
                @Override
                public void onSucceeded() {
                    // Fingerprint success clears the failure count just as a correct pattern does.
                    UserSession.setPrefValue(FAILED_KEY, UserSession.getAccount(), "0");
                    finish();
                }

                @Override
                public void onFailed() {
                    ToastUtils.showText("指纹验证失败");
                }

                @Override
                public void onUsePassword() {
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onError(int code, String reason) {
                    ToastUtils.showText("指纹验证出错");
                }
            }));
        } else {
            binding.llFinger.setVisibility(View.GONE);
        }

        binding.tvGestureMore.setText("忘记手势密码？");
        binding.tvGestureMore.setOnClickListener(v -> new AlertDialog.Builder(context)
                .setMessage("忘记手势密码需要重新登录，登录后可重新设置")
                .setNegativeButton("取消", null)
                .setPositiveButton("重新登录", (dialog, which) -> relogin())
                .show());
    }

    private void patternDetected(List<LockPatternView.Cell> pattern) {
        if (pattern.size() < MIN_CELLS) {
            showWrong("至少连接" + MIN_CELLS + "个点，请重新绘制");
            return;
        }
        if (GestureLockManager.getInstance().checkGesture(pattern)) {
            UserSession.setPrefValue(FAILED_KEY, UserSession.getAccount(), "0");
            finish();
            return;
        }
        // With MAX_ATTEMPTS 5, the third wrong pattern stores 3 and shows 2 attempts left; the
        // fifth stores 5 and triggers relogin.
        failedCount++;
        UserSession.setPrefValue(FAILED_KEY, UserSession.getAccount(), String.valueOf(failedCount));
        if (failedCount >= MAX_ATTEMPTS) {
            ToastUtils.showText("手势密码错误次数过多，请重新登录");
            relogin();
            return;
        }
        showWrong("密码错误，还可以再输入" + (MAX_ATTEMPTS - failedCount) + "次");
    }

    private void showWrong(String text) {
        binding.gesturepwdUnlockFailtip.setText(text);
        binding.gesturepwdUnlockFailtip.setTextColor(getResources().getColor(R.color.red));
        binding.gesturepwdUnlockLockview.setDisplayMode(LockPatternView.DisplayMode.Wrong);
        // clearPattern also switches the view back to Correct mode, while the tip text keeps its
        // red message.
        timeHandler.postDelayed(() -> binding.gesturepwdUnlockLockview.clearPattern(), CLEAR_DELAY);
    }

    /**
     * 清除当前账号的手势密码并回到登录页
     */
    private void relogin() {
        // The gesture flag is disabled and the stored digest deleted before leaving, so login
        // starts with no gesture for this account. The counter reset gives a newly set gesture all
        // its attempts.
        CommonManager.setGestureEnabled(false);
        GestureLockManager.getInstance().removeGesture(context, UserSession.getAccount());
        UserSession.setPrefValue(FAILED_KEY, UserSession.getAccount(), "0");
        CommonManager.gotoLoginActivity(true);
        finish();
    }

    /**
     * 未解锁不能返回到应用内，返回键把应用退到后台
     */
    @Override
    public void onBackPressed() {
        // The activity is not finished, only sent to the back together with its task.
        moveTaskToBack(true);
    }

    @Override
    public void onDestroy() {
        // Removes the pending clear so it does not run against the view after destruction.
        timeHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
