/*
 * Shows an action panel for one monitoring scheme, set up from a Bundle, and turns each tapped row
 * into an EventBus message or an activity launch. setArgs copies the arguments into fields,
 * initData creates the KeywordAnalysisPresenter and sets which rows are visible, and initListener
 * wires the clicks, so the fields and presenter must be ready before any row is tapped. The
 * pageView value picks the behaviour: the two origin drawer layouts only post events for a host to
 * handle, while every other page opens activities itself. The event-analysis rows share the cached
 * sentiKeyword with GetSentiInfoSuccess, which fills it after the presenter's lookup.
 */
package com.jaltero.yq.fragment

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout

import org.greenrobot.eventbus.EventBus

import com.xd.publicopinion.R
import com.jaltero.app.YqtApplication
import com.jaltero.fmvp.RBaseFragment
import com.jaltero.manager.CommonManager
import com.jaltero.net.response.BaseResponse
import com.jaltero.pojo.Keyword
import com.jaltero.pojo.event.EventMsg
import com.jaltero.utils.Utils
import com.jaltero.yq.activity.OriginSentiActivity
import com.jaltero.yq.activity.PersonSentiActivity
import com.jaltero.yq.activity.SentiSettingActivity
import com.jaltero.yq.activity.WarnEditActivity

import kotlinx.android.synthetic.main.fragment_program_oper.*

import app.analysis.ui.KeywordAnalysisPresenter

import app.mvp.OriginOperView

/**
 * Acts as the view for KeywordAnalysisPresenter; OriginOperView's callbacks arrive through the
 * overrides at the end of the class.
 */
class OriginOperFragment : RBaseFragment<KeywordAnalysisPresenter>(), OriginOperView {
    var isDelete: Boolean = false
    var isFromNavi: Boolean = false
    /**
     * Holds the keyword cached by the last GetSentiInfoSuccess; while it is null, the two
     * event-analysis rows fetch the keyword first instead of requesting the count directly.
     */
    var sentiKeyword: Keyword? = null
    var keywordId = ""
    var plateId = ""
    var groupId = ""
    var setType = ""
    var groupName = ""
    var keyword = ""
    var title = ""
    /**
     * Both flags default to true, so the rows stay visible when the Bundle leaves out show_add or
     * show_delete.
     */
    var show_add = true
    var show_delete = true
    var from_oper_view = ""
    /**
     * Holds the "view" argument; "origin_senti_drawer_layout" or "origin_main_drawer_layout"
     * switches the chart, modify, add, delete and warning handlers to posting origin_* events
     * instead of launching activities.
     */
    var pageView = ""
    /**
     * Can run before the layout exists, so the view updates are guarded by null checks and
     * initData applies them again once the view is there; a missing key gives "" for strings and
     * the stated default for Booleans.
     */
    fun setArgs(args: Bundle) {
        pageView = args.getString("view", "")
        from_oper_view = args.getString("from_view", "")
        show_delete = args.getBoolean("show_delete", true)
        if (ll_delete != null) {
            if (show_delete) ll_delete!!.visibility = View.VISIBLE else ll_delete!!.visibility =
                View.GONE
        }
        keyword = args.getString("keywordName", "")
        show_add = args.getBoolean("show_add", true)
        setType = args.getString("setType", "")
        groupId = args.getString("groupId", "")
        groupName = args.getString("groupName", "")
        keywordId = args.getString("keywordId", "")
        plateId = args.getString("plateId", "")
        title = args.getString("title", "")
        isFromNavi = args.getBoolean("isFromNavi", false)
        // This clears any keyword cached by GetSentiInfoSuccess, so the event-analysis clicks fall
        // back to fetchSentiInfoKeyword until a new keyword arrives for these arguments.
        sentiKeyword = null
        if (show_add) {
            if (ll_addProgram != null) {
                ll_addProgram.visibility = View.VISIBLE
            }
        } else {
            if (ll_addProgram != null) {
                ll_addProgram.visibility = View.GONE
            }
        }
    }

