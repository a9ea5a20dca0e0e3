/*
 * Base presenter for user screens. It uploads an avatar image and loads the user's details, and
 * shows a loading dialog while each request runs. CameraPresenter extends it and calls
 * uploadUserHead once it has produced the image. The upload reports its outcome by toast, and the
 * details go to UserView.
 */
package app.analysis.ui

import app.analysis.view.UserView
import app.api.ApiClient
import app.api.ApiClient2
import app.api.UrlSigner
import app.config.AppConstants
import subscriber.ResultSubscriber
import com.jaltero.fmvp.BasePresenter
import com.jaltero.manager.CommonManager
import com.jaltero.pojo.CommonResult
import com.jaltero.pojo.LoginResult
import com.jaltero.utils.ToastUtils

open class UserPresenter : BasePresenter<UserView>(), UserContract {

    /**
     * Sends the file name and encoded content through uploadCompeteImage with params from
     * UrlSigner.buildParams. Every callback dismisses the loading dialog, and the success toast
     * needs a non-null result whose code equals successCode.
     */
    override fun uploadUserHead(userHeadFileName: String, userHeadContent: String) {
        showLoading()
        val params = arrayOf(
                arrayOf("userHeadFileName", userHeadFileName),
                arrayOf("userHeadContent", userHeadContent))

        val map = UrlSigner.getInstance().buildParams(params)

        ApiClient.getDefaultInstance().uploadCompeteImage(
                object : ResultSubscriber<CommonResult>() {
                    override fun onError(o: Throwable) {
                        o.printStackTrace()
                        dismissDialog()
                        ToastUtils.showText("上传头像失败！")
                    }

                    override fun onCompleted() {
                        dismissDialog()
                    }

                    override fun onNext(result: CommonResult?) {
                        dismissDialog()
                        if (null != result && CommonManager.isEqualNonEmpty(
                                        AppConstants.successCode, result.code)) {
                            ToastUtils.showText("上传头像成功！")
                        } else {
                            ToastUtils.showText("上传头像失败！")
                        }
                    }
                }, map)
    }


    override fun loadUserDetail() {
        // Both checks return before showLoading, so no dialog is opened when there is no network
        // or the device check fails; only the network check shows a toast.
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage)
            return
        }

        if (!CommonManager.checkDeviceAndConnectivity()) {
            return
        }

        showLoading()
        val map: Map<String, String> =
                UrlSigner.getInstance().buildUnsignedParamMap(null)

        ApiClient2.getInstance().getUserDetail(object : ResultSubscriber<LoginResult>() {
            override fun onCompleted() {
                dismissDialog()
            }

            override fun onError(e: Throwable?) {
                dismissDialog()
            }

            override fun onNext(result: LoginResult?) {
                dismissDialog()
                if (null != result) {
                    // A non-success code goes to CommonManager.handleResponseCode, while a null
                    // result only dismisses the dialog.
                    if (CommonManager.isEqualNonEmpty(
                                    AppConstants.successCode, result.code)) {
                        getView().onGetUserDetailSuccess(result)
                    } else {
                        CommonManager.handleResponseCode(
                                result.code, result.message, false)
                    }
                }
            }
        }, map)
    }

    open fun onDestroy() {

    }

}
