/*
 * Shows the full detail of one pushed news item passed in through the intent, and sends the user's
 * push, relate or unrelate choice for it to the server. onCreate sets the layout and header, then
 * initContent binds the views and picks one of two layouts depending on whether the item carries a
 * comment object. Inside that, the weibo origin type ("wb") changes which text goes where.
 * initContent also builds the comma-joined trade string tradeS, which handleSendPush later puts
 * into the push payload. Taps on the three action buttons go through operatePushNews, which either
 * opens a company picker first or calls handleSendPush directly. handleSendPush shows a blocking
 * progress dialog, calls one of two API endpoints and, on success code "0000", finishes with a
 * result.
 */
package com.jaltero.yq.activity;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xd.publicopinion.R;
import com.jaltero.dialog.ShowImagesDialog;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.CommonResult;
import com.jaltero.pojo.InvolvedConditionJson;
import com.jaltero.pojo.PushImage;
import com.jaltero.pojo.PushNews;
import com.jaltero.pojo.SendNews;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;
import com.jaltero.widget.RoundedImageView;
import com.jaltero.yq.adapter.CommonAdapter;
import com.jaltero.yq.adapter.ViewHolder;
import com.jaltero.yq.fragment.dialog.PushCompanyFragment;

import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;
import app.database.TextHelper;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import com.google.gson.Gson;

import rx.Subscriber;

public class PushDetailActivity extends PrivateActivity {

    /**
     * Grid for the images of the forwarded content; its adapter shows imageUrlList.
     */
    public RecyclerView rv_detail_forwardContent;
    /**
     * Grid for the item's own images list; its adapter shows imageCommentList.
     */
    public RecyclerView rv_commentPic;
    private TextView tv_push_copy, title, author, info, content, forward_content;
    private TextView tv_capture_time, tv_company, tv_keyword, tv_trade, tv_relate_word, tv_province;
    private TextView tv_push, tv_relate, tv_unrelate, tv_edit, tv_origin;
    private RoundedImageView author_logo;
    /**
     * The item on screen, read in getIntentData. initContent, initGridView and the action handlers
     * all dereference it without a null check, so it must be set before onCreate reaches
     * initContent.
     */
    private PushNews pushNews;
    /**
     * Original-picture URLs of the forwarded images, filled once in initGridView. The image dialog
     * receives this same list together with the tapped position.
     */
    public ArrayList<String> imageUrlList = new ArrayList<>();
    /**
     * Original-picture values taken from pushNews.getImages(), in list order; the comment grid
     * adapter and its image dialog read from here.
     */
    public ArrayList imageCommentList = new ArrayList();
    /**
     * Progress dialog shown while a request is running. Both terminal callbacks null it after
     * dismissing, so whichever one runs dismisses it at most once.
     */
    private ProgressDialog progressDialog;
    /**
     * Adapter for rv_detail_forwardContent, created in initGridView.
     */
    public CommonAdapter<String> imageGridViewAdapter = null;
    public CommonAdapter<String> imageGridCommentAdapter = null; //评论图片

    /**
     * Reads the serialized item stored under the key "pushNews" in intentBundle. The cast throws
     * ClassCastException if a different Serializable type is stored under that key.
     */
    @Override
    public void getIntentData() {
        super.getIntentData();
        pushNews = (PushNews) intentBundle.getSerializable("pushNews");
    }

