/*
 * Presents favorite and brief actions for a detail screen. It calls the workbench API, passes
 * results and errors to the attached DetailView, and shows bottom-sheet wheel pickers for choosing
 * a favorite folder or a brief. Each request uses the shared schedulers and is registered through
 * addSubscription. A picker stores its dialog in favoriteDialog or briefDialog and shares a
 * Ref.IntRef with a selection listener, so the confirm button reads the wheel's latest index. The
 * companion's confirm and cancel callbacks dismiss that dialog, and detachView dismisses both.
 */
package app.detail

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import api.workbench.WorkbenchApi
import app.analysis.ui.FavoriteOperations
import app.view.DetailView
import app.dialog2.BottomDialog
import app.network.ApiClient2
import app.network.ResponseSubscriber
import app.network.RxSchedulers
import com.xd.publicopinion.R
import com.jaltero.fmvp.BasePresenter
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.Favorite
import com.jaltero.utils.ToastUtils
import com.jaltero.utils.Utils
import com.jaltero.widget.loop.LoopView
import java.net.URLEncoder
import kotlin.jvm.internal.Ref

open class FavoritePresenter2<T : DetailView> : BasePresenter<DetailView>(), FavoriteOperations {
    /**
     * Holds the last favorite picker created. Each call checks it so a second picker is not
     * stacked over a visible one, and the companion callbacks and detachView dismiss it. It stays
     * non-null after dismissal.
     */
    var favoriteDialog: BottomDialog? = null
    /**
     * Has the same role as favoriteDialog, but for the brief picker.
     */
    var briefDialog: BottomDialog? = null

    fun init() {}


    /**
     * Fetches sensitive news for one detail and hands the response to the view together with
     * sentiWebdbName.
     */
    override fun getSensitiveSentiNews(detailId: String, collectId: String, sentiWebdbName: String, onlyTitle: String, simSource: String, option: String) {
        // The API takes simSource second, so the arguments are reordered here relative to this
        // method's own signature.
        ApiClient2.getInstance().create(WorkbenchApi::class.java)
            .getSensitiveSentiNews(detailId, simSource, collectId, sentiWebdbName, onlyTitle, option)
           .compose(RxSchedulers.applySchedulers())
          .let {
                addSubscription(it
                    .subscribe(object : ResponseSubscriber<CommonResponse>(activity) {
                        override fun onError(e: Throwable?) {
                            super.onError(e)
                            getView().onError(e)
                        }

                        override fun onCodeError(response: CommonResponse?) {
                            super.onCodeError(response)
                            getView().onCodeError(response)
                        }

                        override fun onSuccess(response: CommonResponse?) {
                            // A null response on success is dropped, and the view gets no
                            // callback.
                            if (response != null) {
                                getView().onGetSensitiveSuccess(sentiWebdbName,response)
                            }
                        }
                    }))
            }
    }

    /**
     * The id decides which view callback gets the result: "2" reports a favorite list and "1" a
     * brief list. Any other id gets no success callback, and the response is asserted non-null in
     * both branches.
     */
    override fun getFavoriteList(id: String) {
        ApiClient2.getInstance().create(WorkbenchApi::class.java)
            .getFavoriteList(id)
          .compose(RxSchedulers.applySchedulers())
          .let{
                addSubscription(it
                    .subscribe(object : ResponseSubscriber<CommonResponse?>(activity, true, false) {
                        override fun onError(e: Throwable?) {
                            super.onError(e)
                            getView().onError(e)
                        }

                        override fun onCodeError(response: CommonResponse?) {
                            super.onCodeError(response)
                            getView().onCodeError(response)
                        }

                        override fun onSuccess(response: CommonResponse?) {
                            if (id == "2") {
                                getView().onGetFavoriteListSuccess(response!!)
                            } else if (id == "1") {
                                getView().onGetBriefListSuccess(response!!)
                            }
                        }
                    }))
            }
    }

