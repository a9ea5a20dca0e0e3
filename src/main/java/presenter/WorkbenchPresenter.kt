/*
 * Loads the audit list through the shared paged loader in WorkListPresenter.
 */
package presenter

import androidx.fragment.app.FragmentActivity

/**
 * 审核库列表
 */
class WorkbenchPresenter(activity: FragmentActivity) : WorkListPresenter(activity) {

    /**
     * Uses the same page size and callbacks as the other work lists.
     */
    fun loadWorkNews(page: Int, workbenchSearch: String, isLoadMore: Boolean, showDialog: Boolean) {
        load(api.getAuditContentLists(page, PAGE_SIZE, workbenchSearch), isLoadMore, showDialog)
    }
}
