/*
 * Supplies news detail content to a SentiContentView, either one item per request or, when the
 * user's maxBatchIdCount is above 1, in batches kept in an LruCache owned by DetailSentiActivity.
 * setNewsList must be called first, because getUncachedIds, getNeighborIds and indexOfId all work
 * on that list. In batch mode getNewsDetail checks the memory cache, then SentiDetailSpCacheUtil,
 * and only then asks requestDetailList for the ids that are still uncached. DetailListCallback
 * writes every returned item into the shared cache and then hands the requested one to the view.
 * showMediaDetail is separate: it fetches a link and opens it in WebViewActivity.
 */
package app.detail

import android.text.TextUtils
import android.util.LruCache
import androidx.fragment.app.FragmentActivity
import api.workbench.WorkbenchApi
import app.analysis.ui.MediaShareView
import app.database.UserSession
import app.network.ApiClient2
import app.network.ResponseSubscriber
import app.network.RxSchedulers
import app.view.SentiContentView
import com.jaltero.bean.DetailingView
import com.jaltero.fmvp.BasePresenter
import com.jaltero.manager.CommonManager
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.SentiNews
import com.jaltero.pojo.UMediaDetail
import com.jaltero.utils.SentiDetailSpCacheUtil
import com.jaltero.utils.Utils
import com.jaltero.yq.activity.DetailSentiActivity
import com.jaltero.yq.activity.WebViewActivity
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class DetailSentiPresenter<T : SentiContentView> : BasePresenter<T>(), MediaShareView {

    /**
     *  详情页可切换的新闻列表
     * */
    private var newsList: List<SentiNews> = emptyList()

    /**
     * Only the reference is stored, so the lookups below always see the list passed in last.
     */
    fun setNewsList(list: List<SentiNews>) {
        newsList = list
    }
    /** @return 用户配置的批量加载数量，未配置或不大于1时为20 */
    val batchSize: Int
        get() {
            // A missing user, a missing value or any value of 1 or less gives 20. A configured 50
            // gives 50.
            val u = UserSession.getUser()
            return u?.maxBatchIdCount?.let { n -> if (n > 1) n else 20 }
                ?: 20
        }

    /**
     *  获取detailCache。
     */
    val detailCache: LruCache<String, CommonResponse>?
        get() {
            // Null whenever the host is not a DetailSentiActivity. In that case every id counts as
            // uncached, and DetailListCallback can never find the item it was asked for.
            return  if (activity is DetailSentiActivity) (activity as DetailSentiActivity).detailCache else null
        }

    /**
     * 以当前新闻为中心，取一批相邻新闻的ID
     * */
    fun getNeighborIds(currentIndexId: String, batchSize: Int): List<String> {
        val newsList = newsList
        val currentIndex = indexOfId(currentIndexId)
        if (currentIndex == -1) return emptyList()
        // A window of batchSize positions centred on the current item, shifted right when it
        // starts before 0. Example: batchSize 20, index 3, size 100 gives start -7 and end 12,
        // which becomes 0..19.
        val halfBatch = batchSize / 2
        var start = currentIndex - halfBatch
        var end = currentIndex + (batchSize - halfBatch - 1)
        if (start < 0) {
            end -= start
            start = 0
        }
        // Only the end is clipped at the tail; the start is not shifted back, so near the end of
        // the list the window holds fewer ids.
        if (end >= newsList.size) {
            end = newsList.size - 1
        }
        start = start.coerceAtLeast(0)
        val ids = mutableListOf<String>()
        for (i in start..end) {
            val indexId = newsList[i].indexId
            // Items with a null or empty indexId are skipped, so the result can be shorter than
            // the window.
            if (!indexId.isNullOrEmpty()) {
                ids.add(indexId)
            }
        }
        return ids
    }

    /** 按滑动方向计算需要请求的、尚未缓存的ID，最多返回batchSize个 */
    fun getUncachedIds(currentIndexId: String, batchSize: Int, slideDirection: Int): List<String> {
        val newsList = newsList
        val currentIndex = indexOfId(currentIndexId)
        if (currentIndex == -1) return emptyList()
        val totalSize = newsList.size
        val detailCache = detailCache
        var start: Int
        var end: Int
        // The scan span is twice the batch size, kept between 40 and 200. A batch of 20 gives 40,
        // and a batch of 150 gives 200.
        val maxSpan = (batchSize * 2).coerceIn(40, 200)
        when (slideDirection) {
            1 -> {
                // 向后滑动：从当前位置向后取一页，剩余跨度向前补足
                end =
                    (currentIndex + batchSize - 1).coerceAtMost(totalSize - 1)
                // Example: index 50, batchSize 20, size 100. end = 69, which uses 20 of the
                // 40-wide span, so start = 50 - 20 = 30.
                start =
                    (currentIndex - (maxSpan - (end - currentIndex + 1)).coerceAtLeast(0)).coerceAtLeast(0)
            }

            -1 -> {
                // 向前滑动：从当前位置向前取一页，剩余跨度向后补足
                start = (currentIndex - batchSize + 1).coerceAtLeast(0)
                // Example: index 50, batchSize 20. start = 31, and the remaining 20 positions push
                // end to 70, clipped to the last index.
                end = (currentIndex + (maxSpan - (currentIndex - start + 1)).coerceAtLeast(0)).coerceAtMost(
                    totalSize - 1
                )
            }

            0 -> {
                // 中心（初始）——半前半后
                val half = batchSize / 2
                start = currentIndex - half
                end = currentIndex + (batchSize - half - 1)
                // Past the tail, the overflow moves start back. With index 95, batchSize 20 and
                // size 100, the window 85..104 becomes 80..99. Past the head, the deficit extends
                // end instead.
                if (end >= totalSize) {
                    start -= (end - totalSize + 1).coerceAtLeast(0)
                    end = totalSize - 1
                } else if (start < 0) {
                    end += (-start)
                    end = end.coerceAtMost(totalSize - 1)
                    start = 0
                }
            }

            else -> return emptyList()
        }
        // The final clamp catches cases the branches above leave out of range, such as a start
        // pushed below 0 in the centre branch.
        start = start.coerceAtLeast(0)
        end = end.coerceAtMost(totalSize - 1)
        val result = mutableListOf<String>()
        var cached = 0
        // The current id goes first and counts toward the batchSize limit, so it is requested even
        // when it lies outside start..end.
        if (currentIndexId.isNotEmpty() && detailCache?.get(currentIndexId) == null) {
            result.add(currentIndexId)
            cached++
        }
        // The scan runs upward from start, so uncached items before the current one are taken
        // before later ones until batchSize ids are collected.
        for (i in start..end) {
            if (cached >= batchSize) break // 只返回详情一页数量
            val indexId = newsList[i].indexId
            if (!indexId.isNullOrEmpty()) {
                val cachedResponse = detailCache?.get(indexId)
                // 只有“没缓存过”的才会添加
                if (cachedResponse == null && indexId != currentIndexId) {
                    result.add(indexId)
                    cached++
                }
                // 如果已存在缓存则遍历下一个
            }
        }
        return result
    }


    /**
     * 按indexId查找当前新闻位置
     */
    fun indexOfId(indexId: String): Int {
        // A linear scan that returns the first match, or -1. Duplicate ids therefore always
        // resolve to the earliest position.
        for ((i, sn) in newsList.withIndex()) {
            if (sn.indexId == indexId) return i
        }
        return -1
    }

    /** 请求批量详情，并缓存到detailCache */
    @Throws(UnsupportedEncodingException::class)
    fun requestDetailList(
        currentId: String,
        plateId: String,
        batchIds: String,
        list: List<String>,
        keywordId: String,
        accurateSwitch: String,
        contentAddress: String,
        searchConditionJsonNew: String,
        fromView: String,
        showLoading: Boolean
    ) {
        val service = ApiClient2.getInstance().create(
            WorkbenchApi::class.java
        )
        // The search condition is URL-encoded as UTF-8 before it is passed to the API call.
        val searchConditionJson = URLEncoder.encode(searchConditionJsonNew, "UTF-8")
        // addSubscription registers the request with the presenter. The callback needs the current
        // id so that, out of the whole batch, it reports only that item.
        addSubscription(
            service.getNewsDetailV3(
                plateId,
                batchIds,
                list,
                keywordId,
                accurateSwitch,
                searchConditionJson,
                fromView
            )
                .compose(RxSchedulers.io())
                .subscribe(
                    DetailListCallback(
                        showLoading,
                        this,
                        currentId,
                        activity
                    )
                )
        )
    }

    /** 详情列表回调处理器 */
    class DetailListCallback(
        private val showLoading: Boolean,
        private val presenter: DetailSentiPresenter<*>,
        private val indexId : String,
        activity: FragmentActivity
    ) : ResponseSubscriber<DetailingView?>(activity, false, showLoading) {
        override fun handleDetailSuccess(v: DetailingView?) {
            if (v == null) return
            // When the response or its item list is null, the view is not notified at all.
            val plateId = v.iccContents?: return
            val detailCache = presenter.detailCache
            // Each item is wrapped in its own CommonResponse that carries the batch's traceId,
            // spanId and code, and is cached under the item's id.
            for (bean in plateId) {
                val indexId = bean.id
                val resp = CommonResponse().apply {
                    traceId = v.traceId
                    spanId = v.spanId
                    code = v.code
                    iccContent = bean
                }
                detailCache?.put(indexId, resp)
            }
            // 回调当前需要展示的详情（通过indexId）
            val cur = detailCache?.get(indexId)
            // This is null when the server did not return the requested id, or when there is no
            // cache. Either way it is reported as onCodeError(null).
            if (cur == null) {
                presenter.getView().onCodeError(null)
                return
            }
            presenter.getView().onGetDetailListSuccess(cur)
        }

        override fun handleCodeError(view: DetailingView?) {
            super.handleCodeError(view)
            presenter.getView().onCodeError(view)
        }

        override fun onError(e: Throwable?) {
            super.onError(e)
            presenter.getView().onError(e)
        }
    }

    /**
     * 稿件详情接口调用
     * */
    override fun getNewsDetail(
        plateId: String,
        indexId: String,
        isNeedPersonalSolr: String,
        newlstSelect: String,
        reviewCode: String,
        highLight: String,
        keywordId: String,
        folderId: String,
        accurateSwitch: String,
        contentAddress: String,
        searchConditionJsonNew: String,
        fromView: String,
        keyword: String,
        showLoading: Boolean,
        slideDirection: Int
    ) {
        // A missing user or value defaults to 1, which selects the single-item request below.
        val maxBatchIdCount = UserSession.getUser()?.maxBatchIdCount ?: 1
        if (maxBatchIdCount > 1) {
            // === 批量模式 ===
            // 1. 优先查本地缓存
            val detailCache = detailCache
            // The memory LruCache is checked first, then the persisted cache. A hit on either is
            // returned without any network call.
            val cached = detailCache?.let {
                it.get(indexId)
            }
            if (cached != null) {
                getView()?.onGetDetailListSuccess(cached)
                return
            }
            // The persisted cache is partitioned by plateId plus keywordId. All calls without a
            // plateId share the "search" partition.
            val cacheId: String = if (CommonManager.isNotEmpty(plateId)) plateId+"_"+keywordId else "search"
            val spDetail = SentiDetailSpCacheUtil.getInstance()
                .getDetailCache(activity, cacheId, indexId)
            if (spDetail != null) {
                getView()?.onGetDetailListSuccess(spDetail)
                return
            }
            // 2. 本地无缓存
            val currentBatchSize = batchSize
            // With an empty list, or no uncached ids, the method returns without any view
            // callback.
            if (newsList.isEmpty()) return
            if (currentBatchSize <= 0) return

            // 3. 计算本分组在整个新闻列表中的获取范围
            val batchIds = getUncachedIds(indexId, currentBatchSize, slideDirection)
            if (batchIds.isEmpty()) return
            val batchRequest = batchIds.joinToString(separator = ",")
            // 4. 请求详情列表并根据id缓存
            requestDetailList(
                indexId,
                plateId,
                batchRequest,
                ArrayList(),
                keywordId,
                accurateSwitch,
                contentAddress,
                searchConditionJsonNew,
                fromView,
                showLoading
            )
        } else {
            val service = ApiClient2.getInstance().create(
                WorkbenchApi::class.java
            )
            // highLight uses the one-argument encode, which takes the platform default charset.
            // The other values here name UTF-8 explicitly.
            val highLightUtf8 = URLEncoder.encode(highLight)
            val searchConditionJson = URLEncoder.encode(searchConditionJsonNew, "UTF-8")
            val keywordUtf8 = URLEncoder.encode(keyword, "UTF-8")
            addSubscription(
                service.getNewsDetailV2(
                    plateId, indexId, isNeedPersonalSolr, newlstSelect, reviewCode, highLightUtf8, keywordId, folderId,
                    accurateSwitch, contentAddress, searchConditionJson, fromView, keywordUtf8
                )
                    .compose(RxSchedulers.io())
                    .subscribe(object : ResponseSubscriber<CommonResponse?>(activity, false, false) {
                        override fun handleCodeError(response: CommonResponse?) {
                            getView().onCodeError(response)
                        }

                        override fun handleDetailSuccess(response: CommonResponse?) {
                            getView().onGetDetailListSuccess(response!!)
                        }

                        override fun onError(e: Throwable?) {
                            getView().onError(e)
                        }
                    })
            )
        }
    }

    override fun detachView() {
        super.detachView()
    }

    fun onPause() {

    }

    /** 请求媒体详情，并在WebView中打开返回的链接 */
    override fun showMediaDetail(
        title: String,
        umAccount: String,
        indexId: String,
        detailJson: UMediaDetail,
        targetFlag: String,
    ) {
        // This changes the caller's detailJson in place before it is serialised into the request.
        if (!TextUtils.isEmpty(detailJson.referenceKeyword)) {
            detailJson.referenceKeyword = URLEncoder.encode(detailJson.referenceKeyword)
        }
        val service = ApiClient2.getInstance().create(WorkbenchApi::class.java)
        val jsonData = Utils.beanToJson(detailJson)
        addSubscription(
            service.getUMeiReplyDetail(umAccount, indexId, jsonData, targetFlag)
                .compose(RxSchedulers.io())
                .subscribe(object : ResponseSubscriber<CommonResponse?>(activity) {

                    override fun handleCodeError(response: CommonResponse?) {
                        super.handleCodeError(response)
                    }

                    override fun handleDetailSuccess(response: CommonResponse?) {
                        // When the response has no umData url, nothing happens.
                        val url = response?.umData?.url?.toString() ?: return
                        WebViewActivity.startWebView(this@DetailSentiPresenter.activity!!, "", url, false)
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                    }
                })
        )
    }
}
