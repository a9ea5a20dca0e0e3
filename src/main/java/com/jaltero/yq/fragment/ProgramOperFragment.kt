/*
 * Builds the operations menu for one monitoring program and turns each tap into either an EventBus
 * message or an activity launch. setArgs copies the argument bundle into the fields, and initData
 * and initListener then read those fields to decide which entries are visible and what each tap
 * sends. When pageView is "origin_senti_drawer_layout", every entry switches to events prefixed
 * "origin_", and the modify and warning entries stop launching activities. The two event-analysis
 * entries go through KeywordAnalysisPresenter and cache the returned keyword in sentiKeyword; the
 * competition entry calls the presenter directly. The fragment also subscribes to EventMsg, so
 * updateVew can reshow or hide the chart and warning entries.
 */
package com.jaltero.yq.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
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
import com.jaltero.yq.activity.SentiEnhanceSettingActivity
import com.jaltero.yq.activity.SentiLocalSettingActivity
import com.jaltero.yq.activity.SentiSettingActivity
import com.jaltero.yq.activity.WarnEditActivity
import app.analysis.ui.KeywordAnalysisPresenter
import app.mvp.OriginOperView

/**
 * The OriginOperView callbacks are where the presenter reports back; only GetSentiInfoSuccess has
 * a body.
 */
class ProgramOperFragment : RBaseFragment<KeywordAnalysisPresenter>(), OriginOperView {
    var isFromNavi = false
    /**
     * Stays null until GetSentiInfoSuccess stores a keyword, and setArgs resets it to null.
     */
    var sentiKeyword: Keyword? = null

    /**
     * Defaults to an empty string when the argument is absent, and is still sent in events and
     * bundles then.
     */
    var keywordId = ""
    /**
     * Selects which settings activity the modify entry opens, which warningType the warning editor
     * gets, and whether the chart entry shows.
     */
    var plateId = ""

    /**
     * groupId, groupName and isFromNavi are only forwarded in the modify bundle.
     */
    var groupId = ""

    /**
     * 当前所属操作命令
     */
    var setType = ""

    var groupName = ""
    /**
     * Filled from the "keywordName" argument and forwarded under that same key to the warning
     * editor.
     */
    var keyword = ""
    var title: String = ""
    /**
     * Both flags default to true, so an entry is hidden only when its argument is explicitly
     * false.
     */
    var show_add: Boolean = true
    var show_delete: Boolean = true
    /**
     * Filled from "from_view"; the value "NewSentiActivity" switches the chart tap to the card
     * chart event.
     */
    var from_oper_view: String = ""
    /**
     * Filled from the "view" argument; it is the switch between monitoring mode and source mode
     * for every entry.
     */
    var pageView: String = ""
    override fun initIntent() {//传递初始值
        // The !! throws if the fragment was created without an arguments bundle.
        setArgs(arguments!!)
    }

    override fun initView(inflater: LayoutInflater?, container: ViewGroup?): View {
        // EventBus throws when an already registered subscriber registers again, so the check lets
        // initView run again on the same instance; the matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // The flag is set on the host activity's window, so it affects the whole screen and not
        // only this menu.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )

        // attachToRoot is false: container only supplies layout params, and the fragment framework
        // attaches the view itself.
        return inflater!!.inflate(R.layout.fragment_program_oper, container, false)

    }

