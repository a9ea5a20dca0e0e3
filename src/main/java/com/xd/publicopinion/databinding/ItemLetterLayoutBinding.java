/*
 * Wraps the item_letter_layout layout, a RelativeLayout root holding a LinearLayout and a
 * TextView. Both inflate overloads end in bind, which looks up the two views in order and returns
 * the wrapper only if both exist. Otherwise it throws NullPointerException with the resource name
 * of the first view it could not find.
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

public final class ItemLetterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final TextView tvLetter;

  private ItemLetterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTopTitle, @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.llTopTitle = llTopTitle;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLetterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLetterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only sets layout parameters, and the addView
    // below attaches when asked, so attachToParent true requires a parent.
    View root = inflater.inflate(R.layout.item_letter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLetterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ll_top_title is checked first, so if both views are absent the message names ll_top_title.
      id = R.id.ll_top_title;
      LinearLayout llTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTopTitle == null) {
        break missingId;
      }

      // id is reassigned before this second lookup, so a break here reports tv_letter and not the
      // view found earlier.
      id = com.xd.publicopinion.yqt.R.id.tv_letter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      // Needs a RelativeLayout root; any other root type throws ClassCastException on this cast.
      return new ItemLetterLayoutBinding((RelativeLayout) rootView, llTopTitle, tvLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
