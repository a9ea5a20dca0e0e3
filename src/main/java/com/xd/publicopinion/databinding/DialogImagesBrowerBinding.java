/*
 * Binds the image-browser dialog's views to typed fields: an image pager and a text view for the
 * current index, plus the root frame itself. inflate produces the root and passes it to bind. bind
 * accepts the root only when both children are present and otherwise throws, naming the missing
 * one.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;
import com.jaltero.widget.ShowImagesViewPager;

public final class DialogImagesBrowerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flImagesDialog;

  @NonNull
  public final TextView tvImageIndex;

  @NonNull
  public final ShowImagesViewPager vpImages;

  private DialogImagesBrowerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flImagesDialog, @NonNull TextView tvImageIndex,
      @NonNull ShowImagesViewPager vpImages) {
    this.rootView = rootView;
    this.flImagesDialog = flImagesDialog;
    this.tvImageIndex = tvImageIndex;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagesBrowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagesBrowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. With attachToParent true, the addView
    // below attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_images_brower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagesBrowerBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so on a break it still names the view that was not found.
    int id;
    missingId: {
      // The layout root doubles as flImagesDialog, so it needs no lookup and can never be the
      // missing view. The cast fails with ClassCastException if the root is not a FrameLayout.
      FrameLayout flImagesDialog = (FrameLayout) rootView;

      id = R.id.tv_image_index;
      TextView tvImageIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvImageIndex == null) {
        break missingId;
      }

      id = R.id.vp_images;
      ShowImagesViewPager vpImages = ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      // rootView is passed twice, so getRoot() and flImagesDialog return the same view.
      return new DialogImagesBrowerBinding((FrameLayout) rootView, flImagesDialog, tvImageIndex,
          vpImages);
    }
    // Resolves the id to a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
