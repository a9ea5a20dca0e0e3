/*
 * Shows a bottom-anchored dialog for picking source categories from a three-level tree: a left
 * list of first-level rows with tick boxes and counts, and a two-column grid showing the focused
 * row's second- and third-level entries. getTwoLevelNodes builds the tree from a flat list, taken
 * from the application cache or fetched by plateId. It seeds the tree from the three enName lists
 * and the group counts passed in the arguments, and puts synthetic "all" entries at the front of
 * child lists. Row clicks, tick clicks, EventBus messages, confirm and cancel all change the
 * selected and hasSelected flags of the same OriginType objects, then refresh the adapters.
 * Confirm walks the tree into the three output lists and a summary text, and onStop hands them,
 * with whether confirm happened, to the registered listener.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiClient2;
import app.network.ApiConfig;
import app.network.ResponseSubscriber;
import app.network.RxSchedulers;

import api.workbench.WorkbenchApi;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.xd.publicopinion.yqt.R;
import com.jaltero.app.YqtApplication;
import com.jaltero.manager.CommonManager;
import com.jaltero.net.response.CommonResponse;
import com.jaltero.pojo.GroupResult;
import com.jaltero.pojo.OriginType;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.utils.GridSpacingItemDecoration;
import com.jaltero.utils.Utils;
import com.jaltero.yq.adapter.CommonAdapter;
import com.jaltero.yq.adapter.OriginTypeCategoryAdapter;
import com.jaltero.yq.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Arguments are read in two passes, both from onActivityCreated after onCreateView has inflated
 * parent: initView takes the layout keys and plateId, and initData takes the selection lists,
 * counts, origin and name.
 */
public class SentiNewSourceFragment extends DialogFragment {

    /**
     * Root view from onCreateView; initData looks up every child view through it.
     */
    private View parent;
    public CommonAdapter<OriginType> oneTypeAdapter;
    public OriginTypeCategoryAdapter categoryAdapter;
    public RecyclerView rv_oneType, rv_twoType;
    private RelativeLayout rlBlank;
    /**
     * First-level rows shown on the left and handed to oneTypeAdapter. getTwoLevelNodes clears and
     * refills it in place. Index 0 holds the synthetic 全部分类 row when the flat list starts with a
     * level-1 entry, and the tick, reset and event code reads index 0 as that row.
     */
    private ArrayList<OriginType> oneTypeList = new ArrayList<>();
    private String origin = "0";
    /**
     * Set only by confirm and never set back to false, so once a selection is submitted every
     * later onStop reports true.
     */
    private boolean isSubmit = false;
    private OnSelectedSourceListener mOnSelectedSource;
    /**
     * enName lists for levels one, two and three. They start as the argument lists when present,
     * seed the tree in getTwoLevelNodes and getReset, and are overwritten in place on confirm
     * before onStop passes them out.
     */
    private ArrayList<String> originTypeFirstList = new ArrayList<>();
    /**
     * Display names of the ticked first-level rows, rebuilt on each confirm; its size picks
     * choiceText.
     */
    private ArrayList<String> originTypeFirstNameList = new ArrayList<>();
    private ArrayList<String> originTypeSecondList = new ArrayList<>();
    private ArrayList<String> originTypeThirdList = new ArrayList<>();

    /**
     * Read from the arguments and passed only to the slide-height helper used for the four plate
     * ids in initView.
     */
    private int verticalSlideOffset = 0;
    /**
     * From the arguments: above 0 with no first-level list passed, every row starts ticked; above
     * 1, the per-row counts are also hidden.
     */
    private int smart_push_flag = 0;
    /**
     * Flat node list from Utils.depCopy of the application cache, or from the fetch. It stays null
     * until one of them supplies data, which is how initData decides whether to fetch.
     */
    public ArrayList<OriginType> originTypeList = null;
    /*已选来源字符串*/
    private String choiceText;
    /**
     * Totals keyed by enName, plus an "all" key for the 全部分类 row; getTwoLevelNodes copies them
     * into the row counts.
     */
    private List<GroupResult> listGroupResult;
    public String name;

    /**
     * Flattened children of the focused row, given to categoryAdapter; the same list object is
     * cleared and refilled on every getMultipleList call.
     */
    public ArrayList<OriginType> twoTypeMultipleList = new ArrayList<>();
    public ArrayList<OriginType> originTwoTypeList = new ArrayList<>();
    /*选中的*/
    private ArrayList<String> originTypeFirstSelectList = new ArrayList<>();
    /**
     * Scratch lists filled on each confirm by walking the tree. They are copied into the output
     * lists only when at least one first-level enName was collected.
     */
    private ArrayList<String> originTypeSecondSelectList = new ArrayList<>();
    private ArrayList<String> originTypeThirdSelectList = new ArrayList<>();
    public int threeColumn = 0;
    public boolean firstInitThreeType = true;

