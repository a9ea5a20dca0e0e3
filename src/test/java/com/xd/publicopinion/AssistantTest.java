/*
 * Drives the assistant chat through Robolectric against the server that AppTest provides. Each
 * test logs in as the demo account and opens ChatActivity, either through the "V助手" tab or
 * directly by intent. It then types into the input, taps send, and polls the visible texts of the
 * view tree until the expected answer appears. Counts taken from server.requests() check how often
 * a route was called, and popups and dialogs are reached through the application's shadow. Some
 * tests change shared state before running: the qcloud.asr.heard property, AppConstants.apiUrl,
 * the server's route table or its session list.
 */
package com.xd.publicopinion;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jaltero.assistant.ChatActivity;
import com.jaltero.assistant.ChatLogDetailActivity;
import com.jaltero.yq.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The AI assistant chat, asking by voice, and the chat history. */
@RunWith(RobolectricTestRunner.class)
public class AssistantTest extends AppTest {

    @Test
    public void questionsStreamAnswersInOneSessionKeptInHistory() throws Exception {
        // logInAsDemo hands back the main screen's intent, and launch builds the activity from it.
        // settle then lets the startup work run before the loop below drains the intents started
        // on the first login.
        Activity main = launch(logInAsDemo());
        settle();
        // the first login opens the assistant once by itself
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        // findText searches the whole decor view for the tab's label. The DOWN and UP are sent
        // back to back, so they form a short tap. This test expects a short tap to start
        // ChatActivity; the voice test below holds the tab down instead.
        View tab = findText(main.getWindow().getDecorView(), "V助手");
        touch(tab, MotionEvent.ACTION_DOWN);
        touch(tab, MotionEvent.ACTION_UP);
        // Robolectric records started intents without starting them. The test therefore waits for
        // the intent and launches the activity itself.
        Intent next = waitForNextActivity(main);
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());

        Activity chat = launch(next);
        // A question of only spaces is refused with a toast. Because the total below is one
        // record/create after two real questions, the blank question created no session either.
        ask(chat, "  ");
        assertEquals("请输入您的问题", ShadowToast.getTextOfLatestToast());
        ask(chat, "地铁怎么样");
        // texts(chat) is passed only as the failure message. shows keeps settling until the
        // streamed answer contains the title.
        assertTrue(texts(chat), shows(chat, "《地铁二号线早高峰故障致乘客滞留》"));
        ask(chat, "食品安全");
        assertTrue(texts(chat), shows(chat, "关于“食品安全”，"));
        // Two questions asked in one chat share a single session, so the record-creating route is
        // hit exactly once.
        assertEquals(1, count("v2/auth/record/create"));

        // The header's right button opens a popup. Its labels are compared as the whole list, so
        // both their order and their count are checked.
        chat.findViewById(R.id.header_right_btn).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("[历史记录, 新对话]", visibleTexts(menu.getContentView()).toString());
        menu.getContentView().findViewById(R.id.history_record_layout).performClick();
        View drawer = chat.findViewById(R.id.fl_drawer_layout);
        assertTrue(visibleTexts(drawer).toString(), shows(drawer, "地铁怎么样"));

        // PullToRefreshListView wraps a plain ListView. findText returns the text view, so the
        // loop climbs its parents until it reaches the row whose parent is that list, which is the
        // view that takes clicks.
        ListView sessions = ((PullToRefreshListView) chat.findViewById(R.id.refreshListView)).getRefreshableView();
        View row = findText(sessions, "地铁怎么样");
        while (row.getParent() != sessions) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        PopupWindow actions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("[删除, 重命名]", visibleTexts(actions.getContentView()).toString());
        // In this row popup, new_dialog_layout is the entry this test clicks to rename. The delete
        // step further down clicks history_record_layout.
        actions.getContentView().findViewById(R.id.new_dialog_layout).performClick();
        // shownDialog is the rename dialog now on screen. Its input is filled before 确认 is
        // clicked, and the drawer must then show the new name.
        Dialog rename = shownDialog();
        ((EditText) rename.findViewById(R.id.input_edit_text)).setText("地铁运营");
        assertTrue(clickInDialog("确认"));
        assertTrue(visibleTexts(drawer).toString(), shows(drawer, "地铁运营"));

