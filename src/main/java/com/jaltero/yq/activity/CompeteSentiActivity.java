/*
 * Screen that collects two to six competitors and a time window, then posts them as one competitor
 * analysis. competList backs the RecyclerView adapter. Referenced schemes arrive as ids, from the
 * launch intent or from AddCompetActivity results, and a per-id fetch fills in their details.
 * Custom entries carry name, keyword and filter keyword, and can be edited through REQUEST_MOD. On
 * submit, checkInput gates postCompeteAnaly, which splits the list into an id string and a JSON
 * list of custom entries.
 */
package com.jaltero.yq.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.xd.publicopinion.R;
import com.xd.publicopinion.databinding.ActivityCompeteSentiBinding;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.CommonResult;
import com.jaltero.pojo.Keyword;
import com.jaltero.pojo.KeywordResult;
import com.jaltero.utils.Utils;
import com.jaltero.yq.adapter.CommonAdapter;
import com.jaltero.yq.adapter.ViewHolder;

import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import subscriber.ResultSubscriber;

/**
 * 创建竞品分析: 选择最多6个竞品(引用的监测方案或自定义关键词)和分析时间, 提交后回传1
 */
public class CompeteSentiActivity extends SwipeBackActivity {
    /**
     * Upper bound checked both when adding and when submitting.
     */
    private static final int MAX_COMPET = 6;
    /**
     * Request codes for AddCompetActivity: a new competitor, or editing the row at modPosition.
     */
    private static final int REQUEST_ADD = 2;
    private static final int REQUEST_MOD = 3;
    private ActivityCompeteSentiBinding binding;
    private CommonAdapter<Keyword> adapter;
    /**
     * Single list shared by the adapter, the add, edit and delete handlers and the submit step;
     * each change is followed by notifyDataSetChanged.
     */
    private ArrayList<Keyword> competList = new ArrayList<>();
    private String title;
    private String plateId;
    private long startTimeL;
    private long endTimeL;
    /**
     * Row being edited, set when its edit button is pressed and read back in onActivityResult; -1
     * until an edit starts.
     */
    private int modPosition = -1;

    /**
     * 启动CompeteSentiActivity: groupIdList为引用的方案id, name/keyword/filterKeyword为一个自定义竞品
     */
    public static void startActivity(Activity activity, boolean isFirst, ArrayList<String> groupIdList, String name, String keyword, String filterKeyword, String title, String plateId) {
        Intent intent = new Intent(activity, CompeteSentiActivity.class);
        intent.putExtra("isFirst", isFirst);
        intent.putStringArrayListExtra("keywordIds", groupIdList);
        intent.putExtra("competName", name);
        intent.putExtra("competKeyword", keyword);
        intent.putExtra("competFilterKeyword", filterKeyword);
        intent.putExtra("title", title);
        intent.putExtra("plateId", plateId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compete_senti);
        binding = ActivityCompeteSentiBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        initHeader();
        setHeader();
        // initContent must come before addSchemes and addCustom, which call notifyDataSetChanged
        // on the adapter it creates.
        initContent();
        addSchemes(intentBundle.getStringArrayList("keywordIds"));
        String name = intentBundle.getString("competName", "");
        if (CommonManager.isNotEmpty(name)) {
            // An intent competitor with an empty name is not added.
            addCustom(name, intentBundle.getString("competKeyword", ""), intentBundle.getString("competFilterKeyword", ""));
        }
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        title = intentBundle.getString("title", "创建竞品分析");
        plateId = intentBundle.getString("plateId", "1003");
    }

    @Override
    public void setHeader() {
        super.setHeader();
        setText(com.xd.publicopinion.yqt.R.id.header_center_title, title);
        setResourcesColor(R.id.header, getResources().getColor(R.color.color_head));
    }

