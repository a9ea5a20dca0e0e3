/*
 * Shows and edits the receivers of an SMS or email warning, where each ReceiverInfo's isValid flag
 * (1 selected, 0 not) drives its checkbox. The starting list is parsed from a JSON string passed
 * in the intent, loaded from the server when isModWarn is set, or left empty. Contacts picked in
 * SelectContactActivity are appended in onActivityResult. mList is the working list and is what
 * the confirm button serializes back to the caller; deleteList is a flag-cleared deep copy for
 * marking rows to delete in edit mode, and mListTemp is a snapshot shown again on leaving edit
 * mode. After most changes the selected count, the select-all icon and the empty-list popup are
 * recomputed from mList.
 */
package com.jaltero.yq.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.ReceiverInfo;
import com.jaltero.pojo.ReceiverLists;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;
import com.jaltero.yq.adapter.ReceiverAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.api.ApiClient;
import app.api.UrlSigner;
import subscriber.ResultSubscriber;
import app.config.AppConstants;
import dialog.ContactPopupWindow;
import app.dialog2.LoadingDialogs;
import app.dialog2.NormalDialog;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;

public class WarnReceiverActivity extends SwipeBackActivity {
    private TextView check;
    public TextView save;
    public LinearLayout ll_allSelect; // 全选
    public ImageView iv_btn_check_icon; // 全选按钮
    private SwipeMenuRecyclerView rvList;

    private RelativeLayout llytRefresh, llyt_operate;
    private TextView info;

    private ReceiverAdapter adapter;

    // 提交用的数据
    private List<ReceiverInfo> mList = new ArrayList<>();
    // 备份列表
    private List<ReceiverInfo> mListTemp =  new ArrayList<>();

    /**
     * 1 selects the SMS title and any other value the email title; it is also sent to the server
     * as contactType and passed to ReceiverAdapter.
     */
    private int dataType;
    // 是否是从修改预警跳转过来的
    private boolean isModWarn = false;

    /**
     * JSON array of ReceiverInfo. When it is non-empty at start, restoreLists parses it instead of
     * loading from the server, and onActivityResult overwrites it with the JSON returned from
     * contact selection. The save button writes the same format, so a list returned by this
     * activity can be passed back in to restore it.
     */
    private String checkedContact = "";

    /**
     * True only when every entry of mList has isValid 1; the counting loops recompute it and the
     * select-all handlers flip it directly. For an empty list the counting loops leave it true.
     */
    private boolean isCheckAll = false;

    public TextView tv_delete, tv_deleteEdit;
    public TextView header_right_btn;

    /**
     * Set to true when the edit button switches into edit mode.
     */
    public boolean editStatus = false;

    /**
     * Deep copy of mList with every isValid cleared, rebuilt whenever mList is loaded or extended.
     * In edit mode the adapter shows it, and its flags mark rows chosen for deletion, separate
     * from mList's own selection.
     */
    public List<ReceiverInfo> deleteList = new ArrayList<>();

    public AlertDialog alertDialog;
    public ContactPopupWindow contactPopupWindow;

    /**
     * Read from the intent and sent as the warningId request parameter; because it is concatenated
     * with an empty string, a null value is sent as the text null.
     */
    private String warningId;

    @Override
    public void back() {
        // Finishes the activity after the base class has handled back.
        super.back();
        this.finish();
    }

