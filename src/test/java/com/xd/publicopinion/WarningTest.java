/*
 * Robolectric tests that drive the warning screens against a stub server and check what each
 * screen shows and sends. Each test logs in with the seed account. It then opens a screen by
 * tapping the main screen's 预警 tab or by launching an activity with hand-built extras. Each screen
 * the code starts is read back from the shadow application's started-activity queue, in the order
 * it was started, and launched in turn. Assertions read the visible texts, the views' state and
 * the server's request log. Some tests change the server's store through reflection or tamper with
 * connectivity first, so later screens in that test see the changed data.
 */
package com.xd.publicopinion;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.app.YqtApplication;
import com.jaltero.assistant.ChatActivity;
import com.jaltero.yq.activity.DetailActivity;
import com.jaltero.yq.activity.DetailWarnActivity;
import com.jaltero.yq.activity.PushListActivity;
import com.jaltero.yq.activity.PushListDetailActivity;
import com.jaltero.yq.activity.SelectContactActivity;
import com.jaltero.yq.activity.SentiSettingActivity;
import com.jaltero.yq.activity.WarnAllActivity;
import com.jaltero.yq.activity.WarnEditActivity;
import com.jaltero.yq.activity.WarnPlanActivity;
import com.jaltero.yq.activity.WarnPreviewActivity;
import com.jaltero.yq.activity.WarnReceiverActivity;
import com.jaltero.yq.activity.WarnSentiActivity;
import com.jaltero.yq.activity.WarnWebViewActivity;
import com.jaltero.yq.activity.WarningReportActivity;
import com.jaltero.yq.fragment.PersonWarnFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The warning tab, its lists, details, plans, reports, receivers and read-aloud. */
@RunWith(RobolectricTestRunner.class)
public class WarningTest extends AppTest {

