/*
 * Drives picking, cropping and uploading a user avatar, on top of the upload in UserPresenter.
 * clearImage opens a camera dialog with this presenter as listener. onCameraChoose sends the user
 * to a permission screen, and onActivityResult then drives each later step by matching request
 * codes. The camera path captures into a fixed head icon file, crops it through openGallery and
 * onImageUri into tmpFile, and startCamera uploads the result. The gallery path picks an image and
 * enters the same crop. imagePath, imageFile, imageUri and tmpFile are shared between these calls,
 * so a crop result relies on the tmpFile set by the onImageUri call that launched it.
 */
package app.analysis.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.analysis.view.UserView
import listener.CameraListener
import app.database.UserSession
import com.jaltero.utils.FileUtils
import com.jaltero.utils.PictureUtil
import com.jaltero.utils.Utils
import com.jaltero.yq.activity.PermissionsActivity
import androidx.fragment.app.FragmentActivity
import java.io.File

open class  CameraPresenter<T : UserView> : UserPresenter(), PhotoContract,CameraListener {

    /**
     * Requested through PermissionsActivity when onCameraChoose gets 0; storagePermissions is the
     * set used for 1.
     */
    val cameraPermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    val storagePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * The request codes 111, 112, 2, 3, 1 and 201 are all distinct, so at most one branch of
     * onActivityResult matches a result. cameraRequestCode is the code the crop activity is
     * launched with, and cropRequestCode only matches together with result code cropResultCode
     * (202).
     */
    val cameraPermissionRequestCode = 111
    val storagePermissionRequestCode = 112
    val galleryRequestCode = 2
    val cameraRequestCode = 3
    val cropRequestCode = 201
    val cropResultCode = 202
    /**
     * Captures land in this file under PictureUtil.getMyPetRootDirectory(). requestPermission and
     * openGallery must build the same path so the crop reads what the camera wrote.
     */
    val headIconFileName = "user_head_icon.jpg"
    val takePhotoRequestCode = 1
    /**
     * imagePath, imageFile and imageUri are set together by startCamera or onIntentResult; until
     * then all three are null.
     */
    var imagePath: String? = null
    var imageFile: File? = null
    var imageUri: Uri? = null
    /**
     * Crop output file, created in onImageUri and read back in startCamera after the crop returns.
     */
    var tmpFile: File? = null

    var listener: CameraListener? = null

    /**
     * listener is set here, so clearImage only hands this presenter to the dialog after attachView
     * has run; before that it passes null.
     */
    override fun attachView(view: UserView?, activity: FragmentActivity?) {
        super.attachView(view, activity)
        this.listener=this
    }

    override fun showPicker() {
        // The picked image comes back under galleryRequestCode and is resolved in
        // onActivityResult.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        activity.startActivityForResult(intent, galleryRequestCode)
    }

