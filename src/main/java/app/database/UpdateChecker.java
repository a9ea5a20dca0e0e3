/*
 * Asks the server for update information, records the result in preferences and, when an upgrade
 * exists, fills a Bundle of options for an UpdateController, which then shows dialogs and
 * downloads the package. The answer arrives asynchronously through a ResultSubscriber. The keys
 * written here are the ones UpdateController.init reads, and init runs before checkAndStart. The
 * other methods keep the update flags as "1"/"0" strings and the last seen version under
 * CommonManager.sysPrefName.
 */
package app.database;

import android.os.Bundle;

import app.api.ApiClient2;
import app.api.UrlSigner;
import app.config.AppConstants;
import subscriber.ResultSubscriber;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.UpdateInfo;
import com.jaltero.pojo.Version;

import java.util.Map;

public class UpdateChecker {
    /**
     * A null params or controller is replaced with a new one, so callers may pass null; the same
     * Bundle then carries the caller's options plus the values taken from the response.
     */
    public static void checkUpdate(Bundle params, final UpdateController controller) {
        if (params == null) {
            params = new Bundle();
        }
        final Bundle update = params;
        UpdateController current = controller;
        if (current == null) {
            current = new UpdateController();
        }
        final UpdateController updater = current;
        if (CommonManager.isNetworkConnected()) {
            // Returns without a message when this check fails, unlike the no-network case, which
            // shows a toast.
            if (!CommonManager.checkDeviceAndConnectivity()) {
                return;
            }
            //是否显示提示
            final Boolean ui = params.getBoolean("tips", true);
            // When true this marks a check the user asked for, and it sends the flow down the
            // download path even for a version already stored.
            final Boolean initiative = params.getBoolean("initiative", false);
            //组装请求参数
            Map<String, String> map = UrlSigner.getInstance().buildUnsignedParamMap(null);

            ApiClient2.getInstance().getUpdateInfo(new ResultSubscriber<UpdateInfo>() {

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(UpdateInfo result) {
                    if (result != null) {
                        // Only a code matching AppConstants.successCode is processed; any other
                        // code goes to handleResponseCode together with the tips setting.
                        if (CommonManager.isEqualNonEmpty(AppConstants.successCode, result.getCode())) {
                            Version version = result.getVersion();
                            String upgradePrompt = version.getUpgradePrompt();
                            if (CommonManager.isNotEmpty(upgradePrompt)) {
                                update.putString("fileMessage", upgradePrompt);
                            }
                            //升级
                            if (version.getUpgradeFlag() == 1) {
                                setUpdateFlag(true);
                                // For a normal upgrade the download dialog is off and nDialog
                                // keeps init's default of true, so checkAndStart shows the upgrade
                                // dialog first; "exit" makes installApk close all activities after
                                // it starts the installer.
                                update.putBoolean("dDialog", false);
                                update.putBoolean("exit", true);
                                //新版本信息
                                update.putString("newVersion", version.getVersion());
                                // Forced upgrade sets the extra options below and on its own
                                // causes the download path to run, whatever the stored version or
                                // the auto flag.
                                int forceUpgradeFlag = version.getForceUpgradeFlag();
                                //强制升级
                                if (forceUpgradeFlag == 1) {
                                    //显示新版本对话框
                                    update.putBoolean("nDialog", true);
                                    //显示下载对话框
                                    update.putBoolean("dDialog", true);
                                    update.putBoolean("iDialog", false);
                                    //升级对话框强制升级
                                    update.putBoolean("force", true);
                                    //下载完成后安装
                                    update.putBoolean("install", true);
                                    update.putString("fileTitle", "软件版本更新(强制升级)");
                                } else {
                                    update.putString("fileTitle", "软件版本更新");
                                }
                                String downloadUrl = version.getUpgradeUrl();
                                if (CommonManager.isNotEmpty(downloadUrl)) {
                                    update.putString("fileUrl", downloadUrl);
                                }
                                String tips = "forceUpgradeFlag" + forceUpgradeFlag + "|UpdateManager.getUpdateAuto()="
                                        + isUpdateAuto() + "|initiative=" + initiative
                                        + "|UpdateManager.getUpdateVersion()=" + getUpdateVersion()
                                        + "|version.getVersion()=" + version.getVersion().trim();
                                //强制升级、自动升级、主动检查或版本号变化时开始下载
                                if (forceUpgradeFlag == 1 || isVersionUpdateAuto() || initiative
                                        || !getUpdateVersion().trim().equals(version.getVersion().trim())) {
                                    //设置配置信息
                                    updater.init(null, update);
                                    //启动下载
                                    updater.checkAndStart();
                                }
                            } else {
                                setUpdateFlag(false);

                                // With no upgrade available, the prompt is shown as a toast only
                                // when tips is true.
                                if (ui) {
                                    CommonManager.showShortToast(upgradePrompt);
                                }
                            }
                            // The server version is stored after every successful check; with
                            // auto-update off and no forced or user-started check, a stored "2.0"
                            // against a server "2.0" skips the download, while "2.1" proceeds.
                            setUpdateVersion(version.getVersion().trim());
                        } else {
                            CommonManager.handleResponseCode(result.getCode(), result.getMessage(), ui);
                        }
                    }
                }
            }, map);

        } else {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
        }
    }

