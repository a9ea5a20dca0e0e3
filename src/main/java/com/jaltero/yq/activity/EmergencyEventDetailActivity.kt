/*
 * Shows the detail screen for one emergency-detection task. It reads the task's identity from the
 * launching intent and fetches the task's search settings as an EmergencySearchSet. With those
 * settings it loads the analysis figures and an influence count side by side and writes them into
 * the header text views. The filter fields mirror the search set and travel to
 * EmergencyFilterActivity and back under request code 111; the push fields mirror the report
 * settings and go to EmergencyPushSetActivity. Pull-to-refresh drives every load, and the zipped
 * RxJava subscription lives in one CompositeDisposable that onDestroy disposes.
 */
package com.jaltero.yq.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.xd.publicopinion.R
import com.jaltero.assistant.ChatActivity
import com.jaltero.assistant.model.Response
import com.jaltero.manager.CommonManager
import com.jaltero.pojo.EmergencyAddResponseData
import com.jaltero.pojo.EmergencyAnalysis
import com.jaltero.pojo.EmergencyAnalysisReport
import com.jaltero.pojo.EmergencySearchSet
import com.jaltero.pojo.EmergencyStat
import com.jaltero.utils.ToastUtils
import com.jaltero.utils.Utils
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import app.api.ApiClient
import app.api.UrlSigner
import subscriber.ResultSubscriber

/**
 * 事件检测详情
 */
class EmergencyEventDetailActivity : PrivateActivity() {

    /**
     * Stays 0 when the launching intent has no "taskId". It is sent as a string to the search-set
     * and report requests, and as an int to the push settings screen.
     */
    private var taskId = 0
    private var taskName = ""
    private var startTime = ""
    private var createTime = ""
    private var endTime = ""
    /**
     * The filter state from here down to duplicateShowMultiple mirrors EmergencySearchSet under
     * other names: warnResult is presentResult, keywordProvince is provinceCheck, warnSame is
     * comblineflg and warnMatch is matchType. The defaults apply until getEmergencySearchSet or
     * the filter screen overwrites them.
     */
    private var options = ""
    private var warnResult = 1
    private var keywordProvince = "全部"
    private var informationContentType = 0
    private var warnSame = 1
    private var warnMatch = 3
    private var accurateSwitch = 0
    private var exactWordSpacing = ""
    /**
     * Nullable because it is copied unchanged from getStringExtra and from the search set, with no
     * empty-string fallback.
     */
    private var exactAddress: String? = null
    private var mediaLevelSwitch: Int = 0
    private var searchRootWbMultiple = "0"
    private var originTypeFirstList: ArrayList<String> = ArrayList()
    private var tradeList: ArrayList<String> = ArrayList()
    private var duplicateShowMultiple = "0"

    /**
     * The push fields below are filled only by a successful getEmergencyAnalysisReport. Until then
     * the push settings screen receives these defaults.
     */
    private var pushSwitch = 0
    private var pushStatus = 0
    private var pushInterval = 1
    private var pushStartTime = ""
    private var pushEndTime = ""
    private var reportId:Long = 0
    private var sendType = ""
    private var logoSwitch = 1
    private var customTextPosition = 1
    private var moduleSelected = ""

    /**
     * Assigned only in getEmergencySearchSet's onNext. Every read checks isInitialized, because
     * reading it before the first successful fetch throws UninitializedPropertyAccessException.
     */
    private lateinit var emergencySearchSet: EmergencySearchSet