    /**
     * The caller's entries are put into a new Bundle, so setArguments gets a Bundle instance of
     * its own.
     */
    public static SentiNewSourceFragment init(Bundle bundle) {
        SentiNewSourceFragment fragment = new SentiNewSourceFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putAll(bundle);
        fragment.setArguments(bundle1);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless style; onActivityCreated further strips the window of title, dim and
        // background.
        setStyle(STYLE_NO_FRAME, com.xd.publicopinion.R.style.full_popup_dialog);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // Window features must be requested before the dialog content is installed, which is why
        // this comes ahead of super.onActivityCreated.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setDimAmount(0f);
        // Dim amount is zeroed and the dim flag cleared so the screen behind stays undimmed;
        // initView sets dimAmount 0 again on the params it writes back.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        super.onActivityCreated(savedInstanceState);
        // A transparent color so only the inflated layout is drawn.
        window.setBackgroundDrawable(new ColorDrawable(0));
        // initView must run first: it sets plateId, which initData hands to getOriginType when the
        // cache is empty.
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initView() {
        Bundle bundle = getArguments();
        // Missing int keys default to 0, the boolean to false and plateId to an empty string.
        smart_push_flag = bundle.getInt("smart_push_flag", 0);
        plateId = bundle.getString("plateId", "");
        int select_height = bundle.getInt("select_layout_heigh", 0);
        boolean isMonitorFlagHide = bundle.getBoolean("monitor_flag_hide", false);
        int sentiFilterViewHeight = bundle.getInt("sentiFilterHeight");

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Anchored to the bottom-left. With the MATCH_PARENT width set below, the dialog spans the
        // screen, and its height comes from the Utils helpers.
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);

        verticalSlideOffset = bundle.getInt("verticalSlideOffset", 0);
        // Plates 1003, 1007, 1013 and 1011 size the window with verticalSlideOffset as well; any
        // other id, including an empty one, uses the plain height helper.
        if (!TextUtils.isEmpty(plateId)
                && (plateId.equals("1003")
                || plateId.equals("1007")
                || plateId.equals("1013")
                || plateId.equals("1011"))) {
            Utils.setLayoutSlideHeight(getActivity(), lp, isMonitorFlagHide, select_height, sentiFilterViewHeight, verticalSlideOffset);
        } else {
            Utils.setLayoutHeight(getActivity(), lp, isMonitorFlagHide, select_height, sentiFilterViewHeight);
        }

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.0f;
        // All edits to lp are applied in a single setAttributes call.
        window.setAttributes(lp);
    }

