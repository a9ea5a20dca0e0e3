/*
 * Searches one favorite's items by keyword, showing paged results in a pull-to-refresh list beside
 * a locally stored search history. Submitting from the editor or tapping a history row sets
 * searchSecondKeyword and calls setRefreshing on the list. That fires the refresh listener
 * registered in initData, which runs onRefresh and asks the presenter for page 1. Results come
 * back through onGetUnitSelectListSuccess, which replaces or appends rows depending on
 * refreshFlag, and scrolling near the end calls onLoadMore for the next page. The paging state
 * (page, maxpage, refreshFlag, loadMoreFlag) is shared by these callbacks, and
 * pullToRefreshComplete resets the two flags one second later.
 */
package com.jaltero.yq.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.format.DateUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.handmark.pulltorefresh.library.PullToRefreshListView
import com.xd.publicopinion.R
import com.jaltero.manager.CommonManager
import com.jaltero.mvp.model.presenter.view.RhjBaseActivity
import com.jaltero.net.response.BaseResponse
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.SentiCondition
import com.jaltero.pojo.SentiNews
import com.jaltero.utils.StatusBarCompat
import com.jaltero.utils.ToastUtils
import com.jaltero.utils.Utils
import com.jaltero.yq.adapter.CommonAdapter
import com.jaltero.yq.adapter.NewSentiAdapter
import com.jaltero.yq.adapter.ViewHolder
import app.analysis.ui.SearchPresenter
import views.SearchResultView
import app.database.AppDatabaseHelper
import app.util.Logger2

class FavoriteSearchActivity : RhjBaseActivity<SearchPresenter>(), SearchResultView {

