/*
 * Shows one list of AuditContentBean rows for the status taken from the arguments, and lets the
 * user filter, search, sort and act on those rows. Every filter or search change is written into
 * the single workbenchSearch object and then calls lazyLoad, which resets paging and asks
 * ContentPresenter for page one. The presenter answers through the ContentContract.View callbacks
 * lower down, which fill the adapter, update the state view and advance mPage. Row actions go
 * straight to WorkbenchApi; on success, each handler finds the row again by id and may remove it
 * and decrement totalCount, depending on the action and on operateStatus. The same actions can
 * also arrive from other screens through EventBus, and a transfer round-trips through
 * MultiSelectItemActivity and onActivityResult using the newsId saved at the click.
 */
package com.jaltero.yq.workspace

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import api.workbench.WorkbenchApi
import com.lxj.xpopup.interfaces.SimpleCallback
import com.jzxiang.pickerview.TimePickerDialog
import com.jzxiang.pickerview.data.Type
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.ConfirmPopupView
import com.xd.publicopinion.R
import com.jaltero.app.YqtApplication
import com.jaltero.bean.AuditContentBean
import com.jaltero.bean.PureIdName
import com.jaltero.bean.WorkbenchSearchJson
import com.jaltero.dialog.WorkDateFilterPopup
import com.jaltero.dialog.WorkSortOptPopup
import com.jaltero.manager.CommonManager
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.event.EventMsg
import com.jaltero.utils.ToastUtils
import com.jaltero.utils.Utils
import com.jaltero.utils.divider
import com.jaltero.utils.vertical
import com.jaltero.widget.StateView
import com.jaltero.yq.base.LateInitFragment
import com.jaltero.yq.newadapter.SentiHandleContentAdapter
import contract.ContentContract
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.ui.widget.onClick
import app.network.ApiClient2
import app.network.ResponseSubscriber
import app.network.RxSchedulers
import com.lxj.xpopup.XPopup
import presenter.ContentPresenter

/**
 * Serves as the ContentContract.View for its own ContentPresenter, which is attached to this
 * instance in initViews.
 */
class SentiHandleTypeFragment : LateInitFragment(), ContentContract.View {
    /**
     * Assigned only in initViews. Any presenter callback or API success handler that runs before
     * that would throw UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: SentiHandleContentAdapter
    /**
     * Both newsId and position are overwritten on every row child click, before the clicked action
     * is chosen. onActivityResult reads newsId back to know which row a transfer belongs to, so a
     * later click replaces the target.
     */
    var newsId: Int = 0
    var position: Int = 0
    /**
     * Set from the server in getTotalNum, then decremented locally by each success handler that
     * removes a row. It stays out of step with the server until the next first-page load reports a
     * new count.
     */
    private var totalCount: Int = 0
    /**
     * This is the one mutable query that every load serializes with Utils.beanToJson.
     * operateStatus starts at 5 and is replaced by getBundle. sortOrderBy starts at 7, which
     * matches the "回复降序" entry of the sort popup.
     */
    val workbenchSearch =
        WorkbenchSearchJson(operateStatus = 5, sortOrderBy = 7)
    /**
     * Holds the text typed in the search box. It reaches the query only when getData copies it
     * into workbenchSearch.title.
     */
    var searchTitle: String = ""
    /**
     * The next page to request. Example: getData sends page 1, showContents then leaves it at 2, a
     * load-more sends 2, and loadmoreComplete raises it to 3.
     */
    private var mPage = 1

    /**
     * Built on first access with requireActivity(), so that first access has to happen while the
     * fragment is attached. Here that is the attachView call in initViews.
     */
    private val mPresenter: ContentPresenter by lazy {
        ContentPresenter(requireActivity())
    }

    override fun getLayoutRes(): Int = R.layout.fragment_senti_audit_type

    override fun getBundle(bundle: Bundle?) {
        // Without a bundle or a "type" the status falls back to 7. This value decides which actions drop a row
        // from the list: close for 7 or 8, return for 7, 8 or 10, and done only for 7.
        workbenchSearch.operateStatus = bundle?.getInt("type", 7) ?: 7
    }

