/*
 * Shows a bottom-anchored filter panel for news (argument "type" equal to 1) or for hot topics
 * (any other value). The panel has a sort choice in group1, a read choice in group2 and six time
 * buttons that the code keeps in step by hand. initData wires every control and then calls
 * initCheck, which loads the saved six-part setting from UserSession.getNewsSort; the first three
 * parts belong to news and the last three to hot topics. Pending choices sit in index1, index2 and
 * index3 until confirm writes all six parts back to a preference and posts an EventBus event for
 * the chosen type.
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
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.database.UserSession;

import org.greenrobot.eventbus.EventBus;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.event.HotChangeFilterEvent;
import com.jaltero.pojo.event.NewsChangeFilterEvent;
import com.jaltero.utils.Utils;

public class NewsFilterFragment extends DialogFragment {

    private View parent;
    private RadioButton radio31, radio32, radio33;
    private RadioButton radio41, radio42, radio43;
    private RadioGroup group1, group2;
    /**
     * Read from the "type" argument in initData; Bundle.getInt yields 0 for a missing key, which
     * selects the hot-topic half.
     */
    private int type;//1:新闻筛选 / 其他:热点筛选

    /**
     * Pending selections: index1 is the checked child position in group1, index2 the checked child
     * position in group2, and index3 the time code last passed to checkTimeFilter. They reach the
     * saved setting only when confirm is pressed.
     */
    private int index1, index2, index3;

    /**
     * Values last loaded from the saved setting; readIndex holds a group2 child position, so it is
     * one above the stored read value.
     */
    private int sortIndex, readIndex, timeIndex;
    /**
     * The six stored parts from UserSession.getNewsSort; indexes 0 to 5 are read, so it needs at
     * least six entries. Confirm copies the other type's half from here unchanged.
     */
    private String[] filterArray;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 先指定dialog样式
        setStyle(STYLE_NO_FRAME, R.style.full_popup_dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        parent = inflater.inflate(R.layout.fragment_news_filter, container, false);
        // initData has to run after parent is assigned, because every view lookup goes through it.
        initData();
        return parent;
    }

    private void initCheck() {
        // 前三项为新闻筛选，后三项为热点筛选
        filterArray = UserSession.getNewsSort();
        if (type == 1) {
            sortIndex = CommonManager.toIntOrZero(filterArray[0]);
            readIndex = CommonManager.toIntOrZero(filterArray[1]);
            timeIndex = CommonManager.toIntOrZero(filterArray[2]);
        } else {
            sortIndex = CommonManager.toIntOrZero(filterArray[3]);
            readIndex = CommonManager.toIntOrZero(filterArray[4]);
            timeIndex = CommonManager.toIntOrZero(filterArray[5]);
        }

        // The time value is applied first and sets index3 directly, because the time buttons have
        // no group listener to do it.
        checkTimeFilter(timeIndex);

        // Any sort value other than 1 checks the first child. Checking a button fires the group's
        // listener, which is what sets index1 and index2. The read value is stored one below its
        // child position, so a stored 0 checks group2's second child and a stored -1 checks its
        // first.
        if (sortIndex == 1) {
            ((RadioButton) group1.getChildAt(1)).setChecked(true);
        } else {
            ((RadioButton) group1.getChildAt(0)).setChecked(true);
        }

        ((RadioButton) group2.getChildAt(readIndex + 1)).setChecked(true);
    }

    private void initData() {
        // getArguments is dereferenced directly, so the fragment is expected to be built through
        // init with a bundle.
        type = getArguments().getInt("type");

        // The six time buttons are not in a RadioGroup, so each click calls checkTimeFilter with
        // its own code to leave exactly one checked. The codes are radio31 0, radio32 1, radio33
        // 7, radio41 9, radio42 10 and radio43 2.
        radio31 = (RadioButton) parent.findViewById(R.id.radio31);
        radio31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkTimeFilter(0);
            }
        });
        radio32 = (RadioButton) parent.findViewById(R.id.radio32);
        radio32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkTimeFilter(1);
            }
        });
        radio33 = (RadioButton) parent.findViewById(R.id.radio33);
        radio33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkTimeFilter(7);
            }
        });
        radio41 = (RadioButton) parent.findViewById(R.id.radio41);
        radio41.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkTimeFilter(9);
            }
        });
        radio42 = (RadioButton) parent.findViewById(R.id.radio42);
        radio42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkTimeFilter(10);
            }
        });
        radio43 = (RadioButton) parent.findViewById(R.id.radio43);
        radio43.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkTimeFilter(2);
            }
        });

        group1 = (RadioGroup) parent.findViewById(R.id.group1);
        // Records the position of the newly checked child, not its view id, because the saved
        // setting is positional. For example, checking the second button sets index1 to 1.
        group1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 通过RadioGroup的getChildAt方法获取用户点击RadioButton的下标
                for (int i = 0; i < group.getChildCount(); i++) {
                    final View radio = group.getChildAt(i);
                    if (radio.getId() == checkedId) {
                        index1 = i;
                    }
                }
            }
        });

        group2 = (RadioGroup) parent.findViewById(R.id.group2);
        // Same position lookup for the read group; confirm later saves index2 minus one, so the
        // first child is stored as -1.
        group2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 通过RadioGroup的getChildAt方法获取用户点击RadioButton的下标
                for (int i = 0; i < group.getChildCount(); i++) {
                    final View radio = group.getChildAt(i);
                    if (radio.getId() == checkedId) {
                        index2 = i;
                    }
                }
            }
        });

        // Runs after both group listeners are registered, so the checks it makes also update
        // index1 and index2, not only the buttons.
        initCheck();

        Button cancel = (Button) parent.findViewById(com.xd.publicopinion.yqt.R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only reloads the saved values into the controls and pending indexes; the
                // panel stays open and nothing is written.
                initCheck();
            }
        });
        Button confirm = (Button) parent.findViewById(com.xd.publicopinion.yqt.R.id.confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The saved string always has six comma-separated parts, and only this type's half
                // changes. For example, type 1 with index1 1, index2 2, index3 7 and a stored hot
                // half of 0, 0, 2 gives "1,1,7,0,0,2".
                sortIndex = index1;
                readIndex = index2;
                timeIndex = index3;

                if (type == 1) {
                    String mKeys = sortIndex + "," + (readIndex - 1) + "," + timeIndex + "," +
                            filterArray[3] + "," + filterArray[4] + "," + filterArray[5];
                    // The key joins UserSession.getUserEncode2 with "_news", so the setting is
                    // kept per user in the sysPrefName store.
                    CommonManager.putStringPref(CommonManager.sysPrefName, UserSession.getUserEncode2() + "_news", mKeys);

                    // The event carries no values; subscribers learn only that the news filter
                    // changed.
                    EventBus.getDefault().post(new NewsChangeFilterEvent());
                } else {
                    String mKeys = filterArray[0] + "," + filterArray[1] + "," + filterArray[2] + "," +
                            sortIndex + "," + (readIndex - 1) + "," + timeIndex;
                    CommonManager.putStringPref(CommonManager.sysPrefName, UserSession.getUserEncode2() + "_news", mKeys);

                    // Posted only when the hot-topic half was edited.
                    EventBus.getDefault().post(new HotChangeFilterEvent());
                }

                // The panel closes only after the preference write and the event.
                dismiss();
            }
        });
        // 窗口隐藏
        parent.findViewById(R.id.vBlank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        final Window window = getDialog().getWindow();
        // requestFeature has to come before super.onActivityCreated, because the super call sets
        // the fragment view as the dialog content, and window features cannot be requested once
        // content exists.
        window.requestFeature(Window.FEATURE_NO_TITLE);

        //设置遮罩层透明度
        window.setDimAmount(0f);
        //取消背景变暗
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // 背景透明
        super.onActivityCreated(savedInstanceState);
        // With dimming cleared above, a transparent background lets the screen behind show around
        // the panel.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Clears all six time buttons, checks the one mapped to index, and stores index in index3. An
     * unmapped code such as 5 still shows radio31 but leaves index3 at 5, and that is the value
     * confirm saves.
     */
    private void checkTimeFilter(int index) {
        index3 = index;
        radio31.setChecked(false);
        radio32.setChecked(false);
        radio33.setChecked(false);
        radio41.setChecked(false);
        radio42.setChecked(false);
        radio43.setChecked(false);

        switch (index) {
            case 0:
                radio31.setChecked(true);
                break;
            case 1:
                radio32.setChecked(true);
                break;
            case 7:
                radio33.setChecked(true);
                break;
            case 9:
                radio41.setChecked(true);
                break;
            case 10:
                radio42.setChecked(true);
                break;
            case 2:
                radio43.setChecked(true);
                break;
            default:
                radio31.setChecked(true);
                break;
        }
    }

    /**
     * Copies every entry of newInfo into a fresh Bundle; callers need to include the "type" int
     * that initData reads.
     */
    public static NewsFilterFragment init(Bundle newInfo) {
        NewsFilterFragment fragment = new NewsFilterFragment();
        Bundle args = new Bundle();
        args.putAll(newInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();

        // 重新调整宽度和高度
        final Window dialogWindow = getDialog().getWindow();
        final WindowManager.LayoutParams params = dialogWindow.getAttributes();
        //设置显示位置
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        // Width fills the screen; with LEFT and BOTTOM gravity, the height below decides how much
        // of the top of the screen stays uncovered.
        params.width =  ViewGroup.LayoutParams.MATCH_PARENT;
        // 高度为屏幕高度减去标题栏高度（及状态栏高度）
        if (Build.VERSION.SDK_INT >= 28) {
            if (Utils.isHuawei()) {
                params.height = CommonManager.getScreenHeight()
                        - (int)getActivity().getResources().getDimension(R.dimen.title_height);
            } else {
                params.height = CommonManager.getScreenHeight()
                        - (int)getActivity().getResources().getDimension(R.dimen.title_height)
                        - CommonManager.getStatusBarHeight();
            }
        } else {
            params.height = CommonManager.getScreenHeight()
                    - CommonManager.getStatusBarHeight()
                    - (int)getActivity().getResources().getDimension(R.dimen.title_height);
        }
        //设置显示透明度
        params.dimAmount = 0.0f;
        //刷新窗口
        dialogWindow.setAttributes(params);
    }
}
