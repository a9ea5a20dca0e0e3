/*
 * Runs an assistant chat screen where a question, typed or recognised from held-down speech, is
 * appended with a loading reply, then sent to a streaming answer client together with the earlier
 * turns of the session. The session is created on the first question. replyMessage marks the
 * single question in flight, and every stream callback compares its captured reply against it, so
 * events from cancelled or replaced replies are dropped. A 60-second watchdog, re-armed on each
 * event, fails a silent answer. A finished answer gets copy and speak options plus related cases
 * or analysis data with a report button. Report generation polls every five seconds until a report
 * card can be placed right after the answer, and one text-to-speech playback at a time is tracked
 * in speakingMessage.
 */
package com.jaltero.assistant

import android.graphics.Rect
import android.os.Bundle
import android.speech.tts.UtteranceProgressListener
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import api.workbench.WorkbenchApi
import app.ai.sse.AiStreamClient
import app.config.AppConstants
import app.database.UserSession
import app.dialog.VoiceInputDialog
import app.network.ApiClient2
import app.network.ResponseSubscriber
import app.network.RxSchedulers
import app.speech.VoiceRecognizer
import com.google.gson.Gson
import com.jaltero.app.YqtApplication
import com.jaltero.assistant.adapter.ChatMessageAdapter
import com.jaltero.assistant.model.AiAnalysis
import com.jaltero.assistant.model.AiAnalysisReport
import com.jaltero.assistant.model.AiAnalysisSearch
import com.jaltero.assistant.model.AiAssistantFeedBack
import com.jaltero.assistant.model.AiAssistantRecord
import com.jaltero.assistant.model.AiParam
import com.jaltero.assistant.model.BusinessDataVO
import com.jaltero.assistant.model.CaseKeyWord
import com.jaltero.assistant.model.ChatMessage
import com.jaltero.assistant.model.ChatTips
import com.jaltero.assistant.model.DynamicN1DTO
import com.jaltero.assistant.model.FixedMessage
import com.jaltero.assistant.model.Message
import com.jaltero.assistant.model.QaModel
import com.jaltero.assistant.model.ReceiveEvent
import com.jaltero.assistant.model.ReplyMessage
import com.jaltero.assistant.model.Response
import com.jaltero.assistant.view.ChatFeedPopupDialog
import com.jaltero.manager.CommonManager
import com.jaltero.net.response.CommonResponse
import com.jaltero.yq.activity.PrivateActivity
import com.jaltero.yq.activity.WebViewActivity
import com.lxj.xpopup.XPopup
import com.tencent.cloud.qcloudasrsdk.onesentence.QCloudOneSentenceRecognizer
import com.tencent.cloud.qcloudasrsdk.onesentence.QCloudOneSentenceRecognizerListener
import com.xd.publicopinion.R
import com.xd.publicopinion.databinding.ActivityChatBinding
import com.xd.publicopinion.databinding.ChatPopupMenuLayoutBinding
import org.json.JSONObject
import volume.VolumeIndicator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * V助手：文字或按住说话提问，回答经SSE流式返回并逐字显示；可朗读、反馈、生成报告，左侧抽屉为历史会话
 */
class ChatActivity : PrivateActivity(), QCloudOneSentenceRecognizerListener {

    /**
     * Timing values, conversation roles and the utterance id shared by the methods below.
     */
    companion object {
        // 逐字显示的间隔（毫秒）
        private const val TYPING_INTERVAL = 30
        // 报告生成中，每隔多久查询一次
        private const val REPORT_POLL_INTERVAL = 5000L
        /**
         * Role strings put on each Message that buildHistory sends as conversation history; only
         * these two are ever produced.
         */
        private const val ROLE_USER = "user"
        private const val ROLE_ASSISTANT = "assistant"
        /**
         * Utterance id passed to every tts.speak call; the progress listener ignores it and ends
         * playback for the message it captured instead.
         */
        private const val VOICE_ID = "chat_voice"
        // 这么久收不到回答就放弃（连接失败时流会一直重连）
        private const val ANSWER_TIMEOUT = 60000L
    }

    /**
     * Bound in onCreate to the already inflated drawer_layout root, so any access before onCreate
     * throws.
     */
    private lateinit var binding: ActivityChatBinding

    /**
     * Shares the chatMessages list by reference, so every insert, replace or removal on that list
     * below is followed by a matching notify call.
     */
    var adapter: ChatMessageAdapter? = null

    /**
     * Positions delivered by adapter listeners index straight into this list, which is why each
     * listener first rejects negative positions.
     */
    var chatMessages = mutableListOf<ChatMessage>()

    /**
     * Starts true, then getIntentData replaces it with the bundle's "autoPlay" flag, falling back
     * to the stored setting.
     */
    private var autoPlay = true

    // 当前会话，首次提问时创建
    private var sessionId = ""

    // 正在接收回答的消息，为空表示没有进行中的提问
    private var replyMessage: ChatMessage? = null

    // 正在朗读的消息
    private var speakingMessage: ChatMessage? = null

    /**
     * Created in initInput with this activity as the recognition listener, so results arrive in
     * recognizeResult.
     */
    private var voiceRecognizer: VoiceRecognizer? = null
    private var voiceDialog: VoiceInputDialog? = null

    // 松手时手指在发送区内才发送识别结果
    private var voiceSend = false

    /**
     * Serialises analysis conditions into the string fields kept on each message, and reads them
     * back when keywords change.
     */
    private val gson = Gson()

