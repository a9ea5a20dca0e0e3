package presenter

import androidx.fragment.app.FragmentActivity

/**
 * 处置库(loadContents)和编辑库(loadData)列表
 */
class ContentPresenter(activity: FragmentActivity) : WorkListPresenter(activity) {

    fun loadContents(page: Int, workbenchSearch: String, isLoadMore: Boolean, showDialog: Boolean) {
        load(api.getDealContentLists(page, PAGE_SIZE, workbenchSearch), isLoadMore, showDialog)
    }

    /**
     * isLoadMore is true for a load-more page, whose failure shows in the load-more row.
     */
    fun loadData(page: Int, workbenchSearch: String, isLoadMore: Boolean, showDialog: Boolean) {
        load(api.getEditContentLists(page, PAGE_SIZE, workbenchSearch), isLoadMore, showDialog)
    }
}
