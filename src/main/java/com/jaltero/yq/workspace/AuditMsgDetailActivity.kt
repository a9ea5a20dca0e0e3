/*
 * Hosts one message in two swipeable tabs. The first tab shows status: AuditDetailFragment when
 * type is 1 and HandleDetailFragment otherwise. The second tab is MsgDetailFragment. start packs
 * info, type and optType into the intent; initIntent reads them back with the same defaults;
 * initViews hands one shared bundle to both fragments. Leaving the first tab and pressing back
 * both post close_KeyBoardAndPanel on EventBus.
 */
package com.jaltero.yq.workspace

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import org.greenrobot.eventbus.EventBus
import com.google.android.material.tabs.TabLayout
import com.xd.publicopinion.R
import com.jaltero.pojo.event.EventMsg
import com.jaltero.yq.adapter.NormalViewPagerAdapter
import com.jaltero.yq.base.NewBaseActivity

class AuditMsgDetailActivity :
    NewBaseActivity() {
    /**
     * The raw info string from the intent, or "" when the extra is missing, passed on unchanged as
     * "msgInfo".
     */
    lateinit var msgInfo: String
    /**
     * 1 selects the audit fragment and the "审核情况" title; any other value selects handling.
     */
    var type = 1
    var optType = 1

    companion object {
        fun start(c: Activity, info: String, type: Int = 1, optType: Int = 1) {
            c.startActivity(
                Intent(c, AuditMsgDetailActivity::class.java)
                    .putExtra("info", info)
                    .putExtra("type", type)
                    .putExtra("optType", optType)
            )
            // Applied right after startActivity, so the new screen slides in from the left.
            c.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_info)
    }

    override fun initIntent() {
        msgInfo = intent.getStringExtra("info") ?: ""
        type = intent.getIntExtra("type", 1)
        optType = intent.getIntExtra("optType", 1)
    }


    override fun initViews() {
        initCenterToolbar(
            toolbar,
            "信息详情",
            findViewById(R.id.tv_center_title)
        )

        val fragmentList: MutableList<Fragment> = ArrayList()

        // One Bundle object is given to both fragments; "msgInfo" is the key
        // AuditDetailFragment.getBundle reads.
        val bundle = Bundle()
        bundle.putString("msgInfo", msgInfo)
        bundle.putInt("optType", optType)

        val statusFragment = if (type == 1) {
            AuditDetailFragment()
        } else {
            HandleDetailFragment()
        }
        statusFragment.arguments = bundle
        fragmentList.add(statusFragment)
        val msgDetailFragment = MsgDetailFragment()
        msgDetailFragment.arguments = bundle
        fragmentList.add(msgDetailFragment)
        val titleList: MutableList<String> = ArrayList()
        titleList.add(if (type == 1) "审核情况" else "处置情况")
        titleList.add("信息详情")
        val adapter = NormalViewPagerAdapter(supportFragmentManager)
        adapter.fragmentList = fragmentList
        adapter.titleList = titleList
        val vpUser = findViewById<ViewPager>(R.id.vp_userInfo)
        vpUser.adapter = adapter
        // With two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // reload them.
        vpUser.offscreenPageLimit = 2
        val tabLayout = findViewById<TabLayout>(R.id.tl_userInfo)
        tabLayout.setupWithViewPager(vpUser)
        vpUser.currentItem = 0
        vpUser.setOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Position 0 is the status tab; moving to any other page posts the close event.
                if (position != 0) {
                    EventBus.getDefault().post(EventMsg("close_KeyBoardAndPanel"))
                }
            }

        })
    }

    override fun onBackPressed() {
        EventBus.getDefault().post(EventMsg("close_KeyBoardAndPanel"))
        super.onBackPressed()
    }

    override fun initData() {

    }
}
