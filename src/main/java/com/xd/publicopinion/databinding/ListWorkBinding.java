/*
 * Binds the list_work layout's root LinearLayout to one ImageView and six TextViews. inflate
 * creates the tree and passes it to bind, which looks each child up by id in a fixed order. The
 * ids come from three R classes: com.xd.publicopinion.R, butterknife.R for title, and
 * com.xd.publicopinion.yqt.R for tvOrigin and tv_status. The instance is built only when all seven
 * views are found, and the first absent id ends the search with a NullPointerException naming it.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class ListWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvStatus;

  private ListWorkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull TextView title, @NonNull TextView tvCategory, @NonNull TextView tvDate,
      @NonNull TextView tvLevel, @NonNull TextView tvOrigin, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.title = title;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvLevel = tvLevel;
    this.tvOrigin = tvOrigin;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload, the parent supplies layout params while the attach itself happens
    // through addView, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.list_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWorkBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so at a break it still holds the id that failed. For
    // example, a missing tvDate leaves id equal to R.id.tvDate for the message.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // The lookup compares numeric ids only, so the R class that supplies this constant matters
      // only through the value it holds.
      id = com.xd.publicopinion.yqt.R.id.tvOrigin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast requires list_work's top-level view to be a LinearLayout, or a
      // ClassCastException is thrown.
      return new ListWorkBinding((LinearLayout) rootView, ivStatus, title, tvCategory, tvDate,
          tvLevel, tvOrigin, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
