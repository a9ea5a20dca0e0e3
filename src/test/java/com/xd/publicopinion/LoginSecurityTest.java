/*
 * Drives the login and security screens under Robolectric. Each test builds an activity, fills in
 * and clicks its views, then waits for a toast, a dialog or a recorded started intent, and
 * launches that intent itself, because Robolectric records started activities rather than running
 * them. The inherited server both answers the app and logs every request, so tests check what was
 * sent through pathsSince and lastRequest, and forceCode makes the coming answers carry a chosen
 * code. Tests that change the static AppConstants.appId restore it in finally, since the field
 * outlives the test. draw turns a list of pattern cells into touch events on the gesture pad.
 */
package com.xd.publicopinion;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.jaltero.app.YqtApplication;
import com.jaltero.assistant.ChatActivity;
import com.jaltero.finger.FingerprintManager;
import com.jaltero.widget.lock.CreateGesturePasswordActivity;
import com.jaltero.widget.lock.UnlockGesturePasswordActivity;
import com.jaltero.yq.activity.EmailLoginActivity;
import com.jaltero.yq.activity.HbNewLoginActivity;
import com.jaltero.yq.activity.LoginActivity;
import com.jaltero.yq.activity.MainActivity;
import com.jaltero.yq.activity.ScanLoginActivity;
import com.jaltero.yq.activity.SimpleWebActivity;
import com.jaltero.yq.activity.SourceSelectActivity;
import com.jaltero.yq.activity.SplashActivity;
import com.jaltero.yq.activity.TrialActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import app.config.AppConstants;
import app.database.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login extras, session answers, security prompt and unlock, scan login, permissions, terms. */
@RunWith(RobolectricTestRunner.class)
public class LoginSecurityTest extends AppTest {

    /** A forced session answer a test did not use up would reach the next test. */
    @After
    public void clearForcedCode() {
        server.forceCode(null, 0);
    }

