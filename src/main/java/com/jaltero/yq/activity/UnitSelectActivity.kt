/*
 * Lets the user pick which monitored units to include from a letter-sorted list, then hands the
 * choice back over EventBus. The caller's list arrives through the intent and is loaded into both
 * the ContactSortAdapter and the ContactRecyclerView. If no list arrives, the list is requested
 * through LetterPresenter instead, and onGetUnitSelectListSuccess fills the views. The select-all
 * row, the "已选(n)" counter and unit_selectAll_flag must stay in step, so every path that changes
 * the selection also updates the icon, the counter and the flag. Save posts the whole list with
 * its isSelected marks under "monitor_unit_back_data" and closes the screen.
 */
package com.jaltero.yq.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.android.schedulers.AndroidSchedulers
import com.xd.publicopinion.R
import com.jaltero.app.YqtApplication
import com.jaltero.mvp.model.presenter.view.RhjBaseActivity
import com.jaltero.net.response.BaseResponse
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.event.EventMsg
import com.jaltero.pojo.letter.SortModel
import com.jaltero.utils.RecyclerViewUtil
import com.jaltero.utils.ToastUtils
import com.jaltero.utils.Utils
import com.jaltero.widget.letter.ContactRecyclerView
import com.jaltero.yq.adapter.ContactSortAdapter
import rx.schedulers.Schedulers
import rx.Observable
import views.LetterView
import app.analysis.ui.LetterPresenter
import subscriber.ReportSubscriber
class UnitSelectActivity : RhjBaseActivity<LetterPresenter>(), LetterView {
    var mAdater: ContactSortAdapter? = null

    //传过来的单位列表
    var sortModelList: ArrayList<SortModel>? = null
    /**
     * Title of the currently chosen company from the caller; blank or "全部" means every unit is
     * chosen.
     */
    var tv_company_title: String = ""

