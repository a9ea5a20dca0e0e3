/*
 * Shows a checklist of report-dimension modules and returns the ids the user picks. The sendType
 * extra chooses between two fixed catalogs, and ids from the comma-separated checkLists extra are
 * pre-checked. Item taps, the select-all row and the save button all read and change the same
 * mList, and each one recomputes the save count and the select-all icon. onCreate must build the
 * views and the adapter before getGroupList fills the list. Save returns result code 1 with the
 * chosen ids, and the header back button returns code 2.
 */
package com.jaltero.yq.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.ModuleOrigin;
import com.jaltero.utils.ToastUtils;
import com.jaltero.yq.adapter.ModuleContactAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ModuleOriginActivity extends SwipeBackActivity {
    private SwipeMenuRecyclerView rvList;
    private ModuleContactAdapter adapter;
    //isCheck：0为未选，1为已选，2为禁选，不计入全选数量
    private List<ModuleOrigin> mList = new ArrayList<>();
    private LinearLayout llyt_operate;
    private boolean isCheckAll = false;
    private TextView info;
    private TextView save;
    /**
     * "1" selects wxModuleList and "2" selects groupModuleList; any other value leaves mList as
     * the empty list it starts with.
     */
    private String sendType;
    /**
     * Stays null when the extra is empty, in which case checkLists(List) changes nothing.
     */
    private List<String> checkLists;
    public LinearLayout ll_btn_check;
    public ImageView iv_btn_check_icon;
    /**
     * The catalogs are instance fields, so every launch starts with each isCheck at 0, and only
     * the incoming ids or the user's taps change them.
     */
    public final ArrayList<ModuleOrigin> wxModuleList = new ArrayList(Arrays.asList(
            new ModuleOrigin("数据来源分布","3", 0),
            new ModuleOrigin("数据来源走势","4", 0),
            new ModuleOrigin("全网观点","6", 0),
            new ModuleOrigin("最新统计周期","7", 0),
            new ModuleOrigin("数据变化情况","8", 0),
            new ModuleOrigin("新闻媒体报道情况","9", 0),
            new ModuleOrigin("KOL介入情况","11", 0),
            new ModuleOrigin("热搜情况","12", 0),
            new ModuleOrigin("信息TOP榜","13", 0)
    ));
    public final ArrayList<ModuleOrigin> groupModuleList = new ArrayList(Arrays.asList(
            new ModuleOrigin("最新统计周期","7", 0),
            new ModuleOrigin("数据变化情况","8", 0),
            new ModuleOrigin("新闻媒体报道情况","9", 0),
            new ModuleOrigin("KOL介入情况","11", 0),
            new ModuleOrigin("热搜情况","12", 0)
    ));
    /**
     * Sets isCheck to 1 on items whose id is in the incoming checkLists, and never clears an item
     * that is already checked. It then counts checked and disabled items to set the save label and
     * the select-all state. For example, sendType "1" with "3,7" checks 2 of the 9 items, so the
     * label reads 确定(2) and the icon shows unselected. If either list is empty, the label and icon
     * keep their layout defaults.
     */
    private List<ModuleOrigin> checkLists(List<ModuleOrigin> list) {
        if (CommonManager.isListNotEmpty(checkLists) && CommonManager.isListNotEmpty(list)) {
            int isCheckCount = 0;
            int cantCheckCount = 0;
            for (int i = 0; i < list.size(); i++) {
                ModuleOrigin moduleOrigin = list.get(i);
                // The id is turned into a string and matched exactly, so an incoming " 7" with a
                // leading space does not match "7".
                if(checkLists.contains(moduleOrigin.getModuleId() + "")){
                    moduleOrigin.setIsCheck(1);
                }
                if (moduleOrigin.getIsCheck() == 1) {
                    isCheckCount = isCheckCount + 1;
                }
                if (moduleOrigin.getIsCheck() == 2) {
                    cantCheckCount = cantCheckCount + 1;
                }
                list.set(i,moduleOrigin);
            }
            save.setText("确定" + "(" + isCheckCount + ")");
            // Disabled items are left out. With 5 items, 1 disabled and 4 checked, 5 - 1 == 4
            // makes isCheckAll true.
            isCheckAll = (list.size() - cantCheckCount) == isCheckCount;
            if (isCheckAll) {
                iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_select);
            } else {
                iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_unselect);
            }
        }
        return list;
    }

    /**
     * Depends on initContent having already set adapter, llyt_operate, save and iv_btn_check_icon.
     */
    private void getGroupList() {
        if(CommonManager.isEqualNonEmpty(sendType,"1")){
            mList = wxModuleList;
        }else if(CommonManager.isEqualNonEmpty(sendType,"2")){
            mList = groupModuleList;
        }
        adapter.setList(checkLists(mList));
        llyt_operate.setVisibility(View.VISIBLE);
    }

    /**
     * Toggles the tapped item, then recounts the whole list the same way checkLists(List) does, so
     * the label and icon stay in step with mList.
     */
    private ModuleContactAdapter.OnItemClickListener onItemClickListener = new ModuleContactAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            ModuleOrigin moduleOrigin = mList.get(position);
            if (moduleOrigin.getIsCheck() == 0) {
                moduleOrigin.setIsCheck(1);
            } else {
                moduleOrigin.setIsCheck(0);
            }
            adapter.setList(mList);
            if (mList != null && mList.size() > 0) {
                int isCheckCount = 0;
                int cantCheckCount = 0;
                for (ModuleOrigin moduleOrigin1 : mList) {
                    if (moduleOrigin1.getIsCheck() == 1) {
                        isCheckCount = isCheckCount + 1;
                    }
                    if (moduleOrigin1.getIsCheck() == 2) {
                        cantCheckCount = cantCheckCount + 1;
                    }
                }
                isCheckAll = (mList.size() - cantCheckCount) == isCheckCount;
                if (isCheckAll) {
                    iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_select);
                } else {
                    iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_unselect);
                }
                save.setText("确定" + "(" + isCheckCount + ")");
            }
        }
    };

    @Override
    public void getIntentData() {
        super.getIntentData();
        // intentBundle is supplied by the base class.
        sendType = intentBundle.getString("sendType");
        String checkStr = intentBundle.getString("checkLists");
        if (CommonManager.isNotEmpty(checkStr)) {
            // split keeps whitespace, so the ids must be sent without spaces around the commas.
            checkLists = Arrays.asList(checkStr.split(","));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency_contact);
        initHeader();
        setHeader();
        initContent();
        // getGroupList comes last because it needs the adapter and views that initContent creates.
        getGroupList();
    }

    @Override
    public void setHeader() {
        super.setHeader();
        setText(com.xd.publicopinion.yqt.R.id.header_center_title,"报告维度");
        setResourcesColor(R.id.header, getResources().getColor(R.color.white));
    }

    private void initContent() {
        ll_btn_check = (LinearLayout) findViewById(R.id.ll_btn_check);
        iv_btn_check_icon = (ImageView) findViewById(R.id.iv_btn_check_icon);
        rvList = (SwipeMenuRecyclerView) findViewById(R.id.list);
        // The header buttons are kept in static fields on PrivateActivity; onDestroy clears them
        // only if they still point at this activity's views.
        PrivateActivity.leftBtn = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.header_left_btn);
        save = (TextView) findViewById(R.id.btn_save);
        PrivateActivity.leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Result code 2 signals a cancel without data, as opposed to code 1 from save.
                setResult(2, null);
                finish();
                back();
            }
        });
        PrivateActivity.rightBtn = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.header_right_btn);
        llyt_operate = (LinearLayout) findViewById(R.id.llyt_operate);
        ProgressBar loading = (ProgressBar) findViewById(com.xd.publicopinion.yqt.R.id.loading);
        TextView tips = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.tips);
        loading.setVisibility(View.GONE);
        tips.setVisibility(View.GONE);
        //使用LinearLayoutManager   控制是横向还是纵向，默认纵向
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter first gets the empty starting list; getGroupList later passes it the chosen
        // catalog through setList.
        adapter = new ModuleContactAdapter(this, mList);
        adapter.setOnItemClickListener(onItemClickListener);
        rvList.setAdapter(adapter);
        ll_btn_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonManager.isListNotEmpty(mList)) {
                    int listCount = mList.size();
                    ModuleOrigin moduleOrigin;
                    // The branch follows isCheckAll, which checkLists and item clicks keep in step
                    // with the icon they set.
                    if (isCheckAll) {
                        // Clearing unchecks only items at 1, so disabled items keep their 2 and
                        // the count becomes 0.
                        isCheckAll = false;
                        iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_unselect);
                        for (int i = 0; i < listCount; i++) {
                            moduleOrigin = mList.get(i);
                            if (moduleOrigin.getIsCheck() == 1) {
                                moduleOrigin.setIsCheck(0);
                            }
                        }
                        save.setText("确定" + "(" + 0 + ")");
                    } else {
                        // Every item at 0 becomes 1, and the count covers all items that are not
                        // disabled, so the 9-item wx catalog shows 确定(9).
                        isCheckAll = true;
                        iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_select);
                        int isCheckCount = 0;
                        for (int i = 0; i < listCount; i++) {
                            moduleOrigin = mList.get(i);
                            if (moduleOrigin.getIsCheck() == 0) {
                                moduleOrigin.setIsCheck(1);
                            }
                            if (moduleOrigin.getIsCheck() != 2) {
                                isCheckCount = isCheckCount + 1;
                            }
                        }
                        save.setText("确定" + "(" + isCheckCount + ")");
                    }
                    // A single refresh after the loop redraws every item that changed.
                    adapter.setList(mList);
                }
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gathers the ids of items at 1. If none are checked, a toast asks for a choice
                // and the activity stays open.
                if (CommonManager.isListNotEmpty(mList)) {
                    ArrayList<String> checkList = new ArrayList<>();
                    for (int i = 0; i < mList.size(); i++) {
                        ModuleOrigin moduleOrigin = mList.get(i);
                        if (moduleOrigin.getIsCheck() == 1) {
                            checkList.add(moduleOrigin.getModuleId() + "");
                        }
                    }
                    if (CommonManager.isListNotEmpty(checkList)) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        // The caller reads the selection from "checkedContact" as a string list,
                        // in catalog order.
                        bundle.putStringArrayList("checkedContact", checkList);
                        intent.putExtras(bundle);
                        setResult(1, intent);
                        finish();
                    } else {
                        ToastUtils.showText("请选择报告维度！");
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Compares by reference, so buttons that another activity has since stored are left alone.
        if (PrivateActivity.leftBtn == findViewById(com.xd.publicopinion.yqt.R.id.header_left_btn)) {
            PrivateActivity.leftBtn = null;
        }
        if (PrivateActivity.rightBtn == findViewById(com.xd.publicopinion.yqt.R.id.header_right_btn)) {
            PrivateActivity.rightBtn = null;
        }
        super.onDestroy();
    }
}
