/*
 * Inflates every XML file in src/main/res/layout (found under the project.basedir system property,
 * else the working directory) and then binds the result through the generated binding class that
 * matches its name. Failures are collected rather than thrown, so a single run reports every
 * broken layout at once. If the directory cannot be listed, the loop runs over nothing and the
 * test passes without checking anything.
 */
package com.xd.publicopinion;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Every layout of the app inflates through the app's own resources, and its binding class binds it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() {
        // The app theme is applied so that theme attributes referenced in the layouts resolve
        // during inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failed = new ArrayList<>();
        File[] files = new File(System.getProperty("project.basedir", "."), "src/main/res/layout").listFiles();
        for (File file : files == null ? new File[0] : files) {
            // For example, "item_user.xml" becomes "item_user", which is the name getIdentifier
            // looks up.
            String name = file.getName().replace(".xml", "");
            int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
            View view;
            try {
                view = inflater.inflate(id, new FrameLayout(context), false);
            } catch (RuntimeException e) {
                // A layout whose root is a merge tag cannot be inflated unattached, and the
                // exception message says so. Only that case is retried, attached to a fresh
                // parent, and the parent is what gets bound; String.valueOf covers a null message.
                if (!String.valueOf(e.getMessage()).contains("<merge />")) {
                    failed.add(name + ": " + e);
                    continue;
                }
                FrameLayout parent = new FrameLayout(context);
                inflater.inflate(id, parent, true);
                view = parent;
            }
            try {
                bindingOf(name).getMethod("bind", View.class).invoke(null, view);
            } catch (ClassNotFoundException e) {
                // no binding class (or not in the build yet)
            } catch (InvocationTargetException e) {
                // The cause is the exception that bind itself threw, not the reflective wrapper
                // around it.
                failed.add(name + " binding: " + e.getCause());
            } catch (ReflectiveOperationException e) {
                failed.add(name + " binding: " + e);
            }
        }
        assertEquals(new ArrayList<String>(), failed);
    }

    /**
     * Builds the binding class name from snake_case, so "item_user_list" becomes
     * "ItemUserListBinding". Names containing "zfile" are looked up in the other package.
     */
    private static Class<?> bindingOf(String layout) throws ClassNotFoundException {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        String pkg = layout.contains("zfile") ? "com.zp.z_file.databinding." : "com.xd.publicopinion.databinding.";
        return Class.forName(pkg + name + "Binding");
    }
}
