/*
 * Shows a list of SortModel entries in a RecyclerView with a pinned letter header and a side
 * letter bar. updateData keeps a full copy and a visible copy; filterData rebuilds the visible
 * copy from the full one, and both then refresh the pinned letter from the first visible row.
 * Scroll callbacks move the pinned header and update its letter. Side-bar touches arrive through
 * setLetter, which finds a section position and scrolls there. buildSortModels turns ComKeyword
 * items into letter-tagged, sorted entries that a caller can pass to updateData.
 */
package com.jaltero.widget.letter

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xd.publicopinion.R
import com.jaltero.pojo.ComKeyword
import com.jaltero.pojo.letter.SortModel
import com.jaltero.utils.PinyinComparator
import ia.PinyinParser
import java.util.ArrayList
import java.util.Locale
import app.util.Logger2

class ContactRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    SideBarView.LetterTouchListener {
    /**
     * Stays null until the first onScrolled call assigns it, so refreshCurrentLetter sets
     * mCurrentPosition to -1 before any scroll has happened.
     */
    var mLayoutManager: LinearLayoutManager? = null
    /**
     * Adapter position of the first visible row at the last refresh, or -1 while no layout manager
     * is known.
     */
    var mCurrentPosition = 0
    var mLetterHeight = 0
    var mData: MutableList<SortModel> = ArrayList()
    /**
     * Full list from updateData; filterData searches this list, not mData, so narrowing a filter
     * never loses entries.
     */
    private val mAllData: MutableList<SortModel> = ArrayList()
    var mParser: PinyinParser = PinyinParser.getInstance()
    var ll_top_title: LinearLayout? = null
    var tv_letter: TextView? = null

    /**
     * Lookups go through getOrPut, which treats a stored null as missing, so an id that resolves
     * to no view is searched again on each call.
     */
    private val viewCache: MutableMap<Int, View?> by lazy {
       mutableMapOf()
   }

