/*
 * Collects static helpers that an Android client calls from many screens. They cover splitting
 * text for speech, rendering HTML into TextViews behind leading icon images, keyboard and window
 * sizing, device and installed-app checks, Gson conversion, copying search settings between
 * condition objects, and a text-to-speech player. The speech methods keep their state in fields on
 * YqtApplication.getInstance: current text, leftover text, play state and the id of the item being
 * read. Each call therefore acts on what the previous call left behind, and engine callbacks
 * continue that state on the UI thread of YqtApplication.currentActivity. Three static fields here
 * also carry state between calls: infoMap holds the last device report, popWindow the last popup,
 * and sendCancel whether the web-view camera dialog closed without a choice.
 */
package com.jaltero.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.speech.tts.UtteranceProgressListener;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonSyntaxException;
import com.xd.publicopinion.R;
import com.jaltero.app.YqtApplication;
import com.jaltero.bean.IccContentBean;
import com.jaltero.finger.FingerprintManager;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.ComKeyword;
import com.jaltero.pojo.News;
import com.jaltero.pojo.OriginType;
import com.jaltero.pojo.SentiCondition;
import com.jaltero.pojo.SentiNewCondition;
import com.jaltero.pojo.SentiNews;
import com.jaltero.pojo.UserSearchSet;
import com.jaltero.pojo.enums.AppVersionType;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.widget.RecyclerItemDecoration;
import com.jaltero.widget.lock.UnlockGesturePasswordActivity;
import com.jaltero.yq.adapter.CommonAdapter;
import com.jaltero.yq.adapter.NormalViewPagerAdapter;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import com.bumptech.glide.Glide;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

import app.dialog2.CustomDialog;

import listener.CameraListener;

import com.google.gson.Gson;

import app.database.UserSession;

import app.util.Logger2;

/**
 * Every member is static except spToPixels and three private methods, so callers use the class
 * without creating an instance.
 */
public class Utils {
    /**
     * Pattern shared by the date helpers. The Long overload of getDateStringToLong falls back to
     * it when the format argument is empty, getDateFormat parses with it, and collectionDeviceInfo
     * stamps errorTime with it through that overload.
     */
    public static final String date_format = "yyyy-MM-dd HH:mm:ss";
    /**
     * Holds the last crash report. collectionDeviceInfo clears and refills it on every call, so
     * readers only ever see the entries for the most recent throwable.
     */
    public static Map<String, String> infoMap = new HashMap();
    /**
     * Reference to the most recent popup built by showPopWindow. Each call overwrites it, and the
     * dismiss listener does not clear it, so it can point at a popup that is already closed.
     */
    public static PopupWindow popWindow;
    /**
     * Read by the dismiss listener of showCameraWebViewDialog. It is true after the dialog is
     * shown and after the cancel button, and false once an option is picked. The event posted on
     * dismiss depends on its value at that moment, so it has to be set before dismiss is called.
     */
    public static boolean sendCancel = true;

    /**
     * BitmapDrawable that draws its own public bitmap field on top of whatever the superclass
     * draws. The field starts null and is assigned from outside; until then only the superclass
     * drawing shows.
     */
    public static class URLDrawable extends BitmapDrawable {
        public Bitmap bitmap;

