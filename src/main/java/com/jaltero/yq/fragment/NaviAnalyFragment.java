/*
 * Builds the analysis menu screen, a set of cards that each open one kind of analysis and are
 * shown or hidden by the application's event-analysis switch string. For most cards a click first
 * checks a per-user preference flag. When the flag is "1" the matching list screen opens at once;
 * otherwise a first-page request is sent and its reply decides where to go. A reply with at least
 * one task stores the flag and opens the list screen, while an empty one opens
 * AnalysisWebDetailActivity with a banner, sample or empty URL. The back button's visibility comes
 * from isFromNavi, read in getIntentData, and its click is handed to the container through
 * EventBus.
 */
package com.jaltero.yq.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;
import app.database.UserSession;

import org.greenrobot.eventbus.EventBus;

import com.xd.publicopinion.R;
import com.jaltero.app.YqtApplication;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.AnalyLists;
import com.jaltero.pojo.CpaLists;
import com.jaltero.pojo.WeiboAnalyLists;
import com.jaltero.pojo.event.NaviContainerBackEvent;
import com.jaltero.utils.Utils;
import com.jaltero.yq.activity.AnalysisActivity;
import com.jaltero.yq.activity.AnalysisWebDetailActivity;
import com.jaltero.yq.activity.CompeteAnalyActivity;
import com.jaltero.yq.activity.WeiboAnalyActivity;

import java.util.Map;

import rx.Subscriber;

/**
 * @ClassName: NaviAnalyFragment
 * @Description:  分析
 */
public class NaviAnalyFragment extends PrivateFragment {
    /**
     * Set in getIntentData and read once in initContent, where true makes the back button
     * invisible.
     */
    private boolean isFromNavi = false;//是否从底部导航的位置进来，true：是，false不是。

    /**
     * Copies the caller's entries into a fresh Bundle, so later puts or removes on the caller's
     * own Bundle do not change this fragment's arguments.
     */
    public static NaviAnalyFragment init(Bundle args) {
        NaviAnalyFragment fragment = new NaviAnalyFragment();
        Bundle args2 = new Bundle();
        args2.putAll(args);
        fragment.setArguments(args2);
        return fragment;
    }

