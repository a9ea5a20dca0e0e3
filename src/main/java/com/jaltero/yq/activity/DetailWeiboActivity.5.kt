package com.jaltero.yq.activity

import android.content.Intent
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import api.workbench.WorkbenchApi
import cf.c_2
import cf.i_2
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.xd.publicopinion.R
import com.jaltero.app.YqtApplication
import com.jaltero.bean.IccContentBean
import com.jaltero.dialog.VideoFullDialog
import com.jaltero.mvp.model.presenter.view.RhjBaseActivity
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.SentiCondition
import com.jaltero.pojo.event.EventMsg
import com.jaltero.utils.KeyUtils
import com.jaltero.utils.ToastUtils
import com.jaltero.utils.Utils
import contract.DetailView
import ext.onClick
import j.l_2
import network.RequestParams
import app.network.ResponseSubscriber
import network.RetrofitClient
import app.network.RxSchedulers
import presenter.DetailPresenter
import java.net.URLEncoder

class DetailWeiboActivity : RhjBaseActivity<DetailPresenter<DetailView>>(), DetailView {

    private var isAllowReply = 0
    private var position = 0
    private var search_result_view = false
    private var warn_push_view = false
    private var favorites_view = false
    private var keywordId: String = ""//关键词id
    private var plateId: String = ""//板块id

    private var sentiCondition: SentiCondition? = SentiCondition()
    /**
     * Starts as "2", the same value the "敏感" branch sets. An event sent before any successful
     * change therefore reports "2".
     */
    private var customFlag1: String = "2"
    /**
     * true means the industry and address rows are hidden, and the next tap on rlFullData will
     * show them.
     */
    private var isFold = true

