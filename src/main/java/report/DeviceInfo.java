/*
 * Collects package, version and device build fields, which toJson writes as one JSON object.
 * Version fields come from the package manager once, in the constructor; the Build fields are read
 * each time toJson runs.
 */
package report;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device and app fields sent with each report.
 */
public final class DeviceInfo {

    public final String packageName;
    /**
     * Stays empty, and versionCode stays 0, when the lookup below fails.
     */
    public String versionName = "";
    public long versionCode;

    public DeviceInfo(Context context) {
        // With a null context the name is empty and the lookup below throws; the catch takes that,
        // so the object is still built.
        packageName = context == null ? "" : context.getPackageName();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            versionName = info.versionName;
            versionCode = info.getLongVersionCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keys are fixed, so the receiver can read each field by name.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("package", packageName);
        object.put("versionName", versionName);
        object.put("versionCode", versionCode);
        object.put("manufacturer", Build.MANUFACTURER);
        object.put("model", Build.MODEL);
        object.put("release", Build.VERSION.RELEASE);
        object.put("sdk", Build.VERSION.SDK_INT);
        return object;
    }
}
