/*
 * Shows a bottom-anchored filter dialog that reads the current search filter values from its
 * arguments, displays them as checked radio buttons and a grid of website types, and hands the
 * edited values back through OnSelectedFilterListener. initData reads the arguments, wires every
 * control and calls initCheck, which turns the string values into index fields and checks the
 * matching buttons. After that, clicks update only those index fields. The confirm button converts
 * the indexes back to strings, sets isSubmit and dismisses. onStop passes the string fields to the
 * listener whether or not confirm was pressed. The province label arrives through EventBus:
 * radio101 opens SourceSelectActivity, and setProvince receives the choice as a SetProvinceEvent
 * while the fragment is registered between onStart and onStop.
 */
package com.jaltero.yq.fragment.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.xd.publicopinion.yqt.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.IdName;
import com.jaltero.pojo.event.SetProvinceEvent;
import com.jaltero.yq.activity.SourceSelectActivity;
import com.jaltero.yq.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.adapter.IdNameRadioAdapter;

public class SentiFilterFragment extends  DialogFragment{
    /**
     * Set only by the confirm button; onStop forwards it so the listener can tell a confirmed
     * close from any other stop.
     */
    private boolean isSubmit = false;
    private RadioGroup group3,group4,group5,group6,group7,group13;
    /**
     * The sort buttons and the weibo type and auth buttons are not in one RadioGroup, so
     * checkSort, checkWeiboType and checkAuthType clear the whole set before checking one, which
     * keeps a single choice per set.
     */
    private RadioButton radio11,radio12,radio13,radio21,radio22;
    private RadioButton radio81,radio82,radio83,radio91,radio92;
    private RadioButton radio101,radio102,radio103,radio111,radio112,radio121,radio122,radio123,radio113;
    private View parent;
    private OnSelectedFilterListener mOnSelectedFilter;

    /**
     * String values as received and as reported. They change only in initData, the confirm
     * handler, the radio102 and radio103 clicks and setProvince, so the cancel button can rebuild
     * the UI from them.
     */
    private String sort;
    private String order;
    private String select;
    private String accurateSwitch;
    private String comblineflg;
    private String matchingMode;
    private String involveWay;
    private String isWeiboRoot;
    private String weiboType;
    private String province;
    private String filterWebsiteType;
    private String bloggerAuth;
    /**
     * Selected choice per option row, rewritten by clicks and read by the confirm handler. Some
     * are codes rather than child positions: index5 is 3 for group5's first child, and index8 and
     * index12 follow the mappings in checkWeiboType and checkAuthType.
     */
    private int index1,index3,index13,index4,index5,index6,index7,index8,index12;
    /**
     * Id of the checked website-type grid item; stays null until an item matches filterWebsiteType
     * or is clicked.
     */
    private String index11;

    /**
     * Overwritten from the arguments in initData; a value above 35 disables radio21 and group4's
     * second option.
     */
    private int daysAgo = 1;
    private int isOverAccurateCount = 0;
    private boolean isBefore0401;

    public GridView gridView;
    private IdNameRadioAdapter adapter;
    public CommonAdapter<IdName> gridViewadapter;

    /**
     * province_o keeps the province given in the arguments; province_t is the label shown on
     * radio101 and sent to SourceSelectActivity as the current choice.
     */
    private String province_o = "全部";
    private String province_t = "全部";

