// Stand-in for ZFileManager ZFileManageHelp.
package com.zp.z_file.common

import android.app.AlertDialog
import android.content.Context
import android.os.Environment
import androidx.fragment.app.Fragment
import com.zp.z_file.content.ZFileBean
import com.zp.z_file.content.ZFileConfiguration
import com.zp.z_file.listener.ZFileSelectResultListener
import java.io.File

/**
 * Holds the configuration and opens the file picker, which lists the files under external storage
 * that pass the extension filter and hands the picked ones (up to maxLength) to the result
 * listener.
 */
class ZFileManageHelp private constructor() {

    private var configuration = ZFileConfiguration()
    private val fileOperateListener = ZFileOperateListener()
    private val fileTypeListener = ZFileTypeListener()

    companion object {
        private const val MAX_DEPTH = 4
        private val instance = ZFileManageHelp()

        @JvmStatic
        fun getInstance() = instance
    }

    fun setConfiguration(configuration: ZFileConfiguration): ZFileManageHelp {
        this.configuration = configuration
        return this
    }

    fun getFileOperateListener() = fileOperateListener

    fun getFileTypeListener() = fileTypeListener

    fun start(fragment: Fragment, listener: ZFileSelectResultListener) = start(fragment.requireContext(), listener)

    /**
     * Lists the files up to four folder levels below external storage, sorted by name, in an
     * AlertDialog rather than the library's file-browsing screen.
     */
    fun start(context: Context, listener: ZFileSelectResultListener) {
        val files = ArrayList<File>()
        collect(Environment.getExternalStorageDirectory(), 0, files)
        files.sortBy { it.name.lowercase() }
        val beans = files.map { ZFileBean(it.name, it.absolutePath, it.length()) }
        val names = beans.map { it.fileName }.toTypedArray()
        val builder = AlertDialog.Builder(context).setTitle("选择文件")
        if (beans.isEmpty()) {
            builder.setMessage("没有可选择的文件").setPositiveButton("确定", null).show()
            return
        }
        // needTwiceClick is never read by this stub.
        if (configuration.maxLength == 1 && configuration.clickAndAutoSelected) {
            builder.setItems(names) { _, which -> listener.selectResult(mutableListOf(beans[which])) }
                .setNegativeButton("取消", null).show()
            return
        }
        val checked = BooleanArray(beans.size)
        val dialog = builder.setMultiChoiceItems(names, checked) { d, which, isChecked ->
            // no more than maxLength files can be ticked
            if (isChecked && checked.count { it } > configuration.maxLength) {
                // With maxLength 2 and two files ticked, a third tick makes the count 3, which is
                // above 2, so that tick is undone.
                checked[which] = false
                (d as AlertDialog).listView.setItemChecked(which, false)
            }
        }
            .setPositiveButton("确定") { _, _ ->
                listener.selectResult(beans.filterIndexed { i, _ -> checked[i] }.toMutableList())
            }
            .setNegativeButton("取消", null)
            .create()
        dialog.show()
    }

    private fun collect(dir: File?, depth: Int, out: MutableList<File>) {
        val children = dir?.listFiles() ?: return
        for (child in children) {
            if (child.isHidden) continue
            if (child.isDirectory) {
                if (depth < MAX_DEPTH) collect(child, depth + 1, out)
            } else if (accepts(child)) {
                out.add(child)
            }
        }
    }

    private fun accepts(file: File): Boolean {
        val filter = configuration.fileFilterArray ?: return true
        val ext = file.extension.lowercase()
        return filter.any { it.lowercase() == ext }
    }
}