    init {
        LayoutInflater.from(context).inflate(R.layout.contact_list_layout, this)
        ll_top_title = findViewById(R.id.ll_top_title)
        tv_letter = findViewById(com.xd.publicopinion.yqt.R.id.tv_letter)
        val sideBar: SideBarView? = findCachedViewById(R.id.view_sidebar) as SideBarView?
        sideBar?.setLetterTouchListener(this)
        val mRecyclerView: RecyclerView? = findCachedViewById(R.id.recycler_view) as RecyclerView?
        mRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // The header height is read here and again in setLetter, since it is only known
                // once the view has been laid out.
                mLetterHeight = ll_top_title?.height!!
            }

            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                mLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Checks the row just below the current first row. For example, with a 60 px
                // header and that row's top at 20 px, a visible section letter in it pushes the
                // header to y = -40.
                val nextPositionView: View? = mLayoutManager?.findViewByPosition(mCurrentPosition + 1)
                // Push the pinned header up while the next section header slides under it
                if (nextPositionView != null) {
                    if (nextPositionView.top <= mLetterHeight) {
                        val tv_letter = nextPositionView.findViewById<TextView>(com.xd.publicopinion.yqt.R.id.tv_letter)
                        if (tv_letter != null && tv_letter.visibility == View.VISIBLE) {
                            ll_top_title?.y = (-(mLetterHeight - nextPositionView.top)).toFloat()
                        } else {
                            ll_top_title?.y = 0f
                        }
                    } else {
                        ll_top_title?.y = 0f
                    }

                } else {
                    ll_top_title?.y = 0f
                }
                // Once the first visible row changes, the header snaps back to 0 and shows the new
                // row's letter.
                if (mCurrentPosition != mLayoutManager?.findFirstVisibleItemPosition()) {
                    ll_top_title?.y = 0f
                    refreshCurrentLetter()
                }
            }
        })
    }

    fun findCachedViewById(viewId: Int): View? = viewCache.getOrPut(viewId) { findViewById<View?>(viewId) }

   fun clearViewCache() = viewCache.clear()


    /**
     * 根据字母顺序，把集合数据放到相应的位置
     */
    fun getPositionForSection(section: Int): Int {
        Logger2.log("Letter", "section=$section")
        // Returns the first index whose letter matches section, or else the last index whose
        // letter code is lower. For letters A, A, C, D and section 'B', indexes 0 and 1 are lower,
        // so the result is 1.
        if (mData.size != 0) {
            var position = 0
            for (index in mData.indices) {
                val first = mData[index].letter.uppercase(Locale.getDefault())[0]
                if (first.code < section) {
                    position = index
                }
                if (first.code == section) {
                    return index
                }
            }
            return position
        } else {
            // -1 is returned only when mData is empty. If every letter is above section, the loop
            // returns 0.
            return -1
        }
    }

    fun updateData(data: MutableList<SortModel>?) {
        mData.clear()
        mAllData.clear()
        data?.let { mData.addAll(it); mAllData.addAll(it) }
        refreshCurrentLetter()
    }

    /**
     * The letter is the upper-cased first character of the name's spelling from mParser. An
     * initial "b" becomes "B", and anything outside A to Z, such as a digit, becomes "#". The list
     * is then ordered by PinyinComparator.
     */
    fun buildSortModels(data: List<ComKeyword>): MutableList<SortModel> {
        val sortList = ArrayList<SortModel>()
        for (index in data.indices) {
            val sortModel = SortModel()
            sortModel.name = data[index].companyName
            sortModel.comKeyword = data[index]
            //汉字转换成拼音
            val pinyin = mParser.getSelling(data[index].companyName)
            val sortString = pinyin.substring(0, 1).uppercase(Locale.getDefault())
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches(Regex("[A-Z]"))) {
                sortModel.letter= sortString
            } else {
                sortModel.letter=("#")
            }
            sortList.add(sortModel)
        }
        sortList.sortWith(PinyinComparator())
        return sortList
    }

    fun filterData(filterStr: String): List<SortModel> {
        var filterDateList: MutableList<SortModel> =  ArrayList()
        if (mAllData.size > 0) {
            if ("" == filterStr) {
                filterDateList = ArrayList(mAllData)
            } else {
                for (sortModel in mAllData) {
                    val name = sortModel.name
                    // An entry is kept if its name contains filterStr or its spelling starts with
                    // it. Both tests are case-sensitive.
                    if (name.indexOf(filterStr) != -1 || mParser.getSelling(name)
                            .startsWith(filterStr)
                    ) {
                        filterDateList.add(sortModel)
                    }
                }
            }
        }
        // mData is replaced by the filtered list; each filter searches the full list given to
        // updateData. An empty filterStr restores the full list.
        mData.clear()
        mData.addAll(filterDateList)
        refreshCurrentLetter()
        return mData
    }

    /**
     * 选中的字母
     */
    fun refreshCurrentLetter() {
        mCurrentPosition = if (mLayoutManager == null) -1 else mLayoutManager?.findFirstVisibleItemPosition()!!
        // The bounds check guards against -1 and against a stale position left after filterData
        // shrinks mData.
        if (mData.size > 0 && mCurrentPosition > -1 && mCurrentPosition < mData.size) {
            tv_letter?.setText(mData[mCurrentPosition].letter)
        }
    }

    override fun setLetter(letter: String?) {
        if (TextUtils.isEmpty(letter) || letter?.isEmpty() == true) {
            return
        }
        val showText = findCachedViewById(R.id.tv_letter_show) as TextView?
        showText?.text = letter
        // 该字母首次出现的位置
        val position = getPositionForSection(letter!![0].code)
        Logger2.log("Letter", "position==$position")
        // position is -1 only for empty data, so any letter scrolls somewhere once data exists.
        if (position != -1) {
            refreshCurrentLetter()
            mLetterHeight = ll_top_title?.height!!
            // An offset of 0 puts the section's row at the top, right under the pinned header.
            mLayoutManager?.scrollToPositionWithOffset(position, 0) //根据字母滑动到指定位置
        }
    }

    fun getRecycler(): RecyclerView {
        return findCachedViewById(R.id.recycler_view) as RecyclerView
    }

    /**
     * Shows or hides the enlarged letter overlay that setLetter fills in.
     */
    override fun setLetterVisibility(visibility: Int) {
        val showText = findCachedViewById(R.id.tv_letter_show) as TextView?
        showText?.visibility = visibility
    }
}