    /**
     * Wires every view in the layout, using requireView() each time. It therefore has to run after
     * the view exists, and all listeners it sets hold on to this fragment instance.
     */
    override fun initViews(rootView: View) {
        // The guard keeps a second initViews on the same instance from registering twice. The
        // registration is released in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mPresenter.attachView(this)
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).setColorSchemeColors(
            resources.getColor(R.color.colorAccent)
        )
        // The adapter receives operateStatus as an Int value at this moment. A later change to
        // workbenchSearch.operateStatus does not reach it, though the item click below still reads
        // the current value.
        mAdapter = SentiHandleContentAdapter(mContext, workbenchSearch.operateStatus)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).vertical()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).divider(
            resources.getColor(R.color.transparent),
            0
        )
        // With no item animator, row removals and whole-list replacements redraw at once instead
        // of animating.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).itemAnimator = null
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        // Retry and pull-to-refresh both call getData directly. Pull-to-refresh already shows the
        // spinner itself, while retry leaves the spinner off.
        requireView().findViewById<StateView>(R.id.stateView).setOnRetryClickListener { getData() }
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).setOnRefreshListener { getData() }
        // Load-more sends mPage with the query exactly as it stands. It does not copy searchTitle
        // again, so later pages keep the title from the last getData. It passes different flags to
        // loadContents than getData does.
        mAdapter.setOnLoadMoreListener({
            val json = Utils.beanToJson(workbenchSearch)
            mPresenter.loadContents(mPage, json, true, false)
        }, requireView().findViewById<RecyclerView>(R.id.recyclerView))
        // Opens the detail screen with the whole row serialized to JSON, the constant 2 and the
        // current status.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position] as AuditContentBean
            AuditMsgDetailActivity.start(
                requireActivity(),
                Utils.beanToJson(bean),
                2,
                workbenchSearch.operateStatus
            )
        }
        // Every child button first stores the row id and adapter position in the fields. The
        // transfer branch depends on this, because its result comes back later through
        // onActivityResult.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = mAdapter.data[position] as AuditContentBean
            newsId = bean.id
            this.position = position
            when (view.id) {
                R.id.tvReturn -> {
                    // confirmPopup is assigned here, before show() is called. The onShow callback
                    // below dereferences it with !!, and by the time it runs the new popup is
                    // already stored.
                    confirmPopup = XPopup.Builder(mContext)
                        .setPopupCallback(object :
                            SimpleCallback() {

                            override fun onShow(popupView: BasePopupView?) {
                                super.onShow(popupView)
                                confirmPopup!!.confirmTextView.setTextColor(resources.getColor(R.color.color_main))
                            }

                        })
                        .asConfirm("", "确定要退回吗？",
                            "取消", "确认",
                            {
                                // Only the confirm button runs the action. The cancel listener is
                                // null, so cancelling just closes the dialog.
                                returnNews(bean.id, position)
                            },
                            null,
                            false
                        )
                    confirmPopup?.show()
                }
                R.id.tvDelete -> {
                    confirmPopup = XPopup.Builder(mContext)
                        .setPopupCallback(object :
                            SimpleCallback() {

                            override fun onShow(popupView: BasePopupView?) {
                                super.onShow(popupView)
                                confirmPopup!!.confirmTextView.setTextColor(resources.getColor(R.color.color_main))
                            }

                        })
                        .asConfirm("", "确定要删除吗？",
                            "取消", "确认",
                            {
                                delWorkNews(bean.id, position)
                            },
                            null,
                            false
                        )
                    confirmPopup?.show()
                }
                R.id.tvDone -> {
                    confirmPopup = XPopup.Builder(mContext)
                        .setPopupCallback(object :
                            SimpleCallback() {

                            override fun onShow(popupView: BasePopupView?) {
                                super.onShow(popupView)
                                confirmPopup!!.confirmTextView.setTextColor(resources.getColor(R.color.color_main))
                            }

                        })
                        .asConfirm("", "确定处置完成这条信息么？",
                            "取消", "确认",
                            {
                                dealWorkNews(bean.id, position)
                            },
                            null,
                            false
                        )
                    confirmPopup?.show()
                }
                R.id.tvPush -> {
                    confirmPopup = XPopup.Builder(mContext)
                        .setPopupCallback(object :
                            SimpleCallback() {

                            override fun onShow(popupView: BasePopupView?) {
                                super.onShow(popupView)
                                confirmPopup!!.confirmTextView.setTextColor(resources.getColor(R.color.color_main))
                            }

                        })
                        .asConfirm("", "是否发送催办短信？",
                            "取消", "确认",
                            {
                                pushWorkNews(bean.id, position)
                            },
                            null,
                            false
                        )
                    confirmPopup?.show()
                }
                R.id.tvZhuanBan -> {
                    // Request code 7 must match the 7 case in onActivityResult. The "type" and
                    // "peopleType" extras configure the picker screen.
                    startActivityForResult(
                        Intent(mContext, MultiSelectItemActivity::class.java)
                            .putExtra("type", 7)
                            .putExtra("peopleType", "转办人"),
                        7
                    )
                }

                R.id.tvClose -> {

                    confirmPopup = XPopup.Builder(mContext)
                        .setPopupCallback(object :
                            SimpleCallback() {

                            override fun onShow(popupView: BasePopupView?) {
                                super.onShow(popupView)
                                confirmPopup!!.confirmTextView.setTextColor(resources.getColor(R.color.color_main))
                            }

                        })
                        .asConfirm("", "确定信息已处置完毕并关闭处置流程？",
                            "取消", "确认",
                            {
                                closeWorkNews(bean.id, position)
                            },
                            null,
                            false
                        )
                    confirmPopup?.show()

                }
                R.id.tvActivate -> { //激活
                    // Activation skips the confirm dialog. The time picker serves as the
                    // confirmation, and choosing a time sends the request.
                    setTime(bean.id, position)

                }
            }
        }
        // The date radio button stays checked only while the popup is open. The onShow and
        // onDismiss callbacks set it and clear it.
        requireView().findViewById<LinearLayout>(R.id.llyt_date).onClick {
            XPopup.Builder(mContext)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onShow(popupView: BasePopupView?) {
                        super.onShow(popupView)
                        requireView().findViewById<RadioButton>(R.id.tv_date).isChecked = true
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        requireView().findViewById<RadioButton>(R.id.tv_date).isChecked = false
                    }
                })
                .atView(requireView().findViewById<LinearLayout>(R.id.llyt_type))
                .run {
                    // The popup is seeded with the current timeDomain, startTime and endTime, so
                    // it reopens showing the filter already in force.
                    asCustom(
                        WorkDateFilterPopup(
                            requireActivity(),
                            workbenchSearch.timeDomain,
                            workbenchSearch.startTime,
                            workbenchSearch.endTime
                        )
                    )
                }.apply {
                    (this as WorkDateFilterPopup).confirmListener = { index, startDate, endDate ->
                        workbenchSearch.timeDomain = index
                        workbenchSearch.startTime = startDate
                        workbenchSearch.endTime = endDate
                        when (index) {
                            -1 -> requireView().findViewById<RadioButton>(R.id.tv_date).text = "自定义"
                            // The chosen index becomes timeDomain and picks the label. Indexes
                            // other than -1, 0, 1, 7 and 10 keep the previous label, but the list
                            // is reloaded in every case.
                            0 -> requireView().findViewById<RadioButton>(R.id.tv_date).text = "全部"
                            1 -> requireView().findViewById<RadioButton>(R.id.tv_date).text =
                                "今天"
                            7 -> requireView().findViewById<RadioButton>(R.id.tv_date).text = "7天"
                            10 -> requireView().findViewById<RadioButton>(R.id.tv_date).text =
                                "10天"
                        }
                        lazyLoad()
                    }
                }.show()
        }
        requireView().findViewById<LinearLayout>(R.id.llyt_type).onClick {
            // addAll copies references, so the entries are the same PureIdName objects held in
            // YqtApplication.categoryList. The isCheck flags set here therefore also change those
            // shared objects.
            var categoryList = arrayListOf<PureIdName>()
            categoryList.addAll(YqtApplication.categoryList)
            if (!categoryList.isEmpty()) {
                //根据category_name判断
                categoryList.forEach {
                    //先将之前的选中状态恢复
                    it.isCheck = false
                    if (workbenchSearch.newsCategoryName == it.name) {
                        it.isCheck = true
                    }
                }

                // With no category chosen, the first entry is shown checked. Example:
                // newsCategoryName "" matches no name in the loop, so only categoryList[0] ends up
                // checked.
                if (workbenchSearch.newsCategoryName == "") {
                    //将点击/选中的item对象改为选中效果
                    categoryList[0].isCheck = true
                }
            } else {
                // When the application has no categories, the popup still offers a single checked
                // "全部" entry with id -1.
                categoryList.add(
                    PureIdName(
                        -1,
                        "全部",
                        isCheck = true
                    )
                )
            }
            XPopup.Builder(mContext)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onShow(popupView: BasePopupView?) {
                        super.onShow(popupView)
                        requireView().findViewById<RadioButton>(R.id.tv_type).isChecked = true
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        requireView().findViewById<RadioButton>(R.id.tv_type).isChecked = false
                    }
                })
                .atView(requireView().findViewById<LinearLayout>(R.id.llyt_type))
                .asCustom(WorkSortOptPopup(mContext, 1, categoryList))
                .apply {
                    (this as WorkSortOptPopup).confirmListener = { id, name ->
                        if (name == "全部") {
                            // Choosing "全部" clears the category filter. It reloads only when a
                            // filter was actually set, so re-picking the current choice sends no
                            // request.
                            if ("" != workbenchSearch.newsCategoryName) {
                                workbenchSearch.newsCategoryName = ""
                                lazyLoad()
                            }
                        } else {
                            // A named category reloads only when it differs from the one already
                            // in the query.
                            if (name != workbenchSearch.newsCategoryName) {
                                workbenchSearch.newsCategoryName = name
                                lazyLoad()
                            }
                        }
                    }
                }.show()
        }
        requireView().findViewById<LinearLayout>(R.id.llyt_grade).onClick {
            var list = arrayListOf<PureIdName>()
            // Follows the same steps as the category popup, using YqtApplication.levelList and
            // workbenchSearch.newsLevelName. The shared entries have their isCheck flags rewritten
            // here too.
            list.addAll(YqtApplication.levelList)
            if (!list.isEmpty()) {
                list.forEach {
                    //先将之前的选中状态恢复
                    it.isCheck = false
                    if (workbenchSearch.newsLevelName == it.name) {
                        it.isCheck = true
                    }
                }

                if (workbenchSearch.newsLevelName == "") {
                    //将点击/选中的item对象改为选中效果
                    list[0].isCheck = true
                }
            } else {
                list.add(
                    PureIdName(
                        -1,
                        "全部",
                        isCheck = true
                    )
                )
            }
            XPopup.Builder(mContext)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onShow(popupView: BasePopupView?) {
                        super.onShow(popupView)
                        requireView().findViewById<RadioButton>(R.id.tv_grade).isChecked = true
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        requireView().findViewById<RadioButton>(R.id.tv_grade).isChecked = false
                    }
                })
                .atView(requireView().findViewById<LinearLayout>(R.id.llyt_grade))
                .asCustom(WorkSortOptPopup(mContext, 2, list))
                .run { this as WorkSortOptPopup }
                .apply {
                    confirmListener = { id, name ->
                        if (name == "全部") {
                            if ("" != workbenchSearch.newsLevelName) {
                                workbenchSearch.newsLevelName = ""
                                lazyLoad()
                            }

                        } else {
                            if (name != workbenchSearch.newsLevelName) {
                                workbenchSearch.newsLevelName = name
                                lazyLoad()
                            }
                        }
                    }
                }.show()
        }
        // The three sort options are built fresh on each click, so no earlier isCheck flag has to
        // be cleared. Only the entry whose id equals sortOrderBy is checked.
        requireView().findViewById<LinearLayout>(R.id.llyt_status).onClick {
            val list = arrayListOf<PureIdName>(
                PureIdName(
                    5,
                    "签发降序"
                ),
                PureIdName(
                    6,
                    "签发升序"
                ),
                PureIdName(
                    7,
                    "回复降序"
                )
            )
            list.forEach {
                if (workbenchSearch.sortOrderBy == it.id) {
                    it.isCheck = true
                }
            }
            XPopup.Builder(mContext)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onShow(popupView: BasePopupView?) {
                        super.onShow(popupView)
                        requireView().findViewById<RadioButton>(R.id.tv_status).isChecked = true
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        requireView().findViewById<RadioButton>(R.id.tv_status).isChecked = false
                    }
                })
                .atView(requireView().findViewById<LinearLayout>(R.id.llyt_status))
                .asCustom(WorkSortOptPopup(mContext, 4, list))
                .run { this as WorkSortOptPopup }
                .apply {
                    // The popup reports the option id, which is stored as sortOrderBy. Example:
                    // picking "签发升序" sets 6 and reloads; picking the already active 7 does
                    // nothing.
                    confirmListener = { id, name ->
                        if (id != workbenchSearch.sortOrderBy) {
                            workbenchSearch.sortOrderBy = id
                            lazyLoad()
                        }
                    }
                }.show()
        }
        // Gives the clear button its icon text through Utils.setTypeface.
        Utils.setTypeface(
            requireContext(),
            requireView().findViewById<TextView>(R.id.tv_edClear),
            "\ue668",
            null
        )
        requireView().findViewById<TextView>(R.id.tv_edClear).setOnClickListener {

            // Clearing the text fires afterTextChanged below, which hides this button and reloads
            // the list with an empty title.
            requireView().findViewById<EditText>(R.id.et_searchName).setText("")
        }
        requireView().findViewById<EditText>(R.id.et_searchName).setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                // This path trims leading and trailing characters up to and including space before
                // storing searchTitle. Typing itself stores the untrimmed text in
                // afterTextChanged.
                EditorInfo.IME_ACTION_UNSPECIFIED, EditorInfo.IME_ACTION_SEARCH -> {
                    // the search key comes without an event; a key event starts it only on key-down
                    if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                        Utils.colseSoftInput(requireActivity())
                        requireView().findViewById<EditText>(R.id.et_searchName).clearFocus()
                        searchTitle =
                            requireView().findViewById<EditText>(R.id.et_searchName).text.toString()
                                .trim { it <= ' ' }
                        lazyLoad()
                        // Returning true consumes the action, so the IME does not handle the
                        // search key again.
                        return@setOnEditorActionListener true
                    }
                }
            }
            // Any other action, or a key-up event, is left to the default handling.
            false
        }
        requireView().findViewById<EditText>(R.id.et_searchName).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Runs after every edit, including setText calls. Each edit starts a new
                // first-page load; example: typing "ab" sends two loads, first with "a", then with
                // "ab".
                override fun afterTextChanged(s: Editable?) {
                    if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.et_searchName).text.toString())) {
                        requireView().findViewById<TextView>(R.id.tv_edClear).visibility =
                            View.GONE
                    } else {
                        requireView().findViewById<TextView>(R.id.tv_edClear).visibility =
                            View.VISIBLE
                    }
                    searchTitle = requireView().findViewById<EditText>(R.id.et_searchName).text.toString()
                    lazyLoad()
                }
            }
        )
    }

    /**
     * Shows the refresh spinner before loading. showContents and the empty and error callbacks all
     * turn it off again.
     */
    override fun lazyLoad() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = true
        getData()
    }

    /**
     * Left empty: reloading goes through lazyLoad and getData instead.
     */
    override fun refresh() {
    }

    /**
     * Always restarts from page 1 and copies searchTitle into the query first, so a first-page
     * load always carries the latest typed text.
     */
    fun getData() {
        mPage = 1
        workbenchSearch.title = searchTitle
        val json = Utils.beanToJson(workbenchSearch)
        mPresenter.loadContents(mPage, json, false, true)
    }

    /**
     * Stores the server count so that the action handlers can decrement it locally. The label is
     * rewritten with each new count.
     */
    override fun getTotalNum(totalCount: Int) {
        this.totalCount = totalCount
        requireView().findViewById<TextView>(R.id.tv_all_count).text = "全部：" + totalCount + "条"
    }

    /**
     * Replaces the whole list with the first page. mPage is forced to 1 if the spinner was on and
     * then incremented, so the next load-more asks for page 2.
     */
    override fun showContents(data: List<*>) {
        // This is an unchecked cast. The presenter's list is used as MutableList<AuditContentBean>
        // with no element check.
        mAdapter.setNewData(data as MutableList<AuditContentBean>?)
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
            mPage = 1
        }
        mPage++
        requireView().findViewById<StateView>(R.id.stateView).showContent()
        requireView().findViewById<ConstraintLayout>(R.id.clRecyclerView)
            .setBackgroundColor(mContext.resources.getColor(R.color.color_F0F3F5))
    }

    override fun <T> showContent(data: T) {

    }

    /**
     * Tells the adapter there are no more pages, so load-more stops firing until setNewData
     * replaces the list.
     */
    override fun loadmoreEnd() {
        mAdapter.loadMoreEnd(true)
    }

    override fun refreshError() {

    }

    override fun refreshSuccess(data: List<*>) {

    }

    /**
     * Clears rows left over from an earlier query, then shows the empty state on a white
     * background instead of the list colour.
     */
    override fun showEmpty() {
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
        }
        mAdapter.setNewData(null)
        requireView().findViewById<StateView>(R.id.stateView).showEmpty()
        requireView().findViewById<ConstraintLayout>(R.id.clRecyclerView)
            .setBackgroundColor(mContext.resources.getColor(R.color.white))
    }

    /**
     * Mirrors showEmpty but switches the state view to its error layout. That layout's retry
     * button calls getData.
     */
    override fun showError() {
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
        }
        mAdapter.setNewData(null)
        requireView().findViewById<StateView>(R.id.stateView).showError()
        requireView().findViewById<ConstraintLayout>(R.id.clRecyclerView)
            .setBackgroundColor(mContext.resources.getColor(R.color.white))
    }

    /**
     * Shared by every confirm dialog. Each click replaces it with the newest popup, which the
     * onShow callbacks then read.
     */
    private var confirmPopup: ConfirmPopupView? = null

    override fun showLoading() {
        requireView().findViewById<StateView>(R.id.stateView).showLoading()

    }

    /**
     * Marks the load-more as failed. mPage is left unchanged, so the same page is requested again
     * on the next load-more.
     */
    override fun loadmoreFiled() {
        mAdapter.loadMoreFail()

    }

    /**
     * Raises mPage only after a successful page. Example: after page 2 arrives, the next request
     * is for page 3.
     */
    override fun loadmoreComplete(data: List<*>) {
        mPage++
        mAdapter.addData(data as MutableList<AuditContentBean>)
        mAdapter.loadMoreComplete()
    }


    /**
     * Acts only on result code 1, not on Activity.RESULT_OK. Missing "ids" or "name" extras become
     * empty strings before being sent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 1) {
            val ids = data?.getStringExtra("ids") ?: ""
            val name = data?.getStringExtra("name") ?: ""
            when (requestCode) {
                7 -> {
                    transferNews(newsId, position, ids, name)
                }
            }
        }
    }

    /*
    转办
     */
    fun transferNews(id: Int, position: Int, dealUserIds: String, dealUserNames: String) {
        // Sends the transfer with the chosen user ids and names. The success callback only shows
        // the server message, and the list stays unchanged.
        ApiClient2.Holder.getInstance().create(WorkbenchApi::class.java)
            .transferNews(id, dealUserIds, dealUserNames).compose(RxSchedulers.applySchedulers())
            .subscribe(TransferNewsCallback(requireActivity()))
    }

    /**
     * This is a nested class, not an inner one, so it cannot reach the adapter or totalCount. It
     * can only show the server message.
     */
    class TransferNewsCallback(activity: FragmentActivity) :
        ResponseSubscriber<CommonResponse>(activity, false, false) {
        override fun onSuccess(model: CommonResponse?) {
            ToastUtils.showText(model?.message)
        }

        override fun onFailure(model: CommonResponse?) {
            super.onFailure(model)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
        }
    }

    /**
     * 催办信息接口
     */
    fun pushWorkNews(id: Int, position: Int) {
        // Sends the reminder for one row. The list and the count stay unchanged on success.
        ApiClient2.Holder.getInstance().create(WorkbenchApi::class.java).urgeNews(id)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(PushNewsCallback(requireActivity()))
    }

    /**
     * Like TransferNewsCallback, it has no access to the fragment and only shows the server
     * message.
     */
    class PushNewsCallback(activity: FragmentActivity) :
        ResponseSubscriber<CommonResponse>(activity, false, false) {
        override fun onSuccess(model: CommonResponse?) {
            ToastUtils.showText(model?.message)
        }

        override fun onFailure(model: CommonResponse?) {
            super.onFailure(model)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
        }
    }

    /**
     * position is not used to find the row. The success handler looks it up by id, as the existing
     * comments below note.
     */
    fun closeWorkNews(id: Int, position: Int) { // 关闭信息
        ApiClient2.Holder.getInstance().create(WorkbenchApi::class.java).closeNews(id)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ResponseSubscriber<CommonResponse>(requireActivity(), false, false) {
                override fun onSuccess(model: CommonResponse?) {
                    if (workbenchSearch.operateStatus == 7 || workbenchSearch.operateStatus == 8) {
                        // The count is decremented together with the removal so that the label
                        // matches the list.
                        // The row is looked up by id again, as the list may have changed meanwhile.
                        val index = mAdapter.data.indexOfFirst { it.id == id }
                        if (index >= 0) {
                            totalCount -= 1
                            // view?. skips the label when the view has already been destroyed.
                            // mAdapter.remove on the next line still runs in that case.
                            view?.findViewById<TextView>(R.id.tv_all_count)?.text = "全部：" + totalCount + "条"
                            mAdapter.remove(index)
                        }
                    }
                    ToastUtils.showText(model?.message)
                }

                override fun onFailure(model: CommonResponse?) {
                    super.onFailure(model)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    fun delWorkNews(id: Int, position: Int) {// 删除工作流
        ApiClient2.Holder.getInstance().create(WorkbenchApi::class.java).delWorkNews(id)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ResponseSubscriber<CommonResponse>(requireActivity(), false, false) {
                // A deletion removes the row and decrements the count for every status, unlike
                // close, return and done.
                override fun onSuccess(model: CommonResponse?) {
                    val index = mAdapter.data.indexOfFirst { it.id == id }
                    if (index >= 0) {
                        mAdapter.remove(index)
                        totalCount -= 1
                        view?.findViewById<TextView>(R.id.tv_all_count)?.text = "全部：" + totalCount + "条"
                    }
                    ToastUtils.showText(model?.message)
                }

                override fun onFailure(model: CommonResponse?) {
                    super.onFailure(model)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    fun recallWorkNews(id: Int, position: Int) { //撤回工作流
        ApiClient2.Holder.getInstance().create(WorkbenchApi::class.java).postWithdrawWorkNews(id)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ResponseSubscriber<CommonResponse>(requireActivity(), false, false) {
                // A recall removes the row for every status and shows a fixed message instead of
                // the server one. totalCount and the label are not touched here.
                override fun onSuccess(model: CommonResponse?) {
                    val index = mAdapter.data.indexOfFirst { it.id == id }
                    if (index >= 0) mAdapter.remove(index)
                    ToastUtils.showText("撤回成功")
                }

                override fun onFailure(model: CommonResponse?) {
                    super.onFailure(model)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    fun returnNews(id: Int, position: Int) { // 退回信息
        ApiClient2.Holder.getInstance().create(WorkbenchApi::class.java).returnNews(id)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ResponseSubscriber<CommonResponse>(requireActivity(), false, false) {
                // Besides 7 and 8, status 10 also drops the returned row. For other statuses the
                // row stays and only the message is shown.
                override fun onSuccess(model: CommonResponse?) {
                    if (workbenchSearch.operateStatus == 7 || workbenchSearch.operateStatus == 8 || workbenchSearch.operateStatus == 10) {
                        // The row is looked up by id again, as the list may have changed meanwhile.
                        val index = mAdapter.data.indexOfFirst { it.id == id }
                        if (index >= 0) {
                            totalCount -= 1
                            view?.findViewById<TextView>(R.id.tv_all_count)?.text = "全部：" + totalCount + "条"
                            mAdapter.remove(index)
                        }
                    }
                    ToastUtils.showText(model?.message)
                }

                override fun onFailure(model: CommonResponse?) {
                    super.onFailure(model)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    fun dealWorkNews(id: Int, position: Int) { //处理完毕接口
        ApiClient2.Holder.getInstance().create(WorkbenchApi::class.java).dealWorkNews(id)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ResponseSubscriber<CommonResponse>(requireActivity(), false, false) {
                // Shows a fixed message instead of the server message, whether or not a row was
                // removed.
                override fun onSuccess(model: CommonResponse?) {
                    if (workbenchSearch.operateStatus == 7) {
                        // The row is looked up by id again, as the list may have changed meanwhile.
                        val index = mAdapter.data.indexOfFirst { it.id == id }
                        if (index >= 0) {
                            totalCount -= 1
                            view?.findViewById<TextView>(R.id.tv_all_count)?.text = "全部：" + totalCount + "条"
                            mAdapter.remove(index)
                        }
                    }
                    ToastUtils.showText("已处置完成")
                }

                override fun onFailure(model: CommonResponse?) {
                    super.onFailure(model)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    fun activateNews(newsId: Int, position: Int, time: String) { //激活
        // Sends -1 as the second argument, together with the time string that setTime formatted
        // from the picker.
        ApiClient2.Holder.getInstance().create(WorkbenchApi::class.java)
            .activateNews(newsId, -1, time)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ResponseSubscriber<CommonResponse>(requireActivity(), false, false) {
                // The row is removed and counted down for every status, looked up by newsId rather
                // than by position.
                override fun onSuccess(model: CommonResponse?) {
                    val index = mAdapter.data.indexOfFirst { it.id == newsId }
                    if (index >= 0) {
                        mAdapter.remove(index)
                        totalCount -= 1
                        view?.findViewById<TextView>(R.id.tv_all_count)?.text = "全部：" + totalCount + "条"
                    }
                    ToastUtils.showText(model?.message)
                }

                override fun onFailure(model: CommonResponse?) {
                    super.onFailure(model)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Pairs with the registration in initViews. Because the view may be recreated, each
     * initViews/onDestroyView cycle registers and unregisters exactly once.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * No thread mode is given, so EventBus uses its default and calls this on the posting thread.
     * Every visible page of this type receives each event.
     */
    @Subscribe
    fun scrollChangeFragment(event: EventMsg) {
        // A refresh event reloads every page, whatever the message, because it is checked before
        // the row filter below.
        if (event.flag == "work_news_refresh") {
            getData()
        }else if (event.msg is AuditContentBean && !mAdapter.data.contains(event.msg)) {
            // Every page hears the row's action; only the page that lists the row acts on it.
        }else if (event.flag == "work_news_pushWorkNews") {
            // The cast is wrapped because a message that is not an AuditContentBean reaches these
            // branches. The ClassCastException is caught and printed, and no request is sent.
            try {
                var bean = event.msg as AuditContentBean
                // indexOf returns -1 when the bean is not listed. The success handlers ignore this
                // position and search by id, so a missing row is simply not removed.
                pushWorkNews(bean.id, mAdapter.data.indexOf(bean))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }else if (event.flag == "work_news_returnNews") {
            try {
                var bean = event.msg as AuditContentBean
                // Unlike the tvReturn button, this path sends the return with no confirm dialog.
                returnNews(bean.id, mAdapter.data.indexOf(bean))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }else if (event.flag == "work_news_delWorkNews") {
            try {
                var bean = event.msg as AuditContentBean
                // Unlike the tvDelete button, this path deletes with no confirm dialog.
                delWorkNews(bean.id, mAdapter.data.indexOf(bean))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }


    /**
     * Opens a day, hour and minute picker that starts at CommonManager.getStartOfDaysAgo(0) and
     * cannot go earlier than CommonManager.getMillisMonthsAgo(12). The chosen millis are passed to
     * CommonManager.formatDateTime before activateNews is called.
     */
    private fun setTime(newsId: Int, position: Int) {
        val mDialogAll = TimePickerDialog.Builder()
            .setCyclic(true)
            .setType(
                Type.DAY_HOUR_MIN
            )
            .setThemeColor(
                context?.resources!!.getColor(R.color.color_main)
            )
            .setCurrentMillseconds(CommonManager.getStartOfDaysAgo(0))
            .setMinMillseconds(
                CommonManager.getMillisMonthsAgo(12)
            )
            .setCallBack { _, millSeconds ->
                CommonManager.formatDateTime(millSeconds).apply {
                    // The selected millis are formatted before sending.
                    activateNews(newsId, position, this)
                }

            }
            .build()
        // Shown with childFragmentManager, so the dialog belongs to this fragment rather than to
        // the activity.
        mDialogAll.show(childFragmentManager, "month_day_hour_minute")
    }

    companion object {
        /**
         * Stores the bundle as the fragment arguments. Put an int under "type" to choose the
         * status that getBundle reads; without it, the status is 7.
         */
        fun newInstance(bundle: Bundle): SentiHandleTypeFragment {
            return SentiHandleTypeFragment().apply {
                arguments = bundle
            }
        }
    }
}
