/*
 * Shows a frameless bottom dialog for choosing sentiment attributes with CheckedTextViews: a
 * whole-set toggle (code 1), sensitive (2), neutral (5), non-sensitive (3) and, only for user type
 * 1 in the "monitor_drawer_view" view, strong-sensitive (9). A RadioGroup, group2, supplies an
 * index returned as sensitiveWordsFrom and is shown only for plate "1002" in personal mode.
 * initData reads the arguments, decides visibility, wires the listeners and then calls initCheck
 * to reflect the incoming options. Confirm stores the new codes and label and dismisses. onStop
 * always reports them to the listener, with isSubmit telling whether confirm happened, and
 * initView sizes the window once the dialog exists.
 */
package com.jaltero.yq.fragment.dialog;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.xd.publicopinion.yqt.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;

import app.database.UserSession;

public class SentiAttributeFragment extends DialogFragment {


    private View parent;
    /**
     * options holds the comma-separated attribute codes in use. sensitiveWordsFrom is the group2
     * child index as text. select equal to "3" disables the sensitive and neutral choices.
     */
    private String options, sensitiveWordsFrom,select;
    /**
     * Display label sent to the listener. It stays null until the first successful confirm.
     */
    private String mText;
    private String page_view;
    /**
     * Index of the checked group2 child, kept current by the group's change listener and copied
     * into sensitiveWordsFrom on confirm.
     */
    private int index2;
    private OnAttributeSelectedListener mOnSelectedAttribute;

    private RadioGroup group2;
    private String plateId;
    private CheckedTextView rb_all;
    private CheckedTextView rb_sensitive;
    private CheckedTextView rb_neutral;
    private CheckedTextView rb_unsensitive;
    private CheckedTextView rb_strong_sensitive;
    /**
     * True when the session's personal-search flag is "1" and either type is "4", or type is not
     * "2" and daysAgo is within CommonManager.getPersonalSolrTime().
     */
    private boolean isPersonal = false;
    private int daysAgo;
    private String type;
    private int verticalSlideOffset=0;

    public boolean group3Check = true;

