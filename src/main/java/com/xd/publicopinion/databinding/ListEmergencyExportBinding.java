/*
 * Binds a list_emergency_export layout whose root is a RelativeLayout to typed references for
 * seven child views, plus the root itself. Both inflate overloads end in bind, which looks up each
 * child by ID in declaration order. Either every field is filled and non-null, or bind throws a
 * NullPointerException naming the first absent ID. rlEmergency is the root itself, cast rather
 * than looked up, so it and getRoot return the same object.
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

import com.xd.publicopinion.R;

public final class ListEmergencyExportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout analyOperate;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView download;

  @NonNull
  public final TextView pushTime;

  /**
   * Set by bind to the root view, not found by ID, so it never differs from rootView.
   */
  @NonNull
  public final RelativeLayout rlEmergency;

  @NonNull
  public final TextView textTimeIcon;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ListEmergencyExportBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout analyOperate, @NonNull TextView delete, @NonNull TextView download,
      @NonNull TextView pushTime, @NonNull RelativeLayout rlEmergency,
      @NonNull TextView textTimeIcon, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.analyOperate = analyOperate;
    this.delete = delete;
    this.download = download;
    this.pushTime = pushTime;
    this.rlEmergency = rlEmergency;
    this.textTimeIcon = textTimeIcon;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListEmergencyExportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEmergencyExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always handled by addView below rather than by the inflater. The parent
    // argument still lets the inflater build layout params, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_emergency_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEmergencyExportBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and reports its ID below.
    int id;
    // id always holds the ID currently being checked, so a break reports the first missing view in
    // this order. For example, with analy_operate and delete present but download absent, the
    // message names download.
    missingId: {
      id = R.id.analy_operate;
      LinearLayout analyOperate = ViewBindings.findChildViewById(rootView, id);
      if (analyOperate == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.pushTime;
      TextView pushTime = ViewBindings.findChildViewById(rootView, id);
      if (pushTime == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so this step cannot break the block. A different root
      // type ends bind with a ClassCastException.
      RelativeLayout rlEmergency = (RelativeLayout) rootView;

      id = R.id.text_time_icon;
      TextView textTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (textTimeIcon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Only this ID is taken from butterknife.R; the others use the app's R class.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListEmergencyExportBinding((RelativeLayout) rootView, analyOperate, delete,
          download, pushTime, rlEmergency, textTimeIcon, time, title);
    }
    // getResourceName gives "package:id/entry", so the message ends with id/ and the missing
    // view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
