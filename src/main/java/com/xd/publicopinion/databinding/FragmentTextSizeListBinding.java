/*
 * Binds the text size list layout, whose root is a NestedScrollView, to seven TextViews. The
 * inflate methods create the view tree and hand it to bind, which looks up each TextView by id in
 * a fixed order and returns a binding only when all seven exist. A missing view stops the lookups
 * at that point and raises a NullPointerException naming its resource. getRoot returns the scroll
 * view itself, typed as NestedScrollView rather than View.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class FragmentTextSizeListBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so callers of getRoot can use it as a scroll view without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvTextSizeContent;

  @NonNull
  public final TextView tvTextSizeForwardContent;

  @NonNull
  public final TextView tvTextSizeIcon;

  @NonNull
  public final TextView tvTextSizeIconTwo;

  @NonNull
  public final TextView tvTextSizeKeyword;

  @NonNull
  public final TextView tvTextSizeTitleOne;

  @NonNull
  public final TextView tvTextSizeTitleTwo;

  private FragmentTextSizeListBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tvTextSizeContent, @NonNull TextView tvTextSizeForwardContent,
      @NonNull TextView tvTextSizeIcon, @NonNull TextView tvTextSizeIconTwo,
      @NonNull TextView tvTextSizeKeyword, @NonNull TextView tvTextSizeTitleOne,
      @NonNull TextView tvTextSizeTitleTwo) {
    this.rootView = rootView;
    this.tvTextSizeContent = tvTextSizeContent;
    this.tvTextSizeForwardContent = tvTextSizeForwardContent;
    this.tvTextSizeIcon = tvTextSizeIcon;
    this.tvTextSizeIconTwo = tvTextSizeIconTwo;
    this.tvTextSizeKeyword = tvTextSizeKeyword;
    this.tvTextSizeTitleOne = tvTextSizeTitleOne;
    this.tvTextSizeTitleTwo = tvTextSizeTitleTwo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextSizeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must place the returned root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextSizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params only; attaching is left
    // to addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_text_size_list, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextSizeListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. Example: with tv_textSize_icon_two
    // absent, the first three succeed, id then holds R.id.tv_textSize_icon_two, and the code after
    // this block reports that name.
    missingId: {
      id = R.id.tv_textSize_content;
      TextView tvTextSizeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSizeContent == null) {
        break missingId;
      }

      id = R.id.tv_textSize_forwardContent;
      TextView tvTextSizeForwardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSizeForwardContent == null) {
        break missingId;
      }

      id = R.id.tv_textSize_icon;
      TextView tvTextSizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSizeIcon == null) {
        break missingId;
      }

      id = R.id.tv_textSize_icon_two;
      TextView tvTextSizeIconTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSizeIconTwo == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_textSize_keyword;
      TextView tvTextSizeKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSizeKeyword == null) {
        break missingId;
      }

      id = R.id.tv_textSize_titleOne;
      TextView tvTextSizeTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSizeTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_textSize_titleTwo;
      TextView tvTextSizeTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSizeTitleTwo == null) {
        break missingId;
      }

      // Requires the layout root to be a NestedScrollView; any other type throws
      // ClassCastException here.
      return new FragmentTextSizeListBinding((NestedScrollView) rootView, tvTextSizeContent,
          tvTextSizeForwardContent, tvTextSizeIcon, tvTextSizeIconTwo, tvTextSizeKeyword,
          tvTextSizeTitleOne, tvTextSizeTitleTwo);
    }
    // Reached only through a break; getResourceName gives the full resource name of the id that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
