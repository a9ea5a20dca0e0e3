/*
 * Presents a bottom sheet of actions for one news item, built from the extras of the intent that
 * started it. initIntent copies those extras into fields and picks the action labels. initViews
 * then shows or hides the action grid, hands the share media to a new SharePresenter and binds
 * each label to a click handler. Clicks either act locally (SMS, clipboard) or call the presenter,
 * whose results come back through the ShareView callbacks, which open a picker, add to a
 * directory, or broadcast a refresh and close. Closing paths pair finishing with finishAnimation
 * so the sheet slides out.
 */
package com.jaltero.yq.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import views.ShareView
import org.greenrobot.eventbus.EventBus
import app.analysis.ui.SharePresenter

class Share2Activity : RhjBaseActivity<SharePresenter>(), ShareView {

    /**
     * Built in initViews over arrAction; the list is handed to the adapter at that point, so
     * arrAction must be filled before initViews.
     */
    var commonAdapter: CommonAdapter<String>? = null

    /**
     * When true and view_flag is "more_view", it decides the actions ahead of warn_view.
     */
    var search_result_view: Boolean = false

    var warn_view: Boolean = false

    var sameCount = ""

    /**
     * Holds the last non-empty directory list received in onGetFavoriteListSuccess.
     */
    var favoriteLists: ArrayList<Favorite> = arrayListOf()

    /**
     * Labels shown in the grid; each label is also the key that picks icon and click behaviour in
     * convert.
     */
    var arrAction: ArrayList<String> = arrayListOf()

    var shareTitle = ""

    var plateId = ""

    var shareContent = ""

    var thirdPartyShare = ""

    var thumbUrl = ""

    var id = ""

    var referenceKeywords = ""

    var isNeedPersonalSolr = ""

    var keywordId = ""

    var copyLink = ""

    var copyContent = ""

    /**
     * Starts as the intent value but is overwritten with a composed message when the SMS action is
     * tapped.
     */
    var smsShare = ""

    var shortTitle = ""

    var origin = ""

    var publishTime = ""

    var summary = ""

    var wapLink = ""

    /**
     * Passed as its string form to addFavorite by both selection callbacks.
     */
    var customFlag1: Int = 2

    override fun initData() {

    }

    override fun initIntent() {
        warn_view = intent.getBooleanExtra("warn_view", false)
        search_result_view = intent.getBooleanExtra("search_result_view", false)
        // Each extra read with !! must be present, or a NullPointerException is thrown while the
        // screen starts; only thumbUrl falls back to an empty string.
        id = intent.getStringExtra("id")!!
        smsShare = intent.getStringExtra("smsShare")!!
        copyContent = intent.getStringExtra("copyContent")!!
        thumbUrl = intent.getStringExtra("thumbUrl") ?: ""
        keywordId = intent.getStringExtra("keywordId")!!
        shareTitle = intent.getStringExtra("shareTitle")!!
        shareContent = intent.getStringExtra("shareContent")!!
        thirdPartyShare = intent.getStringExtra("thirdPartyShare")!!
        isNeedPersonalSolr = intent.getStringExtra("isNeedPersonalSolr")!!
        sameCount = intent.getStringExtra("sameCount")!!
        copyLink = intent.getStringExtra("copyLink")!!
        // May be null; Kotlin's nullable String.equals then returns false for both checks below,
        // leaving arrAction empty.
        val view_flag = intent.getStringExtra("view_flag")

        shortTitle = intent.getStringExtra("shortTitle")!!
        origin = intent.getStringExtra("origin")!!
        publishTime = intent.getStringExtra("publishTime")!!
        summary = intent.getStringExtra("summary")!!
        wapLink = intent.getStringExtra("wapLink")!!
        plateId = intent.getStringExtra("plateId")!!

        // the offered actions depend on which view opened this screen
        if (view_flag.equals("share_view")) {
            arrAction = arrayListOf("短信", "复制链接", "一键复制")
        } else if (view_flag.equals("more_view")) {
            // Example: "more_view" with search_result_view true gives two actions whatever
            // warn_view is; with search_result_view false and warn_view true no branch runs and
            // the list stays empty.
            if (search_result_view) {
                arrAction = arrayListOf("收藏", "加入简报")
            } else if (!warn_view) {
                arrAction = arrayListOf("收藏", "加入简报", "删除")
            }
        }

    }

