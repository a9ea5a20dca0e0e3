/*
 * Turns detail-screen requests into network calls and routes each result back to the attached
 * DetailView. Most methods create a WorkbenchApi from ApiClient2, URL-encode the free-text
 * arguments, apply RxSchedulers and register the subscription with addSubscription. A
 * ResponseSubscriber then passes code errors and failures to the view and delivers success through
 * a method-specific callback. Favorite and brief edits only close the loading dialog and show a
 * toast. The two picker methods build a bottom-sheet list, keep it in favoriteDialog or
 * collectDialog, and report the chosen entry to the view; detachView closes both sheets before the
 * base class detaches.
 */
package app.detail

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.analysis.ui.ShareView
import app.api.ApiClient2 as CallbackClient
import app.api.UrlSigner
import app.database.UserSession
import app.dialog2.BottomDialog
import app.network.ApiClient2
import app.network.ResponseSubscriber
import app.network.RxSchedulers
import api.workbench.WorkbenchApi
import com.xd.publicopinion.R
import com.jaltero.fmvp.BasePresenter
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.Favorite
import com.jaltero.pojo.UMediaDetail
import com.jaltero.utils.ToastUtils
import com.jaltero.utils.Utils
import com.jaltero.widget.loop.LoopView
import com.jaltero.yq.activity.WebViewActivity
import java.net.URLEncoder
import com.jaltero.widget.loop.OnItemSelectedListener
import app.util.Logger2
import app.view.DetailView
import subscriber.ResultSubscriber
/**
 * Detail-screen presenter whose network callbacks and picker buttons all report through the
 * current view, so they expect a view to be attached when they fire.
 */
open class FavoritePresenter<T: DetailView> : BasePresenter<DetailView>(), ShareView {

    /**
     * Bottom sheet for choosing a favorite folder. It stays null until showFavoritePicker first
     * needs a choice among two or more folders, and each later opening replaces it with a new
     * instance.
     */
    var favoriteDialog: BottomDialog? = null
    /**
     * Bottom sheet for choosing a brief, set by showBriefPicker under the same rules; detachView
     * dismisses it together with favoriteDialog.
     */
    var collectDialog: BottomDialog? = null

    /**
     * Closes the dialog managed by the base presenter. The favorite and brief callbacks call it on
     * success, code error and failure alike, so it closes whichever way the request ends.
     */
    private fun hideLoading() {
        this.dismissDialog()
    }

    /**
     * Activity handed to each ResponseSubscriber; it may be null, which matters where
     * getUMeiReplyDetail forces it with !!.
     */
    private fun getActivity(): FragmentActivity? {
        return this.activity
    }

    /**
     * Casts the base view to DetailView; every network callback goes through here.
     */
    private fun getMvpView(): DetailView {
        return this.getView() as DetailView
    }

    /**
     * Empty hook that subclasses may override; nothing in this class calls it.
     */
    open fun initData() {

    }

