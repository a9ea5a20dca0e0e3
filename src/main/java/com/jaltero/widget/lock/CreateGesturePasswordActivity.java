/*
 * Runs a two-step pattern setup. The first drawing of at least MIN_CELLS cells is stored and shown
 * in a nine-cell preview. A second, identical drawing is saved through GestureLockManager for the
 * UserSession account; the code then enables the gesture setting, posts CreateGestureEvent and
 * finishes with the caller's result code. A drawing that is too short or does not match shows an
 * error, marks the view Wrong and clears it after CLEAR_DELAY through timeHandler. Starting a new
 * drawing cancels that pending clear.
 */
package com.jaltero.widget.lock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.event.CreateGestureEvent;
import com.jaltero.utils.ToastUtils;
import com.jaltero.yq.activity.SwipeBackActivity;
import com.xd.publicopinion.R;
import com.xd.publicopinion.databinding.GesturepasswordCreateBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.database.UserSession;

/**
 * 设置手势密码：绘制两次相同的图案后保存到当前账号，并打开手势密码开关
 */
public class CreateGesturePasswordActivity extends SwipeBackActivity {

    /** 图案至少连接的点数 */
    private static final int MIN_CELLS = 4;
    /** 画错后图案保留的时间 */
    private static final long CLEAR_DELAY = 1000;

    private GesturepasswordCreateBinding binding;
    /**
     * Nine preview views, indexed by Cell.index().
     */
    private View[] previews;
    /** 第一次绘制的图案，为空表示还在第一步 */
    private List<LockPatternView.Cell> firstPattern;
    /** 设置成功时返回给调用方的结果码 */
    private int end;
    /**
     * When false, the skip button is shown and returns RESULT_CANCELED.
     */
    private boolean isCreateGesture;

    /**
     * @param isCreateGesture 为true时必须设置完成，不显示“跳过”
     * @param end             设置成功时的结果码
     */
    public static void openActivityForResult(Activity activity, boolean isCreateGesture, int end, int requestCode) {
        Intent intent = new Intent(activity, CreateGesturePasswordActivity.class);
        // These extra keys must match the ones read in getIntentData.
        intent.putExtra("isCreateGesture", isCreateGesture);
        intent.putExtra("end", end);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        // Falls back to RESULT_OK when the caller sent no code.
        end = intentBundle.getInt("end", RESULT_OK);
        isCreateGesture = intentBundle.getBoolean("isCreateGesture", false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gesturepassword_create);
        // Binds to the first child of the content frame, the root of the layout just inflated, so
        // it must come after setContentView.
        binding = GesturepasswordCreateBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        previews = new View[]{binding.gesturepwdSettingPreview0, binding.gesturepwdSettingPreview1, binding.gesturepwdSettingPreview2,
                binding.gesturepwdSettingPreview3, binding.gesturepwdSettingPreview4, binding.gesturepwdSettingPreview5,
                binding.gesturepwdSettingPreview6, binding.gesturepwdSettingPreview7, binding.gesturepwdSettingPreview8};
        // Runs only after previews is filled, because reset calls showPreview, which reads it.
        initContent();
    }

    private void initContent() {
        binding.skip.setVisibility(isCreateGesture ? View.GONE : View.VISIBLE);
        binding.skip.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        binding.rightBtn.setVisibility(View.GONE);
        binding.resetBtn.setOnClickListener(v -> reset());
        binding.gesturepwdCreateLockview.setOnPatternListener(new LockPatternView.OnPatternListener() {
            @Override
            public void onPatternStart() {
                // Cancels a pending delayed clear so it cannot wipe the new drawing mid-stroke.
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
        // Puts the screen into step one.
        reset();
    }

    private void reset() {
        firstPattern = null;
        binding.gesturepwdCreateText.setText("绘制解锁图案，至少连接" + MIN_CELLS + "个点");
        binding.resetBtn.setVisibility(View.INVISIBLE);
        showPreview(null);
        binding.gesturepwdCreateLockview.clearPattern();
    }

    private void patternDetected(List<LockPatternView.Cell> pattern) {
        // A drawing that is too short is rejected in either step; in step two firstPattern is
        // kept, so the user just retries the confirmation.
        if (pattern.size() < MIN_CELLS) {
            showWrong("至少连接" + MIN_CELLS + "个点，请重新绘制");
            return;
        }
        if (firstPattern == null) {
            // 第一次：记下图案，等待再次确认
            firstPattern = new ArrayList<>(pattern);
            showPreview(firstPattern);
            binding.gesturepwdCreateText.setText("请再次绘制解锁图案");
            binding.resetBtn.setVisibility(View.VISIBLE);
            binding.gesturepwdCreateLockview.clearPattern();
            return;
        }
        // A mismatch keeps firstPattern; only the reset button goes back to step one.
        if (!samePattern(firstPattern, pattern)) {
            showWrong("与上次绘制不一致，请重新绘制");
            return;
        }
        GestureLockManager manager = GestureLockManager.getInstance();
        manager.saveGesture(context, UserSession.getAccount(), pattern);
        manager.setCurrentUser(context, UserSession.getAccount());
        CommonManager.setGestureEnabled(true);
        EventBus.getDefault().post(new CreateGestureEvent(true));
        ToastUtils.showText("手势密码设置成功");
        setResult(end);
        finish();
    }

    private void showWrong(String text) {
        binding.gesturepwdCreateText.setText(text);
        binding.gesturepwdCreateLockview.setDisplayMode(LockPatternView.DisplayMode.Wrong);
        // This delayed clear is cancelled in onPatternStart and onDestroy.
        timeHandler.postDelayed(() -> binding.gesturepwdCreateLockview.clearPattern(), CLEAR_DELAY);
    }

    /**
     * 上方九宫格小图显示第一次绘制经过的点
     */
    private void showPreview(List<LockPatternView.Cell> pattern) {
        for (View preview : previews) {
            // Every preview is reset to the line color before the pattern's cells are highlighted.
            preview.setBackgroundResource(R.color.color_line);
        }
        if (pattern != null) {
            for (LockPatternView.Cell cell : pattern) {
                // cell.index() has to be within 0..8, because there are nine previews.
                previews[cell.index()].setBackgroundResource(R.color.color_v_chat_activated);
            }
        }
    }

    /**
     * Order matters: [0,1,2,5] and [0,1,5,2] hold the same cells but compare as different.
     */
    private static boolean samePattern(List<LockPatternView.Cell> a, List<LockPatternView.Cell> b) {
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i).index() != b.get(i).index()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // Drops the pending clear so it cannot run against a destroyed view.
        timeHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
