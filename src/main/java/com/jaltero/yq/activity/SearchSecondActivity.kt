/*
 * Shows the saved search history next to a search box and starts SentiSearchActivity in one of two
 * ways. Pressing the keyboard's search action saves the trimmed term through
 * SearchHistoryPresenter, reloads the history into searchRecordList and sends the searchType
 * picked in the popup. Tapping a history row instead sends a second search that carries the
 * keywordId, search_type and sentiCondition read in initIntent. The adapter and every handler
 * share searchRecordList: they change it in place and then call notifyDataSetChanged. The
 * presenter is created in initViews, and the listeners reach it through presenter?.
 */
package com.jaltero.yq.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import android.widget.TextView
import com.xd.publicopinion.R
import com.jaltero.manager.CommonManager
import com.jaltero.mvp.model.presenter.view.RhjBaseActivity
import com.jaltero.net.response.BaseResponse
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.SentiCondition
import com.jaltero.utils.StatusBarCompat
import com.jaltero.utils.Utils
import com.jaltero.utils.dropdown_popwin.DropBean
import com.jaltero.yq.adapter.CommonAdapter
import com.jaltero.yq.adapter.ViewHolder
import kotlinx.android.synthetic.main.activity_second_search.*
import app.mvp.HotWordListView
import app.analysis.ui.SearchHistoryPresenter

class SearchSecondActivity : RhjBaseActivity<SearchHistoryPresenter>(), HotWordListView {
    private var keywordId: String? = null
    private var keyword: String? = null
    private var search_plate: String? = null
    /**
     * Replaced in initIntent by the bundle's value, which is null when the extra is absent; a
     * history tap then picks its "type" from it.
     */
    private var search_type: String? = "3"
    private var sentiCondition = SentiCondition()
    /**
     * Backing list of searchRecordAdapter, so it must be changed in place rather than reassigned;
     * each row reads its "title" entry.
     */
    var searchRecordList = ArrayList<Map<String, Any>>()
    var dropBeanList = ArrayList<DropBean>(
        mutableListOf(
            DropBean("精准搜索"),
            DropBean("模糊搜索")
        )
    )
    /**
     * Set to 1 or 2 by the popup's two options and sent as "searchType" only on keyboard searches,
     * not on history taps.
     */
    public var searchType: Int = 1
    /**
     * Reassigned on every tap of ll_searchSelect, so the option handlers dismiss only the most
     * recently shown popup.
     */
    var popupWindow: PopupWindow? = null
    var searchRecordAdapter: CommonAdapter<Map<String, Any>>? = null
    override fun initIntent() {
        val bundle: Bundle = intentBundle
        search_plate = bundle.getString("search_plate")
        search_type = bundle.getString("search_type")
        // The caller must put a SentiCondition under "sentiCondition"; a missing extra is null,
        // and this cast to a non-null type then throws.
        sentiCondition = bundle.getSerializable("sentiCondition") as SentiCondition
        keywordId = bundle.getString("keywordId")
        keyword = bundle.getString("keyword")
    }

    override fun initViews() {
        Utils.setTypeface(this, tv_edClear, "\ue668", null)
        Utils.setAndroidNativeLightStatusBar(this, true)
        rl_head.setPadding(0, StatusBarCompat.getStatusBarHeight(this), 0, 0)
        // The presenter is created and attached here, before any history query or listener uses
        // it.
        presenter = SearchHistoryPresenter()
        presenter?.attachView(this, this)
        Utils.setTypeface(this, tv_search_icon, "\ue674", null)
        Utils.setTypeface(this, tv_search_accurate_icon, "\ue651", null)

        Utils.setTypeface(this, tv_delete_icon, "\ue695", null)
        // History is queried with an empty argument and copied only when the result is non-empty,
        // so a null or empty result leaves the list as it was.
        var list = presenter?.querySearchHistory("")
        if (list != null && list.size > 0) {
            searchRecordList.clear()
            searchRecordList.addAll(list)
        }
        searchRecordAdapter =
        object : CommonAdapter<Map<String, Any>>(R.layout.item_search_record, searchRecordList) {
            override fun convert(holder: ViewHolder, t: Map<String, Any>, position: Int) {
                Utils.setTypeface(
                    this@SearchSecondActivity, holder!!.convertView.findViewById(R.id.tv_search_icon),
                    "\uE681", null
                )
                Utils.setTypeface(
                    this@SearchSecondActivity, holder!!.convertView.findViewById(R.id.tv_searchDelete_icon),
                    "\uE67C", null
                )
                holder!!.convertView.findViewById<TextView>(R.id.tv_search_neme).text =
                    t["title"].toString()
                // The row's map is removed from the shared list by equality and the view is
                // refreshed before the stored record with the same title is deleted.
                holder.convertView.findViewById<TextView>(R.id.tv_searchDelete_icon)
                    .setOnClickListener {
                        //删除记录
                        searchRecordList.remove(t)
                        searchRecordAdapter?.notifyDataSetChanged()
                        presenter?.deleteSearchRecord(t["title"].toString())
                    }
                holder.convertView.setOnClickListener {
                    var searchData = HashMap<String, Any>()
                    val currentSearchWord: String = t["title"].toString()
                    searchData.put("keyword", currentSearchWord)
                    searchData.put("title", t["title"].toString())
                    searchData.put("type", 2)

                    //跳转到搜索结果页
                    if (CommonManager.isMapNotEmpty(searchData)) {
                        val _title: String = searchData.get("title") as String
                        val _keyword: String = searchData.get("keyword") as String
                        // The title, the keyword and searchSecondKeyword all carry the tapped
                        // title, e.g. "abc" in all three.
                        val _searchData: String = searchData.get("title") as String

                        val bundle: Bundle = Bundle()
                        bundle.putString("title", _searchData)
                        bundle.putString("searchSecondKeyword", _searchData)
                        bundle.putString("keywordId", keywordId)
                        bundle.putString("keyword", _keyword)
                        // A search_type that CommonManager.isEqualNonEmpty matches to "4" sends
                        // type 1; anything else, including null, sends type 2.
                        if (CommonManager.isEqualNonEmpty("4", search_type)) {
                            bundle.putInt("type", 1)
                        } else {
                            bundle.putInt("type", 2)
                        }
                        bundle.putSerializable("sentiCondition", sentiCondition)
                        bundle.putBoolean("isNeedConnect", true)
                        // True marks this as a second search; the keyboard path sends false,
                        // keywordId "0" and an empty searchSecondKeyword instead.
                        bundle.putBoolean("isSecondSearch", true)
                        val intent: Intent = Intent(
                            this@SearchSecondActivity,
                            SentiSearchActivity::class.java
                        )
                        intent.putExtras(bundle)
                        this@SearchSecondActivity.startActivity(intent)
                    }
                }
            }
        }
        Utils.initRecyclerView(this, rv_searchRecord, searchRecordAdapter, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_second_search)
    }

