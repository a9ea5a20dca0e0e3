/*
 * Wraps the item_news_opt layout, a RelativeLayout root with one BLTextView. The inflate overloads
 * load the layout and hand the root to bind, which finds the view and returns the wrapper, or
 * throws NullPointerException naming the id if the view is absent.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.xd.publicopinion.yqt.R;

public final class ItemNewsOptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLTextView tvTitle;

  private ItemNewsOptBinding(@NonNull RelativeLayout rootView, @NonNull BLTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached by the inflater, so the parent only decides layout parameters;
    // attachToParent true then adds it below and needs a non-null parent.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.item_news_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsOptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If a view with this id exists but is not a BLTextView, the cast to the local throws
      // ClassCastException, not the missing-view exception.
      id = R.id.tvTitle;
      BLTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // bind accepts only a RelativeLayout root; any other root type throws on this cast.
      return new ItemNewsOptBinding((RelativeLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
