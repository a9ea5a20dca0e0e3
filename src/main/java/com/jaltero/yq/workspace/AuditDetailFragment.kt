/*
 * Loads and shows the audit state of one message: a log list, the handler, the deadline, a status
 * icon, copy recipients and SMS recipients. getBundle fills msgInfo from the arguments. initViews
 * then builds the adapter and calls initNetDate, which sends two independent requests keyed by
 * msgInfo.id. The log request fills mAdapter or shows tvEmptyInfo. The detail request replaces
 * msgInfo with the server copy and fills the header. Only after that does it call initUIView,
 * whose two lookups read ccUserIds, smsUserIds and smsGroupId from the refreshed msgInfo.
 */
package com.jaltero.yq.workspace

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.workbench.WorkbenchApi
import com.xd.publicopinion.R
import com.jaltero.bean.AuditContentBean
import com.jaltero.bean.AuditLogBean
import com.jaltero.net.response.CommonResponse
import com.jaltero.utils.Utils
import com.jaltero.utils.divider
import com.jaltero.utils.vertical
import com.jaltero.yq.base.LateInitFragment
import com.jaltero.yq.newadapter.AuditDetailAdapter
import app.util.Logger2
import app.network.ApiClient2
import app.network.ResponseSubscriber
import app.network.RxSchedulers

//审核情况
class AuditDetailFragment : LateInitFragment() {
    /**
     * Must be set by getBundle before initNetDate reads msgInfo.id; it is later overwritten by the
     * detail response.
     */
    lateinit var msgInfo: AuditContentBean
    /**
     * Created in initViews before any request starts, because the log callback calls setNewData on
     * it.
     */
    private lateinit var mAdapter: AuditDetailAdapter

