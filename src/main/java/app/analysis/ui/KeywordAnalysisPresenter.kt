/*
 * Sends keyword and analysis requests through ApiClient and turns each reply into a toast, a call
 * on the view or a new screen. Every request builds its parameters from name/value pairs with
 * UrlSigner.buildUnsignedParamMap. Each request passes a ResultSubscriber whose onNext compares
 * the reply code with AppConstants.successCode and sends other codes to
 * CommonManager.handleResponseCode. fetchAnalyCount and fetchCompeteCount share progressDialog:
 * each replaces it before its request, and its callbacks dismiss it. Navigation reads the
 * presenter's activity with !!, so a reply that arrives with no activity attached throws.
 */
package app.analysis.ui

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import app.api.ApiClient
import app.api.UrlSigner
import app.config.AppConstants
import app.database.UserSession
import app.dialog2.LoadingDialogs
import app.mvp.OriginOperView
import subscriber.ResultSubscriber
import com.jaltero.fmvp.BasePresenter
import com.jaltero.manager.CommonManager
import com.jaltero.pojo.AnalysisCountInfo
import com.jaltero.pojo.AnalyLists
import com.jaltero.pojo.CommonResult
import com.jaltero.pojo.Keyword
import com.jaltero.pojo.KeywordResult
import com.jaltero.yq.activity.AnalysisActivity
import com.jaltero.yq.activity.AnalyEditActivity
import com.jaltero.yq.activity.CompeteSentiActivity
import com.jaltero.yq.activity.DetailActivity
import java.util.ArrayList

class KeywordAnalysisPresenter : BasePresenter<OriginOperView>(), KeywordContract {

    /**
     * Holds only the latest loading dialog; showing a new one first dismisses the old, so no
     * dialog is left showing without a reference.
     */
    private var progressDialog: AlertDialog? = null

    /**
     * Sends the single id as the "keywordIds" parameter; the outcome is reported only by
     * DeleteKeywordSubscriber's toasts, and the view is never called.
     */
    override fun deleteKeyword(keywordId: String) {
        val unsignedParams = UrlSigner.getInstance().buildUnsignedParamMap(
            arrayOf(arrayOf("keywordIds", keywordId))
        )
        ApiClient.getDefaultInstance().deleteSenti(DeleteKeywordSubscriber(), unsignedParams)
    }

    /**
     * Requests page 1 with pagesize 20 and queryStatus "1". AnalysisLoadSubscriber then chooses
     * AnalysisActivity or DetailActivity from the returned counts and may write analyType into
     * intentBundle.
     */
    override fun fetchAnalyLists(intentBundle: Bundle, contentType: Int) {
        val unsignedParams = UrlSigner.getInstance().buildUnsignedParamMap(
            arrayOf(
                arrayOf("contentType", contentType.toString()),
                arrayOf("queryStatus", "1"),
                arrayOf("page", "1"),
                arrayOf("pagesize", "20")
            )
        )
        ApiClient.getDefaultInstance().fetchAnalyLists(
            AnalysisLoadSubscriber(contentType, intentBundle, this),
            unsignedParams
        )
    }

    override fun fetchAnalyCount(type: Int, sentiKeyword: Keyword) {
        // Dismiss before reassigning; otherwise the field would lose its handle to a dialog that
        // is still showing.
        progressDialog?.dismiss()
        progressDialog = LoadingDialogs.showProgressDialog(activity, "请稍等..", true)
        val params = UrlSigner.getInstance().buildUnsignedParamMap(
            arrayOf(arrayOf("contentType", type.toString()))
        )
        // All three callbacks dismiss the dialog. They read the field when they run, so they close
        // whichever dialog it holds at that moment.
        ApiClient.getDefaultInstance().fetchAnalyCount(object : ResultSubscriber<AnalysisCountInfo>() {
            override fun onCompleted() {
                progressDialog?.dismiss()
            }

            override fun onError(e: Throwable) {
                progressDialog?.dismiss()
                CommonManager.showShortToast("网络异常，请稍后重试")
            }

            override fun onNext(resp: AnalysisCountInfo?) {
                progressDialog?.dismiss()
                resp?.let {
                    if (CommonManager.isEqualNonEmpty(AppConstants.successCode, it.code)) {
                        // Only the remaining event count gates the edit screen. For example,
                        // surplusCount 1 opens AnalyEditActivity, while 0 shows the toast saying
                        // the analysis count is used up.
                        if (it.eventAnalysisCount.surplusCount > 0) {
                            val bundle = Bundle()
                            bundle.putInt("analyType", type)
                            bundle.putBoolean("analyAddType_program", true)
                            bundle.putString("analyAddType", "refresh")
                            bundle.putString("analy_name", sentiKeyword.keywordName)
                            bundle.putString("relate_keyword", sentiKeyword.keyword)
                            bundle.putString("except_keyword", sentiKeyword.filterKeyword)
                            CommonManager.startActivityWithParams(hashMapOf(
                                "context" to activity!!,
                                "position" to 147,
                                "activityClass" to AnalyEditActivity::class.java,
                                "intentBundle" to bundle
                            ))
                        } else {
                            CommonManager.showShortToast("您的分析次数已用完，请联系后台管理员增加升级包")
                        }
                    } else {
                        // Non-success codes go to handleResponseCode; a null reply does nothing
                        // beyond the dismissal above.
                        CommonManager.handleResponseCode(it.code, it.message, true)
                    }
                }
            }
        }, params)
    }

