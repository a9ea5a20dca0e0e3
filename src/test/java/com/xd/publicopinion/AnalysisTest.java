/*
 * Robolectric tests that drive the analysis, chart, emergency-event and report-push screens
 * against a test server shared by all tests. Each test launches activities, clicks views and waits
 * for answers, then checks visible texts, toasts, and the request parameters the server recorded.
 * The helpers at the bottom work together: clickForNext and clickRowForNext drain earlier started
 * intents before the click, so the intent they return is the click's own; lastRequest reads the
 * server's log newest first; askServer posts a form straight to the server, either to read the
 * same answer the app got or to change server data. Results between launched activities are passed
 * by hand with receiveResult.
 */
package com.xd.publicopinion;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaltero.pojo.SentiCondition;
import com.jaltero.yq.activity.AnalyDelActivity;
import com.jaltero.yq.activity.AnalyEditActivity;
import com.jaltero.yq.activity.AnalysisActivity;
import com.jaltero.yq.activity.AnalysisWebDetailActivity;
import com.jaltero.yq.activity.ChartAnalyseActivity;
import com.jaltero.yq.activity.CompeteAnalyActivity;
import com.jaltero.yq.activity.CompeteDetailActivity;
import com.jaltero.yq.activity.EmergencyAddActivity;
import com.jaltero.yq.activity.EmergencyEventDetailActivity;
import com.jaltero.yq.activity.EmergencyFilterActivity;
import com.jaltero.yq.activity.EmergencyPushSetActivity;
import com.jaltero.yq.activity.EmergencyWeChatContactActivity;
import com.jaltero.yq.activity.WeiboAnalyActivity;
import com.jaltero.yq.activity.WeiboEditActivity;
import com.jaltero.yq.activity.WebViewChartActivity;
import com.jaltero.yq.fragment.EmergencyPushLogFragment;
import com.jaltero.yq.fragment.chart.ChartOriginFragment;
import com.jaltero.yq.fragment.MyEventFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Analyses, their reports and charts, and emergency events. */
@RunWith(RobolectricTestRunner.class)
// A tall screen keeps every seed row of a list laid out, also after other tests added rows on the shared server.
@Config(qualifiers = "h2400dp")
public class AnalysisTest extends AppTest {

    /** The analysis tab's all-network card opens the event analysis screen with its tasks and reports. */
    @Test
    public void analysisTabListsTasksWithProgressAndReports() throws Exception {
        Activity tab = analysisTab();
        // clickForNext returns the intent the card started, so the target class is checked before
        // the screen is launched from it.
        Intent next = clickForNext(tab, tab.findViewById(R.id.analy_net));
        assertEquals(AnalysisActivity.class.getName(), next.getComponent().getClassName());
        Activity analysis = launch(next);
        // The visible texts are the failure message, so a failed wait shows what the screen held.
        assertTrue(texts(analysis).toString(), waitUntil(() -> texts(analysis).contains("食品安全事件分析")));
        // the reports come in their own answer
        waitUntil(() -> texts(analysis).contains("地铁故障事件分析报告"));
        // The wait above is not asserted; if the reports never arrive, the combined check below
        // fails instead.
        List<String> texts = texts(analysis);
        // The seed's running task has progress 0.4, shown as "40%". All four texts must be on
        // screen at the same time.
        assertTrue(texts.toString(), texts.contains("40%") && texts.contains("分析中") && texts.contains("地铁故障事件分析报告") && texts.contains("剩余"));
    }

    /** A task delete that the server refuses leaves the task in the list. */
    @Test
    public void refusedTaskDeleteKeepsTheTask() throws Exception {
        logInAsDemo();
        Activity del = launch(new Intent(RuntimeEnvironment.getApplication(), AnalyDelActivity.class).putExtra("analyType", 3));
        // findViewById returns the first match, so the first row's delete button is the one used.
        assertTrue(texts(del).toString(), settleUntil(() -> del.findViewById(R.id.analy_del) != null));
        View row = del.findViewById(R.id.analy_del);
        // Climbs from the button to the direct child of the AdapterView, so the title below is
        // read from the same row as the button.
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        String title = ((TextView) row.findViewById(R.id.title)).getText().toString();
        // The failing code is forced only after the list has loaded, so it is the delete that
        // meets it, not the list request.
        server.forceCode("9999", 1);
        row.findViewById(R.id.analy_del).performClick();
        assertTrue(clickInDialog("确定"));
        // Waiting for the recorded request makes sure the refusal has happened before the list is
        // checked.
        assertTrue(waitUntil(() -> sent("v2/event/analysis/deleteTask")));
        settle();
        assertTrue(texts(del).toString(), texts(del).contains(title));
    }

    /** The analysis screen opened without a type (openActivity with null) shows instead of crashing. */
    @Test
    public void analysisScreenWithoutTypeOpens() throws Exception {
        logInAsDemo();
        Activity analysis = launch(new Intent(RuntimeEnvironment.getApplication(), AnalysisActivity.class));
        settle();
        // isFinishing also catches a screen that closes itself because the extra is missing.
        assertFalse(analysis.isFinishing());
    }

