/*
 * Shows account information on two tabbed pages, "基本信息" and "账号权限", each a fragment held by a
 * NormalViewPagerAdapter and linked to a TabLayout. The page shown first comes from the "position"
 * extra. Activity results received here are broadcast on EventBus for whichever subscriber handles
 * them.
 */
package com.jaltero.yq.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import org.greenrobot.eventbus.EventBus
import com.google.android.material.tabs.TabLayout
import com.xd.publicopinion.R
import com.jaltero.fmvp.BasePresenter
import com.jaltero.mvp.model.presenter.view.RhjBaseActivity
import com.jaltero.pojo.event.ResultData
import com.jaltero.yq.adapter.NormalViewPagerAdapter
import com.jaltero.yq.fragment.UserBaseFragment
import com.jaltero.yq.fragment.UserPermissionFragment

class UserInfoActivity : RhjBaseActivity<BasePresenter<*>>() {
    /**
     * Index of the page to open, 0 for the basic-info page and 1 for the permissions page. It
     * falls back to 0 when the extra is missing.
     */
    var position = 0
    override fun initIntent() {
        position = intent.getIntExtra("position", 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_info)
    }

    override fun initViews() {
        initCenterToolbar(
            toolbar,
            "账号信息",
            findViewById<TextView>(R.id.tv_center_title)
        )
        val fragmentList: MutableList<Fragment> = ArrayList()
        fragmentList.add(UserBaseFragment())
        fragmentList.add(UserPermissionFragment())
        val pagerTitles: MutableList<String> = ArrayList()
        pagerTitles.add("基本信息")
        pagerTitles.add("账号权限")
        val userInfoAdapter = NormalViewPagerAdapter(supportFragmentManager)
        userInfoAdapter.setFragmentList(fragmentList)
        userInfoAdapter.setTitleList(pagerTitles)
        findViewById<ViewPager>(R.id.vp_userInfo).adapter = userInfoAdapter
        // With a limit of 2, both fragments stay alive while the user switches tabs.
        findViewById<ViewPager>(R.id.vp_userInfo).offscreenPageLimit = 2
        findViewById<TabLayout>(R.id.tl_userInfo).setupWithViewPager(findViewById<ViewPager>(R.id.vp_userInfo))
        // Runs after setupWithViewPager, so the selected tab follows the requested page.
        findViewById<ViewPager>(R.id.vp_userInfo).setCurrentItem(position)
    }

    override fun initData() {}
    override fun setListener() {}
    override fun onClick(v: View?) {}
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result is posted with the "UserInfoActivity" tag and the original request and result
        // codes, so any subscriber on the bus can tell which screen the result came from.
        EventBus.getDefault().post(ResultData(requestCode, resultCode, data, "UserInfoActivity"))
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        fun start(context: Activity) {
            val intent = Intent(context, UserInfoActivity::class.java)
            // Always opens on the first page.
            intent.putExtra("position", 0) //基本信息
            context.startActivity(intent)
            context.overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out)
        }
    }
}