    override fun initData(savedInstanceState: Bundle?) {//初始化view
        // The analysis click handlers in initListener call this presenter, so it has to be
        // assigned before those entries can be tapped.
        presenter = KeywordAnalysisPresenter()
        presenter.attachView(this, activity)

        // Repeats the ll_delete logic from setArgs, because setArgs can run while view is still
        // null and its null-safe check then changes nothing.
        if (view!!.findViewById<LinearLayout>(R.id.ll_delete) != null) {
            if (show_delete) {
                view!!.findViewById<LinearLayout>(R.id.ll_delete).visibility = View.VISIBLE
            } else {
                view!!.findViewById<LinearLayout>(R.id.ll_delete).visibility = View.GONE
            }
        }

        Utils.setTextBold(view!!.findViewById<TextView>(R.id.tv_function))
        Utils.setTextBold(view!!.findViewById<TextView>(R.id.tv_createAnalysis))
        Utils.setTypeface(activity, view!!.findViewById<TextView>(R.id.tv_program_add_icon), "\ue6c6", null)
        if (show_add) {
            view!!.findViewById<LinearLayout>(R.id.ll_addProgram).visibility = View.VISIBLE
        } else {
            view!!.findViewById<LinearLayout>(R.id.ll_addProgram).visibility = View.GONE
        }

        // Source mode renames the add entry and hides the analysis block whatever the column
        // settings say.
        if (pageView == "origin_senti_drawer_layout") {
            view!!.findViewById<TextView>(R.id.tv_addProgram).text = "新增来源方案"
            view!!.findViewById<LinearLayout>(R.id.ll_eventAnalysis).visibility = View.GONE
        } else {
            // In monitoring mode the analysis block shows only when Utils.showAnalysis accepts
            // both application column orders.
            if (Utils.showAnalysis(
                    YqtApplication.getInstance.appColumnOrder,
                    YqtApplication.getInstance.appColumnOrder2
                )
            ) {
                view!!.findViewById<LinearLayout>(R.id.ll_eventAnalysis).visibility = View.VISIBLE
            } else {
                view!!.findViewById<LinearLayout>(R.id.ll_eventAnalysis).visibility = View.GONE
            }
        }
    }

