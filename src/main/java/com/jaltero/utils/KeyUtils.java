/*
 * String keys for passing values between screens as Intent extras, kept in one place.
 */
package com.jaltero.utils;

/**
 * Intent 传参的键
 */
public class KeyUtils {
    public static final String PLATEID = "plateId";
    public static final String NEWSDETAIL = "newsDetail";
    public static final String SHOW_HOTTOPIC = "showHotTopic";
    public static final String FLAG = "flag";
}
