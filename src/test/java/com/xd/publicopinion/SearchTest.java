/*
 * Drives the app's search screens under Robolectric. Each test logs in first, then either launches
 * an activity by Intent or follows the Intent the previous screen started. Assertions read the
 * texts currently visible on a screen, so they check both which items the server's data returns
 * for a keyword and which screen and extras a click leads to. The private helpers wrap common
 * moves: typing into the et_searchName field and pressing Enter, waiting until a text appears,
 * clicking the clickable row around a label, and finding a monitoring tab's 搜索 button inside
 * nested fragments.
 */
package com.xd.publicopinion;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jaltero.pojo.SentiCondition;
import com.jaltero.yq.activity.FavoriteActivity;
import com.jaltero.yq.activity.SearchActivity;
import com.jaltero.yq.activity.SearchSecondActivity;
import com.jaltero.yq.activity.SearchTwoActivity;
import com.jaltero.yq.activity.ShareActivity;
import com.jaltero.yq.activity.SentiSearchActivity;
import com.jaltero.yq.activity.SentiSettingActivity;
import com.jaltero.yq.fragment.NewSentiFragment;
import com.jaltero.yq.fragment.SearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The search tab, search input and results, favorites and adding to them. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTest {

    @Test
    public void searchTabShowsHotWordsAndKeepsHistory() throws Exception {
        Activity main = launch(logInAsDemo());
        // settle lets the main screen's fragments and data load before the 检索 tab is looked up by
        // its text.
        settle();
        findText(main.getWindow().getDecorView(), "检索").performClick();
        assertTrue("hot words", shows(main, "寒潮"));
        // Each category page asks for its own hot words: 汽车 is the ninth.
        androidx.viewpager.widget.ViewPager pages = main.findViewById(R.id.vp_search);
        // ViewPager positions are zero-based, so 8 selects the ninth page, and getItem(8) on the
        // same adapter gives that page's fragment.
        pages.setCurrentItem(8);
        androidx.fragment.app.Fragment cars = ((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(8);
        // The page's view exists only once the pager has built it, so the wait checks for a null
        // view before reading texts; texts(main) becomes the failure message.
        assertTrue(texts(main), settleUntil(() -> cars.getView() != null && visibleTexts(cars.getView()).contains("新能源汽车")));
        // 寒潮 was shown on the first page, so its absence here shows the car page did not reuse the
        // first page's words.
        assertFalse(visibleTexts(cars.getView()).toString(), visibleTexts(cars.getView()).contains("寒潮"));
        // one search header: the collapsed one stays folded away
        assertTrue(main.findViewById(R.id.ll_entrySearch_top).isShown() && !main.findViewById(R.id.ll_entrySearch).isShown());
        main.findViewById(R.id.ll_entrySearch_top).performClick();
        // The click starts another activity; Robolectric only records the Intent, so it is
        // captured here and launched by hand.
        Intent next = waitForNextActivity(main);
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());

        Activity search = launch(next);
        // One character, "a", is below the two-character minimum, so only the toast appears and no
        // screen is started.
        type(search, "a");
        assertEquals("搜索词至少输入2个字", ShadowToast.getTextOfLatestToast());
        // Two characters pass the length check and start the results screen with the word in the
        // keyword extra.
        type(search, "地铁");
        Intent results = waitForNextActivity(search);
        assertEquals(SentiSearchActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("地铁", results.getStringExtra("keyword"));

        // Launching the same search Intent again builds a fresh SearchActivity, so 地铁 appearing
        // there shows the earlier search was kept as history across instances.
        Activity again = launch(next);
        assertTrue(texts(again), shows(again, "地铁"));
    }

    @Test
    public void keyboardSearchKeyStartsTheSearch() throws Exception {
        logInAsDemo();
        Activity search = launch(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        EditText input = search.findViewById(R.id.et_searchName);
        input.setText("地铁");
        // the soft keyboard's search key comes without a key event
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Intent results = waitForNextActivity(search);
        assertNotNull("no search started", results);
        assertEquals("地铁", results.getStringExtra("keyword"));
    }

    @Test
    public void resultsMatchTheTypedKeyword() throws Exception {
        Intent mainIntent = logInAsDemo();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SentiSearchActivity.class);
        // The results screen's Intent is built by hand for a full-text search of 地铁; the same
        // Intent object is reused further down with some extras overwritten.
        intent.putExtra("fullTextSearch", true);
        intent.putExtra("title", "地铁");
        intent.putExtra("plateId", "2002");
        intent.putExtra("type", 2);
        intent.putExtra("searchType", 1);
        intent.putExtra("matchType", 3);
        intent.putExtra("keyword", "地铁");
        intent.putExtra("keywordId", "0");
        intent.putExtra("isSecondSearch", false);
        intent.putExtra("searchSecondKeyword", "");
        Activity results = launch(intent);
        assertTrue(texts(results), shows(results, "地铁二号线早高峰故障致乘客滞留"));
        // texts() joins all visible strings into one, so contains here is a substring test over
        // the whole screen, not an exact match of one item.
        assertFalse(texts(results).contains("食品安全宣传周活动启动"));

        EditText input = results.findViewById(R.id.et_searchName);
        input.setText("食品");
        // The new search runs inside the same activity, so the list is reloaded in place and the
        // 地铁 item must be gone from it.
        results.findViewById(R.id.tv_search).performClick();
        assertTrue(texts(results), shows(results, "校园食堂食品安全检查结果公布"));
        assertFalse(texts(results).contains("地铁二号线早高峰故障致乘客滞留"));

        // A single space counts as no search word, so the blank-input toast appears instead of a
        // new query.
        input.setText(" ");
        results.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入检索词", ShadowToast.getTextOfLatestToast());

        // 标题 only: 公交 is in one title, and in another item's text.
        Activity titles = launch(intent.putExtra("matchType", 1).putExtra("title", "公交").putExtra("keyword", "公交"));
        // putExtra changed the shared Intent in place, so matchType, title and keyword now hold 1,
        // 公交 and 公交 while every other extra keeps its earlier value.
        assertTrue(texts(titles), shows(titles, "公交新线路开通 市民出行更便捷"));
        assertFalse(texts(titles).contains("地铁二号线早高峰故障致乘客滞留"));
        // the result hands its 属性 on: the detail's label reads 非敏感
        ListView rows = ((PullToRefreshListView) titles.findViewById(R.id.list)).getRefreshableView();
        // Positions in the refreshable ListView count header rows first, so getHeaderViewsCount()
        // is the index of the first result row; the null view and id 0 are passed straight to the
        // item-click listener.
        rows.performItemClick(null, rows.getHeaderViewsCount(), 0);
        Activity detail = launch(waitForNextActivity(titles));
        assertEquals("非敏感", ((android.widget.TextView) detail.findViewById(R.id.tv_detail_sensitive)).getText().toString());

        // 搜索 from a scheme's tab (城市交通, and one made in the app) lists that scheme's own items holding the word.
        Activity add = launch(new Intent(RuntimeEnvironment.getApplication(), SentiSettingActivity.class).putExtra("setType", "add").putExtra("keywordId", "")
                .putExtra("groupId", "41").putExtra("groupName", "企业舆情").putExtra("plateId", "1003").putExtra("isFromNavi", true).putExtra("matchMax", 100));
        ((EditText) add.findViewById(R.id.senti_name)).setText("新能源出行");
        ((EditText) add.findViewById(R.id.match_keyword)).setText("新能源|早高峰");
        add.findViewById(R.id.header_right_btn).performClick();
        // The setting screen saves the new scheme and finishes; the main screen is launched only
        // after that, so its tabs include the new scheme.
        assertTrue(waitUntil(add::isFinishing));
        FragmentActivity main = launch(mainIntent);
        // Each row holds a scheme's keywordId, the word to search, and the titles expected behind
        // the first and second result rows; the new scheme's id comes from the result Intent the
        // setting screen set when it finished.
        String[][] schemes = {{"501", "出行", "雪天出行提示：早高峰请预留时间", "公交新线路开通 市民出行更便捷"},
                {shadowOf(add).getResultIntent().getStringExtra("keywordId"), "新能源", "新能源汽车销量再创新高", "新能源汽车自燃事件引发关注"}};
        for (String[] scheme : schemes) {
            // A scheme's tab exists only after the scheme list loads, so the loop waits until its
            // 搜索 button can be found.
            assertTrue(scheme[0], settleUntil(() -> tabSearch(main.getSupportFragmentManager(), scheme[0]) != null));
            tabSearch(main.getSupportFragmentManager(), scheme[0]).performClick();
            Activity inside = launch(waitForNextActivity(main));
            EditText word = inside.findViewById(R.id.et_searchName);
            word.setText(scheme[1]);
            inside.findViewById(R.id.tv_search).performClick();
            ListView found = ((PullToRefreshListView) inside.findViewById(R.id.list)).getRefreshableView();
            // Data rows are the adapter count less header and footer rows; exactly 2 must remain,
            // for example an adapter count of 4 with one header and one footer.
            assertTrue(texts(inside), settleUntil(() -> found.getAdapter().getCount() - found.getHeaderViewsCount() - found.getFooterViewsCount() == 2));
            for (int i = 0; i < 2; i++) {
                // Each click starts a detail screen that must show scheme[2 + i], so row 0 maps to
                // the first expected title and row 1 to the second.
                found.performItemClick(null, found.getHeaderViewsCount() + i, 0);
                Activity opened = launch(waitForNextActivity(inside));
                assertTrue(texts(opened), shows(opened, scheme[2 + i]));
            }
            word.setText("食品");
            inside.findViewById(R.id.tv_search).performClick();
            // 食品 matches nothing in either scheme; the empty-result toast is awaited rather than
            // read at once, because it follows the server's answer.
            assertTrue(waitUntil(() -> "没有搜到相关信息！".equals(ShadowToast.getTextOfLatestToast())));
            word.setText("");
            inside.findViewById(R.id.tv_search).performClick();
            assertEquals("请输入检索词", ShadowToast.getTextOfLatestToast());
        }
    }

    /** The 搜索 button of the monitoring tab that lists the scheme. */
    private static View tabSearch(androidx.fragment.app.FragmentManager fragments, String keywordId) {
        // Searches the fragment tree depth-first. A NewSentiFragment with a view and a matching
        // keywordId argument yields its btn_search; any other fragment has its child fragments
        // searched. The first non-null result is returned, or null when nothing matches.
        for (androidx.fragment.app.Fragment f : fragments.getFragments()) {
            // The && order checks the type and the view before requireArguments, which throws on a
            // fragment without arguments; a NewSentiFragment with another keywordId falls through
            // to its children.
            View found = f instanceof NewSentiFragment && f.getView() != null && keywordId.equals(f.requireArguments().getString("keywordId"))
                    ? f.getView().findViewById(R.id.btn_search) : tabSearch(f.getChildFragmentManager(), keywordId);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void itemAddedToAFolderShowsThereAndCanBeRemoved() throws Exception {
        logInAsDemo();
        String title = "公交新线路开通 市民出行更便捷";
        // As DetailWeiboActivity's "more" button opens the action sheet for a search result.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class);
        // The extras give the item id, its scheme and the flags that open the action sheet in its
        // search-result "more" form.
        intent.putExtra("id", "n2002");
        intent.putExtra("keywordId", "501");
        intent.putExtra("sameCount", "1");
        intent.putExtra("customFlag1", 1);
        intent.putExtra("view_flag", "more_view");
        intent.putExtra("search_result_view", true);
        Activity share = launch(intent);
        clickRow(share, "收藏");
        // The folder picker is a dialog that appears after the click, so clickInDialog is retried
        // until its 确定 button exists.
        assertTrue("folder picker", waitUntil(() -> clickInDialog("确定")));
        assertTrue(waitUntil(() -> "添加收藏成功".equals(ShadowToast.getTextOfLatestToast())));

        Activity favorites = launch(new Intent(RuntimeEnvironment.getApplication(), FavoriteActivity.class));
        assertTrue(texts(favorites), shows(favorites, title));
        assertTrue(texts(favorites).contains("默认收藏夹"));
        assertFalse("the folders are chosen from the title", favorites.findViewById(R.id.favor_list).isShown());
        // The header's right button switches the list into edit mode, which must reveal 全选 and 删除.
        favorites.findViewById(R.id.header_right_btn).performClick();
        assertTrue(texts(favorites), texts(favorites).contains("全选") && texts(favorites).contains("删除"));
        ListView list = ((PullToRefreshListView) favorites.findViewById(R.id.list)).getRefreshableView();
        list.performItemClick(null, 1, 0);
        favorites.findViewById(R.id.tv_delete).performClick();
        assertButtonsShowWords(shownDialog());
        assertTrue(clickInDialog("确定"));
        // The deletion is confirmed through the server's recorded requests, by the isAddDelType=2
        // parameter.
        assertTrue(waitUntil(() -> server.requests().toString().contains("isAddDelType=2")));
        Activity again = launch(new Intent(RuntimeEnvironment.getApplication(), FavoriteActivity.class));
        settle();
        // A fresh FavoriteActivity reloads the favorites, so the title's absence shows that the
        // deletion persisted.
        assertFalse(texts(again), texts(again).contains(title));
    }

    /** The older search screens nothing starts, launched with the extras their own code reads. */
    @Test
    public void olderSearchScreensShowTheKeywordsItems() throws Exception {
        logInAsDemo();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchTwoActivity.class);
        // searchType starts at 1 here; choosing 模糊 below must send 2.
        intent.putExtra("search_plate", "1003");
        intent.putExtra("keyword", "地铁");
        intent.putExtra("searchType", 1);
        Activity plate = launch(intent);
        assertTrue(texts(plate), shows(plate, "地铁票价调整听证会召开"));
        assertFalse(texts(plate).contains("公交新线路开通 市民出行更便捷"));
        // 模糊 from the mode menu reloads with that mode
        plate.findViewById(R.id.ll_searchSelect).performClick();
        ((SearchTwoActivity) plate).popupWindow.getContentView().findViewById(R.id.tv_vague_search).performClick();
        assertTrue(waitUntil(() -> server.requests().toString().contains("searchType=2")));

        intent = new Intent(RuntimeEnvironment.getApplication(), SearchSecondActivity.class);
        intent.putExtra("search_plate", "1003");
        intent.putExtra("search_type", "4");
        // An empty SentiCondition is passed with scheme 501 and a combined keyword; the typed 地铁
        // must then become the keyword extra of the screen it starts.
        intent.putExtra("sentiCondition", new SentiCondition());
        intent.putExtra("keywordId", "501");
        intent.putExtra("keyword", "地铁+公交");
        Activity second = launch(intent);
        type(second, "地铁");
        showsOnlySubwayItems(waitForNextActivity(second));

        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        // commitNow attaches the fragment and creates its view synchronously, so keyword_edit can
        // be found immediately afterwards.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SearchFragment.init(new Bundle())).commitNow();
        EditText input = host.findViewById(R.id.keyword_edit);
        input.setText("地铁");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        showsOnlySubwayItems(waitForNextActivity(host));
    }

    private static void showsOnlySubwayItems(Intent results) throws Exception {
        // The keyword extra is checked before the results screen is launched, where the 地铁 item
        // must be listed and the food item must not.
        assertEquals("地铁", results.getStringExtra("keyword"));
        Activity list = launch(results);
        assertTrue(texts(list), shows(list, "地铁二号线早高峰故障致乘客滞留"));
        assertFalse(texts(list).contains("食品安全宣传周活动启动"));
    }

    /** Waits, letting delayed posts and layout passes run, until the screen shows the text; 10 s at most. */
    private static boolean shows(Activity activity, String text) throws InterruptedException {
        return settleUntil(() -> texts(activity).contains(text));
    }

    private static void clickRow(Activity activity, String label) {
        View view = findText(activity.getWindow().getDecorView(), label);
        // Walks up from the label to the nearest ancestor with a click listener, because the
        // listener sits on the row rather than on the text; some ancestor must have one.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static void type(Activity activity, String word) {
        EditText input = activity.findViewById(R.id.et_searchName);
        input.setText(word);
        // Only the ACTION_DOWN event is dispatched and no ACTION_UP follows, so the screen must
        // act on key down.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    private static String texts(Activity activity) {
        // The joined string serves both as an assertion message and as the target of substring
        // checks.
        return visibleTexts(activity.getWindow().getDecorView()).toString();
    }
}
