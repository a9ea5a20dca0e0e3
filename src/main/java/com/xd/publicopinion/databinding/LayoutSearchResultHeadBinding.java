/*
 * Binds the header of the search result screen: a back text view, an EditText for the search name,
 * a selector LinearLayout, a RelativeLayout head, a clear text view, a search text view and two
 * icon text views. inflate builds the tree and delegates to bind, which looks up all eight
 * children by id in field order. Any missing child aborts binding with an exception that names it,
 * so a built instance always has all eight references plus the LinearLayout root.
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

public final class LayoutSearchResultHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final EditText etSearchName;

  @NonNull
  public final LinearLayout llSearchSelect;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvEdClear;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchAccurateIcon;

  @NonNull
  public final TextView tvSearchIcon;

  private LayoutSearchResultHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull EditText etSearchName, @NonNull LinearLayout llSearchSelect,
      @NonNull RelativeLayout rlHead, @NonNull TextView tvEdClear, @NonNull TextView tvSearch,
      @NonNull TextView tvSearchAccurateIcon, @NonNull TextView tvSearchIcon) {
    this.rootView = rootView;
    this.back = back;
    this.etSearchName = etSearchName;
    this.llSearchSelect = llSearchSelect;
    this.rlHead = rlHead;
    this.tvEdClear = tvEdClear;
    this.tvSearch = tvSearch;
    this.tvSearchAccurateIcon = tvSearchAccurateIcon;
    this.tvSearchIcon = tvSearchIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchResultHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name comes from com.xd.publicopinion.R, while bind uses the imported yqt R for
    // ids. Every id bind checks must exist inside the layout inflated here for binding to succeed.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.layout_search_result_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchResultHeadBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in the order back, et_searchName, ll_searchSelect, rl_head,
    // tv_edClear, tv_search, tv_search_accurate_icon, tv_search_icon. Each assigns id first, so on
    // a break id names the earliest missing view. For example, with both tv_edClear and tv_search
    // absent, only tv_edClear is reported.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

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

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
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

      // The root cast runs last, so a tree with every id present but a non-LinearLayout root fails
      // with ClassCastException here.
      return new LayoutSearchResultHeadBinding((LinearLayout) rootView, back, etSearchName,
          llSearchSelect, rlHead, tvEdClear, tvSearch, tvSearchAccurateIcon, tvSearchIcon);
    }
    // The message is built from the resource name of the failed id. If that id has no name in the
    // root's resources, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
