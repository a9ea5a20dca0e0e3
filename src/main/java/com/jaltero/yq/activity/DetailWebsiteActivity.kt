/*
 * An activity that only inflates activity_detail_website. Its intent, view, data, click and
 * listener hooks are all empty, so it shows the static layout and nothing else.
 */
package com.jaltero.yq.activity

import android.os.Bundle
import android.view.View

import com.xd.publicopinion.R
import com.jaltero.fmvp.BasePresenter
import com.jaltero.mvp.model.presenter.view.RhjBaseActivity

class DetailWebsiteActivity : RhjBaseActivity<BasePresenter<*>>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_website)
    }

    override fun initIntent() {

    }

    override fun initViews() {

    }

    override fun initData() {

    }

    override fun onClick(v: View?) {

    }

    override fun setListener() {

    }

}
