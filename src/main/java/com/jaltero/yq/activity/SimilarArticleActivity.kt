/*
 * Reads the plate id and the opened item from the intent, then loads the item's similar articles.
 * initData sends the item's keywordId and titleHs, with sort "0" and order "1", as a JSON search
 * condition with page 1 of 20 to ApiClient.fetchSourceTraces. On the success code, similarList
 * replaces the adapter's items; any other code goes to CommonManager.handleResponseCode.
 * similarList backs the adapter, and each row opens DetailWeiboActivity with that article's fields
 * plus the opened item's keywordId.
 */
package com.jaltero.yq.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xd.publicopinion.R
import com.jaltero.bean.IccContentBean
import com.jaltero.fmvp.BasePresenter
import com.jaltero.manager.CommonManager
import com.jaltero.mvp.model.presenter.view.RhjBaseActivity
import com.jaltero.pojo.SentiCondition
import com.jaltero.pojo.SourceNews
import com.jaltero.pojo.SourceNewsLists
import com.jaltero.utils.KeyUtils
import com.jaltero.utils.Utils
import com.jaltero.yq.adapter.CommonAdapter
import com.jaltero.yq.adapter.ViewHolder
import app.api.ApiClient
import app.api.UrlSigner
import app.config.AppConstants
import subscriber.ResultSubscriber

/**
 * Lists the similar articles of the item passed in KeyUtils.NEWSDETAIL; a tap opens the article's detail.
 */
class SimilarArticleActivity : RhjBaseActivity<BasePresenter<*>>() {
    /**
     * Becomes "" when the extra is missing; it is sent both in the request and to each opened
     * detail.
     */
    var plateId: String = ""
    /**
     * Null when no NEWSDETAIL extra is sent; the request then carries null keywordId and titleHs.
     */
    var news: IccContentBean? = null
    var showHotTopic: Boolean = false
    var flag: Int = 0
    var similarList: ArrayList<SourceNews> = ArrayList()
    var adapter: CommonAdapter<SourceNews>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_similar_article)
    }

    override fun initIntent() {
        plateId = intent.getStringExtra(KeyUtils.PLATEID) ?: ""
        // The nullable cast turns a missing extra into null instead of throwing.
        news = intent.getSerializableExtra(KeyUtils.NEWSDETAIL) as IccContentBean?
        showHotTopic = intent.getBooleanExtra(KeyUtils.SHOW_HOTTOPIC, false)
        flag = intent.getIntExtra(KeyUtils.FLAG, 0)
    }

    override fun initViews() {
        // Each text goes through Utils.checkEmpty, the same as the extras put into the detail
        // intent.
        adapter = object : CommonAdapter<SourceNews>(R.layout.item_similar_article, similarList) {
            override fun convert(holder: ViewHolder, t: SourceNews, position: Int) {
                holder.convertView.findViewById<TextView>(R.id.tv_similar_title).text = Utils.checkEmpty(t.title)
                holder.convertView.findViewById<TextView>(R.id.tv_similar_origin).text = Utils.checkEmpty(t.origin)
                holder.convertView.findViewById<TextView>(R.id.tv_similar_publishTime).text = Utils.checkEmpty(t.publishTime)
                holder.convertView.setOnClickListener {
                    // As NewSourceTraceActivity opens a similar article.
                    var intent = Intent(this@SimilarArticleActivity, DetailWeiboActivity::class.java)
                    intent.putExtra("plateId", plateId)
                    intent.putExtra("id", Utils.checkEmpty(t.id))
                    intent.putExtra("more", "0")
                    // keywordId comes from the item this screen was opened for, not from the
                    // tapped similar article.
                    intent.putExtra("keywordId", Utils.checkEmpty(news?.keywordId))
                    intent.putExtra("originType", Utils.checkEmpty(t.originType))
                    intent.putExtra("author_logo", Utils.checkEmpty(t.profileImageUrl))
                    intent.putExtra("origin", Utils.checkEmpty(t.origin))
                    intent.putExtra("title", Utils.checkEmpty(t.title))
                    intent.putExtra("date", Utils.checkEmpty(t.publishTime))
                    // "similarView" tells the detail screen which list it was opened from.
                    intent.putExtra("view", "similarView")
                    startActivity(intent)
                }
            }
        }
        // The RecyclerView is found by id, and the adapter is attached once with the list still
        // empty.
        Utils.initRecyclerView(this, findViewById<RecyclerView>(R.id.rv_recyclerView), adapter, true)
    }

    override fun initData() {
        // The same request as NewSourceTraceActivity's first page: the item's keyword and title hash.
        var sentiCondition = SentiCondition()
        sentiCondition.keywordId = news?.keywordId
        sentiCondition.titleHs = news?.titleHs
        sentiCondition.sort = "0"
        sentiCondition.order = "1"
        // Each inner array is a key and value pair that UrlSigner turns into the request's
        // parameter map.
        var params = arrayOf(
            arrayOf("page", "1"),
            arrayOf("pageSize", "20"),
            arrayOf("searchConditionJsonNew", Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition))),
            arrayOf("plateId", plateId)
        )
        ApiClient.getDefaultInstance().fetchSourceTraces(object : ResultSubscriber<SourceNewsLists>() {
            override fun onNext(response: SourceNewsLists?) {
                // A null response is ignored, so the list stays as it was.
                if (response != null) {
                    if (CommonManager.isEqualNonEmpty(response.code, AppConstants.successCode)) {
                        // The adapter's items are replaced rather than added to, so a repeated
                        // load does not duplicate rows.
                        adapter?.setNewItems(response.similarList)
                    } else {
                        CommonManager.handleResponseCode(response.code, response.message, true)
                    }
                }
            }
        }, UrlSigner.getInstance().buildUnsignedParamMap(params))
    }

    override fun setListener() {

    }

    override fun onClick(v: View?) {

    }

}
