/*
 * Shows a checkable list of users loaded from the workbench API and returns the chosen ones to the
 * calling activity. The start function launches it for a result, using the given type as the
 * request code and passing the preselected ids and a title label. initIntent reads those extras,
 * and initData fetches the users and marks the preselected ones through initCheck. After that, the
 * only selection state is each bean's check flag inside the adapter data. Row taps and the
 * select-all toggle change those flags, and submit reads them back.
 */
package com.jaltero.yq.workspace

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import api.workbench.WorkbenchApi
import app.network.ApiClient2
import app.network.ResponseSubscriber
import app.network.RxSchedulers
import app.ui.widget.onClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.xd.publicopinion.R
import com.jaltero.bean.DealUserBean
import com.jaltero.bean.WorkUserBean
import com.jaltero.utils.ToastUtils
import com.jaltero.utils.Utils
import com.jaltero.utils.divider
import com.jaltero.utils.vertical
import com.jaltero.widget.StateView
import com.jaltero.yq.base.NewBaseActivity
import kotlinx.android.synthetic.main.activity_select_item.*

class MultiSelectItemActivity : NewBaseActivity() {

    var type = 7
    var ids = ""
    var peopleType = "处置人"
    var list: MutableList<WorkUserBean> = mutableListOf()

    // Marks the users whose id appears in the comma-separated ids as checked.
    fun initCheck(listUsers: List<WorkUserBean>): List<WorkUserBean> {
        if (listUsers.isNotEmpty() && ids.isNotEmpty()) {
            for (id in ids.split(",")) {
                for (bean in listUsers) {
                    // Ids are compared as strings, so an id of 12 matches only the exact text "12"
                    // between commas. With ids "3,5", only users 3 and 5 are checked.
                    if (bean.userId.toString() == id) {
                        bean.check = true
                    }
                }
            }
        }
        return listUsers
    }

    // Counts the checked beans to sync the select-all box and the button count. Example: with 3 of
    // 5 checked, the box is cleared and the button shows 3. An empty list gives 0 == 0, which
    // ticks the box.
    private fun updateUIStatus() {
        val list = mAdapter.data.filter {
            it.check
        }
        if (list.size == mAdapter.data.size) {
            ctvAll.isChecked = true
        } else if (list.size < mAdapter.data.size) {
            ctvAll.isChecked = false
        }
        btnSubmit.text = "确定(${list.size})"
    }

    private lateinit var mAdapter: MultiSelectAdapter

    inner class MultiSelectAdapter(val c: Context) :
        BaseQuickAdapter<WorkUserBean, BaseViewHolder>(R.layout.item_simple_check) {

        /**
         * isChecked is set on every bind because recycled rows would otherwise keep the previous
         * user's check state.
         */
        public override fun convert(helper: BaseViewHolder, item: WorkUserBean) {
            helper.getView<CheckedTextView>(R.id.ctvTitle).apply {
                setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.group_check_multiple_selector, 0, 0, 0)
                text = "${item.name}(${item.account})"
                isChecked = item.check
            }
        }
    }

    companion object {
        fun start(c: Activity, i: Int, ids: String, peopleType: String = "处置人") {
            // The request code is the same value as the type extra, so the caller can tell which
            // picker returned.
            c.startActivityForResult(Intent(c, MultiSelectItemActivity::class.java)
                .putExtra("type", i).putExtra("ids", ids)
                .putExtra("peopleType", peopleType), i)
            c.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }
    }

    override fun initData() {
        ApiClient2.getInstance().create(WorkbenchApi::class.java)
            .getAllDealUsers()
            .compose(RxSchedulers.io())
            .subscribe(object : ResponseSubscriber<DealUserBean>(this, false, false) {
                override fun onSuccess(t: DealUserBean?) {
                    stateView.showError()
                    super.onSuccess(t)
                }

                override fun onData(value: DealUserBean?) {
                    // With no users the call returns early, leaving the current list and state
                    // view untouched.
                    if (value?.data.isNullOrEmpty()) {
                        return
                    }
                    list.clear()
                    list.addAll(initCheck(value!!.data))
                    // The adapter's data is this same list, so toggling flags on adapter data
                    // changes these beans.
                    mAdapter.setNewData(list)
                    stateView.showContent()
                    updateUIStatus()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    stateView.showError()
                }

            })
    }

    override fun initIntent() {
        type = intent.getIntExtra("type", 12)
        ids = intent.getStringExtra("ids") ?: ""
        peopleType = intent.getStringExtra("peopleType") ?: "处置人"
    }

    override fun initViews() {
        ctvAll.visibility = View.VISIBLE
        header_center_title.text = peopleType
        Utils.setTextBold(header_center_title)
        mAdapter = MultiSelectAdapter(this)
        recyclerView.apply {
            vertical()
            divider()
            // Without an item animator, notifyItemChanged redraws the tapped row without the
            // default change animation.
            itemAnimator = null
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data[position].apply {
                // The flag is flipped in place on the bean. The row is then rebound and the header
                // recounted.
                check = !check
            }
            mAdapter.notifyItemChanged(position)
            updateUIStatus()
        }
        header_left_btn.onClick {
            finish()
        }
        ctvAll.onClick {
            // The box's state before the tap decides the direction: if all were checked,
            // everything is cleared, otherwise everything is checked. The button count is set
            // directly here instead of through updateUIStatus.
            if (ctvAll.isChecked) {
                mAdapter.data.forEach {
                    it.check = false
                }
                ctvAll.isChecked = false
                btnSubmit.text = "确定(0)"
            } else {
                mAdapter.data.forEach {
                    it.check = true
                }
                ctvAll.isChecked = true
                btnSubmit.text = "确定(${mAdapter.data.size})"
            }
            mAdapter.notifyDataSetChanged()
        }
        btnSubmit.onClick {
            val list = mAdapter.data.filter { it.check }
            // Submitting with nothing checked shows a prompt and keeps the screen open.
            if (list.isEmpty()) {
                ToastUtils.showText("请选择${peopleType}")
            } else {
                // Result code 1 carries two comma-joined strings in the same order, so the n-th id
                // matches the n-th name. A null name becomes an empty entry.
                setResult(1,
                    Intent().putExtra("ids", (list.joinToString(",") { it.userId.toString() }))
                        .putExtra("name", (list.joinToString(",") { it.name.orEmpty() })))
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_item)
    }

}
