/*
 * Presenter for the share screen. It shows bottom-sheet pickers for briefs and favorites, calls
 * the workbench API to list, add or delete items, and shares web or text content to QQ or WeChat
 * through the Umeng share library. Each dialog field holds the picker last created, so a picker
 * call made while that dialog is still open shows no second one. prepareWebMedia must run before
 * shareToQq or shareToWechat. Picker choices and API results go back to the ShareView.
 */
package app.analysis.ui

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import app.dialog2.BottomDialog
import app.network.ApiClient2
import app.network.ResponseSubscriber
import app.network.RxSchedulers
import rx.schedulers.Schedulers
import api.workbench.WorkbenchApi
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.xd.publicopinion.R
import com.jaltero.fmvp.BasePresenter
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.Favorite
import com.jaltero.utils.ToastUtils
import com.jaltero.utils.Utils
import com.jaltero.widget.loop.LoopView
import java.net.URLEncoder
import com.jaltero.widget.loop.OnItemSelectedListener
import app.util.Logger2
import views.ShareView

open class SharePresenter : BasePresenter<ShareView>(), FavoriteView {

    /**
     * Brief picker last created by showBriefPicker; it is kept so a later call can see that it is
     * still showing and so confirm or cancel can dismiss it.
     */
    var briefDialog: BottomDialog? = null
    /**
     * Favorite picker last created by showFavoritePicker, used the same way as briefDialog.
     */
    var favoriteDialog: BottomDialog? = null
    /**
     * Set by prepareWebMedia. The QQ and WeChat media shares do nothing while it is still null.
     */
    var webMedia: UMWeb? = null

    /**
     * 确定选择简报
     */
    private fun onBriefSelectOk(
        briefLists: ArrayList<Favorite>,
        collectIndex: Int
    ) {
        // collectIndex is the wheel's last reported position, or 0 if the wheel never moved; it
        // indexes the same list the dialog was built from.
        getView().onSelectedBriefSuccess(briefLists[collectIndex])
        briefDialog?.dismiss()
    }

    /**
     * 取消选择简报
     */
    private fun onBriefSelectCancel() {
        briefDialog?.dismiss()
    }

