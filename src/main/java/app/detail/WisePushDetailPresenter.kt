/*
 * Loads the detail for one index id from WorkbenchApi and sends the result to WisePushDetailView.
 * It follows the same build, compose, subscribe and addSubscription sequence as the other
 * presenters here. Unlike them, it builds ResponseSubscriber with only the activity and no flags.
 */
package app.detail

import api.workbench.WorkbenchApi
import com.jaltero.fmvp.BasePresenter
import com.jaltero.net.response.CommonResponse
import app.analysis.ui.KeywordDetailView
import app.network.ApiClient2
import app.network.ResponseSubscriber
import app.network.RxSchedulers
import ui.WisePushDetailView

class WisePushDetailPresenter : BasePresenter<WisePushDetailView>(), KeywordDetailView {
    override fun getWisePushDetail(indexId: String) {
        val api = ApiClient2.instance().create(WorkbenchApi::class.java)
        val observable = api.getWisePushDetail(indexId).compose(RxSchedulers.mainThread())
        addSubscription(
            observable.subscribe(object : ResponseSubscriber<CommonResponse?>(activity) {
                override fun handleCodeError(response: CommonResponse?) {
                    super.handleCodeError(response)
                    getView().onCodeError(response)
                }

                override fun handleSuccess(response: CommonResponse?) {
                    // A null response fails at the !! and never reaches
                    // onGetWisePushDetailSuccess.
                    getView().onGetWisePushDetailSuccess(response!!)
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    getView().onError(e)
                }
            })
        )
    }

    fun onDestroy() {
    }
}
