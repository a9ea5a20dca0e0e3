/*
 * Wraps the fragment_work_repeat layout, a RelativeLayout root holding one PullToRefreshListView,
 * and exposes that list as a typed field. Both inflate overloads build the view tree and end in
 * bind. Callers can also pass an already inflated view straight to bind. The binding keeps the
 * root for getRoot.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xd.publicopinion.R;

public final class FragmentWorkRepeatBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PullToRefreshListView list;

    private FragmentWorkRepeatBinding(@NonNull RelativeLayout rootView,
            @NonNull PullToRefreshListView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWorkRepeatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWorkRepeatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply the root's layout
        // parameters. Attaching separately means bind always receives the layout root, not the
        // parent that inflate would otherwise return.
        View root = inflater.inflate(R.layout.fragment_work_repeat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWorkRepeatBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup jump to the error path while id still holds the
        // identifier that was not found.
        missingId: {
            id = R.id.list;
            PullToRefreshListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; any other root type fails here
            // with ClassCastException.
            return new FragmentWorkRepeatBinding((RelativeLayout) rootView, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
