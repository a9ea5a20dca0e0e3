/*
 * Shows a past assistant conversation, rebuilt from a stored session log, as a scrolling chat
 * list. onCreate inflates the layout and then calls initContent, which wires the RecyclerView, its
 * adapter and a scroll listener that toggles a jump-to-bottom button, and then requests the log
 * for the sessionId read from the intent bundle. getChatLogData decodes the log into ReceiveEvent
 * objects and appends a user message plus a system reply for each usable event to chatMessages,
 * the list given to the adapter. Tapping a reply's report opens its share URL in a web view, or
 * first fetches that URL through reportDetail and stores it on the message.
 */
package com.jaltero.assistant

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.workbench.WorkbenchApi
import app.network.ApiClient2
import app.network.ResponseSubscriber
import app.network.RxSchedulers
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.xd.publicopinion.R
import com.jaltero.assistant.adapter.ChatLogDetailAdapter
import com.jaltero.assistant.model.AiAnalysisReport
import com.jaltero.assistant.model.ChatLogDetailData
import com.jaltero.assistant.model.ChatMessage
import com.jaltero.assistant.model.ReceiveEvent
import com.jaltero.assistant.model.Response
import com.jaltero.manager.CommonManager
import com.jaltero.yq.activity.PrivateActivity
import com.jaltero.yq.activity.WebViewActivity
import java.lang.reflect.Type

class ChatLogDetailActivity : PrivateActivity() {

    /**
     * Assigned in initContent; the later adapter!! calls in the load callback depend on
     * initContent having run first.
     */
    private var adapter: ChatLogDetailAdapter? = null;

    var lastPosition = 0

    /**
     * This list instance is passed to ChatLogDetailAdapter, and the scroll listener and bottom
     * button use its size as the item count.
     */
    var chatMessages = mutableListOf<ChatMessage>()

    private var sessionId: String = "";

    override fun getIntentData() {
        super.getIntentData()
        // A missing key gives an empty session id, which is still sent to getChatLogDetail.
        sessionId = intentBundle.getString("sessionId", "");
    }

