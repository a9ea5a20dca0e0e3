// Stand-in for ZFileManager ZFileSelectResultListener: the files the user picked.
package com.zp.z_file.listener

import com.zp.z_file.content.ZFileBean

interface ZFileSelectResultListener {
    fun selectResult(selectList: MutableList<ZFileBean>?)
}
