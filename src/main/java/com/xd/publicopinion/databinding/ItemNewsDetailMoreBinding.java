/*
 * Wraps the item_news_detail_more layout, a LinearLayout root with an ImageView and two TextViews.
 * Inflation goes through bind, which looks up the three views in order and returns the wrapper
 * when all are present. Otherwise it throws NullPointerException naming the first view it could
 * not find.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class ItemNewsDetailMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDetailImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvType;

  private ItemNewsDetailMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDetailImg, @NonNull TextView tvContent, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivDetailImg = ivDetailImg;
    this.tvContent = tvContent;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent only supplies layout parameters, and the
    // addView below attaches when attachToParent is true, which requires a parent.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.item_news_detail_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so if iv_detail_img is found but tv_content is not, the message
      // names tv_content and tv_type is never searched.
      id = R.id.iv_detail_img;
      ImageView ivDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // All three views were found by this point; the cast requires a LinearLayout root.
      return new ItemNewsDetailMoreBinding((LinearLayout) rootView, ivDetailImg, tvContent, tvType);
    }
    // Turns the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
