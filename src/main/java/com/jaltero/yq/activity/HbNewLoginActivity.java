/*
 * Runs the login screen: it pre-fills the account, offers earlier accounts from a comma-separated
 * name history, and enables the login button only when name, password and the agreement checkbox
 * are all filled. A push serial id is fetched from the server first. Login sends the username and
 * the MD5 of AppConstants.vendorKey plus the password; on success, Login() stores the session and
 * name history and navigates, and the subscriber then records the user in the local UserRecord
 * table to set the first-login flag. Offline, login only proceeds if the typed password equals the
 * stored one. The forgot-password request sends the same fields and locks its button for
 * AppConstants.minuteMillis.
 */
package com.jaltero.yq.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.api.UrlSigner;
import app.config.AppConstants;
import app.database.UserSession;
import app.network.ApiConfig;
import app.network.ResponseSubscriber;
import app.network.ApiClient2;
import app.network.RxSchedulers;

import api.workbench.WorkbenchApi;


import com.xd.publicopinion.R;
import com.jaltero.app.YqtApplication;
import com.jaltero.manager.CommonManager;
import com.jaltero.net.response.CommonResponse;
import com.jaltero.pojo.CommonResult;
import com.jaltero.pojo.LoginResult;
import com.jaltero.pojo.Templet;
import com.jaltero.pojo.User;
import com.jaltero.pojo.db.UserRecord;
import com.jaltero.utils.GlideUtils;
import com.jaltero.utils.Utils;
import com.jaltero.widget.NoUnderlineSpan;
import com.jaltero.widget.lock.GestureLockManager;
import com.xiaomi.mipush.sdk.MiPushClient;

import push.PushNotifier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

import subscriber.ResultSubscriber;

public class HbNewLoginActivity extends PrivateActivity {

    private AutoCompleteTextView nameEdit;
    private EditText pswEdit;
    private TextView loginBtn;
    private TextView forgetPwBtn;
    private ImageView pw_show;
    private CheckBox cb_admit;
    private TextView tvAdmit;

    private boolean pwIsShow = false;
    private AlertDialog dialog;
    /**
     * Posted by initForgetPwNetData to unlock the forgot-password button after the delay;
     * removeCallbacks also drops any other pending copy of this runnable.
     */
    private Runnable enableForgetPwBtn = new Runnable() {

        @Override
        public void run() {

            forgetPwBtn.setEnabled(true);
            timeHandler.removeCallbacks(enableForgetPwBtn);
        }
    };

    /**
     * Posted with a 1000 ms delay by the login click handler when CommonManager.isNotFastClick()
     * returns false and a serial id is already known.
     */
    private Runnable initLoginNetData = new Runnable() {

        @Override
        public void run() {

            initLoginNetData();
            timeHandler.removeCallbacksAndMessages(initLoginNetData);
        }
    };

    private ProgressDialog progressDialog;


    /**
     * Name history split on commas; read by Login() to rebuild the history, and left unchanged by
     * setData() when the stored history is empty.
     */
    private String[] hisArrays;
    private ArrayAdapter<String> adapter;

