/*
 * Binds a search title bar layout, rooted in a RelativeLayout, to typed fields: an input box, a
 * selector row and seven text views, two of which are the match views not present in
 * LayoutSearchTitleEditBinding. Both inflate overloads build the view tree and pass it to bind,
 * which finds every child by id before the private constructor runs, so a returned binding has no
 * null fields. rlHead and the root are one and the same view.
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
 * Fields are final and public, so callers read views straight off the binding after a single
 * lookup pass.
 */
public final class LayoutSearchTitleEditNewBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvSearchMatch;

  @NonNull
  public final TextView tvSearchMatchIcon;

  private LayoutSearchTitleEditNewBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearchName, @NonNull LinearLayout llSearchSelect,
      @NonNull RelativeLayout rlHead, @NonNull TextView tvCancel, @NonNull TextView tvEdClear,
      @NonNull TextView tvSearch, @NonNull TextView tvSearchAccurateIcon,
      @NonNull TextView tvSearchIcon, @NonNull TextView tvSearchMatch,
      @NonNull TextView tvSearchMatchIcon) {
    this.rootView = rootView;
    this.etSearchName = etSearchName;
    this.llSearchSelect = llSearchSelect;
    this.rlHead = rlHead;
    this.tvCancel = tvCancel;
    this.tvEdClear = tvEdClear;
    this.tvSearch = tvSearch;
    this.tvSearchAccurateIcon = tvSearchAccurateIcon;
    this.tvSearchIcon = tvSearchIcon;
    this.tvSearchMatch = tvSearchMatch;
    this.tvSearchMatchIcon = tvSearchMatchIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Covariant return: callers get the RelativeLayout without casting.
    return rootView;
  }

  @NonNull
  public static LayoutSearchTitleEditNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchTitleEditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so the inflater does not attach; parent is still used to
    // create the root's LayoutParams.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.layout_search_title_edit_new, parent, false);
    if (attachToParent) {
      // On this path parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchTitleEditNewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run in a fixed order and stop at the first miss, and the label lets that miss skip
    // the constructor. If tv_search_match is absent, id holds R.id.tv_search_match and the lookup
    // for tv_search_match_icon never runs.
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

      // The head is not looked up: the root is cast instead, which throws ClassCastException for a
      // root of another type.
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

      // The two match views are required like the rest, so a layout lacking them fails here at
      // bind time rather than at first use.
      id = R.id.tv_search_match;
      TextView tvSearchMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMatch == null) {
        break missingId;
      }

      id = R.id.tv_search_match_icon;
      TextView tvSearchMatchIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMatchIcon == null) {
        break missingId;
      }

      return new LayoutSearchTitleEditNewBinding((RelativeLayout) rootView, etSearchName,
          llSearchSelect, rlHead, tvCancel, tvEdClear, tvSearch, tvSearchAccurateIcon,
          tvSearchIcon, tvSearchMatch, tvSearchMatchIcon);
    }
    // Reached only through a break; id is the id whose view came back null, resolved to its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