    /**
     * Copies the caller's mappings into a new Bundle. initData and initView read keys such as
     * plateId, type, options, daysAgo, select, sensitiveWordsFrom, view and the height values from
     * it.
     */
    public static SentiAttributeFragment init(Bundle args) {

        SentiAttributeFragment fragment = new SentiAttributeFragment();
        Bundle bundle = new Bundle();
        bundle.putAll(args);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Only ever sets checks to true, so the cancel handler clears every box before calling it. The
     * branch follows whether strong-sensitive is visible, which decides whether code 9 belongs to
     * the full set.
     */
    private void initCheck(String options) {
        if(rb_strong_sensitive.getVisibility() ==View.VISIBLE){
            String sub = "";
            sub += options;
            // Code 1, or the presence of every individual code, widens the selection to the full
            // set so the whole-set box is checked too. For example, "2,5,3" with strong-sensitive
            // hidden becomes "1,2,5,3", while "2,3" stays as it is.
            if(options.contains("1")){
                sub = "1,2,5,3,9";
            }
            if(options.contains("2") && options.contains("5") && options.contains("3") && options.contains("9")){
                sub = "1,2,5,3,9";
            }

            String[] split = sub.split(",");
            for (String s : split) {
                if(!s.isEmpty()){
                    switch (s){
                        case "1":
                            rb_all.setChecked(true);
                            break;
                        case "2":
                            rb_sensitive.setChecked(true);
                            break;
                        case "5":
                            rb_neutral.setChecked(true);
                            break;
                        case "3":
                            rb_unsensitive.setChecked(true);
                            break;
                        case "9":
                            rb_strong_sensitive.setChecked(true);
                            break;
                    }
                }

            }
            // Checks the group2 child at the saved index (0 when the value is missing or not a
            // number). Because the group listener is attached before this runs, the change also
            // updates index2.
            RadioButton child = (RadioButton) group2.getChildAt(CommonManager.toIntOrZero(sensitiveWordsFrom));
            child.setChecked(true);

            // When select is "3", sensitive and neutral stay visible but cannot be toggled.
            if (CommonManager.isEqualNonEmpty(select,"3")) {
                rb_sensitive.setEnabled(false);
                rb_neutral.setEnabled(false);
            }
        }else {
            String sub = "";
            sub += options;
            if(options.contains("1")){
                sub = "1,2,5,3";
            }
            if(options.contains("2") && options.contains("5") && options.contains("3")){
                sub = "1,2,5,3";
            }

            String[] split = sub.split(",");
            for (String s : split) {
                if(!s.isEmpty()){
                    switch (s){
                        case "1":
                            rb_all.setChecked(true);
                            break;
                        case "2":
                            rb_sensitive.setChecked(true);
                            break;
                        case "5":
                            rb_neutral.setChecked(true);
                            break;
                        case "3":
                            rb_unsensitive.setChecked(true);
                            break;
                    }
                }

            }
            RadioButton child = (RadioButton) group2.getChildAt(CommonManager.toIntOrZero(sensitiveWordsFrom));
            child.setChecked(true);

            if (CommonManager.isEqualNonEmpty(select,"3")) {
                rb_sensitive.setEnabled(false);
                rb_neutral.setEnabled(false);
            }

        }
    }

    /**
     * Must run after parent is inflated. It reads the arguments and sets strong-sensitive
     * visibility before the rb_all listener and initCheck, because both branch on that visibility.
     */
    private void initData() {
        Bundle arguments = getArguments();

        plateId = arguments.getString("plateId", "");
        type = arguments.getString("type");
        options=arguments.getString("options");
        daysAgo=arguments.getInt("daysAgo");
        select=arguments.getString("select");
        sensitiveWordsFrom=arguments.getString("sensitiveWordsFrom");
        page_view= arguments.getString("view", "");

        Utils.setTextBold((TextView) parent.findViewById(R.id.tv_attribute));

        rb_all=(CheckedTextView) parent.findViewById(com.xd.publicopinion.R.id.rb_all);
        rb_sensitive=(CheckedTextView) parent.findViewById(com.xd.publicopinion.R.id.rb_sensitive);
        rb_neutral=(CheckedTextView) parent.findViewById(com.xd.publicopinion.R.id.rb_neutral);
        rb_unsensitive=(CheckedTextView) parent.findViewById(com.xd.publicopinion.R.id.rb_unsensitive);
        rb_strong_sensitive=(CheckedTextView) parent.findViewById(com.xd.publicopinion.R.id.rb_strong_sensitive);
        if(CommonManager.isEqualNonEmpty(page_view,"monitor_drawer_view")){
            // Strong-sensitive appears only when the view is "monitor_drawer_view" and the
            // logged-in user's type is 1. INVISIBLE keeps its space in the layout.
            if (UserSession.getUser() != null && UserSession.getUser().getUserType() != null && UserSession.getUser().getUserType()==1) {
                rb_strong_sensitive.setVisibility(View.VISIBLE);
            }
            else {
                rb_strong_sensitive.setVisibility(View.INVISIBLE);
            }
        }else {
            rb_strong_sensitive.setVisibility(View.INVISIBLE);
        }

        group2 = (RadioGroup) parent.findViewById(com.xd.publicopinion.R.id.group2);
        group2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked id back to its position among group2's children, so
                // sensitiveWordsFrom is a child index and not a view id.
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (group.getChildAt(i).getId() == checkedId) {
                        index2 = i;
                    }
                }
            }
        });
        if (CommonManager.isEqualNonEmpty(UserSession.getIsNeedPersonalSolr(),"1")) {
            if (CommonManager.isEqualNonEmpty("4",type)) {
                isPersonal = true;
            }else if (!CommonManager.isEqualNonEmpty("2",type) && daysAgo <= CommonManager.getPersonalSolrTime()) {
                isPersonal = true;
            }
        }


        // For plate "1002" in personal mode, the sensitive option gets a selector drawable on its
        // right, matching the case where group2 can appear.
        if (!TextUtils.isEmpty(plateId)&&CommonManager.isEqualNonEmpty(plateId,"1002")&&isPersonal) {
            Drawable drawable = getActivity().getResources().getDrawable(com.xd.publicopinion.R.drawable.bg_senti_tag_selector);
            //设置边界
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            //设置图片在文字的哪个方向，是上下左右
            rb_sensitive.setCompoundDrawables(null, null, drawable, null);
        }


        //全选
        if(rb_strong_sensitive.getVisibility() ==View.VISIBLE){
            // CheckedTextView does not toggle itself on click, so each listener flips its own
            // state. Here rb_all sets every box to the opposite of its current state. Clearing
            // everything hides group2 for plate 1002 through checkAllSensitive. Checking
            // everything shows group2 only for plate 1002 in personal mode and hides it otherwise.
            rb_all.setOnClickListener(
                    v->{
                        if(rb_all.isChecked()){
                            rb_all.setChecked(false);
                            rb_sensitive.setChecked(false);
                            rb_neutral.setChecked(false);
                            rb_unsensitive.setChecked(false);
                            rb_strong_sensitive.setChecked(false);
                            checkAllSensitive();
                        }else{
                            rb_all.setChecked(true);
                            rb_sensitive.setChecked(true);
                            rb_neutral.setChecked(true);
                            rb_unsensitive.setChecked(true);
                            rb_strong_sensitive.setChecked(true);
                            if (!TextUtils.isEmpty(plateId)&&CommonManager.isEqualNonEmpty(plateId,"1002")&&isPersonal) {
                                group2.setVisibility(View.VISIBLE);
                            }else {
                                group2.setVisibility(View.GONE);
                            }
                        }
                    }
            );
        }else{
            // Same as the branch above, but without the strong-sensitive box, because it is
            // invisible and not part of the full set.
            rb_all.setOnClickListener(
                    v->{
                        if(rb_all.isChecked()){
                            rb_all.setChecked(false);
                            rb_sensitive.setChecked(false);
                            rb_neutral.setChecked(false);
                            rb_unsensitive.setChecked(false);
                            checkAllSensitive();
                        }else{
                            rb_all.setChecked(true);
                            rb_sensitive.setChecked(true);
                            rb_neutral.setChecked(true);
                            rb_unsensitive.setChecked(true);
                            if (!TextUtils.isEmpty(plateId)&&CommonManager.isEqualNonEmpty(plateId,"1002")&&isPersonal) {
                                group2.setVisibility(View.VISIBLE);
                            }else {
                                group2.setVisibility(View.GONE);
                            }
                        }
                    }
            );

        }

        // Every individual toggle ends with checkAllSensitive, so the whole-set box and group2
        // visibility follow the new state.
        rb_sensitive.setOnClickListener(
                v->{
                    rb_sensitive.setChecked(!rb_sensitive.isChecked());
                    checkAllSensitive();
                }
        );

        //中性
        rb_neutral.setOnClickListener(
                v->{
                    rb_neutral.setChecked(!rb_neutral.isChecked());
                    checkAllSensitive();
                }
        );

        //非敏感
        rb_unsensitive.setOnClickListener(
                v->{
                    rb_unsensitive.setChecked(!rb_unsensitive.isChecked());
                    checkAllSensitive();
                }
        );

        //强敏
        rb_strong_sensitive.setOnClickListener(
                v->{
                    rb_strong_sensitive.setChecked(!rb_strong_sensitive.isChecked());
                    checkAllSensitive();
                }
        );


        // Runs after every listener is attached, so the preset group2 check goes through the
        // change listener and sets index2.
        initCheck(options);

        Button cancel = (Button) parent.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every box because initCheck can only add checks. The result is exactly
                // the last confirmed options, and unconfirmed taps are discarded without closing
                // the dialog.
                rb_all.setChecked(false);
                rb_sensitive.setChecked(false);
                rb_neutral.setChecked(false);
                rb_unsensitive.setChecked(false);
                rb_strong_sensitive.setChecked(false);
                initCheck(options);
            }
        });
        Button confirm = (Button) parent.findViewById(R.id.confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appends ",code" for each checked box in a fixed order, and mText is overwritten
                // each time. Sensitive plus non-sensitive gives ",2,3", then "2,3" after the
                // leading comma is removed, and the multi-selection label. Neutral alone gives "5"
                // and keeps the neutral label.
                String selected ="";
                if(rb_all.isChecked()){
                    selected +=",1";
                    mText ="属性";
                }
                if(rb_sensitive.isChecked()){
                    selected +=",2";
                    mText ="敏感";
                }
                if(rb_neutral.isChecked()){
                    selected +=",5";
                    mText ="中性";
                }
                if(rb_unsensitive.isChecked()){
                    selected +=",3";
                    mText ="非敏感";
                }
                if(rb_strong_sensitive.isChecked()){
                    selected +=",9";
                    mText ="强敏";
                }
                // An empty selection shows a toast and leaves the dialog open, with options and
                // sensitiveWordsFrom unchanged.
                if(TextUtils.isEmpty(selected)){
                    ToastUtils.showText("请选择敏感属性");
                }else{

                    selected=selected.substring(1);
                    if(selected.contains("1")){
                        mText ="属性";
                    }else if(selected.contains(",")){
                        mText ="多项";
                    }
                    options=selected;

                    // Takes index2 even when group2 is hidden, so the last radio position is
                    // always returned.
                    sensitiveWordsFrom = index2+"";
                    isSubmit=true;
                    dismiss();
                }
            }
        });
        // Tapping outside the panel dismisses without confirming, so onStop reports false with the
        // previous values.
        parent.findViewById(com.xd.publicopinion.R.id.vBlank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * Called from onActivityCreated after super, when the dialog window exists. Plates 1003, 1007,
     * 1013 and 1011, or the isformWarn flag, use the slide-height variant with
     * verticalSlideOffset, and all other cases use the standard height. Both variants also receive
     * monitor_flag_hide, select_layout_heigh and sentiFilterHeight.
     */
    private void initView() {
        Bundle bundle = getArguments();
        int select_layout_heigh = bundle.getInt("select_layout_heigh", 0);
        boolean monitor_flag_hide = bundle.getBoolean("monitor_flag_hide", false);
        boolean formWarn = bundle.getBoolean("isformWarn", false);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        verticalSlideOffset = bundle.getInt("verticalSlideOffset", 0);

        if (!TextUtils.isEmpty(plateId) && (plateId.equals("1003") || plateId.equals("1007") || plateId.equals("1013") || plateId.equals("1011")) || formWarn) {
            Utils.setLayoutSlideHeight(getActivity(), lp, monitor_flag_hide, select_layout_heigh, bundle.getInt("sentiFilterHeight"), verticalSlideOffset);
        } else {
            Utils.setLayoutHeight(getActivity(), lp, monitor_flag_hide, select_layout_heigh, bundle.getInt("sentiFilterHeight"));
        }
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0;
        window.setAttributes(lp);
    }


    /**
     * Keeps the whole-set box equal to the AND of the visible individual boxes, so
     * strong-sensitive counts only when shown. For plate 1002, group2 is visible only while
     * sensitive is checked in personal mode. Other plates leave group2 as it is.
     */
    public void checkAllSensitive(){
        if(rb_strong_sensitive.getVisibility() ==View.VISIBLE){
            rb_all.setChecked(rb_sensitive.isChecked()
                    && rb_neutral.isChecked()
                    && rb_unsensitive.isChecked()
                    && rb_strong_sensitive.isChecked());
        }else{
            rb_all.setChecked(rb_sensitive.isChecked()
                    && rb_neutral.isChecked()
                    && rb_unsensitive.isChecked());
        }


        if (!TextUtils.isEmpty(plateId)&&CommonManager.isEqualNonEmpty(plateId,"1002")) {
            if (rb_sensitive.isChecked() && isPersonal) {
                group2.setVisibility(View.VISIBLE);
            }else {
                group2.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setDimAmount(0);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        super.onActivityCreated(savedInstanceState);
        Drawable drawable = new ColorDrawable(0);
        window.setBackgroundDrawable(drawable);
        initView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame, with the full_popup_dialog theme applied to the dialog window.
        setStyle(STYLE_NO_FRAME, com.xd.publicopinion.R.style.full_popup_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parent = inflater.inflate(com.xd.publicopinion.R.layout.fragment_senti_attribute, container, false);
        initData();
        return parent;
    }

    /**
     * Set only by confirm and never cleared, so once confirmed, every later stop reports true.
     */
    private boolean isSubmit=false;
    @Override
    public void onStop() {
        super.onStop();
        if (mOnSelectedAttribute != null) {
            mOnSelectedAttribute.onAttributeSelected(isSubmit,options, sensitiveWordsFrom,mText);
        }

    }


    /**
     * Registers the single listener that onStop calls; a later call replaces the earlier one.
     */
    public void setOnSelectedSort(OnAttributeSelectedListener onSelectedAttribute) {
        mOnSelectedAttribute = onSelectedAttribute;
    }

    /**
     * Receives whether confirm was pressed, the comma-separated attribute codes, the group2 child
     * index as text and the label.
     */
    public interface OnAttributeSelectedListener {
        void onAttributeSelected(boolean isSubmit,String options, String sensitiveWordsFrom, String text);

    }

}
