/*
 * Wraps hwpush_icons_layout, a LinearLayout root holding one ImageView. inflate builds the tree
 * and hands it to bind, which finds smallicon by id and returns a holder. If smallicon is absent,
 * bind throws an exception naming it.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class HwpushIconsLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child this binding resolves. It is set once in the constructor and is never null in
     * a returned binding.
     */
    @NonNull
    public final ImageView smallicon;

    private HwpushIconsLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView smallicon) {
        this.rootView = rootView;
        this.smallicon = smallicon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HwpushIconsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the view is added to it with
     * addView after inflating.
     */
    @NonNull
    public static HwpushIconsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hwpush_icons_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HwpushIconsLayoutBinding bind(@NonNull View rootView) {
        // The first child that is not found breaks out and its id is reported below.
        int id;
        missingId: {
            id = R.id.smallicon;
            ImageView smallicon = ViewBindings.findChildViewById(rootView, id);
            if (smallicon == null) {
                break missingId;
            }

            return new HwpushIconsLayoutBinding((LinearLayout) rootView, smallicon);
        }
        // Reached only when smallicon was not found, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
