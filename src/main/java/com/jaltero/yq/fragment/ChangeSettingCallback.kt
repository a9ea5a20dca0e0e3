/*
 * Handles the server reply to one user-setting change. On a success code it applies the new on/off
 * value twice: once to the local setting kept by CommonManager or UpdateChecker, and once to
 * UserSession as "1" or "0". Any other code goes to the shared response handler. settingType picks
 * the setting: 1 sets push, 2 sets simple display and 3 sets automatic update.
 */
package com.jaltero.yq.fragment

import app.config.AppConstants
import app.database.UpdateChecker
import app.database.UserSession
import com.jaltero.manager.CommonManager
import com.jaltero.pojo.CommonResult
import subscriber.ResultSubscriber

/**
 * settingType and enabled are fixed at construction, so each request needs its own instance. Any
 * settingType other than 1, 2 or 3 is accepted but changes nothing.
 */
class ChangeSettingCallback(private val settingType: Int, private val enabled: Boolean) : ResultSubscriber<CommonResult>() {

    override fun onCompleted() {

    }

    /**
     * A failed request leaves both local stores unchanged and shows nothing.
     */
    override fun onError(e: Throwable) {
    }

    override fun onNext(result: CommonResult?) {
        if (result != null) {
            if (CommonManager.isEqualNonEmpty(result.code, AppConstants.successCode)) {
                // 成功
                if (settingType == 1) {
                    CommonManager.setPushEnabled(enabled)
                    UserSession.setTokenStatus(if (enabled) "1" else "0")
                } else if (settingType == 2) {
                    CommonManager.setSimpleMode(enabled)
                    UserSession.setDisplaySimple(if (enabled) "1" else "0")
                } else if (settingType == 3) {
                    UpdateChecker.setUpdateAuto(enabled)
                    UserSession.setAutomaticStatus(if (enabled) "1" else "0")
                }
            } else {
                CommonManager.handleResponseCode(result.code, result.message, false)
            }
        }
    }
}