    /**
     * Inner ListView of the pull-to-refresh widget, set in initViews; the paging footer is added
     * to it and removed from it.
     */
    var listView: ListView? = null
    var adapter: NewSentiAdapter? = null
    /**
     * Inflated once in initListView and reused; onLoadMore adds it and the delayed block in
     * pullToRefreshComplete removes it.
     */
    internal var footerView: View? = null
    var seachKeywordList: List<SentiNews>? = null
    /**
     * Set only from refresh responses; onScroll requests another page only while page is below it.
     */
    var maxpage: Int = 0
    /**
     * True from onLoadMore until the delayed reset in pullToRefreshComplete; together with
     * refreshFlag it tells the error handlers whether a next-page request failed.
     */
    var loadMoreFlag: Boolean = false
    var message: String = ""
    var pageSize: Int = 20
    /**
     * One-based page number; onRefresh resets it to 1, onLoadMore increments it before the
     * request, and a failed next page decrements it, so a failed page 3 leaves it at 2.
     */
    var page: Int = 1
    /**
     * Read from the launching intent, with 0 when the extra is missing; sent with every list
     * request and passed on to the detail screen.
     */
    var favoriteId: Int = 0
    var searchRecordAdapter: CommonAdapter<Map<String, Any>>? = null
    /**
     * Stored as the type of each saved history entry and used as the row filter when all history
     * is deleted.
     */
    var searchDbType: Int = 3
    /**
     * Keyword used by every list request; set from the editor or from a tapped history row.
     */
    var searchSecondKeyword: String = ""
    /**
     * Backing list handed to searchRecordAdapter; the code clears and refills this same list in
     * place and then notifies the adapter.
     */
    var searchRecordList: ArrayList<Map<String, Any>> = ArrayList()
    private var process: Int = 1
    /**
     * Message arg1 1 reloads history from the presenter and arg1 2 deletes the history entry whose
     * title is in msg.obj; the row delete button posts arg1 2.
     */
    var handle:Handler=object : Handler(){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when(msg.arg1){
                1->{
                    // The list is replaced only when the query returns entries, so an empty result
                    // leaves the old entries in place.
                    presenter?.querySearchHistory("")?.let {
                        if (null != it && it.size > 0) {
                            searchRecordList.clear()
                            searchRecordList.addAll(it)
                        }
                    }

                    searchRecordAdapter?.let { it.notifyDataSetChanged() }
                }
                2->{
                    // msg.obj must be a String holding the entry title, as the row delete handler
                    // sets it.
                    presenter?.deleteSearchHistory(msg.obj as String)
                }
            }
        }
    }

    /**
     * Removes every row of the search table whose type equals searchDbType, opening a database
     * helper for the call and closing it afterwards.
     */
    private fun getDeleteAllData() {
        val dbHelper = AppDatabaseHelper(context)
        dbHelper.deleteRows("search", "type = $searchDbType")
        dbHelper.close()
    }

    override fun initViews() {
        // The presenter is created and attached here, before the history query and the listeners
        // below use it.
        presenter = SearchPresenter()
        presenter?.attachView(this, this)

        process = CommonManager.getTextSizeProcess().toInt()

        Utils.setTypeface(this, findViewById<TextView>(R.id.tv_delete_icon), "\uE665", null)
        Utils.setTypeface(this, findViewById<TextView>(R.id.tv_edClear), "\uE668", null)


        // Binds each history row: the title is shown, the delete icon removes the entry, and a tap
        // on the row runs a search for that title.
        searchRecordAdapter=object : CommonAdapter<Map<String,Any>>(R.layout.item_search_record,searchRecordList){
            override fun convert(holder: ViewHolder, t: Map<String, Any>, position: Int) {
                Utils.setTypeface(this@FavoriteSearchActivity,holder.convertView.findViewById<TextView>(R.id.tv_search_icon),"\uE681",R.color.color_999999)
                Utils.setTypeface(this@FavoriteSearchActivity,holder.convertView.findViewById(R.id.tv_searchDelete_icon),"\uE67C",R.color.color_999999)
                holder.convertView.findViewById<TextView>(R.id.tv_search_neme).text=t["title"].toString()
                holder.convertView.findViewById<TextView>(R.id.tv_searchDelete_icon).setOnClickListener {
                    // Checked before removeItem, so a size of 1 means the list is about to become
                    // empty and its header is hidden.
                    if(searchRecordAdapter?.datas?.size==1){
                        findViewById<LinearLayout>(R.id.ll_searchRecord_head).visibility=View.GONE
                    }
                    searchRecordAdapter?.removeItem(t)
                    // Removal from the adapter happens at once, while deleting the stored entry
                    // goes through the handler as a message.
                    var message=handle.obtainMessage()
                    message.arg1=2
                    message.obj=t["title"].toString()
                    handle.sendMessage(message)
                }
                holder.convertView.setOnClickListener {
                    findViewById<LinearLayout>(R.id.ll_searchRecord).visibility=View.GONE
                    searchSecondKeyword=t["title"].toString()
                    findViewById<EditText>(R.id.et_searchName).setText(searchSecondKeyword)
                    if (findViewById<PullToRefreshListView>(R.id.refreshListView) != null) {
                        // setRefreshing fires the refresh listener set in initData, which calls
                        // onRefresh with the keyword set just above.
                        findViewById<PullToRefreshListView>(R.id.refreshListView).setRefreshing()
                    }
                    Utils.colseSoftInput(this@FavoriteSearchActivity)
                    findViewById<EditText>(R.id.et_searchName).clearFocus()

                }

            }
        }
        Utils.initRecyclerView(this,findViewById<RecyclerView>(R.id.rv_searchRecord),
            searchRecordAdapter, true)

        // Plain let rather than ?.let, so the null check happens inside; the history header is
        // shown only when stored entries exist.
        presenter?.querySearchHistory("").let {
            if(null!=it && it.size>0){
                searchRecordList.clear()
                searchRecordList.addAll(it)
                findViewById<LinearLayout>(R.id.ll_searchRecord_head).visibility=View.VISIBLE
            }else{
                findViewById<LinearLayout>(R.id.ll_searchRecord_head).visibility=View.GONE
            }
        }
        searchRecordAdapter?.let {  it.notifyDataSetChanged()  }
        // Pushes the header below the status bar by padding it by the status bar height.
        findViewById<RelativeLayout>(R.id.rl_head).setPadding(0, StatusBarCompat.getStatusBarHeight(this), 0, 0)
        Utils.setTypeface(context, findViewById<TextView>(R.id.tv_search_icon), "\uE674", R.color.color_999999)

        findViewById<EditText>(R.id.et_searchName).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the unspecified action (Enter key) or the search action is handled, and
                // only on an ACTION_DOWN key event or when no key event comes with it. Any other
                // case returns false and is left to the editor.
                return if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                        // The keyword is trimmed of characters up to a space; for example, " a "
                        // becomes "a" with length 1, so a toast is shown and the event is consumed
                        // without searching.
                        if (findViewById<EditText>(R.id.et_searchName).text.toString().trim { it <= ' ' }.length < 2) {
                            ToastUtils.showText("搜索词至少输入2个字")
                            return true
                        }
                        Utils.colseSoftInput(this@FavoriteSearchActivity)
                        findViewById<EditText>(R.id.et_searchName).clearFocus()
                        // The trimmed text becomes the request keyword before setRefreshing below
                        // starts the page-1 request.
                        searchSecondKeyword = findViewById<EditText>(R.id.et_searchName).text.toString().trim { it <= ' ' }
                        findViewById<RelativeLayout>(R.id.rl_refreshView).visibility=View.VISIBLE
                        findViewById<LinearLayout>(R.id.ll_searchRecord).visibility=View.GONE
                        if (findViewById<PullToRefreshListView>(R.id.refreshListView) != null) {
                            findViewById<PullToRefreshListView>(R.id.refreshListView).setRefreshing()
                        }
                        // Saves the keyword as a history entry with keyword, title and type =
                        // searchDbType, then reloads history so the new entry appears.
                        val seachHashMap = HashMap<String, Any>()
                        seachHashMap["keyword"] = findViewById<EditText>(R.id.et_searchName).text.toString().trim { it <= ' ' }
                        seachHashMap["title"] = findViewById<EditText>(R.id.et_searchName).text.toString().trim { it <= ' ' }
                        seachHashMap["type"] = searchDbType
                        presenter?.saveSearchHistory(this@FavoriteSearchActivity,seachHashMap)

                        var newList=presenter?.querySearchHistory("")
                        searchRecordAdapter?.setNewItems(newList).apply {
                            searchRecordAdapter?.notifyDataSetChanged()
                        }
                        // Makes the delete-all icon visible once at least one search has been
                        // saved.
                        findViewById<TextView>(R.id.tv_delete_icon).visibility=View.VISIBLE
                        return true
                    }
                    false
                } else {
                    false
                }
            }
        })

        adapter = NewSentiAdapter(this, "1", 5, SentiCondition(), FavoriteSearchActivity::class.java.simpleName, "")

        // Simple mode switches the result rows to the compact layout.
        if (CommonManager.isSimpleMode()) {
            adapter?.setCompactLayout(true)
        }
        // Row text size follows the level read from CommonManager into process.
        adapter?.textSizeLevel = Utils.checkEmptyInt(process).toInt()
        listView = findViewById<PullToRefreshListView>(R.id.refreshListView).refreshableView
        listView?.let{
            it.adapter = adapter
        }
        initListView()

        // Opens the soft keyboard on the search field so the user can type immediately.
        Utils.openSoftInputFromWindow(this,findViewById<EditText>(R.id.et_searchName))
    }

    /**
     * Server errors and request failures end the pull-to-refresh state and fall back to the retry
     * panel, unless a next page failed, which keeps the list and allows paging again.
     */
    override fun onCodeError(response: BaseResponse?) {
        pullToRefreshComplete()
        if (loadMoreFlag && !refreshFlag) {
            // Returns to the last loaded page, so a failed page 3 sets page to 2 and the same page
            // is requested on the next scroll.
            page--
            adapter?.setLoadFinished(true)
        } else {
            notGotNetData()
        }
    }

    override fun setListener() {

        // Deletes all stored history of this type, clears the in-memory list only when the reload
        // finds nothing, and hides the history panel.
        findViewById<TextView>(R.id.tv_delete_icon).setOnClickListener {
            getDeleteAllData()

            presenter?.querySearchHistory("").let {
                if(null==it || it.size==0){
                    searchRecordList.clear()
                }
            }
            searchRecordAdapter?.let {  it.notifyDataSetChanged()  }

            findViewById<RelativeLayout>(R.id.rl_search_record).visibility=View.GONE
        }

        findViewById<PullToRefreshListView>(R.id.refreshListView).setOnItemClickListener(AdapterView.OnItemClickListener { parent, view, position, id ->
            // list positions start after the header row, hence the offset of one
            if (position > 0 && position <= adapter?.getList()?.size!!) {
                val item = adapter?.getList()!![position - 1]
                var currentId: String = "1"
                var articleId = ""
                // Items with contentType "1" open with type "0" and their newsId; other items open
                // with type "1" and their indexId.
                if ("1" == item.contentType) {
                    currentId = "0"
                    articleId = "" + item.newsId
                } else {
                    articleId = item.indexId
                }
                // The detail screen receives the item's display fields plus favoriteId and flags
                // marking that it was opened from favorites.
                val bundle = Bundle()
                bundle.putBoolean("favorites_view", true)
                bundle.putString("id", articleId)
                bundle.putInt("sameCount", item.sameCount)

                bundle.putString("type", currentId)
                bundle.putString("detail_show_type",  ""+item.isType)

                bundle.putString("weibo_type", ""+item.weiBoType)
                bundle.putString("read", "" + item.readIdentifies)
                bundle.putString("high_light", item.highLight)
                bundle.putString("color_number", item.colorNumber)
                bundle.putBoolean("isFromFavorite",true)

                bundle.putInt("favoriteId",favoriteId)

                val intent = Intent(this@FavoriteSearchActivity, DetailWeiboActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        })

        findViewById<TextView>(R.id.tv_edClear).setOnClickListener{
            // Emptying the field triggers afterTextChanged, which hides the clear icon and shows
            // the history again.
            findViewById<EditText>(R.id.et_searchName).setText("")
        }

        findViewById<EditText>(R.id.et_searchName).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The clear icon is visible only while the field has text; an empty field also
                // shows the history panel and reloads it, clearing the list when nothing is
                // stored.
                if(TextUtils.isEmpty(findViewById<EditText>(R.id.et_searchName).text.toString())){
                    findViewById<TextView>(R.id.tv_edClear).visibility=View.GONE
                }else{
                    findViewById<TextView>(R.id.tv_edClear).visibility=View.VISIBLE
                }
                if(TextUtils.isEmpty(findViewById<EditText>(R.id.et_searchName).text.toString())){
                    findViewById<LinearLayout>(R.id.ll_searchRecord).visibility=View.VISIBLE
                    presenter?.querySearchHistory("").let {
                        if(null!=it && it.size>0){
                            searchRecordList.clear()
                            searchRecordList.addAll(it)
                        }else{
                            searchRecordList.clear()
                        }
                    }
                    searchRecordAdapter?.let {  it.notifyDataSetChanged()  }
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        findViewById<RelativeLayout>(R.id.refresh).setOnClickListener {
            // The retry panel is disabled so repeated taps cannot start more requests; a
            // successful non-empty response or notGotNetData enables it again.
            findViewById<RelativeLayout>(R.id.refresh).setEnabled(false)
            initVisble(com.xd.publicopinion.yqt.R.id.loading, BaseActivity.TAG.VISIBLE)
            findViewById<ProgressBar>(R.id.loading).setVisibility(View.VISIBLE)
            onRefresh()
        }

        findViewById<TextView>(R.id.tv_search_cancel).setOnClickListener {
            finish()
        }

        findViewById<PullToRefreshListView>(R.id.refreshListView).setOnScrollListener(object : AbsListView.OnScrollListener {
            // Loads more only when no refresh is pending, rows exist and the previous page has
            // finished. For example, with 20 rows and 8 visible, firstVisibleItem must exceed 13.
            // setLoadFinished(false) blocks further calls until a response or failure sets it
            // back.
            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                if(adapter != null) {
                    if (!refreshFlag && CommonManager.isListNotEmpty(adapter?.getList())
                            && adapter?.isLoadFinished()!!
                            && firstVisibleItem > (adapter?.count!! - visibleItemCount + 1)) {
                        // Stops at the last page, so with page 2 and maxpage 2 no request is made.
                        if (page< maxpage) {
                            if (adapter!=null) {
                                adapter?.setLoadFinished(false)
                            }
                            onLoadMore()
                        }
                    }
                }
            }
            override fun onScrollStateChanged(absListView: AbsListView, i: Int) {

            }
        })
    }

    override fun initIntent() {
        favoriteId=intent.getIntExtra("favoriteId",0)
    }

    override fun initData() {
        // Both a pull gesture and setRefreshing calls from the search paths reach onRefresh
        // through this listener.
        findViewById<PullToRefreshListView>(R.id.refreshListView).setOnRefreshListener(object : PullToRefreshBase.OnRefreshListener<ListView> {
            override fun onRefresh(refreshView: PullToRefreshBase<ListView>?) {
                this@FavoriteSearchActivity.onRefresh()
            }
        })
    }

    override fun onClick(v: View?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favorite_search)
    }

    override fun onEnd() {
        pullToRefreshComplete()
    }

    /**
     * Starts true so the first response replaces the list; onRefresh sets it and the delayed block
     * in pullToRefreshComplete clears it, so load-more stays blocked for about a second after a
     * refresh.
     */
    var refreshFlag:Boolean=true
    /**
     * Same recovery as onCodeError; the flags are read here before the delayed reset in
     * pullToRefreshComplete clears them.
     */
    override fun onError(e: Throwable?) {
        pullToRefreshComplete()
        if (loadMoreFlag && !refreshFlag) {
            page--
            adapter?.setLoadFinished(true)
        } else {
            notGotNetData()
        }
    }
    /**
     * A refresh response sets maxpage and replaces the rows, or shows the empty panel when no rows
     * come back. A next-page response appends its rows. Either way paging is re-enabled and the
     * refresh state ends.
     */
    override fun onGetUnitSelectListSuccess(t: CommonResponse) {
        seachKeywordList = t.seachKeywordList
        if(refreshFlag){
            maxpage = t.maxpage
            if(null!=seachKeywordList && seachKeywordList!!.size>0){
                findViewById<ProgressBar>(R.id.loading).setVisibility(View.GONE)
                findViewById<RelativeLayout>(R.id.refresh).setEnabled(true)
                findViewById<RelativeLayout>(R.id.refresh).setVisibility(View.GONE)
                adapter?.setList(seachKeywordList)
            }else{
                notGotNetData()
            }
        }else{
            adapter?.addList(seachKeywordList)
        }
        adapter?.setLoadFinished(true)
        pullToRefreshComplete()
    }

    /**
     * Shows the retry panel with its empty-data text, enables it for another tap and hides the
     * spinner.
     */
    private fun notGotNetData() {
        findViewById<RelativeLayout>(R.id.refresh).setEnabled(true)
        findViewById<RelativeLayout>(R.id.refresh).setVisibility(View.VISIBLE)
        findViewById<ProgressBar>(R.id.loading).setVisibility(View.GONE)
        findViewById<TextView>(R.id.info).text="暂无数据"
    }

    /**
     * The page is incremented before the request so the response is for the new page; the footer
     * shows progress until pullToRefreshComplete removes it.
     */
    fun onLoadMore() {
        Logger2.log("Favorite","------onLoadMore")
        loadMoreFlag = true
        page++
        listView?.let { it.addFooterView(footerView) }
        presenter?.loadUnitSelectList(favoriteId.toString(), searchSecondKeyword, page, pageSize)
    }

    /**
     * Always requests page 1, and refreshFlag makes the response replace the current rows.
     */
    fun onRefresh() {
        refreshFlag = true
        page = 1
        presenter?.loadUnitSelectList(favoriteId.toString(), searchSecondKeyword, page, pageSize)
    }

    fun initListView() {
        // The last-updated label shows the current date and time in abbreviated form.
        val label = DateUtils.formatDateTime(this, System.currentTimeMillis(),
                android.text.format.DateUtils.FORMAT_SHOW_TIME or android.text.format.DateUtils.FORMAT_SHOW_DATE or android.text.format.DateUtils.FORMAT_ABBREV_ALL)
        findViewById<PullToRefreshListView>(R.id.refreshListView).loadingLayoutProxy.setLastUpdatedLabel(label)

        footerView= LayoutInflater.from(this).inflate(R.layout.footer, null)

    }

    /**
     * Runs after a 1000 ms delay: removes the paging footer, ends and scrolls back the refresh
     * animation, then clears refreshFlag and loadMoreFlag.
     */
    private fun pullToRefreshComplete() {
        if (findViewById<PullToRefreshListView>(R.id.refreshListView) != null)
            findViewById<PullToRefreshListView>(R.id.refreshListView).postDelayed({
                listView?.let{
                    if(it!=null) {
                        it.removeFooterView(footerView)
                    }
                }
                if (findViewById<PullToRefreshListView>(R.id.refreshListView) != null) {
                    findViewById<PullToRefreshListView>(R.id.refreshListView).onRefreshComplete()
                    findViewById<PullToRefreshListView>(R.id.refreshListView).smoothScrollBack()
                }
                if (refreshFlag) {
                    refreshFlag = false
                }
                if (loadMoreFlag) {
                    loadMoreFlag = false
                }
            }, 1000)
    }
}
