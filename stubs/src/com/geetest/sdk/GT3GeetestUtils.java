// Stand-in for the Geetest GT3 captcha SDK's GT3GeetestUtils: runs the custom flow without a captcha dialog.
package com.geetest.sdk;

import android.content.Context;

import org.json.JSONObject;

/**
 * No captcha can be shown or solved on this host, so the flow answers at once: the challenge the
 * app fetched is handed back as the captcha result, and the app's own server decides the outcome
 * (showSuccessDialog / showFailedDialog).
 */
public class GT3GeetestUtils {

    private GT3ConfigBean config;

    public GT3GeetestUtils(Context context) {
    }

    public void init(GT3ConfigBean config) {
        this.config = config;
    }

    /** Starts the flow: the listener fetches the challenge parameters (its step 1). */
    public void startCustomFlow() {
        if (config != null && config.getListener() != null) {
            config.getListener().onButtonClick();
        }
    }

    /** Called with the challenge parameters in the config; answers the captcha with that challenge. */
    public void getGeetest() {
        GT3Listener listener = config.getListener();
        JSONObject api1 = config.getApi1Json();
        if (api1 == null || api1.optInt("success", 1) == 0) {
            listener.onFailed(new GT3ErrorBean("api1", "no challenge parameters"));
            return;
        }
        listener.onDialogReady("0");
        try {
            JSONObject result = new JSONObject();
            result.put("geetest_challenge", api1.optString("challenge"));
            result.put("geetest_validate", "");
            result.put("geetest_seccode", "");
            listener.onDialogResult(result.toString());
        } catch (org.json.JSONException e) {
            listener.onFailed(new GT3ErrorBean("result", e.getMessage()));
        }
    }

    public void showSuccessDialog() {
        config.getListener().onSuccess("");
    }

    public void showFailedDialog() {
        config.getListener().onFailed(new GT3ErrorBean("api2", "verification refused"));
    }
}
