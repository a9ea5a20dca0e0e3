/*
 * Gives typed access to item_analy_list, a RelativeLayout root with sixteen child references: two
 * linear layouts, eleven text views, one image, one progress bar and the root itself. bind finds
 * fifteen of them by id and takes the root as rlAnaly. An instance is built only when all fifteen
 * are present, and every field of one instance comes from the single root passed to bind. Both
 * inflate methods create the layout and route it through bind.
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

public final class ItemAnalyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout analyOperate;

  @NonNull
  public final LinearLayout analyProgress;

  @NonNull
  public final TextView analyTime;

  @NonNull
  public final TextView analyTimeIcon;

  @NonNull
  public final ImageView ivAnalying;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressPercent;

  /**
   * Same object as rootView, kept under a second name; bind assigns the root itself here.
   */
  @NonNull
  public final RelativeLayout rlAnaly;

  /**
   * Its id is read from butterknife.R rather than this package's R, so bind searches the layout
   * for that class's title id.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAnaly;

  @NonNull
  public final TextView tvAnalyDel;

  @NonNull
  public final TextView tvAnalyRefresh;

  @NonNull
  public final TextView tvAnalyRestart;

  @NonNull
  public final TextView tvAnalyStatus;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final TextView tvKeywordIcon;

  /**
   * Only bind calls this, after every lookup has returned a view, so none of the fields it sets is
   * null.
   */
  private ItemAnalyListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout analyOperate, @NonNull LinearLayout analyProgress,
      @NonNull TextView analyTime, @NonNull TextView analyTimeIcon, @NonNull ImageView ivAnalying,
      @NonNull ProgressBar progressBar, @NonNull TextView progressPercent,
      @NonNull RelativeLayout rlAnaly, @NonNull TextView title, @NonNull TextView tvAnaly,
      @NonNull TextView tvAnalyDel, @NonNull TextView tvAnalyRefresh,
      @NonNull TextView tvAnalyRestart, @NonNull TextView tvAnalyStatus,
      @NonNull TextView tvKeyword, @NonNull TextView tvKeywordIcon) {
    this.rootView = rootView;
    this.analyOperate = analyOperate;
    this.analyProgress = analyProgress;
    this.analyTime = analyTime;
    this.analyTimeIcon = analyTimeIcon;
    this.ivAnalying = ivAnalying;
    this.progressBar = progressBar;
    this.progressPercent = progressPercent;
    this.rlAnaly = rlAnaly;
    this.title = title;
    this.tvAnaly = tvAnaly;
    this.tvAnalyDel = tvAnalyDel;
    this.tvAnalyRefresh = tvAnalyRefresh;
    this.tvAnalyRestart = tvAnalyRestart;
    this.tvAnalyStatus = tvAnalyStatus;
    this.tvKeyword = tvKeyword;
    this.tvKeywordIcon = tvKeywordIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root goes straight to bind, so a layout missing any of the fifteen ids fails here
    // with NullPointerException rather than when a field is first used.
    View root = inflater.inflate(R.layout.item_analy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalyListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. For example, if progress_bar is
    // absent, the first five lookups succeed, the sixth breaks with id holding R.id.progress_bar,
    // and the remaining nine are never tried.
    missingId: {
      id = R.id.analy_operate;
      LinearLayout analyOperate = ViewBindings.findChildViewById(rootView, id);
      if (analyOperate == null) {
        break missingId;
      }

      id = R.id.analy_progress;
      LinearLayout analyProgress = ViewBindings.findChildViewById(rootView, id);
      if (analyProgress == null) {
        break missingId;
      }

      id = R.id.analy_time;
      TextView analyTime = ViewBindings.findChildViewById(rootView, id);
      if (analyTime == null) {
        break missingId;
      }

      id = R.id.analy_time_icon;
      TextView analyTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (analyTimeIcon == null) {
        break missingId;
      }

      id = R.id.iv_analying;
      ImageView ivAnalying = ViewBindings.findChildViewById(rootView, id);
      if (ivAnalying == null) {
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

      // Taken from the root with no lookup. A root that is not a RelativeLayout therefore throws
      // ClassCastException here, after the first seven children were already found.
      RelativeLayout rlAnaly = (RelativeLayout) rootView;

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_analy;
      TextView tvAnaly = ViewBindings.findChildViewById(rootView, id);
      if (tvAnaly == null) {
        break missingId;
      }

      id = R.id.tv_analy_del;
      TextView tvAnalyDel = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyDel == null) {
        break missingId;
      }

      id = R.id.tv_analy_refresh;
      TextView tvAnalyRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyRefresh == null) {
        break missingId;
      }

      id = R.id.tv_analy_restart;
      TextView tvAnalyRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyRestart == null) {
        break missingId;
      }

      id = R.id.tv_analy_status;
      TextView tvAnalyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyStatus == null) {
        break missingId;
      }

      id = R.id.tv_keyword;
      TextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      id = R.id.tv_keyword_icon;
      TextView tvKeywordIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordIcon == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rlAnaly, and the other arguments follow the
      // field declaration order.
      return new ItemAnalyListBinding((RelativeLayout) rootView, analyOperate, analyProgress,
          analyTime, analyTimeIcon, ivAnalying, progressBar, progressPercent, rlAnaly, title,
          tvAnaly, tvAnalyDel, tvAnalyRefresh, tvAnalyRestart, tvAnalyStatus, tvKeyword,
          tvKeywordIcon);
    }
    // getResourceName returns the package:type/entry form, so the message shows which of the
    // fifteen ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
