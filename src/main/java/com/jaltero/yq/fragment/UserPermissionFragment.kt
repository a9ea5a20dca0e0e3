/*
 * Shows the account's role, validity and status, plus the template's company name and usage
 * limits. initData registers on EventBus, creates and attaches a UserPresenter, and asks it for
 * user details. It also hides ll_permission_detail when AppConstants.appId equals "546".
 * onGetUserDetailSuccess then fills the fields, and under that same appId check it skips the limit
 * texts and icons. A "user_relogin" EventMsg reloads the details.
 */
package com.jaltero.yq.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.xd.publicopinion.R
import com.jaltero.fmvp.RBaseFragment
import com.jaltero.manager.CommonManager
import com.jaltero.net.response.BaseResponse
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.LoginResult
import com.jaltero.pojo.event.EventMsg
import com.jaltero.utils.Utils
import okhttp3.MultipartBody
import java.util.ArrayList
import app.config.AppConstants
import app.analysis.ui.UserPresenter
import app.analysis.view.UserView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlinx.android.synthetic.main.fragment_user_permission.*

class UserPermissionFragment() : RBaseFragment<UserPresenter>(), UserView {

    // Of the UserView callbacks, only onGetUserDetailSuccess does work here. This one and the
    // others down to onGetImageUriSuccess are no-ops.
    override fun OnGetUpLoadImageSuccess(commonResponse: CommonResponse) {
    }

    override fun OnGetUpLoadImageSuccess(partList: ArrayList<MultipartBody.Part>) {
    }

    override fun onCodeError(response: BaseResponse?) {
    }

    override fun onEnd() {
    }

    override fun onError(e: Throwable?) {
    }

    override fun onGetImagePathSuccess(imagePath: String) {
    }

    override fun onGetImageUriSuccess(imageUri: Uri) {
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initIntent() {
    }


    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // The presenter must be attached before loadUserDetail so the result is delivered back to
        // this fragment.
        presenter = UserPresenter()
        presenter.attachView(this, activity)
        presenter.loadUserDetail()
        // The same appId check is repeated in onGetUserDetailSuccess, so the limit texts are
        // filled only when this block is visible.
        if (CommonManager.isEqualNonEmpty(AppConstants.appId, "546")) {
            ll_permission_detail.setVisibility(View.GONE)
        } else {
            ll_permission_detail.setVisibility(View.VISIBLE)
        }
    }

    override fun initView(inflater: LayoutInflater?, container: ViewGroup?): View {
        return inflater?.inflate(R.layout.fragment_user_permission, container, false)!!
    }

    override fun initListener() {

    }

    override fun onClick(v: View?) {

    }

    override fun onGetUserDetailSuccess(loginResult: LoginResult) {
        // user and templet are checked separately, so when one is missing the fields of the other
        // are still shown.
        if (loginResult.user != null) {
            tv_userRole.setText(loginResult.user.userRole)
            tv_user_validity.setText(loginResult.user.validEndTime)
            tv_user_statu.setText(loginResult.user.userStatus)
        }
        if (loginResult.templet != null) {
            tv_user_companyName.setText(loginResult.templet.companyName)
            if (!CommonManager.isEqualNonEmpty(AppConstants.appId, "546")) {
                // Each limit is built by string concatenation. For example, a keywordLength of 500
                // shows as "监测关键词总字数500个".
                tv_user_monitor.setText("监测关键词总字数" + loginResult.templet.keywordLength + "个")
                tv_user_compet.setText("竞品分析总次数" + loginResult.templet.maxJpfxNum + "次")
                tv_user_weiboEvent.setText("微博事件分析总次数" + loginResult.templet.maxWbfxNum + "次")
                tv_user_allNet.setText("全网事件分析总次数" + loginResult.templet.maxSjfxNum + "次")
                // All four icons get the same glyph, in color_main at size 20f. They are only set
                // in this branch.
                Utils.setTypefaceTwo(context, tv_user_monitor_icon,
                        "\ue6e7", R.color.color_main, 20f)
                Utils.setTypefaceTwo(context, tv_user_compet_icon,
                        "\ue6e7", R.color.color_main, 20f)
                Utils.setTypefaceTwo(context, tv_user_weiboEvent_icon,
                        "\ue6e7", R.color.color_main, 20f)
                Utils.setTypefaceTwo(context, tv_user_allNet_icon,
                        "\ue6e7", R.color.color_main, 20f)
            }
        }

    }

    @Subscribe
    fun updateMsg(eventMsg: EventMsg) {
        // A re-login triggers a fresh detail load, which rewrites every field above.
        if (eventMsg.flag.equals("user_relogin")) {
            presenter.loadUserDetail()
        }
    }

}
