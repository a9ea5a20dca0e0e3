/*
 * Sends the outcome of the scan-login request back to ScanLoginActivity. Success shows a toast and
 * closes the screen. A failed response shows fail view 1 and a thrown error shows fail view 2;
 * both put the screen into retry mode.
 */
package com.jaltero.yq.activity

import app.network.ResponseSubscriber

import com.jaltero.net.response.CommonResponse
import com.jaltero.utils.ToastUtils

class LoginResultCallback(activity: ScanLoginActivity) : ResponseSubscriber<CommonResponse>(activity, true, true) {
    private val scanActivity:ScanLoginActivity = activity

    override fun onFail(commonResponse: CommonResponse?) {
        super.onFail(commonResponse)
        scanActivity.showFailCodeView(1)
    }
    override fun onSuccess(response: CommonResponse?) {
        ToastUtils.showText("登录成功")
        scanActivity.finish()
    }



    override fun onError(e: Throwable) {
        super.onError(e)
        scanActivity.showFailCodeView(2)
    }

}