    /**
     * Handler is built with the thread that constructs the activity, so failed-login messages from
     * the subscriber are shown from that thread.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // arg1 == 1 marks a failed LoginResult sent by initLoginNetData; it is toasted and
            // then passed to handleResponseCode with false, where the forgot-password path passes
            // true.
            if (msg.arg1 == 1) {
                LoginResult result = (LoginResult) msg.obj;
                CommonManager.showShortToast(result.getMessage());
                CommonManager.handleResponseCode(result.getCode(), result.getMessage(), false);
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//设置透明状态栏
        setContentView(R.layout.activity_hb_login);
        initDialog();
        initContent();


        // The result is discarded here; the login click handler and initForgetPwNetData later call
        // the same check and branch on it.
        CommonManager.isNotFastClick();
        PushNotifier.clearAll(context);


    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy() so the progress dialog does not outlive the activity
        // window.
        dismissProgressDialog();

        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume and again at the end of Login(), so the dropdown picks up history
        // saved after a successful login.
        setData();
    }

    /**
     * 初始化页面数据内容
     */
    public void setData() {
        String nameString = UserSession.getNameHistory();
        if (CommonManager.isNotEmpty(nameString)) {
            // The history is one string, e.g. "u1,u2" becomes {"u1", "u2"}.
            hisArrays = nameString.split(",");
        }
        // With no history, no adapter or touch listener is attached and the field behaves as plain
        // text input.
        if (CommonManager.isArrayNotEmpty(hisArrays)) {
            adapter = new ArrayAdapter<String>(HbNewLoginActivity.this,
                    android.R.layout.simple_dropdown_item_1line, hisArrays);
            nameEdit.setAdapter(adapter);
            // A threshold of 1 shows suggestions after the first typed character.
            nameEdit.setThreshold(1);
            nameEdit.setDropDownVerticalOffset(0);
            nameEdit.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    AutoCompleteTextView textView = (AutoCompleteTextView) v;
                    // The dropdown opens on touch only when there are entries and the field
                    // already has text; returning false lets the normal touch handling (cursor,
                    // keyboard) continue.
                    if (adapter.getCount() > 0) {
                        if (getTextLength(R.id.name_edit) > 0) {
                            textView.showDropDown();
                        }
                    }
                    return false;
                }
            });
        }

    }

    /**
     * Called with a user and templet after a successful online login, and with (null, null) from
     * the offline path. In the offline case it skips all session writes and only refreshes the
     * dropdown, navigates and calls checkSerialId.
     */
    private void Login(User user, Templet temp) {
        if (user != null) {
            int isTempPasswordLoginFlag = user.getIsTempPasswordLoginFlag();
            // Puts the temp-password flag into intentBundle before the navigation below.
            intentBundle.putInt("tempFlag", isTempPasswordLoginFlag);
            // Stores the typed password with the user; the offline branch of initLoginNetData
            // compares the field against UserSession.getPassword().
            user.setUserPassword(getTextText(R.id.password_edit));
            user.setLoginStatus(1);
            UserSession.saveUser(user);
            String sessionKey = user.getUserEncode();
            UserSession.setSessionKey(sessionKey);
            // With no stored history, the history becomes just the current account.
            if (!CommonManager.isNotEmpty(UserSession.getNameHistory())) {
                UserSession.saveNameHistory(UserSession.getAccount());
            } else {
                if (CommonManager.isArrayNotEmpty(hisArrays)) {
                    Boolean twohis;
                    // Scans at most 19 entries when there are more than 20. For example, with 25
                    // entries and a new account, entries 0 to 18 are rejoined and the account is
                    // appended, so 20 entries are saved and 19 to 24 are dropped. With exactly 20
                    // entries, all 20 are scanned.
                    int len = hisArrays.length > 20 ? 19 : hisArrays.length;
                    twohis = true;//历史记录中是否还没有当前用户名
                    String rtString = "";
                    if (len > 0) {
                        for (int i = 0; i < len; i++) {
                            // Once the account is found, the loop stops and nothing is saved, so
                            // the stored history and its order stay as they were.
                            if (CommonManager.isEqualNonEmpty(UserSession.getAccount(), hisArrays[i])) {
                                twohis = false;
                                break;
                            }
                            // Joins entries with commas and no leading comma, e.g. "u1" then
                            // "u1,u2".
                            if (i == 0) {
                                rtString = hisArrays[i];
                            } else {
                                rtString += "," + hisArrays[i];
                            }

                        }
                    }
                    // The new account goes at the end of the rebuilt list.
                    if (twohis) {
                        rtString += "," + UserSession.getAccount();
                        UserSession.saveNameHistory(rtString);
                    }
                }
            }

        }
        if (temp != null) {
            UserSession.saveTemplet(temp);
        }
        // Reloads hisArrays and the adapter from the history just saved.
        setData();
        if (GestureLockManager.getInstance().isGestureEnabled()) {
            // Bundle.getInt returns 0 for a missing "end" key. So only an explicit 1 returns via
            // back(); any other value resets the dialog state and finishes into MainActivity.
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
        // These steps still run after the navigation call above, because finishAndStartActivity
        // does not stop this method.
        if (user != null) {
            if (user.getTemplatesFlag() != null) {
                CommonManager.setTemplatesFlag(user.getTemplatesFlag());
            }
        }
        CommonManager.checkSerialId();
    }

    /**
     * Called by the text watcher and the checkbox listener. The button is enabled at full opacity
     * only when the trimmed name and password are non-empty and the box is ticked; otherwise it is
     * disabled at half opacity.
     */
    private void checkLoginEnable() {
        boolean isEnable = CommonManager.isNotEmpty(nameEdit.getText().toString().trim())
                && CommonManager.isNotEmpty(pswEdit.getText().toString().trim())
                && cb_admit.isChecked();
        if (isEnable) {
            loginBtn.setEnabled(true);
            loginBtn.setAlpha(1.0f);
        } else {
            loginBtn.setEnabled(false);
            loginBtn.setAlpha(0.5f);
        }

    }

    private SpannableString getClickableSpan() {
        // Text reads "have read and agree to «User Agreement» and «Privacy Policy»"; the offsets
        // below count UTF-16 characters of this exact string.
        String str = "已阅读并同意《用户协议》和《隐私政策》";
        SpannableString spannableString = new SpannableString(str);
        //设置可点击文字
        int start = 6, end = 12;
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                // Opens the user agreement URL in SimpleWebActivity.
                SimpleWebActivity.Companion.start(HbNewLoginActivity.this, "用户协议", AppConstants.userAgreementUrl, true);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new NoUnderlineSpan(), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_main)), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Indices 13 to 19 cover the second bracketed title; 19 is the string length, so the span
        // runs to the end.
        start = 13;
        end = 19;
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                // Opens the privacy policy URL in SimpleWebActivity.
                SimpleWebActivity.Companion.start(HbNewLoginActivity.this, "隐私政策", AppConstants.privacyPolicyUrl, true);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new NoUnderlineSpan(), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_main)), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * 初始化页面
     */
    private void initContent() {
        // The dialog stays up until a callback of the serial-id request started at the end of this
        // method dismisses it.
        showProgressDialog();
        nameEdit = (AutoCompleteTextView) findViewById(R.id.name_edit);
        // Pre-fills the last account unless YqtApplication.switchUser is set. The flag is cleared
        // once used, so the next open pre-fills again.
        if (CommonManager.isNotEmpty(UserSession.getAccount())) {
            nameEdit.setText(UserSession.getAccount());
        }
        if (YqtApplication.switchUser) {
            nameEdit.setText("");
            YqtApplication.switchUser = false;
        }
        pswEdit = (EditText) findViewById(R.id.password_edit);
        String logoUrl = UserSession.getTempletLoginImage();
        if (CommonManager.isNotEmpty(logoUrl)) {
            // Shows the login image saved from an earlier login's templet as a circle, with a
            // default head drawable as placeholder.
            GlideUtils.LoadCircleImage(this, logoUrl, (ImageView) findViewById(R.id.iv_login_logo), R.drawable.icon_hb_head);
        }
        loginBtn = (TextView) findViewById(R.id.login_btn);
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Utils.hideSoftKeyboard(context, pswEdit);

                // Re-checks the same three conditions as checkLoginEnable in a fixed order, giving
                // one toast for the first that fails.
                if (!CommonManager.isNotEmpty(getTextText(R.id.name_edit))) {
                    CommonManager.showShortToast("用户名不可为空");
                } else if (!CommonManager.isNotEmpty(getTextText(R.id.password_edit))) {
                    CommonManager.showShortToast("请输入密码");
                } else if (!cb_admit.isChecked()) {
                    CommonManager.showShortToast("请阅读并勾选用户协议和隐私政策");
                } else {
                    // When isNotFastClick() returns false, the button is disabled and login is
                    // either delayed 1000 ms or routed through the serial fetch. When it returns
                    // true, login starts at once. With no serial id in either case,
                    // initGetSerialIdNetData(true) logs in only after the server returns a
                    // non-empty serial id.
                    if (!CommonManager.isNotFastClick()) {
                        loginBtn.setEnabled(false);
                        if (TextUtils.isEmpty(CommonManager.getSerialId2())) {
                            initGetSerialIdNetData(true);
                        } else {
                            timeHandler.postDelayed(initLoginNetData, 1000);
                        }
                    } else {
                        if (TextUtils.isEmpty(CommonManager.getSerialId2())) {
                            initGetSerialIdNetData(true);
                        } else {
                            initLoginNetData();
                        }
                    }
                }
            }
        });

        forgetPwBtn = (TextView) findViewById(R.id.forget_pw_btn);
        forgetPwBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // A username is required because the reset request is keyed by it.
                if (!CommonManager.isNotEmpty(getTextText(R.id.name_edit))) {
                    CommonManager.showShortToast("请输入用户名");
                } else {
                    initForgetPwNetData();
                }

            }
        });

        pw_show = (ImageView) findViewById(R.id.pw_show);
        pw_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Hidden mode uses text class plus password variation; shown mode sets only the
                // visible-password variation, which displays the characters.
                if (pwIsShow) {
                    pwIsShow = false;
                    pw_show.setBackgroundResource(R.drawable.ic_hidden_psw);
                    pswEdit.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    pwIsShow = true;
                    pw_show.setBackgroundResource(R.drawable.ic_show_psw);
                    pswEdit.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

                }
            }
        });

        cb_admit = (CheckBox) findViewById(R.id.cb_admit);
        // Ticking or unticking the agreement re-evaluates the button state.
        cb_admit.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkLoginEnable();
            }
        });

        tvAdmit = (TextView) findViewById(R.id.tv_admit);
        tvAdmit.setText(getClickableSpan());
        // LinkMovementMethod is what routes taps to the ClickableSpans; a transparent highlight
        // stops a coloured box showing on tap.
        tvAdmit.setMovementMethod(LinkMovementMethod.getInstance());
        tvAdmit.setHighlightColor(Color.TRANSPARENT);

        // Starts disabled. The account pre-fill above ran before the watcher was attached, so the
        // state is first recomputed on the next edit or checkbox change.
        loginBtn.setEnabled(false);
        loginBtn.setAlpha(0.5f);
        TextWatcher loginWatcher = new TextWatcher() {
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
        };
        pswEdit.addTextChangedListener(loginWatcher);
        nameEdit.addTextChangedListener(loginWatcher);

        // Startup fetch without auto-login, only so a serial id is known before the user taps
        // login.
        initGetSerialIdNetData(false);
    }

    /**
     * Builds the registration prompt; its positive button opens the dialer with the number filled
     * in through ACTION_DIAL, which needs no call permission, and the negative button just closes
     * it.
     */
    private void initDialog() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("context", context);
        String content = "注册请拨打电话：400-000-0000，马上拨打吗？";
        map.put("content", content);
        dialog = CommonManager.createAlertDialog(map);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" + "400-000-0000"));
                        startActivity(intent);

                    }
                });
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });
    }


    private void initForgetPwNetData() {


        // With no network, the request is skipped and the button stays usable.
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        // A fast repeat tap is dropped silently.
        if (!CommonManager.isNotFastClick()) {

            return;
        }
        // Locks the button for AppConstants.minuteMillis so the reset request cannot be resent
        // until enableForgetPwBtn runs.
        forgetPwBtn.setEnabled(false);
        timeHandler.postDelayed(enableForgetPwBtn, AppConstants.minuteMillis);

        String[][] parmas = new String[][]{
                {"username", CommonManager.getTrimedText(nameEdit)},
                {"password", CommonManager.md5Hex(AppConstants.vendorKey
                        + getTextText(R.id.password_edit))}};

        Map<String, String> paramMap = UrlSigner.getInstance().buildUnsignedParamMap(parmas);

        ResultSubscriber<CommonResult> subscriber = new ResultSubscriber<CommonResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                CommonManager.showShortToast(AppConstants.serverErrorMessage);
            }

            @Override
            public void onNext(CommonResult result) {
                if (result != null) {

                    // A success code shows the server message; any other code goes to
                    // handleResponseCode with true.
                    if (CommonManager.isEqualNonEmpty(result.getCode(), AppConstants.successCode)) {
                        CommonManager.showShortToast(result.getMessage());
                    } else {
                        CommonManager.handleResponseCode(result.getCode(),
                                result.getMessage(), true);

                    }
                }

            }
        };

        app.api.ApiClient2.getInstance().forgetPassword(subscriber, paramMap);
    }

    /**
     * 网络请求，登陆
     */

    private void initLoginNetData() {
        if (!CommonManager.isNetworkConnected()) {
            if (CommonManager.isEqualNonEmpty(pswEdit.getText().toString(), UserSession.getPassword())) {
                Login(null, null);
            } else {
                CommonManager.showShortToast(AppConstants.networkStatusMessage);
                loginBtn.setEnabled(true);
            }
            return;
        }

        // Dismissed in onError, onCompleted, or on a success code in onNext.
        showProgressDialog();

        String[][] parmas = new String[][]{
                {"username", getTextText(R.id.name_edit)},
                {"password", CommonManager.md5Hex(AppConstants.vendorKey + getTextText(R.id.password_edit))}};

        Map<String, String> paramMap = UrlSigner.getInstance().buildUnsignedParamMap(parmas);

        ResultSubscriber<LoginResult> subscriber = new ResultSubscriber<LoginResult>() {
            @Override
            public void onError(Throwable e) {
                CommonManager.showShortToast(AppConstants.serverErrorMessage);
                e.printStackTrace();
                dismissProgressDialog();
                // Re-enabled so the user can retry after a network or parse error.
                loginBtn.setEnabled(true);
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }

            @Override
            public void onNext(LoginResult result) {
                if (result != null) {
                    if (CommonManager.isEqualNonEmpty(AppConstants.successCode, result.getCode())) {
                        dismissProgressDialog();
                        User user = result.getUser();
                        // Pushes the user's column orders and the companion user into the
                        // application before Login() navigates away.
                        YqtApplication.getInstance.setAppColumnOrder(user.getAppColumnOrder());
                        YqtApplication.getInstance.setAppColumnOrder2(user.getAppColumnOrder2());
                        YqtApplication.getInstance.setUmeiUser(result.getUmeiUser());
                        UserRecord userRecord = new UserRecord();//本地用户
                        userRecord.setUserId(user.getUserId());
                        userRecord.setLoginTime(System.currentTimeMillis());

                        Templet temp = result.getTemplet();
                        // The user unit defaults to 1 and takes the templet type only when a
                        // templet is returned.
                        int userUnit = 1;
                        if (temp != null) {
                            YqtApplication.getInstance.setEventAnalysisSwitch(temp
                                    .getEventAnalysisSwitch());

                            userUnit = temp.getType();
                        }
                        YqtApplication.appParam = result.getAppParam();
                        UserSession.saveChooseParams(YqtApplication.appParam);
                        user.setUserUnit(userUnit);
                        // Login() runs before the local-record check below, so first-login is
                        // computed after navigation has been requested.
                        Login(user, temp);
                        // The gesture lock is keyed by the name field's text, not by the user id.
                        GestureLockManager.getInstance().setCurrentUser(context,
                                getTextText(R.id.name_edit));
                        // Starts as true and is cleared only if a stored UserRecord has the same
                        // user id.
                        YqtApplication.firstLogin = true;
                        List<UserRecord> localUser = new ArrayList<>();

                        // Loads every stored UserRecord; a null or empty result leaves localUser
                        // as the empty list.
                        List<UserRecord> storedUsers = YqtApplication.getInstance.getDaoSession().getUserRecordDao().queryBuilder().build().list();

                        boolean isContainUser = false;
                        if (storedUsers != null && storedUsers.size() > 0) {
                            localUser = storedUsers;
                        }
                        if (localUser.size() > 0) {
                            Iterator<UserRecord> iterator = localUser.iterator();
                            while (iterator.hasNext()) {
                                UserRecord item = iterator.next();
                                if (item.getUserId() == userRecord.getUserId()) {
                                    isContainUser = true;
                                    YqtApplication.firstLogin = false;
                                    break;
                                }
                            }
                        }
                        // 判断是否是第一次登录
                        if (YqtApplication.firstLogin) {
                            CommonManager.setFirstLogin(true);
                        } else {
                            CommonManager.setFirstLogin(false);
                        }

                        // Only unseen users are inserted, with the current time as login time; an
                        // existing user's record is not updated.
                        if (!isContainUser) {//新用户
                            localUser.add(userRecord);
                            YqtApplication.getInstance.getDaoSession().getUserRecordDao().insert(userRecord);
                        }
                    } else {
                        // A non-success code is handed to handler with arg1 = 1, which shows the
                        // message and handles the code.
                        Message msg = handler.obtainMessage();
                        msg.arg1 = 1;
                        msg.obj = result;
                        handler.sendMessage(msg);//交给handler提示登录失败信息
                    }

                } else {
                    CommonManager.showShortToast(AppConstants.serverErrorMessage);
                }
                // Runs for every non-null-subscriber onNext outcome: success, failure code or null
                // result.
                loginBtn.setEnabled(true);
            }
        };

        app.api.ApiClient2.getInstance().login(subscriber, paramMap);
    }

    /**
     * 获取推送服务
     */
    public void initGetSerialIdNetData(final boolean autoLogin) {
        String hwToken = "";//华为token
        String miToken = "";//小米token
        String pushToken = "";
        // Which token slot gets filled depends on the Utils device checks. The isXiaomi branch
        // fills both miToken and pushToken with the register id, the middle branch fills only
        // pushToken, the isHuawei branch fills only hwToken, and other devices send all three
        // empty.
        if (Utils.isXiaomi()) {
            miToken = CommonManager.getRegisterId();//小米token
            pushToken = CommonManager.getRegisterId();//小米token
        } else if (Utils.isMeiZu() || Utils.isVIVO() || Utils.isOppo()) {
            pushToken = YqtApplication.getInstance.getDeviceToken();
        } else if (Utils.isHuawei()) {
            hwToken = CommonManager.getHuaweiDeviceToken();//华为token
        }

        String deviceModel = "";
        String manufacturer = "";
        // getDeviceInfo() is read twice. If the model lookup throws JSONException after the
        // manufacturer succeeded, the manufacturer is kept and the model stays empty.
        try {
            manufacturer = CommonManager.getDeviceInfo()
                    .get("manufacturer").toString();
            deviceModel = CommonManager.getDeviceInfo()
                    .get("model").toString();// 设备型号

        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        ApiClient2.Companion.getInstance().create(WorkbenchApi.class)
                .getSerial(pushToken, hwToken, miToken, manufacturer, deviceModel, ApiConfig.DefaultOptions.getParams())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseSubscriber<CommonResponse>(HbNewLoginActivity.this) {
                    @Override
                    public void onFailure(CommonResponse response) {
                        dismissProgressDialog();
                        super.onFailure(response);
                    }

                    @Override
                    public void onSuccess(com.jaltero.net.response.CommonResponse response) {
                        dismissProgressDialog();

                        // A missing or empty serial id stores nothing and skips auto-login.
                        if (response.getSerial() != null) {
                            String serialId = response.getSerial().getSerialId();
                            if (!TextUtils.isEmpty(serialId)) {
                                CommonManager.setSerialId(serialId);//保存
                                // On devices where Utils.isXiaomi() is true, the stored serial id
                                // becomes the MiPush alias.
                                if (Utils.isXiaomi())
                                    MiPushClient.setAlias(context, CommonManager.getSerialId2(), null);

                                if (autoLogin) {
                                    initLoginNetData();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back finishes every activity instead of returning to a previous screen.
        CommonManager.finishAllActivities();
    }

}
