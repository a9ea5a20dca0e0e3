package app.network;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.jaltero.manager.CommonManager;
import com.jaltero.net.response.BaseResponse;

import app.config.AppConstants;
import rx.Subscriber;

/**
 * 网络请求回调: 可显示加载框, 按返回码分发成功与失败
 * <p>
 * A body whose code is successCode (or that carries no code) goes to onSuccess. Any other code
 * first goes to CommonManager's dialogs (login expired elsewhere, kicked out, account expired),
 * then to onCodeError. Callers override the success and code-error callbacks under several
 * names; each default hands on to the next name, so whichever one a caller overrides is called.
 */
public class ResponseSubscriber<T> extends Subscriber<T> {

    public Context context;
    public boolean showToast;
    public boolean showLoading;
    public ProgressDialog progressDialog;
    // true when the code was shown in one of CommonManager's dialogs
    private boolean codeHandled;

    public ResponseSubscriber() {
        this(null, true, false);
    }

    public ResponseSubscriber(Context context) {
        this(context, true, false);
    }

    public ResponseSubscriber(Context context, boolean showToast) {
        this(context, showToast, false);
    }

    public ResponseSubscriber(Context context, boolean showToast, boolean showLoading) {
        this.context = context;
        this.showToast = showToast;
        this.showLoading = showLoading;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (showLoading && context instanceof Activity && !((Activity) context).isFinishing()) {
            try {
                progressDialog = ProgressDialog.show(context, null, "加载中...", true, true);
            } catch (RuntimeException e) {
                // Called off the main thread: the request goes on without the dialog.
                progressDialog = null;
            }
        }
    }

    @Override
    public void onCompleted() {
        dismissLoading();
    }

    @Override
    public void onError(Throwable e) {
        dismissLoading();
        if (showToast) {
            CommonManager.showShortToast(AppConstants.networkErrorMessage);
        }
    }

    @Override
    public void onNext(T t) {
        dismissLoading();
        if (t == null) {
            onEmpty(t);
            return;
        }
        onResponse(t);
        if (t instanceof BaseResponse) {
            BaseResponse response = (BaseResponse) t;
            String code = response.getCode();
            if (code != null && !code.equals(AppConstants.successCode)) {
                codeHandled = routeCode(code, response.getMessage());
                onCodeError(t);
                onComplete(t);
                return;
            }
        }
        onSuccess(t);
        onComplete(t);
    }

    /**
     * Runs after the success or code-error callback of each response.
     */
    public void onComplete(T t) {
        onFinish(t);
    }

    public void onFinish(T t) {
    }

    /**
     * 登录失效, 被踢下线, 帐号过期: 交给CommonManager的对话框
     */
    public static boolean routeCode(String code, String message) {
        if ("103".equals(code) || "1001".equals(code) || "1003".equals(code)
                || "1004".equals(code) || "1013".equals(code)) {
            CommonManager.showLoggedInElsewhereDialog();
            return true;
        }
        return CommonManager.handleResponseCode(code, message, false);
    }

    public void onSuccess(T t) {
        handleSuccess(t);
    }

    public void handleSuccess(T t) {
        onResult(t);
    }

    public void onResult(T t) {
        handleData(t);
    }

    public void handleData(T t) {
        handleDetailSuccess(t);
    }

    public void handleDetailSuccess(T t) {
        onData(t);
    }

    public void onData(T t) {
    }

    /**
     * Every response body, before it is dispatched by its code.
     */
    public void onResponse(T t) {
    }

    /**
     * A response without a body.
     */
    public void onEmpty(T t) {
    }

    public void onCodeError(T t) {
        onFailure(t);
    }

    public void onFailure(T t) {
        onFail(t);
    }

    public void onFail(T t) {
        handleCodeError(t);
    }

    public void handleCodeError(T t) {
        onCodeFailure(t);
    }

    /**
     * Last of the code-error callbacks: shows the server's message unless a dialog already did.
     */
    public void onCodeFailure(T t) {
        if (showToast && !codeHandled && t instanceof BaseResponse) {
            CommonManager.showShortToast(((BaseResponse) t).getMessage());
        }
    }

    public void dismissLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
