/*
 * Wraps frame_dialog_progress, a LinearLayout root holding a TextView message and a ProgressBar,
 * as a typed holder of those three views. The inflate overloads build the view tree and hand it to
 * bind. bind finds both children by id and fails at once if either is absent. It can also be
 * called on its own with a view inflated elsewhere.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class FrameDialogProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView message;

    @NonNull
    public final ProgressBar progressbar;

    private FrameDialogProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
            @NonNull ProgressBar progressbar) {
        this.rootView = rootView;
        this.message = message;
        this.progressbar = progressbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout parameters from a container until it is
        // added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frame_dialog_progress, parent, false);
        // When attachToParent is true, parent must be non-null, because the root is added to it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameDialogProgressBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first miss, so when both views are missing,
        // only message is named in the exception.
        missingId: {
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            return new FrameDialogProgressBinding((LinearLayout) rootView, message, progressbar);
        }
        // getResourceName turns the failed numeric id into its package:type/name form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
