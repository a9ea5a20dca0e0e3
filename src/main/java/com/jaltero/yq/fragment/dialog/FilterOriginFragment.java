/*
 * Bottom-anchored dialog that edits four query settings received as the string codes order and
 * sort, select, comblineflg and isWeiboRoot in the arguments Bundle. initCheck maps the codes to
 * radio indices, the click and checked-change listeners keep index1, index3, index4 and index5
 * current, and the confirm button maps the indices back to codes. onStop passes the codes to the
 * registered listener, with isSubmit showing whether confirm was pressed. Some options are
 * disabled when daysAgo exceeds 35 or when select is "3".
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.utils.Utils;

public class FilterOriginFragment extends DialogFragment {

    private View parent;
    private OnSelectedFilterListener mOnSelectedFilter;
    private String order;
    private String sort;
    private String select;
    private String comblineflg;
    private String isWeiboRoot;

    /**
     * The five sort buttons are not in one RadioGroup, so checkSort keeps only one checked: index
     * 0 to 4 maps to radio11, radio12, radio13, radio21 and radio22.
     */
    private RadioButton radio11, radio12, radio13, radio21, radio22;
    private RadioGroup group3, group4, group5;
    private int index1, index3, index4, index5;
    /**
     * Replaced by the "daysAgo" argument in initData, and over 35 it disables radio21 and the
     * second merge option.
     */
    private int daysAgo = 1;
    /**
     * Set to true only by the confirm button, so any other way of dismissing reports false.
     */
    private boolean isSubmit = false;

    /**
     * Clears all five buttons and then checks one. An index outside 0 to 4 leaves none checked,
     * yet it is still stored in index1.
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
     * Copies the caller's mappings into a new Bundle, so later changes to args do not reach this
     * fragment.
     */
    public static FilterOriginFragment init(Bundle args) {
        FilterOriginFragment f = new FilterOriginFragment();
        Bundle bundle = new Bundle();
        bundle.putAll(args);
        f.setArguments(bundle);
        return f;
    }

    /**
     * Maps codes to sort indices: order "5" gives 0, "2" gives 3, "6" gives 4, and "1" gives 2
     * when sort is "0" and 1 otherwise; any other order gives 0. Checking group buttons here fires
     * the group listeners from initData, so group3's enable rules also run.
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
            index1 = 0;
        }
        checkSort(index1);

        if (CommonManager.isEqualNonEmpty(select, "3")) {
            index3 = 1;
        } else {
            index3 = 0;
        }
        ((RadioButton) group3.getChildAt(CommonManager.toIntOrZero(index3)))
                .setChecked(true);

        // comblineflg "1" selects the second merge option, and anything else selects the first.
        if (CommonManager.isEqualNonEmpty(comblineflg, "1")) {
            index4 = 1;
        } else {
            index4 = 0;
        }
        ((RadioButton) group4.getChildAt(index4)).setChecked(true);

        // Values other than 0 or 1 fall back to 0, so "2" or a non-numeric string checks the first
        // button.
        index5 = CommonManager.toIntOrZero(isWeiboRoot);
        if (index5 != 0 && index5 != 1) {
            index5 = 0;
        }
        ((RadioButton) group5.getChildAt(index5)).setChecked(true);


        // initCheck only disables, so these buttons are enabled again only by group3's listener.
        if (daysAgo > 35) {
            radio21.setEnabled(false);
            ((RadioButton) group4.getChildAt(1)).setEnabled(false);
        }
        // Scope "3" disables the sort buttons for indices 0, 3 and 4 and the second merge option,
        // matching group3's listener for index 1.
        if (CommonManager.isEqualNonEmpty("3", select)) {
            radio11.setEnabled(false);
            radio21.setEnabled(false);
            radio22.setEnabled(false);
            ((RadioButton) group4.getChildAt(1)).setEnabled(false);
        }
    }

    private void initData() {
        Bundle bundle = getArguments();
        // getArguments must be non-null, as init sets it.
        daysAgo = bundle.getInt("daysAgo");
        sort = bundle.getString("sort");
        order = bundle.getString("order");
        select = bundle.getString("select");
        comblineflg = bundle.getString("comblineflg");
        isWeiboRoot = bundle.getString("isWeiboRoot");

        TextView tv_filter_order = parent.findViewById(R.id.tv_sort);
        TextView tv_filter_select = parent.findViewById(R.id.tv_result);
        TextView tv_complineflg = parent.findViewById(R.id.tv_similar);
        TextView tv_is_weibo_root = parent.findViewById(R.id.tv_forward_weibo);
        Utils.setTextBold(tv_filter_order);
        Utils.setTextBold(tv_filter_select);
        Utils.setTextBold(tv_complineflg);
        Utils.setTextBold(tv_is_weibo_root);

        radio11 = (RadioButton) parent.findViewById(com.xd.publicopinion.yqt.R.id.radio11);
        radio12 = (RadioButton) parent.findViewById(com.xd.publicopinion.yqt.R.id.radio12);
        radio13 = (RadioButton) parent.findViewById(com.xd.publicopinion.yqt.R.id.radio13);
        radio21 = (RadioButton) parent.findViewById(com.xd.publicopinion.yqt.R.id.radio21);
        radio22 = (RadioButton) parent.findViewById(com.xd.publicopinion.yqt.R.id.radio22);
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
            public void onCheckedChanged(RadioGroup arg0, int checkeId) {
                // Finds the position of the checked button among the group's children.
                for (int i = 0; i < arg0.getChildCount(); i++) {
                    if (arg0.getChildAt(i).getId() == checkeId) {
                        index3 = i;
                        // Scope 1 also forces merge option 0 and moves the sort to index 1 unless
                        // it is 1 or 2: with index1 = 3, radio12 becomes checked.
                        if(i == 1){
                            radio11.setEnabled(false);
                            radio21.setEnabled(false);
                            radio22.setEnabled(false);
                            ((RadioButton)group4.getChildAt(0)).setChecked(true);
                            if(index1 != 1 && index1 != 2){
                                index1 = 1;
                                checkSort(index1);
                            }
                            ((RadioButton)group4.getChildAt(1)).setEnabled(false);
                        }
                        else {
                            // Back to scope 0, radio21 and the second merge option are enabled
                            // again only when daysAgo is 35 or less.
                            radio11.setEnabled(true);
                            radio22.setEnabled(true);
                            if(daysAgo <= 35){
                                radio21.setEnabled(true);
                                ((RadioButton)group4.getChildAt(1)).setEnabled(true);
                            }
                        }
                    }
                }

            }
        });
        group4 = (RadioGroup) parent.findViewById(com.xd.publicopinion.yqt.R.id.group4);
        group4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup arg0, int checkeId) {
                for (int i = 0; i < arg0.getChildCount(); i++) {
                    if (arg0.getChildAt(i).getId() == checkeId) {
                        index4 = i;
                    }
                }
            }
        });
        group5 = (RadioGroup) parent.findViewById(com.xd.publicopinion.yqt.R.id.group5);
        group5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (group.getChildAt(i).getId() == checkedId) {
                        index5 = i;
                    }
                }
            }
        });
        // Runs after all five buttons and three groups are assigned, because initCheck and the
        // group3 listener use group4 and the sort buttons.
        initCheck();
        Button btnCancel = (Button) parent.findViewById(com.xd.publicopinion.yqt.R.id.cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the controls to the current fields without closing. Confirm is the only
                // writer and dismisses at once, so these still hold the incoming values.
                initCheck();
            }
        });

        Button btnConfirm = (Button) parent.findViewById(com.xd.publicopinion.yqt.R.id.confirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // index3 1 gives select "3" and anything else gives "1". index4 0 gives "2" and 1
                // gives "1", and any other value keeps the old code. isWeiboRoot becomes the index
                // as text, for example 1 gives "1".
                resultSort();
                if (index3 == 1) {
                    select = "3";
                } else {
                    select = "1";
                }
                if (index4 == 0) {
                    comblineflg = "2";
                } else if (index4 == 1) {
                    comblineflg = "1";
                }
                isWeiboRoot = index5 + "";
                isSubmit = true;
                dismiss();
            }
        });

        // Tapping the blank area closes the dialog with isSubmit still false.
        parent.findViewById(R.id.vBlank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Reverses initCheck for indices 0 to 4: 0 gives order "5", 1 gives "1", 2 gives "1" with sort
     * "0", 3 gives "2" and 4 gives "6", with sort "1" for all but 2. Indices 5, 6 and 7 give "7",
     * "4" and "8", and any other index falls back to "5" and "1".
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

    private void initView() {
        Bundle bundle = getArguments();
        int select_layout_heigh = bundle.getInt("select_layout_heigh", 0);
        boolean monitor_flag_hide = bundle.getBoolean("monitor_flag_hide", false);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        int mNavigationBarHeight = bundle.getInt("sentiFilterHeight");

        // The height comes from Utils.setLayoutHeight using the layout height, hide flag and
        // filter height passed in the arguments.
        Utils.setLayoutHeight(getActivity(), params, monitor_flag_hide, select_layout_heigh, mNavigationBarHeight);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // No dimming, so the screen behind the dialog stays at full brightness.
        params.dimAmount = 0;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // Must come before super.onActivityCreated, which sets the dialog's content, because a
        // feature requested after content is added throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setDimAmount(0);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        super.onActivityCreated(savedInstanceState);
        // A transparent window background, so only the inflated layout is drawn.
        window.setBackgroundDrawable(new ColorDrawable(0));
        initView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.full_popup_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        parent = inflater.inflate(R.layout.fragment_filter_origin, container,
                false);
        initData();
        return parent;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != mOnSelectedFilter) {
            mOnSelectedFilter.onFilterSelected(isSubmit, order, sort, select, comblineflg, isWeiboRoot);
        }
    }

    public interface OnSelectedFilterListener {
        void onFilterSelected(boolean isSubmit, String order, String sort, String select, String complineflg, String isWeiboRoot);
    }

    public void setOnSelectedFilter(OnSelectedFilterListener listener) {
        mOnSelectedFilter = listener;
    }
}