    /**
     * Detail request that also carries plateId and a search condition. The highlight is encoded by
     * the single-argument URLEncoder.encode, which uses the platform default charset, while the
     * search condition uses UTF-8.
     */
    override fun getNewsDetail(
        plateId: String,
        indexId: String,
        highLight: String,
        isNeedPersonalSolr: String,
        reviewCode: String,
        newlstSelect: String,
        keywordId: String,
        folderId: String,
        searchConditionJsonNew: String
    ) {
        val apiWorkbench = ApiClient2.getInstance().create(WorkbenchApi::class.java)
        val encodedHighLight = URLEncoder.encode(highLight)
        // Only plates 1013 and 1011 send the search condition
        if ("1013" == plateId || "1011" == plateId) {
            // Encoded only inside this branch, so for any other plate searchConditionJsonNew is
            // never read; for plateId "1012", for example, the else branch sends an empty string
            // instead.
            val searchConditionJson = URLEncoder.encode(searchConditionJsonNew, "UTF-8")
            // Both branches share the same callbacks: code errors and failures first run
            // ResponseSubscriber's own handling through super, then go to the view.
            this.addSubscription(apiWorkbench.getNewsDetail(plateId, indexId, encodedHighLight, isNeedPersonalSolr, reviewCode, newlstSelect, keywordId, folderId, searchConditionJson).compose(RxSchedulers.applySchedulers()).subscribe(object : ResponseSubscriber<CommonResponse?>(this.getActivity(), true) {
                public override fun onCodeError(response: CommonResponse?) {
                    super.onCodeError(response)
                    getMvpView().onCodeError(response)
                }

                public override fun onError(e: Throwable?) {
                    super.onError(e)
                    getMvpView().onError(e)
                }

                public override fun onSuccess(response: CommonResponse?) {
                    // A null response makes the !! throw inside onSuccess instead of reaching
                    // onGetDetailListSuccess; the same holds in each onSuccess below that uses !!.
                    getMvpView().onGetDetailListSuccess(response!!)
                }
            })
            )
        } else {
            // Identical to the branch above, except that the search-condition argument is an empty
            // string.
            this.addSubscription(apiWorkbench.getNewsDetail(plateId, indexId, encodedHighLight, isNeedPersonalSolr, reviewCode, newlstSelect, keywordId, folderId, "").compose(RxSchedulers.applySchedulers()).subscribe(object : ResponseSubscriber<CommonResponse?>(this.getActivity(), true) {
                public override fun onCodeError(response: CommonResponse?) {
                    super.onCodeError(response)
                    getMvpView().onCodeError(response)
                }

                public override fun onError(e: Throwable?) {
                    super.onError(e)
                    getMvpView().onError(e)
                }

                public override fun onSuccess(response: CommonResponse?) {
                    getMvpView().onGetDetailListSuccess(response!!)
                }
            })
            )
        }
    }

    /**
     * Second-version detail request. Arguments go to WorkbenchApi.getNewsDetailV2 in the order
     * they are declared here, with highlight, search condition and keyword replaced by their
     * encoded forms.
     */
    override fun getNewsDetailV2(
        plateId: String,
        indexId: String,
        isNeedPersonalSolr: String,
        newlstSelect: String,
        reviewCode: String,
        highLight: String,
        keywordId: String,
        folderId: String,
        accurateSwitch: String,
        contentAddress: String,
        searchConditionJsonNew: String,
        fromView: String,
        keyword: String
    ) {
        // This request goes through ApiClient2, while the getNewsDetail overloads use
        // RetrofitClient. Each call keeps the client it was written with.
        val apiWorkbench = ApiClient2.getInstance().create(WorkbenchApi::class.java)
        val encodedHighLight = URLEncoder.encode(highLight)
        // Both the search condition and the keyword are encoded as UTF-8 before the call; the
        // highlight is encoded as in getNewsDetail.
        val searchConditionJson = URLEncoder.encode(searchConditionJsonNew, "UTF-8")
        // Example: a keyword of "a b" is sent as "a+b", because URLEncoder turns spaces into plus
        // signs.
        val encodedKeyword = URLEncoder.encode(keyword, "UTF-8")
        // Results land in the same onGetDetailListSuccess callback as getNewsDetail, and the view
        // receives only the response.
        this.addSubscription(apiWorkbench.getNewsDetailV2(plateId, indexId, isNeedPersonalSolr, newlstSelect, reviewCode, encodedHighLight, keywordId, folderId, accurateSwitch, contentAddress, searchConditionJson, fromView, encodedKeyword).compose(RxSchedulers.applySchedulers()).subscribe(object : ResponseSubscriber<CommonResponse?>(this.getActivity(), true) {
            public override fun onCodeError(response: CommonResponse?) {
                super.onCodeError(response)
                getMvpView().onCodeError(response)
            }

            public override fun onError(e: Throwable?) {
                super.onError(e)
                getMvpView().onError(e)
            }

            public override fun onSuccess(response: CommonResponse?) {
                getMvpView().onGetDetailListSuccess(response!!)
            }
        }))
    }

