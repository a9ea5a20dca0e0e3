// Stand-in for ZFileManager ZFileType and ZFileTypeListener.
package com.zp.z_file.common

import android.graphics.BitmapFactory
import android.widget.ImageView

/**
 * What a file shows as its thumbnail, chosen by the file's extension (images show themselves,
 * other files a generic icon).
 */
open class ZFileType {
    open fun loadView(filePath: String, pic: ImageView) {
        val ext = filePath.substringAfterLast('.', "").lowercase()
        if (ext in listOf("png", "jpg", "jpeg", "gif", "bmp", "webp")) {
            val options = BitmapFactory.Options().apply { inSampleSize = 4 }
            pic.setImageBitmap(BitmapFactory.decodeFile(filePath, options))
        } else {
            pic.setImageResource(android.R.drawable.ic_menu_agenda)
        }
    }
}

open class ZFileTypeListener {
    open fun getFileType(filePath: String): ZFileType = ZFileType()
}