    /** Logs the seed account in; the main screen's intent, however long the answers take on a busy machine. */
    private static Intent mainScreen() throws InterruptedException {
        // logInAsDemo may hand back null before the main screen's intent is queued. Each round
        // advances the main looper's clock by 200 ms, sleeps 50 ms of real time for background
        // answers, then polls the queue again. There are at most 100 rounds, so the wait gives up
        // after about 5 s of real sleeping.
        Intent main = logInAsDemo();
        for (int i = 0; main == null && i < 100; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Thread.sleep(50);
            main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // The toast is printed only to explain the retry in the test log. The second login's
        // result is returned as it is, even if it is still null.
        if (main == null) {
            // seen once in a long run: the login refused with the seed password; a second try passes
            System.out.println("login retried: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            main = logInAsDemo();
        }
        return main;
    }

    /** The next screen the activity opens, past the assistant that the main screen opens on a first login. */
    private static Intent nextScreen(Activity activity) throws InterruptedException {
        // Chat intents are skipped one by one, so a first-login assistant screen never reaches the
        // caller. The loop ends on the first other screen, or on null, which is returned
        // unchanged.
        Intent next = waitForNextActivity(activity);
        while (next != null && next.getComponent().getClassName().equals(ChatActivity.class.getName())) {
            next = waitForNextActivity(activity);
        }
        return next;
    }

    /**
     * Title of a seed warning, used as the anchor row in most tests. Rows are matched with
     * contains, so any text that includes this title counts.
     */
    private static final String FIRST = "地铁二号线早高峰故障致乘客滞留";

    @Test
    public void warningTabShowsTodaysWarningsAndCounts() throws Exception {
        Activity main = warningTab();
        System.out.println("warning tab: " + texts(main));
        assertTrue(texts(main), waitUntil(() -> texts(main).contains(FIRST)));
        TextView stats = main.findViewById(R.id.text_gs);
        // the header counts the warnings published from today's start up to now (the seed's newest day is today)
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        // A publishTime of "D 09:30:00" sorts after the bare "D", so it passes the first test; it
        // also passes the second if it is not later than now. "D 23:00:00" fails when now is "D
        // 14:00:00", and any time of the day before fails the first test.
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> today = ((List<Map<String, Object>>) server.store().collection("warnings")).stream()
                .filter(w -> String.valueOf(w.get("publishTime")).compareTo(now.substring(0, 10)) > 0 && String.valueOf(w.get("publishTime")).compareTo(now) <= 0)
                .collect(java.util.stream.Collectors.toList());
        // String.valueOf lets customFlag1 be a number or a string; a missing flag becomes "null"
        // and is not counted.
        long sensitive = today.stream().filter(w -> "2".equals(String.valueOf(w.get("customFlag1")))).count();
        // With 5 warnings today, 2 of them with flag 2, the header must contain "共有预警信息5条，其中敏感2条"
        // exactly, full-width comma included.
        assertTrue(stats.getText().toString(), waitUntil(() -> stats.getText().toString().contains("共有预警信息" + today.size() + "条，其中敏感" + sensitive + "条")));
    }

    /** Sent with no conditions, the tab lists today's warnings only, as many rows as its header counts. */
    @Test
    public void warningTabListsTodaysWarningsOnly() throws Exception {
        Activity main = warningTab();
        assertTrue(texts(main), waitUntil(() -> texts(main).contains(FIRST)));
        RecyclerView rows = main.findViewById(R.id.recycler);
        TextView stats = main.findViewById(R.id.text_gs);
        // the header counts up to now; the seed's newest day may hold warnings of later today, listed under today too
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        @SuppressWarnings("unchecked")
        long later = ((List<Map<String, Object>>) server.store().collection("warnings")).stream()
                .filter(w -> String.valueOf(w.get("publishTime")).startsWith(now.substring(0, 10)) && String.valueOf(w.get("publishTime")).compareTo(now) > 0).count();
        // The adapter count is read again on each try, so the expected header follows the list as
        // it fills. With 7 rows and 2 later warnings, the header must say 5.
        assertTrue(stats.getText() + " above " + rows.getAdapter().getItemCount() + " rows",
                waitUntil(() -> stats.getText().toString().contains("共有预警信息" + (rows.getAdapter().getItemCount() - later) + "条")));
    }

    @Test
    public void openingAWarningMarksItRead() throws Exception {
        Activity main = warningTab();
        assertTrue(waitUntil(() -> texts(main).contains(FIRST)));
        clickRow(main, FIRST);
        Intent next = nextScreen(main);
        assertEquals(DetailWarnActivity.class.getName(), next.getComponent().getClassName());
        // The request count is taken just before the detail launches, so sentSince looks only at
        // requests made from the detail screen on.
        int before = server.requests().size();
        Activity detail = launch(next);
        assertTrue(texts(detail), waitUntil(() -> texts(detail).contains(FIRST)));
        assertTrue("marked read", waitUntil(() -> sentSince(before, "v2/warning/sendRecord/updateRead")));
        // Any visible text containing "100" passes, read over the decor view of the detail window.
        assertTrue("阅读数 " + texts(detail), waitUntil(() -> visibleTexts(detail.getWindow().getDecorView()).contains("100")));
        // the keyword line shows beside its caption once the list item answers its matched words (highLight)
        assertTrue("涉及词 " + texts(detail), waitUntil(() -> texts(detail).contains("涉及词, 地铁+公交")));

        // A fresh login and main screen; the first main screen is not reused.
        Activity again = warningTab();
        assertTrue(waitUntil(() -> texts(again).contains(FIRST)));
        // the list may show before its refresh from the server
        waitUntil(() -> texts(again).contains(FIRST) && shadowOf(row(again, FIRST).findViewById(R.id.iv_readCircle).getBackground()).getCreatedFromResId() == R.drawable.icon_warn_read_new);
        View dot = row(again, FIRST).findViewById(R.id.iv_readCircle);
        assertEquals(R.drawable.icon_warn_read_new, shadowOf(dot.getBackground()).getCreatedFromResId());
    }

    @Test
    public void allWarningsListsSystemWarnings() throws Exception {
        // the seed's 强敏感 warning, moved to today: 属性 全部 (sent as 1,2,5,3) lists and counts it beside the others
        java.lang.reflect.Method live = stubserver.Store.class.getDeclaredMethod("list", String.class);
        live.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> warnings = (List<Map<String, Object>>) live.invoke(server.store(), "warnings");
        // Gives warning n2008 the publishTime of the store's first warning. If no warning has that
        // indexId, get() throws NoSuchElementException.
        warnings.stream().filter(w -> "n2008".equals(w.get("indexId"))).findFirst().get().put("publishTime", warnings.get(0).get("publishTime"));
        Activity main = warningTab();
        // text_findAll opens the full list. waitForNextActivity returns its intent without the
        // chat skip that nextScreen does.
        main.findViewById(R.id.text_findAll).performClick();
        Intent next = waitForNextActivity(main);
        assertEquals(WarnAllActivity.class.getName(), next.getComponent().getClassName());
        Activity all = launch(next);
        // system warnings on the first page, manual ones on the second
        assertTrue(texts(all), waitUntil(() -> texts(all).contains(FIRST) && texts(all).contains("校园食堂食品安全检查结果公布")));
        // A substring check: any visible text containing "2条" passes.
        assertTrue(texts(all), waitUntil(() -> texts(all).contains("2条")));
        android.widget.ListView list = (android.widget.ListView) row(all, FIRST).getParent();
        // Selecting the last position scrolls the ListView to its end. Rows beyond the first page
        // show only if the list loads more there.
        list.setSelection(list.getCount() - 1);
        assertTrue(texts(all), waitUntil(() -> texts(all).contains("新能源汽车自燃事件引发关注")));
        // 今天: a warning of four days ago is not listed
        assertFalse(texts(all), texts(all).contains("某连锁餐厅被曝食品安全问题"));
        // the filters say what they filter
        assertTrue(texts(all), texts(all).contains("全部来源") && texts(all).contains("媒体级别"));
    }

    /** Sharing a system warning from 全部预警, with nothing favorited before, hands the share screen that warning's keyword. */
    @Test
    public void sharingAWarningPassesItsOwnKeyword() throws Exception {
        Activity main = warningTab();
        main.findViewById(R.id.text_findAll).performClick();
        Activity all = launch(waitForNextActivity(main));
        assertTrue(texts(all), waitUntil(() -> texts(all).contains(FIRST)));
        View first = row(all, FIRST);
        android.widget.ListView list = (android.widget.ListView) first.getParent();
        // The adapter item behind the row, found from the row's position in its ListView.
        com.jaltero.pojo.SentiNews item = (com.jaltero.pojo.SentiNews) list.getItemAtPosition(list.getPositionForView(first));
        assertFalse(item.getKeyword() == null || item.getKeyword().isEmpty());
        // what the row's 分享 action posts
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.jaltero.pojo.event.EventMsg("warn_list_oper_share", item, "warningFragment_1"));
        Intent share = waitForNextActivity(all);
        assertEquals(com.jaltero.yq.activity.ShareActivity.class.getName(), share.getComponent().getClassName());
        // The share intent must carry exactly this item's keyword, not one taken from elsewhere.
        assertEquals(item.getKeyword(), share.getStringExtra("referenceKeywords"));
    }

    /** A row shows the badge of its own author: refreshed after its author lost the verification, the row shows none. */
    @Test
    public void refreshedRowDropsTheBadgeOfAnUnverifiedAuthor() throws Exception {
        Activity main = warningTab();
        main.findViewById(R.id.text_findAll).performClick();
        Activity all = launch(waitForNextActivity(main));
        assertTrue(texts(all), waitUntil(() -> texts(all).contains(FIRST)));
        // The seed author of FIRST is verified at the start, so the badge is visible before the
        // change below.
        assertEquals(View.VISIBLE, row(all, FIRST).findViewById(R.id.iv_verifiedType).getVisibility());
        java.lang.reflect.Method live = stubserver.Store.class.getDeclaredMethod("list", String.class);
        live.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> warnings = (List<Map<String, Object>>) live.invoke(server.store(), "warnings");
        // Drops the verification of the FIRST warning's author (indexId n2001) in the store,
        // before the list is refreshed.
        warnings.stream().filter(w -> "n2001".equals(w.get("indexId"))).findFirst().get().put("verifiedType", 0);
        View list = row(all, FIRST);
        // Walks up from the row until the pull-to-refresh wrapper that holds the list.
        while (!(list instanceof com.handmark.pulltorefresh.library.PullToRefreshBase)) {
            list = (View) list.getParent();
        }
        int before = server.requests().size();
        ((com.handmark.pulltorefresh.library.PullToRefreshBase<?>) list).setRefreshing(true);
        // The row is searched for again on each try, because a refresh may bind the title to a
        // different row view. The request check makes sure a new search actually ran.
        assertTrue(waitUntil(() -> sentSince(before, "v2/warning/searchList") && texts(all).contains(FIRST)
                && row(all, FIRST).findViewById(R.id.iv_verifiedType).getVisibility() != View.VISIBLE));
    }

    @Test
    public void warningPlansListAndOpenEdit() throws Exception {
        Activity main = warningTab();
        main.findViewById(R.id.text_set).performClick();
        Intent next = waitForNextActivity(main);
        assertEquals(WarnPlanActivity.class.getName(), next.getComponent().getClassName());
        Activity plans = launch(next);
        System.out.println("plans: " + texts(plans));
        assertTrue(texts(plans), waitUntil(() -> texts(plans).contains("敏感信息实时预警")));
        clickRow(plans, "敏感信息实时预警");
        Intent edit = waitForNextActivity(plans);
        assertNotNull(edit);
        assertEquals(WarnEditActivity.class.getName(), edit.getComponent().getClassName());
        // The seed plan opened here has the id "1".
        assertEquals("1", edit.getStringExtra("warningId"));
        // The plan comes with its schemes; renamed and saved, it stays the one plan.
        Activity editor = launch(edit);
        assertTrue(texts(editor), waitUntil(() -> "城市交通".equals(((TextView) editor.findViewById(R.id.tv_warn_plan)).getText().toString())));
        // saved as 实时预警, it shows that one marked (its background and text colour), 定时预警 not; a tap on 定时预警 moves the mark
        TextView realTime = editor.findViewById(R.id.tv_realTime), timing = editor.findViewById(R.id.tv_timing);
        // getCurrent picks the state drawable now shown. It is kept so the identity check after
        // the tap can see the background change.
        Drawable marked = realTime.getBackground().getCurrent();
        int markedColor = realTime.getCurrentTextColor();
        // The marked button is selected and has a text colour that the unmarked one lacks.
        assertTrue(realTime.isSelected() && !timing.isSelected() && timing.getCurrentTextColor() != markedColor);
        timing.performClick();
        assertTrue(!realTime.isSelected() && timing.isSelected() && timing.getCurrentTextColor() == markedColor && realTime.getBackground().getCurrent() != marked);
        ((TextView) editor.findViewById(R.id.warn_name)).setText("地铁运营预警");
        // header_right_btn saves the plan; the editor finishes once the save answers.
        editor.findViewById(R.id.header_right_btn).performClick();
        assertTrue(waitUntil(editor::isFinishing));
        // Launching the same list intent again shows a fresh list read from the server.
        Activity again = launch(next);
        assertTrue(texts(again), waitUntil(() -> texts(again).contains("地铁运营预警") && !texts(again).contains("敏感信息实时预警")));
        // Exactly two plans must remain. A save that added a plan instead of renaming the one
        // opened would raise this count.
        assertEquals(2, ((List<?>) server.store().collection("warnPlans")).size());
        // saved as 定时预警, it reopens with that one marked
        clickRow(again, "地铁运营预警");
        Activity reopened = launch(waitForNextActivity(again));
        assertTrue(waitUntil(() -> reopened.findViewById(R.id.tv_timing).isSelected() && !reopened.findViewById(R.id.tv_realTime).isSelected()));
    }

    /** A plan keeps the receivers it was saved with: its rows count them before and after a pick, and its pickers reopen with them ticked. */
    @Test
    public void planReceiversSurviveSaveAndReopen() throws Exception {
        Activity main = warningTab();
        main.findViewById(R.id.text_set).performClick();
        Activity plans = launch(waitForNextActivity(main));
        assertTrue(texts(plans), waitUntil(() -> texts(plans).contains("敏感信息实时预警")));
        clickRow(plans, "敏感信息实时预警");
        Intent edit = waitForNextActivity(plans);
        Activity editor = launch(edit);
        TextView phones = editor.findViewById(R.id.tv_warn_phone_icon);
        TextView emails = editor.findViewById(R.id.tv_warn_email_icon);
        // the seed plan's receivers: 李华 by SMS and by e-mail
        assertTrue(phones.getText() + " " + emails.getText(), waitUntil(() -> "1人".equals(phones.getText().toString()) && "1人".equals(emails.getText().toString())));

        // 短信: add 王芳 beside 李华
        editor.findViewById(R.id.warn_phone).performClick();
        Intent pick = waitForNextActivity(editor);
        Activity receivers = launch(pick);
        assertTrue(texts(receivers), waitUntil(() -> texts(receivers).contains("李华")));
        receivers.findViewById(R.id.header_right_btn).performClick();
        Intent add = waitForNextActivity(receivers);
        Activity select = launch(add);
        assertTrue(texts(select), waitUntil(() -> texts(select).contains("王芳")));
        // Select-all ticks only contacts that are not yet receivers, so 王芳 is ticked here and 李华
        // is not ticked twice.
        select.findViewById(R.id.ll_btn_check).performClick();
        select.findViewById(R.id.btn_save).performClick();
        // Results are handed back by hand, the innermost first: select's result reaches the
        // receiver list, then the receiver list is saved, then its result reaches the editor.
        // Swapping the order would save the receiver list before it knew of 王芳.
        shadowOf(receivers).receiveResult(add, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        receivers.findViewById(R.id.btn_save).performClick();
        shadowOf(editor).receiveResult(pick, shadowOf(receivers).getResultCode(), shadowOf(receivers).getResultIntent());
        assertEquals("2人", phones.getText().toString());
        editor.findViewById(R.id.header_right_btn).performClick();
        assertTrue(waitUntil(editor::isFinishing));

        // reopened: the rows count what was saved (e-mail untouched), and the 短信 and 邮件 pickers tick it
        Activity again = launch(edit);
        assertTrue(texts(again), waitUntil(() -> "2人".equals(((TextView) again.findViewById(R.id.tv_warn_phone_icon)).getText().toString())
                && "1人".equals(((TextView) again.findViewById(R.id.tv_warn_email_icon)).getText().toString())));
        again.findViewById(R.id.warn_phone).performClick();
        Activity sms = launch(waitForNextActivity(again));
        // 王芳's number, 李华's name and the count of two must all show, so both saved SMS receivers
        // come back ticked.
        assertTrue(texts(sms), waitUntil(() -> texts(sms).contains("李华") && texts(sms).contains("13800000002") && texts(sms).contains("确定(2)")));
        again.findViewById(R.id.warn_email).performClick();
        Activity mail = launch(waitForNextActivity(again));
        assertTrue(texts(mail), waitUntil(() -> texts(mail).contains("lihua@example.com") && texts(mail).contains("确定(1)")));
    }

    /** A plan saved for two schemes of our own reopens naming them beside its word field, also after one scheme's 预警设置 saved a plan of its own. */
    @Test
    public void planSavedForTwoSchemesReopensNamingThem() throws Exception {
        Activity main = warningTab();
        for (String[] scheme : new String[][]{{"地铁安全", "地铁+安全"}, {"校园餐饮", "校园+食堂"}}) {
            // Each round creates one scheme in group 41, the same way the scheme screen's add
            // action does; the keyword line joins two words with +. The activity finishes once the
            // scheme is saved.
            Activity add = launch(new Intent(RuntimeEnvironment.getApplication(), SentiSettingActivity.class).putExtra("setType", "add").putExtra("keywordId", "")
                    .putExtra("groupId", "41").putExtra("groupName", "企业舆情").putExtra("plateId", "1003").putExtra("matchMax", 100));
            ((EditText) add.findViewById(R.id.senti_name)).setText(scheme[0]);
            ((EditText) add.findViewById(R.id.match_keyword)).setText(scheme[1]);
            add.findViewById(R.id.header_right_btn).performClick();
            assertTrue(waitUntil(add::isFinishing));
        }
        main.findViewById(R.id.text_set).performClick();
        Intent list = waitForNextActivity(main);
        Activity plans = launch(list);
        assertTrue(texts(plans), waitUntil(() -> texts(plans).contains("敏感信息实时预警")));
        // On the plan list, the header button opens a blank editor for a new plan.
        plans.findViewById(R.id.header_right_btn).performClick();
        Activity editor = launch(waitForNextActivity(plans));
        editor.findViewById(R.id.warn_plan).performClick();
        Intent pick = waitForNextActivity(editor);
        Activity schemes = launch(pick);
        assertTrue(texts(schemes), waitUntil(() -> texts(schemes).contains("校园餐饮")));
        // Each tap ticks one scheme. Both ticks are needed before the header button returns them
        // as the result.
        clickRow(schemes, "地铁安全");
        clickRow(schemes, "校园餐饮");
        schemes.findViewById(R.id.header_right_btn).performClick();
        shadowOf(editor).receiveResult(pick, shadowOf(schemes).getResultCode(), shadowOf(schemes).getResultIntent());
        ((TextView) editor.findViewById(R.id.warn_name)).setText("地铁校园预警");
        editor.findViewById(R.id.header_right_btn).performClick();
        assertTrue(waitUntil(editor::isFinishing));

        // 地铁安全's 预警设置 (as its scheme menu opens it) finds no plan of its own; saved unchanged, it makes one, which reopens there
        Object subway = ((List<Map<String, Object>>) server.store().collection("keywords")).stream()
                .filter(k -> "地铁安全".equals(k.get("keywordName"))).findFirst().get().get("keywordId");
        // Opens the editor as a single scheme's 预警设置 does, with the scheme fixed by keywordId and
        // isSingleSenti set.
        Intent single = new Intent(RuntimeEnvironment.getApplication(), WarnEditActivity.class).putExtra("keywordId", subway + "")
                .putExtra("keywordName", "地铁安全").putExtra("plateId", "1003").putExtra("warningType", 1).putExtra("isSingleSenti", true);
        Activity own = launch(single);
        // The 暂无数据 toast marks that no plan was found for this scheme, so the editor starts blank.
        assertTrue(texts(own), waitUntil(() -> "暂无数据".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        own.findViewById(R.id.header_right_btn).performClick();
        assertTrue(waitUntil(own::isFinishing));
        Activity ownAgain = launch(single);
        // 删除预警 shows only once the editor has loaded an existing plan for this scheme.
        assertTrue(texts(ownAgain), waitUntil(() -> texts(ownAgain).contains("删除预警")));

        // reopened from the list, the label beside the word field names both schemes, as a seed plan's names its one
        Activity again = launch(list);
        assertTrue(texts(again), waitUntil(() -> texts(again).contains("地铁校园预警")));
        clickRow(again, "地铁校园预警");
        Activity reopened = launch(waitForNextActivity(again));
        TextView label = reopened.findViewById(R.id.tv_warn_keyword);
        // The names are joined by a bare comma, in the order picked, with no space between them.
        assertTrue(label.getText().toString(), waitUntil(() -> "地铁安全,校园餐饮".equals(label.getText().toString())));
    }

    @Test
    public void warningReportsOpenInWebView() throws Exception {
        Activity main = warningTab();
        // btn_ribao opens the report list.
        main.findViewById(R.id.btn_ribao).performClick();
        Intent next = waitForNextActivity(main);
        assertEquals(WarningReportActivity.class.getName(), next.getComponent().getClassName());
        Activity reports = launch(next);
        System.out.println("reports: " + texts(reports));
        assertTrue(texts(reports), waitUntil(() -> texts(reports).contains("12月第2周预警报告")));
        findText(reports.getWindow().getDecorView(), "12月第2周预警报告").performClick();
        Intent web = waitForNextActivity(reports);
        assertEquals(WarnWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("12月第2周预警报告", web.getStringExtra("title"));
        // The report page URL must be the stub server's base URL plus the report's path, so the
        // web view loads from the same server.
        assertEquals(server.baseUrl() + "page/report-1", web.getStringExtra("url"));
        assertEquals("2026-12-07", web.getStringExtra("startTime"));
    }

    /** The manual warnings list shows the warnings sent by hand, not the system's. */
    @Test
    public void manualWarningsListTheSentOnes() throws Exception {
        // The intent is dropped; only the logged-in session is needed to host the fragment.
        mainScreen();
        // Nothing in the app opens PersonWarnFragment (see the README); hosted as a page.
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        // commitNow attaches the fragment at once, so its views exist when the check below starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, PersonWarnFragment.init(new Bundle())).commitNow();
        assertTrue(texts(host), settleUntil(() -> texts(host).contains("公交新线路开通 市民出行更便捷")));
        assertFalse(texts(host), texts(host).contains(FIRST));
    }

    /** Without a network the reload panel's tap ends at once: the panel can be tapped again and then lists the warnings. */
    @Test
    public void manualWarningsReloadPanelWorksAgainAfterNoNetwork() throws Exception {
        mainScreen();
        // The active network is saved here so that it can be restored later in the test.
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        // No active network makes the fragment's first load, and the tap below, fail at once.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, PersonWarnFragment.init(new Bundle())).commitNow();
        settle();
        View panel = host.findViewById(R.id.refresh);
        panel.performClick();
        settle();
        // The panel must be enabled again and the loading view gone, or a second tap could not
        // start a reload.
        assertTrue("panel enabled", panel.isEnabled());
        assertEquals(View.GONE, host.findViewById(R.id.loading).getVisibility());
        // With the network restored, the same panel tap must now load and list the warnings.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        panel.performClick();
        assertTrue(texts(host), waitUntil(() -> texts(host).contains("公交新线路开通 市民出行更便捷")));
    }

    @Test
    public void warningReceiversListContactsAndAddMore() throws Exception {
        mainScreen();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WarnReceiverActivity.class);
        intent.putExtra("dataType", 1);
        intent.putExtra("isModWarn", true);
        intent.putExtra("warningId", "1");
        // An empty checkedContact starts the list with no contact passed in from the caller; the
        // receivers come from plan "1" itself.
        intent.putExtra("checkedContact", "");
        Activity receivers = launch(intent);
        System.out.println("receivers: " + texts(receivers));
        assertTrue(texts(receivers), waitUntil(() -> texts(receivers).toString().contains("李华")));
        receivers.findViewById(R.id.header_right_btn).performClick();
        Intent next = waitForNextActivity(receivers);
        assertEquals(SelectContactActivity.class.getName(), next.getComponent().getClassName());
        Activity select = launch(next);
        System.out.println("contacts: " + texts(select));
        assertTrue(texts(select), waitUntil(() -> texts(select).toString().contains("王芳")));
        // select-all reads 全选, starts unticked and ticks every contact not yet a receiver
        assertNotNull(texts(select), findText(select.findViewById(R.id.ll_btn_check), "全选"));
        assertNotNull(((android.widget.ImageView) select.findViewById(R.id.iv_btn_check_icon)).getDrawable());
        select.findViewById(R.id.ll_btn_check).performClick();
        // Plan "1" already has 李华 by SMS, so select-all adds only 王芳 and the count is 1.
        assertEquals("确定(1)", ((TextView) select.findViewById(R.id.btn_save)).getText().toString());
        // a new plan has no receivers yet: 通讯录 reads 确定(0) before any tap
        Activity none = launch(intent.putExtra("isModWarn", false).putExtra("warningId", ""));
        none.findViewById(R.id.header_right_btn).performClick();
        Activity empty = launch(waitForNextActivity(none));
        assertTrue(texts(empty), waitUntil(() -> texts(empty).contains("王芳")));
        // Nothing is ticked before a tap, because a new plan has no receivers yet.
        assertEquals("确定(0)", ((TextView) empty.findViewById(R.id.btn_save)).getText().toString());
    }

    /** 删除 shows only after 编辑, and 编辑 sits at the right, clear of 全选. */
    @Test
    public void warningReceiversShowDeleteOnlyWhenEditing() throws Exception {
        mainScreen();
        Activity receivers = launch(new Intent(RuntimeEnvironment.getApplication(), WarnReceiverActivity.class)
                .putExtra("dataType", 1).putExtra("isModWarn", true).putExtra("warningId", "1").putExtra("checkedContact", ""));
        assertTrue(texts(receivers), waitUntil(() -> texts(receivers).toString().contains("李华")));
        View edit = receivers.findViewById(R.id.tv_deleteEdit);
        View delete = receivers.findViewById(R.id.tv_delete);
        // isShown also needs every ancestor to be visible, so a hidden parent hides 删除 as well.
        assertFalse(texts(receivers), delete.isShown());
        // The edit button must start at or to the right of the select-all block's right edge, so
        // the two do not overlap.
        assertTrue(edit.getLeft() >= receivers.findViewById(R.id.ll_allSelect).getRight());
        edit.performClick();
        // The first tap switches to editing: 删除 shows and the button reads 完成.
        assertTrue(texts(receivers), delete.isShown() && texts(receivers).contains("完成"));
        edit.performClick();
        assertFalse(texts(receivers), delete.isShown());
    }

    @Test
    public void warningIsReadAloudAndPaused() throws Exception {
        Activity main = warningTab();
        assertTrue(waitUntil(() -> texts(main).contains(FIRST)));
        clickRow(main, FIRST);
        Activity detail = launch(nextScreen(main));
        assertTrue(waitUntil(() -> texts(detail).contains(FIRST)));
        // Lets the detail finish loading before the voice icon is tapped.
        settle();
        detail.findViewById(R.id.iv_voice_icon).performClick();
        View control = detail.findViewById(R.id.tv_voiceControl);
        assertNotNull("floating control", control);
        // The TextToSpeech instance created last, taken to be the one the detail screen made.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        String spoken = shadowOf(tts).getLastSpokenText();
        // The spoken text must begin with the warning's title.
        assertTrue(spoken, spoken != null && spoken.startsWith(FIRST));
        // The messages read 2 as playing and 1 as paused; each tap on the floating control toggles
        // between the two.
        assertEquals("playing", 2, YqtApplication.getInstance.getVoicePlayState());
        control.performClick();
        assertEquals("paused", 1, YqtApplication.getInstance.getVoicePlayState());
        control.performClick();
        assertEquals("playing again", 2, YqtApplication.getInstance.getVoicePlayState());
    }

    @Test
    public void oldWarningSchemeListsKeywordsAndPreviewsTheChoice() throws Exception {
        mainScreen();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WarnSentiActivity.class);
        intent.putExtra("isForWarn", true);
        intent.putExtra("plateId", "1003");
        // The three lists run in parallel: index 0 holds the id, the title and the group of one
        // pre-checked scheme.
        intent.putStringArrayListExtra("checkIdLists", new ArrayList<>(Arrays.asList("501")));
        intent.putStringArrayListExtra("checkTitleLists", new ArrayList<>(Arrays.asList("城市交通")));
        intent.putStringArrayListExtra("checkGroupLists", new ArrayList<>(Arrays.asList("企业舆情")));
        Activity scheme = launch(intent);
        System.out.println("scheme: " + texts(scheme));
        assertTrue(texts(scheme), waitUntil(() -> texts(scheme).contains("企业舆情") && texts(scheme).contains("食品安全")));
        scheme.findViewById(R.id.warn_preview).performClick();
        Intent next = waitForNextActivity(scheme);
        assertEquals(WarnPreviewActivity.class.getName(), next.getComponent().getClassName());
        // The preview receives only the checked titles, here the one pre-checked scheme.
        assertEquals(Arrays.asList("城市交通"), next.getStringArrayListExtra("checkLists"));
    }

    @Test
    public void oldWarningPushListOpensItsItems() throws Exception {
        mainScreen();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushListActivity.class);
        intent.putExtra("name", "城市交通");
        // The number extra is a string, not an int.
        intent.putExtra("number", "3");
        intent.putExtra("code", "rcn2001");
        intent.putExtra("keywordId", "501");
        Activity list = launch(intent);
        System.out.println("push list: " + texts(list));
        assertTrue(texts(list), waitUntil(() -> texts(list).contains(FIRST)));
        clickRow(list, FIRST);
        Intent next = waitForNextActivity(list);
        // A single push row opens the plain detail screen, not the warning detail.
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());

        // As WarningListAdapter opens a warning of several items.
        Activity pushes = launch(new Intent(RuntimeEnvironment.getApplication(), PushListDetailActivity.class)
                .putExtra("view", "").putExtra("high_light", "").putExtra("name", "城市交通").putExtra("number", "3")
                .putExtra("code", "rcn2001").putExtra("keywordId", "501").putExtra("sensitiveCount", 1).putExtra("neutralCount", 2));
        // The sensitive and neutral counts, 1 and 2, add up to the 3 shown on the 全部 tab.
        assertTrue(texts(pushes), waitUntil(() -> texts(pushes).contains("全部(3)") && texts(pushes).contains(FIRST)));
    }

    /** Logs in and opens the warning tab of the main screen. */
    private Activity warningTab() throws Exception {
        // settle before the search lets the main screen build its tab bar.
        Activity main = launch(mainScreen());
        settle();
        // The tab is found by its exact text, not by an id.
        RadioButton tab = tab(main.getWindow().getDecorView(), "预警");
        assertNotNull("warning tab", tab);
        tab.performClick();
        settle();
        // Each call takes one intent off the queue, and the loop ends when the queue is empty.
        // Without it, a later waitForNextActivity could return a screen that was opened during
        // login.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens started so far are not the ones under test
        }
        return main;
    }

