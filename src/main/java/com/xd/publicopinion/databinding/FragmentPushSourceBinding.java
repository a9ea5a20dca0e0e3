/*
 * Binds the fragment_push_source layout: a RelativeLayout root with cancel and confirm buttons and
 * a GridView named list. inflate builds the view tree and hands its root to bind, which looks up
 * the three children by id and throws, naming the first one missing. rlBlank is not looked up; it
 * is the same object as the root, so getRoot and rlBlank refer to one view.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class FragmentPushSourceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final GridView list;

  @NonNull
  public final RelativeLayout rlBlank;

  private FragmentPushSourceBinding(@NonNull RelativeLayout rootView, @NonNull Button cancel,
      @NonNull Button confirm, @NonNull GridView list, @NonNull RelativeLayout rlBlank) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.list = list;
    this.rlBlank = rlBlank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; addView attaches it, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_push_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushSourceBinding bind(@NonNull View rootView) {
    // id holds the view id reported when a required child view is missing.
    int id;
    // id tracks each lookup in turn, so a break reports whichever of cancel, confirm or list was
    // first absent.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.list;
      GridView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The blank area is the root layout itself.
      RelativeLayout rlBlank = (RelativeLayout) rootView;

      // Both the root argument and rlBlank are the same cast of rootView, so a root that is not a
      // RelativeLayout fails with ClassCastException before the binding exists.
      return new FragmentPushSourceBinding((RelativeLayout) rootView, cancel, confirm, list,
          rlBlank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
