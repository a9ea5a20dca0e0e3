/*
 * Static wrappers over android.util.Log. log and info write at info level when
 * BuildConfig.LOG_SHOW is set, and debug writes at debug level when LOG_DEBUG is set.
 */
package app.util;

import android.util.Log;

import com.xd.publicopinion.BuildConfig;

/**
 * 调试日志，由 BuildConfig.LOG_SHOW / LOG_DEBUG 控制是否输出
 */
public class Logger2 {

    public static void log(String tag, String msg) {
        if (BuildConfig.LOG_SHOW) {
            // String.valueOf turns a null msg into the text "null" before it reaches Log.
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void info(String tag, String msg) {
        if (BuildConfig.LOG_SHOW) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void debug(String tag, String msg) {
        if (BuildConfig.LOG_DEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
    }
}
