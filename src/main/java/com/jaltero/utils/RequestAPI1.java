/*
 * Fetches captcha set-up JSON in the background and hands it to the GT3 captcha helper on the UI
 * thread. doInBackground performs a GET on a URL fixed when the object is built and parses the
 * reply, returning null if parsing fails. onPostExecute stores the result in the config bean
 * before calling getGeetest, so the bean holds the data before the captcha starts.
 */
package com.jaltero.utils;

import app.config.AppConfig;
import android.os.AsyncTask;

import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3GeetestUtils;

import org.json.JSONObject;

public class RequestAPI1 extends AsyncTask<Void, Void, JSONObject> {

    private GT3ConfigBean gt3ConfigBean;
    public GT3GeetestUtils gt3GeetestUtils;
    /**
     * The timestamp is taken once per instance, so each task object requests a distinct URL.
     */
    private final String captchaURL = getBaseUrl() + "?t=" + System.currentTimeMillis();

    public RequestAPI1(GT3ConfigBean gt3ConfigBean, GT3GeetestUtils gt3GeetestUtils) {
        this.gt3ConfigBean = gt3ConfigBean;
        this.gt3GeetestUtils = gt3GeetestUtils;
    }

    @Override
    public JSONObject doInBackground(Void... params) {
        String res = HttpUtils.requestGet(captchaURL);
        new StringBuilder().append("doInBackground: ").append(res);
        JSONObject json_res;
        try {
            json_res = new JSONObject(res);
        } catch (Exception e) {
            e.printStackTrace();
            json_res = null;
        }
        return json_res;
    }

    @Override
    public void onPostExecute(JSONObject result) {
        try {
            new StringBuilder().append("RequestAPI1-->onPostExecute: ").append(result);
            gt3ConfigBean.setApi1Json(result);
            gt3GeetestUtils.getGeetest();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private String getBaseUrl() {

        return AppConfig.serverUrl("https://api-open.example/opengateway/app/api/geeCom/geeCaptcha");
    }
}
