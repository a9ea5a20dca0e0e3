/*
 * Lets the user type a keyword, pick a search mode and a match field, and then opens
 * SentiSearchActivity with those choices. It also keeps a list of past keywords through
 * SearchHistoryPresenter. searchType and matchType start from the launch intent, are shown as
 * labels in initViews, and can be changed through the two popup menus built in setListener.
 * Pressing search on the keyboard saves the keyword, refreshes the history, and then starts the
 * result screen; tapping a history row starts the result screen directly with that row's title.
 * searchRecordList is the list the adapter draws from, and each history reload clears and refills
 * it in place before notifying the adapter.
 */
package com.jaltero.yq.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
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
import com.jaltero.utils.StatusBarCompat
import com.jaltero.utils.Utils
import com.jaltero.utils.dropdown_popwin.DropBean
import com.jaltero.yq.adapter.CommonAdapter
import com.jaltero.yq.adapter.ViewHolder

import kotlinx.android.synthetic.main.activity_search.*

import app.analysis.ui.SearchHistoryPresenter

import app.mvp.HotWordListView

class SearchActivity : RhjBaseActivity<SearchHistoryPresenter>(), HotWordListView {

    /**
     * Search mode sent as "searchType": 1 shows the precise label "精准" and 2 shows the fuzzy label
     * "模糊", both in initViews and in the mode popup; the default of 1 matches the fallback used in
     * initIntent.
     */
    var searchType: Int = 1
    /**
     * Match field sent as "matchType": 3 is full text, 1 title, 4 author and 7 URL, following the
     * label mappings in initViews and setListener. Any other value is still forwarded unchanged,
     * but tv_search_match keeps its layout text.
     */
    var matchType: Int = 3
    /**
     * Read from the launch intent and passed untouched to the result screen; it is an empty string
     * when the extra is absent.
     */
    var plateId = ""
    /**
     * Holds whichever popup was shown most recently. Both menus share this field, so a menu item
     * dismisses whatever popup is currently open.
     */
    var popupWindow: PopupWindow? = null
    /**
     * Handed to the adapter by reference, so reloads change it in place and the adapter picks up
     * the change after notifyDataSetChanged. Each map is read only through its "title" entry.
     */
    var searchRecordList = arrayListOf<Map<String, Any>>()
    var searchRecordAdapter: CommonAdapter<Map<String, Any>>? = null

