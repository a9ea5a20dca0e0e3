/*
 * Reads a QR code with the camera to confirm a login on a computer. onStart asks for camera
 * permission, then starts scanning. Each decoded result is checked for a publicKey and a ticket:
 * valid values are stored in fields and open a confirm panel, anything else opens an error panel.
 * Confirming posts the user's mobile with both values through WorkbenchApi. LoginResultCallback
 * then either finishes the activity or calls showFailCodeView, which sets isRetry so the same
 * submit button restarts scanning.
 */
package com.jaltero.yq.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.widget.TextView

import api.workbench.WorkbenchApi

import app.network.ApiClient2
import app.network.ApiConfig
import app.network.RxSchedulers

import app.database.UserSession

import app.ui.widget.PermissionChecker
import app.ui.widget.onClick

import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zbar.ZBarView

import com.google.android.material.snackbar.Snackbar
import com.xd.publicopinion.R
import com.jaltero.bean.ScanCodeJson
import com.jaltero.pojo.event.EventMsg
import com.jaltero.utils.SnackBarUtil
import com.jaltero.utils.ToastUtils
import com.jaltero.utils.Utils
import com.jaltero.yq.base.NewBaseActivity

import kotlinx.android.synthetic.main.activity_scan_login.*
import org.greenrobot.eventbus.EventBus
import app.util.Logger2
import com.tbruyelle.rxpermissions2.RxPermissions

class ScanLoginActivity : NewBaseActivity(), QRCodeView.Delegate {

    private var snackbar: Snackbar? = null
    // When true, the submit button restarts scanning instead of confirming the login
    var isRetry: Boolean = false
    /**
     * Hold the values from the last valid scan. They stay empty until one succeeds and are read
     * when the submit button is clicked, not when they are stored.
     */
    var publicKey: String = ""
    var ticket: String = ""



