/*
 * Builds a workbench menu screen whose cards each open NaviContainerActivity with their own
 * find_plate value, and whose cards and section headers are shown or hidden from the current
 * user's work flags. getBundle stores whether the screen was reached from the navigation bar, and
 * initViews reads that flag to decide whether the back button is visible. The back button does not
 * close anything itself: its click only posts a NaviContainerBackEvent on the default EventBus.
 * lazyLoad does nothing, so all setup happens in initViews.
 */
package com.jaltero.yq.workspace

import android.content.Intent
import android.os.Bundle
import android.view.View
import org.greenrobot.eventbus.EventBus
import com.xd.publicopinion.R
import com.jaltero.pojo.event.NaviContainerBackEvent
import com.jaltero.utils.StatusBarCompat
import com.jaltero.utils.Utils
import com.jaltero.yq.activity.NaviContainerActivity
import com.jaltero.yq.base.LateInitFragment
import app.database.UserSession
import kotlinx.android.synthetic.main.fragment_navi_new_work.*
import app.ui.widget.onClick

class NaviNewWorkFragment : LateInitFragment() {

    /**
     * Defaults to true, so the back button stays hidden unless getBundle receives a bundle whose
     * isFromNavi entry is false or absent.
     */
    private var isFromNavi: Boolean = true

    override fun getLayoutRes(): Int {
        return R.layout.fragment_navi_new_work
    }

    override fun getBundle(bundle: Bundle?) {
        // A null bundle counts as coming from the navigation bar, but a non-null bundle without
        // the key makes getBoolean return false, so the back button is shown.
        isFromNavi = bundle == null || bundle.getBoolean("isFromNavi")
    }

    override fun initViews(rootView: View) {
        t_toolbar.layoutParams.height = StatusBarCompat.getStatusBarHeight(activity)
        // Assigning the same params object back makes the view apply the new height, because
        // changing the height field alone does not request a new layout.
        t_toolbar.layoutParams = t_toolbar.layoutParams
        Utils.setBackTextView(context, back)
        back.setOnClickListener {
            EventBus.getDefault().post(NaviContainerBackEvent())
        }
        back.visibility = if (isFromNavi) View.GONE else View.VISIBLE
        // The four card handlers differ only in the find_plate number they pass; isFromNotify is
        // false for all of them.
        cvHandleLib.onClick {
            requireActivity().startActivity(
                Intent(
                    requireActivity(),
                    NaviContainerActivity::class.java
                ).putExtra("find_plate", 18).putExtra("isFromNotify", false)
            )
            // Runs right after startActivity so the opened screen uses these push animations
            // instead of the default transition.
            requireActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }
        cvAuditLib.onClick {
            requireActivity().startActivity(
                Intent(
                    requireActivity(),
                    NaviContainerActivity::class.java
                ).putExtra("find_plate", 16).putExtra("isFromNotify", false)
            )
            requireActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }
        cvEdit.onClick {
            requireActivity().startActivity(
                Intent(
                    requireActivity(),
                    NaviContainerActivity::class.java
                ).putExtra("find_plate", 100).putExtra("isFromNotify", false)
            )
            requireActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }
        cvReport.onClick {
            requireActivity().startActivity(
                Intent(
                    requireActivity(),
                    NaviContainerActivity::class.java
                ).putExtra("find_plate", 101).putExtra("isFromNotify", false)
            )
            requireActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }

        // A null user hides every card and both headers, and each card is shown only when its flag
        // equals exactly 1.
        val user = UserSession.getUser()
        if (user != null && user.hasEmergencyWork == 1) {
            cvHandleLib.visibility = View.VISIBLE
            lyHandleLibHead.visibility = View.VISIBLE
        } else {
            cvHandleLib.visibility = View.GONE
            lyHandleLibHead.visibility = View.GONE
        }

        // The header hides when no user exists or when all three flags are 0, matching the
        // cards below, which are then all hidden.
        if (user == null || (user.hasVerifyWork == 0 && user.hasEditWork == 0 && user.hasReportWork == 0))
            lyAuditLibHead.visibility = View.GONE
        else
            lyAuditLibHead.visibility = View.VISIBLE

        if (user != null && user.hasVerifyWork == 1)
            cvAuditLib.visibility = View.VISIBLE
        else
            cvAuditLib.visibility = View.GONE

        if (user != null && user.hasEditWork == 1)
            cvEdit.visibility = View.VISIBLE
        else
            cvEdit.visibility = View.GONE

        if (user != null && user.hasReportWork == 1)
            cvReport.visibility = View.VISIBLE
        else
            cvReport.visibility = View.GONE
    }

    override fun lazyLoad() {

    }
}
