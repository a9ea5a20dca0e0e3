/*
 * Lets the user pick alert source types from a three-level tree and returns the picks to the
 * calling screen as three lists of enName strings. The activity is started through start() with
 * the current picks. It builds the tree either from a deep copy of the list cached on
 * YqtApplication or from the presenter's loadOriginType callback. getTwoLevelNodes then links the
 * flat list into the tree, inserts synthetic "全部…" entries and marks the incoming picks. The left
 * list shows the level-1 rows; tapping a row fills the right grid with that row's level-2 and
 * level-3 entries through getMultipleList. The OK button walks the tree, rebuilds the three lists,
 * and submit() returns them along with a summary title.
 */
package com.jaltero.yq.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import com.xd.publicopinion.R
import com.jaltero.app.YqtApplication
import com.jaltero.manager.CommonManager
import com.jaltero.mvp.model.presenter.view.RhjBaseActivity
import com.jaltero.net.response.BaseResponse
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.OriginType
import com.jaltero.pojo.event.EventMsg
import com.jaltero.utils.GridSpacingItemDecoration
import com.jaltero.utils.Utils
import com.jaltero.yq.adapter.CommonAdapter
import com.jaltero.yq.adapter.OriginTypeCategoryAdapter
import com.jaltero.yq.adapter.ViewHolder

import app.analysis.ui.OriginTypePresenter
import app.util.Logger2
import app.analysis.view.OriginTypeView

/**
 * @currentClassDescribe： 预警来源
 */
class OriginTypeSelectActivity : RhjBaseActivity<OriginTypePresenter>(), OriginTypeView {

    /**
     * Read from the intent. When true and all three incoming lists are empty, getTwoLevelNodes
     * preselects every entry.
     */
    var addWarnFlag: Boolean = false
    var categoryAdapter: OriginTypeCategoryAdapter? = null
    var oneTypeAdapter: CommonAdapter<OriginType>? = null
    /**
     * Flat list of every source type at all levels, linked into a tree by parentId. It is filled
     * either from the application cache or from the server response.
     */
    var originTypeList: ArrayList<OriginType>? = null
    var threeColumn: Int = 0
    /**
     * Summary title returned as "checkedTitle": "全部", "多项来源" or the single checked level-1 name.
     */
    var choiceText = ""
    /**
     * Scratch lists rebuilt on every OK tap from the tree's check state, then copied into the
     * three originType…List fields before submit.
     */
    private var originTypeFirstSelectList: ArrayList<String> = arrayListOf()
    private var originTypeSecondSelectList: ArrayList<String> = arrayListOf()
    private var originTypeThirdSelectList: ArrayList<String> = arrayListOf()
    /**
     * Backing data for the left column. It is handed to the adapter once, and getTwoLevelNodes
     * refills it in place with clear/add rather than reassigning it, so the adapter keeps seeing
     * the same list.
     */
    private var oneTypeList: ArrayList<OriginType> = arrayListOf()
    var firstInitThreeType: Boolean = true
    /**
     * The incoming picks (enNames of level-1, level-2 and level-3 entries). They drive the initial
     * marking and getReset, and they are overwritten with the new picks just before submit.
     */
    private var originTypeFirstList: ArrayList<String> = arrayListOf()
    /**
     * Display names of the checked level-1 rows, used only to derive choiceText.
     */
    private var originTypeFirstNameList: ArrayList<String> = arrayListOf()
    private var originTypeSecondList: ArrayList<String> = arrayListOf()
    private var originTypeThirdList: ArrayList<String> = arrayListOf()
    /**
     * Flattened right-grid data, reused and cleared on each getMultipleList call so
     * categoryAdapter always receives the same list instance.
     */
    var twoTypeMultipleList: ArrayList<OriginType> = arrayListOf()
    /**
     * Deep-copied snapshot of oneTypeList, taken once the tree has been built and marked.
     */
    var copyOneTypeList: ArrayList<OriginType> = arrayListOf()

