// Stand-in for ZFileManager ZFileImageListener: how the picker shows an image file's thumbnail.
package com.zp.z_file.listener

import android.widget.ImageView
import java.io.File

abstract class ZFileImageListener {
    abstract fun loadImage(imageView: ImageView, file: File)
}
