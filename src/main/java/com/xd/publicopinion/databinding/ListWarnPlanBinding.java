/*
 * Binds the list_warn_plan layout's root LinearLayout to two TextViews and a Switch. inflate
 * creates the tree from com.xd.publicopinion.R and passes it to bind. bind resolves the title id
 * through the imported butterknife R and the other two through com.xd.publicopinion.R, then looks
 * them up in that order. It builds the instance only when all three exist and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import butterknife.R;

public final class ListWarnPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTitleIcon;

  @NonNull
  public final Switch warnOff;

  private ListWarnPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView tvTitleIcon, @NonNull Switch warnOff) {
    this.rootView = rootView;
    this.title = title;
    this.tvTitleIcon = tvTitleIcon;
    this.warnOff = warnOff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWarnPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWarnPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is fully qualified because the unqualified R in this file refers to
    // butterknife.R.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.list_warn_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWarnPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_title_icon;
      TextView tvTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIcon == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.warn_off;
      // warnOff is typed as android.widget.Switch, so the view under warn_off must be a Switch or
      // a subclass, or the assignment throws a ClassCastException.
      Switch warnOff = ViewBindings.findChildViewById(rootView, id);
      if (warnOff == null) {
        break missingId;
      }

      return new ListWarnPlanBinding((LinearLayout) rootView, title, tvTitleIcon, warnOff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
