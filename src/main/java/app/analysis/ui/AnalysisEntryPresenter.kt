/*
 * Checks a server-side quota before opening one of three analysis editors. onAnalysisTypeSelected
 * routes a menu type to an open method. Each open method shows the loading dialog, requests a
 * count with signed parameters, and closes the dialog in whichever callback arrives. A success
 * code with userValidCount above zero launches the editor, zero or below shows a toast, and any
 * other code goes to CommonManager.handleResponseCode. The activity, showLoading and dismissDialog
 * come from FavoritePresenter.
 */
package app.analysis.ui

import android.os.Bundle
import app.api.ApiClient
import app.api.UrlSigner
import app.config.AppConstants
import app.detail.FavoritePresenter
import subscriber.ResultSubscriber
import app.view.DetailView
import com.jaltero.manager.CommonManager
import com.jaltero.pojo.AnalysisCount
import com.jaltero.pojo.AnalysisCountInfo
import com.jaltero.yq.activity.AddCompetActivity
import com.jaltero.yq.activity.AnalyEditActivity
import com.jaltero.yq.activity.WeiboEditActivity

class AnalysisEntryPresenter : FavoritePresenter<DetailView>(), AnalysisEntryView {
    /**
     * Sends type as contentType. When called from onAnalysisTypeSelected(6) it is always 4, so the
     * request carries contentType "4".
     */
    override fun openWeiboAnalysis(type: Int) {
        showLoading()
        // The int is joined to an empty string because the signer takes pairs of strings, so 4
        // becomes "4".
        val unSignParams = arrayOf(
            arrayOf("contentType", "" + type)
        )
        val params = UrlSigner.getInstance().buildUnsignedParamMap(unSignParams)
        ApiClient.getDefaultInstance()
            .fetchWeiboAnalyCount(object : ResultSubscriber<AnalysisCountInfo?>() {
                override fun onCompleted() {
                    dismissDialog()
                }

                // A failed request only closes the dialog, and the user sees no message.
                override fun onError(e: Throwable) {
                    dismissDialog()
                }

                override fun onNext(analysisCountInfo: AnalysisCountInfo?) {
                    dismissDialog()
                    // A null result also just closes the dialog.
                    if (analysisCountInfo != null) {
                        if (CommonManager.isEqualNonEmpty(AppConstants.successCode, analysisCountInfo.code)) {
                            val wfxAnalysisCount: AnalysisCount? = analysisCountInfo.wfxAnalysisCount
                            // A success response must carry wfxAnalysisCount, since !! throws on
                            // null.
                            val userValidCount = wfxAnalysisCount!!.userValidCount
                            // Only a count of at least 1 opens the editor; 0 or a negative value
                            // shows the not-enabled toast.
                            if (userValidCount > 0) {
                                val bundle = Bundle().apply {
                                    // The editor gets surplusCount as remainCount, while
                                    // userValidCount only decides whether it opens.
                                    putInt(
                                        "remainCount",
                                        wfxAnalysisCount.surplusCount
                                    )
                                    putString("analyAddType", "first")
                                }
                                // The launch map uses the keys context, activityClass and
                                // intentBundle for the caller, the target class and the extras.
                                val paramMap = java.util.HashMap<String, Any>().apply {
                                    put("context", activity)
                                    put("activityClass", WeiboEditActivity::class.java)
                                    put("intentBundle", bundle)
                                }
                                CommonManager.startActivityWithParams(paramMap)
                            } else {
                                CommonManager.showShortToast("您还没开通微博传播分析功能，请联系后台管理员提交升级包")
                            }
                        } else {
                            // Non-success codes are passed with the server message to the shared
                            // handler.
                            CommonManager.handleResponseCode(
                                analysisCountInfo.code,
                                analysisCountInfo.message,
                                true
                            )
                        }
                    }
                }
            }, params)
    }

