/*
 * Stores one gesture digest per account in a private SharedPreferences file, keyed by the account
 * string. It also keeps the current account and that account's digest cached in a process-wide
 * singleton. Callers must run setCurrentUser or loadGesture before checkGesture, because checking
 * only compares against the cached digest. saveGesture and removeGesture write the file and
 * refresh the cache only when they touch the current account.
 */
package com.jaltero.widget.lock;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.List;

/**
 * 手势密码管理：按账号保存手势（只存摘要），记住当前登录账号及其手势
 */
public class GestureLockManager {

    private static final String PREF_NAME = "gesture_lock";

    /**
     * Eagerly created singleton, so the cached account and digest are shared by every caller in
     * the process.
     */
    private static final GestureLockManager INSTANCE = new GestureLockManager();

    private String currentAccount;
    /** 当前账号已保存手势的摘要，未设置为 null */
    private String currentGesture;

    private GestureLockManager() {
    }

    public static GestureLockManager getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 切换当前账号，并载入该账号的手势
     */
    public void setCurrentUser(Context context, String account) {
        currentAccount = account;
        loadGesture(context, account);
    }

    /**
     * 当前账号是否已设置手势密码
     */
    public boolean isGestureEnabled() {
        // Reads only the cached digest, so this is false until loadGesture or setCurrentUser has
        // run for an account with a saved gesture.
        return !TextUtils.isEmpty(currentGesture);
    }

    public boolean isGestureSet(Context context, String account) {
        // Reads storage directly rather than the cache, so it works for any account; an empty
        // account gives false.
        return !TextUtils.isEmpty(account) && !TextUtils.isEmpty(prefs(context).getString(account, null));
    }

    public void loadGesture(Context context, String account) {
        currentAccount = account;
        currentGesture = TextUtils.isEmpty(account) ? null : prefs(context).getString(account, null);
    }

    public void removeGesture(Context context, String account) {
        if (!TextUtils.isEmpty(account)) {
            prefs(context).edit().remove(account).apply();
        }
        if (TextUtils.equals(account, currentAccount)) {
            currentGesture = null;
        }
    }

    /**
     * 保存手势（设置手势密码界面使用）
     */
    public void saveGesture(Context context, String account, List<LockPatternView.Cell> pattern) {
        String digest = digest(pattern);
        prefs(context).edit().putString(account, digest).apply();
        if (TextUtils.equals(account, currentAccount)) {
            currentGesture = digest;
        }
    }

    /**
     * 与当前账号已保存的手势比较（解锁界面使用）
     */
    public boolean checkGesture(List<LockPatternView.Cell> pattern) {
        // Returns false while no digest is cached, so an account without a gesture never unlocks.
        return currentGesture != null && currentGesture.equals(digest(pattern));
    }

    private static String digest(List<LockPatternView.Cell> pattern) {
        StringBuilder sb = new StringBuilder();
        for (LockPatternView.Cell cell : pattern) {
            // Indices run 0..8, so each cell adds exactly one digit: cells (0,0),(1,0),(2,0),(2,1)
            // give "0367".
            sb.append(cell.index());
        }
        try {
            byte[] hash = MessageDigest.getInstance("SHA-1").digest(sb.toString().getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                // SHA-1 yields 20 bytes, so the stored digest is 40 lowercase hex characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            // If hashing throws, the bare digit string is returned, and saveGesture and
            // checkGesture both use that same value.
            return sb.toString();
        }
    }
}
