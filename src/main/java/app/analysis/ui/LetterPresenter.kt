/*
 * Presenter that fetches keywords from the workbench API and reports the outcome to its
 * LetterView. showSortList starts the request and registers the subscription with addSubscription.
 * Failure codes, errors and a successful response are each passed on to the view.
 */
package app.analysis.ui

import app.network.ApiClient2
import app.network.ResponseSubscriber
import app.network.RxSchedulers
import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers
import api.workbench.WorkbenchApi
import com.jaltero.fmvp.BasePresenter
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.letter.SortModel
import views.LetterView

class LetterPresenter: BasePresenter<LetterView>(),LetterContract{

    /**
     * 选择关键词
     */
    override fun onKeyword(keywordId: String) {

    }

    fun detach() {
    }

    /**
     * 开始查询
     */
    override fun showSortList(mSortList: java.util.ArrayList<SortModel>?) {
        val api = ApiClient2.get().create(WorkbenchApi::class.java)
        // The request runs on the RxJava io scheduler and its callbacks arrive on the Android main
        // thread, so the view can be updated directly inside them.
        val observable = api.getSuperEditCompanyKeyword().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        addSubscription(observable.subscribe(object : ResponseSubscriber<CommonResponse>(activity) {
            override fun onCodeFailure(commonResponse: CommonResponse?) {
                super.onCodeFailure(commonResponse)
                // The base handler runs first, then the failing response is handed to the view.
                getView().onCodeError(commonResponse)
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                getView().onError(e)
            }

            override fun onSuccess(baseResponse: CommonResponse?) {
                // The response is asserted non-null before it reaches onGetUnitSelectListSuccess.
                getView().onGetUnitSelectListSuccess(baseResponse!!)
            }
        }))
    }
}
