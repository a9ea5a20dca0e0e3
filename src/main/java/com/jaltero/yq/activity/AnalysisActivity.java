/*
 * Shows an event-analysis screen whose title, tab pages and header-button action depend on an
 * integer analysis type read from the launch bundle. onCreate loads the layout, sets up the
 * header, clears its title, then builds the tabs in initContent, where the title is set again. For
 * type 5 the header button opens the emergency add screen directly. For the other types it first
 * asks the server for the used and remaining analysis counts, and opens the edit screen only if
 * some remain. The counts are kept in two fields, updated both by that request and by
 * AnalyChangeEvent posts received while the activity is started. A finished edit screen returning
 * result code 1 for request 147 is rebroadcast as an AddAnalyEvent.
 */
package com.jaltero.yq.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.google.android.material.tabs.TabLayout;
import com.xd.publicopinion.R;
import com.jaltero.assistant.ChatActivity;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.AnalysisCount;
import com.jaltero.pojo.AnalysisCountInfo;
import com.jaltero.pojo.event.AddAnalyEvent;
import com.jaltero.pojo.event.AnalyChangeEvent;
import com.jaltero.utils.Utils;
import com.jaltero.yq.adapter.AnalysisTabAdapter;

import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import subscriber.ResultSubscriber;

/**
 * @ClassName: AnalysisActivity
 * @Description: 事件分析页面
 */
public class AnalysisActivity extends PrivateActivity {
    public ImageView header_right_btn;
    private ImageView btn_chat_entrance;
    public TextView tv_used, tv_surplus;
    public LinearLayout ll_analy_count;
    public List<String> titleList = new ArrayList<>();
    private AnalysisTabAdapter adapter;
    private TabLayout tl_analy;
    private ViewPager pager;
    /**
     * Stays 0 when no type was passed, in which case no title is set and initContent builds a
     * single page from an empty settings map.
     */
    private int analyType;//3全网，4微博，5突发
    private int usedCount;//已用
    /**
     * Both counts are shared by the network result in initNetData and by analysisCountChange, and
     * both paths render them as "N次".
     */
    private int remainCount;//剩余

