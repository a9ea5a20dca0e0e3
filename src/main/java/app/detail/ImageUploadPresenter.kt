/*
 * Turns picked image paths into compressed JPEG multipart parts and uploads workflow images
 * through WorkbenchApi. onActivityResult routes each result by its request code. The picker result
 * is joined into one comma-separated string, which compressImages splits, compresses with Luban
 * and collects into pendingParts. When every file of the batch has a part, the whole list goes to
 * the view, which can then pass parts to uploadWorkflowImages. Each network call is composed with
 * RxSchedulers.ioMain() and registered through addSubscription, and server and transport failures
 * reach the view through onCodeError and onError.
 */
package app.detail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import api.workbench.WorkbenchApi
import app.analysis.ui.CameraPresenter
import app.analysis.ui.FeedbackContract
import app.network.ApiClient2
import app.network.ResponseSubscriber
import app.network.RxSchedulers
import com.jaltero.net.response.CommonResponse
import com.jaltero.utils.PictureUtil
import com.jaltero.utils.ToastUtils
import com.jaltero.yq.activity.PhotoImageActivity
import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import java.io.File
import app.util.Logger2
import ui.ImageUploadView
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class ImageUploadPresenter : CameraPresenter<ImageUploadView>(), FeedbackContract {

    /**
     * Holds only the current batch. compressImages clears it before each batch, so its size counts the
     * parts made for that batch.
     */
    var pendingParts = ArrayList<MultipartBody.Part>()
    var imagePaths = ArrayList<String>()
    override fun showResult(workflowId: String, replyContent: String, imagePath: String) {
    }

    /**
     * Posts the given parts with workflowId through getWorkflowReply, and on success passes the
     * raw response to the view.
     */
    override fun uploadWorkflowImages(
        workflowId: String,
        replyContent: String,
        partList: ArrayList<MultipartBody.Part>
    ) {
        val subscribe =
            ApiClient2.getInstance().create(WorkbenchApi::class.java).getWorkflowReply(
                workflowId,
                partList
            )
                .compose(RxSchedulers.ioMain())
                .subscribe(object :
                    ResponseSubscriber<CommonResponse>(activity, false) {

                    override fun onSuccess(t: CommonResponse?) {
                        ToastUtils.showText("上传工作台图片成功！")
                        // t!! throws if the subscriber passes a null response.
                        getView().OnGetUpLoadImageSuccess(t!!)
                    }

                    override fun onError(e: Throwable?) {
                        // In both failure callbacks the base handling runs before the view is
                        // told.
                        super.onError(e)
                        getView().onError(e)

                    }

                    override fun onCodeFailure(cms: CommonResponse?) {
                        super.onCodeFailure(cms)
                        ToastUtils.showText(cms?.message)
                        getView().onCodeError(cms)
                    }

                })
        addSubscription(subscribe)
    }

    override fun uploadUserHead(
        userHeadFileName: String,
        userHeadContent: String
    ) {
    }

    /**
     * Unlike uploadWorkflowImages, success here only shows a toast and the view is not called. Failures
     * still reach the view.
     */
    override fun uploadWorkflowImageFile(
        workflowId: String,
        fileName: String,
        fileContent: String
    ) {
        // This toast shows before the request is sent, whatever its outcome.
        ToastUtils.showText("上传工作台图片文件")
        val subscribe =
            ApiClient2.getInstance().create(WorkbenchApi::class.java).getWorkflowReplyMessage64(
                workflowId,
                fileName,
                fileContent
            )
                .compose(RxSchedulers.ioMain())
                .subscribe(object :
                    ResponseSubscriber<CommonResponse>(activity, false) {
                    override fun onCodeFailure(cms: CommonResponse?) {
                        super.onCodeFailure(cms)
                        getView().onCodeError(cms)
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        getView().onError(e)
                    }

                    override fun onSuccess(t: CommonResponse?) {
                        ToastUtils.showText("上传工作台图片成功！")
                    }
                })
        addSubscription(subscribe)
    }

    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        // Each check is a separate if, so a result is tested against every request code, and two
        // equal codes would run more than one branch.
        if (requestCode == cameraPermissionRequestCode && resultCode != 1) {
            requestPermission(activity)
        }
        if (requestCode == takePhotoRequestCode && resultCode == Activity.RESULT_OK) {
            openGallery(activity)
        }
        if (requestCode == cameraRequestCode && resultCode == Activity.RESULT_OK) {
            val uri = Uri.fromFile(tmpFile)
            startCamera(activity)
        }
        if (requestCode == storagePermissionRequestCode && resultCode != 1) {
            showPicker()
        }
        // The picker returns a list of paths under "data". They are joined with commas because
        // compressImages takes one string and splits it again, e.g. ["a.jpg", "b.jpg"] becomes
        // "a.jpg,b.jpg". A path that itself contains a comma comes out as two entries.
        if (requestCode == galleryRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            // A missing extra gives null and the run block is skipped, while an empty list is
            // skipped by the size check.
            val imagePathRet: ArrayList<String>? =
                data.getStringArrayListExtra("data")
            imagePathRet?.run {
                if (imagePathRet.size > 0) {
                    // Join the selected paths into one comma-separated string
                    val imagePath = StringBuilder()
                    val arrSize = imagePathRet.size
                    for (index in 0..(arrSize - 1)) {
                        imagePath.append(imagePathRet[index])
                        if (index != arrSize - 1) {
                            imagePath.append(",")
                        }
                    }
                    Logger2.log("UpImage", "imagePath.toString()=$imagePath")
                    compressImages(imagePath.toString())

                }
            }
        }

        // A crop only counts when resultCode equals cropResultCode rather than RESULT_OK.
        if (requestCode == cropRequestCode && resultCode == cropResultCode && data != null) {
            onIntentResult(data)
        }
    }

    override fun compressImages(imagePaths: String) {
        // An empty or null string returns at once, and no loading dialog is shown.
        if (!TextUtils.isEmpty(imagePaths)) {
            showLoadingWithMessage("图片压缩中", false)
            Logger2.log("UpImage", "imagePaths=$imagePaths")
            when {
                pendingParts == null -> pendingParts = ArrayList()
                else -> pendingParts.clear()
            }
            // Empty pieces are kept: "a.jpg," gives ["a.jpg", ""], so photos.size also counts the
            // empty path.
            val paths = imagePaths.split(",")
            val arrSize = paths.size
            if (paths.size > 0) {
                val photos = ArrayList<String>()

                for ((index, item) in paths.withIndex()) {
                    Logger2.log("UpImage", "index=$index|item=$item|arrSize=$arrSize")
                    photos.add(item)
                }
                // Compress the selected images, then hand the upload parts to the view once all are done
                Luban.with(activity)
                    .load(photos)
                    .ignoreBy(100)
                    .setCompressListener(object : OnCompressListener {
                        override fun onStart() {

                        }

                        // The dialog closes but pendingParts keeps the parts it already has. One
                        // failed file means the count can never reach photos.size, so the view
                        // gets no parts for this batch.
                        override fun onError(e: Throwable?) {
                            dismissDialog()
                            ToastUtils.showText("压缩图片出错，请重试")
                        }

                        override fun onSuccess(file: File?) {
                            if (file != null) {
                                val requestBody = "image/jpeg".toMediaTypeOrNull()
                                    .let {
                                        RequestBody.create(it, file)
                                    }
                                val imagePartList: MultipartBody.Part? =
                                    MultipartBody.Part.createFormData("files", file.name, requestBody)
                                imagePartList?.run {
                                    pendingParts.add(this)
                                }
                                // Callbacks arrive once per file in any order. With three photos
                                // the size goes 1, 2, 3, and only the third success dismisses the
                                // dialog and hands the list over.
                                if (pendingParts.size == photos.size) {
                                    dismissDialog()
                                    ToastUtils.showText("图片压缩完成")
                                    // The view receives pendingParts itself, not a copy, so the
                                    // next compressImages call clears the same list the view was
                                    // given.
                                    getView().OnGetUpLoadImageSuccess(pendingParts)

                                }
                                Logger2.log("UpImage", "file:" + file?.name)
                            } else {
                                // A null file adds no part, so, as with onError, this batch never
                                // reaches the view.
                                ToastUtils.showText("压缩图片出错，请重试")
                            }
                        }

                    }).launch()
            }
        }
    }

    override fun openGallery(activity: Activity) {
        // Compresses one fixed file, headIconFileName in PictureUtil.getMyPetRootDirectory(), as a
        // batch of one. It is reached from the takePhotoRequestCode result.
        val bitmapFile = File(PictureUtil.getMyPetRootDirectory(), headIconFileName)
        compressImages(bitmapFile.getAbsolutePath().toString())

    }

    override fun showPicker() {
        // The picker's result comes back to onActivityResult under galleryRequestCode, where its
        // path list is joined and compressed.
        PhotoImageActivity.launch(activity, galleryRequestCode)
    }
}
