/*
 * Lets the user pick monitoring plans (keywords) from keyword groups and returns the picks to the
 * caller. onCreate fetches the groups for a plate, and setGroupList shows them and loads the first
 * group's keywords. setSentiList then shows those keywords in the grid, ticking the ones found in
 * checkedLists. checkedLists is the shared selection state: getIntentData seeds it from the
 * caller's bundle, grid taps change it through refreshCheckedLists, the preview button reads it,
 * and Save turns it into three parallel result lists. Picks survive group switches because each
 * grid rebuild takes its ticks from checkedLists.
 */
package com.jaltero.yq.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.Group;
import com.jaltero.pojo.GroupLists;
import com.jaltero.pojo.SentiKeyword;
import com.jaltero.pojo.SentiKeywordLists;

import app.adapter.SentiListAdapter;
import app.api.ApiClient2;
import app.api.UrlSigner;
import app.config.AppConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import subscriber.ResultSubscriber;

/**
 * 添加监测方案
 */
public class WarnSentiActivity extends SwipeBackActivity {

    /*
    * ListView 分组
    * GridView 方案
    * */
    private ListView listView;
    private GridView gridView;

    /**
     * True means the caller passed an existing selection to edit, and the Save upper-limit check
     * is skipped. False means limitNum is read from the bundle instead.
     */
    private boolean isForWarn = false;
    /**
     * warnPlanId, warnPlanTitle and warnPlanGroupTitle are parallel lists: index i of each
     * describes the same plan, both when read from the bundle and when written back as the result.
     */
    private ArrayList<String> warnPlanId = new ArrayList<>();
    private ArrayList<String> warnPlanTitle = new ArrayList<>();
    private ArrayList<String> warnPlanGroupTitle = new ArrayList<>();
    /**
     * Plate key sent with the group request; when it is null the request uses a fixed default id.
     */
    private String plateId;

    private SentiListAdapter groupAdapter;
    // 需要本地保存已选列表
    private ArrayList<Map<String, Object>> checkedLists = new ArrayList<>();
    /**
     * Created on the first keyword load and reused afterwards, so the grid keeps one adapter
     * across group switches.
     */
    private SentiListAdapter sentiAdapter;
    /**
     * Name of the currently selected group. It is stamped onto a keyword row when that row is
     * tapped, so the result can report which group each plan came from.
     */
    private String groupName = "";
    /**
     * Upper limit on Save outside warn mode. getIntentData overwrites it from "limitNum", and
     * Bundle.getInt gives 0 if that key is absent.
     */
    private int limitNum = 6;

    // group
    private List<Map<String, Object>> cleanGroupData(List<Group> _data) {
        // Converts groups into row maps with display type "22". Only the first row starts checked,
        // which matches setGroupList immediately loading that first group's keywords. The id is
        // stored as text via + "".
        List<Map<String, Object>> _newLists = new ArrayList<Map<String, Object>>();
        if(CommonManager.isListNotEmpty(_data)) {
            for(int i = 0; i < _data.size(); i ++) {
                Group _res = _data.get(i);
                Map<String, Object> _newMap = new HashMap<String, Object>();
                _newMap.put("title", _res.getGroupName());
                _newMap.put("group_id", _res.getGroupId() + "");
                _newMap.put("list_show_type", "22");
                if(i == 0) {
                    _newMap.put("check", "1");
                }
                else {
                    _newMap.put("check", "0");
                }
                _newLists.add(_newMap);
            }
        }

        return _newLists;
    }

