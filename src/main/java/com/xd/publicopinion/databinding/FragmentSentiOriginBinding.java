/*
 * Binds the fragment_senti_origin layout: a RelativeLayout root with two ImageViews and a nested
 * RelativeLayout. Unlike the other bindings here, it takes the layout and every id from the single
 * imported com.xd.publicopinion.R. inflate creates the tree and hands the root to bind, which
 * either returns an object with all fields set or throws.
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

import com.xd.publicopinion.R;

public final class FragmentSentiOriginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout rlOperate;

  private FragmentSentiOriginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSearch, @NonNull ImageView ivTop, @NonNull RelativeLayout rlOperate) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.ivTop = ivTop;
    this.rlOperate = rlOperate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSentiOriginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSentiOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root for bind. When attaching is
    // requested, it is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_senti_origin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSentiOriginBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    // Lookups run in the order iv_search, iv_top, rl_operate. If both ImageViews exist but
    // rl_operate does not, id is left at rl_operate and that name goes into the message.
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rl_operate;
      RelativeLayout rlOperate = ViewBindings.findChildViewById(rootView, id);
      if (rlOperate == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws even though every child was found.
      return new FragmentSentiOriginBinding((RelativeLayout) rootView, ivSearch, ivTop, rlOperate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
