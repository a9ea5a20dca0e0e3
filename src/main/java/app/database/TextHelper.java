/*
 * Turns HTML text into plain or styled text with Android's Html parser, and strips tabs and line
 * breaks. All of it is done in static methods; the singleton accessor holds no state.
 */
package app.database;

import android.text.Html;

import com.jaltero.manager.CommonManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextHelper {
    public static TextHelper instance;

    public static TextHelper getInstance() {
        if (instance == null) {
            instance = new TextHelper();
        }
        return instance;
    }

    public static String toPlainText(String content) {
        // On empty input or a parse error the input string is returned unchanged.
        String result = content;
        if (CommonManager.isNotEmpty(content)) {
            try {
                result = Html.fromHtml(content).toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static CharSequence toSpanned(String content) {
        if (CommonManager.isNotEmpty(content)) {
            try {
                return Html.fromHtml(content);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Empty input or a parse error yields an empty string, not null.
        return "";
    }

    public static String stripLineBreaks(String content) {
        String result = "";
        if (CommonManager.isNotEmpty(content)) {
            // Trims both ends, then removes every tab, CR and LF inside; e.g. " a\tb\r\n c "
            // becomes "ab c", and inner spaces are kept.
            result = content.trim();
            //去掉回车换行等空格
            Pattern p = Pattern.compile("\t|\r|\n");
            Matcher m = p.matcher(result);
            result = m.replaceAll("");
        }
        return result;
    }
}