    /**
     * 全选标记
     */
    var unit_selectAll_flag = true
    override fun initIntent() {
        sortModelList = intent.getParcelableArrayListExtra<SortModel>("sortModelTempList")
        // The `!!` makes the "tv_company_title" extra mandatory; launching without it throws
        // before any view is built.
        tv_company_title = intent.getStringExtra("tv_company_title")!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unit_select)
    }

    override fun initData() {}
    override fun initViews() {
        // Registration must happen before any adapter or row events can arrive; it is paired with
        // the unregister in onDestroy.
        EventBus.getDefault().register(this)
        findViewById<TextView>(R.id.tv_title_right).text = "保存"
        findViewById<TextView>(R.id.tv_title_right).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_center_title).text = "选择单位"

        initCenterToolbar(
            toolbar,
            "选择单位",
            findViewById<TextView>(R.id.tv_center_title)
        )
        Utils.setTextBold(findViewById<TextView>(R.id.tv_center_title))

        mAdater = ContactSortAdapter()
        RecyclerViewUtil.initNoDecoration(
            this,
            findViewById<ContactRecyclerView>(R.id.contact_view)?.getRecycler(),
            mAdater
        )

        setPresenter(LetterPresenter())
        getPresenter()?.attachView(this, this)

        // A list passed by the caller is used as is. Without one, the list has to come from the
        // presenter.
        if (sortModelList != null) {
            mAdater?.mData = sortModelList!!
            findViewById<ContactRecyclerView>(R.id.contact_view)?.updateData(sortModelList!!)
            mAdater?.initData(sortModelList!!)

            /**
             * 判断是否全选 高亮显示
             */
            val sortModels = mAdater?.mData!!
            // Counts the selected units and checks whether all of them are selected. For example,
            // 5 units with 3 selected leaves allSelectFlag false and shows "已选(3)". An empty list
            // keeps the flag true and shows "已选(0)".
            var allSelectFlag = true
            var selectNum = 0
            for (sortModel in sortModels) {
                if (sortModel.isSelected) {
                    selectNum++
                } else {
                    allSelectFlag = false
                }
            }
            if (allSelectFlag) {
                Utils.setTypeface(
                    this,
                    findViewById<TextView>(R.id.tv_all_select_icon),
                    "\ue635",
                    R.color.color_main
                )
            } else {
                Utils.setTypeface(
                    this,
                    findViewById<TextView>(R.id.tv_all_select_icon),
                    "\ue632",
                    R.color.color_line
                )
            }
            findViewById<TextView>(R.id.tv_unit_select_size).text = "已选($selectNum)"
        } else {
//            显示已选-->0
            getPresenter()?.showSortList(null)
            Utils.setTypeface(
                this,
                findViewById<TextView>(R.id.tv_all_select_icon),
                "\ue635",
                R.color.color_main
            )
            findViewById<TextView>(R.id.tv_unit_select_size).text = "已选(0)"
            unit_selectAll_flag = true
            Utils.setTypeface(
                this,
                findViewById<TextView>(R.id.tv_all_select_icon),
                "\ue635",
                R.color.color_main
            )
        }

        //初始化全选按钮
        if (TextUtils.isEmpty(tv_company_title) || tv_company_title.trim() == "全部") {
            unit_selectAll_flag = true
            Utils.setTypeface(
                this,
                findViewById<TextView>(R.id.tv_all_select_icon),
                "\ue635",
                R.color.color_main
            )
        } else {
            unit_selectAll_flag = false
            Utils.setTypeface(
                this,
                findViewById<TextView>(R.id.tv_all_select_icon),
                "\ue632",
                R.color.color_line
            )
        }
    }

    override fun setListener() {
        findViewById<LinearLayout>(R.id.ll_unit_selectAll).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Works as a toggle. When everything counts as selected, a tap clears every
                    // unit and shows 0. Otherwise it marks every unit and shows the full count,
                    // e.g. "已选(12)" for 12 units. It requires the adapter's mData to be non-null,
                    // because of the `!!`.
                    if (unit_selectAll_flag) {
                        Utils.setTypeface(
                            this@UnitSelectActivity,
                            findViewById<TextView>(R.id.tv_all_select_icon),
                            "\ue632",
                            R.color.color_line
                        )
                        val sortModels = mAdater!!.mData!!
                        for (m in sortModels) {
                            m.isSelected = false
                        }
                        mAdater?.notifyDataSetChanged()
                        unit_selectAll_flag = false
                        findViewById<TextView>(R.id.tv_unit_select_size).setText("已选(0)")
                    } else {
                        Utils.setTypeface(
                            this@UnitSelectActivity,
                            findViewById<TextView>(R.id.tv_all_select_icon),
                            "\ue635",
                            R.color.color_main
                        )
                        unit_selectAll_flag = true
                        val sortModelsAll = mAdater!!.mData!!
                        for (m in sortModelsAll) {
                            m.isSelected = true
                        }
                        mAdater?.notifyDataSetChanged()
                        findViewById<TextView>(R.id.tv_unit_select_size).setText("已选(" + mAdater?.mData?.size + ")")
                    }
                }
            }
        )
        findViewById<TextView>(R.id.tv_title_right).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val selectModels = ArrayList<SortModel?>()
                val tempModels = mAdater!!.mData!!

                // At least one unit must be marked before saving. The posted payload is the full
                // mData list with its isSelected marks, not only the selected entries.
                if (tempModels.none { it.isSelected }) {
                    ToastUtils.showText("请选择单位")
                } else {
                    EventBus.getDefault().post(EventMsg("monitor_unit_back_data", mAdater?.mData, ""))
                    finish()
                }
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    override fun onCodeError(response: BaseResponse?) {}

    override fun onEnd() {}

    override fun onError(e: Throwable?) {}

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun updateMsg(eventMsg: EventMsg) {
        if (eventMsg.flag.equals("monitor_unit_select_size")
            && eventMsg.msg != null
        ) {
            findViewById<TextView>(R.id.tv_unit_select_size).text = "已选(" + eventMsg.msg + ")"
        } else if (eventMsg.flag.equals("monitor_unit_select_all")
            && eventMsg.msg != null
        ) {
            if (eventMsg.msg as Boolean) {
                unit_selectAll_flag = true
                Utils.setTypeface(
                    this,
                    findViewById<TextView>(R.id.tv_all_select_icon),
                    "\ue635",
                    R.color.color_main
                )
            } else {
                unit_selectAll_flag = false
                Utils.setTypeface(
                    this,
                    findViewById<TextView>(R.id.tv_all_select_icon),
                    "\ue632",
                    R.color.color_line
                )
            }
        }
    }

    override fun onGetUnitSelectListSuccess(commonResponse: CommonResponse) {
        // Re-emits the response through an Rx Observable so the view updates below run on the
        // Android main thread. The empty onError and onCompleted ignore failures.
        Observable.create(Observable.OnSubscribe<CommonResponse> { subscriber ->
            subscriber.onNext(commonResponse)
            subscriber.onCompleted()
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ReportSubscriber<CommonResponse>() {
                public override fun onCompleted() {}
                public override fun onError(e: Throwable) {}
                public override fun onNext(commonResponse: CommonResponse) {
                    // The keyword list is stored on YqtApplication before the "全部" entry is
                    // removed from it. The removal keeps that catch-all item out of the selectable
                    // rows.
                    val keywordList = commonResponse.companyKeywordList
                    YqtApplication.companyKeywordList = keywordList
                    if (keywordList != null) {
                        //矫正数据
                        val allKeyword =
                            keywordList.firstOrNull { it.companyName == "全部" }
                        if (allKeyword != null) {
                            keywordList.remove(allKeyword)
                        }
                    }

                    //初始化列表
                    val sortModels = findViewById<ContactRecyclerView>(
                        R.id.contact_view
                    )?.buildSortModels(keywordList ?: ArrayList())
                    findViewById<ContactRecyclerView>(R.id.contact_view)?.updateData(sortModels)
                    mAdater?.initData(sortModels)
                    findViewById<TextView>(R.id.tv_unit_select_size).text = "已选(" + mAdater?.mData?.size + ")"
                }
            })
    }
}
