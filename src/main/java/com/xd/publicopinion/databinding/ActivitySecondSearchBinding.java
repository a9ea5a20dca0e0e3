/*
 * Binds the activity_second_search layout to a RecyclerView and a TextView under a LinearLayout
 * root. bind looks both up by id and builds the binding only when both exist; otherwise it throws,
 * naming the first id not found.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class ActivitySecondSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSearchRecord;

  @NonNull
  public final TextView tvDeleteIcon;

  private ActivitySecondSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSearchRecord, @NonNull TextView tvDeleteIcon) {
    this.rootView = rootView;
    this.rvSearchRecord = rvSearchRecord;
    this.tvDeleteIcon = tvDeleteIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is named through the fully qualified com.xd.publicopinion.R, while the
    // child ids in bind come from the imported R class.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.activity_second_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_searchRecord;
      RecyclerView rvSearchRecord = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSearchRecord == null) {
        break missingId;
      }

      id = R.id.tv_delete_icon;
      TextView tvDeleteIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteIcon == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a missing child is reported as a
      // NullPointerException even when the root is not a LinearLayout.
      return new ActivitySecondSearchBinding((LinearLayout) rootView, rvSearchRecord,
          tvDeleteIcon);
    }
    // For example, a layout with rv_searchRecord but no tv_delete_icon leaves id at
    // R.id.tv_delete_icon, and getResourceName puts that view's full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
