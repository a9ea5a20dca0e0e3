/*
 * Shows a bottom-anchored, frameless single-choice list and closes as soon as an item is tapped.
 * The tick starts on the item whose id equals the integer "checkId" argument. A tap moves the
 * tick, stores the item's numeric id and radio text, marks the result as submitted and dismisses.
 * onStop passes isSubmit, checkId and text to the SortSelectListener if one is set; a close
 * through the blank area reports isSubmit false with the original checkId.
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
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.CheckItem;

import java.util.List;

import app.adapter.CheckItemAdapter;

public class WorkConditionFragment extends DialogFragment {

    private View parent;
    private ListView listView;
    private List<CheckItem> checkItemList;
    private CheckItemAdapter adapter;
    /**
     * Starts from the "checkId" argument (0 if absent) and is overwritten by setCheck when an item
     * is chosen.
     */
    private int checkId;
    private boolean isSubmit = false;
    /**
     * Label of the chosen item. It is set only in setCheck, so it is null when the dialog is
     * closed without a choice.
     */
    private String text;
    private RelativeLayout rlBlank;

    /**
     * Copies the caller's entries into a new Bundle that becomes this fragment's arguments.
     */
    public static WorkConditionFragment init(Bundle bundle){
        WorkConditionFragment sortSelectFragment = new WorkConditionFragment();

        Bundle bundles = new Bundle();
        bundles.putAll(bundle);
        sortSelectFragment.setArguments(bundles);
        return  sortSelectFragment;
    }

    private void initData(){
        listView = (ListView)parent.findViewById(R.id.list);

        Bundle bundle = getArguments();
        checkId = bundle.getInt("checkId", 0);
        checkItemList = (List<CheckItem>)bundle.getSerializable("checkItemList");
        if (CommonManager.isListNotEmpty(checkItemList)) {
            for (int i = 0; i < checkItemList.size(); i++) {
                CheckItem item = checkItemList.get(i);
                item.setCheck(false);
                // The id is compared as a string, so checkId 3 matches an item whose id is "3" and
                // nothing else.
                if (CommonManager.isEqualNonEmpty(String.valueOf(checkId), item.getId())) {
                    item.setCheck(true);
                }
                checkItemList.set(i, item);
            }
        }

        adapter = new CheckItemAdapter(getActivity(),false);
        adapter.setList(checkItemList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores taps outside the adapter list's range.
                if(position <= -1 || position > adapter.getList().size()-1){
                    return;
                }
                CheckItem item = adapter.getList().get(position);
                setCheck(item.getId());
                // The choice counts as submitted before dismiss, so the onStop triggered by
                // dismiss sees isSubmit true.
                isSubmit = true;
                dismiss();
            }
        });
        rlBlank = (RelativeLayout)parent.findViewById(R.id.rlBlank);
        rlBlank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Ticks the item whose id equals the given id and unticks all others. The matched id is parsed
     * with Integer.valueOf, which throws NumberFormatException for a non-numeric id. With
     * duplicate ids, the last match sets checkId and text.
     */
    private void setCheck(String id){
        List<CheckItem> checkItems = adapter.getList();
        if (CommonManager.isListNotEmpty(checkItems)) {
            for (int i = 0; i < checkItems.size(); i++) {
                CheckItem item = checkItems.get(i);
                item.setCheck(false);
                if (id.equals(item.getId())) {
                    item.setCheck(true);
                    checkId = Integer.valueOf(item.getId());
                    text = item.getRadio();
                }
                checkItems.set(i, item);
            }
            adapter.setList(checkItems);
        }
    }
    
    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        Window window= getDialog().getWindow();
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
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.full_popup_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parent = inflater.inflate(R.layout.fragment_work_condition, container, false);
        initData();
        return parent;
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle bundle=getArguments();
        Window window=getDialog().getWindow();
        WindowManager.LayoutParams layoutParams=window.getAttributes();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

        // The window fills the screen below the status bar, minus the filter bar height passed in.
        // Example: 2000 - 60 - 300 = 1640 px. A missing "sentiFilterHeight" counts as 0.
        layoutParams.height = CommonManager.getScreenHeight()
                - CommonManager.getStatusBarHeight()
                - bundle.getInt("sentiFilterHeight");
        layoutParams.dimAmount = 0.0f;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onStop() {
        // Reports on every close. Callers should use isSubmit to ignore closes without a choice.
        super.onStop();
        if(null!=mOnSelectedSort){
            mOnSelectedSort.onSortSelected(isSubmit,checkId,text);
        }
    }

    public interface SortSelectListener {
        void onSortSelected(boolean isSubmit,int currentCheckId,String currentText);
    }

    private SortSelectListener mOnSelectedSort;

    public void setOnSelectedSort(SortSelectListener onSelectedSort) {
        mOnSelectedSort = onSelectedSort;
    }
}
