/*
 * Holds the views of a list_origin_item row. inflate builds the layout and passes its root to
 * bind, which finds five child views by id and keeps them with the RelativeLayout root. An
 * instance is built only once every lookup succeeds. Otherwise bind throws a NullPointerException
 * naming the first id that was not found.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import butterknife.R;

public final class ListOriginItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout llytDetail;

  @NonNull
  public final RelativeLayout rlytTitle;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  private ListOriginItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView info,
      @NonNull LinearLayout llytDetail, @NonNull RelativeLayout rlytTitle, @NonNull TextView status,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.info = info;
    this.llytDetail = llytDetail;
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
  public static ListOriginItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOriginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through com.xd.publicopinion.R because the short R in this file is the
    // imported butterknife class. Attach is false so the returned view is the layout's root, which
    // bind expects.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.list_origin_item, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOriginItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // R here is the imported butterknife.R, so info and title use its ids while the other three
      // lookups name com.xd.publicopinion.R in full.
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.llyt_detail;
      LinearLayout llytDetail = ViewBindings.findChildViewById(rootView, id);
      if (llytDetail == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.rlyt_title;
      RelativeLayout rlytTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlytTitle == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rlytTitle is a child found by id. Only rootView is cast to RelativeLayout here, and a root
      // of another class throws ClassCastException.
      return new ListOriginItemBinding((RelativeLayout) rootView, info, llytDetail, rlytTitle,
          status, title);
    }
    // Example: if info and llyt_detail are found but rlyt_title is not, the message names
    // rlyt_title, and the status and title lookups are never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
