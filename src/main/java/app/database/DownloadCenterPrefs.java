/*
 * Persists download-center settings and a version string as strings in the preference store named
 * by CommonManager.sysPrefName, doing every read and write through CommonManager.
 */
package app.database;

import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.Common;

public class DownloadCenterPrefs {
    /**
     * Copies the URL and the image from the config only when each is non-empty, so a blank field
     * keeps the value stored before; a null config changes nothing.
     */
    public static void saveDownloadCenter(Common config) {
        if (config != null) {
            String downloadUrl = config.getDownloadCenterUrl();
            String downloadImage = config.getDownloadCenterImage();
            if (CommonManager.isNotEmpty(downloadUrl)) {
                setDownloadCenterUrl(downloadUrl);
            }
            if (CommonManager.isNotEmpty(downloadImage)) {
                setDownloadCenterImage(downloadImage);
            }
        }
    }

    public static void setDownloadCenterUrl(String url) {
        CommonManager.putStringPref(CommonManager.sysPrefName, "downloadCenterUrl", url);
    }

    public static String getDownloadCenterImage() {
        // Returns the empty string when no image has been saved.
        return CommonManager.getPrefString(CommonManager.sysPrefName, "downloadCenterImage", "");
    }

    public static void setDownloadCenterImage(String url) {
        CommonManager.putStringPref(CommonManager.sysPrefName, "downloadCenterImage", url);
    }

    public static String getVersion() {
        return CommonManager.getPrefString(CommonManager.sysPrefName, "version", "");
    }

    public static void setVersion(String version) {
        CommonManager.putStringPref(CommonManager.sysPrefName, "version", version);
    }
}
