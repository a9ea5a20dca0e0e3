// Stand-in for the Geetest GT3 captcha SDK's GT3Listener: the callbacks of one verification flow.
package com.geetest.sdk;

public abstract class GT3Listener {

    /** The flow started: the app fetches the challenge parameters and hands them back via getGeetest(). */
    public abstract void onButtonClick();

    public abstract void onDialogReady(String duration);

    /** The captcha was answered; the app posts this JSON to its server for the second check. */
    public abstract void onDialogResult(String result);

    public abstract void onSuccess(String result);

    public abstract void onFailed(GT3ErrorBean errorBean);

    public abstract void onClosed(int num);

    public abstract void onStatistics(String result);

    public abstract void onReceiveCaptchaCode(int code);
}
