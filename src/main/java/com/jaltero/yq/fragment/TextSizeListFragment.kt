/*
 * Shows a preview of list text at the user's chosen size level and keeps it in step with later
 * changes. initData registers with EventBus, applies the stored level from CommonManager through
 * setListTextSize, and draws the icon glyphs. After that, each EventMsg flagged "text_size_set"
 * that carries an Int re-applies the sizes through the same method. The subscription lasts until
 * onDestroy, which can come after the view is gone, so updateMsg checks for a view first.
 */
package com.jaltero.yq.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.xd.publicopinion.R
import com.jaltero.fmvp.BasePresenter
import com.jaltero.fmvp.RBaseFragment
import com.jaltero.manager.CommonManager
import com.jaltero.pojo.event.EventMsg
import com.jaltero.utils.Utils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlinx.android.synthetic.main.fragment_text_size_list.*

class TextSizeListFragment() : RBaseFragment<BasePresenter<*>>() {


    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Unregistering in onDestroy matches the register call in initData. Between onDestroyView and
    // this point the fragment still receives events.
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initIntent() {
    }


    override fun initData(savedInstanceState: Bundle?) {
        // Registration comes before the stored size is applied, so a change posted from now on is
        // picked up by updateMsg.
        EventBus.getDefault().register(this)
        Utils.setTextBold(tv_textSize_titleTwo)

        // A null stored value keeps the sizes from the layout. Otherwise it is converted with
        // toInt(). For example, a stored value that converts to 2 selects the big dimens.
        val textSizeProcess = CommonManager.getTextSizeProcess()
        if (textSizeProcess != null) {
            setListTextSize(textSizeProcess.toInt())
        }

        // Both icon views get the same glyph, in color_666666 at size 18f.
        Utils.setTypefaceTwo(context, tv_textSize_icon,
                "\ue6d5", R.color.color_666666, 18f)
        Utils.setTypefaceTwo(context, tv_textSize_icon_two,
                "\ue6d5", R.color.color_666666, 18f)
    }

    override fun initView(inflater: LayoutInflater?, container: ViewGroup?): View {
        return inflater?.inflate(R.layout.fragment_text_size_list, container, false)!!
    }

    override fun initListener() {

    }

    override fun onClick(v: View?) {

    }

    // Text size levels: 0 small, 1 normal, 2 big, 3 super big
    fun setListTextSize(type: Int) {
        // getDimension returns pixels, so COMPLEX_UNIT_PX stops setTextSize from scaling the value
        // a second time. Both titles share one title dimen. A type outside 0–3 matches no branch
        // and leaves the current sizes unchanged.
        when (type) {
            0 -> {
                tv_textSize_titleOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity?.resources?.getDimension(R.dimen.list_small_title)!!)
                tv_textSize_titleTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity?.resources?.getDimension(R.dimen.list_small_title)!!)
                tv_textSize_forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity?.resources?.getDimension(R.dimen.list_small_forward_content)!!)
                tv_textSize_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity?.resources?.getDimension(R.dimen.list_small_content)!!)
            }
            1 -> {
                tv_textSize_titleOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity?.resources?.getDimension(R.dimen.list_normal_title)!!)
                tv_textSize_titleTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity?.resources?.getDimension(R.dimen.list_normal_title)!!)
                tv_textSize_forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity?.resources?.getDimension(R.dimen.list_normal_forward_content)!!)
                tv_textSize_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity?.resources?.getDimension(R.dimen.list_normal_content)!!)
            }
            2 -> {
                tv_textSize_titleOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity?.resources?.getDimension(R.dimen.list_big_title)!!)
                tv_textSize_titleTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity?.resources?.getDimension(R.dimen.list_big_title)!!)
                tv_textSize_forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity?.resources?.getDimension(R.dimen.list_big_forward_content)!!)
                tv_textSize_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity?.resources?.getDimension(R.dimen.list_big_content)!!)
            }
            3 -> {
                tv_textSize_titleOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity?.resources?.getDimension(R.dimen.list_super_big_title)!!)
                tv_textSize_titleTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity?.resources?.getDimension(R.dimen.list_super_big_title)!!)
                tv_textSize_forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity?.resources?.getDimension(R.dimen.list_super_big_forward_content)!!)
                tv_textSize_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity?.resources?.getDimension(R.dimen.list_super_big_content)!!)
            }
        }
    }

    // Events can arrive between onDestroyView and onDestroy. Returning when view is null avoids
    // touching the synthetic views while no layout is attached.
    @Subscribe
    fun updateMsg(event: EventMsg) {
        if (view == null) return
        if (event.flag.equals("text_size_set")) {
            // The is-Int check guards the cast. A payload of any other type, or a null one, is
            // ignored.
            if (event.msg != null && event.msg is Int) {
                setListTextSize(event.msg as Int)
            }
        }
    }
}
