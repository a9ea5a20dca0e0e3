package com.xd.publicopinion;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jaltero.pojo.SentiCondition;
import com.jaltero.yq.activity.ChartAnalyseActivity;
import com.jaltero.yq.activity.NaviContainerActivity;
import com.jaltero.yq.activity.NewSentiActivity;
import com.jaltero.yq.activity.OriginSentiActivity;
import com.jaltero.yq.activity.SentiSettingActivity;
import com.jaltero.yq.activity.SentiTypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The monitoring tabs, their scheme lists, filters, scheme editors and item actions. */
@RunWith(RobolectricTestRunner.class)
public class MonitoringTest extends AppTest {

    /**
     * The main screen opens on the monitoring tab, one tab per scheme, the first scheme's items listed;
     * the scheme drawer opens the scheme's chart, and one confirmed delete sends one request and drops the tab.
     */
    @Test
    public void monitoringTabShowsSchemesAndTheirItems() throws Exception {
        Activity main = launch(logInAsDemo());
        assertTrue(texts(main), waitFor(() -> texts(main).contains("地铁二号线早高峰故障致乘客滞留")));
        assertTrue(texts(main), texts(main).contains("食品安全") && texts(main).contains("新能源汽车"));

        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens started so far are not the ones under test
        }
        View drawer = main.findViewById(R.id.fl_drawer_layout);
        assertTrue("the scheme menu shows", main.findViewById(R.id.operate).isShown());
        main.findViewById(R.id.operate).performClick();
        assertTrue(waitFor(() -> visibleTexts(drawer).contains("图表分析")));
        drawer.findViewById(R.id.ll_chart).performClick();
        Intent chart = waitForNextActivity(main);
        assertEquals(ChartAnalyseActivity.class.getName(), chart.getComponent().getClassName());
        assertEquals("501", ((SentiCondition) chart.getSerializableExtra("sentiCondition")).getChartValue());

