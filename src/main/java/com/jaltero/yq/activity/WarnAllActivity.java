/*
 * Hosts one WarnAllFragment in a drawer layout and passes it the date range, report title and
 * origin flag read from the shared intentBundle. getIntentData fills the fields from that bundle.
 * initContent, run from onCreate after the layout is set, writes those fields back into the bundle
 * and hands the bundle to the fragment. When a picker returns with request code 5555 and result 1,
 * the chosen range is widened to whole minutes and posted over EventBus so subscribers can reload.
 */
package com.jaltero.yq.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.xd.publicopinion.R;
import com.jaltero.pojo.event.SetDateEvent;
import com.jaltero.yq.fragment.WarnAllFragment;

import org.greenrobot.eventbus.EventBus;

public class WarnAllActivity extends PrivateActivity {
    
    /**
     * Bundle key under which onSaveInstanceState stores currentIndex.
     */
    private static final String CURRENT_FRAGMENT = "STATE_FRAGMENT_SHOW";
    private int currentIndex = 0;
    public DrawerLayout drawer_layout;
    private String startTime;
    private String endTime;
    private String reportTitle;
    private Boolean fromH5;

    
    @SuppressLint("WrongConstant")
    private void initContent() {
        ((RelativeLayout) findViewById(R.id.rl_drawer_layout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        drawer_layout = (DrawerLayout) findViewById(com.xd.publicopinion.yqt.R.id.drawer_layout);
        // A drawer locked closed cannot be opened by a user swipe; code can still open it.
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
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // The same intentBundle becomes the fragment's arguments, with isFromNavi forced to false
        // and the four fields from getIntentData copied back in.
        intentBundle.putBoolean("isFromNavi", false);
        intentBundle.putBoolean("fromH5", fromH5);
        intentBundle.putString("startTime", startTime);
        intentBundle.putString("endTime", endTime);
        intentBundle.putString("reportTitle", reportTitle);
        // replace removes any fragment already in navi_container, so the container never holds two
        // instances.
        ft.replace(R.id.navi_container, WarnAllFragment.Companion.newInstance(intentBundle));
        ft.commit();
    }



    @Override
    public void getIntentData() {
        super.getIntentData();
        // Each missing extra falls back to an empty string or false, so the fragment receives
        // these keys with non-null values.
        startTime = intentBundle.getString("startTime", "");
        endTime = intentBundle.getString("endTime", "");
        reportTitle = intentBundle.getString("reportTitle", "");
        fromH5 = intentBundle.getBoolean("fromH5", false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 5555 && resultCode == 1) {
            // The returned times have minute precision, so the start gets ":00" and the end gets
            // ":59": a "10:15" to "10:30" pick becomes "10:15:00" to "10:30:59".
            String newStartTime = data.getStringExtra("startTime") + ":00";
            String newEndTime = data.getStringExtra("endTime") + ":59";
            //发通知刷新
            EventBus.getDefault().post(new SetDateEvent("WarnAllActivity", newStartTime, newEndTime));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warn_all);
        initContent();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(CURRENT_FRAGMENT, currentIndex);
        super.onSaveInstanceState(outState);
    }

    
    private void dismiss() {
        // Closes the drawer on the right-hand side, whichever state it is in.
        drawer_layout.closeDrawer(Gravity.RIGHT);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
    
}
