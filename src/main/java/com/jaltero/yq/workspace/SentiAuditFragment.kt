/*
 * Shows an audit screen with four tabbed pages, each a SentiAuditTypeFragment given a type number,
 * and fetches the news category and level lists into application-wide storage. initViews sizes the
 * toolbar, sets the title and wires the back button to post a NaviContainerBackEvent. It then
 * builds the tabs and starts both requests. Each request has its own subscriber, whose handleData
 * rebuilds YqtApplication.categoryList or YqtApplication.levelList as PureIdName pairs. Those
 * lists are shared with any other code that reads or fills them.
 */
package com.jaltero.yq.workspace

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import api.workbench.WorkbenchApi
import org.greenrobot.eventbus.EventBus
import com.xd.publicopinion.R
import com.jaltero.app.YqtApplication
import com.jaltero.bean.PureIdName
import com.jaltero.bean.WorkNewsCategoryBean
import com.jaltero.bean.WorkNewsLevelBean
import com.jaltero.pojo.event.NaviContainerBackEvent
import com.jaltero.utils.StatusBarCompat
import com.jaltero.utils.Utils
import com.jaltero.yq.adapter.NormalViewPagerAdapter
import com.jaltero.yq.base.LateInitFragment
import kotlinx.android.synthetic.main.fragment_senti_audit.*
import app.network.ApiClient2
import app.network.ResponseSubscriber
import app.network.RxSchedulers

class SentiAuditFragment : LateInitFragment() {

    var isFromNavi: Boolean = true

    var adapter: NormalViewPagerAdapter? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_senti_audit
    }

    override fun getBundle(bundle: Bundle?) {
        // A null bundle means the screen was reached from the navigation bar, while a bundle
        // missing the key gives false and shows the back button.
        isFromNavi = bundle == null || bundle.getBoolean("isFromNavi")
    }

    override fun initViews(rootView: View) {
        t_toolbar.layoutParams.height = StatusBarCompat.getStatusBarHeight(activity)
        t_toolbar.layoutParams = t_toolbar.layoutParams
        title.text = "舆情审核库"
        Utils.setBackTextView(context, back)
        back.setOnClickListener {
            EventBus.getDefault().post(NaviContainerBackEvent())
        }
        back.visibility = if (isFromNavi) View.GONE else View.VISIBLE
        initTab()
        getCondition()
    }

    override fun lazyLoad() {

    }

    /**
     * Sends two independent requests with no ordering between them, so either shared list may be
     * refreshed first, and one can succeed while the other fails.
     */
    fun getCondition() {
        ApiClient2
            .getInstance()
            .create(WorkbenchApi::class.java)
            .getNewsCategoryLists()
            .compose(RxSchedulers.ioScheduler())
            .subscribe(CategorySubscriber(requireActivity()))
        ApiClient2
            .getInstance()
            .create(WorkbenchApi::class.java)
            .getNewsLevelLists()
            .compose(RxSchedulers.ioScheduler())
            .subscribe(LevelSubscriber(requireActivity()))
    }

    fun initTab() {
        val fragmentList = ArrayList<Fragment>()
        // Type numbers pair with the titles below by position: 3 goes with the first tab, 4 the
        // second, 6 the third and 5 the fourth.
        val list = listOf(3, 4, 6, 5)
        // map is used only to fill fragmentList, and its result is discarded.
        list.map {
            val bundle = Bundle()
            bundle.putInt("type", it)
            fragmentList.add(SentiAuditTypeFragment.newInstance(bundle))
        }
        val titleList = arrayListOf("未审核", "审核中", "已签发", "已驳回")
        adapter = NormalViewPagerAdapter(childFragmentManager).apply {
            setFragmentList(fragmentList)
        }
        adapter?.setTitleList(titleList)
        vp_status.adapter = adapter
        // With a limit of 4 and four pages, every page is kept alive rather than recreated when
        // the user swipes away from it.
        vp_status.offscreenPageLimit = list.size
        tab.setupWithViewPager(vp_status)
    }

    class CategorySubscriber(activity: FragmentActivity) :
        ResponseSubscriber<WorkNewsCategoryBean>(activity, false, false){

        override fun onError(e: Throwable) {
            super.onError(e)
        }

        override fun onResult(bean: WorkNewsCategoryBean?) {
            super.onResult(bean)
        }

        override fun handleData(bean: WorkNewsCategoryBean?) {
            bean?.let {
                // A null bean or empty data list leaves the previous shared list untouched.
                // Otherwise the list is cleared before refilling, so repeated responses do not
                // duplicate entries.
                if (!it.data.isNullOrEmpty()) {
                    YqtApplication.categoryList.clear()
                    for (category in it.data) {
                        YqtApplication.categoryList.add(PureIdName(category.id, category.categoryName))
                    }
                }
            }
        }
    }

    class LevelSubscriber(activity: FragmentActivity) :
        ResponseSubscriber<WorkNewsLevelBean>(activity, false, false){

        override fun onError(e: Throwable) {
            super.onError(e)
        }

        override fun onResult(bean: WorkNewsLevelBean?) {
            super.onResult(bean)
        }

        override fun handleData(bean: WorkNewsLevelBean?) {
            bean?.let {
                // Follows the same rule as categories: only a non-empty response replaces
                // YqtApplication.levelList.
                if (!it.data.isNullOrEmpty()) {
                    YqtApplication.levelList.clear()
                    for (level in it.data) {
                        YqtApplication.levelList.add(PureIdName(level.id, level.levelName))
                    }
                }
            }
        }
    }
}
