/*
 * Wraps the item_more_gridview layout, a LinearLayout root holding an ImageView, a RelativeLayout
 * and three TextViews. The inflate overloads load the layout and call bind, which resolves the
 * five views one at a time. The wrapper is built only once all five are found; the first one
 * absent ends the search and its id is named in a NullPointerException.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class ItemMoreGridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFuntionIcon;

  @NonNull
  public final RelativeLayout rlFuntion;

  @NonNull
  public final TextView tvFunction;

  @NonNull
  public final TextView tvFunctionAllIcon;

  @NonNull
  public final TextView tvFuntionNum;

  private ItemMoreGridviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFuntionIcon, @NonNull RelativeLayout rlFuntion,
      @NonNull TextView tvFunction, @NonNull TextView tvFunctionAllIcon,
      @NonNull TextView tvFuntionNum) {
    this.rootView = rootView;
    this.ivFuntionIcon = ivFuntionIcon;
    this.rlFuntion = rlFuntion;
    this.tvFunction = tvFunction;
    this.tvFunctionAllIcon = tvFunctionAllIcon;
    this.tvFuntionNum = tvFuntionNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the parent only contributes layout parameters; when
    // attachToParent is true the explicit addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_more_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreGridviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go in a fixed order and each sets id first. For example, if the icon, the
      // RelativeLayout and tv_function are found but tv_function_all_icon is not, the break leaves
      // id at tv_function_all_icon, and tv_funtion_num is never searched.
      id = R.id.iv_funtion_icon;
      ImageView ivFuntionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFuntionIcon == null) {
        break missingId;
      }

      id = R.id.rl_funtion;
      RelativeLayout rlFuntion = ViewBindings.findChildViewById(rootView, id);
      if (rlFuntion == null) {
        break missingId;
      }

      // A view here with a type other than TextView fails the cast to the local with
      // ClassCastException instead of the missing-view error.
      id = com.xd.publicopinion.yqt.R.id.tv_function;
      TextView tvFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvFunction == null) {
        break missingId;
      }

      id = R.id.tv_function_all_icon;
      TextView tvFunctionAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionAllIcon == null) {
        break missingId;
      }

      id = R.id.tv_funtion_num;
      TextView tvFuntionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFuntionNum == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ItemMoreGridviewBinding((LinearLayout) rootView, ivFuntionIcon, rlFuntion,
          tvFunction, tvFunctionAllIcon, tvFuntionNum);
    }
    // The numeric id left by the break becomes a resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
