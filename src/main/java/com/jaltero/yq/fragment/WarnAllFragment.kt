/*
 * Shows a warnings screen with a toolbar and two tabbed pages, each a WarningFragment built from
 * the same time range and flags but a different warnType. newInstance copies the caller's bundle
 * into the fragment arguments. initIntent then reads the flags and times back into fields.
 * initData needs the inflated view; it sets up the toolbar first and then the pager and tabs from
 * those fields. The pages receive the field values as they stood when initData ran.
 */
package com.jaltero.yq.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.xd.publicopinion.R
import com.jaltero.fmvp.BasePresenter
import com.jaltero.fmvp.RBaseFragment
import com.jaltero.utils.DimenUtil
import com.jaltero.utils.Utils
import com.jaltero.yq.adapter.NormalViewPagerAdapter

class WarnAllFragment : RBaseFragment<BasePresenter<*>>() {
    var adapter: NormalViewPagerAdapter? = null
    var isFromNavi = true //是否是从首页底部tab进来的，如果不是从底部tab进来，要显示返回键
    var fromH5 = false            //是否是从H5传递过来
    var startTime = ""
    var endTime = ""
    var reportTitle = "" //报告标题
    /**
     * Reads views through view!!, so it may only run once the layout is inflated, and initData
     * calls it first. The title is reportTitle when fromH5 is set, otherwise a fixed label.
     */
    fun initTitle() {
        if (fromH5) {
            initCenterToolbar(view!!.findViewById<Toolbar>(R.id.toolbar), reportTitle, view!!.findViewById<TextView>(R.id.tv_center_title))
        } else {
            initCenterToolbar(view!!.findViewById<Toolbar>(R.id.toolbar), "预警", view!!.findViewById<TextView>(R.id.tv_center_title))
        }
        view!!.findViewById<LinearLayout>(R.id.rl_toolbar).setBackgroundColor(Color.WHITE)
        // The cast throws if the host activity is not an AppCompatActivity. The up arrow is shown
        // only when isFromNavi is false.
        val activity = activity as AppCompatActivity
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(!isFromNavi)
        Utils.setTypefaceTwo(activity, view!!.findViewById<TextView>(R.id.tv_title_right), "\uE69F", null, 22f)
    }

    override fun initIntent() {
        // The two flags come from arguments, while the times and title come from intentBundle.
        // Missing flag keys fall back to isFromNavi true and fromH5 false.
        isFromNavi = arguments!!.getBoolean("isFromNavi", true)
        fromH5 = arguments!!.getBoolean("fromH5", false)
        startTime = intentBundle.getString("startTime", "")
        endTime = intentBundle.getString("endTime", "")
        reportTitle = intentBundle.getString("reportTitle", "")
    }

    override fun initListener() {}
    override fun initView(inflater: LayoutInflater?, container: ViewGroup?): View? {
        return inflater?.inflate(R.layout.fragment_warn_all, container, false)
    }

    override fun initData(bundle: Bundle?) {
        initTitle()
        // Both page bundles carry the same fromH5, times and a 110dp filter height converted to
        // pixels. Only warnType differs: 1 for the first page and 2 for the second.
        val fragmentList = ArrayList<Fragment>()
        val bundleSys = Bundle()
        val bundleWork = Bundle()
        bundleSys.putBoolean("fromH5", fromH5)
        bundleWork.putBoolean("fromH5", fromH5)
        bundleSys.putString("startTime", startTime)
        bundleSys.putString("endTime", endTime)
        bundleWork.putString("startTime", startTime)
        bundleWork.putString("endTime", endTime)
        bundleSys.putInt("sentiFilterHeight", DimenUtil.dp2px(activity, 110f))
        bundleSys.putInt("warnType", 1)
        bundleWork.putInt("sentiFilterHeight", DimenUtil.dp2px(activity, 110f))
        bundleWork.putInt("warnType", 2)
        fragmentList.add(WarningFragment.init(bundleSys))
        fragmentList.add(WarningFragment.init(bundleWork))
        // Titles are paired with fragmentList by index, so a new page needs its title added at the
        // same position.
        val titleList: MutableList<String> = ArrayList()
        titleList.add("系统预警")
        titleList.add("人工预警")
        // When entered from the bottom tab, the pages are hosted by this fragment's child manager;
        // otherwise the activity's supportFragmentManager is used.
        adapter = if (isFromNavi) NormalViewPagerAdapter(childFragmentManager) else NormalViewPagerAdapter(activity?.supportFragmentManager)
        adapter?.setFragmentList(fragmentList)
        adapter?.setTitleList(titleList)
        view!!.findViewById<ViewPager>(R.id.vp_warn).adapter = adapter
        // A limit of 2 covers every other page of this two-page pager, so neither page falls
        // outside the retained window when the user switches tabs.
        view!!.findViewById<ViewPager>(R.id.vp_warn).offscreenPageLimit = 2
        // The tabs are built from the pager's adapter, so this must follow the adapter assignment
        // above.
        view!!.findViewById<TabLayout>(R.id.tl_warn).setupWithViewPager(view!!.findViewById<ViewPager>(R.id.vp_warn))
    }

    override fun onClick(v: View?) {}
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Copies the caller's bundle into a fresh Bundle set as arguments, which initIntent later
         * reads for isFromNavi and fromH5.
         */
        fun newInstance(intentBundle: Bundle): WarnAllFragment {
            val fragment = WarnAllFragment()
            val args = Bundle()
            args.putAll(intentBundle)
            fragment.arguments = args
            return fragment
        }
    }
}
