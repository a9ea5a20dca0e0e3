/*
 * Supplies images to the file picker through ZFileImageListener, loading each file into its
 * ImageView with Glide and showing one drawable as placeholder and on error.
 */
package com.jaltero.utils.filepick

import android.widget.ImageView
import com.xd.publicopinion.R
import com.zp.z_file.listener.ZFileImageListener
import com.bumptech.glide.Glide
import java.io.File

class MyFileImageListener:ZFileImageListener() {

    override fun loadImage(imageView: ImageView, file: File) {
        Glide.with(imageView.context).load(file).placeholder(R.drawable.default_content_img)
            .error(R.drawable.default_content_img).into(imageView)
    }
}
