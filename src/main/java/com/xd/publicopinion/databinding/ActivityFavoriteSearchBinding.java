/*
 * Binds the favorites search layout, whose root is a LinearLayout, to five typed child views: a
 * text entry field, a header layout and three text views. inflate loads the layout and passes its
 * root to bind. bind looks each child up by ID, throws if one is absent, and otherwise builds the
 * binding through the private constructor.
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

public final class ActivityFavoriteSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchName;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvEdClear;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final TextView tvSearchIcon;

  private ActivityFavoriteSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchName, @NonNull RelativeLayout rlHead, @NonNull TextView tvEdClear,
      @NonNull TextView tvSearchCancel, @NonNull TextView tvSearchIcon) {
    this.rootView = rootView;
    this.etSearchName = etSearchName;
    this.rlHead = rlHead;
    this.tvEdClear = tvEdClear;
    this.tvSearchCancel = tvSearchCancel;
    this.tvSearchIcon = tvSearchIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource comes from com.xd.publicopinion.R, while every child ID in bind comes
    // from the imported yqt R class; binding succeeds only when those ID values are present in
    // this layout.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.activity_favorite_search, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteSearchBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup returns null and breaks out, it holds the ID of the
    // missing view that the exception message names.
    int id;
    missingId: {
      id = R.id.et_searchName;
      EditText etSearchName = ViewBindings.findChildViewById(rootView, id);
      if (etSearchName == null) {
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

      id = R.id.tv_search_cancel;
      TextView tvSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      id = R.id.tv_search_icon;
      TextView tvSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchIcon == null) {
        break missingId;
      }

      // Root cast to LinearLayout; a root of another type throws ClassCastException even though
      // all children were found.
      return new ActivityFavoriteSearchBinding((LinearLayout) rootView, etSearchName, rlHead,
          tvEdClear, tvSearchCancel, tvSearchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
