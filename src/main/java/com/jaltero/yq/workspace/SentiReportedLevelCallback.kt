/*
 * Writes the same YqtApplication.levelList as SentiHandleLevelCallback, clearing it and adding an
 * id and levelName pair per entry. The last non-empty success handled sets the list, and an empty
 * or null response leaves it unchanged.
 */
package com.jaltero.yq.workspace

import androidx.fragment.app.FragmentActivity
import app.network.ResponseSubscriber
import com.jaltero.app.YqtApplication
import com.jaltero.bean.PureIdName
import com.jaltero.bean.WorkNewsLevelBean

class SentiReportedLevelCallback(activity: FragmentActivity) :
    ResponseSubscriber<WorkNewsLevelBean>(activity, false, false) {

    override fun onSuccess(bean: WorkNewsLevelBean?) {
        if (bean?.data?.isNotEmpty() == true) {
            YqtApplication.levelList.clear()
            for (item in bean.data) {
                YqtApplication.levelList.add(PureIdName(item.id, item.levelName))
            }
        }
    }

    override fun onResult(t: WorkNewsLevelBean?) {
        super.onResult(t)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
    }
}
