/*
 * Covers the 更多 tab and the screens behind it under Robolectric: module containers and their
 * drawers, column order, settings, account data, password, avatar, gesture and text size. Each
 * test logs in, clicks through the UI, and checks the next started Intent, the visible texts, the
 * toasts, or the account record in the test server's users collection. When a test changes an
 * account that other tests also log into, restore puts the old values back through the server's
 * own route. This mostly happens in finally blocks, so a failing assertion still restores the
 * account.
 */
package com.xd.publicopinion;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltero.yq.activity.AboutActivity;
import com.jaltero.yq.activity.DownloadAppActivity;
import com.jaltero.yq.activity.DragSortActivity;
import com.jaltero.yq.activity.FilingActivity;
import com.jaltero.yq.activity.LoginActivity;
import com.jaltero.yq.activity.MainActivity;
import com.jaltero.yq.activity.NaviContainerActivity;
import com.jaltero.yq.activity.PermissionsActivity;
import com.jaltero.yq.activity.SecurityActivity;
import com.jaltero.yq.activity.SettingActivity;
import com.jaltero.yq.activity.TextSizeActivity;
import com.jaltero.yq.activity.UpdateImActivity;
import com.jaltero.yq.activity.UpdatePwActivity;
import com.jaltero.yq.activity.UserInfoActivity;
import com.jaltero.widget.lock.CreateGesturePasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "More" tab, module container and its drawers, column order, settings and the user's account. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTest {

    @Test
    public void moreTabShowsProfileAndOpensModule() throws Exception {
        Activity main = launch(logInAsDemo());
        settle();
        LoginSecurityTest.clickTab(main, "更多");
        View root = main.getWindow().getDecorView();
        assertTrue(visibleTexts(root).toString(), waitUntil(() -> visibleTexts(root).contains("演示用户") && visibleTexts(root).contains("账号：13800000000")));
        ((View) findText(root, "分析").getParent()).performClick();
        // The 分析 entry's click listener is on the text's parent, so the parent was clicked; the
        // click must start NaviContainerActivity with find_plate 6.
        Intent next = waitForNextActivity(main);
        assertEquals(NaviContainerActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing extra fails this check instead of matching.
        assertEquals(6, next.getIntExtra("find_plate", 0));
        Activity module = launch(next);
        settle();
        // The module's content loads after launch, so 竞品分析 is waited for rather than read at once.
        assertTrue(waitUntil(() -> visibleTexts(module.getWindow().getDecorView()).contains("竞品分析")));
    }

    @Test
    public void settingsTipStaysHiddenOnceSettingsWereOpened() throws Exception {
        Intent start = logInAsDemo();
        Activity main = launch(start);
        settle();
        LoginSecurityTest.clickTab(main, "更多");
        // The tip is VISIBLE before settings have been opened; clicking setting_btn is what hides
        // it on later builds.
        assertEquals(View.VISIBLE, main.findViewById(R.id.find_tips).getVisibility());
        main.findViewById(R.id.setting_btn).performClick();
        // the "More" tab built again no longer shows the tip
        Activity again = launch(start);
        settle();
        LoginSecurityTest.clickTab(again, "更多");
        assertEquals(View.GONE, again.findViewById(R.id.find_tips).getVisibility());
    }

    @Test
    public void reorderedColumnsRebuildTheBar() throws Exception {
        // Both stored orders are read before the test changes them, and the finally block sends
        // them back whatever happens.
        Object order = user("demo").get("appColumnOrder");
        Object order2 = user("demo").get("appColumnOrder2");
        try {
            Activity main = launch(logInAsDemo());
            settle();
            LoginSecurityTest.clickTab(main, "更多");
            androidx.recyclerview.widget.RecyclerView grid = main.findViewById(R.id.rv_funtion);
            // RecyclerView binds only items near the visible range, so the grid is scrolled to its
            // last item and settled before 栏目管理 is searched for.
            grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
            settle();
            ((View) findText(grid, "栏目管理").getParent()).performClick();
            Intent next = waitForNextActivity(main);
            assertEquals(DragSortActivity.class.getName(), next.getComponent().getClassName());
            DragSortActivity sort = (DragSortActivity) launch(next);
            androidx.recyclerview.widget.RecyclerView list = sort.findViewById(R.id.rv_drag);
            // Swapping positions 0 and 1 of the adapter's own list stands in for a drag; after 保存
            // the stored order reads 4,3,5,7, with the first two entries traded.
            java.util.Collections.swap(((com.jaltero.yq.adapter.DragAdapter) list.getAdapter()).getList(), 0, 1);
            findText(sort.getWindow().getDecorView(), "保存").performClick();
            assertTrue(waitUntil(sort::isFinishing));
            assertEquals("4,3,5,7", user("demo").get("appColumnOrder"));
            settle();
            // The bar is rebuilt from the saved order: 预警 must be the first footer text and 舆情监测
            // the second.
            assertTrue(visibleTexts(main.findViewById(R.id.footer_group)).toString(), waitUntil(() ->
                    visibleTexts(main.findViewById(R.id.footer_group)).indexOf("预警") == 0 && visibleTexts(main.findViewById(R.id.footer_group)).indexOf("舆情监测") == 1));
        } finally {
            restore("auth/user/updateTokenUser", "U1000DEMO", "appColumnOrder", order, "appColumnOrder2", order2);
        }
    }

    @Test
    public void twoColumnsOutsideTheBarAreNotDoubled() throws Exception {
        Object order = user("demo").get("appColumnOrder");
        Object order2 = user("demo").get("appColumnOrder2");
        try {
            // The first order is set to empty and the second to 4,5 before login, so the bar is
            // built from these values alone.
            restore("auth/user/updateTokenUser", "U1000DEMO", "appColumnOrder", "", "appColumnOrder2", "4,5");
            Activity main = launch(logInAsDemo());
            settle();
            List<String> bar = visibleTexts(main.findViewById(R.id.footer_group));
            // indexOf equal to lastIndexOf means 预警 occurs at most once among the footer texts.
            assertEquals(bar.toString(), bar.indexOf("预警"), bar.lastIndexOf("预警"));
            assertTrue(bar.toString(), bar.contains("舆情监测"));
        } finally {
            restore("auth/user/updateTokenUser", "U1000DEMO", "appColumnOrder", order, "appColumnOrder2", order2);
        }
    }

    @Test
    public void pushSwitchIsSavedOnServer() throws Exception {
        Activity main = launch(logInAsDemo());
        settle();
        LoginSecurityTest.clickTab(main, "更多");
        main.findViewById(R.id.setting_btn).performClick();
        Activity settings = launch(waitForNextActivity(main));
        settle();
        List<String> permission = visibleTexts(settings.findViewById(R.id.rl_push_permission));
        // The permission row must read 已开启 and must not read 尚未开启.
        assertTrue(permission.toString(), permission.contains("通知栏权限") && permission.contains("已开启") && !permission.contains("尚未开启"));
        settings.findViewById(R.id.push_check).performClick();
        // Turning push off asks for confirmation; after 确定 the account's tokenStatus must become
        // 0.
        assertTrue(clickInDialog("确定"));
        // String.valueOf lets the check hold whether tokenStatus is stored as a number or as a
        // string.
        assertTrue(waitUntil(() -> "0".equals(String.valueOf(user("demo").get("tokenStatus")))));
        settings.findViewById(R.id.push_check).performClick();
        // Turning push back on needs no dialog, and tokenStatus must return to 1.
        assertTrue(waitUntil(() -> "1".equals(String.valueOf(user("demo").get("tokenStatus")))));
    }

    @Test
    public void logOutReturnsToLogin() throws Exception {
        logInAsDemo();
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The request count is taken before logging out, so that skip(before) below only looks at
        // requests sent afterwards.
        int before = server.requests().size();
        settings.findViewById(R.id.logout_btn).performClick();
        settle();
        // The confirmation is a fragment tagged logout, and its tv_submit button carries out the
        // logout.
        View logout = ((androidx.fragment.app.FragmentActivity) settings).getSupportFragmentManager().findFragmentByTag("logout").getView();
        logout.findViewById(R.id.tv_submit).performClick();
        Intent next = waitForNextActivity(settings);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // updateUserStatus is searched for only among the later requests, and is awaited because
        // it need not be recorded by the time the Intent is.
        assertTrue(waitUntil(() -> server.requests().stream().skip(before).anyMatch(r -> "auth/user/updateUserStatus".equals(r.get("path")))));
    }

    @Test
    public void userInfoShowsProfileAndPermissions() throws Exception {
        logInAsDemo();
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rl_userInfo).performClick();
        Activity info = launch(waitForNextActivity(settings));
        settle();
        // each tab fills itself from its own answer
        waitUntil(() -> visibleTexts(info.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("demo@example.com", "管理员", "2027-12-31 23:59:59")));
        List<String> texts = visibleTexts(info.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("演示用户") && texts.contains("demo@example.com"));
        assertTrue(texts.toString(), texts.contains("管理员") && texts.contains("2027-12-31 23:59:59"));
    }

    /** A colleague's 用户信息 shows the phone, role, status and end date, as demo's does. */
    @Test
    public void colleagueUserInfoShowsPhoneRoleStatusAndEndDate() throws Exception {
        // Logs in with a second account through the login screen itself instead of the demo
        // helper.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, "zhaolei", "Zhao@2024");
        assertNotNull(waitForNextActivity(login));
        Activity info = launch(new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("position", 0));
        settle();
        waitUntil(() -> visibleTexts(info.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("普通用户", "正常", "2027-12-31 23:59:59")));
        List<String> texts = visibleTexts(info.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("普通用户", "正常", "2027-12-31 23:59:59")));
        // tv_phone must show this account's own phone number.
        assertEquals("13800000003", ((TextView) info.findViewById(R.id.tv_phone)).getText().toString());
    }

    @Test
    public void nicknameAndPhoneAreSavedAndReadBack() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, "wangfang", "Wang@2024");
        assertNotNull(waitForNextActivity(login));
        try {
            Activity info = launch(new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("position", 0));
            settle();
            info.findViewById(R.id.rl_nickname).performClick();
            // getNextStartedActivity takes the Intent at once, so the click must start the edit
            // screen synchronously.
            Intent edit = shadowOf(info).getNextStartedActivity();
            assertEquals(UpdateImActivity.class.getName(), edit.getComponent().getClassName());
            Activity update = launch(edit);
            settle();
            EditText name = update.findViewById(R.id.et_nickName);
            // the nickname page shows only the nickname field
            assertFalse(update.findViewById(R.id.email_edit).isShown() || update.findViewById(R.id.phone_edit).isShown());
            // the screen reads the account from the server
            waitUntil(() -> "王芳".equals(name.getText().toString()));
            assertEquals("王芳", name.getText().toString());
            name.setText("芳芳");
            update.findViewById(R.id.header_right_btn).performClick();
            assertTrue(waitUntil(update::isFinishing));
            // Robolectric does not pass results between activities, so the edit screen's result
            // code and Intent are fed back to info by hand; tv_nickname updates from that result.
            shadowOf(info).receiveResult(edit, shadowOf(update).getResultCode(), shadowOf(update).getResultIntent());
            assertEquals("芳芳", ((TextView) info.findViewById(R.id.tv_nickname)).getText().toString());
            // A fresh UserInfoActivity loads from the server, which shows the nickname was saved
            // there and not only displayed locally.
            Activity again = launch(new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("position", 0));
            settle();
            waitUntil(() -> "芳芳".equals(((TextView) again.findViewById(R.id.tv_nickname)).getText().toString()));
            assertEquals("芳芳", ((TextView) again.findViewById(R.id.tv_nickname)).getText().toString());

            // the phone edit shows under 手机号码; the account (账号) and its type stay
            again.findViewById(R.id.rl_modifyPhone).performClick();
            Activity phone = launch(shadowOf(again).getNextStartedActivity());
            settle();
            ((EditText) phone.findViewById(R.id.phone_edit)).setText("13900000002");
            phone.findViewById(R.id.header_right_btn).performClick();
            assertTrue(waitUntil(phone::isFinishing));
            Activity third = launch(new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("position", 0));
            settle();
            waitUntil(() -> "13900000002".equals(((TextView) third.findViewById(R.id.tv_phone)).getText().toString()));
            assertEquals("13900000002", ((TextView) third.findViewById(R.id.tv_phone)).getText().toString());
            // tv_userName still shows the login account and the stored type stays 2, so the phone
            // change alters neither.
            assertEquals("13800000002", ((TextView) third.findViewById(R.id.tv_userName)).getText().toString());
            assertEquals("2", String.valueOf(user("wangfang").get("type")));
        } finally {
            // The nickname is put back through the modify route even if an assertion failed.
            restore("auth/user/modify", "U1002WANG", "nickName", "王芳");
        }
    }

    @Test
    public void avatarFromGalleryIsUploaded() throws Exception {
        logInAsDemo();
        // External storage is reported as mounted for the rest of the test.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity info = launch(new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("position", 0));
        settle();
        info.findViewById(R.id.rl_modify_head).performClick();
        View choose = shownDialog().getWindow().getDecorView();
        // Choosing the camera entry first asks for storage permission through PermissionsActivity.
        choose.findViewById(R.id.tv_system_camera).performClick();
        Intent ask = shadowOf(info).getNextStartedActivity();
        assertEquals(PermissionsActivity.class.getName(), ask.getComponent().getClassName());

        Activity denied = launch(ask);
        // While the permission is not granted, PermissionsActivity stays open.
        assertFalse(denied.isFinishing());
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // After grantPermissions, the same Intent launched again finishes at once; its result is
        // handed back to info, which then starts the gallery pick.
        Activity granted = launch(ask);
        settle();
        assertTrue(granted.isFinishing());
        shadowOf(info).receiveResult(ask, shadowOf(granted).getResultCode(), shadowOf(granted).getResultIntent());

        Intent pick = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png"));
        // The picked image is a real PNG written by picture() and returned as a file Uri.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(info).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop result carries no data, so a picture is written at the EXTRA_OUTPUT path before
        // RESULT_OK is delivered.
        picture(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, null);
        assertTrue(waitUntil(() -> "上传头像成功！".equals(ShadowToast.getTextOfLatestToast())));
        // headerUrl must now point under /files/; it is reset to empty right afterwards.
        assertTrue(String.valueOf(user("demo").get("headerUrl")).contains("/files/"));
        restore("auth/user/modify", "U1000DEMO", "headerUrl", "");
    }

    @Test
    public void changedPasswordIsNeededAtNextLogin() throws Exception {
        try {
            Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            // Logs in with the account's current password, then changes it through
            // SecurityActivity and UpdatePwActivity.
            logIn(login, "lihua", "Lihua@2024");
            assertNotNull(waitForNextActivity(login));
            Activity security = Robolectric.buildActivity(SecurityActivity.class).setup().get();
            security.findViewById(R.id.rl_userPassword).performClick();
            Intent next = waitForNextActivity(security);
            assertEquals(UpdatePwActivity.class.getName(), next.getComponent().getClassName());
            Activity change = launch(next);
            ((EditText) change.findViewById(R.id.pw_edit)).setText("Lihua@2024");
            ((EditText) change.findViewById(R.id.pw_new_edit)).setText("Lihua@2025");
            ((EditText) change.findViewById(R.id.confirm_pw_edit)).setText("Lihua@2025");
            // The header's right button submits the old, new and confirmed passwords, and the
            // screen must finish on success.
            change.findViewById(R.id.header_right_btn).performClick();
            assertTrue(waitUntil(change::isFinishing));

            login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            logIn(login, "lihua", "Lihua@2024");
            // The old password must now be refused with the error toast.
            assertTrue(ShadowToast.getTextOfLatestToast(), waitUntil(() -> ShadowToast.showedToast("用户名或密码错误")));
            settle();
            // settle runs pending work first, so any delayed start would already be recorded
            // before checking that none happened.
            assertNull(shadowOf(login).getNextStartedActivity());
            // the forgot-password link answers, and can be used again a minute later
            View forget = login.findViewById(R.id.forget_pw_btn);
            // After sending, the link disables itself. idleFor then moves the main looper's clock
            // one minute ahead and runs what was posted in that time, after which the link must be
            // enabled again.
            forget.performClick();
            assertTrue(waitUntil(() -> ShadowToast.showedToast("重置密码已发送至您的手机")));
            assertFalse(forget.isEnabled());
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(1));
            assertTrue(forget.isEnabled());
            login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            logIn(login, "lihua", "Lihua@2025");
            // The new password must log in and reach MainActivity.
            assertEquals(MainActivity.class.getName(), waitForNextActivity(login).getComponent().getClassName());
        } finally {
            // resetPassword, called with the old and new passwords swapped, puts the earlier
            // password back even if an assertion failed.
            restore("auth/user/resetPassword", "U1001LIHUA", "oldPassword", "Lihua@2025", "newPassword", "Lihua@2024");
        }
    }

    @Test
    public void securityScreenTurnsGestureOn() throws Exception {
        logInAsDemo();
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rl_userPermission).performClick();
        Intent next = waitForNextActivity(settings);
        assertEquals(SecurityActivity.class.getName(), next.getComponent().getClassName());
        Activity security = launch(next);
        android.widget.Switch finger = security.findViewById(R.id.sw_finger);
        assertFalse("no fingerprint hardware here", finger.isChecked());
        security.findViewById(R.id.gesture_check).performClick();
        // Turning the gesture on starts CreateGesturePasswordActivity at once, and btn_gesture
        // becomes VISIBLE on the security screen.
        Intent create = shadowOf(security).getNextStartedActivity();
        assertEquals(CreateGesturePasswordActivity.class.getName(), create.getComponent().getClassName());
        assertEquals(View.VISIBLE, security.findViewById(R.id.btn_gesture).getVisibility());
    }

    @Test
    public void textSizeChoiceShowsInSettings() throws Exception {
        logInAsDemo();
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rl_textSize).performClick();
        Intent next = waitForNextActivity(settings);
        assertEquals(TextSizeActivity.class.getName(), next.getComponent().getClassName());
        Activity size = launch(next);
        // The settings screen stays alive behind the text-size screen, and its tv_textSizeContent
        // label follows the choice after settle.
        size.findViewById(R.id.tv_textSize_big).performClick();
        settle();
        assertEquals("大", ((TextView) settings.findViewById(R.id.tv_textSizeContent)).getText().toString());
        // the bar's end is the largest size
        android.widget.SeekBar bar = size.findViewById(R.id.sb_textSizeSeek);
        // Moving the SeekBar to its maximum selects the largest size.
        bar.setProgress(bar.getMax());
        settle();
        assertEquals("超大", ((TextView) settings.findViewById(R.id.tv_textSizeContent)).getText().toString());
    }

    @Test
    public void aboutShowsVersionDownloadAndFiling() throws Exception {
        launch(logInAsDemo()); // the main screen loads the common config, with the download-centre image
        // The download-centre image comes with the sys/common answer, so that request is awaited
        // before About is opened.
        assertTrue(waitUntil(() -> server.requests().stream().anyMatch(r -> "sys/common".equals(r.get("path")))));
        settle();
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.about_btn).performClick();
        Intent next = waitForNextActivity(settings);
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
        Activity about = launch(next);
        assertTrue(visibleTexts(about.getWindow().getDecorView()).contains("已是最新版本"));
        about.findViewById(R.id.rl_shareFriend).performClick();
        Intent download = waitForNextActivity(about);
        assertEquals(DownloadAppActivity.class.getName(), download.getComponent().getClassName());
        Activity downloadScreen = launch(download);
        assertTrue(visibleTexts(downloadScreen.getWindow().getDecorView()).contains("下载客户端"));
        ImageView image = downloadScreen.findViewById(R.id.image);
        // The image is set asynchronously, so the test waits until the ImageView has a drawable.
        assertTrue(waitUntil(() -> image.getDrawable() != null));
        about.findViewById(R.id.tv_filing).performClick();
        Intent filing = waitForNextActivity(about);
        assertEquals(FilingActivity.class.getName(), filing.getComponent().getClassName());
        Activity icp = launch(filing);
        assertTrue(visibleTexts(icp.getWindow().getDecorView()).contains("沪ICP备0000000000号-1"));
    }

    @Test
    public void sourceModuleDrawerOpensSchemeEditor() throws Exception {
        Activity main = launch(logInAsDemo());
        settle();
        LoginSecurityTest.clickTab(main, "更多");
        ((View) findText(main.findViewById(R.id.rv_funtion), "来源监测").getParent()).performClick();
        Activity module = launch(waitForNextActivity(main));
        settle();
        assertTrue(waitUntil(() -> visibleTexts(module.getWindow().getDecorView()).contains("官方来源")));
        // operate opens the drawer, whose entries are awaited before any is clicked.
        module.findViewById(R.id.operate).performClick();
        settle();
        View drawer = module.findViewById(R.id.fl_drawer_layout);
        assertTrue(visibleTexts(drawer).toString(), waitUntil(() -> visibleTexts(drawer).contains("新增来源方案")));
        drawer.findViewById(R.id.ll_modify_program).performClick();
        Intent edit = waitForNextActivity(module);
        assertEquals(com.jaltero.yq.activity.OriginSentiActivity.class.getName(), edit.getComponent().getClassName());
        // the editor lists the scheme's sources and saves them
        Activity editor = launch(edit);
        assertTrue(waitUntil(() -> visibleTexts(editor.getWindow().getDecorView()).contains("示例政务网")));
        editor.findViewById(R.id.header_right_btn).performClick();
        assertTrue(waitUntil(editor::isFinishing));
        // The empty loop drains every Intent recorded so far, so the next waitForNextActivity
        // returns the chart screen and not an earlier one.
        while (shadowOf(module).getNextStartedActivity() != null) {
            // the screens started so far are not the ones under test
        }
        module.findViewById(R.id.operate).performClick();
        drawer.findViewById(R.id.ll_chart).performClick();
        Intent chart = waitForNextActivity(module);
        assertEquals(com.jaltero.yq.activity.ChartAnalyseActivity.class.getName(), chart.getComponent().getClassName());
        // The chart screen receives a SentiCondition whose chart value must be 541.
        assertEquals("541", ((com.jaltero.pojo.SentiCondition) chart.getSerializableExtra("sentiCondition")).getChartValue());
    }

    @Test
    public void localMonitorDrawerOpensSchemeEditor() throws Exception {
        Activity main = launch(logInAsDemo());
        settle();
        // The same drain runs before the tab is clicked, so the next Intent read belongs to the
        // module.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the assistant opens on a first login; the screen under test comes next
        }
        LoginSecurityTest.clickTab(main, "更多");
        androidx.recyclerview.widget.RecyclerView grid = main.findViewById(R.id.rv_funtion);
        // 本地监测 sits near the end of the grid, so the grid is scrolled to bring it into the bound
        // range first.
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        settle();
        ((View) findText(grid, "本地监测").getParent()).performClick();
        Activity module = launch(waitForNextActivity(main));
        settle();
        module.findViewById(R.id.operate).performClick();
        settle();
        View drawer = module.findViewById(R.id.fl_drawer_layout);
        assertTrue(visibleTexts(drawer).toString(), waitUntil(() -> visibleTexts(drawer).contains("修改监测方案")));
        // 新增 asks for the quota first: the template's 200 keyword characters less the 23 the schemes use.
        drawer.findViewById(R.id.ll_addProgram).performClick();
        Intent add = waitForNextActivity(module);
        assertEquals(com.jaltero.yq.activity.SentiLocalSettingActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("add", add.getStringExtra("setType"));
        assertEquals(177, add.getIntExtra("matchMax", 0));
        module.findViewById(R.id.operate).performClick();
        settle();
        drawer.findViewById(R.id.ll_modify_program).performClick();
        Intent edit = waitForNextActivity(module);
        assertEquals(com.jaltero.yq.activity.SentiLocalSettingActivity.class.getName(), edit.getComponent().getClassName());
    }

    @Test
    public void monitorListFilterOpensDrawer() throws Exception {
        Activity main = launch(logInAsDemo());
        settle();
        // The gesture-password prompt may appear after login; the result is not checked, so the
        // test goes on whether the prompt was there or not.
        clickInDialog("开启手势密码");
        // the monitoring list comes after the schemes' answer
        assertTrue(waitUntil(() -> main.findViewById(R.id.llyt_other) != null));
        main.findViewById(R.id.llyt_other).performClick();
        settle();
        assertTrue(visibleTexts(main.findViewById(R.id.fl_drawer_layout)).toString(),
                waitUntil(() -> visibleTexts(main.findViewById(R.id.fl_drawer_layout)).contains("时间降序")));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> user(String name) {
        for (Map<String, Object> u : (List<Map<String, Object>>) server.store().collection("users")) {
            if (name.equals(u.get("userName"))) {
                return u;
            }
        }
        throw new AssertionError(name);
    }

    /** Puts back, straight through the server's own route, what a test changed for an account others use. */
    private static void restore(String path, String userEncode, Object... pairs) throws Exception {
        // Builds the GET URL as base, path and ?userEncode=…, then appends each key and value
        // pair, where pairs alternate keys and values and must have even length. Only the values
        // are URL-encoded, so pairs ("a", 1, "b", "x y") append &a=1&b=x+y. getResponseCode then
        // sends the request and waits for its status, which is not checked.
        StringBuilder url = new StringBuilder(server.baseUrl() + path + "?userEncode=" + userEncode);
        for (int i = 0; i < pairs.length; i += 2) {
            url.append('&').append(pairs[i]).append('=').append(java.net.URLEncoder.encode(String.valueOf(pairs[i + 1]), "UTF-8"));
        }
        ((java.net.HttpURLConnection) new java.net.URL(url.toString()).openConnection()).getResponseCode();
    }

    private static File picture(File file) throws Exception {
        // mkdirs creates any missing parent folders, such as the crop output's; an existing file
        // at the path is overwritten.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a transparent 40x40 ARGB_8888 bitmap as PNG; the quality value 100 is ignored
            // because PNG is lossless.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
