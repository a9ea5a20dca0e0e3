/*
 * Shows warning news items one per page in a ViewPager2. It starts from the list the application
 * holds and the position the caller passed, and fetches further pages from the today-warn list
 * request when the adapter asks for more. Each page's fragment reports its voice, share and copy
 * texts over EventBus, and updateMsg stores them in maps keyed by the item's indexId. The share
 * and voice buttons read those maps for currentSentNews, which the page-change callback keeps
 * current. Favorites and briefs are added by first fetching the user's directories, then either
 * picking one in a bottom wheel dialog or using the only one directly. On destroy the activity
 * clears the shared list and the cache, stops speech, and posts the positions that became read,
 * tagged with fromView.
 */
package com.jaltero.yq.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import app.api.ApiClient;
import app.api.UrlSigner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.xd.publicopinion.R;
import com.jaltero.adapter.SmartViewPager2Adapter;
import com.jaltero.app.YqtApplication;
import com.jaltero.assistant.ChatActivity;
import com.jaltero.manager.CommonManager;
import com.jaltero.net.response.CommonResponse;
import com.jaltero.pojo.CommonResult;
import com.jaltero.pojo.Favorite;
import com.jaltero.pojo.SentiNews;
import com.jaltero.pojo.SentimentLists;
import com.jaltero.pojo.User;
import com.jaltero.pojo.enums.SentiListType;
import com.jaltero.pojo.event.AddNewSentiDataEvent;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.utils.AttachButton;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;
import com.jaltero.widget.loop.LoopView;
import com.jaltero.yq.fragment.WarnContentFragment;

import app.config.AppConstants;

import app.dialog2.BottomDialog;
import app.dialog2.TextSizeDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.util.Logger2;

import com.jaltero.widget.loop.OnItemSelectedListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.jaltero.adapter.FragmentTypeProvider;
import com.jaltero.adapter.LoadMoreListener;

import app.database.UserSession;

import subscriber.ResultSubscriber;

public class DetailWarnActivity extends PrivateActivity {
    private TextView tv_center_title;
    /**
     * Last page number the server reported. It starts from the intent and is replaced by each
     * successful load-more response; getMoreData requests nothing once the next page would exceed
     * it.
     */
    private int maxpage;
    private String voiceContent;
    private ImageView iv_voice_icon, btn_chat_entrance;
    private AttachButton rl_voiceControl;
    /**
     * Adapter index of the page on screen. It comes first from the intent, then from
     * onPageSelected and the voice button, and getMoreData uses it to work out which page to fetch
     * next.
     */
    private int showPosition;
    /**
     * Item on the current page, read from the adapter's data list. The share, original, favorite
     * and brief actions all read their fields from it.
     */
    private SentiNews currentSentNews;
    /**
     * Each of these seven maps is keyed by a news item's indexId and filled from EventBus messages
     * in updateMsg. They are emptied for one id by the "warn_detail_remove_content" message. A
     * lookup for an item whose fragment has not reported yet returns null.
     */
    private Map<String, String> voiceContentMap = new HashMap<String, String>();
    private Map<String, String> shareContentMap = new HashMap<String, String>();
    private Map<String, String> shareTitleContentMap = new HashMap<String, String>();
    private Map<String, String> smsShareContentMap = new HashMap<String, String>();
    private Map<String, String> copyContentMap = new HashMap<String, String>();
    private Map<String, String> copyLinkContentMap = new HashMap<String, String>();
    private Map<String, String> thirdPartyShareMap = new HashMap<String, String>();
    /**
     * True when the screen was opened from a warning push. With the auto-voice setting it lets the
     * voice button show the voice control for the current item.
     */
    private Boolean warn_push_view = false;
    private TextView tv_title_right;
    /**
     * Created lazily by getDetailCache, sized from the user's batch limit, and emptied in
     * onDestroy.
     */
    private LruCache<String, CommonResponse> detailCache;
    public BottomDialog bottomDialog = null;
    /**
     * Wheel selections for the favorite and brief pickers. Each is reset to 0 when its dialog is
     * built, and only the wheel listener changes it afterwards.
     */
    private int collectIndex = 0, briefCollectIndex = 0;
    private TextView tv_detail_addCollect, tv_detail_brief;
    private BottomDialog bottomBriefDialog = null;
    /**
     * Adapter positions of pages that were opened while their item's read flag was not 1. The
     * whole set is posted with "warn_list_refresh" in onDestroy.
     */
    public Set<Integer> readItemSet = new HashSet<>();
    private SmartViewPager2Adapter smartViewPager2Adapter;
    private int process = 1;
    private ViewPager2 viewPager;
    private String pageView;
    private List<SentiNews> list;
    private List<FragmentTypeProvider> listData;// 解析过来的数据
    /**
     * fromView picks the SentiListType tag for newly loaded pages and is sent back with the read
     * set. warnCondition is passed unchanged as warnSearchJson on every load-more request.
     */
    private String fromView, warnCondition = "";
    private TextView tv_detail_share, tv_detail_original;

