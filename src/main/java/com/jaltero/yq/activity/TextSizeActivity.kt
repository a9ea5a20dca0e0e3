/*
 * Lets the user pick one of four text sizes with a seek bar or four labels, with two preview
 * fragments shown in a pager under a two-dot indicator. Each seek bar change goes through
 * setTextSizeProgress. It posts a "text_size_set" event carrying the level, stores the level via
 * CommonManager and highlights the matching label. initViews builds the pager and restores the
 * stored level into the seek bar, while setListener wires the seek bar and the label clicks. Label
 * clicks only move the seek bar, so saving and broadcasting go through the seek bar listener.
 */
package com.jaltero.yq.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.xd.publicopinion.R
import com.jaltero.fmvp.BasePresenter
import com.jaltero.manager.CommonManager
import com.jaltero.mvp.model.presenter.view.RhjBaseActivity
import com.jaltero.pojo.event.EventMsg
import com.jaltero.yq.adapter.NormalViewPagerAdapter
import com.jaltero.yq.fragment.TextSizeDetailFragment
import com.jaltero.yq.fragment.TextSizeListFragment
import org.greenrobot.eventbus.EventBus

/**
 * 文字大小设置
 */
class TextSizeActivity : RhjBaseActivity<BasePresenter<*>>() {
    /**
     * No extras are read here, and start puts none in the intent.
     */
    override fun initIntent() {}


    /**
     * Index of the pager page last selected: 0 for the detail preview, 1 for the list preview.
     */
    var postion: Int=0

    companion object {
        fun start(activity: Activity) {
            val intent=Intent(activity,TextSizeActivity::class.java)
            activity.startActivity(intent)
            // The slide animation is set right after launching so it applies to this transition.
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_right_in)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text_size)

    }

    override fun initViews() {
        initCenterToolbar(toolbar, "字体大小", findViewById<TextView>(R.id.tv_center_title))

        // Page order follows the list: the detail fragment is page 0 and the list fragment is page
        // 1.
        var  pagerAdapter=NormalViewPagerAdapter(supportFragmentManager)
        var  fragmentList=ArrayList<Fragment>()
        fragmentList.add(TextSizeDetailFragment())
        fragmentList.add(TextSizeListFragment())
        pagerAdapter.setFragmentList(fragmentList)
        findViewById<ViewPager>(R.id.vp_textSize).adapter=pagerAdapter
        // Only two pages exist, so any position other than 0 means the second page and fills the
        // second dot.
        findViewById<ViewPager>(R.id.vp_textSize).addOnPageChangeListener(object :ViewPager.OnPageChangeListener{

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                postion=position
                if (position==0){
                    findViewById<ImageView>(R.id.iv_textSize_selectOne)
                        .setImageResource(R.drawable.text_size_corcle_selected)

                    findViewById<ImageView>(R.id.iv_textSize_selectTwo)
                        .setImageResource(R.drawable.text_size_corcle_unselect)
                }else{
                    findViewById<ImageView>(R.id.iv_textSize_selectOne)
                        .setImageResource(R.drawable.text_size_corcle_unselect)

                    findViewById<ImageView>(R.id.iv_textSize_selectTwo)
                        .setImageResource(R.drawable.text_size_corcle_selected)
                }
            }
        })

        // The stored level is converted with toInt and used as the seek bar position. For example,
        // a stored 2 puts the thumb on the "big" step.
        var textSizeProcess=CommonManager.getTextSizeProcess()
        var sizeProcess:Int= textSizeProcess.toInt()
        findViewById<SeekBar>(R.id.sb_textSizeSeek).progress=sizeProcess

    }

    override fun setListener() {
        // Every progress change, whether from dragging or from the label clicks below, saves and
        // broadcasts the level, whether or not the user made it.
        findViewById<SeekBar>(R.id.sb_textSizeSeek).setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
              setTextSizeProgress(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        // Each label sets the seek bar to its level 0..3, and the seek bar listener then does the
        // saving and highlighting.
        findViewById<TextView>(R.id.tv_textSize_small).setOnClickListener {
            findViewById<SeekBar>(R.id.sb_textSizeSeek).progress=0
        }

        findViewById<TextView>(R.id.tv_textSize_normal).setOnClickListener {
            findViewById<SeekBar>(R.id.sb_textSizeSeek).progress=1
        }

        findViewById<TextView>(R.id.tv_textSize_big).setOnClickListener {
            findViewById<SeekBar>(R.id.sb_textSizeSeek).progress=2
        }

        findViewById<TextView>(R.id.tv_textSize_superBig).setOnClickListener {
            findViewById<SeekBar>(R.id.sb_textSizeSeek).progress=3
        }
    }

    /**
     * The event is posted and the value stored before the colors change, and this happens for any
     * value. Only 0..3 change the label colors. For example, 1 gives "normal" the main color and
     * the other three the plain text color.
     */
    fun setTextSizeProgress(progress:Int){
        EventBus.getDefault().post(EventMsg("text_size_set",progress,""))
        CommonManager.setTextSizeProcess(progress);
        // Levels map 0 to small, 1 to normal, 2 to big and 3 to extra big. Any other value leaves
        // all four colors as they were.
        when(progress){
            0->{
                //小号
                findViewById<TextView>(R.id.tv_textSize_small).setTextColor(resources.getColor(R.color.color_main))
                findViewById<TextView>(R.id.tv_textSize_normal).setTextColor(resources.getColor(R.color.color_333333))
                findViewById<TextView>(R.id.tv_textSize_big).setTextColor(resources.getColor(R.color.color_333333))
                findViewById<TextView>(R.id.tv_textSize_superBig).setTextColor(resources.getColor(R.color.color_333333))

            }
            1->{
                //正常
                findViewById<TextView>(R.id.tv_textSize_small).setTextColor(resources.getColor(R.color.color_333333))
                findViewById<TextView>(R.id.tv_textSize_normal).setTextColor(resources.getColor(R.color.color_main))
                findViewById<TextView>(R.id.tv_textSize_big).setTextColor(resources.getColor(R.color.color_333333))
                findViewById<TextView>(R.id.tv_textSize_superBig).setTextColor(resources.getColor(R.color.color_333333))

            }

            2->{
                //大
                findViewById<TextView>(R.id.tv_textSize_small).setTextColor(resources.getColor(R.color.color_333333))
                findViewById<TextView>(R.id.tv_textSize_normal).setTextColor(resources.getColor(R.color.color_333333))
                findViewById<TextView>(R.id.tv_textSize_big).setTextColor(resources.getColor(R.color.color_main))
                findViewById<TextView>(R.id.tv_textSize_superBig).setTextColor(resources.getColor(R.color.color_333333))

            }

            3->{
                //特大
                findViewById<TextView>(R.id.tv_textSize_small).setTextColor(resources.getColor(R.color.color_333333))
                findViewById<TextView>(R.id.tv_textSize_normal).setTextColor(resources.getColor(R.color.color_333333))
                findViewById<TextView>(R.id.tv_textSize_big).setTextColor(resources.getColor(R.color.color_333333))
                findViewById<TextView>(R.id.tv_textSize_superBig).setTextColor(resources.getColor(R.color.color_main))

            }
        }
    }

    override fun initData() {
    }

    override fun onClick(v: View?) {
    }
}
