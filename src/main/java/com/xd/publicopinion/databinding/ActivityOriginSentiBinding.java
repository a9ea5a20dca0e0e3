/*
 * Binds the activity_origin_senti layout, a LinearLayout root holding a SwipeMenuListView and a
 * RelativeLayout. inflate creates the tree and passes its root to bind. bind looks up both
 * children by id and stores them with the root in final fields, or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.xd.publicopinion.R;

public final class ActivityOriginSentiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeMenuListView listView;

  @NonNull
  public final RelativeLayout rlRefreshView;

  private ActivityOriginSentiBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeMenuListView listView, @NonNull RelativeLayout rlRefreshView) {
    this.rootView = rootView;
    this.listView = listView;
    this.rlRefreshView = rlRefreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOriginSentiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOriginSentiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the new root. When attachToParent is true the
    // parent, which must then be non-null, receives it through addView.
    View root = inflater.inflate(R.layout.activity_origin_senti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOriginSentiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.listView;
      SwipeMenuListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // This id comes from the com.xd.publicopinion.yqt R class, unlike listView's, which uses the
      // imported R.
      id = com.xd.publicopinion.yqt.R.id.rl_refreshView;
      RelativeLayout rlRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (rlRefreshView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ActivityOriginSentiBinding((LinearLayout) rootView, listView, rlRefreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
