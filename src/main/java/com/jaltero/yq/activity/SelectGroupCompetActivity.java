/*
 * Lets the user pick groups from a tree loaded from the server, then either saves the picks to the
 * server or hands them back to the caller. getIntentData reads the launch extras. onCreate builds
 * the header, wires the views and fetches the group list; a successful fetch builds a
 * TreeListAnalyAdapter over the ListView and keeps a snapshot of its nodes for Cancel. Submit
 * picks a keyword-scheme path or a plain group path from plateId and isShowKeyword, and both paths
 * collect the checked nodes and then either post them through addGroupNetData or finish with a
 * result. isShowAll is shared by the radio group, the bottom sheet and the fetch response, and the
 * last one to set it decides what is posted as isSelectedTotalGroup.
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
import com.jaltero.pojo.grouptree.TreeListAnalyAdapter;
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
 * Result codes sent back: 1 after a successful save or when returning picked scheme ids under
 * warnPlanId, and 4 after handing off to CompeteSentiActivity.
 */
public class SelectGroupCompetActivity extends SwipeBackActivity {
    private TreeListAnalyAdapter adapter;
    private RelativeLayout llytRefresh;
    private ProgressBar loading;
    private TextView info;
    private String message;
    private ListView listView;
    private String plateId;
    /**
     * Comma-joined ids of checked nodes, rebuilt on each submit; on the scheme path it holds only
     * nodes whose property is not 3.
     */
    private String customGrouopStr = "";
    /**
     * Comma-joined ids of checked property-3 nodes; handleNewsGroup never sets it, so on that path
     * it keeps its initial empty value when posted.
     */
    private String keywordIds = "";
    private String isShowKeyword = "0";
    /**
     * Holds 1 or 0 and is posted as isSelectedTotalGroup; it is set by the radio group, the bottom
     * sheet rows and a successful fetch, whichever ran last.
     */
    private int isShowAll = 1;//是否显示总组或不显示总组
    private int isShowGroup;
    public boolean onlySentiSelect = false;//是否只能选择方案
    public boolean show_operate = false;
    private RadioGroup show_all;

    public boolean fristAdd = false;//第一次选择

    /**
     * Added to the count of new picks when checking the limit of six; only startActivityForResult
     * passes it, so after startActivity it stays 0.
     */
    public int selectedSize = 0; //已选中的数量

    /**
     * Rows of the bottom sheet: index 1 maps to isShowAll 0 and index 0 to 1, and each item's
     * selected flag drives its check mark.
     */
    public ArrayList<RvItem> groupList = new ArrayList<>(Arrays.asList(
            new RvItem("显示总组")
            , new RvItem("不显示总组")
    ));

    public String[] labels = {"显示总组", "不显示总组"};

    public CommonAdapter<RvItem> commonAdapter = null;

    /**
     * Ids of checked property-3 nodes in tree order, rebuilt by handleSentiGroup and passed on as
     * warnPlanId or to CompeteSentiActivity.
     */
    public ArrayList<String> groupIdList = new ArrayList<>();

    public TextView header_right_btn;
    public String title;

    /**
     * Plain launch with no result expected; selectedSize is not put, so the limit of six counts
     * only the new picks.
     */
    public static void startActivity(Activity activity, String selectPlate, String isShowKeyword, int isShowGroup, boolean show_operate, String group_title, boolean onlySentiSelect, boolean fristAdd) {
        Intent intent = new Intent(activity, SelectGroupCompetActivity.class);
        intent.putExtra("selectPlate", selectPlate);
        intent.putExtra("isShowKeyword", isShowKeyword);
        intent.putExtra("isShowGroup", isShowGroup);
        intent.putExtra("show_operate", show_operate);
        intent.putExtra("group_title", group_title);
        intent.putExtra("onlySentiSelect", onlySentiSelect);
        intent.putExtra("fristAdd", fristAdd);
        activity.startActivity(intent);
        activity.overridePendingTransition(com.xd.publicopinion.R.anim.push_left_in, com.xd.publicopinion.R.anim.push_left_out);
    }

