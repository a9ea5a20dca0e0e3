/*
 * Base activity for screens with a header (back button, title, right button) or a toolbar. It also
 * offers fragment switching within a container, keyboard hiding, a single progress dialog, and an
 * unlock check when the app comes back from the background. setContentView stores any toolbar in
 * the layout so subclasses can use it. The usual header order is initHeader, which clears and
 * hides the side buttons, then setHeader, which turns the left button into a back button. The
 * static leftBtn and rightBtn are shared by every instance.
 */
package com.jaltero.yq.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.xd.publicopinion.R;
import com.jaltero.app.YqtApplication;
import com.jaltero.manager.CommonManager;
import com.jaltero.utils.StatusBarCompat;
import com.jaltero.utils.Utils;
import com.jaltero.widget.lock.UnlockGesturePasswordActivity;

/**
 * 带头部(返回、标题、右侧按钮)的Activity基类
 */
public class PrivateActivity extends BaseActivity {

	/**
	 * Static, so these are shared by every instance of every subclass; each setHeader call
	 * overwrites them with the current screen's header views.
	 */
	public static TextView leftBtn;
	public static TextView rightBtn;
	public ProgressDialog progressDialog;
	public Toolbar toolbar;

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// 布局中有toolbar时先取出来, 子类直接用
		View view = findViewById(R.id.toolbar);
		// The instanceof test is also false when no view has this id, so a layout without a
		// toolbar leaves the field as it was.
		if (view instanceof Toolbar) {
			toolbar = (Toolbar) view;
		}
	}

	/**
	 * 清空头部三个文字, 两侧按钮背景透明
	 */
	public void cleanHeader() {
		setText(R.id.header_left_btn, "");
		setText(R.id.header_center_title, "");
		setText(R.id.header_right_btn, "");
		// Only the two side buttons get the transparent color; the title keeps its color.
		setResourcesColor(R.id.header_left_btn, getResources().getColor(R.color.transparent));
		setResourcesColor(R.id.header_right_btn, getResources().getColor(R.color.transparent));
	}

	/**
	 * 只显示标题, 两侧按钮占位但不可见
	 */
	public void initHeader() {
		// Clearing first means text or colors from an earlier header setup cannot carry over
		// before the visibilities are reset.
		cleanHeader();

		initVisble(R.id.header_left_btn, TAG.INVISIBLE);
		initVisble(R.id.header_center_title, TAG.VISIBLE);
		initVisble(R.id.header_right_btn, TAG.INVISIBLE);
	}

	/**
	 * 左侧显示返回, 点击返回上一页
	 */
	public void setHeader() {
		// rightBtn is only stored here for subclasses; only the left button gets the back text,
		// visibility and click handler.
		leftBtn = findTextViewById(R.id.header_left_btn);
		rightBtn = findTextViewById(R.id.header_right_btn);
		if (leftBtn != null) {
			Utils.setBackTextView(context, leftBtn);
			leftBtn.setVisibility(View.VISIBLE);
			initLeftClick();
		}
	}

	public void initLeftClick() {
		if (leftBtn != null) {
			leftBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					back();
				}
			});
		}
	}

	/**
	 * 初始化toolbar
	 */
	public void initCenterToolbar(Toolbar toolbar, String title, TextView tv_title) {
		// This replaces any toolbar that setContentView found in the layout.
		this.toolbar = toolbar;
		tv_title.setText(title);
		LinearLayout ll_toolbar = (LinearLayout) findViewById(R.id.rl_toolbar);
		if (ll_toolbar != null) {
			// Pushes the toolbar row down by the status bar height, so its content starts below
			// the status bar area.
			ll_toolbar.setPadding(0, StatusBarCompat.getStatusBarHeight(this), 0, 0);
		}
		Utils.setTextBold(tv_title);
		// setSupportActionBar must run before getSupportActionBar, which would otherwise have no
		// toolbar-backed action bar to return here.
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		// The toolbar's own title is blanked so only tv_title shows the text.
		toolbar.setTitle("");
		toolbar.setNavigationIcon(R.drawable.icon_back_new);
	}

	/**
	 * 在容器中显示fragment, 同一容器中的其它fragment隐藏
	 */
	public void switchFragment(int containerId, Fragment fragment, String tag) {
		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();
		// Hides every other fragment placed in the same container and leaves fragments in other
		// containers alone; for example, switching container A from fragment X to Y hides X and
		// shows or adds Y.
		for (Fragment f : manager.getFragments()) {
			if (f != fragment && f.getId() == containerId) {
				transaction.hide(f);
			}
		}
		if (fragment.isAdded()) {
			transaction.show(fragment);
		} else {
			transaction.add(containerId, fragment, tag);
		}
		// commitAllowingStateLoss lets the switch run even after state has been saved; the change
		// may then be lost if the activity is recreated.
		transaction.commitAllowingStateLoss();
	}

	public void closeKeyboard() {
		View view = getCurrentFocus();
		if (view != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	public void showProgressDialog() {
		dismissProgressDialog();
		// The old dialog is dismissed first so only one is open and referenced; the new dialog is
		// indeterminate and cannot be cancelled by the user.
		progressDialog = ProgressDialog.show(this, "", "数据加载中...", true, false);
	}

	public void showProgressDialog(String msg) {
		dismissProgressDialog();
		progressDialog = ProgressDialog.show(this, "", msg, true, false);
	}

	/**
	 * The reference is kept after dismissing, so repeated calls, such as from onDestroy, dismiss
	 * the same dialog again.
	 */
	public void dismissProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	/**
	 * 从后台回到应用时(appActive 到 onStart 才置回), 已登录且开了锁先解锁, 解锁页自己除外
	 */
	@Override
	public void onRestart() {
		// Runs before super.onRestart and only while appActive is still false, skipping the unlock
		// screen itself so it does not prompt for its own unlock.
		if (!YqtApplication.appActive && CommonManager.isLoginUser() && !(this instanceof UnlockGesturePasswordActivity)) {
			Utils.fingerAuth(this);
		}
		super.onRestart();
	}

	@Override
	public void onDestroy() {
		// Dismissing before destruction keeps the dialog from outliving its window.
		dismissProgressDialog();
		super.onDestroy();
	}
}
