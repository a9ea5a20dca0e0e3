package app.analysis.ui

import com.jaltero.pojo.WisePushSearch

interface WisePushSearchView {

    fun showSearchCount(no: Int, yes: Int)

    fun searchWisePush(resp: WisePushSearch)

    fun showSearchSaved(wiseSearch: WisePushSearch)

}
