/*
 * Shows one audit item's title, source, time, category, level, body and remarks from a bean passed
 * in the arguments, then fetches its attachments from the workbench API. getBundle fills msgInfo
 * before initViews fills the views and calls initNetDate. A successful response appends
 * attachments to fileUploadList, and showFile then builds the list. Tapping an image attachment
 * (fileType 0) opens a local picture viewer. Other types first request storage permission, then
 * hand the file URL to an external viewer.
 */
package com.jaltero.yq.workspace

import android.Manifest
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.database.FileDownloader
import app.database.TextHelper
import app.network.ApiClient2
import app.network.ResponseSubscriber
import app.network.RxSchedulers
import app.ui.widget.PermissionChecker
import app.ui.widget.onClick

import api.workbench.WorkbenchApi

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.snackbar.Snackbar
import com.noober.background.view.BLTextView
import com.xd.publicopinion.R
import com.jaltero.bean.AuditContentBean
import com.jaltero.bean.FileUploadItem
import com.jaltero.manager.CommonManager
import com.jaltero.net.response.CommonResponse
import com.jaltero.utils.SnackBarUtil
import com.jaltero.utils.ToastUtils
import com.jaltero.utils.Utils
import com.jaltero.utils.colorSpan
import com.jaltero.utils.divider
import com.jaltero.utils.vertical
import com.jaltero.yq.activity.LocalPicActivity
import com.jaltero.yq.activity.SimpleWebActivity
import com.jaltero.yq.base.LateInitFragment

import com.bumptech.glide.Glide

import app.util.Logger2

import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.File

class MsgDetailFragment : LateInitFragment() {
    /**
     * Assigned in getBundle; because it is lateinit, reading it before then throws.
     */
    lateinit var msgInfo: AuditContentBean
    /**
     * Attachments collected from the detail response; this is the list handed to the adapter in
     * showFile.
     */
    var fileUploadList: ArrayList<FileUploadItem> = arrayListOf()
    private lateinit var mAdapter: WorkFileAdapter

    override fun getLayoutRes(): Int {
        return R.layout.fragment_msg_detail
    }

    override fun getBundle(bundle: Bundle?) {
        // The "msgInfo" string from the arguments is converted into an AuditContentBean by
        // Utils.getObjectFromStr.
        msgInfo = Utils.getObjectFromStr<AuditContentBean>(bundle?.getString("msgInfo"), AuditContentBean::class.java)
    }

    override fun lazyLoad() {

    }

    override fun initViews(rootView: View) {
        requireView().findViewById<TextView>(R.id.tvNewsTitle).setText(TextHelper.toPlainText(msgInfo.title))
        requireView().findViewById<TextView>(R.id.tvOrigin).setText(msgInfo.newsFrom)
        requireView().findViewById<TextView>(R.id.tvNewsTime).setText(msgInfo.publishTime)
        var tvSentiType = requireView().findViewById<TextView>(R.id.tvSentiType)
        // The 0..4 range passed to colorSpan covers the start of the text, where the
        // four-character label sits, and applies grey #999999 there.
        colorSpan(tvSentiType, "舆情类型 ${msgInfo.newsCategoryName}", 0..4, Color.parseColor("#999999"))
        var tvSentiLevel = requireView().findViewById<TextView>(R.id.tvSentiLevel)
        colorSpan(tvSentiLevel, "舆情等级 ${msgInfo.newsLevelName}", 0..4, Color.parseColor("#999999"))
        requireView().findViewById<TextView>(R.id.tvNewsContent).setText(TextHelper.toPlainText(msgInfo.content))
        // Null or empty remarks show "无" instead of a blank line.
        if (msgInfo.remarks.isNullOrEmpty()) requireView().findViewById<TextView>(R.id.tvSentiMemo).setText("无") else requireView().findViewById<TextView>(R.id.tvSentiMemo).setText(msgInfo.remarks)
        requireView().findViewById<BLTextView>(R.id.tvOriginUrl).onClick {
            // The original-article URL is passed through Utils.checkEmpty before it opens in the
            // in-app web page titled "原文".
            SimpleWebActivity.start(requireActivity(), "原文", Utils.checkEmpty(msgInfo.newsWebsiteUrl), true)
        }
        initNetDate()
    }

