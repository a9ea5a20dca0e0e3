/*
 * Previews the detail-page text size on a sample title and body. It applies the saved level when
 * the data loads and updates live when a "text_size_set" event arrives. The fragment registers
 * with the default EventBus in initData and unregisters in onDestroy, so it receives events for
 * that whole span. setDetailTextSize maps a level from 0 to 3 to a pair of title and content
 * dimensions.
 */
package com.jaltero.yq.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.xd.publicopinion.R
import com.jaltero.fmvp.BasePresenter
import com.jaltero.fmvp.RBaseFragment
import com.jaltero.manager.CommonManager
import com.jaltero.pojo.event.EventMsg
import com.jaltero.utils.Utils
import kotlinx.android.synthetic.main.fragment_text_size_detail.*

class TextSizeDetailFragment : RBaseFragment<BasePresenter<*>>() {
    override fun initIntent() {
    }

    override fun initListener() {
    }

    override fun initView(inflater: LayoutInflater?, container: ViewGroup?): View {
        return inflater!!.inflate(R.layout.fragment_text_size_detail, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // This registration is paired with the unregister in onDestroy, not onDestroyView, so
        // events can still arrive while no view exists.
        EventBus.getDefault().register(this)
        Utils.setTextBold(tv_title_textSize_detail)
        // The saved level is stored as a string and converted with toInt, so a non-numeric value
        // throws. With null, the layout's default sizes stay.
        val type = CommonManager.getTextSizeProcess()
        if (type != null) {
            setDetailTextSize(type.toInt())
        }
    }



    override fun onClick(v: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    // Levels 0 to 3 pick the small, normal, big and super-big dimension pairs. Any other value
    // leaves the sizes as they are. getDimension already returns pixels, so the sizes are set in
    // COMPLEX_UNIT_PX to avoid scaling them a second time.
    fun setDetailTextSize(type: Int) {
        when (type) {
            0 -> {//小
                tv_title_textSize_detail.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity!!.resources.getDimension(R.dimen.detail_small_title))
                tv_content_textSize_detail.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity!!.resources.getDimension(R.dimen.detail_small_content))
            }
            1 -> {//正常
                tv_title_textSize_detail.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity!!.resources.getDimension(R.dimen.detail_normal_title))
                tv_content_textSize_detail.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity!!.resources.getDimension(R.dimen.detail_normal_content))
            }
            2 -> {//大
                tv_title_textSize_detail.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity!!.resources.getDimension(R.dimen.detail_big_title))
                tv_content_textSize_detail.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity!!.resources.getDimension(R.dimen.detail_big_content))
            }
            3 -> {//特大
                tv_title_textSize_detail.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity!!.resources.getDimension(R.dimen.detail_super_big_title))
                tv_content_textSize_detail.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity!!.resources.getDimension(R.dimen.detail_super_big_content))
            }
        }
    }

    @Subscribe
    public fun updateMsg(event: EventMsg) {
        // Events can arrive between onDestroyView and onDestroy. Without a view, the synthetic
        // text views cannot be reached, so the event is skipped.
        if (view == null) return
        if (event.flag.equals("text_size_set")) {
            // Only Int payloads are applied; other types are ignored rather than cast.
            if (event.msg != null && event.msg is Int) {
                setDetailTextSize(event.msg as Int)
            }
        }
    }

}
