/*
 * Shows the full detail of one alert news item as a page inside a DetailWarnActivity host, which
 * supplies the item list, a shared in-memory detail cache and the slide direction. The pager
 * passes the item through initSmartFragmentData before onCreate runs; onCreate then binds views,
 * wires click handlers and applies the list-level fields. Detail is loaded one id at a time, or in
 * batch mode through the memory cache, then the stored cache, then a multi-id request whose extra
 * results fill the cache for neighbouring pages. Every response goes through onGetDetailData,
 * which either fills the page and posts read-aloud, share and copy text on EventBus, or shows the
 * refresh panel; special codes make the refresh button start a captcha, an unblock request and a
 * refetch.
 */
package com.jaltero.yq.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.LruCache;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.api.ApiClient;
import app.api.UrlSigner;

import app.config.AppConstants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.xd.publicopinion.yqt.R;
import com.jaltero.app.YqtApplication;
import com.jaltero.bean.DetailingView;
import com.jaltero.bean.ForwarderImage;
import com.jaltero.bean.IccContentBean;
import com.jaltero.bean.OcrProperty;
import com.jaltero.bean.ShortUrlContent;
import com.jaltero.dialog.ShowImagesDialog;
import com.jaltero.dialog.VideoFullDialog;
import com.jaltero.manager.CommonManager;
import com.jaltero.net.response.CommonResponse;
import com.jaltero.pojo.CommonData;
import com.jaltero.pojo.SentiNews;
import com.jaltero.pojo.UMediaDetail;
import com.jaltero.pojo.User;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.utils.RequestAPI1;
import com.jaltero.utils.RequestAPI2;
import com.jaltero.utils.SentiDetailSpCacheUtil;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;
import com.jaltero.widget.wheel.MyFlexboxLayoutManager;
import com.jaltero.yq.activity.DetailWarnActivity;
import com.jaltero.yq.activity.WebViewActivity;
import com.jaltero.yq.adapter.CommonAdapter;
import com.jaltero.yq.adapter.ViewHolder;

import com.bumptech.glide.Glide;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import com.google.gson.JsonObject;

import app.util.Logger2;

import com.lxj.xpopup.XPopup;

import app.database.UserSession;

import com.jaltero.adapter.FragmentTypeProvider;
import com.jaltero.adapter.SmartFragment;

import app.ui.widget.CenteredImageSpan;

import subscriber.ResultSubscriber;

/**
 * The host must be a DetailWarnActivity: initView and getDetailListV2 cast requireActivity() to it
 * without checking and fail with ClassCastException under any other activity. Only getCache checks
 * the type first.
 */
public class WarnContentFragment extends PrivateFragment implements SmartFragment {
    /**
     * Count of similar items copied from the list entry; a value above 1 shows the similar block,
     * and showDetail re-applies the same rule without refreshing the number.
     */
    private int sameCount;
    /**
     * All six are copied from the list entry in initSmartFragmentData so the header can be drawn
     * before detail loads; showDetail later overwrites origin with the capture site name.
     */
    private String titlehs, originType, author_url, origin, high_light, keyword;
    private View parent1;
    /**
     * Last error or server message; notGotNetData shows it on the error panel and, when isShow is
     * set, as a toast, and onResume toasts it again in single mode.
     */
    private String message;
    /**
     * Starts as "2" and is replaced in showDetail only when the loaded item carries a non-null
     * value.
     */
    private String customFlag1 = "2";
    /**
     * Bound once in initContent. rl_webView is a TextView here and holds the HTML body for items
     * whose originType is not "wb".
     */
    private TextView tv_webTitle, tv_moreShare_icon, tv_uMedia_icon, tv_moreForward_icon, tv_moreSupport_icon, rl_webView, tv_commentPublished, tv_detailWeibo_name, tv_detailWeibo_time, tv_commentName, tv_weibo_content, tv_forwarderContent, tv_contentPojo_content, tvShowFullData, tv_detail_keyword, tv_detail_origin, tv_detail_sameCount, tv_detail_secondTradeList, tv_detail_province;

    private ImageView iv_comment_head, iv_detailWeibo_head;

    private LinearLayout ll_forwarderContent, ll_comment_head, ll_detail_keyword, ll_UMedia, ll_similar, ll_weiboType, lyIndustry, lyAddress;
    /**
     * Each adapter is built over the matching list field below, so showDetail clears and refills
     * those same list objects and calls notifyDataSetChanged; assigning a new list to the field
     * would leave the adapter showing the old one.
     */
    private CommonAdapter<String> imageGridViewAdapter = null;
    private CommonAdapter<String> imageGridCommentAdapter = null;
    private CommonAdapter<OcrProperty> contentAdapter = null;
    private ArrayList<String> imageUrlList = new ArrayList<>();
    private ArrayList<String> imageCommentList = new ArrayList<>();
    private ArrayList<OcrProperty> contentList = new ArrayList<>();

    private RecyclerView rv_detail_gridView, rv_commentPic, rv_detail_more, rv_user_gridView;
    private RelativeLayout videoPlayer, rlFullData, refresh;
    private ImageView ivCover;

    /**
     * True while the industry and region rows are hidden: the click handler checks the current
     * value, shows or hides the rows, and only then flips it, so the first tap expands.
     */
    private boolean isFold = true; //行业、地域是否展开
    /**
     * Stays false during automatic loads so failures appear only on the error panel; a refresh tap
     * or a successful unblock sets it, after which notGotNetData also toasts the message.
     */
    private boolean isShow = false;

    /**
     * Set by onGetDetailData when the response code passes CommonManager.isSpecialCode; while set,
     * a refresh tap runs the captcha flow instead of refetching, and only an unblock reply of
     * "0000" clears it.
     */
    private boolean detialGeeTestVerity = false;

    private LinearLayout linear_content;
    private ProgressBar loading;
    private TextView info;

    /**
     * Filled by showDetail, most with null turned into ""; videoUrl and coverUrl feed the video
     * dialog, and the share and copy fields are posted on EventBus.
     */
    private String publishTime, profileImageUrl, wapLink, copyContent, copyLink, author, smsShare, videoUrl, coverUrl, title, shareTitle, shareContent, thirdPartyShare, forwarderContent, content;

    /**
     * The item this page shows; its indexId keys the caches, the posted events and the read
     * request.
     */
    private SentiNews sentiNews;
    /**
     * Text size step from 0 to 3, read from CommonManager at start and updated by the
     * "text_size_set" event.
     */
    private int process = 1;
    /**
     * Stays 1 unless a logged-in user is found in initView; a value above 1 selects batch mode for
     * onGetDetailData, showDetail and onResume, while getDetailListV2 and getBatchSize read the
     * user again instead of this field.
     */
    private int maxBatchIdCount = 1;
    /**
     * Replaced in initView by the host activity's list; calculateIdsByDirection uses positions in
     * it to pick neighbouring ids.
     */
    private List<SentiNews> currentNewsList = new ArrayList<>();
    private String keywordId;
    /**
     * Code of the most recent detail response, sent back as "code" by getUserUnseal once the
     * captcha passes.
     */
    private String detailCode;
    private IccContentBean news;
    /**
     * isComment is true while the loaded item carries a commentPojo and false otherwise.
     */
    private Boolean isComment = false, warn_push_view = false;

    private String commentContent;
    private String contentPojo_content;
    /**
     * gt3GeetestUtils is created in initView, so customVerity can run only after onCreate;
     * gt3ConfigBean is rebuilt on every verification attempt.
     */
    public GT3ConfigBean gt3ConfigBean;
    private GT3GeetestUtils gt3GeetestUtils;
    /**
     * A LinkedHashSet keeps insertion order, so the stat chips appear in the order showDetail adds
     * them.
     */
    private LinkedHashSet<CommonData> userDetail_set = new LinkedHashSet<>();
    /**
     * The list handed to the stats adapter; it is cleared and refilled from the set on each
     * showDetail.
     */
    private List<CommonData> userDetial_list = new ArrayList<>();
    private UserDetailAdapter userAdapter;


