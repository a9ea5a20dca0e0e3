/*
 * Binds a header layout with a source logo and date, similar-title and similar-number texts, a
 * time-order group of layout, icon and label, and two content texts, tvForwarderContent and
 * tvWeiboContent. Both inflate overloads load the layout and pass its root to bind. bind searches
 * below the LinearLayout root for nine children in a fixed order and builds the binding only when
 * all nine are found. Otherwise it throws, naming the first missing id.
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

import com.xd.publicopinion.R;

public final class HeaderNewSourceTraceWeiboBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTimeOrder;

  @NonNull
  public final LinearLayout llTimeOrder;

  @NonNull
  public final TextView sourceDate;

  @NonNull
  public final ImageView sourceLogo;

  @NonNull
  public final TextView tvForwarderContent;

  @NonNull
  public final TextView tvSimilarNumber;

  @NonNull
  public final TextView tvSimilarTitle;

  @NonNull
  public final TextView tvTimeOrder;

  @NonNull
  public final TextView tvWeiboContent;

  private HeaderNewSourceTraceWeiboBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTimeOrder, @NonNull LinearLayout llTimeOrder,
      @NonNull TextView sourceDate, @NonNull ImageView sourceLogo,
      @NonNull TextView tvForwarderContent, @NonNull TextView tvSimilarNumber,
      @NonNull TextView tvSimilarTitle, @NonNull TextView tvTimeOrder,
      @NonNull TextView tvWeiboContent) {
    this.rootView = rootView;
    this.ivTimeOrder = ivTimeOrder;
    this.llTimeOrder = llTimeOrder;
    this.sourceDate = sourceDate;
    this.sourceLogo = sourceLogo;
    this.tvForwarderContent = tvForwarderContent;
    this.tvSimilarNumber = tvSimilarNumber;
    this.tvSimilarTitle = tvSimilarTitle;
    this.tvTimeOrder = tvTimeOrder;
    this.tvWeiboContent = tvWeiboContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderNewSourceTraceWeiboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNewSourceTraceWeiboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the root is added to it afterwards only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.header_new_source_trace_weibo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNewSourceTraceWeiboBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported. For example, with ll_time_order and
      // tv_weibo_content both missing, the block is left at ll_time_order, and tv_weibo_content is
      // never searched.
      id = R.id.iv_time_order;
      // A view with this id that is not an ImageView throws ClassCastException on assignment
      // instead of breaking out.
      ImageView ivTimeOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeOrder == null) {
        break missingId;
      }

      id = R.id.ll_time_order;
      LinearLayout llTimeOrder = ViewBindings.findChildViewById(rootView, id);
      if (llTimeOrder == null) {
        break missingId;
      }

      id = R.id.source_date;
      TextView sourceDate = ViewBindings.findChildViewById(rootView, id);
      if (sourceDate == null) {
        break missingId;
      }

      id = R.id.source_logo;
      ImageView sourceLogo = ViewBindings.findChildViewById(rootView, id);
      if (sourceLogo == null) {
        break missingId;
      }

      // This id and tv_weibo_content come from com.xd.publicopinion.yqt.R, while the layout and
      // the other ids use the imported com.xd.publicopinion.R, so each class must define the id it
      // is asked for.
      id = com.xd.publicopinion.yqt.R.id.tv_forwarderContent;
      TextView tvForwarderContent = ViewBindings.findChildViewById(rootView, id);
      if (tvForwarderContent == null) {
        break missingId;
      }

      id = R.id.tv_similar_number;
      TextView tvSimilarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarNumber == null) {
        break missingId;
      }

      id = R.id.tv_similar_title;
      TextView tvSimilarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_order;
      TextView tvTimeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOrder == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tv_weibo_content;
      TextView tvWeiboContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiboContent == null) {
        break missingId;
      }

      // All nine children are non-null here; the root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new HeaderNewSourceTraceWeiboBinding((LinearLayout) rootView, ivTimeOrder, llTimeOrder,
          sourceDate, sourceLogo, tvForwarderContent, tvSimilarNumber, tvSimilarTitle, tvTimeOrder,
          tvWeiboContent);
    }
    // id still holds the id that failed, and getResourceName gives it as package:type/entry. The
    // error is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
