/*
 * Binds the fragment_work_condition layout, a RelativeLayout root holding a ListView, to typed
 * fields. bind looks up only the list. The blank-state field is the root itself, so only a missing
 * list can trigger the exception.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class FragmentWorkConditionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final RelativeLayout rlBlank;

  private FragmentWorkConditionBinding(@NonNull RelativeLayout rootView, @NonNull ListView list,
      @NonNull RelativeLayout rlBlank) {
    this.rootView = rootView;
    this.list = list;
    this.rlBlank = rlBlank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_work_condition, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkConditionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // rlBlank is the root view, not a separate child. rlBlank and getRoot() return the same
      // object, so changing rlBlank's visibility hides or shows the whole layout, list included.
      RelativeLayout rlBlank = (RelativeLayout) rootView;

      // Both arguments cast the same rootView; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new FragmentWorkConditionBinding((RelativeLayout) rootView, list, rlBlank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
