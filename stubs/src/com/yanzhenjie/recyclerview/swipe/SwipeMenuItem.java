// Stand-in for yanzhenjie SwipeRecyclerView 1.x SwipeMenuItem: looks of one swipe-menu button.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;

/**
 * The values are only stored and never read, so nothing is drawn from them, unlike the library's
 * menu buttons.
 */
public class SwipeMenuItem {
    private final Context mContext;
    private int mBackgroundColor;
    private String mText;
    private int mTextColor;
    private int mTextSize;
    private int mWidth;
    private int mHeight;

    public SwipeMenuItem(Context context) {
        mContext = context;
    }

    public SwipeMenuItem setBackgroundColor(int color) {
        mBackgroundColor = color;
        return this;
    }

    public SwipeMenuItem setText(String text) {
        mText = text;
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        mTextColor = color;
        return this;
    }

    public SwipeMenuItem setTextSize(int size) {
        mTextSize = size;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        mWidth = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        mHeight = height;
        return this;
    }
}
