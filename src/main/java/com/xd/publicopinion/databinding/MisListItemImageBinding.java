/*
 * Binds an image grid item: a SquareFrameLayout root holding an ImageView, a SquaredImageView and
 * a plain View. inflate builds the layout and hands its root to bind, which looks up the three in
 * a fixed order and builds the binding only after all are found.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;
import com.jaltero.widget.imagegrid.SquareFrameLayout;
import com.jaltero.widget.imagegrid.SquaredImageView;

public final class MisListItemImageBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView checkmark;

  /**
   * bind assigns this lookup to a SquaredImageView, so the view under image must be that type or a
   * subclass.
   */
  @NonNull
  public final SquaredImageView image;

  /**
   * Typed as plain View, so any view type under the mask id is accepted.
   */
  @NonNull
  public final View mask;

  private MisListItemImageBinding(@NonNull SquareFrameLayout rootView, @NonNull ImageView checkmark,
      @NonNull SquaredImageView image, @NonNull View mask) {
    this.rootView = rootView;
    this.checkmark = checkmark;
    this.image = image;
    this.mask = mask;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MisListItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MisListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the item's own view; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.mis_list_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MisListItemImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks checkmark, image, mask in that order; a break leaves id on the first missing one.
    missingId: {
      id = R.id.checkmark;
      ImageView checkmark = ViewBindings.findChildViewById(rootView, id);
      if (checkmark == null) {
        break missingId;
      }

      id = R.id.image;
      SquaredImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a SquareFrameLayout.
      return new MisListItemImageBinding((SquareFrameLayout) rootView, checkmark, image, mask);
    }
    // Resolves the stored id to its full name so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
