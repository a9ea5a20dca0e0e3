/*
 * A bottom-anchored dialog in which the user picks a sort order for pushed items, plus a unit and
 * a keyword, and reports the choice to a listener. The arguments given to init seed the order,
 * company ids, keyword id and titles in initData. initCheck then copies them into pending fields
 * and labels. The unit and keyword rows open selection screens whose results come back over
 * EventBus, which is registered in onStart and unregistered in onDestroy, and these update only
 * the pending fields. Confirm commits the pending values to this fragment and to YqtApplication's
 * static fields, calls the listener and dismisses.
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
import com.jaltero.pojo.Keywords;
import com.jaltero.pojo.RvItem;
import com.jaltero.pojo.SentiKeyword;
import com.jaltero.pojo.ZhituiComKeywordLists;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.pojo.event.SetComKeywordEvent;
import com.jaltero.utils.Utils;
import com.jaltero.yq.activity.SelectPushActivity;
import com.jaltero.yq.activity.SelectPushNormalActivity;
import com.jaltero.yq.activity.UnitSelectActivity;
import com.jaltero.yq.adapter.CommonAdapter;
import com.jaltero.yq.adapter.ViewHolder;

import app.config.AppConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import app.api.UrlSigner;

import com.google.gson.Gson;

import app.database.UserSession;

import app.api.ApiClient;

import rx.Subscriber;

public class PushNornalFilterFragment extends DialogFragment {

    public List<ComKeyword> companyKeywordList;
    private View parent;
    private RecyclerView rv_pushNormalOrder;
    public CommonAdapter<RvItem> adapter;
    /**
     * Four sort options whose list position is the order value read from the arguments and
     * reported on confirm. initCheck indexes this list with order, so an order argument outside
     * 0..3 throws.
     */
    private ArrayList<RvItem> articleOrderList = new ArrayList(Arrays.asList(
            new RvItem("推送降序", false),
            new RvItem("推送升序", false),
            new RvItem("时间降序", false),
            new RvItem("时间升序", false)
    ));
    /**
     * Committed sort index taken from the "order" argument; an absent key gives 0, which
     * highlights the first option.
     */
    private int order;
    /**
     * Committed company ids. The two _t fields below are pending string copies that initCheck
     * resets and SetComKeywordEvent overwrites; they are what the selection screens receive.
     */
    private String companyIds;
    private String companyIds_t;
    private String keywordIds_t;
    private TextView tv_company;
    private TextView tv_keyword;
    private RelativeLayout rlyt_company;
    private RelativeLayout rlyt_keyword;
    private boolean showSelectCompany = true;
    /**
     * Working keyword id that the listener receives. Keyword selections change it directly, while
     * committedKeywordIds keeps the value read from the arguments.
     */
    public int keywordIds;
    private int committedKeywordIds;
    private boolean isSubmit = false;
    private String companyTitle = "";
    private String keywordTitle = "";
    /**
     * Pending sort choice: item taps set it, initCheck resets it and confirm copies it into order.
     */
    private int index;
    private FilterSelectedListener mOnSelectedFilter;
    public ArrayList<ComKeyword> comKeywordList = null;
    /**
     * Set to true when a unit or keyword selection arrives and cleared on confirm; refreshData
     * checks it before falling back to the committed check list.
     */
    public boolean unit_change = false;
    /**
     * Reused buffer that is cleared on each successful fetch and then published as
     * YqtApplication.checkItemTempList.
     */
    private ArrayList<CheckItem> sourceList = new ArrayList<CheckItem>();

    public interface FilterSelectedListener {
        void onFilterSelected(boolean isSubmit, int order, String companyIds, int keywords, String companyNames, String keywordNames);
    }

    /**
     * Copies the caller's bundle into a new one, so that later puts on the caller's bundle do not
     * reach this fragment's arguments. Keys read later include order, companyIds, keywordIds, the
     * two titles, showSelectCompany and the two heights used in onResume.
     */
    public static PushNornalFilterFragment init(Bundle mArgs) {
        PushNornalFilterFragment pushFilterFragment = new PushNornalFilterFragment();
        Bundle mBundle = new Bundle();
        mBundle.putAll(mArgs);
        pushFilterFragment.setArguments(mBundle);
        return pushFilterFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // requestFeature must run before super.onActivityCreated, because DialogFragment sets the
        // dialog's content view there and features cannot be requested after content exists.
        Window window = getDialog().getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setDimAmount(0);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        super.onActivityCreated(savedInstanceState);
        // A fully transparent window background, so only the inflated layout, including its blank
        // area, is visible.
        window.setBackgroundDrawable(new ColorDrawable(0x0000000));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.full_popup_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initData needs the inflated root, because it looks up every view and wires the listeners
        // before the view is returned.
        parent = inflater.inflate(R.layout.fragment_push_normal_filter, container, false);
        initData();
        return parent;
    }

    @Override
    public void onDestroy() {
        // Clears the pending temp state held in YqtApplication, so the next dialog starts from
        // committed values, and resets both labels to 全部.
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
        Bundle mArgus = getArguments();
        // Both heights default to 0 when absent. The window is anchored bottom-left at full width,
        // and its height is left to Utils.setLayoutHeight with these two values. This is reapplied
        // on every resume.
        int select_layout_heigh = mArgus.getInt("select_layout_heigh", 0);
        int top_layout_heigh = mArgus.getInt("sentiFilterHeight", 0);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        Utils.setLayoutHeight(getActivity(),params,false,select_layout_heigh,top_layout_heigh);
        params.dimAmount = 0f;
        window.setAttributes(params);
    }


    @Override
    public void onStart() {
        super.onStart();
        //EventBus注册
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Posted on every stop, not only on dismiss, so subscribers learn each time the dialog
        // leaves view.
        EventBus.getDefault().post(new EventMsg("push_normal_filer_close"));
    }

    /**
     * 更改单位
     * @param mMsg
     */
    @Subscribe
    public void setComKeywordEvent(SetComKeywordEvent mMsg){
        // Stores a unit selection as pending ids and titles only. companyIds itself changes on
        // confirm, although companyTitle and the labels update at once.
        companyIds_t = mMsg.companyIds;
        tv_company.setText(mMsg.companyTitle);
        companyTitle = mMsg.companyTitle;

        keywordIds_t = mMsg.keywordIds;
        tv_keyword.setText(mMsg.keywordTitle);
        keywordTitle = mMsg.keywordTitle;
    }

    /**
     * 更改选中专题词
     *
     * @param mMsg
     */
    @Subscribe
    public void updateMsg(EventMsg mMsg) {
        // Both flags mark unit_change. Only the keyword flag with a Keywords payload changes the
        // label and keywordIds, and any other flag is ignored.
        if (mMsg.getFlag().equals("monitor_unit_back_data")) {
            unit_change = true;
        } else if (mMsg.getFlag().equals("push_normal_keyword_selected")) {
            unit_change = true;
            if (mMsg.getMsg() != null && mMsg.getMsg() instanceof Keywords) {
                Keywords keywords = (Keywords) mMsg.getMsg();
                tv_keyword.setText(keywords.getKeywordName());
                // keywordIds changes at once rather than staying pending, so confirm reports it
                // and a later cancel restores the value the dialog opened with.
                keywordIds = keywords.getKeywordId();
            }
        }
    }

    private void initData() {
        rv_pushNormalOrder = (RecyclerView) parent.findViewById(R.id.rv_pushNormalOrder);
        // Each item is styled by its selected flag. A tap clears every flag, selects the tapped
        // item and redraws, so exactly one option is highlighted.
        adapter = new CommonAdapter<RvItem>(R.layout.item_filter, articleOrderList) {
            @Override
            public void convert(@NotNull ViewHolder holder, RvItem item, final int position) {
                final TextView tv_filter = (TextView) holder.getConvertView().findViewById(R.id.tv_filter);
                tv_filter.setText(item.getName());
                if (item.getSelected()) {
                    tv_filter.setBackgroundResource(R.drawable.rect_2_filter_selected);
                    tv_filter.setTextColor(getActivity().getResources().getColor(R.color.color_main));
                } else {
                    tv_filter.setBackgroundResource(R.drawable.rect_2_filter_unselecte);
                    tv_filter.setTextColor(getActivity().getResources().getColor(R.color.color_666666));
                }
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (RvItem orderItem : articleOrderList) {
                            orderItem.setSelected(false);
                        }
                        articleOrderList.get(position).setSelected(true);
                        adapter.notifyDataSetChanged();
                        // The index comes from the item's name, not its position. Tapping 时间降序
                        // gives index 2, and a name outside the four cases leaves index unchanged.
                        switch (item.getName()) {
                            case "推送降序":
                                index = 0;
                                break;
                            case "推送升序":
                                index = 1;
                                break;
                            case "时间降序":
                                index = 2;
                                break;
                            case "时间升序":
                                index = 3;
                                break;
                        }
                    }
                });
            }
        };
        Utils.initRecyclerGridView(getActivity(), rv_pushNormalOrder, adapter, 3, 10f);

        tv_company = parent.findViewById(R.id.tv_company);
        tv_keyword = parent.findViewById(R.id.tv_keyword);
        rlyt_company = parent.findViewById(R.id.rlyt_company);
        rlyt_company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle mBundle = new Bundle();
                // With no pending sort list, the committed one is sent if it is non-empty.
                // Otherwise the pending list is sent, and when neither exists the key is omitted.
                if (YqtApplication.sortModelTempList == null && YqtApplication.sortModelList != null && YqtApplication.sortModelList.size() > 0) {
                    mBundle.putParcelableArrayList("sortModelTempList", YqtApplication.sortModelList);
                } else if (YqtApplication.sortModelTempList != null) {
                    mBundle.putParcelableArrayList("sortModelTempList", YqtApplication.sortModelTempList);
                }
                mBundle.putInt("pushType", 1);
                mBundle.putString("companyIds", companyIds_t);
                mBundle.putString("companyTitle", companyTitle);
                mBundle.putString("keywordIds", keywordIds_t);
                mBundle.putString("keywordTitle", keywordTitle);
                mBundle.putString("tv_company_title", tv_company.getText().toString());
                Map<String, Object> mParams = new HashMap<>();
                mParams.put("context", getActivity());
                mParams.put("activityClass", UnitSelectActivity.class);
                // 1212 is the request position that each selection screen opened from this dialog
                // receives.
                mParams.put("position", 1212);
                mParams.put("intentBundle",mBundle);
                CommonManager.startActivityWithParams(mParams);
            }
        });
        rlyt_keyword = parent.findViewById(R.id.rlyt_keyword);
        rlyt_keyword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyword screen receives the current keywordIds; its choice returns as a
                // push_normal_keyword_selected event handled in updateMsg.
                SelectPushNormalActivity.Companion.start(getActivity(), 1212,
                        keywordIds);
            }
        });

        //接收筛选条件
        Bundle mArgs = getArguments();
        order = mArgs.getInt("order");
        companyIds = mArgs.getString("companyIds");
        keywordIds = mArgs.getInt("keywordIds", 0);
        // This snapshot is what cancel restores, so keyword picks made since opening are discarded
        // there.
        committedKeywordIds = keywordIds;
        companyTitle = mArgs.getString("companyTitle", "");
        keywordTitle = mArgs.getString("keywordTitle", "");
        // Hides the unit row when the caller passes false; a missing key shows it.
        showSelectCompany = mArgs.getBoolean("showSelectCompany", true);
        if (showSelectCompany) {
            rlyt_company.setVisibility(View.VISIBLE);
        } else {
            rlyt_company.setVisibility(View.GONE);
        }
        // Publishes the opening company ids globally before any selection screen can read them.
        YqtApplication.companyIds = companyIds;

        // Must run after the arguments are read and the adapter is built, because it indexes
        // articleOrderList with order and notifies the adapter.
        initCheck();

        //监听取消按钮
        ((Button) parent.findViewById(com.xd.publicopinion.yqt.R.id.cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only resets the sort highlight, keyword id and labels to the committed
                // state; the dialog stays open.
                keywordIds = committedKeywordIds;
                initCheck();
            }
        });

        //监听确定按钮
        Button confirm = (Button) parent.findViewById(com.xd.publicopinion.yqt.R.id.confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                order = index;
                // companyIds + "" turns null into "null", matching the "null" that initCheck
                // stored, so no change is seen when the ids are unset. If companyIds is "12" and
                // an event set "12,15", they differ and the new ids are committed.
                if (!TextUtils.equals(companyIds_t, companyIds + "")) {
                    companyIds = companyIds_t;
                    YqtApplication.companyIds = companyIds;
                }
                // The label texts become the committed global labels, and the temp labels are
                // cleared so initCheck shows the committed ones next time.
                YqtApplication.tv_company = tv_company.getText().toString();
                YqtApplication.tv_keyword = tv_keyword.getText().toString();
                YqtApplication.tv_company_temp = "";
                YqtApplication.tv_keyword_temp = "";
                // Each pending temp list that exists is copied into its committed field before the
                // temp is nulled; swapping these two steps would commit null.
                if (YqtApplication.checkItemTempList != null) {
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
                // Titles are taken from the labels, so the listener gets whatever text the
                // selections last displayed.
                companyTitle = tv_company.getText().toString();
                keywordTitle = tv_keyword.getText().toString();
                isSubmit = true;
                unit_change = false;
                // The listener is optional; without it, confirm still commits the global state and
                // dismisses.
                if (mOnSelectedFilter != null) {
                    mOnSelectedFilter.onFilterSelected(isSubmit, order, companyIds, keywordIds, companyTitle, keywordTitle);
                }
                dismiss();
            }
        });

        //监听背景，以及点击黑色部分退出dialog
        View view = parent.findViewById(R.id.vBlank);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Resets the highlight to the committed order and refreshes the pending id strings. Temp
     * labels win when non-empty: with tv_company_temp "" and tv_company "X", the unit label shows
     * X.
     */
    private void initCheck() {
        for (RvItem r : articleOrderList) {
            r.setSelected(false);
        }
        articleOrderList.get(order).setSelected(true);
        // keep the pending choice in line with the highlighted item
        index = order;
        adapter.notifyDataSetChanged();
        // keywordIds is read as it stands now, so on cancel it must already have been restored,
        // which the cancel handler does before calling this.
        companyIds_t = companyIds + "";
        keywordIds_t = keywordIds + "";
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

    private void refreshData() {
        // The URL string serves only as the cache key for the stored response; the request itself
        // is made by fetchZhituiComKeywordLists with the signed params.
        String key = AppConstants.apiUrl + "v2/yqtCommon/getSuperEditCompanyKeyword.xhtml?userEncode=" + UserSession.getUserEncode2();
        Map<String, String> params = UrlSigner.getInstance().buildParams(null);
        ApiClient.getDefaultInstance().fetchZhituiComKeywordLists(new Subscriber<ZhituiComKeywordLists>() {
            @Override
            public void onNext(ZhituiComKeywordLists result) {
                // Only a response whose code equals the success code is used. Anything else, or an
                // error, leaves all state untouched and opens no screen.
                if (result != null && CommonManager.isEqualNonEmpty(AppConstants.successCode, result.getCode())) {
                    companyKeywordList = result.getCompanyKeywordList();
                    sourceList.clear();
                    Gson mapper = new Gson();
                    String content = mapper.toJson(result);
                    // The whole response is cached as JSON in the HTTP preferences under the URL
                    // key.
                    CommonManager.putStringPref(CommonManager.httpPrefName, key, content);
                    if (CommonManager.isEqualNonEmpty(AppConstants.successCode, result.getCode())) {
                        companyKeywordList = result.getCompanyKeywordList();
                        if (CommonManager.isListNotEmpty(companyKeywordList)) {
                            // Builds a flat list: one unchecked entry per company, each followed
                            // by its keywords as checked entries carrying their keyword and
                            // company objects. A company named 全部 contributes nothing.
                            for (ComKeyword comKeyword : companyKeywordList) {
                                List<SentiKeyword> keywordList = comKeyword.getKeywordList();
                                if(!CommonManager.isEqualNonEmpty("全部", comKeyword.getCompanyName())) {
                                    sourceList.add(new CheckItem(comKeyword.getCompanyId() + "", comKeyword.getCompanyName(), comKeyword.getCompanyName(), false, false));
                                }
                                if (CommonManager.isListNotEmpty(keywordList)) {
                                    for (SentiKeyword sentiKeyword : keywordList) {
                                        if(!CommonManager.isEqualNonEmpty("全部", comKeyword.getCompanyName())) {
                                            sourceList.add(new CheckItem(sentiKeyword.getKeywordId() + "", sentiKeyword.getKeywordName(), sentiKeyword.getKeywordName(), true, true, sentiKeyword, comKeyword));
                                        }
                                    }
                                }
                            }
                            // The new list becomes the pending check list and is passed to
                            // SelectPushActivity with pushType 2, the current pending ids and the
                            // titles.
                            YqtApplication.checkItemTempList = sourceList;
                            Bundle mBundle = new Bundle();
                            if (YqtApplication.checkItemTempList != null) {
                                mBundle.putParcelableArrayList("checkItemTempList", YqtApplication.checkItemTempList);
                            }
                            if (YqtApplication.checkItemTempList == null && YqtApplication.checkItemList != null) {
                                if (!unit_change) {
                                    mBundle.putParcelableArrayList("checkItemTempList", YqtApplication.checkItemList);
                                }
                            }
                            mBundle.putString("tv_keyword_title", tv_keyword.getText().toString());
                            mBundle.putInt("pushType", 2);
                            mBundle.putString("companyIds", companyIds_t);
                            mBundle.putString("keywordIds", keywordIds_t);
                            mBundle.putString("companyTitle", companyTitle);
                            mBundle.putString("keywordTitle", keywordTitle);
                            Map<String, Object> mParams = new HashMap<>();
                            mParams.put("context", getActivity());
                            mParams.put("activityClass", SelectPushActivity.class);
                            mParams.put("position", 1212);
                            mParams.put("intentBundle", mBundle);
                            CommonManager.startActivityWithParams(mParams);
                        }
                    }
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        }, params);
    }

    /**
     * Sets the receiver for confirm results; it must be set before confirm is tapped, or that
     * result is not delivered.
     */
    public void setOnSelectedFilter(FilterSelectedListener onSelectedFilter) {
        mOnSelectedFilter = onSelectedFilter;
    }

}
