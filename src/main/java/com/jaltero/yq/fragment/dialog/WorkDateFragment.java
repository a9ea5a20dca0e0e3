/*
 * Shows a bottom-anchored, frameless dialog of date-range radio buttons: all, today, 7 days, 10
 * days and custom. Each fixed range is coded as the number of days (0 for all, -1 for custom). A
 * tap on a fixed range records its code and label, marks the result as submitted and dismisses.
 * The custom button instead launches TimeSetActivity with the current start and end times and
 * dismisses without submitting. onStop passes isSubmit, index and text to the DateSelectListener
 * if one is set.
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
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.xd.publicopinion.yqt.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.yq.activity.TimeSetActivity;

import java.util.HashMap;
import java.util.Map;

public class WorkDateFragment extends DialogFragment {

    private View parent;
    private RadioButton time_all, time_today, time_7day, time_10day, time_custom;

    /**
     * Initial range code taken from the "checkId" argument, 0 when the arguments or the key are
     * absent.
     */
    private int date = 0;
    /**
     * Range code last passed to setDateCheck, which onStop reports.
     */
    private int index;
    private boolean isSubmit = false;
    private String startTime, endTime;
    private String text;
    private RelativeLayout rlBlank;

    /**
     * Copies the caller's entries into a new Bundle that becomes this fragment's arguments.
     */
    public static WorkDateFragment init(Bundle bundle) {
        WorkDateFragment sortSelectFragment = new WorkDateFragment();

        Bundle bundles = new Bundle();
        bundles.putAll(bundle);
        sortSelectFragment.setArguments(bundles);
        return sortSelectFragment;
    }

    private void initData() {
        time_all = parent.findViewById(R.id.time_all);
        time_today = parent.findViewById(R.id.time_today);
        time_7day = parent.findViewById(R.id.time_7day);
        time_10day = parent.findViewById(R.id.time_10day);
        time_custom = parent.findViewById(R.id.time_custom);
        // The views are looked up before any setDateCheck call, because setDateCheck touches all
        // five buttons.
        time_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSubmit = true;
                setDateCheck(0);
                dismiss();
            }
        });
        time_today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSubmit = true;
                setDateCheck(1);
                dismiss();
            }
        });
        time_7day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSubmit = true;
                setDateCheck(7);
                dismiss();
            }
        });
        time_10day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSubmit = true;
                setDateCheck(10);
                dismiss();
            }
        });
        time_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current range through to TimeSetActivity with a 30-month limit and
                // position 9999. These values are read by that activity, not here.
                Bundle bundle = new Bundle();
                bundle.putString("keywordId", "");
                bundle.putString("startTime", startTime);
                bundle.putString("endTime", endTime);
                bundle.putInt("maxMonth", 30);
                Map<String, Object> params = new HashMap<>();
                params.put("context", getActivity());
                params.put("activityClass", TimeSetActivity.class);
                params.put("position", 9999);
                params.put("intentBundle", bundle);
                CommonManager.startActivityWithParams(params);
                // isSubmit is not set on this path, so onStop reports an unsubmitted result while
                // the custom range is picked in the activity.
                dismiss();
            }
        });

        Bundle bundle = getArguments();
        if (null != bundle) {
            date = bundle.getInt("checkId", 0);
            startTime = bundle.getString("startTime");
            endTime = bundle.getString("endTime");
        }
        // Reflects the incoming range on the buttons and sets the initial label.
        setDateCheck(date);
    }

    /**
     * Unchecks all five buttons, then checks the one matching the code and sets its label. Any
     * unlisted code falls to the default case and shows "all". Example: code 3 checks time_all
     * with the "all" label, while index stays 3.
     */
    private void setDateCheck(int day) {
        this.index = day;
        time_all.setChecked(false);
        time_today.setChecked(false);
        time_7day.setChecked(false);
        time_10day.setChecked(false);
        time_custom.setChecked(false);
        switch (index) {
            case 0:
                text = "全部";
                time_all.setChecked(true);
                break;
            case 1:
                time_today.setChecked(true);
                text = "今天";
                break;
            case 7:
                time_7day.setChecked(true);
                text = "7天";
                break;
            case 10:
                time_10day.setChecked(true);
                text = "10天";
                break;
            case -1:
                text = "自定义";
                time_custom.setChecked(true);
                break;
            default:
                text = "全部";
                time_all.setChecked(true);
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        Window window = getDialog().getWindow();
        // requestFeature must come before super.onActivityCreated, which sets the dialog's
        // content.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setDimAmount(0);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        super.onActivityCreated(bundle);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, com.xd.publicopinion.R.style.full_popup_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parent = inflater.inflate(com.xd.publicopinion.R.layout.fragment_work_date, container, false);
        initData();
        return parent;
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle bundle = getArguments();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Same sizing rule as the other filter dialogs: screen height minus the status bar minus
        // "sentiFilterHeight". Unlike initData, this reads the arguments without a null check.
        layoutParams.height = CommonManager.getScreenHeight()
                - CommonManager.getStatusBarHeight()
                - bundle.getInt("sentiFilterHeight");
        layoutParams.dimAmount = 0.0f;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onStop() {
        // Reports on every close. index and text always hold the last setDateCheck values, so a
        // close without a tap reports the initial range.
        super.onStop();
        if (null != mOnSelectedDate) {
            mOnSelectedDate.onDateSelected(isSubmit, index, text);
        }
    }

    public interface DateSelectListener {
        void onDateSelected(boolean isSubmit, int index, String text);
    }

    private DateSelectListener mOnSelectedDate;

    public void setOnSelectedDate(DateSelectListener onSelectedDate) {
        mOnSelectedDate = onSelectedDate;
    }
}
