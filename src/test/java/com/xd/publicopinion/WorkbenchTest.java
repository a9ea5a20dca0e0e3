/*
 * Drives the app's workflow tab, workbench libraries, their edit, sign and audit screens, and
 * smart review under Robolectric, against a test server whose request log and record store the
 * tests read back. Each test signs in through the real login screen and then opens a screen,
 * either by plate number through NaviContainerActivity or by launching an activity with extras. It
 * then acts on views found by their visible text and checks shown text, view visibility, started
 * intents or stored records. Results from pickers are mostly handed straight back with
 * receiveResult rather than driven through the picker. Signing in again mid-test switches the
 * session user, so later screens see that user's items and rights.
 */
package com.xd.publicopinion;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaltero.app.YqtApplication;
import com.jaltero.yq.activity.AddWorkbenchesActivity;
import com.jaltero.yq.activity.CustomAddWorkbenchesActivity;
import com.jaltero.yq.activity.LoginActivity;
import com.jaltero.yq.activity.NaviContainerActivity;
import com.jaltero.yq.activity.PhotoImageActivity;
import com.jaltero.yq.activity.SignWorkbenchesActivity;
import com.jaltero.yq.activity.WebViewActivity;
import com.jaltero.yq.activity.WorkDetailActivity;
import com.jaltero.yq.activity.WorkNewsDetailActivity;
import com.jaltero.yq.activity.WorkRepeatActivity;
import com.jaltero.yq.workspace.AuditMsgActivity;
import com.jaltero.yq.workspace.AuditMsgDetailActivity;
import com.jaltero.yq.workspace.SingleSelectItemActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The old workflow tab, the workbench libraries and their editors, smart review. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class WorkbenchTest extends AppTest {

    /**
     * Plate 11 lists the seeded workflow items; the test checks each row's status icon by the
     * drawable resource it was created from, narrows the list by a level count, and opens the
     * remaining row.
     */
    @Test
    public void oldWorkflowTabListsItemsAndOpensOne() throws Exception {
        signIn();
        Activity tab = openPlate(11);
        // Passing texts(tab) as the message makes a timeout print everything visible on the
        // screen.
        assertTrue(texts(tab), waitUntil(() -> texts(tab).contains("地铁故障舆情处置")));
        // Each row shows its state: 401 was replied to, 402 is finished.
        assertEquals(R.drawable.ic_status_reply, shadowOf(listRow(tab, "地铁故障舆情处置").findViewById(R.id.iv_status).getBackground()).getCreatedFromResId());
        // listRow is used here, not row, because this tab's list is an AdapterView rather than a
        // RecyclerView.
        assertEquals(R.drawable.ic_status_finish, shadowOf(listRow(tab, "食品安全问题跟进").findViewById(R.id.iv_status).getBackground()).getCreatedFromResId());
        // The header counts each level's items; a level's count lists that level only.
        TextView urgent = tab.findViewById(R.id.tv_type_count3);
        // The count is read from the header's third level slot; "1" means exactly one seeded item
        // carries that level.
        assertTrue(texts(tab), waitUntil(() -> "1".equals(urgent.getText().toString())));
        assertEquals("紧急", ((TextView) tab.findViewById(R.id.tv_type_name3)).getText().toString());
        // Tapping a level's count filters the list to that level, which is why the other item must
        // disappear next.
        urgent.performClick();
        assertTrue(texts(tab), waitUntil(() -> !texts(tab).contains("食品安全问题跟进") && texts(tab).contains("地铁故障舆情处置")));
        assertTrue(clickRow(tab, "地铁故障舆情处置"));
        // The row tap starts an activity instead of changing this screen, so the started intent is
        // inspected rather than launched.
        Intent next = waitForNextActivity(tab);
        assertEquals(WorkNewsDetailActivity.class.getName(), next.getComponent().getClassName());
        // The id travels as a String extra, so the seeded 401 is compared as text.
        assertEquals("401", next.getStringExtra("id"));
    }

    /** Opened without a network, the tab gets its levels on the reload once the network is back: a level's count then lists that level. */
    @Test
    public void oldWorkflowLevelsLoadOnReloadAfterNoNetwork() throws Exception {
        // Starts the tab with no active network and restores it before the manual refresh, so the
        // level list can only arrive through that reload.
        signIn();
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        // Setting the active network to null makes the connectivity service report no network
        // while the tab first opens.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity tab = openPlate(11);
        settle();
        // The network saved before it was cleared is put back before the refresh.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // The refresh view's click starts the reload that now reaches the server.
        tab.findViewById(R.id.refresh).performClick();
        assertTrue(texts(tab), waitUntil(() -> texts(tab).contains("地铁故障舆情处置") && texts(tab).contains("食品安全问题跟进")));
        TextView urgent = tab.findViewById(R.id.tv_type_count3);
        assertTrue(texts(tab), waitUntil(() -> "1".equals(urgent.getText().toString())));
        // The conditions request in the log shows the levels were fetched on the reload and not
        // reused from the offline attempt.
        assertTrue("levels asked", waitUntil(() -> sent("v2/workflow/getWorkflowCondition")));
        // Settling before the tap lets the levels response reach the header, so the filter below
        // works on loaded levels.
        settle();
        urgent.performClick();
        assertTrue(texts(tab), waitUntil(() -> !texts(tab).contains("食品安全问题跟进") && texts(tab).contains("地铁故障舆情处置")));
    }

    /**
     * Opens the status filter dialog twice, choosing a status and confirming, and checks which
     * seeded items remain each time.
     */
    @Test
    public void oldWorkflowFilterListsFinishedItems() throws Exception {
        signIn();
        Activity tab = openPlate(11);
        assertTrue(texts(tab), waitUntil(() -> texts(tab).contains("地铁故障舆情处置")));
        // This filter's view id comes from the yqt module's R class, not the app's own R.
        tab.findViewById(com.xd.publicopinion.yqt.R.id.llyt_status).performClick();
        // The option word may appear only after the dialog is shown, so clicking it is retried
        // inside waitUntil; the confirm button is then already there.
        assertTrue(waitUntil(() -> clickInDialog("完成")));
        assertTrue(clickInDialog("确定"));
        // the item its handler dealt with; the open one is gone
        assertTrue(texts(tab), waitUntil(() -> !texts(tab).contains("地铁故障舆情处置") && texts(tab).contains("食品安全问题跟进")));
        // 跟进 lists the open items without a reply: the replied one is under 回复 alone
        tab.findViewById(com.xd.publicopinion.yqt.R.id.llyt_status).performClick();
        assertTrue(waitUntil(() -> clickInDialog("跟进")));
        assertTrue(clickInDialog("确定"));
        assertTrue(texts(tab), waitUntil(() -> !texts(tab).contains("地铁故障舆情处置") && !texts(tab).contains("食品安全问题跟进")));
    }

    /**
     * Picks the 今天 option from the date filter dialog and checks that only the item dated today
     * stays listed.
     */
    @Test
    public void oldWorkflowTodayListsTodaysItems() throws Exception {
        signIn();
        Activity tab = openPlate(11);
        assertTrue(texts(tab), waitUntil(() -> texts(tab).contains("食品安全问题跟进")));
        tab.findViewById(com.xd.publicopinion.yqt.R.id.llyt_date).performClick();
        assertTrue(waitUntil(() -> clickInDialog("今天")));
        // the seed's days move with the calendar: 401 was created today, 402 yesterday
        assertTrue(texts(tab), waitUntil(() -> !texts(tab).contains("食品安全问题跟进") && texts(tab).contains("地铁故障舆情处置")));
    }

    /**
     * Opens item 402's detail directly with the extras the list would pass, closes it through a
     * confirmation popup window and checks the stored status.
     */
    @Test
    public void workflowItemIsClosed() throws Exception {
        signIn();
        Activity detail = launch(new Intent(RuntimeEnvironment.getApplication(), WorkNewsDetailActivity.class)
                .putExtra("id", "402").putExtra("workflowStatus", 1).putExtra("canDeal", 0));
        assertTrue(texts(detail), waitUntil(() -> texts(detail).contains("食品安全问题跟进")));
        // The first close button opens a popup window; the popup's own view with the same id
        // confirms the close.
        detail.findViewById(R.id.btn_close).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_close).performClick();
        assertTrue(waitUntil(() -> "关闭成功".equals(ShadowToast.getTextOfLatestToast())));
        // The stored status is read as a Number and compared through doubleValue, so it matches
        // whether the store holds it as an integer or a double.
        assertEquals(2.0, ((Number) record("workflows", "id", 402).get("status")).doubleValue(), 0);
    }

    /**
     * Opens item 401's message thread, sends a typed reply and checks the success toast and the
     * reply shown with its signer.
     */
    @Test
    public void workflowMessagesShowAndReplyIsSent() throws Exception {
        signIn();
        Activity messages = launch(new Intent(RuntimeEnvironment.getApplication(), WorkDetailActivity.class)
                .putExtra("id", "401").putExtra("workflowStatus", 0));
        assertTrue(texts(messages), waitUntil(() -> texts(messages).contains("已安排专人跟进")));
        ((EditText) messages.findViewById(R.id.reply_msg)).setText("已上报市交通委");
        messages.findViewById(R.id.reply_send).performClick();
        assertTrue(waitUntil(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(texts(messages), waitUntil(() -> texts(messages).contains("已上报市交通委")));
        // signed with the user's name and account
        assertTrue(texts(messages), texts(messages).contains("演示用户(demo)"));
    }

    /**
     * After two replies from the demo account, the recipients screen splits the item's users into
     * two fragments by their "type" argument, and each user must appear once.
     */
    @Test
    public void recipientsAreListedByWhetherTheyReplied() throws Exception {
        signIn();
        Activity messages = launch(new Intent(RuntimeEnvironment.getApplication(), WorkDetailActivity.class)
                .putExtra("id", "401").putExtra("workflowStatus", 0));
        // Each reply is waited for before the next is typed, so the two sends don't overlap.
        for (String reply : new String[]{"已上报市交通委", "已通知运营公司"}) {
            ((EditText) messages.findViewById(R.id.reply_msg)).setText(reply);
            messages.findViewById(R.id.reply_send).performClick();
            assertTrue(texts(messages), waitUntil(() -> texts(messages).contains(reply)));
        }
        // 下达用户: each user the item was sent to, once, on the tab of whether they replied
        androidx.fragment.app.FragmentActivity repeat = launch(new Intent(RuntimeEnvironment.getApplication(), WorkRepeatActivity.class).putExtra("id", "401"));
        // Indexed by each fragment's "type" argument: slot 0 gets the tab of users who have not
        // replied, slot 1 the tab of users who have.
        List<String>[] tabs = new List[2];
        assertTrue(waitUntil(() -> {
            // The fragments are re-read on every poll, since their lists fill in only after their
            // requests answer.
            for (androidx.fragment.app.Fragment tab : repeat.getSupportFragmentManager().getFragments())
                tabs[tab.getArguments().getInt("type")] = visibleTexts(tab.getView()).stream().filter(t -> t.endsWith(")")).collect(java.util.stream.Collectors.toList());
            return tabs[0] != null && tabs[0].contains("王芳(wangfang)") && tabs[1] != null && tabs[1].contains("演示用户(demo)");
        }));
        // Exact list equality checks that no user is repeated; the demo account replied twice but
        // appears once in slot 1.
        assertEquals(List.of("王芳(wangfang)"), tabs[0]);
        assertEquals(List.of("演示用户(demo)", "李华(lihua)"), tabs[1]);
    }

    /**
     * Sends an image with a workflow reply: the camera option leads through a permission screen to
     * the photo picker, whose result triggers the upload.
     */
    @Test
    public void workflowReplySendsAPickedImage() throws Exception {
        signIn();
        Activity messages = launch(new Intent(RuntimeEnvironment.getApplication(), WorkDetailActivity.class)
                .putExtra("id", "401").putExtra("workflowStatus", 0));
        assertTrue(texts(messages), waitUntil(() -> texts(messages).contains("已安排专人跟进")));
        messages.findViewById(R.id.rl_textSizePic).performClick();
        // The option dialog's system-camera entry starts the permission request first.
        assertTrue(shownDialog().findViewById(R.id.tv_system_camera).performClick());
        // The storage permission is granted (PermissionsActivity answers 0), then the photo picker opens.
        shadowOf(messages).receiveResult(shadowOf(messages).getNextStartedActivity(), 0, null);
        Intent pick = shadowOf(messages).getNextStartedActivity();
        assertEquals(PhotoImageActivity.class.getName(), pick.getComponent().getClassName());
        // A real 64 by 64 JPEG is written to a temp file so that the upload has an actual image to
        // read and send.
        java.io.File image = java.io.File.createTempFile("reply", ".jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(image)) {
            android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(image.getPath());
        // The request count is taken before the picker result, so the check below looks only at
        // requests made after the image was handed over.
        int before = server.requests().size();
        // The picker hands back its chosen paths as a String list under "data".
        shadowOf(messages).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("data", paths));
        assertTrue(pick.toString(), waitUntil(() -> "上传工作台图片成功！".equals(ShadowToast.getTextOfLatestToast())));
        // After a successful upload the reply list is requested again, which is how the sent image
        // reaches the thread.
        assertTrue(server.requests().stream().skip(before).anyMatch(r -> "v2/workflow/getWorkflowReply".equals(r.get("path"))));
    }

    /**
     * Plate 17 is the workbench hub; each card is tapped in turn and must start a screen whose
     * find_plate extra is the matching entry of plates.
     */
    @Test
    public void workbenchHubOpensEachLibrary() throws Exception {
        signIn();
        Activity hub = openPlate(17);
        String[] cards = {"舆情审核库", "舆情编辑库", "舆情处置库", "已上报舆情"};
        int[] plates = {16, 100, 18, 101};
        for (int i = 0; i < cards.length; i++) {
            assertTrue(texts(hub), clickRow(hub, cards[i]));
            Intent next = waitForNextActivity(hub);
            // getIntExtra defaults to 0, so a card that starts a screen without the extra fails
            // here instead of passing by chance.
            assertEquals(plates[i], next.getIntExtra("find_plate", 0));
        }
    }

    /**
     * Reports an item first so the audit library (plate 16) has one the demo account audits
     * itself, then opens it.
     */
    @Test
    public void auditLibraryListsByStatusAndOpensDetail() throws Exception {
        signIn();
        // report returns the stored record, which is not needed here; the call only creates the
        // item.
        report("地下车库积水");
        Activity library = openPlate(16);
        assertTrue(texts(library), waitUntil(() -> texts(library).contains("寒潮预警信息上报") && texts(library).contains("地下车库积水")));
        assertTrue(clickRow(library, "地下车库积水"));
        Intent next = waitForNextActivity(library);
        // the user reported it as its own first auditor: it opens for review
        assertEquals(AuditMsgActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void handlingLibraryListsItemsBeingDealtWith() throws Exception {
        signIn();
        Activity library = openPlate(18);
        assertTrue(texts(library), waitUntil(() -> texts(library).contains("某连锁餐厅食品安全问题")));
    }

    /** Each page of 舆情处置库 offers on its rows only the actions it grants; 更多 lists those left over. */
    @Test
    public void handlingLibraryPagesOfferOnlyTheirActions() throws Exception {
        signIn();
        Activity library = openPlate(18);
        TabLayout tabs = library.findViewById(R.id.tab);
        // the seed account holds every right: 跟进中's item is its own to deal with, 已处置's is 王芳's
        String[][] pages = {
                {"某连锁餐厅食品安全问题", "[处置, 转办, 关闭, 更多]"},
                {"寒潮预警信息上报", "[转办, 关闭, 催办, 更多]"},
                {"景区门票涨价引发热议", "[删除, 激活]"},
                {"小区供暖不足投诉", "[催办, 退回, 删除, 激活]"}};
        for (int i = 0; i < pages.length; i++) {
            tabs.getTabAt(i).select();
            String title = pages[i][0];
            assertTrue(texts(library), waitUntil(() -> row(library, title) != null));
            // Only the visible texts inside the row's action container are compared, so hidden
            // actions do not count.
            assertEquals(title, pages[i][1], visibleTexts(row(library, title).findViewById(R.id.clOpt)).toString());
        }
        // Back on the second page, the 退回 action is reached only through 更多, since it isn't among
        // that row's direct actions.
        tabs.getTabAt(1).select();
        row(library, "寒潮预警信息上报").findViewById(R.id.tvMore).performClick();
        assertTrue(waitUntil(() -> clickInPopup(library, "退回")));
        // The confirmation text is searched in the whole window, because the popup may still be
        // opening when the click returns.
        assertTrue(waitUntil(() -> findText(library.getWindow().getDecorView(), "确定要退回吗？") != null));
        // every page hears the confirm; only 已处置, which lists the row, returns it
        long asked = server.requests().size();
        assertTrue(clickInPopup(library, "确认"));
        assertTrue(waitUntil(() -> row(library, "寒潮预警信息上报") == null));
        settle();
        // The count filters requests made after the confirm for a return path; exactly one means
        // only one page acted on the shared confirm.
        assertEquals(1, server.requests().stream().skip(asked).filter(r -> String.valueOf(r.get("path")).contains("news/return")).count());
    }

    /**
     * Plate 100 is the edit library; its first page must show the seeded unsent item.
     */
    @Test
    public void editLibraryListsUnsentItems() throws Exception {
        signIn();
        Activity library = openPlate(100);
        assertTrue(texts(library), waitUntil(() -> texts(library).contains("新能源汽车销量再创新高")));
    }

    /**
     * Checks that the soft keyboard's search action alone, with no key event, sends a new list
     * request from the edit library.
     */
    @Test
    public void editLibrarySearchKeyRunsTheSearch() throws Exception {
        signIn();
        Activity library = openPlate(100);
        assertTrue(texts(library), waitUntil(() -> texts(library).contains("新能源汽车销量再创新高")));
        // Settling first lets the opening list request finish, so it is not counted as the search.
        settle();
        EditText search = library.findViewById(R.id.et_searchName);
        // Counting earlier list requests lets the check below ask only for a newer one.
        long asked = server.requests().stream().filter(r -> "v2/workbench/edit/library/news/list".equals(r.get("path"))).count();
        // the soft keyboard's search key comes without a key event
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // On timeout the message shows the last few request paths and their parameters.
        assertTrue(lastPaths().toString(), waitUntil(() -> server.requests().stream().filter(r -> "v2/workbench/edit/library/news/list".equals(r.get("path"))).count() > asked));
    }

    /**
     * Plate 101 lists only the signed-in user's reports; the second account then reaches the same
     * library through its own main screen and sees its own items instead.
     */
    @Test
    public void reportedLibraryListsReportedItems() throws Exception {
        signIn();
        Activity library = openPlate(101);
        // it opens on today's items (SentiReportTypeFragment sends timeDomain 1), the user's own reports only
        assertTrue(texts(library), waitUntil(() -> texts(library).contains("地铁二号线早高峰故障")));
        assertFalse(texts(library), texts(library).contains("寒潮预警信息上报") || texts(library).contains("某连锁餐厅食品安全问题"));
        // the date label names no range until one is picked
        assertFalse(texts(library), visibleTexts(library.getWindow().getDecorView()).contains("全部"));
        // 李华 reaches hers from the 工作台 on her main screen's bar
        Activity hub = workbench("lihua", "Lihua@2024");
        assertTrue(texts(hub), texts(hub).contains("已上报舆情") && clickRow(hub, "已上报舆情"));
        // The hub's card starts the library; the intent it started is launched to get the screen.
        Activity theirs = launch(waitForNextActivity(hub));
        assertTrue(texts(theirs), waitUntil(() -> texts(theirs).contains("某连锁餐厅食品安全问题")));
        assertFalse(texts(theirs), texts(theirs).contains("地铁二号线早高峰故障"));
    }

    /**
     * On the audit library's third page, changes the sort to 上报升序 and the date to 今天, then checks
     * the handling library's 签发升序 order after one item is marked dealt with.
     */
    @Test
    public void auditLibraryFollowsTheSortAndTheDayPicked() throws Exception {
        signIn();
        Activity library = openPlate(16);
        ((androidx.viewpager.widget.ViewPager) library.findViewById(R.id.vp_status)).setCurrentItem(2);
        assertTrue(texts(library), waitUntil(() -> texts(library).contains("寒潮预警信息上报")));
        // the 已签发 tab's page
        View page = row(library, "寒潮预警信息上报");
        // Climbs from the row to the pager's direct child, so later text checks cover only that
        // page and not the pager's neighbouring pages.
        while (page.getParent() != library.findViewById(R.id.vp_status)) {
            page = (View) page.getParent();
        }
        View tab = page;
        // Before any sort, the item listed first is the one the ascending sort will move down.
        assertTrue(visibleTexts(tab).indexOf("某连锁餐厅食品安全问题") < visibleTexts(tab).indexOf("寒潮预警信息上报"));
        // 上报升序: the older item first
        tab.findViewById(R.id.llyt_status).performClick();
        assertTrue(waitUntil(() -> clickRow(library, "上报升序")));
        assertTrue(clickInPopup(library, "确定"));
        assertTrue(waitUntil(() -> {
            List<String> shown = visibleTexts(tab);
            return shown.contains("某连锁餐厅食品安全问题") && shown.indexOf("寒潮预警信息上报") < shown.indexOf("某连锁餐厅食品安全问题");
        }));
        // 今天: only today's item
        tab.findViewById(R.id.llyt_date).performClick();
        // The start and end time fields appear only after 自定义 is picked, which the next three
        // checks step through.
        assertFalse(texts(library).contains("[开始时间]"));
        assertTrue(clickInPopup(library, "自定义"));
        // Adjacent visible texts join in the list's string form as "[开始时间], [结束时间]", so this
        // matches the two fields side by side.
        assertTrue(texts(library), texts(library).contains("[开始时间], [结束时间]"));
        assertTrue(clickInPopup(library, "今天"));
        assertTrue(visibleTexts(tab).toString(), waitUntil(() -> !visibleTexts(tab).contains("寒潮预警信息上报")));
        assertTrue(visibleTexts(tab).contains("某连锁餐厅食品安全问题"));
        // 处置库's 签发升序 follows the issue time: once dealt with, 302 comes before 304, entered earlier but issued later
        Activity handling = openPlate(18);
        assertTrue(texts(handling), waitUntil(() -> texts(handling).contains("某连锁餐厅食品安全问题")));
        // Marking 302 dealt with moves it to the second page, where both items can be sorted
        // together.
        row(handling, "某连锁餐厅食品安全问题").findViewById(R.id.tvDone).performClick();
        assertTrue(clickInPopup(handling, "确认"));
        // A stored dealStatus of 8 confirms the done action reached the server before the page is
        // switched.
        assertTrue(waitUntil(() -> "8".equals(number(record("workbench", "id", 302).get("dealStatus")))));
        androidx.viewpager.widget.ViewPager handled = handling.findViewById(R.id.vp_status);
        handled.setCurrentItem(1);
        // The second page's view is taken from the pager's adapter so the sort and the order check
        // act on that page alone.
        View dealt = ((androidx.fragment.app.FragmentPagerAdapter) handled.getAdapter()).getItem(1).getView();
        dealt.findViewById(R.id.llyt_status).performClick();
        assertTrue(waitUntil(() -> clickRow(handling, "签发升序")));
        assertTrue(clickInPopup(handling, "确定"));
        assertTrue(visibleTexts(dealt).toString(), waitUntil(() -> {
            List<String> shown = visibleTexts(dealt);
            return shown.contains("寒潮预警信息上报") && shown.contains("某连锁餐厅食品安全问题")
                    && shown.indexOf("某连锁餐厅食品安全问题") < shown.indexOf("寒潮预警信息上报");
        }));
    }

    /**
     * Opens the audit detail for seeded item 302 with the record itself as the "info" JSON, then
     * checks its log, sends a reply and compares the withdraw button on two replies.
     */
    @Test
    public void detailTabsShowItemAndItsLogs() throws Exception {
        signIn();
        // The record from the server store is turned into JSON so the screen gets the same fields
        // a list would pass.
        JsonObject item = seedItem(302);
        Activity detail = launch(new Intent(RuntimeEnvironment.getApplication(), AuditMsgDetailActivity.class)
                .putExtra("info", item.toString()).putExtra("type", 2).putExtra("optType", 7));
        assertTrue(texts(detail), waitUntil(() -> texts(detail).contains("某连锁餐厅食品安全问题")));
        assertTrue(texts(detail), waitUntil(() -> texts(detail).contains("已联系门店核实")));
        ((EditText) detail.findViewById(R.id.etReplyMsg)).setText("已约谈门店负责人");
        detail.findViewById(R.id.tvReplySend).performClick();
        assertTrue(texts(detail), waitUntil(() -> texts(detail).contains("已约谈门店负责人")));
        // the user's own reply can be taken back, 李华's can't
        assertEquals(View.VISIBLE, row(detail, "已约谈门店负责人").findViewById(R.id.tvRollBack).getVisibility());
        assertEquals(View.GONE, row(detail, "已联系门店核实").findViewById(R.id.tvRollBack).getVisibility());
    }

    /**
     * Sends a reply on item 304, which has none yet, withdraws it, and checks that a withdrawal
     * line replaces it and offers no withdraw of its own.
     */
    @Test
    public void withdrawnOnlyReplyLeavesTheWithdrawalLine() throws Exception {
        signIn();
        // As the handling library's 已处置 tab opens an item that has no reply yet.
        Activity detail = launch(new Intent(RuntimeEnvironment.getApplication(), AuditMsgDetailActivity.class)
                .putExtra("info", seedItem(304).toString()).putExtra("type", 2).putExtra("optType", 8));
        ((EditText) detail.findViewById(R.id.etReplyMsg)).setText("已发布寒潮防范提示");
        detail.findViewById(R.id.tvReplySend).performClick();
        // sent: the box empties and the reply is listed
        assertTrue(texts(detail), waitUntil(() -> ((EditText) detail.findViewById(R.id.etReplyMsg)).length() == 0 && texts(detail).contains("已发布寒潮防范提示")));
        row(detail, "已发布寒潮防范提示").findViewById(R.id.tvRollBack).performClick();
        assertTrue(clickInPopup(detail, "确认"));
        // the reply gives way to who withdrew it, which can't be withdrawn again
        assertTrue(texts(detail), waitUntil(() -> texts(detail).contains("演示用户撤回了一条回复") && !texts(detail).contains("已发布寒潮防范提示")));
        assertEquals(View.GONE, row(detail, "演示用户撤回了一条回复").findViewById(R.id.tvRollBack).getVisibility());
    }

    /**
     * Reports an item with the demo account as first auditor, picks a handler, issues it from the
     * audit screen, and checks the reporter's 已签发 page offers no recall.
     */
    @Test
    public void auditorIssuesAReportedItem() throws Exception {
        signIn();
        // number turns a stored id such as 305.0 into "305", which is both the id extra and,
        // parsed, the seedItem key.
        String id = number(report("地下车库积水").get("id"));
        // As the audit library opens an item that waits for its auditor (SentiAuditTypeFragment).
        Activity audit = launch(new Intent(RuntimeEnvironment.getApplication(), AuditMsgActivity.class)
                .putExtra("info", seedItem(Integer.parseInt(id)).toString()).putExtra("id", id));
        assertTrue(texts(audit), waitUntil(() -> texts(audit).contains("地下车库积水")));
        // its first auditor reviews it as level 1
        assertTrue(waitUntil(() -> "演示用户".equals(((TextView) audit.findViewById(R.id.tvAuditLevel1)).getText().toString())));
        // An empty second-level auditor is what leads the button to offer issuing rather than
        // passing on.
        assertEquals("", ((TextView) audit.findViewById(R.id.tvAuditLevel2)).getText().toString());
        audit.findViewById(R.id.tvAuditUser).performClick();
        Intent pick = shadowOf(audit).getNextStartedActivity();
        // What the handler picker hands back (see itemIsIssuedDirectlyToPickedHandlers).
        shadowOf(audit).receiveResult(pick, 1, new Intent().putExtra("ids", "1002").putExtra("name", "王芳"));
        // A positive height means the approve button has been laid out and shown after the handler
        // was picked.
        assertTrue("approve can be seen", audit.findViewById(R.id.btnAudit).getHeight() > 0);
        audit.findViewById(R.id.btnAudit).performClick();
        assertTrue(clickInPopup(audit, "签发"));
        assertTrue(waitUntil(() -> "签发成功".equals(ShadowToast.getTextOfLatestToast())));
        // An auditStatus of 6 is what the store holds after issuing;
        // savedItemIssuedFromTheEditLibraryCanBeRecalled waits for the same value.
        assertEquals("6", number(record("workbench", "id", id).get("auditStatus")));
        // passed by its reviewer and issued, it offers its reporter no 撤回 under 已签发
        Activity reported = openPlate(101);
        ((androidx.viewpager.widget.ViewPager) reported.findViewById(R.id.vp_status)).setCurrentItem(2);
        assertTrue(texts(reported), waitUntil(() -> texts(reported).contains("地下车库积水")));
        assertEquals(View.GONE, row(reported, "地下车库积水").findViewById(R.id.tvRecall).getVisibility());
    }

    /**
     * Passes a reported item to a second-level auditor, who then rejects it; the reporter recalls
     * and reports it again, and it returns to the first-level auditor.
     */
    @Test
    public void auditorPassesAnItemToLevelTwo() throws Exception {
        signIn();
        String id = number(report("地下车库积水").get("id"));
        Activity audit = launch(new Intent(RuntimeEnvironment.getApplication(), AuditMsgActivity.class)
                .putExtra("info", seedItem(Integer.parseInt(id)).toString()).putExtra("id", id));
        assertTrue(waitUntil(() -> "演示用户".equals(((TextView) audit.findViewById(R.id.tvAuditLevel1)).getText().toString())));
        audit.findViewById(R.id.tvAuditUser).performClick();
        // The handler is picked first, then the same user as second-level auditor; the button then
        // offers 审核 rather than 签发.
        shadowOf(audit).receiveResult(shadowOf(audit).getNextStartedActivity(), 1, new Intent().putExtra("ids", "1002").putExtra("name", "王芳"));
        // a level-2 auditor picked: the item is passed on (审核), not issued
        audit.findViewById(R.id.tvAuditLevel2).performClick();
        shadowOf(audit).receiveResult(shadowOf(audit).getNextStartedActivity(), 1, new Intent().putExtra("ids", "1002").putExtra("name", "王芳"));
        audit.findViewById(R.id.btnAudit).performClick();
        assertTrue(clickInPopup(audit, "审核"));
        assertTrue(waitUntil(() -> "审核成功".equals(ShadowToast.getTextOfLatestToast())));
        // passed on: the level-1 auditor no longer reviews it
        Activity passed = openPlate(16);
        assertTrue(texts(passed), waitUntil(() -> texts(passed).contains("地下车库积水")));
        // With the item passed on, the first auditor's row hides its action.
        assertEquals(View.GONE, row(passed, "地下车库积水").findViewById(R.id.tvOpt).getVisibility());
        // the level-2 auditor finds it under 审核中, to review
        Activity hub = workbench("wangfang", "Wang@2024");
        assertTrue(texts(hub), texts(hub).contains("舆情审核库") && clickRow(hub, "舆情审核库"));
        Activity library = launch(waitForNextActivity(hub));
        androidx.viewpager.widget.ViewPager pages = library.findViewById(R.id.vp_status);
        pages.setCurrentItem(1);
        // The second page of the audit library is taken from the adapter so the wait looks for the
        // item on that page only.
        View reviewing = ((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(1).getView();
        assertTrue(texts(library), waitUntil(() -> findText(reviewing, "地下车库积水") != null));
        assertEquals("审签", ((TextView) row(library, "地下车库积水").findViewById(R.id.tvOpt)).getText().toString());
        assertEquals(View.VISIBLE, row(library, "地下车库积水").findViewById(R.id.tvOpt).getVisibility());
        // and reviews it with the handler the level-1 auditor chose
        row(library, "地下车库积水").findViewById(R.id.tvOpt).performClick();
        Activity second = launch(waitForNextActivity(library));
        // The second screen shows the handler chosen at level one, so that choice travelled with
        // the item.
        assertTrue(waitUntil(() -> "王芳".equals(((TextView) second.findViewById(R.id.tvAuditUser)).getText().toString())));
        // rejected there, withdrawn and reported again from 已保存, it goes back to its level-1 auditor
        second.findViewById(R.id.btnReject).performClick();
        assertTrue(clickInPopup(second, "驳回"));
        // Along this path the stored auditStatus reads 5 after the reject, 2 after the recall and
        // 3 after reporting again.
        assertTrue(waitUntil(() -> "5".equals(number(record("workbench", "id", id).get("auditStatus")))));
        // Signing in again returns the session to the demo account, the reporter, after the second
        // account's review.
        signIn();
        Activity reported = openPlate(101);
        assertTrue(texts(reported), waitUntil(() -> row(reported, "地下车库积水") != null));
        row(reported, "地下车库积水").findViewById(R.id.tvRecall).performClick();
        assertTrue(clickInPopup(reported, "撤回"));
        assertTrue(waitUntil(() -> "2".equals(number(record("workbench", "id", id).get("auditStatus")))));
        Activity edit = openPlate(100);
        ((androidx.viewpager.widget.ViewPager) edit.findViewById(R.id.vp_status)).setCurrentItem(1);
        assertTrue(texts(edit), waitUntil(() -> row(edit, "地下车库积水") != null));
        row(edit, "地下车库积水").findViewById(R.id.tvReport).performClick();
        // The report asks for confirmation in a dialog; the click is retried until that dialog
        // shows.
        assertTrue(waitUntil(() -> clickInDialog("上报")));
        assertTrue(waitUntil(() -> "3".equals(number(record("workbench", "id", id).get("auditStatus")))));
        Activity again = openPlate(16);
        assertTrue(texts(again), waitUntil(() -> row(again, "地下车库积水") != null));
        assertEquals(View.VISIBLE, row(again, "地下车库积水").findViewById(R.id.tvOpt).getVisibility());
    }

    /**
     * Marks the seeded item 302 dealt with from the first page of the handling library and checks
     * its stored dealStatus becomes 8.
     */
    @Test
    public void handlerMarksAnItemDealtWith() throws Exception {
        signIn();
        Activity library = openPlate(18);
        assertTrue(texts(library), waitUntil(() -> texts(library).contains("某连锁餐厅食品安全问题")));
        row(library, "某连锁餐厅食品安全问题").findViewById(R.id.tvDone).performClick();
        assertTrue(clickInPopup(library, "确认"));
        assertTrue(waitUntil(() -> "8".equals(number(record("workbench", "id", 302).get("dealStatus")))));
    }

    /**
     * From the add screen goes to the sign screen, checks the empty-handler toast, opens the
     * copy-user picker, picks a handler in the real picker and signs; the handler then sees the
     * item with its done action.
     */
    @Test
    public void itemIsIssuedDirectlyToPickedHandlers() throws Exception {
        signIn();
        Activity add = launch(addIntent("老旧小区加装电梯"));
        add.findViewById(R.id.btn_sign).performClick();
        // The sign button on the add screen starts the sign screen and does not save anything
        // itself.
        Intent signIntent = shadowOf(add).getNextStartedActivity();
        assertEquals(SignWorkbenchesActivity.class.getName(), signIntent.getComponent().getClassName());
        Activity sign = launch(signIntent);
        sign.findViewById(R.id.btn_sign).performClick();
        // Signing with no handler chosen stops at this toast before any request.
        assertEquals("处置人不能为空", ShadowToast.getTextOfLatestToast());
        sign.findViewById(R.id.tvCopyUser).performClick();
        Activity copy = launch(shadowOf(sign).getNextStartedActivity());
        // The copy-user picker is launched only to see that its list loads; nothing is picked
        // there.
        assertTrue(texts(copy), waitUntil(() -> texts(copy).contains("全部人员")));
        sign.findViewById(R.id.tvAuditUser).performClick();
        Intent pick = shadowOf(sign).getNextStartedActivity();
        Activity picker = launch(pick);
        assertTrue(texts(picker), waitUntil(() -> texts(picker).contains("王芳(wangfang)")));
        assertFalse(texts(picker), texts(picker).contains("加载失败，点击重试"));
        clickRow(picker, "王芳(wangfang)");
        picker.findViewById(R.id.btnSubmit).performClick();
        // The picker's own result intent is fed back to the sign screen, so the "ids" and "name"
        // it builds are what gets sent.
        shadowOf(sign).receiveResult(pick, 1, shadowOf(picker).getResultIntent());
        sign.findViewById(R.id.btn_sign).performClick();
        assertTrue(waitUntil(() -> record("workbench", "title", "老旧小区加装电梯") != null));
        // The stored dealUserNames holds the picked handler's display name.
        assertEquals("王芳", record("workbench", "title", "老旧小区加装电梯").get("dealUserNames"));
        // the picked handler is offered to close it
        signIn("wangfang", "Wang@2024");
        Activity library = openPlate(18);
        assertTrue(texts(library), waitUntil(() -> texts(library).contains("老旧小区加装电梯")));
        // After signing in as the handler, a visible done action shows the item was issued to that
        // user.
        assertEquals(View.VISIBLE, row(library, "老旧小区加装电梯").findViewById(R.id.tvDone).getVisibility());
    }

    /**
     * Launches the sign screen with a type and a level handed over, after emptying the app-wide
     * category and level lists, and checks the labels still show the values handed over once the
     * lists reload.
     */
    @Test
    public void signingKeepsTheTypeAndLevelHandedOver() throws Exception {
        signIn();
        // Clearing both static lists makes the screen load them itself, so the check covers the
        // labels after that load.
        YqtApplication.categoryList.clear();
        YqtApplication.levelList.clear();
        Activity sign = launch(addIntent("老旧小区加装电梯").setClass(RuntimeEnvironment.getApplication(), SignWorkbenchesActivity.class)
                .putExtra("sentiType", "突发事件").putExtra("sentiLevel", "紧急"));
        // Both lists must be filled again before the labels are read.
        assertTrue(waitUntil(() -> !YqtApplication.categoryList.isEmpty() && !YqtApplication.levelList.isEmpty()));
        assertEquals("突发事件", ((TextView) sign.findViewById(R.id.tvSentiType)).getText().toString());
        assertEquals("紧急", ((TextView) sign.findViewById(R.id.tvSentiLevel)).getText().toString());
    }

    /**
     * Saves an item with a first auditor, then issues it from the edit library's saved page
     * without review, and checks the reporter can still recall it and that the recall removes it
     * from the handler's list.
     */
    @Test
    public void savedItemIssuedFromTheEditLibraryCanBeRecalled() throws Exception {
        signIn();
        Activity add = launch(addIntent("高架桥夜间施工扰民"));
        add.findViewById(R.id.tvAuditLevel1).performClick();
        // The picker is skipped: result code 1 with one user id and a display name is what it
        // would return.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), 1, new Intent().putExtra("ids", "1001").putExtra("name", "李华"));
        add.findViewById(R.id.btn_add).performClick();
        assertTrue(waitUntil(() -> record("workbench", "title", "高架桥夜间施工扰民") != null));
        // saved with a reviewer, then issued from 编辑库 without review
        Activity edit = openPlate(100);
        ((androidx.viewpager.widget.ViewPager) edit.findViewById(R.id.vp_status)).setCurrentItem(1);
        assertTrue(texts(edit), waitUntil(() -> row(edit, "高架桥夜间施工扰民") != null));
        row(edit, "高架桥夜间施工扰民").findViewById(R.id.tvSign).performClick();
        Activity sign = launch(waitForNextActivity(edit));
        sign.findViewById(R.id.tvAuditUser).performClick();
        shadowOf(sign).receiveResult(shadowOf(sign).getNextStartedActivity(), 1, new Intent().putExtra("ids", "1002").putExtra("name", "王芳"));
        sign.findViewById(R.id.btn_sign).performClick();
        // The record is found by title, since the saved item's id isn't known to the test.
        assertTrue(waitUntil(() -> "6".equals(number(record("workbench", "title", "高架桥夜间施工扰民").get("auditStatus")))));
        // as one issued from the form, it still offers its reporter 撤回
        Activity reported = openPlate(101);
        ((androidx.viewpager.widget.ViewPager) reported.findViewById(R.id.vp_status)).setCurrentItem(2);
        assertTrue(texts(reported), waitUntil(() -> row(reported, "高架桥夜间施工扰民") != null));
        assertEquals(View.VISIBLE, row(reported, "高架桥夜间施工扰民").findViewById(R.id.tvRecall).getVisibility());
        // withdrawn, it is gone from its handler's 跟进中
        row(reported, "高架桥夜间施工扰民").findViewById(R.id.tvRecall).performClick();
        assertTrue(clickInPopup(reported, "撤回"));
        // After the recall, auditStatus 2 puts it back among saved items, and the handler's list
        // below no longer holds it.
        assertTrue(waitUntil(() -> "2".equals(number(record("workbench", "title", "高架桥夜间施工扰民").get("auditStatus")))));
        signIn("wangfang", "Wang@2024");
        Activity handling = openPlate(18);
        // The seeded item's presence shows the handler's list has loaded before the absence check.
        assertTrue(texts(handling), waitUntil(() -> texts(handling).contains("某连锁餐厅食品安全问题")));
        assertFalse(texts(handling), texts(handling).contains("高架桥夜间施工扰民"));
    }

    /**
     * Edits seeded item 303 from the edit library, reports it from the custom form and recalls it,
     * checking the report step in its audit history.
     */
    @Test
    public void editedItemIsReportedThenRecalled() throws Exception {
        signIn();
        String title = "新能源汽车销量再创新高";
        Activity edit = openPlate(100);
        assertTrue(texts(edit), waitUntil(() -> texts(edit).contains(title)));
        row(edit, title).findViewById(R.id.tvEdit).performClick();
        Intent customIntent = waitForNextActivity(edit);
        assertEquals(CustomAddWorkbenchesActivity.class.getName(), customIntent.getComponent().getClassName());
        Activity custom = launch(customIntent);
        custom.findViewById(R.id.tvAuditLevel1).performClick();
        Intent pick = shadowOf(custom).getNextStartedActivity();
        // What the auditor picker hands back (see reportNeedsAFirstAuditorPickedFromTheList).
        shadowOf(custom).receiveResult(pick, 1, new Intent().putExtra("ids", "1000").putExtra("name", "演示用户"));
        custom.findViewById(R.id.btnReport).performClick();
        // The similar-items check answers first; with similar items the user confirms the report.
        assertTrue(waitUntil(() -> clickInDialog("上报") || "3".equals(number(record("workbench", "id", 303).get("auditStatus")))));
        assertTrue(waitUntil(() -> "3".equals(number(record("workbench", "id", 303).get("auditStatus")))));

        Activity reported = openPlate(101);
        assertTrue(texts(reported), waitUntil(() -> texts(reported).contains(title)));
        // reported from the form, its 审核情况 shows the 上报 step
        clickRow(reported, title);
        Activity detail = launch(waitForNextActivity(reported));
        // findText matches the whole text "上报", so the visible list must hold that word as its own
        // entry.
        assertTrue(texts(detail), waitUntil(() -> findText(detail.getWindow().getDecorView(), "上报") != null));
        row(reported, title).findViewById(R.id.tvRecall).performClick();
        assertTrue(clickInPopup(reported, "撤回"));
        assertTrue(waitUntil(() -> "2".equals(number(record("workbench", "id", 303).get("auditStatus")))));
    }

    /**
     * One account saves a captured item with the demo account as first auditor; the demo account
     * reports it from the edit library, and only the demo account sees it among its reports.
     */
    @Test
    public void capturedItemIsAddedToTheEditLibrary() throws Exception {
        // 李华 saves it, demo reports it
        signIn("lihua", "Lihua@2024");
        Activity add = launch(addIntent("高架桥夜间施工扰民"));
        add.findViewById(R.id.tvAuditLevel1).performClick();
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), 1, new Intent().putExtra("ids", "1000").putExtra("name", "演示用户"));
        add.findViewById(R.id.btn_add).performClick();
        // Both the save request and the stored record are required, so the check does not pass on
        // a record from another test step.
        assertTrue(waitUntil(() -> sent("v2/workbench/news/save") && record("workbench", "title", "高架桥夜间施工扰民") != null));
        settle();
        System.out.println("add: toast " + ShadowToast.getTextOfLatestToast() + " " + texts(add));
        signIn();
        Activity library = openPlate(100);
        ((androidx.viewpager.widget.ViewPager) library.findViewById(R.id.vp_status)).setCurrentItem(1);
        assertTrue(texts(library), waitUntil(() -> texts(library).contains("高架桥夜间施工扰民")));
        // saved with its source and date; reported from here, it waits for the auditor picked
        String author = ((TextView) row(library, "高架桥夜间施工扰民").findViewById(R.id.tvNewsAuthor)).getText().toString();
        // The author line joins the source name and the publish time from addIntent with two
        // spaces; only the date part's shape is checked.
        assertTrue(author, author.matches("示例日报  \\d{4}-\\d\\d-\\d\\d.*"));
        row(library, "高架桥夜间施工扰民").findViewById(R.id.tvReport).performClick();
        assertTrue(waitUntil(() -> shownDialog() != null));
        assertButtonsShowWords(shownDialog());
        // The dialog shown by the report action holds the 上报 button.
        assertTrue(clickInDialog("上报"));
        assertTrue(waitUntil(() -> "3".equals(number(record("workbench", "title", "高架桥夜间施工扰民").get("auditStatus")))));
        Activity audit = openPlate(16);
        assertTrue(texts(audit), waitUntil(() -> texts(audit).contains("高架桥夜间施工扰民")));
        assertEquals(View.VISIBLE, row(audit, "高架桥夜间施工扰民").findViewById(R.id.tvOpt).getVisibility());
        // its reporter finds it in his own 已上报舆情, named as its reporter; its saver doesn't
        Activity reported = openPlate(101);
        assertTrue(texts(reported), waitUntil(() -> row(reported, "高架桥夜间施工扰民") != null));
        assertEquals("演示用户", ((TextView) row(reported, "高架桥夜间施工扰民").findViewById(R.id.tvUserName)).getText().toString());
        signIn("lihua", "Lihua@2024");
        Activity theirs = openPlate(101);
        assertTrue(texts(theirs), waitUntil(() -> texts(theirs).contains("某连锁餐厅食品安全问题")));
        assertFalse(texts(theirs), texts(theirs).contains("高架桥夜间施工扰民"));
    }

    /**
     * Saving with no first auditor gives a toast; picking one in the real picker lets the save
     * finish, and a second report with the same title brings the similar-item dialog.
     */
    @Test
    public void reportNeedsAFirstAuditorPickedFromTheList() throws Exception {
        signIn();
        Activity add = launch(addIntent("地下车库积水"));
        add.findViewById(R.id.btn_save).performClick();
        assertEquals("一级审核人不能为空", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.tvAuditLevel1).performClick();
        Intent pick = shadowOf(add).getNextStartedActivity();
        assertEquals(SingleSelectItemActivity.class.getName(), pick.getComponent().getClassName());
        Activity picker = launch(pick);
        assertTrue(texts(picker), waitUntil(() -> texts(picker).contains("演示用户(demo)")));
        clickRow(picker, "演示用户(demo)");
        picker.findViewById(R.id.btnSubmit).performClick();
        // The picker sets result code 1, the code every handed-back picker result in this class
        // uses.
        assertEquals(1, shadowOf(picker).getResultCode());
        shadowOf(add).receiveResult(pick, 1, shadowOf(picker).getResultIntent());
        assertEquals("演示用户", ((TextView) add.findViewById(R.id.tvAuditLevel1)).getText().toString());
        add.findViewById(R.id.btn_save).performClick();
        // a title nothing else has goes out with no similar-item warning
        assertTrue(waitUntil(add::isFinishing));
        // In the audit library the item waits for its picked auditor, with its source and date.
        Activity library = openPlate(16);
        assertTrue(texts(library), waitUntil(() -> texts(library).contains("地下车库积水")));
        View item = row(library, "地下车库积水");
        // The author line is the source name, two spaces and the publish time given in addIntent.
        assertEquals("示例日报  2026-12-16 21:00:00", ((TextView) item.findViewById(R.id.tvNewsAuthor)).getText().toString());
        assertEquals("审签", ((TextView) item.findViewById(R.id.tvOpt)).getText().toString());
        assertEquals(View.VISIBLE, item.findViewById(R.id.tvOpt).getVisibility());
        // the same title again: a similar item was already reported, and the app asks first
        Activity again = launch(addIntent("地下车库积水"));
        again.findViewById(R.id.tvAuditLevel1).performClick();
        shadowOf(again).receiveResult(shadowOf(again).getNextStartedActivity(), 1, new Intent().putExtra("ids", "1000").putExtra("name", "演示用户"));
        again.findViewById(R.id.btn_save).performClick();
        // The dialog is found by its whole question text inside the dialog's own window.
        assertTrue(waitUntil(() -> shownDialog() != null && findText(shownDialog().getWindow().getDecorView(), "已有相似信息上报，是否继续上报该条信息？") != null));
        assertButtonsShowWords(shownDialog());
    }

    /**
     * Plate 14 is smart review; it must show a pending count of 2, and its two cards must open
     * WebViewActivity with different url extras.
     */
    @Test
    public void smartReviewShowsPendingCountAndOpensReplyList() throws Exception {
        signIn();
        Activity review = openPlate(14);
        assertTrue(texts(review), waitUntil(() -> texts(review).contains("待审核 2")));
        clickRow(review, "回复列表");
        Intent next = waitForNextActivity(review);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // each card opens its own page
        clickRow(review, "回复管理");
        Intent manage = waitForNextActivity(review);
        // The url extra of the first card is the message here, so a failure shows which page both
        // cards opened.
        assertTrue(manage.getStringExtra("url"), !manage.getStringExtra("url").equals(next.getStringExtra("url")));
    }

    /** Reports a news item from the app, as its "加入工作台" screen does, to the demo user as first auditor; the record made. */
    private static Map<String, Object> report(String title) throws Exception {
        Activity add = launch(addIntent(title));
        add.findViewById(R.id.tvAuditLevel1).performClick();
        Intent pick = shadowOf(add).getNextStartedActivity();
        shadowOf(add).receiveResult(pick, 1, new Intent().putExtra("ids", "1000").putExtra("name", "演示用户"));
        add.findViewById(R.id.btn_save).performClick();
        // With similar items the user confirms the report.
        assertTrue(waitUntil(() -> clickInDialog("上报") || record("workbench", "title", title) != null));
        assertTrue(waitUntil(() -> record("workbench", "title", title) != null));
        return record("workbench", "title", title);
    }

    /** Logs the seed account in; the screens below read its workbench rights from the session. */
    private static void signIn() throws Exception {
        signIn("demo", "Demo@2024");
    }

    /**
     * Drives the real login screen and returns the intent it starts for the main screen; the
     * session user must then be the given one.
     */
    private static Intent signIn(String name, String password) throws Exception {
        LoginActivity login = org.robolectric.Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login screen first fetches this device's serial id; a tap before it arrives fetches it again.
        waitUntil(() -> !android.text.TextUtils.isEmpty(com.jaltero.manager.CommonManager.getSerialId2()));
        logIn(login, name, password);
        Intent main = null;
        // Up to ten waits for the started activity; the loop stops as soon as one intent arrives.
        for (int i = 0; i < 10 && main == null; i++) {
            main = waitForNextActivity(login);
        }
        // A failed login reports the latest toast, any open dialog and the last requests.
        assertNotNull("logged in: " + ShadowToast.getTextOfLatestToast() + " " + shownDialog() + " " + lastPaths(), main);
        // The name check matters when switching accounts, since an older session user would
        // otherwise satisfy a plain non-null check.
        assertTrue("session user", waitUntil(() -> app.database.UserSession.getUser() != null && name.equals(app.database.UserSession.getUser().getUserName())));
        return main;
    }

    /** Logs the user in and taps 工作台 on the main screen's bar; the main screen, showing the 工作台's cards. */
    private static Activity workbench(String name, String password) throws Exception {
        Activity main = launch(signIn(name, password));
        // The search is limited to the footer, so the same word elsewhere on the screen is not
        // tapped instead.
        TextView tab = findText(main.findViewById(R.id.footer_group), "工作台");
        assertNotNull(texts(main), tab);
        tab.performClick();
        settle();
        return main;
    }

    /** As the "More" grid (FindFragment.toNaviContainer) and the workbench hub's cards open a plate. */
    private static Activity openPlate(int plate) throws Exception {
        return launch(new Intent(RuntimeEnvironment.getApplication(), NaviContainerActivity.class)
                .putExtra("find_plate", plate).putExtra("isFromNotify", false));
    }

    /** As a news list's item menu "加入工作台" (SentiNewsAdapter2, operation 15) opens the add screen. */
    private static Intent addIntent(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        // The content is the title followed by a fixed sentence, so every report's body differs
        // with its title.
        bundle.putString("content", title + "，市民投诉较多。");
        bundle.putString("captureWebsiteName", "示例日报");
        bundle.putString("publishTime", "2026-12-16 21:00:00");
        bundle.putString("wapLink", server.baseUrl() + "page/n2001");
        bundle.putString("videoUrl", "");
        return new Intent(RuntimeEnvironment.getApplication(), AddWorkbenchesActivity.class).putExtras(bundle);
    }

    /**
     * The list's string form is used for contains checks and failure messages; a contains can then
     * also match text spanning two adjacent entries.
     */
    private static String texts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView()).toString();
    }

    /** Clicks the list row (or card) that holds the given text, as a finger on it would. */
    private static boolean clickRow(Activity activity, String word) {
        View view = findText(activity.getWindow().getDecorView(), word);
        while (view != null && view.getParent() instanceof View) {
            View parent = (View) view.getParent();
            // A RecyclerView row handles its own click, so the child of the RecyclerView is
            // clicked.
            if (parent instanceof RecyclerView) {
                return view.performClick();
            }
            // An AdapterView row is clicked through the list with its position and item id, which
            // is how the list's item listener is reached.
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(view);
                return list.performItemClick(view, position, list.getItemIdAtPosition(position));
            }
            // Outside a list, the first ancestor with a click listener is clicked, such as a card.
            if (view.hasOnClickListeners()) {
                return view.performClick();
            }
            view = parent;
        }
        return false;
    }

    /** Clicks the given word in the popup shown on top of the screen (XPopup adds it to the window). */
    private static boolean clickInPopup(Activity activity, String word) {
        android.view.ViewGroup decor = (android.view.ViewGroup) activity.getWindow().getDecorView();
        TextView view = findText(decor.getChildAt(decor.getChildCount() - 1), word);
        return view != null && view.performClick();
    }

    /** The list row that holds the given text. */
    private static View row(Activity activity, String word) {
        View view = findText(activity.getWindow().getDecorView(), word);
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The row of an AdapterView list that holds the given text. */
    private static View listRow(Activity activity, String word) {
        View view = findText(activity.getWindow().getDecorView(), word);
        while (view != null && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Strips ".0" so stored doubles compare as text: 6.0 becomes "6" and 302.0 becomes "302".
     */
    private static String number(Object value) {
        return String.valueOf(value).replace(".0", "");
    }

    /**
     * Builds a failure message from up to the last six logged requests, path then parameters;
     * fewer when fewer were logged.
     */
    private static List<String> lastPaths() {
        List<String> out = new ArrayList<>();
        List<Map<String, Object>> all = server.requests();
        for (int i = Math.max(0, all.size() - 6); i < all.size(); i++) {
            out.add(all.get(i).get("path") + " " + all.get(i).get("params"));
        }
        return out;
    }

    /**
     * True when any logged request has exactly this path.
     */
    private static boolean sent(String path) {
        for (Map<String, Object> request : server.requests()) {
            if (path.equals(request.get("path"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first record in the collection whose field, as a string with ".0" removed,
     * equals the value's string, so an int 402 matches a stored 402.0; null when none matches.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> record(String collection, String key, Object value) {
        // the server adds records meanwhile, under the store's lock
        synchronized (server.store()) {
            // The collection is read inside the lock, so records the server adds while this loop
            // runs cannot change the list mid-walk.
            for (Map<String, Object> item : (List<Map<String, Object>>) server.store().collection(collection)) {
                if (String.valueOf(item.get(key)).replace(".0", "").equals(String.valueOf(value))) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Turns the stored record into JSON through Gson, giving the "info" extra the detail and audit
     * screens parse.
     */
    private static JsonObject seedItem(int id) {
        return JsonParser.parseString(new com.google.gson.Gson().toJson(record("workbench", "id", id))).getAsJsonObject();
    }
}
