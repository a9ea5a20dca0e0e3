/*
 * Wraps a search title bar layout, rooted in a RelativeLayout, in one object whose final fields
 * point at an input box, a selector row and five text views. Both inflate overloads build the view
 * tree and hand it to bind, so the check for missing children runs on every path that creates an
 * instance. The head field and the private root refer to the same view object.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

/**
 * Instances come only from bind, because the constructor is private, so a binding never holds a
 * null child.
 */
public final class LayoutSearchTitleEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearchName;

  @NonNull
  public final LinearLayout llSearchSelect;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEdClear;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchAccurateIcon;

  @NonNull
  public final TextView tvSearchIcon;

  private LayoutSearchTitleEditBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearchName, @NonNull LinearLayout llSearchSelect,
      @NonNull RelativeLayout rlHead, @NonNull TextView tvCancel, @NonNull TextView tvEdClear,
      @NonNull TextView tvSearch, @NonNull TextView tvSearchAccurateIcon,
      @NonNull TextView tvSearchIcon) {
    this.rootView = rootView;
    this.etSearchName = etSearchName;
    this.llSearchSelect = llSearchSelect;
    this.rlHead = rlHead;
    this.tvCancel = tvCancel;
    this.tvEdClear = tvEdClear;
    this.tvSearch = tvSearch;
    this.tvSearchAccurateIcon = tvSearchAccurateIcon;
    this.tvSearchIcon = tvSearchIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root typed as RelativeLayout rather than plain View, so callers can use its
    // layout API without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutSearchTitleEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchTitleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams from that
    // parent, while the addView call below does the attaching.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.layout_search_title_edit, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchTitleEditBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // A break leaves this block and falls through to the throw, with id still set to the last id
    // tried. For example, if ll_searchSelect is absent, the message names that id.
    missingId: {
      id = R.id.et_searchName;
      EditText etSearchName = ViewBindings.findChildViewById(rootView, id);
      if (etSearchName == null) {
        break missingId;
      }

      id = R.id.ll_searchSelect;
      LinearLayout llSearchSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSearchSelect == null) {
        break missingId;
      }

      // The root itself is the head view; this cast throws ClassCastException if the root is not a
      // RelativeLayout, before the remaining lookups run.
      RelativeLayout rlHead = (RelativeLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_edClear;
      TextView tvEdClear = ViewBindings.findChildViewById(rootView, id);
      if (tvEdClear == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_accurate_icon;
      TextView tvSearchAccurateIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchAccurateIcon == null) {
        break missingId;
      }

      id = R.id.tv_search_icon;
      TextView tvSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchIcon == null) {
        break missingId;
      }

      return new LayoutSearchTitleEditBinding((RelativeLayout) rootView, etSearchName,
          llSearchSelect, rlHead, tvCancel, tvEdClear, tvSearch, tvSearchAccurateIcon,
          tvSearchIcon);
    }
    // getResourceName gives the package:type/name form, so the exception text shows which layout
    // id could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