        /**
         * Draws the extra bitmap at the canvas origin, unscaled, using this drawable's paint, so
         * alpha or filtering set on the drawable also applies to it. Copying the field into a
         * local keeps the null test and the draw on the same reference.
         */
        @Override
        public void draw(Canvas canvas) {
            super.draw(canvas);
            Bitmap bitmap = this.bitmap;
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, 0.0f, 0.0f, getPaint());
            }
        }
    }

    /**
     * The result is rounded up, so 14 sp at a scale of 2.75 (38.5
     * px) gives 39.
     */
    public int spToPixels(Context context, float spValue) {
        return (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics()));
    }

    /**
     * Encodes with UTF-8, a charset every Java platform must support, so the null result of the
     * catch is not reached for this name. A null argument throws NullPointerException.
     */
    public static byte[] stringToBytes(String string) {
        try {
            return string.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Expects a data URI of the form "data:image/png;base64,<payload>" and decodes only the piece
     * after the first comma. Input without a comma has no index 1 and throws
     * ArrayIndexOutOfBoundsException. Invalid base64 throws IllegalArgumentException from
     * Base64.decode. Bytes that do not form an image make BitmapFactory return null.
     */
    public static Bitmap base64ToImage(String base64Data) throws IllegalArgumentException {
        String[] base64s = base64Data.split(",");
        byte[] data = android.util.Base64.decode(base64s[1], android.util.Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        return bitmap;
    }

    /**
     * Rewrites every '%' that does not begin a two-hex-digit escape as "%25", so that a later URL
     * decode does not throw on it. Example: "50% off" becomes "50%25 off", while "a%20b" stays as
     * it is because "20" is hex. Null or empty input gives "".
     */
    public static String dealPercent(String str) {
        return !TextUtils.isEmpty(str) ? str.replaceAll("%(?![0-9a-fA-F]{2})", "%25") : "";
    }

    /**
     * Splits input after each delimiter character. Every character of the second argument counts as
     * a delimiter, brackets included, because it is tested with contains and not as a regex. A
     * piece is closed at a delimiter only once it holds a CJK ideograph (U+4E00 to U+9FA5), an
     * ASCII letter or a digit; delimiters met before that stay in the piece. Example with "。!":
     * "你好。!ok" gives ["你好。", "!ok"]. An empty input gives an empty list.
     */
    public static List<String> separatedText(String input, String delimiters) {
        List<String> paragraphList = new ArrayList<>();
        int lastEnd = 0;
        int i = 0;
        // lastEnd marks where the open piece starts. It only moves when a delimiter closes a
        // piece, and then it jumps just past that delimiter.
        while (i < input.length()) {
            String character = input.substring(i, i + 1);
            // The regex is run on the whole open piece up to and including this character, not on
            // the character alone. Leading delimiters therefore stay at the front of the next real
            // piece: with delimiter "。", the input "。。ab。" gives the single piece "。。ab。".
            if (delimiters.contains(character) && Pattern.compile("[一-龥]|[A-Z]|[a-z]|[0-9]").matcher(input.substring(lastEnd, i + 1)).find()) {
                paragraphList.add(input.substring(lastEnd, i + 1));
                lastEnd = i + 1;
            }
            // The tail is flushed only at the last character, and only when that character is not
            // a delimiter. If the tail holds a letter, digit or ideograph it becomes its own
            // piece; otherwise it is glued onto the previous piece. A tail that ends in a
            // delimiter without such a character is not added anywhere: "好。!" with delimiters "。!"
            // gives only ["好。"].
            if (i + 1 == input.length() && !delimiters.contains(character)) {
                if (Pattern.compile("[一-龥]|[A-Z]|[a-z]|[0-9]").matcher(input.substring(lastEnd, i + 1)).find()) {
                    paragraphList.add(input.substring(lastEnd, i + 1));
                } else if (paragraphList.size() != 0) {
                    String text = paragraphList.get(paragraphList.size() - 1) + input.substring(lastEnd, i + 1);
                    paragraphList.set(paragraphList.size() - 1, text);
                }
            }
            i++;
        }
        return paragraphList;
    }

    /**
     * URL-decodes the text, so "a%20b+c" gives "a b c", because URLDecoder also turns '+' into a
     * space. A '%' that is not followed by two hex digits makes URLDecoder throw
     * IllegalArgumentException, which is not caught here; dealPercent rewrites such signs. Null or
     * empty input gives "".
     */
    public static String getUTFEncoder(String str) {
        if (!TextUtils.isEmpty(str)) {
            try {
                return URLDecoder.decode(str, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return null;
            }
        }
        return "";
    }

    /**
     * Cuts text into pieces in three stages. Supplementary-plane characters are replaced by
     * spaces. The text is then split after sentence marks. A piece longer than 150 bytes is split
     * again after commas and semicolons and finally cut into slices of at most 80 chars. Empty
     * pieces and pieces made only of \p{Punct} characters are dropped. A null sentence passes
     * through filterEmoji as null and throws NullPointerException inside separatedText.
     */
    public static List<String> split(String sentence) {
        String sentencesNoEnjoy = filterEmoji(sentence, " ");
        List<String> sentenceList = new ArrayList<>();
        // The '[' and ']' in this string are delimiters too, because separatedText tests each
        // character with contains.
        List<String> subShortSentenceList = separatedText(sentencesNoEnjoy, "[:：。！？!?]");
        String[] subShortSentence = subShortSentenceList.toArray(new String[0]);
        String[] subSubShortSentence;
        for (int i = 0; i < subShortSentence.length; i++) {
            // The limit counts bytes in the platform default encoding, which is UTF-8 on Android,
            // not chars. An ideograph takes 3 bytes, so 51 ideographs (153 bytes) already pass the
            // limit, while 150 ASCII characters (150 bytes) do not.
            if (subShortSentence[i].getBytes().length > 150) {
                List<String> subSubShortSentenceList = separatedText(subShortSentence[i], "[，；,;]");
                subSubShortSentence = subSubShortSentenceList.toArray(new String[0]);
                for (int j = 0; j < subSubShortSentence.length; j++) {
                    // The slice count is ceil(length / 80). A 200-char piece gives 3 slices: chars
                    // 0-80, 80-160 and 160-200, with Math.min clamping the last end.
                    for (int slice = 0; slice < ((int) Math.ceil(subSubShortSentence[j].length() / 80.0f)); slice++) {
                        String piece = subSubShortSentence[j].substring(slice * 80, Math.min(subSubShortSentence[j].length(), (slice + 1) * 80));
                        // The same filter as for short sentences applies to each slice: it must be
                        // non-empty and not made only of punctuation.
                        if (!TextUtils.isEmpty(piece) && !isPunct(piece)) {
                            sentenceList.add(piece);
                        }
                    }
                }
            } else if (!TextUtils.isEmpty(subShortSentence[i]) && !isPunct(subShortSentence[i])) {
                sentenceList.add(subShortSentence[i]);
            }
        }
        return sentenceList;
    }

    /**
     * Checks its arguments before encoding: a null str, or a null or empty charset, throws
     * IllegalArgumentException from notNull or notEmpty. An unsupported charset name does not
     * fail; it falls back to the platform default encoding.
     */
    public static byte[] getBytes(String str, String charset) {
        notNull(str, "Input");
        notEmpty(charset, "Charset");
        try {
            return str.getBytes(charset);
        } catch (UnsupportedEncodingException unused) {
            return str.getBytes();
        }
    }

    /**
     * Returns obj unchanged, so the check can sit inside an expression. Null throws
     * IllegalArgumentException whose message names the argument, for example "Input may not be
     * null".
     */
    public static <T> T notNull(T obj, String name) {
        if (obj != null) {
            return obj;
        }
        throw new IllegalArgumentException(name + " may not be null");
    }

    /**
     * Null and empty produce different messages. Null is tested first because TextUtils.isEmpty
     * also treats null as empty, and a null argument would otherwise be reported as empty.
     */
    public static <T extends CharSequence> T notEmpty(T t, String name) {
        if (t == null) {
            throw new IllegalArgumentException(name + " may not be null");
        } else if (TextUtils.isEmpty(t)) {
            throw new IllegalArgumentException(name + " may not be empty");
        } else {
            return t;
        }
    }

    /**
     * A read-only mount is a different state and gives
     * false.
     */
    public static boolean existSDCard() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Rebuilds infoMap as a report for throwable. It is cleared first, then filled with the error
     * time, the app version name and code, device brand, OS release, model and the full stack
     * trace, and finally with every field declared on android.os.Build, read by reflection. If the
     * package lookup throws, the version and trace entries are skipped, but the Build fields are
     * still added.
     */
    public static void collectionDeviceInfo(Context ctx, Throwable throwable) {
        Map<String, String> map = infoMap;
        if (map != null) {
            map.clear();
        }
        try {
            String versionName;
            PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (packageInfo != null) {
                StringWriter stringWriter = new StringWriter();
                throwable.printStackTrace(new PrintWriter(stringWriter));
                StringBuffer errorInfo = stringWriter.getBuffer();
                // A missing versionName is stored as the four-letter text "null", so this map
                // value is never a null reference.
                versionName = packageInfo.versionName == null ? "null" : packageInfo.versionName;
                String versionCode = packageInfo.versionCode + "";
                if (infoMap != null) {
                    // The long time is boxed into a Long, which selects the Long overload of
                    // getDateStringToLong; the empty format there means date_format.
                    infoMap.put("errorTime", getDateStringToLong(System.currentTimeMillis(), ""));
                    infoMap.put("versionName", versionName);
                    infoMap.put("versionCode", versionCode);
                    infoMap.put("phone_brand", android.os.Build.BRAND);
                    infoMap.put("phone_version", android.os.Build.VERSION.RELEASE);
                    infoMap.put("phone_model", android.os.Build.MODEL);
                    infoMap.put("error", errorInfo.toString());
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Build's fields are static, so the object passed to field.get is ignored. Entries are
        // keyed by the field's own name, such as MODEL or BRAND, next to the phone_ keys set
        // above.
        for (Field field : android.os.Build.class.getDeclaredFields()) {
            try {
                field.setAccessible(true);
                if (infoMap != null) {
                    infoMap.put(field.getName(), field.get("").toString());
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append("infoMap.toString()=");
        sb.append(infoMap.toString());

    }

    /**
     * Replaces each supplementary code point (U+10000 to U+10FFFF, the range that holds most
     * emoji) and each lone surrogate with slipStr. The first range in the class is written as
     * surrogate pairs, so a pair counts as one match, and an emoji between "a" and "b" with
     * slipStr " " gives "a b". Null or empty source is returned as it came in.
     */
    public static String filterEmoji(String source, String slipStr) {
        if (!TextUtils.isEmpty(source)) {
            String patternString = "[\\ud800\\udc00-\\udbff\\udfff\\ud800-\\udfff]";
            return source.replaceAll(patternString, slipStr);
        }
        return source;
    }

    /**
     * Counts the pages needed for count + 1 items at pageSize items per page, rounding up. With
     * pageSize 10: count 9 means 10 items and gives page 1; count 10 means 11 items and gives page
     * 2; count 19 means 20 items and gives page 2. Fewer than pageSize items is always page 1. A
     * pageSize of 0 with a non-negative count throws ArithmeticException at the modulo.
     */
    public static int getPageNumber(int count, int pageSize) {
        int pageCount = count + 1;
        int pageNum;
        if (pageCount < pageSize) {
            pageNum = 1;
        } else {
            int num = pageCount % pageSize;
            int num1 = pageCount / pageSize;
            if (num == 0) {
                pageNum = num1;
            } else {
                pageNum = num1 + 1;
            }
        }
        return pageNum;
    }

    /**
     * Loads the icon font from the asset font/iconfont_all.ttf on every call and shows str in it.
     * color is a colour resource id, resolved through getResources().getColor; null keeps the
     * current colour. If the asset is missing, Typeface.createFromAsset throws.
     */
    public static void setTypeface(Context context, TextView textView, String str, Integer color) {
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "font/iconfont_all.ttf"));
        if (color != null) {
            textView.setTextColor(context.getResources().getColor(color));
        }
        textView.setText(str);
    }

    /**
     * Same as setTypeface, plus a text size; setTextSize(float) reads the size as scaled pixels
     * (sp). A null textView is skipped, but the font is still loaded first. The voice controls
     * below call this on every state change to swap glyphs.
     */
    public static void setTypefaceTwo(Context context, TextView textView, String str, Integer color, float fontSize) {
        Typeface iconfont = Typeface.createFromAsset(context.getAssets(), "font/iconfont_all.ttf");
        if (textView != null) {
            textView.setTypeface(iconfont);
            textView.setTextSize(fontSize);
            if (color != null) {
                textView.setTextColor(context.getResources().getColor(color));
            }
            textView.setText(str);
        }
    }

    /**
     * Runs only when the manufacturer check at the top passes. It then asks that launcher's
     * content provider, through ContentResolver.call, to set the icon badge to num for the
     * activity class named in the bundle. On other devices nothing happens.
     */
    public static void setHUAWEIIconBadgeNum(Context context, int num) {
        if (isHuawei()) {
            Bundle bunlder = new Bundle();
            bunlder.putString("package", context.getPackageName());
            bunlder.putString("class", "com.jaltero.yq.activity.SplashActivity");
            bunlder.putInt("badgenumber", num);
            // ContentResolver.call throws IllegalArgumentException when no provider holds that
            // authority, and nothing here catches it.
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bunlder);
        }
    }

    /**
     * True only when the whole string matches one or more \p{Punct} characters. The empty string
     * fails the + and gives false.
     */
    public static boolean isPunct(String str) {
        return Pattern.compile("\\p{Punct}+").matcher(str).matches();
    }

    /**
     * Character.isDigit accepts decimal digits from any script, not just 0-9, and a sign or
     * decimal point makes the result false. The empty string skips the loop and returns true; null
     * throws NullPointerException.
     */
    public static boolean isNumber(String str) {
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Opens the URL stream on the calling thread and lets Drawable.createFromStream decode it. Any
     * IOException, including MalformedURLException for a bad URL, leaves the result null.
     */
    private Drawable loadImageFromNetwork(String url) {
        Drawable drawable = null;
        try {
            InputStream inputStream = new URL(url).openStream();
            drawable = Drawable.createFromStream(inputStream, "image.jpg");
        } catch (IOException e) {
            String message = e.getMessage();
        }
        return drawable;
    }

    /**
     * Keeps at most the first 3000 chars of content, the same size the voice methods use for one
     * spoken chunk. Null or empty input gives "".
     */
    private String hanlderVoice(String content) {
        if (!TextUtils.isEmpty(content)) {
            return content.length() > 3000 ? content.substring(0, 3000) : content;
        }
        return "";
    }

    /**
     * Renders str as HTML after a single leading space, with no image getter. A null textView does
     * nothing; an empty str clears the view's text.
     */
    public static void setNewCommentSensitive(Context context, TextView textView, String str, Integer type, int authenticationStatus) {
        if (!TextUtils.isEmpty(str) && textView != null) {
            String imageStr = "";
            String imgHtml = imageStr + " ";
            Spanned spanned = Html.fromHtml(imgHtml + str);
            if (spanned != null) {
                textView.setText(spanned);
            }
        } else if (textView != null) {
            textView.setText("");
        }
    }

    /**
     * Shows one glyph of the icon font in colour color_333333 at 25 sp, through setTypefaceTwo.
     */
    public static void setBackTextView(Context context, TextView toolsLeftTextView) {
        setTypefaceTwo(context, toolsLeftTextView, "\ue677", Integer.valueOf(R.color.color_333333), 25.0f);
    }

    /**
     * LAYOUT_FULLSCREEN | LAYOUT_STABLE draws content behind the status bar.
     * LAYOUT_FULLSCREEN | LIGHT_STATUS_BAR also asks for dark status bar icons; that
     * part takes effect from API 23.
     */
    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decorView = activity.getWindow().getDecorView();
        // setSystemUiVisibility replaces the whole flag set rather than adding to it. Either
        // branch therefore clears any other system UI flags set on the decor view earlier, such as
        // hidden navigation.
        if (dark) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * Display.getHeight follows the current rotation and can leave out system decoration that is
     * always shown, such as a navigation bar. The value is therefore not the physical panel
     * height; isNavigationBarShow compares this kind of size with getRealSize.
     */
    public static int getScreenHeight(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
    }

    /**
     * Reads the platform dimension status_bar_height and returns 0 when that resource is not
     * found. This is the configured height, unlike getStatusBarHeight(Activity), which measures
     * the live window.
     */
    public static int getStateBar(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Returns the platform navigation_bar_height only when the boolean config_showNavigationBar
     * exists and is true; otherwise it returns 0. This reflects device configuration, not whether
     * the bar is visible right now.
     */
    public static int getBottomBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0 && context.getResources().getBoolean(resourceId)) {
            int heightResId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            return context.getResources().getDimensionPixelSize(heightResId);
        }
        return 0;
    }

    /**
     * Resolves actionBarSize from the context's theme and converts the value to pixels: 56dp at
     * density 3 gives 168 px. A theme without the attribute gives 0.
     */
    public static int getActionBarHeight(Context context) {
        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        return 0;
    }

    /**
     * Scales each axis on its own, so the aspect ratio is not kept: 400x200 resized to 100x100
     * uses factors 0.25 and 0.5. Filtering is on for smoother output. A new bitmap is returned and
     * the source bitmap is left as it is.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(((float) newWidth) / width, ((float) newHeight) / height);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * Downloads and decodes an image synchronously on the calling thread. Any failure is printed
     * and gives null: a non-HTTP URL fails the HttpURLConnection cast with ClassCastException, and
     * a call from the main thread fails with NetworkOnMainThreadException. A response body that is
     * not an image also gives null from decodeStream.
     */
    public static Bitmap getBitmapByUrl(String url) {
        Bitmap bm = null;
        InputStream is = null;
        URLConnection conn = null;
        try {
            URL aURL = new URL(url);
            conn = aURL.openConnection();
            // getContentLength opens the connection itself if needed, so reading it before
            // connect() is valid. The value only sizes the read buffer.
            int size = ((HttpURLConnection) conn).getContentLength();
            conn.connect();
            is = conn.getInputStream();
            // The content length is -1 when the server sends no length header
            BufferedInputStream bis = size > 0 ? new BufferedInputStream(is, size) : new BufferedInputStream(is);
            bm = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn instanceof HttpURLConnection) {
                ((HttpURLConnection) conn).disconnect();
            }
        }
        return bm;
    }

    /**
     * Creates a new SimpleDateFormat on each call, using the default locale and time zone, and
     * parses leniently. parse reads from the start of dateStr and ignores any text after a
     * complete match. Unparseable text gives null. An invalid pattern throws
     * IllegalArgumentException from the constructor, which is not caught.
     */
    public static Date stringToDate(String dateStr, String formatStr) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Paints a fixed 200x200 white square and draws bitmap at its top-left corner at natural size.
     * A larger bitmap is clipped, a smaller one leaves white to its right and below, and
     * transparent pixels show white.
     */
    public static Bitmap drawableBitmapOnWhiteBg(Context context, Bitmap bitmap) {
        Bitmap newbit = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newbit);
        canvas.drawColor(context.getResources().getColor(android.R.color.white));
        canvas.drawBitmap(bitmap, 0, 0, new Paint());
        return newbit;
    }

    /**
     * Margins are in pixels and apply only when the current layout params support margins;
     * otherwise, including before any params are set, nothing changes. requestLayout makes the new
     * margins take effect.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * Returns the id stored through UserSession. On first use, when nothing is stored, it creates
     * a random UUID and saves it, so later calls return that same value.
     */
    public static String getUUID() {
        String serialId = UserSession.getWwwUuid();
        if (TextUtils.isEmpty(serialId)) {
            serialId = UUID.randomUUID().toString();
            UserSession.setWwwUuid(serialId);
        }
        return serialId;
    }

    /**
     * Returns the same fixed string on every call.
     */
    public static String getSerialId() {
        StringBuilder sb = new StringBuilder();
        sb.append("serial_id_string=");
        sb.append("serial_id_www");
        return "serial_id_www";
    }

    /**
     * Resolves the app's label resource. When the label is a literal string rather than a
     * resource, labelRes is 0, getString throws, and the catch returns "". The method is
     * synchronized on the Utils class.
     */
    public static synchronized String getAppName(Context context) {
        try {
            int labelRes = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Reads packageName from the app's own PackageInfo, which matches context.getPackageName().
     * Any exception gives "".
     */
    public static synchronized String getPackageName(Context context) {
        try {
            String packageName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
            return packageName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns the text after the last dot: "a.tar.gz" gives "gz", "name." gives "", and "noext"
     * gives "". A dot in a folder name counts as well, so "dir.v/file" gives "v/file". Null throws
     * NullPointerException.
     */
    public static String getFileFormat(String fileName) {
        if (fileName.lastIndexOf(".") == -1) {
            return "";
        }
        return fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
    }

    public static void setTextPic(Context context, CharSequence charString, TextView view, int maxLine) {
        view.setText(charString);
    }

    /**
     * Sets a window height to the screen height minus an offset, with a status-bar correction that
     * depends on the API level; API 28 (P) behaves like the older levels in both modes. With
     * screen 2000 and status bar 80: half mode with heightHalf 800 gives 1280 on API 29+ and 1200
     * below. Full mode with heightFull 300 gives 1700 on API 29+ and 1620 below.
     */
    public static void setLayoutHeight(Context context, WindowManager.LayoutParams layoutParams, boolean isHalf, int heightHalf, int heightFull) {
        if (isHalf) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    layoutParams.height = getScreenHeight(context) - heightHalf + StatusBarCompat.getStatusBarHeight(context);
                } else {
                    layoutParams.height = getScreenHeight(context) - heightHalf;
                }
            } else {
                layoutParams.height = getScreenHeight(context) - heightHalf;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                layoutParams.height = getScreenHeight(context) - heightFull;
            } else {
                layoutParams.height = (getScreenHeight(context) - heightFull) - StatusBarCompat.getStatusBarHeight(context);
            }
        } else {
            layoutParams.height = (getScreenHeight(context) - heightFull) - StatusBarCompat.getStatusBarHeight(context);
        }
    }

    /**
     * Sets height to the screen height minus (sentiFilterHeight - height), adding the status bar
     * height on API 29 and later. Example: screen 2000, sentiFilterHeight 600 and height 200 give
     * 1600, or 1680 on API 29+ with an 80 px status bar.
     */
    public static void setLayoutSlideHeight(Context context, WindowManager.LayoutParams layoutParams, boolean isHalf, int heightSelect, int sentiFilterHeight, int height) {
        StringBuilder sb = new StringBuilder();
        sb.append("ScreenHeight=");
        sb.append(getScreenHeight(context));
        sb.append("|select_layout_heigh=");
        // The log line shows heights converted with CommonManager.pxToDip, while the computation
        // below works in raw pixels. heightSelect appears only in this log line.
        sb.append(CommonManager.pxToDip(heightSelect));
        sb.append("|sentiFilterHeight=");
        sb.append(CommonManager.pxToDip(sentiFilterHeight));
        Logger2.log("LayoutHeight", sb.toString());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                layoutParams.height = getScreenHeight(context) - (sentiFilterHeight - height) + StatusBarCompat.getStatusBarHeight(context);
            } else {
                layoutParams.height = getScreenHeight(context) - (sentiFilterHeight - height);
            }
        } else {
            layoutParams.height = getScreenHeight(context) - (sentiFilterHeight - height);
        }
    }

    /**
     * Renders content behind one leading image, or two when isReply is true. Each src is a number
     * in text form, which Html.fromHtml passes as the source string to the MyImageGetter built
     * here. A null textView does nothing; empty content clears the text.
     */
    public static void setHtmlSrc(Context context, TextView textView, String content, boolean isReply) {
        if (!TextUtils.isEmpty(content) && textView != null) {
            String imgHtml;
            if (isReply) {
                imgHtml = ("" + "<img style=\"padding-bottom: 10px;\" src=\"2131231376\"  />") + "  <img style='padding-bottom: 10px;margin-left: 10px;' src=\"2131231383\"  />";
            } else {
                imgHtml = "" + "<img style=\"padding-bottom: 10px;\" src=\"2131231376\"  />";
            }
            Spanned spanned = Html.fromHtml(imgHtml + " " + content, new MyImageGetter(context, textView), null);
            // The spans can only be swapped on editable text, so the realignment runs only when
            // the Spanned from Html.fromHtml is a SpannableStringBuilder. Every ImageSpan is
            // replaced by one with ALIGN_BASELINE over the same range; ImageSpan's default
            // alignment is ALIGN_BOTTOM. Images inside content are included.
            if (spanned instanceof SpannableStringBuilder) {
                ImageSpan[] imgSpans =
                        spanned.getSpans(0, spanned.length(), ImageSpan.class);
                if (imgSpans != null && imgSpans.length > 0) {
                    for (int i = 0; i < imgSpans.length; i++) {
                        // getSpans returned a copy as an array before any change, so adding the
                        // new spans does not disturb this loop.
                        ImageSpan imgSpan = imgSpans[i];
                        // 获取原图片的起止
                        int start = spanned.getSpanStart(imgSpan);
                        int end = spanned.getSpanEnd(imgSpan);
                        // The getter's drawable is reused with its size and bounds; only the
                        // vertical alignment of the image changes.
                        Drawable imgDrawable = imgSpan.getDrawable();
                        // 设置成基线对齐
                        ImageSpan newImgSpan = new ImageSpan(imgDrawable, ImageSpan.ALIGN_BASELINE);
                        ((SpannableStringBuilder) spanned).setSpan(newImgSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        ((SpannableStringBuilder) spanned).removeSpan(imgSpan);
                    }
                }
            }
            if (spanned != null) {
                textView.setText(spanned);
            }
        } else if (textView != null) {
            textView.setText("");
        }
    }

    /**
     * Renders content with images resolved by MyImageGetter, but leaves every ImageSpan at its
     * default bottom alignment. A null textView does nothing; empty content clears the text.
     */
    public static void setOnlyLoadHtml(Context context, TextView textView, String content) {
        if (!TextUtils.isEmpty(content) && textView != null) {
            textView.setText(Html.fromHtml(content, new MyImageGetter(context, textView), null));
        } else if (textView != null) {
            textView.setText("");
        }
    }

    /**
     * With no image getter, Html substitutes a generic placeholder drawable for each img tag
     * rather than dropping it. Unlike its sibling methods, this one has no null or empty check, so
     * callers pass a real view and text.
     */
    public static void setLoadHtmlNoImage(Context context, TextView textView, String content) {
        textView.setText(Html.fromHtml(content, null, null));
    }

    /**
     * Like setHtmlSrc, except that the only possible leading image is the one added when isHy is
     * true. Otherwise content just gets a leading space.
     */
    public static void setHtmlNormalSrc(Context context, TextView textView, String content, boolean isHy) {
        if (!TextUtils.isEmpty(content) && textView != null) {
            String imageStr = "";
            if (isHy) {
                imageStr = imageStr + "<img style='padding-bottom: 10px;margin-left: 10px;' src=\"2131231383\"  />";
            }
            Spanned spanned = Html.fromHtml(imageStr + " " + content, new MyImageGetter(context, textView), null);
            // Same baseline swap as in setHtmlSrc. With isHy false there is no leading image, so
            // only images inside content are realigned.
            if (spanned instanceof SpannableStringBuilder) {
                ImageSpan[] imgSpans =
                        spanned.getSpans(0, spanned.length(), ImageSpan.class);
                if (imgSpans != null && imgSpans.length > 0) {
                    for (int i = 0; i < imgSpans.length; i++) {
                        ImageSpan imgSpan = imgSpans[i];
                        // 获取原图片的起止
                        int start = spanned.getSpanStart(imgSpan);
                        int end = spanned.getSpanEnd(imgSpan);
                        Drawable imgDrawable = imgSpan.getDrawable();
                        // 设置成基线对齐
                        ImageSpan newImgSpan = new ImageSpan(imgDrawable, ImageSpan.ALIGN_BASELINE);
                        ((SpannableStringBuilder) spanned).setSpan(newImgSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        ((SpannableStringBuilder) spanned).removeSpan(imgSpan);
                    }
                }
            }
            if (spanned != null) {
                textView.setText(spanned);
            }
        } else if (textView != null) {
            textView.setText("");
        }
    }

    /**
     * Like setHtmlSrc with a different first image. isHy appends the same second image that
     * isReply appends in setHtmlSrc.
     */
    public static void setHtmlNeutralSrc(Context context, TextView textView, String content, boolean isHy) {
        if (!TextUtils.isEmpty(content) && textView != null) {
            String imgHtml = "";
            if (isHy) {
                imgHtml = "" + "<img style=\"padding-bottom: 10px;\" src=\"2131231359\"  />  <img style='padding-bottom: 10px;margin-left: 10px;' src=\"2131231383\"  />";
            } else {
                imgHtml = "" + "<img style=\"padding-bottom: 10px;\" src=\"2131231359\"  />";
            }
            Spanned spanned = Html.fromHtml(imgHtml + " " + content, new MyImageGetter(context, textView), null);
            // Same baseline swap: the leading images and any images inside content all end up
            // aligned to the text baseline.
            if (spanned instanceof SpannableStringBuilder) {
                ImageSpan[] imgSpans =
                        spanned.getSpans(0, spanned.length(), ImageSpan.class);
                if (imgSpans != null && imgSpans.length > 0) {
                    for (int i = 0; i < imgSpans.length; i++) {
                        ImageSpan imgSpan = imgSpans[i];
                        // 获取原图片的起止
                        int start = spanned.getSpanStart(imgSpan);
                        int end = spanned.getSpanEnd(imgSpan);
                        Drawable imgDrawable = imgSpan.getDrawable();
                        // 设置成基线对齐
                        ImageSpan newImgSpan = new ImageSpan(imgDrawable, ImageSpan.ALIGN_BASELINE);
                        ((SpannableStringBuilder) spanned).setSpan(newImgSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        ((SpannableStringBuilder) spanned).removeSpan(imgSpan);
                    }
                }
            }
            if (spanned != null) {
                textView.setText(spanned);
            }
        } else if (textView != null) {
            textView.setText("");
        }
    }

    /**
     * Realigns only the first ImageSpan found, so images inside origin keep bottom alignment.
     */
    public static void setCommentOrigin(Context context, TextView textView, String origin) {
        // A null textView does nothing; empty origin clears the text.
        if (!TextUtils.isEmpty(origin) && textView != null) {
            String imageStr = "";
            String imgHtml = imageStr + "<img style=\"padding-bottom: 10px;\" src=\"2131230813\"  /> ";
            Spanned spanned = Html.fromHtml(imgHtml + origin, new MyImageGetter(context, textView), null);
            if (spanned instanceof SpannableStringBuilder) {
                ImageSpan[] imgSpans =
                        spanned.getSpans(0, spanned.length(), ImageSpan.class);
                if (imgSpans != null && imgSpans.length > 0) {
                    for (int i = 0; i < imgSpans.length; i++) {
                        if (i == 0) {
                            ImageSpan imgSpan = imgSpans[i];
                            // 获取原图片的起止
                            int start = spanned.getSpanStart(imgSpan);
                            int end = spanned.getSpanEnd(imgSpan);
                            Drawable imgDrawable = imgSpan.getDrawable();
                            // 设置成基线对齐
                            ImageSpan newImgSpan = new ImageSpan(imgDrawable, ImageSpan.ALIGN_BASELINE);
                            ((SpannableStringBuilder) spanned).setSpan(newImgSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            ((SpannableStringBuilder) spanned).removeSpan(imgSpan);
                        }
                    }
                }
            }
            if (spanned != null) {
                textView.setText(spanned);
            }
        } else if (textView != null) {
            textView.setText("");
        }
    }

    /**
     * Builds up to three leading images. The first depends on type: 2 and 5 each pick their own,
     * and null or any other value adds none. A second image is always added, and a third when isHy
     * is true. Then every ImageSpan, including those inside content, is realigned to the baseline.
     * A null textView does nothing; empty content clears the text.
     */
    public static void setCommentSensitive(Context context, TextView textView, String content, Integer type, boolean isHy) {
        if (!TextUtils.isEmpty(content) && textView != null) {
            String imageStr = "";
            if (type != null && type.intValue() == 2) {
                imageStr = "" + "<img style=\"padding-bottom: 10px;\" src=\"2131231376\"  />";
            } else if (type != null && type.intValue() == 5) {
                imageStr = "" + "<img style=\"padding-bottom: 10px;\" src=\"2131231359\"  />";
            }
            String imgHtml = "" + imageStr + "  <img style='padding-bottom: 10px;margin-left: 10px;' src=\"2131231293\"  />";
            if (isHy) {
                imgHtml = imgHtml + "  <img style='padding-bottom: 10px;margin-left: 10px;' src=\"2131231383\"  />";
            }
            String imgHtml2 = imgHtml + " ";
            Spanned spanned = Html.fromHtml(imgHtml2 + content, new MyImageGetter(context, textView), null);
            // All spans are swapped here, so images inside content are baseline-aligned as well,
            // unlike in setCommentOrigin.
            if (spanned instanceof SpannableStringBuilder) {
                ImageSpan[] imgSpans =
                        spanned.getSpans(0, spanned.length(), ImageSpan.class);
                if (imgSpans != null && imgSpans.length > 0) {
                    for (int i = 0; i < imgSpans.length; i++) {
                        ImageSpan imgSpan = imgSpans[i];
                        // 获取原图片的起止
                        int start = spanned.getSpanStart(imgSpan);
                        int end = spanned.getSpanEnd(imgSpan);
                        Drawable imgDrawable = imgSpan.getDrawable();
                        // 设置成基线对齐
                        ImageSpan newImgSpan = new ImageSpan(imgDrawable, ImageSpan.ALIGN_BASELINE);
                        ((SpannableStringBuilder) spanned).setSpan(newImgSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        ((SpannableStringBuilder) spanned).removeSpan(imgSpan);
                    }
                }
            }
            if (spanned != null) {
                textView.setText(spanned);
            }
        } else if (textView != null) {
            textView.setText("");
        }
    }

    /**
     * Saves base64 data as a file in the public Download folder and reports the outcome by toast.
     * A "data:" prefix up to the first comma is removed first. Decoding runs before the try block,
     * so invalid base64 throws IllegalArgumentException to the caller instead of showing the
     * failure toast. An existing file with the same name is overwritten.
     */
    public static void downLoadFileBase64(String base64Data, String classificationName, String suffixName, Activity activity) {
        if (base64Data.startsWith("data:")) {
            String[] base64s = base64Data.split(",");
            if (base64s.length > 1) {
                base64Data = base64s[1];
            }
        }
        byte[] bytes = android.util.Base64.decode(base64Data, android.util.Base64.DEFAULT);
        String path = Environment.getExternalStoragePublicDirectory("/Download").getAbsolutePath();
        final File imageFile = new File(path, classificationName + suffixName);
        try {
            // Comparing canonical paths rejects a name that resolves outside the folder, such as
            // "../x". The IOException thrown ends in the failure toast, and nothing is written.
            if (!isInsideDir(new File(path), imageFile)) {
                throw new IOException("Invalid file name: " + classificationName + suffixName);
            }
            FileOutputStream fos = new FileOutputStream(imageFile);
            // The inner finally closes the stream even when the write fails; that failure then
            // reaches the outer catch and its toast.
            try {
                fos.write(bytes);
            } finally {
                fos.close();
            }
            if (imageFile.exists()) {
                // Requests a media scan of the new file so the media store picks it up.
                MediaScannerConnection.scanFile(activity, new String[]{imageFile.getAbsolutePath()}, new String[]{suffixName}, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Scanned ");
                        sb.append(path);
                        sb.append(":");
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("-> uri=");
                        sb2.append(uri);
                    }
                });
                final String picPath = imageFile.getAbsolutePath();
                // runOnUiThread shows the success toast on the UI thread whatever thread wrote the
                // file.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CommonManager.showShortToast("已下载到 " + picPath);
                    }
                });
            }
        } catch (Exception e) {
            ToastUtils.showText("下载失败: " + e.getMessage());
        }
    }

    /**
     * Canonical paths resolve "..", "." and symbolic links before the compare. Appending a
     * separator to the base stops a sibling whose name merely starts with the same text: base
     * "/d/Download" with target "/d/Download2/x" gives false. The folder itself also gives false,
     * since it lacks the trailing separator.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        String target = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.startsWith(prefix);
    }

    /**
     * Tries the fingerprint check first, when fingerprintManager.isAvailable() and
     * UserSession.isFingerEnabled() are both true. On success an EventMsg "finger_verify_success"
     * goes out on the default EventBus. Otherwise, if CommonManager.isGestureEnabled() is true,
     * UnlockGesturePasswordActivity is started. With neither, nothing happens.
     */
    public static void fingerAuth(Activity context) {
        FingerprintManager fingerprintManager = FingerprintManager.getInstance(context);
        if (fingerprintManager.isAvailable() && UserSession.isFingerEnabled()) {
            fingerprintManager.authenticate(new FingerprintManager.FingerprintCallback() {
                // Each outcome shows its own toast, but only success posts an event, so
                // subscribers hear nothing on cancel, error or failure.
                @Override
                public void onSucceeded() {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("finger_verify_success"));
                    Toast.makeText(context, "指纹验证成功", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onCancel() {
                    Toast.makeText(context, "onCancel", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(int code, String message) {
                    Toast.makeText(context, "指纹验证出错", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailed() {
                    Toast.makeText(context, "指纹验证失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onUsePassword() {
                }
            });
        } else if (CommonManager.isGestureEnabled()) {
            context.startActivity(new Intent(context, UnlockGesturePasswordActivity.class));
        }
    }

    /**
     * isDestroyed needs API 17, hence the annotation. Glide throws when asked to start a load for
     * a destroyed activity, so the check turns that case into no load at all.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void glideAvatarLoad(Activity activity, String url, ImageView imageView, int defaultRes) {
        if (!activity.isDestroyed()) {
            // The loaded bitmap is centre-cropped, then wrapped in a circular
            // RoundedBitmapDrawable inside setResource. Only that bitmap passes through
            // setResource; the placeholder and error drawable, the same resource here, are shown
            // as they are, not made circular.
            Glide.with(activity).asBitmap().load(url).placeholder(defaultRes).error(defaultRes).centerCrop().into(new com.bumptech.glide.request.target.BitmapImageViewTarget(imageView) {
                @Override
                public void setResource(Bitmap bitmap) {
                    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(activity.getResources(), bitmap);
                    drawable.setCircular(true);
                    imageView.setImageDrawable(drawable);
                }
            });
        }
    }

    /**
     * Pads the bottom of edit by the part of the root view below the visible display frame, which
     * grows when the soft keyboard opens. The padding goes back to 0 when that height returns to
     * 0. Each call adds a global-layout listener that nothing here removes, so one call per window
     * is enough. setPadding also sets edit's left, top and right padding to 0.
     */
    public static void setEditTextTop(FragmentActivity activity, View edit) {
        View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                // Example: a root view 2200 px high and a visible frame ending at 1400 give 800 px
                // of bottom padding.
                int height = decorView.getRootView().getHeight() - r.bottom;
                if (height != 0) {
                    if (edit.getPaddingBottom() != height) {
                        edit.setPadding(0, 0, 0, height);
                    }
                } else if (edit.getPaddingBottom() != 0) {
                    edit.setPadding(0, 0, 0, 0);
                }
            }
        });
    }

    /**
     * Applies the same bottom padding to the activity's content view instead of one field, and
     * switches its background between two colour resources: color_background while the hidden
     * height is non-zero, color_00000000 when it is 0. The colour is set once here so it is in
     * place before the first layout callback.
     */
    public static void setEditTextTop(FragmentActivity activity) {
        View decorView = activity.getWindow().getDecorView();
        View contentView = activity.findViewById(android.R.id.content);
        contentView.setBackgroundColor(activity.getResources().getColor(R.color.color_background));
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(getGlobalLayoutListener(activity, decorView, contentView));
    }

    /**
     * The listener keeps references to the activity, the decor view and the content view for as
     * long as it stays registered on the view tree observer.
     */
    private static ViewTreeObserver.OnGlobalLayoutListener getGlobalLayoutListener(FragmentActivity context, View decorView, View contentView) {
        return new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int height = decorView.getRootView().getHeight() - r.bottom;
                if (height != 0) {
                    contentView.setBackgroundColor(context.getResources().getColor(R.color.color_background));
                    if (contentView.getPaddingBottom() != height) {
                        contentView.setPadding(0, 0, 0, height);
                    }
                } else {
                    contentView.setBackgroundColor(context.getResources().getColor(R.color.color_00000000));
                    if (contentView.getPaddingBottom() != 0) {
                        contentView.setPadding(0, 0, 0, 0);
                    }
                }
            }
        };
    }

    /**
     * Scrolls root so the bottom of editLayout lines up with the bottom of the visible frame when
     * more than 100 px of the root are hidden, and scrolls back to 0 otherwise. Like the padding
     * helpers above, it adds a listener on each call.
     */
    public static void controlKeyboardLayout(View root, View editLayout) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                root.getWindowVisibleDisplayFrame(rect);
                // scroll the edit layout above the soft keyboard when it is shown
                if (root.getRootView().getHeight() - rect.bottom > 100) {
                    int[] location = new int[2];
                    editLayout.getLocationInWindow(location);
                    // Example: editLayout ending at y = 1500 in the window and a visible frame
                    // ending at 1200 give a scroll of 300 px.
                    int scrollHeight = location[1] + editLayout.getHeight() - rect.bottom;
                    root.scrollTo(0, scrollHeight);
                } else {
                    root.scrollTo(0, 0);
                }
            }
        });
    }

    public static void showSoftKeyboard(@NonNull Context context, @NonNull EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The focus request comes first because the input method opens only
        // for the view that holds focus.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Flags 0 hides the keyboard however it was opened. The window token comes from editText, so a
     * detached view has no token and nothing is hidden.
     */
    public static void hideSoftKeyboard(@NonNull Context context, @NonNull EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * HIDE_NOT_ALWAYS leaves the keyboard up when it was opened with SHOW_FORCED.
     */
    public static void colseSoftInput(FragmentActivity activity) {
        // With no focused view, nothing is hidden.
        if (activity.getCurrentFocus() != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void openSoftInputFromWindow(FragmentActivity activity, EditText editText) {
        editText.requestFocus();
        // Shows the keyboard when the window gains focus.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * Sets a grid of spanCount columns whose layout manager never scrolls vertically, adds spacing
     * of space dp converted to pixels by CommonManager.dipToPx, and attaches the adapter. Each
     * call adds another decoration, so calling it twice on one RecyclerView doubles the spacing.
     */
    public static void initRecyclerGridView(Context context, RecyclerView recyclerView, CommonAdapter commonAdapter, int spanCount, float space) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, CommonManager.dipToPx(space), false));
        // Keeping the RecyclerView unfocusable stops it from taking focus when it is laid out.
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(commonAdapter);
    }

    /**
     * Same as the overload above, except that vertical scrolling follows the scroll argument
     * instead of being off.
     */
    public static void initRecyclerGridView(Context context, RecyclerView recyclerView, CommonAdapter commonAdapter, int spanCount, float space, boolean scroll) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount) {
            @Override
            public boolean canScrollVertically() {
                return scroll;
            }
        });
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, CommonManager.dipToPx(space), false));
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(commonAdapter);
    }

    /**
     * Formats a millisecond time with formatDate, or with date_format when formatDate is empty, in
     * the default time zone. Null time gives "". An invalid pattern makes SimpleDateFormat throw
     * IllegalArgumentException, which is caught and also gives "".
     */
    public static String getDateStringToLong(Long time, String formatDate) {
        String str = "";
        if (time == null) {
            return str;
        }
        Date date = new Date(time.longValue());
        try {
            if (TextUtils.isEmpty(formatDate)) {
                formatDate = date_format;
            }
            return new SimpleDateFormat(formatDate).format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return str;
        }
    }

    /**
     * Walks the installed packages and returns true as soon as either of two package names is
     * found; the loop stops at the first hit. With no match, or a null list, it returns false.
     */
    public static boolean isQQInstall(Context context) {
        boolean flagForTim = false;
        boolean flag = false;
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);
        if (packageInfoList != null) {
            int i = 0;
            while (true) {
                if (i < packageInfoList.size()) {
                    String packageNameTemp = packageInfoList.get(i).packageName;
                    if (packageNameTemp.equals("com.tencent.mobileqq")) {
                        flag = true;
                        break;
                    } else if (packageNameTemp.equals("com.tencent.tim")) {
                        flagForTim = true;
                        break;
                    } else {
                        i++;
                    }
                } else {
                    break;
                }
            }
        }
        return flag || flagForTim;

    }

    /**
     * Same scan as above, for a single package name, returning at the first match.
     */
    public static boolean isWXInstall(Context context) {
        boolean flag = false;
        List<PackageInfo> packagesInfoList = context.getPackageManager().getInstalledPackages(0);
        if (packagesInfoList != null) {
            int i = 0;
            while (true) {
                if (i >= packagesInfoList.size()) {
                    break;
                } else if (packagesInfoList.get(i).packageName.equals("com.tencent.mm")) {
                    return true;
                } else {
                    i++;
                }
            }
        }
        return flag;
    }

    /**
     * Reports the app-level notification switch through NotificationManagerCompat; per-channel
     * settings are not checked.
     */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * getGlobalVisibleRect returns false when the view is not attached, not shown or fully
     * clipped. The size checks also reject a visible part that has zero width or height.
     */
    public static boolean isViewVisible(View view) {
        Rect rect = new Rect();
        return view.getGlobalVisibleRect(rect) && rect.height() > 0 && rect.width() > 0;
    }

    /**
     * Type 1 is Animation.RELATIVE_TO_SELF, so every delta is a fraction of the view's own size;
     * here every from and to fraction is 0 (-0.0f equals 0.0f). Visibility changes right after
     * startAnimation, not when the 500 ms end.
     */
    public static void hiddenAnimation(View view) {
        TranslateAnimation animation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -0.0f);
        animation.setDuration(500L);
        view.startAnimation(animation);
        view.setVisibility(View.GONE);
    }

    /**
     * Counterpart of hiddenAnimation: same zero deltas and duration, with the view made VISIBLE at
     * once.
     */
    public static void showAnimation(View view) {
        TranslateAnimation animation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, -0.0f, 1, 0.0f);
        animation.setDuration(500L);
        view.startAnimation(animation);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * true limits the text to 3 lines with an ellipsis at the end. false lifts the line limit but
     * leaves the ellipsize setting from an earlier call in place.
     */
    public static void setSimple(TextView textView, boolean flag) {
        if (flag) {
            textView.setMaxLines(3);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            return;
        }
        textView.setMaxLines(Integer.MAX_VALUE);
    }

    /**
     * Parses a JSON array of strings. Gson builds an ArrayList for a List type, which is what
     * makes the cast hold. Malformed JSON throws JsonSyntaxException, the JSON text "null" gives
     * null, and null or empty input gives a new empty list.
     */
    public static ArrayList<String> getArrayFromStr(String str) {
        if (!TextUtils.isEmpty(str)) {
            return (ArrayList) new Gson().fromJson(str, new com.google.gson.reflect.TypeToken<List<String>>() {
            }.getType());
        }
        return new ArrayList<>();
    }

    /**
     * A null object gives null, not the text "null".
     */
    public static String getJsonStr(Object obj) {
        if (obj != null) {
            return new Gson().toJson(obj);
        }
        return null;
    }

    /**
     * Null or empty input gives null; malformed JSON throws JsonSyntaxException.
     */
    public static <T> T getObjectFromStr(String str, Class<T> cls) {
        if (!TextUtils.isEmpty(str)) {
            return new Gson().fromJson(str, cls);
        }
        return null;
    }

    /**
     * Uses the one-argument URLEncoder.encode, which takes the platform default charset (UTF-8 on
     * Android): "a b&c" becomes "a+b%26c". Null or empty input gives "".
     */
    public static String getEncode(String str) {
        if (!TextUtils.isEmpty(str)) {
            return URLEncoder.encode(str);
        }
        return "";
    }

    /**
     * These manufacturer checks compare Build.MANUFACTURER with a fixed name, ignoring case. One
     * of them also accepts a match on Build.BRAND.
     */
    public static boolean isVIVO() {
        if ("vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        }
        return false;
    }

    public static boolean isOppo() {
        if ("OPPO".equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        }
        return false;
    }

    public static boolean isMeiZu() {
        if ("Meizu".equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        }
        return false;
    }

    /**
     * Matches on brand or on manufacturer, so a device that reports the name in only one of the
     * two still passes.
     */
    public static boolean isHonor() {
        String brand = Build.BRAND;
        String manufacturer = Build.MANUFACTURER;
        StringBuilder sb = new StringBuilder();
        sb.append(" brand ");
        sb.append(brand);
        StringBuilder sb2 = new StringBuilder();
        sb2.append(" manufacturer ");
        sb2.append(manufacturer);
        return "HONOR".equalsIgnoreCase(brand) || "HONOR".equalsIgnoreCase(manufacturer);
    }

    public static boolean isHuawei() {
        if ("huawei".equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        }
        return false;
    }

    public static boolean isXiaomi() {
        if ("Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        }
        return false;
    }

    public static <T> List<T> jsonToBean(String str) {
        return (List) new Gson().fromJson(str, new com.google.gson.reflect.TypeToken<List<T>>() {
        }.getType());
    }

    /**
     * Like getJsonStr, except that null gives "" and the JSON is also printed to standard output.
     */
    public static String beanToJson(Object obj) {
        if (obj != null) {
            String message = new Gson().toJson(obj);
            System.out.println(message);
            return message;
        }
        return "";
    }

    /**
     * Returns the throwable's full stack trace, causes included, as text, and closes the writer in
     * finally. A null argument throws NullPointerException.
     */
    public static String getStackTrace(Throwable r) {
        StringWriter result = new StringWriter();
        PrintWriter printWriter = new PrintWriter(result);
        try {
            r.printStackTrace(printWriter);
            return result.toString();
        } finally {
            printWriter.close();
        }
    }

    /**
     * Null gives null. Closing a ByteArrayOutputStream has no effect, so toString still returns
     * everything written, decoded with the platform default charset.
     */
    public static String exception(Throwable r) throws IOException {
        if (r == null) {
            return null;
        }
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        try {
            r.printStackTrace(new PrintStream(result));
        } finally {
            result.close();
        }
        return result.toString();
    }

    /**
     * Deep-copies by Java serialization: the list and everything it reaches are written to a byte
     * array and read back. References shared between elements stay shared inside the copy. Any
     * element that is not Serializable ends in NotSerializableException, which is printed, and
     * null is returned.
     */
    public static <T> List<T> depCopy(List<T> src) {
        List<T> dest = null;
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            dest = (List) in.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return dest;
    }

    /**
     * Java picks this overload for an ArrayList argument because it is more specific. It does the
     * same round trip and also returns null on failure.
     */
    public static <T> ArrayList<T> depCopy(ArrayList<T> src) {
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            return (ArrayList) in.readObject();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * android.icu.text.SimpleDateFormat exists only from API 24 (N), hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static String getStringTime(int day) {
        // Starts from now in the default time zone and steps back by a span chosen by day. Codes 0
        // to 4 go back 1, 2, 3, 6 and 12 hours. Codes 5 to 11 go back 1, 7, 30, 8, 90, 180 and 360
        // days, 13 goes back 100 days, and 18 goes back 540 days. Any other value, 12 included,
        // keeps the current time. The output uses the same layout as date_format.
        Calendar calendar = Calendar.getInstance();
        switch (day) {
            case 0:
                // Calendar is lenient by
                // default, so values below the range roll back across days and months. At 00:30 on
                // the first of a month, going back 1 hour sets hour -1, which reads back as 23:30
                // on the last day of the previous month.
                calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) - 1);
                break;
            case 1:
                calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) - 2);
                break;
            case 2:
                calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) - 3);
                break;
            case 3:
                calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) - 6);
                break;
            case 4:
                calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) - 12);
                break;
            case 5:
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1);
                break;
            case 6:
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 7);
                break;
            case 7:
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 30);
                break;
            case 8:
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 8);
                break;
            case 9:
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 90);
                break;
            case 10:
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 180);
                break;
            case 11:
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 360);
                break;
            case 13:
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 100);
                break;
            case 18:
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 540);
                break;
        }
        return new android.icu.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
    }

    /**
     * Null and "" both give "".
     */
    public static String checkEmpty(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * Null becomes 0.
     */
    public static Integer checkEmptyInt(Integer integer) {
        return integer == null ? 0 : integer;
    }

    /**
     * Null becomes false.
     */
    public static Boolean checkEmptyBoolean(Boolean aBoolean) {
        return aBoolean == null ? false : aBoolean;
    }

    /**
     * Copies saved search settings from defsSet onto sentiCondition in place and returns that same
     * object; if either argument is null, sentiCondition comes back untouched. A setting is copied
     * only when it is non-null, or for text when CommonManager.isNotEmpty accepts it, so values
     * already in sentiCondition survive otherwise. Numbers become decimal strings. Some keys
     * change name: followersCountFrom/To to fansLevelStart/End, sourceWebType to origin,
     * searchRootMultiple to searchRootWbMultiple.
     */
    public static SentiCondition setSentiCondition(SentiCondition sentiCondition, UserSearchSet defsSet) {
        if (defsSet != null && sentiCondition != null) {
            if (defsSet.getInformationContentType() != null) {
                sentiCondition.setInformationContentType(defsSet.getInformationContentType());
            }
            // The three origin-type lists are copied only when YqtApplication.isNewType() is true.
            // Each comma list is split, so "a,,b," gives ["a", "", "b"] because split drops
            // trailing empty strings. The result is copied into an ArrayList because the list from
            // Arrays.asList has a fixed size.
            if (YqtApplication.getInstance.isNewType()) {
                if (!TextUtils.isEmpty(defsSet.getOriginTypeFirst())) {
                    List<String> list = Arrays.asList(defsSet.getOriginTypeFirst().split(","));
                    sentiCondition.setOriginTypeFirstList(new ArrayList<>(list));
                }
                if (!TextUtils.isEmpty(defsSet.getOriginTypeSecond())) {
                    List<String> list = Arrays.asList(defsSet.getOriginTypeSecond().split(","));
                    sentiCondition.setOriginTypeSecondList(new ArrayList<>(list));
                }
                if (!TextUtils.isEmpty(defsSet.getOriginTypeThird())) {
                    List<String> list = Arrays.asList(defsSet.getOriginTypeThird().split(","));
                    sentiCondition.setOriginTypeThirdList(new ArrayList<>(list));
                }
            }
            if (defsSet.getRefreshSwitch() != null) {
                sentiCondition.setRefreshSwitch(defsSet.getRefreshSwitch());
            }
            // A matching mode of 0 is sent as "3". Any other value goes through as its decimal
            // string, so 2 gives "2".
            if (defsSet.getMatchingMode() == 0) {
                sentiCondition.setMatchingMode("3");
            } else {
                sentiCondition.setMatchingMode(String.valueOf(defsSet.getMatchingMode()));
            }
            if (defsSet.getMediaLevelSwitch() != null) {
                sentiCondition.setMediaLevelSwitch(defsSet.getMediaLevelSwitch());
            }
            if (defsSet.getDistinctFilter() != null) {
                sentiCondition.setDistinctFilter(defsSet.getDistinctFilter());
            }
            if (defsSet.getRumorSwitch() != null) {
                sentiCondition.setRumorSwitch(defsSet.getRumorSwitch());
            }
            if (defsSet.getIsAiIdentify() != null) {
                sentiCondition.setIsAiIdentify(defsSet.getIsAiIdentify());
            }
            if (defsSet.getDataView() != null) {
                sentiCondition.setDataView(defsSet.getDataView());
            }
            if (defsSet.getOcrContentType() != null) {
                sentiCondition.setOcrContentType(defsSet.getOcrContentType());
            }
            if (defsSet.getUserOriginTypeFirst() != null) {
                sentiCondition.setUserOriginTypeFirst(defsSet.getUserOriginTypeFirst());
            }
            if (CommonManager.isNotEmpty(defsSet.getTimeDomain())) {
                sentiCondition.setTimeDomain(defsSet.getTimeDomain());
            }
            // Start and end dates are copied only when the time domain equals "11" by
            // CommonManager.isEqualNonEmpty. Other time domains leave the existing start and end
            // untouched.
            if (CommonManager.isEqualNonEmpty(defsSet.getTimeDomain(), "11")) {
                sentiCondition.setStartTime(defsSet.getSearchStartDate());
                sentiCondition.setEndTime(defsSet.getSearchEndDate());
            }
            if (CommonManager.isNotEmpty(defsSet.getSourceWebType())) {
                sentiCondition.setOrigin(defsSet.getSourceWebType());
            }
            // order, sort and the other numeric settings below are stored as strings;
            // setSentiNewCondition later turns such strings back into ints.
            if (defsSet.getOrder() != null) {
                sentiCondition.setOrder(String.valueOf(defsSet.getOrder()));
            }
            if (defsSet.getSort() != null) {
                sentiCondition.setSort(String.valueOf(defsSet.getSort()));
            }
            if (CommonManager.isNotEmpty(defsSet.getAttributeCheck())) {
                sentiCondition.setAttributeCheck(defsSet.getAttributeCheck());
            }
            if (defsSet.getPostStatus() != null) {
                sentiCondition.setPostStatus("" + defsSet.getPostStatus());
            }
            if (CommonManager.isNotEmpty(defsSet.getNewlstSelect())) {
                sentiCondition.setNewlstSelect(Utils.checkEmpty(defsSet.getNewlstSelect()));
            }
            if (defsSet.getAccurateSwitch() != null) {
                sentiCondition.setAccurateSwitch(String.valueOf(defsSet.getAccurateSwitch()));
            }
            if (defsSet.getComblineflg() != null) {
                sentiCondition.setComblineflg(String.valueOf(defsSet.getComblineflg()));
            }

            if (defsSet.getDuplicateShowMultiple() != null) {
                sentiCondition.setDuplicateShowMultiple(defsSet.getDuplicateShowMultiple());
            }
            if (defsSet.getIsRoot() != null) {
                sentiCondition.setIsRoot(String.valueOf(defsSet.getIsRoot()));
            }
            if (defsSet.getBloggerAuth() != null) {
                sentiCondition.setBloggerAuth(String.valueOf(defsSet.getBloggerAuth()));
            }
            if (defsSet.getFollowersCountFrom() != null) {
                sentiCondition.setFansLevelStart(String.valueOf(defsSet.getFollowersCountFrom()));
            }
            if (defsSet.getFollowersCountTo() != null) {
                sentiCondition.setFansLevelEnd(String.valueOf(defsSet.getFollowersCountTo()));
            }
            if (defsSet.getSensitiveWordsFrom() != null) {
                sentiCondition.setSensitiveWordsFrom(String.valueOf(defsSet.getSensitiveWordsFrom()));
            }
            if (defsSet.getInvolveWay() != null) {
                sentiCondition.setInvolveWay(String.valueOf(defsSet.getInvolveWay()));
            }
            if (CommonManager.isNotEmpty(defsSet.getKeywordProvince())) {
                sentiCondition.setKeywordProvince(defsSet.getKeywordProvince());
            }
            if (defsSet.getWeiboType() != null) {
                sentiCondition.setWeiboType(String.valueOf(defsSet.getWeiboType()));
            }
            if (defsSet.getExcludeTag() != null) {
                sentiCondition.setExcludeTag(defsSet.getExcludeTag());
            }
            if (defsSet.getDirectTag() != null) {
                sentiCondition.setDirectTag(defsSet.getDirectTag());
            }
            if (defsSet.getBarrageFlag() != null) {
                sentiCondition.setBarrageFlag(defsSet.getBarrageFlag());
            }
            if (defsSet.getVideoDuration() != null) {
                sentiCondition.setVideoDuration(defsSet.getVideoDuration());
            }
            if (defsSet.getForwardWeibo() != null) {
                sentiCondition.setForwardWeibo(defsSet.getForwardWeibo());
            }
            if (defsSet.getInvolveWayCheck() != null) {
                sentiCondition.setInvolveWayCheck(defsSet.getInvolveWayCheck());
            }
            if (defsSet.getAccountMonitorVerifiedTypeList() != null) {
                sentiCondition.setAccountMonitorVerifiedTypeList(defsSet.getAccountMonitorVerifiedTypeList());
            }
            if (CommonManager.isNotEmpty(defsSet.getBloggerAuthenticationStatusMultiple())) {
                sentiCondition.setBloggerAuthenticationStatusMultiple(defsSet.getBloggerAuthenticationStatusMultiple());
            }
            if (CommonManager.isNotEmpty(defsSet.getWeiboTypeMultiple())) {
                sentiCondition.setWeiboTypeMultiple(defsSet.getWeiboTypeMultiple());
            }
            if (CommonManager.isNotEmpty(defsSet.getSearchRootMultiple())) {
                sentiCondition.setSearchRootWbMultiple(defsSet.getSearchRootMultiple());
            }
            if (CommonManager.isNotEmpty(defsSet.getWebsiteWeight())) {
                sentiCondition.setWebsiteWeight(defsSet.getWebsiteWeight());
            }


        }
        return sentiCondition;
    }

    public static AppVersionType getAppVersion() {
        return AppVersionType.YQT;
    }

    /**
     * Removes suffix once if text ends with it, so "report.pdf.pdf" with ".pdf" gives
     * "report.pdf". An empty suffix leaves text unchanged. Null or empty text gives "", and a null
     * suffix throws NullPointerException.
     */
    public static String getSubstringEnd(String text, String suffix) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        if (text.endsWith(suffix)) {
            return text.substring(0, text.length() - suffix.length());
        }
        return text;
    }

    /**
     * With a non-empty number: if the installed-client check passes, an ACTION_VIEW intent opens a
     * chat URI built from the number; otherwise a toast asks the user to install the client. An
     * empty number does nothing. If no app handles the URI, startActivity throws
     * ActivityNotFoundException, which is not caught.
     */
    public static void startJumpQQ(Context mContext, String qqNum) {
        if (!TextUtils.isEmpty(qqNum)) {
            if (isQQInstall(mContext)) {
                String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qqNum;
                mContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return;
            }
            ToastUtils.showText("请安装QQ客户端");
        }
    }

    public static void i(String tip, String str) {
        int chunkLen = 2001 - tip.length();
        while (str.length() > chunkLen) {
            String subStr = str.substring(0, chunkLen);
            str = str.substring(chunkLen);
        }
    }

    /**
     * Maps the throwable's type to one toast: connection failure or unknown host, a timeout of
     * either the concurrent or the socket kind, JSON parse errors, and a server-error message for
     * anything else, null included. The instanceof tests look only at the throwable itself, not
     * its cause, so a wrapped exception falls through to the last branch.
     */
    public static void handleNetError(Throwable throwable) {
        if ((throwable instanceof ConnectException) || (throwable instanceof UnknownHostException)) {
            ToastUtils.showText("网络异常，请检查网络");
        } else if ((throwable instanceof TimeoutException) || (throwable instanceof SocketTimeoutException)) {
            ToastUtils.showText("网络不畅，请稍后再试！");
        } else if (throwable instanceof JsonSyntaxException) {
            ToastUtils.showText("数据解析异常");
        } else {
            ToastUtils.showText("服务端错误");
        }
    }

    /**
     * True when "14" is a trimmed item of either comma list on YqtApplication, checking
     * getAppColumnOrder first. "3, 14 ,6" matches, but "140" does not. Both lists empty gives
     * false.
     */
    public static boolean isHasReply() {
        if (!TextUtils.isEmpty(YqtApplication.getInstance.getAppColumnOrder())) {
            String[] split = YqtApplication.getInstance.getAppColumnOrder().split(",");
            int i = 0;
            while (i < split.length) {
                if (!split[i].trim().equals("14")) {
                    i++;
                } else {
                    return true;
                }
            }
        }
        if (!TextUtils.isEmpty(YqtApplication.getInstance.getAppColumnOrder2())) {
            String[] split2 = YqtApplication.getInstance.getAppColumnOrder2().split(",");
            int i = 0;
            while (i < split2.length) {
                if (!split2[i].trim().equals("14")) {
                    i++;
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same membership test as isHasReply, for the item "6", on the two lists passed in.
     */
    public static boolean showAnalysis(String appColumnOrder, String appColumnOrder2) {
        if (!TextUtils.isEmpty(appColumnOrder)) {
            String[] split = appColumnOrder.split(",");
            int i = 0;
            while (i < split.length) {
                if (!split[i].trim().equals("6")) {
                    i++;
                } else {
                    return true;
                }
            }
        }
        if (!TextUtils.isEmpty(appColumnOrder2)) {
            String[] split2 = appColumnOrder2.split(",");
            int i = 0;
            while (i < split2.length) {
                if (!split2[i].trim().equals("6")) {
                    i++;
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Parses with date_format when format is empty. Unparseable text gives 0 rather than an
     * exception.
     */
    public static long getDateStringToLong(String dateText, String format) throws android.net.ParseException {
        Date stringToDate = stringToDate(dateText, TextUtils.isEmpty(format) ? date_format : format);
        if (stringToDate == null) {
            return 0L;
        }
        return stringToDate.getTime();
    }

    /**
     * Builds a fresh object from sentiCondition. geeSwitch is always 1, even when sentiCondition
     * is null and nothing else is set. Numeric settings held as strings are converted with
     * CommonManager.toIntOrZero. Several fields change name on the way: newlstSelect to
     * presentResult, isRoot to searchRootWb, matchingMode to matchType, sensitiveWordsFrom to
     * userOptions, and postStatus to blogPostsStatus.
     */
    public static SentiNewCondition setSentiNewCondition(SentiCondition sentiCondition) {
        SentiNewCondition newCondition = new SentiNewCondition();
        newCondition.setGeeSwitch(1);
        if (sentiCondition != null) {
            if (sentiCondition.getInformationContentType() != null) {
                newCondition.setInformationContentType(sentiCondition.getInformationContentType());
            }
            // Origin-type lists are passed on only when YqtApplication.isNewType() is true,
            // matching how setSentiCondition fills them.
            if (YqtApplication.getInstance.isNewType()) {
                if (sentiCondition.getOriginTypeFirstList() != null) {
                    newCondition.setOriginTypeFirstList(sentiCondition.getOriginTypeFirstList());
                }
                if (sentiCondition.getOriginTypeSecondList() != null) {
                    newCondition.setOriginTypeSecondList(sentiCondition.getOriginTypeSecondList());
                }
                if (sentiCondition.getOriginTypeThirdList() != null) {
                    newCondition.setOriginTypeThirdList(sentiCondition.getOriginTypeThirdList());
                }
            }
            if (sentiCondition.getSearchType() != null) {
                newCondition.setSearchType(sentiCondition.getSearchType());
            }
            if (!TextUtils.isEmpty(sentiCondition.getSearchSecondKeyword())) {
                newCondition.setSearchSecondKeyword(sentiCondition.getSearchSecondKeyword());
            }
            if (sentiCondition.getDataView() != null) {
                newCondition.setDataView(sentiCondition.getDataView());
            }
            if (sentiCondition.getOcrContentType() != null) {
                newCondition.setOcrContentType(sentiCondition.getOcrContentType());
            }
            if (sentiCondition.getUserOriginTypeFirst() != null) {
                newCondition.setUserOriginTypeFirst(sentiCondition.getUserOriginTypeFirst());
            }
            // Each numeric field below is skipped when its string is null or empty; otherwise it
            // goes through CommonManager.toIntOrZero.
            if (!TextUtils.isEmpty(sentiCondition.getInvolveWay())) {
                newCondition.setInvolveWay(CommonManager.toIntOrZero(sentiCondition.getInvolveWay()));
            }
            if (!TextUtils.isEmpty(sentiCondition.getKeywordId())) {
                newCondition.setKeywordId(CommonManager.toIntOrZero(sentiCondition.getKeywordId()));
            }
            if (!TextUtils.isEmpty(sentiCondition.getOrder())) {
                newCondition.setOrder(CommonManager.toIntOrZero(sentiCondition.getOrder()));
            }
            if (!TextUtils.isEmpty(sentiCondition.getSort())) {
                newCondition.setSort(CommonManager.toIntOrZero(sentiCondition.getSort()));
            }
            if (!TextUtils.isEmpty(sentiCondition.getTimeDomain())) {
                newCondition.setTimeDomain(CommonManager.toIntOrZero(sentiCondition.getTimeDomain()));
            }
            if (!TextUtils.isEmpty(sentiCondition.getStartTime())) {
                newCondition.setStartTime(sentiCondition.getStartTime());
            }
            if (!TextUtils.isEmpty(sentiCondition.getEndTime())) {
                newCondition.setEndTime(sentiCondition.getEndTime());
            }
            if (!TextUtils.isEmpty(sentiCondition.getAttributeCheck())) {
                newCondition.setAttributeCheck(sentiCondition.getAttributeCheck());
            }
            if (!TextUtils.isEmpty(sentiCondition.getOrigin())) {
                // origin is one string here, and it goes into setOrigins.
                newCondition.setOrigins(sentiCondition.getOrigin());
            }
            if (!TextUtils.isEmpty(sentiCondition.getNewlstSelect())) {
                newCondition.setPresentResult(CommonManager.toIntOrZero(sentiCondition.getNewlstSelect()));
            }
            if (!TextUtils.isEmpty(sentiCondition.getAccurateSwitch())) {
                newCondition.setAccurateSwitch(CommonManager.toIntOrZero(sentiCondition.getAccurateSwitch()));
            }
            if (!TextUtils.isEmpty(sentiCondition.getComblineflg())) {
                newCondition.setComblineflg(CommonManager.toIntOrZero(sentiCondition.getComblineflg()));
            }
            if (!TextUtils.isEmpty(sentiCondition.getDuplicateShowMultiple())) {
                newCondition.setDuplicateShowMultiple(sentiCondition.getDuplicateShowMultiple());
            }
            if (!TextUtils.isEmpty(sentiCondition.getIsRoot())) {
                newCondition.setSearchRootWb(CommonManager.toIntOrZero(sentiCondition.getIsRoot()));
            }
            if (!TextUtils.isEmpty(sentiCondition.getBloggerAuth())) {
                newCondition.setBloggerAuth(CommonManager.toIntOrZero(sentiCondition.getBloggerAuth()));
            }
            if (!TextUtils.isEmpty(sentiCondition.getFansLevelStart())) {
                newCondition.setFansLevelStart(CommonManager.toIntOrZero(sentiCondition.getFansLevelStart()));
            }
            if (!TextUtils.isEmpty(sentiCondition.getFansLevelEnd())) {
                newCondition.setFansLevelEnd(CommonManager.toIntOrZero(sentiCondition.getFansLevelEnd()));
            }
            if (!TextUtils.isEmpty(sentiCondition.getMatchingMode())) {
                newCondition.setMatchType(CommonManager.toIntOrZero(sentiCondition.getMatchingMode()));
            }
            if (!TextUtils.isEmpty(sentiCondition.getKeywordProvince())) {
                newCondition.setKeywordProvince(sentiCondition.getKeywordProvince());
            }
            if (!TextUtils.isEmpty(sentiCondition.getTitleHs())) {
                newCondition.setTitleHs(sentiCondition.getTitleHs());
            }
            if (!TextUtils.isEmpty(sentiCondition.getWeiboType())) {
                newCondition.setWeiboType(CommonManager.toIntOrZero(sentiCondition.getWeiboType()));
            }
            if (!TextUtils.isEmpty(sentiCondition.getBloggerAuthenticationStatusMultiple())) {
                newCondition.setBloggerAuthenticationStatusMultiple(sentiCondition.getBloggerAuthenticationStatusMultiple());
            }
            if (!TextUtils.isEmpty(sentiCondition.getWeiboTypeMultiple())) {
                newCondition.setWeiboTypeMultiple(sentiCondition.getWeiboTypeMultiple());
            }
            if (!TextUtils.isEmpty(sentiCondition.getSearchRootWbMultiple())) {
                newCondition.setSearchRootWbMultiple(sentiCondition.getSearchRootWbMultiple());
            }
            if (!TextUtils.isEmpty(sentiCondition.getSensitiveWordsFrom())) {
                newCondition.setUserOptions(CommonManager.toIntOrZero(sentiCondition.getSensitiveWordsFrom()));
            }
            if (!TextUtils.isEmpty(sentiCondition.getPostStatus())) {
                newCondition.setBlogPostsStatus(CommonManager.toIntOrZero(sentiCondition.getPostStatus()));
            }
            if (!TextUtils.isEmpty(sentiCondition.getWebsiteWeight())) {
                newCondition.setWebsiteWeight(sentiCondition.getWebsiteWeight());
            }
            if (sentiCondition.getRefreshSwitch() != null) {
                newCondition.setRefreshSwitch(sentiCondition.getRefreshSwitch());
            }
            if (!TextUtils.isEmpty(sentiCondition.getIndexStartTime())) {
                newCondition.setIndexStartTime(sentiCondition.getIndexStartTime());
            }
            if (!TextUtils.isEmpty(sentiCondition.getIndexEndTime())) {
                newCondition.setIndexEndTime(sentiCondition.getIndexEndTime());
            }
            if (sentiCondition.getMediaLevelSwitch() != null) {
                newCondition.setMediaLevelSwitch(sentiCondition.getMediaLevelSwitch());
            }
            if (sentiCondition.getDistinctFilter() != null) {
                newCondition.setDistinctFilter(sentiCondition.getDistinctFilter());
            }
            if (sentiCondition.getRumorSwitch() != null) {
                newCondition.setRumorSwitch(sentiCondition.getRumorSwitch());
            }
            if (sentiCondition.getIsAiIdentify() != null) {
                newCondition.setIsAiIdentify(sentiCondition.getIsAiIdentify());
            }
            if (sentiCondition.getDirectTag() != null) {
                newCondition.setDirectTag(sentiCondition.getDirectTag());
            }
            if (sentiCondition.getExcludeTag() != null) {
                newCondition.setExcludeTag(sentiCondition.getExcludeTag());
            }
            if (sentiCondition.getForwardWeibo() != null) {
                newCondition.setForwardWeibo(sentiCondition.getForwardWeibo());
            }
            if (sentiCondition.getAccountMonitorVerifiedTypeList() != null) {
                newCondition.setAccountMonitorVerifiedTypeList(sentiCondition.getAccountMonitorVerifiedTypeList());
            }
            if (sentiCondition.getSecondKeywordMatchType() != null) {
                newCondition.setSecondKeywordMatchType(sentiCondition.getSecondKeywordMatchType());
            }
            if (sentiCondition.getInvolveWayCheck() != null) {
                newCondition.setInvolveWayCheck(sentiCondition.getInvolveWayCheck());
            }
            // videoDuration is set without a null test, so a null value in sentiCondition is
            // passed on as null.
            newCondition.setVideoDuration(sentiCondition.getVideoDuration());
            if (sentiCondition.getBarrageFlag() != null) {
                newCondition.setBarrageFlag(sentiCondition.getBarrageFlag());
            }
            // videoDataSwitch is 1 only when UserSession.getUser() is non-null and its
            // isVideoRecognition equals 1; in every other case it is 0.
            if (UserSession.getUser() != null && UserSession.getUser().getIsVideoRecognition() == 1) {
                newCondition.setVideoDataSwitch(1);
            } else {
                newCondition.setVideoDataSwitch(0);
            }
        }
        return newCondition;
    }

    /**
     * Builds a SentiNewCondition in the style of setSentiNewCondition, with geeSwitch 1 even for a
     * null argument, but with a different field set. keyword is also copied, as searchKeyword.
     * These are not carried over: dataView, ocrContentType, userOriginTypeFirst, postStatus,
     * refreshSwitch, the index start and end times, mediaLevelSwitch, distinctFilter, rumorSwitch,
     * isAiIdentify, the direct and exclude tags, forwardWeibo, accountMonitorVerifiedTypeList,
     * involveWayCheck and videoDuration.
     */
    public static SentiNewCondition setFullTextSentiCondition(SentiCondition sentiCondition) {
        SentiNewCondition newCondition = new SentiNewCondition();
        newCondition.setGeeSwitch(1);
        if (sentiCondition != null) {
            if (sentiCondition.getInformationContentType() != null) {
                newCondition.setInformationContentType(sentiCondition.getInformationContentType());
            }
            if (YqtApplication.getInstance.isNewType()) {
                if (sentiCondition.getOriginTypeFirstList() != null) {
                    newCondition.setOriginTypeFirstList(sentiCondition.getOriginTypeFirstList());
                }
                if (sentiCondition.getOriginTypeSecondList() != null) {
                    newCondition.setOriginTypeSecondList(sentiCondition.getOriginTypeSecondList());
                }
                if (sentiCondition.getOriginTypeThirdList() != null) {
                    newCondition.setOriginTypeThirdList(sentiCondition.getOriginTypeThirdList());
                }
            }
            if (!TextUtils.isEmpty(sentiCondition.getKeyword())) {
                newCondition.setSearchKeyword(sentiCondition.getKeyword());
            }
            if (sentiCondition.getSearchType() != null) {
                newCondition.setSearchType(sentiCondition.getSearchType());
            }
            if (!TextUtils.isEmpty(sentiCondition.getSearchSecondKeyword())) {
                newCondition.setSearchSecondKeyword(sentiCondition.getSearchSecondKeyword());
            }
            if (!TextUtils.isEmpty(sentiCondition.getInvolveWay())) {
                newCondition.setInvolveWay(CommonManager.toIntOrZero(sentiCondition.getInvolveWay()));
            }
            if (!TextUtils.isEmpty(sentiCondition.getKeywordId())) {
                newCondition.setKeywordId(CommonManager.toIntOrZero(sentiCondition.getKeywordId()));
            }
            if (!TextUtils.isEmpty(sentiCondition.getOrder())) {
                newCondition.setOrder(CommonManager.toIntOrZero(sentiCondition.getOrder()));
            }
            if (!TextUtils.isEmpty(sentiCondition.getSort())) {
                newCondition.setSort(CommonManager.toIntOrZero(sentiCondition.getSort()));
            }
            if (!TextUtils.isEmpty(sentiCondition.getTimeDomain())) {
                newCondition.setTimeDomain(CommonManager.toIntOrZero(sentiCondition.getTimeDomain()));
            }
            if (!TextUtils.isEmpty(sentiCondition.getStartTime())) {
                newCondition.setStartTime(sentiCondition.getStartTime());
            }
            if (!TextUtils.isEmpty(sentiCondition.getEndTime())) {
                newCondition.setEndTime(sentiCondition.getEndTime());
            }
            if (!TextUtils.isEmpty(sentiCondition.getAttributeCheck())) {
                newCondition.setAttributeCheck(sentiCondition.getAttributeCheck());
            }
            if (!TextUtils.isEmpty(sentiCondition.getOrigin())) {
                newCondition.setOrigins(sentiCondition.getOrigin());
            }
            if (!TextUtils.isEmpty(sentiCondition.getNewlstSelect())) {
                newCondition.setPresentResult(CommonManager.toIntOrZero(sentiCondition.getNewlstSelect()));
            }
            if (!TextUtils.isEmpty(sentiCondition.getAccurateSwitch())) {
                newCondition.setAccurateSwitch(CommonManager.toIntOrZero(sentiCondition.getAccurateSwitch()));
            }
            if (!TextUtils.isEmpty(sentiCondition.getComblineflg())) {
                newCondition.setComblineflg(CommonManager.toIntOrZero(sentiCondition.getComblineflg()));
            }
            if (!TextUtils.isEmpty(sentiCondition.getDuplicateShowMultiple())) {
                newCondition.setDuplicateShowMultiple(sentiCondition.getDuplicateShowMultiple());
            }
            if (!TextUtils.isEmpty(sentiCondition.getIsRoot())) {
                newCondition.setSearchRootWb(CommonManager.toIntOrZero(sentiCondition.getIsRoot()));
            }
            if (!TextUtils.isEmpty(sentiCondition.getBloggerAuth())) {
                newCondition.setBloggerAuth(CommonManager.toIntOrZero(sentiCondition.getBloggerAuth()));
            }
            if (!TextUtils.isEmpty(sentiCondition.getFansLevelStart())) {
                newCondition.setFansLevelStart(CommonManager.toIntOrZero(sentiCondition.getFansLevelStart()));
            }
            if (!TextUtils.isEmpty(sentiCondition.getFansLevelEnd())) {
                newCondition.setFansLevelEnd(CommonManager.toIntOrZero(sentiCondition.getFansLevelEnd()));
            }
            if (!TextUtils.isEmpty(sentiCondition.getMatchingMode())) {
                newCondition.setMatchType(CommonManager.toIntOrZero(sentiCondition.getMatchingMode()));
            }
            if (!TextUtils.isEmpty(sentiCondition.getKeywordProvince())) {
                newCondition.setKeywordProvince(sentiCondition.getKeywordProvince());
            }
            if (!TextUtils.isEmpty(sentiCondition.getTitleHs())) {
                newCondition.setTitleHs(sentiCondition.getTitleHs());
            }
            if (!TextUtils.isEmpty(sentiCondition.getWeiboType())) {
                newCondition.setWeiboType(CommonManager.toIntOrZero(sentiCondition.getWeiboType()));
            }
            if (!TextUtils.isEmpty(sentiCondition.getBloggerAuthenticationStatusMultiple())) {
                newCondition.setBloggerAuthenticationStatusMultiple(sentiCondition.getBloggerAuthenticationStatusMultiple());
            }
            if (!TextUtils.isEmpty(sentiCondition.getWeiboTypeMultiple())) {
                newCondition.setWeiboTypeMultiple(sentiCondition.getWeiboTypeMultiple());
            }
            if (!TextUtils.isEmpty(sentiCondition.getSearchRootWbMultiple())) {
                newCondition.setSearchRootWbMultiple(sentiCondition.getSearchRootWbMultiple());
            }
            if (!TextUtils.isEmpty(sentiCondition.getSensitiveWordsFrom())) {
                newCondition.setUserOptions(CommonManager.toIntOrZero(sentiCondition.getSensitiveWordsFrom()));
            }
            if (!TextUtils.isEmpty(sentiCondition.getWebsiteWeight())) {
                newCondition.setWebsiteWeight(sentiCondition.getWebsiteWeight());
            }
            if (sentiCondition.getBarrageFlag() != null) {
                newCondition.setBarrageFlag(sentiCondition.getBarrageFlag());
            }
            if (sentiCondition.getSecondKeywordMatchType() != null) {
                newCondition.setSecondKeywordMatchType(sentiCondition.getSecondKeywordMatchType());
            }
            // When the user check fails, videoDataSwitch is set to null here, where
            // setSentiNewCondition sets 0.
            if (UserSession.getUser() != null && UserSession.getUser().getIsVideoRecognition() == 1) {
                newCondition.setVideoDataSwitch(1);
            } else {
                newCondition.setVideoDataSwitch(null);
            }
        }
        return newCondition;
    }

    /**
     * Parses str with date_format and prints it again as "MM-dd HH:mm", dropping the year and the
     * seconds. Text that fails to parse becomes 0 ms and prints the epoch instant in the default
     * time zone, not an empty string.
     */
    public static String getDateFormat(String str, String str2, String str3) {
        return getDateStringToLong(Long.valueOf(getDateStringToLong(str, date_format)), "MM-dd HH:mm");
    }

    /**
     * Starts, pauses, resumes or switches speech for item voiceID. HTML is stripped; the first
     * 3000 chars go to voiceContent and the rest to voiceSurplusContent, and onDone feeds the rest
     * in 3000-char chunks, so 7000 chars play as 3000, 3000 and 1000. Play state becomes 2 on
     * speak or resume, 1 on pause, and 0 on error or after the last chunk; each change is posted
     * as "chat_voice_play_state". Exceptions are printed and swallowed.
     */
    public static void showNewVoiceControl(final String voiceContent, final String voiceID) {
        try {
            // Leftover text is cleared first and set again only when this call's text is longer
            // than 3000 chars.
            YqtApplication.getInstance.setVoiceSurplusContent("");
            String content = voiceContent;
            if (!TextUtils.isEmpty(content)) {
                // Markup is removed before measuring, so the 3000-char limit counts visible text,
                // not tags.
                content = Html.fromHtml(content).toString();
                if (content.length() > 3000) {
                    YqtApplication.getInstance.setVoiceSurplusContent(content.substring(3000));
                    content = content.substring(0, 3000);
                }
            }
            // For the same item while the state is 1 or 2, the stored text is kept, so pausing and
            // resuming keep the current chunk. In every other case the new text replaces it.
            if (!TextUtils.isEmpty(YqtApplication.getInstance.getVoiceIndexId())) {
                if (voiceID.equals(YqtApplication.getInstance.getVoiceIndexId())) {
                    if (YqtApplication.getInstance.getVoicePlayState() == 0) {
                        YqtApplication.getInstance.setVoiceContent(content);
                    } else if (YqtApplication.getInstance.getVoicePlayState() == 1) {
                        YqtApplication.getInstance.getVoiceContent();
                    } else if (YqtApplication.getInstance.getVoicePlayState() == 2) {
                        YqtApplication.getInstance.getVoiceContent();
                    }
                } else if (YqtApplication.getInstance.getVoicePlayState() == 0) {
                    YqtApplication.getInstance.setVoiceContent(content);
                } else if (YqtApplication.getInstance.getVoicePlayState() == 1) {
                    YqtApplication.getInstance.setVoiceContent(content);
                } else if (YqtApplication.getInstance.getVoicePlayState() == 2) {
                    YqtApplication.getInstance.setVoiceContent(content);
                }
            } else if (YqtApplication.getInstance.getVoicePlayState() == 0) {
                YqtApplication.getInstance.setVoiceContent(content);
            } else if (YqtApplication.getInstance.getVoicePlayState() == 1) {
                YqtApplication.getInstance.setVoiceContent(content);
            } else if (YqtApplication.getInstance.getVoicePlayState() == 2) {
                YqtApplication.getInstance.setVoiceContent(content);
            }
            // voiceContent2 is whatever text is stored after the branch above. When it is empty,
            // the call ends here without touching the engine or the state.
            final String voiceContent2 = YqtApplication.getInstance.getVoiceContent();
            if (!TextUtils.isEmpty(voiceContent2)) {
                Logger2.log("voiceContent", "voiceContent.length()=" + voiceContent2.length());
                // A new progress listener is set on each call. Its callbacks move onto the UI
                // thread of YqtApplication.currentActivity before they change state or post
                // events.
                YqtApplication.getInstance.getWhyTTS().setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                    }

                    // An engine error sets state 0 and posts it; the leftover text is not touched.
                    @Override
                    public void onError(String utteranceId) {
                        YqtApplication.currentActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                YqtApplication.getInstance.setVoicePlayState(0);
                                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("chat_voice_play_state", Integer.valueOf(YqtApplication.getInstance.getVoicePlayState()), ""));
                            }
                        });
                    }

                    @Override
                    public void onDone(final String utteranceId) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("utteranceId=");
                        sb.append(utteranceId);
                        YqtApplication.currentActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Logger2.log("voiceContent", "------onDone");
                                // Continues the reading. With no leftover, playback is over and
                                // state 0 is posted. With more than 3000 chars left, the next 3000
                                // are spoken and cut from the leftover. Otherwise the whole
                                // leftover is spoken and cleared. Every chunk is spoken under the
                                // same voiceID.
                                if (TextUtils.isEmpty(YqtApplication.getInstance.getVoiceSurplusContent())) {
                                    YqtApplication.getInstance.setVoicePlayState(0);
                                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("chat_voice_play_state", Integer.valueOf(YqtApplication.getInstance.getVoicePlayState()), ""));
                                } else if (YqtApplication.getInstance.getVoiceSurplusContent().length() > 3000) {
                                    YqtApplication.getInstance.setVoiceContent(YqtApplication.getInstance.getVoiceSurplusContent().substring(0, 3000));
                                    YqtApplication.getInstance.setVoiceSurplusContent(YqtApplication.getInstance.getVoiceSurplusContent().substring(3000, YqtApplication.getInstance.getVoiceSurplusContent().length()));
                                    YqtApplication.getInstance.getWhyTTS().speak(YqtApplication.getInstance.getVoiceContent(), voiceID);
                                    YqtApplication.getInstance.setVoicePlayState(2);
                                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("chat_voice_play_state", Integer.valueOf(YqtApplication.getInstance.getVoicePlayState()), ""));
                                } else {
                                    YqtApplication.getInstance.getWhyTTS().speak(YqtApplication.getInstance.getVoiceSurplusContent(), voiceID);
                                    YqtApplication.getInstance.setVoiceSurplusContent("");
                                    YqtApplication.getInstance.setVoicePlayState(2);
                                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("chat_voice_play_state", Integer.valueOf(YqtApplication.getInstance.getVoicePlayState()), ""));
                                }
                            }
                        });
                    }
                });
                // Same item as last time: state 0 speaks the stored text, 1 resumes, and 2 pauses,
                // so a repeat call on the playing item toggles it. Different item: speech restarts
                // with the new text whatever the state. No item recorded yet: 0 speaks, 1 resumes,
                // 2 pauses.
                if (!TextUtils.isEmpty(YqtApplication.getInstance.getVoiceIndexId())) {
                    if (CommonManager.isEqualNonEmpty(voiceID, YqtApplication.getInstance.getVoiceIndexId())) {
                        if (YqtApplication.getInstance.getVoicePlayState() == 0) {
                            YqtApplication.getInstance.setVoicePlayState(2);
                            YqtApplication.getInstance.setVoiceContent(voiceContent2);
                            YqtApplication.getInstance.getWhyTTS().speak(voiceContent2, voiceID);
                        } else if (YqtApplication.getInstance.getVoicePlayState() == 1) {
                            YqtApplication.getInstance.setVoicePlayState(2);
                            YqtApplication.getInstance.getWhyTTS().resume();
                        } else if (YqtApplication.getInstance.getVoicePlayState() == 2) {
                            YqtApplication.getInstance.setVoicePlayState(1);
                            YqtApplication.getInstance.getWhyTTS().pause();
                        }
                    } else if (YqtApplication.getInstance.getVoicePlayState() == 0) {
                        YqtApplication.getInstance.setVoicePlayState(2);
                        YqtApplication.getInstance.setVoiceContent(voiceContent2);
                        YqtApplication.getInstance.getWhyTTS().speak(voiceContent2, voiceID);
                    } else if (YqtApplication.getInstance.getVoicePlayState() == 1) {
                        YqtApplication.getInstance.setVoicePlayState(2);
                        YqtApplication.getInstance.setVoiceContent(voiceContent2);
                        YqtApplication.getInstance.getWhyTTS().speak(voiceContent2, voiceID);
                    } else if (YqtApplication.getInstance.getVoicePlayState() == 2) {
                        YqtApplication.getInstance.setVoicePlayState(2);
                        YqtApplication.getInstance.setVoiceContent(voiceContent2);
                        YqtApplication.getInstance.getWhyTTS().speak(voiceContent2, voiceID);
                    }
                } else if (YqtApplication.getInstance.getVoicePlayState() == 0) {
                    YqtApplication.getInstance.setVoicePlayState(2);
                    YqtApplication.getInstance.setVoiceContent(voiceContent2);
                    YqtApplication.getInstance.getWhyTTS().speak(voiceContent2, voiceID);
                } else if (YqtApplication.getInstance.getVoicePlayState() == 1) {
                    YqtApplication.getInstance.setVoicePlayState(2);
                    YqtApplication.getInstance.getWhyTTS().resume();
                } else if (YqtApplication.getInstance.getVoicePlayState() == 2) {
                    YqtApplication.getInstance.setVoicePlayState(1);
                    YqtApplication.getInstance.getWhyTTS().pause();
                }
                // The id is recorded after the branch, so the next call can tell whether it
                // targets the same item.
                YqtApplication.getInstance.setVoiceIndexId(voiceID);
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("chat_voice_play_state", Integer.valueOf(YqtApplication.getInstance.getVoicePlayState()), ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the same playback logic as the String overload, keyed by sentiNews.getIndexId(). It
     * also inflates a small control view from layout_float_window into area_voice_rea, replacing
     * whatever the card held; the control glyph and two buttons follow the play state. Events go
     * out as "voice_play_state". There is no try block, so exceptions reach the caller.
     */
    public static void showNewVoiceControl(final String voiceContent, final SentiNews sentiNews, final CardView area_voice_rea) {
        YqtApplication.getInstance.setVoiceSurplusContent("");
        String content = voiceContent;
        if (!TextUtils.isEmpty(content)) {
            content = Html.fromHtml(content).toString();
            // Same 3000-char split as the String overload; the part beyond goes to the leftover
            // text that onDone continues with.
            if (content.length() > 3000) {
                YqtApplication.getInstance.setVoiceSurplusContent(content.substring(3000, content.length()));
                content = content.substring(0, 3000);
            }
        }
        if (!TextUtils.isEmpty(YqtApplication.getInstance.getVoiceIndexId())) {
            // sentiNews is dereferenced here, before the null test further down, so callers must
            // pass a non-null item whenever an id is recorded.
            if (sentiNews.getIndexId().equals(YqtApplication.getInstance.getVoiceIndexId())) {
                if (YqtApplication.getInstance.getVoicePlayState() == 0) {
                    final String info = content;
                    YqtApplication.getInstance.setVoiceContent(info);
                } else if (YqtApplication.getInstance.getVoicePlayState() == 1) {
                    final String info2 = YqtApplication.getInstance.getVoiceContent();
                } else if (YqtApplication.getInstance.getVoicePlayState() == 2) {
                    final String info3 = YqtApplication.getInstance.getVoiceContent();
                }
            } else if (YqtApplication.getInstance.getVoicePlayState() == 0) {
                final String info4 = content;
                YqtApplication.getInstance.setVoiceContent(info4);
            } else if (YqtApplication.getInstance.getVoicePlayState() == 1) {
                final String info5 = content;
                YqtApplication.getInstance.setVoiceContent(info5);
            } else if (YqtApplication.getInstance.getVoicePlayState() == 2) {
                final String info6 = content;
                YqtApplication.getInstance.setVoiceContent(info6);
            }
        } else if (YqtApplication.getInstance.getVoicePlayState() == 0) {
            final String info7 = content;
            YqtApplication.getInstance.setVoiceContent(info7);
        } else if (YqtApplication.getInstance.getVoicePlayState() == 1) {
            final String info8 = content;
            YqtApplication.getInstance.setVoiceContent(info8);
        } else if (YqtApplication.getInstance.getVoicePlayState() == 2) {
            final String info9 = content;
            YqtApplication.getInstance.setVoiceContent(info9);
        }
        // From here on voiceContent2 holds the stored text: the new text, or the earlier text when
        // the same item is paused or playing. An empty text or a null item leaves the card as it
        // was.
        final String voiceContent2 = YqtApplication.getInstance.getVoiceContent();
        List<String> voiceWordTipList = new ArrayList<>();
        if (!TextUtils.isEmpty(voiceContent2) && sentiNews != null) {
            Logger2.log("voiceContent", "voiceContent.length()=" + voiceContent2.length());
            final View currentView = getLayoutView(YqtApplication.getInstance, R.layout.layout_float_window);
            // The card is emptied before the new control view is added, so it holds at most one of
            // them.
            area_voice_rea.removeAllViews();
            area_voice_rea.addView(currentView);
            if (currentView != null) {
                setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f7", Integer.valueOf(R.color.color_999999), 22.0f);
                setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_closeVoice), "\ue6f5", Integer.valueOf(R.color.color_999999), 22.0f);
                // setDefHeadIcon picks a default picture from the origin type and loads the
                // profile image URL over it when there is one.
                ImageView icon = (ImageView) currentView.findViewById(butterknife.R.id.icon);
                setDefHeadIcon(YqtApplication.getInstance, icon, sentiNews.getOriginType(), sentiNews.getProfileImageUrl());
                // The control button cycles: state 0 speaks the captured text from its start, 1
                // resumes, and 2 pauses. The glyph is switched before the engine call and the new
                // state is posted afterwards.
                currentView.findViewById(R.id.tv_voiceControl).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (YqtApplication.getInstance.getVoicePlayState() == 0) {
                            YqtApplication.getInstance.setVoicePlayState(2);
                            YqtApplication.getInstance.setVoiceContent(voiceContent2);
                            setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f7", Integer.valueOf(R.color.color_999999), 22.0f);
                            YqtApplication.getInstance.getWhyTTS().speak(voiceContent2, sentiNews.getIndexId());
                        } else if (YqtApplication.getInstance.getVoicePlayState() == 1) {
                            YqtApplication.getInstance.setVoicePlayState(2);
                            setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f7", Integer.valueOf(R.color.color_999999), 22.0f);
                            YqtApplication.getInstance.getWhyTTS().resume();
                        } else if (YqtApplication.getInstance.getVoicePlayState() == 2) {
                            YqtApplication.getInstance.setVoicePlayState(1);
                            setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f6", Integer.valueOf(R.color.color_999999), 22.0f);
                            YqtApplication.getInstance.getWhyTTS().pause();
                        }
                        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("voice_play_state", Integer.valueOf(YqtApplication.getInstance.getVoicePlayState()), ""));
                    }
                });
                // Close sets state 0, pauses the engine and removes the control view. The leftover
                // text and the recorded item id stay, so a later call for the same item starts it
                // again from the beginning.
                currentView.findViewById(R.id.tv_closeVoice).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        YqtApplication.getInstance.setVoicePlayState(0);
                        YqtApplication.getInstance.getWhyTTS().pause();
                        area_voice_rea.removeAllViews();
                        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("voice_play_state", Integer.valueOf(YqtApplication.getInstance.getVoicePlayState()), ""));
                    }
                });
                // Replaces any earlier progress listener. Its callbacks run on the UI thread of
                // YqtApplication.currentActivity and also update the glyph in currentView.
                YqtApplication.getInstance.getWhyTTS().setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                    }

                    @Override
                    public void onError(String utteranceId) {
                        YqtApplication.currentActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                YqtApplication.getInstance.setVoicePlayState(0);
                                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("voice_play_state", Integer.valueOf(YqtApplication.getInstance.getVoicePlayState()), ""));
                                setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f6", Integer.valueOf(R.color.color_999999), 22.0f);
                            }
                        });
                    }

                    @Override
                    public void onDone(final String utteranceId) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("utteranceId=");
                        sb.append(utteranceId);
                        YqtApplication.currentActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Logger2.log("voiceContent", "------onDone");
                                // Same chunk continuation as the String overload. When nothing is
                                // left, the glyph is switched back along with state 0.
                                if (TextUtils.isEmpty(YqtApplication.getInstance.getVoiceSurplusContent())) {
                                    YqtApplication.getInstance.setVoicePlayState(0);
                                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("voice_play_state", Integer.valueOf(YqtApplication.getInstance.getVoicePlayState()), ""));
                                    setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f6", Integer.valueOf(R.color.color_999999), 22.0f);
                                } else if (YqtApplication.getInstance.getVoiceSurplusContent().length() > 3000) {
                                    YqtApplication.getInstance.setVoiceContent(YqtApplication.getInstance.getVoiceSurplusContent().substring(0, 3000));
                                    YqtApplication.getInstance.setVoiceSurplusContent(YqtApplication.getInstance.getVoiceSurplusContent().substring(3000, YqtApplication.getInstance.getVoiceSurplusContent().length()));
                                    YqtApplication.getInstance.getWhyTTS().speak(YqtApplication.getInstance.getVoiceContent(), sentiNews.getIndexId());
                                    YqtApplication.getInstance.setVoicePlayState(2);
                                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("voice_play_state", Integer.valueOf(YqtApplication.getInstance.getVoicePlayState()), ""));
                                } else {
                                    YqtApplication.getInstance.getWhyTTS().speak(YqtApplication.getInstance.getVoiceSurplusContent(), sentiNews.getIndexId());
                                    YqtApplication.getInstance.setVoiceSurplusContent("");
                                    YqtApplication.getInstance.setVoicePlayState(2);
                                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("voice_play_state", Integer.valueOf(YqtApplication.getInstance.getVoicePlayState()), ""));
                                }

                            }
                        });
                    }
                });
                // Applies the same three cases as the String overload for this call's initial
                // action, switching the glyph with each engine call.
                if (!TextUtils.isEmpty(YqtApplication.getInstance.getVoiceIndexId())) {
                    if (sentiNews.getIndexId().equals(YqtApplication.getInstance.getVoiceIndexId())) {
                        if (YqtApplication.getInstance.getVoicePlayState() == 0) {
                            YqtApplication.getInstance.setVoicePlayState(2);
                            YqtApplication.getInstance.setVoiceContent(voiceContent2);
                            setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f7", Integer.valueOf(R.color.color_999999), 22.0f);
                            YqtApplication.getInstance.getWhyTTS().speak(voiceContent2, sentiNews.getIndexId());
                        } else if (YqtApplication.getInstance.getVoicePlayState() == 1) {
                            YqtApplication.getInstance.setVoicePlayState(2);
                            setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f7", Integer.valueOf(R.color.color_999999), 22.0f);
                            YqtApplication.getInstance.getWhyTTS().resume();
                        } else if (YqtApplication.getInstance.getVoicePlayState() == 2) {
                            YqtApplication.getInstance.setVoicePlayState(1);
                            setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f6", Integer.valueOf(R.color.color_999999), 22.0f);
                            YqtApplication.getInstance.getWhyTTS().pause();
                        }
                    } else if (YqtApplication.getInstance.getVoicePlayState() == 0) {
                        YqtApplication.getInstance.setVoicePlayState(2);
                        YqtApplication.getInstance.setVoiceContent(voiceContent2);
                        setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f7", Integer.valueOf(R.color.color_999999), 22.0f);
                        YqtApplication.getInstance.getWhyTTS().speak(voiceContent2, sentiNews.getIndexId());
                    } else if (YqtApplication.getInstance.getVoicePlayState() == 1) {
                        YqtApplication.getInstance.setVoicePlayState(2);
                        YqtApplication.getInstance.setVoiceContent(voiceContent2);
                        setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f7", Integer.valueOf(R.color.color_999999), 22.0f);
                        YqtApplication.getInstance.getWhyTTS().speak(voiceContent2, sentiNews.getIndexId());
                    } else if (YqtApplication.getInstance.getVoicePlayState() == 2) {
                        YqtApplication.getInstance.setVoicePlayState(2);
                        YqtApplication.getInstance.setVoiceContent(voiceContent2);
                        setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f7", Integer.valueOf(R.color.color_999999), 22.0f);
                        YqtApplication.getInstance.getWhyTTS().speak(voiceContent2, sentiNews.getIndexId());
                    }
                } else if (YqtApplication.getInstance.getVoicePlayState() == 0) {
                    YqtApplication.getInstance.setVoicePlayState(2);
                    YqtApplication.getInstance.setVoiceContent(voiceContent2);
                    setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f7", Integer.valueOf(R.color.color_999999), 22.0f);
                    YqtApplication.getInstance.getWhyTTS().speak(voiceContent2, sentiNews.getIndexId());
                } else if (YqtApplication.getInstance.getVoicePlayState() == 1) {
                    YqtApplication.getInstance.setVoicePlayState(2);
                    setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f7", Integer.valueOf(R.color.color_999999), 22.0f);
                    YqtApplication.getInstance.getWhyTTS().resume();
                } else if (YqtApplication.getInstance.getVoicePlayState() == 2) {
                    YqtApplication.getInstance.setVoicePlayState(1);
                    setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f6", Integer.valueOf(R.color.color_999999), 22.0f);
                    YqtApplication.getInstance.getWhyTTS().pause();
                }
                // Recording the id last lets the next call compare its item with this one.
                YqtApplication.getInstance.setVoiceIndexId(sentiNews.getIndexId());
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("voice_play_state", Integer.valueOf(YqtApplication.getInstance.getVoicePlayState()), ""));
            }
        }
    }

    /**
     * Behaves like the SentiNews version, but compares ids with CommonManager.isEqualNonEmpty and prints
     * and swallows any exception.
     */
    public static void showNewVoiceControl(final String voiceContent, final IccContentBean sentiNews, final CardView area_voice_rea) {
        // Any exception, for example from a null area_voice_rea, is printed, and the rest of the
        // call is skipped.
        try {
            YqtApplication.getInstance.setVoiceSurplusContent("");
            String content = voiceContent;
            if (!TextUtils.isEmpty(content)) {
                content = Html.fromHtml(content).toString();
                // Text past the first 3000 visible chars becomes the leftover that onDone reads in
                // later chunks.
                if (content.length() > 3000) {
                    YqtApplication.getInstance.setVoiceSurplusContent(content.substring(3000, content.length()));
                    content = content.substring(0, 3000);
                }
            }
            if (!TextUtils.isEmpty(YqtApplication.getInstance.getVoiceIndexId())) {
                if (CommonManager.isEqualNonEmpty(sentiNews.getIndexId(), YqtApplication.getInstance.getVoiceIndexId())) {
                    if (YqtApplication.getInstance.getVoicePlayState() == 0) {
                        final String info = content;
                        YqtApplication.getInstance.setVoiceContent(info);
                    } else if (YqtApplication.getInstance.getVoicePlayState() == 1) {
                        final String info2 = YqtApplication.getInstance.getVoiceContent();
                    } else if (YqtApplication.getInstance.getVoicePlayState() == 2) {
                        final String info3 = YqtApplication.getInstance.getVoiceContent();
                    }
                } else if (YqtApplication.getInstance.getVoicePlayState() == 0) {
                    final String info4 = content;
                    YqtApplication.getInstance.setVoiceContent(info4);
                } else if (YqtApplication.getInstance.getVoicePlayState() == 1) {
                    final String info5 = content;
                    YqtApplication.getInstance.setVoiceContent(info5);
                } else if (YqtApplication.getInstance.getVoicePlayState() == 2) {
                    final String info6 = content;
                    YqtApplication.getInstance.setVoiceContent(info6);
                }
            } else if (YqtApplication.getInstance.getVoicePlayState() == 0) {
                final String info7 = content;
                YqtApplication.getInstance.setVoiceContent(info7);
            } else if (YqtApplication.getInstance.getVoicePlayState() == 1) {
                final String info8 = content;
                YqtApplication.getInstance.setVoiceContent(info8);
            } else if (YqtApplication.getInstance.getVoicePlayState() == 2) {
                final String info9 = content;
                YqtApplication.getInstance.setVoiceContent(info9);
            }
            final String voiceContent2 = YqtApplication.getInstance.getVoiceContent();
            List<String> voiceWordTipList = new ArrayList<>();
            // Nothing below runs for empty text or a null item, so the card keeps whatever it
            // already showed.
            if (!TextUtils.isEmpty(voiceContent2) && sentiNews != null) {
                Logger2.log("voiceContent", "voiceContent.length()=" + voiceContent2.length());
                final View currentView = getLayoutView(YqtApplication.getInstance, R.layout.layout_float_window);
                area_voice_rea.removeAllViews();
                area_voice_rea.addView(currentView);
                if (currentView != null) {
                    setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f7", Integer.valueOf(R.color.color_999999), 22.0f);
                    setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_closeVoice), "\ue6f5", Integer.valueOf(R.color.color_999999), 22.0f);
                    ImageView icon = (ImageView) currentView.findViewById(butterknife.R.id.icon);
                    setDefHeadIcon(YqtApplication.getInstance, icon, sentiNews.getOriginType(), sentiNews.getProfileImageUrl());
                    // The same three-way cycle as the SentiNews overload: speak from the start,
                    // resume, or pause, with the glyph updated first.
                    currentView.findViewById(R.id.tv_voiceControl).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (YqtApplication.getInstance.getVoicePlayState() == 0) {
                                YqtApplication.getInstance.setVoicePlayState(2);
                                YqtApplication.getInstance.setVoiceContent(voiceContent2);
                                setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f7", Integer.valueOf(R.color.color_999999), 22.0f);
                                YqtApplication.getInstance.getWhyTTS().speak(voiceContent2, sentiNews.getIndexId());
                            } else if (YqtApplication.getInstance.getVoicePlayState() == 1) {
                                YqtApplication.getInstance.setVoicePlayState(2);
                                setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f7", Integer.valueOf(R.color.color_999999), 22.0f);
                                YqtApplication.getInstance.getWhyTTS().resume();
                            } else if (YqtApplication.getInstance.getVoicePlayState() == 2) {
                                YqtApplication.getInstance.setVoicePlayState(1);
                                setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f6", Integer.valueOf(R.color.color_999999), 22.0f);
                                YqtApplication.getInstance.getWhyTTS().pause();
                            }
                            org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("voice_play_state", Integer.valueOf(YqtApplication.getInstance.getVoicePlayState()), ""));
                        }
                    });
                    // Close pauses rather than clearing the text, and resets state to 0 so the
                    // next start speaks from the beginning.
                    currentView.findViewById(R.id.tv_closeVoice).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            YqtApplication.getInstance.setVoicePlayState(0);
                            YqtApplication.getInstance.getWhyTTS().pause();
                            area_voice_rea.removeAllViews();
                            org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("voice_play_state", Integer.valueOf(YqtApplication.getInstance.getVoicePlayState()), ""));
                        }
                    });
                    // Listener callbacks run on the UI thread of YqtApplication.currentActivity
                    // and update state, glyph and event together.
                    YqtApplication.getInstance.getWhyTTS().setOnUtteranceProgressListener(new UtteranceProgressListener() {
                        @Override
                        public void onStart(String utteranceId) {
                        }

                        @Override
                        public void onError(String utteranceId) {
                            YqtApplication.currentActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    YqtApplication.getInstance.setVoicePlayState(0);
                                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("voice_play_state", Integer.valueOf(YqtApplication.getInstance.getVoicePlayState()), ""));
                                    setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f6", Integer.valueOf(R.color.color_999999), 22.0f);
                                }
                            });
                        }

                        @Override
                        public void onDone(final String utteranceId) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("utteranceId=");
                            sb.append(utteranceId);
                            YqtApplication.currentActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Logger2.log("voiceContent", "------onDone");
                                    // No leftover ends playback; otherwise the next chunk of at
                                    // most 3000 chars is spoken under this item's id.
                                    if (TextUtils.isEmpty(YqtApplication.getInstance.getVoiceSurplusContent())) {
                                        YqtApplication.getInstance.setVoicePlayState(0);
                                        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("voice_play_state", Integer.valueOf(YqtApplication.getInstance.getVoicePlayState()), ""));
                                        setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f6", Integer.valueOf(R.color.color_999999), 22.0f);
                                    } else if (YqtApplication.getInstance.getVoiceSurplusContent().length() > 3000) {
                                        YqtApplication.getInstance.setVoiceContent(YqtApplication.getInstance.getVoiceSurplusContent().substring(0, 3000));
                                        YqtApplication.getInstance.setVoiceSurplusContent(YqtApplication.getInstance.getVoiceSurplusContent().substring(3000, YqtApplication.getInstance.getVoiceSurplusContent().length()));
                                        YqtApplication.getInstance.getWhyTTS().speak(YqtApplication.getInstance.getVoiceContent(), sentiNews.getIndexId());
                                        YqtApplication.getInstance.setVoicePlayState(2);
                                        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("voice_play_state", Integer.valueOf(YqtApplication.getInstance.getVoicePlayState()), ""));
                                    } else {
                                        YqtApplication.getInstance.getWhyTTS().speak(YqtApplication.getInstance.getVoiceSurplusContent(), sentiNews.getIndexId());
                                        YqtApplication.getInstance.setVoiceSurplusContent("");
                                        YqtApplication.getInstance.setVoicePlayState(2);
                                        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("voice_play_state", Integer.valueOf(YqtApplication.getInstance.getVoicePlayState()), ""));
                                    }
                                }
                            });
                        }
                    });
                    // Initial action for this call: for the same item it toggles or starts, for a
                    // new item it always speaks the new text.
                    if (!TextUtils.isEmpty(YqtApplication.getInstance.getVoiceIndexId())) {
                        if (CommonManager.isEqualNonEmpty(sentiNews.getIndexId(), YqtApplication.getInstance.getVoiceIndexId())) {
                            if (YqtApplication.getInstance.getVoicePlayState() == 0) {
                                YqtApplication.getInstance.setVoicePlayState(2);
                                YqtApplication.getInstance.setVoiceContent(voiceContent2);
                                setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f7", Integer.valueOf(R.color.color_999999), 22.0f);
                                YqtApplication.getInstance.getWhyTTS().speak(voiceContent2, sentiNews.getIndexId());
                            } else if (YqtApplication.getInstance.getVoicePlayState() == 1) {
                                YqtApplication.getInstance.setVoicePlayState(2);
                                setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f7", Integer.valueOf(R.color.color_999999), 22.0f);
                                YqtApplication.getInstance.getWhyTTS().resume();
                            } else if (YqtApplication.getInstance.getVoicePlayState() == 2) {
                                YqtApplication.getInstance.setVoicePlayState(1);
                                setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f6", Integer.valueOf(R.color.color_999999), 22.0f);
                                YqtApplication.getInstance.getWhyTTS().pause();
                            }
                        } else if (YqtApplication.getInstance.getVoicePlayState() == 0) {
                            YqtApplication.getInstance.setVoicePlayState(2);
                            YqtApplication.getInstance.setVoiceContent(voiceContent2);
                            setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f7", Integer.valueOf(R.color.color_999999), 22.0f);
                            YqtApplication.getInstance.getWhyTTS().speak(voiceContent2, sentiNews.getIndexId());
                        } else if (YqtApplication.getInstance.getVoicePlayState() == 1) {
                            YqtApplication.getInstance.setVoicePlayState(2);
                            YqtApplication.getInstance.setVoiceContent(voiceContent2);
                            setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f7", Integer.valueOf(R.color.color_999999), 22.0f);
                            YqtApplication.getInstance.getWhyTTS().speak(voiceContent2, sentiNews.getIndexId());
                        } else if (YqtApplication.getInstance.getVoicePlayState() == 2) {
                            YqtApplication.getInstance.setVoicePlayState(2);
                            YqtApplication.getInstance.setVoiceContent(voiceContent2);
                            setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f7", Integer.valueOf(R.color.color_999999), 22.0f);
                            YqtApplication.getInstance.getWhyTTS().speak(voiceContent2, sentiNews.getIndexId());
                        }
                    } else if (YqtApplication.getInstance.getVoicePlayState() == 0) {
                        YqtApplication.getInstance.setVoicePlayState(2);
                        YqtApplication.getInstance.setVoiceContent(voiceContent2);
                        setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f7", Integer.valueOf(R.color.color_999999), 22.0f);
                        YqtApplication.getInstance.getWhyTTS().speak(voiceContent2, sentiNews.getIndexId());
                    } else if (YqtApplication.getInstance.getVoicePlayState() == 1) {
                        YqtApplication.getInstance.setVoicePlayState(2);
                        setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f7", Integer.valueOf(R.color.color_999999), 22.0f);
                        YqtApplication.getInstance.getWhyTTS().resume();
                    } else if (YqtApplication.getInstance.getVoicePlayState() == 2) {
                        YqtApplication.getInstance.setVoicePlayState(1);
                        setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f6", Integer.valueOf(R.color.color_999999), 22.0f);
                        YqtApplication.getInstance.getWhyTTS().pause();
                    }
                    // The item id is stored only after the action, so this call still compares
                    // against the previous item.
                    YqtApplication.getInstance.setVoiceIndexId(sentiNews.getIndexId());
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("voice_play_state", Integer.valueOf(YqtApplication.getInstance.getVoicePlayState()), ""));
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same behaviour as the SentiNews overload for a News item: the same 3000-char chunking,
     * control view in area_voice_rea, play-state changes and "voice_play_state" events. There is
     * no try block, so exceptions reach the caller.
     */
    public static void showVoiceControl(final String voiceContent, final News sentiNews, final CardView area_voice_rea) {
        YqtApplication.getInstance.setVoiceSurplusContent("");
        String content = voiceContent;
        if (!TextUtils.isEmpty(content)) {
            content = Html.fromHtml(content).toString();
            // The split counts characters of the HTML-stripped text; the leftover is consumed by
            // the onDone callback below.
            if (content.length() > 3000) {
                YqtApplication.getInstance.setVoiceSurplusContent(content.substring(3000, content.length()));
                content = content.substring(0, 3000);
            }
        }
        if (!TextUtils.isEmpty(YqtApplication.getInstance.getVoiceIndexId())) {
            // sentiNews is dereferenced here before the later null test, so a non-null item is
            // required whenever an id is recorded.
            if (sentiNews.getIndexId().equals(YqtApplication.getInstance.getVoiceIndexId())) {
                if (YqtApplication.getInstance.getVoicePlayState() == 0) {
                    final String info = content;
                    YqtApplication.getInstance.setVoiceContent(info);
                } else if (YqtApplication.getInstance.getVoicePlayState() == 1) {
                    final String info2 = YqtApplication.getInstance.getVoiceContent();
                } else if (YqtApplication.getInstance.getVoicePlayState() == 2) {
                    final String info3 = YqtApplication.getInstance.getVoiceContent();
                }
            } else if (YqtApplication.getInstance.getVoicePlayState() == 0) {
                final String info4 = content;
                YqtApplication.getInstance.setVoiceContent(info4);
            } else if (YqtApplication.getInstance.getVoicePlayState() == 1) {
                final String info5 = content;
                YqtApplication.getInstance.setVoiceContent(info5);
            } else if (YqtApplication.getInstance.getVoicePlayState() == 2) {
                final String info6 = content;
                YqtApplication.getInstance.setVoiceContent(info6);
            }
        } else if (YqtApplication.getInstance.getVoicePlayState() == 0) {
            final String info7 = content;
            YqtApplication.getInstance.setVoiceContent(info7);
        } else if (YqtApplication.getInstance.getVoicePlayState() == 1) {
            final String info8 = content;
            YqtApplication.getInstance.setVoiceContent(info8);
        } else if (YqtApplication.getInstance.getVoicePlayState() == 2) {
            final String info9 = content;
            YqtApplication.getInstance.setVoiceContent(info9);
        }
        final String voiceContent2 = YqtApplication.getInstance.getVoiceContent();
        List<String> voiceWordTipList = new ArrayList<>();
        // Control setup runs only when there is stored text and an item.
        if (!TextUtils.isEmpty(voiceContent2) && sentiNews != null) {
            Logger2.log("voiceContent", "voiceContent.length()=" + voiceContent2.length());

            final View currentView = getLayoutView(YqtApplication.getInstance, R.layout.layout_float_window);
            area_voice_rea.removeAllViews();
            area_voice_rea.addView(currentView);
            if (currentView != null) {
                setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f7", Integer.valueOf(R.color.color_999999), 22.0f);
                setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_closeVoice), "\ue6f5", Integer.valueOf(R.color.color_999999), 22.0f);
                ImageView icon = (ImageView) currentView.findViewById(butterknife.R.id.icon);
                setDefHeadIcon(YqtApplication.getInstance, icon, sentiNews.getOriginType(), sentiNews.getProfileImageUrl());
                // Tapping cycles between speak, resume and pause, with the glyph changed before
                // the engine call and the state posted after it.
                currentView.findViewById(R.id.tv_voiceControl).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (YqtApplication.getInstance.getVoicePlayState() == 0) {
                            YqtApplication.getInstance.setVoicePlayState(2);
                            YqtApplication.getInstance.setVoiceContent(voiceContent2);
                            setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f7", Integer.valueOf(R.color.color_999999), 22.0f);
                            YqtApplication.getInstance.getWhyTTS().speak(voiceContent2, sentiNews.getIndexId());
                        } else if (YqtApplication.getInstance.getVoicePlayState() == 1) {
                            YqtApplication.getInstance.setVoicePlayState(2);
                            setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f7", Integer.valueOf(R.color.color_999999), 22.0f);
                            YqtApplication.getInstance.getWhyTTS().resume();
                        } else if (YqtApplication.getInstance.getVoicePlayState() == 2) {
                            YqtApplication.getInstance.setVoicePlayState(1);
                            setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f6", Integer.valueOf(R.color.color_999999), 22.0f);
                            YqtApplication.getInstance.getWhyTTS().pause();
                        }
                        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("voice_play_state", Integer.valueOf(YqtApplication.getInstance.getVoicePlayState()), ""));
                    }
                });
                // Close sets state 0, pauses the engine and empties the card; the stored text and
                // id are kept.
                currentView.findViewById(R.id.tv_closeVoice).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        YqtApplication.getInstance.setVoicePlayState(0);
                        YqtApplication.getInstance.getWhyTTS().pause();
                        area_voice_rea.removeAllViews();
                        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("voice_play_state", Integer.valueOf(YqtApplication.getInstance.getVoicePlayState()), ""));
                    }
                });
                // The listener set here replaces the one from any earlier call.
                YqtApplication.getInstance.getWhyTTS().setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                    }

                    @Override
                    public void onError(String utteranceId) {
                        YqtApplication.currentActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                YqtApplication.getInstance.setVoicePlayState(0);
                                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("voice_play_state", Integer.valueOf(YqtApplication.getInstance.getVoicePlayState()), ""));
                                setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f6", Integer.valueOf(R.color.color_999999), 22.0f);
                            }
                        });
                    }

                    @Override
                    public void onDone(final String utteranceId) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("utteranceId=");
                        sb.append(utteranceId);
                        YqtApplication.currentActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Logger2.log("voiceContent", "------onDone");
                                // Chunks follow one another until the leftover is empty, then
                                // state 0 is posted and the glyph is reset.
                                if (TextUtils.isEmpty(YqtApplication.getInstance.getVoiceSurplusContent())) {
                                    YqtApplication.getInstance.setVoicePlayState(0);
                                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("voice_play_state", Integer.valueOf(YqtApplication.getInstance.getVoicePlayState()), ""));
                                    setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f6", Integer.valueOf(R.color.color_999999), 22.0f);
                                } else if (YqtApplication.getInstance.getVoiceSurplusContent().length() > 3000) {
                                    YqtApplication.getInstance.setVoiceContent(YqtApplication.getInstance.getVoiceSurplusContent().substring(0, 3000));
                                    YqtApplication.getInstance.setVoiceSurplusContent(YqtApplication.getInstance.getVoiceSurplusContent().substring(3000, YqtApplication.getInstance.getVoiceSurplusContent().length()));
                                    YqtApplication.getInstance.getWhyTTS().speak(YqtApplication.getInstance.getVoiceContent(), sentiNews.getIndexId());
                                    YqtApplication.getInstance.setVoicePlayState(2);
                                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("voice_play_state", Integer.valueOf(YqtApplication.getInstance.getVoicePlayState()), ""));
                                } else {
                                    YqtApplication.getInstance.getWhyTTS().speak(YqtApplication.getInstance.getVoiceSurplusContent(), sentiNews.getIndexId());
                                    YqtApplication.getInstance.setVoiceSurplusContent("");
                                    YqtApplication.getInstance.setVoicePlayState(2);
                                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("voice_play_state", Integer.valueOf(YqtApplication.getInstance.getVoicePlayState()), ""));
                                }

                            }
                        });
                    }
                });
                // For the same item a repeat call toggles pause and resume; for a different item
                // speech restarts with the new text.
                if (!TextUtils.isEmpty(YqtApplication.getInstance.getVoiceIndexId())) {
                    if (sentiNews.getIndexId().equals(YqtApplication.getInstance.getVoiceIndexId())) {
                        if (YqtApplication.getInstance.getVoicePlayState() == 0) {
                            YqtApplication.getInstance.setVoicePlayState(2);
                            YqtApplication.getInstance.setVoiceContent(voiceContent2);
                            setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f7", Integer.valueOf(R.color.color_999999), 22.0f);
                            YqtApplication.getInstance.getWhyTTS().speak(voiceContent2, sentiNews.getIndexId());
                        } else if (YqtApplication.getInstance.getVoicePlayState() == 1) {
                            YqtApplication.getInstance.setVoicePlayState(2);
                            setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f7", Integer.valueOf(R.color.color_999999), 22.0f);
                            YqtApplication.getInstance.getWhyTTS().resume();
                        } else if (YqtApplication.getInstance.getVoicePlayState() == 2) {
                            YqtApplication.getInstance.setVoicePlayState(1);
                            setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f6", Integer.valueOf(R.color.color_999999), 22.0f);
                            YqtApplication.getInstance.getWhyTTS().pause();
                        }
                    } else if (YqtApplication.getInstance.getVoicePlayState() == 0) {
                        YqtApplication.getInstance.setVoicePlayState(2);
                        YqtApplication.getInstance.setVoiceContent(voiceContent2);
                        setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f7", Integer.valueOf(R.color.color_999999), 22.0f);
                        YqtApplication.getInstance.getWhyTTS().speak(voiceContent2, sentiNews.getIndexId());
                    } else if (YqtApplication.getInstance.getVoicePlayState() == 1) {
                        YqtApplication.getInstance.setVoicePlayState(2);
                        YqtApplication.getInstance.setVoiceContent(voiceContent2);
                        setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f7", Integer.valueOf(R.color.color_999999), 22.0f);
                        YqtApplication.getInstance.getWhyTTS().speak(voiceContent2, sentiNews.getIndexId());
                    } else if (YqtApplication.getInstance.getVoicePlayState() == 2) {
                        YqtApplication.getInstance.setVoicePlayState(2);
                        YqtApplication.getInstance.setVoiceContent(voiceContent2);
                        setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f7", Integer.valueOf(R.color.color_999999), 22.0f);
                        YqtApplication.getInstance.getWhyTTS().speak(voiceContent2, sentiNews.getIndexId());
                    }
                } else if (YqtApplication.getInstance.getVoicePlayState() == 0) {
                    YqtApplication.getInstance.setVoicePlayState(2);
                    YqtApplication.getInstance.setVoiceContent(voiceContent2);
                    setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f7", Integer.valueOf(R.color.color_999999), 22.0f);
                    YqtApplication.getInstance.getWhyTTS().speak(voiceContent2, sentiNews.getIndexId());
                } else if (YqtApplication.getInstance.getVoicePlayState() == 1) {
                    YqtApplication.getInstance.setVoicePlayState(2);
                    setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f7", Integer.valueOf(R.color.color_999999), 22.0f);
                    YqtApplication.getInstance.getWhyTTS().resume();
                } else if (YqtApplication.getInstance.getVoicePlayState() == 2) {
                    YqtApplication.getInstance.setVoicePlayState(1);
                    setTypefaceTwo(YqtApplication.getInstance, (TextView) currentView.findViewById(R.id.tv_voiceControl), "\ue6f6", Integer.valueOf(R.color.color_999999), 22.0f);
                    YqtApplication.getInstance.getWhyTTS().pause();
                }
                // The item id is stored last for the next call's comparison.
                YqtApplication.getInstance.setVoiceIndexId(sentiNews.getIndexId());
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("voice_play_state", Integer.valueOf(YqtApplication.getInstance.getVoicePlayState()), ""));
            }

        }
    }

    /**
     * Only prepares text. It clears the leftover and stores the HTML-stripped content as
     * voiceContent, with no 3000-char split and no engine call. Null or empty content is stored as
     * it came in.
     */
    public static void showWarnVoiceControl(String voiceContent) {
        YqtApplication.getInstance.setVoiceSurplusContent("");
        String content = voiceContent;
        if (!TextUtils.isEmpty(content)) {
            content = Html.fromHtml(content).toString();
        }
        YqtApplication.getInstance.setVoiceContent(content);

    }

    /**
     * Shows view below anchorView and keeps it in the static popWindow, so a later call replaces
     * the reference. While the popup is shown, the activity window is dimmed to alpha 0.5 with
     * FLAG_DIM_BEHIND; the dismiss listener sets alpha back to 1.
     */
    public static PopupWindow showPopWindow(final FragmentActivity context, View anchorView, View view) {
        // Focusable true lets the popup take key events such as
        // back.
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // lp is changed and then written back with setAttributes; changing the object alone would
        // not update the window.
        final WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.5f;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        context.getWindow().setAttributes(lp);
        // The popup resizes when a keyboard opens inside it.
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A transparent background, together with setOutsideTouchable(true), lets a touch
        // outside dismiss the popup.
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popWindow.setOutsideTouchable(true);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = context.getWindow().getAttributes();
                lp.alpha = 1.0f;
                // 2 is the value of FLAG_DIM_BEHIND, so this removes the flag added on show. The
                // white window background set on show is left in place.
                context.getWindow().clearFlags(2);
                context.getWindow().setAttributes(lp);
            }
        });
        // showAsDropDown places the popup under the anchor's bottom-left corner and shifts it when
        // it would not fit on screen.
        popWindow.showAsDropDown(anchorView);
        return popWindow;
    }

    /**
     * Opens pdfUrl with whichever app handles ACTION_VIEW for it. The browser application-id extra
     * lets a browser reuse one tab for links from this package. With no handler,
     * ActivityNotFoundException is caught and nothing is shown.
     */
    public static void openPDFInBrowser(Context context, String pdfUrl) {
        Uri uri = Uri.parse(pdfUrl);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        intent.putExtra("com.android.browser.application_id", context.getPackageName());
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Activity was not found for intent, ");
            sb.append(intent.toString());
        }
    }

    /**
     * Encodes the bitmap as JPEG at quality 100, so transparency is lost. Base64.DEFAULT breaks
     * lines every 76 chars and ends with a newline. There is no "data:" prefix, so base64ToImage,
     * which needs a comma, cannot take this output unchanged. A null bitmap gives null.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result;
        ByteArrayOutputStream baos = null;
        if (bitmap != null) {
            try {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();
                result = android.util.Base64.encodeToString(baos.toByteArray(), android.util.Base64.DEFAULT);
            } catch (IOException e) {
                e.printStackTrace();
                result = null;
            } catch (Throwable throwable) {
                if (baos != null) {
                    try {
                        baos.flush();
                        baos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                throw throwable;
            }
        } else {
            result = null;
        }
        if (baos != null) {
            try {
                baos.flush();
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Returns the top of the window's visible display frame, measured on the live window, unlike
     * getStateBar, which reads the configured dimension.
     */
    public static int getStatusBarHeight(Activity activity) {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.top;
    }

    /**
     * Widens the strip at the left edge from which the drawer can be dragged open. It becomes at
     * least displayWidthPercentage of the screen width, so 0.3 on a 1080 px wide screen gives 324
     * px, and a larger current size is kept. The private fields mLeftDragger and mEdgeSize are
     * read and written by reflection. Any failure is swallowed and the edge stays as it was.
     */
    public static void setDrawerLeftEdgeSize(Activity activity, DrawerLayout drawerLayout, float displayWidthPercentage) {
        if (activity != null && drawerLayout != null) {
            try {
                // getDeclaredField on getClass() sees only fields declared by the runtime class
                // itself. A DrawerLayout subclass therefore makes the lookup fail, and nothing
                // changes.
                Field leftDraggerField = drawerLayout.getClass().getDeclaredField("mLeftDragger");
                leftDraggerField.setAccessible(true);
                ViewDragHelper leftDraggerObj = (ViewDragHelper) leftDraggerField.get(drawerLayout);
                Field edgeSizefield = leftDraggerObj.getClass().getDeclaredField("mEdgeSize");
                edgeSizefield.setAccessible(true);
                int edgeSizeObj = edgeSizefield.getInt(leftDraggerObj);
                DisplayMetrics dm = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                edgeSizefield.setInt(leftDraggerObj, Math.max(edgeSizeObj, (int) (((float) dm.widthPixels) * displayWidthPercentage)));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Compares the app-usable height with the real display height and takes any difference as a
     * navigation bar. In landscape a side bar changes the width, not the height, so this returns
     * false.
     */
    public static boolean isNavigationBarShow(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        if (realSize.y != size.y) {
            return true;
        }
        return false;
    }

    /**
     * setCompoundDrawables draws with the drawable's own bounds, so they are set to its minimum
     * size first. The left, top and bottom drawables are cleared.
     */
    public static void setTextViewDrawableRight(Context context, TextView tv, int res) {
        Drawable drawable = context.getResources().getDrawable(res);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Connects a fragment pager to a scrollable tab strip. setupWithViewPager creates one tab per
     * adapter page from the adapter's page titles, so the lists go into the adapter first. An
     * offscreen limit of 2 keeps two pages on each side of the current one alive.
     */
    public static void setViewPagerTableLayout(FragmentActivity activity, ViewPager viewPager, TabLayout tabLayout, ArrayList<Fragment> fragmentList, ArrayList<String> titleList) {
        NormalViewPagerAdapter adapter = new NormalViewPagerAdapter(activity.getSupportFragmentManager());
        adapter.setFragmentList(fragmentList);
        adapter.setTitleList(titleList);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    /**
     * Asks the user to turn on push notifications. Back and outside taps are ignored, so one of
     * the two buttons has to close the dialog. The positive button opens this app's page in the
     * system app settings.
     */
    public static void showDelDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("温馨提示");
        builder.setMessage("你推送功能尚未开启，会影响您的正常使用，请开启推送功能");
        builder.setPositiveButton("确认打开", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package: URI built from this app's package name selects which app's details
                // page opens.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Shows a bottom sheet with two choices and a cancel button. A choice passes 0 or 1 to
     * cameraListener.onCameraChoose and closes the sheet. Cancel, back and an outside tap close it
     * with no choice, and only those post "webview_init_upload_image" on EventBus.
     */
    public static CustomDialog showCameraWebViewDialog(final Context mContext, CameraListener cameraListener) {
        sendCancel = true;
        CustomDialog.CustomDialogBuilder builder = new CustomDialog.CustomDialogBuilder(mContext);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.layout_camera_choose, (ViewGroup) null);
        final TextView camera_type = (TextView) dialogView.findViewById(R.id.camera_type);
        final TextView tv_system_camera = (TextView) dialogView.findViewById(R.id.tv_system_camera);
        final TextView camera_cancle = (TextView) dialogView.findViewById(R.id.camera_cancle);
        builder.setCustomView(dialogView).setCanceledOnTouchOutside(true).setGravity(Gravity.BOTTOM).setHorizontalMargin(0);
        final CustomDialog dialog = builder.create();
        camera_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before dismiss, because dismiss runs the listener that reads this flag.
                sendCancel = false;
                cameraListener.onCameraChoose(0);
                Dialog currentDialog = dialog;
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
            }
        });
        tv_system_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCancel = false;
                cameraListener.onCameraChoose(1);
                Dialog currentDialog = dialog;
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
            }
        });
        camera_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCancel = true;
                Dialog currentDialog = dialog;
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
            }
        });
        // sendCancel is a static field, so two of these dialogs open at once would share one flag.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (sendCancel) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("webview_init_upload_image"));
                }
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Same sheet as showCameraWebViewDialog, without the flag or the event: closing with no choice
     * notifies no one.
     */
    public static CustomDialog showCameraDialog(final Context mContext, CameraListener cameraListener) {
        CustomDialog.CustomDialogBuilder builder = new CustomDialog.CustomDialogBuilder(mContext);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.layout_camera_choose, (ViewGroup) null);
        final TextView camera_type = (TextView) dialogView.findViewById(R.id.camera_type);
        final TextView tv_system_camera = (TextView) dialogView.findViewById(R.id.tv_system_camera);
        final TextView camera_cancle = (TextView) dialogView.findViewById(R.id.camera_cancle);
        builder.setCustomView(dialogView).setCanceledOnTouchOutside(true).setGravity(Gravity.BOTTOM).setHorizontalMargin(0);
        final CustomDialog dialog = builder.create();
        camera_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraListener.onCameraChoose(0);
                Dialog currentDialog = dialog;
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
            }
        });
        tv_system_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraListener.onCameraChoose(1);
                Dialog currentDialog = dialog;
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
            }
        });
        camera_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog currentDialog = dialog;
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Inflates with no parent, so layout_ attributes on the layout's root tag are not turned into
     * layout params until a container adds the view.
     */
    public static View getLayoutView(Context context, int res) {
        return LayoutInflater.from(context).inflate(res, (ViewGroup) null);
    }

    /**
     * Picks a default avatar drawable from originType, falling back to icon_def_head for null or
     * any unlisted type. When headUrl is empty that drawable is shown directly. Otherwise the URL,
     * the colour resource color_e2e2e2 and that drawable go to GlideUtils.LoadCircleHomeDefImage.
     */
    public static void setDefHeadIcon(Context context, ImageView imageView, String originType, String headUrl) {
        int resID;
        // The null test comes first because a switch on a null String throws NullPointerException.
        if (originType != null) {
            switch (originType) {
                case "baokan":
                    resID = R.drawable.icon_default_baokan;
                    break;
                case "bk":
                    resID = R.drawable.icon_default_bk;
                    break;
                case "jw":
                    resID = R.drawable.icon_default_jw;
                    break;
                case "lt":
                    resID = R.drawable.icon_default_lt;
                    break;
                case "sp":
                    resID = R.drawable.icon_default_sp;
                    break;
                case "wb":
                    resID = R.drawable.icon_default_wb;
                    break;
                case "wx":
                    resID = R.drawable.icon_default_wx;
                    break;
                case "wz":
                    resID = R.drawable.icon_default_wz;
                    break;
                case "xw":
                    resID = R.drawable.icon_default_xw;
                    break;
                case "zw":
                    resID = R.drawable.icon_default_zw;
                    break;
                case "app":
                    resID = R.drawable.icon_default_app;
                    break;
                default:
                    resID = R.drawable.icon_def_head;
                    break;
            }
        } else {
            resID = R.drawable.icon_def_head;
        }
        if (!TextUtils.isEmpty(headUrl)) {
            GlideUtils.LoadCircleHomeDefImage(context, headUrl, imageView, R.color.color_e2e2e2, resID);
        } else {
            imageView.setImageResource(resID);
        }
    }

    /**
     * Fake bold thickens the strokes of the current typeface instead of switching to a bold face.
     * A null view is ignored.
     */
    public static void setTextBold(TextView textView) {
        if (textView != null) {
            TextPaint textPaint = textView.getPaint();
            textPaint.setFakeBoldText(true);
        }
    }

    /**
     * Unlike setTextBold, a null view throws NullPointerException here.
     */
    public static void setTextUnBold(TextView textView) {
        TextPaint textPaint = textView.getPaint();
        textPaint.setFakeBoldText(false);
    }

    /**
     * Does nothing unless both recyclerView and adapter are non-null. Each call with isDecoration
     * true adds another RecyclerItemDecoration.
     */
    public static void initRecyclerView(Context context, RecyclerView recyclerView, CommonAdapter adapter, boolean isDecoration) {
        if (recyclerView != null && adapter != null) {
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            if (isDecoration) {
                recyclerView.addItemDecoration(new RecyclerItemDecoration(context));
            }
        }
    }

    /**
     * Sets const_select on every descendant of originType, depth first, but not on originType
     * itself. A null node or an empty child list ends that branch of the walk.
     */
    public static void setOriginTypeAndChildSelect(OriginType originType, boolean const_select) {
        if (originType == null || originType.getChildrenList() == null || originType.getChildrenList().size() <= 0) {
            return;
        }
        for (OriginType o : originType.getChildrenList()) {
            o.setSelected(const_select);
            setOriginTypeAndChildSelect(o, const_select);
        }
    }

    public static RequestBody toRequestBodyOfImage(File file) {
        return RequestBody.create(MediaType.parse("image/*"), file);
    }

    /**
     * OkHttp adds "; charset=utf-8" to a media type that has no charset and encodes the text as
     * UTF-8.
     */
    public static RequestBody toRequestBodyOfText(String text) {
        return RequestBody.create(MediaType.parse("text/plain"), text);
    }

    private void test() {
        List list = new ArrayList<>();
        for (ComKeyword keyword : (List<ComKeyword>) list) {
            if (keyword.getCompanyName().equals("全部")) {
                list.remove(keyword);
            }
        }
    }

}
