/*
 * Lets the user pick information sources and returns the choice to the calling screen through
 * setResult with code 1 and the extras checkedSource and checkedTitle. The intent value sourceType
 * decides the behaviour. Type 0 shows a fixed list of eleven source kinds with multi-select, an
 * all-select toggle and a save button. Types 3 and 4 show a fixed region list with single select
 * by label. Any other type loads a single-select list from the server using plateId. The incoming
 * checkedSource preselects items, and the same field is then overwritten with the new choice
 * before submit sends it back.
 */
package com.jaltero.yq.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.CheckItem;
import com.jaltero.pojo.IdName;
import com.jaltero.pojo.UserSearchSetResult;

import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.adapter.CheckItemAdapter2;

import subscriber.ResultSubscriber;

/**
 * 来源多选
 */
public class SourceMultipleSelectActivity extends SwipeBackActivity {
    /**
     * Stays null until a list is ready, and stays null when the network check fails or the server
     * returns no items; the save button, webCheck, sourceCheck and provinceCheck test for null
     * before use.
     */
    private CheckItemAdapter2 adapter;
    /**
     * Shared list behind the adapter; item taps, the all-select toggle and the save button all
     * read and change its check flags in place.
     */
    private List<CheckItem> sourceList = new ArrayList<>();//列表
    private int sourceType;//来源类型
    private String plateId;
    /**
     * Its format depends on the type. For type 0 it is a comma-joined list of ids or "all"; for
     * types 3 and 4 it is a region label; for other types it is a single id. It carries both the
     * incoming preselection and the outgoing result.
     */
    private String checkedSource;//选中的来源
    /**
     * Label sent back with the result; it is set together with checkedSource.
     */
    private String checkedTitle;//选中的来源名
    public TextView tv_selectedCount;
    public ImageView iv_allSelect_icon;
    public LinearLayout ll_allSelect;
    private ListView listView;
    /**
     * True only while every row of the type 0 list is checked; the all-select toggle reads it to
     * decide whether the next tap clears or checks all rows.
     */
    public boolean allSelectFlag = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_source_multiple_select);
        // initContent must run before initData, because initData writes to tv_selectedCount,
        // iv_allSelect_icon and listView, which are looked up there.
        initContent();
        initData();
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        // Bundle.getInt returns 0 when the key is absent, which selects the multi-select source
        // list.
        sourceType = intentBundle.getInt("sourceType");//来源类型
        // For type 0 this value is split on commas unless it is "all", so the caller must pass it.
        checkedSource = intentBundle.getString("checkedSource");//已选来源
        plateId = intentBundle.getString("plateId");
    }

    /**
     * 初始化内容块；
     */
    private void initContent() {
        tv_selectedCount = (TextView) findViewById(R.id.tv_selectedCount);
        iv_allSelect_icon = (ImageView) findViewById(R.id.iv_allSelect_icon);
        ll_allSelect = (LinearLayout) findViewById(R.id.ll_allSelect);

        ll_allSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles every item at once based on allSelectFlag. Tapping single items through
                // sourceCheck keeps this flag in step with the checked items.
                if (allSelectFlag) {
                    for (int i = 0; i < sourceList.size(); i++) {
                        sourceList.get(i).setCheck(false);
                    }
                    adapter.notifyDataSetChanged();
                    allSelectFlag = false;
                    iv_allSelect_icon.setImageResource(R.drawable.icon_multiple_unselect);
                    tv_selectedCount.setText("已选(0)");
                } else {
                    for (int i = 0; i < sourceList.size(); i++) {
                        sourceList.get(i).setCheck(true);
                    }
                    adapter.notifyDataSetChanged();
                    allSelectFlag = true;
                    iv_allSelect_icon.setImageResource(R.drawable.icon_multiple_select);
                    tv_selectedCount.setText("已选(" + sourceList.size() + ")");
                }
            }
        });

        // 头部
        PrivateActivity.leftBtn = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.header_left_btn);
        // Cancel leaves through back without calling submit, so the new checkedSource and
        // checkedTitle are not sent.
        PrivateActivity.leftBtn.setText("取消");
        PrivateActivity.leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        // Save is only visible for type 0; for every other type, tapping a row submits at once.
        PrivateActivity.rightBtn = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.header_right_btn);
        PrivateActivity.rightBtn.setText("保存");
        PrivateActivity.rightBtn.setTextColor(getResources().getColor(R.color.color_main));
        if (sourceType == 0) {
            setText(com.xd.publicopinion.yqt.R.id.header_center_title, "预警来源");
            PrivateActivity.rightBtn.setVisibility(View.VISIBLE);
        } else if (sourceType == 1) {
            setText(com.xd.publicopinion.yqt.R.id.header_center_title, "网站来源");
            PrivateActivity.rightBtn.setVisibility(View.INVISIBLE);
        } else {
            setText(com.xd.publicopinion.yqt.R.id.header_center_title, "定向信源");
            PrivateActivity.rightBtn.setVisibility(View.INVISIBLE);
        }
        PrivateActivity.rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter != null) {
                    // Builds the result from the checked rows in list order. The first sets the id
                    // and label, and each further row appends ",id" and changes the label to 多项来源.
                    // For example, with 微博 and 新闻 checked, checkedSource becomes "wb,xw" and
                    // checkedTitle becomes 多项来源.
                    List<CheckItem> newList = adapter.getList();
                    boolean allSelect = true;
                    boolean selectNone = true;
                    boolean selectFirst = true;
                    for (int i = 0; i < newList.size(); i++) {
                        if (newList.get(i).isCheck()) {
                            if (selectFirst) {
                                checkedSource = newList.get(i).getId();
                                checkedTitle = newList.get(i).getRadio();
                                selectNone = false;
                                selectFirst = false;
                            } else {
                                checkedSource += "," + newList.get(i).getId();
                                checkedTitle = "多项来源";
                                selectNone = false;
                            }
                        } else {
                            allSelect = false;
                        }
                    }
                    // When every row is checked, the joined ids are replaced by "all" and 全部, the
                    // value initData treats as select-all when the screen opens again. An empty
                    // list also leaves allSelect true, but selectNone then blocks the submit.
                    if (allSelect) {
                        checkedSource = "all";
                        checkedTitle = "全部";
                    }
                    // With nothing checked the toast is shown and the screen stays open.
                    if (selectNone) {
                        CommonManager.showShortToast("请至少勾选一个来源类型！");
                    } else {
                        submit();
                    }
                }
            }
        });

        // 加载列表
        listView = (ListView) findViewById(R.id.list);
        // 设置列表监听
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Ignores positions that fall outside the adapter's list.
                if (position > -1 && position <= adapter.getList().size() - 1) {
                    // Type 0 is multi-select. Types 3 and 4 go to provinceCheck and return
                    // getRadio. Every other type, including the network-loaded ones, is
                    // single-select and returns an id.
                    if (sourceType == 0) {
                        sourceCheck(position);
                    } else if (sourceType != 3 && sourceType != 4) {
                        webCheck(position);
                    } else {
                        provinceCheck(position);
                    }
                }
            }
        });
    }

    /**
     * 数据初始化；
     */
    private void initData() {
        if (sourceType == 0) {
            // 加载预警来源
            sourceList.add(new CheckItem("wb", "微博", false));
            sourceList.add(new CheckItem("wz", "网站", false));
            sourceList.add(new CheckItem("xw", "新闻", false));
            sourceList.add(new CheckItem("wx", "微信", false));
            sourceList.add(new CheckItem("zw", "政务", false));
            sourceList.add(new CheckItem("sp", "视频", false));
            sourceList.add(new CheckItem("baokan", "报刊", false));
            sourceList.add(new CheckItem("lt", "论坛", false));
            sourceList.add(new CheckItem("app", "客户端", false));
            sourceList.add(new CheckItem("bk", "博客", false));
            sourceList.add(new CheckItem("jw", "外媒", false));

            // 检查是否已选
            if (CommonManager.isEqualNonEmpty(checkedSource, "all")) {
                // 全选
                for (int i = 0; i < sourceList.size(); i++) {
                    CheckItem item = sourceList.get(i);
                    item.setCheck(true);
                    sourceList.set(i, item);
                }
                tv_selectedCount.setText("已选(" + sourceList.size() + ")");
                iv_allSelect_icon.setImageResource(R.drawable.icon_multiple_select);
                allSelectFlag = true;
            } else {
                // 非全选
                allSelectFlag = false;
                iv_allSelect_icon.setImageResource(R.drawable.icon_multiple_unselect);
                // Any other value is read as comma-separated ids. Tokens that match no row are
                // ignored, and checkedSource must be non-null here because split is called on it.
                String[] checkSources = checkedSource.split(",");
                int matchedCount = 0;
                for (String s : checkSources) {
                    for (int i = 0; i < sourceList.size(); i++) {
                        CheckItem item = sourceList.get(i);
                        if (CommonManager.isEqualNonEmpty(item.getId(), s)) {
                            // The already-checked test keeps repeated tokens from counting twice:
                            // "wb,wb" checks one row and gives 已选(1).
                            if (!item.isCheck()) {
                                matchedCount++;
                            }
                            item.setCheck(true);
                            sourceList.set(i, item);
                            break;
                        }
                    }
                }
                // The count is the number of items matched, not the number of tokens in
                // checkedSource. For example, "wb,xw" gives 已选(2).
                tv_selectedCount.setText("已选(" + matchedCount + ")");
            }
            // 适配列表
            adapter = new CheckItemAdapter2(this, false);
            adapter.setList(sourceList);
            listView.setAdapter(adapter);
        } else {
            if (sourceType == 3 || sourceType == 4) {
                // 加载定向信源
                sourceList.add(new CheckItem("all", "全部", false));
                if (sourceType == 4) {
                    sourceList.add(new CheckItem("wb", "省内", false));
                    sourceList.add(new CheckItem("wz", "省外", false));
                }
                // Several rows share an id, so this list is matched and returned by label
                // (getRadio), not by id, both here and in provinceCheck.
                sourceList.add(new CheckItem("wb", "北京", false));
                sourceList.add(new CheckItem("wz", "天津", false));
                sourceList.add(new CheckItem("xw", "上海", false));
                sourceList.add(new CheckItem("wx", "重庆", false));
                sourceList.add(new CheckItem("zw", "河北", false));
                sourceList.add(new CheckItem("sp", "山西", false));
                sourceList.add(new CheckItem("bk", "辽宁", false));
                sourceList.add(new CheckItem("lt", "吉林", false));
                sourceList.add(new CheckItem("ap", "黑龙江", false));
                sourceList.add(new CheckItem("bk", "江苏", false));
                sourceList.add(new CheckItem("jw", "浙江", false));
                sourceList.add(new CheckItem("wb", "安徽", false));
                sourceList.add(new CheckItem("wz", "福建", false));
                sourceList.add(new CheckItem("xw", "江西", false));
                sourceList.add(new CheckItem("wx", "山东", false));
                sourceList.add(new CheckItem("zw", "河南", false));
                sourceList.add(new CheckItem("sp", "湖北", false));
                sourceList.add(new CheckItem("bk", "湖南", false));
                sourceList.add(new CheckItem("lt", "广东", false));
                sourceList.add(new CheckItem("ap", "海南", false));
                sourceList.add(new CheckItem("bk", "四川", false));
                sourceList.add(new CheckItem("jw", "贵州", false));
                sourceList.add(new CheckItem("wb", "云南", false));
                sourceList.add(new CheckItem("wz", "陕西", false));
                sourceList.add(new CheckItem("xw", "甘肃", false));
                sourceList.add(new CheckItem("wx", "青海", false));
                sourceList.add(new CheckItem("zw", "台湾", false));
                sourceList.add(new CheckItem("sp", "内蒙古", false));
                sourceList.add(new CheckItem("bk", "广西", false));
                sourceList.add(new CheckItem("lt", "西藏", false));
                sourceList.add(new CheckItem("ap", "宁夏", false));
                sourceList.add(new CheckItem("bk", "新疆", false));
                sourceList.add(new CheckItem("jw", "香港", false));
                sourceList.add(new CheckItem("jw", "澳门", false));

                // 检查是否已选
                boolean isCheckedSelf = false;
                for (int i = 0; i < sourceList.size(); i++) {
                    CheckItem item = sourceList.get(i);
                    // Checks the first row whose label equals checkedSource and then stops; for
                    // example, "北京" checks only the 北京 row.
                    if (CommonManager.isEqualNonEmpty(item.getRadio(), checkedSource)) {
                        isCheckedSelf = true;
                        // 已选
                        item.setCheck(true);
                        sourceList.set(i, item);
                        break;
                    }
                }
                // No label matched, so 全部 at index 0 is checked instead.
                if (!isCheckedSelf) {
                    // 否就默认选择全部
                    CheckItem item = sourceList.get(0);
                    item.setCheck(true);
                    sourceList.set(0, item);
                }
                // 适配列表
                adapter = new CheckItemAdapter2(this, false);
                adapter.setList(sourceList);
                listView.setAdapter(adapter);
            } else {
                // 加载网络信源
                initNetData();
            }
        }
    }

    /**
     * 从接口加载来源
     */
    private void initNetData() {
        // Without a connection a toast is shown and the list stays empty; when
        // checkDeviceAndConnectivity fails, the method returns with no toast from here.
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }

        // The keyword id is fixed at "0", so only plateId from the intent varies the request.
        String keywordId = "0";

        //参数拼接
        String[][] maps = {{"keywordId", keywordId}
                , {"plateId", plateId}};
        Map<String, String> params = UrlSigner.getInstance().buildUnsignedParamMap(maps);
        ApiClient.getDefaultInstance().fetchUserSearchSet(new ResultSubscriber<UserSearchSetResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only printed; the list stays empty and no message is shown from here.
                e.printStackTrace();
            }

            @Override
            public void onNext(UserSearchSetResult userSearchSetResult) {
                List<IdName> idNameList = null;
                if (userSearchSetResult != null) {
                    String result = userSearchSetResult.getCode();
                    String resultMssage = userSearchSetResult.getMessage();

                    // Only the success code yields items. Any other code goes to
                    // handleResponseCode and leaves idNameList null, so nothing is added.
                    if (CommonManager.isEqualNonEmpty(AppConstants.successCode, result)) {
                        idNameList = userSearchSetResult.getFwts();
                    } else {
                        //接口返回错误时处理错误码
                        CommonManager.handleResponseCode(result, resultMssage, true);
                    }
                }

                if (CommonManager.isListNotEmpty(idNameList)) {
                    for (int i = 0; i < idNameList.size(); i++) {
                        IdName idName = idNameList.get(i);
                        // Preselects a row only when its id equals checkedSource exactly, so a
                        // single id matches but a comma-joined list does not.
                        boolean checked = idName.getId().equals(checkedSource);
                        CheckItem sourceItem = new CheckItem(idName.getId(), idName.getName(), checked);
                        sourceList.add(sourceItem);
                    }
                    // The adapter is created and attached only when items arrived; with none,
                    // listView gets no adapter and adapter remains null.
                    adapter = new CheckItemAdapter2(SourceMultipleSelectActivity.this, false);
                    adapter.setList(sourceList);
                    listView.setAdapter(adapter);
                }
            }
        }, params);
    }

    /**
     * 网站来源勾选
     */
    private void webCheck(int position) {
        // Single select: the tapped row is checked and all others are cleared, and its id and
        // label become the result, which submit returns at once. submit runs even when the list is
        // empty, sending whatever checkedSource already held.
        if (adapter != null) {
            List<CheckItem> newList = adapter.getList();
            if (CommonManager.isListNotEmpty(newList)) {
                for (int i = 0; i < newList.size(); i++) {
                    CheckItem v = newList.get(i);
                    if (i == position) {
                        v.setCheck(true);
                        checkedSource = newList.get(i).getId();
                        checkedTitle = newList.get(i).getRadio();
                    } else {
                        v.setCheck(false);
                    }
                    newList.set(i, v);
                }
                adapter.setList(newList);
            }
            submit();
        }
    }

    /**
     * 预警来源勾选
     */
    private void sourceCheck(int position) {
        if (adapter != null) {
            List<CheckItem> newList = adapter.getList();
            if (CommonManager.isListNotEmpty(newList)) {
                // Toggles the tapped row, then recounts every checked row to set 已选(n) and
                // allSelectFlag. For example, with 10 of 11 rows checked, checking the last one
                // gives selectCount 11, the all-select icon and allSelectFlag true.
                int selectCount = 0;
                if (!newList.get(position).isCheck()) {
                    CheckItem checkItem = newList.get(position);
                    checkItem.setCheck(true);
                    newList.set(position, checkItem);
                    // 判断是否全选
                    boolean isAllSelect = true;
                    for (int i = 0; i < newList.size(); i++) {
                        if (!newList.get(i).isCheck()) {
                            isAllSelect = false;
                            break;
                        }
                    }
                    if (isAllSelect) {
                        tv_selectedCount.setText("已选(" + newList.size() + ")");
                        iv_allSelect_icon.setImageResource(R.drawable.icon_multiple_select);
                    } else {
                        iv_allSelect_icon.setImageResource(R.drawable.icon_multiple_unselect);
                    }
                } else {
                    // Once any row is unchecked, not all rows can be checked, so the icon is reset
                    // without a scan.
                    newList.get(position).setCheck(false);
                    iv_allSelect_icon.setImageResource(R.drawable.icon_multiple_unselect);
                }
                // 获取已选个数
                for (CheckItem item : newList) {
                    if (item.isCheck()) {
                        selectCount++;
                    }
                }
                tv_selectedCount.setText("已选(" + selectCount + ")");
                allSelectFlag = selectCount == newList.size();
            }
            adapter.setList(newList);
        }
    }

    /**
     * 定向信源勾选
     */
    private void provinceCheck(int position) {
        // Follows the same single-select pattern as webCheck, but returns the label as both
        // checkedSource and checkedTitle. That label is the value initData matches when this
        // screen is opened again with types 3 or 4.
        if (adapter != null) {
            List<CheckItem> newList = adapter.getList();
            if (CommonManager.isListNotEmpty(newList)) {
                for (int i = 0; i < newList.size(); i++) {
                    CheckItem v = newList.get(i);
                    if (i == position) {
                        v.setCheck(true);
                        checkedSource = newList.get(i).getRadio();
                        checkedTitle = newList.get(i).getRadio();
                    } else {
                        v.setCheck(false);
                    }
                    newList.set(i, v);
                }
                adapter.setList(newList);
            }
            submit();
        }
    }


    /**
     * 提交选择结果
     */
    private void submit() {
        // The caller reads result code 1 and the extras checkedSource and checkedTitle. finish
        // closes the screen right away, which is why each caller invokes submit as its last step.
        Intent intent = new Intent();
        Bundle b = new Bundle();
        b.putString("checkedSource", checkedSource);
        b.putString("checkedTitle", checkedTitle);
        intent.putExtras(b);
        this.setResult(1, intent);
        this.finish();
    }
}