    /**
     * Looks up one keyword without a loading dialog. type is not sent to the server and is only
     * passed through to GetSentiInfoSuccess.
     */
    override fun fetchSentiInfoKeyword(keywordId: String, plateId: String, type: Int) {
        val params = UrlSigner.getInstance().buildUnsignedParamMap(
            arrayOf(
                arrayOf("keywordId", keywordId),
                arrayOf("plateId", plateId)
            )
        )
        ApiClient.getDefaultInstance().fetchSentiInfoKeyword(object : ResultSubscriber<KeywordResult>() {
            // Completion and network errors are both ignored, so a failed lookup leaves the view
            // with no callback.
            override fun onCompleted() {
            }

            override fun onError(e: Throwable) {
            }

            override fun onNext(resp: KeywordResult?) {
                resp?.let {
                    if (CommonManager.isEqualNonEmpty(resp.code, AppConstants.successCode)) {
                        // The view is called only when the reply has a success code and a non-null
                        // keyword; a success reply with no keyword does nothing.
                        resp.keyword?.let { getView().GetSentiInfoSuccess(it, type) }
                    } else {
                        CommonManager.handleResponseCode(resp.code, resp.message, true)
                    }
                }
            }
        }, params)
    }

    /**
     * Checks the products analysis count, then either opens CompeteSentiActivity for this keyword
     * or explains by toast why it cannot.
     */
    override fun fetchCompeteCount(keywordId: String, plateId: String) {
        progressDialog?.dismiss()
        progressDialog = LoadingDialogs.showProgressDialog(activity, "请稍等..", true)
        // The request has no parameters; keywordId and plateId are used only in the bundle built
        // on success.
        val unsignedParams = UrlSigner.getInstance().buildUnsignedParamMap(null)
        ApiClient.getDefaultInstance().fetchCompeteCount(object : ResultSubscriber<AnalysisCountInfo>() {
            override fun onCompleted() {
                progressDialog?.dismiss()
            }

            override fun onError(e: Throwable) {
                // Unlike fetchAnalyCount, a network error here only closes the dialog and shows no
                // toast.
                progressDialog?.dismiss()
            }

            override fun onNext(resp: AnalysisCountInfo?) {
                progressDialog?.dismiss()
                resp?.let {
                    if (CommonManager.isEqualNonEmpty(AppConstants.successCode, it.code)) {
                        val countInfo = it.productsAnalysisCount
                        val chanceCount = countInfo.surplusCount
                        val hasCount = countInfo.userValidCount

                        // There are three outcomes. surplusCount above 0 opens the screen.
                        // Otherwise, userValidCount above 0 means the quota existed and is spent;
                        // if it is 0 too, the feature is not enabled. For example, surplus 0 and
                        // valid 5 give the used-up toast, and surplus 0 and valid 0 give the
                        // not-enabled toast.
                        if (chanceCount > 0) {
                            // CompeteSentiActivity receives a list of ids, here holding just this
                            // one keyword, together with isFirst false.
                            val allKeywordIds = ArrayList<String>()
                            allKeywordIds.add(keywordId)
                            val bundle = Bundle()
                            bundle.putStringArrayList("keywordIds", allKeywordIds)
                            bundle.putBoolean("isFirst", false)
                            bundle.putString("plateId", plateId)

                            CommonManager.startActivityWithParams(hashMapOf(
                                "context" to activity!!,
                                "position" to 147,
                                "activityClass" to CompeteSentiActivity::class.java,
                                "intentBundle" to bundle))
                        } else if (hasCount > 0) {
                            CommonManager.showShortToast("您的分析次数已用完，请联系后台管理员增加升级包")
                        } else {
                            CommonManager.showShortToast("您还没开通竞品分析功能，请联系后台管理员提交升级包")
                        }
                    } else {
                        CommonManager.handleResponseCode(it.code, it.message, true)
                    }
                }

            }
        }, unsignedParams)
    }

