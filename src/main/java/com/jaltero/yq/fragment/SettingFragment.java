/*
 * Builds the settings screen: rows that open the security, user-info and about screens, a
 * cache-size label with a clear action, a night-mode switch, a logout flow and a server call that
 * sets automatic status. onCreate inflates the layout into parent, initContent finds the views and
 * attaches every listener, and only then is the cache-size label filled. Logout runs as
 * initDialog, then a confirmation, then initLogoutNetData. That last step starts local cleanup
 * tasks and then calls the logout endpoint, whose response resets shared filter state in
 * YqtApplication. ClearCacheTask hands off to CacheSizeTask, so the label shows the size left
 * after clearing.
 */
package com.jaltero.yq.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.nostra13.universalimageloader.utils.StorageUtils;
import com.xd.publicopinion.R;
import com.jaltero.app.YqtApplication;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.CommonResult;
import com.jaltero.utils.CleanDataUtils;
import com.jaltero.utils.Utils;
import com.jaltero.yq.activity.AboutActivity;
import com.jaltero.yq.activity.SecurityActivity;
import com.jaltero.yq.activity.UserInfoActivity;
import com.jaltero.yq.fragment.dialog.LogoutFragment;

import app.api.ApiClient2;
import app.api.UrlSigner;
import app.config.AppConstants;
import app.database.UpdateChecker;
import app.database.UserSession;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import subscriber.ResultSubscriber;
public class SettingFragment extends PrivateFragment {
    private AlertDialog dialog;
    /**
     * Static, and reassigned on every initContent call, so it holds the switch of the most
     * recently built view and can be reached from outside this fragment.
     */
    public static Switch nightModeCheck;

    /**
     * Cache-size label, written in onCreate, by the clear-data row and by CacheSizeTask.
     */
    private TextView  clean_btn;
    public SettingFragment(){}
    /**
     * Copies every entry of extras into a new Bundle and sets that Bundle as the arguments of a
     * new fragment.
     */
    public static SettingFragment init(Bundle extras)
    {
        SettingFragment f=new SettingFragment();
        Bundle data=new Bundle();
        data.putAll(extras);
        f.setArguments(data);
        return f;
    }


    /**
     * Maps the flag to "1" or "0" for the automaticStatus parameter and sends it only when the
     * network and device checks pass. Local settings change only after the server replies with the
     * success code.
     */
    private void initChangeSettingNetData(final boolean isAuto){
        String status;
        if(isAuto){
            status="1";
        }else{
            status="0";
        }
        // With no connection a toast is shown and nothing is sent, so local state keeps its old
        // value.
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        Map<String, String> paramMap = UrlSigner.getInstance().buildUnsignedParamMap(new String[][] {{"automaticStatus", status}});
        ApiClient2.getInstance().getUserSettings(new ResultSubscriber<CommonResult>() {
            @Override
            public void onCompleted() {
            }
            // Errors are ignored here, so a failed request leaves the local update flag and
            // automatic status unchanged.
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onNext(CommonResult commonResult) {
                if (commonResult != null) {
                    if(CommonManager.isEqualNonEmpty(commonResult.getCode(), AppConstants.successCode)) {
                        // Both local copies are written together, so the update checker and the
                        // session always agree after a successful reply.
                        UpdateChecker.setUpdateAuto(isAuto);
                        UserSession.setAutomaticStatus(isAuto ? "1" : "0");
                    }else {
                        // A non-success code goes to the shared handler and nothing is stored
                        // locally.
                        CommonManager.handleResponseCode(commonResult.getCode(), commonResult.getMessage(), false);
                    }
                }
            }
        }, paramMap);
    }



