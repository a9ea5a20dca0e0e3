/*
 * Binds the list_analy item layout to an immutable holder. inflate creates the view tree and
 * passes its root to bind, which fetches ten required children by id: the action containers, the
 * status icon, the progress bar and the text views. Callers reach these views through the public
 * final fields instead of repeated lookups. The constructor is private, so the only route to an
 * instance is through inflate or bind, and every field is therefore non-null.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

/**
 * 分析列表项布局
 * <p>
 * list_analy.xml
 */
public final class ListAnalyBinding implements ViewBinding {

  /**
   * Root of the item, returned by getRoot; unlike the other fields it is not looked up but is the
   * view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 删除操作布局
   * <p>
   * Delete operation layout
   */
  @NonNull
  public final LinearLayout analyDel;

  /**
   * 操作布局
   * <p>
   * Operation layout
   */
  @NonNull
  public final LinearLayout analyOperate;

  /**
   * 进度布局
   * <p>
   * Progress layout
   */
  @NonNull
  public final LinearLayout analyProgress;

  /**
   * 刷新操作布局
   * <p>
   * Refresh operation layout
   */
  @NonNull
  public final LinearLayout analyRefresh;

  /**
   * 重启操作布局
   * <p>
   * Restart operation layout
   */
  @NonNull
  public final LinearLayout analyRestart;

  /**
   * 分析状态图标
   * <p>
   * Analysis status icon
   */
  @NonNull
  public final ImageView analyStatus;

  /**
   * 分析时间
   * <p>
   * Analysis time
   */
  @NonNull
  public final TextView analyTime;

  /**
   * 进度条
   * <p>
   * Progress bar
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * 进度百分比
   * <p>
   * Progress percentage
   */
  @NonNull
  public final TextView progressPercent;

  /**
   * 标题
   * <p>
   * Title
   */
  @NonNull
  public final TextView title;

  private ListAnalyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout analyDel,
      @NonNull LinearLayout analyOperate, @NonNull LinearLayout analyProgress,
      @NonNull LinearLayout analyRefresh, @NonNull LinearLayout analyRestart,
      @NonNull ImageView analyStatus, @NonNull TextView analyTime, @NonNull ProgressBar progressBar,
      @NonNull TextView progressPercent, @NonNull TextView title) {
    this.rootView = rootView;
    this.analyDel = analyDel;
    this.analyOperate = analyOperate;
    this.analyProgress = analyProgress;
    this.analyRefresh = analyRefresh;
    this.analyRestart = analyRestart;
    this.analyStatus = analyStatus;
    this.analyTime = analyTime;
    this.progressBar = progressBar;
    this.progressPercent = progressPercent;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAnalyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no parent-derived layout params and the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAnalyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the item root and not the parent. This
    // matters because bind casts whatever it receives to LinearLayout.
    View root = inflater.inflate(R.layout.list_analy, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAnalyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in this fixed order and id is updated before each one, so the break leaves id on
    // the first missing view. For example, if analy_time and title are both absent, the error
    // names analy_time and title is never searched.
    missingId: {
      id = R.id.analy_del;
      LinearLayout analyDel = ViewBindings.findChildViewById(rootView, id);
      if (analyDel == null) {
        break missingId;
      }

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

      id = R.id.analy_refresh;
      LinearLayout analyRefresh = ViewBindings.findChildViewById(rootView, id);
      if (analyRefresh == null) {
        break missingId;
      }

      id = R.id.analy_restart;
      LinearLayout analyRestart = ViewBindings.findChildViewById(rootView, id);
      if (analyRestart == null) {
        break missingId;
      }

      id = R.id.analy_status;
      ImageView analyStatus = ViewBindings.findChildViewById(rootView, id);
      if (analyStatus == null) {
        break missingId;
      }

      id = R.id.analy_time;
      TextView analyTime = ViewBindings.findChildViewById(rootView, id);
      if (analyTime == null) {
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

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast here, only after all lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new ListAnalyBinding((LinearLayout) rootView, analyDel, analyOperate, analyProgress,
          analyRefresh, analyRestart, analyStatus, analyTime, progressBar, progressPercent, title);
    }
    // getResourceName maps the id to its package:type/name string for the message, and the failure
    // is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
