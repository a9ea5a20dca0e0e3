/*
 * Keeps a local search history in the "search" table and requests a hot-word list from
 * WorkbenchApi. Reads, updates and deletes touch only rows with type 2. Each history method opens
 * its own AppDatabaseHelper on the presenter's activity and closes it before returning. The
 * hot-word request goes through ApiClient2 and reports its result, errors and code errors to the
 * HotWordListView.
 */
package app.analysis.ui

import android.text.Html
import api.workbench.WorkbenchApi
import app.database.AppDatabaseHelper
import app.mvp.HotWordListView
import app.network.ApiClient2
import app.network.ResponseSubscriber
import app.network.RxSchedulers
import com.jaltero.fmvp.BasePresenter
import com.jaltero.manager.CommonManager
import com.jaltero.net.response.CommonResponse
import java.util.ArrayList
import java.util.HashMap

class SearchHistoryPresenter : BasePresenter<HotWordListView>(), SearchHistoryView {

    override fun queryHotWords(curId: Int, stype: Int, labelIn: String) {
        // Creates a new WorkbenchApi from the ApiClient2 holder on each call. The subscription is
        // registered with addSubscription and observed on RxSchedulers.main().
        val api = ApiClient2.Holder.getInstance().create(WorkbenchApi::class.java)
        addSubscription(api.getHotWordList(curId, stype, labelIn)
                .observeOn(RxSchedulers.main())
                .subscribe(object : ResponseSubscriber<CommonResponse>(this.activity, false, false) {
                    override fun onSuccess(response: CommonResponse?) {
                        // A null response is dropped without telling the view.
                        if (response != null) {
                            getView().GetHotWordListSuccess(response)
                        }
                    }

                    // Base handling runs first, then the same throwable or response is forwarded
                    // to the view.
                    override fun onError(throwable: Throwable?) {
                        super.onError(throwable)
                        getView().onError(throwable)
                    }

                    override fun onCodeError(commonResponse: CommonResponse?) {
                        super.onCodeError(commonResponse)
                        getView().onCodeError(commonResponse)
                    }
                }))
    }

    /**
     * Matches type-2 rows whose title contains searchName after escapeSql. Each row becomes a map
     * with id, title and type strings plus list_show_type fixed at "2". An empty cursor yields an
     * empty list.
     */
    override fun querySearchHistory(searchName: String): ArrayList<Map<String, Any>> {
        val serachMaps = ArrayList<Map<String, Any>>()
        val databaseHelper = AppDatabaseHelper(activity)
        val cursor = databaseHelper.query("search", "title like '%" + databaseHelper.escapeSql(searchName) + "%' and type = 2", 20, "id")
        if (CommonManager.isCursorNotEmpty(cursor)) {
            while (cursor!!.moveToNext()) {
                val id = databaseHelper.getColumnString(cursor, "id")
                val title = databaseHelper.getColumnString(cursor, "title")
                val type = databaseHelper.getColumnString(cursor, "type")
                val map = HashMap<String, Any>()
                map["list_show_type"] = "2"
                map["id"] = id
                map["title"] = title
                map["type"] = type
                serachMaps.add(map)
            }
        }
        // Closed outside the emptiness check, so a cursor with no rows is still released.
        cursor?.close()

        databaseHelper.close()

        return serachMaps
    }

    /**
     * An empty map writes nothing. The title is matched raw but stored as plain text, so
     * "<b>abc</b>" is saved as "abc". With no match a row is inserted; otherwise every matching
     * row is updated.
     */
    override fun saveSearchRecord(map: Map<String, Any>) {
        if (CommonManager.isMapNotEmpty(map)) {
            val databaseHelper = AppDatabaseHelper(activity)
            val cursor = databaseHelper.queryWhere("search", "type = 2 and title = '" + databaseHelper.escapeSql("" + map["title"]) + "'")
            if (cursor != null) {
                val plainTitle = Html.fromHtml("" + map["title"]).toString()
                val newMap = withEntry(map, "title", plainTitle)
                if (cursor.count == 0) {
                    databaseHelper.insertRow("search", newMap)
                } else {
                    databaseHelper.updateRowWhere("search", newMap, "type = 2 and title = '" + databaseHelper.escapeSql("" + map["title"]) + "'")
                }
                cursor.close()
            }
            databaseHelper.close()
        }
    }

    /**
     * Deletes every type-2 row whose title equals the given text exactly.
     */
    override fun deleteSearchRecord(title: String) {
        val databaseHelper = AppDatabaseHelper(activity)
        databaseHelper.deleteRows("search", "type = 2 and title = '" + databaseHelper.escapeSql("" + title) + "'")
        databaseHelper.close()
    }

    override fun clearSearchHistory() {
        val databaseHelper = AppDatabaseHelper(activity)
        databaseHelper.deleteRows("search", "type = 2")
        databaseHelper.close()
    }

    /**
     * Returns CommonManager.putOrEmpty's result for map, key and value; saveSearchRecord uses it
     * to swap in the plain title.
     */
    fun withEntry(map: Map<String, Any>, key: String, value: Any): Map<String, Any> {
        return CommonManager.putOrEmpty(map, key, value)
    }

    fun onDestroy() {
    }

}
