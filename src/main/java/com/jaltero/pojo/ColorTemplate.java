/*
 * Defines shared color constants for the bar and pie charts and for the sentiment categories, each
 * parsed once when the class initializes.
 */
package com.jaltero.pojo;

import android.graphics.Color;

/**
 * 颜色管理
 * 
 */
public class ColorTemplate {

	// 柱状图 & 饼图
	public final static int COLOR_WB = Color.parseColor("#ff425e");//微博
	/**
	 * Color.parseColor turns a "#rrggbb" string into an opaque ARGB int. A malformed string would
	 * throw IllegalArgumentException and fail the whole class's initialization.
	 */
	public final static int COLOR_WZ = Color.parseColor("#c4ebe6");//网站
	public final static int COLOR_LT = Color.parseColor("#f9ccad");//贴吧
	public final static int COLOR_JW = Color.parseColor("#f8931d");//微信群评论
	public final static int COLOR_BK = Color.parseColor("#8abeb2");//博客
	public final static int COLOR_WX = Color.parseColor("#b3d66e");//微信

	// 柱状图 & 饼图
	public final static int COLOR_NEWS = Color.parseColor("#5ca7ba");//新闻
	public final static int COLOR_GOVEN = Color.parseColor("#737081");//政务
	public final static int COLOR_PAPER = Color.parseColor("#fdda04");//纸媒
	public final static int COLOR_VIDEO = Color.parseColor("#ff9676");//视频
	public final static int COLOR_APP = Color.parseColor("#f2cbde");//APP


	//客户定制：情感(敏感、非敏感)
	public final static int COLOR_SENCETIVE = Color.parseColor("#fe5b03");//敏感
	/**
	 * Upper-case hex digits parse the same as lower-case ones.
	 */
	public final static int COLOR_UNSENCETIVE = Color.parseColor("#03B20A");//非敏感

	//客户定制：口径划分
	public final static int COLOR_DORT = Color.parseColor("#f29300");
	/**
	 * Like COLOR_DORT above, this is a constant with no label beside it, so only its name
	 * identifies its use.
	 */
	public final static int COLOR_NEUTRAL = Color.parseColor("#FFCA00");

}