    override fun initViews() {

        // Reads arrAction, so it depends on initIntent having already run; an empty list hides the
        // grid entirely.
        if (arrAction.size > 0) {
            findViewById<RecyclerView>(R.id.rv_share_action).visibility = View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.rv_share_action).visibility = View.GONE
        }

        StatusBarCompat.translucentStatusBar(this, true)

        // The presenter is created and attached here, and the media prepared, before the WeChat
        // and QQ buttons in setListener can use it.
        presenter = SharePresenter()
        presenter?.attachView(this, this)
        presenter?.prepareWebMedia(shareTitle, thirdPartyShare, shareContent, thumbUrl)

        // Five columns with vertical scrolling turned off, so the grid lays out by content; the at
        // most three labels built in initIntent fit in one row.
        findViewById<RecyclerView>(R.id.rv_share_action).layoutManager = object : GridLayoutManager(this@Share2Activity, 5) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        findViewById<RecyclerView>(R.id.rv_share_action).addItemDecoration(GridSpacingItemDecoration(5, CommonManager.dipToPx(7f), false))
        findViewById<RecyclerView>(R.id.rv_share_action).isFocusable = false
        commonAdapter = object : CommonAdapter<String>(R.layout.item_share_action, arrAction) {
            // Called per item; a label without a matching branch gets its text but no icon or
            // click handler.
            override fun convert(holder: ViewHolder, t: String, i: Int) {
                holder.convertView.findViewById<TextView>(R.id.tv_share_action).text = t

                when (t) {
                    "收藏" -> {
                        holder.convertView.setOnClickListener {
                            // "收藏" asks the presenter with "2" and "加入简报" with "1"; the results
                            // arrive later through the ShareView callbacks.
                            presenter?.getFavoriteList("2")
                        }
                        Utils.setTypeface(
                                this@Share2Activity.context,
                                holder.convertView.findViewById(R.id.tv_share_action_icon),
                                "\ue6d2",
                                null
                        )
                    }
                    "加入简报" -> {
                        Utils.setTypeface(
                                this@Share2Activity.context,
                                holder.convertView.findViewById(R.id.tv_share_action_icon),
                                "\ue6cb",
                                null
                        )
                        holder.convertView.setOnClickListener {
                            presenter?.getFavoriteList("1")
                        }
                    }
                    "删除" -> {
                        holder.convertView.setOnClickListener {
                            // Sends the item's id, keywordId, sameCount and plateId; success comes
                            // back through onGetdeleteSentiNewsSuccess.
                            presenter?.deleteSentiNews(id, keywordId, "1", sameCount, plateId)
                        }
                        Utils.setTypeface(
                                this@Share2Activity.context,
                                holder.convertView.findViewById(R.id.tv_share_action_icon),
                                "\ue6ce",
                                null
                        )
                    }
                    "短信" -> {
                        Utils.setTypeface(
                                this@Share2Activity.context,
                                holder.convertView.findViewById(R.id.tv_share_action_icon),
                                "\ue6c8",
                                null
                        )
                        holder.convertView.setOnClickListener {
                            // Builds five labelled lines; for example shortTitle "A" and origin
                            // "B" begin the message with "标题：A\n来源：B\n", followed by time, summary
                            // and link.
                            smsShare = "标题：" + shortTitle + "\n" +
                                    "来源：" + origin + "\n" +
                                    "时间：" + publishTime + "\n" +
                                    "摘要：" + summary + "\n" +
                                    "原文链接：" + wapLink
                            // The first argument, the recipient, is passed as an empty string.
                            CommonManager.sendSms("", smsShare)
                            // finishAnimation is called after finish so its slide transition
                            // applies to this close.
                            this@Share2Activity.finish()
                            finishAnimation()
                        }
                    }
                    "邮箱" -> {
                        Utils.setTypeface(
                                this@Share2Activity.context,
                                holder.convertView.findViewById(R.id.tv_share_action_icon),
                                "\ue6d0",
                                null
                        )
                    }
                    "复制链接" -> {
                        Utils.setTypeface(
                                this@Share2Activity.context,
                                holder.convertView.findViewById(R.id.tv_share_action_icon),
                                "\ue6cc",
                                null
                        )
                        holder.convertView.setOnClickListener {
                            // Copies the link extra, while the "一键复制" branch copies copyContent;
                            // both show a toast and close.
                            CommonManager.copyToClipboard(copyLink)
                            CommonManager.showShortToast("链接已复制到剪贴板")
                            this@Share2Activity.finish()
                            finishAnimation()
                        }
                    }
                    "我要纠错" -> {
                        Utils.setTypeface(
                                this@Share2Activity.context,
                                holder.convertView.findViewById(R.id.tv_share_action_icon),
                                "\ue6cd",
                                null
                        )
                    }
                    "一键复制" -> {
                        Utils.setTypeface(
                                this@Share2Activity.context,
                                holder.convertView.findViewById(R.id.tv_share_action_icon),
                                "\ue6d4",
                                null
                        )
                        holder.convertView.setOnClickListener {
                            CommonManager.copyToClipboard(copyContent)
                            CommonManager.showShortToast("内容已复制到剪贴板")
                            this@Share2Activity.finish()
                            finishAnimation()
                        }
                    }
                }
            }
        }

