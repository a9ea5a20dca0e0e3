/*
 * Shows a slide-up action panel for a single article. initIntent copies the article's fields from
 * the launching Intent and uses view_flag plus the page flags to pick the action labels in
 * arrAction. initViews shows those labels in a five-column grid, so it relies on initIntent having
 * filled arrAction first: the adapter is built from that list and the grid's visibility depends on
 * its size. Each label's click either acts directly (clipboard, SMS, result code) or calls
 * SharePresenter, which answers through the ShareView callbacks at the bottom. Every closing path
 * hides rl_share and applies the bottom slide transition.
 */
package com.jaltero.yq.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import org.greenrobot.eventbus.EventBus

import app.config.AppConstants
import views.ShareView
import app.analysis.ui.SharePresenter

import com.xd.publicopinion.R
import com.jaltero.manager.CommonManager
import com.jaltero.mvp.model.presenter.view.RhjBaseActivity
import com.jaltero.net.response.BaseResponse
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.Favorite
import com.jaltero.pojo.event.EventMsg
import com.jaltero.utils.GridSpacingItemDecoration
import com.jaltero.utils.StatusBarCompat
import com.jaltero.utils.ToastUtils
import com.jaltero.utils.Utils
import com.jaltero.yq.adapter.CommonAdapter
import com.jaltero.yq.adapter.ViewHolder

import kotlinx.android.synthetic.main.activity_share.*

/**
 * @description: 分享
 */
class ShareActivity : RhjBaseActivity<SharePresenter>(), ShareView {
    // Built once in initViews around the arrAction list as it stands at that moment.
    var commonAdapter: CommonAdapter<String>? = null
    // These three flags come straight from boolean extras. They choose which action set initIntent
    // builds, and favorites_view also decides which call the 删除 action makes.
    var warn_view = false
    var favorites_view = false
    var search_result_view = false
    // Only read by the 删除 action on the favorites screen, where it is sent to addFavorite as a
    // string.
    var favoriteId = 0
    // The field starts blank, but initIntent stores "0" when the extra is missing, so presenter
    // calls receive "0" rather than "".
    var sameCount = ""
    // Replaced by the response's directoryList in onGetFavoriteListSuccess before the picker is
    // shown.
    var favoriteLists = arrayListOf<Favorite>()
    // Each label is both the text shown in a grid cell and the key that convert matches in its
    // when block. A label with no matching branch shows its text but gets no icon and no click
    // handler.
    var arrAction = arrayListOf<String> ()
    var shareTitle = ""
    var workTitle = ""
    var shareContent = ""
    var thirdPartyShare = ""
    var plateId = ""
    var id = ""
    var isNeedPersonalSolr = "" //是否是个性化爬取的数据
    var keywordId = "" //专题id
    var videoUrl = "" //视频

