package com.xd.publicopinion;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.Button;
import android.widget.TextView;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.database.UserSession;
import com.jaltero.yq.activity.LoginActivity;
import stubserver.StubServer;

import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in server and points the app at it, and drives screens as a person would. */
public abstract class AppTest {

    protected static StubServer server;

    /** One server for all test classes: the app keeps its HTTP clients, with their base URL, in static caches. */
    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("yqt.server", server.baseUrl());
            Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        }
    }

    /** A new process starts with no session cached in memory. */
    @Before
    public void freshProcess() {
        UserSession.userMap.clear();
    }

    /**
     * Closes the windows a test left open, so that no later test lays out a screen of this one (its session is gone then),
     * drops the event bus its screens, never destroyed, listen on: else they would act on a later test's events too,
     * and resets the server.
     */
    @After
    public void closeWindows() throws ReflectiveOperationException {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root != null) {
                windows.removeView(root, true);
            }
        }
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // The next test's process starts (and sends its start report) before any @Before: it finds the seed data and an empty log.
        server.reset();
    }

    /** How long a wait lasts in real time: a loaded or slow machine answers late. */
    private static final long WAIT = 20_000;

    /** Runs the main looper until the condition holds (network answers come back on it), 20 s at most. */
    protected static boolean waitUntil(BooleanSupplier condition) throws InterruptedException {
        return run(0, condition);
    }

    /** Like waitUntil, but first lets 10 s of delayed posts run at once (screens that load from a delayed post). */
    protected static boolean settleUntil(BooleanSupplier condition) throws InterruptedException {
        return run(50, condition);
    }

    /** Runs the main looper {@code ahead} times 200 ms ahead, then with the real clock, until the condition holds. */
    private static boolean run(int ahead, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + WAIT;
        long clock = System.currentTimeMillis();
        for (int i = 0; i < ahead || clock < end; i++) {
            long now = System.currentTimeMillis();
            // The app's clock moves with the real one (however slow the loop), so its delayed posts run as they would.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(i < ahead ? 200 : Math.max(20, now - clock)));
            clock = now;
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** Lets pending requests and delayed posts run. */
    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
    }

    /** The next activity the given one starts, once 10 s of delayed posts and network answers have run; null after 20 s. */
    protected static Intent waitForNextActivity(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        settleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The dialog on top, if one shows. */
    protected static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Clicks the view of the dialog on top whose text is the given word. */
    protected static boolean clickInDialog(String word) {
        Dialog dialog = shownDialog();
        TextView view = dialog == null ? null : findText(dialog.getWindow().getDecorView(), word);
        return view != null && view.performClick();
    }

    /** The confirm dialog's buttons show their words: each text colour differs from its fill, or the dialog's white where it has none. */
    protected static void assertButtonsShowWords(Dialog dialog) {
        int white = ((ColorDrawable) ((View) dialog.findViewById(R.id.content).getParent()).getBackground()).getColor();
        for (int id : new int[]{R.id.negativeButton, R.id.positiveButton}) {
            Button button = dialog.findViewById(id);
            int fill = button.getBackgroundTintList().getColorForState(button.getDrawableState(), 0);
            assertNotEquals(button.getText().toString(), Color.alpha(fill) == 0 ? white : fill, button.getCurrentTextColor());
        }
    }

    protected static TextView findText(View view, String word) {
        if (view instanceof TextView && word.equals(((TextView) view).getText().toString().trim())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static void logIn(Activity login, String name, String password) {
        ((EditText) login.findViewById(R.id.name_edit)).setText(name);
        ((EditText) login.findViewById(R.id.password_edit)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_admit)).setChecked(true);
        login.findViewById(R.id.login_btn).performClick();
    }

    /** Logs the seed account in through the login screen; the intent of the screen it opens next (the main screen). */
    protected static Intent logInAsDemo() throws InterruptedException {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, "demo", "Demo@2024");
        return waitForNextActivity(login);
    }

    /** The texts a person sees on the screen (hints in brackets). */
    protected static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            } else if (hint != null && hint.length() > 0) {
                texts.add("[" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
