/*
 * Builds a search landing screen: a collapsing app bar with an expanded title row and a collapsed
 * toolbar, a scrollable tab strip with one SearchTypeFragment page per label, and two popups for
 * choosing the search mode and the match field. The fields searchType and matchType are the shared
 * state. Popup handlers change them, relabel the matching text in both rows, and post the new
 * value over EventBus. Tab pages get the values current when they were built, and both entry rows
 * pass them to SearchActivity. initData uses show_back, so initIntent must have run first.
 */
package com.jaltero.yq.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import org.greenrobot.eventbus.EventBus
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.xd.publicopinion.R
import com.jaltero.assistant.ChatActivity
import com.jaltero.fmvp.RBaseFragment
import com.jaltero.manager.CommonManager
import com.jaltero.net.response.BaseResponse
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.RvItem
import com.jaltero.pojo.event.EventMsg
import com.jaltero.utils.StatusBarCompat
import com.jaltero.utils.Utils
import com.jaltero.yq.activity.SearchActivity
import com.jaltero.yq.adapter.NormalViewPagerAdapter
import app.analysis.ui.SearchHistoryPresenter
import app.database.UserSession
import app.mvp.HotWordListView

class NewSearchFragment : RBaseFragment<SearchHistoryPresenter>(), HotWordListView {
    /**
     * 搜索部件
     */
    var plateId = "2002" // 搜索部件id  默认2002
    /**
     * Changed only by the search-mode popup handlers; the tab pages built in initData copy the
     * value in effect at that moment.
     */
    var searchType = 1//搜索方式。1：精准；2：模糊
    var matchType = 3//匹配方式。1：标题；3：全文；4：作者；7：URL
    //标签
    var labelInList = ArrayList<RvItem>(
        listOf(

            RvItem("政务", 1010),
            RvItem("社会", 1008),

            RvItem("经济", 1005),
            RvItem("法治", 1009),
            RvItem("房产", 100501),
            RvItem("旅游", 100503),
            RvItem("医疗", 1004),
            RvItem("教育", 1003),
            RvItem("汽车", 100502),
        )
    )
    /**
     * Both popups share this field, so it refers only to the most recently shown one; every option
     * handler dismisses that one.
     */
    var popupWindow: PopupWindow? = null
    /**
     * Read from the arguments in initIntent; true shows both back controls in the title row.
     */
    var show_back = false

    override fun initIntent() {
        // The non-null assertion requires arguments to be set, which getInstance always does; a
        // missing key falls back to false.
        show_back = arguments!!.getBoolean("show_back", false)
    }