    /**
     * Fetches sensitive or repeat items for one record, with type handed back to
     * onGetSensitiveSuccess alongside the response.
     */
    override fun getSensitiveSentiNews(
        id: String,
        keywordId: String,
        type: String,
        plateId: String,
        repeatNum: String,
        searchConditionJson: String
    ) {
        val apiWorkbench = ApiClient2.getInstance().create(WorkbenchApi::class.java)
        // repeatNum is the second argument of the API call although it is the fifth parameter
        // here, and searchConditionJson is passed as given, without encoding. This subscriber is
        // built with the activity alone, unlike the detail requests, which pass an extra true
        // flag.
        this.addSubscription(apiWorkbench.getSensitiveSentiNews(id, repeatNum, keywordId, type, plateId, searchConditionJson).compose(RxSchedulers.applySchedulers()).subscribe(object : ResponseSubscriber<CommonResponse?>(this.getActivity()) {
            public override fun onCodeError(response: CommonResponse?) {
                super.onCodeError(response)
                getMvpView().onCodeError(response)
            }

            public override fun onError(e: Throwable?) {
                super.onError(e)
                getMvpView().onError(e)
            }

            public override fun onSuccess(response: CommonResponse?) {
                // Unlike the detail callbacks, a null response is dropped silently instead of
                // throwing.
                if (response != null) {
                    getMvpView().onGetSensitiveSuccess(type, response)
                }
            }
        }))
    }

    /**
     * Shorter detail overload without plateId or a search condition; it uses the same highlight
     * encoding and the same callbacks as the nine-argument version.
     */
    override fun getNewsDetail(
        indexId: String,
        highLight: String,
        isNeedPersonalSolr: String,
        reviewCode: String,
        newlstSelect: String,
        keywordId: String,
        folderId: String
    ) {
        val apiWorkbench = ApiClient2.getInstance().create(WorkbenchApi::class.java)
        val encodedHighLight = URLEncoder.encode(highLight)
        this.addSubscription(apiWorkbench.getNewsDetail(indexId, encodedHighLight, isNeedPersonalSolr, reviewCode, newlstSelect, keywordId, folderId).compose(RxSchedulers.applySchedulers()).subscribe(object : ResponseSubscriber<CommonResponse?>(this.getActivity(), true) {
            public override fun onCodeError(response: CommonResponse?) {
                super.onCodeError(response)
                getMvpView().onCodeError(response)
            }

            public override fun onError(e: Throwable?) {
                super.onError(e)
                getMvpView().onError(e)
            }

            public override fun onSuccess(response: CommonResponse?) {
                getMvpView().onGetDetailListSuccess(response!!)
            }
        }))
    }

    /**
     * Adds a document to a favorite folder or removes it, keyed by plateId as well. The result is
     * shown only as a toast, and the view gets no success callback.
     */
    override fun addFavorite(
        type: String,
        directory: String,
        id: String,
        isNeedPersonalSolr: String,
        keywordId: String,
        repeats: String,
        options: String,
        plateId: String,
        referenceKeywords: String
    ) {
        val apiWorkbench = ApiClient2.getInstance().create(WorkbenchApi::class.java)
        // Reference keywords are UTF-8 encoded; the other string arguments are sent unchanged.
        val refkeywords = URLEncoder.encode(referenceKeywords, "UTF-8")
        // onSuccess does not call super, while the code-error and failure paths call super first
        // and then close the loading dialog before notifying the view.
        this.addSubscription(apiWorkbench.addFavorite(type, directory, id, isNeedPersonalSolr, keywordId, repeats, options, plateId, refkeywords).compose(RxSchedulers.applySchedulers()).subscribe(object : ResponseSubscriber<CommonResponse?>(this.getActivity(), false, false) {
            public override fun onCodeError(response: CommonResponse?) {
                super.onCodeError(response)
                hideLoading()
                getMvpView().onCodeError(response)
            }

            public override fun onSuccess(response: CommonResponse?) {
                hideLoading()
                // Type "1" shows the added toast. Any other value, not only a removal code, shows
                // the removed toast.
                if (type == "1") {
                    ToastUtils.showText("收藏成功")
                } else {
                    ToastUtils.showText("删除收藏成功")
                }
            }

            public override fun onError(e: Throwable?) {
                super.onError(e)
                hideLoading()
                getMvpView().onError(e)
            }
        }))
    }

