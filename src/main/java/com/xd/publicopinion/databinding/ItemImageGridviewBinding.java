/*
 * Wraps the item_image_gridview layout, rooted in a RelativeLayout, and holds its one ImageView.
 * Inflating goes through bind, and bind can also be called directly on a root view that was
 * inflated elsewhere. It throws NullPointerException naming the id when the image view is not
 * found.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class ItemImageGridviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemGridview;

  private ItemImageGridviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemGridview) {
    this.rootView = rootView;
    this.ivItemGridview = ivItemGridview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with the parent used only for layout parameters; if
    // attachToParent is true the parent must be non-null for the addView below.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.item_image_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageGridviewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the lookup, so after a break it holds the id that failed, and the
    // break skips the return and falls through to the throw.
    missingId: {
      id = R.id.iv_item_gridview;
      ImageView ivItemGridview = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGridview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemImageGridviewBinding((RelativeLayout) rootView, ivItemGridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
