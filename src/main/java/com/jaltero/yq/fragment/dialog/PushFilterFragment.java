/*
 * Shows a bottom-anchored, undimmed filter dialog where the user picks a sort order from a radio
 * group, message types from a toggle grid, and units and keywords through separate picker
 * activities. The pickers report back through EventBus: SetComKeywordEvent and EventMsg flags
 * update labels, working ids and the pending "temp" lists kept in static YqtApplication fields.
 * Confirm moves the pending lists into the committed ones and hands the order, ids, titles and
 * comma-joined type codes to OnFilterSelectedListener. The fragment registers with EventBus in
 * onStart and unregisters in onDestroy, which also drops any unconfirmed pending state.
 */
package com.jaltero.yq.fragment.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.xd.publicopinion.R;
import com.jaltero.app.YqtApplication;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.CheckItem;
import com.jaltero.pojo.ComKeyword;
import com.jaltero.pojo.RvItem;
import com.jaltero.pojo.SentiKeyword;
import com.jaltero.pojo.ZhituiComKeywordLists;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.pojo.event.SetComKeywordEvent;
import com.jaltero.pojo.letter.SortModel;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;
import com.jaltero.yq.activity.SelectPushActivity;
import com.jaltero.yq.activity.UnitSelectActivity;
import com.jaltero.yq.adapter.CommonAdapter;
import com.jaltero.yq.adapter.ViewHolder;

import app.config.AppConstants;
import app.database.UserSession;
import app.api.ApiClient;
import app.api.UrlSigner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import com.google.gson.Gson;

import rx.Subscriber;

/**
 * Keeps two sets of selection values: the committed ones (order, companyIds, keywordIds and the
 * titles) that come in through the arguments and go to the listener, and the _t working copies
 * that events change and that are passed to the picker activities.
 */
public class PushFilterFragment extends DialogFragment {

    /**
     * Read from the "showSelectCompany" argument; false hides the unit row, so only keywords can
     * be changed.
     */
    private boolean showSelectCompany = true;

    private RadioGroup group1;
    private RelativeLayout rlyt_company;
    private TextView tv_company;
    private RelativeLayout rlyt_keyword;
    private TextView tv_keyword;

    /**
     * A child index into group1, not a view id: initCheck checks group1.getChildAt(order), so the
     * value must be below the group's child count; confirm replaces it with index.
     */
    private int order;
    private String companyIds;
    private String keywordIds;
    /**
     * Set to true only by confirm and then passed to the listener.
     */
    private boolean isSubmit = false;
    private String companyTitle = "";
    private String keywordTitle = "";

    /**
     * Written by the radio listener with the position of the checked child; when initCheck checks
     * a button that was not already checked, the listener fires and index becomes order.
     */
    private int index;//临时意义番号
    /**
     * Working copies that initCheck resets from companyIds and keywordIds and that the event
     * handlers overwrite; the pickers receive these rather than the committed values.
     */
    private String companyIds_t;//临时意义公司id
    private String keywordIds_t;//临时意义关键字

    /**
     * Holds the company list from the last successful refreshData response.
     */
    public List<ComKeyword> companyKeywordList;
    /**
     * Rebuilt on each unit picker result from the SortModel entries marked selected.
     */
    public ArrayList<ComKeyword> comKeywordList = null;
    /**
     * Set by both picker results and cleared on confirm; while it is true, confirm copies
     * checkItemTempList into checkItemList even when the pending list is null, and refreshData
     * does not fall back to checkItemList.
     */
    public boolean unit_change = false;

    /**
     * refreshData clears and refills this same instance and then stores it in
     * YqtApplication.checkItemTempList, so the static field and this field point to one list.
     */
    private ArrayList<CheckItem> sourceList = new ArrayList<>();

    public PushFilterFragment() {

    }

