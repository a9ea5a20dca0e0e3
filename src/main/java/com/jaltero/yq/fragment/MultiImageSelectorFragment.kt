/*
 * Builds a three-column GridView of image file paths read from the media store, and keeps the
 * picked paths in selected. onCreateView reads the limit, the mode and any preselected paths from
 * the required arguments, calls loadImages synchronously, and only then attaches ImageAdapter.
 * ImageAdapter is an inner class, so it reads images and selected directly. The item click
 * listener changes selected and the tapped tile's tint, and getView repeats the tint whenever a
 * tile is bound, so the two must apply the same rule.
 */
package com.jaltero.yq.fragment

import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.xd.publicopinion.R
import com.jaltero.utils.ToastUtils
import java.io.File

/**
 * Grid of the device's pictures, newest first. Mode 1 toggles up to max_select_count pictures,
 * any other mode reports a single pick. The host gets every change through Callback.
 */
class MultiImageSelectorFragment : Fragment() {

    /**
     * onCreateView casts the host activity to this interface. A host that does not implement it
     * gets no notices, since every call goes through callback?.
     */
    interface Callback {
        fun onSingleImageSelected(path: String?)
        fun onImageSelected(path: String?)
        fun onImageUnselected(path: String?)
        fun onCameraShot(imageFile: File?)
    }

    private var callback: Callback? = null
    private var maxCount = 9
    private var mode = 1
    private val images = ArrayList<String>()
    private val selected = ArrayList<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        callback = activity as? Callback
        maxCount = requireArguments().getInt("max_select_count", 9)
        mode = requireArguments().getInt("select_count_mode", 1)
        // Cleared first, so a recreated view starts from default_list alone rather than adding the
        // defaults on top of earlier picks.
        selected.clear()
        requireArguments().getStringArrayList("default_list")?.let { selected.addAll(it) }
        loadImages()
        val grid = GridView(requireContext())
        grid.numColumns = 3
        grid.adapter = ImageAdapter()
        // The contains check comes before the limit check, so a full selection can still shrink.
        // With maxCount 9 and nine picked, tapping a picked tile removes it, while tapping a tenth
        // tile only shows the toast.
        grid.setOnItemClickListener { _, view, position, _ ->
            val path = images[position]
            if (mode != 1) {
                callback?.onSingleImageSelected(path)
            } else if (selected.contains(path)) {
                selected.remove(path)
                (view as ImageView).clearColorFilter()
                callback?.onImageUnselected(path)
            } else if (selected.size >= maxCount) {
                ToastUtils.showText("最多选择${maxCount}张图片")
            } else {
                selected.add(path)
                (view as ImageView).setColorFilter(Color.parseColor("#77000000"))
                callback?.onImageSelected(path)
            }
        }
        return grid
    }

    // Only files that still exist are listed; a missing provider leaves the grid empty.
    private fun loadImages() {
        images.clear()
        // Only the DATA column is requested, so column 0 of each row is the file path; DATE_ADDED
        // DESC puts the newest first.
        val cursor = requireContext().contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.DATA),
            null, null, MediaStore.Images.Media.DATE_ADDED + " DESC"
        ) ?: return
        cursor.use {
            while (it.moveToNext()) {
                val path = it.getString(0)
                if (path != null && File(path).exists()) {
                    images.add(path)
                }
            }
        }
    }

    inner class ImageAdapter : BaseAdapter() {
        override fun getCount(): Int = images.size

        override fun getItem(position: Int): String = images[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val imageView = convertView as? ImageView ?: ImageView(parent.context)
            // Each tile is a square a third of the grid's width, e.g. 360 by 360 for a 1080-pixel
            // grid.
            val size = parent.width / 3
            imageView.layoutParams = AbsListView.LayoutParams(size, size)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            // Set or cleared on every bind, because a recycled convertView may still carry another
            // path's tint.
            if (selected.contains(images[position])) {
                imageView.setColorFilter(Color.parseColor("#77000000"))
            } else {
                imageView.clearColorFilter()
            }
            Glide.with(imageView).load(File(images[position])).placeholder(R.drawable.icon_def_detail).into(imageView)
            return imageView
        }
    }
}
