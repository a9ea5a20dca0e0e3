/*
 * Supplies images for Html.fromHtml text in a TextView, scaled to the TextView's line height. A
 * numeric src is loaded at once as a drawable resource. Any other src returns an empty wrapper
 * drawable right away, and Glide fills it in later. After that, the text is set again so the
 * layout picks up the image size.
 */
package com.jaltero.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Html.fromHtml 的图片加载：src 为数字时按 drawable 资源 id 取图，否则当作网络地址用 Glide 加载，
 * 图片高度与文字行高一致
 */
public class MyImageGetter implements Html.ImageGetter {

    private final Context context;
    private final TextView textView;

    public MyImageGetter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        if (TextUtils.isEmpty(source)) {
            return null;
        }
        // isDigitsOnly accepts only decimal digits. A number too large for an int makes parseInt
        // throw, and the catch turns that into no image, as it does an unknown resource id.
        if (TextUtils.isDigitsOnly(source)) {
            try {
                Drawable drawable = context.getResources().getDrawable(Integer.parseInt(source), null);
                fitLineHeight(drawable);
                return drawable;
            } catch (Exception e) {
                return null;
            }
        }
        // fromHtml needs a drawable immediately, so this wrapper is returned with empty bounds and
        // draws nothing until Glide delivers the image.
        final UrlDrawable urlDrawable = new UrlDrawable();
        Glide.with(context).load(source).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                fitLineHeight(resource);
                urlDrawable.drawable = resource;
                // The wrapper takes the fitted bounds, because the text measures the wrapper, not
                // the loaded image.
                urlDrawable.setBounds(resource.getBounds());
                // 重新设置文字让 TextView 按图片尺寸重新排版
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return urlDrawable;
    }

    private void fitLineHeight(Drawable drawable) {
        int height = textView.getLineHeight();
        // Keeps the aspect ratio at line height: for example, a 100 x 50 image with 40 px lines
        // becomes 80 x 40. An image with no intrinsic height becomes a square with sides equal to
        // the line height.
        int width = drawable.getIntrinsicHeight() > 0
                ? drawable.getIntrinsicWidth() * height / drawable.getIntrinsicHeight() : height;
        drawable.setBounds(0, 0, width, height);
    }

    private static class UrlDrawable extends android.graphics.drawable.BitmapDrawable {
        Drawable drawable;

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