    override fun initListener() {
        // Example: plateId "1005" shows both chart and warning entries; "1013" hides the chart and
        // leaves ll_warnSet at whatever visibility it already had.
        if (plateId != "1013" && plateId != "1011") {
            if (view!!.findViewById<LinearLayout>(R.id.ll_chart) != null)
                view!!.findViewById<LinearLayout>(R.id.ll_chart).visibility = View.VISIBLE
            if (view!!.findViewById<LinearLayout>(R.id.ll_warnSet) != null)
                view!!.findViewById<LinearLayout>(R.id.ll_warnSet).visibility = View.VISIBLE
        } else {
            if (view!!.findViewById<LinearLayout>(R.id.ll_chart) != null)
                view!!.findViewById<LinearLayout>(R.id.ll_chart).visibility = View.GONE
        }
        // Repeats the show_add handling from initData, so the add entry follows the current flag
        // whichever of the two ran last.
        if (show_add) {
            if (view!!.findViewById<LinearLayout>(R.id.ll_addProgram) != null)
                view!!.findViewById<LinearLayout>(R.id.ll_addProgram).visibility = View.VISIBLE
        } else {
            if (view!!.findViewById<LinearLayout>(R.id.ll_addProgram) != null)
                view!!.findViewById<LinearLayout>(R.id.ll_addProgram).visibility = View.GONE
        }

        // Unlike the other entries, the chart tap posts close_drawer_layout before its chart
        // event.
        view!!.findViewById<LinearLayout>(R.id.ll_chart).setOnClickListener {
            EventBus.getDefault().post(EventMsg("close_drawer_layout"))

            // Three variants: an origin chart event, a card chart event that sends an empty string
            // in place of from_oper_view, and the default monitor chart event.
            if (pageView.isNotEmpty() && pageView == "origin_senti_drawer_layout") {
                EventBus.getDefault().post(EventMsg("origin_entry_chart", "", title, from_oper_view, keywordId))

            } else {
                if (from_oper_view.isNotEmpty() && from_oper_view == "NewSentiActivity") {
                    EventBus.getDefault().post(EventMsg("card_monitor_entry_chart", "", title, "", keywordId))

                } else {
                    EventBus.getDefault().post(EventMsg("monitor_entry_chart", "", title, from_oper_view, keywordId))
                }
            }


        }
        view!!.findViewById<LinearLayout>(R.id.ll_modify_program).setOnClickListener {
            if (pageView.isNotEmpty() && pageView == "origin_senti_drawer_layout") {
                EventBus.getDefault().post(EventMsg("origin_modify_program", title, from_oper_view))

            } else {
                // setType is always "mod" here, whatever the setType field holds.
                intentBundle.putString("setType", "mod")
                intentBundle.putString("groupId", groupId)
                intentBundle.putString("groupName", groupName)

                intentBundle.putString("keywordId", keywordId)
                intentBundle.putString("plateId", plateId)

                intentBundle.putBoolean("isFromNavi", isFromNavi)

                val params = HashMap<String, Any>()
                // 2222 is passed through unchanged to CommonManager.startActivityWithParams.
                params["position"] = 2222
                // Example: plateId "1007" opens OriginSentiActivity, "1011" opens
                // SentiEnhanceSettingActivity, and any plate not listed, including an empty one,
                // opens SentiSettingActivity.
                if (plateId == "1002")
                    params["activityClass"] = PersonSentiActivity::class.java
                else if (plateId == "1007")
                    params["activityClass"] = OriginSentiActivity::class.java
                else if (plateId == "1013")
                    params["activityClass"] = SentiLocalSettingActivity::class.java
                else if (plateId == "1011")
                    params["activityClass"] = SentiEnhanceSettingActivity::class.java
                else
                    params["activityClass"] = SentiSettingActivity::class.java

                params["context"] = context
                params["intentBundle"] = intentBundle

                CommonManager.startActivityWithParams(params)
                // Sets the slide-in transition right after the launch request.
                activity?.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
            // Posted in both modes, after the origin event or after the activity launch.
            EventBus.getDefault().post(EventMsg("close_drawer_layout"))
        }
        view!!.findViewById<LinearLayout>(R.id.ll_addProgram).setOnClickListener {
            //要先判断类别!!!
            if (pageView.isNotEmpty() && pageView == "origin_senti_drawer_layout") {
                // The add events carry plateId rather than keywordId, because adding creates a new
                // program under the plate.
                EventBus.getDefault().post(EventMsg("origin_add_program", plateId, ""))

            } else {
                EventBus.getDefault().post(EventMsg("monitor_program_add", plateId, ""))

            }
            EventBus.getDefault().post(EventMsg("close_drawer_layout"))
        }
        view!!.findViewById<LinearLayout>(R.id.ll_delete).setOnClickListener {
            //要先判断类别!!!
            val params = java.util.HashMap<String, Any>()
            params["title"] = "确认"
            if (pageView.isNotEmpty() && pageView == "origin_senti_drawer_layout") {
                params["content"] = "确认要删除这个来源监测吗?"

            } else {
                params["content"] = "确认要删除这个监测方案吗?"
            }
            params["context"] = context
            // Both buttons are attached before show(), and the deletion event is posted only from
            // the positive button.
            val dialog = CommonManager.createAlertDialog(params)

            dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定") { dialog: DialogInterface?, which: Int ->
                dialog?.dismiss()
                if (pageView.isNotEmpty() && pageView == "origin_senti_drawer_layout") {
                    EventBus.getDefault().post(EventMsg("origin_delete_program", keywordId, ""))

                } else {
                    // The monitoring delete sends plateId as well as keywordId; the origin delete
                    // sends only keywordId.
                    EventBus.getDefault().post(EventMsg("monitor_program_delete", keywordId, plateId))

                }
                // The drawer close is posted only after confirmation; cancelling dismisses the
                // dialog and leaves the drawer as it was.
                EventBus.getDefault().post(EventMsg("close_drawer_layout"))
            }
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消") { dialog, which ->
                dialog.dismiss()
            }
            dialog.show()
        }
        view!!.findViewById<LinearLayout>(R.id.ll_warnSet).setOnClickListener {

            if (pageView.isNotEmpty() && pageView == "origin_senti_drawer_layout") {
                EventBus.getDefault().post(EventMsg("origin_warn_set", keywordId, ""))

            } else {
                // An empty warningId together with isModWarn false makes the editor start a new
                // warning instead of editing an existing one.
                intentBundle.putString("warningId", "")
                intentBundle.putBoolean("isModWarn", false)

                intentBundle.putString("keywordId", keywordId)

                intentBundle.putString("keywordName", keyword)
                // warnType starts at 1 and changes only for three plates. Example: plateId "1002"
                // gives 4, "1007" gives 5, and "1013" stays 1.
                var warnType = 1

                if (CommonManager.isEqualNonEmpty(plateId, "1005")) {
                    warnType = 3
                } else if (CommonManager.isEqualNonEmpty(plateId, "1002")) {
                    warnType = 4
                } else if (CommonManager.isEqualNonEmpty(plateId, "1007")) {
                    warnType = 5
                }
                intentBundle.putString("plateId", plateId)

                intentBundle.putInt("warningType", warnType)
                intentBundle.putBoolean("isSingleSenti", true)

                val params = HashMap<String, Any>()
                params["context"] = context
                params["activityClass"] = WarnEditActivity::class.java

                params["intentBundle"] = intentBundle
                CommonManager.startActivityWithParams(params)
                activity?.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

            }

            EventBus.getDefault().post(EventMsg("close_drawer_layout"))
        }


