/*
 * Shows a four-tab detail screen, with tabs for all, sensitive (敏感), neutral (中性) and
 * non-sensitive (非敏感) entries, each a PushListTypeFragment inside a ViewPager. initIntent copies
 * strings and counts from the launch bundle into fields. initViews then turns those fields into
 * tab titles and gives each fragment its own argument bundle, which differs mainly by an "options"
 * value and a title. initViews reads only what initIntent stored, so it must run afterwards to see
 * launch values. TabSelectionListener restyles tab titles as the selection moves.
 */
package com.jaltero.yq.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.xd.publicopinion.R
import com.jaltero.fmvp.BasePresenter
import com.jaltero.mvp.model.presenter.view.RhjBaseActivity
import com.jaltero.pojo.RvItem
import com.jaltero.utils.Utils
import com.jaltero.yq.adapter.NormalViewPagerAdapter
import com.jaltero.yq.fragment.PushListTypeFragment

class PushListDetailActivity : RhjBaseActivity<BasePresenter<*>>() {

    /**
     * These stay null until initIntent finds a launch bundle.
     */
    private var code:String? = null
    private var keywordId:String? = null
    private var name:String? = null
    private var number:String? = null
    private var read:String? = null
    /**
     * These counts go into the tab titles and the fragment arguments; both stay 0 if the bundle
     * lacks them.
     */
    var sensitiveCount = 0
    var neutralCount  = 0
    var high_light = ""
    var pageView  = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_push_list_detail)
    }

    /**
     * With a null bundle every field keeps its default. With a bundle, a missing string key
     * becomes "" rather than null, and a missing count becomes 0.
     */
    override fun initIntent() {
        intentBundle?.let{
            code = it.getString("code","")
            pageView = it.getString("view","")
            high_light = it.getString("high_light","")
            keywordId = it.getString("keywordId","")
            name = it.getString("name","")
            number = it.getString("number","")
            sensitiveCount = it.getInt("sensitiveCount",0)
            neutralCount = it.getInt("neutralCount",0)
        }
    }

    override fun initViews() {
        // The non-sensitive count is the total minus sensitive and neutral. For example, number
        // "10" with 3 sensitive and 2 neutral gives 5. If number is null or does not parse as an
        // integer, the label shows "null".
        val rhjTitleInfoArrayList = arrayListOf(RvItem("全部($number)"),RvItem("敏感($sensitiveCount)"),RvItem("中性($neutralCount)"),RvItem("非敏感(${number?.toIntOrNull()?.let { it-(sensitiveCount+neutralCount) }})"))
        // If name is still null, toString() yields the text "null" as the title.
        initCenterToolbar(toolbar,name.toString(),findViewById<TextView>(R.id.tv_center_title))

        // The fragments must be added in the same order as the titles, because the adapter pairs
        // fragments[i] with titleList[i].
        val fragments = ArrayList<Fragment>()
        // Each fragment gets a fresh Bundle, so no two fragments share an arguments instance.
        val bundle=Bundle()
        val allFragment = PushListTypeFragment()
        bundle.putString("view",pageView)
        bundle.putString("code",code)
        bundle.putString("keywordId",keywordId)
        bundle.putString("name",name)
        bundle.putString("number",number)
        bundle.putInt("sensitiveCount",sensitiveCount)
        bundle.putString("high_light",high_light)
        // The options values (1, 2, 5, 3) and the title are what make the four otherwise similar
        // bundles differ.
        bundle.putInt("options",1)
        bundle.putString("title","全部")
        allFragment.arguments=bundle
        fragments.add(allFragment)
        val sensitiveFragment = PushListTypeFragment()
        val sensitiveBundle=Bundle()
        sensitiveBundle.putString("view",pageView)
        sensitiveBundle.putString("code",code)
        sensitiveBundle.putString("keywordId",keywordId)
        sensitiveBundle.putString("name",name)
        sensitiveBundle.putString("number",number)
        sensitiveBundle.putInt("sensitiveCount",sensitiveCount)
        // Only the sensitive tab's bundle carries neutralCount.
        sensitiveBundle.putInt("neutralCount",neutralCount)
        sensitiveBundle.putString("high_light",high_light)
        sensitiveBundle.putString("title","敏感")
        sensitiveBundle.putInt("options",2)
        sensitiveFragment.arguments=sensitiveBundle
        fragments.add(sensitiveFragment)

        val neutralFragment = PushListTypeFragment()
        val neutralBundle=Bundle()
        neutralBundle.putString("view",pageView)
        neutralBundle.putString("code",code)
        neutralBundle.putString("keywordId",keywordId)
        neutralBundle.putString("name",name)
        neutralBundle.putString("number",number)
        neutralBundle.putInt("sensitiveCount",sensitiveCount)
        neutralBundle.putString("high_light",high_light)
        neutralBundle.putInt("options",5)
        neutralBundle.putString("title","中性")
        neutralFragment.arguments=neutralBundle
        fragments.add(neutralFragment)

        val nonSensitiveFragment = PushListTypeFragment()
        val nonSensitiveBundle=Bundle()
        nonSensitiveBundle.putString("view",pageView)
        nonSensitiveBundle.putString("code",code)
        nonSensitiveBundle.putString("keywordId",keywordId)
        nonSensitiveBundle.putString("name",name)
        nonSensitiveBundle.putString("number",number)
        nonSensitiveBundle.putInt("sensitiveCount",sensitiveCount)
        nonSensitiveBundle.putString("high_light",high_light)
        nonSensitiveBundle.putInt("options",3)
        nonSensitiveBundle.putString("title","非敏感")
        nonSensitiveFragment.arguments=nonSensitiveBundle
        fragments.add(nonSensitiveFragment)

        // Takes the computed labels, such as "敏感(3)", in tab order.
        val titleList = arrayListOf<String>()
        for (i in 0 until rhjTitleInfoArrayList.size) {
            titleList.add(rhjTitleInfoArrayList[i].name)
        }
        val viewPagerAdapter : NormalViewPagerAdapter  = NormalViewPagerAdapter(this.supportFragmentManager)
        viewPagerAdapter.setFragmentList(fragments)
        viewPagerAdapter.setTitleList(titleList)
        findViewById<ViewPager>(R.id.vp_pushDetail).adapter = viewPagerAdapter
        // With four pages, a limit of 4 covers the three pages other than the current one. All
        // fragments are therefore kept once created, rather than being destroyed when swiped away.
        findViewById<ViewPager>(R.id.vp_pushDetail).offscreenPageLimit = 4
        findViewById<TabLayout>(R.id.tl_pushDetail).addOnTabSelectedListener(TabSelectionListener(titleList,this))
        // setupWithViewPager builds the tabs from the adapter's titles, and the listener added
        // above then handles their selection changes.
        findViewById<TabLayout>(R.id.tl_pushDetail).setupWithViewPager(findViewById<ViewPager>(R.id.vp_pushDetail))


    }

    override fun initData() {

    }

   override fun setListener() {

    }
    override fun onClick(v: View?) {
    }

    /** Highlights the selected tab's title and resets the unselected ones. */
    @Suppress("UNUSED_PARAMETER")
    class TabSelectionListener(val titles: ArrayList<String>, val activity: PushListDetailActivity) : OnTabSelectedListener {
        /**
         * The custom view is inflated on first use. Because it replaces the tab's default text,
         * the title is copied back from titles by position, so selecting position 1 shows "敏感(3)"
         * in the main colour.
         */
        override fun onTabSelected(tab: Tab?) {
            if (tab?.customView == null) {
                tab?.setCustomView(R.layout.layout_tab_item)
            }
            val tv: TextView? = tab?.customView?.findViewById(R.id.tv_tab)
            tv?.setTextColor(activity.resources.getColor(R.color.color_main))
            tv?.text = titles[tab!!.position]
            Utils.setTextBold(tv)
        }

        override fun onTabReselected(tab: Tab?) {

        }

        /**
         * Undoes the selected styling by restoring the grey colour and turning off fake bold. The
         * title is set again because the custom view may have just been inflated here.
         */
        override fun onTabUnselected(tab: Tab?) {
            if (tab?.customView == null) {
                tab?.setCustomView(R.layout.layout_tab_item)
            }
            val tv: TextView? = tab?.customView?.findViewById(R.id.tv_tab)
            tv?.text = titles[tab!!.position]
            tv?.setTextColor(activity.resources.getColor(R.color.color_999999))
            tv?.paint?.isFakeBoldText = false
        }
    }
}
