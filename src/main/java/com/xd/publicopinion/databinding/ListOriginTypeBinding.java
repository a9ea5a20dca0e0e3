/*
 * Binds the list_origin_type layout. Its LinearLayout root doubles as the llHead field, and three
 * text views are found by id beneath it. inflate builds the tree and bind fills the fields; if
 * btn_add, tv_type or tv_type_icon is absent, bind throws a NullPointerException naming it.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class ListOriginTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeIcon;

  private ListOriginTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull LinearLayout llHead, @NonNull TextView tvType, @NonNull TextView tvTypeIcon) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.llHead = llHead;
    this.tvType = tvType;
    this.tvTypeIcon = tvTypeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOriginTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOriginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the view returned is the layout's root; the parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.list_origin_type, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOriginTypeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // No lookup is made for llHead because it is the root itself, so llHead and getRoot() return
      // the same object. The id search covers only views below the root and could not have found
      // it.
      LinearLayout llHead = (LinearLayout) rootView;

      // tv_type's id comes from com.xd.publicopinion.yqt.R instead of the imported R; only its int
      // value reaches the lookup.
      id = com.xd.publicopinion.yqt.R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_icon;
      TextView tvTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeIcon == null) {
        break missingId;
      }

      return new ListOriginTypeBinding((LinearLayout) rootView, btnAdd, llHead, tvType, tvTypeIcon);
    }
    // Example: if btn_add is found but tv_type is not, id holds the yqt id, and getResourceName
    // turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