    fun onDestroy() {
    }

    /**
     * Has no state of its own and reports the deletion result only through toasts and
     * handleResponseCode.
     */
    class DeleteKeywordSubscriber : ResultSubscriber<CommonResult>() {
        override fun onCompleted() {
        }

        override fun onError(e: Throwable) {
            CommonManager.showShortToast("网络异常，请稍后重试")
        }

        override fun onNext(result: CommonResult?) {
            result?.let {
                if (CommonManager.isEqualNonEmpty(AppConstants.successCode, it.code)) {
                    CommonManager.showShortToast("删除成功！")
                } else {
                    CommonManager.handleResponseCode(it.code, it.message, true)
                }
            }
        }
    }

    /**
     * Keeps the request's contentType and the caller's bundle so onNext can route once the reply
     * arrives; presenter supplies the activity to start from.
     */
    class AnalysisLoadSubscriber(
        private val contentType: Int,
        private val intentBundle: Bundle,
        private val presenter: KeywordAnalysisPresenter
    ) : ResultSubscriber<AnalyLists>() {
        override fun onNext(resp: AnalyLists?) {
            resp?.also {
                if (CommonManager.isEqualNonEmpty(AppConstants.successCode, it.code)) {
                    // A success reply without eventAnalysisCount opens nothing and shows nothing.
                    if (it.eventAnalysisCount != null) {
                        // Any earlier use routes to AnalysisActivity; zero uses route to
                        // DetailActivity with a fresh bundle instead.
                        if (it.eventAnalysisCount.alreadyUsedCount > 0) {
                            // Records under a per-user key that this content type has been used.
                            // For example, user code u1 and contentType 3 give key u1_Analy3 with
                            // value "1".
                            CommonManager.putStringPref(
                                CommonManager.sysPrefName,
                                UserSession.getUserEncode2() + "_Analy" + contentType,
                                "1"
                            )
                            // Writes analyType into the caller's own bundle, which is then passed
                            // on as the intent extras.
                            intentBundle.putInt("analyType", contentType)
                            CommonManager.startActivityWithParams(hashMapOf(
                                "context" to presenter.activity!!,
                                "activityClass" to AnalysisActivity::class.java,
                                "intentBundle" to intentBundle
                            ))
                        } else {
                            val bundle = Bundle()
                            bundle.putString("type", "4")
                            bundle.putInt("analyType", contentType)

                            // The banner's url and title are copied only when the banner exists
                            // and each string is non-empty; otherwise DetailActivity gets the
                            // bundle without them.
                            if (it.eventAnalysisBanner != null) {
                                if (!TextUtils.isEmpty(it.eventAnalysisBanner.shareUrl)) {
                                    bundle.putString("url", it.eventAnalysisBanner.shareUrl)
                                }
                                if (!TextUtils.isEmpty(it.eventAnalysisBanner.incidentTitle)) {
                                    bundle.putString("analyTitle", it.eventAnalysisBanner.incidentTitle)
                                }
                            }
                            bundle.putString("more", "1")
                            bundle.putBoolean("isClassic", true)
                            CommonManager.startActivityWithParams(
                                hashMapOf(
                                    "context" to presenter.activity!!,
                                    "activityClass" to DetailActivity::class.java,
                                    "intentBundle" to bundle
                                )
                            )
                        }
                    }
                } else {
                    CommonManager.handleResponseCode(resp.code, resp.message, true)
                }
            }
        }

        override fun onCompleted() {

        }

        /**
         * Only a toast is shown; the caller gets no callback when loading fails.
         */
        override fun onError(e: Throwable) {
            CommonManager.showShortToast("网络异常，请稍后重试")
        }
    }
}