    /**
     * Called from onCreate once parent is inflated. It bolds the five card titles, wires the back
     * button and every card's click, then applies the visibility switch, so all of this is done
     * before the view is returned.
     */
    private void initContent()
    {
        ((TextView) parent.findViewById(butterknife.R.id.title)).setText("分析");
        TextView tv_all_net=(TextView) parent.findViewById(R.id.tv_allNet);
        Utils.setTextBold(tv_all_net);
        TextView tv_weibo_event=(TextView) parent.findViewById(R.id.tv_weiboEvent);
        Utils.setTextBold(tv_weibo_event);
        TextView tv_competProduct=(TextView) parent.findViewById(R.id.tv_competProduct);
        Utils.setTextBold(tv_competProduct);
        TextView tv_weiboSpread=(TextView) parent.findViewById(R.id.tv_weiboSpread);
        Utils.setTextBold(tv_weiboSpread);
        TextView tv_event_tracking=(TextView) parent.findViewById(R.id.tv_event_tracking);
        Utils.setTextBold(tv_event_tracking);

        RelativeLayout header = (RelativeLayout) parent.findViewById(R.id.header);
        // The software layer applies to the header alone, while onCreate turns on hardware
        // acceleration for the whole window.
        header.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // INVISIBLE rather than GONE keeps the back view's space in the header layout, so the
        // title does not shift between the two modes.
        if (isFromNavi) {
            initVisble(com.xd.publicopinion.yqt.R.id.back,TAG.INVISIBLE);
        }else{
            initVisble(com.xd.publicopinion.yqt.R.id.back,TAG.VISIBLE);
        }
        TextView tvBack = (TextView) parent.findViewById(com.xd.publicopinion.yqt.R.id.back);
        Utils.setBackTextView(getActivity(),tvBack);
        tvBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment does not pop itself; going back is left to whatever subscribes to
                // NaviContainerBackEvent on the default bus.
                EventBus.getDefault().post(new NaviContainerBackEvent());
            }
        });

        final CardView netLayout =(CardView) findViewById(R.id.analy_net);
        netLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // A stored "1" means an earlier reply for this user held tasks, so the list screen
                // opens without a request. Any other value, including the default "0" when the key
                // is absent, goes through getAnalyInfo, whose reply picks the screen.
                if ("1".equals(CommonManager.getPrefString(CommonManager.sysPrefName, UserSession.getUserEncode2()+"_Analy1", "0"))) {
                    toAnalyPage(3);
                } else {
                    getAnalyInfo(3);
                }
            }
        });
        final CardView weiboLayout=(CardView) findViewById(R.id.analy_weibo);
        weiboLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same check for the Weibo card, with key _Analy2 and type 4.
                if ("1".equals(CommonManager.getPrefString(CommonManager.sysPrefName, UserSession.getUserEncode2()+"_Analy2", "0"))) {
                    toAnalyPage(4);
                } else {
                    getAnalyInfo(4);
                }

            }
        });
        final CardView cpaLayout  =(CardView) findViewById(R.id.analy_cpa);
        cpaLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same flag check with key _Analy3, but this path starts CompeteAnalyActivity
                // directly instead of going through toAnalyPage.
                if ("1".equals(CommonManager.getPrefString(CommonManager.sysPrefName, UserSession.getUserEncode2()+"_Analy3", "0")))
                {
                    startActivity(CompeteAnalyActivity.class);
                    getActivity().overridePendingTransition(R.anim.push_left_in,
                            R.anim.push_left_out);
                } else {
                    getCompeteAnalyInfo();
                }

            }
        });

        final CardView trackingLayout=(CardView)findViewById(R.id.event_tracking);
        trackingLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other cards this one has no flag check and no request; it always
                // opens AnalysisActivity with type 5.
                toAnalyPage(5);
            }
        });

        final CardView singleWeiboLayout =(CardView) findViewById(R.id.analy_single_weibo);
        singleWeiboLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Key _Analy4 leads to WeiboAnalyActivity; without it getWeiboAnalyInfo asks the
                // server first.
                if ("1".equals(CommonManager.getPrefString(CommonManager.sysPrefName, UserSession.getUserEncode2() + "_Analy4", "0"))) {
                    startActivity(WeiboAnalyActivity.class);
                    getActivity().overridePendingTransition(R.anim.push_left_in,
                            R.anim.push_left_out);
                } else {
                    getWeiboAnalyInfo();
                }
            }
        });


        // Each card shows only if its digit occurs anywhere in the switch string, tested with
        // contains, so no separator is needed. For "1,2,6", netLayout, weiboLayout and
        // trackingLayout show while cpaLayout and singleWeiboLayout are set to GONE. Digit 5 is
        // not checked.
        if (!TextUtils.isEmpty(YqtApplication.getInstance.getEventAnalysisSwitch())){
            String anlysisSwitch = YqtApplication.getInstance.getEventAnalysisSwitch();

            if(anlysisSwitch.contains("1")){
                netLayout.setVisibility(View.VISIBLE);
            }else{
                netLayout.setVisibility(View.GONE);
            }
            if(anlysisSwitch.contains("2")){
                weiboLayout.setVisibility(View.VISIBLE);
            }else{
                weiboLayout.setVisibility(View.GONE);
            }
            if(anlysisSwitch.contains("3")){
                cpaLayout.setVisibility(View.VISIBLE);
            }else{
                cpaLayout.setVisibility(View.GONE);
            }
            if(anlysisSwitch.contains("4")){
                singleWeiboLayout.setVisibility(View.VISIBLE);
            }else{
                singleWeiboLayout.setVisibility(View.GONE);
            }

            if(anlysisSwitch.contains("6")){
                trackingLayout.setVisibility(View.VISIBLE);
            }else{
                trackingLayout.setVisibility(View.GONE);
            }
        }else{
            // With a null or empty switch, four cards are hidden; trackingLayout is not touched
            // here and keeps the visibility the layout gives it.
            netLayout.setVisibility(View.GONE);
            weiboLayout.setVisibility(View.GONE);
            cpaLayout.setVisibility(View.GONE);
            singleWeiboLayout.setVisibility(View.GONE);
        }

    }
    /**
     * A missing isFromNavi key reads as false, Bundle.getBoolean's default, which leaves the back
     * button visible.
     */
    @Override
    public void getIntentData() {
        super.getIntentData();
        isFromNavi = intentBundle.getBoolean("isFromNavi");
    }

    @Override
    public View onCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(inflater, container, savedInstanceState);
        // initContent looks up every view through parent, so it must be assigned before
        // initContent runs.
        parent = inflater.inflate(R.layout.fragment_navi_analy, container,
                false);
        // The flag is set on the host activity's window, so it affects every view in that window,
        // not only this fragment's.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        initContent();
        return parent;
    }

    /**
     * Every list-screen path for types 3, 4 and 5 reaches AnalysisActivity through this method.
     */
    private void toAnalyPage(int type){// 进入分析页
        AnalysisActivity.openActivity(getActivity(), type);
    }


    /**
     * @Title: getAnalyInfo
     * @Description: 事件分析数据请求
     */
    private void getAnalyInfo(final Integer contentType) {
        // contentType is 3 or 4 from the two cards. It goes into the request and, on the reply,
        // selects the flag key, the list type and the web-page title. Both connectivity checks run
        // before the progress dialog is shown, so an early return leaves no dialog open.
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        showProgressDialog();
        // Only the first page of 20 is asked for; the reply serves only to learn whether any task
        // exists, not to show the list here.
        String[][] requestParams = { { "contentType", contentType + "" }, { "queryStatus", "1" },
                { "page", "1" }, { "pagesize", "20" } };
        Map<String, String> map = UrlSigner.getInstance().buildUnsignedParamMap(requestParams);


        ApiClient.getDefaultInstance().fetchAnalyLists(new Subscriber<AnalyLists>() {
            @Override
            public void onNext(AnalyLists analyLists) {
                // dismissProgressDialog is called in onNext, onError and onCompleted, so on a
                // normal reply it runs twice.
                dismissProgressDialog();
                // A null reply is dropped once the dialog closes: no toast, no navigation and no
                // flag.
                if (analyLists != null) {
                    if (CommonManager.isEqualNonEmpty(AppConstants.successCode, analyLists.getCode())) {
                        // A null or empty task list counts as zero, which sends the user to the
                        // web page below instead of the list screen.
                        int taskNum = CommonManager.isListNotEmpty(analyLists.getEventAnalysisTaskList()) ? analyLists
                                .getEventAnalysisTaskList().size() : 0;
                        // The reply can arrive after the fragment has left its activity; returning
                        // here skips both navigation and saving the flag.
                        if (getActivity() == null) return;
                        if (taskNum > 0) {
                            // The key is the user code plus "_Analy" plus the card's flag number,
                            // contentType minus 2. For example, contentType 4 writes
                            // "<userEncode2>_Analy2" = "1", so that key skips the request from then on.
                            CommonManager.putStringPref(CommonManager.sysPrefName, UserSession.getUserEncode2()+"_Analy"
                                            + (contentType - 2),
                                    "1");
                            toAnalyPage(contentType);
                        } else {
                            // With no tasks, the banner's share URL is used when the reply has a
                            // banner, else an empty URL. Any contentType other than 3 or 4 falls
                            // through with nothing opened.
                            if (null != contentType && contentType == 3) {

                                if (analyLists.getEventAnalysisBanner()!=null){
                                    AnalysisWebDetailActivity.Companion.start(
                                            getActivity(),
                                            "全网事件分析",
                                            Utils.checkEmpty(analyLists.getEventAnalysisBanner().getShareUrl()),
                                            contentType, "", "", false, true);
                                }else {
                                    AnalysisWebDetailActivity.Companion.start(
                                            getActivity(),
                                            "全网事件分析",
                                            "",
                                            contentType, "", "", false, true);
                                }

                            } else if (contentType == 4) {

                                if (analyLists.getEventAnalysisBanner()!=null){
                                    AnalysisWebDetailActivity.Companion.start(
                                            getActivity(),
                                            "微博事件分析",
                                            Utils.checkEmpty(analyLists.getEventAnalysisBanner().getShareUrl()),
                                            contentType, "", "", false, true);
                                }else {
                                    AnalysisWebDetailActivity.Companion.start(
                                            getActivity(),
                                            "微博事件分析",
                                            "",
                                            contentType, "", "", false, true);
                                }

                            }

                        }
                    }else {
                        // A non-success code goes with its message to handleResponseCode; the flag
                        // stays unset, so the next tap sends the request again.
                        CommonManager.handleResponseCode(analyLists.getCode(), analyLists.getMessage(), true);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                // A failed request is logged and the user sees a toast.
                e.printStackTrace();
                CommonManager.showShortToast("请求失败，请稍后重试");
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        },map);




    }

    /**
     * @Title: getCompeteAnalyInfo
     * @Description:竞品分析数据请求
     */
    private void getCompeteAnalyInfo() {
        // Same flow as getAnalyInfo but with no contentType in the request. Tasks set _Analy3 and
        // open CompeteAnalyActivity, and no tasks open the web page with type 5.
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        showProgressDialog();
        String[][] requestParams = { { "queryStatus", "1" }, { "page", "1" },
                { "pagesize", "20" } };
        Map<String, String> map = UrlSigner.getInstance().buildUnsignedParamMap(requestParams);

        ApiClient.getDefaultInstance().fetchCpaAnalysis(new Subscriber<CpaLists>() {
            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                // The error is not logged; the user sees a toast.
                dismissProgressDialog();
                CommonManager.showShortToast("请求失败，请稍后重试");
            }

            @Override
            public void onNext(CpaLists cpaLists) {
                dismissProgressDialog();
                if (cpaLists != null) {
                    // Only a success code reaches the task count; the count comes from
                    // getListPaInfo, treated as zero when null or empty.
                    if (CommonManager.isEqualNonEmpty(AppConstants.successCode, cpaLists.getCode())) {
                        int taskNum = CommonManager.isListNotEmpty(cpaLists.getListPaInfo()) ? cpaLists
                                .getListPaInfo().size() : 0;
                        if (getActivity() == null) return;
                        if (taskNum > 0) {
                            CommonManager.putStringPref(CommonManager.sysPrefName, UserSession.getUserEncode2()+"_Analy3",
                                    "1");
                            startActivity(CompeteAnalyActivity.class);
                            getActivity().overridePendingTransition(R.anim.push_left_in,
                                    R.anim.push_left_out);
                        } else {
                            // When erInfo is absent an empty URL is passed instead of reading a
                            // share URL from it.
                            if (cpaLists.getErInfo()!=null){
                                AnalysisWebDetailActivity.Companion.start(
                                        getActivity(), "竞品分析",
                                        Utils.checkEmpty(cpaLists.getErInfo().getShareUrl()),
                                        5, "", "", false, true);
                            }else{
                                AnalysisWebDetailActivity.Companion.start(
                                        getActivity(), "竞品分析",
                                        "",
                                        5, "", "", false, true);
                            }

                        }
                    }else {
                        CommonManager.handleResponseCode(cpaLists.getCode(), cpaLists.getMessage(), true);
                    }
                }
            }
        },map);




    }

    /**
     *
     * @Title: getWeiboAnalyInfo
     * @Description: 微博传播事件分析数据请求
     */
    private void getWeiboAnalyInfo() {
        // Same flow for the single-Weibo card. Tasks set _Analy4 and open WeiboAnalyActivity, and
        // no tasks open the web page with type 6.
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        showProgressDialog();
        String[][] requestParams = { { "queryStatus", "1" }, { "page", "1" },
                { "pagesize", "20" } };

        Map<String, String> map = UrlSigner.getInstance().buildUnsignedParamMap(requestParams);

        ApiClient.getDefaultInstance().fetchWeiboAnalyLists(new Subscriber<WeiboAnalyLists>() {
            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                // As in getCompeteAnalyInfo, the error is not logged; only the toast is shown.
                dismissProgressDialog();
                CommonManager.showShortToast("请求失败，请稍后重试");
            }

            @Override
            public void onNext(WeiboAnalyLists weiboAnalyLists) {
                dismissProgressDialog();
                if (weiboAnalyLists != null) {
                    if (CommonManager.isEqualNonEmpty(AppConstants.successCode, weiboAnalyLists.getCode())) {
                        int taskNum = CommonManager.isListNotEmpty(weiboAnalyLists
                                .getWeiboAnalysisTaskList()) ? weiboAnalyLists
                                .getWeiboAnalysisTaskList().size() : 0;
                        if (getActivity() == null) return;
                        if (taskNum > 0) {
                            CommonManager.putStringPref(CommonManager.sysPrefName, UserSession.getUserEncode2()+"_Analy4",
                                    "1");
                            startActivity(WeiboAnalyActivity.class);
                            getActivity().overridePendingTransition(R.anim.push_left_in,
                                    R.anim.push_left_out);
                        } else {
                            // demoUrl is passed unchanged, without the Utils.checkEmpty call that
                            // the other two methods apply to their share URLs.
                            AnalysisWebDetailActivity.Companion.start(
                                    getActivity(),
                                    "微博传播分析",
                                    weiboAnalyLists.getDemoUrl(),
                                    6, "", "", false, true);
                        }
                    }else {
                        CommonManager.handleResponseCode(weiboAnalyLists.getCode(), weiboAnalyLists.getMessage(), true);
                    }
                }
            }
        },map);



    }

}