    /**
     * Must run before onCreate, because initView reads sentiNews and these copied fields; if data
     * is not a SentiNews the cast throws, the exception is printed, and the fields keep their
     * defaults.
     */
    @Override
    public void initSmartFragmentData(@NonNull FragmentTypeProvider data) {
        try {
            sentiNews = (SentiNews) data;
            high_light = sentiNews.getHighLight();
            originType = sentiNews.getOriginType();
            author_url = sentiNews.getProfileImageUrl();
            origin = sentiNews.getOrigin();
            sameCount = sentiNews.getSameCount();
            keywordId = sentiNews.getKeywordId();
            keyword = sentiNews.getKeyword();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 自定义按钮触发式
     */
    private void customVerity() {
        // Sets up the captcha configuration and starts the flow; the listener chains RequestAPI1
        // on button click, RequestAPI2 on dialog result, and getUserUnseal on success.
        gt3ConfigBean = new GT3ConfigBean();
        gt3ConfigBean.setPattern(1);
        gt3ConfigBean.setCanceledOnTouchOutside(true);
        gt3ConfigBean.setLang(null);
        // Both the request timeout and the web view timeout are set to 10000.
        gt3ConfigBean.setTimeout(10000);
        gt3ConfigBean.setWebviewTimeout(10000);
        gt3ConfigBean.setListener(new GT3Listener() {

            @Override
            public void onDialogReady(String duration) {
            }

            // The button click makes RequestAPI1 run with the current config and helper objects.
            @Override
            public void onButtonClick() {
                //设置api1json数据
                new RequestAPI1(gt3ConfigBean, gt3GeetestUtils).execute();
            }

            // The dialog result string is handed unchanged to RequestAPI2.
            @Override
            public void onDialogResult(String result) {
                //设置api2json数据
                new RequestAPI2(gt3GeetestUtils).execute(result);
            }

            @Override
            public void onStatistics(String result) {
            }

            @Override
            public void onClosed(int num) {
            }

            /**
             * 验证成功回调
             */
            @Override
            public void onSuccess(String result) {
                // A passed captcha sends the unblock request, which refetches detail when the
                // server replies "0000".
                getUserUnseal();
            }

            /**
             * 验证失败回调
             */
            @Override
            public void onFailed(GT3ErrorBean errorBean) {
                // A failed captcha only shows a toast; detialGeeTestVerity stays true, so the next
                // refresh tap starts the flow again.
                ToastUtils.showText("验证失败，请重试");
            }

            @Override
            public void onReceiveCaptchaCode(int result) {
            }
        });
        // init must come before startCustomFlow, because the flow uses the config and listener
        // given here.
        gt3GeetestUtils.init(gt3ConfigBean);

        gt3GeetestUtils.startCustomFlow();
    }

    /**
     * Order matters: initContent binds the views that setListener and initView then use, so
     * reordering these calls gives null views.
     */
    @Override
    public @Nullable
    View onCreate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        parent = inflater.inflate(R.layout.fragment_detail_warn, container, false);
        parent1 = parent;

        // EventBus throws when the same subscriber registers twice, so the check lets this method
        // run again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            //注册
            EventBus.getDefault().register(this);
        }

        initContent();
        setListener();
        initView();

        return parent;
    }


    /**
     * Fills the page from the list entry before detail arrives, then in single mode starts the
     * fetch; in batch mode the first fetch comes from onResume instead.
     */
    private void initView() {
        // Puts the fixed glyph strings into the four icon views with the given colours and sizes.
        Utils.setTypefaceTwo(getContext(), tv_uMedia_icon, "\ue66c", R.color.color_cccccc, 16f);
        Utils.setTypefaceTwo(getContext(), tv_moreShare_icon, "\ue6f9", R.color.color_666666, 18f);
        Utils.setTypefaceTwo(getContext(), tv_moreForward_icon, "\ue6fa", R.color.color_666666, 18f);
        Utils.setTypefaceTwo(getContext(), tv_moreSupport_icon, "\ue6fb", R.color.color_666666, 18f);

        // The keyword row appears only when the list entry has highlight text.
        if (!TextUtils.isEmpty(high_light)) {
            ll_detail_keyword.setVisibility(View.VISIBLE);
        } else {
            ll_detail_keyword.setVisibility(View.GONE);
        }
        Utils.setDefHeadIcon(getContext(), iv_detailWeibo_head, originType, author_url);
        if (!TextUtils.isEmpty(origin)) {
            Utils.setOnlyLoadHtml(getContext(), tv_detail_origin, origin);
        }
        //判断是否显示同类新闻按钮
        if (sameCount > 1) {
            // For example sameCount 1 hides the block because only this item exists, while 3 shows
            // it with the text "3".
            ll_similar.setVisibility(View.VISIBLE);
        } else {
            ll_similar.setVisibility(View.GONE);
        }
        tv_detail_sameCount.setText(sameCount + "");

        //微博内容
        if (!TextUtils.isEmpty(originType) && originType.equals("wb")) {
            // Items with originType "wb" use the image grid and the text block in ll_weiboType;
            // all others use the bold title and the rl_webView body. showDetail applies the same
            // switch again from the loaded item.
            rv_detail_gridView.setVisibility(View.VISIBLE);
            ll_weiboType.setVisibility(View.VISIBLE);
            rl_webView.setVisibility(View.GONE);
        } else {
            rv_detail_gridView.setVisibility(View.GONE);
            tv_webTitle.getPaint().setFakeBoldText(true);
            rl_webView.setVisibility(View.VISIBLE);
            ll_weiboType.setVisibility(View.GONE);
        }

        // The stored setting is parsed as an int, so a non-numeric value throws
        // NumberFormatException here.
        process = Integer.parseInt(CommonManager.getTextSizeProcess());
        setTextSizeProgress(process);

        // Created before any refresh tap can reach customVerity, which calls init on it.
        gt3GeetestUtils = new GT3GeetestUtils(getActivity());

        tv_detail_keyword.setText(sentiNews.getKeyword());

        initGridView();

        // Takes the host's list by reference, so later changes to it in the activity are seen by
        // calculateIdsByDirection.
        DetailWarnActivity activity = (DetailWarnActivity) requireActivity();
        List<SentiNews> list = activity.getCurrentSentiNewsList();
        setCurrentList(list);

        User user = UserSession.getUser();
        if (user != null) {
            // With no user the field stays 1, which keeps the page in single mode.
            maxBatchIdCount = user.getMaxBatchIdCount();
        }
        // 单条获取详情
        if (maxBatchIdCount <= 1) {
            // Single mode fetches here without a progress dialog; onResume only re-shows a stored
            // message in this mode.
            getDetailListV2(false);
        }

    }