    /**
     * A list with more than one favorite opens a picker. A single favorite is reported at once
     * through onSelectedCllectSuccess, and an empty list does nothing.
     */
    override fun showFavoritePicker(context: Context?, lists: ArrayList<Favorite>) {
        if (lists.size > 1) {
            // Names are added in list order, so a wheel position equals an index into lists. For
            // example, with [A, B, C], stopping on position 2 and confirming reports C.
            val items = ArrayList<String>()
            for (favorite: Favorite in lists) {
                items.add(favorite.getName())
            }
            // shared with the wheel listener so the confirm button reads the current choice
            val selectedIndex = Ref.IntRef()
            val dialogView = Utils.getLayoutView(context, R.layout.layout_collect_dialog)
            dialogView!!.findViewById<TextView>(R.id.tv_selectTitle)!!.setText("选择收藏夹")
            Utils.setTextBold(dialogView.findViewById(R.id.tv_selectTitle))
            dialogView.findViewById<LoopView>(R.id.loopView)!!.setItems(items)
            // The lambda reads selectedIndex.element at click time, not at setup, so it sees the
            // listener's latest write.
            dialogView.findViewById<TextView>(R.id.tv_select_ok)!!.setOnClickListener { v: View?  -> onFavoriteConfirm(this,lists, selectedIndex.element,v)
            }
            dialogView.findViewById<ImageView>(R.id.iv_select_cancel)!!.setOnClickListener { v: View?  ->onFavoriteCancel(this,v)
            }
            dialogView.findViewById<LoopView>(R.id.loopView)!!.setListener(FavoriteSelectionListener(selectedIndex))
            // If a favorite picker is already visible, the newly built view is dropped and the
            // open dialog stays unchanged, so a repeated tap leaves one picker on screen.
            if (favoriteDialog != null && favoriteDialog!!.isShowing) {
                return
            }
            // A new BottomDialog is built on each call that gets past the check, and it replaces
            // the previous one in the field.
            favoriteDialog =
                BottomDialog(context, R.style.ActionSheetDialogStyle)
            favoriteDialog!!.setContentView(dialogView)
            if (favoriteDialog != null) {
                favoriteDialog!!.show()
            }
        } else if (lists.size == 1) {
            getView().onSelectedCllectSuccess(lists[0])
        }
    }

    /**
     * Same flow as showFavoritePicker, but for briefs. dismissDialog runs first, only when a picker
     * will be offered.
     */
    override fun showBriefPicker(context: Context?, lists: ArrayList<Favorite>) {
        if (lists.size > 1) {
            dismissDialog()
            val items = ArrayList<String>()
            // shared with the wheel listener so the confirm button reads the current choice
            val selectedIndex = Ref.IntRef()
            for (brief: Favorite in lists) {
                items.add(brief.getName())
            }
            val dialogView = Utils.getLayoutView(context, R.layout.layout_collect_dialog)
            dialogView!!.findViewById<TextView>(R.id.tv_selectTitle)!!.setText("选择简报")
            Utils.setTextBold(dialogView.findViewById(R.id.tv_selectTitle))
            dialogView.findViewById<LoopView>(R.id.loopView)!!.setItems(items)
            dialogView.findViewById<TextView>(R.id.tv_select_ok)!!.setOnClickListener { v: View? ->
                onBriefConfirm(this,lists, selectedIndex.element, v)
            }
            dialogView.findViewById<ImageView>(R.id.iv_select_cancel)!!.setOnClickListener { v: View? ->
                onBriefCancel(this,v)
            }
            // Writes into this picker's own IntRef, kept separate from the favorite picker's.
            dialogView.findViewById<LoopView>(R.id.loopView)!!.setListener(BriefSelectionListener(selectedIndex))
            // Only briefDialog is checked, so an open favorite picker does not block this one.
            if (briefDialog != null && briefDialog!!.isShowing) {
                return
            }
            briefDialog =
                BottomDialog(context, R.style.ActionSheetDialogStyle)
            briefDialog!!.setContentView(dialogView)
            if (briefDialog != null) {
                briefDialog!!.show()
            }
        } else if (lists.size == 1) {
            getView().onSelectedBriefSuccess(lists[0])
        }
    }

