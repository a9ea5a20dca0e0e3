/*
 * Base activity whose setContentView runs setup in a fixed order: record the class name as TAG,
 * initIntent, make the status bar translucent, find and optionally bind the toolbar, store the
 * screen size, then initViews and initData. Subclasses therefore get their intent data before
 * views are initialised, and none of this runs unless setContentView(Int) is called.
 */
package com.jaltero.yq.base

import android.util.DisplayMetrics
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar

import com.xd.publicopinion.R
import com.jaltero.utils.StatusBarCompat
import com.jaltero.yq.activity.PrivateActivity

import display.ScreenSize

abstract class NewBaseActivity : PrivateActivity() {
    var mToolbar: Toolbar? = null

    /** 此Activity 对应的TAG */
    var TAG: String? = ""

    /** 初始化ToolBar 是否有返回箭头 */
    var isInitBackButtonVisibility = true

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        TAG = javaClass.simpleName


        initIntent()

        StatusBarCompat.translucentStatusBar(this, true)
        mToolbar = findViewById(com.xd.publicopinion.yqt.R.id.toolbar) as Toolbar?
        if (isInitBackButtonVisibility) {
            bindToolbar()
        }
        getDeviceDensity()
        initViews()
        initData()
    }

    abstract fun initIntent()

    fun bindToolbar() {
        try {

            // Binding happens only when both the toolbar and rl_toolbar exist. Any
            // NullPointerException inside is rethrown with a message about the layout.
            if (mToolbar != null && (findViewById(R.id.rl_toolbar) as LinearLayout?) != null) {
                setSupportActionBar(mToolbar)
                supportActionBar!!.setDisplayHomeAsUpEnabled(true) //默认
                mToolbar!!.setNavigationOnClickListener { onBackPressed() } // 设置导航按钮监听器
                (findViewById(R.id.rl_toolbar) as LinearLayout).setPadding(0, StatusBarCompat.getStatusBarHeight(this), 0, 0)

                if (mToolbar != null)
                    mToolbar!!.setNavigationIcon(R.drawable.icon_back_new)
            }
        } catch (e: NullPointerException) {
            throw NullPointerException("Not include ActionBar Layout Exception Or Call super.bindToolbar() Exception," + "You must include ActionBar Layout Or Not Call super.bindToolbar()")
        }

    }

    /**
     * 获取屏幕尺寸
     */
    fun getDeviceDensity() {
        val metric = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metric)
        // Screen height, then width, in pixels, saved on ScreenSize.
        ScreenSize.height = metric.heightPixels
        ScreenSize.width = metric.widthPixels
    }
    override fun onBackPressed() {
        super.onBackPressed()
    }
    override fun onResume() {
        super.onResume()
        if (mToolbar != null) {
            if (mToolbar != null)
                // The title is cleared on every resume, so the toolbar shows no title text.
                mToolbar!!.title = ""
        }
    }

    /**
     * 初始化View
     */
    abstract fun initViews()


    /**
     * 初始化数据
     */
    abstract fun initData()
}
