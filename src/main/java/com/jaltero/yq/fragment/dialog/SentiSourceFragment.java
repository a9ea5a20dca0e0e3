/*
 * Shows a bottom-anchored, frameless dialog with a grid of checkable source items and reports the
 * chosen sources to a listener when the dialog stops. The initial ticks are rebuilt from the
 * comma-separated "origin" argument by initCheck. Grid taps keep item 0, which works as a
 * select-all toggle, consistent with the rest of the list. Confirm turns the ticks back into an
 * origin string and a summary label, then dismisses. Cancel restores the ticks from the current
 * origin. onStop always passes isSubmit, origin and choiceText to the SourceSelectListener if one
 * is set.
 */
package com.jaltero.yq.fragment.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.CheckItem;
import com.jaltero.utils.Utils;

import java.util.List;

import app.adapter.CheckItemAdapter;

public class SentiSourceFragment extends DialogFragment {

    private View parent;
    private GridView gridView;
    private List<CheckItem> checkItemList;
    private CheckItemAdapter adapter;
    /**
     * Comma-separated ids of the checked items, with "0" meaning item 0 (everything). Read from
     * the arguments, rebuilt only by a successful confirm, and handed to the listener in onStop.
     */
    private String origin = "0";
    private String choiceText;
    /**
     * Becomes true only when confirm finds at least one tick; dismissing through the blank area
     * leaves it false.
     */
    private boolean isSubmit = false;
    private RelativeLayout rlBlank;
    /**
     * Read in initView from the "plateId" argument and used to choose both the window sizing
     * routine and the wording of the confirm label.
     */
    public String plateId;
    private int verticalSlideOffset = 0;
    public String name;

    public interface SourceSelectListener {
        void onSourceSelected(boolean isSubmit, String currentOrigin, String currentText);
    }

    /**
     * Copies the caller's entries into a fresh Bundle, so later puts on the caller's Bundle object
     * do not reach this fragment's arguments.
     */
    public static SentiSourceFragment init(Bundle bundle) {
        SentiSourceFragment sortSelectFragment = new SentiSourceFragment();

        Bundle bundles = new Bundle();
        bundles.putAll(bundle);
        sortSelectFragment.setArguments(bundles);
        return sortSelectFragment;
    }