    fun initContent() {

        // 创建LayoutManager
        val layoutManager = LinearLayoutManager(this@ChatLogDetailActivity)
        findViewById<RecyclerView>(R.id.rc_chat).setLayoutManager(layoutManager)

        // The spacing is in pixels, read from a dimension resource and applied through
        // ChatActivity's item decoration.
        val ITEM_SPACING = resources.getDimensionPixelSize(R.dimen.item_spacing)
        // 添加ItemDecoration
        val itemDecoration = ChatActivity.CustomItemDecoration(ITEM_SPACING)
        findViewById<RecyclerView>(R.id.rc_chat).addItemDecoration(itemDecoration)

        adapter = ChatLogDetailAdapter(chatMessages)

        // The listener receives the tapped reply; its shareUrl decides whether a network lookup is
        // needed before opening the report.
        adapter!!.setReportListener { message ->

            if (CommonManager.isNotEmpty(message.shareUrl)) {
                // Parameters are joined with "&", so shareUrl is expected to already contain a
                // query part; the serial id comes from CommonManager.
                val url = message.shareUrl + "&encryptCodeApp=YOUR_ENCRYPT_CODE&serialId=" + CommonManager.getSerialId2()
                val title = message.reportTitle
                com.jaltero.yq.activity.WebViewActivity.startWebViewWithReport(this@ChatLogDetailActivity, "报告详情", url, true,true,title)
            } else {
                // Without a cached URL the report is looked up by id; a successful reportDetail
                // stores shareUrl on the message, so later taps take the branch above.
                val reportId = message.reportId.toLong()
                reportDetail(reportId,message);
            }
        }

        findViewById<RecyclerView>(R.id.rc_chat).setAdapter(adapter)
        // Visibility of the jump-to-bottom button is recomputed only when scrolling stops, so it
        // does not flicker during a fling.
        findViewById<RecyclerView>(R.id.rc_chat).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (CommonManager.isListNotEmpty(chatMessages)) {
                        val lastItemPosition = if (layoutManager == null) {
                            RecyclerView.NO_POSITION
                        } else {
                            layoutManager.findLastVisibleItemPosition()
                        }
                        // Example: with 10 messages the last index is 9; if the last visible
                        // position is 7, the user is above the bottom and the button shows.
                        if (lastItemPosition != chatMessages.size - 1) {
                            findViewById<ImageView>(R.id.btn_bottom).setVisibility(View.VISIBLE)
                        } else {
                            val lastItemView = layoutManager?.findViewByPosition(lastItemPosition)
                            // The last item can be attached yet cut off: with height 1000,
                            // paddingBottom 20 and the item's bottom at 1010, it ends below 980,
                            // so the button stays visible.
                            if (lastItemView == null || lastItemView.bottom > recyclerView.height - recyclerView.paddingBottom) {
                                findViewById<ImageView>(R.id.btn_bottom).setVisibility(View.VISIBLE)
                            } else {
                                findViewById<ImageView>(R.id.btn_bottom).setVisibility(View.GONE)
                            }
                        }
                    }
                }
            }
        })
        //监听底部按钮点击
        findViewById<ImageView>(R.id.btn_bottom).setOnClickListener {
            if (CommonManager.isListNotEmpty(chatMessages)) {
                // The button is hidden at once instead of waiting for the idle callback, which
                // checks the position again once the smooth scroll settles.
                findViewById<RecyclerView>(R.id.rc_chat).smoothScrollToPosition(chatMessages.size - 1)
                findViewById<ImageView>(R.id.btn_bottom).setVisibility(View.GONE)
            }
        }
        getChatLogData()
    }

    private fun getChatLogData() {
        // The response is delivered on the main thread via ioToMain, so chatMessages and the
        // adapter are changed on the UI thread.
        ApiClient2.getInstance().create(WorkbenchApi::class.java).getChatLogDetail(sessionId)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object :
                ResponseSubscriber<ChatLogDetailData?>(this, false, false) {
                override fun onSuccess(data: ChatLogDetailData?) {
                    // A failed flag or empty payload leaves the list empty without any message to
                    // the user.
                    if (data != null && data.isSuccess() && CommonManager.isNotEmpty(data.data)) {
                        val dataString: String = data.data
                        // trimIndent removes shared leading indentation and blank first and last
                        // lines before Gson parses the text.
                        val normalizedJsonString = dataString.trimIndent()
                        try {
                            val converter = Gson()
                            // The payload is a JSON array of strings, and each string is itself a
                            // JSON-encoded ReceiveEvent, so parsing takes two passes.
                            val itemType: Type = object : TypeToken<List<String?>?>() {}.type;
                            val receiveEventStrings: List<String> = converter.fromJson(
                                normalizedJsonString, itemType)
                            val receiveEvents: MutableList<ReceiveEvent> =
                                ArrayList<ReceiveEvent>(receiveEventStrings.size)
                            for (receiveEventString in receiveEventStrings) {
                                println("Parsing JSON string: $receiveEventString")
                                // Each element is parsed again as a ReceiveEvent; one malformed
                                // element throws and jumps to the catch below.
                                val receiveEvent: ReceiveEvent = converter.fromJson(
                                    receiveEventString,
                                    ReceiveEvent::class.java
                                )
                                println("Parsed Root: $receiveEvent")
                                println("Parsed Data: " + receiveEvent.getData())
                                receiveEvents.add(receiveEvent)
                            }

                            if(CommonManager.isListNotEmpty(receiveEvents)) {
                                var detail = "";
                                var html = "";
                                val conditionConverter = Gson()
                                for(event in receiveEvents) {
                                    // Events without an intention result add no messages at all,
                                    // neither a user bubble nor a reply.
                                    if(event.getData() != null && event.getData().getIntentionModelResult() != null) {
                                        // The user bubble shows the demand text from the intention
                                        // result.
                                        val userMessage = ChatMessage(event.getData().getIntentionModelResult().getDemand(), null, null,true, ChatMessage.MessageType.USER_INPUT);
                                        chatMessages.add(userMessage);

                                        // detail collects plain text and html an HTML list; both
                                        // restart for every event so replies don't carry over
                                        // earlier fields.
                                        detail = "";
                                        html = "<ul>";
                                        if(CommonManager.isNotEmpty(event.getData().getIntentionModelResult().getSubject())) {
                                            detail += "查询主体：" + event.getData().getIntentionModelResult().getSubject() + "\n";
                                            html += "<li>&nbsp;查询主体：" + "<b>" + event.getData().getIntentionModelResult().getSubject() + "</b>" + "</li>";
                                        }
                                        if(CommonManager.isNotEmpty(event.getData().getIntentionModelResult().getIntentTime())) {
                                            detail += "查询时间：" + event.getData().getIntentionModelResult().getIntentTime() + "\n";
                                            html += "<li>&nbsp;查询时间：" + "<b>" + event.getData().getIntentionModelResult().getIntentTime() + "</b>" + "</li>";
                                        }
                                        if(CommonManager.isNotEmpty(event.getData().getIntentionModelResult().getKeywordModelResult())) {
                                            detail += "查询关键词：" + event.getData().getIntentionModelResult().getKeywordModelResult() + "\n";
                                            html += "<li>&nbsp;查询关键词：" + "<b>" + event.getData().getIntentionModelResult().getKeywordModelResult() + "</b>" + "</li>";
                                        }
                                        if(event.getData().getAiAnalysisSearch() != null) {
                                            if(CommonManager.isNotEmpty(event.getData().getAiAnalysisSearch().getFilterKeyword())) {
                                                detail += "查询排除词：" + event.getData().getAiAnalysisSearch().getFilterKeyword() + "\n";
                                                html += "<li>&nbsp;查询排除词：" + "<b>" + event.getData().getAiAnalysisSearch().getFilterKeyword() + "</b>" + "</li>";
                                            }
                                        }

                                        // The condition JSON is a flat object, e.g.
                                        // {"a":"1","b":""} gives condition "a-1；" because entries
                                        // with empty values are skipped.
                                        if(CommonManager.isNotEmpty(event.getData().getIntentionModelResult().getIntentConditionJson())) {

                                            val conditionString = conditionConverter.fromJson(event.getData().getIntentionModelResult().getIntentConditionJson(), JsonObject::class.java);
                                            var condition = "";
                                            for (entry in conditionString.entrySet()) {
                                                val key: String = entry.key
                                                // asString expects a primitive; an object value
                                                // throws, which the outer catch absorbs, so later
                                                // events are not shown.
                                                val value = entry.value.asString

                                                // 检查值是否为空字符串
                                                if (value.isEmpty()) {
                                                    continue // 跳过空值
                                                }
                                                println("$key：$value")
                                                condition = condition + key + "-" + value + "；"
                                            }
                                            if(CommonManager.isNotEmpty(condition)) {
                                                detail += "查询条件：" + condition + "\n";
                                                html += "<li>&nbsp;查询条件：<font>" + "<b>" + condition + "</b></font>" + "</li>";
                                            }

                                        }


                                        // Each result's keyword text is handled line by line, and
                                        // every line is added unchanged to detail.
                                        if (CommonManager.isListNotEmpty(event.getData().getResultList())) {
                                            for (i in 0 until event.getData()
                                                .getResultList().size) {

                                                if (CommonManager.isNotEmpty(
                                                        (event.getData()
                                                            .getResultList()[i])
                                                            .keyword
                                                    )
                                                ) {
                                                    val keyword = (event.getData()
                                                        .getResultList()[i]).keyword;
                                                    val resultList = keyword.split("\n");
                                                    if(CommonManager.isListNotEmpty(resultList)) {
                                                        for(j in 0 until resultList.size) {
                                                            detail += resultList[j] + "\n";
                                                            if(CommonManager.isNotEmpty(resultList[j]) && resultList[j].contains("：")) {

                                                                // A line with exactly one full-width colon, such as
                                                                // "X：Y", becomes a list item with Y in bold; "X：Y：Z"
                                                                // splits into three parts and is added as plain
                                                                // text.
                                                                val labelAndValue = resultList[j].split("：");
                                                                if(CommonManager.isListNotEmpty(labelAndValue) && labelAndValue.size == 2) {
                                                                    html += "<li>&nbsp;" + labelAndValue[0] + "：<font>" + "<b>" + labelAndValue[1] + "</b></font>" + "</li>";
                                                                } else {
                                                                    html += "<li>&nbsp;" + resultList[j] + "</li>";
                                                                }


                                                            } else {
                                                                html += "<li>&nbsp;" + resultList[j] + "</li>";
                                                            }
                                                        }
                                                    }
                                                }

                                            }
                                        }

                                        html = html + "</ul>";

                                        // The reply text becomes the HTML list only when some
                                        // field was found; otherwise it stays empty instead of
                                        // holding "<ul></ul>".
                                        if(CommonManager.isNotEmpty(detail)) {
                                            detail = html;
                                        }

                                        val systemMessage = ChatMessage(detail, null, null,false, ChatMessage.MessageType.SYSTEM_REPLY);
                                        // Only classify "2" marks the reply as a report.
                                        if(event.getData().getClassify() == "2") {
                                            systemMessage.setReport(true);
                                        } else {
                                            systemMessage.setReport(false);
                                        }

                                        // A null documentId means no finished report; otherwise
                                        // the id and a title built from the subject are stored for
                                        // the report listener.
                                        if(event.getData().getDocumentId() == null) {
                                            systemMessage.setHasFinishReport(false);
                                        } else {

                                            if(CommonManager.isNotEmpty(event.getData().getIntentionModelResult().getSubject())) {
                                                systemMessage.setReportTitle("“" + event.getData().getIntentionModelResult().getSubject() + "”舆情分析报告");
                                            }

                                            systemMessage.setReportId(event.getData().getDocumentId());
                                            systemMessage.setHasFinishReport(true);
                                        }

                                        // The answer is attached separately from the detail text
                                        // and only when it is not empty.
                                        if(event.getData() != null && CommonManager.isNotEmpty(event.getData().getAnswer())) {
                                            systemMessage.setAnswer(event.getData().getAnswer());
                                        }
                                        chatMessages.add(systemMessage);
                                    }

                                    // The adapter is notified once per event, after that event's
                                    // messages have been added.
                                    adapter!!.notifyDataSetChanged();
                                }

                            }
                        } catch (e: Exception) {
                            // Parse errors are only printed; messages already appended stay in the
                            // list.
                            e.printStackTrace()
                        }
                    }
                }
                override fun onFailure(data: ChatLogDetailData?) {
                    super.onFailure(data)
                    // The server's message, which may be null, is shown as a short toast.
                    CommonManager.showShortToast(data?.message)
                }
            })
    }

    private fun reportDetail(reportId : Long, message: ChatMessage) {
        ApiClient2.getInstance().create(WorkbenchApi::class.java).reportDetail(reportId)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object :
                ResponseSubscriber<Response<AiAnalysisReport>?>(this, false, true) {
                override fun onSuccess(response: Response<AiAnalysisReport>?) {
                    // Only reportStatus 1 opens the report; any other status, or a missing body,
                    // does nothing.
                    if (response != null && response.isSuccess() && (response.data != null) && (response.data?.reportStatus == 1)) {
                        var index = chatMessages.indexOf(message);
                        if (index > 0) {

                            // The URL is stored on the message so the next tap on this reply opens
                            // it without another request.
                            chatMessages.get(index).setShareUrl(response.data?.shareUrl);

                            var url = response.data?.shareUrl + "&encryptCodeApp=YOUR_ENCRYPT_CODE&serialId=" + CommonManager.getSerialId2();
                            com.jaltero.yq.activity.WebViewActivity.startWebViewWithReport(this@ChatLogDetailActivity, "报告详情", url, true,true,chatMessages.get(index).reportTitle)
                        }

                    }

                }

                // Errors and failures are passed to the base subscriber with no extra handling
                // here.
                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onFailure(response: Response<AiAnalysisReport>?) {
                    super.onFailure(response)
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initContent, which looks up rc_chat and btn_bottom by id.
        setContentView(R.layout.activity_chat_log_detail)

        initContent()

        initHeader();
        setHeader();
    }

    override fun setHeader() {
        super.setHeader()
        // The header is recoloured and titled after initHeader in onCreate has set it up.
        setResourcesColor(R.id.header, 0);
        setText(com.xd.publicopinion.yqt.R.id.header_center_title, "V助手")
    }
}
