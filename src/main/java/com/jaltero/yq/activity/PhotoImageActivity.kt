/*
 * Lets the user pick up to a maximum number of images in a hosted MultiImageSelectorFragment and
 * returns the chosen paths to the caller. launch puts "maxSize" into the intent, and initIntent
 * reads it back into mDefaultCount. initViews then passes that limit, the mode and the current
 * resultList to the fragment as arguments. The fragment's callbacks add and remove paths in
 * resultList and refresh the "n/max" counter in the title. Tapping the right title checks the
 * count and, if it is valid, finishes with RESULT_OK and the list under "data". mDefaultCount must
 * be set before initViews builds the fragment bundle.
 */
package com.jaltero.yq.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.xd.publicopinion.R
import com.jaltero.fmvp.BasePresenter
import com.jaltero.mvp.model.presenter.view.RhjBaseActivity
import com.jaltero.utils.ToastUtils
import com.jaltero.yq.fragment.MultiImageSelectorFragment
import java.io.File
import kotlinx.android.synthetic.main.activity_photo_image.*

class PhotoImageActivity : RhjBaseActivity<BasePresenter<*>>(), MultiImageSelectorFragment.Callback {
    // Upper limit on selected images, sent to the fragment as "max_select_count"; it falls back to
    // 3 when the "maxSize" extra is absent.
    var mDefaultCount = 3
    var isShow = false
    var mode = 1
    // Holds the selected paths; the fragment callbacks change it and the finish tap returns it.
    private var resultList: ArrayList<String>? = ArrayList()

    override fun initIntent() {
        mDefaultCount = intent.getIntExtra("maxSize", 3)
    }

    override fun initViews() {
        initCenterToolbar(toolbar, "请选择图片", tv_center_title)

        // The counter reads selected/max, so with the default limit it starts at 0/3; the
        // selection callbacks rewrite it with the same format.
        tv_title_right.text = "完成(0/${mDefaultCount})"
        tv_title_right.setTextColor(resources.getColor(R.color.color_main))
        tv_title_right.textSize = 14f
        tv_title_right.visibility = View.VISIBLE

        val bundle = Bundle()
        bundle.putInt("max_select_count", mDefaultCount)
        bundle.putInt("select_count_mode", mode)
        bundle.putBoolean("show_camera", isShow)

        // resultList is still empty here, so the fragment starts with nothing preselected.
        bundle.putStringArrayList("default_list", resultList)
        supportFragmentManager
                .beginTransaction()
                .add(R.id.image_grid, Fragment.instantiate(this, MultiImageSelectorFragment::class.java.name, bundle))
                .commit()
    }

    override fun onClick(v: View?) {
    }

    override fun setListener() {
        tv_title_right.setOnClickListener {
            // Example with limit 3: four paths show the over-limit toast and zero paths show the
            // empty toast; in both cases the screen stays open. One to three paths go on to return
            // the result.
            val size = resultList?.size
            if (size != null) {
                if (size > mDefaultCount) {
                    ToastUtils.showText("最多上传${mDefaultCount}张图片")
                    return@setOnClickListener
                }

                if (size < 1) {
                    ToastUtils.showText("没有选择图片")
                    return@setOnClickListener
                }
            }

            // This second check repeats the size guard, so no result is set unless at least one
            // path is present.
            if (resultList != null && resultList!!.size > 0) {
                val data = Intent()
                data.putExtra("data", resultList)
                setResult(Activity.RESULT_OK, data)
                finish()
                overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out)
            }
        }
    }

    override fun initData() {

    }

    override fun onSingleImageSelected(path: String?) {

    }

    // Null or empty paths are ignored; a path is not checked for duplicates before it is appended.
    override fun onImageSelected(path: String?) {
        if (!TextUtils.isEmpty(path)) {
            resultList?.add(path!!)
            tv_title_right.text = "完成(${resultList?.size}/${mDefaultCount})"
        }
    }

    // Removes the first matching path if it is present; the counter is refreshed either way.
    override fun onImageUnselected(path: String?) {
        val contains = resultList?.contains(path)
        if (contains!!) {
            resultList?.remove(path)
        }
        tv_title_right.text = "完成(${resultList?.size}/${mDefaultCount})"
    }

    override fun onCameraShot(imageFile: File?) {
        //相机

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_image)
    }

    companion object {
        /**
         * The caller receives the paths in onActivityResult under requestCode; maxSize defaults to
         * 3 and becomes the "maxSize" extra read by initIntent.
         */
        fun launch(activity: Activity, requestCode: Int, maxSize: Int = 3) {
            val intent = Intent(activity, PhotoImageActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("maxSize", maxSize)
            intent.putExtras(bundle)
            activity.startActivityForResult(intent, requestCode)
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out)
        }
    }
}
