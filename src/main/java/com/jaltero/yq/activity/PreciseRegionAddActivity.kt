/*
 * Lets the user search for region names and add them to an existing list of monitored regions.
 * initIntent takes that list from the "list" extra. initData builds the adapter and the add-button
 * handler, and initViews wires the search and clear actions on etSearch. A search action stores
 * the trimmed keyword and calls getData, which calls searchOrigins. Each result becomes an IdName
 * whose check flag says whether its name is already in list. Tapping "add" on an unchecked row
 * marks it, appends it to list and posts an "add_monitor_area" EventMsg. The activity is started
 * without a result, so that event is how an addition becomes visible outside this screen. No more
 * adds are accepted once list holds 10 entries.
 */
package com.jaltero.yq.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.api.ApiClient
import app.api.UrlSigner
import app.config.AppConstants
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.xd.publicopinion.R
import com.xd.publicopinion.yqt.R.id as ViewId
import org.greenrobot.eventbus.EventBus
import com.jaltero.manager.CommonManager
import com.jaltero.pojo.IdName
import com.jaltero.pojo.SearchOriginLists
import com.jaltero.pojo.event.EventMsg
import com.jaltero.utils.ToastUtils
import com.jaltero.utils.divider
import com.jaltero.utils.vertical
import com.jaltero.widget.XEditText
import com.jaltero.yq.base.NewBaseActivity
import kotlinx.android.synthetic.main.activity_precise_region_add.*
import app.util.Logger2
import rx.Subscriber

/**
 * 描述：精准地域 添加页
 */
class PreciseRegionAddActivity : NewBaseActivity() {

    /**
     * Region names already configured. It is null if the "list" extra is missing, and then adds
     * still post the event but nothing is appended here.
     */
    var list: ArrayList<String>? = null

    /**
     * Trimmed keyword from the last search action; the clear button resets it to empty.
     */
    private var searchKey = ""

    /**
     * Created in initData; the clear listener and the getData callbacks use it.
     */
    private lateinit var mAdapter: RegionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_precise_region_add)
    }

    companion object {

        /**
         * Started without a result; additions reach other screens through the EventBus message
         * posted on each add.
         */
        fun start(c: Activity, list: ArrayList<String>) {
            c.startActivity(
                Intent(c, PreciseRegionAddActivity::class.java)
                    .putStringArrayListExtra("list", list)
            )
            c.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }

    }

    override fun initData() {

        mAdapter = RegionAdapter(this)

        recyclerView.vertical()
        recyclerView.divider(0)
        recyclerView.adapter = mAdapter

        // The size check runs before the view id and row state are checked. With exactly 10
        // entries, every child click shows the limit toast, even on a row that is already added.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (list?.size == 10) {
                ToastUtils.showText("最多可配置10个地域")
            } else {
                val bean = mAdapter.data[position]
                if (view.id == R.id.tvAdd) {
                    // Rows already marked are skipped, so the same name is not appended or posted
                    // twice from this screen.
                    if (!bean.isCheck) {
                        bean.isCheck = true
                        list?.add(bean.name)
                        mAdapter.notifyItemChanged(position)

                        // Subscribers receive the tag "add_monitor_area", the added region name
                        // and an empty third value.
                        EventBus.getDefault().post(
                            EventMsg(
                                "add_monitor_area",
                                bean.name,
                                ""
                            )
                        )
                    }
                }
            }
        }
    }

    override fun initIntent() {
        // This can be null; getData and the click handler handle that case with null-safe calls.
        list = intent.getStringArrayListExtra("list")
        Logger2.log("area", "LIST 是否为空 ${list.isNullOrEmpty()} ${list}")
    }

    override fun initViews() {
        initCenterToolbar(toolbar, "添加精准地域", tv_center_title)

        // Returning false leaves the editor's default handling of the action in place. Only the
        // search action triggers a query, and a blank keyword shows a toast instead.
        etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKey = etSearch.text.toString().trim()
                    if (searchKey.isNotEmpty()) {
                        closeKeyboard()
                        getData()
                    } else {
                        ToastUtils.showText("请输入搜索关键词")
                    }
                }
                return false
            }
        })

        // Clearing the field also empties the result list on screen, not just the keyword.
        etSearch.setOnClearListener {
            searchKey = ""
            closeKeyboard()
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Returns early without a request when there is no network, showing the standard network
     * message. It also returns when the device and connectivity check fails.
     */
    fun getData() {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage)
            return
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return
        }
        // Each inner array is a key–value pair. Only the first page is asked for, with a page size
        // of 100.
        val unSignedParams = arrayOf(
            arrayOf("keyword", searchKey),
            arrayOf("directType", "1"),
            arrayOf("filterType", "9"),
            arrayOf("page", "1"),
            arrayOf("pageSize", "100")
        )
        val params = UrlSigner.getInstance().buildUnsignedParamMap(unSignedParams)
        ApiClient.getDefaultInstance()
            .searchOrigins(object : Subscriber<SearchOriginLists>() {
                override fun onCompleted() {
                }

                // A failed request shows a toast and empties the previous results, so stale rows
                // are not left on screen.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    ToastUtils.showText("搜索失败，请稍后重试")
                    mAdapter.data.clear()
                    mAdapter.notifyDataSetChanged()
                }

                override fun onNext(result: SearchOriginLists?) {
                    result?.also {
                        // When the response code is not the success code, handling goes to
                        // handleResponseCode. An empty detailList only shows a toast, and the rows
                        // from the previous search stay visible.
                        if (CommonManager.isEqualNonEmpty(AppConstants.successCode, it.code)) {
                            if (it.detailList.isEmpty()) {
                                ToastUtils.showText("没有符合的数据")
                            } else {
                                val temp = ArrayList<IdName>()
                                if (list.isNullOrEmpty()) {
                                    it.detailList.forEach { item ->
                                        temp.add(IdName(item.name, false))
                                    }
                                } else {
                                    // Names are matched by exact string equality. For example,
                                    // list ["A","B"] with results ["B","C"] gives B marked as
                                    // added and C addable.
                                    it.detailList.forEach { item ->
                                        var isCheck = false
                                        list!!.forEach { self ->
                                            if (self == item.name) {
                                                isCheck = true
                                            }
                                        }
                                        temp.add(IdName(item.name, isCheck))
                                    }
                                }
                                // Replaces the whole adapter data with the new rows.
                                mAdapter.setNewData(temp)
                            }
                        } else {
                            CommonManager.handleResponseCode(it.code, it.message, false)
                        }
                    }
                }
            }, params)
    }

    /**
     * Each row shows the region name plus an add label whose text and color follow isCheck.
     * addOnClickListener sends taps on tvAdd to the item-child listener set in initData.
     */
    inner class RegionAdapter(private val context: Context) :
        BaseQuickAdapter<IdName, BaseViewHolder>(R.layout.item_precise_region) {

        override fun convert(helper: BaseViewHolder, item: IdName) {
            helper
                .setText(ViewId.tvTitle, item.name)
                .setText(R.id.tvAdd, if (item.isCheck) "已添加" else "添加")
                .setTextColor(
                    R.id.tvAdd,
                    if (item.isCheck) resources.getColor(R.color.color_999999) else resources.getColor(
                        R.color.colorAccent
                    )
                )
                .addOnClickListener(R.id.tvAdd)
        }
    }
}
