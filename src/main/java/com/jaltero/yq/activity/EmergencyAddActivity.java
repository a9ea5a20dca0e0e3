/*
 * Edits the settings of an emergency analysis task on one form and sends them to the server.
 * onCreate binds the views, and initContent wires every control and draws the form once through
 * updateUI, using intent extras and field defaults. When a taskId came in, getEmergencySearchSet
 * loads the stored settings into the same fields and calls updateUI again. The fields hold the
 * chosen codes and the views hold the checked states, and the click handlers keep the two in step.
 * Submit reads both back, validates them and posts an EmergencyAnalysis plus a JSON string. Area
 * tags arrive over EventBus while the screen is registered, and the source choice comes back
 * through onActivityResult.
 */
package com.jaltero.yq.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.jaltero.pojo.EmergencySearchSet;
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

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import rx.Subscriber;

/**
 * The bound fields are null until ButterKnife.bind runs in onCreate, so initContent, updateUI and
 * every handler can only work after that call.
 */
public class EmergencyAddActivity extends SwipeBackActivity {
    @BindView(R.id.task_name)
    public EditText task_name;
    @BindView(R.id.relate_keyword)
    public EditText relate_keyword;
    @BindView(R.id.match_remain)
    public TextView match_remain;
    @BindView(R.id.except_keyword)
    public EditText except_keyword;
    @BindView(R.id.exclude_remain)
    public TextView exclude_remain;
    @BindView(R.id.emergency_start)
    public TextView emergency_start;
    @BindView(R.id.emergency_end)
    public TextView emergency_end;
    @BindView(R.id.rb_all)
    public CheckedTextView rb_all;
    @BindView(R.id.rb_sensitive)
    public CheckedTextView rb_sensitive;
    @BindView(R.id.rb_neutral)
    public CheckedTextView rb_neutral;
    @BindView(R.id.rb_unsensitive)
    public CheckedTextView rb_unsensitive;
    @BindView(R.id.submit)
    public TextView submit;
    /**
     * Bound through the yqt R class rather than the R imported at the top; the header title id
     * used in initContent and setHeader comes from the same class.
     */
    @BindView(com.xd.publicopinion.yqt.R.id.tv_contentType)
    public TextView tv_contentType;
    @BindView(R.id.tv_result)
    public TextView tv_result;
    @BindView(R.id.tv_warn_same)
    public TextView tv_warn_same;
    @BindView(R.id.tv_warn_match)
    public TextView tv_warn_match;
    @BindView(R.id.text_area_icon)
    public TextView text_area_icon;
    @BindView(R.id.text_infoType_icon)
    public TextView text_infoType_icon;
    @BindView(R.id.text_spacing)
    public TextView text_spacing;
    @BindView(R.id.text_area)
    public TextView text_area;
    @BindView(R.id.text_letter_icon)
    public TextView text_letter_icon;
    @BindView(R.id.text_accurateSet)
    public TextView text_accurateSet;
    @BindView(R.id.text_mediaInfo)
    public TextView text_mediaInfo;
    @BindView(R.id.text_xs_icon)
    public TextView text_xs_icon;
    @BindView(R.id.info_area)
    public RelativeLayout info_area;
    @BindView(R.id.content_type)
    public RelativeLayout content_type;
    @BindView(R.id.warn_same)
    public RelativeLayout warn_same;
    @BindView(R.id.warn_match)
    public RelativeLayout warn_match;
    @BindView(R.id.text_qy_icon)
    public TextView text_qy_icon;
    @BindView(R.id.text_content_icon)
    public TextView text_content_icon;
    @BindView(R.id.content_qb)
    public CheckedTextView content_qb;
    @BindView(R.id.content_original)
    public CheckedTextView content_original;
    @BindView(R.id.content_follow)
    public CheckedTextView content_follow;
    @BindView(R.id.check_qb)
    public CheckedTextView check_qb;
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
    @BindView(R.id.relate_left)
    public TextView relate_left;
    @BindView(R.id.relate_right)
    public TextView relate_right;
    @BindView(R.id.relate_or)
    public TextView relate_or;
    @BindView(R.id.relate_and)
    public TextView relate_and;
    @BindView(R.id.exclude_left)
    public TextView exclude_left;
    @BindView(R.id.exclude_right)
    public TextView exclude_right;
    @BindView(R.id.exclude_or)
    public TextView exclude_or;
    @BindView(R.id.exclude_and)
    public TextView exclude_and;
    @BindView(R.id.rvArea)
    public RecyclerView rvArea;
    @BindView(R.id.warn_content)
    public RelativeLayout warn_content;
    @BindView(R.id.rela_edit_spacing)
    public RelativeLayout rela_edit_spacing;
    @BindView(R.id.edit_spacing)
    public EditText edit_spacing;
    @BindView(R.id.rela_accurateSet)
    public RelativeLayout rela_accurateSet;
    @BindView(R.id.text_accurateSet_icon)
    public TextView text_accurateSet_icon;
    @BindView(R.id.text_matchType_icon)
    public TextView text_matchType_icon;
    @BindView(R.id.rela_mediaInfo)
    public RelativeLayout rela_mediaInfo;
    @BindView(R.id.text_mediaInfo_icon)
    public TextView text_mediaInfo_icon;
    @BindView(R.id.rela_area)
    public RelativeLayout rela_area;
    @BindView(R.id.rela_spacing)
    public RelativeLayout rela_spacing;

