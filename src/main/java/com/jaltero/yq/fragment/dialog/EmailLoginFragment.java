/*
 * Shows a centered, full-width dialog that lists the internal accounts tied to an email login,
 * lets the user pick one, and sends that account with the stored username and verification code.
 * The selection lives in each InternalUser's selected flag, and both row binding and row clicks
 * update selectUser and enable the login button. On a success code, the response fills the
 * application singleton and UserSession, records whether this user ID is new in the local
 * UserRecord table, and starts MainActivity. Any other code goes through the handler, which toasts
 * the message and passes the code to CommonManager.
 */
package com.jaltero.yq.fragment.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;
import app.database.UserSession;

import com.xd.publicopinion.yqt.R;
import com.jaltero.app.YqtApplication;
import com.jaltero.bean.InternalUser;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.LoginResult;
import com.jaltero.pojo.Templet;
import com.jaltero.pojo.User;
import com.jaltero.pojo.db.UserRecord;
import com.jaltero.utils.ToastUtils;
import com.jaltero.yq.activity.MainActivity;
import com.jaltero.yq.adapter.CommonAdapter;
import com.jaltero.yq.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import subscriber.ResultSubscriber;

public class EmailLoginFragment extends DialogFragment {
    /**
     * Set whenever a selected item is bound or a row is clicked, and read by the login button, so
     * it tracks the item whose flag is true.
     */
    public InternalUser selectUser;
    /**
     * Carries tempFlag to MainActivity through finishAndStartActivity, so Login must put the flag
     * here before it starts the activity.
     */
    public Bundle intentBundle = new Bundle();
    public Button btnLogin;
    private View parent;
    private CommonAdapter<InternalUser> adapter;
    private ArrayList<InternalUser> internalUsers = new ArrayList<>();
    private String vcode;
    private String username;
    public RecyclerView recyclerView;

    /**
     * Keeps the caller's list by reference, so the row clicks change the selected flags on the
     * caller's own InternalUser objects.
     */
    public EmailLoginFragment(ArrayList<InternalUser> internalUsers, String vcode, String username) {
        this.internalUsers = internalUsers;
        this.vcode = vcode;
        this.username = username;
    }

    /**
     * Copies the user into UserSession: password into userPassword, login status 1, and the merged
     * user map. It then starts MainActivity before calling checkSerialId and setting the templates
     * flag, and a null user skips the session work but still opens MainActivity.
     */
    private void Login(User user, Templet templet) {
        if (user != null) {
            int tempFlag = user.getIsTempPasswordLoginFlag();
            intentBundle.putInt("tempFlag", tempFlag);
            user.setUserPassword(user.getPassword());
            user.setLoginStatus(1);
            UserSession.setUser(user);
            UserSession.saveUserMerged(UserSession.userToMap(user));
            // When no session key is stored yet, the account becomes the session key.
            if (!CommonManager.isNotEmpty(UserSession.getSessionKey())) {
                UserSession.setSessionKey(UserSession.getAccount());
            }
        }
        if (templet != null) {
            UserSession.saveTemplet(templet);
        }
        finishAndStartActivity(MainActivity.class);
        CommonManager.checkSerialId();
        if (user != null && user.getTemplatesFlag() != null)
            CommonManager.setTemplatesFlag(user.getTemplatesFlag());
    }


