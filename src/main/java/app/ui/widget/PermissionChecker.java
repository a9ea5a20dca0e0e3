/*
 * Wraps the application context to query runtime permission results and, from Android M on, the
 * AppOpsManager mode of the op mapped from each permission name. hasMissingPermission flags a
 * permission whose op is not MODE_ALLOWED or whose self-check returns PERMISSION_DENIED.
 * anyAppOpAllowed flags one whose op is MODE_IGNORED. Both stop at the first hit and return false
 * for an empty argument list.
 */
package app.ui.widget;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class PermissionChecker {

    public final Context context;

    public PermissionChecker(Context context) {
        // Holding the application context keeps an Activity passed in from being retained by this
        // object.
        this.context = context.getApplicationContext();
    }

    /*
     *只要有一个AppOp处于被忽略状态，就返回true
     */
    public boolean anyAppOpAllowed(String... permissionAppOps) {
        for (String permissionAppOp : permissionAppOps) {
            if (isAppOpAllowed(permissionAppOp))
                return true;
        }
        return false;
    }

    /*
     *只要有一个未被允许使用的权限，就返回true
     */
    public boolean hasMissingPermission(String... permissions) {
        for (String permission : permissions) {
            if (!isPermissionGranted(permission)) {
                return true;
            } else if (isPermissionDenied(permission)) {
                return true;
            }
        }
        return false;
    }

    /*
     *当前权限是否未被授予
     */
    public final boolean isPermissionDenied(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }

    public boolean isPermissionGranted(String permission) {
        // Defaults to true, so below Android M, for a permission with no op, or when the lookup
        // throws, the permission counts as granted.
        boolean granted = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                String op = AppOpsManager.permissionToOp(permission);
                if (op == null) {
                    return true;
                }
                // Any mode other than MODE_ALLOWED, such as MODE_IGNORED, MODE_ERRORED or
                // MODE_DEFAULT, counts as not granted.
                granted = appOps.checkOpNoThrow(op, android.os.Process.myUid(),
                        context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
            } catch (Exception ignored) {
            }
        }
        return granted;
    }

    // AppOp为MODE_IGNORED时返回true
    public final boolean isAppOpAllowed(String op) {
        // Defaults to false, so below Android M, on an exception, or for a permission with no op,
        // the op is not reported as ignored.
        boolean allow = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                // The argument is a permission name, converted to its op here just as in
                // isPermissionGranted.
                String operation = AppOpsManager.permissionToOp(op);
                if (operation == null) {
                    return false;
                }
                allow = appOps.checkOpNoThrow(operation, android.os.Process.myUid(),
                        context.getPackageName()) == AppOpsManager.MODE_IGNORED;
            } catch (Exception ignored) {
            }
        }
        return allow;

    }

}
