/*
 * Builds the "更多" tab. At the top is a header with the user's avatar, nickname, account and unit,
 * fetched from the server. Below it are a four-column grid of secondary navigation entries that
 * always ends with a column-management entry, a simple-mode switch whose changes are sent to the
 * server, and shortcut buttons to push messages, export, favorites, settings and sentiment types.
 * initView inflates the layout, registers with EventBus and calls initContent, which wires the
 * views, fills list through initFindOrder and requests the user detail. Results for changing the
 * avatar arrive as ResultData events rather than through onActivityResult, and drive the chain
 * permission, then camera or gallery, then crop, then upload. onDestroy releases the EventBus
 * registration and posts an AddSentiEvent when simple mode changed while the fragment was alive.
 */
package com.jaltero.yq.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import app.analysis.ui.UserPresenter
import app.api.ApiClient2
import app.api.UrlSigner
import app.config.AppConstants
import app.database.UserSession
import app.ui.widget.onClick

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import com.xd.publicopinion.R
import com.jaltero.app.YqtApplication
import com.jaltero.fmvp.RBaseFragment
import com.jaltero.manager.CommonManager
import com.jaltero.net.response.BaseResponse
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.LoginResult
import com.jaltero.pojo.Navigation
import com.jaltero.pojo.UmNumData
import com.jaltero.pojo.event.AddSentiEvent
import com.jaltero.pojo.event.EventMsg
import com.jaltero.pojo.event.ResultData
import com.jaltero.pojo.event.SortNaviEvent
import com.jaltero.utils.FileUtils
import com.jaltero.utils.GlideUtils
import com.jaltero.utils.PictureUtil
import com.jaltero.utils.StatusBarCompat
import com.jaltero.utils.Utils
import com.jaltero.yq.activity.DragSortActivity
import com.jaltero.yq.activity.ExportCenterActivity
import com.jaltero.yq.activity.FavoriteActivity
import com.jaltero.yq.activity.NaviContainerActivity
import com.jaltero.yq.activity.PermissionsActivity
import com.jaltero.yq.activity.PushMessageActivity
import com.jaltero.yq.activity.ScanLoginActivity
import com.jaltero.yq.activity.SentiTypeActivity
import com.jaltero.yq.activity.SettingActivity
import com.jaltero.yq.activity.UserInfoActivity
import com.jaltero.yq.adapter.CommonAdapter
import com.jaltero.yq.adapter.ViewHolder

import okhttp3.MultipartBody

import java.io.File

import kotlin.jvm.JvmStatic

import listener.CameraListener

import app.analysis.view.UserView

import subscriber.ResultSubscriber

/**
 * Acts as its own CameraListener (mChooseInterface = this) and as the UserView that UserPresenter
 * reports to. Most of those view callbacks are empty here.
 */
class FindFragment : RBaseFragment<UserPresenter>(), CameraListener, UserView {
    /**
     * 功能列表的Adapter
     */
    var commonAdapter: CommonAdapter<Navigation>? = null
    /**
     * 复杂简单切换
     */
    var simpleCheck: Switch? = null
    /**
     * 昵称
     */
    var tv_company: TextView? = null
    /**
     * 用户名
     */
    var tv_userName: TextView? = null
    /**
     * 头像
     */
    var iv_head: ImageView? = null
    /**
     * 功能布局
     */
    var rv_funtion: RecyclerView? = null
    /**
     * 是否自动播放
     */
    private var chatAutoPlay: Boolean = true

    /**
     * 功能数量
     */
    private var findSortNum: Int = 0

    /**
     * 刚刚去加载时，查看用户是否打开了简洁形式
     */
    private var isInitSimple: Boolean = false
    /**
     * 获取权限的弹框事件
     */
    private var mChooseInterface: CameraListener? = null

    /**
     * Holds the vertical rows built by addButton. Each row is inserted at index 0, so the last row
     * added appears first.
     */
    private var containter: LinearLayout? = null

    /**
     * imageFile, imagePath and imgUri are set together from the same path, by setCropImg and by
     * setPicToView.
     */
    private var imageFile: File? = null
    private var imagePath: String? = null
    private var imgUri: Uri? = null
    /**
     * Target file for the crop activity's output. startPhotoZoom creates it, and setPicToView
     * reads it back after a successful crop, so it must survive between those two calls.
     */
    private var mCropImageFile: File? = null
    private var mResultCode: Int = 0
    private var mUri: String? = null
    /**
     * 头像图片的Base64内容
     */
    private var userHeadContent: String? = null

    /**
     * 选图、拍照与裁剪的请求码
     */
    private val PHOTO_PICKED_RESULT_CODE = 202
    /**
     * Request code for an image picker that signals success with PHOTO_PICKED_RESULT_CODE (202)
     * instead of RESULT_OK. Its result Intent carries the path in the IMAGE_PATH extra that
     * setCropImg reads.
     */
    private val PHOTO_PICKED_REQUEST_CODE = 201
    /**
     * Camera, gallery and crop request codes are 1 to 3. They must differ from each other and from
     * the permission codes 101 and 102, because updateMsg(ResultData) tells results apart only by
     * requestCode.
     */
    private val PHOTO_PICKED_FROM_CAMERA = 1
    private val PHOTO_PICKED_FROM_FILE = 2
    private val CROP_FROM_CAMERA = 3

