/*
 * Opens the detail activities directly, with the intent extras a list would set. Seed items are
 * read from stubs/server/data/seed.json, so expected titles and fields come from the same data the
 * server serves. Each test records how many requests were made before an action, then waits for
 * new request paths and for texts in the view tree. It follows taps into dialogs,
 * SimilarArticleActivity, SimpleWebActivity and the image viewers, checking extras and loaded URLs
 * through Robolectric shadows. The sentiment test first puts a two-item list on YqtApplication,
 * and the detail pages through it with a ViewPager2.
 */
package com.xd.publicopinion;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaltero.app.YqtApplication;
import com.jaltero.dialog.ShowImagesDialog;
import com.jaltero.pojo.SentiNews;
import com.jaltero.yq.activity.DetailActivity;
import com.jaltero.yq.activity.DetailSentiActivity;
import com.jaltero.yq.activity.DetailWeiboActivity;
import com.jaltero.yq.activity.LoginActivity;
import com.jaltero.yq.activity.MainActivity;
import com.jaltero.yq.activity.PicsActivity;
import com.jaltero.yq.activity.SimilarArticleActivity;
import com.jaltero.yq.activity.SimpleWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Weibo and swipeable sentiment detail screens with a seed item, favorites, similar articles, the original page, the image viewer. */
@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest extends AppTest {

    @Test
    public void weiboDetailShowsSeedItem() throws Exception {
        // The title is read from the seed rather than written here, so the check follows the data.
        String title = seedNews("n2009").get("title").getAsString();
        // The request count taken before opening lets sentSince look only at requests caused by
        // the detail.
        int before = server.requests().size();
        Activity detail = openWeiboDetail("n2009", 1);

        assertTrue("detail request sent", waitUntil(() -> sentSince(before, "v2/keyword/news/detail")));
        boolean shown = waitUntil(() -> visibleTexts(detail.getWindow().getDecorView()).toString().contains(title));
        List<String> texts = visibleTexts(detail.getWindow().getDecorView());
        System.out.println("weibo detail: " + texts);
        assertTrue(texts.toString(), shown);
        // the counts the list row shows: 阅读数 236
        assertEquals(texts.toString(), "236", texts.get(texts.indexOf("阅读数") + 1));
        // a word selected in the text joins the scheme's exclude keywords, as the selection menu sends it
        ((DetailWeiboActivity) detail).addToFilterWord("黄牛");
        assertTrue(waitUntil(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(String.valueOf(server.store().collection("keywords")).contains("filterKeyword=黄牛"));
    }

    /** The favorite button lists the user's folders; confirming files the item into the first one. */
    @Test
    public void weiboDetailFavoritesIntoFolder() throws Exception {
        Activity detail = openWeiboDetail("n2009", 1);
        assertTrue(waitUntil(() -> visibleTexts(detail.getWindow().getDecorView()).toString().contains("热议：周末音乐节门票秒空")));
        // The count is taken after the detail has loaded, so only the favorite's requests are
        // checked. paths(before) lists them if the wait fails.
        int before = server.requests().size();
        detail.findViewById(R.id.tv_detail_addCollect).performClick();
        assertTrue("folders shown", waitUntil(() -> shownDialog() != null && findText(shownDialog().getWindow().getDecorView(), "选择收藏夹") != null));
        assertTrue(clickInDialog("确定"));
        assertTrue(paths(before).toString(), waitUntil(() -> sentSince(before, "v2/auth/user/updNewsDefine")));
        Map<String, Object> sent = lastSent("v2/auth/user/updNewsDefine");
        System.out.println("favorite: " + sent);
        // The params must contain directory=1, the folder that confirming picks.
        assertTrue(String.valueOf(sent), String.valueOf(sent.get("params")).contains("directory=1"));
        assertTrue(waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** An item with same articles opens the similar articles screen listing the scheme's items of the same title hash. */
    @Test
    public void weiboDetailOpensSimilarArticles() throws Exception {
        Activity detail = openWeiboDetail("n2009", 2);
        assertTrue(waitUntil(() -> visibleTexts(detail.getWindow().getDecorView()).toString().contains("热议：周末音乐节门票秒空")));
        // sameCount 2 from the intent is what the 相似文章 row shows. The row must hold exactly these
        // two texts.
        assertEquals(List.of("相似文章", "2"), visibleTexts(detail.findViewById(R.id.ll_similar)));
        detail.findViewById(R.id.ll_similar).performClick();
        Intent next = waitForNextActivity(detail);
        assertEquals(SimilarArticleActivity.class.getName(), next.getComponent().getClassName());
        Activity similar = launch(next);
        // The item itself (title, source and time: the seed's days end today), not n2010 of the same scheme with another title.
        String time = java.time.LocalDate.now().minusDays(3) + " 16:56:00";
        // Title, source and time are matched as one string because visibleTexts joins neighbouring
        // views with ", ".
        boolean shown = waitUntil(() -> visibleTexts(similar.getWindow().getDecorView()).toString().contains("热议：周末音乐节门票秒空, 示例公众号, " + time));
        System.out.println("similar: " + visibleTexts(similar.getWindow().getDecorView()));
        assertTrue(visibleTexts(similar.getWindow().getDecorView()).toString(), shown);
        assertFalse(visibleTexts(similar.getWindow().getDecorView()).toString(), visibleTexts(similar.getWindow().getDecorView()).contains("热议：共享单车乱停放"));
        // and its later copy from another source after it (sort 0: oldest first)
        List<String> texts = visibleTexts(similar.getWindow().getDecorView());
        // If either source is missing, indexOf gives -1 and the order check fails.
        assertTrue(texts.toString(), texts.indexOf("微博用户乙") > texts.indexOf("示例公众号"));
    }

    /** The original-text button opens the item's own page in the in-app browser. */
    @Test
    public void weiboDetailOpensOriginalPage() throws Exception {
        Activity detail = openWeiboDetail("n2009", 1);
        assertTrue(waitUntil(() -> visibleTexts(detail.getWindow().getDecorView()).toString().contains("热议：周末音乐节门票秒空")));
        detail.findViewById(R.id.tv_detail_original).performClick();
        Intent next = waitForNextActivity(detail);
        assertEquals(SimpleWebActivity.class.getName(), next.getComponent().getClassName());
        Activity web = launch(next);
        // The X5 view holds Android's own web view.
        WebView page = (WebView) ((ViewGroup) web.findViewById(R.id.webView)).getChildAt(0);
        // This wait's result is not asserted; the assertEquals below reports the URL, or null, if
        // nothing loaded.
        waitUntil(() -> shadowOf(page).getLastLoadedUrl() != null);
        System.out.println("original: " + shadowOf(page).getLastLoadedUrl());
        assertEquals(server.baseUrl() + "page/n2009", shadowOf(page).getLastLoadedUrl());
    }

    /** A forwarded Weibo item shows its pictures and a news detail page its picture; tapping one opens the image viewer. */
    @Test
    public void weiboDetailImageOpensViewer() throws Exception {
        Activity detail = openWeiboDetail("n2020", 1);
        // n2020 is the forwarded item whose pictures fill this grid.
        RecyclerView grid = detail.findViewById(R.id.rv_detail_gridView);
        // Both visibility and children are required, since the grid is filled only after the
        // detail's answer arrives.
        assertTrue(waitUntil(() -> grid.getVisibility() == View.VISIBLE && grid.getChildCount() > 0));
        grid.getChildAt(0).performClick();
        assertTrue(waitUntil(() -> shownDialog() instanceof ShowImagesDialog));

        // As the news list opens an item (NewsFragment.startDetailActivity).
        Activity news = Robolectric.buildActivity(DetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("type", "0").putExtra("more", "0").putExtra("id", "2018").putExtra("canAddBrief", true)).setup().get();
        WebView page = (WebView) ((ViewGroup) news.findViewById(R.id.tbs_webView)).getChildAt(0);
        // The wait continues until the HTML passed to loadDataWithBaseURL carries the picture's
        // onclick, so the page has been built with its image.
        assertTrue(waitUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null
                && shadowOf(page).getLastLoadDataWithBaseURL().data.contains("onclick=\"yqt.clickPic(0)\"")));
        // The page's tap on the picture, through the bridge it names.
        ((DetailActivity.NewsJsBridge) shadowOf(page).getJavascriptInterface("yqt")).clickPic(0);
        Intent viewer = waitForNextActivity(news);
        assertEquals(PicsActivity.class.getName(), viewer.getComponent().getClassName());
        // The serial_list extra is a list of maps, and the first map's "pic" is the page address
        // of n2018 on the server.
        assertEquals(server.baseUrl() + "page/n2018", ((Map<?, ?>) ((List<?>) viewer.getSerializableExtra("serial_list")).get(0)).get("pic"));
    }

    /** As SentiAdapter does for an item of a plate other than 1013/1011/1003. */
    private static Activity openWeiboDetail(String indexId, int sameCount) throws Exception {
        // The helper logs in itself, so every Weibo test starts signed in.
        logInAsDemo();
        JsonObject seed = seedNews(indexId);
        Bundle bundle = new Bundle();
        bundle.putInt("position", 0);
        bundle.putString("firstItemId", indexId);
        bundle.putString("type", "1");
        bundle.putString("plateId", seed.get("plateId").getAsString());
        bundle.putString("id", indexId);
        bundle.putString("keyword", seed.get("keyword").getAsString());
        bundle.putString("more", "0");
        bundle.putString("keywordId", seed.get("keywordId").getAsString());
        bundle.putString("originType", seed.get("originType").getAsString());
        // origin is filled from the seed's author and date from its publishTime, while id and
        // firstItemId both take indexId.
        bundle.putString("origin", seed.get("author").getAsString());
        bundle.putString("title", seed.get("title").getAsString());
        bundle.putString("date", seed.get("publishTime").getAsString());
        bundle.putInt("sameCount", sameCount);
        bundle.putBoolean("canAddBrief", true);
        bundle.putBoolean("canAddFavor", true);
        bundle.putString("isNeedPersonalSolr", "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailWeiboActivity.class);
        intent.putExtras(bundle);
        // setup drives the activity through create, start and resume, so its detail request starts
        // before the activity is returned.
        return Robolectric.buildActivity(DetailWeiboActivity.class, intent).setup().get();
    }

    @Test
    public void sentimentDetailShowsSeedItemAndSwipesToNext() throws Exception {
        logInAsDemo();
        JsonObject seed = seedNews("n2001");
        String title = seed.get("title").getAsString();
        int before = server.requests().size();

        // As SentiAdapter does for plate 1003: the list goes through YqtApplication.
        List<SentiNews> list = new ArrayList<>();
        // Gson maps the seed JSON onto SentiNews, so the list holds the same fields the server
        // would return.
        list.add(new Gson().fromJson(seed, SentiNews.class));
        list.add(new Gson().fromJson(seedNews("n2002"), SentiNews.class));
        // the scheme's words the list found in the item
        list.get(0).setHighLight("地铁,公交");
        // The list is set before the activity is built, so the pager's pages are taken from it.
        YqtApplication.getInstance.setSentilist(list);
        Bundle bundle = new Bundle();
        bundle.putInt("position", 0);
        bundle.putString("firstItemId", "n2001");
        bundle.putString("type", "1");
        bundle.putString("plateId", "1003");
        bundle.putString("id", "n2001");
        bundle.putString("keyword", seed.get("keyword").getAsString());
        bundle.putString("keywordId", seed.get("keywordId").getAsString());
        bundle.putString("originType", seed.get("originType").getAsString());
        bundle.putString("title", title);
        bundle.putInt("sameCount", 1);
        bundle.putBoolean("canAddBrief", true);
        bundle.putBoolean("canAddFavor", true);
        bundle.putString("isNeedPersonalSolr", "");
        bundle.putInt("maxpage", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailSentiActivity.class);
        intent.putExtras(bundle);
        Activity detail = Robolectric.buildActivity(DetailSentiActivity.class, intent).setup().get();

        assertTrue("detail request sent: " + paths(before),
                waitUntil(() -> sentSince(before, "v2/keyword/news/detail") || sentSince(before, "v3/keyword/news/detail")));
        boolean shown = waitUntil(() -> visibleTexts(detail.getWindow().getDecorView()).toString().contains(title));
        List<String> texts = visibleTexts(detail.getWindow().getDecorView());
        System.out.println("senti detail: " + texts);
        assertTrue(texts.toString(), shown);
        // n2001 is labelled 敏感. After the swipe to n2002 the same view must read 非敏感, so the label
        // follows the page.
        assertEquals("敏感", ((android.widget.TextView) detail.findViewById(R.id.tv_detail_sensitive)).getText().toString());
        // the keyword line says what it is, as the list rows do
        assertTrue(texts.toString(), waitUntil(() -> visibleTexts(detail.getWindow().getDecorView()).toString().contains("涉及词, 地铁,公交")));

        ((ViewPager2) detail.findViewById(R.id.viewPager)).setCurrentItem(1);
        boolean next = waitUntil(() -> visibleTexts(detail.getWindow().getDecorView()).toString().contains("公交新线路开通 市民出行更便捷"));
        System.out.println("swiped: " + visibleTexts(detail.getWindow().getDecorView()));
        assertTrue(visibleTexts(detail.getWindow().getDecorView()).toString(), next);
        assertEquals("非敏感", ((android.widget.TextView) detail.findViewById(R.id.tv_detail_sensitive)).getText().toString());
    }

    /**
     * The scan starts at index before and matches by substring, so a path that only contains the
     * given one also counts. If before is past the end, the result is false.
     */
    private static boolean sentSince(int before, String path) {
        List<Map<String, Object>> all = server.requests();
        for (int i = before; i < all.size(); i++) {
            if (String.valueOf(all.get(i).get("path")).contains(path)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The scan runs from the newest request backwards and returns the whole request map. It
     * returns null when no path matches.
     */
    private static Map<String, Object> lastSent(String path) {
        List<Map<String, Object>> all = server.requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (String.valueOf(all.get(i).get("path")).contains(path)) {
                return all.get(i);
            }
        }
        return null;
    }

    /**
     * Lists the paths sent since index before, used only in failure messages.
     */
    private static List<String> paths(int before) {
        List<String> out = new ArrayList<>();
        List<Map<String, Object>> all = server.requests();
        for (int i = before; i < all.size(); i++) {
            out.add(String.valueOf(all.get(i).get("path")));
        }
        return out;
    }

    private static JsonObject seedNews(String indexId) throws Exception {
        // The path is relative to the working directory the tests run in.
        String text = new String(Files.readAllBytes(new File("stubs/server/data/seed.json").toPath()), StandardCharsets.UTF_8);
        JsonArray news = JsonParser.parseString(text).getAsJsonObject().getAsJsonArray("news");
        for (JsonElement e : news) {
            if (indexId.equals(e.getAsJsonObject().get("indexId").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        // A missing id fails as an assertion, so a typo in a test's id reads as a test failure.
        throw new AssertionError("no seed item " + indexId);
    }
}
