/*
 * Shows a "加入成功" toast when the request succeeds. Responses and errors go to the base
 * ResponseSubscriber unchanged, which is built with both flags false.
 */
package com.jaltero.yq.fragment

import androidx.fragment.app.FragmentActivity
import com.jaltero.net.response.CommonResponse
import com.jaltero.utils.ToastUtils
import app.network.ResponseSubscriber

class AddCallback(activity: FragmentActivity) : ResponseSubscriber<CommonResponse>(activity,false,false){

    override fun onResponse(t: CommonResponse?) {
        super.onResponse(t)
    }

    /**
     * Runs only for a result the base subscriber treats as a success, so failures never show this
     * toast.
     */
    override fun onSuccess(t: CommonResponse?) {
        ToastUtils.showText("加入成功")
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
    }
}
