/*
 * A bottom-anchored dialog showing a grid of source-type check items that the user ticks to choose
 * which sources to use. The selection travels as origin, a comma-separated id string in which "1"
 * means all. initCheck turns origin into check marks on checkItemList, and item clicks keep the
 * first "all" entry in step with the rest. The confirm button rebuilds origin and a summary label
 * from the marks. onStop passes isSubmit, origin and the label to the registered
 * SourceSelectedListener. The grid is built in onCreateView, and the window is sized in
 * onActivityCreated.
 */
package com.jaltero.yq.fragment.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.CheckItem;
import com.jaltero.utils.Utils;

import java.util.List;

import app.adapter.CheckItemAdapter;

public class PushNormalSourceFragment extends DialogFragment {
    private View parent;
    private RelativeLayout rlBlank;
    private List<CheckItem> checkItemList;
    /**
     * Selected source ids joined by commas. The value "1" stands for every source; it is updated
     * only by the confirm button.
     */
    private String origin = "1";
    private GridView gridView;
    private CheckItemAdapter adapter;
    /**
     * Summary label built on confirm: the all-sources label, one item's sub-radio text, or the
     * multiple-sources label.
     */
    private String choiceText;
    private boolean isSubmit = false;
    private SourceSelectedListener mOnSelectedSource;
    /**
     * Read in initView. The value "1003" switches the shorter label variants on confirm.
     */
    public String plateId;
    public String name;

    public static PushNormalSourceFragment init(Bundle bundle) {
        PushNormalSourceFragment pushKeywordFragment = new PushNormalSourceFragment();
        Bundle args = new Bundle();
        args.putAll(bundle);
        pushKeywordFragment.setArguments(args);
        return pushKeywordFragment;
    }

    /**
     * Sets the check marks from origin. Examples: "1" checks every item; "7" checks only the item
     * with id "7"; "7,9" checks items with id "7" or "9". If origin is empty, the marks are left
     * as they came.
     */
    private void initCheck() {
        if (CommonManager.isListNotEmpty(checkItemList)) {
            String[] originArray = null;
            if (CommonManager.isNotEmpty(origin)) {
                originArray = origin.split(",");
            }
            if (originArray != null) {
                if (originArray.length == 1) {
                    // With a single value of 1, every item is checked, including the first "all"
                    // entry.
                    if (CommonManager.toIntOrZero(origin) == 1) {
                        for (int i = 0; i < checkItemList.size(); i++) {
                            CheckItem checkItem = checkItemList.get(i);
                            checkItem.setCheck(true);
                            checkItemList.set(i, checkItem);
                        }
                    } else {
                        for (int i = 0; i < checkItemList.size(); i++) {
                            CheckItem checkItem = checkItemList.get(i);
                            checkItem.setCheck(false);
                            if (CommonManager.isEqualNonEmpty(origin, checkItem.getId())) {
                                checkItem.setCheck(true);
                            }
                            checkItemList.set(i, checkItem);
                        }

                    }
                } else {
                    // With several ids, an item is checked when its id matches any of them. The
                    // inner loop stops at the first match.
                    for (int i = 0; i < checkItemList.size(); i++) {
                        CheckItem checkItem = checkItemList.get(i);
                        checkItem.setCheck(false);
                        for (String checkTemp : originArray) {
                            if (CommonManager.isEqualNonEmpty(checkItemList.get(i).getId(), checkTemp)) {
                                checkItem.setCheck(true);
                                break;
                            }
                        }
                        checkItemList.set(i, checkItem);
                    }
                }
            }
        }
    }

