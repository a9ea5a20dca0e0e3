/*
 * Wraps frame_toolbar_old_two, a LinearLayout root holding a RelativeLayout header, three
 * TextViews, an ImageView and a LinearLayout, and exposes each as a final typed field. Both
 * inflate overloads inflate the layout and hand the root to bind. bind finds the six children by
 * id in field order and throws naming the first one missing. header, iv_choose_favorite and
 * llyt_title use the imported com.xd.publicopinion.R, while the three header text ids are read
 * from com.xd.publicopinion.yqt.R.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class FrameToolbarOldTwoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final TextView headerCenterTitle;

    @NonNull
    public final TextView headerLeftBtn;

    @NonNull
    public final TextView headerRightBtn;

    @NonNull
    public final ImageView ivChooseFavorite;

    @NonNull
    public final LinearLayout llytTitle;

    /**
     * Private, so a binding is built only by bind after every child lookup has returned non-null.
     */
    private FrameToolbarOldTwoBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout header, @NonNull TextView headerCenterTitle,
            @NonNull TextView headerLeftBtn, @NonNull TextView headerRightBtn,
            @NonNull ImageView ivChooseFavorite, @NonNull LinearLayout llytTitle) {
        this.rootView = rootView;
        this.header = header;
        this.headerCenterTitle = headerCenterTitle;
        this.headerLeftBtn = headerLeftBtn;
        this.headerRightBtn = headerRightBtn;
        this.ivChooseFavorite = ivChooseFavorite;
        this.llytTitle = llytTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameToolbarOldTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is detached and carries no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameToolbarOldTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout root. Passing true would return the
        // parent, which bind could not cast or search correctly.
        View root = inflater.inflate(R.layout.frame_toolbar_old_two, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameToolbarOldTwoBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so on a break it names exactly the view that was
        // not found.
        missingId: {
            id = R.id.header;
            RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            // header_center_title, header_left_btn and header_right_btn are resolved through the
            // yqt R class; the layout's views must carry those ids.
            id = com.xd.publicopinion.yqt.R.id.header_center_title;
            TextView headerCenterTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerCenterTitle == null) {
                break missingId;
            }

            id = com.xd.publicopinion.yqt.R.id.header_left_btn;
            TextView headerLeftBtn = ViewBindings.findChildViewById(rootView, id);
            if (headerLeftBtn == null) {
                break missingId;
            }

            id = com.xd.publicopinion.yqt.R.id.header_right_btn;
            TextView headerRightBtn = ViewBindings.findChildViewById(rootView, id);
            if (headerRightBtn == null) {
                break missingId;
            }

            id = R.id.iv_choose_favorite;
            ImageView ivChooseFavorite = ViewBindings.findChildViewById(rootView, id);
            if (ivChooseFavorite == null) {
                break missingId;
            }

            id = R.id.llyt_title;
            LinearLayout llytTitle = ViewBindings.findChildViewById(rootView, id);
            if (llytTitle == null) {
                break missingId;
            }

            // The constructor runs only when all six lookups succeed. A root that is not a
            // LinearLayout fails here with ClassCastException.
            return new FrameToolbarOldTwoBinding((LinearLayout) rootView, header,
                    headerCenterTitle, headerLeftBtn, headerRightBtn, ivChooseFavorite, llytTitle);
        }
        // For example, if only llyt_title is absent, every earlier check passes, id ends as
        // llyt_title, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
