/*
 * Robolectric tests that drive the share sheet, the export flow from the create screen to the
 * export center, attachment download and viewing, the version update check and start-up reporting.
 * Each test builds its first intent the way the calling screen builds it. Most tests log in as the
 * seed account, launch an activity, click rows found by their visible label, then wait on toasts,
 * dialogs or started intents. The private helpers climb from a label's view through its parents to
 * the clickable row or the export row, and read the recorded server request paths; the server, the
 * waits and the login come from the shared AppTest base.
 */
package com.xd.publicopinion;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.jaltero.manager.CommonManager;
import com.jaltero.yq.activity.AboutActivity;
import com.jaltero.yq.activity.CreateExportActivity;
import com.jaltero.yq.activity.ExportCenterActivity;
import com.jaltero.yq.activity.ShareActivity;
import com.jaltero.yq.activity.WorkNewsDetailActivity;

import app.config.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The action sheet, WeChat callback, export center and tasks, update check, common config and reports. */
@RunWith(RobolectricTestRunner.class)
public class ShareExportTest extends AppTest {

    /**
     * Headline sent as shortTitle and as the start of copyContent; the SMS body and the shared
     * text are both checked against it.
     */
    private static final String TITLE = "公交新线路开通 市民出行更便捷";

    /**
     * Each row is clicked on its own newly launched sheet. The share row is clicked twice on one
     * sheet: first with no messenger package installed, so the refusal toast shows, and again
     * after installing that package.
     */
    @Test
    public void shareSheetCopiesLinkSendsSmsAndSharesToWeChat() throws Exception {
        logInAsDemo();
        Activity share = launch(shareIntent());
        clickRow(share, "复制链接");
        assertEquals("链接已复制到剪贴板", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the copyLink extra unchanged.
        assertEquals("http://example.com/n2002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        share = launch(shareIntent());
        clickRow(share, "短信");
        // The SMS intent is read from the application's shadow, where this start is recorded.
        Intent sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(sms.toString(), sms.getStringExtra("sms_body").contains("标题：" + TITLE));

        share = launch(shareIntent());
        clickRow(share, "微信一键分享");
        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast());
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registering a PackageInfo with the package manager's shadow is enough for the sheet's
        // installed check to pass on the next click.
        shadowOf(share.getPackageManager()).installPackage(weChat);
        clickRow(share, "微信一键分享");
        Intent sent = shadowOf(share).getNextStartedActivity();
        // The started intent may be a chooser that wraps the text intent in EXTRA_INTENT. Either
        // way, the inner text intent is the one checked.
        Intent text = sent.getParcelableExtra(Intent.EXTRA_INTENT) != null ? sent.getParcelableExtra(Intent.EXTRA_INTENT) : sent;
        // The shared text equals the copyContent extra: the title, one space, then the link.
        assertEquals(TITLE + " http://example.com/n2002", text.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Reads the merged manifest through the package manager. The yqt callback must be declared and
     * exported, since an exported activity is the only kind another app can start. Each other
     * flavour's lookup must throw NameNotFoundException.
     */
    @Test
    public void weChatCallbackIsThisFlavoursOnly() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        assertTrue(pm.getActivityInfo(new ComponentName(pkg, "com.xd.publicopinion.yqt.wxapi.WXEntryActivity"), 0).exported);
        for (String flavour : new String[]{"cqyh", "hnlt", "mlljqbt", "yqgc"}) {
            try {
                pm.getActivityInfo(new ComponentName(pkg, "com.xd.publicopinion." + flavour + ".wxapi.WXEntryActivity"), 0);
                // Reached only when the lookup found that flavour's activity, which fails the
                // test.
                throw new AssertionError(flavour + " is in the manifest");
            } catch (PackageManager.NameNotFoundException expected) {
                // only this flavour's callback is declared
            }
        }
    }

    /**
     * Follows one export from the create screen to the export center. After the three dimension
     * rows are clicked, the first 确定 is refused with the dimension toast. Choosing the 默认分组
     * condition group then sets the dimensions, the task is created, and its row is checked for
     * count, account, type, period and download.
     */
    @Test
    public void exportTaskIsCreatedAndListedInTheExportCenter() throws Exception {
        logInAsDemo();
        // As NewSentiFragment opens it for "export all" of a scheme.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateExportActivity.class);
        // The center's row later shows this count as 3条.
        intent.putExtra("allNum", 3);
        intent.putExtra("isExportAll", true);
        intent.putExtra("keywordId", "502");
        intent.putExtra("keywordName", "食品安全导出");
        // The start and end times in this JSON are the period the center's row shows, joined by a
        // spaced em dash.
        intent.putExtra("searchConditionJsonNew", "{\"keywordId\":502,\"timeDomain\":11,\"startTime\":\"2026-12-01 00:00:00\",\"endTime\":\"2026-12-10 23:59:59\"}");
        // This plate is the one whose type, 舆情监测, the center's row shows.
        intent.putExtra("plateId", "1003");
        intent.putExtra("isHeBing", false);
        Activity create = launch(intent);
        // Waits for the dimension rows to render before the name is typed and the rows are
        // clicked.
        assertTrue(texts(create), shows(create, "发布时间"));
        ((EditText) create.findViewById(R.id.senti_name)).setText("食品安全十二月");
        for (String dimension : new String[]{"标题", "来源", "发布时间"}) {
            findText(create.getWindow().getDecorView(), dimension).performClick();
        }
        clickRow(create, "确定");
        assertEquals("请选择导出维度！", ShadowToast.getTextOfLatestToast());
        // the condition group 默认分组 ticks its dimensions, 标题 and 发布时间
        assertTrue(waitUntil(() -> create.findViewById(R.id.linear_select_group).performClick() && clickInDialog("确定")));
        assertNotNull(texts(create), findText(create.findViewById(R.id.linear_select_group), "默认分组"));
        assertTrue(waitUntil(() -> ((android.widget.CheckedTextView) findText(create.getWindow().getDecorView(), "标题")).isChecked()));
        // 来源 was clicked earlier but is not in the group, so it stays unticked.
        assertFalse(((android.widget.CheckedTextView) findText(create.getWindow().getDecorView(), "来源")).isChecked());
        clickRow(create, "确定");
        // The success dialog's 前往查看 starts the export center, whose intent is then launched
        // unchanged.
        assertTrue(waitUntil(() -> clickInDialog("前往查看")));
        Intent next = waitForNextActivity(create);
        assertEquals(ExportCenterActivity.class.getName(), next.getComponent().getClassName());

        Activity center = launch(next);
        assertTrue(texts(center), shows(center, "食品安全十二月"));
        // 当天已导出 counts today's task only, not the seed's of a year ago
        assertTrue(waitUntil(() -> "当天已导出".equals(((TextView) center.findViewById(R.id.text_dt)).getText().toString())));
        // text_used counts demo's exports for today, here only the new task.
        assertEquals("1", ((TextView) center.findViewById(R.id.text_used)).getText().toString());
        assertEquals("3条", ((TextView) exportRow(center, "食品安全十二月").findViewById(R.id.text_export_numb)).getText().toString());
        assertEquals("demo", ((TextView) exportRow(center, "食品安全十二月").findViewById(R.id.text_account)).getText().toString());
        // the plate's type and the list's period
        assertEquals("舆情监测", ((TextView) exportRow(center, "食品安全十二月").findViewById(R.id.text_type)).getText().toString());
        assertEquals("2026-12-01 00:00:00 \u2014 2026-12-10 23:59:59", ((TextView) exportRow(center, "食品安全十二月").findViewById(com.xd.publicopinion.yqt.R.id.text_time)).getText().toString());
        // The running export is polled until the server has it done: then its row offers the download.
        assertTrue(texts(center), settleUntil(() -> exportRow(center, "食品安全十二月").findViewById(R.id.tv_export_download).getVisibility() == View.VISIBLE));
        // The storage permission is granted before the click, so the start-of-download toast is
        // what the test expects next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        exportRow(center, "食品安全十二月").findViewById(R.id.tv_export_download).performClick();
        assertTrue(waitUntil(() -> "开始下载，可在通知栏查看进度".equals(ShadowToast.getTextOfLatestToast())));
        // another user's 当天已导出 leaves demo's task out
        Activity login = org.robolectric.Robolectric.buildActivity(com.jaltero.yq.activity.LoginActivity.class).setup().get();
        logIn(login, "lihua", "Lihua@2024");
        waitForNextActivity(login);
        Activity other = launch(new Intent(RuntimeEnvironment.getApplication(), ExportCenterActivity.class));
        assertTrue(waitUntil(() -> "当天已导出".equals(((TextView) other.findViewById(R.id.text_dt)).getText().toString())));
        assertEquals("0", ((TextView) other.findViewById(R.id.text_used)).getText().toString());
    }

    /**
     * Climbs from the view that shows name through its parents to the first ancestor holding a
     * download view, which is that task's row. The loop relies on such an ancestor existing.
     */
    private static View exportRow(Activity center, String name) {
        View row = findText(center.getWindow().getDecorView(), name);
        while (row.findViewById(R.id.tv_export_download) == null) {
            row = (View) row.getParent();
        }
        return row;
    }

    /**
     * Downloads the attachment of workflow item 401 and checks that the path in the toast holds
     * the fetched bytes. It then opens the file through the viewer intent and reads it back
     * through its content URI.
     */
    @Test
    public void attachmentIsDownloadedThenOpened() throws Exception {
        logInAsDemo();
        // As NaviWorkFragment opens an item of the old workflow list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkNewsDetailActivity.class);
        intent.putExtra("id", "401");
        intent.putExtra("workflowStatus", 0);
        intent.putExtra("canDeal", 1);
        Activity detail = launch(intent);
        assertTrue(texts(detail), shows(detail, "处置方案.pdf"));
        findText(detail.getWindow().getDecorView(), "下载").performClick();
        assertTrue(texts(detail), shows(detail, "查看"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("已下载到 "));
        // The toast carries the saved file's path after a fixed prefix; stripping the prefix gives
        // the file.
        File file = new File(ShadowToast.getTextOfLatestToast().substring("已下载到 ".length()));
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).startsWith("stand-in download "));

        // On a phone the Download folder lies in external storage, which the app's FileProvider shares; Robolectric puts
        // it at "/Download". The provider's roots, kept across tests, are read again for this storage and after it.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/"));
        // FileProvider caches each authority's path strategy in its static sCache map. Clearing
        // that map makes the next URI lookup build the roots again against the storage directory
        // just set.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        try {
            findText(detail.getWindow().getDecorView(), "查看").performClick();
            Intent view = shadowOf(detail).getNextStartedActivity();
            assertEquals("application/pdf", view.getType());
            // the viewer gets a content URI it may read (a file URI leaving the app throws on Android 7+)
            assertEquals("content", view.getData().getScheme());
            assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            // Reading through the content resolver goes through the app's FileProvider, so
            // matching bytes prove the URI maps back to the downloaded file.
            try (InputStream in = detail.getContentResolver().openInputStream(view.getData())) {
                assertEquals(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } finally {
            ((Map<?, ?>) roots.get(null)).clear();
        }
    }

    /**
     * The first check runs with the current appKey; it must report the latest version and show no
     * dialog. With appKey set to 4.0.0, the same click must show the update dialog with its notes.
     * Choosing 立即更新 must then start an intent typed as an Android package archive.
     */
    @Test
    public void updateCheckOffersANewerVersionAndHandsItToTheInstaller() throws Exception {
        logInAsDemo();
        Activity about = launch(new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class));
        about.findViewById(R.id.rl_version_update).performClick();
        assertTrue(waitUntil(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(null, shownDialog());

        // appKey is a static field shared by the whole test process. It is saved here and restored
        // in finally so that later tests see the old value.
        String installed = AppConstants.appKey;
        AppConstants.appKey = "4.0.0";
        try {
            about.findViewById(R.id.rl_version_update).performClick();
            assertTrue(waitUntil(() -> shownDialog() != null));
            assertTrue(visibleTexts(shownDialog().getWindow().getDecorView()).toString().contains("修复已知问题，提升稳定性"));
            assertTrue(clickInDialog("立即更新"));
            // A one-element array lets the lambda store the intent it finds, because a lambda may
            // capture only effectively final locals.
            Intent[] started = new Intent[1];
            // The result is not asserted here; the null check below reports a missing intent with
            // its message.
            settleUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            Intent install = started[0];
            assertNotNull("installer intent", install);
            assertEquals("application/vnd.android.package-archive", install.getType());
        } finally {
            AppConstants.appKey = installed;
        }
    }

    /**
     * Launching after the seed login must send report/device and sys/common. The loaded common
     * config must then set the push URL to the mock server's base URL.
     */
    @Test
    public void startAndNetworkChangesAreReportedAndCommonConfigLoaded() throws Exception {
        launch(logInAsDemo());
        assertTrue(paths().toString(), waitUntil(() -> paths().contains("report/device") && paths().contains("sys/common")));
        // Trailing slashes are stripped on both sides, so a base URL that ends in a slash still
        // matches.
        assertTrue(waitUntil(() -> server.baseUrl().replaceAll("/$", "").equals(CommonManager.getPushUrl().replaceAll("/$", ""))));

        // The request count taken before the broadcast marks where the search for the netChange
        // report begins.
        int before = server.requests().size();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // found among all reports since: the start's own may still come in after it
        assertTrue(paths().toString(), waitUntil(() -> server.requests().stream().skip(before)
                .anyMatch(r -> "report/device".equals(r.get("path")) && r.toString().contains("netChange"))));
    }

    /**
     * Builds the sheet's intent with the same link in copyLink and wapLink and the title in
     * shortTitle and copyContent. The share test's assertions read these values back.
     */
    private static Intent shareIntent() {
        // As DetailWeiboActivity's share button opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class);
        intent.putExtra("id", "n2002");
        intent.putExtra("keywordId", "501");
        intent.putExtra("sameCount", "1");
        intent.putExtra("customFlag1", 1);
        intent.putExtra("copyLink", "http://example.com/n2002");
        intent.putExtra("copyContent", TITLE + " http://example.com/n2002");
        intent.putExtra("view_flag", "share_view");
        intent.putExtra("shortTitle", TITLE);
        intent.putExtra("origin", "示例新闻网");
        intent.putExtra("wapLink", "http://example.com/n2002");
        return intent;
    }

    /**
     * Lists the path of each recorded server request, in order; a request without a path appears
     * as the string null.
     */
    private static List<String> paths() {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> r : server.requests()) {
            out.add(String.valueOf(r.get("path")));
        }
        return out;
    }

    /**
     * Starting from the labelled view itself, climbs to the nearest ancestor that has a click
     * listener and clicks it, so a label inside a clickable row clicks the row.
     */
    private static void clickRow(Activity activity, String label) {
        View view = findText(activity.getWindow().getDecorView(), label);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Keeps settling until the window's visible text contains text, and returns whether it ever
     * did.
     */
    private static boolean shows(Activity activity, String text) throws InterruptedException {
        return settleUntil(() -> texts(activity).contains(text));
    }

    /**
     * Joins the window's visible texts into one string, used both for contains checks and as
     * assertion messages.
     */
    private static String texts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView()).toString();
    }
}
