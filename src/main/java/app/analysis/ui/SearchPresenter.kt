/*
 * Presenter for search that keeps history in the local "search" table under type 3 and loads a
 * paged selection list from the workbench API. Each history method opens its own AppDatabaseHelper
 * on activity or a given Context and closes it before returning. saveSearchHistory inserts or
 * updates a row by title, querySearchHistory reads matching titles into row maps, and the two
 * delete methods remove every entry or one title. loadUnitSelectList passes server results on to
 * the SearchResultView.
 */
package app.analysis.ui

import android.content.Context
import android.database.Cursor
import android.text.Html
import app.database.AppDatabaseHelper
import app.network.ApiClient2
import app.network.ResponseSubscriber
import app.network.RxSchedulers
import api.workbench.WorkbenchApi
import com.jaltero.fmvp.BasePresenter
import com.jaltero.manager.CommonManager
import com.jaltero.net.response.CommonResponse
import java.net.URLEncoder
import views.SearchResultView

class SearchPresenter : BasePresenter<SearchResultView>(), SearchContract {
    fun detach() {

    }
    /**
     * 保存搜索记录
     */
    fun saveSearchHistory(context: Context, map: HashMap<String, Any>) {
        // Returns at once when CommonManager.isMapNotEmpty rejects the map, so no database is
        // opened.
        if (!CommonManager.isMapNotEmpty(map)) {
            return
        }
        val database = AppDatabaseHelper(context)
        // Looks for a type 3 row whose title equals the map's title, passed through escapeSql and
        // quoted into the where clause; a missing title becomes the text "null" through string
        // concatenation.
        val cursor: Cursor? =
            database.queryWhere("search", "type = 3 and title = '" + database.escapeSql("" + map["title"]).toString() + "'")
        if (cursor != null) {
            // The stored title is the HTML-stripped text, so "<b>tax</b>" is saved as "tax", while
            // the lookup above and the update below match on the raw title.
            var fromHtml = Html.fromHtml("" + map["title"])
            var plainTitle = fromHtml.toString()
            var newMap = CommonManager.putOrEmpty(map, "title", plainTitle)
            // With no type 3 row for this title a new one is inserted; otherwise that row is updated.
            if (cursor.count == 0) {
                database.insertRow("search", newMap)
            } else {
                database.updateRowWhere("search", newMap, "type = 3 and title = '" + database.escapeSql("" + map["title"]).toString() + "'")
            }
            cursor.close()
        }
        // The database is closed even when the cursor is null.
        database.close()
    }

    /**
     * 查询本地的搜索历史
     */
    override fun querySearchHistory(searchName: String): ArrayList<Map<String, Any>> {
        val mList = ArrayList<Map<String, Any>>()
        val database = AppDatabaseHelper(activity)
        // Matches type 3 rows whose title contains searchName anywhere, so "ta" matches "tax" and
        // an empty searchName matches every type 3 row.
        val cursor = database.query(
            "search",
            "title like '%" + database.escapeSql(searchName).toString() + "%' and type = 3", 20, "id"
        )
        if (CommonManager.isCursorNotEmpty(cursor)) {
            while (cursor!!.moveToNext()) {
                val id = database.getColumnString(cursor, "id")
                val title = database.getColumnString(cursor, "title")
                val type = database.getColumnString(cursor, "type")
                val data = HashMap<String, Any>()
                // Every entry is tagged with list_show_type "2", next to the row's id, title and
                // type read as strings.
                data["list_show_type"] = "2"
                data["id"] = id
                data["title"] = title
                data["type"] = type
                mList.add(data)
            }
        }
        // The cursor is closed only when it is non-null; with no match the returned list is empty.
        cursor?.close()
        database.close()
        return mList
    }

    /**
     * 清空历史搜索
     */
    override fun clearSearchHistory() {
        val database = AppDatabaseHelper(activity)
        // Removes every type 3 history row; rows of other types stay in the table.
        database.deleteRows("search", "type = 3")
        database.close()
    }

    override fun deleteSearchHistory(title: String) {
        val database = AppDatabaseHelper(activity)
        // Removes only type 3 rows whose title equals the given title exactly.
        database.deleteRows(
            "search",
            "type = 3 and title = '" + database.escapeSql("" + title).toString() + "'"
        )
        database.close()
    }

    /**
     * 分页加载选择列表
     */
    override fun loadUnitSelectList(
        folderId: String,
        searchSecondKeyword: String,
        pageNumber: Int,
        pageSize: Int
    ) {
        val api = ApiClient2.get().create(WorkbenchApi::class.java)
        // The one-argument URLEncoder.encode is deprecated and uses the platform default charset,
        // hence the suppression; it also turns spaces into "+".
        @Suppress("DEPRECATION")
        val observable =
            api.getCollectionList(folderId, URLEncoder.encode(searchSecondKeyword), pageNumber, pageSize)
                .compose(
                    RxSchedulers.io()
                )
        // Failure codes and errors reach the view after the base handling; success forwards the
        // response to onGetUnitSelectListSuccess.
        addSubscription(observable.subscribe(object : ResponseSubscriber<CommonResponse>(activity, false, false) {
            override fun onCodeFailure(commonResponse: CommonResponse?) {
                super.onCodeFailure(commonResponse)
                getView().onCodeError(commonResponse)
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                getView().onError(e)
            }

            override fun onSuccess(baseResponse: CommonResponse?) {
                getView().onGetUnitSelectListSuccess(baseResponse!!)
            }
        }))
    }
}
