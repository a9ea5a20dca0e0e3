/*
 * Gives typed access to the hwpush_layout8 layout, a FrameLayout root holding one image view. Both
 * inflate methods pass the new root to bind, which requires only the big_pic child and reuses the
 * root for statusBarLatestEventContent.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class HwpushLayout8Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bigPic;

  /**
   * Refers to the same object as rootView; bind assigns the root itself, not a found child.
   */
  @NonNull
  public final FrameLayout statusBarLatestEventContent;

  private HwpushLayout8Binding(@NonNull FrameLayout rootView, @NonNull ImageView bigPic,
      @NonNull FrameLayout statusBarLatestEventContent) {
    this.rootView = rootView;
    this.bigPic = bigPic;
    this.statusBarLatestEventContent = statusBarLatestEventContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HwpushLayout8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HwpushLayout8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hwpush_layout8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HwpushLayout8Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup. If big_pic is absent the block is left with id set to it and the
      // message names big_pic; the only other failure comes from casting a root that is not a
      // FrameLayout.
      id = R.id.big_pic;
      ImageView bigPic = ViewBindings.findChildViewById(rootView, id);
      if (bigPic == null) {
        break missingId;
      }

      FrameLayout statusBarLatestEventContent = (FrameLayout) rootView;

      return new HwpushLayout8Binding((FrameLayout) rootView, bigPic, statusBarLatestEventContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