    /**
     * @Title: openActivity
     * @Description: 打开当前页面的方法
     */
    public static void openActivity(Activity context, Integer analyType) {
        // The type is optional: when null no extra is written and getIntentData falls back to 0.
        Intent intent = new Intent(context, AnalysisActivity.class);
        if (analyType != null) {
            intent.putExtra("analyType", analyType);
        }
        context.startActivity(intent);

        context.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * @Title: initHeader
     * @Description: 头部展现
     */
    @Override
    public void initHeader() {
        super.initHeader();
        initVisble(com.xd.publicopinion.yqt.R.id.header_right_btn, TAG.VISIBLE);
        initRightClick();

    }

    private void initRightClick() {
        // Needs the layout already loaded, which onCreate ensures by calling setContentView before
        // initHeader.
        header_right_btn = (ImageView) findViewById(com.xd.publicopinion.yqt.R.id.header_right_btn);
        header_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Emergency analysis (type 5) skips the quota check; every other type must pass
                // through initNetData, which opens the edit screen only when the server reports
                // remaining runs.
                if (analyType == 5) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("analyType", analyType);
                    bundle.putString("analyAddType", "add");
                    Intent intent = new Intent(context, EmergencyAddActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    //判断剩余次数做跳转，否则提示
                    initNetData();
                }
            }
        });
    }


    /**
     * @Title: initContent
     * @Description: 页面属性数据
     */
    private void initContent() {
        ll_analy_count = findViewById(R.id.ll_analy_count);
        tv_used = findViewById(R.id.tv_used);
        tv_surplus = findViewById(R.id.tv_surplus);
        btn_chat_entrance = (ImageView) findViewById(com.xd.publicopinion.yqt.R.id.btn_chat_entrance);
        btn_chat_entrance.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("autoPlay", CommonManager.isAutoPlay());
                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

        });

        // Any type other than 3, 4 or 5 leaves the title empty, since setHeader cleared it just
        // before this method runs.
        if (analyType == 4) {
            setText(com.xd.publicopinion.yqt.R.id.header_center_title, "微博事件分析");
        } else if (analyType == 3) {
            setText(com.xd.publicopinion.yqt.R.id.header_center_title, "全网事件分析");
        } else if (analyType == 5) {
            setText(com.xd.publicopinion.yqt.R.id.header_center_title, "突发事件分析");
        }
        tl_analy = (TabLayout) findViewById(R.id.tl_analy);
        pager = (ViewPager) findViewById(R.id.pager);
        // Each map configures one pager page through pager_show_type; for example, type 3 or 4
        // yields pages "1" and "2", while type 5 yields "5", "6" and "7", each carrying analyType.
        List<Map<String, Object>> dataList = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        //参数初始化
        if (analyType == 3 || analyType == 4) {
            titleList = new ArrayList<>(Arrays.asList("任务列表", "任务报告"));//Tab页面列表
            map.put("pager_show_type", "1");
            map.put("title", "任务列表");
            map.put("analyType", analyType);
            dataList.add(map);
            map = new HashMap();
            map.put("pager_show_type", "2");
            map.put("title", "任务报告");
            map.put("analyType", analyType);
        } else if (analyType == 5) {
            titleList = new ArrayList<>(Arrays.asList("我的事件", "推送记录", "任务报告"));//Tab页面列表
            map.put("pager_show_type", "5");
            map.put("title", "我的事件");
            map.put("analyType", analyType);
            dataList.add(map);
            map = new HashMap<>();
            map.put("pager_show_type", "6");
            map.put("title", "推送记录");
            map.put("analyType", analyType);
            dataList.add(map);

            map = new HashMap<>();
            map.put("pager_show_type", "7");
            map.put("title", "任务报告");
            map.put("analyType", analyType);
        }
        // Adds the last map built by whichever branch ran, so no branch adds its final page
        // itself; for any other type this adds the empty map.
        dataList.add(map);
        adapter = new AnalysisTabAdapter(getSupportFragmentManager(), dataList); //初始化适配器
        pager.setAdapter(adapter);


        // Registered before setupWithViewPager so the tab selection made while the tabs are
        // populated reaches these callbacks and gets styled.
        tl_analy.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            //tab选中
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Custom views are created lazily, on whichever callback reaches a tab first.
                if (tab.getCustomView() == null) {
                    //创建自定义view
                    tab.setCustomView(R.layout.layout_tab_item);
                }

                View tabView = tab.getCustomView();
                TextView txt_name = tabView.findViewById(R.id.tv_tab);
                txt_name.setTextColor(getResources().getColor(R.color.color_main));//统一tab页签字体颜色
                // The bounds check gives an empty label for any tab past the end of titleList
                // instead of throwing.
                txt_name.setText(tab.getPosition() < titleList.size() ? titleList.get(tab.getPosition()) : "");
                txt_name.setTextSize(15);
                Utils.setTextBold(txt_name);
            }

            //tab取消选中
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    //创建自定义view
                    tab.setCustomView(R.layout.layout_tab_item);
                }

                View tabView = tab.getCustomView();
                TextView tv_tab = tabView.findViewById(R.id.tv_tab);
                tv_tab.setText(tab.getPosition() < titleList.size() ? titleList.get(tab.getPosition()) : "");
                tv_tab.setTextSize(15);
                tv_tab.setTextColor(getResources().getColor(R.color.color_999999));//统一tab页签字体颜色
                tv_tab.getPaint().setFakeBoldText(false);
            }

            //tab重复选中
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });
        tl_analy.setupWithViewPager(pager);//与ViewPager关联
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        // Defaults to 0 when the extra is absent; initContent and the header click handler both
        // read this value, so it must be set before they run.
        analyType = intentBundle.getInt("analyType", 0);
    }

    /**
     * @Title: initNetData
     * @Description: 查询分析次数，有剩余次数则进入新建分析页面
     */
    private void initNetData() {
        // Returns before showing the progress dialog, so a failed check leaves no dialog to
        // dismiss.
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        showProgressDialog();
        // The analysis type goes to the server as the contentType parameter, so the counts
        // returned are per type.
        String[][] kvs = {{"contentType", "" + analyType}};
        Map<String, String> dataMap = UrlSigner.getInstance().buildUnsignedParamMap(kvs);
        ApiClient.getDefaultInstance().fetchAnalyCount(
                new ResultSubscriber<AnalysisCountInfo>() {

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(AnalysisCountInfo result) {
                        dismissProgressDialog();
                        if (result != null) {
                            if (CommonManager.isEqualNonEmpty(
                                    AppConstants.successCode, result.getCode())) {
                                AnalysisCount analysisCount = result.getEventAnalysisCount();
                                // Stores the counts before branching so the used and remaining
                                // labels refresh even when no runs remain.
                                usedCount = analysisCount.getAlreadyUsedCount();
                                remainCount = analysisCount.getSurplusCount();
                                tv_used.setText(usedCount + "次");
                                tv_surplus.setText(remainCount + "次");
                                if (remainCount > 0) {
                                    intentBundle.putInt("analyType", analyType);
                                    intentBundle.putString("analyAddType", "add");
                                    Map<String, Object> params = new HashMap<>();
                                    params.put("context", context);
                                    // 147 is the request code that onActivityResult checks to
                                    // detect a new analysis created in the edit screen.
                                    params.put("position", 147);
                                    params.put("activityClass", AnalyEditActivity.class);
                                    // Reuses the inherited intentBundle, which now carries
                                    // analyAddType "add" along with the type.
                                    params.put("intentBundle", intentBundle);
                                    CommonManager.startActivityWithParams(params);
                                } else {
                                    //次数已用完
                                    CommonManager.showShortToast("您的分析次数已用完，请联系后台管理员增加升级包");
                                }
                            } else {
                                CommonManager.handleResponseCode(
                                        result.getCode(), result.getMessage(), true);
                            }
                        }

                    }
                },
                dataMap);
    }

    @Override
    public void setHeader() {
        super.setHeader();
        // Clears the title; initContent runs after this in onCreate and sets the per-type title,
        // so reversing that order would blank it.
        setText(com.xd.publicopinion.yqt.R.id.header_center_title, "");
        setResourcesColor(R.id.header, getResources().getColor(R.color.color_head));//背景color

        setResourcesColor(com.xd.publicopinion.yqt.R.id.header_right_btn, getResources().getColor(R.color.color_head));//背景color
    }

    @Override
    public void onStart() {
        super.onStart();
        //注册事件总线
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        //注销事件总线
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analy);//加载布局
        initHeader();//header展示
        setHeader();
        initContent();

    }


    /**
     * Events are received only between onStart and onStop, because registration is tied to those
     * callbacks.
     */
    @Subscribe
    public void analysisCountChange(AnalyChangeEvent analyEvent) {
        // For a "del" event the stored counts are kept and only re-rendered; any other type
        // replaces both counts with those carried by the event.
        if (!CommonManager.isEqualNonEmpty(analyEvent.type, "del")) {
            //非删除情况
            usedCount = analyEvent.usedCount;
            remainCount = analyEvent.remainCount;
        }
        tv_used.setText(usedCount + "次");
        tv_surplus.setText(remainCount + "次");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Result code 1 from request 147 means the edit screen reports an addition; other results
        // are ignored.
        if (resultCode == 1 && requestCode == 147) {
            //通知新增分析
            EventBus eventBus = EventBus.getDefault();
            AddAnalyEvent addAnalyEvent = new AddAnalyEvent("add");
            eventBus.post(addAnalyEvent);
        }
    }
}
