/*
 * View binding for a FrameLayout layout with a ZFileVideoPlayer and two image views. bind requires
 * all three and checks them in field order. inflate adds the root to the parent only when asked
 * to.
 */
package com.zp.z_file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zp.z_file.ui.ZFileVideoPlayer;

import com.zp.z_file.R;

public final class ActivityZfileVideoPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView videoImg;

  /**
   * Typed as the library's own ZFileVideoPlayer, so a layout element of another class fails the
   * assignment in bind with a ClassCastException.
   */
  @NonNull
  public final ZFileVideoPlayer videoPlayer;

  @NonNull
  public final ImageView videoPlayerButton;

  private ActivityZfileVideoPlayBinding(@NonNull FrameLayout rootView, @NonNull ImageView videoImg,
      @NonNull ZFileVideoPlayer videoPlayer, @NonNull ImageView videoPlayerButton) {
    this.rootView = rootView;
    this.videoImg = videoImg;
    this.videoPlayer = videoPlayer;
    this.videoPlayerButton = videoPlayerButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZfileVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZfileVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here defers attaching to the addView below; a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.activity_zfile_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZfileVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video_img;
      ImageView videoImg = rootView.findViewById(id);
      if (videoImg == null) {
        break missingId;
      }

      // Checked only after videoImg is found. The first missing view stops the chain and decides
      // the id in the message.
      id = R.id.video_player;
      ZFileVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.videoPlayer_button;
      ImageView videoPlayerButton = rootView.findViewById(id);
      if (videoPlayerButton == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so none of the fields can be null.
      return new ActivityZfileVideoPlayBinding((FrameLayout) rootView, videoImg, videoPlayer, videoPlayerButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
