/*
 * Runs three WorkbenchApi queries for PushNormalView: the wise push list, the wise push statistics
 * and the user keyword list. The two search queries serialise the same WisePushSearch bean to JSON
 * before sending. Each call composes onto the main-thread scheduler, subscribes with
 * ResponseSubscriber(activity, true, false) and registers the subscription through
 * addSubscription. Success goes to a view method specific to each query. Code errors and other
 * errors go to the shared onCodeError and onError, after the base handler runs.
 */
package app.detail

import api.workbench.WorkbenchApi
import com.jaltero.fmvp.BasePresenter
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.WisePushSearch
import com.jaltero.utils.Utils
import app.analysis.ui.WisePushSearchView
import app.network.ApiClient2
import app.network.ResponseSubscriber
import app.network.RxSchedulers
import ui.PushNormalView

class WisePushPresenter : BasePresenter<PushNormalView>(), WisePushSearchView {
    override fun searchWisePush(wisePushSearch: WisePushSearch) {
        val api = ApiClient2.instance().create(WorkbenchApi::class.java)
        // The bean is passed to the API as a JSON string from Utils.beanToJson, not as an object,
        // so any field the serialiser emits reaches the request.
        val json = Utils.beanToJson(wisePushSearch)
        val observable = api.getWisePushList(json).compose(RxSchedulers.mainThread())
        addSubscription(
            observable.subscribe(object : ResponseSubscriber<CommonResponse?>(activity, true, false) {
                override fun handleCodeError(response: CommonResponse?) {
                    super.handleCodeError(response)
                    getView().onCodeError(response)
                }

                override fun handleSuccess(response: CommonResponse?) {
                    // The !! turns a null success body into a NullPointerException before the view
                    // sees it.
                    getView().onGetWisePushListSuccess(response!!)
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    getView().onError(e)
                }
            })
        )
    }

    /**
     * Takes the same WisePushSearch input as searchWisePush; only the endpoint and the success
     * callback differ.
     */
    override fun getWisePushStatList(wisePushSearch: WisePushSearch) {
        val api = ApiClient2.instance().create(WorkbenchApi::class.java)
        val json = Utils.beanToJson(wisePushSearch)
        val observable = api.getWisePushStatList(json).compose(RxSchedulers.mainThread())
        addSubscription(
            observable.subscribe(object : ResponseSubscriber<CommonResponse?>(activity, true, false) {
                override fun handleCodeError(response: CommonResponse?) {
                    super.handleCodeError(response)
                    getView().onCodeError(response)
                }

                override fun handleSuccess(response: CommonResponse?) {
                    getView().onGetWisePushStatListSuccess(response!!)
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    getView().onError(e)
                }
            })
        )
    }

    /**
     * Calls the same getUserKwList endpoint as UserKwPresenter; plateId and wisePushType pass through
     * unchecked.
     */
    override fun getUserKwList(plateId: Int, wisePushType: Int) {
        val api = ApiClient2.instance().create(WorkbenchApi::class.java)
        val observable = api.getUserKwList(plateId, wisePushType).compose(RxSchedulers.mainThread())
        addSubscription(
            observable.subscribe(object : ResponseSubscriber<CommonResponse?>(activity, true, false) {
                override fun handleCodeError(response: CommonResponse?) {
                    super.handleCodeError(response)
                    getView().onCodeError(response)
                }

                override fun handleSuccess(response: CommonResponse?) {
                    // This reaches onGetUserKwListSuccess on PushNormalView, not on UserKwView.
                    getView().onGetUserKwListSuccess(response!!)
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