    /**
     * Builds one red delete item, 52.5 dp square, on the right side of each row; menu position 0
     * in menuItemClickListener refers to this item.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // 添加右侧的，如果不添加，则右侧不会出现菜单。
            {
                SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext())
                        .setBackgroundColor(0xFFFF0000)
                        .setText("删除")
                        .setTextColor(0xFFFFFFFF)
                        .setTextSize(15)
                        .setWidth(CommonManager.dipToPx(52.5f))
                        .setHeight(CommonManager.dipToPx(52.5f));
                rightMenu.addMenuItem(deleteItem);
            }
        }
    };

    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        /**
         * RecyclerView的Item的Menu点击监听。
         *
         * @param menuBridge      menu的点击代理对象，调用其的closeMenu可以关闭菜单。
         * @param adapterPosition RecyclerView的Item的position。
         * @param menuPosition    menu在RecyclerView的Item的菜单中的position；
         * @param direction       左侧或右侧菜单。
         */
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition, int menuPosition, int direction) {
            // The swiped menu is closed first. The delete item then removes the row from mList
            // itself, so the removal is part of what the save button returns.
            menuBridge.closeMenu();
            if (menuPosition == 0) {
                mList.remove(adapterPosition);
                // notifyItemRemoved updates only that row instead of resetting the whole list;
                // showListEmptyTips then opens the add-contact popup if this was the last row.
                adapter.notifyItemRemoved(adapterPosition);

                showListEmptyTips();
            }
        }
    };

    /**
     * Tapping a row toggles its isValid flag, then recounts all of mList. Example: with three rows
     * and two selected, tapping the unselected one gives saveNum 3, isCheckAll true, the label
     * 确定(3) and the selected icon.
     */
    private ReceiverAdapter.OnItemClickListener onItemClickListener = new ReceiverAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            ReceiverInfo info = mList.get(position);
            if(info.getIsValid() == 0){
                info.setIsValid(1);
            }else {
                info.setIsValid(0);
            }

            mList.set(position, info);

            int saveNum = 0;
            isCheckAll = true;

            if (mList != null && mList.size() > 0) {
                for (ReceiverInfo receiverInfo : mList) {
                    if (receiverInfo.getIsValid() == 1) {
                        saveNum += 1;
                    }

                    if (receiverInfo.getIsValid() != 1) {
                        isCheckAll = false;
                    }
                }
            }

            save.setText("确定(" + saveNum + ")");

            if (!isCheckAll) {
                iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_unselect);
            } else {
                iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_select);
            }

            adapter.setList(mList);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The popup is dismissed on every pause; showListEmptyTips shows it again the next time it
        // runs with an empty list.
        if (this.contactPopupWindow != null) {
            this.contactPopupWindow.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_warn_receiver);

        // Views and the adapter must exist before the branches below, because those branches call
        // adapter.setList, save.setText and showListEmptyTips.
        initContent(); // 页面布局

        // Created before any list is loaded, so showListEmptyTips can anchor it under
        // header_right_btn.
        this.contactPopupWindow = new ContactPopupWindow(this);

        // Chooses where the initial list comes from: the JSON passed in, else the server when
        // isModWarn is set, else an empty list.
        if(CommonManager.isNotEmpty(checkedContact)){
            restoreLists();
        }else if (isModWarn) {
            initNetData();
        } else {
            // With no list to load, the empty check is posted with a 200 ms delay, so it runs
            // after onCreate has returned instead of inside it.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showListEmptyTips();
                }
            }, 200);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    private void hidleEdit() {
        // Hides the edit button and the bottom operate bar, the same pair that showListEmptyTips
        // hides for an empty list.
        tv_deleteEdit.setVisibility(View.GONE);
        llyt_operate.setVisibility(View.GONE);
    }

    @Override
    public void getIntentData() {
        // Reads the launch extras from intentBundle. The header button later forwards this same
        // bundle, with checkLists added, to SelectContactActivity.
        super.getIntentData();

        dataType = intentBundle.getInt("dataType");
        isModWarn = intentBundle.getBoolean("isModWarn");
        warningId = intentBundle.getString("warningId");
        checkedContact = intentBundle.getString("checkedContact");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 1 carries the selected contacts as a checkedContact JSON array; code 2 only
        // reruns the empty check. requestCode is not examined.
        if (resultCode == 1) {
            llytRefresh.setVisibility(View.GONE);
            llyt_operate.setVisibility(View.VISIBLE);
            checkedContact = data.getStringExtra("checkedContact");

            List<ReceiverInfo> receiverInfoList = new Gson().fromJson(checkedContact, new TypeToken<List<ReceiverInfo>>() {
            }.getType());
            // Returned entries are appended after the existing rows without any duplicate check,
            // so a contact returned twice appears twice.
            this.mList.addAll(receiverInfoList);
            this.adapter.setList(mList);

            // Same count as checkAllSelect: selected rows give the 确定(n) label, and the icon shows
            // selected only when every row is selected.
            isCheckAll = true;
            int saveNum = 0;

            if (mList != null && mList.size() > 0) {
                for (ReceiverInfo receiverInfo : mList) {
                    if (receiverInfo.getIsValid() == 1) {
                        saveNum += 1;
                    }

                    if (receiverInfo.getIsValid() != 1) {
                        isCheckAll = false;
                    }
                }
            }

            save.setText("确定(" + saveNum + ")");

            if (!isCheckAll) {
                iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_unselect);
            } else {
                iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_select);
            }

            // deleteList is reassigned in the loop header to a fresh deep copy of the whole merged
            // list. Every copy's flag is cleared, so edit mode starts with nothing marked for
            // deletion.
            for (ReceiverInfo info : deleteList = Utils.depCopy(mList)) {
                info.setIsValid(0);
            }

            showListEmptyTips();
        } else if (resultCode == 2) {
            showListEmptyTips();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initContent() {
        // 删除
        tv_delete = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.tv_delete);
        // Deletes the rows marked in deleteList after confirmation. contactIds and orderNos
        // collect the contactId and id of each marked row and are used to find the same rows in
        // mListTemp.
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final List<ReceiverInfo> deletes = new ArrayList<>();
                final List<Integer> contactIds = new ArrayList<>();
                final List<Integer> orderNos = new ArrayList<>();

                List<ReceiverInfo> infos = deleteList;

                // A null or empty deleteList does nothing and shows no toast.
                if (infos != null && infos.size() > 0) {
                    for (int i = 0; i < infos.size(); i++) {
                        ReceiverInfo info = infos.get(i);
                        if (info.getIsValid() == 1) {
                            deletes.add(info);
                            contactIds.add(info.getContactId());
                            orderNos.add(info.getId());
                        }
                    }

                    if (deletes.size() > 0) {
                        // The positive button carries the cancel label and only dismisses; the
                        // negative button carries the confirm label and performs the deletion.
                        // Example: with two marked rows the message asks to delete these 2
                        // contacts.
                        new NormalDialog.NormalDialogBuilder(context)
                                .setMessage("确认要删除这" + deletes.size() + "个联系人吗？")
                                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                })
                                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();

                                        if (deletes != null && deletes.size() > 0) {
                                            // Marked rows leave deleteList by reference, because
                                            // deletes holds the same objects.
                                            deleteList.removeAll(deletes);

                                            // mListTemp rows are matched by contactId when it is
                                            // non-zero, otherwise by id when that is non-zero; a
                                            // row with both zero is never removed here. Example: a
                                            // row with contactId 0 and id 7 is removed when 7 is
                                            // in orderNos.
                                            Iterator<ReceiverInfo> iterator = mListTemp.iterator();

                                            while (iterator.hasNext()) {
                                                ReceiverInfo info = iterator.next();

                                                if (info.getContactId() != 0) {
                                                    if (contactIds.contains(info.getContactId())) {
                                                        iterator.remove();
                                                    }
                                                } else {
                                                    if (info.getId() != 0) {
                                                        if (orderNos.contains(info.getId())) {
                                                            iterator.remove();
                                                        }
                                                    }
                                                }
                                            }

                                            // List.remove matches mList rows to these deleteList
                                            // entries through ReceiverInfo.equals.
                                            for (ReceiverInfo info : deletes) {
                                                mList.remove(info);
                                            }

                                            // Refreshes whichever list the adapter currently
                                            // holds; in edit mode the adapter was given
                                            // deleteList.
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                })
                                .create().show();
                    } else {
                        ToastUtils.showText("您还没有选择预警接收人");
                    }
                }
            }
        });

        tv_deleteEdit = (TextView) findViewById(R.id.tv_deleteEdit);
        // Toggles edit mode based on the button's own text: 编辑 enters edit mode, and any other
        // non-empty text leaves it.
        tv_deleteEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = tv_deleteEdit.getText().toString();

                if (!TextUtils.isEmpty(text)) {
                    if (text.equals("编辑")) {
                        header_right_btn.setVisibility(View.INVISIBLE);
                        tv_delete.setVisibility(View.VISIBLE);
                        save.setVisibility(View.GONE);

                        editStatus = true;

                        // Snapshot of mList taken on entry. Deletions are applied to this copy,
                        // and it becomes the adapter's list on leaving edit mode.
                        mListTemp = Utils.depCopy(mList);

                        tv_deleteEdit.setText("完成");

                        // The adapter shows deleteList, whose flags are all cleared, so edit mode
                        // starts with no row marked.
                        adapter.setNewList(deleteList);

                        checkAllSelect();
                    } else {
                        header_right_btn.setVisibility(View.VISIBLE);
                        tv_deleteEdit.setText("编辑");
                        tv_delete.setVisibility(View.GONE);
                        save.setVisibility(View.VISIBLE);

                        adapter.setNewList(mListTemp);

                        // checkAllSelect and the empty check both still count mList, not the
                        // snapshot just handed to the adapter.
                        checkAllSelect();

                        showListEmptyTips();
                    }
                }
            }
        });

        ll_allSelect = (LinearLayout) findViewById(R.id.ll_allSelect);

        // Select-all toggle driven by isCheckAll: it sets every isValid in mList to 0 or 1 and the
        // label to 确定(0) or 确定(size). With an empty list only the flag and the icon change.
        ll_allSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCheckAll) {
                    isCheckAll = false;
                    iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_unselect);

                    if (mList != null && mList.size() > 0) {
                        for (ReceiverInfo info : mList) {
                            info.setIsValid(0);
                        }

                        adapter.notifyDataSetChanged();

                        save.setText("确定(0)");
                    }
                } else {
                    isCheckAll = true;
                    iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_select);

                    if (mList != null && mList.size() > 0) {
                        for (ReceiverInfo info : mList) {
                            info.setIsValid(1);
                        }

                        adapter.notifyDataSetChanged();

                        save.setText("确定(" + mList.size() + ")");
                    }
                }
            }
        });

        iv_btn_check_icon = (ImageView) findViewById(R.id.iv_btn_check_icon);

        rvList = findViewById(R.id.list);

        // leftBtn is not declared in this class. The header back button calls back().
        leftBtn = (TextView) this.findViewById(com.xd.publicopinion.yqt.R.id.header_left_btn);
        leftBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                back();
            }
        });

        header_right_btn = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.header_right_btn);
        // Draws the header button as an icon glyph in a custom typeface at size 22f.
        Utils.setTypefaceTwo(this, header_right_btn,
                "\uE68A", null, 22f);

        llytRefresh = (RelativeLayout) findViewById(com.xd.publicopinion.yqt.R.id.refresh);
        llyt_operate = (RelativeLayout) findViewById(R.id.llyt_operate);
        //刷新数据控件设置
        ProgressBar loading = (ProgressBar) this.findViewById(com.xd.publicopinion.yqt.R.id.loading);
        // info is the text view that showListEmptyTips fills with the add-contact prompt.
        info = (TextView) this.findViewById(butterknife.R.id.info);
        TextView tips = (TextView) this.findViewById(com.xd.publicopinion.yqt.R.id.tips);
        // The refresh view's loading spinner and tips are hidden; only its info text is used.
        loading.setVisibility(View.GONE);
        tips.setVisibility(View.GONE);

        // dataType must already be set when initContent runs; its default of 0 selects the email
        // title.
        if (dataType == 1) {
            this.setText(com.xd.publicopinion.yqt.R.id.header_center_title, "短信预警");
        } else {
            this.setText(com.xd.publicopinion.yqt.R.id.header_center_title, "邮件预警");
        }

        // Opens SelectContactActivity with the data of every selected row, joined by commas, in
        // checkLists. Example: selected rows with data a and c and an unselected b give a,c; an
        // empty or missing list gives an empty string.
        header_right_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String checkLists = "";

                if (CommonManager.isListNotEmpty(mList)) {
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getIsValid() == 1) {
                            // A comma is added only once checkLists already holds text, so the
                            // result has no leading comma.
                            if (CommonManager.isNotEmpty(checkLists)) {
                                checkLists += "," + mList.get(i).getData();
                            } else {
                                checkLists += mList.get(i).getData();
                            }
                        }
                    }
                }

                // The intent bundle is reused, so dataType, isModWarn, warningId and
                // checkedContact travel along with checkLists.
                intentBundle.putString("checkLists", checkLists);
                Map<String, Object> uiStator = new HashMap<String, Object>();
                uiStator.put("context", WarnReceiverActivity.this.context);
                uiStator.put("position", 2222);
                uiStator.put("activityClass", SelectContactActivity.class);
                uiStator.put("intentBundle", intentBundle);
                CommonManager.startActivityWithParams(uiStator);
            }
        });

        this.rvList.setLayoutManager(new LinearLayoutManager(this));

        // The adapter starts with a reference to the initial mList. Any later reassignment of
        // mList has to be followed by adapter.setList, as processNetResult and restoreLists do.
        adapter = new ReceiverAdapter(this, mList, dataType);
        adapter.setOnItemClickListener(onItemClickListener);

        rvList.setAdapter(adapter);

        check = (TextView) findViewById(R.id.btn_check);
        // A second select-all toggle. Unlike ll_allSelect it does not update the 确定 count label,
        // and it does nothing for an empty list.
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonManager.isListNotEmpty(mList)) {
                    final int contactSize = mList.size();

                    if (isCheckAll) { // 取消全选
                        isCheckAll = false;
                        iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_unselect);
                        for (int i = 0; i < contactSize; i++) {
                            ReceiverInfo receiverInfo = mList.get(i);
                            receiverInfo.setIsValid(0);
                            mList.set(i, receiverInfo);
                        }
                    } else { // 全选
                        iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_select);
                        isCheckAll = true;
                        for (int i = 0; i < contactSize; i++) {
                            ReceiverInfo receiverInfo = mList.get(i);
                            receiverInfo.setIsValid(1);
                            mList.set(i, receiverInfo);
                        }
                    }

                    adapter.setList(mList);
                }
            }
        });

        // 确定按钮
        save = (TextView) findViewById(R.id.btn_save);
        // Returns the whole mList as JSON under checkedContact with result code 1, selected and
        // unselected rows alike, but only when at least one row is selected. An empty list does
        // nothing.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonManager.isListNotEmpty(mList)) {
                    int num = 0;
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getIsValid() == 1) {
                            num += 1;
                        }

                        // Counting can stop at 2, since only whether at least one row is selected
                        // matters.
                        if (num > 1) {
                            break;
                        }
                    }


                    if (num < 1) {
                        CommonManager.showShortToast("请至少选择一个");
                    } else {
                        String json = new Gson().toJson(mList);
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("checkedContact", json);
                        intent.putExtras(bundle);
                        WarnReceiverActivity.this.setResult(1, intent);
                        WarnReceiverActivity.this.finish();
                    }
                }
            }
        });
    }

    // 检查是否全选中
    private void checkAllSelect() {
        // Counts the selected rows of mList into the 确定(n) label and sets isCheckAll and the icon.
        // A null or empty mList gives 确定(0) with the selected icon, because the flag starts true.
        isCheckAll = true;

        int saveNum = 0;
        if (mList != null && mList.size() > 0) {
            for (ReceiverInfo info : mList) {
                if (info.getIsValid() == 1) {
                    saveNum += 1;
                }

                if (info.getIsValid() != 1) {
                    isCheckAll = false;
                }
            }
        }

        save.setText("确定(" + saveNum + ")");

        if (!isCheckAll) {
            iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_unselect);
        } else {
            iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_select);
        }
    }

    private void initNetData() {
        // Loads the receivers of warningId for this contact type from the server behind a progress
        // dialog. Without a network connection a toast is shown; a failed device check returns
        // without one. Both paths dismiss the dialog first.
        this.alertDialog = LoadingDialogs.showProgressDialog(this, "请稍等..", true);

        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);

            if (alertDialog != null) {
                alertDialog.dismiss();
            }
            return;
        }

        // 校验设备
        if (!CommonManager.checkDeviceAndConnectivity()) {
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
            return;
        }

        String[][] params = new String[][]{
                {"warningId", warningId + ""},
                {"contactType", dataType + ""}
        };

        // Each inner pair becomes one key and value in the request parameter map.
        Map<String, String> paramMap = UrlSigner.getInstance().buildUnsignedParamMap(params);

        // 网络请求的回调
        ResultSubscriber<ReceiverLists> cb = new ResultSubscriber<ReceiverLists>() {
            @Override
            public void onNext(ReceiverLists result) {
                // An empty contact list opens the add-contact popup here. showListEmptyTips,
                // reached through processNetResult, checks isShowing, so the popup is not shown
                // twice.
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }

                if (result != null) {
                    if (result.getContactList() == null || result.getContactList().size() <= 0) {
                        if (contactPopupWindow != null) {
                            PopupWindowCompat.showAsDropDown(contactPopupWindow, header_right_btn, 0, 0, Gravity.BOTTOM);
                        }
                    }
                }

                processNetResult(result);
            }

            @Override
            public void onCompleted() {
                // The dialog is dismissed in onNext, onCompleted and onError, whichever arrive;
                // dismissing a dialog that is already closed has no effect.
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {
                // processNetResult ignores null, so a failure keeps the current list and skips the
                // empty check.
                processNetResult(null);

                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
        };

        // 网络请求
        ApiClient.getDefaultInstance().fetchReceiverContacts(cb, paramMap);
    }

    // 执行网络结果
    private void processNetResult(ReceiverLists receiverList) {
        // Only a non-null result reaches the empty check, and only a success code replaces the
        // list. Any other code leaves mList, the label and the icon as they were.
        if (receiverList != null) {
            if (CommonManager.isEqualNonEmpty(receiverList.getCode(), AppConstants.successCode)) {
                // The server list becomes mList itself; a missing list is replaced with an empty
                // one.
                mList = receiverList.getContactList();
                if (mList == null) {
                    mList = new ArrayList<>();
                }
                this.isCheckAll = true;

                int saveNum = 0;
                if (mList != null && mList.size() > 0) {
                    for (ReceiverInfo info : mList) {
                        if (info.getIsValid() == 1) {
                            saveNum += 1;
                        }

                        if (info.getIsValid() != 1) {
                            isCheckAll = false;
                        }
                    }
                }

                save.setText("确定(" + saveNum + ")");

                if (!isCheckAll) {
                    iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_unselect);
                } else {
                    iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_select);
                }

                // Needed because mList now points to a new list that the adapter does not hold.
                this.adapter.setList(mList);

                // deleteList is rebuilt from the new list with every flag cleared, so edit mode
                // starts with nothing marked.
                deleteList = Utils.depCopy(mList);

                for (ReceiverInfo info : deleteList) {
                    info.setIsValid(0);
                }
            }

            showListEmptyTips();
        }
    }

    private void restoreLists() {
        // Parses the checkedContact JSON into mList. A non-empty result gets the same count, icon
        // and deleteList rebuild as a server load. An empty array or a null parse result goes
        // straight to the empty check, which treats null as empty.
        mList = new Gson().fromJson(checkedContact, new TypeToken<List<ReceiverInfo>>() {
        }.getType());
        this.adapter.setList(mList);
        if (mList != null && mList.size() > 0) {
            this.isCheckAll = true;

            int saveNum = 0;
            if (mList != null && mList.size() > 0) {
                for (ReceiverInfo info : mList) {
                    if (info.getIsValid() == 1) {
                        saveNum += 1;
                    }

                    if (info.getIsValid() != 1) {
                        isCheckAll = false;
                    }
                }
            }

            save.setText("确定(" + saveNum + ")");

            if (!isCheckAll) {
                iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_unselect);
            } else {
                iv_btn_check_icon.setImageResource(R.drawable.icon_multiple_select);
            }

            this.adapter.setList(mList);

            deleteList = Utils.depCopy(mList);

            for (ReceiverInfo info : deleteList) {
                info.setIsValid(0);
            }
        }

        showListEmptyTips();
    }

    /**
     * 展示空白列表的提示信息
     */
    private void showListEmptyTips() {
        // Null and empty mList are treated alike: the add-contact popup drops below
        // header_right_btn, the edit button and operate bar are hidden, and info shows the prompt.
        // A non-empty list shows both controls again.
        if (mList == null || mList.size() <= 0) {
            // If the popup exists, it is reused and shown unless it is already showing. Otherwise
            // a new popup is created and shown.
            if (contactPopupWindow != null) {
                if (!contactPopupWindow.isShowing()) {
                    PopupWindowCompat.showAsDropDown(contactPopupWindow, header_right_btn, 0, 0, Gravity.BOTTOM);
                }
            } else {
                contactPopupWindow = new ContactPopupWindow(this);
                PopupWindowCompat.showAsDropDown(contactPopupWindow, header_right_btn, 0, 0, Gravity.BOTTOM);

            }
            tv_deleteEdit.setVisibility(View.GONE);
            llyt_operate.setVisibility(View.GONE);
            info.setText("请点击右上角添加联系人");
        } else {
            tv_deleteEdit.setVisibility(View.VISIBLE);
            llyt_operate.setVisibility(View.VISIBLE);
        }
    }
}