        main.findViewById(R.id.operate).performClick();
        drawer.findViewById(R.id.ll_delete).performClick();
        assertTrue(clickInDialog("确定"));
        assertTrue(texts(main), waitFor(() -> !texts(main).contains("城市交通")));
        assertEquals(1, server.requests().stream().filter(r -> "v2/keyword/delete".equals(r.get("path"))).count());
        assertEquals("501", lastRequest("v2/keyword/delete").get("keywordIds"));
    }

    /** The scheme menu's warning setup saves a warning for the scheme. */
    @Test
    public void schemeWarningSetupSaves() throws Exception {
        logInAsDemo();
        // As the scheme menu of the monitoring tab opens it.
        Activity warn = launch(new Intent(RuntimeEnvironment.getApplication(), com.jaltero.yq.activity.WarnEditActivity.class)
                .putExtra("warningId", "").putExtra("isModWarn", false).putExtra("keywordId", "501").putExtra("keywordName", "城市交通")
                .putExtra("plateId", "1003").putExtra("warningType", 1).putExtra("isSingleSenti", true));
        assertTrue(texts(warn), texts(warn).contains("城市交通"));
        // the scheme's own plan opens, with its receiver counted
        assertTrue(texts(warn), waitFor(() -> "1人".equals(((android.widget.TextView) warn.findViewById(R.id.tv_warn_phone_icon)).getText().toString())));
        warn.findViewById(R.id.header_right_btn).performClick();
        assertTrue(waitFor(warn::isFinishing));
        assertEquals("保存成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("501", lastRequest("auth/warning/save").get("keywordIds"));
        assertEquals("1", lastRequest("auth/warning/save").get("warningId"));
    }

    /** The local, AI-enhanced, Weibo, account and source tabs of the "more" grid list their scheme's items. */
    @Test
    public void moreGridTabsListTheirSchemes() throws Exception {
        logInAsDemo();
        String[][] plates = {{"19", "本地民生", "民生实事项目进展通报"}, {"20", "增强监测", "消费投诉集中在预付卡退费"},
                {"9", "微博热议", "热议：周末音乐节门票秒空"}, {"10", "重点账号", "重点账号发布澄清声明"},
                {"12", "官方来源", "官方发布：气象部门寒潮预警"}};
        for (String[] plate : plates) {
            Activity tab = launch(container(Integer.parseInt(plate[0])));
            boolean shown = waitFor(() -> texts(tab).contains(plate[2]));
            assertTrue(plate[0] + " " + texts(tab), shown && texts(tab).contains(plate[1]));
        }
    }

    /**
     * Choosing the card template shows the schemes as cards with their items counted; a card opens its
     * result list, whose source filter lists the source types (unticking one drops its items) and whose second search
     * looks inside the scheme only.
     */
    @Test
    public void cardTemplateOpensSchemeResultList() throws Exception {
        Intent mainIntent = logInAsDemo();
        chooseTemplate(1);
        assertEquals("2", lastRequest("auth/user/updateTokenUser").get("templatesFlag"));
        try {
            showCards(mainIntent);
        } finally {
            chooseTemplate(0);
        }
    }

    /** A scheme added in the app shows as a card, which opens its own list: the items its words match, counted in its header. */
    @Test
    public void addedSchemeCardOpensItsList() throws Exception {
        Intent mainIntent = logInAsDemo();
        Activity add = launch(scheme("add", "").putExtra("matchMax", 100));
        ((EditText) add.findViewById(R.id.senti_name)).setText("地铁出行");
        ((EditText) add.findViewById(R.id.match_keyword)).setText("地铁|图书馆|自燃");
        add.findViewById(R.id.header_right_btn).performClick();
        assertTrue(waitFor(add::isFinishing));
        chooseTemplate(1);
        try {
            Activity main = launch(mainIntent);
            assertTrue(texts(main), waitFor(() -> texts(main).contains("地铁出行")));
            // 图书馆 is only in a 新闻 item of another plate (1001), which neither its list nor its card counts.
            View card = findText(main.getWindow().getDecorView(), "地铁出行");
            while (!card.hasOnClickListeners()) {
                card = (View) card.getParent();
            }
            assertEquals("3", ((android.widget.TextView) card.findViewById(R.id.new_number)).getText().toString());
            assertEquals("1", ((android.widget.TextView) card.findViewById(R.id.sensitive_number)).getText().toString());
            assertEquals("敏感", ((android.widget.TextView) card.findViewById(R.id.senti_emotion_tag)).getText().toString());
            assertTrue(clickText(main.getWindow().getDecorView(), "地铁出行"));
            Intent next = waitForNextActivity(main);
            assertEquals(shadowOf(add).getResultIntent().getStringExtra("keywordId"), next.getStringExtra("keywordId"));
            Activity list = launch(next);
            // 地铁 is in two seed items, one of them sensitive, 自燃 in one 强敏感 item, which is not 敏感 on its card nor in its header.
            assertTrue(texts(list), waitFor(() -> texts(list).contains("地铁二号线早高峰故障致乘客滞留") && texts(list).contains("3条") && texts(list).contains("敏感：1条")));
        } finally {
            chooseTemplate(0);
        }
    }

    private static void chooseTemplate(int page) throws Exception {
        Activity type = launch(new Intent(RuntimeEnvironment.getApplication(), SentiTypeActivity.class).putExtra("isNotSet", false));
        ((ViewPager) type.findViewById(R.id.vp_senti)).setCurrentItem(page);
        type.findViewById(R.id.btn_save).performClick();
        assertTrue(waitFor(type::isFinishing));
    }

    private static void showCards(Intent mainIntent) throws Exception {

        Activity main = launch(mainIntent);
        assertTrue(texts(main), waitFor(() -> texts(main).contains("城市交通")));
        assertFalse(texts(main), texts(main).contains("地铁二号线早高峰故障致乘客滞留"));
        // 城市交通 holds four items, one of them sensitive.
        View card = findText(main.getWindow().getDecorView(), "城市交通");
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        assertEquals("4", ((android.widget.TextView) card.findViewById(R.id.new_number)).getText().toString());
        assertEquals("1", ((android.widget.TextView) card.findViewById(R.id.sensitive_number)).getText().toString());
        // each seed card's 敏感 figure is its list header's (新能源汽车's 强敏感 item is not 敏感 there)
        for (String name : new String[]{"城市交通", "食品安全", "新能源汽车"}) {
            View seed = findText(main.getWindow().getDecorView(), name);
            while (!seed.hasOnClickListeners()) {
                seed = (View) seed.getParent();
            }
            String total = ((android.widget.TextView) seed.findViewById(R.id.new_number)).getText() + "条";
            String sens = "敏感：" + ((android.widget.TextView) seed.findViewById(R.id.sensitive_number)).getText() + "条";
            // its tag is the 情感 most of its items carry (新能源汽车: 非敏感 and 强敏感 tie, the first listed in the seed)
            assertEquals(name, name.equals("城市交通") ? "中性" : name.equals("新能源汽车") ? "非敏感" : "敏感", ((android.widget.TextView) seed.findViewById(R.id.senti_emotion_tag)).getText().toString());
            seed.performClick();
            Activity list = launch(waitForNextActivity(main));
            assertTrue(name + " " + sens + " " + texts(list), waitFor(() -> texts(list).contains(total) && texts(list).contains(sens)));
        }
        assertTrue(clickText(main.getWindow().getDecorView(), "城市交通"));
        Intent next = waitForNextActivity(main);
        assertEquals(NewSentiActivity.class.getName(), next.getComponent().getClassName());
        Activity list = launch(next);
        assertTrue(texts(list), waitFor(() -> texts(list).contains("地铁二号线早高峰故障致乘客滞留")));

        list.findViewById(R.id.llyt_source).performClick();
        assertTrue("source filter", waitFor(() -> shownDialog() != null && visibleTexts(shownDialog().getWindow().getDecorView()).contains("微博")));
        // unticking 微信 drops the scheme's 微信 item
        View source = shownDialog().getWindow().getDecorView();
        ((View) findText(source, "微信").getParent()).findViewById(R.id.iv_oneTypeSelect).performClick();
        source.findViewById(R.id.confirm).performClick();
        assertTrue(texts(list), waitFor(() -> !texts(list).contains("地铁票价调整听证会召开")));
        assertTrue(texts(list), texts(list).contains("地铁二号线早高峰故障致乘客滞留"));
        list.findViewById(R.id.iv_two_search).performClick();
        Activity search = launch(shadowOf(list).getNextStartedActivity());
        assertTrue(texts(search), waitFor(() -> texts(search).contains("地铁二号线早高峰故障致乘客滞留")));
        ((EditText) search.findViewById(R.id.et_searchName)).setText("市");
        search.findViewById(R.id.tv_search).performClick();
        // 市 is in one item of the scheme (and in others outside it).
        assertTrue(texts(search), waitFor(() -> texts(search).contains("公交新线路开通 市民出行更便捷")
                && !texts(search).contains("地铁二号线早高峰故障致乘客滞留")));
        assertFalse(texts(search), texts(search).contains("某连锁餐厅被曝食品安全问题"));
        // unticking 新闻 and 微博 too leaves types the scheme has no item of: the empty panel covers the rows shown before
        list.findViewById(R.id.llyt_source).performClick();
        assertTrue(waitFor(() -> shownDialog() != null && visibleTexts(shownDialog().getWindow().getDecorView()).contains("微博")));
        View none = shownDialog().getWindow().getDecorView();
        for (String type : new String[]{"新闻", "微博"}) {
            ((View) findText(none, type).getParent()).findViewById(R.id.iv_oneTypeSelect).performClick();
        }
        none.findViewById(R.id.confirm).performClick();
        assertTrue(texts(list), waitFor(() -> texts(list).contains("没有数据，换其他来源试试吧！")));
        View empty = list.findViewById(R.id.refresh);
        assertEquals(((View) empty.getParent()).getHeight(), empty.getHeight());
    }

    /** A blocked user's result list asks for the captcha; once it passes, the unblock reaches the server and the items show. */
    @Test
    public void blockedListUnblocksAfterCaptcha() throws Exception {
        logInAsDemo();
        server.store().block("U1000DEMO");
        // As a scheme card opens it (SentiCardAdapter).
        Activity list = launch(new Intent(RuntimeEnvironment.getApplication(), NewSentiActivity.class).putExtra("type", 1)
                .putExtra("title", "城市交通").putExtra("keywordId", "501").putExtra("keyword", "城市交通").putExtra("keywordName", "城市交通")
                .putExtra("groupId", "41").putExtra("groupName", "企业舆情").putExtra("wisePushSwitch", 0)
                .putExtra("isSecondSearch", false).putExtra("searchSecondKeyword", ""));
        assertTrue(texts(list), waitFor(() -> texts(list).contains("点击屏幕，进行验证")));
        list.findViewById(R.id.refresh).performClick();
        assertTrue(texts(list), waitFor(() -> texts(list).contains("地铁二号线早高峰故障致乘客滞留")));
        assertEquals("8888", lastRequest("v2/yqtTools/getUnblockUser").get("code"));
    }

    /** The filter bar's fourth slot reads 筛选 and opens the filter drawer; 自定义's time screen names its start and end. */
    @Test
    public void filterBarNamesItsSlotsAndCustomTimes() throws Exception {
        logInAsDemo();
        Activity list = launch(new Intent(RuntimeEnvironment.getApplication(), NewSentiActivity.class).putExtra("type", 1)
                .putExtra("title", "城市交通").putExtra("keywordId", "501").putExtra("keyword", "城市交通").putExtra("keywordName", "城市交通")
                .putExtra("groupId", "41").putExtra("groupName", "企业舆情").putExtra("wisePushSwitch", 0)
                .putExtra("isSecondSearch", false).putExtra("searchSecondKeyword", ""));
        assertTrue(texts(list), waitFor(() -> texts(list).contains("地铁二号线早高峰故障致乘客滞留")));
        assertTrue(clickText(list.getWindow().getDecorView(), "7天"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(clickInDialog("自定义"));
        Activity time = launch(waitForNextActivity(list));
        assertTrue(texts(time), findText(time.findViewById(R.id.senti_start), "开始时间").isShown());
        assertTrue(texts(time), findText(time.findViewById(R.id.senti_end), "结束时间").isShown());

        assertTrue(list.findViewById(R.id.tv_other).isShown() && clickText(list.findViewById(R.id.llyt_other), "筛选"));
        assertTrue(waitFor(() -> visibleTexts(list.findViewById(R.id.fl_drawer_layout)).contains("信息筛选")));
    }

    /** The sensitivity filter asks the server for non-sensitive items only, and the list shows just those; 今天 narrows it to today's. */
    @Test
    public void sensitivityFilterNarrowsTheList() throws Exception {
        Activity main = launch(logInAsDemo());
        assertTrue(texts(main), waitFor(() -> texts(main).contains("地铁二号线早高峰故障致乘客滞留")));
        main.findViewById(R.id.llyt_attribute).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View filter = shownDialog().getWindow().getDecorView();
        // the panel opens below the header and the scheme tabs, not over them
        int[] tabs = new int[2];
        main.findViewById(R.id.indicator).getLocationInWindow(tabs);
        assertTrue(shownDialog().getWindow().getAttributes().height < com.jaltero.utils.Utils.getScreenHeight(main) - tabs[1]);
        if (((android.widget.CheckedTextView) filter.findViewById(R.id.rb_all)).isChecked()) {
            filter.findViewById(R.id.rb_all).performClick();
        }
        filter.findViewById(R.id.rb_unsensitive).performClick();
        filter.findViewById(R.id.confirm).performClick();
        assertTrue(texts(main), waitFor(() -> texts(main).contains("公交新线路开通 市民出行更便捷")));
        assertFalse(texts(main), texts(main).contains("地铁二号线早高峰故障致乘客滞留"));
        assertTrue(lastRequest("v2/keyword/list").toString(), lastRequest("v2/keyword/list").toString().contains("\"attributeCheck\":\"3\""));
        // 今天 leaves out that item of yesterday
        main.findViewById(R.id.llyt_date).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shownDialog().getWindow().getDecorView().findViewById(com.xd.publicopinion.yqt.R.id.time_today).performClick();
        assertTrue(texts(main), waitFor(() -> !texts(main).contains("公交新线路开通 市民出行更便捷")));
    }

    /** 取消 in the sensitivity panel puts back the boxes last confirmed, so a box ticked before it is not sent. */
    @Test
    public void sensitivityCancelDropsBoxTickedSinceConfirm() throws Exception {
        Activity main = launch(logInAsDemo());
        assertTrue(texts(main), waitFor(() -> texts(main).contains("地铁二号线早高峰故障致乘客滞留")));
        main.findViewById(R.id.llyt_attribute).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View filter = shownDialog().getWindow().getDecorView();
        if (((android.widget.CheckedTextView) filter.findViewById(R.id.rb_all)).isChecked()) {
            filter.findViewById(R.id.rb_all).performClick();
        }
        filter.findViewById(R.id.rb_unsensitive).performClick();
        filter.findViewById(R.id.confirm).performClick();
        assertTrue(waitFor(() -> String.valueOf(lastRequest("v2/keyword/list")).contains("\"attributeCheck\":\"3\"")));
        main.findViewById(R.id.llyt_attribute).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View again = shownDialog().getWindow().getDecorView();
        again.findViewById(R.id.rb_sensitive).performClick();
        again.findViewById(R.id.cancel).performClick();
        assertFalse(((android.widget.CheckedTextView) again.findViewById(R.id.rb_sensitive)).isChecked());
        again.findViewById(R.id.confirm).performClick();
        settle();
        assertTrue(lastRequest("v2/keyword/list").toString(), lastRequest("v2/keyword/list").toString().contains("\"attributeCheck\":\"3\""));
    }

    /** With 敏感 chosen the header counts the rows the list shows (the count asks with the same condition). */
    @Test
    public void sensitiveFilterHeaderCountsItsRows() throws Exception {
        Activity main = launch(logInAsDemo());
        assertTrue(texts(main), waitFor(() -> texts(main).contains("地铁二号线早高峰故障致乘客滞留")));
        RecyclerView rows = main.findViewById(R.id.rv_recyclerView);
        int before = rows.getAdapter().getItemCount();
        main.findViewById(R.id.llyt_attribute).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View filter = shownDialog().getWindow().getDecorView();
        if (((android.widget.CheckedTextView) filter.findViewById(R.id.rb_all)).isChecked()) {
            filter.findViewById(R.id.rb_all).performClick();
        }
        filter.findViewById(R.id.rb_sensitive).performClick();
        filter.findViewById(R.id.confirm).performClick();
        assertTrue(texts(main), waitFor(() -> rows.getAdapter().getItemCount() < before));
        android.widget.TextView all = main.findViewById(R.id.tv_all);
        assertTrue(all.getText() + " above " + rows.getAdapter().getItemCount() + " rows",
                waitFor(() -> all.getText().toString().equals(rows.getAdapter().getItemCount() + "条")));
        // 标为非敏感 on that row: it lists under 非敏感 beside the seed's, counted in the header
        openItemMenu(main);
        main.findViewById(R.id.rbUnSensitive).performClick();
        assertTrue(waitFor(() -> "标为非敏感！".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        main.findViewById(R.id.llyt_attribute).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shownDialog().getWindow().getDecorView().findViewById(R.id.rb_sensitive).performClick();
        shownDialog().getWindow().getDecorView().findViewById(R.id.rb_unsensitive).performClick();
        shownDialog().getWindow().getDecorView().findViewById(R.id.confirm).performClick();
        assertTrue(all.getText() + " " + texts(main), waitFor(() -> "2条".equals(all.getText().toString())
                && rows.getAdapter().getItemCount() == 2 && texts(main).contains("地铁二号线早高峰故障致乘客滞留")));
    }

    /** The Weibo tab lists the scheme's Weibo posts only; its 博主状态 filter, 蓝V, lists the blue-V authors only. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void bloggerFilterListsBlueVAuthorsOnly() throws Exception {
        logInAsDemo();
        Activity tab = launch(container(9));
        assertTrue(texts(tab), waitFor(() -> texts(tab).contains("微博用户乙") && texts(tab).contains("微博用户丙")));
        // not the scheme's 微信 (示例公众号) and 论坛 (本地论坛) items
        assertTrue(texts(tab), texts(tab).contains("2条") && !texts(tab).contains("示例公众号") && !texts(tab).contains("本地论坛"));
        tab.findViewById(R.id.llyt_source).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View blogger = shownDialog().getWindow().getDecorView();
        blogger.findViewById(com.xd.publicopinion.yqt.R.id.radio12).performClick();
        blogger.findViewById(com.xd.publicopinion.yqt.R.id.confirm).performClick();
        assertTrue(texts(tab), waitFor(() -> !texts(tab).contains("微博用户乙")));
        assertTrue(texts(tab), texts(tab).contains("微博用户丙"));
    }

    /** The 筛选 drawer's 时间升序 lists the oldest first; 地域 北京 lists only 北京 items, counted in the header; 按标题 keeps only items with the scheme's words in the title. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void filterDrawerOrdersAndNarrowsTheList() throws Exception {
        Activity main = launch(logInAsDemo());
        assertTrue(texts(main), waitFor(() -> texts(main).contains("地铁二号线早高峰故障致乘客滞留")));
        RecyclerView rows = main.findViewById(R.id.rv_recyclerView);
        View drawer = main.findViewById(R.id.fl_drawer_layout);
        android.widget.TextView all = main.findViewById(R.id.tv_all);
        main.findViewById(R.id.llyt_other).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        drawer.findViewById(R.id.radio13).performClick();
        drawer.findViewById(R.id.confirm).performClick();
        assertTrue(texts(main), waitFor(() -> rows.getChildCount() > 0 && visibleTexts(rows.getChildAt(0)).toString().contains("地铁票价调整听证会召开")));
        // 按全文, the search set's, also lists the item holding 公交 in its text only
        String shown = visibleTexts(rows).toString();
        assertTrue(shown, shown.indexOf("公交新线路开通") < shown.indexOf("雪天出行提示"));

        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens started so far are not the ones under test
        }
        main.findViewById(R.id.llyt_other).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        drawer.findViewById(R.id.ll_areaSelected).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        Activity regions = launch(pick);
        ((android.widget.ListView) regions.findViewById(R.id.list)).performItemClick(null, 1, 1);
        shadowOf(main).receiveResult(pick, shadowOf(regions).getResultCode(), shadowOf(regions).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(visibleTexts(drawer).contains("北京"));
        drawer.findViewById(R.id.confirm).performClick();
        assertTrue(texts(main), waitFor(() -> !texts(main).contains("地铁票价调整听证会召开")));
        assertFalse(texts(main), texts(main).contains("地铁二号线早高峰故障致乘客滞留"));
        assertTrue(texts(main), texts(main).contains("公交新线路开通 市民出行更便捷") && texts(main).contains("雪天出行提示：早高峰请预留时间"));
        assertTrue(all.getText().toString(), waitFor(() -> "2条".equals(all.getText().toString())));

        main.findViewById(R.id.llyt_other).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        findText(drawer, "按标题").performClick();
        drawer.findViewById(R.id.confirm).performClick();
        assertTrue(texts(main), waitFor(() -> !texts(main).contains("雪天出行提示：早高峰请预留时间")));
        assertTrue(texts(main), texts(main).contains("公交新线路开通 市民出行更便捷"));
        assertTrue(all.getText().toString(), waitFor(() -> "1条".equals(all.getText().toString())));
    }

    /** The 筛选 drawer shows its Weibo type rows for a source list only, also when the monitoring list opened it first. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void filterDrawerShowsWeiboTypeForSourceListsOnly() throws Exception {
        // 来源监测 on the bar beside 舆情监测
        ((java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "auth/user/updateTokenUser?userEncode=U1000DEMO&appColumnOrder=3,12,4,5,7").openConnection()).getResponseCode();
        Activity main = launch(logInAsDemo());
        assertTrue(texts(main), waitFor(() -> texts(main).contains("地铁二号线早高峰故障致乘客滞留")));
        View drawer = main.findViewById(R.id.fl_drawer_layout);
        main.findViewById(R.id.llyt_other).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, drawer.findViewById(R.id.ll_weiboType).getVisibility());
        drawer.findViewById(R.id.cancel).performClick();
        LoginSecurityTest.clickTab(main, "来源监测");
        assertTrue(texts(main), waitFor(() -> shownView(main.getWindow().getDecorView(), R.id.llyt_other) != null));
        shownView(main.getWindow().getDecorView(), R.id.llyt_other).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, drawer.findViewById(R.id.ll_weiboType).getVisibility());
        assertEquals(View.VISIBLE, drawer.findViewById(R.id.ll_weiboType_two).getVisibility());
    }

    /** A new scheme is saved to the server and shows as a new tab at once; editing from the drawer renames it; a source scheme saves the site picked for it. */
    @Test
    public void newSchemeBecomesATabAndCanBeRenamed() throws Exception {
        Activity main = launch(logInAsDemo());
        assertTrue(texts(main), waitFor(() -> texts(main).contains("城市交通")));
        Activity add = launch(scheme("add", "").putExtra("matchMax", 100));
        ((EditText) add.findViewById(R.id.senti_name)).setText("地铁安全");
        ((EditText) add.findViewById(R.id.match_keyword)).setText("地铁+安全");
        add.findViewById(R.id.header_right_btn).performClick();
        assertTrue(waitFor(add::isFinishing));
        String keywordId = shadowOf(add).getResultIntent().getStringExtra("keywordId");
        // What the main screen gets back from the editor it opened with request code 2222.
        shadowOf(main).callOnActivityResult(2222, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        assertTrue(texts(main), waitFor(() -> texts(main).contains("地铁安全")));
        assertTrue("the new tab's group is the title", texts(main).contains("企业舆情"));

        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens started so far are not the ones under test
        }
        View drawer = main.findViewById(R.id.fl_drawer_layout);
        main.findViewById(R.id.operate).performClick();
        assertTrue(waitFor(() -> visibleTexts(drawer).contains("修改监测方案")));
        drawer.findViewById(R.id.ll_modify_program).performClick();
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(keywordId, edit.getStringExtra("keywordId"));
        Activity mod = launch(edit);
        assertTrue(waitFor(() -> "地铁+安全".equals(((EditText) mod.findViewById(R.id.match_keyword)).getText().toString())));
        // The template's 200 keyword characters less the 27 the schemes use, plus this scheme's own 4.
        assertTrue(waitFor(() -> "4/177".equals(((android.widget.TextView) mod.findViewById(R.id.match_remain)).getText().toString())));
        ((EditText) mod.findViewById(R.id.senti_name)).setText("地铁运营安全");
        mod.findViewById(R.id.header_right_btn).performClick();
        assertTrue(waitFor(mod::isFinishing));
        shadowOf(main).receiveResult(edit, shadowOf(mod).getResultCode(), shadowOf(mod).getResultIntent());
        assertTrue(texts(main), waitFor(() -> texts(main).contains("地铁运营安全")));
        new java.net.URL(server.baseUrl() + "v2/keyword/delete?userEncode=U1000DEMO&keywordId=" + keywordId).openStream().close();

        // A source scheme: 添加 under 网站 lists the sites found for the name typed; the one picked is listed and saved.
        Activity origin = launch(new Intent(RuntimeEnvironment.getApplication(), OriginSentiActivity.class).putExtra("setType", "add")
                .putExtra("groupId", "42").putExtra("groupName", "行业动态").putExtra("plateId", "1007"));
        assertFalse("the swipe menu shows only once a row is swiped", findText(origin.findViewById(R.id.listView), "取消监测").getGlobalVisibleRect(new android.graphics.Rect()));
        findText(origin.findViewById(R.id.listView), "添加").performClick();
        Intent pick = shadowOf(origin).getNextStartedActivity();
        Activity sites = launch(pick);
        ((EditText) sites.findViewById(R.id.etName)).setText("示例");
        android.widget.ListView found = sites.findViewById(android.R.id.list);
        assertTrue(texts(sites), waitFor(() -> found.getChildCount() == 4)); // the pull header and three sites
        found.performItemClick(found.getChildAt(1), 1, 0);
        shadowOf(origin).receiveResult(pick, shadowOf(sites).getResultCode(), shadowOf(sites).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(origin), texts(origin).contains("示例日报网"));
        ((EditText) origin.findViewById(R.id.senti_name)).setText("日报来源");
        origin.findViewById(R.id.header_right_btn).performClick();
        assertTrue(waitFor(origin::isFinishing));
        assertTrue(lastRequest("v2/keyword/add").toString(), lastRequest("v2/keyword/add").get("directDetailJson").contains("示例日报网"));
    }

    /** An item's menu marks it read, changes its sensitivity, deletes it, transfers an item and deletes it excluding its source. */
    @Test
    public void itemMenuMarksReadChangesSensitivityAndDeletes() throws Exception {
        logInAsDemo();
        Activity tab = launch(container(20));
        assertTrue(texts(tab), waitFor(() -> texts(tab).contains("消费投诉集中在预付卡退费")));
        openItemMenu(tab);
        assertTrue(texts(tab), clickText(tab.getWindow().getDecorView(), "标为已读"));
        assertTrue(waitFor(() -> lastRequest("v2/keyword/news/detail/updateRead") != null
                && "n2013".equals(lastRequest("v2/keyword/news/detail/updateRead").get("indexId"))));
        openItemMenu(tab);
        tab.findViewById(R.id.rbUnSensitive).performClick();
        assertTrue(waitFor(() -> lastRequest("v2/keyword/changeProperty") != null));
        openItemMenu(tab);
        assertTrue(clickText(tab.getWindow().getDecorView(), "删除"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(visibleTexts(shownDialog().getWindow().getDecorView()).toString(),
                clickText(shownDialog().getWindow().getDecorView(), "删除信息"));
        assertTrue(texts(tab), waitFor(() -> !texts(tab).contains("消费投诉集中在预付卡退费")));
        assertTrue(texts(tab), texts(tab).contains("消费券发放带动节日消费"));
        openItemMenu(tab);
        assertTrue(texts(tab), clickText(tab.getWindow().getDecorView(), "信息转办"));
        assertTrue(waitFor(() -> "信息转办成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        assertTrue(String.valueOf(server.store().collection("workbench")).contains("title=消费券发放带动节日消费"));
        openItemMenu(tab);
        assertTrue(clickText(tab.getWindow().getDecorView(), "删除"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(clickText(shownDialog().getWindow().getDecorView(), "删除信息并排除来源"));
        assertTrue(waitFor(() -> "删除成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        assertEquals("1", lastRequest("v2/keyword/updateCustomDirect").get("deleteOriType"));
    }

    /** Multi-select, select all and "mark read" send the list's items to the server. */
    @Test
    public void multiSelectMarksAllRead() throws Exception {
        logInAsDemo();
        Activity tab = launch(container(19));
        assertTrue(texts(tab), waitFor(() -> texts(tab).contains("民生实事项目进展通报")));
        tab.findViewById(R.id.tv_select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.linear_select).getVisibility());
        tab.findViewById(R.id.linear_user_select).performClick();
        tab.findViewById(R.id.tvRead).performClick();
        assertTrue(waitFor(() -> lastRequest("v2/keyword/news/detail/updateRead") != null));
        String ids = lastRequest("v2/keyword/news/detail/updateRead").get("indexId");
        assertTrue(ids, ids.contains("n2011") && ids.contains("n2012"));
        assertTrue(waitFor(() -> "设置已读成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
    }

    /** A first competitor opens the competitor scheme, which wants two before it creates the analysis. */
    @Test
    public void competitorSchemeNeedsTwoCompetitorsThenCreatesAnalysis() throws Exception {
        logInAsDemo();
        // As CompeteAnalyActivity opens it for a first competitor.
        Activity first = launch(new Intent(RuntimeEnvironment.getApplication(), com.jaltero.yq.activity.AddCompetActivity.class)
                .putExtra("title", "新建竞品").putExtra("setType", "cadd").putExtra("keywordId", "").putExtra("groupId", "")
                .putExtra("groupName", "").putExtra("plateId", "1003").putExtra("isFromNavi", false).putExtra("fristAdd", true));
        Activity compete = launch(addCompetitor(first, "示例地铁"));
        assertTrue(texts(compete), texts(compete).contains("示例地铁"));
        compete.findViewById(R.id.analy_submit).performClick();
        assertEquals("请至少添加2个竞品！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        compete.findViewById(R.id.ll_addCompet).performClick();
        Intent second = shadowOf(compete).getNextStartedActivity();
        Activity add = launch(second);
        addCompetitor(add, "示例公交");
        shadowOf(compete).receiveResult(second, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        compete.findViewById(R.id.analy_submit).performClick();
        assertTrue(waitFor(compete::isFinishing));
        String sent = lastRequest("v2/auth/analysis/add").get("keywordList");
        assertTrue(sent, sent.contains("示例地铁") && sent.contains("示例公交"));
        // The new analysis is listed under its competitors' names.
        Activity list = launch(new Intent(RuntimeEnvironment.getApplication(), com.jaltero.yq.activity.CompeteAnalyActivity.class));
        assertTrue(texts(list), waitFor(() -> texts(list).contains("示例地铁、示例公交")));
    }

    /** Types a competitor into the editor and saves it; the screen it opens next, if any. */
    private static Intent addCompetitor(Activity editor, String name) throws InterruptedException {
        ((EditText) editor.findViewById(R.id.senti_name)).setText(name);
        ((EditText) editor.findViewById(R.id.match_keyword)).setText(name);
        editor.findViewById(R.id.tv_competSave).performClick();
        return waitForNextActivity(editor);
    }

    private static void openItemMenu(Activity tab) throws InterruptedException {
        RecyclerView list = tab.findViewById(R.id.rv_recyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_operate).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The menu scrolls; its last entries are read and delete.
        RecyclerView menu = tab.findViewById(R.id.recyclerView);
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The scheme editor as the monitoring tab opens it (its add and edit entries). */
    private static Intent scheme(String setType, String keywordId) {
        return new Intent(RuntimeEnvironment.getApplication(), SentiSettingActivity.class).putExtra("setType", setType)
                .putExtra("keywordId", keywordId).putExtra("groupId", "41").putExtra("groupName", "企业舆情")
                .putExtra("plateId", "1003").putExtra("isFromNavi", true);
    }

    /** Like waitUntil, but lets the clock run too: lists start loading from delayed posts. */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        return settleUntil(condition);
    }

    private static Map<String, String> lastRequest(String path) {
        for (int i = server.requests().size() - 1; i >= 0; i--) {
            Map<String, Object> request = server.requests().get(i);
            if (path.equals(request.get("path"))) {
                @SuppressWarnings("unchecked")
                Map<String, String> params = (Map<String, String>) request.get("params");
                return params;
            }
        }
        return null;
    }

    private static String texts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView()).toString();
    }

    /** Clicks the text's nearest ancestor that takes clicks (rows and cards take them, not their labels). */
    private static boolean clickText(View root, String word) {
        View view = findText(root, word);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view != null && view.performClick();
    }

    /** The shown view of that id: a page hidden behind another keeps its own. */
    private static View shownView(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = shownView(((android.view.ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The screen FindFragment opens for a plate of the "more" grid. */
    private static Intent container(int plate) {
        return new Intent(RuntimeEnvironment.getApplication(), NaviContainerActivity.class)
                .putExtra("find_plate", plate).putExtra("isFromNotify", false);
    }
}
