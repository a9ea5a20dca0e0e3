/*
 * Edits the filter settings of one analysis task and hands them back to the screen that opened it.
 * getIntentData copies the caller's bundle into fields. onCreate binds the views and runs
 * initContent, which wires every click handler and ends with updateUI to paint the checkboxes,
 * labels and RvItem selections from those fields. Dialog picks and checkbox taps then change the
 * fields and views. Region tags arrive through the SourceSelectActivity result and EventBus
 * "add_monitor_area" messages. Submit validates the form, packs it into a result Intent with code
 * 1 and finishes.
 */
package com.jaltero.yq.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.xd.publicopinion.R;
import com.jaltero.assistant.model.Response;
import com.jaltero.dialog.BottomNormalDialog;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.EmergencyAnalysis;
import com.jaltero.pojo.RvItem;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;
import com.jaltero.widget.wheel.MyFlexboxLayoutManager;

import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import com.jzxiang.pickerview.listener.OnDateSetListener;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import rx.Subscriber;

/**
 * 编辑分析任务
 */
public class EmergencyFilterActivity extends SwipeBackActivity {


    private String analysisAddType;

    /**
     * Millisecond values picked in the two time dialogs; submit reads the formatted text of
     * emergency_start and emergency_end, not these fields.
     */
    private long startTimeL;
    private long endTimeL;

    @BindView(R.id.emergency_start)
    public TextView emergency_start;

    @BindView(R.id.emergency_end)
    public TextView emergency_end;

    /**
     * Shared by both time pickers; each click builds a fresh dialog and replaces this reference.
     */
    private TimePickerDialog timeDialog;


    /**
     * rb_all mirrors the three sentiment boxes. Its own handler checks or clears all four
     * together, and checkAllSensitive recomputes it after any single sentiment box changes.
     */
    @BindView(R.id.rb_all)
    public CheckedTextView rb_all;

    @BindView(R.id.rb_sensitive)
    public CheckedTextView rb_sensitive;

    @BindView(R.id.rb_neutral)
    public CheckedTextView rb_neutral;

    @BindView(R.id.rb_unsensitive)
    public CheckedTextView rb_unsensitive;

    @BindView(R.id.warn_content)
    public RelativeLayout warn_content;
    @BindView(R.id.tv_result)
    public TextView tv_result;

    @BindView(R.id.warn_same)
    public RelativeLayout warn_same;
    @BindView(R.id.tv_warn_same)
    public TextView tv_warn_same;

    @BindView(R.id.info_area)
    public RelativeLayout info_area;

    @BindView(R.id.content_type)
    public RelativeLayout content_type;
    @BindView(com.xd.publicopinion.yqt.R.id.tv_contentType)
    public TextView tv_contentType;

    @BindView(R.id.warn_match)
    public RelativeLayout warn_match;
    @BindView(R.id.tv_warn_match)
    public TextView tv_warn_match;

    @BindView(R.id.rela_accurateSet)
    public RelativeLayout rela_accurateSet;
    @BindView(R.id.text_accurateSet)
    public TextView text_accurateSet;

    @BindView(R.id.rela_spacing)
    public RelativeLayout rela_spacing;
    @BindView(R.id.text_spacing)
    public TextView text_spacing;

    @BindView(R.id.rela_area)
    public RelativeLayout rela_area;
    @BindView(R.id.text_area)
    public TextView text_area;

    /**
     * Wraps edit_spacing. It is shown only while spacingSwitch is 1 and is hidden whenever the
     * accurate setting is switched off.
     */
    @BindView(R.id.rela_edit_spacing)
    public RelativeLayout rela_edit_spacing;

    @BindView(R.id.edit_spacing)
    public EditText edit_spacing;

    @BindView(R.id.rela_mediaInfo)
    public RelativeLayout rela_mediaInfo;
    @BindView(R.id.text_mediaInfo)
    public TextView text_mediaInfo;

    /**
     * content_qb, content_original and content_follow act as one single choice: each handler
     * checks itself and clears the other two, and submit turns the checked one into
     * searchRootWbMultiple "0", "1" or "2".
     */
    @BindView(R.id.content_qb)
    public CheckedTextView content_qb;

    @BindView(R.id.content_original)
    public CheckedTextView content_original;

    @BindView(R.id.content_follow)
    public CheckedTextView content_follow;

    //原发内容筛选
    @BindView(R.id.check_qb)
    public CheckedTextView check_qb;

    /**
     * check_wz through check_szb are the seven source boxes. check_qb is derived from them by
     * checkAllOrigin and, when tapped, sets or clears all seven at once. Submit turns them into
     * the codes wz, hdlt, wb, wx, zmtapp (for check_khd), sp and szb.
     */
    @BindView(R.id.check_wz)
    public CheckedTextView check_wz;

    @BindView(R.id.check_hdlt)
    public CheckedTextView check_hdlt;

    @BindView(R.id.check_wb)
    public CheckedTextView check_wb;

    @BindView(R.id.check_wx)
    public CheckedTextView check_wx;

    @BindView(R.id.check_khd)
    public CheckedTextView check_khd;

    @BindView(R.id.check_sp)
    public CheckedTextView check_sp;

    @BindView(R.id.check_szb)
    public CheckedTextView check_szb;




    /**
     * Runs validation, builds the request JSON and the result bundle, then closes the screen with
     * result code 1.
     */
    @BindView(R.id.submit)
    public TextView submit;

    @BindView(R.id.text_content_icon)
    public TextView text_content_icon;

    @BindView(R.id.text_qy_icon)
    public TextView text_qy_icon;

    @BindView(R.id.text_infoType_icon)
    public TextView text_infoType_icon;

    @BindView(R.id.text_xs_icon)
    public TextView text_xs_icon;

    @BindView(R.id.text_matchType_icon)
    public TextView text_matchType_icon;

    @BindView(R.id.text_accurateSet_icon)
    public TextView text_accurateSet_icon;

    @BindView(R.id.text_letter_icon)
    public TextView text_letter_icon;

    @BindView(R.id.text_area_icon)
    public TextView text_area_icon;

