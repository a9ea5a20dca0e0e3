/*
 * Loads province names for a search keyword, and separately a company keyword list, and hands each
 * to the attached DrawerLayoutView. onKeyword prefers the list cached in
 * YqtApplication.provincesList and only falls back to a signed search-settings request when that
 * cache is null. Every result reaches the view through getView()!!, so a view must still be
 * attached when the callbacks run.
 */
package app.analysis.ui

import app.api.ApiClient
import app.api.UrlSigner
import app.network.ApiClient2
import app.network.RxSchedulers
import app.network.ResponseSubscriber
import subscriber.ReportSubscriber
import subscriber.ResultSubscriber
import app.view.DrawerLayoutView
import api.workbench.WorkbenchApi
import com.jaltero.app.YqtApplication
import com.jaltero.fmvp.BasePresenter
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.UserSearchSetResult
import com.jaltero.pojo.letter.SortModel
import java.util.ArrayList
import rx.Observable

class ProvinceSearchPresenter : BasePresenter<DrawerLayoutView?>(), LetterContract {
    /**
     * keywordId is used only on the request path; with a cached list, every keyword yields the
     * same provinces.
     */
    override fun onKeyword(keywordId: String) {
        if (YqtApplication.provincesList != null) {
            // Emits the cached list once and then completes. The work is subscribed on the io
            // scheduler and delivered on the main thread.
            Observable.create<List<String>> { observer ->
                observer.onNext(
                    YqtApplication.provincesList
                )
                observer.onCompleted()
            }
                .subscribeOn(rx.schedulers.Schedulers.io()) //设置Observable像哪个线程发送事件
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()) // 设置Subscriber在哪个线程接收事件
                .subscribe(object : ReportSubscriber<List<String>>() {
                    override fun onCompleted() {}
                    // Errors on the cached path are dropped.
                    override fun onError(e: Throwable) {}
                    override fun onNext(provincesList: List<String>) {
                        getView()!!.UserSearchSetSuccess(provincesList)
                    }
                })
        } else {
            // plateId is always "1003" here.
            val unSignParams =
                arrayOf(arrayOf("keywordId", keywordId), arrayOf("plateId", "1003"))
            val params = UrlSigner.getInstance().buildUnsignedParamMap(unSignParams)
            ApiClient.getDefaultInstance()
                .fetchUserSearchSet(object : ResultSubscriber<UserSearchSetResult?>() {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onNext(userSearchSetResult: UserSearchSetResult?) {
                        // If the result or its provincesList is null, the view is never called.
                        // This method also does not store the fetched list in the cache.
                        if (userSearchSetResult != null && userSearchSetResult.provincesList != null) {
                            getView()!!.UserSearchSetSuccess(userSearchSetResult.provincesList)
                        }
                    }
                }, params)
        }
    }

    /**
     * Fetches the company keyword list through WorkbenchApi on the shared schedulers and registers
     * the subscription with addSubscription.
     */
    override fun showSortList(mDataList: ArrayList<SortModel>?) {
        addSubscription(
            ApiClient2.getInstance().create(
                WorkbenchApi::class.java
            ).getSuperEditCompanyKeyword().compose(
                RxSchedulers.applySchedulers()
            )
                .subscribe(
                    object : ResponseSubscriber<CommonResponse?>(activity) {
                        override fun onCodeError(t: CommonResponse?) {
                            // super runs the base subscriber's handling before the view is told.
                            super.onCodeError(t)
                            getView()!!.onCodeError(t)
                        }

                        override fun onError(e: Throwable?) {
                            super.onError(e)
                            getView()!!.onError(e)
                        }

                        override fun onSuccess(commonResponse: CommonResponse?) {
                            getView()!!.onGetUnitSelectListSuccess(
                                commonResponse!!
                            )
                        }
                    })
        )
    }

    fun initData() {}
}
