/*
 * Binds the layout_dialog_download layout, a FrameLayout root holding a LinearLayout, a
 * ProgressBar and two TextViews. inflate creates the tree and passes its root to bind. bind finds
 * the four children by id and builds the binding through the private constructor only when all
 * four are present; otherwise it throws a NullPointerException naming the first absent one.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class LayoutDialogDownloadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvProgress;

  private LayoutDialogDownloadBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout content, @NonNull ProgressBar progressBar, @NonNull TextView title,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.content = content;
    this.progressBar = progressBar;
    this.title = title;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root, which is detached unless inflate was asked to attach it.
    return rootView;
  }

  @NonNull
  public static LayoutDialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the FrameLayout root that bind casts; the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_dialog_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDownloadBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The title id constant comes from butterknife.R rather than the app's R; the lookup finds
      // the view only if the layout's view carries that same id value.
      id = butterknife.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a tree with another root type throws
      // ClassCastException after the children are found.
      return new LayoutDialogDownloadBinding((FrameLayout) rootView, content, progressBar, title,
          tvProgress);
    }
    // Turns the id of the failed lookup into its package:id/name form, for example ending in
    // id/tv_progress if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
