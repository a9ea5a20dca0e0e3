/*
 * Builds login parameters and fetches a device serial id. login hashes the password with a vendor
 * key into an unsigned parameter map. getSerial gathers the push registration id with the device
 * manufacturer and model, signs them through UrlSigner and asks ApiClient2 for a serial. A
 * successful result stores the serial id in CommonManager and, on devices Utils.isXiaomi reports
 * as Xiaomi, sets the MiPush alias.
 */
package app.analysis.ui

import android.text.TextUtils
import app.analysis.view.LoginView
import app.api.ApiClient2
import app.api.UrlSigner
import app.config.AppConstants
import subscriber.ResultSubscriber
import com.jaltero.fmvp.BasePresenter
import com.jaltero.manager.CommonManager
import com.jaltero.pojo.CommonResult
import com.jaltero.utils.Utils
import com.xiaomi.mipush.sdk.MiPushClient
import org.json.JSONException

class LoginPresenter : BasePresenter<LoginView>(), ActionContract {



    override fun login(username: String,password: String) {
        // The hash input is AppConstants.vendorKey followed by the password, so for a given key
        // the same password always gives the same hex string.
        var md5Decode= CommonManager.md5Hex(AppConstants.vendorKey.plus(password))
        val map = UrlSigner.getInstance().buildUnsignedParamMap(
            arrayOf(arrayOf("username", username),arrayOf("password", md5Decode))
        )

    }

    override fun getSerial() {

        var params: Array<Array<String>>? = null
        try {
            val deviceToken = CommonManager.getRegisterId()


            // If reading the device info throws JSONException, params stays null and is still
            // passed to buildParamMap.
            params = arrayOf(
                arrayOf("deviceToken", deviceToken), arrayOf(
                    "deviceOs",
                    CommonManager.getDeviceInfo().get("manufacturer").toString()
                ),
                arrayOf(
                    "deviceModel",
                    CommonManager.getDeviceInfo().get("model").toString()
                )
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val map: Map<String, String> =
            UrlSigner.getInstance().buildParamMap(true, params)



        ApiClient2.getInstance().getSerial(object : ResultSubscriber<CommonResult>(){
            override fun onNext(result: CommonResult?) {

                // The serial is stored only when the result is non-null, its code equals
                // successCode, serial is present and its id is non-empty; otherwise nothing
                // changes.
                if(result !=null &&CommonManager.isEqualNonEmpty(result.code, AppConstants.successCode)){
                    if(result.serial != null){
                        val serialId = result.serial.serialId
                        if (!TextUtils.isEmpty(serialId)) {
                            CommonManager.setSerialId(serialId)

                            if(Utils.isXiaomi()){
                                MiPushClient.setAlias(activity, CommonManager.getSerialId2(), null)
                            }
                        }
                    }
                }
            }

            override fun onCompleted() {
            }

            override fun onError(e: Throwable?) {

            }
        }, map)

    }

    fun onDestroy() {

    }

}
