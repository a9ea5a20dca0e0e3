/*
 * Builds a full-screen, transparent voice-input overlay whose look switches between a normal state
 * and a red cancel state depending on where the finger is. Callers feed touch events to
 * updateVoiceState, which calls handleTouch. handleTouch forwards a copy of the event to the
 * ArcView and tests whether the raw screen point lies inside linear_content. A true result shows
 * the normal microphone, background and a "release to send / slide up to cancel" hint; false shows
 * the red variants and a "release to cancel" hint. onCreate loads the loading image through Glide.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.xd.publicopinion.R
import com.jaltero.assistant.view.ArcView
import com.bumptech.glide.Glide

class VoiceInputDialog(context: Context) : Dialog(context) {

    /**
     * calculateBounds fills this with the wider horizontal extent of the ArcView and
     * linear_content, from the ArcView top down to the linear_content bottom.
     */
    val bounds = Rect()

    /**
     * Because the content is set here, findViewById already works in init and in handleTouch
     * before the dialog is shown.
     */
    init {
        setContentView(R.layout.dialog_voice_input)

        // 设置窗口属性
        window?.apply {
            setGravity(Gravity.CENTER)
            // MATCH_PARENT in both directions, together with the transparent background, makes the
            // dialog cover the whole screen.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawableResource(android.R.color.transparent)

            // 由窗口绘制系统栏背景，并取消半透明状态栏
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            statusBarColor = ContextCompat.getColor(context, android.R.color.transparent)
        }
        calculateBounds()
    }

    /**
     * The ArcView receives a copy made by MotionEvent.obtain, so it dispatches a separate event
     * object from the caller's.
     */
    fun handleTouch(event: MotionEvent): Boolean {
        // 分发事件到ArcView
        val isConsumed = findViewById<ArcView>(R.id.arcView).dispatchTouchEvent(MotionEvent.obtain(event))

        // 检查触摸点是否在linear_content的范围内
        val linear_content = findViewById<LinearLayout>(com.xd.publicopinion.yqt.R.id.linear_content)
        // Both sides are in screen coordinates (getLocationOnScreen with rawX/rawY), and every
        // edge is inclusive; with the content at x=100 and width 200, rawX 100 and rawX 300 both
        // count as inside.
        val location = IntArray(2)
        linear_content.getLocationOnScreen(location)
        val eventX = event.rawX.toInt()
        val eventY = event.rawY.toInt()
        val isAllContentInBounds =
            eventX <= location[0] + linear_content.width &&
                    location[0] <= eventX &&
                    eventY <= location[1] + linear_content.height &&
                    location[1] <= eventY

        // 如果ArcView消费了该事件或触摸点在该范围内，则返回true
        return isConsumed || isAllContentInBounds
    }

    /**
     * 计算并存储作为输入边界的视图边界
     */
    fun calculateBounds() {
        // Left and right take the wider of the two views; for example, ArcView 40..680 and content
        // 0..720 give 0..720. Top comes only from the ArcView and bottom only from linear_content.
        val viewRect = Rect()
        findViewById<ArcView>(R.id.arcView).getGlobalVisibleRect(viewRect)

        val linearcontent = Rect()
        findViewById<LinearLayout>(R.id.linear_content).getGlobalVisibleRect(linearcontent)

        // 存储边界
        bounds.left = minOf(viewRect.left, linearcontent.left)
        bounds.top = viewRect.top
        bounds.right = maxOf(viewRect.right, linearcontent.right)
        bounds.bottom = linearcontent.bottom
    }

    /**
     * 更新语音输入对话框的视觉状态
     * 当事件处理时更改麦克风图标、背景资源和文本
     */
    fun updateVoiceState(event: MotionEvent) {
        // Computed once, so the icon, background, text and colour all reflect the same result.
        val handleTouch = handleTouch(event)
        // 更新麦克风图标和背景
        findViewById<ImageView>(R.id.img_microphone_switch).setImageResource(
            if (handleTouch) R.mipmap.icon_microphone
            else R.mipmap.icon_microphone_red
        )

        findViewById<LinearLayout>(R.id.linear_round).setBackgroundResource(
            if (handleTouch) R.drawable.bg_dialog_rounded
            else R.drawable.bg_dialog_rounded_red
        )

        findViewById<TextView>(R.id.text_popup_tip).apply {
            setText(
                if (handleTouch) "松开发送 / 上滑取消"
                else "松开取消"
            )
            setTextColor(
                ContextCompat.getColor(
                    this@VoiceInputDialog.context,
                    if (handleTouch) R.color.e6979799
                    else R.color.fff57676
                )
            )
        }
    }

    /**
     * DiskCacheStrategy.DATA keeps the unmodified source data in Glide's disk cache.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        //glide加载语音输入图片
        Glide.with(context).load(R.mipmap.icon_input_voice_loading)
            .diskCacheStrategy(DiskCacheStrategy.DATA).into(findViewById<ImageView>(R.id.img_microphone))
    }


}