        findViewById<RecyclerView>(R.id.rv_share_action).adapter = commonAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every findViewById in this class needs this layout to be set first.
        setContentView(R.layout.activity_share)
    }

    override fun setListener() {
        findViewById<TextView>(R.id.tv_share_cancel).setOnClickListener {
            this@Share2Activity.finish()
            finishAnimation()
        }

        // A tap on the root layout dismisses the sheet just like Cancel.
        findViewById<RelativeLayout>(R.id.rl_share).setOnClickListener {
            this@Share2Activity.finish()
            finishAnimation()
        }

        // Shares the media given to prepareWebMedia in initViews.
        findViewById<TextView>(R.id.tv_share_weixin).setOnClickListener {
            presenter?.shareToWechat()
        }

        findViewById<TextView>(R.id.tv_share_QQ).setOnClickListener {
            presenter?.shareToQq()
        }
    }

    override fun onClick(v: View?) {

    }

    override fun onGetFavoriteListSuccess(t: CommonResponse) {
        // A null or empty directory list only shows a toast; otherwise the list is saved in
        // favoriteLists and shown in the favourite picker.
        if (t.directoryList != null && t.directoryList?.size!! > 0) {
            favoriteLists = t.directoryList!!
            if (favoriteLists.size > 0) {
                presenter?.showFavoritePicker(context, favoriteLists)
            }

        } else {
            ToastUtils.showText("未创建收藏夹")
        }
    }

    override fun onBackPressed() {
        // super finishes the activity, then the exit slide is set.
        super.onBackPressed()
        finishAnimation()
    }

    /**
     * Hides the sheet's root layout so its content is not shown while leaving, then sets the
     * slide-in and slide-out animations for the closing transition.
     */
    fun finishAnimation() {
        findViewById<RelativeLayout>(R.id.rl_share).visibility = View.INVISIBLE
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
    }

    override fun onError(e: Throwable?) {

    }

    override fun onCodeError(response: BaseResponse?) {

    }

    override fun onEnd() {

    }

    override fun onGetBriefListSuccess(t: CommonResponse) {
        // Same shape as the favourite case, but the list is passed straight to the brief picker
        // without being stored.
        if (t.directoryList != null && t.directoryList?.size!! > 0) {
            if (t.directoryList != null && t.directoryList!!.size > 0) {
                presenter?.showBriefPicker(context, t.directoryList!!)
            }

        } else {
            ToastUtils.showText("未创建简报")
        }
    }

    override fun onBackListener() {
        // Adds the slide-out animation to the base class's back handling.
        super.onBackListener()
        finishAnimation()
    }

    override fun onSelectedCllectSuccess(favorite: Favorite) {
        // Adds the item to the chosen favourite directory with keywordId; the screen stays open
        // afterwards.
        presenter?.addFavorite("1", favorite.directory.toString(), id, isNeedPersonalSolr, keywordId, sameCount, customFlag1.toString(), "")
    }

    override fun onSelectedBriefSuccess(favorite: Favorite) {
        // Same call as for favourites, but keywordId is replaced by an empty string.
        presenter?.addFavorite("1", favorite.directory.toString(), id, isNeedPersonalSolr, "", sameCount, customFlag1.toString(), "")
    }

    override fun onGetdeleteSentiNewsSuccess() {
        // Posts the refresh message, sets result code 2 with an empty Intent, then closes with the
        // slide animation.
        EventBus.getDefault().post(EventMsg("monitor_list_refrush"))
        setResult(2, Intent())
        finish()
        finishAnimation()
    }
}
