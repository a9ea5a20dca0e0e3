/*
 * Hosts one navigation screen chosen by the integer plate from the intent bundle: initContent maps
 * that plate to a fragment, usually after adding a plateId string to the shared intentBundle, and
 * places it in navi_container. Typed references to some of those fragments let onActivityResult
 * use the request code to make the matching fragment reload its groups, or to rebroadcast picked
 * provinces, date ranges and added or removed keywords over EventBus. EventBus also carries the
 * multi-select flow both ways: list screens announce select mode and selection state through
 * updateMsg, and the bottom buttons post export, read and select-all requests tagged with the
 * active keyword id. A right-hand drawer that cannot be swiped open is filled on request with a
 * reused operation fragment and then opened from code. The activity subscribes in initContent,
 * again in onResume when needed, and unsubscribes in onStop.
 */
package com.jaltero.yq.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.database.UserSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.noober.background.view.BLTextView;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.event.AddSentiEvent;
import com.jaltero.pojo.event.DelSentiEvent;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.pojo.event.NaviContainerBackEvent;
import com.jaltero.pojo.event.SetDateEvent;
import com.jaltero.pojo.event.SetProvinceEvent;
import com.jaltero.widget.HackyViewPager;
import com.jaltero.yq.fragment.DrawerLayoutFragment;
import com.jaltero.yq.fragment.NaviAnalyFragment;
import com.jaltero.yq.fragment.NaviHotFragment;
import com.jaltero.yq.fragment.NaviNewsFragment;
import com.jaltero.yq.fragment.NaviOriginFragment;
import com.jaltero.yq.fragment.NaviPersonFragment;
import com.jaltero.yq.fragment.NaviSenti2Fragment;
import com.jaltero.yq.fragment.NaviSentiEnhanceFragment;
import com.jaltero.yq.fragment.NaviSentiFragment;
import com.jaltero.yq.fragment.NaviSentiLocalFragment;
import com.jaltero.yq.fragment.NaviWatchFragment;
import com.jaltero.yq.fragment.NaviWeiboFragment;
import com.jaltero.yq.fragment.NaviWorkFragment;
import com.jaltero.yq.fragment.NewSearchFragment;
import com.jaltero.yq.fragment.OriginOperFragment;
import com.jaltero.yq.fragment.ProgramOperFragment;
import com.jaltero.yq.fragment.NaviPushFragment;
import com.jaltero.yq.fragment.PushNormalFragment;
import com.jaltero.yq.fragment.ReplyManageFragment;
import com.jaltero.yq.fragment.WarningTodayFragment;
import com.jaltero.yq.workspace.NaviNewWorkFragment;
import com.jaltero.yq.workspace.SentiAuditFragment;
import com.jaltero.yq.workspace.SentiEditFragment;
import com.jaltero.yq.workspace.SentiHandleFragment;
import com.jaltero.yq.workspace.SentiReportedFragment;

import java.util.ArrayList;
import java.util.List;

public class NaviContainerActivity extends PrivateActivity {
    private static final String CURRENT_FRAGMENT = "STATE_FRAGMENT_SHOW";
    private Fragment currentFragment = new Fragment();
    private List<Fragment> fragments = new ArrayList<>();
    private int currentIndex = 0;
    private HackyViewPager viewPager;
    /**
     * Plate selector for initContent's switch; getIntentData overwrites the starting value of 1
     * with the bundle's find_plate entry.
     */
    private int plate = 1;

    /**
     * Set only by the case in initContent that matches their plate, so at most one of them is
     * non-null after the switch; onActivityResult reaches the shown fragment through these.
     */
    private NaviNewsFragment naviNewsFragment = null;
    private NaviHotFragment naviHotFragment = null;
    private NaviSentiFragment naviSentiFragment = null;
    private NaviSentiLocalFragment naviSentiLocalFragment = null;
    private NaviSentiEnhanceFragment naviSentiEnhanceFragment = null;
    private NaviSenti2Fragment naviSenti2Fragment = null;
    private NaviWatchFragment naviWatchFragment = null;
    private NaviWeiboFragment naviWeiboFragment = null;
    private NaviPersonFragment naviPersonFragment = null;
    private NaviWorkFragment naviWorkFragment = null;
    private SentiAuditFragment sentiAuditFragment = null;
    private SentiHandleFragment sentiHandleFragment = null;
    private SentiEditFragment sentiEditFragment = null;
    private SentiReportedFragment sentiReportedFragment = null;
    private NaviNewWorkFragment naviNewWorkFragment = null;
    private NaviOriginFragment naviOriginFragment = null;
    private ReplyManageFragment replyManageFragment = null;
    private PushNormalFragment pushNormalFragment = null;

