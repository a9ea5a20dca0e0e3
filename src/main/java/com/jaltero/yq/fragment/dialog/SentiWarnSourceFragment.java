/*
 * Shows a bottom-anchored dialog with a three-column grid of first-level source categories
 * (OriginType rows) that the user ticks, then reports the chosen category keys through
 * OnSelectedSourceListener. Arguments carry preselected keys, per-key totals, a plate id and
 * layout sizes. onActivityCreated calls initView to size the window, then initData, which builds
 * the adapter and gets the flat category list, either copied from the YqtApplication cache or
 * fetched by getOriginType. getTwoLevelNodes then links that list into a tree in oneTypeList, and
 * Confirm walks the tree to collect selections. The listener is notified from onStop, and EventBus
 * messages can change selection state while the dialog is registered.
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
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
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
import com.jaltero.utils.Utils;
import com.jaltero.yq.adapter.CommonAdapter;
import com.jaltero.yq.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The lifecycle order matters: onCreate sets the style, onCreateView inflates parent, and only
 * then does onActivityCreated run initView and initData, which both look up views under parent.
 */
public class SentiWarnSourceFragment extends DialogFragment {

    /**
     * Grid of first-level rows, filled from oneTypeAdapter.
     */
    public RecyclerView rv_oneType;
    /**
     * Totals from the caller, matched by key: the entry keyed "all" feeds row 0, and the others
     * feed the category whose enName equals the key.
     */
    private List<GroupResult> listGroupResult;
    private String origin = "0";
    private RelativeLayout rlBlank;
    /**
     * Stays false unless Confirm collects at least one first-level key. It is passed to the
     * listener so the caller can tell a confirmed choice from a dismissal by tapping the blank
     * area.
     */
    private boolean isSubmit = false;
    /**
     * Preselected first-level enNames parsed from the comma-separated argument. Confirm replaces
     * its contents with the new selection, and this same list object is handed to the listener. An
     * "all" entry makes getTwoLevelNodes select every first-level row.
     */
    private ArrayList<String> originTypeFirstList = new ArrayList<>();
    /**
     * Display names of the checked first-level rows, rebuilt on each Confirm. Its size decides
     * choiceText.
     */
    private ArrayList<String> originTypeFirstNameList = new ArrayList<>();
    private int verticalSlideOffset = 0;
    /**
     * When greater than 0 and no keys were preselected, getTwoLevelNodes starts with every
     * first-level row selected.
     */
    private int smart_push_flag = 0;
    /**
     * Root view inflated in onCreateView. initData depends on it for every findViewById call.
     */
    private View parent;


    /**
     * Adapter over oneTypeList. Its convert method holds the tick logic, which assumes index 0 is
     * the "全部分类" row.
     */
    public CommonAdapter<OriginType> oneTypeAdapter;// 全部来源一级分类
    /**
     * These three lists are cleared and refilled on each Confirm: first-level keys from checked
     * rows, and second- and third-level keys from selected descendants.
     */
    private ArrayList<String> originTypeFirstSelectList = new ArrayList<String>();
    private ArrayList<String> originTypeSecondSelectList = new ArrayList<String>();
    private ArrayList<String> originTypeThirdSelectList = new ArrayList<String>();
    /**
     * Flat category list from Utils.depCopy of the application-wide list. Null means no cached
     * list existed, so it must be fetched. getTwoLevelNodes mutates these objects by linking
     * parents and children.
     */
    public ArrayList<OriginType> originTypeList = null; // 筛选  全部分类集合
    public ArrayList<OriginType> originTwoTypeList = new ArrayList<OriginType>();
    /**
     * Rows shown in the grid, rebuilt by getTwoLevelNodes. A synthetic "全部分类" row is put at index
     * 0 when the first flat entry is level 1.
     */
    private ArrayList<OriginType> oneTypeList = new ArrayList<OriginType>();//全部来源分类一级节点
    /**
     * Summary label sent to the listener, set only by Confirm.
     */
    private String choiceText;
    /**
     * Read from arguments in initView and passed to getOriginType when the category list has to be
     * fetched.
     */
    public String plateId;
    public String name;