    public override fun initData(bundle: Bundle?) {
        presenter = KeywordAnalysisPresenter()
        presenter.attachView(this, activity)

        // initData reads its rows from the fragment's view, so it must run only after initView's
        // layout is in place.
        val view = view!!

        if (view.findViewById<LinearLayout>(R.id.ll_delete) != null) {
            if (show_delete) {
                view.findViewById<LinearLayout>(R.id.ll_delete).visibility = View.VISIBLE
            } else {
                view.findViewById<LinearLayout>(R.id.ll_delete).visibility = View.GONE
            }
        }

        Utils.setTextBold(tv_function)
        Utils.setTextBold(tv_createAnalysis)

        Utils.setTypeface(activity, tv_program_add_icon, "\ue6c6", null)

        // show_add was already read in setArgs; it is applied again here because setArgs may have
        // found ll_addProgram still null.
        if (show_add) {
            ll_addProgram!!.visibility = View.VISIBLE
        } else {
            ll_addProgram!!.visibility = View.GONE
        }

        // On the two origin drawer pages, the add row is relabelled and event analysis is hidden
        // whatever the app's column settings are.
        if (pageView == "origin_senti_drawer_layout" || pageView == "origin_main_drawer_layout") {
            tv_addProgram!!.text = "新增来源方案"
            ll_eventAnalysis!!.visibility = View.GONE
        } else {
            // On other pages, the event-analysis row is shown only when Utils.showAnalysis accepts
            // both column-order values held by YqtApplication.
            val columnOrderId = YqtApplication.getInstance.appColumnOrder
            val columnOrderId2 = YqtApplication.getInstance.appColumnOrder2
            if (Utils.showAnalysis(columnOrderId, columnOrderId2)) {
                ll_eventAnalysis!!.visibility = View.VISIBLE
            } else {
                ll_eventAnalysis!!.visibility = View.GONE
            }
        }
    }

    override fun initIntent() {
        // Throws if the fragment was created without arguments, because setArgs needs a Bundle.
        setArgs(arguments!!)
    }

