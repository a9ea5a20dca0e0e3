/*
 * Shows a full-screen image decoded from a base64 PNG data string and lets the user save it.
 * setUrl has to be called before the popup is created, because onCreate decodes url at once. The
 * save button asks for storage permission through RxPermissions. Around that request it posts
 * EventBus messages so another part of the app can show and hide a tip. When permission is
 * granted, it hands the decoded bitmap to DownLoadUtil.
 */
package com.jaltero.dialog

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import app.ui.widget.PermissionChecker
import app.ui.widget.onClick
import com.lxj.xpopup.impl.FullScreenPopupView
import com.xd.publicopinion.R
import com.jaltero.pojo.event.EventMsg
import com.jaltero.utils.DownLoadUtil
import com.jaltero.utils.ToastUtils
import kotlinx.android.synthetic.main.dialog_full_image.view.*
import com.tbruyelle.rxpermissions2.RxPermissions

class WarnImageFullDialog(val c: FragmentActivity) : FullScreenPopupView(c) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_full_image  // 返回自定义弹窗的布局
    }

    /**
     * Stays null until initImage runs. BitmapFactory also leaves it null when the bytes are not a
     * decodable image.
     */
    var decodedByte: Bitmap? = null
    private lateinit var handler: Handler
    private var url = ""

    /**
     * Always runs on the handler's thread, so img_shot is updated on the thread that created the
     * handler.
     */
    var runnableUi: Runnable = Runnable { img_shot.setImageBitmap(decodedByte) }

    fun setUrl(url: String) {
        this.url = url
    }

    private fun initImage() {
        // Removes the PNG data-URI prefix before base64 decoding. Base64.decode throws
        // IllegalArgumentException on malformed input.
        val imageDataBytes: ByteArray =
            Base64.decode(url.replace("data:image/png;base64,", ""), Base64.DEFAULT)
        decodedByte = BitmapFactory.decodeByteArray(imageDataBytes, 0, imageDataBytes.size)
        // Handler() binds to the looper of the thread running onCreate. The background thread only
        // posts runnableUi back to it, so the image is set after onCreate returns.
        handler = Handler()
        object : Thread() {
            override fun run() {
                handler.post(runnableUi)
            }
        }.start()
    }

    override fun onCreate() {
        super.onCreate()

        tvClose.onClick {
            this@WarnImageFullDialog.dismiss()
        }

        initImage()
        tv_addProgram.onClick {
            c.runOnUiThread {
                if (PermissionChecker(context).hasMissingPermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    // Posted only when the permission is still missing, before the request opens.
                    org.greenrobot.eventbus.EventBus.getDefault().post(EventMsg("monitor_show_qx_tip"))
                }
                RxPermissions(c)
                    .request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).subscribe { permission: Boolean ->
                        org.greenrobot.eventbus.EventBus.getDefault().post(EventMsg("monitor_close_qx_tip"))
                        // The tip-close message above is posted first, whether the answer is grant
                        // or deny.
                        if (!permission) {
                            ToastUtils.showText("没有图片存储权限")
                        } else {
                            if (url == null || url.isBlank()){
                                ToastUtils.showText("图片数据丢失！")
                            }else{
                                DownLoadUtil().downLoadBitMap(c,decodedByte)
                            }
                        }
                    }
            }
        }


    }

    override fun doAfterShow() {
        super.doAfterShow()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

}
