/*
 * Lets the user turn fingerprint unlock and the gesture lock on or off, and opens the password
 * change screen. Turning the fingerprint switch on first runs a fingerprint authentication. Only a
 * successful result stores the lock flag "1" for the current user. Every other outcome resets the
 * switch, which re-enters the same listener and stores the disabled state. The gesture switch
 * opens the gesture creation screen, and a CreateGestureEvent received over EventBus between
 * onStart and onStop marks it checked. onResume re-syncs both switches with the stored settings
 * and with fingerprint availability.
 */
package com.jaltero.yq.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.xd.publicopinion.R;
import com.jaltero.finger.FingerprintManager;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.event.CreateGestureEvent;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;
import com.jaltero.widget.lock.CreateGesturePasswordActivity;
import com.jaltero.widget.lock.GestureLockManager;

import app.database.UserSession;

public class SecurityActivity extends SwipeBackActivity {

    private Switch gesture_check;
    private TextView btn_gesture;
    public LinearLayout ll_finger;
    public Switch sw_finger;
    private FingerprintManager mManager;
    /**
     * Set only after a successful authentication. The setChecked(true) in onSucceeded fires the
     * listener again with isChecked true, and this flag makes that second pass skip authenticate
     * instead of opening another prompt. The unchecked branch resets it.
     */
    public boolean fingerSuccess = false;
    private void initContent() {
        mManager = FingerprintManager.getInstance(this);
        ll_finger = findViewById(R.id.ll_finger);
        sw_finger = findViewById(R.id.sw_finger);
        // The stored lock flag for the encoded user sets the start state, and any value other than
        // "0" counts as enabled. The listener is attached afterwards, so this setChecked does not
        // fire it.
        if (UserSession.getLock(UserSession.getUserEncode2()).equals("0")) {
            sw_finger.setChecked(false);
        } else {
            sw_finger.setChecked(true);
        }
        sw_finger.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // 检测是否录入了指纹
                    if (mManager.isHardwareAvailable() && !mManager.hasEnrolledFingerprint()) {
                        ToastUtils.showText("您还没有设置指纹，请先设置");
                        // Reverting the switch fires the listener with isChecked false, which
                        // writes "0" and disables fingerprint in the session.
                        sw_finger.setChecked(false);
                        return;
                    }
                    // An error time saved by onError blocks new attempts until CommonManager
                    // reports it as expired.
                    boolean fattempts=!CommonManager.isFingerErrorExpired();
                    if(fattempts){
                        Toast.makeText(context, "尝试次数过多，请稍后重试", Toast.LENGTH_SHORT).show();
                        sw_finger.setChecked(false);
                        return;
                    }

                    if (!fingerSuccess && mManager.canUseFingerprint()) {// 最近未进行过指纹认证
                        // The switch stays checked while the prompt is open. Each callback below
                        // settles it, and every one except onSucceeded turns it back off.
                        mManager.authenticate(new FingerprintManager.FingerprintCallback() {
                            @Override
                            public void onSucceeded() {
                                // The lock flag and the enabled setting are stored before the
                                // switch is re-checked. fingerSuccess is already true when that
                                // re-check re-enters the listener.
                                UserSession.setLock(UserSession.getUserEncode2(), "1");
                                UserSession.setFingerEnabled(true);
                                Toast.makeText(context, "指纹验证成功", Toast.LENGTH_SHORT)
                                        .show();
                                fingerSuccess = true;
                                sw_finger.setChecked(true);
                            }

                            @Override
                            public void onFailed() {
                                fingerSuccess = false;
                                Toast.makeText(context, "指纹验证失败", Toast.LENGTH_SHORT).show();
                                sw_finger.setChecked(false);
                                UserSession.setLock(UserSession.getUserEncode2(), "0");
                            }

                            @Override
                            public void onError(int forbiddenCode, String description) {
                                // Code 7 shows the too-many-attempts message and saves the current
                                // time, which the expiry check above reads on the next try. It
                                // writes no lock flag itself, but resetting the switch still runs
                                // the unchecked branch.
                                if (forbiddenCode==7) {
                                    // 尝试次数过多，记录出错时间
                                    Toast.makeText(context, "尝试次数过多，请稍后重试", Toast.LENGTH_SHORT).show();
                                    CommonManager.saveFingerErrorTime(System.currentTimeMillis());
                                    fingerSuccess = false;
                                    sw_finger.setChecked(false);
                                } else if (forbiddenCode==10) {
                                    Toast.makeText(context, "指纹验证取消", Toast.LENGTH_SHORT).show();
                                    fingerSuccess = false;
                                    sw_finger.setChecked(false);
                                    UserSession.setLock(UserSession.getUserEncode2(), "0");
                                } else if(forbiddenCode==5) {
                                    Toast.makeText(context, "指纹验证取消", Toast.LENGTH_SHORT).show();
                                    fingerSuccess = false;
                                    sw_finger.setChecked(false);
                                    UserSession.setLock(UserSession.getUserEncode2(), "0");
                                } else {
                                    // Any other code shows a generic error and only resets the
                                    // switch.
                                    Toast.makeText(context, "指纹验证出错", Toast.LENGTH_SHORT).show();
                                    fingerSuccess = false;
                                    sw_finger.setChecked(false);
                                }
                            }

                            @Override
                            public void onUsePassword() {
                                Toast.makeText(context, "指纹验证取消", Toast.LENGTH_SHORT).show();
                                fingerSuccess = false;
                                sw_finger.setChecked(false);
                                UserSession.setLock(UserSession.getUserEncode2(), "0");
                            }

                            @Override
                            public void onCancel() {
                                Toast.makeText(context, "指纹验证取消", Toast.LENGTH_SHORT).show();
                                fingerSuccess = false;
                                sw_finger.setChecked(false);
                                UserSession.setLock(UserSession.getUserEncode2(), "0");
                            }
                        });
                    }
                } else {
                    // Turning the switch off, whether by the user or by any reset above, forgets
                    // the last authentication and stores the disabled state. Re-enabling therefore
                    // needs a new authentication.
                    fingerSuccess = false;
                    UserSession.setLock(UserSession.getUserEncode2(), "0");
                    UserSession.setFingerEnabled(false);
                }
            }
        });

        findViewById(R.id.rl_userPassword).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            startActivity(UpdatePwActivity.class);
            }
        });

        TextView tv_userPassword_icon = findViewById(R.id.tv_userPassword_icon);
        Utils.setTypefaceTwo(context, tv_userPassword_icon, "\ue66c", R.color.color_bbbbbb, 16.0F);

        btn_gesture = findViewById(R.id.btn_gesture);
        gesture_check = findViewById(R.id.gesture_check);
        // The edit-gesture button is visible only while the gesture lock is enabled.
        if (CommonManager.isGestureEnabled()) {
            btn_gesture.setVisibility(View.VISIBLE);
        } else {
            btn_gesture.setVisibility(View.GONE);
        }

        btn_gesture.setOnClickListener(v -> CreateGesturePasswordActivity.openActivityForResult(this, false, 1, 1));

        // Set before the listener is attached, so the initial state does not open the creation
        // screen.
        gesture_check.setChecked(CommonManager.isGestureEnabled());
        gesture_check.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                btn_gesture.setVisibility(View.VISIBLE);
                // The switch stays checked while the creation screen is open. onResume later sets
                // it from the stored flag.
                CreateGesturePasswordActivity.openActivityForResult(this, false, 1, 1);
            } else {
                // Turning the switch off clears the flag and deletes the saved gesture for the
                // current account.
                CommonManager.setGestureEnabled(false);
                btn_gesture.setVisibility(View.GONE);
                GestureLockManager.getInstance().removeGesture(context, UserSession.getAccount());
            }
        });
    }

    /**
     * Starts this screen from another activity with a left push transition.
     */
    public static void openActivity(Activity activity) {
        Intent intent = new Intent(activity, SecurityActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }
    @Override
    public void setHeader() {
        super.setHeader();
        setText(com.xd.publicopinion.yqt.R.id.header_center_title, "账号安全");
        setResourcesColor(R.id.header, getResources().getColor(R.color.color_head));
    }

    @Subscribe
    public void createGesture(CreateGestureEvent result) {
        // Only a created gesture changes the switch. A result with isCreated false leaves it as it
        // is.
        if (result.isCreated) {
            gesture_check.setChecked(true);
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security);
        initHeader();
        initContent();
        setHeader();
    }

    @Override public void onResume() {
        super.onResume();
        // Re-reading the stored flag aligns the switch after returning from the gesture screen. A
        // change here runs the listener, so a false value hides the button and removes the saved
        // gesture.
        boolean gestureEnabled = CommonManager.isGestureEnabled();
        gesture_check.setChecked(gestureEnabled);

        // Without hardware, or without an enrolled fingerprint, the switch is forced off. If it
        // was on, the listener then also stores the disabled state.
        if (mManager.isHardwareAvailable()) {
            if (!mManager.hasEnrolledFingerprint()) {
                sw_finger.setChecked(false);
            }
        } else {
            sw_finger.setChecked(false);
        }
    }

    @Override public void onStart() {
        super.onStart();
        // EventBus throws when the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) { // 注册事件监听
            EventBus.getDefault().register(this);
        }
    }

    @Override public void onStop() {
        super.onStop();
        // After this, events posted while the screen is stopped do not reach createGesture.
        EventBus.getDefault().unregister(this); // 取消事件监听
    }
}
