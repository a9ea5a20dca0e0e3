/*
 * Sends a manual warning and reports the outcome to WarnSendView. The record is serialized to JSON
 * and posted through WorkbenchApi.getManualEsWarning on the shared ApiClient2 instance, using the
 * RxSchedulers transformer. addSubscription keeps the subscription with the presenter. Code and
 * transport errors run the base ResponseSubscriber handling before they reach the view.
 */
package app.analysis.ui

import api.workbench.WorkbenchApi
import app.analysis.view.WarnSendView
import app.network.ApiClient2
import app.network.ResponseSubscriber
import app.network.RxSchedulers
import com.jaltero.fmvp.BasePresenter
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.WarnSendRecord
import com.jaltero.utils.Utils

class WarnSendPresenter : BasePresenter<WarnSendView>(), WarnSendContract {

    override fun sendWarn(warnSendRecord: WarnSendRecord) {
        val api = ApiClient2.getInstance().create(WorkbenchApi::class.java)

        val json = Utils.beanToJson(warnSendRecord)
        val observable = api.getManualEsWarning(json).compose(RxSchedulers.getTransformer())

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
                    // The !! throws if the response is null.
                    getView().onSendSuccess(response!!)
                }
            }
        ))
    }

    fun onDestroy() {

    }

}
