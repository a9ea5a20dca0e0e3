/*
 * Static helper hub for the app. It keeps the application Context and the current Context in
 * static fields and builds on them for SharedPreferences settings, unit conversion, toasts and
 * blocking dialogs, activity navigation, date and file-size formatting, cache folders, and device
 * and push registration. Much of the class reads appContext, so it must be set before any call
 * that touches resources, preferences or system services. Settings go through getPreferences,
 * getPrefString, getPrefBoolean and the put...Pref helpers, and each change is committed
 * synchronously. Session loss runs from handleResponseCode into the dialog methods, which share
 * the dialogShowing guard and end in gotoLoginActivity or gotoLoginWithEnd.
 */
package com.jaltero.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConfig;
import app.config.AppConstants;
import app.database.TextHelper;
import app.database.UserSession;
import org.greenrobot.eventbus.EventBus;
import app.util.Logger2;
import app.network.ApiClient2;
import app.network.ApiConfig;
import app.network.ResponseSubscriber;
import app.network.RxSchedulers;
import api.workbench.WorkbenchApi;
import subscriber.ResultSubscriber;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.xd.publicopinion.R;
import com.jaltero.app.YqtApplication;
import com.jaltero.net.response.CommonResponse;
import com.jaltero.pojo.Common;
import com.jaltero.pojo.CommonInfo;
import com.jaltero.pojo.CommonResult;
import com.jaltero.pojo.LoginResult;
import com.jaltero.pojo.SearchSetCondition;
import com.jaltero.pojo.SentiCondition;
import com.jaltero.pojo.Templet;
import com.jaltero.pojo.User;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.utils.RsaUtils;
import com.jaltero.utils.Utils;
import com.jaltero.widget.lock.GestureLockManager;
import com.jaltero.yq.activity.BaseActivity;
import com.jaltero.yq.activity.LoginActivity;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field is static, and so is every method except hideSoftKeyboard. All state here is
 * therefore process-wide and shared by every caller.
 */
public class CommonManager {
	/**
	 * One Toast is reused by showToast, so a new message replaces the text of the one on screen
	 * instead of queuing another. finishActivityWithAnim cancels it.
	 */
	public static Toast toast;
	/**
	 * This Context is behind most resource, preference and system-service calls.
	 * showLoggedInElsewhereDialog and hideSoftKeyboard cast it to Activity, and
	 * finishActivityWithAnim does so when no activity is given, so those calls need it to hold an
	 * Activity.
	 */
	public static Context appContext;
	/**
	 * Written by setCurrentContextAndStart with the context it launches from.
	 */
	public static Context currentContext;
	/**
	 * Both timestamps are reset to 0 by finishActivityWithAnim whenever an activity is finished
	 * through it.
	 */
	public static long lastPauseTime;
	public static long lastResumeTime;
	/**
	 * Time of the last click accepted by isNotFastClick. It changes only when a click passes the
	 * one-second gap.
	 */
	public static long lastClickTime;
	/**
	 * Names of the SharedPreferences files. sys holds settings and device and push identifiers,
	 * http holds cached response bodies keyed by URL, and temp holds the "-refresh" timestamps and
	 * "-temp" backups per URL.
	 */
	public static String sysPrefName = "sys";
	public static String userPrefName = "user";
	public static String httpPrefName = "http";
	public static String tempPrefName = "temp";
	// 网络类型
	public static final int NETWORK_UNKNOWN = -1;
	/**
	 * These are the values returned by getNetworkKind: WIFI is 0, and the mobile generations run
	 * from 1 to 3.
	 */
	public static final int NETWORK_2G = 1;
	public static final int NETWORK_3G = 2;
	public static final int NETWORK_4G = 3;
	public static final int NETWORK_WIFI = 0;

	/**
	 * getCustomTypeface loads this lazily and then reuses it. It stays null while loading fails.
	 */
	public static Typeface customTypeface;

	/**
	 * Lookup table for bytesToHex: an index from 0 to 15 gives one lowercase hex digit.
	 */
	public static char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
	/**
	 * SimpleDateFormat patterns. FORMAT_DATE_TIME is also the fixed input pattern of reformatDate
	 * and getTimeMillisFromString.
	 */
	public static String FORMAT_DATE_TIME_MILLIS = "yyyy-MM-dd HH:mm:ss.s";
	public static String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
	public static String FORMAT_DATE_MINUTE = "yyyy-MM-dd HH:mm";
	public static String FORMAT_MONTH_MINUTE = "MM-dd HH:mm";
	public static String FORMAT_CHINESE_MONTH_MINUTE = "MM月dd日 HH:mm";
	public static String FORMAT_MONTH_DAY = "MM-dd";
	public static String FORMAT_TIME = "HH:mm";
	public static String FORMAT_DAY = "dd";

	/**
	 * Sorted set without duplicates behind addCachedString, removeCachedString and isCachedString.
	 * Empty-like strings are never added.
	 */
	public static Set<String> cachedStrings = new TreeSet<String>();
	/**
	 * Shared guard that lets only one session dialog (kicked out, logged in elsewhere, expired) be
	 * on screen at a time. It is set when a dialog opens and cleared by that dialog's buttons or
	 * by resetDialogShowing.
	 */
	public static AtomicBoolean dialogShowing = new AtomicBoolean(false);
	public static String[] tempStrings = new String[10];
	public static String tempString = "";
	// 最近一次请求返回的提示信息
	public static String requestMessage = "";
	public static List<String> tempStringList = new LinkedList<>();
	/**
	 * Filled from the response of fetchUserAndRelogin. reloginWithSavedPassword then passes it as
	 * the key argument of RsaUtils.encryptByPublicKey to encrypt the stored session password.
	 */
	public static String userPassword = "";

