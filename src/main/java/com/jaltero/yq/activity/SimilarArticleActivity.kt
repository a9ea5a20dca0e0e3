package com.jaltero.yq.activity

import android.os.Bundle
import android.view.View
import com.xd.publicopinion.R
import com.jaltero.fmvp.BasePresenter
import com.jaltero.mvp.model.presenter.view.RhjBaseActivity

/**
 * Sets only the layout. Every hook that RhjBaseActivity requires is left empty.
 */
class SimilarArticleActivity : RhjBaseActivity<BasePresenter<*>>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_similar_article)
    }

    override fun initIntent() {}
    override fun initViews() {

    }

    override fun initData() {

    }

    override fun setListener() {

    }

    override fun onClick(v: View?) {

    }

}
