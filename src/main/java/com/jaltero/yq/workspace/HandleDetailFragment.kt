/*
 * Shows the handling log of one pending item and lets the user reply, mark the item as handled,
 * roll back log entries and attach pictures or documents. getBundle supplies the item and
 * operation type. initViews then builds the list and the bottom input bar with its handlers, and
 * loads the log through initNetDate; every successful reply, handling, rollback or upload reloads
 * it. The attachment panel lies below the visible content inside layout_content. isPanelShow and
 * handleType record whether the keyboard, the panel or both are moving, so the window-insets
 * callback and panelAnimateTo shift layout_content together. Picked pictures and files come back
 * through onActivityResult and end in uploadFilse.
 */
package com.jaltero.yq.workspace

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import api.workbench.WorkbenchApi
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.lxj.xpopup.interfaces.SimpleCallback
import com.google.android.material.snackbar.Snackbar
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.ConfirmPopupView
import com.xd.publicopinion.R
import com.jaltero.bean.AuditContentBean
import com.jaltero.bean.FileUploadItem
import com.jaltero.bean.HandleLog
import com.jaltero.listener.KeyBoardInsetsCallBack
import com.jaltero.manager.CommonManager
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.event.EventMsg
import com.jaltero.utils.SnackBarUtil
import com.jaltero.utils.SoftKeyBoardUtil
import com.jaltero.utils.ToastUtils
import com.jaltero.utils.Utils
import com.jaltero.utils.divider
import com.jaltero.utils.vertical
import com.jaltero.yq.activity.LocalPicActivity
import com.jaltero.yq.activity.PermissionsActivity
import com.jaltero.yq.activity.PhotoImageActivity
import com.jaltero.yq.base.LateInitFragment
import com.jaltero.yq.newadapter.HandleDetailAdapter
import com.zp.z_file.content.ZFileConfiguration
import top.zibin.luban.Luban
import app.config.AppConstants
import app.database.FileDownloader
import com.zp.z_file.common.ZFileManageHelp
import app.ui.widget.PermissionChecker
import app.ui.widget.onClick
import okhttp3.MultipartBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import java.io.File
import java.net.URLEncoder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.jaltero.listener.KeyBoardInsetsListener
import kotlinx.android.synthetic.main.fragment_handle_detail.*
import app.util.Logger2
import app.network.ApiClient2
import app.network.ApiConfig
import app.network.ResponseSubscriber
import app.network.RxSchedulers
import com.tbruyelle.rxpermissions2.RxPermissions
import com.lxj.xpopup.XPopup
import watcher.TextWatcherAdapter

/**
 * 描述: 待处理信息详情
 */
class HandleDetailFragment : LateInitFragment() {
    /**
     * True while the panel is raised, meaning layout_content is translated up by PANEL_HEIGHT. The
     * mode toggle, the event handler and showKeyBoardAndPanel read it to decide whether to slide
     * back to 0 or run a combined move.
     */
    private var isPanelShow: Boolean = false
    /**
     * The keyboard/panel move in progress. It is set before the keyboard is shown or hidden and
     * read by the insets callback; the combined values KU_PD and KD_PU are reset to
     * ONLY_KEYBOARD_UP once handled.
     */
    private var handleType: HandleType = HandleType.ONLY_KEYBOARD_UP

    /**
     * Reassigned on every panelAnimateTo call.
     */
    private var panelAnimator: ObjectAnimator? = null
    /**
     * Public so HandleLogLoadCallback can put loaded log entries into it; it only exists after
     * initViews.
     */
    lateinit var mAdapter: HandleDetailAdapter
    private var snackbar: Snackbar? = null

    /**
     * Parsed in getBundle from the "msgInfo" JSON string; its id identifies the item in every
     * request below.
     */
    lateinit var msgInfo: AuditContentBean
    /**
     * Operation type from "optType", 7 when absent. 7 and 8 show the reply bar, 9 and 10 hide it,
     * and any other value leaves the inflated layout as is.
     */
    var type = 7
    /**
     * Example: with linear_content measured at 1600 px, calculationLayoutSize sets this to 720 and
     * layout_content to 2320 px.
     */
    var PANEL_HEIGHT = 1000 //初始面板底部高度，它由内容区高度 * 0.45算出

