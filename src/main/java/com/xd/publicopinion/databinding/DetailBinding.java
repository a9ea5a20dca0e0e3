/*
 * Inflates and binds the detail layout. The RelativeLayout root holds a text view, an inner
 * RelativeLayout, a nested header, a progress bar, a SmartRefreshLayout, a TBSWebView and a
 * FrameLayout. inflate builds the tree detached and gives the root to bind, which checks each id
 * in turn and stops at the first one it cannot find. The header is found as a plain View and
 * wrapped through HeaderBinding.bind, so the header field holds that binding rather than the view
 * itself.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xd.publicopinion.R;
import com.jaltero.widget.TBSWebView;

public final class DetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addAnaly;

  @NonNull
  public final RelativeLayout detail;

  /**
   * This field holds a HeaderBinding object for the header subtree, not the header View.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SmartRefreshLayout srlRefreshLayout;

  @NonNull
  public final TBSWebView tbsWebView;

  @NonNull
  public final FrameLayout video;

  private DetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView addAnaly,
      @NonNull RelativeLayout detail, @NonNull HeaderBinding header, @NonNull ProgressBar progress,
      @NonNull SmartRefreshLayout srlRefreshLayout, @NonNull TBSWebView tbsWebView,
      @NonNull FrameLayout video) {
    this.rootView = rootView;
    this.addAnaly = addAnaly;
    this.detail = detail;
    this.header = header;
    this.progress = progress;
    this.srlRefreshLayout = srlRefreshLayout;
    this.tbsWebView = tbsWebView;
    this.video = video;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the view is added with parent.addView
   * after inflation.
   */
  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater's return value as the layout root, which bind expects. With true,
    // it would return parent instead.
    View root = inflater.inflate(R.layout.detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.add_analy;
      TextView addAnaly = ViewBindings.findChildViewById(rootView, id);
      if (addAnaly == null) {
        break missingId;
      }

      id = R.id.detail;
      RelativeLayout detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is found as a plain View, since only the HeaderBinding wrapper built from it is
      // stored.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // HeaderBinding.bind runs before the remaining lookups. Any exception it throws propagates
      // out of this bind unchanged, ahead of a later missing id such as video.
      HeaderBinding headerBinding = HeaderBinding.bind(header);

      // The progress and srl_refreshLayout ids come from com.xd.publicopinion.yqt.R rather than
      // this package's R. The layout's views must carry those id values for the lookups to
      // succeed.
      id = com.xd.publicopinion.yqt.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.srl_refreshLayout;
      SmartRefreshLayout srlRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tbs_webView;
      TBSWebView tbsWebView = ViewBindings.findChildViewById(rootView, id);
      if (tbsWebView == null) {
        break missingId;
      }

      id = R.id.video;
      FrameLayout video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all lookups pass, so a wrong root type surfaces
      // as ClassCastException.
      return new DetailBinding((RelativeLayout) rootView, addAnaly, detail, headerBinding, progress,
          srlRefreshLayout, tbsWebView, video);
    }
    // id still holds the lookup that failed. If tbs_webView is absent, the message names
    // tbs_webView, even though header was already bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
