/*
 * Builds the disposal library screen. It has a toolbar sized to the status bar, a fixed title, a
 * back label that posts NaviContainerBackEvent, and a ViewPager of four SentiHandleTypeFragment
 * tabs, each given a "type" code from 7 to 10. initViews builds the tabs and then starts two
 * requests whose callbacks replace the shared category and level lists in YqtApplication.
 * isFromNavi must already hold its value when initViews runs, because it decides whether the back
 * label shows.
 */
package com.jaltero.yq.workspace

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import api.workbench.WorkbenchApi
import app.network.ApiClient2
import app.network.RxSchedulers
import org.greenrobot.eventbus.EventBus
import com.google.android.material.tabs.TabLayout
import com.xd.publicopinion.R
import com.jaltero.pojo.event.NaviContainerBackEvent
import com.jaltero.utils.StatusBarCompat
import com.jaltero.utils.Utils
import com.jaltero.yq.adapter.NormalViewPagerAdapter
import com.jaltero.yq.base.LateInitFragment

/**
 * Desc: 舆情处置库
 */

class SentiHandleFragment : LateInitFragment() {

    var adapter: NormalViewPagerAdapter? = null
    var isFromNavi: Boolean = true

    override fun getBundle(bundle: Bundle?) {
        // A null bundle gives true, but a bundle without the key gives false from getBoolean, so
        // the back label then shows.
        isFromNavi = bundle?.getBoolean("isFromNavi") ?: true
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_senti_audit
    }

    override fun initViews(rootView: View) {
        val toolbar = requireView().findViewById<Toolbar>(R.id.t_toolbar)
        val params = toolbar.layoutParams
        params.height = StatusBarCompat.getStatusBarHeight(activity)
        toolbar.layoutParams = params

        requireView().findViewById<TextView>(R.id.title).text = "舆情处置库"

        val backView = requireView().findViewById<TextView>(R.id.back)
        Utils.setBackTextView(context, backView)
        backView.setOnClickListener { EventBus.getDefault().post(NaviContainerBackEvent()) }
        backView.visibility = if (isFromNavi) View.GONE else View.VISIBLE
        initTab()
        getCondition()
    }

    override fun lazyLoad() {
    }

    /**
     * 获取分类和等级的筛选条件
     */
    fun getCondition() {
        // Neither subscription is kept here, and the results reach only the YqtApplication lists,
        // not this fragment's views.
        ApiClient2.getInstance().create(WorkbenchApi::class.java).getNewsCategoryLists()
            .compose(RxSchedulers.applySchedulers())
            .subscribe(SentiHandleCategoryCallback(requireActivity()))

        ApiClient2.getInstance().create(WorkbenchApi::class.java).getNewsLevelLists()
            .compose(RxSchedulers.applySchedulers())
            .subscribe(SentiHandleLevelCallback(requireActivity()))
    }

    /**
     * 初始化Tab
     */
    fun initTab() {
        val titles = arrayListOf("跟进中", "已处置", "已完成", "已逾期")
        // These are matched to titles by index, so the second tab gets type 8, and both lists need
        // the same length.
        val types = listOf(7, 8, 9, 10)
        val fragList = arrayListOf<Fragment>()

        for (i in titles.indices) {
            val bundle = Bundle()
            bundle.putInt("type", types[i])
            fragList.add(SentiHandleTypeFragment.newInstance(bundle))
        }
        adapter = NormalViewPagerAdapter(childFragmentManager).apply {
            this.setFragmentList(fragList)
        }
        adapter?.setTitleList(titles)
        requireView().findViewById<ViewPager>(R.id.vp_status).adapter = adapter
        // With four pages, a limit of 4 keeps every page alive once it is created.
        requireView().findViewById<ViewPager>(R.id.vp_status).offscreenPageLimit = 4
        // Tabs are filled from the adapter at this call, so the adapter and its titles are set
        // first.
        requireView().findViewById<TabLayout>(R.id.tab)
            .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.vp_status))

    }
}
