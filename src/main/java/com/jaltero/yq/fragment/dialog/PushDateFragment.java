/*
 * A bottom-anchored, full-width dialog for picking a push time range from four preset buttons,
 * plus a custom option that opens TimeSetActivity. The Bundle passed to init supplies the initial
 * choice, the range and limits forwarded to the custom screen, and the height values used to size
 * the window. Tapping a preset records its code and label through setDateCheck, marks the choice
 * as submitted and dismisses the dialog. The registered DateSelectedListener gets the result from
 * onStop, so it hears only once the dialog has stopped.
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
import com.jaltero.utils.Utils;
import com.jaltero.yq.activity.TimeSetActivity;

import java.util.HashMap;
import java.util.Map;

public class PushDateFragment extends DialogFragment {

    private View parent;
    /**
     * Code of the tapped preset: 1, 24, 2 or 3. The initial "date" argument never sets it, so it
     * stays 0 until a preset is tapped.
     */
    private int index;
    /**
     * Label matching the currently checked button, written by setDateCheck and reported in onStop.
     */
    private String text;
    private RadioButton time_today;
    private RadioButton time_24;
    private RadioButton time_2day;
    private RadioButton time_3day;
    public RadioButton time_customDay;
    /**
     * Only the four preset buttons set this; closing by any other path reports false.
     */
    private boolean isSubmit = false;
    public String startTime;
    public String endTime;
    public String keywordId = "";
    public boolean push_normal = false;
    public boolean timeLimeTip = true;
    public int maxMonth;
    private DateSelectedListener mOnSelectedDate;


    /**
     * Copies the caller's entries into a fresh Bundle, so puts made later on the caller's bundle
     * do not change these arguments.
     */
    public static PushDateFragment init(Bundle bundle) {
        PushDateFragment pushKeywordFragment = new PushDateFragment();
        Bundle args = new Bundle();
        args.putAll(bundle);
        pushKeywordFragment.setArguments(args);
        return pushKeywordFragment;
    }

    /**
     * Needs parent to be inflated already, so it runs only from onCreateView after inflate.
     */
    private void initData() {
        Bundle arguments = getArguments();
        push_normal = arguments.getBoolean("push_normal", false);
        timeLimeTip = arguments.getBoolean("timeLimeTip", true);
        startTime = arguments.getString("startTime", "");
        endTime = arguments.getString("endTime", "");
        timeLimeTip = arguments.getBoolean("timeLimeTip", true);
        maxMonth = arguments.getInt("maxMonth");
        keywordId = arguments.getString("keywordId", "");
        time_today = (RadioButton) parent.findViewById(R.id.time_today);
        time_24 = (RadioButton) parent.findViewById(com.xd.publicopinion.R.id.time_24);
        time_2day = (RadioButton) parent.findViewById(com.xd.publicopinion.R.id.time_2day);
        time_3day = (RadioButton) parent.findViewById(com.xd.publicopinion.R.id.time_3day);
        time_customDay = (RadioButton) parent.findViewById(com.xd.publicopinion.R.id.time_customDay);
        // Each preset click runs the same steps: store the code, mark it submitted, move the check
        // mark, then dismiss. The dismiss leads to onStop, which passes the result on.
        time_today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 1;
                isSubmit = true;
                setDateCheck(index);
                PushDateFragment.this.dismiss();
            }
        });
        time_24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 24;
                isSubmit = true;
                setDateCheck(index);
                PushDateFragment.this.dismiss();
            }
        });
        time_2day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 2;
                isSubmit = true;
                setDateCheck(index);
                PushDateFragment.this.dismiss();
            }
        });
        time_3day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 3;
                isSubmit = true;
                setDateCheck(index);
                PushDateFragment.this.dismiss();
            }
        });
        // The custom option is shown and wired only when push_normal is true; otherwise it is
        // hidden and never clicked.
        if (push_normal) {
            time_customDay.setVisibility(View.VISIBLE);
            // Forwards the current range and limits to TimeSetActivity and closes. isSubmit stays
            // false here, so the onStop callback reports no submission for this path.
            time_customDay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("timeLimeTip", timeLimeTip);
                    bundle.putString("keywordId", keywordId);
                    bundle.putString("startTime", startTime);
                    bundle.putString("endTime", endTime);
                    bundle.putInt("maxMonth", maxMonth);
                    Map<String, Object> map = new HashMap<>();
                    map.put("context", getActivity());
                    map.put("activityClass", TimeSetActivity.class);
                    map.put("position", 5555);
                    map.put("intentBundle", bundle);
                    CommonManager.startActivityWithParams(map);
                    PushDateFragment.this.dismiss();
                }
            });
        } else {
            time_customDay.setVisibility(View.GONE);
        }
        // A missing "date" key reads as 0 and falls to the default branch. For example, opening
        // and closing without a tap reports index 0 with the default label.
        setDateCheck(arguments.getInt("date"));
        // Tapping the blank area outside the options closes the dialog without submitting.
        RelativeLayout rlBlank = parent.findViewById(com.xd.publicopinion.R.id.rlBlank);
        rlBlank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PushDateFragment.this.dismiss();
            }
        });
    }

    /**
     * Clears all five buttons before checking one, so exactly one stays checked. The same call
     * also sets the label text.
     */
    private void setDateCheck(int dateIndex) {
        time_today.setChecked(false);
        time_24.setChecked(false);
        time_2day.setChecked(false);
        time_3day.setChecked(false);
        time_customDay.setChecked(false);
        switch (dateIndex) {
            case 1:
                time_today.setChecked(true);
                text = "今天";
                break;
            case 24:
                time_24.setChecked(true);
                text = "24小时";
                break;
            case 2:
                time_2day.setChecked(true);
                text = "2天";
                break;
            case 3:
                time_3day.setChecked(true);
                text = "3天";
                break;
            // Both -1 and 4 select the custom button.
            case -1:
            case 4:
                time_customDay.setChecked(true);
                text = "自定义";
                break;
            // Any other code, such as 0, falls back to the first preset.
            default:
                text = "今天";
                time_today.setChecked(true);
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // requestFeature must run before the dialog's content view is set, and
        // super.onActivityCreated sets it. That is why this comes before the super call.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setDimAmount(0.0f);//弹出dialog全屏后，灰度为0

        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        super.onActivityCreated(savedInstanceState);
        // Runs after super, once the dialog content is attached, to make the window background
        // transparent.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, com.xd.publicopinion.R.style.full_popup_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parent = inflater.inflate(com.xd.publicopinion.R.layout.fragment_push_date, container, false);
        initData();
        return parent;
    }


    @Override
    public void onResume() {
        super.onResume();
        Bundle arguments = getArguments();
        int select_layout_heigh = arguments.getInt("select_layout_heigh", 0);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        Utils.setLayoutHeight(getActivity(), layoutParams, false, select_layout_heigh, arguments.getInt("sentiFilterHeight"));
        layoutParams.dimAmount = 0f;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != mOnSelectedDate) {
            mOnSelectedDate.onDateSelected(isSubmit, index, text);
        }
    }

    public interface DateSelectedListener {
        void onDateSelected(boolean isSubmit, int index, String text);
    }

    public void setOnSelectedDate(DateSelectedListener mOnSelectedDate) {
        this.mOnSelectedDate = mOnSelectedDate;
    }

}
