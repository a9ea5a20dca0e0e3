/*
 * Asks the user for a set of runtime permissions passed in by a caller, and reports back only a
 * grant or deny result code. A caller launches it through the static startActivityForResult
 * helper, which stores the request code and the permission array as extras; onCreate rejects any
 * launch without them. The request goes through RxPermissions, and when something is missing a
 * Snackbar rationale chosen by request code is shown first. A denial opens a non-cancelable dialog
 * that offers the app settings page, and the isRequireCheck flag decides whether onResume
 * re-checks the permissions when the user returns.
 */
package com.jaltero.yq.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.utils.SnackBarUtil;

import app.ui.widget.PermissionChecker;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

import com.tbruyelle.rxpermissions2.RxPermissions;

public class PermissionsActivity extends AppCompatActivity {
    /**
     * Set in onResume after the first resume and by the RxPermissions callback; when true, the
     * next onResume re-checks the permissions instead of only setting the flag.
     */
    private boolean isRequireCheck = false; // 是否需要系统权限检测

    /**
     * Result codes passed to setResult; callers compare the returned code against these two
     * values.
     */
    public static final int PERMISSIONS_GRANTED = 0; // 权限授权
    public static final int PERMISSIONS_DENIED = 1; // 权限拒绝
    /**
     * Request codes that select the rationale text in requestPermissions; any other code shows no
     * Snackbar.
     */
    public static final int REQUEST_CODE_CAMERA_PERMISSION = 111;
    public static final int REQUEST_CODE_PHOTO_PERMISSION = 112;
    public static final int REQUEST_CODE_FILE_PERMISSION = 113;

    public RxPermissions rxPermissions;
    /**
     * Read from the "requestCode" extra and 0 when it is absent, which falls to the default branch
     * with no rationale.
     */
    public int requestCode;

    private static final int PERMISSION_REQUEST_CODE = 0;
    private static final String EXTRA_PERMISSIONS =
            "me.chunyu.clwang.permission.extra_permission"; // 权限参数
    private static final String PACKAGE_URL_SCHEME = "package:";
    private View image;

    private Snackbar snackbar = null;

    @Override
    public Resources getResources() {
        // Each call builds a fresh default Configuration and applies it to the returned Resources,
        // so values such as the font scale go back to their defaults on every lookup instead of
        // following the device settings.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the static startActivityForResult puts the permissions extra, so any launch from
        // elsewhere fails at once here.
        if (getIntent() == null || !getIntent().hasExtra(EXTRA_PERMISSIONS)) {
            throw new RuntimeException("PermissionsActivity需要使用静态startActivityForResult方法启动!");
        }
        setContentView(R.layout.activity_permissions);
        image = findViewById(R.id.image);

        requestCode = getIntent().getIntExtra("requestCode", 0);
        //这里只初始化了一次。
        rxPermissions = new RxPermissions(this);
        String[] permissions = getPermissions();
        this.requestPermissions(permissions);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The first resume follows onCreate, which has already started the request, so it only
        // arms the flag; later resumes, such as returning from the settings page, re-check the
        // permissions.
        if (isRequireCheck) {
            checkPermissions(getPermissions());
        } else {
            isRequireCheck = true;
        }
    }


    private String[] getPermissions() {
        return getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
    }

