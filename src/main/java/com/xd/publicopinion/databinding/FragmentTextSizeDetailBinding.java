/*
 * Binds the text size detail layout, a LinearLayout root with two TextViews, through the same flow
 * as the other bindings: inflate hands the new tree to bind, which looks up both children by id
 * and builds the instance only when both exist. Otherwise bind throws a NullPointerException
 * naming the missing id.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class FragmentTextSizeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContentTextSizeDetail;

  @NonNull
  public final TextView tvTitleTextSizeDetail;

  private FragmentTextSizeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContentTextSizeDetail, @NonNull TextView tvTitleTextSizeDetail) {
    this.rootView = rootView;
    this.tvContentTextSizeDetail = tvContentTextSizeDetail;
    this.tvTitleTextSizeDetail = tvTitleTextSizeDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextSizeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextSizeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_text_size_detail, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextSizeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Content is looked up before title, so if both are missing the exception names the content
    // view's id.
    missingId: {
      id = R.id.tv_content_textSize_detail;
      TextView tvContentTextSizeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTextSizeDetail == null) {
        break missingId;
      }

      id = R.id.tv_title_textSize_detail;
      TextView tvTitleTextSizeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTextSizeDetail == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentTextSizeDetailBinding((LinearLayout) rootView, tvContentTextSizeDetail,
          tvTitleTextSizeDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