    /**
     * Runs on every stop of the fragment, including dismiss and the host going to the background,
     * so the listener can be called more than once. Without a confirm it gets isSubmit false, the
     * lists as they were passed in, and a null choiceText unless an earlier confirm set one.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mOnSelectedSource != null) {
            mOnSelectedSource.onSourceSelected(isSubmit, originTypeFirstList, originTypeSecondList, originTypeThirdList, choiceText);
        }
    }

    private void initData() {
        // Registered here and unregistered in onDestroy, so updateMsg only receives events once
        // the lists exist.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        listGroupResult = (List<GroupResult>) bundle.getSerializable("listGroupResult");
        origin = bundle.getString("origin");
        name = bundle.getString("name", "");
        // A list is replaced only when its key holds a list, so the three fields are never null
        // afterwards.
        if (bundle.getStringArrayList("originTypeFirstList") != null) {
            originTypeFirstList = bundle.getStringArrayList("originTypeFirstList");
        }
        if (bundle.getStringArrayList("originTypeSecondList") != null) {
            originTypeSecondList = bundle.getStringArrayList("originTypeSecondList");
        }
        if (bundle.getStringArrayList("originTypeThirdList") != null) {
            originTypeThirdList = bundle.getStringArrayList("originTypeThirdList");
        }
        rv_oneType = parent.findViewById(R.id.rv_oneType);
        rv_twoType = parent.findViewById(R.id.rv_twoType);
        rlBlank = parent.findViewById(com.xd.publicopinion.R.id.rlBlank);

        // Screens taller than 1920 px give both lists 468 dp; shorter screens, or a null height,
        // get 388 dp.
        Integer screenHeight = Utils.getScreenHeight(getActivity());
        if (screenHeight != null) {
            if (screenHeight > 1920) {
                ViewGroup.LayoutParams layoutParam = rv_oneType.getLayoutParams();
                layoutParam.height = CommonManager.dipToPx(468F);
                rv_oneType.setLayoutParams(layoutParam);
                ViewGroup.LayoutParams layoutParam1 = rv_twoType.getLayoutParams();
                layoutParam1.height = CommonManager.dipToPx(468F);
                rv_twoType.setLayoutParams(layoutParam1);
            } else {
                ViewGroup.LayoutParams layoutParam = rv_oneType.getLayoutParams();
                layoutParam.height = CommonManager.dipToPx(388F);
                rv_oneType.setLayoutParams(layoutParam);
                ViewGroup.LayoutParams layoutParam1 = rv_twoType.getLayoutParams();
                layoutParam1.height = CommonManager.dipToPx(388F);
                rv_twoType.setLayoutParams(layoutParam1);
            }
        } else {
            ViewGroup.LayoutParams layoutParam = rv_oneType.getLayoutParams();
            layoutParam.height = CommonManager.dipToPx(388F);
            rv_oneType.setLayoutParams(layoutParam);
            ViewGroup.LayoutParams layoutParam1 = rv_twoType.getLayoutParams();
            layoutParam1.height = CommonManager.dipToPx(388F);
            rv_twoType.setLayoutParams(layoutParam1);
        }

        // Left-column rows. selected marks the focused row whose children fill the grid and is
        // drawn as a white background; hasSelected is the tick drawn in iv_oneTypeSelect with
        // color_main or color_bbbbbb.
        oneTypeAdapter = new CommonAdapter<OriginType>(com.xd.publicopinion.R.layout.item_origin_one_type, oneTypeList) {
            @Override
            public void convert(@NotNull ViewHolder holder, OriginType item, int position) {
                TextView tv_oneTypeName = holder.getConvertView().findViewById(com.xd.publicopinion.R.id.tv_oneTypeName);
                TextView tv_oneTypeCount = holder.getConvertView().findViewById(com.xd.publicopinion.R.id.tv_oneTypeCount);
                LinearLayout ll_oneType = holder.getConvertView().findViewById(com.xd.publicopinion.R.id.ll_oneType);
                TextView iv_oneTypeSelect = holder.getConvertView().findViewById(com.xd.publicopinion.R.id.iv_oneTypeSelect);
                // A null count is shown as 0.
                if (item.getCount() != null) {
                    tv_oneTypeCount.setText(String.valueOf(item.getCount()));
                } else {
                    tv_oneTypeCount.setText("0");
                }
                // INVISIBLE keeps the count's space in the row while hiding the number.
                if (smart_push_flag > 1) {
                    tv_oneTypeCount.setVisibility(View.INVISIBLE);
                } else {
                    tv_oneTypeCount.setVisibility(View.VISIBLE);
                }
                tv_oneTypeName.setText(item.getName());
                if (item.getSelected()) {
                    ll_oneType.setBackgroundColor(SentiNewSourceFragment.this.getActivity().getResources().getColor(com.xd.publicopinion.R.color.color_ffffff));
                } else {
                    ll_oneType.setBackgroundColor(SentiNewSourceFragment.this.getActivity().getResources().getColor(com.xd.publicopinion.R.color.color_f9f9f9));
                }
                if (item.getHasSelected()) {
                    Utils.setTypefaceTwo(SentiNewSourceFragment.this.getContext(), iv_oneTypeSelect, "\uE635", com.xd.publicopinion.R.color.color_main, 14f);
                } else {
                    Utils.setTypefaceTwo(SentiNewSourceFragment.this.getContext(), iv_oneTypeSelect, "\uE632", com.xd.publicopinion.R.color.color_bbbbbb, 14f);
                }
                // Toggles the tick and keeps index 0 consistent with the other rows. Toggling 全部分类
                // ticks or unticks every row. Unticking any other row unticks index 0. Ticking one
                // ticks index 0 only when every other row is already ticked. Example: seven rows
                // with six ticked; ticking the seventh leaves flag true, so index 0 becomes
                // ticked.
                iv_oneTypeSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.getHasSelected()) {
                            item.setHasSelected(false);
                            Utils.setTypefaceTwo(SentiNewSourceFragment.this.getContext(), iv_oneTypeSelect, "\uE632", com.xd.publicopinion.R.color.color_bbbbbb, 14f);
                            if (item.getName().equals("全部分类")) {
                                List<OriginType> oneTypeList = oneTypeAdapter.getDatas();
                                for (OriginType type : oneTypeList) {
                                    type.setHasSelected(false);
                                }
                            } else {
                                oneTypeAdapter.getDatas().get(0).setHasSelected(false);
                            }
                        } else {
                            item.setHasSelected(true);
                            Utils.setTypefaceTwo(SentiNewSourceFragment.this.getContext(), iv_oneTypeSelect, "\uE635", com.xd.publicopinion.R.color.color_main, 14f);
                            if (!item.getName().equals("全部分类")) {
                                boolean flag = true;
                                List<OriginType> oneTypeList = oneTypeAdapter.getDatas();
                                for (OriginType type : oneTypeList) {
                                    // The clicked row and 全部分类 are skipped by name; any other
                                    // unticked row sets flag to false.
                                    if (!(type.getName().equals(item.getName()) || type.getName().equals("全部分类")) && !type.getHasSelected()) {
                                        flag = false;
                                        break;
                                    }
                                }
                                oneTypeAdapter.getDatas().get(0).setHasSelected(flag);

                            } else {
                                List<OriginType> oneTypeList = oneTypeAdapter.getDatas();
                                for (OriginType type : oneTypeList) {
                                    type.setHasSelected(true);
                                }
                            }
                        }
                        // The whole list is redrawn because index 0, or every row, may have
                        // changed, not only this one.
                        if (oneTypeAdapter != null) {
                            oneTypeAdapter.notifyDataSetChanged();
                        }
                    }
                });
                // Moves the focus so only one row is selected at a time, then refills the grid
                // with this row's children and grandchildren; the tick is not touched.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This is the field oneTypeList, the rows built by getTwoLevelNodes.
                        if (oneTypeList != null && oneTypeList.size() > 0) {
                            for (OriginType type : oneTypeList) {
                                type.setSelected(false);
                            }
                        }
                        item.setSelected(true);
                        if (oneTypeAdapter != null) {
                            oneTypeAdapter.notifyDataSetChanged();
                        }
                        getMultipleList(item);
                    }
                });
            }
        };
        Utils.initRecyclerView(getActivity(), rv_oneType, oneTypeAdapter, false);

        categoryAdapter = new OriginTypeCategoryAdapter(getActivity());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        rv_twoType.setLayoutManager(gridLayoutManager);
        // Items whose view type is 2 take both columns; all others take one of the two.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (rv_twoType.getAdapter().getItemViewType(position) == 2) {
                    return gridLayoutManager.getSpanCount(); // 占满了一排
                }
                return 1;
            }
        });
        // Two columns with zero spacing, matching the span count of the layout manager.
        rv_twoType.addItemDecoration(new GridSpacingItemDecoration(2, CommonManager.dipToPx(0), true));
        rv_twoType.setAdapter(categoryAdapter);

        // With a non-empty cache, nodes come through Utils.depCopy and the tree is built at once.
        // Otherwise getOriginType fetches by plateId and builds the tree when the response
        // arrives, and both lists stay empty until then.
        if (YqtApplication.getInstance.getOriginTypeList() != null && YqtApplication.getInstance.getOriginTypeList().size() > 0)
            originTypeList = Utils.depCopy(YqtApplication.getInstance.getOriginTypeList());
        if (originTypeList == null) {
            getOriginType(Utils.checkEmpty(plateId));
        } else {
            getTwoLevelNodes();
        }
        Button confirm = parent.findViewById(R.id.confirm);
        // Collects the tick state into the output lists. Level-1 rows count when ticked
        // (hasSelected); level-2 and level-3 entries count when selected. Entries whose
        // getBrotherSelected is true are never collected.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (originTypeFirstNameList != null) {
                    originTypeFirstNameList.clear();
                }
                if (oneTypeList != null && oneTypeList.size() > 0) {
                    if (originTypeFirstSelectList != null) {
                        originTypeFirstSelectList.clear();
                    }
                    if (originTypeSecondSelectList != null) {
                        originTypeSecondSelectList.clear();
                    }
                    if (originTypeThirdSelectList != null) {
                        originTypeThirdSelectList.clear();
                    }
                    // getSelectChilds then adds each row's qualifying descendants to the same
                    // scratch lists.
                    for (OriginType type : oneTypeList) {//设置一级状态选中的
                        if (type != null) {
                            if (type.getLevel() == 1) {
                                if (type.getHasSelected() && !type.getBrotherSelected()) {
                                    originTypeFirstSelectList.add(type.getEnName());
                                    originTypeFirstNameList.add(type.getName());
                                }
                            } else if (type.getLevel() == OriginType.LEVEL2) {
                                if (type.getSelected() && !type.getBrotherSelected()) {
                                    originTypeSecondSelectList.add(type.getEnName());
                                }
                            } else if (type.getLevel() == OriginType.LEVEL3) {
                                if (type.getSelected() && !type.getBrotherSelected()) {
                                    originTypeThirdSelectList.add(type.getEnName());
                                }
                            }
                            getSelectChilds(type);
                        }
                    }

                    // The summary comes from the number of ticked first-level names: one gives
                    // that name, two to six give 多项, and exactly seven gives 来源; more than seven
                    // leaves choiceText unchanged. Example: ticking two rows gives two names, so
                    // 多项.
                    if (originTypeFirstSelectList != null && originTypeFirstSelectList.size() > 0) {
                        if (originTypeFirstNameList != null && originTypeFirstNameList.size() > 0) {
                            if (originTypeFirstNameList.size() < 7 && originTypeFirstNameList.size() > 1) {
                                choiceText = "多项";
                            } else if (originTypeFirstNameList.size() == 7) {
                                choiceText = "来源";
                            } else if (originTypeFirstNameList.size() == 1) {
                                choiceText = originTypeFirstNameList.get(0);
                            }
                        }
                        // clear and addAll update the existing list objects instead of replacing
                        // them; onStop passes these same objects to the listener.
                        if (originTypeFirstList != null) {
                            originTypeFirstList.clear();
                            originTypeFirstList.addAll(originTypeFirstSelectList);
                        }
                        if (originTypeSecondList != null) {
                            originTypeSecondList.clear();
                            originTypeSecondList.addAll(originTypeSecondSelectList);
                        }
                        if (originTypeThirdList != null) {
                            originTypeThirdList.clear();
                            originTypeThirdList.addAll(originTypeThirdSelectList);
                        }
                        // isSubmit is set before dismiss so the onStop that follows reports a
                        // submitted selection.
                        isSubmit = true;
                        dismiss();
                    } else {
                        // With nothing ticked at level one the dialog stays open and the output
                        // lists keep their contents.
                        CommonManager.showShortToast("请至少勾选一个来源类型！");
                    }
                }
            }
        });

        // Cancel does not close the dialog; getReset rolls the tree back to the lists last passed
        // in or confirmed.
        Button cancel = parent.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getReset();
            }
        });

        rlBlank = parent.findViewById(com.xd.publicopinion.R.id.rlBlank);
        // Tapping the blank area dismisses without submitting, so onStop reports false unless an
        // earlier confirm set isSubmit.
        rlBlank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * For the seven enNames wx, wb, zmtapp, hdlt, wz, sp and szb, appends a selected synthetic
     * child built with true as the last constructor argument. It marks the type with
     * setAddFirstChild, which callers check so the child is added once. Callers run it before a
     * row's first real child is appended, so the synthetic entry sits at index 0 of the children
     * list. Any other enName gets nothing, and its flag stays false.
     */
    private void addFirstAllSelectItem(OriginType type, int level, String parentId) {
        OriginType allSelectOriginType;
        switch (type.getEnName()) {
            case "wx":
                allSelectOriginType = new OriginType(level, "全部微信", parentId, true);
                allSelectOriginType.setSelected(true);
                type.setAddFirstChild(true);
                type.getChildrenList().add(allSelectOriginType);
                allSelectOriginType.setParent(type);
                break;
            case "wb":
                allSelectOriginType = new OriginType(level, "全部微博", parentId, true);
                allSelectOriginType.setSelected(true);
                type.setAddFirstChild(true);
                type.getChildrenList().add(allSelectOriginType);
                allSelectOriginType.setParent(type);
                break;
            case "zmtapp":
                allSelectOriginType = new OriginType(level, "全部客户端", parentId, true);
                allSelectOriginType.setSelected(true);
                type.setAddFirstChild(true);
                type.getChildrenList().add(allSelectOriginType);
                allSelectOriginType.setParent(type);
                break;
            case "hdlt":
                allSelectOriginType = new OriginType(level, "全部互动论坛", parentId, true);
                allSelectOriginType.setSelected(true);
                type.setAddFirstChild(true);
                type.getChildrenList().add(allSelectOriginType);
                allSelectOriginType.setParent(type);
                break;
            case "wz":
                allSelectOriginType = new OriginType(level, "全部网站", parentId, true);
                allSelectOriginType.setSelected(true);
                type.setAddFirstChild(true);
                type.getChildrenList().add(allSelectOriginType);
                allSelectOriginType.setParent(type);
                break;
            case "sp":
                allSelectOriginType = new OriginType(level, "全部视频", parentId, true);
                allSelectOriginType.setSelected(true);
                type.setAddFirstChild(true);
                type.getChildrenList().add(allSelectOriginType);
                allSelectOriginType.setParent(type);
                break;
            case "szb":
                allSelectOriginType = new OriginType(level, "全部数字报", parentId, true);
                allSelectOriginType.setSelected(true);
                type.setAddFirstChild(true);
                type.getChildrenList().add(allSelectOriginType);
                allSelectOriginType.setParent(type);
                break;
            default:
                break;
        }
    }

