/*
 * Binds the list_source_new layout's root LinearLayout and its four required child views to typed
 * fields, so callers reach them without repeated lookups. Either inflate overload creates the view
 * tree and hands it to bind. bind finds each child by id in a fixed order and builds the instance
 * through the private constructor only when all four exist. The first absent id ends the search
 * with a NullPointerException naming that id.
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

public final class ListSourceNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSimilarProfileImageUrl;

  @NonNull
  public final TextView tvFristFlagIcon;

  @NonNull
  public final TextView tvSimilarOrigin;

  @NonNull
  public final TextView tvSimilarPublishTime;

  private ListSourceNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSimilarProfileImageUrl, @NonNull TextView tvFristFlagIcon,
      @NonNull TextView tvSimilarOrigin, @NonNull TextView tvSimilarPublishTime) {
    this.rootView = rootView;
    this.ivSimilarProfileImageUrl = ivSimilarProfileImageUrl;
    this.tvFristFlagIcon = tvFristFlagIcon;
    this.tvSimilarOrigin = tvSimilarOrigin;
    this.tvSimilarPublishTime = tvSimilarPublishTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSourceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSourceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left false here. The attach is done by addView below, so attachToParent true
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.list_source_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSourceNewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. At that point id
    // still holds the id being looked up, which the message below reports.
    missingId: {
      id = R.id.iv_similar_profileImageUrl;
      ImageView ivSimilarProfileImageUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivSimilarProfileImageUrl == null) {
        break missingId;
      }

      id = R.id.tv_fristFlag_icon;
      TextView tvFristFlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvFristFlagIcon == null) {
        break missingId;
      }

      id = R.id.tv_similar_origin;
      TextView tvSimilarOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarOrigin == null) {
        break missingId;
      }

      id = R.id.tv_similar_publishTime;
      TextView tvSimilarPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarPublishTime == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a LinearLayout; any other type throws a
      // ClassCastException here.
      return new ListSourceNewBinding((LinearLayout) rootView, ivSimilarProfileImageUrl,
          tvFristFlagIcon, tvSimilarOrigin, tvSimilarPublishTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
