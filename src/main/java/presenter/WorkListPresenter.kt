/*
 * Loads work list pages from the workbench API and hands each result to the attached
 * ListContract.View. Subclasses pass their own request to load, whose flag decides whether a
 * result goes to the first-page callbacks or to the load-more ones. A page shorter than PAGE_SIZE
 * marks the end of the list. attachView should be called before a load, or results are dropped
 * because view is null.
 */
package presenter

import androidx.fragment.app.FragmentActivity
import api.workbench.WorkbenchApi
import app.network.ApiClient2
import app.network.ResponseSubscriber
import app.network.RxSchedulers
import com.jaltero.bean.AuditContentListBean
import contract.ListContract
import rx.Observable

/**
 * 工作台列表的分页加载: 第一页交给showContents/showEmpty/showError, 加载更多交给loadmore*
 */
open class WorkListPresenter(val activity: FragmentActivity) {

    /**
     * Nullable, so results that arrive while no view is attached are ignored.
     */
    var view: ListContract.View? = null

    /**
     * Calls ApiClient2's create on every access instead of holding one instance.
     */
    val api: WorkbenchApi
        get() = ApiClient2.getInstance().create(WorkbenchApi::class.java)

    fun attachView(view: ListContract.View) {
        this.view = view
    }

    /**
     * isLoadMore: the page is appended below the rows already shown. showDialog shows the
     * loading dialog while the page loads.
     */
    protected fun load(request: Observable<AuditContentListBean>, isLoadMore: Boolean, showDialog: Boolean) {
        request.compose(RxSchedulers.applySchedulers())
            .subscribe(object : ResponseSubscriber<AuditContentListBean>(activity, true, showDialog) {
                // With PAGE_SIZE 20, a first page of 7 rows calls getTotalNum, showContents and
                // then loadmoreEnd; an empty first page calls showEmpty and then loadmoreEnd.
                override fun onSuccess(response: AuditContentListBean) {
                    // A missing data list is handled as an empty page.
                    val data = response.data ?: emptyList()
                    if (isLoadMore) {
                        // An empty load-more page skips loadmoreComplete and only reaches
                        // loadmoreEnd below.
                        if (data.isNotEmpty()) view?.loadmoreComplete(data)
                    } else {
                        view?.getTotalNum(response.totalCount)
                        if (data.isEmpty()) view?.showEmpty() else view?.showContents(data)
                    }
                    // A short page is the last one.
                    if (data.size < PAGE_SIZE) view?.loadmoreEnd()
                }

                override fun onCodeError(response: AuditContentListBean) {
                    // The base handling runs first, then the view gets the matching failure
                    // callback.
                    super.onCodeError(response)
                    failed(isLoadMore)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    failed(isLoadMore)
                }
            })
    }

    /**
     * A failed first page shows the error state; a failed load-more page only marks the load-more
     * row as failed.
     */
    private fun failed(isLoadMore: Boolean) {
        if (isLoadMore) view?.loadmoreFiled() else view?.showError()
    }

    companion object {
        /**
         * Sent as the page size in every request and used as the threshold for the last page.
         */
        const val PAGE_SIZE = 20
    }
}
