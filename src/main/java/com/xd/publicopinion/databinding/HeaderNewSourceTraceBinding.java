/*
 * Binds a header layout with a source logo and date, similar-title, similar-origin and
 * similar-number texts, and a time-order group made of a layout, an icon and a label. Both inflate
 * overloads load the layout and feed its root into bind. bind finds eight children below the
 * LinearLayout root in a fixed order and stops at the first one that is absent. If all eight are
 * found, they are passed to the private constructor.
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

public final class HeaderNewSourceTraceBinding implements ViewBinding {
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
  public final TextView tvSimilarNumber;

  @NonNull
  public final TextView tvSimilarOrigin;

  @NonNull
  public final TextView tvSimilarTitle;

  @NonNull
  public final TextView tvTimeOrder;

  private HeaderNewSourceTraceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTimeOrder, @NonNull LinearLayout llTimeOrder,
      @NonNull TextView sourceDate, @NonNull ImageView sourceLogo,
      @NonNull TextView tvSimilarNumber, @NonNull TextView tvSimilarOrigin,
      @NonNull TextView tvSimilarTitle, @NonNull TextView tvTimeOrder) {
    this.rootView = rootView;
    this.ivTimeOrder = ivTimeOrder;
    this.llTimeOrder = llTimeOrder;
    this.sourceDate = sourceDate;
    this.sourceLogo = sourceLogo;
    this.tvSimilarNumber = tvSimilarNumber;
    this.tvSimilarOrigin = tvSimilarOrigin;
    this.tvSimilarTitle = tvSimilarTitle;
    this.tvTimeOrder = tvTimeOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderNewSourceTraceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNewSourceTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; the root joins parent just below when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.header_new_source_trace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNewSourceTraceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order. For example, if source_date and tv_time_order are both absent,
      // the block is left at source_date with id still set to it, so only that view is reported.
      id = R.id.iv_time_order;
      // The result is assigned to a typed local, so a view with this id of another class throws
      // ClassCastException here rather than breaking out.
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

      id = R.id.tv_similar_number;
      TextView tvSimilarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarNumber == null) {
        break missingId;
      }

      id = R.id.tv_similar_origin;
      TextView tvSimilarOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarOrigin == null) {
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

      // Every lookup has returned non-null by this point; the root itself must be a LinearLayout
      // for this cast.
      return new HeaderNewSourceTraceBinding((LinearLayout) rootView, ivTimeOrder, llTimeOrder,
          sourceDate, sourceLogo, tvSimilarNumber, tvSimilarOrigin, tvSimilarTitle, tvTimeOrder);
    }
    // getResourceName turns id into its package:type/entry name. The failure surfaces as a
    // NullPointerException, so a caller that handles a missing view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
