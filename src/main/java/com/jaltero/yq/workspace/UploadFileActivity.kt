/*
 * Lets the user edit an attachment set of up to three images and one document, then returns it as
 * JSON to the calling screen. The caller passes a JSON array of FileUploadItem in the "info"
 * extra. initIntent parses it into originList and picks docFile, and initViews then builds the
 * image grid and the document card from that state, so initIntent must run first. Picker results
 * and delete taps change the grid and docFile. The publish button reconciles them with originList,
 * keeping dataStatus 1 for kept items and 2 for removed ones, and returns the list under
 * "fileInfo" with result code 1.
 */
package com.jaltero.yq.workspace

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.snackbar.Snackbar
import com.noober.background.view.BLConstraintLayout
import com.noober.background.view.BLLinearLayout
import com.xd.publicopinion.R
import com.jaltero.bean.FileUploadItem
import com.jaltero.dialog.ShowImagesDialog
import com.jaltero.manager.CommonManager
import com.jaltero.utils.SnackBarUtil
import com.jaltero.utils.ToastUtils
import com.jaltero.utils.Utils
import com.jaltero.utils.divider
import com.jaltero.utils.vertical
import com.jaltero.yq.activity.PermissionsActivity
import com.jaltero.yq.activity.PhotoImageActivity
import com.jaltero.yq.base.NewBaseActivity
import com.zp.z_file.content.ZFileBean
import com.zp.z_file.content.ZFileConfiguration
import app.ui.widget.PermissionChecker
import app.ui.widget.onClick
import com.zp.z_file.listener.ZFileSelectResultListener
import com.bumptech.glide.Glide
import java.io.File
import java.lang.reflect.Type
import app.util.Logger2
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * 上传附件
 */
class UploadFileActivity : NewBaseActivity() {

    /**
     * Raw JSON array received from the caller; a blank value leaves originList empty.
     */
    var info: String = ""//预览的文件文件
    /**
     * Items the caller passed in. The publish step changes their dataStatus, adds new items and
     * returns the whole list, so removed server items stay in it marked 2.
     */
    var originList: MutableList<FileUploadItem> = arrayListOf() //原始的数据数组
    /**
     * Grid entries at startup: a fileUrl, a localPath, or the "add_btn" sentinel that draws the
     * add cell.
     */
    var imgList = arrayListOf<String>()  //本地图片链接数组
    /**
     * The currently chosen document, whose fileType is 1, 2 or 3. Null means no document, and
     * publish then marks every document in originList with status 2.
     */
    var docFile: FileUploadItem? = null //文件
    lateinit var imgAdapter: UploadImgAdapter //图片适配器


    companion object {

        /**
         * The caller gets the edited list in onActivityResult under request code `result`; `info`
         * must be a JSON array of FileUploadItem, or blank.
         */
        fun start(activity: Activity, result: Int, info: String) {
            val intent = Intent(activity, UploadFileActivity::class.java).putExtra("info", info)
            activity.startActivityForResult(intent, result)
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upload_file)
    }

    override fun initData() {}

    override fun initIntent() {
        // A missing extra becomes an empty string, so the parsing below is skipped.
        info = intent.getStringExtra("info") ?: ""
        if (!info.isBlank()) {
            val type: Type = object : com.google.gson.reflect.TypeToken<ArrayList<FileUploadItem>>() {}.type
            val gson = Gson()
            val list: ArrayList<FileUploadItem> = gson.fromJson(info, type)
            originList.clear()
            if (list.isNotEmpty()) {
                originList.addAll(list)
                // The loop keeps overwriting docFile, so when several documents have dataStatus 1
                // the last one wins.
                originList.forEach {
                    if (it.fileType != 0 && it.dataStatus == 1) {
                        docFile = it
                    }
                }
            }
        }
    }

