/*
 * Binds the views of the download-progress dialog layout to typed fields, so callers can reach
 * them without repeated lookups. A binding comes from one of the two inflate methods, which both
 * end in bind, or from calling bind on a root that is already inflated. bind looks up each
 * required child in turn. It either returns an instance with every view field set or throws, so a
 * returned binding never holds a null view.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class DialogDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView updateProgress;

  @NonNull
  public final ProgressBar updateProgressBar;

  @NonNull
  public final TextView updateSpeed;

  @NonNull
  public final TextView updateTime;

  /**
   * Private, so every instance comes from bind, which checks each view before construction.
   */
  private DialogDownloadBinding(@NonNull LinearLayout rootView, @NonNull TextView updateProgress,
      @NonNull ProgressBar updateProgressBar, @NonNull TextView updateSpeed,
      @NonNull TextView updateTime) {
    this.rootView = rootView;
    this.updateProgress = updateProgress;
    this.updateProgressBar = updateProgressBar;
    this.updateSpeed = updateSpeed;
    this.updateTime = updateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params. Attaching is done by
    // the addView below, and with attachToParent true the parent must be non-null or that call
    // fails.
    View root = inflater.inflate(R.layout.dialog_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the first view not found; e.g. if
    // update_progress is found but update_progressBar is not, the message names
    // update_progressBar.
    int id;
    missingId: {
      id = R.id.update_progress;
      TextView updateProgress = ViewBindings.findChildViewById(rootView, id);
      if (updateProgress == null) {
        break missingId;
      }

      id = R.id.update_progressBar;
      ProgressBar updateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (updateProgressBar == null) {
        break missingId;
      }

      id = R.id.update_speed;
      TextView updateSpeed = ViewBindings.findChildViewById(rootView, id);
      if (updateSpeed == null) {
        break missingId;
      }

      id = R.id.update_time;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new DialogDownloadBinding((LinearLayout) rootView, updateProgress, updateProgressBar,
          updateSpeed, updateTime);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