    /**
     * Turns the flat originTypeList into the tree and applies the incoming selection. Each entry
     * is linked under the entry whose id equals its parentId, found by scanning the whole list for
     * every entry, so the work grows with the square of the list size. Level-1 entries become
     * left-hand rows, behind a synthetic 全部分类 row whose only child is the synthetic 全部来源分类.
     */
    private void getTwoLevelNodes() {
        if (originTypeList != null && originTypeList.size() > 0) {
            OriginType allFirstNode = new OriginType(2, "全部来源分类", "-1", true);
            allFirstNode.setSelected(true);
            allFirstNode.setId(-1);
            oneTypeList.clear();
            boolean allSelectChild = true;

            for (int i = 0; i < originTypeList.size(); i++) {
                OriginType original = originTypeList.get(i);
                if (original.getLevel() == 1) {
                    // Added only when the very first flat entry is level 1; otherwise index 0 is a
                    // real row.
                    if (i == 0) {
                        OriginType allFirstNode1 = new OriginType(original.getLevel(), "全部分类", "-1", true);
                        // Ticked when exactly seven first-level enNames were passed, the same
                        // count that yields 来源 on confirm.
                        allFirstNode1.setHasSelected(originTypeFirstList.size() == 7 ? true : false);
                        allFirstNode1.setSelected(true);
                        allFirstNode1.setId(-1);
                        if (listGroupResult != null && listGroupResult.size() > 0) {
                            for (GroupResult result : listGroupResult) {
                                // The count comes from the group result keyed all; a row keeps its
                                // existing count when no key matches.
                                if (!TextUtils.isEmpty(result.getKey()) && result.getKey().equals("all")) {
                                    allFirstNode1.setCount(Utils.checkEmpty(result.getTotal()));
                                    break;
                                }
                            }
                        }
                        allFirstNode1.getChildrenList().add(allFirstNode);
                        allFirstNode.setParent(allFirstNode1);
                        oneTypeList.add(allFirstNode1);
                    }
                    if (listGroupResult != null && listGroupResult.size() > 0) {
                        for (GroupResult result : listGroupResult) {
                            if (!TextUtils.isEmpty(result.getKey()) && result.getKey().equals(original.getEnName())) {
                                original.setCount(Utils.checkEmpty(result.getTotal()));
                                break;
                            }
                        }
                    }
                    oneTypeList.add(original);
                }

                // Every parentId must parse as an integer, or Integer.parseInt throws
                // NumberFormatException and the tree is left partly built.
                for (int x = 0; x < originTypeList.size(); x++) {
                    OriginType childrenType = originTypeList.get(x);
                    if (original.getId() == Integer.parseInt(childrenType.getParentId())) {
                        // The synthetic all entry is inserted just before the first real child of
                        // a level-1 entry, at that child's level and parentId.
                        if (!original.getAddFirstChild() && original.getLevel() == 1) {//这里给wx，wb,zm添加了第一个全部的节点，后续继续添加儿子节点
                            addFirstAllSelectItem(original, childrenType.getLevel(), childrenType.getParentId());
                        }
                        original.getChildrenList().add(childrenType);
                        childrenType.setParent(original);

                        // A level-2 child is selected when its enName was passed in. Any
                        // unselected, unflagged level-2 child clears allSelectChild, which later
                        // decides 全部来源分类.
                        if (childrenType.getLevel() == OriginType.LEVEL2) {
                            if (originTypeSecondList.contains(childrenType.getEnName())) {
                                childrenType.setSelected(true);
                            } else {
                                if (!childrenType.getBrotherSelected()) {
                                    allSelectChild = false;
                                }
                            }
                        } else if (childrenType.getLevel() == OriginType.LEVEL3) {
                            // Level-3 entries are selected when listed or when their level-2
                            // parent is already selected. The parent's state is set in the pass
                            // over its own level-1 parent, so this inheritance needs that level-1
                            // entry to come earlier in originTypeList than the level-2 entry.
                            if (originTypeThirdList.contains(childrenType.getEnName())) {
                                childrenType.setSelected(true);
                            }
                            if (childrenType.getParent().getSelected()) {
                                childrenType.setSelected(true);
                            }
                        }

                        // Any unselected child clears a flagged first child, so the synthetic all
                        // entry stays selected only when every real child is. Example: wx with two
                        // real children and only one listed leaves 全部微信 cleared.
                        if (!childrenType.getSelected()) {//不是全部节点才设置未全选
                            if (original.getChildrenList() != null && original.getChildrenList().size() > 0) {
                                OriginType firstChild = original.getChildrenList().get(0);
                                if (firstChild.getBrotherSelected()) {
                                    firstChild.setSelected(false);
                                }
                            }
                        }
                    }
                }

                // A row that received no children still gets its synthetic entry here, at level 2
                // with the row's id as parentId.
                if (original.getLevel() == 1) {//设置一级节点状态
                    if (!original.getAddFirstChild()) {
                        addFirstAllSelectItem(original, 2, String.valueOf(Utils.checkEmptyInt(original.getId())));
                    }
                    // A listed row is ticked. An unlisted, unflagged row loses focus, and if its
                    // only child is the synthetic entry, that entry is cleared too.
                    if (originTypeFirstList.contains(original.getEnName())) {
                        original.setHasSelected(true);
                    } else {
                        if (!original.getBrotherSelected()) {
                            original.setSelected(false);
                            if (original.getChildrenList() != null && original.getChildrenList().size() > 0) {
                                if (original.getChildrenList().size() == 1) {
                                    original.getChildrenList().get(0).setSelected(false);
                                }
                            }
                        }
                    }
                }
            }
            // Index 0 must exist here, which needs at least one level-1 entry in the flat list.
            // When it is flagged, its first child takes allSelectChild.
            if (oneTypeList.get(0).getBrotherSelected()) {
                oneTypeList.get(0).setHasSelected(originTypeFirstList.size() == 7 ? true : false);
                if (oneTypeList.get(0).getChildrenList() != null && oneTypeList.get(0).getChildrenList().size() > 0)
                    oneTypeList.get(0).getChildrenList().get(0).setSelected(allSelectChild);
            }

            // With smart_push_flag above 0 and no first-level list, every level-1 row and its
            // subtree start selected.
            if (smart_push_flag > 0 && originTypeFirstList.isEmpty()) {
                ArrayList<OriginType> oneTypeList = this.oneTypeList;
                if (oneTypeList != null && oneTypeList.size() > 0) {
                    for (OriginType type : oneTypeList) {
                        if (type.getLevel() == 1) {
                            type.setHasSelected(true);
                            Utils.setOriginTypeAndChildSelect(type, true);
                        }
                    }
                }
            }

            if (oneTypeAdapter != null) {
                oneTypeAdapter.notifyDataSetChanged();
            }
            // The grid starts out showing the children of index 0.
            if (oneTypeList != null && oneTypeList.size() > 0) {
                getMultipleList(oneTypeList.get(0));
            }
        }
    }

