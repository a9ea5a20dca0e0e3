/*
 * Lets the user create ("add") or edit ("mod") a monitoring plan: its name, its group and its list
 * of monitored sources. initContent builds the header inputs, the swipe-to-delete list and the
 * title buttons from the intent extras, then fetches the plan from the server. In edit mode the
 * response fills the name and source list; in add mode an empty four-section list is built at
 * once. The list field mixes section header rows for types 1, 3, 4 and 5 with source rows:
 * addOriginItem slots new sources into their section, and generateDirectDetailJson serialises the
 * non-header rows. Saving validates the input, posts to the add or modify endpoint and, on
 * success, returns plateId, groupId and keywordId with result code 1.
 */
package com.jaltero.yq.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.xd.publicopinion.yqt.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.DirectDetail;
import com.jaltero.pojo.Keyword;
import com.jaltero.pojo.KeywordResult;
import com.jaltero.pojo.OriginInfo;
import com.jaltero.pojo.OriginItem;
import com.jaltero.utils.Utils;

import app.config.AppConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adapters.OriginAdapter;

import app.dialog2.NormalDialog;

import app.api.ApiClient;
import app.api.UrlSigner;

import com.google.gson.Gson;

import app.util.Logger2;

import subscriber.ResultSubscriber;
/**
 * 舆情设置 原文监测
 */
public class OriginSentiActivity extends PrivateActivity {

    /**
     * Draws the rows of list; the inflated header view with the name and group inputs sits above
     * them at ListView position 0.
     */
    private OriginAdapter adapter;

    private SwipeMenuListView listView;

    /**
     * Must be assigned by creatSwipeMenu before it is passed to listView.setMenuCreator; it gives
     * each row one red "取消监测" item.
     */
    public SwipeMenuCreator creator;

    /**
     * Holds section headers (isHeader true) for types 1, 3, 4 and 5 in that order, each followed
     * by its source rows. The order matters because addOriginItem finds the next section's header
     * to insert before.
     */
    private List<OriginItem> list = new ArrayList<OriginItem>();

    /**
     * "add" or "mod". It selects the save endpoint, whether the group row can be changed, and how
     * the fetched plan is applied.
     */
    private String type;
    private String keywordId;//方案Id
    private String groupId;//所属组Id
    private String plateId;//板块Id
    /**
     * Also serves as the "group chosen" check in checkInput, so a plan cannot be saved while this
     * is empty.
     */
    private String groupName;//组名称
    private boolean isFromNavi;

    /**
     * Created by both save calls and cleared by hideProgressDialog.
     */
    private ProgressDialog progressDialog;

    /**
     * Lives inside headerView, so it stays null until initContent inflates the header.
     */
    private EditText sentiName;

    private TextView tv_group;
    private ImageView iv_choose;
    private RelativeLayout rlyt_group;

    private View headerView;

    /**
     * Any of these values may be null if the caller left them out; in add mode initContent later
     * overwrites keywordId with an empty string.
     */
    @Override
    public void getIntentData() {
        super.getIntentData();
        type = intentBundle.getString("setType");
        keywordId = intentBundle.getString("keywordId");
        groupId = intentBundle.getString("groupId");
        plateId = intentBundle.getString("plateId");
        groupName = intentBundle.getString("groupName");
        isFromNavi = intentBundle.getBoolean("isFromNavi");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 1 is the same success code this screen passes to setResult. Request 2222
        // returns from the group picker opened by the group row, and 3333 carries a newly chosen
        // source.
        if (resultCode == 1 && data != null) {
            if (requestCode == 2222) {
                groupId = data.getStringExtra("groupId");
                groupName = data.getStringExtra("groupName");
                tv_group.setText(groupName);
            } else if (requestCode == 3333) {
                OriginItem item = (OriginItem) data.getSerializableExtra("originItem");
                // Goes through addOriginItem, which places the item inside its own section instead
                // of at the end.
                addOriginItem(item);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initContent looks up its views.
        setContentView(com.xd.publicopinion.R.layout.activity_origin_senti);
        initContent();
    }

    /**
     * 初始化内容
     */
    private void initContent() {
        TextView tv_centerTitle = (TextView) findViewById(R.id.header_center_title);
        tv_centerTitle.setText("来源设置");

        leftBtn = (TextView) findViewById(R.id.header_left_btn);
        Utils.setBackTextView(OriginSentiActivity.this, leftBtn);
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        rightBtn = (TextView) findViewById(R.id.header_right_btn);
        rightBtn.setText("保存");
        rightBtn.setTextColor(getResources().getColor(com.xd.publicopinion.R.color.color_main));
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs first, so its toasts appear even if type is neither "mod" nor
                // "add".
                if (checkInput()) {
                    if (CommonManager.isEqualNonEmpty(type, "mod")) {
                        modSentiNetData();
                    } else if (CommonManager.isEqualNonEmpty(type, "add")) {
                        addSentiNetData();
                    }
                }
            }
        });


