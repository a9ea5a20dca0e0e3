package com.xd.publicopinion;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.jaltero.yq.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Android's way, from the manifest's launcher, on the stand-in server.
 * Follows the activities the app starts; prints each screen's visible texts and writes a PNG of it under target/screens.
 * With -Dstart.login=user:password it signs in on the login screen, as a person would, and goes on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-420dpi") // a phone screen: 1080 x 1920 pixels
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        File dir = new File(System.getProperty("project.basedir", "."), "target/screens");
        dir.mkdirs();
        String login = System.getProperty("start.login", "");
        for (int screen = 1; activity != null && screen <= 6; screen++) {
            settle();
            String name = screen + "-" + activity.getClass().getSimpleName();
            show(activity.getClass().getName(), activity.getWindow().getDecorView(), new File(dir, name + ".png"));
            if (shownDialog() != null) {
                // first start: the privacy terms, agreed to as a person would once the countdown ends
                show("dialog", shownDialog().getWindow().getDecorView(), new File(dir, name + "-dialog.png"));
                clickInDialog("同意");
            }
            if (!login.isEmpty() && activity instanceof com.jaltero.yq.activity.LoginActivity) {
                String[] account = login.split(":", 2);
                logIn(activity, account[0], account[1]);
                login = "";
            }
            Intent next = waitForNextActivity(activity);
            activity = next == null ? null : launch(next);
        }
    }

    private static void show(String title, View root, File png) throws Exception {
        List<String> texts = visibleTexts(root);
        System.out.println("== " + title + " ==");
        for (String text : texts) {
            System.out.println("  " + text);
        }
        int width = 1080, height = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  -> " + png);
    }
}
