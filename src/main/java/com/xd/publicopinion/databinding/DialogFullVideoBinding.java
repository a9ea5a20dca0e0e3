/*
 * Binds the full-video dialog's close image and video player view to typed fields. Both inflate
 * overloads lead into bind. bind checks the close image first and the player second, so a layout
 * missing both reports the close image.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;
import com.jaltero.widget.video.EmptyControlVideo;

public final class DialogFullVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final EmptyControlVideo videoPlayer;

  private DialogFullVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tvClose,
      @NonNull EmptyControlVideo videoPlayer) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching. The optional addView below does it,
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.dialog_full_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullVideoBinding bind(@NonNull View rootView) {
    // Holds the id being sought before each lookup, so the thrown message names the view that is
    // missing.
    int id;
    missingId: {
      id = R.id.tvClose;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      // The result is assigned straight to EmptyControlVideo, so a view with this id of another
      // class fails at this assignment with ClassCastException.
      EmptyControlVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast throws if the layout root is not a ConstraintLayout.
      return new DialogFullVideoBinding((ConstraintLayout) rootView, tvClose, videoPlayer);
    }
    // Converts the id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