    /**
     * Needs parent to be inflated already, because every lookup here goes through it. It also
     * assigns clean_btn and nightModeCheck, which later code depends on.
     */
    private void initContent(){
        ((TextView)parent.findViewById(R.id.tv_set_version)).setText(AppConstants.appKey);
        RelativeLayout rl_clear_data=(RelativeLayout)parent.findViewById(R.id.rl_clear_data);
        TextView   tv_userInfo_icon=(TextView)parent.findViewById(R.id.tv_userInfo_icon);
        TextView   tv_set_version_icon=(TextView)parent.findViewById(R.id.tv_set_version_icon);
        TextView   tv_clean_data_icon=(TextView)parent.findViewById(R.id.tv_clean_data_icon);
        // The same icon glyph and colour are used on four rows.
        Utils.setTypefaceTwo(context,tv_userInfo_icon,"\ue66c",R.color.color_bbbbbb,16);
        TextView tv_set_userSafe=(TextView)parent.findViewById(R.id.tv_set_userSafe);
        Utils.setTypefaceTwo(context,tv_set_userSafe,"\ue66c",R.color.color_bbbbbb,16);
        Utils.setTypefaceTwo(context,tv_clean_data_icon,"\ue66c",R.color.color_bbbbbb,16);
        Utils.setTypefaceTwo(context,tv_set_version_icon,"\ue66c",R.color.color_bbbbbb,16);
        RelativeLayout rl_userPermission=(RelativeLayout)parent.findViewById(R.id.rl_userPermission);
        rl_userPermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SecurityActivity.class);
                startActivity(intent);
            }
        });

        //个人信息
        RelativeLayout rl_userInfo=(RelativeLayout)parent.findViewById(R.id.rl_userInfo);
        rl_userInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UserInfoActivity.class);
                // Position 0 is passed to UserInfoActivity as an extra.
                intent.putExtra("position",0);
                startActivity(intent);
            }
        });
        TextView title = parent.findViewById(butterknife.R.id.title);
        title.setText("更多");
        clean_btn = (TextView) findViewById(R.id.clean_btn);

        // Clears the cache on the main thread, then measures the size again so the label shows
        // what remains. requireNonNull throws if the fragment is no longer attached to an
        // activity.
        rl_clear_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CleanDataUtils.clearAllCache(Objects.requireNonNull(getActivity()));
                String totalCacheSize = CleanDataUtils.getTotalCacheSize(Objects.requireNonNull(getActivity()));
                clean_btn.setText(totalCacheSize);
                CommonManager.showShortToast("清理完成");
            }
        });
        findViewById(R.id.about_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AboutActivity.class);
            }
        });

        findViewById(R.id.logout_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDialog();
            }
        });

        // Clicks on the whole row are forwarded to the switch, which toggles it and fires its
        // change listener.
        findViewById(R.id.night_mode_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nightModeCheck.performClick();
            }
        });
        nightModeCheck = (Switch) findViewById(R.id.night_mode_check);
        // The listener is attached before the stored state is applied. If the stored mode is on,
        // the setChecked call below changes the switch and so calls setNightMode with true.
        nightModeCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CommonManager.setNightMode(context,isChecked);
            }
        });
        nightModeCheck.setChecked(CommonManager.isNightMode());
    }


    /**
     * Picks the confirmation UI by comparing the app id with "541": a LogoutFragment for a match,
     * a plain AlertDialog otherwise. Both confirm paths set the show-security-dialog flag and then
     * call initLogoutNetData.
     */
    private void initDialog() {
        if(CommonManager.isEqualNonEmpty("541", AppConstants.appId)) {
            final LogoutFragment fragment = new LogoutFragment();
            fragment.show(getFragmentManager(), "logout");
            fragment.setOnLogout(new LogoutFragment.OnLogoutListener() {
                @Override
                public void onLogout() {
                    CommonManager.setShowSecurityDialog(true);
                    initLogoutNetData();
                }
            });
        } else {
            Map<String,Object> map = new HashMap<String, Object>();
            map.put("context",context);
            map.put("title","确定退出帐号吗?");
            // The dialog is kept in a field; its positive and negative buttons are set before
            // show.
            dialog = CommonManager.createAlertDialog(map);
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    CommonManager.setShowSecurityDialog(true);
                    initLogoutNetData();
                }
            });
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * The two local tasks start before any connectivity check, so local data is cleared even
     * offline. Only the server logout call is skipped when the checks fail.
     */
    private void initLogoutNetData() {
        new ClearCacheTask().execute();

        new CommonManager.LogoutTask().execute();

        if (!CommonManager.isNetworkConnected()) {
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        // Logout sends only the base parameters; null adds no extra pairs.
        Map<String, String> paramMap = UrlSigner.getInstance().buildUnsignedParamMap(null);
        ApiClient2.getInstance().logout(new ResultSubscriber<CommonResult>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onNext(CommonResult commonResult) {

                // Shared filter and selection state goes back to defaults only in onNext. If the
                // request errors or is skipped, these static fields keep their values.
                YqtApplication.companyKeywordList = null;
                YqtApplication.tv_company = "全部";
                YqtApplication.tv_keyword = "全部";
                YqtApplication.tv_company_temp = "";
                YqtApplication.tv_keyword_temp = "";
                YqtApplication.sortModelTempList = null;
                YqtApplication.checkItemTempList = null;
                YqtApplication.checkItemList = null;
                YqtApplication.sortModelList = null;
                YqtApplication.login_out_push = true;
            }
        }, paramMap);
    }

    @Override
    public View onCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(inflater, container, savedInstanceState);
        parent = inflater.inflate(R.layout.fragment_setting, container, false);
        parent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        initContent();
        String totalCacheSize = CleanDataUtils.getTotalCacheSize(Objects.requireNonNull(getActivity()));
        clean_btn.setText(totalCacheSize);
        return parent;
    }

    /**
     * Starts a CacheSizeTask to refresh the label, then removes any messages queued on timeHandler
     * with this Runnable as their token.
     */
    public Runnable init = new Runnable() {
		@Override
		public void run() {
            new CacheSizeTask().execute();
            timeHandler.removeCallbacksAndMessages(init);
		}
	};


    /**
     * Clears HTTP preferences and the cache off the main thread. Then, on the main thread, it
     * shows a toast, resets the refresh counters and starts a CacheSizeTask so the label updates.
     * The String result is always null and unused.
     */
    public class ClearCacheTask extends AsyncTask<Integer, Integer, String> {
        @Override
        public String doInBackground(Integer... params) {
            CommonManager.clearPreferences(CommonManager.httpPrefName);
            CommonManager.clearAllCache();
            return null;
        }
        @Override
        public void onPostExecute(String result) {
            CommonManager.showShortToast("清理完成");
            CommonManager.resetRefreshTimes();
            new CacheSizeTask().execute();
        }
    }

	
	/**
	 * Adds the sizes of the internal cache directory and the image-loader cache directory for
	 * serverTag. The cacheSize field carries the total from doInBackground to onPostExecute, which
	 * formats it with a second argument of 2.
	 */
	public class CacheSizeTask extends AsyncTask<Integer, Integer, String> {
		public long cacheSize;
		@Override
		public String doInBackground(Integer... params) {
			long internalCacheSize = CommonManager.getDirectorySize(new File(CommonManager.getCacheDirectory()));
			long externalCacheSize = CommonManager.getDirectorySize(StorageUtils.getOwnCacheDirectory(context, AppConstants.serverTag));

			cacheSize = internalCacheSize + externalCacheSize;
			return null;
		}
		@Override
		public void onPostExecute(String result) {
			String format = CommonManager.formatFileSize(cacheSize, 2);
			clean_btn.setText(format);
		}
	}

}