    @Override
    public void getIntentData() {
        super.getIntentData();
        showPosition = intentBundle.getInt("position");
        maxpage = intentBundle.getInt("maxpage");
        warn_push_view = intentBundle.getBoolean("warn_push_view", false);
        pageView = intentBundle.getString("view", "");
        fromView = intentBundle.getString("fromView", "");
        warnCondition = intentBundle.getString("warnCondition", "");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_detail_warn);
        initView();
        initData();
        initContent();
    }

    private void initContent() {
        // The callback is registered before the adapter is set and before setCurrentItem, so page
        // selections made during setup go through the same handler as user swipes.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Any speech belonging to the previous page is stopped: the icon goes static, the
                // global play state is set to 0, TTS is paused, and the floating voice control is
                // emptied.
                super.onPageSelected(position);
                iv_voice_icon.setImageResource(R.drawable.icon_voice_static);
                YqtApplication.getInstance.setVoicePlayState(0);
                YqtApplication.getInstance.getWhyTTS().pause();
                rl_voiceControl.removeAllViews();
                // The adapter is set to null in onDestroy, so the null check keeps a late callback
                // from failing.
                if (smartViewPager2Adapter != null) {
                    if (CommonManager.isListNotEmpty(smartViewPager2Adapter.getDataList())) {
                        currentSentNews = (SentiNews) smartViewPager2Adapter.getDataList().get(position);
                        // Positions whose read flag is anything other than 1 are remembered, so
                        // the source list can update them when this screen closes. A page
                        // revisited several times is stored once, because this is a set.
                        if (currentSentNews != null)
                            if (currentSentNews.getReadIdentifies() != 1) {
                                readItemSet.add(position);
                            }
                    }
                }
                showPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        // Setting the adapter first lets setCurrentItem jump without animation to the page the
        // caller tapped.
        viewPager.setAdapter(smartViewPager2Adapter);
        smartViewPager2Adapter.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull SmartViewPager2Adapter adapter) {
                getMoreData();
            }
        });
        viewPager.setCurrentItem(showPosition, false);
    }

    private int lastPosition = -1;

    /**
     * Compares the given position with the one passed on the previous call and returns 1 for
     * forward, -1 for backward and 0 for the same page. The first call returns 0 because
     * lastPosition starts at -1. For example, calls with 3, 5 and 4 return 0, 1 and -1, and leave
     * lastPosition at 4.
     */
    public int getSlideDirection(int currentPosition) {
        int direction;
        if (lastPosition == -1) {
            direction = 0;
        } else if (currentPosition > lastPosition) {
            direction = 1;
        } else if (currentPosition < lastPosition) {
            direction = -1;
        } else {
            direction = 0;
        }
        lastPosition = currentPosition;
        return direction;
    }

    /**
     * The next page is one past the page that Utils.getPageNumber reports for the current position
     * with 20 items per page. For example, if position 25 maps to page 2, page 3 is requested.
     * When that would pass maxpage no request is sent, and the adapter's load-more state is left
     * as it is.
     */
    private void getMoreData() {
        int page = Utils.getPageNumber(showPosition, 20);
        page = page + 1;
        if (page <= maxpage) {
            String[][] params = {
                    {"page", "" + page},
                    {"pagesize", "20"},
                    {"warnSearchJson", warnCondition},
            };
            Map<String, String> map = UrlSigner.getInstance().buildUnsignedParamMap(params);
            ApiClient.getDefaultInstance().fetchTodayWarnList(new ResultSubscriber<SentimentLists>() {
                @Override
                public void onNext(SentimentLists dataJson) {
                    List<FragmentTypeProvider> listData = new ArrayList<>();
                    if (dataJson != null) {
                        // On a success code, maxpage is refreshed from the response before the
                        // items are appended, so the next load-more uses the server's latest page
                        // count.
                        if (CommonManager.isEqualNonEmpty(dataJson.getCode(), AppConstants.successCode)) {
                            maxpage = dataJson.getMaxpage();
                            List<SentiNews> dataList = dataJson.getSeachKeywordList();
                            if (CommonManager.isListNotEmpty(dataList)) {
                                // fromView is mapped to the matching list type so that the screen
                                // which opened this activity can append the same page. Any other
                                // fromView posts the event with a null type.
                                SentiListType sentiListType = null;
                                if (CommonManager.isEqualNonEmpty("WarningTodayFragment", fromView)) {
                                    sentiListType = SentiListType.WarningTodayFragment;
                                } else if (CommonManager.isEqualNonEmpty("warningFragment_1", fromView)) {
                                    sentiListType = SentiListType.warningFragment_1;
                                } else if (CommonManager.isEqualNonEmpty("warningFragment_2", fromView)) {
                                    sentiListType = SentiListType.warningFragment_2;
                                }
                                EventBus.getDefault().post(new AddNewSentiDataEvent(sentiListType, "", dataJson));
                            }
                            // The items are appended to the adapter even when the list is empty,
                            // and the success toast is shown in either case.
                            if (dataList != null) {
                                for (SentiNews pojo : dataList) {
                                    listData.add(pojo);
                                }
                            }
                            if (smartViewPager2Adapter != null) {
                                smartViewPager2Adapter.addData(listData);
                            }
                            CommonManager.showShortToast("数据加载成功");
                        } else {
                            // On a failure code the adapter's load-more state is reset so it can
                            // ask again. The toast shows the server's message, or a generic
                            // server-error text when the message is empty. A null response changes
                            // nothing.
                            if (CommonManager.isNotEmpty(dataJson.getMessage())) {
                                if (smartViewPager2Adapter != null) {
                                    smartViewPager2Adapter.updateRefreshLoadMoreState();
                                }
                                CommonManager.showShortToast(dataJson.getMessage());
                            } else {
                                if (smartViewPager2Adapter != null) {
                                    smartViewPager2Adapter.updateRefreshLoadMoreState();

                                }
                                CommonManager.showShortToast("服务器异常，请稍后再试。");
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // Network or parse errors only reset the load-more state, and no toast is
                    // shown.
                    if (smartViewPager2Adapter != null) {
                        smartViewPager2Adapter.updateRefreshLoadMoreState();

                    }
                }

                @Override
                public void onCompleted() {

                }
            }, map);
        }
    }

    /**
     * Up to 2 pages are kept off screen and the adapter preloads 1 ahead. Fragment type 1 is bound
     * to WarnContentFragment, which then receives the items already copied into listData.
     */
    public void initAdapter() {
        smartViewPager2Adapter = new SmartViewPager2Adapter(this, viewPager);
        smartViewPager2Adapter.setOffscreenPageLimit(2);
        smartViewPager2Adapter.setPreLoadLimit(1);
        smartViewPager2Adapter.addFragment(1, WarnContentFragment.class);
        smartViewPager2Adapter.addData(listData);

    }

    private void initData() {
        // The starting items come from a list held by the application, which onDestroy sets back
        // to null. If the list is already null here, the pager starts empty.
        list = YqtApplication.getInstance.getWarnhomelist();
        listData = new ArrayList<>();
        if (list != null) {
            for (SentiNews pojo : list) {
                listData.add(pojo);
            }
        }
        initAdapter();
    }

    private void initView() {
        viewPager = findViewById(com.xd.publicopinion.yqt.R.id.viewPager);
        tv_center_title = findViewById(com.xd.publicopinion.yqt.R.id.tv_center_title);
        toolbar = findViewById(com.xd.publicopinion.yqt.R.id.toolbar);
        tv_title_right = findViewById(com.xd.publicopinion.yqt.R.id.tv_title_right);
        iv_voice_icon = findViewById(com.xd.publicopinion.yqt.R.id.iv_voice_icon);
        tv_detail_addCollect = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.tv_detail_addCollect);
        rl_voiceControl = findViewById(com.xd.publicopinion.yqt.R.id.rl_voiceControl);
        tv_detail_brief = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.tv_detail_brief);
        tv_detail_original = findViewById(com.xd.publicopinion.yqt.R.id.tv_detail_original);
        btn_chat_entrance = findViewById(com.xd.publicopinion.yqt.R.id.btn_chat_entrance);
        // Opens the assistant chat and passes the current auto-play setting as "autoPlay".
        btn_chat_entrance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("autoPlay", CommonManager.isAutoPlay());
                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // Opens ShareActivity for the current item in "more_view" mode with request code 1. The
        // share texts come from the maps filled by the page's fragment, and onActivityResult
        // handles the codes this request returns. Nothing happens before any page has set
        // currentSentNews.
        tv_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentSentNews == null) {
                    return;
                }
                Intent intent = new Intent(DetailWarnActivity.this, ShareActivity.class);
                intent.putExtra("favoriteId", "0");
                intent.putExtra("search_result_view", false);
                intent.putExtra("favorites_view", false);
                intent.putExtra("referenceKeywords", currentSentNews.getKeyword());
                intent.putExtra("view", pageView);
                intent.putExtra("id", currentSentNews.getIndexId());
                intent.putExtra("videoUrl", currentSentNews.getVideoUrl());
                intent.putExtra("smsShare", smsShareContentMap.get(currentSentNews.getIndexId()));
                intent.putExtra("copyContent", copyContentMap.get(currentSentNews.getIndexId()));
                intent.putExtra("copyLink", copyLinkContentMap.get(currentSentNews.getIndexId()));
                intent.putExtra("isNeedPersonalSolr", "0");
                intent.putExtra("keywordId", currentSentNews.getKeywordId());
                intent.putExtra("shareTitle", shareTitleContentMap.get(currentSentNews.getIndexId()));
                intent.putExtra("shareContent", shareContentMap.get(currentSentNews.getIndexId()));
                intent.putExtra("thirdPartyShare", thirdPartyShareMap.get(currentSentNews.getIndexId()));
                intent.putExtra("sameCount", currentSentNews.getSameCount());
                intent.putExtra("view_flag", "more_view");
                intent.putExtra("warn_view", true);
                intent.putExtra("customFlag1", currentSentNews.getCustomFlag1());
                intent.putExtra("shortTitle", currentSentNews.getShortTitle());
                intent.putExtra("origin", currentSentNews.getOrigin());
                intent.putExtra("publishTime", currentSentNews.getPublishTime());
                intent.putExtra("summary", currentSentNews.getSummary());
                intent.putExtra("workTitle", currentSentNews.getTitle());
                intent.putExtra("wapLink", currentSentNews.getWapLink());
                startActivityForResult(intent, 1);

                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
        tv_detail_share = findViewById(com.xd.publicopinion.yqt.R.id.tv_detail_share);
        // Same extras as the title-bar button, but in "share_view" mode and without waiting for a
        // result, so the codes 2 and 3 are not handled for this launch.
        tv_detail_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DetailWarnActivity.this, ShareActivity.class);
                intent.putExtra("id", currentSentNews.getIndexId());
                intent.putExtra("favoriteId", "0");
                intent.putExtra("favorites_view", false);
                intent.putExtra("referenceKeywords", currentSentNews.getKeyword());
                intent.putExtra("videoUrl", currentSentNews.getVideoUrl());
                intent.putExtra("smsShare", smsShareContentMap.get(currentSentNews.getIndexId()));
                intent.putExtra("copyContent", copyContentMap.get(currentSentNews.getIndexId()));
                intent.putExtra("copyLink", copyLinkContentMap.get(currentSentNews.getIndexId()));
                intent.putExtra("isNeedPersonalSolr", "0");
                intent.putExtra("keywordId", currentSentNews.getKeywordId());
                intent.putExtra("shareTitle", shareTitleContentMap.get(currentSentNews.getIndexId()));
                intent.putExtra("shareContent", shareContentMap.get(currentSentNews.getIndexId()));
                intent.putExtra("thirdPartyShare", thirdPartyShareMap.get(currentSentNews.getIndexId()));
                intent.putExtra("sameCount", currentSentNews.getSameCount());
                intent.putExtra("view_flag", "share_view");
                intent.putExtra("warn_view", true);
                intent.putExtra("customFlag1", currentSentNews.getCustomFlag1());
                intent.putExtra("view", pageView);
                intent.putExtra("shortTitle", currentSentNews.getShortTitle());
                intent.putExtra("origin", currentSentNews.getOrigin());
                intent.putExtra("publishTime", currentSentNews.getPublishTime());
                intent.putExtra("summary", currentSentNews.getSummary());
                intent.putExtra("workTitle", currentSentNews.getTitle());
                intent.putExtra("wapLink", currentSentNews.getWapLink());
                startActivity(intent);

                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
        tv_detail_original.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the item's wapLink in the in-app web page, passing it through
                // Utils.checkEmpty first.
                SimpleWebActivity.Companion.start(DetailWarnActivity.this, "原文", Utils.checkEmpty(currentSentNews.getWapLink()), true);
            }
        });
        iv_voice_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current item is re-read from the pager itself instead of relying on the last
                // callback. If the index is out of range, the exception is caught and
                // currentSentNews keeps its earlier value.
                showPosition = viewPager.getCurrentItem();
                if (smartViewPager2Adapter.getDataList() != null) {
                    try {
                        currentSentNews = (SentiNews) smartViewPager2Adapter.getDataList().get(showPosition);
                    } catch (final Exception ex) {
                        ex.printStackTrace();
                    }
                }
                if (currentSentNews != null) {
                    voiceContent = voiceContentMap.get(currentSentNews.getIndexId());
                    // With the warning auto-voice setting on, and when opened from a push, the
                    // voice control is shown here as well as by the unconditional call at the end
                    // of this handler.
                    if (CommonManager.isWarnAutoVoice() && warn_push_view) {
                        Utils.showNewVoiceControl(voiceContent, currentSentNews, rl_voiceControl);
                    }
                    // The animated icon is shown only when the globally playing item is this one
                    // and the global play state is 2. Every other case shows the static icon.
                    if (CommonManager.isNotEmpty(YqtApplication.getInstance.getVoiceIndexId()) && CommonManager.isEqualNonEmpty(YqtApplication.getInstance.getVoiceIndexId(), currentSentNews.getIndexId())) {
                        if (YqtApplication.getInstance.getVoicePlayState() == 2) {
                            Glide.with(YqtApplication.getInstance).asGif().load(R.drawable.icon_voice_gif).diskCacheStrategy(DiskCacheStrategy.DATA).into(iv_voice_icon);
                        } else {
                            iv_voice_icon.setImageResource(R.drawable.icon_voice_static);
                        }
                    } else {
                        iv_voice_icon.setImageResource(R.drawable.icon_voice_static);
                    }
                    Utils.showNewVoiceControl(voiceContent, currentSentNews, rl_voiceControl);
                }
            }
        });
        initCenterToolbar(toolbar,
                "信息详情",
                tv_center_title
        );
        tv_title_right.setVisibility(View.VISIBLE);
        tv_title_right.setTextSize(22);
        // The right-hand title button shows an icon-font glyph at 22sp.
        Utils.setTypeface(this, tv_title_right, "\ue67d", null);
        tv_detail_addCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type "2" lists favorite folders and type "1" lists briefs, and the response
                // handler branches on the same string.
                getFavoriteList("2");
            }
        });
        tv_detail_brief.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getFavoriteList("1");
            }
        });
    }

    /**
     * Shows the progress dialog and fetches the user's directories of the given type. The progress
     * dialog is dismissed when the list is empty, on error, when a picker opens, or (for a single
     * directory) by the add request's callbacks.
     */
    private void getFavoriteList(final String type) {
        showProgressDialog();
        String[][] params = {
                {"type", type}
        };
        Map<String, String> map = UrlSigner.getInstance().buildUnsignedParamMap(params);
        ApiClient.getDefaultInstance().fetchFavoriteList(new ResultSubscriber<CommonResponse>() {
            @Override
            public void onNext(CommonResponse commonResponse) {

                // The same size check appears twice in each branch. Only a non-empty directory
                // list reaches the dialog method, and an empty one shows a "none created" toast.
                if ("2".equals(type)) {
                    if (commonResponse.getDirectoryList() != null && commonResponse.getDirectoryList().size() > 0) {
                        if (commonResponse.getDirectoryList() != null && commonResponse.getDirectoryList().size() > 0) {
                            showCollectDialog(context, commonResponse.getDirectoryList());
                        }

                    } else {
                        dismissProgressDialog();
                        ToastUtils.showText("未创建收藏夹");
                    }
                } else if ("1".equals(type)) {
                    if (commonResponse.getDirectoryList() != null && commonResponse.getDirectoryList().size() > 0) {
                        if (commonResponse.getDirectoryList() != null && commonResponse.getDirectoryList().size() > 0) {
                            showBriefDialog(context, commonResponse.getDirectoryList());
                        }

                    } else {
                        dismissProgressDialog();
                        ToastUtils.showText("未创建简报");
                    }

                }
            }

            @Override
            public void onError(Throwable throwable) {
                dismissProgressDialog();
            }

            @Override
            public void onCompleted() {

            }
        }, map);
    }

    /**
     * With two or more briefs, a wheel picker opens and OK adds the news to the chosen brief. With
     * exactly one brief, the news is added straight away with no dialog, so the progress dialog
     * stays until addBrief's request finishes.
     */
    private void showBriefDialog(Context context, final ArrayList<Favorite> directoryList) {

        if (directoryList != null && directoryList.size() > 1) {
            dismissProgressDialog();
            List<String> list = new ArrayList<>();
            for (Favorite favorite : directoryList) {
                list.add(favorite.getName());
            }
            // The index is reset so a choice from an earlier dialog does not carry over. Only
            // scrolling the wheel changes it afterwards.
            briefCollectIndex = 0;
            View view = Utils.getLayoutView(context, R.layout.layout_collect_dialog);
            TextView tv_selectTitle = (TextView) view.findViewById(com.xd.publicopinion.yqt.R.id.tv_selectTitle);
            tv_selectTitle.setText("选择简报");
            Utils.setTextBold(tv_selectTitle);
            LoopView loopView = (LoopView) view.findViewById(com.xd.publicopinion.yqt.R.id.loopView);
            loopView.setItems(list);
            TextView tv_select_ok = (TextView) view.findViewById(com.xd.publicopinion.yqt.R.id.tv_select_ok);
            tv_select_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bottomBriefDialog != null) {
                        bottomBriefDialog.dismiss();
                    }
                    addBrief(directoryList.get(briefCollectIndex));
                }
            });
            ImageView iv_select_cancel = (ImageView) view.findViewById(com.xd.publicopinion.yqt.R.id.iv_select_cancel);
            iv_select_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bottomBriefDialog != null) {
                        bottomBriefDialog.dismiss();
                    }
                }
            });
            loopView.setListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    briefCollectIndex = index;
                }
            });
            // If a brief picker is already on screen, the view built above is discarded and no
            // second dialog opens.
            if (bottomBriefDialog != null && bottomBriefDialog.isShowing()) {
                return;
            }

            bottomBriefDialog = new BottomDialog(context, R.style.ActionSheetDialogStyle);
            bottomBriefDialog.setContentView(view);
            bottomBriefDialog.show();

        } else if (directoryList != null && directoryList.size() == 1) {
            addBrief(directoryList.get(0));
        }
    }

    /**
     * Works like showBriefDialog, but for favorite folders, using bottomDialog and addFavorite. A
     * single folder is used directly without a picker.
     */
    private void showCollectDialog(Context context, final ArrayList<Favorite> directoryList) {
        if (directoryList != null && directoryList.size() > 1) {
            dismissProgressDialog();
            List<String> list = new ArrayList<>();
            for (Favorite favorite : directoryList) {
                list.add(favorite.getName());
            }
            collectIndex = 0;
            View view = Utils.getLayoutView(context, R.layout.layout_collect_dialog);
            TextView tv_selectTitle = (TextView) view.findViewById(com.xd.publicopinion.yqt.R.id.tv_selectTitle);
            tv_selectTitle.setText("选择收藏夹");
            Utils.setTextBold(tv_selectTitle);
            LoopView loopView = (LoopView) view.findViewById(com.xd.publicopinion.yqt.R.id.loopView);
            loopView.setItems(list);
            TextView tv_select_ok = (TextView) view.findViewById(com.xd.publicopinion.yqt.R.id.tv_select_ok);
            tv_select_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bottomDialog != null) {
                        bottomDialog.dismiss();
                    }
                    addFavorite(directoryList.get(collectIndex));
                }
            });
            ImageView iv_select_cancel = (ImageView) view.findViewById(com.xd.publicopinion.yqt.R.id.iv_select_cancel);
            iv_select_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bottomDialog != null) {
                        bottomDialog.dismiss();
                    }
                }
            });
            loopView.setListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    collectIndex = index;
                    Logger2.log("Share", "selectedIndex: " + index);
                }
            });
            if (bottomDialog != null && bottomDialog.isShowing()) {
                return;
            }

            bottomDialog = new BottomDialog(context, R.style.ActionSheetDialogStyle);
            bottomDialog.setContentView(view);
            bottomDialog.show();

        } else if (directoryList != null && directoryList.size() == 1) {
            addFavorite(directoryList.get(0));
        }
    }

    private void addFavorite(Favorite favorite) {
        // Without a network connection, a toast is shown and nothing is sent. The device and
        // connectivity check returns silently.
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        // The news item is identified by its indexId, keyword id, duplicate count, flag and
        // keywords. "isAddDelType" 1 is sent with the chosen folder's directory number.
        String[][] params = {
                {"newsId", currentSentNews.getIndexId()},
                {"isAddDelType", "1"},
                {"directory", favorite.getDirectory() + ""},
                {"isNeedPersonalSolr", "0"},
                {"keywordId", currentSentNews.getKeywordId()},
                {"repeats", currentSentNews.getSameCount() + ""},
                {"options", currentSentNews.getCustomFlag1() + ""},
                {"referenceKeywords", currentSentNews.getKeyword()},
        };
        Map<String, String> map = UrlSigner.getInstance().buildUnsignedParamMap(params);
        ApiClient.getDefaultInstance().fetchFavoriteType(new ResultSubscriber<CommonResult>() {
            @Override
            public void onNext(CommonResult commonResult) {
                // The server's message is shown as a toast. A null result falls back to a generic
                // server-error text.
                if (commonResult != null) {
                    CommonManager.showShortToast(commonResult.getMessage());
                } else {
                    CommonManager.showShortToast("服务器异常，请稍后再试。");
                }
            }

            @Override
            public void onCompleted() {
                // The progress dialog opened by getFavoriteList is closed on both completion and
                // error.
                dismissProgressDialog();

            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();

            }
        }, map);


    }

    /**
     * Sends the same fields as addFavorite, in a different order, to the brief request, with the
     * same network checks and the same toast and dismiss handling.
     */
    private void addBrief(Favorite favorite) {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        String[][] params = {
                {"newsId", currentSentNews.getIndexId()},
                {"isNeedPersonalSolr", "0"},
                {"isAddDelType", "1"},
                {"directory", favorite.getDirectory() + ""},
                {"keywordId", currentSentNews.getKeywordId()},
                {"repeats", currentSentNews.getSameCount() + ""},
                {"options", currentSentNews.getCustomFlag1() + ""},
                {"referenceKeywords", currentSentNews.getKeyword()},
        };
        Map<String, String> map = UrlSigner.getInstance().buildUnsignedParamMap(params);
        ApiClient.getDefaultInstance().fetchBriefType(new ResultSubscriber<CommonResult>() {
            @Override
            public void onNext(CommonResult commonResult) {
                if (commonResult != null) {
                    CommonManager.showShortToast(commonResult.getMessage());
                } else {
                    CommonManager.showShortToast("服务器异常，请稍后再试。");
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();

            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
            }
        }, map);
    }

    /**
     * Capacity is twice the user's batch-id limit clamped to 40..200, and it defaults to a limit
     * of 20 when no user is stored. For example, a limit of 15 gives 30 and is raised to 40, a
     * limit of 60 gives 120, and 150 gives 300, which is capped at 200. If the doubling overflows
     * to a negative number, the clamp still yields 40.
     */
    public LruCache<String, CommonResponse> getDetailCache() {
        if (detailCache == null) {
            int maxBatchIdCount = 20;
            User user = UserSession.getUser();
            if (user != null) {
                maxBatchIdCount = user.getMaxBatchIdCount();
            }
            int maxSize = maxBatchIdCount * 2;
            maxSize = Math.max(40, Math.min(maxSize, 200));
            detailCache = new LruCache<String, CommonResponse>(maxSize);
        }
        return detailCache;
    }

    /**
     * Returns a new list with only the adapter entries that are SentiNews. When the adapter or its
     * data is missing, it returns the immutable Collections.emptyList, so callers must not add to
     * the result.
     */
    public List<SentiNews> getCurrentSentiNewsList() {
        List<SentiNews> sentiNewsList = new ArrayList<>();
        List<FragmentTypeProvider> dataItemList = smartViewPager2Adapter != null ? smartViewPager2Adapter.getDataList() : null;
        if (dataItemList == null) {
            return Collections.emptyList();
        }
        for (FragmentTypeProvider sentiNews : dataItemList) {
            if (sentiNews instanceof SentiNews) {
                sentiNewsList.add((SentiNews) sentiNews);
            }
        }
        return sentiNewsList;
    }

    public int getCurrentPosition() {
        return viewPager.getCurrentItem();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result 2 from the share screen is passed on to this activity's caller and this screen
        // closes. Result 3 opens the text-size dialog, seeded from the stored size, and each
        // change is broadcast as "text_size_set".
        if (requestCode == 1 && resultCode == 2) {
            setResult(2, new Intent());
            this.finish();
        } else if (requestCode == 1 && resultCode == 3) {
            new TextSizeDialog.Builder(DetailWarnActivity.this)
                    .setProgressFromText("" + Integer.parseInt(CommonManager.getTextSizeProcess()))
                    .setListener(new TextSizeDialog.OnTextSizeChangeListener() {
                        @Override
                        public void onTextSizeChanged(int size) {
                            EventBus.getDefault().post(new EventMsg("text_size_set", size, ""));

                        }
                    }).build().show();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared starting list is cleared so the next detail screen does not reuse it, and
        // cached responses are dropped.
        YqtApplication.getInstance.setWarnhomelist(null);
        if (detailCache != null) {
            detailCache.evictAll();
        }
        smartViewPager2Adapter.releaseResources();
        // The adapter field is set to null before the pager is detached, so a late page callback
        // sees null and skips its work.
        smartViewPager2Adapter = null;
        viewPager.setAdapter(null);
        // The source list receives the read positions and fromView before this activity stops
        // listening for events.
        EventBus.getDefault().post(new EventMsg("warn_list_refresh", readItemSet, fromView));
        EventBus.getDefault().unregister(this);
        YqtApplication.getInstance.setVoicePlayState(0);
        YqtApplication.getInstance.getWhyTTS().pause();
        rl_voiceControl.removeAllViews();
        System.gc();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible, so the check prevents a second
        // registration. Unregistering happens only in onDestroy, so messages still arrive while
        // the activity is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void updateMsg(EventMsg msg) {
        if (msg != null) {
            if (CommonManager.isEqualNonEmpty(msg.getFlag(), "warn_detail_voice_content")) {
                voiceContentMap.put(msg.getFrom(), msg.getMsg().toString());
            } else if (CommonManager.isEqualNonEmpty(msg.getFlag(), "warn_detail_share_content")) {
                shareContentMap.put(msg.getFrom(), msg.getMsg().toString());
            } else if (CommonManager.isEqualNonEmpty(msg.getFlag(), "warn_detail_copy_content")) {
                copyContentMap.put(msg.getFrom(), msg.getMsg().toString());
            } else if (CommonManager.isEqualNonEmpty(msg.getFlag(), "warn_detail_title_content")) {
                shareTitleContentMap.put(msg.getFrom(), msg.getMsg().toString());
            } else if (CommonManager.isEqualNonEmpty(msg.getFlag(), "warn_detail_smsShare_content")) {
                smsShareContentMap.put(msg.getFrom(), msg.getMsg().toString());
            } else if (CommonManager.isEqualNonEmpty(msg.getFlag(), "warn_detail_copyLink_content")) {
                copyLinkContentMap.put(msg.getFrom(), msg.getMsg().toString());
            } else if (CommonManager.isEqualNonEmpty(msg.getFlag(), "warn_detail_thirdPartyShareMap_content")) {
                thirdPartyShareMap.put(msg.getFrom(), msg.getMsg().toString());
            }else if (CommonManager.isEqualNonEmpty(msg.getFlag(), "warn_detail_remove_content")) {
                voiceContentMap.remove(msg.getFrom());
                shareContentMap.remove(msg.getFrom());
                copyContentMap.remove(msg.getFrom());
                shareTitleContentMap.remove(msg.getFrom());
                smsShareContentMap.remove(msg.getFrom());
                copyLinkContentMap.remove(msg.getFrom());
                thirdPartyShareMap.remove(msg.getFrom());
            } else if (msg.getFlag().equals("voice_play_state")) {
                // Play-state messages update the icon only when the payload is an Integer, a voice
                // id is set globally, and that id is the current item's. Values 0 and 1 show the
                // static icon; any other value shows the animation only while the global state is
                // 2.
                if (msg.getMsg() != null && (msg.getMsg() instanceof Integer) && !TextUtils.isEmpty(YqtApplication.getInstance.getVoiceIndexId()) && currentSentNews != null)
                    if (YqtApplication.getInstance.getVoiceIndexId().equals(currentSentNews.getIndexId())) {
                        if ((Integer) msg.getMsg() == 0) {
                            iv_voice_icon.setImageResource(R.drawable.icon_voice_static);
                        } else if ((Integer) msg.getMsg() == 1) {
                            iv_voice_icon.setImageResource(R.drawable.icon_voice_static);
                        } else if (YqtApplication.getInstance.getVoicePlayState() == 2) {
                            Glide.with(YqtApplication.getInstance).asGif().load(R.drawable.icon_voice_gif).diskCacheStrategy(DiskCacheStrategy.DATA).into(iv_voice_icon);
                        }
                    }
            }
        }
    }

}
