/*
 * Shows a full-screen confirmation list of the companies that the caller names in the comma list
 * "companyIds", with a title chosen by "pushType". Company names come from a JSON response cached
 * in the httpPrefName preferences under the request URL and parsed with Gson; only entries whose
 * id appears in companyIds are listed. Tapping a row flips its check in the adapter's list. Submit
 * splits the rows into checked and unchecked id lists for the listener and closes only when at
 * least one row is checked.
 */
package com.jaltero.yq.fragment.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.adapter.CheckItemAdapter;
import app.config.AppConstants;
import app.database.UserSession;

import com.xd.publicopinion.yqt.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.CheckItem;
import com.jaltero.pojo.ComKeyword;
import com.jaltero.pojo.ZhituiComKeywordLists;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

public class PushCompanyFragment extends DialogFragment {

    private View parent;
    private TextView tv_title;
    private ImageView btn_cancel;
    private Button btn_submit;
    private ListView listView;
    private CheckItemAdapter adapter;

    /**
     * 0 selects the warning-message title; any other value selects the related-company title.
     */
    private int pushType;
    /**
     * Comma list of ids from the arguments; initData removes spaces before matching.
     */
    private String companyIds;
    /**
     * Filled once by initData and handed to the adapter, whose list submit and sourceCheck read
     * back.
     */
    private List<CheckItem> companyLists = new ArrayList<>();

    private OnCompanySelectListener mOnSelectCompany;

    /**
     * Copies all of newInfo; initContent reads the "pushType" int and the "companyIds" string from
     * it.
     */
    public static PushCompanyFragment init(Bundle newInfo) {
        PushCompanyFragment fragment = new PushCompanyFragment();
        Bundle args = new Bundle();
        args.putAll(newInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 先指定dialog样式
        setStyle(STYLE_NO_FRAME, com.xd.publicopinion.R.style.full_popup_dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        parent = inflater.inflate(com.xd.publicopinion.R.layout.fragment_push_company, container, false);
        // initContent uses parent for every lookup, so it must run after inflation.
        initContent();
        return parent;
    }

    private void initContent() {

        Bundle bundle = getArguments();
        pushType = bundle.getInt("pushType");
        companyIds = bundle.getString("companyIds");

        tv_title = (TextView) parent.findViewById(R.id.tv_title);
        if (pushType == 0) {
            tv_title.setText("确认下发预警消息吗？");
        } else {
            tv_title.setText("确认该信息与以下单位相关吗？");
        }

        btn_submit = (Button) parent.findViewById(com.xd.publicopinion.R.id.btn_submit);
        btn_cancel = (ImageView) parent.findViewById(com.xd.publicopinion.R.id.btn_cancel);

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This local companyIds shadows the field and collects checked ids, while exclIds
                // collects unchecked ones. For example, rows 3 checked, 12 unchecked and 7 checked
                // give "3,7" and "12".
                List<CheckItem> checkedList = adapter.getList();
                String companyIds = "";
                String exclIds = "";
                if (CommonManager.isListNotEmpty(checkedList)) {
                    for (CheckItem checkItem : checkedList) {
                        if (checkItem.isCheck()) {
                            if (CommonManager.isNotEmpty(companyIds)) {
                                companyIds += "," + checkItem.getId();
                            } else {
                                companyIds = "" + checkItem.getId();
                            }
                        } else {
                            if (CommonManager.isNotEmpty(exclIds)) {
                                exclIds += "," + checkItem.getId();
                            } else {
                                exclIds = "" + checkItem.getId();
                            }
                        }
                    }
                }

                // With no row checked, a toast asks for one and the dialog stays open; otherwise
                // the listener, if set, is called before dismiss.
                if (CommonManager.isNotEmpty(companyIds)) {
                    if (mOnSelectCompany != null) {
                        mOnSelectCompany.onCompanySelected(companyIds, exclIds);
                    }
                    dismiss();

                } else {
                    CommonManager.showShortToast("请至少选择一个方案！");
                }
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        listView = (ListView) parent.findViewById(com.xd.publicopinion.R.id.list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only positions inside the adapter's list are toggled.
                if (position > -1 && position <= adapter.getList().size() - 1) {
                    sourceCheck(position);
                }
            }
        });

        // Must come after listView is found, because initData attaches the adapter to it.
        initData();
    }