    @Test
    public void emailCodeLogsInToMain() throws Exception {
        // The earlier value is kept so the finally block can put it back even when an assertion
        // fails.
        String appId = AppConstants.appId;
        AppConstants.appId = "541";
        try {
            Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            login.findViewById(R.id.text_email).performClick();
            // The email screen exists only as the intent the login screen started, so it is built
            // here from that intent.
            Activity email = launch(waitForNextActivity(login));
            ((EditText) email.findViewById(R.id.etEmail)).setText("demo@example.com");
            email.findViewById(R.id.tv_get_code).performClick();
            assertTrue(waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast())));
            ((EditText) email.findViewById(R.id.verify_code)).setText(latestCode());
            email.findViewById(R.id.btnLogin).performClick();
            FragmentActivity host = (FragmentActivity) email;
            // The account choice is a DialogFragment tagged "emailLogin"; its views are reached
            // through the dialog window's decor view once it is present.
            assertTrue(waitUntil(() -> host.getSupportFragmentManager().findFragmentByTag("emailLogin") != null));
            View accounts = ((DialogFragment) host.getSupportFragmentManager().findFragmentByTag("emailLogin")).getDialog().getWindow().getDecorView();
            settle();
            // An account row is picked first, and then its login button is pressed.
            accounts.findViewById(R.id.linear_user).performClick();
            accounts.findViewById(R.id.btnLogin).performClick();
            Intent next = waitForNextActivity(email);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            AppConstants.appId = appId;
        }
    }

    @Test
    public void trialApplicationIsSubmitted() throws Exception {
        String appId = AppConstants.appId;
        AppConstants.appId = "541";
        try {
            Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            login.findViewById(R.id.register_btn).performClick();
            Activity trial = launch(waitForNextActivity(login));
            ((EditText) trial.findViewById(R.id.etCompany)).setText("示例单位");
            ((EditText) trial.findViewById(R.id.etName)).setText("张三");
            ((EditText) trial.findViewById(R.id.etPhone)).setText("13900000001");
            trial.findViewById(R.id.linear_province).performClick();
            Intent pick = waitForNextActivity(trial);
            assertEquals(SourceSelectActivity.class.getName(), pick.getComponent().getClassName());
            Activity source = launch(pick);
            ListView list = source.findViewById(R.id.list);
            // Position and id 14 select the row that the next assertion expects to read back as
            // 河南省.
            list.performItemClick(null, 14, 14);
            // The picker's result is handed to the trial screen by hand, using the picker's own
            // result code and intent.
            shadowOf(trial).receiveResult(pick, shadowOf(source).getResultCode(), shadowOf(source).getResultIntent());
            assertEquals("河南省", ((TextView) trial.findViewById(R.id.etProvince)).getText().toString());
            trial.findViewById(R.id.tv_get_code).performClick();
            assertTrue(waitUntil(() -> "发送成功！".equals(ShadowToast.getTextOfLatestToast())));
            ((EditText) trial.findViewById(R.id.verify_code)).setText(latestCode());
            trial.findViewById(R.id.btnSubmit).performClick();
            assertTrue(waitUntil(() -> shownDialog() != null && findText(shownDialog().getWindow().getDecorView(), "提交成功") != null));
        } finally {
            AppConstants.appId = appId;
        }
    }

    @Test
    public void loggedInElsewhereLogsInAgain() throws Exception {
        logInAsDemo();
        // Camera permission is granted before the scan screen is built.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanLoginActivity scan = Robolectric.buildActivity(ScanLoginActivity.class).setup().get();
        // The payload goes straight into the scan callback, so no camera decoding takes place.
        scan.onScanQRCodeSuccess("{\"publicKey\":\"PK-1\",\"ticket\":\"T-43\"}");
        // Only the next answer carries 1004, which is the answer to the submit below.
        server.forceCode("1004", 1);
        scan.findViewById(R.id.tvSubmit).performClick();
        assertTrue(waitUntil(() -> shownDialog() != null && findText(shownDialog().getWindow().getDecorView(), "重新登录") != null));
        // The request count is read before the click, so pathsSince checks only the requests that
        // the 重新登录 click causes.
        int before = server.requests().size();
        assertTrue(clickInDialog("重新登录"));
        assertTrue(pathsSince(before).toString(), waitUntil(() -> pathsSince(before).contains("v2/user/onlylogin")));
        // String.valueOf lets the status match "1" whether it is stored as a number or as text.
        assertTrue(waitUntil(() -> "1".equals(String.valueOf(app.database.UserSession.getLoginStatus()))));
    }

    @Test
    public void kickedOutGoesBackToLogin() throws Exception {
        Activity main = launch(logInAsDemo());
        settle();
        // The result is not asserted: this only dismisses the security prompt so that it does not
        // cover the tab bar.
        clickInDialog("开启手势密码");
        // 103 is seen by the HTTP client itself, off the main thread
        server.forceCode("103", 1);
        // Opening the 更多 tab makes the request that receives the forced code 103.
        clickTab(main, "更多");
        assertTrue(waitUntil(() -> shownDialog() != null && findText(shownDialog().getWindow().getDecorView(), "登录已失效，请重新登录") != null));
        assertTrue(clickInDialog("确定"));
        Intent next = waitForNextActivity(main);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void expiredAccountOffersSupportCall() throws Exception {
        Activity main = launch(logInAsDemo());
        settle();
        clickInDialog("开启手势密码");
        server.forceCode("1007", 1);
        clickTab(main, "更多");
        assertTrue(waitUntil(() -> shownDialog() != null && findText(shownDialog().getWindow().getDecorView(), "拨打") != null));
        assertTrue(clickInDialog("拨打"));
        settle();
        // Started intents come back oldest first, so the dial intent precedes the return to the
        // login screen.
        Intent dial = shadowOf(main).getNextStartedActivity();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals("tel:400-000-0000", dial.getDataString());
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void gestureSetAfterFirstLoginThenUnlocks() throws Exception {
        // The controller is kept so this main screen can be destroyed before the cold start below.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class, logInAsDemo()).setup();
        Activity main = first.get();
        settle();
        assertTrue("security prompt", clickInDialog("开启手势密码"));
        Intent create = waitForNextActivity(main);
        assertEquals(CreateGesturePasswordActivity.class.getName(), create.getComponent().getClassName());
        Activity setup = launch(create);
        View pad = setup.findViewById(R.id.gesturepwd_create_lockview);
        // Cells 0, 1, 2, 5, 8 run along the top row and then down the right column. The same
        // pattern is drawn twice, the second time to confirm it.
        draw(pad, 0, 1, 2, 5, 8);
        assertEquals("请再次绘制解锁图案", ((TextView) setup.findViewById(R.id.gesturepwd_create_text)).getText().toString());
        draw(pad, 0, 1, 2, 5, 8);
        assertTrue(setup.isFinishing());
        assertEquals("手势密码设置成功", ShadowToast.getTextOfLatestToast());
        // Destroying the first main screen lets the splash below start as a cold start.
        first.pause().stop().destroy();

        // a cold start opens the main screen with the unlock screen over it
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        clickInDialog("同意"); // the terms, if this device has not shown them yet
        Intent unlockIntent = waitForNextActivity(splash); // the screen opened last, on top
        // Intents for ChatActivity are skipped until the unlock screen's intent appears.
        while (unlockIntent.getComponent().getClassName().equals(ChatActivity.class.getName())) { // the assistant of the first login
            unlockIntent = waitForNextActivity(splash);
        }
        assertEquals(UnlockGesturePasswordActivity.class.getName(), unlockIntent.getComponent().getClassName());
        // The intent recorded after the unlock screen is the main screen it covers; both are built
        // from these intents.
        Intent opened = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, opened).setup();
        ActivityController<UnlockGesturePasswordActivity> unlocking = Robolectric.buildActivity(UnlockGesturePasswordActivity.class, unlockIntent).setup();
        Activity unlock = unlocking.get();
        View lock = unlock.findViewById(R.id.gesturepwd_unlock_lockview);
        // A wrong pattern (left column, then bottom row) keeps the screen open and shows the
        // attempts that remain.
        draw(lock, 0, 3, 6, 7, 8);
        assertFalse(unlock.isFinishing());
        assertEquals("密码错误，还可以再输入4次", ((TextView) unlock.findViewById(R.id.gesturepwd_unlock_failtip)).getText().toString());
        // turning the phone makes the screen again: the wrong patterns drawn so far still count
        unlock = unlocking.recreate().get();
        lock = unlock.findViewById(R.id.gesturepwd_unlock_lockview);
        draw(lock, 0, 3, 6, 7, 8);
        assertEquals("密码错误，还可以再输入3次", ((TextView) unlock.findViewById(R.id.gesturepwd_unlock_failtip)).getText().toString());
        // The pattern set earlier closes the unlock screen.
        draw(lock, 0, 1, 2, 5, 8);
        assertTrue(unlock.isFinishing());

        // back from the background the screen in front asks again
        settle();
        // Pausing and stopping the main screen, clearing appActive, and then restarting it is
        // treated as a return from the background, so it starts the unlock screen again.
        home.pause().stop();
        YqtApplication.appActive = false; // the other screens this test opened are in the background with it
        home.restart();
        assertEquals(UnlockGesturePasswordActivity.class.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());

        // with fingerprint unlock on, a cold start shows the fingerprint prompt over the main screen instead
        UserSession.setFingerEnabled(true);
        // The platform fingerprint service is shadowed to report a sensor with one enrolled
        // fingerprint, so fingerprint unlock can be offered.
        ShadowFingerprintManager sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(android.hardware.fingerprint.FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        Field fingerprint = FingerprintManager.class.getDeclaredField("instance");
        fingerprint.setAccessible(true);
        fingerprint.set(null, null); // an earlier test's, made on that test's application
        Activity coldSplash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The main screen is built from the intent the splash started, and it owns the prompt
        // checked below.
        ActivityController<MainActivity> locked = Robolectric.buildActivity(MainActivity.class, waitForNextActivity(coldSplash)).setup();
        Dialog prompt = shownDialog();
        assertSame(locked.get(), prompt.getOwnerActivity());
        assertEquals(List.of("请验证指纹", "使用密码", "取消"), visibleTexts(prompt.getWindow().getDecorView()));
        // A failed match only changes the prompt's first text; a successful match closes the
        // prompt.
        sensor.authenticationFails();
        assertEquals("指纹不匹配，可继续尝试", visibleTexts(prompt.getWindow().getDecorView()).get(0));
        sensor.authenticationSucceeds();
        assertFalse(prompt.isShowing());
        assertEquals("指纹验证成功", ShadowToast.getTextOfLatestToast());
        // back from the background it asks again; 取消 closes it through the callback's onCancel
        locked.pause().stop();
        YqtApplication.appActive = false;
        locked.restart();
        assertTrue(clickInDialog("取消"));
        assertNull(shownDialog());
        assertEquals("onCancel", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scannedCodeConfirmsWebLogin() throws Exception {
        logInAsDemo();
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The code the web page shows: a ticket the server issued, good for one login.
        Map<String, Object> code = server.store().scanTicket();
        String qr = "{\"publicKey\":\"" + code.get("publicKey") + "\",\"ticket\":\"" + code.get("ticket") + "\"}";
        ScanLoginActivity scan = Robolectric.buildActivity(ScanLoginActivity.class).setup().get();
        // while scanning, no answer panel (and its 取消) covers the scan box
        assertFalse(visibleTexts(scan.getWindow().getDecorView()).contains("取消"));
        scan.onScanQRCodeSuccess(qr);
        assertTrue(visibleTexts(scan.getWindow().getDecorView()).contains("电脑端登录确认"));
        scan.findViewById(R.id.tvSubmit).performClick();
        assertTrue(waitUntil(scan::isFinishing));
        // The confirm request must carry the scanned ticket and the demo user's phone number as
        // username.
        Map<String, Object> sent = lastRequest("v2/user/login/VRCode");
        assertEquals(code.get("ticket"), ((Map<?, ?>) sent.get("params")).get("ticket"));
        assertEquals("13800000000", ((Map<?, ?>) sent.get("params")).get("username"));
        // Scanning the same code again sends a ticket that has already been used; the screen stays
        // open and shows the 失效 message.
        ScanLoginActivity again = Robolectric.buildActivity(ScanLoginActivity.class).setup().get();
        again.onScanQRCodeSuccess(qr);
        again.findViewById(R.id.tvSubmit).performClick();
        assertTrue(waitUntil(() -> visibleTexts(again.getWindow().getDecorView()).contains("二维码已失效，请重新扫码登录")));
        assertFalse(again.isFinishing());
    }

    @Test
    public void termsDialogLinksOpenPolicyPage() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        // The terms dialog is the dialog shown after the splash settles; its first clickable span
        // is tapped directly.
        TextView content = shownDialog().findViewById(R.id.tv_content);
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[0].onClick(content);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SimpleWebActivity.class.getName(), next.getComponent().getClassName());
        Activity web = launch(next);
        List<String> texts = visibleTexts(web.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("隐私政策"));
        // Declining the terms closes the splash.
        assertTrue(clickInDialog("不同意"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void hbLoginOpensMainAndForgotPasswordAnswers() throws Exception {
        Activity login = Robolectric.buildActivity(HbNewLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.name_edit)).setText("nobody");
        Thread.sleep(1100); // the screen ignores taps within a second of opening (CommonManager.isNotFastClick)
        TextView forget = findText(login.getWindow().getDecorView(), "忘记密码");
        assertNotNull(forget);
        forget.performClick();
        assertTrue(waitUntil(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast())));
        ((EditText) login.findViewById(R.id.name_edit)).setText("demo");
        Thread.sleep(1100); // and within a second of the last one
        forget.performClick();
        assertTrue(waitUntil(() -> "重置密码已发送至您的手机".equals(ShadowToast.getTextOfLatestToast())));
        // Signs in with the demo account, whose password-reset request above succeeded.
        logIn(login, "demo", "Demo@2024");
        Intent next = waitForNextActivity(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @SuppressWarnings("unchecked")
    private static String latestCode() {
        // Reads the code field of entry 0 in the store's "codes" collection.
        return String.valueOf(((List<Map<String, Object>>) server.store().collection("codes")).get(0).get("code"));
    }

    /**
     * Returns the paths of the requests logged from index from onward. For example, with from 5
     * and 7 requests logged, it returns the paths of requests 5 and 6.
     */
    private static List<String> pathsSince(int from) {
        List<String> paths = new java.util.ArrayList<>();
        List<Map<String, Object>> all = server.requests();
        for (int i = from; i < all.size(); i++) {
            paths.add(String.valueOf(all.get(i).get("path")));
        }
        return paths;
    }

    /**
     * Searches from the newest request backwards. If no request has that path, it throws
     * AssertionError naming the path, so the test fails.
     */
    static Map<String, Object> lastRequest(String path) {
        List<Map<String, Object>> all = server.requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (path.equals(all.get(i).get("path"))) {
                return all.get(i);
            }
        }
        throw new AssertionError("no request to " + path);
    }

    /**
     * The tab is found by its visible title, and the clock is settled so the tab's requests and
     * dialogs can run.
     */
    static void clickTab(Activity main, String title) throws InterruptedException {
        findText(main.getWindow().getDecorView(), title).performClick();
        settle();
    }

    /** Drags a finger over the pattern pad through the given cells (row * 3 + column). */
    private static void draw(View pad, int... cells) {
        // Cell size is a third of the smaller content side. For example, 300 by 360 content with
        // no padding gives cells of 100.
        float size = Math.min(pad.getWidth() - pad.getPaddingLeft() - pad.getPaddingRight(), pad.getHeight() - pad.getPaddingTop() - pad.getPaddingBottom()) / 3f;
        // The 3 by 3 grid is centred in the content area, so the 300 by 360 example starts at left
        // 0 and top 30.
        float left = pad.getPaddingLeft() + (pad.getWidth() - pad.getPaddingLeft() - pad.getPaddingRight() - size * 3) / 2;
        float top = pad.getPaddingTop() + (pad.getHeight() - pad.getPaddingTop() - pad.getPaddingBottom() - size * 3) / 2;
        long t = SystemClock.uptimeMillis();
        // The loop runs once per cell plus one more. For cells 0, 1, 2, 5, 8 it sends DOWN on 0,
        // MOVE on 1, 2, 5 and 8, then UP on 8, because the index is capped at the last cell.
        for (int i = 0; i <= cells.length; i++) {
            int cell = cells[Math.min(i, cells.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Each touch lands on a cell centre: cell 5 is column 2, row 1, so with size 100 it is
            // at left plus 250 and top plus 150. Event times rise by 1 ms per step.
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, left + size * (cell % 3) + size / 2, top + size * (cell / 3) + size / 2, 0));
        }
    }
}