    /**
     * Flattens two levels in order, each child followed by its own children. Example: children A,
     * with kids A1 and A2, and B give A, A1, A2, B. Deeper levels are left out.
     */
    private void getMultipleList(OriginType item) {
        if (item != null) {
            if (twoTypeMultipleList != null) {
                twoTypeMultipleList.clear();
            }

            if (item.getChildrenList() != null && item.getChildrenList().size() > 0) {
                for (OriginType oneChild : item.getChildrenList()) {
                    twoTypeMultipleList.add(oneChild);
                    if (oneChild.getChildrenList() != null && oneChild.getChildrenList().size() > 0) {
                        for (OriginType twoChild : oneChild.getChildrenList()) {
                            twoTypeMultipleList.add(twoChild);
                        }
                    }
                }
            }

            // The adapter receives the same list object each time.
            if (categoryAdapter != null)
                categoryAdapter.setNewList(twoTypeMultipleList);
        }
    }

    /**
     * Depth-first walk applying the confirm loop's rules to every descendant: level 1 by
     * hasSelected, levels 2 and 3 by selected, flagged entries skipped. Children of entries at any
     * level are still visited.
     */
    private void getSelectChilds(OriginType originType) {
        if (originType != null && originType.getChildrenList() != null && originType.getChildrenList().size() > 0) {
            for (OriginType type : originType.getChildrenList()) {
                if (type.getLevel() == 1) {
                    if (type.getHasSelected() && !type.getBrotherSelected()) {
                        originTypeFirstSelectList.add(type.getEnName());
                    }
                } else if (type.getLevel() == OriginType.LEVEL2) {
                    if (type.getSelected() && !type.getBrotherSelected()) {
                        originTypeSecondSelectList.add(type.getEnName());
                    }
                } else if (type.getLevel() == OriginType.LEVEL3) {
                    if (type.getSelected() && !type.getBrotherSelected()) {
                        originTypeThirdSelectList.add(type.getEnName());
                    }
                }
                if (type.getChildrenList() != null && type.getChildrenList().size() > 0) {
                    getSelectChilds(type);
                }
            }
        }
    }

