/*
 * Shows a bottom-anchored, undimmed filter dialog in which the user picks one of five blogger-type
 * radio options and types a follower-count range, then reports the result to a listener. The
 * arguments given to init seed the starting choice and range. onCreateView inflates the layout and
 * wires it through initData, and onActivityCreated sizes the window through initView. Radio clicks
 * go through checkSort, which keeps at most one button checked and records its position in index1.
 * Confirm copies index1 and both text fields into the result fields, and onStop hands isSubmit and
 * the three values to the listener however the dialog closed.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.utils.Utils;

public class SentiBloggerFragment extends DialogFragment {

    /**
     * Receives the outcome in onStop; while it is null, closing the dialog reports nothing.
     */
    private OnBloggerSelectedListener mOnSelectedBlogger;
    private View parent;
    private boolean isSubmit = false;

    private EditText etNumFrom;
    private EditText etNumTo;
    
    /**
     * Position of the checked radio button, written only by checkSort; confirm turns it into the
     * string stored in bloggerAuth.
     */
    private int index1;

    public interface OnBloggerSelectedListener {
        void onSelected(boolean isSubmit, String bloggerAuth, String followersCountFrom, String followersCountTo);
    }

    public void setOnSelectedBlogger(OnBloggerSelectedListener onSelectedBlogger) {
        mOnSelectedBlogger = onSelectedBlogger;
    }

    /**
     * Copies args into a fresh Bundle, so later changes to the caller's Bundle don't reach the
     * fragment's arguments.
     */
    public static SentiBloggerFragment init(Bundle args) {
        SentiBloggerFragment fragment = new SentiBloggerFragment();
        Bundle bundle = new Bundle();
        bundle.putAll(args);
        fragment.setArguments(bundle);
        return fragment;
    }

    private RadioButton radio11;
    private RadioButton radio12;
    private RadioButton radio13;
    private RadioButton radio21;
    private RadioButton radio22;
    
    private String bloggerAuth;
    private String followersCountFrom;
    private String followersCountTo;

    /**
     * Runs from onCreateView after parent is inflated, so every lookup here depends on that
     * layout; arguments are read first because initCheck, near the end, restores the UI from them.
     */
    private void initData() {
        Bundle args = getArguments();
        
        bloggerAuth = args.getString("bloggerAuth");
        followersCountFrom = args.getString("followersCountFrom");
        followersCountTo = args.getString("followersCountTo");
        
        etNumFrom = parent.findViewById(R.id.etNumFrom);
        etNumTo = parent.findViewById(R.id.etNumTo);
        
        Utils.setTextBold(parent.findViewById(R.id.tv_auth));
        Utils.setTextBold(parent.findViewById(R.id.tv_fans));
        radio11 = parent.findViewById(com.xd.publicopinion.yqt.R.id.radio11);
        radio12 = parent.findViewById(com.xd.publicopinion.yqt.R.id.radio12);
        radio13 = parent.findViewById(com.xd.publicopinion.yqt.R.id.radio13);
        radio21 = parent.findViewById(com.xd.publicopinion.yqt.R.id.radio21);
        radio22 = parent.findViewById(com.xd.publicopinion.yqt.R.id.radio22);
        
        // Each radio passes a fixed position: radio11 to radio13 give 0 to 2, radio21 and radio22
        // give 3 and 4.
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

        // Must come after the radio and field lookups, since it checks a radio and fills both
        // fields.
        initCheck();
        Button cancel = parent.findViewById(com.xd.publicopinion.yqt.R.id.cancel);
        // Cancel resets the radios and both fields to the values the dialog opened with and keeps
        // it open; bloggerAuth and the counts are untouched.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initCheck();
            }
        });

        Button confirm = parent.findViewById(com.xd.publicopinion.yqt.R.id.confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	// E.g. tapping radio21 sets index1 to 3, so bloggerAuth becomes "3"; the follower
            	// fields are taken as typed, with no check that they are numeric or ordered, and
            	// may be empty strings.
            	bloggerAuth = String.valueOf(index1);
            	followersCountFrom = etNumFrom.getText().toString();
            	followersCountTo = etNumTo.getText().toString();
                // Set before dismiss so the later onStop reports a submission.
                isSubmit = true;
                dismiss();
            }
        });

        RelativeLayout rlBlank = parent.findViewById(R.id.rlBlank);
        // A tap on the blank area closes without submitting, so the listener gets false together
        // with the argument values.
        rlBlank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    
    /**
     * Unchecks all five buttons, then checks the one at index; a value outside 0 to 4 leaves all
     * unchecked while index1 still takes that value.
     */
    private void checkSort(int index){
	    index1 = index;
	    radio11.setChecked(false);
	    radio12.setChecked(false);
	    radio13.setChecked(false);
	    radio21.setChecked(false);
	    radio22.setChecked(false);

	    if(index == 0){
	        radio11.setChecked(true);
	    }       
	    else if(index == 1){
	        radio12.setChecked(true);
	    }   
	    else if(index == 2){
	        radio13.setChecked(true);
	    }   
	    else if(index == 3){
	        radio21.setChecked(true);
	    }   
	    else if(index == 4){
	        radio22.setChecked(true);
	    }   
	}

	private void initCheck() {
//    	发布者类型
	    index1 = CommonManager.toIntOrZero(bloggerAuth);
	    checkSort(index1);
//	    粉丝数
	    etNumTo.setText(followersCountTo);
	    etNumFrom.setText(followersCountFrom);
    }
    
    private void initView() {
        Bundle args = getArguments();
        int select_layout_heigh = args.getInt("select_layout_heigh", 0);
        boolean monitorFlagHide = args.getBoolean("monitor_flag_hide", false);

        // Anchors the window bottom-left at full width, with the height set by
        // Utils.setLayoutHeight from the filter-bar height and flag arguments; dimAmount 0 leaves
        // the screen behind undimmed.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        Utils.setLayoutHeight(getActivity(), windowParams, monitorFlagHide, select_layout_heigh, args.getInt("sentiFilterHeight"));
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.dimAmount = 0.0f;
        window.setAttributes(windowParams);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // requestFeature has to run before super.onActivityCreated, which gives the dialog its
        // content view; Android rejects feature requests once content is set.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setDimAmount(0f);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        super.onActivityCreated(savedInstanceState);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        initView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.full_popup_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parent = inflater.inflate(R.layout.fragment_senti_blogger, container, false);
        initData();
        return parent;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Reporting from onStop means every way of closing reaches the listener, and isSubmit
        // tells a confirm apart from the rest.
        if (mOnSelectedBlogger != null) {
            mOnSelectedBlogger.onSelected(isSubmit, bloggerAuth, followersCountFrom, followersCountTo);
        }
    }

}