    @BindView(R.id.text_mediaInfo_icon)
    public TextView text_mediaInfo_icon;

    /**
     * Shows the precise-address tags held in pList through mAdapter, laid out in wrapping rows by
     * a flexbox layout manager.
     */
    @BindView(R.id.rvArea)
    public RecyclerView rvArea;

    /**
     * When non-empty, submit passes this to Long.valueOf, so it must hold a number in long range.
     */
    private String taskId;

    private String taskName;

    /**
     * If this is empty at submit, the current time in CommonManager.FORMAT_DATE_TIME goes into the
     * createTime property instead.
     */
    private String createTime;

    private String startTime;

    private String endTime;

    private String keyword;

    private String filterKeyword;

    /**
     * Comma-separated sentiment codes: 2 for rb_sensitive, 5 for rb_neutral and 3 for
     * rb_unsensitive; updateUI also treats a 1 as "all".
     */
    private String options = "";

    /**
     * Only passed through: read from the intent and written unchanged into the JSON and the result
     * bundle, with no control here changing it.
     */
    private String duplicateShowMultiple = "0";

    //内容过滤
    private String searchRootWbMultiple = "0";
    /**
     * Holds the source codes received from the intent and drives the check_* boxes in updateUI.
     * Submit builds a separate local list with the same name from the boxes, and that local list
     * goes into the result bundle. tradeList passes through unchanged into the JSON and the
     * bundle.
     */
    private ArrayList<String> originTypeFirstList = new ArrayList<>();
    private ArrayList<String> tradeList = new ArrayList<>();

    /**
     * Index is the dialog position, and the stored warnResult code differs from the index for
     * position 2: positions 0, 1, 2, 3, 4 store codes 0, 1, 5, 3, 4. updateUI maps the codes back
     * to these indices.
     */
    public final ArrayList<RvItem> warnResultList = new ArrayList<RvItem>(Arrays.asList(
            new RvItem("全部信息", false),
            new RvItem("正常信息", false),
            new RvItem("推荐信息", false),
            new RvItem("疑似垃圾", false),
            new RvItem("噪音信息", false)
    ));
    /**
     * Dialog position equals the informationContentType code: 0, 1 or 2.
     */
    public final ArrayList<RvItem> commentList = new ArrayList<RvItem>(Arrays.asList(
            new RvItem("全部", false),
            new RvItem("内容", false),
            new RvItem("评论", false)
    ));

    /**
     * Position 0 stores warnSame 1 and position 1 stores 2.
     */
    public final ArrayList<RvItem> warnSameList = new ArrayList<RvItem>(Arrays.asList(
            new RvItem("合并", false),
            new RvItem("不合并", false)
    ));

    /**
     * Position p stores warnMatch p + 1, so position 2 stores 3.
     */
    public final ArrayList<RvItem> warnMatchList = new ArrayList<RvItem>(Arrays.asList(
            new RvItem("按标题", false),
            new RvItem("按正文", false),
            new RvItem("按全文", false)
    ));

    //精准设置
    public final ArrayList<RvItem> accurateSetList = new ArrayList<RvItem>(Arrays.asList(
            new RvItem("开启", false),
            new RvItem("关闭", false)
    ));
    //精准字距
    public final ArrayList<RvItem> letterSetList = new ArrayList<RvItem>(Arrays.asList(
            new RvItem("开启", false),
            new RvItem("关闭", false)
    ));
    //媒体信息
    public final ArrayList<RvItem> mediaInfoList = new ArrayList<RvItem>(Arrays.asList(
            new RvItem("全部", false),
            new RvItem("媒体信息", false),
            new RvItem("非媒体信息", false)
    ));

    /**
     * Label of the chosen source shown in text_area. It is replaced by the "checkedSource" extra
     * returned from SourceSelectActivity and sent as provinceCheck.
     */
    private String keywordProvince = "全部";

    /**
     * Created in initContent and null before it runs; updateArea and submit check for null before
     * using it.
     */
    private AreaTagAdapter mAdapter;

    /**
     * The tag list handed to mAdapter.setNewData. updateUI refills it from exactAddress and
     * updateArea appends to it.
     */
    private ArrayList<String> pList = new ArrayList<>();

    //匹配方式
    private int warnMatch = 3;

    //结果呈现
    private int warnResult = 1;

    //信息类型
    private int informationContentType = 0;

    //相似文章
    private int warnSame = 1;

    //精准字距
    private String exactWordSpacing = "";

    //精准地址
    private String exactAddress;

    //精准字距开关：1表示开启，0表示关闭
    private int spacingSwitch = 0;

    //精准设置开关：1表示开启，0表示关闭
    private int accurateSwitch = 0;

    //媒体信息
    private int mediaLevelSwitch = 0;