        // A plain click on the same row, unlike the long press, opens ChatLogDetailActivity. That
        // screen must show the session's first question.
        row.performClick();
        Intent detail = waitForNextActivity(chat);
        assertEquals(ChatLogDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity log = launch(detail);
        assertTrue(texts(log), shows(log, "地铁怎么样"));

        // Each long press shows a new popup, so the latest one is fetched again rather than
        // reusing actions.
        row.performLongClick();
        actions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        actions.getContentView().findViewById(R.id.history_record_layout).performClick();
        assertButtonsShowWords(shownDialog());
        assertTrue(clickInDialog("确认"));
        // Deletion is asynchronous. The test first waits for the success toast, then for the
        // renamed session to leave the drawer's texts.
        assertTrue(waitUntil(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(visibleTexts(drawer).toString(), waitUntil(() -> !visibleTexts(drawer).contains("地铁运营")));
    }

    @Test
    public void holdingTheChatTabAsksWhatWasSaid() throws Exception {
        Activity main = launch(logInAsDemo());
        settle();
        // the first login opens the assistant once by itself
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        // RECORD_AUDIO is granted before the press. The property carries the text that the test
        // later expects back as the recognized question.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        System.setProperty("qcloud.asr.heard", "新能源汽车");
        View tab = findText(main.getWindow().getDecorView(), "V助手");
        touch(tab, MotionEvent.ACTION_DOWN);
        // a long press: the press timer runs on its own thread
        assertTrue("voice dialog", waitUntil(() -> shownDialog() != null && shownDialog().findViewById(R.id.linear_content) != null));
        // The dialog is fetched once here, after the wait proved it has its content view.
        Dialog voice = shownDialog();
        int[] at = new int[2];
        // released over the dialog's content: send
        View content = voice.findViewById(R.id.linear_content);
        // getLocationOnScreen fills at with the content's top-left corner, and the UP adds half
        // the width and height. For example, content at (100, 400) sized 200×80 is released at
        // (200, 440), over the content, which means send.
        content.getLocationOnScreen(at);
        MotionEvent up = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP,
                at[0] + content.getWidth() / 2f, at[1] + content.getHeight() / 2f, 0);
        // The UP is dispatched to the tab, which received the DOWN and still owns the gesture, not
        // to the dialog.
        tab.dispatchTouchEvent(up);
        Intent next = waitForNextActivity(main);
        // The property is cleared once the intent has arrived, before the assertions, so later
        // tests do not read it.
        System.clearProperty("qcloud.asr.heard");
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        // The recognized text travels in the "question" extra. The launched chat asks it by
        // itself, and the line below waits for its answer.
        assertEquals("新能源汽车", next.getStringExtra("question"));

        Activity chat = launch(next);
        assertTrue(texts(chat), shows(chat, "《新能源汽车销量再创新高》"));
    }

    @Test
    public void analysisAnswerCreatesReportOpenedFromHistory() throws Exception {
        logInAsDemo();
        // The chat is launched directly; logInAsDemo is called only for the logged-in state it
        // leaves behind.
        Activity chat = launch(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("autoPlay", false));
        ask(chat, "地铁舆情分析");
        assertTrue(texts(chat), shows(chat, "信息总量："));
        assertTrue(texts(chat), shows(chat, "生成报告"));
        // Tapping 生成报告 must make exactly one saveAiAnalysis request, and the report card must
        // appear afterwards.
        findText(chat.getWindow().getDecorView(), "生成报告").performClick();
        // the report is written on the server; the chat polls until it is ready and shows its card
        assertTrue(texts(chat), shows(chat, "“地铁”舆情分析报告"));
        assertEquals(1, count("v2/auth/saveAiAnalysis"));

        chat.findViewById(R.id.header_right_btn).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.history_record_layout).performClick();
        View drawer = chat.findViewById(R.id.fl_drawer_layout);
        assertTrue(visibleTexts(drawer).toString(), shows(drawer, "地铁舆情分析"));
        // This is the same climb from text view to list row as in the first test.
        ListView sessions = ((PullToRefreshListView) chat.findViewById(R.id.refreshListView)).getRefreshableView();
        View row = findText(sessions, "地铁舆情分析");
        while (row.getParent() != sessions) {
            row = (View) row.getParent();
        }
        row.performClick();
        Activity log = launch(waitForNextActivity(chat));
        // The session's log screen carries a 查看报告 button. That button opens WebViewActivity with
        // the report URL in the "url" extra.
        assertTrue(texts(log), shows(log, "查看报告"));
        findText(log.getWindow().getDecorView(), "查看报告").performClick();
        Intent report = waitForNextActivity(log);
        assertEquals(WebViewActivity.class.getName(), report.getComponent().getClassName());
        // The URL's keyword is the subject of the question, and the trailing "&" requires further
        // query parameters after it.
        assertTrue(report.getStringExtra("url"), report.getStringExtra("url").contains("page/ai-report?keyword=地铁&"));
    }

    /** With the assistant's server out of reach, the answer says so at once, not at the answer's time limit. */
    @Test
    public void unreachableServerFailsTheAnswerAtOnce() throws Exception {
        logInAsDemo();
        Activity chat = launch(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("autoPlay", false));
        // The first answer comes through the working server, which proves the chat works before
        // its address is swapped.
        ask(chat, "地铁怎么样");
        assertTrue(texts(chat), shows(chat, "《地铁二号线早高峰故障致乘客滞留》"));
        String apiUrl = app.config.AppConstants.apiUrl;
        int port;
        // Port 0 lets the system choose a free port. try-with-resources closes the socket straight
        // away, so connections to that port are refused rather than left waiting.
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        // apiUrl is a static field read by every later test, so the finally block puts the saved
        // value back even when an assertion fails.
        app.config.AppConstants.apiUrl = "http://127.0.0.1:" + port + "/";
        try {
            ask(chat, "食品安全");
            // The error text is polled with waitUntil rather than through shows and its
            // settleUntil.
            assertTrue(texts(chat), waitUntil(() -> texts(chat).contains("网络异常，请稍后再试")));
        } finally {
            app.config.AppConstants.apiUrl = apiUrl;
        }
    }