    /**
     * Needs parent to be inflated, so it runs from onCreateView. It loads the list and origin from
     * the arguments, applies initCheck, and then wires the grid and buttons.
     */
    private void initData() {
        TextView tv_sourceType = parent.findViewById(R.id.tv_sourceType);
        Utils.setTextBold(tv_sourceType);
        rlBlank = (RelativeLayout) parent.findViewById(R.id.rlBlank);
        gridView = (GridView) parent.findViewById(R.id.list);
        Bundle arguments = getArguments();
        checkItemList = (List<CheckItem>) arguments.getSerializable("checkItemTempList");
        origin = arguments.getString("origin");
        name = arguments.getString("name", "");
        initCheck();
        adapter = new CheckItemAdapter(getActivity(), true);
        adapter.setList(checkItemList);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores positions outside the adapter's current list.
                if (position > -1 && position <= adapter.getList().size() - 1) {
                    List<CheckItem> resultList = adapter.getList();
                    boolean oldIsCheck = resultList.get(position).isCheck();
                    if (CommonManager.isListNotEmpty(resultList)) {
                        // Position 0 is the "all" entry. Tapping it sets every item, itself
                        // included, to the opposite of its old state.
                        if (position == 0) {
                            for (int i = 0; i < resultList.size(); i++) {
                                CheckItem item = resultList.get(i);
                                //取反
                                item.setCheck(!oldIsCheck);
                                resultList.set(i, item);
                            }
                        } else {
                            // Unchecking any single item also unchecks the "all" entry, since not
                            // everything is selected any more.
                            if (oldIsCheck) {
                                CheckItem item = resultList.get(position);
                                item.setCheck(false);
                                resultList.set(position, item);
                                item = resultList.get(0);
                                item.setCheck(false);
                                resultList.set(0, item);
                            } else {
                                CheckItem item = resultList.get(position);
                                item.setCheck(true);
                                resultList.set(position, item);
                                // After checking an item, scans items 1 to the end. If all are
                                // checked, the "all" entry at 0 is checked too.
                                boolean getAll = true;
                                for (int i = 1; i < resultList.size(); i++) {
                                    if (!resultList.get(i).isCheck() && i != position) {
                                        getAll = false;
                                    }
                                }
                                if (getAll) {
                                    item = resultList.get(0);
                                    item.setCheck(true);
                                    resultList.set(0, item);
                                }
                            }
                        }
                        adapter.setList(resultList);
                    }
                }
            }
        });
        Button btnconfirm = parent.findViewById(com.xd.publicopinion.yqt.R.id.confirm);
        // Rebuilds origin and choiceText from the current marks and only closes if something is
        // checked.
        btnconfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<CheckItem> resultList = adapter.getList();
                choiceText = "";
                boolean isOneChioce = true;
                boolean isEmptyChioce = true;
                for (int i = 0; i < resultList.size(); i++) {
                    if (resultList.get(i).isCheck()) {
                        // If the "all" entry is checked, origin becomes "1" and the loop stops.
                        // Individual items are then ignored.
                        if (i == 0) {
                            isEmptyChioce = false;
                            origin = "1";
                            if (!TextUtils.isEmpty(plateId) && CommonManager.isEqualNonEmpty(plateId,"1003")) {
                                choiceText = "来源";
                            } else {
                                choiceText = "全部来源";
                            }
                            break;
                        } else {
                            // The first checked item sets origin and its own label, and each later
                            // one appends ",id". For example, ids "4" and "6" checked give origin
                            // "4,6" and the multiple-sources label.
                            if (isOneChioce) {
                                origin = checkItemList.get(i).getId();
                                choiceText = checkItemList.get(i).getSubRadio();
                                isOneChioce = false;
                            } else {
                                origin += "," + checkItemList.get(i).getId();
                                if (!TextUtils.isEmpty(plateId) && CommonManager.isEqualNonEmpty(plateId,"1003")) {
                                    choiceText = "多项";
                                } else {
                                    choiceText = "多项来源";
                                }
                            }
                            isEmptyChioce = false;
                        }
                    }
                }
                // With nothing checked, a toast is shown and the dialog stays open.
                if (isEmptyChioce) {
                    CommonManager.showShortToast("请至少勾选一个来源类型！");
                } else {
                    isSubmit = true;
                    PushNormalSourceFragment.this.dismiss();
                }
            }
        });
        Button btncancel = parent.findViewById(com.xd.publicopinion.yqt.R.id.cancel);
        // Restores the marks from the last confirmed or passed-in origin without closing the
        // dialog.
        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initCheck();
                adapter.setList(checkItemList);
            }
        });
        rlBlank = (RelativeLayout) parent.findViewById(R.id.rlBlank);
        // Tapping the blank area closes the dialog. isSubmit stays false unless confirm ran.
        rlBlank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PushNormalSourceFragment.this.dismiss();
            }
        });
    }

    /**
     * Uses getDialog().getWindow(), so it must run after the dialog exists. It also reads plateId,
     * which the confirm labels depend on.
     */
    private void initView() {
        Bundle arguments = getArguments();
        plateId = arguments.getString("plateId", "");
        int select_layout_heigh = arguments.getInt("select_layout_heigh", 0);
        boolean monitor_flag_hide = arguments.getBoolean("monitor_flag_hide", false);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        Utils.setLayoutHeight(getActivity(), layoutParams, false, select_layout_heigh, arguments.getInt("sentiFilterHeight"));
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.dimAmount = 0f;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The super call comes first so the dialog window is set up before initView sizes it.
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.full_popup_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parent = inflater.inflate(R.layout.fragment_senti_source, container, false);
        initData();
        return parent;
    }

    @Override
    public void onStop() {
        // Reports on every stop. When the dialog closes without a valid confirm, isSubmit is false
        // and origin keeps its last value.
        super.onStop();
        if (null != mOnSelectedSource) {
            mOnSelectedSource.onSourceSelected(isSubmit, origin, choiceText);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public interface SourceSelectedListener {
        void onSourceSelected(boolean isSubmit, String origin, String choiceText);
    }

    public void setOnSelectedSource(SourceSelectedListener mOnSelectedSource) {
        this.mOnSelectedSource = mOnSelectedSource;
    }

}