	// 屏蔽对话框的返回键
	public static DialogInterface.OnKeyListener backKeyListener = new DialogInterface.OnKeyListener() {

		@Override
		public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
			// Returning true consumes the event, and only a first Back press (repeat count 0) is
			// consumed. Other keys return false and keep their default handling.
			return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
		}
	};

	/**
	 * setVisibilityByTag acts only on VISIBLE, INVISIBLE and GONE. The side-like constants fall
	 * into its default branch and change nothing.
	 */
	public static enum TAG {
		VISIBLE, INVISIBLE, GONE, Top, Bottom, Left, Right
	};

	/**
	 * The side on which setDrawableAtPosition places a compound drawable.
	 */
	public static enum POSITION {
		TOP, BOTTOM, LEFT, RIGHT
	}

	/**
	 * 逐个字节转换为十六进制串
	 */
	public static String bytesToHex(byte[] data) {
		// r stays null for a null array, which is how a null array ends up as an empty string.
		StringBuilder r = null;
		if (data != null) {
			r = new StringBuilder(data.length * 2);
			int pos;
			for (byte b : data) {
				// Each byte gives two digits, high nibble first: 0x3C gives '3' then 'c'. The
				// masks drop the sign bits, so negative bytes still index 0 to 15.
				pos = (b & 0xF0) >>> 4;
				r.append(CommonManager.HEX_DIGITS[pos]);
				pos = b & 0x0F;
				r.append(CommonManager.HEX_DIGITS[pos]);
			}
		}
		if (r != null) {
			return r.toString();
		}
		return "";
	}

	/**
	 * 字符串MD5，失败时返回原串
	 */
	public static String md5Hex(String str) {
		// getBytes uses the platform default charset, so the digest of non-ASCII text depends on
		// it. Any exception returns the input unchanged, and a null str comes back as null.
		try {
			str = bytesToHex(MessageDigest.getInstance("MD5").digest(str.getBytes()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return str;
	}

	/**
	 * 网络状态判断
	 */
	public static int getNetworkKind() {
		// Only an active network that is connected counts. The type name decides between WIFI and
		// MOBILE, and any other type falls through to NETWORK_UNKNOWN, as does a null appContext.
		if (appContext != null) {
			ConnectivityManager connManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = connManager.getActiveNetworkInfo();
			boolean isAvailable = info != null && info.isConnected();
			if (isAvailable) {
				String typeName = info.getTypeName();
				if (typeName.equalsIgnoreCase("WIFI")) {
					return NETWORK_WIFI;
				} else if (typeName.equalsIgnoreCase("MOBILE")) {
					return getMobileNetworkGeneration();
				}
			}
		}
		return NETWORK_UNKNOWN;
	}

	/**
	 * 移动网络的代数；无读取电话状态权限时返回NETWORK_UNKNOWN
	 */
	public static int getMobileNetworkGeneration() {
		TelephonyManager manager = getTelephonyManager();
		if (manager != null) {
			// checkSelfPermission returns 0 when the permission is granted. Any other value means
			// the phone-state permission is missing, and the network type is not read.
			if (ContextCompat.checkSelfPermission(appContext, "android.permission.READ_PHONE_STATE") != 0) {
				return NETWORK_UNKNOWN;
			}
			// Raw network type codes are grouped into three generations. Codes not listed,
			// including 0, give NETWORK_UNKNOWN.
			switch (manager.getNetworkType()) {
				case 1:
				case 2:
				case 4:
				case 7:
				case 11:
					return NETWORK_2G;
				case 3:
				case 5:
				case 6:
				case 8:
				case 9:
				case 10:
				case 12:
				case 14:
				case 15:
					return NETWORK_3G;
				case 13:
					return NETWORK_4G;
				default:
					return NETWORK_UNKNOWN;
			}
		}
		return NETWORK_UNKNOWN;
	}

	/**
	 * 字符串MD5加密--通用
	 */
	public static String md5OrHashCode(String str) {
		// Unlike md5Hex, this method returns a fallback when MD5 is unavailable: the decimal
		// String.hashCode of the input, so "abc" gives "96354". Only NoSuchAlgorithmException is
		// caught, so a null str throws NullPointerException.
		String md = "";
		MessageDigest messageDigest = null;
		try {
			messageDigest = MessageDigest.getInstance("MD5");
			messageDigest.update(str.getBytes());
			md = bytesToHexLowercase(messageDigest.digest());
		} catch (NoSuchAlgorithmException e) {
			md = String.valueOf(str.hashCode());
		}
		return md;
	}

	/**
	 * 字节转换为16进制字符串->小写字符
	 */
	public static String bytesToHexLowercase(byte[] b) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < b.length; i++) {
			// Masking with 0xFF maps a signed byte to 0-255 first, so -1 becomes "ff".
			// Single-digit results get a leading zero, so 10 becomes "0a" and every byte yields
			// exactly two characters.
			String hex = Integer.toHexString(b[i] & 0xFF);
			if (hex.length() == 1) {
				sb.append('0');
			}
			sb.append(hex);
		}
		return sb.toString();
	}

	/**
	 * 打印二维集合
	 */
	public static void logNestedLists(List<List<Map<String, Object>>> maps) {
		// Null or empty outer and inner lists are skipped. Each entry is passed to logDebug under
		// the tag "lists" + i + ":" + j.
		if (isListNotEmpty(maps)) {
			for (int i = 0; i < maps.size(); i++) {
				if (isListNotEmpty(maps.get(i))) {
					for (int j = 0; j < maps.get(i).size(); j++) {
						logDebug("lists" + i + ":" + j, "" + String.valueOf(maps.get(i).get(j)));
					}
				}
			}
		}
	}

	/**
	 * 打印集合
	 */
	public static void logList(List<Map<String, Object>> list) {
		// Null or empty lists are skipped. Each entry is passed to logDebug under the tag "list"
		// plus its index.
		if (isListNotEmpty(list)) {
			for (int i = 0; i < list.size(); i++) {
				logDebug("list" + i, "" + String.valueOf(list.get(i)));
			}
		}
	}

	/**
	 * 格式化文件大小(默认保留0位小数)
	 */
	public static String formatFileSizeDefault(double size) {
		// Shorthand for formatFileSize with zero decimals. For example, 1536 bytes is 1.5 KB,
		// which rounds half-up to "2KB".
		return formatFileSize(size, 0);
	}

	/**
	 * 格式化文件大小,保留n位小数
	 */
	public static String formatFileSize(double size, int digits) {
		// Divides by 1024 one step at a time and stops at the first unit whose value is below
		// 1024. Zero returns "0.0kb", and sizes under 1024 bytes return the raw double with "B",
		// so 500 gives "500.0B". For example, 3,221,225,472 bytes gives 3,145,728 KB, then 3072
		// MB, then 3.0 GB, which is under 1 TB, so digits 1 gives "3.0GB".
		double kbyte = size / 1024;
		if (kbyte == 0)
			return "0.0kb";
		if (kbyte < 1) {
			return size + "B";
		}
		double mByte = kbyte / 1024;
		if (mByte < 1) {
			// Building BigDecimal from Double.toString rounds the decimal text rather than the
			// binary double. With half-up, 1.25 KB at one digit becomes "1.3KB".
			BigDecimal result = new BigDecimal(Double.toString(kbyte));
			return result.setScale(digits, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
		}
		double gByte = mByte / 1024;
		if (gByte < 1) {
			BigDecimal result = new BigDecimal(Double.toString(mByte));
			return result.setScale(digits, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
		}
		double tByte = gByte / 1024;
		if (tByte < 1) {
			BigDecimal result = new BigDecimal(Double.toString(gByte));
			return result.setScale(digits, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
		}
		// The TB branch builds BigDecimal from the double itself, so the rounding works on its
		// exact binary value, not on its printed form.
		BigDecimal result = new BigDecimal(tByte);
		return result.setScale(digits, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
	}

	/**
	 * 判断文件是否存在
	 */
	public static boolean fileExists(File file) {
		return file != null && file.exists();
	}

	/**
	 * 获取文件大小，文件不存在时创建空文件
	 */
	public static long getFileSize(File file) throws Exception {
		// The size comes from FileInputStream.available(), an int, read from a fresh stream. A
		// missing file is created empty as a side effect and 0 is returned. Creation and open
		// failures surface as the declared Exception.
		long siz = 0;
		if (file.exists()) {
			FileInputStream fis = new FileInputStream(file);
			try {
				siz = fis.available();
			} finally {
				fis.close();
			}
		} else {
			file.createNewFile();
		}
		return siz;
	}

	/**
	 * 递归删除修改时间早于指定时长的文件
	 * 
	 * @param day
	 *            距今的毫秒数
	 */
	public static void deleteFilesOlderThan(File file, long day) {
		// day is an age in milliseconds: a file is deleted when now minus lastModified exceeds it,
		// so 86,400,000 removes a file touched 25 hours ago and keeps one from 23 hours ago. A
		// directory is deleted only when it is empty or unlistable at the moment it is visited. A
		// directory emptied during this pass keeps its own entry until a later call.
		if (file.isFile()) {
			long lastModifiedTime = file.lastModified();
			long currentTime = System.currentTimeMillis();
			if (currentTime - lastModifiedTime > day) {
				file.delete();
			}
			return;
		}
		if (file.isDirectory()) {
			File[] files = file.listFiles();
			if ((files == null) || (files.length == 0)) {
				long lastModifiedTime = file.lastModified();
				long currentTime = System.currentTimeMillis();
				if (currentTime - lastModifiedTime > day) {
					file.delete();
				}
				return;
			}
			for (File f : files) {
				deleteFilesOlderThan(f, day);
			}
		}
	}

	/**
	 * 递归删除修改时间早于指定时间点的文件，返回删除数量
	 */
	public static int deleteFilesBefore(File dir, long time) {
		// time is an absolute epoch-millisecond cutoff, not an age. The walk is depth-first: a
		// subdirectory's contents are handled before the subdirectory itself, so a folder emptied
		// in this pass can be removed in the same pass if it is old enough. dir itself is never
		// deleted. The return value counts successful deletions, and any exception ends the scan
		// with the count so far.
		int count = 0;
		if (dir != null) {
			try {
				if (!dir.isDirectory()) {
					return 0;
				}
				File[] files = dir.listFiles();
				for (File child : files) {
					if (child.isDirectory()) {
						count += deleteFilesBefore(child, time);
					}
					if (child.lastModified() < time && child.delete()) {
						count++;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return count;
	}

	/**
	 * 计算文件夹大小
	 */
	public static long getDirectorySize(File dir) {
		// Sums File.length of every regular file below dir, recursively. An unlistable directory
		// adds 0, and a null dir is caught and yields 0.
		long size = 0;
		try {
			File[] files = dir.listFiles();
			if (files != null) {
				for (File file2 : files) {
					if (file2.isDirectory()) {
						size += getDirectorySize(file2);
					} else {
						size += file2.length();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return size;
	}

	/**
	 * 计算文件夹大小
	 * 
	 * @param name
	 *            要排除的文件名
	 */
	public static long getFolderSize(File file, String name) {
		// Like getDirectorySize, but skips files at any depth whose name equals name. An empty or
		// null name excludes nothing because isEqualNonEmpty is false then. A null file throws
		// NullPointerException here.
		long size = 0;
		File[] fileList = file.listFiles();
		if (fileList != null) {
			for (File file2 : fileList) {
				if (file2.isDirectory()) {
					size += getFolderSize(file2, name);
				} else {
					if (!isEqualNonEmpty(file2.getName(), name)) {
						size += file2.length();
					}
				}
			}
		}
		return size;
	}

	/**
	 * PX,DIP转换尺寸
	 */
	public static int pxToDip(float pxValue) {
		// Adding 0.5 before the int cast rounds positive values to the nearest integer: 100 px at
		// density 3.0 gives 33.83, so 33. A null appContext or a density of 0 gives 0, which also
		// avoids a division by zero.
		if (appContext != null) {
			final float density = getDensity();
			if (density != 0)
				return (int) (pxValue / density + 0.5f);
		}
		return 0;
	}

	/**
	 * Same rounding in the other direction: 16 dip at density 2.75 gives 44.5, so 44.
	 */
	public static int dipToPx(float dipValue) {
		if (appContext != null) {
			final float density = getDensity();
			if (density != 0)
				return (int) (dipValue * density + 0.5f);
		}
		return 0;
	}

	/**
	 * Same rounding as pxToDip, but the density comes from the given context, which must not be
	 * null.
	 */
	public static int pxToDipWithContext(Context context, float pxValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (pxValue / scale + 0.5f);
	}

	public static int dipToPxWithContext(Context context, float dipValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dipValue * scale + 0.5f);
	}

	/**
	 * Uses scaledDensity, so the result follows the user's font-size setting as well as the screen
	 * density.
	 */
	public static int spToPx(Context context, float spValue) {
		final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
		return (int) (spValue * fontScale + 0.5f);
	}

	public static int pxToSp(Context context, float pxValue) {
		final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
		return (int) (pxValue / fontScale + 0.5f);
	}

	/**
	 * applyDimension returns the exact float, and the cast truncates instead of rounding: 1 dp at
	 * density 2.75 gives 2.
	 */
	public static int dpToPxByResources(Resources resources, int dpValue) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, resources.getDisplayMetrics());
	}

	/**
	 * 字符串转整数
	 */
	public static int toInt(Object value, int defaultValue) {
		// An Integer is returned as is and a String is parsed; any other non-null type fails the
		// String cast with a ClassCastException that is not caught. Empty-like text (see
		// isNotEmpty) and unparsable text such as " 12" or "12a" return defaultValue.
		try {
			if (value != null) {
				if (value instanceof Integer) {
					return (Integer) value;
				} else if (isNotEmpty((String) value)) {
					return Integer.parseInt((String) value);
				}
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return defaultValue;
	}

	/**
	 * 未获取到值时，就获取默认的0
	 */
	public static int toIntOrZero(Object value) {
		// Most flags and user types in this class are read through this method, so absent or
		// malformed values count as 0.
		return toInt(value, 0);
	}

	/**
	 * 转布尔类型
	 */
	public static Boolean toBoolean(Object value, Boolean defaultValue) {
		// Boolean.valueOf is true only for "true", ignoring case. Any other non-empty string, such
		// as "1", gives false, not defaultValue.
		if (value != null) {
			if (value instanceof Boolean) {
				return (Boolean) value;
			} else if (isNotEmpty((String) value)) {
				return Boolean.valueOf((String) value);
			}
		}
		return defaultValue;
	}

	/**
	 * 未获取到值时，就获取默认的false
	 */
	public static Boolean toBooleanOrFalse(Object value) {
		return toBoolean(value, false);
	}

	/**
	 * 字符串转DOUBLE
	 */
	public static double toDouble(Object value) {
		// Only a Double instance passes straight through; an Integer or any other non-String type
		// fails the String cast. Null, empty-like or unparsable text gives 0.
		try {
			if (value != null) {
				if (value instanceof Double) {
					return (Double) value;
				} else if (isNotEmpty((String) value)) {
					return Double.parseDouble((String) value);
				}
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * 字符串转FLOAT
	 */
	public static float toFloat(Object value) {
		// Only a Float instance passes straight through. Null, empty-like or unparsable text gives
		// 0.
		try {
			if (value != null) {
				if (value instanceof Float) {
					return (Float) value;
				} else if (isNotEmpty((String) value)) {
					return Float.parseFloat((String) value);
				}
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * 字符串转LONG
	 */
	public static long toLong(Object value) {
		// Only a Long instance passes straight through, so an Integer fails the String cast. The
		// stored epoch timestamps read here come back as 0 when missing or malformed.
		try {
			if (value != null) {
				if (value instanceof Long) {
					return (Long) value;
				} else if (isNotEmpty((String) value)) {
					return Long.parseLong((String) value);
				}
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * 按Map中指定字段的数值排序
	 */
	public static class MapFieldComparator implements Comparator<Map<String, Object>> {
		/**
		 * Compares the field value of two maps as longs. A missing value counts as -1, an empty
		 * string as 0, and anything else is parsed from its string form, so non-numeric text
		 * throws NumberFormatException out of the sort. Set field before sorting. order 0 sorts
		 * ascending and any other value descending.
		 */
		public String field;
		public int order;// 0升序、1降序

		@Override
		public int compare(Map<String, Object> obj1, Map<String, Object> obj2) {
			long value1, value2;
			if (obj1.get(field) != null) {
				if (!obj1.get(field).equals("")) {
					value1 = Long.valueOf("" + obj1.get(field));
				} else {
					value1 = 0l;
				}

			} else {
				value1 = -1;
			}

			if (obj2.get(field) != null) {
				if (!obj2.get(field).equals("")) {
					value2 = Long.valueOf("" + obj2.get(field));
				} else {
					value2 = 0l;
				}
			} else {
				value2 = -1;
			}
			// In ascending mode a missing value still sorts last: when either side is -1, the
			// result is inverted. For 5 against a missing value, 5 > -1 returns -1, so 5 comes
			// first. With both values present the order is plain ascending. Descending puts larger
			// values first, so -1 ends up last there as well.
			if (this.order == 0) {
				if (value1 == -1 || value2 == -1) {
					if (value1 > value2) {
						return -1;
					} else if (value1 < value2) {
						return 1;
					}

					return 0;
				} else {
					if (value1 > value2) {
						return 1;
					} else if (value1 < value2) {
						return -1;
					}
					return 0;
				}

			} else {
				if (value1 > value2) {
					return -1;
				} else if (value1 < value2) {
					return 1;
				}
				return 0;
			}
		}

		public void setOrder(int order) {
			this.order = order;
		}

		public void setField(String field) {
			this.field = field;
		}
	}

	/**
	 * 读取渠道信息并转为渠道名称
	 */
	public static String getChannelName(Context ctx, String key) {
		// Reads the string meta-data entry named key from this app's manifest and maps known codes
		// to display names. A null context, an empty key, a missing entry, an unknown code or a
		// lookup failure all return the default label.
		if (ctx == null || TextUtils.isEmpty(key)) {
			return "下载中心";
		}
		String chName = "下载中心";
		try {
			PackageManager pm = ctx.getPackageManager();
			if (pm != null) {
				ApplicationInfo appInfo = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
				if (appInfo != null) {
					Bundle metaData = appInfo.metaData;
					if (metaData != null) {
						String data = metaData.getString(key);
						if (data != null) {
							switch (data) {
								case "huawei":
									chName = "华为";
									break;
								case "360":
									chName = "360";
									break;
								case "wandoujia":
									chName = "豌豆荚";
									break;
								case "tencent":
									chName = "应用宝";
									break;
								case "baidu":
									chName = "百度";
									break;
								case "xiaomi":
									chName = "小米";
									break;
								case "oppo":
									chName = "oppo";
									break;
								case "vivo":
									chName = "vivo";
									break;
								case "gionee":
									chName = "金立";
									break;
								case "meizu":
									chName = "魅族";
									break;
								case "lenovo":
									chName = "联想";
									break;
								case "yqt1":
									chName = "百度信息流";
									break;
								case "yqt2":
									chName = "百度付费推广";
									break;
								case "yqt3":
									chName = "360推广";
									break;
								case "yqt4":
									chName = "搜狗推广";
									break;
								case "2345":
									chName = "2345软件";
									break;
								default:
									break;
							}
						}
					}
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return chName;
	}

	/**
	 * 顶部状态栏的高度
	 */
	public static int getStatusBarHeight() {
		int result = 0;
		// Looks up the framework dimen by name at runtime. An id of 0 means the resource is absent
		// and the height stays 0. appContext is not null-checked here.
		int resourceId = appContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = appContext.getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

	/**
	 * The month limits are stored and returned as strings, with defaults "12", "13" and "12". Only
	 * getPersonalSolrTime converts its value: it gives 7 when nothing is stored and 0 when the
	 * stored text is not a number.
	 */
	public static String getCustomPersonChooseMaxMonth() {
		return getPrefString(CommonManager.sysPrefName, "customPersonChooseMaxMonth", "12");
	}

	public static void setCustomPersonChooseMaxMonth(String value) {
		putStringPref(CommonManager.sysPrefName, "customPersonChooseMaxMonth", value);
	}

	public static String getCustomChooseMaxMonth() {
		return getPrefString(CommonManager.sysPrefName, "customChooseMaxMonth", "13");
	}

	public static void setCustomChooseMaxMonth(String value) {
		putStringPref(CommonManager.sysPrefName, "customChooseMaxMonth", value);
	}

	public static String getProvinceMonthTime() {
		return getPrefString(CommonManager.sysPrefName, "provinceMonthTime", "12");
	}

	public static void setProvinceMonthTime(String value) {
		putStringPref(CommonManager.sysPrefName, "provinceMonthTime", value);
	}

	public static int getPersonalSolrTime() {
		return toIntOrZero(getPrefString(CommonManager.sysPrefName, "personalSolrTime", "7"));
	}

	public static void setPersonalSolrTime(String value) {
		putStringPref(CommonManager.sysPrefName, "personalSolrTime", value);
	}

	/**
	 * 刷新时间是否已过期
	 */
	public static boolean isRefreshExpired(String url) {
		// The stored url + "-refresh" stamp in the temp file is compared with now. Within
		// AppConstants.minuteMillis of it, in either direction because of Math.abs, no refresh is
		// due. A URL that was never stamped reads as 0 and counts as expired, which is also what
		// resetRefreshTimes forces.
		long nowTime = System.currentTimeMillis();
		String refreshTime = getPrefString(CommonManager.tempPrefName, url + "-refresh", "0");
		if (Math.abs(nowTime - toLong(refreshTime)) < AppConstants.minuteMillis)
			return false;
		return true;
	}

	/**
	 * 无缓存数据或缓存已过期时需要刷新
	 */
	public static Boolean isRefreshNeeded(String url) {
		// A refresh is needed when the http file has no body for url, or when the "-refresh" stamp
		// is at least AppConstants.secondMillis away from now. This differs from isRefreshExpired
		// in both the threshold and the check on the cached body.
		boolean bRefresh = false;
		String oldData = getPrefString(CommonManager.httpPrefName, url, "");
		String oldTimestampStr = getPrefString(CommonManager.tempPrefName, url + "-refresh", "0");
		long oldTimestamp = toLong(oldTimestampStr);
		long nowTime = System.currentTimeMillis();
		if (!isNotEmpty(oldData) || Math.abs(nowTime - oldTimestamp) >= AppConstants.secondMillis) {
			bRefresh = true;
		}
		return bRefresh;
	}

	/**
	 * Copies the url + "-temp" backup from the temp file into the http cache entry for url. An
	 * empty backup leaves the current cache alone.
	 */
	public static void restoreTempValue(String url) {
		String oldData = getPrefString(CommonManager.tempPrefName, url + "-temp", "");
		if (isNotEmpty(oldData)) {
			putStringPref(CommonManager.httpPrefName, url, oldData);
		}
	}

	/**
	 * Writes an empty string instead of removing the key. isRefreshNeeded treats that the same as
	 * no cache.
	 */
	public static void clearHttpValue(String url) {
		putStringPref(CommonManager.httpPrefName, url, "");
	}

	/**
	 * 将所有刷新时间重置为0
	 */
	public static void resetRefreshTimes() {
		// Every temp key containing "-refresh" is set to "0" in one editor and committed once.
		// Afterwards isRefreshExpired reports these URLs as due, and isRefreshNeeded does too as
		// long as secondMillis is less than now.
		SharedPreferences sp = getPreferences(CommonManager.tempPrefName);
		if (sp != null) {
			SharedPreferences.Editor ed = sp.edit();
			for (Map.Entry<String, ?> item : sp.getAll().entrySet()) {
				if (item.getKey().contains("-refresh"))
					ed.putString(item.getKey(), "0");
			}
			ed.commit();
		}
	}

	/**
	 * 处理常规错误
	 * 
	 * @return true(已处理)
	 */
	public static boolean handleResponseCode(String code, String msg, boolean toast) {
		// Three groups are handled here, and each returns true. The first group of codes clears
		// the session through the kicked-out dialog, the second only toasts msg, and 1007 opens
		// the expiry dialog. Any other code, including null or empty, returns false so the caller
		// handles it, and msg is toasted only when toast is true.
		if (isEqualNonEmpty(code, "104") || isEqualNonEmpty(code, "1010") || isEqualNonEmpty(code, "1011") || isEqualNonEmpty(code, "1012")) {
			showKickedOutDialog(msg);
		} else if (isEqualNonEmpty(code, "1005") || isEqualNonEmpty(code, "1006") || isEqualNonEmpty(code, "300")) {
			showShortToast(msg);
		} else if (isEqualNonEmpty(code, "1007")) {
			showExpiredDialog(msg);
		} else {
			if (toast) {
				showShortToast(msg);
			}
			return false;
		}
		return true;
	}

	/**
	 * 是否是特权帐号
	 */
	public static boolean isSpecialCode(String loginResult) {
		// Exact string match against four fixed codes. A null argument gives false because the
		// literal is the receiver of equals.
		return "8888".equals(loginResult) || "8887".equals(loginResult) || "88882".equals(loginResult)
				|| "88872".equals(loginResult);
	}

	/**
	 * 处理返回服务器的用户类型
	 */
	public static boolean isSpecialUserType() {
		boolean bFlag = false;
		// True for session user type 2 or 3. A missing or non-numeric type reads as 0 and gives
		// false.
		if (toIntOrZero(UserSession.getType()) == 2 ||
				toIntOrZero(UserSession.getType()) == 3) {
			bFlag = true;
		}
		return bFlag;
	}

	/**
	 * 处理返回服务器的用户类型--特权帐号
	 */
	public static boolean isSpecialUserType2() {
		// True when the session type is 5 or the wish-push switch is 1; either condition is
		// enough.
		return toIntOrZero(UserSession.getType()) == 5 ||
				toIntOrZero(UserSession.getWishPushSwitch()) == 1;
	}

	/**
	 * 处理返回服务器的用户类型
	 */
	public static boolean isNotSpecialUserType() {
		boolean bFlag = false;
		// True for every type except 4, including a missing type, which reads as 0.
		if (toIntOrZero(UserSession.getType()) != 4) {
			bFlag = true;
		}
		return bFlag;
	}

	public static boolean isPlatformCode(String loginResult) {
		return "88881".equals(loginResult) || "88871".equals(loginResult);
	}

	public static boolean isUnitUser() {
		// Only unit type 2 counts; a missing value reads as 0.
		return toIntOrZero(UserSession.getUnitType()) == 2;
	}

	/**
	 * 显示Toast通用消息
	 */
	public static void showToast(String text, int duration) {
		// Nothing is shown for empty-like text or while this process is not in the foreground, and
		// appContext must be set for that check. The first call creates the shared toast from the
		// plain text. Later calls reuse it, setting the text through TextHelper.toSpanned and
		// applying the new duration.
		if (isNotEmpty(text)) {
			if (!isAppProcessBackground()) {
				if (toast == null) {
					toast = Toast.makeText(appContext, text, duration);
				} else {
					toast.setText(TextHelper.toSpanned(text));
					toast.setDuration(duration);
				}
				toast.show();
			}
		}
	}

	public static void showShortToast(String text) {
		showToast(text, Toast.LENGTH_SHORT);
	}

	/**
	 * 显示不同的错误提示信息
	 */
	public static void showErrorMessageByCode(int webResponseCode) {
		// Codes 0, 1, 11 and 12 show nothing. Codes 2 to 9 each map to one AppConstants message.
		// Code 10 and any unlisted code, including negatives, show the unknown-error message.
		switch (webResponseCode) {
			case 0:
			case 1:
			case 11:
			case 12:
				break;
			case 2:
				showShortToast(AppConstants.networkStatusMessage);
				break;
			case 3:
				showShortToast(AppConstants.requestTimeoutMessage);
				break;
			case 4:
				showShortToast(AppConstants.connectTimeoutMessage);
				break;
			case 5:
				showShortToast(AppConstants.emptyConnectionMessage);
				break;
			case 6:
				showShortToast(AppConstants.emptyResponseMessage);
				break;
			case 7:
				showShortToast(AppConstants.serverErrorMessage);
				break;
			case 8:
				showShortToast(AppConstants.dataErrorMessage);
				break;
			case 9:
				showShortToast(AppConstants.securityErrorMessage);
				break;
			case 10:
				showShortToast(AppConstants.unknownErrorMessage);
				break;
			default:
				showShortToast(AppConstants.unknownErrorMessage);
				break;
		}
	}

	/**
	 * 关闭指定名称的当前已经打开的Activity
	 */
	public static void finishActivitiesByClassName(String activityName) {
		// Matches the fully qualified class name from getClass().getName(), so a simple class name
		// never matches. Each match is finished with the zoom animation pair.
		for (Activity activity : BaseActivity.activityList) {
			if (activity.getClass().getName().equals(activityName)) {
				Map<String, Object> params = new HashMap<>();
				params.put("activity", activity);
				params.put("animIn", R.anim.zoom_in);
				params.put("animOut", R.anim.zoom_out);
				finishActivityWithAnim(params);
			}
		}
	}

	/**
	 * 判断本应用是否不在栈顶
	 */
	public static boolean isAppNotOnTop() {
		// Compares the package of the top task's top activity with this app's package. A null
		// appContext, no running tasks or no top activity all count as not on top.
		if (appContext != null) {
			ComponentName cn = getTopActivity(appContext);
			if (cn != null && isEqualNonEmpty(cn.getPackageName(), appContext.getPackageName())) {
				return false;
			}
		}
		return true;
	}

	public static ComponentName getTopActivity(Context context) {
		if (context != null) {
			// getRunningTasks(1) asks for the single most recent task. A null context or an empty
			// result gives null.
			List<ActivityManager.RunningTaskInfo> runningTasks = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
					.getRunningTasks(1);
			if (!runningTasks.isEmpty()) {
				return runningTasks.get(0).topActivity;
			}
		}
		return null;
	}

	/**
	 * 关闭除指定Activity外的所有Activity
	 */
	public static void finishOtherActivities(Activity activity) {
		// Compares by reference, so only the exact instance passed in survives. The others are
		// finished in list order with zoom animations.
		if (isListNotEmpty(BaseActivity.activityList)) {
			for (int i = 0; i < BaseActivity.activityList.size(); i++) {
				Activity other = BaseActivity.activityList.get(i);
				if (activity != other) {
					Map<String, Object> params = new HashMap<>();
					params.put("activity", other);
					params.put("animIn", R.anim.zoom_in);
					params.put("animOut", R.anim.zoom_out);
					finishActivityWithAnim(params);
				}
			}
		}
	}

	/**
	 * 关闭所有Activity
	 */
	public static void finishAllActivities() {
		// Finishes every tracked activity, including the calling one, with the same zoom pair.
		if (isListNotEmpty(BaseActivity.activityList)) {
			for (int i = 0; i < BaseActivity.activityList.size(); i++) {
				Activity activity = BaseActivity.activityList.get(i);
				Map<String, Object> params = new HashMap<>();
				params.put("activity", activity);
				params.put("animIn", R.anim.zoom_in);
				params.put("animOut", R.anim.zoom_out);
				finishActivityWithAnim(params);
			}
		}
	}

	/**
	 * 显示下线通知对话框
	 */
	public static void showKickedOutDialog(String message) {
		// Acts only when no session dialog is showing and the session is logged in. logout runs
		// before the dialog appears, so the session is cleared even if the button is never tapped.
		// The dialog is built on appContext, and its one button clears the guard and opens the
		// login page with end=1.
		if (!dialogShowing.get() && toIntOrZero(UserSession.getLoginStatus()) == 1) {
			UserSession.logout();
			dialogShowing.set(true);
			Map<String, Object> params = new HashMap<>();
			params.put("context", appContext);
			params.put("title", "下线通知");
			params.put("content", message);
			final AlertDialog alertDialog = createAlertDialog(params);
			alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialogShowing.set(false);
					dialog.dismiss();
					gotoLoginWithEnd(true);
				}
			});
			alertDialog.show();
		}
	}

	/**
	 * 显示帐号在别处登录的对话框
	 */
	public static void showLoggedInElsewhereDialog() {
		// appContext must hold an Activity here, because it is cast and checked for finishing or
		// destroyed. compareAndSet is the last condition, so the guard is taken only after the
		// other checks pass; taking it earlier would leave it set with no dialog to clear it.
		// Logout and the dialog then run on the UI thread.
		final Activity activity = (Activity) appContext;
		if (!activity.isFinishing() && !activity.isDestroyed() && toIntOrZero(UserSession.getLoginStatus()) == 1 && dialogShowing.compareAndSet(false, true)) {
			activity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					UserSession.logout();
					Map<String, Object> params = new HashMap<>();
					params.put("context", appContext);
					params.put("title", "下线通知");
					params.put("content", "您的账号已在别处登录，如非本人操作，则密码可能已经泄露，建议修改密码");
					final AlertDialog alertDialog = createAlertDialog(params);
					alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "重新登录", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialogShowing.set(false);
							dialog.dismiss();
							// The relogin path fetches the key for the stored account and logs in
							// again with the saved password. 0 is passed as nCurPage.
							fetchUserInfo(UserSession.getAccount(), 0);
						}
					});
					alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "退出", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialogShowing.set(false);
							dialog.dismiss();
							// The exit path clears the session again, opens the login page with
							// end=0 and, 200 ms later, finishes the other activities.
							gotoLoginActivity(false);
						}
					});
					alertDialog.show();
				}
			});
		}
	}

	/**
	 * 显示到期提示对话框，消息格式为"提示内容$,电话号码"
	 */
	public static void showExpiredDialog(String message2) {
		// The message is expected as text, then "$,", then the number to dial; msgs[1] is read
		// without a check, so the separator must be present. For example, "Expired$,12345" shows
		// "Expired" and dials 12345. Empty-like input falls back to the built-in text in the same
		// form.
		String message = message2;
		if (!isNotEmpty(message)) {
			message = "您的使用期限已到，请致电联系：400-000-0000！$,400-000-0000";
		}
		final String[] msgs = message.split("\\$,");
		message = msgs[0];
		final String phone = msgs[1];
		// Unlike showKickedOutDialog, logout waits until a button is tapped. Both buttons open the
		// login page, and the first also opens the dialer with phone.
		if (dialogShowing.compareAndSet(false, true)) {
			Map<String, Object> params = new HashMap<>();
			params.put("context", appContext);
			params.put("title", "下线通知");
			params.put("content", message);
			final AlertDialog alertDialog = createAlertDialog(params);
			alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "拨打", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialogShowing.set(false);
					dialog.dismiss();
					gotoLoginActivity(false);
					dialPhone(phone);
				}
			});
			alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "退出", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialogShowing.set(false);
					dialog.dismiss();
					gotoLoginActivity(false);
				}
			});
			alertDialog.show();
		}
	}

	/**
	 * Clears the shared guard so the next session dialog can appear. It does nothing when the
	 * guard is already false.
	 */
	public static void resetDialogShowing() {
		dialogShowing.compareAndSet(true, false);
	}

	/**
	 * 获取当前系统时间、日期
	 * 
	 * @param param
	 *            格式化 参数(yyyy-MM-dd/yyyy-MM-dd HH:mm:ss/...等)
	 */
	public static String getCurrentTime(String param) {
		// A new SimpleDateFormat in the default locale is built on every call, and an invalid
		// pattern throws IllegalArgumentException. The result is also written to standard output.
		Date d = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat(param);
		String dateNowStr = sdf.format(d);
		System.out.println(dateNowStr);
		return dateNowStr;
	}

	/**
	 * 创建屏蔽默认事件的提示框
	 */
	public static AlertDialog createAlertDialog(Map<String, Object> params) {
		// Reads context, title and content from params, and a missing context falls back to
		// appContext. Callers add their own buttons and call show.
		Context context = (Context) params.get("context");
		if (context == null)
			context = appContext;
		String title = (String) params.get("title");
		String content = (String) params.get("content");
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();
		alertDialog.setTitle(title);
		alertDialog.setMessage(content);
		// These four settings together mean the dialog can close only through its buttons: outside
		// touches and cancel are off, and Back is consumed by backKeyListener.
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.setInverseBackgroundForced(true);
		alertDialog.setOnKeyListener(backKeyListener);// 点击手机返回键失效
		alertDialog.setCancelable(false);

		return alertDialog;
	}

	/**
	 * 登录成功后，保存推送地址和系统ID
	 */
	public static void savePushConfig(Common common) {
		// Each value is saved only when it is non-empty, so a partial response keeps the
		// previously stored value for the other one.
		String push_url = common.getPushCenterUrl();
		String push_system_id = common.getSystemId();
		if (isNotEmpty(push_url)) {
			setPushUrl(push_url);
		}
		if (isNotEmpty(push_system_id)) {
			setPushSystemId(push_system_id);
		}
	}

	/**
	 * 推送信息不全时重新加载
	 */
	public static boolean checkPushConfig() {
		// True only when both the push URL and the system ID are stored. Otherwise it starts an
		// asynchronous refresh and returns false at once, so a later call may succeed.
		if (isNotEmpty(getPushUrl()) && isNotEmpty(getPushSystemId()))
			return true;
		refreshCommonInfo();
		return false;
	}

	/**
	 * Gives the same result as checkPushConfig, including its refresh side effect.
	 */
	public static boolean checkPushConfigReady() {
		if (checkPushConfig()) {
			return true;
		}
		return false;
	}

	/**
	 * 从服务器获取推送配置
	 */
	public static void refreshCommonInfo() {
		// Returns silently without a network. The request sends an unsigned parameter map with no
		// extra pairs. Only a response with the success code reaches savePushConfig, and errors
		// are ignored.
		if (!isNetworkConnected()) {
			return;
		}
		if (!checkDeviceAndConnectivity()) {
			return;
		}
		Map<String, String> params = UrlSigner.getInstance().buildUnsignedParamMap(null);
		app.api.ApiClient2.getInstance().getCommonInfo(new ResultSubscriber<CommonInfo>() {
			@Override
			public void onNext(CommonInfo info) {
				if (info != null && isEqualNonEmpty(AppConstants.successCode, info.getCode())) {
					savePushConfig(info.getCommon());
				}
			}

			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
			}
		}, params);
	}

	/**
	 * 是否含有已登录信息判断
	 */
	public static boolean hasUserEncode() {
		return isNotEmpty(UserSession.getUserEncode2());
	}

	/**
	 * 当前是否为已登录状态
	 */
	public static boolean isLoginUser() {
		// Login status 1 means logged in; a missing status reads as 0 and counts as logged out.
		return toIntOrZero(UserSession.getLoginStatus()) == 1;
	}

	/**
	 * 防止重复点击：距上次调用超过1秒返回true
	 */
	public static boolean isNotFastClick() {
		// A click is accepted only if more than 1000 ms have passed since the last accepted one,
		// and rejected clicks leave lastClickTime alone. Taps every 600 ms are therefore accepted
		// at 0, 1200 and 2400 ms. The gate is static, so one gate serves the whole app.
		long time = System.currentTimeMillis();
		boolean notFast = time - lastClickTime > 1000L;
		if (notFast) {
			lastClickTime = time;
		}
		return notFast;
	}

	/**
	 * 没有serialId时向服务器注册设备
	 */
	public static boolean checkSerialId() {
		// True when a serial ID is stored under either key (see getSerialId2). Otherwise it fires
		// registerDevice and returns false without waiting for the result.
		if (isNotEmpty(getSerialId2())) {
			return true;
		}
		registerDevice();
		return false;
	}

	/**
	 * 是否含有registerId判断
	 */
	public static boolean hasRegisterId() {
		return isNotEmpty(getRegisterId());
	}

	/**
	 * 注册设备并保存返回的serialId
	 */
	public static void registerDevice() {
		// Needs a network connection. ensureDeviceId returns true but first makes sure a device ID
		// exists, which getDeviceInfo then reports. The map is built with buildParamMap(true,
		// ...), unlike the unsigned maps used elsewhere here.
		if (isNetworkConnected() && ensureDeviceId()) {
			String[][] paramList = null;
			try {
				// getDeviceInfo builds the whole JSON object on each call, twice on this line. The
				// catch covers JSONObject.get, which throws when a key is missing.
				paramList = new String[][] { { "deviceToken", getRegisterId() }, { "deviceOs", getDeviceInfo().get("manufacturer").toString() },
						{ "deviceModel", getDeviceInfo().get("model").toString() } };
			} catch (JSONException e) {
				e.printStackTrace();
			}
			Map<String, String> params = UrlSigner.getInstance().buildParamMap(true, paramList);
			app.api.ApiClient2.getInstance().getSerial(new ResultSubscriber<CommonResult>() {
				@Override
				public void onNext(CommonResult result) {
					// On a success code with a non-empty serial ID, the ID is stored. When the
					// vendor check in Utils passes, it is also set as the push client alias.
					if (result != null && isEqualNonEmpty(result.getCode(), AppConstants.successCode) && result.getSerial() != null) {
						String serialId = result.getSerial().getSerialId();
						if (isNotEmpty(serialId)) {
							setSerialId(serialId);
							if (Utils.isXiaomi()) {
								MiPushClient.setAlias(appContext, getSerialId2(), null);
							}
						}
					}
				}

				@Override
				public void onCompleted() {
				}

				@Override
				public void onError(Throwable e) {
				}
			}, params);
		}
	}

	/**
	 * 上传各推送平台的设备token
	 */
	public static void uploadDeviceTokens() {
		// The request is skipped without a network, and the response is ignored.
		if (!isNetworkConnected()) {
			return;
		}
		if (!checkDeviceAndConnectivity()) {
			return;
		}
		String[][] paramList;
		if (!TextUtils.isEmpty(YqtApplication.getInstance.getDeviceToken())) {
			new StringBuilder().append("-----DDDDDDDDDD|DeviceToken=")
					.append(YqtApplication.getInstance.getDeviceToken());
			// Four parameter sets are possible. The register ID is included only when the vendor
			// check in Utils passes. getHuaweiDeviceToken's value is always sent, even if empty.
			// deviceToken is added only when the application holds a non-empty one.
			paramList = Utils.isXiaomi()
					? new String[][] { { "xiaomiDeviceToken", getRegisterId() }, { "huaweiDeviceToken", getHuaweiDeviceToken() },
							{ "deviceToken", YqtApplication.getInstance.getDeviceToken() } }
					: new String[][] { { "huaweiDeviceToken", getHuaweiDeviceToken() },
							{ "deviceToken", YqtApplication.getInstance.getDeviceToken() } };
		} else {
			paramList = Utils.isXiaomi() ? new String[][] { { "xiaomiDeviceToken", getRegisterId() }, { "huaweiDeviceToken", getHuaweiDeviceToken() } }
					: new String[][] { { "huaweiDeviceToken", getHuaweiDeviceToken() } };
		}
		Map<String, String> params = UrlSigner.getInstance().buildUnsignedParamMap(paramList);
		app.api.ApiClient2.getInstance().uploadDeviceId(new ResultSubscriber<CommonResult>() {
			@Override
			public void onNext(CommonResult result) {
			}

			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
			}
		}, params);
	}

	public static String getPushSystemId() {
		return getPrefString(CommonManager.sysPrefName, "push_system_id", "");
	}

	public static String getTemplatesFlag() {
		return getPrefString(CommonManager.sysPrefName, "templatesFlag", "1");
	}

	public static void setTemplatesFlag(int flag) {
		putStringPref(CommonManager.sysPrefName, "templatesFlag", "" + flag);
	}

	/**
	 * 保存华为推送ID
	 */
	public static void setHuaweiDeviceToken(String token) {
		CommonManager.putStringPref(CommonManager.sysPrefName, "huawei_device_token", token);
	}

	/**
	 * 取华为推送ID
	 */
	public static String getHuaweiDeviceToken() {
		return getPrefString(CommonManager.sysPrefName, "huawei_device_token", "");
	}

	/**
	 * Stores the current time under the same key plus "_time" alongside the ID. That is the layout
	 * getUnexpiredPrefString reads when it drops values older than 30 days.
	 */
	public static void saveOppoRegisterId(String id) {
		putLongPref(CommonManager.sysPrefName, "oppo_register_id_time", System.currentTimeMillis());
		putStringPref(CommonManager.sysPrefName, "oppo_register_id", id);
	}

	/**
	 * APP是否处于后台运行
	 */
	public static boolean isAppProcessBackground() {
		// Finds this app's process by package name among the running processes. Any importance
		// other than foreground counts as background. If the process is not listed, the result is
		// false.
		ActivityManager activityManager = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
		for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
			if (!appProcess.processName.equals(appContext.getPackageName())) {
				continue;
			}
			if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				return true;
			}
			break;
		}
		return false;
	}

	/**
	 * 带动画关闭Activity
	 */
	public static void finishActivityWithAnim(Map<String, Object> params) {
		// With no activity in params, the context or appContext is cast to Activity, so one of
		// them must be an Activity.
		Context context = (Context) params.get("context");
		Activity activity = (Activity) params.get("activity");
		int animIn = toIntOrZero(params.get("animIn"));
		int animOut = toIntOrZero(params.get("animOut"));
		if (context == null) {
			context = appContext;
		}
		if (activity == null) {
			activity = (Activity) context;
		}
		if (activity != null) {
			// Resets the pause and resume stamps, and cancels the shared toast so it does not stay
			// over the next page.
			lastPauseTime = 0;
			lastResumeTime = 0;

			if (toast != null)
				toast.cancel();

			// finish comes before overridePendingTransition, which must follow finish directly for
			// the exit animation to apply. Zero or missing animation IDs fall back to the
			// push-left pair.
			activity.finish();

			if (animIn == 0)
				animIn = R.anim.push_left_in;
			if (animOut == 0)
				animOut = R.anim.push_left_out;
			activity.overridePendingTransition(animIn, animOut);

		}
	}

	/**
	 * currentContext is recorded before the launch, so it is set even if the launch fails.
	 */
	public static void setCurrentContextAndStart(Map<String, Object> params) {
		currentContext = (Context) params.get("context");
		startActivityWithParams(params);
	}

	/**
	 * 按参数集合启动Activity
	 */
	public static void startActivityWithParams(Map<String, Object> params) {
		// An explicit intent takes priority over activityClass, and the bundle's extras are merged
		// into it. A null context falls back to appContext.
		Context context = (Context) params.get("context");
		Class<?> activityClass = (Class<?>) params.get("activityClass");
		Intent intent = (Intent) params.get("intent");
		int position = toIntOrZero(params.get("position"));
		Bundle bundle = (Bundle) params.get("intentBundle");
		int animIn = toIntOrZero(params.get("animIn"));
		int animOut = toIntOrZero(params.get("animOut"));
		if (context == null) {
			context = appContext;
		}
		if ((intent == null) && (activityClass != null)) {
			intent = createIntent(context, activityClass);
		}
		if (context != null && intent != null) {
			try {
				if (bundle != null) {
					intent.putExtras(bundle);
				}
				// A positive position becomes the request code for startActivityForResult, which
				// needs an Activity context. Zero or absent starts the activity normally.
				if (position > 0) {
					((Activity) context).startActivityForResult(intent, position);
				} else {
					context.startActivity(intent);
				}
				// 设置页面跳转动画
				if (animIn == 0)
					animIn = R.anim.push_left_in;
				// Zero animation IDs fall back to the push-left pair. The transition needs an
				// Activity cast, so a non-Activity context ends in the catch after the start call
				// has already happened, and only the animation is lost.
				if (animOut == 0)
					animOut = R.anim.push_left_out;
				((Activity) context).overridePendingTransition(animIn,
						animOut);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 跳转登录页，稍后关闭其余页面
	 */
	public static void gotoLoginActivity(boolean end) {
		// Clears the session and opens the login page with an "end" extra of 1 or 0. 200 ms later
		// it finishes every other tracked activity, so the login page is already launching when
		// they close.
		UserSession.logout();
		Bundle bundle = new Bundle();
		if (end) {
			bundle.putInt("end", 1);
		} else {
			bundle.putInt("end", 0);
		}
		Intent intent = createIntent(appContext, LoginActivity.class);
		final Map<String, Object> params = new HashMap<>();
		params.put("intent", intent);
		params.put("intentBundle", bundle);
		startActivityWithParams(params);
		// new Handler() binds to the calling thread's Looper, so this must run on a thread that
		// has one, normally the main thread.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// params holds only intent and intentBundle, so this resolves to appContext cast
				// to Activity. That one activity is kept and all others are finished.
				Context context = (Context) params.get("context");
				Activity activity = (Activity) params.get("activity");
				if (context == null) {
					context = appContext;
				}
				if (activity == null) {
					activity = (Activity) context;
				}
				if (activity != null) {
					finishOtherActivities(activity);
				}
			}
		}, 200L);
	}

	/**
	 * Alias for fetchUserAndRelogin.
	 */
	public static void fetchUserInfo(String username2, int nCurPage) {
		fetchUserAndRelogin(username2, nCurPage);
	}

	/**
	 * 获取密钥后重新登录
	 */
	public static void fetchUserAndRelogin(String username2, int nCurPage) {
		// Requests the key for username2 on the IO scheduler. On success the user's password field
		// from the response goes into userPassword and reloginWithSavedPassword runs. Failures and
		// errors go to the superclass handlers unchanged, so no login attempt follows them.
		ApiClient2.Holder.getInstance().create(WorkbenchApi.class).getPublicKey(username2, nCurPage, ApiConfig.DefaultOptions.getOptions())
				.compose(RxSchedulers.io())
				.subscribe(new ResponseSubscriber<CommonResponse>() {

					@Override
					public void onSuccess(CommonResponse response) {
						userPassword = response.getUser().getPassword();
						reloginWithSavedPassword();
					}

					@Override
					public void onFailure(CommonResponse response) {
						super.onFailure(response);
					}

					@Override
					public void onError(Throwable t) {
						super.onError(t);
					}
				});

	}

	/**
	 * 用RSA加密后的密码重新登录
	 */
	public static void reloginWithSavedPassword() {
		// Depends on userPassword having been filled by fetchUserAndRelogin. Without a network it
		// only shows a toast.
		if (!isNetworkConnected()) {
			showShortToast(AppConstants.networkStatusMessage);
			return;
		}

		if (!checkDeviceAndConnectivity()) {
			return;
		}

		String encrypt = null;
		try {
			// The stored session password is encrypted with userPassword as the key, then encoded
			// by Utils.getEncode and sent with the account in an unsigned map.
			encrypt = RsaUtils.encryptByPublicKey(UserSession.getPassword(), userPassword);
			Logger2.log("RSAEncode", "encrypted");
		} catch (Exception e) {
			e.printStackTrace();
		}
		String[][] paramList = new String[][] {
				{ "username", UserSession.getAccount() },
				{ "password", Utils.getEncode(encrypt) }, };
		Map<String, String> params = UrlSigner.getInstance().buildUnsignedParamMap(paramList);
		// 重新登录
		ApiClient.getDefaultInstance().loginWithRsa(new ResultSubscriber<LoginResult>() {
			@Override
			public void onNext(LoginResult loginResult) {
				// On a success code the returned user is marked logged in (status 1), its unit
				// type comes from the template (1 when there is none), column orders go to the
				// application, and the user is saved before a "user_relogin" event is posted. Any
				// other result opens the login page with end=1.
				if (loginResult != null && isEqualNonEmpty(AppConstants.successCode, loginResult.getCode())) {
					User user = loginResult.getUser();
					Templet templet = loginResult.getTemplet();
					int type = templet != null ? templet.getType() : 1;
					user.setUserUnit(type);
					user.setLoginStatus(1);
					YqtApplication.getInstance.setAppColumnOrder(user.getAppColumnOrder());
					YqtApplication.getInstance.setAppColumnOrder2(user.getAppColumnOrder2());
					YqtApplication.getInstance.setUmeiUser(loginResult.getUmeiUser());
					UserSession.setUser(user);
					UserSession.saveUserMerged(UserSession.userToMap(user));
					EventBus.getDefault().post(new EventMsg("user_relogin"));
					return;
				}
				gotoLoginWithEnd(true);
			}

			@Override
			public void onError(Throwable e) {
				// Errors only show a toast and print; no navigation happens.
				showShortToast(AppConstants.serverErrorMessage);
				e.printStackTrace();
			}

			@Override
			public void onCompleted() {

			}
		}, params);
		// Runs as soon as the request is queued, not when it completes, so the gesture lock is
		// bound to the stored account whatever the outcome.
		GestureLockManager.getInstance().setCurrentUser(appContext, UserSession.getAccount());
	}

	/**
	 * 跳转登录页
	 */
	public static void gotoLoginWithEnd(boolean end) {
		// Same as gotoLoginActivity, but without the delayed closing of the other activities.
		UserSession.logout();
		Bundle bundle = new Bundle();
		if (end) {
			bundle.putInt("end", 1);
		} else {
			bundle.putInt("end", 0);
		}
		Intent intent = createIntent(appContext, LoginActivity.class);
		Map<String, Object> params = new HashMap<>();
		params.put("intent", intent);
		params.put("intentBundle", bundle);
		startActivityWithParams(params);
	}

	/**
	 * 跳转短信发送
	 */
	public static void sendSms(String number, String content) {
		// The smsto: URI opens a message composer addressed to number with sms_body filled in. A
		// null intent is skipped.
		Intent intent = createIntentWithUri(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number));
		if (intent != null) {
			intent.putExtra("sms_body", content);
			Map<String, Object> params = new HashMap<>();
			params.put("context", appContext);
			params.put("intent", intent);
			startActivityWithParams(params);
		}
	}

	/**
	 * 跳转拨号窗口
	 */
	public static void dialPhone(String number) {
		// ACTION_DIAL only opens the dialer with the number filled in, and it needs no call
		// permission.
		Intent intent = createIntentWithUri(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
		Map<String, Object> params = new HashMap<>();
		params.put("context", appContext);
		params.put("intent", intent);
		startActivityWithParams(params);
	}

	/**
	 * A null context falls back to appContext. If neither a context nor a class is available, the
	 * result is null, and startActivityWithParams skips it.
	 */
	public static Intent createIntent(Context context, Class<?> cls) {
		if (context == null)
			context = appContext;
		if (context == null || cls == null)
			return null;
		return new Intent(context, cls);
	}

	/**
	 * Returns null unless the action is non-empty and the uri is given.
	 */
	public static Intent createIntentWithUri(String action, Uri uri) {
		if (isNotEmpty(action) && uri != null)
			return new Intent(action, uri);
		return null;
	}

	/**
	 * Reads the system-wide brightness setting, not a window override. A null appContext or a
	 * missing setting gives 0.
	 */
	public static int getScreenBrightness() {
		if (appContext != null) {
			ContentResolver resolver = appContext.getContentResolver();
			int value;
			try {
				value = Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS);
				return value;
			} catch (Settings.SettingNotFoundException e) {
				e.printStackTrace();
			}
		}
		return 0;
	}

	/**
	 * Converts to the window's 0-1 scale by dividing by 255, so 20 gives about 0.078. A negative
	 * value such as -1 gives a negative screenBrightness, which tells the window to use the system
	 * brightness. context must be an Activity.
	 */
	public static void setScreenBrightness(Context context, int value) {
		if (context != null) {
			Activity activity = (Activity) context;
			WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
			lp.screenBrightness = (float) value / 255.0f;
			activity.getWindow().setAttributes(lp);
		}
	}

	/**
	 * 夜间模式：亮度最多为20
	 */
	public static void setNightMode(Context context, boolean night) {
		// Night mode stores "1" and caps the window brightness at 20, relative to the system
		// value: a system value of 150 gives 20, and 12 stays 12. Day mode stores "0" and hands
		// brightness back to the system with -1.
		if (night) {
			putStringPref(CommonManager.sysPrefName, "night_mode", "1");
			setScreenBrightness(context, Math.min(20, getScreenBrightness()));
		} else {
			putStringPref(CommonManager.sysPrefName, "night_mode", "0");
			setScreenBrightness(context, -1);
		}
	}

	/**
	 * Re-applies the stored mode to the given window, which also rewrites the same stored value.
	 */
	public static void applyNightMode(Context context) {
		setNightMode(context, isNightMode());
	}

	public static boolean isNightMode() {
		// Any stored number other than 0 means night; a non-numeric value reads as 0.
		return toIntOrZero(getPrefString(CommonManager.sysPrefName, "night_mode", "0")) != 0;
	}

	/**
	 * html goes through TextHelper.toSpanned before display. A lines value of 0 or less leaves the
	 * current max-lines setting.
	 */
	public static void setText(TextView tv, String html, int lines) {
		if (tv != null) {
			tv.setText(TextHelper.toSpanned(html));
			if (lines > 0) {
				tv.setMaxLines(lines);
			}
		}
	}

	/**
	 * Sets plain text, not markup. Empty-like values, including the string "null", clear the
	 * field.
	 */
	public static void setText2(EditText et, String text, int lines) {
		if (et != null) {
			if (isNotEmpty(text)) {
				et.setText(text.toCharArray(), 0, text.length());
			} else {
				et.setText("");
			}
			if (lines > 0) {
				et.setMaxLines(lines);
			}
		}
	}

	public static void setTextWithoutLines(TextView tv, String html) {
		setText(tv, html, 0);
	}

	public static void setTextWithoutLines2(EditText et, String text) {
		setText2(et, text, 0);
	}

	/**
	 * 在光标处插入文字
	 */
	public static void insertAtCursor(EditText et, String text) {
		// Inserts at the selection start when it lies inside the text. At the end, or with no
		// cursor (-1), the text is appended. The cursor is then set to getTextLength, the trimmed
		// length.
		if (et != null) {
			int start = et.getSelectionStart();
			Editable editable = et.getEditableText();
			if (start >= 0 && start < editable.length()) {
				editable.insert(start, text);
			} else {
				editable.append(text);
			}
			et.setSelection(getTextLength(et));
		}
	}

	public static void setTextSize(TextView tv, int size) {
		if (tv != null) {
			tv.setTextSize(size);
		}
	}

	/**
	 * The int goes straight to View.setBackgroundColor, so it must be an ARGB color value, not a
	 * resource ID.
	 */
	public static void setBackgroundColor(View view, int colorId) {
		if (view != null) {
			view.setBackgroundColor(colorId);
		}
	}

	public static void setBackgroundResource(View view, int resId) {
		if (view != null) {
			view.setBackgroundResource(resId);
		}
	}

	/**
	 * View.setBackground exists from API 16; the annotation silences the lint check for lower API
	 * levels.
	 */
	@SuppressLint("NewApi")
	public static void setBackgroundDrawable(View view, Drawable drawable) {
		if (view != null) {
			view.setBackground(drawable);
		}
	}

	public static String getTrimedText(TextView tv) {
		// Returns the trimmed text, or "" for a null view or for text that isNotEmpty rejects,
		// such as "null" or a lone tab.
		if (tv != null && isNotEmpty(tv.getText())) {
			return tv.getText().toString().trim();
		}
		return "";
	}

	public static int getTextLength(TextView tv) {
		int length = 0;
		String trimText = getTrimedText(tv);
		if (isNotEmpty(trimText)) {
			length = trimText.length();
		}
		return length;
	}

	/**
	 * 两个非空字符串是否相等
	 */
	public static boolean isEqualNonEmpty(String string1, String string2) {
		// Both values must pass isNotEmpty, so two empty strings, two nulls or two "null" strings
		// compare as not equal. An absent server code therefore never matches a literal in
		// handleResponseCode and similar checks.
		if (isNotEmpty(string1) && isNotEmpty(string2)) {
			return string1.equals(string2);
		}
		return false;
	}

	/**
	 * 两个字符串相等或都为空串
	 */
	public static boolean isEqualOrBothEmpty(String string1, String string2) {
		// Two empty strings count as equal, but null with null, or "null" with "null", do not.
		if ("".equals(string1) && "".equals(string2)) {
			return true;
		}
		if (isNotEmpty(string1) && isNotEmpty(string2)) {
			return string1.equals(string2);
		}
		return false;
	}

	/**
	 * Null items in the array are skipped, and a null value never matches because equals with null
	 * is false.
	 */
	public static boolean containsString(String value, String[] values) {
		if (values != null && values.length != 0) {
			for (String item : values) {
				if (item != null && item.equals(value)) {
					return true;
				}
			}
		}
		return false;
	}

	public static String replaceIfNotEmpty(String source, String target, String replacement) {
		// Every occurrence of target is replaced only when all three strings pass isNotEmpty.
		// Otherwise source comes back as is, so an empty replacement cannot be used to delete
		// text.
		return isNotEmpty(source) && isNotEmpty(target) && isNotEmpty(replacement) ? source.replace(target, replacement) : source;
	}

	public static void setImage(ImageView iv, Bitmap b) {
		if (iv != null && b != null) {
			iv.setImageBitmap(b);
		}
	}

	/**
	 * 从raw资源解码图片并显示
	 */
	public static void setImageFromRaw(ImageView iv, int rawId) {
		// The stream is closed in finally even if decoding throws. A failed decode gives null,
		// which setImage ignores.
		if (appContext != null) {
			InputStream in = appContext.getResources().openRawResource(rawId);
			try {
				setImage(iv, BitmapFactory.decodeStream(in));
			} finally {
				closeQuietly(in);
			}
		}
	}

	/**
	 * Close errors are printed rather than thrown, which lets callers use it inside finally
	 * blocks.
	 */
	private static void closeQuietly(InputStream in) {
		if (in != null) {
			try {
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public static boolean hasElements(org.jsoup.select.Elements elements) {
		return elements != null && elements.size() > 0;
	}

	public static void setDrawableResource(TextView tv, int drawableId, POSITION position) {
		if (appContext != null && drawableId != 0) {
			// The cast means the resource must be a bitmap drawable. An id of 0 is skipped before
			// any lookup.
			BitmapDrawable drawable = (BitmapDrawable) appContext.getResources().getDrawable(drawableId);
			setDrawableAtPosition(tv, drawable, position);
		}
	}

	public static void setDrawableAtPosition(TextView tv, Drawable drawable, POSITION position) {
		if (tv != null && drawable != null) {
			// Each case replaces all four compound drawables, so a drawable already set on another
			// side is cleared.
			switch (position) {
				case TOP:
					tv.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);// 设置顶图标
					break;
				case BOTTOM:
					tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);// 设置底图标
					break;
				case LEFT:
					tv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);// 设置左图标
					break;
				case RIGHT:
					tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);// 设置右图标
					break;
				default:
					break;
			}
		}
	}

	public static void setVisibilityByTag(View view, TAG tag) {
		if (view != null) {
			switch (tag) {
				case VISIBLE:
					view.setVisibility(View.VISIBLE);
					break;
				case INVISIBLE:
					view.setVisibility(View.INVISIBLE);
					break;
				case GONE:
					view.setVisibility(View.GONE);
					break;
				default:
					break;
			}
		}
	}

	public static void setProgress(ProgressBar pb, int progress) {
		if (pb != null) {
			pb.setProgress(progress);
		}
	}

	public static void setTextColorRes(TextView tv, int colorResId) {
		if (appContext != null && tv != null) {
			// Resolves colorResId through appContext's resources, unlike setBackgroundColor, which
			// takes a ready color value.
			tv.setTextColor(appContext.getResources().getColor(colorResId));
		}
	}

	public static void setTextColor(TextView tv, String color) {
		if (tv != null) {
			// Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
			// IllegalArgumentException on unparsable text.
			tv.setTextColor(Color.parseColor(color));
		}
	}

	/**
	 * 全角转半角
	 */
	public static String toHalfWidth(String input) {
		// A full-width space (12288) becomes two normal spaces. Characters from 65281 to 65374
		// shift down by 65248, so 65313 becomes 65, 'A', and each converted character is followed
		// by an extra space: "ＡＢ" becomes "A B ". Input that isNotEmpty rejects, including null,
		// is returned unchanged.
		String result = input;
		if (isNotEmpty(input)) {
			result = "";
			try {
				char[] c = input.toCharArray();
				for (int i = 0; i < c.length; i++) {
					if (c[i] == 12288) {
						c[i] = (char) 32;
						result = result + c[i] + " ";
						continue;
					}
					if (c[i] > 65280 && c[i] < 65375) {
						c[i] = (char) (c[i] - 65248);
						result = result + c[i] + " ";
					} else
						result = result + c[i];
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return result;
	}

	public static String htmlToText(String html) {
		// Html.fromHtml removes tags and decodes entities; null gives "".
		return html != null ? Html.fromHtml(html).toString() : "";
	}

	/**
	 * Per-screen state is stored in the sys file under "save_state_" + name + a suffix, so
	 * saveKeyword("home", ...) writes save_state_home_keyword. Each matching getter reads the same
	 * key back, with "" as its default except where noted.
	 */
	public static void saveType(String name, String value) {
		CommonManager.putStringPref(CommonManager.sysPrefName, "save_state_" + name + "_type", value);
	}

	public static void saveNumber(String name, String value) {
		CommonManager.putStringPref(CommonManager.sysPrefName, "save_state_" + name + "_number", value);
	}

	public static void saveKeyword(String name, String value) {
		CommonManager.putStringPref(CommonManager.sysPrefName, "save_state_" + name + "_keyword", value);
	}

	public static void saveKeywordId(String name, String value) {
		CommonManager.putStringPref(CommonManager.sysPrefName, "save_state_" + name + "_keywordId", value);
	}

	/**
	 * A null value is not stored, so the previous options stay in place.
	 */
	public static void saveOptions(String name, Integer value) {
		if (value != null)
			CommonManager.putStringPref(CommonManager.sysPrefName, "save_state_" + name + "_options", String.valueOf(value));
	}

	public static void saveName(String name, String value) {
		CommonManager.putStringPref(CommonManager.sysPrefName, "save_state_" + name + "_name", value);
	}

	public static void saveCode(String name, String value) {
		CommonManager.putStringPref(CommonManager.sysPrefName, "save_state_" + name + "_code", value);
	}

	public static void saveHighLight(String name, String value) {
		CommonManager.putStringPref(CommonManager.sysPrefName, "save_state_" + name + "_high_light", value);
	}

	public static void savePlateId(String name, String value) {
		CommonManager.putStringPref(CommonManager.sysPrefName, "save_state_" + name + "_plateId", value);
	}

	public static void saveIsFromNavi(String name, boolean value) {
		if (value) {
			CommonManager.putStringPref(CommonManager.sysPrefName, "save_state_" + name + "_isFromNavi", "1");
		} else {
			CommonManager.putStringPref(CommonManager.sysPrefName, "save_state_" + name + "_isFromNavi", "0");
		}
	}

	public static Integer getSaveOptions(String name) {
		// Defaults to 1 when nothing was saved. A stored value that is not an integer throws
		// NumberFormatException from Integer.valueOf.
		String options = CommonManager.getPrefString(sysPrefName, "save_state_" + name + "_options", "1");
		if (!TextUtils.isEmpty(options)) {
			return Integer.valueOf(options);
		}
		return 1;
	}

	public static void saveTitleFlag(String name, String value) {
		CommonManager.putStringPref(CommonManager.sysPrefName, "save_state_" + name + "_titleFlag", value);
	}

	public static void saveTitle(String name, String value) {
		CommonManager.putStringPref(CommonManager.sysPrefName, "save_state_" + name + "_title", value);
	}

	public static String getSaveName(String name) {
		return CommonManager.getPrefString(CommonManager.sysPrefName, "save_state_" + name + "_name", "");
	}

	public static String getSaveCode(String name) {
		return CommonManager.getPrefString(CommonManager.sysPrefName, "save_state_" + name + "_code", "");
	}

	public static String getSaveHighLight(String name) {
		return CommonManager.getPrefString(CommonManager.sysPrefName, "save_state_" + name + "_high_light", "");
	}

	public static String getSaveTitle(String name) {
		return CommonManager.getPrefString(CommonManager.sysPrefName, "save_state_" + name + "_title", "");
	}

	public static String getSaveTitleFlag(String name) {
		return CommonManager.getPrefString(CommonManager.sysPrefName, "save_state_" + name + "_titleFlag", "");
	}

	public static String getSavePlateId(String name) {
		return CommonManager.getPrefString(CommonManager.sysPrefName, "save_state_" + name + "_plateId", "");
	}

	public static String getSaveNumber(String name) {
		return CommonManager.getPrefString(CommonManager.sysPrefName, "save_state_" + name + "_number", "");
	}

	public static String getSaveKeyword(String name) {
		return CommonManager.getPrefString(CommonManager.sysPrefName, "save_state_" + name + "_keyword", "");
	}

	public static String getSaveKeywordId(String name) {
		return CommonManager.getPrefString(CommonManager.sysPrefName, "save_state_" + name + "_keywordId", "");
	}

	public static boolean isFromNavi(String name) {
		// Defaults to true when nothing was saved, because the default is "1". Surrounding spaces
		// are trimmed before the comparison.
		String type = CommonManager.getPrefString(CommonManager.sysPrefName, "save_state_" + name + "_isFromNavi", "1");
		return !TextUtils.isEmpty(type) && type.trim().equals("1");
	}

	public static String getSaveType(String name) {
		return CommonManager.getPrefString(CommonManager.sysPrefName, "save_state_" + name + "_type", "");
	}

	/**
	 * 复制到剪贴板
	 */
	public static void copyToClipboard(CharSequence text) {
		// text must not be null, because its length is read first. Empty text is not copied, and
		// the clip label is always "text".
		if (appContext != null && text.length() > 0) {
			ClipboardManager clip = (ClipboardManager) appContext.getSystemService(Context.CLIPBOARD_SERVICE);
			clip.setPrimaryClip(ClipData.newPlainText("text", text));
		}
	}

	public static int getContentHeight(Context context) {
		// Height of the drawing rect of the window's content view. context must be an Activity for
		// the cast.
		Rect frame = new Rect();
		((Activity) context).getWindow().findViewById(android.R.id.content).getDrawingRect(frame);
		return frame.height();
	}

	public static boolean isPushEnabled() {
		// Push is on unless "0" is stored, so a missing value means on.
		String push = CommonManager.getPrefString(CommonManager.sysPrefName, "push", "1");
		return !isEqualNonEmpty(push, "0");
	}

	public static String getRegisterId() {
		return CommonManager.getPrefString(CommonManager.sysPrefName, "register_id", "");
	}

	public static String getHonorPushToken() {
		return CommonManager.getPrefString(CommonManager.sysPrefName, "honorPushToken", "");
	}

	public static void setRegisterId(String token) {
		CommonManager.putStringPref(CommonManager.sysPrefName, "register_id", token);
	}

	public static String getPushUrl() {
		return CommonManager.getPrefString(CommonManager.sysPrefName, "push_url", "");
	}

	public static void setPushUrl(String url) {
		CommonManager.putStringPref(CommonManager.sysPrefName, "push_url", url);
	}

	public static void setPushEnabled(boolean push) {
		if (push) {
			CommonManager.putStringPref(CommonManager.sysPrefName, "push", "1");
		} else {
			CommonManager.putStringPref(CommonManager.sysPrefName, "push", "0");
		}
	}

	public static void setPushSystemId(String systemId) {
		CommonManager.putStringPref(CommonManager.sysPrefName, "push_system_id", systemId);
	}

	public static void setSimpleMode(boolean simple) {
		putStringPref(CommonManager.sysPrefName, "simple", simple ? "1" : "0");
	}

	public static boolean isSimpleMode() {
		// Simple mode is on only when exactly "1" is stored.
		return isEqualNonEmpty(getPrefString(CommonManager.sysPrefName, "simple", "0"), "1");
	}

	public static void setLockEnabled(boolean lock) {
		putStringPref(CommonManager.sysPrefName, "lock", lock ? "1" : "0");
	}

	public static boolean isLockEnabled() {
		// The lock defaults to on; only an explicit "0" turns it off.
		return !isEqualNonEmpty(getPrefString(CommonManager.sysPrefName, "lock", "1"), "0");
	}

	public static void setWarnAutoVoice(boolean autoVoice) {
		putStringPref(CommonManager.sysPrefName, "warnAutoVoice", autoVoice ? "1" : "0");
	}

	public static boolean isWarnAutoVoice() {
		String value = getPrefString(CommonManager.sysPrefName, "warnAutoVoice", "0");
		// Defaults to off, and a stored value counts only when it trims to "1".
		return !TextUtils.isEmpty(value) && value.trim().equals("1");
	}

	public static void setGestureEnabled(boolean enabled) {
		putStringPref(CommonManager.sysPrefName, "gestureSwitch", enabled ? "1" : "0");
	}

	public static boolean isGestureEnabled() {
		// Gesture unlock defaults to off. The security dialog below defaults to on, but counts
		// only when exactly "1" is stored.
		return isEqualNonEmpty(getPrefString(CommonManager.sysPrefName, "gestureSwitch", "0"), "1");
	}

	public static void setShowSecurityDialog(boolean show) {
		putStringPref(CommonManager.sysPrefName, "showSecurityDialog", show ? "1" : "0");
	}

	public static boolean isShowSecurityDialog() {
		return isEqualNonEmpty(getPrefString(CommonManager.sysPrefName, "showSecurityDialog", "1"), "1");
	}

	/**
	 * 保存账号有效期提示
	 */
	public static void setValidityTips(String tips) {
		putStringPref(CommonManager.sysPrefName, "validityTips", tips);
	}

	public static void setAutoPlay(boolean autoPlay) {
		putBooleanPref(CommonManager.sysPrefName, "autoPlay", autoPlay);
	}

	public static boolean isAutoPlay() {
		return getPrefBoolean(CommonManager.sysPrefName, "autoPlay", true);
	}

	public static void setExpandButton(boolean expand) {
		putBooleanPref(CommonManager.sysPrefName, "expandButton", expand);
	}

	public static boolean isExpandButton() {
		return getPrefBoolean(CommonManager.sysPrefName, "expandButton", false);
	}

	public static void setFirstLogin(boolean first) {
		putBooleanPref(CommonManager.sysPrefName, "isFirstLogin", first);
	}

	public static boolean isFirstLogin() {
		// isFirstLogin defaults to true, and isAutoPlay does too, but getPrefBoolean gives false
		// whatever the default when appContext is null.
		return getPrefBoolean(CommonManager.sysPrefName, "isFirstLogin", true);
	}

	public static void setPrivateProtocolAgreed(boolean agreed) {
		putBooleanPref(CommonManager.sysPrefName, "privateProtocolAgree", agreed);
	}

	public static boolean isPrivateProtocolAgreed() {
		return getPrefBoolean(CommonManager.sysPrefName, "privateProtocolAgree", false);
	}

	public static String getPatternUserList() {
		return getPrefString(CommonManager.sysPrefName, "pattern_userList", "");
	}

	public static void setPatternUserList(String value) {
		putStringPref(CommonManager.sysPrefName, "pattern_userList", value);
	}

	public static void setTextSizeProcess(int process) {
		// Stored as a decimal string; the getter returns it unparsed, with "1" as the default.
		putStringPref(CommonManager.sysPrefName, "text_size_set_process", "" + process);
	}

	public static String getTextSizeProcess() {
		return getPrefString(CommonManager.sysPrefName, "text_size_set_process", "1");
	}

	public static void saveFingerErrorTime(long time) {
		putStringPref(CommonManager.sysPrefName, "finger_error_time", String.valueOf(time));
	}

	/**
	 * 距上次指纹错误是否已超过30秒
	 */
	public static boolean isFingerErrorExpired() {
		// Nothing saved counts as expired. A non-numeric stored value throws
		// NumberFormatException.
		String time = getPrefString(CommonManager.sysPrefName, "finger_error_time", "");
		if (TextUtils.isEmpty(time)) {
			return true;
		}
		long millis = Long.valueOf(time);
		Date date = new Date(millis);
		// Integer division means 30 full seconds are not enough: an error saved 30.9 s ago gives
		// 30, which is not greater than 30, so it is not yet expired.
		long seconds = (new Date().getTime() - date.getTime()) / 1000L;
		Logger2.log("FingerLog", "seconds=" + seconds);
		return seconds > 30L;
	}

	/**
	 * 获取设备ID，没有时生成
	 */
	public static String getDeviceId() {
		// A UUID from Utils.getUUID is created on first use and stored, so later calls return the
		// same ID until the sys file is cleared or saveDeviceIdWithPrefix replaces it. With
		// appContext null nothing is stored, and each call returns a fresh UUID.
		String deviceId = getPrefString(CommonManager.sysPrefName, "device_id", "");
		if (!TextUtils.isEmpty(deviceId)) {
			new StringBuilder().append("device_id=").append(deviceId);
			return deviceId;
		}
		if (TextUtils.isEmpty(deviceId)) {
			deviceId = Utils.getUUID();
		}
		putStringPref(CommonManager.sysPrefName, "device_id", deviceId);
		new StringBuilder().append("newdevice_id=").append(deviceId);
		return deviceId;
	}

	/**
	 * Replaces the stored ID with prefix, a '|' and a fresh UUID; getDeviceId returns this value
	 * from then on.
	 */
	public static void saveDeviceIdWithPrefix(String prefix) {
		String deviceId = prefix + "|" + Utils.getUUID();
		new StringBuilder().append("newdevice_id=").append(deviceId);
		putStringPref(CommonManager.sysPrefName, "device_id", deviceId);
	}

	/**
	 * Its only side effect is creating the device ID; the result is always true.
	 */
	public static boolean ensureDeviceId() {
		getDeviceId();
		return true;
	}

	/**
	 * Only makes sure a device ID exists and returns true. Network state is checked separately
	 * with isNetworkConnected.
	 */
	public static boolean checkDeviceAndConnectivity() {
		return ensureDeviceId();
	}

	public static void setSerialId(String serialId) {
		// The storage key comes from Utils.getSerialId(), not from a literal.
		Logger2.log("SaveSerial", "setSerialId=" + serialId);
		putStringPref(CommonManager.sysPrefName, Utils.getSerialId(), serialId);
	}

	/**
	 * 读取serialId，兼容旧的保存键
	 */
	public static String getSerialId2() {
		// Reads the current key first and falls back to the older "serial_id" key. A value found
		// there is copied to the current key so later reads hit it directly, and the older entry
		// is left in place.
		String serialId = getPrefString(CommonManager.sysPrefName, Utils.getSerialId(), "");
		if (TextUtils.isEmpty(serialId)) {
			serialId = getPrefString(CommonManager.sysPrefName, "serial_id", "");
			if (!TextUtils.isEmpty(serialId)) {
				setSerialId(serialId);
			}
		}
		Logger2.log("SaveSerial", "serialId=" + serialId);
		return serialId;
	}

	/**
	 * 设备及应用信息
	 */
	public static JSONObject getDeviceInfo() {
		// Collects app constants, the device and serial IDs, the session user code and Build
		// fields into one JSONObject, and the keys are sent as spelled. A JSONException stops the
		// filling, so later keys may be absent. getDeviceId is called here, so the ID is created
		// if needed.
		JSONObject object = new JSONObject();
		try {
			object.put("app_name", AppConstants.appName);
			object.put("route", AppConstants.serverTag);
			object.put("device_id", getDeviceId());
			object.put("serial_id", getSerialId2());
			object.put("version", AppConstants.appKey);
			object.put("platform", AppConstants.platform);
			object.put("softType", AppConstants.appType);
			object.put("channel", AppConstants.appId);
			object.put("productId", AppConstants.regionCode);
			object.put("userEncode", UserSession.getUserEncode2());
			object.put("sdk", Build.VERSION.SDK);
			object.put("release", Build.VERSION.RELEASE);
			object.put("board", Build.BOARD);
			object.put("brank", Build.BRAND);
			object.put("cpu_abi", Build.CPU_ABI);
			object.put("device", Build.DEVICE);
			object.put("disolay", Build.DISPLAY);
			object.put("fingerprint", Build.FINGERPRINT);
			object.put("host", Build.HOST);
			object.put("id", Build.ID);
			object.put("manufacturer", Build.MANUFACTURER);
			object.put("model", Build.MODEL);
			object.put("product", Build.PRODUCT);
			object.put("tags", Build.TAGS);
			object.put("time", Build.TIME);
			object.put("type", Build.TYPE);
			// store is the display name from getChannelName for a fixed manifest key, or its
			// default label.
			object.put("store", getChannelName(appContext, "UMENG_CHANNEL"));
			object.put("user", Build.USER);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return object;
	}

	/**
	 * Parses the string Build.VERSION.SDK; a parse failure gives 0.
	 */
	public static int getSdkVersion() {
		int version;
		try {
			version = Integer.valueOf(Build.VERSION.SDK);
		} catch (NumberFormatException e) {
			e.printStackTrace();
			version = 0;
		}
		return version;
	}

	public static boolean isMarshmallowOrAbove() {
		return Build.VERSION.SDK_INT >= 23;
	}

	/**
	 * 解析日期字符串，为空或失败时返回当前时间
	 */
	public static Date parseDate(String value, String pattern) {
		// The current time is returned for empty input and for parse failures, so a bad string
		// cannot be told apart from now. The result is never null.
		Date date = new Date();
		try {
			if (!TextUtils.isEmpty(value)) {
				date = new SimpleDateFormat(pattern).parse(value);
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

	public static String formatDateWith(Date date, String pattern) {
		// Locale.CHINA fixes the month and weekday names; a null date throws.
		SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.CHINA);
		return formatter.format(date);
	}

	/**
	 * Same as formatDateWith, but any exception, such as one from a null date, gives "".
	 */
	public static String formatDate(Date date, String pattern) {
		SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.CHINA);
		String result = "";
		try {
			result = formatter.format(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 将"yyyy-MM-dd HH:mm:ss"格式的时间转为指定格式
	 */
	public static String reformatDate(String dateValue, String pattern) {
		// dateValue must follow FORMAT_DATE_TIME. With pattern FORMAT_MONTH_DAY, only the month
		// and day are kept. Parse failures and empty-like arguments give "".
		if (isNotEmpty(dateValue) && isNotEmpty(pattern)) {
			Date date = null;
			SimpleDateFormat format = new SimpleDateFormat(FORMAT_DATE_TIME, Locale.CHINA);
			try {
				date = format.parse(dateValue);
			} catch (ParseException e) {
				e.printStackTrace();
				return "";
			}
			return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
		}
		return "";
	}

	public static String formatDateMinute(long time) {
		Date date = new Date(time);
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
		return formatter.format(date);
	}

	public static String formatDateTime(long time) {
		Date date = new Date(time);
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
		return formatter.format(date);
	}

	public static String formatTimestamp(long time, String pattern) {
		String result = "";
		// Zero or negative times and empty patterns give "", and an invalid pattern is caught and
		// also gives "".
		if (time > 0 && !TextUtils.isEmpty(pattern)) {
			try {
				Date date = new Date(time);
				SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.CHINA);
				result = formatter.format(date);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	public static String formatTimestampDefault(long time) {
		return formatDateWith(new Date(time), FORMAT_DATE_TIME);
	}

	public static String formatDateByPattern(String dateValue, String pattern) {
		// Parses and formats with the same pattern, which normalizes the text. Empty or unparsable
		// input comes back as the current time in that pattern.
		Date date = parseDate(dateValue, pattern);
		return formatDateWith(date, pattern);
	}

	public static long getTimeMillis(Date date) {
		// A null date is caught and gives 0.
		long millis = 0;
		try {
			millis = date.getTime();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return millis;
	}

	public static long getTimeMillisFromString(String value) {
		// Because parseDate falls back to now, bad or empty input gives the current time's millis
		// here, not 0.
		Date date = parseDate(value, FORMAT_DATE_TIME);
		if (date == null) {
			return 0L;
		}
		return getTimeMillis(date);
	}

	/**
	 * 一天内显示为"n分钟前"/"n小时前"，否则按格式显示
	 */
	public static String formatRelativeTime(Date date, String pattern) {
		// Splits the age into whole days, the hours left over and the minutes left over. For
		// example, 2 h 5 min ago gives days 0, hourPart 2 and minutes 125 - 120 = 5, so the result
		// is "2小时前". A future date makes all parts 0 or less and gives "1分钟内".
		try {
			long diff = new Date().getTime() - getTimeMillis(date);
			long days = diff / 86400000L;
			long hours = diff / 3600000L;
			long dayHours = 24L * days;
			long hourPart = hours - dayHours;
			long minutes = diff / 60000L - dayHours * 60L - 60L * hourPart;
			// Below one day the result is relative. A day or more falls through to formatting with
			// pattern.
			if (days <= 0L) {
				if (hourPart <= 0L) {
					if (minutes <= 0L) {
						return "1分钟内";
					}
					return minutes + "分钟前";
				}
				return hourPart + "小时前";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return formatDateWith(date, pattern);
	}

	public static int getDaysBetween(long startTime, long endTime) {
		// Whole days by truncating division: 36 hours gives 1, and a negative span truncates
		// toward zero.
		long days = (endTime - startTime) / 86400000L;
		return Long.valueOf(days).intValue();
	}

	public static int getDaysSince(long startTime) {
		// Counts elapsed 24-hour blocks up to now, not calendar dates, so yesterday evening to
		// this morning gives 0.
		Date start = new Date(startTime);
		Calendar starCal = Calendar.getInstance();
		starCal.setTime(start);

		Date now = new Date();
		Calendar nowCal = Calendar.getInstance();
		nowCal.setTime(now);

		return Long.valueOf((nowCal.getTimeInMillis() - starCal.getTimeInMillis()) / 86400000L).intValue();
	}

	/**
	 * n天前的零点
	 */
	public static long getStartOfDaysAgo(int days) {
		Calendar cal = Calendar.getInstance();
		// Calendar is lenient by default, so a DAY_OF_MONTH below 1 rolls back into earlier
		// months: the 3rd minus 5 days lands in the previous month. The time is then cut to
		// midnight.
		cal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH) - days);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTimeInMillis();
	}

	public static long getMillisDaysAgo(int days) {
		Calendar cal = Calendar.getInstance();
		// Same day shift, but the current time of day is kept.
		cal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH) - days);
		return cal.getTimeInMillis();
	}

	/**
	 * n个月前的时间，n小于1时按12个月
	 */
	public static long getMillisMonthsAgo(int months2) {
		int months;
		// A value below 1 means 12 months. Calendar.add clamps the day, so the 31st minus one
		// month lands on the last day of a 30-day month.
		if (months2 < 1) {
			months = 12;
		} else {
			months = months2;
		}
		Date now = new Date();
		Calendar c = Calendar.getInstance();
		c.setTime(now);
		c.add(Calendar.MONTH, -months);
		return c.getTime().getTime();
	}

	public static int getMonthsSince(long nSelMillis) {
		// Counts month boundaries only and ignores days: from the last day of one month to the
		// first day of the next gives 1, and a future date gives a negative number.
		int nMonths = 0;
		Date selDate = new Date(nSelMillis);
		Date endDate = new Date();
		Calendar c1 = Calendar.getInstance();
		c1.setTime(selDate);
		Calendar c2 = Calendar.getInstance();
		c2.setTime(endDate);
		int year1 = c1.get(Calendar.YEAR);
		int year2 = c2.get(Calendar.YEAR);
		int month1 = c1.get(Calendar.MONTH);
		int month2 = c2.get(Calendar.MONTH);
		int year = year2 - year1;
		int month = month2 - month1;
		nMonths = year * 12 + month;
		return nMonths;
	}

	/**
	 * 今天的日期前加"今天 "
	 */
	public static String formatDateOrToday(Date fromDate, String format1, String format2) {
		// Today's dates use format1 with the "今天 " prefix; other dates use format2.
		String result = "";
		if (isToday(fromDate)) {
			result = formatDateWith(fromDate, format1);
			result = "今天 " + result;
		} else {
			result = formatDateWith(fromDate, format2);
		}
		return result;
	}

	/**
	 * 判断是否为今天
	 */
	public static Boolean isToday(Date fromDate) {
		// The range runs from today's 00:00:00 to the next day's 00:00:00. Setting DATE to today +
		// 1 rolls into the next month or year on the last day. A null date is caught and gives
		// false.
		try {
			Calendar pre = Calendar.getInstance();
			pre.setTime(fromDate);
			// 获取今天的日期
			Calendar today = Calendar.getInstance();
			// 获取当天的凌晨0:00
			Calendar zeroD = Calendar.getInstance();
			zeroD.set(Calendar.YEAR, today.get(Calendar.YEAR));
			zeroD.set(Calendar.MONTH, today.get(Calendar.MONTH));
			zeroD.set(Calendar.DATE, today.get(Calendar.DATE));
			zeroD.set(Calendar.HOUR_OF_DAY, 0);
			zeroD.set(Calendar.MINUTE, 0);
			zeroD.set(Calendar.SECOND, 0);
			// 获取当天的24:00
			Calendar twelD12 = Calendar.getInstance();
			twelD12.set(Calendar.YEAR, today.get(Calendar.YEAR));
			twelD12.set(Calendar.MONTH, today.get(Calendar.MONTH));
			twelD12.set(Calendar.DATE, today.get(Calendar.DATE) + 1);
			twelD12.set(Calendar.HOUR_OF_DAY, 0);
			twelD12.set(Calendar.MINUTE, 0);
			twelD12.set(Calendar.SECOND, 0);
			// Both comparisons are strict, so a time exactly on either bound does not count as
			// today.
			if (pre.after(zeroD) && pre.before(twelD12)) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 情感条件转搜索条件对象
	 */
	public static SearchSetCondition toSearchSetCondition(SentiCondition sentiCondition) {
		// Most fields are copied across, and string flags are turned into ints through
		// toIntOrZero, so missing flags become 0.
		SearchSetCondition condition = new SearchSetCondition();
		condition.setKeywordId(toIntOrZero(sentiCondition.getChartValue()));
		// chartKey decides how chartValue is used. "newsId" clears both the keyword and the
		// keyword ID, "keywordId" uses the value as a numeric ID, and any other key uses it as
		// keyword text.
		if (isEqualNonEmpty("newsId", sentiCondition.getChartKey())) {
			condition.setKeyword("");
			condition.setKeywordId(0);
		} else if (isEqualNonEmpty("keywordId", sentiCondition.getChartKey())) {
			condition.setKeywordId(toIntOrZero(sentiCondition.getChartValue()));
			condition.setKeyword("");
		} else {
			condition.setKeyword(sentiCondition.getChartValue());
			condition.setKeywordId(0);
		}
		condition.setOrder(toIntOrZero(sentiCondition.getOrder()));
		condition.setSort(toIntOrZero(sentiCondition.getSort()));
		condition.setTimeDomain(toIntOrZero(sentiCondition.getTimeDomain()));
		condition.setStartTime(sentiCondition.getStartTime());
		condition.setEndTime(sentiCondition.getEndTime());
		condition.setAttributeCheck(sentiCondition.getAttributeCheck());
		condition.setOrigin(sentiCondition.getOrigin());
		condition.setNewlstSelect(toIntOrZero(sentiCondition.getNewlstSelect()));
		condition.setAccurateSwitch(toIntOrZero(sentiCondition.getAccurateSwitch()));
		condition.setComblineflg(toIntOrZero(sentiCondition.getComblineflg()));
		condition.setDuplicateShowMultiple(sentiCondition.getDuplicateShowMultiple());
		condition.setIsSearchRootWB(toIntOrZero(sentiCondition.getIsRoot()));
		condition.setIsSearchRootWB(toIntOrZero(sentiCondition.getIsRoot()));
		condition.setBloggerAuth(toIntOrZero(sentiCondition.getBloggerAuth()));
		// Fan-level bounds stay null when absent. A present value that is not numeric throws
		// NumberFormatException from Integer.valueOf.
		condition.setFansLevelStart(isNotEmpty(sentiCondition.getFansLevelStart()) ? Integer.valueOf(sentiCondition.getFansLevelStart()) : null);
		condition.setFansLevelEnd(isNotEmpty(sentiCondition.getFansLevelEnd()) ? Integer.valueOf(sentiCondition.getFansLevelEnd()) : null);
		condition.setSensitiveWordsFrom(toIntOrZero(sentiCondition.getSensitiveWordsFrom()));
		condition.setMatchingMode(toIntOrZero(sentiCondition.getMatchingMode()));
		condition.setKeywordProvince(sentiCondition.getKeywordProvince());
		condition.setTitleHs(sentiCondition.getTitleHs());
		condition.setWeiboType(toIntOrZero(sentiCondition.getWeiboType()));
		// 博主认证状态
		condition.setBloggerAuthenticationStatusMultiple(sentiCondition.getBloggerAuthenticationStatusMultiple());
		// 跟帖类型
		condition.setWeiboTypeMultiple(sentiCondition.getWeiboTypeMultiple());
		// 原微博转发过滤
		condition.setSearchRootWbMultiple(sentiCondition.getSearchRootWbMultiple());
		return condition;
	}

	/**
	 * 去掉值为空的键，并去掉变为空的Map
	 */
	public static List<List<Map<String, Object>>> cleanNestedLists(List<List<Map<String, Object>>> lists) {
		// Works in place and returns the same list. A value counts as empty when its string form
		// trims to "", so null values, which print as "null", are kept. Any exception, such as one
		// from an unmodifiable map, is caught and the partly cleaned lists are returned.
		try {
			if (isListNotEmpty(lists)) {
				for (int i = 0; i < lists.size(); i++) {
					if (isListNotEmpty(lists.get(i))) {
						for (int j = 0; j < lists.get(i).size(); j++) {
							if (lists.get(i).get(j) != null) {
								Set<String> keys = lists.get(i).get(j).keySet();
								if (isSetNotEmpty(keys)) {
									for (int k = 0; k < keys.size(); k++) {
										// The key array is rebuilt on every step because removals
										// change the key set.
										Object[] keyArray = keys.toArray();
										if (keyArray.length > k) {
											String key = keyArray[k].toString();
											if (("" + lists.get(i).get(j).get(key)).trim().equals("")) {
												lists.get(i).get(j).remove(key);
												// Stepping back one index after a removal makes the
												// key that moved into this slot get checked too.
												k--;
											}
										}
									}
								}
								// A map left with no keys is removed, and j steps back so the next
								// map, now at index j, is not skipped.
								if (lists.get(i).get(j).size() == 0) {
									lists.get(i).remove(j);
									j--;
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return lists;
	}

	/**
	 * 按屏幕比例缩放raw图片
	 * 
	 * @param wpo
	 *            宽度缩放倍数
	 * @param hpo
	 *            高度缩放倍数
	 */
	public static BitmapDrawable createScaledBackground(int rid, double wpo, double hpo) {
		// Scales the raw image to wpo times the screen width and hpo times the screen height,
		// stretching when the ratios differ. For example, a 720x1280 image with wpo 1 and hpo 0.5
		// on a 1080x1920 screen becomes 1080x960. Without appContext, or when decoding fails, the
		// result is null.
		BitmapDrawable drawable = null;
		if (appContext != null) {
			int width = CommonManager.getScreenWidth();
			int height = CommonManager.getScreenHeight();
			InputStream in = appContext.getResources().openRawResource(rid);
			Bitmap bmp = BitmapFactory.decodeStream(in);
			closeQuietly(in);
			if (bmp != null) {
				int bmpWidth = bmp.getWidth(); // 获得图片的宽、高
				int bmpHeight = bmp.getHeight();
				Matrix matrix = new Matrix(); // 矩阵缩放引用
				float wm = (float) (width * wpo / bmpWidth);// 计算缩放比例
				float hm = (float) (height * hpo / bmpHeight);// 计算缩放比例
				matrix.postScale(wm, hm); // 设置缩放比例
				// 新建图片，根据所需大小缩放
				Bitmap scaled = Bitmap.createBitmap(bmp, 0, 0, bmpWidth, bmpHeight, matrix, true);
				// createBitmap can return the source itself when no change is needed, so the
				// original is recycled only when a new bitmap came back.
				if (scaled != bmp) {
					bmp.recycle();
				}
				bmp = scaled;
				drawable = new BitmapDrawable(appContext.getResources(), bmp);
			}
		}

		return drawable;
	}

	/**
	 * 隐藏软键盘
	 */
	public void hideSoftKeyboard() {
		// Instance method, unlike the rest of the class. The focused view comes from appContext
		// cast to Activity, so appContext must be an Activity. HIDE_NOT_ALWAYS does not hide a
		// keyboard that was shown with SHOW_FORCED.
		if (appContext != null) {
			InputMethodManager inputMethodManager = (InputMethodManager) appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
			View currentFocus = ((Activity) appContext).getCurrentFocus();
			if (currentFocus != null) {
				inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}

	/**
	 * 退出并回到登录页
	 */
	public static class LogoutTask extends AsyncTask<Integer, Integer, String> {
		/**
		 * The background step returns null at once. onPostExecute then runs
		 * gotoLoginActivity(false) on the main thread, where that method's Handler needs to be
		 * created.
		 */
		@Override
		public String doInBackground(Integer... integers) {
			return null;
		}

		@Override
		public void onPostExecute(String s) {
			CommonManager.gotoLoginActivity(false);
		}
	}

	/**
	 * 用户重启
	 */
	public static void restartApp(Activity activity) {
		// Takes the launch intent for this package from AppConfig's context and starts it from
		// activity. The current process is killed right after startActivity returns. If there is
		// no launch intent, nothing happens.
		Context context = AppConfig.getInstance().getContext();
		PackageManager packageManager = context.getPackageManager();
		Intent intent = packageManager.getLaunchIntentForPackage(context.getPackageName());
		if (intent != null) {
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			activity.startActivity(intent);
			android.os.Process.killProcess(android.os.Process.myPid());
		}
	}

	public static void addCachedString(String str) {
		if (CommonManager.isNotEmpty(str))
			cachedStrings.add(str);
	}

	public static void removeCachedString(String str) {
		if (CommonManager.isNotEmpty(str))
			cachedStrings.remove(str);
	}

	public static Boolean isCachedString(String str) {
		Boolean result = false;
		// True when str is in the set. Empty-like values and an empty set give false.
		if (CommonManager.isNotEmpty(str) && CommonManager.isSetNotEmpty(cachedStrings)) {
			for (String cachedString : cachedStrings) {
				if (str.equals(cachedString))
					result = true;
			}
		}
		return result;
	}

	/**
	 * 判断字符串是否为空(包括TAB、换行及"null")
	 */
	public static boolean isNotEmpty(CharSequence value) {
		// Besides null and "", only the exact one-character strings "\t", "\r", "\n" and the
		// literal "null" count as empty. "  " and "\t\t" still count as non-empty.
		return !TextUtils.isEmpty(value) && !value.equals("\t") && !value.equals("\r") && !value.equals("\n") && !value.equals("null");
	}

	public static boolean isListNotEmpty(List list) {
		return list != null && !list.isEmpty() && list.size() > 0;
	}

	public static boolean isMapNotEmpty(Map map) {
		return map != null && !map.isEmpty() && map.size() > 0;
	}

	public static boolean isSetNotEmpty(Set set) {
		return set != null && !set.isEmpty() && set.size() > 0;
	}

	public static boolean isArrayNotEmpty(String[] array) {
		return array != null && array.length > 0;
	}

	public static boolean isIntArrayNotEmpty(int[] array) {
		return array != null && array.length > 0;
	}

	public static boolean isCursorNotEmpty(Cursor cursor) {
		return cursor != null && cursor.getCount() > 0;
	}

	/**
	 * 放入值，为null时放入空串
	 */
	public static Map<String, Object> putOrEmpty(Map<String, Object> map, String key, Object value) {
		// Null values become "", so later string checks see empty text instead of null; map must
		// not be null.
		map.put(key, value == null ? "" : value);
		return map;
	}

	public static int getContentWidth() {
		// Screen width minus 16 dip: 1080 px at density 3 gives 1080 - 48 = 1032.
		return CommonManager.getScreenWidth() - CommonManager.dipToPx(16.0F);
	}

	/**
	 * 获取屏幕显示参数
	 */
	public static DisplayMetrics getDisplayMetrics2() {
		// Without appContext this returns null, and getDensity and the screen-size getters below
		// then return 0.
		if (appContext != null) {
			Resources resources = appContext.getResources();
			DisplayMetrics dm = resources.getDisplayMetrics();
			return dm;
		} else {
			return null;
		}
	}

	/**
	 * 获取屏幕像素密度
	 */
	public static float getDensity() {
		DisplayMetrics dm = getDisplayMetrics2();
		if (dm != null) {
			return dm.density;
		} else {
			return 0;
		}
	}

	/**
	 * 获取屏幕高度
	 */
	public static int getScreenHeight() {
		DisplayMetrics dm = getDisplayMetrics2();
		if (dm != null) {
			return dm.heightPixels;
		} else {
			return 0;
		}
	}

	/**
	 * 获得屏幕宽度
	 */
	public static int getScreenWidth() {
		DisplayMetrics dm = getDisplayMetrics2();
		if (dm != null) {
			return dm.widthPixels;
		} else {
			return 0;
		}
	}

	/**
	 * 按列数计算网格子项宽高
	 */
	public static Point calculateItemSize(int leftPadding, int rightPadding, int spaceCount, int columnCount, float hToHeight) {
		Point point = new Point();
		// Column width is (screen width - left padding - right padding - (columns - 1) × spacing)
		// / columns, with the dip values converted to px, and the height is width × hToHeight. For
		// example, a 1080 px screen at density 3 with paddings of 10, spacing of 5 and 3 columns
		// gives (1080 - 30 - 30 - 30) / 3 = 330, and hToHeight 1.2 gives 396. columnCount must be
		// at least 1.
		point.x = (CommonManager.getScreenWidth() - CommonManager.dipToPx((float) leftPadding) - CommonManager.dipToPx((float) rightPadding) -
				CommonManager.dipToPx((float) spaceCount) * (columnCount - 1)) /
				columnCount;
		point.y = (int) ((point.x) * hToHeight);
		return point;
	}

	/**
	 * 统计除 + | ( ) 空格 以外的字符数
	 */
	public static int countValidChars(String src) {
		// Counts every character except '+', '|', '(', ')' and the plain space; tabs and
		// full-width spaces are counted. "(a+b)|c" gives 3.
		int count = 0;
		if (isNotEmpty(src)) {
			char[] contentChars = src.toCharArray();
			for (char contentChar : contentChars) {
				if (contentChar != '+') {
					if (contentChar != '|') {
						if (contentChar != '(') {
							if (contentChar != ')') {
								if (contentChar != ' ') {
									count++;
								}
							}
						}
					}
				}
			}
		}
		return count;
	}

	/**
	 * 密码不合规时返回true：只能含字母、数字、下划线，至少一个字母和一个数字，长度8-16
	 */
	public static boolean isInvalidPassword(String password) {
		// The result is inverted: true means the password breaks the rules, and null gives true.
		// Character.isLetter and isDigit accept any Unicode letters and digits, unlike the
		// ASCII-only isValidPassword.
		boolean result = false;
		int letters = 0;
		int digits = 0;
		int others = 0;
		int underscores = 0;
		if (password != null) {
			for (char c : password.toCharArray()) {
				if (Character.isLetter(c)) {
					letters++;
				} else if (Character.isDigit(c)) {
					digits++;
				} else if (c == '_') {
					underscores++;
				} else {
					others++;
				}
			}
		}
		// For example, "abc_1234" has 3 letters, 4 digits and 1 underscore, a total of 8, so it
		// passes and false is returned.
		if (others <= 0 && letters >= 1 && digits >= 1) {
			int total = letters + digits + underscores;
			if (total >= 8 && total <= 16) {
				return result;
			}
		}
		return true;
	}

	public static boolean matchesPattern(String regex, String value) {
		// Uses find, so an unanchored regex succeeds on any substring; patterns with ^ and $ act
		// as full matches. A new Pattern is compiled on every call.
		return isNotEmpty(regex) && isNotEmpty(value) && Pattern.compile(regex).matcher(value).find();
	}

	public static boolean isMobileNumber(String number) {
		// The length must be exactly 11. Then matches requires the whole string to be an allowed
		// three-digit prefix followed by eight digits.
		if (TextUtils.isEmpty(number)) {
			return false;
		}
		if (number.length() != 11) {
			return false;
		}
		return Pattern.compile("^((13[0-9])|(14[5|7])|(15([0-3]|[5-9]))|(17[013678])|(18[0,5-9]))\\d{8}$").matcher(number)
				.matches();
	}

	public static boolean isPhoneNumber(String number) {
		// Accepts any 11 digits starting with 1, which is looser than isMobileNumber.
		return matchesPattern("^1[0-9]{10}$", number);
	}

	public static boolean isTelephoneNumber(String number) {
		// Both patterns are unanchored and checked with find, so "x123456y" passes the first one.
		return matchesPattern("[1-9]{1}[0-9]{5,8}", number) || matchesPattern("[0][1-9]{2,3}-[0-9]{5,10}", number);
	}

	public static boolean isEmail(String email) {
		return matchesPattern("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*", email);
	}

	public static boolean isCompanyEmail(String email) {
		// String.matches requires the whole address to fit; a null email throws.
		return email.matches("^[a-zA-Z0-9._%+-]+@(corp\\.example|corp-cn\\.example)$");
	}

	public static boolean isDigits(String value) {
		// ^[0-9]*$ also matches "", but matchesPattern rejects empty input first, so "" gives
		// false.
		return matchesPattern("^[0-9]*$", value);
	}

	public static boolean isValidAccount(String account) {
		// A letter followed by 5 to 15 letters or digits, 6 to 16 characters in all.
		return matchesPattern("^[A-Za-z][A-Za-z0-9]{5,15}$", account);
	}

	public static boolean isValidPassword(String password) {
		// The lookaheads reject all-digit and all-letter strings, and only ASCII letters and
		// digits are allowed, 8 to 16 of them. "abc12345" passes and "abc_1234" fails.
		return matchesPattern("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$", password);
	}

	public static String getFileExtension(File file) {
		// Returns the text after the last dot: "archive.tar.gz" gives "gz". A trailing dot, a name
		// without a dot or a null file gives "".
		String result = "";
		if (file == null)
			return result;
		String fileName = file.getName();
		if (fileName.lastIndexOf(".") == -1)
			return result;
		return fileName.substring(fileName.lastIndexOf(".") + 1);
	}

	public static String getFileNameWithoutExtension(File file) {
		// Returns the text before the last dot: "archive.tar.gz" gives "archive.tar". A name
		// without a dot comes back whole.
		String result = "";
		if (file == null)
			return result;
		String fileName = file.getName();
		if (fileName.lastIndexOf(".") == -1)
			return fileName;
		return fileName.substring(0, fileName.lastIndexOf("."));
	}

	public static String getExtensionOrDefault(String fileName, String defaultName) {
		String result = "";
		// With no dot, lastIndexOf gives -1 and +1 starts the substring at 0, so "readme" comes
		// back as "readme". defaultName is used only for an empty-like name or one that ends with
		// a dot.
		if (isNotEmpty(fileName)) {
			result = fileName.substring(fileName.lastIndexOf(".") + 1);
		}
		return isNotEmpty(result) ? result : defaultName;
	}

	public static String getCacheDirectory() {
		// The cache root plus AppConstants.serverTag, created if missing. The path ends with a
		// separator so callers can append names directly.
		String path = getCacheRootDir() + AppConstants.serverTag + File.separator;
		File file = new File(path);
		if (!file.exists())
			file.mkdirs();
		return path;
	}

	/**
	 * 缓存根目录：优先外部缓存目录，外部存储不可用时取存储卷路径
	 */
	public static String getCacheRootDir() {
		// Starts from the internal cache dir. It switches to the external cache dir when external
		// storage is mounted or not removable, and falls back to internal if that call throws on
		// null. Otherwise it takes the second storage volume when there are two or more, else the
		// first. The path is given a trailing separator and created; without appContext the result
		// is "".
		String result = "";
		if (appContext != null) {
			String cachePath = appContext.getCacheDir().getPath();
			if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
					|| !Environment.isExternalStorageRemovable()) {
				try {
					cachePath = appContext.getExternalCacheDir().getPath();
				} catch (NullPointerException e) {
					cachePath = appContext.getCacheDir().getPath();
				}
			} else {
				List storageVolumePaths = getStorageVolumePaths();
				if (isListNotEmpty(storageVolumePaths)) {
					if (storageVolumePaths.size() >= 2) {
						cachePath = (String) storageVolumePaths.get(1);
					} else {
						cachePath = (String) storageVolumePaths.get(0);
					}
				}
			}
			cachePath += File.separator;
			result = cachePath;
			File file = new File(result);
			if (!file.exists())
				file.mkdirs();
		}
		return result;
	}

	/**
	 * Each of these three helpers creates its folder if missing and returns a path ending in a
	 * separator. getUserCacheDirectory and getCacheSubDir hang off the cache root, and
	 * getCacheSubDirectory off the serverTag directory.
	 */
	public static String getUserCacheDirectory(String keyword, String tag) {
		String path = getCacheSubDir(keyword) + tag + File.separator;
		File file = new File(path);
		if (!file.exists())
			file.mkdirs();
		return path;
	}

	public static String getCacheSubDir(String subDir) {
		String path = getCacheRootDir() + subDir + File.separator;
		File file = new File(path);
		if (!file.exists())
			file.mkdirs();
		return path;
	}

	public static String getCacheSubDirectory(String subDir) {
		String path = getCacheDirectory() + subDir + File.separator;
		File file = new File(path);
		if (!file.exists())
			file.mkdirs();
		return path;
	}

	/**
	 * 通过反射获取所有存储卷路径
	 */
	public static List getStorageVolumePaths() {
		// Calls getVolumePaths on StorageManager by reflection. If the method is missing or the
		// call fails, the list stays empty; without appContext it is empty too.
		List<String> pathLs = new ArrayList<String>();
		if (appContext != null) {
			StorageManager sm = (StorageManager) appContext.getSystemService(Context.STORAGE_SERVICE);
			try {
				Method getVolumePathsMethod = StorageManager.class.getMethod("getVolumePaths");
				getVolumePathsMethod.setAccessible(true);
				Object invoke = getVolumePathsMethod.invoke(sm);
				if (invoke != null) {
					Collections.addAll(pathLs, (String[]) invoke);
				}
			} catch (NoSuchMethodException | IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {
				e.printStackTrace();
			}
		}
		return pathLs;
	}

	/**
	 * 清除缓存；time为0时同时清空图片缓存
	 */
	public static void clearCache(long time) {
		// time is an age in milliseconds passed to deleteFilesOlderThan, so 0 deletes every file
		// in the cache directory. With 0, the image loader's memory and disk caches are cleared
		// through its own API; otherwise its cache folder is pruned by the same age.
		deleteFilesOlderThan(new File(getCacheDirectory()), time);
		if (time == 0L) {
			ImageLoader.getInstance().clearMemoryCache();
			ImageLoader.getInstance().clearDiskCache();
		} else {
			deleteFilesOlderThan(StorageUtils.getOwnCacheDirectory(appContext, AppConstants.serverTag), time);
		}
	}

	public static void clearAllCache() {
		clearCache(0L);
	}

	public static Typeface getCustomTypeface() {
		try {
			// The font is loaded once from assets and cached in customTypeface. A failed load
			// leaves the field null, so the next call tries again.
			if (appContext != null && customTypeface == null) {
				customTypeface = Typeface.createFromAsset(appContext.getAssets(), "FZBIAOYSK.TTF");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return customTypeface;
	}

	public static TelephonyManager getTelephonyManager() {
		if (appContext != null) {
			return (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
		}
		return null;
	}

	public static boolean hasSimCard(Context context) {
		// Any SIM state other than unknown or absent counts as present, including the locked
		// states.
		int simState = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimState();
		return simState != TelephonyManager.SIM_STATE_UNKNOWN && simState != TelephonyManager.SIM_STATE_ABSENT;
	}

	public static boolean isNetworkConnected() {
		// Uses isAvailable rather than isConnected, so it is looser than the check in
		// getNetworkKind.
		if (appContext != null) {
			NetworkInfo info = ((ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE))
					.getActiveNetworkInfo();
			if (info != null) {
				return info.isAvailable();
			}
		}
		return false;
	}

	@SuppressLint("MissingPermission")
	public static boolean hasActiveNetwork() {
		// Only checks that an active network exists, without looking at its state.
		return appContext != null && ((ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
	}

	public static boolean isQQInstalled(Context context) {
		// Scans every installed package for one fixed package name. On platform versions with
		// package visibility rules, the list can leave it out.
		List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);
		if (installedPackages != null) {
			for (int i = 0; i < installedPackages.size(); i++) {
				if (installedPackages.get(i).packageName.equals("com.tencent.mobileqq")) {
					return true;
				}
			}
		}
		return false;
	}

	public static boolean isServiceRunning(Context context, String className) {
		if (context != null) {
			ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			if (activityManager != null) {
				// className must be non-null and fully qualified, because it is compared with each
				// running service's class name.
				for (ActivityManager.RunningServiceInfo info : activityManager.getRunningServices(Integer.MAX_VALUE)) {
					if (className.equals(info.service.getClassName())) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * 读取流内容
	 */
	public static String readStreamToString(InputStream stream) {
		// Reads 4 KB chunks into a byte buffer and decodes once with the default charset, so a
		// multibyte character split across chunks stays intact. After an IOException, the bytes
		// read so far are kept. The stream is not closed here.
		StringBuilder builder = new StringBuilder();
		byte[] buffer = new byte[4096];
		if (stream != null) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			try {
				while (true) {
					int read = stream.read(buffer);
					if (read == -1) {
						break;
					}
					out.write(buffer, 0, read);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			builder.append(out.toString());
		}
		return TextHelper.stripLineBreaks(builder.toString());
	}

	public static String readAssetText(String fileName) {
		InputStream stream = null;
		if (appContext != null) {
			// If open fails, stream stays null and readStreamToString runs on null; null is
			// returned only when appContext is null.
			try {
				stream = appContext.getAssets().open(fileName);
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				return readStreamToString(stream);
			} finally {
				closeQuietly(stream);
			}
		}
		return null;
	}

	public static void logTips(Object msg) {
		if (AppConstants.debugMode) {
			logDebug("tips", msg);
		}
	}

	public static void logDebug(String tag, Object msg) {
		String text = "" + msg;
		if (AppConstants.debugMode) {
			isNotEmpty(text);
		}
	}

	/**
	 * SharedPreferences读写
	 */
	public static SharedPreferences getPreferences(String name) {
		// Every preference helper below goes through here, so without appContext they do nothing
		// or return their fallback.
		if (appContext != null) {
			return appContext.getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
		}
		return null;
	}

	public static String getPrefString(String name, String key, String defaultValue) {
		SharedPreferences preferences = getPreferences(name);
		// Without appContext this returns "" instead of defaultValue, so defaults such as "1" in
		// the settings getters apply only once preferences are reachable.
		return preferences != null ? preferences.getString(key, defaultValue) : "";
	}

	public static boolean getPrefBoolean(String name, String key, boolean defaultValue) {
		SharedPreferences preferences = getPreferences(name);
		// Likewise gives false instead of defaultValue when appContext is null.
		return preferences != null ? preferences.getBoolean(key, defaultValue) : false;
	}

	public static Map<String, ?> getAllPrefs(String name) {
		SharedPreferences preferences = getPreferences(name);
		if (preferences != null) {
			return preferences.getAll();
		}
		return null;
	}

	/**
	 * 读取未超过30天的值
	 */
	public static String getUnexpiredPrefString(SharedPreferences preferences, String key) {
		// Expects a companion long under key + "_time" holding the save time in epoch millis, as
		// the register-ID saver above writes. 2,592,000,000 ms is 30 × 86,400,000. A value with no
		// timestamp has savedTime 0 and is treated as expired. preferences must not be null.
		long now = System.currentTimeMillis();
		long savedTime = preferences.getLong(key + "_time", 0L);
		String value = preferences.getString(key, null);
		if (now - savedTime > 2592000000L) {
			return null;
		}
		return value;
	}

	public static void putStringPref(String name, String key, String value) {
		SharedPreferences preferences = getPreferences(name);
		if (preferences != null) {
			SharedPreferences.Editor editor = preferences.edit();
			// commit writes synchronously on the calling thread, and its boolean result is not
			// checked.
			editor.putString(key, value);
			editor.commit();
		}
	}

	public static void putLongPref(String name, String key, Long value) {
		SharedPreferences preferences = getPreferences(name);
		if (preferences != null) {
			SharedPreferences.Editor editor = preferences.edit();
			editor.putLong(key, value);
			editor.commit();
		}
	}

	public static void putBooleanPref(String name, String key, boolean value) {
		SharedPreferences preferences = getPreferences(name);
		if (preferences != null) {
			SharedPreferences.Editor editor = preferences.edit();
			editor.putBoolean(key, value);
			editor.commit();
		}
	}

	public static void clearPreferences(String name) {
		SharedPreferences preferences = getPreferences(name);
		if (preferences != null) {
			// Removes every key in the named file; clearing "http", for example, drops every
			// cached response body.
			SharedPreferences.Editor editor = preferences.edit();
			editor.clear();
			editor.commit();
		}
	}

	/**
	 * 删除不包含指定关键字的键
	 */
	public static void removePrefsWithoutKey(String name, String keyword) {
		// Keeps only the keys that contain keyword and removes the rest in one commit, collecting
		// the keys from getAll before editing. An empty keyword is contained in every key, so
		// nothing is removed.
		SharedPreferences preferences = getPreferences(name);
		Map<String, ?> all = getAllPrefs(name);
		if (isMapNotEmpty(all)) {
			List<String> keys = new ArrayList<>();
			for (String key : all.keySet()) {
				if (!key.contains(keyword)) {
					keys.add(key);
				}
			}
			if (isListNotEmpty(keys) && preferences != null) {
				SharedPreferences.Editor editor = preferences.edit();
				for (int i = 0; i < keys.size(); i++) {
					editor.remove(keys.get(i));
				}
				editor.commit();
			}
		}
	}

}
