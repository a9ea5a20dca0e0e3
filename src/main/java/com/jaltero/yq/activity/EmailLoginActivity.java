/*
 * Logs in with an email verification code: the user enters an email, requests a code, types it in
 * and submits. Requesting a code checks the address locally, disables the request button and calls
 * the getEmailCode endpoint. Success starts a 60-second countdown on that button, and failure
 * resets the button through the timer's onFinish. Submitting calls verifyEmailCode; a success
 * response with a non-empty account list opens an EmailLoginFragment dialog with that list. The
 * login button is enabled only while both fields hold non-blank text, and the timer is cancelled
 * in onDestroy.
 */
package com.jaltero.yq.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.network.ResponseSubscriber;
import app.network.ApiClient2;
import app.network.ApiConfig;
import app.network.RxSchedulers;

import api.workbench.WorkbenchApi;

import butterknife.R;

import com.jaltero.bean.EmailVerifyBean;
import com.jaltero.manager.CommonManager;
import com.jaltero.net.response.CommonResponse;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;
import com.jaltero.yq.fragment.dialog.EmailLoginFragment;

import app.config.AppConstants;

import java.net.URLEncoder;

public class EmailLoginActivity extends PrivateActivity {
    public EditText etEmail,verify_code;
    public TextView tv_get_code;
    public Button btnLogin;
    /**
     * Starts this screen from the given activity with the push_left_in and push_left_out
     * animations.
     */
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, EmailLoginActivity.class));
        activity.overridePendingTransition(com.xd.publicopinion.R.anim.push_left_in, com.xd.publicopinion.R.anim.push_left_out);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(com.xd.publicopinion.R.layout.activity_email_login);
        initContent();
    }

    private void initContent() {
        TextView title = (TextView) findViewById(R.id.title);
        title.setText("邮箱登录");
        leftBtn =(TextView)findViewById(com.xd.publicopinion.yqt.R.id.back);
        Utils.setBackTextView(this,leftBtn);
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        etEmail=findViewById(com.xd.publicopinion.R.id.etEmail);
        // Both text watchers call checkResetEnable after every edit, so the login button follows
        // the current contents of both fields.
        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkResetEnable();
            }
        });
        verify_code=findViewById(com.xd.publicopinion.R.id.verify_code);
        verify_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkResetEnable();
            }
        });
        tv_get_code=findViewById(com.xd.publicopinion.R.id.tv_get_code);
        tv_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty email, or an address that fails the isEmail check, stops with a toast.
                // Only a passing address disables the button and sends the request.
                if (!CommonManager.isNotEmpty(etEmail.getText().toString())) {
                    CommonManager.showShortToast( "邮箱不能为空");
                } else if (!CommonManager.isEmail(etEmail.getText().toString())) {
                    CommonManager.showShortToast("邮箱不存在，请重新输入");
                } else {
                    //获取邮箱验证码
                    tv_get_code.setEnabled(false);
                    // The button stays disabled until the countdown ends or the request fails, so
                    // taps cannot send repeated requests.
                    getEmailCode();
                }
            }
        });
        btnLogin = findViewById(com.xd.publicopinion.R.id.btnLogin);
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emailCodeVerify();
            }
        });
    }
    /**
     * 邮箱校验
     */
    private void emailCodeVerify() {
        // The email and code are trimmed and URL-encoded before sending; the single-argument
        // URLEncoder.encode uses the platform default charset.
        ApiClient2.Companion.getInstance().create(WorkbenchApi.class).verifyEmailCode(URLEncoder.encode(etEmail.getText().toString().trim()), URLEncoder.encode(verify_code.getText().toString().trim()), "1", ApiConfig.DefaultOptions.getParams())
                .compose(RxSchedulers.ioToMain()).subscribe(new ResponseSubscriber<EmailVerifyBean>(this) {
                    @Override
                    public void onFailure(EmailVerifyBean emailVerifyBean) {
                        super.onFailure(emailVerifyBean);
                        // The server message is shown after the base failure handling.
                        ToastUtils.showText(emailVerifyBean.getMessage());
                    }

                    @Override
                    public void onSuccess(EmailVerifyBean emailVerifyBean) {
                        if (emailVerifyBean!=null) {
                            if (CommonManager.isEqualNonEmpty(AppConstants.successCode,emailVerifyBean.getCode())) {
                                // A success code with an empty account list counts as having no
                                // linked or valid account, and only shows a toast.
                                if (CommonManager.isListNotEmpty(emailVerifyBean.getList())) {
                                    // The dialog gets the account list plus the code and email
                                    // text as typed, not the trimmed values sent above.
                                    EmailLoginFragment emailLoginFragment = new EmailLoginFragment(emailVerifyBean.getList(), verify_code.getText().toString(), etEmail.getText().toString());
                                    emailLoginFragment.show(getSupportFragmentManager(),"emailLogin");
                                    return;
                                } else {
                                    ToastUtils.showText("该邮箱无关联账号或关联账号已过期！");
                                }
                            } else {
                                ToastUtils.showText(emailVerifyBean.getMessage());
                            }
                        } else {
                            ToastUtils.showText("校验异常");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取邮箱验证码
     */
    private void getEmailCode() {
        ApiClient2.Companion.getInstance().create(WorkbenchApi.class).getEmailCode(URLEncoder.encode(etEmail.getText().toString().trim()), "1", 2, ApiConfig.DefaultOptions.getParams())
                .compose(RxSchedulers.ioToMain()).subscribe(new ResponseSubscriber<CommonResponse>(this) {
            @Override
            public void onFailure(CommonResponse commonResponse) {
                super.onFailure(commonResponse);
                // Calling onFinish directly re-enables the button and restores its label without a
                // countdown having run; both failure paths do this.
                if (timer != null)
                    timer.onFinish();
            }

            @Override
            public void onSuccess(CommonResponse bindBean) {
                ToastUtils.showText("验证码已发送");
                // The countdown starts only after the server confirms the code was sent.
                timer.start();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (timer != null)
                    timer.onFinish();
            }
        });
    }
    /**
     * Counts down 60000 ms in 1000 ms steps on the get-code button. The failure handlers also call
     * onFinish directly to reset the button.
     */
    public  CountDownTimer timer=new CountDownTimer(60000, 1000) {

        @Override
        public void onFinish() {
            tv_get_code .setEnabled(true);
            tv_get_code .setText("获取验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds, rounded down: 59400 ms left gives 59, which is shown inside the
            // resend label.
            int second = (int) (millisUntilFinished / 1000);
            // The label is not updated once less than one second remains; onFinish then resets it.
            if (second >= 1) {
                tv_get_code.setText("重新获取" + "(" + second + ")");
            }
        }
    };

    /**
     * 判断是否启用登录按钮
     */
    private void checkResetEnable() {
        boolean emailEnable = CommonManager.isNotEmpty(etEmail.getText().toString().trim());
        boolean codeEnable = CommonManager.isNotEmpty(verify_code.getText().toString().trim());
        btnLogin.setEnabled(emailEnable && codeEnable);
    }

    private void showSelectToast() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching the button after the screen is destroyed.
        if (timer != null)
            timer.cancel();
    }

}