    /**
     * 来源选择结果的回调
     */
    private OnSelectedSourceListener mOnSelectedSource;
    /**
     * In this fragment the second and third list arguments are always passed as null. Only the
     * first-level list and choiceText carry data.
     */
    public interface OnSelectedSourceListener {
        void onSourceSelected(boolean isSubmit, ArrayList<String> originTypeFirstList, ArrayList<String> originTypeSecondList, ArrayList<String> originTypeThirdList, String choiceText);
    }

    /**
     * Set this before the dialog stops, otherwise onStop has no one to report to.
     */
    public void setOnSelectedSource(OnSelectedSourceListener listener) {
        mOnSelectedSource = listener;
    }

    /**
     * Copies every mapping of the caller's bundle into a new Bundle. Keys later added to the
     * caller's bundle therefore do not reach this fragment's arguments.
     */
    public static SentiWarnSourceFragment init(Bundle bundle) {
        SentiWarnSourceFragment contactFragment = new SentiWarnSourceFragment();
        Bundle args = new Bundle();
        args.putAll(bundle);
        contactFragment.setArguments(args);
        return contactFragment;
    }



    /**
     * requestFeature must come before the dialog's content view is set, and the super call is
     * where DialogFragment attaches the content, so these lines must stay above it. initView runs
     * before initData because it sets plateId, which initData may pass to getOriginType.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setDimAmount(0);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        super.onActivityCreated(savedInstanceState);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initView();
        initData();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored in parent so that initData, which runs later in onActivityCreated, can find the
        // list, buttons and blank area.
        parent = inflater.inflate(com.xd.publicopinion.R.layout.fragment_senti_warn_source, container, false);
        return parent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate because the dialog is built from it after this
        // point.
        setStyle(DialogFragment.STYLE_NO_FRAME, com.xd.publicopinion.R.style.full_popup_dialog);
    }

    /**
     * Parses the arguments, wires the grid and buttons, and starts building the category tree
     * either at once from the cache or after the network reply.
     */
    private void initData() {
        //注册EventBus
        EventBus.getDefault().register(this);

        Bundle bundle = getArguments();
        // Unchecked cast. It is null when the key is absent, and the count steps in
        // getTwoLevelNodes skip a null list.
        listGroupResult = (List<GroupResult>) bundle.getSerializable("listGroupResult");
        origin = bundle.getString("origin");
        name = bundle.getString("name", "");


        // Trims the parts and drops empty ones, so " wb, wx,,sp" gives [wb, wx, sp].
        if (bundle.getString("originTypeFirstList") != null) {
            String[] split = bundle.getString("originTypeFirstList", "").split(",");
            if (split != null) {
                for (String str : split) {
                    if (!TextUtils.isEmpty(str.trim())) {
                        originTypeFirstList.add(str.trim());
                    }
                }
            }
        }

        rv_oneType = parent.findViewById(R.id.rv_oneType);
        rlBlank = (RelativeLayout) parent.findViewById(com.xd.publicopinion.R.id.rlBlank);
        //一类分类全部来源分类
        oneTypeAdapter = new CommonAdapter<OriginType>(com.xd.publicopinion.R.layout.item_origin_warn_type, oneTypeList) {
            @Override
            public void convert(@NotNull ViewHolder helper, final OriginType item, int position) {
                final CheckedTextView textView = helper.getConvertView().findViewById(com.xd.publicopinion.R.id.rb_text);
                textView.setText(item.getName());
                textView.setChecked(item.getHasSelected());
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ticking a normal row checks it, then row 0 is checked only if every
                        // other normal row is checked too. For example, with rows [全部分类, A, B] and
                        // A already ticked, ticking B sets row 0 on. Ticking "全部分类" checks every
                        // row.
                        if (!item.getHasSelected()) {
                            item.setHasSelected(true);
                            textView.setChecked(true);
                            if (!item.getName().equals("全部分类")) {
                                boolean isAllSelected = true;
                                for (OriginType type : oneTypeAdapter.getDatas()) {
                                    if (!type.getName().equals(item.getName()) && !type.getName().equals("全部分类")) {
                                        if (!type.getHasSelected()) {
                                            isAllSelected = false;
                                            break;
                                        }
                                    }

                                }
                                oneTypeAdapter.getDatas().get(0).setHasSelected(isAllSelected);
                            } else {
                                for (OriginType type : oneTypeAdapter.getDatas()) {
                                    type.setHasSelected(true);
                                }
                            }
                        } else {
                            item.setHasSelected(false);
                            textView.setChecked(false);
                            if (item.getName().equals("全部分类")) {
                                for (OriginType type : oneTypeAdapter.getDatas()) {
                                    type.setHasSelected(false);
                                }
                            } else {
                                oneTypeAdapter.getDatas().get(0).setHasSelected(false);
                            }
                        }
                        // The whole grid is redrawn because the click can change rows other than
                        // the one tapped.
                        if (oneTypeAdapter != null) {
                            oneTypeAdapter.notifyDataSetChanged();
                        }
                    }
                });

