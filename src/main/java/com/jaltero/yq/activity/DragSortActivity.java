/*
 * Lets the user reorder navigation columns by dragging, then saves the order to the server. The
 * session's main and secondary navigation lists are joined into one list, minus the first plate-21
 * entry, and shown in a RecyclerView whose ItemTouchHelper swaps entries as they are dragged. On
 * save, the adapter's list is split after the first plate 7 into two comma-separated plate
 * strings. These are sent only when the main part has exactly four entries. A successful response
 * writes them into the session user map, rebuilds navigation, posts a SortNaviEvent and finishes
 * the screen.
 */
package com.jaltero.yq.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.CommonResult;
import com.jaltero.pojo.Navigation;
import com.jaltero.pojo.event.SortNaviEvent;
import com.jaltero.yq.adapter.DragAdapter;

import app.config.AppConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.api.ApiClient2;
import app.api.UrlSigner;

import app.database.UserSession;

import org.greenrobot.eventbus.EventBus;

import subscriber.ResultSubscriber;

public class DragSortActivity extends SwipeBackActivity {
    private RecyclerView rv_drag;
    private DragAdapter adapter;
    private List<Navigation> list;
    /**
     * Comma-separated plate numbers for the main navigation (sort) and the part after it (sort2).
     * They are rebuilt on each save click and read later by initNetData and the success callback.
     */
    private String sort="";
    private String sort2="";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.xd.publicopinion.R.layout.activity_drag_sort);
        initContent();
    }


    private void initContent(){
        initHeadView();
        list=new ArrayList<>();
        list.addAll(UserSession.getMainNavigations());
        list.addAll(UserSession.getSecondaryNavigations());
        //移除 plate 为 21 的栏目
        if(CommonManager.isListNotEmpty(list)){
            int positon=-1;
            for (int i = 0; i < list.size(); i++) {
                if(list.get(i).getPlate()==21){
                    positon=i;
                    break;
                }
            }
            if(positon!=-1){
                list.remove(positon);
            }
        }
        rv_drag=findViewById(R.id.rv_drag);
        rv_drag.setLayoutManager(new LinearLayoutManager(this));
        // Drags start only through this listener, since long-press dragging is turned off in the
        // helper callback.
        adapter=new DragAdapter(this,list);
        adapter.setmDragStartListener(new DragAdapter.DragStartListener() {
            @Override
            public void onDragStart(RecyclerView.ViewHolder viewHolder) {
                helper.startDrag(viewHolder);
            }
        });
        rv_drag.setAdapter(adapter);

        helper.attachToRecyclerView(rv_drag);

    }

    /**
     * Created as a field initializer, so it already exists when initContent runs from onCreate and
     * attaches it.
     */
    public ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            final int swipeFlags;
            final int dragFlags;
            // Only vertical dragging is allowed; a swipe flag of 0 turns swiping off.
            dragFlags=ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int from=viewHolder.getAdapterPosition();
            int to=target.getAdapterPosition();
            //改变数据的位置
            Collections.swap(list,from,to);
            adapter.notifyItemMoved(from,to);
            return false;
        }

        //Viewholder被移除时调用
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
            list.remove(viewHolder.getAdapterPosition());
            adapter.notifyItemRemoved(viewHolder.getAdapterPosition());

        }
    });

    private void initHeadView() {
        Toolbar toolbar = findViewById(com.xd.publicopinion.yqt.R.id.toolbar);
        TextView tv=findViewById(com.xd.publicopinion.yqt.R.id.tv_center_title);
        initCenterToolbar(toolbar, "栏目管理",tv);

        TextView tv_title_right = findViewById(com.xd.publicopinion.yqt.R.id.tv_title_right);
        tv_title_right.setVisibility(View.VISIBLE);
        tv_title_right.setTextColor(getResources().getColor(R.color.color_main));
        tv_title_right.setText("保存");
        tv_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sort="";
                sort2="";
                // sum counts the entries up to and including the first plate 7, which form the
                // main navigation part.
                int sum=0;
                if(adapter!=null){
                    List<Navigation> list=adapter.getList();
                    if(CommonManager.isListNotEmpty(list)){
                        // Example: plates 1,2,3,7,5,6 give sort "1,2,3,7" and sum 4. flag then
                        // turns on, and sort2 becomes "5,6".
                        boolean flag=false;
                        for (int i = 0; i < list.size(); i++) {
                            int plate=list.get(i).getPlate();
                            if(flag){
                                if(CommonManager.isNotEmpty(sort2)){
                                    sort2=sort2+","+plate;
                                }else{
                                    sort2=plate+"";
                                }
                            }else{
                                sum++;
                                if(CommonManager.isNotEmpty(sort)){
                                    sort=sort+","+plate;
                                }else{
                                    sort=plate+"";
                                }
                            }
                            //判断主导航结束位置
                            if(plate==7){
                                flag=true;
                            }
                        }
                    }
                }
                // Only a sum of exactly 4 passes, so the main part must hold the plate-7 entry
                // plus three others. Any other count shows a toast asking the user to drag in
                // three modules, and nothing is sent.
                if(sum>3&&sum<5){
                    initNetData();
                }else{
                    CommonManager.showShortToast("请拖动添加3个模块");
                }

            }
        });


    }

    private void initNetData() {
        // Stops with a toast when there is no network, and without a message when the device and
        // connectivity check fails.
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }

        String[][] array = {{"appColumnOrder", sort}, {"appColumnOrder2", sort2}};

        // The two order strings go to the server under appColumnOrder and appColumnOrder2, the
        // same keys later written into the session user map.
        Map<String, String> params = UrlSigner.getInstance().buildUnsignedParamMap(array);

        ApiClient2.getInstance().getUserSettings(new ResultSubscriber<CommonResult>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                CommonManager.showShortToast("保存失败");
            }

            @Override
            public void onNext(CommonResult gonResult) {

                if (gonResult != null) {
                    if (CommonManager.isEqualNonEmpty(AppConstants.successCode, gonResult.getCode())) {
                        // finish only schedules the close, so the session update below still runs
                        // in this callback.
                        finish();
                        Map<String,Object> map= UserSession.getUserMap();
                        map.put("appColumnOrder",sort);
                        map.put("appColumnOrder2",sort2);
                        // Copies the map's encode value under userEncode before the merged map is
                        // saved.
                        map.put("userEncode",map.get("encode"));
                        //更新colums用户信息
                        UserSession.saveUserMerged(map);
                        //重新赋值导航栏数据
                        UserSession.initNavigations();
                        EventBus.getDefault().post(new SortNaviEvent());
                    } else {
                        // A non-success code is handed to the shared handler with its message; a
                        // null result does nothing.
                        CommonManager.handleResponseCode(gonResult.getCode(), gonResult.getMessage(), true);
                    }
                }

            }

        }, params);

    }

    @Override
    public void onResume() {
        super.onResume();
    }



}
