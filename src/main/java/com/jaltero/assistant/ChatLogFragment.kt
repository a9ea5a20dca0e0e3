/*
 * Shows the user's assistant chat sessions as a list fetched 20 rows per page, with a long-press
 * popup to rename or delete a session on the server. A full reload starts from a pull gesture, a
 * tap on the refresh panel, or a timer set once in initData. Each reload and each scroll-triggered
 * page goes through the same path: initNetData, then processNetResult, then setData, then
 * endNetData, which stops the pull header. The fields page, maxpage, isRefresh and isEnd, together
 * with the adapter's add flag, decide whether a result replaces or appends rows and whether
 * scrolling may ask for another page.
 */
package com.jaltero.assistant

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.text.format.DateUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AbsListView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import api.workbench.WorkbenchApi

import app.config.AppConstants
import app.dialog2.NormalDialog
import app.network.ApiClient2
import app.network.ResponseSubscriber
import app.network.RxSchedulers

import chatlog.ChatLogAdapter

import com.handmark.pulltorefresh.library.PullToRefreshListView
import com.xd.publicopinion.R
import com.jaltero.assistant.model.AiAssistantRecord
import com.jaltero.assistant.model.ChatLog
import com.jaltero.assistant.model.ChatLogData
import com.jaltero.assistant.model.Response
import com.jaltero.fmvp.BasePresenter
import com.jaltero.fmvp.RBaseFragment
import com.jaltero.manager.CommonManager
import com.jaltero.utils.Utils

import net.frakbot.jumpingbeans.JumpingBeans

class ChatLogFragment : RBaseFragment<BasePresenter<*>>()
{
    /**
     * 1-based page last requested; the scroll listener raises it before a load and setData lowers
     * it again when that load returns no rows.
     */
    private  var page =1;
    /**
     * Highest page the server reported; a reply with maxPage of 0 or less leaves it unchanged.
     */
    private  var maxpage = 1;
    private lateinit var listView: ListView
    /**
     * True from the start of a full reload until a non-empty result arrives; while true, scroll
     * paging is off and an empty result shows the error panel instead of rolling back page.
     */
    private var isRefresh = false
    /**
     * Set to page >= maxpage after each result, and forced true when a reload starts so scrolling
     * cannot request a page mid-reload.
     */
    private var isEnd = false
    /**
     * Server text shown by notGotNetData when a load yields no rows.
     */
    private var message: String? = null
    private lateinit var jumpingBeans: JumpingBeans
    private lateinit var footerTitle: TextView
    /**
     * Null while the footer is detached; endNetData uses this to decide whether to re-add it.
     */
    private var footerView: View? = null
    /**
     * Created on the first non-empty result and reused after that.
     */
    private var adapter: ChatLogAdapter? = null

    fun setArgs(args: Bundle) {

    }

    override fun initData(bundle: Bundle?) {
        val refreshListView = requireView().findViewById<PullToRefreshListView>(R.id.refreshListView)
        listView = refreshListView.refreshableView

        // Attaching the footer before any data means the animated dots show during the first load;
        // the null check stops a second footer being added.
        if (footerView == null) {
            val inflater = LayoutInflater.from(context)
            footerView = inflater.inflate(R.layout.footer, null)
            footerTitle = footerView!!.findViewById<View?>(R.id.footer_title) as TextView
            jumpingBeans = JumpingBeans.with(footerTitle)
                .appendJumpingDots()
                .build()

            listView.addFooterView(footerView)
        }

        requireView().findViewById<PullToRefreshListView>(R.id.refreshListView).setOnRefreshListener { refreshView->
            pullToRefresh()
        }
        // The panel is disabled here and re-enabled only in notGotNetData or setData, so repeated
        // taps cannot start overlapping reloads.
        requireView().findViewById<RelativeLayout>(R.id.refresh).setOnClickListener {
            requireView().findViewById<RelativeLayout>(R.id.refresh).isEnabled = false
            requireView().findViewById<ProgressBar>(R.id.loading).visibility = View.VISIBLE
            pullToRefresh()
        }
        // Runs listToTop once, which schedules the first automatic reload.
        timeHandler.post(listToTop);
    }

    override fun initView(
        layoutInflater: LayoutInflater?,
        viewGroup: ViewGroup?,
    ): View {
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )

