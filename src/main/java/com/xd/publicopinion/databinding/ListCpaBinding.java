/*
 * Binds a list_cpa layout whose root is a LinearLayout to typed references for its seven required
 * child views. Both inflate overloads end in bind, and callers can also pass an already inflated
 * view straight to bind. bind looks up each child by ID under the root and throws at the first
 * absent one rather than return a partial binding, so every public field of a returned object is
 * non-null.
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

import com.xd.publicopinion.R;

/**
 * Instances come only from bind, through the private constructor, and all view fields are final.
 */
public final class ListCpaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout analyDel;

  @NonNull
  public final LinearLayout analyDetail;

  @NonNull
  public final LinearLayout analyOperate;

  @NonNull
  public final ImageView analyStatus;

  @NonNull
  public final TextView analyTime;

  @NonNull
  public final TextView analyType;

  @NonNull
  public final TextView title;

  private ListCpaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout analyDel,
      @NonNull LinearLayout analyDetail, @NonNull LinearLayout analyOperate,
      @NonNull ImageView analyStatus, @NonNull TextView analyTime, @NonNull TextView analyType,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.analyDel = analyDel;
    this.analyDetail = analyDetail;
    this.analyOperate = analyOperate;
    this.analyStatus = analyStatus;
    this.analyTime = analyTime;
    this.analyType = analyType;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCpaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCpaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, but the parent is still passed so it can supply
    // layout params. Attaching is done by addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_cpa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCpaBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and reports its ID below.
    int id;
    // id is set before each lookup, so after a break it holds the first missing ID in this order.
    // For example, with analy_del present and analy_detail absent, the message names analy_detail.
    missingId: {
      id = R.id.analy_del;
      LinearLayout analyDel = ViewBindings.findChildViewById(rootView, id);
      if (analyDel == null) {
        break missingId;
      }

      id = R.id.analy_detail;
      LinearLayout analyDetail = ViewBindings.findChildViewById(rootView, id);
      if (analyDetail == null) {
        break missingId;
      }

      id = R.id.analy_operate;
      LinearLayout analyOperate = ViewBindings.findChildViewById(rootView, id);
      if (analyOperate == null) {
        break missingId;
      }

      id = R.id.analy_status;
      ImageView analyStatus = ViewBindings.findChildViewById(rootView, id);
      if (analyStatus == null) {
        break missingId;
      }

      id = R.id.analy_time;
      TextView analyTime = ViewBindings.findChildViewById(rootView, id);
      if (analyTime == null) {
        break missingId;
      }

      id = R.id.analy_type;
      TextView analyType = ViewBindings.findChildViewById(rootView, id);
      if (analyType == null) {
        break missingId;
      }

      // Unlike the other IDs here, the title ID is read from butterknife.R.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException, even after every child was found.
      return new ListCpaBinding((LinearLayout) rootView, analyDel, analyDetail, analyOperate,
          analyStatus, analyTime, analyType, title);
    }
    // getResourceName returns the "package:id/entry" form, so the message ends in id/ and the
    // missing view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
