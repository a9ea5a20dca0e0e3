/*
 * View binding for a FrameLayout layout that holds one ImageView. inflate creates the layout, and
 * bind checks that the image view exists before wrapping the root with it.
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

import com.zp.z_file.R;

public final class ActivityZfilePicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView zfilePicShow;

  private ActivityZfilePicBinding(@NonNull FrameLayout rootView, @NonNull ImageView zfilePicShow) {
    this.rootView = rootView;
    this.zfilePicShow = zfilePicShow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZfilePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZfilePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_zfile_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZfilePicBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block by break skips the return and reaches the throw below, with id
    // still holding the id that was looked up.
    missingId: {
      id = R.id.zfile_pic_show;
      ImageView zfilePicShow = rootView.findViewById(id);
      if (zfilePicShow == null) {
        break missingId;
      }

      return new ActivityZfilePicBinding((FrameLayout) rootView, zfilePicShow);
    }
    // The message uses the resource entry name for the id, so the missing view can be identified
    // from the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
