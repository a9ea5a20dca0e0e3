/*
 * Shows one keyword's paged sentiment news list, or a keyword search when type is "2", with total
 * and sensitive counts and a bar of filter tabs. initView binds views through the root that
 * onCreateView stores. initGroupNetData loads the saved settings, and initUserSet merges them into
 * sentiCondition, builds the menus and may start the first refresh. A refresh sets page to 1 and
 * runs initNetData and initStatiData; load-more raises page first, and list responses pass through
 * processNetResult into setData. Filter dialogs, EventBus events and Geetest verification edit the
 * shared sentiCondition or counts and reload via autoRefresh, while item actions set observerFlag
 * and request the item detail from FavoritePresenter.
 */
package com.jaltero.yq.fragment;

import app.detail.FavoritePresenter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.api.ApiClient;
import app.api.UrlSigner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xd.publicopinion.R;
import com.jaltero.app.YqtApplication;
import com.jaltero.assistant.ChatActivity;
import com.jaltero.fmvp.RBaseFragment;
import com.jaltero.manager.CommonManager;
import com.jaltero.net.response.BaseResponse;
import com.jaltero.net.response.CommonResponse;
import com.jaltero.pojo.CheckItem;
import com.jaltero.pojo.Favorite;
import com.jaltero.pojo.GroupResult;
import com.jaltero.pojo.IdName;
import com.jaltero.pojo.Keyword;
import com.jaltero.pojo.NewsDetail;
import com.jaltero.pojo.SentiCondition;
import com.jaltero.pojo.SentiNews;
import com.jaltero.pojo.SentimentLists;
import com.jaltero.pojo.UserSearchSet;
import com.jaltero.pojo.UserSearchSetResult;
import com.jaltero.pojo.event.DelSentiNewsEvent;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.pojo.event.SelectedFilterEvent;
import com.jaltero.pojo.event.SetDateEvent;
import com.jaltero.pojo.event.TagSentiEvent;
import com.jaltero.utils.RequestAPI1;
import com.jaltero.utils.RequestAPI2;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;
import com.jaltero.yq.activity.ChartAnalyseActivity;
import com.jaltero.yq.activity.SentiSearchActivity;
import com.jaltero.yq.activity.ShareActivity;
import com.jaltero.yq.activity.SimpleWebActivity;
import com.jaltero.yq.adapter.SentiAdapter;
import com.jaltero.yq.fragment.dialog.FilterPersonFragment;
import com.jaltero.yq.fragment.dialog.FilterSearchFragment;
import com.jaltero.yq.fragment.dialog.FilterWeiboFragment;
import com.jaltero.yq.fragment.dialog.SentiAttributeFragment;
import com.jaltero.yq.fragment.dialog.SentiBloggerFragment;
import com.jaltero.yq.fragment.dialog.SentiDateFragment;
import com.jaltero.yq.fragment.dialog.SentiFilterFragment;
import com.jaltero.yq.fragment.dialog.SentiNewSourceFragment;

import app.config.AppConstants;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.util.Logger2;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.database.UserSession;

import app.view.DetailView;

import subscriber.ResultSubscriber;

/**
 * Acts as the DetailView for FavoritePresenter, so brief, favorite-folder and news-detail results
 * come back through the on...Success overrides further down. Everything else is list, count and
 * filter state, driven by the class's own view listeners and EventBus subscribers.
 */
public class OriginSentiBaseFragment extends RBaseFragment<FavoritePresenter> implements DetailView {
    /**
     * titleFlag is title plus this class's simple name; updateMsg compares EventMsg.getFrom()
     * against it, so only item events carrying this list's flag are handled. type picks the
     * request: "1", "3", "4" and "5" go to fetchSentimentLists, "2" goes to searchLists, and any
     * other value sends nothing.
     */
    public String title, titleFlag, type, keyword;
    /**
     * keywordId scopes every request, and the EventBus handlers compare it with the event's
     * keywordId, ignoring events for other keywords. getIntentData defaults it to an empty string,
     * which setDate relies on when it calls keywordId.equals.
     */
    public String keywordId, keywordName, plateId;
    /**
     * Set by processSource from the latest non-null count response, including failed ones.
     * getUserUnseal sends it as the code when blockType is 2.
     */
    private String countCode;       // 拉取统计code
    /**
     * Set by processNetResult from every non-null list response. getUserUnseal sends it as the
     * code when blockType is 1.
     */
    private String listCode;        // 拉取列表code
    public SmartRefreshLayout srl_refreshLayout;
    public TextView tips;
    public ImageView iv_top;
    public ImageView iv_search;
    public LinearLayout ll_search;
    public LinearLayout linear_btn;
    public ImageView btn_switch;
    public ImageView btn_chat_entrance;
    public View view_margin;
    /**
     * isNeedPersonalSolr starts as "0" and is replaced from each successful list response. It is
     * given to the adapter when the adapter is created and sent with the detail, share, favorite
     * and brief calls. message holds the text that notGotNetData shows after a failed refresh, or
     * that setData toasts after a failed load-more.
     */
    public String isNeedPersonalSolr = "0", message;
    /**
     * Read by initUserSet: when true, it calls autoRefresh(0) as soon as the saved settings have
     * been applied.
     */
    public boolean isNeedConnect = false;       // 是否需要自动刷新
    public boolean isFromNavi = false;          // 是否从导航进入
    /**
     * Preference key under which processNetResult stores the JSON of each successful first-page
     * response.
     */
    public String httpCacheUrl;                 // 缓存HTTP地址
    /**
     * page is 1-based and is raised before a load-more request; setData and abortNetData step it
     * back when that page brings nothing, so the next swipe repeats it. maxpage changes only when
     * a response reports a positive value. hasRepost is forwarded to dialog 5. process is the
     * text-size progress handed to the adapter.
     */
    public Integer process = 1, page = 1, pagesize = 20, maxpage, hasRepost = 0;
    /**
     * Filled by processSource from totalCount and sensitiveCount, then adjusted locally by
     * delSenti and tagSenti without a new request. Example: allNum 3 followed by a delete event
     * with repeatNum 5 gives -2, which delSenti clamps to 0.
     */
    public int allNum = 0, sensitiveNum = 0;
    /**
     * Copied from the keyword block of a successful non-search list response, and passed to
     * dialogs 3 and 5.
     */
    public Integer isOverAccurateCount = 0;     // 总数是否超量
    /**
     * Created once in the constructor and handed to SentiAdapter's constructor in initView. Later
     * rows go to the adapter through setNewItems on a refresh and addNewItems on a load-more.
     */
    public ArrayList<SentiNews> sentiNewsList;
    public LinearLayout select_layout;
    public LinearLayout llyt_source;
    public TextView tv_all, tv_sensitive;
    private TextView tvTips;
    public RadioButton tv_date, tv_source, tv_attribute, tv_other;
    public RecyclerView rv_recyclerView;
    public SentiAdapter adapter;
    public RelativeLayout llytRefresh;
    public ProgressBar loading;
    public TextView info;
    /**
     * The single filter state for this list. It is serialized into the list and count requests,
     * given to the adapter and to the chart, search and drawer screens, and edited in place by
     * every dialog listener. initUserSet replaces it with the object that Utils.setSentiCondition
     * returns and then hands that object to the adapter again.
     */
    public SentiCondition sentiCondition = new SentiCondition();
    /**
     * Set by setDate from the custom start time and cleared when the date dialog switches to
     * another preset domain. Passed to dialogs 3 and 5.
     */
    public boolean isBefore0401 = false;        // 是否查询2018年4月1日之前的舆情数据
    /**
     * showDialogFragment adds this to the current height of select_layout, and the dialogs receive
     * the sum under the same key.
     */
    public int sentiFilterHeight = 0;           // 舆情筛选高度
    /**
     * Appended to in initConditionData. processSource finds entries by comparing the server's
     * group value with each item's subRadio label, not with its id, and writes the count into the
     * item's radio text.
     */
    public List<CheckItem> originLists = new ArrayList<>();         // 来源筛选列表
    public List<CheckItem> sortLists = new ArrayList<>();           // 排序筛选列表
    /**
     * Holds either the server's list from initGroupNetData or three local defaults; handed to
     * dialogs 3 and 8.
     */
    public List<IdName> webTypeLists = new ArrayList<>();           // 网站类型筛选列表
    /**
     * Null until setDate computes a whole-day span or the date dialog sets it to 1. Most dialogs
     * add it to their bundle only when it is non-null; dialog 2 always passes it through
     * checkEmptyInt.
     */
    public Integer daysAgo;                      // 查询天数，超过35天时排序方式置于综合
    /**
     * id and referenceKeywords, together with sameCount and customFlag1 below, hold the list item
     * from the last add-favorite, add-material, share or original-text event; the brief, favorite
     * and share calls read them later. observerFlag records which of those actions
     * onGetDetailListSuccess should finish.
     */
    public String referenceKeywords = "", id, observerFlag = "", sensitiveTips = "";
    public Integer customFlag1 = 0;
    public int sameCount = 0;
    /**
     * Updated by the "origin_go_top" event and put into every dialog bundle when non-null.
     */
    public Integer verticalSlideOffset = 0;     // 垂直滑动偏移

    /**
     * Rebuilt on each customVerity call; RequestAPI1 receives it when the user presses the
     * verification button.
     */
    public GT3ConfigBean gt3ConfigBean;
    /**
     * Created in initView with the hosting activity. customVerity uses it, so verification can
     * only start after initView has run.
     */
    private GT3GeetestUtils gt3GeetestUtils;
    /**
     * Set when a list response carries a special code. While it is set, a tap on the retry area
     * starts verification instead of a refresh, and a failed load-more toasts message. Only a
     * successful unblock in getUserUnseal clears it.
     */
    private boolean listGeeTestVerity = false;

    /**
     * Creates the backing list before initView, so the adapter always receives a non-null list.
     */
    public OriginSentiBaseFragment() {
        sentiNewsList = new ArrayList<>();
    }


    /**
     * 自定义拉起验证
     *
     * @param isRefresh 是否需要刷新(true:刷新 false:加载更多)
     * @param blockType 验证类型
     */
    private void customVerity(final boolean isRefresh, final int blockType) {
        // A new config and listener are built on every call, so the listener captures this call's
        // isRefresh and blockType. The flow runs: startCustomFlow opens the dialog, onButtonClick
        // runs RequestAPI1, the user's answer reaches onDialogResult and goes to RequestAPI2, and
        // onSuccess finally calls getUserUnseal with the captured values.
        gt3ConfigBean = new GT3ConfigBean();
        // 设置验证模式
        gt3ConfigBean.setPattern(1);
        // 设置点击灰色区域是否消失
        gt3ConfigBean.setCanceledOnTouchOutside(true);
        // 设置语言
        gt3ConfigBean.setLang(null);
        // 设置加载超时时间，单位毫秒
        gt3ConfigBean.setTimeout(10000);
        // 设置webview请求超时，单位毫秒
        gt3ConfigBean.setWebviewTimeout(10000);
        // 设置回调监听
        gt3ConfigBean.setListener(new GT3Listener() {
            /**
             * 用户完成验证回调
             * @param result 验证结果，需上传到二次验证接口
             */
            @Override
            public void onDialogResult(String result) {
                // The dialog result is checked through RequestAPI2 first; the unblock request is
                // sent only from onSuccess.
                new RequestAPI2(gt3GeetestUtils).execute(result);
            }

            /**
             * 验证失败回调
             * @param errorBean 回调数据bean
             */
            @Override
            public void onFailed(GT3ErrorBean errorBean) {
                // A failed verification only shows a toast. listGeeTestVerity stays set, so the
                // next tap on the retry area opens the dialog again.
                ToastUtils.showText("验证失败，请重试");
            }

            /**
             * 验证成功回调
             * @param result 二次验证返回的数据
             */
            @Override
            public void onSuccess(String result) {
                // 重新刷新列表
                getUserUnseal(blockType, isRefresh);
            }

            /**
             * 点击按钮的回调接口，开始自定义请求接口
             */
            @Override
            public void onButtonClick() {
                // In the custom flow the app sends the first request itself; RequestAPI1 gets both
                // the config and the utils object.
                new RequestAPI1(gt3ConfigBean, gt3GeetestUtils).execute();
            }

            /**
             * 监听验证框关闭事件
             */
            @Override
            public void onClosed(int num) {
            }

            @Override
            public void onDialogReady(String msg) {
            }

            @Override
            public void onReceiveCaptchaCode(int msg) {
            }

            @Override
            public void onStatistics(String msg) {
            }
        });
        // init has to run before startCustomFlow so that the dialog uses the config and listener
        // built above.
        gt3GeetestUtils.init(gt3ConfigBean);

        // 载入验证
        gt3GeetestUtils.startCustomFlow();
    }

