package com.jaltero.utils.filepick

import android.widget.ImageView
import com.xd.publicopinion.R
import db.FileImageListener
import j.GlideImageLoader
import java.io.File

class MyFileImageListener:FileImageListener() {

    override fun loadImage(imageView: ImageView, file: File) {
        // The same drawable shows while the file loads and when loading fails, so the view is
        // never left empty.
        GlideImageLoader.with(imageView.context).load(file).placeholder(R.drawable.default_content_img)
            .error(R.drawable.default_content_img).into(imageView)
    }
}