    override fun openProductAnalysis() {
        showLoading()
        // Passing null sends no extra pairs, so this count request has no contentType.
        val params = UrlSigner.getInstance().buildUnsignedParamMap(null)
        ApiClient.getDefaultInstance()
            .fetchCompeteCount(object : ResultSubscriber<AnalysisCountInfo?>() {
                override fun onCompleted() {
                    dismissDialog()
                }

                override fun onError(e: Throwable) {
                    dismissDialog()
                }

                override fun onNext(analysisCountInfo: AnalysisCountInfo?) {
                    dismissDialog()
                    if (analysisCountInfo != null) {
                        if (CommonManager.isEqualNonEmpty(AppConstants.successCode, analysisCountInfo.code)) {
                            // As above, productsAnalysisCount must be present in a success
                            // response or !! throws.
                            val userValidCount: Int =
                                analysisCountInfo.productsAnalysisCount!!.userValidCount
                            if (userValidCount > 0) {
                                // Unlike the other two, this editor is started through its own
                                // helper with fixed arguments, including the same "1003" that
                                // ProvinceSearchPresenter sends as plateId.
                                AddCompetActivity.startActivity(
                                    activity, "新建竞品", "cadd", "", "",
                                    "", "1003", false, true
                                )
                            } else {
                                CommonManager.showShortToast("您还没开通竞品分析功能，请联系后台管理员提交升级包")
                            }
                        } else {
                            CommonManager.handleResponseCode(
                                analysisCountInfo.code,
                                analysisCountInfo.message,
                                true
                            )
                        }
                    }
                }
            }, params)
    }

    /**
     * Serves selector types 3 and 4. The type goes both into contentType and, on success, into the
     * editor's analyType.
     */
    override fun openEventAnalysis(type: Int) {
        showLoading()
        val unSignParams = arrayOf(arrayOf("contentType", "" + type))
        val params = UrlSigner.getInstance().buildUnsignedParamMap(unSignParams)
        ApiClient.getDefaultInstance()
            .fetchAnalyCount(object : ResultSubscriber<AnalysisCountInfo?>() {
                override fun onCompleted() {
                    dismissDialog()
                }

                override fun onError(e: Throwable) {
                    dismissDialog()
                }

                override fun onNext(analysisCountInfo: AnalysisCountInfo?) {
                    dismissDialog()
                    if (analysisCountInfo != null) {
                        if (CommonManager.isEqualNonEmpty(AppConstants.successCode, analysisCountInfo.code)) {
                            val eventAnalysisCount: AnalysisCount? =
                                analysisCountInfo.eventAnalysisCount
                            val userValidCount = eventAnalysisCount!!.userValidCount
                            if (userValidCount > 0) {
                                val bundle = Bundle().apply {
                                    putInt("analyType", type)
                                    putString("analyAddType", "first")
                                }
                                val paramMap = java.util.HashMap<String, Any>().apply {
                                    put("context", activity)
                                    put("activityClass", AnalyEditActivity::class.java)
                                    put("intentBundle", bundle)
                                }
                                CommonManager.startActivityWithParams(paramMap)
                            } else {
                                CommonManager.showShortToast("您还没开通事件分析功能，请联系后台管理员提交升级包")
                            }
                        } else {
                            CommonManager.handleResponseCode(
                                analysisCountInfo.code,
                                analysisCountInfo.message,
                                true
                            )
                        }
                    }
                }
            }, params)
    }

    override fun onAnalysisTypeSelected(type: Int) {
        // Types 3 and 4 open event analysis with that type, 5 opens product analysis, and 6 opens
        // Weibo analysis with contentType 4. Any other value is ignored.
        when (type) {
            3, 4 -> openEventAnalysis(
                type
            )

            5 -> openProductAnalysis()
            6 -> openWeiboAnalysis(4)
        }
    }

    /**
     * There is nothing to load at start; every request begins from a selection.
     */
    override fun initData() {
    }
}