    companion object {
        /**
         * 请求相机或者相册权限
         */
        const val REQUEST_CODE_CAMERA_PERMISSION: Int = 101
        const val REQUEST_CODE_PHOTO_PERMISSION: Int = 102
        /**
         * 相册权限
         */
        val permissions: Array<String>
            get() = PERMISSIONS
        /**
         * 相机权限
         */
        val cameraPermissions: Array<String>
            get() = PERMISSIONS_CAMERA

        /**
         * 相机创建文件名以及保存地址参数
         */
        private const val IMAGE_FILE_NAME = "user_head_icon.jpg"
        /**
         * 拍照权限
         */
        private val PERMISSIONS_CAMERA = arrayOf<String>(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        /**
         * 相册权限
         */
        private val PERMISSIONS = arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE)

        /**
         * Delegates to newInstance unchanged.
         */
        @JvmStatic
        fun init(bundle: Bundle?): FindFragment {
            return newInstance(bundle)
        }

        @JvmStatic
        fun newInstance(intentBundle: Bundle?): FindFragment {
            // Copies the incoming bundle into a fresh one. Later changes to the caller's bundle
            // therefore do not reach the fragment's arguments.
            val fargment = FindFragment()
            val bundle = Bundle()
            bundle.putAll(intentBundle)
            fargment.setArguments(bundle)
            return fargment
        }
    }

    override fun initIntent() {

    }

