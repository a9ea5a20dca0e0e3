/*
 * Robolectric tests that drive the news columns against the server inherited from AppTest. Each
 * test opens a column of NaviContainerActivity through openPlate and waits for seeded text to
 * appear. To move to the next screen, a test reads back the intent the screen started, checks its
 * target class and launches it by hand. Request checks take a snapshot of server.requests().size()
 * before an action: paths lists only what came after it, and lastSent picks the newest request to
 * a path. Row taps go through clickRow, so the list's own item-click listener handles them.
 */
package com.xd.publicopinion;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;

import com.jaltero.yq.activity.DetailActivity;
import com.jaltero.yq.activity.NaviContainerActivity;
import com.jaltero.yq.activity.NewsSearchActivity;
import com.jaltero.yq.activity.ObserverDetailActivity;
import com.jaltero.yq.activity.SearchResultActivity;
import com.jaltero.yq.activity.SelectGroupActivity;
import com.jaltero.yq.activity.ShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The news, hot-comment and watch tabs, news search, group selection and the item detail. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest extends AppTest {

    @Test
    public void newsTabShowsGroupsAndOpensItemDetail() throws Exception {
        // The request count before the screen opens, so the failure message below lists only the
        // paths this screen asked for.
        int before = server.requests().size();
        Activity news = openPlate(1);
        // Both the group name and the seeded title must show, and they are polled because the list
        // only arrives after the screen starts.
        boolean shown = waitUntil(() -> text(news).contains("要闻") && text(news).contains("本地图书馆延长开放时间"));
        System.out.println("news: " + text(news) + " " + paths(before));
        assertTrue(text(news), shown);

        // clickRow returns false when no list row holds the title, so the test fails here and not
        // later while waiting for an intent.
        assertTrue(clickRow(news, "本地图书馆延长开放时间"));
        // Nothing is launched for the test: the started intent is read back, its target is
        // checked, and only then is it launched.
        Intent next = waitForNextActivity(news);
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = launch(next);
        // The article is rendered as a page in the screen's web view.
        WebView page = findWebView(detail.getWindow().getDecorView());
        // Lets pending main-thread work run before the page content is polled.
        settle();
        // pageData returns an empty string until the page loads, so this stays false rather than
        // throwing.
        boolean detailShown = waitUntil(() -> pageData(page).contains("市图书馆自下月起延长开放时间至晚九点"));
        System.out.println("detail: " + text(detail) + " " + pageData(page));
        assertTrue(text(detail), detailShown);

        // More -> 加入素材: the user has one brief folder, so the item goes straight into it.
        assertFalse("the more panel waits for its button", detail.findViewById(R.id.more_layout).isShown());
        // The panel is hidden until this button is tapped, and its 加入素材 entry is awaited before it
        // is used.
        detail.findViewById(R.id.header_right_btn).performClick();
        assertTrue(text(detail), waitUntil(() -> text(detail).contains("加入素材")));
        // Two baselines: requests show what the tap sent, and the toast count lets the loop tell a
        // new toast from an older one.
        int before2 = server.requests().size();
        int toasts = ShadowToast.shownToastCount();
        detail.findViewById(R.id.pic5).performClick();
        // The brief folders come in an answer of their own; until it is in, the app asks to try again later.
        for (int i = 0; i < 40 && ShadowToast.shownToastCount() > toasts && "加入素材库失败，请稍后重试。".equals(ShadowToast.getTextOfLatestToast()); i++) {
            toasts = ShadowToast.shownToastCount();
            settle();
            detail.findViewById(R.id.pic5).performClick();
        }
        assertTrue(paths(before2), waitUntil(() -> paths(before2).contains("v2/auth/user/updUserBriefSource")));
        Map<String, Object> sent = lastSent("v2/auth/user/updUserBriefSource");
        System.out.println("brief: " + sent + " " + ShadowToast.getTextOfLatestToast());
        // params are compared as their string form, so the check does not depend on the map type
        // the server stores.
        assertTrue(String.valueOf(sent), String.valueOf(sent.get("params")).contains("directory=3") && String.valueOf(sent.get("params")).contains("newsId=2019"));
        // The success toast may come after the request, so it is polled.
        assertTrue(waitUntil(() -> "已加入简报".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void newsFilterReloadsListWithChosenReadState() throws Exception {
        Activity news = openPlate(1);
        assertTrue(waitUntil(() -> text(news).contains("本地图书馆延长开放时间")));
        // the one item of 要闻 has been read (as the monitoring lists mark it)
        new java.net.URL(server.baseUrl() + "v2/keyword/news/detail/updateRead?userEncode=U1000DEMO&indexId=n2019").openStream().close();
        // The operate button opens the filter dialog.
        news.findViewById(R.id.operate).performClick();
        assertTrue("filter shown", waitUntil(() -> shownDialog() != null && findText(shownDialog().getWindow().getDecorView(), "未读") != null));
        int before = server.requests().size();
        // A radio button has no click listener of its own: the click checks it and the group notes it.
        clickInDialog("未读");
        assertTrue("确定", clickInDialog("确定"));
        // The path check comes first so lastSent, which throws when no request matches, only runs
        // once the path exists. The readStatus check then rules out the earlier unfiltered load.
        assertTrue(paths(before), waitUntil(() -> paths(before).contains("v2/news/list")
                && "0".equals(((Map<?, ?>) lastSent("v2/news/list").get("params")).get("readStatus"))));
        Map<String, Object> sent = lastSent("v2/news/list");
        System.out.println("filter: " + sent);
        assertEquals("0", ((Map<?, ?>) sent.get("params")).get("readStatus"));
        // 要闻 has no unread item left: the page says so, covering the rows it showed before.
        assertTrue(text(news), waitUntil(() -> text(news).contains("没有符合条件的信息！")));
        // The empty view must fill its parent: its height is expected to equal the parent's
        // height.
        View empty = news.findViewById(R.id.refresh);
        assertEquals(((View) empty.getParent()).getHeight(), empty.getHeight());
        // 全部 of 今天: the item of 要闻 is older than today, so the page still says so
        news.findViewById(R.id.operate).performClick();
        assertTrue(waitUntil(() -> shownDialog() != null && findText(shownDialog().getWindow().getDecorView(), "今天") != null));
        // 全部 drops the read filter and 今天 sets the date range; the confirm below sends date "1".
        clickInDialog("全部");
        clickInDialog("今天");
        int before2 = server.requests().size();
        assertTrue(clickInDialog("确定"));
        assertTrue(paths(before2), waitUntil(() -> paths(before2).contains("v2/news/list")
                && "1".equals(((Map<?, ?>) lastSent("v2/news/list").get("params")).get("date"))));
        // Lets the reload finish, so the check after it can run once without polling.
        settle();
        assertTrue(text(news), text(news).contains("没有符合条件的信息！"));
    }

    @Test
    public void hotTabShowsItsItems() throws Exception {
        // Plate 2 is opened as the grid would open it.
        Activity hot = openPlate(2);
        boolean shown = waitUntil(() -> text(hot).contains("热评：如何看待网络暴力治理"));
        System.out.println("hot: " + text(hot));
        assertTrue(text(hot), shown);
    }

    @Test
    public void watchTabOpensObservation() throws Exception {
        Activity watch = openPlate(8);
        // Either title is accepted, and the tap below tries the article title first, then the
        // issue name.
        boolean shown = waitUntil(() -> text(watch).contains("城市更新观察第12期") || text(watch).contains("观察：城市更新中的文化保护"));
        System.out.println("watch: " + text(watch));
        assertTrue(text(watch), shown);
        assertTrue(clickRow(watch, "观察：城市更新中的文化保护") || clickRow(watch, "城市更新观察第12期"));
        Intent next = waitForNextActivity(watch);
        assertEquals(ObserverDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = launch(next);
        settle();
        System.out.println("observer: " + text(detail));
        WebView page = findWebView(detail.getWindow().getDecorView());
        assertTrue(text(detail), text(detail).contains("观察"));
        // The observation is loaded as a URL rather than as inline data, so the last loaded URL is
        // checked instead of pageData.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().endsWith("files/gc-1.pdf"));
        // the share button shows a shape and opens the share sheet
        assertTrue(detail.findViewById(R.id.tv_title_right).getWidth() > 0 && detail.findViewById(R.id.tv_title_right).performClick());
        assertEquals(ShareActivity.class.getName(), waitForNextActivity(detail).getComponent().getClassName());
    }

    @Test
    public void newsSearchFindsItemsByTitle() throws Exception {
        Activity news = openPlate(1);
        assertTrue(waitUntil(() -> text(news).contains("本地图书馆延长开放时间")));
        // The search header of the news page.
        View header = news.findViewById(R.id.news_search);
        // The header must be laid out with a non-zero size before the tap counts.
        assertTrue(header.getWidth() > 0 && header.getHeight() > 0);
        header.performClick();
        Intent intent = waitForNextActivity(news);
        assertEquals(NewsSearchActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1001", intent.getStringExtra("search_plate"));
        Activity search = launch(intent);
        ((EditText) search.findViewById(R.id.keyword_edit)).setText("图书馆");
        search.findViewById(R.id.news_search).performClick();
        Intent next = waitForNextActivity(search);
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        Activity result = launch(next);
        boolean shown = waitUntil(() -> text(result).contains("本地图书馆延长开放时间"));
        System.out.println("search: " + text(result));
        assertTrue(text(result), shown);
        // A seeded item that does not match the keyword must stay out of the results.
        assertFalse(text(result), text(result).contains("全市重点项目集中开工"));
    }

    @Test
    public void groupSelectionSavesCheckedGroups() throws Exception {
        Activity news = openPlate(1);
        assertTrue(waitUntil(() -> text(news).contains("要闻")));
        news.findViewById(R.id.select_group).performClick();
        Intent next = waitForNextActivity(news);
        assertEquals(SelectGroupActivity.class.getName(), next.getComponent().getClassName());
        Activity select = launch(next);
        boolean shown = waitUntil(() -> text(select).contains("本地"));
        System.out.println("groups: " + text(select));
        assertTrue(text(select), shown);
        int before = server.requests().size();
        // The seed marks all three news groups as the user's own; 本地 is unchecked.
        assertTrue(clickRow(select, "本地"));
        // show is toggled before submitting; the reopened picker later sends
        // isSelectedTotalGroup=1.
        select.findViewById(R.id.show).performClick();
        select.findViewById(R.id.submit).performClick();
        assertTrue(paths(before), waitUntil(() -> paths(before).contains("auth/group/addCustomUserGroups")));
        Map<String, Object> sent = lastSent("auth/group/addCustomUserGroups");
        System.out.println("sent: " + sent);
        // customGrouopStr carries the groups still checked, joined by commas.
        assertTrue(String.valueOf(sent), String.valueOf(sent.get("params")).contains("customGrouopStr=11,13"));
        assertTrue(waitUntil(select::isFinishing));
        // A fresh column shows the saved choice: 财经 is visible and 本地 is absent.
        Activity again = launch(new Intent(RuntimeEnvironment.getApplication(), NaviContainerActivity.class).putExtra("find_plate", 1).putExtra("isFromNotify", false));
        assertTrue(text(again), waitUntil(() -> visibleTexts(again.getWindow().getDecorView()).contains("财经")
                && !visibleTexts(again.getWindow().getDecorView()).contains("本地")));
        // The picker opens again with the saved choice: saved unchanged, 本地 stays out and 显示总组 stays on
        again.findViewById(R.id.select_group).performClick();
        Activity reopened = launch(waitForNextActivity(again));
        assertTrue(waitUntil(() -> text(reopened).contains("本地")));
        int saved = server.requests().size();
        // Submitting with no change must send the same groups and the same total-group flag again.
        reopened.findViewById(R.id.submit).performClick();
        assertTrue(waitUntil(() -> paths(saved).contains("auth/group/addCustomUserGroups")));
        assertTrue(String.valueOf(lastSent("auth/group/addCustomUserGroups").get("params")).contains("customGrouopStr=11,13"));
        assertTrue(String.valueOf(lastSent("auth/group/addCustomUserGroups").get("params")).contains("isSelectedTotalGroup=1"));
    }

    /** As FindFragment opens a column of the "more" grid. */
    private static Activity openPlate(int plate) throws Exception {
        // Every call logs in first, so each test can start from any screen state.
        logInAsDemo();
        Bundle bundle = new Bundle();
        bundle.putInt("find_plate", plate);
        bundle.putBoolean("isFromNotify", false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NaviContainerActivity.class);
        intent.putExtras(bundle);
        return launch(intent);
    }

    /** Taps the list row that shows the given text. */
    private static boolean clickRow(Activity activity, String word) {
        View view = findText(activity.getWindow().getDecorView(), word);
        // The loop climbs from the text view until the parent is an AdapterView. Above the decor
        // view the parent is not a View, so a text that sits outside any list ends with null.
        while (view != null && !(view.getParent() instanceof AdapterView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            return false;
        }
        AdapterView<?> list = (AdapterView<?>) view.getParent();
        // The position comes from the list itself, so header rows are counted the way the listener
        // sees them.
        int position = list.getPositionForView(view);
        // performItemClick returns true only when the list has an item-click listener.
        return list.performItemClick(view, position, list.getItemIdAtPosition(position));
    }

    private static WebView findWebView(View view) {
        // The search is depth-first and returns the first WebView found, or null when the tree has
        // none.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String pageData(WebView page) {
        // Empty until something is loaded with a base URL, so callers can call contains without a
        // null check.
        return shadowOf(page).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(page).getLastLoadDataWithBaseURL().data;
    }

    private static String text(Activity activity) {
        // Uses the list's string form, so contains matches text inside any single visible item.
        return visibleTexts(activity.getWindow().getDecorView()).toString();
    }

    /** The last request to the path: others (delayed refreshes, reports) may come after it. */
    private static Map<String, Object> lastSent(String path) {
        List<Map<String, Object>> all = server.requests();
        // The search runs from the newest request backwards and matches the end of the path, so a
        // longer path that ends the same way also counts.
        for (int i = all.size() - 1; i >= 0; i--) {
            if (String.valueOf(all.get(i).get("path")).endsWith(path)) {
                return all.get(i);
            }
        }
        // Callers polling with it must check the path first, as the waits above do.
        throw new AssertionError("no request to " + path);
    }

    private static String paths(int before) {
        List<Map<String, Object>> all = server.requests();
        StringBuilder out = new StringBuilder();
        // Paths are joined with spaces starting at index before; the result is empty when nothing
        // was sent.
        for (int i = before; i < all.size(); i++) {
            out.append(all.get(i).get("path")).append(' ');
        }
        return out.toString();
    }
}