    /**
     * 获取舆情详情中的附件列表
     */
    fun initNetDate() {
        // Requests the detail by msgInfo.id; RxSchedulers.ioToMain delivers the result for use on
        // the main thread, where the views are touched.
        ApiClient2.getInstance().create(WorkbenchApi::class.java)
            .getAuditContentDetail(msgInfo.id)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ResponseSubscriber<CommonResponse>(requireActivity(), true, true) {
                override fun onSuccess(response: CommonResponse?) {
                    // showFile needs the view, which is gone once the user has left the screen.
                    if (view == null) return
                    if (response?.fileUploadList != null) {
                        // New attachments are appended to what the list already holds. A null list
                        // in the response skips showFile, so the file section keeps its layout
                        // state.
                        fileUploadList.addAll(response?.fileUploadList!!)
                        showFile()
                    }
                }

                override fun onResponse(response: CommonResponse?) {
                    super.onResponse(response)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    fun showFile() {
        // With no attachments the file section is hidden and no adapter is created, so mAdapter
        // stays uninitialized on this path.
        if (fileUploadList.isEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.lyFile).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.lyFile).visibility = View.VISIBLE
            mAdapter = WorkFileAdapter(requireActivity())
            requireView().findViewById<RecyclerView>(R.id.rvFile).vertical()
            requireView().findViewById<RecyclerView>(R.id.rvFile).divider(resources.getColor(R.color.transparent), 20)
            requireView().findViewById<RecyclerView>(R.id.rvFile).itemAnimator = null
            requireView().findViewById<RecyclerView>(R.id.rvFile).adapter = mAdapter
            mAdapter.setNewData(fileUploadList)
            mAdapter.setOnItemClickListener { _, _, position ->
                var itemBean = mAdapter.data.get(position)
                // fileType 0 marks an image: its URL goes to LocalPicActivity as the "filePath"
                // extra, launched through CommonManager with the push-left animation. Every other
                // type goes through the storage-permission check before it opens.
                if (itemBean!!.fileType == 0) {
                    var bundle = Bundle()
                    bundle.putString("filePath", itemBean.fileUrl)
                    val params = HashMap<String, Any>()
                    params["context"] = requireActivity()
                    params["activityClass"] = LocalPicActivity::class.java
                    params["intentBundle"] = bundle
                    params["animIn"] = R.anim.push_left_in
                    CommonManager.startActivityWithParams(params)
                } else {
                    checkPermission(itemBean)
                }
            }
        }
    }


    /**
     * Keeps the permission explanation bar between showing it and receiving the permission result,
     * so the result handler can dismiss it; it is assigned only when the permission is missing.
     */
    private var snackbar: Snackbar? = null

    fun checkPermission(bean: FileUploadItem) {
        val permissionChecker = PermissionChecker(context)
        val isLackPermission = permissionChecker.hasMissingPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The explanation bar is anchored to the title view and shown only while the permission is
        // missing, so it is visible alongside the system prompt.
        if (isLackPermission) {
            snackbar = SnackBarUtil.getSnackBar(requireActivity(), requireView().findViewById<TextView>(R.id.tvNewsTitle), "媒体文件权限说明：", "用于下载图片、文件等场景");
            snackbar?.show()
        }
        // The request runs even when the permission is already held; RxPermissions then emits true
        // at once, so dealFile still runs.
        RxPermissions(this)
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe {
                // Whatever the outcome, the bar is dismissed first. A denial shows a toast and
                // leaves the file unopened.
                snackbar?.dismiss()
                if (!it) {
                    ToastUtils.showText("没有存储权限")
                } else {
                    dealFile(bean)
                }
            }
    }

    fun dealFile(bean: FileUploadItem) {
        val intent = Intent();
        intent.action = Intent.ACTION_VIEW;
        // The remote fileUrl is given directly to ACTION_VIEW, so the system chooses an installed
        // app that handles that URL.
        intent.data = Uri.parse(bean.fileUrl);
        requireActivity().startActivity(intent);
    }

    inner class WorkFileAdapter(val c: Context) : BaseQuickAdapter<FileUploadItem, BaseViewHolder>(R.layout.item_work_news_files) {

        override fun convert(helper: BaseViewHolder, item: FileUploadItem) {
            val ivCover = helper.getView<ImageView>(com.xd.publicopinion.yqt.R.id.ivCover)
            // Codes 1, 2 and 3 get fixed doc, pdf and Excel icons. Any other code, including image
            // type 0, is loaded from fileUrl by Glide, center-cropped, with a placeholder shown
            // until it loads.
            when (item.fileType) {
                1 -> ivCover.setImageResource(R.mipmap.ic_file_doc)
                2 -> ivCover.setImageResource(R.mipmap.ic_file_pdf)
                3 -> ivCover.setImageResource(R.mipmap.ic_file_excel)
                else -> {
                    //图片
                    Glide.with(mContext).load(item.fileUrl)
                        .placeholder(R.drawable.mis_default_error)
                        .centerCrop().into(ivCover)
                }
            }
            helper.setText(com.xd.publicopinion.yqt.R.id.tvTitle, item.fileName)
                .setText(com.xd.publicopinion.yqt.R.id.tvFileSize, "${item.fileSize / 1024} kb")
        }
    }


    /**
     * 下载消息文件
     */
    private fun downloadFile(fileType: Int, fileName: String, fileUrl: String) {

        // The dialog shows a 0 to 100 bar that onDownloading moves. setCancelable(false) keeps it
        // up until the success or failure callback dismisses it.
        progressDialog = ProgressDialog(activity)    //进度条，在下载的时候实时更新进度
        progressDialog!!.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        progressDialog!!.setTitle("")
        progressDialog!!.setMessage("文件下载中...")
        progressDialog!!.progress = 0
        progressDialog!!.max = 100
        progressDialog!!.show()
        progressDialog!!.setCancelable(false) // 设置点击屏幕或按返回键时进度对话框不会消失

        // Files are saved under the shared public Download directory; an empty path stops with a
        // toast before any download starts.
        val destFileDir = Environment.getExternalStoragePublicDirectory("/Download").absolutePath
        if (destFileDir.isNullOrEmpty()) {
            CommonManager.showShortToast("下载目录获取失败！")
            return
        }
        FileDownloader.getInstance().download(fileUrl, destFileDir, fileName, object : FileDownloader.DownloadListener2 {

            override fun onDownloadSuccess(file: File) {
                if (progressDialog != null && progressDialog!!.isShowing) {
                    progressDialog!!.dismiss()
                }
                val fileS = file.absolutePath
                Logger2.log("file", " 文件地址 " + fileS)

                // The saved file's absolute path and the caller's fileType decide which MIME type
                // openFile launches a viewer with.
                openFile(fileType, fileS)
            }

            override fun onDownloading(progress: Int) {
                progressDialog!!.progress = progress
            }


            override fun onDownloadFailed(e: Exception) {

                if (progressDialog != null && progressDialog!!.isShowing) {
                    progressDialog!!.dismiss()
                }
                e.printStackTrace()

                // The toast is shown on the UI thread, and the exception text is also copied to
                // the clipboard.
                activity!!.runOnUiThread {
                    CommonManager.copyToClipboard("下载失败的异常信息 $e")
                    CommonManager.showShortToast("下载失败，请重试 ")
                }
            }
        })
    }

    private fun openFile(fileType: Int, filePath: String) {
        // fileType 2 maps to PDF, 3 to Excel and anything else to Word; for example, fileType 1
        // yields application/msword.
        val fileTypeStr = if (fileType == 2) "application/pdf" else if (fileType == 3) "application/vnd.ms-excel" else "application/msword"
        val file = File(filePath)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_DEFAULT)

        val fileUri = Uri.fromFile(file)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setDataAndType(fileUri, fileTypeStr)
        // If no installed app accepts the intent, the ActivityNotFoundException is caught and a
        // toast says the device has no app to open the document.
        try {
            requireActivity().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            CommonManager.showShortToast("当前设备没有可以打开文档的应用。 ")
            e.printStackTrace()
        }

    }

}
