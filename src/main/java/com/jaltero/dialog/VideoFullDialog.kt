/*
 * Plays one video in a full-screen popup with a close button. Callers pass the address and an
 * optional cover through setUrl before showing the popup. Playback is set up in doAfterShow and
 * loops until the popup is closed, and players are released on dismiss. A play error shows a toast
 * and closes the popup.
 */
package com.jaltero.dialog

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.lxj.xpopup.impl.FullScreenPopupView
import com.xd.publicopinion.R
import com.jaltero.utils.ToastUtils
import com.jaltero.widget.video.EmptyControlVideo
import app.ui.widget.onClick
import com.shuyu.gsyvideoplayer.GSYVideoManager

class VideoFullDialog(val c: FragmentActivity) : FullScreenPopupView(c) {

    private var url: String = ""
    private var cover: String? = null

    private fun initVideo() {
        findViewById<EmptyControlVideo>(R.id.videoPlayer).statusView.visibility = View.GONE
        // A null or blank cover skips cover loading.
        if (!cover.isNullOrBlank()) {
            findViewById<EmptyControlVideo>(R.id.videoPlayer).loadCover(c, cover)
        }
        findViewById<EmptyControlVideo>(R.id.videoPlayer).setUp(
            url,
            false,
            ""
        )
        findViewById<EmptyControlVideo>(R.id.videoPlayer).setLooping(true)
        findViewById<EmptyControlVideo>(R.id.videoPlayer).startPlayLogic()
        findViewById<EmptyControlVideo>(R.id.videoPlayer).setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onPlayError(url: String?, vararg objects: Any?) {
                super.onPlayError(url, *objects)
                ToastUtils.showText("播放失败，原视频已删除或视频链接无效")
                dismiss()
            }
        })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_full_video
    }

    /**
     * Video setup waits until the popup is shown, so url and cover must already have been set
     * through setUrl.
     */
    override fun doAfterShow() {
        super.doAfterShow()
        initVideo()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.tvClose).onClick {
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Releases every player held by GSYVideoManager, so playback stops once the popup closes.
        GSYVideoManager.releaseAllVideos()
    }

    fun setUrl(url: String, cover: String?) {
        this.url = url
        this.cover = cover
    }
}