    /**
     * 验证通过后解除封禁
     *
     * @param blockType 拉取数据类型 1:普通列表 2:统计
     */
    private void getUserUnseal(int blockType, boolean isRefresh) {
        // Stays visible until the unblock response or an error arrives.
        loading.setVisibility(View.VISIBLE);

        // The condition JSON identifies the keyword and the plate, and says whether the list or
        // the count request was blocked.
        JsonObject params = new JsonObject();
        params.addProperty("keywordId", Utils.checkEmpty(keywordId));
        params.addProperty("plateId", Utils.checkEmpty(plateId));
        params.addProperty("blockType", blockType);
        // The code sent back is the one the blocked response returned: listCode for blockType 1
        // and countCode for blockType 2. Any other blockType keeps the literal default.
        String code = "8888";
        if (blockType == 1) {
            // 普通列表拉取
            code = Utils.checkEmpty(listCode);
        } else if (blockType == 2) {
            // 统计拉取
            code = Utils.checkEmpty(countCode);
        }
        // Each row of the array becomes one key/value pair of the request map.
        Map<String, String> reqMap = UrlSigner.getInstance()
                .buildUnsignedParamMap(new String[][] {
                        {"code", Utils.checkEmpty(code)},
                        {"conditionJson", params.toString()}
                });
        ApiClient.getDefaultInstance().fetchUnblockUser(new ResultSubscriber<CommonResponse>() {
            @Override
            public void onNext(CommonResponse commonResponse) {
                loading.setVisibility(View.GONE);
                // Only the success code clears the pending flag and reloads. Any other code just
                // hides the spinner and leaves listGeeTestVerity set.
                if (commonResponse != null && !TextUtils.isEmpty(commonResponse.getCode()) && commonResponse.getCode().equals(AppConstants.successCode)) {
                    // 取消验证弹窗
                    listGeeTestVerity = false;
                    // A refresh reloads both the list and the counts through the refresh listener.
                    // A load-more that was blocked on the list repeats its page: setData has
                    // already stepped page back, say from 4 to 3, and autoLoadmore raises it to 4
                    // again. A blocked count request with isRefresh false reloads nothing.
                    if (isRefresh) {
                        srl_refreshLayout.autoRefresh();
                    } else {
                        if (blockType == 1) {
                            srl_refreshLayout.autoLoadmore();
                        }
                    }
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // After a network error the flag stays set, so verification can be tried again.
                e.printStackTrace();
                loading.setVisibility(View.GONE);
            }
        }, reqMap);
    }

    // 获取统计数量
    private void initStatiData() {
        // These setters change the shared sentiCondition itself, so the list request running
        // alongside sees the same keywordId and the cleared titleHs.
        sentiCondition.setKeywordId(Utils.checkEmpty(keywordId));
        sentiCondition.setTitleHs("");
        // The condition is first mapped by Utils.setSentiNewCondition and then serialized to JSON;
        // the count request sends no page values.
        Map<String, String> reqMap = UrlSigner.getInstance()
                .buildUnsignedParamMap(new String[][] {
                        {"searchConditionJsonNew", com.jaltero.utils.Utils.beanToJson(com.jaltero.utils.Utils.setSentiNewCondition(sentiCondition))},
                        {"plateId", com.jaltero.utils.Utils.checkEmpty(plateId)}
                });
        // processSource applies the counts and the per-source labels. A failed request leaves the
        // previous counts on screen.
        ApiClient.getDefaultInstance().fetchSentimentOrigin(new ResultSubscriber<SentimentLists>() {
            @Override
            public void onNext(SentimentLists sentimentLists) {
                processSource(sentimentLists);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        }, reqMap);
    }

    /**
     * Opens the chart in response to the "origin_entry_chart" event. The tap handler on
     * llyt_sentiment in initView repeats the same steps.
     */
    private void originChart() {
        // When newlstSelect is "3", neither the chart nor the confirm dialog opens.
        if (!CommonManager.isEqualNonEmpty(sentiCondition.getNewlstSelect(), "3")) {
            // days is the whole number of days from the custom start to the custom end, truncated
            // by integer division, and stays 0 when either value is empty. Example: a span of 180
            // days 20 hours gives 180, so the confirm dialog opens; 179 days 23 hours gives 179
            // and goes straight to the chart.
            int days = 0;
            if (CommonManager.isNotEmpty(sentiCondition.getStartTime()) && CommonManager.isNotEmpty(sentiCondition.getEndTime())) {
                Date startDate = CommonManager.parseDate(sentiCondition.getStartTime(), CommonManager.FORMAT_DATE_TIME);
                Date endDate = CommonManager.parseDate(sentiCondition.getEndTime(), CommonManager.FORMAT_DATE_TIME);
                days = (int) ((endDate.getTime() - startDate.getTime()) / (24 * 60 * 60 * 1000));
            }
            // The confirm step applies only to a custom range ("11"). Preset ranges open the chart
            // at once, whatever days holds.
            if (CommonManager.isEqualNonEmpty("11", sentiCondition.getTimeDomain()) && days >= 180) {
                showLoadTips();
            } else {
                // 进入到舆情图表
                toChartAnalyse();
            }
        }
    }

    // 刷新
    private void refresh() {
        // The retry area is disabled while the request is in flight. setData, notGotNetData or
        // abortNetData enables it again.
        if (llytRefresh != null && llytRefresh.getVisibility() == View.VISIBLE) {
            loading.setVisibility(View.VISIBLE);
            llytRefresh.setEnabled(false);
        }
        // Scrolls back to the top first so the replaced first page is shown from its start.
        rv_recyclerView.scrollToPosition(0);
        // A load-more may have raised page, and a refresh always asks for page 1.
        page = 1;
        // The list and count requests run independently and can finish in either order. For type
        // "2" the list response also carries counts and feeds processSource as well.
        initNetData(true);
        initStatiData();
    }

    // 显示数据加载提示
    private void showLoadTips() {
        // CommonManager.createAlertDialog builds the dialog from this keyed map; the activity
        // stored under "context" is needed to create it.
        Map<String, Object> dialogArgs = new HashMap<>();
        dialogArgs.put("title", "提示：");
        dialogArgs.put("content", "查询时间超过6个月，确认等待数据加载吗？");
        dialogArgs.put("context", getActivity());
        AlertDialog dialog = CommonManager.createAlertDialog(dialogArgs);
        // Confirming opens the chart; cancelling only closes the dialog and loads nothing.
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "确认",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // 进入到舆情图表
                        toChartAnalyse();
                    }
                });
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    // 进入到舆情图表
    private void toChartAnalyse() {
        Bundle bundle = new Bundle();
        // A keywordId of "0" keys the chart by the keyword text; any other value is sent as the
        // id.
        if (CommonManager.isEqualNonEmpty("0", keywordId)) {
            sentiCondition.setChartKey("keyword");
            sentiCondition.setChartValue(keyword);
        } else {
            sentiCondition.setChartKey("keywordId");
            sentiCondition.setChartValue(com.jaltero.utils.Utils.checkEmpty(keywordId));
        }
        // 只有自定义的时候才进行自定义时间上的赋值
        // 否则不进行赋值操作
        if (!CommonManager.isEqualNonEmpty(sentiCondition.getTimeDomain(), "11")) {
            // These setters clear the times on the fragment's own sentiCondition, not on a copy.
            // The cleared times, and the chart key and value set above, stay on the object used by
            // later list requests.
            sentiCondition.setStartTime("");
            sentiCondition.setEndTime("");
        }
        bundle.putString("plateId", com.jaltero.utils.Utils.checkEmpty(plateId));
        if (sentiCondition != null) {
            bundle.putSerializable("sentiCondition", sentiCondition);
        }
        // The chart screen receives sentiCondition through the Intent extras, which Android
        // serializes, so changes made there do not reach this object.
        Intent intent = new Intent(context, ChartAnalyseActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        // overridePendingTransition has to follow startActivity directly to apply to this launch.
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * EventBus calls this for every DelSentiNewsEvent, and the keywordId check keeps out deletions
     * from other lists. The sensitive count drops only when the removed item was sensitive.
     */
    @Subscribe
    public void delSenti(final DelSentiNewsEvent event) {
        if (CommonManager.isEqualNonEmpty(event.keywordId, keywordId)) {
            allNum = allNum - event.repeatNum;
            if (event.isSensitive) {
                sensitiveNum = sensitiveNum - event.repeatNum;
            }
            if (allNum < 0) {
                allNum = 0;
            }
            if (sensitiveNum < 0) {
                sensitiveNum = 0;
            }
            tv_all.setText(allNum + "条");
            tv_sensitive.setText("敏感：" + sensitiveNum + "条");
        }
    }

    /**
     * Reads the arguments held in intentBundle after the base class has filled it.
     * Bundle.getString with a default returns that default for a missing or null value, so these
     * string fields start out non-null.
     */
    @Override
    public void getIntentData() {
        super.getIntentData();
        title = intentBundle.getString("title", "");
        // Built after title is read; initView saves its values under this same title-plus-class
        // string.
        titleFlag = title + getClass().getSimpleName();
        type = intentBundle.getString("type", "");
        keywordId = intentBundle.getString("keywordId", "");
        keywordName = intentBundle.getString("keywordName", "");
        plateId = intentBundle.getString("plateId", "");
        keyword = intentBundle.getString("keyword", "");
        isNeedConnect = intentBundle.getBoolean("isNeedConnect", false);
        isFromNavi = intentBundle.getBoolean("isFromNavi", false);
        sentiFilterHeight = intentBundle.getInt("sentiFilterHeight", 0);
    }

    /**
     * 初始化筛选条件
     *
     * @param websiteTypeLists 网站类型列表
     */
    public void initConditionData(List<IdName> websiteTypeLists) {
        // Plate "1003" only relabels the first entry; its id stays "0".
        if (CommonManager.isEqualNonEmpty(plateId, "1003")) {
            originLists.add(new CheckItem("0", "类型", "类型"));
        } else {
            originLists.add(new CheckItem("0", "全部来源", "全部来源"));
        }
        // The ids are the values sentiCondition.getOrigin holds. The subRadio labels are what
        // processSource matches against the group values in the count response.
        originLists.add(new CheckItem("5", "微博", "微博"));
        originLists.add(new CheckItem("1", "网站", "网站"));
        originLists.add(new CheckItem("9", "新闻", "新闻"));
        originLists.add(new CheckItem("2", "论坛", "论坛"));
        originLists.add(new CheckItem("11", "政务", "政务"));
        originLists.add(new CheckItem("7", "微信", "微信"));
        originLists.add(new CheckItem("3", "博客", "博客"));
        originLists.add(new CheckItem("13", "客户端", "客户端"));
        originLists.add(new CheckItem("10", "报刊", "报刊"));
        originLists.add(new CheckItem("6", "外媒", "外媒"));
        originLists.add(new CheckItem("8", "视频", "视频"));

        // A null or empty server list falls back to three local entries with ids "0" to "2".
        if (CommonManager.isListNotEmpty(websiteTypeLists)) {
            webTypeLists.addAll(websiteTypeLists);
        } else {
            webTypeLists.add(new IdName("0", "全部"));
            webTypeLists.add(new IdName("1", "省内"));
            webTypeLists.add(new IdName("2", "省外"));
        }

        // Maps the time-domain code to the date tab's label. Any code not listed gets the same
        // label as "1".
        switch (sentiCondition.getTimeDomain()) {
            case "0":
                tv_date.setText("默认");
                break;
            case "1":
                tv_date.setText("今天");
                break;
            case "2":
                tv_date.setText("7天");
                break;
            case "7":
                tv_date.setText("24小时");
                break;
            case "8":
                tv_date.setText("10天");
                break;
            case "9":
                tv_date.setText("2天");
                break;
            case "10":
                tv_date.setText("3天");
                break;
            case "11":
                tv_date.setText("自定义");
                break;
            default:
                tv_date.setText("今天");
        }
        // For types other than "3", the tab shows the label of the entry whose id equals the
        // current origin. Example: origin "9" shows the news label, while a combined value such as
        // "5,7" matches no id and keeps the multi-source default.
        if (!CommonManager.isEqualNonEmpty(type, "3")) {
            String origin = "多项来源";
            for (CheckItem checkItem : originLists) {
                if (CommonManager.isEqualNonEmpty(checkItem.getId(), sentiCondition.getOrigin())) {
                    origin = checkItem.getSubRadio();
                    break;
                }
            }
            tv_source.setText(origin);
        } else {
            tv_source.setText("博主状态");
        }
        // Concatenation turns a null attribute into the text "null", which contains no digit, so
        // the tab keeps its text. An attribute containing "1", or containing all of "2", "5" and
        // "3", collapses into the full set.
        String foption = sentiCondition.getAttributeCheck() + "";
        // 如果三个属性同时在一起的话，全选属性
        if (foption.contains("1")) {
            foption = "1,2,5,3";
        } else if (foption.contains("2") && foption.contains("5") && foption.contains("3")) {
            foption = "1,2,5,3";
        }
        // A single value picks its label, checked in the order 2, 3, 5. The full set then
        // overrides this with the general label, and any other comma list gets the multi label.
        // Example: "2" shows sensitive, "3,5" shows multi, and "2,5,3" becomes "1,2,5,3" and shows
        // the general label.
        String attribute = "";
        if (foption.contains("2")) {
            attribute = "敏感";
        } else if (foption.contains("3")) {
            attribute = "非敏感";
        } else if (foption.contains("5")) {
            attribute = "中性";
        }
        if (foption.contains("1")) {
            attribute = "属性";
        } else if (foption.contains(",")) {
            attribute = "多项";
        }
        // An empty result leaves the text the tab already had.
        if (!TextUtils.isEmpty(attribute)) {
            tv_attribute.setText(attribute);
        }
    }

    /**
     * The presenter must exist before any EventBus item action calls getNewsDetail.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        presenter = new FavoritePresenter<>();
        presenter.attachView(this, getActivity());
    }


    /**
     * Loads the saved search settings and the website-type list for this keyword. If the network
     * or device check fails, the method returns before initUserSet, so no filter menus are built.
     * A request error or a non-success code still calls initUserSet, with nulls, so the defaults
     * apply.
     */
    public void initGroupNetData() {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        Map<String, String> reqMap = UrlSigner.getInstance()
                .buildUnsignedParamMap(new String[][] {
                        {"keywordId", Utils.checkEmpty(keywordId)},
                        {"plateId", Utils.checkEmpty(plateId)}
                });
        ApiClient.getDefaultInstance().fetchUserSearchSet(new ResultSubscriber<UserSearchSetResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                initUserSet(null, null);
            }

            // A null result or a non-success code leaves both values null; handleResponseCode is
            // called only in the non-success case.
            @Override
            public void onNext(UserSearchSetResult result) {
                UserSearchSet userSearchSet = null;
                List<IdName> fwts = null;
                if (result != null) {
                    if (CommonManager.isEqualNonEmpty(AppConstants.successCode, result.getCode())) {
                        userSearchSet = result.getUserSearchSet();
                        fwts = result.getFwts();
                    } else {
                        CommonManager.handleResponseCode(result.getCode(), result.getMessage(), true);
                    }
                }
                initUserSet(userSearchSet, fwts);
            }
        }, reqMap);
    }


