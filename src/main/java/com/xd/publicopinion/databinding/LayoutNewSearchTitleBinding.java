/*
 * Wraps the views of the layout_new_search_title resource, whose root is a Toolbar, so callers
 * reach the back image, search rows, head layout and text labels through typed final fields. The
 * inflate overloads inflate the layout and pass its root to bind, which finds each child id in
 * turn and throws, naming the id, at the first that is absent. Only a complete set of views
 * reaches the private constructor.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

/**
 * 搜索布局标题
 * */
public final class LayoutNewSearchTitleBinding implements ViewBinding {
  /**
   * bind casts the view it is given to Toolbar, so the layout's top element must be a Toolbar.
   */
  @NonNull
  private final Toolbar rootView;

  /**
   * 返回
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llEntrySearch;

  @NonNull
  public final LinearLayout llSearchSelect;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchAccurateIcon;

  @NonNull
  public final TextView tvSearchIcon;

  /**
   * Called only from bind after all eight lookups have succeeded; the five TextView arguments
   * share a type, so their order must match the fields.
   */
  private LayoutNewSearchTitleBinding(@NonNull Toolbar rootView, @NonNull ImageView back,
      @NonNull LinearLayout llEntrySearch, @NonNull LinearLayout llSearchSelect,
      @NonNull RelativeLayout rlHead, @NonNull TextView tvCancel, @NonNull TextView tvSearch,
      @NonNull TextView tvSearchAccurateIcon, @NonNull TextView tvSearchIcon) {
    this.rootView = rootView;
    this.back = back;
    this.llEntrySearch = llEntrySearch;
    this.llSearchSelect = llSearchSelect;
    this.rlHead = rlHead;
    this.tvCancel = tvCancel;
    this.tvSearch = tvSearch;
    this.tvSearchAccurateIcon = tvSearchAccurateIcon;
    this.tvSearchIcon = tvSearchIcon;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it; the inflater
   * itself never attaches, and parent only supplies layout params.
   */
  @NonNull
  public static LayoutNewSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.xd.publicopinion.R.layout.layout_new_search_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Records each id in id before its lookup, so a break leaves id naming the missing view. All ids
   * here come from the imported R.id, while the layout itself comes from
   * com.xd.publicopinion.R.layout.
   */
  @NonNull
  public static LayoutNewSearchTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ll_entrySearch;
      LinearLayout llEntrySearch = ViewBindings.findChildViewById(rootView, id);
      if (llEntrySearch == null) {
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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      // Reached only when every lookup is non-null; a root of another type fails here with a
      // ClassCastException.
      return new LayoutNewSearchTitleBinding((Toolbar) rootView, back, llEntrySearch, llSearchSelect,
          rlHead, tvCancel, tvSearch, tvSearchAccurateIcon, tvSearchIcon);
    }
    // id still holds the id whose lookup returned null, and its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