    //用于拷贝到剪切板的内容(包括标题、链接等)
    var copyLink = ""
    // Read by both 一键复制 and 微信一键分享. It stays blank unless the Intent supplies a non-empty value.
    var copyContent = ""
    var thumbUrl = "" //微信图片信息
    // Rebuilt from the article fields every time 短信 is clicked, so any smsShare extra is replaced
    // before it is sent.
    var smsShare = "" //短信分享内容
    var shortTitle = ""
    var origin = "" //来源
    var publishTime = "" //发布时间
    var summary = "" //内容摘要
    var wapLink = "" //原文链接
    var customFlag1 = 2
    var pageView = "" //点击哪个模块去分享的
    var referenceKeywords = "" //关键词引用
    // Called right after finish() so that this transition replaces the default closing animation.
    // Hiding rl_share first keeps the panel from showing during the slide.
    fun finishAnimation() {
        rl_share.visibility = View.INVISIBLE
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share)
    }

    override fun initData() {

    }

    override fun initIntent() {
        warn_view = if (intent.getBooleanExtra("warn_view", false)) true else false
        pageView = intent.getStringExtra("view") ?: ""
        videoUrl = intent.getStringExtra("videoUrl") ?: ""
        search_result_view = if (intent.getBooleanExtra("search_result_view", false)) true else false
        favorites_view = if (intent.getBooleanExtra("favorites_view", false)) true else false
        id = intent.getStringExtra("id") ?: ""
        smsShare = intent.getStringExtra("smsShare") ?: ""
        // The value is copied only when the extra is present and non-empty. That is why the !! on
        // the next line cannot see null.
        if (!TextUtils.isEmpty(intent.getStringExtra("copyContent"))) {
            copyContent = intent.getStringExtra("copyContent")!!
        }
        plateId = intent.getStringExtra("plateId") ?: ""
        keywordId = intent.getStringExtra("keywordId") ?: ""
        shareTitle = intent.getStringExtra("shareTitle") ?: ""
        workTitle = intent.getStringExtra("workTitle") ?: ""
        shareContent = intent.getStringExtra("shareContent") ?: ""
        thumbUrl = intent.getStringExtra("thumbUrl") ?: ""
        thirdPartyShare = intent.getStringExtra("thirdPartyShare") ?: ""
        isNeedPersonalSolr = intent.getStringExtra("isNeedPersonalSolr") ?: ""
        sameCount = intent.getStringExtra("sameCount") ?: "0"
        copyLink = intent.getStringExtra("copyLink") ?: ""
        // Kept local because it only chooses the action set. Any value other than the three
        // handled below leaves arrAction empty, and initViews then hides the grid.
        val view_flag = intent.getStringExtra("view_flag") ?: ""
        favoriteId = intent.getIntExtra("favoriteId", 0)
        shortTitle = intent.getStringExtra("shortTitle") ?: ""
        origin = intent.getStringExtra("origin") ?: ""
        publishTime = intent.getStringExtra("publishTime") ?: ""
        summary = intent.getStringExtra("summary") ?: ""
        wapLink = intent.getStringExtra("wapLink") ?: ""
        referenceKeywords = intent.getStringExtra("referenceKeywords") ?: ""
        // This uses the same default of 2 as the field, so a missing extra sends "2" to
        // addFavorite.
        customFlag1 = intent.getIntExtra("customFlag1",2)
        // favorites_view is tested before pageView. For example, favorites_view false with
        // pageView "observeView" gives three actions and drops 一键复制, but favorites_view true gives
        // all four.
        if (view_flag == "share_view") {
            if (favorites_view) {
                arrAction = arrayListOf("短信","复制链接","一键复制","微信一键分享")
            } else if(pageView =="observeView"){
                arrAction = arrayListOf("短信","复制链接","微信一键分享")
            } else {
                arrAction = arrayListOf("短信","复制链接","一键复制","微信一键分享")
            }
        } else if (view_flag == "more_view") { //更多弹窗
            // The checks run in priority order. If search_result_view and favorites_view are both
            // true, the search set wins and 删除 is not offered. If warn_view and favorites_view are
            // both true, the warning set wins.
            if (search_result_view) {//搜索结果
                arrAction = arrayListOf("收藏","加入简报","加入工作台","字体大小","微信一键分享")
            } else if (warn_view || pageView == "news_view") {//预警消息
                arrAction = arrayListOf("加入工作台","字体大小","微信一键分享")
            } else if (favorites_view) {//收藏夹
                arrAction = arrayListOf("删除","字体大小","微信一键分享")
            } else if (pageView == "similarView") {//相似文章
                arrAction = arrayListOf("收藏","加入简报","加入工作台","字体大小","微信一键分享")
            } else {
                // This fallback set is the only one with both 收藏 and 删除. With six labels in a
                // five-column grid, 微信一键分享 wraps onto a second row.
                arrAction = arrayListOf("收藏","加入简报","加入工作台","删除","字体大小","微信一键分享")
            }

        } else if (view_flag == "single_share") {//单个按钮分享
            arrAction = arrayListOf("短信","微信一键分享")
        }
    }

    // Hides the panel and sets the slide-out transition after the default back handling has
    // started closing the activity.
    override fun onBackPressed() {
        super.onBackPressed()
        rl_share.visibility = View.INVISIBLE
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    // Repeats the close steps of onBackPressed for the base class's back hook.
    override fun onBackListener() {
        super.onBackListener()
        rl_share.visibility = View.INVISIBLE
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);

    }
    override fun initViews() {
        //指定应用不显示QQ微信分享
        if (CommonManager.isEqualNonEmpty("551", AppConstants.appId)) {
            linear_share_qqweixin.visibility = View.GONE
        } else {
            linear_share_qqweixin.visibility = View.VISIBLE
        }
        // The grid is hidden when no action set was chosen, for example when view_flag is missing.
        if (arrAction != null && arrAction.size > 0) {
            rv_share_action.visibility = View.VISIBLE
        } else {
            rv_share_action.visibility = View.GONE
        }
        StatusBarCompat.translucentStatusBar(this, true)
        // The presenter is created and attached here. The share title, link, content and thumbnail
        // from the Intent are then handed over up front, because shareToWechat and shareToQq in
        // setListener are called without arguments.
        presenter = SharePresenter()
        presenter?.attachView(this, this)
        presenter?.prepareWebMedia(shareTitle, thirdPartyShare, shareContent, thumbUrl)
        // Vertical scrolling is turned off so the grid only lays out its rows inside the panel.
        // Five labels fill one row.
        rv_share_action.layoutManager = object : GridLayoutManager(this, 5) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rv_share_action.addItemDecoration(GridSpacingItemDecoration(5, CommonManager.dipToPx(7.0f), false))
        rv_share_action.isFocusable = false
        // The adapter is given arrAction itself. Assigning a new list to arrAction after this
        // point would not change what the grid shows.
        commonAdapter = object : CommonAdapter<String>(R.layout.item_share_action, arrAction) {
            override fun convert(holder: ViewHolder, t: String, i: Int) {
                // The label text is set first. The when block below then picks an icon glyph and a
                // click action by matching that same text.
                holder.convertView.findViewById<TextView>(R.id.tv_share_action).text = t
                when (t) {
                    "加入工作台" -> {
                        Utils.setTypeface(context, holder.convertView.findViewById(R.id.tv_share_action_icon), "\uE70B", null)
                        holder.convertView.setOnClickListener {
                            // Builds the parameter map for CommonManager.startActivityWithParams:
                            // the context, the target activity class, and a bundle with the
                            // article fields. Title and summary are passed through htmlToText
                            // first.
                            var map = HashMap<String, Any>()
                            map.put("context", context)
                            var bundle = Bundle()
                            map.put("activityClass", AddWorkbenchesActivity::class.java)
                            bundle.putString("plateId", plateId)
                            bundle.putString("title", CommonManager.htmlToText(workTitle))
                            bundle.putString("content",CommonManager.htmlToText(summary))
                            bundle.putString("captureWebsiteName",origin)
                            bundle.putString("publishTime", publishTime)
                            bundle.putString("wapLink", wapLink)
                            bundle.putString("videoUrl", videoUrl)
                            map.put("intentBundle", bundle)
                            CommonManager.startActivityWithParams(map);
                        }
                    }
                    "复制链接" -> {
                        // Copies copyLink, confirms with a toast, and closes the panel with the
                        // slide transition.
                        holder.convertView.setOnClickListener {
                            CommonManager.copyToClipboard(copyLink)
                            CommonManager.showShortToast("链接已复制到剪贴板")
                            finish()
                            finishAnimation()
                        }
                        Utils.setTypeface(context, holder.convertView.findViewById(R.id.tv_share_action_icon), "\uE6CC", null)
                    }
                    "删除" -> {
                        Utils.setTypeface(context, holder.convertView.findViewById(R.id.tv_share_action_icon), "\uE6CE", null)
                        holder.convertView.setOnClickListener {
                            // Nothing happens if the presenter is null. For the deleteSentiNews
                            // branch, a successful result comes back in
                            // onGetdeleteSentiNewsSuccess, which closes the panel.
                            presenter?.run {
                                if (favorites_view) {   //表示是收藏夹跳过来的
                                    // When opened from the favorites list, this calls
                                    // addFavorite with "2" and favoriteId. favoriteId is 0
                                    // when the extra is missing, so it is sent as "0". Other
                                    // screens call deleteSentiNews instead.
                                    addFavorite("2", favoriteId.toString(), id, isNeedPersonalSolr, keywordId, sameCount, customFlag1.toString(),referenceKeywords)
                                } else {
                                    // Uses the article id, keywordId, sameCount and plateId read
                                    // from the Intent, with a fixed "1" as the third argument.
                                    deleteSentiNews(id, keywordId, "1", sameCount, plateId)
                                }
                            }
                        }
                    }
                    "字体大小" -> {
                        Utils.setTypeface(context, holder.convertView.findViewById(R.id.tv_share_action_icon), "\uE6EE", null)
                        holder.convertView.setOnClickListener {
                            // Returns result code 3 with no data to the caller and closes. Unlike
                            // the other close paths, it does not hide rl_share or set the slide
                            // transition.
                            setResult(3)
                            finish()
                        }
                    }
                    "加入简报" -> {
                        Utils.setTypeface(context, holder.convertView.findViewById(R.id.tv_share_action_icon), "\uE6CB", null)
                        holder.convertView.setOnClickListener {
                            // Requests a directory list with argument "1"; 收藏 asks with "2". The
                            // list comes back through the presenter's callbacks below.
                            presenter?.getFavoriteList("1")
                        }
                    }
                    "一键复制" -> {
                        Utils.setTypeface(context, holder.convertView.findViewById(R.id.tv_share_action_icon), "\uE6D4", null)
                        // Copies copyContent, which may be blank if the Intent did not supply it.
                        // It then confirms and closes.
                        holder.convertView.setOnClickListener {
                            CommonManager.copyToClipboard(copyContent)
                            CommonManager.showShortToast("内容已复制到剪贴板")
                            finish()
                            finishAnimation()
                        }
                    }
                    "邮箱" -> {
                        Utils.setTypeface(context, holder.convertView.findViewById(R.id.tv_share_action_icon), "\uE6D0", null)
                    }
                    "我要纠错" -> {
                        Utils.setTypeface(context, holder.convertView.findViewById(R.id.tv_share_action_icon), "\uE6CD", null)
                    }
                    "微信一键分享" -> {
                        Utils.setTypeface(context, holder.convertView.findViewById(R.id.tv_share_action_icon), "\uE92B", null)
                        holder.convertView.setOnClickListener {
                            // Sends copyContent as plain text, not the web media prepared in
                            // initViews. It needs that text and an installed WeChat client, and
                            // the panel stays open afterwards.
                            if (!TextUtils.isEmpty(copyContent)) {
                                if (Utils.isWXInstall(this@ShareActivity)) {
                                    presenter?.shareTextToWechat(copyContent)
                                } else {
                                    ToastUtils.showText("未安装微信客户端")
                                }
                            } else {
                                ToastUtils.showText("一键复制内容为空，无法分享")
                            }
                        }
                    }
                    "短信" -> {
                        Utils.setTypeface(context, holder.convertView.findViewById(R.id.tv_share_action_icon), "\uE6C8", null)
                        holder.convertView.setOnClickListener {
                            // Rebuilds the SMS text from five fields on every click. For example,
                            // shortTitle "A" and origin "B" give lines starting "标题：A" and "来源：B",
                            // followed by the time, summary and link lines.
                            smsShare = "标题：$shortTitle\n" + "来源：$origin\n" + "时间：" + publishTime + "\n" +
                                    "摘要：$summary\n" + "原文链接：$wapLink"
                            CommonManager.sendSms("", smsShare)
                            finish()
                            finishAnimation()
                        }
                    }
                    "收藏" -> {
                        holder.convertView.setOnClickListener {
                            // Asks for the favorites directory list. The picker and the final
                            // addFavorite call follow through onGetFavoriteListSuccess and
                            // onSelectedCllectSuccess.
                            presenter?.getFavoriteList("2")
                        }
                        Utils.setTypeface(context, holder.convertView.findViewById(R.id.tv_share_action_icon), "\uE6D2", null)
                    }
                }
            }
        }
        rv_share_action.adapter = commonAdapter
    }

    override fun setListener() {
        // The cancel button and a tap on rl_share itself both close the panel the same way.
        tv_share_cancel.setOnClickListener {
            finish()
            rl_share.visibility = View.INVISIBLE
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
        }
        rl_share.setOnClickListener {
            finish()
            rl_share.visibility = View.INVISIBLE
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
        }

        // Needs a non-empty thirdPartyShare link and an installed WeChat client. The content was
        // already given to the presenter in initViews.
        tv_share_weixin.setOnClickListener {
            if (!TextUtils.isEmpty(thirdPartyShare)) {
                if (Utils.isWXInstall(this)) {
                    presenter?.shareToWechat()
                } else {
                    ToastUtils.showText("未安装微信客户端")
                }
            } else {
                ToastUtils.showText("链接为空，无法分享")
            }
        }
        //指定应用隐藏QQ分享
        if (!CommonManager.isEqualNonEmpty("546", AppConstants.appId)
                && !CommonManager.isEqualNonEmpty("549", AppConstants.appId)) {
            // QQ is offered for every app id except two. For those two the button is INVISIBLE, so
            // it still takes up its space in the row.
            tv_share_QQ.visibility = View.VISIBLE
            tv_share_QQ.setOnClickListener {
                if (!TextUtils.isEmpty(thirdPartyShare)) {
                    if (Utils.isQQInstall(this)) {
                        presenter?.shareToQq()
                    } else {
                        ToastUtils.showText("未安装QQ客户端")
                    }
                } else {
                    ToastUtils.showText("链接为空，无法分享")
                }
            }
        } else {
            tv_share_QQ.visibility = View.INVISIBLE
        }
    }

    override fun onClick(v: View?) {
    }

    //收藏夹列表获取成功后回调的方法
    override fun onGetFavoriteListSuccess(t: CommonResponse) {
        // A null or empty directoryList shows "no favorites folder" and stops there. Otherwise the
        // list is kept in favoriteLists and the picker is shown, and the user's choice comes back
        // in onSelectedCllectSuccess.
        if (t.directoryList != null && t?.directoryList?.size!! > 0) {
            favoriteLists = t.directoryList!!
            if(favoriteLists!!.size > 0) {
                presenter?.showFavoritePicker(context, favoriteLists)
            }
        } else {
            ToastUtils.showText("未创建收藏夹")
        }
    }

    //点击指定的收藏夹 然后回调的方法
    override fun onSelectedCllectSuccess(favorite: Favorite) {
        // Adds the article to the chosen folder's directory id, using "1" as the first argument
        // where the favorites-screen delete uses "2".
        presenter?.addFavorite("1", favorite.directory.toString(), id, isNeedPersonalSolr, keywordId, sameCount, customFlag1.toString(),referenceKeywords)
    }

    //删除成功后回调的方法
    override fun onGetdeleteSentiNewsSuccess() {
        // Posts a refresh event for listening screens and returns result code 2 with an empty
        // Intent so the caller can react to the deletion before the panel closes.
        EventBus.getDefault().post(EventMsg("monitor_list_refrush"))
        setResult(2, Intent())
        finish()
        rl_share.visibility = View.INVISIBLE
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
    }

    //获取简报列表成功后回调的方法
    override fun onGetBriefListSuccess(t: CommonResponse) {
        // Same flow as the favorites list, except the entries go straight to the brief picker
        // without being stored.
        if (t.directoryList != null && t?.directoryList?.size!! > 0) {
            if(t.directoryList!!.size > 0) {
                presenter?.showBriefPicker(context, t.directoryList!!)
            }
        } else {
            ToastUtils.showText("未创建简报")
        }
    }

    //选中指定的简报然后回调的方法
    override fun onSelectedBriefSuccess(favorite: Favorite) {
        // Same call as adding to a favorites folder, but keywordId is sent blank.
        presenter?.addFavorite("1", favorite.directory.toString(), id, isNeedPersonalSolr, "", sameCount, customFlag1.toString(),referenceKeywords)
    }

    // Errors reported by the presenter are ignored here: no message is shown and the panel stays
    // open.
    override fun onCodeError(response: BaseResponse?) {
    }

    override fun onError(e: Throwable?) {
    }

    override fun onEnd() {
    }
}
