/*
 * Lets the user pick exactly one user from a group of users loaded from the workbench API, and
 * hands that choice back to the caller. A caller launches it through start with a type and a
 * current userId; initIntent reads both, initViews builds the title, list and submit button, and
 * initData fetches the groups. The user whose userId matches ids is pre-checked, tapping a row
 * moves the single check, and submit returns the checked user's id and name. mAdapter is created
 * in initViews, so that must run before the fetch's onSuccess arrives.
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
import api.workbench.WorkbenchApi
import app.network.ApiClient2
import app.network.ResponseSubscriber
import app.network.RxSchedulers
import app.ui.widget.onClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.xd.publicopinion.R
import com.jaltero.bean.WorkUserBean
import com.jaltero.net.response.CommonResponse
import com.jaltero.utils.ToastUtils
import com.jaltero.utils.Utils
import com.jaltero.utils.divider
import com.jaltero.utils.vertical
import com.jaltero.widget.StateView
import com.jaltero.yq.base.NewBaseActivity

class SingleSelectItemActivity : NewBaseActivity() {
    /**
     * Picks the group to show: 11 loads groupId 0, 12 loads groupId 1, and 13 or any other value
     * loads groupId 2; the default 12 matches the one in initIntent.
     */
    var type: Int = 12
    /**
     * A single userId as text; the user whose userId.toString() equals it starts out checked.
     */
    var ids: String = ""
    /**
     * Adapter data is taken from this list, which is cleared and refilled on each successful load.
     */
    var list: MutableList<WorkUserBean> = ArrayList()
    private lateinit var mAdapter: SingleSelectAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_item)
    }

    /**
     * Sets check on each user whose id text equals ids, for example userId 42 with ids "42", and
     * changes the items in place. It never clears an existing check and returns the same list it
     * was given.
     */
    fun initCheck(listUsers: List<WorkUserBean>): List<WorkUserBean>{
        if (listUsers.isNotEmpty()){
            for (item in listUsers) {
                if (item.userId.toString() == ids){
                    item.check = true
                }
            }
        }

        return listUsers
    }

    override fun initData() {
        ApiClient2.instance().create(WorkbenchApi::class.java)
                .getAllVerifyUsers()
                .compose(RxSchedulers.ioToMain())
                .subscribe(object : ResponseSubscriber<CommonResponse>(this@SingleSelectItemActivity, false, false) {
                    override fun onSuccess(response: CommonResponse?) {
                        // An absent or empty userRelations skips everything, so the adapter keeps
                        // its current data.
                        if (!response?.userRelations.isNullOrEmpty()){
                            val userRelations = response?.userRelations
                            if (type == 11){  // 一级审核人
                                userRelations?.forEach {
                                    if (it.groupId == 0){
                                        // Clearing inside the loop means that if several relations
                                        // share the groupId, only the last one's users remain. If
                                        // none match, list is left unchanged.
                                        list.clear()
                                        list.addAll(initCheck(it.listUsers))
                                    }
                                }

                            } else if (type == 12){  // 二级审核人
                                userRelations?.forEach {
                                    if (it.groupId == 1){
                                        list.clear()
                                        list.addAll(initCheck(it.listUsers))
                                    }
                                }

                            } else if (type == 13){  // 三级审核人
                                userRelations?.forEach {
                                    if (it.groupId == 2){
                                        list.clear()
                                        list.addAll(initCheck(it.listUsers))
                                    }
                                }

                            } else {
                                userRelations?.forEach {
                                    if (it.groupId == 2){
                                        list.clear()
                                        list.addAll(initCheck(it.listUsers))
                                    }
                                }
                            }
                            mAdapter.setNewData(list)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // The content view is shown whether the request fails or finishes.
                        findViewById<StateView>(R.id.stateView).showContent()
                    }

                    override fun onFinish(response: CommonResponse?) {
                        super.onFinish(response)
                        findViewById<StateView>(R.id.stateView).showContent()
                    }

                })
    }

    override fun initIntent() {
        type = intent.getIntExtra("type", 12)
        ids = intent.getStringExtra("ids") ?: ""
    }

    override fun initViews() {
        // The select-all control is hidden because only one user can be chosen here.
        findViewById<CheckedTextView>(R.id.ctvAll).visibility = View.INVISIBLE
        // The title follows the same type mapping as initData, with unknown types falling back to
        // the third-level title.
        when (type) {
            11 -> findViewById<TextView>(R.id.header_center_title).text = "一级审核人"
            12 -> findViewById<TextView>(R.id.header_center_title).text = "二级审核人"
            13 -> findViewById<TextView>(R.id.header_center_title).text = "三级审核人"
            else -> findViewById<TextView>(R.id.header_center_title).text = "三级审核人"
        }
        findViewById<TextView>(R.id.btnSubmit).text = "确定"
        Utils.setTextBold(findViewById<TextView>(R.id.header_center_title))

        findViewById<TextView>(R.id.header_left_btn).onClick {
            finish()
        }

        mAdapter = SingleSelectAdapter(this)
        findViewById<RecyclerView>(R.id.recyclerView).vertical()
        findViewById<RecyclerView>(R.id.recyclerView).divider(size = 0)
        // With no item animator, the full rebind after each tap redraws the rows without change
        // animations.
        findViewById<RecyclerView>(R.id.recyclerView).itemAnimator = null
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        mAdapter.apply {
            // single choice: uncheck everything else, then check the tapped user
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                // Tapping the already-checked row does nothing, so once a user is chosen the
                // selection can only be moved, not removed.
                if (!item.check){
                    for (bean in data) {
                        bean.check = false
                    }
                    item.check = true
                    notifyDataSetChanged()
                }
            }
        }

        findViewById<TextView>(R.id.btnSubmit).onClick {
            // find returns the first checked user, and the tap handler normally keeps at most one
            // checked.
            val checkUser = mAdapter.data.find { it.check }
            if (null == checkUser){
                ToastUtils.showText("请选择审核人")
            } else {
                val intent = Intent()
                intent.putExtra("ids", checkUser.userId.toString())
                intent.putExtra("name", checkUser.name)
                // The result code is 1, not RESULT_OK, so the caller must compare against 1. The
                // request code is the type passed to start.
                setResult(1, intent)
                finish()
            }
        }

    }

    companion object {
        /**
         * type doubles as the request code, which lets a caller that opens several levels tell
         * their results apart.
         */
        fun start(c: Activity, type: Int, ids: String) {
            val intent = Intent(c, SingleSelectItemActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("ids", ids)
            c.startActivityForResult(intent, type)
            c.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }
    }

    inner class SingleSelectAdapter(val c: Context) : BaseQuickAdapter<WorkUserBean, BaseViewHolder>(R.layout.item_simple_check) {

        /**
         * Each row shows the name followed by the account in parentheses, and its checked state
         * mirrors item.check.
         */
        public override fun convert(helper: BaseViewHolder, item: WorkUserBean) {
            helper.getView<CheckedTextView>(R.id.ctvTitle).apply {
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.group_check_selector,0,0,0)
                text = item.name + "(" + item.account + ")"
                isChecked = item.check
            }
        }
    }
}
