/*
 * attachView binds a presenter to its view; detachView releases that binding.
 */
package com.jaltero.yq.base

interface IPresenter<in V : IBaseView> {

    fun attachView(mRootView: V)

    fun detachView()
}
