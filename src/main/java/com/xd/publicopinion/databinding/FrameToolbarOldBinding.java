/*
 * Wraps frame_toolbar_old, a LinearLayout root with a RelativeLayout header and four TextViews,
 * and exposes them as typed fields. The ids come from three resource classes: the imported yqt R
 * for back and operate, com.xd.publicopinion.R for header and search, and butterknife.R for title.
 * inflate builds the tree and hands it to bind. bind resolves each id in that order and throws at
 * the first miss.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class FrameToolbarOldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView back;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final TextView operate;

    @NonNull
    public final TextView search;

    @NonNull
    public final TextView title;

    private FrameToolbarOldBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
            @NonNull RelativeLayout header, @NonNull TextView operate, @NonNull TextView search,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.header = header;
        this.operate = operate;
        this.search = search;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameToolbarOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameToolbarOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout comes from com.xd.publicopinion.R, not the imported R.
        View root = inflater.inflate(com.xd.publicopinion.R.layout.frame_toolbar_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameToolbarOldBinding bind(@NonNull View rootView) {
        int id;
        // Five lookups run in field order. The labelled break skips the constructor, so a partly
        // filled binding is never returned.
        missingId: {
            id = R.id.back;
            TextView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            // The header and search ids are fully qualified to com.xd.publicopinion.R, while back
            // and operate use the imported yqt class.
            id = com.xd.publicopinion.R.id.header;
            RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.operate;
            TextView operate = ViewBindings.findChildViewById(rootView, id);
            if (operate == null) {
                break missingId;
            }

            id = com.xd.publicopinion.R.id.search;
            TextView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            // The title id is taken from butterknife.R, so the lookup succeeds only if the
            // layout's title view carries that resource id.
            id = butterknife.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast only after all five lookups succeed, so a wrong root type shows up
            // as ClassCastException.
            return new FrameToolbarOldBinding((LinearLayout) rootView, back, header, operate,
                    search, title);
        }
        // The message reads "Missing required view with ID: " followed by the full resource name
        // of the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