    /**
     * A depth-first search in child order. It returns the first RadioButton whose text equals the
     * word, or null if there is none.
     */
    private static RadioButton tab(View view, String word) {
        if (view instanceof RadioButton && word.equals(((RadioButton) view).getText().toString())) {
            return (RadioButton) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RadioButton found = tab(((ViewGroup) view).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the list row showing the given text, as a finger on it would. */
    private static void clickRow(Activity activity, String text) {
        // Rows of a ListView or other AdapterView are clicked through performItemClick, so the
        // list's item-click listener runs. Recycler rows get performClick on the row's own root
        // view, so only a listener set on that view fires.
        View row = row(activity, text);
        if (row.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else {
            row.performClick();
        }
    }

    /** The list row (of a list or a recycler) holding a text that contains the given one. */
    private static View row(Activity activity, String text) {
        // Finds the first visible TextView containing the text, then climbs to the child that sits
        // directly under a list or recycler. That child is the row view.
        View row = containing(activity.getWindow().getDecorView(), text);
        assertNotNull(text, row);
        while (!(row.getParent() instanceof AdapterView) && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static TextView containing(View view, String text) {
        // An invisible or gone view ends the search of its whole subtree, so rows that are hidden
        // are never matched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = containing(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String texts(Activity activity) {
        // The string form of every visible text under the window, used both for contains checks
        // and for failure messages.
        return visibleTexts(activity.getWindow().getDecorView()).toString();
    }

    private static boolean sentSince(int before, String path) {
        // Scans only the requests logged from index before on. With before at 10 and 13 requests,
        // indexes 10 to 12 are checked. The path matches as a substring.
        List<Map<String, Object>> all = server.requests();
        for (int i = before; i < all.size(); i++) {
            if (String.valueOf(all.get(i).get("path")).contains(path)) {
                return true;
            }
        }
        return false;
    }
}
