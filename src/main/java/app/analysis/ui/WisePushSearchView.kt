/*
 * Declares getUserKwList, with the same signature as in HotWordView, plus searchWisePush and
 * getWisePushStatList, which both take a WisePushSearch.
 */
package app.analysis.ui

import com.jaltero.pojo.WisePushSearch

interface WisePushSearchView {

    fun getUserKwList(plateId: Int, wisePushType: Int)

    fun searchWisePush(wisePushSearch: WisePushSearch)

    fun getWisePushStatList(wisePushSearch: WisePushSearch)

}