    /**
     * Holds the zipped analysis/influence subscription so onDestroy can dispose it. Once disposed,
     * its callbacks no longer touch the views.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * setContentView must run first, because initHeader, setHeader and initContent all look up
     * views. initContent ends with autoRefresh, which starts the first load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_emergency_detail)
        initHeader()
        setHeader()
        initContent()
    }

    /**
     * A missing string extra becomes "", so initContent's isNotEmpty check leaves the time row
     * alone. A missing taskId becomes 0.
     */
    override fun getIntentData() {
        super.getIntentData()
        taskId = intent.getIntExtra("taskId", 0)
        taskName = intent.getStringExtra("taskName") ?: ""
        startTime = intent.getStringExtra("startTime") ?: ""
        createTime = intent.getStringExtra("createTime") ?: ""
        endTime = intent.getStringExtra("endTime") ?: ""
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only a result from the filter screen is accepted: request code 111, as launched by the
        // header button, together with resultCode 1. Any other result is ignored.
        if (resultCode == 1 && requestCode == 111 && intent != null) {
            // Each of these string and list extras is expected back from the filter screen; the !!
            // throws if one is absent.
            startTime = intent.getStringExtra("startTime")!!
            endTime = intent.getStringExtra("endTime")!!
            options = intent.getStringExtra("options")!!
            warnResult = intent.getIntExtra("warnResult", 1)
            keywordProvince = intent.getStringExtra("keywordProvince")!!
            informationContentType = intent.getIntExtra("informationContentType", 0)
            warnSame = intent.getIntExtra("warnSame", 1)
            warnMatch = intent.getIntExtra("warnMatch", 3)
            accurateSwitch = intent.getIntExtra("accurateSwitch", 0)
            exactWordSpacing = intent.getStringExtra("exactWordSpacing")!!
            exactAddress = intent.getStringExtra("exactAddress")
            mediaLevelSwitch = intent.getIntExtra("mediaLevelSwitch", 0)
            searchRootWbMultiple = intent.getStringExtra("searchRootWbMultiple")!!
            originTypeFirstList = intent.getStringArrayListExtra("originTypeFirstList")!!
            tradeList = intent.getStringArrayListExtra("tradeList")!!
            duplicateShowMultiple = intent.getStringExtra("duplicateShowMultiple")!!

            // If the search set has not arrived yet, only the fields change. The refresh below
            // then fetches the set, and getEmergencySearchSet replaces every filter field except
            // the times with the server's values.
            if (::emergencySearchSet.isInitialized) {
            emergencySearchSet.taskName = taskName
            emergencySearchSet.startTime = startTime
            emergencySearchSet.endTime = endTime
            emergencySearchSet.options = options
            // presentResult is a string, so the int is stored as its decimal text, for example 2
            // becomes "2". getEmergencySearchSet parses it back with toInt.
            emergencySearchSet.presentResult = warnResult.toString()
            emergencySearchSet.provinceCheck = keywordProvince
            emergencySearchSet.informationContentType = informationContentType
            emergencySearchSet.comblineflg = warnSame
            emergencySearchSet.matchType = warnMatch
            emergencySearchSet.accurateSwitch = accurateSwitch
            emergencySearchSet.exactWordSpacing = exactWordSpacing
            emergencySearchSet.exactAddress = exactAddress
            emergencySearchSet.mediaLevelSwitch = mediaLevelSwitch
            emergencySearchSet.searchRootWbMultiple = searchRootWbMultiple
            emergencySearchSet.originTypeFirstList = originTypeFirstList
            emergencySearchSet.tradeList = tradeList
            emergencySearchSet.duplicateShowMultiple = duplicateShowMultiple
            }
            // autoRefresh fires the listener set in initContent. That listener serializes the
            // updated set, reloads the figures and rereads the report.
            findViewById<SmartRefreshLayout>(R.id.srl_refreshLayout).autoRefresh()

        }
    }