    /**
     * Builds the three adapters over imageUrlList, imageCommentList and contentList; showDetail
     * later refills those lists.
     */
    private void initGridView() {
        imageGridViewAdapter = new CommonAdapter<String>(R.layout.item_image_gridview, imageUrlList) {
            @Override
            public void convert(ViewHolder holder, String s, final int position) {
                // GIF detection checks only the "gif" and "GIF" suffixes; a URL ending in "Gif"
                // takes the asBitmap path.
                if (s.endsWith("gif") || s.endsWith("GIF")) {
                    Glide.with(WarnContentFragment.this.getContext())
                            .asGif()
                            .load(s)
                            .centerCrop()
                            .placeholder(R.drawable.icon_def_detail)
                            .into((ImageView) holder.getConvertView().findViewById(R.id.iv_item_gridview));
                } else {
                    Glide.with(WarnContentFragment.this.getContext())
                            .asBitmap()
                            .load(s)
                            .centerCrop()
                            .placeholder(R.drawable.icon_def_detail)
                            .into((ImageView) holder.getConvertView().findViewById(R.id.iv_item_gridview));
                }
                // A tap opens the viewer over the whole image list, starting at the tapped
                // position.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShowImagesDialog sd = new ShowImagesDialog(WarnContentFragment.this.getContext(), imageUrlList, position);
                        sd.show();
                    }
                });
            }
        };
        Utils.initRecyclerGridView(getContext(), rv_detail_gridView, imageGridViewAdapter, 3, 5f);
        //图片评论
        imageGridCommentAdapter = new CommonAdapter<String>(R.layout.item_image_gridview, imageCommentList) {
            @Override
            public void convert(ViewHolder holder, String s, final int position) {
                if (s.endsWith("gif") || s.endsWith("GIF")) {
                    Glide.with(WarnContentFragment.this.getContext())
                            .asGif()
                            .load(s)
                            .centerCrop()
                            .placeholder(R.drawable.icon_def_detail)
                            .into((ImageView) holder.getConvertView().findViewById(R.id.iv_item_gridview));
                } else {
                    Glide.with(WarnContentFragment.this.getContext())
                            .asBitmap()
                            .load(s)
                            .centerCrop()
                            .placeholder(R.drawable.icon_def_detail)
                            .into((ImageView) holder.getConvertView().findViewById(R.id.iv_item_gridview));
                }
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShowImagesDialog sd = new ShowImagesDialog(WarnContentFragment.this.getContext(), imageCommentList, position);
                        sd.show();
                    }
                });

            }
        };
        // The comment-image grid is set up with the same helper arguments as the forward-image
        // grid above.
        Utils.initRecyclerGridView(getContext(), rv_commentPic, imageGridCommentAdapter, 3, 5f);

        //图文与短链内容
        contentAdapter = new CommonAdapter<OcrProperty>(R.layout.item_news_detail_more, contentList) {
            // Type 1 rows get the image-text label, colour and icon; any other type, including the
            // type 2 rows built from short links in showDetail, gets the short-link style.
            @Override
            public void convert(@NonNull ViewHolder holder, final OcrProperty item, final int position) {
                TextView textView = holder.getConvertView().findViewById(R.id.tv_type);
                textView.setText(item.getType() == 1 ? "图文内容" : "短链内容");
                textView.setTextColor(Color.parseColor(item.getType() == 1 ? "#FA830C" : "#4C92F5"));
                textView.setCompoundDrawablesWithIntrinsicBounds(item.getType() == 1 ? R.mipmap.ic_news_more_img : R.mipmap.ic_news_more_link, 0, 0, 0);

                TextView content = holder.getConvertView().findViewById(R.id.tv_content);
                // The text line is hidden when the OCR text is empty and the image when the URL is
                // empty, so a row can show either or both.
                if (TextUtils.isEmpty(item.getOcrContent())) {
                    content.setVisibility(View.GONE);
                } else {
                    content.setVisibility(View.VISIBLE);
                    content.setText(item.getOcrContent());
                }

                if (TextUtils.isEmpty(item.getUrl())) {
                    holder.getConvertView().findViewById(R.id.iv_detail_img).setVisibility(View.GONE);
                } else {
                    holder.getConvertView().findViewById(R.id.iv_detail_img).setVisibility(View.VISIBLE);
                    if (item.getUrl().endsWith("gif") || item.getUrl().endsWith("GIF")) {
                        Glide.with(WarnContentFragment.this.getContext())
                                .asGif()
                                .load(item.getUrl())
                                .centerCrop()
                                .placeholder(R.drawable.icon_def_detail)
                                .into((ImageView) holder.getConvertView().findViewById(R.id.iv_detail_img));
                    } else {
                        Glide.with(WarnContentFragment.this.getContext())
                                .asBitmap()
                                .load(item.getUrl())
                                .centerCrop()
                                .placeholder(R.drawable.icon_def_detail)
                                .into((ImageView) holder.getConvertView().findViewById(R.id.iv_detail_img));
                    }
                }

                // The viewer gets a one-element list holding this row's URL.
                holder.getConvertView().findViewById(R.id.iv_detail_img).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShowImagesDialog sd = new ShowImagesDialog(WarnContentFragment.this.getContext(), new ArrayList<String>() {{
                            add(item.getUrl());
                        }}, position);
                        sd.show();
                    }
                });
            }
        };
        // rv_detail_more stays hidden until showDetail finds at least one row.
        Utils.initRecyclerView(getContext(), rv_detail_more, contentAdapter, false);
    }

    /**
     * 统一Content
     */
    private void initContent() {
        // Binds every view from the inflated root; it must run before any other method touches
        // these fields.
        tv_webTitle = (TextView) parent.findViewById(R.id.tv_webTitle); //网页标题
        tv_uMedia_icon = (TextView) parent.findViewById(R.id.tv_uMedia_icon);
        tv_moreShare_icon = (TextView) parent.findViewById(R.id.tv_moreShare_icon); //分享
        tv_moreForward_icon = (TextView) parent.findViewById(R.id.tv_moreForward_icon); //转发
        tv_moreSupport_icon = (TextView) parent.findViewById(R.id.tv_moreSupport_icon);
        ll_detail_keyword = (LinearLayout) parent.findViewById(R.id.ll_detail_keyword);
        iv_detailWeibo_head = (ImageView) parent.findViewById(R.id.iv_detailWeibo_head);
        tv_detail_origin = (TextView) parent.findViewById(R.id.tv_detail_origin);
        ll_similar = (LinearLayout) parent.findViewById(R.id.ll_similar);
        tv_detail_sameCount = (TextView) parent.findViewById(R.id.tv_detail_sameCount);
        ll_weiboType = (LinearLayout) parent.findViewById(R.id.ll_weiboType);
        rl_webView = (TextView) parent.findViewById(R.id.rl_webView);
        rv_detail_gridView = (RecyclerView) parent.findViewById(R.id.rv_detail_gridView);
        tv_weibo_content = (TextView) parent.findViewById(R.id.tv_weibo_content);
        tv_forwarderContent = (TextView) parent.findViewById(R.id.tv_forwarderContent);
        tv_contentPojo_content = (TextView) parent.findViewById(R.id.tv_contentPojo_content);
        rv_commentPic = (RecyclerView) parent.findViewById(R.id.rv_commentPic);
        rv_detail_more = (RecyclerView) parent.findViewById(R.id.rv_detail_more);
        tv_detail_keyword = (TextView) parent.findViewById(R.id.tv_detail_keyword);
        tv_detail_secondTradeList = (TextView) parent.findViewById(R.id.tv_detail_secondTradeList);
        tv_detail_province = (TextView) parent.findViewById(R.id.tv_detail_province);
        ll_forwarderContent = (LinearLayout) parent.findViewById(R.id.ll_forwarderContent);
        tv_commentName = (TextView) parent.findViewById(R.id.tv_commentName);
        iv_comment_head = (ImageView) parent.findViewById(R.id.iv_comment_head);
        tv_commentPublished = (TextView) parent.findViewById(R.id.tv_commentPublished);
        tv_detailWeibo_name = (TextView) parent.findViewById(R.id.tv_detailWeibo_name);
        ll_comment_head = (LinearLayout) parent.findViewById(R.id.ll_comment_head);
        tv_detailWeibo_time = (TextView) parent.findViewById(R.id.tv_detailWeibo_time);// 时间
        ll_UMedia = (LinearLayout) parent.findViewById(R.id.ll_UMedia);

        videoPlayer = (RelativeLayout) parent.findViewById(R.id.videoPlayer);
        rlFullData = (RelativeLayout) parent.findViewById(R.id.rlFullData);
        ivCover = (ImageView) parent.findViewById(R.id.ivCover);
        tvShowFullData = (TextView) parent.findViewById(R.id.tvShowFullData);
        lyIndustry = (LinearLayout) parent.findViewById(R.id.lyIndustry);
        lyAddress = (LinearLayout) parent.findViewById(R.id.lyAddress);

        refresh = (RelativeLayout) parent.findViewById(R.id.refresh);
        linear_content = (LinearLayout) parent.findViewById(R.id.linear_content);
        loading = (ProgressBar) parent.findViewById(R.id.loading);
        info = (TextView) parent.findViewById(R.id.info);

        rv_user_gridView = (RecyclerView) parent.findViewById(R.id.rv_user_gridView);
    }

    private void setListener() {
        // Toggles the industry and region rows and the fold label; see isFold for the order of the
        // check and the flip.
        rlFullData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFold) {
                    tvShowFullData.setText("收起");
                    tvShowFullData.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.group_fold_, 0);
                    lyIndustry.setVisibility(View.VISIBLE);
                    lyAddress.setVisibility(View.VISIBLE);
                } else {
                    tvShowFullData.setText("展开");
                    tvShowFullData.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.group_fold, 0);
                    lyIndustry.setVisibility(View.GONE);
                    lyAddress.setVisibility(View.GONE);
                }
                isFold = !isFold;
            }
        });

        videoPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // XPopup's asCustom returns the popup it was given, so the cast recovers the
                // VideoFullDialog to set its video and cover URLs, which showDetail fills from the
                // loaded item.
                VideoFullDialog dialog = (VideoFullDialog) new XPopup.Builder(getContext())
                        .asCustom(new VideoFullDialog(getActivity()));
                dialog.setUrl(videoUrl, coverUrl);
                dialog.show();
            }
        });

        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With verification pending the captcha runs first; otherwise isShow is set so a
                // failure also toasts, the spinner shows, and detail is fetched again without a
                // progress dialog.
                if (detialGeeTestVerity) {
                    customVerity();
                } else {
                    isShow = true;
                    loading.setVisibility(View.VISIBLE);
                    getDetailListV2(false);
                }
            }
        });

    }

    /**
     * 按滑动方向计算需要批量获取且尚未缓存的详情id
     */
    private List<String> calculateIdsByDirection(String currentId, int neededCount, int direction) {
        // Chooses a window of list positions around the current item according to direction and
        // returns at most neededCount uncached ids from it; an unknown direction or an id missing
        // from the list gives an empty list.
        List<SentiNews> allNews = this.currentNewsList;
        int currentIndex = findPositionById(currentId);
        // An id not found in the list yields no ids, so getDetailListV2 sends no request.
        if (currentIndex == -1) return Collections.emptyList();

        int totalItems = allNews.size();
        LruCache<String, CommonResponse> cache = getCache();

        // The window is twice neededCount, kept between 40 and 200: needed 20 gives 40, needed 150
        // gives 200, needed 10 gives 40.
        int windowSize = Math.max(40, Math.min(neededCount * 2, 200));

        int start, end;
        switch (direction) {
            // Reaches back neededCount - 1 items and gives the rest of the window to later items:
            // index 50, needed 20, 100 items gives start 31 and end 50 + (40 - 20) = 70.
            case -1:
                start = Math.max(currentIndex - neededCount + 1, 0);
                end = Math.min(
                        currentIndex + Math.max(windowSize - (currentIndex - start + 1), 0),
                        totalItems - 1
                );
                break;

            case 0: // 以当前位置居中
                // Centres neededCount positions on the current index; the window size is not used
                // here.
                int preload = neededCount / 2;
                start = currentIndex - preload;
                end = currentIndex + neededCount - preload - 1;
                // Overflow at either end shifts the range instead of cutting it: index 50, needed
                // 20, 55 items gives 40..59, then the excess of 5 moves it to 35..54; index 3
                // gives -7..12, which moves to 0..19.
                if (end >= totalItems) {
                    int excess = end - totalItems + 1;
                    start = Math.max(start - excess, 0);
                    end = totalItems - 1;
                } else if (start < 0) {
                    int deficit = -start;
                    start = 0;
                    end = Math.min(end + deficit, totalItems - 1);
                }
                break;

            case 1:
                // Mirror of case -1: reaches forward neededCount - 1 items and gives the rest of
                // the window to earlier items, so index 50, needed 20, 100 items gives 30..69.
                end = Math.min(currentIndex + neededCount - 1, totalItems - 1);
                start = Math.max(
                        currentIndex - Math.max(windowSize - (end - currentIndex + 1), 0),
                        0
                );
                break;

            // Any direction other than -1, 0 or 1 fetches nothing.
            default:
                return Collections.emptyList();
        }

        // 边界修正
        start = Math.max(start, 0);
        // Clamps the range once more so the loop below stays inside 0..totalItems-1 whichever
        // branch built it.
        end = Math.min(end, totalItems - 1);

        List<String> result = new ArrayList<>();
        // The current id is taken first when it is not cached. The scan then runs from start upward
        // and stops at neededCount ids, so lower positions win when the window holds more uncached
        // ids than needed: for 30..69 with nothing cached, the current id and ids at 30..48 are
        // returned. Null or empty ids and ids already in the memory cache are
        // skipped. The stored detail cache is not consulted here.
        if (!currentId.isEmpty() && cache.get(currentId) == null) {
            result.add(currentId);
        }
        for (int i = start; i <= end && result.size() < neededCount; i++) {
            String id = allNews.get(i).getIndexId();
            if (id != null && !id.isEmpty() && !id.equals(currentId) && cache.get(id) == null) {
                result.add(id);
            }
        }
        // For case -1 with range 31..70 and nothing cached, the scan adds 31..49 after the current
        // id 50, giving 20 ids. The list is empty when the current id and every id in range are
        // already cached.
        return result;
    }

    /**
     * 获取单条详情
     * @param isNeedTips 结束时是否关闭加载框
     */
    private void getSingleDetail(SentiNews data, Boolean isNeedTips) {

        // A null item sends nothing. Unlike getBatchDetail, this path shows no progress dialog of
        // its own, but it dismisses one at the end when isNeedTips is true.
        if (data != null) {
            // Only indexId, highLight, keywordId and keyword come from the item; the other values
            // are fixed strings.
            String[][] params = {
                    {"indexId", data.getIndexId()},
                    {"isNeedPersonalSolr", "0"},
                    {"newlstSelect", "1"},
                    {"highLight", data.getHighLight()},
                    {"keywordId", data.getKeywordId()},
                    {"keyword", data.getKeyword()},
                    {"folderId", "0"},
                    {"accurateSwitch", "1"},
                    {"contentAddress", ""},
                    {"fromView", "1"}
            };

            // The key/value pairs are turned into the request map by UrlSigner before the call.
            Map<String, String> map = UrlSigner.getInstance().buildUnsignedParamMap(params);

            // onNext passes each response to onGetDetailData, which decides between showing detail
            // and the error panel.
            ApiClient.getDefaultInstance().fetchNewsDetail(new ResultSubscriber<CommonResponse>() {

                @Override
                public void onCompleted() {
                    if (isNeedTips) {
                        dismissProgressDialog(); //取消显示读条
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (isNeedTips) {
                        dismissProgressDialog(); //取消显示读条
                    }
                    // Sets isShowTips so a later onResume in single mode repeats the message as a
                    // toast.
                    isShowTips = true;

                    //弹吐司
                    if (e instanceof ConnectException || e instanceof UnknownHostException) {
                        // For example an UnknownHostException while offline gives the
                        // network-error text, a SocketTimeoutException gives the slow-network
                        // text, and any other error uses its own message.
                        message = "网络异常，请检查网络";
                    } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
                        message = "网络不畅，请稍后再试！";
                    } else {
                        message = e.getMessage();
                    }
                    // If the chosen message is rejected by CommonManager.isNotEmpty, the error
                    // panel falls back to its default text.
                    notGotNetData();
                }

                @Override
                public void onNext(CommonResponse carrier) {
                    onGetDetailData(carrier);
                }
            }, map);

        }
    }
    /**
     * Batch size for calculateIdsByDirection: a user limit of 50 gives 50, while a limit of 1 or
     * less, or no user, gives 20.
     */
    private int getBatchSize() {
        User user = UserSession.getUser();
        int maxBatchIdCount = user != null ? user.getMaxBatchIdCount() : 20; // 默认20
        return (maxBatchIdCount > 1) ? maxBatchIdCount : 20;
    }

    /**
     * 批量获取列表
     */
    private void getBatchDetail(List<String> detailIds, SentiNews data, Boolean isNeedTips) {
        // Sends several ids in one request and caches every returned item, so pages for
        // neighbouring items can be filled from memory later.
        if (data != null) {
            if (isNeedTips) {
                showProgressDialog();
            }
            // The ids are joined with commas, so ["a", "b"] becomes "a,b".
            String[][] params = {
                    {"indexIds", String.join(",", detailIds)},
                    {"keywordId", data.getKeywordId()},
                    {"accurateSwitch", "1"},
                    {"fromView", "1"}
            };

            Map<String, String> map = UrlSigner.getInstance().buildUnsignedParamMap(params);

            ApiClient.getDefaultInstance().fetchNewsDetailV3(new ResultSubscriber<DetailingView>() {

                @Override
                public void onCompleted() {
                    if (isNeedTips) {
                        dismissProgressDialog(); //取消显示读条
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (isNeedTips) {
                        dismissProgressDialog(); //取消显示读条
                    }
                    // The error path matches getSingleDetail: the exception type picks the message
                    // and the error panel is shown.
                    isShowTips = true;
                    if (e instanceof ConnectException || e instanceof UnknownHostException) {
                        message = "网络异常，请检查网络";
                    } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
                        message = "网络不畅，请稍后再试！";
                    } else {
                        message = e.getMessage();
                    }
                    notGotNetData();
                }

                @Override
                public void onNext(DetailingView carrier) {
                    // A null body is ignored, so the page keeps its current loading or content
                    // state.
                    if (carrier == null)
                        return;

                    // 将批量获取的数据放到缓存中
                    List<IccContentBean> iccContentBeans = carrier.getIccContents();
                    LruCache<String, CommonResponse> cache = getCache();
                    if (iccContentBeans != null) {
                        // Each returned item is wrapped in its own CommonResponse carrying the
                        // batch's trace id, span id and code, and cached under the item's id so
                        // getDetailListV2 can later answer from memory.
                        for (IccContentBean item : iccContentBeans) {

                            String id = item.getId();
                            CommonResponse response = new CommonResponse();
                            response.setTraceId(carrier.getTraceId());
                            response.setSpanId(carrier.getSpanId());
                            response.setCode(carrier.getCode());
                            response.setIccContent(item);

                            if (cache != null) {
                                cache.put(id, response); //以detailId为key放到缓存中
                            }
                        }
                    }

                    //从缓存中获取详情数据
                    CommonResponse detail = null;
                    // The current page's detail is read back from the cache just filled instead of
                    // being picked out of the batch list.
                    if (cache != null) {
                        detail = cache.get(data.getIndexId());
                    }

                    if (detail == null) {
                        // A successful batch without this item is reported as "not found"; a
                        // failed batch falls through so its code and message reach
                        // onGetDetailData, where special codes start the verification path.
                        if (carrier.isSuccess()) {
                            message = "未获取到信息详情！";
                            notGotNetData();
                            return;
                        }
                        detail = new CommonResponse();
                        detail.setCode(carrier.getCode());
                        detail.setTraceId(carrier.getTraceId());
                        detail.setMessage(carrier.getMessage());
                    }
                    // Reached either with the cached entry for this item or with the error
                    // response built from the batch's code and message.
                    onGetDetailData(detail);
                }
            }, map);
        }
    }

    /**
     * Batch mode tries the memory cache, then the stored per-user cache, then a batch request; any
     * hit returns at once without network. Single mode goes straight to getSingleDetail.
     */
    private void getDetailListV2(Boolean isNeedTips) {

        // Reads the user again instead of the field, defaulting to 1, so with no user this method
        // takes the single path.
        User user = UserSession.getUser();
        int maxBatchIdCount = user != null ? user.getMaxBatchIdCount() : 1;

        if (maxBatchIdCount > 1) {

            //取内存缓存
            LruCache<String, CommonResponse> cache = getCache();
            CommonResponse cacheData = null;
            if (cache != null) {
                cacheData = cache.get(sentiNews.getIndexId());
            }
            // A memory cache hit is shown directly and triggers no request.
            if (cacheData != null) {
                onGetDetailData(cacheData);
                return;
            }

            // The stored cache key includes the user id, so cached details are kept apart per
            // account; showDetail saves under the same key.
            String cacheKey = "warn_" + UserSession.getUserId();

            cacheData = SentiDetailSpCacheUtil.Companion.getInstance().getDetailCache(getContext(), cacheKey, sentiNews.getIndexId());
            if (cacheData != null) {
                onGetDetailData(cacheData);
                return;
            }

            // 缓存没有数据获取数据
            int batchSize = getBatchSize();
            // getBatchSize returns at least 20, so only an empty news list skips the request here.
            if (!currentNewsList.isEmpty() && batchSize > 0) {
                DetailWarnActivity activity = (DetailWarnActivity) requireActivity();
                //计算出slideDirection和detailIds
                int direction = activity.getSlideDirection(activity.getCurrentPosition());
                // The direction comes from the host for its current position and selects the
                // window shape in calculateIdsByDirection.
                List<String> detailIds = calculateIdsByDirection(sentiNews.getIndexId(), batchSize, direction);
                // An empty result sends no request, so the page keeps its current state.
                if (!detailIds.isEmpty()) {
                    getBatchDetail(detailIds, sentiNews, isNeedTips);
                }
            }
        } else {
            //单条获取
            getSingleDetail(sentiNews, isNeedTips);
        }
    }

    /**
     * 人机验证通过后请求解封
     */
    private void getUserUnseal() {
        // The spinner is shown before the request; only the error path hides it again.
        loading.setVisibility(View.VISIBLE);
        JsonObject jsonParams = new JsonObject();
        jsonParams.addProperty("keywordId", Utils.checkEmpty(keywordId));
        jsonParams.addProperty("plateId", "");
        // Conditions sent as a JSON string: the keyword id, an empty plateId, and blockType 3.
        jsonParams.addProperty("blockType", 3);
        // detailCode is the code from the blocked detail response that started verification.
        String[][] params = {
                {"code", Utils.checkEmpty(detailCode)}, //之前接口返回的code
                {"conditionJson", jsonParams.toString()}
        };

        Map<String, String> map = UrlSigner.getInstance().buildUnsignedParamMap(params);

        ApiClient.getDefaultInstance().fetchUnblockUser(new ResultSubscriber<CommonResponse>() {

            @Override
            public void onCompleted() {
            }

            // A failed request hides the spinner and shows a toast; detialGeeTestVerity stays
            // true, so the next refresh tap starts the captcha again.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                loading.setVisibility(View.GONE);
                ToastUtils.showText("加载数据失败，请稍后再试");
            }

            // Only a code equal to "0000" clears the verification flag and refetches. Any other
            // code leaves the page in its current state with the loading indicator
            // visible.
            @Override
            public void onNext(CommonResponse carrier) {
                if (carrier != null) {
                    // The comparison is made only when the code is non-empty.
                    if (!TextUtils.isEmpty(carrier.getCode()) && carrier.getCode().equals("0000")) {
                        detialGeeTestVerity = false;
                        isShow = true;
                        loading.setVisibility(View.VISIBLE);
                        getDetailListV2(false);
                    }
                }
            }
        }, map);
    }

    /**
     * Returns the host activity's shared detail cache, or null for any other host; requireActivity
     * throws IllegalStateException when the fragment is not attached.
     */
    private LruCache<String, CommonResponse> getCache() {
        if (requireActivity() instanceof DetailWarnActivity) {
            DetailWarnActivity activity = (DetailWarnActivity) requireActivity();
            return activity.getDetailCache();
        }
        return null;
    }

    /**
     * A linear scan that returns the first matching position, or -1. The argument must be
     * non-null, and entries with a null id never match.
     */
    private int findPositionById(String indexId) {
        for (int i = 0; i < currentNewsList.size(); i++) {
            if (indexId.equals(currentNewsList.get(i).getIndexId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * True after any failed or rejected load and false after a successful one; onResume reads it
     * in single mode.
     */
    private Boolean isShowTips = false;

    /**
     * Swaps the content for the refresh panel and re-enables the refresh button so the user can
     * retry.
     */
    private void notGotNetData() {
        if (isShow) {
            CommonManager.showShortToast(message);
        }
        refresh.setEnabled(true);
        linear_content.setVisibility(View.GONE);
        refresh.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
        // Uses the stored message when CommonManager.isNotEmpty accepts it, otherwise the default
        // load-failure text.
        if (CommonManager.isNotEmpty(message)) {
            info.setText(message);
        } else {
            info.setText("加载数据失败，请稍后再试");
        }
    }

    private void onGetDetailData(CommonResponse data) {
        // The code is stored before any branch so getUserUnseal can send it back if verification
        // follows.
        detailCode = data.getCode();
        // The success code shows the detail; a code accepted by CommonManager.isSpecialCode also
        // turns on verification; any other code only shows the error.
        if (data.getCode().equals(AppConstants.successCode)) {
            isShowTips = false;
            showDetail(data);

        } else if (CommonManager.isSpecialCode(data.getCode())) {
            detialGeeTestVerity = true;
            isShowTips = true;
            message = data.getMessage();
            // In batch mode the message is toasted here at once; single mode repeats it from
            // onResume through isShowTips.
            if (maxBatchIdCount > 1) {
                CommonManager.showShortToast(message);
            }
            notGotNetData();
        } else {
            isShowTips = true;
            message = data.getMessage();
            if (maxBatchIdCount > 1) {
                CommonManager.showShortToast(message);
            }
            notGotNetData();
        }
    }

    /**
     * Read-aloud text built in showDetail from the title, body, forwarded text, comment, OCR text
     * and short-link summaries of the loaded item.
     */
    private String voiceContent = "";

    /**
     * 显示详情
     */
    private void showDetail(CommonResponse data) {
        // Shows the content panel, saves the response in batch mode, fills every section from the
        // item, then posts the read-aloud, share, copy, title, SMS, copy-link and third-party
        // values on EventBus, each tagged with this item's indexId.
        refresh.setVisibility(View.GONE);
        loading.setVisibility(View.GONE);
        linear_content.setVisibility(View.VISIBLE);
        //多条模式，缓存请求过的详情内容
        if (maxBatchIdCount > 1) {
            String cacheKey = "warn_" + UserSession.getUserId();
            // The last argument passed to the stored cache is twice the batch limit, for example
            // 40 for a limit of 20.
            SentiDetailSpCacheUtil.Companion.getInstance().saveDetailCache(requireContext(), cacheKey, sentiNews.getIndexId(), data, maxBatchIdCount * 2);
        }

        // Every section below needs iccContent; without it the content panel is shown but nothing
        // is filled.
        if (data.getIccContent() != null) {
            news = data.getIccContent();
            // Stat chips are built only for items without a commentPojo, and each source type gets
            // its own set.
            if (news.getCommentPojo() == null) {
                userDetail_set.clear();
                userDetial_list.clear();
                // The follower count appears for originType "wb" or "sp" and for the capture site
                // names listed in this condition.
                if ("wb".equals(news.getOriginType()) || "sp".equals(news.getOriginType()) || "小红书".equals(news.getCaptureWebsiteName()) || "今日头条".equals(news.getCaptureWebsiteName()) || "今日头条微头条".equals(news.getCaptureWebsiteName()) || "懂车帝".equals(news.getCaptureWebsiteName())) {
                    userDetail_set.add(new CommonData("粉丝数", news.getFansNumber() + "", R.drawable.user_follow));
                }
                if ("wb".equals(news.getOriginType())) {
                    userDetail_set.add(new CommonData("转发数", news.getForwardNumber() + "", R.drawable.user_zhuanfa));
                }
                // Items that are neither "wb" nor "wx" get forwards (except for one site),
                // comments and likes; "wb" gets forwards from the line above, and "wx" gets likes
                // and the in-view count below.
                if (!"wb".equals(news.getOriginType()) && !"wx".equals(news.getOriginType())) {
                    if (!"小红书".equals(news.getCaptureWebsiteName())) {
                        userDetail_set.add(new CommonData("转发数", news.getForwardNumber() + "", R.drawable.user_zhuanfa));
                    }
                    userDetail_set.add(new CommonData("评论数", news.getComments() + "", R.drawable.user_comment));
                    userDetail_set.add(new CommonData("点赞数", news.getPraiseNum(), R.drawable.user_dianzan));
                }
                if ("wx".equals(news.getOriginType())) {
                    userDetail_set.add(new CommonData("点赞数", news.getPraiseNum(), R.drawable.user_dianzan));
                    userDetail_set.add(new CommonData("在看数", news.getZaikanCount(), R.drawable.user_zaikan));
                }
                // Two site names add favourites and shares, and one of them also adds coins.
                if ("哔哩哔哩".equals(news.getCaptureWebsiteName()) || "小红书".equals(news.getCaptureWebsiteName())) {
                    userDetail_set.add(new CommonData("收藏数", news.getFavouritesCount(), R.drawable.user_shoucang));
                    userDetail_set.add(new CommonData("分享数", news.getShareCount(), R.drawable.user_fenxiang));
                    if ("哔哩哔哩".equals(news.getCaptureWebsiteName())) {
                        userDetail_set.add(new CommonData("投币数", news.getCoinCount(), R.drawable.user_toubi));
                    }
                }
                // The reading count is added for every item, so originType "wx" ends with likes,
                // in-view count and reading count, and "wb" ends with followers, forwards and
                // reading count.
                userDetail_set.add(new CommonData("阅读数", news.getReadCount(), R.drawable.user_yuedu));

                // A new adapter is created each time over the refilled list.
                userDetial_list.addAll(userDetail_set);
                if (userDetial_list != null && userDetial_list.size() > 0) {
                    userAdapter = new UserDetailAdapter(R.layout.item_user_hudong);
                    // Row direction with wrapping lets the chips flow onto further lines when they
                    // do not fit in one.
                    FlexboxLayoutManager flexboxLayoutManager = new MyFlexboxLayoutManager(getContext());
                    flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
                    flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                    rv_user_gridView.setAdapter(userAdapter);
                    rv_user_gridView.setLayoutManager(flexboxLayoutManager);
                    // Removing the item animator turns off change animations for the chips.
                    rv_user_gridView.setItemAnimator(null);
                    userAdapter.setNewData(userDetial_list);
                }
            }




            // From here on, origin holds the capture site name instead of the list entry value.
            origin = news.getCaptureWebsiteName();
            //行业
            String secondTradeList = "";
            // Trade names are joined with a trailing space: ["A", "B"] becomes "A B ".
            if (CommonManager.isListNotEmpty(news.getSecondTradeList())) {
                for (String str : news.getSecondTradeList()) {
                    secondTradeList = secondTradeList + str + " ";
                }
            }
            tv_detail_secondTradeList.setText(secondTradeList);
            //地域

            if (!TextUtils.isEmpty(news.getContentAddress())) {
                // Set only when the address is non-empty; otherwise the view keeps its previous
                // text.
                tv_detail_province.setText(news.getContentAddress());
            }

            content = news != null ? news.getContent() : "";
            if (news != null && news.getCustomFlag1() != null) {
                customFlag1 = news.getCustomFlag1();
            }

            // Null values become "" so the posted EventBus payloads and the video dialog receive
            // empty strings instead of null.
            publishTime = news.getPublishString() != null ? news.getPublishString() : "";
            profileImageUrl = news.getProfileImageUrl() != null ? news.getProfileImageUrl() : "";
            wapLink = news.getWebpageUrl() != null ? news.getWebpageUrl() : "";
            copyContent = news.getCopyContent() != null ? news.getCopyContent() : "";
            copyLink = news.getCopyLink() != null ? news.getCopyLink() : "";
            author = news.getAuthor() != null ? news.getAuthor() : "";
            smsShare = news.getSmsShare() != null ? news.getSmsShare() : "";
            videoUrl = news.getVideoUrl() != null ? news.getVideoUrl() : "";
            coverUrl = news.getCoverPictureUrl() != null ? news.getCoverPictureUrl() : "";

            title = news.getTitle();
            //新闻
            if (news.getCommentPojo() == null) {
                // News branch: no commentPojo. The comment header, comment images and content
                // block are hidden, and the body comes from content and forwarderContent.
                rv_commentPic.setVisibility(View.GONE);
                isComment = false;
                tv_contentPojo_content.setVisibility(View.GONE);
                ll_comment_head.setVisibility(View.GONE);
                titlehs = news.getTitleHs();
                if (!TextUtils.isEmpty(title)) {
                    tv_webTitle.setVisibility(View.VISIBLE);
                    tv_webTitle.setText(Html.fromHtml(title, null, null));
                } else {
                    tv_webTitle.setVisibility(View.GONE);
                }
                forwarderContent = news.getForwarderContent() != null ? news.getForwarderContent() : "";
                // Forwarded text shows on its grey block only when present; it also decides below
                // whether the forward icon is put in front of the body.
                if (!TextUtils.isEmpty(news.getForwarderContent())) {
                    Logger2.log("Detail", "forwarderContent=" + news.getForwarderContent());
                    ll_forwarderContent.setVisibility(View.VISIBLE);
                    ll_forwarderContent.setBackgroundColor(getResources().getColor(R.color.color_f9f9f9));
                    Utils.setOnlyLoadHtml(getContext(), tv_forwarderContent, news.getForwarderContent());
                } else {
                    ll_forwarderContent.setVisibility(View.GONE);
                }
                // "wb" items read the body plus the forwarded text aloud and show the body in
                // tv_weibo_content instead of rl_webView.
                if (CommonManager.isEqualNonEmpty("wb", news.getOriginType())) {
                    if (CommonManager.isNotEmpty(news.getContent())) {
                        voiceContent = news.getContent();
                    }
                    if (CommonManager.isNotEmpty(news.getForwarderContent())) {
                        voiceContent = voiceContent + news.getForwarderContent();
                    }
                    ll_weiboType.setVisibility(View.VISIBLE);
                    rl_webView.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(news.getContent())) {
                        // The view is cleared first because the lines below add with append, which
                        // would otherwise keep the text of the previous item.
                        tv_weibo_content.setText("");
                        if (TextUtils.isEmpty(forwarderContent)) {
                            tv_weibo_content.append(Html.fromHtml(news != null ? news.getContent() : ""));
                        } else {
                            // With forwarded text present, a one-space SpannableString carrying a
                            // centred icon span is put in front of the body; without a drawable,
                            // nothing is appended.
                            Drawable forwardZhan = ContextCompat.getDrawable(requireContext(), R.drawable.ic_news_detail_zhuan);
                            if (forwardZhan != null) {
                                CenteredImageSpan zhuanIconSpan = null;
                                forwardZhan.setBounds(0, 0, forwardZhan.getIntrinsicWidth(), forwardZhan.getIntrinsicHeight());
                                try {
                                    zhuanIconSpan = new CenteredImageSpan(forwardZhan);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                SpannableString zhuanSs = new SpannableString(" ");
                                zhuanSs.setSpan(zhuanIconSpan, 0, zhuanSs.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                                tv_weibo_content.append(zhuanSs);
                                tv_weibo_content.append(Html.fromHtml(news.getContent()));
                            }

                        }
                        tv_weibo_content.setVisibility(View.VISIBLE);
                    } else {
                        tv_weibo_content.setVisibility(View.GONE);
                    }
                } else {
                    // Each placeholder "<!--IMG_i-->" in the body is replaced by an img tag for
                    // image i: with two images, "<!--IMG_0-->" gets the first original picture and
                    // "<!--IMG_1-->" the second. The changed body is written back into the item.
                    if (news != null && news.getImages() != null && !news.getImages().isEmpty()) {
                        for (int i = 0; i < news.getImages().size(); i++) {
                            ForwarderImage detailImage = news.getImages().get(i);
                            String value = news.getContent().replace("<!--IMG_" + i + "-->", "<img src=\"" + detailImage.getOriginalPic() + "\" style=\"margin-bottom: 15px;\"/>");
                            news.setContent(value);
                        }
                    }
                    // Read-aloud text starts from the title when there is one, followed by the
                    // body.
                    if (!TextUtils.isEmpty(title)) {
                        voiceContent = title;
                    }
                    if (CommonManager.isNotEmpty(news.getContent())) {
                        voiceContent = voiceContent + news.getContent();
                    }
                    rv_detail_gridView.setVisibility(View.GONE);
                    tv_webTitle.getPaint().setFakeBoldText(true);
                    rl_webView.setVisibility(View.VISIBLE);
                    ll_weiboType.setVisibility(View.GONE);
                    // An empty body clears rl_webView so text from a previous item does not
                    // remain.
                    if (news != null && CommonManager.isNotEmpty(news.getContent())) {
                        rl_webView.setText(Html.fromHtml(news.getContent()));
                    } else {
                        rl_webView.setText("");
                    }
                }
                // For "wb", the item's images fill the comment-image grid and the forwarded images
                // fill the main grid, the title is hidden, and the author name is shown; other
                // sources show the title and the capture site name.
                if (CommonManager.isEqualNonEmpty("wb", news.getOriginType())) {
                    if (CommonManager.isListNotEmpty(news.getImages())) {
                        rv_commentPic.setVisibility(View.VISIBLE);
                        rv_commentPic.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
                        imageCommentList.clear();
                        if (news.getImages() != null) {
                            for (ForwarderImage item : news.getImages()) {
                                imageCommentList.add(item.getOriginalPic());
                            }
                        }
                        imageGridCommentAdapter.notifyDataSetChanged();
                    } else {
                        rv_commentPic.setVisibility(View.GONE);
                    }
                    if (CommonManager.isListNotEmpty(news.getForwarderImages())) {
                        rv_detail_gridView.setVisibility(View.VISIBLE);
                        rv_detail_gridView.setBackgroundColor(getResources().getColor(R.color.color_f9f9f9));
                        imageUrlList.clear();
                        if (news.getForwarderImages() != null) {
                            for (ForwarderImage image : news.getForwarderImages()) {
                                imageUrlList.add(image.getOriginalPic());
                            }
                        }
                        imageGridViewAdapter.notifyDataSetChanged();
                    } else {
                        rv_detail_gridView.setVisibility(View.GONE);
                    }
                    tv_webTitle.setVisibility(View.GONE);
                    tv_detailWeibo_name.setText(news.getAuthor());
                } else {
                    // Sources other than "wb" show the title and use the capture site name as the
                    // header name.
                    tv_webTitle.setVisibility(View.VISIBLE);
                    tv_detailWeibo_name.setText(news.getCaptureWebsiteName());
                }

            } else {
                //微博评论
                isComment = true;
                // Comment branch: the comment text is shown with a comment icon, the forwarded
                // block uses a different background, and the body of the commented item goes into
                // tv_contentPojo_content.
                titlehs = news.getCommentPojo().getTitleHs();
                tv_webTitle.setVisibility(View.GONE);
                ll_weiboType.setVisibility(View.VISIBLE);
                tv_weibo_content.setVisibility(View.VISIBLE);
                ll_forwarderContent.setVisibility(View.VISIBLE);
                ll_forwarderContent.setBackgroundColor(getResources().getColor(R.color.color_fff7f2));
                rl_webView.setVisibility(View.GONE);
                // 评论是否含有图片
                if (CommonManager.isListNotEmpty(news.getImages())) {
                    // Comment images go to the comment grid, and forwarded images to the main grid
                    // below.
                    rv_commentPic.setVisibility(View.VISIBLE);
                    rv_commentPic.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
                    imageCommentList.clear();
                    if (news.getImages() != null) {
                        for (ForwarderImage item : news.getImages()) {
                            imageCommentList.add(item.getOriginalPic());
                        }
                    }
                    imageGridCommentAdapter.notifyDataSetChanged();
                } else {
                    rv_commentPic.setVisibility(View.GONE);
                }
                // 转发列表是否有图片
                if (CommonManager.isListNotEmpty(news.getForwarderImages())) {
                    rv_detail_gridView.setVisibility(View.VISIBLE);
                    rv_detail_gridView.setBackgroundColor(getResources().getColor(R.color.color_f9f9f9));
                    imageUrlList.clear();
                    for (ForwarderImage image : news.getForwarderImages()) {
                        imageUrlList.add(image.getOriginalPic());
                    }
                    imageGridViewAdapter.notifyDataSetChanged();
                } else {
                    rv_detail_gridView.setVisibility(View.GONE);
                }
                //评论内容
                if (news.getCommentPojo() != null) {
                    // The comment becomes the start of the read-aloud text and is drawn after a
                    // one-space span holding the comment icon.
                    if (CommonManager.isNotEmpty(news.getCommentPojo().getCommentContent())) {
                        commentContent = news.getCommentPojo().getCommentContent();
                        voiceContent = news.getCommentPojo().getCommentContent();

                        tv_weibo_content.setVisibility(View.VISIBLE);
                        Drawable ping = ContextCompat.getDrawable(requireContext(), R.drawable.ic_news_detail_ping);
                        if (ping != null) {
                            ping.setBounds(0, 0, ping.getIntrinsicWidth(), ping.getIntrinsicHeight());
                            CenteredImageSpan pingIconSpan = new CenteredImageSpan(ping);
                            SpannableString pingSs = new SpannableString(" ");
                            pingSs.setSpan(pingIconSpan, 0, pingSs.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                            tv_weibo_content.append(pingSs);
                            tv_weibo_content.append(Html.fromHtml(commentContent));
                        }

                    } else {
                        tv_weibo_content.setVisibility(View.GONE);
                    }
                }

                // The separate comment name, head and time views are hidden; the header name below
                // is used instead.
                tv_commentName.setVisibility(View.GONE);
                iv_comment_head.setVisibility(View.GONE);
                tv_commentPublished.setVisibility(View.GONE);
                // For "wb" the read-aloud text is comment plus item body: comment "C" and body "P"
                // give "CP".
                if (CommonManager.isEqualNonEmpty("wb", news.getOriginType())) {
                    tv_detailWeibo_name.setText(news.getAuthor());

                    if(!TextUtils.isEmpty(news.getContentPojo().getContent())) {
                        tv_contentPojo_content.setVisibility(View.VISIBLE);
                        contentPojo_content = news.getContentPojo().getContent();
                        Utils.setOnlyLoadHtml(getContext(), tv_contentPojo_content, news.getContentPojo().getContent());
                        voiceContent = voiceContent + news.getContentPojo().getContent();
                    }else {
                        tv_contentPojo_content.setVisibility(View.GONE);
                    }
                    tv_forwarderContent.setVisibility(View.GONE);
                } else {
                    tv_detailWeibo_name.setText(news.getCaptureWebsiteName());
                    tv_webTitle.getPaint().setFakeBoldText(true);
                    tv_forwarderContent.setVisibility(View.GONE);
                    // For other sources a non-empty title replaces the comment text before the
                    // body is added: title "T", comment "C", body "P" give "TP".
                    if (!TextUtils.isEmpty(title)) {
                        voiceContent = title;
                    }
                    if (!TextUtils.isEmpty(news.getContentPojo().getContent())) {
                        tv_contentPojo_content.setVisibility(View.VISIBLE);
                        voiceContent = voiceContent + news.getContentPojo().getContent();
                        Utils.setOnlyLoadHtml(getContext(), tv_contentPojo_content, news.getContentPojo().getContent());
                    } else {
                        tv_contentPojo_content.setVisibility(View.GONE);
                    }
                }
            }
            // Rebuilt on each load: OCR entries with text or a URL become rows, and each short
            // link becomes a type 2 row.
            contentList.clear();
            if (news != null && CommonManager.isListNotEmpty(news.getOcrPropertyList())) {
                for (OcrProperty ocrProperty : news.getOcrPropertyList()) {
                    // An entry with both text and URL null is skipped, though its text still
                    // cannot add to the read-aloud string.
                    if (ocrProperty.getOcrContent() != null || ocrProperty.getUrl() != null) {
                        contentList.add(ocrProperty);
                    }
                    if (ocrProperty.getOcrContent() != null) {
                        voiceContent = voiceContent + ocrProperty.getOcrContent();
                    }

                }
            }
            if (news != null && CommonManager.isListNotEmpty(news.getShortUrlContentList())) {
                for (ShortUrlContent shortUrlContent : news.getShortUrlContentList()) {
                    // Row text is the display name, a space, then summary and short URL with
                    // nothing between them: "N", "S", "U" give "N SU"; without a display name it
                    // is "SU".
                    StringBuilder sb = new StringBuilder();
                    if (shortUrlContent.getDisplayName() != null) {
                        sb.append(shortUrlContent.getDisplayName());
                    }
                    if (sb.length() > 0) {
                        sb.append(" ");
                    }
                    if (shortUrlContent.getSummary() != null) {
                        sb.append(shortUrlContent.getSummary());
                    }
                    if (shortUrlContent.getShortUrl() != null) {
                        sb.append(shortUrlContent.getShortUrl());
                    }

                    contentList.add(new OcrProperty(2, sb.toString(), ""));
                    if (shortUrlContent.getSummary() != null) {
                        voiceContent = voiceContent + shortUrlContent.getSummary();
                    }
                }
            }
            // The extra-content list is shown only when at least one row was built.
            if (CommonManager.isListNotEmpty(contentList)) {
                rv_detail_more.setVisibility(View.VISIBLE);
                contentAdapter.notifyDataSetChanged();
            } else {
                rv_detail_more.setVisibility(View.GONE);
            }
            tv_detailWeibo_time.setText(news.getPublishString());
            // 内容分享
            thirdPartyShare = news.getThirdPartyShare();
            if (news != null) {
                // Share text depends on isType: 1 uses title and body, 2 uses the comment text (or
                // the author when there is no comment) and the body, 3 uses the title and the
                // third-party share text; other values leave the previous share values.
                int isType = news.isType();
                if (isType == 1) { //图文
                    shareTitle = CommonManager.htmlToText(news.getTitle());
                    shareContent = CommonManager.htmlToText(news.getContent());
                } else if (isType == 2) { //评论
                    if (news.getCommentPojo() != null) {
                        shareTitle = CommonManager.htmlToText(news.getCommentPojo().getCommentContent());
                    } else {
                        shareTitle = CommonManager.htmlToText(news.getAuthor());
                    }
                    shareContent = CommonManager.htmlToText(news.getContent());
                } else if (isType == 3) { //链接
                    shareTitle = CommonManager.htmlToText(news.getTitle());
                    shareContent = news.getThirdPartyShare();
                }
            }

            // The source line reads "site: author" when there is an author, otherwise only the
            // site name.
            if (!TextUtils.isEmpty(news.getAuthor())) {
                Utils.setOnlyLoadHtml(getContext(), tv_detail_origin, news.getCaptureWebsiteName() + ": " + news.getAuthor());
            } else {
                Utils.setOnlyLoadHtml(getContext(), tv_detail_origin, news.getCaptureWebsiteName());
            }

            Utils.setDefHeadIcon(getContext(), iv_detailWeibo_head, news.getOriginType(), news.getProfileImageUrl()); //设置头像


            // The reply entry depends on the loaded item's allowReply flag; see handleReply.
            handleReply(news.isAllowReply()); //是否允许回复
            //判断是否显示同类新闻按钮
            if (sameCount > 1) {
                // Uses sameCount from the list entry; the loaded detail does not change it.
                ll_similar.setVisibility(View.VISIBLE);
            } else {
                ll_similar.setVisibility(View.GONE);
            }
            // The video block shows only when the item has a video URL, with the cover picture
            // loaded as its thumbnail.
            if (CommonManager.isNotEmpty(news.getVideoUrl())) {
                videoPlayer.setVisibility(View.VISIBLE);
                Glide.with(getContext())
                        .asBitmap()
                        .load(news.getCoverPictureUrl())
                        .centerCrop()
                        .placeholder(R.drawable.icon_def_detail)
                        .into(ivCover);
            } else {
                videoPlayer.setVisibility(View.GONE);
            }

            //朗读
            EventBus.getDefault().post(new EventMsg("warn_detail_voice_content", voiceContent, sentiNews.getIndexId()));
            //分享
            EventBus.getDefault().post(new EventMsg("warn_detail_share_content", shareContent, sentiNews.getIndexId()));
            //复制
            EventBus.getDefault().post(new EventMsg("warn_detail_copy_content", copyContent, sentiNews.getIndexId()));
            //分享标题
            EventBus.getDefault().post(new EventMsg("warn_detail_title_content", shareTitle, sentiNews.getIndexId()));
            //短信分享
            EventBus.getDefault().post(new EventMsg("warn_detail_smsShare_content", smsShare, sentiNews.getIndexId()));
            //复制链接
            EventBus.getDefault().post(new EventMsg("warn_detail_copyLink_content", copyLink, sentiNews.getIndexId()));
            //第三方
            EventBus.getDefault().post(new EventMsg("warn_detail_thirdPartyShareMap_content", thirdPartyShare, sentiNews.getIndexId()));
        }
    }

    @Override
    public void onDestroy() {
        // Clears the stat data, tells subscribers that this item's content is gone using its
        // indexId, and unregisters so no more events reach this page.
        super.onDestroy();
        //销毁
        if (userDetail_set!=null){
            userDetail_set.clear();
        }
        if (userDetial_list!=null){
            userDetial_list.clear();
        }
        EventBus.getDefault().post(new EventMsg("warn_detail_remove_content","", sentiNews.getIndexId()));
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Batch mode reloads on every resume with a progress dialog; a cache hit fills the page at
        // once without network.
        if (maxBatchIdCount > 1) {
            getDetailListV2(true);
        }
        // Single mode does not reload here; it only repeats the last failure message.
        if (isShowTips && maxBatchIdCount <= 1) {
            CommonManager.showShortToast(message);
        }
        // Marks the item read on every resume until the server confirms it once.
        updateRead(); //置已读
    }

    private void updateRead() {
        // Skips the request once readIdentifies is 1; a success code sets it to 1, so later
        // resumes send nothing, and errors are ignored.
        if (sentiNews.getReadIdentifies() != 1) {
            String[][] params = {{"esId", sentiNews.getEsId()}};

            Map<String, String> map = UrlSigner.getInstance().buildUnsignedParamMap(params);

            ApiClient.getDefaultInstance().markNewsRead(new ResultSubscriber<CommonResponse>() {

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(CommonResponse response) {
                    if (response.getCode().equals(AppConstants.successCode)) {
                        sentiNews.setReadIdentifies(1);
                    }
                }
            }, map);
        }
    }

    public void handleReply(int allowReply) {
        // The reply entry shows only when the item allows replies and Utils.isHasReply is true; in
        // every other case it is hidden.
        if (allowReply == 1) {
            if (Utils.isHasReply()) {
                ll_UMedia.setVisibility(View.VISIBLE);
                ll_UMedia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request body repeats the keyword id and keyword from the list entry
                        // with fixed flags; without a bound UMei user only a toast is shown.
                        UMediaDetail uMediaDetail = new UMediaDetail();
                        uMediaDetail.setIsNeedPersonalSolr("0");
                        uMediaDetail.setKeywordId(keywordId);
                        uMediaDetail.setNewlstSelect("1");
                        uMediaDetail.setReferenceKeyword(keyword);
                        if (YqtApplication.getInstance.getUmeiUser() != null) {
                            getUMeiReplyDetail(uMediaDetail);
                        } else {
                            ToastUtils.showText("未绑定铀媒账号");
                        }
                    }
                });
            } else {
                ll_UMedia.setVisibility(View.GONE);
            }
        } else {
            ll_UMedia.setVisibility(View.GONE);
        }
    }

    private void getUMeiReplyDetail(UMediaDetail uMediaDetail) {
        // The account field is turned into a string, the detail object is sent as JSON via
        // Utils.beanToJson, and targetFlag is fixed at "1".
        String[][] params = {
                {"umAccount", YqtApplication.getInstance.getUmeiUser().getUmeiAccount() + ""},
                {"indexId", sentiNews.getIndexId()},
                {"detailJson", Utils.beanToJson(uMediaDetail)},
                {"targetFlag", "1"}
        };

        Map<String, String> map = UrlSigner.getInstance().buildUnsignedParamMap(params);

        ApiClient.getDefaultInstance().fetchUMeiReplyDetail(new ResultSubscriber<CommonResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CommonResponse data) {
                // A null response or missing umData still opens the web view, with an empty URL;
                // request errors are ignored.
                String url = data != null && data.getUmData() != null ? data.getUmData().getUrl() : "";
                WebViewActivity.Companion.startWebView(getActivity(), "", url, false);
            }
        }, map);
    }

    /**
     * Steps 0 to 3 select the small, normal, big and largest dimensions for the title and every
     * body view; any other value leaves sizes unchanged.
     */
    public void setTextSizeProgress(int process) {
        //设置文字大小
        switch (process) {
            case 0:
                // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to
                // keep it from being scaled a second time.
                tv_webTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.detail_small_title));
                tv_weibo_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.detail_small_content));//小号
                tv_forwarderContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.detail_small_content));//小号
                tv_contentPojo_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.detail_small_content));//小号
                rl_webView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.detail_small_content));//小号
                break;
            case 1:
                tv_webTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.detail_normal_title));
                tv_weibo_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.detail_normal_content));//正常
                tv_forwarderContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.detail_normal_content));//正常
                tv_contentPojo_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.detail_normal_content));//正常
                rl_webView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.detail_normal_content));//正常
                break;
            case 2:
                tv_webTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.detail_big_title));
                tv_weibo_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.detail_big_content));//大号
                tv_forwarderContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.detail_big_content));//大号
                tv_contentPojo_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.detail_big_content));//大号
                rl_webView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.detail_big_content));//大号
                break;
            case 3:
                tv_webTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.detail_super_big_title));
                tv_weibo_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.detail_super_big_content));//最大号
                tv_forwarderContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.detail_super_big_content));//最大号
                tv_contentPojo_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.detail_super_big_content));//最大号
                rl_webView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.detail_super_big_content));//最大号
                break;
        }
    }

    /**
     * 响应事件
     */
    @Subscribe
    public void updateMsg(EventMsg event) {
        // Only "text_size_set" with an Integer payload changes the size; other flags and payload
        // types are ignored. With no thread mode given, EventBus runs this on the posting thread.
        String flag = event.getFlag();
        if (flag.equals("text_size_set")) {
            if (event.getMsg() != null && event.getMsg() instanceof Integer) {
                process = (Integer) event.getMsg();
                setTextSizeProgress(process);
            }
        }
    }

    public void setCurrentList(List<SentiNews> list) {
        // Keeps a reference to the caller's list instead of a copy.
        this.currentNewsList = list;
    }

    //用户互动
    public class UserDetailAdapter extends BaseQuickAdapter<CommonData, BaseViewHolder> {

        /**
         * Adapter for the stat chips built in showDetail; each row shows a title, an icon and a
         * value.
         */
        public UserDetailAdapter(int resId) {
            super(resId);
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, @Nullable CommonData item) {
            // Null items are skipped, and the value text is set only when CommonManager.isNotEmpty
            // accepts it.
            if (item == null) {
                return;
            }
            String value = item.getValue();
            if (CommonManager.isNotEmpty(value)) {
                holder.setText(R.id.text_value, value);
            }
            holder.setText(R.id.text_title, item.getTitle());
            holder.setImageResource(R.id.img_icon, item.getIcon());
        }
    }
}
