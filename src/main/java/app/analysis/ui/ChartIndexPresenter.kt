/*
 * Loads chart index data for a SentiCondition and reports it to ChartIndexView. The request goes
 * through WorkbenchApi.getChartIndex with the shared RxSchedulers transformer, and addSubscription
 * registers the subscription with the presenter. Each error callback runs the base
 * ResponseSubscriber handling first and then forwards to the view.
 */
package app.analysis.ui

import api.workbench.WorkbenchApi
import app.analysis.view.ChartIndexView
import app.network.ApiClient
import app.network.ResponseSubscriber
import app.network.RxSchedulers
import com.jaltero.fmvp.BasePresenter
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.SentiCondition
import com.jaltero.utils.Utils

class ChartIndexPresenter : BasePresenter<ChartIndexView>(), ChartIndexContract {

    override fun loadChartIndex(sentiCondition: SentiCondition) {
        val api = ApiClient.client.createService(
                WorkbenchApi::class.java)
        // The whole condition is sent as one JSON string argument.
        val condition = Utils.beanToJson(sentiCondition)
        val observable = api
                .getChartIndex(condition)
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
                        // The !! throws if the subscriber delivers a null response.
                        getView().onGetChartIndexSuccess(response!!)
                    }
                }))
    }

    fun onDestroy() {

    }

}