    /**
     * Set by initView from the arguments, defaulting to empty, before getOriginType can read it.
     */
    public String plateId;

    /**
     * Fetches the flat list for the plate and stores it in the application cache, so later
     * instances find it non-empty and skip the request. It then builds the tree from a depCopy of
     * the cache. onError and onCompleted only call super, so on failure the left list stays empty
     * and confirm has nothing to collect.
     */
    private void getOriginType(String plateId) {
        ApiClient2.getInstance().create(WorkbenchApi.class)
                .getOriginType(plateId, ApiConfig.DefaultOptions.getParams())
                .compose(RxSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onSuccess(CommonResponse commonResponse) {
                        YqtApplication.getInstance.setOriginTypeList(commonResponse.getList());
                        originTypeList = Utils.depCopy(YqtApplication.getInstance.getOriginTypeList());
                        getTwoLevelNodes();
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in parent because initData, run later from onActivityCreated, looks views up
        // through it.
        parent = inflater.inflate(com.xd.publicopinion.R.layout.fragment_senti_new_source, container, false);
        return parent;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Handles three flags; a null message, an empty flag or any other flag is ignored.
     */
    @Subscribe
    public void updateMsg(EventMsg msg) {
        if (msg == null || TextUtils.isEmpty(msg.getFlag())) {
            return;
        }
        // Recomputes whether every unflagged child of every row is selected and writes the result
        // to the first child of index 0. The break only leaves the inner loop, but once false,
        // allSelected stays false.
        if (msg.getFlag().equals("origin_one_type_update")) {
            if (oneTypeList != null && oneTypeList.size() > 0) {
                boolean allSelected = true;
                for (OriginType type : oneTypeList) {
                    if (type != null && type.getChildrenList() != null && type.getChildrenList().size() > 0) {
                        for (OriginType child : type.getChildrenList()) {
                            if (!child.getSelected()) {
                                if (!child.getBrotherSelected()) {
                                    allSelected = false;
                                    break;
                                }
                            }
                        }
                    }
                }
                if (oneTypeList.get(0).getChildrenList() != null && oneTypeList.get(0).getChildrenList().size() > 0)
                    oneTypeList.get(0).getChildrenList().get(0).setSelected(allSelected);
            }
            if (oneTypeAdapter != null) {
                oneTypeAdapter.notifyDataSetChanged();
            }
        }
        // Selects or clears the whole tree through Utils.setOriginTypeAndChildSelect; only the
        // grid adapter is notified here.
        if (msg.getFlag().equals("origin_type_all_select")) {
            if (oneTypeList != null && oneTypeList.size() > 0) {
                for (OriginType type : oneTypeList) {
                    Utils.setOriginTypeAndChildSelect(type, true);
                }
                if (categoryAdapter != null)
                    categoryAdapter.notifyDataSetChanged();
            }
        } else if (msg.getFlag().equals("origin_type_all_unselect")) {
            if (oneTypeList != null && oneTypeList.size() > 0) {
                for (OriginType type : oneTypeList) {
                    Utils.setOriginTypeAndChildSelect(type, false);
                }
                if (categoryAdapter != null)
                    categoryAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Rolls the tree back to the three stored lists. When any of them has entries, listed rows are
     * ticked and their children set from the second and third lists, and unlisted, unflagged rows
     * are unticked with their subtree cleared. When all three are empty, every level-1 row and its
     * subtree is selected, as in the smart-push start.
     */
    private void getReset() {
        if (originTypeFirstList != null && originTypeFirstList.size() > 0 ||
                originTypeSecondList != null && originTypeSecondList.size() > 0 ||
                originTypeThirdList != null && originTypeThirdList.size() > 0) {
            if (oneTypeList != null && oneTypeList.size() > 0) {
                boolean firstAllSelect = true;
                for (OriginType type : oneTypeList) {
                    boolean allSelectChild = true;
                    if (originTypeFirstList != null && originTypeFirstList.contains(type.getEnName())) {
                        type.setHasSelected(true);
                        if (type.getChildrenList() != null && type.getChildrenList().size() > 0) {
                            for (OriginType child : type.getChildrenList()) {
                                // A listed level-2 child also selects all of its own children; an
                                // unlisted, unflagged one is cleared, and its children follow the
                                // third list.
                                if (originTypeSecondList != null && originTypeSecondList.contains(child.getEnName())) {
                                    child.setSelected(true);
                                    if (child.getChildrenList() != null && child.getChildrenList().size() > 0) {
                                        for (OriginType subChild : child.getChildrenList()) {
                                            subChild.setSelected(true);
                                        }
                                    }
                                } else {
                                    if (!child.getBrotherSelected()) {
                                        child.setSelected(false);
                                        allSelectChild = false;
                                        firstAllSelect = false;
                                        if (child.getChildrenList() != null && child.getChildrenList().size() > 0) {
                                            for (OriginType subChild : child.getChildrenList()) {
                                                if (originTypeThirdList != null && originTypeThirdList.contains(subChild.getEnName())) {
                                                    subChild.setSelected(true);
                                                } else {
                                                    if (!subChild.getBrotherSelected()) {
                                                        subChild.setSelected(false);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // The row's flagged first child is selected only when none of its real
                            // children was cleared. Example: first list [wx], second list [a], wx
                            // children 全部微信, a and b: b is cleared, so 全部微信 is too.
                            if (type.getChildrenList().get(0).getBrotherSelected()) {
                                type.getChildrenList().get(0).setSelected(allSelectChild);
                            }
                        }
                    } else {
                        // Flagged rows keep their tick and subtree unchanged.
                        if (!type.getBrotherSelected()) {
                            type.setHasSelected(false);
                            Utils.setOriginTypeAndChildSelect(type, false);
                            firstAllSelect = false;
                        }
                    }
                }
                // Every child of a flagged index 0 follows firstAllSelect, which turns false once
                // any unflagged row or child was cleared.
                if (oneTypeList.get(0).getBrotherSelected()) {
                    if (oneTypeList.get(0).getChildrenList() != null && oneTypeList.get(0).getChildrenList().size() > 0) {
                        for (OriginType type : oneTypeList.get(0).getChildrenList()) {
                            type.setSelected(firstAllSelect);
                        }
                    }
                }
            }
        } else {
            if (oneTypeList != null && oneTypeList.size() > 0) {
                for (OriginType type : oneTypeList) {
                    if (type.getLevel() == 1) {
                        type.setHasSelected(true);
                        Utils.setOriginTypeAndChildSelect(type, true);
                    }
                }
            }
        }

        // Both sides are redrawn, since ticks on the left and entries in the grid may have
        // changed.
        if (oneTypeAdapter != null) {
            oneTypeAdapter.notifyDataSetChanged();
        }
        if (categoryAdapter != null) {
            categoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * list1 to list3 carry the level-1, level-2 and level-3 enNames; choiceText stays null until a
     * confirm sets it.
     */
    public interface OnSelectedSourceListener {
        void onSourceSelected(boolean isSubmit, ArrayList<String> list1, ArrayList<String> list2, ArrayList<String> list3, String choiceText);
    }

    /**
     * Without a listener, onStop reports nothing, so it has to be set before the dialog can stop.
     */
    public void setOnSelectedSource(OnSelectedSourceListener mOnSelectedSource) {
        this.mOnSelectedSource = mOnSelectedSource;
    }
}