    /**
     * A reload through the base class's loading path starts again from page 1 with the default
     * page size.
     */
    @Override
    public void initLoading() {
        super.initLoading();
        page = 1;
        pagesize = 20;
    }

    /**
     * 初始化网络数据
     */
    public void initNetData(final boolean isRefresh) {
        Logger2.log("OriginSent", "----initNetData---isRefresh=" + isRefresh);
        // No request is sent here, so abortNetData finishes the header or footer and, for a
        // load-more, steps page back.
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            abortNetData(isRefresh);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            abortNetData(isRefresh);
            return;
        }

        // page and pagesize are boxed and can be null. The defaults keep the text "null" out of
        // the request.
        if (page == null) {
            page = 1;
        }
        if (pagesize == null) {
            pagesize = 20;
        }
        // Types "1", "3", "4" and "5" share the keyword-list request. Type "2" uses the search
        // request below, and any other type sends nothing.
        if (CommonManager.isEqualNonEmpty(type, "1") || CommonManager.isEqualNonEmpty(type, "3") || CommonManager.isEqualNonEmpty(type, "4") || CommonManager.isEqualNonEmpty(type, "5")) {
            // For type "3" the origin on the shared condition is set to "5" before every request,
            // whatever the user chose.
            if (type.equals("3")) {
                sentiCondition.setOrigin("5");
            }

            CommonManager.tempString = "";
            sentiCondition.setKeywordId(Utils.checkEmpty(keywordId));
            sentiCondition.setTitleHs("");
            // page and pagesize are sent as strings. The condition is mapped and serialized the
            // same way as in initStatiData.
            Map<String, String> searchReqMap = UrlSigner.getInstance()
                    .buildUnsignedParamMap(new String[][]{
                            {"keywordId", Utils.checkEmpty(keywordId)},
                            {"searchConditionJsonNew", Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition))},
                            {"plateId", Utils.checkEmpty(plateId)},
                            {"page", page + ""},
                            {"pagesize", pagesize + ""}
                    });
            Logger2.log("OriginSent", "AAAAAAAAAAAAAAAAA");
            ApiClient.getDefaultInstance().fetchSentimentLists(new ResultSubscriber<SentimentLists>() {
                @Override
                public void onNext(SentimentLists sentimentResponse) {
                    // The same callback serves both refresh and load-more, so it finishes
                    // whichever indicator is running before the rows are applied.
                    if (srl_refreshLayout.isRefreshing()) {
                        srl_refreshLayout.finishRefresh();
                    }
                    if (!srl_refreshLayout.isLoadmoreFinished()) {
                        srl_refreshLayout.finishLoadmore();
                    }
                    processNetResult(isRefresh, sentimentResponse);
                    loading.setVisibility(View.GONE);
                    Logger2.log("OriginSent", "DDDDDDDDDDDDDDD");
                }

                @Override
                public void onCompleted() {
                    Logger2.log("OriginSent", "BBBBBBBBBBBBBB");
                    if (srl_refreshLayout.isRefreshing()) {
                        srl_refreshLayout.finishRefresh();
                    }
                    if (!srl_refreshLayout.isLoadmoreFinished()) {
                        srl_refreshLayout.finishLoadmore();
                    }
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void onError(Throwable e) {
                    Logger2.log("OriginSent", "CCCCCCCCCCCCCCCCCCC");
                    if (srl_refreshLayout.isRefreshing()) {
                        srl_refreshLayout.finishRefresh();
                    }
                    if (!srl_refreshLayout.isLoadmoreFinished()) {
                        srl_refreshLayout.finishLoadmore();
                    }
                    // A transport error is handled like an empty response: a refresh shows the
                    // retry area, and a load-more toasts and steps page back.
                    processNetResult(isRefresh, null);
                    loading.setVisibility(View.GONE);
                }
            }, searchReqMap);
        } else if (CommonManager.isEqualNonEmpty(type, "2")) {
            Logger2.log("OriginSent", "EEEEEEEEEEEEEEEE");
            // The search request sends each filter field as its own parameter. filterWebsiteType
            // is filled from duplicateShowMultiple, and date from the time-domain code.
            Map<String, String> searchReqMap = UrlSigner.getInstance()
                    .buildUnsignedParamMap(new String[][]{
                            {"keyword", keyword},
                            {"origin", sentiCondition.getOrigin()},
                            {"order", sentiCondition.getOrder()},
                            {"sort", sentiCondition.getSort()},
                            {"date", sentiCondition.getTimeDomain()},
                            {"attributeCheck", sentiCondition.getAttributeCheck()},
                            {"select", sentiCondition.getNewlstSelect()},
                            {"accurateSwitch", sentiCondition.getAccurateSwitch()},
                            {"comblineflg", sentiCondition.getComblineflg()},
                            {"filterWebsiteType", sentiCondition.getDuplicateShowMultiple()},
                            {"customStartDate", sentiCondition.getStartTime()},
                            {"customEndDate", sentiCondition.getEndTime()},
                            {"isRoot", sentiCondition.getIsRoot()},
                            {"bloggerAuth", sentiCondition.getBloggerAuth()},
                            {"followersCountFrom", sentiCondition.getFansLevelStart()},
                            {"followersCountTo", sentiCondition.getFansLevelEnd()},
                            {"involveWay", sentiCondition.getInvolveWay()},
                            {"matchingMode", sentiCondition.getMatchingMode()},
                            {"sensitiveWordsFrom", sentiCondition.getSensitiveWordsFrom()},
                            {"keywordProvince", sentiCondition.getKeywordProvince()},
                            {"weiboType", sentiCondition.getWeiboType()},
                            {"page", page + ""},
                            {"pagesize", pagesize + ""}
                    });
            // This branch does not hide loading in onNext or onError; processNetResult hides it
            // through pullToRefreshComplete.
            ApiClient.getDefaultInstance().searchLists(new ResultSubscriber<SentimentLists>() {
                @Override
                public void onNext(SentimentLists searchResponse) {
                    if (srl_refreshLayout.isRefreshing()) {
                        srl_refreshLayout.finishRefresh();
                    }
                    if (!srl_refreshLayout.isLoadmoreFinished()) {
                        srl_refreshLayout.finishLoadmore();
                    }
                    processNetResult(isRefresh, searchResponse);
                }

                @Override
                public void onCompleted() {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void onError(Throwable e) {
                    if (srl_refreshLayout.isRefreshing()) {
                        srl_refreshLayout.finishRefresh();
                    }
                    if (!srl_refreshLayout.isLoadmoreFinished()) {
                        srl_refreshLayout.finishLoadmore();
                    }
                    processNetResult(isRefresh, null);
                }
            }, searchReqMap);
        }
    }

    /**
     * 初始化用户个人设置
     *
     * @param userSearchSet 个人设置
     * @param fwts          网站类型列表
     */
    public void initUserSet(UserSearchSet userSearchSet, List<IdName> fwts) {
        // Utils.setSentiCondition returns the condition to use. Its result replaces the field,
        // which is why the adapter is given the condition again below.
        sentiCondition = com.jaltero.utils.Utils.setSentiCondition(sentiCondition, userSearchSet);
        // initConditionData writes tab labels, so initView must already have bound tv_date,
        // tv_source and tv_attribute.
        initConditionData(fwts);
        pullToRefreshComplete();
        if (adapter != null) {
            adapter.setMerge(CommonManager.isEqualNonEmpty(sentiCondition.getComblineflg(), "1"));
            adapter.setSentiCondition(sentiCondition);
            adapter.notifyDataSetChanged();
        }
        // autoRefresh(0) starts the header animation with no delay and fires the refresh listener,
        // which runs refresh().
        if (isNeedConnect) {
            srl_refreshLayout.autoRefresh(0);
        }
    }

    /**
     * Must run after onCreateView. It binds the views, registers with EventBus, creates the
     * adapter and the verification helper, and wires the refresh, load-more, scroll, filter-tab
     * and retry listeners. At the end it saves this list's title, type, plate, keyword and
     * navigation flag under the title-plus-class key.
     */
    public void initView() {

        // EventBus rejects a second registration of the same subscriber, so this check lets
        // initView run more than once; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // The text-size setting is stored as a string and must parse as an integer.
        process = Integer.parseInt(CommonManager.getTextSizeProcess());

        // parent is this fragment's root, assigned in onCreateView, so initView must run after
        // this fragment's onCreateView.
        srl_refreshLayout = (SmartRefreshLayout) parent.findViewById(com.xd.publicopinion.yqt.R.id.srl_refreshLayout);
        // A pull-down and every autoRefresh call both end up in refresh().
        srl_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        srl_refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is raised before the request. If the new page comes back empty or cannot be
                // sent, setData or abortNetData lowers it again. Example: page 2 becomes 3,
                // nothing comes back, and page returns to 2.
                page++;
                initNetData(false);
            }
        });
        rv_recyclerView = (RecyclerView) parent.findViewById(com.xd.publicopinion.yqt.R.id.rv_recyclerView);
        // The adapter receives the layout, the literal 2, the shared backing list, the keyword id,
        // the current condition, titleFlag and the plate id. initUserSet later swaps in the
        // replaced condition.
        adapter = new SentiAdapter(getActivity(), R.layout.list_new_senti, 2, sentiNewsList, com.jaltero.utils.Utils.checkEmpty(keywordId), sentiCondition, titleFlag, plateId);
        if (CommonManager.isSimpleMode()) {
            adapter.setSimpleType(true);
        } else {
            adapter.setSimpleType(false);
        }
        if (!TextUtils.isEmpty(isNeedPersonalSolr)) {
            adapter.setIsNeedPersonalSolr(isNeedPersonalSolr);
        }
        if (process != null) {
            adapter.setProcess(process);
        }
        if (!TextUtils.isEmpty(keyword)) {
            adapter.setKeyword(keyword);
        }
        adapter.setSimpleName(getClass().getSimpleName());
        Utils.initRecyclerView(getActivity(), rv_recyclerView, adapter, false);

        tips = (TextView) parent.findViewById(com.xd.publicopinion.yqt.R.id.tips);

        // Created here with the hosting activity; customVerity depends on this field being set.
        gt3GeetestUtils = new GT3GeetestUtils(getActivity());

        iv_top = (ImageView) parent.findViewById(R.id.iv_top);
        iv_search = (ImageView) parent.findViewById(R.id.iv_search);
        ll_search = (LinearLayout) parent.findViewById(R.id.ll_search);
        linear_btn = (LinearLayout) parent.findViewById(R.id.linear_btn);
        btn_switch = (ImageView) parent.findViewById(R.id.btn_switch);
        view_margin = parent.findViewById(R.id.view_margin);
        // The static isShowBtn flag is shared by every instance. The same three-view update is
        // repeated in the click handler, in updateBtn and in setUserVisibleHint.
        if (YqtApplication.isShowBtn) {
            linear_btn.setVisibility(View.VISIBLE);
            view_margin.setVisibility(View.VISIBLE);
            btn_switch.setImageResource(R.drawable.img_close);
        } else {
            linear_btn.setVisibility(View.GONE);
            btn_switch.setImageResource(R.drawable.icon_expand);
            view_margin.setVisibility(View.GONE);
        }
        // Flips the shared flag, stores it with setExpandButton and posts "update_btn" with this
        // keywordId. updateBtn in every registered instance then brings its own buttons in line.
        btn_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (YqtApplication.isShowBtn) {
                    YqtApplication.isShowBtn = false;
                    linear_btn.setVisibility(View.GONE);
                    btn_switch.setImageResource(R.drawable.icon_expand);
                    view_margin.setVisibility(View.GONE);
                } else {
                    YqtApplication.isShowBtn = true;
                    linear_btn.setVisibility(View.VISIBLE);
                    view_margin.setVisibility(View.VISIBLE);
                    btn_switch.setImageResource(R.drawable.img_close);
                }
                CommonManager.setExpandButton(YqtApplication.isShowBtn);
                EventBus.getDefault().post(new EventMsg("update_btn", "", keywordId));
            }
        });
        btn_chat_entrance = (ImageView) parent.findViewById(com.xd.publicopinion.yqt.R.id.btn_chat_entrance);
        // The chat entrance is hidden when the session holds plate 12 and shown otherwise.
        if (UserSession.hasPlate(12)) {
            btn_chat_entrance.setVisibility(View.GONE);
        } else {
            btn_chat_entrance.setVisibility(View.VISIBLE);
        }
        btn_chat_entrance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("autoPlay", CommonManager.isAutoPlay());
                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        iv_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rv_recyclerView.smoothScrollToPosition(0);
                iv_top.setVisibility(View.GONE);
            }
        });
        // When scrolling stops, the back-to-top button shows unless the first visible row is row
        // 0. Each scroll step posts a direction event based on the sign of dy: negative posts
        // "origin_list_scroll_down", positive posts "origin_list_scroll_up", and 0 posts nothing.
        rv_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The cast requires the layout manager installed by Utils.initRecyclerView to be a
                // LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int first = layoutManager.findFirstVisibleItemPosition();

                // 停止滑动时，位于顶部则隐藏回到顶部按钮
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (first == 0) {
                        iv_top.setVisibility(View.GONE);
                    } else {
                        iv_top.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                Logger2.log("AppBar", "dy=" + dy);

                if (dy < 0) {
                    EventBus.getDefault().post(new EventMsg("origin_list_scroll_down"));
                } else if (dy > 0) {
                    EventBus.getDefault().post(new EventMsg("origin_list_scroll_up"));
                }
            }
        });

        // Opens the search screen as type 2 with the current condition, using the keyword as both
        // title and query; isNeedConnect is set to true for the opened screen.
        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", Utils.checkEmpty(keyword));
                bundle.putString("keywordId", Utils.checkEmpty(keywordId));
                bundle.putString("keyword", Utils.checkEmpty(keyword));
                bundle.putInt("type", 2);
                if (sentiCondition != null) {
                    bundle.putSerializable("sentiCondition", sentiCondition);
                }
                bundle.putBoolean("isNeedConnect", true);
                bundle.putBoolean("isSecondSearch", true);
                bundle.putBoolean("isSentiment", true);
                bundle.putBoolean("originSentiView", true);
                bundle.putString("keywordName", keywordName);
                bundle.putString("plateId", Utils.checkEmpty(plateId));
                Intent intent = new Intent(context, SentiSearchActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        select_layout = (LinearLayout) parent.findViewById(com.xd.publicopinion.yqt.R.id.select_layout);
        tv_date = (RadioButton) parent.findViewById(com.xd.publicopinion.yqt.R.id.tv_date);
        tv_source = (RadioButton) parent.findViewById(com.xd.publicopinion.yqt.R.id.tv_source);
        tv_attribute = (RadioButton) parent.findViewById(com.xd.publicopinion.yqt.R.id.tv_attribute);
        tv_other = (RadioButton) parent.findViewById(com.xd.publicopinion.yqt.R.id.tv_other);
        tvTips = (TextView) parent.findViewById(R.id.tvTips);
        // The date tile opens dialog 0 and the attribute tile opens dialog 2.
        LinearLayout llyt_date = (LinearLayout) parent.findViewById(com.xd.publicopinion.yqt.R.id.llyt_date);
        llyt_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogFragment(0);
            }
        });
        LinearLayout llyt_attribute = (LinearLayout) parent.findViewById(com.xd.publicopinion.yqt.R.id.llyt_attribute);
        llyt_attribute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogFragment(2);
            }
        });
        llyt_source = (LinearLayout) parent.findViewById(com.xd.publicopinion.yqt.R.id.llyt_source);
        // Whichever branch runs, the line after this block hides the source tile; of the block's
        // effects, only the type "3" label remains.
        if (CommonManager.isEqualNonEmpty(type, "4")) {
            llyt_source.setVisibility(View.GONE);
        } else if (CommonManager.isEqualNonEmpty(type, "3")) {
            llyt_source.setVisibility(View.VISIBLE);
            tv_source.setText("博主状态");
        } else {
            llyt_source.setVisibility(View.VISIBLE);
        }
        llyt_source.setVisibility(View.GONE);
        // 属性固定为属性
        tv_attribute.setText("属性");


        LinearLayout llyt_other = (LinearLayout) parent.findViewById(com.xd.publicopinion.yqt.R.id.llyt_other);
        llyt_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The other-filter tile picks a dialog by type: "3" gives 5, "4" gives 6, "5"
                // gives 7 (the drawer), "2" gives 8, and anything else, including an empty type,
                // gives 3.
                int flag = 3;
                if (!TextUtils.isEmpty(type)) {
                    if ("3".equals(type)) {
                        flag = 5;
                    } else if ("4".equals(type)) {
                        flag = 6;
                    } else if ("5".equals(type)) {
                        flag = 7;
                    } else if ("2".equals(type)) {
                        flag = 8;
                    }
                }
                showDialogFragment(flag);
            }
        });
        tv_all = (TextView) parent.findViewById(com.xd.publicopinion.yqt.R.id.tv_all);
        TextView tv_chart = (TextView) parent.findViewById(com.xd.publicopinion.yqt.R.id.tv_chart);
        tv_sensitive = (TextView) parent.findViewById(com.xd.publicopinion.yqt.R.id.tv_sensitive);
        LinearLayout llyt_sentiment = (LinearLayout) parent.findViewById(R.id.llyt_sentiment);
        // Same steps as originChart: nothing happens when newlstSelect is "3", a custom range of
        // at least 180 days asks for confirmation, and anything else opens the chart.
        llyt_sentiment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonManager.isEqualNonEmpty(sentiCondition.getNewlstSelect(), "3")) {
                    int days = 0;
                    if (CommonManager.isNotEmpty(sentiCondition.getStartTime()) && CommonManager.isNotEmpty(sentiCondition.getEndTime())) {
                        Date startDate = CommonManager.parseDate(sentiCondition.getStartTime(), CommonManager.FORMAT_DATE_TIME);
                        Date endDate = CommonManager.parseDate(sentiCondition.getEndTime(), CommonManager.FORMAT_DATE_TIME);
                        days = (int) ((endDate.getTime() - startDate.getTime()) / (24 * 60 * 60 * 1000));
                    }
                    if (CommonManager.isEqualNonEmpty("11", sentiCondition.getTimeDomain()) && days >= 180) {
                        showLoadTips();
                    } else {
                        // 进入到舆情图表
                        toChartAnalyse();
                    }
                }
            }
        });

        llytRefresh = (RelativeLayout) findViewById(com.xd.publicopinion.yqt.R.id.refresh);
        loading = (ProgressBar) parent.findViewById(com.xd.publicopinion.yqt.R.id.loading);
        info = (TextView) parent.findViewById(butterknife.R.id.info);
        // While verification is pending, a tap starts it for the list with isRefresh true.
        // Otherwise it refreshes, unless a refresh is already running.
        llytRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listGeeTestVerity) {
                    customVerity(true, 1);
                } else {
                    if (!srl_refreshLayout.isRefreshing()) {
                        refresh();
                    }
                }
            }
        });
        // 保存TITLE内容
        CommonManager.saveTitle(com.jaltero.utils.Utils.checkEmpty(title) + getClass().getSimpleName(), com.jaltero.utils.Utils.checkEmpty(title));
        // Each key is title plus the class's simple name, the same string as titleFlag, so all
        // these values can be found under that flag.
        CommonManager.saveTitleFlag(com.jaltero.utils.Utils.checkEmpty(title) + getClass().getSimpleName(), com.jaltero.utils.Utils.checkEmpty(titleFlag));
        CommonManager.saveType(com.jaltero.utils.Utils.checkEmpty(title) + getClass().getSimpleName(), com.jaltero.utils.Utils.checkEmpty(type));
        CommonManager.savePlateId(com.jaltero.utils.Utils.checkEmpty(title) + getClass().getSimpleName(), com.jaltero.utils.Utils.checkEmpty(plateId));

        CommonManager.saveKeyword(com.jaltero.utils.Utils.checkEmpty(title) + getClass().getSimpleName(), com.jaltero.utils.Utils.checkEmpty(keyword));
        CommonManager.saveIsFromNavi(com.jaltero.utils.Utils.checkEmpty(title) + getClass().getSimpleName(), isFromNavi);
    }

    // 数据请求错误,设置页面显示
    public void notGotNetData() {
        llytRefresh.setEnabled(true);
        llytRefresh.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);

        // message comes from the last failed or empty response seen by processNetResult; without
        // it, a generic failure text is shown.
        if (CommonManager.isNotEmpty(message)) {
            info.setText(message);
        } else {
            info.setText("加载数据失败，请稍后再试");
        }
    }

    /**
     * The root view is not built here; onCreateView gets it from onCreate.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is stored in parent before initView looks views up through it.
        parent = onCreate(inflater, container, savedInstanceState);
        initIntent();
        return parent;
    }

    @Override
    public void initIntent() {
    }

    @Override
    public void initListener() {
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Pairs with the registration in initView. Without it, EventBus would keep delivering events
     * to a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onCodeError(BaseResponse response) {

    }

    @Override
    public View onCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreate(inflater, container, savedInstanceState);
    }

    @Override
    public void onEnd() {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * A non-empty folder list opens the brief picker through the presenter; a null or empty list
     * only shows a toast.
     */
    @Override
    public void onGetBriefListSuccess(@NotNull CommonResponse response) {
        if (response.getDirectoryList() != null && response.getDirectoryList().size() > 0) {
            if (response.getDirectoryList() != null && response.getDirectoryList().size() > 0) {
                presenter.showBriefPicker(getActivity(), response.getDirectoryList());
            }

        } else {
            ToastUtils.showText("未创建简报");
        }
    }

    /**
     * Finishes the item action that updateMsg recorded in observerFlag. Favorite and material ask
     * the presenter for folder lists "2" and "1"; share opens ShareActivity; original text opens
     * the wap link. observerFlag is never reset here, so a later detail response repeats the last
     * action.
     */
    @Override
    public void onGetDetailListSuccess(@NotNull CommonResponse response) {
        if (!TextUtils.isEmpty(observerFlag)) {
            if (observerFlag.equals("origin_list_oper_add_favorite")) {
                // 收藏
                presenter.getFavoriteList("2");
            } else if (observerFlag.equals("origin_list_oper_add_material")) {
                // 素材
                presenter.getFavoriteList("1");
            } else if (observerFlag.equals("origin_list_oper_share")) {
                // 分享
                if (response.getNews() != null) {
                    String shareTitle = "";
                    String shareContent = "";
                    if (response.getNews() != null && response.getNews().getIsType() != null) {
                        // isType 1 shares the title and content. Type 2 uses the comment text as
                        // the title when a comment is present, and the author otherwise. Type 3
                        // uses the third-party share text as the content. Any other value shares
                        // empty strings.
                        switch (response.getNews().getIsType()) {
                            case 1:
                                shareTitle = CommonManager.htmlToText(response.getNews().getTitle());
                                shareContent = CommonManager.htmlToText(response.getNews().getContent());
                                break;
                            case 2:
                                shareTitle = response.getNews().getCommentPojo() != null ? CommonManager.htmlToText(response.getNews().getCommentPojo().getCommentContent()) : CommonManager.htmlToText(response.getNews().getAuthor());
                                shareContent = CommonManager.htmlToText(response.getNews().getContent());
                                break;
                            case 3:
                                shareTitle = CommonManager.htmlToText(response.getNews().getTitle());
                                shareContent = response.getNews().getThirdPartyShare();
                                break;
                            default:
                                break;
                        }
                    }
                    // The extras combine item fields captured by updateMsg (id, referenceKeywords,
                    // sameCount, customFlag1) with fields of the fetched detail.
                    Intent intent = new Intent(getActivity(), ShareActivity.class);
                    intent.putExtra("id", com.jaltero.utils.Utils.checkEmpty(id));
                    intent.putExtra("referenceKeywords", com.jaltero.utils.Utils.checkEmpty(referenceKeywords));
                    intent.putExtra("videoUrl", com.jaltero.utils.Utils.checkEmpty(response.getNews().getVideoUrl()));
                    intent.putExtra("smsShare", com.jaltero.utils.Utils.checkEmpty(response.getNews().getSmsShare()));
                    intent.putExtra("copyContent", com.jaltero.utils.Utils.checkEmpty(response.getNews().getCopyContent()));
                    intent.putExtra("copyLink", com.jaltero.utils.Utils.checkEmpty(response.getNews().getCopyLink()));
                    intent.putExtra("isNeedPersonalSolr", com.jaltero.utils.Utils.checkEmpty(isNeedPersonalSolr));
                    intent.putExtra("keywordId", com.jaltero.utils.Utils.checkEmpty(keywordId));
                    intent.putExtra("shareContent", com.jaltero.utils.Utils.checkEmpty(shareContent));
                    intent.putExtra("thirdPartyShare", com.jaltero.utils.Utils.checkEmpty(response.getNews().getThirdPartyShare()));
                    intent.putExtra("sameCount", com.jaltero.utils.Utils.checkEmpty(String.valueOf(sameCount)));
                    intent.putExtra("view_flag", "single_share");
                    if (customFlag1 != null) {
                        intent.putExtra("customFlag1", com.jaltero.utils.Utils.checkEmptyInt(customFlag1));
                    }
                    intent.putExtra("shareTitle", com.jaltero.utils.Utils.checkEmpty(shareTitle));
                    if (response.getNews() != null) {
                        intent.putExtra("shortTitle", com.jaltero.utils.Utils.checkEmpty(response.getNews().getShortTitle()));
                        intent.putExtra("origin", com.jaltero.utils.Utils.checkEmpty(response.getNews().getOrigin()));
                        intent.putExtra("publishTime", com.jaltero.utils.Utils.checkEmpty(response.getNews().getPublishTime()));
                        intent.putExtra("summary", com.jaltero.utils.Utils.checkEmpty(response.getNews().getSummary()));
                        intent.putExtra("workTitle", com.jaltero.utils.Utils.checkEmpty(response.getNews().getTitle()));
                        intent.putExtra("wapLink", com.jaltero.utils.Utils.checkEmpty(response.getNews().getWapLink()));
                    }
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                } else {
                    ToastUtils.showText(getActivity().getResources().getString(R.string.data_error));
                }
            } else if (observerFlag.equals("origin_list_oper_original_text")) {
                if (response.getNews() != null) {
                    SimpleWebActivity.Companion.start(getActivity(), "原文", Utils.checkEmpty(response.getNews().getWapLink()), true);
                }
            }
        }
    }

    /**
     * Same pattern as briefs: a non-empty list opens the favorite picker, and anything else shows
     * a toast.
     */
    @Override
    public void onGetFavoriteListSuccess(@NotNull CommonResponse data) {
        if (data.getDirectoryList() != null && data.getDirectoryList().size() > 0) {
            ArrayList<Favorite> directoryList = data.getDirectoryList();
            if (directoryList != null && directoryList.size() > 0) {
                presenter.showFavoritePicker(getActivity(), directoryList);
            }

        } else {
            ToastUtils.showText("未创建收藏夹");
        }
    }

    @Override
    public void onGetSensitiveSuccess(@NotNull String id, @NotNull CommonResponse response) {

    }

    /**
     * Applies a filter set delivered by updateMsg(SelectedFilterEvent). A reload starts only when
     * submit is set and at least one of content type, order, sort, select, combine flag, Weibo
     * types or search root differs. filterWebsiteType is written along with them but does not
     * trigger a reload alone.
     */
    public void onSelectedA(final boolean isSubmit, final String order, final String sort, String select, String accurateSwitch, String comblineflg, String matchingMode, String involveWay, String isRoot, String province, String filterWebsiteType, String bloggerAuth, String bloggerAuthenticationStatusMultiple, String weiboType, String searchRoot, int informationContentType) {
        if (isSubmit) {
            // A null stored content type counts as a change, so the first submit always reloads.
            if ((sentiCondition.getInformationContentType() == null) || sentiCondition.getInformationContentType().intValue() != informationContentType || !CommonManager.isEqualNonEmpty(sentiCondition.getOrder(), order) || !CommonManager.isEqualNonEmpty(sentiCondition.getSort(), sort) || !CommonManager.isEqualNonEmpty(sentiCondition.getNewlstSelect(), select) || !CommonManager.isEqualNonEmpty(sentiCondition.getComblineflg(), comblineflg) || !CommonManager.isEqualNonEmpty(sentiCondition.getWeiboTypeMultiple(), weiboType) || !CommonManager.isEqualNonEmpty(sentiCondition.getSearchRootWbMultiple(), searchRoot)) {
                sentiCondition.setInformationContentType(com.jaltero.utils.Utils.checkEmptyInt(informationContentType));
                sentiCondition.setOrder(com.jaltero.utils.Utils.checkEmpty(order));
                sentiCondition.setSort(com.jaltero.utils.Utils.checkEmpty(sort));
                sentiCondition.setNewlstSelect(com.jaltero.utils.Utils.checkEmpty(select));
                sentiCondition.setComblineflg(com.jaltero.utils.Utils.checkEmpty(comblineflg));
                sentiCondition.setWeiboTypeMultiple(com.jaltero.utils.Utils.checkEmpty(weiboType));
                sentiCondition.setSearchRootWbMultiple(com.jaltero.utils.Utils.checkEmpty(searchRoot));
                sentiCondition.setDuplicateShowMultiple(com.jaltero.utils.Utils.checkEmpty(filterWebsiteType));

                // Select "3" forces the attribute filter back to the full set and resets its tab
                // label to match.
                if (CommonManager.isEqualNonEmpty("3", select)) {
                    // 选中了情重就主动将属性置为默认全选
                    sentiCondition.setAttributeCheck("1");
                    tv_attribute.setText("属性");
                }
                srl_refreshLayout.autoRefresh();
            }
        }

        // Runs whether or not anything was submitted, returning the other-filter tab to its normal
        // icon and colour.
        Utils.setTextViewDrawableRight(getActivity(), tv_other, R.drawable.icon_filter);
        tv_other.setTextColor(getResources().getColor(R.color.color_333333));
    }

    /**
     * Adds the item captured by the last updateMsg action to the chosen brief folder, wrapping
     * each value in checkEmpty.
     */
    @Override
    public void onSelectedBriefSuccess(@NotNull Favorite favorite) {
        presenter.addBrief("1", com.jaltero.utils.Utils.checkEmpty(String.valueOf(favorite.getDirectory())),
                com.jaltero.utils.Utils.checkEmpty(id), com.jaltero.utils.Utils.checkEmpty(isNeedPersonalSolr),
                com.jaltero.utils.Utils.checkEmpty(keywordId), com.jaltero.utils.Utils.checkEmpty(String.valueOf(sameCount)),
                com.jaltero.utils.Utils.checkEmpty(String.valueOf(customFlag1)), referenceKeywords);
    }

    /**
     * Adds the same captured item to the chosen favorite folder, this time also sending plateId.
     */
    @Override
    public void onSelectedCllectSuccess(@NotNull Favorite favorite) {
        presenter.addFavorite("1", String.valueOf(favorite.getDirectory()), id,
                isNeedPersonalSolr, keywordId, String.valueOf(sameCount),
                String.valueOf(customFlag1), plateId, referenceKeywords);
    }

    /**
     * The adapter's dialog is released whenever the fragment stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        // 销毁弹窗对象
        if (adapter != null) {
            adapter.onDestroyDialog();
        }

    }

    @Override
    public void onWarnDetailSuccess(@NotNull NewsDetail data) {

    }

    /**
     * 请求回来的数据解析
     *
     * @param sentimentResponse 返回来的数据
     */
    public void processNetResult(boolean isRefresh, SentimentLists sentimentResponse) {
        // A missing response is treated as an empty result: a refresh shows the retry area, and a
        // load-more toasts and steps page back.
        if (sentimentResponse == null) {
            // 请求失败（无返回数据）时按无数据处理
            setData(isRefresh, new ArrayList<SentiNews>(), false);
            pullToRefreshComplete();
            return;
        }
        // Stored for every response, including failures; getUserUnseal sends it as the code for
        // blockType 1.
        listCode = sentimentResponse.getCode();
        boolean isPlatformCode = false;
        List<SentiNews> mSentiNews = new ArrayList<>();
        if (CommonManager.isEqualNonEmpty(sentimentResponse.getCode(), AppConstants.successCode)) {
            tips.setText("点击屏幕，重新加载");
            isNeedPersonalSolr = String.valueOf(sentimentResponse.getIsNeedPersonalSolr());

            // Only the first page is cached, as the whole response serialized to JSON.
            if (page == 1) {
                String json = new Gson().toJson(sentimentResponse);
                CommonManager.putStringPref(CommonManager.httpPrefName, httpCacheUrl, json);
            }

            if (sentimentResponse.getMaxpage() > 0) {
                maxpage = sentimentResponse.getMaxpage();
            }
            hasRepost = sentimentResponse.getHasRepost();
            // The search response also carries counts, so it updates them here. The keyword-list
            // response instead takes its items from getSeachKeywordList and its flags from the
            // keyword block.
            if (CommonManager.isEqualNonEmpty(type, "2")) {
                processSource(sentimentResponse);
                mSentiNews = sentimentResponse.getNewsList();
                if (CommonManager.isNotEmpty(sentimentResponse.getSensitiveTips())) {
                    sensitiveTips = sentimentResponse.getSensitiveTips();
                } else {
                    sensitiveTips = "";
                }
            } else {
                mSentiNews = sentimentResponse.getSeachKeywordList();
                Keyword keyword = sentimentResponse.getKeyword();
                if (keyword != null) {
                    isOverAccurateCount = keyword.getIsOverAccurateCount();
                    if (CommonManager.isNotEmpty(keyword.getSensitiveTips())) {
                        sensitiveTips = keyword.getSensitiveTips();
                    } else {
                        sensitiveTips = "";
                    }
                }
            }
            // Each item gets this list's plate id when one is set. An empty or missing list sets
            // the no-data message shown after a refresh.
            if (CommonManager.isListNotEmpty(mSentiNews)) {
                for (int i = 0; i < mSentiNews.size(); i++) {
                    SentiNews s = mSentiNews.get(i);
                    if (!TextUtils.isEmpty(plateId)) {
                        s.setPlateId(plateId);
                    }
                    mSentiNews.set(i, s);
                }
            } else {
                message = "没有数据，换其他来源试试吧！";
            }

        } else {
            sensitiveTips = "";
            message = sentimentResponse.getMessage();
            // When handleResponseCode returns true, the message is cleared and the tips text goes
            // back to the plain reload tip.
            if (CommonManager.handleResponseCode(sentimentResponse.getCode(), sentimentResponse.getMessage(), false)) {
                message = "";
                tips.setText("点击屏幕，重新加载");
            } else {
                // A special code marks verification as pending and changes the tips text. A
                // load-more opens the dialog at once; a refresh waits for the user to tap the
                // retry area.
                if (!TextUtils.isEmpty(sentimentResponse.getCode()) && CommonManager.isSpecialCode(sentimentResponse.getCode())) {
                    // 置为真，表明需要进行拉起验证码的动作了
                    listGeeTestVerity = true;
                    // 拉起验证
                    tips.setText("点击屏幕，进行验证");
                    if (!isRefresh) {
                        customVerity(false, 1);
                    }
                }
            }
            // A platform code makes setData toast the server message after a failed load-more.
            isPlatformCode = CommonManager.isPlatformCode(sentimentResponse.getCode());
        }

        // Runs for success and failure alike. A failure passes an empty list, so setData shows the
        // retry area or steps page back.
        setData(isRefresh, mSentiNews, isPlatformCode);

        pullToRefreshComplete();
    }

    // 统计来源数量，并计算出总数量
    public void processSource(SentimentLists initSentimentResponse) {
        // A null response changes nothing, so the previous counts stay.
        if (initSentimentResponse != null) {
            countCode = initSentimentResponse.getCode();
            if (CommonManager.isEqualNonEmpty(initSentimentResponse.getCode(), AppConstants.successCode)) {
                List<GroupResult> mGroupResults = initSentimentResponse.getListGroupResult();
                // Each group value is matched against the subRadio labels, and the first match
                // gets the count; a count of 0 shows the bare label. Example: a group whose value
                // equals a label with total 42 turns that entry's text into the label followed by
                // "(42)".
                if (CommonManager.isListNotEmpty(mGroupResults)) {
                    for (int i = 0; i < mGroupResults.size(); i++) {
                        GroupResult groupResult = mGroupResults.get(i);
                        String gv = groupResult.getGroupValue();
                        String total = groupResult.getTotal() + "";
                        if (CommonManager.isNotEmpty(gv)) {
                            for (int j = 0; j < originLists.size(); j++) {
                                CheckItem checkItem = originLists.get(j);
                                if (CommonManager.isEqualNonEmpty(gv, checkItem.getSubRadio())) {
                                    checkItem.setOrigin_num(CommonManager.toIntOrZero(total));
                                    if (CommonManager.toIntOrZero(total) == 0) {
                                        checkItem.setRadio(checkItem.getSubRadio());
                                    } else {
                                        checkItem.setRadio(checkItem.getSubRadio() + "(" + total + ")");
                                    }
                                    originLists.set(j, checkItem);
                                    break;
                                }
                            }
                        }
                    }
                }
                // checkEmptyInt turns missing counts into numbers for the labels and for later
                // event adjustments.
                allNum = com.jaltero.utils.Utils.checkEmptyInt(initSentimentResponse.getTotalCount());
                sensitiveNum = com.jaltero.utils.Utils.checkEmptyInt(initSentimentResponse.getSensitiveCount());
                tv_all.setText(allNum + "条");
                tv_sensitive.setText("敏感：" + sensitiveNum + "条");
            } else {
                // 统计失败，则重置数量为0
                tv_all.setText("0条");
                tv_sensitive.setText("敏感：0条");
                // Unlike the list, a blocked count request opens verification at once, with
                // isRefresh true, so passing it reloads both list and counts.
                if (CommonManager.isSpecialCode(initSentimentResponse.getCode())) {
                    // 需要验证时走自定义验证——拉统计
                    customVerity(true, 2);
                } else if (CommonManager.isPlatformCode(initSentimentResponse.getCode())) {
                    // 平台异常提示
                    CommonManager.showShortToast(initSentimentResponse.getMessage());
                }
            }
        }
    }

    /**
     * 设置数据类
     *
     * @param sentiNews          列表数据
     * @param isByPlatFormCode   是否由于平台异常，如果是提示类型统一处理
     */
    public void setData(final boolean isRefresh, List<SentiNews> sentiNews, boolean isByPlatFormCode) {
        // The tips banner shows sensitiveTips from the latest list response and is hidden when
        // that is empty.
        if (CommonManager.isNotEmpty(sensitiveTips)) {
            tvTips.setText(sensitiveTips);
            tvTips.setVisibility(View.VISIBLE);
        } else {
            tvTips.setText("");
            tvTips.setVisibility(View.GONE);
        }

        // Rows go to setNewItems on a refresh and to addNewItems on a load-more. The retry area is
        // hidden and enabled again.
        if (CommonManager.isListNotEmpty(sentiNews)) {
            // 当获取的数据不为空时
            if (CommonManager.isSimpleMode()) {
                adapter.setSimpleType(true);
            } else {
                adapter.setSimpleType(false);
            }
            if (isRefresh) {
                adapter.setNewItems(sentiNews);
            } else {
                adapter.addNewItems(sentiNews);
            }
            loading.setVisibility(View.GONE);
            llytRefresh.setEnabled(true);
            llytRefresh.setVisibility(View.GONE);
        } else {
            // An empty result leaves the adapter's rows unchanged: a refresh shows the retry area
            // through notGotNetData, and a load-more shows a toast.
            if (isRefresh) {
                // 刷新或第一次显示错误提示
                notGotNetData();
            } else {
                // 以toast方式展示错误信息
                if (isByPlatFormCode || listGeeTestVerity) {
                    // A platform code or pending verification shows the server message; anything
                    // else shows a generic no-data text.
                    ToastUtils.showText(message);
                } else {
                    ToastUtils.showText("暂无数据");
                }
                // Undoes the increment made by the load-more listener. Example: page 5 came back
                // empty, page returns to 4, and the next swipe asks for 5 again.
                page = page - 1;
            }
        }
    }

    /**
     * Applies a custom range posted for this keyword, switches the time domain to "11", adjusts
     * ordering and merge rules for long ranges, and then reloads.
     */
    @Subscribe
    public void setDate(final SetDateEvent event) {
        if (keywordId.equals(event.keywordId)) {
            sentiCondition.setStartTime(event.startTime);
            sentiCondition.setEndTime(event.endTime);
            sentiCondition.setTimeDomain("11");
            tv_date.setText("自定义");
            Date startDate = CommonManager.parseDate(event.startTime, CommonManager.FORMAT_DATE_TIME);
            Date endDate = CommonManager.parseDate(event.endTime, CommonManager.FORMAT_DATE_TIME);
            // Whole days from start to end, truncated. The value is kept in daysAgo for the
            // dialogs opened later.
            daysAgo = (int) ((endDate.getTime() - startDate.getTime()) / (24 * 60 * 60 * 1000));

            // 根据查询天数调整筛选条件
            if (daysAgo > CommonManager.getPersonalSolrTime() && CommonManager.isEqualNonEmpty(UserSession.getIsNeedPersonalSolr(), "1")) {
                // 说明超过了自定义天数
                if (CommonManager.isEqualNonEmpty(sentiCondition.getOrder(), "7") || CommonManager.isEqualNonEmpty(sentiCondition.getOrder(), "4") || CommonManager.isEqualNonEmpty(sentiCondition.getOrder(), "8")) {
                    // Past getPersonalSolrTime() days, and when the session's isNeedPersonalSolr
                    // is "1", orders "7", "4" and "8" fall back to order and sort "1". Type "3"
                    // also greys out and disables the source tile.
                    sentiCondition.setOrder("1");
                    sentiCondition.setSort("1");
                }
                if (CommonManager.isEqualNonEmpty(type, "3")) {
                    llyt_source.setEnabled(false);
                    tv_source.setAlpha(0.5f);
                }
            }

            // 固定添加综合排序逻辑
            if (daysAgo > 35) {
                // Past 35 days, orders "2", "7", "4" and "8" fall back to "1", and the combine
                // flag becomes "2" whatever it was. Example: a 40-day range with order "2" ends
                // with order "1", sort "1" and combine "2"; a 30-day range keeps order "2".
                if (CommonManager.isEqualNonEmpty(sentiCondition.getOrder(), "2") || CommonManager.isEqualNonEmpty(sentiCondition.getOrder(), "7") || CommonManager.isEqualNonEmpty(sentiCondition.getOrder(), "4") || CommonManager.isEqualNonEmpty(sentiCondition.getOrder(), "8")) {
                    sentiCondition.setOrder("1");
                    sentiCondition.setSort("1");
                }
                // 开始查35天之前的无论如何都要重置
                sentiCondition.setComblineflg("2");
            }

            // The cutoff is parsed from a fixed literal. A start before it sets isBefore0401 and
            // turns select "2" into "1".
            Date beforeDate = CommonManager.parseDate("2018-04-01 00:00:00", "yyyy-MM-dd HH:mm:ss");
            if (startDate.getTime() < beforeDate.getTime()) {
                isBefore0401 = true;
                if (CommonManager.isEqualNonEmpty("2", sentiCondition.getNewlstSelect())) {
                    sentiCondition.setNewlstSelect("1");
                }
            } else {
                isBefore0401 = false;
            }

            // A single reload after all the adjustments, through the refresh listener.
            srl_refreshLayout.autoRefresh();
        }
    }

    /**
     * Changes only the sensitive count for this keyword; allNum is untouched. isSensitive
     * subtracts repeatNum; otherwise repeatNum is added only when customFlag1 is 2.
     */
    @Subscribe
    public void tagSenti(TagSentiEvent event) {
        if (CommonManager.isEqualNonEmpty(event.keywordId, keywordId)) {
            if (event.isSensitive) {
                sensitiveNum = sensitiveNum - event.repeatNum;
            } else {
                if (event.customFlag1 == 2) {
                    // 添加敏感的时候
                    sensitiveNum = sensitiveNum + event.repeatNum;
                }
            }
            tv_sensitive.setText("敏感：" + sensitiveNum + "条");
        }
    }

    /**
     * EventBus delivers every EventMsg both here and to updateMsg(EventMsg). "hide_btn" and
     * "expand_btn" toggle the search bar, but only for this keyword; "update_btn" brings the
     * button strip in line with the shared flag.
     */
    @Subscribe
    public void updateBtn(EventMsg message) {
        if (message.getFlag().equals("hide_btn") && CommonManager.isEqualNonEmpty(keywordId, message.getFrom())) {
            ll_search.setVisibility(View.GONE);
        } else if (message.getFlag().equals("expand_btn") && CommonManager.isEqualNonEmpty(keywordId, message.getFrom())) {
            ll_search.setVisibility(View.VISIBLE);
        } else if (message.getFlag().equals("update_btn")) {
            // When the message names this keyword, the strip is resynced only if the views
            // disagree with the flag and the payload is "search". When it names another keyword,
            // the strip is always resynced.
            if (CommonManager.isEqualNonEmpty(keywordId, message.getFrom())) {
                if ((YqtApplication.isShowBtn && linear_btn.getVisibility() == View.VISIBLE) || (!YqtApplication.isShowBtn && linear_btn.getVisibility() == View.GONE)) {
                    // 显示状态已一致，无需处理
                } else {
                    if (CommonManager.isEqualNonEmpty(message.getMsg().toString(), "search")) {
                        if (YqtApplication.isShowBtn) {
                            linear_btn.setVisibility(View.VISIBLE);
                            view_margin.setVisibility(View.VISIBLE);
                            btn_switch.setImageResource(R.drawable.img_close);
                        } else {
                            linear_btn.setVisibility(View.GONE);
                            btn_switch.setImageResource(R.drawable.icon_expand);
                            view_margin.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                if (YqtApplication.isShowBtn) {
                    linear_btn.setVisibility(View.VISIBLE);
                    view_margin.setVisibility(View.VISIBLE);
                    btn_switch.setImageResource(R.drawable.img_close);
                } else {
                    linear_btn.setVisibility(View.GONE);
                    btn_switch.setImageResource(R.drawable.icon_expand);
                    view_margin.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Dispatches EventMsg flags for this list. Each of the four item actions needs a from value
     * equal to titleFlag, records the item and asks the presenter for its detail; observerFlag
     * tells onGetDetailListSuccess which action to finish.
     */
    @Subscribe
    public void updateMsg(EventMsg message) throws UnsupportedEncodingException {
        if (message != null) {
            if (message.getFlag().equals("origin_entry_chart")) {
                if (message.getMsg() != null) {
                    // The chart opens only for plate "1007" and this keyword, and only when the
                    // message carries a payload.
                    if (CommonManager.isEqualNonEmpty(keywordId, message.getKeywordId())
                        && CommonManager.isEqualNonEmpty(plateId, "1007")) {
                        originChart();
                    }
                }
            } else if (message.getFlag().equals("origin_list_oper_add_favorite")) {
                if (!TextUtils.isEmpty(message.getFrom()) && message.getFrom().equals(titleFlag)) {
                    if (CommonManager.isEqualNonEmpty(keywordId, message.getKeywordId())) {
                        observerFlag = "origin_list_oper_add_favorite";
                        // The detail request starts only for a SentiNews payload. The fields
                        // stored here are read later by the share, brief and favorite callbacks.
                        if (message.getMsg() != null && message.getMsg() instanceof SentiNews) {
                            SentiNews weChatDetail = (SentiNews) message.getMsg();
                            sameCount = weChatDetail.getSameCount();
                            id = weChatDetail.getIndexId();
                            referenceKeywords = weChatDetail.getKeyword();
                            customFlag1 = weChatDetail.getCustomFlag1();
                            presenter.getNewsDetail(plateId, com.jaltero.utils.Utils.checkEmpty(weChatDetail.getIndexId()),
                                    com.jaltero.utils.Utils.checkEmpty(weChatDetail.getHighLight()),
                                    com.jaltero.utils.Utils.checkEmpty(isNeedPersonalSolr),
                                    "", Utils.checkEmpty(sentiCondition.getNewlstSelect()), com.jaltero.utils.Utils.checkEmpty(keywordId),
                                    "", Utils.beanToJson(sentiCondition));
                        }
                    }
                }
            } else if (message.getFlag().equals("origin_list_oper_add_material")) {
                if (!TextUtils.isEmpty(message.getFrom()) && message.getFrom().equals(titleFlag)) {
                    if (CommonManager.isEqualNonEmpty(keywordId, message.getKeywordId())) {
                        observerFlag = "origin_list_oper_add_material";
                        if (message.getMsg() != null && message.getMsg() instanceof SentiNews) {
                            SentiNews weChatDetail = (SentiNews) message.getMsg();
                            sameCount = weChatDetail.getSameCount();
                            id = weChatDetail.getIndexId();
                            referenceKeywords = weChatDetail.getKeyword();
                            customFlag1 = weChatDetail.getCustomFlag1();

                            presenter.getNewsDetail(plateId, com.jaltero.utils.Utils.checkEmpty(weChatDetail.getIndexId()),
                                    com.jaltero.utils.Utils.checkEmpty(weChatDetail.getHighLight()),
                                    com.jaltero.utils.Utils.checkEmpty(isNeedPersonalSolr),
                                    "", Utils.checkEmpty(sentiCondition.getNewlstSelect()), Utils.checkEmpty(keywordId),
                                    "", Utils.beanToJson(sentiCondition));
                        }
                    }
                }
            } else if (message.getFlag().equals("origin_list_oper_share")) {
                if (!TextUtils.isEmpty(message.getFrom()) && message.getFrom().equals(titleFlag)) {
                    if (CommonManager.isEqualNonEmpty(keywordId, message.getKeywordId())) {
                        observerFlag = "origin_list_oper_share";
                        if (message.getMsg() != null && message.getMsg() instanceof SentiNews) {
                            SentiNews weChatDetail = (SentiNews) message.getMsg();
                            sameCount = weChatDetail.getSameCount();
                            id = weChatDetail.getIndexId();
                            referenceKeywords = weChatDetail.getKeyword();
                            customFlag1 = weChatDetail.getCustomFlag1();
                            presenter.getNewsDetail(plateId, com.jaltero.utils.Utils.checkEmpty(weChatDetail.getIndexId()),
                                    com.jaltero.utils.Utils.checkEmpty(weChatDetail.getHighLight()),
                                    com.jaltero.utils.Utils.checkEmpty(isNeedPersonalSolr),
                                    "", Utils.checkEmpty(sentiCondition.getNewlstSelect()), Utils.checkEmpty(keywordId),
                                    "", Utils.beanToJson(sentiCondition));
                        }
                    }
                }
            } else if (message.getFlag().equals("origin_list_oper_original_text")) {
                // Original text is matched on titleFlag alone, not on keywordId, and ends by
                // opening the item's wap link.
                if (!TextUtils.isEmpty(message.getFrom()) && message.getFrom().equals(titleFlag)) {
                    observerFlag = "origin_list_oper_original_text";
                    SentiNews weChatDetail = (SentiNews) message.getMsg();
                    sameCount = weChatDetail.getSameCount();
                    id = weChatDetail.getIndexId();
                    referenceKeywords = weChatDetail.getKeyword();
                    customFlag1 = weChatDetail.getCustomFlag1();
                    presenter.getNewsDetail(plateId, com.jaltero.utils.Utils.checkEmpty(weChatDetail.getIndexId()),
                            com.jaltero.utils.Utils.checkEmpty(weChatDetail.getHighLight()),
                            com.jaltero.utils.Utils.checkEmpty(isNeedPersonalSolr),
                            "", Utils.checkEmpty(sentiCondition.getNewlstSelect()), Utils.checkEmpty(keywordId),
                            "", Utils.beanToJson(sentiCondition));
                }
            } else if (message.getFlag().equals("update_sensitive")) {
                // The sender is matched by this class's simple name. flagValue holds the adapter
                // position, and the payload holds the new customFlag1.
                if (!TextUtils.isEmpty(message.getFrom()) && message.getFrom().equals(this.getClass().getSimpleName())) {
                    if (message.getMsg() != null && message.getMsg() instanceof Integer) {
                        if (!TextUtils.isEmpty(message.getFlagValue())) {
                            // Example: a flagValue of "4" updates the fifth row.
                            int postion = Integer.parseInt(message.getFlagValue());
                            Integer flag = (Integer) message.getMsg();
                            SentiNews sentiNews = adapter.getDatas().get(postion);
                            if (flag != null) {
                                sentiNews.setCustomFlag1(flag);
                            }
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            } else if (!TextUtils.isEmpty(message.getFlag()) && message.getFlag().equals("text_size_set")) {
                // A text-size change refreshes the whole adapter with the new progress value.
                if (message.getMsg() != null && message.getMsg() instanceof Integer) {
                    process = (Integer) message.getMsg();
                    if (adapter != null) {
                        adapter.setProcess(process);
                        adapter.notifyDataSetChanged();
                    }
                }
            } else if (!TextUtils.isEmpty(message.getFlag()) && message.getFlag().equals("origin_go_top")) {
                // Only stores the offset; showDialogFragment forwards it.
                if (message.getMsg() != null && message.getMsg() instanceof Integer) {
                    verticalSlideOffset = (Integer) message.getMsg();
                }
            }
        }
    }

    /**
     * Filter sets from outside are applied only when the trimmed title and the keywordId both
     * match.
     */
    @Subscribe
    public void updateMsg(SelectedFilterEvent event) {
        if (event.getTitle().trim().equals(title.trim()) && CommonManager.isEqualNonEmpty(event.getKeywordId(), keywordId)) {
            onSelectedA(event.isSubmit(), event.getmOrder(), event.getmSort(), event.getmSelect(),
                    event.getmAccurateSwitch(), event.getmCombine(), event.getmMatchingMode(), event.getmInvolveWay(),
                    event.getmWeiboRoot(), event.getmProvince(), event.getmFilterWebsiteType(), event.getmBloggerAuth(),
                    event.getBloggerAuthenticationStatusMultiple(), event.getWeiboTypeMultiple(),
                    event.getSearchRootMultiple(), event.getInformationContentType());
        }
    }

    /**
     * Can run before initView has bound these views, hence the null checks. Once they are bound,
     * each visibility change brings the strip in line with the shared flag.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (linear_btn != null && view_margin != null && btn_switch != null) {
            if (YqtApplication.isShowBtn) {
                linear_btn.setVisibility(View.VISIBLE);
                view_margin.setVisibility(View.VISIBLE);
                btn_switch.setImageResource(R.drawable.img_close);
            } else {
                linear_btn.setVisibility(View.GONE);
                btn_switch.setImageResource(R.drawable.icon_expand);
                view_margin.setVisibility(View.GONE);
            }
        }
    }


    //展示筛选弹窗
    public void showDialogFragment(int dialogType) {
        // The filter bar's height is measured at call time and added to the stored offset.
        int height = sentiFilterHeight + select_layout.getHeight();

        Bundle bundle = new Bundle();
        bundle.putInt("sentiFilterHeight", height);
        bundle.putString("plateId", com.jaltero.utils.Utils.checkEmpty(plateId));
        if (verticalSlideOffset != null) {
            bundle.putInt("verticalSlideOffset", verticalSlideOffset);
        }
        // Dialogs 0, 2, 3, 4, 5, 6 and 8 mark a tab checked while open. Their listeners apply the
        // values and reload only when a submitted value differs, then uncheck the tab whether or
        // not anything was submitted.
        if (dialogType == 0) {
            // 时间
            bundle.putString("type", Utils.checkEmpty(type));
            bundle.putString("date", com.jaltero.utils.Utils.checkEmpty(sentiCondition.getTimeDomain()));
            bundle.putString("keywordId", com.jaltero.utils.Utils.checkEmpty(keywordId));
            bundle.putString("startTime", com.jaltero.utils.Utils.checkEmpty(sentiCondition.getStartTime()));
            bundle.putString("endTime", com.jaltero.utils.Utils.checkEmpty(sentiCondition.getEndTime()));
            // For type "4", maxMonth comes from getCustomPersonChooseMaxMonth instead of
            // getCustomChooseMaxMonth.
            Integer maxMonth = CommonManager.toIntOrZero(CommonManager.getCustomChooseMaxMonth());
            if (CommonManager.isEqualNonEmpty("4", type)) {
                maxMonth = CommonManager.toIntOrZero(CommonManager.getCustomPersonChooseMaxMonth());
            }
            if (maxMonth != null) {
                bundle.putInt("maxMonth", maxMonth);
            }
            SentiDateFragment fragment = SentiDateFragment.init(bundle);
            fragment.setOnSelectedDate(new SentiDateFragment.OnDateSelectedListener() {

                @Override
                public void onSelected(boolean isSubmit, String timeDomain, String timeText) {
                    // Choosing the domain that is already active does nothing. A new domain resets
                    // daysAgo to 1 and clears isBefore0401, re-enables the source tile for type
                    // "3", reloads and relabels the tab.
                    if (isSubmit) {
                        if (!CommonManager.isEqualNonEmpty(sentiCondition.getTimeDomain(), timeDomain)) {
                            if (!TextUtils.isEmpty(timeDomain)) {
                                sentiCondition.setTimeDomain(timeDomain);
                            }
                            if (CommonManager.isEqualNonEmpty(type, "3")) {
                                llyt_source.setEnabled(true);
                                tv_source.setAlpha(1.0f);
                            }
                            daysAgo = 1;
                            isBefore0401 = false;

                            srl_refreshLayout.autoRefresh();
                            tv_date.setText(timeText);
                        }
                    }
                    tv_date.setChecked(false);
                }
            });
            tv_date.setChecked(true);
            fragment.show(getChildFragmentManager(), "filter");
        } else if (dialogType == 1) {
            // 来源
            bundle.putString("origin", com.jaltero.utils.Utils.checkEmpty(sentiCondition.getOrigin()));
            // The source dialog receives the list with the counts from processSource; no listener
            // is attached here.
            if (originLists != null && originLists.size() > 0) {
                bundle.putSerializable("checkItemTempList", (Serializable) originLists);
            }
            DialogFragment fragment = SentiNewSourceFragment.init(bundle);
            tv_source.setChecked(true);
            fragment.show(getChildFragmentManager(), "filter");
        } else if (dialogType == 2) {
            // 属性（敏感性）
            bundle.putString("type", Utils.checkEmpty(type));
            bundle.putInt("daysAgo", com.jaltero.utils.Utils.checkEmptyInt(daysAgo));
            bundle.putString("select", com.jaltero.utils.Utils.checkEmpty(sentiCondition.getNewlstSelect()));
            bundle.putString("options", com.jaltero.utils.Utils.checkEmpty(sentiCondition.getAttributeCheck()));
            bundle.putString("sensitiveWordsFrom", com.jaltero.utils.Utils.checkEmpty(sentiCondition.getSensitiveWordsFrom()));
            SentiAttributeFragment fragment = SentiAttributeFragment.init(bundle);
            fragment.setOnSelectedSort(new SentiAttributeFragment.OnAttributeSelectedListener() {
                @Override
                public void onAttributeSelected(boolean isSubmit, String foption, String sensitiveWordsFrom, String text) {
                    if (isSubmit) {
                        // A change in either the attribute set or the sensitive-word source
                        // triggers a reload.
                        if (!CommonManager.isEqualNonEmpty(sentiCondition.getAttributeCheck(), foption) ||!CommonManager.isEqualNonEmpty(sentiCondition.getSensitiveWordsFrom(), sensitiveWordsFrom)) {
                            sentiCondition.setAttributeCheck(Utils.checkEmpty(foption));
                            sentiCondition.setSensitiveWordsFrom(Utils.checkEmpty(sensitiveWordsFrom));
                            tv_attribute.setText(Utils.checkEmpty(text));
                            srl_refreshLayout.autoRefresh();
                        }
                    }
                    tv_attribute.setChecked(false);
                }
            });
            tv_attribute.setChecked(true);
            fragment.show(getChildFragmentManager(), "filter");
        } else if (dialogType == 3) {
            // The general filter compares twelve values. Select "3" again forces the attribute
            // filter back to the full set.
            if (daysAgo != null) {
                bundle.putInt("daysAgo", daysAgo);
            }
            bundle.putBoolean("isBefore0401", isBefore0401);
            if (isOverAccurateCount != null) {
                bundle.putInt("isOverAccurateCount", isOverAccurateCount);
            }
            bundle.putString("order", com.jaltero.utils.Utils.checkEmpty(sentiCondition.getOrder()));
            bundle.putString("sort", com.jaltero.utils.Utils.checkEmpty(sentiCondition.getSort()));
            bundle.putString("select", com.jaltero.utils.Utils.checkEmpty(sentiCondition.getNewlstSelect()));
            bundle.putString("comblineflg", com.jaltero.utils.Utils.checkEmpty(sentiCondition.getComblineflg()));
            bundle.putString("matchingMode", com.jaltero.utils.Utils.checkEmpty(sentiCondition.getMatchingMode()));
            bundle.putString("involveWay", com.jaltero.utils.Utils.checkEmpty(sentiCondition.getInvolveWay()));
            bundle.putString("isWeiboRoot", com.jaltero.utils.Utils.checkEmpty(sentiCondition.getIsRoot()));
            bundle.putString("weiboType", com.jaltero.utils.Utils.checkEmpty(sentiCondition.getWeiboType()));
            bundle.putString("bloggerAuth", com.jaltero.utils.Utils.checkEmpty(sentiCondition.getBloggerAuth()));
            bundle.putString("province", com.jaltero.utils.Utils.checkEmpty(sentiCondition.getKeywordProvince()));

            bundle.putString("filterWebsiteType", com.jaltero.utils.Utils.checkEmpty(sentiCondition.getDuplicateShowMultiple()));
            if (webTypeLists != null) {
                bundle.putSerializable("webTypeLists", (Serializable) webTypeLists);
            }
            bundle.putString("accurateSwitch", com.jaltero.utils.Utils.checkEmpty(sentiCondition.getAccurateSwitch()));

            SentiFilterFragment fragment = SentiFilterFragment.init(bundle);
            fragment.setOnSelectedFilter(new SentiFilterFragment.OnSelectedFilterListener() {

                @Override
                public void onSelected(boolean isSubmit, String order, String sort, String select, String accurateSwitch, String comblineflg, String matchingMode, String involveWay, String isWeiboRoot, String weiboType, String province, String filterWebsiteType, String bloggerAuthenticationStatusMultiple) {
                    if (isSubmit) {
                        if (!CommonManager.isEqualNonEmpty(sentiCondition.getOrder(), order) || !CommonManager.isEqualNonEmpty(sentiCondition.getSort(), sort) || !CommonManager.isEqualNonEmpty(sentiCondition.getNewlstSelect(), select) || !CommonManager.isEqualNonEmpty(sentiCondition.getAccurateSwitch(), accurateSwitch) || !CommonManager.isEqualNonEmpty(sentiCondition.getComblineflg(), comblineflg) || !CommonManager.isEqualNonEmpty(sentiCondition.getMatchingMode(), matchingMode) || !CommonManager.isEqualNonEmpty(sentiCondition.getInvolveWay(), involveWay) || !CommonManager.isEqualNonEmpty(sentiCondition.getIsRoot(), isWeiboRoot) || !CommonManager.isEqualNonEmpty(sentiCondition.getWeiboType(), weiboType) || !CommonManager.isEqualNonEmpty(sentiCondition.getKeywordProvince(), province) || !CommonManager.isEqualNonEmpty(sentiCondition.getDuplicateShowMultiple(), filterWebsiteType) || !CommonManager.isEqualNonEmpty(sentiCondition.getBloggerAuth(), bloggerAuthenticationStatusMultiple)) {

                            sentiCondition.setOrder(com.jaltero.utils.Utils.checkEmpty(order));
                            sentiCondition.setSort(com.jaltero.utils.Utils.checkEmpty(sort));
                            sentiCondition.setNewlstSelect(com.jaltero.utils.Utils.checkEmpty(select));
                            sentiCondition.setAccurateSwitch(com.jaltero.utils.Utils.checkEmpty(accurateSwitch));
                            sentiCondition.setComblineflg(com.jaltero.utils.Utils.checkEmpty(comblineflg));
                            sentiCondition.setMatchingMode(com.jaltero.utils.Utils.checkEmpty(matchingMode));
                            sentiCondition.setInvolveWay(com.jaltero.utils.Utils.checkEmpty(involveWay));
                            sentiCondition.setIsRoot(com.jaltero.utils.Utils.checkEmpty(isWeiboRoot));
                            sentiCondition.setWeiboType(com.jaltero.utils.Utils.checkEmpty(weiboType));
                            sentiCondition.setKeywordProvince(com.jaltero.utils.Utils.checkEmpty(province));
                            sentiCondition.setBloggerAuth(com.jaltero.utils.Utils.checkEmpty(bloggerAuthenticationStatusMultiple));

                            if (CommonManager.isEqualNonEmpty("3", select)) {
                                // 选中了情重就主动将属性置为默认全选
                                sentiCondition.setAttributeCheck("1");
                                tv_attribute.setText("属性");
                            }
                            sentiCondition.setDuplicateShowMultiple(com.jaltero.utils.Utils.checkEmpty(filterWebsiteType));
                            srl_refreshLayout.autoRefresh();
                        }
                    }
                    tv_other.setChecked(false);
                }
            });
            tv_other.setChecked(true);
            fragment.show(getChildFragmentManager(), "filter");
        } else if (dialogType == 4) {
            // The blogger dialog uses the source tab as its checked tab.
            bundle.putString("bloggerAuth", com.jaltero.utils.Utils.checkEmpty(sentiCondition.getBloggerAuth()));
            bundle.putString("followersCountFrom", com.jaltero.utils.Utils.checkEmpty(sentiCondition.getFansLevelStart()));
            bundle.putString("followersCountTo", com.jaltero.utils.Utils.checkEmpty(sentiCondition.getFansLevelEnd()));
            SentiBloggerFragment fragment = SentiBloggerFragment.init(bundle);
            fragment.setOnSelectedBlogger(new SentiBloggerFragment.OnBloggerSelectedListener() {

                @Override
                public void onSelected(boolean isSubmit, String bloggerAuthenticationStatusMultiple, String followersCountFrom, String followersCountTo) {
                    if (isSubmit) {
                        if (!CommonManager.isEqualNonEmpty(sentiCondition.getBloggerAuth(), bloggerAuthenticationStatusMultiple) || !CommonManager.isEqualNonEmpty(sentiCondition.getFansLevelStart(), followersCountFrom) || !CommonManager.isEqualNonEmpty(sentiCondition.getFansLevelEnd(), followersCountTo)) {
                            sentiCondition.setBloggerAuth(com.jaltero.utils.Utils.checkEmpty(bloggerAuthenticationStatusMultiple));
                            sentiCondition.setFansLevelStart(com.jaltero.utils.Utils.checkEmpty(followersCountFrom));
                            sentiCondition.setFansLevelEnd(com.jaltero.utils.Utils.checkEmpty(followersCountTo));
                            srl_refreshLayout.autoRefresh();
                        }
                    }
                    tv_source.setChecked(false);
                }
            });
            tv_source.setChecked(true);
            fragment.show(getChildFragmentManager(), "filter");
        } else if (dialogType == 5) {
            if (daysAgo != null) {
                bundle.putInt("daysAgo", daysAgo);
            }
            if (hasRepost != null) {
                bundle.putInt("hasRepost", hasRepost);
            }
            bundle.putBoolean("isBefore0401", isBefore0401);
            if (isOverAccurateCount != null) {
                bundle.putInt("isOverAccurateCount", isOverAccurateCount);
            }
            bundle.putString("order", com.jaltero.utils.Utils.checkEmpty(sentiCondition.getOrder()));
            bundle.putString("sort", com.jaltero.utils.Utils.checkEmpty(sentiCondition.getSort()));
            bundle.putString("select", com.jaltero.utils.Utils.checkEmpty(sentiCondition.getNewlstSelect()));
            bundle.putString("comblineflg", com.jaltero.utils.Utils.checkEmpty(sentiCondition.getComblineflg()));
            bundle.putString("matchingMode", com.jaltero.utils.Utils.checkEmpty(sentiCondition.getMatchingMode()));
            bundle.putString("involveWay", com.jaltero.utils.Utils.checkEmpty(sentiCondition.getInvolveWay()));
            bundle.putString("isWeiboRoot", com.jaltero.utils.Utils.checkEmpty(sentiCondition.getIsRoot()));
            bundle.putString("postStatus", com.jaltero.utils.Utils.checkEmpty(sentiCondition.getPostStatus()));
            FilterWeiboFragment fragment = FilterWeiboFragment.init(bundle);
            fragment.setOnSelectedFilter(new FilterWeiboFragment.OnFilterSelectedListener() {

                @Override
                public void onFilterSelected(boolean isSubmit, String order, String sort, String select, String comblineflg, String matchingMode, String involveWay, String isWeiboRoot, String postStatus) {
                    if (isSubmit) {
                        if (!CommonManager.isEqualNonEmpty(sentiCondition.getOrder(), order) || !CommonManager.isEqualNonEmpty(sentiCondition.getSort(), sort) || !CommonManager.isEqualNonEmpty(sentiCondition.getNewlstSelect(), select) || !CommonManager.isEqualNonEmpty(sentiCondition.getComblineflg(), comblineflg) || !CommonManager.isEqualNonEmpty(sentiCondition.getMatchingMode(), matchingMode) || !CommonManager.isEqualNonEmpty(sentiCondition.getInvolveWay(), involveWay) || !CommonManager.isEqualNonEmpty(sentiCondition.getIsRoot(), isWeiboRoot) || !CommonManager.isEqualNonEmpty(sentiCondition.getPostStatus(), postStatus)) {

                            sentiCondition.setOrder(com.jaltero.utils.Utils.checkEmpty(order));
                            sentiCondition.setSort(com.jaltero.utils.Utils.checkEmpty(sort));
                            sentiCondition.setNewlstSelect(com.jaltero.utils.Utils.checkEmpty(select));
                            sentiCondition.setComblineflg(com.jaltero.utils.Utils.checkEmpty(comblineflg));
                            sentiCondition.setMatchingMode(com.jaltero.utils.Utils.checkEmpty(matchingMode));
                            sentiCondition.setInvolveWay(com.jaltero.utils.Utils.checkEmpty(involveWay));
                            sentiCondition.setIsRoot(com.jaltero.utils.Utils.checkEmpty(isWeiboRoot));
                            sentiCondition.setPostStatus(com.jaltero.utils.Utils.checkEmpty(postStatus));
                            if (CommonManager.isEqualNonEmpty("3", select)) {
                                // 选中了情重就主动将属性置为默认全选
                                sentiCondition.setAttributeCheck("1");
                                tv_attribute.setText("属性");
                                llyt_source.setEnabled(false);
                                tv_source.setAlpha(0.5f);
                            } else {
                                llyt_source.setEnabled(true);
                                tv_source.setAlpha(1f);
                            }
                            srl_refreshLayout.autoRefresh();
                        }
                    }
                    tv_other.setChecked(false);
                }
            });
            tv_other.setChecked(true);
            fragment.show(getChildFragmentManager(), "filter");
        } else if (dialogType == 6) {
            if (daysAgo != null) {
                bundle.putInt("daysAgo", daysAgo);
            }
            bundle.putString("order", sentiCondition.getOrder());
            bundle.putString("sort", sentiCondition.getSort());
            bundle.putString("isWeiboRoot", sentiCondition.getIsRoot());
            bundle.putString("postStatus", sentiCondition.getPostStatus());
            // This dialog's values are stored exactly as given, without checkEmpty.
            FilterPersonFragment fragment = FilterPersonFragment.init(bundle);
            fragment.setOnSelectedFilter(new FilterPersonFragment.OnSelectedFilterListener() {

                @Override
                public void onFilterSelected(boolean isSubmit, String order, String sort, String isWeiboRoot, String postStatus) {
                    if (isSubmit) {
                        if (!CommonManager.isEqualNonEmpty(sentiCondition.getOrder(), order) || !CommonManager.isEqualNonEmpty(sentiCondition.getSort(), sort) || !CommonManager.isEqualNonEmpty(sentiCondition.getIsRoot(), isWeiboRoot) || !CommonManager.isEqualNonEmpty(sentiCondition.getPostStatus(), postStatus)) {
                            sentiCondition.setOrder(order);
                            sentiCondition.setSort(sort);
                            sentiCondition.setIsRoot(isWeiboRoot);
                            sentiCondition.setPostStatus(postStatus);
                            srl_refreshLayout.autoRefresh();
                        }
                    }
                    tv_other.setChecked(false);
                }

            });
            tv_other.setChecked(true);
            fragment.show(getChildFragmentManager(), "filter");

        } else if (dialogType == 7) {
            // 更多筛选（抽屉）
            bundle.putString("title", com.jaltero.utils.Utils.checkEmpty(title));
            // No dialog opens here. The condition and current values are posted in an EventMsg,
            // and isFromNavi chooses between the "open_main_drawer_layout" and
            // "open_sent_drawer_layout" flags. No listener is attached for a result.
            if (daysAgo != null) {
                bundle.putInt("daysAgo", daysAgo);
            }
            if (sentiCondition != null) {
                bundle.putSerializable("sentiCondition", sentiCondition);
            }
            bundle.putString("keywordId", com.jaltero.utils.Utils.checkEmpty(keywordId));
            bundle.putString("order", com.jaltero.utils.Utils.checkEmpty(sentiCondition.getOrder()));
            bundle.putString("select", com.jaltero.utils.Utils.checkEmpty(sentiCondition.getNewlstSelect()));
            bundle.putString("comblineflg", com.jaltero.utils.Utils.checkEmpty(sentiCondition.getComblineflg()));

            bundle.putString("searchRootMultiple", com.jaltero.utils.Utils.checkEmpty(sentiCondition.getSearchRootWbMultiple()));
            bundle.putString("weiboTypeMultiple", com.jaltero.utils.Utils.checkEmpty(sentiCondition.getWeiboTypeMultiple()));
            bundle.putString("view", "origin_senti_drawer_view");
            if (isFromNavi) {
                EventBus.getDefault().post(new EventMsg("open_main_drawer_layout", bundle, ""));
            } else {
                EventBus.getDefault().post(new EventMsg("open_sent_drawer_layout", bundle, ""));
            }
        } else if (dialogType == 8) {
            if (daysAgo != null) {
                bundle.putInt("daysAgo", daysAgo);
            }
            bundle.putString("order", sentiCondition.getOrder());
            bundle.putString("select", sentiCondition.getNewlstSelect());
            bundle.putString("comblineflg", sentiCondition.getComblineflg());
            bundle.putString("isWeiboRoot", sentiCondition.getIsRoot());
            bundle.putString("filterWebsiteType", sentiCondition.getDuplicateShowMultiple());
            // Dialog 8 is the filter for the search list, type "2".
            bundle.putSerializable("webTypeLists", (Serializable) webTypeLists);
            FilterSearchFragment fragment = FilterSearchFragment.init(bundle);
            fragment.setOnSelectedFilter(new FilterSearchFragment.OnFilterSelectedListener() {

                @Override
                public void onFilterResult(boolean isSubmit, String order, String sort, String select, String comblineflg, String isWeiboRoot, String filterWebsiteType) {
                    if (isSubmit) {
                        if (!CommonManager.isEqualNonEmpty(sentiCondition.getOrder(), order) || !CommonManager.isEqualNonEmpty(sentiCondition.getSort(), sort) || !CommonManager.isEqualNonEmpty(sentiCondition.getNewlstSelect(), select) || !CommonManager.isEqualNonEmpty(sentiCondition.getComblineflg(), comblineflg) || !CommonManager.isEqualNonEmpty(sentiCondition.getIsRoot(), isWeiboRoot) || !CommonManager.isEqualNonEmpty(sentiCondition.getDuplicateShowMultiple(), filterWebsiteType)) {
                            sentiCondition.setOrder(order);
                            sentiCondition.setSort(sort);
                            sentiCondition.setNewlstSelect(select);
                            sentiCondition.setComblineflg(comblineflg);
                            sentiCondition.setIsRoot(isWeiboRoot);
                            sentiCondition.setDuplicateShowMultiple(filterWebsiteType);
                            srl_refreshLayout.autoRefresh();
                        }
                    }
                    tv_other.setChecked(false);
                }

            });
            tv_other.setChecked(true);
            fragment.show(getChildFragmentManager(), "filter");
        }
    }

    /**
     * No request was sent: a load-more steps page back and finishes the footer, so the next swipe
     * asks for the same page again; a refresh finishes the header and enables the retry area.
     */
    private void abortNetData(boolean isRefresh) {
        if (!isRefresh) {
            page = page - 1;
            srl_refreshLayout.finishLoadmore();
        } else {
            srl_refreshLayout.finishRefresh();
            llytRefresh.setEnabled(true);
        }
        pullToRefreshComplete();
    }

    /**
     * Only hides the centre spinner; the header and footer are finished separately by the request
     * callbacks and abortNetData.
     */
    public void pullToRefreshComplete() {
        loading.setVisibility(View.GONE);
    }

}
