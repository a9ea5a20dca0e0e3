// Stand-in for noober BackgroundLibrary's DrawableFactory.
package com.noober.background.drawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.xd.publicopinion.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a view's background (shape, corners, solid/gradient fill, stroke,
 * pressed/selected/checked fills) and text colours from its bl_* attributes.
 */
public final class DrawableFactory {

    private DrawableFactory() {
    }

    /** Sets the background (and, for text views, text colours) that the attributes describe. */
    public static void apply(View view, Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.background);
        try {
            Drawable background = getDrawable(a);
            if (background != null) {
                view.setBackground(background);
            }
            if (view instanceof TextView) {
                ColorStateList colors = getTextColors(a, ((TextView) view).getCurrentTextColor());
                if (colors != null) {
                    ((TextView) view).setTextColor(colors);
                }
            }
        } finally {
            a.recycle();
        }
    }

    private static GradientDrawable shape(TypedArray a, Integer solid) {
        GradientDrawable d = new GradientDrawable();
        // Only value 1 gives an oval; any other value, the library's line and ring shapes
        // included, draws a rectangle here.
        d.setShape(a.getInt(R.styleable.background_bl_shape, 0) == 1 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        float r = a.getDimension(R.styleable.background_bl_corners_radius, 0f);
        float tl = a.getDimension(R.styleable.background_bl_corners_topLeftRadius, r);
        float tr = a.getDimension(R.styleable.background_bl_corners_topRightRadius, r);
        float bl = a.getDimension(R.styleable.background_bl_corners_bottomLeftRadius, r);
        float br = a.getDimension(R.styleable.background_bl_corners_bottomRightRadius, r);
        d.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        if (a.hasValue(R.styleable.background_bl_gradient_startColor) && a.hasValue(R.styleable.background_bl_gradient_endColor)) {
            d.setColors(new int[]{a.getColor(R.styleable.background_bl_gradient_startColor, 0),
                    a.getColor(R.styleable.background_bl_gradient_endColor, 0)});
            int angle = a.getInt(R.styleable.background_bl_gradient_angle, 0);
            // Only 90, 180 and 270 get their own direction; every other angle, 45-degree steps
            // included, falls back to left-to-right, unlike the library, which follows Android's
            // 45-degree gradient angles.
            d.setOrientation(angle == 90 ? GradientDrawable.Orientation.BOTTOM_TOP
                    : angle == 180 ? GradientDrawable.Orientation.RIGHT_LEFT
                    : angle == 270 ? GradientDrawable.Orientation.TOP_BOTTOM
                    : GradientDrawable.Orientation.LEFT_RIGHT);
        } else if (solid != null) {
            d.setColor(solid);
        }
        if (a.hasValue(R.styleable.background_bl_stroke_width)) {
            d.setStroke((int) a.getDimension(R.styleable.background_bl_stroke_width, 0f),
                    a.getColor(R.styleable.background_bl_stroke_color, 0),
                    a.getDimension(R.styleable.background_bl_stroke_dashWidth, 0f),
                    a.getDimension(R.styleable.background_bl_stroke_dashGap, 0f));
        }
        return d;
    }

    private static Integer color(TypedArray a, int index) {
        return a.hasValue(index) ? a.getColor(index, 0) : null;
    }

    /** The background, or null when no bl_* attribute describes one. */
    public static Drawable getDrawable(TypedArray a) {
        // Only the solid, state solid, gradient, corner, shape and stroke attributes are drawn
        // here; other library attributes, such as state drawables or ripple, still set any but add
        // nothing.
        boolean any = false;
        for (int i = 0; i < a.getIndexCount(); i++) {
            int index = a.getIndex(i);
            if (index != R.styleable.background_bl_pressed_textColor && index != R.styleable.background_bl_unPressed_textColor
                    && index != R.styleable.background_bl_selected_textColor && index != R.styleable.background_bl_unSelected_textColor) {
                any = true;
            }
        }
        if (!any) {
            return null;
        }
        Integer solid = color(a, R.styleable.background_bl_solid_color);
        int[][] states = {
                {android.R.attr.state_pressed}, {-android.R.attr.state_pressed},
                {android.R.attr.state_selected}, {-android.R.attr.state_selected},
                {android.R.attr.state_checked}, {-android.R.attr.state_checked}};
        int[] indices = {
                R.styleable.background_bl_pressed_solid_color, R.styleable.background_bl_unPressed_solid_color,
                R.styleable.background_bl_selected_solid_color, R.styleable.background_bl_unSelected_solid_color,
                R.styleable.background_bl_checked_solid_color, R.styleable.background_bl_unChecked_solid_color};
        StateListDrawable list = null;
        for (int i = 0; i < indices.length; i++) {
            Integer c = color(a, indices[i]);
            if (c != null) {
                if (list == null) {
                    list = new StateListDrawable();
                }
                list.addState(states[i], shape(a, c));
            }
        }
        if (list == null) {
            return shape(a, solid);
        }
        list.addState(new int[]{}, shape(a, solid));
        return list;
    }

    /** Text colours by state, or null when none is given. */
    public static ColorStateList getTextColors(TypedArray a, int defaultColor) {
        int[][] states = {{android.R.attr.state_pressed}, {-android.R.attr.state_pressed},
                {android.R.attr.state_selected}, {-android.R.attr.state_selected}};
        int[] indices = {R.styleable.background_bl_pressed_textColor, R.styleable.background_bl_unPressed_textColor,
                R.styleable.background_bl_selected_textColor, R.styleable.background_bl_unSelected_textColor};
        List<int[]> usedStates = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < indices.length; i++) {
            if (a.hasValue(indices[i])) {
                usedStates.add(states[i]);
                colors.add(a.getColor(indices[i], defaultColor));
            }
        }
        if (colors.isEmpty()) {
            return null;
        }
        usedStates.add(new int[]{});
        colors.add(defaultColor);
        int[] colorArray = new int[colors.size()];
        for (int i = 0; i < colorArray.length; i++) {
            colorArray[i] = colors.get(i);
        }
        return new ColorStateList(usedStates.toArray(new int[0][]), colorArray);
    }
}