    private void initData() {
        Utils.setTextBold((TextView) parent.findViewById(R.id.tv_sourceType));
        rlBlank = parent.findViewById(R.id.rlBlank);
        gridView = parent.findViewById(R.id.list);


        Bundle bundle = getArguments();

        // The list arrives serialized under "checkItemTempList"; initCheck writes the check flags
        // straight into these CheckItem objects.
        checkItemList = (List<CheckItem>) bundle.getSerializable("checkItemTempList");
        origin = bundle.getString("origin");
        name = bundle.getString("name","");
        // Runs before the adapter is built, so the grid first draws with the ticks implied by
        // origin.
        initCheck();

        adapter = new CheckItemAdapter(getActivity(),true);
        adapter.setList(checkItemList);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores positions outside the adapter list, so the get calls below cannot throw.
                if (position <= -1 || position > adapter.getList().size() - 1) {
                    return;
                }
                List<CheckItem> checkItems = adapter.getList();
                CheckItem mCheckItems = checkItems.get(position);
                boolean haveCheck = mCheckItems.isCheck();
                if (CommonManager.isListNotEmpty(checkItems)) {
                    // Item 0 is the select-all toggle. Its previous state is inverted onto every
                    // item, so tapping it while ticked clears the whole list.
                    if (position == 0) {
                        for (int i = 0; i < checkItems.size(); i++) {
                            CheckItem item = checkItems.get(i);
                            item.setCheck(!haveCheck);
                            checkItems.set(i, item);
                        }
                    } else {
                        // Unticking any other item also unticks item 0, because "all" no longer
                        // holds.
                        if (haveCheck) {
                            CheckItem item = checkItems.get(position);
                            item.setCheck(false);
                            checkItems.set(position, item);
                            CheckItem firstItem = checkItems.get(0);
                            firstItem.setCheck(false);
                            checkItems.set(0, firstItem);

                        } else {
                            CheckItem item = checkItems.get(position);
                            item.setCheck(true);
                            checkItems.set(position, item);

                            // After ticking this item, item 0 is ticked too if every item from
                            // index 1 onward is now ticked. Example: for [all, A, B, C] with A and
                            // B ticked, tapping C passes the loop and ticks item 0.
                            boolean isAll = true;
                            CheckItem allItem;
                            for (int i = 1; i < checkItems.size(); i++) {
                                allItem = checkItems.get(i);
                                if (!allItem.isCheck() && i != position) {
                                    isAll = false;
                                }
                            }
                            if (isAll) {
                                allItem = checkItems.get(0);
                                allItem.setCheck(true);
                                checkItems.set(0, allItem);
                            }
                        }
                    }
                    adapter.setList(checkItems);

                }
            }
        });
        Button confirm = parent.findViewById(com.xd.publicopinion.yqt.R.id.confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<CheckItem> checkItems = adapter.getList();
                boolean isAll = true;
                boolean first = true;
                // Rebuilds origin and choiceText from the ticks in list order.
                choiceText = "";
                for (int i = 0; i < checkItems.size(); i++) {
                    if (checkItems.get(i).isCheck()) {
                        // A ticked item 0 outranks the rest: origin becomes "0", the label is the
                        // all-sources text (shortened for plate "1003"), and the loop stops.
                        if (0 == i) {
                            origin = "0";
                            if (!TextUtils.isEmpty(plateId)) {
                                if (CommonManager.isEqualNonEmpty(plateId, "1003")) {
                                    choiceText = "来源";
                                } else {
                                    choiceText = "全部来源";
                                }
                            } else {
                                choiceText = "全部来源";
                            }

                            isAll = false;
                            break;
                        }

                        // The first ticked item sets origin to its id and the label to its
                        // sub-radio text. Each later one appends ",id" and switches the label to
                        // the multi-item text. Example: ticked ids "5" and "7" give origin "5,7".
                        if (first) {
                            origin = checkItemList.get(i).getId();
                            choiceText = checkItemList.get(i).getSubRadio();
                        } else {
                            origin += "," + checkItemList.get(i).getId();
                            if (!TextUtils.isEmpty(plateId) && CommonManager.isEqualNonEmpty(plateId, "1003")) {
                                choiceText = "多项";
                            } else {
                                choiceText = "多项来源";
                            }

                        }
                        first = false;
                        isAll = false;
                    }
                }
                // isAll is still true only when nothing was ticked. In that case a toast is shown
                // and the dialog stays open, leaving origin unchanged.
                if (isAll) {
                    CommonManager.showShortToast("请至少勾选一个来源类型！");
                    return;
                } else {
                    isSubmit = true;
                    dismiss();
                }
            }
        });
        Button cancel = parent.findViewById(com.xd.publicopinion.yqt.R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-applies the last confirmed (or initial) origin to the list and refreshes the
                // grid, without dismissing.
                initCheck();

                adapter.setList(checkItemList);
            }
        });
        rlBlank = parent.findViewById(R.id.rlBlank);
        // Tapping the area outside the panel closes the dialog without submitting; onStop still
        // reports, with isSubmit false.
        rlBlank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }

    /**
     * Sets every item's check flag from origin. It does nothing when the list is empty or origin
     * is not a non-empty string per CommonManager.isNotEmpty.
     */
    private void initCheck() {
        if (CommonManager.isListNotEmpty(checkItemList)) {
            String origins[] = null;
            if (CommonManager.isNotEmpty(origin)) {
                origins = origin.split(",");
            }

            if (null != origins) {
                if (origins.length == 1) {
                    // A single value that toIntOrZero maps to 0, such as "0", ticks every item,
                    // item 0 included.
                    if (CommonManager.toIntOrZero(origin) == 0) {
                        for (int i = 0; i < checkItemList.size(); i++) {
                            CheckItem item = checkItemList.get(i);
                            item.setCheck(true);
                            checkItemList.set(i, item);
                        }
                    } else {

                        // Any other single id ticks only the item whose id equals it. Example:
                        // origin "5" leaves only the item with id "5" ticked.
                        for (int i = 0; i < checkItemList.size(); i++) {
                            CheckItem item = checkItemList.get(i);
                            item.setCheck(false);
                            if (CommonManager.isEqualNonEmpty(origin, item.getId())) {
                                item.setCheck(true);
                            }
                            checkItemList.set(i, item);
                        }
                    }
                } else {

                    // For several ids, an item is ticked if its id matches any of them. Example:
                    // "5,7" ticks the items with ids "5" and "7".
                    for (int i = 0; i < checkItemList.size(); i++) {
                        CheckItem item = checkItemList.get(i);
                        item.setCheck(false);
                        for (String origin : origins) {
                            if (CommonManager.isEqualNonEmpty(checkItemList.get(i).getId(), origin)) {
                                item.setCheck(true);
                                break;
                            }
                        }
                        checkItemList.set(i, item);
                    }
                }
            }
        }
    }

    /**
     * Sizes and positions the dialog window from the arguments. It runs from onActivityCreated,
     * after the dialog's window exists.
     */
    private void initView() {
        Bundle bundle=getArguments();
        plateId = bundle.getString("plateId","");

        int heigh = bundle.getInt("select_layout_heigh", 0);
        boolean ismonitor_flag_hide = bundle.getBoolean("monitor_flag_hide", false);


        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        verticalSlideOffset=bundle.getInt("verticalSlideOffset",0);
        // Plates "1003", "1007", "1013" and "1011" use the slide-aware height, which also takes
        // verticalSlideOffset. All other plates use the plain height helper. Both helpers receive
        // the same layout height, flag and "sentiFilterHeight" values.
        if (!TextUtils.isEmpty(plateId) && (plateId.equals("1003") || plateId.equals("1007") || plateId.equals("1013")||plateId.equals("1011"))) {
            Utils.setLayoutSlideHeight(getActivity(), layoutParams, ismonitor_flag_hide, heigh, bundle.getInt("sentiFilterHeight"),verticalSlideOffset);
        } else {
            Utils.setLayoutHeight(getActivity(), layoutParams, ismonitor_flag_hide, heigh, bundle.getInt("sentiFilterHeight"));
        }
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.dimAmount = 0.0f;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        Window window = getDialog().getWindow();
        // requestFeature is called before super.onActivityCreated, because Android only accepts
        // window features before the dialog's content view is set.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setDimAmount(0);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        super.onActivityCreated(bundle);

        // A fully transparent background, so only the inflated layout shows, with no dimming from
        // the lines above.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        initView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the default dialog frame and applies the app's full-popup style.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.full_popup_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view must be inflated before initData, which looks up all its child views from
        // parent.
        parent = inflater.inflate(R.layout.fragment_senti_source, container, false);
        initData();
        return parent;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != mOnSelectedSource) {
            mOnSelectedSource.onSourceSelected(isSubmit, origin, choiceText);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private SourceSelectListener mOnSelectedSource;

    public void setOnSelectedSource(SourceSelectListener onSelectedSource) {
        mOnSelectedSource = onSelectedSource;
    }
}
