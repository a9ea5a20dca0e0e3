/*
 * Abstract base activity that fixes a setup order for subclasses: setting the layout runs
 * initIntent, makes the status bar translucent, binds the toolbar when isInitBackButtonVisibility
 * is true, captures the screen size and then calls initViews, initData and setListener in that
 * order. It also holds an RxJava CompositeSubscription and a presenter of type T. onDestroy
 * releases both, unsubscribing first and then detaching the presenter. Back navigation from the
 * toolbar and from the system back key both pass through onBackListener.
 */
package com.jaltero.mvp.model.presenter.view

import android.util.DisplayMetrics
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.xd.publicopinion.R
import com.jaltero.fmvp.BasePresenter
import com.jaltero.utils.StatusBarCompat
import com.jaltero.yq.activity.PrivateActivity
import display.ScreenSize
import rx.Subscription
import rx.subscriptions.CompositeSubscription

abstract class RhjBaseActivity<T : BasePresenter<*>> : PrivateActivity(), View.OnClickListener {
    var isInitBackButtonVisibility = true
    /**
     * JvmName renames the property accessors so they do not clash on the JVM with the explicit
     * getPresenter and setPresenter functions below.
     */
    @get:JvmName("presenter") @set:JvmName("presenter")
    var presenter: T? = null

    fun getPresenter(): T? = presenter

    fun setPresenter(presenter: T?) {
        this.presenter = presenter
    }

    /**
     * 描述：保存已加入的订阅
     */
    var mCompositeSubscription: CompositeSubscription? = null
    var mToolbar: Toolbar? = null
    var TAG: String? = ""

    override fun setContentView(layoutResId: Int) {
        super.setContentView(layoutResId)
        TAG = javaClass.simpleName
        initIntent()
        StatusBarCompat.translucentStatusBar(this, true)
        mToolbar = findViewById(com.xd.publicopinion.yqt.R.id.toolbar)
        if (isInitBackButtonVisibility) {
            bindToolbar()
        }
        // Reading this property only runs its getter, which stores the screen width and height in
        // pixels into ScreenSize.
        deviceDensity
        initViews()
        initData()
        setListener()
    }

    /**
     * 描述：加入订阅
     */
    fun addSubscription(subscribe: Subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = CompositeSubscription()
        }
        if (mCompositeSubscription != null) {
            mCompositeSubscription!!.add(subscribe)
        }
    }

    /**
     * 描述：取消订阅
     */
    fun onUnsubscribe() {
        if (mCompositeSubscription != null) {
            // An empty composite is left untouched. Once the composite is unsubscribed, RxJava
            // unsubscribes anything later added to that same composite straight away.
            if (mCompositeSubscription!!.hasSubscriptions()) mCompositeSubscription!!.unsubscribe()
        }
    }

    fun bindToolbar() {
        try {
            // Toolbar setup happens only when both the toolbar and rl_toolbar exist in the layout;
            // otherwise nothing is changed.
            if (null != mToolbar && null != findViewById<LinearLayout>(R.id.rl_toolbar)) {
                setSupportActionBar(mToolbar)
                supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                mToolbar!!.setNavigationOnClickListener({ v: View? -> onBackPressed() })

                // Top padding equal to the status bar height keeps the toolbar below the
                // translucent status bar set in setContentView.
                findViewById<LinearLayout>(R.id.rl_toolbar).setPadding(
                    0, StatusBarCompat.getStatusBarHeight(
                        this
                    ), 0, 0
                )

                //显示返回图标
                if (null != mToolbar) {
                    mToolbar!!.setNavigationIcon(R.drawable.icon_back_new)
                }
            }
        } catch (e: NullPointerException) {
            throw NullPointerException("Not include ActionBar Layout Exception Or Call super.bindToolbar() Exception,You must include ActionBar Layout Or Not Call super.bindToolbar()")
        }
    }

    open fun onBackListener() {
    }

    val deviceDensity: Unit
    get() {
        val screenSize = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(screenSize)
        ScreenSize.height = screenSize.heightPixels
        ScreenSize.width = screenSize.widthPixels
    }

    override fun onBackPressed() {
        onBackListener()
        super.onBackPressed()
    }

    override fun onDestroy() {
        onUnsubscribe()
        if (presenter != null) presenter!!.detachView()
        super.onDestroy()
    }

    abstract fun initIntent()

    abstract fun initViews()

    abstract fun initData()

    abstract fun setListener()

    override fun onResume() {
        super.onResume()
        if (null != mToolbar) {
            if (null != mToolbar) {
                mToolbar!!.title = ""
            }
        }
    }
}
