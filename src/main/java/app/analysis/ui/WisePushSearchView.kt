package app.analysis.ui

import com.jaltero.pojo.WisePushSearch

interface WisePushSearchView {

    fun showSearchCount(no: Int, yes: Int)

    fun showSearchList(resp: WisePushSearch)

    fun showSearchSaved(wiseSearch: WisePushSearch)

}
