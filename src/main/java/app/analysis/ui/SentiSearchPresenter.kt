/*
 * Runs a paged sentiment search and reports to SentiSearchView: results through onSearchSuccess,
 * completion through onEnd and failures through onError.
 */
package app.analysis.ui

import app.analysis.view.SentiSearchView
import app.api.ApiClient
import app.api.UrlSigner
import subscriber.ResultSubscriber
import com.jaltero.fmvp.BasePresenter
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.SentiCondition
import com.jaltero.utils.Utils

class SentiSearchPresenter : BasePresenter<SentiSearchView>(), SentiSearchContract {

    override fun searchSenti(keywordId: String, condition: SentiCondition,
            plateId: String, pageNo: Int, pageSize: Int) {
        // Changes the caller's condition: keywordId is overwritten and titleHs cleared before it
        // is serialized, and both changes stay on that object after the call.
        condition.keywordId = keywordId
        condition.titleHs = ""

        // Paging values are sent as decimal strings, e.g. pageNo 2 and pageSize 20 become "2" and
        // "20", and the condition is sent as one JSON string.
        val params = arrayOf(
            arrayOf("keywordId", keywordId),
            arrayOf(
                "searchConditionJsonNew",
                Utils.beanToJson(condition)),
            arrayOf("plateId", plateId),
            arrayOf("page", "${pageNo}"),
            arrayOf("pagesize", "${pageSize}"))

        val map = UrlSigner.getInstance().buildUnsignedParamMap(params)

        ApiClient.getDefaultInstance().fetchSentimentList(
            object : ResultSubscriber<CommonResponse>() {
                override fun onNext(commonResponse: CommonResponse) {
                    getView().onSearchSuccess(commonResponse)
                }

                override fun onCompleted() {
                    getView().onEnd()
                }

                override fun onError(e: Throwable) {
                    getView().onError(e)
                }
            }, map)
    }

    fun onDestroy() {

    }

}
