/*
 * Binds the layout_origin_senti_heeader view tree, which has an EditText for a name, a TextView
 * for its count, and a group row made of a RelativeLayout, a TextView and an ImageView. inflate
 * parses the layout and hands the root to bind. bind resolves all five children by id in order and
 * returns the holder. If any child is absent, it throws and names the first missing one.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class LayoutOriginSentiHeeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final RelativeLayout rlytGroup;

  @NonNull
  public final EditText sentiName;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvSentiNameCount;

  /**
   * Reached only from bind, so all five views are guaranteed present and come from the same root.
   */
  private LayoutOriginSentiHeeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChoose, @NonNull RelativeLayout rlytGroup,
      @NonNull EditText sentiName, @NonNull TextView tvGroup,
      @NonNull TextView tvSentiNameCount) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.rlytGroup = rlytGroup;
    this.sentiName = sentiName;
    this.tvGroup = tvGroup;
    this.tvSentiNameCount = tvSentiNameCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOriginSentiHeeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, neither container layout params nor attachment apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOriginSentiHeeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and the optional attach below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_origin_senti_heeader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOriginSentiHeeaderBinding bind(@NonNull View rootView) {
    int id;
    // The order is iv_choose, rlyt_group, senti_name, tv_group, then tv_sentiName_count. Because
    // id is set before each search, a layout missing only senti_name and tv_group reports
    // senti_name.
    missingId: {
      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.rlyt_group;
      RelativeLayout rlytGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlytGroup == null) {
        break missingId;
      }

      id = R.id.senti_name;
      // The generic lookup returns the type of the variable it is assigned to, so a view with this
      // id that is not an EditText fails with ClassCastException, not a null.
      EditText sentiName = ViewBindings.findChildViewById(rootView, id);
      if (sentiName == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_sentiName_count;
      TextView tvSentiNameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSentiNameCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new LayoutOriginSentiHeeaderBinding((LinearLayout) rootView, ivChoose, rlytGroup,
          sentiName, tvGroup, tvSentiNameCount);
    }
    // Converts the first missing id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
