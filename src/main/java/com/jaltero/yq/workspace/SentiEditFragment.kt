/*
 * Shows an edit screen with two tabbed pages, each a SentiEditTypeFragment given a type number,
 * plus an operate button that opens CustomAddWorkbenchesActivity. initViews sizes the toolbar,
 * sets the title and wires the back button to post a NaviContainerBackEvent. It then builds the
 * tabs and requests the news category and level lists. Those two responses are written by nested
 * subscribers into YqtApplication.categoryList and YqtApplication.levelList, the same
 * application-wide lists the audit screen fills, so whichever screen loads last determines their
 * contents.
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
import com.jaltero.manager.CommonManager
import com.jaltero.pojo.event.NaviContainerBackEvent
import com.jaltero.utils.StatusBarCompat
import com.jaltero.utils.Utils
import com.jaltero.yq.activity.CustomAddWorkbenchesActivity
import com.jaltero.yq.adapter.NormalViewPagerAdapter
import com.jaltero.yq.base.LateInitFragment
import kotlinx.android.synthetic.main.fragment_senti_edit.*
import app.network.ApiClient2
import app.network.ResponseSubscriber
import app.network.RxSchedulers
import app.ui.widget.onClick

class SentiEditFragment : LateInitFragment() {

    var isFromNavi: Boolean = true

    var adapter: NormalViewPagerAdapter? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_senti_edit
    }

    override fun getBundle(bundle: Bundle?) {
        // A null bundle means the screen was opened from the navigation bar; a bundle without the
        // isFromNavi key yields false and shows the back button.
        isFromNavi = bundle == null || bundle.getBoolean("isFromNavi")
    }

    override fun initViews(rootView: View) {
        t_toolbar.layoutParams.height = StatusBarCompat.getStatusBarHeight(activity)
        t_toolbar.layoutParams = t_toolbar.layoutParams
        title.text = "舆情编辑库"
        Utils.setBackTextView(context, back)
        back.setOnClickListener {
            EventBus.getDefault().post(NaviContainerBackEvent())
        }
        back.visibility = if (isFromNavi) View.GONE else View.VISIBLE
        operate.onClick {
            // The launch is described as a map handed to CommonManager: the context, the target
            // activity class, and an empty Bundle as the intent extras.
            val params = HashMap<String, Any?>()
            params["context"] = mContext
            params["activityClass"] = CustomAddWorkbenchesActivity::class.java
            params["intentBundle"]=Bundle()
            CommonManager.startActivityWithParams(params)
        }
        initTab()
        getCondition()
    }

    override fun lazyLoad() {

    }

    /**
     * Both requests run independently with no ordering, so either list can be updated first, or
     * one alone if the other fails.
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
        // Type 1 pairs with the first title and type 2 with the second, matched by position in the
        // two lists.
        val list = listOf(1, 2)
        // map serves only to fill fragmentList, and its returned list is ignored.
        list.map {
            val bundle = Bundle()
            bundle.putInt("type", it)
            fragmentList.add(SentiEditTypeFragment.newInstance(bundle))
        }
        val titleList = arrayListOf("未编辑", "已保存")
        adapter = NormalViewPagerAdapter(childFragmentManager).apply {
            setFragmentList(fragmentList)
        }
        adapter?.setTitleList(titleList)
        vp_status.adapter = adapter
        // A limit equal to the page count, two here, keeps both pages in memory while switching
        // tabs.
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
                // Only a non-null bean with non-empty data replaces the shared category list. An
                // empty response keeps the old entries, and clearing first prevents duplicates on
                // repeated loads.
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
                // Applies the same replace-only-when-non-empty rule to YqtApplication.levelList,
                // mapping each level's id and levelName into a PureIdName.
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