    /**
     * Copies the caller's entries into a new Bundle, so later puts or removes on the caller's
     * bundle don't reach this fragment, while the entry values themselves are shared. initData and
     * onResume read their keys from these arguments, so a bundle must be supplied.
     */
    public static SentiFilterFragment init(Bundle bundle){
        SentiFilterFragment fragment = new SentiFilterFragment();
        Bundle b2 = new Bundle();
        b2.putAll(bundle);
        fragment.setArguments(b2);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // requestFeature must run before the dialog gets its content, which DialogFragment sets in
        // its onActivityCreated, so the window is configured before the super call.
        Window window = getDialog().getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // Clearing both the dim amount and the dim flag leaves the screen behind the dialog
        // undimmed, so the area above the filter panel stays visible.
        window.setDimAmount(0.0f);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        super.onActivityCreated(savedInstanceState);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame, so the inflated layout fills the window that onResume sizes.
        setStyle(DialogFragment.STYLE_NO_FRAME,com.xd.publicopinion.R.style.full_popup_dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parent = inflater.inflate(com.xd.publicopinion.R.layout.fragment_senti_filter, container, false);
        // initData looks up every control through parent, so it has to run after inflation and
        // before the view is returned.
        initData();
        return parent;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resizes the window on each resume: the height is the screen height minus an offset kept
        // uncovered at the top, and gravity pins the window to the bottom left.
        Bundle bundle = getArguments();
        int select_layout_heigh = bundle.getInt("select_layout_heigh", 0);
        boolean monitor_flag_hide = bundle.getBoolean("monitor_flag_hide", false);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        // The offset is select_layout_heigh when monitor_flag_hide is set, otherwise
        // sentiFilterHeight; below API 28 the status bar height is also subtracted. Example:
        // screen 2000, status bar 60, offset 300 gives 1640 below 28 and 1700 from 28 on.
        if (monitor_flag_hide) {
            if (Build.VERSION.SDK_INT >= 28) {
                params.height = CommonManager.getScreenHeight() - select_layout_heigh;
            } else {
                params.height = CommonManager.getScreenHeight() - CommonManager.getStatusBarHeight() - select_layout_heigh;
            }
        } else {
            if (Build.VERSION.SDK_INT >= 28) {
                params.height = CommonManager.getScreenHeight() - bundle.getInt("sentiFilterHeight");
            } else {
                params.height = CommonManager.getScreenHeight() - CommonManager.getStatusBarHeight() - bundle.getInt("sentiFilterHeight");
            }
        }
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.0f;
        window.setAttributes(params);
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus rejects registering the same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // While unregistered, setProvince receives no events.
        EventBus.getDefault().unregister(this);

        // Fires on every stop, not only after confirm. Without confirm the strings are still the
        // argument values, except province, which radio102, radio103 or a SetProvinceEvent may
        // already have changed. The listener gets order before sort.
        if(mOnSelectedFilter != null)
            mOnSelectedFilter.onSelected(isSubmit, order, sort, select, accurateSwitch, comblineflg, matchingMode, involveWay, isWeiboRoot, weiboType, province, filterWebsiteType, bloggerAuth);
    }

    private void initData() {
        Bundle bundle = getArguments();
        // Missing int keys read as 0 and missing string keys as null.
        daysAgo = bundle.getInt("daysAgo");
        isOverAccurateCount = bundle.getInt("isOverAccurateCount");
        isBefore0401 = bundle.getBoolean("isBefore0401");
        sort = bundle.getString("sort");
        order = bundle.getString("order");
        select = bundle.getString("select");
        comblineflg = bundle.getString("comblineflg");
        matchingMode = bundle.getString("matchingMode");
        involveWay = bundle.getString("involveWay");
        isWeiboRoot = bundle.getString("isWeiboRoot");
        weiboType = bundle.getString("weiboType");
        province = bundle.getString("province");
        // province_o keeps the opening value so initCheck can restore the radio101 label from it
        // when the cancel button is pressed.
        province_o = bundle.getString("province");
        filterWebsiteType = bundle.getString("filterWebsiteType");
        bloggerAuth = bundle.getString("bloggerAuth");
        accurateSwitch = bundle.getString("accurateSwitch");
        // The list's IdName items are marked checked in place below and then handed to the
        // adapter.
        ArrayList<IdName> webTypeLists = (ArrayList<IdName>) bundle.getSerializable("webTypeLists");

        radio11 = (RadioButton)parent.findViewById(R.id.radio11);
        radio12 = (RadioButton)parent.findViewById(R.id.radio12);
        radio13 = (RadioButton)parent.findViewById(R.id.radio13);
        radio21 = (RadioButton)parent.findViewById(R.id.radio21);
        radio22 = (RadioButton)parent.findViewById(R.id.radio22);

        // Each sort button passes its code to checkSort; that code becomes index1, which
        // resultSort later maps to an order and sort pair.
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

        group3 = (RadioGroup)parent.findViewById(com.xd.publicopinion.R.id.group3);
        // Stores the checked child's position. RadioGroup also calls this when initCheck checks a
        // child in code, so index3 and the other group indexes stay in step with the UI.
        group3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                for(int i = 0;i < radioGroup.getChildCount();i++){
                    if(radioGroup.getChildAt(i).getId() == checkedId){
                        index3 = i;
                    }
                }
            }
        });

        // group13's position is sent back as accurateSwitch without any mapping.
        group13 = (RadioGroup)parent.findViewById(R.id.group13);
        group13.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                for(int i = 0;i < radioGroup.getChildCount();i++){
                    if(radioGroup.getChildAt(i).getId() == checkedId){
                        index13 = i;
                    }
                }
            }
        });

        group4 = (RadioGroup)parent.findViewById(R.id.group4);
        group4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                for(int i = 0;i < radioGroup.getChildCount();i++){
                    if(radioGroup.getChildAt(i).getId() == checkedId){
                        index4 = i;
                    }
                }
            }
        });
        group5 = (RadioGroup)parent.findViewById(R.id.group5);
        group5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // The first child stores code 3 instead of 0, and any other child stores its
                // position; initCheck applies the inverse by checking the first child for code 3.
                for(int i = 0;i < radioGroup.getChildCount();i++){
                    if(radioGroup.getChildAt(i).getId() == checkedId){
                        if(i == 0){
                            index5 = 3;
                        }
                        else{
                            index5 = i;
                        }
                    }
                }
            }
        });
        group6 = (RadioGroup)parent.findViewById(R.id.group6);
        group6.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                for(int i = 0;i < radioGroup.getChildCount();i++){
                    if(radioGroup.getChildAt(i).getId() == checkedId){
                        index6 = i;
                    }
                }
            }
        });
        group7 = (RadioGroup)parent.findViewById(R.id.group7);
        group7.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                for(int i = 0;i < radioGroup.getChildCount();i++){
                    if(radioGroup.getChildAt(i).getId() == checkedId){
                        index7 = i;
                    }
                }
            }
        });
        // Weibo type buttons. radio91 passes 4 and radio92 passes 3, so the codes don't follow
        // button order.
        radio81 = (RadioButton)parent.findViewById(R.id.radio81);
        radio82 = (RadioButton)parent.findViewById(R.id.radio82);
        radio83 = (RadioButton)parent.findViewById(R.id.radio83);
        radio91 = (RadioButton)parent.findViewById(R.id.radio91);
        radio92 = (RadioButton)parent.findViewById(R.id.radio92);
        radio81.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkWeiboType(0);
            }
        });
        radio82.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkWeiboType(1);
            }
        });
        radio83.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkWeiboType(2);
            }
        });
        radio91.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkWeiboType(4);
            }
        });
        radio92.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkWeiboType(3);
            }
        });

        radio101 = (RadioButton)parent.findViewById(com.xd.publicopinion.R.id.radio101);
        radio102 = (RadioButton)parent.findViewById(com.xd.publicopinion.R.id.radio102);
        radio103 = (RadioButton)parent.findViewById(com.xd.publicopinion.R.id.radio103);
        radio101.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the label button is checked here; province itself changes when setProvince
                // receives the choice made in SourceSelectActivity.
                checkProvince(1);

                Map<String, Object> paramsMap = new HashMap<>();
                Bundle bundle = new Bundle();
                // The current label goes along as checkedSource; sourceType and position are
                // passed as given to CommonManager.startActivityWithParams.
                bundle.putInt("sourceType", 3);
                bundle.putString("checkedSource", province_t);
                paramsMap.put("context", getActivity());
                paramsMap.put("position", 1111);
                paramsMap.put("activityClass", SourceSelectActivity.class);
                paramsMap.put("intentBundle", bundle);
                CommonManager.startActivityWithParams(paramsMap);
            }
        });
        radio102.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These two write province directly, so the new value is reported by onStop even
                // if the dialog closes without confirm.
                province = "省内";
                checkProvince(2);
            }
        });
        radio103.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                province = "省外";
                checkProvince(3);
            }
        });

        radio111 = (RadioButton)parent.findViewById(R.id.radio111);
        radio112 = (RadioButton)parent.findViewById(R.id.radio112);
        radio113 = (RadioButton)parent.findViewById(R.id.radio113);
        radio121 = (RadioButton)parent.findViewById(R.id.radio121);
        radio122 = (RadioButton)parent.findViewById(R.id.radio122);
        radio123 = (RadioButton)parent.findViewById(R.id.radio123);
        // Auth buttons pass codes 0, 5, 1, 2, 3, 4 in button order; checkAuthType maps each code
        // back to its button.
        radio111.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAuthType(0);
            }
        });
        radio112.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAuthType(5);
            }
        });
        radio113.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAuthType(1);
            }
        });
        radio121.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAuthType(2);
            }
        });
        radio122.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAuthType(3);
            }
        });
        radio123.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAuthType(4);
            }
        });

        // Runs after every button and group is found, because it checks them directly and through
        // the check helpers.
        initCheck();

        // The grid is built only when the argument list has items; otherwise gridView and adapter
        // stay null, and initCheck skips the grid.
        if(CommonManager.isListNotEmpty(webTypeLists)){
            for(int i = 0; i < webTypeLists.size(); i ++){
                IdName idName = webTypeLists.get(i);
                idName.setCheck(false);
                // Every item is cleared and any item whose id equals filterWebsiteType is checked.
                // With no match nothing is checked and index11 stays null, which the confirm
                // handler then copies into filterWebsiteType.
                if(CommonManager.isEqualNonEmpty(filterWebsiteType,idName.getId())){
                    idName.setCheck(true);
                    index11 = filterWebsiteType;
                    webTypeLists.set(i,idName);
                }
            }
            gridView = (GridView)parent.findViewById(R.id.webGridView);
            adapter = new IdNameRadioAdapter(getActivity());
            adapter.setList(webTypeLists);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    // The position guard ignores clicks outside the list. Clicking the already
                    // checked item changes nothing, so a website type can be switched but not
                    // cleared.
                    if (position > -1 && position <= adapter.getList().size() - 1) {
                        List<IdName> list = adapter.getList();
                        if (!list.get(position).isCheck()) {
                            for (int i = 0;i < list.size();i++) {
                                IdName idName = list.get(i);
                                idName.setCheck(false);
                                if (i == position) {
                                    idName.setCheck(true);
                                    index11 = idName.getId();
                                }
                                list.set(i, idName);
                            }
                            adapter.setList(list);
                        }
                    }
                }
            });
            // Must follow setAdapter and setList, because it measures item views through the
            // adapter field.
            setGridViewHeightBasedOnChildren(gridView);
        }


        Button cancel = (Button)parent.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel does not close the dialog. It rebuilds the indexes and checked states
                // from the string fields, which still hold the opened values unless confirm or a
                // province action changed them.
                initCheck();
            }
        });

        Button confirm = (Button)parent.findViewById(R.id.confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resultSort();
                int selectIndex = 0;

                // The three children give select codes 0, 1 and 4; initCheck maps 0, 4 and
                // anything else back to children 0, 2 and 1.
                if(index3 == 0){
                    selectIndex = 0;
                }
                else if(index3 == 1){
                    selectIndex = 1;
                }
                else if(index3 == 2){
                    selectIndex = 4;
                }
                select = selectIndex+"";
                accurateSwitch = index13+"";
                // group4's first child sends "2" and its second sends "1"; initCheck checks the
                // second only for "1".
                if(index4 == 0){
                    comblineflg = "2";
                }
                else if(index4 == 1){
                    comblineflg = "1";
                }
                matchingMode = index5+"";
                involveWay = index6+"";
                isWeiboRoot = index7+"";
                weiboType = index8+"";
                // Copied as is, so it is null when no grid item was ever checked.
                filterWebsiteType = index11;
                bloggerAuth = index12+"";
                // Set before dismiss so that onStop, which runs as the dialog closes, reports the
                // values as confirmed.
                isSubmit = true;
                dismiss();
            }
        });

        // Tapping the blank area closes without converting the indexes, so onStop reports isSubmit
        // false.
        RelativeLayout rlBlank = (RelativeLayout)parent.findViewById(com.xd.publicopinion.R.id.rlBlank);
        rlBlank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Maps index1 to an order and sort pair. Codes 0 to 4 come from the five sort buttons, and
     * anything else falls back to order "5", sort "1". Example: index1 2 from radio13 gives order
     * "1", sort "0".
     */
    private void resultSort(){
        if(index1 == 0){
            order = "5";
            sort = "1";
        }
        else if(index1 == 1){
            order = "1";
            sort = "1";
        }
        else if(index1 == 2){
            order = "1";
            sort = "0";
        }
        else if(index1 == 3){
            order = "2";
            sort = "1";
        }
        else if(index1 == 4){
            order = "6";
            sort = "1";
        }
        else if(index1 == 5){
            order = "7";
            sort = "1";
        }
        else if(index1 == 6){
            order = "4";
            sort = "1";
        }
        else if(index1 == 7){
            order = "8";
            sort = "1";
        }
        else{
            order = "5";
            sort = "1";
        }
    }

    /**
     * Rebuilds every index and checked state from the string fields; called once during setup and
     * again by the cancel button.
     */
    private void initCheck(){
        // Inverse of resultSort for orders 5, 2, 6 and 1. Order "1" splits on sort: sort "0" gives
        // radio13 and any other sort gives radio12. Any other order, null included, selects
        // radio12.
        if(CommonManager.isEqualNonEmpty(order,"5")){
            index1 = 0;
        }
        else if(CommonManager.isEqualNonEmpty(order,"2")){
            index1 = 3;
        }
        else if(CommonManager.isEqualNonEmpty(order,"6")){
            index1 = 4;
        }
        else if(CommonManager.isEqualNonEmpty(order,"1")){
            if(CommonManager.isEqualNonEmpty(sort,"0")){
                index1 = 2;
            }
            else{
                index1 = 1;
            }
        }
        else{
            index1 = 1;
        }
        checkSort(index1);

        // Example: select "4" checks the third child; select "7" checks the second, and confirm
        // then reports "1".
        index3 = CommonManager.toIntOrZero(select);
        int temp3 = 1;
        if(index3 == 0){
            temp3 = 0;
        }
        else if(index3 == 4){
            temp3 = 2;
        }
        index3 = temp3;
        ((RadioButton)group3.getChildAt(temp3)).setChecked(true);

        // accurateSwitch, like involveWay below, is used directly as a child position.
        index13 = CommonManager.toIntOrZero(accurateSwitch);
        ((RadioButton)group13.getChildAt(index13)).setChecked(true);

        if(CommonManager.isEqualNonEmpty(comblineflg,"1")){
            index4 = 1;
        }
        else{
            index4 = 0;
        }
        ((RadioButton)group4.getChildAt(index4)).setChecked(true);

        // Code 3 is shown on the first child; other values are used as positions.
        index5 = CommonManager.toIntOrZero(matchingMode);
        if(index5 == 3){
            ((RadioButton)group5.getChildAt(0)).setChecked(true);
        }
        else{
            ((RadioButton)group5.getChildAt(index5)).setChecked(true);
        }

        index6 = CommonManager.toIntOrZero(involveWay);
        ((RadioButton)group6.getChildAt(index6)).setChecked(true);

        // Values other than 0 and 1 fall back to 0, so group7 always has a child to check.
        index7 = CommonManager.toIntOrZero(isWeiboRoot);
        if(index7 != 0 && index7 != 1){
            index7 = 0;
        }
        ((RadioButton)group7.getChildAt(index7)).setChecked(true);

        // Weibo type and blogger auth are stored as codes through their check helpers, which also
        // check the matching button.
        index8 = CommonManager.toIntOrZero(weiboType);
        checkWeiboType(index8);

        index12 = CommonManager.toIntOrZero(bloggerAuth);
        checkAuthType(index12);

        // A province equal to either literal checks radio102 or radio103. Anything else checks
        // radio101, showing province_t, which is first reset from province_o when that is
        // non-empty.
        if(CommonManager.isEqualNonEmpty("省内",province)){
            checkProvince(2);
        }
        else if(CommonManager.isEqualNonEmpty("省外",province)){
            checkProvince(3);
        }
        else{
            if(CommonManager.isNotEmpty(province_o)){
                province_t = new String(province_o);
            }
            checkProvince(1);
        }

        // Re-applies the grid check from filterWebsiteType; index11 keeps its last value if no id
        // matches.
        if(adapter != null){
            List<IdName> list = adapter.getList();
            if(CommonManager.isListNotEmpty(list)){
                for(int i = 0; i < list.size(); i ++){
                    IdName idName = list.get(i);
                    idName.setCheck(false);
                    if(CommonManager.isEqualNonEmpty(filterWebsiteType,idName.getId())){
                        idName.setCheck(true);
                        index11 = idName.getId();
                    }
                    list.set(i,idName);
                }
                adapter.setList(list);
            }
        }

        // Controls disabled here are never re-enabled by initCheck, so repeated cancel presses
        // leave them disabled.
        if(daysAgo > 35){
            radio21.setEnabled(false);
            ((RadioButton)group4.getChildAt(1)).setEnabled(false);
        }

        // isOverAccurateCount 1 or isBefore0401 disables group3's second child, which carries
        // select code 1.
        if(isOverAccurateCount == 1){
            ((RadioButton)group3.getChildAt(1)).setEnabled(false);

        }
        if(isBefore0401){
            ((RadioButton)group3.getChildAt(1)).setEnabled(false);

        }
    }

    /**
     * Unchecks all five sort buttons, then checks the one for temp. Codes above 4 leave none
     * checked, while index1 still keeps the code.
     */
    private void checkSort(int temp){
        index1 = temp;

        radio11.setChecked(false);
        radio12.setChecked(false);
        radio13.setChecked(false);
        radio21.setChecked(false);
        radio22.setChecked(false);
        if(index1 == 0){
            radio11.setChecked(true);
        }
        else if(index1 == 1){
            radio12.setChecked(true);
        }
        else if(index1 == 2){
            radio13.setChecked(true);
        }
        else if(index1 == 3){
            radio21.setChecked(true);
        }
        else if(index1 == 4){
            radio22.setChecked(true);
        }
    }

    /**
     * Only radio101 gets its text refreshed, from province_t; province itself is not changed here.
     */
    private void checkProvince(int temp){
        radio101.setChecked(false);
        radio102.setChecked(false);
        radio103.setChecked(false);
        if(temp == 1){
            radio101.setChecked(true);
            radio101.setText(province_t);
        }
        else if(temp == 2){
            radio102.setChecked(true);
        }
        else if(temp == 3){
            radio103.setChecked(true);
        }
    }

    /**
     * Stores the code in index8 and checks its button: 0, 1 and 2 map to radio81 to radio83, 4 to
     * radio91 and 3 to radio92; other codes leave all unchecked.
     */
    private void checkWeiboType(int temp){
        radio81.setChecked(false);
        radio82.setChecked(false);
        radio83.setChecked(false);
        radio91.setChecked(false);
        radio92.setChecked(false);
        index8 = temp;

        if(index8 == 0){
            radio81.setChecked(true);
        }
        else if(index8 == 1){
            radio82.setChecked(true);
        }
        else if(index8 == 2){
            radio83.setChecked(true);
        }
        else if(index8 == 4){
            radio91.setChecked(true);
        }
        else if(index8 == 3){
            radio92.setChecked(true);
        }
    }

    /**
     * Stores the code in index12 and checks its button: 0 to radio111, 5 to radio112, 1 to
     * radio113, and 2 to 4 to radio121 to radio123; other codes leave all unchecked.
     */
    private void checkAuthType(int temp){
        radio111.setChecked(false);
        radio112.setChecked(false);
        radio113.setChecked(false);
        radio121.setChecked(false);
        radio122.setChecked(false);
        radio123.setChecked(false);
        index12 = temp;

        if(index12 == 0){
            radio111.setChecked(true);
        }
        else if(index12 == 5){
            radio112.setChecked(true);
        }
        else if(index12 == 1){
            radio113.setChecked(true);
        }
        else if(index12 == 2){
            radio121.setChecked(true);
        }
        else if(index12 == 3){
            radio122.setChecked(true);
        }
        else if(index12 == 4){
            radio123.setChecked(true);
        }
    }

    /***
     * 禁用radiogroup
     * @param radioGroup
     */
    public void disableRadioGroup(RadioGroup radioGroup){
        // Disables each child button; the group view's own enabled state is left as it was.
        for (int i=0;i<radioGroup.getChildCount();i++){
            radioGroup.getChildAt(i).setEnabled(false);
        }
    }

    /***
     * 启用radiogroup
     * @param radioGroup
     */
    public void enableRadioGroup(RadioGroup radioGroup){
        // Enables each child button, including ones initCheck disabled.
        for (int i=0;i<radioGroup.getChildCount();i++){
            radioGroup.getChildAt(i).setEnabled(true);
        }
    }

    /**
     * Assumes three columns: rows = ceil(count / 3), and sums the heights of the first rows items
     * measured without constraints. Example: 7 items give 2 + 1 = 3 rows, so items 0, 1 and 2 are
     * measured. It reads the adapter field, not the given gridView's adapter.
     */
    public void setGridViewHeightBasedOnChildren(GridView gridView) {
        int rowCount = adapter.getCount() % 3 > 0 ? 1 : 0;
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount() / 3 + rowCount; i++) {
            View listItem = adapter.getView(i, null, gridView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight;
        gridView.setLayoutParams(params);
    }

    @Subscribe
    public void setProvince(SetProvinceEvent event) {
        // Updates both the label and the reported province, then shows the label on a checked
        // radio101.
        province_t = event.province;
        province = province_t;
        checkProvince(1);
    }

    public interface OnSelectedFilterListener{
        /**
         * Arguments come in this order, with order before sort; implementations must read them by
         * position.
         */
        void onSelected(boolean isSubmit,String order,String sort,String select,String accurateSwitch,String comblineflg,String matchingMode,String involveWay,String isWeiboRoot,String weiboType,String province,String filterWebsiteType,String bloggerAuth);
    }

    public void setOnSelectedFilter(OnSelectedFilterListener onSelectedFilter) {
        // Must be set before the dialog stops, or the result of that stop is dropped.
        this.mOnSelectedFilter = onSelectedFilter;
    }
}