    public static void setUpdateFlag(boolean flag) {
        if (flag) {
            CommonManager.putStringPref(CommonManager.sysPrefName, "update", "1");
        } else {
            CommonManager.putStringPref(CommonManager.sysPrefName, "update", "0");
        }
    }

    public static boolean isUpdateFlag() {
        boolean result = false;
        // Defaults to "0", so an unset flag reads false; any stored value that isEqualNonEmpty
        // does not match to "0" reads true.
        String updateFlag = CommonManager.getPrefString(CommonManager.sysPrefName, "update", "0");
        if (!CommonManager.isEqualNonEmpty(updateFlag, "0")) {
            result = true;
        }
        return result;
    }

    public static void setUpdateAuto(boolean flag) {
        if (flag) {
            CommonManager.putStringPref(CommonManager.sysPrefName, "update-auto", "1");
        } else {
            CommonManager.putStringPref(CommonManager.sysPrefName, "update-auto", "0");
        }
    }

    public static boolean isUpdateAuto() {
        boolean result = false;
        // Defaults to "1", so automatic update counts as on until it is set off.
        String updateFlag = CommonManager.getPrefString(CommonManager.sysPrefName, "update-auto", "1");
        if (!CommonManager.isEqualNonEmpty(updateFlag, "0")) {
            result = true;
        }

        return result;
    }


    public static String getUpdateVersion() {
        return CommonManager.getPrefString(CommonManager.sysPrefName, "updateVersion", "");
    }

    public static void setUpdateVersion(String version) {
        CommonManager.putStringPref(CommonManager.sysPrefName, "updateVersion", version);
    }

    /**
     * UpdateController sets this off when the user closes the upgrade or install dialog without
     * acting, and on when "update now" is pressed.
     */
    public static void setVersionUpdateAuto(boolean flag) {
        if (flag) {
            CommonManager.putStringPref(CommonManager.sysPrefName, "version_update_auto", "1");
        } else {
            CommonManager.putStringPref(CommonManager.sysPrefName, "version_update_auto", "0");
        }
    }

    public static boolean isVersionUpdateAuto() {
        boolean result = false;
        // Defaults to on; while on, checkUpdate downloads even a version it has already stored.
        String updateFlag = CommonManager.getPrefString(CommonManager.sysPrefName, "version_update_auto", "1");
        if (!CommonManager.isEqualNonEmpty(updateFlag, "0")) {
            result = true;
        }

        return result;
    }

}
