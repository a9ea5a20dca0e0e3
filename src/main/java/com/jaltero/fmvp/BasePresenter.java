/*
 * Keeps the view through a weak reference, gathers RxJava subscriptions in one composite and owns
 * a single loading dialog over the host activity. attachView must come first, because it sets the
 * activity, the view and a fresh composite. detachView cancels the subscriptions, drops the view
 * and the composite, and dismisses the dialog, but it keeps the activity. The loading helpers do
 * nothing while activity is null.
 */
package com.jaltero.fmvp;

import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.dialog2.LoadingDialogs;

import mvp.Presenter;

import rx.Subscription;

import rx.subscriptions.CompositeSubscription;

/**
 * @desc: 基类presenter
 */
public abstract class BasePresenter<T> implements Presenter<T> {
    public Reference<T> view;
    /**
     * Every show method uses this one dialog. Dismissing keeps the object, so a later showLoading
     * re-shows it rather than building another.
     */
    public AlertDialog dialog;
    public CompositeSubscription subscriptions = null;
    public FragmentActivity activity;

    public BasePresenter() {}

    @Override
    public void attachView(T view, FragmentActivity activity) {
        this.activity = activity;
        this.view = new WeakReference<>(view);
        this.subscriptions = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // This runs before subscriptions is nulled below, since unsubscribe reads that field; in
        // the reverse order, pending requests would never be cancelled.
        unsubscribe();
        if (view != null) {
            view.clear();
            view = null;
        }
        subscriptions = null;
        dismissDialog();
    }

    public void addSubscription(Subscription subscription) {
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(subscription);
    }


    /**
     * 主动关闭加载对话框
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void unsubscribe() {
        // An empty composite is skipped. Once unsubscribed, a composite cancels whatever is added
        // to it later, so after a direct call, work passed to addSubscription is cancelled until
        // the field is replaced.
        if (subscriptions != null && subscriptions.hasSubscriptions()) { subscriptions.unsubscribe(); }
    }


    /**
     * 显示加载框，已有加载框时不再新建
     */
    public void showLoading() {
        if (activity != null) {
            if (dialog == null) {
                dialog = LoadingDialogs.showProgressDialog(activity, "请稍等..", false);
                dialog.getWindow().setDimAmount(0);
            } else if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    /**
     * msg and cancelable apply only when a new dialog is built; an existing hidden dialog is
     * re-shown with its old text.
     */
    public void showLoadingWithMessage(String msg, boolean cancelable) {
        if (activity != null) {
            if (dialog == null) {
                if (!TextUtils.isEmpty(msg)) {
                    dialog = LoadingDialogs.showProgressDialog(activity, msg, cancelable);
                    dialog.getWindow().setDimAmount(0);
                } else {
                    dialog = LoadingDialogs.showProgressDialog(activity, "请稍等..", cancelable);
                    dialog.getWindow().setDimAmount(0);
                }
            } else if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    /**
     * 新建并显示加载框
     */
    public void showLoadingDialog(boolean cancelable) {
        if (activity != null) {
            dismissDialog();
            dialog = LoadingDialogs.showProgressDialog(activity, "请稍等..", cancelable);
            dialog.getWindow().setDimAmount(0);
        }
    }


    public T getView() {
        // view is null before attachView and after detachView, so this call throws at those times;
        // check isViewAttached first.
        return view.get();
    }

    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }


    public boolean isViewAttached() {
        return view != null && view.get() != null;
    }


    public static class MvpViewNotAttachedException extends RuntimeException {
        public MvpViewNotAttachedException() {
            super("Please call Presenter.attachView(MvpView) before"
                    + " requesting data to the Presenter");
        }
    }
}