    /**
     * Same extras plus selectedSize, started for a result so the caller receives the result codes
     * and the warnPlanId list.
     */
    public static void startActivityForResult(Activity activity, int requestCode, String selectPlate, String isShowKeyword, int isShowGroup, boolean show_operate, String group_title, boolean onlySentiSelect, boolean fristAdd, int selectedSize) {
        Intent intent = new Intent(activity, SelectGroupCompetActivity.class);
        intent.putExtra("selectPlate", selectPlate);
        intent.putExtra("isShowKeyword", isShowKeyword);
        intent.putExtra("isShowGroup", isShowGroup);
        intent.putExtra("show_operate", show_operate);
        intent.putExtra("group_title", group_title);
        intent.putExtra("onlySentiSelect", onlySentiSelect);
        intent.putExtra("fristAdd", fristAdd);
        intent.putExtra("selectedSize", selectedSize);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(com.xd.publicopinion.R.anim.push_left_in, com.xd.publicopinion.R.anim.push_left_out);
    }


    @Override
    public void getIntentData() {
        super.getIntentData();
        plateId = intentBundle.getString("selectPlate");
        // Falls back to "1" when the extra is missing or null, which turns on the scheme path at
        // Submit for the listed plates.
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
        // Order matters: setHeader assigns show_all, which initContent uses, and initContent finds
        // the refresh views that the failure path of initGroupNetData touches.
        setContentView(com.xd.publicopinion.R.layout.activity_select_group);
        initHeader();
        setHeader();
        initContent();
        initGroupNetData();
    }

