/*
 * Lets the user pick a source or region filter from a checkable list and returns the choice to the
 * calling activity. The integer sourceType read from the launching intent picks the mode: 0 builds
 * a fixed list of source kinds with multi-select and a confirm button; 3 and 4 build a fixed
 * region list; 5 builds a fixed province list; any other value, including 1, loads the list from
 * the server for plateId. Taps change the items' check flags through the adapter and write the
 * shared checkedSource and checkedTitle fields. The activity then finishes with result code 1 and
 * those values in the result intent's extras.
 */
package com.jaltero.yq.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import app.adapter.CheckItemAdapter;
import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;

import com.xd.publicopinion.yqt.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.CheckItem;
import com.jaltero.pojo.IdName;
import com.jaltero.pojo.UserSearchSetResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import subscriber.ResultSubscriber;

public class SourceSelectActivity extends SwipeBackActivity {
    private ListView listView;
    private CheckItemAdapter adapter;
    /**
     * Backing list that initData or the network callback fills, then hands to a new
     * CheckItemAdapter; the click handlers read item state back through adapter.getList().
     */
    private List<CheckItem> sourceList = new ArrayList<CheckItem>();

    private int sourceType;// 来源类型：0-预警,1-网站,3/4-地区,5-省份,其他-从网络获取
    private String plateId;// 板块ID
    /**
     * Arrives from the caller as the current selection and is overwritten with the new one before
     * returning: an id or comma-joined ids for type 0, the chosen id from the network list, and
     * the row label for types 3, 4 and 5.
     */
    private String checkedSource;// 选中来源
    private String checkedTitle;// 选中来源标题

    @Override
    public void getIntentData() {
        super.getIntentData();
        sourceType = intentBundle.getInt("sourceType");
        checkedSource = intentBundle.getString("checkedSource");
        plateId = intentBundle.getString("plateId");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initContent must run before initData, because initData and the network callback call
        // listView.setAdapter and listView is only assigned in initContent; both also depend on
        // sourceType already being set.
        super.onCreate(savedInstanceState);
        setContentView(com.xd.publicopinion.R.layout.activity_source_select);
        initContent();
        initData();
    }