    /**
     * Adds a document to a brief, keyed by plateId; the flow and dialog handling are the same as
     * in addFavorite.
     */
    override fun addBrief(
        type: String,
        directory: String,
        id: String,
        isNeedPersonalSolr: String,
        keywordId: String,
        repeats: String,
        options: String,
        plateId: String,
        referenceKeywords: String
    ) {
        val apiWorkbench = ApiClient2.getInstance().create(WorkbenchApi::class.java)
        val refkeywords = URLEncoder.encode(referenceKeywords, "UTF-8")
        this.addSubscription(apiWorkbench.addBrief(type, directory, id, isNeedPersonalSolr, keywordId, repeats, options, plateId, refkeywords).compose(RxSchedulers.applySchedulers()).subscribe(object : ResponseSubscriber<CommonResponse?>(this.getActivity(), false, false) {
            public override fun onCodeError(response: CommonResponse?) {
                super.onCodeError(response)
                hideLoading()
                getMvpView().onCodeError(response)
            }

            public override fun onSuccess(response: CommonResponse?) {
                hideLoading()
                // Other type values end with no toast and no view callback, leaving only the
                // dialog dismissal.
                if (type == "1") {
                    ToastUtils.showText("添加简报成功")
                }
            }

            public override fun onError(e: Throwable?) {
                super.onError(e)
                hideLoading()
                getMvpView().onError(e)
            }
        }))
    }

