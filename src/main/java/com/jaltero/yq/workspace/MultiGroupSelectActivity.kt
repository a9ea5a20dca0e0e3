/*
 * Lets the user pick people from a single group and returns their ids and names to the calling
 * screen. When `type` is 8, it loads a synthetic "全部人员" group built from the first company's
 * users, then the real copy groups. Any other `type` loads SMS recipient groups. `initCheck`
 * pre-checks members named by `ids` and `groupId`, so `initIntent` must have filled those fields
 * before `initData` runs. Checking a group title or a member clears every other group, so at most
 * one group holds checked users when submit collects them and returns result code 1.
 */
package com.jaltero.yq.workspace

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.network.ApiClient2
import app.network.ResponseSubscriber
import app.network.RxSchedulers
import api.workbench.WorkbenchApi
import app.ui.widget.onClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.xd.publicopinion.R
import com.jaltero.bean.UserRelationBean
import com.jaltero.bean.WorkUserBean
import com.jaltero.net.response.CommonResponse
import com.jaltero.utils.ToastUtils
import com.jaltero.utils.Utils
import com.jaltero.utils.divider
import com.jaltero.utils.vertical
import com.jaltero.widget.StateView
import com.jaltero.yq.base.NewBaseActivity

class MultiGroupSelectActivity : NewBaseActivity() {
    lateinit var mAdapter: MultiSelectAdapter
    /**
     * Besides choosing the title and the data source, this value is passed by `start` as the
     * request code, and the member adapter shows mobile numbers only when it equals 9.
     */
    var type = 8//8：抄送人，其它：短信接收人
    /**
     * Comma-separated user ids that `initCheck` compares, as strings, against the members of the
     * group matching `groupId`.
     */
    var ids = ""
    /**
     * `initCheck` does no pre-checking when this is negative.
     */
    var groupId = 0
    var list: MutableList<WorkUserBean> = mutableListOf()

    /**
     * Holds the groups from every request in arrival order and is the list handed to the adapter.
     */
    val groupUsers = mutableListOf<UserRelationBean>()

