/*
 * Shows one reported opinion item for audit and lets the current user edit its fields, handlers,
 * copy and SMS recipients and higher-level verifiers, then reject, approve or issue it. The item
 * first comes as JSON in the launching Intent and is then replaced by a server fetch keyed on the
 * id extra. It is held in msgInfo, which every click handler and result branch reads and writes.
 * Child editor and picker screens report back through onActivityResult by request code, and each
 * code writes one field of msgInfo and its TextView. Submission runs verifyInput to copy msgInfo
 * into newsJson and opens a confirm popup. It then compresses images and uploads files if there
 * are any, and dealWorkNews posts newsJson and closes the screen on success.
 */
package com.jaltero.yq.workspace

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import api.workbench.WorkbenchApi
import app.api.ApiClient
import app.api.UrlSigner
import app.config.AppConstants
import app.dialog2.CollectDialog
import app.network.ApiClient2
import app.network.ResponseSubscriber
import app.network.RxSchedulers
import app.ui.widget.onClick
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jzxiang.pickerview.TimePickerDialog
import com.jzxiang.pickerview.data.Type
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.ConfirmPopupView
import com.xd.publicopinion.R
import com.jaltero.app.YqtApplication
import com.jaltero.bean.AuditContentBean
import com.jaltero.bean.AuditLogBean
import com.jaltero.bean.FileUploadItem
import com.jaltero.bean.PureIdName
import com.jaltero.bean.UserRelationBean
import com.jaltero.bean.WorkNewsCategoryBean
import com.jaltero.bean.WorkNewsJson
import com.jaltero.bean.WorkNewsLevelBean
import com.jaltero.manager.CommonManager
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.event.EventMsg
import com.jaltero.utils.ToastUtils
import com.jaltero.utils.Utils
import com.jaltero.utils.divider
import com.jaltero.utils.vertical
import com.jaltero.yq.activity.SimpleWebActivity
import com.jaltero.yq.base.NewBaseActivity
import com.jaltero.yq.newadapter.AuditDetailAdapter
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.activity_audit_msg.*
import app.util.Logger2
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.net.URLEncoder
import kotlin.jvm.internal.Ref
import app.database.UserSession
import subscriber.ResultSubscriber

/**
 * msgInfo is lateinit and is set either by initIntent from the info extra or by initData's fetch.
 * Any handler or lookup that reads it before one of those has run throws
 * UninitializedPropertyAccessException.
 */
class AuditMsgActivity : NewBaseActivity() {
    /**
     * Working copy of the item being audited. Edits land here first and are copied into newsJson
     * only by verifyInput.
     */
    lateinit var msgInfo: AuditContentBean
    private var confirmPopup: ConfirmPopupView? = null
    /**
     * Server id taken from the id extra. initData parses it with toInt(), so it must hold a
     * decimal integer.
     */
    var msgId: String = ""
    private lateinit var mAdapter: AuditDetailAdapter
    /**
     * Category names offered by the type picker, with the entry named 全部 left out. It is filled
     * from the app-wide cache in initViews or by getCondition1.
     */
    val typeList = arrayListOf<String>()
    /**
     * Level names offered by the level picker, with 全部 left out. It is filled from the app-wide
     * cache in initViews or by getCondition2.
     */
    val levelList = arrayListOf<String>()
    /**
     * Verifier groups from getAllVerifyUsers, indexed by audit level: index 0 is level one, 1 is
     * level two and 2 is level three.
     */
    val verifyUsers = mutableListOf<UserRelationBean>()
    /**
     * Submission body. verifyInput overwrites its fields from msgInfo and dealWorkNews serialises
     * it, so verifyInput must run before any submit.
     */
    var newsJson = WorkNewsJson()
    /**
     * Attachments, mixing files already on the server (id, fileUrl) with newly picked ones
     * (localPath). initData and result code 20 replace the whole list.
     */
    var fileUploadList = mutableListOf<FileUploadItem>()
    /**
     * Local image paths collected by verifyInput, read by zipUploadFile to decide whether to
     * compress.
     */
    var picList = arrayListOf<String>()

    companion object {
        // Puts the serialised item in the info extra and its id in the id extra. Callers need a
        // numeric id because initData parses it.
        fun start(activity: Activity, info: String, id: String = "") {
            activity.startActivity(
                Intent(activity, AuditMsgActivity::class.java).putExtra("info", info).putExtra("id", id)
            )
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }
    }