    /**
     * 工厂方法
     */
    public static PushFilterFragment init(Bundle args) {
        PushFilterFragment pushFilterFragment = new PushFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putAll(args);
        pushFilterFragment.setArguments(bundle);
        return pushFilterFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // requestFeature has to run before the dialog gets content, and
        // DialogFragment.onActivityCreated sets the content view, so these calls must stay ahead
        // of super.
        Window window = getDialog().getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // Zero dim plus clearing FLAG_DIM_BEHIND leaves the screen behind undarkened; the
        // transparent background set below lets the layout, including the vBlank area, define what
        // is visible.
        window.setDimAmount(0f);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        super.onActivityCreated(savedInstanceState);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the standard dialog frame so the full_popup_dialog theme and the
        // window settings below control the look.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.full_popup_dialog);
    }

    /**
     * Root of the inflated layout; initData finds every child view through it, so initData can
     * only run after inflation.
     */
    private View parent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parent = inflater.inflate(R.layout.fragment_push_filter, container, false);
        // Views and listeners are set up before the view is returned, so the dialog is usable as
        // soon as it is shown.
        initData();
        return parent;
    }

    @Override
    public void onDestroy() {
        // Clearing the pending lists and temp labels discards any choice that was never confirmed,
        // so the next dialog opens from the committed lists and YqtApplication.tv_company and
        // tv_keyword.
        EventBus.getDefault().unregister(this);
        YqtApplication.sortModelTempList = null;
        YqtApplication.checkItemTempList = null;
        YqtApplication.tv_company_temp = "";
        YqtApplication.tv_keyword_temp = "";
        tv_company.setText("全部");
        tv_keyword.setText("全部");
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from a picker activity, so the size and
        // position are applied again; "select_layout_heigh" is read with the key spelled as it
        // stands, defaulting to 0.
        Bundle bundle = getArguments();
        int selectLayoutHeight = bundle.getInt("select_layout_heigh", 0);

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog is pinned to the bottom-left at full width, and Utils.setLayoutHeight sets
        // the height in params from the two argument heights.
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        Utils.setLayoutHeight(getActivity(), params, false, selectLayoutHeight, bundle.getInt("sentiFilterHeight"));
        params.dimAmount = 0f;
        window.setAttributes(params);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again after each return from a picker while the registration lasts until
        // onDestroy, and EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStop also runs when the host activity is covered, as by a picker launched from this
        // dialog, so this message is posted then as well and not only on dismissal.
        EventBus.getDefault().post(new EventMsg("push_filer_close"));
    }

    /**
     * Reads the arguments, restores the type toggles, builds the grid, wires the radio group, both
     * picker rows and the three buttons, then applies the committed state through initCheck.
     */
    private void initData() {
        Bundle arguments = getArguments();
        order = arguments.getInt("order", 0);
        // "0" is the code confirm produces for 全部, so a missing argument selects only that item.
        weiboHandleTypes = arguments.getString("weiboHandleTypes", "0");
        companyIds = arguments.getString("companyIds", "");
        keywordIds = arguments.getString("keywordIds", "");
        this.companyTitle = arguments.getString("companyTitle", "");
        this.keywordTitle = arguments.getString("keywordTitle", "");
        showSelectCompany = arguments.getBoolean("showSelectCompany", true);

        if (infoTypeList != null && infoTypeList.size() > 0) {
            for (int i = 0; i < infoTypeList.size(); i++) {
                RvItem rvItem = infoTypeList.get(i);

                // Item i is selected when the stored code string contains the digit i; positions 0
                // to 3 match the codes confirm assigns. Example: "1,3" selects 原创 and 评论 and
                // clears 全部 and 转发.
                if (weiboHandleTypes.trim().contains(i + "")) {
                    rvItem.setSelected(true);
                } else {
                    rvItem.setSelected(false);
                }
            }
        }


        rv_infoType = (RecyclerView) parent.findViewById(R.id.rv_infoType);
        // Binds each RvItem to item_select; selected items get the main colour and the main-colour
        // border, others grey text and the default border.
        infoTypeAdapter = new CommonAdapter<RvItem>(R.layout.item_select, infoTypeList) {
            @Override
            public void convert(@NotNull ViewHolder holder, RvItem item, int position) {
                TextView tv = (TextView) holder.getConvertView().findViewById(com.xd.publicopinion.yqt.R.id.tv_item_select);
                tv.setText(item.getName());
                if (item.getSelected()) {
                    tv.setTextColor(getActivity().getResources().getColor(R.color.color_new_main));
                    tv.setBackgroundResource(R.drawable.rect_4_line_maincolor);
                } else {
                    tv.setTextColor(getActivity().getResources().getColor(R.color.color_666666));
                    tv.setBackgroundResource(R.drawable.rect_4_line_defaultcolor);
                }
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int index = Utils.checkEmptyInt(position);
                        // Position 0 holds 全部: tapping it flips its state and copies the new state
                        // to every item, so it selects or clears the whole row.
                        if (index == 0) {
                            if (item.getSelected()) {
                                item.setSelected(false);
                            } else {
                                item.setSelected(true);
                            }
                            if (infoTypeList != null && infoTypeList.size() > 0) {
                                for (RvItem rvItem : infoTypeList) {
                                    rvItem.setSelected(item.getSelected());
                                }
                            }

                        } else {
                            // Any other item flips alone, then 全部 is set only when every other
                            // item is selected. Example: with 原创 and 转发 on, tapping 评论 turns 全部
                            // on; tapping 转发 again turns it off.
                            if (item.getSelected()) {
                                item.setSelected(false);
                            } else {
                                item.setSelected(true);
                            }
                            if (infoTypeList != null && infoTypeList.size() > 0) {
                                boolean allSelect = true;
                                for (RvItem rvItem : infoTypeList) {
                                    if (!rvItem.getName().equals("全部") && !rvItem.getSelected()) {
                                        allSelect = false;
                                    }
                                }
                                if (infoTypeList.get(0) != null) {
                                    infoTypeList.get(0).setSelected(allSelect);
                                }
                            }
                        }
                        // A whole refresh is needed because one tap can change several items at
                        // once.
                        if (infoTypeAdapter != null) {
                            infoTypeAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        };
        // Lays the grid out in 3 columns; 11 is passed to the helper unchanged.
        Utils.initRecyclerGridView(getActivity(), rv_infoType, infoTypeAdapter, 3, 11);


        tv_company = (TextView) parent.findViewById(R.id.tv_company);
        tv_keyword = (TextView) parent.findViewById(R.id.tv_keyword);
        group1 = (RadioGroup) parent.findViewById(R.id.group1);
        group1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup arg0, int arg1) {
                // Stores the position of the checked child rather than its id, which is why order
                // is used as a child index in initCheck.
                for (int i = 0; i < arg0.getChildCount(); i++) {
                    if (arg0.getChildAt(i).getId() == arg1) {
                        index = i;
                    }
                }
            }
        });
        rlyt_company = (RelativeLayout) parent.findViewById(R.id.rlyt_company);
        rlyt_company.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The picker gets the pending unit list when one exists, otherwise the committed
                // sortModelList; when neither is set the key is left out. Example: on the first
                // open after a confirm the pending list is null, so the committed list is sent.
                Bundle bundle1 = new Bundle();
                if (YqtApplication.sortModelTempList == null && YqtApplication.sortModelList != null && YqtApplication.sortModelList.size() > 0) {
                    bundle1.putParcelableArrayList("sortModelTempList", YqtApplication.sortModelList);
                } else {
                    if (YqtApplication.sortModelTempList != null) {
                        bundle1.putParcelableArrayList("sortModelTempList", YqtApplication.sortModelTempList);
                    }
                }
                // pushType 1 and request position 1212 are handed to CommonManager, which launches
                // UnitSelectActivity with this bundle.
                bundle1.putInt("pushType", 1);
                bundle1.putString("companyIds", companyIds_t);
                bundle1.putString("companyTitle", companyTitle);
                bundle1.putString("keywordIds", keywordIds_t);
                bundle1.putString("keywordTitle", keywordTitle);
                // Passes the label as currently shown, which may be an unconfirmed pick.
                bundle1.putString("tv_company_title", tv_company.getText().toString());
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("context", getActivity());
                params.put("activityClass", UnitSelectActivity.class);
                params.put("position", 1212);
                params.put("intentBundle", bundle1);
                CommonManager.startActivityWithParams(params);

            }
        });

        rlyt_keyword = (RelativeLayout) parent.findViewById(R.id.rlyt_keyword);
        rlyt_keyword.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // "请选择" is the label updateMsg sets when the unit picker returns no selected unit,
                // so keywords cannot be picked without a unit.
                if (tv_company.getText().toString().equals("请选择")) {
                    ToastUtils.showText("请选择单位");
                    return;
                }
                // After this flag is set, the keyword list is fetched again through refreshData
                // instead of reusing the stored lists. The flag is cleared first, so only the next
                // click refetches, unless that fetch fails.
                if (YqtApplication.login_out_push) {
                    YqtApplication.login_out_push = false;
                    refreshData();
                } else {
                    Bundle bundle1 = new Bundle();
                    // Same choice as the unit row: the committed keyword items go only while no
                    // pending list exists; otherwise the pending list goes, if set.
                    if (YqtApplication.checkItemList != null && YqtApplication.checkItemList.size() > 0 && YqtApplication.checkItemTempList == null) {
                        bundle1.putParcelableArrayList("checkItemTempList", YqtApplication.checkItemList);
                    } else {
                        if (YqtApplication.checkItemTempList != null) {
                            bundle1.putParcelableArrayList("checkItemTempList", YqtApplication.checkItemTempList);
                        }
                    }
                    bundle1.putString("tv_keyword_title", tv_keyword.getText().toString());
                    // The company ids of the selected units, filled by updateMsg, are sent the
                    // same way, preferring the pending list.
                    if (YqtApplication.comKeywordIdList != null && YqtApplication.comKeywordIdList.size() > 0 && YqtApplication.comKeywordIdTempList == null) {
                        bundle1.putIntegerArrayList("comKeywordIdList", YqtApplication.comKeywordIdList);
                    } else {
                        if (YqtApplication.comKeywordIdTempList != null) {
                            bundle1.putIntegerArrayList("comKeywordIdList", YqtApplication.comKeywordIdTempList);
                        }
                    }
                    // pushType 2 routes this bundle to SelectPushActivity, the keyword picker.
                    bundle1.putInt("pushType", 2);
                    bundle1.putString("companyIds", companyIds_t);
                    bundle1.putString("keywordIds", keywordIds_t);
                    bundle1.putString("companyTitle", companyTitle);
                    bundle1.putString("keywordTitle", keywordTitle);
                    Map<String, Object> params = new HashMap<String, Object>();
                    params.put("context", getActivity());
                    params.put("activityClass", SelectPushActivity.class);
                    params.put("position", 1212);
                    params.put("intentBundle", bundle1);
                    CommonManager.startActivityWithParams(params);
                }

            }
        });

        // Hides the unit row when the caller asked for keywords only.
        if (showSelectCompany) {
            rlyt_company.setVisibility(View.VISIBLE);
        } else {
            rlyt_company.setVisibility(View.GONE);
        }

        // Publishes the committed ids in static fields before initCheck copies them into the
        // working fields.
        YqtApplication.companyIds = companyIds;
        YqtApplication.keywordIds = keywordIds;
        initCheck();


        ((Button) parent.findViewById(com.xd.publicopinion.yqt.R.id.cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset puts the radio, working ids and labels back to the committed values and
                // temp labels; the type toggles and the pending YqtApplication lists are left as
                // they are.
                initCheck();
            }
        });
        ((Button) parent.findViewById(com.xd.publicopinion.yqt.R.id.confirm)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Joins the codes of selected types in list order. Example: 原创 and 评论 give "1,3,"
                // which the trailing-comma strip turns into "1,3"; everything selected gives
                // "0,1,2,3".
                weiboHandleTypes = "";
                if (infoTypeList != null && infoTypeList.size() > 0) {
                    for (RvItem rvItem : infoTypeList) {
                        if (rvItem.getSelected()) {
                            switch (rvItem.getName()) {
                                case "原创":
                                    weiboHandleTypes += "1,";
                                    break;
                                case "转发":
                                    weiboHandleTypes += "2,";
                                    break;
                                case "评论":
                                    weiboHandleTypes += "3,";
                                    break;
                                case "全部":
                                    weiboHandleTypes += "0,";
                                    break;
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(weiboHandleTypes) && weiboHandleTypes.endsWith(",")) {
                        weiboHandleTypes = weiboHandleTypes.substring(0, weiboHandleTypes.length() - 1);
                    }
                }


                // With no type selected nothing is committed and the dialog stays open.
                if (TextUtils.isEmpty(weiboHandleTypes)) {
                    ToastUtils.showText("请选择信息类型！");
                    return;
                }

                // The radio position picked in this session becomes the committed order.
                order = index;
                // The shown labels become the committed ones, and clearing the temp labels makes
                // initCheck show these next time.
                YqtApplication.tv_company = tv_company.getText().toString();
                YqtApplication.tv_keyword = tv_keyword.getText().toString();
                YqtApplication.tv_company_temp = "";
                YqtApplication.tv_keyword_temp = "";
                // Moves pending lists into the committed ones and nulls the pending ones, so
                // reopening a picker starts from what was just confirmed. A picker not opened has
                // no pending list and keeps its committed one; a unit change drops the keywords.
                if (YqtApplication.checkItemTempList != null || unit_change) {
                    YqtApplication.checkItemList = YqtApplication.checkItemTempList;
                }
                YqtApplication.checkItemTempList = null;
                if (YqtApplication.sortModelTempList != null) {
                    YqtApplication.sortModelList = YqtApplication.sortModelTempList;
                }
                YqtApplication.sortModelTempList = null;
                if (YqtApplication.comKeywordIdTempList != null) {
                    YqtApplication.comKeywordIdList = YqtApplication.comKeywordIdTempList;
                }
                YqtApplication.comKeywordIdTempList = null;
                // Titles are taken from the labels, so they match what the user saw when
                // confirming.
                companyTitle = tv_company.getText().toString();
                keywordTitle = tv_keyword.getText().toString();
                isSubmit = true;
                unit_change = false;

                // The listener gets companyIds and keywordIds, which updateMsg writes directly,
                // not the _t working copies.
                if (mOnSelectedFilter != null) {
                    mOnSelectedFilter.onFilterSelected(isSubmit, order, companyIds, keywordIds, companyTitle, keywordTitle,  weiboHandleTypes);
                }
                dismiss();
            }
        });

        // Tapping the blank area closes without committing, and onDestroy then drops the pending
        // lists.
        View vBlank = parent.findViewById(R.id.vBlank);
        vBlank.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dismiss();
            }
        });
    }

    /**
     * Fetches the company and keyword lists, caches the JSON response, flattens the data into
     * CheckItem entries and opens the keyword picker with them as the pending list. The keyword
     * row calls it only while login_out_push is set.
     */
    private void refreshData() {
        // Here url serves only as the preference key for the cached response; the request itself
        // goes through ApiClient with the signed params.
        final String url = AppConstants.apiUrl + "v2/yqtCommon/getSuperEditCompanyKeyword.xhtml?userEncode=" + UserSession.getUserEncode2();
        Map<String, String> params = UrlSigner.getInstance().buildParams(null);

        ApiClient.getDefaultInstance().fetchZhituiComKeywordLists(new Subscriber<ZhituiComKeywordLists>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Setting the flag again makes the next tap on the keyword row retry the fetch.
                YqtApplication.login_out_push = true;
                ToastUtils.showText("网络异常，请稍后重试");
            }

            @Override
            public void onNext(ZhituiComKeywordLists result) {
                // A null or unsuccessful result stops here with the flag already cleared, so the
                // next tap opens the picker from the stored lists instead.
                if (result == null || !CommonManager.isEqualNonEmpty(AppConstants.successCode, result.getCode())) return;
                companyKeywordList = result.getCompanyKeywordList();
                sourceList.clear();

                Gson jsonConverter = new Gson();
                String response = jsonConverter.toJson(result);
                // Stores the whole serialized result under the url key in the shared http
                // preferences.
                CommonManager.putStringPref(CommonManager.httpPrefName, url, response);

                if (CommonManager.isEqualNonEmpty(AppConstants.successCode, result.getCode())) {
                    companyKeywordList = result.getCompanyKeywordList();
                    if (CommonManager.isListNotEmpty(companyKeywordList)) {
                        // Each company other than one named 全部 becomes a company item followed by
                        // its keyword items; the 全部 company adds nothing. Example: company A with
                        // keywords k1 and k2 yields A, k1, k2 in that order.
                        for (ComKeyword comKeyword : companyKeywordList) {
                            List<SentiKeyword> keywordList = comKeyword.getKeywordList();
                            if (!CommonManager.isEqualNonEmpty("全部", comKeyword.getCompanyName())) {
                                sourceList.add(new CheckItem(comKeyword.getCompanyId() + "", comKeyword.getCompanyName(), comKeyword.getCompanyName(), false, false));
                            }
                            if (CommonManager.isListNotEmpty(keywordList)) {
                                for (SentiKeyword keyword : keywordList) {
                                    if (!CommonManager.isEqualNonEmpty("全部", comKeyword.getCompanyName())) {
                                        // Keyword items carry their keyword and company objects,
                                        // which the programme_select handling uses to collect ids.
                                        sourceList.add(new CheckItem(keyword.getKeywordId() + "", keyword.getKeywordName(), keyword.getKeywordName(), true, true, keyword, comKeyword));
                                    }
                                }
                            }
                        }
                        // The freshly built list becomes the pending keyword list, so confirm will
                        // commit it.
                        YqtApplication.checkItemTempList = sourceList;
                        Bundle bundle1 = new Bundle();
                        if (YqtApplication.checkItemTempList != null) {
                            bundle1.putParcelableArrayList("checkItemTempList", YqtApplication.checkItemTempList);
                        }
                        if (YqtApplication.checkItemTempList == null) {
                            if (YqtApplication.checkItemList != null && !unit_change) {
                                bundle1.putParcelableArrayList("checkItemTempList", YqtApplication.checkItemList);
                            }
                        }
                        // Sends the same extras as the direct launch from the keyword row.
                        bundle1.putString("tv_keyword_title", tv_keyword.getText().toString());
                        bundle1.putInt("pushType", 2);
                        bundle1.putString("companyIds", companyIds_t);
                        bundle1.putString("keywordIds", keywordIds_t);
                        bundle1.putString("companyTitle", companyTitle);
                        bundle1.putString("keywordTitle", keywordTitle);
                        Map<String, Object> params = new HashMap<String, Object>();
                        params.put("context", getActivity());
                        params.put("activityClass", SelectPushActivity.class);
                        params.put("position", 1212);
                        params.put("intentBundle", bundle1);
                        CommonManager.startActivityWithParams(params);
                    }
                }
            }
        }, params);
    }

    /**
     * Copies the committed state into the working state: checks the radio child at order, copies
     * companyIds and keywordIds into the _t fields and sets the labels. It runs on setup and on
     * reset.
     */
    private void initCheck() {
        ((RadioButton) group1.getChildAt(order)).setChecked(true);
        companyIds_t = companyIds + "";
        keywordIds_t = keywordIds + "";

        // Temp labels are set by picker results and cleared on confirm and in onDestroy, so a
        // non-empty one means an unconfirmed pick made in this dialog and wins over the committed
        // label.
        if (!TextUtils.isEmpty(YqtApplication.tv_company_temp)) {
            tv_company.setText(YqtApplication.tv_company_temp);
        } else {
            tv_company.setText(YqtApplication.tv_company);
        }
        if (!TextUtils.isEmpty(YqtApplication.tv_keyword_temp)) {
            tv_keyword.setText(YqtApplication.tv_keyword_temp);
        } else {
            tv_keyword.setText(YqtApplication.tv_keyword);
        }
    }

    @Subscribe
    public void setComKeywordEvent(SetComKeywordEvent event) {
        companyIds_t = event.companyIds;
        tv_company.setText(event.companyTitle);
        companyTitle = event.companyTitle;

        keywordIds_t = event.keywordIds;
        tv_keyword.setText(event.keywordTitle);
        keywordTitle = event.keywordTitle;
    }

    @Subscribe
    public void updateMsg(EventMsg msg) {
        if (msg.getFlag().equals("monitor_unit_back_data")) {
            unit_change = true;
            // Clearing the flag makes the next keyword tap open the picker from the pending lists
            // without fetching.
            YqtApplication.login_out_push = false;
            if (msg.getMsg() != null) {
                YqtApplication.sortModelTempList = (ArrayList) msg.getMsg();
                comKeywordList = new ArrayList<>();
                String s_ids = "";
                String s_ids_k = "";
                // Collects the ids of selected units and all their keywords. Example: with A
                // (keywords 5, 6) and B (keyword 9) chosen out of three units, companyIds becomes
                // "idA,idB", keywordIds "5,6,9" and the label 多项.
                if (YqtApplication.sortModelTempList != null && YqtApplication.sortModelTempList.size() > 0) {
                    for (SortModel sort : YqtApplication.sortModelTempList) {
                        if (sort.isSelected()) {
                            s_ids += sort.getComKeyword().getCompanyId() + ",";
                            if (sort.getComKeyword().getKeywordList() != null && sort.getComKeyword().getKeywordList().size() > 0) {
                                for (SentiKeyword key : sort.getComKeyword().getKeywordList()) {
                                    s_ids_k += key.getKeywordId() + ",";
                                }
                            }
                            comKeywordList.add(sort.getComKeyword());
                        }
                    }
                }
                // One unit shows its name, all units show 全部, some show 多项, none shows 请选择, which
                // then blocks the keyword row.
                if (comKeywordList != null && comKeywordList.size() == 1) {
                    tv_company.setText(comKeywordList.get(0).getCompanyName());
                } else if (comKeywordList != null && comKeywordList.size() > 1) {
                    if (comKeywordList.size() == YqtApplication.sortModelTempList.size()) {
                        tv_company.setText("全部");
                    } else {
                        tv_company.setText("多项");
                    }
                } else {
                    tv_company.setText("请选择");
                }

                // Pending company id list that the keyword row sends as "comKeywordIdList".
                YqtApplication.comKeywordIdTempList = new ArrayList<>();
                for (ComKeyword comKeyword : comKeywordList) {
                    YqtApplication.comKeywordIdTempList.add(comKeyword.getCompanyId());
                }
                // Both joins end with a comma when non-empty, so one character is cut.
                if (!TextUtils.isEmpty(s_ids)) {
                    s_ids = s_ids.substring(0, s_ids.length() - 1);
                }
                if (!TextUtils.isEmpty(s_ids_k)) {
                    s_ids_k = s_ids_k.substring(0, s_ids_k.length() - 1);
                }
                companyIds = s_ids;
                keywordIds = s_ids_k;
                companyTitle = tv_company.getText().toString();

                // Keyword choices depend on the units, so the pending keyword list is dropped and
                // the label reset to 全部; with unit_change set, confirm also replaces the committed
                // keyword list with this null.
                YqtApplication.checkItemTempList = null;
                tv_keyword.setText("全部");
                // Kept so initCheck shows this unconfirmed unit label after a reset.
                YqtApplication.tv_company_temp = tv_company.getText().toString();
            }
        } else if (msg.getFlag().equals("programme_select")) {
            unit_change = true;
            if (msg.getMsg() != null && msg.getMsg() instanceof List) {
                YqtApplication.checkItemTempList = (ArrayList) msg.getMsg();
                if (YqtApplication.checkItemTempList != null && YqtApplication.checkItemTempList.size() > 0) {

                    // enableCount counts enabled items, while checked keeps those both enabled and
                    // checked. Example: 4 enabled with 2 checked gives 多项; all 4 checked gives 全部.
                    List<CheckItem> checked = new ArrayList<>();
                    int enableCount = 0;
                    for (CheckItem checkItem : YqtApplication.checkItemTempList) {
                        if (checkItem.isEnable()) {
                            enableCount++;
                        }
                        if (checkItem.isEnable() && checkItem.isCheck()) {
                            checked.add(checkItem);
                        }
                    }

                    if (checked.size() > 0) {
                        String companyIdsString = "";
                        String keywordIdsString = "";
                        for (CheckItem checkItem : checked) {
                            // Ids come from the objects attached to each item; an item without a
                            // company or keyword object adds nothing to that string.
                            if (checkItem.getComKeyword() != null) {
                                companyIdsString += checkItem.getComKeyword().getCompanyId() + ",";
                            }
                            if (checkItem.getSentiKeyword() != null) {
                                keywordIdsString += checkItem.getSentiKeyword().getKeywordId() + ",";
                            }
                        }

                        if (!TextUtils.isEmpty(companyIdsString)) {
                            companyIdsString = companyIdsString.substring(0, companyIdsString.length() - 1);
                        }
                        if (!TextUtils.isEmpty(keywordIdsString)) {
                            keywordIdsString = keywordIdsString.substring(0, keywordIdsString.length() - 1);
                        }
                        companyIds_t = companyIdsString;
                        if (checked.size() > 1) {
                            if (enableCount == checked.size()) {
                                tv_keyword.setText("全部");
                            } else {
                                tv_keyword.setText("多项");
                            }
                        } else if (checked.size() == 1) {
                            // A single checked item is labelled with its keyword name.
                            tv_keyword.setText(checked.get(0).getSentiKeyword().getKeywordName());
                        } else {
                            tv_keyword.setText("请选择");
                        }
                        // Both the working and the committed keyword ids take the new value, so
                        // confirm passes it on.
                        keywordIds_t = keywordIdsString;
                        keywordIds = keywordIdsString;
                        keywordTitle = tv_keyword.getText().toString();
                    }
                    // Stores the current unit label as the temp label for the next initCheck.
                    YqtApplication.tv_company_temp = tv_company.getText().toString();
                }
            }
        }
    }

    /**
     * Receives the confirmed filter; when no listener is set, confirm only commits the static
     * state and closes.
     */
    private OnFilterSelectedListener mOnSelectedFilter;

    public void setOnSelectedFilter(OnFilterSelectedListener onSelectedFilter) {
        mOnSelectedFilter = onSelectedFilter;
    }

    /**
     * Implemented by the host to apply the filter; weiboHandleTypes arrives as comma-joined codes
     * such as "1,3".
     */
    public interface OnFilterSelectedListener {
        void onFilterSelected(boolean isSubmit, int order, String companyIds, String keywordIds, String companyTitle, String keywordTitle,String weiboHandleTypes);
    }



    /**
     * Adapter and grid are created in initData; the click handler checks the adapter for null
     * before refreshing.
     */
    public CommonAdapter<RvItem> infoTypeAdapter;
    public RecyclerView rv_infoType;
    /**
     * Comma-joined type codes: overwritten from the "weiboHandleTypes" argument on setup and
     * rebuilt on confirm.
     */
    public String weiboHandleTypes = "0";
    /**
     * Order matters: position 0 must be 全部 for the tap logic, and positions 0 to 3 match the codes
     * 0 to 3 used on setup and confirm. 全部 starts selected, but initData resets every item from
     * the argument.
     */
    public ArrayList<RvItem> infoTypeList = new ArrayList<>(Arrays.asList(new RvItem("全部", true),
            new RvItem("原创"),
            new RvItem("转发"),
            new RvItem("评论")));
}
