/*
 * Receives the Luban compression results and turns each compressed file into a multipart "files"
 * part. The parts are appended to a list held in a Ref, which callers can share across callbacks.
 * When the list size equals activity.picList.size, it dismisses the progress dialog and calls
 * postUploadFile with uploadType. A compression error dismisses the dialog and shows a toast.
 */
package com.jaltero.yq.workspace

import com.jaltero.utils.ToastUtils
import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import java.io.File
import java.net.URLEncoder
import kotlin.jvm.internal.Ref
import top.zibin.luban.OnCompressListener

class ImageCompressCallback(
    private val list: Ref.ObjectRef<ArrayList<MultipartBody.Part>>,
    private val activity: AuditMsgActivity,
    private val uploadType: Int
) : OnCompressListener {
    override fun onStart() {}

    override fun onSuccess(file: File?) {
        if (file != null) {
            val body: RequestBody = RequestBody.create("image/jpeg".toMediaTypeOrNull(), file)
            val part: MultipartBody.Part = MultipartBody.Part.createFormData(
                "files",
                URLEncoder.encode(file.getName(), "UTF-8"),
                body
            )
            list.element.add(part)

            // Uploads only when the counts are exactly equal: with three pictures, the third
            // success sends all three parts. A null file adds no part and leaves the dialog open.
            if (list.element.size == activity.picList.size) {
                activity.dismissProgressDialog()
                ToastUtils.showText("图片压缩完成")
                activity.postUploadFile(uploadType, list.element)
            }
        } else {
            ToastUtils.showText("压缩图片出错，请重试")
        }
    }

    override fun onError(e: Throwable?) {
        activity.dismissProgressDialog()
        e?.printStackTrace()
        ToastUtils.showText("压缩图片出错，请重试")
    }
}