    /**
     * The log request and the detail request are not ordered against each other, so either may
     * finish first.
     */
    fun initNetDate() {
        ApiClient2.getInstance().create(WorkbenchApi::class.java)
            .getAuditLogLists(msgInfo.id)
            .compose(RxSchedulers.io())
            .subscribe(object : ResponseSubscriber<AuditLogBean>(
                requireActivity(),
                true,
                true
            ) {

                override fun onFail(data: AuditLogBean?) {
                    super.onFail(data)
                    view?.findViewById<TextView>(R.id.tvEmptyInfo)?.visibility = View.VISIBLE
                }

                override fun onSuccess(data: AuditLogBean?) {
                    // A null body and a null or empty log list both show the empty text, as
                    // failures and errors do.
                    if (data != null && !data.data.isNullOrEmpty()) {
                        mAdapter.setNewData(data.data)
                    } else {
                        view?.findViewById<TextView>(R.id.tvEmptyInfo)?.visibility =
                            View.VISIBLE
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.findViewById<TextView>(R.id.tvEmptyInfo)?.visibility = View.VISIBLE
                }
            })
        ApiClient2.getInstance().create(WorkbenchApi::class.java)
            .getAuditContentDetail(msgInfo.id)
            .compose(RxSchedulers.io())
            .subscribe(object : ResponseSubscriber<CommonResponse>(
                requireActivity(),
                true,
                true
            ) {
                override fun onSuccess(data: CommonResponse?) {
                    // Returns before any view!! call when the fragment has no view; initUIView is
                    // then skipped as well.
                    if (view == null) return
                    // When the response has no workbenchNews, the bundle copy of msgInfo stays and
                    // the header and initUIView are skipped.
                    msgInfo = data?.workbenchNews ?: return
                    Logger2.debug("check", "处置人  " + msgInfo.dealUserNames)
                    // A null or empty handler list is shown as "无".
                    val msgCheckUser =
                        if (msgInfo.dealUserNames.isNullOrEmpty()) "无" else msgInfo.dealUserNames
                    view!!.findViewById<TextView>(R.id.tvAuditUser).text = msgCheckUser

                    view!!.findViewById<TextView>(R.id.tvDeadLine).text =
                        msgInfo.validEndTime
                    // Statuses 4, 5 and 6 each get their own icon; any other value hides the icon.
                    when (msgInfo.operateStatus) {
                        4 -> view!!.findViewById<ImageView>(R.id.ivAuditStatus).setImageResource(
                            R.mipmap.ic_audit_status_doing
                        )
                        5 -> view!!.findViewById<ImageView>(R.id.ivAuditStatus).setImageResource(
                            R.mipmap.ic_audit_status_reject
                        )
                        6 -> view!!.findViewById<ImageView>(R.id.ivAuditStatus).setImageResource(
                            R.mipmap.ic_audit_status_done
                        )
                        else -> view!!.findViewById<ImageView>(R.id.ivAuditStatus).visibility =
                            View.GONE
                    }
                    // Status 5 hides lyAuditInfo; every other status shows it.
                    if (msgInfo.operateStatus == 5) {
                        view!!.findViewById<LinearLayout>(R.id.lyAuditInfo).visibility =
                            View.GONE
                    } else {
                        view!!.findViewById<LinearLayout>(R.id.lyAuditInfo).visibility =
                            View.VISIBLE
                    }
                    // Called only here, so the copy and SMS lookups use ids from the refreshed
                    // msgInfo and not from the bundle copy.
                    initUIView()
                }

                override fun onFail(data: CommonResponse?) {
                    super.onFail(data)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }


    /**
     * Turns the comma-separated id lists in msgInfo into comma-joined names for the copy and SMS
     * fields.
     */
    fun initUIView() {
        ApiClient2.getInstance().create(WorkbenchApi::class.java)
            .getAllCopyUsers()
            .compose(RxSchedulers.io())
            .subscribe(object : ResponseSubscriber<CommonResponse>(
                requireActivity(),
                false,
                false
            ) {

                override fun onSuccess(data: CommonResponse?) {
                    // A missing or empty group list returns without writing anything, so
                    // tvCopyUser keeps its layout text.
                    val groupList = data?.companyFieldsList ?: return
                    if (groupList.isNullOrEmpty()) return
                    var strs = ""
                    if (!msgInfo.ccUserIds.isNullOrEmpty()) {
                        // Splits on commas and drops blank entries, so "3,,7," gives ["3","7"].
                        val ids =
                            msgInfo.ccUserIds.split(",").filter { !it.isBlank() }
                        // Only users of the first company group are matched.
                        val userList = groupList[0].userFieldsList
                        if (userList != null) {
                            // Users form the outer loop, so names follow userList order: ids
                            // ["7","3"] with users [3:A, 7:B] give ",A,B", and a repeated id adds
                            // its name twice.
                            for (user in userList) {
                                for (id in ids) {
                                    if (id == user.userId.toString()) {
                                        strs += ("," + user.name)
                                    }
                                }
                            }
                        }
                    }

                    // Drops the leading comma, so ",A,B" becomes "A,B"; when nothing matched, the
                    // text is "无".
                    if (!strs.isBlank()) strs =
                        strs.substring(1) else strs = "无"
                    view?.findViewById<TextView>(R.id.tvCopyUser)?.text = strs
                }

                override fun onFail(data: CommonResponse?) {
                    super.onFail(data)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
        ApiClient2.getInstance().create(WorkbenchApi::class.java)
            .getSmsSendGroupUsers(2)
            .compose(RxSchedulers.io())
            .subscribe(object : ResponseSubscriber<CommonResponse>(
                requireActivity(),
                false,
                false
            ) {

                override fun onSuccess(data: CommonResponse?) {
                    val groupList = data?.userRelations ?: return
                    if (groupList.isNullOrEmpty()) return
                    var strs = ""
                    if (!msgInfo.smsUserIds.isNullOrEmpty()) {
                        val ids = msgInfo.smsUserIds.split(",").filter { !it.isBlank() }
                        // Only groups whose groupId equals msgInfo.smsGroupId are searched.
                        for (g in groupList) {
                            if (g.groupId == msgInfo.smsGroupId) {
                                // Here the ids form the outer loop, so names follow id order: ids
                                // ["7","3"] give ",B,A".
                                for (id in ids) {
                                    for (user in g.listUsers) {
                                        if (id == user.userId.toString()) {
                                            strs += ("," + user.name)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (!strs.isBlank()) strs =
                        strs.substring(1) else strs = "无"
                    view?.findViewById<TextView>(R.id.tvMsgReceiver)?.text = strs
                }

                override fun onFail(data: CommonResponse?) {
                    super.onFail(data)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    /**
     * Builds msgInfo from the "msgInfo" string that AuditMsgDetailActivity puts in the arguments.
     */
    override fun getBundle(bundle: Bundle?) {
        msgInfo = Utils.getObjectFromStr(bundle?.getString("msgInfo"), AuditContentBean::class.java)
    }

    /**
     * Left empty; all loading starts from initViews.
     */
    override fun lazyLoad() {}

    override fun getLayoutRes(): Int {
        return R.layout.fragment_audit_detail
    }

    /**
     * The adapter is attached and the item animator removed before initNetDate, so the log results
     * land in a ready list without change animations.
     */
    override fun initViews(rootView: View) {
        mAdapter = AuditDetailAdapter(mContext)
        view!!.findViewById<RecyclerView>(R.id.recyclerView).vertical()
        view!!.findViewById<RecyclerView>(R.id.recyclerView).divider()
        view!!.findViewById<RecyclerView>(R.id.recyclerView).itemAnimator = null
        view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        initNetDate()
    }

}