    /**
     * Sends username, vcode and the chosen account together with an unsigned parameter map built
     * from null. Results are handled only in onNext and onError.
     */
    private void emailLogin(InternalUser internalUser) {
        Map<String, String> params = UrlSigner.getInstance().buildUnsignedParamMap(null);
        ApiClient.getDefaultInstance().loginWithEmail(new ResultSubscriber<LoginResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failed request shows only the generic server error toast and leaves the dialog
                // open.
                CommonManager.showShortToast(AppConstants.serverErrorMessage);
            }

            @Override
            public void onNext(LoginResult loginResult) {
                if (loginResult != null) {
                    // Success requires the response code to equal AppConstants.successCode, as
                    // isEqualNonEmpty checks it.
                    if (CommonManager.isEqualNonEmpty(AppConstants.successCode, loginResult.getCode())) {
                        User user = loginResult.getUser();
                        YqtApplication.getInstance
                                .setAppColumnOrder(user.getAppColumnOrder());
                        YqtApplication.getInstance
                                .setAppColumnOrder2(user.getAppColumnOrder2());
                        YqtApplication.getInstance.setUmeiUser(loginResult.getUmeiUser());
                        UserRecord record = new UserRecord();
                        record.setUserId(user.getUserId());
                        record.setLoginTime(System.currentTimeMillis());
                        Templet templet = loginResult.getTemplet();
                        // Defaults to unit 1 when the response carries no templet, and otherwise
                        // uses the templet's type.
                        int userUnit = 1;
                        if (null != templet) {
                            YqtApplication.getInstance
                                    .setEventAnalysisSwitch(templet
                                            .getEventAnalysisSwitch());
                            userUnit = templet.getType();
                        }
                        YqtApplication.appParam = loginResult.getAppParam();
                        UserSession.saveChooseParams(YqtApplication.appParam);
                        user.setUserUnit(userUnit);
                        // Login runs before the first-login check, so MainActivity is requested
                        // before firstLogin and the security-dialog flag get their final values.
                        Login(user, templet);
                        // Assumed true here, then set to false below if this user ID is already
                        // stored.
                        YqtApplication.firstLogin = true;
                        List<UserRecord> list = new ArrayList<>();
                        List<UserRecord> records = YqtApplication.getInstance
                                .getDaoSession().getUserRecordDao()
                                .queryBuilder().build().list();
                        // A null or empty query result leaves list as a new empty list, so the
                        // loop is skipped and the user counts as a first login.
                        if (null != records && records.size() > 0) {
                            list = records;
                        }
                        // A user already in the stored login records is not a first login
                        boolean isExist = false;
                        if (0 != list.size()) {
                            for (UserRecord record1 : list) {
                                if (record1.getUserId() == record.getUserId()) {
                                    YqtApplication.firstLogin = false;
                                    isExist = true;
                                    break;
                                }
                            }
                        }
                        // The security dialog is shown only when this user ID had no stored
                        // record.
                        if (YqtApplication.firstLogin) {
                            CommonManager.setShowSecurityDialog(true);
                        } else {
                            CommonManager.setShowSecurityDialog(false);
                        }
                        // Only new users are inserted, so an existing record keeps its first login
                        // time and is never updated.
                        if (!isExist) {
                            list.add(record);
                            YqtApplication.getInstance
                                    .getDaoSession().getUserRecordDao().insert(record);
                        }
                    } else {
                        // Non-success results go to the handler with arg1 = 1 and the whole
                        // LoginResult as obj.
                        Message message = handler.obtainMessage();
                        message.arg1 = 1;
                        message.obj = loginResult;
                        handler.sendMessage(message);
                    }
                } else {
                    CommonManager.showShortToast(AppConstants.serverErrorMessage);
                }

            }
        }, username, vcode, internalUser.getAccount(), params);

    }

    /**
     * Only arg1 == 1 is handled, and other messages are ignored. The no-argument Handler uses the
     * looper of the thread that builds the fragment.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.arg1) {
                case 1:
                    LoginResult loginResult = (LoginResult) msg.obj;
                    CommonManager.showShortToast(loginResult.getMessage());
                    CommonManager.handleResponseCode(loginResult.getCode(), loginResult.getMessage(), false);
                    break;
            }
        }
    };

    /**
     * Needs parent to be inflated already, so it is called from onCreateView after inflation.
     */
    private void initContent() {
        recyclerView = (RecyclerView) parent.findViewById(R.id.recyclerView);
        btnLogin = (Button) parent.findViewById(com.xd.publicopinion.R.id.btnLogin);
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the flags on the items, not selectUser, so login proceeds only when some
                // item is marked selected.
                if (isSelectOneUser(internalUsers)) {
                    emailLogin(selectUser);
                } else {
                    ToastUtils.showText("请至少选择一个登录账号");
                }
            }
        });

        // No adapter is set for an empty or null list, so the list stays blank and the button only
        // shows the prompt toast.
        if (CommonManager.isListNotEmpty(internalUsers)) {
            adapter = new CommonAdapter<InternalUser>(com.xd.publicopinion.R.layout.item_internal_user, internalUsers) {
                @Override
                public void convert(@NonNull ViewHolder holder, InternalUser item, int position) {
                    TextView text_name_1 = holder.getConvertView().findViewById(com.xd.publicopinion.R.id.text_name_1);
                    TextView text_name_2 = holder.getConvertView().findViewById(com.xd.publicopinion.R.id.text_name_2);
                    ImageView img_1 = holder.getConvertView().findViewById(com.xd.publicopinion.R.id.img_1);
                    LinearLayout linear_user = holder.getConvertView().findViewById(com.xd.publicopinion.R.id.linear_user);
                    // Binding an item that is already selected also sets selectUser and enables
                    // the button, so a preselection from the caller allows login without a tap.
                    if (item.getSelected()) {
                        img_1.setImageResource(com.xd.publicopinion.R.drawable.receiver_check_);
                        btnLogin.setEnabled(true);
                        selectUser = item;
                    } else {
                        img_1.setImageResource(com.xd.publicopinion.R.drawable.receiver_check);
                    }
                    linear_user.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Keeps a single selection by identity: with three items, tapping the
                            // second sets their flags to false, true, false.
                            for (InternalUser internalUser : internalUsers) {
                                if (internalUser == item) {
                                    internalUser.setSelected(true);
                                } else {
                                    internalUser.setSelected(false);
                                }
                            }
                            img_1.setImageResource(com.xd.publicopinion.R.drawable.receiver_check_);
                            selectUser = item;
                            btnLogin.setEnabled(true);
                            // Rebinds every row so the other rows switch back to the unchecked
                            // icon.
                            adapter.notifyDataSetChanged();
                        }
                    });

                    text_name_1.setText(item.getName());
                    text_name_2.setText(item.getAccount());
                }
            };
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Returns on the first selected item, and returns false for an empty list.
     */
    private boolean isSelectOneUser(ArrayList<InternalUser> internalUsers) {
        for (InternalUser internalUser : internalUsers) {
            if (internalUser.getSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts the given activity through CommonManager with the slide-in animations.
     */
    public void finishAndStartActivity(Class<?> activityClass) {
        // CommonManager reads the context, class, bundle and animations from this map by these
        // string keys.
        Map<String, Object> map = new HashMap<>();
        map.put("context", getContext());
        map.put("activityClass", activityClass);
        map.put("intentBundle", intentBundle);
        map.put("animIn", com.xd.publicopinion.R.anim.push_left_in);
        map.put("animOut", com.xd.publicopinion.R.anim.push_left_out);
        CommonManager.setCurrentContextAndStart(map);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless style, with the window sized later in onResume.
        setStyle(STYLE_NO_FRAME, com.xd.publicopinion.R.style.full_popup_dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parent = inflater.inflate(com.xd.publicopinion.R.layout.fragment_email_login, container, false);
        initContent();
        return parent;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, when the dialog window exists, and sets it to full width, content
        // height and centered.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * With this constructor the list stays empty and vcode and username stay null, so no adapter
     * is built.
     */
    public EmailLoginFragment() {
    }
}