    /**
     * Messages are told apart by arg1: 1 reloads the history into the list, and 2 deletes the
     * record whose title is in obj. A row deletion is sent here, so the stored delete runs on a
     * later pass of the looper, after the adapter has already dropped the row.
     */
    var handle: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val type = msg.arg1
            when (type) {
                1 -> {
                    val record = presenter?.querySearchHistory("")
                    // A null or empty result leaves the previous list contents in place; only a
                    // non-empty result replaces them.
                    if (record != null && record.size > 0) {
                        searchRecordList.clear()
                        searchRecordList.addAll(record)
                    }
                    searchRecordAdapter?.notifyDataSetChanged()
                }
                2 -> {
                    // obj must be the title String; the cast throws for any other type.
                    presenter?.deleteSearchRecord(msg.obj as String)
                }
            }
        }
    }

    var dropBeanList = arrayListOf(
        DropBean("精准搜索"),
        DropBean("模糊搜索")
    )

    companion object {
        // Puts in the three extras that initIntent reads back, so the key names in the two methods
        // must stay identical.
        fun launch(activity: Activity, searchType: Int, matchType: Int, plateId: String) {
            val intent = Intent(activity, SearchActivity::class.java)
            intent.putExtra("searchType", searchType)
            intent.putExtra("matchType", matchType)
            intent.putExtra("plateId", plateId)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }
    }

    /**
     * 默认没有进入二次搜索
     */
    override fun initIntent() {
        // The defaults 1 and 3 match the field initializers, so a launch without extras gives a
        // precise, full-text search.
        searchType = intent.getIntExtra("searchType", 1)
        matchType = intent.getIntExtra("matchType", 3)
        intent.getBooleanExtra("second_search", false)
        intent.getStringExtra("search_plate")
        // A missing extra comes back as null and is turned into an empty string, so plateId is
        // never null when it is put into the bundle.
        plateId = intent.getStringExtra("plateId") ?: ""
    }

    /**
     * Reads searchType and matchType, so it has to run after initIntent. The synthetic view
     * references also need the layout set in onCreate.
     */
    override fun initViews() {
        Utils.openSoftInputFromWindow(this, et_searchName)

        // A value outside these cases leaves the label with whatever text the layout gave it.
        when (searchType) {
            1 -> tv_search.text = "精准"
            2 -> tv_search.text = "模糊"
        }
        when (matchType) {
            3 -> tv_search_match.text = "全文"
            1 -> tv_search_match.text = "标题"
            4 -> tv_search_match.text = "作者"
            7 -> tv_search_match.text = "URL"
        }
        Utils.setTypeface(this, tv_edClear, "\ue668", null)
        Utils.setAndroidNativeLightStatusBar(this, true)
        // Pads the header by the status bar height so its content is not drawn under the status
        // bar.
        rl_head.setPadding(0, StatusBarCompat.getStatusBarHeight(this), 0, 0)
        // The presenter is created here, so the querySearchHistory call further down depends on
        // this line running first; before it, every presenter?. call would do nothing.
        setPresenter(SearchHistoryPresenter())
        presenter?.attachView(this, this)
        Utils.setTypeface(this, tv_search_icon, "\ue674", R.color.color_999999)

        Utils.setTypeface(this, tv_search_accurate_icon, "\ue651", null)
        Utils.setTypeface(this, tv_search_match_icon, "\ue651", null)

        Utils.setTypeface(this, tv_delete_icon, "\ue665", R.color.color_999999)

        // Each row captures t, its own record map, so the delete listener and the row click both
        // act on that record's title.
        searchRecordAdapter =
            object : CommonAdapter<Map<String, Any>>(R.layout.item_search_record, searchRecordList) {
                override fun convert(holder: ViewHolder, t: Map<String, Any>, position: Int) {
                    Utils.setTypeface(
                        this@SearchActivity,
                        holder.convertView.findViewById(R.id.tv_search_icon),
                        "\ue681",
                        R.color.color_999999
                    )
                    Utils.setTypeface(
                        this@SearchActivity,
                        holder.convertView.findViewById(R.id.tv_searchDelete_icon),
                        "\ue67c",
                        R.color.color_999999
                    )
                    holder.convertView.findViewById<TextView>(R.id.tv_search_neme).text =
                        t["title"].toString()
                    val deleteIv = holder.convertView.findViewById<TextView>(R.id.tv_searchDelete_icon)
                    deleteIv.setOnClickListener {
                        // Checked before removeItem: a size of 1 means this removal empties the
                        // list, so the history header is hidden. With three records, deleting one
                        // leaves the header showing.
                        if (searchRecordAdapter != null && searchRecordAdapter?.datas != null && searchRecordAdapter?.datas?.size == 1) {
                            ll_searchRecord_head.visibility = View.GONE
                        }
                        // The row leaves the adapter at once; the stored record is deleted
                        // afterwards through the handler with arg1 = 2.
                        searchRecordAdapter?.removeItem(t)
                        val message = handle.obtainMessage()
                        message.arg1 = 2
                        message.obj = t["title"].toString()
                        handle.sendMessage(message)
                    }
                    holder.convertView.setOnClickListener {
                        // Has the same shape as the map the keyboard path saves, with the record's
                        // title used as both keyword and title.
                        val map = hashMapOf<String, Any>(
                            "keyword" to t["title"].toString(),
                            "title" to t["title"].toString(),
                            "type" to 2
                        )
                        if (CommonManager.isMapNotEmpty(map)) {
                            val title = map["title"] as String
                            val keyword = map["keyword"] as String
                            val bundle = Bundle()
                            bundle.putBoolean("fullTextSearch", true)
                            bundle.putString("title", title)
                            bundle.putInt("type", 2)
                            bundle.putInt("searchType", searchType)
                            bundle.putInt("matchType", matchType)
                            bundle.putString("keyword", keyword)
                            // Apart from the keyword, these extras are the same as the keyboard
                            // path's: keywordId "0", isSecondSearch false and an empty second
                            // keyword.
                            bundle.putString("keywordId", "0")
                            bundle.putBoolean("isSecondSearch", false)
                            bundle.putString("searchSecondKeyword", "")
                            bundle.putString("plateId", plateId)
                            val intent = Intent(context, SentiSearchActivity::class.java)
                            intent.putExtras(bundle)
                            startActivity(intent)
                            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
                            // Finishing here means going back from the result screen does not
                            // return to this page.
                            finish()
                        }
                    }
                }

            }
        // Binds the adapter before the first load; the code below fills the same list and then
        // notifies the adapter.
        Utils.initRecyclerView(this, rv_searchRecord, searchRecordAdapter, true)
        val record = presenter?.querySearchHistory("")
        if (record != null && record.size > 0) {
            searchRecordList.clear()
            searchRecordList.addAll(record)
            // The history block is visible at startup only when at least one record exists.
            ll_searchRecord.visibility = View.VISIBLE
        } else {
            ll_searchRecord.visibility = View.GONE
        }
        searchRecordAdapter?.notifyDataSetChanged()
    }

    override fun initData() {
    }

    override fun onEnd() {
    }

    override fun onError(e: Throwable?) {
    }

    override fun onCodeError(response: BaseResponse?) {
    }

    override fun onClick(v: View?) {
    }

    override fun GetHotWordListSuccess(result: CommonResponse) {
    }

    /**
     * The synthetic view fields used in the other methods resolve against the layout set here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
    }

    override fun setListener() {
        et_searchName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs on each edit: the clear button shows for any non-empty text, including text
                // made only of spaces.
                if (!TextUtils.isEmpty(et_searchName.text.toString())) {
                    tv_edClear.visibility = View.VISIBLE
                } else {
                    tv_edClear.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Clears the whole search history
        tv_delete_icon.setOnClickListener {
            // The header is hidden straight away. The list itself is emptied only when the
            // re-query returns null or no records; otherwise it keeps its rows.
            ll_searchRecord_head.visibility = View.GONE
            presenter?.clearSearchHistory()
            val record = presenter?.querySearchHistory("")
            if (record == null || record.size == 0) {
                searchRecordList.clear()
            }
            searchRecordAdapter?.notifyDataSetChanged()
        }

        // Each match item sets the label and matchType together so the two stay in step, then
        // closes the open popup.
        val matchView = Utils.getLayoutView(context, R.layout.layout_search_match)
        matchView.findViewById<TextView>(R.id.text_content).setOnClickListener {
            tv_search_match.text = "全文"
            matchType = 3
            popupWindow?.dismiss()
        }
        matchView.findViewById<TextView>(R.id.text_title).setOnClickListener {
            tv_search_match.text = "标题"
            matchType = 1
            popupWindow?.dismiss()
        }
        matchView.findViewById<TextView>(R.id.text_auther).setOnClickListener {
            tv_search_match.text = "作者"
            matchType = 4
            popupWindow?.dismiss()
        }
        matchView.findViewById<TextView>(R.id.text_url).setOnClickListener {
            tv_search_match.text = "URL"
            matchType = 7
            popupWindow?.dismiss()
        }

        // The mode menu for searchType follows the same pattern as the match menu above.
        val pop = Utils.getLayoutView(context, R.layout.layout_search_pop)
        pop.findViewById<TextView>(R.id.tv_accurate_search).setOnClickListener {
            tv_search.text = "精准"
            searchType = 1
            popupWindow?.dismiss()
        }
        pop.findViewById<TextView>(R.id.tv_vague_search).setOnClickListener {
            tv_search.text = "模糊"
            searchType = 2
            popupWindow?.dismiss()
        }

        // Each tap stores a newly shown popup in popupWindow, which is the field the menu items
        // dismiss.
        tv_search.setOnClickListener {
            popupWindow = Utils.showPopWindow(this@SearchActivity, tv_search, pop)
        }
        tv_search_match.setOnClickListener {
            popupWindow = Utils.showPopWindow(this@SearchActivity, tv_search_match, matchView)
        }
        tv_cancel.setOnClickListener {
            finish()
        }
        et_searchName.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard's search key (no event) or a key-down starts a search. The
                    // matching key-up fails this check and returns false, so one Enter press
                    // searches once.
                    if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                        // A trimmed length below 2 is rejected with a toast; for example " a "
                        // trims to "a", which has length 1. Returning true consumes the action
                        // without saving or navigating.
                        if (et_searchName.text.toString().trim().length < 2) {
                            com.jaltero.utils.ToastUtils.showText("搜索词至少输入2个字")
                            return true
                        }
                        // Shown because a record is about to be saved below.
                        ll_searchRecord_head.visibility = View.VISIBLE
                        val map = hashMapOf<String, Any>(
                            "keyword" to et_searchName.text.toString().trim(),
                            "title" to et_searchName.text.toString().trim(),
                            "type" to 2
                        )
                        // Saved before the history is queried again, so the list given to the
                        // adapter already includes this keyword.
                        presenter?.saveSearchRecord(map)
                        val record =
                            presenter?.querySearchHistory("")
                        searchRecordAdapter?.setNewItems(record)
                        searchRecordAdapter?.notifyDataSetChanged()
                        if (CommonManager.isMapNotEmpty(map)) {
                            val title = map["title"] as String
                            val keyword = map["keyword"] as String
                            val bundle = Bundle()
                            bundle.putBoolean("fullTextSearch", true)
                            bundle.putString("title", title)
                            bundle.putString("plateId", plateId)
                            bundle.putInt("type", 2)
                            bundle.putInt("searchType", searchType)
                            bundle.putInt("matchType", matchType)
                            bundle.putString("keyword", keyword)
                            bundle.putString("keywordId", "0")
                            bundle.putBoolean("isSecondSearch", false)
                            bundle.putString("searchSecondKeyword", "")
                            val intent = Intent(context, SentiSearchActivity::class.java)
                            intent.putExtras(bundle)
                            startActivity(intent)
                            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
                            // As with a history tap, this screen finishes right after starting the
                            // results.
                            finish()
                        }
                        return true
                    }
                }
                // Any other editor action returns false, leaving it unhandled here.
                return false
            }
        })
        // Emptying the text also hides this button, through the text watcher above.
        tv_edClear.setOnClickListener { et_searchName.setText("") }
    }
}