        // 获取根视图并设置宽度
        val rootView = layoutInflater!!.inflate(R.layout.fragment_chat_log, viewGroup, false)
        // For example, a 1080-pixel-wide screen gives a root 864 pixels wide.
        val width = (resources.displayMetrics.widthPixels * 0.8).toInt()
        // Layout params exist here only because inflate was given the parent with attachToRoot
        // false.
        val layoutParams = rootView.layoutParams
        layoutParams.width = width
        rootView.layoutParams = layoutParams
        return rootView;
    }

    override fun initIntent() {
        // requireArguments throws if the fragment was created without arguments.
        val args = requireArguments();
        setArgs(args);
    }

    override fun initListener() {
    }

    override fun onClick(view: View?){

    }
    override fun onDestroyView() {
        super.onDestroyView();
    }
    /**
     * Scrolls to the first row and schedules one delayed run of the pullToRefresh runnable.
     */
    private val listToTop = object : Runnable {
        override fun run() {
            listView.setSelection(0)
            timeHandler.postDelayed(pullToRefresh, AppConstants.refreshIntervalSeconds)
            timeHandler.removeCallbacksAndMessages(this)
        }
    }
    /**
     * A property with the same name as the function below; run() calls the function, not itself.
     */
    var pullToRefresh= object : Runnable {
        override fun run() {
            pullToRefresh()
            timeHandler.removeCallbacksAndMessages(this)
        }
    }
    private fun pullToRefresh() {
        val refreshListView = requireView().findViewById<PullToRefreshListView?>(R.id.refreshListView);

        if (refreshListView != null) {
            refreshListView.smoothScrollTo()
            // Current date and time in abbreviated form, shown as the pull header's last-updated
            // label.
            val label = DateUtils.formatDateTime(context.applicationContext, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_ALL)
            refreshListView.loadingLayoutProxy.setLastUpdatedLabel(label)
            // Resetting to page 1 with isEnd true makes processNetResult clear old rows and keeps
            // the scroll listener from paging until the result is handled.
            isRefresh = true
            isEnd = true
            page = 1;
            maxpage = 1;
            initNetData()
        }
    }

    @SuppressLint("CheckResult")
    private fun initNetData() {
        // Requests the current page with a page size of 20.
        ApiClient2.Holder.getInstance().create(WorkbenchApi::class.java).getRecords(page,20,0)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ResponseSubscriber<ChatLogData?>(requireActivity(), false, false) {
                override fun onFailure(`object`: ChatLogData?) {
                    super.onFailure(`object`)
                    // Failure and error both pass null so the UI still leaves its loading state:
                    // setData gets an empty list and either shows the error panel or rolls page
                    // back.
                    processNetResult(null)
                    CommonManager.showShortToast(`object`?.message)
                }
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    processNetResult(null)
                }
                // processNetResult checks the code itself, so a body without the success code
                // still ends the load.
                override fun onSuccess(`object`: ChatLogData?) {
                    processNetResult(`object`)
                }
            })
    }
    /**
     * Ends the pull header's refreshing state and scrolls it back out of view.
     */
    private fun pullToRefreshComplete() {
        val refreshListView = requireView().findViewById<PullToRefreshListView?>(R.id.refreshListView)
        if (refreshListView != null) {
            refreshListView.onRefreshComplete()
            refreshListView.smoothScrollBack()
        }
    }
    private fun endNetData() {
        if (adapter != null) {
            // Re-arms the load-more trigger that the scroll listener turned off before its
            // request.
            adapter!!.setAdd(true)
        }
        // More pages remain but the footer was removed earlier, so it is rebuilt and attached
        // again.
        if (!isEnd && footerView == null) {
            footerView = LayoutInflater.from(context).inflate(R.layout.footer, null)
            footerTitle= footerView!!.findViewById<View>(R.id.footer_title) as TextView
            jumpingBeans = JumpingBeans.with(footerTitle)
                .appendJumpingDots()
                .build()

            listView.addFooterView(footerView)
        }
        // On the last page the loading footer is detached and its dots animation stopped.
        if (isEnd && adapter != null && footerView != null) {
            listView.removeFooterView(footerView)
            footerView = null
            jumpingBeans.stopJumping()
        }
        pullToRefreshComplete()
    }
    /**
     * Turns a reply into a row list for setData; a null reply, a non-success code or an empty list
     * all become an empty list, keeping the server's message when there is one.
     */
    private fun processNetResult(`object`: ChatLogData?) {
        var results:List<ChatLog> =  arrayListOf()
        if (`object` != null) {
            if (CommonManager.isEqualNonEmpty(`object`.code, AppConstants.successCode)) {
                if (`object`.maxPage > 0) {
                    maxpage = `object`.getMaxPage();
                }
                // Page 1 means a full reload, so existing rows are cleared here and setData
                // refills them.
                val value = Utils.checkEmptyInt(page);
                if (value!=null && value ==1) {
                    if (adapter != null) {
                        adapter?.clear()
                    }
                }
                results = `object`.list
                if (!CommonManager.isListNotEmpty(`object`.list)) {
                    message = `object`.message
                }
            } else {
                message = `object`.message
            }
        }
        setData(isRefresh, results)
    }
    /**
     * Shows the refresh panel in its error state so the user can tap it to retry.
     */
    private fun notGotNetData() {
        requireView().findViewById<RelativeLayout>(R.id.refresh).isEnabled = true
        requireView().findViewById<RelativeLayout>(R.id.refresh).visibility = View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.loading).visibility = View.GONE
        if (CommonManager.isNotEmpty(message)) {
            requireView().findViewById<TextView>(R.id.info).text = message
        } else {
            // Default text when the server gave none, meaning "Failed to load data, please try
            // again later".
            requireView().findViewById<TextView>(R.id.info).text = "加载数据失败，请稍后再试"
        }
    }

    /**
     * Puts a result into the list and updates paging state; refresh says whether it came from a
     * full reload.
     */
    private fun setData(refresh: Boolean, results: List<ChatLog>) {
        if (CommonManager.isListNotEmpty(results)) {
            // A load-more result is appended to the rows already shown.
            if (adapter != null && !refresh) {
                adapter!!.addAll(results)
            } else {
                // Clearing isRefresh lets the scroll listener page again.
                isRefresh = false
                if (!CommonManager.isListNotEmpty(results)) {
                    notGotNetData()
                } else {
                    if (adapter == null) {
                        adapter = ChatLogAdapter(requireActivity())

                        //长摁
                        adapter!!.setOnItemLongClick { pos, view,item ->
                            showPopupWindow(pos,view,item)
                        }
                        adapter!!.setData(results)
                        listView.adapter = adapter
                        // Registered only when the adapter is first created, so a single listener
                        // drives all load-more requests.
                        requireView().findViewById<PullToRefreshListView>(R.id.refreshListView).setOnScrollListener(object : AbsListView.OnScrollListener {
                            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                            }
                            override fun onScroll(
                                view: AbsListView,
                                firstVisibleItem: Int,
                                visibleItemCount: Int,
                                totalItemCount: Int
                            ) {
                                if (adapter == null) {
                                    return
                                }
                                if (!isRefresh && page <= maxpage) {
                                    if (adapter != null && adapter!!.add) {
                                        // With 20 rows and 8 visible, this fires once the first
                                        // visible position exceeds 13, that is near the bottom.
                                        if (firstVisibleItem > adapter!!.count.minus(visibleItemCount) + 1 && !isEnd) {
                                            page = page.plus(1)
                                            // Turned off until endNetData runs, so scrolling
                                            // during the request cannot fire it again.
                                            adapter?.setAdd(false);
                                            initNetData()
                                        }
                                    }
                                }
                            }
                        })
                        requireView().findViewById<ProgressBar>(R.id.loading).visibility = View.GONE
                        requireView().findViewById<RelativeLayout>(R.id.refresh).isEnabled = true
                        requireView().findViewById<RelativeLayout>(R.id.refresh).visibility = View.GONE
                    } else {
                        // processNetResult already cleared the rows for page 1, so appendData
                        // refills the list with the new result.
                        if (refresh) {
                            adapter!!.appendData(results)

                            requireView().findViewById<ProgressBar>(R.id.loading).visibility = View.GONE
                            requireView().findViewById<RelativeLayout>(R.id.refresh).isEnabled = true
                            requireView().findViewById<RelativeLayout>(R.id.refresh).visibility = View.GONE
                        }
                    }
                }
            }
        }
        // An empty load-more undoes the page increment so the same page can be tried again; an
        // empty reload shows the error panel.
        if (!CommonManager.isListNotEmpty(results)) {
            if (!isRefresh) {
                page--
            } else {
                notGotNetData()
            }
        }
        // For example, with maxpage 3, pages 1 and 2 leave isEnd false, and page 3 sets it true,
        // so the footer is removed.
        isEnd = page >= maxpage
        endNetData()
    }

    private fun showDeleteDialog(i: Int, data: ChatLog) {
        // Asks "Delete this conversation?"; the negative slot carries the confirm label and runs
        // the delete, the positive slot cancels.
        NormalDialog.NormalDialogBuilder(context)
            .setMessage("确定删除对话吗")
            .setNegativeTextColor(R.color.color_v_chat_activated)
            .setNegativeButton("确认") { dialog, which ->
                dialog?.dismiss()
                deleteLogMessage(i,data);
            }
            .setPositiveButton("取消") { dialog, which -> dialog?.dismiss() }
            .create().show()
    }
    private fun deleteLogMessage( c:Int, data:ChatLog){
        // Builds the request from the row's fields; unlike rename, which sends the row's own
        // status, delete always sends status 1.
        val obj = AiAssistantRecord()
        obj.id = data.id.toLong()
        obj.userId = data.userId.toInt()
        obj.sessionId = data.sessionId
        obj.status = 1
        obj.favoritesFlag = data.favoritesFlag
        obj.createTime = data.createTime
        obj.updateTime = data.updateTime
        obj.sessionName = data.sessionName
        ApiClient2.Holder.getInstance().create(WorkbenchApi::class.java).assistantSessionDelete(obj)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ResponseSubscriber<Response<AiAssistantRecord>?>(requireActivity()) {
                override fun onFailure(`object`: Response<AiAssistantRecord>?) {
                    super.onFailure(`object`)
                    CommonManager.showShortToast(`object`?.message)
                }

                override fun onSuccess(`object`: Response<AiAssistantRecord>?) {
                    if (`object`?.isSuccess == true) {
                        CommonManager.showShortToast("删除成功！")
                        adapter?.let {
                            // Removes by the position captured when the popup opened, so c must
                            // still be that row's index in the adapter's data.
                            it.data.removeAt(c)
                            it.notifyDataSetChanged()
                        }
                    }
                }
            })
    }


    /**
     * Shows a rename dialog with a text field; only non-empty input goes to the server.
     */
    private fun showInputDialog(i: Int,data:ChatLog){
        val builder = AlertDialog.Builder(getContext())
        builder.setTitle("重命名")

        val dialogLayout = LayoutInflater.from(getContext()).inflate(R.layout.input_dialog_layout, null)
        val input = dialogLayout.findViewById<EditText>(R.id.input_edit_text)
        builder.setView(dialogLayout)
        builder.setNegativeButton("取消") { dialog, _ ->
            dialog.dismiss()
        }
        builder.setPositiveButton("确认") { _, _ ->
            val inputText = input.text.toString()
            if (CommonManager.isNotEmpty(inputText)) {
                // The new name is written into data before the request, and renameLogMessage
                // copies it from there.
                data.sessionName =inputText
                renameLogMessage(i,data)

            } else {
                // Toast text meaning "Input cannot be empty".
                Toast.makeText(getContext(), "输入不能为空", Toast.LENGTH_SHORT).show()
            }
        }

        val dialog = builder.create()
        dialog.show()
        // Done after show() because AlertDialog creates its buttons only when shown; before that,
        // getButton returns null.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.color_v_chat_activated))

    }
    private fun renameLogMessage( c:Int, data:ChatLog){
        val obj = AiAssistantRecord()
        obj.id = data.id.toLong()
        obj.userId = data.userId.toInt()
        obj.sessionId = data.sessionId
        obj.status = data.status
        obj.favoritesFlag = data.favoritesFlag
        obj.createTime = data.createTime
        obj.updateTime = data.updateTime
        obj.sessionName = data.sessionName
        ApiClient2.Holder.getInstance().create(WorkbenchApi::class.java).assistantSessionRename(obj)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ResponseSubscriber<Response<AiAssistantRecord>?>(requireActivity()) {
                override fun onFailure(`object`: Response<AiAssistantRecord>?) {
                    super.onFailure(`object`)
                    CommonManager.showShortToast(`object`?.message)
                }

                override fun onSuccess(`object`: Response<AiAssistantRecord>?) {
                    if (`object`?.isSuccess == true) {
                        CommonManager.showShortToast("重命名成功！")
                        adapter?.let {
                            // Copies the new name into the adapter's row at c and redraws the
                            // list.
                            it.data[c].sessionName = data.sessionName
                            it.notifyDataSetChanged()
                        }
                    }
                }
            })
    }

    private fun deleteLog(i:Int, data:ChatLog){

        showDeleteDialog(i,data)
    }

    private fun renameLog( i:Int, data:ChatLog){
        showInputDialog(i,data)
    }
    /**
     * Shows a popup next to the long-pressed row, with one entry that opens rename and one that
     * opens delete confirmation.
     */
    private fun showPopupWindow(i:Int, view:View ,data:ChatLog) {
        val inflater = LayoutInflater.from(getContext())
        val popupView = inflater.inflate(R.layout.chat_popup_log_layout, null)
        // Created focusable, so it takes input focus while shown.
        val popupWindow = PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,true)
        popupWindow.animationStyle = android.R.style.Animation_Dialog
        popupWindow.elevation = 100f
        // This layout opens rename, and history_record_layout below opens delete; each also closes
        // the popup.
        popupView.findViewById<LinearLayout>(R.id.new_dialog_layout).setOnClickListener {
            renameLog(i,data)
            popupWindow.dismiss()
        }
        popupView.findViewById<LinearLayout>(R.id.history_record_layout).setOnClickListener{
            deleteLog(i,data)
            popupWindow.dismiss()
        }

        // The offsets are raw pixels: 100 to the right and 200 up from the anchor row.
        popupWindow.showAsDropDown(view,100,-200,Gravity.TOP)
    }




}