    /**
     * Shared by both time pickers. Each tap builds a fresh dialog and overwrites this reference.
     */
    private TimePickerDialog timeDialog;
    /**
     * Filled by getIntentData. updateUI writes taskName, keyword, filterKeyword, startTime and
     * endTime back into the views on every call. taskId decides whether settings are fetched and
     * whether the saved object gets an id, and createTime is sent back on submit.
     */
    private String analysisAddType, taskId, taskName, createTime, startTime, endTime, keyword, filterKeyword;
    /**
     * Set by the picker callbacks, but submit reads the displayed text of the time views, so these
     * millisecond values don't reach the request.
     */
    private long startTimeL, endTimeL;
    /**
     * Labels for the result dialog in positions 0 to 4. The listener turns a position into a code,
     * so picking the third entry stores 5, and updateUI maps 5 back to index 2.
     */
    public final ArrayList<RvItem> warnResultList = new ArrayList<>(Arrays.asList(
            new RvItem("全部信息", false),
            new RvItem("正常信息", false),
            new RvItem("推荐信息", false),
            new RvItem("疑似垃圾", false),
            new RvItem("噪音信息", false)));
    /**
     * The position equals the informationContentType code, 0 to 2, and updateUI marks the entry
     * whose index matches the code.
     */
    public final ArrayList<RvItem> commentList = new ArrayList<>(Arrays.asList(
            new RvItem("全部", false),
            new RvItem("内容", false),
            new RvItem("评论", false)));
    /**
     * Index 0 stores warnSame 1 and index 1 stores 2, so the code is one more than the index.
     */
    public final ArrayList<RvItem> warnSameList = new ArrayList<>(Arrays.asList(
            new RvItem("合并", false),
            new RvItem("不合并", false)));
    /**
     * Index plus one gives warnMatch: the first entry stores 1 and the last stores 3.
     */
    public final ArrayList<RvItem> warnMatchList = new ArrayList<>(Arrays.asList(
            new RvItem("按标题", false),
            new RvItem("按正文", false),
            new RvItem("按全文", false)));
    /**
     * Index 0 turns accurateSwitch on (1) and index 1 turns it off (0), the reverse of the index.
     */
    public final ArrayList<RvItem> accurateSetList = new ArrayList<>(Arrays.asList(
            new RvItem("开启", false),
            new RvItem("关闭", false)));
    /**
     * Same on/off order for the word-spacing switch. Its selection flags are set by the spacing
     * handler and by the accurate-set handler, as well as by updateUI.
     */
    public final ArrayList<RvItem> letterSetList = new ArrayList<>(Arrays.asList(
            new RvItem("开启", false),
            new RvItem("关闭", false)));
    /**
     * The index equals mediaLevelSwitch, 0 to 2, both in the dialog handler and in updateUI.
     */
    public final ArrayList<RvItem> mediaInfoList = new ArrayList<>(Arrays.asList(
            new RvItem("全部", false),
            new RvItem("媒体信息", false),
            new RvItem("非媒体信息", false)));
    /**
     * Backing list for the area tags. updateUI and updateArea append to it and then notify
     * mAdapter, which received it in initContent; nothing in this class clears it.
     */
    private ArrayList<String> pList = new ArrayList<>();
    private AreaTagAdapter mAdapter;

    /**
     * The default 3 marks the last match entry on a form that no stored settings replace.
     */
    private int warnMatch = 3;//匹配方式
    /**
     * The default 1 marks the second result entry. A stored presentResult replaces it only when
     * non-empty.
     */
    private int warnResult = 1;//结果呈现
    /**
     * Replaced by the server's provinceCheck or by the source screen's result, and sent unchanged
     * as provinceCheck.
     */
    private String keywordProvince = "全部";//信息来源
    private int warnSame = 1;//合并相似文章
    private int informationContentType = 0;//信息类型
    /**
     * options is a comma-separated list of attribute codes: updateUI reads it to check the boxes,
     * and submit rebuilds it from the boxes. exactWordSpacing comes only from the server and fills
     * edit_spacing; submit sends the edit text instead.
     */
    private String options = "", exactWordSpacing = "";
    /**
     * spacingSwitch only drives what is visible and is not sent. accurateSwitch and
     * mediaLevelSwitch go into the JSON as numbers.
     */
    private int spacingSwitch = 0, accurateSwitch = 0, mediaLevelSwitch = 0;
    /**
     * The default 0 makes the first updateUI check content_qb. Submit rebuilds this value from the
     * three content boxes.
     */
    private String searchRootWbMultiple = "0";
    /**
     * A comma-separated area list from the server that updateUI splits into pList. Submit builds
     * exactAddress from the adapter's data, not from this field.
     */
    private String exactAddress;
    /**
     * originTypeFirstList is only read by updateUI; submit sends a new array built from the check
     * boxes. tradeList is passed through: nothing on this screen edits it.
     */
    private ArrayList<String> originTypeFirstList = new ArrayList<>();
    private ArrayList<String> tradeList = new ArrayList<>();
    /**
     * Set only from the stored settings and sent back as it came, 0 otherwise.
     */
    private String duplicateShowMultiple = "0";

    @Override
    public void getIntentData() {
        // Any extra that is absent leaves its field null. updateUI then passes null to setText,
        // which shows an empty view.
        super.getIntentData();
        analysisAddType = intentBundle.getString("analysisAddType");
        taskId = intentBundle.getString("taskId");
        taskName = intentBundle.getString("taskName");
        createTime = intentBundle.getString("createTime");
        startTime = intentBundle.getString("startTime");
        endTime = intentBundle.getString("endTime");
        keyword = intentBundle.getString("keyword");
        filterKeyword = intentBundle.getString("filterKeyword");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 for request 1111, the one info_area starts, updates the source. Any
        // other result leaves keywordProvince as it was.
        if (resultCode == 1 && requestCode == 1111) {
            keywordProvince = data.getStringExtra("checkedSource");
            text_area.setText(keywordProvince);
        }
    }