    /**
     * 选择简报
     */
    override fun showBriefPicker(
        context: Context?,
        briefLists: ArrayList<Favorite>
    ) {
        // With two or more briefs the user picks on a wheel, with exactly one it is chosen without
        // a dialog, and an empty list does nothing.
        if (briefLists.size > 1) {
            //提供所有简报信息
            val briefs = ArrayList<String>()
            for (briefList in briefLists) {
                briefs.add(briefList.name)
            }
            // Both pickers inflate layout_collect_dialog and differ only in title, list and
            // callbacks.
            val briefDialogView = Utils.getLayoutView(context, R.layout.layout_collect_dialog)
            //设置提示框标题
            briefDialogView.findViewById<TextView>(R.id.tv_selectTitle).text = "选择简报"
            Utils.setTextBold(briefDialogView.findViewById(R.id.tv_selectTitle))
            // Captured by the click and wheel lambdas, so OK reads the index the wheel reported
            // last; scrolling to the third brief sets it to 2.
            var selectedIndex = 0 //默认选中的简报
            val loopView = briefDialogView.findViewById<LoopView>(R.id.loopView)
            // Wheel items are the names in list order, so a wheel index maps straight back to
            // briefLists.
            loopView.setItems(briefs)
            //设置确认选择
            briefDialogView.findViewById<TextView>(R.id.tv_select_ok)
                .setOnClickListener {
                    onBriefSelectOk(briefLists, selectedIndex)
                }
            briefDialogView.findViewById<ImageView>(R.id.iv_select_cancel)
                .setOnClickListener {
                    onBriefSelectCancel()
                }

            loopView.setListener(object : OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    selectedIndex = index
                    Logger2.log("Share", "selectedIndex: $index")
                }
            })
            //弹出选择框
            if (briefDialog != null && (briefDialog as BottomDialog).isShowing) {
                return
            }
            // A new dialog replaces the reference on every call that gets this far, so the dismiss
            // helpers act on the most recent one.
            briefDialog = BottomDialog(context, R.style.ActionSheetDialogStyle)
            briefDialog!!.setContentView(briefDialogView)
            briefDialog?.show()
        } else if (briefLists.size == 1) {
            getView().onSelectedBriefSuccess(briefLists[0])
        }
    }

    /**
     * 处理返回的收藏夹信息
     */
    override fun showFavoritePicker(
        context: Context?,
        favoriteLists: ArrayList<Favorite>
    ) {
        // Same flow as the brief picker, but the choice goes to onSelectedCllectSuccess and the
        // dialog is kept in favoriteDialog.
        if (favoriteLists.size > 1) {
            //提供所有收藏夹信息
            val favorites = ArrayList<String>()
            for (favoriteList in favoriteLists) {
                favorites.add(favoriteList.name)
            }
            val favoriteDialogView = Utils.getLayoutView(context, R.layout.layout_collect_dialog)
            //设置提示框标题
            favoriteDialogView.findViewById<TextView>(R.id.tv_selectTitle).text = "选择收藏夹"
            Utils.setTextBold(favoriteDialogView.findViewById(R.id.tv_selectTitle))
            var selectedIndex = 0 //默认选中的收藏夹
            val loopView = favoriteDialogView.findViewById<LoopView>(R.id.loopView)
            loopView.setItems(favorites)
            //设置确认选择
            favoriteDialogView.findViewById<TextView>(R.id.tv_select_ok)
                .setOnClickListener {
                    onFavoriteSelectOk(
                        favoriteLists,
                        selectedIndex
                    )
                }
            favoriteDialogView.findViewById<ImageView>(R.id.iv_select_cancel)
                .setOnClickListener { onFavoriteSelectCancel() }
            loopView.setListener(object : OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    selectedIndex = index
                    Logger2.log("Share", "selectedIndex: $index")
                }
            })
            //弹出选择框
            if (favoriteDialog != null && (favoriteDialog as BottomDialog).isShowing) {
                return
            }
            favoriteDialog = BottomDialog(context, R.style.ActionSheetDialogStyle)
            favoriteDialog!!.setContentView(favoriteDialogView)
            favoriteDialog?.show()
        } else if (favoriteLists.size == 1) {
            getView().onSelectedCllectSuccess(favoriteLists[0])
        }
    }


    /**
     * 获取收藏夹列表
     */
    override fun getFavoriteList(type: String) {
        val api = ApiClient2.get().create(WorkbenchApi::class.java)
        val observable = api.getFavoriteList(type).compose(RxSchedulers.applySchedulers())
        addSubscription(observable.subscribe(object : ResponseSubscriber<CommonResponse>(activity) {
            override fun onCodeFailure(commonResponse: CommonResponse?) {
                super.onCodeFailure(commonResponse)
                getView().onCodeError(commonResponse)
            }

            override fun onSuccess(baseResponse: CommonResponse?) {
                // Type "2" routes the list to the favorite callback and type "1" to the brief
                // callback; with any other type a success is not reported to the view.
                if (type == "2") {
                    getView().onGetFavoriteListSuccess(baseResponse!!)
                } else if (type == "1") {
                    getView().onGetBriefListSuccess(baseResponse!!)
                }
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                getView().onError(e)
            }
        }))
    }

    override fun addFavorite(
        type: String,
        directory: String,
        id: String,
        isNeedPersonalSolr: String,
        keywordId: String,
        repeats: String,
        options: String,
        referenceKeywords: String
    ) {
        val api = ApiClient2.get().create(WorkbenchApi::class.java)
        // Only referenceKeywords is URL-encoded, as UTF-8, before the call; the other arguments
        // are sent unchanged.
        val encodedKeywords = URLEncoder.encode(referenceKeywords, "UTF-8")
        val observable =
            api.addFavorite(type, directory, id, isNeedPersonalSolr, keywordId, repeats, options, encodedKeywords)
                .compose(RxSchedulers.applySchedulers())
        addSubscription(observable.subscribe(object : ResponseSubscriber<CommonResponse>(activity) {
            override fun onCodeFailure(commonResponse: CommonResponse?) {
                super.onCodeFailure(commonResponse)
                // The server message is shown first, then a message chosen by type and keywordId:
                // type "1" reports an add failure and any other type a delete failure, and a
                // non-empty keywordId picks the favorite wording over the brief wording.
                ToastUtils.showText(commonResponse?.message)
                if (type == "1") {
                    if (!TextUtils.isEmpty(keywordId)) {
                        ToastUtils.showText("添加收藏失败")
                    } else {
                        ToastUtils.showText("添加简报失败")
                    }
                } else {
                    if (!TextUtils.isEmpty(keywordId)) {
                        ToastUtils.showText("删除收藏失败")
                    } else {
                        ToastUtils.showText("删除简报失败")
                    }
                }
                getView().onCodeError(commonResponse)
            }

            // With type "1" an add toast is shown and the activity closes with a slide-to-bottom
            // transition; with any other type a delete toast is shown, result code 2 with an empty
            // Intent is set for the caller, and the activity finishes.
            override fun onSuccess(baseResponse: CommonResponse?) {
                if (type == "1") {
                    if (!TextUtils.isEmpty(keywordId)) {
                        ToastUtils.showText("添加收藏成功")
                    } else {
                        ToastUtils.showText("添加简报成功")
                    }
                    activity.finish()
                    activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                } else {
                    if (!TextUtils.isEmpty(keywordId)) {
                        ToastUtils.showText("删除收藏成功")
                    } else {
                        ToastUtils.showText("删除简报成功")
                    }
                    val isDelCn = Intent()
                    activity.setResult(2, isDelCn)
                    activity.finish()
                }
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                // Errors repeat the failure toast choice from onCodeFailure, without the server
                // message.
                if (type == "1") {
                    if (!TextUtils.isEmpty(keywordId)) {
                        ToastUtils.showText("添加收藏失败")
                    } else {
                        ToastUtils.showText("添加简报失败")
                    }
                } else {
                    if (!TextUtils.isEmpty(keywordId)) {
                        ToastUtils.showText("删除收藏失败")
                    } else {
                        ToastUtils.showText("删除简报失败")
                    }
                }
                getView().onError(e)
            }
        }))
    }

    override fun deleteSentiNews(
        id: String,
        keywordId: String,
        deleteType: String,
        sameCount: String,
        plateId: String
    ) {
        // All five arguments are sent unchanged.
        val api = ApiClient2.get().create(WorkbenchApi::class.java)
        val observable =
            api.deleteSentiNews(id, keywordId, deleteType, sameCount, plateId)
                .compose(RxSchedulers.applySchedulers())
        addSubscription(observable.subscribe(object : ResponseSubscriber<CommonResponse>(activity) {
            override fun onCodeFailure(commonResponse: CommonResponse?) {
                super.onCodeFailure(commonResponse)
                getView().onCodeError(commonResponse)
            }

            override fun onSuccess(baseResponse: CommonResponse?) {
                // A fixed toast is shown before the view is told the item was deleted.
                ToastUtils.showText("删除成功！")
                getView().onGetdeleteSentiNewsSuccess()
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                getView().onError(e)
            }
        }))
    }

    /**
     * Builds the web share card: the link is thirdPartyShare and the title and description come
     * from the arguments; each call replaces the previous card.
     */
    override fun prepareWebMedia(
        shareTitle: String,
        thirdPartyShare: String,
        shareContent: String,
        thumbUrl: String
    ) {
        //1 设置web信息
        webMedia = UMWeb(thirdPartyShare)
        //设置标题
        webMedia!!.setTitle(shareTitle)
        //设置图片，传入url或者资源文件
        val image = if (!thumbUrl.isBlank()) {
            UMImage(activity, thumbUrl)
        } else {
            UMImage(activity, R.drawable.logo)
        }
        webMedia!!.setThumb(image)
        //描述
        webMedia!!.description = shareContent
    }

    override fun shareToQq() {
        // The card from the latest prepareWebMedia call is what gets sent.
        if (webMedia != null) {
            ShareAction(activity)
                .withMedia(webMedia)
                .setPlatform(SHARE_MEDIA.QQ)//只给QQ分享
                .share()
        }
    }

    /**
     * Shares plain text and does not need webMedia, so it works before prepareWebMedia.
     */
    override fun shareTextToWechat(copyContent: String) {
        ShareAction(activity)
            .withText(copyContent)
            .setPlatform(SHARE_MEDIA.WEIXIN)//只给微信分享
            .share()
    }

    override fun shareToWechat() {
        if (webMedia != null) {
            ShareAction(activity)
                .withMedia(webMedia)
                .setPlatform(SHARE_MEDIA.WEIXIN)//只给微信分享
                .share()
        }
    }


    fun detach() {

    }

    /**
     * 确定选择收藏夹
     */
    private fun onFavoriteSelectOk(
        favoriteLists: ArrayList<Favorite>,
        collectIndex: Int
    ) {
        // Mirrors onBriefSelectOk for favorites; the index is 0 when the wheel was never moved.
        getView().onSelectedCllectSuccess(favoriteLists[collectIndex])
        favoriteDialog?.dismiss()
    }

    /**
     * 取消选择收藏夹
     */
    private fun onFavoriteSelectCancel() {
        // Dismisses the dialog without telling the view anything.
        favoriteDialog?.dismiss()
    }


}
