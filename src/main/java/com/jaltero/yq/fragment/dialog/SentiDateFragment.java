/*
 * Shows a bottom-anchored, undimmed time-range picker whose preset radio buttons each carry a
 * string code, and reports the chosen code and its label to a listener. onCreateView only inflates
 * the layout. onActivityCreated first runs initView, which reads sizing and flags from the
 * arguments, then initData, which wires the buttons, sets their visibility and checks the button
 * for the incoming date code. A preset tap stores its code, marks the dialog submitted and closes
 * it, while the custom option hands the current range to TimeSetActivity instead. onStop passes
 * isSubmit, index and text to the listener whenever the dialog stops.
 */
package com.jaltero.yq.fragment.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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

import app.database.UserSession;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.utils.Utils;
import com.jaltero.yq.activity.TimeSetActivity;

import java.util.HashMap;
import java.util.Map;

public class SentiDateFragment extends DialogFragment {

    private OnDateSelectedListener mOnSelectedDate;
    private View parent;
    /**
     * Code of the tapped preset; stays null unless a preset was clicked, because the incoming date
     * is checked without being assigned here.
     */
    private String index;
    /**
     * Label of the checked button, set only by setDateCheck, so it also reflects the incoming date
     * when nothing is tapped.
     */
    private String text;
    private boolean isSubmit = false;

    /**
     * Both public fields are overwritten from the arguments in initView, defaulting to false and
     * 0, so values set on the instance before it is shown don't survive.
     */
    public boolean fullTextSearch = false;
    public Integer maxDay = 0;
    private String date;
    private RadioButton time_default;
    private RadioButton time_today;
    private RadioButton time_24;
    private RadioButton time_2day;
    private RadioButton time_3day;
    private RadioButton time_7day;
    private RadioButton time_10day;
    private RadioButton time_custom;
    private String startTime;
    private String endTime;
    private String keywordId;
    private int maxMonth;
    private String plateId;
    private int verticalSlideOffset = 0;
    private RelativeLayout rlBlank;

    public interface OnDateSelectedListener {
        void onSelected(boolean isSubmit, String index, String text);
    }

    public void setOnSelectedDate(OnDateSelectedListener onSelectedDate) {
        mOnSelectedDate = onSelectedDate;
    }

