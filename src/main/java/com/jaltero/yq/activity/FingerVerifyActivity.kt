/*
 * Shows the activity_finger_verify layout and does nothing else: every RhjBaseActivity hook and
 * the click handler are overridden with empty bodies, so no views, data, listeners or extras are
 * set up.
 */
package com.jaltero.yq.activity

import android.os.Bundle
import android.view.View

import com.xd.publicopinion.R
import com.jaltero.fmvp.BasePresenter
import com.jaltero.mvp.model.presenter.view.RhjBaseActivity

class FingerVerifyActivity : RhjBaseActivity<BasePresenter<*>>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_finger_verify)
    }


    override fun initViews() {
    }

    override fun initData() {
    }

    override fun setListener() {
    }

    override fun initIntent() {
    }

    override fun onClick(v: View?) {
    }

}
