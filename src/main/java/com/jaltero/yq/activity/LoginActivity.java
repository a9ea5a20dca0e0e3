/*
 * Runs the username and password login screen. The login button stays enabled only while both
 * fields are filled and the agreement box is ticked. A tap chains up to three requests: a device
 * serial id if none is stored, then an RSA public key for the typed username, then the login call
 * with the password encrypted by that key. A successful result stores the app-wide values, calls
 * Login to save the user, template and comma-separated account history in UserSession and
 * navigate, and records the user id in the local UserRecord table. setData turns that history into
 * the username dropdown and runs again on every resume, while side paths handle password reset,
 * registration or trial, the agreement links and a hidden environment switch that ends in an app
 * restart.
 */
package com.jaltero.yq.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.api.ApiClient;
import app.api.ApiClient2;
import app.api.UrlSigner;
import app.config.AppConstants;
import app.database.UserSession;
import app.dialog2.CollectDialog;
import app.network.ApiConfig;
import app.network.ResponseSubscriber;
import app.network.RxSchedulers;
import app.ui.widget.DebouncedClickListener;
import api.workbench.WorkbenchApi;
import push.PushNotifier;
import app.util.Logger2;
import com.lxj.xpopup.XPopup;
import subscriber.ResultSubscriber;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xd.publicopinion.R;
import com.jaltero.app.YqtApplication;
import com.jaltero.manager.CommonManager;
import com.jaltero.net.response.CommonResponse;
import com.jaltero.pojo.CommonResult;
import com.jaltero.pojo.LoginResult;
import com.jaltero.pojo.Templet;
import com.jaltero.pojo.User;
import com.jaltero.pojo.db.UserRecord;
import com.jaltero.utils.RsaUtils;
import com.jaltero.utils.SpUtils;
import com.jaltero.utils.Utils;
import com.jaltero.widget.NoUnderlineSpan;
import com.jaltero.widget.lock.GestureLockManager;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class LoginActivity extends PrivateActivity {

    private TextView forgetPwBtn, tvAdmit;
    private AutoCompleteTextView nameEdit;
    private EditText pswEdit;
    private ArrayAdapter<String> adapter;
    private Button loginBtn;
    /**
     * Account history split by setData from the comma-separated session key; Login reads it to
     * decide whether the current account must be appended.
     */
    private String[] hisArrays;

    private boolean pwIsShow = false;
    private ImageView pw_show;
    private AlertDialog dialog;
    private TextView text_email, tvEnvironment;
    private CheckBox cb_admit;

    // 重新启用找回密码按钮
    private Runnable enableForgetPwBtn = new Runnable() {
        // Posted by initForgetPwNetData with a delay of AppConstants.minuteMillis, so the reset
        // button stays disabled for that long; removing itself also drops any other queued copy of
        // this runnable.
        public void run() {
            forgetPwBtn.setEnabled(true);
            timeHandler.removeCallbacks(enableForgetPwBtn);
        }
    };
    // 延迟执行登录的网络请求
    private Runnable initLoginNetData = new Runnable() {
        // Posted with a one-second delay from the login button when the device check fails but a
        // serial id exists; it goes straight to initLoginNetData without a getPublicKey call, so
        // it uses whatever publicKey currently holds.
        public void run() {
            initLoginNetData();
            timeHandler.removeCallbacksAndMessages(initLoginNetData);
        }
    };

    /**
     * Set by getPublicKey from the password field of the response's user object and read by
     * initLoginNetData as the RSA key, so it must be filled before that request is built.
     */
    public String publicKey = "";

    //切换环境相关
    private ArrayList<String> envList = new ArrayList<>();


    /**
     * 登陆操作: 初始化用户之后,跳转到主页面
     */
    private void Login(User user, Templet templet) {
        // Only a server login passes a user: the temp-password flag goes into intentBundle, and
        // the typed plain password and login status 1 are put on the user before it is saved to
        // UserSession. The offline path calls Login(null, null), which skips all of this and only
        // refreshes the dropdown and navigates.
        if (user != null) {
            int isTempPasswordLoginFlag = user.getIsTempPasswordLoginFlag();
            intentBundle.putInt("tempFlag", isTempPasswordLoginFlag);
            user.setUserPassword(getTextText(R.id.password_edit));
            user.setLoginStatus(1);
            UserSession.setUser(user);
            UserSession.saveUserMerged(UserSession.userToMap(user));
            // An empty session key means there is no history yet, so the history becomes just this
            // account.
            if (!CommonManager.isNotEmpty(UserSession.getSessionKey())) { // 为空, 表示没有历史记录,
                // 那么就将用户名放到历史记录中
                UserSession.setSessionKey(UserSession.getAccount());
            } else {// 应该遍历所有的历史纪录

                if (CommonManager.isArrayNotEmpty(hisArrays)) {
                    String AccountEdit = UserSession.getAccount();
                    String temp_str = "";
                    // When the history holds more than 20 names, only the first 19 are copied, so
                    // the stored list holds at most 20 once the account is appended. For example,
                    // 25 entries give difcount 19 and a 20-name result, while 3 entries give
                    // difcount 3.
                    int group_len = 20;
                    int difcount = 0;
                    if (hisArrays.length > group_len)
                        difcount = group_len - 1;
                    else
                        difcount = hisArrays.length;
                    Boolean isNewUser = true;
                    if (difcount > 0) {
                        // Copying stops at the first name equal to the account. A match means the
                        // account is already known, and the partly built temp_str is dropped. With
                        // history "a,b", account "c" builds "a,b" and stores "a,b,c", while
                        // account "b" leaves the key unchanged.
                        for (int i = 0; i < difcount; i++) {
                            if (CommonManager.isEqualNonEmpty(AccountEdit, hisArrays[i])) {
                                isNewUser = false;
                                break;
                            }
                            if (i == 0)
                                temp_str = hisArrays[i];
                            else
                                temp_str = temp_str + "," + hisArrays[i];
                        }
                    }
                    if (isNewUser) {
                        UserSession.setSessionKey(temp_str + "," + UserSession.getAccount());
                    }
                }
            }
        }
        if (templet != null) {
            UserSession.saveTemplet(templet);
        }
        // Rebuilds hisArrays and the dropdown from the session key that was just updated.
        setData();
        // Both branches run the same steps. An "end" extra of 1 returns through back(); any other
        // value resets the dialog-shown state and calls finishAndStartActivity with MainActivity.
        if (GestureLockManager.getInstance().isGestureEnabled()) {
            if (CommonManager.toIntOrZero(intentBundle.getInt("end")) == 1) {
                back();
            } else {
                CommonManager.resetDialogShowing();
                finishAndStartActivity(MainActivity.class);
            }
        } else {
            if (CommonManager.toIntOrZero(intentBundle.getInt("end")) == 1) {
                back();
            } else {
                CommonManager.resetDialogShowing();
                finishAndStartActivity(MainActivity.class);
            }
        }
        // Runs for online and offline logins alike; the templates flag is copied only when a
        // server user carries one.
        CommonManager.checkSerialId();
        if (user != null && user.getTemplatesFlag() != null) {
            CommonManager.setTemplatesFlag(user.getTemplatesFlag());

        }
    }

    /**
     * Enables the button at full opacity only when the trimmed username and password are both
     * non-empty and the agreement box is ticked; otherwise it is disabled at half opacity. Both
     * text watchers and the checkbox listener call this.
     */
    private void checkLoginEnable() {
        String name = nameEdit.getText().toString().trim();
        String password = pswEdit.getText().toString().trim();

        if (CommonManager.isNotEmpty(name) && CommonManager.isNotEmpty(password) && cb_admit.isChecked()) {
            loginBtn.setEnabled(true);
            loginBtn.setAlpha(1.0f);
        } else {
            loginBtn.setEnabled(false);
            loginBtn.setAlpha(0.5f);
        }
    }

    /**
     * The offsets index into the fixed agreement text. 《 sits at index 6 and 》 at 11, so the range
     * 6–12 covers 《用户协议》; 《 at 13 and 》 at 18 give 13–19 for 《隐私政策》. Changing the wording means
     * recomputing all six ranges.
     */
    private SpannableString getClickableSpan() {
        String agreementStr = "已阅读并同意《用户协议》和《隐私政策》";
        SpannableString spannableString = new SpannableString(agreementStr);

        // This span opens the user agreement page, and the second one opens the privacy policy.
        // Each range also gets an underline remover and the main colour.
        ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                SimpleWebActivity.Companion.start(LoginActivity.this, "用户协议", AppConstants.userAgreementUrl, true);
            }
        };

        spannableString.setSpan(clickableSpanPrivacy, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //去掉下划线
        spannableString.setSpan(new NoUnderlineSpan(), 6, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_main)), 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpanPrivacyPolicy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                SimpleWebActivity.Companion.start(LoginActivity.this, "隐私政策", AppConstants.privacyPolicyUrl, true);
            }
        };
        spannableString.setSpan(clickableSpanPrivacyPolicy, 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //去掉下划线
        spannableString.setSpan(new NoUnderlineSpan(), 13, 19, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_main)), 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Sends the URL-encoded username and a type value. On success it stores the returned key and
     * immediately starts initLoginNetData; failure and error only run the ResponseSubscriber
     * defaults, so the login chain stops there.
     */
    private void getPublicKey(String username, int type) {
        WorkbenchApi workbenchApi = app.network.ApiClient2.Holder.getInstance().create(WorkbenchApi.class);

        workbenchApi.getPublicKey(URLEncoder.encode(username), type, ApiConfig.DefaultOptions.build())
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResponseSubscriber<CommonResponse>(this) {

                    @Override
                    public void onSuccess(CommonResponse data) {
                        LoginActivity.this.publicKey = data.getUser().getPassword();
                        LoginActivity.this.initLoginNetData();
                    }

                    @Override
                    public void onFailure(CommonResponse commonResponse) {
                        super.onFailure(commonResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * Opens the progress dialog first and ends with initGetSerialIdNetData(false), whose callbacks
     * close it, so a serial id is requested as soon as the screen appears.
     */
    private void initContent() {
        showProgressDialog();
        nameEdit = (AutoCompleteTextView) findViewById(R.id.name_edit);

        tvEnvironment = (TextView) findViewById(R.id.tvEnvironment);
        // Index 0 is the test entry and 1 the production entry, matching the indexes showEnvDialog
        // maps to "beta" and "release".
        envList.add("测试环境");
        envList.add("正式环境");
        Logger2.info("splash", "设置的环境B " + SpUtils.getInstance().getString("environment"));

        //隐藏环境切换功能
        tvEnvironment.setVisibility(View.GONE);

        // The view is set to GONE just above, so this listener fires only if the view is made
        // visible again.
        tvEnvironment.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showEnvDialog();
            }
        });

        // Prefills the last account. A pending switchUser flag then clears the field and resets
        // itself, so it applies only once.
        String name = UserSession.getAccount();
        if (CommonManager.isNotEmpty(name)) {
            nameEdit.setText(name);
        }

        if (YqtApplication.getInstance.switchUser) {
            nameEdit.setText("");
            YqtApplication.getInstance.switchUser = false;
        }

        pswEdit = (EditText) findViewById(R.id.password_edit);
        // 加载模板的登录logo
        String logoUrl = UserSession.getTempletLoginImage();
        ImageView logoImage = (ImageView) findViewById(R.id.iv_login_logo);
        // A template logo URL is loaded with memory and disk caching in RGB_565. For appId "550",
        // a bundled drawable is set right afterwards.
        if (CommonManager.isNotEmpty(logoUrl)) {
            DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder()
                    .cacheInMemory(true).cacheOnDisk(true)
                    .considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565)
                    .build();

            ImageLoader.getInstance().displayImage(logoUrl, logoImage, displayImageOptions);
        }
        if (CommonManager.isEqualNonEmpty("550", AppConstants.appId)) {
            logoImage.setImageResource(R.drawable.about_logo_cc);
        }

        // 以邮箱登录
        text_email = (TextView) findViewById(R.id.text_email);

        text_email.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                EmailLoginActivity.startActivity(LoginActivity.this);
            }
        });



        // 设置登陆按钮事件监听
        loginBtn = (Button) findViewById(R.id.login_btn);
        loginBtn.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onDebouncedClick(View v) {
                Utils.hideSoftKeyboard(context, pswEdit);
                // Checks run in order (username, then password, then agreement), and only the
                // first failure is shown as a toast.
                if (!CommonManager.isNotEmpty(getTextText(R.id.name_edit))) {
                    CommonManager.showShortToast("用户名不可为空");
                } else if (!CommonManager.isNotEmpty(getTextText(R.id.password_edit))) {
                    CommonManager.showShortToast("请输入密码");
                } else if (!cb_admit.isChecked()) {

                    CommonManager.showShortToast("请阅读并勾选用户协议和隐私政策");
                } else {
                    // If the device check fails, a missing serial id is fetched with isLogin true,
                    // which continues into the key and login calls on success; an existing serial
                    // id retries login directly after one second. If the check passes, a missing
                    // serial id is fetched first, otherwise the public key is requested, and that
                    // in turn starts initLoginNetData.
                    boolean deviceReady = CommonManager.checkDeviceAndConnectivity();
                    if (!deviceReady) {
                        if (TextUtils.isEmpty(CommonManager.getSerialId2())) {
                            initGetSerialIdNetData(true);
                        } else {
                            timeHandler.postDelayed(initLoginNetData, 1000);
                        }
                    } else {
                        //使用RSA加密登录密码
                        if (TextUtils.isEmpty(CommonManager.getSerialId2())) {
                            initGetSerialIdNetData(true);
                        } else {
                            getPublicKey(getTextText(R.id.name_edit), 0);
                        }

                    }
                }
            }

        });

        // 设置立即注册按钮事件监听
        TextView registerBtn = (TextView) findViewById(R.id.register_btn);

        // For appId "541" the register entry becomes a trial application and email login is shown.
        // Other apps show "立即注册" and open the phone dialog built by initDialog.
        if (CommonManager.isEqualNonEmpty("541", AppConstants.appId)) {
            registerBtn.setText("申请试用");
            text_email.setVisibility(View.VISIBLE);
        } else {
            registerBtn.setText("立即注册");
            text_email.setVisibility(View.GONE);
        }
        registerBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (CommonManager.isEqualNonEmpty("541", AppConstants.appId)) {
                    TrialActivity.startActivity(LoginActivity.this);
                } else {
                    dialog.show();
                }
            }
        });
        // 有dnsName时隐藏注册按钮
        if (CommonManager.isNotEmpty(UserSession.getTempletDNSName())) {
            registerBtn.setVisibility(View.GONE);
        } else {
            registerBtn.setVisibility(View.VISIBLE);
        }
        // 设置忘记密码
        forgetPwBtn = (TextView) findViewById(R.id.forget_pw_btn);
        forgetPwBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The reset request needs a username; the current password field is sent along
                // with it.
                if (!CommonManager.isNotEmpty(getTextText(R.id.name_edit))) {
                    CommonManager.showShortToast("请输入用户名");
                } else {
                    // 重置密码的网络请求
                    initForgetPwNetData();
                }
            }
        });

        pw_show = (ImageView) findViewById(R.id.pw_show);
        pw_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hidden mode adds TYPE_CLASS_TEXT and TYPE_TEXT_VARIATION_PASSWORD; the two
                // flags share no bits, so the sum equals their bitwise OR.
                if (pwIsShow) {
                    pwIsShow = false;
                    pw_show.setBackgroundResource(R.mipmap.ic_hidden_psw);
                    pswEdit.setInputType(InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    pwIsShow = true;
                    pw_show.setBackgroundResource(R.mipmap.ic_show_psw);
                    pswEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
            }
        });

        // cb_admit must be assigned before any watcher can call checkLoginEnable, which reads it.
        cb_admit = (CheckBox) findViewById(R.id.cb_admit);
        cb_admit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                checkLoginEnable();
            }
        });

        tvAdmit = (TextView) findViewById(R.id.tv_admit);
        tvAdmit.setText(getClickableSpan());
        tvAdmit.setMovementMethod(LinkMovementMethod.getInstance());
        tvAdmit.setHighlightColor(Color.TRANSPARENT);
        // Forced off because the username prefill above happened before any watcher existed.
        // checkLoginEnable re-evaluates on the next edit or tick.
        loginBtn.setEnabled(false);
        loginBtn.setAlpha(0.5f);

        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkLoginEnable();
            }
        });

        pswEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkLoginEnable();
            }
        });


        // With isLogin false, a successful response only stores the serial id and starts no login.
        initGetSerialIdNetData(false);

    }

    /**
     * Picks the registration phone number by appId and builds a confirm dialog. Confirm opens the
     * dialer with a tel: URI through ACTION_DIAL, so the user still places the call; Cancel only
     * dismisses.
     */
    private void initDialog() {
        String phoneNum = "400-000-0000";
        if (CommonManager.isEqualNonEmpty("549", AppConstants.appId)) {
            phoneNum = "037100000000";
        } else if (CommonManager.isEqualNonEmpty("550", AppConstants.appId)) {
            phoneNum = "400-000-0000";
        } else if (CommonManager.isEqualNonEmpty("551", AppConstants.appId)) {
            phoneNum = "18600000000";
        } else {
            phoneNum = "400-000-0000";
        }


        Map<String, Object> params = new HashMap<>();
        params.put("context", context);
        params.put("content", "注册请拨打电话：" + phoneNum + "，马上拨打吗？");

        dialog = CommonManager.createAlertDialog(params);
        dialog.setCanceledOnTouchOutside(true);
        final String finalPhoneNum = phoneNum;
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + finalPhoneNum));
                startActivity(phoneIntent);
            }
        });

        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

    }

    private void initForgetPwNetData() {
        // With no network it shows the network toast; a failing device check returns without any
        // message.
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        } else {
            boolean deviceReady = CommonManager.checkDeviceAndConnectivity();
            if (!deviceReady) {
                return;
            }
        }

        // The button stays disabled for AppConstants.minuteMillis. onError cancels the pending
        // re-enable and re-enables at once, while success or a server-side failure keeps the wait.
        forgetPwBtn.setEnabled(false);
        timeHandler.postDelayed(enableForgetPwBtn, AppConstants.minuteMillis);
        String username = CommonManager.getTrimedText(nameEdit);
        // The password is sent as an MD5 hex of vendorKey followed by the typed password, not
        // RSA-encrypted as in login.
        String userpwd = CommonManager.md5Hex(AppConstants.vendorKey + getTextText(R.id.password_edit));

        String[][] params = new String[2][];
        params[0] = new String[]{"username", username};
        params[1] = new String[]{"password", userpwd};
        Map<String, String> paramsMap = UrlSigner.getInstance().buildUnsignedParamMap(params);
        ApiClient2.getInstance().forgetPassword(new ResultSubscriber<CommonResult>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                timeHandler.removeCallbacks(enableForgetPwBtn);
                forgetPwBtn.setEnabled(true);
                CommonManager.showShortToast(AppConstants.serverErrorMessage);
            }

            @Override
            public void onNext(CommonResult commonResult) {
                if (commonResult != null) {
                    // A success code shows the server message. Any other code goes to
                    // handleResponseCode with a third argument of true, where the login failure
                    // path passes false. A null result shows nothing.
                    if (CommonManager.isEqualNonEmpty(commonResult.getCode(), AppConstants.successCode)) {
                        CommonManager.showShortToast(commonResult.getMessage());
                    } else {
                        CommonManager.handleResponseCode(commonResult.getCode(), commonResult.getMessage(), true);
                    }
                }
            }
        }, paramsMap);
    }

    /**
     * Receives login failures from onNext: arg1 of 1 marks a LoginResult in obj, whose message is
     * toasted and whose code is passed to handleResponseCode. Other messages are ignored.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.arg1 == 1) {// 登陆失败
                LoginResult result = (LoginResult) msg.obj;
                CommonManager.showShortToast(result.getMessage());
                CommonManager.handleResponseCode(result.getCode(), result.getMessage(), false);
            }
        }
    };

    private void initLoginNetData() {
        // Offline, the raw password field is compared with the stored session password. When
        // isEqualNonEmpty accepts the pair, Login(null, null) runs without any server call;
        // otherwise the network toast is shown.
        if (!CommonManager.isNetworkConnected()) {
            final String pwd = UserSession.getPassword();
            if (CommonManager.isEqualNonEmpty(pswEdit.getText().toString(), pwd)) {
                Login(null, null);
            } else {
                CommonManager.showShortToast(AppConstants.networkStatusMessage);
            }
            return;
        } else {
            boolean deviceReady = CommonManager.checkDeviceAndConnectivity();
            if (!deviceReady) {
                return;
            }
        }

        showProgressDialog();
        String encode = null;
        try {
            // Any exception here closes the progress dialog, shows the server error toast and
            // aborts before a request is sent. The log records only whether ciphertext was
            // produced, not its value.
            encode = RsaUtils.encryptByPublicKey(this.getTextText(R.id.password_edit), publicKey);
            Logger2.debug("RSAEncode", "encrypted=" + (encode != null));
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
            CommonManager.showShortToast(AppConstants.serverErrorMessage);
            return;
        }

        String[][] params = new String[2][];
        params[0] = new String[]{"username", getTextText(R.id.name_edit)};
        params[1] = new String[]{"password", encode};
        // The map is built unsigned by UrlSigner. The progress dialog is closed on completion, on
        // error, and early on a successful result.
        Map<String, String> paramsMap = UrlSigner.getInstance().buildUnsignedParamMap(params);
        ApiClient.getDefaultInstance().loginWithRsa(new ResultSubscriber<LoginResult>() {

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                CommonManager.showShortToast(AppConstants.serverErrorMessage);
                e.printStackTrace();
                dismissProgressDialog();
            }

            @Override
            public void onNext(LoginResult result) {
                if (result != null) {
                    if (CommonManager.isEqualNonEmpty(AppConstants.successCode, result.getCode())) {
                        dismissProgressDialog();
                        User user = result.getUser();
                        // Column orders, the umei user and the event-analysis switch go to the
                        // application object before Login runs.
                        YqtApplication.getInstance.setAppColumnOrder(user.getAppColumnOrder());
                        //应用首页
                        YqtApplication.getInstance.setAppColumnOrder2(user.getAppColumnOrder2());

                        YqtApplication.getInstance.setUmeiUser(result.getUmeiUser());
                        UserRecord userRecord = new UserRecord();
                        userRecord.setUserId(user.getUserId());
                        userRecord.setLoginTime(System.currentTimeMillis());
                        Templet templet = result.getTemplet();
                        // The template type becomes the user unit; with no template the unit stays
                        // 1.
                        int userUint = 1;
                        if (templet != null) {
                            YqtApplication.getInstance.setEventAnalysisSwitch(templet.getEventAnalysisSwitch());
                            userUint = templet.getType();
                        }
                        //设置微博和微信选省和选市数据
                        YqtApplication.appParam = result.getAppParam();
                        UserSession.saveChooseParams(YqtApplication.appParam);
                        user.setUserUnit(userUint);
                        Login(user, templet);
                        // The gesture lock's current user is set after Login has already requested
                        // navigation.
                        GestureLockManager.getInstance().setCurrentUser(context, getTextText(R.id.name_edit));

                        { // user record
                            // Scans every stored UserRecord for this user id. With no match,
                            // firstLogin stays true, the security dialog flag is set and a record
                            // with the current time is inserted; for a known user the security
                            // flag is cleared and the existing row is left as is.
                            boolean hasUserId = false;
                            YqtApplication.firstLogin=true;
                            List<UserRecord> userRecords = new ArrayList<>();
                            List<UserRecord> list = YqtApplication.getInstance.getDaoSession().getUserRecordDao().queryBuilder().build().list();
                            if (list != null && list.size() > 0) {
                                userRecords = list;
                            }
                            if (userRecords.size() > 0) {
                                for (UserRecord temp : userRecords) {
                                    if (temp.getUserId() == userRecord.getUserId()) {
                                        hasUserId = true;
                                        YqtApplication.firstLogin=false;
                                        break;
                                    }
                                }
                            }

                            if(YqtApplication.firstLogin){
                                CommonManager.setShowSecurityDialog(true);
                            }else{
                                CommonManager.setShowSecurityDialog(false);
                            }

                            if (!hasUserId) {
                                userRecords.add(userRecord);
                                YqtApplication.getInstance.getDaoSession().getUserRecordDao().insert(userRecord);
                            }
                        }

                    } else {
                        // 失败, 显示登陆失败的信息
                        Message msg = handler.obtainMessage();
                        // Failures go through handler, whose handleMessage toasts the message and
                        // handles the code.
                        msg.arg1 = 1;
                        msg.obj = result;

                        handler.sendMessage(msg);
                    }
                } else {
                    CommonManager.showShortToast(AppConstants.serverErrorMessage);
                }

                // Runs after every onNext outcome: success, server failure or a null result.
                loginBtn.setEnabled(true);
            }
        }, paramsMap);
    }

    /**
     * 环境切换弹窗
     */
    private void showEnvDialog() {

        // currentEnv is 1 only when the stored "environment" value is "release"; any other value
        // gives 0. Choosing the current index does nothing. The other index commits "beta" or
        // "release", updates the label and asks for a restart, as the prompt text states.
        int currentEnv = SpUtils.getInstance().getString("environment").equals("release") ? 1 : 0;
        new CollectDialog.Builder(this).setDataList(envList)
                .setTitle("接口环境")
                .setSelectIndex(currentEnv)
                .setListener2((string, pos) -> {
                    if (pos == currentEnv) return;
                    if (pos == 0) {
                        SpUtils.getInstance().put("environment", "beta").commit();
                        tvEnvironment.setText("测试环境 >");
                    } else {
                        SpUtils.getInstance().put("environment", "release").commit();
                        tvEnvironment.setText("正式环境 >");
                    }
                    showRestart();
                }).build().show();
    }

    /**
     * 应用重启弹窗
     */
    private void showRestart() {
        // The prompt cannot be dismissed by back or an outside touch, so its single button, which
        // restarts the app, is the only way out.
        XPopup.Builder builder = new XPopup.Builder(this);
        builder
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm("提示", "应用使用过程中切换环境需要重启应用，点击确认即可自动重启。", null, "确认", () -> {
                    CommonManager.restartApp(this);
                }, null, true).show();
    }

    /**
     * Sends push tokens and the device make and model to getSerial to obtain a serial id. On
     * Utils.isXiaomi devices the MiPush register id fills both registerId and deviceToken. The
     * isMeiZu, isVIVO and isOppo branch uses the application's device token, isHuawei uses its own
     * token, and other devices send empty strings.
     */
    public void initGetSerialIdNetData(final boolean isLogin) {
        String huaweiDeviceToken = "";
        String deviceToken = "";
        String registerId = "";

        boolean xiaomi = Utils.isXiaomi();
        boolean meiZu = Utils.isMeiZu();
        boolean vivo = Utils.isVIVO();
        boolean oppo = Utils.isOppo();
        boolean huawei = Utils.isHuawei();

        if (xiaomi) {
            registerId = CommonManager.getRegisterId();
            deviceToken = CommonManager.getRegisterId();
        } else if (meiZu || vivo || oppo) {
            deviceToken = YqtApplication.getInstance.getDeviceToken();
        } else if (huawei) {
            huaweiDeviceToken = CommonManager.getHuaweiDeviceToken();
        }

        // manufacturer starts as "HONOR". On an isHonor device it is only replaced when the device
        // info also reports "HONOR", so it stays "HONOR"; other devices take it from the device
        // info. A JSONException while reading manufacturer empties it, and a failure reading only
        // the model leaves model empty.
        String manufacturer = "HONOR";
        String model = "";

        boolean honor = Utils.isHonor();
        try {
            if (honor) {
                if (CommonManager.isEqualNonEmpty(CommonManager.getDeviceInfo().get("manufacturer").toString(), "HONOR")) {
                    manufacturer = CommonManager.getDeviceInfo().get("manufacturer").toString();
                }
            } else {
                manufacturer = CommonManager.getDeviceInfo().get("manufacturer").toString();
            }
            try {
                model = CommonManager.getDeviceInfo().get("model").toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            manufacturer = "";
            e.printStackTrace();
        }

        WorkbenchApi workbenchApi = app.network.ApiClient2.Holder.getInstance().create(WorkbenchApi.class);
        workbenchApi.getSerial(deviceToken, huaweiDeviceToken, registerId, manufacturer, model, ApiConfig.DefaultOptions.build())
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResponseSubscriber<CommonResponse>(this) {

                    @Override
                    public void onFailure(CommonResponse commonResponse) {
                        LoginActivity.this.dismissProgressDialog();
                        super.onFailure(commonResponse);
                    }

                    @Override
                    public void onSuccess(CommonResponse data) {
                        // Each of the three callbacks closes the progress dialog. With isLogin
                        // true and a non-empty serial id, it sets a MiPush alias on isXiaomi
                        // devices and continues into getPublicKey. A missing or empty serial id
                        // ends the chain silently.
                        LoginActivity.this.dismissProgressDialog();
                        if (data.getSerial() != null) {
                            String serialId = data.getSerial().getSerialId();
                            if (!TextUtils.isEmpty(serialId)) {

                                CommonManager.setSerialId(serialId);
                                if (isLogin) {
                                    if (Utils.isXiaomi()) {
                                        MiPushClient.setAlias(LoginActivity.this.context, CommonManager.getSerialId2(), null);
                                    }
                                    LoginActivity.this.getPublicKey(getTextText(R.id.name_edit), 0);
                                }


                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoginActivity.this.dismissProgressDialog();
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar translucent so the login layout can extend beneath it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.login);
        // The register button's listener shows the dialog built here.
        initDialog();
        initContent();

        CommonManager.checkDeviceAndConnectivity();
        PushNotifier.clearAll(context);
    }

    @Override
    public void onDestroy() {
        // Closes any dialog opened by a still-running request, so it is not left on the finished
        // activity.
        dismissProgressDialog();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads the history on each resume, so accounts saved while the screen was hidden appear
        // in the dropdown.
        setData();
    }

    /**
     * 刷新用户名输入框的历史登录用户下拉提示
     */
    public void setData() {
        // An empty session key leaves hisArrays as it was instead of clearing it. With entries,
        // the adapter is rebuilt and suggestions start after one typed character.
        String nameList = UserSession.getSessionKey();
        if (CommonManager.isNotEmpty(nameList)) {
            hisArrays = nameList.split(",");
        }
        if (CommonManager.isArrayNotEmpty(hisArrays)) {
            adapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, hisArrays);
            nameEdit.setAdapter(adapter);
            nameEdit.setThreshold(1);
            nameEdit.setDropDownVerticalOffset(0);
            // Opens the dropdown on touch only when the field already holds text. Returning false
            // lets the normal focus and cursor handling continue.
            nameEdit.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    AutoCompleteTextView textView = (AutoCompleteTextView) v;
                    if (adapter.getCount() > 0) {
                        if (getTextLength(R.id.name_edit) > 0)
                            textView.showDropDown();
                    }

                    return false;
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Back calls finishAllActivities instead of returning to a previous screen.
        CommonManager.finishAllActivities();
    }
}
