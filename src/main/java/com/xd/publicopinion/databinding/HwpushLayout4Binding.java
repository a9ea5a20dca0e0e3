/*
 * Binds hwpush_layout4, a FrameLayout root holding an icon, three LinearLayouts, a button and a
 * title. inflate creates the tree and hands it to bind, which resolves the children by id in order
 * and throws at the first missing one. Unlike the layout2 binding, it has no text field but adds
 * line3 and linearIcons. As in that binding, the root is also stored as
 * statusBarLatestEventContent.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class HwpushLayout4Binding implements ViewBinding {
    /**
     * The FrameLayout root; statusBarLatestEventContent refers to this same object.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout line1;

    @NonNull
    public final LinearLayout line3;

    /**
     * Typed as LinearLayout like line1 and line3. If the view with this id in the layout is of
     * another type, assigning the lookup result fails at runtime.
     */
    @NonNull
    public final LinearLayout linearIcons;

    @NonNull
    public final Button rightBtn;

    @NonNull
    public final FrameLayout statusBarLatestEventContent;

    @NonNull
    public final TextView title;

    private HwpushLayout4Binding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
            @NonNull LinearLayout line1, @NonNull LinearLayout line3,
            @NonNull LinearLayout linearIcons, @NonNull Button rightBtn,
            @NonNull FrameLayout statusBarLatestEventContent, @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.line1 = line1;
        this.line3 = line3;
        this.linearIcons = linearIcons;
        this.rightBtn = rightBtn;
        this.statusBarLatestEventContent = statusBarLatestEventContent;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HwpushLayout4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with parent but without attaching lets the root take layout params from it.
     * addView then attaches it only when asked, so parent must be non-null in that case.
     */
    @NonNull
    public static HwpushLayout4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hwpush_layout4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HwpushLayout4Binding bind(@NonNull View rootView) {
        // The first child that is not found breaks out and its id is reported below.
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.line1;
            LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line3;
            LinearLayout line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.linear_icons;
            LinearLayout linearIcons = ViewBindings.findChildViewById(rootView, id);
            if (linearIcons == null) {
                break missingId;
            }

            id = R.id.right_btn;
            Button rightBtn = ViewBindings.findChildViewById(rootView, id);
            if (rightBtn == null) {
                break missingId;
            }

            // The root serves as its own status bar content view, so this step casts rather than
            // searches and cannot break out. A root that is not a FrameLayout throws
            // ClassCastException here.
            FrameLayout statusBarLatestEventContent = (FrameLayout) rootView;

            // As in the layout2 binding, the title id comes from butterknife's R class, not the
            // app's R.
            id = butterknife.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new HwpushLayout4Binding((FrameLayout) rootView, icon, line1, line3, linearIcons,
                    rightBtn, statusBarLatestEventContent, title);
        }
        // id still holds the last assigned value. Because the statusBarLatestEventContent step
        // assigns none, a missing title reports title, and a missing button reports right_btn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
