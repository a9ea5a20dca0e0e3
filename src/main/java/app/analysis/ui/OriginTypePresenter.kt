/*
 * Fetches origin type data for a plate id and passes it to OriginTypeView. The WorkbenchApi
 * service comes from the shared ApiClient2 instance and the call runs through the RxSchedulers
 * transformer. addSubscription keeps the subscription, and error callbacks run the base handling
 * before notifying the view.
 */
package app.analysis.ui

import api.workbench.WorkbenchApi
import app.analysis.view.OriginTypeView
import app.network.ApiClient2
import app.network.ResponseSubscriber
import app.network.RxSchedulers
import com.jaltero.fmvp.BasePresenter
import com.jaltero.net.response.CommonResponse

class OriginTypePresenter : BasePresenter<OriginTypeView>(), OriginTypeContract {

    override fun loadOriginType(plateId: String) {
        val observable = ApiClient2.getInstance()
                .create(WorkbenchApi::class.java)
                .getOriginType(plateId)
                .compose(RxSchedulers.getTransformer())

        this.addSubscription(observable.subscribe(
                object : ResponseSubscriber<CommonResponse>(activity) {

            override fun onCodeError(response: CommonResponse?) {
                super.onCodeError(response)
                getView().onCodeError(response)
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                getView().onError(e)
            }

            override fun onSuccess(response: CommonResponse?) {
                // The !! throws on a null response.
                getView().onGetOriginTypeSuccess(response!!)
            }
        }))
    }

    fun onDestroy() {

    }

}
