/*
 * Posts a captcha result string to a verification endpoint in the background. On the UI thread it
 * shows the GT3 helper's success dialog only for a 200 status, and its failure dialog in every
 * other case.
 */
package com.jaltero.utils;

import app.config.AppConfig;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.geetest.sdk.GT3GeetestUtils;

public class RequestAPI2 extends AsyncTask<String, Void, Integer> {
    public GT3GeetestUtils gt3GeetestUtils;
    private final String validateURL = getBaseUrl() + "?t=" + System.currentTimeMillis();

    public RequestAPI2(GT3GeetestUtils gt3GeetestUtils) {
        this.gt3GeetestUtils = gt3GeetestUtils;
    }

    @Override
    public Integer doInBackground(String... params) {
        // A null or empty first argument skips the request and returns null, which onPostExecute
        // treats as a failure.
        if (!TextUtils.isEmpty(params[0])) {
            return HttpUtils.requestPost(validateURL, params[0]);
        }
        return null;
    }

    @Override
    public void onPostExecute(Integer result) {
        new StringBuilder().append("RequestAPI2-->onPostExecute: ").append(result);
        if (result != null) {
            try {
                if (result == 200) {
                    gt3GeetestUtils.showSuccessDialog();
                } else {
                    gt3GeetestUtils.showFailedDialog();
                }
            } catch (Exception e) {
                // If showing the success dialog throws, the user still sees the failure dialog.
                gt3GeetestUtils.showFailedDialog();
                e.printStackTrace();
            }
        } else {
            gt3GeetestUtils.showFailedDialog();
        }

    }

    private String getBaseUrl() {

        return AppConfig.serverUrl("https://api-open.example/opengateway/app/api/geeCom/geeVerify");
    }
}