    private boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Shows a rationale only when PermissionChecker reports a missing permission, then always
     * subscribes to the RxPermissions request, which emits true only if every permission is
     * granted.
     */
    private void requestPermissions(String... permissions) {

        PermissionChecker permissionsChecker = new PermissionChecker(this);
        if (permissionsChecker.hasMissingPermission(permissions)) {

            String rationale = "";
            String title = "系统相机权限说明：";
            // The camera title is the default; the photo and file codes override both texts, and
            // unknown codes blank the title so the isNotEmpty check skips the Snackbar. For
            // example, code 112 yields the album title and the upload text.
            switch (requestCode) {
                case REQUEST_CODE_CAMERA_PERMISSION:
                    rationale = "用于拍照或电脑端扫码登陆场景";
                    break;
                case REQUEST_CODE_PHOTO_PERMISSION:
                    title = "系统相册权限说明：";
                    rationale = "用于读取系统相册上传图片";
                    break;
                case REQUEST_CODE_FILE_PERMISSION:
                    title = "系统文件权限说明：";
                    rationale = "用于选取本地文件后上传的场景";
                    break;
                default:
                    title = "";
                    break;
            }
            if (CommonManager.isNotEmpty(title)) {
                snackbar = SnackBarUtil.getSnackBar(this, image, title, rationale);
                if (snackbar != null) {
                    snackbar.show();
                }
            }
        }


        rxPermissions.request(permissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean accept) throws Exception {
                        // The rationale only matters while the request is pending, so it is
                        // dismissed before either outcome.
                        if (snackbar != null) {
                            snackbar.dismiss();
                        }
                        if (accept) {
                            isRequireCheck = true;
                            allPermissionsGranted();
                        } else {
                            // Cleared on denial, so the first onResume after this only sets the
                            // flag again and skips the re-check.
                            isRequireCheck = false;
                            showMissingPermissionDialog();
                        }
                    }
                });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Non-cancelable, so the user must pick a button: Cancel returns PERMISSIONS_DENIED and
     * finishes, while the settings button opens the app details page and leaves this activity open
     * for onResume to re-check.
     */
    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PermissionsActivity.this);
        builder.setTitle(R.string.help);
        builder.setMessage(R.string.string_help_text);
        // 拒绝
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setResult(PERMISSIONS_DENIED);
                        finish();
                    }
                });
        builder.setPositiveButton(R.string.settings,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startAppSettings();
                    }
                });
        builder.setCancelable(false);
        builder.show();
    }

    private void allPermissionsGranted() {
        setResult(PERMISSIONS_GRANTED);
        finish();
    }

    /**
     * 检测权限是否需要授权
     */
    private void checkPermissions(String... permissions) {
        // Any entry in the list, even a granted permission flagged for rationale, brings the
        // settings dialog back; only an empty list reports PERMISSIONS_GRANTED.
        List<String> needRequestPermissonList = findDeniedPermissions(permissions);
        if (null != needRequestPermissonList
                && needRequestPermissonList.size() > 0) {
            showMissingPermissionDialog();
            //此处弹窗跳转到应用设置界面。
        } else {
            allPermissionsGranted();
        }
    }

    /**
     * 获取权限集中需要申请权限的列表
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        // For [CAMERA, STORAGE] with CAMERA granted and unflagged and STORAGE denied, the result
        // is [STORAGE]; a granted permission for which shouldShowRequestPermissionRationale
        // returns true is added as well.
        List<String> needRequestPermissonList = new ArrayList<String>();
        for (String perm : permissions) {
            //检查权限是否被允许
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                needRequestPermissonList.add(perm);
            } else {
                //需要解释的权限也加入列表
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this, perm)) {
                    needRequestPermissonList.add(perm);
                }
            }
        }
        return needRequestPermissonList;
    }

    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" scheme plus this app's package name points the settings screen at this
        // app's own details page.
        intent.setData(Uri.parse(PACKAGE_URL_SCHEME + getPackageName()));
        startActivity(intent);
    }

    /**
     * The same requestCode goes into the extra, where it picks the rationale, and into the launch,
     * so the caller's onActivityResult receives it together with PERMISSIONS_GRANTED or
     * PERMISSIONS_DENIED.
     */
    public static void startActivityForResult(Activity context, int requestCode,
                                              String[] permissions) {
        Intent intent = new Intent(context, PermissionsActivity.class);
        intent.putExtra("requestCode", requestCode);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        ActivityCompat.startActivityForResult(context, intent, requestCode, null);
    }
}