    /**
     * Flipped by ivChangeBoard; it decides whether lyInputMsg (reply) or lyOpt (handle) is
     * visible.
     */
    var isReply = false //true=回复      false=处理完成
    /**
     * Kept in a field so the popup's onCreated callback can reach its confirm button to recolour
     * it.
     */
    private var confirmPopup: ConfirmPopupView? = null

    override fun getLayoutRes(): Int = R.layout.fragment_handle_detail

    override fun lazyLoad() {}

    override fun getBundle(bundle: Bundle?) {
        // Falls back to 7 both when the bundle is null and when it has no "optType".
        type = bundle?.getInt("optType", 7)
            ?: 7
        msgInfo = Utils.getObjectFromStr(bundle?.getString("msgInfo"), AuditContentBean::class.java)
    }

    override fun initViews(rootView: View) {    // 初始化控件
        // Guarded because EventBus rejects registering the same subscriber twice; onDestroy
        // unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        mAdapter = HandleDetailAdapter(mContext)
        recyclerView.vertical()
        recyclerView.divider()
        // No item animator, so each reload after an action replaces the rows without change
        // animations.
        recyclerView.itemAnimator = null
        recyclerView.adapter = mAdapter

        // Heights are only known after the first layout pass. The listener removes itself so the
        // panel sizing and the insets callback are set up exactly once.
        layout_content.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                layout_content.viewTreeObserver.removeOnGlobalLayoutListener(this)
                calculationLayoutSize()
                initListener()
            }
        })

        when (type) {
            7, 8 -> {
                lyReply.visibility = View.VISIBLE
                linear_upload.visibility = View.VISIBLE
                ivChangeBoard.visibility = if (msgInfo.isDealUser() == 1) View.VISIBLE else View.GONE

                when {
                    // A user with isDealUser() == 1 starts in handle mode and gets the toggle to
                    // switch to replying; anyone else can only reply and sees no toggle.
                    msgInfo.isDealUser() == 1 -> {
                        ivChangeBoard.visibility = View.VISIBLE
                        lyInputMsg.visibility = View.GONE
                        lyOpt.visibility = View.VISIBLE
                        ivAdd.visibility = View.GONE
                        isReply = false
                    }
                    else -> {
                        ivChangeBoard.visibility = View.GONE
                        lyInputMsg.visibility = View.VISIBLE
                        isReply = true
                        lyOpt.visibility = View.GONE
                        ivAdd.visibility = View.VISIBLE
                    }
                }

                // The divider next to the toggle is shown or hidden along with it.
                ivDivideLine.visibility = ivChangeBoard.visibility
            }

            9, 10 -> { //处理完成、回复均不显示
                lyReply.visibility = View.GONE
                linear_upload.visibility = View.GONE
            }
        }

        ivChangeBoard.onClick { //回复，处理完成切换
            // Switching mode also lowers the panel and hides the keyboard, so the next open starts
            // from the plain keyboard state.
            isReply = !isReply
            ivChangeBoard.setImageResource(if (isReply) R.mipmap.ic_reply_show else R.mipmap.ic_reply_hidden)
            lyInputMsg.visibility = if (isReply) View.VISIBLE else View.GONE
            lyOpt.visibility = if (isReply) View.GONE else View.VISIBLE
            ivAdd.visibility = if (isReply) View.VISIBLE else View.GONE

            if (isPanelShow) panelAnimateTo(0)
            isPanelShow = false
            handleType = HandleType.ONLY_KEYBOARD_UP
            Utils.hideSoftKeyboard(mContext, etReplyMsg)
        }

        tvReplySend.onClick {    dealWorkNews(1) } //发送

        tvDealMsg.onClick { //处理完成
            // Marking as handled needs confirmation; only the confirm button runs dealWorkNews(2).
            confirmPopup = XPopup.Builder(mContext).setPopupCallback(object : SimpleCallback() {
                override fun onCreated(view: BasePopupView?) {
                    super.onCreated(view)
                    // Recolours the confirm button once the popup view has been created, reaching
                    // it through the confirmPopup field.
                    confirmPopup!!.confirmTextView.setTextColor(resources.getColor(R.color.color_main))
                }
            }).asConfirm("", "确定处置完成这条信息么？", "取消", "确认", {
                dealWorkNews(2)
            }, null, false)
            confirmPopup?.show()
        }

        etReplyMsg.setOnTouchListener { _, event ->    // 点击输入框
            if (event.action == MotionEvent.ACTION_DOWN) {
                // If the panel is up, the keyboard rise is treated as a combined move so
                // onAnimationEnd slides the panel away instead of shifting content per frame.
                handleType = if (isPanelShow) HandleType.KU_PD else HandleType.ONLY_KEYBOARD_UP
                SoftKeyBoardUtil.showSoftInput(etReplyMsg.context)
            }
            // Returning false lets the EditText still handle the touch itself (focus, cursor).
            false   // 不消费触摸事件
        }

        ivAdd.setOnClickListener {    // 点击面板
            showKeyBoardAndPanel()
        }

        //打开本地相册，添加图片
        linear_picture.setOnClickListener {
            // Picture selection first passes through PermissionsActivity; onActivityResult
            // continues the flow for any result except RESULT_FIRST_USER.
            val intent = Intent(mContext, PermissionsActivity::class.java)
            intent.putExtra("requestCode", PermissionsActivity.REQUEST_CODE_PHOTO_PERMISSION)
            intent.putExtra("me.example.permission.extra_permission", arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
            startActivityForResult(intent, PermissionsActivity.REQUEST_CODE_PHOTO_PERMISSION)
        }

        //打开本地文件，添加文件
        linear_file.setOnClickListener {    // 添加文件
            val intent = Intent(mContext, PermissionsActivity::class.java)
            intent.putExtra("requestCode", PermissionsActivity.REQUEST_CODE_FILE_PERMISSION)
            intent.putExtra("me.example.permission.extra_permission", arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
            startActivityForResult(intent, PermissionsActivity.REQUEST_CODE_FILE_PERMISSION)
        }

        etReplyMsg.addTextChangedListener(object : TextWatcherAdapter() {    // 输入框文字变化监听
            override fun afterTextChanged(s: Editable?) {
                // Send is enabled only for non-blank text; dealWorkNews also trims the text and
                // ignores an empty result.
                tvReplySend.isEnabled = !s.toString().isBlank()
            }
        })

        mAdapter.setOnItemChildClickListener { _, view, position ->    // 列表子控件点击
            val data = mAdapter.data[position]
            when (view.id) {
                com.xd.publicopinion.yqt.R.id.clDocInfo -> {
                    // fileType 0 entries open in the image viewer straight from fileUrl; other
                    // types go through the storage-permission check and then an ACTION_VIEW
                    // intent.
                    if (data.fileType == 0) {    // 打开图片预览
                        val bundle = Bundle()
                        bundle.putString("filePath", data.fileUrl)
                        val map = hashMapOf<String, Any>()
                        map["context"] = requireActivity()
                        map["activityClass"] = LocalPicActivity::class.java
                        map["intentBundle"] = bundle
                        map["animIn"] = R.anim.push_left_in
                        CommonManager.startActivityWithParams(map)
                    } else {
                        checkPermission(data)    // 打开文件预览
                    }
                }

                com.xd.publicopinion.yqt.R.id.ivImg    -> {    // 打开图片预览
                    val bundle = Bundle()
                    bundle.putString("filePath", data.fileUrl)
                    val map = hashMapOf<String, Any>()
                    map["context"] = requireActivity()
                    map["activityClass"] = LocalPicActivity::class.java
                    map["intentBundle"] = bundle
                    map["animIn"] = R.anim.push_left_in
                    CommonManager.startActivityWithParams(map)
                }

                // Rollback of a log entry also asks for confirmation before rollbackWorkNews runs.
                R.id.tvRollBack -> {
                    confirmPopup = XPopup.Builder(mContext).setPopupCallback(object : SimpleCallback() {
                        override fun onCreated(view: BasePopupView?) {
                            super.onCreated(view)
                            confirmPopup!!.confirmTextView.setTextColor(resources.getColor(R.color.color_main))
                        }
                    }).asConfirm("", "是否撤回该条消息？", "取消", "确认", { rollbackWorkNews(data) }, null, false)
                    confirmPopup?.show()
                }
            }
        }

        mAdapter.setOnItemChildLongClickListener { _, _, position ->    // 长按文字能够复制
            val data = mAdapter.data[position]
            // Only entries with operateType 2 and non-empty dealContent are copied; the listener
            // returns true for every position, so the long press counts as handled either way.
            if (CommonManager.isNotEmpty(data.dealContent) && data.operateType == 2) {
                CommonManager.copyToClipboard(data.dealContent)
                CommonManager.showShortToast("内容已复制到剪贴板")
            }
            true
        }

        // true turns on the wait UI and, in HandleLogLoadCallback, skips scrolling to the last
        // entry.
        initNetDate(true)
    }

    fun checkPermission(data: HandleLog) {
        // The explanation snackbar appears only when the permission is still missing, and is
        // dismissed as soon as RxPermissions reports the answer.
        val permission = PermissionChecker(context).hasMissingPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (permission) {
            snackbar = SnackBarUtil.getSnackBar(requireActivity(), text_hf, "媒体文件权限说明：", "用于下载图片、文件等场景")
            snackbar?.show()
        }

        RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe { success ->
            snackbar?.dismiss()
            if (success) {
                dealFile(data)
            } else {
                ToastUtils.showText("没有存储权限")
            }
        }
    }

    fun dealFile(data: HandleLog) {
        // The intent carries only the file URL and no MIME type, so the system picks a handler
        // from the URI itself.
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        val url = data.fileUrl
        intent.data = Uri.parse(url)
        requireActivity().startActivity(intent)
    }

    private fun downloadFile(fileType: Int, fileName: String, url: String) {    // 下载文件并打开
        // Horizontal progress dialog on a 0–100 scale; onDownloading writes the listener's
        // progress straight into it.
        progressDialog = ProgressDialog(activity)
        progressDialog!!.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        progressDialog!!.setTitle("")
        progressDialog!!.setMessage("文件下载中...")
        progressDialog!!.progress = 0
        progressDialog!!.max = 100
        progressDialog!!.show()
        progressDialog!!.setCancelable(false)

        // The file is saved into the public Downloads directory under fileName; an empty path
        // stops the download with a toast.
        val absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
        if (absolutePath.isNullOrEmpty()) {
            CommonManager.showShortToast("下载目录获取失败！")
            return
        }

        FileDownloader.getInstance().download(url, absolutePath, fileName, object : FileDownloader.DownloadListener2 {
            // Failure dismisses the dialog, then on the UI thread copies the exception text to the
            // clipboard and shows a retry toast.
            override fun onDownloadFailed(e: Exception) {
                if (progressDialog != null) {
                    if (progressDialog!!.isShowing) progressDialog!!.dismiss()
                }
                e.printStackTrace()
                activity!!.runOnUiThread {
                    CommonManager.copyToClipboard("下载失败的异常信息 $e")
                    CommonManager.showShortToast("下载失败，请重试 ")
                }
            }

            // On success the downloaded file's path is logged and passed to openFile with the same
            // fileType.
            override fun onDownloadSuccess(file: File) {
                if (progressDialog != null) {
                    if (progressDialog!!.isShowing) progressDialog!!.dismiss()
                }
                val filePath = file.absolutePath
                Logger2.log("file", " 文件地址 $filePath")
                openFile(fileType, filePath)
            }

            override fun onDownloading(progress: Int) {
                progressDialog!!.progress = progress
            }
        })
    }

    private fun openFile(fileType: Int, filePath: String) {    // 按文件类型打开文档
        // Type 2 maps to PDF, type 3 to Excel, and every other value to Word; e.g. fileType 3
        // gives "application/vnd.ms-excel".
        val mimeType = if (fileType == 2) "application/pdf" else if (fileType == 3) "application/vnd.ms-excel" else "application/msword"
        val file = File(filePath)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        val uri = Uri.fromFile(file)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setDataAndType(uri, mimeType)
        try {
            requireActivity().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            CommonManager.showShortToast("当前设备没有可以打开文档的应用。 ")
            e.printStackTrace()
        }
    }

    fun initNetDate(isShowWait: Boolean) {    // 网络加载数据
        // Fetches the log for msgInfo.id. HandleLogLoadCallback fills mAdapter, and isShowWait
        // also tells it whether this is the first load.
        ApiClient2.getInstance().create(WorkbenchApi::class.java)
            .getHandleLogLists(msgInfo.id)
            .compose(RxSchedulers.mainThread())
            .subscribe(HandleLogLoadCallback(isShowWait, this, requireActivity()))
    }

    /**
     * On success it shows the server message, or a default text when there is none, and reloads
     * quietly; errors go to the base subscriber only.
     */
    fun rollbackWorkNews(item: HandleLog) {    // 撤回
        ApiClient2.getInstance().create(WorkbenchApi::class.java)
            .rollBackWorkNews(item.id)
            .compose(RxSchedulers.mainThread())
            .subscribe(object : ResponseSubscriber<CommonResponse>(requireActivity(), false, false) {
                override fun onSuccess(response: CommonResponse?) {
                    ToastUtils.showText(response?.message ?: "操作成功！")
                    initNetDate(false)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onFail(response: CommonResponse?) {
                    super.onFail(response)
                }
            })
    }

    fun dealWorkNews(type: Int) {    // 回复以及处理完成
        // type 1 sends the reply text, type 2 marks the item handled; any other value does
        // nothing. This parameter shadows the type field.
        when (type) {
            1 -> {
                val content = etReplyMsg.text.toString().trim()
                if (content.isEmpty()) return
                // Copies ApiConfig.DefaultOptions into a new map, so adding newsId and
                // replyContent leaves the shared defaults untouched.
                val params = HashMap<String, String>(ApiConfig.DefaultOptions)
                params["newsId"] = msgInfo.id.toString()
                params["replyContent"] = content

                ApiClient2.getInstance().create(WorkbenchApi::class.java)
                    .replyDealLog(params)
                    .compose(RxSchedulers.mainThread())
                    .subscribe(object : ResponseSubscriber<CommonResponse>(requireActivity(), false, false) {
                        override fun onSuccess(response: CommonResponse?) {
                            ToastUtils.showText("已回复")
                            // Clearing the input also disables the send button through the text
                            // watcher.
                            etReplyMsg.setText("")
                            initNetDate(false)
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                        }

                        override fun onFail(response: CommonResponse?) {
                            super.onFail(response)
                        }
                    })
            }

            2 -> {
                ApiClient2.getInstance().create(WorkbenchApi::class.java)
                    .dealWorkNews(msgInfo.id)
                    .compose(RxSchedulers.mainThread())
                    .subscribe(object : ResponseSubscriber<CommonResponse>(requireActivity(), false, false) {
                        override fun onSuccess(response: CommonResponse?) {
                            ToastUtils.showText("已处置完成")
                            initNetDate(false)
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                        }

                        override fun onFail(response: CommonResponse?) {
                            super.onFail(response)
                        }
                    })
            }
        }
    }

    fun uploadFilse(fileUploadList: List<FileUploadItem>, partList: ArrayList<MultipartBody.Part>) {    // 上传文件
        // With an empty list, dataStr stays "" and only partList is sent.
        var dataStr = ""
        if (fileUploadList.isNotEmpty()) {
            val array = JsonArray()
            for (item in fileUploadList) {
                val json = JsonObject()
                // Items without localPath already exist on the server and are echoed back with id,
                // url and dataStatus; items with localPath are new and described by name, size and
                // uploadChannel 0.
                if (item.localPath.isNullOrBlank()) { //origin
                    json.addProperty("id", item.id)
                    // File names are URL-encoded as UTF-8 in the JSON and in the multipart
                    // filename.
                    json.addProperty("fileName", URLEncoder.encode(item.fileName, "UTF-8"))
                    json.addProperty("fileUrl", item.fileUrl)
                    json.addProperty("dataStatus", item.dataStatus)
                } else { // new
                    json.addProperty("fileName", URLEncoder.encode(item.fileName, "UTF-8"))
                    json.addProperty("fileSize", item.fileSize)
                    json.addProperty("uploadChannel", 0)
                    // Images (fileType 0) are skipped because HandleDetailImageCompressCallback already added
                    // their compressed part to partList.
                    if (item.fileType != 0) { //文件需要上传
                        val format = Utils.getFileFormat(item.localPath)
                        val requestFile = RequestBody.create("$format/*".toMediaTypeOrNull(), File(item.localPath))
                        val body = MultipartBody.Part.createFormData("files", URLEncoder.encode(item.fileName, "UTF-8"), requestFile)
                        // Inserting at index 0 puts new document parts ahead of whatever partList
                        // already held.
                        partList.add(0, body)
                        Logger2.log("file", "新上传了一个文档 " + item.fileName)
                    }
                }
                array.add(json)
            }

            dataStr = array.toString()
        }

        Logger2.log("file", "上传的文件信息 $dataStr")
        ApiClient2.getInstance().create(WorkbenchApi::class.java)
            .postWorkbenchFile(msgInfo.id.toString(), dataStr, partList)
            .compose(RxSchedulers.mainThread())
            .subscribe(object : ResponseSubscriber<CommonResponse>(requireActivity(), false, false) {
                override fun onSuccess(response: CommonResponse?) {
                    // A response only counts as an upload when its code equals
                    // AppConstants.successCode; otherwise the server message is shown and nothing
                    // reloads.
                    if (CommonManager.isEqualNonEmpty(response?.code, AppConstants.successCode)) {
                        ToastUtils.showText("已上传")
                        initNetDate(false)
                    } else {
                        ToastUtils.showText(response?.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils.showText(e.message)
                }
            })
    }

    private fun initListener() {    // 添加键盘过渡动画监听
        // handleType decides here whether a keyboard animation moves the content frame by frame or
        // starts a panel animation at its end.
        val insetsAnimationCallback: WindowInsetsAnimationCompat.Callback = KeyBoardInsetsCallBack(object : KeyBoardInsetsListener {
            override fun onAnimationStart() {
                // A keyboard animation begins in the plain keyboard state unless a combined move is
                // pending; onAnimationEnd then records what ended up visible.
                if (handleType != HandleType.KU_PD && handleType != HandleType.KD_PU) handleType = HandleType.ONLY_KEYBOARD_UP
            }

            // Plain states only record whether the panel is visible. KD_PU means the keyboard has
            // just gone down, so the panel rises by PANEL_HEIGHT. KU_PD means the keyboard has
            // come up, so the content moves to -shownHeight with the panel lowered. Both combined
            // states then return to ONLY_KEYBOARD_UP.
            override fun onAnimationEnd(shownHeight: Int) { //键盘展开  或者  收起结束的回调
                when (handleType) {
                    HandleType.ONLY_KEYBOARD_UP   -> isPanelShow = false
                    HandleType.ONLY_KEYBOARD_DOWN -> isPanelShow = false
                    HandleType.ONLY_PANEL_UP      -> isPanelShow = true
                    HandleType.ONLY_PANEL_DOWN    -> isPanelShow = false
                    HandleType.KD_PU              -> {
                        isPanelShow = true
                        panelAnimateTo(-PANEL_HEIGHT)
                        handleType = HandleType.ONLY_KEYBOARD_UP
                    }

                    HandleType.KU_PD              -> {
                        isPanelShow = false
                        panelAnimateTo(-shownHeight)
                        handleType = HandleType.ONLY_KEYBOARD_UP
                    }
                }
            }

            override fun onAnimationUpdate(keyboardHeight: Int, shownHeight: Int) { //键盘展开  或者  收起过程中的回调 距离变化
                // During a combined move the content is left alone here; the panel animation in
                // onAnimationEnd takes over instead.
                if (handleType != HandleType.KU_PD && handleType != HandleType.KD_PU) {
                    layout_content.translationY = shownHeight.toFloat() //不联动面板，只有键盘出来的时候，整体内容上移
                }
            }
        })
        // Registered on the decor view so keyboard inset animations of the whole window reach the
        // callback.
        ViewCompat.setWindowInsetsAnimationCallback(requireActivity().window.decorView, insetsAnimationCallback)
    }

    private fun calculationLayoutSize() {    // 计算底部面板高度
        // Fixes linear_content to its measured height and makes layout_content taller by
        // PANEL_HEIGHT, so the panel sits just below the screen and is revealed by translating up.
        val viewGroupParams = layout_content.layoutParams as LinearLayout.LayoutParams
        val linearParams = linear_content.layoutParams as LinearLayout.LayoutParams
        val height = linear_content.height
        // 45% of the content height, truncated to whole pixels; e.g. 1333 px gives 599.
        PANEL_HEIGHT = (height * 0.45).toInt()

        linearParams.height = height
        linear_content.layoutParams = linearParams
        viewGroupParams.height = height + PANEL_HEIGHT
        layout_content.layoutParams = viewGroupParams
    }

    private fun panelAnimateTo(dy: Int) {
        // Animates translationY from its current value to dy with the default duration: 0 is the
        // resting position and -PANEL_HEIGHT shows the panel.
        panelAnimator = ObjectAnimator.ofFloat(layout_content, "translationY", dy.toFloat())
        panelAnimator?.interpolator = FastOutSlowInInterpolator()
        panelAnimator?.start()
    }

    private fun showKeyBoardAndPanel() {    // 组合动画
        // Panel up: ask for the keyboard and let onAnimationEnd handle KU_PD, which lowers the
        // panel and clears isPanelShow.
        if (isPanelShow) {
            //加载了panel时，包含键盘一起toYAxis
            handleType = HandleType.KU_PD
            SoftKeyBoardUtil.showSoftInput(etReplyMsg.context)
        } else {
            if (SoftKeyBoardUtil.isSoftInputShown(mContext)) {
                //已显示键盘，隐藏键盘，显示panel
                SoftKeyBoardUtil.hideSoftInput(mContext, etReplyMsg.windowToken)
                // Keyboard up: hide it and mark KD_PU, so the panel rises only after the keyboard
                // has finished going down.
                handleType = HandleType.KD_PU
            } else {
                //没有显示键盘,panel直接toYAxis
                handleType = HandleType.ONLY_PANEL_UP
                // Neither is up: no keyboard animation will follow, so the panel is raised
                // directly.
                panelAnimateTo(-PANEL_HEIGHT)
            }
            isPanelShow = true
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {    // 回调函数，包括图片和文件上传
        super.onActivityResult(requestCode, resultCode, data)

        // 返回图片
        if (requestCode == PermissionsActivity.REQUEST_CODE_PHOTO_PERMISSION && resultCode != Activity.RESULT_FIRST_USER) {
            val intent = Intent(mContext, PhotoImageActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("maxSize", 1)
            intent.putExtras(bundle)
            startActivityForResult(intent, 2001)
            requireActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out)
        }

        // Picked pictures become absolute paths and are compressed with Luban, with 1000 passed to
        // ignoreBy. The empty fileUploadList and partList go to HandleDetailImageCompressCallback
        // together with the fragment.
        if (requestCode == 2001 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val photoPaths: ArrayList<String> = data.getStringArrayListExtra("data")!!
                val fileUploadList = arrayListOf<FileUploadItem>()
                val filePaths = arrayListOf<String>()

                if (CommonManager.isListNotEmpty(photoPaths)) {
                    filePaths.clear()
                    for (path in photoPaths) {
                        val file = File(path)
                        filePaths.add(file.absolutePath)
                    }
                }

                val partList: ArrayList<MultipartBody.Part> = arrayListOf()
                Luban
                    .with(context)
                    .load(filePaths)
                    .ignoreBy(1000)
                    .setCompressListener(HandleDetailImageCompressCallback(fileUploadList, partList, filePaths, this@HandleDetailFragment))
                    .launch()
            }
        }

        // 返回文件
        if (requestCode == PermissionsActivity.REQUEST_CODE_FILE_PERMISSION && resultCode != Activity.RESULT_FIRST_USER) { //文件
            val configuration = ZFileConfiguration.Build()
                .maxLength(1)
                .fileFilterArray(arrayOf("doc", "docx", "xls", "xlsx", "pdf"))
                .needTwiceClick(false)
                .clickAndAutoSelected(true)
                .build()

            val fileUploadList = arrayListOf<FileUploadItem>()
            // The empty list is filled by ZFileSelectCallback, which then calls uploadFilse.
            ZFileManageHelp.getInstance().setConfiguration(configuration).start(this, ZFileSelectCallback(fileUploadList, this))
        }
    }

    // 事件接收
    @Subscribe
    fun updateMsg(msg: EventMsg?) {
        // Only the "close_KeyBoardAndPanel" flag is acted on: the panel slides back if raised, the
        // keyboard hides and the state returns to the plain keyboard state.
        if (msg != null) {
            if (msg.flag == "close_KeyBoardAndPanel") { //隐藏键盘和面板
                if (isPanelShow) panelAnimateTo(0)
                Utils.hideSoftKeyboard(mContext, etReplyMsg)
                isPanelShow = false
                handleType = HandleType.ONLY_KEYBOARD_UP
            }
        }
    }

    override fun onDestroy() {
        // Pairs with the register call in initViews.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Values of handleType. The two combined values are one-shot and are reset to ONLY_KEYBOARD_UP
     * after onAnimationEnd handles them.
     */
    enum class HandleType { //处理动画
        ONLY_KEYBOARD_DOWN, //代表键盘已放下的状态
        ONLY_KEYBOARD_UP, //代表键盘已出来的状态
        ONLY_PANEL_UP, //代表面板已出来的状态
        ONLY_PANEL_DOWN, //代表面板已放下的状态
        KU_PD, //代表键盘上移，而面板下放的组合动画
        KD_PU //代表键盘下移，而面板上放的组合动画
    }
}