    private var snackbar: Snackbar? = null
    override fun initViews() {
        //标题
        findViewById<TextView>(R.id.header_center_title).text = "附件"
        Utils.setTextBold(findViewById<TextView>(R.id.header_center_title))
        //返回
        findViewById<TextView>(R.id.header_left_btn).onClick { finish() }
        //发布
        findViewById<TextView>(R.id.header_right_btn).onClick {

            // Drops the sentinel; what remains is http URLs of uploaded images and local paths of
            // newly picked ones.
            val imgs = imgAdapter.data.filter { it != "add_btn" }

            // A non-empty originList means an existing set is being edited and must be reconciled;
            // otherwise every selection is simply added as new.
            if (originList.isNotEmpty()) {
                //图片不为空或有原始图片
                if (imgs.isNotEmpty() || originList.any { it.fileType == 0 }) {
                    val list = arrayListOf<FileUploadItem>()
                    originList.forEach { if (it.fileType == 0) list.add(it) }
                    //先让dataStatus 都为2
                    list.forEach { l ->
                        l.dataStatus = 2
                        // An original image stays (status 1) if either its fileUrl or its
                        // localPath is still in the grid. For example, originals A and B with only
                        // A left in the grid give A 1 and B 2.
                        imgs.forEach {
                            if (l.fileUrl.equals(it) || l.localPath.equals(it)) {
                                l.dataStatus = 1
                            }
                        }
                    }

                    //判断哪个新加的
                    val newAdds = arrayListOf<String>()
                    // A grid entry is new only if no originList item has it as localPath and it is
                    // not an http URL; each one is appended as an image item of fileType 0.
                    imgs.forEach { imgA ->
                        var isNew = true
                        originList.forEach {

                            if (it.localPath.equals(imgA)) {
                                isNew = false
                            }
                        }

                        if (imgA.startsWith("http")) {
                            isNew = false
                        }

                        if (isNew) {
                            newAdds.add(imgA)
                        }

                    }
                    if (newAdds.isNotEmpty()) {
                        newAdds.forEach {
                            val temp = File(it)
                            originList.add(
                                FileUploadItem(
                                    temp.name,
                                    CommonManager.getFileSize(temp).toInt(),
                                    0,
                                    temp.absolutePath
                                )
                            )
                        }
                    }

                }

                //判断 doc 是否存在
                val filterDoc =
                    originList.filter { it.fileType != 0 }

                // Three cases: the list has no document, so the current docFile is prepended if
                // set; docFile was cleared, so old documents get status 2; or both exist and are
                // compared below.
                if (filterDoc.isEmpty()) {
                    if (docFile != null) {
                        originList.add(0, docFile!!)
                    }
                } else {
                    if (docFile == null) {
                        filterDoc.forEach {
                            it.dataStatus = 2
                        }
                    } else {
                        var isNewAdd = false
                        // Only the last mismatching local document index is kept. It is removed
                        // after the loop, because removing inside forEach would change the list
                        // while it is being iterated.
                        var remove = -1
                        var index = 0
                        originList.forEach {
                            if (it.fileType != 0) {
                                // A document with no fileUrl was never uploaded. It is kept if it
                                // has the same localPath as docFile, otherwise it is dropped and
                                // replaced.
                                if (it.fileUrl.isNullOrBlank()) {

                                    if (docFile!!.localPath.equals(it.localPath)) {


                                    } else {
                                        isNewAdd = true
                                        remove = index
                                    }
                                } else {
                                    // For an uploaded document, a docFile that also has a fileUrl
                                    // is treated as the same file and kept. A local docFile means
                                    // a new pick, so the old one gets status 2 and the new one is
                                    // added.
                                    if (!docFile!!.fileUrl.isNullOrBlank()) {
                                        it.dataStatus = 1
                                    } else {
                                        isNewAdd = true
                                        it.dataStatus = 2
                                    }
                                }
                            }
                            index++
                        }

                        if (remove > -1) {
                            originList.removeAt(remove)
                        }


                        if (isNewAdd) {
                            // The document is inserted at index 0 so it precedes the images in the
                            // returned list.
                            originList.add(0, docFile!!)
                        }

                    }
                }

            } else {

                if (imgs.isNotEmpty()) {
                    imgs.forEach {
                        val temp = File(it)
                        originList.add(
                            FileUploadItem(
                                temp.name,
                                CommonManager.getFileSize(temp).toInt(),
                                0,
                                temp.absolutePath
                            )
                        )
                    }
                }

                if (docFile != null) {
                    originList.add(0, docFile!!)
                }
            }


            // Serialized after all changes; the caller reads "fileInfo" and must check for result
            // code 1 rather than RESULT_OK.
            val fileInfo = Utils.beanToJson(originList)

            val intent = Intent().apply {
                putExtra("fileInfo", fileInfo)
            }
            setResult(1, intent)
            finish()
        }

        // The result returns to onActivityResult under REQUEST_CODE_FILE_PERMISSION, and the file
        // picker opens there.
        findViewById<BLLinearLayout>(R.id.lyAddDoc).onClick {
            PermissionsActivity.startActivityForResult(
                this,
                PermissionsActivity.REQUEST_CODE_FILE_PERMISSION,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            )
        }
        //文件下载
        findViewById<BLConstraintLayout>(R.id.clDocInfo).onClick {
            // Opening the document requires write-storage permission first; see checkPermission.
            if (docFile != null) {
                checkPermission(docFile!!)
            }
        }

        //删除文件
        findViewById<ImageView>(R.id.ivDel).onClick {
            // Only the card and docFile change here; originList is updated on publish, when the
            // null docFile marks old documents 2.
            findViewById<BLLinearLayout>(R.id.lyAddDoc).visibility = View.VISIBLE
            findViewById<BLConstraintLayout>(R.id.clDocInfo).visibility = View.GONE
            docFile = null
        }

        //recycle
        findViewById<RecyclerView>(R.id.recyclerView).run {
            vertical(3)
            divider(0, 0)
        }

        imgAdapter = UploadImgAdapter(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = imgAdapter

        imgList.clear()
        // Items already marked 2 were removed in an earlier edit and are not shown again; an
        // uploaded image shows its fileUrl, a local one its localPath.
        val temp = originList.filter { it.fileType == 0 && it.dataStatus != 2 }
        if (temp.isNotEmpty()) {
            originList.forEach {
                if (it.fileType == 0 && it.dataStatus != 2) {
                    imgList.add(if (it.fileUrl.isNullOrBlank()) it.localPath else it.fileUrl)
                }
            }
        }

        // The sentinel is appended only while there are fewer than three images, which caps the
        // grid at three.
        if (imgList.size < 3) {
            imgList.add("add_btn")
        }

        imgAdapter.setNewData(imgList)

        imgAdapter.setOnItemClickListener { adapter, view, position ->

            val pa = adapter.data[position] as String
            if (pa == "add_btn") {
                clickImg(-1)
            } else {
                val list: ArrayList<String> = ArrayList()
                imgAdapter.data.forEach {
                    if (!CommonManager.isEqualNonEmpty("add_btn", it)) {
                        //需要过滤掉
                        list.add(it)
                    }
                }
                // The index is looked up in the sentinel-free list so the dialog opens on the
                // tapped image; indexOf returns the first match if a path appears twice.
                val index = list.indexOf(adapter.data[position] as String)
                ShowImagesDialog(this, list, index).show()

            }
        }

        // Delete icons are registered in UploadImgAdapter.convert, which is why this listener
        // fires for them.
        imgAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == com.xd.publicopinion.yqt.R.id.ivDel) {
                clickImg(position)
            }
        }

