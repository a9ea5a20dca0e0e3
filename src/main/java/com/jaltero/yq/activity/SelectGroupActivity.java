/*
 * Loads a plate's groups or plans from the server, shows them as a checkable tree and sends the
 * user's ticks either to the server or back to the caller. Launch extras land in fields through
 * getIntentData. onCreate builds the header, wires the content, then starts the load, whose
 * response builds a TreeListAdapter and keeps a snapshot that the cancel button restores. Submit
 * picks one of two collectors by plateId and isShowKeyword; both join checked ids into comma
 * strings held in fields that addGroupNetData posts together with isShowAll. isShowAll is written
 * by the radio group, the bottom-sheet menu and the load response, and the last writer wins.
 */
package com.jaltero.yq.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.xd.publicopinion.yqt.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.CommonResult;
import com.jaltero.pojo.Group;
import com.jaltero.pojo.GroupLists;
import com.jaltero.pojo.RvItem;
import com.jaltero.pojo.grouptree.GroupBean;
import com.jaltero.pojo.grouptree.Node;
import com.jaltero.pojo.grouptree.TreeHelper;
import com.jaltero.pojo.grouptree.TreeListAdapter;
import com.jaltero.utils.Utils;
import com.jaltero.yq.adapter.CommonAdapter;
import com.jaltero.yq.adapter.ViewHolder;

import app.api.ApiClient2;
import app.api.UrlSigner;
import app.config.AppConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import subscriber.ResultSubscriber;

/**
 * Screen state lives in fields, so the submit collectors, the network callbacks and the click
 * listeners all read and write the same values.
 */
public class SelectGroupActivity extends SwipeBackActivity {

    private RadioGroup show_all;
    private RelativeLayout llytRefresh;
    private ProgressBar loading;
    private TextView info;
    /**
     * Holds the server's error text from a failed load so notGotNetData can show it; it is emptied
     * when handleResponseCode returns true, which makes the generic failure text show instead.
     */
    private String message;

    private ListView listView;
    private String plateId;
    private TreeListAdapter adapter;
    /**
     * Comma-joined ids built on each submit, for example checked ids 12 and 15 give "12,15"; both
     * are reset at the start of each collection so earlier submits never leak in.
     */
    private String customGrouopStr = "", keywordIds = "";
    /**
     * The default here is replaced in getIntentData, where a missing or null extra yields "1".
     */
    private String isShowKeyword = "0";
    /**
     * Sent as isSelectedTotalGroup: 1 means show the total group, 0 means hide it.
     */
    private int isShowAll = 1;
    public TextView header_right_btn;
    public String title;
    public boolean onlySentiSelect = false;
    public boolean show_operate = false;
    public boolean fristAdd = false;
    public int selectedSize = 0;
    /**
     * Order matters: index 0 maps to isShowAll 1 and index 1 to isShowAll 0, both in the
     * bottom-sheet click handler and in the load response.
     */
    public ArrayList<RvItem> groupList = new ArrayList<>(Arrays.asList(
            new RvItem("显示总组"),
            new RvItem("不显示总组")
    ));
    public String[] labels = {"显示总组", "不显示总组"};
    public CommonAdapter<RvItem> commonAdapter = null;
    /**
     * Ids of checked property-3 nodes from the last handleSentiGroup run, returned to the caller
     * or passed on to CompeteSentiActivity.
     */
    public ArrayList<String> groupIdList = new ArrayList<>();
    /**
     * Snapshot of the tree taken right after each load, used by the cancel button to undo the
     * user's ticks.
     */
    public List<Node> groupTreeTemp = new ArrayList<>();
    private int isShowGroup;

