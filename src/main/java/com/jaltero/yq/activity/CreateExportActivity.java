/*
 * Collects the options for an offline export task and submits it to the server. getIntentData
 * reads the counts, ids and flags from the intent bundle, and takes the selected news list held by
 * the application. onCreate builds the views, then requests export rights and the condition
 * groups. The rights reply decides which option rows show, fills the dimension grid and may cut
 * the export count to the remaining quota or to 5000. Confirm joins the chosen dimension ids and
 * item ids into comma lists and posts them through exportAnalysis. Each exit path clears both
 * selected lists and posts an EventBus refresh message.
 */
package com.jaltero.yq.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xd.publicopinion.R;
import com.jaltero.app.YqtApplication;
import com.jaltero.bean.ExportConditionGroupList;
import com.jaltero.bean.ExportConditionGroups;
import com.jaltero.bean.ExportDataRights;
import com.jaltero.bean.Latitude;
import com.jaltero.manager.CommonManager;
import com.jaltero.net.response.CommonResponse;
import com.jaltero.pojo.SentiNews;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.utils.GridSpacingItemDecoration;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;
import com.jaltero.yq.adapter.CommonAdapter;
import com.jaltero.yq.adapter.ViewHolder;

import app.config.AppConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.dialog2.ExportConditionDialog;
import app.dialog2.NormalDialog;

import app.api.UrlSigner;

import app.api.ApiClient;

import app.database.UserSession;

import subscriber.ResultSubscriber;
import org.greenrobot.eventbus.EventBus;

/**
 * 创建导出中心任务
 *
 */
public class CreateExportActivity extends PrivateActivity {

    /**
     * Sent as "exportType"; set again in analysisExport from isExportAll before every request.
     */
    private int exportType = 1;
    /**
     * Total row count from the intent; used as the count when exporting everything, and
     * overwritten with the capped count when the rights reply limits the export.
     */
    private int allNum = 0;
    /**
     * Index of the chosen condition group; passed back to the dialog so it reopens with the same
     * group marked.
     */
    private int selected = 0;
    private TextView text_number, tv_keywordNameLength;
    private EditText senti_name;
    private Button cancel, confirm;
    private String plateId, keywordName, keywordId, searchConditionJsonNew;
    private String indexIds, ids, repeats;
    /**
     * Mirrors sb_hudong_link and is sent as the string "true" or "false" in the "isHuDong"
     * parameter.
     */
    private boolean isHuDong;
    /**
     * Mirrors sb_export_link and is sent as "isCheckVideoUrl".
     */
    private boolean isCheckVideoUrl;
    private RelativeLayout export_link, export_hudong;
    private Switch sb_export_link, sb_hudong_link;
    private RecyclerView rvArea;
    /**
     * Starts as the application's selected list; may be replaced with a shorter copy when a cap
     * applies, and is set to null on every exit path.
     */
    public ArrayList<SentiNews> selectList = new ArrayList<SentiNews>();
    private boolean isExportAll = false;// 是否为导出所有数据
    /**
     * Backed by latitudeList itself, so adding to that list and calling notifyDataSetChanged is
     * enough to refresh the grid.
     */
    private CommonAdapter<Latitude> latitudeAdapter = null;
    private ArrayList<Latitude> latitudeList = new ArrayList<Latitude>();
    private boolean isHeBing = false;
    private TextView text_export_group_name;
    private LinearLayout linear_select_group;
    /**
     * Left empty until getExportConditionGroups gets a non-empty reply; while empty, tapping the
     * group row only shows a toast.
     */
    private List<ExportConditionGroupList> exportConditionGroupList = new ArrayList<>();
    /**
     * islMaxCount marks a keystroke that went past the limit; isBeyond stays true until the name
     * is back within the limit, and while it is true confirm refuses to submit.
     */
    public boolean islMaxCount = false, isBeyond = false;//任务名称字数

