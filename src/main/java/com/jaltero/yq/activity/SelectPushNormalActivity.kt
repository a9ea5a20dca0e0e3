/*
 * Lets the user pick one keyword plan from a list loaded through UserKwPresenter. A caller opens
 * it with start, passing the current keywordId, and that plan is shown checked. Tapping a row
 * leaves only that Keywords checked and posts it on the default EventBus as
 * "push_normal_keyword_selected", then finishes. The choice therefore reaches the caller through
 * that event, and dataList is the adapter's backing list.
 */
package com.jaltero.yq.activity

import app.detail.UserKwPresenter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import com.xd.publicopinion.R
import com.jaltero.mvp.model.presenter.view.RhjBaseActivity
import com.jaltero.net.response.BaseResponse
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.Keywords
import com.jaltero.pojo.event.EventMsg
import com.jaltero.utils.Utils
import com.jaltero.yq.adapter.CommonAdapter
import com.jaltero.yq.adapter.ViewHolder
import kotlinx.android.synthetic.main.activity_select_push_normal.*
import ui.UserKwView
import org.greenrobot.eventbus.EventBus

class SelectPushNormalActivity : RhjBaseActivity<UserKwPresenter>(),UserKwView {

    var adapter: CommonAdapter<Keywords>? = null
    /**
     * 0 when the caller sends no "keywordId"; it is compared with each loaded plan's keywordId.
     */
    var keywordId = 0
    var dataList = ArrayList<Keywords>()

    companion object {
        fun start(activity: Activity, requestCode: Int , keywordId: Int) {
            val intent = Intent(activity, SelectPushNormalActivity::class.java)
            intent.putExtra("keywordId",keywordId)
            activity.startActivityForResult(intent, requestCode)
        }
    }
    override fun initIntent() {
        keywordId = intent.getIntExtra("keywordId",0)
    }

    override fun initViews() {
        presenter = UserKwPresenter()
        presenter?.attachView(this, this)

        // The list is requested here, and the reply arrives in onGetUserKwListSuccess.
        presenter?.getUserKwList(1003, 1)

        initCenterToolbar(toolbar, "选择方案", tv_center_title)
        adapter = object : CommonAdapter<Keywords>(R.layout.list_check, dataList) {
            override fun convert(holder: ViewHolder, t: Keywords, position: Int) {
                holder.convertView.findViewById<RadioButton>(R.id.radio).text = t.keywordName
                holder.convertView.findViewById<RadioButton>(R.id.radio).isChecked = t.isChecked
                holder.convertView.setOnClickListener {
                    // Every flag is cleared before the tapped item is set, so exactly one item is
                    // checked.
                    for (i in 0 until dataList.size) {
                        dataList[i].isChecked = false
                    }
                    t.isChecked = true
                    adapter?.notifyDataSetChanged()
                    // The event is posted before finish, carrying the tapped Keywords object.
                    EventBus.getDefault().post(EventMsg("push_normal_keyword_selected", t, ""))
                    finish()
                }
            }
        }
        Utils.initRecyclerView(this, rv_pushNormalSelect, adapter, false)
    }

    override fun initData() {
    }

    override fun setListener() {
    }

    override fun onCodeError(response: BaseResponse?) {
    }

    override fun onError(e: Throwable?) {
    }

    override fun onEnd() {
    }

    override fun onGetUserKwListSuccess(response: CommonResponse) {
        // A null or empty keywords list leaves the adapter unchanged.
        if (response.keywords != null && response.keywords!!.size > 0) {
            //初始化列表
            for (i in 0 until response.keywords!!.size) {
                val keyword: Keywords = response.keywords!![i]
                // Only a plan whose keywordId equals the passed id starts checked; e.g. passing 7
                // checks the plan with id 7 and unchecks the rest.
                if (keywordId == keyword.keywordId) {
                    keyword.isChecked = true
                } else {
                    keyword.isChecked = false
                }

            }
            adapter?.addNewItems(response.keywords)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_push_normal)
    }

    override fun onClick(v: View?) {
    }
}