    companion object {

        // Opens the picker for a result. The three lists carry the current picks as enName strings
        // and may be empty. The picks come back in the result bundle under the same keys with
        // result code 1.
        fun start(
            activity: Activity,
            addWarnFlag: Boolean,
            requestCode: Int,
            originTypeFirstList: ArrayList<String>,
            originTypeSecondList: ArrayList<String>,
            originTypeThirdList: ArrayList<String>,
        ) {
            val intent = Intent(activity, OriginTypeSelectActivity::class.java)
            intent.putExtra("addWarnFlag", addWarnFlag)
            intent.putExtra("originTypeFirstList", originTypeFirstList)
            intent.putExtra("originTypeSecondList", originTypeSecondList)
            intent.putExtra("originTypeThirdList", originTypeThirdList)
            // The caller's onActivityResult receives requestCode. If the user cancels with the
            // header button, no result is set, so Android reports RESULT_CANCELED.
            activity.startActivityForResult(intent, requestCode)
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }
    }

    /**
     * Copies the launch extras into fields before the views use them. A missing list extra leaves
     * the existing field in place, cleared, so later contains() and isEmpty() checks never see
     * null.
     */
    override fun initIntent() {
        addWarnFlag = intent.getBooleanExtra("addWarnFlag", false)
        // getStringArrayListExtra is called twice: once for the null test and once for the value,
        // which the !! asserts.
        originTypeFirstList = if (intent.getStringArrayListExtra("originTypeFirstList") != null) {
            intent.getStringArrayListExtra("originTypeFirstList")!!
        } else {
            originTypeFirstList.clear()
            originTypeFirstList
        }
        originTypeSecondList =
            if (intent.getStringArrayListExtra("originTypeSecondList") != null) {
                intent.getStringArrayListExtra("originTypeSecondList")!!
            } else {
                originTypeSecondList.clear()
                originTypeSecondList
            }
        originTypeThirdList = if (intent.getStringArrayListExtra("originTypeThirdList") != null) {
            intent.getStringArrayListExtra("originTypeThirdList")!!
        } else {
            originTypeThirdList.clear()
            originTypeThirdList
        }
    }