    /** A new analysis from a keyword reaches the server and is listed. */
    @Test
    public void newAnalysisFromKeywordIsSentAndListed() throws Exception {
        logInAsDemo();
        Activity analysis = launch(new Intent(RuntimeEnvironment.getApplication(), AnalysisActivity.class).putExtra("analyType", 3));
        Intent next = clickForNext(analysis, analysis.findViewById(R.id.header_right_btn));
        assertEquals(AnalyEditActivity.class.getName(), next.getComponent().getClassName());
        Activity edit = launch(next);
        ((EditText) edit.findViewById(R.id.analy_name)).setText("暴雨内涝");
        ((EditText) edit.findViewById(R.id.relate_keyword)).setText("暴雨+内涝");
        // Settling before the estimate click makes sure the typed words are in place when the
        // screen reads them.
        settle();
        // 预估: the estimate counted for the keywords sent
        edit.findViewById(R.id.tv_probabeTime).performClick();
        assertTrue(waitUntil(() -> sent("v2/event/analysis/estimateTask")));
        // The params map of the app's own estimate is reused below with the keyword and times
        // replaced, so the direct question differs only in those fields.
        Map<String, Object> estimate = lastRequest("v2/event/analysis/estimateTask");
        assertEquals("暴雨+内涝", estimate.get("keyword"));
        TextView count = edit.findViewById(R.id.tv_probabeNumber_value);
        // No seed item holds the words 暴雨+内涝, so the estimate reads zero items.
        assertTrue(count.getText().toString(), waitUntil(() -> "0条".equals(count.getText().toString())));
        // the seed's two subway items, for either word over all time
        estimate.put("keyword", "暴雨|地铁");
        // Both values are millisecond times that bound a span wide enough to hold every seed item.
        estimate.put("startTime", "1000000000000");
        estimate.put("endTime", "4102444800000");
        // askServer goes around the app, so this checks the server's count of 2 on its own,
        // separate from the "0条" the screen showed.
        assertEquals(2, askServer("v2/event/analysis/estimateTask", estimate).getAsJsonObject("tasks").get("analysisSolrFirstCountExpect").getAsInt());
        edit.findViewById(R.id.analy_submit).performClick();
        // The editor closes itself after a successful create; the toast and the addTask keyword
        // are checked after that.
        assertTrue("finished", waitUntil(edit::isFinishing));
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        assertEquals("暴雨+内涝", lastRequest("v2/event/analysis/addTask").get("keyword"));

        // A fresh list launched after the create must show the new analysis by name.
        Activity again = launch(new Intent(RuntimeEnvironment.getApplication(), AnalysisActivity.class).putExtra("analyType", 3));
        assertTrue(texts(again).toString(), waitUntil(() -> texts(again).contains("暴雨内涝")));
        View row = findText(again.getWindow().getDecorView(), "暴雨内涝");
        // Climbs to the direct child of the AdapterView, so analy_time is read from the new
        // analysis's own row.
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        String created = ((TextView) row.findViewById(R.id.analy_time)).getText().toString();
        // Expects "生成时间：" followed by a yyyy-MM-dd HH:mm:ss timestamp, for example 生成时间：2xxx-01-02
        // 03:04:05 with digits.
        assertTrue(created, created.matches("生成时间：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    /** An analysis that ends later today is created once its start is confirmed. */
    @Test
    public void analysisEndingLaterTodayIsCreatedAfterConfirming() throws Exception {
        logInAsDemo();
        Activity analysis = launch(new Intent(RuntimeEnvironment.getApplication(), AnalysisActivity.class).putExtra("analyType", 3));
        Activity edit = launch(clickForNext(analysis, analysis.findViewById(R.id.header_right_btn)));
        ((EditText) edit.findViewById(R.id.analy_name)).setText("寒潮预警");
        ((EditText) edit.findViewById(R.id.relate_keyword)).setText("寒潮+预警");
        // today until 23:59, on the hour and minute wheels (after month and day)
        edit.findViewById(R.id.analy_end).performClick();
        settle();
        // The picker's wheels are the first child of the dialog's custom view.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) shownDialog().findViewById(android.R.id.custom)).getChildAt(0);
        ((NumberPicker) wheels.getChildAt(2)).setValue(23);
        ((NumberPicker) wheels.getChildAt(3)).setValue(59);
        assertTrue(clickInDialog("确定"));
        settle();
        edit.findViewById(R.id.analy_submit).performClick();
        // Submitting raises a confirmation; the create goes ahead once its 开始分析 button is pressed.
        assertTrue(clickInDialog("开始分析"));
        assertTrue("finished", waitUntil(edit::isFinishing));
        assertEquals("寒潮+预警", lastRequest("v2/event/analysis/addTask").get("keyword"));
    }

    /** A keyword's analysis (a program-started refresh) ending later today creates an analysis once confirmed, as one ending now does. */
    @Test
    public void keywordAnalysisEndingLaterTodayIsCreatedAfterConfirming() throws Exception {
        logInAsDemo();
        // As the keyword analysis presenter starts it.
        Activity edit = launch(new Intent(RuntimeEnvironment.getApplication(), AnalyEditActivity.class).putExtra("analyType", 3)
                .putExtra("analyAddType_program", true).putExtra("analyAddType", "refresh")
                .putExtra("analy_name", "寒潮监测").putExtra("relate_keyword", "寒潮+降温").putExtra("except_keyword", ""));
        edit.findViewById(R.id.analy_end).performClick();
        settle();
        ViewGroup wheels = (ViewGroup) ((ViewGroup) shownDialog().findViewById(android.R.id.custom)).getChildAt(0);
        ((NumberPicker) wheels.getChildAt(2)).setValue(23);
        ((NumberPicker) wheels.getChildAt(3)).setValue(59);
        assertTrue(clickInDialog("确定"));
        settle();
        edit.findViewById(R.id.analy_submit).performClick();
        assertTrue(clickInDialog("开始分析"));
        assertTrue("finished", waitUntil(edit::isFinishing));
        Map<String, Object> sent = lastRequest("v2/event/analysis/addTask");
        // The whole sent map is the failure message, so a wrong createType shows every parameter
        // that was sent.
        assertEquals(String.valueOf(sent), "1", sent.get("createType"));
        assertEquals("寒潮+降温", sent.get("keyword"));
    }

    /** 微博事件分析 counts its own analyses as used (none; the seed's two are 全网) and estimates the Weibo posts only. */
    @Test
    public void weiboAnalysisEstimateCountsWeiboPostsOnly() throws Exception {
        logInAsDemo();
        Activity analysis = launch(new Intent(RuntimeEnvironment.getApplication(), AnalysisActivity.class).putExtra("analyType", 4));
        // Both figures must appear together. The first is the used count, which the seed's two 全网
        // analyses must not raise.
        assertTrue(texts(analysis).toString(), waitUntil(() -> texts(analysis).containsAll(Arrays.asList("0次", "5次"))));
        Activity edit = launch(clickForNext(analysis, analysis.findViewById(R.id.header_right_btn)));
        ((EditText) edit.findViewById(R.id.analy_name)).setText("新能源汽车");
        ((EditText) edit.findViewById(R.id.relate_keyword)).setText("新能源汽车");
        settle();
        edit.findViewById(R.id.tv_probabeTime).performClick();
        // of the last three days' n2007 (新闻) and n2008 (微博), both holding the words
        TextView count = edit.findViewById(R.id.tv_probabeNumber_value);
        // Of the two items named above, only one is counted: "1条".
        assertTrue(count.getText().toString(), waitUntil(() -> "1条".equals(count.getText().toString())));
    }

    /** A running task's progress is polled from the server. */
    @Test
    public void runningTaskProgressFollowsTheServer() throws Exception {
        logInAsDemo();
        Activity analysis = launch(new Intent(RuntimeEnvironment.getApplication(), AnalysisActivity.class).putExtra("analyType", 3));
        // Waits for the seed's 40% first, so the later 80% can only come from the change below.
        assertTrue(texts(analysis).toString(), waitUntil(() -> texts(analysis).contains("40%")));
        Map<String, Object> progress = new HashMap<>();
        progress.put("userEncode", "U1000DEMO");
        progress.put("taskId", "702");
        progress.put("schedulePercent", "0.8");
        // Posting taskId 702 with schedulePercent 0.8 to addTask changes that task's progress on
        // the server. The list should then show 0.8 as "80%".
        askServer("v2/event/analysis/addTask", progress);
        // The finally block puts 0.4 back, so other tests on the shared server still see "40%"
        // even if an assertion here fails.
        try {
            // The list asks for the progress of its running tasks every 5 s.
            settle();
            assertTrue(texts(analysis).toString(), waitUntil(() -> texts(analysis).contains("80%")));
            // The poll names the running task by its ticket, "t702".
            assertEquals("t702", lastRequest("v2/event/analysis/queryTask").get("tickets"));
        } finally {
            progress.put("schedulePercent", "0.4");
            askServer("v2/event/analysis/addTask", progress);
        }
    }

    /** A report opens in the report viewer. */
    @Test
    public void reportOpensInReportViewer() throws Exception {
        logInAsDemo();
        Activity analysis = launch(new Intent(RuntimeEnvironment.getApplication(), AnalysisActivity.class).putExtra("analyType", 3));
        assertTrue(waitUntil(() -> texts(analysis).contains("地铁故障事件分析报告")));
        Intent next = clickRowForNext(analysis, "地铁故障事件分析报告");
        assertEquals(AnalysisWebDetailActivity.class.getName(), next.getComponent().getClassName());
        AnalysisWebDetailActivity viewer = launch(next);
        settle();
        assertTrue(texts(viewer).toString(), texts(viewer).contains("报告详情"));
        android.webkit.WebView web = viewer.findViewById(R.id.swv_webView);
        // The viewer loads a URL ending in page/report-801; the URL is the failure message.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("page/report-801"));
    }

    /** Competitor analyses and a task's detail. */
    @Test
    public void competitorAnalysisListsTaskAndItsDetail() throws Exception {
        Activity tab = analysisTab();
        Intent next = clickForNext(tab, tab.findViewById(R.id.analy_cpa));
        assertEquals(CompeteAnalyActivity.class.getName(), next.getComponent().getClassName());
        Activity compete = launch(next);
        assertTrue(texts(compete).toString(), waitUntil(() -> texts(compete).contains("新能源品牌竞品分析")));
        // The first analy_detail found opens the detail of the first listed task.
        Intent detail = clickForNext(compete, compete.findViewById(R.id.analy_detail));
        assertEquals(CompeteDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity info = launch(detail);
        // The creator's name and the task's keyword are each waited on separately.
        assertTrue(texts(info).toString(), waitUntil(() -> texts(info).contains("演示用户(demo)")));
        assertTrue(texts(info).toString(), waitUntil(() -> texts(info).contains("特斯拉+新能源")));
    }

    /** Weibo analyses open their report; a new one is created from a post link. */
    @Test
    public void weiboAnalysisOpensReportAndCreatesFromLink() throws Exception {
        Activity tab = analysisTab();
        Intent next = clickForNext(tab, tab.findViewById(R.id.analy_single_weibo));
        assertEquals(WeiboAnalyActivity.class.getName(), next.getComponent().getClassName());
        Activity weibo = launch(next);
        assertTrue(texts(weibo).toString(), waitUntil(() -> texts(weibo).contains("热议：共享单车乱停放")));
        Intent report = clickRowForNext(weibo, "热议：共享单车乱停放");
        // The check runs on the string form of the extras, so it does not depend on the extra's
        // key.
        assertTrue(String.valueOf(report.getExtras()), String.valueOf(report.getExtras()).contains("page/wb1"));

        Intent edit = clickForNext(weibo, weibo.findViewById(R.id.header_right_btn));
        assertEquals(WeiboEditActivity.class.getName(), edit.getComponent().getClassName());
        Activity editor = launch(edit);
        ((EditText) editor.findViewById(R.id.et_weibo_url)).setText("https://weibo.com/600002/Nabc");
        editor.findViewById(R.id.analy_submit).performClick();
        assertTrue("finished", waitUntil(editor::isFinishing));
        // The link typed into et_weibo_url reaches the create request unchanged.
        assertEquals("https://weibo.com/600002/Nabc", lastRequest("v2/auth/weibo/analysis/task/create").get("weiboUrl"));
    }

    /** Leaving the Weibo analyses stops their progress polling. */
    @Test
    public void weiboAnalysisStopsPollingWhenClosed() throws Exception {
        Activity tab = analysisTab();
        Intent next = clickForNext(tab, tab.findViewById(R.id.analy_single_weibo));
        // Built through an ActivityController instead of launch, so the test can drive pause, stop
        // and destroy itself.
        ActivityController<WeiboAnalyActivity> screen = Robolectric.buildActivity(WeiboAnalyActivity.class, next).setup();
        WeiboAnalyActivity weibo = screen.get();
        // While the screen is shown, getScheduleInfo is pending on timeHandler; after destroy, it
        // must no longer be queued.
        assertTrue(weibo.timeHandler.hasCallbacks(weibo.getScheduleInfo));
        screen.pause().stop().destroy();
        assertFalse(weibo.timeHandler.hasCallbacks(weibo.getScheduleInfo));
    }

    /** The scheme's chart analysis draws the server's numbers. */
    @Test
    public void chartAnalysisDrawsServerCounts() throws Exception {
        // The main screen's intent is kept, so the scheme list can be opened later in this test.
        Intent mainScreen = logInAsDemo();
        // As NewSentiFragment does for a scheme.
        SentiCondition condition = new SentiCondition();
        condition.setChartKey("keywordId");
        condition.setChartValue("501");
        condition.setKeywordId("501");
        condition.setTimeDomain("7");
        condition.setAttributeCheck("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChartAnalyseActivity.class)
                .putExtra("plateId", "1003").putExtra("sentiCondition", condition);
        Activity charts = launch(intent);
        LineChart trend = charts.findViewById(R.id.timechart);
        // Waits until the trend line has data before summing it.
        assertTrue("trend drawn", waitUntil(() -> trend.getData() != null));
        float sum = 0;
        // Adds up the y values of every entry in the first data set.
        for (int i = 0; i < trend.getData().getDataSetByIndex(0).getEntryCount(); i++) {
            sum += trend.getData().getDataSetByIndex(0).getEntryForIndex(i).getY();
        }
        float served = 0;
        // Replays the app's own last trend request, so the sum of the days' "count" values comes
        // from the same answer the chart drew.
        for (JsonElement day : askServer("v2/chart/tendencyImgData", lastRequest("v2/chart/tendencyImgData")).getAsJsonArray("original0")) {
            served += day.getAsJsonObject().get("count").getAsFloat();
        }
        assertEquals("501", lastRequest("v2/chart/tendencyImgData").get("keywordId"));
        // A positive sum keeps the equality below from passing when both sides are empty.
        assertTrue(sum > 0);
        // A delta of 0 means the drawn total equals the served total exactly.
        assertEquals(served, sum, 0);

        // 来源类型's 新闻 slice label opens the 属性 split of its items; 标为非敏感 on the scheme's first row (新闻) moves its count over
        View origin = page(charts, ChartOriginFragment.class);
        PieChart pie = origin.findViewById(R.id.chart);
        assertTrue(waitUntil(() -> pie.getData() != null));
        // Presses turn until the slice title reads 新闻, at most nine times. If 新闻 is never reached,
        // the check on the split title below fails.
        for (int i = 0; i < 9 && !"新闻".equals(((TextView) origin.findViewById(R.id.title)).getText().toString()); i++) origin.findViewById(R.id.turn).performClick();
        // part_1 is the slice label that opens the 属性 split for the shown source.
        Intent split = clickForNext(charts, origin.findViewById(R.id.part_1));
        assertEquals("新闻", split.getStringExtra("title"));
        JsonObject before = legendRows(split);
        // The 新闻 split holds exactly one item across its three attributes.
        assertEquals(1, before.get("tendency3").getAsInt() + before.get("tendency4").getAsInt() + before.get("tdNeutral").getAsInt());
        Activity main = launch(mainScreen);
        assertTrue(texts(main).toString(), settleUntil(() -> texts(main).toString().contains("地铁二号线早高峰故障致乘客滞留")));
        ((RecyclerView) main.findViewById(R.id.rv_recyclerView)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_operate).performClick();
        settle();
        main.findViewById(R.id.rbUnSensitive).performClick();
        assertTrue(waitUntil(() -> "标为非敏感！".equals(ShadowToast.getTextOfLatestToast())));
        // Relaunches the split and reads it again. If before held tendency3 1 and tendency4 0,
        // after must hold 0 and 1.
        JsonObject after = legendRows(split);
        assertEquals(before.get("tendency3").getAsInt() - 1, after.get("tendency3").getAsInt());
        assertEquals(before.get("tendency4").getAsInt() + 1, after.get("tendency4").getAsInt());
    }

    /** Opens the 属性 split: each legend row shows its word and the count the server answers the app for it; that answer. */
    private static JsonObject legendRows(Intent split) throws Exception {
        Activity screen = launch(split);
        // The 中性 label marks the legend as drawn.
        assertTrue(waitUntil(() -> findText(screen.getWindow().getDecorView(), "中性") != null));
        // Replays the app's last emotion request, so the counts compared are the ones the app was
        // given.
        JsonObject served = askServer("v2/chart/emotion", lastRequest("v2/chart/emotion")).getAsJsonObject("tendencyStatMap");
        // Each pair is a legend label and the key of its count in tendencyStatMap.
        for (String[] row : new String[][]{{"敏感", "tendency3"}, {"非敏感", "tendency4"}, {"中性", "tdNeutral"}}) {
            View line = (View) findText(screen.getWindow().getDecorView(), row[0]).getParent();
            // The legend line must show exactly the label and the served count, for example 敏感 and
            // 1, with no other visible text.
            assertEquals(Arrays.asList(row[0], served.get(row[1]).getAsString()), visibleTexts(line));
        }
        return served;
    }

    /** Emergency events, their push log and the report download. */
    @Test
    public void emergencyEventsShowTasksPushLogAndDownloadReport() throws Exception {
        Activity tab = analysisTab();
        Intent next = clickForNext(tab, tab.findViewById(R.id.event_tracking));
        // The event tracking card starts the analysis screen with analyType 5.
        assertEquals(5, next.getIntExtra("analyType", 0));
        Activity analysis = launch(next);
        assertTrue(texts(analysis).toString(), waitUntil(() -> texts(analysis).contains("寒潮天气应急监测")));
        ViewPager pager = analysis.findViewById(R.id.pager);
        // Page 1 of the pager holds the figures and the 我的事件, 推送记录 and 任务报告 tabs.
        pager.setCurrentItem(1);
        settle();
        assertTrue(texts(analysis).toString(), waitUntil(() -> texts(analysis).containsAll(Arrays.asList("1520", "我的事件", "推送记录", "任务报告"))));
        List<String> texts = texts(analysis);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("1520", "待分析总数", "新增", "我的事件", "推送记录", "任务报告")));
        // No text may contain "yyyy", so no unformatted date pattern shows.
        assertTrue(texts.toString(), !texts.toString().contains("yyyy"));
        assertTrue(waitUntil(() -> findText(page(analysis, EmergencyPushLogFragment.class), "35") != null));
        // Searches only the push log page for "35", since the other pages may show the same text.
        Intent log = clickRowForNext(analysis, page(analysis, EmergencyPushLogFragment.class), "35");
        assertTrue(String.valueOf(log.getExtras()), String.valueOf(log.getExtras()).contains("page/emergency-611"));

        // Page 2 lists the task reports and their download buttons.
        pager.setCurrentItem(2);
        settle();
        assertTrue(texts(analysis).toString(), waitUntil(() -> texts(analysis).contains("寒潮天气应急监测报告")));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View row = findText(analysis.getWindow().getDecorView(), "寒潮天气应急监测报告");
        // Climbs from the title to the nearest ancestor that holds a download button, so the
        // button is that report's own.
        while (row.findViewById(R.id.download) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.download).performClick();
        // the toast tells of the saved file (waiting for it, not the file, keeps its post inside this test)
        assertTrue("pdf saved", waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).matches("已下载到 .*/Download/寒潮天气应急监测报告.*")));
        assertTrue(waitUntil(() -> sent("v2/auth/export/file")));
        // The export request names the report by ticket "e611".
        assertEquals("e611", lastRequest("v2/auth/export/file").get("ticket"));
    }

    /** A new emergency analysis task is saved. */
    @Test
    public void newEmergencyTaskIsSavedWithItsKeywords() throws Exception {
        logInAsDemo();
        // Built through an ActivityController, so the list can be stopped while the add screen is
        // open and restarted afterwards.
        ActivityController<AnalysisActivity> events = Robolectric.buildActivity(AnalysisActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AnalysisActivity.class).putExtra("analyType", 5)).setup();
        Activity analysis = events.get();
        Intent next = clickForNext(analysis, analysis.findViewById(R.id.header_right_btn));
        assertEquals(EmergencyAddActivity.class.getName(), next.getComponent().getClassName());
        // 已用 counts the one seed event, not the other analyses
        TextView used = analysis.findViewById(R.id.tv_used);
        assertTrue(used.getText().toString(), waitUntil(() -> "1次".equals(used.getText().toString())));
        // the add screen covers the event list
        events.pause().stop();
        Activity add = launch(next);
        settle();
        // a ticked box looks unlike an unticked one
        CheckedTextView weibo = add.findViewById(R.id.check_wb);
        // The check mark's current drawable is noted while ticked; after unticking, a different
        // drawable must show.
        Drawable ticked = weibo.getCheckMarkDrawable().getCurrent();
        weibo.performClick();
        assertTrue(!weibo.isChecked() && weibo.getCheckMarkDrawable().getCurrent() != ticked);
        // Ticks Weibo again, so the saved task keeps its default sources.
        weibo.performClick();
        ((EditText) add.findViewById(R.id.task_name)).setText("暴雪应急监测");
        ((EditText) add.findViewById(R.id.relate_keyword)).setText("暴雪+交通");
        // Confirms the start and the end picker, each with its default time.
        for (int id : new int[]{R.id.emergency_start, R.id.emergency_end}) {
            add.findViewById(id).performClick();
            settle();
            assertTrue(clickInDialog("确定"));
            settle();
        }
        add.findViewById(R.id.submit).performClick();
        // The latest toast is the failure message, so a refused save shows its reason.
        assertTrue(ShadowToast.getTextOfLatestToast(), waitUntil(add::isFinishing));
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        // The create request must carry the typed words 暴雪+交通.
        assertTrue(String.valueOf(lastRequest("v2/auth/createEmergencyAnalysisTask")),
                String.valueOf(lastRequest("v2/auth/createEmergencyAnalysisTask")).contains("暴雪+交通"));

        // Back on the list, the new event is listed; its detail loads its filter (then its figures), so its report can be generated.
        events.restart().start().resume();
        // Searches the 我的事件 page only, since the push log page also lists event names.
        assertTrue(waitUntil(() -> findText(page(analysis, MyEventFragment.class), "暴雪应急监测") != null));
        Activity detail = launch(clickRowForNext(analysis, page(analysis, MyEventFragment.class), "暴雪应急监测"));
        // The figures request follows the filter load, so its arrival means the detail has its
        // settings.
        assertTrue(waitUntil(() -> sent("v2/auth/getInfluenceNumbers")));
        // the event keeps its own words and name
        assertTrue(String.valueOf(lastRequest("v2/auth/getInfluenceNumbers")), String.valueOf(lastRequest("v2/auth/getInfluenceNumbers")).contains("暴雪+交通"));
        assertTrue(texts(detail).toString(), waitUntil(() -> texts(detail).contains("暴雪应急监测")));
        detail.findViewById(R.id.btn_export).performClick();
        assertTrue(waitUntil(() -> "报告生成中".equals(ShadowToast.getTextOfLatestToast())));
        // The report request must name the new task with taskName=暴雪应急监测.
        assertTrue(String.valueOf(lastRequest("v2/auth/add/task")), String.valueOf(lastRequest("v2/auth/add/task")).contains("taskName=暴雪应急监测"));
    }

