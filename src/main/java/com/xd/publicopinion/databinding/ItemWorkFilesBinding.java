/*
 * Binds a file-row layout whose root is a LinearLayout holding one image and three text views.
 * Callers either inflate the layout through inflate, which passes the new root on to bind, or hand
 * an existing root straight to bind. bind finds each child by id and throws if any is absent, and
 * the private constructor only stores the found views as final fields for callers to read.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class ItemWorkFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileView;

  private ItemWorkFilesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvFileName, @NonNull TextView tvFileSize, @NonNull TextView tvFileView) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvFileView = tvFileView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below; passing
    // parent still lets its layout params size the root. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.item_work_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkFilesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first child
    // not found; the checks run ivImg, tvFileName, tvFileSize, tvFileView.
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tvFileName;
      TextView tvFileName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView tvFileSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tvFileView;
      TextView tvFileView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFileView == null) {
        break missingId;
      }

      return new ItemWorkFilesBinding((LinearLayout) rootView, ivImg, tvFileName, tvFileSize,
          tvFileView);
    }
    // Reached only by a break: for a root that has ivImg and tvFileName but lacks tvFileSize, the
    // message carries the resource name of tvFileSize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
