/*
 * Keeps one list's filter values as string fields, shows them on the drawer's controls and sends
 * them back. onCreateView registers with EventBus, inflates, reads the arguments, wires the
 * listeners in initView and then calls showValues. setArgs reuses readArgs and showValues when the
 * drawer opens again. Sort, blogger-auth, Weibo-type and site-type taps write their fields at
 * once. The radio groups are copied into fields only by readGroups on confirm. The region choice
 * goes through SourceSelectActivity and comes back as a SetProvinceEvent handled by setProvince.
 */
package com.jaltero.yq.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.GridView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.xd.publicopinion.R
import com.jaltero.manager.CommonManager
import com.jaltero.pojo.IdName
import com.jaltero.pojo.event.EventMsg
import com.jaltero.pojo.event.SelectedFilterEvent
import com.jaltero.pojo.event.SetProvinceEvent
import com.jaltero.yq.activity.SourceSelectActivity
import app.adapter.IdNameRadioAdapter

/**
 * 更多筛选: the right-hand drawer of the monitoring lists. The host puts it into fl_drawer_layout
 * when a list posts "open_main_drawer_layout" (or "open_sent_drawer_layout") with its filter
 * values; later opens hand the new values over through setArgs. Confirm and cancel answer with a
 * SelectedFilterEvent carrying the list's title and keywordId, then close the drawer.
 */
class DrawerLayoutFragment : Fragment() {
    /**
     * Filter fields keep the strings the list passed in, with empty meaning unset; submit sends
     * them back as they are.
     */
    var title = ""
    var keywordId = ""
    var pageView = ""
    var order = ""
    var sort = ""
    var select = ""
    var comblineflg = ""
    var accurateSwitch = ""
    var matchingMode = ""
    var involveWay = ""
    var isWeiboRoot = ""
    var province = ""
    var filterWebsiteType = ""
    var bloggerAuth = ""
    var weiboTypeMultiple = ""
    var searchRootMultiple = ""
    var websiteWeight = ""
    /**
     * daysAgo only decides whether radio21 is enabled; values above 35 disable it.
     */
    var daysAgo = 0
    /**
     * isOverAccurateCount equal to 1, or isBefore0401 true, disables the second button of group3.
     */
    var isOverAccurateCount = 0
    var isBefore0401 = false
    var webTypeLists: ArrayList<IdName> = ArrayList()

