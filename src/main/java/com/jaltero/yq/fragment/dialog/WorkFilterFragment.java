/*
 * Shows a bottom-anchored popup where the user picks one filter type from five radio buttons and
 * one ordering from the children of group3, then reports the choice to a listener. The starting
 * filterType and orderBy come from the arguments, and the "sentiFilterHeight" argument shortens
 * the window. Clicks change only the pending index1 and index3. Confirm copies them into
 * filterType and orderBy and marks the result as submitted, cancel puts the buttons back to the
 * last confirmed values, and tapping the blank area closes without submitting. onStop hands
 * isSubmit, filterType and orderBy to the listener.
 */
package com.jaltero.yq.fragment.dialog;

import android.app.Dialog;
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

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.xd.publicopinion.yqt.R;
import com.jaltero.manager.CommonManager;

public class WorkFilterFragment extends DialogFragment {

    /**
     * 当前选中但尚未确认的筛选类型
     */
    private int index1;
    /**
     * 当前选中但尚未确认的排序项在 group3 中的位置
     */
    private int index3;
    private View parent;
    private RadioButton radio11;
    private RadioButton radio12;
    private RadioButton radio13;
    private RadioButton radio21;
    private RadioButton radio22;
    private RadioGroup group3;

    /**
     * Last confirmed filter type. It starts from the "filterType" argument (0 if absent) and
     * changes only when confirm is pressed.
     */
    private int filterType;
    /**
     * Last confirmed position among group3's children. It starts from the "orderBy" argument and
     * must be a valid child index, because initCheck looks the button up by this position.
     */
    private int orderBy;
    /**
     * Set by confirm and never cleared, so once confirmed every later onStop reports true.
     */
    private boolean isSubmit = false;

    /**
     * Receives the outcome each time the fragment stops; isSubmit is false when the dialog closed
     * without confirm.
     */
    public interface OnSelectedSortListener{
        void onSortSelected(boolean isSubmit,int filterType,int orderBy);
    }

    private OnSelectedSortListener mOnSelectedSort;


    public void setOnSelectedSort(OnSelectedSortListener listener){
        mOnSelectedSort = listener;
    }

    /**
     * Copies the caller's bundle into a fresh one, so later changes to the caller's bundle do not
     * reach the fragment's arguments.
     */
    public static WorkFilterFragment init(Bundle bundle){
        WorkFilterFragment fragment = new WorkFilterFragment();

        Bundle parameters = new Bundle();
        parameters.putAll(bundle);

        fragment.setArguments(parameters);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // No frame plus the full_popup_dialog style; the window size is set separately in
        // onResume.
        setStyle(DialogFragment.STYLE_NO_FRAME,
                com.xd.publicopinion.R.style.full_popup_dialog);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        parent = inflater.inflate(com.xd.publicopinion.R.layout.fragment_work_filter, container, false);

        initData();

        return parent;
    }

    private void initData() {
        Bundle mBundle = getArguments();

        orderBy = mBundle.getInt("orderBy",0);
        filterType = mBundle.getInt("filterType",0);

        // The five buttons act as one exclusive set only through checkFilter, which unchecks all
        // of them before checking one. The codes are radio11 0, radio12 3, radio13 4, radio21 2
        // and radio22 5.
        radio11 = (RadioButton) parent.findViewById(R.id.radio11);
        radio11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkFilter(0);
            }
        });
        radio12 = (RadioButton) parent.findViewById(R.id.radio12);
        radio12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkFilter(3);
            }
        });
        radio13 = (RadioButton) parent.findViewById(R.id.radio13);
        radio13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkFilter(4);
            }
        });
        radio21 = (RadioButton) parent.findViewById(R.id.radio21);
        radio21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkFilter(2);
            }
        });
        radio22 = (RadioButton) parent.findViewById(R.id.radio22);
        radio22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkFilter(5);
            }
        });
        group3 = (RadioGroup) parent.findViewById(com.xd.publicopinion.R.id.group3);
        group3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Turns the checked view id into its position among group3's children. If no child
                // has that id, for example -1 when the group is cleared, index3 keeps its old
                // value.
                for (int i = 0; i < radioGroup.getChildCount(); i++) {
                    if (radioGroup.getChildAt(i).getId() == id) {
                        index3 = i;
                    }
                }
            }
        });
        // Runs after the group3 listener is set, so checking a group3 child here goes through that
        // listener and updates index3 as well.
        initCheck();
        ((Button) parent.findViewById(R.id.cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only resets the buttons and pending values to filterType and orderBy; the
                // dialog stays open.
                initCheck();
            }
        });
        ((Button) parent.findViewById(R.id.confirm)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                isSubmit = true;

                // The pending values become the confirmed ones only here, before dismiss leads to
                // onStop and the listener.
                filterType = index1;
                orderBy = index3;

                dismiss();
            }
        });

        parent.findViewById(com.xd.publicopinion.R.id.vBlank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without touching isSubmit or the confirmed values.
                dismiss();
            }
        });
    }

    /**
     * 只勾选与筛选类型对应的按钮，未知类型时勾选 radio11
     */
    private void checkFilter(int index) {
        // index1 keeps the given code even when the switch falls to default. For an unknown code
        // such as 1, radio11 shows as checked but index1 stays 1.
        index1 = index;
        radio11.setChecked(false);
        radio12.setChecked(false);
        radio13.setChecked(false);
        radio21.setChecked(false);
        radio22.setChecked(false);
        switch (index) {
            case 0:
                radio11.setChecked(true);
                break;
            case 2:
                radio21.setChecked(true);
                break;
            case 3:
                radio12.setChecked(true);
                break;
            case 4:
                radio13.setChecked(true);
                break;
            case 5:
                radio22.setChecked(true);
                break;
            default:
                radio11.setChecked(true);
                break;
        }
    }

    private void initCheck() {
        checkFilter(filterType);
        // getChildAt returns null for a position outside group3's children, so an orderBy past the
        // last child makes setChecked throw.
        RadioButton rbOrder = (RadioButton) group3.getChildAt(orderBy);
        rbOrder.setChecked(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        Bundle mBundle = getArguments();

        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);

        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Fills the screen height less the status bar and the "sentiFilterHeight" value, which is
        // 0 if that key is absent. For example, 1920 - 60 - 400 gives 1540, with the window held
        // to the bottom.
        attributes.height = CommonManager.getScreenHeight() - CommonManager.getStatusBarHeight() - mBundle.getInt("sentiFilterHeight");
        attributes.dimAmount = 0;
        window.setAttributes(attributes);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mOnSelectedSort != null){
            // Runs on every stop of the fragment, so the listener can be called more than once
            // with the same values.
            mOnSelectedSort.onSortSelected(isSubmit,filterType,orderBy);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        Window dialogWindow = getDialog().getWindow();
        // requestFeature must come before the dialog gets its content view, which DialogFragment
        // sets in super.onActivityCreated; the window throws if it is called afterward.
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
        dialogWindow.setDimAmount(0);
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        super.onActivityCreated(savedInstanceState);

        // Fully transparent, so only the inflated layout draws and the window adds no frame or
        // dim.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

    }
}