    /**
     * Binds the views and wires the listeners. It must run before the network calls in onCreate,
     * because their callbacks use latitudeAdapter, export_link and text_number.
     */
    private void initContent() {
        TextView tv_senti_name = (TextView) findViewById(R.id.tv_senti_name);
        TextView tv_groupof = (TextView) findViewById(R.id.tv_groupof);
        cancel = (Button) findViewById(com.xd.publicopinion.yqt.R.id.cancel);
        confirm = (Button) findViewById(com.xd.publicopinion.yqt.R.id.confirm);
        text_export_group_name = findViewById(R.id.text_export_group_name);
        text_number = findViewById(R.id.text_number);
        tv_keywordNameLength = findViewById(R.id.tv_keywordNameLength);
        senti_name = findViewById(R.id.senti_name);
        rvArea = findViewById(R.id.rvArea);
        linear_select_group = findViewById(R.id.linear_select_group);
        export_hudong = findViewById(R.id.export_hudong);
        export_link = findViewById(R.id.export_link);

        // Starting visibility only: the export rights reply sets both rows again later.
        if (CommonManager.isEqualNonEmpty("1011", plateId)) {
            export_link.setVisibility(View.GONE);
            export_hudong.setVisibility(View.GONE);

        }
        // 合并版不显示互动字段
        if (isHeBing) {
            export_hudong.setVisibility(View.GONE);

        }
        sb_export_link = findViewById(R.id.sb_export_link);
        sb_hudong_link = findViewById(R.id.sb_hudong_link);

        // Seeds the switches from the fields, so they start unchecked unless a field was already
        // set.
        sb_export_link.setChecked(isCheckVideoUrl);
        sb_hudong_link.setChecked(isHuDong);
        sb_hudong_link.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isHuDong = isChecked;
            }
        });
        sb_export_link.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheckVideoUrl = isChecked;
            }
        });

        senti_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Limit rule: the length limit comes from appParam, or 20 when it is not positive.
                // For example, with a limit of 20, typing the 21st character sets islMaxCount,
                // shows the toast, sets isBeyond and clears islMaxCount. A 22nd character does the
                // same again. Deleting back to 20 clears isBeyond. When appParam or its limit is
                // null, no counter is shown and isBeyond never becomes true.
                int keywordNameLengthCount = s.length();
                if (YqtApplication.appParam != null && YqtApplication.appParam.getKeywordNameLength() != null) {
                    int keywordNameLength = YqtApplication.appParam.getKeywordNameLength() > 0 ?
                            YqtApplication.appParam.getKeywordNameLength() : 20;
                    tv_keywordNameLength.setText(keywordNameLengthCount + "/" + keywordNameLength);
                    if (keywordNameLengthCount > keywordNameLength) {
                        islMaxCount = true;
                    } else {
                        isBeyond = false;
                    }

                    if (keywordNameLengthCount > keywordNameLength && islMaxCount) {
                        ToastUtils.showText("已达到输入上限(" + keywordNameLength + "个字)");
                        isBeyond = true;
                        islMaxCount = false;
                    }
                }

            }
        });
        // When the list is empty and not everything is exported, neither branch runs and the count
        // keeps its layout text.
        if (CommonManager.isListNotEmpty(selectList) && !isExportAll) {
            text_number.setText(selectList.size() + "条");
        } else if (isExportAll) {
            text_number.setText(allNum + "条");
        }
        // Set after the watcher is attached, so a preset name updates the counter and runs the
        // length check right away.
        senti_name.setText(keywordName);

        latitudeAdapter = new com.jaltero.yq.adapter.CommonAdapter<Latitude>(R.layout.item_latitude, latitudeList) {
            @Override
            public void convert(@NonNull ViewHolder viewHolder, Latitude latitude, int position) {
                // Each click flips the view and writes the new state into the Latitude item.
                // analysisExport reads the selection from these items, not from the views, so it
                // survives rebinding.
                final CheckedTextView check_latitude = viewHolder.getConvertView().findViewById(R.id.check_latitude);
                check_latitude.setText(latitude.getName());
                check_latitude.setChecked(latitude.isSelected());
                check_latitude.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        check_latitude.setChecked(!check_latitude.isChecked());
                        latitude.setSelected(check_latitude.isChecked());
                    }
                });
            }
        };

        // A 3-column grid with vertical scrolling turned off, so the dimension list does not
        // scroll on its own.
        rvArea.setLayoutManager(new GridLayoutManager(context, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvArea.addItemDecoration(new GridSpacingItemDecoration(3, CommonManager.dipToPx(11.0F), false));
        rvArea.setAdapter(latitudeAdapter);

        linear_select_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonManager.isListNotEmpty(exportConditionGroupList)) {
                    showEnvDialog();
                } else {
                    ToastUtils.showText("暂无导出维度组！");
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Blocks submission while the name is over the limit. When the name is within the
                // limit, all further checks happen in analysisExport.
                if (isBeyond) {
                    ToastUtils.showText("任务名称已达到输入上限！");
                } else {
                    analysisExport();
                }
            }
        });
    }

    /***
     * 选择条件组
     */
    private void showEnvDialog() {
        try {
            // The lambda's first parameter is a single chosen group and hides the field of the
            // same name. The outer catch prints any exception from building or showing the dialog.
            new ExportConditionDialog.Builder(this).setDataList((ArrayList<ExportConditionGroupList>) exportConditionGroupList).setTitle("条件组").setSelectIndex(selected).setListener3((exportConditionGroupList, selected) -> {
                this.selected = selected;
                text_export_group_name.setText(exportConditionGroupList.getGroupTitle());

                try {
                    // Applies the group's comma list of dimension ids. Every dimension is cleared,
                    // then only those with a matching id are set. For example, "2,5" leaves only
                    // ids 2 and 5 checked. When the group has no ids, the current selection is
                    // left as it is.
                    if (CommonManager.isListNotEmpty(latitudeList) && CommonManager.isNotEmpty(exportConditionGroupList.getIndexIds())) {
                        for (Latitude latitude : latitudeList) {
                            latitude.setSelected(false);
                        }
                        String[] arr = exportConditionGroupList.getIndexIds().split(",");
                        // The loop variable hides the indexIds field; the field is not touched
                        // here.
                        for (String indexIds : arr) {
                            for (Latitude latitude : latitudeList) {
                                if (CommonManager.isEqualNonEmpty(latitude.getId(), indexIds)) {
                                    latitude.setSelected(true);
                                }
                            }
                        }
                        latitudeAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }).build().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建导出中心---导出文件
     */
    private void analysisExport() {
        // Resets the comma lists on every call, so a second tap on confirm does not append to the
        // ids from the first.
        indexIds = "";
        ids = "";
        repeats = "";
        //1，勾选部分数据导出；2，列表全部数据导出
        if (isExportAll) {
            exportType = 2;

        } else {
            exportType = 1;
        }

        // Joins the ids of the checked dimensions with a leading comma, which is then cut off:
        // checked ids 3 and 7 give ",3,7", then "3,7".
        if (latitudeAdapter != null && CommonManager.isListNotEmpty(latitudeAdapter.getDatas())) {
            List<Latitude> latitudes = latitudeAdapter.getDatas();
            for (Latitude latitude : latitudes) {
                if (latitude.isSelected()) {
                    indexIds = indexIds + "," + latitude.getId();
                }
            }
        }

        if (CommonManager.isNotEmpty(indexIds)) {
            indexIds = indexIds.substring(1);
        }

        // With no dimension checked, the method returns before the progress dialog appears or any
        // request is made.
        if (!CommonManager.isNotEmpty(indexIds)) {
            ToastUtils.showText("请选择导出维度！");
            return;
        }

        showProgressDialog();
        // Item ids and repeat counts are only sent for exportType 1. When exporting everything,
        // both stay "" and the server gets the count from allNum instead.
        if (CommonManager.isListNotEmpty(selectList) && exportType == 1) {
            for (SentiNews sentiNews : selectList) {
                ids = ids + "," + sentiNews.getIndexId();
                repeats = repeats + "," + sentiNews.getRepeatNum();
            }
            if (CommonManager.isNotEmpty(ids)) {
                ids = ids.substring(1);
            }

            if (CommonManager.isNotEmpty(repeats)) {
                repeats = repeats.substring(1);
            }
        }
        // offlineAnalysisCount is the selected list size (0 when the list is null) for exportType
        // 1, and allNum for exportType 2. Either value may already have been capped by the rights
        // reply.
        String[][] params = new String[][]{{"plateId", Utils.checkEmpty(plateId)}, {"analysisName", senti_name.getText().toString()}, {"keywordName", keywordName}, {"searchConditionJsonNew", searchConditionJsonNew},
                {"keywordId", keywordId}, {"repeats", repeats},
                {"offlineAnalysisCount", exportType == 1 ? (selectList == null ? 0 : selectList.size()) + "" : allNum + ""}, {"indexIds", indexIds},
                {"ids", ids},
                {"isHuDong", isHuDong + ""}, {"isCheckVideoUrl", isCheckVideoUrl + ""}, {"exportType", exportType + ""}};
        // Builds the request map from the key/value pairs without adding a signature.
        Map<String, String> map = UrlSigner.getInstance().buildUnsignedParamMap(params);

        ApiClient.getDefaultInstance().exportAnalysis(new ResultSubscriber<CommonResponse>() {
            @Override
            public void onNext(CommonResponse t) {
                // The progress dialog is dismissed in onNext, onError and onCompleted, so it
                // closes on every outcome.
                dismissProgressDialog();
                if (CommonManager.isEqualNonEmpty(t.getCode(), AppConstants.successCode)) {
                    // On success, both buttons close this screen, clear both selected lists and
                    // post a list-refresh message. "2002" plates refresh the search list; the
                    // others refresh the keyword's news list. Only the positive button also opens
                    // ExportCenterActivity.
                    new NormalDialog.NormalDialogBuilder(context)
                            .setMessage("已经成功创建数据导出任务，您可以到任务中心查看详情").setButtonColor(R.color.color_main)
                            .setPositiveButton("前往查看", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (dialog != null) dialog.dismiss();
                                    finish();
                                    // ExportCenterActivity is started with an empty bundle,
                                    // through the map keys that startActivityWithParams reads.
                                    Bundle bundle = new Bundle();
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("activityClass", ExportCenterActivity.class);
                                    map.put("intentBundle", bundle);
                                    CommonManager.startActivityWithParams(map);
                                    selectList = null;
                                    YqtApplication.getInstance.setSelectSentilist(null);
                                    // 搜索列表刷新
                                    if (CommonManager.isEqualNonEmpty("2002", plateId)) {
                                        EventBus.getDefault().post(new EventMsg("search_list_normal", "", ""));
                                    } else {
                                        EventBus.getDefault().post(new EventMsg("senti_list_normal", "", keywordId + ""));
                                    }

                                }
                            })
                            .setNegativeButton("稍后再说", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (dialog != null) dialog.dismiss();
                                    finish();
                                    selectList = null;
                                    YqtApplication.getInstance.setSelectSentilist(null);
                                    // 搜索列表刷新
                                    if (CommonManager.isEqualNonEmpty("2002", plateId)) {
                                        EventBus.getDefault().post(new EventMsg("search_list_normal", "", ""));
                                    } else {
                                        EventBus.getDefault().post(new EventMsg("senti_list_normal", "", keywordId + ""));
                                    }

                                }
                            })
                            .create().show();

                } else {
                    // A reply that is not a success code shows the server message and keeps the
                    // screen open, so the user can retry.
                    ToastUtils.showText(t.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                dismissProgressDialog();
                ToastUtils.showText(e.getMessage());
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        }, map);
    }

    /**
     * 判断导出权限
     */
    private void getCheckExportDataRights() {
        // Sends 0 as the sensitivity level when no user is stored in the session.
        int isSensitiveLevel = 0;
        if (UserSession.getUser() != null) {
            isSensitiveLevel = UserSession.getUser().getIsSensitiveLevel();
        }
        String[][] params = new String[][]{{"plateId", Utils.checkEmpty(plateId)}, {"isSensitiveLevel", isSensitiveLevel + ""}};
        Map<String, String> map = UrlSigner.getInstance().buildUnsignedParamMap(params);
        ApiClient.getDefaultInstance().checkExportDataRights2(new ResultSubscriber<ExportDataRights>() {

            @Override
            public void onNext(ExportDataRights t) {
                // Only a success code changes the form. Any other code only shows the message, and
                // the grid stays empty, so confirm cannot pass the dimension check.
                if (CommonManager.isEqualNonEmpty(t.getCode(), AppConstants.successCode)) {
                    //1：显示链接、互动增值包，其他：不显示
                    if (t.getRights().getIsHavePacketNum() == 1) {
                        if (CommonManager.isEqualNonEmpty("1011", plateId)) {
                            export_link.setVisibility(View.GONE);
                            export_hudong.setVisibility(View.GONE);
                        } else {
                            export_link.setVisibility(View.VISIBLE);
                            if (isHeBing) {
                                export_hudong.setVisibility(View.GONE);

                            } else {
                                export_hudong.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        export_link.setVisibility(View.GONE);
                        export_hudong.setVisibility(View.GONE);
                    }

                    // Dimensions from the reply are appended and all start checked, so by default
                    // every dimension is exported.
                    if (CommonManager.isListNotEmpty(t.getLatitudeList())) {
                        latitudeList.addAll(t.getLatitudeList());
                        for (Latitude latitude : latitudeList) {
                            latitude.setSelected(true);
                        }
                        latitudeAdapter.notifyDataSetChanged();
                    }

                    // Count to check against the quota: the selected list size when exporting a
                    // selection, otherwise allNum.
                    int dateNum = CommonManager.isListNotEmpty(selectList) && !isExportAll ? selectList.size() :
                            allNum;

                    // 判断可导出的个数
                    if (t.getRights().getMaxExportDataNum() > 0) {
                        //待导出条数大于可导出条数
                        if (dateNum > t.getRights().getMaxExportDataNum()) {

                            // Over quota. Confirm trims the task to the remaining quota, further
                            // capped at 5000 for merged exports or the "2002" plate. For example,
                            // a quota of 8000 with isHeBing gives 5000. Cancel leaves the screen.
                            new NormalDialog.NormalDialogBuilder(context).setTitle("剩余导出数据权益不足")//
                                    .setMessage("当前任务超出您的剩余导出数据权益，是否按照剩余条数导出？").setButtonColor(R.color.color_main)
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (dialog != null) dialog.dismiss();

                                            // 最大导出条数
                                            int maxExportDataNum = t.getRights().getMaxExportDataNum();
                                            if (isHeBing && maxExportDataNum > 5000) {
                                                maxExportDataNum = 5000;
                                            }
                                            if (CommonManager.isEqualNonEmpty("2002", plateId)) {
                                                if (maxExportDataNum > 5000) {
                                                    maxExportDataNum = 5000;
                                                }
                                            }

                                            text_number.setText(maxExportDataNum + "条");

                                            try {
                                                // Both the local list and the application list are
                                                // cut to their first maxExportDataNum items. Any
                                                // exception from this is printed, and allNum is
                                                // still updated below.
                                                if (CommonManager.isListNotEmpty(selectList)) {
                                                    selectList = new ArrayList<SentiNews>(selectList.subList(0, maxExportDataNum));
                                                }
                                                if (CommonManager.isListNotEmpty(YqtApplication.getInstance.getSelectSentilist())) {
                                                    YqtApplication.getInstance.setSelectSentilist(new ArrayList<SentiNews>(YqtApplication.getInstance.getSelectSentilist().subList(0, maxExportDataNum)));
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            // allNum takes the cap, so an export of everything
                                            // sends the trimmed count as offlineAnalysisCount.
                                            allNum = maxExportDataNum;
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (dialog != null) dialog.dismiss();
                                            finish();
                                            selectList = null;
                                            YqtApplication.getInstance.setSelectSentilist(null);
                                            EventBus.getDefault().post(new EventMsg("senti_list_normal", "", keywordId + ""));

                                        }
                                    }).create().show();

                        } else {
                            // Within quota, merged exports and the "2002" plate still cap at 5000.
                            // For example, 6000 rows become 5000. Smaller counts are left
                            // unchanged.
                            if (CommonManager.isEqualNonEmpty("2002", plateId) || isHeBing) {
                                if (dateNum > 5000) {
                                    text_number.setText("5000条");
                                    try {
                                        if (CommonManager.isListNotEmpty(selectList)) {
                                            selectList = new ArrayList<SentiNews>(selectList.subList(0, 5000));
                                        }
                                        if (CommonManager.isListNotEmpty(YqtApplication.getInstance.getSelectSentilist())) {
                                            YqtApplication.getInstance.setSelectSentilist(new ArrayList<SentiNews>(YqtApplication.getInstance.getSelectSentilist().subList(0, 5000)));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }


                                    allNum = 5000;
                                }
                            }


                        }

                    } else {
                        // A quota of zero or less closes the screen at once, after the same
                        // cleanup as the cancel path, and tells the user the limit has been
                        // reached.
                        finish();
                        selectList = null;
                        YqtApplication.getInstance.setSelectSentilist(null);
                        EventBus.getDefault().post(new EventMsg("senti_list_normal", "", keywordId + ""));
                        ToastUtils.showText("您导出数据已达上限，可联系运营人员申请增加！");
                    }


                } else {
                    ToastUtils.showText(t.getMessage());

                }
            }

            @Override
            public void onError(Throwable e) {
                // Network failures are only printed, so the grid stays empty and the option rows
                // keep their starting visibility.
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {

            }
        }, map);
    }


    // 获取条件组
    private void getExportConditionGroups() {

        String[][] params = new String[][]{{"plateId", Utils.checkEmpty(plateId)}};
        Map<String, String> map = UrlSigner.getInstance().buildUnsignedParamMap(params);
        ApiClient.getDefaultInstance().fetchExportConditionGroups(new ResultSubscriber<ExportConditionGroups>() {
            @Override
            public void onNext(ExportConditionGroups exportConditionGroups) {
                // An empty group list from a successful reply keeps the previous list, which
                // starts empty.
                if (CommonManager.isEqualNonEmpty(exportConditionGroups.getCode(), AppConstants.successCode)) {
                    if (CommonManager.isListNotEmpty(exportConditionGroups.getExportConditionGroupList())) {
                        exportConditionGroupList = exportConditionGroups.getExportConditionGroupList();

                    }

                } else {
                    ToastUtils.showText(exportConditionGroups.getMessage());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        }, map);
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        // Takes the list held by the application; getCheckExportDataRights may later replace both
        // with trimmed copies.
        selectList = YqtApplication.getInstance.getSelectSentilist();
        allNum = intentBundle.getInt("allNum", 0);
        plateId = intentBundle.getString("plateId");
        // Defaults to "" when absent. keywordName and keywordId have no default and may be null.
        searchConditionJsonNew = intentBundle.getString("searchConditionJsonNew", "");
        keywordName = intentBundle.getString("keywordName");
        keywordId = intentBundle.getString("keywordId");
        isExportAll = intentBundle.getBoolean("isExportAll", false);
        isHeBing = intentBundle.getBoolean("isHeBing", false);

    }

    /**
     * Order matters: the layout must exist before initContent finds its views, and the two
     * requests come last because their callbacks touch those views and the adapter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_export);
        initHeader();
        setHeader();
        initContent();
        getCheckExportDataRights();
        getExportConditionGroups();


    }

    @Override
    public void onDestroy() {
        // Clears both selected lists, so a new export screen cannot pick up a stale selection.
        super.onDestroy();
        selectList = null;
        YqtApplication.getInstance.setSelectSentilist(null);
    }

    @Override
    public void initHeader() {
        super.initHeader();
    }

    @Override
    public void setHeader() {
        super.setHeader();
        // Gives the header and its right button the head color, and sets the title to "创建离线任务".
        setResourcesColor(R.id.header, getResources().getColor(R.color.color_head));
        setText(com.xd.publicopinion.yqt.R.id.header_center_title, "创建离线任务");
        setResourcesColor(com.xd.publicopinion.yqt.R.id.header_right_btn, getResources().getColor(R.color.color_head));
    }

}