    private void initContent() {
        // 默认分析最近3天
        startTimeL = CommonManager.getMillisDaysAgo(3);
        endTimeL = System.currentTimeMillis();
        binding.tvTimeInterval.setText("分析时间");
        // Times are shown at minute precision; the millisecond values are what gets posted.
        binding.analyStart.setText(CommonManager.formatDateMinute(startTimeL));
        binding.analyEnd.setText(CommonManager.formatDateMinute(endTimeL));
        binding.tvAddCompet.setText("添加竞品");
        binding.rvCompetCreate.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonAdapter<Keyword>(R.layout.item_compet_create, competList) {
            // Rows are numbered from 1 by position, so numbers shift after a deletion.
            @Override
            public void convert(@NotNull ViewHolder holder, final Keyword bean, final int position) {
                ((TextView) holder.getConvertView().findViewById(R.id.tv_competTitle)).setText("竞品" + (1 + position));
                ((TextView) holder.getConvertView().findViewById(R.id.tv_compet_name)).setText(bean.getName());
                TextView tv_competEnit = holder.getConvertView().findViewById(R.id.tv_competEnit);
                // 引用的方案不在这里修改, 只有自定义竞品可编辑
                tv_competEnit.setVisibility(CommonManager.isNotEmpty(bean.getKeywordId()) ? View.GONE : View.VISIBLE);
                tv_competEnit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Remembers which row to update when the edit result returns.
                        modPosition = position;
                        Intent intent = new Intent(CompeteSentiActivity.this, AddCompetActivity.class);
                        intent.putExtra("title", "修改竞品");
                        intent.putExtra("setType", "cmod");
                        intent.putExtra("plateId", plateId);
                        intent.putExtra("sentiName", bean.getName());
                        intent.putExtra("sentiMatch", bean.getKeyword());
                        intent.putExtra("sentiExclude", bean.getFilterKeyword());
                        startActivityForResult(intent, REQUEST_MOD);
                    }
                });
                holder.getConvertView().findViewById(R.id.tv_competDel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by object, not by position, so the bean bound to this row is the
                        // one deleted.
                        competList.remove(bean);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        };
        binding.rvCompetCreate.setAdapter(adapter);
        binding.llAddCompet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked before opening the add screen, but one result can add several schemes at
                // once; checkInput catches any excess on submit.
                if (competList.size() >= MAX_COMPET) {
                    CommonManager.showShortToast("最多可添加" + MAX_COMPET + "个竞品！");
                    return;
                }
                // The last argument passes the current count of competitors.
                AddCompetActivity.startActivityForResult(CompeteSentiActivity.this, "新建竞品", REQUEST_ADD,
                        "cadd", "", "", "", plateId, false, false, competList.size());
            }
        });
        binding.analyStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TimePickerDialog.Builder()
                        .setCyclic(true)
                        .setType(Type.DAY_HOUR_MIN)
                        .setThemeColor(context.getResources().getColor(R.color.color_main))
                        .setCurrentMillseconds(startTimeL)
                        .setCallBack(new com.jzxiang.pickerview.listener.OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog fragment, long millseconds) {
                                // Only the start is updated here; start before end is checked in
                                // checkInput.
                                startTimeL = millseconds;
                                binding.analyStart.setText(CommonManager.formatDateMinute(startTimeL));
                            }
                        })
                        .build().show(getSupportFragmentManager(), "month_day_hour_minute");
            }
        });
        binding.analyEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TimePickerDialog.Builder()
                        .setCyclic(true)
                        .setType(Type.DAY_HOUR_MIN)
                        .setThemeColor(context.getResources().getColor(R.color.color_main))
                        .setCurrentMillseconds(endTimeL)
                        .setCallBack(new com.jzxiang.pickerview.listener.OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog fragment, long millseconds) {
                                endTimeL = millseconds;
                                binding.analyEnd.setText(CommonManager.formatDateMinute(endTimeL));
                            }
                        })
                        .build().show(getSupportFragmentManager(), "month_day_hour_minute");
            }
        });
        binding.analySubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkInput()) {
                    postCompeteAnaly();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result without an intent is ignored, whatever its code.
        if (data == null) {
            return;
        }
        // 引用方案回传warnPlanId, 自定义竞品回传title/keyword/filterKeyword(新建2, 修改1)
        if (requestCode == REQUEST_ADD && resultCode == 1) {
            addSchemes(data.getStringArrayListExtra("warnPlanId"));
        } else if (requestCode == REQUEST_ADD && resultCode == 2) {
            addCustom(data.getStringExtra("title"), data.getStringExtra("keyword"), data.getStringExtra("filterKeyword"));
        } else if (requestCode == REQUEST_MOD && resultCode == 1 && modPosition >= 0 && modPosition < competList.size()) {
            Keyword keyword = competList.get(modPosition);
            keyword.setName(data.getStringExtra("title"));
            keyword.setKeyword(data.getStringExtra("keyword"));
            keyword.setFilterKeyword(data.getStringExtra("filterKeyword"));
            adapter.notifyDataSetChanged();
        }
    }

    private void addCustom(String name, String match, String filter) {
        Keyword keyword = new Keyword();
        keyword.setName(Utils.checkEmpty(name));
        keyword.setKeyword(Utils.checkEmpty(match));
        keyword.setFilterKeyword(Utils.checkEmpty(filter));
        // No count limit here; checkInput rejects more than MAX_COMPET on submit.
        competList.add(keyword);
        adapter.notifyDataSetChanged();
    }

    /**
     * 引用的方案先以id占位, 再取方案名称和关键词
     */
    private void addSchemes(List<String> keywordIds) {
        if (!CommonManager.isListNotEmpty(keywordIds)) {
            return;
        }
        for (String keywordId : keywordIds) {
            final Keyword keyword = new Keyword();
            keyword.setKeywordId(keywordId);
            // Placeholder name until the fetch returns; on an error or a non-success code the
            // entry keeps it and its keywords stay unset.
            keyword.setName("方案" + keywordId);
            // Added before the request, so the row appears at once and keeps its place in the
            // order.
            competList.add(keyword);
            Map<String, String> params = UrlSigner.getInstance().buildUnsignedParamMap(new String[][]{
                    {"plateId", plateId},
                    {"keywordId", keywordId}
            });
            ApiClient.getDefaultInstance().fetchSentiInfoKeyword(new ResultSubscriber<KeywordResult>() {
                @Override
                public void onNext(KeywordResult result) {
                    if (result != null && CommonManager.isEqualNonEmpty(result.getCode(), AppConstants.successCode)
                            && result.getKeyword() != null) {
                        // Writes into the captured Keyword object, so the right entry is updated
                        // even if rows were added or removed meanwhile.
                        keyword.setName(result.getKeyword().getKeywordName());
                        keyword.setKeyword(result.getKeyword().getKeyword());
                        keyword.setFilterKeyword(result.getKeyword().getFilterKeyword());
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }
            }, params);
        }
        // One refresh after the loop shows all placeholders; each successful response refreshes
        // again.
        adapter.notifyDataSetChanged();
    }

    private boolean checkInput() {
        // Two to six competitors are accepted: 1 fails here, 7 fails the next check.
        if (competList.size() < 2) {
            CommonManager.showShortToast("请至少添加2个竞品！");
            return false;
        }
        if (competList.size() > MAX_COMPET) {
            CommonManager.showShortToast("最多可添加" + MAX_COMPET + "个竞品！");
            return false;
        }
        // Equal start and end times are rejected too.
        if (startTimeL >= endTimeL) {
            CommonManager.showShortToast("开始时间不能大于结束时间哦~");
            return false;
        }
        return true;
    }

    private void postCompeteAnaly() {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        StringBuilder keywordIds = new StringBuilder();
        // 列表行显示的标题: 竞品名称
        StringBuilder names = new StringBuilder();
        List<Keyword> customList = new ArrayList<>();
        for (Keyword keyword : competList) {
            // Every entry contributes its name; for example, scheme id 12 named A plus a custom
            // entry B give title "A、B", keywordIds "12" and a keywordList holding only B.
            names.append(names.length() > 0 ? "、" : "").append(keyword.getName());
            if (CommonManager.isNotEmpty(keyword.getKeywordId())) {
                // Entries with an id are referenced schemes and are sent only by id.
                keywordIds.append(keywordIds.length() > 0 ? "," : "").append(keyword.getKeywordId());
            } else {
                customList.add(keyword);
            }
        }
        // Start and end are sent as epoch milliseconds in decimal.
        Map<String, String> params = UrlSigner.getInstance().buildUnsignedParamMap(new String[][]{
                {"plateId", plateId},
                {"title", names.toString()},
                {"keywordIds", keywordIds.toString()},
                {"keywordList", Utils.beanToJson(customList)},
                {"startTime", String.valueOf(startTimeL)},
                {"endTime", String.valueOf(endTimeL)}
        });
        ApiClient.getDefaultInstance().postCompeteAnaly(new ResultSubscriber<CommonResult>() {
            @Override
            public void onNext(CommonResult result) {
                // A null result does nothing, and a non-success code goes to the shared
                // response-code handler.
                if (result != null) {
                    if (CommonManager.isEqualNonEmpty(AppConstants.successCode, result.getCode())) {
                        CommonManager.showShortToast("竞品分析已创建");
                        setResult(1);
                        finish();
                    } else {
                        CommonManager.handleResponseCode(result.getCode(), result.getMessage(), true);
                    }
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The list and times are kept, so the user can submit again.
                CommonManager.showShortToast("提交失败，请稍后再试");
            }
        }, params);
    }
}