    @Override
    public void getIntentData() {
        super.getIntentData();
        plateId = intentBundle.getString("selectPlate");
        isShowKeyword = intentBundle.getString("isShowKeyword", "1");
        isShowGroup = intentBundle.getInt("isShowGroup", 0);
        show_operate = intentBundle.getBoolean("show_operate", false);
        title = intentBundle.getString("group_title", "");
        onlySentiSelect = intentBundle.getBoolean("onlySentiSelect", false);
        fristAdd = intentBundle.getBoolean("fristAdd", false);
        selectedSize = intentBundle.getInt("selectedSize", 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order below matters: setHeader finds show_all, which initContent uses at once, and
        // initContent finds the views that the load callbacks write to.
        setContentView(com.xd.publicopinion.R.layout.activity_select_group);
        initHeader();
        setHeader();

        initContent();
        initGroupNetData();
    }


    @Override
    public void setHeader() {
        super.setHeader();
        // Reads the same extra as getIntentData, so the value is unchanged.
        show_operate = intentBundle.getBoolean("show_operate", false);
        show_all = (RadioGroup) findViewById(com.xd.publicopinion.R.id.show_all);
        setResourcesColor(com.xd.publicopinion.R.id.header, getResources().getColor(com.xd.publicopinion.R.color.color_head));
        header_right_btn = findTextViewById(R.id.header_right_btn);
        header_right_btn.setTextSize(22f);

        // Only group mode shows the right-hand menu button; a non-empty title overrides the
        // fallback text in both branches.
        if (isShowGroup == 1) {
            if (!TextUtils.isEmpty(title)) {
                setText(R.id.header_center_title, title);
            } else {
                setText(R.id.header_center_title, "选择分组");
            }
            header_right_btn.setVisibility(View.VISIBLE);
        } else {
            setText(R.id.header_center_title, "选择方案");
            header_right_btn.setVisibility(View.GONE);
        }


        // A non-empty title wins over the mode text, so "选择方案" appears only when the title is
        // empty and isShowGroup is not 1.
        if (!TextUtils.isEmpty(title)) {
            setText(R.id.header_center_title, title);
        }

        setResourcesColor(R.id.header_right_btn, getResources().getColor(com.xd.publicopinion.R.color.color_head));
        Utils.setTypeface(this, header_right_btn, "\ue6d5", com.xd.publicopinion.R.color.color_333333);

        header_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet, its view and commonAdapter are built fresh on every tap, so
                // commonAdapter stays null until the first tap.
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
                bottomSheetDialog.setCancelable(true);
                View dialogView = Utils.getLayoutView(context, com.xd.publicopinion.R.layout.layout_bottom_dialog);
                RecyclerView rvItemBottom = (RecyclerView) dialogView.findViewById(com.xd.publicopinion.R.id.rv_item_bottom);
                commonAdapter = new CommonAdapter<RvItem>(com.xd.publicopinion.R.layout.item_bottom_groupview, groupList) {
                    @Override
                    public void convert(@NotNull ViewHolder holder, RvItem rvItem, int position) {
                        TextView tvAlert = (TextView) holder.getConvertView().findViewById(com.xd.publicopinion.R.id.tvAlert);
                        tvAlert.setText(rvItem.getName());
                        ImageView ivBottomView = (ImageView) holder.getConvertView().findViewById(com.xd.publicopinion.R.id.iv_group_bottomView);
                        // The tick image follows each item's selected flag, which the load
                        // response sets from isShowAll.
                        if (rvItem.getSelected()) {
                            ivBottomView.setVisibility(View.VISIBLE);
                        } else {
                            ivBottomView.setVisibility(View.GONE);
                        }
                        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Position 1 is "不显示总组" in groupList, so it sets isShowAll to 0;
                                // any other row sets 1.
                                if (position == 1) {
                                    isShowAll = 0;
                                } else {
                                    isShowAll = 1;
                                }
                                // Clearing every item before marking the tapped one keeps exactly
                                // one row selected.
                                for (RvItem item : groupList) {
                                    item.setSelected(false);
                                }
                                rvItem.setSelected(true);
                                commonAdapter.notifyDataSetChanged();
                                bottomSheetDialog.dismiss();
                            }
                        });
                    }
                };
                Utils.initRecyclerView(context, rvItemBottom, commonAdapter, true);
                TextView tvCancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bottomSheetDialog != null) {
                            bottomSheetDialog.dismiss();
                        }
                    }
                });
                bottomSheetDialog.setContentView(dialogView);
                bottomSheetDialog.show();
            }
        });

    }


    private void initContent() {
        // clearCheck runs before the listener is attached, so it does not overwrite isShowAll.
        show_all.clearCheck();
        show_all.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Finds the child index of the checked button; a checkedId that matches no child
                // leaves the index at 0 and so sets isShowAll to 1.
                int radioButtonId = 0;
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (group.getChildAt(i).getId() == checkedId) {
                        radioButtonId = i;
                    }
                }
                if (radioButtonId == 1) {
                    isShowAll = 0;
                } else {
                    isShowAll = 1;
                }
            }
        });
        llytRefresh = (RelativeLayout) findViewById(R.id.refresh);
        loading = (ProgressBar) findViewById(R.id.loading);
        info = (TextView) findViewById(butterknife.R.id.info);

        llytRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the retry area blocks repeated taps while a load runs; the success
                // branch or notGotNetData enables it again.
                llytRefresh.setEnabled(false);
                loading.setVisibility(View.VISIBLE);
                initGroupNetData();
            }
        });

        listView = (ListView) findViewById(com.xd.publicopinion.R.id.group_tree);
        findViewById(com.xd.publicopinion.R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plates 1007, 1003, 1002, 1005, 1013 and 1011 with isShowKeyword "1" use the plan
                // collector, which splits property-3 nodes into keywordIds; every other case uses
                // the plain group collector.
                if ((CommonManager.isEqualNonEmpty(plateId, "1007") ||
                        CommonManager.isEqualNonEmpty(plateId, "1003") ||
                        CommonManager.isEqualNonEmpty(plateId, "1002") ||
                        CommonManager.isEqualNonEmpty(plateId, "1005") ||
                        CommonManager.isEqualNonEmpty(plateId, "1013")
                        || CommonManager.isEqualNonEmpty(plateId, "1011")) && CommonManager.isEqualNonEmpty(isShowKeyword, "1")) {
                    handleSentiGroup();
                } else {
                    handleNewsGroup();
                }
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Undo: the adapter's full list is replaced with the result of Utils.depCopy on
                // the snapshot, then the visible nodes are rebuilt from it with
                // TreeHelper.filterVisibleNode before redrawing.
                if (adapter != null) {
                    adapter.getList().clear();
                    adapter.getList().addAll(Utils.depCopy(groupTreeTemp));
                    adapter.getmNodes().clear();
                    adapter.getmNodes().addAll(TreeHelper.filterVisibleNode(adapter.getList()));
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Posts the current selection; on a success code it sets result 1 and finishes, on any other
     * code it defers to handleResponseCode, and a null result leaves the screen as it is.
     */
    private void addGroupNetData() {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        // When this check fails the method returns with no toast.
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        // isShowAll + "" sends "0" or "1"; keywordIds is sent even when empty, as after
        // handleNewsGroup.
        String[][] params = {
                {"plateId", plateId}, {"customGrouopStr", customGrouopStr}, {"isSelectedTotalGroup", isShowAll + ""}, {"keywordIds", keywordIds}
        };
        // Built with buildParams, while the load request uses buildUnsignedParamMap.
        Map<String, String> requestParam = UrlSigner.getInstance().buildParams(params);
        ApiClient2.getInstance().postModGroup(new ResultSubscriber<CommonResult>() {
            @Override
            public void onError(Throwable throwable) {
                CommonManager.showShortToast("提交失败，请稍后再试");
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(CommonResult commonResult) {
                if (commonResult != null) {
                    if (CommonManager.isEqualNonEmpty(AppConstants.successCode, commonResult.getCode())) {
                        setResult(1);
                        finish();
                    } else {
                        CommonManager.handleResponseCode(commonResult.getCode(), commonResult.getMessage(), true);
                    }
                }
            }
        }, requestParam);
    }

    /**
     * Walks the adapter's full node list, not only the expanded rows, and joins checked ids in
     * list order; nodes 3 (checked), 7 and 9 (checked) give "3,9".
     */
    private void handleNewsGroup() {
        customGrouopStr = "";
        if (adapter != null) {
            List<Node> groups = adapter.getList();
            boolean isFirst = true;
            for (int i = 0; i < groups.size(); i++) {
                String groupId = groups.get(i).getId() + "";
                if (groups.get(i).isChecked()) {//只收集选中的组
                    if (isFirst) {
                        customGrouopStr = groupId;
                        isFirst = false;
                    } else {
                        customGrouopStr += "," + groupId;
                    }
                }
            }
        }

        // An empty string covers both no ticks and a null adapter.
        if (!CommonManager.isNotEmpty(customGrouopStr)) {
            CommonManager.showShortToast("请至少选择一个组！");
        } else if (onlySentiSelect && customGrouopStr.split(",").length + selectedSize > 6) {
            CommonManager.showShortToast("最多可选择6个方案！");
        } else {
            addGroupNetData();
        }
    }

    /**
     * Splits checked nodes by property: property 3 goes into keywordIds and groupIdList, every
     * other value into customGrouopStr.
     */
    private void handleSentiGroup() {
        customGrouopStr = "";
        keywordIds = "";
        groupIdList.clear();
        if (adapter != null) {
            List<Node> groups = adapter.getList();
            boolean isFirst = true;
            boolean isFirstk = true;
            for (int i = 0; i < groups.size(); i++) {
                String groupId = groups.get(i).getId() + "";
                int property = groups.get(i).getProperty();
                if (groups.get(i).isChecked()) {//只收集选中的
                    if (property != 3) {
                        if (isFirst) {
                            customGrouopStr = groupId;
                            isFirst = false;
                        } else {
                            customGrouopStr += "," + groupId;
                        }
                    } else {
                        if (isFirstk) {
                            keywordIds = groupId;
                            groupIdList.clear();
                            groupIdList.add(groupId);
                            isFirstk = false;
                        } else {
                            groupIdList.add(groupId);
                            keywordIds += "," + groupId;
                        }
                    }
                }
            }
        }
        // At least one property-3 node must be checked; customGrouopStr may stay empty.
        if (!CommonManager.isNotEmpty(keywordIds)) {
            CommonManager.showShortToast("请至少选择一个方案！");
        } else if (onlySentiSelect) {
            if (fristAdd) {
                // Example: keywordIds "4,8,11" splits into 3 items, and with selectedSize 4 the
                // total of 7 exceeds 6, so the method returns and stays on this screen.
                if (keywordIds.split(",").length + selectedSize > 6) {
                    CommonManager.showShortToast("最多可选择6个方案！");
                    return;
                }
                // The first-add path opens CompeteSentiActivity with the chosen ids and finishes
                // with result 4, so the caller can tell this path from a plain return.
                CompeteSentiActivity.startActivity(this, true, groupIdList, "", "", "", "创建竞品分析", plateId);
                setResult(4);
                finish();
            } else {
                if (keywordIds.split(",").length + selectedSize > 6) {
                    CommonManager.showShortToast("最多可选择6个方案！");
                    return;
                }
                // The chosen ids go back under "warnPlanId" with result 1.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("warnPlanId", groupIdList);
                intent.putExtras(bundle);
                setResult(1, intent);
                finish();
            }
        } else {
            addGroupNetData();
        }
    }


    /**
     * Runs from onCreate and from the refresh tap. With no network it shows a toast and the retry
     * area, and with the device not ready it returns without feedback.
     */
    private void initGroupNetData() {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            notGotNetData();
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        String[][] params = {
                {"plateId", plateId}, {"isShowKeyword", isShowKeyword}
        };
        // Only plateId and isShowKeyword are sent, so the server decides which nodes and which
        // total-group setting come back.
        Map<String, String> requestParam = UrlSigner.getInstance().buildUnsignedParamMap(params);
        ApiClient2.getInstance().getAllGroupLists(new ResultSubscriber<GroupLists>() {
            @Override
            public void onError(Throwable throwable) {
                notGotNetData();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(GroupLists groupLists) {
                // groups stays null for a null response or a failure code, which later routes to
                // notGotNetData.
                List<GroupBean> groups = null;
                if (groupLists == null) {
                } else if (!CommonManager.isEqualNonEmpty(groupLists.getCode(), AppConstants.successCode)) {
                    message = groupLists.getMessage();
                    if (CommonManager.handleResponseCode(groupLists.getCode(), groupLists.getMessage(), false)) {
                        message = "";
                    }
                } else {
                    groups = new ArrayList<>();
                    List<Group> groupsAll = groupLists.getGroupsAll();
                    if (CommonManager.isListNotEmpty(groupsAll)) {
                        for (int i = 0; i < groupsAll.size(); i++) {
                            Group grouptemp = groupsAll.get(i);
                            if (onlySentiSelect) {
                                groups.add(new GroupBean(grouptemp.getGroupId(), grouptemp.getParentGid(),
                                        grouptemp.getGroupName(), false, grouptemp.getProperty()));//分析方案默认都未选中
                            } else {
                                GroupBean groupBean = new GroupBean(grouptemp.getGroupId(), grouptemp.getParentGid(),
                                        grouptemp.getGroupName(), grouptemp.getAcgtype() == 1, grouptemp.getProperty());
                                groups.add(groupBean);//舆情分组按acgtype决定是否选中
                            }
                        }
                    }

                    // Taken from the server only on a success code, replacing any choice made
                    // before the response arrived.
                    isShowAll = groupLists.getIsSelectedTotalGroup();
                }
                // A success with an empty list also shows the retry area.
                if (CommonManager.isListNotEmpty(groups)) {
                    loading.setVisibility(View.GONE);
                    llytRefresh.setEnabled(true);
                    llytRefresh.setVisibility(View.GONE);
                    setData(groups);
                } else {
                    notGotNetData();
                }

                // Syncs the bottom-sheet ticks with isShowAll even after a failed load: 0 selects
                // index 1 and any other value selects index 0.
                for (RvItem item : groupList) {
                    item.setSelected(false);
                }
                if (isShowAll == 0) {
                    if (groupList != null && groupList.get(1) != null) {
                        groupList.get(1).setSelected(true);
                    }
                    // commonAdapter is null until the sheet has been opened; a sheet opened later
                    // reads the flags set above.
                    if (commonAdapter != null) {
                        commonAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (groupList != null && groupList.get(0) != null) {
                        groupList.get(0).setSelected(true);
                    }
                    if (commonAdapter != null) {
                        commonAdapter.notifyDataSetChanged();
                    }
                }
            }
        }, requestParam);
    }


    /**
     * Shows the retry area with the stored server message, or the default text when there is none.
     */
    private void notGotNetData() {
        llytRefresh.setEnabled(true);
        llytRefresh.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
        if (CommonManager.isNotEmpty(message)) {
            info.setText(message);
        } else {
            info.setText("加载数据失败，请稍后再试");
        }
    }

    private void setData(List<GroupBean> groups) {
        try {
            // A new adapter is built on every load; if the constructor throws, the exception is
            // only printed.
            adapter = new TreeListAdapter<>(listView, this, groups, 1, onlySentiSelect, selectedSize);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        listView.setAdapter(adapter);
        // The snapshot is taken right after the adapter is built, so cancel returns the tree to
        // the state the server sent.
        groupTreeTemp = Utils.depCopy(adapter.getList());
    }


    /**
     * 跳转到选择组
     */
    public static void startActivity(Activity activity, String plateId, String isShowKeyword, int isShowGroup, boolean show_operate, String title, boolean onlySentiSelect, boolean fristAdd) {
        // The extra keys must match those read in getIntentData; selectedSize is not put, so it
        // reads as 0.
        Intent intent = new Intent(activity, SelectGroupActivity.class);
        intent.putExtra("selectPlate", plateId);
        intent.putExtra("isShowKeyword", isShowKeyword);
        intent.putExtra("isShowGroup", isShowGroup);
        intent.putExtra("show_operate", show_operate);
        intent.putExtra("group_title", title);
        intent.putExtra("onlySentiSelect", onlySentiSelect);
        intent.putExtra("fristAdd", fristAdd);

        // Started without a request code, so the results set by submit do not reach this caller.
        activity.startActivity(intent);
        activity.overridePendingTransition(com.xd.publicopinion.R.anim.push_left_in, com.xd.publicopinion.R.anim.push_left_out);
    }

    /**
     * 跳转到选择组
     */
    public static void startActivityForResult(Activity activity, int requesCode, String plateId, String isShowKeyword, int isShowGroup, boolean show_operate, String title, boolean onlySentiSelect, boolean fristAdd, int selectedSize) {
        // Callers receive result 1 after a successful post or a plan return with "warnPlanId", and
        // result 4 after the first-add path.
        Intent intent = new Intent(activity, SelectGroupActivity.class);
        intent.putExtra("selectPlate", plateId);
        intent.putExtra("isShowKeyword", isShowKeyword);
        intent.putExtra("isShowGroup", isShowGroup);
        intent.putExtra("show_operate", show_operate);
        intent.putExtra("group_title", title);
        intent.putExtra("onlySentiSelect", onlySentiSelect);
        intent.putExtra("fristAdd", fristAdd);
        intent.putExtra("selectedSize", selectedSize);
        // requesCode comes back to the caller's onActivityResult, so it can tell this picker's
        // result apart from others.
        activity.startActivityForResult(intent, requesCode);
        activity.overridePendingTransition(com.xd.publicopinion.R.anim.push_left_in, com.xd.publicopinion.R.anim.push_left_out);

    }

}
