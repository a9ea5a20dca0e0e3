/*
 * Callbacks for user detail, a picked image's path or Uri, the parts to upload and the upload
 * response, plus an error code, a thrown error and the end.
 */
package app.analysis.view;

import android.net.Uri;

import com.jaltero.net.response.BaseResponse;
import com.jaltero.net.response.CommonResponse;
import com.jaltero.pojo.LoginResult;

import java.util.ArrayList;

import okhttp3.MultipartBody;

/**
 * UserPresenter / CameraPresenter 的回调：用户详情、选取或裁剪后的图片及其上传
 */
public interface UserView {
    void onGetUserDetailSuccess(LoginResult loginResult);

    void onGetImagePathSuccess(String imagePath);

    void onGetImageUriSuccess(Uri imageUri);

    void OnGetUpLoadImageSuccess(ArrayList<MultipartBody.Part> partList);

    void OnGetUpLoadImageSuccess(CommonResponse response);

    void onCodeError(BaseResponse response);

    void onError(Throwable e);

    void onEnd();
}
