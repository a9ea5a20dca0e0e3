/*
 * Fills the app-wide YqtApplication.categoryList from a category response, storing each entry as a
 * PureIdName of its id and categoryName. A null or empty data list leaves the earlier entries in
 * place. onResult and onError only defer to the superclass.
 */
package com.jaltero.yq.workspace

import androidx.fragment.app.FragmentActivity
import app.network.ResponseSubscriber
import com.jaltero.app.YqtApplication
import com.jaltero.bean.PureIdName
import com.jaltero.bean.WorkNewsCategoryBean

class SentiHandleCategoryCallback(activity: FragmentActivity) :
    ResponseSubscriber<WorkNewsCategoryBean>(activity, false, false) {
    override fun onSuccess(bean: WorkNewsCategoryBean?) {
        if (bean?.data?.isNotEmpty() == true) {
            YqtApplication.categoryList.clear()
            for (item in bean.data) {
                YqtApplication.categoryList.add(PureIdName(item.id, item.categoryName))
            }
        }
    }

    override fun onResult(t: WorkNewsCategoryBean?) {
        super.onResult(t)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
    }
}