    override fun initView(inflater: LayoutInflater?, container: ViewGroup?): View {
        // Not attached to the container here because the fragment manager adds the returned view
        // itself.
        return inflater!!.inflate(R.layout.fragment_new_search, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
            // 沉浸式状态栏
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar_search)
        // Top padding equal to the status-bar height keeps toolbar content out from under the
        // status bar; the title row below gets the same inset.
        toolbar?.setPadding(0, StatusBarCompat.getStatusBarHeight(this.activity), 0, 0)
        val ll_searchTitle_top = requireView().findViewById<LinearLayout>(R.id.ll_searchTitle_top)
        ll_searchTitle_top?.setPadding(0, StatusBarCompat.getStatusBarHeight(this.activity), 0, 0)
        // The text icon and the image both close the activity, so they are shown or hidden
        // together.
        if (show_back) {
            requireView().findViewById<TextView>(R.id.tv_searchTitle_top_icon).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.back).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tv_searchTitle_top_icon).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.back).visibility = View.GONE
        }


        // 修改状态栏字体色（亮色时）
        Utils.setAndroidNativeLightStatusBar(activity, true)

        // Icon text views get glyph characters through the Utils helpers; the expanded and
        // collapsed rows use the same glyph for their matching icons.
        Utils.setTypeface(activity, requireView().findViewById(R.id.tv_search_icon), "\uE674", null)

        Utils.setTypeface(activity, requireView().findViewById(R.id.tv_search_accurate_icon), "\uE651", null)
        Utils.setTypeface(activity, requireView().findViewById(R.id.tv_search_match_icon), "\uE651", null)
        Utils.setTypeface(activity, requireView().findViewById(R.id.tv_search_accurate_top_icon), "\uE651", null)
        Utils.setTypeface(activity, requireView().findViewById(R.id.tv_search_match_top_icon), "\uE651", null)
        Utils.setTypefaceTwo(this.context, requireView().findViewById(R.id.tv_searchTop_icon), "\uE674", R.color.color_main, 18f)


        Utils.setTypefaceTwo(this.context, requireView().findViewById(R.id.tv_searchTitle_top_icon), "\uE677", R.color.color_ffffff, 25f)

        // The presenter is created and given this fragment as its view before any tab is built.
        presenter = SearchHistoryPresenter()
        presenter.attachView(this, activity)
        //定义存储标题与fragment的集合
        val fragmentList: MutableList<Fragment> = ArrayList()
        val titleList: MutableList<String?> = ArrayList()
        // Each label becomes one page whose arguments carry the label's object_o as a string plus
        // the current modes. Later mode changes reach existing pages only through the EventBus
        // posts in initListener.
        labelInList?.forEach{ item->
            val visitorLabelFragment = SearchTypeFragment()
            val bundle = Bundle()
            bundle.putString("labelIn", "${item.object_o}")
            bundle.putInt("searchType", searchType)
            bundle.putInt("matchType", matchType)
            visitorLabelFragment.arguments = bundle
            fragmentList.add(visitorLabelFragment)
            // Titles are added in the same order as the fragments, so page i and tab i describe
            // the same label.
            titleList.add(item.name)

        }
        val pagerAdapter = NormalViewPagerAdapter(childFragmentManager)
        pagerAdapter.setFragmentList(fragmentList)
        pagerAdapter.setTitleList(titleList)
        // The adapter is set before setupWithViewPager, which builds the tabs from the pager's
        // current adapter.
        requireView().findViewById<ViewPager>(R.id.vp_search).setAdapter(pagerAdapter)
        requireView().findViewById<TabLayout>(R.id.tl_search).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.vp_search))
        // Scrollable mode lets all nine labels stay reachable when they do not fit the screen
        // width.
        requireView().findViewById<TabLayout>(R.id.tl_search).setTabMode(TabLayout.MODE_SCROLLABLE)
        // The chat entrance is hidden when the session has plate 5 and shown otherwise; its click
        // handler is wired in initListener.
        if(UserSession.hasPlate(5)){
            requireView().findViewById<ImageView>(R.id.btn_chat_entrance).visibility=View.GONE
        }else{
            requireView().findViewById<ImageView>(R.id.btn_chat_entrance).visibility=View.VISIBLE
        }

    }

    override fun initListener() {
        requireView().findViewById<AppBarLayout>(R.id.barlayout)?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val offset2 = verticalOffset * 1.0f
            // The AppBarLayout offset runs from 0 when expanded to -totalScrollRange when
            // collapsed, so this gives 0..1. For example, with a range of 200 and an offset of -50 the
            // ratio is 0.25: the toolbar fades in to alpha 0.25 while the top title row below
            // drops to 0.75.
            val offset = Math.abs(verticalOffset * 1.0f / appBarLayout.totalScrollRange)
            requireView().findViewById<Toolbar>(R.id.toolbar_search)?.alpha = offset
            val offset3 = Math.abs(offset2 / appBarLayout.totalScrollRange)
            requireView().findViewById<LinearLayout>(R.id.ll_searchTitle_top).alpha = 1 - offset3
        })

        // Inflated once and reused as the content of the popup anchored on tv_search and on
        // tv_search_top.
        val popView = Utils.getLayoutView(activity, R.layout.layout_search_pop)
        popView.findViewById<TextView>(R.id.tv_accurate_search).setOnClickListener {
            // Both labels are updated so the expanded and collapsed rows always show the same
            // mode.
            requireView().findViewById<TextView>(R.id.tv_search).text = "精准"
            requireView().findViewById<TextView>(R.id.tv_search_top).text = "精准"
            searchType = 1
            // The integer is sent with the event so that listeners can apply the new mode without
            // reading this fragment.
            EventBus.getDefault().post(EventMsg("search_type_switch", searchType, ""))
            if (popupWindow != null) {
                popupWindow?.dismiss()
            }
        }
        popView.findViewById<TextView>(R.id.tv_vague_search).setOnClickListener {
            requireView().findViewById<TextView>(R.id.tv_search).text = "模糊"
            requireView().findViewById<TextView>(R.id.tv_search_top).text = "模糊"
            // Vague search maps to 2, matching the code listed at the searchType field.
            searchType = 2
            EventBus.getDefault().post(EventMsg("search_type_switch", searchType, ""))
            if (popupWindow != null) {
                popupWindow?.dismiss()
            }
        }


        // The match-field popup content, shared by the tv_search_match and tv_search_match_top
        // anchors.
        val map = Utils.getLayoutView(activity, R.layout.layout_search_match)

        map.findViewById<TextView>(R.id.text_content).setOnClickListener {
            requireView().findViewById<TextView>(R.id.tv_search_match_top).text = "全文"
            requireView().findViewById<TextView>(R.id.tv_search_match).text = "全文"
            // Full text is 3, title 1, author 4 and URL 7; each handler posts its number under
            // "match_type_switch".
            matchType = 3
            EventBus.getDefault().post(EventMsg("match_type_switch", matchType, ""))
            if (popupWindow != null) {
                popupWindow?.dismiss()
            }
        }
        map.findViewById<TextView>(R.id.text_title).setOnClickListener {
            requireView().findViewById<TextView>(R.id.tv_search_match_top).text = "标题"
            requireView().findViewById<TextView>(R.id.tv_search_match).text = "标题"
            matchType = 1
            EventBus.getDefault().post(EventMsg("match_type_switch", matchType, ""))
            if (popupWindow != null) {
                popupWindow?.dismiss()
            }
        }
        map.findViewById<TextView>(R.id.text_auther).setOnClickListener {
            requireView().findViewById<TextView>(R.id.tv_search_match_top).text = "作者"
            requireView().findViewById<TextView>(R.id.tv_search_match).text = "作者"
            matchType = 4
            EventBus.getDefault().post(EventMsg("match_type_switch", matchType, ""))
            if (popupWindow != null) {
                popupWindow?.dismiss()
            }
        }
        map.findViewById<TextView>(R.id.text_url).setOnClickListener {
            requireView().findViewById<TextView>(R.id.tv_search_match_top).text = "URL"
            requireView().findViewById<TextView>(R.id.tv_search_match).text = "URL"
            matchType = 7
            EventBus.getDefault().post(EventMsg("match_type_switch", matchType, ""))
            if (popupWindow != null) {
                popupWindow?.dismiss()
            }
        }




        requireView().findViewById<TextView>(R.id.tv_search).setOnClickListener {
            // Each tap replaces popupWindow with the newly shown popup, so a later option click
            // dismisses this one.
            popupWindow = Utils.showPopWindow(activity, requireView().findViewById<TextView>(R.id.tv_search), popView)
        }
        requireView().findViewById<TextView>(R.id.tv_search_match_top).setOnClickListener {
            popupWindow = Utils.showPopWindow(activity, requireView().findViewById<TextView>(R.id.tv_search_match_top), map)
        }
        requireView().findViewById<TextView>(R.id.tv_search_top).setOnClickListener {
            popupWindow = Utils.showPopWindow(activity, requireView().findViewById<TextView>(R.id.tv_search_top), popView)
        }
        requireView().findViewById<TextView>(R.id.tv_search_match).setOnClickListener {
            popupWindow = Utils.showPopWindow(activity, requireView().findViewById<TextView>(R.id.tv_search_match), map)
        }
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            // Activity is null once the fragment is detached, so the check avoids the assertion
            // failing on a late click.
            if (activity != null) {

                activity!!.finish()
            }
        }
        requireView().findViewById<LinearLayout>(R.id.ll_entrySearch).setOnClickListener {
            // The launch reads searchType and matchType at click time, so it reflects the latest
            // popup choice.
            SearchActivity.launch(activity!!, searchType, matchType, plateId)
        }
        requireView().findViewById<LinearLayout>(R.id.ll_entrySearch_top).setOnClickListener {
            SearchActivity.launch(activity!!, searchType, matchType, plateId)
        }
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener {
            if (activity != null) {

                activity!!.finish()
            }
        }
        requireView().findViewById<TextView>(R.id.tv_searchTitle_top_icon).setOnClickListener {
            if (activity != null) {

                activity!!.finish()
            }
        }
        requireView().findViewById<ImageView>(R.id.btn_chat_entrance).setOnClickListener {
            val bundle = Bundle()
            // The autoPlay flag is read when the button is tapped, not when the view was built.
            bundle.putBoolean("autoPlay", CommonManager.isAutoPlay())
            val intent = Intent(requireContext(), ChatActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * Errors, the end signal and hot-word results from the presenter produce no visible change on
     * this screen.
     */
    override fun onError(e: Throwable?) {
    }

    override fun onClick(v: View?) {
    }

    override fun onEnd() {
    }

    override fun onCodeError(baseResponse: BaseResponse?) {
    }

    override fun GetHotWordListSuccess(commonResponse: CommonResponse) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The static reference is cleared only if it still points at this instance, so a newer
        // fragment stored by getInstance keeps its reference.
        if (ins === this) {
            ins = null
        }
    }

    companion object {
        private var ins: NewSearchFragment? = null
        /**
         * Returns a new instance on every call, carrying the given bundle as its arguments, so the
         * arguments read by initIntent are those from this call.
         */
        fun getInstance(bundle: Bundle): NewSearchFragment {
            // Locking on the companion's class makes concurrent calls assign ins one at a time.
            synchronized(NewSearchFragment.Companion::class.java) {
                val fragment = NewSearchFragment()
                fragment.setArguments(bundle)
                ins = fragment
                return fragment
            }
        }
    }
}
