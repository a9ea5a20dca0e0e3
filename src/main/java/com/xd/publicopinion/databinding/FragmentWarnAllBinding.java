/*
 * Gives typed access to the fragment_warn_all layout: a toolbar area with two title texts, a tab
 * strip and a view pager. The inflate overloads inflate the layout and pass its root to bind. bind
 * finds all six required children or throws, naming the first one missing. The layout reference
 * resolves against com.xd.publicopinion.R, while every child ID uses the imported
 * com.xd.publicopinion.yqt.R.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.xd.publicopinion.yqt.R;

/**
 * 所有预警布局
 */
public final class FragmentWarnAllBinding implements ViewBinding {
    /**
     * Top-level view returned by getRoot. bind produces it with a cast, so the layout root must be
     * a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout rlToolbar;

    @NonNull
    public final TabLayout tlWarn;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCenterTitle;

    @NonNull
    public final TextView tvTitleRight;

    @NonNull
    public final ViewPager vpWarn;

    /**
     * Private, so every instance comes from bind with all six views already found.
     */
    private FragmentWarnAllBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlToolbar,
            @NonNull TabLayout tlWarn, @NonNull Toolbar toolbar, @NonNull TextView tvCenterTitle,
            @NonNull TextView tvTitleRight, @NonNull ViewPager vpWarn) {
        this.rootView = rootView;
        this.rlToolbar = rlToolbar;
        this.tlWarn = tlWarn;
        this.toolbar = toolbar;
        this.tvCenterTitle = tvCenterTitle;
        this.tvTitleRight = tvTitleRight;
        this.vpWarn = vpWarn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the root unattached and without container layout params.
     */
    @NonNull
    public static FragmentWarnAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWarnAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but attaching is forced off so the layout's own root
        // is what bind receives. The manual addView below handles attaching.
        View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_warn_all, parent, false);
        // With attachToParent true the parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the six required IDs in order. A null at any step breaks out to the shared error
     * path, leaving id set to that step's value.
     */
    @NonNull
    public static FragmentWarnAllBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rl_toolbar;
            LinearLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (rlToolbar == null) {
                break missingId;
            }

            id = R.id.tl_warn;
            TabLayout tlWarn = ViewBindings.findChildViewById(rootView, id);
            if (tlWarn == null) {
                break missingId;
            }

            id = R.id.toolbar;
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

            id = R.id.vp_warn;
            ViewPager vpWarn = ViewBindings.findChildViewById(rootView, id);
            if (vpWarn == null) {
                break missingId;
            }

            // Reached only when every lookup found a view. The root cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new FragmentWarnAllBinding((LinearLayout) rootView, rlToolbar, tlWarn, toolbar,
                    tvCenterTitle, tvTitleRight, vpWarn);
        }
        // Resolves the stored ID to its full resource name. For example, if tl_warn is absent
        // after rl_toolbar is found, the message names tl_warn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