    private boolean isFromNotify = false;

    /**
     * Drawer contents are built on the first EventBus request in updateMsg and then reused for
     * later requests.
     */
    public OriginOperFragment originSentiOperFragment;
    public ProgramOperFragment programOperFragment;

    public DrawerLayoutFragment drawerLayoutFragment;

    public DrawerLayout drawer_layout;

    private LinearLayout linear_select;
    private LinearLayout linear_user_select;
    private ImageView img_select;
    private BLTextView tvExport;
    private BLTextView tvExportAll;
    private BLTextView tvRead;

    /**
     * Keyword id of the list currently in multi-select mode; it is attached to every export, read
     * and select request and reset to an empty string when select mode ends.
     */
    private String needToOperatekeywordId = "";
    private boolean isSelect = false;
    /**
     * Tracks the select-all toggle: true means the next tap posts a clear request, false means it
     * posts a select-all request.
     */
    private boolean isAllSelect = false;

    public String keywordId;

    /**
     * Wires the select bar and drawer, then commits the fragment for the current plate; it reads
     * plate and isFromNotify, so those must be set before it runs.
     */
    @SuppressLint("WrongConstant")
    private void initContent() {
        // Tapping the drawer's outer area closes the drawer.
        findViewById(R.id.rl_drawer_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
        // Registration here lets this activity receive drawer and select-mode events as soon as
        // the views exist; onResume registers again only if onStop removed it.
        EventBus.getDefault().register(this);
        linear_select = (LinearLayout) this.findViewById(R.id.linear_select);
        linear_user_select = (LinearLayout) this.findViewById(R.id.linear_user_select);
        img_select = (ImageView) this.findViewById(R.id.img_select);
        tvExport = (BLTextView) this.findViewById(R.id.tvExport);
        tvExportAll = (BLTextView) this.findViewById(R.id.tvExportAll);
        // Each bottom button only posts a request tagged with needToOperatekeywordId; the list
        // screens that receive it do the actual work.
        tvExportAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new EventMsg("senti_list_export_all", "", needToOperatekeywordId));
            }
        });
        tvExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new EventMsg("senti_list_export", "", needToOperatekeywordId));
            }
        });
        tvRead = (BLTextView) this.findViewById(R.id.tvRead);
        tvRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new EventMsg("senti_list_read", "", needToOperatekeywordId));
            }
        });
        // Toggle example: with isAllSelect false, a tap shows the selected icon, posts
        // senti_list_all_select and flips the flag to true; the next tap posts
        // senti_list_clear_select and flips it back.
        linear_user_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAllSelect) {
                    img_select.setBackgroundResource(R.drawable.icon_multiple_unselect);
                    EventBus.getDefault().post(new EventMsg("senti_list_clear_select", "", needToOperatekeywordId));
                } else {
                    img_select.setBackgroundResource(R.drawable.icon_multiple_select);
                    EventBus.getDefault().post(new EventMsg("senti_list_all_select", "", needToOperatekeywordId));
                }
                isAllSelect = !isAllSelect;
            }
        });
        drawer_layout = findViewById(com.xd.publicopinion.yqt.R.id.drawer_layout);
        // Users cannot swipe the drawer open; it opens only through the openDrawer calls in
        // updateMsg.
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);//不可以滑动打开
        drawer_layout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
            }

            // Announces every drawer close, whether it came from dismiss or from the user.
            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                EventBus.getDefault().post(new EventMsg("close_main_drawer_layout"));
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        viewPager = (HackyViewPager) findViewById(R.id.expanded_image);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Put before the switch so the fragment of every plate receives isFromNavi as false.
        intentBundle.putBoolean("isFromNavi", false);
        // The plateId written for a plate matches the request code onActivityResult checks for
        // that fragment; for example plate 1 stores "1001", and request code 1001 refreshes
        // naviNewsFragment. A missing find_plate reads as 0, which matches no case, so nothing is
        // placed.
        switch (plate) {
            case 1: {
                intentBundle.putString("plateId", "1001");
                ft.replace(R.id.navi_container, naviNewsFragment = NaviNewsFragment.init(intentBundle));
            }
            break;
            case 2: {
                intentBundle.putString("plateId", "1004");
                ft.replace(R.id.navi_container, naviHotFragment = NaviHotFragment.init(intentBundle));
            }
            break;
            case 3: {
                // Only a templates flag of 2 picks NaviSenti2Fragment, and that branch adds no
                // plateId to the bundle; onActivityResult makes the same test for request code
                // 1003.
                if (CommonManager.toIntOrZero(UserSession.getTemplatesFlag()) == 2) {
                    ft.replace(R.id.navi_container, naviSenti2Fragment = NaviSenti2Fragment.init(intentBundle));
                } else {
                    intentBundle.putString("plateId", "1003");
                    ft.replace(R.id.navi_container, naviSentiFragment = NaviSentiFragment.init(intentBundle));
                }
            }
            break;
            case 8: {
                intentBundle.putString("plateId", "1006");
                ft.replace(R.id.navi_container, naviWatchFragment = NaviWatchFragment.init(intentBundle));
            }
            break;
            case 9: {
                intentBundle.putString("plateId", "1005");
                ft.replace(R.id.navi_container, naviWeiboFragment = NaviWeiboFragment.init(intentBundle));
            }
            break;
            case 10:
                intentBundle.putString("plateId", "1002");
                ft.replace(R.id.navi_container, naviPersonFragment = NaviPersonFragment.init(intentBundle));
                break;
            case 4:
                ft.replace(R.id.navi_container, WarningTodayFragment.init(intentBundle));
                break;
            case 11:
                naviWorkFragment = new NaviWorkFragment();
                naviWorkFragment.setArguments(intentBundle);
                ft.replace(R.id.navi_container, naviWorkFragment);
                break;
            case 6:
                ft.replace(R.id.navi_container, NaviAnalyFragment.init(intentBundle));
                break;
            case 5: {
                intentBundle.putBoolean("show_back", true);
                Fragment fragment = new NewSearchFragment();
                fragment.setArguments(intentBundle);
                ft.replace(R.id.navi_container, fragment);
            }
            break;
            case 19:
                intentBundle.putString("plateId", "1013");
                ft.replace(R.id.navi_container, naviSentiLocalFragment = NaviSentiLocalFragment.init(intentBundle));
                break;
            case 12: {
                intentBundle.putString("plateId", "1007");
                // Plates 12, 14 and 15 use add, which puts the fragment on top of anything already
                // in navi_container, while the other cases use replace, which removes it first.
                ft.add(R.id.navi_container, naviOriginFragment = NaviOriginFragment.init(intentBundle));
            }
            break;
            case 14:
                replyManageFragment = new ReplyManageFragment();
                replyManageFragment.setArguments(intentBundle);
                ft.add(R.id.navi_container, replyManageFragment);
                break;
            case 13:
                ft.replace(R.id.navi_container, NaviPushFragment.init(intentBundle));
                break;
            case 15:
                pushNormalFragment = new PushNormalFragment();
                pushNormalFragment.setArguments(intentBundle);
                ft.add(R.id.navi_container, pushNormalFragment);
                break;
            case 20:
                intentBundle.putString("plateId", "1011");
                ft.replace(R.id.navi_container, naviSentiEnhanceFragment = NaviSentiEnhanceFragment.init(intentBundle));
                break;
            case 17:
                naviNewWorkFragment = new NaviNewWorkFragment();
                naviNewWorkFragment.setArguments(intentBundle);
                ft.replace(R.id.navi_container, naviNewWorkFragment);
                break;
            case 16:
                sentiAuditFragment = new SentiAuditFragment();
                sentiAuditFragment.setArguments(intentBundle);
                ft.replace(R.id.navi_container, sentiAuditFragment);
                break;
            case 18:
                sentiHandleFragment = new SentiHandleFragment();
                sentiHandleFragment.setArguments(intentBundle);
                ft.replace(R.id.navi_container, sentiHandleFragment);
                break;
            case 100:
                sentiEditFragment = new SentiEditFragment();
                sentiEditFragment.setArguments(intentBundle);
                ft.replace(R.id.navi_container, sentiEditFragment);
                break;
            case 101:
                sentiReportedFragment = new SentiReportedFragment();
                sentiReportedFragment.setArguments(intentBundle);
                ft.replace(R.id.navi_container, sentiReportedFragment);
                break;
            default:
                break;
        }
        // commit schedules the transaction, so the chosen fragment is attached later rather than
        // inside this call.
        ft.commit();
        Intent intent = null;
        // When launched from a notification with page 1, the detail screen opens on top at once.
        if (isFromNotify) {
            if (intentBundle.getInt("page") == 1) {
                intent = new Intent(context, DetailActivity.class);
                // Reset before putExtras, so the forwarded bundle carries page 0 rather than 1.
                intentBundle.putInt("page", 0);
            }
        }
        if (intent != null) {
            intent.putExtras(intentBundle);
            startActivity(intent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        // Bundle.getInt and getBoolean return 0 and false for missing keys, so a bare intent gives
        // plate 0 and no notification handling.
        plate = intentBundle.getInt("find_plate");
        isFromNotify = intentBundle.getBoolean("isFromNotify");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result code of 1 is handled; every result still goes to the superclass at the
        // end.
        if (resultCode == 1) {
            switch (requestCode) {
                case 1001:
                    // Each refresh case raises the fragment's change flag and then posts its
                    // refreshGroupData runnable to its timeHandler, so the reload runs later on
                    // that handler's thread instead of inside this callback.
                    naviNewsFragment.setChangeGroup(true);
                    naviNewsFragment.timeHandler.post(naviNewsFragment.refreshGroupData);
                    break;
                case 1003:
                    // Same test as initContent: only template flag 2 uses the alternate list.
                    if (CommonManager.toIntOrZero(UserSession.getTemplatesFlag()) != 2) {
                        naviSentiFragment.isChangeGroup = true;
                        naviSentiFragment.timeHandler.post(naviSentiFragment.refreshGroupData);
                    } else {
                        naviSenti2Fragment.isChangeGroup = true;
                        naviSenti2Fragment.timeHandler.post(naviSenti2Fragment.refreshGroupData);
                    }
                    break;
                case 1002:
                    naviPersonFragment.isChangeGroup = true;
                    naviPersonFragment.timeHandler.post(naviPersonFragment.refreshGroupData);
                    break;
                case 1004:
                    naviHotFragment.setChangeGroup(true);
                    naviHotFragment.timeHandler.post(naviHotFragment.refreshGroupData);
                    break;
                case 1005:
                    naviWeiboFragment.isChangeGroup = true;
                    naviWeiboFragment.timeHandler.post(naviWeiboFragment.refreshGroupData);
                    break;
                case 1011:
                    naviSentiEnhanceFragment.isChangeGroup = true;
                    naviSentiEnhanceFragment.timeHandler.post(naviSentiEnhanceFragment.refreshGroupData);
                    break;
                case 1007:
                    naviOriginFragment.isChangeGroup = true;
                    naviOriginFragment.timeHandler.post(naviOriginFragment.refreshGroupData);
                    break;
                case 1013:
                    naviSentiLocalFragment.isChangeGroup = true;
                    naviSentiLocalFragment.timeHandler.post(naviSentiLocalFragment.refreshGroupData);
                    break;
                // Request codes 2222 and 4444 turn the returned plateId, groupId and keywordId
                // extras into add and delete events for any subscribed list.
                case 2222:
                    if (data != null) {
                        AddSentiEvent addSentiEvent = new AddSentiEvent(data.getStringExtra("plateId"),
                                data.getStringExtra("groupId"),
                                data.getStringExtra("keywordId"));
                        EventBus.getDefault().post(addSentiEvent);
                    }
                    break;
                case 4444:
                    if (data != null) {
                        EventBus.getDefault().post(new DelSentiEvent(data.getStringExtra("keywordId")));
                    }
                    break;

                // The picked source string is forwarded unchanged as a province event.
                case 1111: {
                    String checkedSource = data.getStringExtra("checkedSource");
                    EventBus.getDefault().post(new SetProvinceEvent(checkedSource));
                }
                break;

                // Returned times get seconds appended so the range covers whole minutes: "08:30"
                // becomes "08:30:00" and "17:45" becomes "17:45:59".
                case 5555: {
                    String startTime = data.getStringExtra("startTime") + ":00";
                    String endTime = data.getStringExtra("endTime") + ":59";
                    String keywordId = data.getStringExtra("keywordId");
                    EventBus.getDefault().post(new SetDateEvent(keywordId, startTime, endTime));
                }
                break;

                //时间筛选器
                case 9999: {
                    // Same padding as 5555, but the event carries an empty keyword id instead of
                    // one from the result.
                    String startTime = data.getStringExtra("startTime") + ":00";
                    String endTime = data.getStringExtra("endTime") + ":59";
                    EventBus.getDefault().post(new SetDateEvent("", startTime, endTime));
                }
                break;

                default:
                    break;
            }
        }
        // Called for every request and result code, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The string is read before posting, so the event carries the current keyword id; EventBus
        // delivers on the posting thread by default, so this activity's own handler hides the
        // select bar and clears the id during the post.
        EventBus.getDefault().post(new EventMsg("senti_list_normal", "", needToOperatekeywordId + ""));
        // A visible image pager is hidden first, and only a later back press reaches the
        // superclass.
        if (viewPager.getVisibility() == View.VISIBLE) {
            viewPager.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navi_container);
        initContent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the subscription that onStop removes, without registering twice after
        // initContent.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves currentIndex under CURRENT_FRAGMENT before the framework writes its own state.
        outState.putInt(CURRENT_FRAGMENT, currentIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        // After this, events posted while the activity is stopped do not reach updateMsg or
        // backMain.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void updateMsg(EventMsg msg) {

        // Dispatches by exact flag string; flags not listed here are ignored.
        if (msg.getFlag().equals("open_sent_drawer_layout")) {
            if (msg.getMsg() != null) {
                Bundle bundle = (Bundle) msg.getMsg();
                // The first request builds the fragment with setArguments; later requests hand the
                // new bundle to the same instance through setArgs.
                if (drawerLayoutFragment == null) {
                    drawerLayoutFragment = new DrawerLayoutFragment();
                    drawerLayoutFragment.setArguments(bundle);
                } else {
                    drawerLayoutFragment.setArgs(bundle);
                }
                // The fragment's own string form serves as its tag in the drawer container.
                switchFragment(R.id.fl_drawer_layout, drawerLayoutFragment, drawerLayoutFragment + "");
            }
            // The drawer opens even when the message carries no bundle, showing whatever it last
            // held.
            drawer_layout.openDrawer(Gravity.RIGHT);
        } else if (msg.getFlag().equals("close_drawer_layout")) {
            dismiss();
        } else if (msg.getFlag().equals("open_monitor_program_oper")) {
            if (msg.getMsg() != null && msg.getMsg() instanceof Bundle) {
                Bundle bundle = (Bundle) msg.getMsg();
                if (programOperFragment == null) {
                    programOperFragment = new ProgramOperFragment();
                    programOperFragment.setArguments(bundle);
                } else {
                    programOperFragment.setArgs(bundle);
                }
                switchFragment(R.id.fl_drawer_layout, programOperFragment, programOperFragment + "");
            }
            drawer_layout.openDrawer(Gravity.RIGHT);
        } else if (msg.getFlag().equals("origin_senti_drawer_layout")) {
            // The incoming bundle itself is changed: show_add is set to true and view to this flag
            // before it is handed over.
            if (msg.getMsg() != null && msg.getMsg() instanceof Bundle) {
                Bundle bundle = (Bundle) msg.getMsg();
                bundle.putBoolean("show_add", true);
                bundle.putString("view", msg.getFlag());
                if (originSentiOperFragment == null) {
                    originSentiOperFragment = new OriginOperFragment();
                    originSentiOperFragment.setArguments(bundle);
                } else {
                    originSentiOperFragment.setArgs(bundle);
                }
            }
            // Unlike the other two drawer flags, switching and opening happen outside the bundle
            // check.
            switchFragment(R.id.fl_drawer_layout, originSentiOperFragment, originSentiOperFragment + "");
            drawer_layout.openDrawer(Gravity.RIGHT);
        } else if (msg.getFlag().equals("senti_list_selecet")) {
            //进入多选模式
            needToOperatekeywordId = msg.getFrom();
            // The keyword id taken from the message's from field above tags every later export,
            // read and select request until senti_list_normal clears it.
            isSelect = true;
            //显示下方的好几个按钮
            linear_select.setVisibility(View.VISIBLE);
            // Entering select mode always starts with nothing selected, so the first tap on the
            // toggle posts select-all.
            isAllSelect = false;
            img_select.setBackgroundResource(R.drawable.icon_multiple_unselect);
        } else if (msg.getFlag().equals("senti_list_normal")) {
            //返回
            needToOperatekeywordId = "";
            // Hiding the bar here is the one path back to normal mode, reached both from list
            // events and from onBackPressed.
            isSelect = false;
            linear_select.setVisibility(View.GONE);
        } else if (msg.getFlag().equals("senti_list_any_selecet")) {
            // A list reports all rows selected, so the toggle shows the selected icon and its next
            // tap posts a clear request.
            img_select.setBackgroundResource(R.drawable.icon_multiple_select);
            isAllSelect = true;
        } else if (msg.getFlag().equals("senti_list_some_selecet")) {
            // A partial selection resets the toggle, so its next tap posts select-all again.
            img_select.setBackgroundResource(R.drawable.icon_multiple_unselect);
            isAllSelect = false;
        }
    }

    /**
     * Closes the right drawer, which in turn fires onDrawerClosed and its close_main_drawer_layout
     * event.
     */
    private void dismiss() {
        drawer_layout.closeDrawer(Gravity.RIGHT);
    }

    @Subscribe
    public void backMain(NaviContainerBackEvent event) {
        back();
    }

}