    companion object {
        // The caller receives the result in its activity-result callback, with a request code
        // equal to `type` and a result code of 1.
        fun start(activity: Activity, type: Int, ids: String, groupId: Int) {
            val intent = Intent(activity, MultiGroupSelectActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("ids", ids)
            intent.putExtra("groupId", groupId)
            activity.startActivityForResult(intent, type)
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_item)
    }


    override fun initViews() {
        // The select-all control is hidden, so whole-group selection happens only through a group
        // title.
        findViewById<CheckedTextView>(R.id.ctvAll).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.header_center_title).text = if (type == 8) "抄送人" else "短信接收人"
        Utils.setTextBold(findViewById<TextView>(R.id.header_center_title))
        findViewById<TextView>(R.id.header_left_btn).onClick {
            finish()
        }

        mAdapter = MultiSelectAdapter(this)
        findViewById<RecyclerView>(R.id.recyclerView).vertical()
        findViewById<RecyclerView>(R.id.recyclerView).divider()
        findViewById<RecyclerView>(R.id.recyclerView).itemAnimator = null
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        // Tapping a row flips `fold`; `convert` hides the member list when `fold` is true and sets
        // the arrow to the opposite state.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position] as UserRelationBean
            item.fold = !item.fold
            //刷新组
            mAdapter.notifyItemChanged(position)
        }
        // `ctvTitle` is registered as a child click source in `convert`, which is what routes
        // title taps here.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.data[position] as UserRelationBean
            when (view.id) {
                R.id.ctvTitle -> {//点击组标题
                    // Only this group is cleared, because checking any group or member already
                    // unchecked all the others.
                    if (item.check) {
                        findViewById<TextView>(R.id.btnSubmit).text = "确定(${0})"
                        //取消选择所有人
                        item.check = false
                        for (sub in item.listUsers) {
                            sub.check = false
                        }
                        mAdapter.notifyDataSetChanged()
                    } else {
                        //选择此组所有人
                        item.check = true
                        for (sub in item.listUsers) {
                            sub.check = true
                        }
                        findViewById<TextView>(R.id.btnSubmit).text = "确定(${item.listUsers.size})"
                        //找到其它组取消所有选择
                        for (it in mAdapter.data) {
                            if (it.groupId != item.groupId) {
                                it.check = false
                                for (sub in it.listUsers) {
                                    sub.check = false
                                }
                            }
                        }
                        mAdapter.notifyDataSetChanged()
                    }

                }
            }
        }

        // Keeps the last group in adapter order that has a checked member; since selection is
        // exclusive, at most one group should qualify.
        findViewById<TextView>(R.id.btnSubmit).onClick {
            var id = 0//有选择项的组id
            var users: List<WorkUserBean> = mutableListOf()
            for (group in mAdapter.data) {
                if (group.listUsers.isNullOrEmpty()) {
                    continue
                }
                val checkedUser = group.listUsers.firstOrNull { user -> user.check }
                if (checkedUser != null) {
                    id = group.groupId
                    users = group.listUsers.filter { user -> user.check }
                }
            }
            // When nothing is checked, `id` stays 0 and no result is set.
            if (users.isEmpty()) {
                ToastUtils.showText("请选择" + if (type == 8) "抄送人" else "短信接收人")
                return@onClick
            }
            val intent = Intent()
            intent.putExtra("groupId", id)
            // For example, checked users 3 and 7 give "3,7"; names are joined the same way, in the
            // same order.
            val uids = users.joinToString(",") {
                "${it.userId}"
            }
            intent.putExtra("ids", uids)
            intent.putExtra("name", users.joinToString(",") {
                "${it.name}"
            })
            // Result code 1 is what the caller sees.
            setResult(1, intent)
            finish()
        }


    }

    override fun initData() {
        if (type == 8) {
            //抄送人
            ApiClient2.instance().create(WorkbenchApi::class.java).getAllCopyUsers()
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(object : ResponseSubscriber<CommonResponse>(this, false, false) {
                        override fun onSuccess(result: CommonResponse?) {
                            if (result != null) {
                                // Only the first company's user list feeds the synthetic group; a
                                // null list becomes an empty group.
                                if (!result.companyFieldsList.isNullOrEmpty()) {
                                    groupUsers.clear()
                                    val list = result.companyFieldsList!![0].userFieldsList ?: mutableListOf()
                                    val bean = UserRelationBean(0, "全部人员", listUsers = list)
                                    val allUsers = mutableListOf<UserRelationBean>()
                                    allUsers.add(bean)
                                    // Passing it through `initCheck` first puts the synthetic
                                    // group at index 0 of `groupUsers` and lets it be pre-checked
                                    // like a real group.
                                    initCheck(allUsers)
                                    //请求其它真正分组信息
                                    ApiClient2.instance().create(WorkbenchApi::class.java).getWorkCopyGroupUsers(1)
                                            .compose(RxSchedulers.ioToMain())
                                            .subscribe(object : ResponseSubscriber<CommonResponse>(this@MultiGroupSelectActivity, false, false) {
                                                override fun onSuccess(result: CommonResponse?) {
                                                    if (result != null) {
                                                        initCheck(result.userRelations)
                                                    }
                                                }

                                                // Runs after a success and after an error code, so the
                                                // "全部人员" group is shown either way.
                                                override fun onComplete(result: CommonResponse?) {
                                                    super.onComplete(result)
                                                    mAdapter.setNewData(groupUsers)
                                                }

                                                // An empty reply still shows the synthetic group.
                                                override fun onEmpty(result: CommonResponse?) {
                                                    mAdapter.setNewData(groupUsers)
                                                }

                                                // A failed nested request still shows the synthetic
                                                // group added above.
                                                override fun onError(e: Throwable) {
                                                    super.onError(e)
                                                    mAdapter.setNewData(groupUsers)
                                                }
                                            })
                                }
                            }
                        }

                        // The state view switches to content after the outer request, whether or
                        // not the nested one has finished.
                        override fun onComplete(result: CommonResponse?) {
                            super.onComplete(result)
                            findViewById<StateView>(R.id.stateView).showContent()
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            findViewById<StateView>(R.id.stateView).showContent()
                        }
                    })
        } else {
            //短信接收人
            ApiClient2.instance().create(WorkbenchApi::class.java).getSmsSendGroupUsers(2)
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(object : ResponseSubscriber<CommonResponse>(this, false, false) {
                        override fun onSuccess(result: CommonResponse?) {
                            if (result != null) {
                                // Clearing before `initCheck` means a repeated load replaces the
                                // groups instead of appending them.
                                groupUsers.clear()
                                initCheck(result.userRelations)
                                mAdapter.setNewData(groupUsers)
                            }
                        }

                        override fun onComplete(result: CommonResponse?) {
                            super.onComplete(result)
                            findViewById<StateView>(R.id.stateView).showContent()
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            findViewById<StateView>(R.id.stateView).showContent()
                        }
                    })
        }

    }

    /**
     * For the group whose id equals `groupId`, checks each member whose id appears in `ids`,
     * checks the group if all of its members are checked, and updates the submit count. Every
     * group is then appended to `groupUsers`. Example: `ids` "3,7" against members 3, 7 and 9
     * checks two members, leaves the group unchecked, and shows 确定(2). A matching group with no
     * members counts as fully checked, since 0 equals 0.
     */
    fun initCheck(data: List<UserRelationBean>?) {
        if (!data.isNullOrEmpty()) {
            if (groupId >= 0) {
                val us = ids.split(",")
                for (item in data) {
                    //匹配
                    if (item.groupId == groupId) {
                        if (!item.listUsers.isNullOrEmpty()) {
                            for (sub in item.listUsers) {
                                for (userId in us) {
                                    if (sub.userId.toString() == userId) {
                                        sub.check = true
                                    }
                                }
                            }

                        }
                        val checkedUsers = item.listUsers.filter { it.check }
                        if (checkedUsers.size == item.listUsers.size) {
                            item.check = true
                        }
                        findViewById<TextView>(R.id.btnSubmit).text = "确定(${item.listUsers.filter { it.check }.size})"
                    }
                }
            }
            groupUsers.addAll(data)
        }
    }

    /**
     * Defaults are `type` 8, empty `ids` and `groupId` 0.
     */
    override fun initIntent() {
        type = intent.getIntExtra("type", 8)
        ids = intent.getStringExtra("ids") ?: ""
        groupId = intent.getIntExtra("groupId", 0)
    }


    /**
     * Each bind builds a fresh member adapter for the group row, so member check state lives only
     * in the beans, not in any adapter.
     */
    inner class MultiSelectAdapter(val c: Context) : BaseQuickAdapter<UserRelationBean, BaseViewHolder>(R.layout.item_with_group_check) {

        override fun convert(helper: BaseViewHolder, item: UserRelationBean) {
            val check_box = helper.getView<CheckedTextView>(R.id.ctvTitle)
            val ivFold = helper.getView<CheckedTextView>(R.id.ivUnFold)
            check_box.text = item.groupName
            check_box.isChecked = item.check
            ivFold.isChecked = !item.fold
            val rvGroupUser = helper.getView<RecyclerView>(R.id.rvGroupUser)
            val personAdapter = MultiSelectItemAdapter(c)
            rvGroupUser.vertical()
            rvGroupUser.divider()
            rvGroupUser.itemAnimator = null
            rvGroupUser.adapter = personAdapter
            personAdapter.setNewData(item.listUsers)
            helper.addOnClickListener(R.id.ctvTitle)
            rvGroupUser.visibility = if (item.fold) View.GONE else View.VISIBLE
            val that = this@MultiGroupSelectActivity
            // A member tap toggles that member and sets the group check only when every member is
            // checked. It then updates the counter, clears all other groups and rebinds every row.
            // Example: 2 of 3 checked leaves the group unchecked and shows 确定(2).
            personAdapter.setOnItemClickListener { adapter, view, position ->
                val subItem = personAdapter.data[position] as WorkUserBean
                subItem.check = !subItem.check
                val checkedUserList = personAdapter.data.filter { it.check }
                if (checkedUserList.isEmpty()) {
                    item.check = false
                    that.findViewById<TextView>(R.id.btnSubmit).text = "确定(${0})"
                } else {
                    item.check = checkedUserList.size == personAdapter.data.size
                    that.findViewById<TextView>(R.id.btnSubmit).text = "确定(${checkedUserList.size})"
                }
                //找到其它组取消所有选择
                for (it in that.mAdapter.data) {
                    if (it.groupId != item.groupId) {
                        it.check = false
                        for (sub in it.listUsers) {
                            sub.check = false
                        }
                    }
                }
                // A full refresh is needed because the other groups' rows may have changed too.
                that.mAdapter.notifyDataSetChanged()
            }
        }

    }

    inner class MultiSelectItemAdapter(val c: Context) : BaseQuickAdapter<WorkUserBean, BaseViewHolder>(R.layout.item_simple_check) {

        override fun convert(helper: BaseViewHolder, item: WorkUserBean) {
            val check_box = helper.getView<CheckedTextView>(R.id.ctvTitle)
            // Shows the mobile number only when `type` is 9; every other type, 8 included, shows
            // the account.
            check_box.text = "${item.name}(${if (type == 9) item.mobile else item.account})"
            check_box.isChecked = item.check
        }

    }

}