    /**
     * Renders each region string into the tvName view of item_flex_tags; item taps are handled in
     * initContent, where the tapped tag is removed.
     */
    public class AreaTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public AreaTagAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public void convert(@NonNull @NotNull BaseViewHolder holder, String item) {
            holder.setText(R.id.tvName, item);
        }
    }

    /**
     * Overwrites the field initializers with the caller's extras. Bundle.getInt gives 0 for an
     * absent key and getString gives null, so a caller that omits warnMatch leaves it at 0 rather
     * than 3, and omitted strings become null.
     */
    @Override
    public void getIntentData() {
        super.getIntentData();
        analysisAddType = intentBundle.getString("analysisAddType");
        taskId = intentBundle.getString("taskId");
        taskName = intentBundle.getString("taskName");
        createTime = intentBundle.getString("createTime");
        startTime = intentBundle.getString("startTime");
        endTime = intentBundle.getString("endTime");
        keyword = intentBundle.getString("keyword");
        options = intentBundle.getString("options");
        warnResult = intentBundle.getInt("warnResult");
        keywordProvince = intentBundle.getString("keywordProvince");
        informationContentType = intentBundle.getInt("informationContentType");
        warnSame = intentBundle.getInt("warnSame");
        warnMatch = intentBundle.getInt("warnMatch");
        accurateSwitch = intentBundle.getInt("accurateSwitch");
        exactWordSpacing = intentBundle.getString("exactWordSpacing");
        exactAddress = intentBundle.getString("exactAddress");
        mediaLevelSwitch = intentBundle.getInt("mediaLevelSwitch");
        searchRootWbMultiple = intentBundle.getString("searchRootWbMultiple");
        originTypeFirstList= intentBundle.getStringArrayList("originTypeFirstList");
        tradeList= intentBundle.getStringArrayList("tradeList");
        duplicateShowMultiple = intentBundle.getString("duplicateShowMultiple");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with resultCode 1 are read. 1111 is the same value info_area passes as
        // "position" when it opens SourceSelectActivity.
        if (resultCode == 1) {
            switch (requestCode) {
                case 1111:

                    // The returned label replaces keywordProvince at once and is shown in
                    // text_area; submit later sends it as provinceCheck.
                    keywordProvince = data.getStringExtra("checkedSource");

                    text_area.setText(keywordProvince);

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sets the title, icon glyphs, every click handler and the area tag list, then calls updateUI
     * last. updateUI needs mAdapter, so the adapter must be created here before that call.
     */
    private void initContent() {
        setText(com.xd.publicopinion.yqt.R.id.header_center_title, "编辑分析任务");

        // The same glyph string is drawn into nine icon views at size 16 through
        // Utils.setTypefaceTwo.
        Utils.setTypefaceTwo(this, text_content_icon, "\ue66c", null, 16);
        Utils.setTypefaceTwo(this, text_qy_icon, "\ue66c", null, 16);
        Utils.setTypefaceTwo(this, text_infoType_icon, "\ue66c", null, 16);
        Utils.setTypefaceTwo(this, text_xs_icon, "\ue66c", null, 16);
        Utils.setTypefaceTwo(this, text_matchType_icon, "\ue66c", null, 16);
        Utils.setTypefaceTwo(this, text_accurateSet_icon, "\ue66c", null, 16);
        Utils.setTypefaceTwo(this, text_letter_icon, "\ue66c", null, 16);
        Utils.setTypefaceTwo(this, text_area_icon, "\ue66c", null, 16);
        Utils.setTypefaceTwo(this, text_mediaInfo_icon, "\ue66c", null, 16);

        emergency_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cyclic day, hour and minute wheel starting at the current time, bounded by
                // CommonManager.getMillisDaysAgo(7) and getMillisDaysAgo(-14). The chosen millis
                // is stored in startTimeL and shown through CommonManager.formatDateTime, and
                // submit reads that shown text.
                timeDialog = new TimePickerDialog.Builder()
                        .setCyclic(true)
                        .setType(Type.DAY_HOUR_MIN)
                        .setThemeColor(context.getResources().getColor(R.color.color_main))
                        .setCurrentMillseconds(new Date().getTime())
                        .setMinMillseconds(CommonManager.getMillisDaysAgo(7))
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog fragment, long millis) {
                                startTimeL = millis;
                                emergency_start.setText(CommonManager.formatDateTime(startTimeL));
                            }
                        })
                        .setMaxMillseconds(CommonManager.getMillisDaysAgo(-14)).build();

                timeDialog.show(getSupportFragmentManager(), "month_day_hour_minute");

            }
        });

        emergency_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same picker setup as the start time, but it writes endTimeL and emergency_end.
                timeDialog = new TimePickerDialog.Builder()
                        .setCyclic(true)
                        .setType(Type.DAY_HOUR_MIN)
                        .setThemeColor(context.getResources().getColor(R.color.color_main))
                        .setCurrentMillseconds(new Date().getTime())
                        .setMinMillseconds(CommonManager.getMillisDaysAgo(7))
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog fragment, long millis) {
                                endTimeL = millis;
                                emergency_end.setText(CommonManager.formatDateTime(endTimeL));
                            }
                        })
                        .setMaxMillseconds(CommonManager.getMillisDaysAgo(-14)).build();

                timeDialog.show(getSupportFragmentManager(), "month_day_hour_minute");
            }
        });

        //结果呈现
        warn_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeKeyboard();
                if (warnResultList != null) {

                    new BottomNormalDialog.Builder(context)
                            .setDataList(warnResultList)
                            .setTitle("结果呈现")
                            .setOnItemSelectListener(new BottomNormalDialog.OnItemSelectListener() {
                                @Override
                                public void onItemSelected(@NotNull RvItem rvItem, int position) {
                                    // The position is turned into a server code rather than stored
                                    // as is; for example, position 2 stores warnResult 5.
                                    switch (position) {
                                        case 0:
                                            warnResult = 0;
                                            tv_result.setText("全部信息");
                                            break;
                                        case 1:
                                            warnResult = 1;
                                            tv_result.setText("正常信息");
                                            break;
                                        case 2:
                                            warnResult = 5;
                                            tv_result.setText("推荐信息");
                                            break;
                                        case 3:
                                            warnResult = 3;
                                            tv_result.setText("疑似垃圾");
                                            break;
                                        case 4:
                                            warnResult = 4;
                                            tv_result.setText("噪音信息");
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }).create().show();
                }
            }
        });

        //信息来源
        info_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeKeyboard();
                // Reuses intentBundle, the bundle received from the caller, adding sourceType 4
                // and the current keywordProvince as checkedSource. The map passed on therefore
                // also carries every extra this screen was opened with.
                Map<String, Object> intentMap = new HashMap<String, Object>();
                intentBundle.putInt("sourceType", 4);
                intentBundle.putString("checkedSource", keywordProvince);
                intentMap.put("context", context);
                intentMap.put("position", 1111);
                intentMap.put("activityClass", SourceSelectActivity.class);
                intentMap.put("intentBundle", intentBundle);
                CommonManager.startActivityWithParams(intentMap);
            }
        });

        //信息类型
        content_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeKeyboard();
                if (commentList != null && commentList.size() > 0) {
                    new BottomNormalDialog.Builder(context)
                            .setDataList(commentList)
                            .setTitle("信息类型")
                            .setOnItemSelectListener(new BottomNormalDialog.OnItemSelectListener() {
                                @Override
                                public void onItemSelected(@NotNull RvItem rvItem, int position) {
                                    // The stored code equals the position; the label text is set
                                    // to match.
                                    switch (position) {
                                        case 0:
                                            tv_contentType.setText("全部");
                                            informationContentType = 0;
                                            break;
                                        case 1:
                                            tv_contentType.setText("内容");
                                            informationContentType = 1;
                                            break;
                                        case 2:
                                            tv_contentType.setText("评论");
                                            informationContentType = 2;
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }).create().show();
                }
            }
        });

        //相似文章
        warn_same.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeKeyboard();
                if (warnSameList != null) {
                    new BottomNormalDialog.Builder(context)
                            .setDataList(warnSameList)
                            .setTitle("相似文章")
                            .setOnItemSelectListener(new BottomNormalDialog.OnItemSelectListener() {
                                @Override
                                public void onItemSelected(@NotNull RvItem rvItem, int position) {
                                    // Position 0 stores warnSame 1 and position 1 stores 2.
                                    switch (position) {
                                        case 0:
                                            warnSame = 1;
                                            tv_warn_same.setText("合并");
                                            break;
                                        case 1:
                                            warnSame = 2;
                                            tv_warn_same.setText("不合并");
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }).create().show();
                }
            }
        });

        //匹配方式
        warn_match.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeKeyboard();
                if (warnMatchList != null) {
                    new BottomNormalDialog.Builder(context)
                            .setDataList(warnMatchList)
                            .setTitle("匹配方式")
                            .setOnItemSelectListener(new BottomNormalDialog.OnItemSelectListener() {
                                @Override
                                public void onItemSelected(@NotNull RvItem rvItem, int position) {
                                    // The stored code is position + 1; for example, picking the
                                    // third row stores warnMatch 3.
                                    switch (position) {
                                        case 0:
                                            warnMatch = 1;
                                            tv_warn_match.setText("按标题");
                                            break;
                                        case 1:
                                            warnMatch = 2;
                                            tv_warn_match.setText("按正文");
                                            break;
                                        case 2:
                                            warnMatch = 3;
                                            tv_warn_match.setText("按全文");
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }).create().show();
                }
            }
        });

        rela_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the region picker with the current tag list from mAdapter.
                PreciseRegionAddActivity.Companion.start(EmergencyFilterActivity.this, (ArrayList<String>) mAdapter.getData());
            }
        });

        // Built here and given pList. Tags come from updateUI, which splits exactAddress, and from
        // updateArea.
        mAdapter = new AreaTagAdapter(R.layout.item_flex_tags);

        FlexboxLayoutManager flexboxLayoutManager = new MyFlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        rvArea.setAdapter(mAdapter);
        rvArea.setLayoutManager(flexboxLayoutManager);
        rvArea.setItemAnimator(null);
        mAdapter.setNewData(pList);

        // Tapping a tag removes it at once, so submit joins only the tags still listed into
        // exactAddress.
        mAdapter.setOnItemClickListener((adapter, view, position) -> mAdapter.remove(position));


        //精准字距
        rela_spacing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeKeyboard();
                if (letterSetList != null) {
                    new BottomNormalDialog.Builder(context)
                            .setDataList(letterSetList)
                            .setTitle("精准字距")
                            .setOnItemSelectListener(new BottomNormalDialog.OnItemSelectListener() {
                                @Override
                                public void onItemSelected(@NotNull RvItem rvItem, int position) {
                                    // Besides spacingSwitch and the label, this handler also moves
                                    // the letterSetList selection, so the dialog opens with the
                                    // right row marked next time, and it shows or hides the edit
                                    // row.
                                    switch (position) {
                                        case 0:
                                            spacingSwitch = 1;
                                            text_spacing.setText("开启");
                                            letterSetList.get(0).setSelected(true);
                                            letterSetList.get(1).setSelected(false);

                                            rela_edit_spacing.setVisibility(View.VISIBLE);
                                            break;
                                        case 1:
                                            spacingSwitch = 0;
                                            text_spacing.setText("关闭");
                                            letterSetList.get(0).setSelected(false);
                                            letterSetList.get(1).setSelected(true);

                                            rela_edit_spacing.setVisibility(View.GONE);

                                            break;
                                    }
                                }
                            }).create().show();
                }

            }
        });

        //精准设置
        rela_accurateSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeKeyboard();
                if (accurateSetList != null) {
                    new BottomNormalDialog.Builder(context)
                            .setDataList(accurateSetList)
                            .setTitle("精准设置")
                            .setOnItemSelectListener(new BottomNormalDialog.OnItemSelectListener() {
                                @Override
                                public void onItemSelected(@NotNull RvItem rvItem, int position) {
                                    // Turning the setting on shows the spacing row and the region
                                    // list, then syncs the spacing row, its label and
                                    // letterSetList with the current spacingSwitch. Turning it off
                                    // hides all of them, including the edit row.
                                    switch (position) {
                                        case 0:
                                            accurateSwitch = 1;
                                            text_accurateSet.setText("开启");

                                            //开启 关闭精准字距 地址
                                            rela_spacing.setVisibility(View.VISIBLE);
                                            rela_area.setVisibility(View.VISIBLE);
                                            rvArea.setVisibility(View.VISIBLE);
                                            //判断精准字距是否开启
                                            if(spacingSwitch==1){
                                                rela_edit_spacing.setVisibility(View.VISIBLE);
                                                text_spacing.setText("开启");
                                                letterSetList.get(0).setSelected(true);
                                                letterSetList.get(1).setSelected(false);
                                            }else {
                                                rela_edit_spacing.setVisibility(View.GONE);
                                                text_spacing.setText("关闭");
                                                letterSetList.get(0).setSelected(false);
                                                letterSetList.get(1).setSelected(true);
                                            }


                                            break;
                                        case 1:
                                            accurateSwitch = 0;
                                            text_accurateSet.setText("关闭");

                                            //开启 关闭精准字距 地址
                                            rela_spacing.setVisibility(View.GONE);
                                            rela_area.setVisibility(View.GONE);
                                            rvArea.setVisibility(View.GONE);

                                            rela_edit_spacing.setVisibility(View.GONE);

                                            // Turning the accurate setting off also turns spacing
                                            // off, so turning it on again shows spacing as off
                                            // until it is picked again.
                                            spacingSwitch = 0;

                                            letterSetList.get(0).setSelected(false);
                                            letterSetList.get(1).setSelected(true);

                                            break;
                                    }
                                }
                            }).create().show();
                }

            }
        });

        //媒体信息
        rela_mediaInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeKeyboard();
                if (mediaInfoList != null) {
                    new BottomNormalDialog.Builder(context)
                            .setDataList(mediaInfoList)
                            .setTitle("媒体信息")
                            .setOnItemSelectListener(new BottomNormalDialog.OnItemSelectListener() {
                                @Override
                                public void onItemSelected(@NotNull RvItem rvItem, int position) {
                                    // Position equals the mediaLevelSwitch code: 0, 1 or 2.
                                    switch (position) {
                                        case 0:
                                            mediaLevelSwitch = 0;
                                            text_mediaInfo.setText("全部");
                                            break;
                                        case 1:
                                            mediaLevelSwitch = 1;
                                            text_mediaInfo.setText("媒体信息");
                                            break;
                                        case 2:
                                            mediaLevelSwitch = 2;
                                            text_mediaInfo.setText("非媒体信息");
                                            break;
                                    }
                                }
                            }).create().show();
                }
            }
        });


        rb_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping rb_all while checked clears all four boxes; tapping it while clear
                // checks all four.
                if (rb_all.isChecked()) {
                    rb_all.setChecked(false);

                    rb_sensitive.setChecked(false);
                    rb_neutral.setChecked(false);
                    rb_unsensitive.setChecked(false);
                } else {
                    rb_all.setChecked(true);
                    rb_sensitive.setChecked(true);
                    rb_neutral.setChecked(true);
                    rb_unsensitive.setChecked(true);
                }
            }
        });

        //情感属性
        rb_sensitive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Toggles this box, then rebuilds rb_all so it is checked only when all three
                // sentiment boxes are.
                rb_sensitive.setChecked(!rb_sensitive.isChecked());

                checkAllSensitive();
            }
        });

        rb_neutral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                rb_neutral.setChecked(!rb_neutral.isChecked());

                checkAllSensitive();
            }
        });

        rb_unsensitive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                rb_unsensitive.setChecked(!rb_unsensitive.isChecked());

                checkAllSensitive();
            }
        });

        //内容类型
        content_qb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks this box and clears the other two, so exactly one of the three stays
                // checked after any tap.
                content_qb.setChecked(true);

                content_original.setChecked(false);
                content_follow.setChecked(false);
            }
        });

        content_original.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                content_original.setChecked(true);

                content_qb.setChecked(false);
                content_follow.setChecked(false);
            }
        });

        content_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                content_follow.setChecked(true);

                content_qb.setChecked(false);
                content_original.setChecked(false);
            }
        });

        //来源
        check_qb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets or clears check_qb and all seven source boxes together, depending on
                // check_qb's state before the tap.
                if (check_qb.isChecked()) {
                    check_qb.setChecked(false);

                    check_wz.setChecked(false);
                    check_hdlt.setChecked(false);
                    check_wb.setChecked(false);
                    check_wx.setChecked(false);
                    check_khd.setChecked(false);
                    check_sp.setChecked(false);
                    check_szb.setChecked(false);
                } else {
                    check_qb.setChecked(true);

                    check_wz.setChecked(true);
                    check_hdlt.setChecked(true);
                    check_wb.setChecked(true);
                    check_wx.setChecked(true);
                    check_khd.setChecked(true);
                    check_sp.setChecked(true);
                    check_szb.setChecked(true);
                }
            }
        });

        check_wz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles this box, then recomputes check_qb so it is checked only when all seven
                // are; the other six handlers below do the same.
                check_wz.setChecked(!check_wz.isChecked());

                checkAllOrigin();
            }
        });

        check_hdlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check_hdlt.setChecked(!check_hdlt.isChecked());

                checkAllOrigin();
            }
        });

        check_wb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check_wb.setChecked(!check_wb.isChecked());

                checkAllOrigin();
            }
        });

        check_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check_wx.setChecked(!check_wx.isChecked());

                checkAllOrigin();
            }
        });

        check_khd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check_khd.setChecked(!check_khd.isChecked());

                checkAllOrigin();
            }
        });

        check_sp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check_sp.setChecked(!check_sp.isChecked());

                checkAllOrigin();
            }
        });

        check_szb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check_szb.setChecked(!check_szb.isChecked());

                checkAllOrigin();
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If rb_all is checked the result is "2,5,3". Otherwise codes are added in the
                // order 2, 3, 5, each after the first with a leading comma. For example, neutral
                // plus unsensitive builds ",3,5", and the leading comma is cut to give "3,5". With
                // nothing checked, options stays "" and the toast below stops the submit.
                if (rb_all.isChecked()) {
                    options = "2,5,3";
                } else {
                    options = "";
                    if (rb_sensitive.isChecked()) {
                        options += "2";
                    }
                    if (rb_unsensitive.isChecked()) {
                        options += ",3";
                    }
                    if (rb_neutral.isChecked()) {
                        options += ",5";
                    }
                    if (options.startsWith(",")) {
                        options = options.substring(1);
                    }
                }

                if (TextUtils.isEmpty(options)) {
                    ToastUtils.showText("请选择信息属性！");
                    return;

                }
                // Reset first so that, when none of the three content boxes is checked, the value
                // stays empty and the next check rejects the submit.
                searchRootWbMultiple="";
                if (content_qb.isChecked()) {
                    //0全部1原发2转发
                    searchRootWbMultiple = "0";
                } else if (content_original.isChecked()) {
                    searchRootWbMultiple = "1";
                } else if (content_follow.isChecked()) {
                    searchRootWbMultiple = "2";
                }

                if (TextUtils.isEmpty(searchRootWbMultiple)) {
                    ToastUtils.showText("请选择内容类型！");
                    return;
                }

                // Only the presence of the time text is checked. The strings are sent as shown,
                // whether they came from the intent or from CommonManager.formatDateTime.
                if (TextUtils.isEmpty(emergency_start.getText())) {
                    ToastUtils.showText("请填写开始时间");
                    return;
                }

                if (TextUtils.isEmpty(emergency_end.getText())) {
                    ToastUtils.showText("请填写结束时间");
                    return;
                }

                // Gets both times, a fixed event type string, and the numeric id when taskId is
                // non-empty.
                EmergencyAnalysis emergencyAnalysis = new EmergencyAnalysis();
                emergencyAnalysis.setStartTime(emergency_start.getText().toString());
                emergencyAnalysis.setEndTime(emergency_end.getText().toString());
                emergencyAnalysis.setEventType("突发事件");

                if (CommonManager.isNotEmpty(taskId)) {
                    emergencyAnalysis.setId(Long.valueOf(taskId));
                }


                // Property names differ from the field names: warnSame is sent as comblineflg,
                // warnMatch as matchType, warnResult as presentResult and keywordProvince as
                // provinceCheck.
                JsonObject jsonParams = new JsonObject();
                jsonParams.addProperty("startTime", emergency_start.getText().toString());
                jsonParams.addProperty("endTime", emergency_end.getText().toString());
                jsonParams.addProperty("informationContentType", informationContentType);
                jsonParams.addProperty("provinceCheck", keywordProvince);
                jsonParams.addProperty("comblineflg", warnSame);
                jsonParams.addProperty("matchType", warnMatch);

                //精准设置开关：1表示开启，0表示关闭
                jsonParams.addProperty("accurateSwitch", accurateSwitch);
                //精准字距
                jsonParams.addProperty("exactWordSpacing", edit_spacing.getText().toString());

                // Tags are joined with commas, so tags A and B give "A,B". With no tags,
                // exactAddress becomes "" and the JSON gets no exactAddress property. The joined
                // value is also kept for the result bundle.
                if (mAdapter != null && CommonManager.isListNotEmpty(mAdapter.getData())) {
                    jsonParams.addProperty("exactAddress", String.join(",", mAdapter.getData()));
                    exactAddress = String.join(",", mAdapter.getData());
                } else {
                    exactAddress = "";
                }
                //媒体信息
                jsonParams.addProperty("mediaLevelSwitch", mediaLevelSwitch);

                jsonParams.addProperty("presentResult", warnResult);

                // Keeps the task's existing createTime when one was passed in; otherwise the
                // current time is used.
                if (CommonManager.isNotEmpty(createTime)) {
                    jsonParams.addProperty("createTime", createTime);
                } else {
                    jsonParams.addProperty("createTime", CommonManager.getCurrentTime(CommonManager.FORMAT_DATE_TIME));
                }

                jsonParams.addProperty("options", options);

                //原发内容
                ArrayList<String> originTypeFirstList = new ArrayList<String>();
                // This local list shadows the field. It collects the codes of the checked source
                // boxes in a fixed order, with check_khd giving "zmtapp", and it is what goes into
                // the result bundle.
                if (check_wz.isChecked()) {
                    originTypeFirstList.add("wz");
                }
                if (check_hdlt.isChecked()) {
                    originTypeFirstList.add("hdlt");
                }
                if (check_wb.isChecked()) {
                    originTypeFirstList.add("wb");
                }
                if (check_wx.isChecked()) {
                    originTypeFirstList.add("wx");
                }
                if (check_khd.isChecked()) {
                    originTypeFirstList.add("zmtapp");
                }
                if (check_sp.isChecked()) {
                    originTypeFirstList.add("sp");
                }
                if (check_szb.isChecked()) {
                    originTypeFirstList.add("szb");
                }

                jsonParams.addProperty("duplicateShowMultiple", duplicateShowMultiple);

                jsonParams.addProperty("searchRootWbMultiple", searchRootWbMultiple);

                JsonArray jsonArray = new JsonArray();
                // Copies the tradeList received from the intent, element by element, into a JSON
                // array.
                for (String trade : tradeList) {
                    jsonArray.add(trade);
                }

                jsonParams.add("tradeList", jsonArray);

                // Every key written into this bundle is one that getIntentData reads.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();

                bundle.putString("startTime", emergency_start.getText().toString());
                bundle.putString("endTime", emergency_end.getText().toString());
                bundle.putString("options", options);

                bundle.putInt("warnResult", warnResult);
                bundle.putString("keywordProvince", keywordProvince);
                bundle.putInt("informationContentType", informationContentType);
                bundle.putInt("warnSame", warnSame);
                bundle.putInt("warnMatch", warnMatch);

                //精准设置开关：1表示开启，0表示关闭
                bundle.putInt("accurateSwitch", accurateSwitch);
                //精准字距
                bundle.putString("exactWordSpacing", edit_spacing.getText().toString());
                bundle.putString("exactAddress", exactAddress);
                //媒体信息
                bundle.putInt("mediaLevelSwitch", mediaLevelSwitch);

                bundle.putString("searchRootWbMultiple", searchRootWbMultiple);

                bundle.putStringArrayList("originTypeFirstList", originTypeFirstList);
                bundle.putStringArrayList("tradeList", tradeList);

                bundle.putString("duplicateShowMultiple", duplicateShowMultiple);

                intent.putExtras(bundle);
                // Hands the bundle back with result code 1, then closes this screen.
                setResult(1, intent);
                finish();

            }
        });

        updateUI();
    }

    /**
     * Wraps searchJson as the single emergencySearchJson parameter through
     * UrlSigner.buildUnsignedParamMap and sends it with the EmergencyAnalysis via
     * createEmergencyAnalysisTask2. On a success code it toasts, posts
     * "emergency_editOrAdd_success" on EventBus and finishes; any other code shows the server
     * message.
     */
    private void saveEmergencyAnalysisReport(EmergencyAnalysis emergencyAnalysis, String searchJson) {
        final String[][] params = {
                {"emergencySearchJson", searchJson}
        };

        Map<String, String> paramMap = UrlSigner.getInstance().buildUnsignedParamMap(params);

        ApiClient.getDefaultInstance().createEmergencyAnalysisTask2(new Subscriber<Response<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Network errors are only printed; the screen stays open and shows nothing.
                e.printStackTrace();
            }

            @Override
            public void onNext(Response<String> response) {
                try {
                    // Success means the response code equals AppConstants.successCode, checked
                    // through CommonManager.isEqualNonEmpty.
                    if (CommonManager.isEqualNonEmpty(response.getCode(), AppConstants.successCode)) {
                        //成功
                        ToastUtils.showText("保存成功！");
                        EventBus.getDefault().post(new EventMsg("emergency_editOrAdd_success", "", ""));

                        finish();
                    } else {
                        ToastUtils.showText(response.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, emergencyAnalysis, paramMap);
    }

    /**
     * Paints every control from the current fields. Each RvItem list is cleared first and then the
     * row matching the stored code is marked. A code outside the known cases leaves no row marked
     * and the label unchanged.
     */
    private void updateUI() {
        emergency_start.setText(startTime);
        emergency_end.setText(endTime);

        // Empty options, any "1", or all of 2, 5 and 3 present all become "1,2,5,3", which checks
        // all four boxes. For example, "2,3" is kept as is: it checks rb_sensitive and
        // rb_unsensitive and leaves rb_neutral and rb_all untouched. contains is a substring test
        // on the whole string.
        String options_anotation = "" + options;
        if (!CommonManager.isNotEmpty(options)) {
            options_anotation = "1,2,5,3";
        }

        if (options.contains("1")) {
            options_anotation = "1,2,5,3";
        }

        if (options.contains("2") && options.contains("5") && options.contains("3")) {
            options_anotation = "1,2,5,3";
        }

        String[] list_option = options_anotation.split(",");
        for (String option : list_option) {
            if (!option.isEmpty()) {
                switch (option) {
                    case "1":
                        rb_all.setChecked(true);
                        break;

                    case "2":
                        rb_sensitive.setChecked(true);
                        break;

                    case "3":
                        rb_unsensitive.setChecked(true);
                        break;

                    case "5":
                        rb_neutral.setChecked(true);
                        break;

                    default:
                        break;
                }
            }

        }

        /**结果呈现：0全部 1正常 3垃圾 4噪音 5推荐*/

        for (RvItem rvItem : warnResultList) {
            rvItem.setSelected(false);
        }

        // Codes map back to list indices: 0, 1, 3 and 4 land on the same index, and 5 lands on
        // index 2.
        switch (warnResult) {
            case 0:
                warnResultList.get(0).setSelected(true);
                tv_result.setText("全部信息");
                break;
            case 1:
                warnResultList.get(1).setSelected(true);
                tv_result.setText("正常信息");
                break;
            case 5:
                warnResultList.get(2).setSelected(true);
                tv_result.setText("推荐信息");
                break;
            case 3:
                warnResultList.get(3).setSelected(true);
                tv_result.setText("疑似垃圾");
                break;
            case 4:
                warnResultList.get(4).setSelected(true);
                tv_result.setText("噪音信息");
                break;
        }


        text_area.setText(keywordProvince);
        for (RvItem rvItem : commentList) {
            rvItem.setSelected(false);
        }

        switch (informationContentType) {
            case 0:
                commentList.get(0).setSelected(true);
                tv_contentType.setText("全部");
                break;
            case 1:
                commentList.get(1).setSelected(true);
                tv_contentType.setText("内容");
                break;
            case 2:
                commentList.get(2).setSelected(true);
                tv_contentType.setText("评论");
                break;
        }

        for (RvItem rvItem : warnSameList) {
            rvItem.setSelected(false);
        }

        // warnSame 1 marks index 0 and 2 marks index 1.
        switch (warnSame) {
            case 1:
                warnSameList.get(0).setSelected(true);
                tv_warn_same.setText("合并");
                break;

            case 2:
                warnSameList.get(1).setSelected(true);
                tv_warn_same.setText("不合并");

                break;
        }

        for (RvItem rvItem : warnMatchList) {
            rvItem.setSelected(false);
        }
        // The marked index is warnMatch minus one.
        switch (warnMatch) {
            case 1:
                warnMatchList.get(0).setSelected(true);
                tv_warn_match.setText("按标题");
                break;
            case 2:
                warnMatchList.get(1).setSelected(true);
                tv_warn_match.setText("按正文");
                break;
            case 3:
                warnMatchList.get(2).setSelected(true);
                tv_warn_match.setText("按全文");
                break;
        }

        // accurateSwitch 0 hides the spacing row and region tags and forces spacingSwitch to 0.
        // accurateSwitch 1 shows them and sets spacingSwitch to 1, so an enabled accurate setting
        // always opens with spacing shown as on.
        for (RvItem rvItem : accurateSetList) {
            rvItem.setSelected(false);
        }

        //精准设置
        if (accurateSwitch == 0) {
            accurateSetList.get(1).setSelected(true);
            text_accurateSet.setText("关闭");

            rela_spacing.setVisibility(View.GONE);
            rela_area.setVisibility(View.GONE);
            rvArea.setVisibility(View.GONE);

            spacingSwitch = 0;
        } else if (accurateSwitch == 1) {
            accurateSetList.get(0).setSelected(true);
            text_accurateSet.setText("开启");

            rela_spacing.setVisibility(View.VISIBLE);

            spacingSwitch = 1;
            rela_area.setVisibility(View.VISIBLE);
            rvArea.setVisibility(View.VISIBLE);

        }

        //清空

        for (RvItem rvItem : letterSetList) {
            rvItem.setSelected(false);
        }
        //精准字距
        if (CommonManager.isNotEmpty(exactWordSpacing) && accurateSwitch==1) {
            spacingSwitch = 1;
        }

        // Worked case: with accurateSwitch 1, spacingSwitch is already 1, so the row shows on, the
        // edit row is visible and edit_spacing is filled with exactWordSpacing. With
        // accurateSwitch 0, spacingSwitch is 0, the edit row is hidden and edit_spacing is not
        // filled.
        if (spacingSwitch == 0) {
            letterSetList.get(1).setSelected(true);
            text_spacing.setText("关闭");
            rela_edit_spacing.setVisibility(View.GONE);
        } else if (spacingSwitch == 1) {
            letterSetList.get(0).setSelected(true);
            text_spacing.setText("开启");

            edit_spacing.setText(exactWordSpacing);

            rela_edit_spacing.setVisibility(View.VISIBLE);
        }

        //精准地址
        if (CommonManager.isNotEmpty(exactAddress)) {

            // pList is cleared before the split so that running this again does not duplicate
            // tags. Blank pieces are skipped, so "A,,B" yields tags A and B. When exactAddress is
            // empty, pList is left as it was.
            pList.clear();
            String[] exactAddress_list = exactAddress.split(",");
            for (String exactAddress_item : exactAddress_list) {
                if (!TextUtils.isEmpty(exactAddress_item)) {
                    pList.add(exactAddress_item);
                }

            }

            // Needed because pList was changed directly rather than through adapter methods, so
            // the adapter must be told to redraw.
            mAdapter.notifyDataSetChanged();
        }

        //媒体信息

        for (RvItem rvItem : mediaInfoList) {
            rvItem.setSelected(false);
        }
        switch (mediaLevelSwitch) {
            case 0:
                mediaInfoList.get(0).setSelected(true);
                text_mediaInfo.setText("全部");
                break;
            case 1:
                mediaInfoList.get(1).setSelected(true);
                text_mediaInfo.setText("媒体信息");
                break;
            case 2:
                mediaInfoList.get(2).setSelected(true);
                text_mediaInfo.setText("非媒体信息");
                break;
        }

        //全部 原发 转发
        if (CommonManager.isNotEmpty(searchRootWbMultiple)) {
            // A "0", or both "1" and "2", checks content_qb alone; otherwise each "1" or "2"
            // checks its own box. For example, "1,2" checks only content_qb and "2" checks only
            // content_follow. When the field is empty, the three boxes are not touched here.
            content_qb.setChecked(false);
            content_original.setChecked(false);
            content_follow.setChecked(false);

            ArrayList<String> os = new ArrayList<String>(Arrays.asList(searchRootWbMultiple.split(",")));
            if (CommonManager.isListNotEmpty(os)) {

                if (os.contains("0") || (os.contains("1") && os.contains("2"))) {
                    content_qb.setChecked(true);
                    content_original.setChecked(false);
                    content_follow.setChecked(false);
                } else {
                    for (String contentType : os) {
                        if (CommonManager.isEqualNonEmpty("1", contentType)) {
                            content_original.setChecked(true);
                        }

                        if (CommonManager.isEqualNonEmpty("2", contentType)) {
                            content_follow.setChecked(true);
                        }
                    }
                }

            }
        }
        //内容属性
        check_qb.setChecked(false);
        // All source boxes are cleared first and then checked code by code, ignoring unknown
        // codes. An empty list checks all seven, and checkAllOrigin then derives check_qb in both
        // branches.
        check_wz.setChecked(false);
        check_hdlt.setChecked(false);
        check_wb.setChecked(false);
        check_wx.setChecked(false);
        check_khd.setChecked(false);
        check_sp.setChecked(false);
        check_szb.setChecked(false);

        if (CommonManager.isListNotEmpty(originTypeFirstList)) {
            for (String contentProperty : originTypeFirstList) {
                switch (contentProperty) {
                    case "wz":
                        check_wz.setChecked(true);
                        break;
                    case "hdlt":
                        check_hdlt.setChecked(true);
                        break;
                    case "wb":
                        check_wb.setChecked(true);
                        break;
                    case "wx":
                        check_wx.setChecked(true);
                        break;
                    case "zmtapp":
                        check_khd.setChecked(true);
                        break;
                    case "sp":
                        check_sp.setChecked(true);
                        break;
                    case "szb":
                        check_szb.setChecked(true);
                        break;
                }
            }

            checkAllOrigin();
        } else {
            check_wz.setChecked(true);
            check_hdlt.setChecked(true);
            check_wb.setChecked(true);
            check_wx.setChecked(true);
            check_khd.setChecked(true);
            check_sp.setChecked(true);
            check_szb.setChecked(true);

            checkAllOrigin();
        }
    }

    /**
     * check_qb ends up checked only when all seven source boxes are checked. This runs after any
     * single source tap and at the end of updateUI.
     */
    private void checkAllOrigin() {
        check_qb.setChecked(check_wz.isChecked() &&
                check_hdlt.isChecked() &&
                check_wb.isChecked() &&
                check_wx.isChecked() &&
                check_khd.isChecked() &&
                check_sp.isChecked() &&
                check_szb.isChecked());
    }

    /**
     * rb_all ends up checked only when all three sentiment boxes are checked.
     */
    private void checkAllSensitive() {
        rb_all.setChecked(rb_sensitive.isChecked() &&
                rb_neutral.isChecked() &&
                rb_unsensitive.isChecked());
    }

    @Override
    public void setHeader() {
        super.setHeader();

        setResourcesColor(R.id.header, getResources().getColor(R.color.white));


        setText(com.xd.publicopinion.yqt.R.id.header_center_title, "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency_filter);
        ButterKnife.bind(this);

        initHeader();
        // setHeader blanks the title and initContent then sets "编辑分析任务". Swapping these calls
        // would leave the title empty. ButterKnife.bind(this) must run before both, because both
        // touch the bound views.
        setHeader();
        initContent();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart. onStart can run many times in the activity's
        // life, which is why it checks isRegistered first, while onDestroy runs once.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void updateArea(EventMsg msg) {
        // Ignores every event whose flag is not "add_monitor_area".
        if (msg == null || !msg.getFlag().equals("add_monitor_area")) {
            return;
        }
        // The message is cast to String, and an empty one is skipped. A region already in the list
        // is added again, since nothing checks for duplicates.
        if (msg.getMsg() != null && !((String) msg.getMsg()).equals("")) {
            pList.add((String) msg.getMsg());
        }

        // pList was changed directly, so the adapter must be told to redraw; the null check covers
        // events that arrive before initContent has created it.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
