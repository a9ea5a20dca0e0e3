/*
 * Shows a bottom-anchored, undimmed filter panel where the user picks a sort order, a result
 * scope, a merge flag, a forwarded-post flag and one website source, and hands the choice to an
 * OnFilterSelectedListener. Starting values come from the arguments bundle as strings. initData
 * reads them, wires the views, and calls initCheck to turn each string into a selected-button
 * index. Clicks only move those indices; confirm maps them back to strings, sets isSubmit and
 * dismisses. The listener is called from the blank-area click, or from onStop when that click has
 * not already reported.
 */
package com.jaltero.yq.fragment.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.IdName;
import com.jaltero.utils.GridSpacingItemDecoration;
import com.jaltero.utils.Utils;
import com.jaltero.yq.adapter.CommonAdapter;
import com.jaltero.yq.adapter.ViewHolder;

import app.adapter.IdNameRadioAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FilterSearchFragment extends DialogFragment {
    /**
     * group3 picks the result scope (index3), group4 the merge flag (index4) and group7 the
     * forwarded-post flag (index7); each index is the checked child's position within its group.
     */
    private RadioGroup group3, group4, group7;
    /**
     * The five sort buttons are not in one group, so checkSort clears and sets them by hand;
     * index1 values 0 to 4 map to radio11, radio12, radio13, radio21 and radio22.
     */
    private RadioButton radio11, radio12, radio13, radio21, radio22;
    private  OnFilterSelectedListener mOnSelectedFilter;
    /**
     * These strings start as the argument values and stay unchanged unless confirm runs. index11
     * holds the website id picked in the grid and is copied to filterWebsiteType only on confirm.
     */
    private String order, sort, select, comblineflg, isWeiboRoot, filterWebsiteType, index11;
    private int daysAgo = 1, index1, index3, index4, index7;
    /**
     * isSubmit turns true only in the confirm handler. isReported is set after the blank-area
     * click reports, so onStop does not report a second time.
     */
    private boolean isSubmit = false;
    private boolean isReported = false;
    private IdNameRadioAdapter adapter;
    private View parent;
    private RecyclerView gridView;
    public CommonAdapter<IdName> gridViewadapter;

    /**
     * When isSubmit is false, the strings passed back are still the values read from the
     * arguments, because only confirm reassigns them.
     */
    public interface OnFilterSelectedListener {
        void onFilterResult(boolean isSubmit, String order, String sort, String select, String comblineflg,
                            String isWeiboRoot, String filterWebsiteType);

    }

    /**
     * Copies the caller's bundle into a fresh arguments bundle. initData and initView read these
     * keys: daysAgo, sort, order, select, comblineflg, isWeiboRoot, filterWebsiteType,
     * webTypeLists, select_layout_heigh, monitor_flag_hide and sentiFilterHeight.
     */
    public static FilterSearchFragment init(Bundle bundle) {
        FilterSearchFragment fragment = new FilterSearchFragment();
        Bundle args = new Bundle();
        args.putAll(bundle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.full_popup_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // parent must be assigned before initData, because every findViewById there goes through
        // it.
        parent = inflater.inflate(R.layout.fragment_filter_search, container, false);
        initData();
        return parent;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // This feature request comes before super.onActivityCreated, because DialogFragment sets
        // the dialog's content view there, and a window rejects feature requests once content is
        // set.
        window.requestFeature(1);
        window.setDimAmount(0f);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        super.onActivityCreated(savedInstanceState);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        initView();
    }

    private void initData() {
        Bundle bundle = getArguments();
        daysAgo = bundle.getInt("daysAgo");
        sort = bundle.getString("sort");
        order = bundle.getString("order");
        select = bundle.getString("select");
        comblineflg = bundle.getString("comblineflg");
        isWeiboRoot = bundle.getString("isWeiboRoot");
        filterWebsiteType = bundle.getString("filterWebsiteType");

        // The IdName entries in this list have their check flags changed in place by the grid and
        // the cancel button. The click handlers below capture the list itself.
        ArrayList<IdName> checkItemList = (ArrayList<IdName>) bundle.getSerializable("webTypeLists");

        Utils.setTextBold((TextView) parent.findViewById(R.id.tv_sort));
        Utils.setTextBold((TextView) parent.findViewById(R.id.tv_result));
        Utils.setTextBold((TextView) parent.findViewById(R.id.tv_similar));
        Utils.setTextBold((TextView) parent.findViewById(R.id.tv_forward_weibo));
        Utils.setTextBold((TextView) parent.findViewById(com.xd.publicopinion.yqt.R.id.tv_source));

        // 排序按钮
        radio11 = (RadioButton) parent.findViewById(com.xd.publicopinion.yqt.R.id.radio11);
        radio12 = (RadioButton) parent.findViewById(com.xd.publicopinion.yqt.R.id.radio12);
        radio13 = (RadioButton) parent.findViewById(com.xd.publicopinion.yqt.R.id.radio13);
        radio21 = (RadioButton) parent.findViewById(com.xd.publicopinion.yqt.R.id.radio21);
        radio22 = (RadioButton) parent.findViewById(com.xd.publicopinion.yqt.R.id.radio22);

        // Each sort button passes its fixed index to checkSort; resultSort turns that index into
        // order and sort only when confirm is pressed.
        radio11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkSort(0);
            }
        });
        radio12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkSort(1);
            }
        });
        radio13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkSort(2);
            }
        });
        radio21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkSort(3);
            }
        });
        radio22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkSort(4);
            }
        });


        group3 = (RadioGroup) parent.findViewById(R.id.group3);
        group3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Scans the children to turn the checked view id into a position, so index3
                // follows the layout order of group3's buttons.
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (group.getChildAt(i).getId() == checkedId) {
                        index3 = i;
                    }
                }
            }
        });

        group4 = (RadioGroup) parent.findViewById(com.xd.publicopinion.yqt.R.id.group4);
        group4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (group.getChildAt(i).getId() == checkedId) {
                        index4 = i;
                    }
                }
            }
        });

        group7 = (RadioGroup) parent.findViewById(com.xd.publicopinion.yqt.R.id.group7);
        group7.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (group.getChildAt(i).getId() == checkedId) {
                        index7 = i;
                    }
                }
            }
        });

        // This must run after all three groups are found, because initCheck checks a child of each
        // one.
        initCheck();

        // 网站来源
        if (CommonManager.isListNotEmpty(checkItemList)) {
            // Marks only the entry whose id equals the incoming filterWebsiteType and seeds
            // index11 with it. If nothing matches, index11 stays null.
            for (int i = 0; i < checkItemList.size(); i++) {
                IdName idName = checkItemList.get(i);
                idName.setCheck(false);
                if (CommonManager.isEqualNonEmpty(filterWebsiteType, idName.getId())) {
                    idName.setCheck(true);
                    index11 = filterWebsiteType;
                    checkItemList.set(i, idName);

                }
            }
            gridView = (RecyclerView) parent.findViewById(com.xd.publicopinion.yqt.R.id.webGridView);
            // Three columns, with vertical scrolling turned off so the grid takes its full height
            // inside the panel.
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;//禁止RecyclerView滚动
                }
            };
            gridView.setLayoutManager(layoutManager);
            gridView.addItemDecoration(new GridSpacingItemDecoration(3, CommonManager.dipToPx(11.0F), false));//第一个参数为列数，第二个参数为item的间隔px，第三个参数为是否为边界增加间隔
            gridView.setFocusable(false);
            // Builds the grid only when the list is non-empty. If it is empty, gridViewadapter
            // stays null, and the cancel handler tests for that.
            gridViewadapter = new CommonAdapter<IdName>(R.layout.radio_button_senti, checkItemList) {
                @Override
                public void convert(@NotNull ViewHolder holder, IdName data, int position) {
                    View convertView = holder.getConvertView();
                    RadioButton radioButton = convertView.findViewById(androidx.appcompat.R.id.radio);
                    radioButton.setText(data.getName());
                    if (data.isCheck()) {
                        radioButton.setChecked(true);
                    } else {
                        radioButton.setChecked(false);
                    }
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Ignores positions outside the list and clicks on the entry already
                            // checked. Otherwise it unchecks every entry, checks the clicked one
                            // and records its id, so the grid acts as a single-choice group.
                            if (position > -1 && position <= checkItemList.size() - 1
                                    && !checkItemList.get(position).isCheck()) {
                                for (int i = 0; i < checkItemList.size(); i++) {
                                    IdName idName = checkItemList.get(i);
                                    idName.setCheck(false);
                                    if (i == position) {
                                        idName.setCheck(true);
                                        index11 = idName.getId();
                                    }
                                }
                                gridViewadapter.notifyDataSetChanged();
                            }
                        }
                    });

                }
            };
            gridView.setAdapter(gridViewadapter);
        }

        Button cancel = (Button) parent.findViewById(com.xd.publicopinion.yqt.R.id.cancel);
        // Cancel does not close the dialog. It resets every control to the values the dialog
        // opened with: initCheck for the buttons, and filterWebsiteType for the grid.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initCheck();
                if (gridViewadapter != null) {
                    index11 = null;
                    for (IdName idName : checkItemList) {
                        idName.setCheck(CommonManager.isEqualNonEmpty(filterWebsiteType, idName.getId()));
                        if (idName.isCheck()) {
                            index11 = idName.getId();
                        }
                    }
                    gridViewadapter.notifyDataSetChanged();
                }
            }
        });


        // 提交按钮
        Button confirm = (Button) parent.findViewById(com.xd.publicopinion.yqt.R.id.confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resultSort();
                // Reverses the mapping in initCheck: index4 0 gives "2" and 1 gives "1". So an
                // incoming comblineflg of null or "2" comes back as "2".
                if ( index4 == 0 ) {
                    comblineflg = "2";
                } else if ( index4 == 1 ) {
                    comblineflg = "1";
                }

                // Reverses initCheck's mapping for select. Any value other than "0" or "4" opened
                // as index 1, so it comes back as "1"; for example, "3" becomes "1".
                if ( index3 == 0 ) {
                    select = "0";
                } else if ( index3 == 2 ) {
                    select = "4";
                } else {
                    select = "1";
                }

                // index7 is held to 0 or 1 by initCheck and by group7's buttons, so this writes
                // "0" or "1".
                isWeiboRoot = index7 + "";

                // If no grid entry was ever checked, index11 is null, and this sets
                // filterWebsiteType to null.
                filterWebsiteType = index11;

                isSubmit = true;
                dismiss();
            }
        });

        RelativeLayout rlBlank = (RelativeLayout) parent.findViewById(R.id.rlBlank);
        rlBlank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called here, and onStop then skips its own call.
                dismiss();
                if (mOnSelectedFilter != null) {
                    mOnSelectedFilter.onFilterResult(isSubmit, order, sort, select, comblineflg, isWeiboRoot, filterWebsiteType);
                    isReported = true;

                }
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Reports whenever the fragment stops, for example after confirm's dismiss or a back
        // press. If nothing was confirmed, isSubmit is false and the strings are unchanged.
        if (mOnSelectedFilter != null && !isReported) {
            mOnSelectedFilter.onFilterResult(isSubmit, order, sort, select, comblineflg, isWeiboRoot, filterWebsiteType);

        }
    }

    private void initView() {
        Bundle bundle = getArguments();
        // A missing key reads as 0 or false. Utils.setLayoutHeight uses these values to size the
        // window height before the attributes are applied.
        int heigh = bundle.getInt("select_layout_heigh", 0);
        boolean monitorFlagHide = bundle.getBoolean("monitor_flag_hide", false);
        int sentiFilterHeight = bundle.getInt("sentiFilterHeight");
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Anchors the window to the bottom-left edge; the width is then set to match the parent.
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        Utils.setLayoutHeight(getActivity(), layoutParams, monitorFlagHide, heigh, sentiFilterHeight);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.dimAmount = 0.0f; //设置对话框的透明程度背景(非布局的透明度)
        window.setAttributes(layoutParams);
    }

    /**
     * Turns the saved strings into button indices. order "5" gives 0, "2" gives 3 and "6" gives 4.
     * order "1" gives 2 when sort is "0" and 1 otherwise, and any other order gives 1. For
     * example, order "1" with sort "0" checks radio13, and resultSort turns index 2 back into the
     * same pair.
     */
    private void initCheck() {
        if (CommonManager.isEqualNonEmpty(order, "5")) {
            index1 = 0;
        } else if (CommonManager.isEqualNonEmpty(order, "2")) {
            index1 = 3;
        } else if (CommonManager.isEqualNonEmpty(order, "6")) {
            index1 = 4;
        } else if (CommonManager.isEqualNonEmpty(order, "1")) {
            if (CommonManager.isEqualNonEmpty(sort, "0")) {
                index1 = 2;
            } else {
                index1 = 1;
            }
        } else {
            index1 = 1;
        }

        checkSort(index1);

        // "0" maps to the first button and "4" to the third. Anything else, including null, maps
        // to the middle button.
        if (CommonManager.isEqualNonEmpty(select, "0")) {
            index3 = 0;
        } else if (CommonManager.isEqualNonEmpty(select, "4")) {
            index3 = 2;
        } else {
            index3 = 1;
        }

        ((RadioButton) group3.getChildAt(index3)).setChecked(true);

        if (CommonManager.isEqualNonEmpty(comblineflg, "1")) {
            index4 = 1;
        } else {
            index4 = 0;
        }
        ((RadioButton) group4.getChildAt(index4)).setChecked(true);

        // 转自微博
        index7 = CommonManager.toIntOrZero(isWeiboRoot);
        // Values outside 0 and 1 fall back to 0, so getChildAt below stays within group7's first
        // two buttons.
        if (index7 != 0 && index7 != 1) {
            index7 = 0;
        }
        ((RadioButton) group7.getChildAt(index7)).setChecked(true);

        // 分类
        if (adapter != null) {
            List<IdName> checkItemList = adapter.getList();
            if (CommonManager.isListNotEmpty(checkItemList)) {
                for (int i = 0; i < checkItemList.size(); i++) {
                    IdName idName = checkItemList.get(i);
                    idName.setCheck(false);
                    if (CommonManager.isEqualNonEmpty(filterWebsiteType, idName.getId())) {
                        idName.setCheck(true);
                        index11 = idName.getId();
                    }
                    checkItemList.set(i, idName);

                }
                adapter.setList(checkItemList);
            }
        }
        // The buttons are disabled after their checked state is set. If the incoming values had
        // already selected radio21 or the second merge option, the button stays checked but cannot
        // be clicked.
        if (daysAgo > 35) {//时间范围超过35天时禁用部分选项
            radio21.setEnabled(false);
            RadioButton radioButton =(RadioButton) group4.getChildAt(1);
            radioButton.setEnabled(false);
        }

    }

    /**
     * Rows are the item count divided by 3, plus one for a partial row. For example, 7 items give
     * 2 + 1 = 3 rows. The heights of the first that-many items are summed as row heights and set
     * as the grid's height.
     */
    public void setGridViewHeightBasedOnChildren(GridView gridView) {

        // 每行3列，不足一行按一行计算
        int extraRow = adapter.getCount() % 3 > 0 ? 1 : 0;

        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount() / 3 + extraRow; i++) { //只计算每项高度*行数
            View listItem = adapter.getView(i, null, gridView);
            // Measuring with zero specs asks for each item's natural size before getMeasuredHeight
            // is read.
            listItem.measure(0, 0);  //计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight();  //统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight;
        gridView.setLayoutParams(params);
    }

    /**
     * Clears all five buttons first, because they share no RadioGroup. An index outside 0 to 4
     * leaves them all unchecked but still updates index1.
     */
    private void checkSort(int index) {
        index1 = index;

        radio11.setChecked(false);
        radio12.setChecked(false);
        radio13.setChecked(false);
        radio21.setChecked(false);
        radio22.setChecked(false);

        if (index == 0) {
            radio11.setChecked(true);
        } else if (index == 1) {
            radio12.setChecked(true);
        } else if (index == 2) {
            radio13.setChecked(true);
        } else if (index == 3) {
            radio21.setChecked(true);
        } else if (index == 4) {
            radio22.setChecked(true);
        }
    }

    /**
     * Maps index1 to the order and sort strings. Every branch except index 2 sets sort to "1", and
     * an unknown index falls back to the index 0 pair.
     */
    private void resultSort() {
        if (index1 == 0) {
            order = "5";
            sort = "1";
        } else if (index1 == 1) {
            order = "1";
            sort = "1";
        } else if (index1 == 2) {
            order = "1";
            sort = "0";
        } else if (index1 == 3) {
            order = "2";
            sort = "1";
        } else if (index1 == 4) {
            order = "6";
            sort = "1";
        } else if (index1 == 5) {
            order = "7";
            sort = "1";
        } else if (index1 == 6) {
            order = "4";
            sort = "1";
        } else if (index1 == 7) {
            order = "8";
            sort = "1";
        } else {
            order = "5";
            sort = "1";
        }
    }

    public void setOnSelectedFilter(OnFilterSelectedListener cb) {
        mOnSelectedFilter = cb;
    }

}
