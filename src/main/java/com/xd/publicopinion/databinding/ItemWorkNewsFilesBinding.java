/*
 * Binds a file-row layout whose root is a BLConstraintLayout holding a cover image and two text
 * views. inflate creates the view tree and hands the root to bind. bind finds the three children
 * by id and throws on the first one that is absent. The private constructor only keeps the found
 * views as final fields for callers.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.xd.publicopinion.yqt.R;

public final class ItemWorkNewsFilesBinding implements ViewBinding {
  /**
   * Typed as BLConstraintLayout, so bind's cast needs the layout's root to be that class.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvTitle;

  private ItemWorkNewsFilesBinding(@NonNull BLConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvFileSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvFileSize = tvFileSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkNewsFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left unattached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkNewsFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent by hand only when asked. A true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.item_work_news_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkNewsFilesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivCover, tvFileSize, tvTitle, and each sets id first, so a break leaves id
    // naming the first view not found.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView tvFileSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemWorkNewsFilesBinding((BLConstraintLayout) rootView, ivCover, tvFileSize,
          tvTitle);
    }
    // Reached only after a break; with ivCover present but tvFileSize absent, the message names
    // tvFileSize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
