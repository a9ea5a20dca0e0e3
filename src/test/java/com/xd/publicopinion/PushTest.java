/*
 * Robolectric tests of push handling. They cover the vendor SDK entry points (MiPushClient,
 * MzPushMessageReceiver, HmsMessageService, the Honor extras on the main intent, and the two
 * landing activities), the polling PushService, the notification the app posts, and the push lists
 * of plates 13 and 15. Each test logs in through mainScreen, then either delivers a fixed JSON
 * payload or opens a screen. It then checks the intent the app starts, the notifications held by
 * NotificationManager, or the server requests made since a count snapshot. noActivityInFront
 * clears two statics before each test. nextScreen skips the ChatActivity a first login may open in
 * between.
 */
package com.xd.publicopinion;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;

import com.hihonor.push.sdk.HonorMessageService;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.jaltero.app.YqtApplication;
import com.jaltero.assistant.ChatActivity;
import com.jaltero.manager.CommonManager;
import com.jaltero.push.PushService;
import com.jaltero.yq.activity.DetailActivity;
import com.jaltero.yq.activity.DetailWeiboActivity;
import com.jaltero.yq.activity.HWPushTranslateActivity;
import com.jaltero.yq.activity.DetailWisdomPushActivity;
import com.jaltero.yq.activity.MainActivity;
import com.jaltero.yq.activity.NaviContainerActivity;
import com.jaltero.yq.activity.PushDetailActivity;
import com.jaltero.yq.activity.PushMessageActivity;
import com.jaltero.yq.activity.PushJumpActivity;
import com.jaltero.yq.activity.SplashActivity;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import push.PushNotifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Vendor push channels, the polling service, the local notification and its routing, push screens. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends AppTest {

    /** A warning push for seed item n2001, as the push centre sends it. */
    @Test
    public void pushHistoryListsPushedNews() throws Exception {
        // mainScreen returns the main screen's intent without launching it, so it is launched
        // here.
        Activity main = launch(mainScreen());
        settle();
        // tab finds the bottom RadioButton by its label among the window's touchable views.
        tab(main, "更多").performClick();
        settle();
        main.findViewById(R.id.push_btn).performClick();
        Intent next = nextScreen(main);
        assertEquals(PushMessageActivity.class.getName(), next.getComponent().getClassName());
        Activity history = launch(next);
        settle(); // the cached list first, then the network refresh it schedules
        assertTrue(texts(history), waitUntil(() -> texts(history).contains("地铁票价调整听证会召开")));
        // This clickRow fails at once when the title is not shown, instead of returning false.
        clickRow(history, "地铁票价调整听证会召开");
        Intent detail = nextScreen(history);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void companyPushListOpensDetailAndMarksUnrelated() throws Exception {
        mainScreen();
        // Plate 13 is the company push list; isFromNotify false opens it as the grid would.
        Activity plate = launch(new Intent(app(), NaviContainerActivity.class).putExtra("find_plate", 13).putExtra("isFromNotify", false));
        assertTrue(texts(plate), waitUntil(() -> texts(plate).contains("地铁二号线早高峰故障致乘客滞留")));
        assertTrue("今天: not an item of three days ago", !texts(plate).contains("某连锁餐厅被曝食品安全问题"));
        clickRow(plate, "地铁二号线早高峰故障致乘客滞留");
        Intent next = nextScreen(plate);
        assertEquals(PushDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = launch(next);
        assertTrue(texts(detail), texts(detail).contains("地铁二号线早高峰故障致乘客滞留") && texts(detail).contains("上海"));
        int before = server.requests().size();
        // The unrelated button sends getSuperEditDoInvolvedContent, then closes the detail with a
        // toast.
        detail.findViewById(R.id.tv_unrelate).performClick();
        assertTrue(waitUntil(() -> sentSince(before, "getSuperEditDoInvolvedContent") != null));
        assertTrue(waitUntil(detail::isFinishing));
        assertEquals("操作成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The long literal matters: assertEquals compares boxed values with equals, so an Integer
        // 1 would not match a Long 1.
        assertEquals(1L, ((Map<?, ?>) ((List<?>) server.store().collection("pushes")).get(0)).get("noInvolved"));

        // 清空 clears what 今天 lists, also when the screen opens again; yesterday's item stays under 2天
        plate.findViewById(R.id.ll_clearData).performClick();
        // Polls until the confirm dialog is up and its 清空 button has been tapped.
        assertTrue(waitUntil(() -> clickInDialog("清空")));
        // The toast, the 0条 count and the empty text must all hold at once, so a half-finished
        // refresh does not pass.
        assertTrue(texts(plate), waitUntil(() -> "清库成功！".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
                && texts(plate).contains("0条") && texts(plate).contains("暂无数据")));
        // A new instance of the column shows whether the clear outlasts the screen, not just its
        // adapter.
        Activity again = launch(new Intent(app(), NaviContainerActivity.class).putExtra("find_plate", 13).putExtra("isFromNotify", false));
        settle();
        assertTrue(texts(again), !texts(again).contains("地铁二号线早高峰故障致乘客滞留") && texts(again).contains("0条"));
        assertTrue(texts(again), waitUntil(() -> texts(again).contains("暂无数据")));
        // llyt_date opens the date range picker; 2天 widens the range to yesterday's item, while
        // the cleared item must stay hidden.
        again.findViewById(R.id.llyt_date).performClick();
        assertTrue(waitUntil(() -> shownDialog() != null && clickInDialog("2天")));
        assertTrue(texts(again), waitUntil(() -> texts(again).contains("新能源汽车销量再创新高")));
        assertTrue(texts(again), !texts(again).contains("地铁二号线早高峰故障致乘客滞留"));
    }

    @Test
    public void companyPushRowWithEmptyImageListStillShows() throws Exception {
        mainScreen();
        Activity plate = launch(new Intent(app(), NaviContainerActivity.class).putExtra("find_plate", 13).putExtra("isFromNotify", false));
        assertTrue(texts(plate), waitUntil(() -> texts(plate).contains("地铁二号线早高峰故障致乘客滞留")));
        View row = findText(plate.getWindow().getDecorView(), "地铁二号线早高峰故障致乘客滞留");
        // The loop climbs to the row view that is a direct child of the list.
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        android.widget.Adapter rows = ((AdapterView<?>) row.getParent()).getAdapter();
        // A ListView with header or footer views wraps its adapter, so the wrapper is unwrapped to
        // reach PushNewsAdapter.
        if (rows instanceof android.widget.HeaderViewListAdapter) {
            rows = ((android.widget.HeaderViewListAdapter) rows).getWrappedAdapter();
        }
        com.jaltero.yq.adapter.PushNewsAdapter adapter = (com.jaltero.yq.adapter.PushNewsAdapter) rows;
        for (com.jaltero.pojo.PushNews news : adapter.getList()) {
            if ("地铁二号线早高峰故障致乘客滞留".equals(news.getTitle())) {
                news.setImages(new java.util.ArrayList<>()); // a news item (not wb) whose image list came back empty
            }
        }
        // Rebinds the rows, so the row is built with the empty image list; the test passes if the
        // title still shows.
        adapter.notifyDataSetChanged();
        settle();
        assertTrue(texts(plate), texts(plate).contains("地铁二号线早高峰故障致乘客滞留"));
    }

    @Test
    public void wisePushListOpensItsDetail() throws Exception {
        Intent main = mainScreen();
        // Plate 15 is the smart push list; it opens on 今天, so yesterday's item only appears after
        // 2天 is picked.
        Activity plate = launch(new Intent(app(), NaviContainerActivity.class).putExtra("find_plate", 15).putExtra("isFromNotify", false));
        settle();
        assertTrue("今天: yesterday's push is not listed", !texts(plate).contains("公交新线路开通 市民出行更便捷"));
        plate.findViewById(R.id.llyt_date).performClick();
        assertTrue(waitUntil(() -> shownDialog() != null && clickInDialog("2天")));
        assertTrue(texts(plate), waitUntil(() -> texts(plate).contains("公交新线路开通 市民出行更便捷")));
        clickRow(plate, "公交新线路开通 市民出行更便捷");
        Intent next = nextScreen(plate);
        assertEquals(DetailWisdomPushActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = launch(next);
        assertTrue(texts(detail), waitUntil(() -> texts(detail).contains("公交新线路开通 市民出行更便捷") && texts(detail).contains("交通出行")));

        // the same item pushed (plate 1401) opens from the main screen
        Intent pushed = nextScreen(launch(main.putExtra("plate", "1401").putExtra("page", 1).putExtra("mprId", "n2002")));
        assertEquals(DetailWisdomPushActivity.class.getName(), pushed.getComponent().getClassName());
        assertEquals("n2002", pushed.getStringExtra("indexId"));
    }

    /** Clicks the list row showing the given text, as a finger on it would. */
    private static void clickRow(Activity activity, String text) {
        View row = findText(activity.getWindow().getDecorView(), text);
        assertNotNull(text, row);
        // The loop climbs to the child of the AdapterView that holds the row.
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        // When no item-click listener handles the row, the row's own click listener is tried
        // instead.
        if (!list.performItemClick(row, position, list.getItemIdAtPosition(position))) {
            row.performClick();
        }
    }

    private static RadioButton tab(Activity activity, String word) {
        // getTouchables only returns views that can take touches, and a missing tab fails the test
        // with its label.
        for (View view : activity.getWindow().getDecorView().getTouchables()) {
            if (view instanceof RadioButton && word.equals(((RadioButton) view).getText().toString())) {
                return (RadioButton) view;
            }
        }
        throw new AssertionError("no tab " + word);
    }

    private static String texts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView()).toString();
    }

    /** Logs the seed account in; the main screen's intent, however long the answers take on a busy machine. */
    private static Intent mainScreen() throws InterruptedException {
        Intent main = logInAsDemo();
        // Up to 100 rounds, each advancing the main looper by 200 ms of clock time and sleeping 50
        // ms, until an activity has started. In the worst case this is 20 s of looper time and at
        // least 5 s of real time.
        for (int i = 0; main == null && i < 100; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Thread.sleep(50);
            main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (main == null) {
            // seen once in a long run: the login refused with the seed password; a second try passes
            System.out.println("login retried: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            // One more login with no polling after it, so the result can still be null.
            main = logInAsDemo();
        }
        return main;
    }

    /** The next screen the activity opens, past the assistant that the main screen opens on a first login. */
    private static Intent nextScreen(Activity activity) throws InterruptedException {
        Intent next = waitForNextActivity(activity);
        // Keeps reading intents while they target ChatActivity; a null intent ends the loop.
        while (next != null && next.getComponent().getClassName().equals(ChatActivity.class.getName())) {
            next = waitForNextActivity(activity);
        }
        return next;
    }

    /**
     * A warning payload: assertWarningLaunch expects cid back as the plate extra and warnId as id.
     */
    private static final String WARNING = "{\"title\":\"预警通知\",\"content\":\"地铁二号线故障\",\"toCommand\":\"00\","
            + "\"params\":{\"cid\":\"1007\",\"warnId\":\"n2001\",\"pushType\":2}}";

    /** A news push for seed item 2001. */
    private static final String NEWS = "{\"title\":\"新闻推送\",\"content\":\"地铁二号线故障\",\"toCommand\":\"00\","
            + "\"params\":{\"cid\":\"1001\",\"newsId\":2001,\"pushType\":2}}";

    /** A new process: no notifier bound to an old context, nothing in front. */
    @Before
    public void noActivityInFront() {
        // Both fields are static, so they are cleared before every test.
        PushNotifier.instance = null;
        YqtApplication.appActive = false;
    }

    @Test
    public void xiaomiRegistersAndClickOpensTheWarning() throws Exception {
        // Build.MANUFACTURER is set to the vendor whose path the test exercises.
        ShadowBuild.setManufacturer("Xiaomi");
        launch(mainScreen());
        settle();
        // The registration id arrives after startup, so CommonManager.hasRegisterId is polled.
        assertTrue("regId kept", waitUntil(CommonManager::hasRegisterId));
        // The click on a message built from WARNING must start a screen right away, checked
        // through the application's next started activity.
        MiPushClient.click(app(), new MiPushMessage(WARNING));
        assertWarningLaunch(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void meizuClickOpensTheWarning() throws Exception {
        ShadowBuild.setManufacturer("Meizu");
        mainScreen();
        // The third argument to deliver is passed as true.
        MzPushMessageReceiver.deliver(app(), WARNING, true);
        assertWarningLaunch(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void huaweiMessageShowsNotificationWhoseTapOpensTheNews() throws Exception {
        ShadowBuild.setManufacturer("HUAWEI");
        mainScreen();
        HmsMessageService.deliver(app(), new RemoteMessage(NEWS, null));
        // The notification is posted after delivery, so the test waits for it before reading the
        // first one.
        assertTrue(waitUntil(() -> notifications().size() > 0));
        Notification shown = notifications().get(0);
        assertEquals("新闻推送", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // The tap target is read from the PendingIntent's saved intent, without sending it.
        Intent tapped = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tapped.getComponent().getClassName());
        Activity splash = launch(tapped);
        settle();
        clickInDialog("同意"); // the terms, if this device has not shown them yet
        Intent main = waitForNextActivity(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The main screen passes the news id on to the detail as the string "2001".
        Intent detail = nextScreen(launch(main));
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2001", detail.getStringExtra("id"));
    }

    /** From Android 8 a notification without a channel is not shown. */
    @Test
    public void pushNotificationIsPostedOnAChannel() throws Exception {
        ShadowBuild.setManufacturer("HUAWEI");
        mainScreen();
        HmsMessageService.deliver(app(), new RemoteMessage(NEWS, null));
        assertTrue(waitUntil(() -> notifications().size() > 0));
        String channel = notifications().get(0).getChannelId();
        assertNotNull("no channel", channel);
        // getNotificationChannel returns null for an id that was never created, so the channel
        // must be registered as well as named.
        assertNotNull(channel, ((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel(channel));
    }

    @Test
    public void warningWhileInFrontShowsTopNoticeInsteadOfNotification() throws Exception {
        ShadowBuild.setManufacturer("HUAWEI");
        Activity main = launch(mainScreen());
        settle();
        // With the main screen launched, the warning text must show inside the screen and no
        // notification may be posted.
        HmsMessageService.deliver(app(), new RemoteMessage(WARNING, null));
        assertTrue(texts(main), waitUntil(() -> texts(main).contains("地铁二号线故障")));
        assertTrue(notifications().isEmpty());
        // tvToDetail reopens the main screen with the warning's plate.
        main.findViewById(R.id.tvToDetail).performClick();
        Intent next = nextScreen(main);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1007", next.getStringExtra("plate"));
    }

    @Test
    public void huaweiTokenIsUploaded() throws Exception {
        ShadowBuild.setManufacturer("HUAWEI");
        int before = server.requests().size();
        launch(mainScreen());
        // A new token leads to a serial/assign request, and then to an upload carrying the token.
        HmsMessageService.newToken(app());
        assertTrue(waitUntil(() -> sentSince(before, "serial/assign") != null));
        String token = CommonManager.getHuaweiDeviceToken();
        assertTrue(token, !token.isEmpty());
        // The uploaded token must equal the one CommonManager kept, under the huaweiDeviceToken
        // parameter.
        assertTrue(waitUntil(() -> uploaded(before, "huaweiDeviceToken", token)));
    }

    @Test
    public void honorTokenIsUploadedAndHonorIntentOpensTheWarning() throws Exception {
        ShadowBuild.setManufacturer("HONOR");
        ShadowBuild.setBrand("HONOR");
        int before = server.requests().size();
        Intent main = mainScreen();
        launch(main);
        // Under the Honor manufacturer and brand, the token goes up under the deviceToken
        // parameter.
        assertTrue(waitUntil(() -> uploaded(before, "deviceToken", CommonManager.getHonorPushToken())));

        // These extras stand for a tapped Honor push on the main intent; with pushType "2" and
        // warnId set, the main screen opens DetailWeiboActivity.
        main.putExtra("isHonor", true).putExtra("cid", "1007").putExtra("pushType", "2").putExtra("warnId", "n2001");
        Intent detail = nextScreen(launch(main));
        assertEquals(DetailWeiboActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void vendorLandingsForwardToSplash() throws Exception {
        ShadowBuild.setManufacturer("HUAWEI");
        Intent huawei = new Intent(app(), HWPushTranslateActivity.class)
                .setData(Uri.parse("yqtpush://com.xd.publicopinion.yqt/HWPushTranslateActivity?action=" + URLEncoder.encode(WARNING, "UTF-8")));
        // setup runs the activity through create, start and resume, and the landing forwards
        // during that.
        Activity landing = Robolectric.buildActivity(HWPushTranslateActivity.class, huawei).setup().get();
        assertWarningLaunch(shadowOf(landing).getNextStartedActivity());

        ShadowBuild.setManufacturer("vivo");
        Intent vivo = new Intent(app(), PushJumpActivity.class)
                .setData(Uri.parse("yqtpush://com.xd.publicopinion.yqt/PushJumpActivity?vivoPushMsg=" + URLEncoder.encode(WARNING, "UTF-8")));
        Activity jump = Robolectric.buildActivity(PushJumpActivity.class, vivo).setup().get();
        assertWarningLaunch(shadowOf(jump).getNextStartedActivity());
    }

    @Test
    public void pushServicePullsQueuedMessages() throws Exception {
        // A device on Wi-Fi (the default network of the test device has no type name).
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // The type name is set through reflection because newInstance leaves it unset.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        launch(mainScreen());
        settle();
        Intent[] service = new Intent[1];
        // A one-element array carries the result out of the lambda, since reading the next started
        // service also consumes it.
        waitUntil(() -> (service[0] = shadowOf(app()).getNextStartedService()) != null);
        Intent started = service[0];
        assertNotNull("push service started", started);
        assertEquals(PushService.class.getName(), started.getComponent().getClassName());
        // Cleared again after the launch, so the polled message is shown as a notification.
        YqtApplication.appActive = false;
        get("_stub/push?title=" + URLEncoder.encode("新闻推送", "UTF-8") + "&content=x&cid=1001&newsId=2001&pushType=2");
        // The service is created directly instead of being started through the recorded intent.
        Robolectric.buildService(PushService.class).create();
        long end = System.currentTimeMillis() + 20_000;
        // The loop runs for at least 60 rounds and at least 20 s of real time, unless a
        // notification appears first. Each round advances the looper by 10 s, so 60 rounds come to
        // 600 s of looper time.
        for (int i = 0; (i < 60 || System.currentTimeMillis() < end) && notifications().isEmpty(); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            Thread.sleep(50);
        }
        // Exactly one notification: the queued message must not be shown twice.
        assertEquals(1, notifications().size());
        assertEquals("新闻推送", notifications().get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    private static void assertWarningLaunch(Intent intent) {
        assertNotNull("a screen opened", intent);
        String target = intent.getComponent().getClassName();
        // Either the splash or the main screen is accepted as the landing target.
        assertTrue(target, target.equals(SplashActivity.class.getName()) || target.equals(MainActivity.class.getName()));
        assertEquals("1007", intent.getStringExtra("plate"));
        assertEquals("n2001", intent.getStringExtra("id"));
        // page defaults to 0 here, so a missing extra fails against the expected 1.
        assertEquals(1, intent.getIntExtra("page", 0));
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static List<Notification> notifications() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static Map<String, Object> sentSince(int before, String path) {
        List<Map<String, Object>> all = server.requests();
        for (int i = before; i < all.size(); i++) {
            // Unlike lastSent, the first match from index before is returned, and the path only
            // has to contain the fragment; the result is null when nothing matches.
            if (String.valueOf(all.get(i).get("path")).contains(path)) {
                return all.get(i);
            }
        }
        return null;
    }

    /** Whether a token upload since the given request carried the token under the given name. */
    private static boolean uploaded(int before, String name, String token) {
        List<Map<String, Object>> all = server.requests();
        for (int i = before; i < all.size(); i++) {
            // An empty token never counts, so a token that has not arrived yet keeps the wait
            // going instead of matching an empty parameter.
            if (String.valueOf(all.get(i).get("path")).contains("serial/uploadDeviceId")
                    && !token.isEmpty() && token.equals(((Map<?, ?>) all.get(i).get("params")).get(name))) {
                return true;
            }
        }
        return false;
    }

    private static void get(String path) throws Exception {
        try (InputStream in = new URL(server.baseUrl() + path).openStream()) {
            // The whole body is read, so the server has answered before the test goes on.
            in.readAllBytes();
        }
    }
}
