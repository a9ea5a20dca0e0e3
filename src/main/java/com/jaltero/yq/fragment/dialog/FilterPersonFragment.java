/*
 * Shows a frameless, bottom-anchored filter dialog whose five sort radio buttons and two radio
 * groups are seeded from the argument bundle. initCheck turns the incoming order and sort codes
 * into a button index, and resultSort turns the chosen index back into codes when Confirm is
 * pressed. Cancel restores the selection from the stored values without closing, while Confirm
 * stores the result, marks the dialog submitted and dismisses it. Every onStop hands the current
 * values and the submit flag to the registered listener.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.utils.Utils;

public class FilterPersonFragment extends DialogFragment {

    /**
     * Receives the final codes; isSubmit is false when the dialog closed without Confirm, in which
     * case the values are the ones passed in.
     */
    public interface OnSelectedFilterListener {
        void onFilterSelected(boolean isSubmit, String order, String sort, String isWeiboRoot, String postStatus);
    }

    private static final String PARAM_SORT = "sort";
    private static final String PARAM_ORDER = "order";
    private static final String PARAM_IS_WEIBO_ROOT = "isWeiboRoot";
    private static final String PARAM_POST_STATUS = "postStatus";


    private View parent;
    private OnSelectedFilterListener mOnSelectedFilter;
    private RadioButton radio11;
    private RadioButton radio12;
    private RadioButton radio13;
    private RadioButton radio21;
    private RadioButton radio22;
    private RadioGroup group3;
    private RadioGroup group4;
    /**
     * Position of the selected sort button, from 0 for radio11 to 4 for radio22, kept in step by
     * checkSort.
     */
    private int index1;
    /**
     * index3 and index4 are child positions inside group3 and group4, and are sent back as
     * isWeiboRoot and postStatus.
     */
    private int index3;
    private int index4;
    private String sort;
    private String order;
    private String isWeiboRoot;
    private String postStatus;
    /**
     * Only ever set to true, so once Confirm is pressed every later onStop reports a submit.
     */
    private boolean isSubmit = false;

    /**
     * Copies the caller's bundle into a fresh arguments bundle; initData and initView read their
     * keys from it, so a fragment built without this has no arguments.
     */
    public static FilterPersonFragment init(Bundle bundle) {
        FilterPersonFragment fragment = new FilterPersonFragment();
        Bundle args = new Bundle();
        args.putAll(bundle);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame plus the custom theme lets the layout, including its blank backdrop view, fill
        // the dialog window.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.full_popup_dialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parent = inflater.inflate(R.layout.fragment_filter_person, container, false);
        // initData calls findViewById on parent, so it must run after the inflate.
        initData();
        return parent;
    }

    private void initData() {
        Bundle bundle = getArguments();
        // These start as the caller's current filter; Cancel resets to them and the listener gets
        // them back unchanged if Confirm is never pressed.
        sort = bundle.getString(PARAM_SORT);
        order = bundle.getString(PARAM_ORDER);
        isWeiboRoot = bundle.getString(PARAM_IS_WEIBO_ROOT);
        postStatus = bundle.getString(PARAM_POST_STATUS);

        Utils.setTextBold((TextView) parent.findViewById(R.id.tv_sort));
        Utils.setTextBold((TextView) parent.findViewById(R.id.tv_forward_weibo));
        Utils.setTextBold((TextView) parent.findViewById(R.id.tv_blog));

        radio11 = (RadioButton) parent.findViewById(com.xd.publicopinion.yqt.R.id.radio11);
        radio12 = (RadioButton) parent.findViewById(com.xd.publicopinion.yqt.R.id.radio12);
        radio13 = (RadioButton) parent.findViewById(com.xd.publicopinion.yqt.R.id.radio13);
        radio21 = (RadioButton) parent.findViewById(com.xd.publicopinion.yqt.R.id.radio21);
        radio22 = (RadioButton) parent.findViewById(com.xd.publicopinion.yqt.R.id.radio22);

        // The five sort buttons are checked by hand through checkSort, which unchecks the other
        // four, so only one stays selected.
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
                // Turns the checked view id into its position among the group's children, for
                // example the second child gives index3 1.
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


        // When the range goes back more than 35 days, the radio21 sort option (index 3) cannot be
        // picked by the user.
        boolean isLargeThanDay = bundle.getInt("daysAgo") > 35;
        if (isLargeThanDay) {
            radio21.setEnabled(false);
        }

        // Runs after both groups are assigned, because initCheck checks children of group3 and
        // group4.
        initCheck();

        Button cancel = (Button) parent.findViewById(com.xd.publicopinion.yqt.R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the selection from order, sort, isWeiboRoot and postStatus, which still
                // hold the incoming values because Confirm dismisses right after changing them.
                initCheck();
            }
        });
        Button confirm = (Button) parent.findViewById(com.xd.publicopinion.yqt.R.id.confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // resultSort must run first so order and sort reflect index1; the group positions
                // become strings, for example index3 1 gives isWeiboRoot "1".
                resultSort();
                isWeiboRoot = "" + index3;
                postStatus = "" + index4;

                isSubmit = true;
                dismiss();
            }
        });

        //背景点击
        View vBlank = parent.findViewById(R.id.vBlank);
        // Tapping the backdrop closes the dialog without setting isSubmit, so the listener gets
        // the unchanged values.
        vBlank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * Maps the sort index to a pair of codes; for example index1 2 gives order "1" with sort "0",
     * and any index above 7 or below 0 falls back to order "5", sort "1".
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

    /**
     * Reverse of resultSort: order "1" picks index 2 only when sort is "0", otherwise index 1;
     * orders "7", "4" and "8", like unknown ones, select index 0.
     */
    private void initCheck() {
        if (CommonManager.isEqualNonEmpty(order, "5")) {
            index1 = 0;
        } else if (CommonManager.isEqualNonEmpty(order, "1")) {
            if (CommonManager.isEqualNonEmpty(sort, "0")) {
                index1 = 2;
            } else  {
                index1 = 1;
            }
        } else if (CommonManager.isEqualNonEmpty(order, "2")) {
            index1 = 3;
        } else if (CommonManager.isEqualNonEmpty(order, "6")) {
            index1 = 4;
        } else {
            index1 = 0;
        }
        checkSort(index1);
        index3 = CommonManager.toIntOrZero(isWeiboRoot);
        // Only positions 0 and 1 are accepted for group3; anything else becomes 0.
        if (index3 != 0 && index3 != 1) {
            index3 = 0;
        }
        ((RadioButton) group3.getChildAt(index3)).setChecked(true);
        // index4 is used as a child position without a range check, so postStatus has to parse to
        // a position that exists in group4.
        index4 = CommonManager.toIntOrZero(postStatus);
        ((RadioButton) group4.getChildAt(index4)).setChecked(true);
    }

    /**
     * Records the index and leaves exactly one button checked; an index outside 0 to 4 clears all
     * five while index1 still takes that value.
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
     * onStop runs on every dismissal path, so the result is delivered whether the dialog closed by
     * Confirm or by a backdrop tap.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mOnSelectedFilter != null) {
            mOnSelectedFilter.onFilterSelected(isSubmit, order, sort, isWeiboRoot, postStatus);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // requestFeature has to come before super.onActivityCreated, because DialogFragment sets
        // the dialog's content view there and window features cannot be requested after that.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setDimAmount(0.0f);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        super.onActivityCreated(savedInstanceState);
        // A fully transparent background together with the zero dim lets the screen behind show
        // through around the layout.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        initView();
    }

    /**
     * Places the window at the bottom-left at full width; the height is set on attr by
     * Utils.setLayoutHeight from the three bundle values before setAttributes applies it.
     */
    private void initView() {
        Bundle bundle = getArguments();
        int selectLayoutHeight = bundle.getInt("select_layout_heigh", 0);
        boolean if_hide = bundle.getBoolean("monitor_flag_hide", false);

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attr = window.getAttributes();

        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        int height = bundle.getInt("sentiFilterHeight");
        Utils.setLayoutHeight(getActivity(), attr, if_hide, selectLayoutHeight, height);
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;

        attr.dimAmount = 0f;

        window.setAttributes(attr);
    }

    /**
     * Must be set before the dialog stops, otherwise onStop has no one to report the result to.
     */
    public void setOnSelectedFilter(OnSelectedFilterListener onSelectedFilter) {
        mOnSelectedFilter = onSelectedFilter;
    }

}
