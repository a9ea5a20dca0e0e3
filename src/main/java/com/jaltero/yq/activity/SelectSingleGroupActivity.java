/*
 * Lets the user pick one group from a tree of groups fetched for the given plate, with the
 * caller's current group already checked, and returns the chosen id and name to the calling
 * activity. onCreate wires the views and then starts the request. A successful reply builds the
 * tree adapter and keeps a deep copy of its nodes in groupTreeTemp. Cancel restores the tree from
 * that copy and stays open. Submit reads the checked node and finishes. Any failed or empty load
 * shows the refresh panel, and tapping it retries the request.
 */
package com.jaltero.yq.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xd.publicopinion.yqt.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.Group;
import com.jaltero.pojo.GroupLists;
import com.jaltero.pojo.grouptree.GroupBean;
import com.jaltero.pojo.grouptree.Node;
import com.jaltero.pojo.grouptree.TreeHelper;
import com.jaltero.pojo.grouptree.TreeList1Adapter;
import com.jaltero.utils.Utils;

import app.api.ApiClient2;
import app.api.UrlSigner;
import app.config.AppConstants;
import subscriber.ResultSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectSingleGroupActivity extends SwipeBackActivity {

    private String groupId;  // 选中的分组
    private String plateId;
    private String message;

    private RelativeLayout llytRefresh;
    private ProgressBar loading;
    private TextView info;
    private ListView listView;
    private TreeList1Adapter adapter;
    /**
     * Snapshot of the adapter's node list, taken right after loading, so that cancel can undo
     * every check change made since.
     */
    public List<Node> groupTreeTemp = new ArrayList<>();

    private void initContent() {
        llytRefresh = (RelativeLayout) findViewById(R.id.refresh);
        loading = (ProgressBar) findViewById(R.id.loading);
        info = (TextView) findViewById(butterknife.R.id.info);

        llytRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling the panel stops repeated taps from firing overlapping requests.
                // notGotNetData or a successful load turns it back on.
                llytRefresh.setEnabled(false);
                loading.setVisibility(View.VISIBLE);
                initGroupNetData();
            }
        });

        listView = (ListView) findViewById(com.xd.publicopinion.R.id.group_tree);

        findViewById(com.xd.publicopinion.R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(adapter != null){
                    // Every node is scanned and none is skipped, so if several are checked the
                    // last one in list order wins. If none is checked, both extras go back as
                    // empty strings.
                    List<Node> list = adapter.getList();
                    String groupId = "";
                    String groupName = "";
                    for (int i = 0; i < list.size(); i++) {
                        if(list.get(i).isChecked()){
                            groupId = "" + list.get(i).getId();
                            groupName = list.get(i).getName();
                        }
                    }

                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("groupId", groupId);
                    bundle.putString("groupName", groupName);
                    intent.putExtras(bundle);
                    // The result code 1 is what the caller receives with the groupId and groupName
                    // extras.
                    setResult(1, intent);
                    finish();
                }
            }
        });

        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(adapter != null){
                    // Both the full node list and the adapter's visible subset are rebuilt,
                    // because the list view draws from the visible subset. Deep-copying again
                    // keeps the snapshot itself untouched for later cancels.
                    adapter.getList().clear();
                    adapter.getList().addAll(Utils.depCopy(groupTreeTemp));
                    adapter.getmNodes().clear();
                    adapter.getmNodes().addAll(TreeHelper.filterVisibleNode(adapter.getList()));
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    private void initGroupNetData() {
        // These early returns skip the request and show the refresh panel again.
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            notGotNetData();
            return;
        } else if (!CommonManager.checkDeviceAndConnectivity()) {
            notGotNetData();
            return;
        }

        // isShowKeyword is fixed at "0", and only plateId changes between screens.
        String[][] params = new String[][]{{"plateId", plateId}, {"isShowKeyword", "0"}};
        Map<String, String> paramMap = UrlSigner.getInstance().buildUnsignedParamMap(params);
        ApiClient2.getInstance().getAllGroupLists(new ResultSubscriber<GroupLists>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                notGotNetData();
            }

            @Override
            public void onNext(GroupLists groupLists) {
                List<GroupBean> groupBeans = null;
                if (groupLists != null) {
                    if (CommonManager.isEqualNonEmpty(groupLists.getCode(), AppConstants.successCode)) {
                        groupBeans = new ArrayList<GroupBean>();
                        List<Group> groups = groupLists.getGroupsAll();
                        if (CommonManager.isListNotEmpty(groups)) {
                            for (int i = 0; i < groups.size(); i++) {
                                Group group = groups.get(i);
                                // The id is prefixed with "" to turn it into a string for
                                // comparison with the intent's groupId. A null or empty groupId
                                // matches nothing, so no node starts checked.
                                if (CommonManager.isEqualNonEmpty("" + group.getGroupId(), groupId)) {
                                    groupBeans.add(new GroupBean(group.getGroupId(), group.getParentGid(), group.getGroupName(), true, group.getProperty()));
                                } else {
                                    groupBeans.add(new GroupBean(group.getGroupId(), group.getParentGid(), group.getGroupName(), false, group.getProperty()));
                                }
                            }

                        }
                    } else {
                        // A non-success code keeps the server's message for notGotNetData to show,
                        // unless handleResponseCode returns true, in which case the message is
                        // blanked and the default failure text is used.
                        message = groupLists.getMessage();
                        if (CommonManager.handleResponseCode(groupLists.getCode(), groupLists.getMessage(), false)) {
                            message = "";
                        }
                    }
                }

                // A success code with no groups ends up here as an empty list and is treated as a
                // failure, the same as an error code.
                if (CommonManager.isListNotEmpty(groupBeans)) {
                    loading.setVisibility(View.GONE);
                    llytRefresh.setEnabled(true);
                    llytRefresh.setVisibility(View.GONE);
                    setData(groupBeans);
                } else {
                    notGotNetData();
                }
            }
        }, paramMap);
    }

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

    private void setData(List<GroupBean> groupBeens) {
        try {
            // Mode 1 is passed straight to the tree adapter. If the constructor throws, adapter
            // stays null.
            adapter = new TreeList1Adapter<GroupBean>(listView, this, groupBeens, 1);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        listView.setAdapter(adapter);
        // The copy has to be taken after the adapter has built its node list, because the cancel
        // handler restores from that list's contents.
        groupTreeTemp = Utils.depCopy(adapter.getList());
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        // groupId is the group to show as pre-checked. plateId scopes the group request.
        groupId = intentBundle.getString("groupId");
        plateId = intentBundle.getString("plateId");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initContent, which looks up its views. initContent must
        // run before initGroupNetData, whose callbacks use those views.
        setContentView(com.xd.publicopinion.R.layout.activity_single_group);
        initHeader();
        setHeader();
        initContent();
        initGroupNetData();
    }

    @Override
    public void setHeader() {
        super.setHeader();
        setText(R.id.header_center_title,"选择分组");
        setResourcesColor(com.xd.publicopinion.R.id.header, getResources().getColor(com.xd.publicopinion.R.color.color_head));
    }

}