        //显示文件
        updateDocUI()
    }

    /**
     * 点击添加照片
     */
    fun clickImg(index: Int) {
        // Index -1 means the add cell was tapped; any other value is the grid position to delete.
        if (index < 0) {
            //添加按钮进入相册
            PermissionsActivity.startActivityForResult(
                this,
                PermissionsActivity.REQUEST_CODE_PHOTO_PERMISSION,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            )

        } else {
            //移除选中的图片 需要看是否等于原始数值的localPath
            val imgPath = imgAdapter.data[index] as String
            // After a removal the sentinel must be the last cell. For example, a full grid [a,b,c]
            // becomes [a,c] and gets "add_btn" back, while [a,b,add_btn] already ends with it.
            imgAdapter.remove(index)

            val lastList = imgAdapter.data
            if (lastList[lastList.size - 1] != "add_btn") {
                imgAdapter.addData("add_btn")
            }

            if (originList.isNotEmpty()) {
                // Only picks made in this session match by localPath. Server images stay in
                // originList and get status 2 on publish because their URL is no longer in the
                // grid.
                originList.removeAll { it.localPath == imgPath }
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PermissionsActivity.REQUEST_CODE_PHOTO_PERMISSION && resultCode != PermissionsActivity.PERMISSIONS_DENIED) {
            // The sentinel is counted in data.size, hence 4. For example, [a, add_btn] has size 2,
            // so 2 more images may be picked, for 3 in total.
            PhotoImageActivity.launch(this, 2001, 4 - imgAdapter.data.size)
        }
        // 2001 is the request code passed to PhotoImageActivity.launch just above.
        if (requestCode == 2001 && resultCode == Activity.RESULT_OK && null != data) {
            val path = data.getStringArrayListExtra("data")!!
            if (path.isNotEmpty()) {
                Logger2.info("UpImage", " 选择的文件链接 ${path.joinToString(",")}")

                //去掉最后一个
                imgAdapter.remove(imgAdapter.data.size - 1)
                imgAdapter.addData(path)
                if (imgAdapter.data.size < 3) {
                    imgAdapter.addData("add_btn")
                }
            }
        }

        //选择附件
        if (requestCode == PermissionsActivity.REQUEST_CODE_FILE_PERMISSION && resultCode != PermissionsActivity.PERMISSIONS_DENIED) {

            // Allows one file with a document, spreadsheet or PDF extension, selected by a single
            // tap.
            val configuration = ZFileConfiguration.Build()
                .maxLength(1)
                .fileFilterArray(arrayOf("doc", "docx", "xls", "xlsx", "pdf"))
                .needTwiceClick(false)
                .clickAndAutoSelected(true)
                .build()

            com.zp.z_file.common.ZFileManageHelp.getInstance().setConfiguration(configuration)
                .start(this, object : ZFileSelectResultListener {
                    override fun selectResult(files: MutableList<ZFileBean>?) {

                        if (files != null) {
                            files.forEach { zFileBean ->
                                Logger2.debug(
                                    "file",
                                    "文件路径 ${zFileBean.filePath}" +
                                            "文件大小 ${zFileBean.originaSize}"
                                )

                                // The type comes from the file name: ".pdf" gives 2, ".xls" gives
                                // 3 (and also matches "report.xlsx"), and anything else gives 1.
                                docFile = FileUploadItem(
                                    zFileBean.fileName,
                                    zFileBean.originaSize.toInt(),
                                    //doc 1  pdf  2 xls 3 img 0
                                    if (zFileBean.fileName.contains(".pdf")) 2 else if (zFileBean.fileName.contains(
                                            ".xls"
                                        )
                                    ) 3 else 1,
                                    zFileBean.filePath
                                )

                                // Refreshes the card right away; originList only takes the
                                // document on publish.
                                updateDocUI()
                            }
                        }
                    }
                })

        }
    }

    /**
     * 刷新文件显示
     */
    private fun updateDocUI() {
        // A fileType other than 1, 2 or 3 leaves the icon as it was.
        if (docFile != null) {
            findViewById<BLLinearLayout>(R.id.lyAddDoc).visibility = View.GONE
            findViewById<BLConstraintLayout>(R.id.clDocInfo).visibility = View.VISIBLE

            val type = docFile?.fileType
            when (type) {
                1 -> findViewById<ImageView>(R.id.ivImg).setImageResource(R.mipmap.ic_file_doc)
                2 -> findViewById<ImageView>(R.id.ivImg).setImageResource(R.mipmap.ic_file_pdf)
                3 -> findViewById<ImageView>(R.id.ivImg).setImageResource(R.mipmap.ic_file_excel)
            }
            findViewById<TextView>(R.id.tvTitle).text = docFile?.fileName

            // Integer division rounds down: 1500 bytes show as "1 kb", and anything under 1024
            // bytes as "0 kb".
            findViewById<TextView>(R.id.tvFileSize).text =
                (docFile!!.fileSize / 1024).toString() + " kb"
        } else {
            findViewById<BLLinearLayout>(R.id.lyAddDoc).visibility = View.VISIBLE
            findViewById<BLConstraintLayout>(R.id.clDocInfo).visibility = View.GONE
        }
    }


    /**
     * 附件检查权限
     */
    fun checkPermission(bean: FileUploadItem) {

        val currentActivity = this
        val checker = PermissionChecker(context)
        // While permission is missing, an explanatory snackbar is shown under the system prompt.
        // It is dismissed when RxPermissions answers, and the request itself runs in either case.
        if (checker.hasMissingPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            snackbar = SnackBarUtil.getSnackBar(
                this,
                findViewById<TextView>(R.id.header_center_title),
                "媒体文件权限说明：",
                "用于下载图片、文件等场景"
            )
            if (snackbar != null) {
                snackbar!!.show()
            }
        }


        RxPermissions(currentActivity)

            .request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .subscribe {
                if (snackbar != null) {
                    snackbar!!.dismiss()
                }

                if (!it) {
                    ToastUtils.showText("没有存储权限")

                } else {
                    // Only a granted permission leads to opening the file; a denial just shows a
                    // toast.
                    dealFile(bean)
                }

            }
    }

    /**
     * 打开文件
     */
    private fun openFile(type: Int, path: String) {

        // The MIME type follows fileType: 2 gives PDF, 3 gives Excel, and any other value gives
        // Word.
        val mime =
            if (type == 2) "application/pdf" else if (type == 3) "application/vnd.ms-excel" else "application/msword"

        val file = File(path)
        val intent = Intent("android.intent.action.VIEW")
        intent.addCategory("android.intent.category.DEFAULT")
        val uri: Uri?
        uri = Uri.fromFile(file)

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setDataAndType(uri, mime)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            CommonManager.showShortToast("当前设备没有可以打开文档的应用。 ")
            e.printStackTrace()
        }
    }


    fun dealFile(bean: FileUploadItem) {

        val intent = Intent()
        intent.action = Intent.ACTION_VIEW


        // An item with an empty fileUrl is opened from localPath through openFile; otherwise its
        // fileUrl is parsed and handed to whichever app handles ACTION_VIEW for it.
        if ("" == bean.fileUrl) {
            openFile(bean.fileType, bean.localPath)
        } else {
            intent.data = Uri.parse(bean.fileUrl)
            startActivity(intent)
        }

    }

    /**
     * Each item is a string: an image URL, a local path, or the "add_btn" sentinel.
     */
    inner class UploadImgAdapter(private val activity: Activity) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_audit_upload_img) {

        override fun convert(helper: BaseViewHolder, item: String) {

            val ivImg = helper.getView<ImageView>(com.xd.publicopinion.yqt.R.id.ivImg)

            val param = CommonManager.getScreenWidth() - CommonManager.dipToPx(64f)
            // Cells are square, each a third of the screen width minus 64dp. For example, 1080px
            // minus 192px (64dp at density 3) gives 888/3 = 296px.
            val finalIvSize = param / 3
            val lp = ivImg.layoutParams
            lp.height = finalIvSize
            lp.width = finalIvSize

            ivImg.layoutParams = lp

            // The sentinel shows the upload icon and hides the delete icon; real images show the
            // delete icon, and Glide loads both URLs and local paths.
            if (item == "add_btn") {
                ivImg.setImageResource(R.mipmap.ic_upload_img)
                helper.setGone(com.xd.publicopinion.yqt.R.id.ivDel, false)
            } else {
                helper.setGone(com.xd.publicopinion.yqt.R.id.ivDel, true)
                Glide.with(activity)
                    .load(item)
                    .centerCrop()
                    .into(ivImg)
            }

            // Registering ivDel as a child click target is what makes the activity's
            // setOnItemChildClickListener receive delete taps.
            helper.addOnClickListener(com.xd.publicopinion.yqt.R.id.ivDel)
        }
    }
}