    /** 排序: index of radio11, radio12, radio13, radio21, radio22 */
    private var sortIndex = 1
    private var webAdapter: IdNameRadioAdapter? = null
    private var root: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // EventBus rejects a second registration of the same object. The view can be recreated
        // while this instance lives on, and unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        root = inflater.inflate(R.layout.layout_new_drawer_layout, container, false)
        // Arguments are read before initView and showValues so the first display shows them; with
        // no arguments the defaults stay.
        arguments?.let { readArgs(it) }
        initView(root!!)
        showValues()
        return root
    }

    /**
     * Takes the values of a later open; the fragment is reused for every list.
     */
    fun setArgs(args: Bundle) {
        readArgs(args)
        // Before the view exists only the fields change; showValues needs root.
        if (root != null) {
            showValues()
        }
    }

    private fun readArgs(args: Bundle) {
        pageView = args.getString("view", "")
        title = args.getString("title", "")
        keywordId = args.getString("keywordId", "")
        order = args.getString("order", "")
        sort = args.getString("sort", "")
        select = args.getString("select", "")
        comblineflg = args.getString("comblineflg", "")
        accurateSwitch = args.getString("accurateSwitch", "")
        matchingMode = args.getString("matchingMode", "")
        involveWay = args.getString("involveWayCheck", "")
        isWeiboRoot = args.getString("isWeiboRoot", "")
        province = args.getString("province", "")
        filterWebsiteType = args.getString("filterWebsiteType", "")
        // The key bloggerAuthenticationStatusMultiple wins; bloggerAuth is used only when the
        // first key is absent or null.
        bloggerAuth = args.getString("bloggerAuthenticationStatusMultiple", args.getString("bloggerAuth", ""))
        weiboTypeMultiple = args.getString("weiboTypeMultiple", "")
        searchRootMultiple = args.getString("searchRootMultiple", "")
        websiteWeight = args.getString("websiteWeight", "")
        daysAgo = args.getInt("daysAgo", 0)
        isOverAccurateCount = args.getInt("isOverAccurateCount", 0)
        isBefore0401 = args.getBoolean("isBefore0401", false)
        // A new list each time, so items from the previous open do not linger; a missing or
        // mistyped extra leaves it empty.
        webTypeLists = ArrayList()
        @Suppress("UNCHECKED_CAST")
        (args.getSerializable("webTypeLists") as? List<IdName>)?.let { webTypeLists.addAll(it) }
    }

    private fun initView(view: View) {
        // The position in these arrays is sortIndex, shared with showValues, readGroups and
        // checkSort: 0 综合, 1 时间降序, 2 时间升序, 3 热度, 4 相似数.
        val sortIds = intArrayOf(R.id.radio11, R.id.radio12, R.id.radio13, R.id.radio21, R.id.radio22)
        val sortTexts = arrayOf("综合", "时间降序", "时间升序", "热度", "相似数")
        for (i in sortIds.indices) {
            val radio = view.findViewById<RadioButton>(sortIds[i])
            radio.text = sortTexts[i]
            radio.setOnClickListener { checkSort(i) }
        }
        val authIds = intArrayOf(R.id.radio111, R.id.radio112, R.id.radio113, R.id.radio121, R.id.radio122, R.id.radio123)
        // Maps button position to auth code; for example, the second button 未认证 stores 5 and the
        // third, 蓝V, stores 1.
        val authCodes = intArrayOf(0, 5, 1, 2, 3, 4)
        val authTexts = arrayOf("全部", "未认证", "蓝V", "黄V", "金V", "达人")
        for (i in authIds.indices) {
            val radio = view.findViewById<RadioButton>(authIds[i])
            radio.text = authTexts[i]
            radio.setOnClickListener { checkAuth(authCodes[i]) }
        }
        val weiboTypeIds = intArrayOf(R.id.rb_weiboType_all, R.id.rb_weiboType_original, R.id.rb_weiboType_forward, R.id.rb_weibo_comment)
        val weiboTypeTexts = arrayOf("全部", "原创", "转发", "评论")
        for (i in weiboTypeIds.indices) {
            val radio = view.findViewById<RadioButton>(weiboTypeIds[i])
            radio.text = weiboTypeTexts[i]
            // 全部 stores an empty type; every other button stores its position, so 转发 stores "2".
            radio.setOnClickListener { checkWeiboType(if (i == 0) "" else i.toString()) }
        }
        // 地域: SourceSelectActivity answers through the host as a SetProvinceEvent.
        view.findViewById<View>(R.id.ll_areaSelected).setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("sourceType", 3)
            bundle.putString("checkedSource", province)
            val params = HashMap<String, Any?>()
            params["context"] = activity
            params["position"] = 1111
            params["activityClass"] = SourceSelectActivity::class.java
            params["intentBundle"] = bundle
            CommonManager.startActivityWithParams(params)
        }
        // The chosen regions are shown as text in tv_areaSelected.
        view.findViewById<RecyclerView>(R.id.rv_areaSelected).visibility = View.GONE
        view.findViewById<View>(R.id.ll_directMonite).visibility = View.GONE
        val gridView = view.findViewById<GridView>(R.id.webGridView)
        webAdapter = IdNameRadioAdapter(activity)
        gridView.adapter = webAdapter
        // Single choice: every item is unchecked except the tapped one, whose id becomes
        // filterWebsiteType at once, not on confirm.
        gridView.setOnItemClickListener { _, _, position, _ ->
            val list = webAdapter!!.list
            if (position >= 0 && position < list.size) {
                for (i in list.indices) {
                    list[i].isCheck = i == position
                }
                filterWebsiteType = list[position].id
                webAdapter!!.notifyDataSetChanged()
            }
        }
        view.findViewById<Button>(R.id.cancel).setOnClickListener {
            // Cancel skips readGroups, so group changes are not copied. Fields set by taps (sort,
            // auth, Weibo type, site type, region) still go out, with isSubmit false.
            submit(false)
        }
        view.findViewById<Button>(R.id.confirm).setOnClickListener {
            // readGroups has to run before submit so the event carries the checked groups.
            readGroups(view)
            submit(true)
        }
    }

    /**
     * Puts the current values on the controls.
     */
    private fun showValues() {
        val view = root ?: return
        // Maps order and sort to a sort button. For example, order "1" with sort "0" gives 时间升序
        // (2). Order "1" with any other sort, or an unlisted order, falls back to 时间降序 (1).
        sortIndex = when {
            order == "5" -> 0
            order == "1" && sort == "0" -> 2
            order == "2" -> 3
            order == "6" -> 4
            else -> 1
        }
        checkSort(sortIndex)
        // 35 days and more sort by relevance and are not merged.
        view.findViewById<RadioButton>(R.id.radio21).isEnabled = daysAgo <= 35
        // select 0 checks the first button and 4 the third; any other value checks the second.
        checkChild(view.findViewById(R.id.group3), when (CommonManager.toIntOrZero(select)) {
            0 -> 0
            4 -> 2
            else -> 1
        })
        (view.findViewById<RadioGroup>(R.id.group3).getChildAt(1) as? RadioButton)?.isEnabled =
            isOverAccurateCount != 1 && !isBefore0401
        checkChild(view.findViewById(R.id.group13), CommonManager.toIntOrZero(accurateSwitch))
        // Only "1" checks the second button. readGroups writes "2" for the first, so an empty
        // value becomes "2" after a confirm.
        checkChild(view.findViewById(R.id.group4), if (comblineflg == "1") 1 else 0)
        // matchingMode 3 is shown on the first button, and readGroups turns the first button back
        // into "3", so the value survives a round trip.
        checkChild(view.findViewById(R.id.group5), CommonManager.toIntOrZero(matchingMode).let { if (it == 3) 0 else it })
        checkChild(view.findViewById(R.id.group6), CommonManager.toIntOrZero(involveWay))
        checkChild(view.findViewById(R.id.group7), if (isWeiboRoot == "1") 1 else 0)
        checkChild(view.findViewById(R.id.rg_weiboState), CommonManager.toIntOrZero(searchRootMultiple))
        checkAuth(CommonManager.toIntOrZero(bloggerAuth))
        checkWeiboType(weiboTypeMultiple)
        // The Weibo type only applies to the source lists' drawer.
        val showWeiboType = pageView == "origin_senti_drawer_view"
        view.findViewById<View>(R.id.ll_weiboType).visibility = if (showWeiboType) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.ll_weiboType_two).visibility = if (showWeiboType) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.tv_areaSelected).text = if (province.isEmpty()) "全部" else province
        for (idName in webTypeLists) {
            // Checks the item whose id equals filterWebsiteType; if no id matches, nothing is
            // checked.
            idName.isCheck = idName.id == filterWebsiteType
        }
        webAdapter?.list = webTypeLists
        webAdapter?.notifyDataSetChanged()
    }

    private fun checkChild(group: RadioGroup, index: Int) {
        (group.getChildAt(index) as? RadioButton)?.isChecked = true
    }

    /**
     * Turns the checked id back into a child position, or -1 when no child matches.
     */
    private fun checkedIndex(group: RadioGroup): Int {
        for (i in 0 until group.childCount) {
            if (group.getChildAt(i).id == group.checkedRadioButtonId) {
                return i
            }
        }
        return -1
    }

    /**
     * The radio groups are read only on confirm; a group with nothing checked keeps its value.
     */
    private fun readGroups(view: View) {
        // The inverse of showValues: positions 0, 1 and 2 give "0", "1" and "4"; -1 leaves select
        // unchanged.
        when (checkedIndex(view.findViewById(R.id.group3))) {
            0 -> select = "0"
            1 -> select = "1"
            2 -> select = "4"
        }
        // In these groups the position is the value itself; for example, the third button of
        // group6 gives involveWay "2".
        checkedIndex(view.findViewById(R.id.group13)).let { if (it >= 0) accurateSwitch = it.toString() }
        when (checkedIndex(view.findViewById(R.id.group4))) {
            0 -> comblineflg = "2"
            1 -> comblineflg = "1"
        }
        checkedIndex(view.findViewById(R.id.group5)).let { if (it >= 0) matchingMode = if (it == 0) "3" else it.toString() }
        checkedIndex(view.findViewById(R.id.group6)).let { if (it >= 0) involveWay = it.toString() }
        checkedIndex(view.findViewById(R.id.group7)).let { if (it >= 0) isWeiboRoot = it.toString() }
        checkedIndex(view.findViewById(R.id.rg_weiboState)).let { if (it >= 0) searchRootMultiple = it.toString() }
        // Every sort except 时间升序 sends sort "1"; for example, 热度 (3) sends order "2" with sort
        // "1".
        when (sortIndex) {
            0 -> { order = "5"; sort = "1" }
            2 -> { order = "1"; sort = "0" }
            3 -> { order = "2"; sort = "1" }
            4 -> { order = "6"; sort = "1" }
            else -> { order = "1"; sort = "1" }
        }
    }

    private fun checkSort(index: Int) {
        // The index is stored before the root check, so a choice made before the view exists is
        // kept.
        sortIndex = index
        val view = root ?: return
        val ids = intArrayOf(R.id.radio11, R.id.radio12, R.id.radio13, R.id.radio21, R.id.radio22)
        for (i in ids.indices) {
            // Every button is set explicitly, so exactly one of the five ends up checked.
            view.findViewById<RadioButton>(ids[i]).isChecked = i == index
        }
    }

    private fun checkAuth(code: Int) {
        bloggerAuth = code.toString()
        val view = root ?: return
        val ids = intArrayOf(R.id.radio111, R.id.radio112, R.id.radio113, R.id.radio121, R.id.radio122, R.id.radio123)
        val codes = intArrayOf(0, 5, 1, 2, 3, 4)
        for (i in ids.indices) {
            // A code with no button leaves all six unchecked, but the code is still stored.
            view.findViewById<RadioButton>(ids[i]).isChecked = codes[i] == code
        }
    }

    private fun checkWeiboType(type: String) {
        weiboTypeMultiple = type
        val view = root ?: return
        val ids = intArrayOf(R.id.rb_weiboType_all, R.id.rb_weiboType_original, R.id.rb_weiboType_forward, R.id.rb_weibo_comment)
        val index = CommonManager.toIntOrZero(type)
        for (i in ids.indices) {
            view.findViewById<RadioButton>(ids[i]).isChecked = i == index
        }
    }

    /**
     * Answers the list that opened the drawer; only a confirmed event changes its filters.
     */
    private fun submit(isSubmit: Boolean) {
        // Filters this drawer does not handle go out as 0 or empty.
        EventBus.getDefault().post(
            SelectedFilterEvent(
                keywordId, 0, 0, title, isSubmit, order, sort, select, accurateSwitch, comblineflg,
                matchingMode, involveWay, isWeiboRoot, province, filterWebsiteType, bloggerAuth,
                weiboTypeMultiple, searchRootMultiple, websiteWeight, 0, "", "", "", "", "", 0, 0,
                "", "", 0, 0, 0
            )
        )
        // Closing is posted after the filter event.
        EventBus.getDefault().post(EventMsg("close_drawer_layout"))
    }

    @Subscribe
    fun setProvince(event: SetProvinceEvent) {
        // A null province is stored as empty and shown as 全部.
        province = event.province ?: ""
        root?.findViewById<TextView>(R.id.tv_areaSelected)?.text = if (province.isEmpty()) "全部" else province
    }

    override fun onDestroy() {
        // Unregistering in onDestroy rather than onDestroyView keeps region answers arriving while
        // the view is gone; setProvince copes with a missing root.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