    /** An event whose saved settings fail to load is not left open on the defaults, whose save would overwrite them. */
    @Test
    public void eventEditWhoseSettingsFailToLoadCloses() throws Exception {
        logInAsDemo();
        settle();
        // The code is forced before launch, so the load of the event's saved settings meets it.
        server.forceCode("9999", 1);
        // As 我的事件's edit starts it.
        Activity edit = launch(new Intent(RuntimeEnvironment.getApplication(), EmergencyAddActivity.class)
                .putExtra("analysisAddType", "edit").putExtra("taskId", "601").putExtra("taskName", "寒潮天气应急监测")
                .putExtra("keyword", "寒潮+降温").putExtra("filterKeyword", ""));
        // The editor closes itself instead of staying open on defaults.
        assertTrue(waitUntil(edit::isFinishing));
        assertEquals("加载失败，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    /** A new event's figures are worked out from its words over the items of its period. */
    @Test
    public void newEmergencyEventShowsFiguresOfItsItems() throws Exception {
        logInAsDemo();
        ActivityController<AnalysisActivity> events = Robolectric.buildActivity(AnalysisActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AnalysisActivity.class).putExtra("analyType", 5)).setup();
        Activity analysis = events.get();
        Intent next = clickForNext(analysis, analysis.findViewById(R.id.header_right_btn));
        events.pause().stop();
        Activity add = launch(next);
        settle();
        ((EditText) add.findViewById(R.id.task_name)).setText("寒潮与网暴监测");
        ((EditText) add.findViewById(R.id.relate_keyword)).setText("寒潮|网络暴力");
        // today from 00:00 to 23:59, on the hour and minute wheels (after month and day)
        for (int[] time : new int[][]{{R.id.emergency_start, 0, 0}, {R.id.emergency_end, 23, 59}}) {
            add.findViewById(time[0]).performClick();
            settle();
            // As in the editor, the hour and minute wheels are at indices 2 and 3.
            ViewGroup wheels = (ViewGroup) ((ViewGroup) shownDialog().findViewById(android.R.id.custom)).getChildAt(0);
            ((NumberPicker) wheels.getChildAt(2)).setValue(time[1]);
            ((NumberPicker) wheels.getChildAt(3)).setValue(time[2]);
            assertTrue(clickInDialog("确定"));
            settle();
        }
        add.findViewById(R.id.submit).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), waitUntil(add::isFinishing));
        events.restart().start().resume();
        assertTrue(waitUntil(() -> findText(page(analysis, MyEventFragment.class), "寒潮与网暴监测") != null));
        Activity detail = launch(clickRowForNext(analysis, page(analysis, MyEventFragment.class), "寒潮与网暴监测"));
        // today's n2016 (sensitive; 30 forwards, 45 comments, 75 likes) and n2021 (neutral; 40, 60, 100), in two hours of 24
        TextView emo = detail.findViewById(R.id.text_emo);
        // One of the two items is sensitive, so the share is 1 of 2, shown as "50%".
        assertTrue(emo.getText().toString(), waitUntil(() -> "50%".equals(emo.getText().toString())));
        assertEquals("1", ((TextView) detail.findViewById(R.id.text_hour_data)).getText().toString());
        // The influence is the sum of both items' forwards, comments and likes: 30+45+75+40+60+100
        // = 350.
        assertEquals("350", ((TextView) detail.findViewById(R.id.text_influence)).getText().toString());
        assertEquals("1/小时", ((TextView) detail.findViewById(R.id.text_speed)).getText().toString());
    }

    /** A 我的事件 row counts the items its own 信息属性 and 来源 keep; 信息类型 评论 counts comments, none stored. */
    @Test
    public void myEventRowFollowsItsSavedFiltersAndCommentsReadZero() throws Exception {
        logInAsDemo();
        ActivityController<AnalysisActivity> events = Robolectric.buildActivity(AnalysisActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AnalysisActivity.class).putExtra("analyType", 5)).setup();
        Activity analysis = events.get();
        Intent next = clickForNext(analysis, analysis.findViewById(R.id.header_right_btn));
        events.pause().stop();
        Activity add = launch(next);
        settle();
        ((EditText) add.findViewById(R.id.task_name)).setText("今日敏感监测");
        ((EditText) add.findViewById(R.id.relate_keyword)).setText("地铁|食品|民生|发布|网络暴力");
        for (int[] time : new int[][]{{R.id.emergency_start, 0, 0}, {R.id.emergency_end, 23, 59}}) {
            add.findViewById(time[0]).performClick();
            settle();
            ViewGroup wheels = (ViewGroup) ((ViewGroup) shownDialog().findViewById(android.R.id.custom)).getChildAt(0);
            ((NumberPicker) wheels.getChildAt(2)).setValue(time[1]);
            ((NumberPicker) wheels.getChildAt(3)).setValue(time[2]);
            assertTrue(clickInDialog("确定"));
            settle();
        }
        // 敏感 only, from 新闻 and 论坛 only: of today's five items with these words, n2001 and n2016, in two hours
        add.findViewById(R.id.rb_neutral).performClick();
        add.findViewById(R.id.rb_unsensitive).performClick();
        add.findViewById(R.id.check_qb).performClick();
        add.findViewById(R.id.check_wz).performClick();
        add.findViewById(R.id.check_hdlt).performClick();
        add.findViewById(R.id.submit).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), waitUntil(add::isFinishing));
        events.restart().start().resume();
        assertTrue(waitUntil(() -> findText(page(analysis, MyEventFragment.class), "今日敏感监测") != null));
        View row = findText(page(analysis, MyEventFragment.class), "今日敏感监测");
        // Climbs from the name to the row view that holds the row's figures.
        while (row.findViewById(R.id.dataTotal) == null) {
            row = (View) row.getParent();
        }
        // Each pair is a view id and the number that view must show.
        for (int[] figure : new int[][]{{R.id.dataTotal, 2}, {R.id.forwardTotal, 2}, {R.id.hourTotal, 1}}) {
            assertEquals(String.valueOf(figure[1]), ((TextView) row.findViewById(figure[0])).getText().toString());
        }

        // 信息类型 评论 in the event's filter: no comments are stored
        Activity detail = launch(clickRowForNext(analysis, page(analysis, MyEventFragment.class), "今日敏感监测"));
        TextView hour = detail.findViewById(R.id.text_hour_data);
        // Waits for the detail's hour figure before the filter is edited, so the change to 0 below
        // comes from the edit.
        assertTrue(hour.getText().toString(), waitUntil(() -> "1".equals(hour.getText().toString())));
        Intent edit = clickForNext(detail, detail.findViewById(R.id.header_right_btn));
        Activity filter = launch(edit);
        settle();
        // content_type opens a choice dialog; 评论 is tapped through its nearest clickable ancestor.
        filter.findViewById(R.id.content_type).performClick();
        settle();
        clickable(shownDialog().getWindow().getDecorView(), "评论").performClick();
        filter.findViewById(R.id.submit).performClick();
        // receiveResult gives the detail the filter's result code and intent, as onActivityResult
        // would receive them.
        shadowOf(detail).receiveResult(edit, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // No comments are stored, so every figure drops to zero.
        assertTrue(hour.getText().toString(), waitUntil(() -> "0".equals(hour.getText().toString())));
        assertEquals("0%", ((TextView) detail.findViewById(R.id.text_emo)).getText().toString());
        assertEquals("0", ((TextView) detail.findViewById(R.id.text_influence)).getText().toString());
    }

    /** An event's figures; its edited filter goes into the report it generates. */
    @Test
    public void emergencyDetailShowsFiguresAndEditedTaskMakesReport() throws Exception {
        logInAsDemo();
        Activity analysis = launch(new Intent(RuntimeEnvironment.getApplication(), AnalysisActivity.class).putExtra("analyType", 5));
        // the push log page lists the event's name too
        assertTrue(waitUntil(() -> findText(page(analysis, MyEventFragment.class), "寒潮天气应急监测") != null));
        // The row is found on the 我的事件 page, where the tap opens the event's detail.
        Intent next = clickRowForNext(analysis, page(analysis, MyEventFragment.class), "寒潮天气应急监测");
        assertEquals(EmergencyEventDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = launch(next);
        settle();
        // its one item (n2016: sensitive, 150 forwards, comments and likes) over its six days
        assertTrue(texts(detail).toString(), waitUntil(() -> texts(detail).containsAll(Arrays.asList("寒潮天气应急监测", "1", "150", "1/小时", "100%"))));

        Intent edit = clickForNext(detail, detail.findViewById(R.id.header_right_btn));
        assertEquals(EmergencyFilterActivity.class.getName(), edit.getComponent().getClassName());
        Activity filter = launch(edit);
        settle();
        // Only sensitive items: untick neutral and non-sensitive (an unticked box looks unlike a ticked one).
        CheckedTextView neutral = filter.findViewById(R.id.rb_neutral);
        Drawable ticked = neutral.getCheckMarkDrawable().getCurrent();
        neutral.performClick();
        // Compares drawables, as in the add screen, so the untick is checked by its look as well
        // as its state.
        assertTrue(!neutral.isChecked() && neutral.getCheckMarkDrawable().getCurrent() != ticked);
        filter.findViewById(R.id.rb_unsensitive).performClick();
        filter.findViewById(R.id.submit).performClick();
        // The filter finishes at once on submit; the latest toast is the failure message.
        assertTrue(ShadowToast.getTextOfLatestToast(), filter.isFinishing());
        shadowOf(detail).receiveResult(edit, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        settle();
        detail.findViewById(R.id.btn_export).performClick();
        assertTrue(waitUntil(() -> sent("v2/auth/add/task")));
        // The report request's options must begin with "2," after the edit leaves only sensitive
        // items.
        assertTrue(String.valueOf(lastRequest("v2/auth/add/task")), String.valueOf(lastRequest("v2/auth/add/task")).contains("options=2,"));
        assertTrue(waitUntil(() -> "报告生成中".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** An event's figures follow the 信息属性 chosen in its filter. */
    @Test
    public void emergencyFiguresFollowChosenAttribute() throws Exception {
        logInAsDemo();
        Activity analysis = launch(new Intent(RuntimeEnvironment.getApplication(), AnalysisActivity.class).putExtra("analyType", 5));
        assertTrue(waitUntil(() -> findText(page(analysis, MyEventFragment.class), "寒潮天气应急监测") != null));
        Activity detail = launch(clickRowForNext(analysis, page(analysis, MyEventFragment.class), "寒潮天气应急监测"));
        TextView emo = detail.findViewById(R.id.text_emo);
        assertTrue(emo.getText().toString(), waitUntil(() -> "100%".equals(emo.getText().toString())));
        Intent edit = clickForNext(detail, detail.findViewById(R.id.header_right_btn));
        Activity filter = launch(edit);
        settle();
        // 非敏感 only: the event's one item (n2016) is sensitive
        filter.findViewById(R.id.rb_sensitive).performClick();
        filter.findViewById(R.id.rb_neutral).performClick();
        filter.findViewById(R.id.submit).performClick();
        shadowOf(detail).receiveResult(edit, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // The event's one item is sensitive, so with only 非敏感 chosen, every figure reads zero.
        assertTrue(emo.getText().toString(), waitUntil(() -> "0%".equals(emo.getText().toString())));
        assertEquals("0", ((TextView) detail.findViewById(R.id.text_hour_data)).getText().toString());
        assertEquals("0", ((TextView) detail.findViewById(R.id.text_influence)).getText().toString());
        assertEquals("0/小时", ((TextView) detail.findViewById(R.id.text_speed)).getText().toString());
    }

    /** 非敏感 alone goes back to the event as the code list "3". */
    @Test
    public void emergencyFilterReturnsOnlyChosenAttribute() throws Exception {
        logInAsDemo();
        Activity analysis = launch(new Intent(RuntimeEnvironment.getApplication(), AnalysisActivity.class).putExtra("analyType", 5));
        assertTrue(waitUntil(() -> findText(page(analysis, MyEventFragment.class), "寒潮天气应急监测") != null));
        Activity detail = launch(clickRowForNext(analysis, page(analysis, MyEventFragment.class), "寒潮天气应急监测"));
        settle();
        Activity filter = launch(clickForNext(detail, detail.findViewById(R.id.header_right_btn)));
        settle();
        filter.findViewById(R.id.rb_sensitive).performClick();
        filter.findViewById(R.id.rb_neutral).performClick();
        filter.findViewById(R.id.submit).performClick();
        // The filter returns its chosen attributes as a code string in the "options" extra.
        assertEquals("3", shadowOf(filter).getResultIntent().getStringExtra("options"));
    }

    /** Report push settings keep the chosen recipients. */
    @Test
    public void reportPushSettingsSaveChosenRecipients() throws Exception {
        logInAsDemo();
        // As EmergencyEventDetailActivity's "设置" does with the task's report settings.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmergencyPushSetActivity.class)
                .putExtra("taskId", 601).putExtra("pushSwitch", 1).putExtra("pushStatus", 1).putExtra("pushInterval", 30)
                .putExtra("startTime", "08:00").putExtra("endTime", "20:00").putExtra("moduleSelected", "1,2,3")
                .putExtra("sendType", "1").putExtra("logoSwitch", 0).putExtra("customTextPosition", 1).putExtra("reportId", 601L);
        Activity push = launch(intent);
        settle();
        // rela_contact opens the WeChat contact picker with the current recipients.
        Intent contacts = clickForNext(push, push.findViewById(R.id.rela_contact));
        assertEquals(EmergencyWeChatContactActivity.class.getName(), contacts.getComponent().getClassName());
        Activity choose = launch(contacts);
        settle();
        assertTrue(texts(choose).toString(), waitUntil(() -> texts(choose).contains("李华")));
        // Ticks the first listed contact, 李华, then saves.
        choose.findViewById(R.id.ll_btn_check).performClick();
        choose.findViewById(R.id.btn_save).performClick();
        assertTrue(choose.isFinishing());
        // Hands the picker's result back to the settings screen by hand, as in the filter tests.
        shadowOf(push).receiveResult(contacts, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        push.findViewById(R.id.btn_set).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), waitUntil(push::isFinishing));
        assertTrue(String.valueOf(lastRequest("v2/auth/saveEmergencyAnalysisSendWechatUser")),
                String.valueOf(lastRequest("v2/auth/saveEmergencyAnalysisSendWechatUser")).contains("李华"));
        // Keeps the save button's label while one contact is ticked, so the picker reopened at the
        // end can be checked for the same label.
        String wechat = ((TextView) choose.findViewById(R.id.btn_save)).getText().toString();

        // Reopened, the settings switch to 企业微信群推送 and tick the groups; then both kinds come back ticked.
        Activity again = launch(intent);
        settle();
        again.findViewById(R.id.rela_push_type).performClick();
        settle();
        // Switches to the group push type before choosing groups.
        clickable(shownDialog().getWindow().getDecorView(), "企业微信群推送").performClick();
        Intent groups = clickForNext(again, again.findViewById(R.id.rela_contact));
        Activity pick = launch(groups);
        assertTrue(waitUntil(() -> texts(pick).contains("舆情值班群")));
        pick.findViewById(R.id.ll_btn_check).performClick();
        pick.findViewById(R.id.btn_save).performClick();
        shadowOf(again).receiveResult(groups, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        again.findViewById(R.id.btn_set).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), waitUntil(again::isFinishing));
        // Counts the requests made so far, so the wait below only considers requests made by the
        // reopened screen.
        long asked = server.requests().size();
        Activity reopened = launch(intent);
        // the settings, then their receivers
        assertTrue(waitUntil(() -> texts(reopened).contains("企业微信")
                && server.requests().stream().skip(asked).anyMatch(r -> String.valueOf(r.get("path")).contains("getEmergencyAnalysisContact"))));
        settle();
        Activity ticked = launch(clickForNext(reopened, reopened.findViewById(R.id.rela_contact)));
        // "确定(1)" shows that the saved group comes back ticked.
        assertTrue(waitUntil(() -> texts(ticked).contains("确定(1)")));
        reopened.findViewById(R.id.rela_push_type).performClick();
        settle();
        clickable(shownDialog().getWindow().getDecorView(), "微信推送").performClick();
        Intent kept = clickForNext(reopened, reopened.findViewById(R.id.rela_contact));
        // Recipient entries take the form id_name, as the lists below show; "null_" would be an
        // entry without its id.
        assertFalse(String.valueOf(kept.getExtras()), String.valueOf(kept.getExtras()).contains("null_"));
        Activity people = launch(kept);
        assertTrue(texts(people).toString(), waitUntil(() -> texts(people).contains(wechat)));
    }

    /** Each event's report keeps its own WeChat recipients, groups and push window (times of day); an event that never had any shows none and the seed's window. */
    @Test
    public void reportPushSettingsKeepEachEventsOwnRecipients() throws Exception {
        logInAsDemo();
        Intent[] events = new Intent[3];
        // Creates three events directly on the server; each intent carries the new task id
        // returned in "data".
        for (int i = 0; i < events.length; i++) {
            Map<String, Object> event = new HashMap<>();
            event.put("userEncode", "U1000DEMO");
            event.put("taskName", "推送事件" + i);
            event.put("keyword", "寒潮");
            // As the event detail's "设置" opens it; the screen reads the report (and its reportId) from the server.
            events[i] = new Intent(RuntimeEnvironment.getApplication(), EmergencyPushSetActivity.class)
                    .putExtra("taskId", askServer("v2/auth/createEmergencyAnalysisTask", event).get("data").getAsInt());
        }
        // the first event pushes to 李华 from 09:30 to 18:00; the second to 王芳 and to the group 舆情值班群
        String[][] choices = {{"0", "微信推送", "李华"}, {"1", "微信推送", "王芳"}, {"1", "企业微信群推送", "舆情值班群"}};
        for (String[] choice : choices) {
            Activity push = pushSettings(events[Integer.parseInt(choice[0])], choice[1]);
            // the first event's window, on the hour and minute wheels
            for (int[] time : choice == choices[0] ? new int[][]{{R.id.warn_start, 9, 30}, {R.id.warn_end, 18, 0}} : new int[0][]) {
                push.findViewById(time[0]).performClick();
                settle();
                ViewGroup wheels = (ViewGroup) ((ViewGroup) shownDialog().findViewById(android.R.id.custom)).getChildAt(0);
                ((NumberPicker) wheels.getChildAt(0)).setValue(time[1]);
                ((NumberPicker) wheels.getChildAt(1)).setValue(time[2]);
                assertTrue(clickInDialog("确定"));
                settle();
            }
            Intent contacts = clickForNext(push, push.findViewById(R.id.rela_contact));
            Activity pick = launch(contacts);
            assertTrue(waitUntil(() -> findText(pick.getWindow().getDecorView(), choice[2]) != null));
            // Taps the name through its nearest clickable ancestor, which ticks that recipient or
            // group.
            clickable(pick.getWindow().getDecorView(), choice[2]).performClick();
            pick.findViewById(R.id.btn_save).performClick();
            shadowOf(push).receiveResult(contacts, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
            push.findViewById(R.id.btn_set).performClick();
            assertTrue(ShadowToast.getTextOfLatestToast(), waitUntil(push::isFinishing));
        }

        // Reopened, each event's pickers tick its own recipients and groups, the third none; each shows its own window.
        String[][] kept = {{"[oWx1001lihua_李华]", "[]", "09:30 18:00"}, {"[oWx1002wangfang_王芳]", "[1]", "08:00 20:00"}, {"[]", "[]", "08:00 20:00"}};
        for (int i = 0; i < events.length; i++) {
            for (int type = 0; type < 2; type++) {
                Activity push = pushSettings(events[i], type == 0 ? "微信推送" : "企业微信群推送");
                assertEquals(kept[i][2], ((TextView) push.findViewById(R.id.warn_start)).getText() + " " + ((TextView) push.findViewById(R.id.warn_end)).getText());
                Intent contacts = clickForNext(push, push.findViewById(R.id.rela_contact));
                // The checkLists extra is compared in its string form, for example
                // "[oWx1002wangfang_王芳]".
                assertEquals(kept[i][type], String.valueOf(contacts.getStringArrayListExtra("checkLists")));
                Activity pick = launch(contacts);
                // An empty list leaves the save button reading 保存; one ticked entry reads 确定(1).
                String label = "[]".equals(kept[i][type]) ? "保存" : "确定(1)";
                assertTrue(texts(pick).toString(), waitUntil(() -> texts(pick).contains(label)));
            }
        }
    }

    /** The H5 chart index of a scheme list. */
    @Test
    public void chartIndexOpensH5PageWithItsBridge() throws Exception {
        logInAsDemo();
        // As NewSentiActivity's chart button does.
        SentiCondition condition = new SentiCondition();
        condition.setKeywordId("501");
        condition.setTimeDomain("7");
        condition.setAttributeCheck("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewChartActivity.class)
                .putExtra("plateId", "1003").putExtra("sentiCondition", condition);
        Activity chart = launch(intent);
        settle();
        // Robolectric's WebView keeps no record of postUrl, so the page's own request is not seen here.
        android.webkit.WebView web = chart.findViewById(R.id.swv_webView);
        assertTrue(texts(chart).toString(), texts(chart).contains("图表分析"));
        // The page must have a JavaScript interface registered under yqtApp.
        assertTrue("page bridge", shadowOf(web).getJavascriptInterface("yqtApp") != null);
    }

    /** A card without tasks shows the demo report, whose create step opens the editor. */
    @Test
    public void cardWithoutTasksShowsDemoAndItsCreateOpensEditor() throws Exception {
        Activity tab = analysisTab();
        // The seed has no Weibo event analyses: the card opens the demo report with the create steps.
        Intent demo = clickForNext(tab, tab.findViewById(R.id.analy_weibo));
        assertEquals(AnalysisWebDetailActivity.class.getName(), demo.getComponent().getClassName());
        // createFlag marks the demo report as opened from a card that has no tasks.
        assertTrue(demo.getBooleanExtra("createFlag", false));
        Activity page = launch(demo);
        settle();
        View steps = shownDialog().getWindow().getDecorView();
        assertTrue(visibleTexts(steps).toString(), visibleTexts(steps).contains("点击创建事件分析，填入相关事件的关键词和排除词"));
        // negativeButton on the steps dialog starts the create editor.
        steps.findViewById(R.id.negativeButton).performClick();
        Intent edit = waitForNextActivity(page);
        assertEquals(AnalyEditActivity.class.getName(), edit.getComponent().getClassName());
        // The editor gets the card's type 4 and the add type "first".
        assertEquals(4, edit.getIntExtra("analyType", 0));
        assertEquals("first", edit.getStringExtra("analyAddType"));
    }

    /** The all-network card's tasks do not make the competitor card skip its own request. */
    @Test
    public void allNetworkTasksLeaveCompetitorCardItsRequest() throws Exception {
        Activity tab = analysisTab();
        Map<String, Object> competitor = new HashMap<>();
        competitor.put("pabId", "901");
        // Deletes competitor analysis 901 on the server directly, leaving the competitor card with
        // no tasks.
        askServer("v2/auth/analysis/delete", competitor);
        // Opening the all-network list first loads its tasks, so the competitor card below runs
        // after that.
        assertEquals(AnalysisActivity.class.getName(), clickForNext(tab, tab.findViewById(R.id.analy_net)).getComponent().getClassName());
        // No competitor analyses left: the card shows the demo report, not an empty list.
        Intent next = clickForNext(tab, tab.findViewById(R.id.analy_cpa));
        assertEquals(AnalysisWebDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The analysis tab as a person reaches it: main screen, "更多", "分析". */
    private Activity analysisTab() throws Exception {
        Activity main = launch(logInAsDemo());
        settle();
        findText(main.getWindow().getDecorView(), "更多").performClick();
        settle();
        // Waits until the function grid shows a clickable 分析 item.
        assertTrue(waitUntil(() -> clickable(main.findViewById(R.id.rv_funtion), "分析") != null));
        Activity tab = launch(clickForNext(main, clickable(main.findViewById(R.id.rv_funtion), "分析")));
        settle();
        return tab;
    }

    /** An event's push settings once its report and recipients came back, switched to the given push type. */
    private static Activity pushSettings(Intent intent, String type) throws Exception {
        // Only requests made after this count, so an earlier screen's contact load does not
        // satisfy the wait.
        long asked = server.requests().size();
        Activity push = launch(intent);
        assertTrue(waitUntil(() -> server.requests().stream().skip(asked).anyMatch(r -> String.valueOf(r.get("path")).contains("getEmergencyAnalysisContact"))));
        settle();
        // Opens the push type dialog and picks the given type.
        push.findViewById(R.id.rela_push_type).performClick();
        settle();
        clickable(shownDialog().getWindow().getDecorView(), type).performClick();
        return push;
    }

    private static List<String> texts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /**
     * Matches on a substring of the path, so any recorded path containing the given one counts.
     */
    private static boolean sent(String path) {
        return server.requests().stream().anyMatch(r -> String.valueOf(r.get("path")).contains(path));
    }

    /** The parameters of the last request to the path. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> lastRequest(String path) {
        // Walks the log from the newest request back. If no request matches, it throws an
        // AssertionError instead of returning null.
        List<Map<String, Object>> all = server.requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (String.valueOf(all.get(i).get("path")).contains(path)) {
                return (Map<String, Object>) all.get(i).get("params");
            }
        }
        throw new AssertionError("no request to " + path);
    }

    /** Sends the parameters to the server as the app would; the server's answer. */
    private static JsonObject askServer(String path, Map<String, Object> params) throws Exception {
        // Builds a URL-encoded form body. Each value passes through String.valueOf and is UTF-8
        // encoded; keys are added as they are. An empty map gives an empty body.
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            form.append(form.length() == 0 ? "" : "&").append(e.getKey()).append('=')
                    .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
        }
        // The path is appended directly to baseUrl, so it is passed without a leading slash, for
        // example "v2/chart/emotion".
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        // Enabling output makes HttpURLConnection send the form as a POST.
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
        // Parses the whole answer as one JSON object; an answer that is not a JSON object throws.
        return JsonParser.parseReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Clicks the view; the intent of the activity that the click starts. */
    private static Intent clickForNext(Activity activity, View view) throws InterruptedException {
        // Each call removes one queued start, so the loop empties the queue. Whatever the click
        // starts is then the next intent.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // earlier starts are not this click's
        }
        view.performClick();
        return waitForNextActivity(activity);
    }

    /** Taps the list row showing the text; the intent of the activity that the tap starts. */
    private static Intent clickRowForNext(Activity activity, String word) throws InterruptedException {
        return clickRowForNext(activity, activity.getWindow().getDecorView(), word);
    }

    private static Intent clickRowForNext(Activity activity, View root, String word) throws InterruptedException {
        View row = findText(root, word);
        // Climbs from the matched text to the AdapterView's direct child, which performItemClick
        // expects as the row.
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // earlier starts are not this tap's
        }
        // The position comes from the list itself; the item id is passed as 0.
        list.performItemClick(row, list.getPositionForView(row), 0);
        return waitForNextActivity(activity);
    }

    /** The view of the activity's page of the given kind. */
    private static View page(Activity activity, Class<?> type) {
        // Returns the view of the first attached fragment of the given class. An unmatched type
        // throws.
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The view a person taps to hit the given text: the text or its nearest ancestor that takes clicks. */
    private static View clickable(View root, String word) {
        View view = findText(root, word);
        // Climbs until a view has a click listener. Returns null if the text is not found or no
        // ancestor takes clicks.
        while (view != null && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }
}