    override fun initListener() {
        // Every row closes the drawer; the chart row posts that first and then picks one of three
        // chart events.
        ll_chart.setOnClickListener {
            EventBus.getDefault()
                .post(EventMsg("close_drawer_layout"))
            // The checks run in order, so the origin drawer pages take priority over
            // from_oper_view: a drawer page opened from NewSentiActivity still posts
            // origin_entry_chart.
            if (!TextUtils.isEmpty(pageView)
                && (pageView == "origin_senti_drawer_layout" || pageView == "origin_main_drawer_layout")
            ) {
                EventBus.getDefault().post(
                    EventMsg(
                        "origin_entry_chart", "", title, from_oper_view, keywordId
                    )
                )
            } else if (!TextUtils.isEmpty(from_oper_view)
                && from_oper_view == "NewSentiActivity"
            ) {
                // This variant sends "" where the other two send from_oper_view.
                EventBus.getDefault().post(
                    EventMsg(
                        "card_monitor_entry_chart", "", title, "", keywordId
                    )
                )
            } else {
                EventBus.getDefault().post(
                    EventMsg(
                        "monitor_entry_chart", "", title, from_oper_view, keywordId
                    )
                )
            }
        }
        ll_modify_program.setOnClickListener {
            // Because && binds tighter than ||, this reads as (non-empty and senti drawer) or main
            // drawer; a matching pageView is never empty, so it holds for exactly the two drawer
            // pages, like the chart check.
            if (!TextUtils.isEmpty(pageView)
                && pageView == "origin_senti_drawer_layout"
                || pageView == "origin_main_drawer_layout"
            ) {
                EventBus.getDefault()
                    .post(EventMsg("origin_modify_program", title, from_oper_view))
            } else {
                // Outside the drawers, the settings screen is opened with setType "mod" along with
                // the current group, keyword and plate ids.
                val bundle = Bundle()
                bundle.putString("setType", "mod")
                bundle.putString("groupId", groupId)
                bundle.putString("groupName", groupName)
                bundle.putString("keywordId", keywordId)
                bundle.putString("plateId", plateId)

                val map: MutableMap<String, Any> = HashMap()

                bundle.putBoolean("isFromNavi", isFromNavi)
                map["position"] = 2222

                // plateId picks the activity: "1002" opens PersonSentiActivity, "1007" opens
                // OriginSentiActivity, and any other value, including "", opens
                // SentiSettingActivity.
                if ("1002" == plateId) {
                    map["activityClass"] = PersonSentiActivity::class.java
                } else if ("1007" == plateId) {
                    map["activityClass"] = OriginSentiActivity::class.java
                } else {
                    map["activityClass"] = SentiSettingActivity::class.java
                }
                map["context"] = context
                map["intentBundle"] = bundle
                CommonManager.startActivityWithParams(map)
                // Guarded so that a detached fragment still starts the activity but skips the
                // slide animation.
                if (activity != null) {
                    activity!!.overridePendingTransition(
                        R.anim.push_left_in,
                        R.anim.push_left_out
                    )
                }
            }
            // Posted after either branch, so the drawer closes whether an event was sent or a
            // screen was opened.
            EventBus.getDefault().post(EventMsg("close_drawer_layout"))
        }

        // Only posts an event carrying plateId; what gets opened is left to whoever receives it.
        ll_addProgram.setOnClickListener {
            if (!TextUtils.isEmpty(pageView)
                && pageView == "origin_senti_drawer_layout"
                || pageView == "origin_main_drawer_layout"
            ) {
                EventBus.getDefault()
                    .post(EventMsg("origin_add_program", plateId, ""))
            } else {
                EventBus.getDefault().post(EventMsg("monitor_program_add", plateId, ""))
            }
            EventBus.getDefault().post(EventMsg("close_drawer_layout"))
        }

        // Asks for confirmation first; the delete event is posted only from the positive button,
        // and cancelling just dismisses the dialog.
        tv_delete.setOnClickListener { // 删除监测方案
            val settingMap: MutableMap<String, Any> = HashMap()
            settingMap["title"] = "确认"
            if (!TextUtils.isEmpty(pageView)
                && pageView == "origin_senti_drawer_layout"
                || pageView == "origin_main_drawer_layout"
            ) {
                // Only the wording changes by page: the origin drawers name a source monitor, and
                // the others name a monitoring scheme.
                settingMap["content"] = "确认要删除这个来源监测吗?"
            } else {
                settingMap["content"] = "确认要删除这个监测方案吗?"
            }
            settingMap["context"] = context
            val settingAlertDialog = CommonManager.createAlertDialog(settingMap)

            settingAlertDialog.setButton(
                AlertDialog.BUTTON_POSITIVE,
                "确定"
            ) { dialog: DialogInterface?, which: Int ->
                if (dialog != null) {
                    dialog.dismiss()
                }
                if (!TextUtils.isEmpty(pageView)
                    && pageView == "origin_senti_drawer_layout"
                    || pageView == "origin_main_drawer_layout"
                ) {
                    // Carries keywordId as the message's first value, the same id the chart and
                    // warning rows use.
                    EventBus.getDefault().post(EventMsg("origin_delete_program", keywordId, ""))
                } else {
                    EventBus.getDefault().post(
                        EventMsg(
                            "monitor_program_delete",
                            keywordId, ""
                        )
                    )
                }
                // Closes the drawer only after confirmation, so cancelling leaves it open.
                EventBus.getDefault().post(EventMsg("close_drawer_layout"))
            }
            settingAlertDialog.setButton(
                AlertDialog.BUTTON_NEGATIVE,
                "取消"
            ) { dialog, which -> dialog.dismiss() }
            settingAlertDialog.show()
        }

        ll_warnSet.setOnClickListener {
            if (!TextUtils.isEmpty(pageView)
                && pageView == "origin_senti_drawer_layout"
                || pageView == "origin_main_drawer_layout"
            ) {
                EventBus.getDefault()
                    .post(EventMsg("origin_warn_set", keywordId, ""))
            } else {
                // Opens WarnEditActivity with an empty warningId and isModWarn false, tied to this
                // keyword's id and name.
                val bundle = Bundle()
                bundle.putString("warningId", "") // 预警方案配置id
                bundle.putBoolean("isModWarn", false)
                bundle.putString("keywordId", keywordId)
                bundle.putString("keywordName", keyword)

                // warningType starts at 1 and plateId can replace it: "1005" gives 3, "1002" gives
                // 4 and "1007" gives 5, while a plateId such as "1003" keeps 1.
                var warningType = 1
                if (CommonManager.isEqualNonEmpty(plateId, "1005")) {
                    warningType = 3
                } else if (CommonManager.isEqualNonEmpty(plateId, "1002")) {
                    warningType = 4
                } else if (CommonManager.isEqualNonEmpty(plateId, "1007")) {
                    warningType = 5
                }
                bundle.putString("plateId", plateId)
                bundle.putInt("warningType", warningType)
                bundle.putBoolean("isSingleSenti", true)

                val map: MutableMap<String, Any> = HashMap()
                map["context"] = context
                map["activityClass"] = WarnEditActivity::class.java
                map["intentBundle"] = bundle
                CommonManager.startActivityWithParams(map)
                activity!!.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
            }
            EventBus.getDefault().post(EventMsg("close_drawer_layout"))
        }

        // The switch string is tested by substring, so "13" shows ll_allNet and ll_compet and
        // hides ll_weiboEvent; a null or empty switch hides all three rows.
        if (!TextUtils.isEmpty(YqtApplication.getInstance.eventAnalysisSwitch)) {
            val eventAnalysis = YqtApplication.getInstance.eventAnalysisSwitch
            if (eventAnalysis.contains("1")) {
                ll_allNet.visibility = View.VISIBLE
            } else {
                ll_allNet.visibility = View.GONE
            }

            if (eventAnalysis.contains("2")) {
                ll_weiboEvent.visibility = View.VISIBLE
            } else {
                ll_weiboEvent.visibility = View.GONE
            }
            if (eventAnalysis.contains("3")) {
                ll_compet.visibility = View.VISIBLE
            } else {
                ll_compet.visibility = View.GONE
            }
        } else {
            ll_allNet.visibility = View.GONE
            ll_weiboEvent.visibility = View.GONE
            ll_compet.visibility = View.GONE
        }
        ll_allNet.setOnClickListener {
            // With a cached keyword, the count request for type 3 goes out at once; otherwise
            // fetchSentiInfoKeyword is called with the same 3, and GetSentiInfoSuccess then caches
            // the keyword and requests the count with the type it receives.
            if (sentiKeyword != null) {
                presenter.fetchAnalyCount(3, sentiKeyword!!)
            } else {
                presenter.fetchSentiInfoKeyword(keywordId, plateId, 3)
            }
            EventBus.getDefault().post(EventMsg("close_drawer_layout"))
        }

        ll_weiboEvent.setOnClickListener {
            if (sentiKeyword != null) {
                // Takes the same path as ll_allNet, but with type 4.
                presenter.fetchAnalyCount(4, sentiKeyword!!)
            } else {
                presenter.fetchSentiInfoKeyword(keywordId, plateId, 4)
            }
            EventBus.getDefault().post(EventMsg("close_drawer_layout"))
        }

        ll_compet.setOnClickListener {
            // Uses only the ids and never sentiKeyword, so it needs no keyword lookup first.
            presenter.fetchCompeteCount(keywordId, plateId)
            EventBus.getDefault().post(EventMsg("close_drawer_layout"))
        }
    }

    /**
     * Sets the hardware-acceleration flag on the host window before inflating; attachToRoot is
     * false, so the layout is only returned here and not added to container.
     */
    override fun initView(inflater: LayoutInflater?, container: ViewGroup?): View {
        // 开启硬件加速
        if (activity != null) {
            val window = activity!!.window
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
            )
        }
        return inflater!!.inflate(
            R.layout.fragment_program_oper, container,
            false
        )
    }

    /**
     * These presenter error callbacks are empty, so a failed request gives no feedback and leaves
     * sentiKeyword as it was.
     */
    public override fun onCodeError(response: BaseResponse?) {
    }

    override fun onEnd() {
    }

    override fun onError(e: Throwable?) {
    }

    override fun onClick(view: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Stores the keyword so later event-analysis taps skip fetchSentiInfoKeyword, then requests
     * the count with plateType at once; the cache lasts until setArgs clears it.
     */
    override fun GetSentiInfoSuccess(keyword: Keyword, plateType: Int) {
        sentiKeyword = keyword
        presenter.fetchAnalyCount(plateType, keyword)
    }
}
