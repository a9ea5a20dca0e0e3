/*
 * Loads the reported list through the shared paged loader in WorkListPresenter.
 */
package presenter

import androidx.fragment.app.FragmentActivity

/**
 * 已上报列表
 */
class SentiReportPresenter(activity: FragmentActivity) : WorkListPresenter(activity) {

    /**
     * Page results and failures reach the attached view exactly as for other work lists.
     */
    fun loadList(page: Int, workbenchSearch: String, isLoadMore: Boolean, showDialog: Boolean) {
        load(api.getReportContentLists(page, PAGE_SIZE, workbenchSearch), isLoadMore, showDialog)
    }
}
