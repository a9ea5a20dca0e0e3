package app.analysis.ui

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import api.workbench.WorkbenchApi
import org.greenrobot.eventbus.EventBus
import app.mvp.UmediaMvpView
import app.network.ApiClient2
import app.network.ApiConfig
import app.network.ResponseSubscriber
import app.network.RxSchedulers
import com.jaltero.app.YqtApplication
import com.jaltero.fmvp.BasePresenter
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.UMediaDetail
import com.jaltero.pojo.event.EventMsg
import com.jaltero.utils.Utils
import com.jaltero.yq.activity.WebViewActivity
import java.net.URLEncoder

class UmediaPresenter : BasePresenter<UmediaMvpView>(), UmediaView {

    override fun loadUmediaNum() {
        // 获取通知数
        if (null != YqtApplication.getInstance.umeiUser) {
            val api = ApiClient2.Holder.getInstance().create(WorkbenchApi::class.java)
            api.getNoReadNum(YqtApplication.getInstance.umeiUser.umeiAccount, ApiConfig.DefaultOptions)
                    .observeOn(RxSchedulers.main())
                    .subscribe(UmNumSubscriber(activity))
        }
    }

    override fun openUmediaDetail(title: String, umAccount: String, indexId: String, detailJson: UMediaDetail, targetFlag: String) {
        if (!TextUtils.isEmpty(detailJson.referenceKeyword)) {
            detailJson.referenceKeyword = URLEncoder.encode(detailJson.referenceKeyword)
        }

        val api = ApiClient2.Holder.getInstance().create(WorkbenchApi::class.java)
        addSubscription(api.getUMeiReplyDetail(umAccount, indexId, Utils.beanToJson(detailJson), targetFlag)
                .observeOn(RxSchedulers.main())
                .subscribe(object : ResponseSubscriber<CommonResponse>(activity) {
                    override fun onSuccess(response: CommonResponse?) {
                        WebViewActivity.Companion.startWebView(activity!!, "", response?.umData?.url.toString(), false)
                    }

                    override fun onError(throwable: Throwable?) {
                        super.onError(throwable)
                        getView().onError(throwable)
                    }

                    override fun onCodeError(commonResponse: CommonResponse?) {
                        super.onCodeError(commonResponse)
                        getView().onCodeError(commonResponse)
                    }
                })
        )
    }

    class UmNumSubscriber(activity: FragmentActivity?) : ResponseSubscriber<CommonResponse>(activity, true, false) {

        override fun onSuccess(response: CommonResponse) {
            if (response.umNumData != null) {
                YqtApplication.getInstance.setUmNumData(response.umNumData)
                EventBus.getDefault().post(EventMsg("u_media_num", response.umNumData, ""))
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
        }

        override fun onCodeError(t: CommonResponse) {
            super.onCodeError(t)
        }
    }

    fun onDestroy() {

    }


}
