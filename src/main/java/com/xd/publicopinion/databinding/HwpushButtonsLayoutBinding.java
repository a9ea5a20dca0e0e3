/*
 * Wraps hwpush_buttons_layout, a LinearLayout root with one ImageView child. inflate creates the
 * tree, and bind looks up small_btn, returning a holder or throwing if the button is absent.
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

public final class HwpushButtonsLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView smallBtn;

    private HwpushButtonsLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView smallBtn) {
        this.rootView = rootView;
        this.smallBtn = smallBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HwpushButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent without attaching, then calls addView only when asked.
     * attachToParent true therefore needs a non-null parent.
     */
    @NonNull
    public static HwpushButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hwpush_buttons_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HwpushButtonsLayoutBinding bind(@NonNull View rootView) {
        // The first child that is not found breaks out and its id is reported below.
        int id;
        // With only one lookup, a break here always reports small_btn in the exception below.
        missingId: {
            id = R.id.small_btn;
            ImageView smallBtn = ViewBindings.findChildViewById(rootView, id);
            if (smallBtn == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so bind must receive the layout root and not the
            // button itself.
            return new HwpushButtonsLayoutBinding((LinearLayout) rootView, smallBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