    /**
     * Reads replyMessage when it fires, so once a reply has finished or failed and been cleared,
     * the watchdog does nothing. The stream is cancelled before failReply so no further chunk
     * lands on a reply already shown as failed.
     */
    private val answerTimeout = Runnable {
        val reply = replyMessage
        if (reply != null) {
            AiStreamClient.getInstance().cancelStream()
            failReply(reply, null)
        }
    }

    /**
     * Builds a fresh service proxy through ApiClient2 on every access; each request below goes
     * through it.
     */
    private val api: WorkbenchApi
        get() = ApiClient2.getInstance().create(WorkbenchApi::class.java)

    /**
     * Runs before onCreate's own steps need autoPlay, so the header icon and the first answer
     * already use the bundle value or the saved setting.
     */
    override fun getIntentData() {
        super.getIntentData()
        autoPlay = intentBundle.getBoolean("autoPlay", CommonManager.isAutoPlay())
    }

    /**
     * Order matters: initContent creates the adapter and initInput the voice objects before an
     * incoming question is sent, because sendQuestion notifies the adapter and stops speech.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)
        binding = ActivityChatBinding.bind(findViewById(R.id.drawer_layout))

        initHeader()
        setHeader()
        initContent()
        initInput()

        // 主页长按语音提问时带着识别出的问题进来
        val question = intentBundle.getString("question")
        // A missing or empty "question" extra simply leaves the welcome cards showing.
        if (CommonManager.isNotEmpty(question)) {
            sendQuestion(question!!)
        }
    }

    /**
     * The auto-voice toggle saves the new value at once; switching it off also stops any message
     * being read aloud.
     */
    override fun setHeader() {
        super.setHeader()
        setResourcesColor(R.id.header, 0)
        setText(com.xd.publicopinion.yqt.R.id.header_center_title, "V助手")
        binding.header.headerRightBtn.visibility = View.VISIBLE
        binding.header.headerRightBtn.setOnClickListener { showMenu(it) }
        binding.header.imgAutoVoice.setOnClickListener {
            autoPlay = !autoPlay
            CommonManager.setAutoPlay(autoPlay)
            if (!autoPlay) {
                stopVoice()
            }
            CommonManager.showShortToast(if (autoPlay) "已开启自动播报" else "已关闭自动播报")
            updateAutoVoice()
        }
        updateAutoVoice()
    }

    /**
     * The same icon shows both states, with selection and 40% opacity marking the off state.
     */
    private fun updateAutoVoice() {
        binding.header.imgAutoVoice.setImageResource(R.mipmap.icon_chat_voice)
        binding.header.imgAutoVoice.isSelected = autoPlay
        binding.header.imgAutoVoice.alpha = if (autoPlay) 1f else 0.4f
    }

