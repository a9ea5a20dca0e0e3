/*
 * Inflates or wraps the item_warn_progress layout and holds typed references to its LinearLayout
 * root, one progress bar and two text views. Both inflate methods end in bind, and callers that
 * already hold an inflated root can call bind directly. bind looks up each child by ID in a fixed
 * order and stops at the first one it cannot find, so an instance exists only when all three views
 * are present.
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

public final class ItemWarnProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressMedia;

  @NonNull
  public final TextView textMediaLevel;

  @NonNull
  public final TextView textTips;

  /**
   * Private, so the only way to get an instance is through bind, which passes only non-null views.
   */
  private ItemWarnProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressMedia, @NonNull TextView textMediaLevel,
      @NonNull TextView textTips) {
    this.rootView = rootView;
    this.progressMedia = progressMedia;
    this.textMediaLevel = textMediaLevel;
    this.textTips = textTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarnProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarnProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it;
    // attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_warn_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarnProgressBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.progress_media;
      ProgressBar progressMedia = ViewBindings.findChildViewById(rootView, id);
      if (progressMedia == null) {
        break missingId;
      }

      id = R.id.text_media_level;
      TextView textMediaLevel = ViewBindings.findChildViewById(rootView, id);
      if (textMediaLevel == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ItemWarnProgressBinding((LinearLayout) rootView, progressMedia, textMediaLevel,
          textTips);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