    private void initContent() {
        listView = findViewById(R.id.group_list);
        gridView = findViewById(R.id.plan_list);
        TextView _preview = findViewById(R.id.warn_preview);
        _preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends only the titles of the current selection, in selection order, to
                // WarnPreviewActivity under "checkLists". The list is added to this activity's own
                // intentBundle, which is then handed over as the launch bundle.
                Map<String, Object> parmas = new HashMap<String, Object>();
                ArrayList<String> checkLists = new ArrayList<>();
                for(Map<String, Object> _map : checkedLists) {
                    checkLists.add((String)_map.get("title"));
                }
                intentBundle.putStringArrayList("checkLists", checkLists);
                parmas.put("context", context);
                parmas.put("activityClass", WarnPreviewActivity.class);
                parmas.put("intentBundle", intentBundle);
                CommonManager.startActivityWithParams(parmas);
            }
        });
    }

    // group data
    private void initGroupNetData() {
        /* 1. 判断网络 */
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }

        // Both guards return before any request, so the screen stays empty. Keyword loading starts
        // only from setGroupList, which runs only after this group request succeeds.
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }

        /* 通过异步任务 获取数据 */
        String[][] params = {{"plateId", plateId != null ? plateId : "1003"}};
        // Builds an unsigned parameter map from the key/value pairs above.
        Map<String, String> keyValue = UrlSigner.getInstance().buildUnsignedParamMap(params);

        ApiClient2.getInstance().getKeywordGroupLists(new ResultSubscriber<GroupLists>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(GroupLists result) {
                // A success code must also come with a list that isListNotEmpty accepts before
                // setGroupList is called, because setGroupList reads data.get(0). Other codes go
                // to handleResponseCode with false, while the keyword request passes true.
                if (result != null) {
                    if (CommonManager.isEqualNonEmpty(result.getCode(), AppConstants.successCode)) {
                        List<Map<String, Object>> _newData = cleanGroupData(result.getGroupList());
                        if(CommonManager.isListNotEmpty(_newData)) {
                            setGroupList(_newData);
                        }
                    } else {
                        CommonManager.handleResponseCode(result.getCode(), result.getMessage(), false);
                    }
                }
            }
        }, keyValue);
    }

    private void initRightClick() {
        // The header's right button is stored in PrivateActivity's static rightBtn field, so this
        // screen replaces whatever that field held before.
        PrivateActivity.rightBtn = findViewById(com.xd.publicopinion.yqt.R.id.header_right_btn);
        PrivateActivity.rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save needs at least one plan. Outside warn mode it also refuses more than
                // limitNum: with limitNum 6, a seventh pick brings up a toast and the screen stays
                // open.
                if(checkedLists.size() < 1) {
                    CommonManager.showShortToast("请至少选择1个监测方案");
                }
                else if(!isForWarn && checkedLists.size() > limitNum) {
                    CommonManager.showShortToast("您最多还可选择" + limitNum +"个监测方案");
                }
                else {
                    // The three lists are cleared and refilled in checkedLists order, so the same
                    // index in each list describes the same plan.
                    warnPlanId.clear();
                    warnPlanTitle.clear();
                    warnPlanGroupTitle.clear();
                    for(int i = 0; i < checkedLists.size(); i ++) {
                        Map<String, Object> _resMap = checkedLists.get(i);
                        warnPlanId.add((String) _resMap.get("keywordId"));
                        warnPlanTitle.add((String) _resMap.get("title"));
                        warnPlanGroupTitle.add((String) _resMap.get("groupName"));
                    }

                    /* result */
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("warnPlanId", warnPlanId);
                    bundle.putStringArrayList("warnPlanTitle", warnPlanTitle);
                    bundle.putStringArrayList("warnPlanGroupTitle", warnPlanGroupTitle);
                    intent.putExtras(bundle);
                    // Result code 1 marks a saved selection. back() reports 0 with no data, so the
                    // caller can tell the two cases apart.
                    setResult(1, intent);
                    finish();
                }
            }
        });
    }

    // sentiKeywordLists
    private void loadSentiListsNetData(String groupId) {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }

        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }

        /* 通过异步任务 获取数据 */
        String[][] params = {{"groupId", groupId}};
        // Requests the keywords of one group; a successful response rebuilds the grid through
        // setSentiList.
        Map<String, String> keyValue = UrlSigner.getInstance().buildUnsignedParamMap(params);

        ApiClient2.getInstance().getWarnSentiLists(new ResultSubscriber<SentiKeywordLists>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(SentiKeywordLists result) {
                if (result != null) {
                    if (CommonManager.isEqualNonEmpty(result.getCode(), AppConstants.successCode)) {
                        List<SentiKeyword> _data = result.getWarningKeywordList();
                        setSentiList(_data);
                    } else {
                        CommonManager.handleResponseCode(result.getCode(), result.getMessage(), true);
                    }
                }
            }
        }, keyValue);
    }

    /**
     * Adds or removes one plan in checkedLists, matched by keywordId. Values are copied into a new
     * map rather than storing the grid row itself. Removal deletes only the first entry whose id
     * matches by isEqualNonEmpty. Adding does not look for an existing id, so it must only be
     * called for rows that are unchecked. Missing values become the text "null" through + "".
     */
    private void refreshCheckedLists(boolean add, Map<String, Object> data) {
        /*
        * keywordId
        * groupName
        * title
        * */
        String keyId = data.get("keywordId") + "";
        String title = data.get("title") + "";
        String groupName = data.get("groupName") + "";
        Map<String, Object> items = new HashMap<String, Object>();
        if(!add) {
            Iterator<Map<String, Object>> iterator = checkedLists.iterator();
            Map<String, Object> res;
            while(iterator.hasNext()) {
                res = iterator.next();
                if(CommonManager.isEqualNonEmpty((String)res.get("keywordId"), keyId)) {
                    // Breaking right after the list's own remove means the iterator is not
                    // advanced over the changed list.
                    checkedLists.remove(res);
                    break;
                }
            }
        }
        else {
            items.put("keywordId", keyId);
            items.put("title", title);
            items.put("groupName", groupName);
            checkedLists.add(items);
        }
    }

    /**
     * Installs the group rows and their click handler, then selects the first group at once:
     * groupName is taken from row 0 and that group's keywords are requested, matching the check
     * that cleanGroupData put on row 0. The data list must be non-empty.
     */
    private void setGroupList(List<Map<String, Object>> data) {
        groupAdapter = new SentiListAdapter(context, data);
        listView.setAdapter(groupAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a group moves the single check to that row, records its name for later
                // keyword taps, and reloads the grid for that group. checkedLists is left alone,
                // so picks from other groups remain selected.
                List<Map<String, Object>> mapList = groupAdapter.getData();
                String groupId = mapList.get(position).get("group_id") + "";
                groupName = mapList.get(position).get("title") + "";
                for(int i = 0; i < mapList.size(); i ++) {
                    Map<String, Object> _res = mapList.get(i);
                    if(i == position) {
                        _res.put("check", "1");
                    }
                    else {
                        _res.put("check", "0");
                    }

                    /* 更新 */
                    mapList.set(i, _res);
                }

                groupAdapter.setData(mapList);
                groupAdapter.notifyDataSetChanged();

                loadSentiListsNetData(groupId);
            }
        });

        groupName = data.get(0).get("title") + "";
        loadSentiListsNetData(data.get(0).get("group_id") + "");
    }

    // senti
    private void setSentiList(List<SentiKeyword> _data) {
        // Builds grid rows from the server data. Each row starts unchecked unless its keywordId
        // matches an entry in checkedLists. A match also overwrites that entry's title with the
        // server's current name. Example: checkedLists holds id "7" titled "old" and the server
        // returns id "7" named "new"; the row is checked, and the preview and result now show
        // "new".
        List<Map<String, Object>> newLists = new ArrayList<Map<String, Object>>();
        for(SentiKeyword _res : _data) {
            Map<String, Object> _items = new HashMap<String, Object>();
            _items.put("title", _res.getKeywordName());
            _items.put("keywordId", _res.getKeywordId());
            _items.put("list_show_type", "23");
            _items.put("check", "0");
            for(Map<String, Object> _checked : checkedLists) {
                if(CommonManager.isEqualNonEmpty(_res.getKeywordId(), (String) _checked.get("keywordId"))) {
                    /* 刷新名称 */
                    _checked.put("title", _res.getKeywordName());
                    _items.put("check", "1");
                    break;
                }
            }
            newLists.add(_items);
        }

        // 首次加载
        if(sentiAdapter == null) {
            sentiAdapter = new SentiListAdapter(context, newLists);
            gridView.setAdapter(sentiAdapter);
        }
        else {
            sentiAdapter.setData(newLists);
            sentiAdapter.notifyDataSetChanged();
        }
        /* check or none item senti */
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<Map<String, Object>> mapList = sentiAdapter.getData();
                Map<String, Object> cur = mapList.get(position);
                // A checked row is removed from checkedLists and unchecked; an unchecked row is
                // added and checked. groupName is put on the row before this, because
                // refreshCheckedLists copies it from the row.
                String cur_state = cur.get("check") + "";
                String cur_keywordId = cur.get("keywordId") + "";
                String cur_title = cur.get("title") + "";
                cur.put("groupName", groupName);
                if(CommonManager.isEqualNonEmpty("1", cur_state)) {
                    refreshCheckedLists(false, cur);
                    cur.put("check", "0");
                }
                else {
                    refreshCheckedLists(true, cur);
                    /* 需要更新checkedLists */
                    cur.put("check", "1");
                }
                mapList.set(position, cur);
                sentiAdapter.setData(mapList);
                sentiAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void back() {
        // Result code 0 with no intent tells the caller nothing was saved.
        setResult(0);
        super.back();
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        // Warn mode restores an earlier selection from three parallel lists. Otherwise only the
        // limit is read, and the selection starts empty.
        isForWarn = intentBundle.getBoolean("isForWarn");
        plateId = intentBundle.getString("plateId");
        if(isForWarn) {
            warnPlanId = intentBundle.getStringArrayList("checkIdLists");
            warnPlanTitle = intentBundle.getStringArrayList("checkTitleLists");
            warnPlanGroupTitle = intentBundle.getStringArrayList("checkGroupLists");
        }
        else {
            limitNum = intentBundle.getInt("limitNum");
        }
        /* 这里需要更新参数至 checkedLists */
        if(CommonManager.isListNotEmpty(warnPlanId)
                && CommonManager.isListNotEmpty(warnPlanTitle)
                && CommonManager.isListNotEmpty(warnPlanGroupTitle)) {
            // checkedLists is seeded only when all three lists are non-empty, and entries are
            // paired by index. The loop runs over warnPlanId's size, so the other two lists must
            // be at least that long.
            for(int i = 0; i < warnPlanId.size(); i ++) {
                Map<String, Object> items = new HashMap<String, Object>();
                items.put("keywordId", warnPlanId.get(i));
                items.put("title", warnPlanTitle.get(i));
                items.put("groupName", warnPlanGroupTitle.get(i));
                checkedLists.add(items);
            }
        }
    }

    @Override
    public void initHeader() {
        super.initHeader();
        // The right header button is made visible and then its Save handler is attached.
        initVisble(com.xd.publicopinion.yqt.R.id.header_right_btn, BaseActivity.TAG.VISIBLE);
        initRightClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warn_senti);
        initHeader();
        setHeader();
        initContent();
        // Group loading starts last, after initContent has found listView and gridView, because
        // the response handlers use both.
        initGroupNetData();
    }

    @Override
    public void setHeader() {
        super.setHeader();
        setText(com.xd.publicopinion.yqt.R.id.header_center_title, "监测方案");
        setResourcesColor(R.id.header, getResources().getColor(R.color.color_head));// 头部背景色设置
        setResourcesColor(com.xd.publicopinion.yqt.R.id.header_right_btn, getResources().getColor(R.color.color_head));
        setText(com.xd.publicopinion.yqt.R.id.header_right_btn, "保存");
    }

}