    /**
     * Sends a favorite change. An id of "1" counts as adding and any other id as removing, which
     * only changes the success toast.
     */
    override fun addFavorite(id: String, reserve: String,
                              detailId: String, privateType: String,
                              sentWebdb: String, detailType: String,
                              option: String, platForm: String,
                              simDetailContent: String) {
        ApiClient2.getInstance().create(WorkbenchApi::class.java).run {
            // simDetailContent is form-encoded as UTF-8 before sending, so "a b&c" goes out as
            // "a+b%26c". The other arguments pass unchanged.
            this.addFavorite(id, reserve,
                detailId,privateType,
                sentWebdb, detailType,
                option, platForm ,
                URLEncoder.encode(simDetailContent, "UTF-8")).compose(RxSchedulers.applySchedulers()).let {
                addSubscription(it.subscribe(object : ResponseSubscriber<CommonResponse>(activity, false, false) {
                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        // dismissDialog runs on every outcome before the view is told. It is
                        // qualified with this@FavoritePresenter2 so the presenter's method is the
                        // one resolved inside the anonymous subscriber.
                        this@FavoritePresenter2.dismissDialog()
                        getView().onError(e)
                    }

                    override fun onCodeError(response: CommonResponse?) {
                        super.onCodeError(response)
                        this@FavoritePresenter2.dismissDialog()
                        getView().onCodeError(response)
                    }

                    override fun onSuccess(response: CommonResponse?) {
                        this@FavoritePresenter2.dismissDialog()
                        if (id == "1") {
                            // The toast reads "favorited successfully", and the else branch reads
                            // "favorite removed successfully".
                            ToastUtils.showText("收藏成功")
                        } else {
                            ToastUtils.showText("删除收藏成功")
                        }
                    }
                }))
            }
        }
    }

    /**
     * Sends through the API's addBrief with the same parameters and encoding as addFavorite.
     */
    override fun addBrief(id: String, reserve: String,
                                detailId: String, privateType: String,
                                sentWebdb: String, detailType: String,
                                option: String, platForm: String,
                                simDetailContent: String) {
        val apiService = ApiClient2.getInstance().create(WorkbenchApi::class.java)
        apiService!!.addBrief(id, reserve,
            detailId,privateType,
            sentWebdb, detailType,
            option,platForm,
            URLEncoder.encode(simDetailContent, "UTF-8")).
        compose(RxSchedulers.applySchedulers()).
        let{ addSubscription( it.subscribe(object : ResponseSubscriber<CommonResponse>(activity, false, false) {
            override fun onError(e: Throwable?) {
                super.onError(e)
                this@FavoritePresenter2.dismissDialog()
                getView().onError(e)
            }

            override fun onCodeError(response: CommonResponse?) {
                super.onCodeError(response)
                this@FavoritePresenter2.dismissDialog()
                getView().onCodeError(response)
            }

            override fun onSuccess(response: CommonResponse?) {
                this@FavoritePresenter2.dismissDialog()
                // Only id "1" shows a toast ("brief added successfully"). Other ids finish
                // silently after dismissDialog.
                if (id == "1") {
                    ToastUtils.showText("添加简报成功")
                }
            }
        })) }
    }

    /**
     * Dismisses any picker still on screen before super.detachView, so no dialog outlives the view
     * that its confirm button reports to.
     */
    override fun detachView() {
        if (this.favoriteDialog != null) {
            this.favoriteDialog!!.dismiss()
        }
        if (this.briefDialog != null) {
            this.briefDialog!!.dismiss()
        }
        super.detachView()
    }

    companion object {
        /**
         * Dismisses the brief picker, then reports the chosen entry. selectedIndex indexes lists
         * directly, which relies on the wheel having been filled from that same list in order.
         */
        private fun onBriefConfirm(fav: FavoritePresenter2<*>, lists: ArrayList<Favorite>, selectedIndex: Int, v: View?) {
            if (fav.briefDialog != null) {
                fav.briefDialog!!.dismiss()
            }
            fav.getView().onSelectedBriefSuccess(lists[selectedIndex])

        }

        /**
         * Cancel only closes the dialog, and the view receives no callback.
         */
        private fun onBriefCancel(fav: FavoritePresenter2<*>, v: View?) {
            if (fav.briefDialog != null) {
                fav.briefDialog!!.dismiss()
            }

        }

        /**
         * Works like onBriefConfirm for favorites and reports through onSelectedCllectSuccess.
         */
        private fun onFavoriteConfirm(fav: FavoritePresenter2<*>, lists: ArrayList<Favorite>, selectedIndex: Int, v: View?) {
            if (fav.favoriteDialog != null) {
                fav.favoriteDialog!!.dismiss()
            }
            fav.getView().onSelectedCllectSuccess(lists[selectedIndex])

        }

        private fun onFavoriteCancel(fav: FavoritePresenter2<*>, v: View?) {
            if (fav.favoriteDialog != null) {
                fav.favoriteDialog!!.dismiss()
            }

        }
    }
}
