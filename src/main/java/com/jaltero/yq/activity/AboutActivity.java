/*
 * Builds the static "about" screen: header, version-update status, contact details, and links to
 * legal pages, a filing page and a recommend page. onCreate sets the layout, then initHeader,
 * setHeader and initContent run in that order, so every view lookup happens after the layout
 * exists. Most shown values come from UserSession, with fallbacks from AppConstants or fixed
 * literals that depend on AppConstants.appId. Some rows appear only for certain session flags or
 * app ids. The update row hands the shared intentBundle to an UpdateController and UpdateChecker
 * to check for a new version on demand.
 */
package com.jaltero.yq.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.utils.Utils;

import app.config.AppConstants;

import app.database.UpdateChecker;
import app.database.UserSession;

import app.database.UpdateController;

public class AboutActivity extends SwipeBackActivity {
	/**
	 * Created in initContent and reused by every tap on the update row, so repeated taps share one
	 * controller.
	 */
	public UpdateController downloadAppManager;
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
		}
	};

	@Override
	public void setHeader() {
		super.setHeader();
		// Sets the title text and paints the header with color_head over whatever the base
		// setHeader put there.
		setText(com.xd.publicopinion.yqt.R.id.header_center_title, "关于我们");
		setResourcesColor(R.id.header, getResources().getColor(R.color.color_head));
	}

	private void initContent() {
		TextView tvVersionUpdate = (TextView) findViewById(R.id.tv_version_update);
		// The label reflects the flag at the moment the screen is built; nothing here refreshes it
		// after a manual check.
		if (UpdateChecker.isUpdateFlag()) {
			tvVersionUpdate.setText("发现新版本");
		} else {
			tvVersionUpdate.setText("已是最新版本");
		}

		// QQ号码跳转
		final TextView qqTextView = (TextView) findViewById(R.id.qq);
		qqTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reads the view's text at click time, so it uses the number written into R.id.qq
				// further down, trimmed of surrounding spaces.
				Utils.startJumpQQ(context, qqTextView.getText().toString().trim());
			}
		});

		// 推荐给朋友
		final RelativeLayout recommendRelative = (RelativeLayout) findViewById(R.id.rl_shareFriend);
		// The recommend row is hidden when the session value converts to 0, and shown for any
		// other number.
		if (CommonManager.toIntOrZero(UserSession.getDisplayDownloadSpecial()) == 0) {
			recommendRelative.setVisibility(View.GONE);
		} else {
			recommendRelative.setVisibility(View.VISIBLE);
		}
		recommendRelative.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(DownloadAppActivity.class);
			}
		});

		// 版本更新
		downloadAppManager = new UpdateController();
		RelativeLayout updateLayout = findViewById(R.id.rl_version_update);
		updateLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The base-class intentBundle is changed in place on each tap. init must run
				// before checkUpdate because the check receives this same controller.
				intentBundle.putBoolean("tips", true);
				intentBundle.putBoolean("initiative", true);
				downloadAppManager.init(null, intentBundle);
				UpdateChecker.checkUpdate(intentBundle,downloadAppManager);
			}
		});

		RelativeLayout rlServiceQQ = (RelativeLayout) findViewById(R.id.rl_serviceQQ);
		final TextView tvAppName = (TextView) findViewById(R.id.templet_app_name);
		Utils.setTextBold(tvAppName);
		RelativeLayout rlUserScore = (RelativeLayout) findViewById(R.id.rl_userScore);

		// 应用市场好评
		if (CommonManager.isEqualNonEmpty("541", AppConstants.appId)) {
			rlUserScore.setVisibility(View.VISIBLE);
			rlUserScore.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						// A market: URI opens the store listing. If no installed app handles it,
						// startActivity throws, and the catch shows a toast instead of crashing.
						Uri uri = Uri.parse("market://details?id=com.xd.publicopinion.yqt");
						Intent it = new Intent(Intent.ACTION_VIEW, uri);
						// Adds FLAG_ACTIVITY_NEW_TASK so the store page opens in its own task.
						it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(it);
					} catch (Exception e) {
						CommonManager.showShortToast("您的手机没有安装应用市场");
						e.printStackTrace();
					}
				}
			});
		} else {
			rlUserScore.setVisibility(View.GONE);
		}

		// icon
		TextView tvUserPrivateProcotol = (TextView) findViewById(R.id.tv_userPrivateProcotol_icon);
		TextView tvServicePhone = (TextView) findViewById(R.id.tv_servicePhone_icon);
		TextView tvServiceQQ = (TextView) findViewById(R.id.tv_serviceQQ_icon);
		TextView tvUserScore = (TextView) findViewById(R.id.tv_userScore_icon);
		TextView tvVersionUpdateIcon = (TextView) findViewById(R.id.tv_version_update_icon);
		TextView tvShareFriend = (TextView) findViewById(R.id.tv_shareFriend_icon);
		TextView tvUserService = (TextView) findViewById(R.id.tv_userService_icon);
		TextView tvThirdShare = (TextView) findViewById(R.id.tv_thirdShare_icon);
		TextView tvFiling = (TextView) findViewById(R.id.tv_filing_icon);

		// All nine row icons get the same glyph, color_bbbbbb and a 16 size, so they look
		// identical.
		Utils.setTypefaceTwo(context, tvUserPrivateProcotol, "\ue66c", R.color.color_bbbbbb, 16.0F);
		Utils.setTypefaceTwo(context, tvServicePhone, "\ue66c", R.color.color_bbbbbb, 16.0F);
		Utils.setTypefaceTwo(context, tvServiceQQ, "\ue66c", R.color.color_bbbbbb, 16.0F);
		Utils.setTypefaceTwo(context, tvUserScore, "\ue66c", R.color.color_bbbbbb, 16.0F);
		Utils.setTypefaceTwo(context, tvVersionUpdateIcon, "\ue66c", R.color.color_bbbbbb, 16.0F);
		Utils.setTypefaceTwo(context, tvShareFriend, "\ue66c", R.color.color_bbbbbb, 16.0F);
		Utils.setTypefaceTwo(context, tvUserService, "\ue66c", R.color.color_bbbbbb, 16.0F);
		Utils.setTypefaceTwo(context, tvThirdShare, "\ue66c", R.color.color_bbbbbb, 16.0F);
		Utils.setTypefaceTwo(context, tvFiling, "\ue66c", R.color.color_bbbbbb, 16.0F);

		// 隐私政策
		findTextViewById(R.id.tv_userPrivateProcotol).setOnClickListener(v -> {
			// Opens the web page with a title and a URL from AppConstants; the other two legal
			// links below use the same call with their own URLs.
			SimpleWebActivity.Companion.start(this, "隐私政策", AppConstants.privacyPolicyUrl, true);
		});

		// 备案信息
		findTextViewById(R.id.tv_filing).setOnClickListener(v -> {
			startActivity(FilingActivity.class);
		});

		// 用户协议
		TextView tvUserAgreement = findViewById(R.id.tv_userService);
		tvUserAgreement.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SimpleWebActivity.Companion.start(AboutActivity.this, "用户协议", AppConstants.userAgreementUrl, true);
			}
		});

		// 第三方SDK共享清单
		findTextViewById(R.id.tv_thirdShare).setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SimpleWebActivity.Companion.start(AboutActivity.this, "第三方SDK共享清单", AppConstants.thirdPartySdkUrl, true);
			}
		});
		RelativeLayout rlThirdShare = findViewById(R.id.rl_thirdShare);
		RelativeLayout rlUserService = findViewById(R.id.rl_userService);

		// 关于页面图片
		String aboutImageUrl = UserSession.getTempletAboutImage();
		// The banner loads only when a URL is stored; otherwise the layout's default image stays.
		if (CommonManager.isNotEmpty(aboutImageUrl)) {
			ImageView aboutImage = (ImageView) findViewById(R.id.templet_about);
			// Caches in memory and on disk, honors EXIF rotation, and decodes to RGB_565, which
			// uses 2 bytes per pixel instead of 4.
			DisplayImageOptions options = new DisplayImageOptions.Builder()
					.cacheInMemory(true)
					.cacheOnDisk(true)
					.considerExifParams(true)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.build();
			ImageLoader.getInstance().displayImage(aboutImageUrl, aboutImage, options);
		}
		// app name
		if (CommonManager.isNotEmpty(UserSession.getTempletAppName())) {
			setText(R.id.templet_app_name, UserSession.getTempletAppName());
		} else {
			setText(R.id.templet_app_name, AppConstants.appName);
		}
		// The version label is built from AppConstants.appKey.
		setText(R.id.version, "版本号 : V" + AppConstants.appKey);
		// A service phone stored in the session wins. Otherwise app ids "549" and "550" each get
		// their own fixed number, and every other id gets the shared default.
		if (CommonManager.isNotEmpty(UserSession.getCustomServiceMobile())) {
			setText(R.id.templet_phone, UserSession.getCustomServiceMobile());
		} else {
			if (CommonManager.isEqualNonEmpty("549", AppConstants.appId)) {
				setText(R.id.templet_phone, "037100000001");
			} else if (CommonManager.isEqualNonEmpty("550", AppConstants.appId)) {
				setText(R.id.templet_phone, "031100000002");
			} else {
				setText(R.id.templet_phone, "400-000-0000");
			}
		}

		// 是否需要显示QQ
		if (CommonManager.isEqualNonEmpty("1", UserSession.getNeedService())) {
			initVisble(R.id.qq, BaseActivity.TAG.VISIBLE);
			rlServiceQQ.setVisibility(View.VISIBLE);
			if (CommonManager.isNotEmpty(UserSession.getContacterQQ())) {
				setText(R.id.qq, UserSession.getContacterQQ());
			} else {
				setText(R.id.qq, "100000001");
			}
		} else {
			rlServiceQQ.setVisibility(View.GONE);
			initVisble(R.id.qq, BaseActivity.TAG.GONE);
		}

		// A long press anywhere on the layout copies the device info string to the clipboard.
		// Returning false leaves the event unconsumed.
		this.findViewById(R.id.about_layout).setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View view) {
				String deviceId = CommonManager.getDeviceInfo().toString();
				CommonManager.copyToClipboard(deviceId);
				return false;
			}
		});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The layout must be set before the init calls, because they all look views up by id.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		initHeader();
		setHeader();
		initContent();
	}
}