    /**
     * Creates and attaches the presenter first, because uploadImage later calls presenter!!. Then
     * it sets up the toolbar: the title, top padding equal to the status bar height so the toolbar
     * content starts below it, no navigation icon, and a scan-login button.
     */
    override fun initData(bundle: Bundle?) {
        presenter = UserPresenter()
        presenter!!.attachView(this, activity)
        //设置标题名称
        requireView().findViewById<TextView>(R.id.tv_center_title).text = "更多"

        requireView().findViewById<LinearLayout>(R.id.rl_toolbar).setPadding(0, StatusBarCompat.getStatusBarHeight(activity), 0, 0)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(null)
        Utils.setTextBold(requireView().findViewById<TextView>(R.id.tv_center_title))
        requireView().findViewById<ImageView>(R.id.tv_title_right).onClick {
            ScanLoginActivity.launch(this.requireActivity())
        }
        //扫码登录入口按用户权限显示
        if (CommonManager.isNotSpecialUserType()) {
            requireView().findViewById<ImageView>(R.id.tv_title_right).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.tv_title_right).visibility = View.INVISIBLE
        }
    }

    /**
     * 生成第二级界面
     */
    var list: java.util.ArrayList<Navigation>? = java.util.ArrayList<Navigation>()

    /**
     * 更多子界面
     *
     * @param navigation
     */
    private fun addButton(navigation: Navigation) {
        // Inflated without a parent, so the root's layout_ attributes are dropped and containter
        // supplies default params on addView.
        val fotterView = LayoutInflater.from(context).inflate(R.layout.find_button, null)
        // Each known plate gets its own left icon, the same right arrow, and a click that opens
        // that plate through toNaviContainer. Plates 4, 5 and 6 use fixed labels instead of
        // navigation.title. A plate with no branch here, for example 7, adds no row.
        val plate = navigation.plate
        if (plate == 1) {
            val find = fotterView.findViewById<TextView>(R.id.watch_btn)
            find.setCompoundDrawablesWithIntrinsicBounds(this.getResources().getDrawable(R.drawable.bg_news), null, this.getResources().getDrawable(R.drawable.next), null)
            find.text = "  " + navigation.title
            find.setOnClickListener {
                toNaviContainer(1)
            }
            // Inserting at index 0 puts the newest row at the top of containter.
            containter!!.addView(fotterView, 0)

        } else if (plate == 2) {
            val find = fotterView.findViewById<TextView>(R.id.watch_btn)
            find.setCompoundDrawablesWithIntrinsicBounds(this.getResources().getDrawable(R.drawable.bg_hot), null, this.getResources().getDrawable(R.drawable.next), null)
            find.text = "  " + navigation.title
            find.setOnClickListener {
                toNaviContainer(2)
            }
            containter!!.addView(fotterView, 0)
        } else if (plate == 3) {
            val find = fotterView.findViewById<TextView>(R.id.watch_btn)
            find.setCompoundDrawablesWithIntrinsicBounds(this.getResources().getDrawable(R.drawable.bg_senti), null, this.getResources().getDrawable(R.drawable.next), null)
            find.text = "  " + navigation.title

            find.setOnClickListener {
                toNaviContainer(3)
            }
            containter!!.addView(fotterView, 0)
        } else if (plate == 4) {
            val find = fotterView.findViewById<TextView>(R.id.watch_btn)
            find.setCompoundDrawablesWithIntrinsicBounds(this.getResources().getDrawable(R.drawable.bg_warnning), null, this.getResources().getDrawable(R.drawable.next), null)
            find.text = "  预警"

            find.setOnClickListener {
                toNaviContainer(4)
            }
            containter!!.addView(fotterView, 0)
        } else if (plate == 5) {
            val find = fotterView.findViewById<TextView>(R.id.watch_btn)
            find.setCompoundDrawablesWithIntrinsicBounds(this.getResources().getDrawable(R.drawable.bg_search), null, this.getResources().getDrawable(R.drawable.next), null)
            find.text = "  搜索"

            find.setOnClickListener {
                // 打开搜索界面
                toNaviContainer(5)
            }
            containter!!.addView(fotterView, 0)
        } else if (plate == 6) {
            val find = fotterView.findViewById<TextView>(R.id.watch_btn)
            find.setCompoundDrawablesWithIntrinsicBounds(this.getResources().getDrawable(R.drawable.bg_analy), null, this.getResources().getDrawable(R.drawable.next), null)
            find.text = "  分析"
            find.setOnClickListener {
                // 打开分析界面
                toNaviContainer(6)
            }
            containter!!.addView(fotterView, 0)
        } else if (plate == 8) {
            val find = fotterView.findViewById<TextView>(R.id.watch_btn)
            find.setCompoundDrawablesWithIntrinsicBounds(this.getResources().getDrawable(R.drawable.bg_watch), null, this.getResources().getDrawable(R.drawable.next), null)
            find.text = "  " + navigation.title
            find.setOnClickListener {
                // 打开关注
                toNaviContainer(8)
            }
            containter!!.addView(fotterView, 0)
        } else if (plate == 9) {
            val find = fotterView.findViewById<TextView>(R.id.watch_btn)
            find.setCompoundDrawablesWithIntrinsicBounds(this.getResources().getDrawable(R.drawable.bg_weibo_senti), null, this.getResources().getDrawable(R.drawable.next), null)
            find.setText("  " + navigation.title)
            find.setOnClickListener {
                toNaviContainer(9)
            }
            containter!!.addView(fotterView, 0)
        } else if (plate == 10) {
            val find = fotterView.findViewById<TextView>(R.id.watch_btn)
            find.setCompoundDrawablesWithIntrinsicBounds(this.getResources().getDrawable(R.drawable.bg_person), null, this.getResources().getDrawable(R.drawable.next), null)
            find.setText("  " + navigation.title)
            find.setOnClickListener {
                toNaviContainer(10)
            }
            containter!!.addView(fotterView, 0)
        } else if (plate == 11) {
            val find = fotterView.findViewById<TextView>(R.id.watch_btn)
            find.setCompoundDrawablesWithIntrinsicBounds(this.getResources().getDrawable(R.drawable.bg_work), null, this.getResources().getDrawable(R.drawable.next), null)
            find.setText("  " + navigation.title)
            find.setOnClickListener {
                // 打开工作中心
                toNaviContainer(11)
            }
            containter!!.addView(fotterView, 0)
        } else if (plate == 12) {
            val find = fotterView.findViewById<TextView>(R.id.watch_btn)
            find.setCompoundDrawablesWithIntrinsicBounds(this.getResources().getDrawable(R.drawable.bg_origin), null, this.getResources().getDrawable(R.drawable.next), null)
            find.setText("  " + navigation.title)
            find.setOnClickListener {
                toNaviContainer(12)
            }
            containter!!.addView(fotterView, 0)
        }
    }

    /**
     * 从相册选取图片
     */
    private fun chooseImageSys() {
        // Started from the host activity rather than the fragment, so the result comes back to the
        // activity with requestCode PHOTO_PICKED_FROM_FILE. updateMsg(ResultData) expects it as an
        // event from MainActivity.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        activity!!.startActivityForResult(intent, PHOTO_PICKED_FROM_FILE)
    }

    /**
     * 上传头像到服务器
     */
    private fun uploadImage(path: String?) {
        // Decodes the whole file into a Bitmap and sends it Base64-encoded under the name
        // "<userId>.jpg". For example, user 42 uploads as "42.jpg". The encoded text is also kept
        // in userHeadContent.
        val file = File(path)
        val ims = BitmapFactory.decodeFile(file.toString())
        userHeadContent = Utils.bitmapToBase64(ims)
        val userIconname = UserSession.getUser().userId.toString() + ".jpg"
        presenter!!.uploadUserHead(userIconname, userHeadContent!!)
    }


    /**
     * 开启系统相机拍照
     */
    private fun imageCapture() {
        // The photo is written to a fixed file name, so each capture replaces the previous one,
        // and startSystemCamera can find it again from the same directory and name.
        val fileUri = File(PictureUtil.getMyPetRootDirectory(), IMAGE_FILE_NAME)
        val intent: Intent
        val photoUri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            photoUri = FileProvider.getUriForFile(activity!!, "com.xd.publicopinion.yqt.yqtprovider", fileUri)
        } else {
            intent = Intent("android.media.action.IMAGE_CAPTURE")
            photoUri = Uri.fromFile(fileUri)
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        // The result returns with requestCode PHOTO_PICKED_FROM_CAMERA, which updateMsg turns into
        // a crop request.
        activity!!.startActivityForResult(intent, PHOTO_PICKED_FROM_CAMERA)
    }


    /**
     * initContent runs last, after parent, context, CommonManager.currentContext, the loading view
     * and the EventBus registration are in place. This registration is paired with the unregister
     * in onDestroy.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup): View {

        parent = inflater.inflate(R.layout.fragment_find, container, false)
        parent!!.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        context = activity
        CommonManager.currentContext = context
        getIntentData()
        initLoading()
        mChooseInterface = this
        EventBus.getDefault().register(this)
        initContent()
        return parent!!
    }


    /**
     * 修改用户设置
     *
     * @param settingType
     */
    private fun initChangeSettingNetData(isCkeck: Boolean, settingType: Int) {
        // Sends one setting flag as "1" or "0" under the key for settingType: 1 uses toKenstatus,
        // 2 uses displaySimple and 3 uses automaticStatus. The local setting changes later, and
        // only in ChangeSettingCallback on a success reply.
        val checkValue = if (!isCkeck) "0" else "1"
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage)
            return
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return
        }
        // For any other settingType, params stays null and is passed to buildUnsignedParamMap as
        // is, the same way initGetNetUserDetail passes null.
        var params: Array<Array<String>>? = null
        if (settingType == 1) {
            params = arrayOf<Array<String>>(arrayOf<String>("toKenstatus", checkValue))
        } else if (settingType == 2) {
            params = arrayOf<Array<String>>(arrayOf<String>("displaySimple", checkValue))
        } else if (settingType == 3) {
            params = arrayOf<Array<String>>(arrayOf<String>("automaticStatus", checkValue))
        }

        val map = UrlSigner.getInstance().buildUnsignedParamMap(params)
        ApiClient2.getInstance().getUserSettings(ChangeSettingCallback(settingType, isCkeck), map)
    }

    /**
     * 初始化布局内容
     */
    private fun initContent() {
        // Views and the adapter are set up before initFindOrder runs, because initFindOrder calls
        // commonAdapter!! and needs the adapter to exist.
        tv_userName = findViewById(com.xd.publicopinion.yqt.R.id.tv_userName) as TextView
        chatAutoPlay = CommonManager.isAutoPlay()
        val layout = findViewById(R.id.rl_userInfo) as RelativeLayout
        layout.setOnClickListener { UserInfoActivity.start(activity!!) }
        iv_head = findViewById(com.xd.publicopinion.yqt.R.id.iv_head) as ImageView
        // Records simple mode at load time. onDestroy compares it with the current value to decide
        // whether to post an AddSentiEvent.
        isInitSimple = CommonManager.isSimpleMode()
        simpleCheck = findViewById(R.id.simple_check) as Switch
        // The checked state is set before the listener is attached, so restoring the saved value
        // does not send a request.
        simpleCheck!!.isChecked = CommonManager.isSimpleMode()

        // Each toggle sends settingType 2 (displaySimple) to the server.
        simpleCheck!!.setOnCheckedChangeListener { _, isCheck ->
            initChangeSettingNetData(isCheck, 2)
        }
        tv_company = findViewById(R.id.tv_company) as TextView
        Utils.setTextBold(tv_company!!)
        /**
         * 更多 初始化GridView
         */
        rv_funtion = findViewById(R.id.rv_funtion) as RecyclerView

        // The adapter shares the same list object that initFindOrder refills in place, so a reload
        // only needs notifyDataSetChanged.
        commonAdapter = object : CommonAdapter<Navigation>(R.layout.item_more_gridview, list) {
            override fun convert(holder: ViewHolder, navigation: Navigation, position: Int) {
                // The badge is hidden at the start of every bind because recycled holders may
                // still show a count from plate 14. Only the plate-14 branch turns it back on.
                val tv_funtion_num = holder.convertView.findViewById<TextView>(R.id.tv_funtion_num)
                tv_funtion_num.visibility = View.GONE
                val tv_function = holder.convertView.findViewById<TextView>(com.xd.publicopinion.yqt.R.id.tv_function)
                tv_function.text = navigation?.title
                // A click opens the entry's plate through toNaviContainer. A null plate falls back
                // to 0, which opens NaviContainerActivity with find_plate 0.
                holder.convertView.setOnClickListener {
                    var plate = navigation?.plate ?: 0
                    toNaviContainer(plate)
                }
                val rl_more_icon = holder.convertView.findViewById<RelativeLayout>(R.id.rl_funtion)
                val iv_icon = holder.convertView.findViewById<ImageView>(R.id.iv_funtion_icon)
                var tv_function_all_icon = holder.convertView.findViewById<TextView>(R.id.tv_function_all_icon)
                var plate = navigation?.plate
                // Each known plate shows the image icon and hides the text icon. Plate 1000 does
                // the reverse and draws a font glyph instead.
                when (plate) {
                    1 -> {
                        rl_more_icon.setVisibility(View.VISIBLE)
                        tv_function_all_icon.setVisibility(View.GONE)
                        iv_icon.setImageResource(R.drawable.navi_news_)

                    }
                    2 -> {
                        rl_more_icon.setVisibility(View.VISIBLE)
                        tv_function_all_icon.setVisibility(View.GONE)
                        iv_icon.setImageResource(R.drawable.navi_hot_)
                    }
                    3 -> {
                        rl_more_icon.setVisibility(View.VISIBLE)
                        tv_function_all_icon.setVisibility(View.GONE)
                        iv_icon.setImageResource(R.drawable.navi_sentiment_)
                    }
                    4 -> {
                        rl_more_icon.setVisibility(View.VISIBLE)
                        tv_function_all_icon.setVisibility(View.GONE)
                        iv_icon.setImageResource(R.drawable.navi_warnning_)
                    }
                    5 -> {
                        rl_more_icon.setVisibility(View.VISIBLE)
                        tv_function_all_icon.setVisibility(View.GONE)
                        iv_icon.setImageResource(R.drawable.navi_seach_)
                    }
                    6 -> {
                        rl_more_icon.setVisibility(View.VISIBLE)
                        tv_function_all_icon.setVisibility(View.GONE)
                        iv_icon.setImageResource(R.drawable.navi_analy_)
                    }
                    8 -> {
                        rl_more_icon.setVisibility(View.VISIBLE)
                        tv_function_all_icon.setVisibility(View.GONE)
                        iv_icon.setImageResource(R.drawable.navi_watch_)
                    }
                    9 -> {
                        rl_more_icon.setVisibility(View.VISIBLE)
                        tv_function_all_icon.setVisibility(View.GONE)
                        iv_icon.setImageResource(R.drawable.navi_weibo_)
                    }
                    10 -> {
                        rl_more_icon.setVisibility(View.VISIBLE)
                        tv_function_all_icon.setVisibility(View.GONE)
                        iv_icon.setImageResource(R.drawable.navi_person_)
                    }
                    11 -> {
                        rl_more_icon.setVisibility(View.VISIBLE)
                        tv_function_all_icon.setVisibility(View.GONE)
                        iv_icon.setImageResource(R.drawable.navi_work_)
                    }
                    12 -> {
                        rl_more_icon.setVisibility(View.VISIBLE)
                        tv_function_all_icon.setVisibility(View.GONE)
                        iv_icon.setImageResource(R.drawable.navi_origin_)
                    }
                //待审核
                    14 -> {
                        // Badge rule for plate 14: hidden when the count is 0 or less, shown as
                        // the number up to 99, and shown as "99+" above that. For example, 5 shows
                        // "5" and 150 shows "99+".
                        if (navigation!!.getuMedianum() > 0) {
                            tv_funtion_num.visibility = View.VISIBLE
                            if (navigation.getuMedianum() > 99) {
                                tv_funtion_num.text = "99+"
                            } else {
                                tv_funtion_num.text = "" + navigation.getuMedianum()
                            }
                        } else {
                            tv_funtion_num.visibility = View.GONE
                        }
                        rl_more_icon.visibility = View.VISIBLE
                        tv_function_all_icon.visibility = View.GONE
                        iv_icon.setImageResource(R.drawable.icon_reply_selected)
                    }
                //推送消息
                    15 -> {
                        rl_more_icon.setVisibility(View.VISIBLE)
                        tv_function_all_icon.setVisibility(View.GONE)
                        iv_icon.setImageResource(R.drawable.navi_push_)
                    }
                //工作台
                    17 -> {
                        rl_more_icon.setVisibility(View.VISIBLE)
                        tv_function_all_icon.setVisibility(View.GONE)
                        iv_icon.setImageResource(R.mipmap.navi_new_work_)
                    }
                //本地化
                    19 -> {
                        rl_more_icon.setVisibility(View.VISIBLE)
                        tv_function_all_icon.setVisibility(View.GONE)
                        iv_icon.setImageResource(R.drawable.navi_local_)
                    }
                //传播强化
                    20 -> {
                        rl_more_icon.setVisibility(View.VISIBLE)
                        tv_function_all_icon.setVisibility(View.GONE)
                        iv_icon.setImageResource(R.drawable.navi_enhance_)
                    }
                //栏目管理
                    1000 -> {
                        rl_more_icon.setVisibility(View.GONE)
                        tv_function_all_icon.setVisibility(View.VISIBLE)
                        // Utils.setTypefaceTwo draws the glyph in color_bbbbbb at size 24. The
                        // image icon is still set, but its container is hidden.
                        Utils.setTypefaceTwo(activity, tv_function_all_icon, "\ue6e6", R.color.color_bbbbbb, 24f)
                        iv_icon.setImageResource(R.drawable.navi_origin_)
                    }
                }
            }
        }
        //更多Gridview
        Utils.initRecyclerGridView(activity, rv_funtion, commonAdapter, 4, 0f)

        containter = findViewById(R.id.containter) as LinearLayout
        // hasNews is read from the user preferences with a default of "0". The push button is
        // shown only when the value is exactly "1".
        var hasNews: String = CommonManager.getPrefString(CommonManager.userPrefName, "hasNews", "0")

        if (CommonManager.isEqualNonEmpty("1", hasNews)) {
            initVisble(R.id.push_btn, TAG.VISIBLE)
        } else {
            initVisble(R.id.push_btn, TAG.GONE)
        }

        findViewById(R.id.push_btn).setOnClickListener({
            startActivity(PushMessageActivity::class.java)
        })

        // Export is made visible only for non-special user types whose keyword access is not
        // read-only ("1"). Otherwise the button keeps the visibility set in the layout, though its
        // click listener is attached either way.
        if (CommonManager.isNotSpecialUserType()) {
            if (!CommonManager.isEqualNonEmpty("1", UserSession.getKeywordReadOnly())) {
                findViewById(R.id.export_btn).visibility = View.VISIBLE
            }
        }

        findViewById(R.id.export_btn).setOnClickListener({
            startActivity(ExportCenterActivity::class.java)
        })

        findViewById(R.id.favorite_btn).setOnClickListener({
            startActivity(FavoriteActivity::class.java)
        })


        // The settings tip stays visible until the settings button is first pressed. That press
        // stores find_tips1 = "1" in the system preferences, so the tip stays hidden on later
        // loads.
        if (CommonManager.isEqualNonEmpty("1", CommonManager.getPrefString(CommonManager.sysPrefName, "find_tips1", "0"))) {
            initVisble(R.id.find_tips, TAG.GONE)
        } else {
            initVisble(R.id.find_tips, TAG.VISIBLE)
        }
        findViewById(R.id.setting_btn).setOnClickListener({
            startActivity(SettingActivity::class.java)
            initVisble(R.id.find_tips, TAG.GONE)
            CommonManager.putStringPref(CommonManager.sysPrefName, "find_tips1", "1")
        })
        //舆情引导
        if (CommonManager.isEqualNonEmpty("1", CommonManager.getPrefString(CommonManager.sysPrefName, "senti_tips", "0"))) {
            initVisble(R.id.senti_tips, TAG.GONE)
        } else {
            initVisble(R.id.senti_tips, TAG.VISIBLE)
        }

        // Uses the same one-time tip pattern with the senti_tips key, and passes isNotSet = false
        // to SentiTypeActivity.
        findViewById(R.id.senti_btn).setOnClickListener {
            initVisble(R.id.senti_tips, TAG.GONE)
            CommonManager.putStringPref(CommonManager.sysPrefName, "senti_tips", "1")
            val intentBundle = Bundle()
            intentBundle.putBoolean("isNotSet", false)
            val ii = Intent(context, SentiTypeActivity::class.java)
            ii.putExtras(intentBundle)
            startActivity(ii)
        }
        // The header fields are filled only when the user-detail reply arrives. Until then they
        // show the layout defaults.
        initFindOrder()
        initGetNetUserDetail()

        // 刷新待审核数量
        if (list != null)
            // Copies the pending-review count cached in the application (daiShenNum) into any
            // plate-14 entry, so the badge reflects that cached count.
            if (list!!.size > 0) {
                for (navigation in list!!) {
                    val plate = navigation.plate
                    if (plate != null && plate == 14) {
                        if (YqtApplication.getInstance.getUmNumData() != null && YqtApplication.getInstance.getUmNumData().daiShenNum != null) {
                            navigation.setuMedianum(YqtApplication.getInstance.getUmNumData().daiShenNum)
                        }
                    }
                }
                commonAdapter!!.notifyDataSetChanged()
            }
    }

    /**
     * 更多
     * 拖拽排序数据源
     */
    private fun initFindOrder() {
        // Rebuilds list in place. It clears the list, adds the session's secondary navigations if
        // there are any, then always appends the column-management entry with plate 1000, so the
        // grid is never empty. With 3 saved navigations, findSortNum becomes 4.
        list!!.clear()
        if (CommonManager.isListNotEmpty(UserSession.getSecondaryNavigations())) {
            list!!.addAll(UserSession.getSecondaryNavigations())
        }
        list!!.add(Navigation(1000, "栏目管理"))
        findSortNum = list!!.size

        if (list != null)
            if (list!!.size > 0) {
                for (navigation in list!!) {
                    val plate = navigation.plate
                    if (plate != null && plate == 14) {
                        // Applies the cached count only when both the cached data and its
                        // daiShenNum are present. Otherwise the entry keeps its earlier count.
                        if (YqtApplication.getInstance.getUmNumData() != null) {
                            if (YqtApplication.getInstance.getUmNumData().daiShenNum != null) {
                                navigation.setuMedianum(YqtApplication.getInstance.getUmNumData().daiShenNum)
                            }
                        }
                    }
                }
                commonAdapter!!.notifyDataSetChanged()
            }
        commonAdapter!!.notifyDataSetChanged()
    }

    /**
     * 从服务器获取用户信息
     */
    private fun initGetNetUserDetail() {
        // Returns early with a toast when there is no network, and silently when the device check
        // fails. In both cases the header keeps whatever it showed before.
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage)
            return
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return
        }
        val map = UrlSigner.getInstance().buildUnsignedParamMap(null)
        ApiClient2.getInstance().getUserDetail(object : ResultSubscriber<LoginResult>() {
            override fun onNext(loginResult: LoginResult?) {
                if (loginResult != null) {
                    // On a success code, the avatar shows the default image when headerUrl is
                    // empty. Otherwise it is loaded from headerUrl through GlideUtils.
                    if (CommonManager.isEqualNonEmpty(AppConstants.successCode, loginResult!!.code)) {
                        val user = loginResult!!.user
                        //更新用户信息显示
                        if (TextUtils.isEmpty(user.headerUrl)) {
                            iv_head!!.setImageResource(R.drawable.icon_user_head_default)
                        } else {
                            GlideUtils.LoadCircleHomeDefImage(context, user.headerUrl, iv_head, R.color.color_e2e2e2, R.drawable.icon_user_head_default)
                        }
                        // type defaults to 1 and is replaced by templet.type only when the reply
                        // contains a templet. The nickname, account and unit labels are also set
                        // only in that case. For example, a reply without a templet leaves the
                        // labels unchanged and stores userUnit 1.
                        var type = 1
                        val templet = loginResult!!.templet
                        if (templet != null) {
                            tv_company!!.text = user.nickName
                            if (user.mobile != null) {
                                tv_userName!!.text = "账号：" + user.mobile
                            } else {
                                tv_userName!!.text = "账号：未知"
                            }
                            type = templet!!.type
                            if (templet!!.companyName != null) {
                                view?.findViewById<TextView>(R.id.tv_danwei)?.text = "单位：" + templet!!.companyName
                            } else {
                                view?.findViewById<TextView>(R.id.tv_danwei)?.text = "单位：未知"
                            }
                        }
                        // The reply's user gets userUnit and loginStatus = 1. The session user
                        // gets the same values, but only when UserSession.getUser returns one.
                        user.userUnit = type
                        user.loginStatus = 1
                        if (UserSession.getUser() != null) {
                            UserSession.getUser().userUnit = type
                            UserSession.getUser().loginStatus = 1
                        }
                    } else {
                        CommonManager.handleResponseCode(loginResult!!.code, loginResult!!.message, false)
                    }
                }
            }

            override fun onCompleted() {

            }

            // Request errors are ignored, so the header stays as it was.
            override fun onError(e: Throwable) {

            }
        }, map)

    }

    /**
     * 设置用户头像
     *
     * @param intent
     */
    private fun setCropImg(intent: Intent) {
        // Handles the path-based picker result. The path comes from the IMAGE_PATH extra, the
        // image is uploaded, and the avatar view is updated at once without waiting for the upload
        // reply.
        imagePath = intent.getStringExtra("IMAGE_PATH")
        imageFile = File(imagePath)
        imgUri = Uri.fromFile(imageFile)
        uploadImage(imagePath)
        Utils.glideAvatarLoad(activity, imagePath, iv_head, R.drawable.icon_user_head_default)
    }

    /**
     * 打开对应的栏目界面，栏目管理则打开排序界面
     */
    private fun toNaviContainer(plate: Int) {
        // Plate 1000 is the column-management entry added by initFindOrder and opens the drag-sort
        // screen. Any other value, including 0 from a null plate, goes to NaviContainerActivity as
        // find_plate with isFromNotify false.
        if (plate != 1000) {
            val intentBundle = Bundle()
            intentBundle.putInt("find_plate", plate)
            intentBundle.putBoolean("isFromNotify", false)
            val ii = Intent(context, NaviContainerActivity::class.java)
            ii.putExtras(intentBundle)
            startActivity(ii)
        } else {
            startActivity(DragSortActivity::class.java)
        }
    }


    /**
     * 裁剪系统相机后返回数据
     *
     * @param uri
     */
    fun startPhotoZoom(uri: Uri?) {
        // Starts the system crop action on uri and writes a 300×300 JPEG into a new temp file held
        // in mCropImageFile. The result comes back as CROP_FROM_CAMERA. Without external storage
        // nothing starts, and any exception is caught here, leaving no crop and no upload.
        try {
            if (Utils.existSDCard()) {
                mCropImageFile = FileUtils.createTmpFile(activity)
                val intent = Intent("com.android.camera.action.CROP")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The read grant lets the crop activity open the FileProvider content Uri used
                    // on Android N and later.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                intent.setDataAndType(uri, "image/*")
                intent.putExtra("crop", "true")
                // The aspect extras depend on Build.MANUFACTURER. Every other device gets 1:1,
                // matching the square 300×300 output.
                if (Build.MANUFACTURER == "HUAWEI") {
                    intent.putExtra("aspectX", 9998)
                    intent.putExtra("aspectY", 9999)
                } else {
                    intent.putExtra("aspectX", 1)
                    intent.putExtra("aspectY", 1)
                }
                intent.putExtra("outputX", 300)
                intent.putExtra("outputY", 300)
                intent.putExtra("scale", true)
                // With return-data false the bitmap stays out of the result Intent, and
                // setPicToView reads the image from the output file instead.
                intent.putExtra("return-data", false)
                intent.putExtra("circleCrop", false)
                intent.putExtra("output", Uri.fromFile(mCropImageFile))
                intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
                intent.putExtra("noFaceDetection", true)
                activity!!.startActivityForResult(intent, CROP_FROM_CAMERA)
            }
        } catch (e: Exception) {
        }

    }


    /**
     * 裁剪系统相机拍摄的照片
     */
    fun startSystemCamera() {
        // Rebuilds the Uri that imageCapture gave the camera, from the same directory and file
        // name, and sends it to crop. The two methods must stay in step, or the crop opens a
        // different file.
        val fileUri = File(PictureUtil.getMyPetRootDirectory(), IMAGE_FILE_NAME)
        val photoUri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoUri = FileProvider.getUriForFile(activity!!, "com.xd.publicopinion.yqt.yqtprovider", fileUri)
        } else {
            photoUri = Uri.fromFile(fileUri)
        }
        startPhotoZoom(photoUri)
    }

    /**
     * @param choice
     */
    override fun onCameraChoose(choice: Int) {
        // Choice 0 asks for camera and storage permission, and choice 1 asks for storage only.
        // PermissionsActivity reports back with the request code, which updateMsg uses to open the
        // camera or the gallery. Any other choice does nothing.
        when (choice) {
        // 相机选取
            0 -> PermissionsActivity.startActivityForResult(activity, REQUEST_CODE_CAMERA_PERMISSION,
                    PERMISSIONS_CAMERA)
        // 相册选取
            1 -> PermissionsActivity.startActivityForResult(activity, REQUEST_CODE_PHOTO_PERMISSION,
                    PERMISSIONS)
        }
    }

    override fun initListener() {
    }

    override fun onClick(v: View) {

    }

    override fun onEnd() {

    }

    override fun onError(e: Throwable) {

    }

    override fun onCodeError(response: BaseResponse) {

    }

    /**
     * If simple mode changed while this fragment was alive, it posts AddSentiEvent("1003", "0",
     * "0") for its subscribers. The EventBus registration made in initView is released here.
     */
    override fun onDestroy() {
        if (isInitSimple != CommonManager.isSimpleMode()) {
            EventBus.getDefault().post(AddSentiEvent("1003", "0", "0"))

        }
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onResume() {
        super.onResume()
    }


    override fun onStop() {
        super.onStop()
    }


    /**
     * Left empty. Results of intents started through activity!! return to the activity, and
     * updateMsg(ResultData) expects them as events.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
    }

    override fun onGetImagePathSuccess(imagePath: String) {

    }

    override fun onGetImageUriSuccess(imageUri: Uri) {


    }

    /**
     * Runs after a successful crop. It uploads the cropped file and shows it in the header, and
     * does nothing when no crop file has been recorded.
     */
    fun setPicToView() {
        // 取得SDCard图片路径做显示
        if (mCropImageFile != null) {
            imagePath = mCropImageFile!!.getAbsolutePath()
            imageFile = File(mCropImageFile!!.getAbsolutePath())
            imgUri = Uri.fromFile(imageFile)
            uploadImage(imagePath)
            Utils.glideAvatarLoad(activity, imagePath, iv_head, R.drawable.icon_user_head_default)
        }
    }

    /**
     * 处理页面返回结果
     *
     * @param resultData
     */
    @Subscribe
    fun updateMsg(resultData: ResultData) {
        // Only events from MainActivity are handled. Each block is checked on its own, giving two
        // flows: permission granted, camera (1), crop (3), upload; or permission granted, gallery
        // (2), crop (3), upload. The path picker (201 with result 202) uploads directly. Any
        // result other than PERMISSIONS_DENIED counts as granted.
        if (!TextUtils.isEmpty(resultData.pageView)) {
            if (resultData.pageView == "MainActivity") {
                val requestCode = resultData.requestCode
                val resultCode = resultData.resultCode
                val data = resultData.data
                if (requestCode == REQUEST_CODE_CAMERA_PERMISSION) {
                    if (resultCode != PermissionsActivity.PERMISSIONS_DENIED) {
                        imageCapture()
                    }
                }
                if (requestCode == PHOTO_PICKED_FROM_CAMERA) {
                    if (resultCode == Activity.RESULT_OK) {
                        startSystemCamera()

                    }
                }
                if (requestCode == CROP_FROM_CAMERA) {
                    if (resultCode == Activity.RESULT_OK) {
                        Uri.fromFile(mCropImageFile)
                        setPicToView()
                    }
                }

                if (requestCode == REQUEST_CODE_PHOTO_PERMISSION) {
                    if (resultCode != PermissionsActivity.PERMISSIONS_DENIED) {
                        chooseImageSys()
                    }
                }
                if (requestCode == PHOTO_PICKED_FROM_FILE) {
                    if (resultCode == Activity.RESULT_OK) {
                        if (data != null) {
                            // PictureUtil turns the gallery result Intent into an image Uri before
                            // cropping.
                            startPhotoZoom(PictureUtil.getImageUri(activity, data))
                        }
                    }
                }
                if (requestCode == PHOTO_PICKED_REQUEST_CODE) {
                    if (resultCode == PHOTO_PICKED_RESULT_CODE) {
                        if (data != null) {
                            setCropImg(data)
                        }
                    }
                }
            }
        }
    }

    /**
     * 处理事件消息
     */
    @Subscribe
    fun updateMsg(eventMsg: EventMsg) {
        // Handles four flags: modify_nickname_success updates the name label when msg is a String,
        // update_user_head does nothing, user_relogin fetches the user detail again, and
        // u_media_num refreshes the plate-14 badge. Any other flag is ignored.
        if (eventMsg.flag == "modify_nickname_success") {
            if (eventMsg.msg != null) {
                if (eventMsg.msg is String) {
                    tv_company!!.text = eventMsg.msg.toString()
                }
            }
        } else if (eventMsg.flag == "update_user_head") {

        } else if (eventMsg.flag == "user_relogin") {
            initGetNetUserDetail()
        } else if (eventMsg.flag == "u_media_num") {
            if (eventMsg.msg != null) {
                if (eventMsg.msg is UmNumData) {
                    val umNumData = eventMsg.msg as UmNumData
                    // Updates the entries in place and redraws the whole grid. A null daiShenNum
                    // keeps the old count.
                    for (navigation in list!!) {
                        val plate = navigation.plate
                        if (plate != null && plate == 14 && umNumData.daiShenNum != null) {
                            navigation.setuMedianum(umNumData.daiShenNum)
                        }
                    }
                    commonAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    override fun OnGetUpLoadImageSuccess(partList: ArrayList<MultipartBody.Part>) {

    }

    override fun OnGetUpLoadImageSuccess(commonResponse: CommonResponse) {
    }

    override fun onGetUserDetailSuccess(loginResult: LoginResult) {

    }

    /**
     * 改变排序栏目，重新加载
     */
    @Subscribe
    fun changeFindOrder(event: SortNaviEvent?) {
        // Reloads list from the session's secondary navigations and redraws the grid. The event's
        // content is not read, so even a null event triggers the reload.
        initFindOrder()
    }

}
