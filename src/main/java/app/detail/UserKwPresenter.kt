/*
 * Requests a user keyword list for a plate and push type from WorkbenchApi and passes the outcome
 * to UserKwView. The call is built from ApiClient2, moved onto the main-thread scheduler, then
 * subscribed and registered with addSubscription. Success, code-error and error callbacks each
 * forward to a matching view method.
 */
package app.detail

import api.workbench.WorkbenchApi
import com.jaltero.fmvp.BasePresenter
import com.jaltero.net.response.CommonResponse
import app.analysis.ui.HotWordView
import app.network.ApiClient2
import app.network.ResponseSubscriber
import app.network.RxSchedulers
import ui.UserKwView

class UserKwPresenter : BasePresenter<UserKwView>(), HotWordView {
    /**
     * Calls the same getUserKwList as WisePushPresenter.getUserKwList, but with the last
     * subscriber flag true.
     */
    override fun getUserKwList(plateId: Int, wisePushType: Int) {
        val api = ApiClient2.instance().create(WorkbenchApi::class.java)
        val observable = api.getUserKwList(plateId, wisePushType).compose(RxSchedulers.mainThread())
        addSubscription(
            observable.subscribe(object : ResponseSubscriber<CommonResponse?>(activity, true, true) {
                override fun handleCodeError(response: CommonResponse?) {
                    // The base handler runs before the view is notified, so the subscriber's own
                    // handling of a code error always comes first.
                    super.handleCodeError(response)
                    getView().onCodeError(response)
                }

                override fun handleSuccess(response: CommonResponse?) {
                    // The !! throws a NullPointerException on a null success body instead of
                    // passing it to onGetUserKwListSuccess.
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
