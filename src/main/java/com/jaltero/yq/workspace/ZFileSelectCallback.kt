/*
 * Turns the files chosen in the ZFile picker into FileUploadItems and passes them to
 * HandleDetailFragment.uploadFilse. The type code comes from the name: containing ".pdf" gives 2,
 * containing ".xls" gives 3 (so ".xlsx" too), anything else gives 1. The size is originaSize
 * converted to Int.
 */
package com.jaltero.yq.workspace

import com.jaltero.bean.FileUploadItem
import com.zp.z_file.content.ZFileBean
import com.zp.z_file.listener.ZFileSelectResultListener
import okhttp3.MultipartBody
import app.util.Logger2

// 文件选择
class ZFileSelectCallback(
    private val fileUploadList: ArrayList<FileUploadItem>, private val fragment: HandleDetailFragment
) : ZFileSelectResultListener {

    override fun selectResult(list: MutableList<ZFileBean>?) {
        if (null != list) {
            for (fileBean in list) {
                Logger2.log("file", "文件路径 " + fileBean.filePath + "文件大小 " + fileBean.originaSize)
                fileUploadList.add(
                    FileUploadItem(
                        fileBean.fileName, fileBean.originaSize.toInt(),
                        if (fileBean.fileName.contains(".pdf")) 2 else if (fileBean.fileName.contains(".xls")) 3 else 1, fileBean.filePath
                    )
                )
                // Runs inside the loop with the list built so far and a partList that starts with
                // one empty form part.
                fragment.uploadFilse(fileUploadList, arrayListOf(MultipartBody.Part.createFormData("", "")))
            }
        }
    }

}
