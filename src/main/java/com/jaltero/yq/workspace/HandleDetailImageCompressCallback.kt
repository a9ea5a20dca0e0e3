package com.jaltero.yq.workspace

import com.jaltero.bean.FileUploadItem
import com.jaltero.manager.CommonManager
import com.jaltero.utils.ToastUtils
import top.zibin.luban.OnCompressListener
import okhttp3.MultipartBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import java.io.File

// 图片压缩完毕后调用
class HandleDetailImageCompressCallback(
    private val fileUploadList: ArrayList<FileUploadItem>,
    private val partList: ArrayList<MultipartBody.Part>,
    private val filePaths: ArrayList<String>,
    private val fragment: HandleDetailFragment
) : OnCompressListener {

    override fun onStart() {}

    /**
     * Called once per compressed image; the upload starts only after the last one arrives.
     */
    override fun onSuccess(file: File?) {
        var item: MultipartBody.Part? = null
        if (null != file) {
            val requestFile = RequestBody.create("image/jpeg".toMediaTypeOrNull(), file)
            item = MultipartBody.Part.createFormData("files", file.name, requestFile)
            // Recorded with type 0 so uploadFilse treats it as an image and does not add a second
            // part.
            fileUploadList.add(FileUploadItem(file.name, CommonManager.getFileSize(file).toInt(), 0, file.absolutePath))
        } else {
            ToastUtils.showText("压缩图片出错，请重试")
            // A null file adds no part, so partList never reaches filePaths.size and this batch is
            // not uploaded.
            return
        }

        if (null != item) partList.add(item)
        // Parts equal to paths means every selected image is compressed; with one photo this fires
        // on the first call.
        if (partList.size == filePaths.size) {
            fragment.progressDialog?.dismiss()
            fragment.uploadFilse(fileUploadList, partList)
        }
    }

    override fun onError(e: Throwable?) {
        fragment.progressDialog?.dismiss()
        ToastUtils.showText("压缩图片出错，请重试")
    }

}
