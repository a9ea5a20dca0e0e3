/*
 * Gives typed access to the single RecyclerView in the activity_drag_sort layout. Inflating always
 * routes through bind, which looks up rv_drag under the root and throws if it is absent. A
 * returned binding therefore always holds both a root LinearLayout and the list.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class ActivityDragSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDrag;

  private ActivityDragSortBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDrag) {
    this.rootView = rootView;
    this.rvDrag = rvDrag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDragSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDragSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so passing true with a null parent
    // fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_drag_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDragSortBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.rv_drag;
      RecyclerView rvDrag = ViewBindings.findChildViewById(rootView, id);
      if (rvDrag == null) {
        break missingId;
      }

      // Only one id is checked, so any missing-view failure names rv_drag. The root must be a
      // LinearLayout or the cast throws.
      return new ActivityDragSortBinding((LinearLayout) rootView, rvDrag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
