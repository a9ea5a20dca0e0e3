/*
 * Binds the hwpush_layout2 layout, whose root is a FrameLayout. inflate creates the tree and
 * passes it to bind, which looks up an icon, a row, a button and two text views, then builds the
 * holder. The root view is stored twice, both as rootView and as statusBarLatestEventContent.
 * Lookups stop at the first missing child, and its id is reported in the exception.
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

public final class HwpushLayout2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout line1;

    @NonNull
    public final Button rightBtn;

    /**
     * Holds the same object as the private root, so changes made through this field also affect
     * the view returned by getRoot.
     */
    @NonNull
    public final FrameLayout statusBarLatestEventContent;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView title;

    private HwpushLayout2Binding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
            @NonNull LinearLayout line1, @NonNull Button rightBtn,
            @NonNull FrameLayout statusBarLatestEventContent, @NonNull TextView text,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.line1 = line1;
        this.rightBtn = rightBtn;
        this.statusBarLatestEventContent = statusBarLatestEventContent;
        this.text = text;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HwpushLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because attaching is done with addView after
     * inflating rather than by the inflater.
     */
    @NonNull
    public static HwpushLayout2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hwpush_layout2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HwpushLayout2Binding bind(@NonNull View rootView) {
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

            id = R.id.right_btn;
            Button rightBtn = ViewBindings.findChildViewById(rootView, id);
            if (rightBtn == null) {
                break missingId;
            }

            // No lookup is needed here: the root itself is used as this view and is cast directly.
            // This step assigns no id and can never break out.
            FrameLayout statusBarLatestEventContent = (FrameLayout) rootView;

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The title id is taken from butterknife's R class rather than the app's R, so it
            // resolves to that library's title entry.
            id = butterknife.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new HwpushLayout2Binding((FrameLayout) rootView, icon, line1, rightBtn,
                    statusBarLatestEventContent, text, title);
        }
        // id holds the id of the lookup that failed, from either R class. It may be text or title
        // here, but never the root's own, since the root step assigns no id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
