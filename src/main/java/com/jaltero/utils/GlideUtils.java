/*
 * Two Glide helpers that load a url into an ImageView with a circle crop. The first uses one
 * resource both while loading and on error; the second takes separate placeholder and error
 * resources. Each request is tied to the given context through Glide.with.
 */
package com.jaltero.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 加载圆形图片
 */
public class GlideUtils {

    /**
     * 圆形图片，加载失败显示 errorRes
     */
    public static void LoadCircleImage(Context context, String url, ImageView imageView, int errorRes) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform().placeholder(errorRes).error(errorRes)).into(imageView);
    }

    /**
     * 圆形头像：加载中显示占位色，失败显示默认头像
     */
    public static void LoadCircleHomeDefImage(Context context, String url, ImageView imageView, int placeholderRes, int errorRes) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform().placeholder(placeholderRes).error(errorRes)).into(imageView);
    }
}
