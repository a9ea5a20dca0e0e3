/*
 * Base fragment that inflates its layout once, keeps that root view across view recreation, and
 * runs lazyLoad at most once per instance. lazyLoad fires only when the view has been created and
 * the fragment is visible, at whichever of onViewCreated, setUserVisibleHint(true) or
 * onHiddenChanged(false) makes both true. It also bolds the title, pads the header views for the
 * status bar and manages one shared progress dialog.
 */
package com.jaltero.yq.base

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import butterknife.R

import com.jaltero.utils.StatusBarCompat
import com.jaltero.utils.Utils

abstract class LateInitFragment : Fragment() {

    lateinit var mContext: Context
    private var mRootView: View? = null

    var isViewPrepare = false
    private var hasLoadData = false

    var progressDialog: ProgressDialog? = null

    abstract fun getLayoutRes(): Int

    abstract fun getBundle(bundle: Bundle?)

    abstract fun lazyLoad()

    /**
     * 初始化view
     * @param view
     */
    abstract fun initViews(view: View)


    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses read their arguments here, before any view exists, and the arguments may be
        // null.
        getBundle(arguments)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root is cached, so initRootView runs only on the first inflation, and later calls
        // return the same view with its state.
        if (mRootView == null) {
            mRootView = inflater.inflate(getLayoutRes(), container, false)
            initRootView(mRootView as View)
        } else {
            // A cached root may still sit in its old parent, so that parent's children are removed
            // before the view is returned again.
            val parent = mRootView!!.getParent() as ViewGroup?
            parent?.removeAllViewsInLayout()
        }
        return mRootView
    }

    open fun initRootView(rootView: View) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        // Set after initViews, so lazyLoad never runs before the views are set up.
        isViewPrepare = true
        lazyLoadDataIfPrepared()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser)
            lazyLoadDataIfPrepared()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden)
            lazyLoadDataIfPrepared()
    }

    private fun lazyLoadDataIfPrepared() {
        // hasLoadData is never reset, so the first moment the fragment is both visible and
        // prepared is the only load for this instance.
        if (userVisibleHint && isViewPrepare && !hasLoadData) {
            lazyLoad()
            hasLoadData = true
        }
    }

    open fun hideKeyboard(v: View) {
        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    /**
     * 标题加粗，头部布局留出状态栏高度
     * @param savedInstanceState
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (mRootView != null) {
            val textView = mRootView!!.findViewById(R.id.title) as TextView?
            if (textView != null)
                Utils.setTextBold(textView)
        }
        if (mRootView != null) {
            val fragmentHeaderLayout = mRootView!!.findViewById(com.xd.publicopinion.R.id.header) as RelativeLayout?
            if (fragmentHeaderLayout != null)
                // Both header layouts get the status bar height as top padding, so their content
                // sits below the status bar.
                fragmentHeaderLayout.setPadding(0, StatusBarCompat.getStatusBarHeight(activity), 0, 0)
            val headerLayout = mRootView!!.findViewById(com.xd.publicopinion.R.id.header_layout) as RelativeLayout?
            if (headerLayout != null)
                headerLayout.setPadding(0, StatusBarCompat.getStatusBarHeight(activity), 0, 0)
        }

    }

    /**
     * 显示加载菊花
     */
    open fun showProgressDialog() {
        // A dialog that is already showing is reused and only its message changes, so repeated
        // calls keep one dialog. It is indeterminate and cannot be cancelled by the user.
        if (progressDialog != null && progressDialog!!.isShowing()) {
            progressDialog!!.setMessage("处理中...")
        } else {
            progressDialog = ProgressDialog.show(mContext, "", "处理中...", true, false)
        }
    }

    /**
     * 显示加载的菊花
     * @param message
     */
    open fun showProgressDialog(message: String?) {
        if (progressDialog != null && progressDialog!!.isShowing()) {
            progressDialog!!.setMessage(message)
        } else {
            progressDialog = ProgressDialog.show(mContext, "", message, true, false)
        }
    }

    /**
     * 隐藏加载菊花
     */
    open fun hideProgressDialog() {
        // Clearing the field makes the next show call create a fresh dialog.
        if (progressDialog != null) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
    }
}
