/*
 * Binds the layout_origin view tree, whose RelativeLayout root holds four TextViews, an ImageView
 * and two nested RelativeLayouts. inflate parses the layout and hands the root to bind. bind
 * resolves each of the seven children by id and throws on the first one that is absent. Most ids
 * come from the imported R class, but two of them are read from butterknife.R, so their values
 * depend on that library's resources.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class LayoutOriginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnRemove;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rlytCancle;

  @NonNull
  public final RelativeLayout rlytTitle;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  /**
   * Every argument has already been found non-null by bind, which is the only caller.
   */
  private LayoutOriginBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnRemove,
      @NonNull TextView info, @NonNull ImageView ivDelete, @NonNull RelativeLayout rlytCancle,
      @NonNull RelativeLayout rlytTitle, @NonNull TextView status, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.info = info;
    this.ivDelete = ivDelete;
    this.rlytCancle = rlytCancle;
    this.rlytTitle = rlytTitle;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOriginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; if attachToParent is set, a non-null parent
    // receives the view afterwards.
    View root = inflater.inflate(R.layout.layout_origin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOriginBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in a fixed order, and id is updated before each one, so the exception
    // names the first absent view in that order: if only status is missing, it reports status.
    missingId: {
      id = R.id.btn_remove;
      TextView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      // This id is taken from butterknife.R, not from the app R, so the lookup finds a child only
      // if the layout uses that same id.
      id = butterknife.R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rlyt_cancle;
      RelativeLayout rlytCancle = ViewBindings.findChildViewById(rootView, id);
      if (rlytCancle == null) {
        break missingId;
      }

      id = R.id.rlyt_title;
      RelativeLayout rlytTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlytTitle == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Like info, this title id comes from butterknife.R, and the layout's title view must carry
      // that id for the lookup to succeed.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new LayoutOriginBinding((RelativeLayout) rootView, btnRemove, info, ivDelete,
          rlytCancle, rlytTitle, status, title);
    }
    // Reached only through a break; the numeric id is resolved to its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