    override fun initData() {

    }

    override fun setListener() {
        // Only afterTextChanged acts: it shows tv_edClear while the box has text and hides it when
        // the box is empty.
        et_searchName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(et_searchName.text.toString())) {
                    tv_edClear.visibility = View.VISIBLE
                } else {
                    tv_edClear.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // Stored history is cleared first and then queried again; the local list is emptied only
        // when that query returns null or nothing.
        tv_delete_icon.setOnClickListener {
            presenter?.clearSearchHistory()
            var list = presenter?.querySearchHistory("")
            if (list == null || list.size == 0) {
                searchRecordList.clear()
            }
            searchRecordAdapter?.notifyDataSetChanged()
        }
        // One popup view is inflated and reused for every popup; the !! requires
        // Utils.getLayoutView to return a view.
        val popView: View? = Utils.getLayoutView(context, R.layout.layout_search_pop)
        //精准搜索
        popView!!.findViewById<TextView>(R.id.tv_accurate_search).setOnClickListener {
            tv_search.text = "精准"
            searchType = 1
            popupWindow?.dismiss()
        }

        //模糊搜索
        popView!!.findViewById<TextView>(R.id.tv_vague_search).setOnClickListener {
            tv_search.text = "模糊"
            searchType = 2
            popupWindow?.dismiss()
        }

        ll_searchSelect.setOnClickListener {
            // Each tap shows a new popup anchored to ll_searchSelect and keeps its reference for
            // the option handlers.
            popupWindow = Utils.showPopWindow(this, ll_searchSelect, popView)
        }
        tv_cancel.setOnClickListener {
            finish()
        }

        // The action is handled only for UNSPECIFIED or SEARCH, with no key event (the keyboard's
        // search key) or an ACTION_DOWN one. Everything else returns false, so the default editor
        // handling still runs.
        et_searchName.setOnEditorActionListener { view, actionId, event ->
            if ((actionId == EditorInfo.IME_ACTION_UNSPECIFIED ||
                        actionId == EditorInfo.IME_ACTION_SEARCH) &&
                (event == null || event.action == KeyEvent.ACTION_DOWN)
            ) {
                val searchData = HashMap<String, Any>()
                // The box text is trimmed, e.g. "  abc " becomes "abc", and is used as both
                // keyword and title.
                val currentSearchWord: String = et_searchName.text.trim().toString()
                searchData.put("keyword", currentSearchWord)
                searchData.put("title", et_searchName.text.trim().toString())
                searchData.put("type", 2)
                // Saving before the query makes the new term appear in the reloaded history.
                presenter?.saveSearchRecord(searchData)
                var list = presenter?.querySearchHistory("")
                if (list != null && list.size > 0) {
                    searchRecordList.clear()
                    searchRecordList.addAll(list)
                }
                searchRecordAdapter?.notifyDataSetChanged()
                if (CommonManager.isMapNotEmpty(searchData)) {
                    val _title: String = searchData.get("title") as String
                    val _keyword: String = searchData.get("keyword") as String
                    val bundle = Bundle()
                    bundle.putString("title", _title)
                    bundle.putInt("type", 2)
                    bundle.putInt("searchType", searchType)
                    bundle.putString("keyword", _keyword)
                    bundle.putString("keywordId", "0")
                    bundle.putBoolean("isSecondSearch", false)
                    bundle.putString("searchSecondKeyword", "")
                    val intent: Intent = Intent(context, SentiSearchActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
                // Returning true consumes the action, so the editor's default handling does not
                // run for a search.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        tv_edClear.setOnClickListener {
            // Emptying the box also fires afterTextChanged, which hides tv_edClear.
            et_searchName.setText("")
        }
    }

    override fun onCodeError(response: BaseResponse?) {

    }

    override fun onError(e: Throwable?) {
    }

    override fun onEnd() {
    }

    override fun GetHotWordListSuccess(response: CommonResponse) {
    }

    override fun onClick(v: View?) {
    }

}
