/*
 * Base presenter that holds one nullable view reference, set by attachView and cleared by
 * detachView. checkAttached throws MvpViewNotAttachedException when no view is attached, so
 * callers can guard work outside that window.
 */
package com.jaltero.yq.base

open class BasePresenter<T : IBaseView> : IPresenter<T> {
    @JvmField
    var view: T? = null;

    fun getAttachedView(): T? {
        return view
    }

    override fun attachView(mRootView: T) {
        view = mRootView
    }

    override fun detachView() {
        view = null
    }

    fun isViewAttached(): Boolean {
        return view != null
    }
    fun checkAttached() {
        if (!isViewAttached()) {
            throw MvpViewNotAttachedException()
        }
    }

    class MvpViewNotAttachedException : RuntimeException("Please call IPresenter.attachView(IBaseView) before" + " requesting data to the IPresenter")
}