    /**
     * Wires list layout, adapter callbacks, the back-to-bottom button and the welcome cards; the
     * adapter must exist before any question is sent.
     */
    fun initContent() {
        binding.rcChat.layoutManager = LinearLayoutManager(this)
        binding.rcChat.addItemDecoration(CustomItemDecoration(resources.getDimensionPixelSize(R.dimen.item_spacing)))
        // 回答不断追加时整条刷新，不要闪烁的变化动画
        (binding.rcChat.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        // The adapter receives the shared list and the per-character typing interval.
        adapter = ChatMessageAdapter(chatMessages, TYPING_INTERVAL)
        // The adapter hands back the tapped position and the text to read aloud; onVoice treats a
        // second tap on the same message as stop.
        adapter!!.setVoiceListener { position, voice -> onVoice(position, voice) }
        adapter!!.setRegenerateListener { position -> regenerate(position) }
        // The trace id comes from the message's questionId, which handleEvent fills from the
        // stream's traceId. It is wrapped in a Ref holder so the dislike dialog's listener can
        // read it, while any other feed value is sent immediately as the feedback comment.
        adapter!!.setFeedListener { position, feed ->
            if (position >= 0) {
                val traceId = Ref.ObjectRef<String>()
                traceId.element = chatMessages[position].questionId
                if (feed == 0) {
                    // 点踩先选原因
                    val dialog = ChatFeedPopupDialog(this)
                    dialog.confirmListener = ChatActivityInitContentFeedback(traceId, feed, this, position)
                    XPopup.Builder(this).asCustom(dialog).show()
                } else {
                    val aiFeedback = AiAssistantFeedBack()
                    aiFeedback.traceId = traceId.element
                    aiFeedback.comment = feed
                    feedBack(aiFeedback)
                }
            }
        }
        // Opening uses the message's share URL or report id; creating saves the message's analysis
        // conditions as a new report.
        adapter!!.setReportListener(object : ChatMessageAdapter.ReportListener {
            override fun onOpenReport(position: Int) {
                openReport(position)
            }

            override fun onCreateReport(position: Int) {
                createReport(position)
            }
        })
        // 修改报告关键词：去掉旧的报告提示，按新关键词重新取数据或重新生成报告
        adapter!!.setEditListener { position, reportKeyword, filterKeyword ->
            if (position >= 0) {
                // The new keywords are stored on the message first, because updateAnalysis,
                // saveReport and pushAiData all read them from there.
                val message = chatMessages[position]
                message.reportKeyword = reportKeyword
                message.filterKeyword = filterKeyword
                message.messageSegments.removeAll(ChatActivityInitContentFilter)
                // Runs before either branch so the serialised conditions sent to the server carry
                // the edited keywords.
                updateAnalysis(message)
                // Once a report has been created, an edit regenerates it through saveReport;
                // otherwise only the analysis data and tips are reloaded.
                if (message.isHasCreateReport) {
                    saveReport(message)
                } else {
                    loadModuleData(message)
                }
            }
        }
        binding.rcChat.adapter = adapter

        // Checked only when scrolling settles. The button shows unless the last message is the
        // last visible item and its bottom fits inside the padded list; for example, with ten
        // messages and item 8 last visible, it shows.
        binding.rcChat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE && CommonManager.isListNotEmpty(chatMessages)) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastItemPosition = layoutManager.findLastVisibleItemPosition()
                    val lastItemView = layoutManager.findViewByPosition(lastItemPosition)
                    // 最后一条没有完整显示时出现“回到底部”
                    if (lastItemPosition != chatMessages.size - 1 || lastItemView == null
                        || lastItemView.bottom > recyclerView.height - recyclerView.paddingBottom) {
                        binding.btnBottom.visibility = View.VISIBLE
                    } else {
                        binding.btnBottom.visibility = View.GONE
                    }
                }
            }
        })
        // Hidden at start; scrollToBottom also hides it after jumping.
        binding.btnBottom.visibility = View.GONE
        binding.btnBottom.setOnClickListener { scrollToBottom() }

        // 空对话时的能力介绍，点哪张卡片就问卡片上的问题
        binding.linearAbility.cardSearch.setOnClickListener { sendQuestion(binding.linearAbility.chatTipsSearch.text.toString()) }
        // Each card sends the text shown on it, going through the same empty-check and in-flight
        // guard as typed questions.
        binding.linearAbility.cardAnalyse.setOnClickListener { sendQuestion(binding.linearAbility.chatTipsAnalyse.text.toString()) }
        binding.linearAbility.cardCreate.setOnClickListener { sendQuestion(binding.linearAbility.chatTipsCreate.text.toString()) }
        // Welcome logo and cards show only while the conversation is empty; sendQuestion hides
        // them and newSession shows them again.
        showWelcome(true)
    }

    /**
     * The send button and the keyboard's send action share sendQuestion, which clears the field
     * only once the question is accepted.
     */
    private fun initInput() {
        binding.imgSend.setOnClickListener { sendQuestion(binding.editInput.text.toString()) }
        binding.editInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendQuestion(binding.editInput.text.toString())
                true
            } else {
                false
            }
        }
        // Toggles mode: if the hold-to-talk button is currently hidden, voice mode is switched on.
        binding.imgInputSwitch.setOnClickListener { switchInput(binding.textInputVoice.visibility != View.VISIBLE) }
        // Text input is the starting mode.
        switchInput(false)

        voiceDialog = VoiceInputDialog(this)
        voiceRecognizer = VoiceRecognizer(this, this)
        binding.textInputVoice.text = "按住 说话"
        // The listener always returns true, so the button keeps receiving move and up events for
        // the whole press.
        binding.textInputVoice.setOnTouchListener { _, event -> handleVoiceTouch(event) }
    }

    /**
     * 文字输入与按住说话切换
     */
    private fun switchInput(voice: Boolean) {
        // Voice mode hides the edit field and the send frame and closes the keyboard; text mode
        // reverses the visibility.
        binding.textInputVoice.visibility = if (voice) View.VISIBLE else View.GONE
        binding.editInput.visibility = if (voice) View.GONE else View.VISIBLE
        binding.frameSend.visibility = if (voice) View.GONE else View.VISIBLE
        if (voice) {
            closeKeyboard()
        }
    }

    /**
     * A press without microphone permission only requests it and opens no dialog, so the later up
     * or cancel event finds no dialog and stops nothing. With permission, playback is stopped and
     * voiceSend reset, so a result from an earlier press cannot be sent.
     */
    private fun handleVoiceTouch(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (voiceRecognizer!!.hasPermissions()) {
                    stopVoice()
                    voiceSend = false
                    voiceDialog!!.show()
                    voiceRecognizer!!.startRecording()
                } else {
                    voiceRecognizer!!.requestPermission()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (voiceDialog!!.isShowing) {
                    voiceDialog!!.updateVoiceState(event)
                }
            }
            // Only acts while the dialog is showing, which happens only for presses that started
            // recording.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (voiceDialog!!.isShowing) {
                    // 上滑离开发送区松手则取消；识别结果在停止录音后回调
                    voiceSend = event.action == MotionEvent.ACTION_UP && voiceDialog!!.handleTouch(event)
                    voiceDialog!!.dismiss()
                    voiceRecognizer!!.stopRecording()
                }
            }
        }
        return true
    }

    /**
     * One recognition result is used per accepted release, since the flag is cleared before
     * parsing. The question is read from Response.Result in the JSON text; a null or malformed
     * result falls into the catch and shows a retry toast. Both outcomes are posted to the UI
     * thread.
     */
    override fun recognizeResult(recognizer: QCloudOneSentenceRecognizer?, result: String?, exception: Exception?) {
        if (!voiceSend) {
            return
        }
        voiceSend = false
        try {
            val text = JSONObject(result).getJSONObject("Response").getString("Result")
            runOnUiThread { sendQuestion(text) }
        } catch (e: Exception) {
            e.printStackTrace()
            runOnUiThread { CommonManager.showShortToast("没有听清，请再说一次") }
        }
    }

    /**
     * Required by the recogniser listener; nothing happens when recording starts or stops.
     */
    override fun didStartRecord() {
    }

    override fun didStopRecord() {
    }

    /**
     * Each volume update goes straight to the on-screen level indicator.
     */
    override fun didUpdateVolume(volume: Int) {
        VolumeIndicator.update(this, volume)
    }

    /**
     * Forwarded so the recogniser can react to the microphone permission it asked for.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        voiceRecognizer?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The focusable popup is dismissed before either action runs, and a new one is inflated on
     * every tap.
     */
    private fun showMenu(anchor: View) {
        val menu = ChatPopupMenuLayoutBinding.inflate(layoutInflater)
        val popupWindow = PopupWindow(menu.root, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        popupWindow.elevation = 100f
        menu.newDialogLayout.setOnClickListener {
            popupWindow.dismiss()
            newSession()
        }
        menu.historyRecordLayout.setOnClickListener {
            popupWindow.dismiss()
            openChatLog()
        }
        popupWindow.showAsDropDown(anchor)
    }

    /**
     * 新对话：清空消息，下次提问时创建新会话
     */
    private fun newSession() {
        // Cancelling the stream and clearing replyMessage makes any late callback fail its
        // identity check. Removing every handler callback also stops the watchdog and any pending
        // report polls, and the empty sessionId makes the next question create a new session.
        if (replyMessage != null) {
            AiStreamClient.getInstance().cancelStream()
            replyMessage = null
        }
        stopVoice()
        timeHandler.removeCallbacksAndMessages(null)
        chatMessages.clear()
        adapter!!.notifyDataSetChanged()
        sessionId = ""
        showWelcome(true)
    }

    /**
     * 历史会话放在抽屉里，每次打开重新加载
     */
    private fun openChatLog() {
        // A new history fragment replaces the drawer content on every open, so the list is loaded
        // fresh each time.
        val fragment = ChatLogFragment()
        fragment.arguments = Bundle()
        supportFragmentManager.beginTransaction().replace(R.id.fl_drawer_layout, fragment).commitAllowingStateLoss()
        binding.drawerLayout.openDrawer(binding.rlDrawerLayout)
    }

    /**
     * The logo and the ability cards always share one visibility.
     */
    private fun showWelcome(show: Boolean) {
        binding.linearLogo.visibility = if (show) View.VISIBLE else View.GONE
        binding.linearAbility.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * An empty list only hides the button.
     */
    private fun scrollToBottom() {
        if (CommonManager.isListNotEmpty(chatMessages)) {
            binding.rcChat.scrollToPosition(chatMessages.size - 1)
        }
        binding.btnBottom.visibility = View.GONE
    }

    /**
     * Looks the message up by equality; if it is no longer in the list, for example after
     * newSession or regenerate, nothing is redrawn.
     */
    private fun refresh(message: ChatMessage) {
        val index = chatMessages.indexOf(message)
        if (index >= 0) {
            adapter!!.notifyItemChanged(index)
        }
    }

    /**
     * Rejects blank text and any question while a reply is in flight. The user message and a
     * loading reply are added together; for example, with four messages the insert covers
     * positions 4 and 5.
     */
    private fun sendQuestion(question: String) {
        val text = question.trim()
        if (!CommonManager.isNotEmpty(text)) {
            CommonManager.showShortToast("请输入您的问题")
            return
        }
        if (replyMessage != null) {
            CommonManager.showShortToast("小v正在回答，请稍候")
            return
        }
        binding.editInput.setText("")
        closeKeyboard()
        stopVoice()
        showWelcome(false)

        chatMessages.add(ChatMessage(text, null, null, true, ChatMessage.MessageType.USER_INPUT))
        val reply = newReply()
        chatMessages.add(reply)
        adapter!!.notifyItemRangeInserted(chatMessages.size - 2, 2)
        scrollToBottom()
        ask(text, reply)
    }

    /**
     * The reply starts with a fixed lead-in line, no segments and the loading flag, which
     * appendAnswer clears on the first chunk.
     */
    private fun newReply(): ChatMessage {
        val reply = ChatMessage("", mutableListOf(FixedMessage("小v为您找到以下信息：")), mutableListOf(), false, ChatMessage.MessageType.SYSTEM_REPLY)
        reply.isLoading = true
        return reply
    }

    /**
     * 没有会话时先创建会话，再把问题和之前的对话一起发给助手
     */
    private fun ask(question: String, reply: ChatMessage) {
        // Set before session creation, so sendQuestion's guard and the stream's identity checks
        // apply while the session request is still pending.
        replyMessage = reply
        if (!CommonManager.isNotEmpty(sessionId)) {
            val record = AiAssistantRecord()
            record.sessionName = question
            record.userEncode = UserSession.getUserEncode2()
            api.createNewAssistantSession(record)
                .compose(RxSchedulers.ioToMain())
                .subscribe(object : ResponseSubscriber<Response<AiAssistantRecord>>(this, false, false) {
                    override fun onSuccess(response: Response<AiAssistantRecord>?) {
                        val data = response?.data
                        // After a session id is stored, ask calls itself and the second pass goes
                        // on to the stream; every failure path ends in failReply.
                        if (data != null && CommonManager.isNotEmpty(data.sessionId)) {
                            sessionId = data.sessionId
                            ask(question, reply)
                        } else {
                            failReply(reply, response?.message)
                        }
                    }

                    override fun onFailure(response: Response<AiAssistantRecord>?) {
                        super.onFailure(response)
                        failReply(reply, response?.message)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        failReply(reply, null)
                    }
                })
            return
        }

        // The request carries the session, user, a local timestamp, the prior turns and the
        // question as the demand.
        val qaModel = QaModel()
        qaModel.sessionId = sessionId
        qaModel.userId = UserSession.getUserId()
        qaModel.createTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())
        qaModel.messages = buildHistory(reply)
        val intentRecognition = BusinessDataVO().IntentRecognition()
        intentRecognition.demand = question
        qaModel.intentRecognition = intentRecognition

        val client = AiStreamClient.getInstance()
        // The client is a shared instance with one callback slot, so this replaces any earlier
        // callback. Each handler posts to the UI thread with this reply captured.
        client.setCallback(object : AiStreamClient.AiStreamCallback {
            override fun onOpen() {
            }

            override fun onError() {
                runOnUiThread { failReply(reply, null) }
            }

            override fun onEvent(event: String?, id: Int, data: ReceiveEvent?) {
                runOnUiThread { handleEvent(reply, event, data) }
            }

            override fun onClose() {
                runOnUiThread { finishReply(reply, null) }
            }
        })
        // The watchdog is armed before the request starts, so a stream that never sends anything
        // still fails after 60 seconds.
        timeHandler.removeCallbacks(answerTimeout)
        timeHandler.postDelayed(answerTimeout, ANSWER_TIMEOUT)
        client.analyzeText(AiParam(qaModel, question))
    }

    /**
     * 本会话到这条回答之前的问答
     */
    private fun buildHistory(reply: ChatMessage): MutableList<Message> {
        // Walks the list up to the given reply by identity, so the current question is included
        // and the reply and everything after it are not. Assistant turns without a stored answer,
        // such as failed replies, are skipped; for example Q1, A1, Q2, reply gives user,
        // assistant, user.
        val messages = mutableListOf<Message>()
        for (message in chatMessages) {
            if (message === reply) {
                break
            }
            if (message.isUser) {
                messages.add(Message(ROLE_USER, message.content))
            } else if (CommonManager.isNotEmpty(message.answer)) {
                messages.add(Message(ROLE_ASSISTANT, message.answer))
            }
        }
        return messages
    }

    /**
     * message：一段回答，追加显示；close：回答结束，带完整回答；error：请求被拒绝
     */
    private fun handleEvent(reply: ChatMessage, type: String?, event: ReceiveEvent?) {
        // Each accepted event re-arms the watchdog, so the 60 seconds count from the latest event.
        // The trace id becomes questionId, which feedback and recordUpdate use.
        if (replyMessage !== reply || event == null) {
            return
        }
        timeHandler.removeCallbacks(answerTimeout)
        timeHandler.postDelayed(answerTimeout, ANSWER_TIMEOUT)
        if (CommonManager.isNotEmpty(event.traceId)) {
            reply.questionId = event.traceId
        }
        // A non-empty code that differs from the success code counts as failure even when the type
        // is "message"; types other than "message" and "close" are ignored.
        if (type == "error" || (CommonManager.isNotEmpty(event.code) && event.code != AppConstants.successCode)) {
            AiStreamClient.getInstance().cancelStream()
            failReply(reply, event.message)
            return
        }
        val data = event.data
        when (type) {
            "message" -> if (data != null && CommonManager.isNotEmpty(data.answer)) {
                appendAnswer(reply, data.answer)
            }
            "close" -> finishReply(reply, data)
        }
    }

    /**
     * Consecutive chunks merge into the last NORMAL segment: "Hel" then "lo" gives one segment
     * "Hello". A new segment starts only when the last one is of another type. appendContent
     * accumulates the full text that finishReply later stores as the answer.
     */
    private fun appendAnswer(reply: ChatMessage, text: String) {
        reply.isLoading = false
        val segments = reply.messageSegments
        val last = if (segments.isEmpty()) null else segments[segments.size - 1]
        if (last != null && last.systemReplyType == ChatMessage.SystemReplyType.NORMAL) {
            last.content = last.content + text
        } else {
            segments.add(ReplyMessage(ChatMessage.SystemReplyType.NORMAL, text))
        }
        reply.appendContent(text)
        refresh(reply)
        scrollToBottom()
    }

    private fun finishReply(reply: ChatMessage, data: BusinessDataVO?) {
        // The "close" event and the stream's onClose both reach here; the first clears
        // replyMessage, so the second returns at once.
        if (replyMessage !== reply) {
            return
        }
        AiStreamClient.getInstance().cancelStream()
        // 没有逐段推送时，用结束时的完整回答
        if (!CommonManager.isNotEmpty(reply.content) && data != null && CommonManager.isNotEmpty(data.answer)) {
            appendAnswer(reply, data.answer)
        }
        // A close with no text at all, streamed or in the final data, is shown as a failure with a
        // friendly message.
        if (!CommonManager.isNotEmpty(reply.content)) {
            failReply(reply, "小v暂时没有找到相关信息，换个问法试试吧")
            return
        }
        replyMessage = null
        timeHandler.removeCallbacks(answerTimeout)
        reply.isLoading = false
        reply.answer = reply.content
        // 复制和朗读取DATA段的文字，空内容的DATA段不显示
        val voiceSegment = ReplyMessage(ChatMessage.SystemReplyType.DATA, "")
        voiceSegment.dataVoiceContent = reply.content
        reply.messageSegments.add(voiceSegment)
        reply.isShowOpt = true
        reply.isShowAgain = false

        if (data != null) {
            reply.subject = data.intentionModelResult?.subject
            reply.reportKeyword = data.keyword
            // 分析类回答（classify 2）带出报告的数据和“生成报告”按钮
            if (data.classify == "2" || data.aiAnalysisSearch != null) {
                prepareReport(reply, data)
            } else {
                searchCases(reply, data.keyword)
            }
        }
        refresh(reply)
        scrollToBottom()

        // Reading starts after the list is redrawn, so the voice icon update finds the finished
        // reply.
        if (autoPlay) {
            speak(reply, reply.answer)
        }
    }

    /**
     * Only the reply still in flight clears replyMessage and the watchdog; a stale reply is still
     * marked failed. Earlier chunks stay and the error text is added after them, with the
     * regenerate option shown.
     */
    private fun failReply(reply: ChatMessage, message: String?) {
        if (replyMessage === reply) {
            replyMessage = null
            timeHandler.removeCallbacks(answerTimeout)
        }
        reply.isLoading = false
        reply.fixedMessages = mutableListOf(FixedMessage("抱歉，小v没能回答这个问题："))
        reply.messageSegments.add(ReplyMessage(ChatMessage.SystemReplyType.NORMAL,
            if (CommonManager.isNotEmpty(message)) message else "网络异常，请稍后再试"))
        reply.isShowOpt = true
        reply.isShowAgain = true
        refresh(reply)
    }

    /**
     * 重新回答：用前面的问题再问一次，报告则重新生成
     */
    private fun regenerate(position: Int) {
        // Refused while an answer is in flight. A report card regenerates the report of its source
        // answer; any other message is re-asked with the nearest earlier user question.
        if (position < 0 || replyMessage != null) {
            return
        }
        val message = chatMessages[position]
        if (message.isReport) {
            val source = reportSource(position)
            if (source != null) {
                saveReport(source)
            }
            return
        }
        var question: String? = null
        for (i in position - 1 downTo 0) {
            if (chatMessages[i].isUser) {
                question = chatMessages[i].content
                break
            }
        }
        if (question == null) {
            return
        }
        stopVoice()
        val reply = newReply()
        // The new reply takes the old one's position, so buildHistory sends exactly the messages
        // before it.
        chatMessages[position] = reply
        adapter!!.notifyItemChanged(position)
        ask(question, reply)
    }

    /**
     * 报告卡片对应的那条回答
     */
    private fun reportSource(position: Int): ChatMessage? {
        // Searches upward for the nearest message that is neither a user question nor a report
        // card.
        for (i in position - 1 downTo 0) {
            val message = chatMessages[i]
            if (!message.isUser && !message.isReport) {
                return message
            }
        }
        return null
    }

    /**
     * Sends one feedback record; only success is handled here, with a thank-you toast.
     */
    fun feedBack(aiFeedback: AiAssistantFeedBack) {
        api.feedback(aiFeedback)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ResponseSubscriber<CommonResponse>(this, true, false) {
                override fun onSuccess(response: CommonResponse?) {
                    CommonManager.showShortToast("感谢您的反馈")
                }
            })
    }

    /**
     * Tapping the message that is being read stops it; tapping another stops the current one and
     * reads the text the adapter supplied.
     */
    private fun onVoice(position: Int, voice: String) {
        if (position < 0) {
            return
        }
        val message = chatMessages[position]
        if (message === speakingMessage) {
            stopVoice()
            return
        }
        stopVoice()
        speak(message, voice)
    }

    private fun speak(message: ChatMessage, text: String?) {
        // Nothing happens when the application has no speech engine or the text is empty, so
        // speakingMessage stays unchanged.
        val tts = YqtApplication.getInstance?.getWhyTTS()
        if (tts == null || !CommonManager.isNotEmpty(text)) {
            return
        }
        speakingMessage = message
        // voice is 2 while reading and 0 when idle; the adapter redraws only the icon for these
        // changes.
        message.voice = 2
        updateVoiceIcon(message)
        // The listener is replaced on every call and captures this message, so completion always
        // ends the message that started it.
        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {
            }

            override fun onDone(utteranceId: String?) {
                runOnUiThread { voiceEnded(message) }
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) {
                runOnUiThread { voiceEnded(message) }
            }
        })
        tts.speak(text, VOICE_ID)
    }

    private fun voiceEnded(message: ChatMessage) {
        // A late completion from an earlier utterance does not clear the message now being read,
        // although the earlier message's icon is still reset.
        if (speakingMessage === message) {
            speakingMessage = null
        }
        message.voice = 0
        updateVoiceIcon(message)
    }

    private fun stopVoice() {
        // Pausing does not wait for a completion callback; the message is marked idle at once.
        val message = speakingMessage ?: return
        YqtApplication.getInstance?.getWhyTTS()?.pause()
        voiceEnded(message)
    }

    private fun updateVoiceIcon(message: ChatMessage) {
        val index = chatMessages.indexOf(message)
        if (index >= 0) {
            // The payload lets the adapter update only the icon instead of rebinding the whole
            // item.
            adapter!!.notifyItemChanged(index, ChatMessageAdapter.PAYLOAD_ICON)
        }
    }

    /**
     * 相关案例附在回答后面
     */
    private fun searchCases(reply: ChatMessage, keyword: String?) {
        // Skipped without a keyword; asks for at most three cases from page 1.
        if (!CommonManager.isNotEmpty(keyword)) {
            return
        }
        val caseKeyWord = CaseKeyWord()
        caseKeyWord.keyWord = keyword
        caseKeyWord.page = 1
        caseKeyWord.pageSize = 3
        api.searchCaseByKeyWord(gson.toJson(caseKeyWord))
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ResponseSubscriber<ChatTips>(this, false, false) {
                override fun onSuccess(tips: ChatTips?) {
                    val cases = tips?.guanChaList
                    // Dropped if the reply has left the list, for example after newSession or
                    // regenerate. Two titles A and B give "相关案例：" followed by a line for each
                    // title in 《》.
                    if (cases != null && cases.isNotEmpty() && chatMessages.contains(reply)) {
                        val text = StringBuilder("相关案例：")
                        for (guanCha in cases) {
                            text.append("\n《").append(guanCha.title).append("》")
                        }
                        reply.messageSegments.add(ReplyMessage(ChatMessage.SystemReplyType.TIPS, text.toString()))
                        refresh(reply)
                    }
                }
            })
    }

    /**
     * 记下生成报告要用的分析条件，再取分析数据
     */
    private fun prepareReport(reply: ChatMessage, data: BusinessDataVO) {
        // The report type defaults to 0 without search conditions, and the title uses the subject
        // when present, otherwise the keyword. The serialised AiAnalysis in objJson is what
        // createReport later saves.
        val search = data.aiAnalysisSearch
        reply.aiReportType = search?.aiReportType ?: 0
        reply.filterKeyword = search?.filterKeyword
        reply.aiAnalysisSearch = if (search != null) gson.toJson(search) else null
        val subject = if (CommonManager.isNotEmpty(reply.subject)) reply.subject else data.keyword
        reply.reportTitle = "“$subject”舆情分析报告"
        val analysis = AiAnalysis()
        analysis.keyword = data.keyword
        analysis.title = reply.reportTitle
        analysis.filterKeyword = reply.filterKeyword
        analysis.aiReportType = reply.aiReportType
        reply.objJson = gson.toJson(analysis)
        loadModuleData(reply)
    }

    /**
     * 关键词改动后写回分析条件
     */
    private fun updateAnalysis(message: ChatMessage) {
        // Both stored JSON strings are read, changed and written back; the search conditions take
        // only the new filter keyword, not the report keyword.
        if (CommonManager.isNotEmpty(message.objJson)) {
            val analysis = gson.fromJson(message.objJson, AiAnalysis::class.java)
            analysis.keyword = message.reportKeyword
            analysis.filterKeyword = message.filterKeyword
            message.objJson = gson.toJson(analysis)
        }
        if (CommonManager.isNotEmpty(message.aiAnalysisSearch)) {
            val search = gson.fromJson(message.aiAnalysisSearch, AiAnalysisSearch::class.java)
            search.filterKeyword = message.filterKeyword
            message.aiAnalysisSearch = gson.toJson(search)
        }
    }

    private fun loadModuleData(message: ChatMessage) {
        // Without search conditions the tips and the report button are still added, just with no
        // data lines.
        if (!CommonManager.isNotEmpty(message.aiAnalysisSearch)) {
            pushAiData(message, null)
            return
        }
        val search = gson.fromJson(message.aiAnalysisSearch, AiAnalysisSearch::class.java)
        api.getAnalysisModuleData(search)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ResponseSubscriber<Response<MutableMap<String, DynamicN1DTO>>>(this, false, false) {
                override fun onSuccess(response: Response<MutableMap<String, DynamicN1DTO>>?) {
                    pushAiData(message, response?.data)
                }

                // A failed response still pushes the tips and button without data; only onSuccess
                // and onFailure are overridden here.
                override fun onFailure(response: Response<MutableMap<String, DynamicN1DTO>>?) {
                    super.onFailure(response)
                    pushAiData(message, null)
                }
            })
    }

    /**
     * 分析数据逐项显示，后面跟报告提示和“生成报告”按钮
     */
    private fun pushAiData(message: ChatMessage, moduleData: Map<String, DynamicN1DTO>?) {
        // Skipped if the message has left the list. Segments matched by the filter are removed
        // before re-adding, so repeated loads after keyword edits do not stack up.
        if (!chatMessages.contains(message)) {
            return
        }
        val segments = message.messageSegments
        segments.removeAll(ChatActivityPushAiDataFilter)
        if (moduleData != null) {
            for (dto in moduleData.values) {
                if (CommonManager.isNotEmpty(dto.value)) {
                    // Each non-empty entry becomes an HTML line for display and a plain line for
                    // reading aloud, in map iteration order; name "A" and value "12" give
                    // "<b>A</b>：12<br>" and "A：12\n".
                    val segment = ReplyMessage(ChatMessage.SystemReplyType.DATA, "<b>${dto.name}</b>：${dto.value}<br>")
                    segment.dataVoiceContent = "${dto.name}：${dto.value}\n"
                    segments.add(segment)
                }
            }
        }
        var tips = "报告关键词：<b>${message.reportKeyword}</b>"
        if (CommonManager.isNotEmpty(message.filterKeyword)) {
            tips += "<br>排除词：<b>${message.filterKeyword}</b>"
        }
        segments.add(ReplyMessage(ChatMessage.SystemReplyType.REPORT_TIPS, tips))
        // The tips and the button always come last, after any data lines.
        segments.add(ReplyMessage(ChatMessage.SystemReplyType.CREATE_REPORT_BUTTON, "生成报告"))
        refresh(message)
    }

    private fun createReport(position: Int) {
        if (position < 0) {
            return
        }
        val message = chatMessages[position]
        // A message without stored conditions sends an empty string as the analysis body.
        api.saveAiAnalysis(message.objJson ?: "", message.aiReportType)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ResponseSubscriber<Response<AiAnalysis>>(this, true, true) {
                override fun onSuccess(response: Response<AiAnalysis>?) {
                    // Nothing changes unless the saved analysis comes back with an id.
                    if (response == null || response.data == null || response.data.id == null) {
                        return
                    }
                    val analysis = response.data
                    message.isHasCreateReport = true
                    message.isHasFinishReport = false
                    message.messageSegments.removeAll(ChatActivityCreateReportFilter)
                    refresh(message)
                    // The new report id is linked to this answer's trace id, and a delayed task is
                    // scheduled five seconds later.
                    recordUpdate(analysis.id, message)
                    timeHandler.postDelayed(Runnable(ChatActivityCreateReportSuccess(this@ChatActivity, response, message)), REPORT_POLL_INTERVAL)
                }
            })
    }

    /**
     * 按新条件重新生成报告
     */
    private fun saveReport(message: ChatMessage) {
        // Missing conditions are sent as empty strings; success needs a non-empty list whose first
        // entry has an id.
        api.saveOrUpdateAiAnalysisReport(message.objJson ?: "", message.aiAnalysisSearch ?: "")
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ResponseSubscriber<Response<List<AiAnalysisReport>>>(this, true, true) {
                override fun onSuccess(response: Response<List<AiAnalysisReport>>?) {
                    if (response != null && CommonManager.isListNotEmpty(response.data) && response.data[0].id != null) {
                        message.isHasCreateReport = true
                        message.isHasFinishReport = false
                        refresh(message)
                        // The list is cast to the mutable type the delayed task's constructor
                        // takes; the data itself is not copied.
                        @Suppress("UNCHECKED_CAST")
                        val reports = response as Response<MutableList<AiAnalysisReport>>
                        timeHandler.postDelayed(Runnable(ChatActivitySaveReportSuccess(this@ChatActivity, reports, message)), REPORT_POLL_INTERVAL)
                    }
                }
            })
    }

    private fun recordUpdate(documentId: Long, message: ChatMessage) {
        // The response is not used; a missing questionId is sent as an empty string.
        api.assistantRecordUpdate(documentId, message.questionId ?: "")
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ResponseSubscriber<CommonResponse>(this, false, false) {})
    }

    /**
     * 查询报告，写完（reportStatus 1）后在回答下面显示报告卡片，否则稍后再查
     */
    fun reportDetail(reportId: Long, targetMessage: ChatMessage) {
        // Stops once the activity is finishing or the message has left the list. Only a successful
        // response leads to showing the card or scheduling another query.
        if (isFinishing || !chatMessages.contains(targetMessage)) {
            return
        }
        api.reportDetail(reportId)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ResponseSubscriber<Response<AiAnalysisReport>>(this, false, false) {
                override fun onSuccess(response: Response<AiAnalysisReport>?) {
                    val report = response?.data
                    if (report != null && report.reportStatus == 1) {
                        showReport(report, targetMessage)
                    } else {
                        timeHandler.postDelayed({ reportDetail(reportId, targetMessage) }, REPORT_POLL_INTERVAL)
                    }
                }
            })
    }

    private fun showReport(report: AiAnalysisReport, targetMessage: ChatMessage) {
        // A message no longer in the list is ignored.
        val index = chatMessages.indexOf(targetMessage)
        if (index < 0) {
            return
        }
        // The answer is updated first so its own item reflects the finished report before the card
        // is placed.
        targetMessage.isHasFinishReport = true
        targetMessage.reportId = report.id
        targetMessage.shareUrl = report.shareUrl
        adapter!!.notifyItemChanged(index)

        val reportMessage = ChatMessage("", null, null, false, ChatMessage.MessageType.SYSTEM_REPORT)
        reportMessage.isReport = true
        reportMessage.isShowOpt = true
        reportMessage.reportId = report.id
        reportMessage.reportTitle = if (CommonManager.isNotEmpty(report.title)) report.title else targetMessage.reportTitle
        reportMessage.reportResume = report.theme
        reportMessage.shareUrl = report.shareUrl
        // 重新生成的报告替换原来的卡片
        if (index + 1 < chatMessages.size && chatMessages[index + 1].isReport) {
            chatMessages[index + 1] = reportMessage
            adapter!!.notifyItemChanged(index + 1)
        } else {
            chatMessages.add(index + 1, reportMessage)
            adapter!!.notifyItemInserted(index + 1)
        }
        scrollToBottom()
    }

    /**
     * A share URL opens directly with app code and serial id appended; without one, a report id
     * starts a detail query, which shows the card once the report is done.
     */
    private fun openReport(position: Int) {
        if (position < 0) {
            return
        }
        val message = chatMessages[position]
        if (CommonManager.isNotEmpty(message.shareUrl)) {
            val url = message.shareUrl + "&encryptCodeApp=" + YqtApplication.encryptCode + "&serialId=" + CommonManager.getSerialId2()
            WebViewActivity.startWebViewWithReport(this, "报告详情", url, true, true, message.reportTitle ?: "")
        } else if (message.reportId != null) {
            reportDetail(message.reportId, message)
        }
    }

    override fun onBackPressed() {
        // Back first closes the history drawer and only then leaves the screen.
        if (binding.drawerLayout.isDrawerOpen(binding.rlDrawerLayout)) {
            binding.drawerLayout.closeDrawer(binding.rlDrawerLayout)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Clearing the shared client's callback and the speech listener means those objects no
        // longer call into this activity after it is gone. Removing all handler callbacks stops
        // the watchdog and every pending report poll.
        if (replyMessage != null) {
            AiStreamClient.getInstance().cancelStream()
            replyMessage = null
        }
        AiStreamClient.getInstance().setCallback(null)
        stopVoice()
        YqtApplication.getInstance?.getWhyTTS()?.setOnUtteranceProgressListener(null)
        voiceRecognizer?.stopRecording()
        voiceDialog?.dismiss()
        timeHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * 消息之间的间距，第一条上方也留出同样的距离
     */
    class CustomItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.bottom = spacing
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = spacing
            }
        }
    }
}
