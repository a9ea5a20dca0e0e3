/*
 * Shows a bottom-anchored multi-select of sentiment attributes, coded "1" for all, "2" sensitive,
 * "3" non-sensitive and "5" neutral, starting from the comma list in the "customFlag" argument.
 * The all box and the three specific boxes are kept in step: toggling all sets the other three the
 * same way, and toggling any of the three re-derives all through checkAllSensitive. Confirm turns
 * the checks into a new code list and a label and marks the result as submitted. onStop delivers
 * the result to the registered listener, so the listener also hears about a close without
 * confirming.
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
import android.widget.Button;
import android.widget.CheckedTextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.xd.publicopinion.R;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;

public class PushAttributeFragment extends DialogFragment {
    private View parent;
    private CheckedTextView rb_sensitive, rb_all, rb_unsensitive;
    private CheckedTextView rb_neutral;
    /**
     * Starts as the argument value and is replaced by the confirmed code list, which onStop passes
     * to the listener.
     */
    private String customFlag;
    private OnAttributeSelectedListener mOnSelectedAttribute;
    /**
     * Label sent with the result; it is assigned only during confirm and stays null before then.
     */
    private String mText;
    /**
     * Becomes true once a confirm succeeds and is never reset, so onStop reports false only if the
     * panel closed without a valid confirm.
     */
    private boolean isSubmit;


    /**
     * Copies every entry of newInfo; initData reads "customFlag" and onResume reads the two height
     * ints from this bundle.
     */
    public static PushAttributeFragment init(Bundle newInfo) {
        PushAttributeFragment fragment = new PushAttributeFragment();
        Bundle args = new Bundle();
        args.putAll(newInfo);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only ever checks boxes, never clears them, so callers that reload must uncheck everything
     * first. The tests match substrings: a flag containing "1" anywhere, or containing "2", "3"
     * and "5", is widened to all four codes. For example, "2,5" checks sensitive and neutral only,
     * while "3,2,5" checks all four. Other codes are ignored, and empty parts from leading or
     * doubled commas are skipped.
     */
    private void initCheck(String flag) {
        String mStrings = flag;
        if (mStrings.contains("1")) {
            mStrings = "1,2,3,5";
        }

        if (mStrings.contains("2") && mStrings.contains("3") && mStrings.contains("5")) {
            mStrings = "1,2,3,5";
        }

        String[] split = mStrings.split(",");
        for (String s : split) {
            if (!s.isEmpty()) {
                switch (s) {
                    case "1":
                        rb_all.setChecked(true);
                        break;
                    case "2":
                        rb_sensitive.setChecked(true);
                        break;
                    case "3":
                        rb_unsensitive.setChecked(true);
                        break;
                    case "5":
                        rb_neutral.setChecked(true);
                        break;
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 先指定dialog样式
        setStyle(STYLE_NO_FRAME, R.style.full_popup_dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        parent = inflater.inflate(R.layout.fragment_push_attribute, container, false);
        initData();
        return parent;
    }


    private void initData() {
        customFlag = getArguments().getString("customFlag");

        rb_all = (CheckedTextView) parent.findViewById(R.id.rb_all);
        rb_sensitive = (CheckedTextView) parent.findViewById(R.id.rb_sensitive);
        rb_neutral = (CheckedTextView) parent.findViewById(R.id.rb_neutral);
        rb_unsensitive = (CheckedTextView) parent.findViewById(R.id.rb_unsensitive);

        // All toggles the whole set: if it was checked, all four boxes are cleared; otherwise all
        // four are checked.
        rb_all.setOnClickListener(v -> {
            if (rb_all.isChecked()) {
                rb_all.setChecked(false);
                rb_sensitive.setChecked(false);
                rb_neutral.setChecked(false);
                rb_unsensitive.setChecked(false);
            } else {
                rb_all.setChecked(true);
                rb_sensitive.setChecked(true);
                rb_neutral.setChecked(true);
                rb_unsensitive.setChecked(true);
            }
        });

        // Each specific box flips itself, then checkAllSensitive checks all only when all three
        // specific boxes are checked.
        rb_sensitive.setOnClickListener(v -> {
            rb_sensitive.setChecked(!rb_sensitive.isChecked());
            checkAllSensitive();
        });

        rb_neutral.setOnClickListener(v -> {
            rb_neutral.setChecked(!rb_neutral.isChecked());
            checkAllSensitive();
        });

        rb_unsensitive.setOnClickListener(v -> {
            rb_unsensitive.setChecked(!rb_unsensitive.isChecked());
            checkAllSensitive();
        });
        // setChecked does not run the click listeners, so here the all box comes straight from the
        // flag rather than being derived.
        initCheck(customFlag);


        // 窗口隐藏
        parent.findViewById(R.id.vBlank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        Button cancel = (Button) parent.findViewById(com.xd.publicopinion.yqt.R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing first is required because initCheck only checks boxes; afterwards
                // customFlag restores the starting selection.
                rb_all.setChecked(false);
                rb_sensitive.setChecked(false);
                rb_neutral.setChecked(false);
                rb_unsensitive.setChecked(false);
                initCheck(customFlag);
            }
        });
        Button confirm = (Button) parent.findViewById(com.xd.publicopinion.yqt.R.id.confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Codes are appended in the order all, sensitive, neutral, non-sensitive, each
                // with a leading comma, giving text such as ",2,5,3". mText ends up as the label
                // of the last checked box.
                String chosedIds = "";
                if (rb_all.isChecked()) {
                    chosedIds += ",1";
                    mText = "属性";
                }
                if (rb_sensitive.isChecked()) {
                    chosedIds += ",2";
                    mText = "敏感";

                }
                if (rb_neutral.isChecked()) {
                    chosedIds += ",5";
                    mText = "中性";

                }
                if (rb_unsensitive.isChecked()) {
                    chosedIds += ",3";
                    mText = "非敏感";

                }
                // With nothing checked, a toast asks for a choice and the panel stays open with
                // isSubmit unchanged.
                if (TextUtils.isEmpty(chosedIds)) {
                    ToastUtils.showText("请选择敏感属性");
                    return;
                }

                // 去掉开头的逗号
                String substring = chosedIds.substring(1);
                // The label is then settled: a list containing "1" gets "属性", more than one code
                // gets "多项", and a single code keeps its own label. For example, sensitive plus
                // neutral gives "2,5" and "多项", while neutral alone gives "5" and "中性".
                if (substring.contains("1")) {
                    mText = "属性";
                } else if (substring.contains(",")) {
                    mText = "多项";
                }
                // customFlag and isSubmit are set before dismiss so that onStop reports the new
                // choice.
                customFlag = substring;
                isSubmit = true;
                dismiss();

            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        final Window window = getDialog().getWindow();
        // Must precede super.onActivityCreated, which sets the dialog content; features cannot be
        // requested after that.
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
        Bundle args = getArguments();
        // Both heights fall back to 0 when absent and are passed, with false, to
        // Utils.setLayoutHeight along with the params before they are applied.
        int h = args.getInt("select_layout_heigh", 0);
        int sentiFilterHeight = args.getInt("sentiFilterHeight");

        // 重新调整宽度
        final Window dialogWindow = getDialog().getWindow();
        final WindowManager.LayoutParams params = dialogWindow.getAttributes();
        //设置显示位置
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;

        Utils.setLayoutHeight(getActivity(), params, false, h, sentiFilterHeight);

        //设置显示透明度
        params.dimAmount = 0.0f;
        //刷新窗口
        dialogWindow.setAttributes(params);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs on every stop of the fragment, so the listener can be called when the panel is
        // dismissed and also when the host is only stopped. It receives isSubmit, the current
        // customFlag and mText.
        if (mOnSelectedAttribute != null) {
            mOnSelectedAttribute.onAttributeSelected(isSubmit, customFlag, mText);
        }
    }

    /**
     * Called from onStop; when isSubmit is false, flag still holds the original argument and text
     * may be null.
     */
    public interface OnAttributeSelectedListener {
        void onAttributeSelected(boolean isSubmit, String flag, String text);
    }

    /**
     * Derives the all box from the three specific boxes; it is called after each specific toggle.
     */
    public void checkAllSensitive() {
        boolean isAllChecked = rb_sensitive.isChecked() && rb_neutral.isChecked() && rb_unsensitive.isChecked();
        rb_all.setChecked(isAllChecked);
    }

    /**
     * Must be set before the panel stops, or the result is not delivered.
     */
    public void setOnSelectedAttribute(OnAttributeSelectedListener mOnSelectedAttribute) {
        this.mOnSelectedAttribute = mOnSelectedAttribute;
    }
}
