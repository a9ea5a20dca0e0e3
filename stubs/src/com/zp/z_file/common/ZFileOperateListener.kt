// Stand-in for ZFileManager ZFileOperateListener.
package com.zp.z_file.common

import android.app.AlertDialog
import android.content.Context
import android.text.format.DateFormat
import android.text.format.Formatter
import com.zp.z_file.content.ZFileBean
import java.io.File

/**
 * The file actions; fileInfo shows a file's name, size, path and date.
 */
open class ZFileOperateListener {
    open fun fileInfo(bean: ZFileBean, context: Context) {
        val file = File(bean.filePath)
        val message = "文件名称：${bean.fileName}\n" +
                "文件大小：${Formatter.formatFileSize(context, bean.originaSize)}\n" +
                "修改时间：${DateFormat.format("yyyy-MM-dd HH:mm", file.lastModified())}\n" +
                "文件路径：${bean.filePath}"
        AlertDialog.Builder(context).setTitle("文件详情").setMessage(message).setPositiveButton("确定", null).show()
    }
}