    /**
     * Copies args into a new Bundle held by the fragment; keys read later include date, type,
     * startTime, endTime, keywordId, maxMonth, maxDay, fullTextSearch, plateId,
     * verticalSlideOffset, isformWarn and the sizing keys.
     */
    public static SentiDateFragment init(Bundle args) {
        SentiDateFragment fragment = new SentiDateFragment();
        Bundle bundle = new Bundle();
        bundle.putAll(args);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Relies on initView having run first: fullTextSearch, maxMonth and maxDay come from there and
     * feed the custom button's visibility and bundle.
     */
    private void initData() {
        time_default = parent.findViewById(R.id.time_default);
        time_today = parent.findViewById(com.xd.publicopinion.yqt.R.id.time_today);
        time_24 = parent.findViewById(R.id.time_24);
        time_2day = parent.findViewById(R.id.time_2day);
        time_3day = parent.findViewById(R.id.time_3day);
        time_7day = parent.findViewById(com.xd.publicopinion.yqt.R.id.time_7day);
        time_10day = parent.findViewById(com.xd.publicopinion.yqt.R.id.time_10day);
        time_custom = parent.findViewById(com.xd.publicopinion.yqt.R.id.time_custom);

        // Codes don't follow button order: default 0, today 1, 24 hours 7, 2 days 9, 3 days 10, 7
        // days 2, 10 days 8, custom 11; setDateCheck uses the same table.
        time_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = "0";
                // Each preset sets isSubmit before dismiss so the later onStop reports a
                // submission with this code.
                isSubmit = true;
                setDateCheck("0");
                dismiss();
            }
        });
        time_today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = "1";
                isSubmit = true;
                setDateCheck("1");
                dismiss();
            }
        });
        time_24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = "7";
                isSubmit = true;
                setDateCheck("7");
                dismiss();
            }
        });
        time_2day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = "9";
                isSubmit = true;
                setDateCheck("9");
                dismiss();
            }
        });
        time_3day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = "10";
                isSubmit = true;
                setDateCheck("10");
                dismiss();
            }
        });
        time_7day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = "2";
                isSubmit = true;
                setDateCheck("2");
                dismiss();
            }
        });
        time_10day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = "8";
                isSubmit = true;
                setDateCheck("8");
                dismiss();
            }
        });
        time_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The custom option changes neither index nor isSubmit, so the listener gets
                // false; it instead starts TimeSetActivity through CommonManager with position
                // 5555 and the current keyword, start and end times and limits, then closes.
                Bundle bundle = new Bundle();
                bundle.putBoolean("fullTextSearch", fullTextSearch);
                bundle.putString("keywordId", Utils.checkEmpty(keywordId));
                bundle.putString("startTime", Utils.checkEmpty(startTime));
                bundle.putString("endTime", Utils.checkEmpty(endTime));
                bundle.putInt("maxMonth", Utils.checkEmptyInt(maxMonth));
                bundle.putInt("maxDay", Utils.checkEmptyInt(maxDay));

                Map<String, Object> param = new HashMap<String, Object>();
                param.put("context", getActivity());
                param.put("activityClass", TimeSetActivity.class);
                param.put("position", 5555);
                param.put("intentBundle", bundle);

                CommonManager.startActivityWithParams(param);
                dismiss();
            }
        });

        String isNeedPersonalSolr = UserSession.getIsNeedPersonalSolr();
        // The 10-day preset is hidden when the session's personal-Solr flag equals "1".
        if (CommonManager.isEqualNonEmpty(isNeedPersonalSolr, "1")) {
            time_10day.setVisibility(View.GONE);
        }

        Bundle args = getArguments();
        date = args.getString("date");
        // A missing or empty date falls back to code "1", the today preset.
        if (!CommonManager.isNotEmpty(date)) {
            date = "1";
        }
        String type = args.getString("type");
        // The default preset is shown only for type "4".
        if (CommonManager.isEqualNonEmpty(type, "4")) {
            time_default.setVisibility(View.VISIBLE);
        } else {
            time_default.setVisibility(View.GONE);
        }

        // Custom is hidden only when type is "2" and fullTextSearch is false; every other type
        // shows it, and type "2" with fullTextSearch true shows it too.
        if (CommonManager.isEqualNonEmpty(type, "2")) {
            if (fullTextSearch) {
                time_custom.setVisibility(View.VISIBLE);
            } else {
                time_custom.setVisibility(View.GONE);
            }
        } else {
            time_custom.setVisibility(View.VISIBLE);
        }

        // Read once at setup, so the custom button always sends these argument values.
        startTime = args.getString("startTime");
        endTime = args.getString("endTime");
        keywordId = args.getString("keywordId");

        // Checks the button for the incoming code and sets text; e.g. date "9" checks the 2-day
        // button.
        setDateCheck(date);

        rlBlank = parent.findViewById(R.id.rlBlank);
        rlBlank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initView() {
        Bundle args = getArguments();
        maxMonth = args.getInt("maxMonth", 0);
        maxDay = args.getInt("maxDay", 0);
        fullTextSearch = args.getBoolean("fullTextSearch", false);
        int select_layout_heigh = args.getInt("select_layout_heigh", 0);
        boolean monitorFlagHide = args.getBoolean("monitor_flag_hide", false);
        boolean isformWarn = args.getBoolean("isformWarn", false);

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        plateId = args.getString("plateId", "");
        verticalSlideOffset = args.getInt("verticalSlideOffset", 0);

        // && binds tighter than ||, so isformWarn alone selects the slide layout; otherwise
        // plateId must be one of the four listed values. E.g. plateId "1007" uses
        // setLayoutSlideHeight with verticalSlideOffset, while an empty plateId without isformWarn
        // uses setLayoutHeight.
        if (!TextUtils.isEmpty(plateId) &&
                (plateId.equals("1003") || plateId.equals("1007") || plateId.equals("1013") || plateId.equals("1011"))
                || isformWarn) {
            Utils.setLayoutSlideHeight(getActivity(), windowParams, monitorFlagHide, select_layout_heigh, args.getInt("sentiFilterHeight"), verticalSlideOffset);
        } else {
            Utils.setLayoutHeight(getActivity(), windowParams, monitorFlagHide, select_layout_heigh, args.getInt("sentiFilterHeight"));
        }
        // Full width and zero dim make the panel span the screen while the content behind stays
        // visible.
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;

        windowParams.dimAmount = 0.0f;
        window.setAttributes(windowParams);
    }

    /**
     * The parameter shadows the index field, which is left unchanged here. All eight buttons are
     * cleared first so only one stays checked; an unknown code falls to the default branch and
     * shows the today preset with its label.
     */
    private void setDateCheck(String index) {
        time_default.setChecked(false);
        time_today.setChecked(false);
        time_24.setChecked(false);
        time_2day.setChecked(false);
        time_3day.setChecked(false);
        time_7day.setChecked(false);
        time_10day.setChecked(false);
        time_custom.setChecked(false);
        switch (index) {
            case "0":
                time_default.setChecked(true);
                text = "默认";
                break;
            case "1":
                time_today.setChecked(true);
                text = "今天";
                break;
            case "7":
                time_24.setChecked(true);
                text = "24小时";
                break;
            case "9":
                time_2day.setChecked(true);
                text = "2天";
                break;
            case "10":
                time_3day.setChecked(true);
                text = "3天";
                break;
            case "2":
                time_7day.setChecked(true);
                text = "7天";
                break;
            case "8":
                time_10day.setChecked(true);
                text = "10天";
                break;
            case "11":
                time_custom.setChecked(true);
                text = "自定义";
                break;
            default:
                time_today.setChecked(true);
                text = "今天";
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // requestFeature has to precede super.onActivityCreated, which sets the dialog's content
        // view.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setDimAmount(0f);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        super.onActivityCreated(savedInstanceState);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // initView must run before initData, since initData reads fullTextSearch set here; unlike
        // the blogger dialog, view wiring happens here rather than in onCreateView.
        initView();
        initData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.full_popup_dialog);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs on every stop, so cancels are reported too: a blank tap or the custom option
        // reports false with index null and the label of the incoming date.
        if (mOnSelectedDate != null) {
            mOnSelectedDate.onSelected(isSubmit, index, text);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parent = inflater.inflate(R.layout.fragment_senti_date, container, false);
        return parent;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
