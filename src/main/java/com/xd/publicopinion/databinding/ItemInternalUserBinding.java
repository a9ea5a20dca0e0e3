/*
 * Wraps the item_internal_user layout, a LinearLayout root holding an ImageView, a nested
 * LinearLayout and two TextViews. Inflation goes through bind, which looks up the four views in a
 * fixed order and builds the wrapper only when every one is present. The first absent view stops
 * the search, and its id is reported in a NullPointerException.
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

public final class ItemInternalUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final LinearLayout linearUser;

  @NonNull
  public final TextView textName1;

  @NonNull
  public final TextView textName2;

  private ItemInternalUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull LinearLayout linearUser, @NonNull TextView textName1,
      @NonNull TextView textName2) {
    this.rootView = rootView;
    this.img1 = img1;
    this.linearUser = linearUser;
    this.textName1 = textName1;
    this.textName2 = textName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternalUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternalUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the parent only shapes layout parameters, and the
    // view is attached by hand below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_internal_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternalUserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each one sets id first. For example, if img_1 is found but
    // linear_user is not, the break leaves id at linear_user, and the message names that view and
    // not any later one.
    missingId: {
      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.linear_user;
      LinearLayout linearUser = ViewBindings.findChildViewById(rootView, id);
      if (linearUser == null) {
        break missingId;
      }

      id = R.id.text_name_1;
      TextView textName1 = ViewBindings.findChildViewById(rootView, id);
      if (textName1 == null) {
        break missingId;
      }

      id = R.id.text_name_2;
      TextView textName2 = ViewBindings.findChildViewById(rootView, id);
      if (textName2 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ItemInternalUserBinding((LinearLayout) rootView, img1, linearUser, textName1,
          textName2);
    }
    // Converts the failing id into its resource name to build the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
