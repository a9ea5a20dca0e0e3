/*
 * Wraps frame_empty_data, a FrameLayout root holding an ImageView and a TextView, and gives typed
 * access to both and to the root itself. Inflation goes through bind, which looks up the two
 * children by id and throws if either is absent. All fields are final and set once by the private
 * constructor.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class FrameEmptyDataBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView emptyImg;

    @NonNull
    public final TextView emptyText;

    /**
     * Refers to the same FrameLayout object as rootView, so changes made through either field act
     * on one view.
     */
    @NonNull
    public final FrameLayout frameEmpty;

    private FrameEmptyDataBinding(@NonNull FrameLayout rootView, @NonNull ImageView emptyImg,
            @NonNull TextView emptyText, @NonNull FrameLayout frameEmpty) {
        this.rootView = rootView;
        this.emptyImg = emptyImg;
        this.emptyText = emptyText;
        this.frameEmpty = frameEmpty;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frame_empty_data, parent, false);
        // When attachToParent is true, parent must be non-null, because the root is added to it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameEmptyDataBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.empty_img;
            ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
            if (emptyImg == null) {
                break missingId;
            }

            id = R.id.empty_text;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // No lookup is needed because this entry is the root itself, so it can never trigger
            // the missing-id path. A root that is not a FrameLayout fails with ClassCastException
            // instead.
            FrameLayout frameEmpty = (FrameLayout) rootView;

            return new FrameEmptyDataBinding((FrameLayout) rootView, emptyImg, emptyText,
                    frameEmpty);
        }
        // Reached only by a break, with id left at the last identifier tried. For example, it
        // holds empty_text when the image was found but the text was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
