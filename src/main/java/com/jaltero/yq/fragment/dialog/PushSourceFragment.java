/*
 * Shows a bottom-anchored, frameless dialog with a grid of twelve source-type check items and
 * reports the chosen sources to a listener when the dialog stops. The initial checks come from the
 * comma-separated "origin" argument, which initCheck applies to checkItemList. Item clicks keep
 * position 0 (id "1") in step with the rest: it checks or clears everything, and it is checked
 * exactly when every other item is. Confirm rebuilds origin and a display label, sets isSubmit and
 * dismisses. Cancel re-applies the last origin. Tapping the blank area dismisses without
 * submitting, and onStop hands (isSubmit, origin, choiceText) to the listener registered through
 * setOnSelectedSource.
 */
package com.jaltero.yq.fragment.dialog;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.CheckItem;
import com.jaltero.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import app.adapter.CheckItemAdapter3;

public class PushSourceFragment extends DialogFragment {

    private CheckItemAdapter3 adapter;
    private GridView gridView;
    private View parent;
    /**
     * Comma-separated ids of the checked items, where "1" means the whole list. initData replaces
     * the default with the "origin" argument, and confirm rewrites it. Cancel rebuilds the checks
     * from whatever value it holds at that moment.
     */
    private String origin = "1";
    private List<CheckItem> checkItemList;
    private OnSourceSelectedListener mOnSelectedSource;
    private String choiceText;
    /**
     * Only confirm sets this, and nothing clears it. Stops before a confirm report false, and
     * every stop after one reports true.
     */
    private boolean isSubmit=false;


    private RelativeLayout rlBlank;