    private void initData() {

        // The URL is used only as a preference key under httpPrefName; no network request is made
        // here.
        String url = AppConstants.apiUrl + "v2/yqtCommon/getSuperEditCompanyKeyword.xhtml?userEncode=" + UserSession.getUserEncode2();
        String prefString = CommonManager.getPrefString(CommonManager.httpPrefName, url, "");
        // Gson returns null for the empty default, so a missing cache ends in an empty list
        // through the null check below.
        ZhituiComKeywordLists zhituiComKeywordLists = new Gson().fromJson(prefString, ZhituiComKeywordLists.class);

        // Cached entries are used only when the response code equals AppConstants.successCode.
        if (zhituiComKeywordLists != null && CommonManager.isEqualNonEmpty(AppConstants.successCode, zhituiComKeywordLists.getCode())) {
            List<ComKeyword> companyKeywordList = zhituiComKeywordLists.getCompanyKeywordList();
            if (CommonManager.isListNotEmpty(companyKeywordList)) {
                for (ComKeyword companyKeyword : companyKeywordList) {
                    // Wrapping both sides in commas matches whole ids: for companyIds "3, 12", the
                    // text ",3,12," matches company 12 but not 1 or 2. Rows keep the order of the
                    // cached list.
                    if (("," + companyIds.replace(" ", "") + ",").contains("," + companyKeyword.getCompanyId() + ",")) {
                        companyLists.add(new CheckItem(companyKeyword.getCompanyId() + "",
                                companyKeyword.getCompanyName(), companyKeyword.getCompanyName(), true, true));
                    }
                }
            }
        }

        // The adapter is created even when nothing matched, so the dialog still opens with an
        // empty list.
        adapter = new CheckItemAdapter(getActivity(), false);
        adapter.setList(companyLists);
        listView.setAdapter(adapter);
    }

    /**
     * Flips only the row at position and passes the same list back through setList. Other rows are
     * left as they are, so several rows can be checked at once.
     */
    private void sourceCheck(int position) {
        if (adapter != null) {
            List<CheckItem> lists = adapter.getList();
            if (CommonManager.isListNotEmpty(lists)) {
                for (int i = 0; i < lists.size(); i++) {
                    CheckItem customKeyword = lists.get(i);
                    if (i == position) {
                        customKeyword.setCheck(!customKeyword.isCheck());
                    }
                    lists.set(i, customKeyword);
                }
                adapter.setList(lists);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        final Window window = getDialog().getWindow();
        // Must precede super.onActivityCreated, which sets the dialog content.
        window.requestFeature(Window.FEATURE_NO_TITLE);

        //设置遮罩层透明度
        window.setDimAmount(0f);
        //取消背景变暗
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // 背景透明
        super.onActivityCreated(savedInstanceState);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onResume() {
        super.onResume();

        // 重新调整宽度
        final Window dialogWindow = getDialog().getWindow();
        final WindowManager.LayoutParams params = dialogWindow.getAttributes();
        //设置显示位置
        dialogWindow.setGravity(Gravity.CENTER);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        //刷新窗口
        dialogWindow.setAttributes(params);
    }

    /**
     * Without a listener, submit still closes the dialog, but the selection is not passed on.
     */
    public void setOnSelectCompany(OnCompanySelectListener listener) {
        mOnSelectCompany = listener;
    }

    /**
     * chosedIds and exclIds are comma lists of the checked and unchecked row ids.
     */
    public interface OnCompanySelectListener {
        void onCompanySelected(String chosedIds, String exclIds);
    }
}
