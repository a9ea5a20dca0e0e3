/*
 * Wraps frame_toolbar, a LinearLayout root containing an AndroidX Toolbar and two TextViews, and
 * exposes them together with the root. The layout resource is read from com.xd.publicopinion.R.
 * The child ids come from com.xd.publicopinion.yqt.R, imported here as R. bind looks each child up
 * by those ids and throws at the first one missing.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class FrameToolbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the same LinearLayout object as rootView, not a separate child.
     */
    @NonNull
    public final LinearLayout rlToolbar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCenterTitle;

    @NonNull
    public final TextView tvTitleRight;

    private FrameToolbarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlToolbar,
            @NonNull Toolbar toolbar, @NonNull TextView tvCenterTitle,
            @NonNull TextView tvTitleRight) {
        this.rootView = rootView;
        this.rlToolbar = rlToolbar;
        this.toolbar = toolbar;
        this.tvCenterTitle = tvCenterTitle;
        this.tvTitleRight = tvTitleRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is returned detached and gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is fully qualified because the imported R in this file is the yqt class.
        View root = inflater.inflate(com.xd.publicopinion.R.layout.frame_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameToolbarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any id is assigned. A root that is not a LinearLayout throws
            // ClassCastException here, not the missing-id exception.
            LinearLayout rlToolbar = (LinearLayout) rootView;

            id = R.id.toolbar;
            // findChildViewById looks only among the root's descendants, which is why the root
            // entry above is taken by cast instead.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_center_title;
            TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCenterTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_right;
            TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRight == null) {
                break missingId;
            }

            return new FrameToolbarBinding((LinearLayout) rootView, rlToolbar, toolbar,
                    tvCenterTitle, tvTitleRight);
        }
        // id holds whichever of toolbar, tv_center_title or tv_title_right failed first. For
        // example, it is tv_title_right when the first two were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
