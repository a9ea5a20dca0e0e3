/*
 * Binds the item_search_record layout, whose root is a RelativeLayout, to three final TextView
 * fields. Both inflate overloads pass the new view to bind. bind looks up the children in order
 * and builds the binding only if all are found. When one is missing, it throws an exception naming
 * the first missing id.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class ItemSearchRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSearchDeleteIcon;

  @NonNull
  public final TextView tvSearchIcon;

  @NonNull
  public final TextView tvSearchNeme;

  /**
   * Private, so callers go through inflate or bind, which guarantee every field is non-null.
   */
  private ItemSearchRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSearchDeleteIcon, @NonNull TextView tvSearchIcon,
      @NonNull TextView tvSearchNeme) {
    this.rootView = rootView;
    this.tvSearchDeleteIcon = tvSearchDeleteIcon;
    this.tvSearchIcon = tvSearchIcon;
    this.tvSearchNeme = tvSearchNeme;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches at this step, so root stays the
    // RelativeLayout that bind casts.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.item_search_record, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends early on the first null lookup, and id keeps that view's id. For
    // example, a missing tv_search_icon stops the lookups before tv_search_neme is tried.
    missingId: {
      id = R.id.tv_searchDelete_icon;
      TextView tvSearchDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchDeleteIcon == null) {
        break missingId;
      }

      id = R.id.tv_search_icon;
      TextView tvSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchIcon == null) {
        break missingId;
      }

      id = R.id.tv_search_neme;
      TextView tvSearchNeme = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNeme == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemSearchRecordBinding((RelativeLayout) rootView, tvSearchDeleteIcon,
          tvSearchIcon, tvSearchNeme);
    }
    // getResourceName gives the id's full resource name, used to make the failure message identify
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