        // A null or empty switch hides all three analysis entries.
        if (YqtApplication.getInstance.eventAnalysisSwitch.isNullOrEmpty()) {
            view!!.findViewById<LinearLayout>(R.id.ll_allNet).visibility = View.GONE
            view!!.findViewById<LinearLayout>(R.id.ll_weiboEvent).visibility = View.GONE
            view!!.findViewById<LinearLayout>(R.id.ll_compet).visibility = View.GONE

        } else {
            // Each of "1", "2" and "3" is checked on its own. Example: a switch containing "1" and
            // "3" but not "2" shows ll_allNet and ll_compet and hides ll_weiboEvent.
            if (YqtApplication.getInstance.eventAnalysisSwitch.contains("1")) {
                view!!.findViewById<LinearLayout>(R.id.ll_allNet).visibility = View.VISIBLE

            } else {
                view!!.findViewById<LinearLayout>(R.id.ll_allNet).visibility = View.GONE

            }
            if (YqtApplication.getInstance.eventAnalysisSwitch.contains("2")) {
                view!!.findViewById<LinearLayout>(R.id.ll_weiboEvent).visibility = View.VISIBLE

            } else {
                view!!.findViewById<LinearLayout>(R.id.ll_weiboEvent).visibility = View.GONE

            }
            if (YqtApplication.getInstance.eventAnalysisSwitch.contains("3")) {
                view!!.findViewById<LinearLayout>(R.id.ll_compet).visibility = View.VISIBLE

            } else {
                view!!.findViewById<LinearLayout>(R.id.ll_compet).visibility = View.GONE

            }
        }
        // 3 and 4 are the positions passed to the presenter for the two analysis kinds. With no
        // cached keyword, fetchSentiInfoKeyword gets the same position, and the presenter can later return
        // it through GetSentiInfoSuccess.
        view!!.findViewById<LinearLayout>(R.id.ll_allNet).setOnClickListener {
            if (sentiKeyword != null) {
                presenter.fetchAnalyCount(3, sentiKeyword!!)
            } else {
                presenter.fetchSentiInfoKeyword(keywordId, plateId, 3)
            }
            EventBus.getDefault().post(EventMsg("close_drawer_layout"))
        }
        view!!.findViewById<LinearLayout>(R.id.ll_weiboEvent).setOnClickListener {
            if (sentiKeyword != null) {
                presenter.fetchAnalyCount(4, sentiKeyword!!)
            } else {
                presenter.fetchSentiInfoKeyword(keywordId, plateId, 4)
            }
            EventBus.getDefault().post(EventMsg("close_drawer_layout"))
        }
        view!!.findViewById<LinearLayout>(R.id.ll_compet).setOnClickListener {
            // The competition analysis ignores sentiKeyword and always sends the raw keywordId and
            // plateId.
            presenter.fetchCompeteCount(keywordId, plateId)
            EventBus.getDefault().post(EventMsg("close_drawer_layout"))
        }
    }

    fun setArgs(args: Bundle) {
        // Every read supplies a default, so a key missing from a later bundle resets its field
        // instead of keeping the earlier value.
        pageView = args.getString("view", "")
        from_oper_view = args.getString("from_view", "")
        show_delete = args.getBoolean("show_delete", true)
        // Only ll_delete is refreshed here; the add, chart and warning entries pick up new values
        // only when initData or initListener run again.
        if (view?.findViewById<LinearLayout>(R.id.ll_delete) != null) {
            if (show_delete) {
                view!!.findViewById<LinearLayout>(R.id.ll_delete).visibility = View.VISIBLE
            } else {
                view!!.findViewById<LinearLayout>(R.id.ll_delete).visibility = View.GONE
            }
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
        // Clears the cached keyword so the analysis entries fall back to fetchSentiInfoKeyword with the new
        // keywordId and plateId rather than reusing a keyword loaded for an earlier program.
        sentiKeyword = null
    }

    /**
     * With no threadMode given, EventBus uses POSTING, so this runs on the thread that posted the
     * message, and the posting thread must be the main thread for these view updates.
     */
    @Subscribe
    fun updateVew(msg: EventMsg?) {
        // Registration lasts until onDestroy, so messages can arrive after the view is gone; the
        // view check makes them no-ops then.
        if (msg != null && view != null) {
            // The local and enhance flags have the same effect, hiding the chart and showing
            // warnings, while the yq flag shows both. Any other flag, including
            // close_drawer_layout, which this fragment posts itself, is ignored.
            if (msg.flag == "program_moudle_local") {
                if (view!!.findViewById<LinearLayout>(R.id.ll_chart) != null)
                    view!!.findViewById<LinearLayout>(R.id.ll_chart).visibility = View.GONE
                if (view!!.findViewById<LinearLayout>(R.id.ll_warnSet) != null)
                    view!!.findViewById<LinearLayout>(R.id.ll_warnSet).visibility = View.VISIBLE
            } else if (msg.flag == "program_moudle_enhance") {
                if (view!!.findViewById<LinearLayout>(R.id.ll_chart) != null)
                    view!!.findViewById<LinearLayout>(R.id.ll_chart).visibility = View.GONE
                if (view!!.findViewById<LinearLayout>(R.id.ll_warnSet) != null)
                    view!!.findViewById<LinearLayout>(R.id.ll_warnSet).visibility = View.VISIBLE
            } else if (msg.flag == "program_moudle_yq") {
                if (view!!.findViewById<LinearLayout>(R.id.ll_chart) != null)
                    view!!.findViewById<LinearLayout>(R.id.ll_chart).visibility = View.VISIBLE
                if (view!!.findViewById<LinearLayout>(R.id.ll_warnSet) != null)
                    view!!.findViewById<LinearLayout>(R.id.ll_warnSet).visibility = View.VISIBLE
            }
        }
    }

    /**
     * The error and end callbacks are empty, so a failed presenter request produces no visible
     * response here.
     */
    override fun onError(e: Throwable?) {
    }

    override fun onClick(v: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onDestroy() {
        // Unregistering in onDestroy and not onDestroyView keeps the subscription across view
        // recreation, which is why initView checks isRegistered first.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onCodeError(baseResposne: BaseResponse?) {
    }

    override fun onEnd() {
    }

    /**
     * Caches the keyword and then opens the selected analysis. Later taps on ll_allNet or
     * ll_weiboEvent skip fetchSentiInfoKeyword until setArgs clears the cache.
     */
    override fun GetSentiInfoSuccess(keyword: Keyword, position: Int) {
        sentiKeyword = keyword
        presenter.fetchAnalyCount(position, sentiKeyword!!)
    }
}