    @Test
    public void historyThatFailedToLoadSaysSoAndLoadsOnRefresh() throws Exception {
        // the server answers the history with an HTTP error: it has no route for it
        java.lang.reflect.Field field = stubserver.Store.class.getDeclaredField("routes");
        // routes is a private field of the server's store, so it is read through reflection.
        // Removing the entry leaves the history request without a route, and the removed value is
        // kept so it can be put back.
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, String> routes = (Map<String, String>) field.get(server.store());
        String records = routes.remove("v2/auth/records");
        logInAsDemo();
        Activity chat = launch(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("autoPlay", false));
        chat.findViewById(R.id.header_right_btn).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.history_record_layout).performClick();
        View drawer = chat.findViewById(R.id.fl_drawer_layout);
        assertTrue(visibleTexts(drawer).toString(), shows(drawer, "加载数据失败，请稍后再试"));

        // The route is restored before the tap, so the refresh control's reload reaches the server
        // and shows a seed session.
        routes.put("v2/auth/records", records);
        chat.findViewById(R.id.refresh).performClick();
        assertTrue(visibleTexts(drawer).toString(), shows(drawer, "地铁故障舆情怎么样"));
    }

    @Test
    public void historyLoadsItsLastPageAfterThatPageFailedOnce() throws Exception {
        // 21 sessions: the oldest, 会话1, is alone on the second page
        java.lang.reflect.Method live = stubserver.Store.class.getDeclaredMethod("list", String.class);
        // The private list method returns the store's live sessions list, so the sessions added
        // here are what the server pages through.
        live.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> stored = (List<Map<String, Object>>) live.invoke(server.store(), "sessions");
        for (int i = 1; i <= 20; i++) {
            // Each copy starts from the first stored session and then gets its own id, sessionId
            // and name. updateTime is set at minute i of the same hour. %02d pads the minute, so
            // for i = 7 the time ends "10:07:00" and the times sort as strings in time order.
            Map<String, Object> session = new java.util.LinkedHashMap<>(stored.get(0));
            session.put("id", 100 + i);
            session.put("sessionId", "p" + i);
            session.put("sessionName", "会话" + i);
            session.put("updateTime", String.format("2026-12-01 10:%02d:00", i));
            stored.add(session);
        }
        logInAsDemo();
        Activity chat = launch(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("autoPlay", false));
        chat.findViewById(R.id.header_right_btn).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.history_record_layout).performClick();
        View drawer = chat.findViewById(R.id.fl_drawer_layout);
        assertTrue(visibleTexts(drawer).toString(), shows(drawer, "地铁故障舆情怎么样"));
        ListView sessions = ((PullToRefreshListView) chat.findViewById(R.id.refreshListView)).getRefreshableView();

        // the second page fails once; scrolled to the end again, the list asks for it again
        int pages = count("v2/auth/records");
        // forceCode with a count of one is expected to fail the next request with code 5001.
        // Scrolling to the last row then asks for the second page.
        server.forceCode("5001", 1);
        sessions.setSelection(sessions.getCount() - 1);
        assertTrue(waitUntil(() -> count("v2/auth/records") == pages + 1));
        assertTrue(visibleTexts(drawer).toString(), waitUntil(() -> {
            // setSelection is repeated inside the poll because the list requests the page again
            // only when it is scrolled to the end again.
            sessions.setSelection(sessions.getCount() - 1);
            return visibleTexts(drawer).contains("会话1");
        }));
    }

    private static boolean shows(Activity activity, String text) throws InterruptedException {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View root, String text) throws InterruptedException {
        // a report is ready on the second poll, 10 s after it is asked for: the clock runs on while answers are slow
        return settleUntil(() -> visibleTexts(root).toString().contains(text));
    }

    private static String texts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView()).toString();
    }

    private static void ask(Activity chat, String question) {
        ((EditText) chat.findViewById(R.id.edit_input)).setText(question);
        chat.findViewById(R.id.img_send).performClick();
    }

    private static void touch(View view, int action) {
        // Both the down time and the event time are now, and (1, 1) is a point just inside the
        // view's top-left corner.
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 1, 1, 0));
    }

    private static int count(String path) {
        // Counts requests whose path equals the given one exactly, so a longer path containing it
        // is not counted.
        int n = 0;
        for (Map<String, Object> r : server.requests()) {
            n += path.equals(r.get("path")) ? 1 : 0;
        }
        return n;
    }
}