        companion object {
            /**
             * Opens the scanner from another activity with a slide-in transition.
             */
            fun launch(c: Activity) {
                c.startActivity(Intent(c, ScanLoginActivity::class.java))
                c.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)

            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_login)
    }

    override fun initViews() {
        mZBarView.setDelegate(this)
        mZBarView.scanBoxView.setTipText("将二维码放入框内，即可自动扫描")
        initCenterToolbar(toolbar, "扫一扫", tv_center_title)
    }

    override fun initData() {

    }

    override fun initIntent() {
    }

    /**
     * Posts the EventBus message on every back press, before the activity closes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        EventBus.getDefault().post(EventMsg("monitor_list_scroll_show"))
        finish()
    }

    /**
     * onStart runs each time the activity becomes visible, so the permission check and camera
     * start repeat after the app returns from the background. This pairs with onStop, which stops
     * the camera.
     */
    override fun onStart() {
        super.onStart()


        // Explain the camera permission while it is being requested
        if (PermissionChecker(this).hasMissingPermission(Manifest.permission.CAMERA)) {
            snackbar = SnackBarUtil.getSnackBar(this@ScanLoginActivity, tv_center_title, "相机权限使用说明：", "用于电脑端扫码登录场景")
            snackbar?.show()
        }

        // The snackbar is dismissed whatever the result. If permission is denied, the activity
        // closes before the camera is touched.
        RxPermissions(this).request(Manifest.permission.CAMERA)
                .subscribe { granted: Boolean ->
                    snackbar?.dismiss()
                    if (!granted) {
                        ToastUtils.showText("没有摄像头权限")
                        finish()
                    } else {
                        mZBarView.startCamera()
                        mZBarView.startSpotAndShowRect()
                    }
                }
    }


    override fun onStop() {
        mZBarView.stopCamera()
        super.onStop()
    }


    override fun onDestroy() {

        mZBarView.onDestroy()
        super.onDestroy()
    }


    /**
     * Vibrates for 200 ms as feedback that a code was decoded.
     */
    private fun vibrate() {
        (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(200)
    }

    /**
     * Scanning is resumed only from the cancel and retry click paths below, both of which call
     * startSpotAndShowRect.
     */
    override fun onScanQRCodeSuccess(result: String) {
        vibrate()
        Logger2.log("scan", "识别的结果为 $result")
        // A cheap substring check runs before parsing. For example, a plain URL contains neither
        // word, so it goes straight to the error panel without parsing.
        if (result.contains("publicKey") and result.contains("ticket")){
            // A null parse result or a blank field also leads to the error panel. The stored
            // publicKey and ticket then keep their earlier values.
            var scanCodeJson:ScanCodeJson? = Utils.getObjectFromStr(result, ScanCodeJson::class.java)
            if (scanCodeJson != null && !scanCodeJson.publicKey.isNullOrBlank()
                 && !scanCodeJson.ticket.isNullOrBlank()){
                publicKey = scanCodeJson.publicKey
                ticket = scanCodeJson.ticket
                showSuccessCodeView()
            }else{
                showErrorCodeView()
            }

        }else{
            showErrorCodeView()
        }

        // These handlers are attached inside each scan callback. They read publicKey and ticket
        // only when clicked.
        findViewById<TextView>(R.id.tvCancel).onClick {
            lySubmitView.visibility = View.GONE
            mZBarView.startSpotAndShowRect()
        }

        findViewById<TextView>(R.id.tvSubmit).onClick {
            // isRetry selects the button's role. Set by showFailCodeView, it makes the button hide
            // the panel and resume scanning instead of posting the login again.
            if(isRetry){
                isRetry = false
                lySubmitView.visibility = View.GONE
                mZBarView.startSpotAndShowRect()
            }else{
                val workbenchApi = ApiClient2.getInstance().create(WorkbenchApi::class.java)
                var user = UserSession.getUser()
                // The request runs off the main thread through RxSchedulers.ioMain. Its result
                // comes back to this activity through LoginResultCallback.
                workbenchApi.postScanCodeLogin(user.getMobile(),publicKey,ticket, ApiConfig.DefaultOptions)
                    .compose(RxSchedulers.ioMain())
                    .subscribe(LoginResultCallback(this))
            }
        }
    }


    override fun onScanQRCodeOpenCameraError() {
        ToastUtils.showText("打开相机出错,请检查后重试")
    }

    /**
     * Appends the darkness hint once while dark, and cuts it and everything after it when light
     * returns. For example, tip "T" becomes "T" plus the hint when dark, then returns to "T".
     */
    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        var tipText = mZBarView.scanBoxView.tipText
        val ambientBrightnessTip = "\n环境过暗，请打开闪光灯"
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZBarView.scanBoxView.tipText = tipText + ambientBrightnessTip
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip))
                mZBarView.scanBoxView.tipText = tipText
            }
        }
    }

    /**
     * Hides the submit button so only cancel remains. isRetry is left unchanged.
     */
    fun showErrorCodeView(){
        tvTips1.visibility = View.VISIBLE
        tvTips1.text = "暂不支持打开此页面"
        tvTips2.visibility = View.GONE
        tvSubmit.visibility = View.GONE
        tvCancel.visibility = View.VISIBLE
        lySubmitView.visibility = View.VISIBLE
        ivResultStatus.setImageResource(R.mipmap.ic_error_code)
    }

    /**
     * Resets the submit text to the confirm label, because showFailCodeView replaces it with the
     * rescan label.
     */
    fun showSuccessCodeView(){
        tvTips1.visibility = View.VISIBLE
        tvTips1.text = "电脑端登录确认"
        tvTips2.visibility = View.VISIBLE
        tvTips2.setTextColor(resources.getColor(R.color.color_999999))
        tvTips2.text = "请确认是本人操作 并保证二维码来源安全"
        tvSubmit.visibility = View.VISIBLE
        tvSubmit.text = "确认登录"
        tvCancel.visibility = View.VISIBLE
        lySubmitView.visibility = View.VISIBLE
        ivResultStatus.setImageResource(R.mipmap.ic_right_code)
    }

    /**
     * form 1 (a failed response) shows the expired-code message. Any other value shows the network
     * message. Cancel is hidden, so the only way out of the panel is the retry button.
     */
    fun showFailCodeView(form : Int){
        isRetry = true
        tvTips1.visibility = View.VISIBLE
        tvTips1.text = "电脑端登录确认"
        if(form == 1){
            tvTips2.text = "二维码已失效，请重新扫码登录"
        }else{
            tvTips2.text = "网络异常，请检查网络后重试"
        }
        tvTips2.setTextColor(resources.getColor(R.color.text_red))
        tvTips2.visibility = View.VISIBLE
        tvSubmit.visibility = View.VISIBLE
        tvSubmit.text = "重新扫码"
        tvCancel.visibility = View.GONE
        lySubmitView.visibility = View.VISIBLE
        ivResultStatus.setImageResource(R.mipmap.ic_error_code)
    }
}
