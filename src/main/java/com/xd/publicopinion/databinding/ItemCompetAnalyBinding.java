/*
 * Holds typed references to the views of the item_compet_analy row, which has several TextViews,
 * an ImageView, two LinearLayouts, a ProgressBar with its percent label, and a RelativeLayout
 * root. inflate creates the tree from the layout and passes it to bind. bind resolves each child
 * by ID in a fixed order and throws as soon as one is absent, so a returned binding has every
 * public view field set. The fields are final, and callers read them directly.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class ItemCompetAnalyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView analyDel;

  @NonNull
  public final TextView analyDetail;

  @NonNull
  public final ImageView ivAnalying;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressPercent;

  /**
   * Refers to the same object as rootView; bind fills it from the root cast, not from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlCompet;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAnalyStatus;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTimeIcon;

  private ItemCompetAnalyBinding(@NonNull RelativeLayout rootView, @NonNull TextView analyDel,
      @NonNull TextView analyDetail, @NonNull ImageView ivAnalying,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llProgress,
      @NonNull ProgressBar progressBar, @NonNull TextView progressPercent,
      @NonNull RelativeLayout rlCompet, @NonNull TextView title, @NonNull TextView tvAnalyStatus,
      @NonNull TextView tvCreateTime, @NonNull TextView tvCreateTimeIcon) {
    this.rootView = rootView;
    this.analyDel = analyDel;
    this.analyDetail = analyDetail;
    this.ivAnalying = ivAnalying;
    this.llContent = llContent;
    this.llProgress = llProgress;
    this.progressBar = progressBar;
    this.progressPercent = progressPercent;
    this.rlCompet = rlCompet;
    this.title = title;
    this.tvAnalyStatus = tvAnalyStatus;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeIcon = tvCreateTimeIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompetAnalyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompetAnalyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is given, and attaching is a separate
    // addView. A null parent with attachToParent true therefore fails with NullPointerException.
    View root = inflater.inflate(R.layout.item_compet_analy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompetAnalyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup, so a null result leaves the block with id
    // naming exactly that view. For example, if progress_bar is absent, the exception names
    // progress_bar, and title and the later views are never searched.
    missingId: {
      id = R.id.analy_del;
      TextView analyDel = ViewBindings.findChildViewById(rootView, id);
      if (analyDel == null) {
        break missingId;
      }

      id = R.id.analy_detail;
      TextView analyDetail = ViewBindings.findChildViewById(rootView, id);
      if (analyDetail == null) {
        break missingId;
      }

      id = R.id.iv_analying;
      ImageView ivAnalying = ViewBindings.findChildViewById(rootView, id);
      if (ivAnalying == null) {
        break missingId;
      }

      // This ID is read from the com.xd.publicopinion.yqt R class, while the other lookups use the
      // imported one.
      id = com.xd.publicopinion.yqt.R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_percent;
      TextView progressPercent = ViewBindings.findChildViewById(rootView, id);
      if (progressPercent == null) {
        break missingId;
      }

      // No lookup is done, so this field cannot raise the missing-view error. The cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rlCompet = (RelativeLayout) rootView;

      // This ID is taken from butterknife's R class. The lookup succeeds only if a view carrying
      // that ID sits inside this row.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_analy_status;
      TextView tvAnalyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyStatus == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_createTime_icon;
      TextView tvCreateTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeIcon == null) {
        break missingId;
      }

      return new ItemCompetAnalyBinding((RelativeLayout) rootView, analyDel, analyDetail,
          ivAnalying, llContent, llProgress, progressBar, progressPercent, rlCompet, title,
          tvAnalyStatus, tvCreateTime, tvCreateTimeIcon);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which gives a
    // readable message when the layout and this class disagree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