    /**
     * 处理提交按钮功能
     * type  1 代表驳回  其他的是审核和签发的时候用的
     * type =2  则为审核
     * type =3  则为签发
     */
    private fun dealWorkNews(type: Int) {
        // Maps the action to the string passed to postOptWorkNews2: 1 gives reject, 2 gives
        // approved, and any other value gives issue.
        val typeName = when (type) {
            1 -> "reject"
            2 -> "approved"
            else -> "issue"
        }
        showProgressDialog()
        // Signs a single parameter, newsJson serialised to JSON, so the body reflects whatever
        // verifyInput last copied in.
        val params = UrlSigner.getInstance().buildSignedParams(arrayOf(arrayOf("newsJson", Utils.beanToJson(newsJson))))
        ApiClient.getDefaultInstance()
            .postOptWorkNews2(object : ResultSubscriber<CommonResponse>() {
                override fun onCompleted() {
                    dismissProgressDialog()
                }

                // A failed post toasts a retry message and leaves the screen open, so the user can
                // confirm again.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    dismissProgressDialog()
                    ToastUtils.showText("操作失败，请重试")
                }

                override fun onNext(commonResponse: CommonResponse?) {
                    // A null response produces no toast, no event and no finish.
                    if (commonResponse == null) return
                    if (CommonManager.isEqualNonEmpty(commonResponse.code, AppConstants.successCode)) {
                        when (type) {
                            1 -> {
                                ToastUtils.showText("驳回成功")
                            }
                            2 -> {
                                ToastUtils.showText("审核成功")
                            }
                            else -> ToastUtils.showText("签发成功")
                        }
                        // Posts EventMsg work_news_refresh on the default EventBus before
                        // finishing this screen.
                        org.greenrobot.eventbus.EventBus.getDefault().post(EventMsg("work_news_refresh"))
                        finish()
                    } else {
                        // Non-success codes go to the shared handler with the server message, and
                        // the screen stays open.
                        CommonManager.handleResponseCode(commonResponse.code, commonResponse.message, true)
                    }
                }
            }, typeName, params)
    }

    /**
     * 获取舆情类型列表
     * */
    private fun getCondition1() {
        // Called only when the app-wide category cache is empty (see initViews). It appends to
        // typeList without clearing it.
        ApiClient2.instance().create(WorkbenchApi::class.java).getNewsCategoryLists()
            .compose(RxSchedulers.io())
            .subscribe(object : ResponseSubscriber<WorkNewsCategoryBean>(this, false, false) {
                override fun onSuccess(bean: WorkNewsCategoryBean?) {
                    // The shared cache keeps every entry, including 全部, as PureIdName pairs, while
                    // typeList keeps only names other than 全部.
                    if (bean?.data != null && bean.data.isNotEmpty()) {
                        // Only the shared cache is cleared before refilling. An empty or missing
                        // data list leaves both the cache and typeList untouched.
                        YqtApplication.categoryList.clear()
                        for (info in bean.data) {
                            YqtApplication.categoryList.add(PureIdName(info.id, info.categoryName))
                            if (info.categoryName != "全部") {
                                typeList.add(info.categoryName)
                            }
                        }
                    }
                }

                override fun onResult(bean: WorkNewsCategoryBean?) {
                    super.onResult(bean)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }


    /**
     * 获取舆情等级列表
     * */
    private fun getCondition2() {
        // Level counterpart of getCondition1. It runs only when the app-wide level cache is empty
        // and appends to levelList without clearing it.
        ApiClient2.instance().create(WorkbenchApi::class.java).getNewsLevelLists()
            .compose(RxSchedulers.io())
            .subscribe(object : ResponseSubscriber<WorkNewsLevelBean>(this, false, false) {
                override fun onSuccess(bean: WorkNewsLevelBean?) {
                    // The shared cache keeps every level, including 全部, while levelList skips that
                    // name.
                    if (bean?.data != null && bean.data.isNotEmpty()) {
                        YqtApplication.levelList.clear()
                        for (info in bean.data) {
                            YqtApplication.levelList.add(PureIdName(info.id, info.levelName))
                            if (info.levelName != "全部") {
                                levelList.add(info.levelName)
                            }
                        }
                    }
                }

                override fun onResult(bean: WorkNewsLevelBean?) {
                    super.onResult(bean)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }


    /**
     * 获取抄送人、短信接收人和审核人信息并展示
     * */
    private fun getNewsUserInfo() {
        // Starts three independent requests whose responses may arrive in any order. Each fills
        // its own row, and only the verifier request writes ids into msgInfo.
        ApiClient2.instance().create(WorkbenchApi::class.java).getAllCopyUsers()
            .compose(RxSchedulers.io())
            .subscribe(object : ResponseSubscriber<CommonResponse>(this, false, false) {
                override fun onSuccess(bean: CommonResponse?) {
                    // Only the first company's user list is searched. Names follow the server list
                    // order, not ccUserIds order. For example, ccUserIds "12,,7" becomes [12, 7]
                    // after the blank filter, and a user list [7 → A, 12 → B] builds ",A,B", which
                    // becomes "A,B".
                    if (bean?.companyFieldsList != null && bean.companyFieldsList?.isNotEmpty() == true) {
                        var ccUserNames = ""
                        if (!msgInfo.ccUserIds.isNullOrEmpty()) {
                            val userArr = msgInfo.ccUserIds.split(",").filter {
                                it.isNotBlank()
                            }
                            val ccUserList = bean.companyFieldsList!![0].userFieldsList
                            if (ccUserList != null) {
                                for (user in ccUserList) {
                                    for (uStr in userArr) {
                                        if (uStr == user.userId.toString()) {
                                            ccUserNames += "," + user.name
                                        }
                                    }
                                }
                            }
                        }
                        if (ccUserNames.isNotBlank()) {
                            // Drops the leading comma left by the "," + name pattern. The row
                            // keeps its existing text when no id matched.
                            ccUserNames = ccUserNames.substring(1)
                            tvCopyUser.text = ccUserNames
                            // Wherever a value is shown in these rows, the same padding is
                            // applied: 16, 50, 12 and 12 dp.
                            tvCopyUser.setPadding(
                                CommonManager.dipToPx(16f), CommonManager.dipToPx(50f),
                                CommonManager.dipToPx(12f), CommonManager.dipToPx(12f)
                            )
                        }
                    }
                }

                override fun onResult(bean: CommonResponse?) {
                    super.onResult(bean)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })

        ApiClient2.instance().create(WorkbenchApi::class.java).getSmsSendGroupUsers(2)
            .compose(RxSchedulers.io())
            .subscribe(object : ResponseSubscriber<CommonResponse>(this, false, false) {
                override fun onSuccess(bean: CommonResponse?) {
                    // The SMS lookup scans only the group whose groupId equals smsGroupId, so ids
                    // belonging to other groups are never named.
                    if (bean?.userRelations != null && bean.userRelations?.isNotEmpty() == true) {
                        var msgUserNames = ""
                        if (!msgInfo.smsUserIds.isNullOrEmpty()) {
                            val userArr = msgInfo.smsUserIds.split(",").filter {
                                it.isNotBlank()
                            }
                            for (user in bean.userRelations!!) {
                                if (user.groupId == msgInfo.smsGroupId) {
                                    // Here the ids form the outer loop, so names come out in
                                    // smsUserIds order. For example, ids [5, 3] give "name5,name3"
                                    // regardless of server order.
                                    for (str in userArr) {
                                        for (u in user.listUsers) {
                                            if (str == u.userId.toString()) {
                                                msgUserNames += "," + u.name
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (msgUserNames.isNotBlank()) {
                            msgUserNames = msgUserNames.substring(1)
                            tvMsgReceiver.text = msgUserNames
                            tvMsgReceiver.setPadding(
                                CommonManager.dipToPx(16f), CommonManager.dipToPx(50f),
                                CommonManager.dipToPx(12f), CommonManager.dipToPx(12f)
                            )
                        }
                    }
                }

                override fun onResult(bean: CommonResponse?) {
                    super.onResult(bean)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })

        ApiClient2.instance().create(WorkbenchApi::class.java).getAllVerifyUsers()
            .compose(RxSchedulers.io())
            .subscribe(object : ResponseSubscriber<CommonResponse>(this, false, false) {
                override fun onSuccess(bean: CommonResponse?) {
                    if (bean?.userRelations != null && bean.userRelations?.isNotEmpty() == true) {
                        // Replaces the cached groups, so the index lookups below and any later
                        // reads use this response.
                        verifyUsers.clear()
                        verifyUsers.addAll(bean.userRelations!!)

                        // verifyStage decides which level the current user fills: 0 makes them
                        // level one, 1 makes them level two, and any other value makes them level
                        // three. Lower levels are resolved to names from their matching groups.
                        when (msgInfo.verifyStage) {
                            0 -> {
                                // Writes the current user's id into msgInfo so verifyInput sends
                                // it. The label shows nickName, or mobile when nickName is null or
                                // empty.
                                msgInfo.firstVerifyUserIds = UserSession.getUser().userId.toString()
                                if (UserSession.getUser().nickName.isNullOrEmpty()) {
                                    tvAuditLevel1.text = UserSession.getUser().mobile
                                } else {
                                    tvAuditLevel1.text = UserSession.getUser().nickName
                                }
                            }
                            1 -> {
                                // Index 0 exists because userRelations was checked non-empty
                                // above. A first-level id with no match leaves the label
                                // unchanged.
                                for (user in verifyUsers[0].listUsers) {
                                    if (user.userId.toString() == msgInfo.firstVerifyUserIds) {
                                        tvAuditLevel1.text = user.name
                                    }
                                }

                                msgInfo.secondVerifyUserIds = UserSession.getUser().userId.toString()
                                if (UserSession.getUser().nickName.isNullOrEmpty()) {
                                    tvAuditLevel2.text = UserSession.getUser().mobile
                                } else {
                                    tvAuditLevel2.text = UserSession.getUser().nickName
                                }
                                // Clears every compound drawable on the level-two label, since
                                // level two is fixed to the current user at this stage.
                                tvAuditLabel2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

                                //已指定三级审核人时，显示其姓名和清除按钮
                                if (!msgInfo.thirdVerifyUserIds.isNullOrBlank()
                                    && verifyUsers.size > 2
                                ) {
                                    // Index 2 is guarded by the size > 2 check. A match also shows
                                    // the clear icon, and a tap on tvAuditLevel3 at stage 1 then
                                    // clears the choice.
                                    for (user in verifyUsers[2].listUsers) {
                                        if (user.userId.toString() == msgInfo.thirdVerifyUserIds) {
                                            tvAuditLevel3.text = user.name
                                            tvAuditLevel3.setCompoundDrawablesWithIntrinsicBounds(
                                                0, 0, R.mipmap.ic_work_clear, 0
                                            )
                                        }
                                    }
                                }
                            }
                            else -> {
                                // This branch reads groups 0 and 1 with no size check, so stage 2
                                // and above rely on the server returning at least two groups.
                                for (user in verifyUsers[0].listUsers) {
                                    if (user.userId.toString() == msgInfo.firstVerifyUserIds) {
                                        tvAuditLevel1.text = user.name
                                    }
                                }

                                for (user in verifyUsers[1].listUsers) {
                                    if (user.userId.toString() == msgInfo.secondVerifyUserIds) {
                                        tvAuditLevel2.text = user.name
                                        tvAuditLabel2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                                    }
                                }

                                msgInfo.thirdVerifyUserIds = UserSession.getUser().userId.toString()
                                if (UserSession.getUser().nickName.isNullOrEmpty()) {
                                    tvAuditLevel3.text = UserSession.getUser().mobile
                                } else {
                                    tvAuditLevel3.text = UserSession.getUser().nickName
                                }
                                tvAuditLabel3.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            }
                        }

                        // Hides rows for levels the server has no group for. Two groups hide level
                        // three, and one group hides both level two and level three.
                        if (bean.userRelations!!.size < 3) {
                            rlAuditLevel3.visibility = View.GONE
                        }
                        if (bean.userRelations!!.size < 2) {
                            rlAuditLevel2.visibility = View.GONE
                        }
                    }
                }

                override fun onResult(bean: CommonResponse?) {
                    super.onResult(bean)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    /**
     * 设置时间
     * 1是舆情的发生时间
     * 2是舆情的截止时间
     * 未设置时默认从当天开始，最早可选到13个月前
     * */
    private fun setTime(type: Int) {
        // The picker opens on the stored text time parsed to millis. When the stored value is null
        // or blank, it opens on getStartOfDaysAgo(0).
        val startTime: Long = if (type == 1) {
            if (!msgInfo.publishTime.isNullOrBlank()) {
                CommonManager.getTimeMillisFromString(msgInfo.publishTime)
            } else {
                CommonManager.getStartOfDaysAgo(0)
            }
        } else {
            if (!msgInfo.validEndTime.isNullOrBlank()) {
                CommonManager.getTimeMillisFromString(msgInfo.validEndTime)
            } else {
                CommonManager.getStartOfDaysAgo(0)
            }
        }
        // Sets the earliest selectable time to getMillisMonthsAgo(13) and sets no maximum.
        val miniTime = CommonManager.getMillisMonthsAgo(13)
        TimePickerDialog.Builder()
            .setCyclic(true)
            .setType(Type.ALL)
            .setThemeColor(context.resources.getColor(R.color.color_main))
            .setCurrentMillseconds(startTime)
            .setMinMillseconds(miniTime)
            .setCallBack { _, millisecond ->
                if (type == 1) {
                    // The chosen millis are formatted back to text and stored in msgInfo, which
                    // verifyInput later copies into newsJson.
                    msgInfo.publishTime = CommonManager.formatDateTime(millisecond)
                    tvSentiTime.text = msgInfo.publishTime
                } else {
                    msgInfo.validEndTime = CommonManager.formatDateTime(millisecond)
                    tvDeadLine.text = msgInfo.validEndTime
                }
            }
            .build()
            .show(supportFragmentManager, "month_day_hour_minute")
    }

    /**
     * 校验并组装提交的信息
     * isReject 为驳回时不校验处置人和审核人
     * */
    private fun verifyInput(isReject: Boolean): Boolean {
        // Rejection skips this handler check, so an item can be rejected without any handler
        // chosen.
        if (!isReject) {
            if (msgInfo.dealUserIds.isNullOrBlank()) {
                ToastUtils.showText("请选择处置人")
                return false
            }
        }

        // Level three requires level two. For example, third = "5" with second blank fails, while
        // second set with third blank passes.
        if (!isReject) {
            //指定了三级审核人时，必须先选择二级审核人
            if (!msgInfo.thirdVerifyUserIds.isNullOrBlank()) {
                if (msgInfo.secondVerifyUserIds.isNullOrBlank()) {
                    ToastUtils.showText("还未选择二级审核人")
                    return false
                }
            }
        }

        // Copies each edited field of msgInfo into newsJson. dealUserNames is copied only when
        // non-null, so a null keeps newsJson's earlier value. A null or empty reviewComments is
        // sent as the empty string.
        newsJson.apply {
            this.id = msgInfo.id
            this.ccGroupId = msgInfo.ccGroupId
            this.ccUserIds = msgInfo.ccUserIds
            this.content = msgInfo.content
            this.dealUserIds = msgInfo.dealUserIds
            msgInfo.dealUserNames?.let {
                this.dealUserNames = it
            }
            this.firstVerifyUserIds = msgInfo.firstVerifyUserIds
            this.newsCategoryName = msgInfo.newsCategoryName
            this.newsFrom = msgInfo.newsFrom
            this.newsLevelName = msgInfo.newsLevelName
            this.newsWebsiteUrl = msgInfo.newsWebsiteUrl
            this.publishTime = msgInfo.publishTime
            this.remarks = msgInfo.remarks
            this.reportUserId = msgInfo.reportUserId
            this.reportUserName = msgInfo.reportUserName
            this.reviewComments = if (msgInfo.reviewComments.isNullOrEmpty()) "" else msgInfo.reviewComments
            this.secondVerifyUserIds = msgInfo.secondVerifyUserIds
            this.smsGroupId = msgInfo.smsGroupId
            this.smsUserIds = msgInfo.smsUserIds
            this.thirdVerifyUserIds = msgInfo.thirdVerifyUserIds
            this.title = msgInfo.title
        }

        // uploadStatus is 1 when any attachment exists, local or remote, and 2 when the list is
        // empty.
        newsJson.uploadStatus = if (fileUploadList.isNotEmpty()) {
            //把添加的图片路径取出来，单独放在一个数组，等下压缩后放到多文件参数里面
            val filteredAddList = fileUploadList.filter {
                it.localPath != null && !it.localPath.isNullOrBlank()
            }
            // picList is emptied first, so it stays empty when no item has a local path.
            picList.clear()
            if (filteredAddList.isNotEmpty()) {
                // Only images (fileType 0) with a local path go into picList for compression.
                // Local documents are attached later by postUploadFile, and remote files are not
                // re-uploaded.
                val filteredPicList = fileUploadList.filter {
                    it.fileType == 0 && !it.localPath.isNullOrBlank()
                }
                for (item in filteredPicList) {
                    picList.add(item.localPath)
                }
            }
            //有附件的情况下则是 1
            1
        } else {
            2
        }
        newsJson.apply {
            this.validEndTime = msgInfo.validEndTime
            // validEndTimeType is set to -1 on every call, whatever validEndTime holds.
            this.validEndTimeType = -1
            this.verifyUserIds = msgInfo.verifyUserIds
            this.verifyUserNames = msgInfo.verifyUserNames
        }
        return true
    }

    override fun initData() {
        // Fetches the full item by numeric id. A response without workbenchNews changes nothing
        // and skips initUIView.
        ApiClient2.instance().create(WorkbenchApi::class.java).getAuditContentDetail(msgId.toInt())
            .compose(RxSchedulers.io())
            .subscribe(object : ResponseSubscriber<CommonResponse>(this, true, true) {
                override fun onSuccess(bean: CommonResponse?) {
                    if (bean?.workbenchNews != null) {
                        msgInfo = bean.workbenchNews!!
                        // A null or empty file list from the server keeps the current
                        // fileUploadList rather than clearing it.
                        bean.fileUploadList?.let {
                            if (it.isNotEmpty()) {
                                fileUploadList.clear()
                                fileUploadList.addAll(bean.fileUploadList!!)
                            }
                        }
                        initUIView()
                    }
                }

                override fun onResult(bean: CommonResponse?) {
                    super.onResult(bean)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    override fun initIntent() {
        // A missing id becomes the empty string. The info extra is parsed only when non-empty, so
        // without it msgInfo stays unset until initData succeeds.
        msgId = intent.getStringExtra("id") ?: ""
        if (!intent.getStringExtra("info").isNullOrEmpty()) {
            msgInfo = Utils.getObjectFromStr(intent.getStringExtra("info"), AuditContentBean::class.java)
        }
    }

    fun initUIView() {
        // Loads the audit log for msgInfo.id. The status icon comes from the first entry's
        // operateType: 1 shows the reject icon, 3 the done icon, and any other value the
        // in-progress icon.
        ApiClient2.instance().create(WorkbenchApi::class.java).getAuditLogLists(msgInfo.id)
            .compose(RxSchedulers.io())
            .subscribe(object : ResponseSubscriber<AuditLogBean>(this, true, true) {
                override fun onSuccess(bean: AuditLogBean?) {
                    if (bean?.data != null && bean.data.isNotEmpty()) {
                        // Requires mAdapter, which initViews creates. An empty log leaves the
                        // adapter, the icon and the empty-state text as they were.
                        mAdapter.setNewData(bean.data)
                        val type = bean.data.first().operateType
                        when (type) {
                            1 -> {
                                ivAuditStatus.setImageResource(R.mipmap.ic_audit_status_reject)
                            }
                            3 -> {
                                ivAuditStatus.setImageResource(R.mipmap.ic_audit_status_done)
                            }
                            else -> {
                                ivAuditStatus.setImageResource(R.mipmap.ic_audit_status_doing)
                            }
                        }
                        tvEmptyInfo.visibility = View.GONE
                    }
                }

                override fun onResult(bean: AuditLogBean?) {
                    super.onResult(bean)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })

        // Text rows are filled from msgInfo straight away, while the log and user lookups fill in
        // when their responses arrive.
        tvSentiType.text = msgInfo.newsCategoryName
        tvSentiLevel.text = msgInfo.newsLevelName
        tvSentiTitle.text = msgInfo.title
        tvSentiContent.text = msgInfo.content
        tvSentiOrigin.text = msgInfo.newsFrom
        tvSentiTime.text = msgInfo.publishTime
        tvSentiUrl.text = msgInfo.newsWebsiteUrl
        tvViewdoUrl.text = msgInfo.videoUrl
        // Optional rows get the larger padding only when they hold a value, so empty rows keep
        // their layout padding.
        if (!msgInfo.dealUserNames.isNullOrBlank()) {
            tvAuditUser.text = msgInfo.dealUserNames
            tvAuditUser.setPadding(
                CommonManager.dipToPx(16f), CommonManager.dipToPx(50f),
                CommonManager.dipToPx(12f), CommonManager.dipToPx(12f)
            )
        }
        if (!msgInfo.remarks.isNullOrBlank()) {
            tvSentiMemo.text = msgInfo.remarks
            tvSentiMemo.setPadding(
                CommonManager.dipToPx(16f), CommonManager.dipToPx(50f),
                CommonManager.dipToPx(12f), CommonManager.dipToPx(12f)
            )
        }

        if (!msgInfo.reviewComments.isNullOrEmpty()) {
            tvSentiAdvice.text = msgInfo.reviewComments
            tvSentiAdvice.setPadding(
                CommonManager.dipToPx(16f), CommonManager.dipToPx(50f),
                CommonManager.dipToPx(12f), CommonManager.dipToPx(12f)
            )
        }
        tvDeadLine.text = msgInfo.validEndTime
        // Both calls read msgInfo: the lookups use its id lists and verifyStage, and updateFileUi
        // uses fileUploadList.
        getNewsUserInfo()
        updateFileUi()
    }

    override fun initViews() {
        initCenterToolbar(toolbar, "审核信息", tv_center_title)
        // The log adapter must exist before initUIView's response calls setNewData on it.
        mAdapter = AuditDetailAdapter(this)
        recyclerView.vertical()
        recyclerView.divider()
        recyclerView.itemAnimator = null
        recyclerView.adapter = mAdapter

        tvSentiType.onClick {
            // The picker does nothing while typeList is empty, which lasts until the cache copy or
            // getCondition1's response fills it.
            if (typeList.isEmpty()) return@onClick
            // Preselects the index whose name equals the current category. If several match, the
            // last one wins, and with no match index 0 is used.
            var pos = 0
            for ((index, item) in typeList.withIndex()) {
                if (item == msgInfo.newsCategoryName) {
                    pos = index
                }
            }
            CollectDialog.Builder(this)
                .setDataList(typeList)
                .setTitle("舆情类型")
                .setSelectIndex(pos)
                .setListener2(SentiTypeCallback(this))
                .build()
                .show()
        }

        tvSentiLevel.onClick {
            // Same guard and preselection as the type picker, applied to levelList and
            // newsLevelName.
            if (levelList.isEmpty()) return@onClick
            var pos = 0
            for ((index, item) in levelList.withIndex()) {
                if (item == msgInfo.newsLevelName) {
                    pos = index
                }
            }
            CollectDialog.Builder(this)
                .setDataList(levelList)
                .setTitle("舆情等级")
                .setSelectIndex(pos)
                .setListener2(SentiLevelCallback(this))
                .build()
                .show()
        }

        tvSentiTitle.onClick {
            // Request codes passed to EditInputActivity are the keys onActivityResult switches on:
            // 1 title, 2 content, 3 source, 44 website URL, 444 video URL, 5 remarks and 6 review
            // comments.
            EditInputActivity.start(this, 1, msgInfo.title)
        }

        tvSentiContent.onClick {
            EditInputActivity.start(this, 2, msgInfo.content)
        }

        tvSentiOrigin.onClick {
            EditInputActivity.start(this, 3, msgInfo.newsFrom)
        }

        tvSentiTime.onClick {
            setTime(1)
        }

        tvSentiUrl.onClick {
            EditInputActivity.start(this, 44, msgInfo.newsWebsiteUrl)
        }

        linear_senti_url.onClick {
            // Only the exact empty string is refused. Any other value, null included, goes through
            // Utils.checkEmpty to the web screen.
            if (!("" == msgInfo.newsWebsiteUrl)) {
                val url = Utils.checkEmpty(msgInfo.newsWebsiteUrl)
                SimpleWebActivity.start(this, "原文", url, true)
            } else {
                ToastUtils.showText("原文链接为空")
            }
        }

        tvViewdoUrl.onClick {
            EditInputActivity.start(this, 444, msgInfo.videoUrl)
        }

        linear_video_url.onClick {
            // Same check as the source link, applied to videoUrl. The web screen is opened with
            // the same title.
            if (!("" == msgInfo.videoUrl)) {
                val url = Utils.checkEmpty(msgInfo.videoUrl)
                SimpleWebActivity.start(this, "原文", url, true)
            } else {
                ToastUtils.showText("视频链接为空")
            }
        }

        tvSentiMemo.onClick {
            EditInputActivity.start(this, 5, msgInfo.remarks)
        }

        tvAuditUser.onClick {
            // Codes 7, 8 and 9 return ids and names. Codes 8 and 9 also return the chosen group
            // id, and the current ids are passed in to preselect.
            MultiSelectItemActivity.start(this, 7, msgInfo.dealUserIds)
        }

        tvCopyUser.onClick {
            MultiGroupSelectActivity.start(this, 8, msgInfo.ccUserIds, msgInfo.ccGroupId)
        }

        tvMsgReceiver.onClick {
            MultiGroupSelectActivity.start(this, 9, msgInfo.smsUserIds, msgInfo.smsGroupId)
        }

        tvSentiAdvice.onClick {
            EditInputActivity.start(
                this, 6, if (msgInfo.reviewComments.isNullOrEmpty()) "" else msgInfo.reviewComments
            )
        }

        tvDeadLine.onClick {
            setTime(2)
        }

        tvAuditLevel2.onClick {
            //没有绑定二级审核人，那么选择完后就展示删除按钮，点了就能选
            if (msgInfo.secondVerifyUserIds.isNullOrBlank()) {
                // An empty level two opens the single picker with code 12 at any stage.
                SingleSelectItemActivity.start(this, 12, msgInfo.secondVerifyUserIds)
            } else {
                //绑定了，还是在第一步，那么点击可以清空再次选中的值
                if (msgInfo.verifyStage == 0) {
                    // At stage 1 or later, a set level two cannot be changed here, because the
                    // outer check only acts at stage 0.
                    if (msgInfo.thirdVerifyUserIds.isNullOrBlank()) {
                        // Clearing is allowed only at stage 0 with level three empty, which keeps
                        // verifyInput's rule that level three needs level two.
                        msgInfo.secondVerifyUserIds = ""
                        tvAuditLevel2.text = ""
                        tvAuditLevel2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    } else {
                        //第三个审核人绑定了就不能清空了
                        SingleSelectItemActivity.start(this, 12, msgInfo.secondVerifyUserIds)
                    }
                }
            }
        }

        tvAuditLevel3.onClick {
            if (msgInfo.thirdVerifyUserIds.isNullOrBlank()) {
                // An empty level three opens the picker with code 13. A set one is cleared only
                // below stage 2, because at stage 2 it holds the current user.
                SingleSelectItemActivity.start(this, 13, msgInfo.thirdVerifyUserIds)
            } else {
                if (msgInfo.verifyStage < 2) {
                    msgInfo.thirdVerifyUserIds = ""
                    tvAuditLevel3.text = ""
                    tvAuditLevel3.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    if (msgInfo.verifyStage == 0) {
                        // At stage 0 the clear icon returns to level two, since level two becomes
                        // clearable again once level three is empty.
                        tvAuditLevel2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_work_clear, 0)
                    }
                }
            }
        }

        btnReject.onClick {
            // Rejection validates with isReject true, which still fills newsJson but skips the
            // handler and verifier checks.
            if (!verifyInput(true)) return@onClick
            shouConfirmDialog(1)
        }

        btnAudit.onClick {
            // Issue (3) is chosen when no verifier above the current user's level is set: stage 0
            // with levels two and three blank, stage 1 with level three blank, or stage 2.
            // Otherwise it is an approval (2) passed up. For example, stage 0 with level two set
            // gives 2.
            if (!verifyInput(false)) return@onClick
            // 根据规则 verifyStage  0进来的自己可以 审核 3级签发 ，1进来的自己可以审核 2级签发 ，2进来的自己必定是3级签发
            if (msgInfo.verifyStage == 0
                && msgInfo.secondVerifyUserIds.isNullOrBlank()
                && msgInfo.thirdVerifyUserIds.isNullOrBlank()
            ) {
                shouConfirmDialog(3)
            } else if (msgInfo.verifyStage == 1
                && msgInfo.thirdVerifyUserIds.isNullOrBlank()
            ) {
                shouConfirmDialog(3)
            } else if (msgInfo.verifyStage == 2) {
                shouConfirmDialog(3)
            } else {
                shouConfirmDialog(2)
            }
        }

        lyWorkFile.onClick {
            Logger2.log("file", "传过来的数据A " + Utils.beanToJson(fileUploadList))
            // Code 20 sends the whole list as JSON and expects the edited list back in the
            // fileInfo extra.
            UploadFileActivity.start(this, 20, Utils.beanToJson(fileUploadList))
        }

        // Uses the app-wide cache when present, dropping 全部 entries. Otherwise getCondition1
        // fetches the data and fills both the cache and typeList.
        if (YqtApplication.categoryList.isNullOrEmpty()) {
            getCondition1()
        } else {
            for (item in YqtApplication.categoryList) {
                if (item.name != "全部") {
                    typeList.add(item.name)
                }
            }
        }

        // Same cache-or-fetch choice for levels, via getCondition2.
        if (YqtApplication.levelList.isNullOrEmpty()) {
            getCondition2()
        } else {
            for (item in YqtApplication.levelList) {
                if (item.name != "全部") {
                    levelList.add(item.name)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results with resultCode 1 are applied; this differs from Activity.RESULT_OK, which
        // is -1, so child screens must set 1. Each extra defaults to the empty string when it is
        // absent or data is null.
        if (resultCode == 1) {
            var inputVal = ""
            var ids = ""
            var names = ""
            var fileInfo = ""
            inputVal = data?.getStringExtra("inputText") ?: ""
            ids = data?.getStringExtra("ids") ?: ""
            names = data?.getStringExtra("name") ?: ""
            fileInfo = data?.getStringExtra("fileInfo") ?: ""
            when (requestCode) {
                // Codes 1 to 3 write the same text into both the TextView and msgInfo, without the
                // padding change used by the later codes.
                1 -> {
                    tvSentiTitle.text = inputVal
                    msgInfo.title = inputVal
                }
                2 -> {
                    tvSentiContent.text = inputVal
                    msgInfo.content = inputVal
                }
                3 -> {
                    tvSentiOrigin.text = inputVal
                    msgInfo.newsFrom = inputVal
                }
                44 -> {
                    tvSentiUrl.text = inputVal
                    msgInfo.newsWebsiteUrl = inputVal
                    tvSentiUrl.setPadding(
                        CommonManager.dipToPx(16f), CommonManager.dipToPx(50f),
                        CommonManager.dipToPx(12f), CommonManager.dipToPx(12f)
                    )
                }
                444 -> {
                    tvViewdoUrl.text = inputVal
                    msgInfo.videoUrl = inputVal
                    tvViewdoUrl.setPadding(
                        CommonManager.dipToPx(16f), CommonManager.dipToPx(50f),
                        CommonManager.dipToPx(12f), CommonManager.dipToPx(12f)
                    )
                }
                5 -> {
                    tvSentiMemo.text = inputVal
                    msgInfo.remarks = inputVal
                    tvSentiMemo.setPadding(
                        CommonManager.dipToPx(16f), CommonManager.dipToPx(50f),
                        CommonManager.dipToPx(12f), CommonManager.dipToPx(12f)
                    )
                }
                6 -> {
                    tvSentiAdvice.text = inputVal
                    msgInfo.reviewComments = inputVal
                    tvSentiAdvice.setPadding(
                        CommonManager.dipToPx(16f), CommonManager.dipToPx(50f),
                        CommonManager.dipToPx(12f), CommonManager.dipToPx(12f)
                    )
                }

                7 -> {
                    tvAuditUser.text = names
                    // Ids and names are stored as returned, so the name text and the id list must
                    // come from the same selection.
                    msgInfo.dealUserIds = ids
                    msgInfo.dealUserNames = names
                    tvAuditUser.setPadding(
                        CommonManager.dipToPx(16f), CommonManager.dipToPx(50f),
                        CommonManager.dipToPx(12f), CommonManager.dipToPx(12f)
                    )
                }

                8 -> {
                    // groupId defaults to 0 when the extra is missing.
                    val groupId = data?.getIntExtra("groupId", 0) ?: 0
                    tvCopyUser.text = names
                    msgInfo.ccUserIds = ids
                    msgInfo.ccGroupId = groupId
                    tvCopyUser.setPadding(
                        CommonManager.dipToPx(16f), CommonManager.dipToPx(50f),
                        CommonManager.dipToPx(12f), CommonManager.dipToPx(12f)
                    )
                }

                9 -> {
                    val groupId = data?.getIntExtra("groupId", 0) ?: 0
                    tvMsgReceiver.text = names
                    msgInfo.smsUserIds = ids
                    msgInfo.smsGroupId = groupId
                    tvMsgReceiver.setPadding(
                        CommonManager.dipToPx(16f), CommonManager.dipToPx(50f),
                        CommonManager.dipToPx(12f), CommonManager.dipToPx(12f)
                    )
                }

                12 -> {
                    tvAuditLevel2.text = names
                    msgInfo.secondVerifyUserIds = ids
                    // Choosing level two shows the clear icon, so the next tap at stage 0 clears
                    // it while level three is empty.
                    tvAuditLevel2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_work_clear, 0)
                }

                13 -> {
                    tvAuditLevel3.text = names
                    msgInfo.thirdVerifyUserIds = ids
                    tvAuditLevel3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_work_clear, 0)
                    // Once level three is set, level two loses its clear icon, which matches the
                    // click rule that forbids clearing level two while level three is set.
                    tvAuditLevel2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }

                20 -> {
                    Logger2.log("file", "确定的信息 $fileInfo")
                    if (fileInfo.isNotBlank()) {
                        val listType = object : TypeToken<ArrayList<FileUploadItem>>() {}.type
                        // The TypeToken makes Gson build FileUploadItem elements rather than
                        // generic maps. A blank fileInfo clears all attachments.
                        val fileLists = Gson().fromJson<ArrayList<FileUploadItem>>(fileInfo, listType)
                        fileUploadList.clear()
                        if (fileLists.isNotEmpty()) {
                            fileUploadList.addAll(fileLists)
                        }
                        // The list is replaced, not merged, and then redrawn.
                        updateFileUi()
                    } else {
                        fileUploadList.clear()
                        updateFileUi()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audit_msg)
    }

    /**
     * 真正的文件上传动作
     * */
    fun postUploadFile(auditType: Int, partList: ArrayList<MultipartBody.Part>) {
        // fileStr stays empty when there are no attachments. Otherwise it becomes a JSON array
        // with one object per attachment, in list order.
        var fileStr = ""
        if (fileUploadList.isNotEmpty()) {
            showProgressDialog("附件上传中...")
            var filePart: RequestBody? = null

            val jsonArray = JsonArray()

            //本地文件中只有非图片的文档才添加filePart
            //已上传过的文件只用构建好fileStr数组就行了
            for (fileBean in fileUploadList) {
                val jsonObject = JsonObject()
                // Local files describe themselves by URL-encoded name, size and uploadChannel 1.
                if (!fileBean.localPath.isNullOrBlank()) {
                    //本地的文件路径添加到数组中
                    jsonObject.addProperty("fileName", URLEncoder.encode(fileBean.fileName, "UTF-8"))
                    jsonObject.addProperty("fileSize", fileBean.fileSize)
                    jsonObject.addProperty("uploadChannel", 1)

                    // Local non-images are each inserted at index 0 under the form name files, so
                    // they come before any parts already in partList and end up in reverse list
                    // order. For example, docs a then b give [b, a, …].
                    if (fileBean.fileType != 0) {
                        val type = Utils.getFileFormat(fileBean.localPath)
                        filePart = RequestBody.create("$type/*".toMediaTypeOrNull(), File(fileBean.localPath))
                        partList.add(
                            0, MultipartBody.Part.createFormData(
                                "files", URLEncoder.encode(fileBean.fileName, "UTF-8"), filePart
                            )
                        )
                        Logger2.log("file", "新上传了一个文档 " + fileBean.fileName)
                    }
                } else {
                    //有地址的就只能用id、网络地址、状态码，去绑定
                    jsonObject.addProperty("id", fileBean.id)
                    jsonObject.addProperty("fileName", URLEncoder.encode(fileBean.fileName, "UTF-8"))
                    jsonObject.addProperty("fileUrl", fileBean.fileUrl)
                    jsonObject.addProperty("dataStatus", fileBean.dataStatus)
                }
                jsonArray.add(jsonObject)
            }
            fileStr = jsonArray.toString()
        }
        Logger2.log("file", "上传的文件信息 $fileStr")
        ApiClient2.instance().create(WorkbenchApi::class.java)
            .postWorkbenchFile(msgInfo.id.toString(), fileStr, partList)
            .compose(RxSchedulers.io())
            .subscribe(object : ResponseSubscriber<CommonResponse>(this, false) {
                override fun onResult(bean: CommonResponse?) {
                    super.onResult(bean)
                    dismissProgressDialog()
                    ToastUtils.showText(bean?.message)
                }

                override fun onSuccess(bean: CommonResponse?) {
                    dismissProgressDialog()
                    dealWorkNews(auditType)
                }

                override fun onError(t: Throwable?) {
                    dismissProgressDialog()
                    super.onError(t)
                }
            })
    }

    /**
     * Type 2 means approve, 3 means issue, and any other value means reject with an
     * irreversibility warning. On confirm, attachments go through zipUploadFile first when any
     * exist; otherwise the action is posted directly.
     */
    fun shouConfirmDialog(type: Int) {
        val title: String
        val tips: String
        when (type) {
            2 -> {
                title = "审核"
                tips = "确定审核这条信息么？"
            }
            3 -> {
                title = "签发"
                tips = "确定签发这条信息么？"
            }
            else -> {
                title = "驳回"
                tips = "驳回后无法恢复，确认驳回吗？"
            }
        }

        confirmPopup = com.lxj.xpopup.XPopup.Builder(this).setPopupCallback(object : com.lxj.xpopup.interfaces.SimpleCallback() {
            override fun onShow(popupView: BasePopupView?) {
                super.onShow(popupView)
                // Recolours the confirm button each time the popup shows. confirmPopup is assigned
                // before show() is called, so it is set when this runs.
                confirmPopup!!.confirmTextView.setTextColor(resources.getColor(R.color.color_main))
            }
        }).asConfirm("", tips, "取消", title, {
            //判断有没有上传文件，有的话，就要上传文件了，没有就走正常流程了
            if (fileUploadList.isNotEmpty()) {
                // Any attachment, image or not, routes through zipUploadFile. That method
                // compresses picList when it is non-empty, or calls postUploadFile directly.
                zipUploadFile(type)
            } else {
                dealWorkNews(type)
            }
        }, null, false)
        confirmPopup?.show()
    }

    /**
     * 更新文件展示
     * */
    fun updateFileUi() {
        // All previews are hidden first, so removed files disappear on every redraw.
        ivDoc1.visibility = View.GONE
        ivImg1.visibility = View.GONE
        ivImg2.visibility = View.GONE
        ivImg3.visibility = View.GONE

        if (fileUploadList.isNotEmpty()) {
            // Only entries with dataStatus 1 are shown. Documents share ivDoc1, so the last
            // document decides its icon: fileType 1, 2 and 3 pick the doc, pdf and excel icons,
            // and other non-zero types change nothing.
            val picArr = fileUploadList.filter { it.dataStatus == 1 }
            var imgCount = 0
            for (file in picArr) {
                if (file.fileType != 0) {
                    when (file.fileType) {
                        1 -> {
                            ivDoc1.setImageResource(R.mipmap.ic_file_doc)
                            ivDoc1.visibility = View.VISIBLE
                        }
                        2 -> {
                            ivDoc1.setImageResource(R.mipmap.ic_file_pdf)
                            ivDoc1.visibility = View.VISIBLE
                        }
                        3 -> {
                            ivDoc1.setImageResource(R.mipmap.ic_file_excel)
                            ivDoc1.visibility = View.VISIBLE
                        }
                    }
                } else {
                    //图片优先用本地路径，没有则用网络地址
                    var picUrl = if (file.localPath.isNullOrBlank()) {
                        file.fileUrl
                    } else {
                        file.localPath
                    }
                    // Images fill ivImg1 to ivImg3 in order. From the fourth image on, imgCount
                    // still rises but nothing more is drawn, so five images show only the first
                    // three.
                    when (imgCount) {
                        0 -> {
                            Glide.with(this).load(picUrl).centerCrop().into(ivImg1)
                            ivImg1.visibility = View.VISIBLE
                        }
                        1 -> {
                            Glide.with(this).load(picUrl).centerCrop().into(ivImg2)
                            ivImg2.visibility = View.VISIBLE
                        }
                        2 -> {
                            Glide.with(this).load(picUrl).centerCrop().into(ivImg3)
                            ivImg3.visibility = View.VISIBLE
                        }
                    }
                    imgCount++
                }
            }
        }

    }

    /**
     * 压缩图片
     * */
    fun zipUploadFile(type: Int) {
        // picList is filled by verifyInput. That call precedes this one because the confirm popup
        // opens only after verifyInput passes.
        if (picList.isNotEmpty()) {
            showProgressDialog("图片压缩中...")
            // Ref.ObjectRef gives the compress callback a shared mutable holder for the list of
            // parts.
            val uploads = Ref.ObjectRef<ArrayList<MultipartBody.Part>>()
            uploads.element = arrayListOf()
            // Luban receives every path in picList with ignoreBy(1000). ImageCompressCallback is
            // given the holder, this activity and the action type.
            top.zibin.luban.Luban.with(context).load(picList).ignoreBy(1000)
                .setCompressListener(ImageCompressCallback(uploads, this, type)).launch()
        } else {
            // With no local images the upload still runs, carrying one form-data part whose name
            // and value are empty strings.
            postUploadFile(type, arrayListOf(MultipartBody.Part.createFormData("", "")))
        }
    }
}
