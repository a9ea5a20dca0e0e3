/*
 * Shows the signed-in user's account details and lets the user edit email, phone, nickname and
 * head image. initData creates a CameraPresenter, attaches this fragment as its UserView, and asks
 * for the user details, which arrive in onGetUserDetailSuccess. Text edits open UpdateImActivity
 * with a request code, and the returned string is routed back by onActivityResult. ResultData
 * events tagged "UserInfoActivity" are handed to the presenter's own onActivityResult. An image
 * path the presenter reports is re-posted as an "update_user_head" EventMsg, and a "user_relogin"
 * event reloads the details.
 */
package com.jaltero.yq.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.xd.publicopinion.R
import com.jaltero.fmvp.RBaseFragment
import com.jaltero.net.response.BaseResponse
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.LoginResult
import com.jaltero.pojo.User
import com.jaltero.pojo.event.EventMsg
import com.jaltero.pojo.event.ResultData
import com.jaltero.utils.Utils
import com.jaltero.yq.activity.UpdateImActivity
import okhttp3.MultipartBody
import java.util.ArrayList
import listener.CameraListener
import app.analysis.view.UserView
import app.analysis.ui.CameraPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlinx.android.synthetic.main.fragment_user_base.*

class UserBaseFragment() : RBaseFragment<CameraPresenter<UserView>>(), UserView {

    // Of the UserView callbacks, only onGetImagePathSuccess and onGetUserDetailSuccess do work
    // here. This one and the others down to onError are no-ops.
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

    private var mChooseInterface: CameraListener? = null
    val user: User? = null
    val REQUEST_CODE_CAMERA_PERMISSION = 101
    val REQUEST_CODE_PHOTO_PERMISSION = 102

    internal val PERMISSIONS_CAMERA = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    internal val PERMISSIONS = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    override fun onGetImageUriSuccess(imageUri: Uri) {

    }

    override fun onGetImagePathSuccess(imagePath: String) {
        // The path goes out on EventBus with flag "update_user_head" and an empty third argument,
        // so other subscribers can refresh the head image.
        EventBus.getDefault().post(EventMsg("update_user_head", imagePath, ""))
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
        // The presenter must be created and attached before loadUserDetail, because the details
        // come back through this fragment as the UserView.
        presenter = CameraPresenter()
        presenter.attachView(this, activity)
        presenter.loadUserDetail()
        // Registration lasts until onDestroy, where the matching unregister call is made.
        EventBus.getDefault().register(this)
        Utils.setTypefaceTwo(context, tv_modifyPhone_icon,
                "\ue66c", R.color.color_bbbbbb, 16f)
        Utils.setTypefaceTwo(context, tv_modifyEmail_icon,
                "\ue66c", R.color.color_bbbbbb, 16f)

    }

    override fun initView(inflater: LayoutInflater?, container: ViewGroup?): View {
        return inflater?.inflate(R.layout.fragment_user_base, container, false)!!
    }

    override fun initListener() {

        // Request codes 1 (email), 2 (nickname) and 3 (phone) must match the branches in
        // onActivityResult.
        rl_modify_email.setOnClickListener {
            // Besides the request code, UpdateImActivity gets hint text, a title and a key string
            // for the field being edited.
            UpdateImActivity.startActivityForResult(this, 1,
                    "邮箱将用来接收预警、信息变动等", "修改邮箱",
                    "modifyEmail")
        }
        rl_modifyPhone.setOnClickListener {
            UpdateImActivity.startActivityForResult(this, 3,
                    "手机作为联系你的重要方式谨慎填写", "修改手机号码",
                    "modifyPhone")
        }
        rl_nickname.setOnClickListener {
            UpdateImActivity.startActivityForResult(this, 2, "", "修改昵称", "modifyNickName")
        }
        // Tapping the head row only calls presenter.clearImage(). Any image result then comes back
        // through the ResultData event handler below.
        rl_modify_head.setOnClickListener { presenter.clearImage() }

    }

    override fun onClick(v: View?) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // value stays "" when there is no Intent or no "data" extra, so setText never receives
        // null.
        var value: String? = ""
        if (data != null) {
            value = data.getStringExtra("data")
            if (value == null) {
                value = ""
            }
        }
        // Only resultCode 1 updates a field. For example, resultCode 1 with requestCode 3 writes
        // value into tv_phone. Any other resultCode changes nothing, but super is still called
        // afterwards.
        when (resultCode) {
            1 -> when (requestCode) {
                1 -> {
                    tv_email.setText(value)
                }
                2 -> {
                    tv_nickname.setText(value)
                }
                3 -> {
                    tv_phone.setText(value)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun onGetUserDetailSuccess(loginResult: LoginResult) {
        loginResult.user
        // tv_userName shows the user's mobile, while tv_phone shows the separate phone field.
        tv_userName.setText(loginResult.user.mobile)
        val nickName = loginResult.user.nickName
        // A null nickname is shown as an empty string.
        tv_nickname.setText(if (nickName == null) "" else nickName)
        tv_phone.setText(loginResult.user.phone)
        tv_email.setText(loginResult.user.email)
        // The head view is always reset to the default drawable, whatever user data was loaded.
        iv_head.setImageResource(R.drawable.icon_user_head_default)
    }

    @Subscribe
    fun updateMsg(resultData: ResultData) {
        // pageView must be non-empty and exactly "UserInfoActivity". The request code, result code
        // and data are passed to the presenter unchanged.
        if (!TextUtils.isEmpty(resultData.pageView) && resultData.pageView.equals("UserInfoActivity")) {
            presenter.onActivityResult(activity!!, resultData.requestCode, resultData.resultCode, resultData.data)
        }
    }

    @Subscribe
    fun updateMsg(eventMsg: EventMsg) {
        // After a re-login the details are fetched again, and onGetUserDetailSuccess refreshes
        // every field.
        if (eventMsg.flag.equals("user_relogin")) {
            presenter.loadUserDetail()
        }
    }

}