    override fun initViews() {
        // Paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this)
        setPresenter(OriginTypePresenter())
        presenter?.attachView(this, this)
        val headLeftBtnView = findViewById<TextView>(R.id.header_left_btn)
        headLeftBtnView.text = "取消"
        headLeftBtnView.setOnClickListener {
            finish()
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }
        findViewById<TextView>(R.id.header_center_title).text = "预警来源"
        // The left-column adapter renders level-1 rows. Each row has two independent flags:
        // hasSelected drives the check icon, and selected marks the single highlighted row whose
        // children are shown on the right.
        oneTypeAdapter = object : CommonAdapter<OriginType>(
            R.layout.item_origin_one_type,
            oneTypeList
        ) {
            override fun convert(holder: ViewHolder, t: OriginType, position: Int) {
                val tvOneTypeName = holder.convertView.findViewById<TextView>(R.id.tv_oneTypeName)
                val tvOneTypeCount = holder.convertView.findViewById<TextView>(R.id.tv_oneTypeCount)
                val llOneType = holder.convertView.findViewById<LinearLayout>(R.id.ll_oneType)
                val iv_onTypeSelect = holder.convertView.findViewById<TextView>(R.id.iv_oneTypeSelect)
                tvOneTypeName.text = t.name
                // Level-1 rows never show a count in this screen.
                tvOneTypeCount.visibility = View.GONE
                if (t.hasSelected) {
                    Utils.setTypefaceTwo(this@OriginTypeSelectActivity.context, iv_onTypeSelect, "\uE635", R.color.color_main, 14f)
                } else {
                    Utils.setTypefaceTwo(this@OriginTypeSelectActivity.context, iv_onTypeSelect, "\uE632", R.color.color_bbbbbb, 14f)
                }
                if (t.selected) {
                    llOneType.setBackgroundColor(resources.getColor(R.color.color_ffffff))
                } else {
                    llOneType.setBackgroundColor(resources.getColor(R.color.color_f9f9f9))
                }
                // Tapping the icon toggles only the rows' hasSelected flags. Their child entries
                // are left untouched, and the whole left list is refreshed afterwards.
                iv_onTypeSelect.setOnClickListener {
                    if (t.hasSelected) {
                        t.hasSelected = false
                        Utils.setTypefaceTwo(this@OriginTypeSelectActivity, iv_onTypeSelect, "\uE632", R.color.color_bbbbbb, 14f)
                        // Unchecking the "全部分类" row unchecks every row. Unchecking any other row
                        // unchecks only datas[0], which the code treats as the "全部分类" row.
                        if (t.name == "全部分类") {
                            for (oneType in oneTypeAdapter!!.datas!!) {
                                oneType.hasSelected = false
                            }
                        } else {
                            oneTypeAdapter!!.datas!![0].hasSelected = false
                        }
                    } else {
                        t.hasSelected = true
                        Utils.setTypefaceTwo(this@OriginTypeSelectActivity, iv_onTypeSelect, "\uE635", R.color.color_main, 14f)
                        // Checking a real row checks datas[0] only when every other real row is
                        // already checked. Checking "全部分类" itself checks all rows.
                        if (t.name != "全部分类") {
                            var allTypeSelectedFlag = true
                            for (oneType in oneTypeAdapter!!.datas!!) {
                                if (oneType.name != t.name && oneType.name != "全部分类") {
                                    if (!oneType.hasSelected) {
                                        allTypeSelectedFlag = false
                                        break
                                    }
                                }
                            }
                            // Example: with real rows A, B and C, where A and B are checked,
                            // checking C leaves allTypeSelectedFlag true, so "全部分类" becomes
                            // checked. If B were unchecked, the loop would break at B and the flag
                            // would stay false.
                            oneTypeAdapter!!.datas!![0].hasSelected = allTypeSelectedFlag
                        } else {
                            for (oneType in oneTypeAdapter!!.datas!!) {
                                oneType.hasSelected = true
                            }
                        }
                    }
                    oneTypeAdapter?.notifyDataSetChanged()
                }
                // Tapping a row body moves the highlight to that row alone and swaps the right
                // grid to that row's descendants.
                holder.convertView.setOnClickListener {
                    for (type in oneTypeList) {
                        type.selected = false
                    }
                    t.selected = true
                    oneTypeAdapter?.notifyDataSetChanged()
                    getMultipleList(t)
                }
            }
        }
        Utils.initRecyclerView(this, findViewById(R.id.rv_oneType), oneTypeAdapter, false)

        categoryAdapter = OriginTypeCategoryAdapter(this)
        // The right grid has two columns. The span lookup below lets certain rows stretch across
        // the full width.
        val gridLayoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.rv_twoType).layoutManager = gridLayoutManager
        // Items whose view type is 2 take both spans, so they sit on a line of their own; every
        // other item takes one column. The view type comes from the adapter currently set on
        // rv_twoType.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val viewType =
                    findViewById<RecyclerView>(R.id.rv_twoType).adapter
                        ?.getItemViewType(position)!!
                return if (viewType == 2) {
                    gridLayoutManager.spanCount
                } else {
                    1
                }
            }
        }
        findViewById<RecyclerView>(R.id.rv_twoType)
            .addItemDecoration(GridSpacingItemDecoration(2, CommonManager.dipToPx(0f), true))
        findViewById<RecyclerView>(R.id.rv_twoType).adapter = categoryAdapter
        // When the application already holds a non-empty list, the tree is built right away.
        // Otherwise building waits for onGetOriginTypeSuccess.
        if (YqtApplication.getInstance.originTypeList != null && YqtApplication.getInstance.originTypeList.size > 0) {
            originTypeList =
                Utils.depCopy(YqtApplication.getInstance.originTypeList) as ArrayList<OriginType>
            getTwoLevelNodes()
        } else {
            presenter?.loadOriginType("")
        }
        (findViewById<RecyclerView>(R.id.rv_twoType).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
    }

    /**
     * Flattens one level-1 row into the right grid's list: each level-2 child is followed by its
     * own level-3 children. Example: a row with children A (children a1, a2) and B (no children)
     * yields [A, a1, a2, B]. A row with no children yields an empty list.
     */
    fun getMultipleList(oneOriginType: OriginType) {
        twoTypeMultipleList.clear()
        if (oneOriginType.childrenList != null && oneOriginType.childrenList.size > 0) {
            for (twoOriginType in oneOriginType.childrenList) {
                twoTypeMultipleList.add(twoOriginType)
                if (twoOriginType.childrenList != null && twoOriginType.childrenList.size > 0) {
                    for (threeOriginType in twoOriginType.childrenList) {
                        twoTypeMultipleList.add(threeOriginType)
                    }
                }
            }
        }
        // setNewList receives the same reused list every time, so the contents change but the list
        // instance stays the same.
        if (categoryAdapter != null) {
            categoryAdapter?.setNewList(twoTypeMultipleList)
        }
    }

    override fun initData() {}

    override fun onClick(v: View?) {}

    /**
     * Prepends a synthetic "全部…" entry as a level-1 type's first child, chosen by the type's
     * enName, and marks the type so it gets only one. The new entry's level and id are passed in
     * by the caller. It starts selected.
     */
    private fun addFirstAllSelectItem(type: OriginType, level: Int, oneTypeId: String) {
        // For an enName not listed here nothing is added and addFirstChild stays false, so later
        // calls for the same type return here again.
        val name = when (type.enName) {
            "wx" -> {
                "全部微信"
            }
            "wb" -> {
                "全部微博"
            }
            "wz" -> {
                "全部网站"
            }
            "szb" -> {
                "全部数字报"
            }
            "zmtapp" -> {
                "全部客户端"
            }
            "hdlt" -> {
                "全部互动论坛"
            }
            "sp" -> {
                "全部视频"
            }
            else -> return
        }
        // This entry becomes childrenList[0] only if it is added before any real child.
        // getTwoLevelNodes relies on that order, since it checks childrenList[0] as the synthetic
        // entry.
        val originType = OriginType(level, name, oneTypeId, true)
        originType.selected = true
        type.addFirstChild = true
        type.childrenList.add(originType)
        originType.parent = type
    }

    /**
     * Builds the tree from the flat originTypeList and marks the current picks, then refreshes the
     * left list and shows the first row's children. It must run after originTypeList is set, and
     * it assumes each entry starts with an empty childrenList, because children are appended
     * rather than replaced.
     */
    private fun getTwoLevelNodes() {
        if (originTypeList != null) {
            if (originTypeList!!.size > 0) {
                // Synthetic level-2 "全部来源分类" entry, hung under the "全部分类" row below. Its selected
                // flag later reflects whether every real level-2 entry is selected.
                val twoType = OriginType(2, "全部来源分类", "-1", true)
                twoType.selected = true
                twoType.id = -1
                oneTypeList.clear()
                var allTwoTypeSelectedFlag = true
                for (index in 0 until originTypeList!!.size) {
                    val oneType = originTypeList!![index]
                    if (oneType.level == 1) {
                        // The "全部分类" row is inserted only when the first flat entry is level 1,
                        // which places it at oneTypeList[0] ahead of the first real row.
                        if (index == 0) {
                            val allOneType = OriginType(oneType.level, "全部分类", "-1", true)
                            // The "全部分类" row starts checked only when the incoming level-1 list
                            // has exactly seven entries.
                            allOneType.hasSelected = originTypeFirstList.size == 7
                            allOneType.selected = true
                            allOneType.id = -1
                            allOneType.childrenList.add(twoType)
                            twoType.parent = allOneType
                            oneTypeList.add(allOneType)
                        }
                        oneTypeList.add(oneType)
                    }

                    // For every entry, this scans the whole list for entries whose parentId
                    // matches its id and attaches them as children, so n entries cost n²
                    // comparisons. Level-2 children attach under level-1 entries, and level-3
                    // children attach under level-2 entries.
                    for (index2 in 0 until originTypeList!!.size) {
                        val onlyChildrenType = originTypeList!![index2]
                        // parentId is a string parsed with Integer.parseInt, so a non-numeric
                        // parentId throws NumberFormatException.
                        if (oneType.id == Integer.parseInt(onlyChildrenType.parentId)) {
                            // Before a level-1 parent's first real child is appended, the
                            // synthetic "全部…" entry is added with that child's level and with
                            // parentId as its id, so it lands at index 0.
                            if (!oneType.addFirstChild) {
                                if (oneType.level == 1) {
                                    addFirstAllSelectItem(
                                        oneType,
                                        onlyChildrenType.level,
                                        onlyChildrenType.parentId
                                    )
                                }
                            }
                            oneType.childrenList.add(onlyChildrenType)
                            onlyChildrenType.parent = oneType
                            // A level-2 child is selected when addWarnFlag is set and no picks
                            // came in at all, or when its enName is in the incoming level-2 list.
                            // Any other child that is not brotherSelected clears
                            // allTwoTypeSelectedFlag.
                            if (onlyChildrenType.level == 2) {
                                if (addWarnFlag) {
                                    if (!CommonManager.isListNotEmpty(originTypeSecondList) &&
                                        !CommonManager.isListNotEmpty(originTypeFirstList) &&
                                        !CommonManager.isListNotEmpty(originTypeThirdList)
                                    ) {
                                        onlyChildrenType.selected = true
                                    } else if (originTypeSecondList.contains(onlyChildrenType.enName)) {
                                        onlyChildrenType.selected = true
                                    } else {
                                        if (!onlyChildrenType.brotherSelected) {
                                            allTwoTypeSelectedFlag = false
                                        }
                                    }
                                } else {
                                    if (originTypeSecondList.contains(onlyChildrenType.enName)) {
                                        onlyChildrenType.selected = true
                                    } else {
                                        if (!onlyChildrenType.brotherSelected) {
                                            allTwoTypeSelectedFlag = false
                                        }
                                    }
                                }
                            } else if (onlyChildrenType.level == 3) {
                                // A level-3 child is selected when it appears in the incoming
                                // level-3 list or when its level-2 parent is selected. Under
                                // addWarnFlag with no incoming picks, it is selected
                                // unconditionally.
                                if (addWarnFlag) {
                                    if (!CommonManager.isListNotEmpty(originTypeSecondList) &&
                                        !CommonManager.isListNotEmpty(originTypeFirstList) &&
                                        !CommonManager.isListNotEmpty(originTypeThirdList)
                                    ) {
                                        onlyChildrenType.selected = true
                                        // parent here is the level-2 entry. Its selected flag has
                                        // already been decided only if its level-1 parent came
                                        // earlier in originTypeList, so the flat list's order
                                        // affects level-3 marking.
                                        if (onlyChildrenType.parent.selected) {
                                            onlyChildrenType.selected = true
                                        }
                                    } else if (originTypeThirdList.contains(onlyChildrenType.enName)) {
                                        onlyChildrenType.selected = true
                                        if (onlyChildrenType.parent.selected) {
                                            onlyChildrenType.selected = true
                                        }
                                    } else {
                                        if (onlyChildrenType.parent.selected) {
                                            onlyChildrenType.selected = true
                                        }
                                    }
                                } else {
                                    if (originTypeThirdList.contains(onlyChildrenType.enName)) {
                                        onlyChildrenType.selected = true
                                        if (onlyChildrenType.parent.selected) {
                                            onlyChildrenType.selected = true
                                        }
                                    } else {
                                        if (onlyChildrenType.parent.selected) {
                                            onlyChildrenType.selected = true
                                        }
                                    }
                                }
                            }
                            // Any unselected child unselects its parent's synthetic first child
                            // (when that child is brotherSelected), so the "全部…" entry stays on
                            // only while every sibling is on.
                            if (!onlyChildrenType.selected) {
                                if (oneType.childrenList != null && oneType.childrenList.size > 0) {
                                    if (oneType.childrenList[0].brotherSelected) {
                                        oneType.childrenList[0].selected = false
                                    }
                                }
                            }
                        }
                    }
                    // Each level-1 row gets its synthetic child even when it has no real children,
                    // with level 2 and the row's own id.
                    if (oneType.level == 1) {
                        if (!oneType.addFirstChild) {
                            addFirstAllSelectItem(
                                oneType,
                                2,
                                Utils.checkEmptyInt(oneType.id).toString()
                            )
                        }
                        // Both branches apply the same rule. A row listed in the incoming level-1
                        // list is checked; an unlisted row that is not brotherSelected loses its
                        // highlight, and if its only child is the synthetic one, that child is
                        // unselected too.
                        if (addWarnFlag) {
                            if (originTypeFirstList.contains(oneType.enName)) {
                                oneType.hasSelected = true
                            } else {
                                if (!oneType.brotherSelected) {
                                    oneType.selected = false
                                    if (oneType.childrenList != null && oneType.childrenList.size > 0) {
                                        if (oneType.childrenList.size == 1) {
                                            oneType.childrenList[0].selected = false
                                        }
                                    }
                                }
                            }
                        } else {
                            if (originTypeFirstList.contains(oneType.enName)) {
                                oneType.hasSelected = true
                            } else {
                                if (!oneType.brotherSelected) {
                                    oneType.selected = false
                                    if (oneType.childrenList != null && oneType.childrenList.size > 0) {
                                        if (oneType.childrenList.size == 1) {
                                            oneType.childrenList[0].selected = false
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Finalizes the "全部分类" row when oneTypeList[0] is brotherSelected: checked when
                // exactly seven level-1 picks came in, and its "全部来源分类" child follows
                // allTwoTypeSelectedFlag.
                if (oneTypeList[0].brotherSelected) {
                    oneTypeList[0].hasSelected = originTypeFirstList.size == 7
                    if (oneTypeList[0].childrenList != null && oneTypeList[0].childrenList.size > 0) {
                        oneTypeList[0].childrenList[0].selected = allTwoTypeSelectedFlag
                    }
                }
                Logger2.log("warn", originTypeFirstList.toString())
                // In add mode with no level-1 picks, every level-1 row is checked and, through
                // Utils.setOriginTypeAndChildSelect, its descendants too. This overrides the marks
                // set above.
                if (addWarnFlag && originTypeFirstList.isEmpty()) {
                    if (oneTypeList.size > 0) {
                        for (type in oneTypeList) {
                            if (type.level == 1) {
                                type.hasSelected = true
                                Utils.setOriginTypeAndChildSelect(type, true)
                            }
                        }
                    }
                }
                // The snapshot is taken after all marks are final, so it reflects the state the
                // user first sees.
                copyOneTypeList = Utils.depCopy(oneTypeList) as ArrayList<OriginType>
                oneTypeAdapter?.notifyDataSetChanged()
                if (oneTypeList.size > 0) {
                    // The right grid initially shows the first row's descendants, which is the
                    // "全部分类" row when it was inserted.
                    getMultipleList(oneTypeList[0])
                }
            }
        }
    }

    /**
     * Walks a subtree depth-first and appends checked entries to the scratch list for their level.
     * Level 1 is checked via hasSelected, while levels 2 and 3 use selected. Entries flagged
     * brotherSelected are never collected. Null or childless input adds nothing.
     */
    private fun getSelectChilds(type: OriginType?) {
        if (type != null) {
            if (type.childrenList != null && type.childrenList.size > 0) {
                for (i in type.childrenList) {
                    when (i.level) {
                        1 -> {
                            if (i.hasSelected && !i.brotherSelected) {
                                originTypeFirstSelectList.add(i.enName)
                            }
                        }
                        2 -> {
                            if (i.selected && !i.brotherSelected) {
                                originTypeSecondSelectList.add(i.enName)
                            }
                        }
                        3 -> {
                            if (i.selected && !i.brotherSelected) {
                                originTypeThirdSelectList.add(i.enName)
                            }
                        }
                    }
                    if (i.childrenList != null && i.childrenList.size > 0) {
                        getSelectChilds(i)
                    }
                }
            }
        }
    }

    /**
     * Wires the reset and OK buttons. OK turns the tree into the three result lists and the
     * summary title, and it refuses to return when no real level-1 row is checked.
     */
    override fun setListener() {
        findViewById<TextView>(R.id.tv_originTypeReset).setOnClickListener {
            getReset()
        }
        findViewById<TextView>(R.id.tv_originType_ok).setOnClickListener {
            val oneTypeList = oneTypeList
            // Becomes 1 when any checked level-1 row is also brotherSelected, which turns the
            // title into "全部".
            var allThreeTypeSelectedFlag = 0
            originTypeFirstNameList.clear()
            if (oneTypeList.size > 0) {
                originTypeFirstSelectList.clear()
                originTypeSecondSelectList.clear()
                originTypeThirdSelectList.clear()
                // The scratch lists are cleared before the walk, so each tap rebuilds them from
                // the current check state alone.
                for (i in this.oneTypeList) {
                    if (i != null) {
                        if (i.level == 1) {
                            // A checked brotherSelected row only sets the "全部" flag. Its own
                            // enName and name are not collected.
                            if (i.brotherSelected && i.hasSelected) {
                                allThreeTypeSelectedFlag = 1
                            }
                            if (i.hasSelected && !i.brotherSelected) {
                                originTypeFirstSelectList.add(i.enName)
                                originTypeFirstNameList.add(i.name)
                            }
                        } else {
                            if (i.level == 2) {
                                if (i.selected && !i.brotherSelected) {
                                    originTypeSecondSelectList.add(i.enName)
                                }
                            } else {
                                if (i.level == 3) {
                                    if (i.selected && !i.brotherSelected) {
                                        originTypeThirdSelectList.add(i.enName)
                                    }
                                }
                            }
                        }
                        // Second- and third-level picks are collected from every row's subtree,
                        // whether or not that row itself is checked.
                        getSelectChilds(i)
                    }
                }
                // At least one real level-1 enName must be collected. Otherwise the toast is shown
                // and the incoming lists stay unchanged.
                if (originTypeFirstSelectList.size > 0) {
                    if (originTypeFirstNameList.size > 0) {
                        // Example: if the brotherSelected row is checked, the title is "全部". If
                        // two real rows are checked without it, the title is "多项来源". If only one
                        // real row is checked, the title is that row's name.
                        choiceText = if (allThreeTypeSelectedFlag != 0) {
                            "全部"
                        } else if (originTypeFirstNameList.size > 1) {
                            "多项来源"
                        } else {
                            originTypeFirstNameList[0]
                        }
                    }
                    // The incoming lists are overwritten in place just before submit, because
                    // submit reads these fields when building the result.
                    originTypeFirstList.clear()
                    originTypeFirstList.addAll(originTypeFirstSelectList)
                    originTypeSecondList.clear()
                    originTypeSecondList.addAll(originTypeSecondSelectList)
                    originTypeThirdList.clear()
                    originTypeThirdList.addAll(originTypeThirdSelectList)
                    submit()
                } else {
                    CommonManager.showShortToast("请至少勾选一个来源类型！")
                }
            }
        }
    }

    /**
     * Returns the three pick lists and choiceText under the same keys that start() uses, then
     * closes the screen with the same transition as cancel.
     */
    private fun submit() {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putStringArrayList("originTypeFirstList", originTypeFirstList)
        bundle.putStringArrayList("originTypeSecondList", originTypeSecondList)
        bundle.putStringArrayList("originTypeThirdList", originTypeThirdList)
        bundle.putString("checkedTitle", choiceText)
        intent.putExtras(bundle)
        // Result code 1 is what the caller receives on a confirmed pick.
        setResult(1, intent)
        finish()
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
    }

    /**
     * 重置
     */
    fun getReset() {
        // Restores the check state from the three originType…List fields, undoing the user's
        // changes made since the tree was built. Both adapters are refreshed even when the list is
        // empty.
        if (oneTypeList.size > 0) {
            var allOneSelectedFlag = true
            for (oneType in oneTypeList) {
                if (originTypeFirstList.contains(oneType.enName)) {
                    oneType.hasSelected = true
                    if (oneType.childrenList != null && oneType.childrenList.size > 0) {
                        var allSecondSelectedFlag = true
                        for (twoType in oneType.childrenList) {
                            // A level-2 entry listed in the incoming level-2 list is selected
                            // together with all of its level-3 children.
                            if (originTypeSecondList.contains(twoType.enName)) {
                                twoType.selected = true
                                if (twoType.childrenList != null && twoType.childrenList.size > 0) {
                                    for (threeType in twoType.childrenList) {
                                        threeType.selected = true
                                    }
                                }
                            } else {
                                // An unlisted level-2 entry that is not brotherSelected is
                                // unselected and clears allSecondSelectedFlag. Its level-3
                                // children are then restored from the incoming level-3 list, and
                                // its brotherSelected first child is unselected.
                                if (!twoType.brotherSelected) {
                                    twoType.selected = false
                                    allSecondSelectedFlag = false
                                    if (twoType.childrenList != null && twoType.childrenList.size > 0) {
                                        for (threeType in twoType.childrenList) {
                                            if (originTypeThirdList.contains(threeType.enName)) {
                                                threeType.selected = true
                                            } else {
                                                if (!threeType.brotherSelected) {
                                                    threeType.selected = false
                                                }
                                            }
                                        }
                                        if (twoType.childrenList[0].brotherSelected) {
                                            twoType.childrenList[0].selected = false
                                        }
                                    }
                                }
                            }
                        }
                        // The level-1 row's synthetic first child is selected only if no
                        // non-synthetic level-2 child was unselected above.
                        if (oneType.childrenList[0].brotherSelected) {
                            oneType.childrenList[0].selected = allSecondSelectedFlag
                        }
                    }
                } else {
                    // Unlisted rows that are not brotherSelected are unchecked along with their
                    // descendants, and this makes the "全部分类" row end up unchecked.
                    if (!oneType.brotherSelected) {
                        oneType.hasSelected = false
                        Utils.setOriginTypeAndChildSelect(oneType, false)
                        allOneSelectedFlag = false
                    }
                }
            }
            // The "全部分类" row and all of its children follow allOneSelectedFlag.
            if (oneTypeList[0].brotherSelected) {
                oneTypeList[0].hasSelected = allOneSelectedFlag
                if (oneTypeList[0].childrenList != null && oneTypeList[0].childrenList.size > 0) {
                    for (twoType in oneTypeList[0].childrenList) {
                        twoType.selected = allOneSelectedFlag
                    }
                }
            }
        }
        // Both adapters are refreshed because this method changes flags shown in the left list and
        // in the right grid.
        oneTypeAdapter?.notifyDataSetChanged()
        categoryAdapter?.notifyDataSetChanged()
    }

    /**
     * EventBus handler, registered in initViews. With no threadMode it runs on the posting thread,
     * and it touches the adapters, so events need to be posted from the main thread. Flags other
     * than the three below are ignored.
     */
    @Subscribe
    fun updateMsg(eventMsg: EventMsg) {
        if (!TextUtils.isEmpty(eventMsg.flag)) {
            // Recomputes whether every non-synthetic level-2 entry across all rows is selected and
            // stores the answer on the "全部来源分类" entry. Only the left list is refreshed.
            if (eventMsg.flag == "origin_one_type_update") {
                var allSelectedFlag = true
                if (oneTypeList.size > 0) {
                    for (oneType in oneTypeList) {
                        if (oneType != null) {
                            if (oneType.childrenList != null && oneType.childrenList.size > 0) {
                                for (twoType in oneType.childrenList) {
                                    // The break leaves only the inner loop. Remaining rows are
                                    // still scanned, but once the flag is false it stays false.
                                    if (!twoType.selected && !twoType.brotherSelected) {
                                        allSelectedFlag = false
                                        break
                                    }
                                }
                            }
                        }
                    }
                    // Assumes oneTypeList[0] is the "全部分类" row, whose first child is "全部来源分类".
                    if (oneTypeList[0].childrenList != null && oneTypeList[0].childrenList.size > 0) {
                        oneTypeList[0].childrenList[0].selected = allSelectedFlag
                    }
                }
                oneTypeAdapter?.notifyDataSetChanged()
            } else if (eventMsg.flag == "origin_type_all_select") {
                // Select-all and unselect-all apply the same state to every row's subtree through
                // Utils.setOriginTypeAndChildSelect. Only the right grid is refreshed, because the
                // left rows' hasSelected flags are not changed here.
                if (oneTypeList.size > 0) {
                    for (type in oneTypeList) {
                        Utils.setOriginTypeAndChildSelect(type, true)
                    }
                    categoryAdapter?.notifyDataSetChanged()
                }
            } else if (eventMsg.flag == "origin_type_all_unselect") {
                if (oneTypeList.size > 0) {
                    for (type in oneTypeList) {
                        Utils.setOriginTypeAndChildSelect(type, false)
                    }
                    categoryAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Sets the layout that initViews and setListener search with findViewById.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_origin_type_select)
    }

    override fun onGetUserKwListSuccess(response: CommonResponse) {

    }

    override fun onGetWisePushListSuccess(response: CommonResponse) {

    }

    override fun onGetWisePushStatListSuccess(response: CommonResponse) {

    }

    override fun onEnd() {

    }

    override fun onCodeError(baseResponse: BaseResponse?) {

    }

    /**
     * Unlike the cached path, the response list is used directly without a copy before
     * getTwoLevelNodes mutates it.
     */
    override fun onGetOriginTypeSuccess(commonResponse: CommonResponse) {
        originTypeList = commonResponse.list
        getTwoLevelNodes()
    }

    /**
     * A failed load does nothing here, so oneTypeList stays empty. The OK and reset handlers then
     * skip their work because of their size checks.
     */
    override fun onError(e: Throwable?) {

    }

    override fun onDestroy() {
        // Paired with EventBus.getDefault().register(this) in initViews, and runs before super.onDestroy().
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
