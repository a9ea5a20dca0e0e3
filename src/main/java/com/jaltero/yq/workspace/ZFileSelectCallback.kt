package com.jaltero.yq.workspace

import com.jaltero.bean.FileUploadItem
import com.zp.z_file.content.ZFileBean
import fileselect.FileSelectListener
import http.FileUploads
import logger.Logger2

// 文件选择
class ZFileSelectCallback(
    private val fileUploadList: ArrayList<FileUploadItem>, private val fragment: HandleDetailFragment
) : FileSelectListener {

    override fun onSelected(list: List<ZFileBean>?) {
        if (null != list) {
            for (fileBean in list) {
                Logger2.log("file", "文件路径 " + fileBean.filePath + "文件大小 " + fileBean.originaSize)
                fileUploadList.add(
                    FileUploadItem(
                        fileBean.fileName, fileBean.originaSize.toInt(),
                        if (fileBean.fileName.contains(".pdf")) 2 else if (fileBean.fileName.contains(".xls")) 3 else 1, fileBean.filePath
                    )
                )
                // Runs once per selected file, each time with every item collected so far.
                fragment.uploadFilse(fileUploadList, arrayListOf(FileUploads.ImageItem.createFormData("", "")))
            }
        }
    }

}