                // Taps on the row outside the text view mark only this item as selected and clear
                // the selected flag of every other row. hasSelected is not touched here.
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (oneTypeList != null && oneTypeList.size() > 0) {
                            for (OriginType type : oneTypeList) {
                                type.setSelected(false);
                            }
                        }
                        item.setSelected(true);
                        if (oneTypeAdapter != null) {
                            oneTypeAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        };
        Utils.initRecyclerGridView(getActivity(), rv_oneType, oneTypeAdapter, 3, 10);

        // The cache is used only when it is non-empty. Otherwise originTypeList stays null and the
        // tree is built later, in getOriginType's success callback.
        if (YqtApplication.getInstance.getOriginTypeList() != null && YqtApplication.getInstance.getOriginTypeList().size() > 0) {
            originTypeList = Utils.depCopy(YqtApplication.getInstance.getOriginTypeList());
        }

        if (originTypeList == null) {
            //表示需要重新请求来源分类
            getOriginType(Utils.checkEmpty(plateId));
        } else {
            getTwoLevelNodes();
        }

        Button btnConfirm = parent.findViewById(R.id.confirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing first keeps repeated Confirm taps from piling up duplicates.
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
                    // First-level rows count when ticked (hasSelected), while second- and
                    // third-level entries count when selected. Entries whose getBrotherSelected()
                    // is true are never collected. getSelectChilds then applies the same rules to
                    // every descendant.
                    for (OriginType parentType : oneTypeList) {
                        if (parentType != null) {
                            if (parentType.getLevel() == 1) {
                                if (parentType.getHasSelected() && !parentType.getBrotherSelected()) {
                                    originTypeFirstSelectList.add(parentType.getEnName());
                                    originTypeFirstNameList.add(parentType.getName());
                                }
                            } else if (parentType.getLevel() == OriginType.LEVEL2) {
                                if (parentType.getSelected() && !parentType.getBrotherSelected()) {
                                    originTypeSecondSelectList.add(parentType.getEnName());
                                }
                            } else if (parentType.getLevel() == OriginType.LEVEL3) {
                                if (parentType.getSelected() && !parentType.getBrotherSelected()) {
                                    originTypeThirdSelectList.add(parentType.getEnName());
                                }
                            }
                            getSelectChilds(parentType);
                        }
                    }
                    // Only first-level keys decide whether the dialog may close. If none are
                    // collected, a toast is shown and the dialog stays open.
                    if (originTypeFirstSelectList != null && originTypeFirstSelectList.size() > 0) {
                        if (originTypeFirstNameList != null && originTypeFirstNameList.size() > 0) {
                            // One name gives that name (for example "微博"), two to six give "多项",
                            // and exactly seven give "来源". Any other count leaves choiceText as it
                            // was.
                            if (originTypeFirstNameList.size() < 7 && originTypeFirstNameList.size() > 1) {
                                choiceText = "多项";
                            } else if (originTypeFirstNameList.size() == 7) {
                                choiceText = "来源";
                            } else if (originTypeFirstNameList.size() == 1) {
                                choiceText = originTypeFirstNameList.get(0);
                            }
                        }

                        // The list is refilled in place because onStop passes this same object to
                        // the listener.
                        if (originTypeFirstList != null) {
                            originTypeFirstList.clear();
                            originTypeFirstList.addAll(originTypeFirstSelectList);
                        }
                        // Set before dismiss so that the listener, called later from onStop,
                        // receives true.
                        isSubmit = true;
                        dismiss();
                    } else {
                        CommonManager.showShortToast("请至少勾选一个来源类型！");
                    }
                }
            }
        });

        Button btnCancel = parent.findViewById(R.id.cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel does not close the dialog. It restores the selection to the preselected
                // keys.
                getReset();
            }
        });

        rlBlank = (RelativeLayout) parent.findViewById(com.xd.publicopinion.R.id.rlBlank);
        // A tap on the blank area closes the dialog without touching isSubmit, so the listener
        // gets the previous result.
        rlBlank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    public int threeColumn = 0;
    public boolean firstInitThreeType = true;

    /**
     * 筛选-- 来源分类（二 两级节点）
     */
    private void getTwoLevelNodes() {
        if (originTypeList != null && originTypeList.size() > 0) {
            // Synthetic child that hangs under the "全部分类" row.
            OriginType originTypeAllSource = new OriginType(2, "全部来源分类", "-1", true);
            originTypeAllSource.setSelected(true);
            originTypeAllSource.setId(-1);
            oneTypeList.clear();
            boolean isChecked = true;
            OriginType originTypeAll = null;
            for (int i = 0; i < originTypeList.size(); i++) {
                OriginType firstOriginType = originTypeList.get(i);
                if (firstOriginType.getLevel() == 1) {
                    // The "全部分类" row is created only when the first flat entry is level 1. It then
                    // sits at index 0, which the tick logic and later steps rely on.
                    if (i == 0) {
                        originTypeAll = new OriginType(firstOriginType.getLevel(), "全部分类", "-1", true);
                        // The row starts ticked only when exactly seven keys were preselected.
                        if (originTypeFirstList.size() == 7) {
                            originTypeAll.setHasSelected(true);
                        } else {
                            originTypeAll.setHasSelected(false);
                        }
                        originTypeAll.setSelected(true);
                        originTypeAll.setId(-1);
                        if (listGroupResult != null && listGroupResult.size() > 0) {
                            for (GroupResult gr : listGroupResult) {
                                if (!TextUtils.isEmpty(gr.getKey()) && gr.getKey().equals("all")) {
                                    originTypeAll.setCount(Utils.checkEmpty(gr.getTotal()));
                                    break;
                                }
                            }
                        }
                        originTypeAll.getChildrenList().add(originTypeAllSource);
                        originTypeAllSource.setParent(originTypeAll);
                        oneTypeList.add(originTypeAll);
                    }
                    // Gives this category the total of the first group whose key equals its
                    // enName. Categories with no match keep their existing count.
                    if (listGroupResult != null && listGroupResult.size() > 0) {
                        for (GroupResult gr : listGroupResult) {
                            if (!TextUtils.isEmpty(gr.getKey()) && gr.getKey().equals(firstOriginType.getEnName())) {
                                firstOriginType.setCount(Utils.checkEmpty(gr.getTotal()));
                                break;
                            }
                        }
                    }
                    oneTypeList.add(firstOriginType);

                }

                // Runs for every entry, not only level 1, so second-level entries also collect
                // their third-level children. Each parentId must be numeric, because
                // Integer.parseInt throws on anything else.
                for (int j = 0; j < originTypeList.size(); j++) {
                    OriginType originType = originTypeList.get(j);
                    if (firstOriginType.getId() == Integer.parseInt(originType.getParentId())) {

                        // Before a level-1 type gets its first real child, a synthetic "all" child
                        // is inserted with that child's level and parentId, so it ends up at index
                        // 0 of the children.
                        if (!firstOriginType.getAddFirstChild() && firstOriginType.getLevel() == 1) {
                            addFirstAllSelectItem(firstOriginType, originType.getLevel(), originType.getParentId());
                        }

                        firstOriginType.getChildrenList().add(originType);
                        originType.setParent(firstOriginType);

                        // Any second-level child whose getBrotherSelected() is false clears
                        // isChecked, which later decides whether row 0's synthetic child starts
                        // selected.
                        if (originType.getLevel() == OriginType.LEVEL2) {
                            if (!originType.getBrotherSelected()) {
                                isChecked = false;
                            }
                        } else if (originType.getLevel() == OriginType.LEVEL3) {
                            // A third-level child takes on its parent's selected state as it
                            // stands at this point in the loop.
                            if (originType.getParent().getSelected()) {
                                originType.setSelected(true);
                            }
                        }

                        /**
                         * 当二级节点未被选择，"子选项"的一级节点默认置为false
                         */
                        if (!originType.getSelected()) {
                            if (firstOriginType.getChildrenList() != null && firstOriginType.getChildrenList().size() > 0) {
                                if (firstOriginType.getChildrenList().get(0).getBrotherSelected()) {
                                    firstOriginType.getChildrenList().get(0).setSelected(false);
                                }
                            }
                        }

                    }

                }

                // Level-1 types with no children still get their synthetic child, at level 2 and
                // with their own id as parentId.
                if (firstOriginType.getLevel() == 1) {
                    if (!firstOriginType.getAddFirstChild()) {
                        addFirstAllSelectItem(firstOriginType, 2, String.valueOf(Utils.checkEmptyInt(firstOriginType.getId())));
                    }

                    // Preselected keys are ticked. Other rows are deselected unless they report
                    // getBrotherSelected(), and when the synthetic child is their only child it is
                    // deselected as well.
                    if (originTypeFirstList.contains(firstOriginType.getEnName())) {
                        firstOriginType.setHasSelected(true);
                    } else {
                        if (!firstOriginType.getBrotherSelected()) {
                            firstOriginType.setSelected(false);
                            if (firstOriginType.getChildrenList() != null && firstOriginType.getChildrenList().size() > 0) {
                                if (firstOriginType.getChildrenList().size() == 1) {
                                    firstOriginType.getChildrenList().get(0).setSelected(false);
                                }
                            }
                        }
                    }
                }
            }

            // Applies the seven-key rule to row 0 again and sets its synthetic child to isChecked.
            // This assumes oneTypeList is not empty at this point.
            if (oneTypeList.get(0).getBrotherSelected()) {
                if (originTypeFirstList.size() == 7) {
                    oneTypeList.get(0).setHasSelected(true);
                } else {
                    oneTypeList.get(0).setHasSelected(false);
                }
                if (oneTypeList.get(0).getChildrenList() != null && oneTypeList.get(0).getChildrenList().size() > 0) {
                    oneTypeList.get(0).getChildrenList().get(0).setSelected(isChecked);
                }
            }

            /**
             *  智能推送且未指定一级分类时，一级分类全部全选
             */
            if (smart_push_flag > 0 && originTypeFirstList.isEmpty()) {
                // Each level-1 row is ticked and also passed to Utils.setOriginTypeAndChildSelect
                // with true.
                if (oneTypeList != null && oneTypeList.size() > 0) {
                    for (OriginType oneType : oneTypeList) {
                        if (oneType.getLevel() == 1) {
                            oneType.setHasSelected(true);
                            Utils.setOriginTypeAndChildSelect(oneType, true);
                        }
                    }
                }

            }

            // An "all" entry among the preselected keys selects every level-1 row, whatever
            // smart_push_flag is.
            if (originTypeFirstList != null && originTypeFirstList.contains("all")) {
                if (oneTypeList != null && oneTypeList.size() > 0) {
                    for (OriginType oneType : oneTypeList) {
                        if (oneType.getLevel() == 1) {
                            oneType.setHasSelected(true);
                            Utils.setOriginTypeAndChildSelect(oneType, true);
                        }
                    }
                }

            }

            if (oneTypeAdapter != null) {
                oneTypeAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 添加 一级分类 全部未选中选项
     *
     * @param oneType
     */
    private void addFirstAllSelectItem(OriginType oneType, int level, String parentId) {
        String enName = oneType.getEnName();
        // enName must not be null, because a switch on a null String throws NullPointerException.
        switch (enName) {
            case "zmtapp":
                OriginType originTypeZmtappAll = new OriginType(level, "全部客户端", parentId, true);
                originTypeZmtappAll.setSelected(true);
                oneType.setAddFirstChild(true);
                oneType.getChildrenList().add(originTypeZmtappAll);
                originTypeZmtappAll.setParent(oneType);
                break;
            case "sp":
                OriginType originTypeSpAll = new OriginType(level, "全部视频", parentId, true);
                originTypeSpAll.setSelected(true);
                oneType.setAddFirstChild(true);
                oneType.getChildrenList().add(originTypeSpAll);
                originTypeSpAll.setParent(oneType);
                break;
            case "szb":
                OriginType originTypeSzbAll = new OriginType(level, "全部数字报", parentId, true);
                originTypeSzbAll.setSelected(true);
                oneType.setAddFirstChild(true);
                oneType.getChildrenList().add(originTypeSzbAll);
                originTypeSzbAll.setParent(oneType);
                break;
            case "wx":
                OriginType originTypeWxAll = new OriginType(level, "全部微信", parentId, true);
                originTypeWxAll.setSelected(true);
                oneType.setAddFirstChild(true);
                oneType.getChildrenList().add(originTypeWxAll);
                originTypeWxAll.setParent(oneType);
                break;
            case "wz":
                OriginType originTypeWzAll = new OriginType(level, "全部网站", parentId, true);
                originTypeWzAll.setSelected(true);
                oneType.setAddFirstChild(true);
                oneType.getChildrenList().add(originTypeWzAll);
                originTypeWzAll.setParent(oneType);
                break;
            case "wb":
                OriginType originTypeWbAll = new OriginType(level, "全部微博", parentId, true);
                originTypeWbAll.setSelected(true);
                oneType.setAddFirstChild(true);
                oneType.getChildrenList().add(originTypeWbAll);
                originTypeWbAll.setParent(oneType);
                break;
            case "hdlt":
                OriginType originTypeHdltAll = new OriginType(level, "全部互动论坛", parentId, true);
                originTypeHdltAll.setSelected(true);
                oneType.setAddFirstChild(true);
                oneType.getChildrenList().add(originTypeHdltAll);
                originTypeHdltAll.setParent(oneType);
                break;
            default:
                break;
        }
    }

    /**
     * Depth-first walk that appends descendant keys to the three select lists using the same level
     * rules as Confirm. For example, a wb row with children [全部微博, X selected, Y] adds X's enName
     * to the second-level list, provided 全部微博 reports getBrotherSelected() true.
     */
    private void getSelectChilds(OriginType originType) {
        if (originType == null || (originType.getChildrenList() == null || originType.getChildrenList().size() <= 0)) {
            return;
        }
        for (OriginType child : originType.getChildrenList()) {
            if (child.getLevel() == 1) {
                if (child.getHasSelected() && !child.getBrotherSelected()) {
                    originTypeFirstSelectList.add(child.getEnName());
                }
            } else if (child.getLevel() == OriginType.LEVEL2) {
                if (child.getSelected() && !child.getBrotherSelected()) {
                    originTypeSecondSelectList.add(child.getEnName());
                }
            } else if (child.getLevel() == OriginType.LEVEL3) {
                if (child.getSelected() && !child.getBrotherSelected()) {
                    originTypeThirdSelectList.add(child.getEnName());
                }
            }


            if (child.getChildrenList() != null && child.getChildrenList().size() > 0) {
                getSelectChilds(child);
            }
        }
    }

    /**
     * 重置回默认状态
     */
    private void getReset() {
        boolean isChecked = true;
        // With preselected keys, matching rows are ticked but their real children are deselected.
        // The synthetic first child stays selected only when the row has no real child (isSelct).
        if (originTypeFirstList != null && originTypeFirstList.size() > 0) {
            if (oneTypeList != null && oneTypeList.size() > 0) {
                for (OriginType orginOneType : oneTypeList) {
                    if (originTypeFirstList != null && originTypeFirstList.contains(orginOneType.getEnName())) {
                        orginOneType.setHasSelected(true);
                        if (orginOneType.getChildrenList() != null && orginOneType.getChildrenList().size() > 0) {
                            boolean isSelct = true;
                            for (OriginType secondType : orginOneType.getChildrenList()) {
                                if (!secondType.getBrotherSelected()) {
                                    secondType.setSelected(false);
                                    if (secondType.getChildrenList() != null && secondType.getChildrenList().size() > 0) {
                                        for (OriginType thirdType : secondType.getChildrenList()) {
                                            if (!thirdType.getBrotherSelected()) {
                                                thirdType.setSelected(false);
                                            }
                                        }
                                    }
                                    isSelct = false;
                                    isChecked = false;
                                }
                            }

                            if (orginOneType.getChildrenList().get(0).getBrotherSelected()) {
                                orginOneType.getChildrenList().get(0).setSelected(isSelct);
                            }
                        }
                    } else {
                        // Rows that are not preselected and do not report getBrotherSelected() are
                        // cleared along with their children, and this also clears isChecked.
                        if (!orginOneType.getBrotherSelected()) {
                            orginOneType.setHasSelected(false);
                            Utils.setOriginTypeAndChildSelect(orginOneType, false);
                            isChecked = false;
                        }

                    }

                }

                // Row 0's children become selected only if no step above cleared isChecked.
                if (oneTypeList.get(0).getBrotherSelected()) {
                    if (oneTypeList.get(0).getChildrenList() != null && oneTypeList.get(0).getChildrenList().size() > 0) {
                        for (OriginType twoType : oneTypeList.get(0).getChildrenList()) {
                            twoType.setSelected(isChecked);
                        }
                    }
                }
            }
        } else {
            // With no preselected keys, every level-1 row and its children are selected.
            if (oneTypeList != null && oneTypeList.size() > 0) {
                for (OriginType orginOneType : oneTypeList) {
                    if (orginOneType.getLevel() == 1) {
                        orginOneType.setHasSelected(true);
                        Utils.setOriginTypeAndChildSelect(orginOneType, true);
                    }
                }
            }
        }



        if (oneTypeAdapter != null) {
            oneTypeAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        if (mOnSelectedSource != null) {
            mOnSelectedSource.onSourceSelected(isSubmit, originTypeFirstList, null, null, choiceText);
        }
    }


    /**
     * Reads the display arguments and positions the window at the bottom left at full width, with
     * its height set by Utils.setLayoutSlideHeight from the passed sizes. A missing
     * sentiFilterHeight reads as 0.
     */
    private void initView() {
        Bundle bundle = getArguments();
        smart_push_flag = bundle.getInt("smart_push_flag", 0);
        plateId = bundle.getString("plateId", "");
        //静态高度
        int select_layout_heigh = bundle.getInt("select_layout_heigh", 0);
        //监测对象是否隐藏
        boolean monitor_flag_hide = bundle.getBoolean("monitor_flag_hide", false);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        verticalSlideOffset = bundle.getInt("verticalSlideOffset", 0);
        int filterHeight = bundle.getInt("sentiFilterHeight");
        Utils.setLayoutSlideHeight(getActivity(), lp, monitor_flag_hide, select_layout_heigh, filterHeight, verticalSlideOffset);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0f;
        window.setAttributes(lp);
    }


    /**
     * 获取全部来源分类
     */
    private void getOriginType(String plate) {
        WorkbenchApi api = ApiClient2.Holder.getInstance().create(WorkbenchApi.class);
        api.getOriginType(plate, ApiConfig.DefaultOptions.get())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseSubscriber<CommonResponse>() {

                    @Override
                    public void onSuccess(CommonResponse response) {
                        YqtApplication.getInstance.setOriginTypeList(response.getList());
                        originTypeList = Utils.depCopy(YqtApplication.getInstance.getOriginTypeList());
                        getTwoLevelNodes();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }


    /**
     * EventBus 更新消息
     *
     * @param msg
     */
    @Subscribe
    public void updateMsg(EventMsg msg) {
        if (msg != null && !TextUtils.isEmpty(msg.getFlag())) {
            // Row 0's first child is set selected only when every child of every row is either
            // selected or reports getBrotherSelected(). The break exits only the inner loop, which
            // is enough because one miss already makes the result false.
            if (msg.getFlag().equals("origin_one_type_update")) {
                if (oneTypeList != null && oneTypeList.size() > 0) {
                    boolean isChecked = true;
                    for (OriginType parentType : oneTypeList) {
                        if (parentType != null && parentType.getChildrenList() != null && parentType.getChildrenList().size() > 0) {
                            for (OriginType childType : parentType.getChildrenList()) {
                                if (!childType.getSelected() && !childType.getBrotherSelected()) {
                                    isChecked = false;
                                    break;
                                }
                            }
                        }
                    }
                    if (oneTypeList.get(0).getChildrenList() != null && oneTypeList.get(0).getChildrenList().size() > 0) {
                        oneTypeList.get(0).getChildrenList().get(0).setSelected(isChecked);
                    }
                }
                if (oneTypeAdapter != null) {
                    oneTypeAdapter.notifyDataSetChanged();
                }
            }
            // The all-select and all-unselect messages change model state only and do not call
            // notifyDataSetChanged themselves.
            if (msg.getFlag().equals("origin_type_all_select")) {
                if (oneTypeList != null && oneTypeList.size() > 0) {
                    for (OriginType oneType : oneTypeList) {
                        Utils.setOriginTypeAndChildSelect(oneType, true);
                    }
                }
            } else if (msg.getFlag().equals("origin_type_all_unselect")) {
                if (oneTypeList != null && oneTypeList.size() > 0) {
                    for (OriginType oneType : oneTypeList) {
                        Utils.setOriginTypeAndChildSelect(oneType, false);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        //解注册EventBus
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

}