    /**
     * setContentView has to come before initHeader, setHeader and initContent, because all three
     * look up views in this layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_detail);
        initHeader();
        setHeader();
        initContent();
    }

    /**
     * Binds every view, fills it from pushNews and attaches the click listeners. A non-null
     * comment object selects the comment layout; otherwise the original-post layout is used. In
     * both cases the weibo type is treated separately.
     */
    private void initContent() {
        rv_detail_forwardContent = findViewById(R.id.rv_detail_forwardContent);
        rv_commentPic = findViewById(R.id.rv_commentPic);
        // initGridView only uses the two RecyclerViews bound just above. The TextView fields bound
        // below are not used by either call, so calling them this early is fine.
        initMoreIcon();
        initGridView();
        tv_push_copy = findViewById(R.id.tv_push_copy);
        title = findViewById(R.id.title);
        author_logo = findViewById(R.id.author_logo);
        author = findViewById(R.id.author);
        info = findViewById(R.id.info);
        content = findViewById(R.id.content);
        forward_content = findViewById(R.id.forward_content);
        tv_capture_time = findViewById(R.id.tv_capture_time);
        tv_company = findViewById(R.id.tv_company);
        tv_keyword = findViewById(R.id.tv_keyword);
        tv_trade = findViewById(R.id.tv_trade);
        tv_relate_word = findViewById(R.id.tv_relate_word);
        tv_province = findViewById(R.id.tv_province);
        tv_push = findViewById(R.id.tv_push);
        tv_relate = findViewById(R.id.tv_relate);
        tv_unrelate = findViewById(R.id.tv_unrelate);
        tv_edit = findViewById(R.id.tv_edit);
        tv_origin = findViewById(R.id.tv_origin);

        //评论布局
        TextView tv_commentName = (TextView) findViewById(R.id.tv_commentName);
        // These comment-header views are locals because only the comment branch below sets their
        // contents. The original branch only hides their container.
        ImageView iv_comment_head = (ImageView) findViewById(R.id.iv_comment_head);
        TextView tv_commentPublished = (TextView) findViewById(R.id.tv_commentPublished);
        TextView tv_contentPojo_content = (TextView) findViewById(R.id.tv_contentPojo_content);
        LinearLayout ll_comment_forwardContent_head = (LinearLayout) findViewById(R.id.ll_comment_forwardContent_head);

        // Puts pushNews.getCopyContent() on the clipboard as plain text under the label "Label",
        // then confirms with a toast.
        tv_push_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", pushNews.getCopyContent());
                clipboardManager.setPrimaryClip(clipData);
                ToastUtils.showText("复制成功");
            }
        });

        // The origin type decides both the weibo-specific layout below and the author logo
        // placeholder further down.
        String originType = pushNews.getOriginType();
        // Comment layout: the title is hidden and the comment header row is shown.
        // tv_contentPojo_content starts visible but may be hidden again by the branches below.
        if (pushNews.getCommentPojo() != null) {
            //评论情况下的样式
            title.setVisibility(View.GONE);
            ll_comment_forwardContent_head.setVisibility(View.VISIBLE);
            tv_contentPojo_content.setVisibility(View.VISIBLE);

            // The author name and the avatar are each shown only when their own value is
            // non-empty. A missing author object hides both.
            if (pushNews.getContentAuthor() != null) {
                if (!TextUtils.isEmpty(pushNews.getContentAuthor().getName())) {
                    tv_commentName.setText(Utils.checkEmpty(pushNews.getContentAuthor().getName()));
                    tv_commentName.setVisibility(View.VISIBLE);
                } else
                    tv_commentName.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(pushNews.getContentAuthor().getProfile_image_url())) {
                    Utils.setDefHeadIcon(PushDetailActivity.this, iv_comment_head, originType,
                            pushNews.getContentAuthor().getProfile_image_url());
                    iv_comment_head.setVisibility(View.VISIBLE);
                } else {
                    iv_comment_head.setVisibility(View.GONE);
                }
            } else {
                tv_commentName.setVisibility(View.GONE);
                iv_comment_head.setVisibility(View.GONE);
            }
            if (pushNews.getContentPojo() != null) {
                // A non-null publish value is formatted by Utils.getDateStringToLong with the
                // pattern "MM-dd HH:mm", so only month, day, hour and minute are shown.
                if (pushNews.getContentPojo().getPublished() != null) {
                    tv_commentPublished.setVisibility(View.VISIBLE);
                    tv_commentPublished.setText(Utils.getDateStringToLong
                            (pushNews.getContentPojo().getPublished(), "MM-dd HH:mm"));
                } else
                    tv_commentPublished.setVisibility(View.GONE);
            } else
                tv_commentPublished.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(pushNews.getCommentPojo().getCommentContent())) {
                content.setVisibility(View.VISIBLE);
                // The comment text is rendered through Utils.setCommentSensitive. getCustomFlag1()
                // must hold a decimal integer string, because Integer.parseInt throws
                // NumberFormatException on anything else, including null.
                Utils.setCommentSensitive(PushDetailActivity.this, content,
                        pushNews.getCommentPojo().getCommentContent(),
                        Integer.parseInt(pushNews.getCustomFlag1()), false);
            } else
                content.setVisibility(View.GONE);

            //微博情况下的样式
            if (CommonManager.isEqualNonEmpty("wb", originType)) {
                // For weibo, forward_content shows the forwarded post's text at 16sp, and the
                // commented original's HTML content goes into tv_contentPojo_content.
                forward_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                if (pushNews.getForwardContentPojo() != null && !TextUtils.isEmpty(pushNews.getForwardContentPojo().getForwardContent())) {
                    forward_content.setVisibility(View.VISIBLE);
                    Utils.setCommentOrigin(PushDetailActivity.this, forward_content, pushNews.getForwardContentPojo().getForwardContent());
                } else
                    forward_content.setVisibility(View.GONE);
                if (pushNews.getContentPojo() != null) {
                    if (!TextUtils.isEmpty(pushNews.getContentPojo().getContent())) {
                        tv_contentPojo_content.setVisibility(View.VISIBLE);
                        Utils.setOnlyLoadHtml(
                                PushDetailActivity.this, tv_contentPojo_content, pushNews.getContentPojo().getContent());
                    } else
                        tv_contentPojo_content.setVisibility(View.GONE);
                } else
                    tv_contentPojo_content.setVisibility(View.GONE);
            } else {
                // For other types, forward_content shows the content object's HTML at 17sp, and
                // tv_contentPojo_content is always hidden.
                forward_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                if (pushNews.getContentPojo() != null && !TextUtils.isEmpty(pushNews.getContentPojo().getContent())) {
                    forward_content.setVisibility(View.VISIBLE);
                    Utils.setOnlyLoadHtml(
                            this, forward_content, pushNews.getContentPojo().getContent());
                } else
                    forward_content.setVisibility(View.GONE);
                tv_contentPojo_content.setVisibility(View.GONE);
            }

        } else {
            //原创情况下的样式
            tv_contentPojo_content.setVisibility(View.GONE);
            // Original layout: the comment header row and its text view are hidden.
            ll_comment_forwardContent_head.setVisibility(View.GONE);

            // Weibo posts have no title. The forwarded text appears only when getRepostsFlg()
            // equals exactly "1".
            if (CommonManager.isEqualNonEmpty("wb", originType)) {
                title.setVisibility(View.GONE);
                if (CommonManager.isNotEmpty(pushNews.getContent())) {
                    content.setVisibility(View.VISIBLE);
                    content.setText(TextHelper.toSpanned(pushNews.getContent()));
                } else
                    content.setVisibility(View.GONE);
                if ("1".equals(pushNews.getRepostsFlg())) {
                    forward_content.setVisibility(View.VISIBLE);
                    forward_content.setText(TextHelper.toSpanned(pushNews.getForwarderContent()));
                } else
                    forward_content.setVisibility(View.GONE);
            } else {
                // Non-weibo originals show the title and the content, each only when non-empty,
                // both converted by TextHelper.toSpanned.
                if (CommonManager.isNotEmpty(pushNews.getTitle())) {
                    title.setVisibility(View.VISIBLE);
                    title.setText(TextHelper.toSpanned(pushNews.getTitle()));
                } else
                    title.setVisibility(View.GONE);
                if (CommonManager.isNotEmpty(pushNews.getContent())) {
                    content.setVisibility(View.VISIBLE);
                    content.setText(TextHelper.toSpanned(pushNews.getContent()));
                } else
                    content.setVisibility(View.GONE);
            }
        }

        // These metadata fields are set directly, with no emptiness check.
        tv_capture_time.setText(pushNews.getCaptureTime());
        tv_company.setText(pushNews.getCompany());
        tv_keyword.setText(pushNews.getKeywordName());
        // The list must be non-null, because the for-each dereferences it. For entries "A" and
        // "B", trade becomes "A B " for display and tradeS becomes "A,B," for the push payload.
        ArrayList<String> secondTradeList = pushNews.getSecondTradeList();
        // tradeS is a field, so it is reset here before appending; otherwise calling this method
        // again would duplicate the entries.
        tradeS = "";
        String trade = "";
        for (String tradeb : secondTradeList) {
            if (CommonManager.isNotEmpty(tradeb)) {
                trade += tradeb + " ";
                tradeS += tradeb + ",";
            } else {
                trade = "" + tradeb;
            }
        }
        tv_trade.setText(trade);
        tv_relate_word.setText(pushNews.getKeyword());
        tv_province.setText(pushNews.getContentAddress());

        info.setText(pushNews.getPublished());
        // Weibo items, and any item with a non-empty author, get the label "site-author"; all
        // others get the site name alone.
        if (CommonManager.isEqualNonEmpty("wb", originType) || CommonManager.isNotEmpty(pushNews.getAuthor())) {
            author.setText(pushNews.getCaptureWebsiteName() + "-" + pushNews.getAuthor());
        } else {
            author.setText(pushNews.getCaptureWebsiteName());
        }

        String profile_image_url = pushNews.getProfileImageUrl();
        // Chooses the placeholder logo from the origin type. Any type not listed here, and an
        // empty type, keep all_logo.
        int resource = R.drawable.all_logo;
        if (CommonManager.isNotEmpty(originType)) {
            if (CommonManager.isEqualNonEmpty(originType, "wz")) {
                resource = R.drawable.wz_logo;
            } else if (CommonManager.isEqualNonEmpty(originType, "lt")) {
                resource = R.drawable.lt_logo;
            } else if (CommonManager.isEqualNonEmpty(originType, "bk")) {
                resource = R.drawable.bk_logo;
            } else if (CommonManager.isEqualNonEmpty(originType, "wb")) {
                resource = R.drawable.wb_logo;
            } else if (CommonManager.isEqualNonEmpty(originType, "jw")) {
                resource = R.drawable.jw_logo;
            } else if (CommonManager.isEqualNonEmpty(originType, "wx")) {
                resource = R.drawable.wx_logo;
            } else if (CommonManager.isEqualNonEmpty(originType, "sp")) {
                resource = R.drawable.sp_logo;
            } else if (CommonManager.isEqualNonEmpty(originType, "xw")) {
                resource = R.drawable.xw_logo;//新闻
            } else if (CommonManager.isEqualNonEmpty(originType, "baokan")) {
                resource = R.drawable.baokan_logo;//报刊
            } else if (CommonManager.isEqualNonEmpty(originType, "zw")) {
                resource = R.drawable.zw_logo;//政务
            } else if (CommonManager.isEqualNonEmpty(originType, "app")) {
                resource = R.drawable.app_logo;//app
            } else if (CommonManager.isEqualNonEmpty(originType, "gt")) {
                resource = R.drawable.gt_logo;
            }
        }

        // The chosen drawable is shown while loading, for an empty URL and on failure. RGB_565
        // uses 2 bytes per pixel instead of ARGB_8888's 4, which halves the bitmap memory; it
        // drops alpha.
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisk(true).considerExifParams(true).showImageOnLoading(resource)
                .showImageForEmptyUri(resource)
                .showImageOnFail(resource).bitmapConfig(Bitmap.Config.RGB_565).build();
        ImageLoader.getInstance().displayImage(profile_image_url, author_logo, options);

        // The three action buttons map to the pushType codes 0 (push), 1 (relate) and 2 (unrelate)
        // used by operatePushNews and handleSendPush.
        tv_push.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                operatePushNews(0);
            }
        });
        tv_relate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                operatePushNews(1);
            }
        });
        tv_unrelate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                operatePushNews(2);
            }
        });
        // Edit only shows a toast; no other action runs.
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonManager.showShortToast("编辑");
            }
        });

        // Opens the source page in SimpleWebActivity, titled "原文", with the URL passed through
        // Utils.checkEmpty.
        tv_origin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SimpleWebActivity.Companion.start(PushDetailActivity.this, "原文",
                        Utils.checkEmpty(pushNews.getWebpageUrl()), true);
            }
        });
    }

    /**
     * Comma-joined trade names built by initContent and sent as topicSecondIndustry by
     * handleSendPush. It holds an empty string until initContent has run.
     */
    public String tradeS = "";

    /**
     * Fills the two image lists and attaches one adapter to each grid. A null own-images list
     * hides its grid, but an empty non-null list leaves it visible. The forwarded grid is shown
     * only when its list has at least one entry.
     */
    private void initGridView() {
        if (pushNews.getImages() == null) {
            rv_commentPic.setVisibility(View.GONE);
            rv_commentPic.setAdapter(null);
        } else {
            rv_commentPic.setVisibility(View.VISIBLE);
            // Only getOriginalPic() of each image is kept, in the same order, so grid positions
            // match the list indexes handed to the dialog.
            for (int i = 0; i < pushNews.getImages().size(); i++) {
                this.imageCommentList.add(this.pushNews.getImages().get(i).getOriginalPic());
            }
        }

        if (pushNews.getForwarderImages() != null && pushNews.getForwarderImages().size() > 0) {
            rv_detail_forwardContent.setVisibility(View.VISIBLE);
            for (int i = 0; i < pushNews.getForwarderImages().size(); i++) {
                this.imageUrlList.add(this.pushNews.getForwarderImages().get(i).getOriginalPic());
            }
            rv_detail_forwardContent.setVisibility(View.VISIBLE);
        } else
            rv_detail_forwardContent.setVisibility(View.GONE);

        // Each cell loads its URL with Glide as a center-cropped bitmap over a placeholder.
        // Tapping a cell opens ShowImagesDialog on the whole list at that cell's position.
        imageGridViewAdapter =
                new CommonAdapter<String>(R.layout.item_image_gridview, imageUrlList) {
                    @Override
                    public void convert(@NotNull ViewHolder helper, String imgUrl, int position) {
                        ImageView imageView = helper.getConvertView().findViewById(R.id.iv_item_gridview);
                        Glide.with(PushDetailActivity.this).asBitmap().load(imgUrl).centerCrop().placeholder(R.drawable.icon_def_detail).into(imageView);
                        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ShowImagesDialog showImagesDialog =
                                        new ShowImagesDialog(PushDetailActivity.this, imageUrlList, position);
                                showImagesDialog.show();
                            }
                        });
                    }
                };
        // The adapter is attached even when the grid is hidden; with an empty list it simply has
        // no cells.
        Utils.initRecyclerGridView(PushDetailActivity.this, rv_detail_forwardContent, imageGridViewAdapter, 3, 5);

        // Same cell binding as above, but over imageCommentList, so taps page through the item's
        // own images.
        imageGridCommentAdapter =
                new CommonAdapter<String>(R.layout.item_image_gridview, imageCommentList) {
                    @Override
                    public void convert(@NotNull ViewHolder helper, String imgUrl, int position) {
                        ImageView imageView = helper.getConvertView().findViewById(R.id.iv_item_gridview);
                        Glide.with(PushDetailActivity.this).asBitmap().load(imgUrl).centerCrop().placeholder(R.drawable.icon_def_detail).into(imageView);
                        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ShowImagesDialog showImagesDialog =
                                        new ShowImagesDialog(PushDetailActivity.this, imageCommentList, position);
                                showImagesDialog.show();
                            }
                        });
                    }
                };
        Utils.initRecyclerGridView(PushDetailActivity.this, rv_commentPic, imageGridCommentAdapter, 3, 5);
    }

    /**
     * Sets the right header button icon, the header background colour and the centre title on the
     * header views found by the superclass.
     */
    @Override
    public void setHeader() {
        super.setHeader();
        setResources(R.id.header_right_btn, R.drawable.more_detail_btn);
        setResourcesColor(R.id.header, getResources().getColor(R.color.color_head));
        setText(R.id.header_center_title, "消息详情");
    }

    /**
     * Adds nothing to the superclass; onCreate still calls it before setHeader.
     */
    @Override
    public void initHeader() {
        super.initHeader();
    }

    /**
     * Gives each metadata row's icon TextView a private-use-area glyph through
     * Utils.setTypefaceTwo, all in color_cccccc at size 15.
     */
    private void initMoreIcon() {
        Utils.setTypefaceTwo(this,
                (TextView) findViewById(R.id.tv_capture_time_icon), "\ue66a", R.color.color_cccccc, 15);
        Utils.setTypefaceTwo(this,
                (TextView) findViewById(R.id.tv_company_icon), "\ue656", R.color.color_cccccc, 15);
        Utils.setTypefaceTwo(this,
                (TextView) findViewById(R.id.tv_keyword_icon), "\ue661", R.color.color_cccccc, 15);
        Utils.setTypefaceTwo(this,
                (TextView) findViewById(R.id.tv_trade_icon), "\ue6ec", R.color.color_cccccc, 15);
        Utils.setTypefaceTwo(this,
                (TextView) findViewById(R.id.tv_province_icon), "\ue652", R.color.color_cccccc, 15);
        Utils.setTypefaceTwo(this,
                (TextView) findViewById(R.id.tv_relate_word_icon), "\ue667", R.color.color_cccccc, 15);
    }

    /**
     * Push (0) and relate (1) first open PushCompanyFragment with the type and the item's company
     * id. The request is sent only from the selection callback. Unrelate (2) skips the picker and
     * passes empty ids, because handleSendPush takes the company from the item itself. Any other
     * value does nothing.
     */
    private void operatePushNews(final int pushType) {
        switch (pushType) {
            case 0:
            case 1:
                Bundle bundle = new Bundle();
                bundle.putInt("pushType", pushType);
                bundle.putString("companyIds", pushNews.getCompanyId());
                final PushCompanyFragment pushCompanyFragment = PushCompanyFragment.init(bundle);
                pushCompanyFragment.show(getSupportFragmentManager(), "company");
                pushCompanyFragment.setOnSelectCompany(new PushCompanyFragment.OnCompanySelectListener() {
                    @Override
                    public void onCompanySelected(String companyIds, String noCompanyIds) {
                        handleSendPush(pushType, companyIds, noCompanyIds);
                    }
                });
                break;
            case 2:
                handleSendPush(pushType, "", "");
                break;
        }
    }

    /**
     * 推送、关联、不关联共用的逻辑
     * pushType：推送0，关联1，不关联2
     */
    private void handleSendPush(final int pushType, String companyIds, String noCompanyIds) {
        // Without a network connection a toast is shown and nothing is sent. The second check
        // returns silently; any message for that case comes from CommonManager.
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        InvolvedConditionJson involvedConditionJson = new InvolvedConditionJson();
        // Every request type identifies the item by its index id, sent as contentIds.
        involvedConditionJson.setContentIds(pushNews.getIndexId());

        String[][] fullParams = null;//调用接口的参数
        Gson jsonConverter = new Gson();
        // Push builds a SendNews snapshot of the item. Content, title and summary are each cut to
        // their first 300 characters: a 450-character content keeps characters 0 to 299. Empty
        // values are left unset.
        if (pushType == 0) {
            SendNews sendNews = new SendNews();
            sendNews.setTopicSecondIndustry(tradeS);
            sendNews.setProvinceName(pushNews.getContentAddress());
            sendNews.setAuthor(pushNews.getAuthor());
            sendNews.setCaptureWebsiteName(pushNews.getCaptureWebsiteName());
            if (CommonManager.isNotEmpty(pushNews.getContent())) {//只保留前300个字
                if (pushNews.getContent().length() > 300)
                    sendNews.setContent(pushNews.getContent().substring(0, 300));
                else
                    sendNews.setContent(pushNews.getContent());
            }
            sendNews.setId(pushNews.getIndexId());
            sendNews.setOriginType(pushNews.getOriginType());
            sendNews.setPublished(pushNews.getPublished());
            if (CommonManager.isNotEmpty(pushNews.getTitle())) {//只保留前300个字
                if (pushNews.getTitle().length() > 300)
                    sendNews.setTitle(pushNews.getTitle().substring(0, 300));
                else
                    sendNews.setTitle(pushNews.getTitle());
            }
            sendNews.setEmotion(pushNews.getEmotion());
            sendNews.setWebpageUrl(pushNews.getWebpageUrl());
            sendNews.setRepostsFlg(pushNews.getRepostsFlg());

            // The summary is normally getSummary(), but when forwarded content exists it becomes
            // content plus forwarded content. For example, 200 + 150 characters give 350, which is
            // then cut to 300.
            String sensitiveContent = pushNews.getSummary();
            if (CommonManager.isNotEmpty(pushNews.getForwarderContent())) {
                sensitiveContent = pushNews.getContent() + pushNews.getForwarderContent();
            }
            if (CommonManager.isNotEmpty(sensitiveContent)) {//只保留前300个字
                if (sensitiveContent.length() > 300)
                    sendNews.setSummary(sensitiveContent.substring(0, 300));
                else
                    sendNews.setSummary(sensitiveContent);
            }

            // For a push, the condition type is 2 and carries both the chosen and the unchosen
            // company ids, plus the item's keyword ids.
            involvedConditionJson.setType(2);
            involvedConditionJson.setCompanyIds(companyIds);
            involvedConditionJson.setNoInvolvedCompanyIds(noCompanyIds);
            involvedConditionJson.setKeywordIds(pushNews.getKeywordId());
            fullParams = new String[][]{
                    {"pushNews", jsonConverter.toJson(sendNews)},
                    {"involvedConditionJson", jsonConverter.toJson(involvedConditionJson)}//关联
            };
        } else if (pushType == 1) {
            // Relate uses condition type 0 with only the chosen companies, and clears the
            // not-involved list.
            involvedConditionJson.setType(0);
            involvedConditionJson.setCompanyIds(companyIds);
            involvedConditionJson.setNoInvolvedCompanyIds("");
            fullParams = new String[][]{
                    {"involvedConditionJson", jsonConverter.toJson(involvedConditionJson)}//关联
            };
        } else if (pushType == 2) {//不关联
            // Unrelate uses condition type 1 and marks the item's own company id as not involved;
            // the companyIds argument is not used.
            involvedConditionJson.setType(1);
            involvedConditionJson.setNoInvolvedCompanyIds(pushNews.getCompanyId());
            fullParams = new String[][]{
                    {"involvedConditionJson", jsonConverter.toJson(involvedConditionJson)}//关联
            };
        }

        // The last two arguments make the dialog indeterminate and not cancelable, so the user
        // waits until a callback dismisses it.
        progressDialog = ProgressDialog.show(PushDetailActivity.this, "", "正在处理中...", true, false);
        UrlSigner urlSigner = UrlSigner.getInstance();
        // Each row of fullParams is a key and a JSON value, passed to UrlSigner.buildParams to
        // produce the request map.
        Map<String, String> params = urlSigner.buildParams(fullParams);
        // Push goes to fetchZhituiSendPush; relate and unrelate share fetchZhituiInvolved and the
        // same result handling.
        if (pushType == 0) {
            ApiClient.getDefaultInstance().fetchZhituiSendPush(
                    new Subscriber<CommonResult>() {
                        @Override
                        public void onNext(CommonResult commonResult) {
                            // A null result is ignored. Code "0000" shows a toast, returns result
                            // code 1 with "pos" set to -1, and closes the screen. Any other code
                            // shows the server's message and keeps the screen open.
                            if (commonResult != null) {
                                if (CommonManager.isEqualNonEmpty("0000", commonResult.getCode())) {
                                    CommonManager.showShortToast("操作成功");
                                    Intent intent = new Intent();
                                    intent.putExtra("pos", -1);
                                    setResult(1, intent);
                                    finish();
                                } else {
                                    CommonManager.showShortToast(commonResult.getMessage());
                                }
                            }
                        }

                        // In RxJava 1 a subscriber gets either onCompleted or onError, so the
                        // dialog is dismissed on both paths.
                        @Override
                        public void onCompleted() {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                                progressDialog = null;
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors only dismiss the dialog; no message is shown to the user.
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                                progressDialog = null;
                            }
                        }
                    }, params);
        } else if (pushType == 1 || pushType == 2) {
            // Relate and unrelate differ only in the condition JSON built above; the success and
            // failure handling below matches the push call.
            ApiClient.getDefaultInstance().fetchZhituiInvolved(
                    new Subscriber<CommonResult>() {
                        @Override
                        public void onNext(CommonResult commonResult) {
                            if (commonResult != null) {
                                if (CommonManager.isEqualNonEmpty("0000", commonResult.getCode())) {
                                    CommonManager.showShortToast("操作成功");
                                    Intent intent = new Intent();
                                    intent.putExtra("pos", -1);
                                    setResult(1, intent);
                                    finish();
                                } else {
                                    CommonManager.showShortToast(commonResult.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onCompleted() {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                                progressDialog = null;
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                                progressDialog = null;
                            }
                        }
                    }, params);
        }
    }
}
