/*
 * Lazily created singleton around one private SharedPreferences file that holds app-level string
 * settings. Callers read with getString and write through the returned Editor. getInstance is
 * synchronized so concurrent first calls still create only one instance.
 */
package com.jaltero.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaltero.app.YqtApplication;

/**
 * 应用级 SharedPreferences（运行环境等设置）
 */
public class SpUtils {

    /**
     * Name of the preferences file; values saved under a different name are not read back.
     */
    private static final String PREF_NAME = "sp_config";

    private static SpUtils instance;

    private final SharedPreferences sp;

    private SpUtils(Context context) {
        sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SpUtils getInstance() {
        if (instance == null) {
            // Built from YqtApplication.getInstance, so the first call must come after that field
            // holds a Context.
            instance = new SpUtils(YqtApplication.getInstance);
        }
        return instance;
    }

    /**
     * 未保存时返回 ""
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    /**
     * 写入后由调用方 commit() / apply()
     */
    public SharedPreferences.Editor put(String key, String value) {
        return sp.edit().putString(key, value);
    }
}