        listView = (SwipeMenuListView) findViewById(com.xd.publicopinion.R.id.listView);
        creatSwipeMenu();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
                // Subtracts one because the header view occupies ListView position 0, while
                // adapter items start at 0.
                OriginItem item = adapter.getItems().get(position - 1);
                String webUrl = item.getWebUrl();
                // Only rows with a non-empty web URL open the web page; other rows ignore the tap.
                if (CommonManager.isNotEmpty(webUrl)) {
                    SimpleWebActivity.Companion.start(OriginSentiActivity.this,"原文",
                            Utils.checkEmpty(item.getWebUrl()), true);
                }
            }
        });


        // set creator
        listView.setMenuCreator(creator);
        listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(final int position, SwipeMenu menu, int index) {
                // creatSwipeMenu adds a single menu item, so that item arrives here as index 0.
                switch (index) {
                    case 0:
                        // The button labelled "取消" only closes the dialog; the one labelled "确定"
                        // removes the row.
                        NormalDialog normalDialog = new NormalDialog.NormalDialogBuilder(context).setMessage("确认要取消此来源监测吗？")
                                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        adapter.removeItem(position);
                                        Logger2.log("SentiName", "-----左滑删除");
                                    }
                                }).create();
                        normalDialog.show();
                        break;
                    case 1:
                        adapter.removeItem(position);
                        Logger2.log("SentiName", "-----左滑删除");
                        break;
                }
                return false;
            }
        });

        // The null check means at most one header view is inflated and added.
        if (listView != null && headerView == null) {
            headerView = LayoutInflater.from(context).inflate(com.xd.publicopinion.R.layout.layout_origin_senti_heeader, null);
            final TextView countView = (TextView)headerView.findViewById(com.xd.publicopinion.R.id.tv_sentiName_count);
            sentiName = (EditText) headerView.findViewById(com.xd.publicopinion.R.id.senti_name);
            sentiName.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Shows the current length over 20; this only displays the count and sets no
                    // input limit.
                    countView.setText(sentiName.getText().toString().length()+"/20");
                }
            });
            rlyt_group = (RelativeLayout)headerView.findViewById(com.xd.publicopinion.R.id.rlyt_group);
            tv_group = (TextView) headerView.findViewById(com.xd.publicopinion.R.id.tv_group);
            iv_choose = (ImageView) headerView.findViewById(com.xd.publicopinion.R.id.iv_choose);
            listView.addHeaderView(headerView);
        }
        // The listener is always attached, but it acts only in add mode, because an edited plan
        // keeps its group.
        rlyt_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonManager.isEqualNonEmpty(type, "add")) {//新增方案才能修改所属组
                    // Passes the current plate and group to the picker; its answer comes back
                    // through onActivityResult with request 2222.
                    intentBundle.putString("plateId",plateId);
                    intentBundle.putString("groupId", groupId);
                    Map<String, Object> params = new HashMap<>();
                    params.put("context", context);
                    params.put("position", 2222);
                    params.put("activityClass", SelectSingleGroupActivity.class);
                    params.put("intentBundle", intentBundle);
                    CommonManager.startActivityWithParams(params);
                }
            }
        });

        // The adapter is attached after addHeaderView, because on older Android versions a header
        // has to be added before setAdapter.
        adapter = new OriginAdapter(this);
        adapter.setData(list);
        listView.setAdapter(adapter);


        // In add mode the group row is shown and can be chosen, keywordId is blanked in both the
        // field and the bundle so the fetch below asks for no existing plan, and the four empty
        // sections are built immediately. In mod mode the group row is hidden and the sections
        // wait for the fetch.
        if (CommonManager.isEqualNonEmpty(type, "add")) {
            rlyt_group.setVisibility(View.VISIBLE);
            iv_choose.setVisibility(View.VISIBLE);
            if (CommonManager.isNotEmpty(groupName)) {
                tv_group.setText(groupName);
            }
            keywordId = "";
            intentBundle.putString("keywordId", keywordId);
            initOriginList(null);
        } else if (CommonManager.isEqualNonEmpty(type, "mod")) {
            rlyt_group.setVisibility(View.GONE);
            iv_choose.setVisibility(View.INVISIBLE);
            tv_group.setText(groupName);
        }
        // Runs in both modes. In mod mode it fills the name and sources; otherwise it only
        // supplies a default group when none came with the intent.
        initSentiInfoNetData();
    }

    private void creatSwipeMenu() {
        // create a MenuCreator
        creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getApplicationContext());
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xff, 0x3A,0x30)));
                // set item width
                deleteItem.setWidth(CommonManager.dipToPx(106.0F));

                // set item title
                deleteItem.setTitle("取消监测");
                // set item title fontsize
                deleteItem.setTitleSize(17);
                // set item title font color
                deleteItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(deleteItem);
            }


        };
    }

    /**
     * 校验输入
     */
    private boolean checkInput() {
        // Checks run in order and the first failure shows a toast and returns false.
        if (!CommonManager.isNotEmpty(groupName)) {
            CommonManager.showShortToast("请先选择所属组");
            return false;
        }
        if (!CommonManager.isNotEmpty(sentiName.getText().toString().trim())) {
            CommonManager.showShortToast("方案名不能为空");
            return false;
        }
        // the list always holds 4 header rows besides the sources
        if (list.size() < 5) {
            CommonManager.showShortToast("最至少设置1个监测来源");
            return false;
        }
        if (list.size() > 9) {
            CommonManager.showShortToast("最多只能设置5个监测来源");
            return false;
        }
        return true;
    }

    /**
     * 添加原文来源 逻辑处理
     */
    private void addOriginItem(OriginItem item) {
        // This local shadows the type field, which holds "add"/"mod".
        int type = item.getType();
        // Type 5 is the last section, so a type 5 item is simply appended at the end.
        if (type == 5) {
            list.add(item);
            adapter.setData(list);
        } else {
            // Other types are inserted just before the header of the following section. No type 2
            // section exists, so type 1 looks for header 3. Example: with [H1, H3, H4, H5], a type
            // 3 item targets H4 at index 2 and the list becomes [H1, H3, item, H4, H5].
            int startType = type + 1;
            if (type == 1) {
                startType = type + 2;
            }
            // If no matching header is found, for example before the sections exist, the item is
            // not added at all.
            for (int i = 0; i < list.size(); i++) {
                OriginItem tempItem = list.get(i);
                if (tempItem.getType() == startType && tempItem.isHeader()) {
                    list.add(i, item);
                    adapter.setData(list);
                    break;
                }
            }
        }
    }

    /**
     * 添加舆情数据接口
     */
    private void addSentiNetData() {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        // When this check fails it returns without a toast of its own.
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        // The dialog cannot be cancelled by the user and is dismissed only from onCompleted or
        // onError.
        progressDialog = ProgressDialog.show(this, "", "正在提交中...", true, false);
        // An add request sends groupId and no keywordId; keyword and inputFilterKeyword are always
        // sent blank.
        String[][] params = new String[][]{
                {"keywordName", sentiName.getText().toString()},
                {"keyword", ""},
                {"inputFilterKeyword", ""},
                {"groupId", groupId},
                {"plateId", plateId},
                {"directDetailJson", generateDirectDetailJson()},
        };
        Map<String, String> paramMap = UrlSigner.getInstance().buildParams(
                params);

        ApiClient.getDefaultInstance().postSentiKeyword(new ResultSubscriber<KeywordResult>() {
            @Override
            public void onCompleted() {
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                hideProgressDialog();
            }

            @Override
            public void onNext(KeywordResult keywordResult) {
                if (keywordResult != null) {
                    if (CommonManager.isEqualNonEmpty(keywordResult.getCode(),AppConstants.successCode)) {
                        CommonManager.showShortToast(keywordResult.getMessage());
                        // The server assigns the new plan's id, which is handed back to the
                        // caller.
                        String keywordId = keywordResult.getKeyword().getKeywordId();
                        Intent intent = new Intent();
                        intent.putExtra("plateId", plateId);
                        intent.putExtra("groupId", groupId);
                        intent.putExtra("keywordId", keywordId);
                        // Result code 1 with the three ids tells the calling screen the save
                        // succeeded.
                        setResult(1, intent);
                        finish();
                    } else {
                        // Non-success codes go to handleResponseCode; a null result changes
                        // nothing here apart from the dialog closing on completion.
                        CommonManager.handleResponseCode(keywordResult.getCode(),keywordResult.getMessage(),true);
                    }
                }
            }
        },paramMap);
    }

    /**
     * 修改舆情设置接口
     */
    private void modSentiNetData() {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        progressDialog = ProgressDialog.show(this, "", "正在提交中...", true, false);
        // An edit sends keywordId instead of groupId, because the group cannot be changed in mod
        // mode.
        String[][] params = new String[][]{
                {"keywordName", sentiName.getText().toString()},
                {"keyword", ""},
                {"inputFilterKeyword", ""},
                {"keywordId", keywordId},
                {"plateId", plateId},
                {"directDetailJson", generateDirectDetailJson()},
        };
        Map<String, String> paramMap = UrlSigner.getInstance()
                .buildParams(params);
        ApiClient.getDefaultInstance().postModSentiKeyword(new ResultSubscriber<KeywordResult>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                hideProgressDialog();
            }

            @Override
            public void onCompleted() {
                hideProgressDialog();
            }

            @Override
            public void onNext(KeywordResult keywordResult) {
                if (keywordResult != null) {
                    if (CommonManager.isEqualNonEmpty(keywordResult.getCode(),AppConstants.successCode)) {
                        CommonManager.showShortToast(keywordResult.getMessage());
                        Intent intent = new Intent();
                        intent.putExtra("plateId", plateId);
                        intent.putExtra("groupId", groupId);
                        // This is the id received in the intent, because the modify response is
                        // not read for an id.
                        intent.putExtra("keywordId", keywordId);
                        setResult(1, intent);
                        finish();
                    } else {
                        CommonManager.handleResponseCode(keywordResult.getCode(),keywordResult.getMessage(),true);
                    }
                }
            }
        }, paramMap);

    }

    /**
     * 生成直接推送的 jsonArray
     */
    private String generateDirectDetailJson() {
        List<DirectDetail> items = new ArrayList<>();
        for (OriginItem item : list) {
            // Header rows are skipped, so only real sources are sent.
            if (!item.isHeader()) {
                String id = null;
                // Only type 5 rows send their info value as the id; every other type sends null
                // there.
                if (item.getType() == 5) {
                    id = item.getInfo();
                }
                DirectDetail detail = new DirectDetail(item.getKeywordFilterRuleId(),item.getTitle(), item.getType(), item.getPortAccountId(),item.getUserType(),item.getShenheStatus(),item.getPortId(),id,item.getWebUrl());
                items.add(detail);
            }
        }
        // With no sources the method returns an empty string rather than "[]".
        if (CommonManager.isListNotEmpty(items)) {
            return new Gson().toJson(items);
        }
        return "";
    }

    /**
     * Setting the field to null makes repeated calls do nothing.
     */
    private void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * 舆情方案数据的获取
     */
    private void initSentiInfoNetData() {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        // A null keywordId is replaced by an empty string so the parameter still carries a value.
        if (keywordId == null) {
            keywordId = "";
        }
        String[][] params = new String[][]{
                {"keywordId", keywordId},
                {"plateId", plateId},
        };
        // Built with buildUnsignedParamMap, unlike the two save calls, which use buildParams.
        Map<String, String> paramMap = UrlSigner.getInstance()
                .buildUnsignedParamMap(params);
        ApiClient.getDefaultInstance().fetchSentiInfoKeyword(new ResultSubscriber<KeywordResult>() {
            // Failures are ignored, so the screen keeps whatever list initContent already built.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(KeywordResult keywordResult) {
                if (keywordResult != null) {
                    if (CommonManager.isEqualNonEmpty(keywordResult.getCode(),AppConstants.successCode)) {
                        Keyword keyword = keywordResult.getKeyword();
                        // In mod mode the name is filled, the cursor moved to its end, and the
                        // source list built from the response. In any other mode the server's
                        // group is used only when the intent carried no group name.
                        if (CommonManager.isEqualNonEmpty(type, "mod")) {
                            sentiName.setText(keyword.getKeywordName());
                            sentiName.setSelection(sentiName.getText().length());
                            initOriginList(keywordResult.getDetailList());
                        } else if (!CommonManager.isNotEmpty(groupName)) {
                            groupName = keyword.getGroupName();
                            groupId = keyword.getGroupId();
                            tv_group.setText(groupName);
                        }
                    } else {
                        CommonManager.handleResponseCode(keywordResult.getCode(),keywordResult.getMessage(),true);
                    }
                }
            }
        }, paramMap);
    }

    /**
     * 初始化原文来源列表
     */
    private void initOriginList(List<OriginInfo> originInfos) {
        // Always produces four headers in the order 1, 3, 4, 5, even for null or empty input,
        // which is what checkInput's count assumes. Sources are sorted into sections by
        // filterType, and any other filterType value is dropped.
        if (CommonManager.isListNotEmpty(originInfos)) {

            // Appends to list without clearing it first; the shown code calls this once per
            // screen.
            list.add(new OriginItem(1, "", "", true));
            for (OriginInfo info : originInfos) {
                if (info.getFilterType() == 1) {
                    OriginItem item = new OriginItem(1, info.getName(), info.getWebUrl(), false, info.getKeywordFilterRuleId(),info.getPortAccountId(),info.getShenheStatus(),info.getUserType(),info.getPortId(),info.getWebUrl());
                    list.add(item);
                }
            }
            list.add(new OriginItem(3, "", "", true));
            for (OriginInfo info : originInfos) {
                if (info.getFilterType() == 3) {
                    OriginItem item = new OriginItem(3, info.getName(), info.getWebUrl(), false, info.getKeywordFilterRuleId(),info.getPortAccountId(),info.getShenheStatus(),info.getUserType(),info.getPortId(),info.getWebUrl());
                    list.add(item);
                }
            }
            list.add(new OriginItem(4, "", "", true));
            for (OriginInfo info : originInfos) {
                if (info.getFilterType() == 4) {
                    // The third argument differs by section: webUrl for types 1 and 3,
                    // portAccountId for type 4 and childName for type 5.
                    OriginItem item = new OriginItem(4, info.getName(), info.getPortAccountId(), false, info.getKeywordFilterRuleId(),info.getPortAccountId(),info.getShenheStatus(),info.getUserType(),info.getPortId(),info.getWebUrl());
                    list.add(item);
                }
            }
            list.add(new OriginItem(5, "", "", true));
            for (OriginInfo info : originInfos) {
                if (info.getFilterType() == 5) {
                    OriginItem item = new OriginItem(5, info.getName(), info.getChildName(), false, info.getKeywordFilterRuleId(),info.getPortAccountId(),info.getShenheStatus(),info.getUserType(),info.getPortId(),info.getWebUrl());
                    list.add(item);
                }
            }
        } else {
            list.add(new OriginItem(1, "", "", true));
            list.add(new OriginItem(3, "", "", true));
            list.add(new OriginItem(4, "", "", true));
            list.add(new OriginItem(5, "", "", true));
        }
        // The list is changed in place, so the adapter is notified afterwards to redraw it.
        adapter.notifyDataSetChanged();
    }

}