    /**
     * The header's right button opens the filter screen with the current filter state. The bundle
     * uses the same keys that onActivityResult reads back.
     */
    override fun setHeader() {
        super.setHeader()
        setResourcesColor(R.id.header, resources.getColor(R.color.transparent))
        setResourcesColor(com.xd.publicopinion.yqt.R.id.header_right_btn, resources.getColor(R.color.transparent))
        findViewById<TextView>(R.id.header_right_btn).visibility = View.VISIBLE
        // Draws the right button as an icon-font glyph, in white at size 24f.
        Utils.setTypefaceTwo(this, findViewById<TextView>(R.id.header_right_btn), "\ue67e", R.color.white, 24f)
        findViewById<TextView>(R.id.header_right_btn).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("analysisAddType", "edit")
            // Sent as a string here, while getIntentData reads "taskId" as an int.
            bundle.putString("taskId", taskId.toString())
            bundle.putString("taskName", taskName)
            bundle.putString("startTime", startTime)
            bundle.putString("createTime", createTime)
            bundle.putString("endTime", endTime)
            bundle.putString("options", options)
            bundle.putInt("warnResult", warnResult)
            bundle.putString("keywordProvince", keywordProvince)
            bundle.putInt("informationContentType", informationContentType)
            bundle.putInt("warnSame", warnSame)
            bundle.putInt("warnMatch", warnMatch)
            bundle.putInt("accurateSwitch", accurateSwitch)
            bundle.putString("exactWordSpacing", exactWordSpacing)
            bundle.putString("exactAddress", exactAddress)
            bundle.putInt("mediaLevelSwitch", mediaLevelSwitch)
            bundle.putString("searchRootWbMultiple", searchRootWbMultiple)
            bundle.putStringArrayList("originTypeFirstList", originTypeFirstList)
            bundle.putStringArrayList("tradeList", tradeList)
            bundle.putString("duplicateShowMultiple", duplicateShowMultiple)
            // Request code 111 ties this launch to the branch in onActivityResult.
            val intent = Intent(context, EmergencyFilterActivity::class.java)
            intent.putExtras(bundle)
            startActivityForResult(intent, 111)
        }
        setText(com.xd.publicopinion.yqt.R.id.header_center_title, "事件详情")
        findViewById<TextView>(R.id.header_center_title)!!.setTextColor(resources.getColor(R.color.white))
        findViewById<TextView>(R.id.header_left_btn).setTextColor(resources.getColor(R.color.white))
    }

    private fun initContent() {
        findViewById<View>(R.id.header_line).visibility = View.GONE
        findViewById<TextView>(R.id.tv_title).text = taskName
        // The time row is written only when both ends are non-empty. A later successful analysis
        // response may still fill it.
        if (CommonManager.isNotEmpty(startTime) && CommonManager.isNotEmpty(endTime)) {
            findViewById<TextView>(R.id.text_time).text = "$startTime — $endTime"
        }
        findViewById<ImageView>(R.id.btn_chat_entrance).setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("autoPlay", CommonManager.isAutoPlay())
            val intent = Intent(this, ChatActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        // Passes the report-derived push fields to the push settings screen. pushStartTime and
        // pushEndTime travel under "startTime" and "endTime". The screen is started without a
        // result, so changes made there show up here only after the next refresh rereads the
        // report.
        findViewById<Button>(R.id.btn_set).setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("taskId", taskId)
            bundle.putInt("pushSwitch", pushSwitch)
            bundle.putInt("pushStatus", pushStatus)
            bundle.putInt("pushInterval", pushInterval)
            bundle.putString("startTime", pushStartTime)
            bundle.putString("moduleSelected", moduleSelected)
            bundle.putString("endTime", pushEndTime)
            bundle.putString("sendType", sendType)
            bundle.putInt("logoSwitch",  logoSwitch)
            bundle.putInt("customTextPosition",  customTextPosition)
            bundle.putLong("reportId", reportId)
            val intent = Intent(context, EmergencyPushSetActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        // Taps before the search set has loaded do nothing, since there is no set to submit yet.
        findViewById<Button>(R.id.btn_export).setOnClickListener {
            if (::emergencySearchSet.isInitialized) {
                addAnalysisTask(emergencySearchSet)
            }
        }
        // Once the set is loaded, its JSON is reused directly. Otherwise the set is fetched first,
        // and getEmergencySearchSet starts the analysis load itself after a success. The report
        // request runs on every refresh, independently of the set.
        findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.srl_refreshLayout).setOnRefreshListener { refreshLayout ->
            if (::emergencySearchSet.isInitialized) {
                loadAnalysisAndInfluenceData(Utils.beanToJson(emergencySearchSet))
            } else {
                getEmergencySearchSet(taskId.toString())
            }
            getEmergencyAnalysisReport(taskId.toString())
        }
        // Triggers the listener above for the initial load.
        findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.srl_refreshLayout).autoRefresh()
    }

    /**
     * Requests the task's search settings, with eventType fixed to "0".
     */
    private fun getEmergencySearchSet(taskId: String) {
        val arrParams = arrayOf(
            arrayOf("taskId", taskId),
            arrayOf("eventType", "0")
        )
        val map = UrlSigner.getInstance().buildUnsignedParamMap(arrParams)
        ApiClient.getDefaultInstance().fetchEmergencySearchSet(object : ResultSubscriber<Response<EmergencySearchSet>>() {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
                // The analysis load never starts on this path, so the refresh has to be finished
                // here or the spinner would stay.
                findViewById<SmartRefreshLayout>(R.id.srl_refreshLayout).finishRefresh()
            }

            override fun onNext(t: Response<EmergencySearchSet>?) {
                // The response is accepted only when its code equals "0000". Any other code just
                // ends the refresh.
                if (CommonManager.isEqualNonEmpty(t?.code, "0000")) {
                    // Storing the set makes later refreshes skip this request and go straight to
                    // the analysis load.
                    emergencySearchSet = t?.data!!
                    emergencySearchSet.let {
                        options = it.options
                        if (CommonManager.isNotEmpty(it.presentResult)) {
                            // The value is parsed only when non-empty; otherwise warnResult keeps
                            // its previous value, initially 1.
                            warnResult = it.presentResult.toInt()
                        }
                        keywordProvince = it.provinceCheck
                        informationContentType = it.informationContentType
                        warnSame = it.comblineflg
                        warnMatch = it.matchType
                        accurateSwitch = it.accurateSwitch
                        exactWordSpacing = it.exactWordSpacing
                        exactAddress = it.exactAddress
                        mediaLevelSwitch = it.mediaLevelSwitch
                        searchRootWbMultiple = it.searchRootWbMultiple
                        // A null list from the server becomes an empty ArrayList, matching the
                        // field type that putStringArrayList needs in the filter bundle.
                        originTypeFirstList = ArrayList(it.originTypeFirstList?.toList() ?: emptyList())
                        tradeList = ArrayList(it.tradeList?.toList() ?: emptyList())
                        duplicateShowMultiple = it.duplicateShowMultiple

                        // This chained load is what ends the refresh on the success path.
                        loadAnalysisAndInfluenceData(Utils.beanToJson(emergencySearchSet))
                    }
                } else {
                    findViewById<SmartRefreshLayout>(R.id.srl_refreshLayout).finishRefresh()
                }
            }
        }, map)
    }

    /**
     * Sends the same search JSON to the analysis and influence requests. It subscribes on the io
     * scheduler and observes on the main thread, so the view updates run on the UI thread.
     */
    private fun loadAnalysisAndInfluenceData(emergencySearchJson: String) {
        val analysisObservable = createEmergencyAnalysisTaskDetailObservable(emergencySearchJson)
        val influenceObservable = createInfluenceNumbersObservable(emergencySearchJson)
        // zip waits for one item from each source and pairs them. An error from either source goes
        // to the error handler instead.
        val combinedObservable = Observable.zip(
            analysisObservable,
            influenceObservable
        ) { analysisResponse, influenceResponse ->
            Pair(analysisResponse, influenceResponse)
        }
        val disposable = combinedObservable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ pair ->
                try {
                    val (analysisResponse, influenceResponse) = pair
                    // Analysis values are shown only when the code is "0000". For example,
                    // affectiveIndex "35" shows as "35%" and speed 12 as "12/小时".
                    if (CommonManager.isEqualNonEmpty(analysisResponse?.code, "0000")) {
                        if (CommonManager.isNotEmpty(analysisResponse?.data?.startTime) && CommonManager.isNotEmpty(analysisResponse?.data?.endTime)) {
                            findViewById<TextView>(R.id.text_time).text = analysisResponse?.data?.startTime + " — " + analysisResponse?.data?.endTime
                        }
                        findViewById<TextView>(R.id.tv_title).text = analysisResponse?.data?.taskName
                        findViewById<TextView>(R.id.text_emo).text = analysisResponse?.data?.affectiveIndex + "%"
                        findViewById<TextView>(R.id.text_hour_data).text = analysisResponse?.data?.hourDataTotal.toString()
                        findViewById<TextView>(R.id.text_speed).text = "" + analysisResponse?.data?.speed + "/小时"
                    }
                    // Scans the stats for the key "influenceCount", and the last match wins. For
                    // example, [{x, 5}, {influenceCount, 42}] shows "42". If nothing matches, 0 is
                    // shown.
                    if (CommonManager.isEqualNonEmpty(influenceResponse?.code, "0000") && CommonManager.isListNotEmpty(influenceResponse?.data)) {
                        var influenceCount = 0
                        for (stat in influenceResponse.data!!) {
                            if (CommonManager.isEqualNonEmpty(stat.key, "influenceCount")) {
                                influenceCount = stat.num
                            }
                        }
                        findViewById<TextView>(R.id.text_influence).text = influenceCount.toString()
                    }
                } catch (e: Exception) {
                    // ignored; the refresh state is reset in finally
                } finally {
                    // The finally block runs even when a view update throws, so the refresh and
                    // load-more states are always reset after a pair arrives.
                    if (findViewById<SmartRefreshLayout>(R.id.srl_refreshLayout).isRefreshing) {
                        findViewById<SmartRefreshLayout>(R.id.srl_refreshLayout).finishRefresh()
                    }
                    if (!findViewById<SmartRefreshLayout>(R.id.srl_refreshLayout).isLoadmoreFinished) {
                        findViewById<SmartRefreshLayout>(R.id.srl_refreshLayout).finishLoadmore()
                    }
                }
            }, { throwable ->
                throwable!!.printStackTrace()
                // The error path does the same reset, so the spinner also stops when either
                // request fails.
                if (findViewById<SmartRefreshLayout>(R.id.srl_refreshLayout).isRefreshing) {
                    findViewById<SmartRefreshLayout>(R.id.srl_refreshLayout).finishRefresh()
                }
                if (!findViewById<SmartRefreshLayout>(R.id.srl_refreshLayout).isLoadmoreFinished) {
                    findViewById<SmartRefreshLayout>(R.id.srl_refreshLayout).finishLoadmore()
                }
            })
        // Registered so that onDestroy disposes this subscription.
        compositeDisposable.add(disposable)
    }

    /**
     * Wraps the callback-style API in an Observable; the request starts only when the Observable
     * is subscribed. The isDisposed checks keep callbacks from emitting into an emitter that is
     * already disposed.
     */
    private fun createEmergencyAnalysisTaskDetailObservable(emergencySearchJson: String): Observable<Response<EmergencyAnalysis>> {
        return Observable.create<Response<EmergencyAnalysis>> { emitter ->
            val arrParams = arrayOf(arrayOf("emergencySearchJson", emergencySearchJson))
            val map = UrlSigner.getInstance().buildUnsignedParamMap(arrParams)
            ApiClient.getDefaultInstance().fetchEmergencyTaskDetail(object : ResultSubscriber<Response<EmergencyAnalysis>>() {
                override fun onCompleted() {
                    if (!emitter.isDisposed) {
                        emitter.onComplete()
                    }
                }

                override fun onError(e: Throwable) {
                    if (!emitter.isDisposed) {
                        emitter.onError(e)
                    }
                }

                override fun onNext(t: Response<EmergencyAnalysis>) {
                    if (!emitter.isDisposed) {
                        emitter.onNext(t)
                    }
                }
            }, map)
        }
    }

    /**
     * Same wrapping as the analysis Observable, here for the influence statistics.
     */
    private fun createInfluenceNumbersObservable(emergencySearchJson:String): Observable<Response<List<EmergencyStat>>> {
        return Observable.create<Response<List<EmergencyStat>>> { emitter ->
            val arrParams = arrayOf(arrayOf("emergencySearchJson", emergencySearchJson))
            val map = UrlSigner.getInstance().buildUnsignedParamMap(arrParams)
            ApiClient.getDefaultInstance().fetchInfluenceNumbers(object : ResultSubscriber<Response<List<EmergencyStat>>>() {
                override fun onCompleted() {
                    if (!emitter.isDisposed) {
                        emitter.onComplete()
                    }
                }

                override fun onError(e: Throwable) {
                    if (!emitter.isDisposed) {
                        emitter.onError(e)
                    }
                }

                override fun onNext(t: Response<List<EmergencyStat>>) {
                    if (!emitter.isDisposed) {
                        emitter.onNext(t)
                    }
                }
            }, map)

        }
    }

    /**
     * Loads the push/report settings. Failures are only logged, and the push fields keep their
     * previous values.
     */
    private fun getEmergencyAnalysisReport(taskId: String) {
        val arrParams = arrayOf(arrayOf("taskId", taskId))
        val map = UrlSigner.getInstance().buildUnsignedParamMap(arrParams)
        ApiClient.getDefaultInstance().fetchEmergencyReport(object : ResultSubscriber<Response<EmergencyAnalysisReport>>() {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
            }

            override fun onNext(t: Response<EmergencyAnalysisReport>?) {
                // The fields are copied only when the code is "0000" and data is non-null.
                if (CommonManager.isEqualNonEmpty(t?.code, "0000") && t?.data != null) {
                    pushSwitch = t.data!!.pushSwitch
                    pushStatus = t.data!!.pushStatus
                    pushInterval = t.data!!.pushInterval
                    pushStartTime = t.data!!.startTime
                    moduleSelected = t.data!!.moduleSelected
                    pushEndTime = t.data!!.endTime
                    sendType = t.data!!.sendType
                    logoSwitch = t.data!!.logoSwitch
                    customTextPosition = t.data!!.customTextPosition
                    reportId = t.data!!.reportId
                }
            }
        }, map)
    }

    /**
     * Submits the search set with a parameter map built from null, and shows a progress dialog
     * during the call. The dialog is dismissed in onError or onCompleted. onNext shows the
     * server's message whatever its code.
     */
    private fun addAnalysisTask(data: EmergencySearchSet) {
        showProgressDialog()
        val map = UrlSigner.getInstance().buildUnsignedParamMap(null)
        ApiClient.getDefaultInstance().addEmergencyTask(
            object : ResultSubscriber<Response<EmergencyAddResponseData>>() {
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    dismissProgressDialog()
                    ToastUtils.showText("导出异常！")
                }

                override fun onNext(t: Response<EmergencyAddResponseData>?) {
                    ToastUtils.showText(t?.message)
                }

                override fun onCompleted() {
                    dismissProgressDialog()
                }
            }, data, map)
    }

    /**
     * Disposing stops pending zipped results from updating views of a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }

    /**
     * Only defers to the superclass.
     */
    override fun initHeader() {
        super.initHeader()
    }
}
