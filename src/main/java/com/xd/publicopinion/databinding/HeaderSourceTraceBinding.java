/*
 * Connects the header card used in source tracing to typed view references. The inflate overloads
 * build the view tree from header_source_trace and hand it to bind. bind looks up four children by
 * id and wraps them, together with the LinearLayout root, in a holder whose fields are set once in
 * the constructor and never reassigned. Callers may use either inflate overload, or call bind
 * directly on a view that is already inflated.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;
import com.jaltero.widget.RoundedImageView;

/**
 * 溯源中的头部卡片部分
 */
public final class HeaderSourceTraceBinding implements ViewBinding {
    /**
     * The card's root, returned by getRoot. bind casts the view it is given to LinearLayout, so it
     * must receive the root of this layout and not one of its children.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView sourceDate;

    @NonNull
    public final RoundedImageView sourceLogo;

    @NonNull
    public final TextView sourceTitle;

    @NonNull
    public final TextView textTrace;

    private HeaderSourceTraceBinding(@NonNull LinearLayout rootView,
            @NonNull TextView sourceDate, @NonNull RoundedImageView sourceLogo,
            @NonNull TextView sourceTitle, @NonNull TextView textTrace) {
        this.rootView = rootView;
        this.sourceDate = sourceDate;
        this.sourceLogo = sourceLogo;
        this.sourceTitle = sourceTitle;
        this.textTrace = textTrace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderSourceTraceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent to the inflater with false lets the root take layout params from parent
     * without being attached. The addView below then attaches it only when asked, so
     * attachToParent true requires a non-null parent.
     */
    @NonNull
    public static HeaderSourceTraceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.header_source_trace, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderSourceTraceBinding bind(@NonNull View rootView) {
        // The first child that is not found breaks out and its id is reported below.
        int id;
        missingId: {
            id = R.id.source_date;
            TextView sourceDate = ViewBindings.findChildViewById(rootView, id);
            if (sourceDate == null) {
                break missingId;
            }

            id = R.id.source_logo;
            RoundedImageView sourceLogo = ViewBindings.findChildViewById(rootView, id);
            if (sourceLogo == null) {
                break missingId;
            }

            id = R.id.source_title;
            TextView sourceTitle = ViewBindings.findChildViewById(rootView, id);
            if (sourceTitle == null) {
                break missingId;
            }

            id = R.id.text_trace;
            TextView textTrace = ViewBindings.findChildViewById(rootView, id);
            if (textTrace == null) {
                break missingId;
            }

            return new HeaderSourceTraceBinding((LinearLayout) rootView, sourceDate, sourceLogo,
                    sourceTitle, textTrace);
        }
        // Reached only through a break, with id still holding the value of the failed lookup. For
        // example, if source_date is found but the logo is not, id is source_logo and the message
        // names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