    @Override
    public void setHeader() {
        super.setHeader();
        show_operate = intentBundle.getBoolean("show_operate", false);
        show_all = findViewById(com.xd.publicopinion.R.id.show_all);
        setResourcesColor(com.xd.publicopinion.R.id.header, getResources().getColor(com.xd.publicopinion.R.color.color_head));
        header_right_btn = findTextViewById(R.id.header_right_btn);
        header_right_btn.setTextSize(22);
        // isShowGroup 1 uses the caller's title or a default and shows the right button that opens
        // the total-group sheet; any other value uses the scheme title and hides the button.
        if (isShowGroup == 1) {
            // 新闻分组
            if (!TextUtils.isEmpty(title)) {
                setText(R.id.header_center_title, title);
            } else {
                setText(R.id.header_center_title, "选择分组");
            }

            header_right_btn.setVisibility(View.VISIBLE);

        } else {//舆情分组
            setText(R.id.header_center_title, "选择方案");
            header_right_btn.setVisibility(View.GONE);
        }

        // A non-empty title from the caller overrides both defaults chosen above.
        if (!TextUtils.isEmpty(title)) {
            setText(R.id.header_center_title, title);
        }

        setResourcesColor(R.id.header_right_btn, getResources().getColor(com.xd.publicopinion.R.color.color_head));


        Utils.setTypeface(this, header_right_btn, "\ue6d5", com.xd.publicopinion.R.color.color_333333);

        header_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new sheet and adapter are built on every tap, but they share groupList, so the
                // last choice and any flags set by the fetch show up when the sheet opens.
                BottomSheetDialog bottomSheet = new BottomSheetDialog(context);
                bottomSheet.setCancelable(true);
                View dialogView = Utils.getLayoutView(context, com.xd.publicopinion.R.layout.layout_bottom_dialog);
                RecyclerView rvItemBottom = dialogView.findViewById(com.xd.publicopinion.R.id.rv_item_bottom);
                commonAdapter = new CommonAdapter<RvItem>(com.xd.publicopinion.R.layout.item_bottom_groupview, groupList) {

                    @Override
                    public void convert(@NotNull ViewHolder holder, RvItem rvItem, int position) {
                        TextView tv = holder.getConvertView().findViewById(com.xd.publicopinion.R.id.tvAlert);
                        tv.setText(rvItem.getName());
                        ImageView ivGroup = holder.getConvertView().findViewById(com.xd.publicopinion.R.id.iv_group_bottomView);
                        if (rvItem.getSelected()) {
                            ivGroup.setVisibility(View.VISIBLE);
                        } else {
                            ivGroup.setVisibility(View.GONE);
                        }
                        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Row 1 is the hide option, so it sets isShowAll to 0; any other
                                // row sets 1.
                                if (position == 1) {
                                    isShowAll = 0;
                                } else {
                                    isShowAll = 1;
                                }
                                // Clear every flag first so only the tapped row keeps its check
                                // mark.
                                for (RvItem d : groupList) {
                                    d.setSelected(false);
                                }

                                rvItem.setSelected(true);
                                commonAdapter.notifyDataSetChanged();

                                //此处无需处理，请求新闻时需要携带参数isSelectedTotalGroup分组展示方式 0:隐藏总组；1：显示总组
                                bottomSheet.dismiss();
                            }
                        });

                    }
                };
                Utils.initRecyclerView(context, rvItemBottom, commonAdapter, true);
                TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bottomSheet != null) {
                            bottomSheet.dismiss();
                        }
                    }
                });

                bottomSheet.setContentView(dialogView);
                bottomSheet.show();
            }
        });

    }

    private void initContent() {
        // clearCheck runs before the listener is attached, so it does not reset isShowAll.
        show_all.clearCheck();
        show_all.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Finds the position of the checked child; if no child matches, index stays 0 and
                // isShowAll becomes 1.
                int index = 0;
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (group.getChildAt(i).getId() == checkedId) {
                        index = i;
                    }
                }
                if (index == 1) {
                    isShowAll = 0;
                } else {
                    isShowAll = 1;
                }
            }
        });
        llytRefresh = findViewById(R.id.refresh);
        loading = findViewById(R.id.loading);
        info = findViewById(butterknife.R.id.info);
        llytRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled while the fetch runs; the success branch or notGotNetData turns it back
                // on.
                llytRefresh.setEnabled(false);
                loading.setVisibility(View.VISIBLE);
                initGroupNetData();
            }
        });

        listView = (ListView) findViewById(com.xd.publicopinion.R.id.group_tree);
        // 提交
        findViewById(com.xd.publicopinion.R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //舆情筛选切换分组
                if ((CommonManager.isEqualNonEmpty(plateId, "1007") ||
                        CommonManager.isEqualNonEmpty(plateId, "1003") ||
                        CommonManager.isEqualNonEmpty(plateId, "1002") ||
                        CommonManager.isEqualNonEmpty(plateId, "1005") ||
                        CommonManager.isEqualNonEmpty(plateId, "1013") ||
                        CommonManager.isEqualNonEmpty(plateId, "1011")) &&
                        CommonManager.isEqualNonEmpty(isShowKeyword, "1")) {
                    // The scheme path runs only when plateId is one of these six values and
                    // isShowKeyword is "1"; for example plateId "1003" with isShowKeyword "0" goes
                    // to handleNewsGroup.
                    handleSentiGroup();
                } else {
                    handleNewsGroup();
                }
            }
        });

        // 取消
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //恢复成默认值
                if (adapter != null) {
                    // Refills the tree from a new Utils.depCopy of groupTreeTemp rather than the
                    // snapshot list itself, so a later Cancel can restore again.
                    adapter.getList().clear();
                    adapter.getList().addAll(Utils.depCopy(groupTreeTemp));

                    adapter.getmNodes().clear();
                    // mNodes is what the list shows, so it is rebuilt from the restored full list
                    // before notifyDataSetChanged.
                    adapter.getmNodes().addAll(TreeHelper.filterVisibleNode(adapter.getList()));
                    adapter.notifyDataSetChanged();
                }

            }
        });
    }

    //记录分组树，用于取消时恢复
    public List<Node> groupTreeTemp = new ArrayList<Node>();

    // 获取分组列表
    private void initGroupNetData() {

        // When offline, the toast and the retry view are shown; when the second check fails, the
        // method returns without touching the views.
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            notGotNetData();
            return;
        }

        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }

        String[][] params = {
                {"plateId", plateId},
                {"isShowKeyword", isShowKeyword}
        };

        Map<String, String> paramsMap = UrlSigner.getInstance().buildUnsignedParamMap(params);

        ApiClient2.getInstance().getAllGroupLists(new ResultSubscriber<GroupLists>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(GroupLists groupLists) {
                // list stays null when the response is null or not successful, which sends control
                // to notGotNetData below.
                List<GroupBean> list = null;
                if (null != groupLists) {
                    if (CommonManager.isEqualNonEmpty(groupLists.getCode(), AppConstants.successCode)) {
                        list = new ArrayList<GroupBean>();
                        List<Group> groups = groupLists.getGroupsAll();
                        if (CommonManager.isListNotEmpty(groups)) {
                            for (int i = 0; i < groups.size(); i++) {
                                Group group = groups.get(i);
                                //只选方案时不预先选中
                                if (onlySentiSelect) {
                                    // With onlySentiSelect every node starts unchecked; otherwise
                                    // a node starts checked when its acgtype is 1.
                                    list.add(new GroupBean(group.getGroupId(), group.getParentGid(), group.getGroupName(), false, group.getProperty()));
                                } else {
                                    list.add(new GroupBean(group.getGroupId(), group.getParentGid(), group.getGroupName(), group.getAcgtype() == 1, group.getProperty()));
                                }
                            }
                        }
                        // On success the server's value replaces any earlier radio or sheet
                        // choice.
                        isShowAll = groupLists.getIsSelectedTotalGroup();
                    } else {
                        message = groupLists.getMessage();
                        // When handleResponseCode returns true the message is cleared, so
                        // notGotNetData falls back to its default text.
                        if (CommonManager.handleResponseCode(groupLists.getCode(), groupLists.getMessage(), false)) {
                            message = "";
                        }
                    }
                }
                // A successful response that holds no groups is handled like a failure.
                if (CommonManager.isListNotEmpty(list)) {
                    loading.setVisibility(View.GONE);
                    llytRefresh.setEnabled(true);
                    llytRefresh.setVisibility(View.GONE);
                    setData(list);
                } else {
                    notGotNetData();
                }

                //根据是否显示总组还是不显示总组(value等于0)
                if (isShowAll == 0) {
                    // Copies the server's choice into the sheet items; commonAdapter stays null
                    // until the sheet has opened once, and in that case the flags are enough
                    // because the sheet reads them when it is built.
                    if (groupList != null) {
                        if (groupList.get(1) != null)
                            groupList.get(1).setSelected(true);
                        if (groupList.get(0) != null)
                            groupList.get(0).setSelected(false);
                    }
                    if (commonAdapter != null) {
                        commonAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (groupList != null) {
                        if (groupList.get(0) != null)
                            groupList.get(0).setSelected(true);
                        if (groupList.get(1) != null)
                            groupList.get(1).setSelected(false);
                    }
                    if (commonAdapter != null) {
                        commonAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                notGotNetData();
            }
        }, paramsMap);
    }

    /**
     * Shows and re-enables the retry view; message holds the last server error text, if any, from
     * the fetch.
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

    /**
     * 绑定数据到ListView中
     */
    private void setData(List<GroupBean> dataList) {
        try {
            adapter = new TreeListAnalyAdapter<GroupBean>(listView,
                    this, dataList, 1, onlySentiSelect, selectedSize);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        listView.setAdapter(adapter);
        // The snapshot is taken right after the adapter is built, so Cancel returns to the state
        // the server sent, not to any later taps.
        groupTreeTemp = Utils.depCopy(adapter.getList());
    }

    /**
     * 处理新闻分组
     */
    private void handleNewsGroup() {
        // 是否有选中
        if (null != adapter) {
            List<Node> list = adapter.getList();
            boolean flag = true;
            customGrouopStr = "";
            // Joins checked ids in list order, so checked ids 5 and 9 give "5,9"; when adapter is
            // null, customGrouopStr keeps its earlier value.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isChecked()) {
                    String id = list.get(i).getId() + "";
                    if (flag) {
                        flag = false;
                        customGrouopStr = id;
                    } else {
                        customGrouopStr += "," + id;
                    }
                }
            }
        }

        if (!CommonManager.isNotEmpty(customGrouopStr)) {
            CommonManager.showShortToast("请至少选择一个组！");
        } else {
            if (onlySentiSelect) {
                // For example 4 new picks with selectedSize 3 gives 7, which is over six, so only
                // the toast shows and nothing is sent.
                if (customGrouopStr.split(",").length + selectedSize > 6) {
                    //多选竞品分析关键词方案，最多可选6个。
                    CommonManager.showShortToast("最多可选择6个方案！");
                } else {
                    addGroupNetData();
                }
            } else {
                addGroupNetData();
            }
        }
    }

    // 提交选中的分组id数据
    private void addGroupNetData() {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }

        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }

        // The signed map carries the current picks and the isShowAll choice; keywordIds is filled
        // only when handleSentiGroup ran before this call.
        String[][] params = {
                {"plateId", plateId},
                {"customGrouopStr", customGrouopStr},
                {"isSelectedTotalGroup", isShowAll + ""},
                {"keywordIds", keywordIds}
        };

        Map<String, String> paramsMap = UrlSigner.getInstance().buildParams(params);

        ApiClient2.getInstance().postModGroup(new ResultSubscriber<CommonResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommonResult commonResult) {
                if (null != commonResult) {
                    if (CommonManager.isEqualNonEmpty(AppConstants.successCode, commonResult.getCode())) {
                        // Result 1 tells the caller the selection was saved; a failure code leaves
                        // the screen open after handleResponseCode.
                        setResult(1);
                        finish();
                    } else {
                        CommonManager.handleResponseCode(commonResult.getCode(), commonResult.getMessage(), true);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any transport failure gets only the network toast, and the screen stays open for
                // another try.
                CommonManager.showShortToast(AppConstants.networkStatusMessage);
            }
        }, paramsMap);

    }


    private void handleSentiGroup() {
        if (null != adapter) {
            List<Node> list = adapter.getList();
            boolean kflag = true;
            boolean gflag = true;
            keywordIds = "";
            customGrouopStr = "";
            groupIdList.clear();
            for (int i = 0; i < list.size(); i++) {
                // Each checked node lands in one place only: property 3 goes into keywordIds and
                // groupIdList, any other value into customGrouopStr.
                String id = list.get(i).getId() + "";
                int property = list.get(i).getProperty();
                if (list.get(i).isChecked()) {
                    if (property == 3) {
                        if (kflag) {
                            keywordIds = id;
                            // groupIdList is also reset on the first scheme found, so ids from an
                            // earlier submit are dropped before the new ones are added.
                            groupIdList.clear();
                            groupIdList.add(id);
                            kflag = false;
                        } else {
                            groupIdList.add(id);
                            keywordIds += "," + id;
                        }
                    } else {
                        if (gflag) {
                            customGrouopStr = id;
                            gflag = false;
                        } else {
                            customGrouopStr += "," + id;
                        }
                    }
                }
            }
        }

        // Only a checked scheme is required here; checked groups with no scheme still get the
        // toast.
        if (!CommonManager.isNotEmpty(keywordIds)) {
            CommonManager.showShortToast("请至少选择一个方案！");
        } else {
            if (onlySentiSelect) {
                // With fristAdd the ids open the creation screen and this screen finishes with 4;
                // otherwise the ids go back to the caller as warnPlanId with 1. Both branches
                // apply the same limit of six, counting selectedSize.
                if (fristAdd) {
                    // 跳转创建竞品分析
                    if (keywordIds.split(",").length + selectedSize > 6) {
                        //多选竞品分析关键词方案，最多可选6个。
                        CommonManager.showShortToast("最多可选择6个方案！");
                    } else {
                        CompeteSentiActivity.startActivity(this, true, groupIdList, "", "", "", "创建竞品分析", plateId);
                        setResult(4);
                        finish();
                    }
                } else {
                    if (keywordIds.split(",").length + selectedSize > 6) {
                        //多选竞品分析关键词方案，最多可选6个。
                        CommonManager.showShortToast("最多可选择6个方案！");
                    } else {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("warnPlanId", groupIdList);
                        intent.putExtras(bundle);
                        setResult(1, intent);
                        finish();
                    }
                }
            } else {
                // Without onlySentiSelect, both keywordIds and customGrouopStr are posted to the
                // server.
                addGroupNetData();
            }
        }
    }
}
