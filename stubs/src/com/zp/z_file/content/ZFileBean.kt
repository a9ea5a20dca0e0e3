// Stand-in for ZFileManager ZFileBean: a file the picker lists and hands back.
package com.zp.z_file.content

data class ZFileBean(
    var fileName: String = "",
    var filePath: String = "",
    var originaSize: Long = 0L
)
