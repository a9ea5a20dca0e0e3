/*
 * Hosts one WarnReportFragment inside a drawer layout whose end drawer is locked closed, and
 * finishes through back() when a NaviContainerBackEvent arrives. EventBus registration happens in
 * onResume, guarded so that repeated resumes do not register twice, and is removed in onDestroy.
 * Tapping the drawer content area runs dismiss, which closes the right drawer.
 */
package com.jaltero.yq.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.xd.publicopinion.R;
import com.jaltero.pojo.event.NaviContainerBackEvent;
import com.jaltero.yq.fragment.WarnReportFragment;

/**
 * 全部数据，舆情报告
 */

public class WarningReportActivity extends PrivateActivity {
    public DrawerLayout drawer_layout;

    /**当前Fragment*/
    private int currentIndex = 0;
    /**
     * Key under which onSaveInstanceState stores currentIndex in the saved state bundle.
     */
    private final static String CURRENT_FRAGMENT = "STATE_FRAGMENT_SHOW";

    @SuppressLint("WrongConstant")
    private void initContent() {
        RelativeLayout rl_dl = findViewById(R.id.rl_drawer_layout);
        rl_dl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        drawer_layout = findViewById(com.xd.publicopinion.yqt.R.id.drawer_layout);
        // Locking the end drawer closed stops it from being opened by a swipe.
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.END);
        drawer_layout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        Fragment fragment = new WarnReportFragment();
        // replace removes any fragment already in the container, such as one restored after
        // recreation, before adding the new WarnReportFragment.
        fragmentTransaction.replace(R.id.navi_container, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warn_all);
        initContent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered check keeps each resume after the first from registering this activity
        // a second time.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(CURRENT_FRAGMENT, currentIndex);
        super.onSaveInstanceState(outState);
    }

    // 关闭
    private void dismiss() {
        drawer_layout.closeDrawer(Gravity.RIGHT);
    }

    @Subscribe
    public void backMain(NaviContainerBackEvent event) {
        back();
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