    /**
     * Launches the system crop activity on uri and asks for a 300x300 JPEG written into a fresh
     * tmpFile. Nothing is launched when Utils.existSDCard() is false. Any exception, including one
     * from a missing tmpFile, is only printed, so the flow stops without telling the view.
     */
    override fun onImageUri(activity: Activity, uri: Uri) {
        try {

            if (Utils.existSDCard()) {
                tmpFile = FileUtils.createTmpFile(activity)
                // 临时文件创建失败时抛出异常
                tmpFile?.exists()!!
                val intent = Intent("com.android.camera.action.CROP")
                // From API 24 the incoming uri may be a FileProvider content uri, so the crop app
                // is granted read access to it.
                if (Build.VERSION.SDK_INT >= 24) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }

                intent.setDataAndType( uri, "image/*");
                intent.putExtra("crop", "true")
                // Huawei devices get a different aspectX/aspectY pair from the 1:1 ratio used on
                // other devices.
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
                // With return-data false and EXTRA_OUTPUT set, the cropper writes its image to
                // tmpFile, and the image is read from that file rather than from the returned
                // intent.
                intent.putExtra("return-data", false)
                intent.putExtra("circleCrop", false)
                intent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(tmpFile)
                )
                intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
                intent.putExtra("noFaceDetection", true)
                // The crop result comes back under cameraRequestCode, not cropRequestCode.
                activity.startActivityForResult(intent, cameraRequestCode)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 使用裁剪后的临时文件作为头像
     */
    override fun startCamera(activity: Activity) {
        // Does nothing when no crop file exists yet. Otherwise the paths and uri come from
        // tmpFile, and the upload in showPath starts before the view receives the path.
        tmpFile?.let {
            imagePath = tmpFile?.absolutePath
            imageFile = File(tmpFile?.absolutePath)
            imageUri = Uri.fromFile(imageFile)
            showPath(imagePath.toString())
            getView().onGetImagePathSuccess(imagePath.toString())
        }
    }
    /**
     * 处理返回的图片路径
     */
    override fun onIntentResult(data: Intent) {
        // Reads the IMAGE_PATH extra of a cropRequestCode result; the file at that path is
        // uploaded and reported the same way as in startCamera.
        imagePath = data.getStringExtra("IMAGE_PATH")
        imageFile = File(imagePath)
        imageUri = Uri.fromFile(imageFile)
        showPath(imagePath.toString())
        getView().onGetImagePathSuccess(imagePath.toString())
    }

    /**
     * 处理权限、拍照、相册和裁剪的返回结果
     */
    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        // The camera permission screen leads on to the camera launch for any result code except
        // RESULT_FIRST_USER.
        if (requestCode == cameraPermissionRequestCode && resultCode != Activity.RESULT_FIRST_USER) {
            requestPermission(activity)
        }
        // A successful capture goes to openGallery, which sends the file the camera wrote into the
        // crop step.
        if (requestCode == takePhotoRequestCode && resultCode == Activity.RESULT_OK) {
            //拍摄完成
            openGallery(activity)
        }

        if (requestCode == cameraRequestCode && resultCode == Activity.RESULT_OK) {
            //裁剪完成
            Uri.fromFile(tmpFile)
            // The crop has finished and tmpFile holds the image; startCamera is called with the
            // presenter's own activity, not the activity argument.
            startCamera(this.activity)
        }
        if (requestCode == storagePermissionRequestCode && resultCode != Activity.RESULT_FIRST_USER) {
            showPicker()
        }
        // A gallery result needs data, which PictureUtil.getImageUri turns into the uri that gets
        // cropped.
        if (requestCode == galleryRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            //照片选择完成
            val uri = PictureUtil.getImageUri(activity, data)
            onImageUri(activity, uri)
        }
        if (requestCode == cropRequestCode && resultCode == cropResultCode && data != null) {
            //裁剪结果
            onIntentResult(data)
        }

    }



    /**
     * 0 starts the camera flow and 1 the gallery flow, each through a permission screen whose
     * result reaches onActivityResult; other values do nothing.
     */
    override fun onCameraChoose(chooseType: Int) {
        when (chooseType) {
            0 -> PermissionsActivity.startActivityForResult(activity, cameraPermissionRequestCode, cameraPermissions)
            1 -> PermissionsActivity.startActivityForResult(activity, storagePermissionRequestCode, storagePermissions)
        }
    }

    /**
     * Builds a uri for the captured head icon file and sends it to the crop step: a FileProvider
     * content uri on API 24 and above, a file uri below.
     */
    override fun openGallery(activity: Activity) {
        val file = File(PictureUtil.getMyPetRootDirectory(), headIconFileName)
        val imageUri: Uri
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(
                activity,
                "com.xd.publicopinion.yqt.yqtprovider",
                file
            )
        } else {
            imageUri = Uri.fromFile(file)
        }
        onImageUri(activity, imageUri)
    }

    /**
     * Launches camera capture into the head icon file. From API 24 it uses a FileProvider content
     * uri, since file uris can't be shared with other apps there, and it uses a plain file uri
     * below.
     */
    override fun requestPermission(activity: Activity) {
        val file = File(PictureUtil.getMyPetRootDirectory(), headIconFileName)
        val openCameraIntent: Intent
        val imageUri: Uri
        if (Build.VERSION.SDK_INT >= 24) {
            openCameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            openCameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            //将file转换成Uri
            imageUri = FileProvider.getUriForFile(
                activity,
                "com.xd.publicopinion.yqt.yqtprovider",
                file
            )
        } else {
            openCameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            imageUri = Uri.fromFile(file)
        }

        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        activity.startActivityForResult(openCameraIntent, takePhotoRequestCode)

    }

    /**
     * Decodes the image at path into a Bitmap, converts it with Utils.bitmapToBase64 and uploads
     * it under a name built from the session user's id, e.g. userId 42 gives "42.jpg". The !!
     * throws if UserSession has no user.
     */
    override fun showPath(path: String) {
        val user = UserSession.getUser()
        val bitmap = BitmapFactory.decodeFile(File(path).toString())
        val userHeadContent = Utils.bitmapToBase64(bitmap)
        val userHeadFileName = user!!.userId.toString() + ".jpg"
        uploadUserHead(userHeadFileName, userHeadContent)
    }


    override fun clearImage() {
        // The dialog gets listener, which attachView set to this presenter.
        Utils.showCameraDialog(activity, listener)
    }

    override fun onDestroy() {

    }


}