    private void initContent() {
        leftBtn = (TextView) findViewById(R.id.header_left_btn);
        leftBtn.setText("取消");
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        rightBtn = (TextView) findViewById(R.id.header_right_btn);
        rightBtn.setText("确认");
        // Only the multi-select mode (type 0) shows the confirm button; every other mode returns
        // as soon as a row is tapped, so its confirm button is hidden.
        if (sourceType == 0) {
            setText(R.id.header_center_title, "预警来源");
            rightBtn.setVisibility(View.VISIBLE);
        } else if (sourceType == 1) {
            setText(R.id.header_center_title, "网站来源");
            rightBtn.setVisibility(View.INVISIBLE);
        } else if (sourceType == 5) {
            setText(R.id.header_center_title, "省份");
            rightBtn.setVisibility(View.INVISIBLE);
        } else {
            setText(R.id.header_center_title, "信息区域");
            rightBtn.setVisibility(View.INVISIBLE);
        }

        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the result from the current check flags. Row 0 is the "all" row, and if
                // it is checked the loop stops at once with "all". Otherwise the first checked id
                // starts the string and each later one is appended after a comma. Example with the
                // type-0 list: rows 2 and 4 checked give checkedSource "wz,wx" and the fixed
                // multi-source title. If nothing is checked, a toast appears and the screen stays
                // open.
                if (adapter != null) {
                    List<CheckItem> itemList = adapter.getList();
                    boolean isNoneChecked = true;
                    boolean isFirstChecked = true;
                    for (int i = 0; i < itemList.size(); i++) {
                        if (itemList.get(i).isCheck()) {
                            isNoneChecked = false;
                            if (i == 0) {
                                checkedSource = "all";
                                checkedTitle = "全部";
                                break;
                            } else {
                                if (isFirstChecked) {
                                    isFirstChecked = false;
                                    checkedSource = itemList.get(i).getId();
                                    checkedTitle = itemList.get(i).getRadio();
                                } else {
                                    checkedSource += ","
                                            + itemList.get(i).getId();
                                    checkedTitle = "多项来源";
                                }
                            }
                        }
                    }
                    if (isNoneChecked) {
                        CommonManager.showShortToast("请至少勾选一个来源类型！");
                        return;
                    } else {
                        submit();
                    }
                }
            }
        });

        listView = (ListView) findViewById(com.xd.publicopinion.R.id.list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Guards against positions outside the adapter's list, such as header or footer
                // rows, before dispatching to the handler for the current mode.
                if (position > -1
                        && position <= adapter.getList().size() - 1) {
                    if (sourceType == 0) {// 预警来源
                        sourceCheck(position);
                    } else if (sourceType == 1) {// 网站来源
                        webCheck(position);
                    } else if (sourceType == 5) {// 省份
                        // Types 3, 4 and 5 share the single-select handler, which reads sourceType
                        // to decide whether a title goes back with the selection.
                        provinceCheck(position, sourceType);
                    } else {
                        provinceCheck(position, sourceType);
                    }
                }
            }
        });
    }

    private void initData() {
        if (sourceType == 0) {
            sourceList.add(new CheckItem("all", "全部", false));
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

            // Restores the caller's selection. "all" checks every row, including row 0. Any other
            // value is split on commas, and each id checks the first row with that id. Ids that
            // match no row are ignored. This branch expects checkedSource to be non-null, because
            // split is called on it directly.
            if (CommonManager.isEqualNonEmpty(checkedSource, "all")) {
                for (int i = 0; i < sourceList.size(); i++) {
                    CheckItem checkItem = sourceList.get(i);
                    checkItem.setCheck(true);
                    sourceList.set(i, checkItem);
                }
            } else {
                String[] checkedSources = checkedSource.split(",");
                for (int i = 0; i < checkedSources.length; i++) {
                    String id = checkedSources[i];
                    for (int j = 0; j < sourceList.size(); j++) {
                        CheckItem checkItem = sourceList.get(j);
                        if (CommonManager.isEqualNonEmpty(checkItem.getId(), id)) {
                            checkItem.setCheck(true);
                            sourceList.set(j, checkItem);
                            break;
                        }
                    }
                }
            }

            adapter = new CheckItemAdapter(this, false);
            adapter.setList(sourceList);
            listView.setAdapter(adapter);
        } else if (sourceType == 3 || sourceType == 4) {
            sourceList.add(new CheckItem("all", "全部", false));
            if (sourceType == 4) {// 省内、省外
                sourceList.add(new CheckItem("wb", "省内", false));
                sourceList.add(new CheckItem("wz", "省外", false));
            }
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
            boolean isFound = false;

            // Checks the first row whose label equals checkedSource. If no label matches,
            // including when checkedSource is empty or null, row 0 is checked instead, so one row
            // always starts selected.
            for (int i = 0; i < sourceList.size(); i++) {
                CheckItem checkItem = sourceList.get(i);
                if (CommonManager.isEqualNonEmpty(checkItem.getRadio(),
                        checkedSource)) {
                    isFound = true;
                    checkItem.setCheck(true);
                    sourceList.set(i, checkItem);
                    break;
                }
            }
            if (!isFound) {
                CheckItem checkItem = sourceList.get(0);
                checkItem.setCheck(true);
                sourceList.set(0, checkItem);
            }

            adapter = new CheckItemAdapter(this, false);
            adapter.setList(sourceList);
            listView.setAdapter(adapter);
        } else if (sourceType == 5) {
            // Every province row uses the same string as id and label. Matching by label below is
            // therefore equivalent to matching by id.
            sourceList.add(new CheckItem("北京市", "北京市", false));
            sourceList.add(new CheckItem("天津市", "天津市", false));
            sourceList.add(new CheckItem("河北省", "河北省", false));
            sourceList.add(new CheckItem("山西省", "山西省", false));
            sourceList.add(new CheckItem("辽宁省", "辽宁省", false));
            sourceList.add(new CheckItem("吉林省", "吉林省", false));
            sourceList.add(new CheckItem("黑龙江省", "黑龙江省", false));

            sourceList.add(new CheckItem("上海市", "上海市", false));
            sourceList.add(new CheckItem("江苏省", "江苏省", false));
            sourceList.add(new CheckItem("浙江省", "浙江省", false));
            sourceList.add(new CheckItem("安徽省", "安徽省", false));
            sourceList.add(new CheckItem("福建省", "福建省", false));
            sourceList.add(new CheckItem("江西省", "江西省", false));
            sourceList.add(new CheckItem("山东省", "山东省", false));

            sourceList.add(new CheckItem("河南省", "河南省", false));
            sourceList.add(new CheckItem("湖北省", "湖北省", false));
            sourceList.add(new CheckItem("湖南省", "湖南省", false));
            sourceList.add(new CheckItem("广东省", "广东省", false));
            sourceList.add(new CheckItem("海南省", "海南省", false));

            sourceList.add(new CheckItem("重庆市", "重庆市", false));
            sourceList.add(new CheckItem("四川省", "四川省", false));
            sourceList.add(new CheckItem("贵州省", "贵州省", false));
            sourceList.add(new CheckItem("云南省", "云南省", false));
            sourceList.add(new CheckItem("陕西省", "陕西省", false));
            sourceList.add(new CheckItem("甘肃省", "甘肃省", false));
            sourceList.add(new CheckItem("青海省", "青海省", false));

            sourceList.add(new CheckItem("广西壮族自治区", "广西壮族自治区", false));
            sourceList.add(new CheckItem("宁夏回族自治区", "宁夏回族自治区", false));
            sourceList.add(new CheckItem("内蒙古自治区", "内蒙古自治区", false));
            sourceList.add(new CheckItem("西藏自治区", "西藏自治区", false));
            sourceList.add(new CheckItem("新疆维吾尔自治区", "新疆维吾尔自治区", false));

            sourceList.add(new CheckItem("香港特别行政区", "香港特别行政区", false));
            sourceList.add(new CheckItem("澳门特别行政区", "澳门特别行政区", false));
            sourceList.add(new CheckItem("台湾省", "台湾省", false));
            boolean isFound = false;

            for (int i = 0; i < sourceList.size(); i++) {
                CheckItem checkItem = sourceList.get(i);
                if (CommonManager.isEqualNonEmpty(checkItem.getRadio(),
                        checkedSource)) {
                    isFound = true;
                    checkItem.setCheck(true);
                    sourceList.set(i, checkItem);
                    break;
                }
            }
            // With no match, the first province row is pre-checked. It is not an "all" row, since
            // this list has none.
            if (!isFound) {
                CheckItem checkItem = sourceList.get(0);
                checkItem.setCheck(true);
                sourceList.set(0, checkItem);
            }

            adapter = new CheckItemAdapter(this, false);
            adapter.setList(sourceList);
            listView.setAdapter(adapter);
        } else {
            initNetData();
        }
    }

    private void initNetData() {
        // If there is no network connection, a toast is shown and the list stays empty, with no
        // adapter set.
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        String[][] params = new String[][]{
                {"keywordId", "0"},
                {"plateId", plateId}
        };
        // The request sends keywordId fixed at "0" together with the caller's plateId.
        Map<String, String> paramMap = UrlSigner.getInstance().buildUnsignedParamMap(params);
        ApiClient.getDefaultInstance()
                .fetchUserSearchSet(
                        new ResultSubscriber<UserSearchSetResult>() {

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Request errors are logged and reported with a toast; the list remains empty.
                                e.printStackTrace();
                                CommonManager.showShortToast("加载失败，请稍后重试！");
                            }

                            @Override
                            public void onNext(UserSearchSetResult response) {
                                // fwtsList stays null when the response is null or carries a
                                // non-success code. The code is passed to the shared handler with
                                // its message, and nothing is added to the list.
                                List<IdName> fwtsList = null;
                                if (response != null) {
                                    String code = response.getCode();
                                    if (CommonManager.isEqualNonEmpty(
                                            AppConstants.successCode, code)) {
                                        fwtsList = response.getFwts();
                                    } else {
                                        CommonManager.handleResponseCode(code,
                                                response.getMessage(), true);
                                    }
                                }
                                if (CommonManager.isListNotEmpty(fwtsList)) {
                                    for (int i = 0; i < fwtsList.size(); i++) {
                                        IdName idName = fwtsList.get(i);
                                        // A row starts checked only when its id equals the whole
                                        // checkedSource string exactly, so a comma-joined value
                                        // checks no row. This call assumes every returned id is
                                        // non-null.
                                        boolean checked = idName.getId()
                                                .equals(checkedSource);
                                        CheckItem item = new CheckItem(
                                                idName.getId(),
                                                idName.getName(), checked);
                                        sourceList.add(item);
                                    }
                                    // The adapter is created only after a non-empty response
                                    // arrives, so adapter stays null until then; the confirm and
                                    // click handlers check for that.
                                    adapter = new CheckItemAdapter(
                                            SourceSelectActivity.this, false);
                                    adapter.setList(sourceList);
                                    listView.setAdapter(adapter);
                                }
                            }
                        }, paramMap);
    }

    /**
     * Multi-select toggling for type 0 that keeps row 0 ("all") in step with the other rows.
     * Tapping row 0 flips every row to the opposite of row 0's current state. Unchecking any other
     * row also unchecks row 0.
     */
    private void sourceCheck(int position) {
        if (adapter != null) {
            List<CheckItem> itemList = adapter.getList();
            if (CommonManager.isListNotEmpty(itemList)) {
                boolean checked = itemList.get(position).isCheck();
                if (position == 0) {// 全选
                    for (int i = 0; i < itemList.size(); i++) {
                        CheckItem item = itemList.get(i);
                        item.setCheck(!checked);
                        itemList.set(i, item);
                    }
                } else {// 逐个设置
                    if (checked) {// 取消
                        CheckItem item = itemList.get(position);
                        item.setCheck(false);
                        itemList.set(position, item);
                        CheckItem allItem = itemList.get(0);
                        allItem.setCheck(false);
                        itemList.set(0, allItem);
                    } else {// 设置
                        CheckItem item = itemList.get(position);
                        item.setCheck(true);
                        itemList.set(position, item);
                        // Row 0 becomes checked once every other row is checked. Example with the
                        // 12-row type-0 list: rows 1–10 checked and row 11 tapped, so the scan of
                        // rows 1–11 finds none unchecked and row 0 is set.
                        boolean isAll = true;
                        for (int i = 1; i < itemList.size(); i++) {
                            if (!itemList.get(i).isCheck() && i != position) {
                                isAll = false;
                            }
                        }
                        if (isAll) {
                            CheckItem allItem = itemList.get(0);
                            allItem.setCheck(true);
                            itemList.set(0, allItem);
                        }
                    }
                }
            }
            // Hands the updated list back to the adapter so the new check states are shown.
            // Nothing is returned yet; the user must press confirm.
            adapter.setList(itemList);
        }
    }

    /**
     * Single-select for the network-loaded list. The tapped row becomes the only checked row and
     * its id and label become the selection. The activity then finishes immediately through
     * submit, as long as an adapter exists.
     */
    private void webCheck(int position) {
        if (adapter != null) {
            List<CheckItem> itemList = adapter.getList();
            if (CommonManager.isListNotEmpty(itemList)) {
                for (int i = 0; i < itemList.size(); i++) {
                    CheckItem checkItem = itemList.get(i);
                    if (i == position) {
                        checkItem.setCheck(true);
                        checkedSource = checkItem.getId();
                        checkedTitle = checkItem.getRadio();
                    } else {
                        checkItem.setCheck(false);
                    }
                    itemList.set(i, checkItem);
                }
                adapter.setList(itemList);
            }
            submit();
        }
    }

    /**
     * Single-select for the region and province lists. Both checkedSource and checkedTitle take
     * the row label, so choosing the first row of a type 3 or 4 list returns its label rather than
     * "all".
     */
    private void provinceCheck(int position, int sourceType) {
        if (adapter != null) {
            List<CheckItem> itemList = adapter.getList();
            if (CommonManager.isListNotEmpty(itemList)) {
                for (int i = 0; i < itemList.size(); i++) {
                    CheckItem checkItem = itemList.get(i);
                    if (i == position) {
                        checkItem.setCheck(true);
                        checkedSource = checkItem.getRadio();
                        checkedTitle = checkItem.getRadio();
                    } else {
                        checkItem.setCheck(false);
                    }
                    itemList.set(i, checkItem);
                }
                adapter.setList(itemList);
            }
            // Type 5 returns only checkedSource, with no title extra. Types 3 and 4 go through
            // submit, which also sends checkedTitle.
            if (sourceType == 5) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("checkedSource", checkedSource);
                intent.putExtras(bundle);
                setResult(1, intent);
                finish();
            } else {
                submit();
            }
        }
    }

    /**
     * Common exit path. It packs the selection into the result intent under the keys
     * "checkedSource" and "checkedTitle", sets result code 1 and closes the screen. checkedTitle
     * is only filled by a confirm press or a single-select tap, so it can be null here.
     */
    private void submit() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("checkedSource", checkedSource);
        bundle.putString("checkedTitle", checkedTitle);
        intent.putExtras(bundle);
        setResult(1, intent);
        finish();
    }

}
