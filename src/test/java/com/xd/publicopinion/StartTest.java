/*
 * Robolectric tests of the app's start: the splash screen's terms dialog leading to login,
 * seed-account login, the login button's enabling, a refused password, and the main screen's
 * routing of its launch bundle. Each test builds its first activity with Robolectric, then follows
 * the started intents through the shared AppTest helpers. The two private helpers skip past the
 * assistant screen to the routed one and search a view tree for the checked tab.
 */
package com.xd.publicopinion;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.jaltero.assistant.ChatActivity;
import com.jaltero.yq.activity.LoginActivity;
import com.jaltero.yq.activity.MainActivity;
import com.jaltero.yq.activity.NaviContainerActivity;
import com.jaltero.yq.activity.SplashActivity;
import com.jaltero.yq.activity.WebViewActivity;
import com.jaltero.yq.workspace.AuditMsgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher routes to the login screen; the seed account logs in to the main screen and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    /**
     * On a first start the splash screen shows the terms dialog; agreeing with 同意 must start
     * LoginActivity.
     */
    @Test
    public void launcherShowsTermsThenLogin() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        assertNotNull("privacy terms shown on first start", shownDialog());
        assertTrue(clickInDialog("同意"));
        Intent next = waitForNextActivity(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void seedAccountLogsInToMain() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, "demo", "Demo@2024");
        Intent next = waitForNextActivity(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Activity main = launch(next);
        settle();
        List<String> texts = visibleTexts(main.getWindow().getDecorView());
        System.out.println("main: " + texts);
        // The main screen counts as shown once both tab labels 预警 and 检索 are among its visible
        // texts.
        assertTrue(texts.toString(), texts.contains("预警") && texts.contains("检索"));
    }

    /**
     * The password is typed and the agreement ticked before the name. The button must therefore
     * turn on in response to the last field changed, not only the first.
     */
    @Test
    public void loginButtonTurnsOnWhenNameIsTypedLast() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((android.widget.EditText) login.findViewById(R.id.name_edit)).setText("");
        ((android.widget.CheckBox) login.findViewById(R.id.cb_admit)).setChecked(true);
        ((android.widget.EditText) login.findViewById(R.id.password_edit)).setText("Demo@2024");
        ((android.widget.EditText) login.findViewById(R.id.name_edit)).setText("demo");
        assertTrue(login.findViewById(R.id.login_btn).isEnabled());
    }

    @Test
    public void wrongPasswordIsRefusedWithServerMessage() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A wrong password must show the server's own message and start no other screen.
        logIn(login, "demo", "wrong");
        assertTrue(ShadowToast.getTextOfLatestToast(), waitUntil(() -> ShadowToast.showedToast("用户名或密码错误")));
        // Settling before the null check lets any pending start be recorded first.
        settle();
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void launchBundleOpensItsTab() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, "demo", "Demo@2024");
        Intent next = waitForNextActivity(login);
        // Plate 2007 is on the tab bar, so the main screen itself selects its tab, 预警.
        next.putExtra("plate", "2007");
        Activity main = launch(next);
        settle();
        assertEquals("预警", checkedTab(main.getWindow().getDecorView()));

        // plates not on the bar open in the module screen, push details in their own screens
        Intent news = routed(new Intent(next).putExtra("plate", "1001"));
        assertEquals(NaviContainerActivity.class.getName(), news.getComponent().getClassName());
        // Plate 1001 reaches the module screen as find_plate 1.
        assertEquals(1, news.getIntExtra("find_plate", 0));
        Activity module = launch(news);
        assertTrue(visibleTexts(module.getWindow().getDecorView()).toString(), waitUntil(() -> visibleTexts(module.getWindow().getDecorView()).contains("本地图书馆延长开放时间")));
        Intent review = routed(new Intent(next).putExtra("plate", "1400").putExtra("page", 1).putExtra("reviewCode", "R-1"));
        assertEquals(WebViewActivity.class.getName(), review.getComponent().getClassName());
        Intent audit = routed(new Intent(next).putExtra("plate", "1403").putExtra("page", 1).putExtra("mprId", "301"));
        assertEquals(AuditMsgActivity.class.getName(), audit.getComponent().getClassName());
        // mprId is passed on to the audit screen as its id extra.
        assertEquals("301", audit.getStringExtra("id"));
        // Plate 1401 with no id must show the empty-data toast instead of routing.
        launch(new Intent(next).putExtra("plate", "1401").putExtra("page", 1));
        assertTrue(waitUntil(() -> ShadowToast.showedToast("数据为空,请重试")));
    }

    /** The screen the main screen opens for its launch bundle, past the assistant it opens on a first login. */
    private static Intent routed(Intent bundle) throws Exception {
        Activity main = launch(bundle);
        Intent next = waitForNextActivity(main);
        // Each started ChatActivity is skipped; a null intent ends the loop and is returned as it
        // is.
        while (next != null && next.getComponent().getClassName().equals(ChatActivity.class.getName())) {
            next = waitForNextActivity(main);
        }
        return next;
    }

    /**
     * Depth-first search through the children in order. It returns the text of the first checked
     * RadioButton found, or null if none is checked.
     */
    private static String checkedTab(View view) {
        if (view instanceof RadioButton && ((RadioButton) view).isChecked()) {
            return ((RadioButton) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = checkedTab(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
