package com.jaltero.yq.workspace

import com.jaltero.utils.ToastUtils
import he.c0_2
import he.w_2
import he.x_2
import java.io.File
import java.net.URLEncoder
import kotlin.jvm.internal.Ref
import vg.e_2

/**
 * One shared list collects a part per compressed picture. The upload fires once the list size
 * equals activity.picList.size.
 */
class ImageCompressCallback(
    private val list: Ref.ObjectRef<ArrayList<x_2.c_2>>,
    private val activity: AuditMsgActivity,
    private val uploadType: Int
) : e_2 {
    override fun onStart() {}

    override fun a(file: File?) {
        if (file != null) {
            val body: c0_2 = c0_2.Companion.a(w_2.e.d("image/jpeg"), file)
            val part: x_2.c_2 = x_2.c_2.c.d(
                "files",
                URLEncoder.encode(file.getName(), "UTF-8"),
                body
            )
            list.element.add(part)

            // Only the callback whose part makes the count match picList.size dismisses the dialog
            // and uploads the whole list. A null file adds no part.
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