    /**
     * Overload of addFavorite without plateId; it calls the matching WorkbenchApi overload and
     * handles the result the same way.
     */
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
        val apiWorkbench = ApiClient2.getInstance().create(WorkbenchApi::class.java)
        val refkeywords = URLEncoder.encode(referenceKeywords, "UTF-8")
        this.addSubscription(apiWorkbench.addFavorite(type, directory, id, isNeedPersonalSolr, keywordId, repeats, options, refkeywords).compose(RxSchedulers.applySchedulers()).subscribe(object : ResponseSubscriber<CommonResponse?>(this.getActivity(), false, false) {
            public override fun onCodeError(response: CommonResponse?) {
                super.onCodeError(response)
                hideLoading()
                getMvpView().onCodeError(response)
            }

            public override fun onSuccess(response: CommonResponse?) {
                hideLoading()
                // Same type-based toast choice as the addFavorite that takes plateId.
                if (type == "1") {
                    ToastUtils.showText("收藏成功")
                } else {
                    ToastUtils.showText("删除收藏成功")
                }
            }

            public override fun onError(e: Throwable?) {
                super.onError(e)
                hideLoading()
                getMvpView().onError(e)
            }
        }))
    }

    /**
     * Loads a list whose kind is chosen by type; the result is routed by the same value.
     */
    override fun getFavoriteList(type: String) {
        val apiWorkbench = ApiClient2.getInstance().create(WorkbenchApi::class.java)
        this.addSubscription(apiWorkbench.getFavoriteList(type).compose(RxSchedulers.applySchedulers()).subscribe(object : ResponseSubscriber<CommonResponse?>(this.getActivity(), true, false) {
            public override fun onCodeError(response: CommonResponse?) {
                super.onCodeError(response)
                getMvpView().onCodeError(response)
            }

            public override fun onSuccess(response: CommonResponse?) {
                // "2" goes to onGetFavoriteListSuccess and "1" to onGetBriefListSuccess. Any other
                // type completes with no callback, though errors still reach the view.
                if (type == "2") {
                    getMvpView().onGetFavoriteListSuccess(response!!)
                } else if (type == "1") {
                    getMvpView().onGetBriefListSuccess(response!!)
                }
            }

            public override fun onError(e: Throwable?) {
                super.onError(e)
                getMvpView().onError(e)
            }
        }))
    }

    // The parameters are not used; the request is built from the logged-in user's phone and email
    override fun getYqtLoginUrl(
        app_user_name: String,
        platform: String,
        target_flag: String,
        media_name: String,
        unit_name: String,
        contact_phone: String,
        area_name: String,
        email: String
    ) {
        val apiWorkbench = ApiClient2.getInstance().create(WorkbenchApi::class.java)
        // With no logged-in user, the ?. chain yields null and Kotlin's toString turns it into the
        // text "null", which the request then sends for phone and email. The literal "2" and empty
        // strings fill the remaining positions.
        this.addSubscription(apiWorkbench.getYqtLoginUrl(UserSession.getUser()?.getPhone().toString(), "2", "", "", "", "", UserSession.getUser()?.getEmail().toString(), "2").compose(RxSchedulers.applySchedulers()).subscribe(object : ResponseSubscriber<CommonResponse>(this.getActivity()) {
            public override fun onCodeError(response: CommonResponse) {
                super.onCodeError(response)
            }

            // Success is ignored, and the other two callbacks run only the base handling, so the
            // view is not told the outcome of this request.
            public override fun onSuccess(response: CommonResponse) {
            }

            public override fun onError(e: Throwable) {
                super.onError(e)
            }
        }))
    }

    override fun addBrief(
        type: String,
        directory: String,
        id: String,
        isNeedPersonalSolr: String,
        keywordId: String,
        repeats: String,
        options: String,
        referenceKeywords: String
    ) {
        val apiWorkbench = ApiClient2.getInstance().create(WorkbenchApi::class.java)
        val refkeywords = URLEncoder.encode(referenceKeywords, "UTF-8")
        this.addSubscription(apiWorkbench.addBrief(type, directory, id, isNeedPersonalSolr, keywordId, repeats, options, refkeywords).compose(RxSchedulers.applySchedulers()).subscribe(object : ResponseSubscriber<CommonResponse?>(this.getActivity(), false, false) {
            public override fun onCodeError(response: CommonResponse?) {
                super.onCodeError(response)
                hideLoading()
                getMvpView().onCodeError(response)
            }

            public override fun onSuccess(response: CommonResponse?) {
                hideLoading()
                // Only type "1" shows a toast, as in the addBrief that takes plateId.
                if (type == "1") {
                    ToastUtils.showText("添加简报成功")
                }
            }

            public override fun onError(e: Throwable?) {
                super.onError(e)
                hideLoading()
                getMvpView().onError(e)
            }
        }))
    }

    /**
     * Fetches a warning item through the callback-style client imported as CallbackClient instead
     * of an Rx chain; the request is not passed to addSubscription.
     */
    override fun getWarnNews(id: String, pushId: String) {
        // Builds the query map from the newsId and pushId pairs without signing them.
        val map = UrlSigner.getInstance().buildUnsignedParamMap(arrayOf<Array<String>>(arrayOf("newsId", id), arrayOf("pushId", pushId)))
        CallbackClient.getInstance().getWarnNews2(object : ResultSubscriber<CommonResponse>() {
            // Completion needs no action, because the result has already been delivered in onNext.
            public override fun onCompleted() {
            }

            public override fun onError(e: Throwable) {
                getMvpView().onError(e)
            }

            // The response is passed on without a null check. This subscriber has no code-error
            // path, so the view learns of failures only through onError.
            public override fun onNext(response: CommonResponse) {
                getMvpView().onGetDetailListSuccess(response)
            }
        }, map)
    }

    /**
     * Warning detail by ES id and keyword id; results reach the same detail callback as the
     * news-detail requests.
     */
    override fun getEsWarningDetail(esId: String, keywordId: String) {
        val apiWorkbench = ApiClient2.getInstance().create(WorkbenchApi::class.java)
        this.addSubscription(apiWorkbench.getEsWarningDetail(esId, keywordId).compose(RxSchedulers.applySchedulers()).subscribe(object : ResponseSubscriber<CommonResponse?>(this.getActivity()) {
            override fun onCodeError(response: CommonResponse?) {
                super.onCodeError(response)
                getMvpView().onCodeError(response)
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                getMvpView().onError(e)
            }

            override fun onSuccess(response: CommonResponse?) {
                getMvpView().onGetDetailListSuccess(response!!)
            }
        }))
    }

    /**
     * With two or more folders the user picks one from a bottom sheet, and with exactly one it is
     * chosen at once. With an empty list nothing happens and the view is not called.
     */
    override fun showFavoritePicker(context: Context?, favoriteLists: ArrayList<Favorite>) {
        if (favoriteLists.size > 1) {
            val names = ArrayList<String>()

            for (item in favoriteLists) {
                names.add(item.name)
            }

            // Both the wheel listener and the OK button capture this value, so OK delivers
            // whatever row was last reported; if the wheel is never moved, row 0 is used.
            var selectedIndex = 0
            val layoutView = Utils.getLayoutView(context, R.layout.layout_collect_dialog)
            layoutView.findViewById<TextView>(R.id.tv_selectTitle).text = "选择收藏夹"
            Utils.setTextBold(layoutView.findViewById(R.id.tv_selectTitle))
            layoutView.findViewById<LoopView>(R.id.loopView).setItems(names)
            // Example: for three folders with the wheel stopped at index 2, OK closes the sheet
            // and passes favoriteLists[2] to the view. The field is read at click time, so it
            // refers to the sheet created further down.
            layoutView.findViewById<TextView>(R.id.tv_select_ok)
                .setOnClickListener {
                    if (this.favoriteDialog != null) {
                        this.favoriteDialog?.dismiss()
                    }

                    getView().onSelectedCllectSuccess(favoriteLists[selectedIndex])
                }

            layoutView.findViewById<ImageView>(R.id.iv_select_cancel)
                .setOnClickListener {
                    if (this.favoriteDialog != null) {
                        this.favoriteDialog?.dismiss()
                    }
                }

            // Each reported index overwrites selectedIndex and is logged under the "Share" tag.
            layoutView.findViewById<LoopView>(R.id.loopView).setListener(object : OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    selectedIndex = index
                    Logger2.log("Share", "selectedIndex: $index")
                }
            })
            // The layout and listeners above are already built, but if a sheet is still on screen
            // they are dropped and the existing sheet stays, so a repeated tap does not stack two
            // sheets.
            val shownDialog = this.favoriteDialog
            if (shownDialog != null) {
                if (shownDialog.isShowing) {
                    return
                }
            }

            // A fresh sheet is created on every opening; any previous instance is simply replaced
            // in the field.
            this.favoriteDialog = BottomDialog(context, R.style.ActionSheetDialogStyle)
            this.favoriteDialog?.setContentView(layoutView)
            this.favoriteDialog?.show()
        } else if (favoriteLists.size == 1) {
            getView().onSelectedCllectSuccess(favoriteLists[0])
        }
    }

    /**
     * Same flow as showFavoritePicker, but for briefs and collectDialog. Here the loading dialog
     * is dismissed before the picker opens.
     */
    override fun showBriefPicker(context: Context?, briefLists: ArrayList<Favorite>) {
        // Only the multi-entry path closes the base dialog; a single brief is selected with that
        // dialog left as it was.
        if (briefLists.size > 1) {
            this.dismissDialog()
            val names = ArrayList<String>()

            for (item in briefLists) {
                names.add(item.name)
            }

            // Same selection rule as the folder picker: the last reported wheel index, or 0 if
            // none was reported.
            var selectedIndex = 0
            val layoutView = Utils.getLayoutView(context, R.layout.layout_collect_dialog)
            layoutView.findViewById<TextView>(R.id.tv_selectTitle).text = "选择简报"
            Utils.setTextBold(layoutView.findViewById(R.id.tv_selectTitle))
            layoutView.findViewById<LoopView>(R.id.loopView).setItems(names)
            layoutView.findViewById<TextView>(R.id.tv_select_ok)
                .setOnClickListener {
                    if (this.collectDialog != null) {
                        this.collectDialog?.dismiss()
                    }

                    getView().onSelectedBriefSuccess(briefLists[selectedIndex])
                }

            layoutView.findViewById<ImageView>(R.id.iv_select_cancel)
                .setOnClickListener {
                    if (this.collectDialog != null) {
                        this.collectDialog?.dismiss()
                    }
                }

            layoutView.findViewById<LoopView>(R.id.loopView).setListener(object : OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    selectedIndex = index
                    Logger2.log("Share", "selectedIndex: $index")
                }
            })
            // An open brief sheet blocks a second one, as in showFavoritePicker.
            val shownDialog = this.collectDialog
            if (shownDialog != null) {
                if (shownDialog.isShowing) {
                    return
                }
            }

            this.collectDialog = BottomDialog(context, R.style.ActionSheetDialogStyle)
            this.collectDialog?.setContentView(layoutView)
            this.collectDialog?.show()
        } else if (briefLists.size == 1) {
            getView().onSelectedBriefSuccess(briefLists[0])
        }
    }

    /**
     * Requests a reply link for a media item and opens it in a web view; nothing is sent to the
     * view on success.
     */
    override fun getUMeiReplyDetail(
        title: String,
        umAccount: String,
        indexId: String,
        detailJson: UMediaDetail,
        targetFlag: String
    ) {
        // TextUtils.isEmpty covers both null and the empty string, so only a present keyword is
        // encoded. The caller's object is changed in place, so calling again with the same object
        // encodes it twice: "a b" becomes "a+b" and then "a%2Bb".
        if (!TextUtils.isEmpty(detailJson.referenceKeyword)) {
            detailJson.referenceKeyword = URLEncoder.encode(detailJson.referenceKeyword)
        }

        val apiWorkbench = ApiClient2.getInstance().create(WorkbenchApi::class.java)
        // The whole detail object is sent as one JSON string built by Utils.beanToJson, after the
        // keyword has been encoded.
        this.addSubscription(
            apiWorkbench.getUMeiReplyDetail(
                umAccount,
                indexId,
                Utils.beanToJson(detailJson),
                targetFlag
            ).compose(RxSchedulers.applySchedulers()).subscribe(object : ResponseSubscriber<CommonResponse?>(
                this.getActivity()
            ) {
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    getMvpView().onError(e)
                }

                override fun onCodeError(response: CommonResponse?) {
                    super.onCodeError(response)
                    getMvpView().onCodeError(response)
                }

                override fun onSuccess(response: CommonResponse?) {
                    // The !! throws if the activity is null. A missing umData or url becomes the
                    // text "null" through toString and is opened as the address.
                    WebViewActivity.startWebView(this@FavoritePresenter.getActivity()!!, "", response?.umData?.url.toString(), false)
                }
            })
        )
    }

    /**
     * Both picker sheets are dismissed before the base detach, so none is left open once the
     * presenter lets go of its view.
     */
    override fun detachView() {
        if (this.favoriteDialog != null) {
            this.favoriteDialog?.dismiss()
        }

        if (this.collectDialog != null) {
            this.collectDialog?.dismiss()
        }

        super.detachView()
    }
}