    private var id: String = ""//新闻id
    private var simpleName: String = ""//模块名称
    /**
     * The default of 1 matches the normal size branch of setTextSizeProgress.
     */
    private var process: Int = 1 //字体大小
    private var news: IccContentBean? = null
    override fun onGetFavoriteListSuccess(t: CommonResponse) {
        // A null or empty directory list shows the "未创建收藏夹" toast instead of opening the share
        // list.
        if(t.directoryList!=null&&t.directoryList?.size!!>0){
            val directoryList = t.directoryList!!
            directoryList.let {
                if (it.size > 0) {
                    presenter?.shareFavoritesList(context, it)
                }
            }
        }else{
            ToastUtils.showText("未创建收藏夹")
        }
    }
    override fun onGetSensitiveSuccess(type: String, t: CommonResponse) {
        val tv_detail_sensitive = findViewById<TextView>(R.id.tv_detail_sensitive)
        // type arrives as a string, so it is compared against "2", "4" and "5". Any other value
        // leaves the button unchanged and shows no toast.
        if (type == 2.toString()) {
            ToastUtils.showText("标敏成功")
            var drawable = context.resources.getDrawable(R.drawable.icon_detail_sensitive);
            // setCompoundDrawables draws using the drawable's own bounds. Without setBounds the
            // bounds stay empty and no icon appears.
            drawable.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight);
            tv_detail_sensitive.setCompoundDrawables(null,drawable,null,null)
            tv_detail_sensitive.setTextColor(resources.getColor(R.color.color_f57676))
            customFlag1 = "2"
            tv_detail_sensitive.text = "敏感"
        } else if (type == 4.toString()) {
            var drawable = context.resources.getDrawable(R.drawable.icon_detail_unsensitive);
            drawable.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight);
            tv_detail_sensitive.setCompoundDrawables(null,drawable,null,null)
            ToastUtils.showText("取消标敏成功")
            tv_detail_sensitive.setTextColor(resources.getColor(R.color.color_666666))
            customFlag1 = "4"
            tv_detail_sensitive.text = "非敏感"
        } else if (type == 5.toString()) {
            var drawable = context.resources.getDrawable(R.drawable.icon_detail_neutral);
            drawable.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight);
            tv_detail_sensitive.setCompoundDrawables(null,drawable,null,null)
            ToastUtils.showText("标为中性成功")
            tv_detail_sensitive.setTextColor(resources.getColor(R.color.color_666666))
            customFlag1 = "5"
            tv_detail_sensitive.text = "中性"
        }
        // Sent after every call, even when type matched none of the branches above. In that case
        // customFlag1 keeps its last value, so listeners get the previous state re-sent, keyed by
        // position, simpleName and keywordId.
        c_2.f().o(
            EventMsg("update_sensitive", position.toString(), customFlag1,simpleName,keywordId)
        )
    }
    override fun onResume() {
        super.onResume()
        upDateYiDu()
    }

    override fun setListener() {
        handleReply(isAllowReply)
        findViewById<LinearLayout>(R.id.ll_similar).setOnClickListener {
            var intent = Intent(this, SimilarityListActivity::class.java)
            intent.putExtra(KeyUtils.PLATEID, plateId)
            intent.putExtra(KeyUtils.NEWSDETAIL, news)
            intent.putExtra(KeyUtils.SHOW_HOTTOPIC, true)
            intent.putExtra(KeyUtils.FLAG, 3)
            startActivity(intent)
        }
        findViewById<TextView>(R.id.tv_detail_share).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_title_right).setOnClickListener {
            presenter?.getFavoritesList(context)
        }
        findViewById<TextView>(R.id.tv_detail_addCollect).setOnClickListener{
            showdialog()
        }
        // In the search result view the sensitivity button gets no click listener, so the state
        // cannot be changed from this screen.
        if (!search_result_view) {
            findViewById<TextView>(R.id.tv_detail_sensitive).setOnClickListener {
                handeSense()
            }
        }
        findViewById<TextView>(R.id.tv_detail_brief).setOnClickListener {
            getSummary()
        }
        findViewById<TextView>(R.id.tv_detail_original).setOnClickListener() {
            showWeiboDialog()
        }
        findViewById<RelativeLayout>(R.id.rlFullData).onClick {
            if(isFold) {
                findViewById<TextView>(R.id.tvShowFullData).text = "收起"
                findViewById<TextView>(R.id.tvShowFullData).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.group_fold_, 0)
                findViewById<LinearLayout>(R.id.lyIndustry).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.lyAddress).visibility = View.VISIBLE
            }else {
                findViewById<TextView>(R.id.tvShowFullData).text = "展开"
                findViewById<TextView>(R.id.tvShowFullData).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.group_fold, 0)
                findViewById<LinearLayout>(R.id.lyIndustry).visibility = View.GONE
                findViewById<LinearLayout>(R.id.lyAddress).visibility = View.GONE
            }
            // Flipped only after the views are updated, so the next tap runs the opposite branch.
            isFold = !isFold
        }

        findViewById<RelativeLayout>(R.id.videoPlayer).onClick {
            (y7.c_2.b_2(this@DetailWeiboActivity).t(
                VideoFullDialog(
                    this@DetailWeiboActivity

                )
            ) as VideoFullDialog).run {
                // The dialog receives this activity's video URL and cover URL before show() is
                // called.
                setUrl(this@DetailWeiboActivity.getVideoUrl(), this@DetailWeiboActivity.getCoverUrl())
                show()
            }
        }
        findViewById<ImageView>(R.id.btn_chat_entrance).setOnClickListener() {
            ToastUtils.showText("暂未开通,敬请期待")
        }
    }
    /**
     * pro maps 0 to small, 1 to normal, 2 to big and 3 to super big. Any other value leaves every
     * size unchanged. getDimension already returns pixels, so the unit is COMPLEX_UNIT_PX. Passing
     * the value as sp would scale it a second time.
     */
    fun setTextSizeProgress(pro: Int) {
        when (pro) {
            0 -> {
                findViewById<TextView>(R.id.tv_webTitle).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_small_title)!!
                )
                findViewById<TextView>(R.id.tv_weibo_content).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_small_content)!!
                )
                findViewById<TextView>(R.id.tv_forwarderContent).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_small_content)!!
                )
                findViewById<TextView>(R.id.tv_contentPojo_content).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_small_content)!!
                )
                findViewById<TextView>(R.id.rl_webView).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_small_content)!!
                )
            }
            1 -> {
                findViewById<TextView>(R.id.tv_webTitle).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_normal_title)!!
                )
                findViewById<TextView>(R.id.tv_weibo_content).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_normal_content)!!
                )
                findViewById<TextView>(R.id.tv_forwarderContent).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_normal_content)!!
                )
                findViewById<TextView>(R.id.tv_contentPojo_content).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_normal_content)!!
                )
                findViewById<TextView>(R.id.rl_webView).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_normal_content)!!
                )
            }
            2 -> {
                findViewById<TextView>(R.id.tv_webTitle).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_big_title)!!
                )
                findViewById<TextView>(R.id.tv_weibo_content).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_big_content)!!
                )
                findViewById<TextView>(R.id.tv_forwarderContent).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_big_content)!!
                )
                findViewById<TextView>(R.id.tv_contentPojo_content).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_big_content)!!
                )
                findViewById<TextView>(R.id.rl_webView).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_big_content)!!
                )
            }
            3 -> {
                findViewById<TextView>(R.id.tv_webTitle).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_super_big_title)!!
                )
                findViewById<TextView>(R.id.tv_weibo_content).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_super_big_content)!!
                )
                findViewById<TextView>(R.id.tv_forwarderContent).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_super_big_content)!!
                )
                findViewById<TextView>(R.id.tv_contentPojo_content).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_super_big_content)!!
                )
                findViewById<TextView>(R.id.rl_webView).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources?.getDimension(R.dimen.detail_super_big_content)!!
                )
            }
        }
    }

    // 标记为已读
    fun upDateYiDu() {
        // No read mark is sent when the screen was opened from a warning push or from favorites.
        // The call runs from onResume, so it is sent again each time the screen returns. The empty
        // callbacks mean its result and errors are ignored.
        if (!warn_push_view && !favorites_view) {
            RetrofitClient
                .getInstance()
                .create(WorkbenchApi::class.java)
                .updateMonitorNewsRead(
                    id,
                    keywordId,
                    plateId,
                    URLEncoder.encode(Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition)), "UTF-8"),
                    RequestParams.getMap()
                )
                .q0(RxSchedulers.io())
                .r5(
                    object : ResponseSubscriber<CommonResponse>(
                        this, false, false
                    ) {
                        override fun onSuccess(response: CommonResponse?) {

                        }

                        override fun onEmpty(response: CommonResponse?) {

                        }

                        override fun onError(e: Throwable) {

                        }
                    }
                )
        }
    }

    @i_2
    fun updateMsg(event: EventMsg) {
        // Events with an empty flag are ignored.
        if (!TextUtils.isEmpty(event.flag)) {
            if (event.flag == "text_size_set") {
                // Only an Int payload is accepted. Any other payload type leaves the text size
                // unchanged.
                if (event.msg != null && event.msg is Int) {
                    process = event.msg as Int
                    setTextSizeProgress(process)
                }
            } else if (event.flag == "voice_play_state" && event.msg != null && event.msg is Int
                && !TextUtils.isEmpty(YqtApplication.getInstance.voiceIndexId) && news != null
            ) {
                // The icon is changed only when the voice currently tracked by the application
                // belongs to this news item's indexId.
                if (YqtApplication.getInstance.voiceIndexId == news?.indexId) {
                    // Payloads 0 and 1 both show the static icon. The animated icon appears only
                    // for other payloads while voicePlayState is 2.
                    if (event.msg == 0) {
                        findViewById<ImageView>(R.id.iv_voice_icon).setImageResource(R.drawable.icon_voice_static)
                    } else if (event.msg == 1) {
                        findViewById<ImageView>(R.id.iv_voice_icon).setImageResource(R.drawable.icon_voice_static)
                    } else if (YqtApplication.getInstance.voicePlayState == 2) {
                        l_2.K(YqtApplication.getInstance).t(R.drawable.icon_voice_gif).J0()
                            .t(DiskCacheStrategy.SOURCE)
                            .D(findViewById<ImageView>(R.id.iv_voice_icon))
                    }
                }
            }
        }
    }

}
