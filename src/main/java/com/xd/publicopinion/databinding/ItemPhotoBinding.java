/*
 * Binds the photo grid item. inflate creates the layout, and bind finds the photo image and the
 * selection text under a SquareFrameLayout root. bind throws when either view is absent.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;
import com.jaltero.widget.imagegrid.SquareFrameLayout;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvPhotoSelect;

  private ItemPhotoBinding(@NonNull SquareFrameLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull TextView tvPhotoSelect) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvPhotoSelect = tvPhotoSelect;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching here would make inflate return the
    // parent instead of the item.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in order, so if both views are missing the exception names iv_photo.
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_photoSelect;
      TextView tvPhotoSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoSelect == null) {
        break missingId;
      }

      // The cast requires the layout root to be a SquareFrameLayout.
      return new ItemPhotoBinding((SquareFrameLayout) rootView, ivPhoto, tvPhotoSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
