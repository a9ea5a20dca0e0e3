package com.jaltero.yq.base

/**
 * The screen a BasePresenter is attached to.
 */
interface IBaseView
