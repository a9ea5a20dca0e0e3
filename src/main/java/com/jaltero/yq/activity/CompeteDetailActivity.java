/*
 * Shows one competitor-analysis task. It displays the start and end times kept from the intent,
 * then the creator, creation time, update time and keyword rows loaded from the network.
 * getIntentData fills id, type, startTime and endTime, and initContent writes the two times into
 * their labels and builds the keyword list adapter. initNetData requests the task by pabId and
 * passes a successful PaInfo to setData, which fills the labels and appends keywords to the list
 * backing the adapter.
 */
package com.jaltero.yq.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.CompeteAnalyInfo;
import com.jaltero.pojo.Keyword;
import com.jaltero.pojo.PaInfo;
import com.jaltero.yq.adapter.CommonAdapter;
import com.jaltero.yq.adapter.ViewHolder;

import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;

import java.util.ArrayList;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import subscriber.ResultSubscriber;
public class CompeteDetailActivity extends SwipeBackActivity {
    public TextView tv_finishTime;
    public TextView tv_createTime;
    public TextView tv_createPerson;
    public TextView tv_compet_startTime;
    private RecyclerView recyclerView;
    /**
     * id is sent as pabId and is 0 when the intent lacks it. type defaults to 1, and startTime and
     * endTime default to empty strings.
     */
    private int id;
    private int type;
    public String startTime;
    public String endTime;
    private CommonAdapter<Keyword> adapter;
    private ArrayList<Keyword> paInfoArrayList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compete_detail);
        initHeader();
        setHeader();
        initContent();
        initNetData();
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        id = intentBundle.getInt("id", 0);
        type = intentBundle.getInt("type", 1);
        startTime = intentBundle.getString("startTime", "");
        endTime = intentBundle.getString("endTime", "");
    }

    @Override
    public void setHeader() {
        super.setHeader();
        setText(com.xd.publicopinion.yqt.R.id.header_center_title, "任务详情");
        setResourcesColor(R.id.header, getResources().getColor(R.color.color_head));
    }

    private void initContent() {
        tv_finishTime = (TextView) findViewById(R.id.tv_finishTime);
        tv_createTime = (TextView) findViewById(R.id.tv_createTime);
        tv_createPerson = (TextView) findViewById(R.id.tv_createPerson);
        tv_compet_startTime = (TextView) findViewById(R.id.tv_compet_startTime);
        tv_compet_startTime.setText("开始时间:" + startTime);
        TextView tv_compet_endTime = (TextView) findViewById(R.id.tv_compet_endTime);
        tv_compet_endTime.setText("结束时间:" + endTime);
        recyclerView = (RecyclerView) findViewById(R.id.rv_compet);
        // Vertical scrolling is switched off in this layout manager, so the keyword list does not
        // scroll on its own.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }

        });
        recyclerView.setFocusable(false);
        adapter = new CommonAdapter<Keyword>(R.layout.item_compet_detail, paInfoArrayList) {
            @Override
            public void convert(@NotNull ViewHolder holder, Keyword bean, int position) {
                TextView tv_competDetailName = holder.getConvertView()
                        .findViewById(R.id.tv_competDetailName);
                // Rows are numbered from 1: position 0 shows the label followed by 1.
                tv_competDetailName.setText("竞品名称" + (1 + position));

                TextView tv_competKeyword = holder.getConvertView()
                        .findViewById(R.id.tv_competKeyword);
                // Null or empty keywords and filter keywords show 无 instead of a blank field.
                if (!TextUtils.isEmpty(bean.getKeyword())) {
                    tv_competKeyword.setText(bean.getKeyword());
                } else {
                    tv_competKeyword.setText("无");
                }


                TextView tv_compet_filterKeyword = holder.getConvertView()
                        .findViewById(R.id.tv_compet_filterKeyword);
                if (!TextUtils.isEmpty(bean.getFilterKeyword())) {
                    tv_compet_filterKeyword.setText(bean.getFilterKeyword());
                } else {
                    tv_compet_filterKeyword.setText("无");
                }

                TextView tv_competName = holder.getConvertView()
                        .findViewById(R.id.tv_competName);
                tv_competName.setText(bean.getName());
            }

        };
        recyclerView.setAdapter(adapter);
    }


    private void initNetData() {
        // Without a network the user gets a toast. A failed device check returns with no message,
        // and the screen keeps only the intent's times.
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        // The task is requested by its id under the pabId key.
        String[][] userParam = new String[][]{
                {"pabId", id + ""},
        };
        Map<String, String> param = UrlSigner.getInstance().buildUnsignedParamMap(userParam);
        ApiClient.getDefaultInstance()
                .fetchCompeteAnalyInfo(new ResultSubscriber<CompeteAnalyInfo>() {
                    @Override
                    public void onNext(CompeteAnalyInfo info) {
                        if (info != null) {
                            // A non-success code goes to handleResponseCode with its flag set to
                            // true. A null response is ignored.
                            if (CommonManager.isEqualNonEmpty(info.getCode(),
                                    AppConstants.successCode)) {
                                PaInfo data = info.getPaInfo();
                                setData(data);
                            } else {
                                CommonManager.handleResponseCode(info.getCode(), info.getMessage
                                        (), true);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    // On error the user is told, and the screen keeps the times it got from the intent.
                    @Override
                    public void onError(Throwable e) {
                        CommonManager.showShortToast("任务详情加载失败");
                    }

                }, param);
    }


    private void setData(PaInfo data) {
        if (data != null) {
            // The creator appears as nick followed by account in parentheses, and the finish-time
            // label gets the update time.
            tv_createPerson.setText(data.getUserNick() + "(" + data.getAccount() + ")");
            tv_createTime.setText(data.getCreateTime());
            tv_finishTime.setText(data.getUpdateTime());
            // Keywords are appended to paInfoArrayList, the list given to the adapter at
            // construction, and the adapter is notified so the rows appear.
            if (data.getKeywordList() != null && data.getKeywordList().size() > 0) {
                paInfoArrayList.addAll(data.getKeywordList());
                adapter.notifyDataSetChanged();
            }


        }

    }
}