    /**
     * Copies the caller's mappings into a new Bundle. The fragment later reads "origin",
     * "select_layout_heigh" and "sentiFilterHeight" from it.
     */
    public static PushSourceFragment init(Bundle args){

        PushSourceFragment fragment = new PushSourceFragment();
        Bundle bundle = new Bundle();
        bundle.putAll(args);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Rewrites each item's check flag from origin and does nothing when the list is empty. A
     * single id of 1 checks every item, another single id checks only the matching item, and
     * several ids check each matching item.
     */
    private void initCheck() {
        if(CommonManager.isListNotEmpty(checkItemList)){
            String[] originSplit = null;
            if(CommonManager.isNotEmpty(origin)){
                originSplit = origin.split(",");
            }
            if(originSplit != null){
                if(originSplit.length==1){
                    // A lone "1" selects the whole list, including the head item, so the head
                    // appears checked together with the rest.
                    if(CommonManager.toIntOrZero(origin) == 1){
                        for (int i = 0; i < checkItemList.size(); i++) {
                            CheckItem checkItem = checkItemList.get(i);
                            checkItem.setCheck(true);
                            checkItemList.set(i, checkItem);
                        }
                    }else{
                        for (int i = 0; i < checkItemList.size(); i++) {
                            CheckItem checkItem = checkItemList.get(i);
                            checkItem.setCheck(false);
                            if(CommonManager.isEqualNonEmpty(origin,checkItem.getId())){
                                checkItem.setCheck(true);
                            }
                            checkItemList.set(i, checkItem);
                        }
                    }
                }else {
                    // For origin "3,5", only the items with ids 3 and 5 end up checked, and the
                    // head (id 1) is cleared because it is not listed.
                    for (int i = 0; i < checkItemList.size(); i++) {
                        CheckItem checkItem = checkItemList.get(i);
                        checkItem.setCheck(false);
                        for (String s : originSplit) {
                            if(CommonManager.isEqualNonEmpty(checkItemList.get(i).getId(),s)){
                                checkItem.setCheck(true);
                                break;
                            }
                        }
                        checkItemList.set(i, checkItem);
                    }
                }
            }
        }
    }


    /**
     * Needs parent to be inflated first, so onCreateView calls it right after inflating. The order
     * of the list matters: position 0 must be the id "1" item, because the click and confirm
     * handlers treat index 0 as the whole-list entry.
     */
    private void initData() {
        rlBlank = (RelativeLayout)parent.findViewById(R.id.rlBlank);
        gridView = (GridView) parent.findViewById(R.id.list);
        origin = getArguments().getString("origin");

        checkItemList = new ArrayList<>();
        checkItemList.add(new CheckItem("1","全部","全部"));
        checkItemList.add(new CheckItem("2","微博","微博"));
        checkItemList.add(new CheckItem("3","论坛","论坛"));
        checkItemList.add(new CheckItem("4","网站", "网站"));
        checkItemList.add(new CheckItem("5","微信", "微信"));
        checkItemList.add(new CheckItem("6","客户端", "客户端"));
        checkItemList.add(new CheckItem("7","新闻", "新闻"));
        checkItemList.add(new CheckItem("8","博客", "博客"));
        checkItemList.add(new CheckItem("9","政务", "政务"));
        checkItemList.add(new CheckItem("10","报刊", "报刊"));
        checkItemList.add(new CheckItem("11","外媒", "外媒"));
        checkItemList.add(new CheckItem("12","视频", "视频"));
        // Applies origin before the list is handed to the adapter, so the grid first appears with
        // the passed-in selection.
        initCheck();
        adapter = new CheckItemAdapter3(getActivity());
        adapter.setList(checkItemList);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores positions outside the adapter's list before any get(position) is made.
                if(position>-1&&position<=adapter.getList().size()-1){
                    List<CheckItem> list = adapter.getList();
                    boolean checkPos = list.get(position).isCheck();
                    if(CommonManager.isListNotEmpty(list)){
                        // The head item sets every item, itself included, to the opposite of its
                        // own previous state. If the head was checked, everything is cleared;
                        // otherwise everything is checked.
                        if(position == 0){
                            for (int i = 0; i < list.size(); i++) {
                                CheckItem checkItem = list.get(i);
                                checkItem.setCheck(!checkPos);
                                list.set(i, checkItem);
                            }
                        }else {
                            // Clearing any single item also clears the head, because the list is
                            // no longer complete.
                            if(checkPos){
                                CheckItem checkItem = list.get(position);
                                checkItem.setCheck(false);
                                list.set(position, checkItem);
                                CheckItem head = list.get(0);
                                head.setCheck(false);
                                list.set(0, head);
                            }else {
                                CheckItem checkItem = list.get(position);
                                checkItem.setCheck(true);
                                list.set(position, checkItem);
                                // The head is checked only when every item from index 1 onward is
                                // checked. For example, with 12 items, checking the last unchecked
                                // one among 1 to 11 also checks the head.
                                boolean flag = true;
                                for (int i = 1; i < list.size(); i++) {
                                    if(!list.get(i).isCheck()&&i!=position){
                                        flag = false;
                                    }
                                }
                                if(flag){
                                    CheckItem head = list.get(0);
                                    head.setCheck(true);
                                    list.set(0, head);
                                }
                            }
                        }
                        adapter.setList(list);
                    }
                }
            }
        });
        Button confirm = (Button) parent.findViewById(com.xd.publicopinion.yqt.R.id.confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks the checked flags in order and builds origin and choiceText. With ids 3
                // and 5 checked, origin becomes "3" and then "3,5". choiceText first takes item
                // 3's sub-radio text and then the multi-selection label. The ids are read from
                // checkItemList at the same index.
                List<CheckItem> list = adapter.getList();
                choiceText = "";
                boolean emptyFlag = true;
                boolean firstFlag = true;
                for (int i = 0; i < list.size(); i++) {
                    if(list.get(i).isCheck()){
                        // A checked head ends the loop at once with origin "1", whatever else is
                        // checked.
                        if(i == 0){
                            origin = "1";
                            choiceText = "来源";
                            emptyFlag = false;
                            break;
                        }
                        emptyFlag = false;
                        if(firstFlag){
                            origin = checkItemList.get(i).getId();
                            choiceText = checkItemList.get(i).getSubRadio();
                            firstFlag = false;
                        }else {
                            origin += ","+checkItemList.get(i).getId();
                            choiceText = "多项";
                        }
                    }
                }
                // If nothing is checked, origin and choiceText keep their earlier values apart
                // from choiceText being blanked. A toast is shown and the dialog stays open.
                if(emptyFlag){
                    CommonManager.showShortToast("请至少勾选一个来源类型！");
                }else {
                    isSubmit=true;
                    PushSourceFragment.this.dismiss();
                }

            }
        });
        Button cancel = (Button) parent.findViewById(com.xd.publicopinion.yqt.R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Discards unconfirmed taps by re-applying the last origin and pushing the list
                // back to the adapter. The dialog stays open.
                initCheck();
                adapter.setList(checkItemList);
            }
        });
        rlBlank = (RelativeLayout) parent.findViewById(R.id.rlBlank);
        // Dismisses without setting isSubmit, so onStop reports false unless an earlier confirm
        // happened.
        rlBlank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PushSourceFragment.this.dismiss();
            }
        });
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setDimAmount(0);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        super.onActivityCreated(savedInstanceState);
        // Color 0 is fully transparent, so only the inflated layout is visible.
        Drawable drawable = new ColorDrawable(0);
        window.setBackgroundDrawable(drawable);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME,R.style.full_popup_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parent = inflater.inflate(R.layout.fragment_push_source, container, false);
        initData();
        return parent;
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle bundle = getArguments();
        int select_layout_heigh=bundle.getInt("select_layout_heigh",0);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp=window.getAttributes();
        window.setGravity(Gravity.BOTTOM| Gravity.LEFT);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        Utils.setLayoutHeight(getActivity(), lp,false,select_layout_heigh,bundle.getInt("sentiFilterHeight"));
        lp.dimAmount=0;
        window.setAttributes(lp);
    }

    @Override
    public void onStop() {
        super.onStop();
        if(mOnSelectedSource!=null){
            mOnSelectedSource.onSourceSelected(isSubmit,origin,choiceText);
        }

    }

    public void setOnSelectedSource(OnSourceSelectedListener onSelectedSource) {
        mOnSelectedSource = onSelectedSource;
    }

    /**
     * Receives whether confirm was pressed, the comma-separated source ids and the label text.
     */
    public interface OnSourceSelectedListener {
        void onSourceSelected(boolean submit,String origin,String choiceText);
    }
}
