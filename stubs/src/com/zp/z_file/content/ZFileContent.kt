// Stand-in for ZFileManager's ZFileContent.kt top-level helpers.
package com.zp.z_file.content

import com.zp.z_file.common.ZFileManageHelp

fun getZFileHelp() = ZFileManageHelp.getInstance()