    /**
     * 编辑分析任务，查询设置的信息
     */
    private void getEmergencySearchSet(String taskId) {
        // The task id and an eventType of 0 are the only query values. buildUnsignedParamMap turns
        // these pairs into the map sent with the request.
        String[][] datas = new String[][]{
                new String[]{"taskId", "" + taskId},
                new String[]{"eventType", "0"}
        };
        Map<String, String> inputs = UrlSigner.getInstance().buildUnsignedParamMap(datas);
        ApiClient.getDefaultInstance().fetchEmergencySearchSet(new Subscriber<Response<EmergencySearchSet>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // The form would show the defaults, and saving them would overwrite the task's
                // real settings, so the screen closes instead.
                ToastUtils.showText("加载失败，请稍后再试");
                finish();
            }

            @Override
            public void onNext(Response<EmergencySearchSet> rs) {
                // A non-success code closes the screen just as a network error does, so a stored
                // task is never edited from default values.
                if (CommonManager.isEqualNonEmpty(rs.getCode(), AppConstants.successCode)) {
                    if (rs.getData() != null) {
                        options = rs.getData().getOptions();
                        // presentResult arrives as a string and is parsed only when non-empty, so
                        // an empty value keeps the current warnResult.
                        if (CommonManager.isNotEmpty(rs.getData().getPresentResult()))
                            warnResult = Integer.parseInt(rs.getData().getPresentResult());
                        // Each value below replaces the one the first updateUI call drew from, so
                        // the updateUI that follows redraws the form from server data.
                        keywordProvince = rs.getData().getProvinceCheck();
                        informationContentType = rs.getData().getInformationContentType();
                        warnSame = rs.getData().getComblineflg();
                        warnMatch = rs.getData().getMatchType();
                        accurateSwitch = rs.getData().getAccurateSwitch();
                        exactWordSpacing = rs.getData().getExactWordSpacing();
                        exactAddress = rs.getData().getExactAddress();
                        mediaLevelSwitch = rs.getData().getMediaLevelSwitch();
                        searchRootWbMultiple = rs.getData().getSearchRootWbMultiple();
                        // Both lists are kept as returned. updateUI reads the first one, and
                        // submit copies the second into its tradeList array.
                        originTypeFirstList = (ArrayList<String>) rs.getData().getOriginTypeFirstList();
                        tradeList = (ArrayList<String>) rs.getData().getTradeList();
                        duplicateShowMultiple = rs.getData().getDuplicateShowMultiple();
                    }
                } else {
                    ToastUtils.showText("加载失败，请稍后再试");
                    finish();
                    return;
                }
                // updateUI runs even when the data is null. The form then redraws from the values
                // it already held.
                updateUI();
            }
        }, inputs);
    }

    /**
     * Wires every control and ends with one updateUI call. mAdapter is created here before that
     * call because updateUI notifies it when exactAddress is set. So onCreate must run this after
     * ButterKnife.bind and before any fetch reply can arrive.
     */
    private void initContent() {
        // Runs after setHeader has cleared the title, so this is the text that remains.
        setText(com.xd.publicopinion.yqt.R.id.header_center_title, "编辑分析任务");
        // The nine section labels share one glyph drawn by Utils.setTypefaceTwo at 16f; the
        // operator buttons below use Utils.setTypeface with their own glyphs.
        Utils.setTypefaceTwo(this, text_content_icon, "\ue66c", null, 16f);
        Utils.setTypefaceTwo(this, text_qy_icon, "\ue66c", null, 16f);
        Utils.setTypefaceTwo(this, text_infoType_icon, "\ue66c", null, 16f);
        Utils.setTypefaceTwo(this, text_xs_icon, "\ue66c", null, 16f);
        Utils.setTypefaceTwo(this, text_matchType_icon, "\ue66c", null, 16f);
        Utils.setTypefaceTwo(this, text_accurateSet_icon, "\ue66c", null, 16f);
        Utils.setTypefaceTwo(this, text_letter_icon, "\ue66c", null, 16f);
        Utils.setTypefaceTwo(this, text_area_icon, "\ue66c", null, 16f);
        Utils.setTypefaceTwo(this, text_mediaInfo_icon, "\ue66c", null, 16f);
        Utils.setTypeface(this, relate_or, "\ue698", null);
        Utils.setTypeface(this, relate_and, "\ue699", null);
        Utils.setTypeface(this, relate_left, "\ue69a", null);
        Utils.setTypeface(this, relate_right, "\ue69b", null);
        Utils.setTypeface(this, exclude_or, "\ue698", null);
        Utils.setTypeface(this, exclude_and, "\ue699", null);
        Utils.setTypeface(this, exclude_left, "\ue69a", null);
        Utils.setTypeface(this, exclude_right, "\ue69b", null);
        // The four relate buttons insert |, +, ( or ) into relate_keyword, and only while that
        // field has focus, so a tap while another view has focus does nothing.
        relate_or.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (relate_keyword.hasFocus()) {
                    Editable editable = relate_keyword.getText();
                    // getSelectionStart gives the insertion point. With a range selected, the
                    // symbol goes in before it and the selected text stays.
                    int cursor = relate_keyword.getSelectionStart();
                    editable.insert(cursor, "|");
                }
            }
        });
        relate_and.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (relate_keyword.hasFocus()) {
                    Editable editable = relate_keyword.getText();
                    int cursor = relate_keyword.getSelectionStart();
                    editable.insert(cursor, "+");
                }
            }
        });
        relate_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (relate_keyword.hasFocus()) {
                    Editable editable = relate_keyword.getText();
                    int cursor = relate_keyword.getSelectionStart();
                    editable.insert(cursor, "(");
                }
            }
        });
        relate_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (relate_keyword.hasFocus()) {
                    Editable editable = relate_keyword.getText();
                    int cursor = relate_keyword.getSelectionStart();
                    editable.insert(cursor, ")");
                }
            }
        });
        // Swaps between the selected and normal backgrounds, which shows the user which field the
        // operator buttons will write into.
        relate_keyword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    relate_keyword.setBackground(getResources().getDrawable(R.drawable.rect_0_editview_bg_selected));
                } else {
                    relate_keyword.setBackground(getResources().getDrawable(R.drawable.rect_0_editview_bg1));
                }
            }
        });
        relate_keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recounts the whole text with CommonManager.countValidChars after each change and
                // shows it against 50. The watcher only displays the count and does not limit
                // input.
                match_remain.setText(CommonManager.countValidChars(relate_keyword.getText().toString()) + "/50");
            }
        });
        // The same four operator inserts, aimed at except_keyword and gated on its focus.
        exclude_or.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (except_keyword.hasFocus()) {
                    Editable editable = except_keyword.getText();
                    int cursor = except_keyword.getSelectionStart();
                    editable.insert(cursor, "|");
                }
            }
        });
        exclude_and.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (except_keyword.hasFocus()) {
                    Editable editable = except_keyword.getText();
                    int cursor = except_keyword.getSelectionStart();
                    editable.insert(cursor, "+");
                }
            }
        });
        exclude_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (except_keyword.hasFocus()) {
                    Editable editable = except_keyword.getText();
                    int cursor = except_keyword.getSelectionStart();
                    editable.insert(cursor, "(");
                }
            }
        });
        exclude_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (except_keyword.hasFocus()) {
                    Editable editable = except_keyword.getText();
                    int cursor = except_keyword.getSelectionStart();
                    editable.insert(cursor, ")");
                }
            }
        });
        // Same background swap as for relate_keyword.
        except_keyword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    except_keyword.setBackground(getResources().getDrawable(R.drawable.rect_0_editview_bg_selected));
                } else {
                    except_keyword.setBackground(getResources().getDrawable(R.drawable.rect_0_editview_bg1));
                }
            }
        });
        except_keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same count display for the exclude field.
                exclude_remain.setText(CommonManager.countValidChars(except_keyword.getText().toString()) + "/50");
            }
        });
        emergency_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds a new picker with cyclic day, hour and minute wheels, starting
                // at the current time. The selectable range runs from
                // CommonManager.getMillisDaysAgo(7) up to getMillisDaysAgo(-14).
                timeDialog = new TimePickerDialog.Builder()
                        .setCyclic(true)
                        .setType(Type.DAY_HOUR_MIN)
                        .setThemeColor(context.getResources().getColor(R.color.color_main))
                        .setCurrentMillseconds(new Date().getTime())
                        .setMinMillseconds(CommonManager.getMillisDaysAgo(7))
                        .setCallBack(new com.jzxiang.pickerview.listener.OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog trigger, long millionSeconds) {
                                // Stores the chosen millis and shows them through formatDateTime.
                                // That text is what submit checks and sends.
                                startTimeL = millionSeconds;
                                emergency_start.setText(CommonManager.formatDateTime(startTimeL));
                            }
                        }).setMaxMillseconds(CommonManager.getMillisDaysAgo(-14)).build();
                timeDialog.show(getSupportFragmentManager(), "month_day_hour_minute");
            }
        });
        emergency_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same picker setup as the start time, writing to endTimeL and emergency_end.
                timeDialog = new TimePickerDialog.Builder()
                        .setCyclic(true)
                        .setType(Type.DAY_HOUR_MIN)
                        .setThemeColor(context.getResources().getColor(R.color.color_main))
                        .setCurrentMillseconds(new Date().getTime())
                        .setMinMillseconds(CommonManager.getMillisDaysAgo(7))
                        .setCallBack(new com.jzxiang.pickerview.listener.OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog trigger, long millionSeconds) {
                                endTimeL = millionSeconds;
                                emergency_end.setText(CommonManager.formatDateTime(endTimeL));
                            }
                        }).setMaxMillseconds(CommonManager.getMillisDaysAgo(-14)).build();
                timeDialog.show(getSupportFragmentManager(), "month_day_hour_minute");
            }
        });
        warn_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the keyboard before the bottom dialog opens, as each dialog handler here
                // does.
                closeKeyboard();
                if (warnResultList != null) {
                    BottomNormalDialog.Builder builder = new BottomNormalDialog.Builder(context)
                            .setDataList(warnResultList)
                            .setTitle("结果呈现")
                            .setOnItemSelectListener(new BottomNormalDialog.OnItemSelectListener() {
                                @Override
                                public void onItemSelected(@NotNull RvItem data, int position) {
                                    // For example, position 3 stores 3 and position 2 stores 5;
                                    // the label text is set to match, so the view and warnResult
                                    // agree until the next updateUI.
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
                                    }
                                }
                            });
                    builder.create().show();
                }
            }
        });
        info_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeKeyboard();
                Map<String, Object> params = new HashMap<>();
                // Writes sourceType 4 and the current keywordProvince into this activity's own
                // intentBundle, which is then handed to SourceSelectActivity, so both keys stay in
                // that bundle afterwards.
                intentBundle.putInt("sourceType", 4);
                intentBundle.putString("checkedSource", keywordProvince);// 之前的选中数据
                params.put("context", context);
                // The request code onActivityResult waits for.
                params.put("position", 1111);
                params.put("activityClass", SourceSelectActivity.class);
                params.put("intentBundle", intentBundle);
                CommonManager.startActivityWithParams(params);
            }
        });
        content_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeKeyboard();
                if (commentList != null && commentList.size() > 0) {
                    BottomNormalDialog.Builder builder = new BottomNormalDialog.Builder(context)
                            .setDataList(commentList)
                            .setTitle("信息类型")
                            .setOnItemSelectListener(new BottomNormalDialog.OnItemSelectListener() {
                                @Override
                                public void onItemSelected(@NotNull RvItem data, int position) {
                                    // The position is stored directly as informationContentType.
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
                                    }
                                }
                            });
                    builder.create().show();
                }
            }
        });
        warn_same.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeKeyboard();
                if (warnSameList != null) {
                    BottomNormalDialog.Builder builder = new BottomNormalDialog.Builder(context)
                            .setDataList(warnSameList)
                            .setTitle("相似文章")
                            .setOnItemSelectListener(new BottomNormalDialog.OnItemSelectListener() {
                                @Override
                                public void onItemSelected(@NotNull RvItem data, int position) {
                                    // This handler stores only 1 or 2, matching the two cases
                                    // updateUI reads back.
                                    switch (position) {
                                        case 0:
                                            warnSame = 1;
                                            tv_warn_same.setText("合并");
                                            break;
                                        case 1:
                                            warnSame = 2;
                                            tv_warn_same.setText("不合并");
                                            break;
                                    }
                                }
                            });
                    builder.create().show();
                }
            }
        });
        warn_match.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeKeyboard();
                if (warnMatchList != null) {
                    BottomNormalDialog.Builder builder = new BottomNormalDialog.Builder(context)
                            .setDataList(warnMatchList)
                            .setTitle("匹配方式")
                            .setOnItemSelectListener(new BottomNormalDialog.OnItemSelectListener() {
                                @Override
                                public void onItemSelected(@NotNull RvItem data, int position) {
                                    // Position plus one is stored, so the last entry gives 3, the
                                    // default.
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
                                    }
                                }
                            });
                    builder.create().show();
                }
            }
        });
        // Opens the area picker with the adapter's current tags. The lambda reads mAdapter at tap
        // time, when the lines below have already created it. New areas return through updateArea,
        // not as an activity result.
        rela_area.setOnClickListener(v -> {
            PreciseRegionAddActivity.Companion.start(this, (ArrayList<String>) mAdapter.getData());
        });
        // A row-direction flexbox that wraps lays the tags left to right across lines. The item
        // animator is removed so adds and removes redraw without animation.
        mAdapter = new AreaTagAdapter(R.layout.item_flex_tags);
        FlexboxLayoutManager flexboxLayoutManager = new MyFlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        rvArea.setAdapter(mAdapter);
        rvArea.setLayoutManager(flexboxLayoutManager);
        rvArea.setItemAnimator(null);
        mAdapter.setNewData(pList);
        // Tapping a tag removes it from the adapter, so the next submit leaves it out of
        // exactAddress.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.remove(position);
        });
        rela_spacing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeKeyboard();
                if (letterSetList != null) {
                    BottomNormalDialog.Builder builder = new BottomNormalDialog.Builder(context)
                            .setDataList(letterSetList)
                            .setTitle("精准字距")
                            .setOnItemSelectListener(new BottomNormalDialog.OnItemSelectListener() {
                                @Override
                                public void onItemSelected(@NotNull RvItem data, int position) {
                                    // Besides spacingSwitch, the label and the edit row's
                                    // visibility, this handler keeps the two letterSetList flags
                                    // in step with the choice.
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
                            });
                    builder.create().show();
                }
            }
        });
        rela_accurateSet.setOnClickListener(new View.OnClickListener() {// 精准设置，打开时显示下面的精准字距和地区
            @Override
            public void onClick(View view) {
                closeKeyboard();
                if (accurateSetList != null) {
                    BottomNormalDialog.Builder builder = new BottomNormalDialog.Builder(context)
                            .setDataList(accurateSetList)
                            .setTitle("精准设置")
                            .setOnItemSelectListener(new BottomNormalDialog.OnItemSelectListener() {
                                @Override
                                public void onItemSelected(@NotNull RvItem data, int position) {
                                    // Turning accurate on restores the spacing row from
                                    // spacingSwitch. Turning it off hides spacing, area and tags
                                    // and resets spacingSwitch to 0, so switching it back on shows
                                    // spacing closed. Hidden tags stay in pList and are still sent
                                    // by submit.
                                    switch (position) {
                                        case 0:
                                            accurateSwitch = 1;
                                            text_accurateSet.setText("开启");
                                            rela_spacing.setVisibility(View.VISIBLE);
                                            rela_area.setVisibility(View.VISIBLE);
                                            rvArea.setVisibility(View.VISIBLE);
                                            if (spacingSwitch == 1) {// 原本打开精准字距的话，打开精准设置后还是保持打开
                                                rela_edit_spacing.setVisibility(View.VISIBLE);
                                                text_spacing.setText("开启");
                                                letterSetList.get(0).setSelected(true);
                                                letterSetList.get(1).setSelected(false);
                                            } else {
                                                rela_edit_spacing.setVisibility(View.GONE);
                                                text_spacing.setText("关闭");
                                                letterSetList.get(0).setSelected(false);
                                                letterSetList.get(1).setSelected(true);
                                            }
                                            break;
                                        case 1:
                                            accurateSwitch = 0;
                                            text_accurateSet.setText("关闭");
                                            letterSetList.get(0).setSelected(false);
                                            letterSetList.get(1).setSelected(true);
                                            rela_spacing.setVisibility(View.GONE);
                                            spacingSwitch = 0;
                                            rela_area.setVisibility(View.GONE);
                                            rvArea.setVisibility(View.GONE);
                                            rela_edit_spacing.setVisibility(View.GONE);
                                            break;
                                    }
                                }
                            });
                    builder.create().show();
                }
            }
        });
        rela_mediaInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeKeyboard();
                if (mediaInfoList != null) {
                    BottomNormalDialog.Builder builder = new BottomNormalDialog.Builder(context)
                            .setDataList(mediaInfoList)
                            .setTitle("媒体信息")
                            .setOnItemSelectListener(new BottomNormalDialog.OnItemSelectListener() {
                                @Override
                                public void onItemSelected(@NotNull RvItem data, int position) {
                                    // The position is stored directly as mediaLevelSwitch.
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
                            });
                    builder.create().show();
                }
            }
        });
        // CheckedTextView doesn't toggle itself on click, so every handler sets the state. The all
        // box flips all four attribute boxes together: if it was checked they are all cleared,
        // otherwise they are all checked.
        rb_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        rb_sensitive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles one attribute, then checkAllSensitive checks rb_all exactly when all
                // three attributes are checked.
                rb_sensitive.setChecked(!rb_sensitive.isChecked());
                checkAllSensitive();
            }
        });
        rb_neutral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rb_neutral.setChecked(!rb_neutral.isChecked());
                checkAllSensitive();
            }
        });
        rb_unsensitive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rb_unsensitive.setChecked(!rb_unsensitive.isChecked());
                checkAllSensitive();
            }
        });
        // The three content boxes act as radio buttons: the tapped one is checked and the other
        // two are cleared, so a tap never leaves all of them unchecked.
        content_qb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                content_qb.setChecked(true);
                content_original.setChecked(false);
                content_follow.setChecked(false);
            }
        });
        content_original.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                content_original.setChecked(true);
                content_qb.setChecked(false);
                content_follow.setChecked(false);
            }
        });
        content_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                content_follow.setChecked(true);
                content_qb.setChecked(false);
                content_original.setChecked(false);
            }
        });
        // The same all-or-nothing toggle as rb_all, over check_qb and the seven source boxes.
        check_qb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
                // Each source box toggles itself, then checkAllOrigin recomputes check_qb.
                check_wz.setChecked(!check_wz.isChecked());
                checkAllOrigin();
            }
        });
        check_hdlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check_hdlt.setChecked(!check_hdlt.isChecked());
                checkAllOrigin();
            }
        });
        check_wb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check_wb.setChecked(!check_wb.isChecked());
                checkAllOrigin();
            }
        });
        check_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check_wx.setChecked(!check_wx.isChecked());
                checkAllOrigin();
            }
        });
        check_khd.setOnClickListener(v -> {
            check_khd.setChecked(!check_khd.isChecked());
            checkAllOrigin();
        });
        check_sp.setOnClickListener(v -> {
            check_sp.setChecked(!check_sp.isChecked());
            checkAllOrigin();
        });
        check_szb.setOnClickListener(v -> {
            check_szb.setChecked(!check_szb.isChecked());
            checkAllOrigin();
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With all checked, the fixed list 2,5,3 is sent. Otherwise the codes are appended
                // in the order sensitive, non-sensitive, neutral, with a comma before each later
                // code. For example, sensitive plus neutral gives 2 and then ,5, which makes 2,5.
                if (rb_all.isChecked()) {
                    options = "2,5,3";
                } else {
                    options = "";
                    if (rb_sensitive.isChecked())
                        options = options + "2";
                    if (rb_unsensitive.isChecked())
                        options = options + ",3";
                    if (rb_neutral.isChecked())
                        options = options + ",5";
                }
                // No checked attribute leaves options empty, and submit stops here.
                if (TextUtils.isEmpty(options)) {
                    ToastUtils.showText("请选择信息属性！");
                    return;
                }

                // Cleared first so that, if none of the three content boxes is checked, the check
                // below stops submit. The boxes map to 0, 1 and 2.
                searchRootWbMultiple = "";
                if (content_qb.isChecked())
                    searchRootWbMultiple = "0";
                else if (content_original.isChecked())
                    searchRootWbMultiple = "1";
                else if (content_follow.isChecked())
                    searchRootWbMultiple = "2";
                if (TextUtils.isEmpty(searchRootWbMultiple)) {
                    ToastUtils.showText("请选择内容类型！");
                    return;
                }

                // Only emptiness of the displayed times is checked; that text is sent as the time.
                if (TextUtils.isEmpty(emergency_start.getText())) {
                    ToastUtils.showText("请填写开始时间");
                    return;
                }
                if (TextUtils.isEmpty(emergency_end.getText())) {
                    ToastUtils.showText("请填写结束时间");
                    return;
                }

                // The object carries the name, both keywords, the times and a fixed event type.
                // Every other setting travels in the JSON string built next.
                EmergencyAnalysis emergencyAnalysis = new EmergencyAnalysis();
                emergencyAnalysis.setStartTime(emergency_start.getText().toString());
                emergencyAnalysis.setEndTime(emergency_end.getText().toString());
                emergencyAnalysis.setEventType("突发事件");
                emergencyAnalysis.setFilterKeyword(except_keyword.getText().toString());
                // An id is set only when a taskId came with the intent; otherwise the object has
                // none.
                if (CommonManager.isNotEmpty(taskId))
                    emergencyAnalysis.setId(Long.valueOf(taskId));
                emergencyAnalysis.setKeyword(relate_keyword.getText().toString());
                emergencyAnalysis.setTaskName(task_name.getText().toString());

                JsonObject jsonParams = new JsonObject();
                jsonParams.addProperty("startTime", emergency_start.getText().toString());
                jsonParams.addProperty("endTime", emergency_end.getText().toString());
                jsonParams.addProperty("informationContentType", informationContentType);
                jsonParams.addProperty("provinceCheck", keywordProvince);
                jsonParams.addProperty("comblineflg", warnSame);
                jsonParams.addProperty("matchType", warnMatch); // 1:标题 2：正文 3：全文
                jsonParams.addProperty("accurateSwitch", accurateSwitch); // 0:关闭 1:开启
                // The spacing text is sent whatever spacingSwitch is, even while its row is
                // hidden.
                jsonParams.addProperty("exactWordSpacing", edit_spacing.getText().toString());
                // exactAddress is left out when there are no tags; tags a and b become a,b.
                if (mAdapter != null && CommonManager.isListNotEmpty(mAdapter.getData())) {
                    jsonParams.addProperty("exactAddress", String.join(",", mAdapter.getData()));
                }
                jsonParams.addProperty("mediaLevelSwitch", mediaLevelSwitch);
                jsonParams.addProperty("presentResult", warnResult);// 5个选项对应0 1 5 3 4
                // The task's own createTime is sent back when known; without it, the current time
                // in FORMAT_DATE_TIME is used.
                if (CommonManager.isNotEmpty(createTime))
                    jsonParams.addProperty("createTime", createTime);
                else
                    jsonParams.addProperty("createTime", CommonManager.getCurrentTime(CommonManager.FORMAT_DATE_TIME));
                jsonParams.addProperty("options", options);// 信息属性 2 敏感 5 中性 3 非敏感
                // Each checked source box adds its code, and check_qb adds none of its own.
                // check_khd is sent as zmtapp, the same code updateUI maps back to it. An empty
                // array is not rejected.
                JsonArray jsonArray = new JsonArray();
                if (check_wz.isChecked())
                    jsonArray.add("wz");
                if (check_hdlt.isChecked())
                    jsonArray.add("hdlt");
                if (check_wb.isChecked())
                    jsonArray.add("wb");
                if (check_wx.isChecked())
                    jsonArray.add("wx");
                if (check_khd.isChecked())
                    jsonArray.add("zmtapp");
                if (check_sp.isChecked())
                    jsonArray.add("sp");
                if (check_szb.isChecked())
                    jsonArray.add("szb");
                jsonParams.add("originTypeFirstList", jsonArray);
                jsonParams.addProperty("duplicateShowMultiple", duplicateShowMultiple);
                jsonParams.addProperty("searchRootWbMultiple", searchRootWbMultiple);// 0是所有 1 是原贴 2 是跟帖
                // tradeList is copied as loaded, so a stored task keeps its value and a task
                // without fetched settings sends an empty array.
                JsonArray tradeArray = new JsonArray();
                for (String s : tradeList) {
                    tradeArray.add(s);
                }
                jsonParams.add("tradeList", tradeArray);
                saveEmergencyAnalysisReport(emergencyAnalysis, jsonParams.toString());
            }
        });
        updateUI();
    }

    private void saveEmergencyAnalysisReport(EmergencyAnalysis emergencyAnalysis, String emergencySearchJson) {
        // The progress dialog stays up until onCompleted or onError ends the request.
        showProgressDialog();
        String[][] datas = new String[][]{
                new String[]{"emergencySearchJson", emergencySearchJson}
        };
        Map<String, String> inputs = UrlSigner.getInstance().buildUnsignedParamMap(datas);
        ApiClient.getDefaultInstance().createEmergencyAnalysisTask2(new Subscriber<Response<String>>() {

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                e.printStackTrace();
            }

            @Override
            public void onNext(Response<String> rs) {
                try {
                    // On success, EventBus carries emergency_editOrAdd_success to other screens
                    // and this one closes. Otherwise the server's message is shown and the form
                    // stays open.
                    if (CommonManager.isEqualNonEmpty(rs.getCode(), AppConstants.successCode)) {
                        ToastUtils.showText("保存成功！");
                        // This activity is still registered and receives this event too, but
                        // updateArea ignores it because the flag differs.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("emergency_editOrAdd_success", "", ""));
                        finish();
                    } else
                        ToastUtils.showText(rs.getMessage());
                } catch (Exception e) {
                    // Exceptions thrown while handling the reply are caught and printed here, so
                    // they don't reach onError.
                    e.printStackTrace();
                }
            }
        }, emergencyAnalysis, inputs);
    }

    /**
     * Redraws every control from the fields and intent values. For a stored task it runs twice, at
     * the end of initContent and after the fetch, and each run resets the text fields from the
     * intent values. Each group clears its flags first, then marks the entry for the current code;
     * a code with no case leaves the group unmarked.
     */
    private void updateUI() {
        task_name.setText(taskName);
        relate_keyword.setText(keyword);
        except_keyword.setText(filterKeyword);
        emergency_start.setText(startTime);
        emergency_end.setText(endTime);
        rb_all.setChecked(false);
        rb_sensitive.setChecked(false);
        rb_unsensitive.setChecked(false);
        rb_neutral.setChecked(false);
        // 未设置、含1或已全选时按全部选中显示
        String checkedOptions = "" + options;
        if (!CommonManager.isNotEmpty(options))
            checkedOptions = "1,2,5,3";
        if (options.contains("1"))
            checkedOptions = "1,2,5,3";
        if (options.contains("2") && options.contains("5") && options.contains("3"))
            checkedOptions = "1,2,5,3";
        // Split pieces that are empty or not one of 1, 2, 3 and 5 check nothing.
        String[] ops = checkedOptions.split(",");
        for (String op : ops) {
            if (!op.isEmpty()) {
                switch (op) {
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
                }
            }
        }
        for (RvItem item : warnResultList)
            item.setSelected(false);
        // The inverse of the result dialog's mapping: code 5 marks index 2 and code 3 marks index
        // 3.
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
        // Shows the province value as stored, whether it came from the server or from the default.
        text_area.setText(keywordProvince);
        for (RvItem item : commentList)
            item.setSelected(false);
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
        for (RvItem item : warnSameList)
            item.setSelected(false);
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
        for (RvItem item : warnMatchList)
            item.setSelected(false);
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
        for (RvItem item : accurateSetList)
            item.setSelected(false);
        // With accurate on, spacingSwitch is forced to 1, so the spacing row opens showing
        // exactWordSpacing. With accurate off, it is forced to 0, and spacing, area and tags are
        // hidden.
        switch (accurateSwitch) {
            case 0:
                accurateSetList.get(1).setSelected(true);
                text_accurateSet.setText("关闭");
                rela_spacing.setVisibility(View.GONE);
                rela_area.setVisibility(View.GONE);
                rvArea.setVisibility(View.GONE);
                spacingSwitch = 0;
                break;
            case 1:
                accurateSetList.get(0).setSelected(true);
                text_accurateSet.setText("开启");
                rela_spacing.setVisibility(View.VISIBLE);
                spacingSwitch = 1;
                rela_area.setVisibility(View.VISIBLE);
                rvArea.setVisibility(View.VISIBLE);
                break;
        }
        for (RvItem item : letterSetList)
            item.setSelected(false);
        if (CommonManager.isNotEmpty(exactWordSpacing) && accurateSwitch == 1) // 精准设置开启且已有字距时，打开精准字距
            spacingSwitch = 1;
        switch (spacingSwitch) {
            case 0:
                letterSetList.get(1).setSelected(true);
                text_spacing.setText("关闭");
                rela_edit_spacing.setVisibility(View.GONE);
                break;
            case 1:
                letterSetList.get(0).setSelected(true);
                text_spacing.setText("开启");
                edit_spacing.setText(exactWordSpacing);
                rela_edit_spacing.setVisibility(View.VISIBLE);
                break;
        }
        // The stored areas are split on commas with empty pieces skipped, so a,,b adds a and b.
        // They are appended to whatever pList already holds.
        if (CommonManager.isNotEmpty(exactAddress)) {
            String[] addresses = exactAddress.split(",");
            for (String s : addresses) {
                if (!TextUtils.isEmpty(s))
                    pList.add(s);
            }
            // The adapter is only notified when stored addresses were appended.
            mAdapter.notifyDataSetChanged();
        }
        for (RvItem item : mediaInfoList)
            item.setSelected(false);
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
        // Only a non-empty value redraws the content boxes. A null or empty one leaves them as the
        // layout or an earlier call left them.
        if (CommonManager.isNotEmpty(searchRootWbMultiple)) {
            content_qb.setChecked(false);
            content_original.setChecked(false);
            content_follow.setChecked(false);

            ArrayList<String> list = new ArrayList<>(Arrays.asList(searchRootWbMultiple.split(",")));
            if (CommonManager.isListNotEmpty(list)) {
                // A 0 anywhere, or both 1 and 2, shows as all; 1 alone checks original and 2 alone
                // checks follow-ups. A value with none of these leaves all three clear, and submit
                // then asks for a content type.
                if (list.contains("0")) {
                    content_qb.setChecked(true);
                    content_original.setChecked(false);
                    content_follow.setChecked(false);
                } else if (list.contains("1") && list.contains("2")) {
                    content_qb.setChecked(true);
                    content_original.setChecked(false);
                    content_follow.setChecked(false);
                } else {
                    for (String s : list) {
                        if (CommonManager.isEqualNonEmpty("1", s))
                            content_original.setChecked(true);
                        if (CommonManager.isEqualNonEmpty("2", s))
                            content_follow.setChecked(true);
                    }
                }
            }
        }

        // Every source box is cleared and then set from the stored codes, and unknown codes are
        // skipped. A null or empty list checks all seven, and checkAllOrigin then checks check_qb
        // as well.
        check_qb.setChecked(false);
        check_wz.setChecked(false);
        check_hdlt.setChecked(false);
        check_wb.setChecked(false);
        check_wx.setChecked(false);
        check_khd.setChecked(false);
        check_sp.setChecked(false);
        check_szb.setChecked(false);
        if (CommonManager.isListNotEmpty(originTypeFirstList)) {
            for (String s : originTypeFirstList) {
                switch (s) {
                    case "wz":
                        check_wz.setChecked(true);
                        break;
                    case "wb":
                        check_wb.setChecked(true);
                        break;
                    case "wx":
                        check_wx.setChecked(true);
                        break;
                    case "hdlt":
                        check_hdlt.setChecked(true);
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
     * check_qb mirrors the seven source boxes and is checked only when every one of them is.
     */
    private void checkAllOrigin() {
        if (check_wz.isChecked() && check_hdlt.isChecked() && check_wb.isChecked() && check_wx.isChecked() && check_khd.isChecked() && check_sp.isChecked() && check_szb.isChecked()) {
            check_qb.setChecked(true);
        } else
            check_qb.setChecked(false);
    }

    /**
     * rb_all mirrors the three attribute boxes in the same way.
     */
    private void checkAllSensitive() {
        if (rb_sensitive.isChecked() && rb_neutral.isChecked() && rb_unsensitive.isChecked())
            rb_all.setChecked(true);
        else
            rb_all.setChecked(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: binding comes before initContent, which needs the views, and
        // setHeader clears the title before initContent sets it. taskId is read here, so
        // getIntentData must already have run. The fetch starts last, so its updateUI redraws a
        // fully wired form.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency_add);
        ButterKnife.bind(this);
        initHeader();
        setHeader();
        initContent();
        // Without a taskId, the form keeps its defaults and submit sends no id.
        if (CommonManager.isNotEmpty(taskId))
            getEmergencySearchSet(taskId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters what onStart registered. Between the two calls, area events are delivered
        // even while the screen is stopped.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the screen comes back, and EventBus rejects a second registration
        // with an exception, so the guard is needed.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }

    @Override
    public void setHeader() {
        super.setHeader();
        // Paints the header white and clears its title; initContent sets the title afterwards.
        setResourcesColor(R.id.header, getResources().getColor(R.color.white));
        setText(com.xd.publicopinion.yqt.R.id.header_center_title, "");
    }

    @Subscribe
    public void updateArea(EventMsg event) {
        if (event == null) {
            return;
        }
        if (!event.getFlag().equals("add_monitor_area")) {
            return;
        }
        // The message is cast to String. A null or empty message adds nothing, but the adapter is
        // still notified.
        if (event.getMsg() != null && !((String) event.getMsg()).equals("")) {
            pList.add((String) event.getMsg());
        }
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
    }

    /**
     * Shows each area name as a tag; BaseQuickAdapter calls convert for each bound row with the
     * string at that position.
     */
    public class AreaTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public AreaTagAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public void convert(@NonNull @NotNull BaseViewHolder helper, String item) {
            // Only the name is bound here; the tap-to-remove behaviour is set up in initContent.
            helper.setText(R.id.tvName, item);
        }
    }
}
